/*
 * Shows one warehousing record in detail. Public setters fill the header rows, the bottom totals,
 * the grouped product list and the exchange-rate rows. The presenter is built in initData from the
 * intent extras and handles print and the two share buttons. The outer NestedScrollView drives a
 * floating overlay (ll_item_title with the item_* views) that copies the supplier and product
 * headers of the row under the viewport top, and slides out as the next header arrives. Scroll
 * callbacks and the overlay's click handler share itemHeights, currentIndex, visibleIndex,
 * pinnedActive and pendingScroll.
 */
package com.torritor.sellers.activity.storage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.storage.StorageDetailProduct;
import com.torritor.sellers.bean.storage.StorageDetailRate;
import com.torritor.sellers.bean.storage.product.StorageProductList;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.singleton.SingletonStorage;
import com.torritor.sellers.recyclerview.adapter.storage.StorageEditProductAdapter;
import com.torritor.sellers.widget.SwipeMenuLayout;

import app.presenter.storage.StorageInfoPresenter;
import app.settings.UserPrefs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.config.FeatureFlags;

import app.lang.DataQueries;
import app.lang.StorageProductUtils;

import layout.LayoutManagerFactory;

import app.util.ViewHelper;
import app.util.ClickFilter;
import util.StringUtils;
import app.util.ValueParser;

public class StorageInfoActivity extends BaseActivity {

    /**
     * The bound views form three groups: header detail rows (rl_* with tag and value TextViews),
     * the bottom totals bar, and the item_* views that make up a floating copy of one list row's
     * supplier and product headers, whose translation is set only by the scroll listener.
     */
    @BindView(R.id.btn_title_right_print)
    ImageButton btn_title_right_print;
    @BindView(R.id.btn_title_right_share)
    ImageView btn_title_right_share;
    @BindView(R.id.btn_title_right_whatsapp)
    ImageButton btn_title_right_whatsapp;
    @BindView(R.id.iv_item_supplier_line)
    ImageView iv_item_supplier_line;
    @BindView(R.id.fl_item_product)
    FrameLayout fl_item_product;
    @BindView(R.id.ll_item_product_num)
    LinearLayout ll_item_product_num;
    @BindView(R.id.ll_item_product_price)
    LinearLayout ll_item_product_price;
    @BindView(R.id.tv_item_product_price)
    TextView tv_item_product_price;
    @BindView(R.id.tv_item_product_price_tag)
    TextView tv_item_product_price_tag;
    @BindView(R.id.ll_item_supplier_num)
    LinearLayout ll_item_supplier_num;
    @BindView(R.id.ll_item_supplier_price)
    LinearLayout ll_item_supplier_price;
    @BindView(R.id.tv_item_product_code)
    TextView tv_item_product_code;
    @BindView(R.id.tv_item_product_num_tag)
    TextView tv_item_product_num_tag;
    @BindView(R.id.tv_item_product_num)
    TextView tv_item_product_num;
    @BindView(R.id.tv_item_product_delete)
    TextView tv_item_product_delete;
    @BindView(R.id.sml_item_product)
    SwipeMenuLayout sml_item_product;
    @BindView(R.id.sml_item_supplier)
    SwipeMenuLayout sml_item_supplier;
    @BindView(R.id.tv_bottom_total_quantity_tag)
    TextView tv_bottom_total_quantity_tag;
    @BindView(R.id.tv_item_supplier_price_tag)
    TextView tv_item_supplier_price_tag;
    @BindView(R.id.tv_item_supplier_num_tag)
    TextView tv_item_supplier_num_tag;
    @BindView(R.id.tv_item_supplier_price)
    TextView tv_item_supplier_price;
    @BindView(R.id.tv_item_supplier_delete)
    TextView tv_item_supplier_delete;
    @BindView(R.id.tv_item_supplier_name)
    TextView tv_item_supplier_name;
    @BindView(R.id.tv_item_supplier_num)
    TextView tv_item_supplier_num;
    @BindView(R.id.ll_bottom_price)
    LinearLayout ll_bottom_price;
    @BindView(R.id.ll_bottom_total_box_num)
    LinearLayout ll_bottom_total_box_num;
    @BindView(R.id.tv_bottom_total_quantity)
    TextView tv_bottom_total_quantity;
    @BindView(R.id.tv_bottom_total_box_tag)
    TextView tv_bottom_total_box_tag;
    @BindView(R.id.tv_bottom_total_box)
    TextView tv_bottom_total_box;
    @BindView(R.id.tv_bottom_price_tag)
    TextView tv_bottom_price_tag;
    @BindView(R.id.tv_bottom_price)
    TextView tv_bottom_price;
    @BindView(R.id.rv_product_list)
    RecyclerView rv_product_list;
    @BindView(R.id.fl_item_supplier)
    FrameLayout fl_item_supplier;
    @BindView(R.id.ll_product)
    LinearLayout ll_product;
    @BindView(R.id.tv_comments_tag)
    TextView tv_comments_tag;
    @BindView(R.id.tv_comments)
    TextView tv_comments;
    @BindView(R.id.rl_comments)
    RelativeLayout rl_comments;
    @BindView(R.id.ll_storage_info_bottom)
    LinearLayout ll_storage_info_bottom;
    @BindView(R.id.tv_billing_person_tag)
    TextView tv_billing_person_tag;
    @BindView(R.id.tv_billing_person)
    TextView tv_billing_person;
    @BindView(R.id.rl_billing_person)
    RelativeLayout rl_billing_person;
    @BindView(R.id.tv_billing_date_tag)
    TextView tv_billing_date_tag;
    @BindView(R.id.tv_billing_date)
    TextView tv_billing_date;
    @BindView(R.id.rl_billing_date)
    RelativeLayout rl_billing_date;
    @BindView(R.id.tv_fare_currency_tag)
    TextView tv_fare_currency_tag;
    @BindView(R.id.tv_fare_currency)
    TextView tv_fare_currency;
    @BindView(R.id.rl_fare_currency)
    RelativeLayout rl_fare_currency;
    @BindView(R.id.tv_fare_tag)
    TextView tv_fare_tag;
    @BindView(R.id.tv_fare)
    TextView tv_fare;
    @BindView(R.id.rl_fare)
    RelativeLayout rl_fare;
    @BindView(R.id.rl_logistics_company)
    RelativeLayout rl_logistics_company;
    @BindView(R.id.tv_logistics_company_tag)
    TextView tv_logistics_company_tag;
    @BindView(R.id.tv_logistics_company)
    TextView tv_logistics_company;
    @BindView(R.id.tv_storage_date_tag)
    TextView tv_storage_date_tag;
    @BindView(R.id.tv_storage_date)
    TextView tv_storage_date;
    @BindView(R.id.rl_storage_date)
    RelativeLayout rl_storage_date;
    @BindView(R.id.tv_receipt_number_tag)
    TextView tv_receipt_number_tag;
    @BindView(R.id.tv_receipt_number)
    TextView tv_receipt_number;
    @BindView(R.id.rl_receipt_number)
    RelativeLayout rl_receipt_number;
    @BindView(R.id.tv_storage_number_tag)
    TextView tv_storage_number_tag;
    @BindView(R.id.tv_storage_number)
    TextView tv_storage_number;
    @BindView(R.id.rl_storage_number)
    RelativeLayout rl_storage_number;
    @BindView(R.id.tv_warehouse_tag)
    TextView tv_warehouse_tag;
    @BindView(R.id.tv_warehouse)
    TextView tv_warehouse;
    @BindView(R.id.rl_warehouse)
    RelativeLayout rl_warehouse;
    @BindView(R.id.rl_storage_info)
    RelativeLayout rl_storage_info;
    @BindView(R.id.tv_product_info_tag)
    TextView tv_product_info_tag;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_funds)
    LinearLayout ll_funds;
    @BindView(R.id.ll_exchange_rate)
    LinearLayout ll_exchange_rate;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * ll_item_title is the overlay container; its visibility and translationY are changed only
     * inside the scroll listener and its click handler.
     */
    @BindView(R.id.ll_item_title)
    LinearLayout ll_item_title;
    /**
     * Created in initRecyclerView; the scroll code reads its product list, its
     * supplier-header-visible map and its expanded-state map, all keyed by adapter position.
     */
    private StorageEditProductAdapter productAdapter;
    private StorageInfoPresenter presenter;
    /**
     * Adapter position of the row found under the viewport's top edge on the latest scroll event.
     */
    private int currentIndex;

    /**
     * Raw map from adapter position to measured row height; summing entries 0..currentIndex gives
     * the bottom edge of the current row inside the list.
     */
    private Map itemHeights = new HashMap<>();
    /**
     * True while the overlay shows the row under the top edge; set false once the next row's
     * product header has fully replaced it, which also makes the click handler act on the child at
     * visibleIndex.
     */
    private boolean pinnedActive;
    /**
     * During a scroll event this first holds the following row, capped at the last index, then is
     * reset to currentIndex when pinnedActive stays true.
     */
    private int visibleIndex = 0;
    /**
     * Holds the list given to setProductList; the scroll code reads the adapter's getProductList
     * instead.
     */
    private List productList;
    /**
     * Set by the overlay click that hides a row's nested list; the next scroll event consumes it
     * and jumps the scroll position.
     */
    private boolean pendingScroll = false;
    @OnClick(R.id.btn_back)
    void back()
    {
        // Taps that ClickFilter reports as too soon after the previous one are ignored.
        if (ClickFilter.isFastClick()) return;
        closeActivity();
    }

    @Override
    protected boolean handleBackPressed(boolean getSuperResult)
    {
        // Back always finishes the activity, whatever getSuperResult holds, and reports false to
        // the base class.
        closeActivity();
        return false;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_storage_info;
    }

    @Override
    protected void initData()
    {
        // Print, both share buttons and onDestroy all call into this presenter.
        presenter = new StorageInfoPresenter(this);

        Bundle bundle = getIntent().getExtras();
        presenter.readArguments(bundle);
    }

    @Override
    protected void initLanguage()
    {
        // Every label is looked up through DataQueries.translate with an English key.
        tv_title.setText(DataQueries.translate("Details of warehousing"));

        tv_bottom_total_box_tag.setText(DataQueries.translate("Product number"));
        tv_bottom_total_quantity_tag.setText(DataQueries.translate("total quantity"));
        tv_bottom_price_tag.setText(DataQueries.translate("aggregate amount"));
        tv_storage_number_tag.setText(DataQueries.translate("Warehousing No."));
        tv_receipt_number_tag.setText(DataQueries.translate("Receipt No."));
        tv_storage_date_tag.setText(DataQueries.translate("Date of storage"));
        tv_logistics_company_tag.setText(DataQueries.translate("Logistics company"));
        tv_fare_tag.setText(DataQueries.translate("Freight"));
        tv_fare_currency_tag.setText(DataQueries.translate("freight_currency"));
        tv_warehouse_tag.setText(DataQueries.translate("warehouse"));
        tv_product_info_tag.setText(DataQueries.translate("Product details"));
        tv_comments_tag.setText(DataQueries.translate("Note"));
        tv_billing_date_tag.setText(DataQueries.translate("document making time"));
        tv_billing_person_tag.setText(DataQueries.translate("document making officer"));
        // The total-quantity label set at 245 is overwritten here either way; with this flag on,
        // quantities are labelled as box or package counts instead of QTY.
        if (FeatureFlags.isStorageFormatAboveOne()) {
            tv_bottom_total_quantity_tag.setText(DataQueries.translate("Total box quantity"));
            tv_item_supplier_num_tag.setText(DataQueries.translate("number of package"));
            tv_item_product_num_tag.setText(DataQueries.translate("number of package"));
        } else {
            tv_bottom_total_quantity_tag.setText(DataQueries.translate("total quantity"));
            tv_item_supplier_num_tag.setText(DataQueries.translate("QTY"));
            tv_item_product_num_tag.setText(DataQueries.translate("QTY"));
        }
        tv_item_supplier_price_tag.setText(DataQueries.translate("Sum"));
        tv_item_product_price_tag.setText(DataQueries.translate("Sum"));
        tv_item_product_delete.setText(DataQueries.translate("delete"));
        tv_item_supplier_delete.setText(DataQueries.translate("delete"));
    }

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        // Header visibility is set first, then the adapter is created; the scroll listener
        // registered last dereferences productAdapter on every scroll event past the header block.
        initHeaderViews();
        initRecyclerView();
        initScrollListener();
    }

    @OnClick(R.id.btn_title_right_print)
    public void print()
    {
        // onActivityResult calls print() again for PRINT_ADDR, so that retry also passes through
        // this guard.
        if (ClickFilter.isFastClick()) return;
        presenter.printDetail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Request code PRINT_ADDR retries printing once the screen that was started returns RESULT_OK.
            // Any other result is ignored.
            case RequestCode.PRINT_ADDR:
                print();
                break;

            default:
                break;
        }
    }

    /**
     * Both the back button and the system back route through here.
     */
    private void closeActivity()
    {
        finish();
    }


    private void initScrollListener()
    {
        // The overlay copies of the swipe rows are never swipeable, so their delete labels cannot
        // be revealed.
        sml_item_supplier.setSwipeEnable(false);
        sml_item_product.setSwipeEnable(false);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener()
        {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
            {
                // Bottom of the header block in scroll-content coordinates; the code treats it as
                // the top of the product list, so scrollY minus it is how far the viewport top has
                // entered the list.
                int llPrductHeigh = (int) (ll_product.getY() + ll_product.getHeight());
                int itemTitleHeigh = ll_item_title.getHeight();
                int rvHeigh = rv_product_list.getHeight();
                int itemSupplierHeigh = fl_item_supplier.getHeight();
                int itemProductHeigh = fl_item_product.getHeight();

                // Example: ll_product ends at 900 and scrollY is 1000, giving an offset of 100;
                // with rvHeigh 2000 and a title height of 120 the overlay stays pinned until the
                // offset reaches 1880.
                if (scrollY - llPrductHeigh > 0) {
                    //滑动到列表区域后显示标题
                    if (scrollY - llPrductHeigh < rvHeigh - itemTitleHeigh) {//最后一条标题滑动完隐藏
                        ll_item_title.setVisibility(View.VISIBLE);
                        fl_item_product.setVisibility(View.VISIBLE);
                        ll_item_title.setTranslationY(0);
                        // In PRODUCT_TYPE storage sml_item_product is hidden again on every pinned
                        // frame.
                        if (StorageProductUtils.getStorageType().equals(StorageProductUtils.PRODUCT_TYPE))
                        {
                            sml_item_product.setVisibility(View.GONE);
                        }


                        // findChildViewUnder works in the RecyclerView's own coordinates, so the
                        // offset is passed directly as the probe y.
                        View view = rv_product_list.findChildViewUnder(0, scrollY - llPrductHeigh);
                        if (view == null) return;//可能为空
                        currentIndex = rv_product_list.getChildAdapterPosition(view);

                        setItemTitleData(currentIndex);
                        int viewHeight = view.getHeight();
                        // Heights are cached per adapter position as rows pass under the top edge.
                        // Rows skipped by a fast fling are measured from their laid-out views when
                        // the sum below needs them.
                        itemHeights.put(currentIndex, viewHeight);
                        // Example: cached heights 300, 250 and 200 with currentIndex 2 give a
                        // height of 750; at an offset of 700 the current row's bottom is 50 px
                        // below the viewport top. A position with no cached height and no laid-out
                        // view adds 0.
                        int height = 0;
                        for (int i = 0; i < currentIndex + 1; i++) {
                            Integer thisheight = (Integer) itemHeights.get(i);
                            if (thisheight == null) {
                                View row = rv_product_list.getLayoutManager().findViewByPosition(i);
                                if (row != null) {
                                    thisheight = row.getHeight();
                                    itemHeights.put(i, thisheight);
                                }
                            }
                            if (thisheight != null) {
                                height = height + thisheight;
                            }
                        }
                        pinnedActive = true;
                        int size = productAdapter.getProductList().size();
                        // With a single row nothing below can push the overlay, so the sliding and
                        // the pendingScroll jump are both skipped, and a pendingScroll already set
                        // stays set.
                        if (size > 1) {//大于一条数据才进行切换
                        // Example: size 5 and currentIndex 4 give visibleIndex 4, not 5.
                        visibleIndex =currentIndex + 1 <= size-1 ? currentIndex+1 : size-1;
                            Boolean visible = (Boolean) productAdapter.getSupplierHeaderVisible().get(visibleIndex);
                            // The next row has its own supplier header, so the whole overlay is
                            // pushed up as that header approaches. PRODUCT_TYPE uses the supplier
                            // bar height as the trigger distance; other types use the full title
                            // height.
                            if (visible) {
                                float newTransY = 0;
                                if (StorageProductUtils.getStorageType().equals(StorageProductUtils.PRODUCT_TYPE)){
                                    if (itemSupplierHeigh >= (height - (scrollY - llPrductHeigh)))
                                    {
                                        // Example: 50 px left below the viewport top and a
                                        // supplier bar of 80 give −30, and the divider line is
                                        // hidden while the two headers meet.
                                        newTransY = height - (scrollY - llPrductHeigh) - itemSupplierHeigh;
                                        iv_item_supplier_line.setVisibility(View.GONE);
                                    }
                                    else
                                    {
                                        iv_item_supplier_line.setVisibility(View.VISIBLE);
                                    }
                                }else {
                                    if (itemTitleHeigh >= (height - (scrollY - llPrductHeigh)))
                                    {

                                        newTransY = height - (scrollY - llPrductHeigh) - itemTitleHeigh;
                                    }
                                }

                                ll_item_title.setTranslationY(newTransY);
                            } else {

                                // The next row keeps the same supplier bar, so only the product
                                // part (fl_item_product) is pushed.
                                ll_item_title.setTranslationY(0);//上一个标题高度归位
                                // y is the space left below the pinned supplier bar. Example: 150
                                // left and a bar of 80 give y 70; a product header of 100 is at
                                // least 70, so it shifts by −30. Once y is below 0, the overlay
                                // switches to the next row's data at rest and pinnedActive goes
                                // false.
                                float y = height - (scrollY - llPrductHeigh) - itemSupplierHeigh;
                                if (itemProductHeigh >= y) {
                                    float newTransY = 0;
                                    if (y < 0) {
                                        setItemTitleData(visibleIndex);
                                        fl_item_product.setTranslationY(newTransY);
                                        pinnedActive = false;
                                    } else {
                                        newTransY = y - itemProductHeigh;
                                        fl_item_product.setTranslationY(newTransY);
                                    }

                                } else {
                                    fl_item_product.setTranslationY(0);
                                }

                            }
                            // Consumed here on the one-pixel nudge made by the overlay click
                            // below.
                            if (pendingScroll){
                                pendingScroll = false;
                                int scrollTo;
                                // When pinned, the target is the current row's top: llPrductHeigh
                                // 900, height 750 and viewHeight 200 give 1450, lowered to 1370 by
                                // an 80 px supplier bar when that row shows no supplier header.
                                // Otherwise the target is the next row's top minus the supplier
                                // bar.
                                if (pinnedActive){
                                     boolean visible1 = (boolean) productAdapter.getSupplierHeaderVisible().get(currentIndex);
                                    scrollTo = llPrductHeigh + height - viewHeight;
                                    if (!visible1){scrollTo -= itemSupplierHeigh; }
                                }else{ scrollTo = llPrductHeigh + height; scrollTo-=itemSupplierHeigh; }

                                scrollView.scrollTo(0, scrollTo);
                                fl_item_product.setTranslationY(0);
                            }
                        }

                        // The click target is the row under the top edge while pinned, otherwise
                        // the child at visibleIndex.
                        if (pinnedActive) {
                            visibleIndex = currentIndex;
                        } else {
                            view = rv_product_list.getChildAt(visibleIndex);
                        }
                        // The chosen row's nested list and arrow are captured for the overlay
                        // click; the listener is replaced on every scroll event, so it always
                        // refers to the latest chosen row and scrollY.
                        RecyclerView rvProduct = (RecyclerView) view.findViewById(R.id.rv_product);
                        ImageView ivDown = (ImageView) view.findViewById(R.id.iv_down);
                        fl_item_product.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                // In this handler a true flag shows the nested list and arrow and
                                // stores false; a false flag hides them and stores true.
                                if ((Boolean) productAdapter.getExpandedStates().get(visibleIndex))
                                {
                                    productAdapter.getExpandedStates().put(visibleIndex, false);
                                    rvProduct.setVisibility(View.VISIBLE);
                                    ivDown.setVisibility(View.VISIBLE);
                                    ll_item_title.setTranslationY(0);//点开后不自动移动其他标题
                                }

                                else
                                {
                                    productAdapter.getExpandedStates().put(visibleIndex, true);
                                    rvProduct.setVisibility(View.GONE);
                                    ivDown.setVisibility(View.GONE);
                                    // Hiding the nested list shortens the row, so pendingScroll
                                    // plus a one-pixel scroll forces another onScrollChange that
                                    // recomputes and jumps; the overlay's product frame stays
                                    // hidden until the next pinned frame shows it again.
                                    pendingScroll = true;
                                    scrollView.scrollTo(0,scrollY+1);
                                    fl_item_product.setVisibility(View.GONE);
                                }
                            }
                        });

                    } else {//最后一条标题随滑动出现而消失
                        // Past the pinned range the overlay rides out with the list end. Example:
                        // rvHeigh 2000, title 120 and an offset of 1900 give −20.
                        ll_item_title.setTranslationY(rvHeigh - itemTitleHeigh - (scrollY - llPrductHeigh));
                    }
                } else {//当第一条标题存在时，正常显示
                    // Above the list the rows show their own headers, so the overlay is hidden.
                    ll_item_title.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Fills the overlay for row i from the adapter's list: the supplier name with currency,
     * supplier totals, product code and product totals.
     */
    private void setItemTitleData(int i)
    {
        List<StorageProductList> productList = productAdapter.getProductList();
        StorageProductList productListEntity = productList.get(i);
        StorageDetailProduct supplier = productListEntity.getSupplier();
        String factory_name = supplier.getFactory_name();
        // An empty factory name falls back to a company-name lookup by the parsed factory id; the
        // visible currency number is then appended in parentheses.
        if (StringUtils.isEmpty(factory_name)) {
            factory_name = DataQueries.getCompanyNameById(ValueParser.toLong(supplier.getFactory_id()));
        }
        tv_item_supplier_name.setText(factory_name + " (" + DataQueries.getVisibleCurrencyNoByString(supplier.getCurrency_id()) + ")");

        // Supplier totals are taken over the whole list for this row's factory id and currency;
        // index 0 is the quantity and index 1 the amount.
        List<String> supplierPriceAndNum = StorageProductUtils.supplierTotals(productList,
            productListEntity.getSupplier().getFactory_id(), productListEntity.getSupplier().getCurrency_id());
        String supplierNum = supplierPriceAndNum.get(0);
        String supplierPrice = supplierPriceAndNum.get(1);
        tv_item_supplier_num.setText(StringUtils.formatQuantity(supplierNum));
        tv_item_supplier_price.setText(StringUtils.formatMoney(supplierPrice));
        tv_item_product_code.setText(productListEntity.getProduct().getProduct_no());

        // Product totals come from this row alone, in the same quantity-then-amount order.
        List<String> productPriceAndNum = StorageProductUtils.productTotals(productList.get(i));
        String productNum = productPriceAndNum.get(0);
        String productPrice = productPriceAndNum.get(1);
        tv_item_product_num.setText(StringUtils.formatQuantity(productNum));
        tv_item_product_price.setText(StringUtils.formatMoney(productPrice));
    }

    private void initRecyclerView()
    {
        rv_product_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        // The adapter is attached empty; rows arrive later through setProductList.
        productAdapter = new StorageEditProductAdapter(context, false);
        rv_product_list.setAdapter(productAdapter);
    }

    private void initHeaderViews()
    {
        rl_storage_number.setVisibility(View.VISIBLE);
        rl_storage_date.setVisibility(View.VISIBLE);
        rl_billing_date.setVisibility(View.VISIBLE);
        rl_billing_person.setVisibility(View.VISIBLE);

        // The warehouse row follows a feature flag; the price parts of the overlay and the bottom
        // bar follow the user's show-price preference.
        ViewHelper.setVisible(rl_warehouse, FeatureFlags.isWarehouseEnabled());

        if (UserPrefs.isShowPrice()) {
            ll_item_supplier_price.setVisibility(View.VISIBLE);
            ll_item_product_price.setVisibility(View.VISIBLE);
            ll_bottom_price.setVisibility(View.VISIBLE);
        } else {
            ll_item_supplier_price.setVisibility(View.GONE);
            ll_item_product_price.setVisibility(View.GONE);
            ll_bottom_price.setVisibility(View.GONE);
        }
        ViewHelper.setImageDrawable(btn_title_right_print, R.drawable.icon_print_blue);
        ViewHelper.setImageDrawable(btn_title_right_share, R.drawable.icon_wx);
        ViewHelper.setImageDrawable(btn_title_right_whatsapp, R.drawable.whatsapp);

        ViewHelper.setVisible(ll_funds, FeatureFlags.isLogisticsFundsEnabled());
    }

    /**
     * Hands the list to the adapter; the overlay code reads positions back through the adapter's
     * getProductList.
     */
    public void setProductList(List<StorageProductList> list)
    {
        this.productList = list;
        productAdapter.setDataList(list, false);
    }

    /**
     * Passes the presenter's row listener through to the adapter.
     */
    public void setViewChangeListener(StorageInfoPresenter.OnItemClickListener listener)
    {
        productAdapter.setViewChangeListener(listener);
    }

    /**
     * Only the total quantity goes through formatQuantity; price, box count and most header values
     * are shown as passed.
     */
    public void setCount(String count)
    {
        tv_bottom_total_quantity.setText(StringUtils.formatQuantity(count));
    }

    public void setPrice(String price)
    {
        tv_bottom_price.setText(price);
    }

    public void setNumber(String number)
    {
        tv_bottom_total_box.setText(number);
    }

    public void setStorageNumber(String storageNumber)
    {
        tv_storage_number.setText(storageNumber);
    }

    public void setReceiptNumber(String receiptNumber)
    {
        // The receipt number and comments go through toDisplayText before display; the other
        // header setters write their strings unchanged.
        tv_receipt_number.setText(StringUtils.toDisplayText(receiptNumber));
    }

    public void setStorageDate(String storageDate)
    {
        tv_storage_date.setText(storageDate);
    }

    public void setLogisticsCompany(String logisticsCompany)
    {
        tv_logistics_company.setText(logisticsCompany);
    }

    public void setFare(String fare)
    {
        tv_fare.setText(fare);
    }

    public void setFareCurrency(String fareCurrency)
    {
        tv_fare_currency.setText(fareCurrency);
    }

    public void setWarehouse(String warehouse)
    {
        tv_warehouse.setText(warehouse);
    }

    public void setComments(String comments)
    {
        tv_comments.setText(StringUtils.toDisplayText(comments));
    }

    public void setBillingDate(String billingDate)
    {
        tv_billing_date.setText(billingDate);
    }

    public void setBillingPerson(String billingPerson)
    {
        tv_billing_person.setText(billingPerson);
    }

    @OnClick(R.id.btn_title_right_share)
    void wxShare()
    {
        // The boolean picks the share channel: true from the button given icon_wx, false from the
        // WhatsApp button.
        presenter.share(true);
    }

    @OnClick(R.id.btn_title_right_whatsapp)
    void whatsAppShare()
    {
        presenter.share(false);
    }
    @Override
        protected void onDestroy()
    {
        // Teardown runs after super: the SingletonStorage state is released, the WebView is
        // removed from the content view and then destroyed, and the presenter is detached last.
        super.onDestroy();

        SingletonStorage.getInstance().destroy();
        ((ViewGroup) findViewById(android.R.id.content)).removeView(web);
        web.destroy();
        presenter.detachView();
    }

    public void setRateParams(TreeMap<String, StorageDetailRate> allRateParams)
    {
        // Rebuilds the rate rows from scratch on each call. The TreeMap yields currencies in
        // ascending key order, so rows always appear sorted by key. Each row reads "from-currency
        // to to-currency" with the rate as text; a rate of 7.1 shows as "7.1".
        LayoutInflater from = LayoutInflater.from(this);
        ll_exchange_rate.removeAllViews();
        for (String currency : allRateParams.keySet())
        {
            StorageDetailRate rateParams = allRateParams.get(currency);
            View view = from.inflate(R.layout.item_text_param, null);
            ((TextView) view.findViewById(R.id.tv_tag_one)).setText(rateParams.getFrom_currency_no());
            ((TextView) view.findViewById(R.id.tv_tag_three)).setText(rateParams.getTo_currency_no());
            ((TextView) view.findViewById(R.id.tv_tag_two)).setText(" " + DataQueries.translate("to") + " ");
            ((TextView) view.findViewById(R.id.tv_param_one)).setText(rateParams.getRate() + "");
            ll_exchange_rate.addView(view);
        }
    }

    public void hideExchangeRate()
    {
        // Only hides the container; setRateParams never makes it visible again.
        ll_exchange_rate.setVisibility(View.GONE);
    }

}
