/*
 * Tests the Update Stok section of the drawer for the logged-in distributor. It loads two product
 * prices and stock counts into text fields and number pickers, saves edited values to the test
 * server, and leaves the form empty when the answer lacks the user's record, one product, or
 * fails. openSection waits until the chocolate price has text, while openSectionAndWaitForAnswer
 * waits until the progress dialog fragment is gone, which also covers answers that fill nothing.
 */
package com.fenberen.browniesmantends;

import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class UpdateStokTest extends AppTest {
    private DrawerActivity drawer;

    @Before
    public void openDrawer() throws Exception {
        // This user is distributor index 1 on the test server; product 0 of the record is the
        // chocolate one and product 1 the green tea one, as the saving test shows.
        logIn("sari", "manis");
        drawer = Robolectric.buildActivity(DrawerActivity.class).setup().get();
    }

    /** Chooses Update Stok and waits for the distributor's prices. */
    private View openSection() throws Exception {
        View section = choose(drawer, R.id.nav_update_stok).getView();
        // A non-empty price means the answer has been shown. A form that stays empty would make
        // this wait fail, which is why the empty-form tests use openSectionAndWaitForAnswer.
        waitFor(() -> text(section, R.id.inphargacoklat).length() > 0);
        return section;
    }

    private static String text(View section, int id) {
        return ((EditText) section.findViewById(id)).getText().toString();
    }

    private static NumberPicker picker(View section, int id) {
        return (NumberPicker) section.findViewById(id);
    }

    private static JsonObject produk(JsonObject dis, int i) {
        return dis.getAsJsonArray("dis_produk").get(i).getAsJsonObject();
    }

    @Test
    public void showsLoggedInDistributorsPricesAndStock() throws Exception {
        View section = openSection();
        assertEquals("75000", text(section, R.id.inphargacoklat));
        assertEquals("80000", text(section, R.id.inphargagreentea));
        assertEquals(5, picker(section, R.id.npCoklat).getValue());
        assertEquals(8, picker(section, R.id.npGreenTea).getValue());
        assertEquals(100, picker(section, R.id.npGreenTea).getMaxValue());
    }

    /** Chooses Update Stok and waits until the server's answer has been taken in. */
    private View openSectionAndWaitForAnswer() throws Exception {
        View section = choose(drawer, R.id.nav_update_stok).getView();
        waitFor(() -> drawer.getSupportFragmentManager().findFragmentByTag("ProgressDialogFragment") == null);
        return section;
    }

    @Test
    public void answerWithoutBothProductsOrWithoutTheUserLeavesFormEmptyAndSendsNothing() throws Exception {
        // With the second product removed, the answer holds only one product and the chocolate
        // price stays empty even though that product is still there.
        JsonObject sari = server.data.getAsJsonArray("distributor").get(1).getAsJsonObject();
        sari.getAsJsonArray("dis_produk").remove(1);
        assertEquals("", text(openSectionAndWaitForAnswer(), R.id.inphargacoklat));

        // Removing the whole record leaves the user absent from the answer, and the first
        // distributor's record stays at index 0.
        server.data.getAsJsonArray("distributor").remove(1);
        View section = openSectionAndWaitForAnswer();
        assertEquals("", text(section, R.id.inphargacoklat));
        ((EditText) section.findViewById(R.id.inphargacoklat)).setText("76000");
        ((EditText) section.findViewById(R.id.inphargagreentea)).setText("81000");
        section.findViewById(R.id.floating_action_button).performClick();
        shadowOf(getMainLooper()).idle();
        // No fragment tagged "dialog" and an unchanged "80000" on the first distributor's green
        // tea price show the click did not save anything for another record.
        assertNull(drawer.getSupportFragmentManager().findFragmentByTag("dialog"));
        assertEquals("80000", produk(server.data.getAsJsonArray("distributor").get(0).getAsJsonObject(), 1).get("harga").getAsString());
    }

    @Test
    public void httpErrorToastsAndLeavesFormEmpty() throws Exception {
        serverAnswersWithError();
        View section = openSectionAndWaitForAnswer();
        assertEquals("Not Found", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(section, R.id.inphargacoklat));
    }

    @Test
    public void answerAfterUserLeftIsDropped() throws Exception {
        // Both choices happen while this thread holds the server object's lock, so server code
        // that synchronizes on that object must wait until Home is shown. The wait after the block
        // then requires the progress dialog to be gone once that delayed answer has arrived.
        synchronized (server) {
            choose(drawer, R.id.nav_update_stok);
            choose(drawer, R.id.nav_home);
        }
        waitFor(() -> drawer.getSupportFragmentManager().findFragmentByTag("ProgressDialogFragment") == null);
    }

    @Test
    public void badPricesShowErrorsAndSendNothing() throws Exception {
        View section = openSection();
        ((EditText) section.findViewById(R.id.inphargacoklat)).setText("");
        ((EditText) section.findViewById(R.id.inphargagreentea)).setText("99");
        section.findViewById(R.id.floating_action_button).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("harga must not empty", ((EditText) section.findViewById(R.id.inphargacoklat)).getError().toString());
        assertEquals("harga isn't valid", ((EditText) section.findViewById(R.id.inphargagreentea)).getError().toString());
        // The user's green tea price on the server is still "80000", so nothing was saved.
        assertEquals("80000", produk(server.data.getAsJsonArray("distributor").get(1).getAsJsonObject(), 1).get("harga").getAsString());
    }

    @Test
    public void goodPricesAndStockAreSavedAndShownAgain() throws Exception {
        View section = openSection();
        ((EditText) section.findViewById(R.id.inphargacoklat)).setText("76000");
        ((EditText) section.findViewById(R.id.inphargagreentea)).setText("81000");
        // Both values are within the picker maximum of 100 seen above.
        picker(section, R.id.npCoklat).setValue(30);
        picker(section, R.id.npGreenTea).setValue(40);
        section.findViewById(R.id.floating_action_button).performClick();
        JsonObject sari = server.data.getAsJsonArray("distributor").get(1).getAsJsonObject();
        // The wait is keyed on the green tea stock, and the other saved values are checked once it
        // reads "40".
        waitFor(() -> produk(sari, 1).get("disproduk_stok").getAsString().equals("40"));
        assertEquals("76000", produk(sari, 0).get("harga").getAsString());
        assertEquals("81000", produk(sari, 1).get("harga").getAsString());
        assertEquals("30", produk(sari, 0).get("disproduk_stok").getAsString());

        // Going to Home and back means the next assertions read the section as it is shown again,
        // not the fields typed before.
        choose(drawer, R.id.nav_home);
        View again = openSection();
        assertEquals("76000", text(again, R.id.inphargacoklat));
        assertEquals(30, picker(again, R.id.npCoklat).getValue());
        assertEquals(40, picker(again, R.id.npGreenTea).getValue());
    }
}
