/*
 * Connects an order-filter screen to its layout through Butter Knife. Construction looks up each
 * required view by id, stores it in a field on the activity, and sends clicks and focus changes to
 * the activity's handlers. All of this happens at once, so the layout must already be in place.
 * Views that get a listener are also kept in this object's own fields so unbind can detach those
 * listeners, while plain views are only assigned to the activity. The binding is single-use: after
 * unbind, a second unbind throws.
 */
package com.torritor.sellers.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.torritor.sellers.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderFilterActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private OrderFilterActivity target;

    /**
     * Each of these holds a view that was given a listener, so unbind can clear it. The tag labels
     * and rl_ containers get no listener and are not kept here.
     */
    private View okView;
    private View orderNoView;
    private View clientView;
    private View productView;
    private View fromDateView;
    private View toDateView;
    private View statusView;
    private View productionStatusView;
    private View saleNoView;
    private View produceNoView;
    private View employeeView;
    private View backView;

    /**
     * Binds against the window's decor view, so lookups search the whole window. The content view
     * must be set before this runs, or the first required lookup fails.
     */
    @UiThread
    public OrderFilterActivity_ViewBinding(OrderFilterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any missing id or wrong view type makes Butter Knife throw at that statement, so the fields
     * assigned before it stay set and the ones after it stay unbound.
     */
    @UiThread
    public OrderFilterActivity_ViewBinding(final OrderFilterActivity target, View source) {
        this.target = target;

        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title_tv'", TextView.class);
        // This local is reused for each element that gets a listener: it is found once, cast into
        // the activity field, saved in a field of this object for unbind, then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'OK_tv' and method 'back'");
        target.OK_tv = Utils.castView(view, R.id.tv_ok, "field 'OK_tv'", TextView.class);
        okView = view;
        // Both the OK text and the back icon further down call back(), so confirming the filter
        // and leaving the screen go through one handler. DebouncingOnClickListener ignores a click
        // that arrives before its reset runs on the main thread, so a fast double tap does not
        // call back() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.et_order_no, "field 'order_no_et' and method 'filterFocusChange'");
        target.order_no_et = Utils.castView(view, R.id.et_order_no, "field 'order_no_et'", EditText.class);
        orderNoView = view;
        // All six text inputs share filterFocusChange. It receives the field itself and true on
        // gaining focus or false on losing it, so the activity must tell the fields apart by the
        // EditText instance passed in.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                // castParam checks that the view is an EditText before the handler sees it and
                // throws, naming the listener and method, if it is not. Here it always passes,
                // because the same view was already cast to EditText just above.
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_client, "field 'client_et' and method 'filterFocusChange'");
        target.client_et = Utils.castView(view, R.id.et_client, "field 'client_et'", EditText.class);
        clientView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_product, "field 'product_et' and method 'filterFocusChange'");
        target.product_et = Utils.castView(view, R.id.et_product, "field 'product_et'", EditText.class);
        productView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        // The date fields are clickable TextViews, not inputs, so they use click listeners rather
        // than the shared focus handler, each calling its own method.
        view = Utils.findRequiredView(source, R.id.tv_from_date, "field 'from_date_tv' and method 'selectFromDate'");
        target.from_date_tv = Utils.castView(view, R.id.tv_from_date, "field 'from_date_tv'", TextView.class);
        fromDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectFromDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to_date, "field 'to_date_tv' and method 'selectToDate'");
        target.to_date_tv = Utils.castView(view, R.id.tv_to_date, "field 'to_date_tv'", TextView.class);
        toDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectToDate();
            }
        });
        // Order status and production status are separate rows with separate handlers, even though
        // both are TextViews bound the same way.
        view = Utils.findRequiredView(source, R.id.tv_status, "field 'status_tv' and method 'statusClick'");
        target.status_tv = Utils.castView(view, R.id.tv_status, "field 'status_tv'", TextView.class);
        statusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.statusClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_filter_production, "field 'tv_order_filter_production' and method 'productionStatusClick'");
        target.tv_order_filter_production = Utils.castView(view, R.id.tv_order_filter_production, "field 'tv_order_filter_production'", TextView.class);
        productionStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.productionStatusClick();
            }
        });
        // These labels get no listener, so each is found and type-checked in one call and not kept
        // in this object; unbind only has to null the activity field.
        target.tv_order_filter_order_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_order_no_tag, "field 'tv_order_filter_order_no_tag'", TextView.class);
        target.tv_order_filter_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_client_tag, "field 'tv_order_filter_client_tag'", TextView.class);
        target.tv_order_filter_product_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_product_tag, "field 'tv_order_filter_product_tag'", TextView.class);
        target.tv_order_filter_from_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_from_date_tag, "field 'tv_order_filter_from_date_tag'", TextView.class);
        target.tv_order_filter_to_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_to_date_tag, "field 'tv_order_filter_to_date_tag'", TextView.class);
        target.tv_order_filter_status_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_status_tag, "field 'tv_order_filter_status_tag'", TextView.class);
        target.tv_order_filter_production_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_production_tag, "field 'tv_order_filter_production_tag'", TextView.class);
        target.tv_order_filter_sale_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_sale_tag, "field 'tv_order_filter_sale_tag'", TextView.class);
        // The sale and produce number inputs reuse the same focus handler as the first three
        // inputs, so any change to filterFocusChange affects every one of them.
        view = Utils.findRequiredView(source, R.id.et_sale_no, "field 'et_sale_no' and method 'filterFocusChange'");
        target.et_sale_no = Utils.castView(view, R.id.et_sale_no, "field 'et_sale_no'", EditText.class);
        saleNoView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        target.tv_order_filter_produce_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_produce_tag, "field 'tv_order_filter_produce_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_produce_no, "field 'et_produce_no' and method 'filterFocusChange'");
        target.et_produce_no = Utils.castView(view, R.id.et_produce_no, "field 'et_produce_no'", EditText.class);
        produceNoView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        // The rl_ containers are bound as plain View with no type check, so any layout class works
        // for them; they receive no listener.
        target.rl_status = Utils.findRequiredView(source, R.id.rl_filter_status, "field 'rl_status'");
        target.rl_produce = Utils.findRequiredView(source, R.id.rl_filter_produce, "field 'rl_produce'");
        target.rl_turn_produce = Utils.findRequiredView(source, R.id.rl_filter_turn_produce, "field 'rl_turn_produce'");
        view = Utils.findRequiredView(source, R.id.et_employee, "field 'et_employee' and method 'filterFocusChange'");
        target.et_employee = Utils.castView(view, R.id.et_employee, "field 'et_employee'", EditText.class);
        employeeView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        target.rl_employee = Utils.findRequiredView(source, R.id.rl_filter_employee, "field 'rl_employee'");
        target.tv_employee_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_employee, "field 'tv_employee_tag'", TextView.class);
        target.rl_sale_filter = Utils.findRequiredView(source, R.id.rl_filter_sale, "field 'rl_sale_filter'");
        // The back icon is not assigned to any activity field; it is found only so its click can
        // be wired, which is why backView is the only reference to it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    /**
     * Undoes the constructor in two passes: first the activity's view fields, then the listeners
     * on the views kept here.
     */
    @Override
    public void unbind() {
        OrderFilterActivity target = this.target;
        // Reading and nulling target first makes a second call fail with this clear message
        // instead of hitting the listener fields, which are already null and would throw a
        // NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the view tree be released even if the activity object
        // lives on. Any handler that reads these fields after unbind sees null.
        target.title_tv = null;
        target.OK_tv = null;
        target.order_no_et = null;
        target.client_et = null;
        target.product_et = null;
        target.from_date_tv = null;
        target.to_date_tv = null;
        target.status_tv = null;
        target.tv_order_filter_production = null;
        target.tv_order_filter_order_no_tag = null;
        target.tv_order_filter_client_tag = null;
        target.tv_order_filter_product_tag = null;
        target.tv_order_filter_from_date_tag = null;
        target.tv_order_filter_to_date_tag = null;
        target.tv_order_filter_status_tag = null;
        target.tv_order_filter_production_tag = null;
        target.tv_order_filter_sale_tag = null;
        target.et_sale_no = null;
        target.tv_order_filter_produce_tag = null;
        target.et_produce_no = null;
        target.rl_status = null;
        target.rl_produce = null;
        target.rl_turn_produce = null;
        target.et_employee = null;
        target.rl_employee = null;
        target.tv_employee_tag = null;
        target.rl_sale_filter = null;

        // Each anonymous listener captures target, so leaving one attached would keep the activity
        // reachable from its view. Every listener is removed before the reference to its view is
        // dropped.
        okView.setOnClickListener(null);
        okView = null;
        orderNoView.setOnFocusChangeListener(null);
        orderNoView = null;
        clientView.setOnFocusChangeListener(null);
        clientView = null;
        productView.setOnFocusChangeListener(null);
        productView = null;
        fromDateView.setOnClickListener(null);
        fromDateView = null;
        toDateView.setOnClickListener(null);
        toDateView = null;
        statusView.setOnClickListener(null);
        statusView = null;
        productionStatusView.setOnClickListener(null);
        productionStatusView = null;
        saleNoView.setOnFocusChangeListener(null);
        saleNoView = null;
        produceNoView.setOnFocusChangeListener(null);
        produceNoView = null;
        employeeView.setOnFocusChangeListener(null);
        employeeView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
