/*
 * Checks the drawer screen under Robolectric after logging in at the test server. The tests cover
 * each menu entry's section, toolbar and title, the home tabs and page URLs, the testimony grid,
 * the About Us intents, the dialog after recreation, and logout. AppTest's choose() opens the
 * drawer, picks the item and idles the main looper, so each fragment replace has committed before
 * R.id.content is read.
 */
package com.fenberen.browniesmantends;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.ImageView;

import com.fenberen.browniesmantends.fragments.dialog.AlertDialogFragment;
import com.fenberen.browniesmantends.fragments.drawer.AboutUsFragment;
import com.fenberen.browniesmantends.fragments.drawer.HomeFragment;
import com.fenberen.browniesmantends.fragments.drawer.ListOrderFragment;
import com.fenberen.browniesmantends.fragments.drawer.PeluangUsahaFragment;
import com.fenberen.browniesmantends.fragments.drawer.PenawaranKUAFragment;
import com.fenberen.browniesmantends.fragments.drawer.SocialEventFragment;
import com.fenberen.browniesmantends.fragments.drawer.TestimoniFragment;
import com.fenberen.browniesmantends.fragments.drawer.UpdateStokFragment;
import com.fenberen.browniesmantends.util.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DrawerActivityTest extends AppTest {
    private DrawerActivity drawer;

    /**
     * Each test gets a fresh activity after a session has been saved; setup() runs it to resumed
     * with no saved state, so Home is already showing.
     */
    @Before
    public void openDrawerActivity() throws Exception {
        logIn("budi", "rahasia");
        drawer = Robolectric.buildActivity(DrawerActivity.class).setup().get();
    }

    /**
     * assertSame proves the toolbar installed by the activity is the exact view from the chosen
     * fragment, which shows that BaseFragment used that section's toolbar id; the title check
     * covers its getTitle.
     */
    private void assertSection(int item, Class<?> section, int toolbar, int title) {
        Fragment fragment = choose(drawer, item);
        assertEquals(section, fragment.getClass());
        assertSame(fragment.getView().findViewById(toolbar), drawer.getToolbar());
        assertEquals(drawer.getString(title), drawer.getTitle().toString());
    }

    @Test
    public void alertDialogGoesWhenTheScreenIsRecreated() {
        // Uses its own controller instead of the shared field because the test must call recreate
        // on it.
        ActivityController<DrawerActivity> controller = Robolectric.buildActivity(DrawerActivity.class).setup();
        AlertDialogFragment alert = AlertDialogFragment.newInstance();
        alert.setDialog(new AlertDialog.Builder(controller.get()).setMessage("Halo").create());
        alert.showAllowStateLoss(controller.get().getSupportFragmentManager());
        // Lets the show transaction commit before recreating, so the dialog really is present when
        // recreation starts.
        shadowOf(getMainLooper()).idle();
        controller.recreate();
        shadowOf(getMainLooper()).idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.TAG));
    }

    @Test
    public void drawerOpensEachSectionWithItsToolbarAndTitle() {
        Menu menu = ((NavigationView) drawer.findViewById(R.id.nav_view)).getMenu();
        String[] titles = {"Home", "List Order", "Update Stok", "Testimoni", "Peluang Usaha",
                "Penawaran KUA", "Social Event", "About Us", "Log out"};
        // Nine entries, checked in menu order, logout included.
        assertEquals(titles.length, menu.size());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], menu.getItem(i).getTitle().toString());
        }
        // setup alone shows Home, through the savedState == null branch in onCreate.
        assertEquals(HomeFragment.class, drawer.getSupportFragmentManager().findFragmentById(R.id.content).getClass());
        assertSection(R.id.nav_list_order, ListOrderFragment.class, R.id.toolbar, R.string.list_order);
        assertSection(R.id.nav_update_stok, UpdateStokFragment.class, R.id.toolbar_flexible_space_with_image, R.string.update_stok);
        assertSection(R.id.nav_testimoni, TestimoniFragment.class, R.id.toolbar_tabbar, R.string.testimony);
        assertSection(R.id.nav_peluang_usaha, PeluangUsahaFragment.class, R.id.toolbar, R.string.peluang_usaha);
        assertSection(R.id.nav_penawaran_kua, PenawaranKUAFragment.class, R.id.toolbar, R.string.penawaran_kua);
        assertSection(R.id.nav_social_event, SocialEventFragment.class, R.id.toolbar, R.string.social_event);
        assertSection(R.id.nav_about_us, AboutUsFragment.class, R.id.toolbar_flexible_space_with_image, R.string.about_us);
        // Home comes last so the test also checks that the tab toolbar comes back after other
        // sections have replaced it.
        assertSection(R.id.nav_home, HomeFragment.class, R.id.toolbar_tabbar, R.string.home);
    }

    private static String pageOf(Fragment fragment) {
        // Each page section holds a WebView with id wvHistory; this reads the last URL loaded into
        // it.
        return shadowOf((WebView) fragment.getView().findViewById(R.id.wvHistory)).getLastLoadedUrl();
    }

    @Test
    public void homeTabsAndInfoSectionsLoadTheirPages() {
        Fragment home = choose(drawer, R.id.nav_home);
        ViewPager pager = (ViewPager) home.getView().findViewById(R.id.viewpager);
        assertEquals("Info", pager.getAdapter().getPageTitle(0));
        assertEquals("History", pager.getAdapter().getPageTitle(1));
        assertEquals("Reward", pager.getAdapter().getPageTitle(2));
        // Only the first two tabs exist: the pager builds the current page and one neighbour, so
        // Reward at position 2 is not created yet.
        assertEquals("file:///android_asset/info.html", pageOf(home.getChildFragmentManager().getFragments().get(0)));
        assertEquals("file:///android_asset/history.html", pageOf(home.getChildFragmentManager().getFragments().get(1)));

        assertEquals("file:///android_asset/peluang_usaha.html", pageOf(choose(drawer, R.id.nav_peluang_usaha)));
        assertEquals("file:///android_asset/penawaran_kua.html", pageOf(choose(drawer, R.id.nav_penawaran_kua)));
        assertEquals("file:///android_asset/social_event.html", pageOf(choose(drawer, R.id.nav_social_event)));
    }

    @Test
    public void testimoniShowsFifteenImagesInTwoColumns() {
        RecyclerView grid = (RecyclerView) choose(drawer, R.id.nav_testimoni).getView().findViewById(R.id.simpleGrid);
        assertEquals(15, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Child 0 is the cell at position 0, since the grid has not been scrolled.
        ImageView first = (ImageView) grid.getChildAt(0);
        assertEquals(R.drawable.testi_1, shadowOf(first.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aboutUsRowsCallOpenTheSiteAndMail() {
        Fragment about = choose(drawer, R.id.nav_about_us);
        about.getView().findViewById(R.id.txtPhone).performClick();
        // getNextStartedActivity removes the intent it returns, so each click is checked on its
        // own.
        Intent call = shadowOf(drawer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:080000000000", call.getDataString());

        // Idling lets ButterKnife re-enable clicks after the previous one; without it the next
        // performClick is ignored.
        shadowOf(getMainLooper()).idle();
        about.getView().findViewById(R.id.txtWeb).performClick();
        Intent web = shadowOf(drawer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://www.cakeshop.example", web.getDataString());

        shadowOf(getMainLooper()).idle();
        about.getView().findViewById(R.id.txtEmail1).performClick();
        Intent chooser = shadowOf(drawer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The mail intent sits inside a chooser, in its EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("info@cakeshop.example", mail.getData().getSchemeSpecificPart());
    }

    @Test
    public void logOutKeepsOnlyPositionAndGoesToLogin() {
        choose(drawer, R.id.nav_logout);
        SessionManager session = new SessionManager(drawer);
        assertFalse(session.isLoggedIn());
        // Logout clears the login flag and entry 0 but leaves entry 7 as it was, so the session is
        // cleared only in part.
        assertNull(session.Get(0));
        assertEquals("-6.9175", session.Get(7));
        // Comes from the finish() call in the logout branch.
        assertTrue(drawer.isFinishing());
        opened(drawer, LoginActivity.class);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Moving the main looper on 1.5 s lets the splash's delayed work run, and after logout it
        // leads to LoginActivity.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        opened(splash, LoginActivity.class);
    }
}
