package com.torritor.sellers.activity.factory;

import android.widget.TextView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.client.ClientEditTest;
import com.torritor.sellers.activity.code.CodeEditTest;
import com.torritor.sellers.activity.code.CodeListTest;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import stubs.server.StandInServer;

import static org.junit.Assert.assertTrue;

/** A factory's view opened from the list: its information tab shows what the server holds for it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FactoryInfoTest {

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
    public void theInfoTabShowsTheFactory() {
        FactoryListActivity factories = CodeListTest.fromMineTab(AppRunner.logIn(), R.id.tv_home_factory_list, FactoryListActivity.class);
        RecyclerView list = factories.findViewById(R.id.rv_list);
        assertTrue(AppRunner.waitFor(() -> FactoryListTest.rows(list).contains("Prato Knitting")));
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_factory_name);
            if (name != null && "Prato Knitting".equals(name.getText().toString())) list.getChildAt(i).findViewById(R.id.ll_item_factory).performClick();
        }
        FactoryInfoActivity info = AppRunner.started(FactoryInfoActivity.class);
        CodeEditTest.tap(info.findViewById(R.id.tv_title_factory));
        assertTrue(AppRunner.waitFor(() -> ClientEditTest.viewText(info.getWindow().getDecorView()).contains("+39 0574 333333")));
        assertTrue(ClientEditTest.viewText(info.getWindow().getDecorView()).contains("Knitwear"));
    }
}
