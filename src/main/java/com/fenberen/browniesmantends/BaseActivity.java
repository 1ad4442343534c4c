/*
 * Supplies shared plumbing for the app's screens: a toolbar installed as the support action bar,
 * access to the fragment manager, and short toasts. Subclasses call setupToolbar after inflating
 * their layout. Until then mActionBar stays null, so setTitle only updates the window title.
 */
package com.fenberen.browniesmantends;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

/**
 * Base activity to use actionbar and fragment manager
 *
 */
public class BaseActivity extends AppCompatActivity {

    protected static String ARG_TITLE = "TITLE";
    protected static String ARG_BG_RESOURCES = "BG_RESOURCES";
    protected ActionBar mActionBar = null;
    private Toolbar mToolbar;
    /**
     * Set to the activity itself so subclasses and their anonymous callbacks can pass it wherever
     * a Context is needed, such as for toasts and dialogs.
     */
    protected Context mContext = this;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
    }

    @Override
    public void setTitle(int title) {
        super.setTitle(title);
        // The null check lets setTitle run before setupToolbar without failing.
        if (mActionBar != null)
            mActionBar.setTitle(getString(title));
    }

    protected void setupToolbar(Toolbar toolbar) {
        setupToolbar(toolbar, null);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void setupToolbar(Toolbar toolbar, View.OnClickListener l) {
        mToolbar = toolbar;
        // Order matters: getSupportActionBar returns this toolbar only after setSupportActionBar
        // has installed it.
        setSupportActionBar(toolbar);
        mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setHomeButtonEnabled(true);
        }

        // With a null listener the toolbar keeps its default navigation handling, so the home item
        // reaches onOptionsItemSelected as android.R.id.home, which the detail screens handle.
        if (l != null)
            toolbar.setNavigationOnClickListener(l);
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    public ActionBar getBaseActionBar() {
        ActionBar actionbar = getSupportActionBar();

        assert actionbar != null;
        return actionbar;
    }

    public FragmentManager getBaseFragmentManager() {
        return super.getSupportFragmentManager();
    }

    protected void showStockToast(int message) {
        showStockToast(getString(message));
    }

    protected void showStockToast(String message) {
        Toast toast = Toast.makeText(mContext, message, Toast.LENGTH_SHORT);
        toast.show();
    }
}
