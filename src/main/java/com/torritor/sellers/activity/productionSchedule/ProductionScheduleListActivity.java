/*
 * Shows a paged, pull-to-refresh production schedule list and lets the user narrow it with a
 * slide-in filter panel or a product picker dialog. Both pickers report back through
 * handleFilterResult, which copies the chosen values into the ProductionScheduleListPresenter and
 * reloads the list. setDataList and setStopLoadMore are the public hooks that hand rows to the
 * adapter and end paging. Filter values are also kept in the shared
 * SingletonProdutionScheduleFilter, which allShow and onDestroy clear. Row buttons check a
 * permission flag and open a process or product screen, and most of them set refreshOnResume so
 * that onResume reloads the list once on return.
 */
package com.torritor.sellers.activity.productionSchedule;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.process.ProcessListActivity;
import com.torritor.sellers.activity.process.ProcessStayListActivity;
import com.torritor.sellers.activity.product.ProductInfoActivity2;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.productionSchedule.ProductionScheduleListData;
import com.torritor.sellers.data.singleton.SingletonProdutionScheduleFilter;
import com.torritor.sellers.fragment.production.ProductionAddProductFragment;
import com.torritor.sellers.fragment.productionSchedule.ProductionScheduleFilterFragment;
import com.torritor.sellers.recyclerview.adapter.productionSchedule.ProductionScheduleListAdapter;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.List;

import app.config.ProductScheduleFlags;
import app.config.ProductionOrderRetrieveFlags;

import app.lang.DataQueries;
import app.lang.UrlBuilder;

import app.schedule.ProductionScheduleListPresenter;

import app.util.ActivityNavigator;
import app.util.DateUtils;
import app.util.ClickFilter;
import util.ScreenUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import layout.LayoutManagerFactory;

public class ProductionScheduleListActivity extends BaseActivity {
    @BindView(R.id.rl_order_refresh)
    RefreshLayout rl_order_refresh;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_all_tag)
    TextView tv_all_tag;
    @BindView(R.id.tv_order_search)
    TextView tv_order_search;
    @BindView(R.id.rv_order_list)
    RecyclerView rv_order_list;
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.bg_frame)
    FrameLayout bg_frame;

    /**
     * Created in initData, which also issues the first page load, so every method that touches
     * presenter depends on initData having run.
     */
    private ProductionScheduleListPresenter presenter;
    private ProductionScheduleListAdapter listAdapter;
    private RecyclerAdapterWithHF headerAdapter;
    ProductionAddProductFragment addProductFragment;
    Fragment filterFragment;
    /**
     * Set by the row buttons that open a process screen. onResume reloads once and then clears it,
     * so the first resume after initData does not repeat the initial load.
     */
    private boolean refreshOnResume = false;
    /**
     * Both keys must stay final with literal values: that makes them constant variables, which
     * Java requires for their use as case labels in handleFilterResult. filterTypeKey is also sent
     * to the filter panel as its "type" argument.
     */
    final String filterTypeKey = "filterType";
    final String productNameKey = "product_name_code";

    private void initListeners() {
        rl_order_refresh.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                // autoRefresh ends the pull's refresh (closes the header), then the list is
                // cleared and loaded from the first page.
                rl_order_refresh.autoRefresh();
                refreshList();

            }
        });

        rl_order_refresh.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The load-more footer is cleared right after the request is made, not when the
                // page arrives.
                presenter.loadNextPage();
                rl_order_refresh.finishLoadMore();
                rv_order_list.scrollBy(0, -1);
            }
        });

        rv_order_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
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

    private void clearSearchText() {
        this.tv_order_search.setText("");
    }

    /**
     * Re-enables paging, which setStopLoadMore may have turned off, then has the presenter refresh
     * before loading a page. It runs after every filter change and on return from a process
     * screen. refreshList differs only in calling clearList instead of refresh.
     */
    private void reloadData() {
        this.rl_order_refresh.setLoadMoreEnable(true);
        this.presenter.refresh();
        this.presenter.loadNextPage();
    }

    private void setSearchText(String text) {
        this.tv_order_search.setText(text);
    }

    /**
     * The all tag is highlighted and clickable only while a filter or product choice is active.
     * allShow sets it back to false, so tapping it again does nothing until a new filter is
     * applied.
     */
    private void setAllBtnSelect(boolean isCheck) {
        if (!isCheck) {
            this.tv_all_tag.setBackgroundResource(R.mipmap.ic_unselect_all);
        } else {
            this.tv_all_tag.setBackgroundResource(R.mipmap.ic_select_all);
        }
        this.tv_all_tag.setClickable(isCheck);
    }

    // Slides the filter panel in or out; once hidden, the filter fragment is removed
    private void setUnClick(final boolean show) {
        Animation animation;
        // The views are made visible before the slide-in starts so that the animation can be seen.
        // On hide they stay visible until the slide-out ends.
        if (show) {
            bg_frame.setVisibility(View.VISIBLE);
            frame.setVisibility(View.VISIBLE);
            animation = AnimationUtils.loadAnimation(this, R.anim.action_filter_action_in);
        } else {
            animation = AnimationUtils.loadAnimation(this, R.anim.action_filter_action_out);
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!show) {
                    bg_frame.setVisibility(View.GONE);
                    frame.setVisibility(View.GONE);

                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    if (filterFragment != null)
                        transaction.remove(filterFragment).commit();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        frame.startAnimation(animation);
    }

    /**
     * frame must sit in a RelativeLayout, because its layout params are cast to
     * RelativeLayout.LayoutParams. The panel is pinned to the right, full height, at three
     * quarters of the screen width; for example, 1080 px gives 810 px. Each call puts a new
     * ProductionScheduleFilterFragment into frameId in place of whatever was there.
     */
    protected void showFilter(int frameId) {
        if (this.frame.getVisibility() == View.GONE) {
            this.frame.setVisibility(View.VISIBLE);
        }
        Bundle bundle = new Bundle();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) frame.getLayoutParams();
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.75);
        params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        frame.setLayoutParams(params);

        bundle.putString("type", filterTypeKey);
        filterFragment = new ProductionScheduleFilterFragment();
        filterFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(frameId, filterFragment);
        transaction.commit();
        setUnClick(true);
    }

    protected void showAddProduct() {
        addProductFragment = new ProductionAddProductFragment();
        Bundle args = new Bundle();
        args.putString("product_id", "");
        addProductFragment.setArguments(args);
        addProductFragment.show(getSupportFragmentManager().beginTransaction(), "ProductionAddProductFragment");
    }

    public void hideFilter() {
        setUnClick(false);
    }

    public void dismissAddProduct() {
        if (addProductFragment != null) addProductFragment.dismiss();
    }

    /**
     * The Intent's "type" extra picks the branch, and any other value does nothing. The filter
     * branch closes the slide-in panel, and the product branch dismisses the picker dialog.
     */
    public void handleFilterResult(Intent data) {
        String typeStr = data.getStringExtra("type");
        switch (typeStr) {
            case filterTypeKey:
                hideFilter();
                // Filters are cleared before the new ones are set, so any value missing from the
                // result falls to the defaults given here: 0 for the client and product ids and -2
                // for status.
                presenter.resetFilters();
                setSearchText(data.getStringExtra("product_name"));
                presenter.setClient_id(data.getLongExtra("client_id", 0));
                presenter.setProduct_id(data.getLongExtra("product_id", 0));
                presenter.setFrom_date(data.getStringExtra("from_date"));
                presenter.setStatus(data.getIntExtra("status", -2));
                setAllBtnSelect(true);
                reloadData();
                break;
            case productNameKey:
                // Only the product changes here, and the presenter's other filters stay as they
                // were. The choice is also stored in the shared SingletonProdutionScheduleFilter,
                // which the filter branch above does not write.
                dismissAddProduct();
                // The id arrives as a string extra and is converted with ValueParser.toLong.
                long productId = ValueParser.toLong(data.getStringExtra("data"));
                String product = data.getStringExtra("value");
                setSearchText(product);
                presenter.setProduct_id(productId);
                SingletonProdutionScheduleFilter.getInstance().setProduct(product);
                SingletonProdutionScheduleFilter.getInstance().setProduct_id(productId);
                setAllBtnSelect(true);
                reloadData();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_production_schedule_list;
    }

    @Override
    protected void initTexts() {
        this.tv_order_search.setHint(DataQueries.getLangText("Product Name / Product Number"));
        this.tv_title_name.setText(DataQueries.getLangText("Production schedule"));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ViewHelper.setTransparentStatusBar(this);
        // After the status bar is made transparent, this spacer is given the status bar's height
        // so that the title row starts below it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.height = ViewHelper.getStatusBarHeight(context);
        this.view_bar.setLayoutParams(params);
        this.setAllBtnSelect(false);

        this.rv_order_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        listAdapter = new ProductionScheduleListAdapter(context);
        // The list adapter is wrapped in RecyclerAdapterWithHF, and the listeners are attached
        // before the wrapper is set on the list. listAdapter is assigned here and used by initData
        // to register the row handlers, so initViews must run first.
        headerAdapter = new RecyclerAdapterWithHF(listAdapter);

        initListeners();
        this.rv_order_list.setAdapter(headerAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // While the filter panel is up, Back closes it instead of leaving the screen.
        // filterFragment keeps its reference after removal and isHidden stays false, so it is the
        // frame's visibility that lets a later Back fall through to super.
        if (filterFragment != null && filterFragment instanceof ProductionScheduleFilterFragment && !filterFragment.isHidden()) {
            if (frame.getVisibility() == View.VISIBLE) {
                this.hideFilter();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // Destroying the shared filter singleton here ties its lifetime to this screen.
        SingletonProdutionScheduleFilter.getInstance().destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (refreshOnResume) {
            reloadData();
        }
        this.refreshOnResume = false;
    }

    @Override
    protected void initData() {
        // Paging and pull-to-refresh are both switched on before the presenter is created and the
        // first page is requested.
        rl_order_refresh.setLoadMoreEnable(true);
        rl_order_refresh.setRefreshEnable(true);
        presenter = new ProductionScheduleListPresenter(this);
        // A non-empty "7_day" extra starts the list already filtered to the last seven days and
        // marks the all tag as active.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("7_day"))) {
            setAllBtnSelect(true);
            String dateNow = DateUtils.getSaleToday();
            // The range counts both ends: today D gives "D-6 - D", seven calendar days. The same
            // string goes to the presenter and to the singleton, and the singleton also records
            // status 1.
            String dateBefore = DateUtils.addDays(dateNow, -6);
            presenter.setFrom_date(dateBefore + " - " + dateNow);
            SingletonProdutionScheduleFilter.getInstance().setFrom_date(dateBefore + " - " + dateNow);
            SingletonProdutionScheduleFilter.getInstance().setStatus(1);
        }
        // First page load, with or without the seven-day range.
        presenter.loadNextPage();
        // Every handler uses position directly as an index into presenter.getItems(). Each process
        // handler checks its permission flag first and shows a "No permissions" toast instead of
        // navigating.
        listAdapter.setEventClick(new ProductionScheduleListAdapter.ItemEventListener() {
            @Override
            public void onProductClick(int position) {
                // Opening product details does not set refreshOnResume, so returning from it
                // leaves the list as it was.
                if (!ProductScheduleFlags.canProductScheduleIndex()) {
                    ToastUtils.showToast(DataQueries.getLangText("No permissions"));
                    return;
                }
                String product_id = presenter.getItems().get(position).getProduct_id();
                Intent intent = new Intent(ProductionScheduleListActivity.this, ProductInfoActivity2.class);
                intent.putExtra("selectLab", "production");
                Bundle bundle = new Bundle();
                bundle.putString("product_id", product_id);
                bundle.putString("tag", "view");
                intent.putExtras(bundle);
                startActivity(intent);

            }

            @Override
            public void onStayIroningClick(int position) {
                if (!ProductionOrderRetrieveFlags.canHotIndex()) {
                    ToastUtils.showToast(DataQueries.getLangText("No permissions"));
                    return;
                }
                // Stay-list handlers pass both productNo and product_id to
                // ProcessStayListActivity. Process-list handlers pass only productId to
                // ProcessListActivity, so the key names differ between the two targets.
                refreshOnResume = true;
                String productNo = presenter.getItems().get(position).getProduct_no();
                String product_id = presenter.getItems().get(position).getProduct_id();
                Bundle bundle = new Bundle();
                // processMode picks the step: hot and dyed here, then stamp, machining and cut
                // below. Each mode is gated by its own flag.
                bundle.putString("processMode", "hot");
                bundle.putString("fromMode", "productionSchedule");
                bundle.putString("productNo", productNo);
                bundle.putString("product_id", product_id);
                ActivityNavigator.startActivityWithExtras(context, ProcessStayListActivity.class, bundle);
            }

            @Override
            public void onStayDyewashClick(int position) {
                if (!ProductionOrderRetrieveFlags.canDyedIndex()) {
                    ToastUtils.showToast(DataQueries.getLangText("No permissions"));
                    return;
                }
                refreshOnResume = true;
                String productNo = presenter.getItems().get(position).getProduct_no();
                String product_id = presenter.getItems().get(position).getProduct_id();
                Bundle bundle = new Bundle();
                bundle.putString("processMode", "dyed");
                bundle.putString("fromMode", "productionSchedule");
                bundle.putString("productNo", productNo);
                bundle.putString("product_id", product_id);
                ActivityNavigator.startActivityWithExtras(context, ProcessStayListActivity.class, bundle);
            }

            // Same permission flag as onStayIroningClick, but it opens the process list rather
            // than the stay list.
            @Override
            public void onIroningClick(int position) {
                if (!ProductionOrderRetrieveFlags.canHotIndex()) {
                    ToastUtils.showToast(DataQueries.getLangText("No permissions"));
                    return;
                }
                refreshOnResume = true;
                String product_id = presenter.getItems().get(position).getProduct_id();
                Bundle bundle = new Bundle();
                bundle.putString("processMode", "hot");
                bundle.putString("fromMode", "productionSchedule");
                bundle.putString("productId", product_id);
                ActivityNavigator.startActivityWithExtras(context, ProcessListActivity.class, bundle);
            }

            @Override
            public void onDyewashingClick(int position) {
                if (!ProductionOrderRetrieveFlags.canDyedIndex()) {
                    ToastUtils.showToast(DataQueries.getLangText("No permissions"));
                    return;
                }
                refreshOnResume = true;
                String product_id = presenter.getItems().get(position).getProduct_id();
                Bundle bundle = new Bundle();
                bundle.putString("processMode", "dyed");
                bundle.putString("fromMode", "productionSchedule");
                bundle.putString("productId", product_id);
                ActivityNavigator.startActivityWithExtras(context, ProcessListActivity.class, bundle);
            }

            @Override
            public void onPrintingClick(int position) {
                if (!ProductionOrderRetrieveFlags.canStampIndex()) {
                    ToastUtils.showToast(DataQueries.getLangText("No permissions"));
                    return;
                }
                refreshOnResume = true;
                String product_id = presenter.getItems().get(position).getProduct_id();
                Bundle bundle = new Bundle();
                bundle.putString("processMode", "stamp");
                bundle.putString("fromMode", "productionSchedule");
                bundle.putString("productId", product_id);
                ActivityNavigator.startActivityWithExtras(context, ProcessListActivity.class, bundle);
            }

            @Override
            public void onProcessingClick(int position) {
                if (!ProductionOrderRetrieveFlags.canMachiningIndex()) {
                    ToastUtils.showToast(DataQueries.getLangText("No permissions"));
                    return;
                }
                refreshOnResume = true;
                String product_id = presenter.getItems().get(position).getProduct_id();
                Bundle bundle = new Bundle();
                bundle.putString("processMode", "machining");
                bundle.putString("fromMode", "productionSchedule");
                bundle.putString("productId", product_id);
                ActivityNavigator.startActivityWithExtras(context, ProcessListActivity.class, bundle);
            }

            @Override
            public void onStayProcessClick(int position) {
                if (!ProductionOrderRetrieveFlags.canMachiningIndex()) {
                    ToastUtils.showToast(DataQueries.getLangText("No permissions"));
                    return;
                }
                refreshOnResume = true;
                String productNo = presenter.getItems().get(position).getProduct_no();
                String product_id = presenter.getItems().get(position).getProduct_id();
                Bundle bundle = new Bundle();
                bundle.putString("processMode", "machining");
                bundle.putString("fromMode", "productionSchedule");
                bundle.putString("productNo", productNo);
                bundle.putString("product_id", product_id);
                ActivityNavigator.startActivityWithExtras(context, ProcessStayListActivity.class, bundle);
            }

            @Override
            public void onStayPrintClick(int position) {
                if (!ProductionOrderRetrieveFlags.canStampIndex()) {
                    ToastUtils.showToast(DataQueries.getLangText("No permissions"));
                    return;
                }
                refreshOnResume = true;
                String productNo = presenter.getItems().get(position).getProduct_no();
                String product_id = presenter.getItems().get(position).getProduct_id();
                Bundle bundle = new Bundle();
                bundle.putString("processMode", "stamp");
                bundle.putString("fromMode", "productionSchedule");
                bundle.putString("productNo", productNo);
                bundle.putString("product_id", product_id);
                ActivityNavigator.startActivityWithExtras(context, ProcessStayListActivity.class, bundle);
            }

            @Override
            public void onCuttingClick(int position) {
                if (!ProductionOrderRetrieveFlags.canCutIndex()) {
                    ToastUtils.showToast(DataQueries.getLangText("No permissions"));
                    return;
                }
                refreshOnResume = true;
                String product_id = presenter.getItems().get(position).getProduct_id();
                Bundle bundle = new Bundle();
                bundle.putString("processMode", "cut");
                bundle.putString("fromMode", "productionSchedule");
                bundle.putString("productId", product_id);
                ActivityNavigator.startActivityWithExtras(context, ProcessListActivity.class, bundle);
            }

            // Needs no permission. A pics object's file_url is preferred over pics_path, and when
            // neither is present the tap does nothing.
            @Override
            public void onPicClick(int position) {
                ProductionScheduleListData data = presenter.getItems().get(position);
                if (data.getPics() != null) {
                    String url = UrlBuilder.productPictureUrl(data.getPics().getFile_url(), 3);
                    ViewHelper.showTextDialog(ProductionScheduleListActivity.this, url);
                } else if (!StringUtils.isEmpty(data.getPics_path())) {
                    String url = UrlBuilder.productPictureUrl(data.getPics_path(), 3);
                    ViewHelper.showTextDialog(ProductionScheduleListActivity.this, url);
                }
            }

            // Shares onCuttingClick's permission flag but opens the stay list for cutting.
            @Override
            public void onCutClick(int position) {
                if (!ProductionOrderRetrieveFlags.canCutIndex()) {
                    ToastUtils.showToast(DataQueries.getLangText("No permissions"));
                    return;
                }
                refreshOnResume = true;
                String productNo = presenter.getItems().get(position).getProduct_no();
                String product_id = presenter.getItems().get(position).getProduct_id();
                Bundle bundle = new Bundle();
                bundle.putString("processMode", "cut");
                bundle.putString("fromMode", "productionSchedule");
                bundle.putString("productNo", productNo);
                bundle.putString("product_id", product_id);
                ActivityNavigator.startActivityWithExtras(context, ProcessStayListActivity.class, bundle);
            }
        });
    }

    /**
     * Runs on pull-to-refresh: the presenter empties its list and loads again from the first page.
     */
    void refreshList() {
        this.rl_order_refresh.setLoadMoreEnable(true);
        this.presenter.clearList();
        this.presenter.loadNextPage();
    }

    /**
     * Ends the current load-more and disables further paging. refreshList, reloadData and allShow
     * switch it back on.
     */
    public void setStopLoadMore() {
        this.rl_order_refresh.finishLoadMore();
        rl_order_refresh.setLoadMoreEnable(false);
    }

    /**
     * Bound to the dimmed area around the panel, so a tap outside closes the filter.
     */
    @OnClick
    void clickOutSide() {
        this.hideFilter();
    }


    @OnClick
    void back() {
        // back, filter and clientSearch ignore rapid repeat taps through ClickFilter, while
        // allShow and clickOutSide have no such guard.
        if (!ClickFilter.isDoubleClick()) {
            finish();

        }
    }

    @OnClick
    void filter() {
        if (!ClickFilter.isDoubleClick()) {
            showFilter(frame.getId());
        }
    }

    /**
     * Resets every filter source (the shared singleton, the presenter's filters and the search
     * text), then loads a page and turns the all tag back off.
     */
    @OnClick
    void allShow() {
        this.rl_order_refresh.setLoadMoreEnable(true);
        SingletonProdutionScheduleFilter.getInstance().destroy();
        presenter.resetFilters();
        this.clearSearchText();
        presenter.loadNextPage();
        this.setAllBtnSelect(false);
    }

    @OnClick
    void clientSearch() {
        if (!ClickFilter.isDoubleClick()) {
            this.showAddProduct();
        }
    }

    /**
     * Replaces the rows shown by the inner adapter, which the header/footer wrapper displays.
     */
    public void setDataList(List<ProductionScheduleListData> dataList) {
        listAdapter.setListData(dataList);
    }

}
