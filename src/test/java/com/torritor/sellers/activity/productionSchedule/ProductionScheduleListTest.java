/*
 * Tests the production schedule list, which shows for each product the quantity not yet made.
 * openSchedule reaches it through ProcessListTest.open from the logged-in home screen and waits
 * for its two product rows. The tests read product names and remaining quantities with
 * ProcessListTest.texts, then narrow the list through the filter panel, either by a date period or
 * by a product picked from the product field's popup.
 */
package com.torritor.sellers.activity.productionSchedule;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.clothAndAccessory.ClothListTest;
import com.torritor.sellers.activity.process.ProcessListTest;
import com.torritor.sellers.fragment.productionSchedule.ProductionScheduleFilterFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.Arrays;
import java.util.Collections;

import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The production schedule: per product, what is still to make, worked out from the orders and the process orders held. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProductionScheduleListTest {

    /**
     * Restarted for each test, so the narrowing tests start from both products.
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

    /** The schedule, once it shows its two products. */
    private static ProductionScheduleListActivity openSchedule() {
        ProductionScheduleListActivity list = ProcessListTest.open(AppRunner.logIn(), R.id.home_production_schedule_list_text,
                ProductionScheduleListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_order_list);
        // Waiting for exactly two names keeps the tests from reading a list that is still loading.
        assertTrue(AppRunner.waitFor(() -> ProcessListTest.texts(rows, R.id.tv_index_product_name).size() == 2));
        return list;
    }

    @Test
    public void scheduleShowsWhatIsStillToMake() {
        RecyclerView rows = openSchedule().findViewById(R.id.rv_order_list);
        // T-shirts: 50 ordered, 20 back from cutting; dresses: 12 ordered, none made yet
        assertEquals(Arrays.asList("A100", "B200"), ProcessListTest.texts(rows, R.id.tv_index_product_name));
        // The quantities line up with the names row by row: 50 − 20 = 30 for A100, 12 − 0 = 12 for
        // B200.
        assertEquals(Arrays.asList("30", "12"), ProcessListTest.texts(rows, R.id.tv_un_complete_qn));
    }

    @Test
    public void aPeriodNarrowsTheSchedule() {
        ProductionScheduleListActivity list = openSchedule();
        RecyclerView rows = list.findViewById(R.id.rv_order_list);
        // Pending work settles before the filter opens, so the tap lands on a finished screen.
        AppRunner.settle();
        AppRunner.click(list, R.id.iv_filter);
        // The tap on the from-date field must be taken, opening the picker that
        // ClothListTest.pickPeriodFromTwoDaysAgo then fills.
        assertTrue(AppRunner.tap(list.findViewById(R.id.from_date_tv), false));
        // from two days ago to today: the dresses' order of yesterday, not the T-shirts' of three days ago
        ClothListTest.pickPeriodFromTwoDaysAgo();
        // The title's right button applies the chosen period to the schedule.
        AppRunner.click(list, R.id.btn_title_right);
        assertTrue(AppRunner.waitFor(() -> ProcessListTest.texts(rows, R.id.tv_index_product_name).equals(Collections.singletonList("B200"))));
    }

    @Test
    public void aProductPickedFromItsListNarrowsTheSchedule() throws Exception {
        ProductionScheduleListActivity list = openSchedule();
        RecyclerView rows = list.findViewById(R.id.rv_order_list);
        AppRunner.settle();
        AppRunner.click(list, R.id.iv_filter);
        AppRunner.settle();
        // The filter fragment is found by its type among the activity's fragments; if none is
        // there, filter stays null and reading its popup fails.
        ProductionScheduleFilterFragment filter = null;
        for (androidx.fragment.app.Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProductionScheduleFilterFragment) filter = (ProductionScheduleFilterFragment) f;
        }
        // typing in the product field drops its list of matches, from which A100 is picked
        android.widget.EditText product = list.findViewById(R.id.product_et);
        // The field is focused before the text is set, as a user would type into it.
        product.requestFocus();
        product.setText("A1");
        // popupWindow is read by reflection, so renaming that field of
        // ProductionScheduleFilterFragment makes this fail with NoSuchFieldException.
        java.lang.reflect.Field field = ProductionScheduleFilterFragment.class.getDeclaredField("popupWindow");
        field.setAccessible(true);
        android.widget.ListPopupWindow popup = (android.widget.ListPopupWindow) field.get(filter);
        assertTrue(AppRunner.waitFor(popup::isShowing));
        // Item 0 is the first match for "A1", and picking it must fill the field with A100.
        popup.performItemClick(0);
        assertEquals("A100", product.getText().toString());
        AppRunner.click(list, R.id.btn_title_right);
        assertTrue(AppRunner.waitFor(() -> ProcessListTest.texts(rows, R.id.tv_index_product_name).equals(Collections.singletonList("A100"))));
    }
}
