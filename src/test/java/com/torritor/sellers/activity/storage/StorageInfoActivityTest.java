/*
 * Covers the stock-in detail screen opened from the list, its print button and deleting a stock-in
 * from its row. The helper row finds a stock-in's position among the laid-out rows. The helper
 * view clicks that row, builds the detail activity from the intent the click started, and waits
 * until its number is shown. Results are checked both on screen and in the records StandInServer
 * keeps for the current session.
 */
package com.torritor.sellers.activity.storage;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.AllFuncActivity;
import com.torritor.sellers.activity.product.ProductActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Viewing a stock-in from the list, and deleting one from its row: the stand-in no longer holds it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StorageInfoActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    /**
     * Returns the position of the row showing that number, or -1 while no laid-out row shows it.
     * Callers use a result of 0 or more both as a presence check and as the child index passed to
     * getChildAt.
     */
    private static int row(RecyclerView rows, String no) {
        return ProductActivityTest.rowTexts(rows, R.id.tv_item_storage_num).indexOf(no);
    }

    /** Opens the stock-in numbered no from the stock-in list. */
    private static StorageInfoActivity view(StorageActivity list, String no) {
        RecyclerView rows = list.findViewById(R.id.rv_storage_list);
        // The list loads asynchronously, so the row must appear before its index is used.
        assertTrue(AppRunner.waitFor(() -> row(rows, no) >= 0));
        // Called once before the click so that the nextStarted call for StorageInfoActivity below
        // reads the intent this click starts.
        AppRunner.nextStarted(Object.class);
        rows.getChildAt(row(rows, no)).findViewById(R.id.ll_storage_item).performClick();
        // With the looper paused, the start may happen only after queued work runs, so the test
        // waits for an intent to be pending before building from it.
        assertTrue(AppRunner.waitFor(() -> org.robolectric.Shadows.shadowOf(list).peekNextStartedActivity() != null));
        // setup takes the built activity through create, start and resume, so its layout and
        // loading begin.
        StorageInfoActivity info = Robolectric.buildActivity(StorageInfoActivity.class, AppRunner.nextStarted(StorageInfoActivity.class)).setup().get();
        // The number field may show more than the bare number, so contains is used rather than
        // equality.
        assertTrue(AppRunner.waitFor(() -> ((TextView) info.findViewById(R.id.tv_storage_number)).getText().toString().contains(no)));
        return info;
    }

    /**
     * Logs in, opens the full menu through tv_more, then the stock-in list through its menu entry.
     */
    private static StorageActivity list() {
        AllFuncActivity menu = ProductActivityTest.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class);
        return ProductActivityTest.open(menu, R.id.home_storage_layout, StorageActivity.class);
    }

    @Test
    public void aStockInShowsItsLogistics() throws Exception {
        // The server started in setUp is replaced, because this test needs a changed seed.
        AppRunner.stop(server);
        // logistics on (instock_logistics_funds), and IN000001 brought by a logistics company for 12.50
        server = AppRunner.startServer(seed -> {
            // Turns on the instock_logistics_funds option so the detail screen has logistics data
            // to show.
            seed.getAsJsonObject("config").getAsJsonObject("instock").addProperty("instock_logistics_funds", "1");
            AppRunner.addRow(seed.getAsJsonObject("tables"), "company", "{\"id\": 9, \"comp_name\": \"Rapid Cargo\", \"comp_type\": 3, \"to_hide\": 1}");
            // The first Instock row is IN000001. It is linked to company 9, added just above, and
            // given a fee of 12.5.
            com.google.gson.JsonObject in = seed.getAsJsonObject("tables").getAsJsonArray("Instock").get(0).getAsJsonObject();
            in.addProperty("logistics_id", "9");
            in.addProperty("delivery_fee", "12.5");
        });
        StorageInfoActivity info = view(list(), "IN000001");
        assertTrue(AppRunner.waitFor(() -> "Rapid Cargo".equals(((TextView) info.findViewById(R.id.tv_logistics_company)).getText().toString())));
        // The fee is shown with two decimals, so the seeded 12.5 reads "12.50".
        assertEquals("12.50", ((TextView) info.findViewById(R.id.tv_fare)).getText().toString());
    }

    @Test
    public void viewsAStockInAndDeletesAnother() {
        StorageActivity list = list();
        RecyclerView rows = list.findViewById(R.id.rv_storage_list);
        // Viewing IN000001 first and finishing it leaves the list in front again for the delete.
        view(list, "IN000001").finish();

        rows.getChildAt(row(rows, "IN000002")).findViewById(R.id.tv_storage_item_delete).performClick();
        // A condition that holds at once is used here only to let queued work run, so the
        // confirmation dialog exists when it is read.
        AppRunner.waitFor(() -> true);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        confirm.findViewById(R.id.tv_confirm).performClick();
        // The server's own Instock records are checked, not just the screen. The seed had two, so
        // after the delete exactly one is left.
        assertTrue(AppRunner.waitFor(() -> !server.records(UserPrefs.getSession(), "Instock").toString().contains("IN000002")));
        assertEquals(1, server.records(UserPrefs.getSession(), "Instock").size());
        // The list must drop the deleted row and keep IN000001.
        assertTrue(AppRunner.waitFor(() -> row(rows, "IN000002") < 0 && row(rows, "IN000001") >= 0));
    }

    @Test
    public void aPrintedStockInReachesTheCloudPrinter() {
        AllFuncActivity menu = ProductActivityTest.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class);
        StorageActivity list = ProductActivityTest.open(menu, R.id.home_storage_layout, StorageActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_storage_list);
        assertTrue(AppRunner.waitFor(() -> row(rows, "IN000002") >= 0));
        // a cloud printer chosen in the print settings
        UserPrefs.setPrinterId("P1");
        AppRunner.nextStarted(Object.class);
        rows.getChildAt(row(rows, "IN000002")).findViewById(R.id.ll_storage_item).performClick();
        StorageInfoActivity info = AppRunner.started(StorageInfoActivity.class);
        assertTrue(AppRunner.waitFor(() -> ((TextView) info.findViewById(R.id.tv_storage_number)).getText().toString().contains("IN000002")));
        info.findViewById(R.id.btn_title_right_print).performClick();
        // The job recorded by the server must name the view path of stock-in id 2, the one shown
        // as IN000002.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "cloud_print").toString().contains("Instock/view/id/2")));
    }
}
