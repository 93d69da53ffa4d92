/*
 * Shows a paged, pull-to-refresh list of clients waiting for audit, backed by a
 * WaitAuditClientPresenter that initPresenter creates and asks for its first page. User actions
 * such as refresh, load more, edit, delete, call, client search, filter and show all are turned
 * into presenter calls. The public setDataList, setKey, setStartLoadMore and setStopLoadMore
 * methods push list data and paging state into the views. Results from the client picker and from
 * the filter panel both arrive in handleResultIntent, told apart by a "type" extra. The filter
 * panel is a fragment placed in fl_list_filter that fades in and out, and every resume after the
 * first resets the presenter and loads again.
 */
package com.torritor.sellers.activity.code;

import com.torritor.sellers.R;
import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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

import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.code.waitAuditClient.WaitAuditClientFilter;
import com.torritor.sellers.bean.code.waitAuditClient.WaitAuditClientListData;
import com.torritor.sellers.fragment.code.WaitAuditClientFilterFragment;
import com.torritor.sellers.fragment.other.SelectSingleFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.recyclerview.FloatingItemDecoration;
import com.torritor.sellers.recyclerview.adapter.code.WaitAuditClientListAdapter;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.List;
import java.util.Map;

import app.lang.DataQueries;

import layout.LayoutManagerFactory;

import app.code.WaitAuditClientPresenter;

import app.util.ViewHelper;
import app.util.ActivityNavigator;
import app.util.ClickFilter;
import app.util.DimensionUtils;
import app.util.PermissionHelper;
import util.ScreenUtils;
import util.StringUtils;
import util.ToastUtils;

public class WaitAuditClientActivity extends BaseActivity {

    /**
     * WaitAuditClientActivity_ViewBinding assigns these fields, so they are null before binding
     * and after unbind; a missing id makes binding throw.
     */
    @BindView(R.id.root_view)
    View root_view;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add;
    @BindView(R.id.view_list_title_bar9)
    View view_list_title_bar;
    @BindView(R.id.tv_list_select_all2)
    TextView tv_list_select_all;
    @BindView(R.id.tv_list_search2)
    TextView tv_list_search;
    @BindView(R.id.rl_wait_audit_client_refresh)
    RefreshLayout rl_refresh;
    @BindView(R.id.rv_list3)
    RecyclerView rv_list;
    @BindView(R.id.fl_list_filter_bg4)
    FrameLayout fl_list_filter_bg;
    @BindView(R.id.fl_list_filter4)
    FrameLayout fl_list_filter;
    /**
     * Inner adapter that receives the data; the RecyclerView holds a wrapper around it.
     */
    private WaitAuditClientListAdapter listAdapter;
    private WaitAuditClientPresenter presenter;
    private SelectSingleFragment selectFragment;
    /**
     * Last fragment placed in fl_list_filter by showFilter; setUnClick removes it once the hide
     * animation ends.
     */
    private Fragment filterFragment;
    /**
     * Stays false until the first onResume, so that resume does not reload the data that
     * initPresenter has just requested.
     */
    private boolean hasResumed = false;
    /**
     * Draws the floating section titles; setKey replaces the keys it uses.
     */
    private FloatingItemDecoration itemDecoration;

    // 初始化悬浮标题组件
    private void initItemDecoration() {
        itemDecoration = new FloatingItemDecoration(this, getResources().getColor(R.color.list_divider), 1.0F, 1.0F);
        // Sets the title band to 30dp in pixels, so it keeps the same physical height on every
        // screen density.
        itemDecoration.setmTitleHeight(DimensionUtils.dpToPx(30.0F));
        itemDecoration.setBackgroundColor(getResources().getColor(R.color.divider_gray));
        rv_list.addItemDecoration(itemDecoration);
        // Tells RecyclerView that adapter changes never change the list's own size, so it can skip
        // re-measuring the list on item updates.
        rv_list.setHasFixedSize(true);
    }


    private void initRefreshListeners() {
        rl_refresh.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                // A pull-down resets the presenter and requests a page, then turns load more back
                // on, since setStopLoadMore may have disabled it after the last page.
                presenter.reset(false);
                presenter.loadNextPage();
                rl_refresh.setLoadMoreEnable(true);
                rl_refresh.autoRefresh();
            }
        });

        //上拉刷新
        rl_refresh.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the next page and closes the load-more footer right away, without
                // waiting for the data.
                presenter.loadNextPage();
                rl_refresh.loadMoreComplete();
                // Shifts the list one pixel back after the footer closes, so it no longer rests at
                // the very end.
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

    // 初始化RecyclerView
    private void initRecyclerView() {
        rv_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        listAdapter = new WaitAuditClientListAdapter(context);
        // The RecyclerView gets the wrapper that the pull-to-refresh library works with, while
        // data changes still go to listAdapter through setDataList.
        RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(listAdapter);
        rv_list.setAdapter(adapter);
        listAdapter.setOnItemClickListener(new WaitAuditClientListAdapter.WaitAuditItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onEdit(int position) {
                presenter.viewOrEdit("edit", position);
            }

            @Override
            public void onDelete(int position) {
                // If the item's to_hide is "2", toggleDelete(position, false) runs at once with no
                // prompt. For any other value, toggleDelete(position, true) runs only after the
                // user confirms in the dialog.
                if ("2".equals( ((WaitAuditClientListData) presenter.getDataList().get(position)).getTo_hide())) {
                    presenter.toggleDelete(position, false);
                    return;
                }
                new HintDialog(context).setHintText(DataQueries.getLangText("Are you sure you want to delete it")).setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.toggleDelete(position, true);
                    }
                }).show();
            }

            @Override
            public void onMobileClick(String phone) {
                // The call starts only after CALL_PHONE is granted, because ACTION_CALL places the
                // call directly; a denial shows a localized toast instead.
                PermissionHelper.requestPermissions(WaitAuditClientActivity.this, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onDenied() {
                        ToastUtils.showToast(DataQueries.getLangText("No permissions"));
                    }

                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + phone);
                        intent.setData(data);
                        startActivity(intent);
                    }
                }, Manifest.permission.CALL_PHONE);
            }
        });
    }

    // 设置“全部”按钮是否可点击
    private void setAllBtnSelect(boolean isSelected) {
        // Besides swapping the icon, setClickable(false) stops taps from reaching showAll until
        // the button is enabled again.
        if (!isSelected) {
            tv_list_select_all.setBackgroundResource(R.mipmap.ic_unselect_all);
            tv_list_select_all.setClickable(false);
        } else {
            tv_list_select_all.setBackgroundResource(R.mipmap.ic_select_all);
            tv_list_select_all.setClickable(true);
        }
    }


    // 显示或隐藏筛选面板
    private void setUnClick(final boolean visible) {
        // To show, both layers are made visible before the fade-in. To hide, they stay visible
        // until the fade-out ends, then go GONE and the filter fragment is removed. Only
        // fl_list_filter is animated.
        Animation itemAnimation;
        if (visible) {
            fl_list_filter_bg.setVisibility(View.VISIBLE);
            fl_list_filter.setVisibility(View.VISIBLE);
            itemAnimation = AnimationUtils.loadAnimation(WaitAuditClientActivity.this, R.anim.alpha_show);
        } else {
            itemAnimation = AnimationUtils.loadAnimation(WaitAuditClientActivity.this, R.anim.alpha_hide);
        }
        itemAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!visible) {
                    fl_list_filter_bg.setVisibility(View.GONE);
                    fl_list_filter.setVisibility(View.GONE);
                    FragmentManager fm = getSupportFragmentManager();//取Fragment管理器
                    FragmentTransaction tx = fm.beginTransaction();
                    if (filterFragment != null) {
                        // The fragment is removed after the animation, so its content stays on
                        // screen while the panel fades out.
                        tx.remove(filterFragment).commit();
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        fl_list_filter.startAnimation(itemAnimation);
    }


    @OnClick
    void back() {
        finish();
    }


    // 点击外部关闭筛选器
    @OnClick
    void clickOutSide() {
        setUnClick(false);
    }

    // 打开客户搜索弹窗
    @OnClick
    void clientSearch() {
        // ClickFilter.isDoubleClick keeps quick repeated taps from opening two picker dialogs. The
        // "type" string is the same case that handleResultIntent uses to close this dialog and
        // apply the chosen client.
        if (!ClickFilter.isDoubleClick()) {
            selectFragment = new SelectSingleFragment();
            Bundle b = new Bundle();
            b.putString("type", "wait_audit_client_factory");
            b.putString("hide_add", "hide_add");
            selectFragment.setArguments(b);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            selectFragment.show(transaction, "SelectSingleFragment");
        }
    }

    // 打开筛选器
    @OnClick
    void openFilter() {
        showFilter();
    }


    // 显示筛选
    protected void showFilter() {
        fl_list_filter.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams;

        Bundle bundle = new Bundle();
        layoutParams = (RelativeLayout.LayoutParams) fl_list_filter.getLayoutParams();
        // The panel is 75% of the screen width, pinned right at full height; on a 1080px-wide
        // screen that is (int)(1080 * 0.75) = 810px.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.75);
        layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        fl_list_filter.setLayoutParams(layoutParams);
        bundle.putString("type", "filter");
        // The current filter is passed as JSON so the panel can open with its present values; with
        // no filter the key is left out.
        if (presenter.getFilter() != null) {
            bundle.putString("filter_json", JsonUtils.toJson(presenter.getFilter()));
        }
        filterFragment = new WaitAuditClientFilterFragment();
        filterFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace swaps out any fragment already in fl_list_filter, so opening the panel again
        // does not stack fragments.
        transaction.replace(fl_list_filter.getId(), filterFragment);
        transaction.commit();
        setUnClick(true);
    }

    // 关闭弹窗
    public void dismissSelectDialog() {
        if (selectFragment != null) {
            selectFragment.dismiss();
        }
    }

    // 选择结果
    public void handleResultIntent(Intent intent) {
        rl_refresh.setLoadMoreEnable(true);
        // Load more is turned back on for every result. The "type" extra selects the branch:
        // "filter" from the panel, "wait_audit_client_factory" from the client picker; any other
        // value does nothing more.
        switch (intent.getStringExtra("type")) {
            case "filter":
                String filterJson = intent.getStringExtra("filter");

                // Empty or unparsable filter JSON returns early, leaving the panel open and the
                // presenter's filter unchanged.
                if (StringUtils.isNullOrEmpty(filterJson)) {
                    return;
                }

                WaitAuditClientFilter listFilter = JsonUtils.fromJson(filterJson, WaitAuditClientFilter.class);

                if (listFilter == null) {
                    return;
                }

                // The All button is disabled only when all eight text fields are empty and both
                // command_status and to_hide are "-2". For example, a filter with only a mobile
                // number set keeps it enabled.
                if (StringUtils.isNullOrEmpty(listFilter.getComp_name()) && StringUtils.isNullOrEmpty(listFilter.getTax_no()) && StringUtils.isNullOrEmpty(listFilter.getContact()) && StringUtils.isNullOrEmpty(listFilter.getMobile())
                        && StringUtils.isNullOrEmpty(listFilter.getEmail()) && StringUtils.isNullOrEmpty(listFilter.getCountry_name()) && StringUtils.isNullOrEmpty(listFilter.getAddress_city()) && StringUtils.isNullOrEmpty(listFilter.getClient_name())
                        && "-2".equals(listFilter.getCommand_status()) && "-2".equals(listFilter.getTo_hide())
                ) {
                    setAllBtnSelect(false);
                } else {
                    setAllBtnSelect(true);
                }
                setUnClick(false);
                presenter.setFilter(listFilter);
                // The search box shows the filter's company name, which may be empty.
                tv_list_search.setText(presenter.getFilter().getComp_name());
                break;
            case "wait_audit_client_factory":
                dismissSelectDialog();
                // The client id defaults to 0 when "data" is missing and is stored as text, so 42
                // becomes "42".
                long clientId = intent.getLongExtra("data", 0);
                String clientName = intent.getStringExtra("value");
                tv_list_search.setText(clientName);
                setAllBtnSelect(true);

                // The filter is changed after reset(false) and before loadNextPage, so the page
                // request carries the chosen company id and name.
                presenter.reset(false);
                presenter.getFilter().setComp_id(clientId + "");
                presenter.getFilter().setComp_name(clientName);
                presenter.loadNextPage();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the edit screen in "edit" mode with the argument stored under the "json" key, then
     * dismisses the loading dialog 200 ms later on the UI thread through rl_refresh.postDelayed.
     */
    public void openEditActivity(String type) {
        Bundle b = new Bundle();
        b.putString("mode", "edit");
        b.putString("json", type);
        ActivityNavigator.startActivityWithExtras(context, WaitAuditClientEditActivity.class, b);
        rl_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoadDialog();
            }
        }, 200);
    }

    public void onEditFinished(String type) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wait_audit_client;
    }

    @Override
    protected void initPresenter() {
        // Both refresh gestures are enabled before the first page is requested.
        rl_refresh.setLoadMoreEnable(true);
        rl_refresh.setRefreshEnable(true);
        presenter = new WaitAuditClientPresenter(this);
        presenter.loadNextPage();
    }

    @Override
    protected void initText() {
        title_tv.setText(DataQueries.getLangText("pending_client"));
        tv_list_search.setHint(DataQueries.getLangText("Corporate name"));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ViewHelper.setTranslucentStatusBar(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.height = ViewHelper.getStatusBarHeight(context);
        view_list_title_bar.setLayoutParams(params);
        btn_title_add.setVisibility(View.GONE);
        // The All button starts out enabled until a result or showAll changes it.
        setAllBtnSelect(true);
        initRecyclerView();
        initRefreshListeners();
        initItemDecoration();
    }

    public void setDataList(List<WaitAuditClientListData> dataList) {
        listAdapter.setDataList(dataList);
    }


    public void setStartLoadMore() {
        rl_refresh.setLoadMoreEnable(true);
    }

    /**
     * Closes the footer and disables load more. Refresh, showAll, handleResultIntent,
     * setStartLoadMore and later resumes turn it back on.
     */
    public void setStopLoadMore() {
        rl_refresh.loadMoreComplete();
        rl_refresh.setLoadMoreEnable(false);

    }

    public void setKey(Map<Integer, String> key) {
        itemDecoration.setKeys(key);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume only sets the flag. Later ones, such as returning from the edit screen,
        // reset and reload, and they skip this when the presenter does not exist yet.
        if (!hasResumed) {
            hasResumed = true;
        } else {
            if (presenter == null) {
                return;
            }
            rl_refresh.setLoadMoreEnable(true);
            presenter.reset(false);
            presenter.loadNextPage();
        }
    }

    @OnClick
    void showAll() {
        // Calls presenter.setAll, clears the search text and disables the All button;
        // handleResultIntent enables it again when a non-empty filter or a client is chosen.
        rl_refresh.setLoadMoreEnable(true);
        presenter.setAll();
        tv_list_search.setText("");
        setAllBtnSelect(false);
    }

}
