/*
 * Drives a seller's product list screen with two grids over the same product data, a search box,
 * five sort columns, a filter screen, a barcode scanner and a share mode for picking products to
 * promote. ProductListPresenter does the querying and paging and hands each page back through
 * setDataList, which fills both adapters. In share mode the chosen product ids live in whichever
 * adapter is active, are mirrored into UserPrefs by updateShareButton, and are handed to a
 * ShareProductFragment shown in the frame. Other screens post plain string events through EventBus
 * to trigger reloads or image refreshes. initView must run before initData, because initData reads
 * the view fields and triggers the first load.
 */
package com.torritor.sellers.activity.product;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.message.MessageData;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.fragment.product.ShareProductFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.listener.EndlessRecyclerOnScrollListener;
import com.torritor.sellers.recyclerview.adapter.LoadMoreAdapter;
import com.torritor.sellers.recyclerview.adapter.ProductAddAdapter;
import com.torritor.sellers.recyclerview.adapter.ProductViewAdapter;
import com.torritor.sellers.widget.CommonDialogBuilder;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.RefreshLayout;
import com.jaeger.library.StatusBarUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.config.AppConfigHolder;
import app.config.FeatureFlags;
import app.config.ListPermissions;
import app.config.ProductUtils;
import app.lang.DataQueries;
import app.product.presenter.ProductListPresenter;
import app.settings.UserPrefs;
import util.ActivityStack;
import app.util.DimensionUtils;
import app.util.ImageUtils;
import app.util.PermissionHelper;
import app.util.ShareUtils;
import util.ToastUtils;
import app.util.ViewHelper;
import app.util.WeChatShareUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import layout.LayoutManagerFactory;

import zxing.activity.CaptureActivity;

/**
 * 产品列表页
 */

public class ProductActivity extends BaseActivity {

    /**
     * EventBus message that makes messageEventBus reset the presenter and reload with the current
     * trimmed search text.
     */
    public static final String REFRESH = "REFRESH_PRODUCT_LIST";
    /**
     * Prefix of an EventBus message carrying product ids after a colon, for example
     * "REFRESH_PRODUCT_ID:12"; the ids are queued in pendingRefreshIds.
     */
    public static final String REFRESH_PRODUCT = "REFRESH_PRODUCT_ID";
    /**
     * EventBus message that only sets hasSyncFinished.
     */
    public static final String IS_SYN_FINISH = "IS_SYN_FINISH";
    public static final String SYN_FINISH_FRESH_PRODUCT = "SYN_FINISH_FRESH_PRODUCT";    // 同步结束 刷新数据
    /**
     * Upper bound on selected products: addSelectedProducts stops adding at this size, and
     * selectAll adds nothing once the selection has reached it.
     */
    public static final int SHARE_NUM = 150;

    // 视图
    private ProductViewAdapter productViewAdapter;
    /**
     * Rebuilt by both setupAddAdapter and setDataList, so it holds whichever wrapper was created
     * last.
     */
    private LoadMoreAdapter loadMoreAdapter;
    private ProductAddAdapter productAddAdapter;
    /**
     * Endless-scroll listeners that page in more products; they are rebuilt on each setup call
     * because the recycler's listeners are cleared first.
     */
    private EndlessRecyclerOnScrollListener viewScrollListener, addScrollListener;
    /**
     * Created lazily by showShareFragment on first use and then only shown, hidden and updated.
     */
    private ShareProductFragment shareFragment;
    /**
     * Kept so the settings dialog opened from it can rewrite its labels when that dialog is
     * dismissed.
     */
    private CommonDialogBuilder fastSelectDialog;
    // 状态
    private boolean isViewMode;
    // 微信
    private IWXAPI wxApi;
    // 交互
    private ProductListPresenter presenter;
    /**
     * Set by clearSearchText so the text watcher ignores the change made by its own setText("").
     */
    private boolean skipNextSearch = false;  // 是否跳过下一次搜索
    /**
     * Once true, setDataList no longer forces the add-mode list into view.
     */
    private boolean listTypeChanged = false; // 标记用户是否手动切换过列表类型
    // 滚动位置
    private int viewScrollPosition = 0;
    /**
     * First visible position of the add-mode list, used when switching back to it.
     */
    private int addScrollPosition = 0;
    /**
     * Written only by the IS_SYN_FINISH event.
     */
    private boolean hasSyncFinished = false;
    // 图片刷新
    private List pendingRefreshIds = new ArrayList<>();
    @BindView(R.id.root_view)
    View root_view;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.searchBar)
    View searchBar;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.rl_bottom)
    View rl_bottom;
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.ll_filter_product)
    View ll_filter_product;
    @BindView(R.id.ll_filter_sale_num)
    View ll_filter_sale_num;
    @BindView(R.id.ll_filter_storage)
    View ll_filter_storage;
    @BindView(R.id.ll_filter_instock)
    View ll_filter_instock;
    @BindView(R.id.ll_filter_create)
    View ll_filter_create;
    @BindView(R.id.iv_product_arrow)
    ImageView iv_product_arrow;
    @BindView(R.id.iv_sale_num_arrow)
    ImageView iv_sale_num_arrow;
    @BindView(R.id.iv_storage_arrow)
    ImageView iv_storage_arrow;
    @BindView(R.id.iv_instock_arrow)
    ImageView iv_instock_arrow;
    @BindView(R.id.iv_create_arrow)
    ImageView iv_create_arrow;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_exist)
    TextView tv_exist;
    @BindView(R.id.tv_product_tag)
    TextView tv_product_tag;
    @BindView(R.id.tv_sale_num_tag)
    TextView tv_sale_num_tag;
    @BindView(R.id.tv_storage_tag)
    TextView tv_storage_tag;
    @BindView(R.id.tv_instock_tag)
    TextView tv_instock_tag;
    @BindView(R.id.tv_create_tag)
    TextView tv_create_tag;
    @BindView(R.id.radio_all)
    RadioButton radio_all;
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_product_num)
    TextView tv_product_num;
    @BindView(R.id.tv_num_tag)
    TextView tv_num_tag;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;
    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add;
    @BindView(R.id.scan_btn)
    ImageButton scan_btn;
    @BindView(R.id.filter_btn)
    ImageButton filter_btn;
    @BindView(R.id.all_btn)
    TextView all_btn;
    @BindView(R.id.product_grid_rv2)
    RecyclerView product_grid_rv, product_grid_rv2;
    /**
     * refresh_layout wraps product_grid_rv and refresh_layout2 wraps product_grid_rv2; each
     * toggles load-more for its own list.
     */
    @BindView(R.id.refresh_layout2)
    RefreshLayout refresh_layout, refresh_layout2;

    /**
     * isWarn goes to the presenter's warn-quantity filter in initData, and showAll forces the
     * "All" tab unless the caller marks the launch as coming from storage analysis.
     */
    public static void start(Context context, boolean isWarn, boolean showAll) {
        Intent intent = new Intent(context, ProductActivity.class);
        intent.putExtra("warn_quantity", isWarn);
        intent.putExtra("show_all", showAll);
        context.startActivity(intent);
    }

    /**
     * Uses the on-screen counter as the selection size: "0" or empty greys the share button and
     * saves an empty list; otherwise it turns the button green and saves the active adapter's
     * selection. This keeps the stored list in step with every change that calls it.
     */
    private void updateShareButton() {
        String numText = tv_product_num.getText().toString();

        if ("0".equals(numText) || TextUtils.isEmpty(numText)) {
            tv_share.setBackground(context.getResources().getDrawable(R.drawable.shape_gray_e3e3e3));
            tv_share.setTextColor(context.getResources().getColor(R.color.tab_text_2));
            UserPrefs.saveShareProductList(new ArrayList());
            return;
        }

        tv_share.setBackground(context.getResources().getDrawable(R.drawable.shape_green_3ad2c3));
        tv_share.setTextColor(context.getResources().getColor(R.color.white));

        if (isViewMode) {
            UserPrefs.saveShareProductList(productViewAdapter.getSelectList());
        } else {
            UserPrefs.saveShareProductList(productAddAdapter.getSelectedIds());
        }
    }

    @OnClick
    void saveViewToPng() {
        // Sharing needs the shop module enabled in the app config; without it the user gets the
        // dialog explaining how to open it.
        if (!AppConfigHolder.getConfig().isIs_open_shopping_small_module()) {
            showShopNotOpenedDialog();
            return;
        }
        String numText = tv_product_num.getText().toString();
        if ("0".equals(numText) || TextUtils.isEmpty(numText)) {
            return;
        }

        // Hiding the frame first makes sure the toggle in showShareFragment opens the panel
        // instead of closing it, and the true flag makes it open the platform chooser directly.
        frame.setVisibility(View.GONE);
        toggleShareFragment(true);
    }

    private void showShopNotOpenedDialog() {
        // The dialog's keep-edit button saves a bundled share image to the gallery, the service
        // button opens customer service, and the cancel button only dismisses.
        new CommonDialogBuilder(context)
                .setContentLayout(R.layout.dialog_share_webshop)
                .setTextById(R.id.dialog_share_webshop_tv_hint, DataQueries.getLangText("you_have_not_opened_the_ts_store_please_contact_cu"))
                .setTextById(R.id.tv_service, DataQueries.getLangText("online_service"))
                .setVisible(R.id.ms_tv_show, false)
                .setClickListener(R.id.dialog_save_view_png_tv_keep_edit, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PermissionHelper.requestImages(ProductActivity.this, new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onDenied() {
                                ToastUtils.showToast(DataQueries.getLangText("failedSave"));
                            }

                            @Override
                            public void onGranted() {
                                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.wechat_share);
                                if (bitmap != null) {
                                    // Above Android Q (API 30 and later) the image is saved
                                    // through ShareUtils; older versions save through ImageUtils.
                                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                        ShareUtils.saveBitmapToGallery(context, bitmap);
                                    } else {
                                        ImageUtils.saveBitmapToAlbum(ProductActivity.this, bitmap);
                                    }
                                }
                            }
                        });
                    }
                })
                .setClickListener(R.id.tv_btn_open_shopping_small_module, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WeChatShareUtils.openCustomerService(ProductActivity.this);
                    }
                })
                .setDismissingClickListener(R.id.dialog_save_view_png_tv_cancel_exit, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();
    }

    /**
     * Converts the active adapter's Long ids to strings for the fragment's "ids" bundle and
     * updates; a null or empty selection yields an empty list.
     */
    private ArrayList getSelectedIds() {
        ArrayList<String> ids = new ArrayList<>();

        List<Long> list;
        if (isViewMode) {
            list = productViewAdapter.getSelectList();
        } else {
            list = productAddAdapter.getSelectedIds();
        }

        if (list == null || list.isEmpty()) {
            return ids;
        }

        for (int i = 0; i < list.size(); i++) {
            ids.add("" + list.get(i));
        }

        return ids;
    }

    /**
     * Does nothing until product_grid_rv2 has an adapter, so it is safe to call from setDataList
     * before the first page. Clearing scroll listeners first stops repeated calls from stacking
     * duplicate listeners that would each trigger a load.
     */
    private void setupViewRecycler() {
        if (product_grid_rv2.getAdapter() == null) return;

        product_grid_rv2.clearOnScrollListeners();

        refresh_layout2.setLoadMoreEnable(true);
        // Pull-up load-more: requests the next page with the raw search text, ends the loading
        // state at once, and nudges the list up one pixel.
        refresh_layout2.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadProducts(search_et.getText().toString());
                refresh_layout2.finishLoadMore();
                product_grid_rv2.scrollBy(0, -1);
            }
        });

        product_grid_rv2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) return;

                addScrollPosition = layoutManager.findFirstVisibleItemPosition();

                // Load-more is re-evaluated only while scrolling down with the last item on
                // screen: it stays enabled when the first item is not fully visible, meaning the
                // list is longer than one screen, and is disabled when everything fits.
                boolean lastItemVisible = (layoutManager.findLastVisibleItemPosition() == productViewAdapter.getDataList().size() - 1);
                boolean forward = dy > 0;

                if (lastItemVisible && forward) {
                    final boolean firstItemVisible = layoutManager.findFirstCompletelyVisibleItemPosition() != 0;

                    if (firstItemVisible) {
                        refresh_layout2.setLoadMoreEnable(true);
                    } else {
                        refresh_layout2.setLoadMoreEnabled(false);
                    }
                }
            }
        });

        // Second paging path, triggered by the endless-scroll listener with trimmed search text;
        // it also records the first visible position for switching views.
        viewScrollListener = new EndlessRecyclerOnScrollListener((LinearLayoutManager) product_grid_rv2.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                presenter.loadProducts(search_et.getText().toString().trim());
            }

            @Override
            public void onScrollChanged(int firstVisibleItemPosition, int lastVisibleItemPosition, int totalItemCount) {
                viewScrollPosition = firstVisibleItemPosition;
            }
        };
        product_grid_rv2.addOnScrollListener(viewScrollListener);
    }

    /**
     * Builds the add-mode grid lazily, with two columns, the first time changeListType switches to
     * add mode. Clicks open the product detail and selection changes update the counter and share
     * button just as in view mode.
     */
    private void setupAddAdapter() {
        product_grid_rv.setLayoutManager(LayoutManagerFactory.createGridLayoutManager(context, 2));

        productAddAdapter = new ProductAddAdapter(context);
        productAddAdapter.setProductClick(new ProductAddAdapter.ProductClickListener() {
            @Override
            public void onProductClick(String productId) {
                openProductInfo(productId);
            }

            @Override
            public void onSelectCountChanged(int count) {
                tv_product_num.setText("" + count);
                updateShareButton();
            }
        });
        loadMoreAdapter = new LoadMoreAdapter(productAddAdapter);
        product_grid_rv.setAdapter(loadMoreAdapter);

        setupAddRecycler();

        // The add-mode list starts with the same data as the view-mode list when one exists;
        // otherwise setDataList fills it once the first products arrive, and keeps both in sync.
        if (productViewAdapter != null) {
            productAddAdapter.setDataList(productViewAdapter.getDataList());
        }
    }

    /**
     * A saved tab of 0 means no sort was stored, so product-number sorting is used. Stored types
     * come in pairs per column: 0–1 product no., 2–3 sales, 4–5 storage, 6–7 stock-in, 8–9
     * creation. For example a saved 5 becomes 4 and selects the storage column; a saved 8 becomes
     * 9 and selects the creation column. Values of 10 or more select no column.
     */
    private void restoreFilterType() {
        if (UserPrefs.getProductSortTab() == 0) {
            presenter.setType(1);
            selectType(ll_filter_product);
            return;
        }

        // 先翻转奇偶，selectType 会再翻转回保存的排序方向
        int type = UserPrefs.getProductSortTab();
        if (type % 2 != 0) {
            type = type - 1;
        } else {
            type = type + 1;
        }

        presenter.setType(type);

        if (type < 2) {
            selectType(ll_filter_product);
        } else if (type >= 2 && type < 4) {
            selectType(ll_filter_sale_num);
        } else if (type >= 4 && type < 6) {
            selectType(ll_filter_storage);
        } else if (type >= 6 && type < 8) {
            selectType(ll_filter_instock);
        } else if (type >= 8 && type < 10) {
            selectType(ll_filter_create);
        }
    }

    /**
     * Add-mode twin of setupViewRecycler for product_grid_rv; it returns early until the add
     * adapter exists and clears old listeners before adding new ones.
     */
    private void setupAddRecycler() {
        if (product_grid_rv.getAdapter() == null) return;

        product_grid_rv.clearOnScrollListeners();

        refresh_layout.setLoadMoreEnable(true);
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadProducts(search_et.getText().toString());
                refresh_layout.finishLoadMore();
                product_grid_rv.scrollBy(0, -1);
            }
        });

        product_grid_rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) return;

                viewScrollPosition = layoutManager.findFirstVisibleItemPosition();

                boolean lastItemVisible = (layoutManager.findLastVisibleItemPosition() == productViewAdapter.getDataList().size() - 1);
                boolean forward = dy > 0;

                if (lastItemVisible && forward) {
                    final boolean firstItemVisible = layoutManager.findFirstCompletelyVisibleItemPosition() != 0;

                    if (firstItemVisible) {
                        refresh_layout.setLoadMoreEnable(true);
                    } else {
                        refresh_layout.setLoadMoreEnabled(false);
                    }
                }
            }
        });

        // Pages in more add-mode products with the trimmed search text and records the first
        // visible position in addScrollPosition.
        addScrollListener = new EndlessRecyclerOnScrollListener((LinearLayoutManager) product_grid_rv.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                presenter.loadProducts(search_et.getText().toString().trim());
            }

            @Override
            public void onScrollChanged(int firstVisibleItemPosition, int lastVisibleItemPosition, int totalItemCount) {
                addScrollPosition = firstVisibleItemPosition;
            }
        };
        product_grid_rv.addOnScrollListener(addScrollListener);
    }

    /**
     * Callers that reload themselves, such as showSortList and the filter result, use this so the
     * emptied box does not start a second, duplicate search.
     */
    private void clearSearchText() {
        skipNextSearch = true;
        search_et.setText("");
    }

    /**
     * Loads the selection last saved in UserPrefs into the active adapter; updateShareButton then
     * saves it again, so an empty saved list leaves the counter at 0 and the button grey.
     */
    private void restoreSelectedProducts() {
        List<Long> saved = UserPrefs.getShareProductList();
        if (isViewMode) {
            productViewAdapter.setSelectList(saved);
        } else {
            productAddAdapter.setSelectList(saved);
        }
        tv_product_num.setText("" + saved.size());
        updateShareButton();
    }

    /**
     * Enters or leaves share mode on both adapters and always starts from an empty selection. In
     * edit mode the lists get a 48 dp bottom padding so the bottom bar does not cover the last
     * row; leaving resets the counter, select-all box, share button and the panel's contents.
     */
    private void setEditMode(boolean edit) {
        if (productViewAdapter != null) {
            productViewAdapter.setEdit(edit);
            productViewAdapter.setSelectList(new ArrayList<>());
        }
        if (productAddAdapter != null) {
            productAddAdapter.setEdit(edit);
            productAddAdapter.setSelectList(new ArrayList<>());
        }

        int leftRightPadding = DimensionUtils.dpToPx(3);
        int bottomPadding = DimensionUtils.dpToPx(48);
        if (!edit) {
            radio_all.setChecked(false);
            bottomPadding = 0;
        }
        refresh_layout.setPadding(leftRightPadding, 0, leftRightPadding, bottomPadding);
        refresh_layout2.setPadding(leftRightPadding, 0, leftRightPadding, bottomPadding);

        ViewHelper.setVisibleOrGone(rl_bottom, edit);

        // The add button is only toggled when the user may insert products; otherwise initView has
        // already hidden it.
        if (ProductUtils.canInsertProduct()) {
            ViewHelper.setVisibleOrGone(btn_title_add, !edit);
        }

        ViewHelper.setVisibleOrGone(scan_btn, !edit);
        ViewHelper.setVisibleOrGone(tv_title_right, edit);

        if (!edit) {
            ViewHelper.setVisibleOrGone(frame, edit);
            tv_product_num.setText("0");
            tv_share.setBackground(context.getResources().getDrawable(R.drawable.shape_gray_e3e3e3));
            tv_share.setTextColor(context.getResources().getColor(R.color.tab_text_0));

            if (shareFragment != null) {
                shareFragment.clear();
            }
        }
    }

    /**
     * Stores the all/in-stock choice in the presenter and swaps the highlighted style between the
     * two tabs; it does not reload by itself.
     */
    private void setShowAllTab(boolean showAll) {
        presenter.setShowAll(showAll);
        if (showAll) {
            tv_all.setTextColor(getResources().getColor(R.color.bottom_hint_text));
            tv_all.setBackground(getResources().getDrawable(R.drawable.shape_gray_f0f0f0));
            tv_exist.setTextColor(getResources().getColor(R.color.white));
            tv_exist.setBackground(getResources().getDrawable(R.drawable.cell_view_item_click));
        } else {
            tv_exist.setTextColor(getResources().getColor(R.color.bottom_hint_text));
            tv_exist.setBackground(getResources().getDrawable(R.drawable.shape_gray_f0f0a0));
            tv_all.setTextColor(getResources().getColor(R.color.white));
            tv_all.setBackground(getResources().getDrawable(R.drawable.cell_view__left_item_click));
        }
    }

    /**
     * Merges ids, for example from a quick-select query, into the current selection, skipping
     * duplicates. With 140 selected and 20 new ids, the 10th addition reaches 150 while items
     * remain, so the cap toast is shown and the loop stops. A null or empty list only shows a
     * toast.
     */
    public void addSelectedProducts(List<Long> productList) {
        if (productList == null || productList.isEmpty()) {
            ToastUtils.showToast(DataQueries.getLangText("No record exists"));
            return;
        }

        List<Long> selected = new ArrayList<>();

        if (isViewMode) {
            selected = productViewAdapter.getSelectList();
        } else {
            selected = productAddAdapter.getSelectedIds();
        }

        for (int i = 0; i < productList.size(); i++) {
            if (!selected.contains(productList.get(i))) {
                selected.add(productList.get(i));
            }

            if (selected.size() == SHARE_NUM && i < productList.size() - 1) {
                // The localized cap message contains "50"; that number is replaced with SHARE_NUM.
                ToastUtils.showToast(DataQueries.getLangText("maximum_of_50_products_will_be_shared").replace(50 + "", SHARE_NUM + ""));
                break;
            }
        }

        if (isViewMode) {
            productViewAdapter.setSelectList(selected);
        } else {
            productAddAdapter.setSelectList(selected);
        }
        tv_product_num.setText("" + selected.size());
        updateShareButton();

        // showShareFragment toggles, so if the panel is already visible this call hides it;
        // otherwise it opens with a reset of the fragment's list.
        showShareFragment(false, true);
    }

    /**
     * Reorders the active selection, for example from the share panel: moving from 0 to 2 turns
     * [a, b, c] into [b, c, a]. Both positions must be valid indexes, and the list must have
     * items, or get, remove or add will throw.
     */
    public void moveSelectedProduct(int fromPosition, int toPosition) {
        List<Long> selected = new ArrayList<>();

        if (isViewMode) {
            if (productViewAdapter != null) {
                selected = productViewAdapter.getSelectList();
            }
        } else {
            if (productAddAdapter != null) {
                selected = productAddAdapter.getSelectedIds();
            }
        }

        Long productId = selected.get(fromPosition);
        selected.remove(fromPosition);
        selected.add(toPosition, productId);

        if (isViewMode) {
            if (productViewAdapter != null) {
                productViewAdapter.setSelectList(selected);
            }
        } else {
            if (productAddAdapter != null) {
                productAddAdapter.setSelectList(selected);
            }
        }
    }

    /**
     * setSelectProduct applies the empty list, refreshes the counter and toggles the panel. The
     * lines after it also reset the select-all box and its label.
     */
    public void clearSelection() {
        setSelectProduct(new ArrayList<Long>());
        radio_all.setChecked(false);
        radio_all.setText(DataQueries.getLangText("select_all"));
        if (isViewMode) {
            productViewAdapter.setSelectList(new ArrayList<>());
        } else {
            productAddAdapter.setSelectList(new ArrayList<>());
        }
        tv_product_num.setText("0");
        updateShareButton();
    }

    public void clearScrollListeners() {
        product_grid_rv.clearOnScrollListeners();
        product_grid_rv2.clearOnScrollListeners();
    }

    /**
     * The fast-select settings array is read by index: 0 is creation days, 1 and 2 are the sales
     * window and top count, 3 and 4 the slow-sales pair, and 5 the stock-in days. Every field is
     * restricted to whole numbers of at least 1.
     */
    public void showSortDialog() {

        String[] params = UserPrefs.getFastSettings();

        new CommonDialogBuilder(this)
                .setContentLayout(R.layout.dialog_fast_select_setting)
                .setTextById(R.id.et_cd, params[0])
                .setTextById(R.id.et_l30d, params[1])
                .setTextById(R.id.et_l30d_amount, params[2])
                .setTextById(R.id.et_all_du_num, params[3])
                .setTextById(R.id.et_all_du_day, params[4])
                .setTextById(R.id.et_ti_days, params[5])
                .setIntegerRangeFilter(R.id.et_all_du_num, 1, Integer.MAX_VALUE)
                .setIntegerRangeFilter(R.id.et_all_du_day, 1, Integer.MAX_VALUE)
                .setIntegerRangeFilter(R.id.et_l30d_amount, 1, Integer.MAX_VALUE)
                .setIntegerRangeFilter(R.id.et_cd, 1, 365)
                .setIntegerRangeFilter(R.id.et_all_du_num, 1, 365)
                .setIntegerRangeFilter(R.id.et_all_du_day, 1, 365)
                .setIntegerRangeFilter(R.id.et_l30d, 1, 365)
                .setIntegerRangeFilter(R.id.et_ti_days, 1, 365)
                .setLocalizedTexts()
                .setDayFilter(
                        new int[]{R.id.et_cd, R.id.et_l30d, R.id.et_l30d_amount,
                                R.id.et_all_du_num, R.id.et_all_du_day, R.id.et_ti_days},
                        R.id.oveByDay,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                .setCancelableOnTouchOutside(false)
                .setDismissingClickListener(R.id.cancel_tv, null)
                .setGravity(Gravity.CENTER)
                .setWidthRatio(0.8f)
                .setDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // When the fast-select dialog exists, its labels are rebuilt from the
                        // newly saved settings, replacing the placeholders "30", "50", "xx" and
                        // "yy" in the localized texts with the stored values.
                        if (fastSelectDialog == null) return;

                        String[] params = UserPrefs.getFastSettings();
                        fastSelectDialog.setTextById(R.id.v_product_0fa3, DataQueries.getLangText("top_50_sales_in_the_last_30_days").replace("30", params[1]).replace("50", params[2]))
                                .setTextById(R.id.v_product_1673, DataQueries.getLangText("xx_days_least_sales_days_yy_days").replace("xx", params[3]).replace("yy", params[4]))
                                .setTextById(R.id.v_product_1003, DataQueries.getLangText("recently_stocked_xx_days").replace("xx", params[5]))
                                .setTextById(R.id.v_product_11e5, DataQueries.getLangText("recently_created_xx_days").replace("xx", params[0]));
                    }
                })
                .show();
    }

    /**
     * Returns the active adapter's selection, or a new empty list when that adapter has not been
     * created yet.
     */
    public List getSelectedList() {
        List list = new ArrayList();

        if (isViewMode) {
            if (productViewAdapter != null) {
                list = productViewAdapter.getSelectList();
            }
        } else {
            if (productAddAdapter != null) {
                list = productAddAdapter.getSelectedIds();
            }
        }

        return list;
    }

    /**
     * Must be matched by the unregister in onDestroy; initData calls it once per activity
     * instance.
     */
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    /**
     * Passes the presenter's current warehouse so the detail screen shows stock for the same
     * warehouse as the list.
     */
    public void openProductInfo(String productId) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, ProductInfoActivity2.class);
        bundle.putString("product_id", productId);
        bundle.putString("warehouse_id", presenter.getWarehouseId());
        bundle.putString("tag", "view");
        intent.putExtras(bundle);
        startActivityForResult(intent, RequestCode.PRODUCT_VIEW_CODE);
    }

    /**
     * Drops the given id from the active selection; the comparison unboxes each Long, so it
     * matches by value. It then refreshes the counter and the persisted list through
     * updateShareButton.
     */
    public void removeSelectedProduct(long productId) {
        List<Long> selected = new ArrayList<>();
        if (isViewMode) {
            selected = productViewAdapter.getSelectList();
        } else {
            selected = productAddAdapter.getSelectedIds();
        }
        if (selected != null && !selected.isEmpty()) {
            for (int i = 0; i < selected.size(); i++) {
                if (selected.get(i) == productId) {
                    selected.remove(i);
                }
            }
        }
        if (isViewMode) {
            productViewAdapter.setSelectList(selected);
        } else {
            productAddAdapter.setSelectList(selected);
        }
        tv_product_num.setText("" + selected.size());
        updateShareButton();
    }

    @OnClick
    void back() {
        finish();
    }

    @OnClick
    void cancelShare() {
        setEditMode(false);
    }

    /**
     * Enters share mode. With no preset share type from the launching intent it offers to restore
     * the last saved selection; "no" clears the saved list before restoring, which leaves an empty
     * selection. A preset type runs its quick-select query once, and the type is then cleared so a
     * later tap falls back to the restore prompt.
     */
    @OnClick
    public void shareLT() {
        setEditMode(true);

        if (TextUtils.isEmpty(presenter.getShareType())) {
            new HintDialog(context)
                    .setHintText(DataQueries.getLangText("do_you_want_to_restore_the_last_selected_product"))
                    .setOkText(DataQueries.getLangText("yes"))
                    .setCancelText(DataQueries.getLangText("no"))
                    .setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            restoreSelectedProducts();
                            toggleShareFragment(false);
                        }
                    })
                    .setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UserPrefs.saveShareProductList(new ArrayList<Long>());
                            restoreSelectedProducts();
                        }
                    }).show();
        } else {
            switch (presenter.getShareType()) {
                case "hot":
                    presenter.loadTopSellingProducts();
                    break;
                case "new":
                    presenter.loadProductsByType("new");
                    break;
                case "instock":
                    presenter.loadProductsByType("instock");
                    break;
                case "self":
                    presenter.setShareType("");
                    break;
            }
            presenter.setShareType("");
        }
    }

    @OnClick
    public void shareProductList() {
        if (!getSelectedIds().isEmpty()) {
            toggleShareFragment(false);
        }
    }

    @OnClick
    void addProduct() {
        Intent intent = new Intent(this, ProductEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("mode", "add");
        intent.putExtras(bundle);
        startActivityForResult(intent, RequestCode.ADD_PRODUCT_CODE);
    }

    @OnClick
    void filter() {
        // 设置背景半透明
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The dimming is cleared in onActivityResult for request PRODUCT_FILTER_CODE.
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);

        Intent intent = new Intent(context, ProductFilterActivity.class);
        // Sends the presenter's current filter values so the filter screen opens with them preset;
        // the results come back through onActivityResult.
        intent.putExtra("all", presenter.isShowAll());
        intent.putExtra("id", presenter.getClazz());
        intent.putExtra("class_level", presenter.getClassLevel());
        intent.putExtra("quarter_id", presenter.getQuarterId());
        intent.putExtra("status", presenter.getStatus());
        intent.putExtra("show_price", presenter.getShowPrice());
        intent.putExtra("storage_num", presenter.getStorageNum());
        intent.putExtra("warn_quantity", presenter.isWarnQuantity());
        intent.putExtra("properties", (Serializable) presenter.getProperties());
        intent.putExtra("warehouse_id", presenter.getWarehouseId());
        startActivityForResult(intent, RequestCode.PRODUCT_FILTER_CODE);

        // 设置界面切换效果
        overridePendingTransition(R.anim.fade_in, R.anim.stay);
    }

    /**
     * Flips between the two grids and saves the choice. The shown list gets back its last scroll
     * position, and the selection and edit state are copied from the other adapter so share mode
     * carries across.
     */
    @OnClick
    public void changeListType() {
        listTypeChanged = true;
        isViewMode = !isViewMode;
        UserPrefs.setImageType(isViewMode);

        if (isViewMode) {
            ViewHelper.setImageDrawable(iv_sort, R.mipmap.product_two_row_list);
            product_grid_rv2.scrollToPosition(viewScrollPosition);

            refresh_layout2.setVisibility(View.VISIBLE);
            product_grid_rv2.setVisibility(View.VISIBLE);
            refresh_layout.setVisibility(View.GONE);
            product_grid_rv.setVisibility(View.GONE);

            // 更新选择状态
            if (productAddAdapter != null) {
                productViewAdapter.setSelectList(productAddAdapter.getSelectedIds());
                productViewAdapter.setEdit(productAddAdapter.isEdit());
            }
        } else {
            ViewHelper.setImageDrawable(iv_sort, R.mipmap.product_one_row_list);

            if (productAddAdapter == null) {
                setupAddAdapter();
            }

            // 确保滚动位置有效
            if (addScrollPosition == 0 && viewScrollPosition > 0) {
                addScrollPosition = viewScrollPosition;
            }

            product_grid_rv.scrollToPosition(addScrollPosition);

            refresh_layout.setVisibility(View.VISIBLE);
            product_grid_rv.setVisibility(View.VISIBLE);
            refresh_layout2.setVisibility(View.GONE);
            product_grid_rv2.setVisibility(View.GONE);

            // 更新选择状态
            if (productViewAdapter != null) {
                productAddAdapter.setSelectList(productViewAdapter.getSelectList());
                productAddAdapter.setEdit(productViewAdapter.isEditMode());
            }
        }
    }

    /**
     * Shows the panel if it is hidden and hides it if it is visible, without resetting the
     * fragment's list.
     */
    public void toggleShareFragment(boolean directOpenPlatform) {
        showShareFragment(directOpenPlatform, false);
    }

    @OnClick
    public void fastSelect() {
        String[] params = UserPrefs.getFastSettings();

        // Each preset row runs one presenter query and dismisses the dialog; the results reach the
        // selection through the presenter. The "self" row only dismisses, and the gear icon opens
        // the settings dialog, which updates these labels when it closes.
        fastSelectDialog = new CommonDialogBuilder(this)
                .setContentLayout(R.layout.dialog_fast_select)
                .setCancelableOnTouchOutside(true)
                .setGravity(Gravity.CENTER)
                .setTextById(R.id.fs_tip, DataQueries.getLangText("recommend_products_to_customers_and_increase_sales"))
                .setTextById(R.id.fs_host, DataQueries.getLangText("hotSeller"))
                .setTextById(R.id.fs_unpopular, DataQueries.getLangText("unsalableProduct"))
                .setTextById(R.id.fs_recent_instock, DataQueries.getLangText("recentEntry"))
                .setTextById(R.id.v_product_1245, DataQueries.getLangText("newProduct"))
                .setTextById(R.id.v_product_1474, DataQueries.getLangText("recommendedProduct"))
                .setTextById(R.id.v_product_151d, DataQueries.getLangText("make_own_choice"))
                .setTextById(R.id.v_product_0fa3, DataQueries.getLangText("top_50_sales_in_the_last_30_days").replace("30", params[1]).replace("50", params[2]))
                .setTextById(R.id.v_product_1673, DataQueries.getLangText("xx_days_least_sales_days_yy_days").replace("xx", params[3]).replace("yy", params[4]))
                .setTextById(R.id.v_product_1003, DataQueries.getLangText("recently_stocked_xx_days").replace("xx", params[5]))
                .setTextById(R.id.v_product_11e5, DataQueries.getLangText("recently_created_xx_days").replace("xx", params[0]))
                .setTextById(R.id.fs_comb_recent, DataQueries.getLangText("sales_in_the_last_30_days_and_top_50_inventory"))
                .setTextById(R.id.v_product_124d, DataQueries.getLangText("下次不再弹出"))
                .setChecked(R.id.rb_remember, UserPrefs.isNoFastSelect())
                .setDismissingClickListeners(new int[]{R.id.rl_hot, R.id.rl_unsale,
                                R.id.rl_instock, R.id.rl_new,
                                R.id.rl_recommend, R.id.rl_self},
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.rl_hot:
                                        presenter.loadTopSellingProducts();
                                        break;
                                    case R.id.rl_unsale:
                                        presenter.loadUnsaleProducts();
                                        break;
                                    case R.id.rl_instock:
                                        presenter.loadProductsByType("instock");
                                        break;
                                    case R.id.rl_new:
                                        presenter.loadProductsByType("new");
                                        break;
                                    case R.id.rl_recommend:
                                        presenter.loadProductsByType("recommend");
                                        break;
                                }
                            }
                        })
                .setClickListener(R.id.param_pic, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showSortDialog();
                    }
                })
                .setCheckBoxClick(R.id.rb_remember, R.id.v_product_0663, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the box on each click and stores the new state as the
                        // don't-show-again preference.
                        CheckBox cb = (CheckBox) v;
                        cb.setChecked(!cb.isChecked());
                        UserPrefs.setNoFastSelect(cb.isChecked());
                    }
                });
        fastSelectDialog.show();
    }

    @OnClick
    public void selectAll() {
        radio_all.setChecked(!radio_all.isChecked());

        boolean selected = radio_all.isChecked();

        List<Long> selectedList = new ArrayList<>();
        if (isViewMode) {
            selectedList = productViewAdapter.getSelectList();
        } else {
            selectedList = productAddAdapter.getSelectedIds();
        }

        if (selected) {
            if (selectedList.size() >= SHARE_NUM) {
                updateShareButton();
                return;
            }
            for (Object id : presenter.queryRecentProductIds(true)) {
                if (!selectedList.contains(id)) {
                    selectedList.add((Long) id);
                }
            }
        } else {
            selectedList.removeAll(presenter.queryRecentProductIds(false));
            if (frame.getVisibility() == View.VISIBLE) {
                toggleShareFragment(false);
            }
        }

        if (isViewMode) {
            productViewAdapter.setSelectList(selectedList);
        } else {
            productAddAdapter.setSelectList(selectedList);
        }

        tv_product_num.setText("" + selectedList.size());

        // On the select path an open panel is refreshed with the new ids and a reset; on the
        // deselect path the panel was closed above, so this is skipped.
        if (frame.getVisibility() == View.VISIBLE) {
            shareFragment.updateSelectedProducts(getSelectedIds(), true);
        }

        updateShareButton();
    }

    @OnClick
    void showSortList() {
        presenter.setClazz(0);
        presenter.setClassLevel(0);
        presenter.setQuarterId(0);
        presenter.setWarnQuantity(false);
        presenter.setStatus(1);
        presenter.setStorageNum(-1);
        presenter.setShowPrice(2);
        presenter.setProperties(new ArrayList<>());
        clearSearchText();
        presenter.reset();
        presenter.loadProducts("");
    }

    @OnClick
    void showAllData() {
        UserPrefs.setShowAllProduct(true);
        presenter.setAll(search_et.getText().toString().trim());
        setShowAllTab(true);
        if (refresh_layout != null && productAddAdapter != null) {
            refresh_layout.setLoadMoreEnable(true);
            product_grid_rv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    product_grid_rv.scrollToPosition(0);
                }
            }, 300);
        }

        if (refresh_layout2 != null && productViewAdapter != null) {
            refresh_layout2.setLoadMoreEnable(true);
            product_grid_rv2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    product_grid_rv2.scrollToPosition(0);
                }
            }, 300);
        }
    }

    @OnClick
    void showExistData() {
        UserPrefs.setShowAllProduct(false);
        presenter.setExist(search_et.getText().toString().trim());
        setShowAllTab(false);

        if (refresh_layout != null && productAddAdapter != null) {
            refresh_layout.setLoadMoreEnable(true);
            product_grid_rv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    product_grid_rv.scrollToPosition(0);
                }
            }, 300);
        }

        if (refresh_layout2 != null && productViewAdapter != null) {
            refresh_layout2.setLoadMoreEnable(true);
            product_grid_rv2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    product_grid_rv2.scrollToPosition(0);
                }
            }, 300);
        }
    }

    @OnClick
    void selectType(View view) {

        product_grid_rv.scrollToPosition(0);
        product_grid_rv2.scrollToPosition(0);

        iv_product_arrow.setVisibility(View.GONE);
        iv_sale_num_arrow.setVisibility(View.GONE);
        iv_storage_arrow.setVisibility(View.GONE);
        iv_instock_arrow.setVisibility(View.GONE);
        iv_create_arrow.setVisibility(View.GONE);

        int color = context.getResources().getColor(R.color.tab_text_11);
        tv_product_tag.setTextColor(color);
        tv_sale_num_tag.setTextColor(color);
        tv_storage_tag.setTextColor(color);
        tv_instock_tag.setTextColor(color);
        tv_create_tag.setTextColor(color);

        switch (view.getId()) {
            case R.id.ll_filter_product:
                tv_product_tag.setTextColor(context.getResources().getColor(R.color.tab_text_13));
                iv_product_arrow.setVisibility(View.VISIBLE);
                presenter.setType(1);
                if (presenter.getType() == 0) {
                    iv_product_arrow.setBackgroundResource(R.mipmap.img_arraw_yupside);
                } else {
                    iv_product_arrow.setBackgroundResource(R.mipmap.img_arraw_downside);
                }
                break;
            case R.id.ll_filter_sale_num:
                tv_sale_num_tag.setTextColor(context.getResources().getColor(R.color.tab_text_13));
                iv_sale_num_arrow.setVisibility(View.VISIBLE);
                presenter.setType(3);
                if (presenter.getType() == 2) {
                    iv_sale_num_arrow.setBackgroundResource(R.mipmap.img_arraw_yupside);
                } else {
                    iv_sale_num_arrow.setBackgroundResource(R.mipmap.img_arraw_downside);
                }
                break;
            case R.id.ll_filter_storage:
                tv_storage_tag.setTextColor(context.getResources().getColor(R.color.tab_text_13));
                iv_storage_arrow.setVisibility(View.VISIBLE);
                presenter.setType(5);
                if (presenter.getType() == 4) {
                    iv_storage_arrow.setBackgroundResource(R.mipmap.img_arraw_yupside);
                } else {
                    iv_storage_arrow.setBackgroundResource(R.mipmap.img_arraw_downside);
                }
                break;
            case R.id.ll_filter_instock:
                tv_instock_tag.setTextColor(context.getResources().getColor(R.color.tab_text_13));
                iv_instock_arrow.setVisibility(View.VISIBLE);
                presenter.setType(7);
                if (presenter.getType() == 6) {
                    iv_instock_arrow.setBackgroundResource(R.mipmap.img_arraw_yupside);
                } else {
                    iv_instock_arrow.setBackgroundResource(R.mipmap.img_arraw_downside);
                }
                break;
            case R.id.ll_filter_create:
                tv_create_tag.setTextColor(context.getResources().getColor(R.color.tab_text_13));
                iv_create_arrow.setVisibility(View.VISIBLE);
                presenter.setType(9);
                if (presenter.getType() == 8) {
                    iv_create_arrow.setBackgroundResource(R.mipmap.img_arraw_yupside);
                } else {
                    iv_create_arrow.setBackgroundResource(R.mipmap.img_arraw_downside);
                }
                break;
        }
        UserPrefs.setProductSortTab(presenter.getType());
        presenter.reset();
        presenter.loadProducts(search_et.getText().toString());
    }

    @OnTextChanged
    void searchTextChanged(Editable editable) {
        if (skipNextSearch) {
            skipNextSearch = false;
        } else {
            presenter.reset();
            presenter.loadProducts(editable.toString().trim());
        }
    }

    @OnClick
    void scanProduct() {
        PermissionHelper.requestCamera(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onDenied() {
                ToastUtils.showToast(DataQueries.getLangText("No permissions"));
            }

            @Override
            public void onGranted() {
                // Prevents stacking a second scanner when one is already on top of the activity
                // stack.
                if (ActivityStack.getInstance().peek() instanceof CaptureActivity) {
                    return;
                }
                Intent intent = new Intent(context, CaptureActivity.class);

                Bundle bundle = new Bundle();
                bundle.putInt("scanMode", 256);
                // The share_lt flag and request code BARCODE_SCAN_SHARE_LT_CODE are used only while the share bar
                // (rl_bottom) is visible. That is how the result gets routed into the search box.
                if (rl_bottom.getVisibility() == View.VISIBLE) {
                    bundle.putBoolean("share_lt", true);
                }
                intent.putExtras(bundle);

                if (rl_bottom.getVisibility() == View.VISIBLE) {
                    startActivityForResult(intent, RequestCode.BARCODE_SCAN_SHARE_LT_CODE);
                } else {
                    startActivityForResult(intent, RequestCode.BARCODE_SCAN_CODE);
                }
            }
        });
    }

    /**
     * Receives each page or result set from the presenter and feeds it to both adapters. isFilter
     * means the query changed: the recyclers are set up again and both lists scroll to the top
     * after 300 ms. The view adapter is created on the first call, so view mode always has an
     * adapter after data arrives.
     */
    public void setDataList(List<Product> dataList, boolean isFirst, boolean isFilter) {
        if (isFilter) {
            setupAddRecycler();
            setupViewRecycler();
            product_grid_rv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    product_grid_rv.scrollToPosition(0);
                    product_grid_rv2.scrollToPosition(0);
                }
            }, 300);
        }

        if (productViewAdapter == null) {
            product_grid_rv2.setLayoutManager(LayoutManagerFactory.createGridLayoutManager(context, 2));
            productViewAdapter = new ProductViewAdapter(context);
            productViewAdapter.setFrom("product");
            productViewAdapter.setProductClick(new ProductViewAdapter.ProductViewClickListener() {
                @Override
                public void onProductClick(String productId) {
                    openProductInfo(productId);
                }

                @Override
                public void onSelectCountChanged(int count) {
                    tv_product_num.setText("" + count);
                    updateShareButton();
                }
            });
            loadMoreAdapter = new LoadMoreAdapter(productViewAdapter);
            product_grid_rv2.setAdapter(loadMoreAdapter);

            setupViewRecycler();
        }

        productViewAdapter.setDataList(dataList);

        if (productAddAdapter != null) {
            productAddAdapter.setDataList(dataList);
        }

        // When add mode was saved and the user has not switched yet, isViewMode is set to true so
        // changeListType flips it back to false. That builds and shows the add-mode grid and sets
        // listTypeChanged, so this runs only once.
        if (!isViewMode && !listTypeChanged) {
            isViewMode = !isViewMode;
            changeListType();
        }

        // If the first result holds exactly one product and ListPermissions.disabled() is true,
        // its detail screen opens after 200 ms.
        if (dataList.size() == 1 && isFirst && ListPermissions.disabled()) {
            product_grid_rv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    openProductInfo("" + dataList.get(0).getId());
                }
            }, 200);
        }

        // In share mode the select-all box is ticked once the selection has reached the SHARE_NUM
        // cap.
        if (rl_bottom.getVisibility() == View.VISIBLE) {
            List<Long> selected = new ArrayList<>();
            if (isViewMode) {
                selected = productViewAdapter.getSelectList();
            } else {
                selected = productAddAdapter.getSelectedIds();
            }
            if (selected.size() >= SHARE_NUM) {
                radio_all.setChecked(true);
            }
        }
    }

    /**
     * Applied only to lists whose adapter exists; each refresh layout first starts its
     * auto-refresh and then takes the load-more flag.
     */
    public void setLoadMoreEnable(boolean enable) {
        if (refresh_layout != null) {
            if (productAddAdapter != null) {
                refresh_layout.autoRefresh();
                refresh_layout.setLoadMoreEnabled(enable);
            }
        }
        if (refresh_layout2 != null) {
            if (productViewAdapter != null) {
                refresh_layout2.autoRefresh();
                refresh_layout2.setLoadMoreEnabled(enable);
            }
        }
    }

    /**
     * Replaces the active selection, refreshes the counter and persisted list, then toggles the
     * share panel.
     */
    public void setSelectProduct(List<Long> selectList) {
        if (isViewMode) {
            productViewAdapter.setSelectList(selectList);
        } else {
            productAddAdapter.setSelectList(selectList);
        }
        tv_product_num.setText("" + selectList.size());
        updateShareButton();
        toggleShareFragment(false);
    }

    /**
     * Toggles the panel: a visible frame is hidden and nothing else happens. On first show the
     * fragment gets the current ids and the platform flag through its arguments. Later shows pass
     * fresh ids and isReset to the existing fragment and open the platform dialog when asked.
     */
    public void showShareFragment(boolean directOpenPlatform, boolean isReset) {
        if (frame.getVisibility() == View.VISIBLE) {
            frame.setVisibility(View.GONE);
            return;
        }

        frame.setVisibility(View.VISIBLE);
        search_et.clearFocus();

        if (shareFragment == null) {
            shareFragment = new ShareProductFragment();
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("ids", getSelectedIds());
            bundle.putBoolean("showSharePlateform", directOpenPlatform);
            shareFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(frame.getId(), shareFragment).commit();
        } else {
            getSupportFragmentManager().beginTransaction().show(shareFragment).commit();
            shareFragment.updateSelectedProducts(getSelectedIds(), isReset);

            if (directOpenPlatform) {
                shareFragment.showSharePlatformDialog();
            }
        }
    }

    public void setFundText(String fund) {
        tv_num_tag.setText(fund + DataQueries.getLangText("fund"));
    }

    /**
     * Shares a saved image file through the WeChat SDK. An empty path does nothing, and a missing
     * WeChat app only shows a toast. scene 1, 2 or 3 picks chat, moments or favorites; other
     * values leave req.scene unset by the switch.
     */
    public void shareImageToWeChat(int scene, String path) {
        if (TextUtils.isEmpty(path)) return;
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
        }

        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.showToast(DataQueries.getLangText("Please install WeChat first"));
            return;
        }

        WXImageObject imgObj = new WXImageObject();
        imgObj.setImagePath(path);

        WXMediaMessage msg = new WXMediaMessage(imgObj);
        msg.description = "图片分享";

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img";
        req.message = msg;
        switch (scene) {
            case 1://分享到会话
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case 2://分享到朋友圈
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            case 3://添加到收藏
                req.scene = SendMessageToWX.Req.WXSceneFavorite;
                break;
        }


        //调用api接口，发送数据到微信
        wxApi.sendReq(req);
    }

    @Subscribe
    public void messageEventBus(String msg) {
        if (msg.equals(IS_SYN_FINISH)) {
            hasSyncFinished = true;
        }

        if (msg.equals(REFRESH)) {
            if (presenter != null) {
                presenter.reset();
                presenter.loadProducts(search_et.getText().toString().trim());
            }
        }

        if (msg.contains(REFRESH_PRODUCT)) {
            String ids = msg.replaceFirst(REFRESH_PRODUCT + ":", "");
            if (TextUtils.isEmpty(ids)) return;
            if (pendingRefreshIds == null) pendingRefreshIds = new ArrayList<>();
            pendingRefreshIds.add(ids);
        }
        if (msg.equals(SYN_FINISH_FRESH_PRODUCT) && pendingRefreshIds != null && presenter != null) {
            presenter.refreshMainImages(pendingRefreshIds);
        }
    }

    // ==================== 生命周期 ====================

    @Override
    protected void initData() {
        // A pending stored message of type inventory_alert is cleared, because opening this screen
        // handles it.
        MessageData messageData = JsonUtils.fromJson(UserPrefs.getLastMessage(), MessageData.class);
        if (messageData != null && "inventory_alert".equals(messageData.getType())) {
            UserPrefs.saveLastMessage(null);
        }
        registerEventBus();

        // The presenter must exist before setShowAllTab and restoreFilterType, which write to it.
        // restoreFilterType ends in selectType, which performs the first load.
        presenter = new ProductListPresenter(context);
        boolean isWarn = getIntent().getBooleanExtra("warn_quantity", false);
        presenter.setWarnQuantity(isWarn);

        if (getIntent() != null) {
            String type = getIntent().getStringExtra("share_lt_type");
            presenter.setShareType(type);

            // Tab choice order: a launch from storage analysis forces in-stock, then the show_all
            // extra forces All, and otherwise the saved preference decides.
            if ("storage_analysis".equals(getIntent().getStringExtra("from"))) {
                setShowAllTab(false);
            } else if (getIntent().getBooleanExtra("show_all", false)) {
                setShowAllTab(true);
            } else {
                setShowAllTab(UserPrefs.isShowAllProduct());
            }
        } else {
            setShowAllTab(UserPrefs.isShowAllProduct());
        }

        presenter.reset();

        restoreFilterType();

        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any keyboard confirm action is consumed. When the view list holds exactly one
                // product and share mode is off, that product's detail screen opens.
                if (actionId == EditorInfo.IME_ACTION_NEXT ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_GO) {
                    if (productViewAdapter != null && productViewAdapter.getDataList().size() == 1 && rl_bottom.getVisibility() == View.GONE) {
                        openProductInfo("" + ((Product) productViewAdapter.getDataList().get(0)).getId());
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initText() {
        search_et.setHint(DataQueries.getLangText("Product Name / Product Number"));
        tv_all.setText(DataQueries.getLangText("All"));
        tv_exist.setText(DataQueries.getLangText("in stock"));

        tv_product_tag.setText(DataQueries.getLangText("Product No."));
        tv_sale_num_tag.setText(DataQueries.getLangText("salesVolume"));
        tv_storage_tag.setText(DataQueries.getLangText("Inventory"));
        tv_instock_tag.setText(DataQueries.getLangText("warehousing"));
        tv_create_tag.setText(DataQueries.getLangText("establish"));

        tv_title_right.setText(DataQueries.getLangText("quickSelection"));
        tv_share.setText(DataQueries.getLangText("promoteNow"));
        tv_cancel.setText(DataQueries.getLangText("unshare"));
        radio_all.setText(DataQueries.getLangText("select_all"));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // With multiple storages enabled, the sales-volume sort column is hidden.
        if (FeatureFlags.multiStorageEnabled()) {
            ViewHelper.setVisibleOrGone(ll_filter_sale_num, false);
        }
        StatusBarUtil.setTransparent(this);
        ViewHelper.setRootViewFitsSystemWindows(this, false);
        ViewHelper.setStatusBarHeight(this, view_bar);
        // Bottom padding equal to the navigation bar height, when one is shown, keeps content
        // above it under the transparent status-bar layout.
        root_view.setPadding(0, 0, 0, ViewHelper.getNavigationBarHeightIfShown(this));

        // With the add button visible, the scan button is moved 35 dp left to make room; otherwise
        // its margin is cleared.
        if (ProductUtils.canInsertProduct()) {
            btn_title_add.setVisibility(View.VISIBLE);
            ((RelativeLayout.LayoutParams) scan_btn.getLayoutParams()).setMargins(0, 0, DimensionUtils.dpToPx(35), 0);
        } else {
            btn_title_add.setVisibility(View.GONE);
            ((RelativeLayout.LayoutParams) scan_btn.getLayoutParams()).setMargins(0, 0, 0, 0);
        }

        ViewHelper.setImageDrawable(scan_btn, R.mipmap.product_scan);

        // Read here, before initData, so setDataList and changeListType know which grid the user
        // last chose.
        isViewMode = UserPrefs.isImageType();

        // A saved keyboard type of "0" makes the search box open a numeric keyboard.
        if ("0".equals(UserPrefs.getKeyboardType())) {
            search_et.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        }
        search_et.requestFocus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RequestCode.PRODUCT_FILTER_CODE) {    // 返回时背景虚化消失
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
        }

        // The requests below read data only after this check; the filter and view requests need a
        // successful result as well.
        if (resultCode != RESULT_OK) return;
        // Applies the filter screen's choices, falling back to the defaults used by showSortList
        // for missing extras. The search box is emptied without triggering its watcher, and the
        // list reloads from the first page.
        if (requestCode == RequestCode.PRODUCT_FILTER_CODE) {    // 筛选后数据变化
            presenter.setClazz(data.getLongExtra("data", 0));
            presenter.setClassLevel(data.getIntExtra("class_level", 0));
            presenter.setQuarterId(data.getLongExtra("quarter_id", 0));
            presenter.setWarnQuantity(data.getBooleanExtra("warn_quantity", false));
            presenter.setStatus(data.getLongExtra("status", 1));
            presenter.setStorageNum(data.getFloatExtra("storage_num", -1));
            presenter.setWarehouse_id(data.getStringExtra("warehouse_id"));
            presenter.setShowPrice(data.getLongExtra("show_price", 2));
            presenter.setProperties((List) data.getSerializableExtra("properties"));
            clearSearchText();
            presenter.reset();
            presenter.loadProducts("");
        } else if (requestCode == RequestCode.BARCODE_SCAN_CODE) {    // 扫描后数据变化
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String result = bundle.getString("barCode");
                // Looks up the product by the scanned barcode through the presenter.
                presenter.searchByBarcode(result);
            }
        } else if (requestCode == RequestCode.PRODUCT_VIEW_CODE) {    // 查看后数据是否变化
            // Request PRODUCT_VIEW_CODE comes back from the product detail screen opened by openProductInfo. The
            // returned data string goes to refreshProduct.
            presenter.refreshProduct(data.getStringExtra("data"));
        } else if (requestCode == RequestCode.ADD_PRODUCT_CODE) {
            // After a product is added, the list reloads with the current trimmed search text;
            // reset is not called first.
            String key = search_et.getText().toString().trim();
            presenter.loadProducts(key);
        } else if (requestCode == RequestCode.BARCODE_SCAN_SHARE_LT_CODE) {
            Bundle bundle = data.getExtras();
            String result = bundle.getString("product_no");
            // Setting the text fires searchTextChanged, which resets paging and searches for the
            // scanned product number.
            search_et.setText(result);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open share panel first and leaves the screen only when no panel is
        // showing.
        if (shareFragment != null && frame != null && frame.getVisibility() == View.VISIBLE) {
            toggleShareFragment(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances registerEventBus from initData so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Both grids are redrawn on return, so changes made on other screens to data the adapters
        // already hold are shown.
        if (productViewAdapter != null) {
            productViewAdapter.notifyDataSetChanged();
        }
        if (productAddAdapter != null) {
            productAddAdapter.notifyDataSetChanged();
        }
    }
}
