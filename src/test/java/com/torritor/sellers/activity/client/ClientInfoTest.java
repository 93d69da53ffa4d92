/*
 * Opens a client's view through ClientEditTest.openClient and checks the data tab's layout from
 * view bounds: headings above their sections, each label level with its value, the end line last.
 * It then switches to the analysis tab and compares each figure with what the server derives from
 * the seed plus the extra unpaid order that setUp adds. With the paused looper, bounds are read
 * only after a wait sees the section laid out, and the analysis figures only after a wait sees the
 * first of them arrive.
 */
package com.torritor.sellers.activity.client;

import android.view.View;
import android.widget.TextView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A client's view: its data tab, and its analysis tab with the last seven days' figures the server works out from its orders and ledger. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ClientInfoTest {

    /**
     * Started per test with one extra order row, and stopped after it.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Milano's second order, three days ago: 1 x 12.00, unpaid
        server = AppRunner.startServer(seed -> AppRunner.addRow(seed.getAsJsonObject("tables"), "sale_order", "{\"id\": 9, \"client_id\": 1, "
                + "\"currency_id\": 2, \"basic_id\": 1, \"employee_id\": 1, \"order_date\": \"@today-3\", \"sale_order_no\": \"SO000009\", "
                + "\"detail\": [{\"product_id\": 1, \"color_id\": 1, \"size_id\": 1, \"price\": \"12.00\", \"quantity\": \"1\"}], \"pay\": []}"));
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    @Test
    public void theAnalysisTabShowsTheClientsOrders() {
        ClientInfoActivity info = ClientEditTest.openClient(AppRunner.logIn(), "Boutique Milano");
        // The '|' around the text, added by viewText, makes this match one whole text view rather
        // than part of a longer one.
        assertTrue(ClientEditTest.viewText(info.getWindow().getDecorView()).contains("|milano@shop.example|"));
        // each heading stands above its section, each label beside its value, the end line last
        View base = info.findViewById(R.id.base_layout);
        View contact = info.findViewById(R.id.contact_layout);
        // Until layout has run, every bound is 0, and the comparisons below would pass without
        // proving anything.
        assertTrue(AppRunner.waitFor(() -> base.getHeight() > 0));
        assertTrue(info.findViewById(R.id.tv_base_info).getBottom() <= base.getTop());
        assertTrue(base.getBottom() <= info.findViewById(R.id.tv_contact_info).getTop() && info.findViewById(R.id.tv_contact_info).getBottom() <= contact.getTop());
        assertTrue(info.findViewById(R.id.ll_client_account).getBottom() <= info.findViewById(R.id.tv_is_bottom).getTop());
        View row = ((android.view.ViewGroup) base).getChildAt(0);
        // A label and its value share a row: the same top, with the label ending left of the
        // value's right edge.
        assertEquals(row.findViewById(R.id.tv_key).getTop(), row.findViewById(R.id.tv_value).getTop());
        assertTrue(row.findViewById(R.id.tv_key).getRight() < row.findViewById(R.id.tv_value).getRight());

        AppRunner.click(info, R.id.tv_client_title_analysis);
        // the seed's order of today for this client (10 x 12.00 and 4 x 35.00 at 0.9, 100.00 paid) and the one above
        assertTrue(AppRunner.waitFor(() -> "258.00".equals(text(info, R.id.sale_money_tv))));
        assertEquals("15.00", text(info, R.id.sale_quantity_tv));
        assertEquals("2", text(info, R.id.order_total_tv));
        assertEquals("100.00", text(info, R.id.have_paid_tv));
        // Average per order: 258.00 / 2 = 129.00.
        assertEquals("129.00", text(info, R.id.avg_client_price_tv));
        // The gap between the order three days ago and today's order gives 3 days.
        assertEquals("3", text(info, R.id.avg_buy_days_tv));
        // The last purchase is today's seeded order, shown as an ISO date.
        assertEquals(java.time.LocalDate.now().toString(), text(info, R.id.last_buy_date_tv));
        // owed: its opening 1500.00, other charges 60.00 and the two orders, less the 100.00 paid and its 150.00 receipt
        assertEquals("1568.00", text(info, R.id.sum_need_paid_tv));
    }

    /**
     * Reads a TextView's text by id; it fails with a ClassCastException if the view is not a
     * TextView.
     */
    private static String text(ClientInfoActivity info, int id) {
        return ((TextView) info.findViewById(id)).getText().toString();
    }
}
