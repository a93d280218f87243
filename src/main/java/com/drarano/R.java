package com.drarano;

public final class R {
    private R() {}

    public static final class anim {
        public static int no_change = 0x7f01002c;
        public static int slide_down_info = 0x7f01002d;
        public static int slide_in_left = 0x7f01002e;
        public static int slide_in_right = 0x7f01002f;
        public static int slide_out_left = 0x7f010030;
        public static int slide_out_right = 0x7f010031;
        public static int slide_up_info = 0x7f010032;
        public static int zoomin = 0x7f010033;
        private anim() {}
    }

    public static final class color {
        public static int backgroundcolor = 0x7f050021;
        public static int black = 0x7f050022;
        public static int white = 0x7f0503c1;
        private color() {}
    }

    public static final class drawable {
        public static int avatar_ring = 0x7f070078;
        public static int bg_gold_card = 0x7f07007b;
        public static int credentials_bg = 0x7f070084;
        public static int dashboard_bg = 0x7f070085;
        public static int dashboard_card = 0x7f070086;
        public static int direct_income_bg = 0x7f07008c;
        public static int editfielddraale = 0x7f07008d;
        public static int eye_button_bg = 0x7f07008e;
        public static int glass_card = 0x7f07008f;
        public static int gold_button = 0x7f070090;
        public static int ic_launcher_background = 0x7f07009d;
        public static int ic_launcher_foreground = 0x7f07009e;
        public static int icon_circle = 0x7f0700a8;
        public static int input_bg = 0x7f0700a9;
        public static int login_background = 0x7f0700aa;
        public static int login_button = 0x7f0700ab;
        public static int login_card = 0x7f0700ac;
        public static int login_input = 0x7f0700ad;
        public static int menu_button_bg = 0x7f0700fe;
        public static int playvex_logo = 0x7f070133;
        public static int register_button = 0x7f070134;
        public static int self_income_bg = 0x7f070135;
        public static int signup_background = 0x7f070136;
        public static int signup_bg = 0x7f070137;
        public static int signup_button = 0x7f070138;
        public static int signup_card = 0x7f070139;
        public static int signup_input = 0x7f07013a;
        public static int status_bg = 0x7f07013b;
        private drawable() {}
    }

    public static final class id {
        public static int availableSelf = 0x7f08005b;
        public static int backToLogin = 0x7f08005e;
        public static int btnBack = 0x7f08006b;
        public static int btnLogin = 0x7f08006c;
        public static int btnShowPassword = 0x7f08006d;
        public static int btnSignup = 0x7f08006e;
        public static int chkRemember = 0x7f08007e;
        public static int chkTerms = 0x7f08007f;
        public static int directIncome = 0x7f0800a7;
        public static int directTeam = 0x7f0800a8;
        public static int drawerLayout = 0x7f0800b7;
        public static int drawer_deposit = 0x7f0800b8;
        public static int drawer_home = 0x7f0800b9;
        public static int drawer_logout = 0x7f0800ba;
        public static int drawer_network = 0x7f0800bb;
        public static int drawer_profile = 0x7f0800bc;
        public static int drawer_settings = 0x7f0800bd;
        public static int drawer_transfer = 0x7f0800be;
        public static int drawer_wallet = 0x7f0800bf;
        public static int edtConfirmPassword = 0x7f0800c8;
        public static int edtEmail = 0x7f0800c9;
        public static int edtMobile = 0x7f0800ca;
        public static int edtName = 0x7f0800cb;
        public static int edtPassword = 0x7f0800cc;
        public static int emailInput = 0x7f0800ce;
        public static int framelogo = 0x7f0800e8;
        public static int imgLogo = 0x7f080103;
        public static int main = 0x7f08011a;
        public static int memberId = 0x7f080134;
        public static int memberName = 0x7f080135;
        public static int memberSince = 0x7f080136;
        public static int menuBtn = 0x7f080138;
        public static int navDashboard = 0x7f08015e;
        public static int navDeposit = 0x7f08015f;
        public static int navHistory = 0x7f080160;
        public static int navIncome = 0x7f080161;
        public static int navLogout = 0x7f080162;
        public static int navProfile = 0x7f080163;
        public static int navSettings = 0x7f080164;
        public static int navTeam = 0x7f080165;
        public static int navWithdrawal = 0x7f080166;
        public static int nav_home = 0x7f080167;
        public static int nav_network = 0x7f080168;
        public static int nav_profile = 0x7f080169;
        public static int nav_transfer = 0x7f08016a;
        public static int nav_wallet = 0x7f08016b;
        public static int notificationBtn = 0x7f08017e;
        public static int profileBtn = 0x7f0801aa;
        public static int resetBtn = 0x7f0801b2;
        public static int selfWithdrawal = 0x7f0801d2;
        public static int splashLogo = 0x7f0801e4;
        public static int splashProgress = 0x7f0801e5;
        public static int sprefer = 0x7f0801ea;
        public static int todayIncome = 0x7f080221;
        public static int totalInvestment = 0x7f080226;
        public static int totalTeam = 0x7f080227;
        public static int tvAppName = 0x7f080234;
        public static int tvLoading = 0x7f080235;
        public static int tvState = 0x7f080236;
        public static int txtForgot = 0x7f080237;
        public static int txtIncomeAmount = 0x7f080238;
        public static int txtIncomeLabel = 0x7f080239;
        public static int txtLogin = 0x7f08023a;
        public static int webView = 0x7f08024c;
        private id() {}
    }

    public static final class layout {
        public static int activity_dasboard_web = 0x7f0a001c;
        public static int activity_dashboard = 0x7f0a001d;
        public static int activity_forgot_password = 0x7f0a001e;
        public static int activity_login = 0x7f0a001f;
        public static int activity_main = 0x7f0a0020;
        public static int activity_signup = 0x7f0a0021;
        public static int activity_splash = 0x7f0a0022;
        public static int dashboard_new = 0x7f0a0024;
        public static int income_row = 0x7f0a0036;
        public static int nav_header = 0x7f0a0070;
        public static int refrencerow = 0x7f0a0077;
        private layout() {}
    }

    public static final class menu {
        public static int bottom_menu = 0x7f0c0000;
        public static int drawer_menu = 0x7f0c0001;
        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0d0000;
        public static int ic_launcher_round = 0x7f0d0001;
        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 0x7f0f001c;
        public static int info_no_internet = 0x7f0f003b;
        public static int logout = 0x7f0f003d;
        private string() {}
    }

    public static final class style {
        public static int Base_Theme_Matrix = 0x7f10007f;
        public static int DrawerItem = 0x7f10012f;
        public static int DrawerMenuItem = 0x7f100130;
        public static int SignupInput = 0x7f1001d6;
        public static int SignupLabel = 0x7f1001d7;
        public static int Theme_Matrix = 0x7f100355;
        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 0x7f120000;
        public static int data_extraction_rules = 0x7f120001;
        private xml() {}
    }
}
