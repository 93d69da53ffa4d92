/*
 * Drives the app's process-order screens under Robolectric against a local server that AppRunner
 * starts fresh for each test, checking both what the screens show and the records that server
 * keeps for the session. A test opens a process list from the home screen, starts a receipt from
 * an order row and saves it. It then reads the receipt back through the list's receipts tab, its
 * view activity and its Edit screen. The private helpers share one path: find a row by its text,
 * tap a button inside it, then take the activity that tap started. With the looper paused, each
 * step polls with AppRunner.waitFor until the expected view or record appears, and only then acts
 * on it.
 */
package com.torritor.sellers.activity.process;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.NewHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.lang.DataQueries;
import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Goods received back from a cut order: the receipt is filled with what is out, kept, listed and deleted; an order's receipts are viewed; a dyeing receipt is weighed; a hot-fix receipt's line is given its next process. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProcessRetrieveTest {

    /**
     * Reassigned when aHotFixReceiptsLineIsGivenItsNextProcess restarts with its own seed, so
     * tearDown stops whichever server is current.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // A new server per test means every record count asserted below starts from the seed, not
        // from an earlier test's saves.
        server = AppRunner.startServer();
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    /** The list row that shows the text in that view. */
    static View row(RecyclerView rows, int id, String text) {
        // findText may match a view nested deep inside an item, and it yields null when no view
        // with that id shows the text.
        View v = AppRunner.findText(rows, id, text);
        while (v != null && v.getParent() != rows) v = (View) v.getParent();
        return v;
    }

    /** A receipt of CUT000001 from the cut list: it comes filled with what is still out (10 of 30) going on to machining. */
    private static ProcessEditActivity newReceipt(ProcessListActivity list) {
        RecyclerView rows = list.findViewById(R.id.rv_cut_list);
        // "20/30" is CUT000001's row, with 20 back of 30 sent; waiting for it also covers the
        // list's load.
        assertTrue(AppRunner.waitFor(() -> row(rows, R.id.tv_num, "20/30") != null));
        row(rows, R.id.tv_num, "20/30").findViewById(R.id.btn_index_process_retrieve).performClick();
        ProcessEditActivity edit = AppRunner.started(ProcessEditActivity.class);
        // The receipt opens prefilled with the remainder, 30 − 20 = 10, and the wait also proves
        // its data has loaded before the caller acts.
        assertTrue(AppRunner.waitFor(() -> "10".equals(((TextView) edit.findViewById(R.id.tv_bottom_total_quantity)).getText().toString())));
        return edit;
    }

    /** Back to the list from a receipt just saved: its receipts tab, and the view of the receipt whose row shows the text in that view. */
    private static ProcessInfoActivity viewReceipt(ProcessListActivity list, int id, String text) {
        // Waiting for the "Back to list" prompt orders the save before the list is read again.
        assertTrue(AppRunner.waitFor(() -> AppRunner.shown("Back to list") != null));
        ProcessEditTest.later();
        AppRunner.tap(AppRunner.shown("Back to list"), false);
        return openReceipt(list, id, text);
    }

    /** The list's receipts tab, and the view of the receipt whose row shows the text in that view. */
    private static ProcessInfoActivity openReceipt(ProcessListActivity list, int id, String text) {
        // Switches the list to its receipts tab, whose rows live in rv_retrieve_list, not
        // rv_cut_list.
        AppRunner.click(list, R.id.tv_retrieve);
        RecyclerView receipts = list.findViewById(R.id.rv_retrieve_list);
        assertTrue(AppRunner.waitFor(() -> row(receipts, id, text) != null));
        ProcessEditTest.later();
        AppRunner.tap(AppRunner.findText(receipts, id, text), false);
        return AppRunner.started(ProcessInfoActivity.class);
    }

    @Test
    public void aReceiptIsKeptAndDeleted() {
        // Opens the cut list from the home screen reached by logging in.
        ProcessListActivity list = ProcessListTest.open(AppRunner.logIn(), R.id.tv_home_cut_list, ProcessListActivity.class);
        ProcessEditActivity edit = newReceipt(list);
        ProcessEditTest.later();
        AppRunner.click(edit, R.id.btn_save);
        // The seed already holds one cut receipt, so a count of 2 means the new one has arrived,
        // at index 1.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "Cut.retrieve").size() == 2));
        JsonObject saved = server.records(UserPrefs.getSession(), "Cut.retrieve").get(1).getAsJsonObject();
        assertEquals("1", saved.get("process_order_id").getAsString());
        assertEquals("1", saved.getAsJsonArray("detail").get(0).getAsJsonObject().get("production_order_id").getAsString());
        assertEquals("10", saved.getAsJsonArray("detail").get(0).getAsJsonObject().get("quantity").getAsString());
        // The prefilled line carries the order and production order ids, the 10 still out and a
        // next process of "2", all checked as the server received them.
        assertEquals("2", saved.getAsJsonArray("detail").get(0).getAsJsonObject().get("next_process").getAsString());

        // the receipts tab lists it; deleted, it leaves the stand-in
        ProcessEditTest.later();
        AppRunner.click(list, R.id.tv_retrieve);
        RecyclerView receipts = list.findViewById(R.id.rv_retrieve_list);
        // The new receipt's row shows 10, which tells it apart from the seeded receipt showing 20.
        assertTrue(AppRunner.waitFor(() -> row(receipts, R.id.tv_num, "10") != null));
        ProcessEditTest.later();
        // Delete first asks for confirmation in a dialog, and confirming it is what sends the
        // delete.
        row(receipts, R.id.tv_num, "10").findViewById(R.id.btn_index_process_delete).performClick();
        AppRunner.waitFor(() -> true);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Back to the one seeded record once the delete reaches the server.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "Cut.retrieve").size() == 1));
    }

    /** In the product dialog open on top: its Next process, the process of that name at Prato Knitting, Sure. */
    private static void pickNextProcess(String process) {
        ProcessEditTest.later();
        // tv_process in the dialog on top opens a picker of processes and then of suppliers; Sure
        // closes it with both chosen.
        ProcessEditTest.top().findViewById(R.id.tv_process).performClick();
        assertTrue(AppRunner.waitFor(() -> ProcessEditTest.find(process) != null));
        assertTrue(AppRunner.tap(ProcessEditTest.find(process), false));
        assertTrue(AppRunner.waitFor(() -> ProcessEditTest.find("Prato Knitting") != null));
        AppRunner.tap(ProcessEditTest.find("Prato Knitting"), false);
        ProcessEditTest.top().findViewById(R.id.title_sure).performClick();
        AppRunner.waitFor(() -> true);
    }

    /**
     * Part of a receipt sent on to hot-fix: its product dialog shows what is out, the next process and its supplier are
     * tapped in the picker; the receipt's view and its Edit keep both lines, and saved again unchanged both stay.
     */
    @Test
    public void aReceiptsGoodsGoOnToTheProcessPicked() {
        ProcessListActivity list = ProcessListTest.open(AppRunner.logIn(), R.id.tv_home_cut_list, ProcessListActivity.class);
        newReceipt(list);
        ProcessEditTest.later();
        // Tapping the product code opens its product dialog, which shows how many were sent and
        // how many are still out.
        AppRunner.tap(ProcessEditTest.find("A100"), false);
        // 30 sent, 20 back
        assertTrue(AppRunner.waitFor(() -> ProcessEditTest.find("Outsourced: 30") != null && ProcessEditTest.find("Difference: 10") != null));
        pickNextProcess("Ironing");
        // Each tap on the size's add button raises the quantity going to the picked process by
        // one, so two taps give 2 and the receipt's total becomes 10 + 2 = 12.
        for (int i = 0; i < 2; i++) {
            ProcessEditTest.later();
            ProcessEditTest.top().findViewById(R.id.iv_item_add_pcs_add_size_add).performClick();
        }
        ProcessEditTest.later();
        ProcessEditTest.top().findViewById(R.id.btn_product_bottom_save).performClick();
        // As in aReceiptIsKeptAndDeleted, the new receipt is the second record.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "Cut.retrieve").size() == 2));
        String lines = server.records(UserPrefs.getSession(), "Cut.retrieve").get(1).getAsJsonObject().get("detail").toString();
        // The detail is checked as JSON text, so the order of next_process before
        // next_process_factory_id is part of what is asserted; on failure the message shows the
        // whole detail.
        assertTrue(lines, lines.contains("\"next_process\":\"5\",\"next_process_factory_id\":\"3\""));
        assertTrue(lines, lines.contains("\"quantity\":\"2\""));

        // the receipts tab lists it as 12; its view and its Edit show the line to machining and the one to hot-fix
        ProcessInfoActivity view = viewReceipt(list, R.id.tv_num, "12");
        RecyclerView receipts = list.findViewById(R.id.rv_retrieve_list);
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(view.findViewById(R.id.rv_info_product), R.id.tv_process, "Hot-fix/Prato Knitting") != null));
        assertTrue(AppRunner.findText(view.findViewById(R.id.rv_info_product), R.id.tv_process, "Machining") != null);
        // Closing the view returns to the list, whose receipts tab still holds the row used below.
        view.finish();
        ProcessEditTest.later();
        // The row's Edit button is reached with a swipe, and swipeAndTap's result is asserted.
        assertTrue(AppRunner.swipeAndTap(row(receipts, R.id.tv_num, "12"), R.id.btn_index_process_edit));
        ProcessEditActivity edit = AppRunner.started(ProcessEditActivity.class);
        RecyclerView products = edit.findViewById(R.id.rv_product_list);
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(products, R.id.tv_process, "Hot-fix/Prato Knitting") != null));
        assertTrue(AppRunner.findText(products, R.id.tv_process, "Machining") != null);
        // Opened for editing, the receipt still totals 12.
        assertEquals("12", ((TextView) edit.findViewById(R.id.tv_bottom_total_quantity)).getText().toString());
        ProcessEditTest.later();
        AppRunner.click(edit, R.id.btn_save);
        // edit_user appearing on the same record shows the re-save reached the server instead of
        // adding a new record.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "Cut.retrieve").get(1).getAsJsonObject().has("edit_user")));
        JsonObject kept = server.records(UserPrefs.getSession(), "Cut.retrieve").get(1).getAsJsonObject();
        // Saved unchanged, both lines stay: 10 to machining and 2 to the picked process.
        assertEquals(2, kept.getAsJsonArray("detail").size());
        String again = kept.get("detail").toString();
        assertTrue(again, again.contains("\"quantity\":\"10\"") && again.contains("\"next_process\":\"5\",\"next_process_factory_id\":\"3\""));
    }

    /** Puts a quantity into the receipt line's size, as its quantity dialog takes it. */
    static void setQuantity(ProcessEditActivity receipt, String quantity) {
        ProcessEditTest.later();
        // Opens the quantity dialog of the first size cell found in the receipt; the value typed
        // there replaces that line's quantity once confirmed.
        receipt.findViewById(R.id.ll_item_edit_pcs_size).performClick();
        AppRunner.waitFor(() -> true);
        AppRunner.type(ShadowDialog.getLatestDialog().findViewById(R.id.input_quantity), quantity);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
    }

    /**
     * A receipt of a hot-fix order of 2 T-shirts: its line, drafted with no next process, gets one in the product dialog
     * that its Next process opens; 99 is refused with what is out; 2 with Done on is kept, viewed and edited.
     */
    @Test
    public void aHotFixReceiptsLineIsGivenItsNextProcess() throws Exception {
        // Stops the default server so it can be replaced by one whose seed holds a hot-fix order.
        AppRunner.stop(server);
        // The hook adds one row to the seed's Hot table before start: HOT000001 with a single
        // detail line of 2, so its list row reads "0/2".
        server = AppRunner.startServer(seed -> AppRunner.addRow(seed.getAsJsonObject("tables"), "Hot", "{\"id\":1,\"process_order_no\":\"HOT000001\","
                + "\"factory_id\":3,\"process_order_date\":\"@today\",\"expect_retrieve_date\":\"@today+3\",\"process_order_type\":\"5\",\"detail\":"
                + "[{\"product_id\":1,\"color_id\":1,\"size_id\":2,\"quantity\":\"2\",\"price\":\"1.00\",\"production_order_id\":\"1\"}]}"));
        NewHomeActivity home = AppRunner.logIn();

        // its receipt: the drafted line's Next process opens its 2 in the product dialog, which gives it stamping
        ProcessListActivity list = ProcessListTest.open(home, R.id.tv_home_hot_list, ProcessListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_cut_list);
        assertTrue(AppRunner.waitFor(() -> row(rows, R.id.tv_num, "0/2") != null));
        // As with Edit, the retrieve button here is reached with a swipe.
        assertTrue(AppRunner.swipeAndTap(row(rows, R.id.tv_num, "0/2"), R.id.btn_index_process_retrieve));
        ProcessEditActivity receipt = AppRunner.started(ProcessEditActivity.class);
        RecyclerView products = receipt.findViewById(R.id.rv_product_list);
        // With no next process drafted, the line's process cell shows the "Next process" prompt.
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(products, R.id.tv_process, "Next process") != null));
        ProcessEditTest.later();
        AppRunner.tap(AppRunner.findText(products, R.id.tv_process, "Next process"), false);
        // The dialog on top may not have add_show_tv yet, hence the null check before reading the
        // 2 still out.
        assertTrue(AppRunner.waitFor(() -> ProcessEditTest.top().findViewById(R.id.add_show_tv) != null
                && "2".equals(((TextView) ProcessEditTest.top().findViewById(R.id.add_show_tv)).getText().toString())));
        pickNextProcess("Printing");
        ProcessEditTest.later();
        // Add puts the chosen process on the line, which the receipt then shows as
        // process/supplier with a total of 2.
        ProcessEditTest.top().findViewById(R.id.btn_product_bottom_add).performClick();
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(products, R.id.tv_process, "Stamping/Prato Knitting") != null));
        assertEquals("2", ((TextView) receipt.findViewById(R.id.tv_bottom_total_quantity)).getText().toString());

        // 99 is more than is out: refused
        setQuantity(receipt, "99");
        ProcessEditTest.later();
        AppRunner.click(receipt, R.id.btn_save);
        // A save of 99 against 2 still out is stopped in the app, with a message naming code,
        // colour, size and both numbers.
        assertTrue(AppRunner.waitFor(() -> ProcessEditTest.find("The quantity retrieved exceeds what is out: A100 Black M 99 > 2") != null));
        // The refused save sent nothing to the server.
        assertTrue(server.records(UserPrefs.getSession(), "Hot.retrieve").isEmpty());
        // Confirming closes the message so the quantity can be corrected.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();

        // 2, Done: kept going on to stamping at Prato Knitting
        setQuantity(receipt, "2");
        ProcessEditTest.later();
        // sw_finish switches Done on before the save.
        receipt.findViewById(R.id.sw_finish).performClick();
        ProcessEditTest.later();
        AppRunner.click(receipt, R.id.btn_save);
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "Hot.retrieve").size() == 1));
        String saved = server.records(UserPrefs.getSession(), "Hot.retrieve").get(0).getAsJsonObject().get("detail").toString();
        // Both the process and supplier ids and the line's state are checked in the saved detail
        // text.
        assertTrue(saved, saved.contains("\"next_process\":\"4\",\"next_process_factory_id\":\"3\"") && saved.contains("\"process_order_detail_state\":\"3\""));
        assertTrue(saved, saved.contains("\"quantity\":\"2\""));

        // its view and its Edit show the line going on to stamping; saved unchanged, it stays
        ProcessInfoActivity view = viewReceipt(list, R.id.tv_num, "2");
        RecyclerView receipts = list.findViewById(R.id.rv_retrieve_list);
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(view.findViewById(R.id.rv_info_product), R.id.tv_process, "Stamping/Prato Knitting") != null));
        view.finish();
        ProcessEditTest.later();
        assertTrue(AppRunner.swipeAndTap(row(receipts, R.id.tv_num, "2"), R.id.btn_index_process_edit));
        ProcessEditActivity edit = AppRunner.started(ProcessEditActivity.class);
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(edit.findViewById(R.id.rv_product_list), R.id.tv_process, "Stamping/Prato Knitting") != null));
        ProcessEditTest.later();
        AppRunner.click(edit, R.id.btn_save);
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "Hot.retrieve").get(0).getAsJsonObject().has("edit_user")));
        // The process survives the unchanged re-save.
        assertTrue(server.records(UserPrefs.getSession(), "Hot.retrieve").get(0).getAsJsonObject().get("detail").toString().contains("\"next_process\":\"4\""));
    }

    /** A receipt's WhatsApp and Share: each ends in the app's own word that the app is missing here, and no loading dialog stays. */
    @Test
    public void aReceiptIsShared() {
        ProcessListActivity list = ProcessListTest.open(AppRunner.logIn(), R.id.tv_home_cut_list, ProcessListActivity.class);
        ProcessEditTest.later();
        ProcessInfoActivity view = openReceipt(list, R.id.tv_num, "20");
        assertTrue(AppRunner.waitFor(() -> AppRunner.shown("CUTR000001") != null));
        // buttons[i] pairs with said[i], so the two arrays must stay in the same order.
        int[] buttons = {R.id.btn_title_right2, R.id.btn_title_right3};
        String[] said = {"WhatsApp is not installed", "WeChat is not installed"};
        for (int i = 0; i < buttons.length; i++) {
            String word = said[i];
            ProcessEditTest.later();
            // Each button must be visible before it is tapped, and the tap's result is asserted
            // too.
            assertTrue(view.findViewById(buttons[i]).isShown() && AppRunner.tap(view.findViewById(buttons[i]), false));
            // With neither app present under Robolectric, each button ends in a toast saying so.
            assertTrue(word, AppRunner.waitFor(() -> word.equals(ShadowToast.getTextOfLatestToast())));
            // The loading dialog, looked up by the app's own word for "Loading", must be gone
            // after each failure rather than left showing.
            assertTrue(AppRunner.shown(DataQueries.getLangValue("Loading", "")) == null);
        }
    }

    @Test
    public void anOrdersReceiptsAreViewed() {
        ProcessListActivity list = ProcessListTest.open(AppRunner.logIn(), R.id.tv_home_cut_list, ProcessListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_cut_list);
        assertTrue(AppRunner.waitFor(() -> row(rows, R.id.tv_num, "20/30") != null));
        row(rows, R.id.tv_num, "20/30").findViewById(R.id.btn_index_process_retrieve_detail).performClick();
        // The retrieve-detail button opens this order's receipts.
        ProcessRetrieveInfoActivity info = AppRunner.started(ProcessRetrieveInfoActivity.class);
        // the one receipt of CUT000001: 20 T-shirts back at 1.50
        assertTrue(AppRunner.waitFor(() -> "20".equals(((TextView) info.findViewById(R.id.tv_bottom_total_quantity)).getText().toString())));
        assertEquals("CUT000001", ((TextView) info.findViewById(R.id.tv_info_no)).getText().toString());
        // The total money is 20 × 1.50 = 30.00, shown with two decimals.
        assertEquals("30.00", ((TextView) info.findViewById(R.id.tv_bottom_total_money)).getText().toString());
    }

    /**
     * Dyeing priced by the kilogram (the seed's dyed_costs_calculation_type 1): a receipt takes the weight, not a count, and sends it per product;
     * its view shows the weight on the product's line and in the total, and its Edit saved unchanged keeps it.
     */
    @Test
    public void aDyeingReceiptIsWeighed() {
        ProcessListActivity list = ProcessListTest.open(AppRunner.logIn(), R.id.tv_home_dyed_list, ProcessListActivity.class);
        // Dyed orders use the same list layout, so their rows are also in rv_cut_list.
        RecyclerView rows = list.findViewById(R.id.rv_cut_list);
        // kilograms back / pieces sent
        assertTrue(AppRunner.waitFor(() -> row(rows, R.id.tv_num, "0/12") != null));
        row(rows, R.id.tv_num, "0/12").findViewById(R.id.btn_index_process_retrieve).performClick();
        ProcessEditActivity edit = AppRunner.started(ProcessEditActivity.class);
        RecyclerView products = edit.findViewById(R.id.rv_product_list);
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(products, R.id.tv_item_edit_product_code, "B200") != null));
        // The total's label already speaks of kilograms, so weight mode is in force before
        // anything is typed.
        assertEquals("Retrieve the number of kilograms", ((TextView) edit.findViewById(R.id.tv_bottom_total_quantity_tag)).getText().toString());
        ProcessEditTest.later();
        // Tapping the line's retrieve number opens the keypad dialog on top.
        products.findViewById(R.id.tv_retrieve_num).performClick();
        AppRunner.waitFor(() -> true);
        // Pressed in this order, the keys must leave 35.5 as the entered weight; changing the
        // sequence changes the total expected below.
        for (int key : new int[]{R.id.key_digit_3, R.id.key_digit_5, R.id.key_done, R.id.key_digit_5, R.id.key_clear}) ProcessEditTest.top().findViewById(key).performClick();
        assertTrue(AppRunner.waitFor(() -> "35.5".equals(((TextView) edit.findViewById(R.id.tv_bottom_total_quantity)).getText().toString())));
        ProcessEditTest.later();
        AppRunner.click(edit, R.id.btn_save);
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "Dyed.retrieve").size() == 1));
        JsonObject saved = server.records(UserPrefs.getSession(), "Dyed.retrieve").get(0).getAsJsonObject();
        // The weight is sent apart from the detail, under extend keyed by "2", while the detail's
        // quantity keeps the 12 pieces sent.
        assertEquals("35.5", saved.getAsJsonObject("extend").getAsJsonObject("2").get("kilogram").getAsString());
        assertEquals("12", saved.getAsJsonArray("detail").get(0).getAsJsonObject().get("quantity").getAsString());

        // the receipt's view: 35.5 kg on B200's line and in the total
        ProcessInfoActivity view = viewReceipt(list, R.id.tv_product_no, "B200");
        RecyclerView receipts = list.findViewById(R.id.rv_retrieve_list);
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(view.findViewById(R.id.rv_info_product), R.id.tv_item_edit_product_code, "B200") != null));
        // The view shows the weight, not a count of pieces, both on the line and in the total.
        assertEquals("35.5", ((TextView) view.findViewById(R.id.rv_info_product).findViewById(R.id.tv_retrieve_num)).getText().toString());
        assertEquals("35.5", ((TextView) view.findViewById(R.id.tv_bottom_total_quantity)).getText().toString());
        view.finish();

        // its Edit shows the weight, and saved unchanged keeps it
        ProcessEditTest.later();
        // In this receipts tab the row is found by product code B200 through tv_product_no.
        assertTrue(AppRunner.swipeAndTap(row(receipts, R.id.tv_product_no, "B200"), R.id.btn_index_process_edit));
        ProcessEditActivity again = AppRunner.started(ProcessEditActivity.class);
        assertTrue(AppRunner.waitFor(() -> "35.5".equals(((TextView) again.findViewById(R.id.tv_bottom_total_quantity)).getText().toString())));
        assertEquals("35.5", ((TextView) again.findViewById(R.id.rv_product_list).findViewById(R.id.tv_retrieve_num)).getText().toString());
        ProcessEditTest.later();
        AppRunner.click(again, R.id.btn_save);
        // edit_user appearing on the same record shows the re-save went through.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "Dyed.retrieve").get(0).getAsJsonObject().has("edit_user")));
        JsonObject kept = server.records(UserPrefs.getSession(), "Dyed.retrieve").get(0).getAsJsonObject();
        // The unchanged re-save keeps the weight.
        assertEquals("35.5", kept.getAsJsonObject("extend").getAsJsonObject("2").get("kilogram").getAsString());
    }
}
