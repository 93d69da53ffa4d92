/*
 * Checks the analysis screens' figures against sums worked out by hand from the seeded orders,
 * receipts and stock-ins. Most tests open a screen from the home menu through
 * CollectionsTest.open. The rest log in and walk the menu and a picker, then build each started
 * activity from its intent. all flattens a screen's text views into one "|"-separated string, and
 * shows waits for a piece of that string and then asserts it. Each expectation is therefore
 * written as a run of neighbouring texts. Filter screens are opened from an analysis, and their
 * result is handed back before the new figures are read.
 */
package com.torritor.sellers.activity.analysis;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.AllFuncActivity;
import com.torritor.sellers.activity.NewHomeActivity;
import com.torritor.sellers.activity.analysis.client.ClientAnalysisActivity;
import com.torritor.sellers.activity.analysis.client.ClientDetailAnalysisActivity;
import com.torritor.sellers.activity.analysis.manage.ManageAnalysisActivity;
import com.torritor.sellers.activity.analysis.product.ProductAnalysisActivity;
import com.torritor.sellers.activity.analysis.product.ProductDetailAnalysisActivity;
import com.torritor.sellers.activity.collect.CollectionsTest;
import com.torritor.sellers.activity.message.DailyReportActivity;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.activity.product.ProductInfoActivity2;
import com.torritor.sellers.fragment.home.HomeTotalFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StandInServer;

import static org.junit.Assert.assertTrue;

/**
 * Analysis: the day's overview, one product's analysis, the clients' sales and the daily report,
 * all worked out by the stand-in from the sale orders it holds.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AnalysisTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    /** Every text under the view. */
    private static String all(View v) {
        // A TextView adds its text followed by "|". Any other view adds nothing itself. For a row
        // with a label "Sales: " and a value "14.00", the result is "Sales: |14.00|".
        StringBuilder b = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
        // Children are visited in order, depth first, so the string follows the layout's order.
        // For a view that is not a ViewGroup the loop ends at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) b.append(all(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** Waits until the screen shows the text; the failure names what it shows instead. */
    private static void shows(Activity screen, String text) {
        // The wait's result is dropped. The assert below makes the decision.
        AppRunner.waitFor(() -> all(screen.getWindow().getDecorView()).contains(text));
        // The message is the whole screen text at failure time, so a miss shows what the screen
        // holds instead.
        assertTrue(all(screen.getWindow().getDecorView()), all(screen.getWindow().getDecorView()).contains(text));
    }

    @Test
    public void overviewShowsTheDaysSales() {
        // today: 12 x 10 + 35 x 4 x 0.9
        ManageAnalysisActivity overview = CollectionsTest.open(R.id.home_sale_analysis_layout, ManageAnalysisActivity.class);
        // 12 x 10 = 120 and 35 x 4 x 0.9 = 126, which gives 246.00.
        shows(overview, "246.00");
        // today is one point, no line to draw: the chart is hidden, not left empty under the figures
        assertTrue(!overview.findViewById(R.id.line_chart).isShown());
        // its clients tab: Milano bought today and owes 1500.00 + 60.00 + 246.00 - 100.00 - 150.00
        AppRunner.click(overview, R.id.tv_lab_client);
        // The debt above comes to 1556.00. Sales of 14.00 are today's 10 + 4 pieces, and the total
        // of 246.00 is that order's.
        shows(overview, "|Boutique Milano|Sales: |14.00|Total: |246.00€|Arrears: |1556.00€|");
        // its row opens the client's analysis, named in its title
        AppRunner.tap(AppRunner.withText(overview.getWindow().getDecorView(), "Boutique Milano"), false);
        ClientDetailAnalysisActivity client = Robolectric.buildActivity(ClientDetailAnalysisActivity.class, AppRunner.nextStarted(ClientDetailAnalysisActivity.class)).setup().get();
        // The title's view flipper may fill only after setup, so the client's name is waited for
        // before the assert.
        AppRunner.waitFor(() -> AppRunner.withText(client.findViewById(R.id.viewflipper), "Boutique Milano") != null);
        assertTrue(AppRunner.withText(client.findViewById(R.id.viewflipper), "Boutique Milano") != null);
    }

    /** The row that shows the label holds it and its value, and nothing else. */
    private static void beside(Activity screen, String label) {
        // The label's parent view is taken as its row, and all its texts are flattened.
        String row = all((View) AppRunner.withText(screen.getWindow().getDecorView(), label).getParent());
        // The pattern needs the label, a space and "|", then exactly one non-empty text and a
        // final "|". For the label "Can sell:", the row "Can sell: |4Day|" passes. A row that also
        // held a second value would fail.
        assertTrue(row, row.matches(label + " \\|[^|]+\\|"));
    }

    @Test
    public void overviewRowsShowEachLabelBesideItsValue() {
        ManageAnalysisActivity overview = CollectionsTest.open(R.id.home_sale_analysis_layout, ManageAnalysisActivity.class);
        AppRunner.click(overview, R.id.tv_lab_product);
        // today A100 sold 10 and has 40 left: four days at that speed
        shows(overview, "|A100|Can sell: |4Day|");
        for (String label : new String[]{"Can sell:", "Inventory:", "Sales:"}) beside(overview, label);
        AppRunner.click(overview, R.id.tv_lab_client);
        shows(overview, "|Boutique Milano|");
        for (String label : new String[]{"Sales:", "Total:", "Arrears:", "Pay:"}) beside(overview, label);
    }

    /** An overview's product row opens the analysis of the listed products at it; its arrow steps to the next. */
    @Test
    public void overviewsProductRowOpensItsAnalysis() {
        ManageAnalysisActivity overview = CollectionsTest.open(R.id.home_sale_analysis_layout, ManageAnalysisActivity.class);
        AppRunner.click(overview, R.id.tv_lab_product);
        shows(overview, "|B200|");
        // Tapping A100 in a list that also holds B200 opens the analysis over that list. The next
        // arrow can then step on to B200.
        AppRunner.tap(AppRunner.withText(overview.getWindow().getDecorView(), "A100"), false);
        ProductDetailAnalysisActivity analysis = Robolectric.buildActivity(ProductDetailAnalysisActivity.class, AppRunner.nextStarted(ProductDetailAnalysisActivity.class)).setup().get();
        AppRunner.waitFor(() -> AppRunner.withText(analysis.findViewById(R.id.viewflipper), "A100") != null);
        assertTrue(AppRunner.withText(analysis.findViewById(R.id.viewflipper), "A100") != null);
        // a list's analysis offers Close alone: Back, Filter and Info are one product's
        assertTrue(analysis.findViewById(R.id.iv_close).isShown() && !analysis.findViewById(R.id.btn_title_left).isShown()
                && !analysis.findViewById(R.id.btn_title_right).isShown() && !analysis.findViewById(R.id.btn_title_right2).isShown());
        AppRunner.click(analysis, R.id.iv_next);
        assertTrue(AppRunner.withText(analysis.findViewById(R.id.viewflipper), "B200") != null);
    }

    @Test
    public void oneProductsAnalysisIsPickedFromTheList() {
        NewHomeActivity home = AppRunner.logIn();
        // Takes the start left queued by the login off the queue, so the lookup after the More tap
        // finds the menu.
        AppRunner.nextStarted(Object.class);
        AppRunner.click(home, R.id.tv_more);
        AllFuncActivity menu = Robolectric.buildActivity(AllFuncActivity.class, AppRunner.nextStarted(AllFuncActivity.class)).setup().get();
        AppRunner.click(menu, R.id.home_single_product_analysis_text);
        SelectSingleActivity pick = Robolectric.buildActivity(SelectSingleActivity.class, AppRunner.nextStarted(SelectSingleActivity.class)).setup().get();
        // Moves the emulated clock two seconds ahead, so this tap is not close in time to the
        // previous one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        AppRunner.waitFor(() -> pick.findViewById(R.id.data_layout2) != null);
        AppRunner.click(pick, R.id.data_layout2);
        assertTrue(pick.isFinishing());
        // The picker's result intent is handed to the menu by hand with request code 79. The menu
        // then starts the product analysis that is read next.
        menu.onActivityResult(79, Activity.RESULT_OK, Shadows.shadowOf(pick).getResultIntent());
        Intent detail = AppRunner.nextStarted(ProductDetailAnalysisActivity.class);
        // the last month up to today: 10 T-shirts today and 20 two days ago at 12.00
        ProductDetailAnalysisActivity analysis = Robolectric.buildActivity(ProductDetailAnalysisActivity.class, detail).setup().get();
        // 10 + 20 T-shirts at 12.00: 30 x 12.00 = 360.00.
        shows(analysis, "360.00");
        dated(analysis.findViewById(R.id.line_chart));
        // its buyers' rows and its colours' rows (20 white to Moda Berlin, 10 black to Boutique Milano)
        shows(analysis, "|Moda Berlin|Sales: |20.00|");
        // 20 of the 30 pieces is 66.67%, and the remaining 10 are 33.33%.
        shows(analysis, "|White|20.00|66.67%|");
        shows(analysis, "|Black|10.00|33.33%|");
        // the title bar names it; its filter moves to B200 (4 sold today to Milano), and the title follows
        assertTrue(AppRunner.withText(analysis.findViewById(R.id.viewflipper), "A100") != null);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // Opened from the title bar's right button, two clock seconds after the previous tap.
        AnalysisFilterActivity filter = AppRunner.open(analysis, R.id.btn_title_right, AnalysisFilterActivity.class).get();
        // Typing "B2" narrows the search to B200, so it can be picked.
        AppRunner.type(filter, R.id.et_auto_search, "B2");
        AppRunner.waitFor(() -> AppRunner.shown("B200") != null);
        AppRunner.tap(AppRunner.shown("B200"), false);
        AppRunner.click(filter, R.id.tv_ai_filter_done);
        // Hands the filter's result back to the analysis, which reloads for B200.
        AppRunner.returnResult(analysis, filter);
        shows(analysis, "|Boutique Milano|Sales: |4.00|");
        assertTrue(AppRunner.withText(analysis.findViewById(R.id.viewflipper), "B200") != null);
        // one product's analysis has Back and Info, no Close; Info opens B200's page, whose Back comes back
        assertTrue(analysis.findViewById(R.id.btn_title_left).isShown() && analysis.findViewById(R.id.btn_title_right2).isShown()
                && !analysis.findViewById(R.id.iv_close).isShown());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // Info opens B200's product page.
        ProductInfoActivity2 page = AppRunner.open(analysis, R.id.btn_title_right2, ProductInfoActivity2.class).get();
        shows(page, "B200");
        AppRunner.click(page, R.id.actionBack);
        // Back finishes the page at once, returning to the analysis under it.
        assertTrue(page.isFinishing());
    }

    @Test
    public void clientSales() {
        // the last month up to yesterday: Berlin's order of two days ago, all of it sold in Germany
        ClientAnalysisActivity screen = CollectionsTest.open(R.id.home_client_analysis_layout, ClientAnalysisActivity.class);
        shows(screen, "|Germany|240.00€|100.00%|");
        // received in the period: Milano's 150 of yesterday (Berlin's 80 of today lies after it)
        shows(screen, "|Amount received|0€|150.00€|");
        // owed by all clients: Milano 1556.00 and Berlin 520.00
        shows(screen, "|Total amount owed|2076.00€|");
        // the customer ranking: Berlin, its sales and its last buying day
        shows(screen, "|Moda Berlin|Sales: |20.00|" + java.time.LocalDate.now().minusDays(2) + "|");
        // Java writes a null reference as "null" when it is joined to a string. Finding no such
        // text shows that no field was printed empty.
        assertTrue(all(screen.getWindow().getDecorView()), !all(screen.getWindow().getDecorView()).contains("null"));
    }

    @Test
    public void dailyReportFromTheStatisticsTab() {
        NewHomeActivity home = AppRunner.logIn();
        AppRunner.click(home, R.id.tab_total);
        View tab = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeTotalFragment).findFirst().get().getView();
        // Takes the start left queued by the login off the queue, so the report's lookup below
        // finds only the report.
        AppRunner.nextStarted(Object.class);
        tab.findViewById(R.id.layout_home_daily_report).performClick();
        DailyReportActivity report = Robolectric.buildActivity(DailyReportActivity.class, AppRunner.nextStarted(DailyReportActivity.class)).setup().get();
        shows(report, "246.00");
        // each day shows its date (the shop's European format, without the year)
        shows(report, "|" + java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd/MM")) + "|");
    }

    @Test
    public void productAnalysisAndItsHotSellers() {
        ProductAnalysisActivity screen = CollectionsTest.open(R.id.home_product_analysis_text, ProductAnalysisActivity.class);
        // the last month up to yesterday: Berlin's 20 T-shirts at 12.00, all of class Tops
        shows(screen, "240.00€");
        // All 20 pieces are of class Tops, hence 100.00%.
        shows(screen, "|Tops|20.00|100.00%|");
        AppRunner.click(screen, R.id.tv_hot_rank);
        shows(screen, "|A100|");
        // The row reads sales of 20.00, an amount of 20 x 12.00 = 240.00 and a unit price of
        // 12.00.
        assertTrue(all(screen.getWindow().getDecorView()).contains("|Sales: |20.00|240.00€|12.00€|"));
    }

    @Test
    public void unsoldProductsOfThirtyDays() {
        ProductAnalysisActivity screen = CollectionsTest.open(R.id.home_unsale_rank_text, ProductAnalysisActivity.class);
        // the product never sold, made 45 days ago; the two sold ones are left out
        shows(screen, "|A050|");
        String list = all(screen.getWindow().getDecorView());
        // 45 is A050's figure. A100 and B200 both have sales, so they must be absent.
        assertTrue(list, list.contains("|45|") && !list.contains("|A100|") && !list.contains("|B200|"));
    }

    @Test
    public void oneClientsAnalysisIsPickedFromTheList() {
        NewHomeActivity home = AppRunner.logIn();
        AppRunner.nextStarted(Object.class);
        AppRunner.click(home, R.id.tv_more);
        AllFuncActivity menu = Robolectric.buildActivity(AllFuncActivity.class, AppRunner.nextStarted(AllFuncActivity.class)).setup().get();
        AppRunner.click(menu, R.id.home_single_client_analysis_text);
        SelectSingleActivity pick = Robolectric.buildActivity(SelectSingleActivity.class, AppRunner.nextStarted(SelectSingleActivity.class)).setup().get();
        // Moves the emulated clock two seconds ahead, so this tap is not close in time to the
        // previous one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        AppRunner.waitFor(() -> AppRunner.withText(pick.getWindow().getDecorView(), "Moda Berlin") != null);
        AppRunner.tap(AppRunner.withText(pick.getWindow().getDecorView(), "Moda Berlin"), false);
        assertTrue(pick.isFinishing());
        // The pick's result goes to the menu through returnResult, which then starts the client's
        // analysis.
        AppRunner.returnResult(menu, pick);
        ClientDetailAnalysisActivity detail = Robolectric.buildActivity(ClientDetailAnalysisActivity.class,
                AppRunner.nextStarted(ClientDetailAnalysisActivity.class)).setup().get();
        // Berlin, the last month up to yesterday: 20 T-shirts at 12.00 two days ago; it owes 320.00 + 40.00 + 240.00 - 80.00
        shows(detail, "240.00€");
        shows(detail, "520.00€");
        assertTrue(all(detail.getWindow().getDecorView()).contains("|" + java.time.LocalDate.now().minusDays(2) + "|"));
        shows(detail, "|A100|");
    }

    /** Opens the overview's filter screen and its period's date dialog. */
    private static AnalysisFilterActivity dates(ManageAnalysisActivity overview) {
        // Moves the emulated clock two seconds ahead, so the filter button's tap is not close in
        // time to the previous one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        AnalysisFilterActivity filter = AppRunner.open(overview, R.id.iv_filter, AnalysisFilterActivity.class).get();
        // Opens the period's date dialog. Callers reach it through ShadowDialog.
        AppRunner.click(filter, R.id.tv_ai_year);
        return filter;
    }

    @Test
    public void allPeriodCoversEveryOrder() {
        ManageAnalysisActivity overview = CollectionsTest.open(R.id.home_sale_analysis_layout, ManageAnalysisActivity.class);
        shows(overview, "246.00");
        AnalysisFilterActivity filter = dates(overview);
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_NEUTRAL).performClick();
        AppRunner.settle();
        AppRunner.click(filter, R.id.tv_ai_filter_done);
        assertTrue(filter.isFinishing());
        AppRunner.returnResult(overview, filter);
        // both seeded orders: 246.00 today and Berlin's 240.00 two days ago, 14 + 20 pieces
        shows(overview, "486.00€");
        shows(overview, "|34.00|");
        // several days: the chart shows, its current line with both days' points
        LineChart chart = overview.findViewById(R.id.line_chart);
        assertTrue(chart.isShown());
        List<Float> current = new ArrayList<>();
        // Data set 1 is the current period's line. Its y values are collected so a failure message
        // lists them.
        for (int i = 0; i < chart.getData().getDataSetByIndex(1).getEntryCount(); i++) current.add(chart.getData().getDataSetByIndex(1).getEntryForIndex(i).getY());
        // The line needs more than two points, with 240 and 246 among them as the two order days'
        // totals.
        assertTrue(current.toString(), current.size() > 2 && current.contains(240f) && current.contains(246f));
        dated(chart);
    }

    /** The chart's x-axis reads its first point's day (dd/MM), as it does for points one a day. */
    private static void dated(LineChart chart) {
        // The label for x value 0, the first point.
        String first = chart.getXAxis().getFormattedLabel(0);
        assertTrue("'" + first + "'", first.matches("\\d\\d/\\d\\d"));
    }

    @Test
    public void overviewsInventoryAndPay() {
        ManageAnalysisActivity overview = CollectionsTest.open(R.id.home_sale_analysis_layout, ManageAnalysisActivity.class);
        // the stock now at stock-in prices: A100 40 x 6.00 + B200 20 x 18.00; A050, unsold for seven days, holds none
        shows(overview, "|Inventory amount|600.00€|");
        shows(overview, "|Unsalable quantity(7Day)|0.00|");
        // today's receipt, Berlin's 80.00; Berlin owes 320.00 + 40.00 + 240.00 - 80.00
        shows(overview, "|Moda Berlin|520.00€|80.00€|Total|520.00€|80.00€|");
        AnalysisFilterActivity filter = dates(overview);
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_NEUTRAL).performClick();
        AppRunner.settle();
        AppRunner.click(filter, R.id.tv_ai_filter_done);
        AppRunner.returnResult(overview, filter);
        // All: both stock-ins, 40 x 6.00 + 12 x 18.00; Milano's 150.00 too, and it owes 1556.00
        shows(overview, "|Storage amount|456.00€|");
        // The totals are 1556.00 + 520.00 = 2076.00 owed and 150.00 + 80.00 = 230.00 received.
        shows(overview, "|Boutique Milano|1556.00€|150.00€|Moda Berlin|520.00€|80.00€|Total|2076.00€|230.00€|");
    }

    @Test
    public void filterScreenChangesTheOverviewsDates() {
        ManageAnalysisActivity overview = CollectionsTest.open(R.id.home_sale_analysis_layout, ManageAnalysisActivity.class);
        shows(overview, "246.00");
        // the period: two days ago only, as a user sets both pickers of the date dialog
        AnalysisFilterActivity filter = dates(overview);
        // The first AlertDialog among those shown is the date dialog opened by dates.
        android.app.AlertDialog dates = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof android.app.AlertDialog).findFirst().get();
        java.time.LocalDate day = java.time.LocalDate.now().minusDays(2);
        // The dialog's custom view holds a row whose children 1 and 3 are the two date pickers.
        ViewGroup both = (ViewGroup) ((ViewGroup) dates.getWindow().getDecorView().findViewById(android.R.id.custom)).getChildAt(0);
        for (View p : new View[]{((ViewGroup) both.getChildAt(0)).getChildAt(1), ((ViewGroup) both.getChildAt(0)).getChildAt(3)}) {
            ((android.widget.DatePicker) p).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        }
        dates.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // the comparison: year on year, from its drop-down
        AppRunner.click(filter, R.id.tv_ai_year_filter);
        // The drop-down opens in a window of its own. The first window other than the filter's
        // that holds tv_yoy supplies the year-on-year choice.
        AppRunner.windows().stream().filter(w -> w != filter.getWindow().getDecorView()).map(w -> (View) w.findViewById(R.id.tv_yoy)).filter(v -> v != null).findFirst().get().performClick();
        AppRunner.click(filter, R.id.tv_ai_filter_done);
        assertTrue(filter.isFinishing());
        AppRunner.returnResult(overview, filter);
        // Berlin's 20 T-shirts at 12.00 of that day; today's 246.00 is out of the period
        shows(overview, "240.00");
        assertTrue(!all(overview.getWindow().getDecorView()).contains("246.00"));
        // Start and end both read two days ago, and the comparison reads 2 after the year-on-year
        // choice.
        org.junit.Assert.assertEquals(day + " - " + day + " 2", overview.getStartDate() + " - " + overview.getEndDate() + " " + overview.getContrastWay());
        // the tag that now reads All puts back today, month on month
        assertTrue(AppRunner.tap(AppRunner.withText(overview.getWindow().getDecorView(), "All"), false));
        shows(overview, "246.00");
        java.time.LocalDate today = java.time.LocalDate.now();
        // After All is tapped, both dates read today and the comparison reads 1.
        org.junit.Assert.assertEquals(today + " - " + today + " 1", overview.getStartDate() + " - " + overview.getEndDate() + " " + overview.getContrastWay());
    }
}
