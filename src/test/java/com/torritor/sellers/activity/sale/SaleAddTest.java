/*
 * Drives new sales orders from the sales tab of the home screen. newOrder clears the SingletonSale
 * and opens SaleEditActivity. pickClientAndProduct fills the client from the field's popup and
 * adds A100 pieces through the ProductionAddProductFragment picker. The tests then save the order
 * and read the sale_order and cloud_print records the server keeps for the session. later advances
 * the paused main looper between taps throughout.
 */
package com.torritor.sellers.activity.sale;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.NewHomeActivity;
import com.torritor.sellers.data.singleton.SingletonSale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A new sales order from the sales tab: client, a product picked with colour and size, saved and kept. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SaleAddTest {

    /**
     * A new server per test, holding two sales orders, so the first new one is numbered SO000003.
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

    /** Lets half a second pass, so that the next tap is not taken for a double tap. */
    static void later() {
        // The main looper's clock moves on 2100 ms and everything due in that span runs, so the
        // next tap comes more than two seconds after the last.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
    }


    /** Opens a new sales order from the sales tab of a freshly logged-in home screen. */
    static SaleEditActivity newOrder() {
        // a new process holds no sale being entered (an earlier test's screen was never closed)
        SingletonSale.getInstance().destroy();
        // Each call logs in again, so every order starts from a fresh home screen.
        NewHomeActivity home = AppRunner.logIn();
        home.findViewById(R.id.tab_sale).performClick();
        AppRunner.waitFor(() -> true);
        // The add button is searched in the sales tab's view, which only shows after the tab tap
        // above.
        SaleListTest.salesTab(home).findViewById(R.id.sale_add_tv).performClick();
        SaleEditActivity edit = AppRunner.started(SaleEditActivity.class);
        AppRunner.waitFor(() -> true);
        return edit;
    }

    /** Picks the client and two black M pieces of A100 in the product picker, and closes it. */
    static void pickClientAndProduct(SaleEditActivity edit) {
        pickClientAndProduct(edit, false);
    }

    /** As above, with one white L piece too when asked, picked through the picker's colour popup and its size row. */
    static void pickClientAndProduct(SaleEditActivity edit, boolean whiteL) {
        // The field is focused before the text is set, so the popup of matching clients opens
        // under it.
        edit.findViewById(R.id.client_et).requestFocus();
        ((EditText) edit.findViewById(R.id.client_et)).setText("Moda");
        // the popup under the field lists the client that matches
        assertTrue(AppRunner.waitFor(() -> AppRunner.shown("Moda Berlin") != null));
        AppRunner.tap(AppRunner.shown("Moda Berlin"), false);
        later();
        AppRunner.click(edit, R.id.tv_sale_edit_add_product);
        DialogFragment picker = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("ProductionAddProductFragment");
        RecyclerView grid = picker.getView().findViewById(R.id.product_grid_rv);
        // The grid fills from the server, so A100's cell is polled for before it is tapped.
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(grid, R.id.tv_no2, "A100") != null));
        later();
        AppRunner.tap(AppRunner.findText(grid, R.id.tv_no2, "A100"), false);
        assertTrue(AppRunner.waitFor(() -> picker.getView().findViewById(R.id.add_iv2) != null));
        // Each tap on add_iv2 adds one piece, with later before each so the second tap is not
        // taken for a double tap; two taps give the quantity 2 saved below.
        for (int i = 0; i < 2; i++) {
            later();
            picker.getView().findViewById(R.id.add_iv2).performClick();
        }
        if (whiteL) {
            later();
            // The colour popup must list White, and after the pick the colour label must read
            // White, before the size rows are used.
            AppRunner.tap(picker.getView().findViewById(R.id.tv_color_select), false);
            assertTrue(AppRunner.waitFor(() -> AppRunner.shown("White") != null));
            AppRunner.tap(AppRunner.shown("White"), false);
            later();
            assertEquals("White", ((TextView) picker.getView().findViewById(R.id.tv_color_select)).getText().toString());
            // the white L size row's +, beside its size and quantity
            View sizeL = AppRunner.findText(picker.getView().findViewById(R.id.add_product_list_rv), R.id.params_tv, "L");
            // sizeL is the L label; its parent row holds that size's add button, and the tap on it
            // must be taken.
            assertTrue(AppRunner.tap(((View) sizeL.getParent()).findViewById(R.id.add_iv), false));
        }
        later();
        // Cancel closes the picker; the pieces picked stay in the order, as the saved lines show.
        picker.getView().findViewById(R.id.tv_cancle).performClick();
        later();
    }

    @Test
    public void orderWithAProductIsSavedAndListed() {
        SaleEditActivity edit = newOrder();
        // The count before saving is the index the new record will take.
        int before = server.records(UserPrefs.getSession(), "sale_order").size();
        pickClientAndProduct(edit, true);
        // Three pieces at 12.00 each: 2 × 12.00 for the black M plus 1 × 12.00 for the white L
        // gives 36.00.
        assertEquals("36.00", ((TextView) edit.findViewById(R.id.bottom_price_tv)).getText().toString());
        AppRunner.click(edit, R.id.tv_save);
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "sale_order").size() == before + 1));
        JsonObject saved = server.records(UserPrefs.getSession(), "sale_order").get(before).getAsJsonObject();
        // client_id 2 is the client chosen from the popup.
        assertEquals("2", saved.get("client_id").getAsString());
        JsonObject line = saved.getAsJsonArray("detail").get(0).getAsJsonObject();
        // product, colour, size, quantity and price are joined with spaces: the black M line holds
        // product 1, colour 1, size 2, quantity 2 at 12.00.
        assertEquals("1 1 2 2 12.00", line.get("product_id").getAsString() + " " + line.get("color_id").getAsString() + " "
                + line.get("size_id").getAsString() + " " + line.get("quantity").getAsString() + " " + line.get("price").getAsString());
        line = saved.getAsJsonArray("detail").get(1).getAsJsonObject();
        // The second line is the single white L piece: same product, colour 2, size 3, quantity 1;
        // its price is not compared.
        assertEquals("1 2 3 1", line.get("product_id").getAsString() + " " + line.get("color_id").getAsString() + " "
                + line.get("size_id").getAsString() + " " + line.get("quantity").getAsString());
        assertEquals("36.00", saved.get("money").getAsString());

        // the saved dialog's list button opens the sales list, which shows the new order
        // the number shows on the form before the saved dialog with its buttons comes up
        assertTrue(AppRunner.waitFor(() -> AppRunner.shown("SO000003") != null && AppRunner.shown("SO000003").getRootView().findViewById(R.id.ll_list) != null));
        later();
        // The saved dialog is reached through the root view of the order number's text.
        AppRunner.shown("SO000003").getRootView().findViewById(R.id.ll_list).performClick();
        SaleActivity list = AppRunner.started(SaleActivity.class);
        assertTrue(AppRunner.waitFor(() -> SaleListTest.orderNumbers(list).contains("SO000003")));
    }

    @Test
    public void aSavedOrderIsSharedToWeChat() {
        SaleEditActivity edit = newOrder();
        pickClientAndProduct(edit);
        AppRunner.click(edit, R.id.tv_save);
        // the number shows on the form before the saved dialog with its buttons comes up
        assertTrue(AppRunner.waitFor(() -> AppRunner.shown("SO000003") != null && AppRunner.shown("SO000003").getRootView().findViewById(R.id.ll_share) != null));
        later();
        AppRunner.shown("SO000003").getRootView().findViewById(R.id.ll_share).performClick();
        // the share link and message come from the stand-in; WeChat itself is not on this device
        assertTrue(AppRunner.waitFor(() -> "WeChat is not installed".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aSavedOrdersStickersArePrintedButNotCountedAsItsPrint() {
        SaleEditActivity edit = newOrder();
        // a cloud printer chosen in the print settings (a login to a new system clears the settings)
        UserPrefs.setPrinterId("P1");
        pickClientAndProduct(edit);
        AppRunner.click(edit, R.id.tv_save);
        // The saved dialog's tv_express button prints the stickers.
        assertTrue(AppRunner.waitFor(() -> AppRunner.shown("SO000003") != null && AppRunner.shown("SO000003").getRootView().findViewById(R.id.tv_express) != null));
        later();
        AppRunner.shown("SO000003").getRootView().findViewById(R.id.tv_express).performClick();
        // The sticker print must leave exactly one cloud_print record.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "cloud_print").size() == 1));
        // a count would follow the print at once: give it a few seconds to come
        int[] rounds = {0};
        // The counter in an array lets the lambda count its checks; waiting stops after 60 checks
        // or as soon as a printing count appears, and its result is ignored because the next line
        // asserts the count never came.
        AppRunner.waitFor(() -> ++rounds[0] > 60 || server.records(UserPrefs.getSession(), "sale_order").toString().contains("printing_times"));
        assertTrue(!server.records(UserPrefs.getSession(), "sale_order").toString().contains("printing_times"));
    }

    @Test
    public void anOrderWithoutProductsIsNotSaved() {
        SaleEditActivity edit = newOrder();
        int before = server.records(UserPrefs.getSession(), "sale_order").size();
        AppRunner.click(edit, R.id.tv_save);
        // String.valueOf turns a missing toast into "null", which fails the check instead of
        // throwing.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Products Can not be empty"));
        // No record may be added when the save is refused.
        assertEquals(before, server.records(UserPrefs.getSession(), "sale_order").size());
    }

    @Test
    public void theMoreRowShowsAndHidesTheOtherFields() {
        SaleEditActivity edit = newOrder();
        View shippingDate = edit.findViewById(R.id.shipping_date_tv);
        // The shipping date starts hidden; each tap on rl_more flips it, with later between the
        // taps so the second is not taken for a double tap.
        assertTrue(!shippingDate.isShown());
        AppRunner.click(edit, R.id.rl_more);
        assertTrue(shippingDate.isShown());
        later();
        AppRunner.click(edit, R.id.rl_more);
        assertTrue(!shippingDate.isShown());
    }
}
