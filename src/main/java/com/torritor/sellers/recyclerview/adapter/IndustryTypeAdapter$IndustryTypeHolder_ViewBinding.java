/*
 * Fills IndustryTypeAdapter.IndustryTypeHolder's four view fields from a row view by id and nulls
 * them on unbind, following ButterKnife's Unbinder contract.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class IndustryTypeAdapter$IndustryTypeHolder_ViewBinding implements Unbinder {
    private IndustryTypeAdapter.IndustryTypeHolder target;

    @UiThread
    public IndustryTypeAdapter$IndustryTypeHolder_ViewBinding(IndustryTypeAdapter.IndustryTypeHolder target,
                                                              View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws if its id is absent from source or the view is
        // not of the given class. The four lookups run in field order, so the first mismatch stops
        // the binding.
        target.rl_industry_type = Utils.findRequiredViewAsType(source, R.id.rl_industry_type, "field 'rl_industry_type'", RelativeLayout.class);
        target.iv_industry_pic = Utils.findRequiredViewAsType(source, R.id.iv_industry_pic, "field 'iv_industry_pic'", ImageView.class);
        target.tv_industry_name = Utils.findRequiredViewAsType(source, R.id.tv_industry_name, "field 'tv_industry_name'", TextView.class);
        target.iv_right_line = Utils.findRequiredViewAsType(source, R.id.iv_right_line, "field 'iv_right_line'", ImageView.class);
    }

    @Override
    public void unbind() {
        IndustryTypeAdapter.IndustryTypeHolder target = this.target;
        // Clearing target first makes a second unbind throw IllegalStateException instead of
        // nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_industry_type = null;
        target.iv_industry_pic = null;
        target.tv_industry_name = null;
        target.iv_right_line = null;
    }
}
