/*
 * Robolectric tests of the product view screen, ProductInfoActivity2, opened by tapping a row of
 * the product list or by an intent with a product_id extra, checking its figures against the seed
 * records of a server started fresh per test. a100 and tapRow, also used by the other product
 * tests, walk from home screen to menu to list and return the built view; text and shown read
 * views by id. Several tests settle the looper and dismiss the stock panel, which opens once its
 * reply arrives, before touching the screen. The analysis, pre-order and production tabs are
 * checked in one pass, each reached by clicking its title.
 */
package com.torritor.sellers.activity.product;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.AllFuncActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.settings.UserPrefs;

import stubs.server.StandInServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Viewing a product from the product list: its data and its stock as the stand-in computes it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProductInfoActivity2Test {

    /**
     * Started in setUp and stopped in tearDown; delete checks read its product records.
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

    /** Opens A100 from the product list of all functions. */
    public static ProductInfoActivity2 a100(android.app.Activity home) {
        AllFuncActivity menu = ProductActivityTest.open(home, R.id.tv_more, AllFuncActivity.class);
        ProductActivity products = ProductActivityTest.open(menu, R.id.home_product_layout, ProductActivity.class);
        RecyclerView rows = products.findViewById(R.id.product_grid_rv);
        // The list fills after the server replies, so A100's row is looked up only once it shows.
        assertTrue(AppRunner.waitFor(() -> ProductActivityTest.rowTexts(rows, R.id.tv_no2).contains("A100")));
        // This index in rowTexts is used as the child index for getChildAt below, which holds
        // while every attached row has tv_no2.
        int row = ProductActivityTest.rowTexts(rows, R.id.tv_no2).indexOf("A100");

        AppRunner.nextStarted(Object.class);
        rows.getChildAt(row).findViewById(R.id.grid_layout).performClick();
        // Always true and ignored; called only for the looper work it runs before the started
        // intent is read.
        AppRunner.waitFor(() -> true);
        android.content.Intent next = AppRunner.nextStarted(ProductInfoActivity2.class);
        assertNotNull(next);
        return Robolectric.buildActivity(ProductInfoActivity2.class, next).setup().get();
    }

    /** Taps the product of that number once the product list shows it, and builds the view it opens. */
    static ProductInfoActivity2 tapRow(RecyclerView rows, String no) {
        assertTrue(AppRunner.waitFor(() -> ProductActivityTest.rowTexts(rows, R.id.tv_no2).contains(no)));
        AppRunner.nextStarted(Object.class);
        rows.getChildAt(ProductActivityTest.rowTexts(rows, R.id.tv_no2).indexOf(no)).findViewById(R.id.grid_layout).performClick();
        // Unlike a100, the started screen is obtained through AppRunner.started instead of being
        // built here.
        return AppRunner.started(ProductInfoActivity2.class);
    }

    @Test
    public void showsTheProductAndItsComputedStock() {
        // The stock figure after the colon traces the seed as 30 + 40 − 30 = 40.
        ProductInfoActivity2 info = a100(AppRunner.logIn());
        // 30 pieces of opening stock, 40 stocked in, 30 sold in the seed
        assertTrue(AppRunner.waitFor(() -> ((TextView) info.findViewById(R.id.name_tv)).getText().toString().contains("Cotton T-shirt")
                && ((TextView) info.findViewById(R.id.tv_storage_num)).getText().toString().endsWith(": 40")));
    }

    @Test
    public void deletesAProductFromItsView() {
        AllFuncActivity menu = ProductActivityTest.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class);
        ProductActivity products = ProductActivityTest.open(menu, R.id.home_product_layout, ProductActivity.class);
        RecyclerView rows = products.findViewById(R.id.product_grid_rv);
        ProductInfoActivity2 info = tapRow(rows, "B200");
        assertTrue(AppRunner.waitFor(() -> ((TextView) info.findViewById(R.id.name_tv)).getText().toString().contains("Linen dress")));
        // the view opens its stock panel once its reply comes; its Cancel closes it, and the view's Delete shows
        AppRunner.settle();
        // AppRunner.shown finds the stock panel's Cancel by its text. If the panel had not opened,
        // it would return null, as the wait below relies on, and the click would throw.
        AppRunner.shown("Cancel").performClick();
        assertTrue(AppRunner.waitFor(() -> AppRunner.shown("Cancel") == null));
        info.findViewById(R.id.tv_delete).performClick();
        AppRunner.waitFor(() -> true);
        // Delete opens a confirmation dialog, reached here as the latest dialog Robolectric
        // recorded.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppRunner.waitFor(() -> !server.records(UserPrefs.getSession(), "product").toString().contains("B200")));
        // the screen closes once the app has the reply
        assertTrue(AppRunner.waitFor(info::isFinishing));
        // The product list, still live under the finished view, must drop B200 while keeping A100,
        // showing it reloads rather than just emptying.
        assertTrue(AppRunner.waitFor(() -> !ProductActivityTest.rowTexts(rows, R.id.tv_no2).contains("B200")
                && ProductActivityTest.rowTexts(rows, R.id.tv_no2).contains("A100")));
    }

    @Test
    public void opensThePurchasePriceLogFromTheView() {
        ProductInfoActivity2 info = a100(AppRunner.logIn());
        // the purchase price row shows the held stock-ins' price and links to its log
        android.view.View[] link = new android.view.View[1];
        // One-element array so the lambda can pass the found view out. This file's shown skips
        // hidden subtrees, so a view_price under a hidden section is not taken.
        assertTrue(AppRunner.waitFor(() -> (link[0] = shown(info.getWindow().getDecorView(), R.id.view_price)) != null));
        link[0].performClick();
        RecyclerView[] log = new RecyclerView[1];
        assertTrue(AppRunner.waitFor(() -> {
            // The log may open in another window, so every window is searched for recycler_log,
            // and the wait ends only when it holds at least one row.
            for (android.view.View root : AppRunner.windows()) if (root.findViewById(R.id.recycler_log) != null) log[0] = root.findViewById(R.id.recycler_log);
            return log[0] != null && log[0].getChildCount() > 0;
        }));
        // the held stock-ins' one purchase price of A100
        assertTrue(((TextView) log[0].getChildAt(0).findViewById(R.id.tv_price)).getText().toString().startsWith("6.00"));
    }

    @Test
    public void backOnAProductNoLongerInTheLocalDataClosesTheView() {
        AppRunner.logIn();
        // as for a product opened by scan before the sync brought it: no local row for its id
        android.content.Intent open = new android.content.Intent(RuntimeEnvironment.getApplication(), ProductInfoActivity2.class).putExtra("product_id", "999");
        // product_id 999 has no local row, so the screen runs with no product loaded; the test
        // checks that back still finishes it.
        ProductInfoActivity2 info = Robolectric.buildActivity(ProductInfoActivity2.class, open).setup().get();
        AppRunner.settle();
        AppRunner.click(info, R.id.actionBack);
        // Checked at once after the click, with no wait, so the finish must happen within the
        // click's own handling.
        assertTrue(info.isFinishing());
    }

    /** True when the text breaks only between words (each word whole on its line). */
    private static boolean wholeWords(TextView head) {
        android.text.Layout l = head.getLayout();
        for (int i = 0; i < l.getLineCount() - 1; i++) if (head.getText().charAt(l.getLineEnd(i) - 1) != ' ') return false;
        return true;
    }

    /**
     * Native graphics mode measures text with real fonts, which the screen-position and whole-word
     * checks on the pre-order heads depend on.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theAnalysisPreOrderAndProductionTabsShowTheHeldRecordsOfTheProduct() {
        ProductInfoActivity2 info = a100(AppRunner.logIn());
        assertTrue(AppRunner.waitFor(() -> ((TextView) info.findViewById(R.id.name_tv)).getText().toString().contains("Cotton T-shirt")));
        AppRunner.settle();
        AppRunner.click(info, R.id.tv_title_analysis);
        // sold in the seed's sales orders: 10 + 20 pieces at 12.00, to two clients once each; 40 in stock at 6.00
        assertTrue(AppRunner.waitFor(() -> text(info, R.id.tv_sale_num).startsWith("30") && text(info, R.id.tv_sale_money).contains("360")
                && text(info, R.id.tv_reorder).equals("0.00%") && text(info, R.id.tv_storage_money).startsWith("240.00")));
        // stocked in: IN000001, 40 pieces at 6.00, ten days ago
        String stockedIn = java.time.LocalDate.now().minusDays(10).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        // The last stock-in date is today minus ten days in dd/MM/yyyy, and 240.00€ is 40 × 6.00.
        // In the next check, 30 sold over 11 days is 2.727, shown as 2.73, and 40 / 2.73 ≈ 14.65,
        // shown as the whole 14.
        assertTrue(text(info, R.id.tv_instock_money).equals("240.00€") && text(info, R.id.tv_last_instock_date).equals(stockedIn));
        // the view's period is "All", the 11 days since the first held record (IN000001): 30 sold, 2.73 a day, so the 40 in stock last 14 days
        assertTrue(text(info, R.id.tv_manage_sale_speed).equals("2.73") && text(info, R.id.tv_manage_sale_day).equals("14"));
        // its buyers, best first, and its colours: the seed's 20 white to Moda Berlin and 10 black to Boutique Milano
        android.view.View analysis = info.getSupportFragmentManager().findFragmentByTag("ProductDetailAnalysisFragment").getView();
        // The analysis fragment is found by its tag. Buyers come best first: Moda Berlin's 20
        // before Boutique Milano's 10. Colour rates are 20 / 30 = 66.67% for White and 10 / 30 =
        // 33.33% for Black.
        assertTrue(ProductActivityTest.rowTexts(analysis.findViewById(R.id.recycler), R.id.tv_client_name).equals(java.util.Arrays.asList("Moda Berlin", "Boutique Milano")));
        assertTrue(ProductActivityTest.rowTexts(analysis.findViewById(R.id.recycler_color), R.id.tv_country_name).equals(java.util.Arrays.asList("White", "Black"))
                && ProductActivityTest.rowTexts(analysis.findViewById(R.id.recycler_color), R.id.tv_rate).equals(java.util.Arrays.asList("66.67%", "33.33%")));
        // All compares no periods: the prior period's and growth's heads and dates are hidden with their figures
        assertTrue(!analysis.findViewById(R.id.tv_last_half_tag).isShown() && !analysis.findViewById(R.id.tv_pr_periods).isShown()
                && !analysis.findViewById(R.id.tv_pr_sale_num).isShown() && analysis.findViewById(R.id.tv_sale_num).isShown());
        AppRunner.settle();
        AppRunner.click(info, R.id.tv_title_order);
        // A100 is in one pre-order (ASO000002, 8 + 5 pieces)
        assertTrue(AppRunner.waitFor(() -> info.findViewById(R.id.rv_order_list) != null
                && ProductActivityTest.rowTexts(info.findViewById(R.id.rv_order_list), R.id.tv_quantity4).equals(java.util.Collections.singletonList("13"))
                && ProductActivityTest.rowTexts(info.findViewById(R.id.rv_order_list), R.id.tv_price2).equals(java.util.Collections.singletonList("12 €"))));
        // the order's quantity lies under its head, its price beside it in the row's one line
        RecyclerView orders = info.findViewById(R.id.rv_order_list);
        // The list's grandparent is taken as the page holding the column heads, so head and row
        // positions are compared in one layout.
        android.view.View page = (android.view.View) orders.getParent().getParent();
        int[] head = new int[2], value = new int[2], price = new int[2];
        page.findViewById(R.id.tv_quantity).getLocationOnScreen(head);
        orders.getChildAt(0).findViewById(R.id.tv_quantity4).getLocationOnScreen(value);
        orders.getChildAt(0).findViewById(R.id.tv_price2).getLocationOnScreen(price);
        // The quantity value must share its head's x and lie below it. The price must share the
        // value's y and lie to its left.
        assertTrue(head[0] == value[0] && value[1] > head[1] && price[1] == value[1] && price[0] < value[0]);
        // the heads' words stand whole in their columns (as the device's fonts draw them)
        assertTrue(wholeWords(page.findViewById(R.id.tv_quantity)) && wholeWords(page.findViewById(R.id.tv_wait_send)));
        AppRunner.settle();
        // The production tab is opened last, and its product count must match the stock figure of
        // 40 seen above.
        AppRunner.click(info, R.id.tv_title_production);
        // the production tab's stock is the product's stock, as the stock panel shows it
        assertTrue(AppRunner.waitFor(() -> text(info, R.id.tvIndexProductNum).equals("40")));
    }

    @Test
    public void aCodeScannedOnTheViewOpensItsProduct() {
        ProductInfoActivity2 info = a100(AppRunner.logIn());
        // Camera permission is granted up front, before Scan is tapped.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        AppRunner.settle();
        // Closes the stock panel only if it opened, since the view shows it only once its reply
        // has come.
        if (AppRunner.shown("Cancel") != null) AppRunner.shown("Cancel").performClick();
        AppRunner.settle();
        // the title row's Scan, by its word
        assertTrue(AppRunner.tap(AppRunner.withText(info.findViewById(R.id.tv_title_name).getRootView(), "Scan"), false));
        AppRunner.waitFor(() -> true);
        // the scanner, asked for after the screens asked for before it
        android.content.Intent toScanner;
        // getNextStartedActivityForResult removes the intent it returns, so the loop consumes
        // earlier requests until it reaches the scanner's.
        do toScanner = org.robolectric.Shadows.shadowOf(info).getNextStartedActivityForResult().intent;
        while (!zxing.activity.CaptureActivity.class.getName().equals(toScanner.getComponent().getClassName()));
        zxing.activity.CaptureActivity scanner = Robolectric.buildActivity(zxing.activity.CaptureActivity.class, toScanner).setup().get();
        ((TextView) scanner.findViewById(R.id.et_scan_code)).setText("B200");
        // The code is typed into the scanner's manual field and confirmed. The result the scanner
        // set is then delivered to the view with receiveResult, because Robolectric does not pass
        // results between built activities by itself.
        scanner.findViewById(R.id.btn_confirm).performClick();
        org.robolectric.Shadows.shadowOf(info).receiveResult(toScanner, org.robolectric.Shadows.shadowOf(scanner).getResultCode(), org.robolectric.Shadows.shadowOf(scanner).getResultIntent());
        // B200's code opens B200's view
        android.content.Intent[] opened = new android.content.Intent[1];
        assertTrue(AppRunner.waitFor(() -> (opened[0] = AppRunner.nextStarted(ProductInfoActivity2.class)) != null));
        // B200's code must open the view with product_id 2, the id the photo test also uses for
        // B200's gallery record.
        assertTrue("2".equals(opened[0].getStringExtra("product_id")));
    }

    @Test
    public void theStockPanelListsTheProductsMovesInAndOut() {
        ProductInfoActivity2 info = a100(AppRunner.logIn());
        AppRunner.settle();
        // Access details opens the stock panel for A100, whose rows are then checked by their
        // texts.
        AppRunner.shown("Access details").performClick();
        // A100: 30 of opening stock and 40 stocked in, 10 + 20 sold; each move named by its kind
        assertTrue(AppRunner.waitFor(() -> AppRunner.shown("Opening stock") != null && AppRunner.shown("Sales order: Boutique Milano") != null));
        // The panel's root is kept so the footer totals are read from that same window.
        android.view.View panel = AppRunner.shown("Opening stock").getRootView();
        // Footer traced from the seed: in is 30 + 40 = 70, out is 10 + 20 = 30, rest is 70 − 30 =
        // 40, joined with spaces as "70 30 40".
        assertTrue(AppRunner.waitFor(() -> "70 30 40".equals(((TextView) panel.findViewById(R.id.tv_bottom_instock)).getText() + " "
                + ((TextView) panel.findViewById(R.id.tv_bottom_outstock)).getText() + " " + ((TextView) panel.findViewById(R.id.tv_bottom_rest)).getText())));
    }

    private static String text(android.app.Activity screen, int id) {
        // An empty string stands for an absent view, so conditions inside waits are simply false
        // while a tab is still loading.
        TextView view = screen.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** The first shown view with that id under the view, or null. */
    private static android.view.View shown(android.view.View v, int id) {
        // Unlike the edit test's shown, a view that is not VISIBLE ends the search of its whole
        // subtree here, even when it has the id. Visibility of ancestors above v is not checked.
        if (v.getVisibility() != android.view.View.VISIBLE) return null;
        if (v.getId() == id) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = shown(((android.view.ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
