/*
 * Robolectric tests of the process order lists: the cut list, the waiting lists of cutting,
 * machining and dyeing, receipts of orders, and the cut list's filter. Orders are made through the
 * UI and then checked on the server's records for the session and on the other lists that count
 * them. open is the shared way in: from the home screen it opens the menu and a tile, and it
 * builds each screen from the intent the tap started. ProcessEditTest and ProcessRetrieveTest
 * helpers find rows, pick from windows and space out taps. Tests that cross several screens keep
 * the home activity and call open again for each list.
 */
package com.torritor.sellers.activity.process;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.AllFuncActivity;
import com.torritor.sellers.activity.NewHomeActivity;
import com.torritor.sellers.activity.production.ProductionInfoActivity;
import com.torritor.sellers.activity.production.ProductionListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Process orders from the all-functions menu: the cut list shows the stand-in's orders, the machining waiting list what waits for machining, a cut order starts from the to-be-cut list, a machining receipt's goods wait for dyeing under their own production orders. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProcessListTest {

    /**
     * A fresh server for each test; its seeded cut orders are read as "20/30" and "0/10" in the
     * list.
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

    /** The texts the list's rows show in that view, in order. */
    public static List<String> texts(RecyclerView list, int textId) {
        // Reads only the rows attached as children, so only laid-out rows count. Rows without that
        // view, such as day headers, are skipped rather than added as empty text.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(textId);
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    /** Opens the screen that a tile of the all-functions menu starts. */
    public static <T extends Activity> T open(NewHomeActivity home, int tile, Class<T> screen) {
        // Called before the click, so the intent read after it is the one this click started.
        AppRunner.nextStarted(Object.class);
        AppRunner.click(home, R.id.tv_more);
        // The menu is built from the intent that the home tap started. The tile tap on it then
        // starts the target screen, which is built the same way.
        AllFuncActivity menu = Robolectric.buildActivity(AllFuncActivity.class, AppRunner.nextStarted(AllFuncActivity.class)).setup().get();
        AppRunner.click(menu, tile);
        Intent next = AppRunner.nextStarted(screen);
        // A null intent means the tile did not start the expected screen class, and the test stops
        // here.
        assertNotNull(next);
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Once the ticked orders count the quantity in the bar: the new order they fill (with it), saved with Prato Knitting. */
    private static void saveFromStayList(ProcessStayListActivity stay, String quantity) {
        // The ticked rows' total must reach the bar before the new order is made from them.
        assertTrue(AppRunner.waitFor(() -> quantity.equals(((TextView) stay.findViewById(R.id.tv_process_info_bottom_count)).getText().toString())));
        AppRunner.nextStarted(Object.class);
        AppRunner.click(stay, R.id.btn_title_add);
        ProcessEditActivity edit = AppRunner.started(ProcessEditActivity.class);
        // The new order form must open with the same total that the ticked rows gave.
        assertTrue(AppRunner.waitFor(() -> quantity.equals(((TextView) edit.findViewById(R.id.tv_bottom_total_quantity)).getText().toString())));
        ProcessEditTest.later();
        AppRunner.click(edit, R.id.layout_edit_factory_name);
        assertTrue(AppRunner.waitFor(() -> ProcessEditTest.find("Prato Knitting") != null));
        AppRunner.tap(ProcessEditTest.find("Prato Knitting"), false);
        ProcessEditTest.later();
        // The save is only clicked here; each caller waits on the server's records for its result.
        AppRunner.click(edit, R.id.btn_save);
    }

    /** From the list that the tile opens, the receipt of the order whose row counts num, once it holds the quantity still out. */
    private static ProcessEditActivity newReceipt(NewHomeActivity home, int tile, String num, String quantity) {
        // The list is opened from the given tile, so the same helper serves both cut and machining
        // receipts.
        RecyclerView orders = open(home, tile, ProcessListActivity.class).findViewById(R.id.rv_cut_list);
        assertTrue(AppRunner.waitFor(() -> ProcessRetrieveTest.row(orders, R.id.tv_num, num) != null));
        // The receipt button is reached by a swipe on the row, and the swipe-and-tap must succeed.
        assertTrue(AppRunner.swipeAndTap(ProcessRetrieveTest.row(orders, R.id.tv_num, num), R.id.btn_index_process_retrieve));
        ProcessEditActivity receipt = AppRunner.started(ProcessEditActivity.class);
        // The receipt form opens filled with the quantity still out on the order, which the caller
        // passes.
        assertTrue(AppRunner.waitFor(() -> quantity.equals(((TextView) receipt.findViewById(R.id.tv_bottom_total_quantity)).getText().toString())));
        return receipt;
    }

    @Test
    public void cutListShowsTheOrdersByProduct() {
        ProcessListActivity list = open(AppRunner.logIn(), R.id.tv_home_cut_list, ProcessListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_cut_list);
        assertTrue(AppRunner.waitFor(() -> texts(rows, R.id.tv_product_no).contains("A100")));
        // sent out and received back per order: 20 of the first cut's 30 came back
        assertTrue(texts(rows, R.id.tv_num).contains("20/30"));
        // the day headers read dd/MM/yy, as the list cuts them to 8 characters
        assertTrue(texts(rows, R.id.tv_process_time).contains(java.time.LocalDate.now().minusDays(2).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yy"))));
    }

    @Test
    public void machiningWaitsForWhatCameBackFromCuttingAndTheOrdersSentStraightToIt() {
        ProcessStayListActivity stay = open(AppRunner.logIn(), R.id.tv_home_machining_stay, ProcessStayListActivity.class);
        RecyclerView rows = stay.findViewById(R.id.rv_order_list);
        // Two waiting rows are expected: one from cutting and one sent straight to machining.
        assertTrue(AppRunner.waitFor(() -> texts(rows, R.id.tv_index_product_name).size() == 2));
        // dresses of the second production order go straight to machining; 20 T-shirts came back from cutting
        assertEquals(java.util.Arrays.asList("B200", "A100"), texts(rows, R.id.tv_index_product_name));
        // Quantities follow the names by position: 12 dresses, then 20 T-shirts.
        assertEquals(java.util.Arrays.asList("12", "20"), texts(rows, R.id.tv_index_process_stay_num));
    }

    @Test
    public void aCutOrderStartsFromTheToBeCutList() {
        NewHomeActivity home = AppRunner.logIn();
        ProcessStayListActivity stay = open(home, R.id.tv_home_cut_stay, ProcessStayListActivity.class);
        RecyclerView rows = stay.findViewById(R.id.rv_order_list);
        assertTrue(AppRunner.waitFor(() -> texts(rows, R.id.tv_index_product_name).contains("A100")));
        // ticked, the T-shirts' waiting order counts in the bar: 10 of the first order still to cut
        rows.getChildAt(0).findViewById(R.id.cb_list_select_multiple).performClick();
        // saved with its cutting company: the line keeps the production order picked (PO000001), which its receipts count toward
        saveFromStayList(stay, "10");
        // Two seeded cut orders plus the new one, which lands at index 2.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "Cut").size() == 3));
        // The first detail line keeps production order id "1", the one the waiting row came from.
        assertEquals("1", server.records(UserPrefs.getSession(), "Cut").get(2).getAsJsonObject().getAsJsonArray("detail").get(0).getAsJsonObject().get("production_order_id").getAsString());

        // a receipt of 6 of its 10 (the cut list's newest row): PO000001's view counts them on its white L line
        RecyclerView cuts = open(home, R.id.tv_home_cut_list, ProcessListActivity.class).findViewById(R.id.rv_cut_list);
        // The new order's row reads "0/10": none of its 10 received yet.
        assertTrue(AppRunner.waitFor(() -> ProcessRetrieveTest.row(cuts, R.id.tv_num, "0/10") != null));
        ProcessRetrieveTest.row(cuts, R.id.tv_num, "0/10").findViewById(R.id.btn_index_process_retrieve).performClick();
        ProcessEditActivity receipt = AppRunner.started(ProcessEditActivity.class);
        assertTrue(AppRunner.waitFor(() -> receipt.findViewById(R.id.ll_item_edit_pcs_size) != null));
        // Only 6 of the 10 are received, so the order stays open.
        ProcessRetrieveTest.setQuantity(receipt, "6");
        ProcessEditTest.later();
        AppRunner.click(receipt, R.id.btn_save);
        // The receipt table now holds the seeded receipt plus this one.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "Cut.retrieve").size() == 2));
        RecyclerView orderRows = open(home, R.id.home_produce_list_text, ProductionListActivity.class).findViewById(R.id.rv_order_list);
        // The production order's row is found by its count text, which must already include this
        // receipt.
        assertTrue(AppRunner.waitFor(() -> ProcessRetrieveTest.row(orderRows, R.id.tv_num, "26/50") != null));
        ProcessRetrieveTest.row(orderRows, R.id.tv_num, "26/50").findViewById(R.id.ll_data).performClick();
        Activity info = AppRunner.started(ProductionInfoActivity.class);
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(info.getWindow().getDecorView(), R.id.tv_item_edit_pcs_size_name, "L") != null));
        // The size label and its production count share a parent, so the count is found from the
        // label's parent.
        View whiteL = AppRunner.findText(info.getWindow().getDecorView(), R.id.tv_item_edit_pcs_size_name, "L");
        assertEquals("6", ((TextView) ((View) whiteL.getParent()).findViewById(R.id.tv_item_edit_pcs_size_production_num)).getText().toString());
    }

    /**
     * A cut order received in full leaves the list, which shows the unfinished orders at first; the All beside Search and
     * Filter (bound by the screen, which greys it out once nothing is filtered) shows it again, finished.
     */
    @Test
    public void aFullyReceivedOrderShowsUnderAll() {
        NewHomeActivity home = AppRunner.logIn();
        // The seeded order "20/30" still has 30 - 20 = 10 out, which the receipt form must show.
        ProcessEditActivity receipt = newReceipt(home, R.id.tv_home_cut_list, "20/30", "10");
        ProcessEditTest.later();
        // The finish switch marks the order as received in full with this receipt.
        receipt.findViewById(R.id.sw_finish).performClick();
        ProcessEditTest.later();
        AppRunner.click(receipt, R.id.btn_save);
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "Cut.retrieve").size() == 2));

        // the list again: CUT000002 alone is unfinished; All brings back CUT000001, 30 of 30
        ProcessListActivity list = open(home, R.id.tv_home_cut_list, ProcessListActivity.class);
        RecyclerView unfinished = list.findViewById(R.id.rv_cut_list);
        assertTrue(AppRunner.waitFor(() -> ProcessRetrieveTest.row(unfinished, R.id.tv_num, "0/10") != null));
        // Only the other order remains among the unfinished.
        assertEquals(java.util.Arrays.asList("0/10"), texts(unfinished, R.id.tv_num));
        // All, beside Search and Filter, shows finished orders too, so the finished order comes
        // back as "30/30".
        AppRunner.click(list, R.id.tv_all_tag3);
        assertTrue(AppRunner.waitFor(() -> ProcessRetrieveTest.row(unfinished, R.id.tv_num, "30/30") != null));
        // Once All has been applied, the All tag is no longer clickable.
        assertTrue(!list.findViewById(R.id.tv_all_tag3).isClickable());
    }

    /**
     * The cut list's filter: its Status row holds the label beside the value and picks from all three choices (the
     * panel cuts the list to the room below the row); All and a period of one day narrow the list, Reset brings back
     * unfinished orders of any date, and an expected retrieval date narrows it again.
     */
    @Test
    public void aStatusAndAPeriodFilterTheCutListAndResetClearsThem() {
        ProcessListActivity list = open(AppRunner.logIn(), R.id.tv_home_cut_list, ProcessListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_cut_list);
        // The starting order of the unfinished rows: the newer order first.
        assertTrue(AppRunner.waitFor(() -> texts(rows, R.id.tv_num).equals(java.util.Arrays.asList("0/10", "20/30"))));
        AppRunner.settle();
        AppRunner.click(list, R.id.btn_process_filter);
        TextView status = list.findViewById(R.id.status_tv);
        // The status value must be a direct child of the Status row.
        assertEquals(list.findViewById(R.id.rl_order_filter_status), status.getParent());
        assertTrue(AppRunner.tap(status, false));
        assertTrue(AppRunner.waitFor(() -> AppRunner.shown("Finished") != null));
        // Choosing All in the status picker must show it as the status text.
        assertTrue(AppRunner.tap(AppRunner.shown("All"), false));
        assertEquals("All", status.getText().toString());
        // the period: the day of CUT000001 only
        pickDay(list.findViewById(R.id.date_tv), java.time.LocalDate.now().minusDays(2));
        // The title's right button applies the filter.
        AppRunner.click(list, R.id.btn_title_right);
        assertTrue(AppRunner.waitFor(() -> texts(rows, R.id.tv_num).equals(java.util.Arrays.asList("20/30"))));
        AppRunner.settle();
        AppRunner.click(list, R.id.btn_process_filter);
        // the panel opens afresh, holding the filter; Reset comes after its opening tap's double-tap guard
        AppRunner.settle();
        // The reopened panel keeps the status that was applied.
        assertEquals("All", ((TextView) list.findViewById(R.id.status_tv)).getText().toString());
        // The second title button resets the filter: status back to Unfinished and the date field
        // emptied.
        AppRunner.click(list, R.id.btn_title_right2);
        assertEquals("Unfinished", ((TextView) list.findViewById(R.id.status_tv)).getText().toString());
        assertEquals("", ((TextView) list.findViewById(R.id.date_tv)).getText().toString());
        AppRunner.click(list, R.id.btn_title_right);
        assertTrue(AppRunner.waitFor(() -> texts(rows, R.id.tv_num).equals(java.util.Arrays.asList("0/10", "20/30"))));
        // the expected retrieval date: CUT000002's, six days on
        AppRunner.settle();
        AppRunner.click(list, R.id.btn_process_filter);
        // The expected retrieval date is six days ahead, so only the order due then is left.
        pickDay(list.findViewById(R.id.expected_retrieval_date), java.time.LocalDate.now().plusDays(6));
        AppRunner.click(list, R.id.btn_title_right);
        assertTrue(AppRunner.waitFor(() -> texts(rows, R.id.tv_num).equals(java.util.Arrays.asList("0/10"))));
    }

    /** Taps the period's field and sets both pickers of its date dialog to the day, as a user does. */
    private static void pickDay(View field, java.time.LocalDate day) {
        // A wait whose condition always holds, called only for its waiting, before the date field
        // is tapped.
        AppRunner.waitFor(() -> true);
        assertTrue(AppRunner.tap(field, false));
        // The same day is given as both ends, so the period covers exactly one day.
        com.torritor.sellers.activity.clothAndAccessory.ClothListTest.pickPeriod(day, day);
    }

    /** A machining order of what waits of two production orders, received back: the dyeing waiting list holds each product under its own order. */
    @Test
    public void aReceiptsGoodsWaitUnderTheirOwnProductionOrders() {
        NewHomeActivity home = AppRunner.logIn();
        ProcessStayListActivity stay = open(home, R.id.tv_home_machining_stay, ProcessStayListActivity.class);
        RecyclerView rows = stay.findViewById(R.id.rv_order_list);
        assertTrue(AppRunner.waitFor(() -> texts(rows, R.id.tv_index_product_name).size() == 2));
        // Both waiting rows are ticked, with a two-second pause before each tick.
        for (int i = 0; i < 2; i++) {
            ProcessEditTest.later();
            rows.getChildAt(i).findViewById(R.id.cb_list_select_multiple).performClick();
        }
        // The ticked total is 12 + 20 = 32, the two rows' quantities.
        saveFromStayList(stay, "32");
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "Machining").size() == 1));

        // all of it received back, going on to dyeing
        ProcessEditActivity receipt = newReceipt(home, R.id.tv_home_machining_list, "0/20", "32");
        ProcessEditTest.later();
        AppRunner.click(receipt, R.id.btn_save);
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "Machining.retrieve").size() == 1));

        // the T-shirts wait under PO000001 (Boutique Milano); the dresses' 12 went to DYE000001
        RecyclerView dyeing = open(home, R.id.tv_home_dyed_stay, ProcessStayListActivity.class).findViewById(R.id.rv_order_list);
        assertTrue(AppRunner.waitFor(() -> texts(dyeing, R.id.tv_index_product_name).contains("A100")));
        // The dyeing list has a single row, under the T-shirts' own production order.
        assertEquals(java.util.Arrays.asList("PO000001"), texts(dyeing, R.id.tv_index_product_no));
        assertEquals(java.util.Arrays.asList("Boutique Milano"), texts(dyeing, R.id.tv_index_client_name));
    }
}
