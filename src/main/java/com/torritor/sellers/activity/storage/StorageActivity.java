/*
 * Shows the warehousing record list: StorageListPresenter loads pages into StorageListAdapter,
 * which is wrapped in RecyclerAdapterWithHF, and FloatingItemDecoration draws sticky group titles
 * over the list. Filters come back through onActivityResult, either from StorageFilterActivity or
 * from the product picker. They are pushed into the presenter after a reset, and the list reloads
 * from its first page. The isRefresh flag decides whether onResume reloads after another screen
 * closes, and an EventBus string message can force the same reload. The public setDataList,
 * setKey, setStopLoadMore and open* methods are how other code pushes data and navigation into
 * this screen.
 */
package com.torritor.sellers.activity.storage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.storage.StorageInfo;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.listener.EndlessRecyclerOnScrollListener;
import com.torritor.sellers.recyclerview.FloatingItemDecoration;
import com.torritor.sellers.recyclerview.adapter.storage.StorageListAdapter;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import app.config.AppConfigHolder;
import app.config.FeatureFlags;
import app.config.ListPermissions;
import app.lang.DataQueries;
import app.presenter.storage.StorageListPresenter;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import layout.LayoutManagerFactory;

import app.util.ActivityNavigator;
import app.util.ClickFilter;
import app.util.DimensionUtils;
import app.util.ViewHelper;

/**
 * 入库记录列表
 */

public class StorageActivity extends BaseActivity {

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_all_tag)
    TextView tv_all_tag;
    @BindView(R.id.tv_storage_search)
    TextView tv_storage_search;
    @BindView(R.id.rv_storage_list)
    RecyclerView rv_storage_list;
    @BindView(R.id.rl_storage_refresh)
    RefreshLayout rl_storage_refresh;
    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add;

    private StorageListPresenter presenter;
    /**
     * Set to true whenever the search text is cleared or replaced.
     */
    private boolean isUsed = false;
    private StorageListAdapter listAdapter;
    /**
     * Header/footer wrapper around listAdapter; this wrapper, not listAdapter, is what the
     * RecyclerView is given.
     */
    private RecyclerAdapterWithHF wrappedAdapter;
    private FloatingItemDecoration itemDecoration;
    /**
     * When true, onResume resets the list and reloads page one. The open/filter paths that can
     * change data set it to true, and the pure browse paths set it to false.
     */
    private boolean isRefresh = false;

    private void initItemDecoration() {
        // One-pixel divider insets in the list_divider colour; group titles are 30 dp tall,
        // converted to pixels for the decoration.
        itemDecoration = new FloatingItemDecoration(this, getResources().getColor(R.color.list_divider), 1.0f, 1.0f);
        itemDecoration.setmTitleHeight(DimensionUtils.dpToPx(30.0f));
        rv_storage_list.addItemDecoration(itemDecoration);
        rv_storage_list.setHasFixedSize(true);
    }

    private void initListeners() {
        rl_storage_refresh.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout ptrFrameLayout) {
                // A pull-to-refresh clears every filter through showAll, so it also passes through
                // its double-click guard.
                showAll();
                rl_storage_refresh.autoRefresh();
            }
        });
        rl_storage_refresh.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more does nothing unless the presenter reports isAddSuccess.
                if (presenter.isAddSuccess()) {
                    presenter.loadFirstPage();
                    rl_storage_refresh.finishLoadMore();
                    // Nudges the list up one pixel after the load-more state is closed.
                    rv_storage_list.scrollBy(0,-1);
                }
            }
        });
        // The cast needs the layout manager already set; setupViews sets it before calling
        // initListeners.
        rv_storage_list.addOnScrollListener(new EndlessRecyclerOnScrollListener(((LinearLayoutManager) rv_storage_list.getLayoutManager())) {
            @Override
            public void onLoadMore() {
                if (presenter.isAddSuccess()) {
                    // Scrolling to the end appends the next page (loadList(false)) rather than
                    // restarting from page one.
                    presenter.loadList(false);
                }
            }

            @Override
            public void onScrollChanged(int fristVisibleItem, int lastVisibleItem, int visibleItemCount) {
            }
        });
    }

    private void openProductSelect() {
        // Browsing for a product does not by itself trigger a reload in onResume; the result
        // handler for request 38 sets isRefresh when a product is chosen.
        isRefresh = false;
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "product_name_code");
        // Request code 38 must match the branch in onActivityResult that reads the chosen product
        // id.
        startActivityForResult(intent, 38);
    }

    private void clearSearchText() {
        isUsed = true;
        tv_storage_search.setText("");
    }

    private void openAddProduct(String supplier_id) {
        isRefresh = true;
        Intent intent = new Intent(context, StorageAddProductActivity.class);
        intent.putExtra("mode", "add");
        // The supplier picker result arrives as a long turned into a string, so a missing id (0L)
        // becomes "0" and is sent on as an empty supplier.
        intent.putExtra("supplier_id", supplier_id.equals("0") ? "" : supplier_id);
        startActivity(intent);
    }

    private void applyProductFilter(long product_id) {
        // An id of 0 means no product was chosen, so the search text is left as it is.
        if (product_id != 0L) {
            Product product = DaoUtils.getProductManager().getQueryBuilder()
                    .where(ProductDao.Properties.Id.eq(product_id)).unique();
            if (product != null) {
                isUsed = true;
                tv_storage_search.setText(product.getProduct_no());
            }
        }
    }


    /**
     * 选择供应商
     */
    private void selectSupplier() {
        Intent intent = new Intent(this, SelectSingleActivity.class);
        intent.putExtra("type", "supplier");
        intent.putExtra("from", "storage");
        intent.putExtra("isFirstAdd", true);
        // Request code SUPPLIER_CODE is handled in onActivityResult and leads straight on to openAddProduct.
        startActivityForResult(intent, RequestCode.SUPPLIER_CODE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_storage;
    }

    @Override
    protected void applyTexts() {
        tv_storage_search.setHint(DataQueries.getLangText("Product Name / Product Number"));
        tv_title_name.setText(DataQueries.getLangText("Warehousing"));
        tv_all_tag.setText(DataQueries.getLangText("All"));
    }

    @Override
    protected void initPresenterAndAdapter() {
        // Load-more may have been disabled by setStopLoadMore, so it is switched back on before
        // the first load.
        rl_storage_refresh.setLoadMoreEnable(true);
        rl_storage_refresh.setRefreshEnable(true);
        presenter = new StorageListPresenter(this);
        presenter.loadFirstPage();

        // Uses listAdapter, which setupViews creates, so setupViews has to run first.
        listAdapter.setEventClick(new StorageListAdapter.OnStorageItemClickListener() {
            @Override
            public void onDelete(final int position) {
                new HintDialog(context)
                        .setHintText(DataQueries.getLangText("Are you sure you want to delete it"))
                        .setOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Deletion only happens after the user confirms in the dialog;
                                // closing it does nothing.
                                presenter.deleteItem(position);
                            }
                        }).show();
            }

            @Override
            public void onItemClick(int position) {
                presenter.viewItem(position);
            }

            @Override
            public void onEdit(int position) {
                presenter.editItem(position);
            }
        });
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        // The add button is shown only when FeatureFlags.instockInsertAllowed() is true.
        ViewHelper.setVisibleOrGone(btn_title_add, FeatureFlags.instockInsertAllowed());
        setDialogCanBack(true);
        // Starts with no filter active, so the "All" tag is off and cannot be clicked.
        setAllBtnSelect(false);
        rv_storage_list.setLayoutManager(LayoutManagerFactory.createLinearLayoutManager(context));
        listAdapter = new StorageListAdapter(context);
        wrappedAdapter = new RecyclerAdapterWithHF(listAdapter);
        initListeners();
        rv_storage_list.setAdapter(wrappedAdapter);
        initItemDecoration();
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers leave filters untouched. Filter and edit screens have already set
        // isRefresh, though, so onResume still reloads.
        if (resultCode != RESULT_OK) return;

        if (requestCode == RequestCode.STORAGE_FILTER_CODE) { //过滤
            // Each filter result replaces all previous criteria. Missing extras fall back to 0L
            // for ids, -2 for instock_type and null for the strings.
            presenter.reset();
            presenter.setContainer_no(data.getStringExtra("container_no"));
            presenter.setInstock_no(data.getStringExtra("instock_no"));
            presenter.setFactory_id(data.getLongExtra("factory_id", 0L));
            presenter.setWarehouse_id(data.getLongExtra("warehouse_id", 0L));
            presenter.setProduct_id(data.getLongExtra("product_id", 0L));
            presenter.setFrom_date(data.getStringExtra("from_date"));
            presenter.setTo_date(data.getStringExtra("to_date"));
            presenter.setInstock_type(data.getIntExtra("instock_type",-2));
            // The filter screen and the product search are exclusive, so the product text is
            // cleared when the filter screen's criteria are applied.
            clearSearchText();
            setAllBtnSelect(true);
        } else if (requestCode == 38) { //从选择搜索方式进来
            isRefresh = true;
            presenter.reset();
            long product_id = data.getLongExtra("data", 0L);
            applyProductFilter(product_id);
            // This runs even when product_id is 0, so the presenter is left with no product filter
            // after the reset.
            presenter.setProduct_id(product_id);
            setAllBtnSelect(true);
        } else if (requestCode == RequestCode.SUPPLIER_CODE) { //选择供应商返回
            // The next screen opens directly here; the list reload is left to onResume, because
            // openAddProduct sets isRefresh.
            openAddProduct(data.getLongExtra("data", 0L) + "");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Detached and nulled so late presenter work no longer reaches this screen.
            presenter.detach();
            presenter = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Android runs onActivityResult before onResume, so filters applied there are already in
        // the presenter when this reload runs.
        if (isRefresh) {
            rl_storage_refresh.setLoadMoreEnable(true);
            presenter.resetList();
            presenter.loadFirstPage();
        }

    }

    /**
     * 点击全部按钮
     */
    @OnClick(R.id.tv_all_tag)
    void showAll() {
        // Clears every filter and the search text, reloads page one, and switches the "All" tag
        // back off.
        if (!ClickFilter.isDoubleClick()) {
            rl_storage_refresh.setLoadMoreEnable(true);
            presenter.reset();
            clearSearchText();
            presenter.loadFirstPage();
            setAllBtnSelect(false);
        }
    }

    /**
     * 点击返回按钮
     */
    @OnClick(R.id.btn_title_back)
    void back() {
        if (!ClickFilter.isDoubleClick()) {
            finish();
        }
    }

    @OnClick(R.id.rl_title_search)
    void clientSearch() {
        if (!ClickFilter.isDoubleClick()) {
            openProductSelect();
        }
    }

    /**
     * 点击筛选按钮
     */
    @OnClick(R.id.btn_title_filter)
    void filter() {
        if (!ClickFilter.isDoubleClick()) {
            // Set before launching, so the list reloads on return even if the filter screen is
            // cancelled.
            isRefresh = true;
            Intent intent = new Intent(context, StorageFilterActivity.class);
            startActivityForResult(intent, RequestCode.STORAGE_FILTER_CODE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String message) {
        // Every other string posted on the bus is ignored.
        if (message.equals("REFRESH_STORAGE_LIST")) {
            rl_storage_refresh.setLoadMoreEnable(true); //设置允许加载更多
            presenter.resetList();
            presenter.loadFirstPage();
        }
    }

    @OnClick(R.id.btn_title_add)
    public void addStorage() {
        // When ListPermissions.disabled() is true, the add flow goes through the picker or
        // add-product screen after a 500 ms delay. Otherwise StorageEditActivity opens at once in
        // add mode, with no double-click check.
        if (ListPermissions.disabled()) {
            if (!ClickFilter.isDoubleClick()) {
                // A product_factory value of "1" skips supplier selection and opens the add screen
                // with an empty supplier id.
                if (AppConfigHolder.getConfig().getProduct_factory().equals("1")) {//直接进入新增记录页面
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            openAddProduct("");
                        }
                    }, 500);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            selectSupplier();
                        }
                    }, 500);
                }
            }
        } else {
            Intent intent = new Intent(this, StorageEditActivity.class);
            intent.putExtra("mode", "add");
            startActivity(intent);
        }
    }

    private void setAllBtnSelect(boolean hasSearchText) {
        // The background shows whether a filter or search is active, and the tag is clickable only
        // then, so tapping "All" only does something when there is something to clear.
        if (!hasSearchText) {
            tv_all_tag.setBackgroundResource(R.drawable.bg_search_all_off);
            tv_all_tag.setTextColor(getResources().getColor(R.color.white_text));
        } else {
            tv_all_tag.setBackgroundResource(R.drawable.bg_search_all_on);
            tv_all_tag.setTextColor(getResources().getColor(R.color.white_text));
        }
        tv_all_tag.setClickable(hasSearchText);
    }


    public void openEditStorage() {
        // Returning from the editor reloads the list from page one.
        isRefresh = true;
        Bundle bundle = new Bundle();
        bundle.putString("mode", "edit");
        ActivityNavigator.startActivityWithExtras(context, StorageEditActivity.class, bundle);
        // The loading dialog is dismissed 300 ms after the new screen is started, through a post
        // on the refresh layout.
        rl_storage_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoadDialog();
            }
        }, 300);
    }

    public void openStorageInfo() {
        // Only viewing a record, so returning does not reload the list.
        isRefresh = false;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPrint", false);
        ActivityNavigator.startActivityWithExtras(context, StorageInfoActivity.class, bundle);
        rl_storage_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoadDialog();
            }
        }, 300);
    }

    public void setDataList(List<StorageInfo> d) {
        listAdapter.setListData(d);
    }

    /**
     * Group titles keyed by item position, handed to the sticky-title decoration.
     */
    public void setKey(Map<Integer, String> key) {
        itemDecoration.setKeys(key);
    }

    public void setStopLoadMore() {
        rl_storage_refresh.finishLoadMore();
        // Stays disabled until showAll, a reload in onResume, or the refresh event turns load-more
        // back on.
        rl_storage_refresh.setLoadMoreEnable(false);
    }
}
