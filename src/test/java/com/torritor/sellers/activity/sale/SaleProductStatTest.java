/*
 * Opening the product picker of a new sale makes the app download sales figures into the local
 * ProductSales table. The test waits for the three rows and checks each product's last-month
 * count. It then taps the sales-count sort twice and reads the grid order each time. grid measures
 * and lays out the picker's RecyclerView at a fixed size so its rows bind, then returns their
 * product numbers top down.
 */
package com.torritor.sellers.activity.sale;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.table.ProductSales;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The product sales figures (ProductSaleService) that the product picker of a new sale downloads and sorts by. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SaleProductStatTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    /** The product numbers of the picker's grid, top down. */
    private static List<String> grid(RecyclerView rows) {
        // Without an explicit measure and layout the RecyclerView has no bound children. Rows past
        // 2000 pixels would be left out.
        rows.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 320, 2000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView no = rows.getChildAt(i).findViewById(R.id.tv_no2);
            if (no != null) out.add(no.getText().toString());
        }
        return out;
    }

    @Test
    public void thePickerKeepsTheLastMonthsSalesAndSortsByThem() {
        SaleEditActivity edit = SaleAddTest.newOrder();
        AppRunner.click(edit, R.id.tv_sale_edit_add_product);
        // the last 30 days sold 30 pieces of A100 (10 today, 20 two days ago), 4 of B200 and none of A050
        assertTrue(AppRunner.waitFor(() -> DaoUtils.getProductSalesManager().loadAll().size() == 3));
        for (ProductSales s : DaoUtils.getProductSalesManager().loadAll()) {
            // Product id 1 expects 30, id 2 expects 4, and any other id expects 0. The figure is
            // compared as a string.
            assertEquals(s.getProduct_id() == 1 ? "30" : s.getProduct_id() == 2 ? "4" : "0", s.getLast_month_sales());
        }
        // The picker is the dialog tagged ProductionAddProductFragment, opened by the add-product
        // tap.
        DialogFragment picker = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("ProductionAddProductFragment");
        RecyclerView rows = picker.getView().findViewById(R.id.product_grid_rv);
        SaleAddTest.later();
        // The first tap sorts by last-month sales, highest first: 30, 4, 0 gives A100, B200, A050.
        picker.getView().findViewById(R.id.ll_filter_sale_num).performClick();
        // most sold first, then, tapped again, least sold first
        assertTrue(AppRunner.waitFor(() -> grid(rows).equals(java.util.Arrays.asList("A100", "B200", "A050"))));
        SaleAddTest.later();
        // A second tap on the same control reverses the order to lowest first.
        picker.getView().findViewById(R.id.ll_filter_sale_num).performClick();
        assertTrue(AppRunner.waitFor(() -> grid(rows).equals(java.util.Arrays.asList("A050", "B200", "A100"))));
    }
}
