/*
 * Drives the fund-account screens under Robolectric: the list shows the accounts with their names,
 * pay types and account types, the list filter is not narrowed by a pick that was typed over, a
 * new account is added through the form, and an existing one is edited in place. Each test opens
 * its screen through CollectionsTest.open from a home view id, acts through AppRunner clicks, taps
 * and typing, and checks either the row texts or the session's "bank" records on the server.
 * Because the looper is paused, results that load or save later are waited for with
 * AppRunner.waitFor.
 */
package com.torritor.sellers.activity.fundAccount;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.collect.CollectionsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import com.google.gson.JsonObject;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Fund accounts: listed from the server with their type and pay types. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FundAccountTest {

    /**
     * Set by setUp before each test and handed to AppRunner.stop after it; the tests read the
     * session's saved records through it.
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
    public void accountsAreListed() {
        FundAccountListActivity list = CollectionsTest.open(R.id.tv_home_fund_account, FundAccountListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // The expected strings end in "|", so texts gives the column's values joined by that mark,
        // and startsWith fixes the first rows in their order; the wait covers the list loading
        // after the screen opens.
        assertTrue(AppRunner.waitFor(() -> CollectionsTest.texts(rows, R.id.tv_fund_account_name).startsWith("Intesa current account|")));
        // Read without a wait, since the same load that filled the names fills this column.
        assertTrue(CollectionsTest.texts(rows, R.id.tv_item_fund_account_paid_type).startsWith("Bank transfer|"));
        // the type as the account form names it: the seeded accounts are domestic
        assertTrue(CollectionsTest.texts(rows, R.id.tv_item_fund_account_type).startsWith("Domestic|Domestic|"));
    }

    @Test
    public void aPickedAccountRetypedIsNotFiltered() {
        FundAccountListActivity list = CollectionsTest.open(R.id.tv_home_fund_account, FundAccountListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // Opens the filter, whose account-name field offers matching accounts; an empty string
        // typed is enough to bring the suggestions up.
        AppRunner.click(list, R.id.fl_list_filter_btn);
        AppRunner.type(list, R.id.et_account_name, "");
        assertTrue(AppRunner.waitFor(() -> AppRunner.shown("Cash box") != null));
        AppRunner.tap(AppRunner.shown("Cash box"), false);
        // another name typed over the pick, and nothing picked again
        AppRunner.type(list, R.id.et_account_name, "Intesa");
        // Applies the filter; both the typed name's account and the earlier pick still head the
        // list, so neither narrowed it.
        AppRunner.click(list, R.id.btn_title_right);
        assertTrue(AppRunner.waitFor(() -> CollectionsTest.texts(rows, R.id.tv_fund_account_name).startsWith("Intesa current account|Cash box|")));
    }

    @Test
    public void accountIsAdded() {
        FundAccountEditActivity add = CollectionsTest.open(R.id.tv_home_fund_account_add, FundAccountEditActivity.class);
        // the Method picker offers the pay types paid into an account (bank transfer; cash is not)
        AppRunner.click(add, R.id.ll_paid_type);
        // Bank transfer is ticked and then Confirm closes the picker; each label is waited for
        // because it only shows once the click is processed.
        for (String type : new String[]{"Bank transfer", "Confirm"}) {
            assertTrue(AppRunner.waitFor(() -> AppRunner.shown(type) != null));
            AppRunner.tap(AppRunner.shown(type), false);
        }
        // Lets the picker close before the account-type popup is opened.
        AppRunner.settle();
        // the account type's popup: its word takes the tap
        AppRunner.click(add, R.id.rl_bank_type);
        assertTrue(AppRunner.tap(AppRunner.shown("Domestic"), false));
        ((EditText) add.findViewById(R.id.et_account_name)).setText("Till two");
        ((EditText) add.findViewById(R.id.et_bank_name)).setText("Second till");
        // Two seconds pass before saving so the save click is not dropped as a repeat of the
        // clicks before it; the same step comes before each later save and swipe.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        AppRunner.click(add, R.id.btn_title_add);
        // accountIsEdited finds two bank records after an edit, so a third here means the add went
        // through, and index 2 is the new record.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "bank").size() == 3));
        JsonObject saved = server.records(UserPrefs.getSession(), "bank").get(2).getAsJsonObject();
        assertEquals("Till two", saved.get("account_name").getAsString());
        // The form sends codes, not labels: 2 for the Bank transfer pay type and 2 for the
        // Domestic account type.
        assertEquals("2", saved.get("paid_type").getAsString());
        assertEquals("2", saved.get("bank_type").getAsString());
        // a normal account, so that its swipe menu names Delete
        assertEquals("1", saved.get("to_hide").getAsString());
    }

    @Test
    public void accountIsEdited() {
        FundAccountListActivity list = CollectionsTest.open(R.id.tv_home_fund_account, FundAccountListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        assertTrue(AppRunner.waitFor(() -> CollectionsTest.texts(rows, R.id.tv_fund_account_name).startsWith("Intesa current account|")));
        // a tap on the row shows the account; its swipe menu's Edit opens it for editing
        assertTrue(AppRunner.tap(rows.getChildAt(0).findViewById(R.id.tv_fund_account_name), false));
        // started returns the screen the tap launched; its title tells the read-only view apart
        // from edit mode.
        assertEquals("View account", ((android.widget.TextView) AppRunner.started(FundAccountEditActivity.class).findViewById(R.id.tv_title)).getText().toString());
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        // swipeAndTap opens the row's swipe menu and taps Edit, returning whether both steps
        // worked.
        assertTrue(AppRunner.swipeAndTap(rows.getChildAt(0), R.id.tv_fund_account_edit));
        FundAccountEditActivity edit = AppRunner.started(FundAccountEditActivity.class);
        assertEquals("Edit account", ((android.widget.TextView) edit.findViewById(R.id.tv_title)).getText().toString());
        // The form is filled from the stored record, so the bank name shows it opened the first
        // row's account.
        assertEquals("Banca Intesa", ((EditText) edit.findViewById(R.id.et_bank_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_account_name)).setText("Intesa main");
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        AppRunner.click(edit, R.id.btn_title_add);
        // The first row's account is stored at index 1; waiting on its new name confirms the save,
        // and the size that stays at 2 shows the record was updated rather than added.
        assertTrue(AppRunner.waitFor(() -> "Intesa main".equals(server.records(UserPrefs.getSession(), "bank").get(1).getAsJsonObject().get("account_name").getAsString())));
        assertEquals(2, server.records(UserPrefs.getSession(), "bank").size());
    }
}
