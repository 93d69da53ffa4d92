/*
 * Holds the many views of one daily report entry. The entry has vertical line images above and
 * below a point image, date and week labels, value and growth text views for several sales
 * figures, a delete button, and further text views for payment amounts and field tags.
 * DailyReportHolder_ViewBinding assigns every public field from the item view. The holder itself
 * only passes that view to BaseViewHolder and keeps no other state.
 */
package com.torritor.sellers.recyclerview.viewholder.message;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class DailyReportHolder extends BaseViewHolder {
    /**
     * Root layout of the entry; the remaining fields are looked up inside the same item view.
     */
    @BindView(R.id.daily_report_layout)
    public RelativeLayout daily_report_layout;
    @BindView(R.id.vertical_line_up_iv)
    public ImageView vertical_line_up_iv;
    @BindView(R.id.vertical_line_down_iv)
    public ImageView vertical_line_down_iv;
    @BindView(R.id.point_iv)
    public ImageView point_iv;
    @BindView(R.id.date_tv)
    public TextView date_tv;
    @BindView(R.id.week_tv)
    public TextView week_tv;
    @BindView(R.id.order_total_tv)
    public TextView order_total_tv;
    @BindView(R.id.sale_quantity_tv)
    public TextView sale_quantity_tv;
    @BindView(R.id.sale_money_tv)
    public TextView sale_money_tv;
    @BindView(R.id.avg_client_price_tv)
    public TextView avg_client_price_tv;
    @BindView(R.id.have_paid_tv)
    public TextView have_paid_tv;
    /**
     * Each growth view here is paired by name with a value view above it; the pairing exists only
     * in the names and the layout, not in code.
     */
    @BindView(R.id.order_total_growth_tv)
    public TextView order_total_growth_tv;
    @BindView(R.id.sale_quantity_growth_tv)
    public TextView sale_quantity_growth_tv;
    @BindView(R.id.sale_money_growth_tv)
    public TextView sale_money_growth_tv;
    @BindView(R.id.avg_client_price_growth_tv)
    public TextView avg_client_price_growth_tv;
    @BindView(R.id.have_paid_growth_tv)
    public TextView have_paid_growth_tv;
    /**
     * The only Button in the holder; every other interactive-looking field is a TextView or
     * ImageView.
     */
    @BindView(R.id.delete_btn)
    public Button delete_btn;

    /**
     * The values shown in these payment and quantity views are set by whichever adapter uses the
     * holder; nothing here fills them.
     */
    @BindView(R.id.tv_pay_cash)
    public TextView tv_pay_cash;
    @BindView(R.id.tv_pay_bill)
    public TextView tv_pay_bill;
    @BindView(R.id.tv_pay_transfer)
    public TextView tv_pay_transfer;
    @BindView(R.id.tv_cash)
    public TextView tv_cash;
    @BindView(R.id.tv_bill)
    public TextView tv_bill;
    @BindView(R.id.tv_transfer)
    public TextView tv_transfer;
    @BindView(R.id.tv_quantity)
    public TextView tv_quantity;
    @BindView(R.id.tv_quantity_value)
    public TextView tv_quantity_value;
    @BindView(R.id.tv_collect_money)
    public TextView tv_collect_money;

    /**
     * Tag views are separate fields from their values, so the label text can be changed apart from
     * the numbers.
     */
    @BindView(R.id.tv_order_num_tag)
    public TextView tv_order_num_tag;
    @BindView(R.id.tv_sale_quantity_tag)
    public TextView tv_sale_quantity_tag;
    @BindView(R.id.tv_sale_money)
    public TextView tv_sale_money;
    @BindView(R.id.tv_avg_client_price)
    public TextView tv_avg_client_price;
    @BindView(R.id.tv_cash_tag)
    public TextView tv_cash_tag;
    @BindView(R.id.tv_bill_tag)
    public TextView tv_bill_tag;
    @BindView(R.id.tv_transfer_tag)
    public TextView tv_transfer_tag;
    @BindView(R.id.tv_box_growth)
    public TextView tv_box_growth;

    /**
     * No lookups happen in this constructor; the field values come from the binding class.
     */
    public DailyReportHolder(View itemView) {
        super(itemView);
    }
}
