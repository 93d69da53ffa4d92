/*
 * Binds SalePayAndTaxDialogFragment's view fields and its four tap handlers from a root view using
 * Butterknife helpers, and removes them again in unbind(). The constructor looks up each required
 * id and stores it on the target. For the left tab, the right tab, the confirm view and the cancel
 * view it attaches a debounced listener that calls seletLeftFragment(), selectTaxFragment(),
 * sure() or cancel(). Those four views are also held in the binding, so unbind() can detach their
 * listeners after clearing the target's fields. A second unbind() throws.
 */
package com.torritor.sellers.fragment.sale;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class SalePayAndTaxDialogFragment_ViewBinding implements Unbinder {
    private SalePayAndTaxDialogFragment target;

    /**
     * Kept apart from the target's fields, which unbind() nulls first, so the listeners can still
     * be removed afterwards.
     */
    private View viewTitleSelectLeft;
    private View viewTitleSelectRight;
    private View viewSure;
    private View viewCancel;

    /**
     * Must run on the main thread. A missing id throws IllegalStateException naming the field, and
     * the method where there is one, from the quoted description. frame, rl_title_select,
     * tv_title_select_show and rl_title_card are bound as plain View with no type check.
     */
    @UiThread
    public SalePayAndTaxDialogFragment_ViewBinding(final SalePayAndTaxDialogFragment target, View source) {
        this.target = target;

        target.frame = Utils.findRequiredView(source
                , R.id.frame
                , "field 'frame'");
        target.rl_title_select = Utils.findRequiredView(source
                , R.id.rl_title_select
                , "field 'rl_title_select'");
        View tv_title_select_left = Utils.findRequiredView(source
                , R.id.tv_title_select_left
                , "field 'tv_title_select_left' and method 'seletLeftFragment'");
        target.tv_title_select_left = Utils.castView(tv_title_select_left
                , R.id.tv_title_select_left
                , "field 'tv_title_select_left'"
                , TextView.class);
        this.viewTitleSelectLeft = tv_title_select_left;
        // The left tab calls seletLeftFragment() rather than showPaidFragment() directly.
        tv_title_select_left.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.seletLeftFragment();

            }
        });
        View tv_title_select_right = Utils.findRequiredView(source
                , R.id.tv_title_select_right
                , "field 'tv_title_select_right' and method 'selectTaxFragment'");
        target.tv_title_select_right = Utils.castView(tv_title_select_right
                , R.id.tv_title_select_right
                , "field 'tv_title_select_right'"
                , TextView.class);
        this.viewTitleSelectRight = tv_title_select_right;
        // Selecting the tax tab builds the tax child the first time and only shows it on later
        // taps.
        tv_title_select_right.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectTaxFragment();

            }
        });
        target.tv_title_select_show = Utils.findRequiredView(source
                , R.id.tv_title_select_show
                , "field 'tv_title_select_show'");
        View tv_sure = Utils.findRequiredView(source
                , R.id.tv_sure
                , "field 'tv_sure' and method 'sure'");
        target.tv_sure = Utils.castView(tv_sure
                , R.id.tv_sure
                , "field 'tv_sure'"
                , TextView.class);
        this.viewSure = tv_sure;
        // Debounced, so a rapid double tap calls sure() once. Whether the dialog then closes
        // depends on the current child's result.
        tv_sure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.sure();

            }
        });
        View tv_cancle = Utils.findRequiredView(source
                , R.id.tv_cancle
                , "field 'tv_cancle' and method 'cancel'");
        target.tv_cancle = Utils.castView(tv_cancle
                , R.id.tv_cancle
                , "field 'tv_cancle'"
                , TextView.class);
        this.viewCancel = tv_cancle;
        // Calls cancel(), which dismisses the dialog without asking either child to save.
        tv_cancle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.cancel();

            }
        });
        target.rl_title_card = Utils.findRequiredView(source
                , R.id.rl_title_card
                , "field 'rl_title_card'");
    }

    /**
     * Throws IllegalStateException if already unbound. Otherwise it nulls target, then the eight
     * fields, then removes the four click listeners using the saved views.
     */
    @Override
    public void unbind() {
        SalePayAndTaxDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frame = null;
        target.rl_title_select = null;
        target.tv_title_select_left = null;
        target.tv_title_select_right = null;
        target.tv_title_select_show = null;
        target.tv_sure = null;
        target.tv_cancle = null;
        target.rl_title_card = null;

        viewTitleSelectLeft.setOnClickListener(null);
        viewTitleSelectLeft = null;
        viewTitleSelectRight.setOnClickListener(null);
        viewTitleSelectRight = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;

    }
}
