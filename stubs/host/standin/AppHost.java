/*
 * Starts the app on this machine, with Robolectric as its host in place of a device: launches the
 * manifest's MAIN/LAUNCHER activity, as the package manager resolves it, against the API stand-in,
 * prints each screen as text and takes a line at a time from standard input: `edtEmail=a@b.example`
 * types into a field, `sprefer=1` picks a spinner row, `btnLogin` clicks, `back` presses Back,
 * `quit` ends. Run with `mvn -q test-compile exec:exec@start`.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppHost {

    public static void main(String[] args) throws Exception {
        ApiServer.ensureRunning();
        System.exit(new JUnitCore().run(AppHost.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<Activity> screens = new ArrayList<>();
        screens.add(launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        while (true) {
            settle();
            Intent next = shadowOf(screens.get(screens.size() - 1)).getNextStartedActivity();
            if (next != null) {
                screens.add(launch(next));
            }
            // Finished screens are only dropped from the list and are never destroyed, whereas
            // Android destroys a finished activity.
            screens.removeIf(Activity::isFinishing);
            if (screens.isEmpty()) {
                return;
            }
            Activity screen = screens.get(screens.size() - 1);
            System.out.println("== " + screen.getClass().getSimpleName());
            print(screen.getWindow().getDecorView());
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
                ShadowToast.reset();
            }
            String line = in.readLine();
            if (line == null || line.equals("quit")) {
                return;
            }
            String[] parts = line.trim().split("=", 2);
            View view = screen.findViewById(screen.getResources().getIdentifier(parts[0], "id", screen.getPackageName()));
            if (line.equals("back")) {
                pressBack(screen);
            } else if (view == null) {
                System.out.println("no view " + parts[0]);
            } else if (parts.length == 1) {
                view.performClick();
            } else if (view instanceof Spinner) {
                ((Spinner) view).setSelection(Integer.parseInt(parts[1]));
            } else {
                ((EditText) view).setText(parts[1]);
            }
        }
    }

    public static Activity launch(Intent intent) throws ClassNotFoundException {
        // setup() takes the activity through create, start and resume, but the screen under it
        // stays resumed. On a device, Android pauses and stops the activity that a new one covers
        // and resumes it when it is uncovered.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Runs the main thread until the app's request dialog, if one shows, is dismissed. */
    public static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 500 && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static void pressBack(Activity screen) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static void print(View view) {
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        if (!view.isShown()) {
            return;
        } else if (view instanceof Spinner) {
            Spinner spinner = (Spinner) view;
            for (int i = 0; i < spinner.getCount(); i++) {
                View row = spinner.getAdapter().getView(i, null, spinner);
                System.out.println("  " + name + "=" + i + (i == spinner.getSelectedItemPosition() ? " (picked) " : " ") + ((TextView) row).getText());
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof TextView && !name.isEmpty()) {
            TextView text = (TextView) view;
            String shown = view instanceof EditText ? "[" + text.getText() + "] " + text.getHint()
                    : view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") + text.getText()
                    : text.getText().toString();
            System.out.println("  " + name + ": " + shown + (text.getError() != null ? "  ! " + text.getError() : ""));
        }
    }
}
