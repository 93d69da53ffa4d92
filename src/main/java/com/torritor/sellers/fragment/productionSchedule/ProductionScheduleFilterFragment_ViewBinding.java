/*
 * Connects the filter fragment's layout to its fields and methods. The constructor looks up each
 * required view in source, casts it and stores it on target. It then attaches click or focus
 * listeners that call back into target, and keeps its own reference to each listened view. unbind
 * undoes all of this and may run only once per binding.
 */
package com.torritor.sellers.fragment.productionSchedule;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProductionScheduleFilterFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected and rejected.
     */
    private ProductionScheduleFilterFragment target;

    /**
     * These references exist only so unbind can detach the listeners it set. viewClear is the sole
     * reference to the clear view, because clear has no field on target.
     */
    private View viewBtnTitleLeft;
    private View viewBtnTitleRight2;
    private View viewBtnTitleRight;
    private View viewClientEt;
    private View viewProductEt;
    private View viewFromDateTv;
    private View viewStatusTv;
    private View viewClear;

    @UiThread
    public ProductionScheduleFilterFragment_ViewBinding(final ProductionScheduleFilterFragment target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredView throws if the id is not in source, and the quoted description
        // names the missing field or method in that error. A layout without any of these ids
        // therefore fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
        target.view_bar = view;
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        view =
                Utils.findRequiredView(source, R.id.btn_title_left, "field 'btn_title_left' and method 'back'");
        target.btn_title_left = Utils.castView(view, R.id.btn_title_left, "field " +
                "'btn_title_left'", ImageButton.class);
        viewBtnTitleLeft = view;
        // DebouncingOnClickListener drops clicks that arrive while a previous click is still being
        // handled, so a quick double tap on the back button calls back only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view =
                Utils.findRequiredView(source, R.id.btn_title_right2, "field 'btn_title_right2' and method " +
                        "'reset'");
        target.btn_title_right2 = Utils.castView(view, R.id.btn_title_right2, "field 'btn_title_right2'", ImageButton.class);
        viewBtnTitleRight2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reset();
            }
        });
        view =
                Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right' and method 'sure'");
        target.btn_title_right = Utils.castView(view, R.id.btn_title_right, "field " +
                "'btn_title_right'", ImageButton.class);
        viewBtnTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sure();
            }
        });
        view =
                Utils.findRequiredView(source, R.id.client_et, "field 'client_et' and method 'filterFocusChange'");
        // client_et and product_et both report to the same filterFocusChange method. castParam
        // hands over the view that changed focus as an EditText, so the fragment can tell which of
        // the two fields gained or lost focus.
        target.client_et = Utils.castView(view, R.id.client_et, "field 'client_et'", EditText.class)
        ;
        viewClientEt = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                target.filterFocusChange(Utils.castParam(view, "onFocusChange",
                        0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        view =
                Utils.findRequiredView(source, R.id.product_et, "field 'product_et' and method " +
                        "'filterFocusChange'");
        target.product_et = Utils.castView(view, R.id.product_et, "field 'product_et'", EditText.class);
        viewProductEt = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                target.filterFocusChange(Utils.castParam(view, "onFocusChange",
                        0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        view =
                Utils.findRequiredView(source, R.id.from_date_tv, "field 'from_date_tv' and method " +
                        "'selectFromDate'");
        target.from_date_tv = Utils.castView(view, R.id.from_date_tv, "field 'from_date_tv'",
                TextView.class);
        viewFromDateTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectFromDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.status_tv, "field 'status_tv' and method 'statusClick'");
        target.status_tv = Utils.castView(view, R.id.status_tv, "field 'status_tv'",
                TextView.class);
        viewStatusTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.statusClick();
            }
        });
        // clear binds only a click method and sets no field on target. Its view is kept solely in
        // viewClear so that unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.clear, "method 'clearClick'");
        viewClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearClick();
            }
        });
    }

    @Override
    public void unbind() {
        ProductionScheduleFilterFragment target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields leaves the fragment holding no references to the destroyed view
        // hierarchy.
        target.view_bar = null;
        target.title_tv = null;
        target.btn_title_left = null;
        target.btn_title_right2 = null;
        target.btn_title_right = null;
        target.client_et = null;
        target.product_et = null;
        target.from_date_tv = null;
        target.status_tv = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // into the fragment. If the reference were nulled first, the listener could no longer be
        // reached.
        viewBtnTitleLeft.setOnClickListener(null);
        viewBtnTitleLeft = null;
        viewBtnTitleRight2.setOnClickListener(null);
        viewBtnTitleRight2 = null;
        viewBtnTitleRight.setOnClickListener(null);
        viewBtnTitleRight = null;
        // The two edit texts were given focus listeners rather than click listeners, so they are
        // detached with setOnFocusChangeListener(null).
        viewClientEt.setOnFocusChangeListener(null);
        viewClientEt = null;
        viewProductEt.setOnFocusChangeListener(null);
        viewProductEt = null;
        viewFromDateTv.setOnClickListener(null);
        viewFromDateTv = null;
        viewStatusTv.setOnClickListener(null);
        viewStatusTv = null;
        viewClear.setOnClickListener(null);
        viewClear = null;
    }
}
