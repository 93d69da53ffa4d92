/*
 * Robolectric tests of the product edit form, reached from the product view or from the
 * all-functions menu's add entry, that check what the server stores after a save. Each test gets a
 * fresh server from setUp, logs in, navigates with ProductActivityTest.open, and then reads the
 * session's product or product_class records from server.records to see what the save sent. The
 * helpers inDialog and shown search every window from AppRunner.windows, last first, for a shown
 * view with an id. This is how the class, supplier and colour pickers are driven, since they open
 * in windows outside the activity's own view tree.
 */
package com.torritor.sellers.activity.product;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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

import java.util.List;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Editing a product from its view: the stand-in keeps the change; a new product without its supplier is refused. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProductEditActivityTest {

    /**
     * Started in setUp and stopped in tearDown; the tests read its records to verify saves.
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

    @Test
    public void anEditedProductIsSavedAndShown() {
        AllFuncActivity menu = ProductActivityTest.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class);
        ProductActivity products = ProductActivityTest.open(menu, R.id.home_product_layout, ProductActivity.class);
        RecyclerView rows = products.findViewById(R.id.product_grid_rv);
        assertTrue(AppRunner.waitFor(() -> ProductActivityTest.rowTexts(rows, R.id.tv_no2).contains("B200")));
        // Called before the row click, as in ProductActivityTest.open, so the ProductInfoActivity2
        // intent looked up afterwards is the one this click started.
        AppRunner.nextStarted(Object.class);
        // The child index comes from B200's position in rowTexts, which matches getChildAt only
        // while every attached row has tv_no2.
        rows.getChildAt(ProductActivityTest.rowTexts(rows, R.id.tv_no2).indexOf("B200")).findViewById(R.id.grid_layout).performClick();
        // The condition is always true and the result is ignored, so the call is there only for
        // the looper work it runs before the started intent is read.
        AppRunner.waitFor(() -> true);
        ProductInfoActivity2 info = Robolectric.buildActivity(ProductInfoActivity2.class, AppRunner.nextStarted(ProductInfoActivity2.class)).setup().get();
        AppRunner.waitFor(() -> true);
        ProductEditActivity edit = ProductActivityTest.open(info, R.id.iv_title_edit, ProductEditActivity.class);
        // Waits until the form holds B200's loaded name before anything is typed into it.
        assertTrue(AppRunner.waitFor(() -> "Linen dress".equals(((EditText) edit.findViewById(R.id.et_product_edit_product_name)).getText().toString())));
        // the form holds the seeded purchase price, and the save keeps it
        assertEquals("18.00", ((EditText) edit.findViewById(R.id.et_product_edit_instock)).getText().toString());

        AppRunner.type(edit, R.id.et_product_edit_product_name, "Linen maxi dress");
        AppRunner.type(edit, R.id.et_product_edit_sale, "39");
        AppRunner.click(edit, R.id.btn_title_right);
        // The latest toast is the assertion message, so a failed save shows what the app reported.
        // The held records must contain the new name and must not contain the old one; the
        // negative check works because "Linen maxi dress" does not contain the string "Linen
        // dress". They must also keep the untouched price 18.00, which catches a save that drops
        // fields that were not edited.
        assertTrue(ShadowToast.getTextOfLatestToast(), AppRunner.waitFor(() -> {
            String held = server.records(UserPrefs.getSession(), "product").toString();
            return held.contains("\"product_name\":\"Linen maxi dress\"") && !held.contains("Linen dress") && held.contains("\"instock_price\":\"18.00\"");
        }));
    }

    @Test
    public void aNewProductNeedsItsSupplier() {
        AllFuncActivity menu = ProductActivityTest.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class);
        ProductEditActivity edit = ProductActivityTest.open(menu, R.id.home_product_add_text, ProductEditActivity.class);
        AppRunner.type(edit, R.id.et_product_edit_product_no, "C300");
        AppRunner.type(edit, R.id.et_product_edit_product_name, "Wool coat");
        // Only number and name are filled, leaving category and supplier empty, so the save must
        // be refused.
        AppRunner.click(edit, R.id.btn_title_right);
        // the app's own message (its language texts for the category and supplier fields), and nothing is sent
        String empty = " " + app.lang.DataQueries.getLangText("Can not be empty");
        // The message is built from the app's own language texts: each field name, a space and the
        // "Can not be empty" text, with the two lines joined by a newline. "Supplier" is written
        // as is, not looked up.
        String message = app.lang.DataQueries.getLangText("Product Category") + empty + "\nSupplier" + empty;
        assertTrue(ShadowToast.getTextOfLatestToast(), AppRunner.waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast())));
        // Checked once, with no wait, after the toast has appeared; the refused save must leave no
        // C300 record.
        assertTrue(!server.records(UserPrefs.getSession(), "product").toString().contains("C300"));
    }

    /** The shown view with that id in the topmost window (dialog) that shows one. */
    static View inDialog(int id) {
        // Windows are scanned from the end of the list, so a dialog's view is preferred over a
        // view with the same id in a window listed before it.
        List<View> roots = AppRunner.windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = shown(roots.get(i), id);
            if (v != null) return v;
        }
        return null;
    }

    private static View shown(View v, int id) {
        // A matching id counts only if isShown is true, meaning the view and all its ancestors are
        // visible and it is attached. A hidden match does not stop the search; its children are
        // still searched.
        if (v.getId() == id && v.isShown()) return v;
        if (!(v instanceof android.view.ViewGroup)) return null;
        for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = shown(((android.view.ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aNewProductInANewClassIsSaved() {
        AllFuncActivity menu = ProductActivityTest.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class);
        ProductEditActivity edit = ProductActivityTest.open(menu, R.id.home_product_add_text, ProductEditActivity.class);
        AppRunner.type(edit, R.id.et_product_edit_product_no, "C300");
        AppRunner.type(edit, R.id.et_product_edit_product_name, "Wool coat");
        // the class picker lists the classes; its add page sends a new one to the stand-in, which the product takes
        AppRunner.click(edit, R.id.ll_product_edit_class);
        // The class picker must list the seeded Dresses class before its add button is used.
        assertTrue(AppRunner.waitFor(() -> inDialog(R.id.recycler) != null && AppRunner.withText(inDialog(R.id.recycler), "Dresses") != null));
        // iv_add opens the page for a new class, and that page's et_search2 takes the new name.
        inDialog(R.id.iv_add).performClick();
        AppRunner.waitFor(() -> true);
        assertTrue(AppRunner.waitFor(() -> inDialog(R.id.et_search2) != null));
        ((EditText) inDialog(R.id.et_search2)).setText("Coats");
        inDialog(R.id.btn_title_finish).performClick();
        // The new class must be both chosen on the form and stored as a product_class record
        // before the product itself is saved.
        assertTrue(AppRunner.waitFor(() -> "Coats".equals(((TextView) edit.findViewById(R.id.tv_product_edit_class)).getText().toString())));
        assertTrue(server.records(UserPrefs.getSession(), "product_class").toString().contains("\"class_name\":\"Coats\""));

        // Runs the main looper's tasks due within two seconds of simulated time, so delayed work
        // from the class dialog runs before the supplier picker is opened.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        AppRunner.click(edit, R.id.ll_product_edit_factory);
        assertTrue(AppRunner.waitFor(() -> inDialog(R.id.data_tv) != null));
        // The supplier is picked by its name anywhere in the dialog's window. The saved product
        // must then carry factory_id 3, checked below.
        assertTrue(AppRunner.tap(AppRunner.withText(inDialog(R.id.data_tv).getRootView(), "Prato Knitting"), false));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        // its colours and sizes, picked in the colour/size dialog (Black and White, then the Size tab's M)
        AppRunner.click(edit, R.id.ll_product_edit_color);
        // Taps go in this order: Black and White, then the Size tab, then M on it. Each tap first
        // waits for the dialog's tv_sure and for the text to be shown, because switching tabs
        // changes which choices are shown.
        for (String pick : new String[]{"Black", "White", "Size", "M"}) {
            assertTrue(pick, AppRunner.waitFor(() -> inDialog(R.id.tv_sure) != null && AppRunner.shown(pick) != null));
            assertTrue(AppRunner.tap(AppRunner.shown(pick), false));
        }
        inDialog(R.id.tv_sure).performClick();
        // The form lists only the colours, joined by a comma in the order they were picked.
        assertTrue(AppRunner.waitFor(() -> "Black,White".equals(((TextView) edit.findViewById(R.id.tv_product_edit_color)).getText().toString())));
        AppRunner.type(edit, R.id.et_product_edit_instock, "41");
        AppRunner.click(edit, R.id.btn_title_right);
        assertTrue(ShadowToast.getTextOfLatestToast(), AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "product").toString().contains("C300")));
        // The loop keeps the last record numbered C300. The earlier wait has already shown that
        // one exists, so coat is set before it is read.
        JsonObject coat = null;
        for (JsonElement p : server.records(UserPrefs.getSession(), "product")) {
            if ("C300".equals(p.getAsJsonObject().get("product_no").getAsString())) coat = p.getAsJsonObject();
        }
        assertEquals("3", coat.get("factory_id").getAsString());
        // a shown product, as the product list and its search ask
        assertEquals("1", coat.get("to_hide").getAsString());
        JsonArray classes = server.records(UserPrefs.getSession(), "product_class");
        // The new class is the last product_class record, so the product's product_class_id must
        // equal that record's id.
        assertEquals(classes.get(classes.size() - 1).getAsJsonObject().get("id").getAsString(), coat.get("product_class_id").getAsString());

        // saved with no Notice, it opens from the product list with the colours and sizes and the purchase price it was given
        ProductActivity products = ProductActivityTest.open(menu, R.id.home_product_layout, ProductActivity.class);
        // The list is opened again from the same menu, so it loads after the save and must now
        // offer C300.
        ProductInfoActivity2 info = ProductInfoActivity2Test.tapRow(products.findViewById(R.id.product_grid_rv), "C300");
        // 41.00€ is the typed 41 shown with two decimals and the euro sign. M must appear in
        // param_tv alongside the colour text.
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(info.getWindow().getDecorView(), R.id.param_tv, "Black,White") != null
                && AppRunner.findText(info.getWindow().getDecorView(), R.id.param_tv, "M") != null
                && AppRunner.findText(info.getWindow().getDecorView(), R.id.param_tv, "41.00€") != null));
        // and its edit form holds that price
        ProductEditActivity again = ProductActivityTest.open(info, R.id.iv_title_edit, ProductEditActivity.class);
        // The reopened form shows the price as 41.00, the same two-decimal form in which B200's
        // seeded 18.00 appears.
        assertTrue(AppRunner.waitFor(() -> "41.00".equals(((EditText) again.findViewById(R.id.et_product_edit_instock)).getText().toString())));
    }
}
