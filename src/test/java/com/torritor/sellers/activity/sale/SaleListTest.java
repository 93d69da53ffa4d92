/*
 * Drives the sales list under Robolectric. Each test starts a fresh StandInServer and logs in,
 * then switches the home screen to its sales tab and taps the tab's sale layout to reach
 * SaleActivity. orderNumbers lays the list's RecyclerView out at a fixed 320 by 2000 pixels so its
 * rows bind, then reads each row's order number. The test compares the rows shown before and after
 * the filter panel narrows them by client.
 */
package com.torritor.sellers.activity.sale;

import android.view.View;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.NewHomeActivity;
import com.torritor.sellers.fragment.home.HomeSaleFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The sales list from the home screen's sales tab: the stand-in's orders, narrowed by the filter panel. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SaleListTest {

    /**
     * Replaced in setUp and stopped in tearDown, so each test starts against its own server with
     * no orders carried over.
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

    /** Opens the sales list from the sales tab of a freshly logged-in home screen. */
    static SaleActivity openList() {
        NewHomeActivity home = AppRunner.logIn();
        home.findViewById(R.id.tab_sale).performClick();
        // The result is ignored. Under the PAUSED looper, work posted by the tab click only runs
        // when the looper advances, and salesTab needs the fragment's view to exist before it
        // reads it.
        AppRunner.waitFor(() -> true);
        salesTab(home).findViewById(R.id.sale_layout).performClick();
        return AppRunner.started(SaleActivity.class);
    }

    /** The view of the home screen's sales tab. */
    static View salesTab(NewHomeActivity home) {
        // findFirst().get() throws NoSuchElementException if no HomeSaleFragment is attached yet,
        // which is why openList waits after clicking the tab.
        return home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeSaleFragment).findFirst().get().getView();
    }

    /** The order numbers of the rows the list shows, top down. */
    static List<String> orderNumbers(SaleActivity list) {
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // A RecyclerView has no children to read until it is measured and laid out. Rows that fall
        // below the 2000-pixel height would not bind and would be missing from the result.
        rows.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 320, 2000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView no = rows.getChildAt(i).findViewById(R.id.order_no_tv);
            // Children with no order_no_tv view are skipped, so only order rows are counted and
            // header rows drop out.
            if (no != null) out.add(no.getText().toString());
        }
        return out;
    }

    @Test
    public void listsTheOrdersAndTheClientFilterNarrowsThem() throws Exception {
        SaleActivity list = openList();
        // Both orders must have loaded before their order on screen is compared.
        assertTrue(AppRunner.waitFor(() -> orderNumbers(list).size() == 2));
        // newest sales date first, as the list's date headers group them
        assertEquals(java.util.Arrays.asList("SO000001", "SO000002"), orderNumbers(list));

        list.findViewById(R.id.iv_list_filter).performClick();
        AppRunner.waitFor(() -> true);
        Fragment panel = list.filterFragment;
        ((EditText) panel.getView().findViewById(R.id.et_client_name)).setText("Berlin");
        // The suggestion popup is a private field of the filter fragment, read by reflection. If
        // popupWindow is renamed, this step throws NoSuchFieldException.
        Field field = panel.getClass().getDeclaredField("popupWindow");
        field.setAccessible(true);
        ListPopupWindow suggestions = (ListPopupWindow) field.get(panel);
        // the suggestion drops down under the field as the text changes; tap the first one
        assertTrue(suggestions.isShowing());
        suggestions.performItemClick(0);
        // the panel's confirm is its title-bar button (btn_title_right), as its view binding wires it
        panel.getView().findViewById(R.id.btn_title_right).performClick();

        // After confirm, only the picked client's order remains: two rows become one, SO000002.
        assertTrue(AppRunner.waitFor(() -> orderNumbers(list).size() == 1));
        assertEquals("SO000002", orderNumbers(list).get(0));
    }
}
