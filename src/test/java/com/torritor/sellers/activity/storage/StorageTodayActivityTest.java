/*
 * Checks the purchased_today counter on the home screen and the screen it opens. One extra
 * stock-in dated today is added to the seed, so the counter reads 1. Tapping the counter starts
 * StorageTodayActivity, which is built from the started intent. Its rows and header must then show
 * the pieces stocked in today and the resulting stock for each product.
 */
package com.torritor.sellers.activity.storage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.NewHomeActivity;
import com.torritor.sellers.activity.product.ProductActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.lang.DataQueries;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Today's stock-ins from the home counter: per product the pieces stocked in today and the stock now. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StorageTodayActivityTest {

    private StandInServer server;

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    /** The home counter tile with that label, or null while none is laid out. */
    private static View tile(NewHomeActivity home, String label) {
        RecyclerView rows = home.findViewById(R.id.recycler_wait);
        // Only the rows currently laid out are searched, so a null result can mean the tile is not
        // laid out yet.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (label.equals(((TextView) rows.getChildAt(i).findViewById(R.id.tv_name)).getText().toString())) return rows.getChildAt(i);
        }
        return null;
    }

    @Test
    public void theCounterOpensTodaysStockInsPerProduct() throws Exception {
        // Adds one stock-in dated today: 5 pieces of product 1, colour 1, size 2, at 6.00 each.
        server = AppRunner.startServer(seed -> AppRunner.addRow(seed.getAsJsonObject("tables"), "Instock",
                "{\"factory_id\":3,\"warehouse_id\":1,\"order_date\":\"@today\",\"real_arrive_date\":\"@today\","
                        + "\"detail\":[{\"product_id\":1,\"color_id\":1,\"size_id\":2,\"price\":\"6.00\",\"quantity\":\"5\"}]}"));
        NewHomeActivity home = AppRunner.logIn();
        // The tile is found by its translated label, so the lookup follows the current language
        // table.
        String label = DataQueries.getLangText("purchased_today");
        // The counter reads "1", which shows that the seed's own stock-ins are not dated today.
        assertTrue(AppRunner.waitFor(() -> tile(home, label) != null
                && "1".equals(((TextView) tile(home, label).findViewById(R.id.tv_num)).getText().toString())));
        AppRunner.nextStarted(Object.class);
        tile(home, label).findViewById(R.id.ll_data).performClick();
        // Lets the click's queued work run before the started intent is read.
        AppRunner.waitFor(() -> true);
        StorageTodayActivity today = Robolectric.buildActivity(StorageTodayActivity.class, AppRunner.nextStarted(StorageTodayActivity.class)).setup().get();
        RecyclerView rows = today.findViewById(R.id.recycler);
        // 5 stocked in today; stock 30 opening + 40 + 5 stocked in, 30 sold
        boolean shown = AppRunner.waitFor(() -> ProductActivityTest.rowTexts(rows, R.id.tv_product_no).contains("A100")
                && ProductActivityTest.rowTexts(rows, R.id.tv_box).contains("5")
                && ProductActivityTest.rowTexts(rows, R.id.tv_storage_price).contains("45"));
        // On failure, the message shows both columns as they were read.
        assertTrue(ProductActivityTest.rowTexts(rows, R.id.tv_box) + " " + ProductActivityTest.rowTexts(rows, R.id.tv_storage_price), shown);
        // the header: one product, 5 pieces
        assertEquals("1", ((TextView) today.findViewById(R.id.num_tv)).getText().toString());
        // The header total is formatted with two decimals: 5 pieces read "5.00".
        assertEquals("5.00", ((TextView) today.findViewById(R.id.tv_total_num2)).getText().toString());
    }
}
