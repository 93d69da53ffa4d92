/*
 * Opens product A100's detail screen through the home menu and product list, then switches to its
 * production tab. The test checks the schedule figures the tab shows from the server's seed: open
 * quantity, quantity waiting for cutting, open order count and open quantity. It also checks the
 * open order's date format and that the stock and open-quantity views are in the window. Each hop
 * between screens uses helpers from ProductActivityTest and AppRunner that click and build the
 * next activity.
 */
package com.torritor.sellers.fragment.productionSchedule;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.AllFuncActivity;
import com.torritor.sellers.activity.product.ProductActivity;
import com.torritor.sellers.activity.product.ProductActivityTest;
import com.torritor.sellers.activity.product.ProductInfoActivity2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A product's production tab: its schedule worked out from the production and process orders held. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProductionFragmentTest {

    /**
     * A fresh server for each test, started in setUp and stopped in tearDown.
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

    /** The text of the view with that id on the screen. */
    private static String text(ProductInfoActivity2 info, int id) {
        return ((TextView) info.findViewById(id)).getText().toString();
    }

    @Test
    public void theProductionTabShowsTheProductsSchedule() {
        // The product list is reached from the home screen's tv_more, then the menu's product row.
        AllFuncActivity menu = ProductActivityTest.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class);
        ProductActivity products = ProductActivityTest.open(menu, R.id.home_product_layout, ProductActivity.class);
        RecyclerView rows = products.findViewById(R.id.product_grid_rv);
        // Products arrive from the server after a delay, so the wait lasts until a row's tv_no2
        // shows A100.
        assertTrue(AppRunner.waitFor(() -> ProductActivityTest.rowTexts(rows, R.id.tv_no2).contains("A100")));
        // The index from rowTexts is used as a child index, so both must count the same shown rows
        // in the same order.
        int row = ProductActivityTest.rowTexts(rows, R.id.tv_no2).indexOf("A100");
        AppRunner.nextStarted(Object.class);
        rows.getChildAt(row).findViewById(R.id.grid_layout).performClick();
        // The grid click must have started the product info screen, which is built here from that
        // intent.
        ProductInfoActivity2 info = AppRunner.started(ProductInfoActivity2.class);
        AppRunner.waitFor(() -> true);
        // the production tab (the title view the screen binds to it)
        AppRunner.click(info, R.id.tv_title_production);
        // 50 T-shirts ordered, 20 back from cutting: 30 still to make, all of the one open order;
        // 40 sent to cutting, so 10 wait for it
        assertTrue(AppRunner.waitFor(() -> info.findViewById(R.id.tvUnCompleteQn) != null && "30".equals(text(info, R.id.tvUnCompleteQn))));
        // 50 ordered minus 40 sent to cutting leaves 10 waiting for it.
        assertEquals("10", text(info, R.id.tvStayCutQuantity));
        // The one open order holds all 30, so the order count is 1 and tvUnCompleteNum matches
        // tvUnCompleteQn.
        assertEquals("1", text(info, R.id.tvUnCompleteOrder));
        assertEquals("30", text(info, R.id.tvUnCompleteNum));
        // the open order's row shows its date (dd/MM/yy), not a number
        android.view.View order = ((RecyclerView) info.findViewById(R.id.post_code_et)).getChildAt(0);
        // Two digits, a slash, two digits, a slash, two digits, with nothing else allowed.
        assertTrue(((TextView) order.findViewById(R.id.tv_order_time)).getText().toString().matches("\\d\\d/\\d\\d/\\d\\d"));
        // the stock and the unfinished quantity show in the window, at the page's top
        android.graphics.Rect seen = new android.graphics.Rect();
        // getGlobalVisibleRect returns true only when part of the view lies inside the window, and
        // both views must pass; the Rect is only scratch space.
        assertTrue(info.findViewById(R.id.tvIndexProductNum).getGlobalVisibleRect(seen) && info.findViewById(R.id.tvUnCompleteQn).getGlobalVisibleRect(seen));
    }
}
