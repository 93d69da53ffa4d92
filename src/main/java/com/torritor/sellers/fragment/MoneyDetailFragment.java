/*
 * Shows a dialog with a debt tab and a paid tab for one MoneyBean, which arrives as JSON in the
 * arguments, and totals the rows of both at the bottom. initTitles reads the 'from' and 'mdf_json'
 * arguments into fromType and money, and initTabs then builds the two MoneyDetailListFragment
 * pages from them, so initTitles has to run first. updateBottomAmounts copies each page's current
 * debt or paid map back into the shared money object and recomputes the sums. submit hands that
 * same money object to NewCollectActivity2, so it carries the maps copied in by the latest
 * updateBottomAmounts call.
 */
package com.torritor.sellers.fragment;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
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

import com.torritor.sellers.R;
import com.torritor.sellers.activity.collect.NewCollectActivity2;
import com.torritor.sellers.bean.collect.MoneyBean;
import com.torritor.sellers.bean.collect.MoneyDetailBean;
import com.torritor.sellers.fragment.collect.MoneyDetailListFragment;
import com.torritor.sellers.fragment.production.BaseDialogFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.lang.DataQueries;

import app.util.DecimalMath;
import util.StringUtils;

@SuppressLint("NewApi")
public class MoneyDetailFragment extends BaseDialogFragment {

    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.tv_title_left)
    TextView tv_title_left;
    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;
    @BindView(R.id.tl_money_detail_title)
    TabLayout tl_money_detail_title;
    @BindView(R.id.vp_money_detail)
    ViewPager vp_money_detail;
    @BindView(R.id.ll_money_detail_btm)
    LinearLayout ll_money_detail_btm;
    @BindView(R.id.ll_btm_money)
    LinearLayout ll_btm_money;
    @BindView(R.id.tv_btm_money_1)
    TextView tv_btm_money_1;
    @BindView(R.id.tv_btm_money_2)
    TextView tv_btm_money_2;
    @BindView(R.id.tv_btm_money_3)
    TextView tv_btm_money_3;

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

    /**
     * Pages in tab order, debt first and then paid; the list stays empty when fromType is neither
     * "collect" nor "payment".
     */
    private ArrayList fragmentList;
    /**
     * Comes from the 'from' argument; only "collect" and "payment" choose the labels and build
     * pages.
     */
    private String fromType;
    /**
     * Parsed from 'mdf_json' and null when that argument is missing or empty, in which case
     * updateBottomAmounts hides the selection bar; updateBottomAmounts changes it in place and
     * submit returns it.
     */
    private MoneyBean money;
    /**
     * Page for the debt map; updateBottomAmounts reads its getMoneyBean().getDebt() back into
     * money.
     */
    private MoneyDetailListFragment debtFragment;
    /**
     * Page for the paid map; updateBottomAmounts reads its getMoneyBean().getPaid() back into
     * money.
     */
    private MoneyDetailListFragment paidFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_money_detail2;
    }

    @Override
    protected void initData() {
        // Passing true writes the three fixed totals as well; a call with false refreshes only the
        // selection bar.
        updateBottomAmounts(true);
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        initTitles();
        // Bolds the selected tab's label and resets it when the tab is unselected; the lookup
        // expects the TabLayout's first child to be the strip of tab views and each tab view to
        // keep its text at child index 1.
        tl_money_detail_title.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without text are skipped, so only labelled tabs change weight.
                if (tab != null && tab.getText() != null) {
                    LinearLayout mTabStrip = (LinearLayout) tl_money_detail_title.getChildAt(0);
                    TextView tv = (TextView) ((LinearLayout) mTabStrip.getChildAt(tab.getPosition())).getChildAt(1);
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getText() != null) {
                    LinearLayout mTabStrip = (LinearLayout) tl_money_detail_title.getChildAt(0);
                    TextView tv = (TextView) ((LinearLayout) mTabStrip.getChildAt(tab.getPosition())).getChildAt(1);
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Runs after initTitles because the pages are built from the fromType and money set there.
        initTabs();
    }

    private void initTitles() {
        tv_title_tag.setText(DataQueries.getLangText("Select payment details"));
        tv_title_left.setText(DataQueries.getLangText("Cancel"));
        tv_title_right.setText(DataQueries.getLangText("Confirm"));

        // Without arguments, fromType and money stay null, so initTabs builds no pages and labels
        // 1 and 2 keep their layout text.
        if (getArguments() != null) {
            fromType = getArguments().getString("from");
            String mdfJson = getArguments().getString("mdf_json");
            if (!StringUtils.isEmpty(mdfJson)) {
                money = JsonUtils.fromJson(mdfJson, MoneyBean.class);
            }

            // Only the first two labels depend on the side; the arrears label below is set
            // whatever fromType is.
            if ("collect".equals(fromType)) {
                tv_btm_info_name_1.setText(DataQueries.getLangText("Receivables"));
                tv_btm_info_name_2.setText(DataQueries.getLangText("Received payment"));
            } else if ("payment".equals(fromType)) {
                tv_btm_info_name_1.setText(DataQueries.getLangText("Payable"));
                tv_btm_info_name_2.setText(DataQueries.getLangText("Paid"));
            }
        }

        tv_btm_info_name_3.setText(DataQueries.getLangText("Arrears"));

    }

    /**
     * The two branches differ only in the tab names. Each page gets the whole money serialized
     * under its own key, 'debtJson' or 'paidJson', and 'tagName' tells it which map to show.
     */
    private void initTabs() {
        fragmentList = new ArrayList();
        if ("collect".equals(fromType)) {
            debtFragment = new MoneyDetailListFragment();
            debtFragment.setName(DataQueries.getLangText("Receivables"));
            Bundle mBundle = new Bundle();
            mBundle.putString("tagName", "debt");
            mBundle.putString("debtJson", JsonUtils.toJson(money));
            debtFragment.setArguments(mBundle);
            fragmentList.add(debtFragment);

            paidFragment = new MoneyDetailListFragment();
            paidFragment.setName(DataQueries.getLangText("Received payment"));
            Bundle mBundle2 = new Bundle();
            mBundle2.putString("tagName", "paid");
            mBundle2.putString("paidJson", JsonUtils.toJson(money));
            paidFragment.setArguments(mBundle2);
            fragmentList.add(paidFragment);
        } else if ("payment".equals(fromType)) {
            debtFragment = new MoneyDetailListFragment();
            debtFragment.setName(DataQueries.getLangText("Payable"));
            Bundle mBundle = new Bundle();
            mBundle.putString("tagName", "debt");
            mBundle.putString("debtJson", JsonUtils.toJson(money));
            debtFragment.setArguments(mBundle);
            fragmentList.add(debtFragment);

            paidFragment = new MoneyDetailListFragment();
            paidFragment.setName(DataQueries.getLangText("Paid"));
            Bundle mBundle2 = new Bundle();
            mBundle2.putString("tagName", "paid");
            mBundle2.putString("paidJson", JsonUtils.toJson(money));
            paidFragment.setArguments(mBundle2);
            fragmentList.add(paidFragment);
        }

        MoneyDetailPagerAdapter pagerAdapter = new MoneyDetailPagerAdapter(getChildFragmentManager(), fragmentList);
        vp_money_detail.setAdapter(pagerAdapter);     //给vp_money_detail设置适配器
        // With two pages this keeps both fragments alive, so both pages stay attached and
        // updateBottomAmounts can still read their getMoneyBean results.
        vp_money_detail.setOffscreenPageLimit(fragmentList.size());    //设置预加载相邻的页面数
        // Tab labels now come from the adapter's getPageTitle.
        tl_money_detail_title.setupWithViewPager(vp_money_detail);    //将TabLayout和ViewPager关联起来
    }

    @OnClick
    void back() {
        if (getActivity() instanceof NewCollectActivity2) {
            dismiss();
        }
    }

    @OnClick
    void submit() {
        if (getActivity() instanceof NewCollectActivity2) {
            ((NewCollectActivity2) getActivity()).onMoneyDetailPicked(money);
            dismiss();
        }
    }

    /**
     * Recomputes the bottom figures. Each map starts as money's own map and is replaced by the
     * matching page's map when that page has a bean; that page map is also written back into
     * money. The selection bar is recomputed on every call with a non-null money.
     */
    public void updateBottomAmounts(boolean isInit) {
        if (money != null) {
            Map<String, MoneyDetailBean> paidBean = null;
            if (money.getPaid() != null) {
                paidBean = money.getPaid();
            }
            // Page data wins over the parsed argument, which keeps money in step with what the
            // lists show.
            if (paidFragment != null && paidFragment.getMoneyBean() != null) {
                paidBean = paidFragment.getMoneyBean().getPaid();
                money.setPaid(paidBean);
            }

            Map<String, MoneyDetailBean> debtBean = null;
            if (money.getDebt() != null) {
                debtBean = money.getDebt();
            }

            if (debtFragment != null && debtFragment.getMoneyBean() != null) {
                debtBean = debtFragment.getMoneyBean().getDebt();
                money.setDebt(debtBean);
            }

            // All sums start empty. An empty selected sum is how the code later tells that nothing
            // on that side is selected.
            String sumSelectedDebt = "";
            String sumDebt = "";
            String sumSelectedPaid = "";
            String sumPaid = "";
            String sumSelected = "";
            String sumArrears = "";

            if (debtBean != null) {
                // Every row of every group counts toward sumDebt, and only rows whose isSelected
                // is true also count toward sumSelectedDebt.
                for (String key : debtBean.keySet()) {
                    List<MoneyDetailBean.DetailBean> detail = debtBean.get(key).getDetail();
                    if (detail != null) {
                        for (int i = 0; i < detail.size(); i++) {
                            MoneyDetailBean.DetailBean detailBean = detail.get(i);
                            // Each amount goes through toAmount and add on strings; the sums
                            // start as "" and stay "" when there are no rows. Example: rows of 10
                            // and 5.5 give a sumDebt of 15.5.
                            sumDebt = DecimalMath.add(sumDebt, StringUtils.toAmount(detailBean.getDml_need_paid()));
                            if (detailBean.isSelected()) {
                                sumSelectedDebt = DecimalMath.add(sumSelectedDebt, StringUtils.toAmount(detailBean.getDml_need_paid()));
                            }
                        }
                    }
                }
            }

            // Same walk over the paid map, using the same dml_need_paid field as each row's
            // amount.
            if (paidBean != null) {
                for (String key : paidBean.keySet()) {
                    List<MoneyDetailBean.DetailBean> detail = paidBean.get(key).getDetail();
                    if (detail != null) {
                        for (int i = 0; i < detail.size(); i++) {
                            MoneyDetailBean.DetailBean detailBean = detail.get(i);
                            sumPaid = DecimalMath.add(sumPaid, StringUtils.toAmount(detailBean.getDml_need_paid()));
                            if (detailBean.isSelected()) {
                                sumSelectedPaid = DecimalMath.add(sumSelectedPaid, StringUtils.toAmount(detailBean.getDml_need_paid()));
                            }
                        }
                    }
                }
            }
            // The currency id of money picks the symbol that follows every amount shown.
            String currencySymbol = StringUtils.getCurrencySymbol(money.getCurrency_id());

            // Arrears are total debt minus total paid; for example, debt rows of 100 and 50 and a
            // paid row of 30 show 150, 30 and 120.
            if (isInit) {
                sumArrears = DecimalMath.subtract(sumDebt, sumPaid);
                tv_btm_info_money_1.setText(StringUtils.formatMoney(sumDebt) + " " + currencySymbol);
                tv_btm_info_money_2.setText(StringUtils.formatMoney(sumPaid) + " " + currencySymbol);
                tv_btm_info_money_3.setText(StringUtils.formatMoney(sumArrears) + " " + currencySymbol);
            }

            // The bar is hidden only when neither side has a selected row; selecting only paid
            // rows still shows it, with the debt figure formatted from an empty sum.
            if (StringUtils.isEmpty(sumSelectedDebt) && StringUtils.isEmpty(sumSelectedPaid)) {
                ll_btm_money.setVisibility(View.GONE);
            } else {
                ll_btm_money.setVisibility(View.VISIBLE);
                // Net selection is selected debt minus selected paid; for example, selecting a
                // debt of 100 and a paid row of 30 shows 100, 30 and 70.
                sumSelected = DecimalMath.subtract(sumSelectedDebt, sumSelectedPaid);
                tv_btm_money_1.setText(StringUtils.formatMoney(sumSelectedDebt) + " " + currencySymbol);
                tv_btm_money_2.setText(StringUtils.formatMoney(sumSelectedPaid) + " " + currencySymbol);
                tv_btm_money_3.setText(StringUtils.formatMoney(sumSelected) + " " + currencySymbol);
            }
        } else {
            // With no bean there is nothing to sum, and the fixed totals keep their layout text.
            ll_btm_money.setVisibility(View.GONE);
        }
    }

    /**
     * Serves the fixed page list to the ViewPager, with each tab titled by its page's name.
     */
    class MoneyDetailPagerAdapter extends FragmentPagerAdapter {
        private List fragments;

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids come from each fragment object's hashCode, so FragmentPagerAdapter files each
            // page instance under its own id.
            return ((MoneyDetailListFragment) fragments.get(position)).hashCode();
        }

        // 此方法用来显示tab上的名字
        @Override
        public CharSequence getPageTitle(int position) {
            // A page without a name gets an empty tab title instead of null.
            return ((MoneyDetailListFragment) fragments.get(position)).getName() == null ? ""
                    : ((MoneyDetailListFragment) fragments.get(position)).getName();
        }

        private MoneyDetailPagerAdapter(FragmentManager fragmentManager, List fragments) {
            super(fragmentManager);
            this.fragments = fragments;
            notifyDataSetChanged();//刷新界面
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager treat every page as changed on each
            // notifyDataSetChanged.
            return POSITION_NONE;//如果需要notifyDataSetChanged()刷新，这里返回POSITION_NONE
        }
    }
}
