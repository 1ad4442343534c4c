/*
 * Tests the login screen. Correct credentials store a session and open DrawerActivity, a wrong
 * password or an HTTP error toasts and keeps the screen open, and empty fields are rejected before
 * anything is sent. The login helper builds a new activity, fills both fields, clicks btnLogin and
 * idles the main looper; the network cases then wait for finishing or for a toast.
 */
package com.fenberen.browniesmantends;

import com.fenberen.browniesmantends.util.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTest {

    private LoginActivity login(String username, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.inpUsername.setText(username);
        activity.inpPassword.setText(password);
        activity.btnLogin.performClick();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @Test
    public void rightPasswordKeepsSessionAndOpensDrawer() throws Exception {
        LoginActivity activity = login("budi", "rahasia");
        waitFor(activity::isFinishing);
        // A separate SessionManager on the same context reads back what the login left behind.
        // Index 0 holds the id "1" and index 7 the latitude "-6.9175", while the details map has
        // no password entry.
        SessionManager session = new SessionManager(activity);
        assertTrue(session.isLoggedIn());
        assertEquals("1", session.Get(0));
        assertEquals("budi", session.getDetails().get("user_username"));
        assertEquals("-6.9175", session.Get(7));
        assertNull(session.getDetails().get("user_password"));
        // Checked after the session, so a failed login is reported through the session assertions
        // before the started intent is looked at.
        opened(activity, DrawerActivity.class);
    }

    @Test
    public void wrongPasswordToastsServerMessageAndStays() throws Exception {
        LoginActivity activity = login("budi", "salah");
        // The wait accepts any toast and the exact text is compared afterwards, so a different
        // message fails with a text mismatch instead of a timeout.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Username atau password salah", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(new SessionManager(activity).isLoggedIn());
    }

    @Test
    public void httpErrorToastsAndStays() throws Exception {
        // Set before the click, so the login request itself receives the error answer.
        serverAnswersWithError();
        LoginActivity activity = login("budi", "rahasia");
        waitFor(() -> "Not Found".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyFieldShowsErrorAndSendsNothing() {
        LoginActivity activity = login("", "rahasia");
        assertEquals("username must not empty", activity.inpUsername.getError().toString());
        // A second new activity, so the password error comes from this attempt alone. The last two
        // checks apply only to it: no progress dialog fragment was added and no activity was
        // started.
        activity = login("budi", "");
        assertEquals("password must not empty", activity.inpPassword.getError().toString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ProgressDialogFragment"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
