package com.torritor.sellers.activity.productionSchedule;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.process.ProcessListTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.Arrays;

import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The production schedule: per product, what is still to make, worked out from the orders and the process orders held. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProductionScheduleListTest {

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
    public void scheduleShowsWhatIsStillToMake() {
        ProductionScheduleListActivity list = ProcessListTest.open(AppRunner.logIn(), R.id.home_production_schedule_list_text,
                ProductionScheduleListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_order_list);
        assertTrue(AppRunner.waitFor(() -> ProcessListTest.texts(rows, R.id.tv_index_product_name).size() == 2));
        // T-shirts: 50 ordered, 20 back from cutting; dresses: 12 ordered, none made yet
        assertEquals(Arrays.asList("A100", "B200"), ProcessListTest.texts(rows, R.id.tv_index_product_name));
        assertEquals(Arrays.asList("30", "12"), ProcessListTest.texts(rows, R.id.tv_un_complete_qn));
    }
}
