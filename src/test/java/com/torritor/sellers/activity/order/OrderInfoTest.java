package com.torritor.sellers.activity.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.production.ProductionEditActivity;
import com.torritor.sellers.activity.production.ProductionInfoActivity;
import com.torritor.sellers.activity.sale.SaleActivity;
import com.torritor.sellers.activity.sale.SaleEditActivity;
import com.torritor.sellers.activity.sale.SaleInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** One pre-order from the list: its view, print, deletion, a line marked finished, and its turn into a sales or production order. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OrderInfoTest {

    /**
     * Replaced for every test by setUp, so records written by one test never reach the next.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    /** The list item (order with its buttons and lines) that shows that order number. */
    static View order(OrderListActivity list, String orderNo) {
        // Waiting first guarantees that find below returns a view and not null; if the number
        // never shows, the assert fails here with a clear message.
        assertTrue(AppRunner.waitFor(() -> OrderListTest.orderNumbers(list).contains(orderNo)));
        // The match is the order-number text; the loop then climbs its parents until the first one
        // that holds the product-line list, which is the whole order item with its buttons.
        View found = find(list.getWindow().getDecorView(), orderNo);
        while (found.findViewById(R.id.rv_item_product_list) == null) found = (View) found.getParent();
        return found;
    }

    /**
     * Depth-first search that returns the first order-number TextView whose text equals the given
     * one, or null when no view in the tree matches.
     */
    private static View find(View v, String text) {
        // The id is checked before the cast, so the cast only ever applies to order-number views.
        if (v.getId() == R.id.tv_index_order_name && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        // Null here lets the caller's waitFor keep polling rather than fail on the first pass.
        return null;
    }

    /** The stored pre-order with that id. */
    static JsonObject stored(StandInServer server, int id) {
        // Linear scan of the session's AppSaleOrder records; no match returns null, which the
        // deletion test relies on to prove the record is gone.
        for (com.google.gson.JsonElement e : server.records(UserPrefs.getSession(), "AppSaleOrder")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void anOrderOpensWithItsClientDateAndTotalsAndPrints() {
        OrderListActivity list = OrderListTest.openList();
        // a cloud printer chosen in the print settings
        UserPrefs.setPrinterId("P1");
        // A tap on the item's top row opens the order's details, not one of its action buttons.
        order(list, "ASO000002").findViewById(R.id.ll_index_order_top).performClick();
        // Only a screen that was actually started is returned, so a click that opened nothing
        // fails here.
        OrderInfoActivity info = AppRunner.started(OrderInfoActivity.class);
        // The details load asynchronously, so the order number is polled before the other fields
        // are read once.
        assertTrue(AppRunner.waitFor(() -> "ASO000002".equals(((TextView) info.findViewById(R.id.tv_info_id)).getText().toString())));
        assertEquals("Boutique Milano", ((TextView) info.findViewById(R.id.tv_info_client)).getText().toString());
        // For ASO000002 the seed gives 13 pieces worth 156.00 across its lines.
        assertEquals("13", ((TextView) info.findViewById(R.id.tv_bottom_total_quantity)).getText().toString());
        assertEquals("156.00", ((TextView) info.findViewById(R.id.tv_bottom_price)).getText().toString());
        // its product lines, in the view's scroll
        assertTrue(AppRunner.shown("White") != null);
        OrderEditTest.later();
        info.findViewById(R.id.btn_title_right_print).performClick();
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "cloud_print").toString().contains("AppSaleOrder/view/id/2")));
        // a pre-order's print counts against no sales order (the count address is the sales orders')
        AppRunner.settle();
        // The second stored sales order must still lack a printing_times field, so the pre-order's
        // print never increased a sales order's print count.
        assertTrue(!server.records(UserPrefs.getSession(), "sale_order").get(1).toString().contains("printing_times"));
        // its share: the message's totals come from the stand-in; WhatsApp itself is not on this device
        OrderEditTest.later();
        info.findViewById(R.id.btn_title_right_whatsapp).performClick();
        // The share path ends in a toast because Robolectric's package manager has no WhatsApp
        // installed.
        assertTrue(AppRunner.waitFor(() -> "WhatsApp is not installed".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aDeletedOrderLeavesTheStandInAndTheList() {
        OrderListActivity list = OrderListTest.openList();
        // The delete button only asks; nothing is removed until the dialog is confirmed.
        order(list, "ASO000002").findViewById(R.id.btn_index_order_delete).performClick();
        // The condition already holds, so this call is kept only for the queued work it lets run
        // before the confirm dialog is read.
        AppRunner.waitFor(() -> true);
        // The latest dialog is the delete confirmation that the button just opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppRunner.waitFor(() -> OrderListTest.orderNumbers(list).equals(Arrays.asList("ASO000001"))));
        assertTrue(stored(server, 2) == null);
    }

    @Test
    public void aLineMarkedFinishedIsStored() {
        OrderListActivity list = OrderListTest.openList();
        // a finger swipes the order's line (below the order's own swipe row) and taps the button it shows
        View line = order(list, "ASO000001").findViewById(R.id.layout_index_product);
        AppRunner.swipe(line, false);
        AppRunner.waitFor(() -> true);
        // The button is found by its localized text, so the test follows the app's language table.
        assertTrue(AppRunner.tap(AppRunner.shown(app.lang.DataQueries.getLangText("done_order")), false));
        // the line is marked once the stand-in has the request (it comes back on another thread)
        assertTrue(AppRunner.waitFor(() -> stored(server, 1).getAsJsonArray("detail").toString().contains("\"is_finish\":\"1\"")));
    }

    @Test
    public void anOrderTurnedToASaleIsSavedWithItsLines() {
        OrderListActivity list = OrderListTest.openList();
        // ASO000001 has no sale yet, so its sale button opens the sale editor filled from its
        // lines.
        order(list, "ASO000001").findViewById(R.id.btn_index_order_sale).performClick();
        SaleEditActivity edit = AppRunner.started(SaleEditActivity.class);
        // The label is the localized prefix followed by the count, 6 pieces for ASO000001.
        assertTrue(AppRunner.waitFor(() -> (app.lang.DataQueries.getLangText("total quantity") + "6").equals(((TextView) edit.findViewById(R.id.product_count_tv)).getText().toString())));
        edit.findViewById(R.id.tv_save).performClick();
        // Two seeded sales orders plus the new one make 3, so index 2 below is the sale just
        // saved.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "sale_order").size() == 3));
        JsonObject sale = server.records(UserPrefs.getSession(), "sale_order").get(2).getAsJsonObject();
        // relation_id 1 ties the sale to pre-order id 1, and the client and line quantity are
        // copied over from it.
        assertEquals("1", sale.get("relation_id").getAsString());
        assertEquals("2", sale.get("client_id").getAsString());
        assertEquals("6", sale.getAsJsonArray("detail").get(0).getAsJsonObject().get("quantity").getAsString());

        // the saved dialog's List leads to the sales list, where the new sale opens with its lines
        assertTrue(AppRunner.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ll_list) != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_list).performClick();
        AppRunner.started(SaleActivity.class);
        // The new sale takes the next number after the two seeded ones.
        assertTrue(AppRunner.waitFor(() -> AppRunner.shown("SO000003") != null));
        assertTrue(AppRunner.tap(AppRunner.shown("SO000003"), false));
        SaleInfoActivity info = AppRunner.started(SaleInfoActivity.class);
        assertTrue(AppRunner.waitFor(() -> "6".equals(((TextView) info.findViewById(R.id.bottom_count_tv)).getText().toString())));
    }

    @Test
    public void anOrderTurnedToProductionIsSavedWithItsLines() {
        OrderListActivity list = OrderListTest.openList();
        // ASO000002 has no production order yet, so its button opens the editor rather than an
        // existing order.
        order(list, "ASO000002").findViewById(R.id.btn_index_order_production).performClick();
        ProductionEditActivity edit = AppRunner.started(ProductionEditActivity.class);
        assertTrue(AppRunner.waitFor(() -> "13".equals(((TextView) edit.findViewById(R.id.tv_bottom_total_quantity2)).getText().toString())));
        OrderEditTest.later();
        // the form's save button (the binding's btn_save field)
        edit.findViewById(R.id.btn_title_add).performClick();
        // Two seeded production orders plus the new one make 3; index 2 is the new record.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "ProductionOrder").size() == 3));
        JsonObject made = server.records(UserPrefs.getSession(), "ProductionOrder").get(2).getAsJsonObject();
        // The new record points back to pre-order id 2, and its two detail entries match that
        // order's two lines.
        assertEquals("2", made.get("relation_id").getAsString());
        assertEquals("2", made.get("relation_type").getAsString());
        assertEquals("1", made.get("client_id").getAsString());
        assertEquals(2, made.getAsJsonArray("detail").size());

        // the first pre-order has one already (the seed's PO000002): its button opens that order
        OrderEditTest.later();
        // The same button on ASO000001 opens the existing production order read-only, because the
        // seed already links one to it.
        order(list, "ASO000001").findViewById(R.id.btn_index_order_production).performClick();
        ProductionInfoActivity info = AppRunner.started(ProductionInfoActivity.class);
        assertTrue(AppRunner.waitFor(() -> "PO000002".equals(((TextView) info.findViewById(R.id.tv_info_id)).getText().toString())));
    }
}
