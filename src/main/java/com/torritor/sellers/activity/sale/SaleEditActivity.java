/*
 * Drives the screen for creating or editing one sales order: products, surcharges, payments, tax,
 * discount, photos and header fields such as client, company, salesman and dates. Order state
 * lives in a SaleEditPresenter that initData builds with this activity; initData reads the "mode"
 * extra ("add" or "edit"). User actions call the presenter, and public setters such as setPrice,
 * setNeedPaid and setPayList only write given values into views. onFragmentResult applies Intents
 * typed "paid", "tax_paid", "surcharge" or "AddColorSize", and onActivityResult handles other
 * screens. back() caches a changed, unsaved new order as JSON in the local database, and the next
 * add offers to restore it.
 */
package com.torritor.sellers.activity.sale;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.client.ClientEditActivity2;
import com.torritor.sellers.activity.other.AddressActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.sale.SaleBankCenter;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SaleInfo;
import com.torritor.sellers.bean.sale.SalePay;
import com.torritor.sellers.bean.sale.SalePaymentBean;
import com.torritor.sellers.bean.sale.SaleSurcharge;
import com.torritor.sellers.bean.sale.product.SaleColorList;
import com.torritor.sellers.bean.sale.product.SaleProductList;
import com.torritor.sellers.bean.sale.product.SaleSizeList;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.saveData.SaleSaveData;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.BasicDao;
import com.torritor.sellers.database.dao.CacheDataDao;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.dao.EmployeeDao;
import com.torritor.sellers.database.table.Basic;
import com.torritor.sellers.database.table.CacheData;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.Employee;
import com.torritor.sellers.fragment.process.ProcessAddColorSizeFragment;
import com.torritor.sellers.fragment.production.ProductionAddProductFragment;
import com.torritor.sellers.fragment.sale.SaleNewPayFragment;
import com.torritor.sellers.fragment.sale.SalePayAndTaxDialogFragment;
import com.torritor.sellers.fragment.sale.SalePaymentFragment;
import com.torritor.sellers.fragment.sale.SaleSurchargeFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.recyclerview.adapter.ProductEditPhotoAdapter;
import com.torritor.sellers.recyclerview.adapter.SaleEditProductAdapter3;
import com.torritor.sellers.recyclerview.adapter.SalePayAdapter;
import com.torritor.sellers.recyclerview.adapter.SaleSurchargeAdapter;
import com.torritor.sellers.recyclerview.adapter.SelectSingleAdapter;
import com.torritor.sellers.widget.ClearEditText;
import com.torritor.sellers.widget.CommonDialogBuilder;
import com.torritor.sellers.widget.DiscountQuantityDialog;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.InputConfirmListener;
import com.torritor.sellers.widget.MultiInputListener;
import com.torritor.sellers.widget.PhotoEditDialog;
import com.torritor.sellers.widget.ProductionCommentDialog;
import com.torritor.sellers.widget.SaleSaveSuccessDialog;
import com.torritor.sellers.widget.SwipeMenuLayout;

import com.jaeger.library.StatusBarUtil;

import app.settings.UserPrefs;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.presenter.SaleEditPresenter;

import app.config.AppConfigHolder;
import app.config.GeneralFlags;
import app.config.ListPermissions;
import app.config.ProductUtils;

import app.lang.DataQueries;
import app.lang.PictureFileUtil;
import app.lang.SaleDetailUtil;

import layout.LayoutManagerFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.ActivityNavigator;
import app.util.ClickFilter;
import app.util.DateUtils;
import app.util.DecimalMath;
import app.util.DimensionUtils;
import app.util.InputFilters;
import app.util.AppLogger;
import app.util.ResourceUtils;
import util.ScreenUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every handler that touches salePresenter needs initData to have run first, because initData is
 * the only place the field is assigned in this class.
 */
public class SaleEditActivity extends BaseActivity { // 新增销售页面

    /**
     * Set to true in initViews and reset in onDestroy. Being static, the flag is shared by every
     * instance of this screen rather than held per instance.
     */
    public static boolean isStart = false; // 判断页面是否开启

    private SaleEditPresenter salePresenter; // 销售编辑的presenter

    /**
     * Id of a saved order. saveWithLanguage stores it through setOrderId, and onActivityResult
     * reads it for PRINT_ADDR results to print the order or reload it from the network.
     */
    private long orderId; // 此销售的id

    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add; // 更多信息的弹窗按钮

    @BindView(R.id.client_et)
    ClearEditText client_et; // 客户的输入框

    @BindView(R.id.sale_tv)
    TextView sale_tv; // 销售单号的TextView

    @BindView(R.id.sale_layout)
    RelativeLayout sale_layout; // 销售单号的布局

    @BindView(R.id.employee_et)
    ClearEditText employee_et; // 员工的输入框

    @BindView(R.id.iv_search_employee)
    ImageView iv_search_employee;

    @BindView(R.id.iv_search_client)
    ImageView iv_search_client;

    @BindView(R.id.company_tv)
    EditText company_tv; // 公司的输入框

    @BindView(R.id.date_tv)
    TextView date_tv; // 日期的TextView

    @BindView(R.id.shipping_date_tv)
    TextView shipping_date_tv; // 出货日期的TextView

    @BindView(R.id.currency_tv)
    TextView currency_tv; // 币种的TextView

    @BindView(R.id.iv_currency)
    ImageView iv_currency; // 币种的三角

    @BindView(R.id.ll_product)
    LinearLayout ll_product; // 产品列表的布局

    @BindView(R.id.product_count_tv)
    TextView product_count_tv; // 总数量的TextView

    @BindView(R.id.product_price_tv)
    TextView product_price_tv; // 总金额的TextView

    @BindView(R.id.tv_sale_edit_add_product)
    TextView tv_sale_edit_add_product; // 添加按钮的TextView


    @BindView(R.id.product_list_rv)
    RecyclerView product_list_rv; // 产品的RecyclerView

    private SaleEditProductAdapter3 productAdapter; // 产品列表的Adapter

    @BindView(R.id.scrollView)
    NestedScrollView scrollView; // 滚动控件

    @BindView(R.id.fl_sticky_title)
    FrameLayout fl_sticky_title; // 粘性标题列表

    @BindView(R.id.ll_item_title)
    LinearLayout ll_item_title; // 列表的Title部分

    /**
     * Adapter position that the sticky header's click, delete and add actions work on. The scroll
     * listener sets it to stickyPosition, or to the following row while that row pushes the header
     * away.
     */
    private int nextItemPosition = 0; // 下一个item的position

    /**
     * Raw map from adapter position (Integer) to measured row height. It is filled only for rows
     * that have been under the sticky header, and any position never measured counts as zero when
     * the scroll listener sums heights.
     */
    private Map itemHeights = new HashMap(); // item高度的缓存

    /**
     * Adapter position of the list row currently under the sticky header. refreshProductTitle
     * reuses it to refresh the header text after the list changes.
     */
    private int stickyPosition; // 粘性item的position

    private float offsetY = 0.0F;

    @BindView(R.id.ll_item_product)
    FrameLayout ll_item_product; // 列表的Item部分

    @BindView(R.id.tv_item_product_code)
    TextView tv_item_product_code;

    @BindView(R.id.tv_item_product_num_tag)
    TextView tv_item_product_num_tag;

    @BindView(R.id.tv_item_product_num)
    TextView tv_item_product_num;

    @BindView(R.id.ll_item_product_num)
    LinearLayout ll_item_product_num;

    @BindView(R.id.tv_item_product_price_tag)
    TextView tv_item_product_price_tag;

    @BindView(R.id.tv_item_product_price)
    TextView tv_item_product_price;
    @BindView(R.id.ll_item_product_price)
    LinearLayout ll_item_product_price;

    @BindView(R.id.tv_item_product_delete)
    TextView tv_item_product_delete;

    @BindView(R.id.sml_item_product)
    SwipeMenuLayout sml_item_product;

    @BindView(R.id.tv_sticky_add_product)
    TextView tv_sticky_add_product;

    @BindView(R.id.tv_sale_edit_add_pay)
    TextView tv_sale_edit_add_pay; // "+ 支付"的TextView

    @BindView(R.id.rl_surcharge)
    View rl_surcharge; // 其他费用的标题
    @BindView(R.id.tv_sale_edit_surcharge)
    TextView tv_sale_edit_surcharge; //其他费用

    @BindView(R.id.rv_sale_edit_surcharge)
    RecyclerView rv_sale_edit_surcharge; // 其他费用的RecyclerView


    private SaleSurchargeAdapter surchargeAdapter; // 其他费用的Adapter

    @BindView(R.id.pr_money_tv)
    EditText pr_money_tv; // 优惠金额的TextView

    @BindView(R.id.real_money_tv)
    TextView real_money_tv; // 实际付款的TextView

    @BindView(R.id.need_paid_tv)
    TextView need_paid_tv; //欠款的TextView

    @BindView(R.id.rl_all_discount)
    View rl_all_discount; // 整单折扣的布局
    @BindView(R.id.sw_tax)
    SwipeMenuLayout sw_tax; // 税金隐藏的管理类

    @BindView(R.id.date_layout)
    RelativeLayout date_layout; // 日期的布局

    @BindView(R.id.shipping_date_layout)
    RelativeLayout shipping_date_layout; // 出货日期的布局

    @BindView(R.id.currency_layout)
    RelativeLayout currency_layout; // 币种的布局

    @BindView(R.id.client_layout)
    RelativeLayout client_layout; // 客户的布局

    @BindView(R.id.employee_layout)
    RelativeLayout employee_layout; // 员工的布局

    @BindView(R.id.company_layout)
    RelativeLayout company_layout; // 公司的布局

    @BindView(R.id.bottom_count_tv)
    TextView bottom_count_tv; // 总数量的TextView

    @BindView(R.id.bottom_price_tv)
    TextView bottom_price_tv; // 总金额的TextView

    @BindView(R.id.bottom_count_tag_tv)
    TextView bottom_count_tag_tv; // 总数量的标签

    @BindView(R.id.bottom_paid_tv)
    TextView bottom_paid_tv; // 已付金额的TextView


    @BindView(R.id.tv_surcharge_total)
    TextView tv_surcharge_total; // 其他费用总额的TextView


    @BindView(R.id.fl_payment)
    FrameLayout fl_payment;

    @BindView(R.id.tv_tax)
    TextView tv_tax;

    @BindView(R.id.tv_tax_del)
    TextView tv_tax_del;

    @BindView(R.id.tax_layout)
    LinearLayout tax_layout;

    @BindView(R.id.and_tax_layout)
    SwipeMenuLayout tax_type_layout;

    @BindView(R.id.tv_add_tax)
    TextView tv_add_tax;

    @BindView(R.id.tv_cancel_tax)
    TextView tv_cancel_tax;

    @BindView(R.id.et_iva)
    EditText et_iva;

    @BindView(R.id.et_tax)
    EditText et_tax;

    @BindView(R.id.tv_tax_counting_tag)
    TextView tv_tax_counting_tag;

    @BindView(R.id.tv_save)
    TextView tv_save; // 保存按钮的TextView

    @BindView(R.id.fl_fragment_bg)
    FrameLayout fl_fragment_bg;

    @BindView(R.id.tv_sale_edit_client_tag)
    TextView tv_sale_edit_client_tag;

    @BindView(R.id.tv_sale_edit_sale_tag)
    TextView tv_sale_edit_sale_tag;

    @BindView(R.id.tv_sale_edit_employee_tag)
    TextView tv_sale_edit_employee_tag;

    @BindView(R.id.tv_sale_edit_company_tag)
    TextView tv_sale_edit_company_tag;

    @BindView(R.id.tv_sale_edit_date_tag)
    TextView tv_sale_edit_date_tag;

    @BindView(R.id.tv_sale_edit_shipping_date_tag)
    TextView tv_sale_edit_shipping_date_tag;

    @BindView(R.id.tv_sale_edit_currency_tag)
    TextView tv_sale_edit_currency_tag;

    @BindView(R.id.tv_sale_edit_pr_money_tag)
    TextView tv_sale_edit_pr_money_tag;

    @BindView(R.id.tv_sale_edit_real_money_tag)
    TextView tv_sale_edit_real_money_tag;

    @BindView(R.id.tv_sale_edit_need_paid_tag)
    TextView tv_sale_edit_need_paid_tag;

    @BindView(R.id.tv_sale_edit_address_tag)
    TextView tv_sale_edit_address_tag;

    @BindView(R.id.tv_all_discount)
    TextView tv_all_discount;

    @BindView(R.id.comments_tv)
    TextView comments_tv; // 备注的TextView

    @BindView(R.id.web)
    WebView web;

    @BindView(R.id.layout_sale_info_bottom)
    View layout_sale_info_bottom;


    @BindView(R.id.tv_sale_edit_comments_tag)
    TextView tv_sale_edit_comments_tag;

    @BindView(R.id.ic_more)
    ImageView ic_more;

    @BindView(R.id.ll_more)
    View ll_more; // 更多布局


    @BindView(R.id.tv_order_type_tag)
    TextView tv_order_type_tag;

    @BindView(R.id.tv_order_type)
    TextView tv_order_type; // 订单类型

    @BindView(R.id.ll_product_money)
    View ll_product_money;

    @BindView(R.id.ll_product_money_tax)
    View ll_product_money_tax;

    @BindView(R.id.tv_product_price)
    TextView tv_product_price;
    @BindView(R.id.tv_product_price_tag)
    TextView tv_product_price_tag;

    @BindView(R.id.tax_owed_tv)
    TextView tax_owed_tv;

    @BindView(R.id.tax_type_tag_tv)
    TextView tax_type_tag_tv;

    @BindView(R.id.tax_type_tv)
    TextView tax_type_tv;

    @BindView(R.id.tv_tax_type_del)
    TextView tv_tax_type_del;

    @BindView(R.id.ll_bottom_money)
    View ll_bottom_money;

    @BindView(R.id.rl_need_paid)
    View rl_need_paid;

    @BindView(R.id.tv_after_discount)
    TextView tv_after_discount;


    /**
     * 封面图片布局，添加图片按钮
     */
    @BindView(R.id.add_pics_layout)
    RelativeLayout add_pics_layout;

    @BindView(R.id.address_tv)
    TextView address_tv;

    @BindView(R.id.rv_add_pic)
    RecyclerView rv_add_pic;

    @BindView(R.id.tv_add_pic)
    TextView tv_add_pic;


    @BindView(R.id.rl_sticky_product)
    RelativeLayout rl_sticky_product;
    @BindView(R.id.ll_sticky_product)
    LinearLayout ll_sticky_product;
    @BindView(R.id.rl_product)
    RelativeLayout rl_product;

    @BindView(R.id.tv_clear_rest)
    TextView tv_clear_rest;
    private String needPayMoney = "";

    @BindView(R.id.rl_tax)
    View rl_tax;

    @BindView(R.id.tv_should_collect)
    TextView tv_should_collect;

    @BindView(R.id.tv_had_pay)
    TextView tv_had_pay;

    @BindView(R.id.tv_total_paid)
    TextView tv_total_paid;

    @BindView(R.id.pay_list_rv)
    RecyclerView pay_list_rv;

    private SalePayAdapter payAdapter;

    /**
     * True while the sticky header shows the row at stickyPosition. It is cleared when the scroll
     * listener switches the header to the next row's data.
     */
    private boolean stickyTitleActive;

    /**
     * Last add-product dialog shown. The "AddColorSize" result and dismissAddProductFragment use
     * it, and onActivityResult looks it up again by its fragment tag.
     */
    private ProductionAddProductFragment addProductFragment;
    ProcessAddColorSizeFragment colorSizeFragment;
    private ProductEditPhotoAdapter photoAdapter;

    /**
     * Sets up views, adapters and listeners. None of the init helpers below calls the presenter
     * directly; presenter calls happen later, from listeners, when the user acts.
     */
    @Override
    protected void initViews(Bundle bundle) {
        // Registers for EventBus events so onEvent can receive "SAVE_ORDER". onDestroy unregisters
        // it, which keeps registration tied to this instance's lifetime.
        EventBus.getDefault().register(this);
        ViewHelper.setVisibleOrGone(btn_title_add, false);  // 隐藏更多信息的弹窗按钮
        // Price views follow UserPrefs.hasRolePrice2(). tv_should_collect becomes invisible rather
        // than gone, so it keeps its layout space, while the other price views collapse.
        ViewHelper.setVisibleOrInvisible(tv_should_collect, UserPrefs.hasRolePrice2());
        ViewHelper.setVisibleOrGone(ll_product_money, UserPrefs.hasRolePrice2());
        ViewHelper.setVisibleOrGone(tv_product_price_tag, UserPrefs.hasRolePrice2());
        ViewHelper.setVisibleOrGone(tv_product_price, UserPrefs.hasRolePrice2());
        ViewHelper.setVisibleOrGone(rl_need_paid, UserPrefs.hasRolePrice2());
        ViewHelper.setVisibleOrGone(ll_bottom_money, UserPrefs.hasRolePrice2());
        // ll_more is first set to the opposite of the saved preference because showMoreBaseInfo
        // toggles it. A saved true makes it gone here, then the toggle shows it, sets the up arrow
        // and writes true back, so the screen opens as it was left.
        ViewHelper.setVisibleOrGone(ll_more, !UserPrefs.isSaleBaseMoreInfo());

        showMoreBaseInfo();
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.main_bg), 0);

        isStart = true;

        initFieldStates();
        initProductList();
        initStickyTitle();
        initSurchargeList();
        initPayList();
        initPhotoList();

        initKeyboardListener();
    }

    private void initPhotoList() {
        rv_add_pic.setLayoutManager(LayoutManagerFactory.createHorizontal(context));
        photoAdapter = new ProductEditPhotoAdapter(context);
        rv_add_pic.setAdapter(photoAdapter);
        // Deleting a photo only asks the presenter to remove it by position. The adapter's data is
        // replaced when setImageList rebuilds the photo strip.
        photoAdapter.setPhotoEvent(new ProductEditPhotoAdapter.PhotoEventListener() {
            @Override
            public void onDelete(int position) {
                salePresenter.removePhoto(position);
            }
        });
    }

    /**
     * 软键盘弹出时隐藏下边栏
     */
    private void initKeyboardListener() {
        // 监听软键盘打开关闭
        View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Compares the root view height with the visible window frame. The difference is
                // the screen height that something, such as system bars or the soft keyboard,
                // currently covers.
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);

                int height = decorView.getRootView().getHeight();
                int keepHeight = r.bottom - r.top;

                int needHeight = height - keepHeight;
                // The first non-zero difference is kept as the baseline. While the difference
                // stays zero, the baseline stays zero and is recorded again on the next layout
                // pass.
                if (keeyboardHeight == 0) {
                    keeyboardHeight = needHeight;
                } else {
                    // A larger difference than the baseline is taken as the keyboard being open.
                    // Example: root 2000 px, baseline 100 px. A visible frame of 1100 px gives 900
                    // > 100, so the bar is hidden; back at 1900 px the difference is 100 again and
                    // the bar shows.
                    if (keeyboardHeight < needHeight) {
                        layout_sale_info_bottom.setVisibility(View.GONE);
                    } else {
                        layout_sale_info_bottom.setVisibility(View.VISIBLE);

                    }
                }
            }
        });
    }

    /**
     * Baseline covered height in pixels from the first layout pass that found one. Zero means no
     * baseline has been recorded yet.
     */
    int keeyboardHeight;

    /**
     * Starts a fresh order in the presenter and refreshes products with false. Orders whose source
     * is "turnSale" or "productionTurnSale" also get their sale info restored before surcharges
     * load with true.
     */
    private void initNewOrder() {
        salePresenter.initForAdd();
        salePresenter.refreshProducts(false);
        // Only these two source values restore the carried sale info. Any other source, including
        // none, starts from the fresh add state alone.
        if ("turnSale".equals(salePresenter.getOrderSource()) || TextUtils.equals("productionTurnSale", salePresenter.getOrderSource())) {
            salePresenter.restoreSaleInfo();
        }
        salePresenter.loadSurcharges(true);
    }

    /**
     * Configures the header for add mode. onContinueAddClick in showSaveSuccess calls it again to
     * start the next order on the same screen after a save.
     */
    private void setupNewOrderUi() {
        title_tv.setText(DataQueries.getLangText("New sales2"));
        // The client field is locked when the order source is "turnSale" or "productionTurnSale".
        // Otherwise typing in it opens the client selection popup through addSelectorWatcher.
        if ("turnSale".equals(salePresenter.getOrderSource()) || TextUtils.equals("productionTurnSale", salePresenter.getOrderSource())) {
            setEditEnabled(client_et, false);
            iv_search_client.setVisibility(View.GONE);
        } else {
            setEditEnabled(client_et, true);
            addSelectorWatcher(client_et, "client");
            iv_search_client.setVisibility(View.VISIBLE);
        }
        // The currency arrow shows only with the client-currency flag, which is the same flag
        // selectCurrency checks before opening the currency popup.
        if (GeneralFlags.hasClientCurrencyComma()) {
            iv_currency.setVisibility(View.VISIBLE);
        } else {
            iv_currency.setVisibility(View.GONE);
        }
        addSelectorWatcher(company_tv, "company");
        sale_layout.setVisibility(View.GONE);
        // A new order starts with the current sale date from DateUtils.getSaleNow(). The sale
        // number row is hidden just above, so add mode never shows an order number.
        salePresenter.setOrderDate(DateUtils.getSaleNow());
    }

    /**
     * Edit mode keeps the client and currency read-only and strips their compound drawables, so
     * neither shows a picker arrow. The sale number row is shown here, unlike in add mode.
     */
    private void setupEditOrderUi() {
        title_tv.setText(DataQueries.getLangText("Edit sales order"));
        sale_layout.setVisibility(View.VISIBLE);
        setEditEnabled(client_et, false);
        iv_search_client.setVisibility(View.GONE);
        iv_currency.setVisibility(View.GONE);
        client_et.setCompoundDrawables(null, null, null, null);
        currency_tv.setCompoundDrawables(null, null, null, null);
    }

    private void initPayList() {
        pay_list_rv.setLayoutManager(LayoutManagerFactory.createVertical(context));
        payAdapter = new SalePayAdapter(context);
        pay_list_rv.setAdapter(payAdapter);
        // After the presenter removes a payment, this adapter is also redrawn at once with
        // notifyDataSetChanged. The surcharge list's delete handler does not do this.
        payAdapter.setOnPayDelete(new SalePayAdapter.OnPayDeleteListener() {
            @Override
            public void onDelete(int position) {
                salePresenter.removePay(position);
                payAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initProductList() {
        product_list_rv.setLayoutManager(LayoutManagerFactory.createVertical(context));
        productAdapter = new SaleEditProductAdapter3(context, true);
        // The adapter's list-change callbacks are used as row actions here. Each one maps to a
        // dialog or removal below, with groupPosition indexing the product, position the color and
        // the third int the size.
        productAdapter.setEditChangeListener(new SaleEditPresenter.SaleListListener() {
            @Override
            public void onItemChanged(int groupPosition, int position) {
                confirmRemoveColor(groupPosition, position);
            }

            @Override
            public void onItemRemoved(int groupPosition) {
                confirmRemoveProduct(groupPosition);
            }

            // Opens the quantity dialog at color level; sonPosition -1 makes showDetailEditDialog
            // pick the color row.
            @Override
            public void onItemInserted(int groupPosition, int position) {
                showDetailEditDialog(groupPosition, position, -1);
            }

            // Asks to remove a single size, using all three indices to reach it.
            @Override
            public void onItemRangeChanged(int groupPosition, int position, int positionStart) {
                confirmRemoveSize(groupPosition, position, positionStart);
            }

            // Opens the quantity dialog at size level, with positionStart used as the size index.
            @Override
            public void onItemRangeMoved(int groupPosition, int position, int positionStart) {
                showDetailEditDialog(groupPosition, position, positionStart);

            }

            // Its two ints are passed as group and color positions. A negative second value makes
            // showDetailEditDialog open at product level.
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                showDetailEditDialog(positionStart, itemCount, -1);
            }

            // Opens the price and discount dialog for one color row.
            @Override
            public void onItemMoved(int groupPosition, int position) {
                showColorEditDialog(groupPosition, position);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // No adapter of this list reports inserted ranges.
            }

            // Opens the add-product dialog preloaded with this row's product id, so the user can
            // change that product's lines.
            @Override
            public void onItemSelected(int groupPosition) {
                showAddProductFragment(productAdapter.getDataList().get(groupPosition).getProduct().getProduct_id());
            }

            // A negative position looks up the product row itself, otherwise the color row. The
            // lookup key built by SaleDetailUtil is shown as text in a dialog.
            @Override
            public void onItemAdded(int parentPosition, int position) {
                // 弹出显示款号或颜色明细的查询信息
                String data = SaleDetailUtil.buildStorageLookupKey(position < 0 ? productAdapter.getDataList().get(parentPosition).getProduct() : productAdapter.getDataList().get(parentPosition).getColors().get(position).getColor(), 3).toString();
                ViewHelper.showTextDialog(context, data);
            }
        });
        product_list_rv.setAdapter(productAdapter);
        // Fills the sticky header with the row at stickyPosition, which starts at 0.
        // setItemTitleData clamps the position and does nothing when the list is empty.
        setItemTitleData(stickyPosition);

    }

    /**
     * Keeps a pinned copy of the column title and the current product's summary at the top while
     * the product list scrolls under it.
     */
    private void initStickyTitle() {
        // The sticky header's price column follows the same price role as the list rows.
        ViewHelper.setVisibleOrGone(ll_item_product_price, UserPrefs.hasRolePrice2());
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // diffY is how far the scroll position is past the top of the product section. A
                // positive value means the section's top has scrolled off the screen.
                float diffY = scrollY - ll_product.getY();
                int sticyHeight = ll_item_title.getHeight();
                int productTitleHeight = ll_item_product.getHeight();
                int listHeight = product_list_rv.getHeight();
                if (diffY > 0) {
                    // The header stays pinned at its place while diffY < listHeight - sticyHeight,
                    // that is, until its bottom would pass the end of the list.
                    if (diffY < listHeight - sticyHeight) {
                        fl_sticky_title.setVisibility(View.VISIBLE);
                        // In PRODUCT_TYPE layout only the column title is pinned and the
                        // per-product row stays hidden.
                        if (SaleDetailUtil.getCurrentSaleType().equals(SaleDetailUtil.PRODUCT_TYPE)) {
                            sml_item_product.setVisibility(View.GONE);
                        }
                        fl_sticky_title.setTranslationY(0);
                        // A negative adapter position (a view no longer bound) is skipped, so the
                        // header keeps its previous data.
                        View childUnder = product_list_rv.findChildViewUnder(0, diffY);
                        if (childUnder != null) {
                            stickyPosition = product_list_rv.getChildAdapterPosition(childUnder);
                            if (stickyPosition >= 0) {
                                setItemTitleData(stickyPosition);
                                int stickyItemHeight = childUnder.getHeight();
                                // Heights are cached per position as rows pass under the header,
                                // so rows that have already scrolled away are still counted in the
                                // sum below.
                                itemHeights.put(stickyPosition, stickyItemHeight); // 缓存高度
                                int totalHeight = 0;
                                for (int i = 0; i < stickyPosition + 1; i++) {
                                    Integer height = (Integer) itemHeights.get(i);
                                    if (height != null) {
                                        totalHeight += height.intValue(); // 累加所有前面项目的高度
                                    }
                                }
                                stickyTitleActive = true;
                                // totalHeight is the bottom edge of the sticky row measured from
                                // the list top, so pTranslationY is how far that edge lies below
                                // the scroll point. Example: cached heights 200 and 150, diffY
                                // 320, stickyPosition 1 give totalHeight 350 and pTranslationY 30.
                                float pTranslationY = totalHeight - diffY; // 距离列表顶部的距离
                                int proSize = productAdapter.getDataList().size();
                                if (proSize > 1) {
                                    // The next position is clamped to the last index: with 3
                                    // products and stickyPosition 2 it stays 2. With only one
                                    // product this block is skipped and the header never slides.
                                    nextItemPosition = Math.min(stickyPosition + 1, proSize - 1);
                                    ll_item_title.setTranslationY(0);
                                    if (ll_item_product.getVisibility() == View.VISIBLE) {
                                        // When the row's remaining part is shorter than the
                                        // product header, the header slides up with it. Example:
                                        // productTitleHeight 60 and pTranslationY 30 move it to 30
                                        // - 60 = -30.
                                        if (productTitleHeight >= pTranslationY) {
                                            // Once the row's bottom has passed the scroll point,
                                            // the header shows the next row's data, returns to 0
                                            // and stops pointing at stickyPosition.
                                            if (pTranslationY < 0) {
                                                setItemTitleData(nextItemPosition);
                                                ll_item_product.setTranslationY(0);
                                                stickyTitleActive = false;
                                            } else {
                                                ll_item_product.setTranslationY(pTranslationY - productTitleHeight);
                                            }
                                        } else {
                                            ll_item_product.setTranslationY(0);
                                        }
                                    }
                                }
                                // When no switch happened, the actions below target the row under
                                // the header.
                                if (stickyTitleActive) {
                                    nextItemPosition = stickyPosition;
                                }
                                // These listeners are installed again on every qualifying scroll
                                // event. They read nextItemPosition when clicked, so they act on
                                // the row the header shows at click time.
                                ll_item_product.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showAddProductFragment(productAdapter.getDataList().get(nextItemPosition).getProduct().getProduct_id());
                                    }
                                });
                                tv_item_product_delete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        sml_item_product.close();

                                        confirmRemoveProduct(nextItemPosition);
                                    }
                                });
                                tv_sticky_add_product.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        selectAddProduct();
                                    }
                                });
                            }
                        }
                    } else {
                        // Past the list end the whole sticky block slides up with the list.
                        // Example: listHeight 1000, sticyHeight 80 and diffY 950 give a
                        // translation of 1000 - 80 - 950 = -30.
                        float pTranslationY = listHeight - sticyHeight - diffY; // 距离列表顶部的距离
                        fl_sticky_title.setTranslationY(pTranslationY);
                    }
                } else {
                    // While the product section's top is still on screen, no sticky header is
                    // shown.
                    fl_sticky_title.setVisibility(View.GONE);
                }

            }
        });
    }

    private void initSurchargeList() {
        rv_sale_edit_surcharge.setLayoutManager(LayoutManagerFactory.createVertical(context));
        surchargeAdapter = new SaleSurchargeAdapter(context);
        rv_sale_edit_surcharge.setAdapter(surchargeAdapter);
        // Deleting a surcharge only goes to the presenter. This adapter's rows and total change
        // when setSurchargeList is given a new list.
        surchargeAdapter.setOnPayDelete(new SaleSurchargeAdapter.OnSurchargeDeleteListener() {
            @Override
            public void onDelete(int position) {
                salePresenter.removeSurcharge(position);
            }
        });
    }

    /**
     * Shows or hides header rows by GeneralFlags. The salesman row shows when the salesman config
     * is not zero, but the field is editable and searchable only when that config is active.
     */
    private void initFieldStates() {
        ViewHelper.setVisibleOrGone(company_layout, GeneralFlags.isShowManyBasic());
        ViewHelper.setVisibleOrGone(currency_layout, GeneralFlags.hasClientCurrencyComma());
        ViewHelper.setVisibleOrGone(shipping_date_layout, true);
        ViewHelper.setVisibleOrGone(employee_layout,GeneralFlags.isSalesmanConfigNotZero());
        addSelectorWatcher(employee_et,"employee");
        setEditEnabled(employee_et,GeneralFlags.isSalesmanConfigActive());
        ViewHelper.setVisibleOrGone(iv_search_employee,GeneralFlags.isSalesmanConfigActive());
        ViewHelper.setVisibleOrGone(rl_all_discount, GeneralFlags.isClientSaleCountMoney());
        ViewHelper.setVisibleOrGone(rl_tax, GeneralFlags.isShowSaleTax());

        if (ProductUtils.isSaleCartonFormat()) {
            bottom_count_tag_tv.setText(DataQueries.getLangText("Total box quantity"));
        }

        // Number filters: et_iva allows 2 decimal places, while the discount and tax amounts use
        // the configured money length, read through ValueParser.toInt.
        InputFilters.setMaxNumFilter(et_iva, 0f, Float.MAX_VALUE, 2);
        InputFilters.setMaxNumFilter(pr_money_tv, 0f, Float.MAX_VALUE, ValueParser.toInt(AppConfigHolder.getConfig().getMoney_length()));
        InputFilters.setMaxNumFilter(et_tax, 0f, Float.MAX_VALUE, ValueParser.toInt(AppConfigHolder.getConfig().getMoney_length()));
    }

    /**
     * Toggles the extra header section, swaps the arrow icon and stores the new state in
     * UserPrefs, so the next opening of this screen starts the same way.
     */
    @OnClick
    void showMoreBaseInfo() {
        if (ll_more.getVisibility() == View.VISIBLE) {
            ll_more.setVisibility(View.GONE);
            ic_more.setBackground(context.getResources().getDrawable(R.drawable.ic_more_down));
            UserPrefs.setBaseMoreInfo(false);
        } else {
            ll_more.setVisibility(View.VISIBLE);
            ic_more.setBackground(context.getResources().getDrawable(R.drawable.ic_more_up));
            UserPrefs.setBaseMoreInfo(true);
        }
    }

    /**
     * Only the album option does anything here; onView and delete are empty.
     */
    @OnClick
    void addPic() {
        // A second tap in quick succession is ignored, so at most one photo dialog opens.
        if (!ClickFilter.isDoubleClick()) {
            new PhotoEditDialog(context, PhotoEditDialog.PRODUCT)
                    .setListener(new PhotoEditDialog.PhotoEditListener() {
                        @Override
                        public void onView() {

                        }

                        // The presenter's current add list is handed to the album so earlier
                        // choices travel with it. The returned selection replaces that list in
                        // onActivityResult.
                        @Override
                        public void onAlbum() {
                            openAlbum((ArrayList<String>) salePresenter.getAddPhotoList(), 100);
                        }

                        @Override
                        public void delete() {

                        }
                    })
                    .show();
        }
    }

    /**
     * Creates the presenter, applies mode and order type from the launch extras, then prepares the
     * add or edit state. Order types load in every case.
     */
    @Override
    protected void initData() {
        // The launching Intent must carry extras with "mode". A mode other than "add" or "edit"
        // skips both branches below and only loads the order types.
        Bundle bundle = getIntent().getExtras();
        salePresenter = new SaleEditPresenter(this);
        salePresenter.setMode(bundle.getString("mode"));
        salePresenter.setOrderType(bundle.getString("orderType"));
        if (salePresenter.getMode().equals("add")) {
            setupNewOrderUi();
            // Looks up a draft saved by back() for the current system and user under type
            // "new_sale". greenDAO's unique() expects at most one matching row.
            CacheData cacheData = DaoUtils.getCacheDataManager().getQueryBuilder()
                    .where(CacheDataDao.Properties.Sys_id.eq(UserPrefs.getSysId()))
                    .where(CacheDataDao.Properties.User_id.eq(UserPrefs.getUserId()))
                    .where(CacheDataDao.Properties.Type.eq("new_sale"))
                    .unique();

            // The draft row is deleted as soon as it is read, so it is offered once whether the
            // user restores or cancels. Orders whose source is "turnSale" or "productionTurnSale"
            // never see it.
            if (cacheData != null && !StringUtils.isNullOrEmpty(cacheData.getCache_json())&&!"turnSale".equals(salePresenter.getOrderSource())&&!TextUtils.equals("productionTurnSale",salePresenter.getOrderSource())) {
                DaoUtils.getCacheDataManager().delete(cacheData);
                //还原之前的数据
                final SaleSaveData saleSaveData = JsonUtils.fromJson(cacheData.getCache_json(), SaleSaveData.class);
                // The dialog cannot be dismissed by back or by touching outside, so one of its two
                // buttons must decide how the order starts.
                if (saleSaveData != null) {
                    new CommonDialogBuilder(context)
                            .setLayout(R.layout.dialog_cancelable)
                            .setText(R.id.dialog_title, DataQueries.getLangText("last_unsaved_data") + " ?")
                            .setText(R.id.dialog_cancel, DataQueries.getLangText("Cancel"))
                            .setText(R.id.dialog_ok, DataQueries.getLangText("restore"))
                            .setCancelable(false)
                            .setCancelableOnTouchOutside(false)
                            .setOnClickListener(R.id.dialog_ok, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Restoring copies the draft into SingletonSale and then runs
                                    // the presenter's edit-style initialisation. The mode is not
                                    // changed, so the screen stays in add mode and save and back
                                    // behave as for a new order.
                                    SaleSaveData saveData = new SaleSaveData(saleSaveData);
                                    SingletonSale.getInstance().setSaleSaveData(saveData);
                                    salePresenter.initForEdit();
                                    setOrderType(saveData.getProduct_quality_name());
                                    salePresenter.refreshProducts(false);
                                    salePresenter.loadSurcharges(true);
                                }
                            })
                            .setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Cancelling starts an empty new order; the draft is gone
                                    // either way because it was deleted before the dialog opened.
                                    initNewOrder();
                                }
                            })
                            .show();
                } else {
                    // A draft whose JSON parses to null falls back to a fresh order without
                    // asking.
                    initNewOrder();
                }
            } else {
                initNewOrder();
            }
        } else if (salePresenter.getMode().equals("edit")) {
            // Edit mode configures the read-only header and then restores sale info. A "turnSale"
            // or "productionTurnSale" source calls restoreSaleInfo a second time.
            setupEditOrderUi();
            salePresenter.restoreSaleInfo();
            if ("turnSale".equals(salePresenter.getOrderSource())||TextUtils.equals("productionTurnSale",salePresenter.getOrderSource())) {
                salePresenter.restoreSaleInfo();
            }
            salePresenter.loadSurcharges(true);
        }
        // Order types load in both modes and also after "continue adding" in showSaveSuccess.
        salePresenter.loadOrderTypes();

    }

    /**
     * Reopens the selection popup after each text change, but only while the field has focus. A
     * setText on an unfocused field, such as setClient, therefore does not open it.
     */
    private void addSelectorWatcher(EditText editText, String type) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editText.isFocused()) {
                    showSelectPopup(editText, type);
                }
            }
        });
    }

    /**
     * One popup view, adapter and window are shared by every selector type: client, company,
     * employee, currency and order type.
     */
    private SelectSingleAdapter popupAdapter;
    private View popupView;
    private PopupWindow popupWindow;

    /**
     * Used by addPay when the tax row is shown, and by addTaxPay. It passes the presenter's
     * need-paid, unpaid and tax-owed amounts, the currency and the current pay list as JSON.
     */
    protected void showPayAndTaxDialog(String type, String needPay, String discountMoney) {
        SalePayAndTaxDialogFragment payFragment = new SalePayAndTaxDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("discount_money", discountMoney);
        bundle.putString("currency_id", salePresenter.getSaveData().getCurrency_id());
        bundle.putString("arrears", salePresenter.getNeedPaid());
        bundle.putString("pay_list", JsonUtils.toJson(salePresenter.getSaveData().getPayList()));
        // The discount field is offered only when the tax row is hidden and the order's tax money
        // parses to 0.
        bundle.putBoolean("show_discount", sw_tax.getVisibility() == View.GONE && ValueParser.toFloat(salePresenter.getSaveData().getTax_money()) == 0);
        bundle.putString("need_paid", salePresenter.getUnpaidAmount());
        bundle.putString("tax_arrears", salePresenter.getTaxOwedMoney());
        // payJson is added only when the presenter builds a non-empty payment bean; otherwise the
        // dialog receives no payJson key at all.
        if (!TextUtils.isEmpty(salePresenter.buildPaymentBean())) {
            bundle.putString("payJson", salePresenter.buildPaymentBean());
        }
        payFragment.setArguments(bundle);
        payFragment.show(getSupportFragmentManager().beginTransaction(), "SalePayAndTaxDialogFragment");
    }

    /**
     * Used by addPay when the tax row is hidden. It passes the given need-paid and discount
     * strings, the currency, arrears and current pay list.
     */
    protected void showNewPayFragment(String type, String needPay, String discountMoney) {
        SaleNewPayFragment saleNewPayFragment = new SaleNewPayFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("need_paid", needPay);
        bundle.putString("discount_money", discountMoney);
        bundle.putString("currency_id", salePresenter.getSaveData().getCurrency_id());
        bundle.putString("arrears", salePresenter.getSaveData().getNeed_paid());
        bundle.putString("pay_list", JsonUtils.toJson(salePresenter.getSaveData().getPayList()));
        // Here the discount field depends only on the tax row being gone; the tax money is not
        // checked.
        bundle.putBoolean("show_discount", sw_tax.getVisibility() == View.GONE);
        saleNewPayFragment.setArguments(bundle);
        saleNewPayFragment.show(getSupportFragmentManager().beginTransaction(), "SaleNewPayFragment");
    }

    /**
     * 显示添加产品的fragment
     */
    public void showAddProductFragment(String productId) {
        addProductFragment = new ProductionAddProductFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", "sale");
        bundle.putString("product_id", productId);

        addProductFragment.setArguments(bundle);
        // The fragment tag is the class's simple name, which onActivityResult uses to find the
        // dialog again after PRODUCT_ADD_CODE. selectAddProduct passes an empty product id.
        addProductFragment.show(getSupportFragmentManager().beginTransaction(), ProductionAddProductFragment.class.getSimpleName());
    }

    /**
     * 显示添加规格的fragment
     */
    public void showColorSizeFragment(String mode, ArrayList colorData, ArrayList sizeData) {
        // Shows the color and size picker with the already chosen ids. onFragmentResult's
        // "AddColorSize" case dismisses it.
        colorSizeFragment = new ProcessAddColorSizeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", mode);
        // The id lists are converted to long arrays because Bundle stores long arrays, not raw
        // lists.
        bundle.putLongArray("colorData", ValueParser.toLongArray(colorData));
        bundle.putLongArray("sizeData", ValueParser.toLongArray(sizeData));
        colorSizeFragment.setArguments(bundle);
        colorSizeFragment.show(getSupportFragmentManager().beginTransaction(), ProcessAddColorSizeFragment.class.getSimpleName());
    }

    /**
     * Opens the matching selection popup when one of the three header fields gains focus, and
     * resolves or clears its id when it loses focus.
     */
    @OnFocusChange
    void filterFocusChange(EditText editText, boolean hasFocus) {
        // A field id outside the three cases opens the popup with an empty type.
        if (hasFocus) {
            String type = "";
            switch (editText.getId()) {
                case R.id.client_et:
                    type = "client";
                    break;
                case R.id.company_tv:
                    type = "company";
                    break;
                case R.id.employee_et:
                    type = "employee";
                    break;
            }
            showSelectPopup(editText, type);
        } else {
            // Leaving a field closes any open selection popup first.
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            // Leaving an empty field sets the id to "0", the value getSaveErrorMessage reports as
            // missing. Leaving text resolves it by exact name in the local database.
            if (StringUtils.isEditEmpty(editText)) {
                switch (editText.getId()) {
                    case R.id.client_et:
                        salePresenter.setClient("0");
                        break;
                    case R.id.company_tv:
                        salePresenter.setCompany("0");
                        break;
                    case R.id.employee_et:
                        salePresenter.setEmployee("0");
                        break;
                }
            } else {
                resolveSelectedEntity(editText);
            }

        }

    }

    /**
     * Opens the popup with the short delay.
     */
    private void showSelectPopup(View view, String type) {
        showSelectPopupWithDelay(view, type, false);
    }

    /**
     * Shows or updates the shared selection popup under view for the given type, after a delay
     * when it is not yet showing.
     */
    private void showSelectPopupWithDelay(View view, String type, boolean longDelay) {
        // The popup view and its adapter are created on first use and then reused for every later
        // popup.
        if (popupView == null) {
            popupView = LayoutInflater.from(context).inflate(R.layout.popup_product_filter, null);
            RecyclerView rv_types = popupView.findViewById(R.id.rv_types);
            popupAdapter = new SelectSingleAdapter(context, true);
            rv_types.setAdapter(popupAdapter);
        }

        int delay = longDelay ? 500 : 300;
        // An already open popup is updated at once. Otherwise it waits 300 ms, or 500 ms when
        // longDelay is set.
        int delaytime = popupWindow != null && popupWindow.isShowing() ? 0 : delay;
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The returned window is kept so the next call can reuse it and filterFocusChange
                // can dismiss it.
                popupWindow = ViewHelper.showSelectPopup(popupView, popupAdapter, popupWindow, view, type, ViewHelper.getInputMethodHeight(context), new SelectSingleAdapter.OnSinglePopSelectListener() {
                    @Override
                    public void onSelect(SingleValue singleValue) {
                        // After a choice the popup closes, the field loses focus and the keyboard
                        // is toggled before the chosen id is stored.
                        popupWindow.dismiss();
                        view.clearFocus();
                        ViewHelper.toggleKeyboard(view.getContext());
                        switch (type) {
                            case "client":
                                salePresenter.setClient(singleValue.getId() + "");
                                salePresenter.loadClient(singleValue.getId() + "");
                                break;
                            case "company":
                                salePresenter.setCompany(singleValue.getId() + "");
                                break;
                            case "employee":
                                salePresenter.setEmployee(singleValue.getId() + "");
                                break;
                            // A different currency is applied the same way as a CURRENCY_CODE
                            // result in onActivityResult. Surcharges reload, then an empty
                            // surcharge, pay and tax pay are each passed with true. Picking the
                            // current currency changes nothing.
                            case "currency":
                                String currencyId = singleValue.getId() + "";
                                if (!currencyId.equals(salePresenter.getSaveData().getCurrency_id())) {
                                    salePresenter.setCurrency(currencyId);
                                    salePresenter.loadSurcharges(false);
                                    salePresenter.addSurcharge(new SaleSurcharge(), true);
                                    salePresenter.addPay(toSalePay(new SalePaymentBean()), true);
                                    salePresenter.applyTaxPay(toSalePay(new SalePaymentBean()), true);
                                }
                                break;
                            // Stores both the id and the label, and shows the label in the order
                            // type field.
                            case "sale_order_type":
                                salePresenter.setOrderType(singleValue.getId() + "", singleValue.getData());
                                tv_order_type.setText(singleValue.getData());
                                break;
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //  新增按钮点击回调
                        switch (type) {
                            // The popup's add button only acts for clients. It opens the client
                            // editor prefilled with the typed name, and the employee case does
                            // nothing.
                            case "client":
                                Intent intent = new Intent(context, ClientEditActivity2.class);
                                intent.putExtra("client_name", client_et.getText().toString().trim());
                                intent.putExtra("mode", "other");
                                intent.putExtra("type", "client");
                                // Request code CLIENT_CODE brings the new client back through
                                // onActivityResult.
                                startActivityForResult(intent, RequestCode.CLIENT_CODE);
                                break;
                            case "employee":
                                break;
                        }
                    }
                });
            }
        }, delaytime);
    }

    /**
     * Enables or disables every kind of input on the field together, so a disabled field can
     * neither be typed in nor focused by touch.
     */
    private void setEditEnabled(ClearEditText editText, boolean enabled) {
        editText.setEnabled(enabled);
        editText.setFocusable(enabled);
        editText.setFocusableInTouchMode(enabled);
        editText.setClickable(enabled);
        // A disabled field hides its clear image and gets 5 dp of right padding; an enabled one
        // has no padding.
        editText.setHideImage(!enabled);
        if (!enabled) {
            editText.setPadding(0, 0, DimensionUtils.dpToPx(5), 0);
        } else {
            editText.setPadding(0, 0, 0, 0);
        }

        // Clearing a field drops its focus and reopens its selection popup. Clearing the client
        // also removes the client-type suffix from its label.
        editText.setClearListener(new ClearEditText.ClearListener() {
            @Override
            public void clear() {
                editText.clearFocus();
                String type = "";
                switch (editText.getId()) {
                    // Only the client case resets the label suffix. Company and employee just
                    // choose the popup type.
                    case R.id.client_et:

                        type = "client";
                        setClientType("");
                        break;
                    case R.id.company_tv:
                        type = "company";
                        break;
                    case R.id.employee_et:
                        type = "employee";
                        break;
                }
                // The popup reopens with the short delay, unless one is already showing.
                showSelectPopupWithDelay(editText, type, false);
            }
        });
    }

    /**
     * Turns typed text into an id by an exact-name lookup in the local database with To_hide equal
     * to 1, plus Comp_type 1 for clients. With several matches the first row's id is used; with
     * none the id becomes "0".
     */
    private void resolveSelectedEntity(EditText editText) {
        switch (editText.getId()) {
            case R.id.client_et:
                String clientName = client_et.getText().toString();
                // The name goes through StringUtils.toQueryText before the comparison, so the
                // typed text is not used raw.
                List<Company> companyList = DaoUtils.getCompanyManager().getQueryBuilder()
                        .where(CompanyDao.Properties.Comp_name.eq(StringUtils.toQueryText(clientName)))
                        .where(CompanyDao.Properties.To_hide.eq(1))
                        .where(CompanyDao.Properties.Comp_type.eq(1))
                        .list();
                // The client is also loaded by id, including "0" when no row matched.
                if (companyList != null && !companyList.isEmpty()) {
                    salePresenter.setClientId(companyList.get(0).getId() + "");
                    salePresenter.loadClient(companyList.get(0).getId() + "");
                } else {
                    salePresenter.setClientId("0");
                    salePresenter.loadClient("0");
                }
                break;
            case R.id.company_tv:
                String companyName = company_tv.getText().toString();
                // The company lookup checks only the name and To_hide; no type filter applies.
                List<Basic> basicList = DaoUtils.getBasicManager().getQueryBuilder()
                        .where(BasicDao.Properties.Basic_name.eq(StringUtils.toQueryText(companyName)))
                        .where(BasicDao.Properties.To_hide.eq(1))
                        .list();
                if (basicList != null && !basicList.isEmpty()) {
                    salePresenter.setCompanyId(basicList.get(0).getId() + "");
                } else {
                    salePresenter.setCompanyId("0");
                }
                break;
            case R.id.employee_et:
                String employeeName = employee_et.getText().toString();
                // The salesman lookup works the same way, and getSaveErrorMessage later reports a
                // "0" id with typed text as a salesman that does not exist.
                List<Employee> employeeList = DaoUtils.getEmployeeManager().getQueryBuilder()
                        .where(EmployeeDao.Properties.Employee_name.eq(StringUtils.toQueryText(employeeName)))
                        .where(EmployeeDao.Properties.To_hide.eq(1))
                        .list();
                if (employeeList != null && !employeeList.isEmpty()) {
                    salePresenter.setEmployeeId(employeeList.get(0).getId() + "");
                } else {
                    salePresenter.setEmployeeId("0");
                }
                break;
        }
    }

    /**
     * 把支付方式转换成付款记录
     */
    private SalePay toSalePay(SalePaymentBean bean) {
        // Copies payment-method fields into a payment record. Currency changes pass a freshly
        // built SalePaymentBean here as well.
        SalePay pay = new SalePay();
        pay.setPaid_type(bean.getPaid_type());
        pay.setDd_paid_type(bean.getPaid_type_name());
        pay.setEdml_money(bean.getMoney());
        // The transfer bank name, bank id, bill date and bill number go into a nested
        // SaleBankCenter instead of onto the record itself.
        SaleBankCenter center = new SaleBankCenter();
        center.setAccount_name(bean.getTransfer_bank_name());
        center.setBank_id(bean.getTransfer_bank_id());
        center.setFmd_due_date(bean.getBill_date());
        center.setBill_no(bean.getBill_no());
        pay.setBank_center(center);
        pay.setMultiple_accounts(bean.getMultiple_accounts());
        pay.setSerial_number(bean.getSerial_number());
        pay.setSerial_number_lang(bean.getSerial_number_lang());
        pay.setSerial_number_require(bean.getSerial_number_require());
        pay.setArrival_date(bean.getArrival_date());
        pay.setArrival_date_lang(bean.getArrival_date_lang());
        pay.setArrival_date_require(bean.getArrival_date_require());
        return pay;
    }

    /** Same as {@link #onFragmentResult(Intent)}. */
    public void handlePayResult(Intent intent) {
        onFragmentResult(intent);
    }

    /**
     * 处理支付、税金、其他费用及规格添加界面返回的数据
     */
    public void onFragmentResult(Intent intent) {
        // The "type" extra must be present, because a switch on a null String throws a
        // NullPointerException.
        String type = intent.getStringExtra("type");
        String payJson = intent.getStringExtra("payJson");
        String surchargeJson = intent.getStringExtra("surchargeJson");
        // Any type other than the four cases is ignored without closing anything.
        switch (type) {
            case "tax_paid":
                // Each JSON case closes the overlay with setUnClick(false) only when the JSON
                // parses to a bean, then hands the record to the presenter. Missing or unparsable
                // JSON leaves the overlay as it is.
                if (!StringUtils.isNullOrEmpty(payJson)) {
                    SalePaymentBean bean = JsonUtils.fromJson(payJson, SalePaymentBean.class);
                    if (bean != null) {
                        setUnClick(false);
                        salePresenter.applyTaxPay(toSalePay(bean), false);
                    }
                }
                break;
            case "paid":
                if (!StringUtils.isNullOrEmpty(payJson)) {
                    SalePaymentBean bean = JsonUtils.fromJson(payJson, SalePaymentBean.class);
                    if (bean != null) {
                        setUnClick(false);
                        salePresenter.addPay(toSalePay(bean), false);
                    }
                }
                // With has_discount, the returned discount is stored formatted in the presenter
                // and shown in pr_money_tv. This runs even when the payment JSON was missing.
                if (intent.getBooleanExtra("has_discount", false)) {
                    String discountMoney = intent.getStringExtra("discount_money");
                    salePresenter.setPr_money(StringUtils.formatMoney(discountMoney));
                    pr_money_tv.setText(StringUtils.formatMoney(discountMoney));
                }
                break;
            case "surcharge":
                // A parsed surcharge is passed with false, unlike the empty one sent with true on
                // a currency change.
                if (!StringUtils.isNullOrEmpty(surchargeJson)) {
                    SaleSurcharge surcharge = JsonUtils.fromJson(surchargeJson, SaleSurcharge.class);
                    if (surcharge != null) {
                        setUnClick(false);
                        salePresenter.addSurcharge(surcharge, false);
                    }
                }
                break;
            case "AddColorSize":
                // The color and size result is forwarded to the add-product dialog, so
                // showAddProductFragment must have run before this case arrives.
                dismissColorSizeFragment();
                addProductFragment.dispatchIntent(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the add-product dialog with no product preselected.
     */
    @OnClick
    public void selectAddProduct() {
        showAddProductFragment("");
    }

    @OnClick
    void scanAddProduct() {
        openScanner();
    }


    /**
     * Computes the tax amount from the tax base and the iva percentage, and stores the iva text on
     * the order.
     */
    @OnTextChanged
    void changeIva() {
        String product_amount_tax = tv_should_collect.getText().toString();
        String iva = et_iva.getText().toString();
        // Tax = tax base (tv_should_collect) × iva / 100. Example: 200 and 13 give 2600, which
        // divided by 100 is 26 and is written to et_tax formatted.
        String result = DecimalMath.multiply(product_amount_tax, iva);
        // An empty or non-positive product clears the tax field instead of writing 0.
        if (ValueParser.toFloat(result) > 0) {
            result = DecimalMath.divideExact(result, "100");
            et_tax.setText(StringUtils.formatMoney(result));
        } else {
            et_tax.setText("");
        }
        // The iva text is stored even when it is empty or the tax was cleared.
        salePresenter.getSaveData().setIva(iva);
    }


    /**
     * Stores the tax text as the order's tax money, then has the presenter recompute first the
     * paid total and then the real money.
     */
    @OnTextChanged
    void changeTax() {
        salePresenter.getSaveData().setTax_money(et_tax.getText().toString());
        salePresenter.refreshPaidTotal();
        salePresenter.recalcRealMoney();
    }

    /**
     * Passes the raw discount text to setPrMoneyAndRecalc, with no formatting applied here.
     */
    @OnTextChanged
    void prMoneyChanged(Editable text) {
        String moneyDiscount = text.toString();
        salePresenter.setPrMoneyAndRecalc(moneyDiscount);

    }

    /**
     * Sets every label from DataQueries language texts. The labels depend on the current language
     * data, so this is where they are refreshed.
     */
    @Override
    protected void refreshTexts() {
        tv_order_type_tag.setText(DataQueries.getLangText("sales_order_type"));
        tv_item_product_price_tag.setText(DataQueries.getLangText("Sum"));
        tv_product_price_tag.setText(DataQueries.getLangText("product_money"));
        // Each space in the no-tax text becomes a line break, so each word sits on its own line.
        tv_cancel_tax.setText(DataQueries.getLangText("no_taxes").replace(" ", "\n"));
        tv_tax_del.setText(DataQueries.getLangText("delete"));
        tv_tax.setText(DataQueries.getLangText("Taxes"));
        tv_add_tax.setText(DataQueries.getLangText("tax_collection"));
        tv_all_discount.setText(DataQueries.getLangText("Whole discount"));
        tv_tax_counting_tag.setText(DataQueries.getLangText("Taxes"));
        tv_save.setText(DataQueries.getLangText("Preservation"));
        tv_sale_edit_client_tag.setText(DataQueries.getLangText("Customer name"));
        tv_sale_edit_sale_tag.setText(DataQueries.getLangText("Sales order No."));
        tv_sale_edit_employee_tag.setText(DataQueries.getLangText("Salesman"));
        tv_sale_edit_company_tag.setText(DataQueries.getLangText("Corporate name"));
        tv_sale_edit_date_tag.setText(DataQueries.getLangText("Sales Date"));
        tv_sale_edit_currency_tag.setText(DataQueries.getLangText("Currency name"));
        tv_sale_edit_shipping_date_tag.setText(DataQueries.getLangText("Estimated delivery date"));
        tv_sale_edit_add_product.setText(DataQueries.getLangText("Select product"));
        tv_sticky_add_product.setText(DataQueries.getLangText("Select product"));
        tv_sale_edit_add_pay.setText(DataQueries.getLangText("Pay"));
        tv_sale_edit_pr_money_tag.setText(DataQueries.getLangValue("Discount amount2",""));
        tv_sale_edit_real_money_tag.setText(DataQueries.getLangText("Actual payable"));
        tv_sale_edit_need_paid_tag.setText(DataQueries.getLangText("Arrears"));
        tv_sale_edit_address_tag.setText(DataQueries.getLangText("Shipping address"));
        tv_sale_edit_comments_tag.setText(DataQueries.getLangText("notice"));
        tv_add_pic.setText(DataQueries.getLangText("add image"));
        tv_tax_type_del.setText(DataQueries.getLangText("delete"));
        tv_after_discount.setText(DataQueries.getLangText("Actual payable"));
        tv_had_pay.setText(DataQueries.getLangText("Received payment"));

        tv_sale_edit_surcharge.setText(DataQueries.getLangText("additional_fee")); // 其他费用

        // The bottom total and sticky quantity labels switch between box wording and plain
        // quantity by carton format.
        if (ProductUtils.isSaleCartonFormat()) {
            bottom_count_tag_tv.setText(DataQueries.getLangText("Total box quantity"));

            tv_item_product_num_tag.setText(DataQueries.getLangText("number of package"));
        }else {
            bottom_count_tag_tv.setText(DataQueries.getLangText("total quantity"));
            tv_item_product_num_tag.setText(DataQueries.getLangText("Quantity"));
        }
        tv_item_product_delete.setText(DataQueries.getLangText("delete"));

        tv_clear_rest.setText(DataQueries.getLangText("wipeZero"));

    }

    @OnClick
    void clearClick() {
    }

    /**
     * Saves with the same flag as the SAVE_ORDER event, which refreshes the products first.
     */
    @OnClick
    void submit() {
        salePresenter.saveSale(true);
    }

    /**
     * Handles leaving the screen. Only a new order from an ordinary source can leave a draft;
     * every other case goes through confirmExit.
     */
    @OnClick
    void back() {
        if (!ClickFilter.isDoubleClick()) {
            // Orders from "turnSale" or "productionTurnSale", and all edits, never create a draft;
            // they only confirm before leaving.
            if ("turnSale".equals(salePresenter.getOrderSource()) || TextUtils.equals("productionTurnSale",salePresenter.getOrderSource())) {
                confirmExit();
            } else if (salePresenter.getMode().equals("add")) {
                // Pictures are cleared from every product detail of the live order, whether or not
                // a draft is then written.
                SaleSaveData salePresenter1 = salePresenter.getSaveData();
                // 退出的时候把图片数据置为空
                for (SaleDetail saleDetail : salePresenter1.getProductList()) {
                    saleDetail.setPics(null);
                }
                // A draft is written only for a changed and unsaved order. It uses type
                // "new_sale", which initData looks up, and type_id 2.
                if (!salePresenter.isUnchanged() && !salePresenter.isSaved()) {
                    CacheData cacheData = new CacheData();
                    // The id is one above the latest cache row, and insertOrReplace would
                    // overwrite a row that already has that id.
                    cacheData.setId(DataQueries.getLatestCacheDataId() + 1L);
                    cacheData.setSys_id(ValueParser.toLong(UserPrefs.getSysId()));
                    cacheData.setUser_id(ValueParser.toLong(UserPrefs.getUserId()));
                    cacheData.setReal_name(UserPrefs.getRealName());
                    cacheData.setType("new_sale");
                    cacheData.setType_id(2L);
                    // Photo lists are emptied before the JSON is built, so no photos are stored in
                    // the draft.
                    salePresenter1.setPhotoList(new ArrayList<>());
                    salePresenter1.setDelPhotoList(new ArrayList<>());
                    cacheData.setCache_json(JsonUtils.toJson(salePresenter1));
                    AppLogger.info("缓存:" + cacheData.getCache_json());
                    DaoUtils.getCacheDataManager().insertOrReplace(cacheData);
                }
                finish();
            } else {
                confirmExit();

            }
        }
    }

    /**
     * Closes at once when nothing changed; otherwise asks first and closes only on OK.
     */
    private void confirmExit() {
        if (salePresenter.isUnchanged()) {
            finish();
        } else {
            HintDialog hintDialog = new HintDialog(context);
            hintDialog.setHintText(DataQueries.getLangText("exit？")).setOkListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }).show();
        }
    }

    /**
     * One button with two roles: it adds a surcharge while the surcharge label is visible and adds
     * tax otherwise.
     */
    @OnClick
    void addSurcharge() {
        // Adding a surcharge needs a currency id above 0 and at least one surcharge type, as
        // reported by isHasSurcharge.
        if (tv_sale_edit_surcharge.getVisibility() == View.VISIBLE) {
            //点击添加其他费用
            if (ValueParser.toInt(salePresenter.getSaveData().getCurrency_id()) > 0) {
                if (salePresenter.isHasSurcharge()) {
                    showSurchargeFragment();
                } else {
                    // The missing-type toast appears only with the client-currency flag; without
                    // it the tap does nothing.
                    if (GeneralFlags.hasClientCurrencyComma()) {
                        ToastUtils.showToast(DataQueries.getLangText("no_surcharge_type_for_current_currency"));
                    }
                }


            } else {
                ToastUtils.showToast(DataQueries.getLangText("please_select_currency_first"));
            }
        } else {
            addTax();
        }
    }

    /**
     * Needs a currency id above 0. Without the tax row the simple pay dialog opens; with it, the
     * dialog that also handles tax.
     */
    @OnClick
    void addPay() {
        if (ValueParser.toInt(salePresenter.getSaveData().getCurrency_id()) > 0) {
            // Both dialogs get the formatted arrears and discount from the order data.
            if (sw_tax.getVisibility() != View.VISIBLE) {
                showNewPayFragment("paid", StringUtils.formatMoney(salePresenter.getSaveData().getNeed_paid()), StringUtils.formatMoney(salePresenter.getSaveData().getPr_money()));

            } else {
                showPayAndTaxDialog("paid", StringUtils.formatMoney(salePresenter.getSaveData().getNeed_paid()), StringUtils.formatMoney(salePresenter.getSaveData().getPr_money()));
            }

        } else {
            ToastUtils.showToast(DataQueries.getLangText("please_select_currency_first"));
        }
    }

    /**
     * Opens the pay-and-tax dialog in "tax_paid" mode; onFragmentResult passes that result on to
     * applyTaxPay.
     */
    @OnClick
    void addTaxPay() {
        String need_paid = tax_owed_tv.getText().toString();
        showPayAndTaxDialog("tax_paid", StringUtils.formatMoney(salePresenter.getSaveData().getNeed_paid()), StringUtils.formatMoney(salePresenter.getSaveData().getPr_money()));

    }

    /**
     * Shows the surcharge screen in the payment container as an overlay over the order.
     */
    protected void showSurchargeFragment() {
        fl_payment.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams paramsHead = (RelativeLayout.LayoutParams) fl_payment.getLayoutParams();
        paramsHead.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The container height is the screen height minus the status bar and 43 dp, and with a 43
        // dp top margin and bottom alignment it fills the area below that margin.
        paramsHead.height = ScreenUtils.getScreenHeight() - ViewHelper.getStatusBarHeight(context) - DimensionUtils.dpToPx(43);
        // 设置顶部间距
        paramsHead.setMargins(0, DimensionUtils.dpToPx(43), 0, 0);
        // 设置底部对齐
        paramsHead.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        fl_payment.setLayoutParams(paramsHead);
        // A new fragment replaces the container's content each time and is kept in
        // paymentFragment, so setUnClick can later close its popup and remove it.
        paymentFragment = new SaleSurchargeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("currency_id", salePresenter.getCurrencyId());
        bundle.putString("product_money", salePresenter.getTotalPrice());
        bundle.putString("product_num", salePresenter.getTotalQuantityText());
        paymentFragment.setArguments(bundle);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(fl_payment.getId(), paymentFragment);
        ft.commit();

        // The overlay is shown only after the fragment transaction is committed.
        setUnClick(true);
    }

    // 隐藏Payment
    @OnClick
    void closePay() {
        // Hides the overlay; the fragment is removed when the closing animation ends.
        setUnClick(false);
    }

    /**
     * Hides the tax-payment row, closes its swipe menu and clears the tax payment in the
     * presenter.
     */
    @OnClick
    public void delPayTax() {
        tax_type_layout.setVisibility(View.GONE);
        tax_type_layout.close();
        salePresenter.clearTax();

    }

    /**
     * Reverses addTax, but only when the sale-tax flag is on: the tax section hides and the
     * add-tax row and wipe-zero button come back.
     */
    @OnClick
    public void delTax() {
        if (GeneralFlags.isShowSaleTax()) {
            tv_clear_rest.setVisibility(View.VISIBLE);
            sw_tax.setVisibility(View.GONE);
            sw_tax.close();
            rl_tax.setVisibility(View.VISIBLE);
            if (!UserPrefs.hasRolePrice2()) {
                ll_product_money_tax.setVisibility(View.VISIBLE);
            }

            // The iva and the tax payment are both cleared, and et_iva is emptied, before the
            // labels lose the tax-included suffix.
            tax_layout.setVisibility(View.GONE);
            salePresenter.clearIva();
            delPayTax();
            et_iva.setText("");
            tv_sale_edit_need_paid_tag.setText(DataQueries.getLangText("Arrears"));
            tv_after_discount.setText(DataQueries.getLangText("Actual payable"));
        }
    }


    /**
     * Switches the order to the tax layout: the tax section shows and the add-tax row and
     * wipe-zero button hide.
     */
    @OnClick
    void addTax() {
        sw_tax.setVisibility(View.VISIBLE);
        tax_layout.setVisibility(View.VISIBLE);
        rl_tax.setVisibility(View.GONE);
        if (!UserPrefs.hasRolePrice2()) {
            ll_product_money_tax.setVisibility(View.GONE);
        }
        tv_clear_rest.setVisibility(View.GONE);

        // The presenter's updateIvaForClient runs first, so changeIva then recomputes the tax from
        // the iva it set.
        salePresenter.updateIvaForClient();
        changeIva();

        // The arrears and payable labels get a tax-included suffix while tax is shown.
        tv_sale_edit_need_paid_tag.setText(DataQueries.getLangText("Arrears") + "(" + DataQueries.getLangText("tax_included") + "):");
        tv_after_discount.setText(DataQueries.getLangText("Actual payable") + "(" + DataQueries.getLangText("tax_included") + ")");
    }

    /**
     * Shows the sale date dialog starting at the current order date and stores the chosen date in
     * the presenter.
     */
    @OnClick
    void selectDate() {
        DateUtils.showDateDialog(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                salePresenter.setOrderDate(date);
            }
        }, salePresenter.getOrderDate(),true);
    }

    /**
     * Shows the date picker for the expected delivery date and stores the choice in the presenter.
     */
    @OnClick
    void selectShippingDate() {
        DateUtils.showDatePicker(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                salePresenter.setShippingDate(date);
            }
        }, salePresenter.getShippingDate());
    }

    /**
     * Currency is selectable only outside edit mode and with the client-currency flag. The choice
     * is handled in the popup's "currency" case.
     */
    @OnClick
    void selectCurrency() {
        if (salePresenter != null) {
            if (!"edit".equals(salePresenter.getMode())) {
                if (GeneralFlags.hasClientCurrencyComma()) {
                    showSelectPopup(currency_tv, "currency");
                }
            }
        }
    }

    /**
     * The chosen order type is handled in the popup's "sale_order_type" case.
     */
    @OnClick
    void selectOrderType() {
        if (salePresenter != null) {
            showSelectPopup(tv_order_type, "sale_order_type");
        }
    }

    @OnClick
    void selectCompany() {
    }

    /**
     * In add mode with an ordinary source, focuses the client field and opens the keyboard.
     */
    @OnClick
    public void selectClient() {
        if (salePresenter.getMode().equals("add") && !TextUtils.equals("productionTurnSale", salePresenter.getOrderSource()) && !"turnSale".equals(salePresenter.getOrderSource())) {
            // The focus request runs 400 ms later and makes the field focusable first, because it
            // may have been set unfocusable.
            client_et.postDelayed(new Runnable() {
                @Override
                public void run() {
                    client_et.setFocusable(true);
                    client_et.setFocusableInTouchMode(true);
                    client_et.requestFocus();
                    client_et.findFocus();
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
                    imm.showSoftInput(client_et, 0);
                }
            }, 400);
        }
    }

    @OnClick
    void selectEmployee() {
    }

    /**
     * The chosen address is not read from the result; under ADDRESS_CODE the presenter's
     * setAddress takes it.
     */
    @OnClick
    void selectAddress() {
        Intent intent = new Intent(context, AddressActivity.class);
        intent.putExtra("from", "sale");
        startActivityForResult(intent, RequestCode.ADDRESS_CODE);
    }

    /**
     * Opens the comment dialog prefilled with the current comments and stores the submitted text.
     */
    @OnClick
    void selectComments() {
        new ProductionCommentDialog(context, salePresenter.getComments()).setSubmitListener(new ProductionCommentDialog.SubmitListener() {
            @Override
            public void onSubmit(String content) {
                salePresenter.setComments(content);
            }
        }).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_adc2;
    }


    /**
     * Applies results from screens started for a result, keyed by request code. For OK results,
     * each request code has at most one branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a print screen (PRINT_ADDR) returns without OK, the saved order is still opened. With OK,
        // it is printed first.
        if (resultCode != RESULT_OK) {
            switch (requestCode) {
                case RequestCode.PRINT_ADDR:
                    loadSaleFromNet(orderId, false);
                    break;
            }
        } else {
            // A photo just taken is added from the path PictureFileUtil holds for the current
            // image.
            if (requestCode == RequestCode.CAMERA_CODE) {
                // 添加图片拍照
                salePresenter.addPhoto(PictureFileUtil.getCurrentImagePath());
            } else if (requestCode == RequestCode.ALBUM_CODE) {
                // The album's full selection replaces the presenter's add list.
                salePresenter.setAddPhotoList(data.getStringArrayListExtra("selector_results"));
            } else if (requestCode == RequestCode.COMPANY_CODE) {
                salePresenter.setCompany(data.getLongExtra("data", 0) + "");
                // When ListPermissions.disabled() is true, choosing a company, or adding a client,
                // moves straight on to the product picker.
                if (ListPermissions.disabled()) {
                    selectAddProduct();
                }
            } else if (requestCode == RequestCode.CURRENCY_CODE) {
                // Same currency handling as the popup's "currency" case; choosing the current
                // currency again changes nothing.
                String currencyId = data.getLongExtra("data", 0) + "";
                if (!currencyId.equals(salePresenter.getSaveData().getCurrency_id())) {
                    salePresenter.setCurrency(currencyId);
                    salePresenter.loadSurcharges(false);
                    salePresenter.addSurcharge(new SaleSurcharge(), true);
                    salePresenter.addPay(toSalePay(new SalePaymentBean()), true);
                    salePresenter.applyTaxPay(toSalePay(new SalePaymentBean()), true);
                }
            } else if (requestCode == RequestCode.EMPLOYEE_CODE) {
                salePresenter.setEmployee(data.getLongExtra("data", 0) + "");
            } else if (requestCode == RequestCode.PRODUCT_ADD_CODE) {
                // 产品添加页返回
                Intent intent = new Intent();
                // An open add-product dialog is told to refresh, then the order's products are
                // refreshed even if no dialog was found.
                intent.putExtra("type", "refresh");
                addProductFragment = (ProductionAddProductFragment) getSupportFragmentManager().findFragmentByTag(ProductionAddProductFragment.class.getSimpleName());
                if (addProductFragment != null) {
                    addProductFragment.dispatchIntent(intent);
                }
                salePresenter.refreshProducts(false);
            } else if (requestCode == RequestCode.ADDRESS_CODE) { // 地址选择返回
                // The address comes from the presenter, not from the result Intent.
                salePresenter.setAddress();
            } else if (requestCode == RequestCode.COMMENTS_CODE) {
                String comments = data.getStringExtra("data");
                // The comments are formatted with formatComments before being stored.
                salePresenter.setComments(StringUtils.formatComments(comments));
            } else if (requestCode == 23) {
                // For request code 23, when the presenter holds no photos, the picture area gets
                // the sale_bg background.
                if (salePresenter.getPhotoCount() == 0) {
                    setPicsBg(true);
                }
            } else if (requestCode == RequestCode.CLIENT_CODE) { // 新增客户返回
                // A new client's id is loaded and set, in that order.
                String clientId = data.getLongExtra("data", 0) + "";
                salePresenter.loadClient(clientId);
                salePresenter.setClient(clientId);
                if (ListPermissions.disabled()) {
                    selectAddProduct();
                }
                // The client field loses focus 200 ms later instead of at once.
                client_et.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        client_et.clearFocus();
                    }
                }, 200);
            } else if (requestCode == RequestCode.PRINT_ADDR) {
                salePresenter.printSale(orderId);
            }
        }

    }

    @Override
    public void openScanner() {
        ActivityNavigator.scanQrCode(this);
    }

    /**
     * While the overlay is open, Back closes it instead of leaving the screen; otherwise it
     * behaves like the back button.
     */
    @Override
    protected boolean onKeyBack(boolean isKeyBack) {
        if (fl_fragment_bg.getVisibility() == View.VISIBLE) {
            setUnClick(false);
            return false;
        }
        back();
        return false;
    }

    /**
     * Clears the static flag, destroys the shared SingletonSale state and unregisters from
     * EventBus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isStart = false;
        SingletonSale.getInstance().destroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the "SAVE_ORDER" string triggers work: products are refreshed, then the order is saved.
     * Any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String code) {
        if ("SAVE_ORDER".equals(code)) {
            salePresenter.refreshProducts(false);
            salePresenter.saveSale(true);
        }
    }

    /**
     * 刷新页面
     */
    public void refreshProductTitle() {
        // Refreshes the sticky header text for the current row.
        setItemTitleData(stickyPosition);
        // The one-pixel scroll 400 ms later lets the scroll listener run again, so the sticky
        // header is placed for the new list.
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollBy(0, 1);

            }
        }, 400);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        return super.onTouchEvent(event);
    }

    /**
     * Dismisses the add-product dialog if one was shown, and refreshes the products in either
     * case.
     */
    public void dismissAddProductFragment() {
        if (addProductFragment != null) {
            addProductFragment.dismiss();
        }
        salePresenter.refreshProducts(false);
    }

    public void dismissColorSizeFragment() {
        if (colorSizeFragment != null) {
            colorSizeFragment.dismiss();
        }
    }

    /**
     * Returns the adapter's grouped product rows, the same list the removal methods below edit.
     */
    public List getProductList() {
        return productAdapter.getDataList();
    }

    /**
     * Indices are captured when the dialog is built and used on confirm. Removal cascades:
     * deleting the only size of the only color removes the color and then the whole product.
     */
    public void confirmRemoveSize(int grouPosition, int position, int positionStart) {
        List<SaleProductList> list = productAdapter.getDataList();
        SaleDetail detail = list.get(grouPosition).getColors().get(position).getSizes().get(positionStart).getSizes();
        String message;
        // In carton format the message is generic; otherwise it names the size being removed.
        if (ProductUtils.isSaleCartonFormat()) {
            message = DataQueries.getLangText("Delete this specification?");
        } else {
            message = DataQueries.getLangText("remove_size") + " \"" + detail.getSize_name() + "\" ?";
        }
        new HintDialog(context)
                .setHintText(message)
                .setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Emptied parents are removed from the inside out, checking the color
                        // before the product.
                        list.get(grouPosition).getColors().get(position).getSizes().remove(positionStart);
                        if (list.get(grouPosition).getColors().get(position).getSizes().size() == 0) {
                            list.get(grouPosition).getColors().remove(position);
                        }
                        if (list.get(grouPosition).getColors().size() == 0) {
                            list.remove(grouPosition);
                        }
                        salePresenter.refreshProducts(true);
                    }
                })
                .show();
    }

    /**
     * Asks to remove one color row and, on OK, removes it together with any product left without
     * colors.
     */
    public void confirmRemoveColor(int grouPosition, int position) {
        String currentSaleType = SaleDetailUtil.getCurrentSaleType();
        List<SaleProductList> list = productAdapter.getDataList();
        SaleDetail detail = list.get(grouPosition).getColors().get(position).getColor();
        String message;
        // Carton types use a generic message and PRODUCT_SIZE_TYPE names the size; otherwise the
        // color is named.
        if (currentSaleType.contains("carton")) {
            message = DataQueries.getLangText("Delete this specification?");
        } else if (currentSaleType.equals(SaleDetailUtil.PRODUCT_SIZE_TYPE)) {
            message = DataQueries.getLangText("remove_size") + " \"" + detail.getSize_name() + "\" ";
        } else {
            message = DataQueries.getLangText("remove_color") + " \"" + detail.getColor_name() + "\" ?";
        }
        new HintDialog(context)
                .setHintText(message)
                .setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When ProductUtils.canSellWithoutStock() is true, the sold amount is
                        // added back to quantity: quantity 8 and sum_qua 2 become 10 and 0.
                        if (ProductUtils.canSellWithoutStock()) {
                            SaleDetail saleDetail = list.get(grouPosition).getColors().get(position).getColor();
                            saleDetail.setQuantity(saleDetail.getQuantity() + saleDetail.getSum_qua()); // 移除时还原现有库存
                            saleDetail.setSum_qua(0);
                        }
                        // A product left without colors is removed as well.
                        list.get(grouPosition).getColors().remove(position);
                        if (list.get(grouPosition).getColors().size() == 0) {
                            list.remove(grouPosition);
                        }
                        salePresenter.refreshProducts(true);
                    }
                })
                .show();
    }

    /**
     * Asks to remove a whole product group; carton types use a generic message instead of naming
     * the product number.
     */
    public void confirmRemoveProduct(int groupPosition) {

        String product_no = productAdapter.getDataList().get(groupPosition).getProduct().getProduct_no();
        String message = DataQueries.getLangText("delete_product") + " \"" + product_no + "\" ?";
        // Checks whether the sale type name contains "carton", so every carton variant matches.
        if (SaleDetailUtil.getCurrentSaleType().contains("carton")) {
            message = DataQueries.getLangText("Delete this specification?");
        }
        new HintDialog(context)
                .setHintText(message)
                .setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With the same flag, the product's entry in the singleton's unpack map is
                        // dropped too.
                        if (ProductUtils.canSellWithoutStock()) {
                            String productId = productAdapter.getDataList().get(groupPosition).getProduct().getProduct_id();
                            if (SingletonSale.getInstance().getUnpackMap().containsKey(productId)) {
                                SingletonSale.getInstance().getUnpackMap().remove(productId);
                            }
                        }
                        productAdapter.getDataList().remove(groupPosition);
                        // An emptied list also hides the sticky header.
                        if (productAdapter.getDataList().isEmpty()) {
                            fl_sticky_title.setVisibility(View.GONE);
                        }

                        salePresenter.refreshProducts(true);
                    }
                })
                .show();
    }

    /**
     * Edits price and discount for one color row and its sizes.
     */
    private void showColorEditDialog(int groupPosition, int position) {
        // Opens only for users with price role 1 or with the client-sale-count-money flag;
        // otherwise the tap does nothing.
        if (UserPrefs.hasRolePrice1() || GeneralFlags.isClientSaleCountMoney()) {
            List<SaleProductList> list = productAdapter.getDataList();
            SaleColorList parentItem = list.get(groupPosition).getColors().get(position);
            SaleDetail detail = parentItem.getColor();
            new CommonDialogBuilder(context)
                    .setLayout(R.layout.dialog_color)
                    .setText(R.id.tv_product_code_tag, DataQueries.getLangText("Product No."))
                    .setText(R.id.tv_product_code, detail.getProduct_no())
                    .setText(R.id.tv_product_color_tag, DataQueries.getLangText("Colour"))
                    .setText(R.id.tv_product_color, detail.getColor_name())
                    .setText(R.id.tv_product_price_tag, DataQueries.getLangText("Unit Price"))
                    .setText(R.id.tv_discount, DataQueries.getLangText("discount"))
                    .setText(R.id.tv_ok, DataQueries.getLangText("Confirm"))
                    .setText(R.id.tv_remind, DataQueries.getLangText("Whole discount"))
                    .setText(R.id.tv_has_color_tag, DataQueries.getLangText("no"))
                    .setText(R.id.tv_no_color_tag, DataQueries.getLangText("yes"))
                    .setMaxValueLimit(R.id.et_price, Float.MAX_VALUE)
                    .setPercentFilter(R.id.et_discount)
                    .setVisible(R.id.ll_tag, GeneralFlags.isClientSaleCountMoney())
                    .setVisible(R.id.ll_sale_product_price, UserPrefs.hasRolePrice1())
                    .setVisible(R.id.sf_add_color, GeneralFlags.isClientSaleCountMoney())
                    .setRadioSubmitListener(new int[]{R.id.et_price, R.id.et_discount}, new int[]{R.id.tv_no_color_tag, R.id.tv_has_color_tag}, R.id.tv_ok, new MultiInputListener() {
                        @Override
                        public void onConfirm(View dialog, String[] values, boolean isMultipleColor) {
                            String price = values[0];
                            String discount = values[1];
                            // Both fields empty means no change and no refresh.
                            if (TextUtils.isEmpty(price) && TextUtils.isEmpty(discount)) {
                                return;
                            }
                            // A price is written to the color row here and to each of its sizes
                            // below.
                            if (!StringUtils.isNullOrEmpty(price)) {
                                list.get(groupPosition).getColors().get(position).getColor().setPrice(price);
                            }
                            // A discount goes to the whole order only when the whole-order option
                            // is chosen. Either way it is set on each size of this color and
                            // marked as changed.
                            if (!TextUtils.isEmpty(discount) && isMultipleColor) {
                                salePresenter.applyDiscount(discount);
                            }

                            for (SaleSizeList size : parentItem.getSizes()) {
                                if (!TextUtils.isEmpty(price)) {
                                    size.getSizes().setPrice(price);
                                }
                                if (!TextUtils.isEmpty(discount)) {
                                    size.getSizes().setDiscount(ValueParser.toFloat(discount));
                                    size.getSizes().setChangeSizeDiscount(true);
                                }
                            }
                            salePresenter.refreshProducts(true);
                        }
                    })
                    .setWidthRatio(0.8f)
                    .bindFocusEditText(R.id.et_price)
                    .show();
        }
    }

    /**
     * 单个明细的弹窗
     */
    public void showDetailEditDialog(int groupPosition, int position, int sonPosition) {

        // Quantity, price and discount dialog for a single row. position < 0 edits the product
        // row, sonPosition < 0 the color row, and otherwise the size row.
        List<SaleProductList> list = productAdapter.getDataList();
        SaleDetail saleDetail;
        if (position < 0) {
            saleDetail = list.get(groupPosition).getProduct();
        } else if (sonPosition < 0) {
            saleDetail = list.get(groupPosition).getColors().get(position).getColor();
        } else {
            saleDetail = list.get(groupPosition).getColors().get(position).getSizes().get(sonPosition).getSizes();
        }
        String totalQuantity = "" + saleDetail.getSum_qua();
        String number = "" + saleDetail.getQuantity();
        // The limit is the quantity on the order plus the remaining quantity: sum_qua 3 and
        // quantity 7 give 10.
        String maxQuantity = DecimalMath.add(totalQuantity, number);
        // The limit is enforced unless overselling is allowed, and price and discount fields
        // follow the price role and discount flag.
        DiscountQuantityDialog dialog = new DiscountQuantityDialog(context)
                .setProductNo(saleDetail.getProduct_no())
                .setColour(saleDetail.getColor_name())
                .setSize(saleDetail.getSize_name())
                .setQuantityPerBox(saleDetail.getCapability() + "")
                .setQuantity("" + saleDetail.getSum_qua())
                .setShowDiscount(GeneralFlags.isClientSaleCountMoney())
                .setMaxQuantity(maxQuantity)
                .setLimitEnabled(!ProductUtils.isOversellAllowed())
                .setPackageMode(true)
                .setShowPrice(UserPrefs.hasRolePrice1())
                .setUnitPrice(saleDetail.getPrice() + "")
                .setConfirmListener(new DiscountQuantityDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(View dialog, String count, String price, String discount, boolean isDiscountAll) {
                        // Only the exact text "0" counts as deletion, so "0.0" is applied as a
                        // quantity instead.
                        if (count.equals("0")) { // 只有当数量为0的时候才视为删除该产品
                            if (position < 0) {
                                confirmRemoveProduct(groupPosition);
                            } else if (sonPosition < 0) {
                                confirmRemoveColor(groupPosition, position);
                            } else {
                                confirmRemoveSize(groupPosition, position, sonPosition);
                            }
                        } else {
                            // Other counts re-read the detail at the same level and apply count,
                            // price and discount through applyDetailEdit.
                            if (position < 0) {
                                SaleDetail saleDetail = list.get(groupPosition).getProduct();
                                applyDetailEdit(saleDetail, count, price, discount);

                            } else if (sonPosition < 0) {
                                SaleDetail saleDetail = list.get(groupPosition).getColors().get(position).getColor();
                                applyDetailEdit(saleDetail, count, price, discount);

                            } else {
                                SaleDetail saleDetail = list.get(groupPosition).getColors().get(position).getSizes().get(sonPosition).getSizes();
                                applyDetailEdit(saleDetail, count, price, discount);

                            }
                            // A discount also goes to the whole order when the dialog's
                            // discount-all option is set.
                            if (!TextUtils.isEmpty(discount) && isDiscountAll) {
                                salePresenter.applyDiscount(discount);
                            }

                            salePresenter.refreshProducts(true);
                        }
                    }
                });

        // Colour and size visibility match the edited level.
        if (position < 0) {
            dialog.setShowColour(false);
            dialog.setShowSize(false);
        } else if (sonPosition < 0) {
            dialog.setShowColour(true);
            dialog.setShowSize(false);
        } else {
            dialog.setShowColour(true);
            dialog.setShowSize(true);
        }

        // Per-box quantity shows only in carton format. Carton-color hides size and carton type
        // hides colour, overriding the level settings above.
        if (!ProductUtils.isSaleCartonFormat()) {
            // 非箱装，隐藏每箱数量
            dialog.setShowPerBox(false);
        }
        if (SaleDetailUtil.getCurrentSaleType().equals(SaleDetailUtil.CARTON_COLOR_TYPE)) {
            dialog.setShowSize(false);
        }
        if (SaleDetailUtil.getCurrentSaleType().equals(SaleDetailUtil.CARTON_TYPE)) {
            dialog.setShowColour(false);
        }
        dialog.show();
        // The keyboard is requested 200 ms after the dialog shows, not at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.showKeyboard();
            }
        }, 200);
    }


    /**
     * Wipes the fractional part of the arrears by adding it to the discount amount.
     */
    @OnClick
    void clearRest() {
        String needPaid = need_paid_tv.getText().toString();
        // Arrears shown with a minus sign are left unchanged.
        if (needPaid.contains("-")) {
            // 为负数不能清零
        } else {
            // The money precision comes from config as the number of decimal places.
            int moneyLength = ValueParser.toInt(AppConfigHolder.getConfig().getMoney_length());
            int dis = 1;
            // Sets dis to 10 to the power of the money precision. For example, 2 decimals give
            // 100; 0 decimals leave it at 1, so nothing is rounded off.
            for (int i = 0; i < moneyLength; i++) {
                if (dis == 0) {
                    dis = 10;
                } else {
                    dis = dis * 10;
                }
            }

            // tempDis is the fractional part of the arrears in minor units. Example: arrears 12.34
            // with 2 decimals gives 1234 % 100 = 34, so need = 0.34.
            int tempDis = (int) (ValueParser.toDouble(DecimalMath.multiply(needPaid, dis + "")) % dis);
            String need = DecimalMath.divideExact(tempDis + "", dis + "");

            String currentDiscountMoney = pr_money_tv.getText().toString();
            // Adding it to the current discount gives, for example, 1.00 + 0.34 = 1.34.
            String discountMoney = DecimalMath.add(currentDiscountMoney, need);
            // A negative sum is replaced by 0 before the new discount is written to pr_money_tv.
            if (discountMoney.contains("-")) {
                discountMoney = "0";
            }
            pr_money_tv.setText(StringUtils.formatAmount(discountMoney));
        }

    }

    /**
     * Does nothing with no products or with empty input; otherwise the entered percentage goes to
     * the whole order and products refresh.
     */
    @OnClick
    void allDiscount() {
        if (productAdapter.getDataList().isEmpty()) {
            return;
        }
        new CommonDialogBuilder(context)
                .setLayout(R.layout.dialog_all_discount)
                .setText(R.id.tv_discount, DataQueries.getLangText("discount"))
                .setText(R.id.tv_ok, DataQueries.getLangText("Confirm"))
                .bindFocusEditText(R.id.et_discount)
                .setPercentFilter(R.id.et_discount)
                .setInputConfirm(R.id.et_discount, R.id.tv_ok, new InputConfirmListener() {
                    @Override
                    public void onConfirm(View dialog, String text) {
                        if (TextUtils.isEmpty(text)) {
                            return;
                        }
                        salePresenter.applyDiscount(text);
                        salePresenter.refreshProducts(true);
                    }
                })
                .setWidthRatio(0.8f)
                .show();
    }


    /**
     * 修改明细的数量、单价和折扣
     */
    public void applyDetailEdit(SaleDetail saleDetail, String count, String price, String discount) {
        // sum_qua is the quantity on the order and quantity the remaining figure, and their sum
        // stays constant.
        String oldNumber = "" + saleDetail.getSum_qua();
        String totalQuantity = "" + saleDetail.getQuantity();
        // Example: sum_qua 3, quantity 7, count 5 give quantity 3 + 7 − 5 = 5 and sum_qua 5.
        float quantity = ValueParser.toFloat(DecimalMath.subtract(DecimalMath.add(oldNumber, totalQuantity), count));
        saleDetail.setSum_qua(ValueParser.toFloat(count));
        saleDetail.setQuantity(quantity);
        // Empty price or discount keeps the current value, and a new discount marks the row as
        // changed.
        if (!TextUtils.isEmpty(price)) {
            saleDetail.setPrice(price);

        }
        if (!TextUtils.isEmpty(discount)) {
            saleDetail.setChangeSizeDiscount(true);
            saleDetail.setDiscount(ValueParser.toFloat(discount));

        }
    }

    /**
     * Paints the picture area with sale_bg when isSet is true and white otherwise.
     */
    public void setPicsBg(boolean isSet) {
        if (isSet) {
            ViewHelper.setBackgroundColor(add_pics_layout, R.color.sale_bg);
        } else {
            ViewHelper.setBackgroundColor(add_pics_layout, R.color.white);
        }
    }

    public void setAddress(String s) {
        address_tv.setText(s);
    }

    public void setNeedPayMoney(String needPayMoney) {
        this.needPayMoney = needPayMoney;
    }

    /**
     * Does nothing in PRODUCT_TYPE layout or for an empty list.
     */
    public void setItemTitleData(int position) {
        if (SaleDetailUtil.getCurrentSaleType().equals(SaleDetailUtil.PRODUCT_TYPE)) {
            return;
        }
        List<SaleProductList> list = productAdapter.getDataList();
        if (list.size() > 0) {
            // The position is clamped, so 5 with 3 products becomes 2 and -1 becomes 0.
            if (position > list.size() - 1) {
                position = list.size() - 1;
            }
            if (position < 0) {
                position = 0;
            }
            tv_item_product_code.setText(list.get(position).getProduct().getProduct_no());
            // The first entry of sumProductTotals is shown as the quantity and the second as the
            // amount.
            List<String> info = SaleDetailUtil.sumProductTotals(list.get(position));
            tv_item_product_num.setText(StringUtils.formatQuantity(info.get(0)));
            tv_item_product_price.setText(StringUtils.formatPrice(info.get(1)));
        }
    }

    public void deletePay(int position) {
        salePresenter.removePay(position);
    }

    /**
     * Also sets the tax base and recomputes tax through changeIva, so tax follows every new total.
     */
    public void setRealMoney(String realMoney, String amountTax) {
        bottom_price_tv.setText(realMoney);
        tv_should_collect.setText(amountTax);
        changeIva();
    }

    public void setRealMoney(String realMoney) {
        bottom_price_tv.setText(realMoney);
    }

    /**
     * A negative zero such as the minus form of the formatted zero is shown as plain zero; any
     * other value is shown as given.
     */
    public void setNeedPaid(String substract2) {
        if (substract2.equals(StringUtils.formatMoneyValue(0)) || substract2.equals("-" + StringUtils.formatMoneyValue(0))) {
            need_paid_tv.setText(StringUtils.formatMoneyValue(0));
        } else {
            need_paid_tv.setText(substract2);
        }
    }

    public void setPrMoney(String prMoney) {
        pr_money_tv.setText(prMoney);
    }

    public void setPrice(String price3) {
        product_price_tv.setText(price3);
        tv_product_price.setText(price3);
    }

    public void setCount(String quantity) {
        product_count_tv.setText(DataQueries.getLangText("total quantity") + StringUtils.formatQuantity(quantity));
    }


    public void setSaleOrderNo(String saleOrderNo) {
        sale_tv.setText(saleOrderNo);
    }

    public void setClient(String client) {
        client_et.setText(client);
    }
    /**
     * When the salesman config is inactive, the field's drawables are removed, to match its
     * read-only state from initFieldStates.
     */
    public void setEmployee(String employee){
        employee_et.setText(employee);
        if(!GeneralFlags.isSalesmanConfigActive()){
            employee_et.setCompoundDrawables(null,null,null,null);
        }
    }

    public void setCompany(String company) {
        company_tv.setText(company);
    }

    public void setOrderDate(String orderDate) {
        date_tv.setText(orderDate);
    }

    public void setShippingDate(String shippingDate) {
        shipping_date_tv.setText(shippingDate);
    }

    public void setCurrency(String currency) {
        currency_tv.setText(currency);
    }

    public void setComments(String comments) {
        comments_tv.setText(StringUtils.formatComments(comments));
    }

    /**
     * Flat details are grouped by the current sale type into product, color and size rows before
     * the list redraws.
     */
    public void setProductList(List<SaleDetail> list) {
        productAdapter.setDataList(SaleDetailUtil.groupByCurrentTypeAll(list), true);
        productAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the surcharge rows and shows their summed money.
     */
    public void setSurchargeList(List<SaleSurcharge> list) {
        surchargeAdapter.setDataList(list);
        String amount = "";
        // The sum starts from an empty string and relies on add treating it as zero.
        for (int i = 0; i < list.size(); i++) {
            amount = DecimalMath.add(amount, list.get(i).getExtra_charge_money());
        }
        tv_surcharge_total.setText(StringUtils.formatAmount(amount));
    }


    /**
     * Shows or hides the surcharge header, list and button together. Because addSurcharge checks
     * this button's visibility, hiding it makes that button add tax instead.
     */
    public void setSurchargeSectionVisible(boolean visible) {
        ViewHelper.setVisibleOrGone(rl_surcharge, visible);
        ViewHelper.setVisibleOrGone(rv_sale_edit_surcharge, visible);
        ViewHelper.setVisibleOrGone(tv_sale_edit_surcharge, visible);
    }

    /**
     * Changes only the button, which also switches addSurcharge between surcharge and tax.
     */
    public void setSurchargeButtonVisible(boolean visible) {
        ViewHelper.setVisibleOrGone(tv_sale_edit_surcharge, visible);
    }

    /** Same as {@link #setSurchargeSectionVisible(boolean)}. */
    public void setSurchargeVisible(boolean visible) {
        setSurchargeSectionVisible(visible);
    }

    /** Shows the name of the order type (product quality) chosen for the order. */
    public void setOrderType(String orderTypeName) {
        tv_order_type.setText(orderTypeName);
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getOrderId() {
        return this.orderId;
    }

    /**
     * 保存前的校验，返回提示信息，空串表示通过
     */
    public String getSaveErrorMessage(SaleSaveData data) {
        // Builds one line per problem; an empty result means the order may be saved.
        boolean noClient = "0".equals(data.getClient_id());
        String message = "";
        // With client id "0", typed text is reported as a client that does not exist, and an empty
        // field as a missing client.
        if (noClient && !StringUtils.isEditEmpty(client_et)) {
            message = DataQueries.getLangText("Customer name") + " " + DataQueries.getLangText("not_exist") + "\n";
        } else if ("0".equals(data.getClient_id())) {
            message = DataQueries.getLangText("The customer name cannot be empty") + "\n";
        }
        // Company id "0" is reported as not existing when text was typed, and as missing only when
        // several companies are shown.
        if ("0".equals(data.getCompany_id()) && !StringUtils.isEditEmpty(company_tv)) {
            message = message + DataQueries.getLangText("Companies") + " " + DataQueries.getLangText("not_exist") + "\n";
        } else if ("0".equals(data.getCompany_id()) && GeneralFlags.isShowManyBasic()) {
            message = message + DataQueries.getLangText("Companies") + " " + DataQueries.getLangText("Can not be empty") + "\n";
        }
        // The salesman is checked only when required. A valid id passes, an empty field without
        // one is reported as missing, and typed text without a valid id as not existing.
        if (GeneralFlags.isSalesmanRequired()) {
            // && binds before ||, so this reads as (valid id) or (empty field).
            if (!TextUtils.isEmpty(data.getEmployee_id()) && !"0".equals(data.getEmployee_id()) || StringUtils.isEditEmpty(employee_et)) {
                if ((TextUtils.isEmpty(data.getEmployee_id()) || "0".equals(data.getEmployee_id())) && GeneralFlags.isSalesmanRequired()) {
                    message = message + DataQueries.getLangText("Salesman") + " " + DataQueries.getLangText("Can not be empty") + "\n";
                }
            } else {
                message = message + DataQueries.getLangText("Salesman") + " " + DataQueries.getLangText("not_exist") + "\n";
            }
        }
        return message;
    }

    /**
     * Requests the order by id and keeps the loading dialog up until loadSaleInfo opens the detail
     * screen or fails.
     */
    public void loadSaleFromNet(long orderId, boolean isPrint) {
        String url = AppUrl.getSaleViewUrl() + "/id/" + orderId;
        showLoadDialog();
        setLoadDialog(DataQueries.getLangValue("Loading", ""));
        // A network failure only closes the loading dialog and stays on this screen.
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                loadSaleInfo(json, isPrint);
            }

            @Override
            public void onFail(Throwable throwable) {
                dismissLoadDialog();
            }
        });
    }

    /**
     * Parses the order JSON off the main thread and opens the detail screen on the main thread.
     */
    final void loadSaleInfo(String jsonStr, boolean hasPrint) {
        Observable.just(jsonStr).subscribeOn(Schedulers.io()).map(new Function<String, SaleInfo>() {
            @Override
            public SaleInfo apply(String s) {
                SaleInfo saleInfo = JsonUtils.fromJson(jsonStr, SaleInfo.class);
                // Each detail is marked as having a changed size discount, and the order is stored
                // in SingletonSale before the main thread opens it.
                if (saleInfo != null && saleInfo.getRs() != null) {
                    for (SaleDetail detail : saleInfo.getRs().getDetail()) {
                        detail.setChangeSizeDiscount(true);
                    }
                    SingletonSale.getInstance().setSaleInfo(saleInfo.getRs());
                }
                // RxJava 2 rejects a null from map, so JSON that parses to null, like any
                // exception here, ends in onError.
                return saleInfo;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SaleInfo>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            // A parsed order without rs closes the dialog instead of opening the detail screen.
            @Override
            public void onNext(SaleInfo model) {
                if (model != null && model.getRs() != null) {
                    openSaleInfo(hasPrint);
                } else {
                    dismissLoadDialog();
                }
            }

            // Errors only close the loading dialog.
            @Override
            public void onError(Throwable e) {
                dismissLoadDialog();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Starts SaleInfoActivity with the print flag.
     */
    private void openSaleInfo(boolean hasPrint) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("print", hasPrint);
        ActivityNavigator.startActivityWithExtras(context, SaleInfoActivity.class, bundle);//跳入新的页面
        // 200 ms later the loading dialog closes and this screen finishes; the view used for
        // posting is only a handle.
        tax_type_tv.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoadDialog();
                finish();
            }
        }, 200);
    }

    /**
     * Appends the client type name to the client label, and an empty string restores the bare
     * label, as the clear listener does.
     */
    public void setClientType(String typeName) {
        tv_sale_edit_client_tag.setText(DataQueries.getLangText("Customer name") + typeName);
    }

    /**
     * Replaces the payment rows and sums their money the same way as setSurchargeList.
     */
    public void setPayList(List<SalePay> receipts) {
        payAdapter.setDataList(receipts);
        String amount = "";
        for (int i = 0; i < receipts.size(); i++) {
            amount = DecimalMath.add(amount, receipts.get(i).getEdml_money());
        }
        tv_total_paid.setText(StringUtils.formatAmount(amount));
    }

    public void setButtomCount(String quantity) {
        bottom_count_tv.setText(StringUtils.formatQuantity(quantity));
    }

    /**
     * With payments the paid total shows; without them it hides and the label becomes a "+ Pay"
     * prompt.
     */
    public void setPaid(String paid, boolean isPay) {
        if (isPay) {
            tv_had_pay.setText(DataQueries.getLangText("Received payment"));
            bottom_paid_tv.setVisibility(View.VISIBLE);
            bottom_paid_tv.setText(paid);
        } else {
            bottom_paid_tv.setVisibility(View.GONE);
            tv_had_pay.setText("+ " + DataQueries.getLangText("Pay"));
        }
    }

    private Fragment paymentFragment; //支付界面的Fragment

    /**
     * Opens or closes the payment overlay, using the same animation resource both ways.
     */
    public void setUnClick(boolean isShow) {
        Animation animation;
        if (isShow) {
            fl_fragment_bg.setVisibility(View.VISIBLE);
            fl_payment.setVisibility(View.VISIBLE);

            animation = AnimationUtils.loadAnimation(this, R.anim.anim_popup_translate2);
            // StatusBarUtil.setColor's third argument is the status bar alpha; the non-zero value
            // tints it while the overlay shows, and 0 restores it.
            StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.main_bg), 102);

        } else {
            animation = AnimationUtils.loadAnimation(this, R.anim.anim_popup_translate2);
            // Closing first dismisses any popup open in the current fragment.
            if (paymentFragment instanceof SalePaymentFragment) {
                ((SalePaymentFragment) paymentFragment).dismissPopup();
            } else if (paymentFragment instanceof SaleSurchargeFragment) {
                ((SaleSurchargeFragment) paymentFragment).dismissFeeTypePopup();
            }
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // Only after the closing animation ends are both views hidden, the status bar reset
            // and paymentFragment removed.
            @Override
            public void onAnimationEnd(Animation animation) {
                if (!isShow) {
                    fl_fragment_bg.setVisibility(View.GONE);
                    fl_payment.setVisibility(View.GONE);
                    StatusBarUtil.setColor(SaleEditActivity.this, ResourceUtils.getColor(R.color.main_bg), 0);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    if (paymentFragment != null) transaction.remove(paymentFragment).commit();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        fl_payment.startAnimation(animation);
    }

    /**
     * Rebuilds the photo strip from every photo URL in the presenter's order data.
     */
    public void setImageList(boolean hadShow) {
        photoAdapter.setDataList(SaleDetailUtil.collectPhotoUrls(salePresenter.getSaveData()));

    }

    /**
     * Shows the tax-payment row with the payment name and amount.
     */
    public void setTaxPay(String name, String money) {
        tax_type_tag_tv.setText(name);
        tax_type_tv.setText(money);
        tax_type_layout.setVisibility(View.VISIBLE);
    }

    public void setTaxMoney(String tax) {
        et_tax.setText(tax);
    }

    /**
     * Shows the iva formatted as a quantity.
     */
    public void setIva(String iva) {
        et_iva.setText(StringUtils.formatQuantity(iva));
        // A non-empty iva also switches to the tax layout like addTax, but without recomputing the
        // tax.
        if (!TextUtils.isEmpty(iva)) {
            rl_tax.setVisibility(View.GONE);
            if (!UserPrefs.hasRolePrice2()) {
                ll_product_money_tax.setVisibility(View.GONE);
            }

            sw_tax.setVisibility(View.VISIBLE);
            tax_layout.setVisibility(View.VISIBLE);
            tv_sale_edit_need_paid_tag.setText(DataQueries.getLangText("Arrears") + "(" + DataQueries.getLangText("tax_included") + ")");
            tv_after_discount.setText(DataQueries.getLangText("Actual payable") + "(" + DataQueries.getLangText("tax_included") + ")");

            tv_clear_rest.setVisibility(View.GONE);
        }
    }

    /**
     * An empty or null value is shown as 0.
     */
    public void setTaxOwedMoney(String taxMoney) {
        taxMoney = StringUtils.isNullOrEmpty(taxMoney) ? "0" : taxMoney;
        tax_owed_tv.setText(StringUtils.formatMoney(taxMoney));
    }

    public void hideTaxType() {
        tax_type_layout.setVisibility(View.GONE);
    }

    public boolean isTaxShown() {
        return sw_tax.getVisibility() == View.VISIBLE;
    }

    /** Same as {@link #isTaxShown()}: whether the IVA (tax) row is shown. */
    public boolean isIvaVisible() {
        return isTaxShown();
    }

    /** Shows the tax payment row, with its menu closed, while the order has a tax payment type; hides it otherwise. */
    public void updateTaxPayButton() {
        tax_type_layout.close();
        ViewHelper.setVisibleOrGone(tax_type_layout, !TextUtils.isEmpty(salePresenter.getSaveData().getTaxPay().getTax_type()));
    }

    /**
     * The tax text is written 300 ms later, while the layout changes below happen at once.
     */
    public void setTaxMoneyDelay(String tax) {
        et_tax.postDelayed(new Runnable() {
            @Override
            public void run() {
                et_tax.setText(tax);
            }
        }, 300);
        // A non-empty tax switches to the tax layout and hides the wipe-zero button.
        if (!TextUtils.isEmpty(tax)) {
            rl_tax.setVisibility(View.GONE);
            if (!UserPrefs.hasRolePrice2()) {
                ll_product_money_tax.setVisibility(View.GONE);
            }
            sw_tax.setVisibility(View.VISIBLE);
            tax_layout.setVisibility(View.VISIBLE);
            tv_sale_edit_need_paid_tag.setText(DataQueries.getLangText("Arrears") + "(" + DataQueries.getLangText("tax_included") + "):");
            tv_after_discount.setText(DataQueries.getLangText("Actual payable") + "(" + DataQueries.getLangText("tax_included") + ")");

            tv_clear_rest.setVisibility(View.GONE);
        }
    }

    public void scrollToTop() {
        scrollView.scrollTo(0, 0);
    }

    /**
     * In add mode a dialog offers list, continue, print, share or cancel; edit mode loads the
     * saved order and opens its detail screen.
     */
    public void showSaveSuccess(final long orderId) {
        if (salePresenter.getMode().equals("add")) {
            SaleSaveSuccessDialog saleSaveSuccessDialog = new SaleSaveSuccessDialog(SaleEditActivity.this).setOrderNo(salePresenter.getSaleOrderNo());
            saleSaveSuccessDialog.setListener(new SaleSaveSuccessDialog.SaleSaveActionListener() {

                @Override
                public void onListClick(View v) {
                    // The order list opens only if its screen is not already running, then this
                    // screen closes.
                    if (!SaleActivity.isRun) {
                        ActivityNavigator.startActivity(SaleEditActivity.this, SaleActivity.class);
                    }
                    finish();
                }

                @Override
                public void onContinueAddClick(View v) {
                    //添加销售订单
                    salePresenter.setMode("add");
                    // Continuing resets the presenter to a new add order with no order type, and
                    // re-applies the add-mode header setup on this screen.
                    salePresenter.setOrderType("");
                    salePresenter.resetNewSale();
                    salePresenter.loadOrderTypes();
                    setupNewOrderUi();
                }

                @Override
                public void onPrintClick(View v, String printer, String language) {
                    // The chosen language is stored in the presenter before printing starts.
                    salePresenter.setLanguage(language);
                    saveWithLanguage(orderId, printer, language);
                }

                @Override
                public void onCancel() {
                    // Cancelling opens the saved order's detail screen without printing.
                    loadSaleFromNet(orderId, false);
                }

                @Override
                public void onShareClick(View view) {
                    salePresenter.shareOrder(orderId);
                }
            }).show();
        } else {
            // Edits skip the dialog and go to the detail screen.
            loadSaleFromNet(orderId, false);
        }
    }

    /**
     * Remembers orderId for a later PRINT_ADDR result, then asks the presenter to print with the
     * given printer value and language.
     */
    public void saveWithLanguage(long orderId, String isFast, String language) {
        setOrderId(orderId);
        salePresenter.printSaleWith(orderId, isFast, language);
    }
}
