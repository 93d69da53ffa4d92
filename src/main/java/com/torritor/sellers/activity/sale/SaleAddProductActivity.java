/*
 * Lets a seller pick products for the sale held in SingletonSale and edit what has already been
 * added. The screen has two tabs. The catalogue tab shows a searchable, sortable, paged product
 * list in one of two RecyclerViews, chosen by gridMode. The added-items tab lists the sale's
 * details grouped by product, color and size, with a sticky header for the row at the top.
 * SaleAddProductPresenter loads the data and pushes it back through setProductList, setAddList,
 * setPrice, setPaid and the other setters. Quantity and price edits change SaleDetail objects in
 * place and then call presenter.refreshAddList to redraw. Tapping a product puts a
 * ProductInfoDataFragment over the lists; closeProductInfo and restoreListView take it away and
 * bring back the tab that was showing.
 */
package com.torritor.sellers.activity.sale;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.activity.product.ProductInfoActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.product.SaleColorList;
import com.torritor.sellers.bean.sale.product.SaleProductList;
import com.torritor.sellers.bean.sale.product.SaleSizeList;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.fragment.product.ProductInfoDataFragment;
import com.torritor.sellers.fragment.sale.SaleNewPayFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.listener.EndlessRecyclerOnScrollListener;
import com.torritor.sellers.recyclerview.adapter.LoadMoreAdapter;
import com.torritor.sellers.recyclerview.adapter.ProductAddAdapter;
import com.torritor.sellers.recyclerview.adapter.ProductViewAdapter;
import com.torritor.sellers.recyclerview.adapter.sale.SaleAddProductAdapter;
import com.torritor.sellers.widget.CommonDialogBuilder;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.InputConfirmListener;
import com.torritor.sellers.widget.NumberKeypadPopup;
import com.torritor.sellers.widget.RefreshLayout;
import com.torritor.sellers.widget.SaleProductDialog;
import com.torritor.sellers.widget.SwipeMenuLayout;

import app.config.AppConfigHolder;
import app.config.ListPermissions;
import app.config.ProductUtils;

import app.lang.DataQueries;
import app.lang.OrderItemBuilder;
import app.lang.SaleDetailUtil;

import layout.LayoutManagerFactory;

import org.greenrobot.eventbus.EventBus;

import app.presenter.SaleAddProductPresenter;

import app.settings.UserPrefs;

import app.util.ActivityNavigator;
import app.util.ClickFilter;
import app.util.DecimalMath;
import app.util.ResourceUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.jaeger.library.StatusBarUtil;
import org.greenrobot.eventbus.Subscribe;

public class SaleAddProductActivity extends BaseActivity {
    /**
     * EventBus message string; when it is posted, messageEventBus sets synFinished.
     */
    public final static String IS_SYN_FINISH = "IS_SYN_FINISH";
    /**
     * Picks which catalogue list is shown: true shows product_grid_rv2 with productViewAdapter,
     * false shows product_grid_rv with productAddAdapter. It is saved to UserPrefs on every toggle
     * and read back in initView.
     */
    private boolean gridMode;//true:GridMode; false:ListMode

    @BindView(R.id.ll_lab)
    View ll_lab;

    @BindView(R.id.bottom_count_tag_tv)
    TextView bottom_count_tag_tv;//底部数量标签
    @BindView(R.id.bottom_count_tv)
    TextView bottom_count_tv;//底部数量
    @BindView(R.id.bottom_price_tv)
    TextView bottom_price_tv;//底部价格
    @BindView(R.id.bottom_paid_tv)
    TextView bottom_paid_tv;//底部已付款金额
    @BindView(R.id.tv_after_discount)
    TextView tv_after_discount;
    @BindView(R.id.tv_had_pay)
    TextView tv_had_pay;
    @BindView(R.id.product_tv)
    TextView product_tv;
    @BindView(R.id.add_tv)
    TextView add_tv;
    @BindView(R.id.add_num_tv)
    TextView add_num_tv;//商品添加列表数量

    @BindView(R.id.search_et)
    EditText search_et;

    /*数据筛选*/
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

    @BindView(R.id.iv_sort)
    ImageView iv_sort;

    /*产品列表*/
    @BindView(R.id.product_grid_rv)
    RecyclerView product_grid_rv;
    @BindView(R.id.product_grid_rv2)
    RecyclerView product_grid_rv2;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.refresh_layout2)
    RefreshLayout refresh_layout2;

    /**
     * Built lazily by initProductGrid the first time the false mode is needed. It stays null until
     * then, which setLoadMoreEnable and reloadLists check for.
     */
    private ProductAddAdapter productAddAdapter;
    /**
     * Reassigned each time either catalogue list is built, so it holds the wrapper of whichever
     * list was built last.
     */
    private LoadMoreAdapter loadMoreAdapter;
    /**
     * Created on the first setProductList call and null before any catalogue data arrives;
     * initProductGrid and the editor action listener check it for null.
     */
    private ProductViewAdapter productViewAdapter;

    /*添加列表*/
    @BindView(R.id.add_list_rv)
    RecyclerView add_list_rv;
    /**
     * Holds the grouped rows of the sale. Each row has a product and may have colors, and each
     * color has sizes; the position, productPosition and sizePosition values from its listener
     * index into these nested lists.
     */
    private SaleAddProductAdapter addProductAdapter;

    @BindView(R.id.sml_add_product)
    SwipeMenuLayout sml_add_product;

    @BindView(R.id.tv_delete_add_product)
    TextView tv_delete_add_product;

    @BindView(R.id.rl_selected_product)
    RelativeLayout rl_selected_product;

    private SaleAddProductPresenter presenter;
    /**
     * First visible row of the added list, refreshed on every scroll. It drives the sticky header
     * and the header's click handlers. It is -1 (RecyclerView.NO_POSITION) when nothing is
     * visible.
     */
    private int listFirstPosition;

    // 搜索结果列表停留位置
    private int gridScrollPosition = 0;
    /**
     * Each list's saved position is applied to the other list in changeListType, so switching
     * modes keeps about the same row in view.
     */
    private int grid2ScrollPosition = 0;
    /**
     * The detail being edited in the quick-add dialog. It is kept in a field so the dialog's
     * submit listener reads the quantity the dialog changed.
     */
    private SaleDetail currentDetail;
    /**
     * Trimmed search text, updated on every text change. The product_grid_rv load-more and the
     * reload after adding a product both use it.
     */
    private String searchText = "";
    private ProductInfoDataFragment productInfoFragment;
    /**
     * Makes sure the first-data view switch in setProductList happens only once.
     */
    private boolean hasLoadedProducts = false;
    /**
     * Remembers which tab was last shown, so restoreListView can return to it after the product
     * info panel or the scanner.
     */
    private boolean showingAddList = false;


    @BindView(R.id.frame_layout)
    FrameLayout frame_layout;
    /**
     * Set when the sync message arrives; nothing in this class resets it.
     */
    private boolean synFinished = false;

    /**
     * Uses replace, so at most one info fragment sits in the frame. It also hides the filter bar
     * ll_lab, which closeProductInfo shows again.
     */
    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(frame_layout.getId(), fragment, "ProductInfoDataFragment2").commit();
        ll_lab.setVisibility(View.GONE);
    }

    @BindView(R.id.btn_title_add)
    ImageView btn_title_add;

    @BindView(R.id.rl_stick_add_product)
    RelativeLayout rl_stick_add_product;
    @BindView(R.id.tv_product_price)
    TextView tv_product_price;
    @BindView(R.id.tv_product_price_tag)
    TextView tv_product_price_tag;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.ll_add_product)
    LinearLayout ll_add_product;
    @BindView(R.id.iv_delete_add_product)
    ImageView iv_delete_add_product;
    @BindView(R.id.tv_stock_name)
    TextView tv_stock_name;
    @BindView(R.id.tv_total_num)
    TextView tv_total_num;

    /**
     * Opens a unit-price input prefilled with the row's formatted price and the sale currency
     * symbol, for example "12.50 ¥". The value is capped at Float.MAX_VALUE and passed to
     * presenter.updatePrice on confirm.
     */
    private void showPriceDialog(final int position) {
        String price = StringUtils.formatPrice(addProductAdapter.getDataList().get(position).getProduct().getPrice()) + " " + DataQueries.getCurrencySymbol(ValueParser.parseId(SingletonSale.getInstance().getCurrencyId()));
        new CommonDialogBuilder(context)
                .setLayout(R.layout.dialog_input_money)
                .setText(R.id.input_title, DataQueries.translate("Please enter unit price"))
                .setText(R.id.btn_close, DataQueries.translate("Cancel"))
                .setText(R.id.btn_confirm, DataQueries.translate("Confirm"))
                .setTextById(R.id.et_input, price)
                .bindFocusEditText(R.id.et_input)
                .setMaxPriceFilter(R.id.et_input, Float.MAX_VALUE)
                .setInputConfirm(R.id.et_input, R.id.btn_confirm, new InputConfirmListener() {
                    @Override
                    public void onConfirm(View v, String text) {
                        presenter.updatePrice(addProductAdapter.getDataList().get(position), text);
                        // The sticky header shows the row at listFirstPosition. When that row's
                        // price changed, the header is updated at once instead of waiting for the
                        // next scroll.
                        if (listFirstPosition == position) {
                            tv_product_price.setText(StringUtils.formatInputPrice(text) + " " + DataQueries.getCurrencySymbol(ValueParser.parseId(SingletonSale.getInstance().getCurrencyId())));
                        }
                    }
                })
                .setDismissOnClick(R.id.btn_close)
                .setWidthRatio(0.7f)
                .show();
    }

    /**
     * On confirm, removes the color at productPosition. If that was the product's last color, the
     * whole product row goes too, and then refreshAddList redraws from the data. Both indexes are
     * fixed when the dialog opens, so the list must not change before confirm.
     */
    private void showRemoveColorDialog(final int position, final int productPosition) {
        SaleDetail dbColor = addProductAdapter.getDataList().get(position).getColors().get(productPosition).getColor();
        String text;
        // Carton sales get a generic specification question instead of the color name.
        if (OrderItemBuilder.getSaleType().contains("carton")) {
            text = DataQueries.translate("Delete this specification?");
        } else {
            text = DataQueries.translate("remove_color") + " \"" + dbColor.getColor_name() + "\" ?";
        }
        new HintDialog(context).setMessage(text)
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<SaleColorList> colors = addProductAdapter.getDataList().get(position).getColors();
                        colors.remove(productPosition);
                        if (colors.size() == 0) {
                            addProductAdapter.getDataList().remove(position);
                        }
                        presenter.refreshAddList();
                    }
                }).show();
    }

    /**
     * On confirm, drops the whole product row at position and redraws. Carton sales are asked
     * about a specification instead of a product number.
     */
    private void showRemoveProductDialog(final int position, boolean isPopup) {
        String text;
        if (SaleDetailUtil.getCurrentSaleType().contains("carton")) {
            text = DataQueries.translate("Delete this specification?");
        } else {
            String product_no = addProductAdapter.getDataList().get(position).getProduct().getProduct_no();
            text = DataQueries.translate("delete_product") + " \"" + product_no + "\" ?";
        }

        new HintDialog(context).setMessage(text)
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addProductAdapter.getDataList().remove(position);
                        presenter.refreshAddList();
                    }
                }).show();
    }

    /**
     * Removal cascades upward. The size goes first; an emptied color is removed next, and an
     * emptied product row after that. For example, deleting the only size of the only color
     * removes the whole product row.
     */
    private void showRemoveSizeDialog(final int position, final int productPosition, final int sizePosition) {
        final SaleDetail dbSize = addProductAdapter.getDataList().get(position).getColors().get(productPosition).getSizes().get(sizePosition).getSizes();

        // Starts with the size name; for carton sales this is replaced by a generic specification
        // question.
        String text = DataQueries.translate("remove_size") + " \"" + dbSize.getSize_name() + "\" ";
        if (OrderItemBuilder.getSaleType().contains("carton")) {
            text = DataQueries.translate("Delete this specification?");
        }

        new HintDialog(context).setMessage(text)
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<SaleColorList> colors = addProductAdapter.getDataList().get(position).getColors();
                        List<SaleSizeList> sizes = colors.get(productPosition).getSizes();
                        sizes.remove(sizePosition);
                        if (sizes.size() == 0) {
                            colors.remove(productPosition);
                        }
                        if (colors.size() == 0) {
                            addProductAdapter.getDataList().remove(position);
                        }
                        presenter.refreshAddList();
                    }
                }).show();
    }

    /**
     * Wires the added-items list. Row callbacks route to the remove dialogs, the price dialog, the
     * keypad and the update*Quantity methods, and a scroll listener keeps the sticky product
     * header in sync with the top row.
     */
    private void initAddListView() {
        add_list_rv.setLayoutManager(LayoutManagerFactory.createLinear(context));
        addProductAdapter = new SaleAddProductAdapter(context);
        add_list_rv.setAdapter(addProductAdapter);
        addProductAdapter.setViewChangeListener(new SaleAddProductPresenter.ProductItemListener() {
            @Override
            public void onItemClick(int position, int productPosition) {
                SaleDetail dbColor;
                // A negative productPosition means the tap hit the product-level row rather than a
                // color, so the product's own detail supplies the image.
                if (productPosition < 0) {
                    dbColor = addProductAdapter.getDataList().get(position).getProduct();
                } else {
                    dbColor = addProductAdapter.getDataList().get(position).getColors().get(productPosition).getColor();
                }
                // The string built by getProductColorInfo for this detail is handed to
                // ViewHelper.showImage.
                String spuImageUrl = SaleDetailUtil.getProductColorInfo(dbColor, 3).toString();
                ViewHelper.showImage(context, spuImageUrl);
            }

            @Override
            public void onItemLongClick(int position, int productPosition) {
                showRemoveColorDialog(position, productPosition);
            }

            @Override
            public void onColorSelected(int position, int productPosition, int sizePosition) {
                showRemoveSizeDialog(position, productPosition, sizePosition);
            }

            @Override
            public void onPriceClick(TextView textView, final int position, final int productPosition) {
                // The keypad ceiling comes from the configured quantity length through
                // getMaxQuantity, parsed as a float.
                float maxValue = Float.parseFloat(StringUtils.getMaxQuantity(AppConfigHolder.getConfig().getQuantity_length()));
                ViewHelper.showNumKeyboard(context, textView, false, maxValue, new NumberKeypadPopup.OnNumChangeListener() {
                    @Override
                    public void onNumChange(float num) {
                        // The keypad gives a float, so it is turned into a trimmed number string
                        // before the decimal math.
                        String value = StringUtils.trimNumber(num + "");
                        SaleDetail saleDetail = addProductAdapter.getDataList().get(position).getColors().get(productPosition).getColor();
                        // Checks that the boxes convert to whole pieces. For example, capacity 12
                        // and value 0.5 give 6 and pass, while capacity 5 and value 0.5 give 2.5.
                        // The decimal point makes it revert to the current sum_qua with a toast.
                        String pieceString = DecimalMath.multiply(saleDetail.getDml_capability(), value);
                        pieceString = StringUtils.formatQuantity(pieceString);
                        if (ProductUtils.isBoxQuantity()) {
                            if (pieceString.contains(".")) {
                                ToastUtils.show(DataQueries.translate("Box Amount Specs Error"));
                                value = saleDetail.getSum_qua() + "";
                            }
                        }
                        // false marks the value as the new absolute quantity, not a delta.
                        updateColorQuantity(position, productPosition, value, false);

                    }
                });
            }

            @Override
            public void onSizeClick(int position, int productPosition) {

            }

            @Override
            public void onDiscountChanged(int position, int productPosition, int sizePosition) {

            }


            @Override
            public void onCheckedChanged(int position, boolean isSale) {
                showRemoveProductDialog(position, isSale);
            }

            @Override
            public void onDelete(int position) {
            }

            @Override
            public void onNumberChanged(int position, int productPosition, String value) {
                // true marks the value as a delta added to the current sum_qua.
                updateColorQuantity(position, productPosition, value, true);

            }

            @Override
            public void onItemRemove(int position) {
                // Row callback that opens the unit-price dialog for that row.
                showPriceDialog(position);
            }

            @Override
            public void onQuantityClick(TextView textView, final int position, final int productPosition, final int sizePosition) {
                float maxValue = Float.parseFloat(StringUtils.getMaxQuantity(AppConfigHolder.getConfig().getQuantity_length()));
                ViewHelper.showNumKeyboard(context, textView, false, maxValue, new NumberKeypadPopup.OnNumChangeListener() {
                    @Override
                    public void onNumChange(float num) {
                        String value = StringUtils.trimNumber(num + "");
                        SaleDetail saleDetail = addProductAdapter.getDataList().get(position).getColors().get(productPosition).getSizes().get(sizePosition).getSizes();
                        String pieceString = DecimalMath.multiply(saleDetail.getDml_capability(), value);
                        pieceString = StringUtils.formatQuantity(pieceString);
                        if (ProductUtils.isBoxQuantity()) {
                            if (pieceString.contains(".")) {
                                ToastUtils.show(DataQueries.translate("Box Amount Specs Error"));
                                value = saleDetail.getSum_qua() + "";
                            }
                        }
                        updateSizeQuantity(position, productPosition, sizePosition, value, false);

                    }
                });
            }


            @Override
            public void onLabelClick(TextView textView, final int position) {
                float maxValue = Float.parseFloat(StringUtils.getMaxQuantity(AppConfigHolder.getConfig().getQuantity_length()));
                ViewHelper.showNumKeyboard(context, textView, false, maxValue, new NumberKeypadPopup.OnNumChangeListener() {
                    @Override
                    public void onNumChange(float num) {
                        // The keypad float goes in untrimmed as the new absolute product-level
                        // quantity.
                        updateProductQuantity(position, num + "", false);
                    }
                });
            }

            @Override
            public void onTextChanged(int position, String text) {
                updateProductQuantity(position, text, true);
            }

            @Override
            public void onMoneyChanged(int position, int productPosition, int sizePosition, String text) {
                updateSizeQuantity(position, productPosition, sizePosition, text, true);

            }


        });

        // Keeps the sticky header in step with the first visible row. As the next product's row
        // scrolls up under it, the header is pushed up.
        add_list_rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    listFirstPosition = layoutManager.findFirstVisibleItemPosition();
                    SaleDetail product = null;
                    SaleDetail product2 = null;
                    // Needs both the top row and the one after it. When the top row is the last
                    // one, both stay null and the header is reset below.
                    if (addProductAdapter !=null && addProductAdapter.getDataList() != null && listFirstPosition + 1 < addProductAdapter.getDataList().size()) {
                        product = addProductAdapter.getDataList().get(listFirstPosition).getProduct();
                        product2 = addProductAdapter.getDataList().get(listFirstPosition + 1).getProduct();
                    }
                    // push the sticky title up when the next product's header reaches it
                    View child = layoutManager.findViewByPosition(listFirstPosition);
                    if (child != null) {
                        int childHeight = child.getHeight();
                        int titleHeight = ll_add_product.getHeight();
                        // y is the bottom edge of the top row. For example, top -150 and height
                        // 200 give y 50; with an 80 px header, a different next product moves the
                        // header by 50-80 = -30.
                        float y = childHeight + child.getTop();
                        if (titleHeight >= y) {
                            if (product != null && product2 != null) {
                                // When the next row is the same product, the header's translation
                                // is left as it was.
                                if (!product.getProduct_id().equals(product2.getProduct_id())) {
                                    ll_add_product.setTranslationY(y - titleHeight);
                                }
                            } else {
                                // With no next row to compare, the header returns to its resting
                                // place.
                                ll_add_product.setTranslationY(0);
                            }
                        } else {
                            ll_add_product.setTranslationY(0);
                        }
                    }
                    setStickyTitle();
                    // These handlers are re-set on every scroll event. They read listFirstPosition
                    // when tapped, so they act on whichever row is under the header at that
                    // moment.
                    ll_price.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showPriceDialog(listFirstPosition);
                        }
                    });
                    iv_delete_add_product.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            presenter.showDeleteDialog(listFirstPosition, "titleClear", true);
                        }
                    });
                    tv_delete_add_product.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            sml_add_product.closeMenu();
                            presenter.showDeleteDialog(listFirstPosition, "titleDelete", true);
                        }
                    });
                }

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }


    /**
     * Sets up paging for product_grid_rv2. Existing scroll listeners are cleared first, so calling
     * this again from reloadLists does not stack duplicate listeners.
     */
    private void initProductGrid2() {
        product_grid_rv2.clearOnScrollListeners();
        refresh_layout2.setLoadMoreEnable(true);
        refresh_layout2.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Loads with the untrimmed search text; the endless listener below trims it.
                presenter.loadProducts(search_et.getText().toString());
                refresh_layout2.stopLoadMore();
                refresh_layout2.setLoadMoreEnable(false);
                // After a load, pull-up loading is turned off and the list is moved up by one
                // pixel. Any scroll this causes has dy < 0, so the re-enable check below does not
                // fire for it.
                product_grid_rv2.scrollBy(0, -1);
            }
        });
        product_grid_rv2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                grid2ScrollPosition = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // Pull-up loading is turned back on only when the last item is showing while
                // scrolling down. The first item must also not be fully visible, which means the
                // list is longer than one screen.
                if (lastVisibleItemPosition == productViewAdapter.getDataList().size() - 1 && dy > 0) {
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0) { //第一个条目条数大于等于一
                        refresh_layout2.setLoadMoreEnable(true);
                    } else {
                        refresh_layout2.setLoadMoreEnable(false);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // A second path to the next page: the endless-scroll listener calls loadProducts on its
        // own, apart from the pull-up gesture.
        product_grid_rv2.addOnScrollListener(new EndlessRecyclerOnScrollListener((LinearLayoutManager) product_grid_rv2.getLayoutManager()) {
            @Override
            public void onScrollChanged(int currentPage, int totalItemCount, int pageSize) {

            }


            @Override
            public void onLoadMore() {
                presenter.loadProducts(search_et.getText().toString().trim());
            }

        });

    }

    /**
     * Sets the translated labels of the five sort tabs; called from initText.
     */
    private void refreshFilterTags() {
        tv_product_tag.setText(DataQueries.translate("Product No."));
        tv_sale_num_tag.setText(DataQueries.translate("salesVolume"));
        tv_storage_tag.setText(DataQueries.translate("Inventory"));
        tv_instock_tag.setText(DataQueries.translate("warehousing"));
        tv_create_tag.setText(DataQueries.translate("establish"));
    }

    /**
     * Builds the product_grid_rv catalogue with a two-column grid, wrapped in LoadMoreAdapter, and
     * opens the product info panel when a product is tapped.
     */
    private void initProductGrid() {
        product_grid_rv.setLayoutManager(LayoutManagerFactory.createGrid(context, 2));
        productAddAdapter = new ProductAddAdapter(context);
        productAddAdapter.setProductClick(new ProductAddAdapter.ProductClickListener() {
            @Override
            public void onProductClick(String productId) {
                openProductInfo(productId);
            }

            @Override
            public void onSelectCountChanged(int count) {

            }
        });

        loadMoreAdapter = new LoadMoreAdapter(productAddAdapter);
        product_grid_rv.setAdapter(loadMoreAdapter);

        initProductGridScroll();

        // When built after the other list already has data, it shares that list so the switch
        // shows the same products.
        if (productViewAdapter != null) {
            productAddAdapter.setDataList(productViewAdapter.getDataList());
        }

    }

    /**
     * The same paging setup as initProductGrid2, but for product_grid_rv; clearing the listeners
     * first keeps repeated calls from adding duplicates.
     */
    private void initProductGridScroll() {

        product_grid_rv.clearOnScrollListeners();
        refresh_layout.setLoadMoreEnable(true);
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Uses the searchText field, which always holds the trimmed text.
                presenter.loadProducts(searchText);
                refresh_layout.stopLoadMore();
                refresh_layout.setLoadMoreEnable(false);
                product_grid_rv.scrollBy(0, -1);
            }
        });
        product_grid_rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // product_grid_rv must keep a GridLayoutManager, or this cast fails.
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                gridScrollPosition = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                if (lastVisibleItemPosition == productAddAdapter.getDataList().size() - 1 && dy > 0) {
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0) { //第一个条目条数大于等于一
                        refresh_layout.setLoadMoreEnable(true);
                    } else {
                        refresh_layout.setLoadMoreEnable(false);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // GridLayoutManager extends LinearLayoutManager, so this cast holds for the grid.
        product_grid_rv.addOnScrollListener(new EndlessRecyclerOnScrollListener((LinearLayoutManager) product_grid_rv.getLayoutManager()) {
            @Override
            public void onScrollChanged(int currentPage, int totalItemCount, int pageSize) {

            }


            @Override
            public void onLoadMore() {
                presenter.loadProducts(search_et.getText().toString().trim());
            }

        });

    }

    /* 数据筛选数据初始化 */
    private void initFilterType() {
        // A stored tab of 0 selects type 1 and the product tab. Otherwise the parity is flipped:
        // odd values drop by one and even ones rise by one, so 5 becomes 4 and picks the storage
        // tab. selectType then sets its own fixed type for that tab and saves it.
        if (UserPrefs.getProductSortTab() == 0) {
            presenter.setType(1);
            selectType(ll_filter_product);
        } else {
            int type = UserPrefs.getProductSortTab();
            if (type % 2 != 0)
                type = type - 1;
            else
                type = type + 1;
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
    }

    /**
     * Sets a color's taken quantity (sum_qua) and keeps sum_qua plus quantity constant. For
     * example, quantity 8 and sum_qua 2 give sum 10; entering 5 stores sum_qua 5 and quantity 5. A
     * non-admin entering 12 is capped to sum_qua 10 and quantity 0, with a toast.
     */
    private void updateColorQuantity(int position, int productPosition, String value, boolean isPlus) {
        SaleDetail saleDetail = addProductAdapter.getDataList().get(position).getColors().get(productPosition).getColor();
        String text = StringUtils.formatQuantity(value);
        if (isPlus) {
            text = DecimalMath.add(text, saleDetail.getSum_qua() + "");
        }
        float newValue = Float.parseFloat(text);
        // Negative results clamp to "0". Results of 100000 or more drop by one, so 100000 becomes
        // 99999.
        if (newValue < 0) {
            text = "0";
        } else if (newValue >= 100000) {
            text = DecimalMath.subtract(text, "1");
        }

        // A result of exactly "0" asks to remove the color instead of storing zero.
        if (text.equals("0")) {
            showRemoveColorDialog(position, productPosition);
        } else {
            // sum is the total of what is still available and what is already taken, so moving
            // units between the two fields keeps it unchanged.
            String sum = DecimalMath.add(saleDetail.getQuantity() + "", saleDetail.getSum_qua() + "");
            String quantity = DecimalMath.subtract(sum, text);
            // Admins may take more than sum, which leaves quantity negative.
            if (ProductUtils.isAdmin()) {
                saleDetail.setSum_qua(ValueParser.parseFloat(text));
                saleDetail.setQuantity(ValueParser.parseFloat(quantity));
            } else {
                // Non-admins are capped at sum. The toast names the unit from isBoxUnit: boxes or
                // pieces.
                if (ValueParser.parseFloat(quantity)<0){
                    if (ProductUtils.isBoxUnit()){
                        ToastUtils.show(DataQueries.translate("max.")+sum+DataQueries.translate("boxs"));
                    }else {
                        ToastUtils.show(DataQueries.translate("max.")+sum+DataQueries.translate("pice"));
                    }
                    saleDetail.setSum_qua(ValueParser.parseFloat(sum));
                    saleDetail.setQuantity(0f);
                }else {
                    saleDetail.setSum_qua(ValueParser.parseFloat(text));
                    saleDetail.setQuantity(ValueParser.parseFloat(quantity));
                }
            }
        }

        presenter.refreshAddList();
    }

    /**
     * The product-level version of updateColorQuantity, with the same clamping, the same sum
     * bookkeeping and the same admin rule. A result of "0" asks to remove the whole product row.
     */
    private void updateProductQuantity(int position, String value, boolean isPlus) {
        SaleDetail saleDetail = addProductAdapter.getDataList().get(position).getProduct();
        String text = StringUtils.formatQuantity(value);
        if (isPlus) {
            text = DecimalMath.add(text, saleDetail.getSum_qua() + "");
        }
        float newValue = Float.parseFloat(text);
        if (newValue < 0) {
            text = "0";
        } else if (newValue >= 100000) {
            text = DecimalMath.subtract(text, "1");
        }
        if (text.equals("0")) {
            showRemoveProductDialog(position, false);
        } else {
            String sum = DecimalMath.add(saleDetail.getQuantity() + "", saleDetail.getSum_qua() + "");
            String quantity = DecimalMath.subtract(sum, text);
            if (ProductUtils.isAdmin()) {
                saleDetail.setSum_qua(ValueParser.parseFloat(text));
                saleDetail.setQuantity(ValueParser.parseFloat(quantity));
            } else {
                if (ValueParser.parseFloat(quantity)<0){
                    if (ProductUtils.isBoxUnit()){
                        ToastUtils.show(DataQueries.translate("max.")+sum+DataQueries.translate("boxs"));
                    }else {
                        ToastUtils.show(DataQueries.translate("max.")+sum+DataQueries.translate("pice"));
                    }
                    saleDetail.setSum_qua(ValueParser.parseFloat(sum));
                    saleDetail.setQuantity(0f);
                }else {
                    saleDetail.setSum_qua(ValueParser.parseFloat(text));
                    saleDetail.setQuantity(ValueParser.parseFloat(quantity));
                }
            }
        }

        presenter.refreshAddList();
    }

    /**
     * The size-level version of updateColorQuantity, with the same rules. A result of "0" opens
     * the size removal dialog, which can cascade to the color and the product.
     */
    private void updateSizeQuantity(int position, int productPosition, int sizePosition, String value, boolean isPlus) {
        SaleDetail saleDetail = addProductAdapter.getDataList().get(position).getColors().get(productPosition).getSizes().get(sizePosition).getSizes();
        String text = StringUtils.formatQuantity(value);
        if (isPlus) {
            text = DecimalMath.add(text, saleDetail.getSum_qua() + "");
        }
        float newValue = Float.parseFloat(text);
        if (newValue < 0) {
            text = "0";
        } else if (newValue >= 100000) {
            text = DecimalMath.subtract(text, "1");
        }
        if (text.equals("0")) {
            showRemoveSizeDialog(position, productPosition, sizePosition);
        } else {
            String sum = DecimalMath.add(saleDetail.getQuantity() + "", saleDetail.getSum_qua() + "");
            String quantity = DecimalMath.subtract(sum, text);
            if (ProductUtils.isAdmin()) {
                saleDetail.setSum_qua(ValueParser.parseFloat(text));
                saleDetail.setQuantity(ValueParser.parseFloat(quantity));
            } else {
                if (ValueParser.parseFloat(quantity)<0){
                    if (ProductUtils.isBoxUnit()){
                        ToastUtils.show(DataQueries.translate("max.")+sum+DataQueries.translate("boxs"));
                    }else {
                        ToastUtils.show(DataQueries.translate("max.")+sum+DataQueries.translate("pice"));
                    }
                    saleDetail.setSum_qua(ValueParser.parseFloat(sum));
                    saleDetail.setQuantity(0f);
                }else {
                    saleDetail.setSum_qua(ValueParser.parseFloat(text));
                    saleDetail.setQuantity(ValueParser.parseFloat(quantity));
                }
            }
        }

        presenter.refreshAddList();
    }

    /**
     * Opens the payment sheet. Amounts, currency and existing payments are passed as strings, and
     * the pay list is serialized to JSON.
     */
    protected void showPayDialog() {
        SaleNewPayFragment container = new SaleNewPayFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "paid");
        bundle.putString("need_paid", StringUtils.formatNeedPaid(presenter.getNeedPaid()));
        bundle.putString("discount_money", presenter.getSaleData().getPr_money());
        bundle.putString("currency_id", presenter.getSaleData().getCurrency_id());
        // need_paid gets the formatted amount, while arrears gets the raw value from getNeedPaid.
        bundle.putString("arrears", presenter.getNeedPaid());
        bundle.putString("pay_list", JsonUtils.toJson(presenter.getSaleData().getPayList()));
        container.setArguments(bundle);
        container.show(getSupportFragmentManager().beginTransaction(), "SaleNewPayFragment");

    }



    /**
     * Removes every scroll listener from both catalogue lists, including the endless-scroll ones,
     * so no paging runs until initProductGrid2 or initProductGridScroll is called again.
     */
    public void clearScrollListeners() {
        product_grid_rv.clearOnScrollListeners();
        product_grid_rv2.clearOnScrollListeners();
    }


    @OnClick
    void addPay() {

        showPayDialog();
    }

    @OnClick
    void addProduct() {
        // Ignores rapid repeat taps. The info panel is closed and the last tab restored first, so
        // the lists are in place when the edit screen returns.
        if (ClickFilter.isDoubleClick()) return;
        closeProductInfo();
        restoreListView();
        Intent intent = new Intent(this, ProductEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("mode","add");
        bundle.putString("from","sale");
        intent.putExtras(bundle);
        startActivityForResult(intent, RequestCode.ADD_PRODUCT_CODE);
    }

    @OnClick
    void back() {
        // When opened from a scan, it just hands back RESULT_OK to the caller.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("from_scan"))) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        // Starts the sale editor in add mode unless SaleEditActivity.isStart says one is already
        // running, in which case it only sets RESULT_OK.
        if (!SaleEditActivity.isStart) {
            Intent intent = new Intent(this, SaleEditActivity.class);
            intent.putExtra("mode", "add");
            startActivity(intent);
        } else {
            setResult(RESULT_OK);
        }
        finish();
    }

    @OnClick
    public void changeListType() {
        // Toggles and saves the catalogue mode and swaps the icon.
        gridMode = !gridMode;
        UserPrefs.setImageType(gridMode);
        if (gridMode) {
            ViewHelper.setImageDrawable(iv_sort, R.drawable.ic_grid);
            // The lists are swapped only while the added-items list is hidden. Otherwise only the
            // icon and the preference change, and showProductList applies the mode later.
            if (add_list_rv.getVisibility() == View.GONE) {
                refresh_layout.setVisibility(View.GONE);
                product_grid_rv.setVisibility(View.GONE);
                // Starts the newly shown list at the other list's saved position.
                product_grid_rv2.scrollToPosition(gridScrollPosition);
                refresh_layout2.setVisibility(View.VISIBLE);
                product_grid_rv2.setVisibility(View.VISIBLE);
            }
        } else {
            ViewHelper.setImageDrawable(iv_sort, R.drawable.ic_list);
            // product_grid_rv is built only when this mode is first needed.
            if (productAddAdapter == null) {
                initProductGrid();
            }
            if (add_list_rv.getVisibility() == View.GONE) {
                product_grid_rv.scrollToPosition(grid2ScrollPosition);
                refresh_layout.setVisibility(View.VISIBLE);
                product_grid_rv.setVisibility(View.VISIBLE);
                refresh_layout2.setVisibility(View.GONE);
                product_grid_rv2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Asks the open product info fragment, if there is one, to reload its data.
     */
    public void refreshProductInfo() {
        if (productInfoFragment != null) {
            productInfoFragment.reloadData();
        }
    }


    public void onProductInfoResult(Intent data) {
        String type = data.getStringExtra("type");

        // data must carry a "type" extra, because a switch on a null String throws
        // NullPointerException.
        switch (type) {
            case "AddColorSize":
                if (productInfoFragment != null) {
                    productInfoFragment.handleColorSizeResult(data);
                }
                break;
            default:
                break;

        }
    }

    /**
     * Turns the grouped rows back into a flat list of details through flattenByStorageType.
     */
    public List getAddProductList() {
        return SaleDetailUtil.flattenByStorageType(addProductAdapter.getDataList());
    }

    public void hideAddList() {
        ll_add_product.setVisibility(View.GONE);
    }

    /*********************************基础方法****************************/
    @Override
    protected boolean onBackPressed(boolean isSlide) {
        // Hardware back and swipe-back use the same exit path as the back button.
        back();
        return false;
    }

    //eventbus回调
    @SuppressWarnings("unused")
    @Subscribe
    public void messageEventBus(String msg) {
        // Only IS_SYN_FINISH is handled; any other string is ignored.
        switch (msg) {
            case IS_SYN_FINISH:
                synFinished = true;
                break;

            default:
                break;
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_add_product;
    }


    @Override
    protected void initData() {
        // addProductAdapter must exist before the presenter starts loading, because setAddList,
        // resetAddList and setStickyTitle use it.
        initAddListView();
        presenter = new SaleAddProductPresenter(context);

        presenter.loadAllProducts();
        // initFilterType ends in selectType, which resets paging and loads with the current search
        // text.
        initFilterType();

        search_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        setupSearchFocus();

        // A scan launch puts its barcode in place of a product id and goes straight to the info
        // panel.
        String barCode = getIntent().getStringExtra("from_scan");
        if(!TextUtils.isEmpty(barCode)) {
            openProductInfo(barCode);
        }

        // The add-product title button is shown only to admins.
        ViewHelper.setVisible(btn_title_add, ProductUtils.isAdmin());

        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_GO ||
                        actionId == EditorInfo.IME_ACTION_NEXT ||
                        actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An IME action with exactly one product in the second list's adapter opens
                    // that product. All four action ids are consumed whatever the result count.
                    if(productViewAdapter != null && productViewAdapter.getDataList().size() == 1) {
                        openProductInfo(((Product) productViewAdapter.getDataList().get(0)).getId() + "");
                    }
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Hides every list and the added-items area, shows the fragment frame, and loads the product
     * info there in add mode tied to the sale.
     */
    public void openProductInfo(String productId) {
        search_et.clearFocus();
        ViewHelper.hideKeyboard(this, search_et);
        refresh_layout2.setVisibility(View.GONE);
        product_grid_rv2.setVisibility(View.GONE);
        refresh_layout.setVisibility(View.GONE);
        product_grid_rv.setVisibility(View.GONE);
        rl_selected_product.setVisibility(View.GONE);
        frame_layout.setVisibility(View.VISIBLE);

        Bundle bundle = new Bundle();
        bundle.putString("product_id", productId);
        bundle.putString("tag", "add");
        bundle.putString("depenOnSale", "yes");
        // The scan barcode is passed on so the fragment knows it was reached from a scan.
        String barCode = getIntent().getStringExtra("from_scan");
        if(!TextUtils.isEmpty(barCode)) {
            bundle.putString("from_scan", barCode);
        }
        productInfoFragment = new ProductInfoDataFragment();
        productInfoFragment.setArguments(bundle);
        showFragment(productInfoFragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RequestCode.OPEN_PRODUCT_INFO:
                    presenter.refreshAddList();
                    break;
                case RequestCode.BARCODE_SCAN_CODE:
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        String result = bundle.getString("barCode");
                        presenter.loadBarcode(result);
                    }
                    break;
                case RequestCode.ADD_PRODUCT_CODE:
                    Bundle bundlePid = data.getExtras();
                    if (bundlePid != null) {
                        // Resets paging and reloads with the current search, then opens the newly
                        // added product.
                        presenter.resetPage();
                        presenter.loadProducts(searchText);
                        openProductInfo(bundlePid.getString("productId"));
                    }
                    break;
                case RequestCode.PRODUCT_ADD_CODE:
                    presenter.reloadProductList();
                    break;
                default:

                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Two routes. When colors or sizes are enabled, or quick add is off, it opens
     * ProductInfoActivity; a RESULT_OK from there refreshes the added list. Otherwise a quick-add
     * dialog edits one detail for the product directly in the sale singleton.
     */
    public void addProductToSale(String productId, String colorId, String sizeId, String price, String discount) {

        if (ProductUtils.isColorEnabled() || ProductUtils.isSizeEnabled() || !ProductUtils.isQuickAddEnabled()) {
            Intent intent = new Intent(context, ProductInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("product_id", productId);
            bundle.putString("tag", "add");
            intent.putExtras(bundle);
            startActivityForResult(intent, RequestCode.OPEN_PRODUCT_INFO);

        } else {
            //添加的属性
            final List<SaleDetail> details = new ArrayList<>();
            // An existing detail for the product is reused, so the dialog starts from what is
            // already in the sale.
            currentDetail = SaleDetailUtil.findDetailByProductId(SingletonSale.getInstance().getProductList(), productId);
            if (currentDetail == null) {
                currentDetail = new SaleDetail();
                currentDetail.setProduct_id(productId);
                currentDetail.setColor_id(colorId);
                currentDetail.setSize_id(sizeId);
                currentDetail.setPrice(price);
                currentDetail.setDiscount(ValueParser.parseFloat(discount));
                SaleDetailUtil.loadStorageForDetail(currentDetail);
                // A new detail starts with one unit taken: sum_qua 1 and quantity one less than
                // the loaded stock, so 10 becomes 9.
                currentDetail.setSum_qua(1f);
                currentDetail.setQuantity(ValueParser.parseFloat(DecimalMath.subtract(currentDetail.getQuantity() + "", "1")));
                // Reads the product's gallery rows with relation type 1 and reverses the returned
                // order before attaching them.
                List<Gallery> galleries = DaoUtils.getGalleryManager().getQueryBuilder()
                        .where(GalleryDao.Properties.Relation_id.eq(productId), GalleryDao.Properties.Relation_type.eq(1))
                        .list();
                Collections.reverse(galleries);
                currentDetail.setPics(galleries);
            }
            details.add(currentDetail);
            SaleProductDialog dialog = new SaleProductDialog(SaleAddProductActivity.this, currentDetail);
            dialog.setSubmitClick(new SaleProductDialog.SubmitListener() {
                @Override
                public void onSubmit() {
                    // On submit, a nonzero quantity writes the detail into the sale list, and zero
                    // removes every detail for that product.
                    if (currentDetail.getSum_qua() != 0) {
                        SaleDetailUtil.replaceProductDetails(SingletonSale.getInstance().getProductList(), details);
                    } else {
                        SaleDetailUtil.removeByProductId(SingletonSale.getInstance().getProductList(), currentDetail.getProduct_id());
                    }
                }
            });
            dialog.show();
        }
    }

    @Override
    protected void initText() {
        // Box-quantity mode labels the total in boxes; otherwise in plain quantity.
        if (ProductUtils.isBoxQuantity()) {
            bottom_count_tag_tv.setText(DataQueries.translate("Total box quantity"));
        } else {
            bottom_count_tag_tv.setText(DataQueries.translate("total quantity"));
        }

        tv_after_discount.setText(DataQueries.translate("Amount after deduction"));
        tv_had_pay.setText(DataQueries.translate("Received payment"));

        product_tv.setText(DataQueries.translate("Select product"));
        add_tv.setText(DataQueries.translate("Selected product"));

        search_et.setHint(DataQueries.translate("Product Name / Product Number"));

        tv_product_price_tag.setText(DataQueries.translate("Unit Price") + " ");

        tv_delete_add_product.setText(DataQueries.translate("delete"));

        refreshFilterTags();

    }

    /**
     * Takes the info fragment away and shows the filter bar again.
     */
    public void closeProductInfo() {
        if (productInfoFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(productInfoFragment);
            fragmentTransaction.commit();
            // Flipping gridMode and then calling changeListType flips it back. The net effect
            // re-applies the current mode's visibility and saves the preference again.
            gridMode = !gridMode;
            changeListType();
        }
        ll_lab.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registers for the sync message; onDestroy unregisters.
        EventBus.getDefault().register(this);
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.status_bar_color),0);

        // Sets the catalogue mode icon from the saved preference.
        gridMode = UserPrefs.isImageType();
        if (gridMode) {
            ViewHelper.setImageDrawable(iv_sort, R.drawable.ic_grid);
        } else {
            ViewHelper.setImageDrawable(iv_sort, R.drawable.ic_list);
        }
    }

    /**
     * Brings back whichever tab was last chosen, using showingAddList.
     */
    public void restoreListView() {
        if(showingAddList) {
            showAddList();
        } else {
            showProductList();
        }
    }

    /**
     * Re-runs the paging setup of each list that exists and returns it to the top.
     */
    public void reloadLists() {
        if(refresh_layout != null && productAddAdapter != null) {
            initProductGridScroll();
            // The scroll to the top is delayed by 300 ms.
            product_grid_rv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    product_grid_rv.scrollToPosition(0);
                }
            }, 300);
        }

        if(refresh_layout2 != null && productViewAdapter != null) {
            initProductGrid2();
            product_grid_rv2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    product_grid_rv2.scrollToPosition(0);
                }
            }, 300);
        }
    }

    /*********************************事件处理****************************/
    @OnClick
    void scanProduct() {
        // Closes the info panel and restores the last tab before leaving for the scanner.
        closeProductInfo();
        restoreListView();

        // A screen that was itself opened from a scan returns to its caller instead of starting
        // another scan.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("from_scan"))) {
            setResult(RESULT_OK);
            finish();
            return;
        }

        ActivityNavigator.scanQrCode(this);
    }

    @OnFocusChange
    void searchEditFocus() {
        // Reacts only when focus is gained. The catalogue tab is shown and the info panel closed,
        // so search results are visible.
        if(search_et != null && search_et.hasFocus()) {
            search_et.requestFocus();
            if(showingAddList)
                showProductList();
            closeProductInfo();
        }
    }

    @OnTextChanged
    void searchTextChanged(Editable editable) {
        // Every keystroke restarts paging from the first page with the trimmed text.
        searchText = editable.toString().trim();
        presenter.resetPage();
        presenter.loadProducts(editable.toString().trim());
    }

    /**
     * Clears all tab highlights and arrows, then highlights the tapped tab. Each tab sets a fixed
     * type on the presenter: 0 for product, 3 for sales, 5 for storage, 7 for stock-in and 9 for
     * created. The arrow drawable is chosen from presenter.getType(). Both lists go back to the
     * top because the order changes.
     */
    @OnClick
    void selectType(View view) {
        product_grid_rv.scrollToPosition(0);
        product_grid_rv2.scrollToPosition(0);

        iv_product_arrow.setVisibility(View.GONE);
        iv_sale_num_arrow.setVisibility(View.GONE);
        iv_storage_arrow.setVisibility(View.GONE);
        iv_instock_arrow.setVisibility(View.GONE);
        iv_create_arrow.setVisibility(View.GONE);

        int color = context.getResources().getColor(R.color.common_text);
        tv_product_tag.setTextColor(color);
        tv_sale_num_tag.setTextColor(color);
        tv_storage_tag.setTextColor(color);
        tv_instock_tag.setTextColor(color);
        tv_create_tag.setTextColor(color);

        switch (view.getId()) {
            case R.id.ll_filter_create://创建时间筛选
                tv_create_tag.setTextColor(context.getResources().getColor(R.color.main_color));
                iv_create_arrow.setVisibility(View.VISIBLE);
                presenter.setType(9);

                if (presenter.getType() == 8) {
                    iv_create_arrow.setBackgroundResource(R.drawable.ic_arrow_down);
                } else {

                    iv_create_arrow.setBackgroundResource(R.drawable.ic_arrow_up);
                }
                break;

            case R.id.ll_filter_instock://进货量筛选
                tv_instock_tag.setTextColor(context.getResources().getColor(R.color.main_color));
                iv_instock_arrow.setVisibility(View.VISIBLE);
                presenter.setType(7);

                if (presenter.getType() == 6) {
                    iv_instock_arrow.setBackgroundResource(R.drawable.ic_arrow_down);
                } else {

                    iv_instock_arrow.setBackgroundResource(R.drawable.ic_arrow_up);
                }
                break;

            case R.id.ll_filter_product://产品编号筛选
                tv_product_tag.setTextColor(context.getResources().getColor(R.color.main_color));
                iv_product_arrow.setVisibility(View.VISIBLE);
                presenter.setType(0);

                if (presenter.getType() == 0) {
                    iv_product_arrow.setBackgroundResource(R.drawable.ic_arrow_down);
                } else {

                    iv_product_arrow.setBackgroundResource(R.drawable.ic_arrow_up);
                }
                break;

            case R.id.ll_filter_sale_num://销售量筛选
                tv_sale_num_tag.setTextColor(context.getResources().getColor(R.color.main_color));
                iv_sale_num_arrow.setVisibility(View.VISIBLE);
                presenter.setType(3);

                if (presenter.getType() == 2) {
                    iv_sale_num_arrow.setBackgroundResource(R.drawable.ic_arrow_down);
                } else {

                    iv_sale_num_arrow.setBackgroundResource(R.drawable.ic_arrow_up);
                }
                break;

            case R.id.ll_filter_storage://库存筛选
                tv_storage_tag.setTextColor(context.getResources().getColor(R.color.main_color));

                iv_storage_arrow.setVisibility(View.VISIBLE);
                presenter.setType(5);

                if (presenter.getType() == 4) {
                    iv_storage_arrow.setBackgroundResource(R.drawable.ic_arrow_down);
                } else {
                    iv_storage_arrow.setBackgroundResource(R.drawable.ic_arrow_up);
                }
                break;

            default:
                break;
        }

        // Saved so that initFilterType can restore the tab on the next launch.
        UserPrefs.setProductSortTab(presenter.getType());

        // Paging starts again from the first page with the new order.
        presenter.resetPage();
        presenter.loadProducts(search_et.getText().toString());
    }

    public void setAddList(List<SaleDetail> list) {
        // Groups the raw details by the current sale type before the adapter shows them.
        addProductAdapter.setDataList(SaleDetailUtil.groupByCurrentTypeAll(list));
    }

    public void setAddNum(String text) {
        add_num_tv.setText(text);
    }

    public void setButtomCount(String text) {
        // The text goes through formatCount before display.
        bottom_count_tv.setText(StringUtils.formatCount(text));
    }

    /**
     * Ends the loading spinner and sets the has-more flag on each list that has been built.
     */
    public void setLoadMoreEnable(boolean enable) {
        if(refresh_layout != null && productAddAdapter != null) {
            refresh_layout.finishLoadMore();
            refresh_layout.setHasMore(enable);
        }
        if(refresh_layout2 != null && productViewAdapter != null) {
            refresh_layout2.finishLoadMore();
            refresh_layout2.setHasMore(enable);
        }
    }

    /**
     * Shows the paid amount when there is one; otherwise hides it and turns the label into a "+
     * Pay" prompt.
     */
    public void setPaid(String paid, boolean isPaid) {
        if (isPaid) {
            tv_had_pay.setText(DataQueries.translate("Received payment"));
            bottom_paid_tv.setVisibility(View.VISIBLE);
            bottom_paid_tv.setText(paid);
        } else {
            bottom_paid_tv.setVisibility(View.GONE);
            tv_had_pay.setText("+ " + DataQueries.translate("Pay"));
        }
    }

    public void setPrice(String price) {
        bottom_price_tv.setText(price);
    }

    /**
     * The first call builds the second catalogue list and its paging. Every call then hands the
     * same list to both adapters, so switching modes needs no reload.
     */
    public void setProductList(List<Product> list) {
        if (productViewAdapter == null) {
            product_grid_rv2.setLayoutManager(LayoutManagerFactory.createGrid(context, 2));
            productViewAdapter = new ProductViewAdapter(context);
            productViewAdapter.setFrom("sale");
            productViewAdapter.setProductClick(new ProductViewAdapter.ProductViewClickListener() {
                @Override
                public void onProductClick(String productId) {
                    openProductInfo(productId);
                }

                @Override
                public void onSelectCountChanged(int selectCount) {
                }
            });

            loadMoreAdapter = new LoadMoreAdapter(productViewAdapter);
            product_grid_rv2.setAdapter(loadMoreAdapter);
            initProductGrid2();
        }

        productViewAdapter.setDataList(list);

        if (productAddAdapter != null) {
            productAddAdapter.setDataList(list);
        }

        // On the first data in false mode, gridMode is set to true and changeListType flips it
        // back to false. That builds product_grid_rv and shows it.
        if(!gridMode && !hasLoadedProducts) {
            hasLoadedProducts = true;
            gridMode = !gridMode;
            changeListType();
        }

        // When ListPermissions.disabled() is true and exactly one product comes back, it opens
        // that product at once.
        if(list.size() == 1 && ListPermissions.disabled())
            openProductInfo(list.get(0).getId() + "");
    }

    /**
     * Shows the header only while the added list is visible and not empty, then fills in the
     * product number, total and price for listFirstPosition.
     */
    public void setStickyTitle() {
        if (add_list_rv.getVisibility() == View.VISIBLE && !addProductAdapter.getDataList().isEmpty()) {
            ll_add_product.setVisibility(View.VISIBLE);
        } else {
            ll_add_product.setVisibility(View.GONE);
        }
        if (listFirstPosition >= 0 && addProductAdapter != null) {
            List<SaleProductList> entities = addProductAdapter.getDataList();

            if (entities.size() > 0) {
                // A stale position is clamped. With 5 rows, position 7 becomes 4.
                if (listFirstPosition > entities.size() - 1) {
                    listFirstPosition = entities.size() - 1;
                }
                String priceString;
                SaleDetail product = entities.get(listFirstPosition).getProduct();
                tv_stock_name.setText(product.getProduct_no());
                // Product-type sales show the product's own price and hide the total. Other types
                // show the summed quantity and the most frequent color price.
                if (SaleDetailUtil.getCurrentSaleType().equals(SaleDetailUtil.PRODUCT_TYPE)) {
                    tv_total_num.setVisibility(View.GONE);
                    priceString = StringUtils.formatInputPrice(product.getPrice()) + " " + DataQueries.getCurrencySymbol(ValueParser.parseId(SingletonSale.getInstance().getCurrencyId()));
                } else {
                    String sumString = SaleDetailUtil.sumProductTotals(entities.get(listFirstPosition)).get(0);
                    tv_total_num.setText(StringUtils.formatQuantity(sumString));
                    priceString = StringUtils.formatPrice(SaleDetailUtil.mostFrequentColorPrice(entities.get(listFirstPosition).getColors())) + " " + DataQueries.getCurrencySymbol(ValueParser.parseId(SingletonSale.getInstance().getCurrencyId()));
                }
                tv_product_price.setText(priceString);
            }
        }

    }

    @OnClick
    void showAddList() {
        // Closing the info panel first matters, since it can make a catalogue list visible again;
        // the lines below then hide both lists.
        closeProductInfo();

        showingAddList = true;

        ViewHelper.setBackgroundDrawable(product_tv, R.drawable.btn_bottom_ok);
        ViewHelper.setBackgroundDrawable(add_tv, R.drawable.btn_bottom_normal);
        ViewHelper.setTextColor(product_tv, R.color.white);
        ViewHelper.setTextColor(add_tv, R.color.common_text_main_color);

        refresh_layout.setVisibility(View.GONE);
        product_grid_rv.setVisibility(View.GONE);
        refresh_layout2.setVisibility(View.GONE);
        product_grid_rv2.setVisibility(View.GONE);


        add_list_rv.setVisibility(View.VISIBLE);

        // Redraws the added list before it becomes visible.
        presenter.refreshAddList();
        rl_selected_product.setVisibility(View.VISIBLE);
        if (addProductAdapter != null && addProductAdapter.getDataList().size() > 0) {
            ll_add_product.setVisibility(View.VISIBLE);
        }
        ll_lab.setVisibility(View.GONE);
    }

    /**
     * Styles the tabs, shows the catalogue list that matches gridMode, and hides the added list.
     */
    @OnClick
    void showProductList() {
        closeProductInfo();

        showingAddList = false;

        ViewHelper.setBackgroundDrawable(product_tv, R.drawable.btn_bottom);
        ViewHelper.setBackgroundDrawable(add_tv, R.drawable.btn_bottom_right);
        ViewHelper.setTextColor(product_tv, R.color.common_text_main_color);
        ViewHelper.setTextColor(add_tv, R.color.white);

        if (gridMode) {
            refresh_layout2.setVisibility(View.VISIBLE);
            product_grid_rv2.setVisibility(View.VISIBLE);

            refresh_layout.setVisibility(View.GONE);
            product_grid_rv.setVisibility(View.GONE);
        } else {
            refresh_layout.setVisibility(View.VISIBLE);
            product_grid_rv.setVisibility(View.VISIBLE);

            refresh_layout2.setVisibility(View.GONE);
            product_grid_rv2.setVisibility(View.GONE);
        }

        add_list_rv.setVisibility(View.GONE);

        // The sticky header belongs to the added list, so it is hidden here as well.
        hideAddList();
    }

    public void setupSearchFocus() {
        // Focusing the search field brings up the keyboard.
        ViewHelper.setEditFocusShowKeyboard(search_et);
    }

    public void resetAddList() {
        // Regroups the sale's current details into the adapter and recomputes the totals.
        addProductAdapter.setDataList(SaleDetailUtil.groupByCurrentTypeAll(SingletonSale.getInstance().getProductList()));
        presenter.refreshTotals();
    }

    /** Refreshes the added count (and the totals, which the same pass sets). */
    public void refreshCount() {
        presenter.refreshTotals();
    }

    /** Refreshes the totals of the sale (and the added count, which the same pass sets). */
    public void refreshTotal() {
        presenter.refreshTotals();
    }

    @Override
    public void onScan() {
        // Opens the scanner; the barcode comes back through onActivityResult under
        // BARCODE_SCAN_CODE.
        ActivityNavigator.scanQrCode(this);
    }
}
