/*
 * Shows a paged, pull-to-refresh list of production orders grouped by date, with a date title
 * pinned over the list, a slide-in filter panel and a product picker dialog. Loading, paging,
 * filtering and item actions all go through the ProductionListPresenter created in initData, which
 * calls back into public methods such as setDataList, scrollToPos, setStopLoadMore,
 * openEditActivity and handleFilterResult. Filter values are kept both in the presenter and in the
 * shared SingletonProdutionFilter, which is reset by the all button and in onDestroy. Add, edit
 * and info screens are opened with request code 1099, and needRefresh decides whether onResume
 * reloads the list when the user comes back.
 */
package com.torritor.sellers.activity.production;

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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.order.OrderAddProductActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.production.ProductionList.ProductionListDataDetail;
import com.torritor.sellers.bean.production.ProductionList.ProductionListDataTime;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.singleton.SingletonOrder;
import com.torritor.sellers.data.singleton.SingletonProdutionFilter;
import com.torritor.sellers.fragment.production.FilterFragment;
import com.torritor.sellers.fragment.production.FilterFragment2;
import com.torritor.sellers.fragment.production.ProductionAddProductFragment;
import com.torritor.sellers.listener.EndlessRecyclerOnScrollListener;
import com.torritor.sellers.recyclerview.adapter.production.ProductionListTimeAdapter2;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import app.product.detail.ProductionListPresenter;

import java.util.List;

import app.config.AppConfigHolder;

import app.lang.DataQueries;
import app.lang.UrlBuilder;

import layout.LayoutManagerFactory;

import app.util.ViewHelper;
import app.util.DateUtils;
import app.util.AppLogger;
import util.ScreenUtils;
import app.util.ClickFilter;
import util.StringUtils;
import app.util.ValueParser;

public class ProductionListActivity extends BaseActivity {

    /**
     * Static flag set true in initData and false in onDestroy, so other code can tell whether this
     * screen is alive; because it is static, destroying any instance clears it for all.
     */
    public static boolean isLive = false;

    @BindView(R.id.tv_order_search)
    TextView tv_order_search;
    @BindView(R.id.rv_order_list)
    RecyclerView rv_order_list;
    @BindView(R.id.rl_order_refresh)
    RefreshLayout rl_order_refresh;
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;
    @BindView(R.id.tv_all_tag)
    TextView tv_all_tag;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.add_btn)
    ImageButton add_btn;
    @BindView(R.id.ll_add_product_sticky)
    LinearLayout ll_add_product_sticky;
    @BindView(R.id.tv_time_tag)
    TextView tv_time_tag;

    @BindView(R.id.tv_index_production_num_tag)
    TextView tv_index_production_num_tag;
    @BindView(R.id.tv_index_production_deliverynum_tag)
    TextView tv_index_production_deliverynum_tag;
    @BindView(R.id.view_bar)
    View view_bar;
    private ProductionListTimeAdapter2 timeAdapter;

    private RecyclerAdapterWithHF headerFooterAdapter;


    ProductionAddProductFragment addProductFragment;

    /**
     * When true, onResume rebuilds the list. filter(), a client pick result and turnSale set it;
     * the add, edit and info launchers clear it, because their return is handled in
     * onActivityResult instead.
     */
    private boolean needRefresh = false;
    /**
     * Status filter sent to the presenter; starts at 1, becomes -2 after the all button, and takes
     * the filter panel's status (default 1), so later pull-down refreshes reuse the last chosen
     * value.
     */
    private int status = 1;
    private ProductionListPresenter presenter;

    /**
     * Sent to the filter fragment as its type argument; handleFilterResult matches the same string
     * "filterType" to recognise the panel's result.
     */
    private String filterTypeKey = "filterType";

    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.bg_frame)
    FrameLayout bg_frame;
    /**
     * Position of the first visible row, updated on every scroll and read by setStickyTitle, which
     * may clamp it to the last data index.
     */
    private int firstVisiblePos;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_production_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // With a transparent status bar the content starts under it, so view_bar is given the
        // status bar height to push the title down.
        ViewHelper.setTransparentStatusBar(this);
        LinearLayout.LayoutParams linearParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        linearParams1.height = ViewHelper.getStatusBarHeight(context);
        view_bar.setLayoutParams(linearParams1);

        // Starts enabled, with the selector background and clickable.
        setAllBtnSelect(true);
        ViewHelper.setVisibleOrGone(add_btn, true);
        ViewHelper.setBackgroundDrawable(add_btn, R.drawable.shape_font_a63_radius_bg);
        // The time adapter is wrapped in the refresh library's header/footer adapter, and that
        // wrapper is what the RecyclerView displays.
        rv_order_list.setLayoutManager(LayoutManagerFactory.create(context));
        timeAdapter = new ProductionListTimeAdapter2(context);
        headerFooterAdapter = new RecyclerAdapterWithHF(timeAdapter);
        // The listeners read presenter only when they fire, so presenter must exist by the first
        // refresh or scroll.
        bindListeners();
        rv_order_list.setAdapter(headerFooterAdapter);

    }

    @Override
    protected void initLanguage() {
        tv_order_search.setHint(DataQueries.getLangText("Product Name / Product Number"));
        tv_title_name.setText(DataQueries.getLangText("Production list"));
        tv_index_production_num_tag.setText(DataQueries.getLangText("Production"));

        // Only state mode "2" relabels the delivery column as warehousing numbers; any other value
        // shows Shipping.
        if("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())){
            //此时文字为 入仓单
            tv_index_production_deliverynum_tag.setText(DataQueries.getLangText("warehousing_no") + "/");
        }else{
            tv_index_production_deliverynum_tag.setText(DataQueries.getLangText("Shipping") + "/");
        }

    }

    /**
     * Wires three loaders: pull-down refresh, the refresh layout's load-more, and an
     * endless-scroll listener. Both load-more paths do nothing while presenter.isAddSuccess() is
     * false, which prevents starting another load before the last one is done.
     */
    private void bindListeners() {
        rl_order_refresh.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                rl_order_refresh.autoRefresh();
                refreshOrderList();
            }
        });
        rl_order_refresh.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (presenter.isAddSuccess()) {
                    presenter.reload();
                    // The load-more indicator is closed right away and the list moved back by one
                    // pixel after the reload is requested.
                    rl_order_refresh.finishLoadMore();
                    rv_order_list.scrollBy(0, -1);
                }
            }
        });
        // The cast requires the layout manager from LayoutManagerFactory to be a
        // LinearLayoutManager; any other type throws ClassCastException here.
        rv_order_list.addOnScrollListener(new EndlessRecyclerOnScrollListener((LinearLayoutManager) rv_order_list.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                if (presenter.isAddSuccess()) {
                    presenter.fetchList(false);
                }
            }

            @Override
            public void onScrollChanged(int oldItem, int newItem, int itemCounts) {
            }
        });
    }


    /**
     * 刷新列表
     */
    void refreshOrderList() {
        rl_order_refresh.setLoadMoreEnable(true);
        presenter.resetPaging();
        presenter.setStatus(status);
        presenter.reload();
    }

    private void refreshList() {
        rl_order_refresh.setLoadMoreEnable(true);
        presenter.resetList();
        presenter.reload();
    }

    @OnClick(R.id.add_btn)
    void add() {//新增生产单
        needRefresh = false;
        Intent intent = new Intent(context, ProductionEditActivity.class);
        intent.putExtra("mode", "add");
        startActivityForResult(intent, 1099);
    }

    @OnClick(R.id.tv_all_tag)
    void allShow() {
        rl_order_refresh.setLoadMoreEnable(true);
        SingletonProdutionFilter.getInstance().destroy();
        SingletonProdutionFilter.getInstance().setStatus_tv(DataQueries.getLangText("all"));
        SingletonProdutionFilter.getInstance().setStatus(-2);
        presenter.resetFilters();
        clearSearch();
        presenter.setStatus(-2);
        status = -2;
        presenter.reload();
        setAllBtnSelect(false);
    }

    private void clearSearch() {
        tv_order_search.setText("");
    }

    @OnClick(R.id.fl_order_client_search)
    void clientSearch() {
        // A second tap within the debounce window is ignored, so the picker dialog opens only
        // once.
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        showAddProductFragment();
    }


    private void setSearchText(String text) {
        tv_order_search.setText(text);
    }

    @OnClick(R.id.btn_title_left)
    void back() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        finish();
    }

    /**
     * True means a filter is in effect, so the all button gets its selector and accepts clicks;
     * false shows the grey background and blocks clicks.
     */
    private void setAllBtnSelect(boolean isVisible) {
        if (!isVisible) {
            tv_all_tag.setBackgroundResource(R.drawable.shape_cccccc_bg);
        } else {
            tv_all_tag.setBackgroundResource(R.drawable.show_all_selector);
        }

        tv_all_tag.setClickable(isVisible);
    }

    @OnClick(R.id.bg_frame)
    void clickOutSide() {
        hidePanel();
    }

    /**
     * Shows or hides the filter panel with slide animations on frame. Showing makes the dim
     * background and panel visible before animating in; hiding animates out first, and only when
     * that ends are both views hidden and currentFragment removed, so the panel stays on screen
     * during the out animation.
     */
    private void setUnClick(final boolean show) {
        Animation mAnimation = null;
        if (show) {
            bg_frame.setVisibility(View.VISIBLE);
            frame.setVisibility(View.VISIBLE);
            mAnimation = AnimationUtils.loadAnimation(this, R.anim.start_photo_menu_in);
        } else {
            mAnimation = AnimationUtils.loadAnimation(this, R.anim.start_photo_menu_out);
        }

        mAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (!show) {
                    bg_frame.setVisibility(View.GONE);
                    frame.setVisibility(View.GONE);
                    FragmentManager manager = getSupportFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    // Nothing is removed if no panel fragment was ever created, e.g. when
                    // hidePanel runs before the first filter tap.
                    if (currentFragment != null) {
                        transaction.remove(currentFragment).commit();
                    }
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {

            }
        });
        frame.startAnimation(mAnimation);
    }

    /**
     * Last fragment placed in frame; read by onBackPressed and removed when the panel closes.
     */
    Fragment currentFragment;

    @OnClick(R.id.fl_order_filter)
    void filter() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        // Set so that onResume reloads the list after the panel's flow.
        needRefresh = true;
        showFilterFragment(frame.getId());
    }

    /**
     * Sizes the panel container to 75% of the screen width at full height, aligned right; a 1080
     * px wide screen gives an 810 px panel. A new FilterFragment2 then replaces whatever the
     * container held, and the panel animates in.
     */
    protected void showFilterFragment(int id) {
        if (frame.getVisibility() == View.GONE) {
            frame.setVisibility(View.VISIBLE);
        }
        Bundle bundle = new Bundle();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) frame.getLayoutParams();
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.75);
        layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        frame.setLayoutParams(layoutParams);
        bundle.putString("type", filterTypeKey);
        currentFragment = new FilterFragment2();
        currentFragment.setArguments(bundle);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(id, currentFragment);
        transaction.commit();
        setUnClick(true);
    }

    /**
     * 显示选择成品的fragment
     */
    protected void showAddProductFragment() {
        addProductFragment = new ProductionAddProductFragment();
        Bundle bundle = new Bundle();
        bundle.putString("product_id", "");
        addProductFragment.setArguments(bundle);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        addProductFragment.show(transaction, "ProductionAddProductFragment");
    }


    @Override
    protected void initData() {
        // Pull-down and load-more are enabled before the first load so both gestures work on the
        // first page.
        isLive = true;
        rl_order_refresh.setLoadMoreEnable(true);
        rl_order_refresh.setRefreshEnable(true);

        presenter = new ProductionListPresenter(this);
        // When the 30days extra is non-empty, the list opens at status 1 limited to one month ago
        // plus one day through today, given to the presenter as "from - to". The same bounds go
        // into the filter singleton so the shared filter state matches the list.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("30days"))) {
            presenter.setStatus(1);
            presenter.setProdution_date(DateUtils.addDays(DateUtils.getMonthAgoToday(),1)+" - "+DateUtils.getSaleToday());
            SingletonProdutionFilter.getInstance().setFrom_date(DateUtils.addDays(DateUtils.getMonthAgoToday(),1));
            SingletonProdutionFilter.getInstance().setTo_date(DateUtils.getSaleToday());
        }

        presenter.reload();

        // The pinned title is shown at once only if the adapter already holds rows.
        if(timeAdapter != null && timeAdapter.getDataList().size() > 0){
            ll_add_product_sticky.setVisibility(View.VISIBLE);
        }
        // Every item action gets the group position and the position inside the group and hands
        // both to the presenter; delete asks for confirmation first.
        timeAdapter.setEventClick(new ProductionListTimeAdapter2.TimeItemActionListener() {
            @Override
            public void onEditClick(int firstpos, int subPos) {//编辑
                presenter.editItem(firstpos, subPos);
            }

            @Override
            public void onItemClick(int firstpos, int subPos) {//详情
                presenter.viewItem(firstpos, subPos);
            }

            @Override
            public void onDeleteClick(int firstpos, int subPos) {//删除
                new HintDialog(context)
                        .setHintText(DataQueries.getLangText("Are you sure you want to delete it"))
                        .setConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.deleteItem(firstpos, subPos);
                            }
                        })
                        .show();
            }

            @Override
            public void onFinishClick(int firstpos, int subPos, int type, String checkValue) {//完成
                presenter.setFinish(firstpos, subPos, type, checkValue);
            }

            @Override
            public void onSaleClick(int firstpos, int subPos) {
                presenter.turnToSale(firstpos, subPos);
            }

            @Override
            public void onPicClick(int firstPos, int subPos, int pos) { //查看系列图片
                // Looks for the detail whose product id equals the group's product id; if several
                // match, the last one wins. Its pics file URL is preferred; if that is empty,
                // pics_path is used when not blank; if neither is set, nothing is shown. The
                // chosen path is turned into a full URL with argument 3 and shown in a dialog.
                String pro_id = presenter.getDataList().get(firstPos).getmProductTime().getProduct_id();
                String filePath = "";
                String picsPath = "";
                for (ProductionListDataDetail detail : presenter.getDataList().get(firstPos).getmProductTime().getDetail()){
                    if (pro_id.equals(detail.getProduct_id())){
                        filePath =detail.getPics().getFile_url();
                        picsPath = detail.getPics_path();
                    }
                }
                if (!TextUtils.isEmpty(filePath)){
                    String rectifiedFilePath = UrlBuilder.productPictureUrl(filePath, 3);
                    ViewHelper.showTextDialog(ProductionListActivity.this, rectifiedFilePath);
                }else {
                    if (!StringUtils.isBlank(picsPath)){
                        String rectifiedFilePath = UrlBuilder.productPictureUrl(picsPath, 3);
                        ViewHelper.showTextDialog(ProductionListActivity.this, rectifiedFilePath);
                    }
                }

            }
        });
        // Keeps the pinned date title in step with scrolling: hides it at the very top, pushes it
        // up when the next date group reaches it, and updates its text.
        rv_order_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                firstVisiblePos = manager.findFirstVisibleItemPosition();
                View stickyInfoView = manager.findViewByPosition(firstVisiblePos);
                AppLogger.print("====scroll==" + firstVisiblePos);
                if (stickyInfoView != null ) {

                    // Only when row 0 is first and sits exactly at y 0 is the pinned title hidden,
                    // since the list is then at its top.
                    if(recyclerView.getChildAt(0).getY() == 0 && firstVisiblePos == 0) {
                        ll_add_product_sticky.setVisibility(View.GONE);
                    } else {
                        ll_add_product_sticky.setVisibility(View.VISIBLE);
                    }

                    // 获取可视范围内的第一个view的TopDecoration高度
                    int top = stickyInfoView.getHeight(); // 标题高度
                    int toBeSticky = ll_add_product_sticky.getHeight();
                    // 标题高度需小于下一组数据的最上面的view的距离，小于时，使用位移动画，位移量是： 当前View距离屏幕顶部的距离 -标题栏高度
                    float dis = stickyInfoView.getTop()+ top;
                    // When that bottom edge rises to the pinned view's height or less, the pinned
                    // view is moved up by the overlap; e.g. top -150 and height 200 give dis 50,
                    // and with an 80 px pinned view it shifts by -30.
                    if (dis <= toBeSticky) {
                        //skip
                        if(timeAdapter.getDataList() != null && !timeAdapter.getDataList().isEmpty() && firstVisiblePos + 1 < timeAdapter.getDataList().size() -1
                                && timeAdapter.getDataList().get(firstVisiblePos + 1).getmProductTime().isSameDate()){
                            // If a next row exists before the last index and has the same date,
                            // the method returns early, so neither the translation nor the title
                            // text is changed on this scroll.
                            return;
                        } else {
                            ll_add_product_sticky.setTranslationY(dis - toBeSticky);
                        }
                    } else {
                        // 没达到临界点时，固定显示
                        ll_add_product_sticky.setTranslationY(0);

                    }
                }
                // Runs after every scroll except the early return above.
                setStickyTitle();
            }

        });


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            if (requestCode == 1099) presenter.setOperatePos(-1);
        } else {
            if (requestCode == RequestCode.ORDER_CLIENT_CODE) {
                needRefresh = true;
                // A missing client id becomes "0"; the id is stored in the shared order data
                // before the add-product screen opens in add mode, and needRefresh makes onResume
                // reload afterwards.
                String clientId = "" + data.getLongExtra("data", 0L);
                SingletonOrder.getInstance().getSaveData().setClient_id(clientId);
                Intent mintent = new Intent(context, OrderAddProductActivity.class);
                mintent.putExtra("mode", "add");
                startActivity(mintent);
            }

            if (requestCode == 1099) {
                presenter.setScrollPos();
                refreshList();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the panel when the current fragment is a FilterFragment that is not
        // hidden and the panel is visible; in every other case normal back handling runs.
        if (currentFragment != null && currentFragment instanceof FilterFragment) {
            if (!currentFragment.isHidden() && frame.getVisibility() == View.VISIBLE) {
                hidePanel();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's view is detached and the shared filter destroyed so the next opening of
        // this screen starts without old filters.
        isLive = false;
        presenter.detachView();
        SingletonProdutionFilter.getInstance().destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only when a flow that sets needRefresh ran while the screen was away.
        if (needRefresh) {
            refreshList();
        }
    }

    /**
     * One-button hint dialog, used by the presenter to show messages.
     */
    public void showHint(String str) {
        HintDialog dialog = new HintDialog(context);
        dialog.hideCancelButton().setHintText(str).show();
    }

    /**
     * Applies a result by its type extra; any other type does nothing. filterType closes the
     * panel, clears presenter filters and copies each extra, with missing longs defaulting to 0
     * (relation_type to -2) and status to 1. product_name_code closes the picker, parses the
     * picked id, shows the name as search text and stores both in the singleton without clearing
     * other filters. Both paths enable the all button and reload.
     */
    public void handleFilterResult(Intent data) {
        String type = data.getStringExtra("type");
        switch (type) {
            case "filterType":
                hidePanel();
                //清除先前设置的值
                presenter.resetFilters();
                setSearchText(data.getStringExtra("product_name"));
                presenter.setOrder_no(data.getStringExtra("order_no"));
                presenter.setClient_id(data.getLongExtra("client_id", 0));
                presenter.setEmployee_id(data.getLongExtra("employee_id", 0));
                presenter.setProduct_id(data.getLongExtra("product_id", 0));
                presenter.setProdution_date(data.getStringExtra("from_date"));
                presenter.setFinish_date(data.getStringExtra("to_date"));
                // Kept in the field as well so later pull-down refreshes reapply it.
                status = data.getIntExtra("status", 1);
                presenter.setRelation_type(data.getLongExtra("relation_type", -2));
                presenter.setRelation_no(data.getStringExtra("relation_no"));
                presenter.setInside_no(data.getStringExtra("inside_no"));
                presenter.setStatus(status);
                setAllBtnSelect(true);
                refreshList();
                break;
            case "product_name_code":
                //检索出这个成品的单
                dismissAddProductFragment();
                long product_id = ValueParser.toLong(data.getStringExtra("data"));
                String value = data.getStringExtra("value");
                setSearchText(value);
                presenter.setProduct_id(product_id);
                SingletonProdutionFilter.getInstance().setProduct(value);
                SingletonProdutionFilter.getInstance().setProduct_id(product_id);
                setAllBtnSelect(true);
                refreshList();
                break;
        }

    }

    public void hidePanel() {
        setUnClick(false);
    }

    public void dismissAddProductFragment() {
        if (addProductFragment != null) {
            addProductFragment.dismiss();
        }
    }

    /**
     * Hands the loaded date groups to the time adapter for display.
     */
    public void setDataList(List<ProductionListDataTime> timeList) {
        timeAdapter.setListData(timeList);
    }

    public void hideAddProductSticky() {
        ll_add_product_sticky.setVisibility(View.GONE);
    }

    /**
     * Sets the pinned title to the date of the first visible group. A position past the end is
     * clamped to the last index; e.g. position 12 with 10 groups reads group 9. Nothing changes
     * for negative positions or an empty list.
     */
    public void setStickyTitle() {
        if (firstVisiblePos >= 0) {
            if (timeAdapter != null && timeAdapter.getDataList().size() > 0) {
                if(firstVisiblePos > timeAdapter.getDataList().size() -1) {
                    firstVisiblePos = timeAdapter.getDataList().size() -1;
                }
                ProductionListDataTime dataDate = timeAdapter.getDataList().get(firstVisiblePos);
                tv_time_tag.setText(dataDate.getmProductTime().getFmd_production_order_date());
            }
        }
    }

    /**
     * Called once the presenter has prepared an item; the loading dialog is closed before the
     * editor opens in edit mode.
     */
    public void openEditActivity() {
        needRefresh = false;
        dismissLoadDialog();
        Bundle bundle = new Bundle();
        bundle.putString("mode", "edit");
        Intent intent = new Intent(context, ProductionEditActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1099);
    }

    /**
     * The loading dialog is closed 200 ms after the info screen is started, not before it.
     */
    public void openInfoActivity() {
        needRefresh = false;
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, ProductionInfoActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1099);
        rl_order_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoadDialog();
            }
        }, 200);
    }

    /**
     * Posted so the scroll runs after the pending layout pass; startPos is placed at the top edge
     * with zero offset.
     */
    public void scrollToPos(final int startPos) {
        rv_order_list.post(new Runnable() {
            @Override
            public void run() {
                LinearLayoutManager layoutManager = (LinearLayoutManager) rv_order_list.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(startPos, 0);
            }
        });
    }

    /**
     * Closes the current load-more indicator and completes load-more with false.
     */
    public void setStopLoadMore() {
        rl_order_refresh.finishLoadMore();
        rl_order_refresh.loadMoreComplete(false);
    }

    /**
     * Marks the list for reload when the user returns after a sale conversion.
     */
    public void turnSale() {
        needRefresh = true;
    }
}
