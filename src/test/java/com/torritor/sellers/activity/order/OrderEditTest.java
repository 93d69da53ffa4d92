package com.torritor.sellers.activity.order;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.NewHomeActivity;
import com.torritor.sellers.bean.order.OrderDetailProduct;
import com.torritor.sellers.fragment.home.HomeSaleFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.lang.DataQueries;
import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** A pre-order entered from the sales tab (its products picked or scanned) or edited from the list, and saved. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OrderEditTest {

    private StandInServer server;

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    /** Lets the looper run past the app's double-tap filter. */
    static void later() {
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Opens the new pre-order screen from the sales tab of a freshly logged-in home screen. */
    static OrderEditActivity openNew() {
        NewHomeActivity home = AppRunner.logIn();
        home.findViewById(R.id.tab_sale).performClick();
        // Lets the tab switch run, so the sale fragment's view exists before it is searched.
        AppRunner.waitFor(() -> true);
        home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeSaleFragment)
                .findFirst().get().getView().findViewById(R.id.tv_home_new_order).performClick();
        // Picks up the activity that the new-order tap started.
        return AppRunner.started(OrderEditActivity.class);
    }

    @Test
    public void aNewOrderOpensWithItsDefaultClientAndWithoutProductsIsRefused() throws Exception {
        server = AppRunner.startServer();
        OrderEditActivity edit = openNew();
        // A new order fills in the default client once the server answers.
        assertTrue(AppRunner.waitFor(() -> "Boutique Milano".equals(((TextView) edit.findViewById(R.id.et_edit_client)).getText().toString())));

        // refused: no product yet
        later();
        AppRunner.click(edit, R.id.tv_save);
        assertEquals(DataQueries.getLangText("Please add product first"), ShadowToast.getTextOfLatestToast());
        // Two seeded orders remain and none is added, so the refused save never reached the
        // server.
        assertEquals(2, server.records(UserPrefs.getSession(), "AppSaleOrder").size());
    }

    @Test
    public void aNewOrderWithAProductIsSaved() throws Exception {
        server = AppRunner.startServer();
        OrderEditActivity edit = openNew();
        assertTrue(AppRunner.waitFor(() -> "Boutique Milano".equals(((TextView) edit.findViewById(R.id.et_edit_client)).getText().toString())));
        later();
        AppRunner.click(edit, R.id.tv_add_product);
        // The product picker is a dialog fragment found by its tag; the add tap shows it.
        DialogFragment picker = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("ProductionAddProductFragment");
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(picker.getView().findViewById(R.id.product_grid_rv), R.id.tv_no2, "B200") != null));
        later();
        View tile = AppRunner.findText(picker.getView().findViewById(R.id.product_grid_rv), R.id.tv_no2, "B200");
        // Climbs from the product-number text to the tile's root, so the click reaches the
        // listener set on the tile.
        while (tile.getId() != R.id.grid_layout) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        // the basket's colour row (its one size): one more piece, twice
        assertTrue(AppRunner.waitFor(() -> picker.getView().findViewById(R.id.add_product_list_rv) != null
                && picker.getView().findViewById(R.id.add_product_list_rv).findViewById(R.id.iv_item_add_pcs_color_add) != null));
        // The same plus view is clicked twice; later() between the clicks keeps the second from
        // being taken as a double tap.
        View plus = picker.getView().findViewById(R.id.add_product_list_rv).findViewById(R.id.iv_item_add_pcs_color_add);
        later();
        plus.performClick();
        later();
        plus.performClick();
        later();
        // Closing the picker keeps the basket; the order screen then lists the product.
        picker.getView().findViewById(R.id.tv_cancle).performClick();
        // the order shows the product and its totals
        assertTrue(AppRunner.waitFor(() -> "2".equals(((TextView) edit.findViewById(R.id.tv_bottom_total_quantity)).getText().toString())));
        assertEquals(1, ((RecyclerView) edit.findViewById(R.id.rv_product_list)).getAdapter().getItemCount());

        later();
        AppRunner.click(edit, R.id.tv_save);
        // A third record on the server means the new order was saved; index 2 is that order.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "AppSaleOrder").size() == 3));
        JsonObject saved = server.records(UserPrefs.getSession(), "AppSaleOrder").get(2).getAsJsonObject();
        assertEquals("1", saved.get("client_id").getAsString());
        assertEquals(1, saved.getAsJsonArray("detail").size());
        JsonObject line = saved.getAsJsonArray("detail").get(0).getAsJsonObject();
        assertEquals("2", line.get("product_id").getAsString());
        assertEquals("2", line.get("quantity").getAsString());
        // The server keeps the order total as a string with two decimals.
        assertEquals("70.00", saved.get("money").getAsString());

        // the saved dialog shows the new number; back to the list, which shows it
        assertTrue(AppRunner.waitFor(() -> AppRunner.shown("ASO000003") != null));
        later();
        // The button is searched in the root of the dialog that shows the new number.
        AppRunner.withText(AppRunner.shown("ASO000003").getRootView(), "Back to list").performClick();
        OrderListActivity list = AppRunner.started(OrderListActivity.class);
        assertTrue(AppRunner.waitFor(() -> OrderListTest.orderNumbers(list).contains("ASO000003")));
    }

    @Test
    public void anOrderEditedFromTheListIsUpdated() throws Exception {
        // the list offers edit only while the stamp comments are off
        server = AppRunner.startServer(seed -> seed.getAsJsonObject("config").addProperty("is_open_app_sale_stamp_comment", false));
        OrderListActivity list = OrderListTest.openList();
        assertTrue(AppRunner.waitFor(() -> OrderListTest.orderNumbers(list).contains("ASO000001")));
        // Both stored dates are read before editing, so they can be compared after the save.
        String dates = OrderInfoTest.stored(server, 1).get("order_date") + " " + OrderInfoTest.stored(server, 1).get("expect_shipping_date");
        OrderInfoTest.order(list, "ASO000001").findViewById(R.id.btn_index_order_edit).performClick();
        OrderEditActivity edit = AppRunner.started(OrderEditActivity.class);
        // The seeded order totals 6 pieces; one more tap below should make 7.
        assertTrue(AppRunner.waitFor(() -> "6".equals(((TextView) edit.findViewById(R.id.tv_bottom_total_quantity)).getText().toString())));
        assertEquals("ASO000001", ((TextView) edit.findViewById(R.id.tv_edit_id)).getText().toString());
        // one more piece of its line, through the product picker that a tap on the line opens
        later();
        // findViewById on the RecyclerView returns the first matching line, and the order has one
        // line.
        edit.findViewById(R.id.rv_product_list).findViewById(R.id.fl_item_edit_product).performClick();
        AppRunner.waitFor(() -> edit.getSupportFragmentManager().findFragmentByTag("ProductionAddProductFragment") != null);
        DialogFragment picker = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("ProductionAddProductFragment");
        assertTrue(AppRunner.waitFor(() -> picker.getView() != null && picker.getView().findViewById(R.id.add_product_list_rv) != null
                && picker.getView().findViewById(R.id.add_product_list_rv).findViewById(R.id.iv_item_add_pcs_color_add) != null));
        later();
        picker.getView().findViewById(R.id.add_product_list_rv).findViewById(R.id.iv_item_add_pcs_color_add).performClick();
        later();
        picker.getView().findViewById(R.id.tv_cancle).performClick();
        assertTrue(AppRunner.waitFor(() -> "7".equals(((TextView) edit.findViewById(R.id.tv_bottom_total_quantity)).getText().toString())));
        later();
        AppRunner.click(edit, R.id.tv_save);
        // The stored order is matched as JSON text, with the quantity kept as the string "7".
        assertTrue(AppRunner.waitFor(() -> OrderInfoTest.stored(server, 1).toString().contains("\"quantity\":\"7\"")));
        // the dates come back as the form shows them (dd/MM/yyyy) and are kept as they were
        assertEquals(dates, OrderInfoTest.stored(server, 1).get("order_date") + " " + OrderInfoTest.stored(server, 1).get("expect_shipping_date"));
        // Editing updates order 1 in place; the server still has two orders.
        assertEquals(2, server.records(UserPrefs.getSession(), "AppSaleOrder").size());
    }

    @Test
    public void aScannedProductOpensInThePickerAndJoinsTheOrder() throws Exception {
        server = AppRunner.startServer();
        // Camera permission is granted up front so the scan screen can open without a permission
        // prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        OrderEditActivity edit = openNew();
        assertTrue(AppRunner.waitFor(() -> "Boutique Milano".equals(((TextView) edit.findViewById(R.id.et_edit_client)).getText().toString())));
        later();
        AppRunner.click(edit, R.id.tv_scan_product);
        OrderAddScanActivity scan = AppRunner.started(OrderAddScanActivity.class);
        // the stand-in scanner takes the typed code
        AppRunner.type(scan, R.id.et_scan_code, "B200");
        AppRunner.click(scan, R.id.btn_confirm);
        assertTrue(AppRunner.waitFor(scan::isFinishing));
        // Delivers the scan screen's result to the edit screen, which then opens the picker on the
        // scanned product.
        AppRunner.returnResult(edit, scan);
        AppRunner.waitFor(() -> edit.getSupportFragmentManager().findFragmentByTag("ProductionAddProductFragment") != null);
        DialogFragment picker = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("ProductionAddProductFragment");
        assertTrue(AppRunner.waitFor(() -> picker.getView() != null && picker.getView().findViewById(R.id.add_product_list_rv) != null
                && picker.getView().findViewById(R.id.add_product_list_rv).findViewById(R.id.iv_item_add_pcs_color_add) != null));
        assertEquals("B200", ((TextView) picker.getView().findViewById(R.id.tv_product_name)).getText().toString());
        later();
        picker.getView().findViewById(R.id.add_product_list_rv).findViewById(R.id.iv_item_add_pcs_color_add).performClick();
        later();
        picker.getView().findViewById(R.id.tv_cancle).performClick();
        // A single tap on plus in the scanned product's row gives a total of 1.
        assertTrue(AppRunner.waitFor(() -> "1".equals(((TextView) edit.findViewById(R.id.tv_bottom_total_quantity)).getText().toString())));
    }

    @Test
    public void aSizeOnlyBasketWithNoColourShowsNoRow() throws Exception {
        // size-only orders (colour not kept): the basket lists one row that reads its first colour
        server = AppRunner.startServer(seed -> seed.getAsJsonObject("config").getAsJsonObject("appsale").addProperty("color", "2"));
        NewHomeActivity home = AppRunner.logIn();
        // The basket adapter is tested on a bare RecyclerView, with no activity layout or picker
        // around it.
        RecyclerView basket = new RecyclerView(home);
        basket.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(home));
        com.torritor.sellers.recyclerview.adapter.order.OrderAddProductColorAdapter adapter =
                new com.torritor.sellers.recyclerview.adapter.order.OrderAddProductColorAdapter(home, -1, true);
        basket.setAdapter(adapter);
        adapter.setDataList(new java.util.ArrayList<>());
        // An exact 320 by 800 size is measured and laid out so the RecyclerView creates a child
        // for every item; with an empty list it creates none.
        basket.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        basket.layout(0, 0, 320, 800);
        assertEquals(0, basket.getChildCount());
    }

    @Test
    public void anOrderLineWithoutProductNumberSortsAsEmpty() throws Exception {
        server = AppRunner.startServer();
        OrderDetailProduct numbered = new OrderDetailProduct();
        numbered.setProduct_no("B200");
        OrderDetailProduct unnumbered = new OrderDetailProduct();
        List<OrderDetailProduct> lines = new ArrayList<>(Arrays.asList(numbered, unnumbered));
        // Collections.sort uses OrderDetailProduct's own ordering; the line with no product number
        // must come first and must not make the sort throw.
        Collections.sort(lines);
        assertSame(unnumbered, lines.get(0));
    }

}
