/*
 * Shows a paged, filterable list of factories; loading, filtering, opening details and
 * delete/restore go through FactoryListPresenter, which owns the filter reached by
 * presenter.getFilter(). The filter is seeded from intent extras in initData, changed by typing in
 * the search box, and replaced by a filter panel (FactoryFilterFragment) that slides in from the
 * right and whose JSON result comes back through handleFilterResult. Pull-to-refresh, load-more
 * and end-of-scroll listeners request further pages. String messages on EventBus trigger a reload.
 * The public methods (setDataList, setStopLoadMore, refreshItem, openEditPage, openInfoPage,
 * resetList) let the presenter update this screen.
 */
package com.torritor.sellers.activity.factory;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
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
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.factory.FactoryFilter;
import com.torritor.sellers.bean.factory.FactoryListBean;
import com.torritor.sellers.fragment.factory.FactoryFilterFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.listener.EndlessRecyclerOnScrollListener;
import com.torritor.sellers.recyclerview.adapter.factory.FactoryListAdapter;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.List;

import app.config.ListPermissions;

import app.lang.DataQueries;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.factory.FactoryListPresenter;

import layout.LayoutManagerFactory;

import app.util.ViewHelper;
import app.util.ActivityNavigator;
import util.ScreenUtils;
import app.util.ClickFilter;
import util.StringUtils;
import app.util.ValueParser;

/**
 * 厂家列表
 */
public class FactoryListActivity extends BaseActivity {
    @BindView(R.id.view_list_title_bar)
    View view_list_title_bar; //titleBar 高度处理
    @BindView(R.id.title_tv)
    TextView title_tv;//Title 内容
    @BindView(R.id.tv_list_select_all)
    TextView tv_list_select_all;///显示全部 按钮
    @BindView(R.id.et_list_search)
    EditText et_list_search;//厂家 名称搜索框
    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add;//添加按钮
    @BindView(R.id.rl_refresh)
    RefreshLayout rl_refresh; //刷新控件
    @BindView(R.id.rv_list)
    RecyclerView rv_list; //厂家 列表
    @BindView(R.id.fl_list_filter)
    FrameLayout fl_list_filter; //筛选布局
    @BindView(R.id.fl_list_filter_bg)
    FrameLayout fl_list_filter_bg;//筛选布局的背景(用于添加点击事件)
    /**
     * Holds the most recently shown filter fragment and keeps that reference after the fragment is
     * removed, so onBackPressed also checks isVisible and the container's visibility.
     */
    private Fragment filterFragment; //厂家 筛选框
    private FactoryListAdapter adapter; //适配器
    /**
     * Wraps adapter; this wrapper is what rv_list displays, while row data and item-change
     * notifications go to the inner adapter.
     */
    private RecyclerAdapterWithHF headerAdapter;
    /**
     * Created in initData; onEvent checks it for null before use.
     */
    private FactoryListPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_factory_list;
    }

    /**
     * 初始化控件  事件
     */
    private void initListeners() {
        rl_refresh.setRefreshEnable(true);

        //下拉刷新，上拉加载
        rl_refresh.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                // The presenter's list is reset before the page request. Load-more is re-enabled
                // so paging can continue after a full refresh.
                presenter.resetList(false);
                //开始加载
                presenter.loadPage(true, true);
                rl_refresh.setLoadMoreEnable(true);
                rl_refresh.autoRefresh();
            }
        });

        //滚动到底部加载
        rl_refresh.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (presenter.isAddSuccess()) {
                    presenter.loadPage(true, true);
                    // After requesting the next page, the running indicator is ended and the
                    // layout is scrolled by one pixel upward.
                    rl_refresh.refreshComplete();
                    rl_refresh.scrollBy(0, -1);
                }
            }
        });

        //根据滑动到底部加载
        rv_list.addOnScrollListener(new EndlessRecyclerOnScrollListener((LinearLayoutManager) rv_list.getLayoutManager()) {
            @Override
            public void onScrollChanged(int scrollY, int oldScrollY, int v) {
            }

            @Override
            public void onLoadMore() {
                // Same gate as the layout's load-more, but passes false as the first loadPage
                // argument, where pull-to-refresh and the initial load pass true.
                if (presenter.isAddSuccess()) {
                    presenter.loadPage(false, true);
                }
            }
        });
    }

    /**
     * 修改  显示全部  按钮  可否点击
     *
     * @param isSelect true 可点击  false 为不可点击
     */
    private void setAllBtnSelect(boolean isSelect) {
        // nameChanged and handleFilterResult pass false when every filter field is empty or "-2",
        // and true otherwise. Background and clickability are changed together, so a greyed button
        // also ignores taps.
        if (!isSelect) {
            tv_list_select_all.setBackgroundResource(R.drawable.bg_bbb_rect3);
            tv_list_select_all.setClickable(false);
        } else {
            tv_list_select_all.setBackgroundResource(R.drawable.bg_09f_rect3);
            tv_list_select_all.setClickable(true);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ViewHelper.setTransparentStatusBar(this);
        // Paired with unregister in onDestroy; onEvent receives the string messages.
        EventBus.getDefault().register(this);
        //处理头部 高度
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.height = ViewHelper.getStatusBarHeight(activity);
        view_list_title_bar.setLayoutParams(lp);

        // The add button is visible only when the insert permission check passes; otherwise it is
        // GONE.
        ViewHelper.setVisibleOrGone(btn_title_add, ListPermissions.factoryInsertAllowed());
        ViewHelper.setBackgroundDrawable(btn_title_add, R.drawable.text_click_add);

        setAllBtnSelect(true);
        rv_list.setLayoutManager(LayoutManagerFactory.createLinear(activity));
        adapter = new FactoryListAdapter(activity);
        headerAdapter = new RecyclerAdapterWithHF(adapter);
        // Must run after setLayoutManager, because the end-of-scroll listener casts
        // rv_list.getLayoutManager() to LinearLayoutManager when it is constructed.
        initListeners();
        rv_list.setAdapter(headerAdapter);
        rv_list.setHasFixedSize(true);
    }

    @Override
    protected void initData() {
        rl_refresh.setLoadMoreEnable(true);
        presenter = new FactoryListPresenter(this);

        // Each extra seeds one filter field before the first load, and empty extras are skipped.
        // Id extras must also parse to a value above zero, so for example factory_id "0" leaves
        // the company filter unset.
        Intent intent = getIntent();
        if (intent != null) {
            String comp_no = intent.getStringExtra("comp_no");
            if (!StringUtils.isEmpty(comp_no)) {
                presenter.getFilter().setComp_no(comp_no);
            }
            String factory_id = intent.getStringExtra("factory_id");
            if (!StringUtils.isEmpty(factory_id) && ValueParser.toFloat(factory_id) > 0) {
                presenter.getFilter().setComp_id(factory_id);
                presenter.getFilter().setComp_name(DataQueries.getCompanyNameForDisplay(factory_id));
                // The company name looked up from the id is also shown in the search box.
                // nameChanged acts only while the box has focus, and when it does not, this text
                // leaves comp_id as set.
                et_list_search.setText(presenter.getFilter().getComp_name());
            }
            String factory_class_id = intent.getStringExtra("factory_class_id");
            if (!StringUtils.isEmpty(factory_class_id) && ValueParser.toFloat(factory_class_id) > 0) {
                presenter.getFilter().setFactory_class_id(factory_class_id);
                presenter.getFilter().setFactory_class_name(DataQueries.getFactoryClassName(factory_class_id));
            }
            String country_id = intent.getStringExtra("country_id");
            if (!StringUtils.isEmpty(country_id) && ValueParser.toFloat(country_id) > 0) {
                presenter.getFilter().setCountry_id(country_id);
                presenter.getFilter().setCountry_name(DataQueries.getDistrictName(country_id));
            }
            String is_default = intent.getStringExtra("is_default");
            if (!StringUtils.isEmpty(is_default)) {
                presenter.getFilter().setIs_default(is_default);
                // "-2" is labelled with the "all" text, "1" with "yes", and any other value with
                // "no". Only the label is derived; the raw value is stored as given.
                if ("-2".equals(is_default)) {
                    presenter.getFilter().setIs_default_name(DataQueries.getLangText("all"));
                } else if ("1".equals(is_default)) {
                    presenter.getFilter().setIs_default_name(DataQueries.getLangText("yes"));
                } else {
                    presenter.getFilter().setIs_default_name(DataQueries.getLangText("no"));
                }
            }
            String to_hide = intent.getStringExtra("to_hide");
            if (!StringUtils.isEmpty(to_hide)) {
                presenter.getFilter().setTo_hide(to_hide);
                // Same scheme as is_default: "-2" gets "all", "1" gets "normal", and anything else
                // gets "cancel".
                if ("-2".equals(to_hide)) {
                    presenter.getFilter().setTo_hide_name(DataQueries.getLangText("all"));
                } else if ("1".equals(to_hide)) {
                    presenter.getFilter().setTo_hide_name(DataQueries.getLangText("normal"));
                } else {
                    presenter.getFilter().setTo_hide_name(DataQueries.getLangText("cancel"));
                }
            }

            // Enabled whenever an intent exists, no matter which extras were present.
            setAllBtnSelect(true);
        }

        // First page request, made after all intent extras have been applied to the filter.
        presenter.loadPage(true, true);

        // Row callbacks pass the adapter position on to the presenter. Viewing and editing go
        // straight through, while delete and restore wait for confirmation in a dialog.
        adapter.setEventClick(new FactoryListAdapter.FactoryListEventListener() {
            @Override
            public void onItemClick(int pos) {
                presenter.openDetail("view", pos);
            }

            @Override
            public void onEdit(int pos) {
                presenter.openDetail("edit", pos);
            }

            @Override
            public void onDelete(final int position) {
                new HintDialog(activity)
                        .setHintText(DataQueries.getLangText("Are you sure you want to delete it"))
                        .setOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Runs only from the dialog's OK button; true is passed on the
                                // delete path and false on the restore path.
                                presenter.deleteOrRestore(true, position);
                            }
                        }).show();
            }

            @Override
            public void onRestore(final int position, String name) {
                // The localized message contains the placeholder "XXX", which is replaced by the
                // row's name. For example, with name "Mill A" every "XXX" becomes "Mill A".
                String hintStr = DataQueries.getLangText("to_normal_state").replace("XXX", name);
                new HintDialog(activity).setHintText(hintStr)
                        .setOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                presenter.deleteOrRestore(false, position);
                            }
                        }).show();
            }
        });
    }

    @Override
    protected void initTexts() {
        et_list_search.setHint(DataQueries.getLangText("Manufacturer"));
        title_tv.setText(DataQueries.getLangText("factory_list"));
    }

    @OnClick({R.id.btn_back})
    void back() {
        finish();
    }

    @Override
    protected boolean onBackPressed(boolean isBackPressed) {
        // The panel counts as open only when the fragment exists, is visible, and its container is
        // VISIBLE. Back then slides the panel out instead of closing the screen.
        if (filterFragment != null && filterFragment instanceof FactoryFilterFragment
                && filterFragment.isVisible() && fl_list_filter.getVisibility() == View.VISIBLE) {
            setUnClick(false);
        } else {
            finish();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void setDataList(List<FactoryListBean> factoryList) {
        adapter.setDataList(factoryList);
    }

    /**
     * Stops both the pull-to-refresh indicator and the load-more indicator.
     */
    public void setStopLoadMore() {
        rl_refresh.refreshComplete();
        rl_refresh.loadMoreComplete(false);
    }

    ///显示全部
    @OnClick(R.id.tv_list_select_all)
    void showAll() {
        rl_refresh.setLoadMoreEnable(true);
        // Clearing the text fires nameChanged, which only acts while the box has focus.
        // presenter.setAll then applies the unfiltered state, and the button is greyed.
        et_list_search.setText("");
        setAllBtnSelect(false);
        presenter.setAll();
    }

    @OnTextChanged(value = R.id.et_list_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void nameChanged(Editable e) {
        // Only user edits in the focused box start a search. Text set from code in initData,
        // showAll and handleFilterResult passes through here without effect while the box lacks
        // focus.
        if (et_list_search.hasFocus()) {
            presenter.resetList(false);
            // Typing switches the company filter from a chosen id to a name search, with "0" as
            // the id.
            presenter.getFilter().setComp_id("0");
            presenter.getFilter().setComp_name(e.toString());
            presenter.loadPage(true, true);
            // Example: with comp_no, comp_name, class name and country name all empty and both
            // is_default and to_hide equal to "-2", the button is greyed. Typing "a" makes
            // comp_name non-empty and enables it.
            if (StringUtils.isEmpty(presenter.getFilter().getComp_no())
                    && StringUtils.isEmpty(presenter.getFilter().getComp_name())
                    && StringUtils.isEmpty(presenter.getFilter().getFactory_class_name())
                    && StringUtils.isEmpty(presenter.getFilter().getCountry_name())
                    && "-2".equals(presenter.getFilter().getIs_default())
                    && "-2".equals(presenter.getFilter().getTo_hide())) {
                setAllBtnSelect(false);
            } else {
                setAllBtnSelect(true);
            }
        }
    }

    @OnClick({R.id.btn_title_filter})
    void filter() {
        // Taps in quick succession are ignored, so the panel is not built twice.
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        showFilterPanel();
    }

    //点击筛选布局area 外区域 隐藏筛选布局
    @OnClick(R.id.fl_list_filter_bg)
    void clickOutSide() {
        setUnClick(false);
    }

    /**
     * Slides the filter panel in when isShow is true and out otherwise. Showing makes both views
     * visible before animating. Hiding waits for onAnimationEnd to set them GONE and remove the
     * fragment, so the slide-out animation stays visible until it ends.
     */
    private void setUnClick(final boolean isShow) {
        Animation animation;
        if (isShow) {
            fl_list_filter_bg.setVisibility(View.VISIBLE);
            fl_list_filter.setVisibility(View.VISIBLE);
            animation = AnimationUtils.loadAnimation(this, R.anim.push_right_in);
        } else {
            animation = AnimationUtils.loadAnimation(this, R.anim.push_right_out);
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
                if (!isShow) {
                    fl_list_filter_bg.setVisibility(View.GONE);
                    fl_list_filter.setVisibility(View.GONE);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    // Nothing is removed if no panel was ever opened.
                    if (filterFragment != null) {
                        transaction.remove(filterFragment).commit();
                    }
                }

            }
        });
        fl_list_filter.startAnimation(animation);
    }

    /**
     * 显示布局
     */
    protected void showFilterPanel() {

        // The container's params are cast to RelativeLayout.LayoutParams, so fl_list_filter must
        // sit inside a RelativeLayout.
        fl_list_filter.setVisibility(View.VISIBLE);

        Bundle bundle = new Bundle();
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) fl_list_filter
                .getLayoutParams(); //取筛选布局当前的布局参数
        // Example: a screen 1080 pixels wide gives 810. The cast drops any fraction, so 1081 gives
        // 810 as well.
        linearParams.width = (int) (ScreenUtils.getScreenWidth() * 0.75);// 控件的宽强制设成水平的75%
        linearParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        linearParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        fl_list_filter.setLayoutParams(linearParams);
        bundle.putString("type", "factory_list_filter");
        // The current filter is passed as JSON so the panel opens with the present choices.
        // handleFilterResult accepts results carrying the same "factory_list_filter" type.
        if (presenter.getFilter() != null)
            bundle.putString("filter_json", JsonUtils.toJson(presenter.getFilter()));
        // A new fragment replaces whatever is in the container each time the panel opens.
        filterFragment = new FactoryFilterFragment();
        filterFragment.setArguments(bundle);
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.replace(fl_list_filter.getId(), filterFragment);
        transaction.commit();
        setUnClick(true);
    }

    @OnClick(R.id.btn_title_add)
    void newFactory() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }

        Intent intent = new Intent(this, FactoryEditActivity.class);
        // "add" mode opens an empty editor; rows open FactoryEditActivity through openEditPage
        // with "edit" and the row's JSON.
        intent.putExtra("mode", "add"); //添加
        intent.putExtra("from", "list_or_add");
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {

        // "refresh_factory_data" resets and reloads with both flags false.
        // "refresh_factory_data_for_edit" reloads from the presenter's local list. Any other
        // string is ignored.
        if ("refresh_factory_data".equals(msg)) {
            if (presenter != null) {
                rl_refresh.setLoadMoreEnable(true);
                presenter.resetList(false);
                presenter.loadPage(false, false);
            }
        } else if ("refresh_factory_data_for_edit".equals(msg)) {
            if (presenter != null) {
                presenter.loadLocalList();
            }
        }

    }

    /**
     * Passes the factory as JSON to the edit screen, then calls refreshLater to close the loading
     * dialog and stop the refresh indicator.
     */
    public void openEditPage(String factoryJson) {
        Bundle bundle = new Bundle();
        bundle.putString("mode", "edit");
        bundle.putString("json", factoryJson);
        bundle.putString("from", "list_or_add");
        ActivityNavigator.startActivityWithExtras(activity, FactoryEditActivity.class, bundle);
        refreshLater();
    }

    /**
     * Same as openEditPage but opens the read-only info screen, with isPrint set to false.
     */
    public void openInfoPage(String factoryJson) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "list");
        bundle.putString("json", factoryJson);
        bundle.putBoolean("isPrint", false);
        ActivityNavigator.startActivityWithExtras(activity, FactoryInfoActivity.class, bundle);
        refreshLater();
    }

    public void refreshLater() {
        // Runs 300 ms after posting, on the UI thread, through the refresh view's handler.
        rl_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoadDialog();
                rl_refresh.refreshComplete();
            }
        }, 300);
    }

    public void refreshItem(int pos) {
        // Rebinds only the row at pos in the inner adapter.
        adapter.notifyItemChanged(pos);
    }

    /**
     * Applies the filter returned by the panel. An empty JSON string or a null parse result leaves
     * the filter and the panel as they are. Otherwise the show-all button is recomputed with the
     * same test as nameChanged, the panel slides out, the presenter's filter is replaced, and the
     * search box mirrors the company name.
     */
    public void handleFilterResult(Intent data) {
        rl_refresh.setLoadMoreEnable(true);
        String type = data.getStringExtra("type");
        switch (type) {
            case "factory_list_filter":

                String jsonData = data.getStringExtra("filter");
                if (StringUtils.isEmpty(jsonData)) {
                    return;
                }

                FactoryFilter filter = JsonUtils.fromJson(jsonData, FactoryFilter.class);
                if (filter != null) {
                    if (StringUtils.isEmpty(filter.getComp_no())
                            && StringUtils.isEmpty(filter.getComp_name())
                            && StringUtils.isEmpty(filter.getFactory_class_name())
                            && StringUtils.isEmpty(filter.getCountry_name())
                            && "-2".equals(filter.getIs_default())
                            && "-2".equals(filter.getTo_hide())) {
                        setAllBtnSelect(false);
                    } else {
                        setAllBtnSelect(true);
                    }
                    setUnClick(false);
                    presenter.setFilter(filter);
                    // emptyIfNull keeps a null name from reaching setText. The resulting
                    // nameChanged call is ignored unless the box has focus.
                    et_list_search.setText(StringUtils.emptyIfNull(filter.getComp_name()));
                }

                break;
            default:
                break;
        }
    }

    /**
     * 重置 列表
     */
    public void resetList() {
        // The null checks skip the call if the views or adapter are not yet set up. Otherwise the
        // listeners are installed again, and the list scrolls back to the first row 300 ms later.
        if (rl_refresh != null && adapter != null) {
            initListeners();
            rv_list.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rv_list.scrollToPosition(0);
                }
            }, 300);

        }
    }
}
