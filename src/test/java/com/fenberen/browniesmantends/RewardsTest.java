/*
 * Tests the Reward tab in the drawer's Home section. Rewards from the server fill a grid and a tap
 * opens DetailPromoActivity, while an empty list, an unreachable host or an HTTP error keeps the
 * loading panel visible with a message. openRewardTab puts the base URL each test passes into the
 * api.base.url system property before the drawer is built, so the tests differ only in that
 * address or in the server's data.
 */
package com.fenberen.browniesmantends;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenberen.browniesmantends.fragments.drawer.home.RewardTabFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class RewardsTest extends AppTest {
    private DrawerActivity drawer;

    /** Logs in, chooses Home in the drawer and its Reward tab. */
    private View openRewardTab(String baseUrl) throws Exception {
        logIn("budi", "rahasia");
        // Set after logIn and before the drawer is built, so the login is not affected and the new
        // drawer is created with the chosen address already in place.
        System.setProperty("api.base.url", baseUrl);
        drawer = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        Fragment home = choose(drawer, R.id.nav_home);
        ((ViewPager) home.getView().findViewById(R.id.viewpager)).setCurrentItem(2);
        shadowOf(getMainLooper()).idle();
        // The tab is picked by type from Home's child fragments, and the AssertionError fails the
        // test if no such fragment was created.
        for (Fragment tab : home.getChildFragmentManager().getFragments()) {
            if (tab instanceof RewardTabFragment) {
                return tab.getView();
            }
        }
        throw new AssertionError("no Reward tab");
    }

    private static String loadText(View tab) {
        return ((TextView) tab.findViewById(R.id.txtLoadData)).getText().toString();
    }

    @Test
    public void rewardTabListsRewardsAndTapOpensPromo() throws Exception {
        View tab = openRewardTab(System.getProperty("api.base.url"));
        RecyclerView list = (RecyclerView) tab.findViewById(R.id.simpleGrid);
        // The server data holds two rewards, so child 1 is the second one, which the promo title
        // later shows as number 2.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("Voucher belanja untuk distributor terbaik",
                ((TextView) list.getChildAt(1).findViewById(R.id.txtproduct)).getText().toString());
        assertEquals(View.GONE, tab.findViewById(R.id.lyLoad).getVisibility());

        tap(list, 1);
        DetailPromoActivity promo = opened(drawer, DetailPromoActivity.class);
        assertEquals("Nomor : 2", ((android.support.design.widget.CollapsingToolbarLayout)
                promo.findViewById(R.id.collapsing_toolbar)).getTitle().toString());
        assertEquals("Voucher belanja untuk distributor terbaik", promo.tvpromotext.getText().toString());
        assertEquals("Mulai : 2026-12-15", promo.tvpromostart.getText().toString());
        assertEquals("Berakhir : 2027-01-15", promo.tvpromoend.getText().toString());
    }

    @Test
    public void noRewardsShowsMessage() throws Exception {
        // Replacing the "reward" array with an empty one makes the server answer with no rewards.
        server.data.add("reward", new com.google.gson.JsonArray());
        View tab = openRewardTab(System.getProperty("api.base.url"));
        waitFor(() -> "Tidak ada Hadiah untuk ditampilkan".equals(loadText(tab)));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.lyLoad).getVisibility());
    }

    @Test
    public void unreachableServerShowsErrorConnection() throws Exception {
        // Nothing is expected to listen on port 1 of the loopback address, so the request fails
        // without any HTTP answer.
        View tab = openRewardTab("http://127.0.0.1:1/");
        waitFor(() -> "Error connection".equals(loadText(tab)));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.lyLoad).getVisibility());
    }

    @Test
    public void httpErrorShowsErrorConnection() throws Exception {
        // The extra path segment makes requests end in an HTTP error, and the tab shows the same
        // message as for a connection failure.
        View tab = openRewardTab(System.getProperty("api.base.url") + "missing/");
        waitFor(() -> "Error connection".equals(loadText(tab)));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.lyLoad).getVisibility());
    }
}
