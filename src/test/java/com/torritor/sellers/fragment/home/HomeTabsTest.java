/*
 * Checks the Sales, Production and Statistics tabs against a seed that setUp edits before the
 * server starts. The seed's production and money tables are replaced with a few known rows, and
 * the business is switched to industry 2. line() reads one data set of a tab's line chart as a
 * list of y values, returning null until that set exists, so waitFor can poll it. Each list has
 * seven values, oldest first, with index 6 as today. The test compares whole lists, so a figure
 * placed on the wrong day fails as surely as a wrong sum.
 */
package com.torritor.sellers.fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.JsonObject;
import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.NewHomeActivity;
import com.torritor.sellers.activity.process.ProcessListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.lang.DataQueries;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The Sales, Production and Statistics tabs: each charts the last seven days as the server worked them out. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeTabsTest {

    /**
     * Started in setUp with the edited seed and stopped in tearDown.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // a cutting business (industry 2); besides the seed's sales (today 246.00 with 100.00 paid,
        // two days ago 240.00): production orders of yesterday (10 done, 5 open) and today (7, the
        // order finished), a client payment of 50 yesterday and an expense of 30 three days ago
        server = AppRunner.startServer(seed -> {
            seed.getAsJsonArray("systems").get(0).getAsJsonObject().addProperty("industry_id", "2");
            JsonObject tables = seed.getAsJsonObject("tables");
            // only these production orders: not the seed's
            tables.remove("ProductionOrder");
            // As the asserted lists show, "@today-1" lands on index 5 of seven and "@today" on
            // index 6.
            AppRunner.addRow(tables, "ProductionOrder", "{\"order_date\":\"@today-1\",\"is_finish\":\"0\",\"detail\":"
                    + "[{\"product_id\":1,\"quantity\":\"10\",\"is_finish\":\"1\"},{\"product_id\":2,\"quantity\":\"5\"}]}");
            AppRunner.addRow(tables, "ProductionOrder", "{\"order_date\":\"@today\",\"is_finish\":\"1\",\"detail\":"
                    + "[{\"product_id\":1,\"quantity\":\"7\"}]}");
            // only these movements: not the seed's receipts, payments, income and expenses
            for (String t : new String[]{"ClientFunds", "FactoryFunds", "OtherRevenue", "OtherExpenses"}) tables.remove(t);
            // This 50 received yesterday appears at index 5 of the Statistics tab's first line.
            AppRunner.addRow(tables, "ClientFunds", "{\"paid_date\":\"@today-1\",\"client_id\":1,\"currency_id\":2,\"money\":\"50\"}");
            // This 30 spent three days ago appears at index 3 of the Statistics tab's second line.
            AppRunner.addRow(tables, "OtherExpenses", "{\"paid_date\":\"@today-3\",\"currency_id\":2,\"money\":\"30\"}");
        });
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }


    /** The y values of one line of the chart on the tab's page, oldest day first. */
    private static List<Float> line(NewHomeActivity home, Class<? extends Fragment> tab, int set) {
        // The tab fragment is found by class among the home activity's fragments, because each tab
        // keeps its chart under the same id, line_chart.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (!tab.isInstance(f)) continue;
            LineChart chart = f.getView().findViewById(R.id.line_chart);
            // The method returns null before data arrives and also when the chart has fewer sets
            // than asked, so a wait on set 1 also waits for set 0.
            if (chart.getData() == null || chart.getData().getDataSetCount() <= set) return null;
            ILineDataSet data = chart.getData().getDataSetByIndex(set);
            List<Float> ys = new ArrayList<>();
            for (int i = 0; i < data.getEntryCount(); i++) ys.add(data.getEntryForIndex(i).getY());
            return ys;
        }
        return null;
    }

    @Test
    public void salesProductionAndStatisticsTabsChartTheServersFigures() {
        NewHomeActivity home = AppRunner.logIn();

        home.findViewById(R.id.tab_sale).performClick();
        assertTrue(AppRunner.waitFor(() -> line(home, HomeSaleFragment.class, 0) != null));
        // Index 4, two days before today, carries 240, and index 6, today, carries 246.
        assertEquals(Arrays.asList(0f, 0f, 0f, 0f, 240f, 0f, 246f), line(home, HomeSaleFragment.class, 0));

        home.findViewById(R.id.tab_production).performClick();
        assertEquals(DataQueries.getLangText("Cut"), ((TextView) home.findViewById(R.id.tv_tab_production)).getText().toString());
        assertTrue(AppRunner.waitFor(() -> line(home, HomeProductionFragment.class, 1) != null));
        // The first production line counts open quantities: yesterday's 5 of product 2 is not
        // finished, and today's order is finished, so today shows 0.
        assertEquals(Arrays.asList(0f, 0f, 0f, 0f, 0f, 5f, 0f), line(home, HomeProductionFragment.class, 0));
        // The second line counts finished quantities: yesterday's finished detail of 10, and
        // today's 7, whose whole order is finished.
        assertEquals(Arrays.asList(0f, 0f, 0f, 0f, 0f, 10f, 7f), line(home, HomeProductionFragment.class, 1));
        // the tab's Crop list tile opens the cut orders
        View cutList = home.findViewById(R.id.tv_home_cut_list);
        assertTrue(cutList.isShown());
        // Called before the click with Object.class, so the lookup after the click concerns what
        // the click starts.
        AppRunner.nextStarted(Object.class);
        cutList.performClick();
        assertNotNull(AppRunner.nextStarted(ProcessListActivity.class));

        home.findViewById(R.id.tab_total).performClick();
        assertTrue(AppRunner.waitFor(() -> line(home, HomeTotalFragment.class, 1) != null));
        // The first line is money received: yesterday's client payment of 50, and today's 100 paid
        // on the 246 sale.
        assertEquals(Arrays.asList(0f, 0f, 0f, 0f, 0f, 50f, 100f), line(home, HomeTotalFragment.class, 0));
        assertEquals(Arrays.asList(0f, 0f, 0f, 30f, 0f, 0f, 0f), line(home, HomeTotalFragment.class, 1));
    }
}
