package com.torritor.sellers.activity.clothAndAccessory;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lanmelia.multiple_images_selector.ImagesSelectorActivity;
import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.AllFuncActivity;
import com.torritor.sellers.activity.product.ProductPicActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import app.settings.UserPrefs;

import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Material stock: worked out by the server from the stock documents and shown from the synced table. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ClothStockListTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // two photos of the linen
        server = AppRunner.startServer(seed -> {
            AppRunner.addRow(seed.getAsJsonObject("tables"), "gallery", "{\"id\": 1, \"file_url\": \"linen1.jpg\", \"relation_id\": 2, \"relation_type\": 5}");
            AppRunner.addRow(seed.getAsJsonObject("tables"), "gallery", "{\"id\": 2, \"file_url\": \"linen2.jpg\", \"relation_id\": 2, \"relation_type\": 5}");
        });
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    /** The quantity shown in the row of the material with that name, or null. */
    static String quantity(View list, String name) {
        View row = AppRunner.findText(list, R.id.title_tv, name);
        while (row != null && row.getParent() != list) row = (View) row.getParent();
        return row == null ? null : ((TextView) row.findViewById(R.id.quantity_tv)).getText().toString();
    }

    @Test
    public void stockIsWhatTheDocumentsMoved() {
        AllFuncActivity menu = AppRunner.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class).get();
        ClothStockListActivity stock = AppRunner.open(menu, R.id.tv_home_cloth_stock, ClothStockListActivity.class).get();
        View list = stock.findViewById(R.id.recyclerview3);
        // jersey: 120 in, 30 out; linen: 80 in, adjusted by -5
        assertTrue(AppRunner.waitFor(() -> "90".equals(quantity(list, "Cotton jersey")) && "75".equals(quantity(list, "Washed linen"))));
    }

    @Test
    public void theStatusListClosesTheNameSuggestions() {
        AllFuncActivity menu = AppRunner.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class).get();
        ClothStockListActivity stock = AppRunner.open(menu, R.id.tv_home_cloth_stock, ClothStockListActivity.class).get();
        AppRunner.click(stock, R.id.tv_all);
        AppRunner.click(stock, R.id.btn_product_filter);
        Object filter = stock.getSupportFragmentManager().findFragmentById(R.id.frame);
        AppRunner.type(stock, R.id.et_filter_name, "Washed");
        ListPopupWindow names = ReflectionHelpers.getField(filter, "popupWindow");
        assertTrue(AppRunner.waitFor(names::isShowing));
        // the status row, tapped while the names show, leaves no name list over the screen
        AppRunner.click(stock, R.id.tv_filter_status);
        assertFalse(names.isShowing());
    }

    /** The linen's detail, opened from the material stock list. */
    private static ClothInfoDataActivity openLinen() {
        return openDetail(R.id.tv_home_cloth_stock, "Washed linen");
    }

    /** The detail of the material with that name, opened from the stock list of that tile. */
    private static ClothInfoDataActivity openDetail(int tile, String name) {
        AllFuncActivity menu = AppRunner.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class).get();
        ClothStockListActivity stock = AppRunner.open(menu, tile, ClothStockListActivity.class).get();
        View list = stock.findViewById(R.id.recyclerview3);
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(list, R.id.title_tv, name) != null));
        AppRunner.nextStarted(Object.class);
        // the name tapped, as a user does: the row holding it takes the tap
        assertTrue(AppRunner.tap(AppRunner.findText(list, R.id.title_tv, name), false));
        return AppRunner.started(ClothInfoDataActivity.class);
    }

    /** The value of the detail's basic row with that label, or null. */
    private static String basic(ClothInfoDataActivity detail, String label) {
        View key = AppRunner.findText(detail.findViewById(R.id.layout_basic_info), R.id.tv_key, label);
        return key == null ? null : ((TextView) ((View) key.getParent()).findViewById(R.id.tv_value)).getText().toString();
    }

    /** Whether the whole view lies in its screen's window (not below it). */
    private static boolean inWindow(View view) {
        android.graphics.Rect shown = new android.graphics.Rect();
        return view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
    }

    @Test
    public void anAccessoryShowsItsOwnUnit() {
        // the seed's accessories are counted in pcs (the cloth in m)
        ClothInfoDataActivity detail = openDetail(R.id.tv_home_accessory_stock, "Metal button");
        assertTrue(AppRunner.waitFor(() -> "pcs".equals(basic(detail, "Unit"))));
        // the value stands beside its label; the stock figures, Delete, Share and Back show in the window
        View unit = AppRunner.findText(detail.findViewById(R.id.layout_basic_info), R.id.tv_key, "Unit");
        assertEquals(unit.getTop(), ((View) unit.getParent()).findViewById(R.id.tv_value).getTop());
        TextView figures = detail.findViewById(R.id.tv_storage_num);
        assertTrue(AppRunner.waitFor(() -> "Quantity: 400".equals(figures.getText().toString())));
        for (int id : new int[] {R.id.tv_storage_num, R.id.tv_delete, R.id.btn_product_info_share_whatsapp, R.id.btn_back}) {
            assertTrue(inWindow(detail.findViewById(id)));
        }
        assertTrue(AppRunner.tap(detail.findViewById(R.id.btn_back), false));
        assertTrue(AppRunner.waitFor(detail::isFinishing));
    }

    @Test
    public void anAccessoryKeptInTwoWarehousesShowsItsWholeStock() throws Exception {
        // 20 more of the buttons' colour go into a second store
        AppRunner.stop(server);
        server = AppRunner.startServer(seed -> {
            JsonObject tables = seed.getAsJsonObject("tables");
            AppRunner.addRow(tables, "material_warehouse", "{\"id\": 2, \"w_name\": \"Trim store\", \"w_no\": \"MW02\", \"basic_id\": 1, \"is_use\": 1, \"is_default\": 0, \"to_hide\": 1}");
            AppRunner.addRow(tables, "AccessoryInstock", "{\"id\": 3, \"accessory_instock_no\": \"AI000003\", \"instock_date\": \"@today\", \"detail\": [{\"factory_id\": \"3\", \"currency_id\": \"2\", "
                    + "\"accessory_id\": \"1\", \"color_id\": \"1\", \"material_type\": \"2\", \"material_warehouse_id\": \"2\", \"quantity\": \"20\", \"rolls\": \"0\", \"price\": \"0.20\", \"same_line\": \"1\"}]}");
        });
        ClothInfoDataActivity detail = openDetail(R.id.tv_home_accessory_stock, "Metal button");
        TextView figures = detail.findViewById(R.id.tv_storage_num);
        assertTrue(AppRunner.waitFor(() -> "Quantity: 420".equals(figures.getText().toString())));
    }

    @Test
    public void materialShowsItsPhotosAndIsDeleted() {
        ClothInfoDataActivity detail = openLinen();
        assertTrue(AppRunner.waitFor(() -> "m".equals(basic(detail, "Unit"))));
        // a photo opens the linen's photos full-screen (the pager's loop adds one at each end)
        ViewPager pics = detail.findViewById(R.id.pics_view);
        assertTrue(AppRunner.waitFor(() -> pics.getChildCount() > 0));
        pics.getChildAt(0).findViewById(R.id.photo_viewer).performClick();
        PhotoActivity2 photos = AppRunner.started(PhotoActivity2.class);
        assertEquals(4, ((ViewPager) photos.findViewById(R.id.pics_view)).getAdapter().getCount());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Delete asks first
        assertTrue(AppRunner.tap(detail.findViewById(R.id.tv_delete), false));
        assertTrue(AppRunner.waitFor(() -> AppRunner.shown("Confirm") != null));
        assertTrue(AppRunner.tap(AppRunner.shown("Confirm"), false));
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "cloth").size() == 1));
        assertEquals("Cotton jersey", server.records(UserPrefs.getSession(), "cloth").get(0).getAsJsonObject().get("cloth_name").getAsString());
    }

    @Test
    public void aPhotoFromTheAlbumIsUploadedForTheMaterial() throws Exception {
        ProductPicActivityTest.devicePicture();
        ClothInfoDataActivity detail = openLinen();
        ViewPager pics = detail.findViewById(R.id.pics_view);
        assertTrue(AppRunner.waitFor(() -> pics.getAdapter() != null && pics.getAdapter().getCount() == 4));
        // the gallery button, the album: the device's picture is picked and handed back
        AppRunner.click(detail, R.id.iv_title_galley);
        ShadowDialog.getLatestDialog().findViewById(R.id.album_btn).performClick();
        ImagesSelectorActivity picker = AppRunner.started(ImagesSelectorActivity.class);
        ViewGroup screen = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) screen.getChildAt(1);
        assertTrue(AppRunner.waitFor(() -> grid.getChildCount() == 1));
        assertTrue(AppRunner.tap(grid.getChildAt(0), false));
        assertTrue(AppRunner.tap(AppRunner.withText(screen, "OK (1/6)"), false));
        AppRunner.returnResult(detail, picker);
        // the stand-in keeps it as a cloth picture of the linen; after the sync the detail shows three photos
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "gallery").size() == 3));
        JsonObject pic = server.records(UserPrefs.getSession(), "gallery").get(2).getAsJsonObject();
        assertEquals("2", pic.get("relation_id").getAsString());
        assertEquals("5", pic.get("relation_type").getAsString());
        assertTrue(AppRunner.waitFor(() -> pics.getAdapter().getCount() == 5));
    }
}
