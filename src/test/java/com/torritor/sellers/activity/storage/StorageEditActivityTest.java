package com.torritor.sellers.activity.storage;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.AllFuncActivity;
import com.torritor.sellers.activity.product.ProductActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import stubs.server.StandInServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A new stock-in from all functions: adding a product lists the products to pick from in the window. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StorageEditActivityTest {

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
    public void addProductListsTheProducts() {
        AllFuncActivity menu = ProductActivityTest.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class);
        StorageEditActivity edit = ProductActivityTest.open(menu, R.id.home_new_storage_text, StorageEditActivity.class);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        AppRunner.click(edit, R.id.tv_add_product);
        AppRunner.waitFor(() -> org.robolectric.Shadows.shadowOf(edit).peekNextStartedActivity() != null);
        Intent addIntent = AppRunner.nextStarted(StorageAddProductActivity.class);
        assertNotNull(addIntent);
        StorageAddProductActivity add = Robolectric.buildActivity(StorageAddProductActivity.class, addIntent).setup().get();
        AppRunner.waitFor(() -> true);
        AppRunner.click(add, R.id.ll_filter_product);
        AppRunner.waitFor(() -> AppRunner.withText(add.getWindow().getDecorView(), "A100") != null);
        View a100 = AppRunner.withText(add.getWindow().getDecorView(), "A100");
        assertNotNull(a100);
    }
}
