package com.torritor.sellers.activity.product;

import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

import app.settings.UserPrefs;

import stubs.server.StandInServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Viewing a product from the product list: its data and its stock as the stand-in computes it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProductInfoActivity2Test {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    /** Opens A100 from the product list of all functions. */
    public static ProductInfoActivity2 a100(android.app.Activity home) {
        AllFuncActivity menu = ProductActivityTest.open(home, R.id.tv_more, AllFuncActivity.class);
        ProductActivity products = ProductActivityTest.open(menu, R.id.home_product_layout, ProductActivity.class);
        RecyclerView rows = products.findViewById(R.id.product_grid_rv);
        assertTrue(AppRunner.waitFor(() -> ProductActivityTest.rowTexts(rows, R.id.tv_no2).contains("A100")));
        int row = ProductActivityTest.rowTexts(rows, R.id.tv_no2).indexOf("A100");

        AppRunner.nextStarted(Object.class);
        rows.getChildAt(row).findViewById(R.id.grid_layout).performClick();
        AppRunner.waitFor(() -> true);
        android.content.Intent next = AppRunner.nextStarted(ProductInfoActivity2.class);
        assertNotNull(next);
        return Robolectric.buildActivity(ProductInfoActivity2.class, next).setup().get();
    }

    @Test
    public void showsTheProductAndItsComputedStock() {
        ProductInfoActivity2 info = a100(AppRunner.logIn());
        // 30 pieces of opening stock, 40 stocked in, 30 sold in the seed
        assertTrue(AppRunner.waitFor(() -> ((TextView) info.findViewById(R.id.name_tv)).getText().toString().contains("Cotton T-shirt")
                && ((TextView) info.findViewById(R.id.tv_storage_num)).getText().toString().endsWith(": 40")));
    }

    @Test
    public void deletesAProductFromItsView() {
        AllFuncActivity menu = ProductActivityTest.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class);
        ProductActivity products = ProductActivityTest.open(menu, R.id.home_product_layout, ProductActivity.class);
        RecyclerView rows = products.findViewById(R.id.product_grid_rv);
        assertTrue(AppRunner.waitFor(() -> ProductActivityTest.rowTexts(rows, R.id.tv_no2).contains("B200")));
        AppRunner.nextStarted(Object.class);
        rows.getChildAt(ProductActivityTest.rowTexts(rows, R.id.tv_no2).indexOf("B200")).findViewById(R.id.grid_layout).performClick();
        ProductInfoActivity2 info = AppRunner.started(ProductInfoActivity2.class);
        assertTrue(AppRunner.waitFor(() -> ((TextView) info.findViewById(R.id.name_tv)).getText().toString().contains("Linen dress")));
        // the view opens its stock panel once its reply comes; its Cancel closes it, and the view's Delete shows
        AppRunner.settle();
        AppRunner.shown("Cancel").performClick();
        assertTrue(AppRunner.waitFor(() -> AppRunner.shown("Cancel") == null));
        info.findViewById(R.id.tv_delete).performClick();
        AppRunner.waitFor(() -> true);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppRunner.waitFor(() -> !server.records(UserPrefs.getSession(), "product").toString().contains("B200")));
        // the screen closes once the app has the reply
        assertTrue(AppRunner.waitFor(info::isFinishing));
        assertTrue(AppRunner.waitFor(() -> !ProductActivityTest.rowTexts(rows, R.id.tv_no2).contains("B200")
                && ProductActivityTest.rowTexts(rows, R.id.tv_no2).contains("A100")));
    }

    @Test
    public void opensThePurchasePriceLogFromTheView() {
        ProductInfoActivity2 info = a100(AppRunner.logIn());
        // the purchase price row shows the held stock-ins' price and links to its log
        android.view.View[] link = new android.view.View[1];
        assertTrue(AppRunner.waitFor(() -> (link[0] = shown(info.getWindow().getDecorView(), R.id.view_price)) != null));
        link[0].performClick();
        RecyclerView[] log = new RecyclerView[1];
        assertTrue(AppRunner.waitFor(() -> {
            for (android.view.View root : AppRunner.windows()) if (root.findViewById(R.id.recycler_log) != null) log[0] = root.findViewById(R.id.recycler_log);
            return log[0] != null && log[0].getChildCount() > 0;
        }));
        // the held stock-ins' one purchase price of A100
        assertTrue(((TextView) log[0].getChildAt(0).findViewById(R.id.tv_price)).getText().toString().startsWith("6.00"));
    }

    @Test
    public void theAnalysisPreOrderAndProductionTabsShowTheHeldRecordsOfTheProduct() {
        ProductInfoActivity2 info = a100(AppRunner.logIn());
        assertTrue(AppRunner.waitFor(() -> ((TextView) info.findViewById(R.id.name_tv)).getText().toString().contains("Cotton T-shirt")));
        AppRunner.settle();
        AppRunner.click(info, R.id.tv_title_analysis);
        // sold in the seed's sales orders: 10 + 20 pieces at 12.00, to two clients once each; 40 in stock at 6.00
        assertTrue(AppRunner.waitFor(() -> text(info, R.id.tv_sale_num).startsWith("30") && text(info, R.id.tv_sale_money).contains("360")
                && text(info, R.id.tv_reorder).equals("0.00%") && text(info, R.id.tv_storage_money).startsWith("240.00")));
        // stocked in: IN000001, 40 pieces at 6.00, ten days ago
        String stockedIn = java.time.LocalDate.now().minusDays(10).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        assertTrue(text(info, R.id.tv_instock_money).equals("240.00€") && text(info, R.id.tv_last_instock_date).equals(stockedIn));
        AppRunner.settle();
        AppRunner.click(info, R.id.tv_title_order);
        // A100 is in one pre-order (ASO000002, 8 + 5 pieces)
        assertTrue(AppRunner.waitFor(() -> info.findViewById(R.id.rv_order_list) != null
                && ProductActivityTest.rowTexts(info.findViewById(R.id.rv_order_list), R.id.tv_quantity4).equals(java.util.Collections.singletonList("13"))
                && ProductActivityTest.rowTexts(info.findViewById(R.id.rv_order_list), R.id.tv_price2).equals(java.util.Collections.singletonList("12 €"))));
        AppRunner.settle();
        AppRunner.click(info, R.id.tv_title_production);
        // the production tab's stock is the product's stock, as the stock panel shows it
        assertTrue(AppRunner.waitFor(() -> text(info, R.id.tvIndexProductNum).equals("40")));
    }

    @Test
    public void theStockPanelListsTheProductsMovesInAndOut() {
        ProductInfoActivity2 info = a100(AppRunner.logIn());
        AppRunner.settle();
        AppRunner.shown("Access details").performClick();
        // A100: 30 of opening stock and 40 stocked in, 10 + 20 sold; each move named by its kind
        assertTrue(AppRunner.waitFor(() -> AppRunner.shown("Opening stock") != null && AppRunner.shown("Sales order: Boutique Milano") != null));
        android.view.View panel = AppRunner.shown("Opening stock").getRootView();
        assertTrue(AppRunner.waitFor(() -> "70 30 40".equals(((TextView) panel.findViewById(R.id.tv_bottom_instock)).getText() + " "
                + ((TextView) panel.findViewById(R.id.tv_bottom_outstock)).getText() + " " + ((TextView) panel.findViewById(R.id.tv_bottom_rest)).getText())));
    }

    private static String text(android.app.Activity screen, int id) {
        TextView view = screen.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** The first shown view with that id under the view, or null. */
    private static android.view.View shown(android.view.View v, int id) {
        if (v.getVisibility() != android.view.View.VISIBLE) return null;
        if (v.getId() == id) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = shown(((android.view.ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
