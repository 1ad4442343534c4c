/*
 * Shows a contact screen with a collapsing toolbar and three tappable rows. The phone row dials a
 * fixed number, the email row opens a chooser of mail apps addressed to a fixed address, and the
 * web row opens the site in a browser. Layout, toolbar id and title come from the overrides the
 * base fragment asks for. Views are bound in onCreateView and released in onDestroyView.
 */
package com.fenberen.browniesmantends.fragments.drawer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberen.browniesmantends.R;
import com.fenberen.browniesmantends.fragments.BaseFragment;
import com.fenberen.browniesmantends.util.Logger;
import com.fenberen.browniesmantends.widget.RippleDrawable;
import com.fenberen.browniesmantends.widget.TextLeftIconWidget;

/**
 * A simple {@link BaseFragment} subclass.
 */
public class AboutUsFragment extends BaseFragment {
    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolbar;
    @Bind(R.id.txtPhone)
    TextLeftIconWidget txtPhone;
    @Bind(R.id.txtEmail1)
    TextLeftIconWidget txtEmail1;
    @Bind(R.id.txtWeb)
    TextLeftIconWidget txtWeb;


    public static AboutUsFragment newInstance() {
        return new AboutUsFragment();
    }

    public AboutUsFragment() {
        // Required empty public constructor
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The title goes on the collapsing toolbar rather than a plain toolbar, so it shrinks and
        // expands with the header.
        mCollapsingToolbar.setTitle(getString(getTitle()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        RippleDrawable.createRipple(txtEmail1,
                ContextCompat.getColor(mContext, R.color.ripple));
        RippleDrawable.createRipple(txtWeb,
                ContextCompat.getColor(mContext, R.color.ripple));
        RippleDrawable.createRipple(txtPhone,
                ContextCompat.getColor(mContext, R.color.ripple));
        // Binding fills the @Bind fields and routes clicks on the three rows to the @OnClick
        // methods below.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar_flexible_space_with_image;
    }

    @Override
    protected int getTitle() {
        return R.string.about_us;
    }

    @Override
    public boolean hasCustomToolbar() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_about_us;
    }


    @OnClick(R.id.txtWeb)
    public void onClickWebText()
    {
        goToWebsite();
    }

    @OnClick(R.id.txtPhone)
    public void onClickPhone() {
        makeCall("080000000000");
    }


    @OnClick(R.id.txtEmail1)
    public void onClickEmail1Text() {
        doShareEmail("info@cakeshop.example");
    }


    private void makeCall(String phone) {
        Logger.log(Log.INFO, "Making call to:" + phone);
        String sTel = "tel:" + phone.trim();
        // ACTION_CALL places the call at once instead of opening the dialer, which Android allows
        // only with the CALL_PHONE permission.
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse(sTel));
        startActivity(callIntent);
    }

    private void goToWebsite()
    {
        try {
            String sharerUrl  = "http://www.cakeshop.example";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
            startActivity(intent);
        } catch (Exception e) {
            Logger.log(Log.INFO, "web intent" + e.toString());
        }
    }

    private void doShareEmail(String email) {
        Intent send = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));

        startActivity(Intent.createChooser(send, "Share to Email..."));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

}
