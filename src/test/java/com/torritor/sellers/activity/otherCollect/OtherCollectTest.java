package com.torritor.sellers.activity.otherCollect;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.collect.CollectionsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import stubs.server.StandInServer;

import static org.junit.Assert.assertTrue;

/** Other receivables of clients: listed from the server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OtherCollectTest {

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
    public void receivablesAreListed() {
        OtherCollectActivity list = CollectionsTest.open(R.id.home_client_other_collect_text, OtherCollectActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        assertTrue(AppRunner.waitFor(() -> CollectionsTest.texts(rows, R.id.tv_name).startsWith("Moda Berlin|")));
        assertTrue(CollectionsTest.texts(rows, R.id.tv_money).startsWith("40.00"));
    }
}
