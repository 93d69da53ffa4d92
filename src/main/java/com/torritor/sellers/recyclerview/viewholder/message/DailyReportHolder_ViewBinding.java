/*
 * Binds every annotated field of a DailyReportHolder to a view in its item layout, and releases
 * them again. The constructor performs one required lookup per field, with type checking. The
 * first missing id or wrong class throws, and any fields after it stay unassigned. unbind() nulls
 * the full set of fields, and works only while target is still set. The field list in the
 * constructor and in unbind() must match the holder's annotated fields: a field added to one place
 * alone would be left unassigned or left holding a view.
 */
package com.torritor.sellers.recyclerview.viewholder.message;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.Utils;

public class DailyReportHolder_ViewBinding implements Unbinder {
    /**
     * Stays set from construction until the first unbind(); null afterwards.
     */
    private DailyReportHolder target;

    @UiThread
    public DailyReportHolder_ViewBinding(DailyReportHolder target, View source) {
        // target is stored before the lookups, so if one lookup throws, the binding still
        // references the partly filled holder.
        this.target = target;

        // Lookups run in declaration order. Because the first failure stops the constructor, a
        // missing date_tv, for example, leaves date_tv and every later field null.
        target.daily_report_layout = Utils.findRequiredViewAsType(source, R.id.daily_report_layout, "field 'daily_report_layout'", RelativeLayout.class);
        target.vertical_line_up_iv = Utils.findRequiredViewAsType(source, R.id.vertical_line_up_iv, "field 'vertical_line_up_iv'", ImageView.class);
        target.vertical_line_down_iv = Utils.findRequiredViewAsType(source, R.id.vertical_line_down_iv, "field 'vertical_line_down_iv'", ImageView.class);
        target.point_iv = Utils.findRequiredViewAsType(source, R.id.point_iv, "field 'point_iv'", ImageView.class);
        target.date_tv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'date_tv'", TextView.class);
        target.week_tv = Utils.findRequiredViewAsType(source, R.id.week_tv, "field 'week_tv'", TextView.class);
        target.order_total_tv = Utils.findRequiredViewAsType(source, R.id.order_total_tv, "field 'order_total_tv'", TextView.class);
        target.sale_quantity_tv = Utils.findRequiredViewAsType(source, R.id.sale_quantity_tv, "field 'sale_quantity_tv'", TextView.class);
        target.sale_money_tv = Utils.findRequiredViewAsType(source, R.id.sale_money_tv, "field 'sale_money_tv'", TextView.class);
        target.avg_client_price_tv = Utils.findRequiredViewAsType(source, R.id.avg_client_price_tv, "field 'avg_client_price_tv'", TextView.class);
        target.have_paid_tv = Utils.findRequiredViewAsType(source, R.id.have_paid_tv, "field 'have_paid_tv'", TextView.class);
        target.order_total_growth_tv = Utils.findRequiredViewAsType(source, R.id.order_total_growth_tv, "field 'order_total_growth_tv'", TextView.class);
        target.sale_quantity_growth_tv = Utils.findRequiredViewAsType(source, R.id.sale_quantity_growth_tv, "field 'sale_quantity_growth_tv'", TextView.class);
        target.sale_money_growth_tv = Utils.findRequiredViewAsType(source, R.id.sale_money_growth_tv, "field 'sale_money_growth_tv'", TextView.class);
        target.avg_client_price_growth_tv = Utils.findRequiredViewAsType(source, R.id.avg_client_price_growth_tv, "field 'avg_client_price_growth_tv'", TextView.class);
        target.have_paid_growth_tv = Utils.findRequiredViewAsType(source, R.id.have_paid_growth_tv, "field 'have_paid_growth_tv'", TextView.class);
        // delete_btn is checked against Button, so a plain TextView with this id in the layout
        // throws here.
        target.delete_btn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'delete_btn'", Button.class);
        // The payment and quantity fields below are checked against TextView, the same as the
        // report values above.
        target.tv_pay_cash = Utils.findRequiredViewAsType(source, R.id.tv_pay_cash, "field 'tv_pay_cash'", TextView.class);
        target.tv_pay_bill = Utils.findRequiredViewAsType(source, R.id.tv_pay_bill, "field 'tv_pay_bill'", TextView.class);
        target.tv_pay_transfer = Utils.findRequiredViewAsType(source, R.id.tv_pay_transfer, "field 'tv_pay_transfer'", TextView.class);
        target.tv_cash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tv_cash'", TextView.class);
        target.tv_bill = Utils.findRequiredViewAsType(source, R.id.tv_bill, "field 'tv_bill'", TextView.class);
        target.tv_transfer = Utils.findRequiredViewAsType(source, R.id.tv_transfer, "field 'tv_transfer'", TextView.class);
        target.tv_quantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tv_quantity'", TextView.class);
        target.tv_quantity_value = Utils.findRequiredViewAsType(source, R.id.tv_quantity_value, "field 'tv_quantity_value'", TextView.class);
        target.tv_collect_money = Utils.findRequiredViewAsType(source, R.id.tv_collect_money, "field 'tv_collect_money'", TextView.class);
        // The tag lookups follow the same rule: a required id and TextView class, or an exception
        // naming the field.
        target.tv_order_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_num_tag, "field 'tv_order_num_tag'", TextView.class);
        target.tv_sale_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_quantity_tag, "field 'tv_sale_quantity_tag'", TextView.class);
        target.tv_sale_money = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tv_sale_money'", TextView.class);
        target.tv_avg_client_price = Utils.findRequiredViewAsType(source, R.id.tv_avg_client_price, "field 'tv_avg_client_price'", TextView.class);
        target.tv_cash_tag = Utils.findRequiredViewAsType(source, R.id.tv_cash_tag, "field 'tv_cash_tag'", TextView.class);
        target.tv_bill_tag = Utils.findRequiredViewAsType(source, R.id.tv_bill_tag, "field 'tv_bill_tag'", TextView.class);
        target.tv_transfer_tag = Utils.findRequiredViewAsType(source, R.id.tv_transfer_tag, "field 'tv_transfer_tag'", TextView.class);
        // With tv_box_growth, all 34 holder fields have been assigned and checked.
        target.tv_box_growth = Utils.findRequiredViewAsType(source, R.id.tv_box_growth, "field 'tv_box_growth'", TextView.class);
    }

    @Override
    public void unbind() {
        DailyReportHolder target = this.target;
        // Rejects a second unbind, since the first call left target null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so this binding no longer refers to the holder; the local copy
        // drives the resets below.
        this.target = null;

        // Every field assigned in the constructor is reset here in the same order, so none keeps a
        // view after unbinding.
        target.daily_report_layout = null;
        target.vertical_line_up_iv = null;
        target.vertical_line_down_iv = null;
        target.point_iv = null;
        target.date_tv = null;
        target.week_tv = null;
        target.order_total_tv = null;
        target.sale_quantity_tv = null;
        target.sale_money_tv = null;
        target.avg_client_price_tv = null;
        target.have_paid_tv = null;
        target.order_total_growth_tv = null;
        target.sale_quantity_growth_tv = null;
        target.sale_money_growth_tv = null;
        target.avg_client_price_growth_tv = null;
        target.have_paid_growth_tv = null;
        target.delete_btn = null;
        target.tv_pay_cash = null;
        target.tv_pay_bill = null;
        target.tv_pay_transfer = null;
        target.tv_cash = null;
        target.tv_bill = null;
        target.tv_transfer = null;
        target.tv_quantity = null;
        target.tv_quantity_value = null;
        target.tv_collect_money = null;
        target.tv_order_num_tag = null;
        target.tv_sale_quantity_tag = null;
        target.tv_sale_money = null;
        target.tv_avg_client_price = null;
        target.tv_cash_tag = null;
        target.tv_bill_tag = null;
        target.tv_transfer_tag = null;
        target.tv_box_growth = null;
    }
}
