/*
 * Robolectric tests that drive the stock-in screens through their activities against a
 * StandInServer, then check the records the server holds. Each test logs in, reaches
 * StorageEditActivity from the all-functions menu or from a list row, and follows each screen it
 * starts by reading back the started intent with AppRunner.nextStarted and building that activity
 * from it. In paused looper mode posted work runs only when a test idles the main looper or waits
 * with AppRunner.waitFor, so those calls come before taps that need loaded data. setUp starts the
 * server and tearDown stops it, so each test begins with the two seeded stock-ins that
 * savesANewStockIn counts.
 */
package com.torritor.sellers.activity.storage;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.google.gson.JsonObject;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A new stock-in from all functions: adding a product lists the products to pick from; a product's
 * size row takes a piece, the form shows the line, and its save sends the stock-in to the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StorageEditActivityTest {

    /**
     * Set by setUp and read by the tests and tearDown. The last test stops it early, and tearDown
     * still calls AppRunner.stop on it.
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

    @Test
    public void savesANewStockIn() {
        // The menu is kept because the stock-in list at the end of this test is opened from it
        // too.
        AllFuncActivity menu = ProductActivityTest.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class);
        // The controller is kept so the edit screen can be paused, stopped and destroyed when the
        // test ends.
        ActivityController<StorageEditActivity> screen = AppRunner.open(menu, R.id.home_new_storage_text, StorageEditActivity.class);
        StorageEditActivity edit = screen.get();
        // Two seconds of main-looper time let the screen's start-up work and delayed posts finish
        // before the first tap.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // nothing added: the app's message, nothing sent
        AppRunner.click(edit, R.id.tv_save);
        // An always-true condition gives the looper one turn, so the toast from the save tap is
        // posted before it is read.
        AppRunner.waitFor(() -> true);
        assertEquals(app.lang.DataQueries.getLangText("Please add product first"), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Still two records, the seeded ones, so the empty save sent nothing to the server.
        assertEquals(2, server.records(UserPrefs.getSession(), "Instock").size());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        AppRunner.click(edit, R.id.tv_add_product);
        AppRunner.waitFor(() -> org.robolectric.Shadows.shadowOf(edit).peekNextStartedActivity() != null);
        // The add-product screen is built from the very intent the edit screen asked for, so it
        // gets that intent's extras.
        Intent addIntent = AppRunner.nextStarted(StorageAddProductActivity.class);
        assertNotNull(addIntent);
        StorageAddProductActivity add = Robolectric.buildActivity(StorageAddProductActivity.class, addIntent).setup().get();
        AppRunner.waitFor(() -> true);
        AppRunner.click(add, R.id.ll_filter_product);
        View root = add.getWindow().getDecorView();
        // The product rows come in after the filter tap, so the test waits for A100 before tapping
        // it.
        assertTrue(AppRunner.waitFor(() -> AppRunner.withText(root, "A100") != null));
        assertTrue(AppRunner.tap(AppRunner.withText(root, "A100"), false));
        // The size row's add icon exists only once the tapped product's detail is shown.
        assertTrue(AppRunner.waitFor(() -> root.findViewById(R.id.iv_item_add_pcs_add_size_add) != null));
        assertNotNull(AppRunner.withText(root, "100% cotton"));
        // One tap adds one piece, which is the quantity of 1 checked on the saved line below.
        root.findViewById(R.id.iv_item_add_pcs_add_size_add).performClick();
        AppRunner.waitFor(() -> true);
        AppRunner.click(add, R.id.submit_btn);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        AppRunner.click(add, R.id.btn_back);
        // Hands the add screen's result back to the edit screen, which then lists the picked line.
        AppRunner.returnResult(edit, add);
        // the form shows the line added (it opened empty, and empty forms hid the lines for good)
        assertTrue(AppRunner.waitFor(() -> AppRunner.withText(edit.findViewById(R.id.rv_product_list), "A100") != null));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        AppRunner.click(edit, R.id.tv_save);
        // The save is asynchronous: three records means the two seeded ones plus the new stock-in.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "Instock").size() == 3));
        // The new stock-in is the third record, and its number follows the held ones.
        assertEquals("IN000003", server.records(UserPrefs.getSession(), "Instock").get(2).getAsJsonObject().get("instock_no").getAsString());
        // The first line of the new record's detail array holds the picked product.
        JsonObject line = server.records(UserPrefs.getSession(), "Instock").get(2).getAsJsonObject().getAsJsonArray("detail").get(0).getAsJsonObject();
        assertEquals("1", line.get("product_id").getAsString());
        assertEquals(1, line.get("quantity").getAsDouble(), 0);
        // the unit price is the supplier's last stock-in price that the stand-in looked up
        assertEquals(6, line.get("price").getAsDouble(), 0);
        // saved without a warehouse, it is in the list (of the default warehouse); its view names the supplier its line carries
        StorageActivity list = ProductActivityTest.open(menu, R.id.home_storage_layout, StorageActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_storage_list);
        assertTrue(AppRunner.waitFor(() -> ProductActivityTest.rowTexts(rows, R.id.tv_item_storage_num).contains("IN000003")));
        AppRunner.nextStarted(Object.class);
        // The row is found by its number, not by its place in the list, so the test does not rely
        // on the list's order.
        rows.getChildAt(ProductActivityTest.rowTexts(rows, R.id.tv_item_storage_num).indexOf("IN000003")).findViewById(R.id.ll_storage_item).performClick();
        StorageInfoActivity info = AppRunner.started(StorageInfoActivity.class);
        assertTrue(AppRunner.waitFor(() -> AppRunner.withText(info.findViewById(R.id.rv_product_list), "Prato Knitting (€)") != null));
        // Ends the edit screen opened at the start so it does not outlive the test.
        screen.pause().stop().destroy();
    }

    @Test
    public void editsAStockInFromItsRow() {
        AllFuncActivity menu = ProductActivityTest.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class);
        StorageActivity list = ProductActivityTest.open(menu, R.id.home_storage_layout, StorageActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_storage_list);
        assertTrue(AppRunner.waitFor(() -> ProductActivityTest.rowTexts(rows, R.id.tv_item_storage_num).contains("IN000001")));
        AppRunner.nextStarted(Object.class);
        // The row index comes from the order numbers read from the visible rows.
        int at = ProductActivityTest.rowTexts(rows, R.id.tv_item_storage_num).indexOf("IN000001");
        rows.getChildAt(at).findViewById(R.id.tv_storage_item_edit).performClick();
        // A one-element array lets the wait's lambda keep the intent it found, since a lambda
        // cannot assign a local variable.
        Intent[] asked = new Intent[1];
        assertTrue(AppRunner.waitFor(() -> (asked[0] = AppRunner.nextStarted(StorageEditActivity.class)) != null));
        // setup() takes the activity through create, start and resume, so its loading starts at
        // once.
        ActivityController<StorageEditActivity> screen = Robolectric.buildActivity(StorageEditActivity.class, asked[0]).setup();
        StorageEditActivity edit = screen.get();
        assertTrue(AppRunner.waitFor(() -> "A100".equals(((TextView) edit.findViewById(R.id.tv_item_product_code)).getText().toString())));
        // The receipt number may fill in after the product line, so the test waits for it too
        // before asserting it.
        AppRunner.waitFor(() -> "RC-7001".equals(((TextView) edit.findViewById(R.id.et_receipt_number)).getText().toString()));
        assertEquals("RC-7001", ((TextView) edit.findViewById(R.id.et_receipt_number)).getText().toString());
        AppRunner.type(edit, R.id.et_receipt_number, "RC-7009");
        AppRunner.click(edit, R.id.tv_save);
        // The edit saves to the held first record, so the wait is on that record showing the new
        // receipt number.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "Instock").get(0).toString().contains("RC-7009")));
        JsonObject held = server.records(UserPrefs.getSession(), "Instock").get(0).getAsJsonObject();
        // Changing only the receipt number keeps both lines of the stock-in and the first line's
        // 20 pieces.
        assertEquals(2, held.getAsJsonArray("detail").size());
        assertEquals(20, held.getAsJsonArray("detail").get(0).getAsJsonObject().get("quantity").getAsDouble(), 0);
        screen.pause().stop().destroy();
    }

    @Test
    public void scansAProductIntoANewStockIn() {
        // The camera permission is granted on the application's shadow before the scan screen
        // opens.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        AllFuncActivity menu = ProductActivityTest.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class);
        ActivityController<StorageEditActivity> screen = AppRunner.open(menu, R.id.home_new_storage_text, StorageEditActivity.class);
        StorageEditActivity edit = screen.get();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        AppRunner.click(edit, R.id.tv_add_product);
        Intent[] asked = new Intent[1];
        assertTrue(AppRunner.waitFor(() -> (asked[0] = AppRunner.nextStarted(StorageAddProductActivity.class)) != null));
        ActivityController<StorageAddProductActivity> adding = Robolectric.buildActivity(StorageAddProductActivity.class, asked[0]).setup();
        // The scan button on the add screen starts StorageAddScanActivity, whose intent is read
        // back like the others.
        AppRunner.click(adding.get(), R.id.btn_scan);
        assertTrue(AppRunner.waitFor(() -> (asked[0] = AppRunner.nextStarted(StorageAddScanActivity.class)) != null));
        StorageAddScanActivity scan = Robolectric.buildActivity(StorageAddScanActivity.class, asked[0]).setup().get();
        // the stand-in scanner takes the typed code; A100 has stock from the held stock-ins
        AppRunner.type(scan, R.id.et_scan_code, "A100");
        AppRunner.click(scan, R.id.btn_confirm);
        // Confirming a typed code starts ProductInfoActivity. Its extras carry the product id and
        // the "add" tag checked below.
        assertTrue(AppRunner.waitFor(() -> (asked[0] = AppRunner.nextStarted(com.torritor.sellers.activity.product.ProductInfoActivity.class)) != null));
        assertEquals("1", asked[0].getStringExtra("product_id"));
        assertEquals("add", asked[0].getStringExtra("tag"));
        // its own page shows, not the opening-stock view's parts of the layout they share
        com.torritor.sellers.activity.product.ProductInfoActivity product = Robolectric.buildActivity(com.torritor.sellers.activity.product.ProductInfoActivity.class, asked[0]).setup().get();
        // fl_frame shows and the opening-stock number view stays hidden: both are parts of the
        // layout this screen shares.
        assertTrue(product.findViewById(R.id.fl_frame).isShown());
        assertFalse(product.findViewById(R.id.tv_begin_stock_no).isShown());
        // Both controllers the test built are ended, the add screen before the edit screen that
        // started it.
        adding.pause().stop().destroy();
        screen.pause().stop().destroy();
    }

    @Test
    public void aColourAddThatCannotBeSavedLeavesNoWaitBoxUp() {
        AllFuncActivity menu = ProductActivityTest.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class);
        StorageEditActivity edit = AppRunner.open(menu, R.id.home_new_storage_text, StorageEditActivity.class).get();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        AppRunner.click(edit, R.id.tv_add_product);
        Intent[] asked = new Intent[1];
        assertTrue(AppRunner.waitFor(() -> (asked[0] = AppRunner.nextStarted(StorageAddProductActivity.class)) != null));
        StorageAddProductActivity add = Robolectric.buildActivity(StorageAddProductActivity.class, asked[0]).setup().get();
        View root = add.getWindow().getDecorView();
        AppRunner.click(add, R.id.ll_filter_product);
        assertTrue(AppRunner.waitFor(() -> AppRunner.withText(root, "B200") != null));
        assertTrue(AppRunner.tap(AppRunner.withText(root, "B200"), false));
        assertTrue(AppRunner.waitFor(() -> root.findViewById(R.id.iv_item_add_pcs_add_size_add) != null));
        // the network is gone when White, picked in the colour and size picker, is saved to the linen dress
        server.stop();
        // Calls the result handler directly with the extras a colour and size pick returns: the
        // AddColorSize type, one colour id and an empty size array.
        add.onColorSizeResult(new Intent().putExtra("type", "AddColorSize").putExtra("dataColor", new long[]{2}).putExtra("dataSize", new long[0]));
        // The latest dialog is the wait box raised for that save. The test passes only once the
        // failed save has dismissed it.
        assertTrue(AppRunner.waitFor(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()));
    }
}
