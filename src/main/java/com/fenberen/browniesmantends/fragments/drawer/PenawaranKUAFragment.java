/*
 * Shows a static page bundled with the app in a WebView inside the shared fragment_history layout,
 * under its own title and a custom toolbar.
 */
package com.fenberen.browniesmantends.fragments.drawer;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.Bind;

import com.fenberen.browniesmantends.R;
import com.fenberen.browniesmantends.fragments.BaseFragment;

public class PenawaranKUAFragment extends BaseFragment {
    @Bind(R.id.wvHistory)
    WebView webView;

    public static PenawaranKUAFragment newInstance() {
        return new PenawaranKUAFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setWebView();
    }

    private void setWebView()
    {

        // The android_asset path points into the APK's assets folder, so this page needs no
        // network connection.
        webView.loadUrl("file:///android_asset/penawaran_kua.html");
    }


    @Override
    protected int getTitle() {
        return R.string.penawaran_kua;
    }

    @Override
    public boolean hasCustomToolbar() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_history;
    }
}
