/*
 * Connects ManageAnalysisActivity's fields and click handlers to views in a layout and later
 * detaches them. The constructor looks up each required view under a root, casts it into the
 * matching activity field and, for clickable ones, keeps the view and sets a
 * DebouncingOnClickListener that calls the activity method. unbind nulls those fields, removes the
 * listeners it set and drops the kept views; a second call throws.
 */
package com.torritor.sellers.activity.analysis.manage;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ManageAnalysisActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null marks the bindings as already cleared.
     */
    private ManageAnalysisActivity target;

    /**
     * Views that received a listener, kept so unbind can remove it; views bound only as fields are
     * not stored here.
     */
    private View storageView;
    private View collectView;
    private View titleRightView;
    private View timeView;
    private View saleView;
    private View productView;
    private View clientView;
    private View allTagView;
    private View backView;
    private View filterView;

    @UiThread
    public ManageAnalysisActivity_ViewBinding(ManageAnalysisActivity target) {
        // Uses the window's decor view as the root, so each id is searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManageAnalysisActivity_ViewBinding(final ManageAnalysisActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with this description when the id is absent, naming the field
        // and method involved.
        view = Utils.findRequiredView(source, R.id.tv_lab_storage, "field 'tv_lab_storage' and method 'selectStorage'");
        target.tv_lab_storage = Utils.castView(view, R.id.tv_lab_storage, "field 'tv_lab_storage'", TextView.class);
        storageView = view;
        // DebouncingOnClickListener drops a click that comes too soon after another, so a burst of
        // taps reaches the activity method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectStorage();
            }
        });
        // tv_lab_money is bound as a field only, with no click handler.
        target.tv_lab_money = Utils.findRequiredViewAsType(source, R.id.tv_lab_money, "field 'tv_lab_money'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_lab_collect, "field 'tv_lab_collect' and method 'selectCollect'");
        target.tv_lab_collect = Utils.castView(view, R.id.tv_lab_collect, "field 'tv_lab_collect'", TextView.class);
        collectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectCollect();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right' and method 'showDescribeImg'");
        target.btn_title_right = Utils.castView(view, R.id.btn_title_right, "field 'btn_title_right'", ImageButton.class);
        titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showDescribeImg();
            }
        });
        view = Utils.findRequiredView(source, R.id.et_time, "field 'et_time' and method 'selectTime'");
        target.et_time = Utils.castView(view, R.id.et_time, "field 'et_time'", EditText.class);
        timeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectTime();
            }
        });
        // rl_lab is bound as a plain View field, with no click handler.
        target.rl_lab = Utils.findRequiredView(source, R.id.rl_lab, "field 'rl_lab'");
        // tv_title is looked up under the title_tv id.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_lab_sale, "field 'tv_lab_sale' and method 'selectSale'");
        target.tv_lab_sale = Utils.castView(view, R.id.tv_lab_sale, "field 'tv_lab_sale'", TextView.class);
        saleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectSale();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_lab_product, "field 'tv_lab_product' and method 'selectProduct'");
        target.tv_lab_product = Utils.castView(view, R.id.tv_lab_product, "field 'tv_lab_product'", TextView.class);
        productView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectProduct();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_lab_client, "field 'tv_lab_client' and method 'selectClient'");
        target.tv_lab_client = Utils.castView(view, R.id.tv_lab_client, "field 'tv_lab_client'", TextView.class);
        clientView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectClient();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all_tag, "field 'tv_all_tag' and method 'showAll'");
        target.tv_all_tag = Utils.castView(view, R.id.tv_all_tag, "field 'tv_all_tag'", TextView.class);
        allTagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showAll();
            }
        });
        // The back and filter views fill no activity field; only the view is kept so its listener
        // can be removed.
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_filter, "method 'filter'");
        filterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filter();
            }
        });
    }

    @Override
    public void unbind() {
        ManageAnalysisActivity target = this.target;
        // A second unbind throws instead of repeating the cleanup.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Field views are nulled first, so the activity holds no views once unbind returns.
        target.tv_lab_storage = null;
        target.tv_lab_money = null;
        target.tv_lab_collect = null;
        target.btn_title_right = null;
        target.et_time = null;
        target.rl_lab = null;
        target.tv_title = null;
        target.tv_lab_sale = null;
        target.tv_lab_product = null;
        target.tv_lab_client = null;
        target.tv_all_tag = null;

        // Each listener is removed before its view reference is dropped, so these views no longer
        // call into the activity.
        storageView.setOnClickListener(null);
        storageView = null;
        collectView.setOnClickListener(null);
        collectView = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        timeView.setOnClickListener(null);
        timeView = null;
        saleView.setOnClickListener(null);
        saleView = null;
        productView.setOnClickListener(null);
        productView = null;
        clientView.setOnClickListener(null);
        clientView = null;
        allTagView.setOnClickListener(null);
        allTagView = null;
        backView.setOnClickListener(null);
        backView = null;
        filterView.setOnClickListener(null);
        filterView = null;
    }
}
