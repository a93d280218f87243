/*
 * Collects sign-up details and posts them as a JSON registration request. On start, if the device
 * is online, it fetches a list of referrers from the server and loads them into a spinner. Picking
 * a referrer stores its id in mRefrenceId. registerUser requires that id first, then checks each
 * form field in a fixed order, and only then builds and posts the request. One progress dialog
 * field is shared by both network calls. It is created on demand and cleared on dismiss, so every
 * request callback path is expected to dismiss it.
 */
package com.drarano.activites;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.drarano.R;
import com.drarano.adapter.ReligionAdapter;
import com.drarano.api.URL;
import com.drarano.model.Referncemodel;
import com.drarano.util.NetUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignupActivity extends AppCompatActivity {
    EditText edtName, edtMobile,edtEmail,edtReferId,edtPassword,edtConfirmPassword;
    CheckBox chkTerms;
    Button btnSignup;
    TextView txtLogin;
    Spinner sprefer;
    /**
     * Holds the reference_id of the selected spinner item. It stays empty until a referrer is
     * picked, and registerUser refuses to submit while it is empty.
     */
    String mRefrenceId="";
    ProgressDialog mProgress;
    /**
     * Rebuilt from scratch on each reference-list response, so repeated fetches do not pile up
     * duplicate entries.
     */
    ArrayList<Referncemodel> mReferencelist = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.enableEdgeToEdge(getWindow());

        // -------- FORCE STATUS BAR + NAV BAR COLOR --------
        getWindow().setStatusBarColor(Color.rgb(5,5,5));
        getWindow().setNavigationBarColor(Color.rgb(5,5,5));

        // -------- CLEAR SYSTEM UI FLAGS --------
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            getWindow().getDecorView().setSystemUiVisibility(0);

        }


        setContentView(R.layout.activity_signup);
        edtName = findViewById(R.id.edtName);
        edtMobile = findViewById(R.id.edtMobile);
        edtEmail = findViewById(R.id.edtEmail);
        edtPassword = findViewById(R.id.edtPassword);
        edtConfirmPassword = findViewById(R.id.edtConfirmPassword);
        sprefer = findViewById(R.id.sprefer);
        chkTerms = findViewById(R.id.chkTerms);

        btnSignup = findViewById(R.id.btnSignup);
        txtLogin = findViewById(R.id.txtLogin);

        btnSignup.setOnClickListener(v -> registerUser());

        txtLogin.setOnClickListener(v -> {
            finish(); // goes back to Login page
        });
        // The reference list is loaded only when a connection exists at creation. Offline, the
        // spinner stays empty and mRefrenceId stays blank, so sign-up is blocked until the screen
        // is opened again while online.
        if(NetUtils.isNetworkConnected(getApplicationContext())){
            getReferenceList();
        }else{
            Toast.makeText(getApplicationContext(), "No Internet Connection!", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Checks run in order and stop at the first failure. Field errors are shown on that field and
     * focus moves to it, while the referrer and terms checks show a toast. The name, mobile and
     * email values are trimmed, but the passwords are compared exactly as typed, so trailing
     * spaces count.
     */
    private void registerUser() {

        String name = edtName.getText().toString().trim();
        String mobile = edtMobile.getText().toString().trim();
        String email = edtEmail.getText().toString().trim();
        String password = edtPassword.getText().toString();
        String confirmPassword = edtConfirmPassword.getText().toString();
        // Checked before any field, so an empty form with no referrer reports only the missing
        // referrer.
        if (mRefrenceId.isEmpty()) {
            Toast.makeText(this, "Select Refer ID", Toast.LENGTH_SHORT).show();
            return;
        }
        // NAME VALIDATION
        if (name.isEmpty()) {
            edtName.setError("Enter member name");
            edtName.requestFocus();
            return;
        }

        // MOBILE VALIDATION
        if (mobile.length() != 10) {
            edtMobile.setError("Enter valid 10 digit mobile");
            edtMobile.requestFocus();
            return;
        }

        if (!Patterns.PHONE.matcher(mobile).matches()) {
            edtMobile.setError("Invalid mobile number");
            edtMobile.requestFocus();
            return;
        }

        // EMAIL VALIDATION
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            edtEmail.setError("Enter valid email");
            edtEmail.requestFocus();
            return;
        }

        // PASSWORD VALIDATION
        if (password.length() < 6) {

            edtPassword.setError("Minimum 6 characters required");
            edtPassword.requestFocus();
            return;
        }

        // CONFIRM PASSWORD VALIDATION
        if (!password.equals(confirmPassword)) {

            edtConfirmPassword.setError("Password does not match");
            edtConfirmPassword.requestFocus();
            return;
        }
        if (!chkTerms.isChecked()) {
            Toast.makeText(this, "Please accept Terms & Conditions", Toast.LENGTH_SHORT).show();
            return;
        }
        requestForregistrationParams(mRefrenceId,name,email,mobile,password);
    }
    /**
     * Posts a JSON body with limit "0" and an empty memberid to the reference-list endpoint,
     * showing the progress dialog while the request runs.
     */
    public  void getReferenceList(){
        JSONObject jobj = new JSONObject();
        try {
            jobj.put("limit", "0");
            jobj.put("memberid", "");
            Log.e("FadeMove","verifyRequestref: "+jobj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showProgress();
        String mUrl = URL.memberReferenceList;
        AndroidNetworking.post(mUrl)
                .addJSONObjectBody(jobj)
                .setPriority(Priority.IMMEDIATE)
                .setTag("getbgRoup")
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dismissProgress();
                        Log.i("respoRefrence", String.valueOf(response));
                        mReferencelist.clear();
                        try {
                            // getString throws if "status" is missing, and that is handled in the
                            // catch below. The case-insensitive compare accepts "true" and "TRUE".
                            String Isvalid = response.getString("status");
                            if (Isvalid.equalsIgnoreCase("true")) {
                                JSONArray data = response.getJSONArray("result");
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject indexobj = data.getJSONObject(i);
                                    Referncemodel bReference = new Referncemodel();
                                    // A missing reference_id becomes "". Selecting such an item
                                    // leaves mRefrenceId empty, so registerUser still reports that
                                    // no referrer is chosen.
                                    bReference.setReferenceid(indexobj.optString("reference_id",""));
                                    bReference.setReferencecode(indexobj.optString("reference_code"));
                                    bReference.setReferencename(indexobj.optString("reference_name"));
                                    bReference.setReferencemob(indexobj.optString("reference_mobile"));
                                    mReferencelist.add(bReference);
                                }

                                // The adapter and selection listener are attached only when at
                                // least one referrer was parsed. A status other than true leaves
                                // the spinner as it was, with no message.
                                if (mReferencelist.size() > 0) {
                                    ReligionAdapter adap = new ReligionAdapter(SignupActivity.this,mReferencelist);
                                    sprefer.setAdapter(adap);
                                    sprefer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                            // Relies on the adapter returning Referncemodel
                                            // objects from getItemAtPosition. Any other item type
                                            // would make this cast throw.
                                            Referncemodel model = (Referncemodel) adapterView.getItemAtPosition(i);
                                            mRefrenceId = model.getReferenceid();
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> adapterView) {

                                        }
                                    });
                                }else{
                                    Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            dismissProgress();
                        }

                    }

                    @Override
                    public void onError(ANError error) {
                        dismissProgress();
                        // Every transport or HTTP failure of the reference request shows this same
                        // message.
                        Toast.makeText(getApplicationContext(), "Unauthorized Access", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Connectivity is checked again at submit time. The JSON keys built here form the registration
     * body, and the dialog is shown before the request so that its callbacks can dismiss it.
     */
    private void requestForregistrationParams(String mrefid,String name, String email, String mobile, String password) {

        if (NetUtils.isNetworkConnected(this)) {
            JSONObject params = new JSONObject();
            try {
                params.put("reference_id", mrefid);
                params.put("member_name", name);
                params.put("email", email);
                params.put("mobile", mobile);
                params.put("password", password);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            showProgress();
            requestForRegistrationresp(params);
        } else {
            showToast(getString(R.string.info_no_internet));
        }
    }

    public void requestForRegistrationresp(JSONObject mMap) {
        Log.i("url", URL.memberRegistration);
        AndroidNetworking.post(URL.memberRegistration)
                .addJSONObjectBody(mMap)
                .setContentType("application/json")
                .setPriority(Priority.IMMEDIATE)
                .setTag("Registration")
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    // On a true status, LoginActivity is started on top of this screen and a
                    // success toast is shown. A false status and an unreadable status both show
                    // "Invalid Credentials".
                    @Override
                    public void onResponse(JSONObject response) {
                        dismissProgress();
                        Log.i("resplogin", String.valueOf(response));
                        try {
                            String Isvalid = response.getString("status");
                            if (Isvalid.equalsIgnoreCase("true")) {
                                Intent mlogin = new Intent(SignupActivity.this, LoginActivity.class);
                                startActivity(mlogin);
                                Toast.makeText(getApplicationContext(), "Registration Successful", Toast.LENGTH_SHORT).show();

                            } else {
                                Toast.makeText(getApplicationContext(), "Invalid Credentials", Toast.LENGTH_SHORT).show();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            dismissProgress();
                            Toast.makeText(getApplicationContext(), "Invalid Credentials", Toast.LENGTH_SHORT).show();

                        }


                    }

                    // Logs the error detail, code and body for diagnosis, and shows the error
                    // detail to the user in a long toast.
                    @Override
                    public void onError(ANError error) {

                        dismissProgress();
                        Log.e("REFERENCE_ERROR", "Error detail: " + error.getErrorDetail());
                        Log.e("REFERENCE_ERROR", "Error code: " + error.getErrorCode());
                        Log.e("REFERENCE_ERROR", "Error body: " + error.getErrorBody());
                        Toast.makeText(SignupActivity.this, "API Error: " + error.getErrorDetail(), Toast.LENGTH_LONG).show();
                    }
                });
    }
    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reuses the existing dialog if one is still showing. Otherwise it creates a new one, because
     * dismissProgress drops the reference. Since the dialog is cancelable, the user can close it
     * while a request is still in flight.
     */
    private void showProgress() {
        if (mProgress == null) {
            mProgress = new ProgressDialog(this);
        }
        mProgress.setMessage("Please wait verifying credentials");
        mProgress.setCancelable(true);
        mProgress.show();
    }

    /**
     * Nulling the field makes a repeat dismiss a no-op, which matters because some error paths
     * call this twice.
     */
    private void dismissProgress() {
        if (mProgress != null) {
            mProgress.dismiss();
            mProgress = null;
        }
    }
}
