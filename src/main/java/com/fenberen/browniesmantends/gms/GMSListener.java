/*
 * Two callbacks: one with no data, one carrying a Bundle.
 */
package com.fenberen.browniesmantends.gms;

import android.os.Bundle;

public interface GMSListener {
    void onConnectionFailed();
    void onServiceConnected(Bundle args);
}
