package com.torritor.sellers.activity.storage;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.AllFuncActivity;
import com.torritor.sellers.activity.product.ProductActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import stubs.server.StandInServer;

import static org.junit.Assert.assertTrue;

/** The stock-in list from the all-functions menu shows the stand-in's stock-in orders. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StorageActivityTest {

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
    public void listsTheStockIns() {
        AllFuncActivity menu = ProductActivityTest.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class);
        StorageActivity list = ProductActivityTest.open(menu, R.id.home_storage_layout, StorageActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_storage_list);
        boolean shown = AppRunner.waitFor(() -> ProductActivityTest.rowTexts(rows, R.id.tv_item_storage_num).contains("IN000001")
                && ProductActivityTest.rowTexts(rows, R.id.tv_item_storage_num).contains("IN000002")
                && ProductActivityTest.rowTexts(rows, R.id.tv_item_product_count).contains("40"));
        assertTrue(rows.getChildCount() + " " + ProductActivityTest.rowTexts(rows, R.id.tv_item_storage_num) + ProductActivityTest.rowTexts(rows, R.id.tv_item_product_count), shown);
    }
}
