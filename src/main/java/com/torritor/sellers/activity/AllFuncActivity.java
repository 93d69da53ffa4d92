/*
 * Builds the all-functions screen: tiles grouped into sales, production, inventory, finance,
 * statistics and base sections, with each tile, text and icon hidden when the user's permission
 * flags do not allow it. Each tile handler has two modes, chosen by the manage field: normally it
 * opens the target screen, and in manage mode it adds a module/action pair to the shortcut list in
 * recycler_usual_menu. That list is stored as JSON in UserPrefs. manageMenu loads it,
 * bindUsualMenuImageIds links each entry to its tile's icon, and leaving manage mode writes the
 * list back and posts it through submit. The order, sale and stock-in quick-add flows chain picker
 * screens, and onActivityResult sends each request code on to the next step.
 */
package com.torritor.sellers.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.analysis.client.ClientAnalysisActivity;
import com.torritor.sellers.activity.analysis.client.ClientDetailAnalysisActivity;
import com.torritor.sellers.activity.analysis.manage.ManageAnalysisActivity;
import com.torritor.sellers.activity.analysis.product.ProductAnalysisActivity;
import com.torritor.sellers.activity.analysis.product.ProductDetailAnalysisActivity;
import com.torritor.sellers.activity.client.ClientActivity;
import com.torritor.sellers.activity.client.ClientEditActivity2;
import com.torritor.sellers.activity.clothAndAccessory.ClothEditActivity;
import com.torritor.sellers.activity.clothAndAccessory.ClothListActivity;
import com.torritor.sellers.activity.clothAndAccessory.ClothStockListActivity;
import com.torritor.sellers.activity.code.CodeEditActivity;
import com.torritor.sellers.activity.code.CodeListActivity;
import com.torritor.sellers.activity.code.WaitAuditClientActivity;
import com.torritor.sellers.activity.collect.CollectedActivity;
import com.torritor.sellers.activity.collect.NewCollectActivity2;
import com.torritor.sellers.activity.collect.ShouldCollectActivity;
import com.torritor.sellers.activity.factory.FactoryEditActivity;
import com.torritor.sellers.activity.factory.FactoryListActivity;
import com.torritor.sellers.activity.fundAccount.FundAccountEditActivity;
import com.torritor.sellers.activity.fundAccount.FundAccountListActivity;
import com.torritor.sellers.activity.order.OrderAddProductActivity;
import com.torritor.sellers.activity.order.OrderEditActivity;
import com.torritor.sellers.activity.order.OrderListActivity;
import com.torritor.sellers.activity.other.ColorSizeActivity;
import com.torritor.sellers.activity.other.PrintSettingActivity;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.activity.otherCollect.OtherCollectActivity;
import com.torritor.sellers.activity.otherCollect.OtherCollectEditActivity;
import com.torritor.sellers.activity.otherExpenses.NewIncomeActivity;
import com.torritor.sellers.activity.otherExpenses.OtherExpensesActivity;
import com.torritor.sellers.activity.pattern.PatternActivity;
import com.torritor.sellers.activity.pattern.PatternEditActiivty;
import com.torritor.sellers.activity.process.ProcessEditActivity;
import com.torritor.sellers.activity.process.ProcessListActivity;
import com.torritor.sellers.activity.process.ProcessStayListActivity;
import com.torritor.sellers.activity.product.ProductActivity;
import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.activity.production.ProductionEditActivity;
import com.torritor.sellers.activity.production.ProductionListActivity;
import com.torritor.sellers.activity.productionSchedule.ProductionScheduleListActivity;
import com.torritor.sellers.activity.sale.SaleActivity;
import com.torritor.sellers.activity.sale.SaleAddProductActivity;
import com.torritor.sellers.activity.sale.SaleAddProductActivity2;
import com.torritor.sellers.activity.sale.SaleEditActivity;
import com.torritor.sellers.activity.statistics.StatisticsInfoActivity;
import com.torritor.sellers.activity.statistics.StatisticsListActivity;
import com.torritor.sellers.activity.storage.StorageActivity;
import com.torritor.sellers.activity.storage.StorageAddProductActivity;
import com.torritor.sellers.activity.storage.StorageEditActivity;
import com.torritor.sellers.activity.beginning.initStorage.InitStorageEditActivity;
import com.torritor.sellers.activity.beginning.initStorage.InitStorageListActivity;
import com.torritor.sellers.activity.beginning.otherBegin.OtherBeginEditActivity;
import com.torritor.sellers.activity.beginning.otherBegin.OtherBeginListActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.bean.home.UsualMenu;
import com.torritor.sellers.bean.other.Address;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.singleton.SingletonOrder;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.recyclerview.adapter.LabAdapter;
import com.torritor.sellers.recyclerview.adapter.home.CommonFuncAdapter;
import com.torritor.sellers.recyclerview.callback.MyItemTouchHelperCallback;
import com.torritor.sellers.widget.HintDialog;
import com.jaeger.library.StatusBarUtil;

import app.settings.UserPrefs;
import app.lang.DataQueries;
import app.config.AccessoryClothPermissions;
import app.config.AppConfigHolder;
import app.config.AppSaleFlags;
import app.config.ClientFlags;
import app.config.GeneralFlags;
import app.config.FeatureFlags;
import app.config.ListPermissions;
import app.config.PatternPermissions;
import app.config.ProductScheduleFlags;
import app.config.ProductUtils;
import app.config.ProductionOrderFlags;
import app.config.ProductionOrderRetrieveFlags;
import app.util.ActivityNavigator;
import app.util.ClickFilter;
import app.util.DateUtils;
import app.util.DimensionUtils;
import app.util.ResourceUtils;
import util.ToastUtils;
import app.util.ViewHelper;

import layout.LayoutManagerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 应用首页常用功能类
 */
public class AllFuncActivity extends BaseActivity {
    /**
     * Client sales analysis tile. refreshHomeVisibility shows it only when
     * ClientFlags.isClientSalesAnalysisEnabled() is true, and collectVisibleIcons adds the client
     * analysis icons under the same flag.
     */
    @BindView(R.id.layout_home_client_analysis)
    View layout_home_client_analysis;
    /**
     * Scroll container for the whole page. A tap on the section tab strip scrolls it to a header's
     * top, and the listener installed by setupScrollListener reads its scrollY to decide which tab
     * is selected.
     */
    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;
    /**
     * Ranking tile. It is shown under the same ProductUtils.hasProductSalesAnalysis() check as the
     * product analysis tile, so the two always appear and disappear together.
     */
    @BindView(R.id.layout_home_rank)
    View layout_home_rank;

    /**
     * True while the shortcut editor is open. Only manageMenu flips it. Each tile handler checks
     * it before navigating, so while it is true a tap adds a shortcut entry instead of opening a
     * screen. back() reads it to decide whether unsaved shortcut edits need a prompt.
     */
    private boolean manage = false;
    /**
     * Drag helper for the shortcut grid. manageMenu builds a new one and attaches it each time
     * manage mode is entered. The adapter's long-press callback passes the pressed row's holder to
     * its startDrag.
     */
    private ItemTouchHelper itemTouchHelper;
    /**
     * Adapter for the shortcut grid, which is why back() checks it for null: it stays null until
     * manageMenu first enters manage mode. addUsualMenu is reached only from manage-mode branches,
     * which run after it has been created. Its data list is the working copy of the shortcut menu
     * until that list is written to UserPrefs.
     */
    private CommonFuncAdapter funcAdapter;

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_usual_menu_tag)
    TextView tv_usual_menu_tag;
    /**
     * Right-hand title action. manageMenu switches its text between the "manage" and
     * "Preservation" language entries as it changes mode, and initText resets it to "manage".
     */
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;
    @BindView(R.id.tv_usual_menu_notice_tag)
    TextView tv_usual_menu_notice_tag;
    /**
     * Container of the shortcut editor. It is visible only between entering and leaving manage
     * mode.
     */
    @BindView(R.id.rl_usual_menu)
    RelativeLayout rl_usual_menu;
    /**
     * Shortcut grid. manageMenu gives it a four-column layout manager and attaches the drag helper
     * each time manage mode starts.
     */
    @BindView(R.id.recycler_usual_menu)
    RecyclerView recycler_usual_menu;
    //进入销售单据列表
    @BindView(R.id.sale_layout)
    RelativeLayout sale_layout;
    /**
     * The list and add texts of the sales tile follow their own sales flags. The tile body above
     * loses its click listener when sales may not be listed.
     */
    @BindView(R.id.sale_add_tv)
    TextView sale_add_tv;
    @BindView(R.id.sale_list_tv)
    TextView sale_list_tv;
    //进入产品列表
    @BindView(R.id.product_layout)
    RelativeLayout product_layout;
    @BindView(R.id.product_add_tv)
    TextView product_add_tv;
    @BindView(R.id.product_list_tv)
    TextView product_list_tv;
    //进入客户列表
    @BindView(R.id.client_layout)
    RelativeLayout client_layout;
    @BindView(R.id.client_add_tv)
    TextView client_add_tv;
    @BindView(R.id.client_list_tv)
    TextView client_list_tv;
    //进入样板列表
    @BindView(R.id.rl_pattern)
    RelativeLayout rl_pattern;
    @BindView(R.id.tv_pattern_list)
    TextView tv_pattern_list;
    @BindView(R.id.tv_home_pattern_quote)
    TextView tv_home_pattern_quote;
    @BindView(R.id.tv_pattern_add)
    TextView tv_pattern_add;

    //进入入库单据
    @BindView(R.id.tv_new_storage)
    TextView tv_new_storage;
    @BindView(R.id.tv_home_new_storage)
    TextView tv_home_new_storage;

    // 进入订单
    @BindView(R.id.layout_home_order)
    RelativeLayout layout_home_order;
    @BindView(R.id.tv_order)
    TextView tv_order;
    @BindView(R.id.tv_home_new_order)
    TextView tv_home_new_order;

    /**
     * The six section containers from here on are measured in a pass that runs 100 ms after
     * initViews. A container whose height is not above 10 dp, for example because all of its tiles
     * were hidden, is hidden together with its header.
     */
    @BindView(R.id.ll_sale)
    View ll_sale;
    @BindView(R.id.ll_production)
    View ll_production;
    @BindView(R.id.ll_storage)
    View ll_storage;
    @BindView(R.id.ll_money)
    View ll_money;
    @BindView(R.id.ll_total)
    View ll_total;
    @BindView(R.id.ll_base)
    View ll_base;
    /**
     * Section headers. setupSectionLab lists them in the fixed order sale, production, storage,
     * money, total, base. The scroll listener compares scrollY against their tops to pick the
     * active tab.
     */
    @BindView(R.id.tv_sale_tag)
    TextView tv_sale_tag;
    @BindView(R.id.tv_production_tag)
    TextView tv_production_tag;
    @BindView(R.id.tv_storage_tag)
    TextView tv_storage_tag;
    @BindView(R.id.tv_money_tag)
    TextView tv_money_tag;
    @BindView(R.id.tv_total_tag)
    TextView tv_total_tag;
    @BindView(R.id.tv_base_tag)
    TextView tv_base_tag;
    /**
     * Tab strip of section names. setupSectionLab fills it after the delayed visibility pass has
     * decided which sections remain.
     */
    @BindView(R.id.recycler_lab)
    RecyclerView recycler_lab;

    //生产列表
    @BindView(R.id.layout_home_produce)
    RelativeLayout layout_home_produce;
    @BindView(R.id.tv_home_produce_list)
    TextView tv_home_produce_list;
    @BindView(R.id.tv_home_produce_add)
    TextView tv_home_produce_add;

    /**
     * Cloth tile. At the top of refreshHomeVisibility, its add text is relabelled after the
     * highest cloth insert permission the user holds.
     */
    @BindView(R.id.layout_home_cloth)
    RelativeLayout layoutHomeCloth;
    @BindView(R.id.tv_home_cloth_list)
    TextView tvHomeClothList;
    @BindView(R.id.tv_home_cloth_stock)
    TextView tvHomeClothStock;
    @BindView(R.id.tv_home_cloth_add)
    TextView tvHomeClothAdd;

    @BindView(R.id.layout_home_accessory)
    RelativeLayout layoutHomeAccessory;
    @BindView(R.id.tv_home_accessory_list)
    TextView tvHomeAccessoryList;
    @BindView(R.id.tv_home_accessory_stock)
    TextView tvHomeAccessoryStock;
    @BindView(R.id.tv_home_accessory_add)
    TextView tvHomeAccessoryAdd;

    @BindView(R.id.layout_home_factory)
    RelativeLayout layout_home_factory;
    @BindView(R.id.layout_home_storage)
    RelativeLayout layout_home_storage;
    /**
     * The five process tiles that follow (cut, machining, dyed, stamp, hot) share one shape: a
     * list entry, a waiting-list entry and an add entry. Each entry is hidden by its own
     * ProductionOrderRetrieveFlags check.
     */
    @BindView(R.id.layout_home_cut)
    RelativeLayout layoutHomeCut;
    @BindView(R.id.tv_home_cut_list)
    TextView tvHomeCutList;
    @BindView(R.id.tv_home_cut_stay)
    TextView tvHomeCutStay;
    @BindView(R.id.tv_home_cut_add)
    TextView tvHomeCutAdd;
    @BindView(R.id.layout_home_machining)
    RelativeLayout layoutHomeMachining;
    @BindView(R.id.tv_home_machining_list)
    TextView tvHomeMachiningList;
    @BindView(R.id.tv_home_machining_stay)
    TextView tvHomeMachiningStay;
    @BindView(R.id.tv_home_machining_add)
    TextView tvHomeMachiningAdd;
    @BindView(R.id.layout_home_dyed)
    RelativeLayout layoutHomeDyed;
    @BindView(R.id.tv_home_dyed_list)
    TextView tvHomeDyedList;
    @BindView(R.id.tv_home_dyed_stay)
    TextView tvHomeDyedStay;
    @BindView(R.id.tv_home_dyed_add)
    TextView tvHomeDyedAdd;
    @BindView(R.id.layout_home_stamp)
    RelativeLayout layoutHomeStamp;
    @BindView(R.id.tv_home_stamp_list)
    TextView tvHomeStampList;
    @BindView(R.id.tv_home_stamp_stay)
    TextView tvHomeStampStay;
    @BindView(R.id.tv_home_stamp_add)
    TextView tvHomeStampAdd;
    @BindView(R.id.layout_home_hot)
    RelativeLayout layoutHomeHot;
    @BindView(R.id.tv_home_hot_list)
    TextView tvHomeHotList;
    @BindView(R.id.tv_home_hot_stay)
    TextView tvHomeHotStay;
    @BindView(R.id.tv_home_hot_add)
    TextView tvHomeHotAdd;
    @BindView(R.id.tv_home_production_schedule_list)
    TextView tvHomeProductionScheduleList;

    /**
     * The ImageViews from here on are manage-mode icons, one per function entry. They stay hidden
     * outside manage mode, and in manage mode the permitted ones are shown. A UsualMenu entry
     * stores the view id of one of them to link the shortcut back to its tile.
     */
    @BindView(R.id.iv_sys_begin)
    ImageView iv_sys_begin;
    @BindView(R.id.iv_sys_begin_add)
    ImageView iv_sys_begin_add;
    @BindView(R.id.iv_client_begin)
    ImageView iv_client_begin;
    @BindView(R.id.iv_client_begin_add)
    ImageView iv_client_begin_add;
    @BindView(R.id.iv_supplier_begin)
    ImageView iv_supplier_begin;
    @BindView(R.id.iv_supplier_begin_add)
    ImageView iv_supplier_begin_add;
    @BindView(R.id.iv_account_begin)
    ImageView iv_account_begin;
    @BindView(R.id.iv_account_begin_add)
    ImageView iv_account_begin_add;
    @BindView(R.id.iv_fund_account)
    ImageView iv_fund_account;
    @BindView(R.id.iv_fund_account_add)
    ImageView iv_fund_account_add;

    @BindView(R.id.layout_home_client_should_collect)
    View layout_home_client_should_collect;
    @BindView(R.id.layout_home_account_begin)
    View layout_home_account_begin;
    @BindView(R.id.layout_home_client_begin)
    View layout_home_client_begin;

    @BindView(R.id.lay_statistics_list)
    RelativeLayout lay_statistics_list;
    @BindView(R.id.lay_statistics_info)
    RelativeLayout lay_statistics_info;
    @BindView(R.id.layout_home_client_collected)
    View layout_home_client_collected;
    @BindView(R.id.layout_home_fund_account)
    View layout_home_fund_account;
    @BindView(R.id.layout_home_code)
    RelativeLayout layout_home_code;
    @BindView(R.id.tv_home_code_list)
    TextView tv_home_code_list;
    @BindView(R.id.tv_home_code_add)
    TextView tv_home_code_add;
    @BindView(R.id.tv_home_wait_audit_client)
    TextView tv_home_wait_audit_client;

    @BindView(R.id.layout_home_client_other_collect)
    View layout_home_client_other_collect;
    @BindView(R.id.layout_home_color)
    View layout_home_color;
    @BindView(R.id.layout_home_other_collected)
    View layout_home_other_collected;
    @BindView(R.id.layout_home_other_expenses)
    View layout_home_other_expenses;
    @BindView(R.id.layout_home_product_analysis)
    View layout_home_product_analysis;
    @BindView(R.id.layout_home_sale_analysis)
    View layout_home_sale_analysis;
    @BindView(R.id.layout_home_supplier_begin)
    View layout_home_supplier_begin;
    @BindView(R.id.layout_home_supplier_other_pay)
    View layout_home_supplier_other_pay;
    @BindView(R.id.layout_home_supplier_pay)
    View layout_home_supplier_pay;
    @BindView(R.id.layout_home_supplier_payed)
    View layout_home_supplier_payed;
    @BindView(R.id.layout_home_sys_begin)
    View layout_home_sys_begin;
    @BindView(R.id.layout_home_unsale_rank)
    View layout_home_unsale_rank;

    /**
     * Each icon's view id serves as the identity of a shortcut. addUsualMenu refuses a second
     * entry with the same id, and the adapter's remove callback passes the id back so the icon can
     * be shown again.
     */
    @BindView(R.id.iv_accessory_list)
    ImageView iv_accessory_list;
    @BindView(R.id.iv_accessory_storage)
    ImageView iv_accessory_storage;
    @BindView(R.id.iv_accessory_storage_add)
    ImageView iv_accessory_storage_add;
    @BindView(R.id.iv_client_add)
    ImageView iv_client_add;
    @BindView(R.id.iv_client_analysis)
    ImageView iv_client_analysis;
    @BindView(R.id.iv_client_collected)
    ImageView iv_client_collected;
    @BindView(R.id.iv_client_collected_add)
    ImageView iv_client_collected_add;
    @BindView(R.id.iv_client_list)
    ImageView iv_client_list;
    @BindView(R.id.iv_client_other_collect)
    ImageView iv_client_other_collect;
    @BindView(R.id.iv_client_other_collect_add)
    ImageView iv_client_other_collect_add;
    @BindView(R.id.iv_client_should_collect)
    ImageView iv_client_should_collect;
    @BindView(R.id.iv_cloth_list)
    ImageView iv_cloth_list;
    @BindView(R.id.iv_cloth_storage)
    ImageView iv_cloth_storage;
    @BindView(R.id.iv_cloth_storage_add)
    ImageView iv_cloth_storage_add;
    @BindView(R.id.iv_code_add)
    ImageView iv_code_add;
    @BindView(R.id.iv_code_list)
    ImageView iv_code_list;
    @BindView(R.id.iv_color_add)
    ImageView iv_color_add;
    @BindView(R.id.iv_cut_add)
    ImageView iv_cut_add;
    @BindView(R.id.iv_cut_list)
    ImageView iv_cut_list;
    @BindView(R.id.iv_dyed_add)
    ImageView iv_dyed_add;
    @BindView(R.id.iv_dyed_list)
    ImageView iv_dyed_list;
    @BindView(R.id.iv_factory_add)
    ImageView iv_factory_add;
    @BindView(R.id.iv_factory_list)
    ImageView iv_factory_list;
    @BindView(R.id.iv_hot_add)
    ImageView iv_hot_add;
    @BindView(R.id.iv_hot_list)
    ImageView iv_hot_list;
    @BindView(R.id.iv_hot_rank)
    ImageView iv_hot_rank;
    @BindView(R.id.iv_machining_add)
    ImageView iv_machining_add;
    @BindView(R.id.iv_machining_list)
    ImageView iv_machining_list;
    @BindView(R.id.iv_order_add)
    ImageView iv_order_add;
    @BindView(R.id.iv_order_list)
    ImageView iv_order_list;
    @BindView(R.id.iv_other_collected)
    ImageView iv_other_collected;
    @BindView(R.id.iv_other_collected_add)
    ImageView iv_other_collected_add;
    @BindView(R.id.iv_other_expenses)
    ImageView iv_other_expenses;
    @BindView(R.id.iv_other_expenses_add)
    ImageView iv_other_expenses_add;
    @BindView(R.id.iv_pattern_add)
    ImageView iv_pattern_add;
    @BindView(R.id.iv_pattern_list)
    ImageView iv_pattern_list;
    @BindView(R.id.iv_pattern_quote)
    ImageView iv_pattern_quote;
    /**
     * collectVisibleIcons adds iv_print with no permission check, so the print-setting icon
     * appears in manage mode for any user.
     */
    @BindView(R.id.iv_print)
    ImageView iv_print;
    @BindView(R.id.iv_product_add)
    ImageView iv_product_add;
    @BindView(R.id.iv_product_analysis)
    ImageView iv_product_analysis;
    @BindView(R.id.iv_product_list)
    ImageView iv_product_list;
    @BindView(R.id.iv_production_add)
    ImageView iv_production_add;
    @BindView(R.id.iv_production_list)
    ImageView iv_production_list;
    @BindView(R.id.iv_production_schedule)
    ImageView iv_production_schedule;
    @BindView(R.id.iv_sale_add)
    ImageView iv_sale_add;
    @BindView(R.id.iv_sale_analysis)
    ImageView iv_sale_analysis;
    @BindView(R.id.iv_sale_list)
    ImageView iv_sale_list;
    @BindView(R.id.iv_single_client_analysis)
    ImageView iv_single_client_analysis;
    @BindView(R.id.iv_single_product_analysis)
    ImageView iv_single_product_analysis;
    @BindView(R.id.iv_size_add)
    ImageView iv_size_add;
    @BindView(R.id.iv_stamp_add)
    ImageView iv_stamp_add;
    @BindView(R.id.iv_stamp_list)
    ImageView iv_stamp_list;
    @BindView(R.id.iv_statistics_info)
    ImageView iv_statistics_info;
    @BindView(R.id.iv_statistics_list)
    ImageView iv_statistics_list;
    @BindView(R.id.iv_storage_add)
    ImageView iv_storage_add;
    @BindView(R.id.iv_storage_list)
    ImageView iv_storage_list;
    @BindView(R.id.iv_supplier_other_pay)
    ImageView iv_supplier_other_pay;
    @BindView(R.id.iv_supplier_other_pay_add)
    ImageView iv_supplier_other_pay_add;
    @BindView(R.id.iv_supplier_pay)
    ImageView iv_supplier_pay;
    @BindView(R.id.iv_supplier_payed)
    ImageView iv_supplier_payed;
    @BindView(R.id.iv_supplier_payed_add)
    ImageView iv_supplier_payed_add;
    @BindView(R.id.iv_unsale_rank)
    ImageView iv_unsale_rank;
    @BindView(R.id.iv_wait_audit_client)
    ImageView iv_wait_audit_client;
    @BindView(R.id.iv_wait_cut)
    ImageView iv_wait_cut;
    @BindView(R.id.iv_wait_dyed)
    ImageView iv_wait_dyed;
    @BindView(R.id.iv_wait_hot)
    ImageView iv_wait_hot;
    @BindView(R.id.iv_wait_machining)
    ImageView iv_wait_machining;
    @BindView(R.id.iv_wait_stamp)
    ImageView iv_wait_stamp;

    @BindView(R.id.tv_client_collect_add)
    TextView tv_client_collect_add;
    @BindView(R.id.tv_home_account_begin)
    TextView tv_home_account_begin;
    @BindView(R.id.tv_home_account_begin_add)
    TextView tv_home_account_begin_add;
    @BindView(R.id.tv_home_client_analysis)
    TextView tv_home_client_analysis;
    @BindView(R.id.tv_home_client_begin)
    TextView tv_home_client_begin;
    @BindView(R.id.tv_home_client_begin_add)
    TextView tv_home_client_begin_add;
    @BindView(R.id.tv_home_client_collected)
    TextView tv_home_client_collected;
    @BindView(R.id.tv_home_client_other_collect)
    TextView tv_home_client_other_collect;
    @BindView(R.id.tv_home_client_should_collect)
    TextView tv_home_client_should_collect;
    @BindView(R.id.tv_home_color)
    TextView tv_home_color;
    @BindView(R.id.tv_home_factory_list)
    TextView tv_home_factory_list;
    @BindView(R.id.tv_home_fund_account)
    TextView tv_home_fund_account;
    @BindView(R.id.tv_home_fund_account_add)
    TextView tv_home_fund_account_add;
    @BindView(R.id.tv_home_hot_rank)
    TextView tv_home_hot_rank;
    @BindView(R.id.tv_home_new_factory)
    TextView tv_home_new_factory;
    @BindView(R.id.tv_home_other_collected)
    TextView tv_home_other_collected;
    @BindView(R.id.tv_home_other_expenses)
    TextView tv_home_other_expenses;
    @BindView(R.id.tv_home_other_expenses_add)
    TextView tv_home_other_expenses_add;
    @BindView(R.id.tv_home_product_analysis)
    TextView tv_home_product_analysis;
    @BindView(R.id.tv_home_sale_analysis)
    TextView tv_home_sale_analysis;
    @BindView(R.id.tv_home_single_client_analysis)
    TextView tv_home_single_client_analysis;
    @BindView(R.id.tv_home_single_product_analysis)
    TextView tv_home_single_product_analysis;
    @BindView(R.id.tv_home_size)
    TextView tv_home_size;
    @BindView(R.id.tv_home_supplier_begin)
    TextView tv_home_supplier_begin;
    @BindView(R.id.tv_home_supplier_begin_add)
    TextView tv_home_supplier_begin_add;
    @BindView(R.id.tv_home_supplier_other_pay)
    TextView tv_home_supplier_other_pay;
    @BindView(R.id.tv_home_supplier_pay)
    TextView tv_home_supplier_pay;
    @BindView(R.id.tv_home_supplier_payed)
    TextView tv_home_supplier_payed;
    @BindView(R.id.tv_home_sys_begin)
    TextView tv_home_sys_begin;
    @BindView(R.id.tv_home_sys_begin_add)
    TextView tv_home_sys_begin_add;
    @BindView(R.id.tv_home_unsale_rank)
    TextView tv_home_unsale_rank;
    @BindView(R.id.tv_other_collect_add)
    TextView tv_other_collect_add;
    @BindView(R.id.tv_print_setting)
    TextView tv_print_setting;
    @BindView(R.id.tv_should_collect_add)
    TextView tv_should_collect_add;
    @BindView(R.id.tv_should_pay_add)
    TextView tv_should_pay_add;
    @BindView(R.id.tv_statistics_info)
    TextView tv_statistics_info;
    @BindView(R.id.tv_statistics_list)
    TextView tv_statistics_list;
    @BindView(R.id.tv_supplier_pay_add)
    TextView tv_supplier_pay_add;

    /**
     * Adapter of the section tab strip. setupSectionLab creates it during the delayed pass, and
     * the scroll listener calls its selectByData with a header's text.
     */
    private LabAdapter labAdapter;
    /**
     * Icons the current permissions allow, built once by collectVisibleIcons during initViews.
     * manageMenu shows or hides them as a group, and the remove callback shows an icon again only
     * if it appears here.
     */
    private ArrayList<ImageView> visibleIcons;

    /**
     * Back action. Outside manage mode, or before any adapter exists, it finishes at once. In
     * manage mode it serializes the adapter's list to JSON and compares the result with the saved
     * string. If they differ, a dialog opens: its save button writes the list to UserPrefs and
     * finishes, and its cancel button finishes without writing. This path stores the list only
     * locally and does not call submit.
     */
    @OnClick
    void back() {
        if (manage && funcAdapter != null) {
            // The comparison is an exact string match, so reordering the same entries counts as a
            // change. When nothing has been saved yet, the saved value is empty or null and equals
            // returns false, so even untouched defaults bring up the dialog.
            if (!JsonUtils.toJson(funcAdapter.getDataList()).equals(UserPrefs.getUsualMenu())) {
                HintDialog dialog = new HintDialog(context).setHintText(DataQueries.getLangText("content_not_saved")).setOkText(DataQueries.getLangText("Preservation")).setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserPrefs.setUsualMenu(JsonUtils.toJson(funcAdapter.getDataList()));
                        finish();
                    }
                }).setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();

                    }
                });
                dialog.show();
                // Returning here hands the finish to the dialog's buttons; falling through would
                // close the activity underneath the dialog.
                return;
            }
        }
        finish();
    }

    /**
     * Sends the saved shortcut menu to the server. It reads the list back from UserPrefs, not from
     * the adapter, so a caller must store the list first, as manageMenu does. An empty or null
     * saved string sends nothing and shows no loading indicator.
     */
    private void submit() {
        // The TreeMap orders its keys as strings, so with ten or more entries
        // "shortcut_menu[10]..." sorts before "shortcut_menu[2]...". The order is carried by the
        // index inside each key and by menu_order, not by the map's order.
        TreeMap<String, String> map = new TreeMap<>();
        if (!TextUtils.isEmpty(UserPrefs.getUsualMenu())) {
            // A saved value of "[]" passes the emptiness check and parses to an empty list, so the
            // request still goes out, carrying no fields.
            List<UsualMenu> usualMenus = JsonUtils.fromJsonList(UserPrefs.getUsualMenu(), UsualMenu.class);
            for (int i = 0; i < usualMenus.size(); i++) {
                UsualMenu usualMenu = usualMenus.get(i);
                // Each entry becomes three form fields keyed by its list index, with menu_order
                // counting from 1. For SaleOrder/index followed by Client/add, the map holds
                // shortcut_menu[0][module]=SaleOrder, [0][action]=index, [0][menu_order]=1, then
                // shortcut_menu[1][module]=Client, [1][action]=add, [1][menu_order]=2.
                map.put("shortcut_menu[" + i + "][module]", usualMenu.getModule());
                map.put("shortcut_menu[" + i + "][action]", usualMenu.getAction());
                map.put("shortcut_menu[" + i + "][menu_order]", "" + (i + 1));
            }

            // Both callbacks dismiss the indicator, so it clears whether the request fails or
            // completes.
            showLoading();
            NetManager.doPost(AppUrl.getSortMenuUrl(), map, new NetCallBack() {
                @Override
                public void onFail(Throwable throwable) {
                    dismissLoading();
                }

                @Override
                public void onSuccess(String result) {
                    BaseRequest request = JsonUtils.fromJson(result, BaseRequest.class);
                    // Only a parsed response with status 1 shows the success toast. A failed
                    // request, an unparsable body or any other status ends silently once the
                    // indicator closes.
                    if (request != null && request.getStatus() == 1) {
                        ToastUtils.showToast(DataQueries.getLangText("Saved successfully"));
                    }
                    dismissLoading();
                }
            });
        }
    }

    /**
     * Toggles the shortcut editor. Entering shows the permitted icons, builds a fresh adapter with
     * drag support, loads the saved list or the defaults, links entries to icons, filters them and
     * hides the icons already chosen. Leaving hides all permitted icons, writes the adapter's list
     * to UserPrefs and posts it with submit. The leaving branch depends on funcAdapter, which the
     * entering branch always sets first.
     */
    @OnClick
    void manageMenu() {
        manage = !manage;
        if (manage) {
            // Shows the permitted icons as soon as manage mode starts. The loop further down
            // repeats this once the list is loaded, then hides the icons already chosen.
            for (ImageView imageView : visibleIcons) {
                imageView.setVisibility(View.VISIBLE);
            }
            tv_title_right.setText(DataQueries.getLangText("Preservation"));
            rl_usual_menu.setVisibility(View.VISIBLE);
            // A new adapter is created on each entry into manage mode, so an unsaved order from an
            // earlier session is dropped and the list is reloaded from preferences below.
            funcAdapter = new CommonFuncAdapter(this, true);
            funcAdapter.setMyLisenter(new CommonFuncAdapter.OnItemActionListener() {
                @Override
                public void onItemLongClick(View view) {
                    // itemTouchHelper is assigned a few statements below, before the grid can
                    // receive a long press.
                    itemTouchHelper.startDrag(recycler_usual_menu.getChildViewHolder(view));
                }

                @Override
                public void onItemClick(String target) {

                }

                @Override
                public void remove(int viewId) {
                    ImageView imageView = findViewById(viewId);
                    if (visibleIcons.contains(imageView))
                        imageView.setVisibility(View.VISIBLE);
                }
            });
            recycler_usual_menu.setAdapter(funcAdapter);
            // Four columns, so the 11-entry cap in addUsualMenu fills at most three rows.
            recycler_usual_menu.setLayoutManager(LayoutManagerFactory.create(context, 4));
            // Drag support is attached to the grid after funcAdapter is set on it, so dragged rows
            // move within that adapter.
            itemTouchHelper = new ItemTouchHelper(new MyItemTouchHelperCallback(funcAdapter, true, "all"));
            itemTouchHelper.attachToRecyclerView(recycler_usual_menu);
            List<UsualMenu> usualMenus;
            if (!TextUtils.isEmpty(UserPrefs.getUsualMenu())) {
                usualMenus = JsonUtils.fromJsonList(UserPrefs.getUsualMenu(), UsualMenu.class);
            } else {
                // With no saved menu, the defaults are parsed instead.
                usualMenus = JsonUtils.fromJsonList(UserPrefs.getDefaultUsualMenu(), UsualMenu.class);
            }
            // Ids are bound before filtering and before the hide loop, because the loop reads
            // getImageViewId to find each entry's icon.
            bindUsualMenuImageIds(usualMenus);
            // The adapter holds the filtered list, so that list is what later gets saved and sent.
            // Entries removed here are gone from preferences after the next save.
            usualMenus = ProductUtils.filterUsualMenus(usualMenus);

            funcAdapter.setDataList(usualMenus, "usual");
            // Resets every permitted icon to visible, so the next loop leaves exactly the chosen
            // entries' icons hidden.
            for (ImageView imageView : visibleIcons) {
                imageView.setVisibility(View.VISIBLE);
            }
            for (UsualMenu usualMenu : usualMenus) {
                ImageView iv = findViewById(usualMenu.getImageViewId());
                // findViewById returns null for an id not in this layout; such an entry is
                // skipped.
                if (iv != null)
                    iv.setVisibility(View.GONE);
            }
        } else {
            for (ImageView imageView : visibleIcons) {
                imageView.setVisibility(View.GONE);
            }
            tv_title_right.setText(DataQueries.getLangText("manage"));
            rl_usual_menu.setVisibility(View.GONE);
            // Saving must come before submit, because submit reads the list back from UserPrefs.
            UserPrefs.setUsualMenu(JsonUtils.toJson(funcAdapter.getDataList()));
            submit();
        }
    }

    /**
     * Adds one shortcut entry while manage mode is on, using the tile's icon id as the entry's
     * identity. If an entry already holds that id, the call returns with no message. Otherwise,
     * when the list has fewer than 11 entries, the entry is appended and its icon hidden; at 11
     * entries the manage_menu_notice toast appears instead.
     */
    private void addUsualMenu(String module, String action, ImageView imageView) {
        List<Integer> ids = new ArrayList<>();
        List<UsualMenu> dataList = funcAdapter.getDataList();
        for (UsualMenu usualMenu : dataList) {
            ids.add(usualMenu.getImageViewId());
        }
        if (ids.contains(imageView.getId())) {
            return;
        }
        // Worked example: with 10 entries, 10 < 11 and an eleventh is added. The next tap sees 11,
        // adds nothing and shows the toast.
        if (funcAdapter.getDataList().size() < 11) {
            UsualMenu usualMenu = new UsualMenu();
            usualMenu.setModule(module);
            usualMenu.setAction(action);
            usualMenu.setImageViewId(imageView.getId());
            imageView.setVisibility(View.GONE);
            List<UsualMenu> usualMenus = funcAdapter.getDataList();
            // The adapter's own list is changed in place, then handed back through setDataList
            // with the "usual" tag so the grid redraws.
            usualMenus.add(usualMenu);
            funcAdapter.setDataList(usualMenus, "usual");
            return;
        }

        ToastUtils.showToast(DataQueries.getLangText("manage_menu_notice"));
    }

    /**
     * Opens the app sale order list. In manage mode it registers AppSaleOrder/index on the
     * order-list icon instead.
     */
    @OnClick
    void openOrder() {
        if (manage) {
            addUsualMenu("AppSaleOrder", "index", iv_order_list);
            return;
        }
        ActivityNavigator.startActivity(context, OrderListActivity.class);
    }

    /**
     * New order. In manage mode it registers AppSaleOrder/add. Otherwise, when
     * ListPermissions.disabled() returns true it takes the default-client route in
     * startOrderWithDefaultClient; when it returns false it opens OrderEditActivity with mode
     * "add".
     */
    @OnClick
    void openOrderAdd() {
        if (manage) {
            addUsualMenu("AppSaleOrder", "add", iv_order_add);
            return;
        }
        if (ListPermissions.disabled()) {
            //默认客户
            startOrderWithDefaultClient();
        } else {
            Bundle b_order = new Bundle();
            b_order.putString("mode", "add");
            ActivityNavigator.startActivityWithExtras(context, OrderEditActivity.class, b_order);
        }
    }

    /**
     * Opens the sales list. In manage mode it registers SaleOrder/index.
     */
    @OnClick
    void openSale() {
        if (manage) {
            addUsualMenu("SaleOrder", "index", iv_sale_list);
            return;
        }
        ActivityNavigator.startActivity(context, SaleActivity.class);
    }

    /**
     * New sale. The manage branch runs before the rapid-tap filter, so adding the SaleOrder/add
     * shortcut is never throttled, while a quick repeat tap that would open the form is dropped
     * when ClickFilter.isRapidTap() returns true. The ListPermissions.disabled() split mirrors
     * openOrderAdd: startSaleWithDefaultClient on one side, SaleEditActivity in "add" mode on the
     * other.
     */
    @OnClick
    void openSaleAdd() {
        if (manage) {
            addUsualMenu("SaleOrder", "add", iv_sale_add);
            return;
        }
        if (ClickFilter.isRapidTap()) {
            return;
        }
        if (ListPermissions.disabled()) {
            startSaleWithDefaultClient();
        } else {
            Intent i_new = new Intent(context, SaleEditActivity.class);
            i_new.putExtra("mode", "add");
            startActivity(i_new);
        }
    }


    /**
     * Opens the product list. In manage mode it registers Product/index.
     */
    @OnClick
    void openProduct() {
        if (manage) {
            addUsualMenu("Product", "index", iv_product_list);
            return;
        }
        ActivityNavigator.startActivity(context, ProductActivity.class);
    }

    /**
     * Opens the product form with mode "add". In manage mode it registers Product/add.
     */
    @OnClick
    void openProductAdd() {
        if (manage) {
            addUsualMenu("Product", "add", iv_product_add);
            return;
        }
        Bundle b_product = new Bundle();
        b_product.putString("mode", "add");
        ActivityNavigator.startActivityWithExtras(context, ProductEditActivity.class, b_product);
    }

    /**
     * Opens product sales analysis. In manage mode it registers ProductSalesAnalysis/index.
     */
    @OnClick
    void openProductRank() {
        if (manage) {
            addUsualMenu("ProductSalesAnalysis", "index", iv_product_analysis);
            return;
        }
        ActivityNavigator.startActivity(context, ProductAnalysisActivity.class);
    }

    /**
     * Single-product analysis. In manage mode it registers ProductSalesAnalysis/byProduct.
     * Otherwise it opens the picker with type product_name_code, and passes hide_add as the string
     * "true", not a boolean.
     */
    @OnClick
    void openSingleProductRank() {
        if (manage) {
            addUsualMenu("ProductSalesAnalysis", "byProduct", iv_single_product_analysis);
            return;
        }
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "product_name_code");
        intent.putExtra("hide_add", "true");
        // The request code SINGLE_PRODUCT_ANALYSIS is handled in onActivityResult, which opens single-product analysis
        // for the picked product.
        startActivityForResult(intent, RequestCode.SINGLE_PRODUCT_ANALYSIS);
    }

    /**
     * Hot-sales view. It reuses ProductAnalysisActivity with the hotSale extra, and launches
     * through context.startActivity. In manage mode it registers ProductSalesAnalysis/hot_sales,
     * which bindUsualMenuImageIds links to iv_hot_rank.
     */
    @OnClick
    void openHotRank() {
        if (manage) {
            addUsualMenu("ProductSalesAnalysis", "hot_sales", iv_hot_rank);
            return;
        }
        Intent analysis_intent = new Intent(context, ProductAnalysisActivity.class);
        analysis_intent.putExtra("hotSale", "hotSale");
        context.startActivity(analysis_intent);
    }

    /**
     * Unsold ranking. It opens the product analysis screen through startWithUnsaleDay with the day
     * value given as the string "30". In manage mode it registers ProductUnmarketable/index.
     */
    @OnClick
    void openUnsaleRank() {
        if (manage) {
            addUsualMenu("ProductUnmarketable", "index", iv_unsale_rank);
            return;
        }
        ProductAnalysisActivity.startWithUnsaleDay(context, "30");
    }

    /**
     * Opens client sales analysis. In manage mode it registers ClientSalesAnalysis/index.
     */
    @OnClick
    void openCustomerRank() {
        if (manage) {
            addUsualMenu("ClientSalesAnalysis", "index", iv_client_analysis);
            return;
        }
        ActivityNavigator.startActivity(context, ClientAnalysisActivity.class);
    }

    /**
     * Single-client analysis. In manage mode it registers ClientSalesAnalysis/byClient;
     * bindUsualMenuImageIds links that, like any non-index action of the module, to
     * iv_single_client_analysis.
     */
    @OnClick
    void openSingleCustomerRank() {
        if (manage) {
            addUsualMenu("ClientSalesAnalysis", "byClient", iv_single_client_analysis);
            return;
        }
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "client");
        intent.putExtra("hide_add", "true");
        // The request code SINGLE_CLIENT_ANALYSIS is handled in onActivityResult, which opens single-client analysis
        // for the picked client.
        startActivityForResult(intent, RequestCode.SINGLE_CLIENT_ANALYSIS);
    }

    /**
     * Daily analysis, opened through ManageAnalysisActivity.startForDay with the value "1". In
     * manage mode it registers TodayAnalysis/index.
     */
    @OnClick
    void openAnalysis() {
        if (manage) {
            addUsualMenu("TodayAnalysis", "index", iv_sale_analysis);
            return;
        }
        ManageAnalysisActivity.startForDay(context, "1");

    }


    /**
     * Opens the client list. In manage mode it registers Client/index.
     */
    @OnClick
    void openCustomer() {
        if (manage) {
            addUsualMenu("Client", "index", iv_client_list);
            return;
        }
        ActivityNavigator.startActivity(context, ClientActivity.class);
    }

    /**
     * Opens the new-client form in ClientEditActivity2 with mode "add". In manage mode it
     * registers Client/add.
     */
    @OnClick
    void openCustomerAdd() {
        if (manage) {
            addUsualMenu("Client", "add", iv_client_add);
            return;
        }

        Bundle b_client = new Bundle();
        b_client.putString("mode", "add");
        ActivityNavigator.startActivityWithExtras(context, ClientEditActivity2.class, b_client);
    }


    /**
     * Opens the factory list. In manage mode it registers Factory/index.
     */
    @OnClick
    void openFactory() {
        if (manage) {
            addUsualMenu("Factory", "index", iv_factory_list);
            return;
        }
        ActivityNavigator.startActivity(context, FactoryListActivity.class);
    }

    /**
     * New factory. Unlike the other handlers, the double-click filter runs before the manage
     * check, so a fast second tap is dropped in both modes, including when registering
     * Factory/add. The form opens with mode "add" and from "list_or_add".
     */
    @OnClick
    void openNewFactory() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }

        if (manage) {
            addUsualMenu("Factory", "add", iv_factory_add);
            return;
        }
        Intent i_new = new Intent(context, FactoryEditActivity.class);
        i_new.putExtra("mode", "add");
        i_new.putExtra("from", "list_or_add");
        startActivity(i_new);
    }

    /**
     * Opens PatternActivity built with true; openPatternQuote opens the same screen built with
     * false. In manage mode it registers Pattern/index.
     */
    @OnClick
    void openPattern() {
        if (manage) {
            addUsualMenu("Pattern", "index", iv_pattern_list);
            return;
        }
        startActivity(PatternActivity.newIntent(context, true));

    }

    /**
     * The offer-insert permission decides both branches. With it, manage mode registers
     * PatternOffer/add and a tap opens the editor as "new_quote". Without it, manage mode
     * registers Pattern/add and the editor opens as "new_pattern". Both register iv_pattern_add,
     * so only one of the two can be in the shortcut list at a time.
     */
    @OnClick
    void openNewPattern() {
        if (PatternPermissions.canPatternOfferInsert()) {
            if (manage) {
                addUsualMenu("PatternOffer", "add", iv_pattern_add);
                return;
            }
            startActivity(PatternEditActiivty.buildIntent(context, "new_quote", "home"));
        } else {
            if (manage) {
                addUsualMenu("Pattern", "add", iv_pattern_add);
                return;
            }

            startActivity(PatternEditActiivty.buildIntent(context, "new_pattern", "home"));
        }
    }

    /**
     * Opens the pattern quote list. In manage mode it registers PatternOffer/index.
     */
    @OnClick
    void openPatternQuote() {
        if (manage) {
            addUsualMenu("PatternOffer", "index", iv_pattern_quote);
            return;
        }
        startActivity(PatternActivity.newIntent(context, false));
    }

    /**
     * Opens the stock-in list. In manage mode it registers Instock/index.
     */
    @OnClick
    void openStorage() {
        if (manage) {
            addUsualMenu("Instock", "index", iv_storage_list);
            return;
        }
        ActivityNavigator.startActivity(context, StorageActivity.class);
    }

    /**
     * New stock-in. In manage mode it registers Instock/add.
     */
    @OnClick
    void openNewStorage() {
        if (manage) {
            addUsualMenu("Instock", "add", iv_storage_add);
            return;
        }
        // When the listed permission check is off, the storage flow skips the edit form. If the
        // product_factory config is "1", it opens product entry without a supplier; otherwise the
        // user picks a supplier first, and the result comes back with request SUPPLIER_CODE.
        if (ListPermissions.disabled()) {
            // The config value is compared with the string "1", and on that route openAddStorage
            // receives an empty supplier id.
            if (AppConfigHolder.getConfig().getProduct_factory().equals("1")) {
                openAddStorage("");
            } else {
                selectSupplier();
            }
        } else {
            Intent i_new = new Intent(context, StorageEditActivity.class);
            i_new.putExtra("mode", "add");
            startActivity(i_new);
        }
    }

    /**
     * Opens the production order list. In manage mode it registers ProductionOrder/index.
     */
    @OnClick
    void openProduceList() {
        if (manage) {
            addUsualMenu("ProductionOrder", "index", iv_production_list);
            return;
        }
        ActivityNavigator.startActivity(context, ProductionListActivity.class);
    }

    /**
     * Opens a new production order with mode "add". In manage mode it registers
     * ProductionOrder/add.
     */
    @OnClick
    void openProduceEdit() {
        if (manage) {
            addUsualMenu("ProductionOrder", "add", iv_production_add);
            return;
        }

        Bundle b_product = new Bundle();
        b_product.putString("mode", "add");
        ActivityNavigator.startActivityWithExtras(context, ProductionEditActivity.class, b_product);
    }

    /**
     * Opens the production schedule list. In manage mode it registers ProductionSchedule/index.
     */
    @OnClick
    void openProductionScheduleList() {
        if (manage) {
            addUsualMenu("ProductionSchedule", "index", iv_production_schedule);
            return;
        }
        ActivityNavigator.startActivity(context, ProductionScheduleListActivity.class);
    }

    /**
     * Other expenses list. OtherExpensesActivity is shared with otherRevenue, and the title
     * literal is the only extra that differs between the two launches. In manage mode it registers
     * OtherExpenses/index.
     */
    @OnClick
    void otherExpenses() {
        if (manage) {
            addUsualMenu("OtherExpenses", "index", iv_other_expenses);
            return;
        }
        Bundle b_other = new Bundle();
        b_other.putString("title", "其他支出");
        ActivityNavigator.startActivityWithExtras(context, OtherExpensesActivity.class, b_other);
    }

    /**
     * New expense, opened in NewIncomeActivity, which otherRevenueAdd shares; again only the title
     * literal differs. In manage mode it registers OtherExpenses/add.
     */
    @OnClick
    void otherExpensesAdd() {
        if (manage) {
            addUsualMenu("OtherExpenses", "add", iv_other_expenses_add);
            return;
        }
        Bundle b_other = new Bundle();
        b_other.putString("title", "新支出");
        ActivityNavigator.startActivityWithExtras(context, NewIncomeActivity.class, b_other);
    }

    /**
     * Other revenue list in the shared OtherExpensesActivity. In manage mode it registers
     * OtherRevenue/index.
     */
    @OnClick
    void otherRevenue() {
        if (manage) {
            addUsualMenu("OtherRevenue", "index", iv_other_collected);
            return;
        }
        Bundle b_other = new Bundle();
        b_other.putString("title", "其他收入");
        ActivityNavigator.startActivityWithExtras(context, OtherExpensesActivity.class, b_other);
    }

    /**
     * New revenue entry in the shared NewIncomeActivity. In manage mode it registers
     * OtherRevenue/add.
     */
    @OnClick
    void otherRevenueAdd() {
        if (manage) {
            addUsualMenu("OtherRevenue", "add", iv_other_collected_add);
            return;
        }
        Bundle b_other = new Bundle();
        b_other.putString("title", "新收入");
        ActivityNavigator.startActivityWithExtras(context, NewIncomeActivity.class, b_other);
    }

    /**
     * One handler for the command tiles, dispatched on the tapped view's id. In manage mode each
     * case registers its shortcut (Command/index, Command/add or WaitAuditClient/index) and
     * returns. Otherwise it opens the list, the add form in "add" mode, or the pending-client
     * list. Any other id falls to default and does nothing.
     */
    @OnClick
    public void onCodeClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_home_code_list:
                if (manage) {
                    addUsualMenu("Command", "index", iv_code_list);
                    return;
                }
                ActivityNavigator.startActivity(context, CodeListActivity.class);
                break;
            case R.id.tv_home_code_add:
                if (manage) {
                    addUsualMenu("Command", "add", iv_code_add);
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("mode", "add");
                ActivityNavigator.startActivityWithExtras(context, CodeEditActivity.class, bundle);
                break;
            case R.id.tv_home_wait_audit:
                if (manage) {
                    addUsualMenu("WaitAuditClient", "index", iv_wait_audit_client);
                    return;
                }
                ActivityNavigator.startActivity(context, WaitAuditClientActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the initial stock list. In manage mode it registers InitStorage/index.
     */
    @OnClick
    void beginning() {
        if (manage) {
            addUsualMenu("InitStorage", "index", iv_sys_begin);
            return;
        }
        ActivityNavigator.startActivity(context, InitStorageListActivity.class);
    }

    /**
     * Opens a new initial stock entry with mode "add". In manage mode it registers
     * InitStorage/add.
     */
    @OnClick
    void addSysStorageBegin() {
        if (manage) {
            addUsualMenu("InitStorage", "add", iv_sys_begin_add);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("mode", "add");
        ActivityNavigator.startActivityWithExtras(context, InitStorageEditActivity.class, bundle);
    }

    /**
     * The three opening-balance kinds share OtherBeginListActivity and OtherBeginEditActivity,
     * told apart by the from extra: "client", "suppler" or "account". This one opens client
     * opening balances; in manage mode it registers ClientIni/index.
     */
    @OnClick
    void viewClientBegin() {
        if (manage) {
            addUsualMenu("ClientIni", "index", iv_client_begin);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("from", "client");
        ActivityNavigator.startActivityWithExtras(context, OtherBeginListActivity.class, bundle);
    }

    /**
     * Opens the client opening-balance form with from "client" and mode "add". In manage mode it
     * registers ClientIni/add.
     */
    @OnClick
    void addClientBegin() {
        if (manage) {
            addUsualMenu("ClientIni", "add", iv_client_begin_add);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("from", "client");
        bundle.putString("mode", "add");
        ActivityNavigator.startActivityWithExtras(context, OtherBeginEditActivity.class, bundle);
    }

    /**
     * Opens supplier opening balances with from "suppler". In manage mode it registers
     * FactoryIni/index.
     */
    @OnClick
    void viewSupplierBegin() {
        if (manage) {
            addUsualMenu("FactoryIni", "index", iv_supplier_begin);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("from", "suppler");
        ActivityNavigator.startActivityWithExtras(context, OtherBeginListActivity.class, bundle);
    }

    /**
     * Opens the supplier opening-balance form with from "suppler" and mode "add". In manage mode
     * it registers FactoryIni/add.
     */
    @OnClick
    void addSupplierBegin() {
        if (manage) {
            addUsualMenu("FactoryIni", "add", iv_supplier_begin_add);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("from", "suppler");
        bundle.putString("mode", "add");
        ActivityNavigator.startActivityWithExtras(context, OtherBeginEditActivity.class, bundle);
    }

    /**
     * Opens account opening balances with from "account". In manage mode it registers
     * BankIni/index.
     */
    @OnClick
    void viewAccountBegin() {
        if (manage) {
            addUsualMenu("BankIni", "index", iv_account_begin);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("from", "account");
        ActivityNavigator.startActivityWithExtras(context, OtherBeginListActivity.class, bundle);
    }

    /**
     * Opens the account opening-balance form with from "account" and mode "add". In manage mode it
     * registers BankIni/add.
     */
    @OnClick
    void addAccountBegin() {
        if (manage) {
            addUsualMenu("BankIni", "add", iv_account_begin_add);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("from", "account");
        bundle.putString("mode", "add");
        ActivityNavigator.startActivityWithExtras(context, OtherBeginEditActivity.class, bundle);
    }

    /**
     * Print settings. The shortcut is stored as Ajax/updateAppToConfig, and bindUsualMenuImageIds
     * links both the Ajax and the Print modules to iv_print.
     */
    @OnClick
    void openPrintSetting() {
        if (manage) {
            addUsualMenu("Ajax", "updateAppToConfig", iv_print);
            return;
        }

        ActivityNavigator.startActivity(context, PrintSettingActivity.class);
    }

    /**
     * Received collections open in CollectedActivity with from "collect"; openPaid opens the same
     * screen with "payment". In manage mode it registers ClientFunds/index.
     */
    @OnClick
    void openCollected() {
        if (manage) {
            addUsualMenu("ClientFunds", "index", iv_client_collected);
            return;
        }
        Bundle b_collect = new Bundle();
        b_collect.putString("from", "collect");
        ActivityNavigator.startActivityWithExtras(context, CollectedActivity.class, b_collect);
    }

    /**
     * Payments made, in CollectedActivity with from "payment". In manage mode it registers
     * FactoryFunds/index.
     */
    @OnClick
    void openPaid() {
        if (manage) {
            addUsualMenu("FactoryFunds", "index", iv_supplier_payed);
            return;
        }
        Bundle b_payment = new Bundle();
        b_payment.putString("from", "payment");
        ActivityNavigator.startActivityWithExtras(context, CollectedActivity.class, b_payment);
    }

    /**
     * New collection in NewCollectActivity2 with from "collect"; openNewPayment uses the same
     * screen with "payment". In manage mode it registers ClientFunds/add.
     */
    @OnClick
    void openNewCollect() {
        if (manage) {
            addUsualMenu("ClientFunds", "add", iv_client_collected_add);
            return;
        }
        Bundle b_collect = new Bundle();
        b_collect.putString("from", "collect");
        ActivityNavigator.startActivityWithExtras(context, NewCollectActivity2.class, b_collect);
    }

    /**
     * New payment in NewCollectActivity2 with from "payment". In manage mode it registers
     * FactoryFunds/add.
     */
    @OnClick
    void openNewPayment() {
        if (manage) {
            addUsualMenu("FactoryFunds", "add", iv_supplier_payed_add);
            return;
        }
        Bundle b_payment = new Bundle();
        b_payment.putString("from", "payment");
        ActivityNavigator.startActivityWithExtras(context, NewCollectActivity2.class, b_payment);
    }


    /**
     * Opens the fund flow list. In manage mode it registers EveryFundsDetail/index.
     */
    @OnClick
    void openStatisticsList() {
        if (manage) {
            addUsualMenu("EveryFundsDetail", "index", iv_statistics_list);
            return;
        }

        ActivityNavigator.startActivity(context, StatisticsListActivity.class);
    }

    /**
     * Fund flow details. In manage mode it registers EveryFundsDetail/detail, which
     * bindUsualMenuImageIds, treating any non-index action alike, links to iv_statistics_info.
     */
    @OnClick
    void openStatisticsInfo() {
        if (manage) {
            addUsualMenu("EveryFundsDetail", "detail", iv_statistics_info);
            return;
        }
        ActivityNavigator.startActivity(context, StatisticsInfoActivity.class);
    }

    /**
     * Opens the account list. In manage mode it registers Bank/index.
     */
    @OnClick
    void fundAccount() {
        if (manage) {
            addUsualMenu("Bank", "index", iv_fund_account);
            return;
        }

        ActivityNavigator.startActivity(context, FundAccountListActivity.class);
    }

    /**
     * Opens a new account with mode "add". In manage mode it registers Bank/add.
     */
    @OnClick
    void fundAccountAdd() {
        if (manage) {
            addUsualMenu("Bank", "add", iv_fund_account_add);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("mode", "add");
        ActivityNavigator.startActivityWithExtras(context, FundAccountEditActivity.class, bundle);
    }

    /**
     * Opens ColorSizeActivity for colors, with show_color_only and hide_title set. In manage mode
     * it registers Color/index, linked to iv_color_add.
     */
    @OnClick
    void colorList() {
        if (manage) {
            addUsualMenu("Color", "index", iv_color_add);
            return;
        }
        Intent i_color = new Intent(context, ColorSizeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("show_color_only", "show");
        bundle.putString("hide_title", "hide");
        i_color.putExtras(bundle);
        startActivity(i_color);
    }

    /**
     * Opens the same screen for sizes, with show_size_only and hide_title. In manage mode it
     * registers Size/index on iv_size_add.
     */
    @OnClick
    void sizeList() {
        if (manage) {
            addUsualMenu("Size", "index", iv_size_add);
            return;
        }
        Intent i_size = new Intent(context, ColorSizeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("show_size_only", "show");
        bundle.putString("hide_title", "hide");
        i_size.putExtras(bundle);
        startActivity(i_size);
    }

    /**
     * Client receivables open in ShouldCollectActivity with from "collect"; openShouldPayment
     * opens the same screen with "payment". In manage mode it registers ClientStat/index.
     */
    @OnClick
    void openShouldCollect() {
        if (manage) {
            addUsualMenu("ClientStat", "index", iv_client_should_collect);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("from", "collect");
        ActivityNavigator.startActivityWithExtras(context, ShouldCollectActivity.class, bundle);
    }

    /**
     * Other client arrears list in OtherCollectActivity with from "collect". In manage mode it
     * registers ClientOtherArrearages/index.
     */
    @OnClick
    void openOtherCollect() {
        if (manage) {
            addUsualMenu("ClientOtherArrearages", "index", iv_client_other_collect);
            return;
        }
        Bundle b_collect = new Bundle();
        b_collect.putString("from", "collect");
        ActivityNavigator.startActivityWithExtras(context, OtherCollectActivity.class, b_collect);
    }

    /**
     * Opens OtherCollectEditActivity with mode "add" and from "collect". In manage mode it
     * registers ClientOtherArrearages/add.
     */
    @OnClick
    void openNewOtherCollect() {
        if (manage) {
            addUsualMenu("ClientOtherArrearages", "add", iv_client_other_collect_add);
            return;
        }
        Bundle b_collect = new Bundle();
        b_collect.putString("mode", "add");
        b_collect.putString("from", "collect");
        ActivityNavigator.startActivityWithExtras(context, OtherCollectEditActivity.class, b_collect);
    }

    /**
     * Supplier variant of the other-arrears list, with from "payment". In manage mode it registers
     * FactoryOtherArrearages/index.
     */
    @OnClick
    void openOtherPayment() {
        if (manage) {
            addUsualMenu("FactoryOtherArrearages", "index", iv_supplier_other_pay);
            return;
        }
        Bundle b_payment = new Bundle();
        b_payment.putString("from", "payment");
        ActivityNavigator.startActivityWithExtras(context, OtherCollectActivity.class, b_payment);
    }

    /**
     * Supplier variant of the other-arrears form, with mode "add" and from "payment". In manage
     * mode it registers FactoryOtherArrearages/add.
     */
    @OnClick
    void openNewOtherPayment() {
        if (manage) {
            addUsualMenu("FactoryOtherArrearages", "add", iv_supplier_other_pay_add);
            return;
        }
        Bundle b_payment = new Bundle();
        b_payment.putString("mode", "add");
        b_payment.putString("from", "payment");
        ActivityNavigator.startActivityWithExtras(context, OtherCollectEditActivity.class, b_payment);
    }

    /**
     * Supplier payables in ShouldCollectActivity with from "payment". In manage mode it registers
     * FactoryStat/index.
     */
    @OnClick
    void openShouldPayment() {
        if (manage) {
            addUsualMenu("FactoryStat", "index", iv_supplier_pay);
            return;
        }
        Bundle b_payment = new Bundle();
        b_payment.putString("from", "payment");
        ActivityNavigator.startActivityWithExtras(context, ShouldCollectActivity.class, b_payment);
    }

    /**
     * One handler for the three cut entries, dispatched on the tapped view id, all passing
     * processMode "cut". The list goes to ProcessListActivity; the waiting list, whose shortcut
     * action is stayIndex, goes to ProcessStayListActivity; add goes to ProcessEditActivity with
     * mode "add" and isPageCut true. The machining, dyed, stamp and hot handlers below repeat this
     * with their own processMode and shortcut module.
     */
    @OnClick
    public void onCutClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_home_cut_list:
                if (manage) {
                    addUsualMenu("Cut", "index", iv_cut_list);
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("processMode", "cut");
                ActivityNavigator.startActivityWithExtras(context, ProcessListActivity.class, bundle);
                break;
            case R.id.tv_home_cut_stay:
                if (manage) {
                    addUsualMenu("Cut", "stayIndex", iv_wait_cut);
                    return;
                }
                Bundle stayBundle = new Bundle();
                stayBundle.putString("processMode", "cut");
                ActivityNavigator.startActivityWithExtras(context, ProcessStayListActivity.class, stayBundle);
                break;
            case R.id.tv_home_cut_add:
                if (manage) {
                    addUsualMenu("Cut", "add", iv_cut_add);
                    return;
                }
                Bundle addBundle = new Bundle();
                addBundle.putString("processMode", "cut");
                addBundle.putString("mode", "add");
                addBundle.putBoolean("isPageCut", true);
                ActivityNavigator.startActivityWithExtras(context, ProcessEditActivity.class, addBundle);
                break;
            default:
                break;
        }
    }

    /**
     * Machining variant: processMode "machining" and shortcut module Machining. isPageCut is still
     * passed as true on add.
     */
    @OnClick
    public void onMachiningClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_home_machining_list:
                if (manage) {
                    addUsualMenu("Machining", "index", iv_machining_list);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("processMode", "machining");
                ActivityNavigator.startActivityWithExtras(context, ProcessListActivity.class, bundle);
                break;
            case R.id.tv_home_machining_stay:
                if (manage) {
                    addUsualMenu("Machining", "stayIndex", iv_wait_machining);
                    return;
                }
                Bundle stayBundle = new Bundle();
                stayBundle.putString("processMode", "machining");
                ActivityNavigator.startActivityWithExtras(context, ProcessStayListActivity.class, stayBundle);
                break;
            case R.id.tv_home_machining_add:
                if (manage) {
                    addUsualMenu("Machining", "add", iv_machining_add);
                    return;
                }
                Bundle addBundle = new Bundle();
                addBundle.putString("processMode", "machining");
                addBundle.putString("mode", "add");
                addBundle.putBoolean("isPageCut", true);
                ActivityNavigator.startActivityWithExtras(context, ProcessEditActivity.class, addBundle);
                break;
            default:
                break;
        }
    }

    /**
     * Dyed variant: processMode "dyed" and shortcut module Dyed, with the same three targets.
     */
    @OnClick
    public void onDyedClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_home_dyed_list:
                if (manage) {
                    addUsualMenu("Dyed", "index", iv_dyed_list);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("processMode", "dyed");
                ActivityNavigator.startActivityWithExtras(context, ProcessListActivity.class, bundle);
                break;
            case R.id.tv_home_dyed_stay:
                if (manage) {
                    addUsualMenu("Dyed", "stayIndex", iv_wait_dyed);
                    return;
                }
                Bundle stayBundle = new Bundle();
                stayBundle.putString("processMode", "dyed");
                ActivityNavigator.startActivityWithExtras(context, ProcessStayListActivity.class, stayBundle);
                break;
            case R.id.tv_home_dyed_add:
                if (manage) {
                    addUsualMenu("Dyed", "add", iv_dyed_add);
                    return;
                }
                Bundle addBundle = new Bundle();
                addBundle.putString("processMode", "dyed");
                addBundle.putString("mode", "add");
                addBundle.putBoolean("isPageCut", true);
                ActivityNavigator.startActivityWithExtras(context, ProcessEditActivity.class, addBundle);
                break;
            default:
                break;
        }
    }

    /**
     * Stamp variant: processMode "stamp" and shortcut module Stamp, with the same three targets.
     */
    @OnClick
    public void onStampClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_home_stamp_list:
                if (manage) {
                    addUsualMenu("Stamp", "index", iv_stamp_list);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("processMode", "stamp");
                ActivityNavigator.startActivityWithExtras(context, ProcessListActivity.class, bundle);
                break;
            case R.id.tv_home_stamp_stay:
                if (manage) {
                    addUsualMenu("Stamp", "stayIndex", iv_wait_stamp);
                    return;
                }
                Bundle stayBundle = new Bundle();
                stayBundle.putString("processMode", "stamp");
                ActivityNavigator.startActivityWithExtras(context, ProcessStayListActivity.class, stayBundle);
                break;
            case R.id.tv_home_stamp_add:
                if (manage) {
                    addUsualMenu("Stamp", "add", iv_stamp_add);
                    return;
                }
                Bundle addBundle = new Bundle();
                addBundle.putString("processMode", "stamp");
                addBundle.putString("mode", "add");
                addBundle.putBoolean("isPageCut", true);
                ActivityNavigator.startActivityWithExtras(context, ProcessEditActivity.class, addBundle);
                break;
            default:
                break;
        }
    }

    /**
     * Hot variant: processMode "hot" and shortcut module Hot, with the same three targets.
     */
    @OnClick
    public void onHotClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_home_hot_list:
                if (manage) {
                    addUsualMenu("Hot", "index", iv_hot_list);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("processMode", "hot");
                ActivityNavigator.startActivityWithExtras(context, ProcessListActivity.class, bundle);
                break;
            case R.id.tv_home_hot_stay:
                if (manage) {
                    addUsualMenu("Hot", "stayIndex", iv_wait_hot);
                    return;
                }
                Bundle stayBundle = new Bundle();
                stayBundle.putString("processMode", "hot");
                ActivityNavigator.startActivityWithExtras(context, ProcessStayListActivity.class, stayBundle);
                break;
            case R.id.tv_home_hot_add:
                if (manage) {
                    addUsualMenu("Hot", "add", iv_hot_add);
                    return;
                }
                Bundle addBundle = new Bundle();
                addBundle.putString("processMode", "hot");
                addBundle.putString("mode", "add");
                addBundle.putBoolean("isPageCut", true);
                ActivityNavigator.startActivityWithExtras(context, ProcessEditActivity.class, addBundle);
                break;
            default:
                break;
        }
    }

    /**
     * One handler for both the cloth and accessory tiles. fromMode "cloth" or "accessory" tells
     * the shared list, stock and edit screens which material to work on. The stock shortcuts use
     * the separate modules ClothStorage and AccessoryStorage.
     */
    @OnClick
    public void onClothClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_home_cloth_list:
                if (manage) {
                    addUsualMenu("Cloth", "index", iv_cloth_list);
                    return;
                }
                Bundle cloth_bundle = new Bundle();
                cloth_bundle.putString("fromMode", "cloth");
                ActivityNavigator.startActivityWithExtras(context, ClothListActivity.class, cloth_bundle);
                break;
            case R.id.tv_home_cloth_stock:
                if (manage) {
                    addUsualMenu("ClothStorage", "index", iv_cloth_storage);
                    return;
                }
                Bundle stockBundle = new Bundle();
                stockBundle.putString("fromMode", "cloth");
                ActivityNavigator.startActivityWithExtras(context, ClothStockListActivity.class, stockBundle);
                break;
            case R.id.tv_home_cloth_add:
                if (manage) {
                    // The add shortcut is Cloth/add on iv_cloth_storage_add. bindUsualMenuImageIds
                    // also links ClothInstock, ClothOutstock and ClothAdjust entries with a
                    // non-index action to that icon.
                    addUsualMenu("Cloth", "add", iv_cloth_storage_add);
                    return;
                }
                Bundle b_addCloth = new Bundle();
                b_addCloth.putString("fromMode", "cloth");
                b_addCloth.putString("mode", "add");
                // The three checks run in sequence and each overwrites tabMode, so the last
                // permitted one wins: stock_in beats stock_out, which beats stock_adjust. A user
                // with adjust and outstock rights but no instock right gets "stock_out"; a user
                // with none of the three gets no tabMode extra. refreshHomeVisibility sets the add
                // label in the same order, so the label matches the tab that opens.
                if (AccessoryClothPermissions.canClothAdjustInsert()) {
                    b_addCloth.putString("tabMode", "stock_adjust");
                }
                if (AccessoryClothPermissions.canClothOutstockInsert()) {
                    b_addCloth.putString("tabMode", "stock_out");
                }
                if (AccessoryClothPermissions.canClothInstockInsert()) {
                    b_addCloth.putString("tabMode", "stock_in");
                }
                ActivityNavigator.startActivityWithExtras(context, ClothEditActivity.class, b_addCloth);
                break;
            case R.id.tv_home_accessory_list:
                if (manage) {
                    addUsualMenu("Accessory", "index", iv_accessory_list);
                    return;
                }
                Bundle accessoryBundle = new Bundle();
                accessoryBundle.putString("fromMode", "accessory");
                ActivityNavigator.startActivityWithExtras(context, ClothListActivity.class, accessoryBundle);
                break;
            case R.id.tv_home_accessory_stock:
                if (manage) {
                    addUsualMenu("AccessoryStorage", "index", iv_accessory_storage);
                    return;
                }
                Bundle accessoryStockBundle = new Bundle();
                accessoryStockBundle.putString("fromMode", "accessory");
                ActivityNavigator.startActivityWithExtras(context, ClothStockListActivity.class, accessoryStockBundle);
                break;
            case R.id.tv_home_accessory_add:
                if (manage) {
                    addUsualMenu("Accessory", "add", iv_accessory_storage_add);
                    return;
                }
                Bundle addAccessoryBundle = new Bundle();
                addAccessoryBundle.putString("fromMode", "accessory");
                addAccessoryBundle.putString("mode", "add");
                // Same precedence for accessories: the instock check runs last and so wins over
                // outstock and adjust.
                if (AccessoryClothPermissions.canAccessoryAdjustInsert()) {
                    addAccessoryBundle.putString("tabMode", "stock_adjust");
                }
                if (AccessoryClothPermissions.canAccessoryOutstockInsert()) {
                    addAccessoryBundle.putString("tabMode", "stock_out");
                }
                if (AccessoryClothPermissions.canAccessoryInstockInsert()) {
                    addAccessoryBundle.putString("tabMode", "stock_in");
                }
                ActivityNavigator.startActivityWithExtras(context, ClothEditActivity.class, addAccessoryBundle);
                break;
            default:
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        // Layout inflated by the base activity; the ButterKnife bindings above refer to views in
        // it.
        return R.layout.activity_all_func;
    }

    /**
     * Runs the permission pass, then collects the icons that manage mode may show.
     * refreshHomeVisibility also posts the delayed section pass, so that pass runs after this
     * method has returned.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.Theme_color), 0);

        refreshHomeVisibility();
        collectVisibleIcons();
    }

    /**
     * Applies the permission flags to the tiles and to their list and add texts and click
     * listeners, then posts a delayed pass that hides empty sections and builds the tab strip.
     * Many checks only hide; a view that no branch touches keeps the visibility it has in the
     * layout.
     */
    private void refreshHomeVisibility() {
        //字段替换
        if (AccessoryClothPermissions.canClothAdjustInsert()) {
            // Same order as in onClothClicked: later checks overwrite the text, so instock beats
            // outstock, which beats adjust.
            tvHomeClothAdd.setText(DataQueries.getLangText("module_clothadjust"));
        }
        if (AccessoryClothPermissions.canClothOutstockInsert()) {
            tvHomeClothAdd.setText(DataQueries.getLangText("module_clothoutstock"));
        }
        if (AccessoryClothPermissions.canClothInstockInsert()) {
            tvHomeClothAdd.setText(DataQueries.getLangText("fabric_receipt"));
        }
        if (AccessoryClothPermissions.canAccessoryAdjustInsert()) {
            tvHomeAccessoryAdd.setText(DataQueries.getLangText("module_accessoryadjust"));
        }
        if (AccessoryClothPermissions.canAccessoryOutstockInsert()) {
            tvHomeAccessoryAdd.setText(DataQueries.getLangText("module_accessoryoutstock"));
        }
        if (AccessoryClothPermissions.canAccessoryInstockInsert()) {
            tvHomeAccessoryAdd.setText(DataQueries.getLangText("accessory_receipt"));
        }


        //销售订单
        if (!AppSaleFlags.isSaleOrderIndexAllowed()) {
            // Without index permission the order tile is hidden outright, so insert permission
            // alone does not show the new-order entry. Within the else branch, the tile shows when
            // either listing or inserting is allowed.
            ViewHelper.setVisibleOrGone(layout_home_order, false);
            ViewHelper.setVisibleOrGone(tv_order, false);
            ViewHelper.setVisibleOrGone(tv_home_new_order, false);
            layout_home_order.setOnClickListener(null);
        } else {
            ViewHelper.setVisibleOrGone(tv_order, AppSaleFlags.isSaleOrderIndexAllowed());
            ViewHelper.setVisibleOrGone(tv_home_new_order, AppSaleFlags.canSaleOrderInsert());
            ViewHelper.setVisibleOrGone(layout_home_order, AppSaleFlags.isSaleOrderIndexAllowed() || AppSaleFlags.canSaleOrderInsert());
            if (!AppSaleFlags.isSaleOrderIndexAllowed())
                sale_layout.setOnClickListener(null);
        }
        //销售单
        if (!GeneralFlags.hasSaleOrder()) {
            // hasSaleOrder gates the whole sales tile. Inside, the list and add texts follow their
            // own permissions, and the tile shows if either is allowed.
            ViewHelper.setVisibleOrGone(sale_list_tv, false);
            ViewHelper.setVisibleOrGone(sale_add_tv, false);
            ViewHelper.setVisibleOrGone(sale_layout, false);
            //点击事件
            sale_layout.setOnClickListener(null);
        } else {
            ViewHelper.setVisibleOrGone(sale_list_tv, GeneralFlags.canSaleOrderIndex());
            ViewHelper.setVisibleOrGone(sale_add_tv, GeneralFlags.canSaleOrderInsert());
            ViewHelper.setVisibleOrGone(sale_layout, GeneralFlags.canSaleOrderIndex() || GeneralFlags.canSaleOrderInsert());
            //点击事件
            if (!GeneralFlags.canSaleOrderIndex())
                sale_layout.setOnClickListener(null);
        }
        //产品
        if (!ProductUtils.hasProductPermission()) {
            ViewHelper.setVisibleOrGone(product_list_tv, false);
            ViewHelper.setVisibleOrGone(product_add_tv, false);
            ViewHelper.setVisibleOrGone(product_layout, false);
            //点击事件
            product_layout.setOnClickListener(null);
        } else {
            ViewHelper.setVisibleOrGone(product_list_tv, ProductUtils.canIndexProduct());
            ViewHelper.setVisibleOrGone(product_add_tv, ProductUtils.canInsertProduct());
            if (!ProductUtils.canIndexProduct())
                product_layout.setOnClickListener(null);
        }
        // Runs after both branches and sets the tile's final visibility from canIndexProduct or
        // canInsertProduct alone, replacing whatever the branch above set.
        ViewHelper.setVisibleOrGone(product_layout, ProductUtils.canIndexProduct() || ProductUtils.canInsertProduct());


        //客户
        if (!ClientFlags.hasClientPurview()) {
            // The client tile follows the sales pattern: hasClientPurview gates it, then the list
            // and add texts each follow their own flag.
            ViewHelper.setVisibleOrGone(client_list_tv, false);
            ViewHelper.setVisibleOrGone(client_add_tv, false);
            ViewHelper.setVisibleOrGone(client_layout, false);
            client_layout.setOnClickListener(null);
        } else {
            ViewHelper.setVisibleOrGone(client_list_tv, ClientFlags.canClientIndex());
            ViewHelper.setVisibleOrGone(client_add_tv, ClientFlags.canClientInsert());
            ViewHelper.setVisibleOrGone(client_layout, ClientFlags.canClientIndex() || ClientFlags.canClientInsert());
            if (!ClientFlags.canClientIndex())
                client_layout.setOnClickListener(null);
        }

        //入库单
        if (FeatureFlags.indexAllowedForType()) {
            // A single feature flag decides the stock-in tile; within it, only the new-storage
            // text has a separate insert check.
            layout_home_storage.setVisibility(View.VISIBLE);
            ViewHelper.setVisibleOrGone(tv_home_new_storage, FeatureFlags.instockInsertAllowed());
        } else {
            layout_home_storage.setVisibility(View.GONE);
        }

        //样板列表
        if (PatternPermissions.canPatternAnyOperation()) {
            // The pattern tile shows when any pattern operation is allowed. Its list, add and
            // quote texts are each set independently.
            ViewHelper.setVisibleOrGone(rl_pattern, true);
        } else {
            ViewHelper.setVisibleOrGone(rl_pattern, false);
        }
        if (PatternPermissions.canPatternIndex()) {
            ViewHelper.setVisibleOrGone(tv_pattern_list, true);
        } else {
            ViewHelper.setVisibleOrGone(tv_pattern_list, false);
        }
        ViewHelper.setVisibleOrGone(tv_pattern_add, PatternPermissions.canPatternInsert());
        if (PatternPermissions.canPatternOfferIndex()) {
            ViewHelper.setVisibleOrGone(tv_home_pattern_quote, true);
        } else {
            ViewHelper.setVisibleOrGone(tv_home_pattern_quote, false);
        }

        //生产订单
        if (!ProductionOrderFlags.isProductionOrderColorSizeType()) {
            // The production order tile needs the color-size production type. Within it, schedule
            // permission alone is enough to keep the tile visible.
            ViewHelper.setVisibleOrGone(layout_home_produce, false);
            layout_home_produce.setOnClickListener(null);
        } else {
            ViewHelper.setVisibleOrGone(tv_home_produce_list, ProductionOrderFlags.canProductionOrderIndex());
            ViewHelper.setVisibleOrGone(tv_home_produce_add, ProductionOrderFlags.canProductionOrderInsert());
            ViewHelper.setVisibleOrGone(layout_home_produce, ProductionOrderFlags.canProductionOrderIndex() || ProductionOrderFlags.canProductionOrderInsert() || ProductScheduleFlags.canProductionScheduleIndex());
            ViewHelper.setVisibleOrGone(tvHomeProductionScheduleList, ProductScheduleFlags.canProductionScheduleIndex());
        }

        //生产单
        if (!ProductionOrderRetrieveFlags.isProductionOrderColorSizeType()) {
            // Without the color-size type, all five process tiles are hidden. With it, a missing
            // index permission hides that process's whole tile, taking its add and waiting entries
            // with it even when those are allowed.
            ViewHelper.setVisibleOrGone(layoutHomeCut, false);
            ViewHelper.setVisibleOrGone(layoutHomeMachining, false);
            ViewHelper.setVisibleOrGone(layoutHomeDyed, false);
            ViewHelper.setVisibleOrGone(layoutHomeStamp, false);
            ViewHelper.setVisibleOrGone(layoutHomeHot, false);
        } else {

            if (!ProductionOrderRetrieveFlags.canCutIndex()) {
                ViewHelper.setVisibleOrGone(tvHomeCutList, false);
                ViewHelper.setVisibleOrGone(layoutHomeCut, false);
            }
            if (!ProductionOrderRetrieveFlags.canMachiningIndex()) {
                ViewHelper.setVisibleOrGone(tvHomeMachiningList, false);
                ViewHelper.setVisibleOrGone(layoutHomeMachining, false);
            }
            if (!ProductionOrderRetrieveFlags.canDyedIndex()) {
                ViewHelper.setVisibleOrGone(tvHomeDyedList, false);
                ViewHelper.setVisibleOrGone(layoutHomeDyed, false);
            }
            if (!ProductionOrderRetrieveFlags.canStampIndex()) {
                ViewHelper.setVisibleOrGone(tvHomeStampList, false);
                ViewHelper.setVisibleOrGone(layoutHomeStamp, false);
            }
            if (!ProductionOrderRetrieveFlags.canHotIndex()) {
                ViewHelper.setVisibleOrGone(tvHomeHotList, false);
                ViewHelper.setVisibleOrGone(layoutHomeHot, false);
            }


            // Add and waiting entries are only ever hidden here, never shown; when allowed, they
            // keep their layout visibility.
            if (!ProductionOrderRetrieveFlags.canCutInsert()) {
                ViewHelper.setVisibleOrGone(tvHomeCutAdd, false);
            }
            if (!ProductionOrderRetrieveFlags.canMachiningInsert()) {
                ViewHelper.setVisibleOrGone(tvHomeMachiningAdd, false);
            }
            if (!ProductionOrderRetrieveFlags.canDyedInsert()) {
                ViewHelper.setVisibleOrGone(tvHomeDyedAdd, false);
            }
            if (!ProductionOrderRetrieveFlags.canStampInsert()) {
                ViewHelper.setVisibleOrGone(tvHomeStampAdd, false);
            }
            if (!ProductionOrderRetrieveFlags.canHotInsert()) {
                ViewHelper.setVisibleOrGone(tvHomeHotAdd, false);
            }

            if (!ProductionOrderRetrieveFlags.canCutStayIndex()) {
                ViewHelper.setVisibleOrGone(tvHomeCutStay, false);
            }
            if (!ProductionOrderRetrieveFlags.canMachiningStayIndex()) {
                ViewHelper.setVisibleOrGone(tvHomeMachiningStay, false);
            }
            if (!ProductionOrderRetrieveFlags.canDyedStayIndex()) {
                ViewHelper.setVisibleOrGone(tvHomeDyedStay, false);
            }
            if (!ProductionOrderRetrieveFlags.canStampStayIndex()) {
                ViewHelper.setVisibleOrGone(tvHomeStampStay, false);
            }
            if (!ProductionOrderRetrieveFlags.canHotStayIndex()) {
                ViewHelper.setVisibleOrGone(tvHomeHotStay, false);
            }
        }

        //面辅料布料
        if (!AccessoryClothPermissions.canAnyClothOperation()) {
            // The cloth tile is hidden when no cloth operation is allowed; otherwise its list,
            // stock and add texts follow their own checks. The accessory block below works the
            // same way.
            ViewHelper.setVisibleOrGone(layoutHomeCloth, false);
        } else {
            ViewHelper.setVisibleOrGone(tvHomeClothList, AccessoryClothPermissions.canClothIndexAny());
            ViewHelper.setVisibleOrGone(tvHomeClothStock, AccessoryClothPermissions.canClothStorageIndex());
            ViewHelper.setVisibleOrGone(tvHomeClothAdd, AccessoryClothPermissions.canClothInsertAny());
        }
        //面辅料辅料
        if (!AccessoryClothPermissions.canAnyAccessoryOperation()) {
            ViewHelper.setVisibleOrGone(layoutHomeAccessory, false);
        } else {
            ViewHelper.setVisibleOrGone(tvHomeAccessoryList, AccessoryClothPermissions.isAccessoryIndexAllowed());
            ViewHelper.setVisibleOrGone(tvHomeAccessoryStock, AccessoryClothPermissions.canAccessoryStorageIndex());
            ViewHelper.setVisibleOrGone(tvHomeAccessoryAdd, AccessoryClothPermissions.isAccessoryInsertAllowed());
        }

        // Analysis tiles. The rank tile and the product analysis tile share
        // hasProductSalesAnalysis; the client tile and its single-client text share
        // isClientSalesAnalysisEnabled.
        ViewHelper.setVisibleOrGone(layout_home_sale_analysis, GeneralFlags.canTodayAnalysisIndex());
        ViewHelper.setVisibleOrGone(layout_home_product_analysis, ProductUtils.hasProductSalesAnalysis());
        ViewHelper.setVisibleOrGone(layout_home_rank, ProductUtils.hasProductSalesAnalysis());
        ViewHelper.setVisibleOrGone(layout_home_unsale_rank, ProductUtils.hasProductUnmarketableIndex());
        ViewHelper.setVisibleOrGone(layout_home_client_analysis, ClientFlags.isClientSalesAnalysisEnabled());
        ViewHelper.setVisibleOrGone(tv_home_single_client_analysis, ClientFlags.isClientSalesAnalysisEnabled());
        ViewHelper.setVisibleOrGone(layout_home_client_should_collect, ListPermissions.clientStatIndexAllowed());
        ViewHelper.setVisibleOrGone(tv_home_client_other_collect, ListPermissions.clientOtherArrearagesIndexAllowed());
        ViewHelper.setVisibleOrGone(tv_should_collect_add, ListPermissions.canAddClientOtherArrearages());
        // Derived from the two texts set just above, so it must stay after them. With the list
        // text hidden and the add text visible, the tile still shows.
        ViewHelper.setVisibleOrGone(layout_home_client_other_collect, tv_home_client_other_collect.getVisibility() == View.VISIBLE || tv_should_collect_add.getVisibility() == View.VISIBLE);

        ViewHelper.setVisibleOrGone(tv_home_supplier_other_pay, ListPermissions.canViewFactoryOtherArrearages());
        ViewHelper.setVisibleOrGone(tv_should_pay_add, ListPermissions.factoryOtherArrearagesInsertAllowed());
        // Same derivation for supplier other payables, read from the two texts set just before it.
        ViewHelper.setVisibleOrGone(layout_home_supplier_other_pay, tv_home_supplier_other_pay.getVisibility() == View.VISIBLE || tv_should_pay_add.getVisibility() == View.VISIBLE);

        if (!ListPermissions.canViewEveryFundsDetail()) {
            ViewHelper.setVisibleOrGone(lay_statistics_list, false);
            ViewHelper.setVisibleOrGone(lay_statistics_info, false);
        } else {
            ViewHelper.setVisibleOrGone(lay_statistics_list, true);
            ViewHelper.setVisibleOrGone(lay_statistics_info, true);
        }
        // The new-receipt text is evaluated only when the list is allowed; otherwise the whole
        // tile is hidden.
        if (ListPermissions.clientFundsIndexAllowed()) {
            ViewHelper.setVisibleOrGone(layout_home_client_collected, true);
            ViewHelper.setVisibleOrGone(tv_client_collect_add, ListPermissions.clientFundsInsertAllowed());
        } else {
            ViewHelper.setVisibleOrGone(layout_home_client_collected, false);
        }
        if (ListPermissions.factoryFundsIndexAllowed()) {
            ViewHelper.setVisibleOrGone(layout_home_supplier_payed, true);
            ViewHelper.setVisibleOrGone(tv_supplier_pay_add, ListPermissions.factoryFundsInsertAllowed());
        } else {
            ViewHelper.setVisibleOrGone(layout_home_supplier_payed, false);
        }


        // The other-expenses tile disappears only when both viewing and inserting are denied. With
        // insert but no view permission, the list text is hidden and the tile's own click listener
        // removed, leaving only the add entry usable.
        if (!ListPermissions.otherExpensesInsertAllowed()) {
            ViewHelper.setVisibleOrGone(tv_home_other_expenses_add, false);
        } else {
            ViewHelper.setVisibleOrGone(tv_home_other_expenses_add, true);
        }
        if (!ListPermissions.canViewOtherExpenses()) {
            layout_home_other_expenses.setOnClickListener(null);
            ViewHelper.setVisibleOrGone(tv_home_other_expenses, false);
            if (!ListPermissions.otherExpensesInsertAllowed())
                ViewHelper.setVisibleOrGone(layout_home_other_expenses, false);
        } else {
            ViewHelper.setVisibleOrGone(tv_home_other_expenses, true);
        }
        // Other revenue follows the same rules as other expenses: the add text follows insert, and
        // the tile is hidden only when both index and insert are denied.
        if (!ListPermissions.otherRevenueInsertAllowed()) {
            ViewHelper.setVisibleOrGone(tv_other_collect_add, false);
        } else {
            ViewHelper.setVisibleOrGone(tv_other_collect_add, true);
        }
        if (!ListPermissions.otherRevenueIndexAllowed()) {
            layout_home_other_collected.setOnClickListener(null);
            ViewHelper.setVisibleOrGone(tv_home_other_collected, false);
            if (!ListPermissions.otherRevenueInsertAllowed())
                ViewHelper.setVisibleOrGone(layout_home_other_collected, false);
        } else {
            ViewHelper.setVisibleOrGone(tv_home_other_collected, true);
        }

        //密码
        ViewHelper.setVisibleOrGone(layout_home_code, ListPermissions.hasCommandModule());
        ViewHelper.setVisibleOrGone(tv_home_code_list, ListPermissions.commandIndexAllowed());
        ViewHelper.setVisibleOrGone(tv_home_code_add, ListPermissions.commandInsertAllowed());
        //待审核客户
        ViewHelper.setVisibleOrGone(tv_home_wait_audit_client, ListPermissions.waitAuditClientIndexAllowed());
        //期初
        ViewHelper.setVisibleOrGone(layout_home_sys_begin, ListPermissions.initStorageIndexAllowed() && ListPermissions.initStorageInsertAllowed());
        ViewHelper.setVisibleOrGone(tv_home_sys_begin_add, ListPermissions.initStorageInsertAllowed());
        ViewHelper.setVisibleOrGone(layout_home_client_begin, ListPermissions.clientIniIndexAllowed() && ListPermissions.clientIniInsertAllowed());
        ViewHelper.setVisibleOrGone(layout_home_supplier_begin, ListPermissions.factoryIniIndexAllowed() && ListPermissions.factoryIniInsertAllowed());
        ViewHelper.setVisibleOrGone(layout_home_account_begin, ListPermissions.bankIniIndexAllowed() && ListPermissions.bankIniInsertAllowed());
        ViewHelper.setVisibleOrGone(layout_home_fund_account, ListPermissions.bankIndexAllowed() && ListPermissions.bankInsertAllowed());
        //需要等到加载完首页之后执行
        tv_sale_tag.postDelayed(new Runnable() {
            @Override
            public void run() {
                // height5 holds 10 dp in pixels. A section counts as empty when its container is
                // not taller than that, and then both the container and its header are hidden.
                int height5 = DimensionUtils.dpToPx(10f);
                ViewHelper.setVisibleOrGone(tv_sale_tag, ll_sale.getHeight() > height5);//销售
                ViewHelper.setVisibleOrGone(ll_sale, ll_sale.getHeight() > height5);
                ViewHelper.setVisibleOrGone(tv_production_tag, ll_production.getHeight() > height5);//生产
                ViewHelper.setVisibleOrGone(ll_production, ll_production.getHeight() > height5);
                ViewHelper.setVisibleOrGone(tv_storage_tag, ll_storage.getHeight() > height5);//库存
                ViewHelper.setVisibleOrGone(ll_storage, ll_storage.getHeight() > height5);
                ViewHelper.setVisibleOrGone(tv_total_tag, ll_total.getHeight() > height5);//统计
                ViewHelper.setVisibleOrGone(ll_total, ll_total.getHeight() > height5);
                ViewHelper.setVisibleOrGone(tv_base_tag, ll_base.getHeight() > height5);//基础
                ViewHelper.setVisibleOrGone(ll_base, ll_base.getHeight() > height5);
                ViewHelper.setVisibleOrGone(ll_money, ll_money.getHeight() > height5);//财务
                ViewHelper.setVisibleOrGone(tv_money_tag, ll_money.getHeight() > height5);

                // Built here, after headers have been hidden, because it reads their visibility to
                // choose which sections get a tab.
                setupSectionLab();
            }
        }, 100);

        //财务
        if (ListPermissions.factoryStatIndexAllowed()) {
            // The new-payment text is set from factoryFundsInsertAllowed both here and in the
            // supplier-paid block above; this later call decides its final visibility.
            layout_home_supplier_pay.setVisibility(View.VISIBLE);
            ViewHelper.setVisibleOrGone(tv_supplier_pay_add, ListPermissions.factoryFundsInsertAllowed());
        } else {
            layout_home_supplier_pay.setVisibility(View.GONE);
        }
        //基础信息
        boolean showColor = AppConfigHolder.getPurview().getColor().contains("index");
        boolean showSize = AppConfigHolder.getPurview().getSize().contains("index");
        ViewHelper.setVisibleOrGone(layout_home_color, showColor || showSize);
        ViewHelper.setVisibleOrGone(tv_home_color, showColor);
        ViewHelper.setVisibleOrGone(tv_home_size, showSize);
        // The factory tile shows if listing or inserting is allowed, with each text following its
        // own flag.
        ViewHelper.setVisibleOrGone(layout_home_factory, ListPermissions.factoryIndexAllowed() || ListPermissions.factoryInsertAllowed());
        ViewHelper.setVisibleOrGone(tv_home_factory_list, ListPermissions.factoryIndexAllowed());
        ViewHelper.setVisibleOrGone(tv_home_new_factory, ListPermissions.factoryInsertAllowed());

    }

    /**
     * Builds visibleIcons from the same permission flags that refreshHomeVisibility uses, adding
     * the icons for the entries the user may use. It reads the flags directly, not the views'
     * visibility.
     */
    private void collectVisibleIcons() {
        visibleIcons = new ArrayList<>();
        if (ListPermissions.factoryStatIndexAllowed()) {//供应商应付
            visibleIcons.add(iv_supplier_pay);
        }

        if (AppSaleFlags.isSaleOrderIndexAllowed()) {
            visibleIcons.add(iv_order_list);
        }
        if (AppSaleFlags.canSaleOrderInsert()) {
            visibleIcons.add(iv_order_add);
        }

        if (GeneralFlags.canSaleOrderIndex()) {
            visibleIcons.add(iv_sale_list);
        }
        if (GeneralFlags.canSaleOrderInsert()) {
            visibleIcons.add(iv_sale_add);
        }

        if (ProductUtils.canIndexProduct()) {
            visibleIcons.add(iv_product_list);
        }
        if (ProductUtils.canInsertProduct()) {
            visibleIcons.add(iv_product_add);
        }

        if (ClientFlags.canClientIndex()) {
            visibleIcons.add(iv_client_list);
        }
        if (ClientFlags.canClientInsert()) {
            visibleIcons.add(iv_client_add);
        }

        // Both stock-in icons depend on the index flag alone; the insert flag that governs the
        // new-storage text is not consulted here.
        if (FeatureFlags.indexAllowedForType()) {
            visibleIcons.add(iv_storage_list);
            visibleIcons.add(iv_storage_add);
        }

        if (PatternPermissions.canPatternIndex()) {
            visibleIcons.add(iv_pattern_list);
        }
        if (PatternPermissions.canPatternOfferIndex()) {
            visibleIcons.add(iv_pattern_quote);
        }
        if (PatternPermissions.canPatternInsert()) {
            visibleIcons.add(iv_pattern_add);
        }

        if (AccessoryClothPermissions.canAnyClothOperation()) {
            if (AccessoryClothPermissions.canClothIndexAny()) {
                visibleIcons.add(iv_cloth_list);
            }
            if (AccessoryClothPermissions.canClothStorageIndex()) {
                visibleIcons.add(iv_cloth_storage);
            }
            if (AccessoryClothPermissions.canClothInsertAny()) {
                visibleIcons.add(iv_cloth_storage_add);
            }
        }
        if (AccessoryClothPermissions.canAnyAccessoryOperation()) {
            if (AccessoryClothPermissions.isAccessoryIndexAllowed()) {
                visibleIcons.add(iv_accessory_list);
            }
            if (AccessoryClothPermissions.canAccessoryStorageIndex()) {
                visibleIcons.add(iv_accessory_storage);
            }
            if (AccessoryClothPermissions.isAccessoryInsertAllowed()) {
                visibleIcons.add(iv_accessory_storage_add);
            }
        }


        // Product sales analysis adds three icons (overall, single product, hot rank), and client
        // sales analysis adds two.
        if (GeneralFlags.canTodayAnalysisIndex()) {//销售分析
            visibleIcons.add(iv_sale_analysis);
        }
        if (ProductUtils.hasProductSalesAnalysis()) {//产品销量分析
            visibleIcons.add(iv_product_analysis);
            visibleIcons.add(iv_single_product_analysis);
            visibleIcons.add(iv_hot_rank);
        }
        if (ProductUtils.hasProductUnmarketableIndex()) {//滞销分析
            visibleIcons.add(iv_unsale_rank);
        }
        if (ClientFlags.isClientSalesAnalysisEnabled()) {//客户销额
            visibleIcons.add(iv_client_analysis);
            visibleIcons.add(iv_single_client_analysis);
        }

        if (ListPermissions.clientStatIndexAllowed()) {//客户应收
            visibleIcons.add(iv_client_should_collect);
        }

        if (ListPermissions.clientOtherArrearagesIndexAllowed()) {//客户其他应收款
            visibleIcons.add(iv_client_other_collect);
        }
        if (ListPermissions.canAddClientOtherArrearages()) {
            visibleIcons.add(iv_client_other_collect_add);
        }
        if (ListPermissions.canViewFactoryOtherArrearages()) {//供应商其他应付款
            visibleIcons.add(iv_supplier_other_pay);
        }
        if (ListPermissions.factoryOtherArrearagesInsertAllowed()) {
            visibleIcons.add(iv_supplier_other_pay_add);
        }

        if (ListPermissions.canViewEveryFundsDetail()) {//流水
            visibleIcons.add(iv_statistics_list);
            visibleIcons.add(iv_statistics_info);
        }
        if (ListPermissions.clientFundsIndexAllowed()) {//客户已收
            visibleIcons.add(iv_client_collected);
            visibleIcons.add(iv_client_collected_add);
        }
        if (ListPermissions.factoryFundsIndexAllowed()) {//供应商已付
            visibleIcons.add(iv_supplier_payed);
            visibleIcons.add(iv_supplier_payed_add);
        }
        if (ListPermissions.otherExpensesInsertAllowed()) {//新支出
            visibleIcons.add(iv_other_expenses_add);
        }
        if (ListPermissions.canViewOtherExpenses()) {//其他支出
            visibleIcons.add(iv_other_expenses);
        }
        if (ListPermissions.otherRevenueInsertAllowed()) {//新收入
            visibleIcons.add(iv_other_collected_add);
        }
        if (ListPermissions.otherRevenueIndexAllowed()) {//其他收入
            visibleIcons.add(iv_other_collected);
        }
        //密码
        if (ListPermissions.commandIndexAllowed()) {
            visibleIcons.add(iv_code_list);
        }
        if (ListPermissions.commandInsertAllowed()) {
            visibleIcons.add(iv_code_add);
        }
        //待审核客户
        if (ListPermissions.waitAuditClientIndexAllowed()) {
            visibleIcons.add(iv_wait_audit_client);
        }
        //期初
        if (ListPermissions.initStorageIndexAllowed() && ListPermissions.initStorageInsertAllowed()) {
            visibleIcons.add(iv_sys_begin);
            visibleIcons.add(iv_sys_begin_add);
        }
        if (ListPermissions.clientIniIndexAllowed() && ListPermissions.clientIniInsertAllowed()) {
            visibleIcons.add(iv_client_begin_add);
            visibleIcons.add(iv_client_begin);
        }
        if (ListPermissions.factoryIniIndexAllowed() && ListPermissions.factoryIniInsertAllowed()) {
            visibleIcons.add(iv_supplier_begin_add);
            visibleIcons.add(iv_supplier_begin);
        }
        if (ListPermissions.bankIniIndexAllowed() && ListPermissions.bankIniInsertAllowed()) {
            visibleIcons.add(iv_account_begin);
            visibleIcons.add(iv_account_begin_add);
        }
        if (ListPermissions.bankIndexAllowed() && ListPermissions.bankInsertAllowed()) {
            visibleIcons.add(iv_fund_account_add);
            visibleIcons.add(iv_fund_account);
        }

        if (ProductionOrderFlags.canProductionOrderIndex()) {//生产单
            visibleIcons.add(iv_production_list);
        }
        if (ProductionOrderFlags.canProductionOrderInsert()) {
            visibleIcons.add(iv_production_add);
        }
        if (ProductScheduleFlags.canProductionScheduleIndex()) {
            visibleIcons.add(iv_production_schedule);
        }

        // Process icons are added only under the color-size production type, each under its own
        // index, insert or waiting-list permission.
        if (ProductionOrderRetrieveFlags.isProductionOrderColorSizeType()) {//生产版的单子
            if (ProductionOrderRetrieveFlags.canCutIndex()) {
                visibleIcons.add(iv_cut_list);
            }
            if (ProductionOrderRetrieveFlags.canMachiningIndex()) {
                visibleIcons.add(iv_machining_list);
            }
            if (ProductionOrderRetrieveFlags.canDyedIndex()) {
                visibleIcons.add(iv_dyed_list);
            }
            if (ProductionOrderRetrieveFlags.canStampIndex()) {
                visibleIcons.add(iv_stamp_list);
            }
            if (ProductionOrderRetrieveFlags.canHotIndex()) {
                visibleIcons.add(iv_hot_list);
            }
            if (ProductionOrderRetrieveFlags.canCutInsert()) {
                visibleIcons.add(iv_cut_add);
            }
            if (ProductionOrderRetrieveFlags.canMachiningInsert()) {
                visibleIcons.add(iv_machining_add);
            }
            if (ProductionOrderRetrieveFlags.canDyedInsert()) {
                visibleIcons.add(iv_dyed_add);
            }
            if (ProductionOrderRetrieveFlags.canStampInsert()) {
                visibleIcons.add(iv_stamp_add);
            }
            if (ProductionOrderRetrieveFlags.canHotInsert()) {
                visibleIcons.add(iv_hot_add);
            }
            if (ProductionOrderRetrieveFlags.canCutStayIndex()) {
                visibleIcons.add(iv_wait_cut);
            }
            if (ProductionOrderRetrieveFlags.canMachiningStayIndex()) {
                visibleIcons.add(iv_wait_machining);
            }
            if (ProductionOrderRetrieveFlags.canDyedStayIndex()) {
                visibleIcons.add(iv_wait_dyed);
            }
            if (ProductionOrderRetrieveFlags.canStampStayIndex()) {
                visibleIcons.add(iv_wait_stamp);
            }
            if (ProductionOrderRetrieveFlags.canHotStayIndex()) {
                visibleIcons.add(iv_wait_hot);
            }
        }
        // Print settings has no permission check, so its icon is always in the list.
        visibleIcons.add(iv_print);

        // Same substring test on the color and size purview strings as in refreshHomeVisibility.
        boolean showColor = AppConfigHolder.getPurview().getColor().contains("index");
        boolean showSize = AppConfigHolder.getPurview().getSize().contains("index");
        if (showColor) {
            visibleIcons.add(iv_color_add);
        }
        if (showSize) {
            visibleIcons.add(iv_size_add);
        }
        if (ListPermissions.factoryIndexAllowed()) {
            visibleIcons.add(iv_factory_list);
        }
        if (ListPermissions.factoryInsertAllowed()) {
            visibleIcons.add(iv_factory_add);
        }
    }

    /**
     * Section headers in a fixed order; a header's position in this list is the id given to its
     * tab.
     */
    private ArrayList<TextView> tags;

    /**
     * Fills the tab strip from the headers still visible after the delayed pass, tagging each tab
     * with its header's index 0 to 5 and the header's current text. Tapping a tab scrolls the page
     * to the top of the chosen header.
     */
    private void setupSectionLab() {
        tags = new ArrayList<>();
        tags.add(tv_sale_tag);
        tags.add(tv_production_tag);
        tags.add(tv_storage_tag);
        tags.add(tv_money_tag);
        tags.add(tv_total_tag);
        tags.add(tv_base_tag);

        ArrayList<MultipleValue> data = new ArrayList<>();

        // Six iterations, one per header added above.
        for (int i = 0; i < 6; i++) {
            TextView textView = tags.get(i);
            if (textView.getVisibility() == View.VISIBLE) {
                MultipleValue multipleValue = new MultipleValue();
                multipleValue.setData(textView.getText().toString());
                multipleValue.setId(i);
                data.add(multipleValue);
            }
        }

        labAdapter = new LabAdapter(this);
        recycler_lab.setAdapter(labAdapter);
        labAdapter.setDataList(data);
        labAdapter.setSingleClick(new LabAdapter.SingleClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Moves the scroll position straight to the header's top offset, without
                // animation.
                scroll_view.scrollTo(0, tags.get(pos).getTop());
            }
        });
    }

    /**
     * Sets the visible labels from language entries. onActivityResult calls it again on
     * LANGUAGE_CHANGE, so the labels follow a language switch without the screen being rebuilt.
     * Some labels are set twice, and the later call wins.
     */
    @Override
    protected void initText() {
        tv_usual_menu_tag.setText(DataQueries.getLangText("home_page_function"));
        // Wraps the long-press notice in full-width parentheses.
        tv_usual_menu_notice_tag.setText("（" + DataQueries.getLangText("long_press_notice") + "）");
        // Puts the title action back to "manage", the text used outside manage mode.
        tv_title_right.setText(DataQueries.getLangText("manage"));
        tv_title_name.setText(DataQueries.getLangText("allFunctions"));
        tv_order.setText(DataQueries.getLangText("pre_order_list"));
        tv_home_new_order.setText(DataQueries.getLangText("new_order"));
        sale_list_tv.setText(DataQueries.getLangText("Sales list"));
        sale_add_tv.setText(DataQueries.getLangText("New sales"));
        product_list_tv.setText(DataQueries.getLangText("product_inventory"));
        product_add_tv.setText(DataQueries.getLangText("New products"));
        client_list_tv.setText(DataQueries.getLangText("Customers List"));
        client_add_tv.setText(DataQueries.getLangText("New customers"));
        tv_new_storage.setText(DataQueries.getLangText("Warehousing"));
        //样板列表
        tv_pattern_list.setText(DataQueries.getLangText("Sample list"));
        tv_home_pattern_quote.setText(DataQueries.getLangText("Prototype quote"));
        tv_pattern_add.setText(DataQueries.getLangText("New sample"));
//生产单
        tv_home_produce_list.setText(DataQueries.getLangText("Production list"));
        tv_home_produce_add.setText(DataQueries.getLangText("New production"));

        tvHomeCutList.setText(DataQueries.getLangText("Crop list"));
        tvHomeCutStay.setText(DataQueries.getLangText("To be cut"));
        tvHomeCutAdd.setText(DataQueries.getLangText("New cropping"));
        tvHomeMachiningList.setText(DataQueries.getLangText("Processing list"));
        tvHomeMachiningStay.setText(DataQueries.getLangText("To be processed"));
        tvHomeMachiningAdd.setText(DataQueries.getLangText("New processing"));
        tvHomeDyedList.setText(DataQueries.getLangText("Dyeing list"));
        tvHomeDyedStay.setText(DataQueries.getLangText("To be dyed washed"));
        tvHomeDyedAdd.setText(DataQueries.getLangText("New dyeing"));
        tvHomeStampList.setText(DataQueries.getLangText("Print list"));
        tvHomeStampStay.setText(DataQueries.getLangText("To be printed"));
        tvHomeStampAdd.setText(DataQueries.getLangText("New printing"));
        tvHomeHotList.setText(DataQueries.getLangText("Ironing list"));
        tvHomeHotStay.setText(DataQueries.getLangText("To be ironed"));
        tvHomeHotAdd.setText(DataQueries.getLangText("New ironing"));

        //生产进度
        tvHomeProductionScheduleList.setText(DataQueries.getLangText("production_progress"));


        tvHomeClothList.setText(DataQueries.getLangText("cloth_management"));
        tvHomeClothStock.setText(DataQueries.getLangText("cloth_inventory"));
        tvHomeAccessoryList.setText(DataQueries.getLangText("accessories_management"));
        tvHomeAccessoryStock.setText(DataQueries.getLangText("accessories_inventory"));

        tv_order.setText(DataQueries.getLangText("pre_order_list"));
        tv_home_new_order.setText(DataQueries.getLangText("new_order"));
        sale_list_tv.setText(DataQueries.getLangText("Sales list"));
        sale_add_tv.setText(DataQueries.getLangText("New sales"));
        product_list_tv.setText(DataQueries.getLangText("product_inventory"));
        product_add_tv.setText(DataQueries.getLangText("New products"));
        client_list_tv.setText(DataQueries.getLangText("Customers List"));
        client_add_tv.setText(DataQueries.getLangText("New customers"));
        tv_new_storage.setText(DataQueries.getLangText("Warehousing"));
        tv_home_new_storage.setText(DataQueries.getLangText("New Warehousing"));
        tv_sale_tag.setText(DataQueries.getLangText("sales"));
        tv_production_tag.setText(DataQueries.getLangText("Production"));
        tv_storage_tag.setText(DataQueries.getLangText("Inventory"));
        tv_money_tag.setText(DataQueries.getLangText("finance"));
        tv_total_tag.setText(DataQueries.getLangText("statistical"));
        tv_base_tag.setText(DataQueries.getLangText("base"));
        tv_should_collect_add.setText(DataQueries.getLangText("client_other_new"));
        //密码
        tv_home_code_list.setText(DataQueries.getLangText("password_list"));
        tv_home_wait_audit_client.setText(DataQueries.getLangText("pending_client"));
        tv_home_code_add.setText(DataQueries.getLangText("new_password"));
        //期初
        tv_home_sys_begin.setText(DataQueries.getLangText("initial_inventory"));
        tv_home_sys_begin_add.setText(DataQueries.getLangText("new_begin_storage_home"));
        tv_home_fund_account.setText(DataQueries.getLangText("account2"));
        tv_home_fund_account_add.setText(DataQueries.getLangText("new_account"));

        tv_print_setting.setText(DataQueries.getLangText("Print Settings"));//打印设置

        tv_home_sale_analysis.setText(DataQueries.getLangText("business"));
        tv_home_product_analysis.setText(DataQueries.getLangText("product_analysis"));
        tv_home_single_product_analysis.setText(DataQueries.getLangText("analysis_of_a_single_product"));
        tv_home_hot_rank.setText(DataQueries.getLangText("Top selling"));
        tv_home_unsale_rank.setText(DataQueries.getLangText("Unsalable ranking"));
        tv_home_client_analysis.setText(DataQueries.getLangText("customer_analysis"));
        tv_home_single_client_analysis.setText(DataQueries.getLangText("single_customer_analysis"));
        //客户应收
        tv_home_client_should_collect.setText(DataQueries.getLangText("Payables from customers"));
        //客户其他应收
        tv_home_client_other_collect.setText(DataQueries.getLangText("customer_other_receivables"));
        tv_should_collect_add.setText(DataQueries.getLangText("client_other_new"));
        //供应商应付
        tv_home_supplier_pay.setText(DataQueries.getLangText("Payable2"));
        //供应商其他应付
        tv_home_supplier_other_pay.setText(DataQueries.getLangText("supplier_other_payables"));
        tv_should_pay_add.setText(DataQueries.getLangText("supplier_other_new"));
        //流水明细
        tv_statistics_list.setText(DataQueries.getLangText("capital_flow"));
        tv_statistics_info.setText(DataQueries.getLangText("flow_details"));
        //客户已收
        tv_home_client_collected.setText(DataQueries.getLangText("customer_received"));
        tv_client_collect_add.setText(DataQueries.getLangText("New receipt"));
        //供应商已付
        tv_home_supplier_payed.setText(DataQueries.getLangText("supplier_paid"));
        tv_supplier_pay_add.setText(DataQueries.getLangText("New payment"));
        //其他收入
        tv_home_other_collected.setText(DataQueries.getLangText("Other income"));
        tv_other_collect_add.setText(DataQueries.getLangText("New income"));
        //其他支出
        tv_home_other_expenses.setText(DataQueries.getLangText("Other expenses"));
        tv_home_other_expenses_add.setText(DataQueries.getLangText("New spending"));
        //期初
        tv_home_client_begin.setText(DataQueries.getLangText("initial_customer_debt"));
        tv_home_client_begin_add.setText(DataQueries.getLangText("client_other_new"));
        tv_home_supplier_begin.setText(DataQueries.getLangText("initial_supplier_debt"));
        tv_home_supplier_begin_add.setText(DataQueries.getLangText("supplier_other_new"));
        tv_home_account_begin.setText(DataQueries.getLangText("initial_balance"));
        tv_home_account_begin_add.setText(DataQueries.getLangText("new_initial_balance_home"));
        tv_home_fund_account.setText(DataQueries.getLangText("account2"));
        tv_home_fund_account_add.setText(DataQueries.getLangText("new_account"));
        //基础信息
        tv_home_color.setText(DataQueries.getLangText("color_list"));
        tv_home_size.setText(DataQueries.getLangText("size_list"));
        tv_home_factory_list.setText(DataQueries.getLangText("factory_list"));
        tv_home_new_factory.setText(DataQueries.getLangText("new_factory"));

    }

    /**
     * Only installs the scroll listener.
     */
    @Override
    protected void initData() {
        setupScrollListener();
    }

    /**
     * Keeps the selected tab in step with scrolling. Headers are checked from the last section
     * upward, so the lowest header already scrolled past wins, and a hidden header is skipped.
     * Tabs are matched by text, so each tab must carry exactly its header's text, as
     * setupSectionLab arranges.
     */
    private void setupScrollListener() {
        scroll_view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int y1 = tv_sale_tag.getTop();
                int y2 = tv_production_tag.getTop();
                int y3 = tv_storage_tag.getTop();
                int y4 = tv_money_tag.getTop();
                int y5 = tv_total_tag.getTop();
                int y6 = tv_base_tag.getTop();
                // Worked example: with header tops of 0, 800, 1600, 2400, 3200 and 4000 and
                // scrollY 900, the base, total, money and storage tests fail and production passes
                // (900 > 800), so the production tab is selected. The sale test uses >=, so
                // scrollY 0 with a sale top of 0 still selects the sales tab.
                if (scrollY > y6 && tv_base_tag.getVisibility() == View.VISIBLE) {//基础
                    labAdapter.selectByData(tv_base_tag.getText().toString());
                } else if (scrollY > y5 && tv_total_tag.getVisibility() == View.VISIBLE) {//统计
                    labAdapter.selectByData(tv_total_tag.getText().toString());
                } else if (scrollY > y4 && tv_money_tag.getVisibility() == View.VISIBLE) {//财务
                    labAdapter.selectByData(tv_money_tag.getText().toString());
                } else if (scrollY > y3 && tv_storage_tag.getVisibility() == View.VISIBLE) {//库存
                    labAdapter.selectByData(tv_storage_tag.getText().toString());
                } else if (scrollY > y2 && tv_production_tag.getVisibility() == View.VISIBLE) {//生产
                    labAdapter.selectByData(tv_production_tag.getText().toString());
                } else if (scrollY >= y1 && tv_sale_tag.getVisibility() == View.VISIBLE) {//销售
                    labAdapter.selectByData(tv_sale_tag.getText().toString());
                }

            }
        });
    }

    /**
     * Looks for one company where Is_default, To_hide and Comp_type are all 1. If it exists, the
     * order is prefilled with that client and its address, and product entry opens at once.
     * Otherwise the user picks a client, and the result comes back with request ORDER_CLIENT_CODE. unique()
     * expects at most one matching row.
     */
    private void startOrderWithDefaultClient() {
        //默认客户
        Company defaultCompany = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Is_default.eq(1),
                CompanyDao.Properties.To_hide.eq(1), CompanyDao.Properties.Comp_type.eq(1)).unique();
        if (defaultCompany == null) {
            Intent intent = new Intent(context, SelectSingleActivity.class);
            intent.putExtra("type", "client");
            intent.putExtra("from", "order");
            startActivityForResult(intent, RequestCode.ORDER_CLIENT_CODE);
        } else {
            SingletonOrder.getInstance().getSaveData();
            // The client id is stored as a string built from the row's numeric id.
            SingletonOrder.getInstance().getSaveData().setClient_id("" + defaultCompany.getId());
            // Passing "order" makes the address land in the order singleton, next to the client id
            // just set.
            fillAddressFromCompany("order", defaultCompany.getId() + "");
            Intent order_intent = new Intent(context, OrderAddProductActivity.class);
            order_intent.putExtra("mode", "add");
            // Product entry opens with mode "add" and is started without asking for a result.
            startActivity(order_intent);

        }
    }

    /**
     * Looks up a company by id and copies its contact and address fields into a new Address. When
     * from is "sale" the address goes to the sale singleton; any other value, such as "order",
     * sends it to the order singleton. An id with no matching row leaves the current address
     * untouched.
     */
    public void fillAddressFromCompany(String from, String company_id) {
        Company company = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Id.eq(company_id)).unique();
        if (company != null) {
            Address address = new Address();
            address.setContact(company.getContact());
            address.setStreet1(company.getAddress_street1());
            address.setStreet2(company.getAddress_street2());
            address.setCity(company.getAddress_city());
            address.setProvinces(company.getAddress_provinces());
            address.setCountry_id(company.getCountry_id());
            address.setPost_code(company.getPost_code());
            address.setPhone(company.getPhone());
            address.setMobile(company.getMobile());
            address.setEmail(company.getEmail());
            address.setDefault_courier(company.getDefault_courier());
            address.setClient_number(company.getClient_number());
            // "sale".equals(from) tolerates null, so a null from goes to the order singleton.
            if ("sale".equals(from)) {
                SingletonSale.getInstance().getSaveData().setAddress(address);
            } else {
                SingletonOrder.getInstance().getSaveData().setAddress(address);
            }
        }
    }

    /**
     * The same default-client lookup for sales. Picking a client returns with request CLIENT_CODE, and
     * either path then opens product entry with request PRODUCT_ADD_CODE. Which product entry page opens depends
     * on isColorSizeTypeMatched().
     */
    private void startSaleWithDefaultClient() {
        //默认客户
        Company defaultCompany = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Is_default.eq(1),
                CompanyDao.Properties.To_hide.eq(1), CompanyDao.Properties.Comp_type.eq(1)).unique();
        if (defaultCompany == null) {
            Intent intent = new Intent(context, SelectSingleActivity.class);
            intent.putExtra("type", "client");
            startActivityForResult(intent, RequestCode.CLIENT_CODE);
        } else {
            SingletonSale.getInstance().getSaveData();
            SingletonSale.getInstance().getSaveData().setClient_id("" + defaultCompany.getId());
            fillAddressFromCompany("sale", defaultCompany.getId() + "");
            // A matched color-size type opens SaleAddProductActivity2; otherwise
            // SaleAddProductActivity opens. onActivityResult makes the same choice each time it
            // opens product entry.
            if (ProductUtils.isColorSizeTypeMatched()) {
                startActivityForResult(new Intent(context, SaleAddProductActivity2.class), RequestCode.PRODUCT_ADD_CODE);
            } else {
                startActivityForResult(new Intent(context, SaleAddProductActivity.class), RequestCode.PRODUCT_ADD_CODE);
            }
        }
    }

    /**
     * Opens the supplier picker for stock-in with from "storage" and isFirstAdd true; its result
     * arrives under SUPPLIER_CODE.
     */
    private void selectSupplier() {
        Intent i_new = new Intent(context, SelectSingleActivity.class);
        i_new.putExtra("type", "supplier");
        i_new.putExtra("from", "storage");
        i_new.putExtra("isFirstAdd", true);
        startActivityForResult(i_new, RequestCode.SUPPLIER_CODE);
    }

    /**
     * Starts product entry for a new stock-in. A supplier id of "0" becomes an empty string, so a
     * picker result without a data extra (which becomes "0") and the no-supplier route in
     * openNewStorage both send an empty supplier_id. Any other id, such as "17", passes through
     * unchanged.
     */
    private void openAddStorage(String supplier_id) {
        Intent i_add = new Intent(context, StorageAddProductActivity.class);
        i_add.putExtra("mode", "add");
        i_add.putExtra("supplier_id", supplier_id.equals("0") ? "" : supplier_id);
        startActivity(i_add);
    }

    /**
     * Sends picker results on to the next step of each flow. Ids come back as the long extra
     * "data", defaulting to 0, and are turned into strings; 25, for example, becomes "25".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a cancelled result, only request CLIENT_CODE does anything: the sale still continues to
        // product entry without a client chosen. All other cancelled requests are ignored.
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == RequestCode.CLIENT_CODE) {
                SingletonSale.getInstance().getSaveData();
                if (ProductUtils.isColorSizeTypeMatched()) {
                    ActivityNavigator.startActivity(context, SaleAddProductActivity2.class);
                } else {
                    ActivityNavigator.startActivity(context, SaleAddProductActivity.class);
                }
            }
            return;
        }
        // Reloads the labels after a language change.
        if (requestCode == RequestCode.LANGUAGE_CHANGE) {
            initText();
        }

        if (requestCode == RequestCode.CLIENT_CODE) {
            // Sets the chosen client and copies its address into the sale, then either asks for a
            // currency or goes straight to product entry.
            String client_id = "" + data.getLongExtra("data", 0);
            SingletonSale.getInstance().getSaveData().setClient_id(client_id);
            fillAddressFromCompany("sale", client_id);
            // When this flag is set, a currency is picked before product entry, and the result
            // comes back with request CURRENCY_CODE.
            if (GeneralFlags.hasClientCurrencyComma()) {
                Intent i_currency = new Intent(context, SelectSingleActivity.class);
                i_currency.putExtra("type", "currency");
                startActivityForResult(i_currency, RequestCode.CURRENCY_CODE);
            } else {
                Intent i_new;
                if (ProductUtils.isColorSizeTypeMatched()) {
                    i_new = new Intent(context, SaleAddProductActivity2.class);
                } else {
                    i_new = new Intent(context, SaleAddProductActivity.class);
                }
                startActivityForResult(i_new, RequestCode.PRODUCT_ADD_CODE);
            }
        }
        // Orders skip the currency step and open product entry without asking for a result.
        if (requestCode == RequestCode.ORDER_CLIENT_CODE) {
            String client_id = "" + data.getLongExtra("data", 0);
            SingletonOrder.getInstance().getSaveData().setClient_id(client_id);
            fillAddressFromCompany("order", client_id);

            Intent order_intent = new Intent(context, OrderAddProductActivity.class);
            order_intent.putExtra("mode", "add");
            startActivity(order_intent);
        }
        if (requestCode == RequestCode.SUPPLIER_CODE) {//入库
            // The picked supplier id goes to openAddStorage, which turns "0" into an empty id.
            String supplier_id = "" + data.getLongExtra("data", 0);
            openAddStorage(supplier_id);
        }
        if (requestCode == RequestCode.CURRENCY_CODE) {
            // Stores the chosen currency on the sale, then opens product entry with the same
            // color-size choice as elsewhere.
            String currency_id = "" + data.getLongExtra("data", 0);
            SingletonSale.getInstance().getSaveData().setCurrency_id(currency_id);
            Intent i_new;
            if (ProductUtils.isColorSizeTypeMatched()) {
                i_new = new Intent(context, SaleAddProductActivity2.class);
            } else {
                i_new = new Intent(context, SaleAddProductActivity.class);
            }
            startActivityForResult(i_new, RequestCode.PRODUCT_ADD_CODE);
        }
        if (requestCode == RequestCode.SINGLE_CLIENT_ANALYSIS) {
            long id = data.getLongExtra("data", 0);
            // Both analysis screens receive a range from a month ago today to yesterday, plus the
            // value "1"; the final boolean is false for clients and true for products.
            ClientDetailAnalysisActivity.startWithClient(this, DateUtils.getMonthAgoToday(), DateUtils.getYesterdayDateTime(), "1",
                    "" + id, false);
        }
        if (requestCode == RequestCode.SINGLE_PRODUCT_ANALYSIS) {
            long id = data.getLongExtra("data", 0);
            ProductDetailAnalysisActivity.startWithProduct(this, DateUtils.getMonthAgoToday(), DateUtils.getYesterdayDateTime(), "1",
                    "" + id, true);
        }
    }

    /**
     * Sets each entry's imageViewId from its module and action, tying a saved shortcut back to its
     * tile icon. Most modules map an "index" action to the list icon and any other action to the
     * add icon. Each entry needs a non-null module, because switching on a null String throws
     * NullPointerException.
     */
    private void bindUsualMenuImageIds(List<UsualMenu> usualMenus) {
        for (int i = 0; i < usualMenus.size(); i++) {
            UsualMenu usualMenu = usualMenus.get(i);
            // Worked example: Cut/index maps to iv_cut_list, Cut/stayIndex to iv_wait_cut, and
            // Cut/add, or any other action, to iv_cut_add.
            switch (usualMenu.getModule()) {
                case "InitStorage":
                    if ("index".equals(usualMenu.getAction())) {
                        usualMenu.setImageViewId(iv_sys_begin.getId());
                    } else {
                        usualMenu.setImageViewId(iv_sys_begin_add.getId());
                    }
                    break;
                case "Command":
                    if ("index".equals(usualMenu.getAction())) {
                        usualMenu.setImageViewId(iv_code_list.getId());
                    } else {
                        usualMenu.setImageViewId(iv_code_add.getId());
                    }
                    break;
                case "WaitAuditClient":
                    usualMenu.setImageViewId(iv_wait_audit_client.getId());
                    break;
                case "ClientIni":
                    if ("index".equals(usualMenu.getAction())) {
                        usualMenu.setImageViewId(iv_client_begin.getId());
                    } else {
                        usualMenu.setImageViewId(iv_client_begin_add.getId());
                    }
                    break;
                case "FactoryIni":
                    if ("index".equals(usualMenu.getAction())) {
                        usualMenu.setImageViewId(iv_supplier_begin.getId());
                    } else {
                        usualMenu.setImageViewId(iv_supplier_begin_add.getId());
                    }
                    break;
                case "BankIni":
                    if ("index".equals(usualMenu.getAction())) {
                        usualMenu.setImageViewId(iv_account_begin.getId());
                    } else {
                        usualMenu.setImageViewId(iv_account_begin_add.getId());
                    }
                    break;
                case "Bank":
                    if ("index".equals(usualMenu.getAction())) {
                        usualMenu.setImageViewId(iv_fund_account.getId());
                    } else {
                        usualMenu.setImageViewId(iv_fund_account_add.getId());
                    }
                    break;
                // Two module names share the print icon, so an entry saved under either is shown
                // on iv_print.
                case "Ajax":
                case "Print":
                    usualMenu.setImageViewId(iv_print.getId());
                    break;
                case "Color":
                    usualMenu.setImageViewId(iv_color_add.getId());
                    break;
                case "Size":
                    usualMenu.setImageViewId(iv_size_add.getId());
                    break;
                case "Factory":
                    if ("index".equals(usualMenu.getAction())) {
                        usualMenu.setImageViewId(iv_factory_list.getId());
                    } else {
                        usualMenu.setImageViewId(iv_factory_add.getId());
                    }
                    break;

                case "ClientStat":
                    usualMenu.setImageViewId(iv_client_should_collect.getId());
                    break;
                case "ClientOtherArrearages":
                    if ("index".equals(usualMenu.getAction())) {
                        usualMenu.setImageViewId(iv_client_other_collect.getId());
                    } else {
                        usualMenu.setImageViewId(iv_client_other_collect_add.getId());
                    }
                    break;
                case "FactoryStat":
                    usualMenu.setImageViewId(iv_supplier_pay.getId());
                    break;
                case "FactoryOtherArrearages":
                    if ("index".equals(usualMenu.getAction())) {
                        usualMenu.setImageViewId(iv_supplier_other_pay.getId());
                    } else {
                        usualMenu.setImageViewId(iv_supplier_other_pay_add.getId());
                    }
                    break;
                case "ClientFunds":
                    if ("index".equals(usualMenu.getAction())) {
                        usualMenu.setImageViewId(iv_client_collected.getId());
                    } else {
                        usualMenu.setImageViewId(iv_client_collected_add.getId());
                    }
                    break;
                case "FactoryFunds":
                    if ("index".equals(usualMenu.getAction())) {
                        usualMenu.setImageViewId(iv_supplier_payed.getId());
                    } else {
                        usualMenu.setImageViewId(iv_supplier_payed_add.getId());
                    }
                    break;
                // EveryFundsDetail with a non-index action and EveryFundsDetailInfo both map to
                // iv_statistics_info.
                case "EveryFundsDetail":
                    if ("index".equals(usualMenu.getAction())) {
                        usualMenu.setImageViewId(iv_statistics_list.getId());
                    } else {
                        usualMenu.setImageViewId(iv_statistics_info.getId());
                    }
                    break;
                case "EveryFundsDetailInfo":
                    usualMenu.setImageViewId(iv_statistics_info.getId());
                    break;
                case "OtherRevenue":
                    if ("index".equals(usualMenu.getAction())) {
                        usualMenu.setImageViewId(iv_other_collected.getId());
                    } else {
                        usualMenu.setImageViewId(iv_other_collected_add.getId());
                    }
                    break;
                case "OtherExpenses":
                    if ("index".equals(usualMenu.getAction())) {
                        usualMenu.setImageViewId(iv_other_expenses.getId());
                    } else {
                        usualMenu.setImageViewId(iv_other_expenses_add.getId());
                    }
                    break;
                case "TodayAnalysis":
                    usualMenu.setImageViewId(iv_sale_analysis.getId());
                    break;
                case "ClientSalesAnalysis":
                    if ("index".equals(usualMenu.getAction())) {
                        usualMenu.setImageViewId(iv_client_analysis.getId());
                    } else {
                        usualMenu.setImageViewId(iv_single_client_analysis.getId());
                    }
                    break;
                // Only three actions are matched here; any other action leaves the entry's id as
                // it was parsed.
                case "ProductSalesAnalysis":
                    if ("index".equals(usualMenu.getAction())) {
                        usualMenu.setImageViewId(iv_product_analysis.getId());
                    } else if ("byProduct".equals(usualMenu.getAction())) {
                        usualMenu.setImageViewId(iv_single_product_analysis.getId());
                    } else if ("hot_sales".equals(usualMenu.getAction())) {
                        usualMenu.setImageViewId(iv_hot_rank.getId());
                    }
                    break;

                case "ProductUnmarketable":
                    usualMenu.setImageViewId(iv_unsale_rank.getId());
                    break;
                case "SaleOrder":
                    if ("index".equals(usualMenu.getAction())) {
                        usualMenu.setImageViewId(iv_sale_list.getId());
                    } else {
                        usualMenu.setImageViewId(iv_sale_add.getId());
                    }
                    break;
                case "AppSaleOrder":
                    if ("index".equals(usualMenu.getAction())) {
                        usualMenu.setImageViewId(iv_order_list.getId());
                    } else {
                        usualMenu.setImageViewId(iv_order_add.getId());
                    }
                    break;
                case "ProductionOrder":
                    if ("index".equals(usualMenu.getAction())) {
                        usualMenu.setImageViewId(iv_production_list.getId());
                    } else {
                        usualMenu.setImageViewId(iv_production_add.getId());
                    }
                    break;
                case "ProductionSchedule":
                    usualMenu.setImageViewId(iv_production_schedule.getId());
                    break;
                case "ClothStorage":
                    usualMenu.setImageViewId(iv_cloth_storage.getId());
                    break;
                case "AccessoryStorage":
                    usualMenu.setImageViewId(iv_accessory_storage.getId());
                    break;
                // The instock, outstock and adjust variants of cloth fold into the cloth list and
                // cloth add icons.
                case "Cloth":
                case "ClothInstock":
                case "ClothOutstock":
                case "ClothAdjust":
                    if ("index".equals(usualMenu.getAction())) {
                        usualMenu.setImageViewId(iv_cloth_list.getId());
                    } else {
                        usualMenu.setImageViewId(iv_cloth_storage_add.getId());
                    }
                    break;
                // Same folding for accessories onto the accessory list and add icons.
                case "Accessory":
                case "AccessoryInstock":
                case "AccessoryOutstock":
                case "AccessoryAdjust":
                    if ("index".equals(usualMenu.getAction())) {
                        usualMenu.setImageViewId(iv_accessory_list.getId());
                    } else {
                        usualMenu.setImageViewId(iv_accessory_storage_add.getId());
                    }
                    break;

                // Process modules use three actions; "stayIndex" is tested inside the else branch
                // so that it is not taken as an add.
                case "Cut":
                    if ("index".equals(usualMenu.getAction())) {
                        usualMenu.setImageViewId(iv_cut_list.getId());

                    } else {
                        if ("stayIndex".equals(usualMenu.getAction())) {
                            usualMenu.setImageViewId(iv_wait_cut.getId());
                        } else {
                            usualMenu.setImageViewId(iv_cut_add.getId());
                        }

                    }
                    break;
                case "Hot":
                    if ("index".equals(usualMenu.getAction())) {
                        usualMenu.setImageViewId(iv_hot_list.getId());

                    } else {
                        if ("stayIndex".equals(usualMenu.getAction())) {
                            usualMenu.setImageViewId(iv_wait_hot.getId());
                        } else {
                            usualMenu.setImageViewId(iv_hot_add.getId());
                        }

                    }
                    break;

                case "Dyed":
                    if ("index".equals(usualMenu.getAction())) {
                        usualMenu.setImageViewId(iv_dyed_list.getId());

                    } else {
                        if ("stayIndex".equals(usualMenu.getAction())) {
                            usualMenu.setImageViewId(iv_wait_dyed.getId());
                        } else {
                            usualMenu.setImageViewId(iv_dyed_add.getId());
                        }

                    }
                    break;

                case "Machining":
                    if ("index".equals(usualMenu.getAction())) {
                        usualMenu.setImageViewId(iv_machining_list.getId());

                    } else {
                        if ("stayIndex".equals(usualMenu.getAction())) {
                            usualMenu.setImageViewId(iv_wait_machining.getId());
                        } else {
                            usualMenu.setImageViewId(iv_machining_add.getId());
                        }
                    }
                    break;
                case "Stamp":
                    if ("index".equals(usualMenu.getAction())) {
                        usualMenu.setImageViewId(iv_stamp_list.getId());

                    } else {
                        if ("stayIndex".equals(usualMenu.getAction())) {
                            usualMenu.setImageViewId(iv_wait_stamp.getId());
                        } else {
                            usualMenu.setImageViewId(iv_stamp_add.getId());
                        }
                    }
                    break;
                case "Instock":
                    if ("index".equals(usualMenu.getAction())) {
                        usualMenu.setImageViewId(iv_storage_list.getId());
                    } else {
                        usualMenu.setImageViewId(iv_storage_add.getId());
                    }
                    break;
                case "Client":
                    if ("index".equals(usualMenu.getAction())) {
                        usualMenu.setImageViewId(iv_client_list.getId());
                    } else {
                        usualMenu.setImageViewId(iv_client_add.getId());
                    }

                    break;
                case "Product":
                    if ("index".equals(usualMenu.getAction())) {
                        usualMenu.setImageViewId(iv_product_list.getId());
                    } else {
                        usualMenu.setImageViewId(iv_product_add.getId());
                    }
                    break;
                case "Pattern":
                    if ("index".equals(usualMenu.getAction())) {
                        usualMenu.setImageViewId(iv_pattern_list.getId());
                    } else {
                        usualMenu.setImageViewId(iv_pattern_add.getId());
                    }
                    break;
                // PatternOffer's non-index action shares iv_pattern_add with Pattern's add, so
                // addUsualMenu treats the two as the same shortcut.
                case "PatternOffer":
                    if ("index".equals(usualMenu.getAction())) {
                        usualMenu.setImageViewId(iv_pattern_quote.getId());
                    } else {
                        usualMenu.setImageViewId(iv_pattern_add.getId());
                    }
                    break;
                // A module not listed keeps whatever id it had; the hide loop in manageMenu skips
                // any id that finds no view.
                default:
                    break;
            }
        }
    }

}
