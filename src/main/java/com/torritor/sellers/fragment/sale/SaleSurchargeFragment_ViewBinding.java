/*
 * Connects SaleSurchargeFragment to its inflated layout through ButterKnife. The constructor looks
 * up every view the fragment marks with @BindView, checks its type and stores it in the fragment's
 * field. It also wires the cancel, confirm and fee-type views to debounced listeners that call
 * cancel, confirm and selectFeeType. Those three views are kept here so unbind can detach their
 * listeners after nulling the fragment's fields. unbind works once per binding, and a second call
 * throws.
 */
package com.torritor.sellers.fragment.sale;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class SaleSurchargeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, so a null value marks this binding as already released.
     */
    private SaleSurchargeFragment target;

    /**
     * Kept, along with the two view fields below, so unbind can remove the click listener without
     * going through the fragment's nulled fields.
     */
    private View titleLeftView;

    private View feeTypeView;

    private View titleRightView;

    @UiThread
    public SaleSurchargeFragment_ViewBinding(final SaleSurchargeFragment target,
                                             View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // class, and the quoted description names the field in that error.
        target.rl_sale_new_surcharge = Utils.findRequiredViewAsType(source, R.id.rl_sale_new_surcharge, "field 'rl_sale_new_surcharge'", RelativeLayout.class);
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
        // Clickable views are looked up once, then cast into the field and given a listener,
        // because each carries both a field binding and a click method.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tv_title_left' and method 'cancel'");
        target.tv_title_left = Utils.castView(view, R.id.tv_title_left, "field 'tv_title_left'", TextView.class);
        titleLeftView = view;
        // Clicks go through DebouncingOnClickListener, which calls onViewClick with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
        target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right' and method 'confirm'");
        target.tv_title_right = Utils.castView(view, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
        titleRightView = view;
        // Confirm taps pass this debounce first and then the fragment's own ClickFilter check
        // before anything is submitted.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirm();
            }
        });
        target.ll_fee_type = Utils.findRequiredViewAsType(source, R.id.ll_fee_type, "field 'll_fee_type'", LinearLayout.class);
        target.tv_fee_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_fee_type_tag, "field 'tv_fee_type_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_fee_type, "field 'rl_fee_type' and method 'selectFeeType'");
        target.rl_fee_type = Utils.castView(view, R.id.rl_fee_type, "field 'rl_fee_type'", RelativeLayout.class);
        feeTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each tap on the fee-type row rebuilds and shows the popup through selectFeeType.
                target.selectFeeType();
            }
        });
        target.tv_fee_type = Utils.findRequiredViewAsType(source, R.id.tv_fee_type, "field 'tv_fee_type'", TextView.class);
        target.ll_money = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'll_money'", LinearLayout.class);
        target.tv_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_money_tag, "field 'tv_money_tag'", TextView.class);
        target.rl_money = Utils.findRequiredViewAsType(source, R.id.rl_money, "field 'rl_money'", RelativeLayout.class);
        target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    }

    @Override
    public void unbind() {
        SaleSurchargeFragment target = this.target;
        // A second unbind fails loudly here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later call sees the binding as released.
        this.target = null;

        // Dropping these references keeps the fragment from holding views of a layout that has
        // been torn down.
        target.rl_sale_new_surcharge = null;
        target.rl_title = null;
        target.tv_title_left = null;
        target.tv_title_tag = null;
        target.tv_title_right = null;
        target.ll_fee_type = null;
        target.tv_fee_type_tag = null;
        target.rl_fee_type = null;
        target.tv_fee_type = null;
        target.ll_money = null;
        target.tv_money_tag = null;
        target.rl_money = null;
        target.et_money = null;

        // Listeners are detached through the views stored in this binding, because the fragment's
        // matching fields were just set to null.
        this.titleLeftView.setOnClickListener(null);
        this.titleLeftView = null;
        this.titleRightView.setOnClickListener(null);
        this.titleRightView = null;
        this.feeTypeView.setOnClickListener(null);
        this.feeTypeView = null;
    }
}
