package com.torritor.sellers.activity.product;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.google.gson.JsonObject;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.lang.DataQueries;
import app.util.RoundedCornerTransformation;
import app.settings.UserPrefs;
import stubs.server.StandInServer;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Sharing products from the product list: the ticked products go to a share page, drawn as a poster, a share is
 * counted and the poster handed to the platform app.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProductShareTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer(seed -> AppRunner.addRow(seed.getAsJsonObject("tables"), "gallery",
                "{\"id\": 1, \"file_url\": \"a100.png\", \"relation_id\": 1, \"relation_type\": 1, \"target_id\": \"0\", \"cover\": \"1\"}"));
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    @Test
    public void aSquareTileOfATallPictureIsItsCentredSquare() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Bitmap tall = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
        Bitmap tile = (Bitmap) new RoundedCornerTransformation(context, 10)
                .transform(context, BitmapResource.obtain(tall, Glide.get(context).getBitmapPool()), 50, 50).get();
        assertEquals(100, tile.getWidth());
        assertEquals(100, tile.getHeight());
    }

    /** Taps the text in the topmost window that shows it. */
    private static void tapText(String text) {
        View found = AppRunner.shown(text);
        assertTrue(text + " is not shown", found != null && AppRunner.tap(found, false));
        ShadowLooper.idleMainLooper();
    }

    /** Logs in and opens the product list from the home screen's functions, once it lists the products. */
    private static ProductActivity openProducts() {
        AllFuncActivity menu = ProductActivityTest.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class);
        ProductActivity products = ProductActivityTest.open(menu, R.id.home_product_layout, ProductActivity.class);
        RecyclerView rows = products.findViewById(R.id.product_grid_rv);
        assertTrue(AppRunner.waitFor(() -> ProductActivityTest.rowTexts(rows, R.id.tv_no2).contains("A100")));
        return products;
    }

    /**
     * Waits till the poster shows the product's picture, as a user sees it drawn: the app sends the poster to a
     * platform only once its pictures have loaded (ShareProductFragment counts them), and a platform tapped before
     * that is never shared to.
     */
    private static void waitForPoster(ProductActivity products) {
        ImageView picture = products.findViewById(R.id.iv_big);
        assertTrue(AppRunner.waitFor(() -> picture.getDrawable() != null));
    }

    private JsonObject share() {
        return server.records(UserPrefs.getSession(), "share_info").get(0).getAsJsonObject();
    }

    @Test
    public void selectAllTicksTheProductsBeforeTheShareIsOpened() {
        ProductActivity products = openProducts();
        RadioButton all = products.findViewById(R.id.radio_all);
        TextView count = products.findViewById(R.id.tv_product_num);
        TextView promote = products.findViewById(R.id.tv_share);

        // the share panel is not open yet: the three products are ticked and the share button turns white on green
        tapText(DataQueries.getLangText("select_all"));
        assertTrue(all.isChecked());
        assertEquals("3", count.getText().toString());
        // the ticked count stands in the Select all bar, apart from the list's "3 styles"
        assertSame(products.findViewById(R.id.ll_select_all), count.getParent());
        assertEquals("3 styles", ((TextView) products.findViewById(R.id.tv_num_tag)).getText().toString());
        assertEquals(Color.WHITE, promote.getCurrentTextColor());
        assertEquals(View.GONE, products.findViewById(R.id.frame).getVisibility());

        // Share opens the panel with the ticked products
        tapText("Share");
        RecyclerView shared = products.findViewById(R.id.recycler);
        assertTrue(AppRunner.waitFor(() -> ProductActivityTest.rowTexts(shared, R.id.tv_product_no).equals(Arrays.asList("A050", "A100", "B200"))));
        assertTrue(AppRunner.shown(DataQueries.getLangText("drag_sort_products")) != null);

        // Select all again unticks them, closes the panel and greys the share button
        tapText(DataQueries.getLangText("select_all"));
        assertFalse(all.isChecked());
        assertEquals("0", count.getText().toString());
        assertEquals(products.getResources().getColor(R.color.tab_text_2), promote.getCurrentTextColor());
        assertEquals(View.GONE, products.findViewById(R.id.frame).getVisibility());
    }

    @Test
    public void sharesTheTickedProductsAsAPoster() throws Exception {
        ProductActivity products = openProducts();

        // the header button that opens share mode says so (its share sign is a foreground over the code's image)
        assertEquals("Select to share", products.findViewById(R.id.scan_btn).getContentDescription().toString());
        AppRunner.click(products, R.id.scan_btn);
        tapText(DataQueries.getLangText("no"));
        tapText("A100");
        tapText("B200");
        AppRunner.click(products, R.id.tv_share);
        // Robolectric reports the screen's window as gone, so the logo view's drawable stays hidden and Fresco never
        // attaches its controller (nor reports the logo); this is what a shown window tells the view.
        products.findViewById(R.id.iv_company).onVisibilityAggregated(true);
        Shadows.shadowOf(products.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ProductPicActivityTest.devicePicture();

        assertTrue(AppRunner.waitFor(() -> AppRunner.shown("Share to (valid for 30 days)") != null));
        tapText(DataQueries.getLangText("generate_poster"));
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "share_info").size() == 1));
        assertEquals("[\"1\",\"2\"]", share().get("product_id").toString());
        waitForPoster(products);

        tapText(DataQueries.getLangText("wechat_friend"));
        assertTrue(AppRunner.waitFor(() -> share().toString().contains("\"wechat\":1")));
        assertTrue(AppRunner.waitFor(() ->
                DataQueries.getLangText("Please install WeChat first").equals(ShadowToast.getTextOfLatestToast())));

        // the poster saved to the album: the device's album lists it
        assertTrue(AppRunner.waitFor(() -> AppRunner.shown(DataQueries.getLangText("generate_poster")) != null));
        tapText(DataQueries.getLangText("generate_poster"));
        assertTrue(AppRunner.waitFor(() -> AppRunner.shown(DataQueries.getLangText("save_to_album")) != null));
        waitForPoster(products);
        tapText(DataQueries.getLangText("save_to_album"));
        assertTrue(AppRunner.waitFor(() -> "Saved to the gallery".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(ProductPicActivityTest.Pictures.saved.get(0).length() > 0);
    }
}
