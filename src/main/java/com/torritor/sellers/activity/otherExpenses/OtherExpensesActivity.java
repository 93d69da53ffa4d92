/*
 * Shows a list of either other-income or other-expense records, chosen by the "title" extra. The
 * user can narrow the list by time period or through a slide-in filter panel, and the all button
 * goes back to the unfiltered list. The activity never loads records itself: it edits the filter
 * object held by OtherExpensesListPresenter and calls loadData. The presenter then pushes results
 * back through setDataList, setKey, setPayDate and the load-more switches. initData uses the
 * adapter, so initAdapter in initViews must have run first. showFilter puts an
 * OtherExpensesFilterFragment into fl_list_filter, and the panel's result comes back through
 * applyFilterFromIntent.
 */
package com.torritor.sellers.activity.otherExpenses;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.otherExpenses.OtherExpensesBean;
import com.torritor.sellers.bean.otherExpenses.OtherExpensesFilter;
import com.torritor.sellers.fragment.otherExpenses.OtherExpensesFilterFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.recyclerview.FloatingItemDecoration;
import com.torritor.sellers.recyclerview.adapter.OtherExpensesAdapter;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import app.otherexpense.OtherExpensesListPresenter;

import java.util.List;
import java.util.Map;

import app.lang.DataQueries;

import layout.LayoutManagerFactory;

import app.util.ActivityNavigator;
import app.util.DateUtils;
import app.util.DimensionUtils;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

/**
 * 其他收入、其他支出
 */
public class OtherExpensesActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView title_tv;
    //新建其他支出、其他收入按钮
    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add;
    @BindView(R.id.view_list_title_bar)
    View view_list_title_bar;
    //日期选择
    @BindView(R.id.tv_list_search)
    TextView tv_list_search;

    //全部
    @BindView(R.id.tv_list_select_all)
    TextView tv_list_select_all;
    @BindView(R.id.rl_refresh)
    RefreshLayout rl_refresh;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    /**
     * Owns the current filter and paging state; every load in this class goes through it, and
     * reset(false) is called before loads that must start again from the first page.
     */
    private OtherExpensesListPresenter presenter; //表现
    private OtherExpensesAdapter adapter;
    private RecyclerAdapterWithHF hfAdapter;
    /**
     * Draws the row dividers and the section headers; its keys come from the presenter through
     * setKey.
     */
    private FloatingItemDecoration itemDecoration;

    @BindView(R.id.fl_list_filter_bg)
    FrameLayout fl_list_filter_bg;
    @BindView(R.id.fl_list_filter)
    FrameLayout fl_list_filter;

    /**
     * Either the income title "其他收入" or the expense title "其他支出" from the intent; with any other
     * value the screen title and the filter type are left unset, and the add button does nothing.
     */
    private String titleType;
    /**
     * The fragment last placed in the filter panel, or null if the panel has never been opened;
     * the hide animation removes it.
     */
    private Fragment filterFragment;

    /**
     * Set when the add screen is opened, so that onResume reloads the list from the start on
     * return and picks up any record added there.
     */
    private boolean needsRefresh = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_expenses;
    }

    /**
     * Header rows are 28 dp tall on a light blue background; setHasFixedSize tells the
     * RecyclerView that adapter changes never alter its own size, so it can skip a relayout.
     */
    private void initItemDecoration() {
        itemDecoration = new FloatingItemDecoration(this, getResources().getColor(R.color.list_divider), 1f, 1f);
        itemDecoration.setmTitleHeight(DimensionUtils.dpToPx(28f));
        itemDecoration.setBackgroundColor(Color.parseColor("#EBF5FE"));
        rv_list.addItemDecoration(itemDecoration);
        rv_list.setHasFixedSize(true);
    }


    private void initRefreshListeners() {
        rl_refresh.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                // A pull to refresh resets paging and reloads from the first page, then re-enables
                // load more, which setStopLoadMore may have turned off when the data ran out.
                presenter.reset(false);
                presenter.loadData();
                rl_refresh.setLoadMoreEnable(true);
                rl_refresh.autoRefresh();
            }
        });
        rl_refresh.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // loadData without a reset continues from the presenter's current paging state and
                // fetches the next page; finishLoadMore ends the spinner at once instead of
                // waiting for the data.
                presenter.loadData();
                rl_refresh.finishLoadMore();
                //向上滚动
                rv_list.scrollBy(0, -1);
            }
        });

    }

    private void initAdapter() {
        rv_list.setLayoutManager(LayoutManagerFactory.create(this));
        adapter = new OtherExpensesAdapter(this);
        // Wrapping the adapter in RecyclerAdapterWithHF lets header and footer views sit around
        // the rows; the RecyclerView gets the wrapper, while setDataList sends data to the inner
        // adapter.
        hfAdapter = new RecyclerAdapterWithHF(adapter);
        rv_list.setAdapter(hfAdapter);
        adapter.setEventClick(new OtherExpensesAdapter.OtherExpensesClickListener() {
            @Override
            public void onDelete(int id) {

                // Deleting needs confirmation: only the dialog's OK button calls
                // presenter.deleteItem with the row's id.
                new HintDialog(context).setHintText(DataQueries.getLangText("Are you sure you want to delete it"))
                        .setOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.deleteItem(id);
                            }
                        }).show();

            }
        });
    }


    /**
     * Opens the list with a title that picks income or expense, a time period, and optional paid
     * type and currency ids; initData reads the dates back under "startDate" and "endDate" and
     * applies them only when both are non-empty.
     */
    public static void start(Context context, String title, String startTime, String endTime, String payTypeId, String currencyId) {
        Intent intent = new Intent(context, OtherExpensesActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("pay_type_id", payTypeId);
        intent.putExtra("currency_id", currencyId);
        intent.putExtra("startDate", startTime);
        intent.putExtra("endDate", endTime);
        context.startActivity(intent);
    }

    /**
     * With show true, both panel views become visible before the fade-in starts. With show false,
     * they stay visible until the fade-out ends, and only then are they hidden and the filter
     * fragment removed, so the panel does not vanish partway through the animation.
     */
    private void setUnClick(final boolean show) {
        Animation animation;
        if (show) {
            fl_list_filter_bg.setVisibility(View.VISIBLE);
            fl_list_filter.setVisibility(View.VISIBLE);
            animation = AnimationUtils.loadAnimation(this, R.anim.alpha_show);
        } else {
            animation = AnimationUtils.loadAnimation(this, R.anim.alpha_hide);
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!show) {
                    fl_list_filter_bg.setVisibility(View.GONE);
                    fl_list_filter.setVisibility(View.GONE);

                    //退出筛选
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // filterFragment stays null until showFilter has run once, so a close before
                    // any open has nothing to remove.
                    if (filterFragment != null) {
                        transaction.remove(filterFragment).commit();
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        fl_list_filter.startAnimation(animation);
    }
    @OnClick(R.id.fl_list_filter_bg)
    void clickOutSide() {
        setUnClick(false);
    }

    /**
     * The panel sits on the right edge and takes three quarters of the screen width; on a screen
     * 1080 px wide it is (int)(1080 * 0.75) = 810 px.
     */
    protected void showFilter() {
        fl_list_filter.setVisibility(View.VISIBLE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fl_list_filter.getLayoutParams();
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.75);//比例可以根据情况更改
        layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        fl_list_filter.setLayoutParams(layoutParams);

        //筛选类别
        if ("其他收入".equals(titleType)) {
            bundle.putString("type", "income_filter");
        } else if ("其他支出".equals(titleType)) {
            bundle.putString("type", "pay_filter");
        }
        // Sending the current filter as JSON lets the panel open with the filter already applied
        // instead of empty fields.
        if (presenter.getFilter() != null) {
            bundle.putString("filter_json", JsonUtils.toJson(presenter.getFilter()));
        }
        filterFragment = new OtherExpensesFilterFragment();
        filterFragment.setArguments(bundle);
        // replace drops any fragment still in the container, so opening the panel again leaves
        // only the new fragment.
        transaction.replace(fl_list_filter.getId(), filterFragment);
        transaction.commit();
        setUnClick(true);
    }

    /**
     * 应用筛选页返回的筛选条件
     */
    public void applyFilterFromIntent(Intent data) {
        String type = data.getStringExtra("type");
        if ("income_filter".equals(type) || "pay_filter".equals(type)) {
            String json = data.getStringExtra("filter");
            if (!StringUtils.isEmpty(json)) {
                OtherExpensesFilter filter = JsonUtils.fromJson(json, OtherExpensesFilter.class);
                if (filter != null) {
                    // The all button is turned off only when the filter is effectively empty: no
                    // class, paid type, currency or date name, and is_cost equal to "-2". A filter
                    // with only a currency name set, for example, turns the button on.
                    if (StringUtils.isEmpty(filter.getPay_class_name())
                            && StringUtils.isEmpty(filter.getPaid_type_name())
                            && StringUtils.isEmpty(filter.getCurrency_name())
                            && StringUtils.isEmpty(filter.getPay_date()) && "-2".equals(filter.getIs_cost())) {
                        setAllBtnSelect(false);
                    } else {
                        setAllBtnSelect(true);

                    }
                    // The panel closes before the filter is stored, and the period text is then
                    // shown from the filter's pay_date.
                    setUnClick(false);
                    presenter.setFilter(filter);
                    setPayDate(filter.getPay_date());
                }
            }
        }
    }

    @OnClick(R.id.btn_title_add)
    void newOtherExpenses() {
        // Set before opening the add screen, so the list reloads when this activity resumes.
        needsRefresh = true;
        if ("其他收入".equals(titleType)) {
            Bundle extras = new Bundle();
            extras.putString("title", "新收入");
            // Both titles open NewIncomeActivity; only the "title" extra differs.
            ActivityNavigator.startActivityWithExtras(context, NewIncomeActivity.class, extras);
        } else if ("其他支出".equals(titleType)) {
            Bundle extras = new Bundle();
            extras.putString("title", "新支出");
            ActivityNavigator.startActivityWithExtras(context, NewIncomeActivity.class, extras);
        }
    }

    /**
     * Runs the first load. It builds the presenter, applies the title and any time period, paid
     * type and currency passed by start, then loads. Filter values are written straight into the
     * object returned by presenter.getFilter(), so that getter must return a non-null filter right
     * after construction.
     */
    @Override
    protected void initData() {
        rl_refresh.setLoadMoreEnable(true);
        rl_refresh.setRefreshEnable(true);
        presenter = new OtherExpensesListPresenter(this);
        Intent intent = getIntent();
        if (intent != null) {
            titleType = getIntent().getStringExtra("title");
            if ("其他收入".equals(titleType)) {
                title_tv.setText(DataQueries.getLangText("Other income"));
            } else if ("其他支出".equals(titleType)) {
                title_tv.setText(DataQueries.getLangText("Other expenses"));
            }

            String startDate = intent.getStringExtra("startDate"); //获取选择的时间
            String endDate = intent.getStringExtra("endDate");
            if (!StringUtils.isEmpty(startDate) && !StringUtils.isEmpty(endDate)) {
                presenter.getFilter().setFrom_date(startDate);
                presenter.getFilter().setTo_date(endDate);
                // The period joins the two dates with a hyphen, so start "A" and end "B" give
                // "A-B", which also becomes the search text.
                presenter.getFilter().setPay_date(startDate + "-" + endDate);
                tv_list_search.setText(presenter.getFilter().getPay_date());
            }
            String paidType = intent.getStringExtra("pay_type_id");
            // Only ids that parse to a positive number are applied, so "0" or a negative id leaves
            // the paid type unset.
            if (!StringUtils.isEmpty(paidType) && ValueParser.toFloat(paidType) > 0) {
                presenter.getFilter().setPaid_type(paidType);
                //更新名称
                presenter.getFilter().setPaid_type_name(DataQueries.getPaidTypeNameInRegion(paidType,"4"));
            }
            String currencyId = intent.getStringExtra("currency_id");
            // Follows the same rule as the paid type: the currency id applies only when positive,
            // and its displayed name is looked up from the id as a long.
            if (!StringUtils.isEmpty(currencyId) && ValueParser.toFloat(currencyId) > 0) {
                presenter.getFilter().setCurrency_id(currencyId);
                //更新名称
               presenter.getFilter().setCurrency_name(DataQueries.getVisibleCurrencyNo(ValueParser.toLong(currencyId)));
            }
            // The all button is enabled whenever an intent exists, even if no filter value was
            // passed.
            setAllBtnSelect(true);  //设置全部按钮显示
        }
        // Both the adapter and the presenter get titleType before the first loadData.
        adapter.setTitleType(titleType);
        presenter.setTitleType(titleType);
        presenter.loadData();
    }

    @Override
    protected void onResume() {
        // The flag is cleared before reloading, so each return from the add screen triggers one
        // reload.
        if (needsRefresh) {
            needsRefresh = false;
            presenter.reset(false);
            presenter.loadData();
        }
        super.onResume();
    }


    @OnClick(R.id.btn_new_complete)
    void openFilter() {
        showFilter();
    }

    @OnClick(R.id.btn_title_back)
    void back() {
        finish();
    }


    @Override
    protected void setSearchHint() {
        tv_list_search.setHint(DataQueries.getLangText("Select time period"));
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Makes the status bar transparent and gives view_list_title_bar the status bar's height,
        // so the title row is not drawn under the status bar.
        ViewHelper.setTransparentStatusBar(this);
        //顶部添加视图高度 view_list_title_bar
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        linearParams.height = ViewHelper.getStatusBarHeight(context);
        view_list_title_bar.setLayoutParams(linearParams);

        btn_title_add.setVisibility(View.VISIBLE);
        ViewHelper.setBackgroundDrawable(btn_title_add, R.mipmap.ic_add2);
        // The all button starts disabled because no filter is applied yet; initData may enable it.
        setAllBtnSelect(false);
        // The adapter is created here so that initData can use it.
        initAdapter();
        initRefreshListeners();
        initItemDecoration();
    }

    /**
     * 显示时间段选择
     */

    @OnClick(R.id.fl_list_search)
    void selectTime() {
        // The picker returns one string for the period. A value containing " - " is split into
        // from and to dates, so "A - B" gives from "A" and to "B"; an empty value, or one without
        // the separator, sets both to empty strings. Paging is reset first, so the load starts at
        // the first page.
        DateUtils.showDatePicker(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String startDate) {
                presenter.reset(false);
                tv_list_search.setText(startDate);
                String startDateStr = "", endDateStr = "";
                String[] split = {startDateStr, endDateStr};
                if (!TextUtils.isEmpty(startDate)) {
                    if (startDate.contains(" - ")) {
                        split = startDate.split(" - ");
                    }
                }
                presenter.getFilter().setFrom_date(split[0]);
                presenter.getFilter().setTo_date(split[1]);
                presenter.getFilter().setPay_date(startDate);
                presenter.loadData();
                setAllBtnSelect(true);
            }
        });
    }

    /**
     * When off, the button shows the unselected icon and is not clickable, so showAll cannot run
     * until a period or filter turns it on again.
     */
    public void setAllBtnSelect(boolean select) {
        if (!select) {
            tv_list_select_all.setBackgroundResource(R.mipmap.ic_unselect_all);
            tv_list_select_all.setClickable(false);
        } else {
            tv_list_select_all.setBackgroundResource(R.mipmap.ic_select_all);
            tv_list_select_all.setClickable(true);
        }
    }

    /**
     * Called by the presenter with the rows to show.
     */
    public void setDataList(List<OtherExpensesBean> mDatas) {
        adapter.setDataList(mDatas);
    }

    /**
     * Passes the presenter's key map to the item decoration that draws the section headers.
     */
    public void setKey(Map<Integer, String> keyList) {
        itemDecoration.setKeys(keyList);
    }

    /**
     * Lets the presenter or a filter result set the period text shown in the search field.
     */
    public void setPayDate(String date) {
        tv_list_search.setText(date);
    }

    //开启 loadmore
    public void setStartLoadMore() {
        rl_refresh.setLoadMoreEnable(true);
    }

    /**
     * Ends any running load-more and disables it, so reaching the end of the list no longer
     * requests pages until setStartLoadMore or a refresh turns it back on.
     */
    public void setStopLoadMore() {
        rl_refresh.finishLoadMore();
        rl_refresh.setLoadMoreEnable(false);
    }

    /**
     * 全部
     */
    @OnClick(R.id.tv_list_select_all)
    void showAll() {
        // Load more is turned back on first, since an earlier filter may have reached the end of
        // its data and disabled it; presenter.setAll then handles the list, the period text is
        // cleared and the button is disabled again.
        rl_refresh.setLoadMoreEnable(true);
        presenter.setAll();
        tv_list_search.setText("");
        setAllBtnSelect(false);
    }
}
