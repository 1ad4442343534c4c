/*
 * Shows a local HTML page: after the activity is created it loads info.html from the app's assets
 * into the WebView of the same fragment_webview layout the history tab uses.
 */
package com.fenberen.browniesmantends.fragments.drawer.home;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.Bind;

import com.fenberen.browniesmantends.R;
import com.fenberen.browniesmantends.fragments.BaseFragment;

public class InfoTabFragment extends BaseFragment {
    public static InfoTabFragment newInstance() {
        return new InfoTabFragment();
    }

    @Bind(R.id.wvHistory)
    WebView webView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setWebView();
    }

    private void setWebView() {
        webView.loadUrl("file:///android_asset/info.html");
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_webview;
    }
}
