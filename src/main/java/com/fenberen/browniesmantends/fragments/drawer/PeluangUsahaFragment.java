/*
 * Shows a static page bundled with the app in a WebView inside the shared fragment_history layout,
 * with its own title and a custom toolbar.
 */
package com.fenberen.browniesmantends.fragments.drawer;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.Bind;

import com.fenberen.browniesmantends.R;
import com.fenberen.browniesmantends.fragments.BaseFragment;

public class PeluangUsahaFragment extends BaseFragment {
    @Bind(R.id.wvHistory)
    WebView webView;

    public static PeluangUsahaFragment newInstance() {
        return new PeluangUsahaFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setWebView();
    }

    private void setWebView()
    {

        webView.loadUrl("file:///android_asset/peluang_usaha.html");
    }



    @Override
    protected int getTitle() {
        return R.string.peluang_usaha;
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
