/*
 * Shows a dialog with two tabs that switches between a payment-entry child fragment and a
 * tax-collection child, both hosted in the frame view through the child fragment manager. The
 * starting tab comes from the "type" argument. Each tab builds its child on first use from a copy
 * of the dialog's arguments; later switches only hide the current child and show the other.
 * currentFragment tracks the visible child, and the confirm button asks that child to validate and
 * save, dismissing the dialog only when it succeeds.
 */
package com.torritor.sellers.fragment.sale;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.fragment.production.BaseDialogFragment;

import app.lang.DataQueries;

import app.util.ViewHelper;

public class SalePayAndTaxDialogFragment extends BaseDialogFragment {


    @BindView(R.id.frame)
    View frame;

    @BindView(R.id.rl_title_select)
    View rl_title_select;

    @BindView(R.id.tv_title_select_left)
    TextView tv_title_select_left;

    @BindView(R.id.tv_title_select_right)
    TextView tv_title_select_right;

    @BindView(R.id.tv_title_select_show)
    View tv_title_select_show;

    @BindView(R.id.tv_sure)
    TextView tv_sure;

    @BindView(R.id.tv_cancle)
    TextView tv_cancle;

    @BindView(R.id.rl_title_card)
    View rl_title_card;


    /**
     * Created on first selection and kept for the dialog's lifetime. currentFragment is non-null
     * whenever either child is, which the hide() calls in the re-show branches rely on.
     */
    private SaleNewPayFragment2 paidFragment;
    private SalePaymentFragment taxFragment;
    private BaseFragment currentFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sale_pay_and_tax;
    }


    /**
     * Makes the two-tab switch row visible and hides tv_title_select_show.
     */
    @Override
    protected void initViews(View parentView, Bundle savedInstanceState) {
        setTitleTexts();

        rl_title_select.setVisibility(View.VISIBLE);
        tv_title_select_show.setVisibility(View.GONE);

    }

    /**
     * Labels are looked up by key through DataQueries.getLangText.
     */
    private void setTitleTexts() {
        tv_title_select_left.setText(DataQueries.getLangText("order_receipt"));
        tv_title_select_right.setText(DataQueries.getLangText("tax_collection"));
        tv_cancle.setText(DataQueries.getLangText("Cancel"));
        tv_sure.setText(DataQueries.getLangText("Confirm"));
    }

    /**
     * Chooses the first tab. "tax_paid" opens the tax child and "paid" opens the payment child.
     * Any other value, or no arguments at all, leaves the frame empty and makes sure() do nothing.
     */
    @Override
    protected void initData() {
        if (getArguments() != null) {
            String type = getArguments().getString("type");
            if ("tax_paid".equals(type)) {
                selectTaxFragment();
            }
            if ("paid".equals(type)) {
                seletLeftFragment();
            }
        }
    }


    @OnClick
    void cancel() {
        dismiss();
    }

    /**
     * On the first call it clones the arguments, a shallow copy so the dialog's own "type" is
     * kept, sets type "paid", adds the child and hides any current child. On later calls it hides
     * the current child, shows the stored one and focuses its money input. The first add skips the
     * focus because commit() only schedules the transaction.
     */
    void showPaidFragment() {
        ViewHelper.setBackgroundDrawable(tv_title_select_left, R.drawable.dialog_tab_left_selected);
        ViewHelper.setBackgroundDrawable(tv_title_select_right, R.drawable.dialog_tab_right_normal);
        tv_title_select_left.setTextColor(activity.getResources().getColor(R.color.app_main_color));
        tv_title_select_right.setTextColor(activity.getResources().getColor(R.color.white_text));

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        if (paidFragment == null) {
            paidFragment = new SaleNewPayFragment2();
            // The dialog's arguments must be set before this point, because they are cloned here.
            Bundle bundle = (Bundle) getArguments().clone();
            bundle.putString("type", "paid");
            paidFragment.setArguments(bundle);
            transaction.add(frame.getId(), paidFragment);
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.commit();
            currentFragment = paidFragment;
        } else {
            transaction.hide(currentFragment).show(paidFragment).commit();
            currentFragment = paidFragment;
            paidFragment.focusMoneyInput();
        }
    }

    @OnClick
    void selectTaxFragment() {
        ViewHelper.setBackgroundDrawable(tv_title_select_left, R.drawable.dialog_tab_left_normal);
        ViewHelper.setBackgroundDrawable(tv_title_select_right, R.drawable.dialog_tab_right_selected);
        tv_title_select_left.setTextColor(activity.getResources().getColor(R.color.white_text));
        tv_title_select_right.setTextColor(activity.getResources().getColor(R.color.app_main_color));

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        if (taxFragment == null) {
            taxFragment = new SalePaymentFragment();
            Bundle bundle = (Bundle) getArguments().clone();
            bundle.putString("type", "tax_paid");
            // Example: arguments {type=paid, tax_arrears=30} give the tax child type=tax_paid,
            // arrears=30 and show_title=false.
            bundle.putString("arrears", bundle.getString("tax_arrears"));
            bundle.putBoolean("show_title", false);
            taxFragment.setArguments(bundle);
            transaction.add(frame.getId(), taxFragment);
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.commit();
            currentFragment = taxFragment;
        } else {
            transaction.hide(currentFragment).show(taxFragment).commit();
            currentFragment = taxFragment;
            taxFragment.focusMoneyInput();
        }
    }

    @OnClick
    void seletLeftFragment() {
        // Applies the selected styling and then calls showPaidFragment(), which applies the same
        // styling again before switching.
        ViewHelper.setBackgroundDrawable(tv_title_select_left, R.drawable.dialog_tab_left_selected);
        ViewHelper.setBackgroundDrawable(tv_title_select_right, R.drawable.dialog_tab_right_normal);
        tv_title_select_left.setTextColor(activity.getResources().getColor(R.color.app_main_color));
        tv_title_select_right.setTextColor(activity.getResources().getColor(R.color.white_text));
        showPaidFragment();
    }


    /**
     * At most one branch can match, because currentFragment equals only one child. A false result
     * from validateAndSubmit() or save() keeps the dialog open.
     */
    @OnClick
    void sure() {
        if (currentFragment != null && currentFragment == paidFragment) {
            if (paidFragment.validateAndSubmit()) {
                dismiss();
            }
        }
        if (currentFragment != null && currentFragment == taxFragment) {
            if (taxFragment.save()) {
                dismiss();
            }
        }
    }


}
