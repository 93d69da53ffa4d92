/*
 * Runs one test through three row actions on the production list in turn, each on the server data
 * the previous step left. It opens the A100 order's view (PO000001) and closes it, marks that
 * product's lines finished, then deletes the B200 order through its confirm dialog. Each change is
 * confirmed in the ProductionOrder records the server keeps for the session.
 */
package com.torritor.sellers.activity.production;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A production order's row: its view shows the order, "done" marks its lines finished, delete removes it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProductionRowActionsTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    @Test
    public void viewFinishAndDelete() {
        ProductionListActivity list = ProductionListTest.openList(AppRunner.logIn());
        RecyclerView rows = list.findViewById(R.id.rv_order_list);
        assertTrue(AppRunner.waitFor(() -> ProductionEditTest.row(rows, R.id.tv_product_no, "A100") != null));

        // the order's view
        ProductionEditTest.row(rows, R.id.tv_product_no, "A100").findViewById(R.id.ll_data).performClick();
        // A one-element array lets the lambda below store the intent, since a captured local must
        // be effectively final.
        android.content.Intent[] opened = new android.content.Intent[1];
        // The assignment sits inside the condition, so polling stops at the first started
        // ProductionInfoActivity intent, and that intent is kept.
        assertTrue(AppRunner.waitFor(() -> (opened[0] = AppRunner.nextStarted(ProductionInfoActivity.class)) != null));
        ActivityController<ProductionInfoActivity> info = Robolectric.buildActivity(ProductionInfoActivity.class, opened[0]).setup();
        AppRunner.waitFor(() -> true);
        assertEquals("PO000001", ((TextView) info.get().findViewById(R.id.tv_info_id)).getText().toString());
        // The view is paused, stopped and destroyed before the list rows are used again.
        info.pause().stop().destroy();

        // done: all lines of the product finished at the stand-in, the row then offers undo
        ProductionEditTest.later();
        ProductionEditTest.row(rows, R.id.tv_product_no, "A100").findViewById(R.id.btn_index_product_finish).performClick();
        assertTrue(AppRunner.waitFor(() -> {
            // The first ProductionOrder record is checked, and every one of its detail lines must
            // have is_finish "1"; an empty detail array passes.
            for (JsonElement d : server.records(UserPrefs.getSession(), "ProductionOrder").get(0).getAsJsonObject().getAsJsonArray("detail")) {
                if (!"1".equals(d.getAsJsonObject().get("is_finish").getAsString())) return false;
            }
            return true;
        }));

        // delete, confirmed: the order leaves the stand-in and the list
        ProductionEditTest.later();
        // The B200 row is captured before the tap, as the list changes once the delete goes
        // through.
        View b200 = ProductionEditTest.row(rows, R.id.tv_product_no, "B200");
        b200.findViewById(R.id.btn_index_order_delete).performClick();
        // The result is not checked; the next line expects the confirm dialog to be the latest
        // one, and fails if no dialog was shown.
        AppRunner.waitFor(() -> true);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Both the record count and the list must change: one order left at the server and no B200
        // row shown.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "ProductionOrder").size() == 1
                && ProductionEditTest.row(rows, R.id.tv_product_no, "B200") == null));
    }
}
