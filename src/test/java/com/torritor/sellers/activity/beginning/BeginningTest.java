/*
 * Drives the opening-balance screens under Robolectric against a server that is started fresh for
 * each test and stopped after it. Each test logs in, goes from the home screen's Mine tab to the
 * hub and opens one of its screens, taps through it, and then checks both what the screens show
 * and what rows the server holds. Opening stock is listed, filtered, viewed, printed, shared,
 * deleted, added and edited; client and account balances are listed, filtered, deleted and added.
 * The helpers share the server and home fields, so hub() has to run before anything that reads
 * home. Because the main looper is paused, posted work runs only when a helper or an explicit idle
 * drives it; the many short idles and clock advances keep one tap from counting as a double tap of
 * the one before it.
 */
package com.torritor.sellers.activity.beginning;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.NewHomeActivity;
import com.torritor.sellers.activity.collect.CollectionsTest;
import com.torritor.sellers.activity.beginning.otherBegin.OtherBeginEditActivity;
import com.torritor.sellers.activity.beginning.otherBegin.OtherBeginListActivity;
import com.torritor.sellers.activity.beginning.initStorage.InitStorageEditActivity;
import com.torritor.sellers.activity.beginning.initStorage.InitStorageInfoActivity;
import com.torritor.sellers.activity.beginning.initStorage.InitStorageListActivity;
import com.torritor.sellers.activity.other.PrintSettingActivity;
import com.torritor.sellers.activity.product.ProductInfoActivity2;
import com.torritor.sellers.activity.product.ProductInfoActivity2Test;
import com.torritor.sellers.widget.LoadDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Opening balances: the hub from the Mine tab, the opening-stock list and the clients' opening balances. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BeginningTest {

    /**
     * Set in setUp and stopped in tearDown; oneOfTwoClientBalancesOfTheSameDayIsDeleted swaps in a
     * seeded server, and because tearDown reads this field it stops whichever server is current.
     */
    private StandInServer server;
    /**
     * Assigned only by hub(); openingStockIsAddedWithAProductsSize later passes it on to reach the
     * product info screen, so it stays null in any test that skips hub().
     */
    private NewHomeActivity home;

    @Before
    public void setUp() throws Exception {
        // A fresh server per test keeps counts independent: saveOne expects exactly three
        // InitStorage records after one add, which holds only if no other test's add or delete has
        // carried over.
        server = AppRunner.startServer();
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    /** Opens the hub from the Mine tab. */
    private BeginningActivity hub() {
        // The logged-in home activity is kept in the field so later helpers can navigate from it
        // again.
        home = AppRunner.logIn();
        // The hub entry sits under the Mine tab, so the tab has to be selected before
        // layout_home_sys_begin can be clicked.
        AppRunner.click(home, R.id.tab_setting);
        // The result of open is unwrapped with get() so callers receive the hub activity itself.
        return AppRunner.open(home, R.id.layout_home_sys_begin, BeginningActivity.class).get();
    }

    @Test
    public void openingStockIsListed() {
        InitStorageListActivity list = AppRunner.open(hub(), R.id.ll_begin_stock, InitStorageListActivity.class).get();
        RecyclerView rows = list.findViewById(R.id.rv_begin_stock_list);
        // Rows arrive from the server after the list opens, so the number is waited for before the
        // quantity is read; reading at once could meet an empty list.
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(rows, R.id.tv_begin_stock_no, "IS000002") != null));
        // its product's tile shows the line's quantity
        assertTrue(AppRunner.findText(rows, R.id.tv_quantity3, "12") != null);
    }

    @Test
    public void openingStockIsFilteredByNumber() {
        InitStorageListActivity list = AppRunner.open(hub(), R.id.ll_begin_stock, InitStorageListActivity.class).get();
        RecyclerView rows = list.findViewById(R.id.rv_begin_stock_list);
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(rows, R.id.tv_begin_stock_no, "IS000002") != null));
        // Idling 600 ms keeps the filter tap from being taken as a double tap of the tap that
        // opened the list.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        AppRunner.click(list, R.id.v_filter);
        // The filter panel's number field is looked up only after it exists, since typing into a
        // missing view would fail.
        assertTrue(AppRunner.waitFor(() -> list.findViewById(R.id.et_begin_stock_filter_storage_no) != null));
        // "000001" matches IS000001 but not IS000002, so a working filter leaves exactly the older
        // document.
        AppRunner.type(list, R.id.et_begin_stock_filter_storage_no, "000001");
        AppRunner.click(list, R.id.btn_title_right);
        // Both halves must hold, so a list that merely empties, or one that ignores the filter,
        // fails the check.
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(rows, R.id.tv_begin_stock_no, "IS000002") == null
                && AppRunner.findText(rows, R.id.tv_begin_stock_no, "IS000001") != null));
    }

    /** The list's row of the document with that number. */
    private static View documentRow(RecyclerView rows, String no) {
        // findText gives the number's TextView, or null when no row shows it; callers wait for the
        // number first, because null here would fail at getParent.
        View row = AppRunner.findText(rows, R.id.tv_begin_stock_no, no);
        while (row.getParent() != rows) row = (View) row.getParent();
        // The loop stops at the RecyclerView's direct child, so the returned view is the whole
        // row, and ids elsewhere in it (the item layout, Edit, Delete) can be found from it.
        return row;
    }

    @Test
    public void openingStockIsViewedPrintedAndDeleted() {
        InitStorageListActivity list = AppRunner.open(hub(), R.id.ll_begin_stock, InitStorageListActivity.class).get();
        RecyclerView rows = list.findViewById(R.id.rv_begin_stock_list);
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(rows, R.id.tv_begin_stock_no, "IS000002") != null));
        // Climbing to the row first lets the tap land on the item layout that opens the document
        // view, not on the number text.
        View row = documentRow(rows, "IS000002");
        row.findViewById(R.id.ll_item_begin_stock).performClick();
        // the view shows the document with its totals worked out from its lines (12 x 18.00)
        InitStorageInfoActivity info = AppRunner.started(InitStorageInfoActivity.class);
        assertEquals("IS000002", ((TextView) info.findViewById(R.id.tv_begin_stock_no)).getText().toString());
        assertEquals("216.00", ((TextView) info.findViewById(R.id.tv_bottom_money)).getText().toString());
        // the product's size line (B200, S) lies in the window
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(info.findViewById(R.id.rv_product_list), R.id.tv_item_edit_pcs_size_name, "S") != null));
        // The size label is found again outside the lambda, because the waitFor result holds no
        // reference to it.
        View size = AppRunner.findText(info.findViewById(R.id.rv_product_list), R.id.tv_item_edit_pcs_size_name, "S");
        int[] at = new int[2];
        size.getLocationInWindow(at);
        // The label's top in window coordinates plus its height must not pass the decor view's
        // height; otherwise the line would be cut off below the window's bottom edge.
        assertTrue(at[1] + size.getHeight() <= info.getWindow().getDecorView().getHeight());
        // The result is dropped, which moves the already started document view out of the way so
        // the later print check is answered only by what the print tap starts.
        AppRunner.nextStarted(Object.class);
        // Advancing the clock 2 seconds keeps the print tap from counting as a double tap of the
        // tap that opened the view.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        AppRunner.click(info, R.id.btn_title_right_print);
        assertTrue(AppRunner.waitFor(() -> AppRunner.nextStarted(PrintSettingActivity.class) != null));

        // the row swiped open, its shown Delete tapped
        assertTrue(AppRunner.swipeAndTap(documentRow(rows, "IS000002"), R.id.tv_begin_stock_item_delete));
        // A condition that is true at once still lets pending main-thread work run, so the confirm
        // dialog exists before it is read.
        AppRunner.waitFor(() -> true);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The server held two documents; one left after the confirm shows the delete reached it.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "InitStorage").size() == 1));
        // The survivor must be IS000001, which proves the swiped row's document (IS000002) was
        // deleted rather than just any one.
        assertEquals("IS000001", server.records(UserPrefs.getSession(), "InitStorage").get(0).getAsJsonObject().get("init_storage_no").getAsString());
    }

    @Test
    public void openingStockShareOfADeletedDocumentLeavesNoLoadingOpen() {
        InitStorageListActivity list = AppRunner.open(hub(), R.id.ll_begin_stock, InitStorageListActivity.class).get();
        RecyclerView rows = list.findViewById(R.id.rv_begin_stock_list);
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(rows, R.id.tv_begin_stock_no, "IS000002") != null));
        // The view is opened first, so the document it shows is deleted while the screen is still
        // up.
        documentRow(rows, "IS000002").findViewById(R.id.ll_item_begin_stock).performClick();
        InitStorageInfoActivity info = AppRunner.started(InitStorageInfoActivity.class);
        // the document is deleted meanwhile (as from another phone), then shared: the server answers it is gone
        assertTrue(AppRunner.swipeAndTap(documentRow(rows, "IS000002"), R.id.tv_begin_stock_item_delete));
        AppRunner.waitFor(() -> true);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The deletion is confirmed on the server before sharing, so the share request is sure to
        // meet a missing document.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "InitStorage").size() == 1));
        // The clock moves on so the share tap is not filtered as a double tap.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        AppRunner.click(info, R.id.btn_title_right_whatsapp);
        AppRunner.settle();
        // A loading dialog still showing after the failed reply would block the screen; each shown
        // LoadDialog must be closed.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadDialog && d.isShowing()));
    }

    @Test
    public void openingStockLeftWhileItsShareIsPendingStaysClosed() {
        InitStorageListActivity list = AppRunner.open(hub(), R.id.ll_begin_stock, InitStorageListActivity.class).get();
        RecyclerView rows = list.findViewById(R.id.rv_begin_stock_list);
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(rows, R.id.tv_begin_stock_no, "IS000002") != null));
        // Any earlier started intent is dropped, so nextStarted below returns the document view's
        // intent.
        AppRunner.nextStarted(Object.class);
        documentRow(rows, "IS000002").findViewById(R.id.ll_item_begin_stock).performClick();
        // A one-element array lets the lambda store the intent it finds, because a lambda can
        // capture only effectively final locals.
        android.content.Intent[] asked = new android.content.Intent[1];
        assertTrue(AppRunner.waitFor(() -> (asked[0] = AppRunner.nextStarted(InitStorageInfoActivity.class)) != null));
        // Building the activity from the captured intent hands the test its lifecycle controller,
        // so the screen can be destroyed at a chosen moment.
        org.robolectric.android.controller.ActivityController<InitStorageInfoActivity> info =
                org.robolectric.Robolectric.buildActivity(InitStorageInfoActivity.class, asked[0]).setup();
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        // what would stop the app on a phone: an exception thrown out of a reply's callback
        java.util.List<Throwable> crashes = new java.util.ArrayList<>();
        // RxJava hands errors it cannot deliver, such as one that arrives after disposal, to this
        // handler; collecting them turns a would-be crash into an assertion.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(crashes::add);
        // the server answers the share only once the screen is closed
        synchronized (server) {
            info.get().findViewById(R.id.btn_title_right_whatsapp).performClick();
            // pause, stop and destroy run in lifecycle order while the server is still held, so
            // the screen is gone before any reply is handled.
            info.pause().stop().destroy();
        }
        AppRunner.settle();
        // Resetting the plugins keeps this handler from catching errors in later tests.
        io.reactivex.plugins.RxJavaPlugins.reset();
        // Passing the list as the message shows the collected exceptions if the assertion fails.
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    /** A new opening stock's add-product dialog with A100 tapped in its product grid. */
    private DialogFragment a100Picked(InitStorageEditActivity add) {
        // Idling keeps the product tap from counting as a double tap of the one that opened the
        // edit screen.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        AppRunner.click(add, R.id.rl_product);
        // The dialog fragment is looked up by its tag; its dialog is created later, which is why
        // the wait below checks getDialog() for null.
        DialogFragment picker = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("InitStorageAddProductFragment");
        // A100 appears in the grid only after products load, so the tap waits for it.
        assertTrue(AppRunner.waitFor(() -> picker.getDialog() != null && AppRunner.findText(picker.getDialog().findViewById(R.id.rv_grid_product), R.id.tv_no2, "A100") != null));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        AppRunner.tap(AppRunner.findText(picker.getDialog().findViewById(R.id.rv_grid_product), R.id.tv_no2, "A100"), false);
        return picker;
    }

    /** A new opening stock from the hub, A100 picked in its add-product dialog: the dialog, its cart showing A100's sizes. */
    private DialogFragment a100Cart(InitStorageEditActivity add) {
        DialogFragment picker = a100Picked(add);
        // The M size row shows only once the cart is laid out for A100, which marks the cart as
        // ready.
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(picker.getDialog().getWindow().getDecorView(), R.id.tv_item_add_pcs_add_size_name, "M") != null));
        return picker;
    }

    /** Adds one piece of the cart's size and saves all; the detail line the stand-in then holds in the new document. */
    private JsonObject saveOne(DialogFragment picker, String sizeName) {
        // The size name's parent is the size's row, and that row holds the add button.
        View size = (View) AppRunner.findText(picker.getDialog().getWindow().getDecorView(), R.id.tv_item_add_pcs_add_size_name, sizeName).getParent();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // One tap of the add button adds exactly one piece, so the saved quantity is 1.
        size.findViewById(R.id.iv_item_add_pcs_add_size_add).performClick();
        picker.getDialog().findViewById(R.id.btn_save).performClick();
        // The server starts with two InitStorage documents, so a third record marks the save as
        // done.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "InitStorage").size() == 3));
        // Index 2 is the newly added document; its first detail line is the single line just
        // saved.
        return server.records(UserPrefs.getSession(), "InitStorage").get(2).getAsJsonObject().getAsJsonArray("detail").get(0).getAsJsonObject();
    }

    @Test
    public void openingStockIsAddedWithAProductsSize() {
        InitStorageEditActivity add = AppRunner.open(hub(), R.id.v_on_code_clicked2, InitStorageEditActivity.class).get();
        // the title bar's Save, tapped before a product is added: the app's own message
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        // tap returns whether a shown Save was found and tapped; with an empty cart the app
        // answers with a toast instead of saving.
        assertTrue(AppRunner.tap(AppRunner.shown("Save"), false));
        // trim removes any surrounding whitespace from the toast text before comparing.
        assertEquals("Please add a product first", ShadowToast.getTextOfLatestToast().trim());
        DialogFragment picker = a100Cart(add);
        // the cart's bar holds its own buttons (Sure to add, Save all), no stray Submit / Save pair
        assertTrue(AppRunner.withText(picker.getDialog().getWindow().getDecorView(), "Submit") == null);
        JsonObject line = saveOne(picker, "M");
        assertEquals("1", line.get("product_id").getAsString());
        assertEquals("1", line.get("quantity").getAsString());
        // the product's stock counts it: 30 of opening stock, 40 stocked in, 30 sold, and the new piece
        ProductInfoActivity2 info = ProductInfoActivity2Test.a100(home);
        // 30 + 40 − 30 + 1 = 41; endsWith keeps the check independent of the label before the
        // colon.
        assertTrue(AppRunner.waitFor(() -> ((TextView) info.findViewById(R.id.tv_storage_num)).getText().toString().endsWith(": 41")));
    }

    @Test
    public void aSavedOpeningStockIsPrinted() {
        InitStorageEditActivity add = AppRunner.open(hub(), R.id.v_on_code_clicked2, InitStorageEditActivity.class).get();
        saveOne(a100Cart(add), "M");
        // The printer id is set after the save but before the saved dialog's print is tapped, so
        // the print request has a printer to go to.
        UserPrefs.setPrinterId("P1");
        assertTrue(AppRunner.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ll_print) != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_print).performClick();
        // The cloud print record must name the view URL of document 3, the one just saved.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "cloud_print").toString().contains("InitStorage/view/id/3")));
    }

    @Test
    public void openingStockCartOpensWhenItsFlagsMatchNoFormat() {
        BeginningActivity hub = hub();
        // a colour flag of 0 fits none of the storage formats
        app.config.AppConfigHolder.getConfig().getInitstorage().setColor("0");
        DialogFragment picker = a100Picked(AppRunner.open(hub, R.id.v_on_code_clicked2, InitStorageEditActivity.class).get());
        // the cart shows with no colour rows instead of failing to lay out a row it cannot build
        assertTrue(AppRunner.waitFor(() -> picker.getDialog().findViewById(R.id.btn_save).isShown()));
    }

    @Test
    public void openingStockFormatRefusesAQuantityPerBoxThatIsNoNumber() {
        BeginningActivity hub = hub();
        // opening stock counted by carton alone
        app.config.AppConfigHolder.getConfig().getInitstorage().setStorage_format("2");
        app.config.AppConfigHolder.getConfig().getInitstorage().setColor("2");
        app.config.AppConfigHolder.getConfig().getInitstorage().setSize("2");
        DialogFragment picker = a100Picked(AppRunner.open(hub, R.id.v_on_code_clicked2, InitStorageEditActivity.class).get());
        View cart = picker.getDialog().getWindow().getDecorView();
        assertTrue(AppRunner.waitFor(() -> cart.findViewById(R.id.ll_product_info_add_format) != null
                && cart.findViewById(R.id.ll_product_info_add_format).isShown()));
        // The clock moves on so the tap on the format row is not filtered as a double tap.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        cart.findViewById(R.id.ll_product_info_add_format).performClick();
        android.app.Dialog format = ShadowDialog.getLatestDialog();
        ((TextView) format.findViewById(R.id.et_dialog_add_format_each_box_num)).setText(".");
        // Settling lets the text change be handled before Sure is tapped.
        AppRunner.settle();
        format.findViewById(R.id.tv_dialog_add_format_sure).performClick();
        AppRunner.waitFor(() -> true);
        // the app's message, and the dialog stays for a number
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(app.lang.DataQueries.getLangText("Quantity per box")));
        // The format dialog still showing means the refused value did not close it.
        assertTrue(format.isShowing());
    }

    @Test
    public void openingStockProductTakesANewSizeFromTheCart() {
        InitStorageEditActivity add = AppRunner.open(hub(), R.id.v_on_code_clicked2, InitStorageEditActivity.class).get();
        DialogFragment picker = a100Cart(add);
        // the cart's Colour opens the colour/size picker; its sizes list only those A100 lacks (S)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // Idling before this tap keeps it from being taken as a double tap of the cart's earlier
        // taps.
        picker.getDialog().findViewById(R.id.ll_product_info_color).performClick();
        // The colour/size picker is a separate fragment found by tag once it is shown.
        assertTrue(AppRunner.waitFor(() -> add.getSupportFragmentManager().findFragmentByTag("SelectMultipleFragment") != null));
        android.app.Dialog sizes = ((DialogFragment) add.getSupportFragmentManager().findFragmentByTag("SelectMultipleFragment")).getDialog();
        sizes.findViewById(R.id.tv_card_style_select_size).performClick();
        // S present and M absent together show that the list leaves out the sizes A100 already
        // has.
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(sizes.findViewById(R.id.recyclerview), R.id.data_tv, "S") != null
                && AppRunner.findText(sizes.findViewById(R.id.recyclerview), R.id.data_tv, "M") == null));
        ((View) AppRunner.findText(sizes.findViewById(R.id.recyclerview), R.id.data_tv, "S").getParent()).performClick();
        sizes.findViewById(R.id.tv_sure).performClick();
        // the stand-in keeps A100's new size and the cart offers it
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "product_size").toString().contains("\"product_id\":1,\"size_id\":1")));
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(picker.getDialog().getWindow().getDecorView(), R.id.tv_item_add_pcs_add_size_name, "S") != null));
        JsonObject line = saveOne(picker, "S");
        // size_id 1 matches the product_size row added above, so the line was saved for the new S
        // size.
        assertEquals("1", line.get("size_id").getAsString());
        assertEquals("1", line.get("quantity").getAsString());
    }

    @Test
    public void openingStockLineIsChangedFromItsEditScreen() {
        InitStorageListActivity list = AppRunner.open(hub(), R.id.ll_begin_stock, InitStorageListActivity.class).get();
        RecyclerView rows = list.findViewById(R.id.rv_begin_stock_list);
        assertTrue(CollectionsTest.listsFurther(rows, R.id.tv_begin_stock_no, "IS000001"));
        // the tall row brought into the window, swiped open, its shown Edit tapped
        AppRunner.scroll(rows, 1);
        assertTrue(AppRunner.swipeAndTap(documentRow(rows, "IS000001"), R.id.tv_begin_stock_item_edit));
        InitStorageEditActivity edit = AppRunner.started(InitStorageEditActivity.class);
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(edit.findViewById(R.id.rv_product_list), R.id.tv_item_edit_product_code, "A100") != null));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // Tapping the product code in the edit list is what opens the add-product dialog on that
        // product.
        AppRunner.tap(AppRunner.findText(edit.findViewById(R.id.rv_product_list), R.id.tv_item_edit_product_code, "A100"), false);
        assertTrue(AppRunner.waitFor(() -> edit.getSupportFragmentManager().findFragmentByTag("InitStorageAddProductFragment") != null));
        DialogFragment picker = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("InitStorageAddProductFragment");
        // the document's product opens in the cart of the add-product dialog
        assertTrue(AppRunner.waitFor(() -> picker.getDialog() != null
                && "A100".equals(((TextView) picker.getDialog().findViewById(R.id.tv_title_tag)).getText().toString())));
        // A hidden placeholder means the cart shows the product rather than an empty state.
        assertFalse(picker.getDialog().findViewById(R.id.tv_placeholder).isShown());
        // its held line (Black / M, 30) takes the place of A100's M in the cart's sizes, each size once: one more, and the document saved
        View cart = picker.getDialog().getWindow().getDecorView();
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(cart, R.id.tv_item_add_pcs_add_size_select_num, "30") != null));
        // texts joins the size names with a "|" after each, so "M|L|" shows M exactly once before
        // L: the held line took M's place rather than being added beside it.
        assertEquals("M|L|", CollectionsTest.texts(cart.findViewById(R.id.rv_item_add_pcs_size), R.id.tv_item_add_pcs_add_size_name));
        View size = (View) AppRunner.findText(cart, R.id.tv_item_add_pcs_add_size_select_num, "30").getParent();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // One tap adds a piece to the held 30, so the saved quantity is 31.
        size.findViewById(R.id.iv_item_add_pcs_add_size_add).performClick();
        picker.getDialog().findViewById(R.id.btn_save).performClick();
        // The success dialog is matched by its localized text, so the check holds in the app's
        // current language.
        assertTrue(AppRunner.waitFor(() -> ShadowDialog.getLatestDialog() != null && AppRunner.withText(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.lang.DataQueries.getLangText("Saved successfully")) != null));
        // Index 0 is IS000001, the document being edited, since nothing was added or deleted.
        JsonObject line = server.records(UserPrefs.getSession(), "InitStorage").get(0).getAsJsonObject().getAsJsonArray("detail").get(0).getAsJsonObject();
        assertEquals("31", line.get("quantity").getAsString());
        // the saved dialog's WeChat: the document's share page and totals go to WeChat, which this phone lacks
        AppRunner.tap(AppRunner.shown("WeChat"), false);
        assertTrue(AppRunner.waitFor(() -> "WeChat is not installed".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** Swipes open the opening-balance row that shows the text, taps its shown Delete and confirms. */
    private static void deleteRow(RecyclerView rows, int id, String text) {
        // The text's parent is only part of the row; the loop below climbs to the swipe layout.
        View row = (View) AppRunner.findText(rows, id, text).getParent();
        while (row.getId() != R.id.sml_item_other_begin) row = (View) row.getParent();
        // The loop reassigns row, so row is not effectively final; a final copy is needed for the
        // lambda below.
        final View swiped = row;
        AppRunner.swipe(swiped, false);
        // Delete is looked up only after the swipe has revealed it.
        assertTrue(AppRunner.waitFor(() -> AppRunner.withText(swiped, "Delete") != null));
        AppRunner.tap(AppRunner.withText(swiped, "Delete"), false);
        // Pending work runs once, so the confirm dialog exists before it is read.
        AppRunner.waitFor(() -> true);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void clientOpeningBalanceIsListedAndDeleted() {
        OtherBeginListActivity list = AppRunner.open(hub(), R.id.ll_begin_should_collect, OtherBeginListActivity.class).get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // its title reads whole (native graphics measure it as the start draws), clear of the Filter frame
        TextView title = list.findViewById(R.id.title_tv);
        // An ellipsis count of zero on the last line means the title is not truncated, and its
        // right edge at or before the filter frame's left means they do not overlap.
        assertTrue(AppRunner.waitFor(() -> title.getLayout() != null && title.getLayout().getEllipsisCount(title.getLineCount() - 1) == 0
                && title.getRight() <= list.findViewById(R.id.fl_iv_filter).getLeft()));
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(rows, R.id.tv_other_begin_name, "Moda Berlin") != null));
        deleteRow(rows, R.id.tv_other_begin_name, "Moda Berlin");
        // One of the two client balances remains after the delete.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "ClientIni").size() == 1));
        // Moda Berlin is client 2 (see clientOpeningBalanceIsAdded), so the remaining comp_id 1
        // shows the other client's balance survived.
        assertEquals("1", server.records(UserPrefs.getSession(), "ClientIni").get(0).getAsJsonObject().get("comp_id").getAsString());
    }

    @Test
    public void oneOfTwoClientBalancesOfTheSameDayIsDeleted() throws Exception {
        // The default server is stopped before a seeded one is started; assigning the field lets
        // tearDown stop the new one.
        AppRunner.stop(server);
        // The added row belongs to client 2, the same client as the seeded balance noted "Old
        // invoice", and carries the note "Late fee" so the two rows can be told apart.
        server = AppRunner.startServer(seed -> AppRunner.addRow(seed.getAsJsonObject("tables"), "ClientIni",
                "{\"id\": 3, \"comp_type\": \"1\", \"basic_id\": \"1\", \"comp_id\": \"2\", \"paid_date\": \"@today-30\", \"currency_id\": \"2\", \"money\": \"45.00\", \"comments\": \"Late fee\"}"));
        OtherBeginListActivity list = AppRunner.open(hub(), R.id.ll_begin_should_collect, OtherBeginListActivity.class).get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(rows, R.id.tv_other_begin_note, "Old invoice") != null
                && AppRunner.findText(rows, R.id.tv_other_begin_note, "Late fee") != null));
        // Deleting by note rather than by client name picks exactly one of the two rows for that
        // client.
        deleteRow(rows, R.id.tv_other_begin_note, "Old invoice");
        // Three balances go down to two.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "ClientIni").size() == 2));
        // the deleted balance leaves the list; the other one of that client and day stays
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(rows, R.id.tv_other_begin_note, "Old invoice") == null
                && AppRunner.findText(rows, R.id.tv_other_begin_note, "Late fee") != null));
    }

    @Test
    public void clientOpeningBalanceIsFilteredByClient() {
        OtherBeginListActivity list = AppRunner.open(hub(), R.id.ll_begin_should_collect, OtherBeginListActivity.class).get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(rows, R.id.tv_other_begin_name, "Boutique Milano") != null));
        // Idling keeps the filter tap from counting as a double tap.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        AppRunner.click(list, R.id.iv_filter);
        // The filter panel's name field exists only once the panel is open.
        assertTrue(AppRunner.waitFor(() -> list.findViewById(R.id.et_common3) != null));
        // the typed name lists the matching clients; the picked one narrows the list
        AppRunner.type(list, R.id.et_common3, "Moda");
        // More than one window means the matching-names popup is up alongside the activity.
        assertTrue(AppRunner.waitFor(() -> AppRunner.windows().size() > 1 && AppRunner.shown("Moda Berlin") != null));
        AppRunner.tap(AppRunner.shown("Moda Berlin"), false);
        // the word Confirm in the panel's title bar takes the tap
        assertTrue(AppRunner.tap(list.findViewById(R.id.tv_sure), false));
        // Both halves must hold, so a list that merely empties fails the check.
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(rows, R.id.tv_other_begin_name, "Boutique Milano") == null
                && AppRunner.findText(rows, R.id.tv_other_begin_name, "Moda Berlin") != null));
        // Reset, then Confirm (later taps, not double taps): every client's balance again
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        AppRunner.click(list, R.id.iv_filter);
        AppRunner.settle();
        // Reset clears the picked client, so the following Confirm shows every client's balance
        // again.
        assertTrue(AppRunner.tap(list.findViewById(R.id.tv_reset), false));
        AppRunner.settle();
        assertTrue(AppRunner.tap(list.findViewById(R.id.tv_sure), false));
        // Boutique Milano reappearing shows the reset filter was applied.
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(rows, R.id.tv_other_begin_name, "Boutique Milano") != null));
    }

    @Test
    public void accountOpeningBalanceIsAddedAndListed() {
        BeginningActivity hub = hub();
        OtherBeginEditActivity add = AppRunner.open(hub, R.id.v_on_code_clicked, OtherBeginEditActivity.class).get();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // The amount is typed first, so the account is the only missing field when Save is tapped.
        AppRunner.type(add, R.id.et_money, "300");
        // a transfer needs its account
        AppRunner.click(add, R.id.btn_title_add);
        // startsWith checks only the start of the app's message, which names the missing account.
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().startsWith("Account"));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // Tapping the account row opens the single-choice picker that pick reads.
        AppRunner.click(add, R.id.rl_account_name);
        pick(add, "Intesa current account");
        // The server starts with two BankIni rows, so save returns the new third one.
        JsonObject saved = save(add, "BankIni");
        assertEquals("3", saved.get("paid_type").getAsString());
        // bank_id 2 is the account picked above.
        assertEquals("2", saved.get("bank_id").getAsString());
        assertEquals("300", saved.get("money").getAsString());
        // the list names the new balance's account
        OtherBeginListActivity list = AppRunner.open(hub, R.id.ll_begin_account, OtherBeginListActivity.class).get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // the newest date on top: today's is the first row
        assertTrue(AppRunner.waitFor(() -> rows.getChildCount() > 0
                && AppRunner.findText(rows.getChildAt(0), R.id.tv_other_begin_account, "Intesa current account") != null));
        // the fund flow counts it: today's 300.00 comes into bank transfers with the period's 150.00 received and 35.00 of income
        com.torritor.sellers.activity.statistics.StatisticsListActivity flow = CollectionsTest.open(R.id.lay_statistics_list,
                com.torritor.sellers.activity.statistics.StatisticsListActivity.class);
        // 300.00 + 150.00 + 35.00 = 485.00, the fund flow's income figure.
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(flow.findViewById(R.id.rv_list), R.id.tv_income, "485.00 €") != null));
    }

    /** The row of the open single-choice picker that reads the name, or null. */
    private static View choice(OtherBeginEditActivity add, String name) {
        DialogFragment picker = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("SelectSingleFragment");
        // Both the fragment and its dialog can still be missing while the picker opens; returning
        // null lets pick keep waiting instead of failing.
        return picker == null || picker.getDialog() == null ? null
                : AppRunner.findText(picker.getDialog().findViewById(R.id.recyclerview2), R.id.data_tv, name);
    }

    /** Saves the form; the third row the stand-in then holds in the table. */
    private JsonObject save(OtherBeginEditActivity add, String table) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        AppRunner.click(add, R.id.btn_title_add);
        // The table starts with two rows, so a third marks the save as done.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), table).size() == 3));
        // Index 2 is the row this save added.
        return server.records(UserPrefs.getSession(), table).get(2).getAsJsonObject();
    }

    /** Picks the name in the open single-choice picker. */
    private static void pick(OtherBeginEditActivity add, String name) {
        assertTrue(AppRunner.waitFor(() -> choice(add, name) != null));
        // The row is found again because the waitFor condition keeps nothing.
        View row = choice(add, name);
        while (row.findViewById(R.id.data_layout2) == null) row = (View) row.getParent();
        row.findViewById(R.id.data_layout2).performClick();
        // Pending work runs so the picked name is applied before the caller goes on.
        AppRunner.waitFor(() -> true);
    }

    @Test
    public void clientOpeningBalanceIsAdded() {
        OtherBeginEditActivity add = AppRunner.open(hub(), R.id.v_on_code_clicked3, OtherBeginEditActivity.class).get();
        // a tap right after the one that opened the screen counts as a double tap (ClickFilter)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // The client row opens the single-choice picker used by pick.
        AppRunner.click(add, R.id.rl_client_name);
        pick(add, "Moda Berlin");
        AppRunner.type(add, R.id.et_money, "750");
        JsonObject saved = save(add, "ClientIni");
        // Moda Berlin's comp_id is 2, which the delete test relies on too.
        assertEquals("2", saved.get("comp_id").getAsString());
        assertEquals("750", saved.get("money").getAsString());
    }
}
