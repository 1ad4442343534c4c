/*
 * Lets a user ask the server for a password reminder by username. onCreate binds the views, wires
 * the toolbar back arrow and builds the API service. A tap on the forgot button runs
 * onForgotClick, which checks the username and calls doforgot only if the check passes. doforgot
 * shows a progress dialog and sends the request asynchronously. Its callback then shows the
 * returned e-mail address and closes the screen, or shows the server's message or the failure's
 * message. The username field carries the checked value from onForgotClick to doforgot.
 */
package com.fenberen.browniesmantends;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberen.browniesmantends.apiservice.ApiResponse;
import com.fenberen.browniesmantends.apiservice.ApiServices;
import com.fenberen.browniesmantends.network.RestController;
import com.fenberen.browniesmantends.object.Distributor;
import com.fenberen.browniesmantends.util.Logger;
import com.rey.material.widget.Button;

import java.io.IOException;
import java.util.List;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

public class ForgotActivity extends ActionBarActivity {

    /**
     * The activity itself serves as the context for the dialog and the toasts, including inside
     * the network callback.
     */
    Context mContext = this;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    ActionBar mActionBar;

    @Bind(R.id.inpUsername)
    EditText inpUsername;

    @Bind(R.id.btnForgot)
    Button btnForgot;

    private ApiServices apiServices;
    String username;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        // setup toolbar
        setSupportActionBar(mToolbar);
        mActionBar = getSupportActionBar();
        mActionBar.setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's up arrow goes through onBackPressed, which only finishes this
                // screen.
                onBackPressed();
            }
        });
        mActionBar.setTitle(getString(R.string.forgot));

        // init api services
        apiServices = RestController.getRetrofit().create(ApiServices.class);

    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @OnClick(R.id.btnForgot)
    public void onForgotClick() {
        // Kept in a field rather than a local because doforgot reads it when it builds the
        // request.
        username = inpUsername.getText().toString();

        String error = "";
        String regexusername = "[a-zA-Z]+";
        // Checks run in order and only the first failure is shown: "abc" fails the 4-10 length
        // rule, while "ab12" passes the length rule but fails the letters-only pattern, which
        // matches must cover the whole string.
        if (username.isEmpty()) {
            error = "username must not empty";
        } else if (username.length() < 4 || username.length() > 10) {
            error = "username must 4-10 characters";
        } else if (!username.matches(regexusername)) {
            error = "username must be filled with alphabet";
        }
        if (!error.equals("")) {
            inpUsername.setError(error);
            inpUsername.requestFocus();
        } else {
            doforgot();
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ForgotActivity.class);
        context.startActivity(intent);
    }


    public void doforgot() {

        // showing progress dialog
        final ProgressDialog pDialog = new ProgressDialog(mContext);
        pDialog.setMessage("Sending requst forgot password...");
        pDialog.show();


        // Rebuilds the service if it is unset, so the call below always has a service to use.
        if (apiServices == null)
            apiServices = RestController.getRetrofit().create(ApiServices.class);

        Call<ApiResponse<List<Distributor>>> disResponseCall = apiServices.forgot(username);
        // enqueue returns at once, and the callback runs later, when the response or the failure
        // arrives.
        disResponseCall.enqueue(new retrofit.Callback<ApiResponse<List<Distributor>>>() {
            @Override
            public void onResponse(Response<ApiResponse<List<Distributor>>> response, Retrofit retrofit) {
                // An HTTP error status leaves no body: it is told as a failed call.
                if (response.body() == null) {
                    // onFailure dismisses the dialog itself, so the dismiss below is reached only
                    // when there is a body.
                    onFailure(new IOException(response.message()));
                    return;
                }

                // dismiss progress dialog
                pDialog.dismiss();

                ApiResponse<List<Distributor>> apiResponse = response.body();
                // A status of "0" is taken as success; any other status shows the server's message
                // and leaves the screen open for another try.
                if (apiResponse.getStatus().equals("0")) {

                    // Only the first entry of the returned list is read, for its e-mail address.
                    Distributor dis = apiResponse.getTransaksi().get(0);
                    String email = dis.getEmail();

                    Toast.makeText(mContext, "Sent \nTo " + email + "\n Please check your inbox or spam", Toast.LENGTH_LONG).show();

                    // finish activity
                    finish();
                } else {
                    Toast.makeText(mContext, apiResponse.getMessage(), Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Throwable t) {
                // dismiss progress dialog
                pDialog.dismiss();

                // Transport errors and the no-body case both end here, and the exception's message
                // is shown to the user.
                Logger.log(t);
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_forgot, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed with no action; every other item goes to the default
            // handling.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
