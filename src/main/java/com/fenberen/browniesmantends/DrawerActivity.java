/*
 * Hosts a DrawerLayout whose NavigationView decides which section fragment fills R.id.content.
 * Each pick replaces the current section and closes the drawer; the logout entry instead clears
 * the session and finishes the activity. A section that carries its own toolbar calls
 * setupToolbar, which rebuilds the drawer toggle around that toolbar so its navigation icon opens
 * this drawer. On a fresh start Home is checked and shown; after recreation the fragment manager
 * restores the section that was showing.
 */
package com.fenberen.browniesmantends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.fenberen.browniesmantends.fragments.drawer.AboutUsFragment;
import com.fenberen.browniesmantends.fragments.drawer.HomeFragment;
import com.fenberen.browniesmantends.fragments.drawer.ListOrderFragment;
import com.fenberen.browniesmantends.fragments.drawer.PeluangUsahaFragment;
import com.fenberen.browniesmantends.fragments.drawer.PenawaranKUAFragment;
import com.fenberen.browniesmantends.fragments.drawer.SocialEventFragment;
import com.fenberen.browniesmantends.fragments.drawer.TestimoniFragment;
import com.fenberen.browniesmantends.fragments.drawer.UpdateStokFragment;
import com.fenberen.browniesmantends.util.SessionManager;

/**
 * Main screen: a navigation drawer over the sections, each a fragment swapped into the content.
 * The section's own toolbar becomes the action bar and opens the drawer.
 */
public class DrawerActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Holds at most one toggle as a listener at a time, because setupToolbar removes the old
     * toggle before adding the new one.
     */
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;
    private SessionManager mSessionManager;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.activity_drawer);
        // Used only by the logout entry below.
        mSessionManager = new SessionManager(this);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Runs only on a fresh start: after recreation the fragment manager restores the section
        // that was showing, and replacing it with Home here would drop it.
        if (savedState == null) {
            navigationView.setCheckedItem(R.id.nav_home);
            showFragment(HomeFragment.newInstance());
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        super.setupToolbar(toolbar);
        // Each section's toolbar gets its own toggle, so without this removal a toggle tied to a
        // toolbar that is gone would keep reacting to drawer slides.
        if (mDrawerToggle != null) {
            mDrawerLayout.removeDrawerListener(mDrawerToggle);
        }
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        // Sets the toggle's icon to match whether the drawer is open right now.
        mDrawerToggle.syncState();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // An id with no case here only closes the drawer.
        switch (item.getItemId()) {
            case R.id.nav_home:
                showFragment(HomeFragment.newInstance());
                break;
            case R.id.nav_list_order:
                showFragment(ListOrderFragment.newInstance());
                break;
            case R.id.nav_update_stok:
                showFragment(UpdateStokFragment.newInstance());
                break;
            case R.id.nav_testimoni:
                showFragment(TestimoniFragment.newInstance());
                break;
            case R.id.nav_peluang_usaha:
                showFragment(PeluangUsahaFragment.newInstance());
                break;
            case R.id.nav_penawaran_kua:
                showFragment(PenawaranKUAFragment.newInstance());
                break;
            case R.id.nav_social_event:
                showFragment(SocialEventFragment.newInstance());
                break;
            case R.id.nav_about_us:
                showFragment(AboutUsFragment.newInstance());
                break;
            case R.id.nav_logout:
                mSessionManager.logoutUser();
                // Finishing takes the drawer screen off the back stack, so Back cannot return to
                // it after logout.
                finish();
                break;
        }
        // Runs for every item, logout included.
        mDrawerLayout.closeDrawer(GravityCompat.START);
        // Returning true lets the NavigationView show the item as checked.
        return true;
    }

    private void showFragment(Fragment fragment) {
        // Replace drops whichever section was in R.id.content. Nothing is added to the back stack,
        // so Back leaves the activity instead of returning to the previous section. Commit is
        // asynchronous, so the new fragment is in place only after the main looper runs.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, DrawerActivity.class);
        context.startActivity(intent);
    }
}
