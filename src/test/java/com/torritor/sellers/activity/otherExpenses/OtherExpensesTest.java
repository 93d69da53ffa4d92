/*
 * Drives the other-expenses screens under Robolectric with a paused main looper: today's list,
 * deleting an entry after its confirm, filtering by category and pay method, and recording a new
 * expense. Each test opens a screen through CollectionsTest.open and checks either the row texts
 * joined by CollectionsTest.texts or the OtherExpenses records the server holds for the session.
 * pick reaches into the list screen's filter fragment by reflection to choose an entry from its
 * dropdown. category searches the SelectSingleFragment picker that the new-entry form opens.
 */
package com.torritor.sellers.activity.otherExpenses;

import android.view.View;
import java.util.List;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.collect.CollectionsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Other expenses: today's listed from the server, and a new one recorded with its payment. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OtherExpensesTest {

    /**
     * Started fresh in setUp and stopped in tearDown; its two seeded OtherExpenses records are the
     * baseline for the size checks.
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
    public void todaysExpensesAreListed() {
        OtherExpensesActivity list = CollectionsTest.open(R.id.home_other_expenses_text, OtherExpensesActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // newest first; the list opens on today's records
        assertTrue(AppRunner.waitFor(() -> CollectionsTest.texts(rows, R.id.tv_decrible2).startsWith("Window cleaning|")));
        // "Shop rent|" is ten characters, so substring(0, 10) checks the first row's category and
        // its separator and nothing after them.
        assertEquals("Shop rent|", CollectionsTest.texts(rows, R.id.tv_decrible).substring(0, 10));
    }

    @Test
    public void expenseIsDeletedAfterTheConfirm() {
        OtherExpensesActivity list = CollectionsTest.open(R.id.home_other_expenses_text, OtherExpensesActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // The delete test works on the first row, so it first waits for that row to be bound.
        assertTrue(AppRunner.waitFor(() -> CollectionsTest.texts(rows, R.id.tv_decrible).startsWith("Shop rent|")));
        // the row's holder binds its delete button to btn_other_expenses_delete, shown once the row is swiped open
        AppRunner.swipe(rows.getChildAt(0).findViewById(R.id.swipe_layout5), false);
        // The tap's result is asserted, so the test stops if the swipe did not leave the delete
        // button reachable.
        assertTrue(AppRunner.tap(rows.getChildAt(0).findViewById(R.id.btn_other_expenses_delete), false));
        AppRunner.waitFor(() -> true);
        // The delete asks first; only the latest dialog's tv_confirm carries it out, and the wait
        // below then sees the server drop from two records to one.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // the newest (window cleaning) goes, on the server and in the list
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "OtherExpenses").size() == 1
                && CollectionsTest.texts(rows, R.id.tv_decrible2).equals("March rent|")));
    }

    @Test
    public void expensesAreFilteredByCategoryAndMethod() {
        OtherExpensesActivity list = CollectionsTest.open(R.id.home_other_expenses_text, OtherExpensesActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        assertTrue(AppRunner.waitFor(() -> CollectionsTest.texts(rows, R.id.tv_decrible2).contains("March rent|")));
        // Opens the filter panel; the wait below needs its et_income_type field attached before
        // pick can focus it.
        AppRunner.click(list, R.id.v_open_filter2);
        assertTrue(AppRunner.waitFor(() -> list.findViewById(R.id.et_income_type) != null));
        // the categories come from the server's look-up, the methods from the synced pay types
        pick(list, R.id.et_income_type, "Shop rent");
        pick(list, R.id.et_pay_type, "Cash");
        // the word Confirm in the panel's title bar takes the tap
        assertTrue(AppRunner.tap(list.findViewById(R.id.tv_sure), false));
        // With both filters applied only the window cleaning entry is left, so the joined text is
        // exactly that one description.
        assertTrue(AppRunner.waitFor(() -> CollectionsTest.texts(rows, R.id.tv_decrible2).equals("Window cleaning|")));
    }

    /** Focuses the filter's field and picks the name from the list that drops down under it. */
    public static void pick(android.app.Activity screen, int field, String name) {
        screen.findViewById(field).requestFocus();
        // Reads the activity's private field named filterFragment by reflection, so renaming that
        // field, or popupWindow or items inside it, breaks this helper at run time.
        Object filter = ReflectionHelpers.getField(screen, "filterFragment");
        // Both must hold: the popup is showing and its items list already holds the name, since
        // indexOf below would otherwise give -1.
        assertTrue(AppRunner.waitFor(() -> ((ListPopupWindow) ReflectionHelpers.getField(filter, "popupWindow")).isShowing()
                && ((List<?>) ReflectionHelpers.getField(filter, "items")).contains(name)));
        ((ListPopupWindow) ReflectionHelpers.getField(filter, "popupWindow")).performItemClick(((List<?>) ReflectionHelpers.getField(filter, "items")).indexOf(name));
        // The picked entry must land in the field as its text, which proves the click reached the
        // filter.
        assertEquals(name, ((EditText) screen.findViewById(field)).getText().toString());
    }

    @Test
    public void expenseIsRecordedWithItsPayment() {
        NewIncomeActivity add = CollectionsTest.open(R.id.home_other_expenses_add, NewIncomeActivity.class);
        // rl_client on the new-entry form opens the category picker, a dialog fragment tagged
        // SelectSingleFragment.
        add.findViewById(R.id.rl_client).performClick();
        // the picker offers the expense categories, not the income ones
        assertTrue(AppRunner.waitFor(() -> category(add, "Shop rent") != null));
        assertNull(category(add, "Bank interest"));
        // category() returns the whole row, so its data_layout2 is looked up here to be clicked.
        category(add, "Shop rent").findViewById(R.id.data_layout2).performClick();
        AppRunner.waitFor(() -> true);
        ((EditText) add.findViewById(R.id.cet_money)).setText("60");
        // btn_common_top_add saves the entry with the amount of 60 typed above.
        add.findViewById(R.id.btn_common_top_add).performClick();
        // Two seeded records plus this one make three; index 2 is the new expense.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "OtherExpenses").size() == 3));
        JsonObject saved = server.records(UserPrefs.getSession(), "OtherExpenses").get(2).getAsJsonObject();
        // The expense goes out with pay_class_id 2, as asserted here, and a money of 60 compared
        // within 0.001.
        assertEquals("2", saved.get("pay_class_id").getAsString());
        assertEquals(60, saved.get("money").getAsDouble(), 0.001);
    }

    /** The row of the category picker (once it shows) that reads the name, or null. */
    private static View category(NewIncomeActivity add, String name) {
        // Null until the picker dialog has been added under this tag; its view is null until it
        // has been created.
        DialogFragment picker = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("SelectSingleFragment");
        RecyclerView rows = picker == null || picker.getView() == null ? null : picker.getView().findViewById(R.id.recyclerview2);
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            // Returns the row itself, unlike the collect test's helper, so callers find
            // data_layout2 inside it.
            if (name.equals(((TextView) rows.getChildAt(i).findViewById(R.id.data_tv)).getText().toString())) return rows.getChildAt(i);
        }
        return null;
    }
}
