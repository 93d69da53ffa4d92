/*
 * Drives the production-order list under Robolectric with a paused main looper, against a
 * StandInServer started before and stopped after each test. openList goes from the logged-in home
 * screen through the all-functions menu to ProductionListActivity, and products reads the product
 * numbers of the rows the list has laid out. ProductionPrintAndSaleTest and
 * ProductionRowActionsTest reuse openList to reach the same list.
 */
package com.torritor.sellers.activity.production;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.AllFuncActivity;
import com.torritor.sellers.activity.NewHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StandInServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Production orders: the list from the all-functions menu shows the stand-in's orders by product, and the filter narrows it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProductionListTest {

    /**
     * A fresh server for each test, so no test sees orders another test changed.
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

    /** The product numbers the list's rows show, in order. */
    static List<String> products(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Only children the RecyclerView has attached are read, so rows scrolled out of view are
        // not counted.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.tv_product_no);
            // Children without a tv_product_no view are skipped, so such rows never add an entry
            // and an empty list gives an empty result.
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    /** Opens the production list from the all-functions menu. */
    static ProductionListActivity openList(NewHomeActivity home) {
        // The result is thrown away; only the intents started after the tap on tv_more are used
        // below.
        AppRunner.nextStarted(Object.class);
        AppRunner.click(home, R.id.tv_more);
        // Robolectric does not launch the started activity itself, so the captured intent is built
        // into the menu activity and taken through setup by hand.
        AllFuncActivity menu = Robolectric.buildActivity(AllFuncActivity.class, AppRunner.nextStarted(AllFuncActivity.class)).setup().get();
        AppRunner.click(menu, R.id.home_produce_list_text);
        Intent list = AppRunner.nextStarted(ProductionListActivity.class);
        assertNotNull(list);
        return Robolectric.buildActivity(ProductionListActivity.class, list).setup().get();
    }

    @Test
    public void listShowsOrdersByProductAndTheFilterNarrowsIt() {
        ProductionListActivity list = openList(AppRunner.logIn());
        RecyclerView rows = list.findViewById(R.id.rv_order_list);
        // The two orders arrive from the server after the screen opens, so the row count is polled
        // rather than read once.
        assertTrue(AppRunner.waitFor(() -> products(rows).size() == 2));
        assertTrue(products(rows).get(0).contains("B200"));
        assertTrue(products(rows).get(1).contains("A100"));
        // each day's rows under a header of the day as the lists cut it (dd/MM/yy): PO000002 of yesterday
        TextView day = rows.getChildAt(0).findViewById(R.id.tv_time_tag);
        // The first row's header must equal yesterday's date formatted with two-digit day, month
        // and year, each separated by a slash.
        assertTrue(day.getText().toString().equals(java.time.LocalDate.now().minusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yy"))));

        // The filter panel opens, an order number is typed, and the title's right button applies
        // it; only PO000002's row, product B200, should then be left.
        AppRunner.click(list, R.id.btn_order_filter);
        AppRunner.type(list, R.id.et_order_filter_order_no, "PO000002");
        AppRunner.click(list, R.id.btn_title_right);
        assertTrue(AppRunner.waitFor(() -> products(rows).size() == 1));
        assertTrue(products(rows).get(0).contains("B200"));
    }
}
