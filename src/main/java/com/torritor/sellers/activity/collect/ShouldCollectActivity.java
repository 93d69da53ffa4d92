/*
 * Shows a paged list of receivables or payables, chosen by the "from" extra ("collect" or
 * "payment"). The user can narrow it by client or supplier, through a filter panel, or reset it
 * with the All button. The activity owns the views and adapters, while ShouldCollectListPresenter
 * holds the CollectFilter and does the loading. initData copies the intent extras into that filter
 * before the first page loads. Refresh, load-more and endless scrolling call back into the
 * presenter, and picker and filter results come back through handleSelectResult, which updates the
 * filter and reloads.
 */
package com.torritor.sellers.activity.collect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.collect.CollectFilter;
import com.torritor.sellers.bean.collect.ShouldCollectBean;
import com.torritor.sellers.fragment.collect.CollectFilterFragment;
import com.torritor.sellers.fragment.other.SelectSingleFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.listener.EndlessRecyclerOnScrollListener;
import com.torritor.sellers.recyclerview.adapter.ShouldCollectAdapter;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import app.collect.ShouldCollectListPresenter;
import app.lang.DataQueries;

import java.util.List;
import java.util.Map;

import layout.LayoutManagerFactory;

import app.util.ActivityNavigator;
import app.util.ClickFilter;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

public class ShouldCollectActivity extends BaseActivity {

    @BindView(R.id.view_list_title_bar)
    View view_list_title_bar;// 标题栏View

    @BindView(R.id.title_tv)
    TextView title_tv;// 标题

    @BindView(R.id.tv_list_select_all)
    TextView tv_list_select_all;// 全部按钮

    @BindView(R.id.tv_list_search)
    TextView tv_list_search;// 筛选条件

    @BindView(R.id.rl_refresh)
    RefreshLayout rl_refresh;// 刷新控件

    @BindView(R.id.rv_list)
    RecyclerView rv_list;// 列表

    @BindView(R.id.fl_list_filter_bg)
    FrameLayout fl_list_filter_bg;// 筛选条件阴影

    @BindView(R.id.fl_list_filter)
    FrameLayout fl_list_filter;// 筛选条件外布局

    /**
     * Holds the current CollectFilter and does all list loading; it is created in initData, so the
     * listener callbacks and handleSelectResult depend on it existing.
     */
    private ShouldCollectListPresenter presenter;
    /**
     * Replaced on each clientSearch and kept so dismissSelectFragment can close the picker after a
     * client or supplier result.
     */
    private SelectSingleFragment selectFragment; // 客户供应商选择器
    private RecyclerAdapterWithHF hfAdapter; // 添加HF后的适配器
    private ShouldCollectAdapter adapter; // 列表适配器
    /**
     * The last panel created by showFilter; setUnClick removes it from the fragment manager, but
     * this field keeps the reference.
     */
    private Fragment filterFragment; // 筛选条件Fragment
    /**
     * Read from the intent in initTitle; "collect" selects the client fields and texts, "payment"
     * the supplier ones, and most branches compare against these two strings.
     */
    private String from;
    /**
     * Static, so every instance shares it: set when the payment screen is opened from a row and
     * consumed once in onResume to reload the list.
     */
    public static boolean isRefresh = false;

    // 设置监听事件
    private void setupListeners() {

        // 清除滚动监听
        rv_list.clearOnScrollListeners();

        // 设置刷新监听
        rl_refresh.setRefreshEnable(true);
        // Installs the refresh, load-more and endless-scroll listeners; scroll listeners are
        // cleared first so that calling this again from setDataList does not stack a second
        // endless listener on the list.
        rl_refresh.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                // Pull-to-refresh resets the presenter and reloads from the first page, then
                // re-enables load more, which setStopLoadMore may have switched off.
                presenter.reset(false);
                presenter.loadFirstPage();
                rl_refresh.setLoadMoreEnable(true);
                rl_refresh.autoRefresh();
            }
        });

        // 设置加载更多监听
        rl_refresh.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // This load more only acts when presenter.isAddSuccess() is true; it then reloads
                // the first page, ends the load-more state and scrolls the list up by one pixel.
                if (presenter.isAddSuccess()) {
                    presenter.loadFirstPage();
                    rl_refresh.finishLoadMore();
                    rv_list.scrollBy(0, -1);
                }
            }
        });

        // 设置滚动监听
        rv_list.addOnScrollListener(new EndlessRecyclerOnScrollListener((LinearLayoutManager) rv_list.getLayoutManager()) {

            // The endless listener is built on the list's layout manager cast to
            // LinearLayoutManager, so that manager must be set before setupListeners runs; near
            // the end it loads the next page with loadList(false), but only while
            // presenter.isAddSuccess() is true.
            @Override
            public void onLoadMore() {
                if (presenter.isAddSuccess()) {
                    presenter.loadList(false);
                }
            }

            // Required by the listener type; the scroll counts are not used.
            @Override
            public void onScrollChanged(int totalItemCount, int maxLastVisiblePosition, int viewCount) {
            }

        });
    }

    /**
     * Opens the list with a date range and a client or supplier id; is_settle_client and
     * no_trade_day are passed as empty strings, which initData skips.
     */
    public static void start(Context context, String from, String start_date, String end_date, String clientId, String supplierId) {
        startWithParams(context, from, start_date, end_date, "", "", clientId, supplierId);
    }

    /**
     * Packs each argument as a string extra under the keys that initTitle and initData read back;
     * values rejected by StringUtils.isEmpty leave the matching filter field untouched.
     */
    public static void startWithParams(Context context, String from, String start_date, String end_date, String is_settle_client, String no_trade_day, String clientId, String supplierId) {
        Intent intent = new Intent(context, ShouldCollectActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("startDate", start_date);
        intent.putExtra("endDate", end_date);
        intent.putExtra("is_settle_client", is_settle_client);
        intent.putExtra("no_trade_day", no_trade_day);
        intent.putExtra("clientId", clientId);
        intent.putExtra("supplierId", supplierId);
        context.startActivity(intent);
    }

    /**
     * 设置全部按钮是否可用
     *
     * @param b
     */
    private void setAllBtnSelect(boolean b) {
        // Disabled state: grey background and not clickable, so showAll cannot run again until a
        // filter result, a client or supplier pick, or initData enables it.
        if (!b) {
            tv_list_select_all.setBackgroundResource(R.drawable.shap_rec_ea);
            tv_list_select_all.setClickable(false);
        } else {
            tv_list_select_all.setBackgroundResource(R.drawable.shap_rec_main);
            tv_list_select_all.setClickable(true);
        }
    }

    /**
     * 筛选条件显示或隐藏
     *
     * @param show true显示false隐藏
     */
    private void setUnClick(final boolean show) {
        // Showing makes both panel layers visible before the slide-in starts so the animation can
        // be seen; when hiding, they stay visible until the slide-out ends.
        Animation animation;
        if (show) {
            fl_list_filter_bg.setVisibility(View.VISIBLE);
            fl_list_filter.setVisibility(View.VISIBLE);
            animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_right_fragment_left_to_right);
        } else {
            animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_right_fragment_right_to_left);
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only after the slide-out finishes are the shadow and panel set to GONE and the
                // filter fragment removed, so the animation runs on a visible view.
                if (!show) {
                    fl_list_filter_bg.setVisibility(View.GONE);
                    fl_list_filter.setVisibility(View.GONE);
                    FragmentManager fm = getSupportFragmentManager();
                    FragmentTransaction transaction = fm.beginTransaction();
                    if (null != filterFragment) {
                        transaction.remove(filterFragment).commit();
                    }
                }
            }
        });
        fl_list_filter.startAnimation(animation);
    }

    @OnClick void back() {
        finish();
    }

    /**
     * Tapping the shadow outside the panel closes it with the slide-out animation.
     */
    @OnClick void clickOutSide() {
        setUnClick(false);
    }

    /**
     * Returns without acting when ClickFilter reports a double click, then shows
     * SelectSingleFragment listing clients for "collect" or suppliers for "payment"; with any
     * other from, no type argument is set.
     */
    @OnClick void clientSearch() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        selectFragment = new SelectSingleFragment();
        Bundle args = new Bundle();
        if ("collect".equals(from)) {
            args.putString("type", "client"); // 客户
        } else if ("payment".equals(from)) {
            args.putString("type", "supplier");//供应商
        }
        args.putString("hide_add", "hide_add"); // 隐藏添加客户按钮
        args.putString("hide_sure", "hide_sure"); // 隐藏页面的确定按钮

        selectFragment.setArguments(args);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        selectFragment.show(fragmentTransaction, "SelectSingleFragment");
    }

    /**
     * Same double-tap guard as clientSearch.
     */
    @OnClick void filter() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        showFilter();
    }

    /**
     * 筛选条件
     */
    protected void showFilter() {
        fl_list_filter.setVisibility(View.VISIBLE);
        Bundle filterParam = new Bundle();
        // The panel is three quarters of the screen wide, full height and right-aligned; on a
        // 1080-pixel-wide screen that is (int)(1080 * 0.75) = 810 pixels.
        RelativeLayout.LayoutParams filterParams = (RelativeLayout.LayoutParams) fl_list_filter.getLayoutParams();
        filterParams.width = (int) (ScreenUtils.getScreenWidth() * 0.75);
        filterParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        filterParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        fl_list_filter.setLayoutParams(filterParams);

        // The type tells CollectFilterFragment which filter to show; the same two strings are the
        // filter cases handleSelectResult handles.
        if ("collect".equals(from)) {
            filterParam.putString("type", "should_collect_filter");
        } else if ("payment".equals(from)) {
            filterParam.putString("type", "should_payment_filter");
        }
        // The current filter is passed as JSON so the panel can start from the values already
        // applied.
        if (presenter.getFilter() != null) {
            filterParam.putString("filter_json", JsonUtils.toJson(presenter.getFilter()));
        }
        filterFragment = new CollectFilterFragment();// 需要处理的Fragment
        filterFragment.setArguments(filterParam);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // replace drops any panel fragment still in the container before adding the new one.
        fragmentTransaction.replace(fl_list_filter.getId(), filterFragment);
        fragmentTransaction.commit();

        // The slide-in starts after the transaction has been committed.
        setUnClick(true);
    }

    /**
     * 隐藏客户、供应商选择页面
     */
    public void dismissSelectFragment() {
        // Does nothing when no picker has been opened.
        if (null != selectFragment) {
            selectFragment.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open filter panel instead of leaving; the visibility check is needed
        // because the removed fragment stays in filterFragment after the panel closes.
        if (filterFragment instanceof CollectFilterFragment && !filterFragment.isHidden()) {
            if (fl_list_filter.getVisibility() == View.VISIBLE) {
                setUnClick(false);
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // One-shot reload: the flag is cleared before the presenter is reset and the first page
        // loaded, so each opened payment screen triggers a single reload.
        if (isRefresh) {
            isRefresh = false;
            rl_refresh.setLoadMoreEnable(true);
            rl_refresh.setLoadMoreEnable(true);
            presenter.reset(false);
            presenter.loadFirstPage();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_should_collect;
    }

    @Override
    protected void initTitle() {
        // Besides the title, this sets the from field that initViews and initData read; a missing
        // or unknown from leaves the title and hint unset.
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        if ("collect".equals(from)) {
            tv_list_search.setHint(DataQueries.getLangText("Customer name"));
            title_tv.setText(DataQueries.getLangText("Receivables"));
        } else if ("payment".equals(from)) {
            tv_list_search.setHint(DataQueries.getLangText("Manufacturer"));
            title_tv.setText(DataQueries.getLangText("Payable"));
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The status bar is made transparent and the spacer view above the title is sized to the
        // status bar height, so the title is not drawn under it.
        ViewHelper.setTransparentStatusBar(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.height = ViewHelper.getStatusBarHeight(context);
        view_list_title_bar.setLayoutParams(layoutParams);
        setAllBtnSelect(true);

        // Must be set before setupListeners, which casts this layout manager to
        // LinearLayoutManager.
        rv_list.setLayoutManager(LayoutManagerFactory.createLinear(context));

        adapter = new ShouldCollectAdapter(context); // 列表适配器
        // Uses the from field that initTitle reads from the intent.
        adapter.setFrom(from);

        // Wraps the list adapter so header and footer views can be added; the wrapper, not the
        // inner adapter, is what the RecyclerView gets.
        hfAdapter = new RecyclerAdapterWithHF(adapter); // 添加头尾布局的适配器

        setupListeners();

        // 设置适配器
        rv_list.setAdapter(hfAdapter);
        rv_list.setHasFixedSize(true); // 提高性能
    }

    @Override
    protected void initData() {
        rl_refresh.setLoadMoreEnable(true);
        // The presenter is created here; the filter it exposes is then filled from the intent
        // before loadFirstPage.
        presenter = new ShouldCollectListPresenter(this);
        presenter.setFrom(from);
        Intent intent = getIntent();
        if (intent != null) {
            String start_date = intent.getStringExtra("startDate");
            String end_date = intent.getStringExtra("endDate");
            // Dates are applied only as a pair; for example startDate "s" and endDate "e" set
            // from_date "s", to_date "e" and the label "s-e".
            if (!StringUtils.isEmpty(start_date) && !StringUtils.isEmpty(end_date)) {
                presenter.getFilter().setFrom_date(start_date);
                presenter.getFilter().setTo_date(end_date);
                presenter.getFilter().setShow_date(start_date + "-" + end_date);
            }
            String is_settle_client = intent.getStringExtra("is_settle_client");
            if (!StringUtils.isEmpty(is_settle_client)) {
                presenter.getFilter().setIs_settle_client(is_settle_client);
                // A settle flag of "0" gets the "Don't display" label; any other non-empty value
                // gets "Display".
                if ("0".equals(is_settle_client)) {
                    presenter.getFilter().setIs_settle_client_name(DataQueries.getLangText("Don't display"));
                } else {
                    presenter.getFilter().setIs_settle_client_name(DataQueries.getLangText("Display"));
                }
            }
            String no_trade_day = intent.getStringExtra("no_trade_day");
            if (!StringUtils.isEmpty(no_trade_day)) {
                presenter.getFilter().setNo_trade_day(no_trade_day);
            }
            // Any from other than "payment", including a missing one, takes the client branch.
            if ("payment".equals(from)) {
                String supplierId = intent.getStringExtra("supplierId");
                // The id is used only when ValueParser.toFloat gives a value above zero; it then
                // sets the id, the looked-up name and the search text.
                if (!StringUtils.isEmpty(supplierId) && ValueParser.toFloat(supplierId) > 0) {
                    presenter.getFilter().setSupplier_id(supplierId);
                    presenter.getFilter().setSupplier_name(DataQueries.getCompanyNameForDisplay(supplierId));
                    tv_list_search.setText(presenter.getFilter().getSupplier_name());
                }
            } else {
                String clientId = intent.getStringExtra("clientId");
                if (!StringUtils.isEmpty(clientId) && ValueParser.toFloat(clientId) > 0) {
                    presenter.getFilter().setClient_id(clientId);
                    presenter.getFilter().setClient_name(DataQueries.getCompanyName(clientId));
                    tv_list_search.setText(presenter.getFilter().getClient_name());
                }
            }
            // The All button is enabled whether or not any extra was applied.
            setAllBtnSelect(true);
        }
        // The first page loads with whatever filter values the intent supplied.
        presenter.loadFirstPage();

        adapter.setEventClick(new ShouldCollectAdapter.OnEventClickListener() {
            @Override
            public void onPaymentClick(int position) {
                // The row at position is cast to ShouldCollectBean; the id sent is the client id
                // for "collect" or the factory id for "payment".
                ShouldCollectBean detail = (ShouldCollectBean) adapter.getDataList().get(position);
                Bundle bundle = new Bundle();
                if ("collect".equals(from)) {
                    bundle.putString("id", detail.getClient_id());
                } else if ("payment".equals(from)) {
                    bundle.putString("id", detail.getFactory_id());
                }
                bundle.putString("currency_id", detail.getCurrency_id());
                bundle.putString("basic_id", detail.getBasic_id());
                bundle.putString("from", from);
                ActivityNavigator.startActivityWithExtras(context, NewCollectActivity2.class, bundle);
                // Set so that onResume reloads the list when the user returns from the payment
                // screen.
                isRefresh = true;
            }

            @Override
            public void onDetailClick(int position) {
                Bundle bundle = new Bundle();
                ShouldCollectBean detail = (ShouldCollectBean) adapter.getDataList().get(position);
                // The detail screen gets the row's web and app URLs plus the date range of the
                // filter as it is now, which may differ from the intent dates.
                bundle.putString("URL", detail.getDetail_url());
                bundle.putString("app_url", detail.getApp_detail_url());
                if ("collect".equals(from)) {
                    bundle.putString("id", detail.getClient_id());
                } else if ("payment".equals(from)) {
                    bundle.putString("id", detail.getFactory_id());
                    // Only the payment case also passes the factory class ids.
                    bundle.putStringArrayList("factory_class_id", detail.getFactory_class_id());
                }
                bundle.putString("currency_id", detail.getCurrency_id());
                bundle.putString("from", from);
                CollectFilter collectFilter = presenter.getFilter();
                bundle.putString("fromDate", collectFilter.getFrom_date());
                bundle.putString("toDate", collectFilter.getTo_date());
                if ("collect".equals(from)) {
                    ActivityNavigator.startActivityWithExtras(ShouldCollectActivity.this, ReconciliationActivity.class, bundle);
                } else if ("payment".equals(from)) {
                    ActivityNavigator.startActivityWithExtras(ShouldCollectActivity.this, ReconciliationActivity.class, bundle);
                }
            }
        });
    }

    public void setKey(Map<Integer, String> keyClients) {

    }

    public void setDataList(List<ShouldCollectBean> dataList, boolean hasChanged) {
        if (hasChanged) {
            setupListeners();
            // 滚动到指定位置
            rv_list.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rv_list.scrollToPosition(0);
                }
            }, 300);
        }

        adapter.setDataList(dataList);
    }

    /**
     * Marks load more as able to continue, but only once the RecyclerView has an adapter.
     */
    public void setLoadMoreEnable() {
        if (rv_list.getAdapter() != null) {
            rl_refresh.loadMoreComplete(true);
        }
    }

    /**
     * Ends the current load-more and passes false to loadMoreComplete, the opposite of
     * setLoadMoreEnable.
     */
    public void setStopLoadMore() {
        rl_refresh.finishLoadMore();
        rl_refresh.loadMoreComplete(false);
    }

    /**
     * 处理选择页面和筛选条件返回的数据
     */
    public void handleSelectResult(Intent data) {
        // Load more is re-enabled for every result before the type is examined; type must not be
        // null, since a switch on a null String throws NullPointerException, and unknown types
        // change nothing else.
        rl_refresh.setLoadMoreEnable(true);
        rl_refresh.loadMoreComplete(true);
        String type = data.getStringExtra("type");
        // The settle flag and its label are read before any reset, so the client and supplier
        // cases can write them back onto the filter afterwards.
        String is_settle_client = presenter.getFilter().getIs_settle_client();
        String is_settle_client_name = presenter.getFilter().getIs_settle_client_name();
        switch (type) {

            case "should_collect_filter":
                String filter_collect = data.getStringExtra("filter");
                if (!StringUtils.isEmpty(filter_collect)) {
                    CollectFilter collectFilter = JsonUtils.fromJson(filter_collect, CollectFilter.class);
                    if (collectFilter != null) {
                        // The All button is greyed out when the returned filter has no client
                        // name, no date label and a settle flag of "1", the same state showAll
                        // leaves it in; any other combination enables it.
                        if (StringUtils.isEmpty(collectFilter.getClient_name()) && StringUtils.isEmpty(collectFilter.getShow_date()) && "1".equals(collectFilter.getIs_settle_client())) {
                            setAllBtnSelect(false);
                        } else {
                            setAllBtnSelect(true);
                        }
                        setUnClick(false);
                        // The parsed filter replaces the presenter's whole filter; the search box
                        // shows its client name, or stays blank when there is none.
                        presenter.setFilter(collectFilter);
                        tv_list_search.setText(StringUtils.nullToEmpty(collectFilter.getClient_name()));
                    }
                }
                break;

            case "should_payment_filter":
                String filter_Payment = data.getStringExtra("filter");
                if (!StringUtils.isEmpty(filter_Payment)) {
                    CollectFilter collectFilter = JsonUtils.fromJson(filter_Payment, CollectFilter.class);
                    if (collectFilter != null) {
                        // Same rule as the collect case, with the supplier name in place of the
                        // client name.
                        if (StringUtils.isEmpty(collectFilter.getSupplier_name()) && StringUtils.isEmpty(collectFilter.getShow_date()) && "1".equals(collectFilter.getIs_settle_client())) {
                            setAllBtnSelect(false);
                        } else {
                            setAllBtnSelect(true);
                        }
                        setUnClick(false);
                        presenter.setFilter(collectFilter);
                        tv_list_search.setText(StringUtils.nullToEmpty(collectFilter.getSupplier_name()));
                    }
                }
                break;
            case "client":
                dismissSelectFragment();
                // The picked id arrives as a long extra and is 0 when absent; for example 42
                // becomes the string "42" for the name lookup and for client_id.
                long id = data.getLongExtra("data", 0);
                tv_list_search.setText(DataQueries.getCompanyName(id + ""));
                setAllBtnSelect(true);
                // The filter fields are written after reset, so the new client id and the saved
                // settle values are what loadFirstPage uses.
                presenter.reset(false);
                presenter.getFilter().setClient_id(id + "");
                presenter.getFilter().setClient_name(DataQueries.getCompanyName(id + ""));
                presenter.getFilter().setIs_settle_client(is_settle_client);
                presenter.getFilter().setIs_settle_client_name(is_settle_client_name);
                presenter.loadFirstPage();
                break;

            case "supplier":
                dismissSelectFragment();
                // Same flow as the client case, but the name is looked up from the long id
                // directly.
                long supplierId = data.getLongExtra("data", 0);

                tv_list_search.setText(DataQueries.getCompanyNameById(supplierId));
                setAllBtnSelect(true);
                presenter.reset(false);
                presenter.getFilter().setSupplier_id(supplierId + "");
                presenter.getFilter().setSupplier_name(DataQueries.getCompanyNameById(supplierId));
                presenter.getFilter().setIs_settle_client(is_settle_client);
                presenter.getFilter().setIs_settle_client_name(is_settle_client_name);
                presenter.loadFirstPage();
                break;

        }

    }

    /**
     * Re-enables load more, clears the search text and greys out the All button, then hands over
     * to presenter.setAll.
     */
    @OnClick void showAll() {
        rl_refresh.setLoadMoreEnable(true);
        rl_refresh.loadMoreComplete(true);
        tv_list_search.setText("");
        setAllBtnSelect(false);
        presenter.setAll();
    }
}
