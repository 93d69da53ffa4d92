/*
 * Shows process orders for one process mode in two tabs: a first tab whose label depends on the
 * mode, and a retrieve tab. Each tab is a pull-to-refresh list grouped by date, with a sticky date
 * header. The activity passes itself to a ProcessListPresenter that does the loading, forwards row
 * actions to it, and exposes public methods that update the lists and open the edit, info and
 * retrieve info screens. isCutPage decides which list, adapter, sticky header, saved status and
 * filter flag every shared method acts on. Filter choices arrive through handleResult and are
 * cleared by allShow. initData relies on initViews having already created the presenter and both
 * adapters.
 */
package com.torritor.sellers.activity.process;

import android.content.Intent;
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
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.process.ProcessIndexListBean;
import com.torritor.sellers.bean.process.ProcessIndexListDataTime;
import com.torritor.sellers.data.singleton.SingletonProcessFilter;
import com.torritor.sellers.data.singleton.SingletonProcessRetrieveFilter;
import com.torritor.sellers.fragment.process.ProcessFilterFragment;
import com.torritor.sellers.fragment.production.ProductionAddProductFragment;
import com.torritor.sellers.listener.EndlessRecyclerOnScrollListener;
import com.torritor.sellers.recyclerview.adapter.process.ProcessListTimeAdapter;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import app.process.ProcessListPresenter;
import app.config.ProductionOrderRetrieveFlags;
import app.lang.DataQueries;
import app.lang.UrlBuilder;
import layout.LayoutManagerFactory;

import java.util.List;

import app.util.ActivityNavigator;
import app.util.AppLogger;
import app.util.ClickFilter;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

public class ProcessListActivity extends BaseActivity {

    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    private boolean isNavigating = false;
    @BindView(R.id.tv_cut)
    TextView tv_cut;
    @BindView(R.id.tv_retrieve)
    TextView tv_retrieve;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.tv_process_time)
    TextView tv_process_time;
    @BindView(R.id.tv_process_search)
    TextView tv_process_search;
    @BindView(R.id.bg_frame)
    FrameLayout bg_frame;
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.rv_cut_list)
    RecyclerView rv_cut_list;
    @BindView(R.id.rfl_cut_list)
    RefreshLayout rfl_cut_list;
    @BindView(R.id.tv_process_time2)
    TextView tv_process_time2;
    @BindView(R.id.rv_retrieve_list)
    RecyclerView rv_retrieve_list;
    @BindView(R.id.rfl_retrieve_list)
    RefreshLayout rfl_retrieve_list;
    @BindView(R.id.ll_sticky)
    LinearLayout ll_sticky;
    @BindView(R.id.ll_sticky2)
    LinearLayout ll_sticky2;
    @BindView(R.id.rl_cut_list)
    RelativeLayout rl_cut_list;
    @BindView(R.id.rl_retrieve_list)
    RelativeLayout rl_retrieve_list;
    @BindView(R.id.tv_out_num_tag2)
    TextView tv_out_num_tag2;
    @BindView(R.id.tv_retrieve_num_tag2)
    TextView tv_retrieve_num_tag2;
    @BindView(R.id.tv_out_num_tag)
    TextView tv_out_num_tag;
    @BindView(R.id.tv_retrieve_num_tag)
    TextView tv_retrieve_num_tag;
    @BindView(R.id.add_btn)
    ImageButton add_btn;
    @BindView(R.id.tv_all_tag)
    TextView tv_all_tag;
    /**
     * Kept so dismissAddProductDialog can close the product picker opened by showAddProductDialog;
     * it stays null until that dialog is first opened.
     */
    ProductionAddProductFragment addProductFragment;
    private ProcessListPresenter presenter;
    private ProcessListTimeAdapter cutAdapter;
    private RecyclerAdapterWithHF cutHeaderAdapter;
    private ProcessListTimeAdapter retrieveAdapter;
    private RecyclerAdapterWithHF retrieveHeaderAdapter;

    /**
     * Both are read from the intent extras. When fromMode is non-empty, showCutList narrows the
     * first tab to the product parsed from productId.
     */
    private String fromMode;
    private String productId;
    // first visible item positions, used for the sticky headers
    private int cutFirstVisiblePos;
    private int retrieveFirstVisiblePos;
    /**
     * Holds the last status chosen for each tab, which reloadWithStatus reapplies on pull to
     * refresh. The first tab starts at 1 and the retrieve tab at -2. allShow sets -2, the value it
     * pairs with the "all" label in the filter singletons.
     */
    private int cutStatus = 1, retrieveStatus = -2;
    // 存放过滤条件类型
    private String filterType = "filterType";
    // 判断是否为剪裁 true剪裁 false回布
    private boolean isCutPage = true;

    /**
     * Holds the panel fragment currently placed in frame. showFilterPanel replaces it each time,
     * and it is removed when the hide animation ends.
     */
    private Fragment filterFragment;
    // 保存最后一次操作模式
    private String lastMode = "";

    /**
     * Static flag that is true from initViews until onDestroy, so code without a reference to the
     * activity can test it.
     */
    public static boolean isLive;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_process_list;
    }

    @Override
    protected void initData() {
        // Needs the presenter and both adapters that initViews creates. Paging is enabled on both
        // lists and the first tab is loaded before any listener is attached.
        rfl_cut_list.setLoadMoreEnable(true);
        rfl_cut_list.setRefreshEnable(true);
        rfl_retrieve_list.setLoadMoreEnable(true);
        rfl_retrieve_list.setRefreshEnable(true);
        showCutList();
        bindRefreshListeners();
        bindAdapterEvents();
        bindScrollListeners();
    }

    /**
     * Bind RefreshLayout listeners for both cut and retrieve lists
     */
    private void bindRefreshListeners() {
        // Both lists use the same scheme. A pull reloads from the first page with the tab's saved
        // status. Load more only calls presenter.refresh when isAddSuccess is true, and it does
        // not reset paging first.
        rfl_cut_list.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                // autoRefresh ends the pull's refresh (closes the header); reloadWithStatus
                // reissues the query with this page's saved status.
                rfl_cut_list.autoRefresh();
                reloadWithStatus();
            }
        });
        rfl_cut_list.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // When isAddSuccess is false nothing happens here, so the load-more indicator is
                // left as it is.
                if (presenter.isAddSuccess()) {
                    presenter.refresh();
                    rfl_cut_list.refreshComplete();
                    // When the list can move, the one-pixel scroll also runs this list's scroll
                    // listeners, which recompute the sticky header and its title.
                    rv_cut_list.scrollBy(0, -1);
                }
            }
        });
        rfl_retrieve_list.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                rfl_retrieve_list.autoRefresh();
                reloadWithStatus();
            }
        });
        rfl_retrieve_list.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (presenter.isAddSuccess()) {
                    presenter.refresh();
                    rfl_retrieve_list.refreshComplete();
                    rv_retrieve_list.scrollBy(0, -1);
                }
            }
        });
        // The retrieve list can also page through this endless-scroll listener, with the same
        // isAddSuccess guard. Its onScrollChanged stays empty because the sticky header is handled
        // by the listener added in bindScrollListeners.
        rv_retrieve_list.addOnScrollListener(new EndlessRecyclerOnScrollListener((LinearLayoutManager)
                rv_retrieve_list.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                if (presenter.isAddSuccess()) {
                    presenter.refresh();
                }
            }

            @Override
            public void onScrollChanged(int dx, int dy, int firstVisibleItem) {
                // no-op
            }
        });
    }

    /**
     * Bind adapter event listeners for both lists
     */
    private void bindAdapterEvents() {
        // Callbacks for rows of the first tab. Each records lastMode before calling the presenter,
        // because openEditPage and openInfoPage read lastMode to choose the mode they pass to the
        // next screen.
        cutAdapter.setEventClick(new ProcessListTimeAdapter.ItemActionListener() {
            @Override
            public void onDetailClick(int productTimePos, int childPos) {
                lastMode = "RetrieveInfo";
                // A detail click here goes through loadNumberDetail, while the same callback on
                // the retrieve tab calls openView instead.
                presenter.loadNumberDetail(productTimePos, childPos);
            }

            @Override
            public void onRetrieveClick(int productTimePos, int childPos) {
                lastMode = "RetrieveAdd";
                presenter.openEdit(productTimePos, childPos, "RetrieveAdd");
            }
            @Override
            public void onDeleteClick(final int pos, int productTimePos, int childPos) {
                // The delete is confirmed in a dialog first. pos is final so the OK listener can
                // capture it, and the presenter is only called from that listener.
                new HintDialog(context).setHintText(DataQueries.getLangText("Are you sure you want to delete it"))
                        .setOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.deleteItem(pos);
                            }
                        }).show();
            }

            @Override
            public void onItemClick(int productTimePos, int childPos) {
                lastMode = "view";
                presenter.openView(productTimePos);
            }

            @Override
            public void onEditClick(int productTimePos, int childPos) {
                lastMode = "edit";
                presenter.openEdit(productTimePos, childPos, "edit");
            }

            @Override
            public void onExtraAction(int productTimePos, int childPos, int actionType, String actionData) {
            }

            @Override
            public void onPicClick(int pos) {
                // Reads the row from the presenter's first-tab list. The picture URL comes from
                // pics.file_url when pics is set, and falls back to pics_path when that is
                // non-empty; otherwise no dialog is shown.
                ProcessIndexListBean bean = presenter.getDataList().get(pos).getmProductTime();
                if (bean.getPics() != null) {
                    String picUrl = UrlBuilder.productPictureUrl(bean.getPics().getFile_url(), 3);
                    ViewHelper.showTextDialog(ProcessListActivity.this, picUrl);
                } else if (!StringUtils.isEmpty(bean.getPics_path())) {
                    String picUrl = UrlBuilder.productPictureUrl(bean.getPics_path(), 3);
                    ViewHelper.showTextDialog(ProcessListActivity.this, picUrl);
                }
            }
        });

        // Callbacks for rows of the retrieve tab. Retrieve is a no-op here, and both item and
        // detail clicks call openView, differing only in the lastMode they record.
        retrieveAdapter.setEventClick(new ProcessListTimeAdapter.ItemActionListener() {
            @Override
            public void onDetailClick(int productTimePos, int childPos) {
                lastMode = "RetrieveInfo";
                presenter.openView(productTimePos);
            }

            @Override
            public void onRetrieveClick(int productTimePos, int childPos) {
                // no-op for retrieve list
            }
            @Override
            public void onDeleteClick(final int pos, int productTimePos, int childPos) {
                new HintDialog(context).setHintText(DataQueries.getLangText("Are you sure you want to delete it"))
                        .setOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.deleteItem(pos);
                            }
                        }).show();
            }

            @Override
            public void onItemClick(int productTimePos, int childPos) {
                lastMode = "RetrieveView";
                presenter.openView(productTimePos);
            }

            @Override
            public void onEditClick(int productTimePos, int childPos) {
                lastMode = "RetrieveEdit";
                presenter.openEdit(productTimePos, childPos, "RetrieveEdit");
            }

            @Override
            public void onExtraAction(int productTimePos, int childPos, int actionType, String actionData) {
            }

            @Override
            public void onPicClick(int pos) {
                // Follows the same picture rule as the first tab, but reads the row from the
                // presenter's retrieve list.
                ProcessIndexListBean bean = presenter.getRetrieveList().get(pos).getmProductTime();
                if (bean.getPics() != null) {
                    String picUrl = UrlBuilder.productPictureUrl(bean.getPics().getFile_url(), 3);
                    ViewHelper.showTextDialog(ProcessListActivity.this, picUrl);
                } else if (!StringUtils.isEmpty(bean.getPics_path())) {
                    String picUrl = UrlBuilder.productPictureUrl(bean.getPics_path(), 3);
                    ViewHelper.showTextDialog(ProcessListActivity.this, picUrl);
                }
            }
        });
    }

    /**
     * Bind scroll listeners for sticky header behavior
     */
    private void bindScrollListeners() {
        // Shows the active tab's sticky header at once when its adapter already has rows. After
        // that, the scroll listeners below hide, show and slide it.
        if (isCutPage) {
            if (cutAdapter != null && cutAdapter.getDataList().size() > 0) {
                ll_sticky.setVisibility(View.VISIBLE);
            }
        } else {
            if (retrieveAdapter != null && retrieveAdapter.getDataList().size() > 0) {
                ll_sticky2.setVisibility(View.VISIBLE);
            }
        }

        // On each scroll, the header is hidden only when the first child sits at y 0 and position
        // 0 is the first visible item, which is the very top of the list. Otherwise it is shown.
        // When its height reaches past the bottom of the first visible item, it is translated up
        // so the next group appears to push it out.
        rv_cut_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //通过LayoutManager找到当前显示的第一个item的view
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                cutFirstVisiblePos = layoutManager.findFirstVisibleItemPosition();
                View firstVisiableChildView = layoutManager.findViewByPosition(cutFirstVisiblePos);
                AppLogger.print("====scroll==" + cutFirstVisiblePos);
                if (firstVisiableChildView != null) {
                    if ((recyclerView.getChildAt(0)).getY() == 0 && cutFirstVisiblePos == 0) {
                        hideCutSticky();
                    } else {
                        showCutSticky();
                    }
                    //获取view的高度
                    int itemHeight = firstVisiableChildView.getHeight();
                    int stickHeight = ll_sticky.getHeight();
                    // Example: an item height of 120 and a top of -80 give a bottom of 40. With a
                    // header 60 high, 60 >= 40, so the header moves by 40 - 60 = -20.
                    float firseItemBottom = itemHeight + firstVisiableChildView.getTop();
                    if (stickHeight >= firseItemBottom) {
                        // The push is skipped, and the current translation kept, when the
                        // following row's isSameDate is true. The index check needs pos + 1 below
                        // size - 1: with 10 rows, pos 7 passes (8 < 9) but pos 8 does not.
                        if (cutAdapter.getDataList() != null && !cutAdapter.getDataList().isEmpty() && cutFirstVisiblePos + 1 < cutAdapter.getDataList().size() - 1 && cutAdapter.getDataList().get(cutFirstVisiblePos + 1).getmProductTime().isSameDate()) {
                            return;
                        }
                        //通过设置当前layout在y方向上的偏移量，造成被推动的假象
                        float tranY = firseItemBottom - stickHeight;
                        ll_sticky.setTranslationY(tranY);
                    } else {
                        // Once the item's bottom is below the header, the translation returns to 0
                        // so the header sits in its normal place.
                        ll_sticky.setTranslationY(0);
                    }
                }
                // The title is refreshed on every scroll, even when no view was found for the
                // first visible position.
                setStickyTitle();
            }

        });

        // Mirrors the first-tab listener, using ll_sticky2 and the retrieve adapter. Its hide and
        // show calls go through hideCutSticky and showCutSticky, which act on ll_sticky2 because
        // isCutPage is false whenever this list is the visible one.
        rv_retrieve_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //通过LayoutManager找到当前显示的第一个item的view
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                retrieveFirstVisiblePos = layoutManager.findFirstVisibleItemPosition();
                View firstVisiableChildView = layoutManager.findViewByPosition(retrieveFirstVisiblePos);
                AppLogger.print("====scroll2==" + retrieveFirstVisiblePos);
                if (firstVisiableChildView != null) {
                    if ((recyclerView.getChildAt(0)).getY() == 0 && retrieveFirstVisiblePos == 0) {
                        hideCutSticky();
                    } else {
                        showCutSticky();
                    }
                    //获取view的高度
                    int itemHeight = firstVisiableChildView.getHeight();
                    int stickHeight = ll_sticky2.getHeight();
                    float firseItemBottom = itemHeight + firstVisiableChildView.getTop();
                    if (stickHeight >= firseItemBottom) {
                        if (retrieveAdapter.getDataList() != null && !retrieveAdapter.getDataList().isEmpty() && retrieveFirstVisiblePos + 1 < retrieveAdapter.getDataList().size() - 1 && retrieveAdapter.getDataList().get(retrieveFirstVisiblePos + 1).getmProductTime().isSameDate()) {
                            return;
                        }
                        //通过设置当前layout在y方向上的偏移量，造成被推动的假象
                        float tranY = firseItemBottom - stickHeight;
                        ll_sticky2.setTranslationY(tranY);
                    } else {
                        ll_sticky2.setTranslationY(0);
                    }

                }
                setStickyTitle();
            }

        });
    }

    // ===== View Actions =====

    private void showCutList() {
        // Switches to the first tab, the only one that shows the add button. isCutPage is set
        // before the presenter is touched, so setDataList and the load-more callbacks target the
        // cut list. Paging is reset before the refresh so loading starts from the first page.
        ViewHelper.setVisibleOrGone(add_btn, true);
        isCutPage = true;
        ViewHelper.setBackgroundDrawable(tv_cut, R.drawable.process_tab_left_selected);
        ViewHelper.setBackgroundDrawable(tv_retrieve, R.drawable.process_tab_right_normal);
        ViewHelper.setTextColor(tv_cut, R.color.app_main);
        ViewHelper.setTextColor(tv_retrieve, R.color.white_text);
        rl_cut_list.setVisibility(View.VISIBLE);
        rl_retrieve_list.setVisibility(View.GONE);
        rfl_cut_list.setLoadMoreEnable(true);
        rfl_cut_list.autoRefresh();
        clearSearchText();
        updateAllTagState();
        presenter.resetPaging();
        // When the screen was opened with a fromMode, the first tab is narrowed to the product
        // from the intent, whose id string is parsed with ValueParser.toLong.
        if (!TextUtils.isEmpty(fromMode)) {
            presenter.setProduct_id(ValueParser.toLong(productId));
        }
        presenter.refresh();
    }

    private void showRetrieveList() {
        // Runs the same sequence for the retrieve tab, with the add button hidden and without the
        // fromMode product filter.
        ViewHelper.setVisibleOrGone(add_btn, false);
        isCutPage = false;
        ViewHelper.setBackgroundDrawable(tv_cut, R.drawable.process_tab_left_normal);
        ViewHelper.setBackgroundDrawable(tv_retrieve, R.drawable.process_tab_right_selected);
        ViewHelper.setTextColor(tv_retrieve, R.color.app_main);
        ViewHelper.setTextColor(tv_cut, R.color.white_text);
        rl_cut_list.setVisibility(View.GONE);
        rl_retrieve_list.setVisibility(View.VISIBLE);
        rfl_retrieve_list.setLoadMoreEnable(true);
        rfl_retrieve_list.autoRefresh();
        clearSearchText();
        updateAllTagState();
        presenter.resetPaging();
        presenter.refresh();
    }

    private void clearSearchText() {
        tv_process_search.setText("");
    }

    /**
     * Whether each tab currently has a filter applied. The first tab starts active and the
     * retrieve tab inactive. initViews clears the first flag when retrieve is disabled for the
     * mode.
     */
    private boolean cutFilterActive = true, retrieveFilterActive = false;

    /**
     * The all tag shows the selected icon and is clickable only while the current tab has an
     * active filter, so allShow can fire only when there is a filter to clear.
     */
    private void updateAllTagState() {
        boolean actionActive = isCutPage ? cutFilterActive : retrieveFilterActive;
        if (!actionActive) {
            tv_all_tag.setBackgroundResource(R.mipmap.ic_unselect_all);
        } else {
            tv_all_tag.setBackgroundResource(R.mipmap.ic_select_all);
        }
        tv_all_tag.setClickable(actionActive);
    }

    /**
     * Reloads the current tab from its first page with whatever filters the presenter holds.
     * Unlike reloadWithStatus, it does not reapply the saved status.
     */
    private void reloadListData() {
        if (isCutPage) {
            rfl_cut_list.setLoadMoreEnable(true);
        } else {
            rfl_retrieve_list.setLoadMoreEnable(true);
        }
        presenter.resetPaging();
        presenter.refresh();
    }

    private void setSearchText(String s) {
        tv_process_search.setText(s);
    }

    /**
     * Fades the filter panel in or out. Showing makes the dim background and frame visible before
     * the fade starts. Hiding keeps them visible until the fade ends, then sets them GONE and
     * removes the filter fragment, so the panel stays on screen while it fades out.
     */
    private void setUnClick(final boolean show) {
        Animation animation1;
        if (show) {
            bg_frame.setVisibility(View.VISIBLE);
            frame.setVisibility(View.VISIBLE);
            animation1 = AnimationUtils.loadAnimation(this, R.anim.alpha_show);
        } else {
            animation1 = AnimationUtils.loadAnimation(this, R.anim.alpha_hide);
        }
        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!show) {
                    bg_frame.setVisibility(View.GONE);
                    frame.setVisibility(View.GONE);
                    FragmentTransaction fts = getSupportFragmentManager().beginTransaction();
                    // This guard covers a hide before any panel exists, for example clickOutSide
                    // running before showFilterPanel.
                    if (filterFragment != null) {
                        fts.remove(filterFragment).commit();
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        frame.startAnimation(animation1);
    }

    /**
     * Sizes frame to 75 percent of the screen width at full height, aligned right (810 pixels on a
     * 1080-wide screen). It then places a new ProcessFilterFragment there with the filter type,
     * process mode and current tab, and fades it in.
     */
    protected void showFilterPanel(int frameId) {
        if (frame.getVisibility() == View.GONE) {
            frame.setVisibility(View.VISIBLE);
        }
        Bundle bundle = new Bundle();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) frame.getLayoutParams();
        int screenWidth = (int) (ScreenUtils.getScreenWidth() * 0.75);
        params.width = screenWidth;
        params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        frame.setLayoutParams(params);

        // filterType holds "filterType", the same string handleResult matches as a case label.
        bundle.putString("type", filterType);
        bundle.putString("processMode", presenter.getProcessMode());
        bundle.putBoolean("isPageCut", isCutPage);
        filterFragment = new ProcessFilterFragment();
        filterFragment.setArguments(bundle);
        FragmentTransaction fTransaction = getSupportFragmentManager().beginTransaction();
        fTransaction.replace(frameId, filterFragment);
        fTransaction.commit();
        setUnClick(true);
    }

    /**
     * Opens the product picker as a dialog with an empty product_id. handleResult's
     * "product_name_code" case closes it through dismissAddProductDialog.
     */
    protected void showAddProductDialog() {
        addProductFragment = new ProductionAddProductFragment();
        Bundle bundle = new Bundle();
        bundle.putString("product_id", "");
        addProductFragment.setArguments(bundle);
        addProductFragment.show(getSupportFragmentManager().beginTransaction(), "ProductionAddProductFragment");
    }

    @OnClick
    void back() {
        // ClickFilter drops the second tap of a double tap, so one gesture cannot run finish
        // twice; filter and clientSearch use the same guard.
        if (!ClickFilter.isDoubleClick()) {
            finish();
        }
    }

    @OnClick
    void filter() {
        if (!ClickFilter.isDoubleClick()) {
            showFilterPanel(frame.getId());
        }
    }

    @OnClick
    void add() {
        isNavigating = false;
        // Acts only on the first tab, where add_btn is shown. Request code 1099 makes
        // onActivityResult reload the list when the edit screen returns RESULT_OK.
        if (isCutPage) {
            Intent intent = new Intent(context, ProcessEditActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("processMode", presenter.getProcessMode());
            bundle.putString("mode", "add");
            bundle.putBoolean("isPageCut", isCutPage);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1099);
        }
    }

    @OnClick
    void onCutPage() {
        showCutList();
    }

    @OnClick
    void onRetrievePage() {
        showRetrieveList();
    }

    @OnClick
    void clickOutSide() {
        hideFilterPanel();
    }

    @OnClick
    void clientSearch() {
        if (!ClickFilter.isDoubleClick()) {
            showAddProductDialog();
        }
    }

    @OnClick
    void allShow() {
        // reset filter
        presenter.resetFilters();
        clearSearchText();
        if (isCutPage) {
            SingletonProcessFilter.getInstance().destroy();
            SingletonProcessFilter.getInstance().setStatus_tv(DataQueries.getLangText("all"));
            SingletonProcessFilter.getInstance().setStatus(-2);
            rfl_cut_list.setLoadMoreEnable(true);
            cutFilterActive = false;
            presenter.setStatus(-2);
            cutStatus = -2;
        } else {
            SingletonProcessRetrieveFilter.getInstance().destroy();
            SingletonProcessRetrieveFilter.getInstance().setStatus_tv(DataQueries.getLangText(
                    "all"));
            SingletonProcessRetrieveFilter.getInstance().setStatus(-2);
            rfl_retrieve_list.setLoadMoreEnable(true);
            retrieveFilterActive = false;
            presenter.setStatus2(-2);
            retrieveStatus = -2;
        }
        updateAllTagState();
        reloadListData();
    }

    // ===== Activity Lifecycle =====

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The edit and retrieve info screens both use 1099. A non-OK result only sets the
        // presenter's operate position to -1. An OK result calls setScrollPos and then reloads
        // from the first page.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            if (requestCode == 1099) {
                presenter.setOperatePos(-1);
            }
            return;
        }

        if (requestCode == 1099) {
            presenter.setScrollPos();
            reloadListData();
        }
    }

    @Override
    protected void onDestroy() {
        // isLive drops to false and the presenter releases the activity. Both filter singletons
        // are destroyed so their filter state is not left for the next opening.
        super.onDestroy();
        isLive = false;
        presenter.releaseActivity();
        SingletonProcessFilter.getInstance().destroy();
        SingletonProcessRetrieveFilter.getInstance().destroy();
    }

    @Override
    public void onBackPressed() {
        // Close filter panel on back press if open
        if (filterFragment != null && filterFragment instanceof ProcessFilterFragment && !filterFragment.isHidden() && frame.getVisibility() == View.VISIBLE) {
            hideFilterPanel();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void readIntentExtras() {

        // Sets only localized labels through DataQueries.getLangText; the retrieve count tag gets
        // a trailing slash. initViews sets tv_out_num_tag and tv_out_num_tag2 again for the five
        // known modes.
        tv_process_search.setHint(DataQueries.getLangText("Product Name / Product Number"));
        tv_cut.setText(DataQueries.getLangText("Cut"));
        tv_retrieve.setText(DataQueries.getLangText("Retrieve"));
        tv_out_num_tag2.setText(DataQueries.getLangText("Outside"));
        tv_retrieve_num_tag2.setText(DataQueries.getLangText("Retrieve"));
        tv_out_num_tag.setText(DataQueries.getLangText("Outside"));
        tv_retrieve_num_tag.setText(DataQueries.getLangText("Retrieve") + "/");

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        isLive = true;

        // The status bar is made transparent and view_bar is sized to its height, so the content
        // below starts beneath it. The intent must carry extras, since processMode, fromMode and
        // productId are read from getExtras().
        ViewHelper.setTransparentStatusBar(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        int statusBarHeight = ViewHelper.getStatusBarHeight(context);
        params.height = statusBarHeight;
        view_bar.setLayoutParams(params);

        String mode = this.getIntent().getExtras().getString("processMode");
        fromMode = this.getIntent().getExtras().getString("fromMode");
        productId = this.getIntent().getExtras().getString("productId");

        // init presenter
        presenter = new ProcessListPresenter(this);
        // The mode branches below differ only in their label and retrieve flag. With the flag on,
        // ll_title is shown and the first tab starts with an active filter. With it off, ll_title
        // is hidden, the label becomes the title, and the first tab shows status -2 with the all
        // tag inactive. An unknown mode matches no branch and keeps the defaults.
        presenter.setProcessMode(mode);

        // processMode setup
        if ("cut".equals(mode)) {
            if (ProductionOrderRetrieveFlags.isCutRetrieveEnabled()) {
                tv_cut.setText(DataQueries.getLangText("Cut"));
                ll_title.setVisibility(View.VISIBLE);
                tv_title_name.setText("");
                tv_retrieve_num_tag.setVisibility(View.VISIBLE);
                cutFilterActive = true;

            } else {
                ll_title.setVisibility(View.GONE);
                tv_title_name.setText(DataQueries.getLangText("Cut"));
                tv_retrieve_num_tag.setVisibility(View.GONE);
                presenter.setStatus(-2);
                cutStatus = -2;
                cutFilterActive = false;

            }
            // The first tab's count tags take the mode's label whether or not retrieve is enabled.
            tv_out_num_tag2.setText(DataQueries.getLangText("Cut"));
            tv_out_num_tag.setText(DataQueries.getLangText("Cut"));


        } else if ("machining".equals(mode)) {
            if (ProductionOrderRetrieveFlags.isMachiningRetrieveEnabled()) {
                tv_cut.setText(DataQueries.getLangText("Processing"));
                ll_title.setVisibility(View.VISIBLE);
                tv_title_name.setText("");
                tv_retrieve_num_tag.setVisibility(View.VISIBLE);
                cutFilterActive = true;

            } else {
                ll_title.setVisibility(View.GONE);
                tv_title_name.setText(DataQueries.getLangText("Processing"));
                tv_retrieve_num_tag.setVisibility(View.GONE);
                presenter.setStatus(-2);
                cutStatus = -2;
                cutFilterActive = false;
            }
            tv_out_num_tag2.setText(DataQueries.getLangText("Processing"));
            tv_out_num_tag.setText(DataQueries.getLangText("Processing"));


        } else if ("dyed".equals(mode)) {
            if (ProductionOrderRetrieveFlags.isDyedRetrieveEnabled()) {
                tv_cut.setText(DataQueries.getLangText("Dyeing washing"));
                ll_title.setVisibility(View.VISIBLE);
                tv_title_name.setText("");
                tv_retrieve_num_tag.setVisibility(View.VISIBLE);
                cutFilterActive = true;
            } else {
                ll_title.setVisibility(View.GONE);
                tv_title_name.setText(DataQueries.getLangText("Dyeing washing"));
                tv_retrieve_num_tag.setVisibility(View.GONE);
                presenter.setStatus(-2);
                cutStatus = -2;
                cutFilterActive = false;
            }
            tv_out_num_tag2.setText(DataQueries.getLangText("Dyeing washing"));
            tv_out_num_tag.setText(DataQueries.getLangText("Dyeing washing"));


        } else if ("stamp".equals(mode)) {
            if (ProductionOrderRetrieveFlags.isStampRetrieveEnabled()) {
                tv_cut.setText(DataQueries.getLangText("Printing2"));
                ll_title.setVisibility(View.VISIBLE);
                tv_title_name.setText("");
                tv_retrieve_num_tag.setVisibility(View.VISIBLE);
                cutFilterActive = true;
            } else {
                ll_title.setVisibility(View.GONE);
                tv_title_name.setText(DataQueries.getLangText("Printing2"));
                tv_retrieve_num_tag.setVisibility(View.GONE);
                presenter.setStatus(-2);
                cutStatus = -2;
                cutFilterActive = false;
            }
            tv_out_num_tag2.setText(DataQueries.getLangText("Printing2"));
            tv_out_num_tag.setText(DataQueries.getLangText("Printing2"));

        } else if ("hot".equals(mode)) {
            if (ProductionOrderRetrieveFlags.isHotRetrieveEnabled()) {
                tv_cut.setText(DataQueries.getLangText("Ironing"));
                ll_title.setVisibility(View.VISIBLE);
                tv_title_name.setText("");
                tv_retrieve_num_tag.setVisibility(View.VISIBLE);
                cutFilterActive = true;
            } else {
                ll_title.setVisibility(View.GONE);
                tv_title_name.setText(DataQueries.getLangText("Ironing"));
                tv_retrieve_num_tag.setVisibility(View.GONE);
                presenter.setStatus(-2);
                cutStatus = -2;
                cutFilterActive = false;
            }
            tv_out_num_tag2.setText(DataQueries.getLangText("Ironing"));
            tv_out_num_tag.setText(DataQueries.getLangText("Ironing"));

        }
        // Applies the filter state that the mode branch above chose for the first tab.
        updateAllTagState();
        ViewHelper.setVisibleOrGone(add_btn, true);

        ViewHelper.setBackgroundDrawable(add_btn, R.mipmap.ic_add2);
        // Initialize RecyclerViews
        rv_cut_list.setLayoutManager(LayoutManagerFactory.createLinear(context));
        // Each adapter is wrapped in a RecyclerAdapterWithHF, and the wrapper is what the list
        // shows. bindAdapterEvents, setDataList and the sticky logic all work with the inner
        // adapters.
        cutAdapter = new ProcessListTimeAdapter(context);
        cutHeaderAdapter = new RecyclerAdapterWithHF(cutAdapter);
        rv_cut_list.setAdapter(cutHeaderAdapter);

        rv_retrieve_list.setLayoutManager(LayoutManagerFactory.createLinear(context));
        retrieveAdapter = new ProcessListTimeAdapter(context);
        retrieveHeaderAdapter = new RecyclerAdapterWithHF(retrieveAdapter);
        rv_retrieve_list.setAdapter(retrieveHeaderAdapter);
    }

    /**
     * Open retrieve info page
     */
    public void openRetrieveInfo() {
        // Reset navigation state before opening
        isNavigating = false;
        // Opens the retrieve info screen for presenter.getSelectedId with request code 1099, so an
        // OK result reloads the list. The loading dialog is dismissed 200 ms later through a post
        // on rfl_cut_list.
        Intent intent = new Intent(context, ProcessRetrieveInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("processMode", presenter.getProcessMode());
        bundle.putBoolean("isPageCut", isCutPage);
        bundle.putString("id", presenter.getSelectedId());
        intent.putExtras(bundle);
        startActivityForResult(intent, 1099);
        rfl_cut_list.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoadDialog();
            }
        }, 200);
    }

    /**
     * Open edit page
     */
    public void openEditPage() {
        // Reset navigation state before opening
        isNavigating = false;
        dismissLoadDialog();
        // The mode passed on depends on the tab. On the first tab it is "RetrieveAdd" when the
        // last row action was retrieve, otherwise "edit". On the retrieve tab it is always
        // "RetrieveEdit". The loading dialog is dismissed at once, while the info screens wait 200
        // ms.
        Intent intent = new Intent(context, ProcessEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("processMode", presenter.getProcessMode());
        // Set mode based on lastMode and current page
        if (isCutPage) {
            // Check if it's RetrieveAdd operation
            if ("RetrieveAdd".equals(lastMode)) {
                bundle.putString("mode", "RetrieveAdd");
            } else {
                bundle.putString("mode", "edit");
            }
        } else {
            bundle.putString("mode", "RetrieveEdit");
        }
        bundle.putBoolean("isPageCut", isCutPage);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1099);
    }

    /**
     * Open info page
     */
    public void openInfoPage() {
        // Reset navigation state before opening
        isNavigating = false;
        // Passes lastMode unchanged as the mode, for example "view" from a first-tab row or
        // "RetrieveView" from a retrieve row. This screen is not started with
        // startActivityForResult here, so the 1099 reload in onActivityResult does not follow it.
        Bundle bundle = new Bundle();
        bundle.putString("processMode", presenter.getProcessMode());
        bundle.putBoolean("isPageCut", isCutPage);
        bundle.putString("mode", lastMode);
        ActivityNavigator.startActivityWithExtras(context, ProcessInfoActivity.class, bundle);
        rfl_cut_list.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoadDialog();
            }
        }, 200);

    }

    // ===== Helper Methods =====

    public void scrollToPosition(final int pos) {
        // Clears the operate position first, then posts the scroll so it runs after work already
        // queued on the list. Offset 0 puts the row at the top of the active tab's list.
        presenter.setOperatePos(-1);
        if (isCutPage) {
            rv_cut_list.post(new Runnable() {
                @Override
                public void run() {
                    ((LinearLayoutManager)
                            rv_cut_list.getLayoutManager()).scrollToPositionWithOffset(pos, 0);
                }
            });
        } else {
            rv_retrieve_list.post(new Runnable() {
                @Override
                public void run() {
                    ((LinearLayoutManager)
                            rv_retrieve_list.getLayoutManager())
                            .scrollToPositionWithOffset(pos, 0);
                }
            });
        }
    }

    public void showHint(String hint) {
        // An information-only dialog, with the cancel button hidden.
        new HintDialog(context).hideCancelButton().setHintText(hint).show();
    }

    // ===== View Updates =====
    public void setStartLoadMore() {
        // Ends the current refresh on the active tab and re-enables load more. setStopLoadMore
        // instead ends it with loadMoreComplete(false).
        if (isCutPage) {
            rfl_cut_list.refreshComplete();
            rfl_cut_list.setLoadMoreEnable(true);
        } else {
            rfl_retrieve_list.refreshComplete();
            rfl_retrieve_list.setLoadMoreEnable(true);
        }
    }

    public void setStopLoadMore() {
        if (isCutPage) {
            rfl_cut_list.refreshComplete();
            rfl_cut_list.loadMoreComplete(false);
        } else {
            rfl_retrieve_list.refreshComplete();
            rfl_retrieve_list.loadMoreComplete(false);
        }
    }

    public void setDataList(List<ProcessIndexListDataTime> dataList) {
        // The target adapter follows isCutPage at the time of the call, and it also receives the
        // process mode and the tab flag.
        if (isCutPage) {
            cutAdapter.setListData(dataList, presenter.getProcessMode(), isCutPage);
        } else {
            retrieveAdapter.setListData(dataList, presenter.getProcessMode(), isCutPage);
        }
    }

    public boolean isCutPageMode() {
        return isCutPage;
    }

    public void handleResult(Intent data) {
        // Handles results from the filter panel ("filterType") and the product picker
        // ("product_name_code"); any other type matches no case and changes nothing. Both cases
        // close their source, record the choice for the current tab only, mark that tab as
        // filtered, and reload from the first page.
        String type = data.getStringExtra("type");
        switch (type) {
            case "filterType":
                hideFilterPanel();
                // Filters are reset before the new values are set, so a field missing from the
                // result takes the getter's default: 0 for ids, null for strings, and status 1 on
                // the first tab or -2 on the retrieve tab, matching the initial saved statuses.
                presenter.resetFilters();
                setSearchText(data.getStringExtra("product_name"));
                if (isCutPageMode()) {
                    cutFilterActive = true;
                    // Only the first tab takes a process order number; the retrieve tab uses the
                    // setters ending in 2.
                    presenter.setProcess_order_no(data.getStringExtra("process_order_no"));
                    presenter.setOrder_id(data.getLongExtra("order_id", 0));
                    presenter.setClient_id(data.getLongExtra("client_id", 0));
                    presenter.setProduct_id(data.getLongExtra("product_id", 0));
                    presenter.setProduction_id(data.getLongExtra("production_id", 0));
                    presenter.setFrom_date(data.getStringExtra("from_date"));
                    presenter.setTo_date(data.getStringExtra("to_date"));
                    cutStatus = data.getIntExtra("status", 1);
                    presenter.setStatus(cutStatus);
                } else {
                    retrieveFilterActive = true;
                    presenter.setOrder_id2(data.getLongExtra("order_id", 0));
                    presenter.setClient_id2(data.getLongExtra("client_id", 0));
                    presenter.setProduct_id2(data.getLongExtra("product_id", 0));
                    presenter.setProduction_id2(data.getLongExtra("production_id", 0));
                    presenter.setFrom_date2(data.getStringExtra("from_date"));
                    presenter.setTo_date2(data.getStringExtra("to_date"));
                    retrieveStatus = data.getIntExtra("status", -2);
                    presenter.setStatus2(retrieveStatus);
                }
                updateAllTagState();
                reloadListData();
                break;
            case "product_name_code":
                dismissAddProductDialog();
                // The product id arrives as a string under "data" and is parsed with
                // ValueParser.toLong. The name, under "value", goes to the search field and,
                // together with the id, to the current tab's filter singleton.
                long product_id = ValueParser.toLong(data.getStringExtra("data"));
                String product_name = data.getStringExtra("value");
                setSearchText(product_name);
                if (isCutPageMode()) {
                    cutFilterActive = true;
                    presenter.setProduct_id(product_id);
                    SingletonProcessFilter.getInstance().setProduct(product_name);
                    SingletonProcessFilter.getInstance().setProduct_id(product_id);
                } else {
                    retrieveFilterActive = true;
                    presenter.setProduct_id2(product_id);
                    SingletonProcessRetrieveFilter.getInstance().setProduct(product_name);
                    SingletonProcessRetrieveFilter.getInstance().setProduct_id(product_id);
                }
                updateAllTagState();
                reloadListData();
                break;


        }
    }

    public void showCutSticky() {
        // Acts on ll_sticky for the first tab and on ll_sticky2 for the retrieve tab, chosen by
        // isCutPage, so both scroll listeners can share it.
        if (isCutPage) {
            ll_sticky.setVisibility(View.VISIBLE);
        } else {
            ll_sticky2.setVisibility(View.VISIBLE);
        }

    }

    public void hideCutSticky() {
        if (isCutPage) {
            ll_sticky.setVisibility(View.GONE);
        } else {
            ll_sticky2.setVisibility(View.GONE);
        }
    }

    public void dismissAddProductDialog() {
        // Does nothing until showAddProductDialog has created the fragment.
        if (addProductFragment != null) {
            addProductFragment.dismiss();
        }
    }

    public void hideFilterPanel() {
        // Takes the same fade-out path as a click outside; the panel fragment is removed when the
        // animation ends.
        setUnClick(false);
    }

    public void setStickyTitle() {
        // Sets the sticky date from the first visible row, clamped to the last row: position 12
        // with 10 rows reads row 9. A negative position, such as -1 from
        // findFirstVisibleItemPosition when nothing is visible, or an empty list leaves the title
        // unchanged. The first tab shows the process order date and the retrieve tab the retrieve
        // date.
        if (isCutPage) {
            if (cutFirstVisiblePos >= 0 && cutAdapter != null && cutAdapter.getDataList().size() > 0) {
                if (cutFirstVisiblePos > cutAdapter.getDataList().size() - 1) {
                    cutFirstVisiblePos = cutAdapter.getDataList().size() - 1;
                }
                ProcessIndexListDataTime time = cutAdapter.getDataList().get(cutFirstVisiblePos);
                tv_process_time.setText(time.getmProductTime().getFmd_process_order_date());
            }
        } else {
            if (retrieveFirstVisiblePos >= 0 && retrieveAdapter != null && retrieveAdapter.getDataList().size() > 0) {
                if (retrieveFirstVisiblePos > retrieveAdapter.getDataList().size() - 1) {
                    retrieveFirstVisiblePos = retrieveAdapter.getDataList().size() - 1;
                }
                ProcessIndexListDataTime time = retrieveAdapter.getDataList().get(retrieveFirstVisiblePos);
                tv_process_time2.setText(time.getmProductTime().getFmd_process_order_retrieve_date());
            }

        }
    }

    /**
     * Reload with status parameter based on current page
     */
    void reloadWithStatus() {
        // Used by pull to refresh. It reapplies the tab's saved status before resetting paging and
        // refreshing, so a refresh keeps the status last set by handleResult, allShow or
        // initViews.
        if (isCutPage) {
            rfl_cut_list.setLoadMoreEnable(true);
            presenter.setStatus(cutStatus);
        } else {
            rfl_retrieve_list.setLoadMoreEnable(true);
            presenter.setStatus2(retrieveStatus);
        }
        presenter.resetPaging();
        presenter.refresh();
    }

}
