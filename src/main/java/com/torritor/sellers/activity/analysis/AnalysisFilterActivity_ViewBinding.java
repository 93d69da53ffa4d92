/*
 * Connects the views of AnalysisFilterActivity's layout to its fields and sends their click and
 * focus events to its methods; unbind undoes all of it. The constructor looks up each view by id
 * inside a source view and writes it into the activity field. For views that also trigger a
 * method, it keeps a private reference so unbind can detach the listener later. Construction needs
 * the activity's layout to be in place already, because every lookup is required. unbind may run
 * only once, and afterwards the target's bound fields are null.
 */
package com.torritor.sellers.activity.analysis;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class AnalysisFilterActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; a null value marks the bindings as cleared.
     */
    private AnalysisFilterActivity target;

    /**
     * References to the views that carry listeners, kept only so unbind can remove those
     * listeners; each is set once in the constructor.
     */
    private View filterTimeView;
    private View filterWayView;
    private View etAutoSearchView;
    private View etQuarterNameView;
    private View filterDoneView;
    private View filterResetView;
    private View backView;

    @UiThread
    public AnalysisFilterActivity_ViewBinding(AnalysisFilterActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnalysisFilterActivity_ViewBinding(final AnalysisFilterActivity target, View source) {
        this.target = target;

        // Each findRequiredView call throws IllegalStateException naming the field when the id is
        // absent from source, so a layout missing one of these ids fails at bind time instead of
        // leaving a null field.
        target.view = Utils.findRequiredView(source, R.id.vi_vsc_payment_pop, "field 'view'");
        View view;
        view = Utils.findRequiredView(source, R.id.tv_ai_year, "field 'tv_filter_time' and method 'selectTime'");
        // castView checks that the found view is a TextView before assigning it; the same view
        // object also becomes the click source for selectTime.
        target.tv_filter_time = Utils.castView(view, R.id.tv_ai_year, "field 'tv_filter_time'", TextView.class);
        filterTimeView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables
        // clicking after a previous debounced click, so a quick double tap calls selectTime once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectTime();
            }
        });
        // Plain field bindings with no listener; findRequiredViewAsType does the lookup and the
        // type check in one call.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.rv_ai_recycler, "field 'recycler'", RecyclerView.class);
        target.ll_class = Utils.findRequiredView(source, R.id.ll_dq_class, "field 'll_class'");
        target.rl_unsale = Utils.findRequiredView(source, R.id.rl_dfa_unsaled, "field 'rl_unsale'");
        target.rl_contrast_way = Utils.findRequiredView(source, R.id.rl_df_contrast_way, "field 'rl_contrast_way'");
        target.rl_time = Utils.findRequiredView(source, R.id.rl_date, "field 'rl_time'");
        target.rl_auto_search = Utils.findRequiredView(source, R.id.rl_auto_search, "field 'rl_auto_search'");
        target.rl_quarter_name = Utils.findRequiredView(source, R.id.rl_quarter_name, "field 'rl_quarter_name'");
        target.et_unsale_day = Utils.findRequiredViewAsType(source, R.id.et_unsale_day, "field 'et_unsale_day'", EditText.class);
        target.tv_auto_search = Utils.findRequiredViewAsType(source, R.id.tv_auto_search, "field 'tv_auto_search'", TextView.class);
        target.tv_filter_tag = Utils.findRequiredViewAsType(source, R.id.tv_ai_year_filter_tag, "field 'tv_filter_tag'", TextView.class);
        target.tv_quarter_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_quarter_name_tag, "field 'tv_quarter_name_tag'", TextView.class);
        target.tv_query_cycle_tag = Utils.findRequiredViewAsType(source, R.id.tv_qc_query_cycle_tag, "field 'tv_query_cycle_tag'", TextView.class);
        target.tv_comparison_method_tag = Utils.findRequiredViewAsType(source, R.id.tv_df_comparison_method_tag, "field 'tv_comparison_method_tag'", TextView.class);
        // tv_ai_year_filter becomes tv_filter_way and triggers clickWay, following the same find,
        // cast, store and listen steps as tv_filter_time.
        view = Utils.findRequiredView(source, R.id.tv_ai_year_filter, "field 'tv_filter_way' and method 'clickWay'");
        target.tv_filter_way = Utils.castView(view, R.id.tv_ai_year_filter, "field 'tv_filter_way'", TextView.class);
        filterWayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickWay();
            }
        });
        target.tv_unsold_days_tag = Utils.findRequiredViewAsType(source, R.id.tv_unsold_days_tag, "field 'tv_unsold_days_tag'", TextView.class);
        target.tv_product_category_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_category_tag, "field 'tv_product_category_tag'", TextView.class);
        target.tv_filter_class = Utils.findRequiredViewAsType(source, R.id.tv_ai_filter_class, "field 'tv_filter_class'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_auto_search, "field 'et_auto_search' and method 'filterFocusChange'");
        target.et_auto_search = Utils.castView(view, R.id.et_auto_search, "field 'et_auto_search'", EditText.class);
        etAutoSearchView = view;
        // Focus changes are not debounced, so every gain and every loss of focus is forwarded
        // together with its flag.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // castParam casts the event's view to EditText, so filterFocusChange receives the
                // field whose focus changed and can tell et_auto_search from et_quarter_name.
                target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_quarter_name, "field 'et_quarter_name' and method 'filterFocusChange'");
        target.et_quarter_name = Utils.castView(view, R.id.et_quarter_name, "field 'et_quarter_name'", EditText.class);
        etQuarterNameView = view;
        // Second EditText wired to the same filterFocusChange handler, so both fields share one
        // focus routine.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        // Method-only bindings: the view is not written to any activity field and is kept here
        // only for listener removal.
        view = Utils.findRequiredView(source, R.id.tv_ai_filter_done, "method 'filterDone'");
        filterDoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.filterDone();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ai_filter_reset, "method 'filterReset'");
        filterResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.filterReset();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_ai_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        AnalysisFilterActivity target = this.target;
        // A second unbind call fails here, because the first call has already set this.target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields drops its references to the bound views, so they cannot
        // be used after unbind.
        target.view = null;
        target.tv_filter_time = null;
        target.recycler = null;
        target.ll_class = null;
        target.rl_unsale = null;
        target.rl_contrast_way = null;
        target.rl_time = null;
        target.rl_auto_search = null;
        target.rl_quarter_name = null;
        target.et_unsale_day = null;
        target.tv_auto_search = null;
        target.tv_filter_tag = null;
        target.tv_quarter_name_tag = null;
        target.tv_query_cycle_tag = null;
        target.tv_comparison_method_tag = null;
        target.tv_filter_way = null;
        target.tv_unsold_days_tag = null;
        target.tv_product_category_tag = null;
        target.tv_filter_class = null;
        target.et_auto_search = null;
        target.et_quarter_name = null;

        // Listeners are removed before the references are dropped, because the anonymous listeners
        // hold the activity as target and would otherwise keep it reachable from the views.
        filterTimeView.setOnClickListener(null);
        filterTimeView = null;
        filterWayView.setOnClickListener(null);
        filterWayView = null;
        etAutoSearchView.setOnFocusChangeListener(null);
        etAutoSearchView = null;
        etQuarterNameView.setOnFocusChangeListener(null);
        etQuarterNameView = null;
        filterDoneView.setOnClickListener(null);
        filterDoneView = null;
        filterResetView.setOnClickListener(null);
        filterResetView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
