package com.torritor.sellers.activity.client;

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

/** A client's view: its data tab, and its analysis tab with the last seven days' figures the server works out from its orders. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ClientInfoTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    @Test
    public void theAnalysisTabShowsTheClientsOrders() {
        ClientInfoActivity info = ClientEditTest.openClient(AppRunner.logIn(), "Boutique Milano");
        assertTrue(ClientEditTest.viewText(info.getWindow().getDecorView()).contains("|milano@shop.example|"));

        AppRunner.click(info, R.id.tv_client_title_analysis);
        // the seed's order of today for this client: 10 x 12.00 and 4 x 35.00 at 0.9, 100.00 paid
        assertTrue(AppRunner.waitFor(() -> "246.00".equals(text(info, R.id.sale_money_tv))));
        assertEquals("14.00", text(info, R.id.sale_quantity_tv));
        assertEquals("1", text(info, R.id.order_total_tv));
        assertEquals("100.00", text(info, R.id.have_paid_tv));
    }

    private static String text(ClientInfoActivity info, int id) {
        return ((TextView) info.findViewById(id)).getText().toString();
    }
}
