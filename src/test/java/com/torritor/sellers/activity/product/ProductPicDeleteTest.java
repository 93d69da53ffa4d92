/*
 * Deletes a product's only photo through the app's screens and checks that it is gone from both
 * the server's records and the phone's gallery table. setUp starts a server whose seed gains one
 * gallery row, and tearDown stops it, so each test starts with exactly one photo. The first test
 * goes from the product list to the product's view and deletes the photo through a dialog's photo
 * list. The second test reaches a product page by scanning B200 during a stock-in and deletes the
 * photo through a separate photo grid activity.
 */
package com.torritor.sellers.activity.product;

import android.Manifest;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.adapter.ProductPagerAdapter;
import com.torritor.sellers.activity.AllFuncActivity;
import com.torritor.sellers.activity.storage.StorageAddProductActivity;
import com.torritor.sellers.activity.storage.StorageAddScanActivity;
import com.torritor.sellers.activity.storage.StorageEditActivity;
import com.torritor.sellers.database.DaoUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A product's photo deleted from the product's view, and from a scanned product's page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProductPicDeleteTest {

    /**
     * Started again for each test and stopped after it, so a record deleted by one test is never
     * missing in the next.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The seed's gallery table gets one row, with relation_id 2 and marked as cover; both
        // tests' counts of 1 before and 0 after rest on it.
        server = AppRunner.startServer(seed -> AppRunner.addRow(seed.getAsJsonObject("tables"), "gallery",
                "{\"id\": 1, \"file_url\": \"b200.png\", \"relation_id\": 2, \"relation_type\": 1, \"target_id\": \"0\", \"cover\": \"1\"}"));
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    @Test
    public void aPhotoDeletedFromTheViewIsGone() {
        AllFuncActivity menu = ProductActivityTest.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class);
        ProductActivity products = ProductActivityTest.open(menu, R.id.home_product_layout, ProductActivity.class);
        RecyclerView rows = products.findViewById(R.id.product_grid_rv);
        assertTrue(AppRunner.waitFor(() -> ProductActivityTest.rowTexts(rows, R.id.tv_no2).contains("B200")));
        // The local gallery table must already hold the seeded row, or the later count of 0 would
        // pass without any deletion.
        assertTrue(AppRunner.waitFor(() -> DaoUtils.getGalleryManager().getQueryBuilder().count() == 1));
        AppRunner.nextStarted(Object.class);
        // Clicks the child at B200's index among the laid-out rows' texts, so the tapped row
        // follows the list's order rather than a fixed position.
        rows.getChildAt(ProductActivityTest.rowTexts(rows, R.id.tv_no2).indexOf("B200")).findViewById(R.id.grid_layout).performClick();
        ProductInfoActivity2 view = AppRunner.started(ProductInfoActivity2.class);
        ViewPager pages = view.findViewById(R.id.pics_view);
        // One page for the one seeded photo; the adapter is set later, hence the null check first.
        assertTrue(AppRunner.waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 1));

        // the picture button, "Delete image": the product's photos with a delete mark; one deleted, then Close
        AppRunner.click(view, R.id.iv_title_galley);
        assertTrue(AppRunner.waitFor(() -> ProductEditActivityTest.inDialog(R.id.delete_btn) != null));
        ProductEditActivityTest.inDialog(R.id.delete_btn).performClick();
        // The condition is always true, so the call is made only for its wait, which lets the
        // paused main looper run pending work before the latest dialog is read.
        AppRunner.waitFor(() -> true);
        Dialog pics = ShadowDialog.getLatestDialog();
        RecyclerView photos = pics.findViewById(R.id.recycler);
        assertTrue(AppRunner.waitFor(() -> photos.getChildCount() == 1
                && ((RecyclerView) photos.getChildAt(0).findViewById(R.id.recycler)).getChildCount() == 1));
        ((RecyclerView) photos.getChildAt(0).findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.delete_iv).performClick();
        AppRunner.waitFor(() -> true);
        // Confirm is in the newer dialog, while Close is in the photo dialog kept in pics, which
        // is why that dialog was saved beforehand.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        pics.findViewById(R.id.tv_sure).performClick();

        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "gallery").size() == 0));
        // the view, reloaded after the sync, shows the no-photo page
        assertTrue(AppRunner.waitFor(() -> DaoUtils.getGalleryManager().getQueryBuilder().count() == 0
                && Collections.singletonList("").equals(((ProductPagerAdapter) pages.getAdapter()).getPhotoList())));
    }

    /** From a scanned product's page (here a stock-in's scan), "Delete image" opens the photo grid; a photo deleted there leaves the stand-in. */
    @Test
    public void aPhotoDeletedFromTheScannedProductsPageIsGone() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AllFuncActivity menu = ProductActivityTest.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class);
        assertTrue(AppRunner.waitFor(() -> DaoUtils.getGalleryManager().getQueryBuilder().count() == 1));
        StorageEditActivity edit = AppRunner.open(menu, R.id.home_new_storage_text, StorageEditActivity.class).get();
        // Runs two seconds of the paused main looper's delayed work, so the new stock-in page is
        // ready before the add tap.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AppRunner.click(edit, R.id.tv_add_product);
        AppRunner.click(AppRunner.started(StorageAddProductActivity.class), R.id.btn_scan);
        StorageAddScanActivity scan = AppRunner.started(StorageAddScanActivity.class);
        AppRunner.type(scan, R.id.et_scan_code, "B200");
        AppRunner.click(scan, R.id.btn_confirm);
        ProductInfoActivity product = AppRunner.started(ProductInfoActivity.class);

        AppRunner.click(product, R.id.iv_title_galley);
        assertTrue(AppRunner.waitFor(() -> ProductEditActivityTest.inDialog(R.id.delete_btn) != null));
        ProductEditActivityTest.inDialog(R.id.delete_btn).performClick();
        // Unlike the first test, Delete starts a separate grid activity here instead of opening a
        // dialog list.
        ProductPicDelActivity grid = AppRunner.started(ProductPicDelActivity.class);
        RecyclerView photos = grid.findViewById(R.id.pic_rv);
        assertTrue(AppRunner.waitFor(() -> photos.getChildCount() == 1));
        photos.getChildAt(0).findViewById(R.id.delete_iv).performClick();
        AppRunner.waitFor(() -> true);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // deleted there and on the phone; the grid, now empty, closes
        assertTrue(AppRunner.waitFor(() -> grid.isFinishing()));
        // Checked without a further wait after the grid closes, so the server deletion must
        // already be done by the time the grid finishes.
        assertEquals(0, server.records(UserPrefs.getSession(), "gallery").size());
        assertEquals(0, DaoUtils.getGalleryManager().getQueryBuilder().count());
    }
}
