/*
 * Shows a paged list of money-flow entries grouped by time, with income, expense and balance
 * totals, backed by a StatisticsPresenter that holds the filter and loads pages. initViews sizes
 * the status-bar spacer and sets up the list and pull-to-refresh. initData then creates the
 * presenter, fills its filter from the intent extras "7day", "currency_id" and "list_filter", and
 * loads the first page. Time, reset and refresh handlers write into presenter.getFilter() and then
 * call refresh or reset followed by loadNextPage. The "all" tag is clickable only while the filter
 * differs from the defaults. A right-side panel hosts StatisticsFilterFragment, and its chosen
 * filter comes back through handleFilterResult, while public setters such as setDataList and
 * setTotalData let other objects push results into the screen.
 */
package com.torritor.sellers.activity.statistics;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.clothAndAccessory.ClothInfoActivity;
import com.torritor.sellers.activity.collect.CollectedDetailActivity;
import com.torritor.sellers.activity.sale.SaleInfoActivity;
import com.torritor.sellers.activity.storage.StorageInfoActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.statistics.StatisticsFilter;
import com.torritor.sellers.bean.statistics.StatisticsInfoItem;
import com.torritor.sellers.bean.statistics.StatisticsInfoTime;
import com.torritor.sellers.bean.statistics.StatisticsTotal;
import com.torritor.sellers.fragment.statistics.StatisticsFilterFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.recyclerview.adapter.statistics.StatisticsInfoAdapter;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.List;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.statistics.StatisticsPresenter;

import layout.LayoutManagerFactory;

import app.util.ActivityNavigator;
import app.util.ClickFilter;
import app.util.DateUtils;
import app.util.DimensionUtils;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ViewHelper;

public class StatisticsInfoActivity extends BaseActivity {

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
    LinearLayout ll_statistics_income;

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

    @BindView(R.id.rv_info)
    RecyclerView rv_info;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.fl_info_filter_bg)
    FrameLayout fl_info_filter_bg;

    @BindView(R.id.fl_info_filter)
    FrameLayout fl_info_filter;

    private StatisticsInfoAdapter adapter;
    private StatisticsPresenter presenter;
    private RecyclerAdapterWithHF hfAdapter;

    /**
     * Position of the first visible row in rv_info. onScrolled updates it on every scroll, and
     * setStickyTitle reads it (and may clamp it) to pick the group whose time fills tv_time.
     */
    private int firstVisiblePosition;

    /**
     * Static, so it is shared by every instance of this screen. When it is set, the next onResume
     * reloads the list once and clears the flag.
     */
    public static boolean isRefreshData = false;

    /**
     * The fragment currently placed in fl_info_filter. It is kept so the close animation in
     * setUnClick can remove that exact instance.
     */
    private Fragment filterFragment;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_statistics_info;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ViewHelper.setStatusBarTransparent(StatisticsInfoActivity.this);

        // Only the height is overwritten below, to the status bar height, so content under the
        // transparent status bar starts below it. The width stays WRAP_CONTENT.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.height = ViewHelper.getStatusBarHeight(context);
        view_title_bar.setLayoutParams(params);

        initRecyclerView();
        initRefreshListeners();

    }

    private void initRefreshListeners() {

        // Pull-to-refresh hides the sticky time, resets paging with refresh(false) and asks for
        // the first page again. It re-enables load-more because setStopLoadMore may have turned it
        // off when the previous list ended.
        rl_refresh.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                setTimeTagVisible(false);
                presenter.refresh(false);
                presenter.loadNextPage();
                rl_refresh.setLoadMoreEnable(true);
                rl_refresh.autoRefresh();
            }
        });

        rl_refresh.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the next page, then ends the load-more state at once without waiting
                // for the load to finish.
                presenter.loadNextPage();
                rl_refresh.finishLoadMore();
                rl_refresh.scrollBy(0, -1);
            }
        });
    }

    @Override
    protected void initData() {
        rl_refresh.setLoadMoreEnable(true);
        rl_refresh.setRefreshEnable(true);
        // The presenter is created only here. Most later handlers use it without a null check, so
        // they depend on initData having run first.
        presenter = new StatisticsPresenter(context);
        // Opened for the last seven days of one currency
        if (!TextUtils.isEmpty(getIntent().getStringExtra("7day"))) {
            // The range is inclusive: today minus 6 days through today covers seven days, e.g. day
            // 4 to day 10.
            String today = DateUtils.getCurrentDate();
            presenter.getFilter().setFrom_paid_date(DateUtils.addDays(today, -6));
            presenter.getFilter().setTo_paid_date(today);

            String currency_id = getIntent().getStringExtra("currency_id");
            presenter.getFilter().setCurrency_id(currency_id);
            presenter.getFilter().setCurrency_name(DataQueries.getCurrencyName(currency_id));
        }

        // Shows the current range as "from - to", the same format that updateTimeRange splits on
        // and that the default checks compare against.
        et_time.setText(presenter.getFilter().getFrom_paid_date() + " - " + presenter.getFilter().getTo_paid_date());

        // A StatisticsFilter passed as JSON replaces the presenter's whole filter, so it overrides
        // any seven-day values set above.
        String fjson = getIntent().getStringExtra("list_filter");
        if (!StringUtils.isEmpty(fjson)) {
            StatisticsFilter filter = JsonUtils.fromJson(fjson, StatisticsFilter.class);
            // JSON that does not parse keeps the current filter and leaves the all tag as it is.
            if (filter == null) {
                presenter.loadNextPage();
            } else {
                presenter.setFilter(filter);
                // et_time is rewritten from the new filter because the default check below
                // compares against its displayed text.
                et_time.setText(presenter.getFilter().getFrom_paid_date() + " - " + presenter.getFilter().getTo_paid_date());
                // Example of the check that follows: a filter with bank_type "1" fails the "-2"
                // test, so the negated expression is true and the all tag becomes clickable.
                presenter.loadNextPage();
                // The "all" tag is only active when the filter differs from the defaults
                setAllBtnSelect(
                        !(
                                StringUtils.isEmpty(presenter.getFilter().getPaid_type())

                                        && AppConfigHolder.getConfig().getCurrency().equals(presenter.getFilter().getCurrency_id())
                                        && StringUtils.isEmpty(presenter.getFilter().getBank_id())
                                        && "-2".equals(presenter.getFilter().getPaid_object_type())
                                        && "-2".equals(presenter.getFilter().getBank_type())
                                        && "-2".equals(presenter.getFilter().getIncome_type())
                                        && (DateUtils.getDefaultFromDate() + " - " + DateUtils.getDefaultToDate()).equals(et_time.getText().toString())
                        )
                );

            }
        } else {
            // With no filter passed in, the filter counts as default, so the all tag starts
            // unclickable.
            setAllBtnSelect(false);
            presenter.loadNextPage();

        }


    }

    @Override
    protected void initText() {
        tv_title.setText(DataQueries.getLanguageText("flow_details"));
        tv_income_tag.setText(DataQueries.getLanguageText("income2"));
        tv_expend_tag.setText(DataQueries.getLanguageText("expense2"));
        tv_surplus_tag.setText(DataQueries.getLanguageText("balance"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isRefreshData) {
            // The flag is cleared before reloading, so each time it is set produces exactly one
            // reload.
            isRefreshData = false;
            rl_refresh.setLoadMoreEnable(true);
            presenter.refresh(false);
            presenter.loadNextPage();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the activity being destroyed before initData created the
        // presenter.
        if (presenter != null) {
            presenter.clearActivity();
            presenter = null;
        }
    }

    @OnClick(R.id.btn_title_left)
    void back() {
        finish();
    }

    @OnClick(R.id.tv_all_tag)
    void showAll() {
        // updateTimeRange runs before reset, so its own default check still sees the old non-date
        // fields and may enable the tag. The final setAllBtnSelect(false) overrides that once
        // reset has restored the defaults.
        rl_refresh.setLoadMoreEnable(true);
        updateTimeRange("");
        presenter.reset();
        presenter.loadNextPage();
        setAllBtnSelect(false);
    }

    @OnClick(R.id.et_time)
    void selectTime() {
        // The picker starts from the filter's current from and to dates. The chosen "from - to"
        // string is stored in the filter before paging restarts and the first page reloads.
        DateUtils.showDateRangeDialog(this, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                updateTimeRange(date);
                rl_refresh.setLoadMoreEnable(true);
                presenter.refresh(false);
                presenter.loadNextPage();

            }
        }, presenter.getFilter().getFrom_paid_date(), presenter.getFilter().getTo_paid_date(), DateUtils.getToday(), false);
    }

    /**
     * Expects time as "from - to", e.g. "A - B" splits into from "A" and to "B". An empty string
     * restores the default range. Either way, it then compares every filter field and the
     * displayed text with the defaults to decide whether the all tag is clickable.
     */
    private void updateTimeRange(String time) {
        if (!TextUtils.isEmpty(time)) {
            et_time.setText(time);
            String[] arr = time.split(" - ");
            if (arr.length > 0) {
                presenter.getFilter().setFrom_paid_date(arr[0]);
                presenter.getFilter().setTo_paid_date(arr[1]);
            }
        } else {
            et_time.setText(DateUtils.getDefaultFromDate() + " - " + DateUtils.getDefaultToDate());
            presenter.getFilter().setTo_paid_date(DateUtils.getDefaultToDate());
            presenter.getFilter().setFrom_paid_date(DateUtils.getDefaultFromDate());
        }

        setAllBtnSelect(
                !(
                        StringUtils.isEmpty(presenter.getFilter().getPaid_type())

                                && AppConfigHolder.getConfig().getCurrency().equals(presenter.getFilter().getCurrency_id())
                                && StringUtils.isEmpty(presenter.getFilter().getBank_id())
                                && "-2".equals(presenter.getFilter().getPaid_object_type())
                                && "-2".equals(presenter.getFilter().getBank_type())
                                && "-2".equals(presenter.getFilter().getIncome_type())
                                && (DateUtils.getDefaultFromDate() + " - " + DateUtils.getDefaultToDate()).equals(et_time.getText().toString())
                )
        );
    }


    @OnClick(R.id.iv_filter)
    void filter() {
        // Taps for which ClickFilter.isFastClick returns true are ignored, so the panel is not
        // rebuilt by a repeated tap.
        if (!ClickFilter.isFastClick()){
            showFilter();
        }
    }

    @OnClick(R.id.fl_info_filter_bg)
    void clickOutSide() {
        // Tapping fl_info_filter_bg slides the panel out, and the fragment is removed when that
        // animation ends.
        setUnClick(false);
    }

    /**
     * Sets the look and clickability of the "all" tag.
     *
     * @param is_click whether the tag can be clicked
     */
    private void setAllBtnSelect(boolean is_click) {
        // Background and clickability are set together, so an unclickable tag always shows the
        // unselected background.
        if (!is_click) {
            tv_all_tag.setBackgroundResource(R.drawable.bg_statistic_view_all_unselected);
        } else {
            tv_all_tag.setBackgroundResource(R.drawable.bg_statistic_tag_type);
        }
        tv_all_tag.setClickable(is_click);
    }

    private void initRecyclerView() {
        rv_info.setLayoutManager(LayoutManagerFactory.getLinearLayoutManager(context));
        adapter = new StatisticsInfoAdapter(context);
        adapter.setOnItemClickListener(new StatisticsInfoAdapter.StatisticsInfoItemClickListener() {
            @Override
            public void onItemClick(StatisticsInfoItem item) {
                // Routes by the row's link_type code to a presenter loader, passing the row's
                // link_id. Codes that are not matched do nothing, and no row does anything once
                // onDestroy has nulled the presenter.
                String type = item.getLink_type();
                String linkId = item.getLink_id();
                if (presenter != null){
                    if ("120".equals(type) || "121".equals(type) || "122".equals(type)
                            || "140".equals(type) || "141".equals(type)
                            ) {
                        presenter.loadSaleView(linkId);
                    } else if ("320".equals(type) || "220".equals(type)) {
                        presenter.loadStorageView(linkId);
                    } else if ("240".equals(type)) {
                        // Cloth and accessory stock-in rows share one loader and are told apart by
                        // its second argument.
                        presenter.loadInstockView(linkId,"cloth","stock_in");
                    } else if ("260".equals(type)) {
                        presenter.loadInstockView(linkId,"accessory","stock_in");
                    } else if ("103".equals(type)) {
                        presenter.loadCollectedDetail(linkId,"collect");

                    } else if ("203".equals(type)) {
                        presenter.loadCollectedDetail(linkId,"payment");
                    } else if ("303".equals(type) || "123".equals(type) || "130".equals(type)
                            ) {

                    } else if ("221".equals(type)) {
                    }

                }


            }
        });
        // rv_info shows the wrapper, but rows still come from adapter, which setDataList fills.
        hfAdapter = new RecyclerAdapterWithHF(adapter);
        rv_info.setAdapter(hfAdapter);

        rv_info.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // This cast requires the layout manager set in initRecyclerView to be a
                // LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                View childAt = layoutManager.findViewByPosition(firstVisiblePosition);
                // Push the sticky time title up while the next group header scrolls in
                if (childAt != null) {
                    // The sticky time label is hidden while row 0 is first visible and shown for
                    // any later row.
                    if(firstVisiblePosition == 0){
                        tv_time.setVisibility(View.GONE);
                    }else {
                        tv_time.setVisibility(View.VISIBLE);
                    }
                    // offY is the bottom of the first visible row plus 1dp. For example, with a
                    // 40px label, a row top of -30, a row height of 60 and 1dp = 3px, offY is 33 ≤
                    // 40, so the label shifts up by 7px. Once offY exceeds 40, the label snaps
                    // back to 0.
                    int titleHeight = tv_time.getHeight();

                    int itemTitleHeight = childAt.getHeight();
                    float offY = childAt.getTop() + itemTitleHeight + DimensionUtils.dpToPx(1.0f);

                    if (titleHeight >= offY) {
                        float y = offY - titleHeight;
                        tv_time.setTranslationY(y);

                    } else {
                        tv_time.setTranslationY(0);
                    }
                }

                // Runs on every scroll, even when the first row's view is not found.
                setStickyTitle();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    public void setDataList(List<StatisticsInfoTime> timeList) {
        adapter.setDataList(timeList);
    }


    /**
     * Shows the time of the first visible group in the sticky title.
     */
    public void setStickyTitle() {
        // Leaves tv_time unchanged while the adapter has no data.
        if (adapter != null && adapter.getDataList() != null && adapter.getDataList().size() > 0) {
            List<StatisticsInfoTime> timeList = adapter.getDataList();
            if (firstVisiblePosition >= 0) {
                // Positions past the last group are clamped and written back to the field, e.g.
                // position 7 with 5 groups reads group 4.
                if (firstVisiblePosition > timeList.size() - 1) {
                    firstVisiblePosition = timeList.size() - 1;
                }
                String time = timeList.get(firstVisiblePosition).getTime();
                // The time value "before" is replaced with the localized "beginning" text.
                if ("before".equals(time)) {
                    tv_time.setText(DataQueries.getLanguageText("beginning"));
                } else {
                    tv_time.setText(time);
                }
            }
        }

    }

    public void setTimeTagVisible(boolean isVisible) {
        ViewHelper.setVisible(tv_time, isVisible);
    }

    public void setStopLoadMore() {
        // Load-more stays disabled until a refresh, a time change, showAll, a filter result or an
        // onResume reload turns it back on.
        rl_refresh.finishLoadMore();
        rl_refresh.setLoadMoreEnable(false);
    }

    /**
     * Opens the filter panel on the right side.
     */
    protected void showFilter() {
        fl_info_filter.setVisibility(View.VISIBLE);

        Bundle bundle = new Bundle();

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fl_info_filter.getLayoutParams();
        // The panel takes 75% of the screen width and the full height, aligned right, e.g. a
        // 1080px screen gives 810px.
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.75);
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        fl_info_filter.setLayoutParams(params);

        // A new fragment is built on each open and receives type "statistics_info" plus the
        // current filter as JSON. handleFilterResult only accepts results carrying that same type.
        bundle.putString("type", "statistics_info");
        if (presenter.getFilter() != null) {
            bundle.putString("filter_json", JsonUtils.toJson(presenter.getFilter()));
        }
        filterFragment = new StatisticsFilterFragment();
        filterFragment.setArguments(bundle);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(fl_info_filter.getId(), filterFragment);
        transaction.commit();
        setUnClick(true);
    }

    /**
     * Only results with type "statistics_info" and a filter that parses are applied. They set the
     * all tag, close the panel, replace the presenter's filter and write from + "-" + to into
     * et_time. This method does not reload the list itself.
     */
    public void handleFilterResult(Intent data) {
        rl_refresh.setLoadMoreEnable(true);
        String flag = data.getStringExtra("type");
        if ("statistics_info".equals(flag)) {

            String filter_json = data.getStringExtra("filter");
            if (!StringUtils.isEmpty(filter_json)) {
                StatisticsFilter filter = JsonUtils.fromJson(filter_json, StatisticsFilter.class);
                if (filter != null) {
                    String time = filter.getFrom_paid_date() + "-" + filter.getTo_paid_date();
                    setAllBtnSelect(
                            !(
                                    StringUtils.isEmpty(filter.getPaid_type())

                                            && AppConfigHolder.getConfig().getCurrency().equals(filter.getCurrency_id())
                                            && StringUtils.isEmpty(filter.getBank_id())
                                            && "-2".equals(filter.getPaid_object_type())
                                            && "-2".equals(filter.getBank_type())
                                            && "-2".equals(filter.getIncome_type())
                                            && time.equals(DateUtils.getDefaultFromDate() + "-" + DateUtils.getDefaultToDate())
                            )
                    );
                    setUnClick(false);
                    presenter.setFilter(filter);
                    et_time.setText(time);
                }
            }
        }
    }

    /**
     * Slides the filter panel in or out; removes the filter fragment once hidden.
     */
    private void setUnClick(final boolean is_visible) {

        Animation hideAnimation;
        // Opening makes both layers visible before the slide-in so the motion shows. Closing keeps
        // them visible during the slide-out, then hides them and removes filterFragment in
        // onAnimationEnd.
        if (is_visible) {
            fl_info_filter_bg.setVisibility(View.VISIBLE);
            fl_info_filter.setVisibility(View.VISIBLE);
            hideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_left_in);
        } else {
            hideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_right_out);
        }

        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!is_visible) {
                    fl_info_filter_bg.setVisibility(View.GONE);
                    fl_info_filter.setVisibility(View.GONE);
                    FragmentTransaction ft = getSupportFragmentManager()
                            .beginTransaction();
                    if (filterFragment != null) {
                        ft.remove(filterFragment).commit();
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        fl_info_filter.startAnimation(hideAnimation);
    }

    /**
     * Shows the income, expense and balance totals.
     *
     * @param totalData
     */
    public void setTotalData(StatisticsTotal totalData) {
        // Each total is shown as the amount, a space, and the currency symbol.
        tv_income.setText(totalData.getDml_income_money() + " " + totalData.getCurrency_symbol());
        tv_expend.setText(totalData.getDml_outlay_money() + " " + totalData.getCurrency_symbol());
        tv_surplus.setText(totalData.getDml_balance() + " " + totalData.getCurrency_symbol());
    }

    public void openSaleInfo() {
        ActivityNavigator.startActivity(context, SaleInfoActivity.class);
        // The loading dialog is dismissed 200 ms after the next screen is started, posted through
        // rl_refresh.
        rl_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoadDialog();
            }
        },200);
    }

    public void openStorageInfo() {
        Bundle b = new Bundle();
        b.putBoolean("isPrint", false);
        ActivityNavigator.startActivityWithExtras(context, StorageInfoActivity.class, b);
        rl_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoadDialog();
            }
        },200);

    }

    public void openClothInfo(String response, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("tabMode", type);
        bundle.putString("fromMode", response);
        bundle.putString("mode", "view");
        ActivityNavigator.startActivityWithExtras(context, ClothInfoActivity.class, bundle);
        rl_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoadDialog();
            }
        },200);

    }

    /**
     * Passes the raw response and origin string to CollectedDetailActivity. Unlike the other open
     * methods, it does not dismiss the loading dialog.
     */
    public void openCollectedDetail(String response,String from) {
        Bundle b = new Bundle();
        b.putString("response", response);
        b.putString("from",from);
        ActivityNavigator.startActivityWithExtras(context, CollectedDetailActivity.class, b);
    }
}
