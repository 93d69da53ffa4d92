/*
 * Checks three actions on production order PO000002 (product B200): printing it from its info
 * screen, sharing it from there, and turning its list row into a sale. openOrder reuses
 * ProductionListTest.openList and ProductionEditTest.row to reach that order's info screen. Each
 * test then watches either the records the server keeps for the logged-in session or the latest
 * toast.
 */
package com.torritor.sellers.activity.production;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.sale.SaleEditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A production order printed from its view reaches the cloud printer, shared it ends in the share's own message; turned to a sale, its lines are sold. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProductionPrintAndSaleTest {

    /**
     * Replaced in every setUp, so each test starts from the server's initial orders.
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

    /** Logs in and opens the B200 order's view from the production list, once it shows the order. */
    private static ProductionInfoActivity openOrder() {
        ProductionListActivity list = ProductionListTest.openList(AppRunner.logIn());
        RecyclerView rows = list.findViewById(R.id.rv_order_list);
        // The row is looked up by its product number rather than its position, and the lookup is
        // polled until the list has loaded.
        assertTrue(AppRunner.waitFor(() -> ProductionEditTest.row(rows, R.id.tv_product_no, "B200") != null));
        ProductionEditTest.row(rows, R.id.tv_product_no, "B200").findViewById(R.id.ll_data).performClick();
        ProductionInfoActivity info = AppRunner.started(ProductionInfoActivity.class);
        // The info screen fills its id after the order loads, so the wait ends only once PO000002
        // is shown.
        assertTrue(AppRunner.waitFor(() -> "PO000002".equals(((TextView) info.findViewById(R.id.tv_info_id)).getText().toString())));
        // Time is let pass before returning, so the caller's first tap is spaced from the row tap.
        ProductionEditTest.later();
        return info;
    }

    @Test
    public void aPrintedOrderReachesTheCloudPrinter() {
        ProductionInfoActivity info = openOrder();
        // The printer id must be set before the print tap, as the print reads it then.
        UserPrefs.setPrinterId("P1");
        info.findViewById(R.id.btn_title_right_print).performClick();
        // The print must leave a cloud_print record that names the order's view path with id 2.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "cloud_print").toString()
                .contains("ProductionOrder/view/id/2")));
    }

    @Test
    public void aSharedOrderEndsInTheMessageForTheMissingApp() {
        // the share reads the order's totals from the stand-in; neither WhatsApp nor WeChat is on this device
        ProductionInfoActivity info = openOrder();
        AppRunner.tap(info.findViewById(R.id.btn_title_right_whatsapp), false);
        assertTrue(AppRunner.waitFor(() -> "WhatsApp is not installed".equals(ShadowToast.getTextOfLatestToast())));
        ProductionEditTest.later();
        AppRunner.tap(info.findViewById(R.id.btn_title_right_share), false);
        assertTrue(AppRunner.waitFor(() -> "WeChat is not installed".equals(ShadowToast.getTextOfLatestToast())));
        // By the time the second toast shows, no dialog that the shares opened may still be
        // showing.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void anOrderTurnedToASaleIsSavedWithItsLines() {
        ProductionListActivity list = ProductionListTest.openList(AppRunner.logIn());
        RecyclerView rows = list.findViewById(R.id.rv_order_list);
        assertTrue(AppRunner.waitFor(() -> ProductionEditTest.row(rows, R.id.tv_product_no, "B200") != null));
        // The row's sale button is tapped, not its data area, so the sale edit screen opens
        // instead of the order's view.
        ProductionEditTest.row(rows, R.id.tv_product_no, "B200").findViewById(R.id.btn_index_order_sale).performClick();
        SaleEditActivity edit = AppRunner.started(SaleEditActivity.class);
        // The product count ends with 12, the order's quantity, once the order's lines have been
        // copied in.
        assertTrue(AppRunner.waitFor(() -> ((TextView) edit.findViewById(R.id.product_count_tv)).getText().toString().endsWith("12")));
        // The count taken before saving is also the index the new record will have.
        int before = server.records(UserPrefs.getSession(), "sale_order").size();
        ProductionEditTest.later();
        edit.findViewById(R.id.tv_save).performClick();
        // Exactly one more sale_order record must appear, so the new record lands at index before.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "sale_order").size() == before + 1));
        JsonObject sale = server.records(UserPrefs.getSession(), "sale_order").get(before).getAsJsonObject();
        // relation_id 2 ties the sale to production order id 2, the same id the print path
        // carries; client and quantity 12 follow the order.
        assertEquals("2", sale.get("relation_id").getAsString());
        assertEquals("2", sale.get("client_id").getAsString());
        assertEquals("12", sale.getAsJsonArray("detail").get(0).getAsJsonObject().get("quantity").getAsString());
    }
}
