/*
 * Binds the sale edit screen of SaleEditActivity2 to its fields. Through debounced listeners it
 * sends clicks on the submit, scan, add-product, delete, payment, back, product-change and add-pay
 * controls to the matching activity methods. The two-argument constructor resolves every id under
 * the given root and stops at the first missing or mistyped view. unbind may be called only once:
 * it nulls the fields it set and detaches all nine listeners, so the views no longer reference the
 * activity.
 */
package com.torritor.sellers.activity.sale;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Each view* field keeps a clicked view only so unbind can detach it; viewBack, viewChangeProduct
 * and viewAddPay belong to views the activity has no field for.
 */
public class SaleEditActivity2_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a repeated call.
     */
    private SaleEditActivity2 target;

    private View viewBtnTitleAdd;

    private View viewIvScan;

    private View viewTvSaleEditAddProduct;

    private View viewDelete;

    private View viewFlPaymentBg;

    private View viewFlPayment;

    private View viewBack;

    private View viewChangeProduct;

    private View viewAddPay;

    @UiThread
    public SaleEditActivity2_ViewBinding(SaleEditActivity2 target) {
        // Uses the decor view as the root, so the activity's content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleEditActivity2_ViewBinding(final SaleEditActivity2 target, View source) {
        this.target = target;

        View view;
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        // The title-bar add button submits the sale through submit.
        view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'submit'");
        target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
        viewBtnTitleAdd = view;
        // After one click passes, further clicks on any debounced view are ignored until the main
        // thread runs a queued re-enable, so a double tap submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.submit();
            }
        });
        // Several field names differ from their layout ids: list_str feeds mRecyclerView,
        // purchase_bottom_paid_tv feeds tv_sale_info_bottom_paid and delivery_record_swip feeds
        // swipeMenuLayout. Renaming an id therefore means changing its lookup here, not the field.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_str, "field 'mRecyclerView'", RecyclerView.class);
        target.bottom_count_tag_tv = Utils.findRequiredViewAsType(source, R.id.bottom_count_tag_tv, "field 'bottom_count_tag_tv'", TextView.class);
        target.tv_sale_info_bottom_paid = Utils.findRequiredViewAsType(source, R.id.purchase_bottom_paid_tv, "field 'tv_sale_info_bottom_paid'", TextView.class);
        target.bottom_count_tv = Utils.findRequiredViewAsType(source, R.id.bottom_count_tv, "field 'bottom_count_tv'", TextView.class);
        target.bottom_price_tv = Utils.findRequiredViewAsType(source, R.id.bottom_price_tv, "field 'bottom_price_tv'", TextView.class);
        target.rl_add_product = Utils.findRequiredViewAsType(source, R.id.rl_add_product, "field 'rl_add_product'", RelativeLayout.class);
        target.swipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.delivery_record_swip, "field 'swipeMenuLayout'", SwipeMenuLayout.class);
        // The WebView is looked up like any other view; binding does not load any content into it.
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
        target.tv_stock_name = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tv_stock_name'", TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.ll_scroll = Utils.findRequiredViewAsType(source, R.id.ll_scroll, "field 'll_scroll'", LinearLayout.class);
        target.tv_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_num_tag, "field 'tv_num_tag'", TextView.class);
        target.tv_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_money_tag, "field 'tv_money_tag'", TextView.class);
        target.tv_after_discount = Utils.findRequiredViewAsType(source, R.id.tv_after_discount, "field 'tv_after_discount'", TextView.class);
        target.tv_had_pay = Utils.findRequiredViewAsType(source, R.id.tv_had_pay, "field 'tv_had_pay'", TextView.class);
        // iv_scan is cast to ImageView; castView throws if the layout declares it as another type,
        // and the error names the quoted description.
        view = Utils.findRequiredView(source, R.id.iv_scan, "field 'iv_scan' and method 'toScanProduct'");
        target.iv_scan = Utils.castView(view, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
        viewIvScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toScanProduct();
            }
        });
        target.iv_addr = Utils.findRequiredViewAsType(source, R.id.iv_addr, "field 'iv_addr'", ImageView.class);
        target.iv_comment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'iv_comment'", ImageView.class);
        target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_sale_edit_add_product, "field 'tv_sale_edit_add_product' and method 'toAddProduct'");
        target.tv_sale_edit_add_product = Utils.castView(view, R.id.tv_sale_edit_add_product, "field 'tv_sale_edit_add_product'", TextView.class);
        viewTvSaleEditAddProduct = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toAddProduct();
            }
        });
        view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'deleteData'");
        target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.deleteData();
            }
        });
        // fl_payment_bg and fl_payment each have their own handler, closePay and clearClick, so a
        // tap handled by fl_payment runs clearClick, not closePay.
        view = Utils.findRequiredView(source, R.id.fl_payment_bg, "field 'fl_payment_bg' and method 'closePay'");
        target.fl_payment_bg = Utils.castView(view, R.id.fl_payment_bg, "field 'fl_payment_bg'", FrameLayout.class);
        viewFlPaymentBg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.closePay();
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_payment, "field 'fl_payment' and method 'clearClick'");
        target.fl_payment = Utils.castView(view, R.id.fl_payment, "field 'fl_payment'", FrameLayout.class);
        viewFlPayment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clearClick();
            }
        });
        // titile_back, tv_sale_info_bottom_info and tv_sale_edit_pay are click-only and are never
        // stored on the activity.
        view = Utils.findRequiredView(source, R.id.titile_back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sale_info_bottom_info, "method 'changeProduct'");
        viewChangeProduct = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.changeProduct();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sale_edit_pay, "method 'addPay'");
        viewAddPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.addPay();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target into a local so the field can be nulled first; calling unbind again
        // throws.
        SaleEditActivity2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the 26 fields assigned in the constructor are cleared here.
        target.title_tv = null;
        target.btn_title_add = null;
        target.mRecyclerView = null;
        target.bottom_count_tag_tv = null;
        target.tv_sale_info_bottom_paid = null;
        target.bottom_count_tv = null;
        target.bottom_price_tv = null;
        target.rl_add_product = null;
        target.swipeMenuLayout = null;
        target.web = null;
        target.tv_stock_name = null;
        target.tv_num = null;
        target.tv_money = null;
        target.ll_scroll = null;
        target.tv_num_tag = null;
        target.tv_money_tag = null;
        target.tv_after_discount = null;
        target.tv_had_pay = null;
        target.iv_scan = null;
        target.iv_addr = null;
        target.iv_comment = null;
        target.iv_photo = null;
        target.tv_sale_edit_add_product = null;
        target.delete = null;
        target.fl_payment_bg = null;
        target.fl_payment = null;

        // Dropping each listener releases the anonymous class and the activity it captured.
        viewBtnTitleAdd.setOnClickListener(null);
        viewBtnTitleAdd = null;
        viewIvScan.setOnClickListener(null);
        viewIvScan = null;
        viewTvSaleEditAddProduct.setOnClickListener(null);
        viewTvSaleEditAddProduct = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewFlPaymentBg.setOnClickListener(null);
        viewFlPaymentBg = null;
        viewFlPayment.setOnClickListener(null);
        viewFlPayment = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewChangeProduct.setOnClickListener(null);
        viewChangeProduct = null;
        viewAddPay.setOnClickListener(null);
        viewAddPay = null;
    }
}
