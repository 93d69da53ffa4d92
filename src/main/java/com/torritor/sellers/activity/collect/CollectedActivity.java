/*
 * Shows a paged list of funds records for either the received side ("collect") or the paid side
 * ("payment"), chosen by the "from" launch extra. CollectedListPresenter holds the filter and
 * loads pages, and this activity passes it user input. Launch extras seed that filter.
 * Pull-to-refresh and load-more request pages, a slide-in CollectFilterFragment edits the whole
 * filter, and a SelectSingleFragment picker sets one party. Picker and filter results come back
 * through handleSelectResult, which updates the filter, the search text and the "All" button. The
 * static isRefresh flag lets a screen opened from here ask for a reload when the user returns.
 */
package com.torritor.sellers.activity.collect;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.collect.CollectFilter;
import com.torritor.sellers.bean.collect.CollectedBean;
import com.torritor.sellers.fragment.collect.CollectFilterFragment;
import com.torritor.sellers.fragment.other.SelectSingleFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.recyclerview.FloatingItemDecoration;
import com.torritor.sellers.recyclerview.adapter.CollectedAdapter;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.List;
import java.util.Map;

import app.config.ListPermissions;
import app.collect.CollectedListPresenter;
import app.lang.DataQueries;

import layout.LayoutManagerFactory;

import app.util.ActivityNavigator;
import util.ActivityStack;
import app.util.ClickFilter;
import app.util.DimensionUtils;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

/**
 * 已结款
 */
public class CollectedActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add;
    @BindView(R.id.view_list_title_bar)
    View view_list_title_bar;
    @BindView(R.id.tv_list_select_all)
    TextView tv_list_select_all;
    @BindView(R.id.tv_list_search)
    TextView tv_list_search;
    /**
     * Pull-to-refresh and load-more container around rv_list; load-more is switched off by
     * setStopLoadMore and switched back on by refresh, "All", picker results and onResume.
     */
    @BindView(R.id.rl_refresh)
    RefreshLayout rl_refresh;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    /**
     * Backdrop behind the filter panel; tapping it closes the panel through clickOutSide.
     */
    @BindView(R.id.fl_list_filter_bg)
    FrameLayout fl_list_filter_bg;
    /**
     * Host container for the CollectFilterFragment; it is visible only while the panel is open or
     * animating out.
     */
    @BindView(R.id.fl_list_filter)
    FrameLayout fl_list_filter;
    /**
     * Value of the "from" extra, "collect" or "payment". Most branches treat anything other than
     * "payment" as the collect side, for example the client branch of initData and funds source
     * "1". Any other value leaves the title and hint unset.
     */
    private String sourceType;
    private CollectedListPresenter collectPresenter;
    private FloatingItemDecoration itemDecoration;
    private RecyclerAdapterWithHF headerAdapter;
    private CollectedAdapter adapter;
    /**
     * The CollectFilterFragment in fl_list_filter; a new one replaces it on each open, and it is
     * removed when the hide animation ends.
     */
    private Fragment filterFragment;
    private SelectSingleFragment selectFragment;
    /**
     * Static so it can be set before another screen opens and read here after the user returns;
     * newCollect sets it, and onResume reads it once and clears it.
     */
    public static boolean isRefresh = false;
    /**
     * Set in initTitle and cleared in onDestroy; being static, it is shared by every instance of
     * this activity.
     */
    public static boolean isRunning;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_collected;
    }

    @Override
    protected void initData() {
        rl_refresh.setLoadMoreEnable(true);
        collectPresenter = new CollectedListPresenter(this);
        collectPresenter.setFrom(sourceType);

        boolean acceptData = false;
        Intent intent = getIntent();
        if (intent != null) {
            String startDate = intent.getStringExtra("startDate");
            String endDate = intent.getStringExtra("endDate");
            // Both dates are required; a single date is ignored. show_date joins them with '-', so
            // "A" and "B" give "A-B".
            if (!StringUtils.isEmpty(startDate) && !StringUtils.isEmpty(endDate)) {
                collectPresenter.getFilter().setFrom_date(startDate);
                collectPresenter.getFilter().setTo_date(endDate);
                collectPresenter.getFilter().setShow_date(startDate + '-' + endDate);
                acceptData = true;
            }
            String pay_type_id = intent.getStringExtra("pay_type_id");
            // An id counts only when it parses to a number above zero, so "" and "0" are skipped
            // and "12" is applied.
            if (!StringUtils.isEmpty(pay_type_id) && ValueParser.toFloat(pay_type_id) > 0) {
                collectPresenter.getFilter().setPay_type_id(pay_type_id);
                // Funds source for the name lookup: "2" on the payment side, "1" for any other
                // sourceType.
                String fundsSource = "payment".equals(sourceType) ? "2" : "1";
                collectPresenter.getFilter().setPay_type_name(DataQueries.getPaidTypeNameInRegion(pay_type_id, fundsSource));
                acceptData = true;
            }

            // Only the supplier is read on the payment side, and only the client and currency on
            // the other side, so callers can pass both ids and just one is used.
            if ("payment".equals(sourceType)) {
                String supplierId = intent.getStringExtra("supplierId");
                if (!StringUtils.isEmpty(supplierId) && ValueParser.toFloat(supplierId) > 0) {
                    collectPresenter.getFilter().setSupplier_id(supplierId);
                    collectPresenter.getFilter().setSupplier_name(DataQueries.getCompanyNameForDisplay(supplierId));
                    // The party's name goes into the search box so the user can see which filter
                    // is active.
                    tv_list_search.setText(collectPresenter.getFilter().getSupplier_name());
                    acceptData = true;
                }
            } else {
                String clientId = intent.getStringExtra("clientId");
                if (!StringUtils.isEmpty(clientId) && ValueParser.toFloat(clientId) > 0) {
                    collectPresenter.getFilter().setClient_id(clientId);
                    collectPresenter.getFilter().setClient_name(DataQueries.getCompanyName(collectPresenter.getFilter().getClient_id()));
                    tv_list_search.setText(collectPresenter.getFilter().getClient_name());
                    acceptData = true;
                }
                String currencyId = intent.getStringExtra("currency_id");
                if (!StringUtils.isEmpty(currencyId) && ValueParser.toFloat(currencyId) > 0) {
                    collectPresenter.getFilter().setCurrency_id(currencyId);
                    collectPresenter.getFilter().setCurrency_name(DataQueries.getVisibleCurrencyNo(ValueParser.toLong(currencyId)));
                    acceptData = true;
                }
            }
            // The account id extra is stored in account_name and its display name in
            // account_name_name; handleSelectResult later checks the display name to decide the
            // "All" state.
            String accountName = intent.getStringExtra("account_id");
            if (!StringUtils.isEmpty(accountName) && ValueParser.toFloat(accountName) > 0) {
                collectPresenter.getFilter().setAccount_name(accountName);
                collectPresenter.getFilter().setAccount_name_name(DataQueries.getBankAccountName(accountName));
                acceptData = true;
            }
            // Only reached with a non-null intent; without one, the button keeps the disabled
            // state set in initViews.
            setAllBtnSelect(acceptData);
        }
        // The first page is requested whether or not any extra changed the filter.
        collectPresenter.loadNextPage();
        adapter.setEventClick(new CollectedAdapter.CollectedClickListener() {
            @Override
            public void onDetailClick(int position) {
                //查看详情
                collectPresenter.loadDetail(((CollectedBean) adapter.getDataList().get(position)).getId());
            }

            @Override
            public void onDeleteClick(int position) {
                //删除
                new HintDialog(context)
                        .setHintText(DataQueries.getLangText("Are you sure you want to delete it"))
                        .setOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                collectPresenter.deleteItem(position);
                            }
                        }).show();

            }
        });
    }


    @Override
    protected void initTitle() {
        isRunning = true;
        // sourceType is set here, and initViews and initData read it for their branches.
        sourceType = getIntent().getStringExtra("from");
        if ("collect".equals(sourceType)) {
            tv_list_search.setHint(DataQueries.getLangText("Customer name"));
            title_tv.setText(DataQueries.getLangText("Received payment"));
        } else if ("payment".equals(sourceType)) {
            tv_list_search.setHint(DataQueries.getLangText("Manufacturer"));
            title_tv.setText(DataQueries.getLangText("Paid"));
        }
    }

    @Override
    public void onBackPressed() {
        // While the filter panel is present, not hidden and its container is visible, the back key
        // closes the panel instead of leaving. Otherwise it leaves normally, which does not finish
        // the ShouldCollect screens the way back() does.
        if (filterFragment instanceof CollectFilterFragment
                && !filterFragment.isHidden()
                && fl_list_filter.getVisibility() == View.VISIBLE) {
            setUnClick(false);
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads once per set flag: resetList(false) clears the list state, then loadNextPage
        // asks again with both gestures re-enabled.
        if (isRefresh) {
            isRefresh = false;
            rl_refresh.setLoadMoreEnable(true);
            rl_refresh.setRefreshEnable(true);
            collectPresenter.resetList(false);
            collectPresenter.loadNextPage();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isRunning = false;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ViewHelper.setTransparentStatusBar(this);
        // The status bar is transparent, so this spacer gets the status bar's height to push the
        // title below it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.height = ViewHelper.getStatusBarHeight(context);
        view_list_title_bar.setLayoutParams(layoutParams);
        // The add button is shown first and then hidden when the insert permission for the current
        // side is missing; for a sourceType other than collect or payment it stays visible.
        btn_title_add.setVisibility(View.VISIBLE);
        ViewHelper.setBackgroundDrawable(btn_title_add, R.drawable.btn_hint_item_add);
        if ("collect".equals(sourceType)) {
            ViewHelper.setVisibleOrGone(btn_title_add, ListPermissions.clientFundsInsertAllowed());
        } else if ("payment".equals(sourceType)) {
            ViewHelper.setVisibleOrGone(btn_title_add, ListPermissions.factoryFundsInsertAllowed());
        }
        // Starts with "All" disabled; initData enables it when launch extras applied a filter.
        setAllBtnSelect(false);
        initRecyclerView();
        initListeners();
    }

    private void initListeners() {
        rl_refresh.setRefreshEnable(true);
        rl_refresh.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                // Resets and reloads from the start. Load-more is re-enabled because
                // setStopLoadMore may have turned it off at the end of the previous list.
                collectPresenter.resetList(false);
                collectPresenter.loadNextPage();
                rl_refresh.setLoadMoreEnable(true);
                rl_refresh.autoRefresh();
            }
        });
        rl_refresh.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the next page and ends the load-more indicator right away; scrollBy(0,
                // -1) then moves the list up by one pixel.
                collectPresenter.loadNextPage();
                rl_refresh.loadMoreComplete();
                rv_list.scrollBy(0, -1);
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

    private void initRecyclerView() {
        rv_list.setLayoutManager(LayoutManagerFactory.createLinear(context));
        adapter = new CollectedAdapter(context, sourceType);
        // RecyclerAdapterWithHF wraps the data adapter for header and footer support; the data
        // calls go to adapter, not to this wrapper.
        headerAdapter = new RecyclerAdapterWithHF(adapter);
        rv_list.setAdapter(headerAdapter);
        rv_list.setHasFixedSize(true);
        itemDecoration =
                new FloatingItemDecoration(this, getResources().getColor(R.color.c_green_week), 1, 1);
        itemDecoration.setmTitleHeight(DimensionUtils.dpToPx(28));
        itemDecoration.setBackgroundColor(Color.parseColor("#EBF5FE"));
        rv_list.addItemDecoration(itemDecoration);
        rv_list.setHasFixedSize(true);
    }

    @OnClick(R.id.btn_title_back)
    void back() {
        // Finishes any ShouldCollectActivity and ShouldCollectDetailActivity in the activity stack
        // before this one, so the title back button does not return to them.
        ActivityStack.getInstance().finishActivitiesOf(ShouldCollectActivity.class);
        ActivityStack.getInstance().finishActivitiesOf(ShouldCollectDetailActivity.class);
        finish();
    }

    //点击"全部"
    @OnClick(R.id.tv_list_select_all)
    void showAll() {
        // Clears the search text and disables "All" again; clearing the filter and reloading is
        // left to the presenter's setAll.
        rl_refresh.setLoadMoreEnable(true);
        tv_list_search.setText("");
        setAllBtnSelect(false);
        collectPresenter.setAll();
    }

    /**
     * false gives the red frame and makes the button unclickable, which means nothing is filtered;
     * true gives the blue button and lets a tap reset everything.
     */
    private void setAllBtnSelect(boolean click) {
        if (!click) {
            tv_list_select_all.setBackgroundResource(R.drawable.btn_hint_select_red_frame);
            tv_list_select_all.setClickable(false);
        } else {
            tv_list_select_all.setBackgroundResource(R.drawable.selector_bg_blue_round_btn);
            tv_list_select_all.setClickable(true);
        }
    }

    //筛选弹窗出现或消失
    private void setUnClick(boolean show) {
        // On show, both containers become visible before the slide-in so the animation has
        // something to draw. On hide, the slide-out plays on the still-visible panel, and only
        // onAnimationEnd hides both containers and removes the fragment. Hiding earlier would cut
        // the animation off.
        Animation animation;
        if (show) {
            fl_list_filter_bg.setVisibility(View.VISIBLE);
            fl_list_filter.setVisibility(View.VISIBLE);
            animation = AnimationUtils.loadAnimation(this, R.anim.translate_left_in);
        } else {
            animation = AnimationUtils.loadAnimation(this, R.anim.translate_right_out);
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
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    // The fragment is null when the panel was never opened.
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

    //点击过滤出现过滤菜单
    protected void showFilterPanel() {
        // The panel takes 75% of the screen width, aligned right; on a 1080 px screen that is
        // (int) (0.75 * 1080) = 810 px.
        fl_list_filter.setVisibility(View.VISIBLE);
        Bundle bundle = new Bundle();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fl_list_filter.getLayoutParams();
        params.width = (int) (0.75 * ScreenUtils.getScreenWidth());
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        fl_list_filter.setLayoutParams(params);
        if ("collect".equals(sourceType)) {
            bundle.putString("type", "collect_filter");
        } else if ("payment".equals(sourceType)) {
            bundle.putString("type", "payment_filter");
        }
        if (collectPresenter.getFilter() != null) {
            // The current filter is sent as JSON so the panel opens with the values already in
            // use.
            bundle.putString("filter_json", JsonUtils.toJson(collectPresenter.getFilter()));
        }
        filterFragment = new CollectFilterFragment();
        filterFragment.setArguments(bundle);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(fl_list_filter.getId(), filterFragment);
        transaction.commit();
        setUnClick(true);
    }

    @OnClick(R.id.fl_list_filter_bg)
    void clickOutSide() {
        setUnClick(false);
    }

    @OnClick(R.id.btn_title_filter)
    void filter() {
        // A rapid second tap returns early, so only one panel fragment is created.
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        showFilterPanel();
    }

    @OnClick(R.id.v_client_search3)
    void clientSearch() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        // A new picker on each tap, set to client or supplier by the side. Its choice returns
        // through handleSelectResult, which closes it with dismissSelectDialog.
        selectFragment = new SelectSingleFragment();
        Bundle bundle = new Bundle();
        if ("collect".equals(sourceType)) {
            bundle.putString("type", "client");
        } else if ("payment".equals(sourceType)) {
            bundle.putString("type", "supplier");
        }
        bundle.putString("hide_add", "hide_add");
        selectFragment.setArguments(bundle);
        selectFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
    }

    public void dismissSelectDialog() {
        // Does nothing when the picker was never opened.
        if (selectFragment != null) {
            selectFragment.dismiss();
        }
    }

    /**
     * Dispatches on the "type" extra, which must not be null, since a switch on a null String
     * throws NullPointerException. Unknown types only re-enable load-more.
     */
    public void handleSelectResult(Intent data) {
        rl_refresh.setLoadMoreEnable(true);
        switch (data.getStringExtra("type")) {
            case "supplier":
                dismissSelectDialog();
                // getLongExtra returns 0 when "data" is missing, and the filter then gets id "0".
                long supplierId = data.getLongExtra("data", 0);
                tv_list_search.setText(DataQueries.getCompanyNameById(supplierId));
                setAllBtnSelect(true);
                // The list is reset before the id changes and loadNextPage runs after it, so the
                // first page request already uses the new party.
                collectPresenter.resetList(false);
                collectPresenter.getFilter().setSupplier_id(supplierId + "");
                collectPresenter.getFilter().setSupplier_name(DataQueries.getCompanyNameById(supplierId));
                collectPresenter.loadNextPage();
                break;
            case "client":
                dismissSelectDialog();
                long clientId = data.getLongExtra("data", 0);
                tv_list_search.setText(DataQueries.getCompanyName(clientId + ""));
                setAllBtnSelect(true);
                collectPresenter.resetList(false);
                collectPresenter.getFilter().setClient_id(clientId + "");
                collectPresenter.getFilter().setClient_name(DataQueries.getCompanyName(clientId + ""));
                collectPresenter.loadNextPage();
                break;
            case "payment_filter": {
                // Missing or empty JSON returns early and leaves the panel open; a null parse
                // result does the same. No page is requested here; the new filter goes only to
                // setFilter.
                String json = data.getStringExtra("filter");
                if (StringUtils.isEmpty(json)) {
                    return;
                }
                CollectFilter filter = JsonUtils.fromJson(json, CollectFilter.class);
                if (filter != null) {
                    // "All" becomes clickable if any of the supplier name, date label, pay type or
                    // account name is set.
                    if (StringUtils.isEmpty(filter.getSupplier_name())
                            && StringUtils.isEmpty(filter.getShow_date())
                            && StringUtils.isEmpty(filter.getPay_type_id())
                            && StringUtils.isEmpty(filter.getAccount_name_name())) {
                        setAllBtnSelect(false);
                    } else {
                        setAllBtnSelect(true);
                    }
                    setUnClick(false);
                    collectPresenter.setFilter(filter);
                    tv_list_search.setText(collectPresenter.getFilter().getSupplier_name());
                }
                break;
            }
            case "collect_filter": {
                String json = data.getStringExtra("filter");
                if (StringUtils.isEmpty(json)) {
                    return;
                }
                CollectFilter filter = JsonUtils.fromJson(json, CollectFilter.class);
                if (filter != null) {
                    // Same rule as the payment case, with currency name as a fifth field and the
                    // client name instead of the supplier name.
                    if (StringUtils.isEmpty(filter.getClient_name())
                            && StringUtils.isEmpty(filter.getShow_date())
                            && StringUtils.isEmpty(filter.getPay_type_id())
                            && StringUtils.isEmpty(filter.getAccount_name_name())
                            && StringUtils.isEmpty(filter.getCurrency_name())) {
                        setAllBtnSelect(false);
                    } else {
                        setAllBtnSelect(true);
                    }
                    setUnClick(false);
                    collectPresenter.setFilter(filter);
                    tv_list_search.setText(collectPresenter.getFilter().getClient_name());
                }
                break;
            }
        }
    }

    //新增付款
    @OnClick(R.id.btn_title_add)
    void newCollect() {
        // Opens the new-entry screen for the current side and sets isRefresh, so onResume reloads
        // the list after the user returns.
        Bundle bundle = new Bundle();
        bundle.putString("from", sourceType);
        ActivityNavigator.startActivityWithExtras(this, NewCollectActivity2.class, bundle);
        isRefresh = true;
    }

    public void openDetail(String strCollectDetail) {
        Bundle bundle = new Bundle();
        // The detail text is passed as is under "response", together with the side.
        bundle.putString("response", strCollectDetail);
        bundle.putString("from", sourceType);
        ActivityNavigator.startActivityWithExtras(this, CollectedDetailActivity.class, bundle);
    }

    public void setStopLoadMore() {
        // Ends the current load-more and turns it off until one of the paths that re-enable it
        // runs.
        rl_refresh.loadMoreComplete();
        rl_refresh.setLoadMoreEnable(false);
    }

    //设置表格数据
    public void setDataList(List<CollectedBean> dataList) {
        adapter.setDataList(dataList);
    }

    public void setKey(Map<Integer, String> keys) {
        // Hands the title map straight to the item decoration that draws the floating titles.
        itemDecoration.setKeys(keys);
    }

    public static void startWithFilters(Context context, String sourceType, String startDate, String endDate, String payTypeId, String clientId, String supplierId) {
        // Passes "" for currency and account; initData treats empty extras as absent, so those
        // filters stay unset.
        startWithAllExtras(context, sourceType, startDate, endDate, payTypeId, "", "", clientId, supplierId);
    }

    /**
     * 带入过滤条件启动页面
     *
     * @param context     当前环境上下文
     * @param sourceType  收款/付款 collect/payment
     * @param startDate   开始日期
     * @param endDate     结束日期
     * @param payTypeId   收/付款方式ID
     * @param currencyId  结算币种ID
     * @param accountId   付款银行账户ID
     * @param clientId    客户ID
     * @param supplierId  供应商ID
     */
    public static void startWithAllExtras(Context context, String sourceType, String startDate, String endDate, String payTypeId, String currencyId, String accountId, String clientId, String supplierId) {
        // Every extra is put, even null or empty ones; initData skips the ones that are empty or
        // not above zero.
        Intent intent = new Intent(context, CollectedActivity.class);
        intent.putExtra("from", sourceType);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        intent.putExtra("pay_type_id", payTypeId);
        intent.putExtra("currency_id", currencyId);
        intent.putExtra("account_id", accountId);
        intent.putExtra("clientId", clientId);
        intent.putExtra("supplierId", supplierId);
        context.startActivity(intent);
    }
}
