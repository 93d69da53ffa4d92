/*
 * Wires a ProcessFilterFragment to its layout. The constructor finds the title-bar buttons, four
 * filter EditTexts, three clickable TextViews and several containers, stores them in the
 * fragment's fields, and attaches listeners that forward to fragment methods. Taps on the title
 * buttons, the two date fields, the status field and the clear view go to back, reset, sure,
 * selectFromDate, selectToDate, statusClick and clearClick. Focus changes on all four EditTexts go
 * to the one method filterFocusChange. unbind reverses this once: it nulls the fields and removes
 * each listener through the View references saved in this object.
 */
package com.torritor.sellers.fragment.process;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProcessFilterFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind call sees this and throws.
     */
    private ProcessFilterFragment target;

    /**
     * Each of the eleven View fields here mirrors one view that received a listener. This lets
     * unbind remove the listener even though the fragment's fields are nulled first; clearView has
     * no fragment field at all.
     */
    private View btnTitleLeftView;

    private View btnTitleRight2View;

    private View btnTitleRightView;

    private View orderNoEtView;

    private View clientEtView;

    private View productEtView;

    private View dateTvView;

    private View expectedRetrievalDateView;

    private View statusTvView;

    private View productionNoEtView;

    private View clearView;

    @UiThread
    public ProcessFilterFragment_ViewBinding(final ProcessFilterFragment target, View source) {
        this.target = target;

        View view;
        // title_tv only needs a field, so it is looked up and cast in one call. Views that also
        // get a listener use findRequiredView and then castView, so the same reference can be kept
        // for unbind.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_title_left, "field 'btn_title_left' and method 'back'");
        target.btn_title_left = Utils.castView(view, R.id.btn_title_left, "field 'btn_title_left'", ImageButton.class);
        btnTitleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_title_right2, "field 'btn_title_right2' and method 'reset'");
        target.btn_title_right2 = Utils.castView(view, R.id.btn_title_right2, "field 'btn_title_right2'", ImageButton.class);
        btnTitleRight2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reset();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right' and method 'sure'");
        target.btn_title_right = Utils.castView(view, R.id.btn_title_right, "field 'btn_title_right'", ImageButton.class);
        btnTitleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sure();
            }
        });
        // The four EditTexts share filterFocusChange. The handler receives the EditText whose
        // focus changed and whether it gained or lost focus, so the fragment tells the fields
        // apart by that argument. These are plain focus listeners and are not debounced.
        view = Utils.findRequiredView(source, R.id.order_no_et, "field 'order_no_et' and method 'filterFocusChange'");
        target.order_no_et = Utils.castView(view, R.id.order_no_et, "field 'order_no_et'", EditText.class);
        orderNoEtView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // castParam turns the listener's View argument into an EditText. If the view is
                // not one, it throws IllegalStateException naming the listener and the target
                // method.
                target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        view = Utils.findRequiredView(source, R.id.client_et, "field 'client_et' and method 'filterFocusChange'");
        target.client_et = Utils.castView(view, R.id.client_et, "field 'client_et'", EditText.class);
        clientEtView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        view = Utils.findRequiredView(source, R.id.product_et, "field 'product_et' and method 'filterFocusChange'");
        target.product_et = Utils.castView(view, R.id.product_et, "field 'product_et'", EditText.class);
        productEtView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        // Both date fields are clickable TextViews rather than EditTexts; taps go to
        // selectFromDate here and to selectToDate for expected_retrieval_date below.
        view = Utils.findRequiredView(source, R.id.date_tv, "field 'date_tv' and method 'selectFromDate'");
        target.date_tv = Utils.castView(view, R.id.date_tv, "field 'date_tv'", TextView.class);
        dateTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectFromDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.expected_retrieval_date, "field 'expected_retrieval_date' and method 'selectToDate'");
        target.expected_retrieval_date = Utils.castView(view, R.id.expected_retrieval_date, "field 'expected_retrieval_date'", TextView.class);
        expectedRetrievalDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectToDate();
            }
        });
        // status_tv is also a clickable TextView, and its taps go to statusClick.
        view = Utils.findRequiredView(source, R.id.status_tv, "field 'status_tv' and method 'statusClick'");
        target.status_tv = Utils.castView(view, R.id.status_tv, "field 'status_tv'", TextView.class);
        statusTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.statusClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.production_no_et, "field 'production_no_et' and method 'filterFocusChange'");
        target.production_no_et = Utils.castView(view, R.id.production_no_et, "field 'production_no_et'", EditText.class);
        productionNoEtView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        // The containers and the status label below are bound only to fields, with no listener, so
        // unbind just nulls them.
        target.rl_order_filter_status = Utils.findRequiredViewAsType(source, R.id.rl_order_filter_status, "field 'rl_order_filter_status'", RelativeLayout.class);
        target.layout_order_filter_expected_retrieval_date = Utils.findRequiredViewAsType(source, R.id.layout_order_filter_expected_retrieval_date, "field 'layout_order_filter_expected_retrieval_date'", RelativeLayout.class);
        // view_bar is stored as a plain View; findRequiredView does no cast, so any view type with
        // this id is accepted.
        target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
        target.tv_order_filter_status_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_status_tag, "field 'tv_order_filter_status_tag'", TextView.class);
        // The clear view gets a click listener but no fragment field. That is why its description
        // names only the method and why unbind touches only clearView for it.
        view = Utils.findRequiredView(source, R.id.clear, "method 'clearClick'");
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearClick();
            }
        });
    }

    @Override
    public void unbind() {
        ProcessFilterFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title_tv = null;
        target.btn_title_left = null;
        target.btn_title_right2 = null;
        target.btn_title_right = null;
        target.order_no_et = null;
        target.client_et = null;
        target.product_et = null;
        target.date_tv = null;
        target.expected_retrieval_date = null;
        target.status_tv = null;
        target.production_no_et = null;
        target.rl_order_filter_status = null;
        target.layout_order_filter_expected_retrieval_date = null;
        target.view_bar = null;
        target.tv_order_filter_status_tag = null;

        // Each view loses its listener through the setter matching how it was attached: click for
        // buttons and text fields, focus for the EditTexts.
        btnTitleLeftView.setOnClickListener(null);
        btnTitleLeftView = null;
        btnTitleRight2View.setOnClickListener(null);
        btnTitleRight2View = null;
        btnTitleRightView.setOnClickListener(null);
        btnTitleRightView = null;
        orderNoEtView.setOnFocusChangeListener(null);
        orderNoEtView = null;
        clientEtView.setOnFocusChangeListener(null);
        clientEtView = null;
        productEtView.setOnFocusChangeListener(null);
        productEtView = null;
        dateTvView.setOnClickListener(null);
        dateTvView = null;
        expectedRetrievalDateView.setOnClickListener(null);
        expectedRetrievalDateView = null;
        statusTvView.setOnClickListener(null);
        statusTvView = null;
        productionNoEtView.setOnFocusChangeListener(null);
        productionNoEtView = null;
        // clearView needs only its listener removed, since the fragment never held a field for it.
        clearView.setOnClickListener(null);
        clearView = null;
    }
}
