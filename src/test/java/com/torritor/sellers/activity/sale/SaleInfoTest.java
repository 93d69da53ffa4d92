package com.torritor.sellers.activity.sale;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** One sales order from the list: its view, an edit saved to the stand-in, its deletion and its print. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SaleInfoTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    /** The list row that shows that order number. */
    private static View row(SaleActivity list, String orderNo) {
        assertTrue(AppRunner.waitFor(() -> SaleListTest.orderNumbers(list).contains(orderNo)));
        RecyclerView rows = list.findViewById(R.id.rv_list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView no = rows.getChildAt(i).findViewById(R.id.order_no_tv);
            if (no != null && orderNo.equals(no.getText().toString())) return rows.getChildAt(i);
        }
        throw new AssertionError(orderNo + " is not listed");
    }

    /** The text of the views of a screen, one line each. */
    private static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void aRowOpensTheOrderWithItsClientLinesAndTotals() throws Exception {
        // SO000001 with a shipping fee, which its fee row names
        AppRunner.stop(server);
        server = AppRunner.startServer(seed -> seed.getAsJsonObject("tables").getAsJsonArray("sale_order").get(0).getAsJsonObject()
                .add("extra_charge", com.google.gson.JsonParser.parseString("[{\"extra_charge_id\": \"1\", \"extra_charge_money\": \"15.00\"}]")));
        SaleActivity list = SaleListTest.openList();
        row(list, "SO000001").findViewById(R.id.data_layout).performClick();
        SaleInfoActivity info = AppRunner.started(SaleInfoActivity.class);
        String shown = texts(info.getWindow().getDecorView());
        // 10 x 12.00 + 4 x 35.00 less 10% = 246.00
        // its product lines (the list in the view's scroll) and its payment under its paid type's name
        assertTrue(shown, shown.contains("SO000001") && shown.contains("Boutique Milano") && shown.contains("246.00") && shown.contains("B200")
                && shown.contains("Cash"));
        assertTrue(shown, ((TextView) info.findViewById(R.id.bottom_count_tv)).getText().toString().equals("14"));
        assertEquals("Shipping 15.00", ((TextView) info.findViewById(R.id.tv_surcharge_name)).getText() + " "
                + ((TextView) info.findViewById(R.id.tv_surcharge_money)).getText());
    }

    @Test
    public void anEditedDiscountIsSavedToTheOrder() {
        SaleActivity list = SaleListTest.openList();
        // SO000001 was paid 100 in cash: the edit sends its payment back with its bank details
        row(list, "SO000001").findViewById(R.id.edit_btn).performClick();
        SaleEditActivity edit = AppRunner.started(SaleEditActivity.class);
        assertTrue(AppRunner.waitFor(() -> "Boutique Milano".equals(((EditText) edit.findViewById(R.id.client_et)).getText().toString())));
        // its payment row shows method and amount; its Delete comes only once the row is swiped open
        RecyclerView pays = edit.findViewById(R.id.pay_list_rv);
        assertTrue(AppRunner.waitFor(() -> pays.getChildCount() == 1));
        View row = pays.getChildAt(0).findViewById(R.id.swipe_layout);
        View delete = row.findViewById(R.id.pay_delete_btn);
        assertFalse(AppRunner.shows(delete, row));
        edit.findViewById(R.id.sv_sale_info).scrollTo(0, pays.getTop());
        AppRunner.swipe(row, false);
        assertTrue(AppRunner.waitFor(() -> AppRunner.shows(delete, row)));
        ((EditText) edit.findViewById(R.id.pr_money_tv)).setText("15");
        edit.findViewById(R.id.tv_save).performClick();
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "sale_order").get(0).toString()
                .matches(".*\"pr_money\":\"15(\\.0+)?\".*")));
        assertEquals("100.00 1", server.records(UserPrefs.getSession(), "sale_order").get(0).getAsJsonObject().getAsJsonArray("pay")
                .get(0).getAsJsonObject().get("money").getAsString() + " " + server.records(UserPrefs.getSession(), "sale_order").get(0)
                .getAsJsonObject().getAsJsonArray("pay").get(0).getAsJsonObject().get("paid_type").getAsString());
    }

    @Test
    public void aDeletedOrderLeavesTheStandInAndTheList() {
        SaleActivity list = SaleListTest.openList();
        row(list, "SO000002").findViewById(R.id.delete_btn).performClick();
        AppRunner.waitFor(() -> true);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppRunner.waitFor(() -> SaleListTest.orderNumbers(list).equals(java.util.Arrays.asList("SO000001"))));
        assertTrue(server.records(UserPrefs.getSession(), "sale_order").size() == 1);
    }

    /** Opens SO000001's print dialog, with a cloud printer chosen. */
    private static Dialog printDialog() {
        SaleActivity list = SaleListTest.openList();
        // a cloud printer chosen in the print settings (a login to a new system clears the settings)
        UserPrefs.setPrinterId("P1");
        row(list, "SO000001").findViewById(R.id.data_layout).performClick();
        SaleInfoActivity info = AppRunner.started(SaleInfoActivity.class);
        info.findViewById(R.id.btn_title_right_print).performClick();
        AppRunner.waitFor(() -> true);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aPrintedOrderReachesTheCloudPrinterAndCountsThePrint() {
        printDialog().findViewById(R.id.ll_print_a4).performClick();
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "sale_order").get(0).toString()
                .contains("\"printing_times\":\"1\"")));
        assertTrue(server.records(UserPrefs.getSession(), "cloud_print").toString().contains("SaleOrder/view/id/1"));
    }

    @Test
    public void theStickerListPrintsTheOrdersStickers() {
        // its Sticker list sends the order's sticker pack to the printer, not the order itself
        printDialog().findViewById(R.id.ll_print_teal).performClick();
        assertTrue(AppRunner.waitFor(() -> !server.records(UserPrefs.getSession(), "cloud_print").isEmpty()));
        assertTrue(server.records(UserPrefs.getSession(), "cloud_print").toString().contains("app_print_sticker_pack"));
    }
}
