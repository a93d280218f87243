/*
 * Stand-in for androidx.appcompat's AppCompatActivity (served only as an AAR whose resources Debian's
 * aapt cannot compile): the app's screens need no more of it than a plain Activity gives.
 */
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
