/*
 * Shows a list of opening balances for customers, suppliers or accounts, picked by the "from"
 * intent extra, grouped under dates with a sticky date header that follows scrolling. The mode
 * string read in setupTexts decides the title, the search hint, whether the add button shows, the
 * filter panel type and the picker type, and it is passed to the presenter and adapter.
 * OtherBeginListPresenter loads the rows and holds the filter. The public methods setDataList,
 * setStopLoadMore and setImageVisible let list data and load state be pushed in from outside.
 * Filter-panel results and picker choices come back through handleIntentResult, which updates the
 * presenter's filter, the search text and the show-all button.
 */
package com.torritor.sellers.activity.beginning.otherBegin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.beginning.otherBegin.OtherBeginFilter;
import com.torritor.sellers.bean.beginning.otherBegin.OtherBeginListDetail;
import com.torritor.sellers.fragment.other.SelectSingleFragment;
import com.torritor.sellers.fragment.beginning.otherBegin.OtherBeginFilterFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.recyclerview.adapter.beginning.otherBegin.OtherBeginListAdapter;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.List;
import java.util.TreeMap;

import app.config.ListPermissions;

import app.lang.DataQueries;

import layout.LayoutManagerFactory;

import app.beginning.otherbegin.OtherBeginListPresenter;

import app.util.ActivityNavigator;
import app.util.AppLogger;
import app.util.ClickFilter;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ViewHelper;

public class OtherBeginListActivity extends BaseActivity {
    /**
     * Set true by addCode when the edit screen opens; onResume clears it and reloads the list, so
     * the user sees new entries on return. It is static, so every instance of this activity shares
     * it.
     */
    public static boolean isRefreshData;

    @BindView(R.id.view_list_title_bar)
    View       view_list_title_bar;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add;
    @BindView(R.id.tv_list_select_all)
    TextView   tv_list_select_all;
    @BindView(R.id.tv_list_search)
    TextView   tv_list_search;
    @BindView(R.id.iv_other_begin)
    ImageView  iv_other_begin;
    /**
     * Pull-to-refresh container; setStopLoadMore turns its load-more off, and each action that
     * restarts or reloads the list turns it back on.
     */
    @BindView(R.id.range_refresh)
    RefreshLayout rl_refresh;
    @BindView(R.id.rv_list)
    RecyclerView      rv_list;
    @BindView(R.id.fl_list_filter_bg)
    FrameLayout       fl_list_filter_bg;
    @BindView(R.id.fl_list_filter)
    FrameLayout       fl_list_filter;
    /**
     * Date header laid over the list; the scroll listener in initList shows, hides and slides it,
     * and setStickyTitle fills tv_time.
     */
    @BindView(R.id.ll_sticky)
    LinearLayout      ll_sticky;
    @BindView(R.id.tv_time)
    TextView   tv_time;
    /**
     * Mode string from the intent: "client", "suppler" or "account"; any other value or null
     * leaves the title, add permission, filter type and picker type unset.
     */
    private String fromType;
    private OtherBeginListPresenter presenter;
    private OtherBeginListAdapter   adapter;
    /**
     * Adapter position of the first visible row, updated on each scroll; setStickyTitle may
     * overwrite it with a clamped value.
     */
    private int                         firstVisiblePosition;
    /**
     * Filter panel currently in fl_list_filter; removed when the closing animation of
     * setUnClick(false) ends.
     */
    private Fragment          filterFragment;
    /**
     * Last picker opened by clientSearch, kept so dismissSelectFragment can close it once a choice
     * comes back.
     */
    private SelectSingleFragment selectFragment;
    @Override
    protected int getLayoutId() {
        return R.layout.a_other_begin_list;
    }
    @Override
    protected void initData() {
        rl_refresh.setLoadMoreEnable(true);
        rl_refresh.setRefreshEnable(true);
        presenter = new OtherBeginListPresenter(this);
        presenter.setFrom(fromType);
        presenter.loadList();
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (isRefreshData) {
            // The flag is reset before reloading so the reload happens once per return; load-more
            // is re-enabled because setStopLoadMore may have turned it off earlier.
            isRefreshData = false;
            rl_refresh.setLoadMoreEnable(true);
            presenter.clearList(false);
            presenter.loadList();
        }
    }
    @Override
    protected void setupTexts() {
        // The same three mode strings are tested again in initViews, showFilter and clientSearch,
        // so a new mode must be added in all four places.
        fromType = getIntent().getStringExtra("from");
        if ("client".equals(fromType)) {
            title_tv.setText(DataQueries.getLangText("initial_customer_debt_list"));
            tv_list_search.setHint(DataQueries.getLangText("Customer name"));
        } else if ("suppler".equals(fromType)) {
            title_tv.setText(DataQueries.getLangText("initial_supplier_debt_list"));
            tv_list_search.setHint(DataQueries.getLangText("Manufacturer"));
        } else if ("account".equals(fromType)) {
            title_tv.setText(DataQueries.getLangText("initial_balance_list"));
            tv_list_search.setHint(DataQueries.getLangText("Account2"));
        }
    }
    @Override
    protected void initViews(Bundle savedInstanceState) {
        ViewHelper.setTransparentStatusBar(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The spacer takes the status bar height, so the title bar sits below the transparent
        // status bar set just above.
        params.height = ViewHelper.getStatusBarHeight(context);
        view_list_title_bar.setLayoutParams(params);
        ViewHelper.setBackgroundDrawable(btn_title_add, R.mipmap.nav_btn_add);
        // The show-all button starts disabled because no filter is active yet.
        setAllBtnSelect(false);
        // The add button follows the insert permission of the current mode; for an unknown mode it
        // keeps the visibility from the layout.
        if ("client".equals(fromType)) {
            ViewHelper.setVisibleOrGone(btn_title_add, ListPermissions.clientIniInsertAllowed());
        }else if ("suppler".equals(fromType)) {
            ViewHelper.setVisibleOrGone(btn_title_add, ListPermissions.factoryIniInsertAllowed());
        }else if("account".equals(fromType)) {
            ViewHelper.setVisibleOrGone(btn_title_add, ListPermissions.bankIniInsertAllowed());
        }
        initList();
        bindListeners();
    }
    private void bindListeners() {
        //刷新加载
        rl_refresh.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                // A pull empties the rows and requests them again; load-more is re-enabled since
                // an earlier setStopLoadMore may have turned it off.
                presenter.clearList(false);
                presenter.loadList();
                rl_refresh.setLoadMoreEnable(true);
                rl_refresh.autoRefresh();
            }
        });
        rl_refresh.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests more rows without clearing, then ends the loading state at once instead
                // of waiting for the data, and scrolls the list up by one pixel.
                presenter.loadList();
                rl_refresh.finishLoadMore();
                rl_refresh.scrollBy(0, -1);
            }
        });
        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }
    private void initList() {
        rv_list.setLayoutManager(LayoutManagerFactory.createLinear(context));
        adapter = new OtherBeginListAdapter(context);
        adapter.setFrom(fromType);
        // The adapter is wrapped in RecyclerAdapterWithHF, the header/footer adapter of the
        // pull-to-refresh library.
        RecyclerAdapterWithHF adapterWithHF = new RecyclerAdapterWithHF(adapter);
        rv_list.setAdapter(adapterWithHF);

        // A delete request from a row first shows a confirmation dialog; presenter.deleteItem with
        // that row's id and position runs only when OK is pressed.
        adapter.setEventClick(new OtherBeginListPresenter.DeleteCallback() {
            @Override
            public void onDelete(String id, int position) {
                new HintDialog(context).setHintText(DataQueries.getLangText("Are you sure you want to delete it"))
                        .setOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.deleteItem(id, position);
                            }
                        }).show();
            }
        });

        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (linearLayoutManager != null) {
                    // On an empty list this returns -1 (RecyclerView.NO_POSITION);
                    // findViewByPosition then gives null, and setStickyTitle skips negative
                    // positions.
                    firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                    View firstView = linearLayoutManager.findViewByPosition(firstVisiblePosition);
                    AppLogger.print("====scroll==" + firstVisiblePosition);
                    if (firstView != null) {
                        View view = recyclerView.getChildAt(0);
                        // The header is hidden only when the first row sits flush at the top, so
                        // it does not cover the first date; any scroll away shows it.
                        if (view.getY() == 0 && firstVisiblePosition == 0) {
                            ll_sticky.setVisibility(View.GONE);
                        } else {
                            ll_sticky.setVisibility(View.VISIBLE);
                        }
                        int itemHeight = firstView.getHeight(); //item 的高度
                        int stickyHeight = ll_sticky.getHeight(); //置顶栏高度
                        // itemBottom is where the first visible row ends. Example: a 120 px row
                        // with top at -80 gives itemBottom 40; with a 60 px header, 60 >= 40, so
                        // the header moves up 20 px as the next date arrives. Once the row's
                        // bottom is below the header, the translation goes back to 0.
                        float itemBottom = itemHeight + firstView.getTop(); //item 底部的位置
                        if (stickyHeight >= itemBottom) {
                            ll_sticky.setTranslationY(itemBottom - stickyHeight);
                        } else {
                            ll_sticky.setTranslationY(0);
                        }
                    }
                    // Runs even when firstView is null, so the header text is updated on every
                    // scroll event that has a layout manager.
                    setStickyTitle();
                }
            }
        });
    }
    //设置全选按钮状态
    private void setAllBtnSelect(boolean isClick) {
        // false shows the inactive background and ignores taps; true shows the active one and lets
        // a tap reset the filter through showAll.
        if (!isClick) {
            tv_list_select_all.setBackgroundResource(R.mipmap.btn_report_next);
            tv_list_select_all.setClickable(false);
        } else {
            tv_list_select_all.setBackgroundResource(R.mipmap.btn_style_2);
            tv_list_select_all.setClickable(true);
        }
    }
    private void setUnClick(final boolean click) {
        Animation animation;
        // Opening makes the overlay and panel visible before filter_in starts, so the slide is
        // seen; closing plays filter_out while both are still visible.
        if (click) {
            fl_list_filter_bg.setVisibility(View.VISIBLE);
            fl_list_filter.setVisibility(View.VISIBLE);
            animation = AnimationUtils.loadAnimation(this, R.anim.filter_in);
        } else {
            animation = AnimationUtils.loadAnimation(this, R.anim.filter_out);
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding waits for the animation to end and depends on the captured flag, so an
                // opening animation leaves both views shown and the fragment in place.
                if (!click) {
                    fl_list_filter_bg.setVisibility(View.GONE);
                    fl_list_filter.setVisibility(View.GONE);
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    if (filterFragment != null) {
                        fragmentTransaction.remove(filterFragment).commit();
                    }
                }
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        fl_list_filter.startAnimation(animation);
    }
    protected void showFilter() {
        fl_list_filter.setVisibility(View.VISIBLE);
        Bundle bundle = new Bundle();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) fl_list_filter.getLayoutParams();
        // The panel is 75% of the screen wide, e.g. 1080 px gives 810 px, full height and pinned
        // to the right edge.
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.75);
        lp.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);// 与父窗口右端对齐
        fl_list_filter.setLayoutParams(lp);
        if ("client".equals(fromType)) {
            bundle.putString("type", "client_begin_filter");
        } else if ("suppler".equals(fromType)) {
            bundle.putString("type", "suppler_begin_filter");
        } else if ("account".equals(fromType)) {
            bundle.putString("type", "account_begin_filter");
        }
        // The current filter goes to the panel as JSON; when the presenter has none, the key is
        // left out.
        if (presenter.getFilter() != null) {
            bundle.putString("filter_json", JsonUtils.toJson(presenter.getFilter()));
        }
        // A new panel is built on each open and replaces whatever is in the container;
        // setUnClick(true) then shows it and slides it in.
        filterFragment = new OtherBeginFilterFragment();
        filterFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(fl_list_filter.getId(), filterFragment);
        transaction.commit();
        setUnClick(true);
    }
    public void dismissSelectFragment(){
        if(null != selectFragment){
            selectFragment.dismiss();
        }
    }
    public void handleIntentResult(Intent data) {
        rl_refresh.setLoadMoreEnable(true);
        // The three *_begin_filter values come back from the filter panel built in showFilter; the
        // other three come from the picker opened by clientSearch.
        switch (data.getStringExtra("type")) {
            case "client_begin_filter":  //查询过滤
                String clientFilterJson = data.getStringExtra("filter");
                if (!StringUtils.isEmpty(clientFilterJson)) {
                    OtherBeginFilter filter = JsonUtils.fromJson(clientFilterJson, OtherBeginFilter.class);
                    if (filter != null) {
                        // The show-all button stays disabled when the name and both dates are
                        // empty, and any filled field enables it.
                        if(StringUtils.isEmpty(filter.getClient_name()) && StringUtils.isEmpty(filter.getFrom_date()) && StringUtils.isEmpty(filter.getTo_date())){
                            setAllBtnSelect(false);
                        }else{
                            setAllBtnSelect(true);
                        }
                        // Closes the panel and stores the filter in the presenter; unlike the
                        // picker branches, this branch calls no clearList or loadList itself.
                        setUnClick(false);
                        presenter.setFilter(filter);
                        tv_list_search.setText(StringUtils.toDisplayText(filter.getClient_name()));
                    }
                }
                break;
            case "suppler_begin_filter":  //查询过滤
                String supplierFilterJson = data.getStringExtra("filter");
                if (!StringUtils.isEmpty(supplierFilterJson)) {
                    OtherBeginFilter filter = JsonUtils.fromJson(supplierFilterJson, OtherBeginFilter.class);
                    if (filter != null) {
                        if(StringUtils.isEmpty(filter.getSupplier_name()) && StringUtils.isEmpty(filter.getFrom_date()) && StringUtils.isEmpty(filter.getTo_date())){
                            setAllBtnSelect(false);
                        }else{
                            setAllBtnSelect(true);
                        }
                        setUnClick(false);
                        presenter.setFilter(filter);
                        tv_list_search.setText(StringUtils.toDisplayText(filter.getSupplier_name()));
                    }
                }
                break;
            case "account_begin_filter":  //查询过滤
                String accountFilterJson = data.getStringExtra("filter");
                if (!StringUtils.isEmpty(accountFilterJson)) {
                    OtherBeginFilter filter = JsonUtils.fromJson(accountFilterJson, OtherBeginFilter.class);
                    if (filter != null) {
                        // When paid type is "-2" and bank and dates are empty: with several
                        // company currencies the button stays off only if no currency is chosen,
                        // and with one currency it is switched on. Any other field set also
                        // switches it on.
                        if("-2".equals(filter.getPaid_type_id()) && StringUtils.isEmpty(filter.getBank_name()) && StringUtils.isEmpty(filter.getFrom_date()) && StringUtils.isEmpty(filter.getTo_date())){
                            if (DataQueries.hasMultipleCompanyCurrency()) {
                                if (StringUtils.isEmpty(filter.getCurrency_no())) {
                                    setAllBtnSelect(false);
                                } else {
                                    setAllBtnSelect(true);
                                }
                            } else {
                                setAllBtnSelect(true);
                            }
                        }else{
                            setAllBtnSelect(true);
                        }
                        setUnClick(false);
                        presenter.setFilter(filter);
                        tv_list_search.setText(StringUtils.toDisplayText(filter.getBank_name()));
                    }
                }
                break;
            case "begin_client":  //客户查询过滤
                dismissSelectFragment();
                setAllBtnSelect(true);
                presenter.clearList(false);
                // The picked id comes as a long and becomes a string, e.g. 42 gives "42"; a
                // missing extra gives "0". presenter.getFilter() is used directly, so it must not
                // be null here.
                String clientId = data.getLongExtra("data", 0) + "";
                tv_list_search.setText(DataQueries.getCompanyName(clientId));
                // The id drives the query; the name is looked up again from the same id and stored
                // beside it.
                presenter.getFilter().setClient_id(clientId);
                presenter.getFilter().setClient_name(DataQueries.getCompanyName(clientId));
                // Picker choices clear the rows and reload right away, and the show-all button is
                // enabled.
                presenter.loadList();
                break;
            case "begin_supplier":  //供应商查询过滤
                dismissSelectFragment();
                setAllBtnSelect(true);
                presenter.clearList(false);
                String supplierId = data.getLongExtra("data", 0) + "";
                tv_list_search.setText(DataQueries.getCompanyName(supplierId));
                presenter.getFilter().setSupplier_id(supplierId);
                presenter.getFilter().setSupplier_name(DataQueries.getCompanyName(supplierId));
                presenter.loadList();
                break;
            case "account":  //账户查询过滤
                dismissSelectFragment();
                String accountId = data.getLongExtra("data", 0) + "";
                tv_list_search.setText(DataQueries.getBankAccountName(accountId));
                setAllBtnSelect(true);
                presenter.clearList(false);
                presenter.getFilter().setBank_id(accountId);
                presenter.getFilter().setBank_name(DataQueries.getBankAccountName(accountId));
                presenter.loadList();
                break;
        }
    }
    public void setImageVisible(boolean isVisible) {
        ViewHelper.setVisibleOrGone(iv_other_begin, isVisible);
    }
    public void setDataList(List<String> dates, TreeMap<String, List<OtherBeginListDetail>> dataMap) {
        // Passes the date keys and the rows grouped by date to the adapter unchanged.
        adapter.setDataList(dates, dataMap);
    }
    /**
     * 置顶栏日期信息.
     */
    public void setStickyTitle() {
        List<String> dateList = presenter.getDateList();
        // The adapter position is used as an index into the date list. A position past the end is
        // clamped to the last date, e.g. position 7 with 5 dates shows index 4, and the field
        // keeps the clamped value. A negative position or an empty list leaves the text as it was.
        if (firstVisiblePosition >= 0 && dateList.size() > 0) {
            if (firstVisiblePosition > dateList.size() - 1) {
                firstVisiblePosition = dateList.size() - 1;
            }
            tv_time.setText(dateList.get(firstVisiblePosition));
        }
    }
    /**
     * 设置无法加载更多.
     */
    public void setStopLoadMore() {
        // Shows iv_other_begin and turns load-more off until a refresh, show-all, filter or picker
        // result, or a return from the add screen turns it back on.
        setImageVisible(true);
        rl_refresh.finishLoadMore();
        rl_refresh.setLoadMoreEnable(false);
    }
    @OnClick(R.id.btn_title_add)
    void addCode() {
        Bundle bundle = new Bundle();
        bundle.putString("from", fromType);
        bundle.putString("mode", "add");
        ActivityNavigator.startActivityWithExtras(context, OtherBeginEditActivity.class, bundle);
        // Set after the edit screen is launched so onResume reloads the list when the user comes
        // back.
        isRefreshData = true;
    }
    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }
    @OnClick(R.id.fl_list_filter_bg)
    void clickOutSide() {
        setUnClick(false);
    }
    @OnClick(R.id.rl_list_search)
    void clientSearch() {
        // ClickFilter drops a rapid second tap, so only one picker is created.
        if (!ClickFilter.isDoubleClick()) {
            selectFragment = new SelectSingleFragment();
            Bundle bundle = new Bundle();
            if ("client".equals(fromType)) {
                // These type strings match the picker cases in handleIntentResult, where the
                // choice comes back.
                bundle.putString("type", "begin_client");
            } else if ("suppler".equals(fromType)) {
                bundle.putString("type", "begin_supplier");
            } else if ("account".equals(fromType)) {
                bundle.putString("type", "account");
            }
            // Both hide extras are passed with the key itself as the value.
            bundle.putString("hide_add", "hide_add");
            bundle.putString("hide_sure", "hide_sure");
            selectFragment.setArguments(bundle);
            selectFragment.show(getSupportFragmentManager().beginTransaction(
                    ), "SelectSingleFragment");
        }
    }
    @OnClick(R.id.iv_filter)
    void filter() {
        if (!ClickFilter.isDoubleClick()) {
            showFilter();
        }
    }
    @OnClick(R.id.tv_list_select_all)
    void showAll() {
        // Load-more is re-enabled first because it may have been stopped; then the presenter's
        // filter state is reset, the search text cleared, the list reloaded and the button
        // disabled again.
        rl_refresh.setLoadMoreEnable(true);
        presenter.reset();
        tv_list_search.setText("");
        presenter.loadList();
        setAllBtnSelect(false);
    }
}
