/*
 * Robolectric tests that drive the product list screen through the UI, from a logged-in home
 * screen via the all-functions menu, against a server that setUp starts fresh for each test and
 * tearDown stops. The static helpers are shared with the other product tests. open clicks a view
 * and builds the activity the click started, and rowTexts reads one text view from each row a
 * RecyclerView has laid out. Conditions go through AppRunner.waitFor rather than being asserted at
 * once, because the list fills from server replies that arrive later under the paused looper.
 */
package com.torritor.sellers.activity.product;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.AllFuncActivity;
import com.torritor.sellers.activity.NewHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StandInServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The product list from the all-functions menu: it shows the stand-in's products and its search narrows them. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProductActivityTest {

    /**
     * Set in setUp and handed to AppRunner.stop in tearDown, so no server outlives its test.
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

    /** Clicks a view and builds the screen of that class that the click started. */
    public static <T extends Activity> T open(Activity from, int viewId, Class<T> cls) {
        // This call with Object.class, made before the click, lets the lookup after the click
        // concern only what this click started.
        AppRunner.nextStarted(Object.class);
        AppRunner.click(from, viewId);
        Intent next = AppRunner.nextStarted(cls);
        assertNotNull(cls.getSimpleName() + " was not started", next);
        // buildActivity(...).setup() creates, starts and resumes the activity with the captured
        // intent, so the returned screen has run onCreate and is live.
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** The texts of a view id in the rows a list shows. */
    public static List<String> rowTexts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        // getChildCount counts the rows the RecyclerView has attached, not the adapter's items.
        // Rows scrolled out of view are therefore absent, and the order is the on-screen order.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            // Children without that id are skipped. Callers that turn an index in this list into a
            // getChildAt position rely on every attached row carrying the id.
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    @Test
    public void listsTheProductsAndTheSearchNarrowsThem() {
        NewHomeActivity home = AppRunner.logIn();
        AllFuncActivity menu = open(home, R.id.tv_more, AllFuncActivity.class);
        ProductActivity products = open(menu, R.id.home_product_layout, ProductActivity.class);
        RecyclerView rows = products.findViewById(R.id.product_grid_rv);
        // rowTexts is called again on every check, so each check sees the rows as they are at that
        // moment.
        assertTrue(AppRunner.waitFor(() -> rowTexts(rows, R.id.tv_no2).contains("A100") && rowTexts(rows, R.id.tv_no2).contains("B200")));
        // the count and its word
        assertTrue(AppRunner.waitFor(() -> ((TextView) products.findViewById(R.id.tv_num_tag)).getText().toString().equals("3 styles")));

        // Typing Linen must leave exactly one row, so the expected list is compared whole, not by
        // contains.
        AppRunner.type(products, R.id.search_et, "Linen");
        assertTrue(AppRunner.waitFor(() -> rowTexts(rows, R.id.tv_no2).equals(java.util.Collections.singletonList("B200"))));
        // the keyboard's search key opens the one product left, as the share bar is not shown
        ((TextView) products.findViewById(R.id.search_et)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search action is checked only by the intent it started; the info screen itself is
        // not built.
        assertNotNull(AppRunner.nextStarted(ProductInfoActivity2.class));
    }

    @Test
    public void theViewButtonSwitchesTheListsLayoutAndBack() {
        AllFuncActivity menu = open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class);
        ProductActivity products = open(menu, R.id.home_product_layout, ProductActivity.class);
        RecyclerView rows = products.findViewById(R.id.product_grid_rv);
        RecyclerView cards = products.findViewById(R.id.product_grid_rv2);
        assertTrue(AppRunner.waitFor(() -> rowTexts(rows, R.id.tv_no2).contains("A100")));
        // the switch's word, beside it in its frame, is View
        android.view.View view = products.findViewById(R.id.iv_sort);
        // The label is searched within iv_sort's parent, so the check passes only when the word
        // sits in the same frame as the switch.
        assertNotNull(AppRunner.withText((android.view.View) view.getParent(), "View"));
        AppRunner.settle();
        // The first click must show product_grid_rv2 and hide product_grid_rv. The second click
        // must restore them, so a switch that only works one way fails at the last wait.
        AppRunner.click(products, R.id.iv_sort);
        assertTrue(AppRunner.waitFor(() -> cards.isShown() && !rows.isShown()));
        AppRunner.settle();
        AppRunner.click(products, R.id.iv_sort);
        assertTrue(AppRunner.waitFor(() -> rows.isShown() && !cards.isShown()));
    }

    @Test
    public void aPickedClassNarrowsTheList() {
        AllFuncActivity menu = open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class);
        ProductActivity products = open(menu, R.id.home_product_layout, ProductActivity.class);
        RecyclerView rows = products.findViewById(R.id.product_grid_rv);
        assertTrue(AppRunner.waitFor(() -> rowTexts(rows, R.id.tv_no2).contains("A100") && rowTexts(rows, R.id.tv_no2).contains("B200")));
        AppRunner.settle();
        // The filter is opened from this same ProductActivity, which is the screen its result is
        // returned to below.
        ProductFilterActivity filter = open(products, R.id.filter_btn, ProductFilterActivity.class);
        // One-element array so the lambda, which can capture only effectively final locals, can
        // hand the found view out of the wait.
        android.view.View[] dresses = new android.view.View[1];
        assertTrue(AppRunner.waitFor(() -> (dresses[0] = AppRunner.withText(filter.findViewById(R.id.type_rg), "Dresses")) != null));
        assertTrue(AppRunner.tap(dresses[0], false));
        // the warn-quantity choice: "No" (once, beside its box) ticks its box
        AppRunner.settle();
        assertTrue(AppRunner.tap(AppRunner.withText(filter.findViewById(R.id.ll_warn_quantity), "No"), false));
        // Both the No box and the class label must show the taps before the filter is left,
        // because the returned result reflects what the filter screen holds then.
        assertTrue(AppRunner.waitFor(() -> ((android.widget.CheckBox) filter.findViewById(R.id.cb_no)).isChecked()));
        assertTrue(AppRunner.waitFor(() -> "Dresses".equals(((TextView) filter.findViewById(R.id.tv_filter_class)).getText().toString())));
        AppRunner.click(filter, R.id.v_back);
        // The filter's result is handed to the product list explicitly. After that, only B200 may
        // remain, compared as a whole list.
        AppRunner.returnResult(products, filter);
        assertTrue(AppRunner.waitFor(() -> rowTexts(rows, R.id.tv_no2).equals(java.util.Collections.singletonList("B200"))));
    }
}
