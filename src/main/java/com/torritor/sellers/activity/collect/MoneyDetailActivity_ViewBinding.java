/*
 * Connects MoneyDetailActivity to its layout through ButterKnife. The constructor finds each view
 * by id under a root view, stores it in the activity's fields and attaches debounced click
 * listeners that forward to changeTab or back; unbind undoes both. All lookups happen once, at
 * construction, so a missing id or a wrong view class fails there. The three clicked views are
 * also kept in this binding's own fields so unbind can still reach them to detach their listeners.
 * unbind may run only once per binding.
 */
package com.torritor.sellers.activity.collect;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.torritor.sellers.R;

public class MoneyDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private MoneyDetailActivity target;
    /**
     * These three hold the views that received click listeners and are kept only for unbind. The
     * back button has no matching field on the activity, so backView is the only handle unbind has
     * to it.
     */
    private View titleName1View;
    private View titleName2View;
    private View backView;

    /**
     * Searches the window's decor view, so the activity's content view must already be set when
     * this runs; otherwise the first required lookup throws IllegalStateException.
     */
    @UiThread
    public MoneyDetailActivity_ViewBinding(MoneyDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoneyDetailActivity_ViewBinding(final MoneyDetailActivity target, View source) {
        this.target = target;

        target.rl_title_name = Utils.findRequiredViewAsType(source, R.id.rl_title_name, "field 'rl_title_name'", RelativeLayout.class);
        View view;
        // One lookup serves both the field and the click handler, which is why the description
        // names both. The same View object is cast for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.tv_title_name_1, "field 'tv_title_name_1' and method 'changeTab'");
        target.tv_title_name_1 = Utils.castView(view, R.id.tv_title_name_1, "field 'tv_title_name_1'", TextView.class);
        titleName1View = view;
        // The handlers override doClick, not onClick. DebouncingOnClickListener sits between the
        // platform callback and the target method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // changeTab receives the tapped view, so both title tabs share this one handler
                // and it has to tell them apart by v, for example by its id.
                target.changeTab(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_name_2, "field 'tv_title_name_2' and method 'changeTab'");
        target.tv_title_name_2 = Utils.castView(view, R.id.tv_title_name_2, "field 'tv_title_name_2'", TextView.class);
        titleName2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeTab(v);
            }
        });
        target.tv_paid = Utils.findRequiredViewAsType(source, R.id.tv_paid, "field 'tv_paid'", TextView.class);
        target.tv_debt = Utils.findRequiredViewAsType(source, R.id.tv_debt, "field 'tv_debt'", TextView.class);
        target.tv_other = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tv_other'", TextView.class);
        target.tv_funds = Utils.findRequiredViewAsType(source, R.id.tv_funds, "field 'tv_funds'", TextView.class);
        target.ll_ini = Utils.findRequiredViewAsType(source, R.id.ll_ini, "field 'll_ini'", LinearLayout.class);
        target.ll_sale = Utils.findRequiredViewAsType(source, R.id.ll_sale, "field 'll_sale'", LinearLayout.class);
        target.ll_other = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'll_other'", LinearLayout.class);
        target.ll_funds = Utils.findRequiredViewAsType(source, R.id.ll_funds, "field 'll_funds'", LinearLayout.class);
        // These four are found without a type, so the fields get a plain View and no class check
        // is made; any widget under these ids is accepted.
        target.iv_paid = Utils.findRequiredView(source, R.id.iv_paid, "field 'iv_paid'");
        target.iv_debt = Utils.findRequiredView(source, R.id.iv_debt, "field 'iv_debt'");
        target.iv_other = Utils.findRequiredView(source, R.id.iv_other, "field 'iv_other'");
        target.iv_funds = Utils.findRequiredView(source, R.id.iv_funds, "field 'iv_funds'");
        // The field and id names differ: the pager is found under vp_price_pager, and that is the
        // id the layout must keep.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_price_pager, "field 'mViewPager'", ViewPager.class);
        target.ll_btm = Utils.findRequiredViewAsType(source, R.id.ll_btm, "field 'll_btm'", LinearLayout.class);
        target.ll_btm_money = Utils.findRequiredViewAsType(source, R.id.ll_btm_money, "field 'll_btm_money'", LinearLayout.class);
        target.tv_btm_money_1 = Utils.findRequiredViewAsType(source, R.id.tv_btm_money_1, "field 'tv_btm_money_1'", TextView.class);
        target.tv_btm_money_2 = Utils.findRequiredViewAsType(source, R.id.tv_btm_money_2, "field 'tv_btm_money_2'", TextView.class);
        target.tv_btm_money_3 = Utils.findRequiredViewAsType(source, R.id.tv_btm_money_3, "field 'tv_btm_money_3'", TextView.class);
        target.ll_btm_info = Utils.findRequiredViewAsType(source, R.id.ll_btm_info, "field 'll_btm_info'", LinearLayout.class);
        target.ll_btm_info_1 = Utils.findRequiredViewAsType(source, R.id.ll_btm_info_1, "field 'll_btm_info_1'", LinearLayout.class);
        target.tv_btm_info_name_1 = Utils.findRequiredViewAsType(source, R.id.tv_btm_info_name_1, "field 'tv_btm_info_name_1'", TextView.class);
        target.tv_btm_info_money_1 = Utils.findRequiredViewAsType(source, R.id.tv_btm_info_money_1, "field 'tv_btm_info_money_1'", TextView.class);
        target.ll_btm_info_2 = Utils.findRequiredViewAsType(source, R.id.ll_btm_info_2, "field 'll_btm_info_2'", LinearLayout.class);
        target.tv_btm_info_name_2 = Utils.findRequiredViewAsType(source, R.id.tv_btm_info_name_2, "field 'tv_btm_info_name_2'", TextView.class);
        target.tv_btm_info_money_2 = Utils.findRequiredViewAsType(source, R.id.tv_btm_info_money_2, "field 'tv_btm_info_money_2'", TextView.class);
        target.ll_btm_info_3 = Utils.findRequiredViewAsType(source, R.id.ll_btm_info_3, "field 'll_btm_info_3'", LinearLayout.class);
        target.tv_btm_info_name_3 = Utils.findRequiredViewAsType(source, R.id.tv_btm_info_name_3, "field 'tv_btm_info_name_3'", TextView.class);
        target.tv_btm_info_money_3 = Utils.findRequiredViewAsType(source, R.id.tv_btm_info_money_3, "field 'tv_btm_info_money_3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_title_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listeners capture the constructor's final target parameter, not
                // this.target, so they would keep calling the activity after unbind clears
                // this.target. That is why unbind removes them.
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target into a local first lets the method clear this.target at once and still
        // reach the activity's fields below.
        MoneyDetailActivity target = this.target;
        // The first unbind leaves this.target null, so any second call fails here instead of
        // touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every view field on the activity is null, so activity code that runs after
        // unbind must not use them.
        target.rl_title_name = null;
        target.tv_title_name_1 = null;
        target.tv_title_name_2 = null;
        target.tv_paid = null;
        target.tv_debt = null;
        target.tv_other = null;
        target.tv_funds = null;
        target.ll_ini = null;
        target.ll_sale = null;
        target.ll_other = null;
        target.ll_funds = null;
        target.iv_paid = null;
        target.iv_debt = null;
        target.iv_other = null;
        target.iv_funds = null;
        target.mViewPager = null;
        target.ll_btm = null;
        target.ll_btm_money = null;
        target.tv_btm_money_1 = null;
        target.tv_btm_money_2 = null;
        target.tv_btm_money_3 = null;
        target.ll_btm_info = null;
        target.ll_btm_info_1 = null;
        target.tv_btm_info_name_1 = null;
        target.tv_btm_info_money_1 = null;
        target.ll_btm_info_2 = null;
        target.tv_btm_info_name_2 = null;
        target.tv_btm_info_money_2 = null;
        target.ll_btm_info_3 = null;
        target.tv_btm_info_name_3 = null;
        target.tv_btm_info_money_3 = null;

        // Removing each listener stops taps on these views from reaching changeTab or back on an
        // activity that is no longer bound.
        titleName1View.setOnClickListener(null);
        titleName1View = null;
        titleName2View.setOnClickListener(null);
        titleName2View = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
