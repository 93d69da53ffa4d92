/*
 * Shows a paged list of fund accounts whose data, filter and delete/restore state live in a
 * FundAccountListPresenter. initData creates that presenter, and it reports back through
 * setDataList, setStopLoadMore and openEditPage. Filters arrive through handleIntent, either as an
 * account id from the single-select dialog or as a JSON filter from the slide-in filter panel, and
 * the list is then loaded again. After a delete or restore, the sync listener patches the shown
 * rows from the presenter's change code and position. The static isRefreshData flag, set before
 * opening the edit screen, makes onResume reload the list when the user returns.
 */
package com.torritor.sellers.activity.fundAccount;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.fundAccount.FundAccountFilter;
import com.torritor.sellers.bean.fundAccount.FundAccountListDetail;
import com.torritor.sellers.fragment.fundAccount.FundAccountFilterFragment;
import com.torritor.sellers.fragment.other.SelectSingleFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.recyclerview.adapter.fundAccount.FundAccountListAdapter;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.List;

import app.config.ListPermissions;

import app.lang.DataQueries;

import layout.LayoutManagerFactory;

import sync.SyncListener;

import app.fundaccount.FundAccountListPresenter;

import app.util.ActivityNavigator;
import app.util.ClickFilter;
import util.ScreenUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ViewHelper;

public class FundAccountListActivity extends BaseActivity {

    @BindView(R.id.view_list_title_bar)
    View view_list_title_bar; //标题栏
    @BindView(R.id.title_tv)
    TextView title_tv; //标题
    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add; //新增按钮
    @BindView(R.id.tv_list_select_all)
    TextView tv_list_select_all; //全部
    @BindView(R.id.tv_list_search)
    TextView tv_list_search; //筛选

    @BindView(R.id.iv_fund_account)
    ImageView iv_fund_account;

    @BindView(R.id.rl_refresh)
    RefreshLayout rl_refresh; //刷新
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.fl_list_filter_bg)
    FrameLayout fl_list_filter_bg;
    @BindView(R.id.fl_list_filter)
    FrameLayout fl_list_filter;
    @BindView(R.id.ll_sticky)
    LinearLayout ll_sticky;
    @BindView(R.id.tv_time)
    TextView tv_time;

    /**
     * Owns the data list, the current filter and the change code and position that the sync
     * listener reads after a delete or restore.
     */
    private FundAccountListPresenter presenter;
    private FundAccountListAdapter listAdapter;
    /**
     * Last fragment built by showFilter; it is removed once the panel's hide animation ends.
     */
    private Fragment filterFragment;
    private SelectSingleFragment selectFragment;

    /**
     * Static, so it is shared by every instance and can be set before the edit screen opens.
     * addCode and openEditPage in edit mode set it, and onResume consumes it.
     */
    public static boolean isRefreshData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fund_account_list;
    }

    @Override
    protected void initData() {
        // Both gestures are enabled before the first page is requested from the new presenter.
        rl_refresh.setLoadMoreEnable(true);
        rl_refresh.setRefreshEnable(true);
        presenter = new FundAccountListPresenter(this);
        presenter.loadNextPage();
        setSyncEvent(new SyncListener() {
            @Override
            public void onAutoSyncing() {
                // new Handler() binds to the calling thread's looper, so closePage runs 500 ms
                // later on that thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.closePage();
                    }
                }, 500);
            }

            @Override
            public void onManualUpdateStart() {
            }

            @Override
            public void onManualUpdateFinish() {
                dismissLoadDialog();
                //同步成功
                if (presenter.getChangeNum() == 1) {
                    // Code 1 marks a finished delete. Resetting it to 0 first keeps a later sync
                    // from applying the same change again.
                    presenter.setChangeNum(0);
                    ToastUtils.showToast(DataQueries.getLangText("deleted successfully"));
                    // Under the "-2" (all) filter the row stays and is marked "2", which makes a
                    // later tap restore it. Under the "1" filter the row no longer matches and is
                    // removed. Any other filter leaves the list as it is. For example, with filter
                    // "1" and change position 3, item 3 is dropped and later rows shift up by one.
                    if ("-2".equals(presenter.getFilter().getTo_hide())) {
                        ((FundAccountListDetail) presenter.getDataList().get(presenter.getChangePos())).setTo_hide("2");
                    } else if ("1".equals(presenter.getFilter().getTo_hide())) {
                        presenter.getDataList().remove(presenter.getChangePos());
                    }
                    // The same, now edited, list is handed back so the adapter redraws it.
                    setDataList(presenter.getDataList());
                } else if (presenter.getChangeNum() == 2) {
                    // Code 2 mirrors the delete case for a restore: all ("-2") marks the row "1",
                    // and the "2" filter removes it.
                    presenter.setChangeNum(0);
                    ToastUtils.showToast(DataQueries.getLangText("restored_successfully "));
                    if ("-2".equals(presenter.getFilter().getTo_hide())) {
                        ((FundAccountListDetail) presenter.getDataList().get(presenter.getChangePos())).setTo_hide("1");
                    } else if ("2".equals(presenter.getFilter().getTo_hide())) {
                        presenter.getDataList().remove(presenter.getChangePos());
                    }
                    setDataList(presenter.getDataList());
                }
            }

            @Override
            public void onSyncFail() {
                // On failure only the message and the dialog are handled, and the change code is
                // left as it was.
                ToastUtils.showToast(DataQueries.getLangText("Update failed, please synchronize manually"));
                dismissLoadDialog();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared first, so each set triggers a single reload. Load-more is switched
        // back on because setStopLoadMore may have turned it off at the last page.
        if (isRefreshData) { //刷新页面
            isRefreshData = false;
            rl_refresh.setLoadMoreEnable(true);
            presenter.reload(false);
            presenter.loadNextPage();
        }
    }

    @Override
    protected void initText() {
        // Texts come from DataQueries.getLangText by key rather than from string resources.
        title_tv.setText(DataQueries.getLangText("account_list")); //标题
        tv_list_search.setHint(DataQueries.getLangText("Account2")); //筛选
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ViewHelper.setTransparentStatusBar(this);
        // This spacer's height is set to the status bar height, so the title bar sits below the
        // transparent status bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.height = ViewHelper.getStatusBarHeight(this.context);
        view_list_title_bar.setLayoutParams(params);

        // The add button is only shown when ListPermissions allows inserting a bank account.
        ViewHelper.setVisibleOrGone(btn_title_add, ListPermissions.bankInsertAllowed());//新增按钮
        ViewHelper.setBackgroundDrawable(btn_title_add, R.drawable.icon_add_with_circle);//新增按钮

        // The "all" button starts clickable; it is greyed out only once the list is unfiltered.
        setAllBtnSelect(true);

        initRecyclerView();

        initListeners();
    }

    private void initListeners() {
        rl_refresh.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                // Pull-to-refresh resets paging and fetches again, and re-enables load-more, which
                // setStopLoadMore may have disabled.
                presenter.reload(false);
                presenter.loadNextPage();
                rl_refresh.setLoadMoreEnable(true);
                // autoRefresh ends the pull's refresh (closes the header) once the reload has
                // started.
                rl_refresh.autoRefresh();
            }
        });

        rl_refresh.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // loadMoreComplete is called right after the request rather than when the data
                // arrives; scrollBy then moves the list up by one pixel.
                presenter.loadNextPage();
                rl_refresh.loadMoreComplete();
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

    private void initRecyclerView() {
        rv_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));

        listAdapter = new FundAccountListAdapter(context);
        // The cptr wrapper is what rv_list displays, while listAdapter is kept for setDataList.
        final RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(listAdapter);
        rv_list.setAdapter(adapter);

        // Positions index presenter.getDataList(). A tap acts on the row's to_hide value: "1" asks
        // for confirmation and then deletes, "2" restores at once, and any other value does
        // nothing. The other two callbacks pass the position to viewDetail with false and true.
        listAdapter.setEventClick(new FundAccountListPresenter.ItemActionListener() {
            @Override
            public void onItemClicked(final int position) {
                FundAccountListDetail bean = (FundAccountListDetail) presenter.getDataList().get(position);
                //删除
                if ("1".equals(bean.getTo_hide())) {
                    HintDialog dialog = new HintDialog(context);
                    // The delete runs only from the dialog's OK button, so cancelling changes
                    // nothing.
                    dialog.setHintText(DataQueries.getLangText("Are you sure you want to delete it")).setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //执行删除
                            presenter.deleteOrRestore(position, true);
                        }
                    }).show();
                    //恢复
                } else if ("2".equals(bean.getTo_hide())) {
                    presenter.deleteOrRestore(position, false);
                }
            }

            @Override
            public void onItemDeleted(int position) {
                presenter.viewDetail(false, position);
            }

            @Override
            public void onItemRestored(int position) {
                presenter.viewDetail(true, position);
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

    /**
     * false greys out the "all" button and makes it unclickable, used when nothing is filtered;
     * true restores its normal look.
     */
    private void setAllBtnSelect(boolean select) {
        if (!select) {
            tv_list_select_all.setBackgroundResource(R.drawable.bg_btn_e0e0e0);
            tv_list_select_all.setClickable(false);
        } else {
            tv_list_select_all.setBackgroundResource(R.drawable.bg_btn_1);
            tv_list_select_all.setClickable(true);

        }
    }

    @OnClick
    void back() {
        this.finish();
    }

    @OnClick
    void clickOutSide() {
        // Tapping the dimmed background hides the filter panel.
        setUnClick(false);
    }

    @OnClick
    void addCode() {
        Bundle bundle = new Bundle();
        // FundAccountEditActivity opens in "add" mode, and the flag makes the list reload when
        // this screen resumes.
        bundle.putString("mode", "add");

        ActivityNavigator.startActivityWithExtras(context, FundAccountEditActivity.class, bundle);

        isRefreshData = true;
    }

    /**
     * show：显示或隐藏筛选栏
     */
    private void setUnClick(boolean show) {
        // When showing, the views become visible before the fade-in so it can be seen. When
        // hiding, they stay visible until the fade-out ends, are then set GONE, and the filter
        // fragment is removed.
        Animation anim;
        if (show) {
            fl_list_filter_bg.setVisibility(View.VISIBLE);
            fl_list_filter.setVisibility(View.VISIBLE);
            anim = AnimationUtils.loadAnimation(this, R.anim.alpha_show);
        } else {
            anim = AnimationUtils.loadAnimation(this, R.anim.alpha_hide);
        }
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!show) {
                    fl_list_filter_bg.setVisibility(View.GONE);
                    fl_list_filter.setVisibility(View.GONE);

                    FragmentManager manager = getSupportFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    if (null != filterFragment) {
                        // commit() is asynchronous, so the fragment is removed on a later pass of
                        // the main thread.
                        transaction.remove(filterFragment).commit();
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        fl_list_filter.startAnimation(anim);
    }

    @OnClick
    void showAll() {
        // Clears the search text, sets to_hide to "-2" with the localized "all" label, and loads
        // again. The "all" button is disabled until another filter is applied.
        rl_refresh.setLoadMoreEnable(true);
        presenter.refresh();
        tv_list_search.setText("");
        presenter.getFilter().setTo_hide("-2");
        presenter.getFilter().setTo_hide_name(DataQueries.getLangText("all"));

        presenter.loadNextPage();
        setAllBtnSelect(false);
    }

    @OnClick
    void filter() {
        // A rapid repeated tap is ignored.
        if (ClickFilter.isDoubleClick()) return;
        showFilter();
    }

    protected void showFilter() {
        fl_list_filter.setVisibility(View.VISIBLE);
        Bundle bundle = new Bundle();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fl_list_filter.getLayoutParams();
        // The panel takes 75% of the screen width and is aligned to the right; for example, a 1080
        // px wide screen gives 810 px.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.75);
        layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        fl_list_filter.setLayoutParams(layoutParams);
        bundle.putString("type", "fund_account_filter");
        if (presenter.getFilter() != null) {
            // The current filter goes in as JSON so the panel opens with the present values;
            // handleIntent reads a filter back under "filter".
            bundle.putString("filter_json", JsonUtils.toJson(presenter.getFilter()));
        }
        filterFragment = new FundAccountFilterFragment();
        filterFragment.setArguments(bundle);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace swaps out any fragment already in the panel container.
        transaction.replace(fl_list_filter.getId(), filterFragment);
        transaction.commit();

        setUnClick(true);
    }

    @OnClick
    void clientSearch() {
        if (ClickFilter.isDoubleClick()) return;
        FragmentManager manager = getSupportFragmentManager();

        // A new picker of type "account" is built each time, with its add and confirm buttons
        // hidden. It is kept in a field so dismissSelectFragment can close it.
        selectFragment = new SelectSingleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "account");
        bundle.putString("hide_add", "hide_add");
        bundle.putString("hide_sure", "hide_sure");

        selectFragment.setArguments(bundle);
        FragmentTransaction transaction = manager.beginTransaction();
        selectFragment.show(transaction, "SelectSingleFragment");
    }

    /**
     * 关闭选择弹窗
     */
    public void dismissSelectFragment() {
        // The field stays null until clientSearch first runs.
        if (null != selectFragment) {
            selectFragment.dismiss();
        }
    }

    /**
     * The "type" extra must not be null, because a switch on a null String throws
     * NullPointerException. An unknown type only re-enables load-more.
     */
    public void handleIntent(Intent intent) {
        rl_refresh.setLoadMoreEnable(true);

        switch (intent.getStringExtra("type")) {
            case "account":
                dismissSelectFragment();
                // A missing extra gives 0, so data becomes "0"; an id of 42 becomes "42".
                String data = intent.getLongExtra("data", 0) + "";
                tv_list_search.setText(DataQueries.getBankAccountName(data));
                setAllBtnSelect(true);
                // The account filter is set after reload(false) and before loadNextPage, so the
                // next fetch uses it.
                presenter.reload(false);
                presenter.getFilter().setAccount_name(data);
                presenter.getFilter().setAccount_name_name(DataQueries.getBankAccountName(data));
                presenter.loadNextPage();
                break;
            case "fund_account_filter":
                String intentData = intent.getStringExtra("filter");
                if (!StringUtils.isEmpty(intentData)) {
                    FundAccountFilter filter = JsonUtils.fromJson(intentData, FundAccountFilter.class);
                    if (filter != null) {
                        // Every filter field at its default ("-2" or empty) means nothing is
                        // filtered, so the "all" button is greyed out. setFilter stores the filter
                        // and reloads the list from the first page.
                        if ("-2".equals(filter.getBank_type()) && StringUtils.isEmpty(filter.getAccount_name_name())
                                && StringUtils.isEmpty(filter.getBank_name()) && StringUtils.isEmpty(filter.getPaid_type_name())
                                && "-2".equals(filter.getTo_hide())) {
                            setAllBtnSelect(false);
                        } else {
                            setAllBtnSelect(true);
                        }
                        // The panel starts hiding before the new filter is stored and the list
                        // reloads.
                        setUnClick(false);
                        presenter.setFilter(filter);
                        // nullToEmpty shows a blank search field when no account was chosen.
                        tv_list_search.setText(StringUtils.nullToEmpty(filter.getAccount_name_name()));//筛选按钮显示
                    }
                }
                break;
        }
    }

    /**
     * Called when there are no more pages. It shows the account icon, ends the load-more indicator
     * and disables load-more until a refresh enables it again.
     */
    public void setStopLoadMore() {
        setFundIconVisible(true);
        rl_refresh.loadMoreComplete();
        rl_refresh.setLoadMoreEnable(false);
    }

    public void setFundIconVisible(boolean visible) {
        ViewHelper.setVisibleOrGone(iv_fund_account, visible);
    }

    public void setDataList(List<FundAccountListDetail> dataList) {
        listAdapter.setDataList(dataList);
    }

    /**
     * true opens "edit" mode and flags a reload on return; false opens "view" mode without one.
     * The loading dialog is dismissed 200 ms later through rl_refresh's message queue.
     */
    public void openEditPage(boolean isEdit, String data) {
        Bundle bundle = new Bundle();
        bundle.putString("json", data);

        if (isEdit) {
            bundle.putString("mode", "edit");
            isRefreshData = true;
        } else {
            bundle.putString("mode", "view");
        }
        ActivityNavigator.startActivityWithExtras(context, FundAccountEditActivity.class, bundle);

        rl_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoadDialog();
            }
        }, 200);
    }

}
