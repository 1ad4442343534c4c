/*
 * Tests the password-recovery screen under Robolectric. A known username makes it toast the
 * address the mail went to and finish; an unknown name or a failing server leaves it open with a
 * toast; a malformed username gets a field error. Each case types into inpUsername and clicks
 * btnForgot, then idles the main looper for local checks or waits on a condition for the network
 * answer.
 */
package com.fenberen.browniesmantends;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ForgotActivityTest extends AppTest {

    /**
     * A new activity is built on each call, so field text, errors and finishing state from one
     * attempt do not reach the next. Idling the main looper runs what the click posted there,
     * which is enough for field errors but not for a server answer.
     */
    private ForgotActivity forgot(String username) {
        ForgotActivity activity = Robolectric.buildActivity(ForgotActivity.class).setup().get();
        activity.inpUsername.setText(username);
        activity.btnForgot.performClick();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @Test
    public void knownUsernameToastsItsEmailAndCloses() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.txtForgot.performClick();
        // Reaching the screen through LoginActivity's txtForgot link also checks that the link
        // starts ForgotActivity.
        ForgotActivity activity = opened(login, ForgotActivity.class);
        activity.inpUsername.setText("sari");
        activity.btnForgot.performClick();
        waitFor(activity::isFinishing);
        // Only the start of the toast is compared, so whatever follows the address does not affect
        // the test.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Sent \nTo sari@mail.example"));
    }

    @Test
    public void unknownUsernameOrHttpErrorToastsAndStays() throws Exception {
        ForgotActivity activity = forgot("joko");
        waitFor(() -> "Username tidak ditemukan".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        // Errors are switched on only after the first case, so "joko" is turned down by a normal
        // answer while "sari", accepted in the test above, fails only through the HTTP error.
        serverAnswersWithError();
        ForgotActivity again = forgot("sari");
        waitFor(() -> "Not Found".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void badUsernameShowsFieldError() {
        // "" breaks the empty rule, and "abc" has 3 characters, below the 4-10 range. "budi1" has
        // 5 characters, so it passes the length rule and is rejected only for its digit.
        assertEquals("username must not empty", forgot("").inpUsername.getError().toString());
        assertEquals("username must 4-10 characters", forgot("abc").inpUsername.getError().toString());
        ForgotActivity activity = forgot("budi1");
        assertEquals("username must be filled with alphabet", activity.inpUsername.getError().toString());
        assertFalse(activity.isFinishing());
    }
}
