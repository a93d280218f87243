/*
 * Sign-in screen: the email and password typed in are checked on the device and posted as a JSON
 * body to URL.GET_Member_LOGIN. A reply whose "status" reads "true" becomes a User, which is saved
 * through SharedPreferenceHelper; DashboardActivity then opens and this screen finishes. A
 * progress dialog spans the request: loginUser shows it right before posting, and each of the two
 * callbacks dismisses it first. The signup button opens SignupActivity without touching the form.
 */
package com.drarano.activites;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.drarano.R;
import com.drarano.api.URL;
import com.drarano.helper.SharedPreferenceHelper;
import com.drarano.model.User;
import com.drarano.util.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {
    EditText edtEmail, edtPassword;
    Button btnLogin, btnSignup;
    ProgressDialog mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.enableEdgeToEdge(getWindow());
        setContentView(R.layout.activity_login);
        edtEmail = findViewById(R.id.edtEmail);
        edtPassword = findViewById(R.id.edtPassword);
        btnLogin = findViewById(R.id.btnLogin);
        btnSignup = findViewById(R.id.btnSignup);

        btnLogin.setOnClickListener(v -> loginUser());
        btnSignup.setOnClickListener(v -> startActivity(new Intent(LoginActivity.this, SignupActivity.class)));
    }

    private void loginUser() {
        // The email is trimmed but the password is sent exactly as typed, so leading or trailing
        // spaces count as part of it.
        String email = edtEmail.getText().toString().trim();
        String password = edtPassword.getText().toString();
        // Checks run in this order: email, then password, then connectivity. The first failure
        // returns before the dialog or the request, so an incomplete form or a missing connection
        // never reaches the server.
        if (email.isEmpty()) {
            edtEmail.setError("Enter email");
            edtEmail.requestFocus();
            return;
        }
        if (password.isEmpty()) {
            edtPassword.setError("Enter password");
            edtPassword.requestFocus();
            return;
        }
        if (!NetUtils.isNetworkConnected(this)) {
            Toast.makeText(this, getString(R.string.info_no_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("email", email);
            params.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Shown only after every check has passed, so a visible dialog means a request is in
        // flight.
        showProgress();
        AndroidNetworking.post(URL.GET_Member_LOGIN)
                .addJSONObjectBody(params)
                .setContentType("application/json")
                .setPriority(Priority.IMMEDIATE)
                .setTag("Login")
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dismissProgress();
                        Log.i("resplogin", String.valueOf(response));
                        try {
                            // The flag is compared as text ignoring case, so "TRUE" also signs in.
                            // A reply missing "status", or missing "result" on success, throws and
                            // falls to the catch below.
                            if (response.getString("status").equalsIgnoreCase("true")) {
                                JSONObject result = response.getJSONObject("result");
                                User user = new User();
                                // optString turns a missing field into an empty string, so a
                                // partial result is still saved rather than refused.
                                user.setOwnerID(result.optString("id"));
                                user.setName(result.optString("name"));
                                user.setEmail(result.optString("email"));
                                user.setMobile(result.optString("mobile"));
                                SharedPreferenceHelper.getInstance(LoginActivity.this).saveUserInfo(user);
                                startActivity(new Intent(LoginActivity.this, DashboardActivity.class));
                                // Finishing removes the login screen from the back stack, so Back
                                // from the dashboard does not return here.
                                finish();
                            } else {
                                Toast.makeText(getApplicationContext(), "Invalid Credentials", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A malformed reply gets the same toast as refused credentials.
                            Toast.makeText(getApplicationContext(), "Invalid Credentials", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        // Transport, HTTP status and parse failures arrive here, and their detail
                        // word is shown to the user in a long toast.
                        dismissProgress();
                        Log.e("LOGIN_ERROR", "Error detail: " + error.getErrorDetail());
                        Toast.makeText(LoginActivity.this, "API Error: " + error.getErrorDetail(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    private void showProgress() {
        if (mProgress == null) {
            mProgress = new ProgressDialog(this);
        }
        mProgress.setMessage("Please wait verifying credentials");
        // Back can cancel the dialog, but that does not stop the request, so a late success still
        // stores the user and opens the dashboard.
        mProgress.setCancelable(true);
        mProgress.show();
    }

    private void dismissProgress() {
        if (mProgress != null) {
            mProgress.dismiss();
            // Dropping the reference makes the next showProgress build a fresh dialog and turns a
            // second dismissProgress into a no-op.
            mProgress = null;
        }
    }
}
