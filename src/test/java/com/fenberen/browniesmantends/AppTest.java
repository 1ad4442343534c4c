package com.fenberen.browniesmantends;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.fenberen.browniesmantends.apiservice.ApiServices;
import com.fenberen.browniesmantends.network.RestController;
import com.fenberen.browniesmantends.object.Distributor;
import com.fenberen.browniesmantends.util.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.ApiStubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: a fresh stand-in server for each test, with the app pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ApiStubServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiStubServer();
        System.setProperty("api.base.url", server.start(0));
    }

    @After
    public void stopServer() {
        // Runs what is left, such as ButterKnife's re-enabling of clicks after the last one.
        shadowOf(getMainLooper()).idle();
        server.stop();
    }

    /** Points the screens opened from now on at a path the server doesn't know: each call gets a 404. */
    protected static void serverAnswersWithError() {
        System.setProperty("api.base.url", System.getProperty("api.base.url") + "missing/");
    }

    /** Logs in at the server as the app does, and keeps the session that LoginActivity keeps. */
    protected static void logIn(String username, String password) throws Exception {
        Distributor distributor = RestController.getRetrofit().create(ApiServices.class)
                .login(username, password).execute().body().getData_distributor().get(0);
        new SessionManager(RuntimeEnvironment.getApplication()).saveUser(distributor, password);
    }

    protected static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The phone's GPS gets a fix. */
    protected static void giveLocation(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        shadowOf(getMainLooper()).idle();
    }

    /** Opens the drawer and chooses the section, as a user does. */
    protected static Fragment choose(DrawerActivity drawer, int item) {
        ((DrawerLayout) drawer.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        ((NavigationView) drawer.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        shadowOf(getMainLooper()).idle();
        return drawer.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Taps the row at the position of a list, as a finger does. */
    protected static void tap(RecyclerView list, int position) {
        View row = list.getChildAt(position);
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Runs the main looper until the condition holds: the server answers on another thread. The
     * phone's (paused) clock moves on with it, for work that waits on it, such as Picasso's 200 ms
     * batching of the pictures it delivers.
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Checks that the activity opened the given screen, and starts it. */
    protected static <T extends Activity> T opened(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
