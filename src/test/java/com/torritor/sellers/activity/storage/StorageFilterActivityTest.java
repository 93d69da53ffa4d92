/*
 * Exercises the stock-in filter from the list screen against a StandInServer holding two
 * stock-ins. The test opens the list, waits for both numbers, opens the filter, and types into its
 * number field. As the typed text grows, the suggestion popup shrinks from two entries to one.
 * Picking that entry fills the field, and going back returns the filter to the list, which then
 * shows only that number.
 */
package com.torritor.sellers.activity.storage;

import android.widget.EditText;
import android.widget.ListPopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.AllFuncActivity;
import com.torritor.sellers.activity.product.ProductActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.function.IntPredicate;

import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Filtering stock-ins: the number field suggests the stand-in's numbers, the pick narrows the list. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StorageFilterActivityTest {

    /**
     * Started fresh before each test and stopped after it, so every test begins from the same seed
     * data.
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
    public void aSuggestedNumberNarrowsTheList() {
        AllFuncActivity menu = ProductActivityTest.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class);
        ActivityController<StorageActivity> screen = AppRunner.open(menu, R.id.home_storage_layout, StorageActivity.class);
        StorageActivity list = screen.get();
        RecyclerView rows = list.findViewById(R.id.rv_storage_list);
        // The seed holds two stock-ins, so both rows must be laid out before the filter can be
        // compared against them.
        assertTrue(AppRunner.waitFor(() -> ProductActivityTest.rowTexts(rows, R.id.tv_item_storage_num).size() == 2));
        StorageFilterActivity filter = ProductActivityTest.open(list, R.id.btn_title_filter, StorageFilterActivity.class);
        // The list is paused while the filter is in front and resumed only after the result is
        // handed back, matching the lifecycle the list has when another screen covers it.
        screen.pause();
        // Reads the filter's private popupWindow field. The check holds only while the popup is
        // showing and its list has exactly n rows.
        IntPredicate suggests = n -> {
            ListPopupWindow shown = ReflectionHelpers.getField(filter, "popupWindow");
            return shown.isShowing() && shown.getListView() != null && shown.getListView().getCount() == n;
        };
        EditText number = filter.findViewById(R.id.order_no_et);
        // Focus is given to the field before any text is typed, and queued work runs, so the
        // typing below happens in a focused field.
        number.requestFocus();
        AppRunner.settle();
        // "IN00" is a prefix of both seeded numbers, so two suggestions are expected; the full
        // "IN000002" leaves one.
        number.setText("IN00");
        AppRunner.settle();
        assertTrue(AppRunner.waitFor(() -> suggests.test(2)));
        number.setText("IN000002");
        assertTrue(AppRunner.waitFor(() -> suggests.test(1)));
        ((ListPopupWindow) ReflectionHelpers.getField(filter, "popupWindow")).performItemClick(0);
        assertEquals("IN000002", number.getText().toString());
        AppRunner.click(filter, R.id.back);
        // Delivers the filter's result to the list before it resumes.
        AppRunner.returnResult(list, filter);
        screen.resume();
        assertTrue(AppRunner.waitFor(() -> ProductActivityTest.rowTexts(rows, R.id.tv_item_storage_num).equals(Collections.singletonList("IN000002"))));
    }
}
