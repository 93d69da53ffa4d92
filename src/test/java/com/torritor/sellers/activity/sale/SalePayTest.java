/*
 * Checks that a surcharge, a payment and a tax payment entered on a new sales order reach the
 * server with the saved order. Both tests build the order through SaleAddTest.newOrder and
 * pickClientAndProduct and count the sale_order records first. After saving they wait for exactly
 * one more record and read it at index before. The first test also follows the resulting debt into
 * the receipt form. The second restarts the server with show_sale_tax set, so the form shows its
 * tax row.
 */
package com.torritor.sellers.activity.sale;

import android.view.View;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.collect.CollectionsTest;
import com.torritor.sellers.activity.collect.NewCollectActivity2;
import com.torritor.sellers.fragment.sale.SalePaymentFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Field;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A payment and a surcharge taken on a new sales order, saved with it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SalePayTest {

    /**
     * Replaced per test, and in the tax test replaced again with a differently seeded server;
     * tearDown stops whichever one is current.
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
    public void aPaymentAndASurchargeAreSavedWithTheOrder() throws Exception {
        SaleEditActivity edit = SaleAddTest.newOrder();
        // Counted before anything is saved, because the new order is later read at position
        // before, which relies on the server appending records.
        int before = server.records(UserPrefs.getSession(), "sale_order").size();
        SaleAddTest.pickClientAndProduct(edit);

        // a surcharge: its fee type picked from the stand-in's extra charges, its amount worked out from its billing method
        AppRunner.click(edit, R.id.rl_surcharge);
        // The surcharge panel is hosted in the fl_payment container, so it is found by container
        // id rather than by tag.
        Fragment surcharge = edit.getSupportFragmentManager().findFragmentById(R.id.fl_payment);
        // the panel's fee types come from the stand-in's extra charges
        AppRunner.settle();
        surcharge.getView().findViewById(R.id.rl_fee_type).performClick();
        // feeTypePopup is private and read by reflection. Item 0 is the first extra charge, which
        // the saved order later carries as extra_charge_id 1.
        Field popup = surcharge.getClass().getDeclaredField("feeTypePopup");
        popup.setAccessible(true);
        ((ListPopupWindow) popup.get(surcharge)).performItemClick(0);
        SaleAddTest.later();
        // Shipping: a fixed 15.00 (waived from 500.00 of goods)
        assertEquals("15.00", ((EditText) surcharge.getView().findViewById(R.id.et_money)).getText().toString());
        surcharge.getView().findViewById(R.id.tv_title_right).performClick();
        SaleAddTest.later();
        // its row shows name and amount; its Delete comes only once the row is swiped open
        View row = edit.findViewById(R.id.rl_billing_person);
        View delete = row.findViewById(R.id.btn_surcharge_delete);
        // Before the swipe, the delete button is not shown within the row.
        assertFalse(AppRunner.shows(delete, row));
        // Scrolls the form so the surcharge section is on screen before its row is swiped.
        edit.findViewById(R.id.sv_sale_info).scrollTo(0, edit.findViewById(R.id.rl_surcharge).getTop());
        AppRunner.swipe(row, false);
        assertTrue(AppRunner.waitFor(() -> AppRunner.shows(delete, row)));

        // a payment of 10 through the pay dialog
        AppRunner.click(edit, R.id.tv_sale_edit_add_pay);
        // The pay dialog is looked up by its tag, SaleNewPayFragment. A different tag would give
        // null here and a NullPointerException on the next use.
        DialogFragment pay = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("SaleNewPayFragment");
        SaleAddTest.later();
        ((EditText) pay.getView().findViewById(R.id.et_money)).setText("10");
        pay.getView().findViewById(R.id.tv_title_right).performClick();
        SaleAddTest.later();
        // 24.00 of goods and 15 of surcharge, less the 10 paid
        assertEquals("29.00", ((TextView) edit.findViewById(R.id.need_paid_tv)).getText().toString());

        AppRunner.click(edit, R.id.tv_save);
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "sale_order").size() == before + 1));
        JsonObject saved = server.records(UserPrefs.getSession(), "sale_order").get(before).getAsJsonObject();
        // The id and the amount are joined with a space so one assertion checks both: id 1 and
        // 15.00.
        assertEquals("1 15.00", saved.getAsJsonArray("extra_charge").get(0).getAsJsonObject().get("extra_charge_id").getAsString() + " "
                + saved.getAsJsonArray("extra_charge").get(0).getAsJsonObject().get("extra_charge_money").getAsString());
        // The pay amount is stored as typed, "10", without the two decimals the surcharge amount
        // carries.
        assertEquals("10", saved.getAsJsonArray("pay").get(0).getAsJsonObject().get("money").getAsString());

        // the receipt form's arrears count the order as the order list does: Berlin's 520.00 and 24.00 + 15.00 - 10.00
        NewCollectActivity2 receipt = CollectionsTest.open(R.id.tv_client_collect_add, NewCollectActivity2.class);
        AppRunner.click(receipt, R.id.btn_title_data);
        assertTrue(AppRunner.waitFor(() -> CollectionsTest.pickerRow(receipt, "Moda Berlin") != null));
        CollectionsTest.pickerRow(receipt, "Moda Berlin").findViewById(R.id.data_layout2).performClick();
        // startsWith allows text after the amount. 520.00 + 29.00 = 549.00.
        assertTrue(AppRunner.waitFor(() -> ((TextView) receipt.findViewById(R.id.tv_money)).getText().toString().startsWith("549.00")));
    }

    @Test
    public void aTaxPaymentIsSavedWithTheOrder() throws Exception {
        // The default server is stopped and replaced by one seeded with show_sale_tax "1" in the
        // sale config, so the order form offers its tax row.
        AppRunner.stop(server);
        server = AppRunner.startServer(seed -> seed.getAsJsonObject("config").getAsJsonObject("sale").addProperty("show_sale_tax", "1"));
        SaleEditActivity edit = SaleAddTest.newOrder();
        int before = server.records(UserPrefs.getSession(), "sale_order").size();
        SaleAddTest.pickClientAndProduct(edit);

        // the tax row adds a tax of 5; Pay opens the pay-and-tax dialog, whose tax tab takes 3
        AppRunner.click(edit, R.id.rl_tax);
        ((EditText) edit.findViewById(R.id.et_tax)).setText("5");
        SaleAddTest.later();
        AppRunner.click(edit, R.id.tv_sale_edit_add_pay);
        DialogFragment dialog = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("SalePayAndTaxDialogFragment");
        SaleAddTest.later();
        // The title's right-hand option brings up the tax side. Its SalePaymentFragment is then
        // found among the dialog's child fragments, not the activity's.
        dialog.getView().findViewById(R.id.tv_title_select_right).performClick();
        SaleAddTest.later();
        Fragment tax = dialog.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof SalePaymentFragment).findFirst().get();
        ((EditText) tax.getView().findViewById(R.id.et_money)).setText("3");
        dialog.getView().findViewById(R.id.tv_sure).performClick();
        SaleAddTest.later();
        // 5 of tax less 3 paid leaves 2.00 owed.
        assertEquals("2.00", ((TextView) edit.findViewById(R.id.tax_owed_tv)).getText().toString());

        AppRunner.click(edit, R.id.tv_save);
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "sale_order").size() == before + 1));
        JsonObject saved = server.records(UserPrefs.getSession(), "sale_order").get(before).getAsJsonObject();
        // The saved order carries all three tax figures with two decimals: 5.00 charged, 3.00
        // paid, 2.00 owed.
        assertEquals("5.00 3.00 2.00", saved.get("tax_money").getAsString() + " " + saved.get("tax_paid_money").getAsString()
                + " " + saved.get("tax_owed_money").getAsString());
    }
}
