/*
 * Covers the cloth stock documents' list: listing by tab, deleting after a swipe and a confirm,
 * opening a document, printing it and viewing its photos. It also covers narrowing the list from
 * its filter panel by receipt number, by period and by processing factory. `openSettled` waits for
 * the stock-in rows and lets loading settle before a test starts. `row` and `rowsShowing` read
 * rows by the text in one view. `pickPeriod` sets the period dialog's date pickers, and
 * ClothEditTest and others reuse these helpers. setUp clears the shared document holder and seeds
 * two photos for the linen.
 */
package com.torritor.sellers.activity.clothAndAccessory;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.data.singleton.SingletonCloth;
import com.torritor.sellers.activity.AllFuncActivity;
import com.torritor.sellers.widget.RefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.concurrent.TimeUnit;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Cloth stock documents: listed by tab from the server, and deleted from the list. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ClothListTest {

    /**
     * One server per test; one test stops it and starts another with an extra stock-out.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // the app's document holder outlives a test in this JVM, as it would not outlive the app's process
        SingletonCloth.getInstance().destroy();
        // two photos of the linen
        server = AppRunner.startServer(seed -> {
            AppRunner.addRow(seed.getAsJsonObject("tables"), "gallery", "{\"id\": 1, \"file_url\": \"linen1.jpg\", \"relation_id\": 2, \"relation_type\": 5}");
            AppRunner.addRow(seed.getAsJsonObject("tables"), "gallery", "{\"id\": 2, \"file_url\": \"linen2.jpg\", \"relation_id\": 2, \"relation_type\": 5}");
        });
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    /** The first row of the list whose view with that id shows the text, or null. */
    static View row(RecyclerView list, int id, String text) {
        // Looks only at the rows that are laid out and returns the first match; it returns null
        // when no row matches or a row lacks that view.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null && text.equals(t.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    /** How many rows of the list show the receipt number, looked at row by row as the user scrolls. */
    static int rowsShowing(RecyclerView list, String text) {
        // Scrolls to each adapter position in turn, so its holder is bound before it is read. A
        // position with no holder is skipped, every matching row counts, and the list is scrolled
        // back to the top at the end.
        int n = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppRunner.waitFor(() -> true);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            TextView t = row == null ? null : row.itemView.findViewById(R.id.tv_cloth_accessory_no);
            if (t != null && text.equals(t.getText().toString())) n++;
        }
        list.scrollToPosition(0);
        return n;
    }

    @Test
    public void documentsAreListedByTabAndDeleted() {
        // stock-in: the receipt number of the newest seeded document first
        ClothListActivity list = openSettled();
        RecyclerView rows = list.findViewById(R.id.rv_cloth_list);
        // each document once, and the refresh is over
        assertEquals(1, rowsShowing(rows, "R-101"));
        assertEquals(1, rowsShowing(rows, "R-102"));
        assertFalse(((RefreshLayout) list.findViewById(R.id.rfl_cloth_list)).isRefreshing());
        AppRunner.click(list, R.id.tv_stock_out);
        assertTrue(AppRunner.waitFor(() -> row(rows, R.id.tv_cloth_accessory_no, "CUT-1") != null));
        // The delete action is revealed by swiping the row; it is then confirmed in the dialog
        // that opens.
        assertTrue(AppRunner.swipeAndTap(row(rows, R.id.tv_cloth_accessory_no, "CUT-1"), R.id.tv_cloth_accessory_item_delete));
        AppRunner.waitFor(() -> true);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The only seeded stock-out is gone from the server.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "ClothOutstock").size() == 0));
        // the tab shows the server's list again, without it
        AppRunner.click(list, R.id.tv_stock_out);
        assertTrue(AppRunner.waitFor(() -> row(rows, R.id.tv_cloth_accessory_no, "CUT-1") == null));
        // Deleting the stock-out left both stock-ins untouched.
        assertEquals(2, server.records(UserPrefs.getSession(), "ClothInstock").size());
    }

    @Test
    public void documentOpensIsPrintedAndShowsItsPhotos() {
        ClothListActivity list = openSettled();
        RecyclerView rows = list.findViewById(R.id.rv_cloth_list);
        AppRunner.nextStarted(Object.class);
        row(rows, R.id.tv_cloth_accessory_no, "R-102").findViewById(R.id.ll_item_cloth_accessory).performClick();
        // The row's click only asks for the info screen, so the test builds that activity with
        // Robolectric from the started intent.
        assertTrue(AppRunner.waitFor(() -> org.robolectric.Shadows.shadowOf(list).peekNextStartedActivity() != null));
        ClothInfoActivity info = org.robolectric.Robolectric.buildActivity(ClothInfoActivity.class,
                AppRunner.nextStarted(ClothInfoActivity.class)).setup().get();
        // The header number and the total arrive after loading, so both are polled together.
        assertTrue(AppRunner.waitFor(() -> "CI000002".equals(((TextView) info.findViewById(R.id.tv_info_cloth_instock_no)).getText().toString())
                && "720.00".equals(((TextView) info.findViewById(R.id.tv_bottom_total_money)).getText().toString())));
        // Printing needs a printer id to be set; the print request is then stored on the server
        // with the document's path.
        UserPrefs.setPrinterId("P1");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AppRunner.click(info, R.id.btn_title_right_print);
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "cloud_print").toString().contains("ClothInstock/view/id/2")));
        // the line's picture opens the linen's photos full-screen
        AppRunner.click(info, R.id.iv_item_edit_p_product_pic);
        PhotoActivity photos = AppRunner.started(PhotoActivity.class);
        // Two gallery rows are seeded for the linen, so the pager shows 2 pages.
        assertEquals(2, ((ViewPager) photos.findViewById(R.id.mViewPager)).getAdapter().getCount());
    }

    /** The stock documents' list, once its stock-ins are shown and its loads have settled. */
    private static ClothListActivity openSettled() {
        // Opens the documents list through the all-functions menu, which is opened from the home
        // screen after login.
        AllFuncActivity menu = AppRunner.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class).get();
        ClothListActivity list = AppRunner.open(menu, R.id.tv_home_cloth_list, ClothListActivity.class).get();
        RecyclerView rows = list.findViewById(R.id.rv_cloth_list);
        // The stock-in tab is shown first, and its rows arrive from the server.
        assertTrue(AppRunner.waitFor(() -> row(rows, R.id.tv_cloth_accessory_no, "R-102") != null));
        // Lets the remaining loads finish, so tests start from a list that will not reload under
        // them.
        AppRunner.settle();
        return list;
    }

    /** Opens the list's filter panel, as the title's search button does. */
    private static View filterPanel(ClothListActivity list) {
        AppRunner.click(list, R.id.iv_title_seek);
        // The panel's views live in `frame`, which the search button shows.
        return list.findViewById(R.id.frame);
    }

    @Test
    public void filterByReceiptNumberNarrowsTheList() {
        ClothListActivity list = openSettled();
        RecyclerView rows = list.findViewById(R.id.rv_cloth_list);
        View panel = filterPanel(list);
        // a stock-in has no processing factory or internal number: their rows go with their fields
        assertFalse(panel.findViewById(R.id.et_processing_factory).isShown() || panel.findViewById(R.id.et_internal_no).isShown());
        ((EditText) panel.findViewById(R.id.et_cloth_receipt_no)).setText("R-101");
        // This button applies the panel's fields to the list.
        panel.findViewById(R.id.btn_title_right2).performClick();
        assertTrue(AppRunner.waitFor(() -> row(rows, R.id.tv_cloth_accessory_no, "R-101") != null
                && row(rows, R.id.tv_cloth_accessory_no, "R-102") == null));
    }

    /** In the filters' period dialog on top, sets "From" to two days ago ("To" stays today) and taps OK. */
    public static void pickPeriodFromTwoDaysAgo() {
        pickPeriod(LocalDate.now().minusDays(2), null);
    }

    /** In the filters' period dialog on top, sets "From" and, unless null, "To", and taps OK. */
    public static void pickPeriod(LocalDate from, LocalDate to) {
        // Takes the latest alert dialog, so this dialog must be the most recently opened one.
        AlertDialog period = ShadowAlertDialog.getLatestAlertDialog();
        // The pickers sit in the first child of the dialog's custom view: "From" at index 1 and
        // "To" at index 3.
        ViewGroup pickers = (ViewGroup) ((ViewGroup) period.findViewById(android.R.id.custom)).getChildAt(0);
        ((DatePicker) ((ViewGroup) pickers.getChildAt(0)).getChildAt(1)).updateDate(from.getYear(), from.getMonthValue() - 1, from.getDayOfMonth());
        if (to != null) {
            ((DatePicker) ((ViewGroup) pickers.getChildAt(0)).getChildAt(3)).updateDate(to.getYear(), to.getMonthValue() - 1, to.getDayOfMonth());
        }
        period.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // the user's next tap comes after the date tap's debounce is over
        AppRunner.waitFor(() -> true);
    }

    @Test
    public void aPeriodNarrowsTheList() {
        ClothListActivity list = openSettled();
        RecyclerView rows = list.findViewById(R.id.rv_cloth_list);
        View panel = filterPanel(list);
        // tap reports whether the date field could be tapped, which opens the period dialog.
        assertTrue(AppRunner.tap(panel.findViewById(R.id.tv_cloth_filter_date), false));
        // from two days ago to today: R-102 of yesterday, not R-101 of three days ago
        pickPeriodFromTwoDaysAgo();
        panel.findViewById(R.id.btn_title_right2).performClick();
        assertTrue(AppRunner.waitFor(() -> row(rows, R.id.tv_cloth_accessory_no, "R-102") != null
                && row(rows, R.id.tv_cloth_accessory_no, "R-101") == null));
    }


    @Test
    public void processingFactoryPickedFromItsLookupNarrowsTheStockOuts() throws Exception {
        // a second stock-out, processed by Bergamo Buttons
        server.stop();
        server = AppRunner.startServer(seed -> AppRunner.addRow(seed.getAsJsonObject("tables"), "ClothOutstock",
                "{\"id\": 2, \"cloth_outstock_no\": \"CO000002\", \"outstock_date\": \"@today\", \"internal_no\": \"CUT-2\", \"detail\": [{\"processing_factory_id\": \"5\","
                        + " \"currency_id\": \"2\", \"cloth_id\": \"1\", \"color_id\": \"1\", \"material_type\": \"1\", \"material_warehouse_id\": \"1\", \"quantity\": \"10\", \"price\": \"4.50\", \"same_line\": \"1\"}]}"));
        ClothListActivity list = openSettled();
        RecyclerView rows = list.findViewById(R.id.rv_cloth_list);
        // each document once, and the refresh is over
        assertEquals(1, rowsShowing(rows, "R-101"));
        assertEquals(1, rowsShowing(rows, "R-102"));
        assertFalse(((RefreshLayout) list.findViewById(R.id.rfl_cloth_list)).isRefreshing());
        AppRunner.click(list, R.id.tv_stock_out);
        assertTrue(AppRunner.waitFor(() -> row(rows, R.id.tv_cloth_accessory_no, "CUT-2") != null));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        View panel = filterPanel(list);
        // A processing factory field is shown here because the stock-out tab is active.
        EditText factory = panel.findViewById(R.id.et_processing_factory);
        // The field is focused and given time to settle before the text is set, which is the order
        // a user's typing would follow.
        factory.requestFocus();
        AppRunner.settle();
        // A single letter that both factory names contain, so the lookup offers both.
        factory.setText("o");
        // the lookup offers the factories whose name holds it, not the clients
        assertTrue(AppRunner.waitFor(() -> AppRunner.shown("Prato Knitting") != null && AppRunner.shown("Bergamo Buttons") != null));
        // shown returns null for a text that no open window displays.
        assertEquals(null, AppRunner.shown("Boutique Milano"));
        assertTrue(AppRunner.tap(AppRunner.shown("Prato Knitting"), false));
        // Picking an entry puts the factory's full name in the field.
        assertEquals("Prato Knitting", factory.getText().toString());
        panel.findViewById(R.id.btn_title_right2).performClick();
        // The stock-out processed by the picked factory stays, and the other one is filtered out.
        assertTrue(AppRunner.waitFor(() -> row(rows, R.id.tv_cloth_accessory_no, "CUT-1") != null
                && row(rows, R.id.tv_cloth_accessory_no, "CUT-2") == null));
        // its lines are grouped under the processing factory's name
        assertEquals("Prato Knitting", ((TextView) row(rows, R.id.tv_cloth_accessory_no, "CUT-1").findViewById(R.id.tv_cloth_accessory_factory_name)).getText().toString());
    }
}
