/*
 * Binds SaleFilterActivity's views and handlers. It looks up each view by id under the source
 * view, casts it into the activity's field, and attaches click or focus listeners that call back,
 * selectFromDate, selectToDate, statusClick or filterFocusChange. Views that get a listener are
 * kept in fields so unbind can detach them. unbind nulls every bound field in the activity and may
 * run only once; a second call throws. The one-argument constructor searches the window's decor
 * view.
 */
package com.torritor.sellers.activity.sale;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class SaleFilterActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private SaleFilterActivity target;

    /**
     * Each view that receives a listener is kept here only so unbind can remove that listener.
     */
    private View viewClient;

    private View viewOrderNo;

    private View viewProduct;

    private View viewFromDate;

    private View viewStatus;

    private View viewToDate;

    private View viewOk;

    private View viewBack;

    @UiThread
    public SaleFilterActivity_ViewBinding(SaleFilterActivity target) {
        // Uses the activity's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleFilterActivity_ViewBinding(final SaleFilterActivity target, View source) {
        this.target = target;

        View view;
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title_tv'", TextView.class);
        // A missing id fails with the description string, which names the field and method that
        // needed the view.
        view = Utils.findRequiredView(source, R.id.tv_OK, "field 'OK_tv' and method 'back'");
        target.OK_tv = Utils.castView(view, R.id.tv_OK, "field 'OK_tv'", TextView.class);
        viewOk = view;
        // Butter Knife's debouncing listener ignores repeated clicks in quick succession before
        // calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.et_order_no, "field 'order_no_et' and method 'filterFocusChange'");
        target.order_no_et = Utils.castView(view, R.id.et_order_no, "field 'order_no_et'", EditText.class);
        viewOrderNo = view;
        // castParam casts the focused View to EditText for filterFocusChange, reporting the method
        // and parameter position if the cast fails.
        view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_client, "field 'client_et' and method 'filterFocusChange'");
        target.client_et = Utils.castView(view, R.id.et_client, "field 'client_et'", EditText.class);
        viewClient = view;
        view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                // The customer field shares the same focus handler; filterFocusChange tells the
                // fields apart by view id.
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_product, "field 'product_et' and method 'filterFocusChange'");
        target.product_et = Utils.castView(view, R.id.et_product, "field 'product_et'", EditText.class);
        viewProduct = view;
        view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_from_date, "field 'from_date_tv' and method 'selectFromDate'");
        target.from_date_tv = Utils.castView(view, R.id.tv_from_date, "field 'from_date_tv'", TextView.class);
        viewFromDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectFromDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to_date, "field 'to_date_tv' and method 'selectToDate'");
        target.to_date_tv = Utils.castView(view, R.id.tv_to_date, "field 'to_date_tv'", TextView.class);
        viewToDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectToDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_status, "field 'status_tv' and method 'statusClick'");
        target.status_tv = Utils.castView(view, R.id.tv_status, "field 'status_tv'", TextView.class);
        viewStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.statusClick();
            }
        });
        // Label views get no listeners, so they are only found, cast and assigned.
        target.tv_sale_filter_order_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_order_no_tag, "field 'tv_sale_filter_order_no_tag'", TextView.class);
        target.tv_sale_filter_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_client_tag, "field 'tv_sale_filter_client_tag'", TextView.class);
        target.tv_sale_filter_product_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_product_tag, "field 'tv_sale_filter_product_tag'", TextView.class);
        target.tv_sale_filter_from_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_from_date_tag, "field 'tv_sale_filter_from_date_tag'", TextView.class);
        target.tv_sale_filter_to_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_to_date_tag, "field 'tv_sale_filter_to_date_tag'", TextView.class);
        target.tv_sale_filter_status_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_status_tag, "field 'tv_sale_filter_status_tag'", TextView.class);
        // iv_left has no field in the activity, only a click listener, which routes the back arrow
        // to the same back method as OK.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        SaleFilterActivity target = this.target;
        // Guards against a second unbind, after which the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the activity's view fields drops its references to the view hierarchy.
        target.title_tv = null;
        target.OK_tv = null;
        target.order_no_et = null;
        target.client_et = null;
        target.product_et = null;
        target.from_date_tv = null;
        target.to_date_tv = null;
        target.status_tv = null;
        target.tv_sale_filter_order_no_tag = null;
        target.tv_sale_filter_client_tag = null;
        target.tv_sale_filter_product_tag = null;
        target.tv_sale_filter_from_date_tag = null;
        target.tv_sale_filter_to_date_tag = null;
        target.tv_sale_filter_status_tag = null;
        // Each listener is detached before its stored view reference is dropped.
        viewOk.setOnClickListener(null);
        viewOk = null;
        viewOrderNo.setOnFocusChangeListener(null);
        viewOrderNo = null;
        viewClient.setOnFocusChangeListener(null);
        viewClient = null;
        viewProduct.setOnFocusChangeListener(null);
        viewProduct = null;
        viewFromDate.setOnClickListener(null);
        viewFromDate = null;
        viewToDate.setOnClickListener(null);
        viewToDate = null;
        viewStatus.setOnClickListener(null);
        viewStatus = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
