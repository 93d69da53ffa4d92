/*
 * Displays one production order read-only and lets the user print it or share it through WeChat or
 * WhatsApp, with all of that work delegated to ProductionInfoPresenter. initPresenter hands the
 * intent extras to the presenter, and the presenter pushes values back through the public setters.
 * Those setters dereference the adapters built in initViews, so they must only be called after
 * initViews has run. While the page scrolls, a listener pins a copy of the list header and a
 * summary of the product row under it, and lets that row's detail list be expanded or collapsed.
 * onDestroy tears down the production singleton, the WebView and the presenter link.
 */
package com.torritor.sellers.activity.production;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.production.produc.ProductionProductList;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.singleton.SingletonProduction;
import com.torritor.sellers.recyclerview.adapter.ProductEditPhotoAdapter;
import com.torritor.sellers.recyclerview.adapter.production.ProductionEditProductAdapter;
import com.torritor.sellers.widget.SwipeMenuLayout;

import app.product.detail.ProductionInfoPresenter;
import app.config.AppConfigHolder;
import app.config.AppSaleFlags;
import app.config.ClientFlags;
import app.lang.DataQueries;
import app.lang.ProductionHelper;
import app.util.ClickFilter;
import app.util.ResourceUtils;
import util.StringUtils;
import app.util.ViewHelper;

import layout.LayoutManagerFactory;

import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

// 生产单详情界面
public class ProductionInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.btn_title_right_print)
    ImageButton btn_title_right_print;
    @BindView(R.id.btn_title_right_share)
    ImageView btn_title_right_share;
    @BindView(R.id.btn_title_right_whatsapp)
    ImageButton btn_title_right_whatsapp;
    // base info
    @BindView(R.id.tv_info_client_tag)
    TextView tv_info_client_tag;
    @BindView(R.id.tv_info_id_tag)
    TextView tv_info_id_tag;
    @BindView(R.id.tv_info_date_tag)
    TextView tv_info_date_tag;
    @BindView(R.id.tv_info_finish_date_tag)
    TextView tv_info_finish_date_tag;
    @BindView(R.id.tv_info_inside_no_tag)
    TextView tv_info_inside_no_tag;
    @BindView(R.id.tv_info_brand_name_tag)
    TextView tv_info_brand_name_tag;
    @BindView(R.id.tv_info_employee_tag)
    TextView tv_info_employee_tag;

    @BindView(R.id.tv_info_client)
    TextView tv_info_client;
    @BindView(R.id.tv_info_id)
    TextView tv_info_id;
    @BindView(R.id.tv_info_date)
    TextView tv_info_date;
    @BindView(R.id.tv_info_finish_date)
    TextView tv_info_finish_date;
    @BindView(R.id.tv_info_inside_no)
    TextView tv_info_inside_no;
    @BindView(R.id.tv_info_brand_name)
    TextView tv_info_brand_name;
    @BindView(R.id.tv_info_employee)
    TextView tv_info_employee;

    // product title
    @BindView(R.id.tv_product_info_tag)
    TextView tv_product_info_tag;//商品明细
    @BindView(R.id.ll_item_title)
    LinearLayout ll_item_title;//列表标题
    @BindView(R.id.tv_item_product_code)
    TextView tv_item_product_code;//款号
    @BindView(R.id.tv_item_product_num_tag)
    TextView tv_item_product_num_tag;//数量
    @BindView(R.id.tv_item_product_price_tag)
    TextView tv_item_product_price_tag;
    @BindView(R.id.tv_item_product_num)
    TextView tv_item_product_num;
    @BindView(R.id.tv_item_product_price)
    TextView tv_item_product_price;
    @BindView(R.id.sml_item_product)
    SwipeMenuLayout sml_item_product;
    @BindView(R.id.ll_item_product)
    FrameLayout ll_item_product;// 列表每一项
    @BindView(R.id.ll_item_product_num)
    LinearLayout ll_item_product_num;
    @BindView(R.id.ll_item_product_price)
    LinearLayout ll_item_product_price;
    @BindView(R.id.tv_item_product_delete)
    TextView tv_item_product_delete;
    // product list & photos
    @BindView(R.id.rv_product_list)
    RecyclerView rv_product_list;
    @BindView(R.id.rv_add_pic)
    RecyclerView rv_add_pic;
    // other
    @BindView(R.id.ll_product)
    LinearLayout ll_product;//包含整个列表
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_comments)
    TextView tv_comments;
    @BindView(R.id.tv_comments_tag)
    TextView tv_comments_tag;
    @BindView(R.id.rela_lay_img)
    RelativeLayout pics_layout;
    @BindView(R.id.rl_comments)
    RelativeLayout rl_comments;
    @BindView(R.id.tv_check_pic_tag)
    TextView tv_check_pic_tag;
    @BindView(R.id.ll_order_info_bottom)
    LinearLayout ll_order_info_bottom;
    @BindView(R.id.tv_process)
    TextView tv_process;
    //底部
    @BindView(R.id.tv_bottom_total_box)
    TextView tv_bottom_total_box;
    @BindView(R.id.tv_bottom_total_box_tag)
    TextView tv_bottom_total_box_tag;
    @BindView(R.id.tv_bottom_total_quantity)
    TextView tv_bottom_total_quantity;
    @BindView(R.id.ll_bottom_total_box_num)
    LinearLayout ll_bottom_total_box_num;
    @BindView(R.id.tv_bottom_total_quantity_tag)
    TextView tv_bottom_total_quantity_tag;
    @BindView(R.id.rl_billing_date)
    RelativeLayout rl_billing_date;
    @BindView(R.id.tv_billing_date_tag)
    TextView tv_billing_date_tag;
    @BindView(R.id.tv_billing_date)
    TextView tv_billing_date;
    @BindView(R.id.rl_billing_person)
    RelativeLayout rl_billing_person;
    @BindView(R.id.tv_billing_person_tag)
    TextView tv_billing_person_tag;
    @BindView(R.id.tv_billing_person)
    TextView tv_billing_person;
    @BindView(R.id.rl_employee)
    View rl_employee;

    /**
     * Height in pixels of each product row, indexed by adapter position and filled lazily as rows
     * pass under the scroll line. Positions not yet seen hold 0, so running sums can come out
     * short.
     */
    private List itemHeights = new ArrayList();

    private ProductEditPhotoAdapter photoAdapter;

    /**
     * Adapter position of the list row under the current scroll line, updated on every scroll
     * event while the pinned header is shown.
     */
    private int currentChildPosition;
    /**
     * Position whose row the pinned summary and its click handler act on. It is either
     * currentChildPosition or the row after it, capped at the last index.
     */
    private int titleItemPosition = 0;
    /**
     * Set by a collapse click so that the next scroll event snaps the page to the collapsed row
     * and resets the pinned row's offset.
     */
    private boolean needScrollAdjust = false;
    /**
     * True while the pinned summary still describes the row under the scroll line, and false once
     * it has switched to the following row.
     */
    private boolean titleAttachedToChild;
    private ProductionInfoPresenter presenter;
    private ProductionEditProductAdapter productAdapter;
    /**
     * Keeps the last list handed to setProductList, which is also the list the adapter receives.
     */
    private List productList;


    private void closeActivity() {
        finish();
    }

    /**
     * Photos are shown with the adapter in "view" mode, and setImageList later fills them.
     */
    private void initPhotoList() {
        rv_add_pic.setLayoutManager(LayoutManagerFactory.forPhotos(context));
        photoAdapter = new ProductEditPhotoAdapter(context, "view");
        rv_add_pic.setAdapter(photoAdapter);
    }

    /**
     * The adapter is built with false as its second argument, and later row reads in this class go
     * through productAdapter.getDataList().
     */
    private void initProductList() {
        rv_product_list.setLayoutManager(LayoutManagerFactory.forList(context));
        productAdapter = new ProductionEditProductAdapter(context, false);

        rv_product_list.setAdapter(productAdapter);

    }

    /**
     * Back always finishes the screen directly and returns false to the base class.
     */
    @Override
    protected boolean handleBackPressed(boolean fromSelfCall) {
        closeActivity();
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_production_info;
    }

    /**
     * The presenter is created before it receives the extras, so it can read the order data passed
     * in by the caller.
     */
    @Override
    protected void initPresenter() {
        presenter = new ProductionInfoPresenter(this);
        presenter.initData(getIntent().getExtras());
    }

    /**
     * Drives the pinned header (ll_item_title) and the pinned row summary (ll_item_product) from
     * the scroll offset. Swiping on the pinned row is disabled because it only mirrors a list row.
     */
    private void initScrollListener() {
        sml_item_product.setSwipeEnable(false);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Bottom edge of ll_product in its parent's coordinates. rvMoveDistance below is
                // the scroll offset measured past this edge, used as a y inside rv_product_list.
                int height = (int) (ll_product.getY() + ll_product.getHeight());
                int item_height = ll_item_title.getHeight();
                int totalHeight = rv_product_list.getHeight();
                int productHeight = ll_item_product.getHeight();
                // 设置产品项标题滑动

                int rvMoveDistance = scrollY - height;
                Log.d("===1aaa", "scrollY: " + scrollY + " oldScrollY:" + oldScrollY);
                Log.d("===1bbb", "rvMoveDistance: " + rvMoveDistance + "scrollY: " + scrollY + " height:" + height);
                // At or above the edge the pinned header is hidden. Past it, the header stays
                // fixed until only item_height of the list is left, and after that it is pushed
                // upward.
                if (rvMoveDistance > 0) {
                    if (rvMoveDistance < totalHeight - item_height) {
                        ll_item_title.setVisibility(View.VISIBLE);
                        ll_item_product.setVisibility(View.VISIBLE);
                        ll_item_title.setTranslationY(0);
                        // In PRODUCT_TYPE format the swipe-row part of the pinned item is hidden.
                        if (ProductionHelper.getFormatType().equals(ProductionHelper.PRODUCT_TYPE)) {
                            sml_item_product.setVisibility(View.GONE);
                        }
                        // Finds the list row lying at y = rvMoveDistance. A null result, such as
                        // over a gap, skips every row-based update for this event.
                        View childView = rv_product_list.findChildViewUnder(0, rvMoveDistance);//触动位置item
                        if (childView != null) {
                            // 当前projectItem的position
                            currentChildPosition = rv_product_list.getChildAdapterPosition(childView);
                            // The pinned summary first shows the row under the scroll line and may
                            // switch to the next row further down.
                            setItemTitleData(currentChildPosition);
                            int viewHeight = childView.getHeight();//获取当前项的高度
                            // Stores this row's height at its adapter position, so the loop below
                            // can sum the heights of all rows up to and including it. The loop
                            // reads every index from 0 to currentChildPosition; rows not yet seen
                            // hold 0.
                            while (itemHeights.size() <= currentChildPosition) {
                                itemHeights.add(0);
                            }
                            // This replaces any earlier height for this position, so rows that
                            // changed height, for example after collapsing, are re-measured on
                            // their next pass.
                            itemHeights.set(currentChildPosition, viewHeight);//记录当前项的高度
                            Log.d("===1ccc", "childItemId: " + currentChildPosition + "viewHeight: " + viewHeight);
                            int itemCountHeight = 0;
                            // 取当前下项及之前的所有项总高度
                            for (int i = 0; i < currentChildPosition + 1; i++) {
                                // Sums give the bottom edge of the current row in list
                                // coordinates. For example, heights 120, 200, 90 at positions 0 to
                                // 2 give 410 when the current row is 2.
                                itemCountHeight += (Integer) itemHeights.get(i);
                                Log.d("===1ddd", "childItemId: " + currentChildPosition + "itemCountHeight: " + itemCountHeight);
                            }
                            // Assume the summary describes the current row, unless the overlap
                            // check below moves it to the next row.
                            titleAttachedToChild = true;
                            // The overlap handling and the scroll snap only run when the list has
                            // at least two rows.
                            int size = productAdapter.getDataList().size();
                            // How much of the current row is still below the scroll line. For
                            // example, a bottom at 410 and rvMoveDistance 380 give 30.
                            float yDistance = itemCountHeight - rvMoveDistance;
                            Log.d("===1eee", "yDistance: " + yDistance);
                            // Worked example of the next-row choice: with size 3, current 0 gives
                            // 1, and current 2 gives min(3, 2) = 2.
                            if (size > 1) {
                                titleItemPosition = currentChildPosition + 1 <= size - 1 ? currentChildPosition + 1 : size - 1;
                                ll_item_title.setTranslationY(0);
                                // 两个悬停项的冲突动画效果
                                if (productHeight >= yDistance) {
                                    // A negative distance, which happens when the summed heights
                                    // fall short of rvMoveDistance, switches the summary to the
                                    // next row and detaches it from the current one.
                                    if (yDistance < 0) {
                                        setItemTitleData(titleItemPosition);//变化项内容
                                        ll_item_product.setTranslationY(0);
                                        titleAttachedToChild = false;
                                    } else {
                                        // Pushes the pinned summary up as the current row's bottom
                                        // approaches. For example, productHeight 80 and yDistance
                                        // 30 give a translation of -50.
                                        ll_item_product.setTranslationY(yDistance - productHeight);  // 子视图需要的位移量
                                    }
                                } else {
                                    ll_item_product.setTranslationY(0);  // 子视图需要的位移量
                                }
                                // Handles only the first scroll event after a collapse click,
                                // because the flag is cleared at once.
                                if (needScrollAdjust) {
                                    needScrollAdjust = false;
                                    // Scrolls to the current row's bottom. While the summary is
                                    // still attached, it scrolls to the row's top instead by
                                    // subtracting that row's height.
                                    int scrollTo = height + itemCountHeight;
                                    if (titleAttachedToChild) {
                                        scrollTo = height + itemCountHeight - viewHeight;
                                    }
                                    // This call fires the listener again, and the cleared flag
                                    // stops a loop.
                                    scrollView.scrollTo(0, scrollTo);
                                    ll_item_product.setTranslationY(0);//title归位
                                }
                            }

                            // 点击展开收起事件处理
                            if (titleAttachedToChild) {
                                // The click handler acts on the row under the scroll line while
                                // attached. Otherwise it uses the child view at index
                                // titleItemPosition.
                                titleItemPosition = currentChildPosition;
                            } else {
                                childView = rv_product_list.getChildAt(titleItemPosition);
                            }
                            // Lookups are done once per scroll event, and the listener set below
                            // captures these views. A fresh listener replaces the old one on every
                            // event.
                            RecyclerView detailList = childView.findViewById(R.id.rv_add_product);
                            ImageView imageView = childView.findViewById(R.id.iv_arrow);

                            // Clicking the pinned summary toggles the detail list of the captured
                            // row.
                            ll_item_product.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A stored true means the row's details are currently hidden,
                                    // so the click shows them and stores false. Otherwise it hides
                                    // them and stores true.
                                    if (productAdapter.getExpandedStates().get(titleItemPosition)) {
                                        productAdapter.getExpandedStates().put(titleItemPosition, false);
                                        detailList.setVisibility(View.VISIBLE);
                                        imageView.setVisibility(View.VISIBLE);
                                        ll_item_title.setTranslationY(0);
                                    } else {
                                        // 收起后自动滚动
                                        productAdapter.getExpandedStates().put(titleItemPosition, true);
                                        detailList.setVisibility(View.GONE);
                                        imageView.setVisibility(View.GONE);
                                        // After hiding, the page is repositioned on the next
                                        // scroll event, which is forced by the one-pixel scroll
                                        // below.
                                        needScrollAdjust = true;
                                        // A one-pixel scroll makes NestedScrollView call this
                                        // listener, which then applies needScrollAdjust.
                                        scrollView.scrollTo(0, (scrollY + 1));//滚动一格以触发重新定位
                                        ll_item_product.setVisibility(View.GONE);
                                    }
                                }
                            });

                        }
                    } else {
                        // The header's offset goes negative once the list's end passes. For
                        // example, totalHeight 1000, item_height 50 and rvMoveDistance 980 give
                        // -30.
                        ll_item_title.setTranslationY(totalHeight - item_height - rvMoveDistance);  // 父视图的固定位移量
                    }
                } else {
                    ll_item_title.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initDrawables() {
        ViewHelper.setImageDrawable(btn_title_right_print, R.drawable.icon_title_print);
        ViewHelper.setImageDrawable(btn_title_right_share, R.drawable.icon_title_wx);
        ViewHelper.setImageDrawable(btn_title_right_whatsapp, R.drawable.icon_title_whatsapp);
        // The process label is drawn without compound drawables on any side.
        tv_process.setCompoundDrawables(null, null, null, null);
    }

    /**
     * 设置详情列表Item标题数据
     *
     * @param position
     */
    private void setItemTitleData(int position) {
        // Fills the pinned summary from the row at position, which must be a valid index into the
        // adapter's list. getProductTotals yields two strings: index 0 feeds the quantity column
        // and index 1 the second column.
        List dataList = productAdapter.getDataList();
        ProductionProductList productItem = (ProductionProductList) dataList.get(position);
        tv_item_product_num.setTextSize(14);
        tv_item_product_price.setTextSize(14);
        tv_item_product_code.setText(productItem.getProduct().getProduct_no());
        List product = ProductionHelper.getProductTotals((ProductionProductList) dataList.get(position));
        tv_item_product_num.setText(StringUtils.formatQuantity((String) product.get(0)));
        tv_item_product_price.setText(StringUtils.formatQuantity((String) product.get(1)));
        // An order_mode of "0" hides the next-process label. Any other value shows the product's
        // dd_next_process.
        if ("0".equals(AppConfigHolder.getConfig().getProductionorder().getOrder_mode())) {//订单
            tv_process.setVisibility(View.GONE);
        } else {//流程
            tv_process.setVisibility(View.VISIBLE);
            tv_process.setText(productItem.getProduct().getDd_next_process());
        }
    }

    @OnClick(R.id.btn_title_left)
    void back() {
        // Rapid repeat taps are dropped by ClickFilter, and the same guard applies to print.
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        closeActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Request code PRINT_ADDR retries printing, but only when the returned result is OK.
        if (requestCode == RequestCode.PRINT_ADDR) {
            print();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared production singleton is cleared when this screen is destroyed.
        SingletonProduction.getInstance().destroy();
        ((ViewGroup) findViewById(android.R.id.content)).removeView(web);
        // The WebView is detached from the content view first and then destroyed, and the
        // presenter is unlinked last.
        web.destroy();
        presenter.detachView();
    }

    @OnClick(R.id.btn_title_right_print)
    public void print() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        // Also reached from onActivityResult for PRINT_ADDR, so the double-click guard applies
        // there as well.
        presenter.printOrder();
    }

    @Override
    protected void initLabels() {
        // Every label text comes from DataQueries.getLangText keyed by the strings below.
        tv_title.setText(DataQueries.getLangText("production_detail"));
        // base info
        tv_info_client_tag.setText(DataQueries.getLangText("Customer name"));  // 客户：
        tv_info_id_tag.setText(DataQueries.getLangText("Production order NO."));  // 单号：
        tv_info_date_tag.setText(DataQueries.getLangText("production_date"));  // 日期：
        tv_info_finish_date_tag.setText(DataQueries.getLangText("expected_completion_date"));  // 日期：
        tv_info_inside_no_tag.setText(DataQueries.getLangText("internal_order_no"));  // 内部单号：
        tv_info_brand_name_tag.setText(DataQueries.getLangText("brand"));  // 品牌：
        // product info
        tv_product_info_tag.setText(DataQueries.getLangText("Product details"));  // 商品明细
        // comment & photos
        tv_comments_tag.setText(DataQueries.getLangText("Note"));  // 备注：
        /********底部********/
        tv_billing_date_tag.setText(DataQueries.getLangText("document making time"));//制单时间
        tv_billing_person_tag.setText(DataQueries.getLangText("document making officer"));//制单员
        tv_bottom_total_box_tag.setText(DataQueries.getLangText("Product number"));//产品种类
        tv_bottom_total_quantity_tag.setText(DataQueries.getLangText("total quantity"));//商品总数
        // This branch overrides the total quantity label set just above and picks the quantity
        // column label, using box counts when the storage format flag is set.
        if (AppSaleFlags.isAppSaleStorageFormatAbove1()) {
            tv_bottom_total_quantity_tag.setText(DataQueries.getLangText("Total box quantity"));////总箱数
            tv_item_product_num_tag.setText(DataQueries.getLangText("number of package"));//装箱数
        } else {
            tv_bottom_total_quantity_tag.setText(DataQueries.getLangText("total quantity"));//总数量
            tv_item_product_num_tag.setText(DataQueries.getLangText("QTY"));//数量
        }
        // A state_mode of "2" labels the second column as a warehousing number, and any other
        // value labels it as shipping.
        if ("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())) {
            tv_item_product_price_tag.setText(DataQueries.getLangText("warehousing_no"));//是否入库
        } else {
            tv_item_product_price_tag.setText(DataQueries.getLangText("Shipping"));//发货数量
        }
        tv_item_product_delete.setText(DataQueries.getLangText("delete"));//删除
        tv_check_pic_tag.setText(DataQueries.getLangText("Review images"));//查看图片
        tv_info_employee_tag.setText(DataQueries.getLangText("Salesman"));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The salesman row is shown only when the salesman configuration flag is enabled.
        ViewHelper.setVisibleOrGone(rl_employee, ClientFlags.isSalesmanConfigEnabled());
        StatusBarUtil.setColor(ProductionInfoActivity.this, ResourceUtils.getColor(R.color.main_bg), 0);
        initDrawables();
        // The product adapter must exist before the scroll listener, whose callbacks read
        // productAdapter.
        initProductList();
        initScrollListener();
        initPhotoList();
    }


    public void setBillingDate(String billing_date) {
        tv_billing_date.setText(billing_date);
    }

    public void setBillingPerson(String user_name) {
        tv_billing_person.setText(user_name);
    }

    public void setBrand(String brand) {
        tv_info_brand_name.setText(StringUtils.formatBrand(brand));
    }

    public void setClient(String client) {
        tv_info_client.setText(DataQueries.getCompanyName(client));
    }

    /**
     * Empty or null comments hide the whole comments block. A non-empty value does not unhide it,
     * so the block keeps its current visibility.
     */
    public void setComments(String comments) {
        if (TextUtils.isEmpty(comments)) {
            rl_comments.setVisibility(View.GONE);
        }
        tv_comments.setText(StringUtils.formatText(comments));
    }

    public void setCount(String total_quantity) {
        tv_bottom_total_quantity.setText(total_quantity);
    }

    public void setEmployee(String employee) {
        tv_info_employee.setText(DataQueries.getEmployeeName(employee));
    }

    public void setFinishDate(String finish_date) {
        this.tv_info_finish_date.setText(StringUtils.formatText(finish_date));
    }

    /**
     * Replaces the photo adapter's data. photoAdapter is built in initViews, so this must not run
     * earlier.
     */
    public void setImageList(List<String> images) {
        photoAdapter.setDataList(images);
    }

    public void setInsideNo(String insideNo) {
        this.tv_info_inside_no.setText(StringUtils.formatText(insideNo));
    }

    public void setNumber(String product_number) {
        tv_bottom_total_box.setText(product_number);
    }

    public void setOrderDate(String order_date) {
        this.tv_info_date.setText(order_date);
    }

    public void setOrderId(String order_id) {
        this.tv_info_id.setText(order_id);
    }

    /**
     * The adapter gets the list with false as its second argument, and the scroll logic reads rows
     * back through getDataList().
     */
    public void setProductList(List<ProductionProductList> productList) {
        this.productList = productList;
        productAdapter.setDataList(this.productList, false);
    }

    /**
     * Forwards the presenter's listener to the product adapter, which requires initViews to have
     * run first.
     */
    public void setViewChangeListener(ProductionInfoPresenter.ProductionViewListener viewChangeListener) {
        productAdapter.setViewChangeListener(viewChangeListener);
    }

    @OnClick(R.id.btn_title_right_share)
    void wxShare() {
        // true selects the WeChat share path in the presenter.
        presenter.share(true);
    }

    @OnClick(R.id.btn_title_right_whatsapp)
    void whatsAppShare() {
        // false selects the WhatsApp share path.
        presenter.share(false);
    }
}
