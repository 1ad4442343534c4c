/*
 * Registration screen that checks a sign-up form and posts it to the server. onCreate binds the
 * views, makes the toolbar arrow close the screen, builds the API service and asks for a location
 * whose first fix fills disposisi_lat and disposisi_lng. A button tap runs onRegisterClick, which
 * clears old errors, copies every input into the string fields and runs all checks; each failure
 * goes through setedittexterror and raises err. Only a clean form on an online device reaches
 * register, which sends the saved strings and closes the screen on status "0". onStart and onStop
 * resume and pause location updates.
 */
package com.fenberen.browniesmantends;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberen.browniesmantends.apiservice.ApiResponse;
import com.fenberen.browniesmantends.apiservice.ApiServices;
import com.fenberen.browniesmantends.fragments.dialog.ProgressDialogFragment;
import com.fenberen.browniesmantends.network.RestController;
import com.fenberen.browniesmantends.object.Distributor;
import com.fenberen.browniesmantends.util.EmailValidator;
import com.fenberen.browniesmantends.util.LibraryMethod;
import com.fenberen.browniesmantends.util.Logger;
import com.fenberen.browniesmantends.util.location.GMSLocationManager;
import com.rey.material.widget.Button;

import java.util.List;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

public class RegisterActivity extends AppCompatActivity {

    /**
     * Kept so the anonymous callbacks below can pass the activity as a Context, where plain this
     * would be the callback object.
     */
    private Context mContext = this;
    private ApiServices apiServices;
    @Bind(R.id.toolbar) Toolbar mToolbar;
    ActionBar mActionBar;

    @Bind(R.id.inpUsername) EditText inpUsername;
    @Bind(R.id.inpPassword) EditText inpPassword;
    @Bind(R.id.inpFirstname) EditText inpFirstname;
    @Bind(R.id.inpLastname) EditText inpLastname;
    @Bind(R.id.inpPhone) EditText inpPhone;
    @Bind(R.id.inpEmail) EditText inpEmail;
    @Bind(R.id.inpAddress) EditText inpAddress;
    @Bind(R.id.inpNorek) EditText inpNorek;
    @Bind(R.id.inpPemilikbank) EditText inpPemilikbank;
    @Bind(R.id.spinnerbank) Spinner spinnerbank;
    @Bind(R.id.btnRegister)
    Button btnRegister;

    private GMSLocationManager mGMSLocationManager;
    /**
     * Holds the first non-null fix only; later fixes are ignored once this is set.
     */
    private Location myLocation;
    LocationManager mgr;
    Location mLocation;

    /**
     * A snapshot of the form taken on the last tap; register reads these strings, not the views.
     * disposisi_lat and disposisi_lng stay null until a location fix arrives and are sent as they
     * are.
     */
    String username,password,firstname,lastname,phone,email,address,norek,nmbank,pemilikbank,disposisi_lat,disposisi_lng;
    /**
     * Set by any failed check in onRegisterClick and reset at the start of each tap; it decides
     * whether register runs.
     */
    boolean err;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);

        mActionBar = getSupportActionBar();
        // The up arrow shown here is handled by the navigation listener below, which finishes the
        // activity.
        mActionBar.setDisplayHomeAsUpEnabled(true);
        mActionBar.setTitle("Register");

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        apiServices = RestController.getRetrofit().create(ApiServices.class);

        mGMSLocationManager = GMSLocationManager.attach(this)
                .timeOut(1000)
                .start();
        mGMSLocationManager.getCurrentLocation(new GMSLocationManager.LocationResult() {
            @Override
            public void gotLocation(Location location) {
                if (location != null) {
                    if (myLocation == null) {
                        myLocation = location;
                        disposisi_lat = String.valueOf(myLocation.getLatitude());
                        disposisi_lng = String.valueOf(myLocation.getLongitude());
                    }
                }
            }
        });
    }
    @OnClick(R.id.btnRegister)
    public void onRegisterClick() {
        // Reset first so a failed earlier attempt cannot block this one.
        err = false;

        // Old messages must be cleared because setedittexterror appends to any error already on
        // the field.
        clearerr(inpUsername);
        clearerr(inpPassword);
        clearerr(inpFirstname);
        clearerr(inpLastname);
        clearerr(inpPhone);
        clearerr(inpEmail);
        clearerr(inpAddress);
        clearerr(inpNorek);
        clearerr(inpPemilikbank);

        username = inpUsername.getText().toString();
        password = inpPassword.getText().toString();
        firstname = inpFirstname.getText().toString();
        lastname = inpLastname.getText().toString();
        phone = inpPhone.getText().toString();
        email = inpEmail.getText().toString();
        norek = inpNorek.getText().toString();
        // The selected item's text is what gets sent as the bank name.
        nmbank = spinnerbank.getSelectedItem().toString();
        pemilikbank = inpPemilikbank.getText().toString();
        address = inpAddress.getText().toString();

        // Checks do not stop at the first failure, so one field can gather several messages. For
        // example, an empty username gets "must not empty", then "must 4-10 characters", then
        // "must be filled with alphabet", because + needs at least one letter.
        if (username.isEmpty()) {
            setedittexterror("username must not empty",inpUsername);
        }
        if (password.isEmpty()) {
            setedittexterror("password must not empty",inpPassword);
        }
        if (firstname.isEmpty()) {
            setedittexterror("firstname must not empty",inpFirstname);
        }
        if (lastname.isEmpty()) {
            setedittexterror("lastname must not empty",inpLastname);
        }
        if (phone.isEmpty()) {
            setedittexterror("phone must not empty",inpPhone);
        }
        if (email.isEmpty()) {
            setedittexterror("email must not empty",inpEmail);
        }
        if (address.isEmpty()) {
            setedittexterror("address must not empty",inpAddress);
        }
        if (pemilikbank.isEmpty()) {
            setedittexterror("pemilik bank must not empty",inpPemilikbank);
        }
        if (norek.isEmpty()) {
            setedittexterror("no rekening must not empty",inpNorek);
        }
        // Bounds are inclusive: 4 and 10 characters pass, while 3 or 11 fail.
        if (username.length() < 4 || username.length() > 10) {
            setedittexterror("username must 4-10 characters",inpUsername);
        }
        if (password.length() < 4 || password.length() > 10 ) {
            setedittexterror("password must 4-10 characters",inpPassword);
        }
        if (firstname.length() < 4 || firstname.length() > 50) {
            setedittexterror("firstname must 4-50 characters",inpFirstname);
        }
        if (lastname.length() < 4 || lastname.length() > 50) {
            setedittexterror("lastname must 4-50 characters",inpLastname);
        }
        // Phone is only length-checked here, with no pattern on its characters.
        if (phone.length() < 10 || phone.length() > 13) {
            setedittexterror("phone must 10-13 characters",inpPhone);
        }
        if (pemilikbank.length() < 4 || pemilikbank.length() > 50) {
            setedittexterror("pemilik bank must 4-50 characters",inpPemilikbank);
        }
        // Address has a minimum length and no maximum.
        if (address.length() < 10) {
            setedittexterror("address at least have 10 characters",inpAddress);
        }
        if (norek.length() < 6) {
            setedittexterror("no rek at least have 6 characters",inpNorek);
        }
        // matches needs the whole string to fit, so "ab1" or "ab cd" fails for username; the name
        // pattern below also allows spaces.
        String regexusername= "[a-zA-Z]+";
        if (!username.matches(regexusername)) {
            setedittexterror("username must be filled with alphabet",inpUsername);
        }
        String regexname= "[a-zA-Z ]+";
        if (!firstname.matches(regexname)) {
            setedittexterror("firstname must be filled with alphabet",inpFirstname);
        }
        if (!lastname.matches(regexname)) {
            setedittexterror("lastname must be filled with alphabet",inpLastname);
        }
        // Digits only, so "12-345" fails even though it is long enough.
        String regexnorek = "[0-9]+";
        if (!norek.matches(regexnorek)) {
            setedittexterror("no rek must be filled with numeric",inpNorek);
        }
        String regexpemilikbank = "[a-zA-Z ]+";
        if (!pemilikbank.matches(regexpemilikbank)) {
            setedittexterror("Pemilik bank must be filled with alphabet",inpPemilikbank);
        }
        EmailValidator emailValidator = new EmailValidator();
        if (!emailValidator.validate(email)) {
            setedittexterror("it's not valid email format",inpEmail);
        }
        // the first spinner entry is a placeholder, not a bank
        if (spinnerbank.getSelectedItemPosition() == 0) {
            // A spinner has no setError, so the bank error is a toast and err is raised directly.
            Toast.makeText(mContext, "bank must be chosen", Toast.LENGTH_LONG).show();
            err = true;
        }
        // The connectivity check runs only after the form passes, so an offline user still sees
        // field errors first.
        if (!err) {
            LibraryMethod libraryMethod = new LibraryMethod();
            boolean conn = libraryMethod.isOnline(mContext);
            if(conn){
                register();
            }
            else{
                Toast.makeText(getApplicationContext(),"No internet connection",Toast.LENGTH_LONG).show();
            }
        }

    }
    /**
     * Null clears the error and its icon.
     */
    public void clearerr(EditText et){
        et.setError(null);
    }
    /**
     * A message is appended, on a new line, to the error the field already has. Focus moves to the
     * last field that failed.
     */
    public void setedittexterror(String txterror,EditText et){
        String error = txterror;
        if (et.getError() != null) {
            error = et.getError() + "\n" + txterror;
        }
        et.setError(error);
        et.requestFocus();
        // Every call marks the form invalid, so onRegisterClick can rely on err alone.
        err = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onStop so location updates run only while the screen is visible.
        mGMSLocationManager.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mGMSLocationManager.stop();
    }

    /**
     * Lets other screens open registration with just a Context.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    public void register() {
        // The dialog is dismissed in both onResponse and onFailure, so it closes however the call
        // ends.
        final ProgressDialogFragment progressDialogFragment = ProgressDialogFragment.newInstance("Registering...");
        progressDialogFragment.show(getSupportFragmentManager());

        // apiServices is set in onCreate; this rebuilds it if it is ever null.
        if (apiServices == null) {
            apiServices = RestController.getRetrofit().create(ApiServices.class);
        }
        // Arguments go by position and must follow ApiServices.register's parameter order; address
        // comes before email here, unlike the form.
        final Call<ApiResponse<List<Distributor>>> disResponseCall =
                apiServices.register(username,password,firstname,lastname,
                        phone,address,email,norek,nmbank,pemilikbank,disposisi_lat,disposisi_lng);
        // enqueue returns at once, and the request runs in the background; Retrofit on Android
        // delivers these callbacks on the main thread, which lets them touch the UI.
        disResponseCall.enqueue(new retrofit.Callback<ApiResponse<List<Distributor>>>() {
            @Override
            public void onResponse(Response<ApiResponse<List<Distributor>>> response, Retrofit retrofit) {
                progressDialogFragment.dismiss();

                ApiResponse<List<Distributor>> apiResponse = response.body();
                // A null body (an HTTP error status) counts as a failed registration.
                if(apiResponse != null && apiResponse.getStatus().equals("0")){
                    // Status "0" is success: the server's own message is shown and the activity
                    // closes, returning to the screen that opened it.
                    Toast.makeText(mContext,apiResponse.getMessage(),Toast.LENGTH_LONG).show();
                    finish();
                }
                else{
                    Toast.makeText(mContext,"Registrasi gagal",Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Network or parsing failures end up here; the exception is logged and its raw
                // message shown.
                progressDialogFragment.dismiss();
                Logger.log(t);
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
