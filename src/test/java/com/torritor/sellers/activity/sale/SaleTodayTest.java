/*
 * Seeds the server with an extra order dated today, SO000003, which sells 500 of product 2. That
 * is more than its stock, so the home screen's sold-out tile counts one product. The test finds
 * the tile by its text and checks its count, then taps through to SaleTodayActivity and reads the
 * product's row. Tag and value texts are joined so each assertion matches the text a user reads
 * across the row.
 */
package com.torritor.sellers.activity.sale;

import android.view.View;
import android.widget.TextView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.NewHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Today's sold-out products, from the home screen's to-do tile. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SaleTodayTest {

    private StandInServer server;

    /**
     * The seeded order adds 500 pieces at 35.00 with discount 1, that is 17500.00 of sales, to the
     * 4 pieces already sold for 126.00.
     */
    @Before
    public void setUp() throws Exception {
        // a sale today of more B200 than is in stock sells it out
        server = AppRunner.startServer(seed -> AppRunner.addRow(seed.getAsJsonObject("tables"), "sale_order",
                "{\"id\": 3, \"client_id\": 2, \"currency_id\": 2, \"basic_id\": 1, \"employee_id\": 1, \"order_date\": \"@today\","
                        + " \"sale_order_no\": \"SO000003\", \"expect_shipping_date\": \"@today+7\", \"detail\": [{\"product_id\": 2,"
                        + " \"color_id\": 2, \"size_id\": 1, \"price\": \"35.00\", \"quantity\": \"500\", \"discount\": \"1\"}], \"pay\": []}"));
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    /**
     * Casts unconditionally, so an id whose view is missing or not a TextView fails the test with
     * an exception rather than an assertion.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void theSoldOutTileListsTheProductsSoldOutToday() {
        NewHomeActivity home = AppRunner.logIn();
        // A one-element array lets the lambda keep the tile it found, since a captured local must
        // be effectively final.
        View[] tile = new View[1];
        assertTrue(AppRunner.waitFor(() -> (tile[0] = AppRunner.shown("Sold out today")) != null));
        // The count is a sibling of the tile's text, found in the shared parent under tv_num.
        View count = ((View) tile[0].getParent()).findViewById(R.id.tv_num);
        assertEquals("1", ((TextView) count).getText().toString());
        SaleAddTest.later();
        AppRunner.tap(tile[0], false);
        SaleTodayActivity today = AppRunner.started(SaleTodayActivity.class);
        View rows = today.findViewById(R.id.recycler);
        assertTrue(AppRunner.waitFor(() -> {
            // Measured and laid out on every evaluation of the condition, so rows that arrived
            // since the last evaluation get bound and can be searched.
            rows.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 320, 2000);
            return AppRunner.findText(rows, R.id.tv_product_no, "B200") != null;
        }));
        // its row: 4 + 500 sold for 126.00 + 17500.00, against a stock-in price of 18.00, last stocked in 9 days ago
        assertEquals("Sales QTY: 504 Sales price: 17626.00 Selling price: 34.97 gross profit rate: 48.53%", text(rows, R.id.tv_box_tag) + text(rows, R.id.tv_box)
                + " " + text(rows, R.id.tv_sale_price_tag) + text(rows, R.id.tv_sale_price) + " " + text(rows, R.id.tv_num_tag) + text(rows, R.id.tv_num)
                + " " + text(rows, R.id.tv_retail_price_tag) + text(rows, R.id.tv_retail_price));
        // The expected date is computed as today minus nine days in dd/MM/yyyy, so the check holds
        // whatever day the test runs. The row's other figures follow from the totals: 17626.00 /
        // 504 = 34.97, and (34.97 - 18.00) / 34.97 = 48.53%.
        assertEquals("Last stock-in: " + java.time.LocalDate.now().minusDays(9).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")),
                text(rows, R.id.tv_storage_price_tag) + text(rows, R.id.tv_storage_price));
        // the view binding puts the product count in num_tv
        assertEquals("1", ((TextView) today.findViewById(R.id.num_tv)).getText().toString());
    }
}
