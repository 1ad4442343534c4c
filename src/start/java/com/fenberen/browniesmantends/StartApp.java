/*
 * The app's start command (see README.md): runs the app under Robolectric, its host here, from its
 * launcher, SplashActivity, against the stand-in server of stubs/, and follows each screen that it
 * opens: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
package com.fenberen.browniesmantends;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubserver.ApiStubServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiStubServer server = new ApiStubServer();
        System.setProperty("api.base.url", server.start(0));
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("Started " + screen.getClass().getSimpleName());
        Intent next;
        while (true) {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
            next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                break;
            }
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            System.out.println("Opened " + screen.getClass().getSimpleName());
        }
        System.out.println("Showing " + screen.getClass().getSimpleName());
        server.stop();
    }
}
