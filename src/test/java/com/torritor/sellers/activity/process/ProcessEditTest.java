/*
 * Robolectric tests of the process order form: a new cut order refused while empty and then built
 * step by step, a supplier added from the company picker, and an existing order's note edited. The
 * static helpers find, later, top and addFromPicker are shared with the other process tests. find
 * and top read the topmost window, where pickers and dialogs appear over the form. later lets two
 * seconds of main-looper time pass before almost every tap, so the app does not drop it as a
 * double tap. Results are read from the server's "Cut" records for the session and from the
 * phone's company table.
 */
package com.torritor.sellers.activity.process;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.factory.FactoryEditActivity;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.table.Company;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import app.lang.DataQueries;
import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Cut orders: a new one refused while empty, then saved with a supplier and a product of a production order; an existing one edited. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProcessEditTest {

    /**
     * A fresh server for each test; the cut records start with two orders, so a new one lands at
     * index 2.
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

    /** The view showing the text in the topmost window that has one, or null. */
    static View find(String text) {
        // Walks the windows from last to first, so a match in a dialog wins over the same text on
        // the screen beneath it.
        java.util.List<View> w = AppRunner.windows();
        for (int i = w.size() - 1; i >= 0; i--) {
            View v = AppRunner.withText(w.get(i), text);
            if (v != null) return v;
        }
        return null;
    }

    /** Lets two seconds pass, so that the next tap is not taken for a double tap. */
    static void later() {
        // Advances the paused main looper's clock by two seconds, running whatever falls due in
        // that time.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    @Test
    public void cutOrderIsSaved() {
        // ProcessListTest.open goes home, then menu, then tile, and builds the screen from the
        // intent that the tile started.
        ProcessEditActivity edit = ProcessListTest.open(AppRunner.logIn(), R.id.tv_home_cut_add, ProcessEditActivity.class);
        AppRunner.waitFor(() -> true);
        // nothing picked: refused with the app's messages, nothing reaches the stand-in
        later();
        // Saving with no company and no product must be refused; the expected toast is both
        // messages, joined by a newline.
        AppRunner.click(edit, R.id.btn_save);
        AppRunner.waitFor(() -> true);
        // The messages go through DataQueries.getLangText, so the check follows whatever the
        // language lookup gives rather than fixed English text.
        assertEquals(DataQueries.getLangText("Please select the company name") + "\n" + DataQueries.getLangText("Please add product first"),
                ShadowToast.getTextOfLatestToast());
        // the cutting company, from the suppliers of that class: one added there is offered beside Prato Knitting
        long firenze = addFromPicker(edit, "Firenze Cut", "Cutting");
        // The picker stays open after the supplier is added, so tapping the new name selects it
        // for the order.
        AppRunner.tap(find("Firenze Cut"), false);
        later();
        // a product in production
        AppRunner.click(edit, R.id.rl_product);
        assertTrue(AppRunner.waitFor(() -> find("A100") != null));
        later();
        AppRunner.tap(find("A100"), false);
        // the production order its goods come from (shown by its internal number), then the quantity tab
        assertTrue(AppRunner.waitFor(() -> find("IN-01") != null));
        later();
        // The check box lives in the dialog on top, so it is found from the topmost window's root
        // rather than from the activity.
        top().findViewById(R.id.select_cb).performClick();
        later();
        AppRunner.tap(find("Qty"), false);
        assertTrue(AppRunner.waitFor(() -> top().findViewById(R.id.iv_item_add_pcs_add_size_add) != null));
        later();
        // One tap on the add button raises one size's quantity by one, giving the quantity "1"
        // line checked below.
        top().findViewById(R.id.iv_item_add_pcs_add_size_add).performClick();
        later();
        top().findViewById(R.id.btn_product_bottom_save).performClick();
        // Three cut records: the two the server started with plus this one.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "Cut").size() == 3));
        JsonObject saved = server.records(UserPrefs.getSession(), "Cut").get(2).getAsJsonObject();
        // The new order's number follows the two existing ones, becoming the third in sequence.
        assertEquals("CUT000003", saved.get("process_order_no").getAsString());
        // factory_id is stored as a string, so the long id is turned into a string to compare.
        assertEquals(String.valueOf(firenze), saved.get("factory_id").getAsString());
        // one black M added; the 10 white L that wait for cutting came filled in
        assertTrue(saved.get("detail").toString().contains("{\"color_id\":\"1\",\"price\":\"1.50\",\"product_id\":\"1\",\"quantity\":\"1\",\"size_id\":\"2\"}"));
        assertTrue(saved.get("detail").toString().contains("\"quantity\":\"10\",\"size_id\":\"3\""));
        // the saved dialog's View opens it as kept, with the production order it was bound to per product
        later();
        AppRunner.tap(find("View"), false);
        // The View button starts the info screen, which must show the number the server gave the
        // order.
        ProcessInfoActivity info = AppRunner.started(ProcessInfoActivity.class);
        assertTrue(AppRunner.waitFor(() -> "CUT000003".equals(((android.widget.TextView) info.findViewById(R.id.tv_info_no)).getText().toString())));
    }

    /**
     * In the order's company picker, adds a supplier: its form comes with the picker's class, and once saved it is handed
     * back to the order and offered in the picker, which is left open; gives its id.
     */
    static long addFromPicker(ProcessEditActivity edit, String name, String processClass) {
        later();
        AppRunner.click(edit, R.id.layout_edit_factory_name);
        // The picker is a DialogFragment found by its tag; its dialog is awaited until the fixture
        // supplier shows in it.
        DialogFragment picker = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("SelectSingleFragment");
        assertTrue(AppRunner.waitFor(() -> AppRunner.withText(picker.getDialog().getWindow().getDecorView(), "Prato Knitting") != null));
        later();
        picker.getDialog().findViewById(R.id.btn_title_add).performClick();
        // The started intent is only peeked, so started() can still take it, and it is kept to
        // hand back to receiveResult.
        Intent asked = Shadows.shadowOf(edit).peekNextStartedActivityForResult().intent;
        FactoryEditActivity add = AppRunner.started(FactoryEditActivity.class);
        // The supplier form arrives with the picker's class already set, which is the processClass
        // the caller passes.
        assertEquals(processClass, ((TextView) add.findViewById(R.id.factory_class_name)).getText().toString());
        AppRunner.type(add, R.id.name_et, name);
        later();
        add.findViewById(R.id.submit_tv).performClick();
        assertTrue(AppRunner.waitFor(add::isFinishing));
        // Delivers the supplier form's result code and intent to the order screen, as the system
        // would after that form finishes.
        Shadows.shadowOf(edit).receiveResult(asked, Shadows.shadowOf(add).getResultCode(), Shadows.shadowOf(add).getResultIntent());
        // The order screen must show the new supplier as its company once the result arrives.
        assertTrue(AppRunner.waitFor(() -> name.equals(((TextView) edit.findViewById(R.id.tv_edit_factory_name)).getText().toString())));
        later();
        // Reopening the picker must list the new supplier beside the one it listed before.
        AppRunner.click(edit, R.id.layout_edit_factory_name);
        DialogFragment again = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("SelectSingleFragment");
        assertTrue(AppRunner.waitFor(() -> again.getDialog() != null && AppRunner.withText(again.getDialog().getWindow().getDecorView(), name) != null
                && AppRunner.withText(again.getDialog().getWindow().getDecorView(), "Prato Knitting") != null));
        later();
        // The supplier is looked up by name in the phone's company table; unique() expects one row
        // with that name.
        return ((Company) DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Comp_name.eq(name)).unique()).getId();
    }

    /** A printing order's company picker: a supplier added there comes with the printing class and is offered there. */
    @Test
    public void aSupplierAddedFromThePrintingPickerIsOfferedThere() {
        // The printing tile opens the same form class as the cut tile.
        ProcessEditActivity edit = ProcessListTest.open(AppRunner.logIn(), R.id.tv_home_stamp_add, ProcessEditActivity.class);
        AppRunner.waitFor(() -> true);
        addFromPicker(edit, "Siena Print", "Printing");
        AppRunner.tap(find("Siena Print"), false);
        assertTrue(AppRunner.waitFor(() -> "Siena Print".equals(((TextView) edit.findViewById(R.id.tv_edit_factory_name)).getText().toString())));
    }

    @Test
    public void aCutOrdersNoteIsEdited() {
        ProcessListActivity list = ProcessListTest.open(AppRunner.logIn(), R.id.tv_home_cut_list, ProcessListActivity.class);
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.rv_cut_list);
        // The seeded order is found by its received/sent count text.
        assertTrue(AppRunner.waitFor(() -> ProcessRetrieveTest.row(rows, R.id.tv_num, "20/30") != null));
        ProcessRetrieveTest.row(rows, R.id.tv_num, "20/30").findViewById(R.id.btn_index_process_edit).performClick();
        ProcessEditActivity edit = AppRunner.started(ProcessEditActivity.class);
        assertTrue(AppRunner.waitFor(() -> "First cut".equals(((android.widget.TextView) edit.findViewById(R.id.tv_comments)).getText().toString())));
        later();
        AppRunner.click(edit, R.id.rl_comments);
        AppRunner.waitFor(() -> true);
        // The note editor is the latest dialog shown after the comments row is clicked.
        android.app.Dialog note = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) note.findViewById(R.id.edit_et)).setText("First cut, checked");
        note.findViewById(R.id.OK_tv).performClick();
        later();
        AppRunner.click(edit, R.id.btn_save);
        // The edited order stays at index 0, with the new note in comments.
        assertTrue(AppRunner.waitFor(() -> "First cut, checked".equals(server.records(UserPrefs.getSession(), "Cut").get(0).getAsJsonObject().get("comments").getAsString())));
        // Editing the note keeps the order's line quantity of 30.
        assertTrue(server.records(UserPrefs.getSession(), "Cut").get(0).getAsJsonObject().get("detail").toString().contains("\"quantity\":\"30\""));
        // the order date came back as the view showed it (dd/MM/yy) and is kept as the day it was
        assertEquals(java.time.LocalDate.now().minusDays(2).toString(), server.records(UserPrefs.getSession(), "Cut").get(0).getAsJsonObject().get("process_order_date").getAsString());
    }

    /** The root of the topmost window. */
    static View top() {
        // The last window in the list is taken as the topmost one, the same order that find relies
        // on.
        java.util.List<View> w = AppRunner.windows();
        return w.get(w.size() - 1);
    }
}
