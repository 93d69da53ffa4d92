/*
 * Shows a read-only detail screen for one pre-order: it localizes every label, binds views with
 * ButterKnife, and creates an OrderInfoPresenter that loads the order from the launching intent's
 * extras. The presenter fills the screen by calling this activity's public setters. The setters
 * that touch adapters need initViews to have built them first. The product rows sit in a
 * RecyclerView inside a NestedScrollView, and a copy of the row under the top edge (ll_item_title
 * plus ll_item_product) is pinned there and updated on every scroll. Title-bar buttons hand print,
 * share and turn-to-sale off to the presenter, and onDestroy clears the order singleton, destroys
 * the WebView and detaches the presenter.
 */
package com.torritor.sellers.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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

import app.listener.OrderInfoPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.order.product.OrderProductList;
import com.torritor.sellers.bean.other.Address;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.singleton.SingletonOrder;
import com.torritor.sellers.recyclerview.adapter.ProductEditPhotoAdapter;
import com.torritor.sellers.recyclerview.adapter.order.OrderEditProductAdapter;
import com.torritor.sellers.widget.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfigHolder;
import app.config.AppSaleFlags;
import app.config.GeneralFlags;

import app.lang.DataQueries;
import app.lang.OrderItemBuilder;
import app.lang.SaleDetailUtils;

import app.settings.UserPrefs;

import layout.LayoutManagerFactory;

import app.util.ViewHelper;
import app.util.AppLogger;
import app.util.ClickFilter;
import util.StringUtils;

/**
 * Activity for the order detail screen; the view fields are bound by ButterKnife from the layout
 * returned by getLayoutId, and the fields declared later in the class belong to the title bar and
 * the pinned product header.
 */
public class OrderInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_info_client)
    RelativeLayout layout_info_client;
    @BindView(R.id.rl_info_date)
    RelativeLayout layout_info_date;
    @BindView(R.id.rl_info_employee)
    RelativeLayout layout_info_employee;
    @BindView(R.id.rl_info_id)
    RelativeLayout layout_info_id;
    @BindView(R.id.rl_info_currency)
    RelativeLayout layout_info_currency;
    @BindView(R.id.rl_info_shipping_date)
    RelativeLayout layout_info_shipping_date;
    @BindView(R.id.rl_billing_date)
    RelativeLayout rl_billing_date;
    @BindView(R.id.rl_billing_person)
    RelativeLayout rl_billing_person;
    @BindView(R.id.tv_info_client_tag)
    TextView tv_info_client_tag;
    @BindView(R.id.tv_info_date_tag)
    TextView tv_info_date_tag;
    @BindView(R.id.tv_info_id_tag)
    TextView tv_info_id_tag;
    @BindView(R.id.tv_info_currency_tag)
    TextView tv_info_currency_tag;
    @BindView(R.id.tv_info_shipping_date_tag)
    TextView tv_info_shipping_date_tag;
    @BindView(R.id.tv_info_employee_tag)
    TextView tv_info_employee_tag;
    @BindView(R.id.tv_info_client)
    TextView tv_info_client;
    @BindView(R.id.tv_info_currency)
    TextView tv_info_currency;
    @BindView(R.id.tv_info_id)
    TextView tv_info_id;
    @BindView(R.id.tv_info_date)
    TextView tv_info_date;
    @BindView(R.id.tv_info_shipping_date)
    TextView tv_info_shipping_date;
    @BindView(R.id.tv_info_employee)
    TextView tv_info_employee;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_billing_date)
    TextView tv_billing_date;
    @BindView(R.id.tv_billing_person)
    TextView tv_billing_person;

    @BindView(R.id.tv_address_tag)
    TextView tv_address_tag;
    @BindView(R.id.tv_billing_date_tag)
    TextView tv_billing_date_tag;
    @BindView(R.id.tv_billing_person_tag)
    TextView tv_billing_person_tag;


    @BindView(R.id.tv_bottom_price_tag)
    TextView tv_bottom_price_tag;
    @BindView(R.id.tv_bottom_total_box_tag)
    TextView tv_bottom_total_box_tag;
    @BindView(R.id.tv_bottom_total_quantity_tag)
    TextView tv_bottom_total_quantity_tag;
    @BindView(R.id.tv_bottom_price)
    TextView tv_bottom_price;
    @BindView(R.id.tv_bottom_total_box)
    TextView tv_bottom_total_box;
    @BindView(R.id.tv_bottom_total_quantity)
    TextView tv_bottom_total_quantity;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    @BindView(R.id.tv_product_info_tag)
    TextView tv_product_info_tag;
    @BindView(R.id.rv_product_list)
    RecyclerView rv_product_list;
    @BindView(R.id.btn_title_right_print)
    ImageButton btn_title_right_print;

    @BindView(R.id.web)
    WebView web;

    private ProductEditPhotoAdapter photoAdapter;
    private OrderEditProductAdapter productAdapter;
    private OrderInfoPresenter editPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_info;
    }


    /**
     * Every visible caption comes from DataQueries.getLangText keyed by a fixed phrase, so
     * changing a key changes which translation appears rather than the text itself.
     */
    @Override
    protected void initLabels() {
        tv_title.setText(DataQueries.getLangText("pre_order_detail"));
        tv_info_client_tag.setText(DataQueries.getLangText("Customer name"));
        tv_info_currency_tag.setText(DataQueries.getLangText("Currency name"));
        tv_info_id_tag.setText(DataQueries.getLangText("pre_order_id"));
        tv_info_date_tag.setText(DataQueries.getLangText("pre_order_date"));
        tv_info_shipping_date_tag.setText(DataQueries.getLangText("Estimated delivery date"));
        tv_info_employee_tag.setText(DataQueries.getLangText("Salesman"));
        tv_product_info_tag.setText(DataQueries.getLangText("Product details"));
        tv_comments_tag.setText(DataQueries.getLangText("Note"));
        tv_address_tag.setText(DataQueries.getLangText("Shipping address"));
        tv_billing_date_tag.setText(DataQueries.getLangText("document making time"));
        tv_billing_person_tag.setText(DataQueries.getLangText("document making officer"));
        tv_bottom_total_box_tag.setText(DataQueries.getLangText("Product number"));
        tv_bottom_total_quantity_tag.setText(DataQueries.getLangText("total quantity"));
        tv_bottom_price_tag.setText(DataQueries.getLangText("aggregate amount"));

        // The same two captions, the bottom quantity total and the pinned row's quantity column,
        // switch together between box wording and plain quantity wording.
        if (AppSaleFlags.isAppSaleStorageFormatAbove1()) {//字段大于1显示箱数
            tv_bottom_total_quantity_tag.setText(DataQueries.getLangText("Total box quantity"));
            tv_item_product_num_tag.setText(DataQueries.getLangText("number of package"));
        } else {
            tv_bottom_total_quantity_tag.setText(DataQueries.getLangText("total quantity"));
            tv_item_product_num_tag.setText(DataQueries.getLangText("QTY"));
        }

        tv_item_product_price_tag.setText(DataQueries.getLangText("Sum"));
        tv_item_product_delete.setText(DataQueries.getLangText("delete"));
        tv_check_pic_tag.setText(DataQueries.getLangText("Review images"));

    }

    /**
     * Builds the lists and the scroll handling, and hides the price column and bottom price block
     * when the user lacks the price role.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        ViewHelper.setVisibleOrGone(ll_item_product_price, UserPrefs.hasRolePrice2());
        ViewHelper.setVisibleOrGone(ll_order_info_bottom_price, UserPrefs.hasRolePrice2());
        //设置最外层背景透明
        ViewHelper.setTransparentStatusBar(this);
        //增加顶部滑动留白
        LinearLayout.LayoutParams settingLayoutLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The title spacer view is given exactly the status bar height, so content under the
        // transparent status bar starts below it.
        settingLayoutLayoutParams.height = ViewHelper.getStatusBarHeight(context);
        view_title_bar.setLayoutParams(settingLayoutLayoutParams);

        // initProductList must run before initScrollListener, because the scroll callback reads
        // productAdapter's data and selection map.
        initTitleIcons();
        initProductList();
        initScrollListener();

        initPhotoList();
        if (AppConfigHolder.getPurview() == null) {
            UserPrefs.getPurview();
        } else {
            AppConfigHolder.getPurview();
        }

        // Turn-to-sale is hidden on this screen even though its click handler stays bound.
        btn_title_sale.setVisibility(View.GONE);
        ViewHelper.setVisibleOrGone(layout_info_currency, GeneralFlags.hasClientCurrencyComma());
    }

    /**
     * The presenter is created here and reads the intent extras at once, so it can call the
     * setters below only after this point.
     */
    @Override
    protected void initPresenter() {
        editPresenter = new OrderInfoPresenter(this);
        editPresenter.loadData(getIntent().getExtras());
    }


    private void initPhotoList() {
        rv_add_pic.setLayoutManager(LayoutManagerFactory.getPhotoLayoutManager(context));
        // The photo adapter is built in "view" mode for showing images, not adding them.
        photoAdapter = new ProductEditPhotoAdapter(context, "view");
        rv_add_pic.setAdapter(photoAdapter);
    }

    private void initProductList() {
        rv_product_list.setLayoutManager(LayoutManagerFactory.getListLayoutManager(context));
        // The product adapter is built with false as its flag, and setProductList also passes
        // false with its data.
        productAdapter = new OrderEditProductAdapter(context, false);
        rv_product_list.setAdapter(productAdapter);
    }

    /**
     * Finishes the activity whatever goHome says, and answers false to the base class.
     */
    @Override
    protected boolean handleBack(boolean goHome) {
        closeActivity();
        return false;
    }

    private void closeActivity() {
        finish();
    }


    @OnClick(R.id.btn_title_left)
    void back() {
        // ClickFilter drops a second tap that comes too soon, so a double tap cannot run finish
        // twice.
        if (!ClickFilter.isDoubleClick()) {
            closeActivity();
        }
    }

    @OnClick(R.id.btn_title_sale)
    void turnSale() {
        editPresenter.turnToSale();
    }


    /**
     * The boolean picks the share target: true for the share button, false for the WhatsApp button
     * below.
     */
    @OnClick(R.id.btn_title_right_share)
    void wxShare() {
        editPresenter.share(true);
    }

    @OnClick(R.id.btn_title_right_whatsapp)
    void whatsAppShare() {
        editPresenter.share(false);
    }


    /**
     * Looks up the company name for the given client value before formatting it, so the argument
     * is a lookup key rather than display text.
     */
    public void setClient(String client) {
        tv_info_client.setText(StringUtils.formatName(DataQueries.getCompanyName(client)));
    }

    public void setCurrency(String currency) {
        tv_info_currency.setText(DataQueries.getVisibleCurrencyNoByString(currency));
    }

    /**
     * The salesman row is shown only when the salesman config is not zero, but its text is set in
     * either case.
     */
    public void setEmployeeName(String employeeName) {
        ViewHelper.setVisibleOrGone(layout_info_employee, GeneralFlags.isSalesmanConfigNotZero());
        tv_info_employee.setText(StringUtils.formatName(DataQueries.getEmployeeName(employeeName)));
    }

    public void setOrderId(String orderId) {
        AppLogger.log("=====order_id" + orderId);
        tv_info_id.setText(orderId);
    }

    public void setOrderDate(String orderDate) {
        tv_info_date.setText(orderDate);
    }

    public void setFmdExpectShippingDate(String fmdExpectShippingDate) {
        tv_info_shipping_date.setText(fmdExpectShippingDate);
    }

    public void setCount(String count) {
        tv_bottom_total_quantity.setText(count);
    }

    public void setNumber(String number) {
        tv_bottom_total_box.setText(number);
    }

    public void setPrice(String price) {
        tv_bottom_price.setText(price);
    }

    public void setImageList(List<String> list) {
        photoAdapter.setDataList(list);
    }

    /**
     * Keeps a reference to the list in productList as well as handing it to the adapter, which the
     * pinned header reads through getDataList.
     */
    public void setProductList(List<OrderProductList> list) {
        productList = list;
        productAdapter.setDataList(list, false);
    }

    public void setAddress(Address address) {
        tv_address.setText(SaleDetailUtils.formatAddress(address));
    }

    public void setBillingDate(String date) {
        tv_billing_date.setText(date);
    }

    public void setBillingPerson(String person) {
        tv_billing_person.setText(person);
    }

    public void setComments(String comments) {
        tv_comments.setText(StringUtils.formatText(comments));
    }

    /**
     * The listener goes to the product adapter, which must already exist, so this cannot be called
     * before initViews.
     */
    public void setViewChangeListener(OrderInfoPresenter.OnViewChangeListener l) {
        this.productAdapter.setViewChangeListener(l);
    }

    @BindView(R.id.btn_title_right_share)
    ImageView btn_title_right_share;
    @BindView(R.id.btn_title_right_whatsapp)
    ImageButton btn_title_right_whatsapp;
    @BindView(R.id.ll_order_info_bottom)
    LinearLayout ll_order_info_bottom;
    @BindView(R.id.ll_bottom_total_box_num)
    LinearLayout ll_bottom_total_box_num;
    @BindView(R.id.ll_order_info_bottom_price)
    View ll_order_info_bottom_price;
    @BindView(R.id.btn_title_sale)
    ImageView btn_title_sale;

    /**
     * Sets the four title-bar icons in code rather than relying on the layout's drawables.
     */
    private void initTitleIcons() {
        ViewHelper.setImageDrawable(btn_title_right_print, R.drawable.ic_preview_order_print);
        ViewHelper.setImageDrawable(btn_title_right_share, R.drawable.ic_preview_order_share);
        ViewHelper.setImageDrawable(btn_title_right_whatsapp, R.drawable.icon_whatsapp_blue);
        ViewHelper.setImageDrawable(btn_title_sale, R.drawable.ic_preview_order_turn_sales);
    }

    /**
     * Also called from onActivityResult after an address result, so that retry goes through the
     * same double-click filter.
     */
    @OnClick(R.id.btn_title_right_print)
    public void print() {
        if (!ClickFilter.isDoubleClick()) {
            editPresenter.print();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than OK are ignored. Only request code PRINT_ADDR retries printing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == RequestCode.PRINT_ADDR) {
            print();
        }
    }


    @BindView(R.id.nsv)
    NestedScrollView scrollView;
    @BindView(R.id.ll_product)
    LinearLayout ll_product;
    @BindView(R.id.ll_item_title)
    LinearLayout ll_item_title;
    @BindView(R.id.tv_item_product_code)
    TextView tv_item_product_code;
    @BindView(R.id.tv_item_product_delete)
    TextView tv_item_product_delete;
    @BindView(R.id.tv_item_product_num_tag)
    TextView tv_item_product_num_tag;
    @BindView(R.id.tv_item_product_price_tag)
    TextView tv_item_product_price_tag;
    @BindView(R.id.ll_item_product_price)
    LinearLayout ll_item_product_price;
    @BindView(R.id.ll_item_product_num)
    LinearLayout ll_item_product_num;
    @BindView(R.id.tv_item_product_num)
    TextView tv_item_product_num;
    @BindView(R.id.tv_item_product_price)
    TextView tv_item_product_price;
    @BindView(R.id.fl_item_product)
    FrameLayout ll_item_product;
    @BindView(R.id.sml_item_product)
    SwipeMenuLayout sml_item_product;
    @BindView(R.id.pics_layout)
    RelativeLayout pics_layout;
    @BindView(R.id.rl_comments)
    RelativeLayout rl_comments;
    @BindView(R.id.tv_comments)
    TextView tv_comments;
    @BindView(R.id.tv_comments_tag)
    TextView tv_comments_tag;
    @BindView(R.id.rv_add_pic)
    RecyclerView rv_add_pic;
    @BindView(R.id.view_title_bar)
    View view_title_bar;
    @BindView(R.id.tv_check_pic_tag)
    TextView tv_check_pic_tag;

    /**
     * Measured height of each product row, indexed by adapter position and filled lazily as rows
     * pass under the top edge; rows never seen count as zero in the sums below.
     */
    private List itemHeights = new ArrayList<Integer>();

    private void initScrollListener() {
        // The pinned copy of a row cannot be swiped open, so it works only as a header and a tap
        // target.
        sml_item_product.setSwipeEnable(false);

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Bottom edge of ll_product in scroll coordinates; scroll positions past it are
                // measured from here as offset.
                int height = (int) (ll_product.getY() + ll_product.getHeight());
                int headerHeight = ll_item_title.getHeight();//title item
                int recyclerHeight = rv_product_list.getHeight();
                int insideRvHeight = ll_item_product.getHeight();


                int offset = scrollY - height;
                Log.d("===1aaa", "scrollY: " + scrollY + " oldScrollY:" + oldScrollY);
                Log.d("===1bbb", "rvMoveDistance: " + offset + "scrollY: " + scrollY + " height:" + height);

                // A positive offset means the view has scrolled past that edge, so the pinned
                // header is needed; otherwise it is hidden in the last branch.
                if (offset > 0) {
                    // While the list still extends more than one header height below the top edge,
                    // the header stays fully shown and tracks the row under it; past that it
                    // slides up with the list's end.
                    if (offset < (recyclerHeight - headerHeight)) {
                        ll_item_title.setVisibility(View.VISIBLE);
                        ll_item_product.setVisibility(View.VISIBLE);
                        ll_item_title.setTranslationY(0);
                        // For the product sale type the swipe layout of the pinned row is hidden.
                        if (OrderItemBuilder.getCurrentSaleType().equals(OrderItemBuilder.PRODUCT_TYPE)) {
                            sml_item_product.setVisibility(View.GONE);
                        }
                        // offset is used as the y position inside the list, so this finds the row
                        // now under the top edge of the scroll view.
                        View childView = rv_product_list.findChildViewUnder(0, offset);
                        if (childView != null) {
                            currentItemPosition = rv_product_list.getChildAdapterPosition(childView);
                            setItemTitleData(currentItemPosition);
                            int viewHeight = childView.getHeight();
                            // Stores the height at the row's index, replacing any earlier value.
                            // Rows not yet recorded below that index are held as zero.
                            while (itemHeights.size() <= currentItemPosition) {
                                itemHeights.add(0);
                            }
                            itemHeights.set(currentItemPosition, viewHeight);
                            Log.d("===1ccc", "childItemId: " + currentItemPosition + "viewHeight: " + viewHeight);

                            // Sums the stored heights of rows 0 through the current one to get
                            // that row's bottom edge; for heights 100 and 120 with current row 1
                            // this gives 220.
                            int itemCountHeight = 0;
                            for (int i = 0; i < currentItemPosition + 1; i++) {
                                itemCountHeight = itemCountHeight + (int) itemHeights.get(i);
                                Log.d("===1ddd", "childItemId: " + currentItemPosition + "itemCountHeight: " + itemCountHeight);
                            }
                            // True means the header shows the current row; it is set false below
                            // once the header has moved to the next row.
                            titleOffsetActive = true;

                            int productSize = productAdapter.getDataList().size();
                            // Distance from the top edge to the current row's bottom: with
                            // itemCountHeight 220 and offset 150 it is 70.
                            float yDistance = itemCountHeight - offset;
                            Log.d("===1eee", "yDistance: " + yDistance);

                            // With a single product there is no next row to hand over to, so the
                            // push-up and pending-scroll steps are skipped.
                            if (productSize > 1) {
                                // Next row's position, capped at the last index: with 5 products
                                // and current row 4 it stays 4.
                                titlePosition = currentItemPosition + 1 <= productSize - 1 ? currentItemPosition + 1 : productSize - 1;

                                //初始化位置
                                ll_item_title.setTranslationY(0);

                                // When the current row's remaining part is no taller than the
                                // pinned row, the next row is pushing it up.
                                if (insideRvHeight >= yDistance) {
                                    // A negative distance means the stored heights put the row's
                                    // bottom above the top edge, so the header switches to the
                                    // next row and resets its offset.
                                    if (yDistance < 0) {
                                        //修改位置
                                        setItemTitleData(titlePosition);
                                        ll_item_product.setTranslationY(0);
                                        titleOffsetActive = false;
                                    } else {
                                        // Shifts the pinned row up by the overlap: with yDistance
                                        // 70 and a pinned height of 80 it moves by -10.
                                        ll_item_product.setTranslationY(yDistance - insideRvHeight);
                                    }
                                }else {
                                    ll_item_product.setTranslationY(0);
                                }

                                // Set by the collapse click below, whose one-pixel scroll leads
                                // here; the view is then moved to the top of the collapsed row
                                // (earlier rows' heights) or, if the header already shows the next
                                // row, to that next row's top.
                                if (pendingScroll) {
                                    pendingScroll = false;
                                    int newScrollY;
                                    if (titleOffsetActive) {
                                        newScrollY = height + itemCountHeight - viewHeight;
                                    } else {
                                        newScrollY = height + itemCountHeight;
                                    }
                                    //直接滑动到其顶部
                                    scrollView.scrollTo(0, newScrollY);
                                    ll_item_product.setTranslationY(0);
                                }
                            }


                            RecyclerView product_recyclerView;
                            ImageView indicator_img;
                            // Picks the row whose nested list and arrow the click handler will
                            // toggle: the current row while the header shows it, otherwise the
                            // child at index titlePosition.
                            if (titleOffsetActive) {
                                titlePosition = currentItemPosition;
                                product_recyclerView = childView.findViewById(R.id.rv_product_list);
                                indicator_img = childView.findViewById(R.id.iv_arrow);
                            } else {
                                childView = rv_product_list.getChildAt(titlePosition);
                                product_recyclerView = childView.findViewById(R.id.rv_product_list);
                                indicator_img = childView.findViewById(R.id.iv_arrow);
                            }
                            RecyclerView finalProduct_recyclerView = product_recyclerView;
                            ImageView finalIndicator_img = indicator_img;

                            // The listener is replaced on every scroll event, so a tap always acts
                            // on the row chosen by the latest scroll.
                            ll_item_product.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A true value in the adapter's selection map marks the row as
                                    // collapsed; a tap flips it and shows or hides the row's
                                    // nested list and arrow to match.
                                    if ((Boolean) productAdapter.getSelectedMap().get(titlePosition)) {
                                        productAdapter.getSelectedMap().put(titlePosition, false);
                                        finalProduct_recyclerView.setVisibility(View.VISIBLE);
                                        finalIndicator_img.setVisibility(View.VISIBLE);
                                        ll_item_title.setTranslationY(0);
                                    } else {
                                        productAdapter.getSelectedMap().put(titlePosition, true);
                                        finalProduct_recyclerView.setVisibility(View.GONE);
                                        finalIndicator_img.setVisibility(View.GONE);
                                        // Collapsing shrinks the content, so pendingScroll plus a
                                        // one-pixel scroll triggers a new scroll event that
                                        // realigns the view to the row's top.
                                        pendingScroll = true;
                                        scrollView.scrollTo(0, scrollY + 1);
                                        ll_item_product.setVisibility(View.GONE);
                                    }
                                }
                            });
                        }
                    } else {
                        // Slides the header up as the list's end passes: with recyclerHeight 1000,
                        // headerHeight 60 and offset 960, y is 40 and the translation is -20.
                        float y = recyclerHeight - offset;
                        ll_item_title.setTranslationY(y - headerHeight);
                    }
                } else {
                    ll_item_title.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Adapter position of the row that the pinned header and its tap listener act on.
     */
    private int titlePosition = 0;
    /**
     * Set by a collapse tap and cleared on the next scroll event, which then scrolls to the row's
     * top.
     */
    private boolean pendingScroll = false;
    private List productList;
    /**
     * Whether the pinned header still shows the row under the top edge rather than the next one.
     */
    private boolean titleOffsetActive;
    private int currentItemPosition;


    /**
     * Fills the pinned header from the adapter's row at the given position: the product number,
     * then the quantity and price from the first two entries of OrderItemBuilder.summarizeProduct.
     */
    private void setItemTitleData(int currentItemPosition) {
        List<OrderProductList> dataList = productAdapter.getDataList();
        tv_item_product_code.setText(dataList.get(currentItemPosition).getProduct().getProduct_no());

        List<String> counts = OrderItemBuilder.summarizeProduct(dataList.get(currentItemPosition));
        tv_item_product_num.setText(StringUtils.formatQuantity(counts.get(0)));
        tv_item_product_price.setText(StringUtils.formatPrice(counts.get(1)));
    }

    /**
     * The order singleton is cleared here, so nothing else should rely on it after this screen
     * closes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        //清空单例
        SingletonOrder.getInstance().destroy();
        //移除含有webview容器的所有view
        ((ViewGroup) findViewById(android.R.id.content)).removeView(web);
        //销毁webview
        web.destroy();
        // The presenter is detached last, after the singleton and WebView are cleared.
        editPresenter.detach();
    }
}
