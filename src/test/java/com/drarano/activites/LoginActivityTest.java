/*
 * Drives LoginActivity against an in-process ApiServer. It covers launch through the package's
 * launcher intent, signup navigation, a successful login that stores the member, a refused
 * password, and empty fields that send nothing. start and login are static so that
 * SignupActivityTest can reuse them to log in a member it has just registered.
 */
package com.drarano.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.drarano.R;
import com.drarano.helper.SharedPreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;
import standin.AppHost;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * ensureRunning starts a server only while drarano.base_url is unset, so repeated calls keep
     * using one server.
     */
    @Before
    public void startServer() throws Exception {
        ApiServer.ensureRunning();
    }

    /**
     * Resolves the manifest's launcher entry as a device would, which is why the first test can
     * assert that the result is a LoginActivity.
     */
    static Activity start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return AppHost.launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    static Intent login(Activity activity, String email, String password) throws Exception {
        ((EditText) activity.findViewById(R.id.edtEmail)).setText(email);
        ((EditText) activity.findViewById(R.id.edtPassword)).setText(password);
        activity.findViewById(R.id.btnLogin).performClick();
        // settle runs the main looper until the request's dialog is gone, so the reply has been
        // handled before the next started activity is read. Null there means no screen was opened.
        AppHost.settle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsLoginFormThatLeadsToSignup() throws Exception {
        Activity activity = start();
        assertTrue(activity instanceof LoginActivity);
        assertTrue(activity.findViewById(R.id.edtEmail).isShown());
        assertTrue(activity.findViewById(R.id.edtPassword).isShown());
        activity.findViewById(R.id.btnSignup).performClick();
        assertEquals(SignupActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void seededMemberLogsInAndIsStored() throws Exception {
        Activity activity = start();
        // This member comes from members.json, which ApiServer loads when it starts.
        Intent next = login(activity, "founder@drarano.example", "founder1");
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        SharedPreferenceHelper preferences = SharedPreferenceHelper.getInstance(activity);
        // The preference helper is expected to return the email from getUserId and the member id
        // from getOwnerID.
        assertEquals("founder@drarano.example", preferences.getUserId());
        assertEquals("9876543210", preferences.getUserMob());
        assertEquals("1", preferences.getOwnerID());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        assertNull(login(start(), "founder@drarano.example", "wrong-password"));
        assertEquals("Invalid Credentials", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFieldSendsNothing() throws Exception {
        Activity activity = start();
        assertNull(login(activity, "", "founder1"));
        assertEquals("Enter email", ((EditText) activity.findViewById(R.id.edtEmail)).getError().toString());
        assertNull(login(activity, "founder@drarano.example", ""));
        assertEquals("Enter password", ((EditText) activity.findViewById(R.id.edtPassword)).getError().toString());
        // No dialog at all shows that neither attempt reached showProgress, so nothing was posted.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }
}
