package com.torritor.sellers.activity.clothAndAccessory;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.AllFuncActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Cloth stock documents made on the phone: the server keeps them with their lines. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ClothEditTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Bergamo Buttons alone supplies the accessory class (2): Prato Knitting, the default supplier of its seeded
        // accessories, is left out of it, so an accessory has no default supplier and the app asks for one
        server = AppRunner.startServer(seed -> seed.getAsJsonObject("tables").getAsJsonArray("factory_class_info")
                .asList().removeIf(r -> r.getAsJsonObject().get("factory_id").getAsInt() == 3
                        && r.getAsJsonObject().get("factory_class_id").getAsInt() == 2));
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    /** Picks the material with that name in the open picker and adds the quantity to its first colour with that plus. */
    static View pick(ClothEditActivity edit, String name, int plus, int quantity) {
        AppRunner.click(edit, R.id.tv_edit_add_product);
        View picker = ((DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("ClothSelectFragment")).getDialog()
                .getWindow().getDecorView();
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(picker, R.id.title_tv, name) != null));
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        View row = AppRunner.findText(picker, R.id.title_tv, name);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.grid_layout).performClick();
        assertTrue(AppRunner.waitFor(() -> picker.findViewById(R.id.add_product_list_rv) != null
                && ((RecyclerView) picker.findViewById(R.id.add_product_list_rv)).getChildCount() > 0));
        RecyclerView colours = picker.findViewById(R.id.add_product_list_rv);
        for (int i = 0; i < quantity; i++) {
            colours.getChildAt(0).findViewById(plus).performClick();
        }
        return picker;
    }

    @Test
    public void thePickerClosedRightAfterAPickStaysClosed() {
        AllFuncActivity menu = AppRunner.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class).get();
        ClothEditActivity edit = AppRunner.open(menu, R.id.tv_home_cloth_add, ClothEditActivity.class).get();
        AppRunner.click(edit, R.id.tv_edit_add_product);
        View picker = ((DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("ClothSelectFragment")).getDialog()
                .getWindow().getDecorView();
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(picker, R.id.title_tv, "Cotton jersey") != null));
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        View row = AppRunner.findText(picker, R.id.title_tv, "Cotton jersey");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // the jersey picked, then Cancel at once
        row.findViewById(R.id.grid_layout).performClick();
        picker.findViewById(R.id.tv_cancle).performClick();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(edit.getSupportFragmentManager().findFragmentByTag("ClothSelectFragment") == null);
    }

    @Test
    public void stockInIsSaved() {
        AllFuncActivity menu = AppRunner.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class).get();
        ClothEditActivity edit = AppRunner.open(menu, R.id.tv_home_cloth_add, ClothEditActivity.class).get();
        View picker = pick(edit, "Cotton jersey", R.id.iv_new_add, 3);
        picker.findViewById(R.id.btn_save).performClick();
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "ClothInstock").size() == 3));
        JsonObject saved = server.records(UserPrefs.getSession(), "ClothInstock").get(2).getAsJsonObject();
        JsonObject line = saved.getAsJsonArray("detail").get(0).getAsJsonObject();
        assertEquals("1", line.get("cloth_id").getAsString());
        assertEquals("3", line.get("quantity").getAsString());
        // the saved dialog shows the number the server gave
        assertTrue(AppRunner.waitFor(() -> AppRunner.windows().stream().anyMatch(w -> AppRunner.withText(w, "CI000003") != null)));
    }

    @Test
    public void savingWithoutAQuantityAsksForCloth() {
        AllFuncActivity menu = AppRunner.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class).get();
        ClothEditActivity edit = AppRunner.open(menu, R.id.tv_home_cloth_add, ClothEditActivity.class).get();
        pick(edit, "Cotton jersey", R.id.iv_new_add, 0).findViewById(R.id.btn_save).performClick();
        AppRunner.waitFor(() -> true);
        assertEquals("Please add the cloth first", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.records(UserPrefs.getSession(), "ClothInstock").size());
    }

    /**
     * Opens a new document from the cloth list's tab, saves it with the quantity of jersey in its first colour, waits
     * for the sync after the save to bring that colour's stock, checks the stock list's total for jersey, and returns
     * the quantity of the line the server holds.
     */
    private String saveFromTab(int tab, int plus, int quantity, String number, String colour, String stock, String total) {
        AllFuncActivity menu = AppRunner.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class).get();
        ClothListActivity list = AppRunner.open(menu, R.id.tv_home_cloth_list, ClothListActivity.class).get();
        AppRunner.click(list, tab);
        AppRunner.nextStarted(Object.class);
        AppRunner.click(list, R.id.add_btn);
        ClothEditActivity edit = AppRunner.started(ClothEditActivity.class);
        pick(edit, "Cotton jersey", plus, quantity).findViewById(R.id.btn_save).performClick();
        assertTrue(AppRunner.waitFor(() -> AppRunner.windows().stream().anyMatch(w -> AppRunner.withText(w, number) != null)));
        AppRunner.waitFor(() -> stock.equals(app.lang.DataQueries.getMaterialQuantity("1", colour, "1", true)));
        ClothStockListActivity stocks = AppRunner.open(menu, R.id.tv_home_cloth_stock, ClothStockListActivity.class).get();
        assertTrue(AppRunner.waitFor(() -> total.equals(ClothStockListTest.quantity(stocks.findViewById(R.id.recyclerview3), "Cotton jersey"))));
        com.google.gson.JsonArray held = server.records(UserPrefs.getSession(), tab == R.id.tv_stock_out ? "ClothOutstock" : "ClothAdjust");
        return held.get(1).getAsJsonObject().getAsJsonArray("detail").get(0).getAsJsonObject().get("quantity").getAsString();
    }

    @Test
    public void stockOutLowersTheMaterialStock() {
        // jersey in black: 120 in, 30 out
        assertEquals("4", saveFromTab(R.id.tv_stock_out, R.id.iv_new_add, 4, "CO000002", "1", "86", "86"));
    }

    @Test
    public void adjustmentTakesItsSignedQuantity() {
        // an adjustment keeps a quantity below zero (a stock-out's would be 0); the first row is jersey without colour
        assertEquals("-2", saveFromTab(R.id.tv_stock_adjust, R.id.iv_new_sub, 2, "CA000002", "0", "-2", "88"));
    }

    @Test
    public void accessoryStockInTakesTheSupplierPicked() {
        AllFuncActivity menu = AppRunner.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class).get();
        ClothEditActivity edit = AppRunner.open(menu, R.id.tv_home_accessory_add, ClothEditActivity.class).get();
        // an accessory's row has a quantity only
        View picker = pick(edit, "Metal button", R.id.iv_num_add, 2);
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        picker.findViewById(R.id.btn_save).performClick();
        // no default supplier of the accessory's class: the app asks for one
        assertTrue(AppRunner.waitFor(() -> AppRunner.windows().stream().anyMatch(w -> AppRunner.withText(w, "Bergamo Buttons") != null)));
        AppRunner.tap(AppRunner.windows().stream().map(w -> AppRunner.withText(w, "Bergamo Buttons")).filter(v -> v != null).findFirst().get(), false);
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "AccessoryInstock").size() == 3));
        JsonObject saved = server.records(UserPrefs.getSession(), "AccessoryInstock").get(2).getAsJsonObject();
        assertEquals("AI000003", saved.get("accessory_instock_no").getAsString());
        JsonObject line = saved.getAsJsonArray("detail").get(0).getAsJsonObject();
        assertEquals("5", line.get("factory_id").getAsString());
        assertEquals("2", line.get("quantity").getAsString());
    }
}
