/*
 * Robolectric tests of the sample screens: deleting a sample from the list, opening a quote in its
 * product, and narrowing the list from the filter screen's suggestions. Each test logs in through
 * AppRunner, opens the all-functions menu and then PatternActivity from one of its two tiles. The
 * same activity class shows either the sample list or the quote list, depending on the tile. Every
 * check is made twice where it can be: once on the screen's rows and once on the records the
 * server holds for the session. With the looper paused, each UI effect is awaited through
 * AppRunner.waitFor, whose result is asserted.
 */
package com.torritor.sellers.activity.pattern;

import android.view.View;
import android.widget.EditText;
import android.widget.ListPopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.AllFuncActivity;
import com.torritor.sellers.activity.product.ProductActivityTest;
import com.torritor.sellers.activity.product.ProductInfoActivity2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Samples: listed from the server, filtered and deleted from the list. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PatternListTest {

    /**
     * A new server for each test, created in setUp and stopped in tearDown, so no test sees
     * another test's deletions.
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
    public void samplesAreListedAndDeleted() {
        AllFuncActivity menu = AppRunner.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class).get();
        PatternActivity list = AppRunner.open(menu, R.id.home_pattern_list_text, PatternActivity.class).get();
        RecyclerView rows = list.findViewById(R.id.rv_pattern_list);
        // the newest sample first
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(rows, R.id.tv_pattern_no, "P-002") != null));

        // Climbs from the matched text view to the RecyclerView's direct child, so the delete
        // button found next belongs to that row and not to whichever row holds the first match.
        View row = AppRunner.findText(rows, R.id.tv_pattern_no, "P-002");
        while (row.getParent() != rows) row = (View) row.getParent();
        // The count is read before the delete, so the later check needs exactly one row fewer
        // rather than a fixed total.
        int shown = rows.getAdapter().getItemCount();
        row.findViewById(R.id.tv_pattern_delete).performClick();
        // A wait whose condition always holds, called only for its waiting, before the confirm
        // dialog is looked up as the latest one.
        AppRunner.waitFor(() -> true);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // the row goes
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "Pattern").size() == 1
                && rows.getAdapter().getItemCount() == shown - 1));
        // With P-002 gone, the one remaining record at index 0 must be the older sample.
        assertEquals("P-001", server.records(UserPrefs.getSession(), "Pattern").get(0).getAsJsonObject().get("pattern_no").getAsString());
    }

    @Test
    public void aQuoteOpensInItsProductsSampleTab() {
        AllFuncActivity menu = AppRunner.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class).get();
        // The quote tile opens the same activity class; its rows sit in a different RecyclerView.
        PatternActivity list = AppRunner.open(menu, R.id.home_pattern_quote_text, PatternActivity.class).get();
        RecyclerView rows = list.findViewById(R.id.rv_pattern_quote_list);
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(rows, R.id.tv_pattern_quote_no, "P-001") != null));
        AppRunner.tap(AppRunner.findText(rows, R.id.tv_pattern_quote_no, "P-001"), false);
        // The tap leaves the product screen as the next started activity, and started picks it up.
        ProductInfoActivity2 info = AppRunner.started(ProductInfoActivity2.class);
        View tab = info.findViewById(R.id.fl_frame);
        // the quote's product and figures as the server holds them
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(tab, R.id.tv_total_cost, "5.20") != null));
        assertTrue(AppRunner.findText(tab, R.id.tv_product, "A100") != null);
        assertTrue(AppRunner.findText(tab, R.id.tv_actual_quotation, "12.00") != null);
    }

    @Test
    public void aSuggestedSampleNumberNarrowsTheList() {
        AllFuncActivity menu = AppRunner.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class).get();
        // The controller is kept, not only the activity, so the list can be paused while the
        // filter covers it and resumed when it returns.
        ActivityController<PatternActivity> screen = AppRunner.open(menu, R.id.home_pattern_list_text, PatternActivity.class);
        PatternActivity list = screen.get();
        RecyclerView rows = list.findViewById(R.id.rv_pattern_list);
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(rows, R.id.tv_pattern_no, "P-001") != null));
        AppRunner.settle();
        PatternFilterActivity filter = AppRunner.open(list, R.id.ib_pattern_filter, PatternFilterActivity.class).get();
        screen.pause();
        EditText number = filter.findViewById(R.id.et_pattern_no);
        number.requestFocus();
        AppRunner.settle();
        // the title bar with Back on top, each label beside its field
        int[] back = new int[2];
        int[] field = new int[2];
        int[] label = new int[2];
        filter.findViewById(R.id.back).getLocationInWindow(back);
        number.getLocationInWindow(field);
        filter.findViewById(R.id.tv_pattern_no_tag).getLocationInWindow(label);
        assertTrue(back[1] < field[1] && label[0] < field[0]);
        number.setText("002");
        // the stand-in's sample numbers holding what was typed
        assertTrue(AppRunner.waitFor(() -> {
            // The suggestion popup is read from the filter's private field by reflection. A count
            // of 1 means only one stored sample number contains "002".
            ListPopupWindow shown = ReflectionHelpers.getField(filter, "popupWindow");
            return shown.isShowing() && shown.getListView() != null && shown.getListView().getCount() == 1;
        }));
        ((ListPopupWindow) ReflectionHelpers.getField(filter, "popupWindow")).performItemClick(0);
        assertEquals("P-002", number.getText().toString());
        AppRunner.click(filter, R.id.back);
        // Hands the filter's result to the list before the list resumes, in the order a real
        // return would take.
        AppRunner.returnResult(list, filter);
        screen.resume();
        assertTrue(AppRunner.waitFor(() -> ProductActivityTest.rowTexts(rows, R.id.tv_pattern_no).equals(Collections.singletonList("P-002"))));
    }
}
