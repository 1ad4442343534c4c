/*
 * Tests the splash screen. Without a session it pauses and then opens LoginActivity and finishes;
 * with a session and location permission it stores the fix in the session, reports it to the
 * server and opens DrawerActivity, and if that report fails it toasts and stays.
 */
package com.fenberen.browniesmantends;

import com.fenberen.browniesmantends.util.SessionManager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppTest {

    @Test
    public void withoutSessionOpensLoginAfterPause() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing starts after 1400 ms, and LoginActivity is open 100 ms later at 1500 ms, so the
        // pause ends somewhere in that span.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        opened(splash, LoginActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withSessionStoresFixAndReportsItThenOpensDrawer() throws Exception {
        logIn("budi", "rahasia");
        grantLocation();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        giveLocation(-6.95, 107.65);
        waitFor(splash::isFinishing);

        // Indexes 7 and 8 of the session hold latitude and longitude, and the same fix also
        // reached the first distributor's record on the server.
        SessionManager session = new SessionManager(splash);
        assertEquals("-6.95", session.Get(7));
        assertEquals("107.65", session.Get(8));
        JsonObject budi = server.data.getAsJsonArray("distributor").get(0).getAsJsonObject();
        assertEquals("-6.95", budi.get("disposisi_lat").getAsString());
        assertEquals("107.65", budi.get("disposisi_lng").getAsString());
        opened(splash, DrawerActivity.class);
    }

    @Test
    public void httpErrorOnLocationReportToastsAndStays() throws Exception {
        logIn("budi", "rahasia");
        grantLocation();
        // Enabled after logIn, so the session exists and only the location report fails.
        serverAnswersWithError();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        giveLocation(-6.95, 107.65);
        waitFor(() -> "Not Found".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(splash.isFinishing());
    }
}
