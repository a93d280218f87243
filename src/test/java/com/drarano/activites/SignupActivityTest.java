/*
 * Robolectric tests of SignupActivity against ApiServer. They cover the referrer spinner filled on
 * open, a registration that leads to a working login and a newly listed member, each form check in
 * turn, the offline path, and a refused duplicate email. Every form goes through signUp, which
 * returns either the latest toast or one field's error, so each assertion names the message the
 * activity chose.
 */
package com.drarano.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.drarano.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;
import standin.AppHost;

@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest {

    @Before
    public void startServer() throws Exception {
        ApiServer.ensureRunning();
    }

    private static SignupActivity open() throws Exception {
        // Settling after setup lets the reference list requested on open arrive before the spinner
        // is read.
        SignupActivity activity = Robolectric.buildActivity(SignupActivity.class).setup().get();
        AppHost.settle();
        return activity;
    }

    private static String lastRow(SignupActivity activity) {
        Spinner spinner = activity.findViewById(R.id.sprefer);
        // Rows come from the adapter's own views, in the form "name , code , mobile", and the last
        // row is the newest member.
        return ((TextView) spinner.getAdapter().getView(spinner.getCount() - 1, null, spinner)).getText().toString();
    }

    private static String signUp(SignupActivity activity, String name, String mobile, String email, String password,
                                 String confirmation, boolean terms, int field) throws Exception {
        int[] fields = {R.id.edtName, R.id.edtMobile, R.id.edtEmail, R.id.edtPassword, R.id.edtConfirmPassword};
        String[] values = {name, mobile, email, password, confirmation};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) activity.findViewById(fields[i])).setText(values[i]);
        }
        ((CheckBox) activity.findViewById(R.id.chkTerms)).setChecked(terms);
        activity.findViewById(R.id.btnSignup).performClick();
        AppHost.settle();
        // A field of 0 selects the latest toast; any other value is the id of the EditText whose
        // error text is returned.
        return field == 0 ? ShadowToast.getTextOfLatestToast() : ((EditText) activity.findViewById(field)).getError().toString();
    }

    @Test
    public void newMemberRegistersThenLogsInAndIsListed() throws Exception {
        SignupActivity activity = open();
        assertEquals("Founder , DR0001 , 9876543210", lastRow(activity));
        assertEquals("Registration Successful", signUp(activity, "Asha", "9000000001", "asha@drarano.example", "secret1", "secret1", true, 0));
        // The screen started after a successful registration is launched here and must be a
        // LoginActivity for the cast to hold.
        LoginActivity login = (LoginActivity) AppHost.launch(shadowOf(activity).getNextStartedActivity());
        assertEquals(DashboardActivity.class.getName(),
                LoginActivityTest.login(login, "asha@drarano.example", "secret1").getComponent().getClassName());
        // ApiServer numbers a new member as the member count plus one. With only the founder
        // listed, Asha gets id 2 and code "DR0002". A fresh screen is opened so the list is
        // fetched again.
        assertEquals("Asha , DR0002 , 9000000001", lastRow(open()));
    }

    @Test
    public void invalidFormStopsAtFirstFailureAndSendsNothing() throws Exception {
        SignupActivity activity = open();
        // Opening may already have shown the list request's dialog, so the count is taken here and
        // must stay unchanged.
        int shown = ShadowDialog.getShownDialogs().size();
        assertEquals("Enter member name", signUp(activity, "", "9000000002", "b@x.example", "secret1", "secret1", true, R.id.edtName));
        // "900000" has six digits and fails the length check; "90000abcde" has ten characters and
        // so reaches the digit check.
        assertEquals("Enter valid 10 digit mobile", signUp(activity, "Bina", "900000", "b@x.example", "secret1", "secret1", true, R.id.edtMobile));
        assertEquals("Invalid mobile number", signUp(activity, "Bina", "90000abcde", "b@x.example", "secret1", "secret1", true, R.id.edtMobile));
        assertEquals("Enter valid email", signUp(activity, "Bina", "9000000002", "b@x", "secret1", "secret1", true, R.id.edtEmail));
        assertEquals("Minimum 6 characters required", signUp(activity, "Bina", "9000000002", "b@x.example", "12345", "12345", true, R.id.edtPassword));
        assertEquals("Password does not match", signUp(activity, "Bina", "9000000002", "b@x.example", "secret1", "secret2", true, R.id.edtConfirmPassword));
        assertEquals("Please accept Terms & Conditions", signUp(activity, "Bina", "9000000002", "b@x.example", "secret1", "secret1", false, 0));
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void withoutNetworkNothingIsSentAndLoginLinkCloses() throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Empty capabilities make the active network report no connection, so opening is expected
        // to toast the no-internet message and load no referrers.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        SignupActivity activity = open();
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        // With an empty spinner, a fully valid form stops at the referrer check, and no dialog
        // ever shows.
        assertEquals("Select Refer ID", signUp(activity, "Chitra", "9000000003", "c@x.example", "secret1", "secret1", true, 0));
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        activity.findViewById(R.id.txtLogin).performClick();
        // The login link closes this screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void takenEmailIsRefused() throws Exception {
        SignupActivity activity = open();
        // The founder's email is already registered, so ApiServer refuses, and the activity
        // reports this with the "Invalid Credentials" toast and opens nothing.
        assertEquals("Invalid Credentials", signUp(activity, "Dev", "9000000004", "founder@drarano.example", "secret1", "secret1", true, 0));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
