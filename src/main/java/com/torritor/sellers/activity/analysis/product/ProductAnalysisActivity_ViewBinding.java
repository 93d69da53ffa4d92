/*
 * Binds the activity's views and click handlers. Each required view is found under the source
 * view, cast into the matching activity field where one exists, and given a debounced click
 * listener that calls the activity method of the same purpose. unbind undoes all of this, clearing
 * the activity's fields, removing every listener and dropping the stored views.
 */
package com.torritor.sellers.activity.analysis.product;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

/**
 * A null target marks the binding as already cleared.
 */
public class ProductAnalysisActivity_ViewBinding implements Unbinder {
    private ProductAnalysisActivity target;

    /**
     * Each field keeps one clicked view from the constructor so unbind can remove its listener.
     */
    private View view2131362303;
    private View view2131366861;
    private View view2131365799;
    private View view2131367543;
    private View view2131366862;
    private View view2131362622;
    private View view2131362923;
    private View view2131361956;

    @UiThread
    public ProductAnalysisActivity_ViewBinding(ProductAnalysisActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductAnalysisActivity_ViewBinding(final ProductAnalysisActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description string names the
        // field and method in the message.
        view = Utils.findRequiredView(source, R.id.et_time, "field 'et_time' and method 'selectTime'");
        target.et_time = Utils.castView(view, R.id.et_time, "field 'et_time'", EditText.class);
        view2131362303 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap cannot open two
        // pickers or screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectTime();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_product_analysis, "field 'tv_product_analysis' and method 'selectProductAnalysis'");
        target.tv_product_analysis = Utils.castView(view, R.id.tv_product_analysis, "field 'tv_product_analysis'", TextView.class);
        view2131366861 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectProductAnalysis();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hot_rank, "field 'tv_hot_rank' and method 'selectHotRank'");
        target.tv_hot_rank = Utils.castView(view, R.id.tv_hot_rank, "field 'tv_hot_rank'", TextView.class);
        view2131365799 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectHotRank();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_unsale_rank, "field 'tv_unsale_rank' and method 'selectUnsaleRank'");
        target.tv_unsale_rank = Utils.castView(view, R.id.tv_unsale_rank, "field 'tv_unsale_rank'", TextView.class);
        view2131367543 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectUnsaleRank();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all_tag, "field 'tv_all_tag' and method 'clickAll'");
        target.tv_all_tag = Utils.castView(view, R.id.tv_all_tag, "field 'tv_all_tag'", TextView.class);
        view2131366862 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickAll();
            }
        });
        // The filter, find-product and back views have no activity field; only their listeners are
        // bound.
        view = Utils.findRequiredView(source, R.id.ibtn_filter, "method 'filter'");
        view2131362622 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filter();
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_find_product, "method 'selectProduct'");
        view2131362923 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectProduct();
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        view2131361956 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        ProductAnalysisActivity target = this.target;
        // A second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled before listeners are removed; the stored views stay valid either way.
        target.et_time = null;
        target.tv_product_analysis = null;
        target.tv_hot_rank = null;
        target.tv_unsale_rank = null;
        target.tv_all_tag = null;

        view2131362303.setOnClickListener(null);
        view2131362303 = null;
        view2131366861.setOnClickListener(null);
        view2131366861 = null;
        view2131365799.setOnClickListener(null);
        view2131365799 = null;
        view2131367543.setOnClickListener(null);
        view2131367543 = null;
        view2131366862.setOnClickListener(null);
        view2131366862 = null;
        view2131362622.setOnClickListener(null);
        view2131362622 = null;
        view2131362923.setOnClickListener(null);
        view2131362923 = null;
        view2131361956.setOnClickListener(null);
        view2131361956 = null;
    }
}
