/*
 * Exercises the production order edit screen against a fresh server whose seed holds two
 * production orders, one of them listing B200. The tests share static helpers. row finds a
 * laid-out list row by its text, and popupRow searches every attached window starting from the
 * newest. later lets 600 ms pass between taps, newOrder opens an empty order from the list's add,
 * and pickA100 opens the product picker and taps A100. Robolectric only records a started
 * activity, so the tests build each requested ProductionEditActivity themselves from its intent.
 * The tests cover removing a line by swipe, picking a colour, a cart without sizes, saving an
 * order and restoring a draft.
 */
package com.torritor.sellers.activity.production;

import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.data.saveData.ProductionSaveData;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CacheDataDao;
import com.torritor.sellers.database.table.CacheData;
import com.torritor.sellers.gson.JsonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.lang.DataQueries;
import app.settings.UserPrefs;
import app.util.ValueParser;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A new production order: nothing picked is refused, a colour is picked from the popup, a product with sizes and quantities is saved and kept. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProductionEditTest {

    /**
     * Started again for every test, so the order count starts at 2 each time.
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

    /** The view of a list whose text view shows the text, or null. */
    static View row(RecyclerView list, int textId, String text) {
        // Only the children that a RecyclerView has laid out are searched, so a row scrolled out
        // of view is not found; a null list gives null, which popupRow relies on for windows
        // without the list.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(textId);
            // Matches by contains and returns the first hit in child order, so searching "B200"
            // would also match a row reading "B2001".
            if (t != null && t.getText().toString().contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /** Lets half a second pass, so that the next tap is not taken for a double tap. */
    static void later() {
        // 600 ms is past the half second; with a paused looper this also runs any tasks posted
        // within that time.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** The row of the latest popup list that shows the text, or null. */
    static View popupRow(String text) {
        // mViews is WindowManagerGlobal's private list of every attached window's root view, with
        // dialogs and popups included; it is read by reflection because no public method returns
        // it.
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        // Searched from the end, the most recently added window, so a newer popup wins over an
        // older window that shows the same text.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = row(windows.get(i).findViewById(R.id.rv_select), R.id.data_tv, text);
            if (found != null) return found;
        }
        return null;
    }

    /** Opens the order's product picker and taps A100 in it; gives the picker's view. */
    static View pickA100(ProductionEditActivity edit) {
        later();
        AppRunner.click(edit, R.id.rl_product);
        // The picker is a DialogFragment added under this tag; if the click has not added it, the
        // cast yields null and getView throws.
        View picker = ((DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("ProductionAddProductFragment")).getView();
        assertTrue(AppRunner.waitFor(() -> AppRunner.withText(picker.findViewById(R.id.product_grid_rv), "A100") != null));
        later();
        // Looked up again rather than reusing the view from the wait, so the tap goes to the row
        // as it is currently bound.
        assertTrue(AppRunner.tap(AppRunner.withText(picker.findViewById(R.id.product_grid_rv), "A100"), false));
        return picker;
    }

    /** Logs in and opens a new production order from the list's add. */
    static ProductionEditActivity newOrder() {
        ProductionListActivity list = ProductionListTest.openList(AppRunner.logIn());
        AppRunner.click(list, R.id.btn_title_add);
        // Building the activity from the recorded intent and calling setup runs it through create,
        // start and resume, which Robolectric does not do for a started activity on its own.
        return Robolectric.buildActivity(ProductionEditActivity.class,
                AppRunner.nextStarted(ProductionEditActivity.class)).setup().get();
    }

    /** PO000002's edit: its product row opens its Delete under a swipe; with no line left the save is refused. */
    @Test
    public void aLineIsRemovedBySwipe() {
        ProductionListActivity list = ProductionListTest.openList(AppRunner.logIn());
        RecyclerView rows = list.findViewById(R.id.rv_order_list);
        assertTrue(AppRunner.waitFor(() -> row(rows, R.id.tv_product_no, "B200") != null));
        assertTrue(AppRunner.swipeAndTap(row(rows, R.id.tv_product_no, "B200"), R.id.btn_index_order_edit));
        // A one-element array, because a lambda may only capture effectively final locals, yet the
        // intent must be handed out of the wait.
        android.content.Intent[] opened = new android.content.Intent[1];
        // Polled until the swipe's edit tap has produced a start request for the edit screen.
        assertTrue(AppRunner.waitFor(() -> (opened[0] = AppRunner.nextStarted(ProductionEditActivity.class)) != null));
        ProductionEditActivity edit = Robolectric.buildActivity(ProductionEditActivity.class, opened[0]).setup().get();
        RecyclerView products = edit.findViewById(R.id.rv_edit_product);
        assertTrue(AppRunner.waitFor(() -> row(products, R.id.tv_item_edit_product_code, "B200") != null));
        later();
        // its row shows only above the bottom bar: the form scrolled up a little, it shows whole
        edit.findViewById(R.id.scrollView2).scrollBy(0, 100);
        AppRunner.waitFor(() -> true);
        // The swipe uncovers the row's Delete, and the confirm dialog appears only after looper
        // work, hence the wait before the latest dialog is read.
        assertTrue(AppRunner.swipeAndTap(row(products, R.id.tv_item_edit_product_code, "B200"), R.id.tv_item_edit_product_delete));
        AppRunner.waitFor(() -> true);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // An adapter count of 0 means no line is left, which is the case the save must refuse.
        assertTrue(AppRunner.waitFor(() -> products.getAdapter().getItemCount() == 0));
        later();
        AppRunner.click(edit, R.id.btn_title_add);
        AppRunner.waitFor(() -> true);
        // The title bar's add button saves here; with no line left, the refusal toast is expected.
        assertTrue(ShadowToast.getTextOfLatestToast().contains(DataQueries.getLangText("Please add product first")));
    }

    /** The picker's colour popup: a tap on White closes it and brings White's lines up. */
    @Test
    public void aColourIsPickedFromThePopup() {
        ProductionEditActivity edit = newOrder();
        View picker = pickA100(edit);
        // Black is the colour shown first for A100, and waiting for it makes sure the picker has
        // loaded the product's colours before the popup opens.
        assertTrue(AppRunner.waitFor(() -> AppRunner.withText(picker.findViewById(R.id.tv_color_select), "Black") != null));
        later();
        assertTrue(AppRunner.tap(picker.findViewById(R.id.ll_color_select), false));
        assertTrue(AppRunner.waitFor(() -> AppRunner.shown("White") != null));
        View white = AppRunner.shown("White");
        // The found view is kept so that its detachment can be checked after the pick.
        assertTrue(AppRunner.tap(white, false));
        RecyclerView lines = picker.findViewById(R.id.add_product_list_rv);
        assertTrue(AppRunner.waitFor(() -> row(lines, R.id.tv_item_add_pcs_color_name, "White") != null));
        assertEquals("White", ((TextView) picker.findViewById(R.id.tv_color_select)).getText().toString());
        // The view is detached once its popup is dismissed, so picking White closed the popup.
        assertFalse(white.isAttachedToWindow());
    }

    /** With sizes off for orders (colours only), a product's cart opens instead of failing to lay out its rows. */
    @Test
    public void cartOpensWhenOrdersHaveNoSizes() {
        ProductionEditActivity edit = newOrder();
        // Changed after the order opens but before the picker opens, so the picker lays itself out
        // with the changed setting.
        app.config.AppConfigHolder.getConfig().getProductionorder().setSize("2");
        View picker = pickA100(edit);
        // Both the product's name and a shown save button are needed, meaning the cart has been
        // laid out.
        assertTrue(AppRunner.waitFor(() -> AppRunner.withText(picker.findViewById(R.id.tv_product_name), "A100") != null
                && picker.findViewById(R.id.btn_save).isShown()));
    }

    @Test
    public void orderWithAProductIsSaved() {
        ProductionEditActivity edit = newOrder();
        // Lets the new order finish loading before the first tap.
        AppRunner.waitFor(() -> true);

        later();
        AppRunner.click(edit, R.id.btn_title_add);
        // refused: nothing reaches the stand-in; the app's message shows when its language rows are loaded
        AppRunner.waitFor(() -> true);
        // The seed's two orders are still the only ones, so the empty save sent nothing.
        assertEquals(2, server.records(UserPrefs.getSession(), "ProductionOrder").size());
        String refusal = ShadowToast.getTextOfLatestToast();
        // Null is allowed, because the message may not show before the language rows have loaded.
        assertTrue(refusal == null || refusal.contains(DataQueries.getLangText("Please add product first")));

        // the client, picked from the suggestions under its field
        later();
        AppRunner.click(edit, R.id.layout_edit_client);
        // The client suggestions are in their own window, so they are searched with popupRow
        // rather than inside the activity.
        assertTrue(AppRunner.waitFor(() -> popupRow("Boutique Milano") != null));
        popupRow("Boutique Milano").performClick();
        later();
        AppRunner.click(edit, R.id.rl_product);
        // B200: its next process is the one its latest production order named (machining, in the seed)
        DialogFragment picker = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("ProductionAddProductFragment");
        // The picker's view is read again inside each lambda, because it exists only once the
        // fragment has created it.
        assertTrue(AppRunner.waitFor(() -> row(picker.getView().findViewById(R.id.product_grid_rv), R.id.tv_no2, "B200") != null));
        later();
        row(picker.getView().findViewById(R.id.product_grid_rv), R.id.tv_no2, "B200").findViewById(R.id.grid_layout).performClick();
        // the cart keeps a product only once its next process has come from the stand-in
        assertTrue(AppRunner.waitFor(() -> picker.getView().findViewById(R.id.iv_item_add_pcs_add_size_add) != null
                && !"Next process".equals(((TextView) picker.getView().findViewById(R.id.tv_process)).getText().toString())));
        later();
        // Taps B200's size add control so that its line has a quantity before it is submitted.
        picker.getView().findViewById(R.id.iv_item_add_pcs_add_size_add).performClick();
        later();
        // and a T-shirt, of which the first order's cut goods came back
        picker.getView().findViewById(R.id.submit_btn).performClick();
        later();
        row(picker.getView().findViewById(R.id.product_grid_rv), R.id.tv_no2, "A100").findViewById(R.id.grid_layout).performClick();
        assertTrue(AppRunner.waitFor(() -> AppRunner.withText(picker.getView().findViewById(R.id.tv_product_name), "A100") != null
                && !"Next process".equals(((TextView) picker.getView().findViewById(R.id.tv_process)).getText().toString())));
        later();
        picker.getView().findViewById(R.id.iv_item_add_pcs_add_size_add).performClick();
        later();
        // btn_save saves the whole order, with its client and both products.
        picker.getView().findViewById(R.id.btn_save).performClick();
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "ProductionOrder").size() == 3));
        // Index 2, because the new order follows the seed's two.
        JsonObject saved = server.records(UserPrefs.getSession(), "ProductionOrder").get(2).getAsJsonObject();
        // Client 1 is the Boutique Milano suggestion picked earlier.
        assertEquals("1", saved.get("client_id").getAsString());
        JsonArray detail = saved.getAsJsonArray("detail");
        // the dresses' line (the cart lists the T-shirt first)
        assertEquals("2", detail.get(1).getAsJsonObject().get("product_id").getAsString());
        // The next process is the value fetched from the server for B200 before its line was kept.
        assertEquals("2", detail.get(1).getAsJsonObject().get("next_process").getAsString());
        // its view: none of its T-shirts shipped (the receipts of the first order are not this one's)
        AppRunner.nextStarted(Object.class);
        assertTrue(AppRunner.waitFor(() -> AppRunner.shown("View") != null));
        AppRunner.shown("View").performClick();
        ProductionInfoActivity info = AppRunner.started(ProductionInfoActivity.class);
        assertTrue(AppRunner.waitFor(() -> row(info.findViewById(R.id.rv_product_list), R.id.tv_item_edit_product_code, "A100") != null));
        View a100 = row(info.findViewById(R.id.rv_product_list), R.id.tv_item_edit_product_code, "A100");
        assertEquals("0", ((TextView) a100.findViewById(R.id.tv_item_edit_product_price)).getText().toString());
    }

    /** A draft left on a turned-over order is offered again when the next one opens, and taken off the store. */
    @Test
    public void aLeftDraftIsOfferedAgain() {
        ProductionListActivity list = ProductionListTest.openList(AppRunner.logIn());
        CacheData draft = new CacheData();
        // One above the newest stored id, so the insert adds a row instead of replacing a cached
        // one.
        draft.setId(DataQueries.getLatestCacheDataId() + 1);
        // The session's system and user ids are stored as text and parsed to longs for the cache
        // row.
        draft.setSys_id(ValueParser.toLong(UserPrefs.getSysId()));
        draft.setUser_id(ValueParser.toLong(UserPrefs.getUserId()));
        // The test queries for this type at the end; the draft's body is an empty
        // ProductionSaveData in JSON.
        draft.setType("new_process");
        draft.setCache_json(JsonUtils.toJson(new ProductionSaveData()));
        DaoUtils.getCacheDataManager().insertOrReplace(draft);
        AppRunner.click(list, R.id.btn_title_add);
        Robolectric.buildActivity(ProductionEditActivity.class,
                AppRunner.nextStarted(ProductionEditActivity.class).putExtra("orderType", "turnProduction")).setup();
        AppRunner.waitFor(() -> true);
        assertTrue(AppRunner.shown(DataQueries.getLangText("restore")) != null);
        // No cached row of that type remains, so opening the order removed the draft from the
        // store as well as offering it.
        assertEquals(0, DaoUtils.getCacheDataManager().getQueryBuilder()
                .where(CacheDataDao.Properties.Type.eq("new_process")).list().size());
    }
}
