/*
 * Shows money detail as two swipeable pages of MoneyDetailListFragment, tagged "debt" and "paid",
 * switched by a pair of title tabs. A bottom bar shows totals. updateBottomInfo reads the shared
 * PaymentCollectPresenter.fundBean and sums the amounts of every detail line, plus those of
 * selected lines. Page index 0 is debt and 1 is paid, and the tab styling, changeTab and the pager
 * all rely on that order. Leaving the screen in any way goes through back(), which sets RESULT_OK.
 */
package com.torritor.sellers.activity.collect;

import com.torritor.sellers.R;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.collect.MoneyBean;
import com.torritor.sellers.bean.collect.MoneyDetailBean;
import com.torritor.sellers.fragment.collect.MoneyDetailListFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.collect.PaymentCollectPresenter;
import app.util.DecimalMath;
import util.StringUtils;
import app.util.ViewHelper;

public class MoneyDetailActivity extends BaseActivity {
    @BindView(R.id.ll_funds)
    LinearLayout ll_funds;
    @BindView(R.id.tv_funds)
    TextView tv_funds;
    @BindView(R.id.iv_funds)
    View iv_funds;
    @BindView(R.id.ll_other)
    LinearLayout ll_other;
    @BindView(R.id.tv_other)
    TextView tv_other;
    @BindView(R.id.iv_other)
    View iv_other;
    @BindView(R.id.ll_sale)
    LinearLayout ll_sale;
    @BindView(R.id.ll_ini)
    LinearLayout ll_ini;
    @BindView(R.id.tv_paid)
    TextView tv_paid;
    @BindView(R.id.iv_paid)
    View iv_paid;
    @BindView(R.id.tv_debt)
    TextView tv_debt;
    @BindView(R.id.iv_debt)
    View iv_debt;
    @BindView(R.id.vp_price_pager)
    ViewPager mViewPager;

    @BindView(R.id.rl_title_name)
    RelativeLayout rl_title_name;
    @BindView(R.id.tv_title_name_1)
    TextView tv_title_name_1;
    @BindView(R.id.tv_title_name_2)
    TextView tv_title_name_2;

    @BindView(R.id.ll_btm)
    LinearLayout ll_btm;
    @BindView(R.id.ll_btm_info)
    LinearLayout ll_btm_info;
    @BindView(R.id.ll_btm_info_1)
    LinearLayout ll_btm_info_1;
    @BindView(R.id.tv_btm_info_name_1)
    TextView tv_btm_info_name_1;
    @BindView(R.id.tv_btm_info_money_1)
    TextView tv_btm_info_money_1;
    @BindView(R.id.ll_btm_info_2)
    LinearLayout ll_btm_info_2;
    @BindView(R.id.tv_btm_info_name_2)
    TextView tv_btm_info_name_2;
    @BindView(R.id.tv_btm_info_money_2)
    TextView tv_btm_info_money_2;
    @BindView(R.id.ll_btm_info_3)
    LinearLayout ll_btm_info_3;
    @BindView(R.id.tv_btm_info_name_3)
    TextView tv_btm_info_name_3;
    @BindView(R.id.tv_btm_info_money_3)
    TextView tv_btm_info_money_3;
    @BindView(R.id.ll_btm_money)
    LinearLayout ll_btm_money;
    @BindView(R.id.tv_btm_money_1)
    TextView tv_btm_money_1;
    @BindView(R.id.tv_btm_money_2)
    TextView tv_btm_money_2;
    @BindView(R.id.tv_btm_money_3)
    TextView tv_btm_money_3;

    /**
     * Position 0 highlights the left tab and 1 the right tab. Any other position leaves both
     * styles unchanged.
     */
    private void updateTabStyle(int position) {
        if (position == 0) {
            ViewHelper.setBackgroundDrawable(tv_title_name_1, R.drawable.title_tab_left_selected);
            ViewHelper.setBackgroundDrawable(tv_title_name_2, R.drawable.title_tab_right_normal);
            ViewHelper.setTextColor(tv_title_name_1, R.color.tab_title_text);
            ViewHelper.setTextColor(tv_title_name_2, R.color.white_text);
        } else if (position == 1) {
            ViewHelper.setBackgroundDrawable(tv_title_name_1, R.drawable.title_tab_left_normal);
            ViewHelper.setBackgroundDrawable(tv_title_name_2, R.drawable.title_tab_right_selected);
            ViewHelper.setTextColor(tv_title_name_1, R.color.white_text);
            ViewHelper.setTextColor(tv_title_name_2, R.color.tab_title_text);
        }
    }

    /**
     * A raw list of the two page fragments, indexed by the adapter in insertion order.
     */
    private ArrayList fragments;

    private void initViewPager() {
        fragments = new ArrayList<>();
        Fragment fg1 = new MoneyDetailListFragment();
        Bundle args1 = new Bundle();
        // Added first, so the debt page is page 0 under tv_title_name_1.
        args1.putString("tagName", "debt");
        fg1.setArguments(args1);
        fragments.add(fg1);

        Fragment fg2 = new MoneyDetailListFragment();
        Bundle args2 = new Bundle();
        args2.putString("tagName", "paid");
        fg2.setArguments(args2);
        fragments.add(fg2);

        FragmentManager mFManager = getSupportFragmentManager();
        FragmentAdapter mAdapter = new FragmentAdapter(mFManager, fragments);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(0);
        // With only two pages, a limit of 1 keeps both fragments alive while either one is shown.
        mViewPager.setOffscreenPageLimit(1);
        updateTabStyle(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                mViewPager.setCurrentItem(arg0);
                updateTabStyle(arg0);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * Serves the pre-built fragments by position; getCount follows the list size, so the pager
     * shows exactly what initViewPager added.
     */
    class FragmentAdapter extends FragmentPagerAdapter {

        private FragmentManager fragmentManager;
        private List fragmentList;

        private FragmentAdapter(FragmentManager fm, List list) {
            super(fm);
            fragmentManager = fm;
            fragmentList = list;
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initLabels() {
        tv_title_name_1.setText(DataQueries.getLangText("receivable2"));
        tv_title_name_2.setText(DataQueries.getLangText("received2"));

        tv_btm_info_name_1.setText(DataQueries.getLangText("Receivables"));
        tv_btm_info_name_2.setText(DataQueries.getLangText("Received payment"));
        tv_btm_info_name_3.setText(DataQueries.getLangText("Arrears"));
    }

    /**
     * Labels are set before the pager is built, so the tabs already have their text when
     * updateTabStyle(0) styles the first page.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        rl_title_name.setVisibility(View.VISIBLE);
        initLabels();
        initViewPager();
    }

    @OnClick
    void back() {
        // RESULT_OK is returned to the caller on every back exit.
        setResult(RESULT_OK);
        finish();
    }

    @OnClick
    void changeTab(View v) {
        // Only tv_title_name_1 selects page 0; any other clicked view selects page 1 with a smooth
        // scroll.
        if (v.getId() == tv_title_name_1.getId()) {
            mViewPager.setCurrentItem(0, true);
            updateTabStyle(0);
        } else {
            mViewPager.setCurrentItem(1, true);
            updateTabStyle(1);
        }
    }

    @Override
    protected boolean onBackIntercept(boolean isSys) {
        back();
        return false;
    }

    /**
     * 更新底部数据
     */
    public void updateBottomInfo(boolean isInit) {
        // fundBean is static state on the presenter. When it is null, the selected-money row is
        // hidden and the totals row keeps its current text.
        MoneyBean mBean = PaymentCollectPresenter.fundBean;
        if (mBean == null) {
            ll_btm_money.setVisibility(View.GONE);
            return;
        }

        Map<String, MoneyDetailBean> paidMap = mBean.getPaid();
        Map<String, MoneyDetailBean> debtMap = mBean.getDebt();

        // Totals start empty; add presumably treats an empty operand as zero, and an empty
        // selected total means nothing was picked.
        String if1_1 = "";
        String if2_1 = "";
        String pf1_1 = "";
        String pf2_1 = "";
        if (paidMap != null) {
            // Map order does not matter because every detail line across all keys is summed into
            // one total.
            for (String key : paidMap.keySet()) {
                MoneyDetailBean dBean = paidMap.get(key);
                List<MoneyDetailBean.DetailBean> dList = dBean.getDetail();
                if (dList != null) {
                    for (int i = 0; i < dList.size(); i++) {
                        MoneyDetailBean.DetailBean mdBean = dList.get(i);
                        // Each amount goes through formatAmount before it is added. The running
                        // total covers every line, and the second total covers only the selected
                        // lines.
                        pf1_1 = DecimalMath.add(pf1_1, StringUtils.formatAmount(mdBean.getDml_need_paid()));
                        if (mdBean.isSelected()) {
                            pf2_1 = DecimalMath.add(pf2_1, StringUtils.formatAmount(mdBean.getDml_need_paid()));
                        }
                    }

                }

            }
        }

        if (debtMap != null) {
            for (String key : debtMap.keySet()) {
                MoneyDetailBean dBean = debtMap.get(key);
                List<MoneyDetailBean.DetailBean> dList = dBean.getDetail();
                if (dList != null) {
                    for (int i = 0; i < dList.size(); i++) {
                        MoneyDetailBean.DetailBean mdBean = dList.get(i);
                        if1_1 = DecimalMath.add(if1_1, StringUtils.formatAmount(mdBean.getDml_need_paid()));
                        if (mdBean.isSelected()) {
                            if2_1 = DecimalMath.add(if2_1, StringUtils.formatAmount(mdBean.getDml_need_paid()));
                        }
                    }
                }
            }
        }

        if (isInit) {
            String money1 = DecimalMath.subtract(if1_1, pf1_1);
            tv_btm_info_money_1.setText(StringUtils.formatMoney(if1_1) + " " + AppConfigHolder.getCurrencySymbol());
            tv_btm_info_money_2.setText(StringUtils.formatMoney(pf1_1) + " " + AppConfigHolder.getCurrencySymbol());
            tv_btm_info_money_3.setText(StringUtils.formatMoney(money1) + " " + AppConfigHolder.getCurrencySymbol());
        }

        // Both selected totals stay empty when no line in either map is selected, which hides the
        // row.
        if (StringUtils.isEmpty(if2_1) && StringUtils.isEmpty(pf2_1)) {
            ll_btm_money.setVisibility(View.GONE);
        } else {
            ll_btm_money.setVisibility(View.VISIBLE);
            // Same arithmetic for the selected lines only: a selected debt line of 50 and a
            // selected paid line of 30 show 50, 30 and 20.
            String money2 = DecimalMath.subtract(if2_1, pf2_1);
            tv_btm_money_1.setText(StringUtils.formatMoney(if2_1) + " " + AppConfigHolder.getCurrencySymbol());
            tv_btm_money_2.setText(StringUtils.formatMoney(pf2_1) + " " + AppConfigHolder.getCurrencySymbol());
            tv_btm_money_3.setText(StringUtils.formatMoney(money2) + " " + AppConfigHolder.getCurrencySymbol());
        }
    }
}
