/*
 * Tests distributor sign-up. A valid form with a location fix adds a distributor on the test
 * server who can then log in, broken rules put errors on the fields, and a placeholder bank, a
 * taken username or an HTTP error leave the distributor list unchanged. fill sets every field,
 * varying only username, phone, email and bank index, then clicks btnRegister and idles the main
 * looper.
 */
package com.fenberen.browniesmantends;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class RegisterActivityTest extends AppTest {

    /**
     * The fixed password "kuekue" meets the password rules, which is why the broken-rules test
     * expects no error on inpPassword. bank is a spinner position, and position 0 is the
     * placeholder the screen refuses.
     */
    private static void fill(RegisterActivity activity, String username, String phone, String email, int bank) {
        activity.inpUsername.setText(username);
        activity.inpPassword.setText("kuekue");
        activity.inpFirstname.setText("Dewi");
        activity.inpLastname.setText("Kartika");
        activity.inpPhone.setText(phone);
        activity.inpEmail.setText(email);
        activity.inpAddress.setText("Jl. Braga 12, Bandung");
        activity.inpNorek.setText("9988776");
        activity.inpPemilikbank.setText("Dewi Kartika");
        activity.spinnerbank.setSelection(bank);
        activity.btnRegister.performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void goodFormRegistersDistributorWhoCanLogIn() throws Exception {
        // Location permission is granted before the login and register screens are built, and the
        // fix is given only after RegisterActivity has opened.
        grantLocation();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.txtRegister.performClick();
        RegisterActivity activity = opened(login, RegisterActivity.class);
        giveLocation(-6.9, 107.6);
        fill(activity, "dewi", "0812345678", "dewi@mail.example", 2);
        waitFor(activity::isFinishing);

        // Index 2 is the new entry, placed after the two distributors present at the start, as the
        // size checks in the other tests show.
        JsonObject dis = server.data.getAsJsonArray("distributor").get(2).getAsJsonObject();
        assertEquals("dewi", dis.get("dis_username").getAsString());
        assertEquals("Jl. Braga 12, Bandung", dis.get("dis_alamat").getAsString());
        assertEquals("dewi@mail.example", dis.get("dis_email").getAsString());
        // Spinner position 2 is stored as the bank name "BNI", and the latitude matches the fix
        // given above.
        assertEquals("BNI", dis.get("nama_bank").getAsString());
        assertEquals("-6.9", dis.get("disposisi_lat").getAsString());

        // Logging in with the new username and "kuekue" shows the server accepts the password it
        // stored at registration.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        again.inpUsername.setText("dewi");
        again.inpPassword.setText("kuekue");
        again.btnLogin.performClick();
        waitFor(again::isFinishing);
        opened(again, DrawerActivity.class);
    }

    @Test
    public void brokenRulesShowEveryErrorAndSendNothing() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // "de" has 2 characters, below 4; "0812" has 4 digits, below 10; "dewi@" has nothing after
        // the at sign. All three errors appear together, so checking goes on past the first
        // failing field.
        fill(activity, "de", "0812", "dewi@", 1);
        assertEquals("username must 4-10 characters", activity.inpUsername.getError().toString());
        assertEquals("phone must 10-13 characters", activity.inpPhone.getError().toString());
        assertEquals("it's not valid email format", activity.inpEmail.getError().toString());
        assertNull(activity.inpPassword.getError());
        // No progress dialog and an unchanged count of 2 distributors show the form was refused
        // before any request.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ProgressDialogFragment"));
        assertEquals(2, server.data.getAsJsonArray("distributor").size());
    }

    @Test
    public void placeholderBankOrTakenUsernameDoesNotRegister() throws Exception {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The placeholder bank is reported by a toast, not a field error, and no progress dialog
        // is added.
        fill(activity, "dewi", "0812345678", "dewi@mail.example", 0);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ProgressDialogFragment"));
        assertEquals("bank must be chosen", ShadowToast.getTextOfLatestToast());

        // The same activity is filled again with an existing username and a real bank. The server
        // refuses it, and the toast is the same "Registrasi gagal" text that the HTTP error case
        // shows.
        fill(activity, "budi", "0812345678", "dewi@mail.example", 1);
        waitFor(() -> "Registrasi gagal".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals(2, server.data.getAsJsonArray("distributor").size());
    }

    @Test
    public void httpErrorDoesNotRegister() throws Exception {
        serverAnswersWithError();
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        fill(activity, "dewi", "0812345678", "dewi@mail.example", 1);
        waitFor(() -> "Registrasi gagal".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}
