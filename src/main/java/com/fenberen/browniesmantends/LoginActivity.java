/*
 * Signs a distributor in and links to the registration and password recovery screens. onCreate
 * binds the views and creates a SessionManager and the API service. A tap on the login button
 * checks that both fields hold text and then calls doLogin. doLogin shows a progress dialog
 * fragment and sends the login request asynchronously. On a success status it passes the first
 * returned distributor and the password to the session, starts DrawerActivity and closes this
 * screen; otherwise it shows a message.
 */
package com.fenberen.browniesmantends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberen.browniesmantends.apiservice.ApiResponse;
import com.fenberen.browniesmantends.apiservice.ApiServices;
import com.fenberen.browniesmantends.fragments.dialog.ProgressDialogFragment;
import com.fenberen.browniesmantends.network.RestController;
import com.fenberen.browniesmantends.object.Distributor;
import com.fenberen.browniesmantends.util.Logger;
import com.fenberen.browniesmantends.util.SessionManager;
import com.rey.material.widget.Button;

import java.io.IOException;
import java.util.List;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

public class LoginActivity extends AppCompatActivity {


    @Bind(R.id.loginUsername)
    EditText inpUsername;

    @Bind(R.id.loginPassword)
    EditText inpPassword;

    @Bind(R.id.btnLogin)
    Button btnLogin;

    @Bind(R.id.txtForgot)
    TextView txtForgot;

    @Bind(R.id.txtRegister)
    TextView txtRegister;

    private Context mContext = this;

    private SessionManager session;


    private ApiServices apiServices;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The no-title window feature has to be requested before any content is set, so it
        // precedes setContentView; a later request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        // Session manager
        session = new SessionManager(LoginActivity.this);

        // init api services
        apiServices = RestController.getRetrofit().create(ApiServices.class);
    }


    @OnClick(R.id.btnLogin)
    public void onLoginClick() {
        // Only emptiness is checked, with the username first, so when both fields are empty only
        // the username error shows.
        String username = inpUsername.getText().toString();
        String password = inpPassword.getText().toString();

        if (TextUtils.isEmpty(username)) {
            inpUsername.setError("username must not empty");
            inpUsername.requestFocus();
        } else if (TextUtils.isEmpty(password)) {
            inpPassword.setError("password must not empty");
            inpPassword.requestFocus();
        } else {

            doLogin(username, password);
        }
    }

    @OnClick(R.id.txtRegister)
    public void onRegisterClick() {
        RegisterActivity.start(mContext);
    }

    @OnClick(R.id.txtForgot)
    public void OnForgotClick() {
        // This screen is not finished here, so backing out of the forgot screen returns to it.
        ForgotActivity.start(mContext);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }


    public void doLogin(String username, String password) {

        // showing progress dialog
        final ProgressDialogFragment progressDialogFragment = ProgressDialogFragment
                .newInstance("Loging in...");
        // The dialog is shown before the call is sent and is dismissed on every path of the
        // callback: directly when a body arrives, whatever its status, and through onFailure when
        // there is none.
        progressDialogFragment.show(getSupportFragmentManager());


        if (apiServices == null)
            apiServices = RestController.getRetrofit().create(ApiServices.class);

        Call<ApiResponse<List<Distributor>>> disResponseCall = apiServices.login(username,password);
        disResponseCall.enqueue(new retrofit.Callback<ApiResponse<List<Distributor>>>() {
            @Override
            public void onResponse(Response<ApiResponse<List<Distributor>>> response, Retrofit retrofit) {
                // An HTTP error status leaves no body: it is told as a failed call.
                if (response.body() == null) {
                    onFailure(new IOException(response.message()));
                    return;
                }

                // dismiss progress dialog
                progressDialogFragment.dismiss();


                ApiResponse<List<Distributor>> apiResponse = response.body();
                // A status of "0" means success, and the first entry of the distributor list is
                // taken as the signed-in user.
                if (apiResponse.getStatus().equals("0")) {

                    Distributor distributor = apiResponse.getData_distributor().get(0);
                    System.out.println(distributor.getFirstname()+" "+distributor.getLastname());

                    // Create login session
                    session.saveUser(distributor,inpPassword.getText().toString());
                    DrawerActivity.start(mContext);
                    // finish removes the login screen, so going back from DrawerActivity does not
                    // return to it.
                    finish();

                } else {
                    Toast.makeText(mContext, apiResponse.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // dismiss progress dialog
                progressDialogFragment.dismiss();

                Logger.log(t);
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }

}
