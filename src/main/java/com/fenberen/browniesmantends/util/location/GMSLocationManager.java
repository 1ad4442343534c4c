/*
 * Calls chain as attach(activity).timeOut(ms).start(), then getCurrentLocation(result). start
 * registers this object with every enabled provider and forwards each fix to the result.
 * getCurrentLocation also schedules a task that, after the time out, delivers the newest last
 * known fix across the enabled providers, or null. The result can therefore be called many times:
 * once per fix, plus once at the time out unless stop() comes first. stop cancels that task and
 * unregisters from updates.
 */
package com.fenberen.browniesmantends.util.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.fenberen.browniesmantends.util.Logger;

/**
 * Hands a screen its location fixes from the platform's LocationManager: every fix of the enabled
 * providers as it comes, and, once the time out has passed, the newest last known fix (null when
 * there is none).
 */
public class GMSLocationManager implements LocationListener {

    public interface LocationResult {
        void gotLocation(Location location);
    }

    private final LocationManager mLocationManager;
    /**
     * Bound to the main looper, so the time-out delivery runs on the same thread as the location
     * updates.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Stays 0 until timeOut is called, in which case the last-known delivery runs on the next pass
     * of the main looper.
     */
    private int mTimeOut;
    /**
     * Prevents registering twice. It stays false when permission is missing, so a later start()
     * tries again.
     */
    private boolean mStarted;
    private LocationResult mLocationResult;

    private final Runnable mTimeOutTask = new Runnable() {
        @Override
        public void run() {
            deliver(getLastKnownLocation());
        }
    };

    private GMSLocationManager(Activity activity) {
        mLocationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    public static GMSLocationManager attach(Activity activity) {
        return new GMSLocationManager(activity);
    }

    public GMSLocationManager timeOut(int millis) {
        mTimeOut = millis;
        return this;
    }

    public GMSLocationManager start() {
        if (!mStarted) {
            try {
                for (String provider : mLocationManager.getProviders(true)) {
                    // A minimum time and distance of 0 ask for every fix as often as the provider
                    // gives one.
                    mLocationManager.requestLocationUpdates(provider, 0, 0, this, Looper.getMainLooper());
                }
                mStarted = true;
            } catch (SecurityException e) {
                // Without location permission the request throws; the manager stays unstarted, and
                // a later getCurrentLocation still delivers the last-known lookup, which then
                // comes out null.
                Logger.log(e);
            }
        }
        return this;
    }

    public void stop() {
        // The pending task is removed first, so it cannot deliver after stop.
        mHandler.removeCallbacks(mTimeOutTask);
        mLocationManager.removeUpdates(this);
        mStarted = false;
    }

    public void getCurrentLocation(LocationResult result) {
        // A second call replaces the result and posts another task; any earlier task still pending
        // also delivers to the new result.
        mLocationResult = result;
        mHandler.postDelayed(mTimeOutTask, mTimeOut);
    }

    private Location getLastKnownLocation() {
        Location best = null;
        try {
            for (String provider : mLocationManager.getProviders(true)) {
                Location location = mLocationManager.getLastKnownLocation(provider);
                // The fix with the larger getTime wins: a network fix at time 1000 loses to a gps
                // fix at time 2000.
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            Logger.log(e);
        }
        return best;
    }

    private void deliver(Location location) {
        // Fixes that arrive before getCurrentLocation sets a result are dropped.
        if (mLocationResult != null) {
            mLocationResult.gotLocation(location);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        deliver(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
