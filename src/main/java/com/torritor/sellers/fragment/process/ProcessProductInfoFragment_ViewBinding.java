/*
 * Binds a ProcessProductInfoFragment to its layout. The constructor fills six view fields and
 * sends taps on tv_production_order, tv_material and tv_sure to the fragment's single onClick
 * method, which tells them apart by view id. unbind, allowed once, nulls the fields and removes
 * the three listeners.
 */
package com.torritor.sellers.fragment.process;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProcessProductInfoFragment_ViewBinding implements Unbinder {
    private ProcessProductInfoFragment target;

    /**
     * These three fields keep the clickable views so their listeners can be removed after the
     * fragment's fields are nulled.
     */
    private View tvProductionOrderView;

    private View tvMaterialView;

    private View tvSureView;

    @UiThread
    public ProcessProductInfoFragment_ViewBinding(final ProcessProductInfoFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_production_order, "field 'tv_production_order' and method 'onClick'");
        target.tv_production_order = Utils.castView(view, R.id.tv_production_order, "field 'tv_production_order'", TextView.class);
        tvProductionOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tapped view itself is passed on because onClick switches on its id to decide
                // between changing tab and closing.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_material, "field 'tv_material' and method 'onClick'");
        target.tv_material = Utils.castView(view, R.id.tv_material, "field 'tv_material'", TextView.class);
        tvMaterialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
        target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_cancle and ll_top only need fields; the fragment hides tv_cancle and may hide ll_top
        // in initViews.
        target.tv_cancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
        target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    }

    /**
     * Nulls all six fields and detaches the three listeners; a second call throws.
     */
    @Override
    public void unbind() {
        ProcessProductInfoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Marks the binding as cleared first, so the check above rejects any later call.
        this.target = null;

        target.tv_production_order = null;
        target.tv_material = null;
        target.tv_title_tag = null;
        target.tv_sure = null;
        target.tv_cancle = null;
        target.ll_top = null;

        // Removing the listeners drops each anonymous listener's captured reference to the
        // fragment.
        tvProductionOrderView.setOnClickListener(null);
        tvProductionOrderView = null;
        tvMaterialView.setOnClickListener(null);
        tvMaterialView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
