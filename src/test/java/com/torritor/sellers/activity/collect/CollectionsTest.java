/*
 * Drives the collections screens end to end against a local server started for each test. Each
 * test logs in, reaches its screen through the all-functions menu with open, then taps, types and
 * waits on the paused looper until the list rows or the server's ClientFunds records show the
 * expected state. Rows are read through texts, which joins the text of one view id across the
 * laid-out rows with a bar after each, so the assertions compare prefixes such as "Moda Berlin|".
 * Screens started by a tap are caught as intents and built by Robolectric. Before taps that would
 * otherwise follow too closely, the clock is moved on.
 */
package com.torritor.sellers.activity.collect;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.AllFuncActivity;
import com.torritor.sellers.activity.NewHomeActivity;
import com.torritor.sellers.activity.sale.SaleInfoActivity;
import com.torritor.sellers.fragment.collect.ByProductFragment;
import com.torritor.sellers.fragment.collect.CollectFilterFragment;
import com.torritor.sellers.widget.LoadDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import com.google.gson.JsonObject;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Collections and payments: receipts and payments listed, recording a receipt, balances per client, their filter and the statement. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CollectionsTest {

    /**
     * A new server for each test, started in setUp and stopped in tearDown, so receipts added or
     * deleted by one test do not carry over to the next. Its records are read per logged-in
     * session.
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

    /** Logs in, opens the all-functions menu, taps an entry and returns the screen it starts. */
    public static <T extends Activity> T open(int entry, Class<T> cls) {
        // Each call logs in afresh, so open always starts from the home screen.
        NewHomeActivity home = AppRunner.logIn();
        // The started-screen check is read once with Object.class before the tap, so the read
        // after the tap concerns the screen that this tap starts.
        AppRunner.nextStarted(Object.class);
        AppRunner.click(home, R.id.tv_more);
        // The menu screen is built by Robolectric from the intent the tap produced and taken
        // through its setup, so its views exist for the next click.
        AllFuncActivity menu = Robolectric.buildActivity(AllFuncActivity.class, AppRunner.nextStarted(AllFuncActivity.class)).setup().get();
        AppRunner.click(menu, entry);
        Intent next = AppRunner.nextStarted(cls);
        // Fails here, with a plain assertion rather than inside buildActivity, when the menu entry
        // started another screen or none.
        assertNotNull(next);
        T screen = Robolectric.buildActivity(cls, next).setup().get();
        // the user's next tap comes later than a double tap (ClickFilter)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        return screen;
    }

    /** Scrolls a list to its second row and waits until a row shows the text. */
    public static boolean listsFurther(RecyclerView rows, int id, String text) {
        // Scrolling to position 1 brings the second row into the laid-out children that texts
        // reads.
        rows.scrollToPosition(1);
        // Uses contains rather than startsWith, because after the scroll the row's place among the
        // children is not fixed.
        return AppRunner.waitFor(() -> texts(rows, id).contains(text));
    }

    /** The texts a list's rows show in the view with that id. */
    public static String texts(RecyclerView list, int id) {
        StringBuilder out = new StringBuilder();
        // Only the children currently laid out are read, not every adapter item, so rows scrolled
        // out of view are missing from the result.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            // Rows without the view add nothing. Each found text ends with a bar, so two rows read
            // "Moda Berlin|Boutique Milano|" and an empty list reads "".
            if (t != null) out.append(t.getText()).append('|');
        }
        return out.toString();
    }

    @Test
    public void receiptsAreListedViewedAndDeleted() {
        CollectedActivity list = open(R.id.home_client_collected_text, CollectedActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // newest first: today's cash from Berlin, then yesterday's transfer from Milano
        assertTrue(AppRunner.waitFor(() -> texts(rows, R.id.tv_client_name).startsWith("Moda Berlin|")));
        // The first seven characters are the first row's amount and its bar. "80.00€|" is Berlin's
        // receipt of 80, the same 80 taken off Berlin's balance in the balance test.
        assertEquals("80.00€|", texts(rows, R.id.tv_paied_money).substring(0, 7));

        // Read before the tap, so the wait below concerns the detail screen this row opens.
        AppRunner.nextStarted(Object.class);
        rows.getChildAt(0).findViewById(R.id.data_layout).performClick();
        assertTrue(AppRunner.waitFor(() -> AppRunner.nextStarted(CollectedDetailActivity.class) != null));

        // the row swiped open, its shown Delete tapped
        assertTrue(AppRunner.swipeAndTap(rows.getChildAt(0), R.id.btn_delete));
        // The always-true wait gives the looper a turn, so the confirm dialog opened by Delete
        // exists when the latest dialog is read.
        AppRunner.waitFor(() -> true);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The server starts with two receipts, the count the recording test checks at its start.
        // One left means the Berlin receipt was deleted, and Milano's row then heads the list.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "ClientFunds").size() == 1
                && texts(rows, R.id.tv_client_name).startsWith("Boutique Milano|")));
    }

    @Test
    public void balancesFollowTheHeldRecordsAndAreFilteredByClient() {
        ShouldCollectActivity list = open(R.id.home_client_should_collect_layout, ShouldCollectActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // Milano: 1500 opening + order 12x10 + 35x4x0.9 = 246 less 100 paid, + 60 other, - 150 received = 1556;
        // Berlin: 320 opening + 240 + 40 other - 80 received = 520
        assertTrue(AppRunner.waitFor(() -> texts(rows, R.id.tv_should_collect).startsWith("1556.00 €|")));
        assertTrue(texts(rows, R.id.tv_client_name).startsWith("Boutique Milano|"));
        // Berlin's 520 is checked only after a scroll, since texts reads just the rows that are
        // laid out.
        assertTrue(listsFurther(rows, R.id.tv_should_collect, "520.00 €"));

        // the filter panel: a client picked from the names it suggests narrows the list
        AppRunner.click(list, R.id.iv_right_2_btn);
        // The filter panel is a fragment in the fl_list_filter container, and its view must exist
        // for the field lookup below.
        CollectFilterFragment filter = (CollectFilterFragment) list.getSupportFragmentManager().findFragmentById(R.id.fl_list_filter);
        EditText client = filter.getView().findViewById(R.id.et_client_name);
        // Focus is given and the looper settled before the text changes, keeping the order in
        // which a user's typing would arrive.
        client.requestFocus();
        AppRunner.settle();
        client.setText("Berl");
        assertTrue(AppRunner.waitFor(() -> {
            // popupWindow is a private field of the fragment. It is read by reflection on each
            // poll because the names are filled in after the typed text is handled.
            ListPopupWindow names = ReflectionHelpers.getField(filter, "popupWindow");
            // Exactly one suggestion for "Berl": the prefix matches Moda Berlin and not Boutique
            // Milano.
            return names.isShowing() && names.getListView() != null && names.getListView().getCount() == 1;
        }));
        ((ListPopupWindow) ReflectionHelpers.getField(filter, "popupWindow")).performItemClick(0);
        // the filter's confirm button
        AppRunner.click(list, R.id.btn_title_right);
        // Equality rather than a prefix: once the filter is confirmed, Berlin must be the only
        // row.
        assertTrue(AppRunner.waitFor(() -> "Moda Berlin|".equals(texts(rows, R.id.tv_client_name))));
    }

    /** The picker's row that reads the name (once it shows), or null. */
    public static View pickerRow(NewCollectActivity2 add, String name) {
        // The picker is found by its fragment tag. While it or its view does not yet exist, null
        // is returned, so waitFor keeps polling.
        DialogFragment picker = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("SelectSingleFragment");
        RecyclerView rows = picker == null || picker.getView() == null ? null : picker.getView().findViewById(R.id.recyclerview2);
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            // Compares the whole name, so a row whose text only contains the name does not match.
            if (name.equals(((TextView) rows.getChildAt(i).findViewById(R.id.data_tv)).getText().toString())) return rows.getChildAt(i);
        }
        return null;
    }

    @Test
    public void receiptIsRecordedAgainstTheClientsBalance() {
        NewCollectActivity2 add = open(R.id.tv_client_collect_add, NewCollectActivity2.class);
        // nothing picked yet: the save stops with the app's message
        AppRunner.click(add, R.id.btn_title_add);
        // Still the two receipts the server starts with, so the first save posted nothing.
        assertEquals(2, server.records(UserPrefs.getSession(), "ClientFunds").size());

        AppRunner.click(add, R.id.btn_title_data);
        // Picking the client loads its balance, and 1556 is the Milano total the balance test
        // works out.
        assertTrue(AppRunner.waitFor(() -> pickerRow(add, "Boutique Milano") != null));
        pickerRow(add, "Boutique Milano").findViewById(R.id.data_layout2).performClick();
        // the balance the server works out for the client
        assertTrue(AppRunner.waitFor(() -> ((TextView) add.findViewById(R.id.tv_money)).getText().toString().startsWith("1556.00")));

        // a later tap, not a double tap (ClickFilter)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        AppRunner.click(add, R.id.tv_new_collect_payment);
        // Waits for the payment form's amount field, which exists only once the form has opened.
        assertTrue(AppRunner.waitFor(() -> add.findViewById(R.id.cet_payment_money) != null));
        // the pay type picked from its popup, whose rows read their names within it; a transfer names its account
        AppRunner.click(add, R.id.ll_payment_pay_type);
        View transfer = AppRunner.shown("Bank transfer");
        int[] at = new int[2];
        transfer.getLocationInWindow(at);
        // The row's top in its window plus its height must not pass the window's height, so the
        // whole row lies on screen where it can be read and tapped.
        assertTrue(at[1] + transfer.getHeight() <= transfer.getRootView().getHeight());
        assertTrue(AppRunner.tap(transfer, false));
        AppRunner.click(add, R.id.rl_payment_bank_name);
        // Picking a transfer calls for its account, which is picked from its own popup in the same
        // way.
        assertTrue(AppRunner.tap(AppRunner.shown("Intesa current account"), false));
        ((EditText) add.findViewById(R.id.cet_payment_money)).setText("56");
        // tv_title_right2 closes the form and adds its line to rv_payment.
        AppRunner.click(add, R.id.tv_title_right2);
        // a second payment line, then taken off again: its Delete shows only once the line is swiped
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        AppRunner.click(add, R.id.tv_new_collect_payment);
        ((EditText) add.findViewById(R.id.cet_payment_money)).setText("10");
        AppRunner.click(add, R.id.tv_title_right2);
        RecyclerView lines = add.findViewById(R.id.rv_payment);
        // Newest line first: the 10 line heads the list and the 56 line follows.
        assertTrue(AppRunner.waitFor(() -> "10.00 €|56.00 €|".equals(texts(lines, R.id.tv_item_type_money))));
        View line = lines.getChildAt(0);
        // The Delete button of the first line is not shown while its swipe layout is closed.
        assertFalse(AppRunner.shows(line.findViewById(R.id.tv_item_delete), line.findViewById(R.id.sml_item_payment)));
        assertTrue(AppRunner.swipeAndTap(line, R.id.tv_item_delete));
        AppRunner.waitFor(() -> true);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // After the confirm only the 56 line is left, so the saved receipt is for 56, not 66.
        assertTrue(AppRunner.waitFor(() -> "56.00 €|".equals(texts(lines, R.id.tv_item_type_money))));
        // "Receipt this time" heads the lines, apart from the summary below them
        assertTrue(((View) add.findViewById(R.id.tv_collect_money).getParent()).getBottom() <= lines.getTop());
        AppRunner.click(add, R.id.btn_title_add);
        // The two receipts held at the start plus this one make three.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "ClientFunds").size() == 3));
        // Index 2 is the third record, the one this save added.
        JsonObject saved = server.records(UserPrefs.getSession(), "ClientFunds").get(2).getAsJsonObject();
        // comp_id is the picked client's id as the server holds it.
        assertEquals("1", saved.get("comp_id").getAsString());
        // The delta of 0.001 lets the double read back from JSON match 56.
        assertEquals(56, saved.get("money").getAsDouble(), 0.001);
        // The two ids are joined with a space so that one assertion checks both the pay type and
        // the account that were picked.
        assertEquals("2 2", saved.get("paid_type").getAsString() + " " + saved.get("bank_id").getAsString());
    }

    /** Opens the balance list and, from its first row, Boutique Milano's statement. */
    private static ReconciliationActivity milanoStatement() {
        ShouldCollectActivity list = open(R.id.home_client_should_collect_layout, ShouldCollectActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // Milano must head the list, because the click below opens the statement of row 0.
        assertTrue(AppRunner.waitFor(() -> texts(rows, R.id.tv_client_name).startsWith("Boutique Milano")));
        // Read before the tap, so the next read catches the statement screen this row starts.
        AppRunner.nextStarted(Object.class);
        rows.getChildAt(0).findViewById(R.id.data_layout).performClick();
        return Robolectric.buildActivity(ReconciliationActivity.class, AppRunner.nextStarted(ReconciliationActivity.class)).setup().get();
    }

    @Test
    public void statementShowsTheOpenBillsAndOpensOne() {
        ReconciliationActivity statement = milanoStatement();
        // the receipt settles part of the oldest bill (the opening balance); all three bills stay open
        RecyclerView bills = statement.findViewById(R.id.recycler);
        // Waits for the adapter as well as its count, since the bills arrive after the screen is
        // built.
        assertTrue(AppRunner.waitFor(() -> bills.getAdapter() != null && bills.getAdapter().getItemCount() >= 3));
        // The sales order is the newest bill, so it is scrolled into the laid-out children before
        // its row is searched.
        bills.scrollToPosition(bills.getAdapter().getItemCount() - 1);
        assertTrue(AppRunner.waitFor(() -> texts(bills, R.id.tv_date).contains("SO000001")));
        // Defaults to the first child. The loop below replaces it with the row whose date view
        // contains SO000001, the last such row if there are several.
        View order = bills.getChildAt(0);
        for (int i = 0; i < bills.getChildCount(); i++) {
            TextView t = bills.getChildAt(i).findViewById(R.id.tv_date);
            if (t != null && t.getText().toString().contains("SO000001")) order = bills.getChildAt(i);
        }
        // A click on the row's bg view must start the sale's own screen, which the wait checks by
        // its intent.
        order.findViewById(R.id.bg).performClick();
        assertTrue(AppRunner.waitFor(() -> AppRunner.nextStarted(SaleInfoActivity.class) != null));
    }

    /** The by-product list on show (the screen also keeps hidden ones), or null. */
    private static View byProduct(ReconciliationActivity statement) {
        // isVisible skips the hidden copies, so the fragment for the view on show is returned. The
        // result stays null until that fragment is attached and visible.
        for (Fragment f : statement.getSupportFragmentManager().getFragments()) {
            if (f instanceof ByProductFragment && f.isVisible()) return f.getView();
        }
        return null;
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void statementByProductAndItsShare() {
        ReconciliationActivity statement = milanoStatement();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // the title opens the statement's views; by product lists each bill's products
        AppRunner.click(statement, R.id.title_tv);
        View byProduct = null;
        // The title's menu is searched for in every window. The null check keeps the first window
        // that holds the text.
        for (View w : AppRunner.windows()) if (byProduct == null) byProduct = AppRunner.withText(w, "By Product");
        assertTrue(AppRunner.tap(byProduct, false));
        // the sales order, the newest bill, comes last
        assertTrue(AppRunner.waitFor(() -> {
            // byProduct is read afresh on each poll, since the fragment appears only after the
            // view is chosen.
            RecyclerView bills = byProduct(statement) == null ? null : byProduct(statement).findViewById(R.id.mRecyclerView);
            if (bills == null || bills.getAdapter().getItemCount() == 0) return false;
            // Scrolled to the last bill so that the order's rows are laid out.
            bills.scrollToPosition(bills.getAdapter().getItemCount() - 1);
            // 126.00 is the discounted order line: 35 x 4 x 0.9 = 126.
            return AppRunner.findText(bills, R.id.tv_discount_money, "126.00€") != null;
        }));
        // B200 may be found anywhere in the fragment's view, not only in the laid-out bill.
        assertNotNull(AppRunner.findText(byProduct(statement), R.id.tv_product_no, "B200"));
        // the title reads whole on one line (native graphics measure it as the start draws)
        TextView title = statement.findViewById(R.id.title_tv);
        assertTrue("By Product".equals(title.getText().toString()) && title.getLineCount() == 1);
        // Owed is the receivables less what was received: 1500 + 246 + 60 = 1806, less 100 + 150 =
        // 250, gives 1556, the same balance the list shows.
        assertEquals("€1556.00", ((TextView) byProduct(statement).findViewById(R.id.tv_owe_money)).getText().toString());
        // the receivables are the bills alone, the receipts not taken off
        assertEquals("€1806.00", ((TextView) byProduct(statement).findViewById(R.id.tv_should_collect_money)).getText().toString());
        // received: the bills' own payments (100.00 on the order) and the receipt that settled them (150.00)
        assertEquals("€250.00", ((TextView) byProduct(statement).findViewById(R.id.tv_have_collected_money)).getText().toString());
        // its sub-tab All is selected: no fill of its own and a white label, on the tab row's colour
        TextView all = statement.findViewById(R.id.tv_all);
        // The cast needs the tab row's background to be a plain colour. It fails if that
        // background is any other drawable.
        ColorDrawable row = (ColorDrawable) statement.findViewById(R.id.ll_tab).getBackground();
        // All has no background drawable of its own, and its label colour differs from the row's
        // colour, so the label stands out on the row.
        assertTrue(all.getBackground() == null && row.getColor() != all.getCurrentTextColor());
        // its loads are over: no "Loading" dialog is left open
        AppRunner.settle();
        // settle runs first so that dialogs closed by finished loads are not counted.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadDialog && d.isShowing()));

        // the sub-tab Received lists the receipt; its received payment is what the receipt brought in
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        assertTrue(AppRunner.tap(statement.findViewById(R.id.tv_collected), false));
        // On Received, the receipt's row shows 150. The received total falls to 150, because the
        // order's own 100 is not counted on this sub-tab.
        assertTrue(AppRunner.waitFor(() -> byProduct(statement) != null
                && AppRunner.findText(byProduct(statement), R.id.tv_money, "150.00€") != null
                && "€150.00".equals(((TextView) byProduct(statement).findViewById(R.id.tv_have_collected_money)).getText().toString())));
        AppRunner.settle();

        // share: the stand-in's share link goes to WeChat, which this device lacks
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // btn_title_right3 is the statement's share button.
        AppRunner.click(statement, R.id.btn_title_right3);
        assertTrue(AppRunner.waitFor(() -> "WeChat is not installed".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void supplierPaymentsAreListedAndOneViewed() {
        CollectedActivity list = open(R.id.home_supplier_payed_text, CollectedActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // the stand-in's two payments to Prato Knitting, newest first
        assertTrue(AppRunner.waitFor(() -> texts(rows, R.id.tv_paied_money).startsWith("50.00€|200.00€|")));
        // Both rows belong to Prato Knitting, so checking the first row's name is enough.
        assertTrue(texts(rows, R.id.tv_client_name).startsWith("Prato Knitting|"));
        AppRunner.nextStarted(Object.class);
        rows.getChildAt(0).findViewById(R.id.data_layout).performClick();
        // A one-element array lets the lambda keep the intent it finds, since a local it captures
        // must be effectively final.
        Intent[] next = new Intent[1];
        assertTrue(AppRunner.waitFor(() -> (next[0] = AppRunner.nextStarted(CollectedDetailActivity.class)) != null));
        CollectedDetailActivity payment = Robolectric.buildActivity(CollectedDetailActivity.class, next[0]).setup().get();
        // The detail screen built from that intent shows the payment's note once it loads.
        assertTrue(AppRunner.waitFor(() -> "Yarn balance".equals(((TextView) payment.findViewById(R.id.tv_notice)).getText().toString())));
    }
}
