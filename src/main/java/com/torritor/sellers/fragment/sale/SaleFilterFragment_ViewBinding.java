/*
 * Binds the inflated sale-filter layout to SaleFilterFragment: views are looked up by id, checked
 * by class and stored on fragment fields, and listeners are attached that forward to the fragment.
 * The wiring comes in three kinds. Some views are plain field lookups. Some get debounced click
 * listeners that call reset, sure, payDate and clearClick. The text inputs get focus-change
 * listeners that all call one focusChange method, passing the input that changed. Every view given
 * a listener is also kept in a private handle, so that unbind can clear the fragment fields,
 * detach each listener and refuse a second call.
 */
package com.torritor.sellers.fragment.sale;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

public class SaleFilterFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor; unbind nulls it and treats null as meaning already unbound.
     */
    private SaleFilterFragment target;

    /**
     * Each handle below holds one view that received a listener, so unbind can remove it. There
     * are thirteen handles, one for each listener the constructor attaches.
     */
    private View viewReset;

    private View viewSure;

    private View viewSaleNo;

    private View viewOrderSource;

    private View viewRelatedNo;

    private View viewClientName;

    private View viewProductNo;

    private View viewPayDate;

    private View viewClientType;

    private View viewCountry;

    private View viewEmployee;

    private View viewOrderType;

    private View viewClear;

    /**
     * The source must contain every id used below. Lookups run in order, so a missing id or a
     * wrong class throws IllegalStateException partway through. Earlier fields and listeners stay
     * in place, and later ones are left unset.
     */
    @UiThread
    public SaleFilterFragment_ViewBinding(final SaleFilterFragment target, View source) {
        this.target = target;

        View view;
        // The field title_tv is filled from the id tv_title_left. Other pairs differ the same way,
        // for example et_employee comes from et_employee2, so field names do not follow the ids.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'title_tv'", TextView.class);
        target.btn_title_left = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'btn_title_left'", ImageButton.class);
        // When a view is both a field and a click target, it is found once as a plain View.
        // castView then checks its class for the field, while that same View object is used for
        // the listener and the handle.
        view = Utils.findRequiredView(source, R.id.btn_title_right2, "field 'btn_title_right2' and method 'reset'");
        target.btn_title_right2 = Utils.castView(view, R.id.btn_title_right2, "field 'btn_title_right2'", ImageButton.class);
        viewReset = view;
        // The debounced listener drops clicks on any debounced view until its posted re-enable
        // runs on the main thread. A quick double tap therefore calls reset once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.reset();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right' and method 'sure'");
        target.btn_title_right = Utils.castView(view, R.id.btn_title_right, "field 'btn_title_right'", ImageButton.class);
        viewSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.sure();
            }
        });
        target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
        target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
        // Bound as a plain View with no class check, so the layout may use any view class at
        // view_bar3. The same applies to rl_client_type, rl_employee and rl_order_type below.
        target.view_bar = Utils.findRequiredView(source, R.id.view_bar3, "field 'view_bar'");
        target.rl_sale_no = Utils.findRequiredViewAsType(source, R.id.rl_sale_filter_sale_no, "field 'rl_sale_no'", RelativeLayout.class);
        target.tv_sale_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_no_tag, "field 'tv_sale_no_tag'", TextView.class);
        // Each text input gets its own focus listener, but all of them call the same focusChange
        // method. That method must tell the inputs apart by the EditText it receives.
        view = Utils.findRequiredView(source, R.id.et_sale_no, "field 'et_sale_no' and method 'focusChange'");
        target.et_sale_no = Utils.castView(view, R.id.et_sale_no, "field 'et_sale_no'", EditText.class);
        viewSaleNo = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View focusedView, boolean hasFocus) {
                // castParam checks that the view reporting the change is an EditText, and throws
                // IllegalStateException naming onFocusChange and focusChange if it is not.
                // hasFocus is passed through unchanged: true on gaining focus, false on losing it.
                target.focusChange(Utils.castParam(focusedView, "onFocusChange", 0, "focusChange", 0, EditText.class), hasFocus);
            }
        });
        target.rl_order_source = Utils.findRequiredViewAsType(source, R.id.rl_sale_filter_order_source, "field 'rl_order_source'", RelativeLayout.class);
        target.tv_order_source_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_source_tag, "field 'tv_order_source_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_order_source, "field 'et_order_source' and method 'focusChange'");
        target.et_order_source = Utils.castView(view, R.id.et_order_source, "field 'et_order_source'", EditText.class);
        viewOrderSource = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View focusedView, boolean hasFocus) {
                target.focusChange(Utils.castParam(focusedView, "onFocusChange", 0, "focusChange", 0, EditText.class), hasFocus);
            }
        });
        target.rl_related_no = Utils.findRequiredViewAsType(source, R.id.rl_sale_filter_related_no, "field 'rl_related_no'", RelativeLayout.class);
        target.tv_related_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_related_no_tag, "field 'tv_related_no_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_related_no, "field 'et_related_no' and method 'focusChange'");
        target.et_related_no = Utils.castView(view, R.id.et_related_no, "field 'et_related_no'", EditText.class);
        viewRelatedNo = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View focusedView, boolean hasFocus) {
                target.focusChange(Utils.castParam(focusedView, "onFocusChange", 0, "focusChange", 0, EditText.class), hasFocus);
            }
        });
        target.rl_client_name = Utils.findRequiredViewAsType(source, R.id.rl_sale_filter_client_name, "field 'rl_client_name'", RelativeLayout.class);
        target.tv_client_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_name_tag2, "field 'tv_client_name_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_client_name, "field 'et_client_name' and method 'focusChange'");
        target.et_client_name = Utils.castView(view, R.id.et_client_name, "field 'et_client_name'", EditText.class);
        viewClientName = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View focusedView, boolean hasFocus) {
                target.focusChange(Utils.castParam(focusedView, "onFocusChange", 0, "focusChange", 0, EditText.class), hasFocus);
            }
        });
        target.rl_product_no = Utils.findRequiredViewAsType(source, R.id.rl_sale_filter_product_no, "field 'rl_product_no'", RelativeLayout.class);
        target.tv_product_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_no_tag, "field 'tv_product_no_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_product_no, "field 'et_product_no' and method 'focusChange'");
        target.et_product_no = Utils.castView(view, R.id.et_product_no, "field 'et_product_no'", EditText.class);
        viewProductNo = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View focusedView, boolean hasFocus) {
                target.focusChange(Utils.castParam(focusedView, "onFocusChange", 0, "focusChange", 0, EditText.class), hasFocus);
            }
        });
        // The pay-date row is a click target rather than a text input, so it calls payDate through
        // a debounced click instead of joining the focusChange group.
        view = Utils.findRequiredView(source, R.id.rl_sale_pay_date, "field 'rl_pay_date' and method 'payDate'");
        target.rl_pay_date = Utils.castView(view, R.id.rl_sale_pay_date, "field 'rl_pay_date'", RelativeLayout.class);
        viewPayDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.payDate();
            }
        });
        target.tv_pay_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_pay_date_tag, "field 'tv_pay_date_tag'", TextView.class);
        target.tv_pay_date = Utils.findRequiredViewAsType(source, R.id.tv_pay_date, "field 'tv_pay_date'", TextView.class);
        target.rl_client_type = Utils.findRequiredView(source, R.id.rl_sale_filter_client_type, "field 'rl_client_type'");
        view = Utils.findRequiredView(source, R.id.et_client_type, "field 'et_client_type' and method 'focusChange'");
        target.et_client_type = Utils.castView(view, R.id.et_client_type, "field 'et_client_type'", EditText.class);
        viewClientType = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View focusedView, boolean hasFocus) {
                target.focusChange(Utils.castParam(focusedView, "onFocusChange", 0, "focusChange", 0, EditText.class), hasFocus);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_country, "field 'et_country' and method 'focusChange'");
        target.et_country = Utils.castView(view, R.id.et_country, "field 'et_country'", EditText.class);
        viewCountry = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View focusedView, boolean hasFocus) {
                target.focusChange(Utils.castParam(focusedView, "onFocusChange", 0, "focusChange", 0, EditText.class), hasFocus);
            }
        });
        target.tv_sale_filter_client_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_client_type_tag, "field 'tv_sale_filter_client_type_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_employee2, "field 'et_employee' and method 'focusChange'");
        target.et_employee = Utils.castView(view, R.id.et_employee2, "field 'et_employee'", EditText.class);
        viewEmployee = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View focusedView, boolean hasFocus) {
                target.focusChange(Utils.castParam(focusedView, "onFocusChange", 0, "focusChange", 0, EditText.class), hasFocus);
            }
        });
        target.rl_employee = Utils.findRequiredView(source, R.id.rl_sale_filter_employee, "field 'rl_employee'");
        target.rl_order_type = Utils.findRequiredView(source, R.id.rl_sale_filter_order_type, "field 'rl_order_type'");
        view = Utils.findRequiredView(source, R.id.tv_order_type, "field 'tv_order_type' and method 'focusChange'");
        // The field tv_order_type is checked as an EditText, not a TextView, and is wired to
        // focusChange like the other inputs.
        target.tv_order_type = Utils.castView(view, R.id.tv_order_type, "field 'tv_order_type'", EditText.class);
        viewOrderType = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View focusedView, boolean hasFocus) {
                target.focusChange(Utils.castParam(focusedView, "onFocusChange", 0, "focusChange", 0, EditText.class), hasFocus);
            }
        });
        target.tv_order_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_type_tag, "field 'tv_order_type_tag'", TextView.class);
        // Looked up only to attach clearClick; the fragment has no field for this view.
        view = Utils.findRequiredView(source, R.id.rl_sale_filter, "method 'clearClick'");
        viewClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clearClick();
            }
        });
    }

    @Override
    public void unbind() {
        SaleFilterFragment target = this.target;
        // A second unbind throws here, so each constructed binding may be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are cleared, so the binding itself stops referencing the
        // fragment.
        this.target = null;

        // Clears each fragment field the constructor assigned, so the views can be collected while
        // the fragment instance survives.
        target.title_tv = null;
        target.btn_title_left = null;
        target.btn_title_right2 = null;
        target.btn_title_right = null;
        target.tv_sure = null;
        target.tv_reset = null;
        target.view_bar = null;
        target.rl_sale_no = null;
        target.tv_sale_no_tag = null;
        target.et_sale_no = null;
        target.rl_order_source = null;
        target.tv_order_source_tag = null;
        target.et_order_source = null;
        target.rl_related_no = null;
        target.tv_related_no_tag = null;
        target.et_related_no = null;
        target.rl_client_name = null;
        target.tv_client_name_tag = null;
        target.et_client_name = null;
        target.rl_product_no = null;
        target.tv_product_no_tag = null;
        target.et_product_no = null;
        target.rl_pay_date = null;
        target.tv_pay_date_tag = null;
        target.tv_pay_date = null;
        target.rl_client_type = null;
        target.et_client_type = null;
        target.et_country = null;
        target.tv_sale_filter_client_type_tag = null;
        target.et_employee = null;
        target.rl_employee = null;
        target.rl_order_type = null;
        target.tv_order_type = null;
        target.tv_order_type_tag = null;

        // Each listener is an anonymous class holding the constructor's target. Detaching it is
        // what ends the view's reference to the fragment. Click handles are cleared with
        // setOnClickListener and input handles with setOnFocusChangeListener, matching how each
        // was attached.
        viewReset.setOnClickListener(null);
        viewReset = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
        viewSaleNo.setOnFocusChangeListener(null);
        viewSaleNo = null;
        viewOrderSource.setOnFocusChangeListener(null);
        viewOrderSource = null;
        viewRelatedNo.setOnFocusChangeListener(null);
        viewRelatedNo = null;
        viewClientName.setOnFocusChangeListener(null);
        viewClientName = null;
        viewProductNo.setOnFocusChangeListener(null);
        viewProductNo = null;
        viewPayDate.setOnClickListener(null);
        viewPayDate = null;
        viewClientType.setOnFocusChangeListener(null);
        viewClientType = null;
        viewCountry.setOnFocusChangeListener(null);
        viewCountry = null;
        viewEmployee.setOnFocusChangeListener(null);
        viewEmployee = null;
        viewOrderType.setOnFocusChangeListener(null);
        viewOrderType = null;
        // The constructor assigns all thirteen handles before it returns normally, so none is null
        // when unbind reaches them.
        viewClear.setOnClickListener(null);
        viewClear = null;
    }
}
