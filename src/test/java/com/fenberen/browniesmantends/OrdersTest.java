/*
 * Tests the order list chosen from the drawer and the DetailOrderActivity it opens. Rows show the
 * logged-in user's transactions from the test server, an empty or failing answer toasts, the
 * detail's phone and email fields start call and mail intents, and the floating button with its
 * dialog marks an order verified on the server. openOrders logs in and picks the list entry, and
 * openOrder also waits for both rows before tapping one by position.
 */
package com.fenberen.browniesmantends;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class OrdersTest extends AppTest {

    /**
     * Logging in comes first so the drawer is created after the session exists; choose returns the
     * list fragment, whose view holds the RecyclerView.
     */
    private RecyclerView openOrders(String username, String password) throws Exception {
        logIn(username, password);
        DrawerActivity drawer = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        return (RecyclerView) choose(drawer, R.id.nav_list_order).getView().findViewById(R.id.simpleList);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private DetailOrderActivity openOrder(int position) throws Exception {
        RecyclerView list = openOrders("budi", "rahasia");
        // The test server holds two transactions for this user, and positions 0 and 1 in the tests
        // below rely on that order.
        waitFor(() -> list.getChildCount() == 2);
        tap(list, position);
        // The list's context is the drawer activity, which is the one expected to start the detail
        // screen.
        return opened((android.app.Activity) list.getContext(), DetailOrderActivity.class);
    }

    @Test
    public void listShowsMyTransactions() throws Exception {
        RecyclerView list = openOrders("budi", "rahasia");
        waitFor(() -> list.getChildCount() == 2);
        View row = list.getChildAt(0);
        assertEquals("01 Dec 2026 14:30:00", text(row, R.id.tvtransaksi_waktu));
        assertEquals("ID Tranksaksi : 101", text(row, R.id.tvtransaksi_id));
        assertEquals("Nama : Andi Wijaya", text(row, R.id.tvtransaksi_user));
        assertEquals("2", text(row, R.id.tvtransaksi_choco));
        assertEquals("1", text(row, R.id.tvtransaksi_tea));
        // The total is shown as rupiah, with dots grouping thousands and a comma before the two
        // decimals.
        assertEquals("Rp235.000,00", text(row, R.id.tvtransaksi_total));
    }

    @Test
    public void noTransactionsToastsNoOrder() throws Exception {
        // This user has no transactions on the test server, so the list answer is empty and the
        // screen toasts instead of adding rows.
        openOrders("sari", "manis");
        waitFor(() -> "Tidak ada order".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void httpErrorToastsError() throws Exception {
        logIn("budi", "rahasia");
        // Enabled after logIn, so only requests made from the drawer onward receive the error.
        serverAnswersWithError();
        DrawerActivity drawer = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        choose(drawer, R.id.nav_list_order);
        waitFor(() -> "Error saat mengambil data".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void tapOpensDetailWhoseRowsCallAndMail() throws Exception {
        // CALL_PHONE is granted up front so that the phone click can start the ACTION_CALL intent
        // the test reads.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        DetailOrderActivity detail = openOrder(0);
        assertEquals("Andi Wijaya", detail.txtdetailusername.getText().toString());
        assertEquals("Rp235.000,00", detail.txtdetailharga.getText().toString());
        assertEquals("Jl. Dago 20, Bandung", detail.txtdetailaddress.getText().toString());
        // The same order's time appears here as "2026-12-01 14:30", while the list row shows "01
        // Dec 2026 14:30:00".
        assertEquals("Tanggal Order : 2026-12-01 14:30", detail.txtdetaildate.getText().toString());
        assertEquals(View.VISIBLE, detail.txtBuktiTransfer.getVisibility());
        // The transfer image arrives after the texts, so the test waits for it instead of
        // asserting at once.
        waitFor(() -> detail.imgTransfer.getDrawable() != null);

        detail.txtdetailphone.performClick();
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:085711112222", call.getDataString());
        // Runs the main-looper work left by the call click before the email click.
        shadowOf(getMainLooper()).idle();
        detail.txtdetailemail.performClick();
        // The email click starts a chooser; its EXTRA_INTENT holds the mail intent, and the
        // scheme-specific part of its data is the address alone.
        Intent mail = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("andi@mail.example", mail.getData().getSchemeSpecificPart());
    }

    @Test
    public void orderWithoutTransferPhotoHidesItsLabel() throws Exception {
        // The order at position 1 has no transfer photo, so the label is GONE, not only empty.
        assertEquals(View.GONE, openOrder(1).txtBuktiTransfer.getVisibility());
    }

    @Test
    public void okayVerifiesTheOrderAndCloses() throws Exception {
        DetailOrderActivity detail = openOrder(1);
        detail.floating_action_button.performClick();
        // The accept button lives in the confirmation dialog that the floating button opens, so it
        // is found through the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnpesanorderacc).performClick();
        waitFor(detail::isFinishing);
        assertEquals("Transaksi terverifikasi", ShadowToast.getTextOfLatestToast());
        // server.data is the server's JSON store, and transaction index 1 is the order opened at
        // position 1; the verify call set its status to "1".
        JsonObject order = server.data.getAsJsonArray("transaksi").get(1).getAsJsonObject();
        assertEquals("1", order.get("transaksi_status").getAsString());
    }

    @Test
    public void httpErrorOnVerifyToastsAndStays() throws Exception {
        RecyclerView list = openOrders("budi", "rahasia");
        waitFor(() -> list.getChildCount() == 2);
        // Switched on only after the list has loaded, so the rows appear normally and the later
        // requests fail.
        serverAnswersWithError();
        tap(list, 1);
        DetailOrderActivity detail = opened((android.app.Activity) list.getContext(), DetailOrderActivity.class);
        detail.floating_action_button.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnpesanorderacc).performClick();
        waitFor(() -> "Not Found".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(detail.isFinishing());
    }
}
