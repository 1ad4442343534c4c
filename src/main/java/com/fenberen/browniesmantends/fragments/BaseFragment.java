package com.fenberen.browniesmantends.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.fenberen.browniesmantends.DrawerActivity;
import com.fenberen.browniesmantends.R;

/**
 * Base of the drawer's sections and the home tabs: inflates getLayout() and binds its views, so a
 * subclass can use them right after super.onCreateView. A section with its own toolbar
 * (hasCustomToolbar) puts it up as the drawer's action bar with getTitle() as its title.
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (hasCustomToolbar()) {
            DrawerActivity activity = (DrawerActivity) getActivity();
            activity.setupToolbar((Toolbar) getView().findViewById(getToolbarId()));
            activity.setTitle(getTitle());
        }
    }

    protected abstract int getLayout();

    protected int getTitle() {
        return R.string.app_name;
    }

    protected int getToolbarId() {
        return R.id.toolbar;
    }

    public boolean hasCustomToolbar() {
        return false;
    }
}
