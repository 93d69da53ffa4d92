package com.torritor.sellers.activity.storage;

import android.app.Dialog;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Viewing a stock-in from the list, and deleting one from its row: the stand-in no longer holds it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StorageInfoActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    private static int row(RecyclerView rows, String no) {
        return ProductActivityTest.rowTexts(rows, R.id.tv_item_storage_num).indexOf(no);
    }

    @Test
    public void viewsAStockInAndDeletesAnother() {
        AllFuncActivity menu = ProductActivityTest.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class);
        StorageActivity list = ProductActivityTest.open(menu, R.id.home_storage_layout, StorageActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_storage_list);
        assertTrue(AppRunner.waitFor(() -> row(rows, "IN000001") >= 0 && row(rows, "IN000002") >= 0));

        AppRunner.nextStarted(Object.class);
        rows.getChildAt(row(rows, "IN000001")).findViewById(R.id.ll_storage_item).performClick();
        assertTrue(AppRunner.waitFor(() -> org.robolectric.Shadows.shadowOf(list).peekNextStartedActivity() != null));
        StorageInfoActivity info = Robolectric.buildActivity(StorageInfoActivity.class, AppRunner.nextStarted(StorageInfoActivity.class)).setup().get();
        assertTrue(AppRunner.waitFor(() -> ((TextView) info.findViewById(R.id.tv_storage_number)).getText().toString().contains("IN000001")));
        info.finish();

        rows.getChildAt(row(rows, "IN000002")).findViewById(R.id.tv_storage_item_delete).performClick();
        AppRunner.waitFor(() -> true);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        confirm.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppRunner.waitFor(() -> !server.records(UserPrefs.getSession(), "Instock").toString().contains("IN000002")));
        assertEquals(1, server.records(UserPrefs.getSession(), "Instock").size());
        assertTrue(AppRunner.waitFor(() -> row(rows, "IN000002") < 0 && row(rows, "IN000001") >= 0));
    }

    @Test
    public void aPrintedStockInReachesTheCloudPrinter() {
        AllFuncActivity menu = ProductActivityTest.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class);
        StorageActivity list = ProductActivityTest.open(menu, R.id.home_storage_layout, StorageActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_storage_list);
        assertTrue(AppRunner.waitFor(() -> row(rows, "IN000002") >= 0));
        // a cloud printer chosen in the print settings
        UserPrefs.setPrinterId("P1");
        AppRunner.nextStarted(Object.class);
        rows.getChildAt(row(rows, "IN000002")).findViewById(R.id.ll_storage_item).performClick();
        StorageInfoActivity info = AppRunner.started(StorageInfoActivity.class);
        assertTrue(AppRunner.waitFor(() -> ((TextView) info.findViewById(R.id.tv_storage_number)).getText().toString().contains("IN000002")));
        info.findViewById(R.id.btn_title_right_print).performClick();
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "cloud_print").toString().contains("Instock/view/id/2")));
    }
}
