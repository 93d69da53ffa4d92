/*
 * Robolectric test of adding a photo to product B200. It runs from the edit form's photo button
 * through the album picker, to a save that stores a gallery record for B200 on the server, to the
 * view's picture viewer, where the photo is made the cover. Pictures serves the media store's
 * authority, so the picker lists one test-made PNG plus any files the app writes through insert.
 * devicePicture creates that file, registers the provider and grants READ_MEDIA_IMAGES, and it
 * must run before the edit screen opens. The static fields carry state between the test and the
 * provider instance Robolectric creates.
 */
package com.torritor.sellers.activity.product;

import android.Manifest;
import android.app.Application;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.lanmelia.multiple_images_selector.ImagesSelectorActivity;
import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.AllFuncActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertTrue;

/** A product's photos: one picked from the device's pictures is uploaded with the product. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProductPicActivityTest {

    /**
     * Started in setUp and stopped in tearDown; its gallery and product records verify the upload
     * and the cover.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    /** The media store's picture list: the picture the test made. */
    public static class Pictures extends android.content.ContentProvider {
        /**
         * query reads this on every call, so devicePicture must set it before the picker asks.
         */
        static File picture;
        /** The pictures the app saved to the device (its album), newest first. */
        static final java.util.List<File> saved = new java.util.ArrayList<>();

        @Override public boolean onCreate() { return true; }
        /**
         * Every query returns the same rows, whatever the uri, columns, selection or order: the
         * saved files first, newest first, then the test picture, each given as its path and byte
         * length.
         */
        @Override public android.database.Cursor query(android.net.Uri uri, String[] columns, String where, String[] args, String order) {
            MatrixCursor pictures = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE});
            for (File f : saved) pictures.addRow(new Object[]{f.getPath(), f.length()});
            pictures.addRow(new Object[]{picture.getPath(), picture.length()});
            return pictures;
        }
        @Override public String getType(android.net.Uri uri) { return "image/png"; }
        /** A picture saved to the album: a new file, written through the uri this answers. */
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            // The file is named by DISPLAY_NAME from the values and placed in the test picture's
            // directory; add(0, f) keeps the list newest first.
            File f = new File(picture.getParentFile(), values.getAsString(MediaStore.Images.Media.DISPLAY_NAME));
            saved.add(0, f);
            // The id is the list's new size, so the first insert gets 1 and the second 2. The list
            // only grows until devicePicture clears it, so ids stay distinct within a test.
            android.net.Uri added = android.content.ContentUris.withAppendedId(uri, saved.size());
            // The resolver opens an output stream for this uri from the supplier, so bytes the app
            // writes land in f; an IOException yields null.
            Shadows.shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(added, () -> {
                try {
                    return new FileOutputStream(f);
                } catch (java.io.IOException e) {
                    return null;
                }
            });
            return added;
        }
        /**
         * Deletes and updates change nothing and report zero rows.
         */
        @Override public int delete(android.net.Uri uri, String where, String[] args) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues values, String where, String[] args) { return 0; }
    }

    /** The device's pictures: one file the test makes, as the media store lists it. */
    public static File devicePicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File picture = new File(app.getCacheDir(), "linen.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 40 × 40 ARGB bitmap written as PNG; the quality of 100 is ignored for PNG, which
            // is lossless.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Pictures.picture = picture;
        // Cleared so files saved by an earlier test in the same process do not appear in this
        // test's picker.
        Pictures.saved.clear();
        // Registers Pictures under MediaStore.AUTHORITY, so media store queries and inserts reach
        // it.
        org.robolectric.Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        return picture;
    }

    private static ProductInfoActivity2 openB200(RecyclerView rows) {
        // Called before the row click so the ProductInfoActivity2 started by this click is the one
        // AppRunner.started returns.
        AppRunner.nextStarted(Object.class);
        rows.getChildAt(ProductActivityTest.rowTexts(rows, R.id.tv_no2).indexOf("B200")).findViewById(R.id.grid_layout).performClick();
        return AppRunner.started(ProductInfoActivity2.class);
    }

    @Test
    public void aPickedPhotoIsUploadedWithTheProduct() throws Exception {
        devicePicture();
        AllFuncActivity menu = ProductActivityTest.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class);
        ProductActivity products = ProductActivityTest.open(menu, R.id.home_product_layout, ProductActivity.class);
        RecyclerView rows = products.findViewById(R.id.product_grid_rv);
        assertTrue(AppRunner.waitFor(() -> ProductActivityTest.rowTexts(rows, R.id.tv_no2).contains("B200")));
        ProductInfoActivity2 info = openB200(rows);
        ProductEditActivity edit = ProductActivityTest.open(info, R.id.iv_title_edit, ProductEditActivity.class);
        // Always true and ignored; it only runs pending looper work before the form is used.
        AppRunner.waitFor(() -> true);

        // the photo button, the album: the picker lists the device's picture, it is picked and handed back
        assertTrue(AppRunner.withText((android.view.View) edit.findViewById(R.id.iv_product_edit_take_photo).getParent(), "Photos") != null);
        AppRunner.click(edit, R.id.iv_product_edit_take_photo);
        // The photo button opens a dialog, and album_btn takes the album route.
        ShadowDialog.getLatestDialog().findViewById(R.id.album_btn).performClick();
        ImagesSelectorActivity picker = AppRunner.started(ImagesSelectorActivity.class);
        // The picker's views are reached by position: the content frame's first child is the
        // screen, and that screen's second child is the grid.
        android.view.ViewGroup screen = (android.view.ViewGroup) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) screen.getChildAt(1);
        // Exactly one cell is expected, the test picture, since saved was cleared and nothing has
        // been inserted yet.
        assertTrue(AppRunner.waitFor(() -> grid.getChildCount() == 1));
        assertTrue(AppRunner.tap(grid.getChildAt(0), false));
        assertTrue(AppRunner.tap(AppRunner.withText(screen, "OK (1/9)"), false));
        // The picker's result is handed to the edit form explicitly, which must then show one
        // photo in rv_photo.
        AppRunner.returnResult(edit, picker);
        RecyclerView photos = edit.findViewById(R.id.rv_photo);
        assertTrue(AppRunner.waitFor(() -> photos.getChildCount() == 1));
        // saved: the picture reaches the stand-in as the product's
        AppRunner.click(edit, R.id.btn_title_right);
        assertTrue(AppRunner.waitFor(() -> {
            for (JsonElement e : server.records(UserPrefs.getSession(), "gallery")) {
                // relation_id 2 is B200's id, so any gallery record carrying it shows the picture
                // was uploaded for this product.
                if ("2".equals(e.getAsJsonObject().get("relation_id").getAsString())) return true;
            }
            return false;
        }));

        // once synced, the product's view shows it; tapped, the viewer opens, where it is made the cover picture
        assertTrue(AppRunner.waitFor(() -> com.torritor.sellers.database.DaoUtils.getGalleryManager().getQueryBuilder().count() == 1));
        ProductInfoActivity2 view = openB200(rows);
        androidx.viewpager.widget.ViewPager pages = view.findViewById(R.id.pics_view);
        assertTrue(AppRunner.waitFor(() -> pages.getAdapter() != null && pages.getChildCount() > 0));
        // Called before the tap so AppRunner.started returns the viewer this tap opens.
        AppRunner.nextStarted(Object.class);
        assertTrue(AppRunner.tap(pages.getChildAt(0).findViewById(R.id.photo_viewer), false));
        ProductPicActivity viewer = AppRunner.started(ProductPicActivity.class);
        // Clicking ll_main in the viewer sets the cover. The product record at index 1 of the
        // session's list must then hold front_cover 1.
        AppRunner.click(viewer, R.id.ll_main);
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "product").get(1).toString().contains("\"front_cover\":\"1\"")));
    }
}
