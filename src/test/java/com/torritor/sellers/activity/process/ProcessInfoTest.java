/*
 * Robolectric test of a cut order's view screen, opened from the cut list: its header and totals,
 * its print and its two shares. It reuses ProcessListTest.open to reach the list and
 * ProcessEditTest.later to space out taps. The print is checked on the server's cloud_print
 * records. The shares are checked on the toast they leave and on no loading dialog staying open.
 */
package com.torritor.sellers.activity.process;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.widget.LoadDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A cut order from the list: its view shows the order, its print reaches the cloud printer, and its shares end in their message. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProcessInfoTest {

    /**
     * A fresh server for each test, holding the seeded cut order CUT000001.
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
    public void aCutOrderIsViewedPrintedAndShared() {
        ProcessListActivity list = ProcessListTest.open(AppRunner.logIn(), R.id.tv_home_cut_list, ProcessListActivity.class);
        // A printer id is set before the print, so the print goes to that printer.
        UserPrefs.setPrinterId("P1");
        RecyclerView rows = list.findViewById(R.id.rv_cut_list);
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(rows, R.id.tv_num, "20/30") != null));
        android.view.View row = AppRunner.findText(rows, R.id.tv_num, "20/30");
        while (row.getParent() != rows) row = (android.view.View) row.getParent();
        // The row's data area is tapped rather than the row itself; the climb above makes sure it
        // is this row's area.
        row.findViewById(R.id.ll_data).performClick();
        ProcessInfoActivity info = AppRunner.started(ProcessInfoActivity.class);
        assertTrue(AppRunner.waitFor(() -> "CUT000001".equals(((TextView) info.findViewById(R.id.tv_info_no)).getText().toString())));
        assertEquals("Prato Knitting", ((TextView) info.findViewById(R.id.tv_info_factory_name)).getText().toString());
        // The bottom total equals the single product line's 30, since the order has one line.
        assertEquals("30", ((TextView) info.findViewById(R.id.tv_bottom_total_quantity)).getText().toString());
        // the product line shows its quantity on the line of its label
        TextView quantity = info.findViewById(R.id.tv_item_edit_product_num);
        assertEquals("30", quantity.getText().toString());
        // The same top in the parent means the quantity sits on the label's line.
        assertEquals(info.findViewById(R.id.tv_item_edit_product_num_tag).getTop(), quantity.getTop());
        // the print button (the title's first right button, as the screen binds it)
        ProcessEditTest.later();
        info.findViewById(R.id.btn_title_right).performClick();
        // The print request's record must name this order's view path with id 1.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "cloud_print").toString().contains("Cut/view/id/1")));
        // its shares read the order's totals from the reply; neither app is on this device, and no "Loading" stays
        AppRunner.touch(AppRunner.shown("WhatsApp"));
        assertTrue(AppRunner.waitFor(() -> "WhatsApp is not installed".equals(ShadowToast.getTextOfLatestToast())));
        AppRunner.touch(AppRunner.shown("Share"));
        assertTrue(AppRunner.waitFor(() -> "WeChat is not installed".equals(ShadowToast.getTextOfLatestToast())));
        // Only LoadDialog instances that are still showing count, so a loading dialog that was
        // dismissed does not fail the test.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadDialog && d.isShowing()));
    }
}
