/*
 * Provides the screen for creating or editing a production order, with a product list, brand and
 * client pickers, dates, comments and pictures. initData reads "orderType" and "mode" from the
 * intent and builds a ProductionEditPresenter around this activity, which holds the order state;
 * the public set*, show* and dismiss* methods let outside code update the form. A NestedScrollView
 * listener keeps a sticky header and a floating copy of the current product row pinned over the
 * product list while scrolling. Typing in the brand field posts a server search, and the results
 * fill a ListPopupWindow whose height is capped by the keyboard height measured in a global layout
 * listener. Dialog fragments report back through onSelectResult, and EventBus registration in
 * initView is paired with unregistering and cache clearing in onDestroy.
 */
package com.torritor.sellers.activity.production;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.production.produc.ProductionProductList;
import com.torritor.sellers.bean.sale.SaleOrderQuery;
import com.torritor.sellers.c.AppSettings;
import com.torritor.sellers.d.b.ProductionCache;
import com.torritor.sellers.d.b.ProductionProductCache;
import com.torritor.sellers.d.b.ProductionSelectCache;
import com.torritor.sellers.d.c.BrandItem;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.f.CameraUtils;
import app.lang.DataQueries;
import com.torritor.sellers.f.ProductUtils;
import com.torritor.sellers.fragment.other.SelectMultipleFragment;
import com.torritor.sellers.fragment.other.SelectRadioFragment;
import com.torritor.sellers.fragment.other.SelectSingleFragment;
import com.torritor.sellers.fragment.process.ProcessAddColorSizeFragment;
import com.torritor.sellers.fragment.production.NextProcessFragment;
import com.torritor.sellers.fragment.production.ProductionAddProductFragment;
import com.torritor.sellers.fragment.production.ProductionProductInfoFragment;
import com.torritor.sellers.h.q.ProductionEditPresenter;
import com.torritor.sellers.j.ClickUtils;
import app.util.DateUtils;
import util.StringUtils;
import com.torritor.sellers.j.IntentUtils;
import com.torritor.sellers.j.LogUtils;
import app.util.ValueParser;
import com.torritor.sellers.j.QuantityDialogUtils;
import app.util.ResourceUtils;
import util.ScreenUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.recyclerview.RecyclerViewUtils;
import com.torritor.sellers.recyclerview.adapter.PicAdapter;
import com.torritor.sellers.recyclerview.adapter.production.ProductionProductAdapter;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.PhotoEditDialog;
import com.torritor.sellers.widget.ProductionCommentDialog;
import com.torritor.sellers.widget.SwipeMenuLayout;
import com.jaeger.library.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import org.apache.commons.lang3.StringEscapeUtils;

/**
 * 修改生产
 */

public class ProductionEditActivity2 extends BaseActivity {
    /**
     * Shows the order's pictures; refreshPicList rebuilds it from the presenter's picture list,
     * and a tapped picture's index goes to the presenter's selectItem.
     */
    private PicAdapter picAdapter;
    /**
     * Most recent next-process dialog, kept so onSelectResult can dismiss it when a "nextProcess"
     * result arrives.
     */
    private NextProcessFragment nextProcessFragment;
    /**
     * Dropdown of brand search results anchored under the brand field; created in initData, and
     * created again by searchBrand if it is still null.
     */
    private ListPopupWindow brandPopup;
    /**
     * Replaced on every non-empty brand search result; positionBrandPopup measures the list height
     * through it.
     */
    private ArrayAdapter<String> brandPopupAdapter;
    /**
     * Parallel to brandItems: the popup row at index i is brandNames.get(i), and a tap on it reads
     * brandItems.get(i). Names here are HTML-unescaped, while BrandItem keeps the raw server
     * value.
     */
    private List<String> brandNames;
    private List<BrandItem> brandItems;
    @BindView(R.id.btn_save)
    ImageButton btn_save;//保存按钮
    @BindView(R.id.tv_title)
    TextView tv_title;//标题
    @BindView(R.id.tv_sticky_scan)
    TextView tv_sticky_scan;//点击直接进入扫描
    @BindView(R.id.tv_product_scan)
    TextView tv_product_scan;//点击直接进入扫描
    @BindView(R.id.tv_sticky_add_product)
    TextView tv_sticky_add_product;//添加产品
    @BindView(R.id.tv_add_product)
    TextView tv_add_product;//添加产品
    @BindView(R.id.layout_edit_client)
    RelativeLayout layout_edit_client;
    @BindView(R.id.tv_edit_client)
    TextView tv_edit_client;
    @BindView(R.id.tv_edit_client_tag)
    TextView tv_edit_client_tag;
    @BindView(R.id.layout_edit_id)
    RelativeLayout layout_edit_id;
    @BindView(R.id.tv_edit_id)
    TextView tv_edit_id;
    @BindView(R.id.tv_edit_id_tag)
    TextView tv_edit_id_tag;
    @BindView(R.id.layout_edit_date)
    RelativeLayout layout_edit_date;
    @BindView(R.id.tv_edit_date)
    TextView tv_edit_date;//下单时间
    @BindView(R.id.tv_edit_date_tag)
    TextView tv_edit_date_tag;
    @BindView(R.id.rl_billing_date)
    RelativeLayout rl_billing_date;
    @BindView(R.id.tv_billing_date)
    TextView tv_billing_date;//制单时间
    @BindView(R.id.tv_billing_date_tag)
    TextView tv_billing_date_tag;//制单时间
    @BindView(R.id.rl_billing_person)
    RelativeLayout rl_billing_person;
    @BindView(R.id.tv_billing_person)
    TextView tv_billing_person;//制单人
    @BindView(R.id.tv_billing_person_tag)
    TextView tv_billing_person_tag;//制单人
    @BindView(R.id.rl_comments)
    RelativeLayout rl_comments;
    @BindView(R.id.tv_comments)
    TextView tv_comments;//备注
    @BindView(R.id.tv_comments_tag)
    TextView tv_comments_tag;//备注
    @BindView(R.id.add_pics_layout)
    RelativeLayout add_pics_layout;
    @BindView(R.id.rv_add_pic)
    RecyclerView rv_add_pic;
    @BindView(R.id.tv_add_pic)
    TextView tv_add_pic;//添加图片
    @BindView(R.id.rl_sticky_product)
    RelativeLayout rl_sticky_product;
    @BindView(R.id.rl_product)
    RelativeLayout rl_product;//商品列表
    @BindView(R.id.tv_bottom_total_box)
    TextView tv_bottom_total_box;
    @BindView(R.id.tv_bottom_total_quantity)
    TextView tv_bottom_total_quantity;//总数量
    @BindView(R.id.et_edit_brand_name)
    EditText et_edit_brand_name;
    @BindView(R.id.tv_edit_brand_name_tag)
    TextView tv_edit_brand_name_tag;
    @BindView(R.id.et_inside_no)
    EditText et_inside_no;
    @BindView(R.id.tv_finish_date)
    TextView tv_finish_date;
    @BindView(R.id.tv_bottom_total_box_tag)
    TextView tv_bottom_total_box_tag;
    @BindView(R.id.tv_bottom_total_quantity_tag)
    TextView tv_bottom_total_quantity_tag;
    @BindView(R.id.ll_bottom_total_box_num)
    LinearLayout ll_bottom_total_box_num;
    @BindView(R.id.rv_product_list)
    RecyclerView rv_product_list;
    /**
     * Adapter for the product rows; it gets its data from setProductList and its row callback from
     * setProductCallback.
     */
    ProductionProductAdapter productAdapter;
    @BindView(R.id.ll_product)
    LinearLayout ll_product;
 @BindView(R.id.ll_sticky_product)
    LinearLayout ll_sticky_product;
    @BindView(R.id.tv_item_product_code)
    TextView tv_item_product_code;
    @BindView(R.id.ll_item_product_num)
    LinearLayout ll_item_product_num;
    @BindView(R.id.tv_item_product_num)
    TextView tv_item_product_num;
    @BindView(R.id.ll_item_product_price)
    LinearLayout ll_item_product_price;
    @BindView(R.id.tv_item_product_price)
    TextView tv_item_product_price;
    @BindView(R.id.tv_item_product_delete)
    TextView tv_item_product_delete;
    @BindView(R.id.tv_item_product_num_tag)
    TextView tv_item_product_num_tag;
    @BindView(R.id.tv_item_product_price_tag)
    TextView tv_item_product_price_tag;
    @BindView(R.id.sml_item_product)
    SwipeMenuLayout sml_item_product;
    @BindView(R.id.tv_process)
    TextView tv_process;
    @BindView(R.id.ll_item_product)
    FrameLayout ll_item_product;
    @BindView(R.id.fl_sticky_title)
    FrameLayout fl_sticky_title;
    @BindView(R.id.ll_item_title)
    LinearLayout ll_item_title;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.ll_order_info_bottom)
    LinearLayout ll_order_info_bottom;
    @BindView(R.id.web)
    WebView web;
    /**
     * Set to true just before a popup brand is chosen, so the next changeBrandName call skips one
     * server search and resets the flag to false.
     */
    boolean suppressBrandWatch = false;

    /**
     * Index of the product that the floating row over the list currently shows; the click and
     * delete listeners read it when tapped, not when they are installed.
     */
    int itemPosition = 0;

    /**
     * Adapter position of the list row lying under the sticky line, that is, the top of the
     * visible area; -1 is filtered out before use.
     */
    int stickyPosition;
    /**
     * Row heights indexed by adapter position, filled in lazily as rows pass the sticky line;
     * unseen rows count as 0 when summed.
     */
    List<Integer> itemHeights = new ArrayList<>();

    /**
     * True while the floating row still stands for the row under the sticky line, and false once
     * that row has fully scrolled past and the next row has taken its place.
     */
    boolean hasCurrentItem;


    /**
     * Height hidden by the soft keyboard, computed as root view height minus visible frame height;
     * for example, a 2400 px root with a 1500 px visible frame gives 900, and 0 or the system bar
     * height when the keyboard is closed.
     */
    private int keyboardHeight;

    /**
     * Type key for colours, compared in showSelectMultiple to choose the "storage_color" dialog
     * type.
     */
    private String colorTypeKey = "newColorType";
    /**
     * Type key for sizes, compared in showSelectMultiple to choose the "storage_size" dialog type.
     */
    private String sizeTypeKey = "newSizeType";
    ProductionAddProductFragment addProductFragment;
    SelectMultipleFragment multipleSelectFragment;
    ProcessAddColorSizeFragment colorSizeFragment;
    SelectSingleFragment clientFragment;
    SelectRadioFragment brandFragment;
    ProductionProductInfoFragment productInfoFragment;

    /**
     * Created in initData, so all click handlers assume initData has already run.
     */
    ProductionEditPresenter orderPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_production_edit;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.color_2288FE), 0);

        // The price cell of the floating row is hidden, so it shows only the product code,
        // quantity and next process.
        ll_item_product_price.setVisibility(View.GONE);

        rv_product_list.setLayoutManager(RecyclerViewUtils.verticalManager(context));
        productAdapter = new ProductionProductAdapter(context, true);
        rv_product_list.setAdapter(productAdapter);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.d("ProductionEditActivity2", "scrollY: " + scrollY + " oldScrollY:" + oldScrollY);
                // Distance the scroll has passed the top of the product section; it is positive
                // once that top is above the viewport, and it is used as a y position inside the
                // list.
                float rvMoveDistance = scrollY - ll_product.getY();
                int titleHeight = ll_item_title.getHeight();
                int productHeight = ll_item_product.getHeight();
                int listHeight = rv_product_list.getHeight();
                // There are three cases. If the sticky line is inside the list (short of its last
                // title height), the header is pinned at the top. If it is past that point, the
                // header is moved up with the list's bottom; for example, listHeight 1000,
                // titleHeight 100 and rvMoveDistance 950 give a translation of -50. If the section
                // has not been reached, the header is hidden.
                if (rvMoveDistance > 0 && rvMoveDistance < listHeight - titleHeight) {
                    fl_sticky_title.setVisibility(View.VISIBLE);
                    // In the item sticky mode the swipe row is hidden while the header is pinned.
                    if (ProductUtils.getStickyType().equals(ProductUtils.MODE_ITEM)) {
                        sml_item_product.setVisibility(View.GONE);
                    }

                    fl_sticky_title.setTranslationY(0);
                    // Finds the list row at the sticky line, using list coordinates at x 0.
                    View childView = rv_product_list.findChildViewUnder(0, rvMoveDistance);
                    if (childView != null) {
                        stickyPosition = rv_product_list.getChildAdapterPosition(childView);
                        if (stickyPosition >= 0) {
                            showItem(stickyPosition);

                            int childHeight = childView.getHeight();

                            // Each time the listener runs it records the row height at the sticky
                            // position, replacing any earlier value; rows not yet seen hold 0.
                            // Only entries 0 to stickyPosition are read below.
                            while (itemHeights.size() <= stickyPosition) {
                                itemHeights.add(0);
                            }
                            itemHeights.set(stickyPosition, childHeight);

                            // The sum of heights for rows 0 to stickyPosition gives that row's
                            // bottom edge in list coordinates; for example, heights 200 and 200
                            // with stickyPosition 1 give 400, and with rvMoveDistance 250 the
                            // remaining distance is 150.
                            int itemCountHeight = 0;

                            for (int i = 0; i < stickyPosition + 1; i++) {
                                itemCountHeight = itemCountHeight + itemHeights.get(i);
                            }

                            //当前项底部距吸顶位置的距离
                            float distance = itemCountHeight - rvMoveDistance;
                            hasCurrentItem = true;
                            int countSize = productAdapter.getData().size();
                            // With more than one product, the candidate is the next row, clamped
                            // to the last index; for example, 3 products with stickyPosition 2
                            // give 3, which is clamped to 2.
                            if (countSize > 1) {
                                itemPosition = stickyPosition + 1;
                                itemPosition = itemPosition <= countSize - 1 ? stickyPosition + 1 : countSize - 1;

                                ll_item_title.setTranslationY(0);

                                if (ll_item_product.getVisibility() == View.VISIBLE) {

                                    // The floating row is pushed up as the current row's bottom
                                    // nears it. With productHeight 120 and distance 80 the
                                    // translation is -40. Once distance turns negative, the next
                                    // row is shown in place and hasCurrentItem is cleared so
                                    // itemPosition stays on that next row. A distance larger than
                                    // the row height means no shift.
                                    if (productHeight >= distance) {
                                        if (distance < 0) {
                                            showItem(itemPosition);
                                            ll_item_product.setTranslationY(0);
                                            hasCurrentItem = false;
                                        } else {
                                            ll_item_product.setTranslationY(distance - productHeight);
                                        }
                                    } else {
                                        ll_item_product.setTranslationY(0);
                                    }
                                }
                                Log.d("ProductionEditActivity2", "pos:" + stickyPosition + " productHeight:" +
                                        productHeight + " itemCountHeight:" + itemCountHeight
                                        + " rvMoveDistance:" + rvMoveDistance + " yDistance:" + distance + " hasSupplier:" );
                            }

                            // If the current row is still visible, the floating row and its
                            // actions apply to the sticky row itself.
                            if (hasCurrentItem) {
                                itemPosition = stickyPosition;
                            }

                            Log.d("ProductionEditActivity2", "isTrueItem: "
                                    + hasCurrentItem + " childItemId:" + stickyPosition + " position:" + itemPosition);

                            // The listeners are installed again on every scroll event; because
                            // they read itemPosition when clicked, they act on whichever product
                            // the floating row shows at that moment.
                            ll_item_product.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!ClickUtils.isFastClick()) {
                                        // Opens the add-product dialog for that product's id,
                                        // taken from the presenter's product list at itemPosition.
                                        showAddProductDialog(orderPresenter.getProductList().get(itemPosition).getProduct().getProduct_id());
                                    }
                                }
                            });
                            //下一工序
                            tv_process.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                            //删除
                            tv_item_product_delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The swipe menu is closed before the presenter removes the
                                    // item at itemPosition.
                                    sml_item_product.close();
                                    orderPresenter.deleteItem(itemPosition);
                                }
                            });
                            //添加产品
                            ll_sticky_product.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    addProduct();
                                }
                            });
                        }
                    }

                } else if (rvMoveDistance > 0) {
                    fl_sticky_title.setTranslationY(listHeight - titleHeight - rvMoveDistance);
                } else {
                    fl_sticky_title.setVisibility(View.GONE);
                }
            }
        });


        rv_add_pic.setLayoutManager(RecyclerViewUtils.horizontalManager(context));
        picAdapter = new PicAdapter(context);
        rv_add_pic.setAdapter(picAdapter);
        // A picture tap is passed to the presenter as the picture's index in the strip.
        picAdapter.picClickListener = new PicAdapter.OnPicClickListener() {
            @Override
            public void onItemClick(int index) {
                orderPresenter.selectItem(index);
            }
        };
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        orderPresenter = new ProductionEditPresenter(this);
        orderPresenter.setOrderType(bundle.getString("orderType"));
        orderPresenter.setMode(bundle.getString("mode"));
        if (orderPresenter.getMode().equals("add")) {
            setupAddMode();
            orderPresenter.loadData();
        } else if (orderPresenter.getMode().equals("edit")) {
            // Edit mode shows the order date, id, billing date and billing person rows that add
            // mode hides.
            tv_title.setText(DataQueries.translate("edit_production"));
            layout_edit_date.setVisibility(View.VISIBLE);
            layout_edit_id.setVisibility(View.VISIBLE);
            rl_billing_date.setVisibility(View.VISIBLE);
            rl_billing_person.setVisibility(View.VISIBLE);

            orderPresenter.loadData();
        }

        // Measures the keyboard height after each layout pass, and refits the brand popup while it
        // is open so it stays above the keyboard.
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //计算软键盘占用的高度
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int screenHeight = decorView.getRootView().getHeight();
                int heightDifference = screenHeight - (r.bottom - r.top);
                keyboardHeight = heightDifference;
                if (brandPopup.isShowing()) {
                    positionBrandPopup();
                }
            }
        });
        brandNames = new ArrayList<>();
        brandItems = new ArrayList<>();
        brandPopup = new ListPopupWindow(context);
        // positionBrandPopup later replaces WRAP_CONTENT with a measured and capped height.
        brandPopup.setHeight(ListPopupWindow.WRAP_CONTENT);
    }

    /**
     * Puts the form in new-order state: sets the title and hides the four rows that only an
     * existing order has.
     */
    public void setupAddMode() {
        tv_title.setText("新生产");
        layout_edit_date.setVisibility(View.GONE);
        layout_edit_id.setVisibility(View.GONE);
        rl_billing_date.setVisibility(View.GONE);
        rl_billing_person.setVisibility(View.GONE);

        Drawable drawable = getResources().getDrawable(R.mipmap.ic_arrow_right);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    }

    //订单号
    @OnTextChanged(value = R.id.et_inside_no, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void setEditInsideNo(Editable editable) {
        orderPresenter.searchInsideNo(editable.toString(), true);
    }

    //品牌
    @OnTextChanged(value = R.id.et_edit_brand_name, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void setEditBrandName(Editable editable) {
        orderPresenter.searchBrandName(editable.toString(), true);
    }

    /**
     * 交货日期
     */
    @OnClick(R.id.rl_finish_date)
    void selectFinishDate() {
        DateUtils.showDatePicker(context, new DateUtils.OnDateSelectListener() {
            @Override
            public void onDateSelected(String date) {
                tv_finish_date.setText(date);
                orderPresenter.updateFinishDate(date);
            }
        });
    }


    /**
     * 订单日期
     */
    @OnClick(R.id.rl_edit_date)
    void selectOrderDate() {
        DateUtils.showDatePicker(context, new DateUtils.OnDateSelectListener() {
            @Override
            public void onDateSelected(String date) {
                tv_edit_date.setText(date);
                orderPresenter.updateOrderDate(date);
            }
        });
    }

    /**
     * 刷新商品列表
     */
    public void setProductList(List<ProductionProductList> products, boolean isScroll) {
        productAdapter.setData(products, isScroll);
    }

    /**
     * 设置商品回调
     */
    public void setProductCallback(ProductionEditPresenter.ProductCallback callback) {
        productAdapter.setCallback(callback);
    }

    /**
     * Rebuilds the picture strip from the presenter. When isLast is set, the scroll to the bottom
     * is posted so it runs after the new pictures have been laid out and the bottom edge is the
     * new one.
     */
    public void refreshPicList(boolean isLast) {
        picAdapter.setData(ProductUtils.getPicItems(orderPresenter.getPicList()));
        if (isLast) {
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                }
            });
        }
    }

    /**
     * Gives the position last computed by the scroll listener, or 0 before any scroll.
     */
    public int getStickyPosition() {
        return stickyPosition;
    }

    /**
     * Fills the floating row from ProductionProductCache, not from the adapter. The position is
     * clamped to the last index (3 products and position 5 give 2), and an empty cache leaves the
     * row unchanged. ProductUtils.getProductValues returns quantity at index 0 and price at index
     * 1.
     */
    public void showItem(int position) {
        List<ProductionProductList> products = ProductionProductCache.getInstance().getProductStore().getProducts();
        if (products.size() > 0) {

            if (position > products.size() - 1) {
                position = products.size() - 1;
            }
            ProductionProductList product = products.get(position);
            tv_item_product_num.setTextSize(16);
            tv_item_product_price.setTextSize(16);


            tv_item_product_code.setText(product.getProduct().getProduct_no());
            List<String> list = ProductUtils.getProductValues(products.get(position));
            tv_item_product_num.setText(StringUtils.formatQuantity(list.get(0)));
            tv_item_product_price.setText(StringUtils.formatPrice(list.get(1)));


            // Order mode "0" in the production settings hides the next-process cell; otherwise the
            // cell shows the product's next process, or a translated placeholder when that is
            // empty.
            if ("0".equals(AppSettings.getSettings().getProductionorder().getOrder_mode())) {
                tv_process.setVisibility(View.GONE);
            } else {
                tv_process.setVisibility(View.VISIBLE);

                if (product.getProduct().getDd_next_process().isEmpty()) {
                    tv_process.setText(DataQueries.translate("next_process"));
                } else {
                    tv_process.setText(product.getProduct().getDd_next_process());
                }
            }
        }
    }

    /**
     * Back goes through the same unsaved-change check as the system back button.
     */
    @OnClick(R.id.back)
    void back() {
        if (!ClickUtils.isFastClick()) {
            confirmExit();
        }
    }

    /**
     * 保存
     */
    @OnClick(R.id.btn_save)
    void submit() {
        if (!ClickUtils.isFastClick()) {
            orderPresenter.save();
        }

    }

    /**
     * 选择客户
     */

    @OnClick(R.id.rl_edit_client)
    public void selectClient() {
        if (!ClickUtils.isFastClick()) {
            clientFragment = new SelectSingleFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "client");
            bundle.putString("hide_sure", "hide_sure");
            clientFragment.setArguments(bundle);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            clientFragment.show(transaction, "SelectSingleFragment");
        }
    }

    /**
     * 选择品牌
     */
    @OnTextChanged(value = R.id.et_edit_brand_name, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void changeBrandName() {
        if (suppressBrandWatch) {
            suppressBrandWatch = false;
            return;
        }
        String text = et_edit_brand_name.getText().toString().trim();
        searchBrand(text);
    }

    /**
     * Gaining focus searches with the current text so the popup reappears; losing focus hides it.
     */
    @OnFocusChange(R.id.et_edit_brand_name)
    void focusChange(EditText editText, boolean focus) {
        if (focus) {
            String text = et_edit_brand_name.getText().toString().trim();
            searchBrand(text);
        } else {
            hideBrandPopup();
        }
    }

    /**
     * Re-anchors the popup, then posts a search with the text as "term" and a "where" filter built
     * from the presenter's brand id. If that id is empty, it returns before posting any request,
     * so nothing changes.
     */
    private void searchBrand(String brand) {
        if (brandPopup == null) {
            brandPopup = new ListPopupWindow(context);
        }
        brandPopup.setAnchorView(et_edit_brand_name);
        String url = AppUrl.getBrandListUrl();
        Map<String, String> map = new HashMap<>();
        map.put("term", brand);
        if (TextUtils.isEmpty(orderPresenter.getBrandId())) {
            return;
        }
        map.put("where", "id=" + orderPresenter.getBrandId());
        // The response is dropped if the brand field is gone or has lost focus in the meantime, so
        // a late reply cannot open the popup.
        NetManager.doPost(url, map, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                if (et_edit_brand_name == null) {
                    return;
                }
                if (!et_edit_brand_name.hasFocus()) {
                    return;
                }
                // The server returns a bare JSON array; it is wrapped in a "list" object so it
                // parses as SaleOrderQuery.
                SaleOrderQuery saleOrderQuery = JsonUtils.fromJson("{\"list\":" + result + "}", SaleOrderQuery.class);
                if (saleOrderQuery != null && saleOrderQuery.getList() != null && saleOrderQuery.getList().size() > 0) {
                    brandNames.clear();
                    brandItems.clear();
                    // The TreeSet removes entries whose unescaped names match, keeping the first
                    // in server order; for example, "A&amp;B" followed by "A&B" both unescape to
                    // "A&B", so only the first is listed.
                    Set<String> set = new TreeSet<>();
                    for (int i = 0; i < saleOrderQuery.getList().size(); i++) {

                        SaleOrderQuery.Order order = saleOrderQuery.getList().get(i);
                        if (!set.contains(StringEscapeUtils.unescapeHtml4(order.getValue()))) {
                            brandNames.add(StringEscapeUtils.unescapeHtml4(order.getValue()));

                            BrandItem brandItem = new BrandItem();
                            brandItem.setId(ValueParser.toLong(order.getId()));
                            brandItem.setName(order.getValue());
                            brandItems.add(brandItem);

                            set.add(StringEscapeUtils.unescapeHtml4(order.getValue()));
                        }
                    }
                    brandPopupAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, brandNames);
                    brandPopup.setAdapter(brandPopupAdapter);
                    brandPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                            // Sets the flag before the presenter updates the brand, so the
                            // following text-change event does not start a new search, then moves
                            // the cursor to the end of the formatted name.
                            BrandItem brandItem = brandItems.get(position);
                            suppressBrandWatch = true;
                            String brandName = StringUtils.formatComments(brandItem.getName());
                            orderPresenter.searchBrandName(brandName, false);
                            et_edit_brand_name.setSelection(brandName.length());
                            hideBrandPopup();
                        }
                    });
                    brandPopup.setAnchorView(et_edit_brand_name);
                    positionBrandPopup();
                } else {
                    brandNames.clear();
                    hideBrandPopup();
                }
            }

            @Override
            public void onFail(Throwable ex) {
            }
        });
    }

    /**
     * Caps the popup height at the space left below the anchor: screen height minus anchor top
     * minus keyboard height minus 50. For example, 2000 − 900 − 800 − 50 gives 250, so a measured
     * 400 becomes 250, and a negative cap becomes 0.
     */
    private void positionBrandPopup() {
        if (brandPopup.getAnchorView() != null) {
            View anchorView = brandPopup.getAnchorView();
            int[] location = new int[2];
            anchorView.getLocationInWindow(location);
            int height = QuantityDialogUtils.measureListHeight(brandPopup.getListView(), brandPopupAdapter);
            int maxHeight = ScreenUtils.getScreenHeight() - location[1] - keyboardHeight - 50;
            height = height >= maxHeight ? Math.max(maxHeight, 0) : height;
            brandPopup.setHeight(height);
            // The popup is shown only with names and while the activity is not finishing; any
            // exception from showing is printed and swallowed.
            try {
                if (!brandNames.isEmpty()) {
                    if (!isFinishing()) {
                        brandPopup.show();
                    }
                    if (brandPopupAdapter != null) {
                        brandPopupAdapter.notifyDataSetChanged();
                    }
                } else {
                    hideBrandPopup();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dismisses only when shown, so it is harmless to call repeatedly.
     */
    private void hideBrandPopup() {
        if (brandPopup.isShowing()) {
            brandPopup.dismiss();
        }
    }

    /**
     * 添加备注
     */
    @OnClick(R.id.rl_comments)
    void selectComments() {
        if (!ClickUtils.isFastClick()) {

            ProductionCommentDialog commentDialog = new ProductionCommentDialog(context, orderPresenter.getComments());
            commentDialog.setSubmitListener(new ProductionCommentDialog.SubmitListener() {
                @Override
                public void onSubmit(String comment) {
                    orderPresenter.updateComments(comment);
                }
            });
            commentDialog.show();
        }
    }


    /**
     * 添加商品
     */
    @OnClick({R.id.ll_add_product, R.id.ll_sticky_product})
    public void addProduct() {
        if (!ClickUtils.isFastClick()) {
            showAddProductDialog("");
        }
    }

    /**
     * 添加图片
     */
    @OnClick(R.id.add_pics_layout)
    void addPic() {
        if (!ClickUtils.isFastClick()) {

            PhotoEditDialog editDialog = new PhotoEditDialog(context, PhotoEditDialog.PRODUCT);
            editDialog.setOnPhotoEditListener(new PhotoEditDialog.OnPhotoEditListener() {

                @Override
                public void onTakePhoto() {
                    // 100 is passed to openAlbum together with the current picture files.
                    openAlbum((ArrayList<String>) orderPresenter.getPicFiles(), 100);
                }

                @Override
                public void onCancel() {
                }
            });
            editDialog.show();
        }
    }

    /**
     * A new fragment is built on each call and replaces the stored reference, so dismissAddProduct
     * and onSelectResult reach only the latest dialog.
     */
    public void showAddProductDialog(String product_id) {
        addProductFragment = new ProductionAddProductFragment();
        Bundle bundle = new Bundle();
        bundle.putString("product_id", product_id);
        addProductFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        addProductFragment.show(transaction, "ProductionAddProductFragment");

    }

    public void dismissAddProduct() {
        if (addProductFragment != null) {
            addProductFragment.dismiss();
        }
    }

    /**
     * 显示下一工序弹窗
     *
     * @param nextProcess 下一工序
     */
    public void showNextProcess(String nextProcess, String companyName) {
        nextProcessFragment = new NextProcessFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mode", orderPresenter.getMode());
        bundle.putString("nextProcess", nextProcess);
        bundle.putString("nextProcessCompany", companyName);
        nextProcessFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        nextProcessFragment.show(transaction, "NextProcessFragment");
    }

    /**
     * The colour and size id lists are converted to long arrays to fit in the Bundle.
     */
    public void showColorSizeDialog(String mode, ArrayList<Long> colorData, ArrayList<Long> sizeData) {
        colorSizeFragment = new ProcessAddColorSizeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", mode);
        bundle.putLongArray("colorData", ValueParser.toLongArray(colorData));
        bundle.putLongArray("sizeData", ValueParser.toLongArray(sizeData));
        colorSizeFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        colorSizeFragment.show(transaction, "ProcessAddColorSizeFragment");

    }


    public void dismissColorSize() {
        if (colorSizeFragment != null) {
            colorSizeFragment.dismiss();
        }
    }

    /**
     * Maps the colour or size key to the dialog type; any other type leaves "type" out of the
     * arguments.
     */
    public void showSelectMultiple(String type, ArrayList<Long> list) {
        multipleSelectFragment = new SelectMultipleFragment();
        Bundle bundle = new Bundle();
        bundle.putLongArray("data", ValueParser.toLongArray(list));
        if (colorTypeKey.equals(type)) {
            bundle.putString("type", "storage_color");
        } else if (sizeTypeKey.equals(type)) {
            bundle.putString("type", "storage_size");
        }
        multipleSelectFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        multipleSelectFragment.show(transaction, "SelectMultipleFragment");
    }

    /**
     * Clears the dialog's selection before dismissing it.
     */
    private void dismissSelectMultiple() {
        if (multipleSelectFragment != null) {
            multipleSelectFragment.clearSelection();
            multipleSelectFragment.dismiss();
        }
    }

    public void dismissProductInfo() {
        if (productInfoFragment != null) {
            productInfoFragment.dismiss();
        }
    }

    /**
     * Routes a dialog result by its "type" extra, which must be non-null because a switch on a
     * null String throws NullPointerException. Client and brand results update the presenter and
     * stop there. Colour, size, AddColorSize and nextProcess results close their dialog and fall
     * through to be forwarded to the add-product fragment, which must then exist. Any other type
     * is ignored.
     */
    public void onSelectResult(Intent intent) {
        String type = intent.getStringExtra("type");
        switch (type) {
            case "client":
                if (clientFragment != null) {
                    clientFragment.dismiss();
                }
                // A missing "data" extra gives client id "0"; after a client change the brand name
                // is reset through the presenter with an empty string.
                String clientId = intent.getLongExtra("data", 0) + "";
                orderPresenter.setClientId(clientId);
                orderPresenter.searchBrandName("", false);
                return;
            case "brand":
                if (brandFragment != null) {
                    brandFragment.dismiss();
                }
                String brandId = intent.getStringExtra("data");
                orderPresenter.searchBrandName(brandId, false);
                return;
            case "storage_color":
                LogUtils.log("colortime1:" + DateUtils.getNow());
                dismissSelectMultiple();
                break;
            case "storage_size":
                dismissSelectMultiple();
                break;
            case "AddColorSize":
                dismissColorSize();
                break;
            case "nextProcess":
                if (nextProcessFragment != null) {
                    nextProcessFragment.dismiss();
                }
                break;

            default:
                return;
        }
        addProductFragment.onSelectResult(intent);
    }

    /**
     * Hides the sticky header; the next scroll event that reaches the list shows it again.
     */
    public void hideStickyTitle() {
        fl_sticky_title.setVisibility(View.GONE);

    }

    public void setOrderId(String orderId) {
        tv_edit_id.setText(orderId);
    }

    public void setClientName(String client_name) {
        tv_edit_client.setText(DataQueries.translate(client_name));
    }

    public void setBrandName(String brand_name) {
        et_edit_brand_name.setText(brand_name);
    }

    public void setFinishDate(String finish_date) {
        tv_finish_date.setText(finish_date);
    }

    public void setInsideNo(String inside_no) {
        et_inside_no.setText(inside_no);
    }

    public void setOrderDate(String orderDate) {
        tv_edit_date.setText(orderDate);
    }

    public void setComments(String comments) {
        tv_comments.setText(StringUtils.formatComments(comments));
    }

    public void setBillingDate(String billingDate) {
        tv_billing_date.setText(billingDate);
    }

    public void setBillingPerson(String billingPerson) {
        tv_billing_person.setText(billingPerson);
    }

    /**
     * Makes the product list and the sticky add-product bar visible.
     */
    public void showProductSection() {
        rl_product.setVisibility(View.VISIBLE);
        rl_sticky_product.setVisibility(View.VISIBLE);
        ll_sticky_product.setVisibility(View.VISIBLE);
    }

    public void setBoxTotal(String total) {
        tv_bottom_total_box.setText(total);
    }

    public void setQuantityTotal(String total) {
        tv_bottom_total_quantity.setText(total);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A camera result adds the photo path from CameraUtils, and an album result adds the paths
        // under "selector_results". For request code 23, the picture area's background is reset to
        // white once the presenter holds no pictures.
        if (requestCode == RequestCode.CAMERA_CODE) {
            //拍照
            orderPresenter.addPic(CameraUtils.getPhotoPath());
        } else if (requestCode == RequestCode.ALBUM_CODE) {
            //选择图片
            orderPresenter.addPics(data.getStringArrayListExtra("selector_results"));
        } else if (requestCode == 23) {
            if (orderPresenter.getPicCount() == 0) {
                QuantityDialogUtils.setBackgroundRes(add_pics_layout, R.color.white);
            }
        }
    }

    /**
     * 打开生产信息页面
     *
     * @param print 是否打印
     */
    public void openInfoAndFinish(boolean print) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPrint", print);
        IntentUtils.startActivity(context, ProductionInfoActivity.class, bundle);
        layout_edit_client.postDelayed(new Runnable() {
            @Override
            public void run() {
                prepareFinish();
                finish();
            }
        }, 200);
    }

    //退出时弹窗提示
    private void confirmExit() {
        if (orderPresenter.isUnchanged()) {
            finish();
        } else {
            final HintDialog dialog = new HintDialog(context);
            dialog.setMessage(DataQueries.translate("exit？"))
                    .setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }).show();
        }
    }

    @Override
    protected boolean handleBack(boolean stopLive) {
        //确定退出询问框
        confirmExit();
        return false;
    }

    @Override
    protected void setTexts() {
        QuantityDialogUtils.setEnabled(btn_save, true);
        QuantityDialogUtils.setIcon(btn_save, R.mipmap.ic_save);
        tv_edit_client_tag.setText(DataQueries.translate("Customer name"));
        tv_edit_id_tag.setText(DataQueries.translate("production_id"));
        tv_add_product.setText(DataQueries.translate("Add product"));
        tv_product_scan.setText(DataQueries.translate("Click directly into the scan"));

        tv_sticky_add_product.setText(DataQueries.translate("Add product"));
        tv_sticky_scan.setText(DataQueries.translate("Click directly into the scan"));

        tv_comments_tag.setText(DataQueries.translate("Note"));
        tv_billing_date_tag.setText(DataQueries.translate("document making time"));
        tv_billing_person_tag.setText(DataQueries.translate("document making officer"));

        tv_bottom_total_box_tag.setText(DataQueries.translate("Product number"));
        if (app.config.ProductUtils.isBoxMode()) {
            tv_bottom_total_quantity_tag.setText(DataQueries.translate("Total box quantity"));
            tv_item_product_num_tag.setText(DataQueries.translate("number of package"));
        } else {
            tv_bottom_total_quantity_tag.setText(DataQueries.translate("total quantity"));
            tv_item_product_num_tag.setText(DataQueries.translate("QTY"));
        }
        tv_item_product_price_tag.setText(DataQueries.translate("Sum"));
        tv_item_product_delete.setText(DataQueries.translate("delete"));

        tv_edit_brand_name_tag.setText(DataQueries.translate("brand"));


        tv_add_pic.setText(DataQueries.translate("add image"));
    }

    /**
     * Only the "submit" message is handled: the presenter's handleSubmit runs first, then an open
     * add-product dialog submits its product with true. Other strings are ignored.
     */
    @Subscribe
    public void onEvent(String msg) {
        if ("submit".equals(msg)) {
            orderPresenter.handleSubmit();
            if (addProductFragment != null) {
                addProductFragment.submitProduct(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ProductionProductCache.getInstance().clear();
        ProductionCache.clearOrder();
        ProductionCache.clearTemp();
        ProductionSelectCache.clearBrands();
        ProductionSelectCache.clearSizes();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.ll_add_clear)
    void addClearLayout() {
    }
}
