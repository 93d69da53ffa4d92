package com.torritor.sellers.activity.product;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.AllFuncActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertTrue;

/** Editing a product from its view: the stand-in keeps the change; a new product without its supplier is refused. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProductEditActivityTest {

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
    public void anEditedProductIsSavedAndShown() {
        AllFuncActivity menu = ProductActivityTest.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class);
        ProductActivity products = ProductActivityTest.open(menu, R.id.home_product_layout, ProductActivity.class);
        RecyclerView rows = products.findViewById(R.id.product_grid_rv);
        assertTrue(AppRunner.waitFor(() -> ProductActivityTest.rowTexts(rows, R.id.tv_no2).contains("B200")));
        AppRunner.nextStarted(Object.class);
        rows.getChildAt(ProductActivityTest.rowTexts(rows, R.id.tv_no2).indexOf("B200")).findViewById(R.id.grid_layout).performClick();
        AppRunner.waitFor(() -> true);
        ProductInfoActivity2 info = Robolectric.buildActivity(ProductInfoActivity2.class, AppRunner.nextStarted(ProductInfoActivity2.class)).setup().get();
        AppRunner.waitFor(() -> true);
        ProductEditActivity edit = ProductActivityTest.open(info, R.id.iv_title_edit, ProductEditActivity.class);
        assertTrue(AppRunner.waitFor(() -> "Linen dress".equals(((EditText) edit.findViewById(R.id.et_product_edit_product_name)).getText().toString())));

        AppRunner.type(edit, R.id.et_product_edit_product_name, "Linen maxi dress");
        AppRunner.type(edit, R.id.et_product_edit_sale, "39");
        AppRunner.click(edit, R.id.btn_title_right);
        assertTrue(ShadowToast.getTextOfLatestToast(), AppRunner.waitFor(() -> {
            String held = server.records(UserPrefs.getSession(), "product").toString();
            return held.contains("\"product_name\":\"Linen maxi dress\"") && !held.contains("Linen dress");
        }));
    }

    @Test
    public void aNewProductNeedsItsSupplier() {
        AllFuncActivity menu = ProductActivityTest.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class);
        ProductEditActivity edit = ProductActivityTest.open(menu, R.id.home_product_add_text, ProductEditActivity.class);
        AppRunner.type(edit, R.id.et_product_edit_product_no, "C300");
        AppRunner.type(edit, R.id.et_product_edit_product_name, "Wool coat");
        AppRunner.click(edit, R.id.btn_title_right);
        // the app's own message (its language texts for the category and supplier fields), and nothing is sent
        String empty = " " + app.lang.DataQueries.getLangText("Can not be empty");
        String message = app.lang.DataQueries.getLangText("Product Category") + empty + "\nSupplier" + empty;
        assertTrue(ShadowToast.getTextOfLatestToast(), AppRunner.waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(!server.records(UserPrefs.getSession(), "product").toString().contains("C300"));
    }
}
