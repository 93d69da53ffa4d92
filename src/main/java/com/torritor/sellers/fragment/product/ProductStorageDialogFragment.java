/*
 * Shows a product's stock details in a dialog with two tabs that swap child fragments inside the
 * frame view. The left tab shows either a per-warehouse fragment or an overall quantity fragment,
 * and the right tab shows a storage log fragment that is reachable only when the storage-log
 * permission list contains "index". Each child is created on first use, given the dialog's
 * arguments, added once and afterwards only hidden or shown, with currentFragment tracking the
 * visible one. initData opens the left tab first so currentFragment is set before the right tab
 * hides it, and onDestroyView removes every child that was created.
 */
package com.torritor.sellers.fragment.product;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.fragment.production.BaseDialogFragment;

import app.config.AppConfigHolder;
import app.config.FeatureFlags;
import app.config.ProductUtils;

import app.lang.DataQueries;

import app.settings.UserPrefs;

import app.util.ViewHelper;

/**
 * 产品库存详情
 */
public class ProductStorageDialogFragment extends BaseDialogFragment {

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
    @BindView(R.id.frame)
    View frame;
    @BindView(R.id.rl_title_card)
    View rl_title_card;
    /**
     * The child fragment now on screen; every show or select path sets it and hides the previous
     * one first.
     */
    private BaseFragment currentFragment;

    private ProductNumFragment numFragment;

    private ProductStorageFragment storageFragment;
    private ProductNumWarehouseFragment warehouseFragment;

    /**
     * Labels are looked up by key from the language lookup at runtime; the confirm button is
     * relabelled as a reset action for the storage log tab.
     */
    private void setTitleTexts() {
        tv_title_select_left.setText(DataQueries.getLangText("Inventory"));
        tv_title_select_right.setText(DataQueries.getLangText("accessDetails"));
        tv_cancle.setText(DataQueries.getLangText("Cancel"));
        tv_sure.setText(DataQueries.getLangText("reset"));
    }


    @OnClick(R.id.tv_cancle)
    void back() {
        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_product_storage;
    }

    @Override
    protected void initData() {
        // The left tab runs first in every case, so currentFragment is non-null before
        // selectStorageFragment calls hide on it. When stock uses the simple format and neither
        // colour nor size is enabled, the dialog switches to the storage log tab and hides the
        // left tab; without the index permission that switch changes nothing.
        seletLeftFragment();
        if (ProductUtils.isStorageFormatSimple() && !ProductUtils.isColorEnabled() && !ProductUtils.isSizeEnabled()) {
            selectStorageFragment();
            ViewHelper.setVisibleOrGone(tv_title_select_left, false);
            tv_title_select_right.setBackground(null);
            tv_title_select_right.setTextColor(activity.getResources().getColor(R.color.settingtext_));
        }
    }

    @Override
    protected void initViews(final View view, Bundle savedInstanceState) {
        setBackGround(true);
        setTitleTexts();

        rl_title_select.setVisibility(View.VISIBLE);
        tv_title_select_show.setVisibility(View.GONE);
        tv_sure.setVisibility(View.GONE);
        // The tab bar row is shown only with the storage-log index permission, which is the same
        // check selectStorageFragment makes.
        ViewHelper.setVisibleOrGone(rl_title_card, AppConfigHolder.getPurview().getProductStorageLog().contains("index"));
    }

    @Override
    public void onDestroyView() {
        // commitAllowingStateLoss lets the removal go through even if the host's state was already
        // saved.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (warehouseFragment != null) {
            transaction.remove(warehouseFragment);
        }
        if (storageFragment != null) {
            transaction.remove(storageFragment);
        }
        if (numFragment != null) {
            transaction.remove(numFragment);
        }
        transaction.commitAllowingStateLoss();
        super.onDestroyView();
    }

    /**
     * 显示库存数量Fragment
     */
    void showNumFragment() {
        // Remembers "num" as the last opened tab, while the warehouse path stores "warehouse".
        UserPrefs.setProductInfoTab("num");
        ViewHelper.setBackgroundDrawable(tv_title_select_left, R.drawable.dialog_tab_left_selected);
        ViewHelper.setBackgroundDrawable(tv_title_select_right, R.drawable.dialog_tab_right_normal);
        tv_title_select_left.setTextColor(activity.getResources().getColor(R.color.app_main_color));
        tv_title_select_right.setTextColor(activity.getResources().getColor(R.color.settingtext_));
        tv_sure.setVisibility(View.GONE);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The first visit adds the fragment into frame after hiding any current child; later
        // visits only hide and show it, so the child keeps its own state. If it is already
        // current, hiding and then showing it leaves it visible.
        if (numFragment == null) {
            numFragment = new ProductNumFragment();
            numFragment.setArguments(getArguments());
            if (currentFragment != null) transaction.hide(currentFragment);
            transaction.add(frame.getId(), numFragment).commit();
            currentFragment = numFragment;
        } else {
            transaction.hide(currentFragment).show(numFragment).commit();
            currentFragment = numFragment;

        }
    }

    /**
     * 显示仓库详情Fragment
     */
    public void showWarehouseFragment() {
        // Unlike showNumFragment, this does not restyle the tabs or hide the reset button;
        // seletLeftFragment does that before calling it.
        UserPrefs.setProductInfoTab("warehouse");
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (warehouseFragment == null) {
            warehouseFragment = new ProductNumWarehouseFragment();
            warehouseFragment.setArguments(getArguments());
            if (currentFragment != null) transaction.hide(currentFragment);
            transaction.add(frame.getId(), warehouseFragment).commit();
            currentFragment = warehouseFragment;
        } else {
            transaction.hide(currentFragment).show(warehouseFragment).commit();
            currentFragment = warehouseFragment;
        }
    }

    @OnClick(R.id.tv_sure)
    void reset() {
        // The reset reaches the storage log only once that fragment exists, and the button is
        // visible only while its tab is selected.
        if (storageFragment != null)
            storageFragment.reset();
    }


    @OnClick({R.id.tv_title_select_right})
    void selectStorageFragment() {
        // Without the index permission the click does nothing: tab styles, reset button and
        // visible child all stay as they were.
        if (AppConfigHolder.getPurview().getProductStorageLog().contains("index")) {
            ViewHelper.setBackgroundDrawable(tv_title_select_left, R.drawable.dialog_tab_left_normal);
            ViewHelper.setBackgroundDrawable(tv_title_select_right, R.drawable.dialog_tab_right_selected);
            tv_title_select_left.setTextColor(activity.getResources().getColor(R.color.settingtext_));
            tv_title_select_right.setTextColor(activity.getResources().getColor(R.color.app_main_color));
            tv_sure.setVisibility(View.VISIBLE);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (storageFragment == null) {
                storageFragment = new ProductStorageFragment();
                storageFragment.setArguments(getArguments());
                // hide(currentFragment) needs a current child, which initData guarantees by
                // opening the left tab first.
                transaction.hide(currentFragment).add(frame.getId(), storageFragment).commit();
                currentFragment = storageFragment;
            } else {
                transaction.hide(currentFragment).show(storageFragment).commit();
                currentFragment = storageFragment;
            }
        }
    }

    @OnClick(R.id.tv_title_select_left)
    void seletLeftFragment() {
        ViewHelper.setBackgroundDrawable(tv_title_select_left, R.drawable.dialog_tab_left_selected);
        ViewHelper.setBackgroundDrawable(tv_title_select_right, R.drawable.dialog_tab_right_normal);
        tv_title_select_left.setTextColor(activity.getResources().getColor(R.color.app_main_color));
        tv_title_select_right.setTextColor(activity.getResources().getColor(R.color.settingtext_));
        tv_sure.setVisibility(View.GONE);
        // A non-empty warehouse_id argument forces the warehouse view; otherwise that view is
        // shown only when the saved warehouse preference equals "warehouse" and the multi-storage
        // feature is on, and the overall quantity view is shown in every other case.
        // getArguments() must be non-null here or this throws.
        if (!TextUtils.isEmpty(getArguments().getString("warehouse_id"))) {
            showWarehouseFragment();
        } else {
            if ("warehouse".equals(UserPrefs.getWarehouse()) && FeatureFlags.multiStorageEnabled()) {
                showWarehouseFragment();
            } else {
                showNumFragment();
            }
        }
    }

}
