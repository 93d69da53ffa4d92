/*
 * Opens the pre-order list through a logged-in home screen's sales tab and checks which order
 * numbers it shows. It checks the whole list first, then after each state tab, then after a
 * customer and product are picked on the filter screen. openList and orderNumbers are shared with
 * OrderInfoTest. orderNumbers forces a layout of the whole window before it walks the view tree,
 * so the rows that would normally be off screen are counted too.
 */
package com.torritor.sellers.activity.order;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The pre-order list from the home screen's sales tab: the stand-in's orders, by state tab and by the filter screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OrderListTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // the second seeded pre-order has all its lines finished
        server = AppRunner.startServer();
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    /** Opens the pre-order list from the sales tab of a freshly logged-in home screen. */
    static OrderListActivity openList() {
        // Logs in and returns the home screen; the tab click and the wait let the sales fragment
        // attach before it is searched.
        NewHomeActivity home = AppRunner.logIn();
        home.findViewById(R.id.tab_sale).performClick();
        AppRunner.waitFor(() -> true);
        // The sales fragment is looked up by type among the attached fragments; get() fails the
        // test if it is not attached.
        home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeSaleFragment)
                .findFirst().get().getView().findViewById(R.id.layout_home_order).performClick();
        // The returned activity is the list that the entry's click started.
        return AppRunner.started(OrderListActivity.class);
    }

    /** The order numbers that the screen shows, top down. */
    static List<String> orderNumbers(Activity screen) {
        // Reads from the decor view so headers, tabs and list rows are all covered.
        View root = screen.getWindow().getDecorView();
        // A fixed 320 by 4000 pixel layout makes the list create a row view for every item it can
        // fit, so the later orders are included.
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 320, 4000);
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Only visible order-number views count, so rows hidden by the list do not appear in the
        // result.
        if (v.getId() == R.id.tv_index_order_name && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void listsTheOrdersAndTheStateTabsNarrowThem() {
        OrderListActivity list = openList();
        // Newest first: ASO000002 above ASO000001.
        assertTrue(AppRunner.waitFor(() -> orderNumbers(list).equals(Arrays.asList("ASO000002", "ASO000001"))));
        // under the headers of their days, which the list cuts to 8 characters (dd/MM/yy)
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("dd/MM/yy");
        // 86400000 ms is one day, so the two headers are today and yesterday as the list formats
        // them.
        long now = System.currentTimeMillis();
        assertTrue(AppRunner.shown(day.format(new java.util.Date(now))) != null && AppRunner.shown(day.format(new java.util.Date(now - 86400000L))) != null);

        // The unfinished tab keeps only ASO000001, since every line of ASO000002 is finished.
        list.findViewById(R.id.tv_unfinish).performClick();
        assertTrue(AppRunner.waitFor(() -> orderNumbers(list).equals(Arrays.asList("ASO000001"))));

        list.findViewById(R.id.tv_finish).performClick();
        assertTrue(AppRunner.waitFor(() -> orderNumbers(list).equals(Arrays.asList("ASO000002"))));
    }

    @Test
    public void theFilterScreenNarrowsTheListToAPickedCustomerAndProduct() throws Exception {
        OrderListActivity list = openList();
        // Both orders must be listed before filtering, so the later single result shows the filter
        // narrowed them.
        assertTrue(AppRunner.waitFor(() -> orderNumbers(list).size() == 2));
        list.findViewById(R.id.iv_filter).performClick();
        // The started intent is kept with its request code so the result can be delivered back to
        // the list for that request.
        android.content.Intent asked = org.robolectric.Shadows.shadowOf(list).peekNextStartedActivityForResult().intent;
        OrderFilterActivity filter = AppRunner.started(OrderFilterActivity.class);
        // typing in the customer and product fields drops their lists; the first match is picked from each
        java.lang.reflect.Field field = OrderFilterActivity.class.getDeclaredField("popupWindow");
        field.setAccessible(true);
        int[] fields = {R.id.et_client, R.id.et_product};
        String[] typed = {"Moda", "B2"};
        // Each field gets focus before typing, so its own suggestions are the ones that drop down.
        for (int i = 0; i < fields.length; i++) {
            android.widget.EditText et = filter.findViewById(fields[i]);
            et.requestFocus();
            et.setText(typed[i]);
            // The field is read again on each pass to get whichever popup is current for the field
            // just typed in.
            android.widget.ListPopupWindow popup = (android.widget.ListPopupWindow) field.get(filter);
            assertTrue(AppRunner.waitFor(popup::isShowing));
            // Picks the first suggestion: "Moda" gives Moda Berlin and "B2" gives B200.
            popup.performItemClick(0);
        }
        assertEquals("Moda Berlin B200", ((TextView) filter.findViewById(R.id.et_client)).getText() + " "
                + ((TextView) filter.findViewById(R.id.et_product)).getText());
        // Going back finishes the filter screen with its result set.
        filter.findViewById(R.id.iv_back).performClick();
        // the filter screen's result comes back to the list as the system would hand it over
        org.robolectric.Shadows.shadowOf(list).receiveResult(asked, org.robolectric.Shadows.shadowOf(filter).getResultCode(),
                org.robolectric.Shadows.shadowOf(filter).getResultIntent());
        // Only ASO000001 matches both the picked customer and the picked product.
        assertTrue(AppRunner.waitFor(() -> orderNumbers(list).equals(Arrays.asList("ASO000001"))));
    }
}
