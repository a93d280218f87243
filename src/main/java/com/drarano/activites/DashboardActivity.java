/*
 * Drives a dashboard screen with a side drawer that opens from the start edge. onCreate inflates
 * activity_dashboard, binds the header, member, statistic and navigation views by id, then wires
 * the click handlers. The menu button toggles the drawer. The profile button and each navigation
 * entry pass a label to showMessage, which closes the drawer and shows a short toast. The back key
 * closes an open drawer first and only otherwise falls through to the default back behaviour. The
 * drawer reference is shared state used by the click handlers and by onBackPressed.
 */
package com.drarano.activites;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.drarano.R;

public class DashboardActivity extends AppCompatActivity {
    DrawerLayout drawerLayout;
    TextView menuBtn, profileBtn;
    TextView memberId, memberName, memberSince;
    TextView totalTeam, directTeam, totalInvestment, todayIncome, selfWithdrawal, availableSelf, directIncome;
    TextView navDashboard, navProfile, navTeam, navIncome, navWithdrawal, navDeposit, navHistory, navSettings, navLogout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.enableEdgeToEdge(getWindow());
        setContentView(R.layout.activity_dashboard);

        drawerLayout = findViewById(R.id.drawerLayout);
        menuBtn = findViewById(R.id.menuBtn);
        profileBtn = findViewById(R.id.profileBtn);

        memberId = findViewById(R.id.memberId);
        memberName = findViewById(R.id.memberName);
        memberSince = findViewById(R.id.memberSince);

        totalTeam = findViewById(R.id.totalTeam);
        directTeam = findViewById(R.id.directTeam);
        totalInvestment = findViewById(R.id.totalInvestment);
        todayIncome = findViewById(R.id.todayIncome);
        selfWithdrawal = findViewById(R.id.selfWithdrawal);
        availableSelf = findViewById(R.id.availableSelf);
        directIncome = findViewById(R.id.directIncome);

        navDashboard = findViewById(R.id.navDashboard);
        navProfile = findViewById(R.id.navProfile);
        navTeam = findViewById(R.id.navTeam);
        navIncome = findViewById(R.id.navIncome);
        navWithdrawal = findViewById(R.id.navWithdrawal);
        navDeposit = findViewById(R.id.navDeposit);
        navHistory = findViewById(R.id.navHistory);
        navSettings = findViewById(R.id.navSettings);
        navLogout = findViewById(R.id.navLogout);

        // Toggles the drawer: a tap opens it when it is closed and closes it when it is open.
        menuBtn.setOnClickListener(v -> {

            if(drawerLayout.isDrawerOpen(Gravity.START)){

                drawerLayout.closeDrawer(Gravity.START);

            } else {

                drawerLayout.openDrawer(Gravity.START);

            }

        });

        // The profile button and the drawer's profile entry both pass the label "My Profile", so
        // both show the same toast.
        profileBtn.setOnClickListener(v -> showMessage("My Profile"));

        navDashboard.setOnClickListener(v -> showMessage("Dashboard"));
        navProfile.setOnClickListener(v -> showMessage("My Profile"));
        navTeam.setOnClickListener(v -> showMessage("My Team"));
        navIncome.setOnClickListener(v -> showMessage("My Income"));
        navWithdrawal.setOnClickListener(v -> showMessage("Withdrawal"));
        navDeposit.setOnClickListener(v -> showMessage("Deposit"));
        navHistory.setOnClickListener(v -> showMessage("Transaction History"));
        navSettings.setOnClickListener(v -> showMessage("Settings"));
        navLogout.setOnClickListener(v -> showMessage("Logout"));
    }
    /**
     * Closes the drawer before showing the toast, so any drawer entry also dismisses the drawer.
     * For example, navTeam shows "My Team Clicked".
     */
    private void showMessage(String message){

        drawerLayout.closeDrawer(Gravity.START);

        Toast.makeText(this,
                message + " Clicked",
                Toast.LENGTH_SHORT).show();
    }
    /**
     * An open drawer takes the first back press, and a second press leaves the screen. The null
     * check lets the default back behaviour run if drawerLayout was never bound.
     */
    @Override
    public void onBackPressed() {

        if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.START)) {

            drawerLayout.closeDrawer(Gravity.START);

        } else {

            super.onBackPressed();

        }

    }
}
