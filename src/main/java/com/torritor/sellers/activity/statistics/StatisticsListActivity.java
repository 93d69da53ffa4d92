/*
 * Shows income, expense and balance totals with a paged list of entries and a date range, all
 * driven by the filter held in the presenter object created in initData. User actions (the date
 * picker, the slide-in filter panel, the "all" reset tag, pull to refresh and load more) change
 * that filter and call presenter.loadData(). The public setters setTotalData, setDataList and
 * setStopLoadMore write results back into the views. Taps on a total or a list row serialise the
 * current filter to JSON and open StatisticsInfoActivity with it. The static isRefreshData flag
 * makes onResume reload after the user returns from the entry screen.
 */
package com.torritor.sellers.activity.statistics;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.otherExpenses.NewIncomeActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.statistics.StatisticsFilter;
import com.torritor.sellers.bean.statistics.StatisticsListInfo;
import com.torritor.sellers.bean.statistics.StatisticsTotal;
import com.torritor.sellers.fragment.statistics.StatisticsFilterFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.recyclerview.adapter.statistics.StatisticsListAdapter;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.List;

import app.config.AppConfigHolder;
import app.config.ListPermissions;
import app.lang.DataQueries;
import layout.LayoutManagerFactory;
import statistics.ClientFeatures;
import app.util.ActivityNavigator;
import app.util.ClickFilter;
import app.util.DateUtils;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ViewHelper;

/**
 * Every handler below dereferences presenter without a null check, so each relies on initData
 * having assigned it first.
 */
public class StatisticsListActivity extends BaseActivity {
    @BindView(R.id.view_title_bar)
    View view_title_bar;
    @BindView(R.id.btn_title_left)
    ImageButton btn_title_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_title_right)
    ImageButton btn_title_right;
    @BindView(R.id.tv_all_tag)
    TextView tv_all_tag;
    @BindView(R.id.et_time)
    EditText et_time;
    @BindView(R.id.iv_filter)
    ImageView iv_filter;
    @BindView(R.id.ll_statistics_amount)
    LinearLayout ll_statistics_amount;
    @BindView(R.id.ll_statistics_income)
    RelativeLayout ll_statistics_income;
    @BindView(R.id.tv_income_tag)
    TextView tv_income_tag;
    @BindView(R.id.tv_income)
    TextView tv_income;
    @BindView(R.id.rl_statistics_expend)
    RelativeLayout rl_statistics_expend;
    @BindView(R.id.tv_expend_tag)
    TextView tv_expend_tag;
    @BindView(R.id.tv_expend)
    TextView tv_expend;
    @BindView(R.id.rl_statistics_surplus)
    RelativeLayout rl_statistics_surplus;
    @BindView(R.id.tv_surplus_tag)
    TextView tv_surplus_tag;
    @BindView(R.id.tv_surplus)
    TextView tv_surplus;
    @BindView(R.id.rl_refresh)
    RefreshLayout rl_refresh;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.ll_statistics_btm)
    LinearLayout ll_statistics_btm;
    @BindView(R.id.tv_to_income)
    TextView tv_to_income;
    @BindView(R.id.iv_btm_line)
    ImageView iv_btm_line;
    @BindView(R.id.tv_to_expend)
    TextView tv_to_expend;
    @BindView(R.id.fl_list_filter_bg)
    FrameLayout fl_list_filter_bg;
    @BindView(R.id.fl_list_filter)
    FrameLayout fl_list_filter;
    /**
     * Fragment shown in the filter panel; it is replaced on each showFilterPanel call and removed
     * when the panel finishes hiding.
     */
    private Fragment filterFragment;

    private ClientFeatures presenter;
    private StatisticsListAdapter adapter;
    private RecyclerAdapterWithHF headerFooterAdapter;

    /**
     * Static, so every instance shares it and it outlives leaving this screen; the two entry
     * buttons set it and onResume clears it after one reload.
     */
    public static boolean isRefreshData = false;

    @Override
    protected int getLayoutId() {
        return R.layout.li_statistics_list;
    }

    @Override
    protected void initText() {
        tv_title.setText(DataQueries.getLanguageText("capital_flow"));
        tv_income_tag.setText(DataQueries.getLanguageText("income2"));
        tv_expend_tag.setText(DataQueries.getLanguageText("expense2"));
        tv_surplus_tag.setText(DataQueries.getLanguageText("balance"));
        tv_to_income.setText("+ " + DataQueries.getLanguageText("income2"));
        tv_to_expend.setText("+ " + DataQueries.getLanguageText("expense2"));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ViewHelper.initStatusBar(this);
        // The spacer at the top gets exactly the status bar height, so the title row sits below
        // the status bar.
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mParams.height = ViewHelper.getStatusBarHeight(context);
        view_title_bar.setLayoutParams(mParams);
        // Starts with the all tag in its unselected, non-clickable state.
        setAllBtnSelect(false);
        initRecyclerView();
        initListeners();
        // Entry buttons are shown only when the user may add the matching records
        if (!ListPermissions.otherRevenueInsertAllowed()) {
            ViewHelper.setVisible(tv_to_income, false);
            // The divider between the two entry buttons is hidden when either button is hidden,
            // and neither branch shows it again.
            ViewHelper.setVisible(iv_btm_line, false);
        } else {
            ViewHelper.setVisible(tv_to_income, true);
        }

        if (!ListPermissions.otherExpensesInsertAllowed()) {
            ViewHelper.setVisible(tv_to_expend, false);
            ViewHelper.setVisible(iv_btm_line, false);
        } else {
            ViewHelper.setVisible(tv_to_expend, true);
        }
    }

    @Override
    protected void initData() {
        // Both gestures are enabled before the first load; setStopLoadMore may later turn
        // load-more off.
        rl_refresh.setLoadMoreEnable(true);
        rl_refresh.setRefreshEnable(true);
        presenter = new ClientFeatures(context);
        // The date field uses the " - " separator that applyTimeRange later splits on.
        et_time.setText(presenter.getFilter().getFrom_paid_date() + " - " + presenter.getFilter().getTo_paid_date());
        presenter.loadData();
    }

    private void initListeners() {
        rl_refresh.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                // A refresh asks for data again with load-more mode cleared, and re-enables
                // load-more in case setStopLoadMore had turned it off.
                presenter.setLoadMore(false);
                presenter.loadData();
                rl_refresh.setLoadMoreEnable(true);
                rl_refresh.autoRefresh();
            }
        });
        rl_refresh.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Unlike refresh, this leaves the presenter's load-more setting unchanged; the
                // footer is closed at once rather than when data arrives, and the list is scrolled
                // up by one pixel.
                presenter.loadData();
                rl_refresh.finishLoadMore();
                rl_refresh.scrollBy(0, -1);
            }
        });
        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void initRecyclerView() {
        rv_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        adapter = new StatisticsListAdapter(context);
        // The adapter is wrapped so the refresh library can add header and footer rows; the
        // RecyclerView is given the wrapper, not the inner adapter.
        headerFooterAdapter = new RecyclerAdapterWithHF(adapter);
        rv_list.setAdapter(headerFooterAdapter);
        adapter.setOnItemClickListener(new StatisticsListAdapter.StatisticsListItemClickListener() {
            @Override
            public void onItemClick(int position, StatisticsListInfo info) {
                Bundle bundle = new Bundle();
                // The row's paid type and name are written into the presenter's filter before it
                // is serialised, so the detail screen receives the current filter narrowed to that
                // type.
                presenter.getFilter().setPaid_type(info.getPaid_type());
                presenter.getFilter().setPaid_type_name(info.getPaid_type_name());
                bundle.putString("list_filter", JsonUtils.toJson(presenter.getFilter()));
                ActivityNavigator.startActivityWithExtras(context, StatisticsInfoActivity.class, bundle);
            }
        });
    }

    /**
     * Applies a filter returned by the filter panel. Load-more is re-enabled first, even when the
     * method then returns early for another type, or for a missing or unparseable filter.
     */
    public void handleFilterResult(Intent data) {
        rl_refresh.setLoadMoreEnable(true);
        if ("statistics_list".equals(data.getStringExtra("type"))) {
            String filterStr = data.getStringExtra("filter");
            if (StringUtils.isNullOrEmpty(filterStr)) return;
            StatisticsFilter info = JsonUtils.fromJson(filterStr, StatisticsFilter.class);
            if (info == null) {
                return;
            }
            // The range is joined with a bare "-", so from A and to B gives "A-B"; that text is
            // both compared with the default range and shown in et_time.
            String timeStr = info.getFrom_paid_date() + "-" + info.getTo_paid_date();
            boolean isSelect = true;
            // The all tag stays unselected only when every field is at its default: no paid type,
            // the configured currency, no bank, paid object type and bank type both "-2", and the
            // default date range. Any difference selects it.
            if (StringUtils.isNullOrEmpty(info.getPaid_type())
                    && AppConfigHolder.getConfig().getCurrency().equals(presenter.getFilter().getCurrency_id())
                    && StringUtils.isNullOrEmpty(info.getBank_id())
                    && "-2".equals(info.getPaid_object_type())
                    && "-2".equals(info.getBank_type())
                    && timeStr.equals(DateUtils.getDefaultFromDate() + "-" + DateUtils.getDefaultToDate())) {
                isSelect = false;
            }
            setAllBtnSelect(isSelect);
            // Closes the panel, which removes the filter fragment once the hide animation ends,
            // and then stores the new filter.
            setUnClick(false);
            presenter.setFilter(info);
            et_time.setText(timeStr);
        }
    }

    @OnClick(R.id.btn_title_left)
    void back() {
        finish();
    }


    @OnClick(R.id.tv_all_tag)
    void showAll() {
        // Restores the default date range, resets and reloads the filter, then forces the all tag
        // back to unselected whatever applyTimeRange computed.
        rl_refresh.setLoadMoreEnable(true);

        applyTimeRange("");

        presenter.resetFilter();
        presenter.loadData();
        setAllBtnSelect(false);
    }

    // The "all" tag is clickable only while some filter differs from the defaults
    private void setAllBtnSelect(boolean isSelect) {
        if (!isSelect) {
            tv_all_tag.setBackgroundResource(R.drawable.bd_tag_press);
        } else {
            tv_all_tag.setBackgroundResource(R.drawable.bd_tag);
        }
        tv_all_tag.setClickable(isSelect);
    }

    @OnClick(R.id.et_time)
    void selectTime() {
        // The picker opens at the filter's current range, with the current date also passed in.
        // The callback applies the chosen range string and reloads from the first page.
        DateUtils.showDateRangePicker(this, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String timeResult) {
                applyTimeRange(timeResult);

                presenter.setLoadMore(false);
                presenter.loadData();
            }
        }, presenter.getFilter().getFrom_paid_date(), presenter.getFilter().getTo_paid_date(), DateUtils.getCurrentDate(), false);
    }

    /**
     * An empty string restores the default range; otherwise the text is split on " - ", so "A - B"
     * gives from A and to B. The all tag is then re-evaluated with the same default test as
     * handleFilterResult, but against the " - " form read back from et_time.
     */
    private void applyTimeRange(String timeResult) {
        if (!TextUtils.isEmpty(timeResult)) {
            et_time.setText(timeResult);
            String[] fromTo = timeResult.split(" - ");
            if (fromTo.length > 0) {
                presenter.getFilter().setFrom_paid_date(fromTo[0]);
                presenter.getFilter().setTo_paid_date(fromTo[1]);
            }
        } else {
            et_time.setText(DateUtils.getDefaultFromDate() + " - " + DateUtils.getDefaultToDate());
            presenter.getFilter().setTo_paid_date(DateUtils.getDefaultToDate());
            presenter.getFilter().setFrom_paid_date(DateUtils.getDefaultFromDate());
        }
        boolean isSelect = true;
        if (StringUtils.isNullOrEmpty(presenter.getFilter().getPaid_type())&&AppConfigHolder.getConfig().getCurrency().equals(presenter.getFilter().getCurrency_id()) && StringUtils.isNullOrEmpty(presenter.getFilter().getBank_id())&&"-2".equals(presenter.getFilter().getPaid_object_type())&&"-2".equals(presenter.getFilter().getBank_type())&&(DateUtils.getDefaultFromDate() + " - " + DateUtils.getDefaultToDate()).equals(et_time.getText().toString())) {
            isSelect = false;
        }

        setAllBtnSelect(isSelect);
    }


    @OnClick(R.id.iv_filter)
    void filter() {
        // ClickFilter.isDoubleClick screens out rapid repeated taps, so the panel is not built
        // twice.
        if (!ClickFilter.isDoubleClick()) {
            showFilterPanel();
        }
    }

    @OnClick(R.id.fl_list_filter_bg)
    void clickOutSide() {
        // A tap on the background layer outside the panel hides the panel.
        setUnClick(false);
    }

    protected void showFilterPanel() {
        fl_list_filter.setVisibility(View.VISIBLE);
        Bundle bundle = new Bundle();
        RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) fl_list_filter.getLayoutParams();
        // The panel takes 75% of the screen width, for example 810 px on a 1080 px wide screen,
        // and is pinned to the right edge at full height.
        int width = (int) (ScreenUtils.getScreenWidth() * 0.75);
        mParams.width = width;
        mParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        mParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        fl_list_filter.setLayoutParams(mParams);
        // The fragment receives the caller type and, when present, the current filter as JSON;
        // handleFilterResult checks for the same "statistics_list" type.
        bundle.putString("type", "statistics_list");
        if (presenter.getFilter() != null) {
            bundle.putString("filter_json", JsonUtils.toJson(presenter.getFilter()));
        }
        // A new fragment replaces any previous one in the container each time, so it always starts
        // from the current filter.
        filterFragment = new StatisticsFilterFragment();
        filterFragment.setArguments(bundle);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(fl_list_filter.getId(), filterFragment);
        ft.commit();
        setUnClick(true);
    }

    // Slides the filter panel in or out; on hiding, the filter fragment is removed
    private void setUnClick(final boolean isShow) {
        Animation animation;
        if (isShow) {
            // On show, both layers become visible before the animation starts. On hide they stay
            // visible until it ends, so the slide-out is seen.
            fl_list_filter_bg.setVisibility(View.VISIBLE);
            fl_list_filter.setVisibility(View.VISIBLE);
            animation = AnimationUtils.loadAnimation(this, R.anim.transfrom_to_front);
        } else {
            animation = AnimationUtils.loadAnimation(this, R.anim.transfrom_to_behind);
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                if (!isShow) {
                    fl_list_filter_bg.setVisibility(View.GONE);
                    fl_list_filter.setVisibility(View.GONE);
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    // filterFragment is still null if the panel is hidden before it was ever
                    // shown.
                    if (filterFragment != null) {
                        ft.remove(filterFragment).commit();
                    }
                }
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
        fl_list_filter.startAnimation(animation);
    }

    /**
     * Each total is shown as its value, a space and the currency symbol; for example 120.50 with
     * "$" gives "120.50 $".
     */
    public void setTotalData(StatisticsTotal data) {
        tv_income.setText(data.getDml_income_money() + " " + data.getCurrency_symbol());
        tv_expend.setText(data.getDml_outlay_money() + " " + data.getCurrency_symbol());
        tv_surplus.setText(data.getDml_balance() + " " + data.getCurrency_symbol());
    }

    /**
     * Closes the load-more footer and disables load-more; refresh, showAll, handleFilterResult and
     * onResume turn it back on.
     */
    public void setStopLoadMore() {
        rl_refresh.finishLoadMore();
        rl_refresh.setLoadMoreEnable(false);
    }

    public void setDataList(List<StatisticsListInfo> data) {
        adapter.setDataList(data);
    }

    @OnClick(R.id.ll_statistics_income)
    void toIncome() {
        // Clears any paid type on the filter and sets income type "1" with the income label before
        // passing it on as JSON.
        Bundle bundle = new Bundle();
        presenter.getFilter().setPaid_type("");
        presenter.getFilter().setPaid_type_name("");
        presenter.getFilter().setIncome_type("1");
        presenter.getFilter().setIncome_type_name(DataQueries.getLanguageText("income2"));
        bundle.putString("list_filter", JsonUtils.toJson(presenter.getFilter()));
        ActivityNavigator.startActivityWithExtras(context, StatisticsInfoActivity.class, bundle);
    }


    @OnClick(R.id.rl_statistics_expend)
    void toExpend() {
        // Same as toIncome but with income type "-1" and the expense label.
        Bundle bundle = new Bundle();
        presenter.getFilter().setPaid_type("");
        presenter.getFilter().setPaid_type_name("");
        presenter.getFilter().setIncome_type("-1");
        presenter.getFilter().setIncome_type_name(DataQueries.getLanguageText("expense2"));
        bundle.putString("list_filter", JsonUtils.toJson(presenter.getFilter()));
        ActivityNavigator.startActivityWithExtras(context, StatisticsInfoActivity.class, bundle);
    }


    @OnClick(R.id.rl_statistics_surplus)
    void toSurplus() {
        // Same as toIncome but with income type "-2" and the "all" label.
        Bundle bundle = new Bundle();
        presenter.getFilter().setPaid_type("");
        presenter.getFilter().setPaid_type_name("");
        presenter.getFilter().setIncome_type("-2");
        presenter.getFilter().setIncome_type_name(DataQueries.getLanguageText("all"));
        bundle.putString("list_filter", JsonUtils.toJson(presenter.getFilter()));
        ActivityNavigator.startActivityWithExtras(context, StatisticsInfoActivity.class, bundle);
    }


    @OnClick(R.id.tv_to_income)
    void openNewPay() {
        // Setting the flag before leaving makes onResume reload when the user comes back.
        isRefreshData = true;
        Bundle bundle = new Bundle();
        bundle.putString("title", "新收入");
        ActivityNavigator.startActivityWithExtras(context, NewIncomeActivity.class, bundle);
    }

    @OnClick(R.id.tv_to_expend)
    void openNewIncome() {
        isRefreshData = true;
        Bundle bundle = new Bundle();
        bundle.putString("title", "新支出");
        ActivityNavigator.startActivityWithExtras(context, NewIncomeActivity.class, bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so each visit to the entry screen causes one
        // reload, which starts from the first page.
        if (isRefreshData) {
            isRefreshData = false;
            rl_refresh.setLoadMoreEnable(true);
            presenter.setLoadMore(false);
            presenter.loadData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is only assigned in initData, so it may be null here; it is cleared after
        // release so it is never released twice.
        if (presenter != null) {
            presenter.release();
            presenter = null;
        }
    }
}
