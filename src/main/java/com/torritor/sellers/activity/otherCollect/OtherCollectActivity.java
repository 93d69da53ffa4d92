/*
 * Shows a paged list of other receivables or other payables, picked by the "from" intent extra
 * ("collect" or "payment"), and leaves paging, filtering, loading and deleting to
 * OtherCollectPresenter, which sends results back through setDataList, setKey, setStopLoadMore and
 * setStartLoadMore. initView builds the adapter, the scroll listeners and the item decoration, and
 * initData then creates the presenter and starts the first load; initData uses the adapter, so it
 * needs initView to have run first. Customer or supplier picks and filter-panel results all come
 * in through handleSelectResult, which updates the presenter's filter and the "all" button.
 * needsRefresh is set when the add or edit screen opens, and onResume then reloads from the first
 * page.
 */
package com.torritor.sellers.activity.otherCollect;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.otherCollect.OtherCollectBean;
import com.torritor.sellers.bean.otherCollect.OtherCollectFilter;
import com.torritor.sellers.fragment.other.SelectSingleFragment;
import com.torritor.sellers.fragment.otherCollect.OtherCollectFilterFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.listener.EndlessRecyclerOnScrollListener;
import com.torritor.sellers.recyclerview.FloatingItemDecoration;
import com.torritor.sellers.recyclerview.adapter.OtherCollectAdapter;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import app.othercollect.OtherCollectPresenter;

import java.util.List;
import java.util.Map;

import app.config.ListPermissions;

import app.lang.DataQueries;

import layout.LayoutManagerFactory;

import app.util.ViewHelper;
import app.util.ActivityNavigator;
import app.util.ClickFilter;
import app.util.DimensionUtils;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ValueParser;

/**
 * 其它应收预付列表
 */
public class OtherCollectActivity extends BaseActivity {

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

    @BindView(R.id.rl_refresh)
    RefreshLayout rl_refresh;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    //右侧筛选
    @BindView(R.id.fl_list_filter_bg)
    FrameLayout fl_list_filter_bg;
    @BindView(R.id.fl_list_filter)
    FrameLayout fl_list_filter;

    private OtherCollectAdapter adapter;
    /**
     * Receives the presenter's Integer-keyed label map through setKey.
     */
    private FloatingItemDecoration itemDecoration;
    /**
     * Set to true when the add or edit screen opens and to false when the info screen opens;
     * onResume clears it and reloads once.
     */
    private boolean needsRefresh;
    /**
     * The last picker shown by clientSearch; the client and supplier branches of
     * handleSelectResult dismiss it.
     */
    private SelectSingleFragment singleSelectFragment;
    /**
     * The filter panel shown by showFilter; setUnClick removes it after the slide-out animation
     * ends.
     */
    private Fragment filterFragment;

    private OtherCollectPresenter listPresenter;
    /**
     * Static, so it is shared by all instances: true from initView until onDestroy, and the first
     * instance to be destroyed clears it for any other.
     */
    public static boolean isRunning = false;
    /**
     * "collect" or "payment" from the intent; it stays null if the extra is missing, and then no
     * title or hint is set and the add button sends "payment".
     */
    private String fromType;

    public OtherCollectActivity() {
        this.needsRefresh = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_collect_list;
    }


    /**
     * Uses 28dp title rows on a light background; setHasFixedSize tells the RecyclerView that
     * adapter changes don't resize it.
     */
    private void initItemDecoration() {
        itemDecoration = new FloatingItemDecoration(this, getResources().getColor(R.color.dark_line_gray), 1, 1);
        itemDecoration.setmTitleHeight(DimensionUtils.dpToPx(28));
        itemDecoration.setBackgroundColor(Color.parseColor("#F8F8F8"));
        rv_list.addItemDecoration(itemDecoration);
        rv_list.setHasFixedSize(true);
    }


    /**
     * Left empty; the listeners are set up in initListeners, which initView calls after
     * initAdapter.
     */
    @Override
    protected void initListener() {

    }

    private void initListeners() {
        // Pull-to-refresh goes back to the first page and turns load-more on again, because
        // setStopLoadMore turns it off once the last page is reached.
        rl_refresh.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                listPresenter.resetPage(false);
                listPresenter.loadData();
                rl_refresh.setLoadMoreEnable(true);
                rl_refresh.autoRefresh();
            }
        });

        // Loads only while the presenter reports more pages, closes the indicator at once and
        // moves the list up by one pixel.
        rl_refresh.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (listPresenter.hasMore()) {
                    listPresenter.loadData();
                    rl_refresh.finishLoadMore();
                    rv_list.scrollBy(0, -1);
                }
            }
        });


        // The cast needs LayoutManagerFactory.create to return a LinearLayoutManager, and it needs
        // initAdapter to have set the layout manager first, or it throws ClassCastException or
        // NullPointerException.
        rv_list.addOnScrollListener(new EndlessRecyclerOnScrollListener((LinearLayoutManager) rv_list.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                // Scrolling to the end goes through loadPage(false), while the pull-up path calls
                // loadData.
                if (listPresenter.hasMore()) {
                    listPresenter.loadPage(false);
                }
            }

            @Override
            public void onScrollChanged(int fdx, int fdy, int ldx) {

            }
        });

    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        isRunning = true;
        ViewHelper.setTransparentStatusBar(this);
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The status bar is made transparent, so this spacer takes its height to keep the title
        // below it.
        lParams.height = ViewHelper.getStatusBarHeight(context);
        view_list_title_bar.setLayoutParams(lParams);
        ViewHelper.setBackgroundDrawable(btn_title_add, R.drawable.common_add_bg);

        // The "all" button starts off and can't be clicked until initData or a filter result finds
        // an active filter.
        setAllBtnSelect(false);
        initAdapter();
        initListeners();
        initItemDecoration();


    }


    /**
     * The adapter is wrapped in RecyclerAdapterWithHF for the refresh layout, and each click
     * callback passes its position on to the presenter.
     */
    private void initAdapter() {
        rv_list.setLayoutManager(LayoutManagerFactory.create(this));
        adapter = new OtherCollectAdapter(this);
        rv_list.setAdapter(new RecyclerAdapterWithHF(adapter));
        adapter.setEventClick(new OtherCollectAdapter.EventClickListener() {
            @Override
            public void onDelete(int position) {
                // Only the OK button of the confirm dialog sends the delete to the presenter;
                // dismissing the dialog does nothing.
                HintDialog dialog = new HintDialog(context);
                dialog.setHintText(DataQueries.getLangText("Are you sure you want to delete it")).setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listPresenter.deleteItem(position);
                    }
                }).show();
            }

            @Override
            public void onItemClick(int position) {

                listPresenter.handleAction("view", position);

            }

            @Override
            public void onEdit(int position) {
                listPresenter.handleAction("edit", position);
            }
        });
    }


    public void setDataList(List<OtherCollectBean> list) {
        adapter.setDataList(list);
    }

    public void setKey(Map<Integer, String> keys) {
        itemDecoration.setKeys(keys);
    }

    /**
     * Called when there are no more pages: it closes any open load-more indicator and turns
     * load-more off. Refresh, setStartLoadMore, handleSelectResult and showAll turn it back on.
     */
    public void setStopLoadMore() {
        rl_refresh.finishLoadMore();
        rl_refresh.setLoadMoreEnable(false);
    }

    public void setStartLoadMore() {
        rl_refresh.setLoadMoreEnable(true);
    }


    /**
     * When showing, the panel and the dim background are made visible before sliding in. When
     * hiding, they stay visible while right_out plays and are hidden only in onAnimationEnd, which
     * also removes the filter fragment.
     */
    private void setUnClick(final boolean show) {
        Animation translateAnimation;
        if (show) {
            fl_list_filter_bg.setVisibility(View.VISIBLE);
            fl_list_filter.setVisibility(View.VISIBLE);
            translateAnimation = AnimationUtils.loadAnimation(this, R.anim.right_in);
        } else {
            translateAnimation = AnimationUtils.loadAnimation(this, R.anim.right_out);
        }
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                if (!show) {
                    fl_list_filter_bg.setVisibility(View.GONE);
                    fl_list_filter.setVisibility(View.GONE);
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    if (filterFragment != null) {
                        fragmentTransaction.remove(filterFragment).commit();
                    }
                }
            }
        });
        fl_list_filter.startAnimation(translateAnimation);
    }

    /**
     * Sizes the panel to 75% of the screen width, so a 1080px screen gives 810px, anchored right.
     * The current filter is passed as JSON so the panel can show it. If fromType is neither value,
     * no "type" argument is set.
     */
    protected void showFilter() {
        fl_list_filter.setVisibility(View.VISIBLE);
        Bundle bundle = new Bundle();
        RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) fl_list_filter.getLayoutParams();
        lParams.width = (int) (ScreenUtils.getScreenWidth() * 0.75);
        lParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        fl_list_filter.setLayoutParams(lParams);
        if ("collect".equals(fromType)) {
            bundle.putString("type", "collect_filter");

        } else if ("payment".equals(fromType)) {
            bundle.putString("type", "payment_filter");

        }
        if (listPresenter.getFilter() != null) {
            bundle.putString("filter_json", JsonUtils.toJson(listPresenter.getFilter()));
        }
        filterFragment = new OtherCollectFilterFragment();
        filterFragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(fl_list_filter.getId(), filterFragment);
        fragmentTransaction.commit();
        setUnClick(true);
    }

    /**
     * Does nothing if the picker was never opened.
     */
    public void dismissSelectFragment() {
        if (singleSelectFragment != null) {
            singleSelectFragment.dismiss();
        }
    }

    /**
     * Handles three kinds of result; any other type, or an empty filter string, only turns
     * load-more back on.
     */
    public void handleSelectResult(Intent intent) {
        rl_refresh.setLoadMoreEnable(true);
        String type = intent.getStringExtra("type");
        if ("client".equals(type)) {
            dismissSelectFragment();
            // The picked id comes as a long extra that defaults to 0. Customer names are looked up
            // by the string id, supplier names by the long id.
            long lon = intent.getLongExtra("data", 0);
            tv_list_search.setText(DataQueries.getCompanyName(lon + ""));
            setAllBtnSelect(true);
            // The page is reset before the filter changes, so loadData fetches the first page for
            // the new company.
            listPresenter.resetPage(false);
            listPresenter.getFilter().setComp_id(lon + "");
            listPresenter.getFilter().setComp_name(DataQueries.getCompanyName(lon + ""));
            listPresenter.loadData();
        } else if ("supplier".equals(type)) {
            dismissSelectFragment();
            long lon = intent.getLongExtra("data", 0);
            tv_list_search.setText(DataQueries.getCompanyNameById(lon));
            setAllBtnSelect(true);
            listPresenter.resetPage(false);
            listPresenter.getFilter().setComp_id(lon + "");
            listPresenter.getFilter().setComp_name(DataQueries.getCompanyNameById(lon));
            listPresenter.loadData();
        } else if ("collect_filter".equals(type) || "payment_filter".equals(type)) {
            String json = intent.getStringExtra("filter");
            if (!StringUtils.isEmpty(json)) {
                OtherCollectFilter filter = JsonUtils.fromJson(json, OtherCollectFilter.class);
                if (filter != null) {
                    // The "all" button turns on if any of company name, from date or to date is
                    // set. For example, only from_paid_date = "2020-01-01" turns it on, and all
                    // three empty turns it off.
                    if (StringUtils.isEmpty(filter.getComp_name())
                            && StringUtils.isEmpty(filter.getFrom_paid_date())
                            && StringUtils.isEmpty(filter.getTo_paid_date())) {
                        setAllBtnSelect(false);
                    } else {
                        setAllBtnSelect(true);
                    }
                    // The panel is closed before the new filter goes to the presenter; this branch
                    // doesn't call loadData itself.
                    setUnClick(false);
                    listPresenter.setFilter(filter);
                    tv_list_search.setText(StringUtils.nullToEmpty(filter.getComp_name()));
                }
            }
        }
    }

    /**
     * Creates the presenter here, so the refresh, load-more and click callbacks set in initView
     * need initData to have run before they fire.
     */
    @Override
    protected void initData() {
        rl_refresh.setLoadMoreEnable(true);
        rl_refresh.setRefreshEnable(true);
        listPresenter = new OtherCollectPresenter(this);
        Intent intent = getIntent();

        if (intent != null) {
            fromType = getIntent().getStringExtra("from");
            if ("collect".equals(fromType)) {
                tv_list_search.setHint(DataQueries.getLangText("Customer name"));
                title_tv.setText(DataQueries.getLangText("customer_other_receivables"));
                // The add button's visibility follows the permission only for "collect"; for
                // "payment" the layout default is kept.
                ViewHelper.setVisibleOrGone(btn_title_add, ListPermissions.clientFundsInsertAllowed());
            } else if ("payment".equals(fromType)) {
                tv_list_search.setHint(DataQueries.getLangText("Manufacturer"));
                title_tv.setText(DataQueries.getLangText("supplier_other_payables"));
            }

            String compId = intent.getStringExtra("comp_id");
            // A company id is taken only if it parses to more than 0. For example, "12" sets the
            // filter and "0" is ignored.
            if (!StringUtils.isEmpty(compId) && ValueParser.toFloat(compId) > 0) {
                listPresenter.getFilter().setComp_id(compId);
                if ("collect".equals(fromType)) {
                    listPresenter.getFilter().setComp_name(DataQueries.getCompanyName(compId));
                } else if ("payment".equals(fromType)) {
                    listPresenter.getFilter().setComp_name(DataQueries.getCompanyNameForDisplay(compId));
                }
                tv_list_search.setText(listPresenter.getFilter().getComp_name());
            }

            String startDate = intent.getStringExtra("startDate");
            String endDate = intent.getStringExtra("endDate");
            // Dates are applied only when both start and end are given; a single date is dropped.
            if (!StringUtils.isEmpty(startDate) && !StringUtils.isEmpty(endDate)) {
                listPresenter.getFilter().setFrom_paid_date(startDate);
                listPresenter.getFilter().setTo_paid_date(endDate);
            }


            if (StringUtils.isEmpty(listPresenter.getFilter().getComp_name())
                    && StringUtils.isEmpty(listPresenter.getFilter().getFrom_paid_date())
                    && StringUtils.isEmpty(listPresenter.getFilter().getTo_paid_date())) {
                setAllBtnSelect(false);
            } else {
                setAllBtnSelect(true);
            }

        }
        // Both the adapter and the presenter get the source type before the first load.
        adapter.setFrom(fromType);
        listPresenter.setFrom(fromType);
        listPresenter.loadData();
    }


    /**
     * Sets needsRefresh so that onResume reloads the list after the add screen closes. Any
     * fromType other than "collect", null included, opens it as "payment".
     */
    @OnClick(R.id.btn_title_add)
    void newOtherExpenses() {
        needsRefresh = true;
        Bundle bundle = new Bundle();
        bundle.putString("mode", "add");
        if ("collect".equals(fromType)) {
            bundle.putString("from", "collect");
        } else {
            bundle.putString("from", "payment");
        }
        ActivityNavigator.startActivityWithExtras(context, OtherCollectEditActivity.class, bundle);

    }

    @OnClick(R.id.itv_head_left)
    void back() {
        finish();
    }

    /**
     * ClickFilter drops rapid repeat taps. The picker type matches the "client" and "supplier"
     * branches of handleSelectResult, and the hide flags are passed as marker strings.
     */
    @OnClick(R.id.ll_list_search)
    void clientSearch() {
        if (!ClickFilter.isDoubleClick()) {
            singleSelectFragment = new SelectSingleFragment();
            Bundle bundle = new Bundle();
            if ("collect".equals(fromType)) {
                bundle.putString("type", "client");
            } else if ("payment".equals(fromType)) {
                bundle.putString("type", "supplier");
            }
            bundle.putString("hide_add", "hide_add");
            bundle.putString("hide_sure", "hide_sure");
            singleSelectFragment.setArguments(bundle);
            singleSelectFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
        }
    }

    /**
     * When off, the button is also not clickable, so showAll can be reached only while a filter is
     * shown as active.
     */
    public void setAllBtnSelect(boolean selected) {
        if (!selected) {
            tv_list_select_all.setBackgroundResource(R.drawable.common_all_off_bg);
            tv_list_select_all.setClickable(false);
        } else {
            tv_list_select_all.setBackgroundResource(R.drawable.common_all_on_bg);
            tv_list_select_all.setClickable(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter after the base class's teardown.
        listPresenter.release();
        isRunning = false;
    }

    /**
     * Marks the list for reload when this screen comes back, and after 200ms closes any refresh or
     * load-more indicator still showing.
     */
    public void openEditPage(String json) {
        needsRefresh = true;
        Bundle bundle = new Bundle();
        bundle.putString("json", json);
        bundle.putString("from", fromType);
        ActivityNavigator.startActivityWithExtras(context, OtherCollectEditActivity.class, bundle);
        rl_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {

                refreshList();
            }
        }, 200);


    }

    /**
     * Opening the read-only info screen doesn't mark the list for reload, so returning keeps the
     * current pages.
     */
    public void openInfoPage(final String json) {
        needsRefresh = false;
        Bundle bundle = new Bundle();
        bundle.putString("json", json);
        bundle.putString("from", fromType);
        ActivityNavigator.startActivityWithExtras(context, OtherCollectInfoActivity.class, bundle);
        rl_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshList();
            }
        }, 200);
    }

    /** Closes the refresh and load-more indicators still showing when another screen opens. */
    private void refreshList() {
        rl_refresh.refreshComplete();
        rl_refresh.finishLoadMore();
    }

    @Override
    protected void onResume() {
        // The flag is cleared before loading, so each add or edit visit causes one reload.
        if (needsRefresh) {
            needsRefresh = false;
            listPresenter.resetPage(false);
            listPresenter.loadData();
        }
        super.onResume();
    }

    @OnClick(R.id.itv_head_right)
    void openFilter() {
        showFilter();
    }

    /**
     * Tapping the dim area outside the panel slides it closed.
     */
    @OnClick(R.id.fl_list_filter_bg)
    void clickOutSide() {
        setUnClick(false);
    }

    /**
     * Hands the reset to the presenter's setAll, clears the shown company name and turns the
     * button off again.
     */
    @OnClick(R.id.tv_list_select_all)
    void showAll() {
        rl_refresh.setLoadMoreEnable(true);
        listPresenter.setAll();
        tv_list_search.setText("");
        setAllBtnSelect(false);
    }
}
