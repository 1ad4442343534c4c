/*
 * Entry screen that decides where the app goes next. With a stored login, it waits for the first
 * location fix, saves latitude and longitude in session slots 7 and 8, and sends them with session
 * value 0 through updLokasi. A status "0" reply opens DrawerActivity. Without a login, the handler
 * waits 1500 ms and then opens LoginActivity, and onDestroy cancels that pending jump. onStart and
 * onStop resume and pause location updates.
 */
package com.fenberen.browniesmantends;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.fenberen.browniesmantends.apiservice.ApiResponse;
import com.fenberen.browniesmantends.apiservice.ApiServices;
import com.fenberen.browniesmantends.fragments.dialog.ProgressDialogFragment;
import com.fenberen.browniesmantends.network.RestController;
import com.fenberen.browniesmantends.object.Distributor;
import com.fenberen.browniesmantends.util.Logger;
import com.fenberen.browniesmantends.util.SessionManager;
import com.fenberen.browniesmantends.util.location.GMSLocationManager;

import java.io.IOException;
import java.util.List;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

public class SplashActivity extends AppCompatActivity {

    private Context mContext = this;
    private ApiServices apiServices;

    private GMSLocationManager mGMSLocationManager;
    private Location mLocation;
    SessionManager session;
    /**
     * Bound to the main looper so the delayed jump runs on the UI thread; kept as a field so
     * onDestroy can cancel it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        session = new SessionManager(this);

        apiServices = RestController.getRetrofit().create(ApiServices.class);

        mGMSLocationManager = GMSLocationManager.attach(this)
                .timeOut(1000)
                .start();

        if(session.isLoggedIn()){
            doUpdateLocation();
        }
        else{
            // After a 1500 ms pause the user is sent to login.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // finish removes the splash from the back stack, so Back from login does not
                    // return here.
                    LoginActivity.start(mContext);
                    finish();
                }
            }, 1500);
        }
    }

    private void doUpdateLocation() {
        mGMSLocationManager.getCurrentLocation(new GMSLocationManager.LocationResult() {
            @Override
            public void gotLocation(Location location) {
                if (location != null) {
                    // Only the first fix triggers an update; later fixes find mLocation set and do
                    // nothing, so one request is sent.
                    if (mLocation == null) {
                        mLocation = location;

                        // Saved before the request, so the coordinates stay in the session even if
                        // the update fails.
                        session.set(7, String.valueOf(mLocation.getLatitude()));
                        session.set(8, String.valueOf(mLocation.getLongitude()));

                        final ProgressDialogFragment progressDialogFragment = ProgressDialogFragment.newInstance("Update your Location...");
                        progressDialogFragment.show(getSupportFragmentManager());

                        if (apiServices == null) {
                            apiServices = RestController.getRetrofit().create(ApiServices.class);
                        }
                        final Call<ApiResponse<List<Distributor>>> disResponseCall =
                                apiServices.updLokasi(session.Get(0), String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
                        disResponseCall.enqueue(new retrofit.Callback<ApiResponse<List<Distributor>>>() {
                            @Override
                            public void onResponse(Response<ApiResponse<List<Distributor>>> response, Retrofit retrofit) {
                                // An HTTP error status leaves no body: it is told as a failed call.
                                if (response.body() == null) {
                                    onFailure(new IOException(response.message()));
                                    return;
                                }
                                // Reached only when there is a body; the null-body path dismisses
                                // the dialog inside onFailure instead.
                                progressDialogFragment.dismiss();

                                ApiResponse<List<Distributor>> apiResponse = response.body();

                                // A non-zero status or a failure leaves the user on the splash
                                // screen with only a toast and no retry.
                                if(apiResponse.getStatus().equals("0")){
                                    // Finishing after the start keeps the splash off the back
                                    // stack.
                                    DrawerActivity.start(mContext);
                                    finish();
                                }
                                else{
                                    Toast.makeText(mContext, apiResponse.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                // Both real network failures and null-body responses pass through
                                // here; the message is shown and the user stays on the splash.
                                progressDialogFragment.dismiss();
                                Logger.log(t);
                                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onStop so the location manager runs only while the screen is visible.
        mGMSLocationManager.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mGMSLocationManager.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A user who left before the pause ran out is not sent to login.
        handler.removeCallbacksAndMessages(null);
    }
}
