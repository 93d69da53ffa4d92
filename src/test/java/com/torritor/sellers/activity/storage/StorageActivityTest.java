/*
 * Reaches the stock-in list through the all-functions menu and checks its rows. The first test
 * waits until both stock-in numbers and a product count of 40 appear. On failure, its message
 * carries the row count and the texts read. The second test opens the product search and builds
 * the picker activity from the recorded intent by hand. It taps B200, passes the result back to
 * the list and expects only IN000002 to remain.
 */
package com.torritor.sellers.activity.storage;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.AllFuncActivity;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.activity.product.ProductActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The stock-in list from the all-functions menu shows the stand-in's stock-in orders; a product searched for narrows it. */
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
        // The message lists the child count and both columns, so a failure shows what the list
        // actually held.
        assertTrue(rows.getChildCount() + " " + ProductActivityTest.rowTexts(rows, R.id.tv_item_storage_num) + ProductActivityTest.rowTexts(rows, R.id.tv_item_product_count), shown);
    }

    @Test
    public void aSearchedProductNarrowsTheList() {
        AllFuncActivity menu = ProductActivityTest.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class);
        org.robolectric.android.controller.ActivityController<StorageActivity> screen = AppRunner.open(menu, R.id.home_storage_layout, StorageActivity.class);
        StorageActivity list = screen.get();
        RecyclerView rows = list.findViewById(R.id.rv_storage_list);
        assertTrue(AppRunner.waitFor(() -> ProductActivityTest.rowTexts(rows, R.id.tv_item_storage_num).contains("IN000001")));
        // Advances the paused main looper by two seconds so delayed work the list has posted runs
        // before the search is tapped.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // Takes whatever start is already recorded, so the intent read after the search tap is the
        // search's own.
        AppRunner.nextStarted(Object.class);
        AppRunner.click(list, R.id.rl_title_search);
        Intent pick = AppRunner.nextStarted(SelectSingleActivity.class);
        // The list is paused while the picker runs and resumed after its result is returned,
        // matching the order of a result round trip.
        screen.pause();
        SelectSingleActivity picker = Robolectric.buildActivity(SelectSingleActivity.class, pick).setup().get();
        View shown = picker.getWindow().getDecorView();
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(shown, R.id.data_tv, "B200") != null));
        assertTrue(AppRunner.tap(AppRunner.findText(shown, R.id.data_tv, "B200"), false));
        AppRunner.returnResult(list, picker);
        screen.resume();
        // only the summer delivery holds B200
        assertTrue(AppRunner.waitFor(() -> ProductActivityTest.rowTexts(rows, R.id.tv_item_storage_num).equals(java.util.Arrays.asList("IN000002"))));
        // The search field shows the product number that was picked.
        assertEquals("B200", ((TextView) list.findViewById(R.id.tv_storage_search)).getText().toString());
    }
}
