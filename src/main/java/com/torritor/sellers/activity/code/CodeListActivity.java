/*
 * Lists codes page by page through a CodeListPresenter, which calls back into setDataList,
 * setStartLoadMore, setStopLoadMore, openEditCode and openCodeInfo. Pull-to-refresh resets the
 * presenter and reloads, and load-more asks for the next page. A right-hand filter panel hosts a
 * CodeFilterFragment. A client search dialog hosts a SelectSingleFragment. Both deliver their
 * results through handleResult, which updates the presenter's filter and the search box. The "all"
 * button is clickable only while some filter is active, and showAll clears the filter.
 */
package com.torritor.sellers.activity.code;

import android.content.Intent;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.code.CodeFilter;
import com.torritor.sellers.bean.code.CodeListData;
import com.torritor.sellers.fragment.code.CodeFilterFragment;
import com.torritor.sellers.fragment.other.SelectSingleFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.recyclerview.adapter.code.CodeListAdapter;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.List;

import app.config.ListPermissions;

import app.lang.DataQueries;

import layout.LayoutManagerFactory;

import app.code.CodeListPresenter;

import app.util.ActivityNavigator;
import app.util.ClickFilter;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ViewHelper;

public class CodeListActivity extends BaseActivity {

    @BindView(R.id.rl_refresh)
    RefreshLayout rl_refresh;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.fl_list_filter)
    FrameLayout fl_list_filter;

    @BindView(R.id.fl_list_filter_bg)
    FrameLayout fl_list_filter_bg;

    @BindView(R.id.tv_list_search)
    TextView tv_list_search;

    @BindView(R.id.tv_list_select_all)
    TextView tv_list_select_all;

    @BindView(R.id.view_list_title_bar)
    View view_list_title_bar;

    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add;

    @BindView(R.id.root_view)
    View root_view;

    private CodeListPresenter presenter;
    private CodeListAdapter listAdapter;
    /**
     * The fragment currently in the filter panel. It is removed when the panel's hide animation
     * ends.
     */
    private Fragment filterFragment;

    /**
     * Kept so that dismissClientSearch can close the dialog after a client is picked.
     */
    private SelectSingleFragment clientSearchFragment;


    /**
     * Suppresses one reload in onResume. It skips the first resume after initData, and the resume
     * after returning from openCodeInfo.
     */
    private boolean loaded = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_code_list;
    }

    @Override
    protected void initData() {
        // Both gestures are enabled before the first page is requested.
        rl_refresh.setLoadMoreEnable(true);
        rl_refresh.setRefreshEnable(true);

        presenter = new CodeListPresenter(this);

        presenter.loadPage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume only sets the flag, because initData already loaded a page. Later
        // resumes, such as returning from the edit screen, reset the presenter and reload.
        if(!loaded) {
            loaded = true;
        }else {
            if(presenter != null) {
                rl_refresh.setLoadMoreEnable(true);
                presenter.reset(false);
                presenter.loadPage();
            }
        }
    }

    @Override
    protected void initTexts() {
        title_tv.setText(DataQueries.getLangText("password_list"));
        tv_list_search.setHint(DataQueries.getLangText("Customer name"));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ViewHelper.setTransparentStatusBar(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The spacer is sized to the status bar height, so the title sits below the transparent
        // status bar.
        params.height = ViewHelper.getStatusBarHeight(context);
        view_list_title_bar.setLayoutParams(params);

        // The add button is shown only when ListPermissions allows inserting.
        ViewHelper.setVisibleOrGone(btn_title_add, ListPermissions.commandInsertAllowed());
        ViewHelper.setBackgroundDrawable(btn_title_add, R.mipmap.ic_add2);
        // The "all" button starts clickable and highlighted.
        setAllBtnSelect(true);
        initListAdapter();
        initRefreshListeners();
    }

    /**
     * 刷新加载
     */
    private void initRefreshListeners() {
        rl_refresh.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                // Resets the presenter, reloads, re-enables load-more in case the last page had
                // disabled it, and then calls autoRefresh.
                presenter.reset(false);
                presenter.loadPage();
                rl_refresh.setLoadMoreEnable(true);
                rl_refresh.autoRefresh();
            }
        });
        rl_refresh.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the next page and ends the load-more state at once, then scrolls the
                // list up by one pixel.
                presenter.loadPage();
                rl_refresh.finishLoadMore();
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

    private void initListAdapter() {
        rv_list.setLayoutManager(LayoutManagerFactory.create(CodeListActivity.this.context));

        listAdapter = new CodeListAdapter(context);
        // The code adapter is wrapped in RecyclerAdapterWithHF, which is the adapter the list
        // actually uses.
        RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(listAdapter);
        rv_list.setAdapter(adapter);

        listAdapter.setOnItemClickListener(new CodeListAdapter.CodeListItemClickListener() {
            @Override
            public void onDelete(final int position) {
                // An item whose to_hide is "2" is passed to deleteOrRestore(position, false)
                // without asking. Any other item first shows a confirmation dialog, and
                // deleteOrRestore(position, true) runs only on confirm.
                if("2".equals(((CodeListData) presenter.getDataList().get(position)).getTo_hide())){
                    presenter.deleteOrRestore(position,false);
                }else{
                    HintDialog hintDialog = new HintDialog(CodeListActivity.this.context);
                    hintDialog.setMessage(DataQueries.getLangText("Are you sure you want to delete it"))
                        .setConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                presenter.deleteOrRestore(position,true);
                            }
                        }).show();
                }
            }

            @Override
            public void onItemClick(View view,int i) {
                // Viewing and editing share openDetail and differ only in the mode string.
                presenter.openDetail("view",i);
            }

            @Override
            public void onEdit(int i) {
                presenter.openDetail("edit",i);
            }

            @Override
            public void onMailbox(int i) {
                presenter.sendEmail(i);
            }
        });
    }


    @OnClick
    void showAll() {
        // Re-enables load-more, clears the presenter's filter through setAll, empties the search
        // box, and greys out the "all" button.
        rl_refresh.setLoadMoreEnable(true);
        presenter.setAll();
        tv_list_search.setText("");
        setAllBtnSelect(false);
    }

    /**
     * 设置全部按钮的选中状态
     */
    private void setAllBtnSelect(boolean can) {
        // false shows ic_unselect_all and makes the button unclickable; true shows ic_select_all
        // and makes it clickable.
        if (!can) {
            tv_list_select_all.setBackgroundResource(R.mipmap.ic_unselect_all);
            tv_list_select_all.setClickable(false);
        } else {
            tv_list_select_all.setBackgroundResource(R.mipmap.ic_select_all);
            tv_list_select_all.setClickable(true);
        }
    }


    @OnClick
    void openFilter() {
        showFilter();
    }


    @OnClick
    void clickOutSide() {
        setUnClick(false);
    }

    /**
     * 显示或隐藏筛选面板，为 true 时显示
     */
    private void setUnClick(boolean hide) {
        Animation animation;
        // Showing makes both frames visible before the fade-in starts. Hiding only fades the panel
        // and waits for the animation to end.
        if (hide) {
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
                // Once the fade-out ends, both frames are set to GONE and the filter fragment is
                // removed if one exists.
                if (!hide) {
                    fl_list_filter_bg.setVisibility(View.GONE);
                    fl_list_filter.setVisibility(View.GONE);
                    FragmentManager manager = getSupportFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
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

    protected void showFilter() {
        // 设置可见
        fl_list_filter.setVisibility(View.VISIBLE);
        Bundle bundle = new Bundle();
        RelativeLayout.LayoutParams right_params = (RelativeLayout.LayoutParams) fl_list_filter.getLayoutParams();
        /*设置filterfragment宽度*/
        right_params.width = (int) (ScreenUtils.getScreenWidth() * 0.75);
        right_params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        right_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        fl_list_filter.setLayoutParams(right_params);

        bundle.putString("type", "filter");

        // The current filter is passed as JSON so the fragment can show it. The key is omitted
        // when the presenter has none.
        if (presenter.getFilter() != null) {
            bundle.putString("filter_json", JsonUtils.toJson(presenter.getFilter()));
        }

        filterFragment = new CodeFilterFragment();
        filterFragment.setArguments(bundle);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace swaps out any fragment already in the panel before the fade-in starts.
        transaction.replace(fl_list_filter.getId(), filterFragment);
        transaction.commit();


        setUnClick(true);
    }

    @OnClick
    void clientSearch() {
        if (!ClickFilter.isDoubleClick()) {
            // The type "code_client_match_client" comes back unchanged as the result type in
            // handleResult. "hide_add" is passed as a flag to the fragment.
            clientSearchFragment = new SelectSingleFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "code_client_match_client");
            bundle.putString("hide_add", "hide_add");
            clientSearchFragment.setArguments(bundle);
            FragmentManager manager = getSupportFragmentManager();
            clientSearchFragment.show(manager.beginTransaction(), "SelectSingleFragment");
        }
    }


    public void dismissClientSearch() {
        if (clientSearchFragment != null) {
            clientSearchFragment.dismiss();
        }
    }

    public void handleResult(Intent data) {
        rl_refresh.setLoadMoreEnable(true);
        String type = data.getStringExtra("type");
        // Switching on a String throws NullPointerException if the "type" extra is absent.
        switch (type) {
            case "filter":
                String filter = data.getStringExtra("filter");
                if (!StringUtils.isEmpty(filter)) {
                    CodeFilter codeFilter = JsonUtils.fromJson(filter, CodeFilter.class);
                    if (codeFilter != null) {
                        // The "all" button is greyed only when the returned filter is empty. That
                        // means no client name, no user name and to_hide "-2". Anything else keeps
                        // it clickable.
                        if (StringUtils.isEmpty(codeFilter.getClient_name()) && StringUtils.isEmpty(codeFilter.getUser_name()) && "-2".equals(codeFilter.getTo_hide())) {
                            setAllBtnSelect(false);
                        } else {
                            setAllBtnSelect(true);
                        }
                        setUnClick(false);
                        presenter.setFilter(codeFilter);
                        // The search box shows the client name from the stored filter.
                        tv_list_search.setText(presenter.getFilter().getClient_name());
                    }
                }
                break;
            case "code_client_match_client":
                dismissClientSearch();
                // A missing extra gives client id 0. The id is turned into a string, for example
                // 15 becomes "15", for the name lookup.
                long client_id = data.getLongExtra("data", 0);
                tv_list_search.setText(DataQueries.getClientName(client_id + ""));
                setAllBtnSelect(true);
                // comp_id and client_name are set between reset(false) and loadPage, so the load
                // that follows uses them.
                presenter.reset(false);

                presenter.getFilter().setComp_id(client_id+"");
                presenter.getFilter().setClient_name(DataQueries.getClientName(client_id+""));
                presenter.loadPage();
                break;
            default:
                break;
        }
    }

    /**
     * Called by the presenter with the rows to display.
     */
    public void setDataList(List<CodeListData> datas) {
        listAdapter.setDataList(datas);
    }

    public void setStartLoadMore() {
        rl_refresh.setLoadMoreEnable(true);
    }

    /**
     * Ends any load in progress, then turns load-more off until setStartLoadMore or another reset
     * path turns it back on.
     */
    public void setStopLoadMore() {
        rl_refresh.finishLoadMore();
        rl_refresh.setLoadMoreEnable(false);
    }

    @OnClick
    void addCode(){
        // Add mode sends no "json" extra, unlike openEditCode.
        Bundle bundle = new Bundle();
        bundle.putString("mode","add");
        ActivityNavigator.startActivityWithExtras(context, CodeEditActivity.class, bundle);
    }

    @OnClick
    void back(){
        finish();
    }

    public void openEditCode(String json) {
        Bundle bundle = new Bundle();
        bundle.putString("mode","edit");
        bundle.putString("json",json);
        ActivityNavigator.startActivityWithExtras(context, CodeEditActivity.class, bundle);
        // Hides the loading dialog 200 ms after the edit screen is started. loaded is left true,
        // so returning reloads the list.
        rl_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoadDialog();
            }
        },200);

    }

    public void openCodeInfo(String json) {
        // Clearing the flag makes the next onResume skip its reload, so returning from the info
        // screen keeps the current list. CodeInfoActivity reads the "json" extra passed here.
        loaded = false;
        Bundle bundle = new Bundle();
        bundle.putString("json",json);
        ActivityNavigator.startActivityWithExtras(context, CodeInfoActivity.class, bundle);
        rl_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoadDialog();
            }
        },200);
    }
}
