/*
 * Shows a local HTML page in a WebView: once the activity is created and the web view is bound, it
 * loads history.html from the app's assets into the shared fragment_webview layout.
 */
package com.fenberen.browniesmantends.fragments.drawer.home;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.Bind;

import com.fenberen.browniesmantends.R;
import com.fenberen.browniesmantends.fragments.BaseFragment;

public class HistoryTabFragment extends BaseFragment {
    public static HistoryTabFragment newInstance() {
        return new HistoryTabFragment();
    }

    @Bind(R.id.wvHistory)
    WebView webView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setWebView();
    }

    private void setWebView() {
        webView.loadUrl("file:///android_asset/history.html");
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_webview;
    }
}
