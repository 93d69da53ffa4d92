/*
 * Runs the seller app's home screen: it binds the layout's views, fills labels through
 * DataQueries.getLangText, and leaves data loading to a HomeFragmentPresenter, while public
 * methods here (setData, setMenuData, setWaitData, updateTabArrows, updateDataTabs) write results
 * into views. Taps on function tiles arrive as string tags at one switch that opens the matching
 * screen with its extras. Quick sale, pre-order and stock-in flows chain pickers through
 * startActivityForResult; onActivityResult reads each picked id and opens the next step, filling
 * the pending sale or order singleton with client, address and currency. selectedIndex is state
 * shared by the today/week tabs, the arrows and the presenter.
 */
package com.torritor.sellers.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.AllFuncActivity;
import com.torritor.sellers.activity.NewHomeActivity;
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
import com.torritor.sellers.activity.other.AboutLTActivity;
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
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.home.UsualMenu;
import com.torritor.sellers.bean.message.MessageData;
import com.torritor.sellers.bean.other.Address;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.singleton.SingletonOrder;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.PushMessage;
import com.torritor.sellers.recyclerview.adapter.home.CommonFuncAdapter;
import com.torritor.sellers.recyclerview.adapter.home.HomeNoticeAdapter;
import com.torritor.sellers.widget.AutoScrollRecyclerView;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.config.AccessoryClothPermissions;
import app.config.AppConfigHolder;
import app.config.GeneralFlags;
import app.config.ListPermissions;
import app.config.PatternPermissions;
import app.config.ProductUtils;

import app.lang.DataQueries;

import layout.LayoutManagerFactory;

import app.home.HomeFragmentPresenter;

import app.settings.UserPrefs;

import app.util.ActivityNavigator;
import app.util.AppLogger;
import app.util.DateUtils;
import app.util.DimensionUtils;
import app.util.JumpRouter;
import app.util.ViewHelper;

public class HomeFragment extends BaseFragment {

    public static final int TODAY_DATA_INDEX = 0;
    /**
     * Index of the week tab; with two bound views it is also the last index, data_ivs.length - 1,
     * which rightTab and updateTabArrows treat as the right end of the tab row.
     */
    public static final int WEEK_DATA_INDEX = 1;
    /**
     * Created in initialize, so code that can run before it has to check for null, as
     * setNoticeData and onResume do.
     */
    private HomeFragmentPresenter presenter;
    /**
     * Currently shown summary tab; every tab change passes it to presenter.setData, and
     * updateTabArrows and updateDataTabs read it to draw the arrows and the highlight.
     */
    private int selectedIndex = TODAY_DATA_INDEX;
    /**
     * Tab labels and their arrow markers are parallel arrays in the same order as TODAY_DATA_INDEX
     * and WEEK_DATA_INDEX; Butter Knife fills them from the ids listed, so the id order here
     * decides which index is which tab.
     */
    @BindViews({R.id.tv_today_data, R.id.tv_week_data})
    TextView[] data_tvs;
    @BindViews({R.id.iv_arrow_today, R.id.iv_arrow_week})
    ImageView[] data_ivs;
    @BindView(R.id.left_tab_iv)
    ImageView left_tab_iv;
    @BindView(R.id.right_tab_iv)
    ImageView right_tab_iv;
    /**
     * Adapter for the common-functions grid; setMenuData fills it and its item clicks reach the
     * tag switch in setFuncListener.
     */
    private CommonFuncAdapter commonAdapter;
    /**
     * Adapter for the to-do grid, of the same type as commonAdapter but filled by setWaitData
     * together with the pending client ids.
     */
    private CommonFuncAdapter waitAdapter;
    @BindView(R.id.rv_notice_center_list)
    AutoScrollRecyclerView rv_notice_center_list;
    @BindView(R.id.ll_notice_center_list)
    LinearLayout ll_notice_center_list;
    /**
     * Backs the auto-scrolling notice list; created in initNoticeList and filled by setNoticeData.
     */
    private HomeNoticeAdapter noticeAdapter;
    @BindView(R.id.ed_search)
    TextView ed_search;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.iv_eye)
    ImageView iv_eye;
    @BindView(R.id.tv_usual_menu)
    TextView tv_usual_menu;
    @BindView(R.id.tv_wait_menu)
    TextView tv_wait_menu;
    @BindView(R.id.tv_lt_hot)
    TextView tv_lt_hot;
    @BindView(R.id.tv_lt_instock)
    TextView tv_lt_instock;
    @BindView(R.id.tv_lt_new)
    TextView tv_lt_new;
    @BindView(R.id.tv_lt_self)
    TextView tv_lt_self;
    @BindView(R.id.tv_recommend_tag)
    TextView tv_recommend_tag;
    @BindView(R.id.tv_add_sale_tag)
    TextView tv_add_sale_tag;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.tv_home_count_num_tag)
    TextView tv_home_count_num_tag;
    @BindView(R.id.tv_home_get_price_tag)
    TextView tv_home_get_price_tag;
    @BindView(R.id.count_num_tv)
    TextView count_num_tv;
    @BindView(R.id.count_price_tv)
    TextView count_price_tv;
    @BindView(R.id.get_price_tv)
    TextView get_price_tv;
    @BindView(R.id.recycler_common)
    RecyclerView recycler_common;
    @BindView(R.id.recycler_wait)
    RecyclerView recycler_wait;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.data_layout)
    LinearLayout data_layout;
    @BindView(R.id.ll_lt)
    View ll_lt;
    /**
     * Set to true in onCreate; setUserVisibleHint ignores visibility changes while it is still
     * false.
     */
    private boolean created = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Builds the view setup that does not need the presenter: labels, the summary block, the share
     * row, both four-column grids and the notice list. commonAdapter and noticeAdapter made here
     * are used by setFuncListener and setNoticeData, which initialize calls later.
     */
    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        initTexts();

        // The summary block is shown only when today's analysis is present and the user may also
        // view today's stats; the pull-to-refresh listener is attached only in that case, so the
        // gesture reloads data only when the block is visible.
        if (!ListPermissions.todayAnalysisPresent()) {
            ViewHelper.setVisibleOrGone(data_layout, false);
        } else {
            if (ListPermissions.canViewTodayStat()) {
                ViewHelper.setVisibleOrGone(data_layout, true);
                initRefresh();
            } else {
                ViewHelper.setVisibleOrGone(data_layout, false);
            }
        }

        // The ll_lt row of four share shortcuts is shown or gone according to
        // ProductUtils.canIndexProduct().
        ViewHelper.setVisibleOrGone(ll_lt, ProductUtils.canIndexProduct());

        commonAdapter = new CommonFuncAdapter(context);
        recycler_common.setAdapter(commonAdapter);
        // Four columns per row: a list of eight menu items lays out as two rows, nine items as
        // three rows with one tile in the last.
        recycler_common.setLayoutManager(LayoutManagerFactory.createGrid(context, 4));

        waitAdapter = new CommonFuncAdapter(context);
        recycler_wait.setAdapter(waitAdapter);
        recycler_wait.setLayoutManager(LayoutManagerFactory.createGrid(context, 4));

        initNoticeList();
    }

    /**
     * Runs the steps that need the presenter: it is created first because updateEyeIcon calls
     * presenter.setData at once, then the tile listener is attached and the notice list is filled
     * from presenter.loadPushMessages.
     */
    @Override
    protected void initialize() {
        presenter = new HomeFragmentPresenter(this);
        updateEyeIcon();
        setFuncListener();
        setNoticeData();
    }

    /**
     * Fills every label through DataQueries.getLangText with English key strings; it is public and
     * runs again from onActivityResult after a language change, so each step here has to be
     * repeatable.
     */
    public void initTexts() {
        ed_search.setHint(DataQueries.getLangText("Product Name / Product Number"));
        tv_more.setText(DataQueries.getLangText("more"));

        String countLabel = DataQueries.getLangText("Bi");
        tv_home_count_num_tag.setText(countLabel);

        // The received-amount label gets a trailing colon appended after translation, unlike the
        // count label above it.
        tv_home_get_price_tag.setText(DataQueries.getLangText("Amount received") + ":");
        // data_tvs[0] and data_tvs[1] are the today and week tabs, in the order the @BindViews
        // list gives.
        data_tvs[0].setText(DataQueries.getLangText("Today's data"));
        data_tvs[1].setText(DataQueries.getLangText("Data this week"));

        tv_usual_menu.setText(DataQueries.getLangText("commonFunctions"));
        tv_wait_menu.setText(DataQueries.getLangText("to_do_list"));

        // Auto-sizing is switched off and the four share labels are pinned at 13 dp before their
        // texts are set, so the new texts are first laid out at that fixed size.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(tv_lt_hot, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
        tv_lt_hot.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(tv_lt_instock, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
        tv_lt_instock.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(tv_lt_new, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
        tv_lt_new.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(tv_lt_self, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
        tv_lt_self.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);

        tv_recommend_tag.setText(DataQueries.getLangText("share_products"));
        tv_add_sale_tag.setText(DataQueries.getLangText("increaseSales"));
        tv_lt_hot.setText(DataQueries.getLangText("sellWell"));
        tv_lt_instock.setText(DataQueries.getLangText("warehousing_no"));
        tv_lt_new.setText(DataQueries.getLangText("newProduct"));
        tv_lt_self.setText(DataQueries.getLangText("optional"));

        // 300 ms later the four share labels switch to uniform auto-sizing between 3 and 13 dp in
        // 1 dp steps, so a long translated text can shrink to fit; the isAdded check skips the
        // change if the fragment has been detached by then.
        tv_lt_hot.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_lt_hot, 3, 13, 1, TypedValue.COMPLEX_UNIT_DIP);
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_lt_instock, 3, 13, 1, TypedValue.COMPLEX_UNIT_DIP);
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_lt_new, 3, 13, 1, TypedValue.COMPLEX_UNIT_DIP);
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_lt_self, 3, 13, 1, TypedValue.COMPLEX_UNIT_DIP);
                }
            }
        }, 300);
    }

    public void onDataRefresh(){
    }

    /**
     * A notice about pending work (new client, pre-order, sale or stock-in) was opened: the to-do
     * counters are reloaded so they follow it.
     */
    public void handlePendingNotice() {
        presenter.loadHomeFunctions();
    }

    /**
     * Maps each tile tag from commonAdapter to a screen: tags ending in _add open the matching
     * edit screen, mostly with mode add, and the plain tag opens the list. A tag with no case here
     * does nothing, since the switch has no default. Only commonAdapter receives this listener in
     * this class.
     */
    private void setFuncListener() {
        commonAdapter.setMyLisenter(new CommonFuncAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(String tag) {
                // One bundle variable serves all cases, and every case that uses it builds a new
                // Bundle first, so no extras carry over from one tap to the next.
                Bundle bundle;
                switch (tag) {
                    case "Client":       //客户信息
                        ActivityNavigator.startActivity(context, ClientActivity.class);
                        break;
                    case "Client_add":       //客户信息
                        bundle = new Bundle();
                        bundle.putString("mode", "add");
                        ActivityNavigator.startActivityWithExtras(context, ClientEditActivity2.class, bundle);
                        break;
                    case "ClientFunds":    //客户款项
                        bundle = new Bundle();
                        // from collect marks the client side of screens shared with the factory
                        // tiles, which pass payment instead, as ClientFunds and FactoryFunds show;
                        // the same pair recurs in the stat and other-arrears cases.
                        bundle.putString("from", "collect");
                        ActivityNavigator.startActivityWithExtras(context, CollectedActivity.class, bundle);
                        break;
                    case "ClientFunds_add":    //客户款项
                        bundle = new Bundle();
                        bundle.putString("from", "collect");
                        ActivityNavigator.startActivityWithExtras(context, NewCollectActivity2.class, bundle);
                        break;
                    case "ClientIni":         //客户期初
                        bundle = new Bundle();
                        bundle.putString("from", "client");
                        // The beginning-balance tiles share one list and one editor; from is
                        // client, suppler or account for the three kinds, and each _add form also
                        // puts mode add.
                        ActivityNavigator.startActivityWithExtras(context, OtherBeginListActivity.class, bundle);
                        break;
                    case "ClientIni_add":         //客户期初
                        bundle = new Bundle();
                        bundle.putString("from", "client");
                        bundle.putString("mode", "add");
                        ActivityNavigator.startActivityWithExtras(context, OtherBeginEditActivity.class, bundle);
                        break;
                    case "Cloth":         //布料
                        bundle = new Bundle();
                        bundle.putString("fromMode", "cloth");
                        ActivityNavigator.startActivityWithExtras(context, ClothListActivity.class, bundle);
                        break;
                    case "Cloth_add":         //布料
                        bundle = new Bundle();
                        bundle.putString("fromMode", "cloth");
                        bundle.putString("mode", "add");
                        // tabMode is overwritten by each granted permission in turn, so the last
                        // granted one wins: with all three permissions it ends as stock_in, with
                        // only adjust and out as stock_out, and with none no tabMode extra is put
                        // at all.
                        if (AccessoryClothPermissions.canClothAdjustInsert()) {
                            bundle.putString("tabMode", "stock_adjust");
                        }
                        if (AccessoryClothPermissions.canClothOutstockInsert()) {
                            bundle.putString("tabMode", "stock_out");
                        }
                        if (AccessoryClothPermissions.canClothInstockInsert()) {
                            bundle.putString("tabMode", "stock_in");
                        }
                        ActivityNavigator.startActivityWithExtras(context, ClothEditActivity.class, bundle);
                        break;
                    case "ClothStorage":         //布料库存
                        bundle = new Bundle();
                        bundle.putString("fromMode", "cloth");
                        ActivityNavigator.startActivityWithExtras(context, ClothStockListActivity.class, bundle);
                        break;
                    case "Factory":      //工厂
                        ActivityNavigator.startActivity(context, FactoryListActivity.class);
                        break;
                    case "Factory_add":      //工厂
                        // This intent declaration stays in scope for the rest of the switch; later
                        // cases assign it before use, as Java requires for a variable declared in
                        // an earlier case.
                        Intent intent = new Intent(context, FactoryEditActivity.class);
                        intent.putExtra("mode", "add");
                        intent.putExtra("from", "list_or_add");
                        startActivity(intent);
                        break;
                    case "FactoryFunds":       //工厂款项
                        bundle = new Bundle();
                        bundle.putString("from", "payment");
                        ActivityNavigator.startActivityWithExtras(context, CollectedActivity.class, bundle);
                        break;
                    case "FactoryFunds_add":       //工厂款项
                        bundle = new Bundle();
                        bundle.putString("from", "payment");
                        ActivityNavigator.startActivityWithExtras(context, NewCollectActivity2.class, bundle);
                        break;
                    case "FactoryIni":         //供应商期初
                        bundle = new Bundle();
                        bundle.putString("from", "suppler");
                        ActivityNavigator.startActivityWithExtras(context, OtherBeginListActivity.class, bundle);
                        break;
                    case "FactoryIni_add":         //供应商期初
                        bundle = new Bundle();
                        bundle.putString("from", "suppler");
                        bundle.putString("mode", "add");
                        ActivityNavigator.startActivityWithExtras(context, OtherBeginEditActivity.class, bundle);
                        break;
                    case "Product":         //产品信息
                        ActivityNavigator.startActivity(context, ProductActivity.class);
                        break;
                    case "Product_add":         //产品信息
                        bundle = new Bundle();
                        bundle.putString("mode", "add");
                        ActivityNavigator.startActivityWithExtras(context, ProductEditActivity.class, bundle);
                        break;
                    case "ClientStat":         //客户欠款统计
                        bundle = new Bundle();
                        bundle.putString("from", "collect");
                        ActivityNavigator.startActivityWithExtras(context, ShouldCollectActivity.class, bundle);
                        break;
                    case "FactoryStat":         //工厂欠款统计
                        bundle = new Bundle();
                        bundle.putString("from", "payment");
                        ActivityNavigator.startActivityWithExtras(context, ShouldCollectActivity.class, bundle);
                        break;
                    case "Pattern":         //款式
                        // Pattern and Pattern_offer open the same PatternActivity and differ only
                        // in the boolean passed to newIntent, true for Pattern and false for
                        // Pattern_offer.
                        startActivity(PatternActivity.newIntent(context, true));
                        break;
                    case "Pattern_offer":         //款式报价
                        startActivity(PatternActivity.newIntent(context, false));
                        break;
                    case "Pattern_add":         //款式新增
                        // With the quote-insert permission Pattern_add opens a new quote, the same
                        // screen Pattern_offer_add opens; without it, a new pattern. Both calls
                        // pass home as the third argument.
                        if (PatternPermissions.canPatternOfferInsert()) {
                            intent = PatternEditActiivty.buildIntent(context, "new_quote", "home");
                            startActivity(intent);
                        } else {
                            intent = PatternEditActiivty.buildIntent(context, "new_pattern", "home");
                            startActivity(intent);
                        }
                        break;
                    case "Pattern_offer_add":         //款式报价新增
                        intent = PatternEditActiivty.buildIntent(context, "new_quote", "home");
                        startActivity(intent);
                        break;
                    case "InitStorage":         //期初入库
                        ActivityNavigator.startActivity(context, InitStorageListActivity.class);
                        break;
                    case "InitStorage_add":         //期初入库
                        bundle = new Bundle();
                        bundle.putString("mode", "add");
                        ActivityNavigator.startActivityWithExtras(context, InitStorageEditActivity.class, bundle);
                        break;
                    case "EveryFundsDetail":         //每日款项详细(查看)
                        ActivityNavigator.startActivity(context, StatisticsListActivity.class);
                        break;
                    case "EveryFundsDetailInfo":         //款项信息
                        ActivityNavigator.startActivity(context, StatisticsInfoActivity.class);
                        break;
                    case "ClientOtherArrearages":         //客户其它欠款
                        bundle = new Bundle();
                        bundle.putString("from", "collect");
                        ActivityNavigator.startActivityWithExtras(context, OtherCollectActivity.class, bundle);
                        break;
                    case "ClientOtherArrearages_add":         //客户其它欠款新增
                        bundle = new Bundle();
                        bundle.putString("mode", "add");
                        bundle.putString("from", "collect");
                        ActivityNavigator.startActivityWithExtras(context, OtherCollectEditActivity.class, bundle);
                        break;
                    case "FactoryOtherArrearages":         //供应商其它欠款
                        bundle = new Bundle();
                        bundle.putString("from", "payment");
                        ActivityNavigator.startActivityWithExtras(context, OtherCollectActivity.class, bundle);
                        break;
                    case "FactoryOtherArrearages_add":         //供应商其它欠款新增
                        bundle = new Bundle();
                        bundle.putString("mode", "add");
                        bundle.putString("from", "payment");
                        ActivityNavigator.startActivityWithExtras(context, OtherCollectEditActivity.class, bundle);
                        break;
                    case "Bank":         //银行账户
                        ActivityNavigator.startActivity(context, FundAccountListActivity.class);
                        break;
                    case "Bank_add":         //银行账户
                        bundle = new Bundle();
                        bundle.putString("mode", "add");
                        ActivityNavigator.startActivityWithExtras(context, FundAccountEditActivity.class, bundle);
                        break;
                    case "BankIni":         //银行账户期初
                        bundle = new Bundle();
                        bundle.putString("from", "account");
                        ActivityNavigator.startActivityWithExtras(context, OtherBeginListActivity.class, bundle);
                        break;
                    case "BankIni_add":         //银行账户期初
                        bundle = new Bundle();
                        bundle.putString("from", "account");
                        bundle.putString("mode", "add");
                        ActivityNavigator.startActivityWithExtras(context, OtherBeginEditActivity.class, bundle);
                        break;
                    case "OtherRevenue":         //其他收入
                        bundle = new Bundle();
                        // OtherRevenue and OtherExpenses open the same list screen and differ only
                        // in the title extra, and their _add forms likewise share
                        // NewIncomeActivity with different titles.
                        bundle.putString("title", "其他收入");
                        ActivityNavigator.startActivityWithExtras(context, OtherExpensesActivity.class, bundle);
                        break;
                    case "OtherRevenue_add":         //其他收入(新增)
                        bundle = new Bundle();
                        bundle.putString("title", "新收入");
                        ActivityNavigator.startActivityWithExtras(context, NewIncomeActivity.class, bundle);
                        break;
                    case "OtherExpenses":         //其他支出
                        bundle = new Bundle();
                        bundle.putString("title", "其他支出");
                        ActivityNavigator.startActivityWithExtras(context, OtherExpensesActivity.class, bundle);
                        break;
                    case "OtherExpenses_add":         //其他支出(新增)
                        bundle = new Bundle();
                        bundle.putString("title", "新支出");
                        ActivityNavigator.startActivityWithExtras(context, NewIncomeActivity.class, bundle);
                        break;
                    case "SaleOrder":             //零售单
                        ActivityNavigator.startActivity(context, SaleActivity.class);
                        break;
                    case "SaleOrder_add":         //零售单新增
                        // When ListPermissions.disabled() is true the sale goes through startSale,
                        // which may skip the client picker; otherwise SaleEditActivity opens with
                        // mode add. The break inside the if keeps the edit screen from opening as
                        // well.
                        if (ListPermissions.disabled()) {
                            startSale();
                            break;
                        }
                        intent = new Intent(context, SaleEditActivity.class);
                        intent.putExtra("mode", "add");
                        startActivity(intent);
                        break;
                    case "AppSaleOrder":             //零售预约单
                        ActivityNavigator.startActivity(context, OrderListActivity.class);
                        break;
                    case "AppSaleOrder_add":         //零售预约单新增
                        // Same split for pre-orders: startOrder when ListPermissions.disabled() is
                        // true, the order editor in add mode otherwise, with the inner break
                        // stopping the fall-through.
                        if (ListPermissions.disabled()) {
                            startOrder();
                            break;
                        }
                        bundle = new Bundle();
                        bundle.putString("mode", "add");
                        ActivityNavigator.startActivityWithExtras(context, OrderEditActivity.class, bundle);
                        break;
                    case "ProductionOrder":         //生产单
                        ActivityNavigator.startActivity(context, ProductionListActivity.class);
                        break;
                    case "ProductionOrder_add":         //生产单新增
                        bundle = new Bundle();
                        bundle.putString("mode", "add");
                        ActivityNavigator.startActivityWithExtras(context, ProductionEditActivity.class, bundle);
                        break;
                    case "ProductionSchedule":         //生产进度
                        ActivityNavigator.startActivity(context, ProductionScheduleListActivity.class);
                        break;
                    case "Instock":         //入库单
                        ActivityNavigator.startActivity(context, StorageActivity.class);
                        break;
                    case "Instock_add":         //入库单新增
                        // The quick stock-in path runs only when ListPermissions.disabled() is
                        // true; its inner break stops control from reaching StorageEditActivity
                        // below.
                        if (ListPermissions.disabled()) {
                            // When products are tied to a factory, the supplier step is skipped
                            // and the product screen opens with no supplier id; otherwise the
                            // supplier is picked first via request SUPPLIER_CODE.
                            if (AppConfigHolder.getConfig().getProduct_factory().equals("1")) {
                                startAddProduct("");
                            } else {
                                selectSupplier();
                            }
                            break;
                        }
                        intent = new Intent(context, StorageEditActivity.class);
                        intent.putExtra("mode", "add");
                        startActivity(intent);
                        break;
                    // The cloth in-stock, out-stock and adjust tiles each open the same cloth list
                    // with fromMode cloth and no other extra.
                    case "ClothInstock":         //布料入库单
                        bundle = new Bundle();
                        bundle.putString("fromMode", "cloth");
                        ActivityNavigator.startActivityWithExtras(context, ClothListActivity.class, bundle);
                        break;
                    case "ClothOutstock":         //布料出库单
                        bundle = new Bundle();
                        bundle.putString("fromMode", "cloth");
                        ActivityNavigator.startActivityWithExtras(context, ClothListActivity.class, bundle);
                        break;
                    case "ClothAdjust":         //布料盘点单
                        bundle = new Bundle();
                        bundle.putString("fromMode", "cloth");
                        ActivityNavigator.startActivityWithExtras(context, ClothListActivity.class, bundle);
                        break;
                    // Accessory and AccessoryInstock share one case; the accessory tiles open
                    // ClothListActivity with fromMode accessory, except AccessoryStorage, which
                    // opens the stock list and Accessory_add, which opens the editor.
                    case "Accessory":         //配件
                    case "AccessoryInstock":         //配件入库单
                        bundle = new Bundle();
                        bundle.putString("fromMode", "accessory");
                        ActivityNavigator.startActivityWithExtras(context, ClothListActivity.class, bundle);
                        break;
                    case "AccessoryOutstock":         //配件出库单
                        bundle = new Bundle();
                        bundle.putString("fromMode", "accessory");
                        ActivityNavigator.startActivityWithExtras(context, ClothListActivity.class, bundle);
                        break;
                    case "AccessoryAdjust":         //配件盘点单
                        bundle = new Bundle();
                        bundle.putString("fromMode", "accessory");
                        ActivityNavigator.startActivityWithExtras(context, ClothListActivity.class, bundle);
                        break;
                    case "AccessoryStorage":         //配件库存
                        bundle = new Bundle();
                        bundle.putString("fromMode", "accessory");
                        ActivityNavigator.startActivityWithExtras(context, ClothStockListActivity.class, bundle);
                        break;
                    case "Accessory_add":         //配件新增
                        bundle = new Bundle();
                        bundle.putString("fromMode", "accessory");
                        bundle.putString("mode", "add");
                        // Same last-wins rule as Cloth_add: stock_in overrides stock_out, which
                        // overrides stock_adjust, and no tabMode is put when none is granted.
                        if (AccessoryClothPermissions.canAccessoryAdjustInsert()) {
                            bundle.putString("tabMode", "stock_adjust");
                        }
                        if (AccessoryClothPermissions.canAccessoryOutstockInsert()) {
                            bundle.putString("tabMode", "stock_out");
                        }
                        if (AccessoryClothPermissions.canAccessoryInstockInsert()) {
                            bundle.putString("tabMode", "stock_in");
                        }
                        ActivityNavigator.startActivityWithExtras(context, ClothEditActivity.class, bundle);
                        break;
                    case "ProductUnmarketable":         //产品滞销
                        // Opens product analysis through its startWithUnsaleDay helper with 30,
                        // while ProductSalesAnalysis below opens the same screen with no extras.
                        ProductAnalysisActivity.startWithUnsaleDay(context, "30");
                        break;
                    case "ProductSalesAnalysis":         //产品销售分析
                        ActivityNavigator.startActivity(context, ProductAnalysisActivity.class);
                        break;
                    case "HotSale":         //热卖水货
                        // HotSale adds the extra hotSale to the same analysis screen and starts it
                        // through context.startActivity rather than the fragment's own
                        // startActivity.
                        intent = new Intent(context, ProductAnalysisActivity.class);
                        intent.putExtra("hotSale", "hotSale");
                        context.startActivity(intent);
                        break;
                    case "ClientSalesAnalysis":         //客户销售分析
                        ActivityNavigator.startActivity(context, ClientAnalysisActivity.class);
                        break;
                    case "TodayAnalysis":         //今日分析
                        // TodayAnalysis passes 1 to startForDay, the same value openDaily uses for
                        // the today tab.
                        ManageAnalysisActivity.startForDay(context, "1");
                        break;
                    case "Color":         //颜色
                        // Color and Size open the same ColorSizeActivity; they differ only in
                        // whether show_color_only or show_size_only is put, and both put
                        // hide_title.
                        intent = new Intent(context, ColorSizeActivity.class);
                        bundle = new Bundle();
                        bundle.putString("show_color_only", "show");
                        bundle.putString("hide_title", "hide");
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case "Size":         //尺码
                        intent = new Intent(context, ColorSizeActivity.class);
                        bundle = new Bundle();
                        bundle.putString("show_size_only", "show");
                        bundle.putString("hide_title", "hide");
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case "Print":         //打印
                        ActivityNavigator.startActivity(context, PrintSettingActivity.class);
                        break;
                    case "Command":         //指令
                        ActivityNavigator.startActivity(context, CodeListActivity.class);
                        break;
                    case "Command_add":         //指令
                        bundle = new Bundle();
                        bundle.putString("mode", "add");
                        ActivityNavigator.startActivityWithExtras(context, CodeEditActivity.class, bundle);
                        break;
                    case "WaitAuditClient":         //待审核客户
                        ActivityNavigator.startActivity(context, WaitAuditClientActivity.class);
                        break;
                    case "More":         //更多
                        ActivityNavigator.startActivity(context, AllFuncActivity.class);
                        break;
                    case "WaitCut":      //产品待剪
                        // The Wait tags open ProcessStayListActivity and the plain process tags
                        // open ProcessListActivity, both keyed by processMode: cut, hot, dyed,
                        // machining or stamp.
                        bundle = new Bundle();
                        bundle.putString("processMode", "cut");
                        ActivityNavigator.startActivityWithExtras(context, ProcessStayListActivity.class, bundle);
                        break;
                    case "WaitHot":      //产品待烫
                        bundle = new Bundle();
                        bundle.putString("processMode", "hot");
                        ActivityNavigator.startActivityWithExtras(context, ProcessStayListActivity.class, bundle);
                        break;
                    case "WaitDyed":      //产品待染
                        bundle = new Bundle();
                        bundle.putString("processMode", "dyed");
                        ActivityNavigator.startActivityWithExtras(context, ProcessStayListActivity.class, bundle);
                        break;
                    case "WaitMachining":      //产品待车
                        bundle = new Bundle();
                        bundle.putString("processMode", "machining");
                        ActivityNavigator.startActivityWithExtras(context, ProcessStayListActivity.class, bundle);
                        break;
                    case "WaitStamp": //车后待烫列表
                        bundle = new Bundle();
                        bundle.putString("processMode", "stamp");
                        ActivityNavigator.startActivityWithExtras(context, ProcessStayListActivity.class, bundle);
                        break;
                    case "Cut":      //剪记录表
                        bundle = new Bundle();
                        bundle.putString("processMode", "cut");
                        ActivityNavigator.startActivityWithExtras(context, ProcessListActivity.class, bundle);
                        break;
                    case "Hot":  //烫记录表
                        bundle = new Bundle();
                        bundle.putString("processMode", "hot");
                        ActivityNavigator.startActivityWithExtras(context, ProcessListActivity.class, bundle);
                        break;
                    case "Dyed":      //染记录表
                        bundle = new Bundle();
                        bundle.putString("processMode", "dyed");
                        ActivityNavigator.startActivityWithExtras(context, ProcessListActivity.class, bundle);
                        break;
                    case "Machining":  //车记录表
                        bundle = new Bundle();
                        bundle.putString("processMode", "machining");
                        ActivityNavigator.startActivityWithExtras(context, ProcessListActivity.class, bundle);
                        break;
                    case "Stamp": //车后烫记录表
                        bundle = new Bundle();
                        bundle.putString("processMode", "stamp");
                        ActivityNavigator.startActivityWithExtras(context, ProcessListActivity.class, bundle);
                        break;
                    case "Cut_add":      //产品剪新增
                        bundle = new Bundle();
                        bundle.putString("processMode", "cut");
                        bundle.putString("mode", "add");
                        // Each process _add case sets isPageCut to true, whatever its processMode,
                        // alongside mode add.
                        bundle.putBoolean("isPageCut",true);
                        ActivityNavigator.startActivityWithExtras(context, ProcessEditActivity.class, bundle);
                        break;
                    case "Hot_add":  //产品烫新增
                        bundle = new Bundle();
                        bundle.putString("processMode", "hot");
                        bundle.putString("mode", "add");
                        bundle.putBoolean("isPageCut",true);
                        ActivityNavigator.startActivityWithExtras(context, ProcessEditActivity.class, bundle);
                        break;
                    case "Dyed_add":      //产品染新增
                        bundle = new Bundle();
                        bundle.putString("processMode", "dyed");
                        bundle.putString("mode", "add");
                        bundle.putBoolean("isPageCut",true);
                        ActivityNavigator.startActivityWithExtras(context, ProcessEditActivity.class, bundle);
                        break;
                    case "Machining_add":  //产品车新增
                        bundle = new Bundle();
                        bundle.putString("processMode", "machining");
                        bundle.putString("mode", "add");
                        bundle.putBoolean("isPageCut",true);
                        ActivityNavigator.startActivityWithExtras(context, ProcessEditActivity.class, bundle);
                        break;
                    case "Stamp_add": //车后烫新增
                        bundle = new Bundle();
                        bundle.putString("processMode", "stamp");
                        bundle.putString("mode", "add");
                        bundle.putBoolean("isPageCut",true);
                        ActivityNavigator.startActivityWithExtras(context, ProcessEditActivity.class, bundle);
                        break;
                    case "SingleClientSalesAnalysis":    //单客户销售分析
                        // The single-client and single-product analyses first open a picker with
                        // hide_add true for a result; onActivityResult turns the picked id into
                        // the detail analysis under SINGLE_CLIENT_ANALYSIS or
                        // SINGLE_PRODUCT_ANALYSIS.
                        intent = new Intent(context, SelectSingleActivity.class);
                        intent.putExtra("type", "client");
                        intent.putExtra("hide_add", "true");
                        startActivityForResult(intent, RequestCode.SINGLE_CLIENT_ANALYSIS);
                        break;
                    case "SingleProductSalesAnalysis":    //单产品销售分析
                        intent = new Intent(context, SelectSingleActivity.class);
                        intent.putExtra("type", "product_name_code");
                        intent.putExtra("hide_add", "true");
                        startActivityForResult(intent, RequestCode.SINGLE_PRODUCT_ANALYSIS);
                        break;
                }
            }

            // Long-click and remove are overridden with empty bodies, so on the home grid only
            // plain taps have an effect.
            @Override
            public void onItemLongClick(View v) {
            }

            @Override
            public void remove(int position) {

            }
        });
    }

    /**
     * Sets up a linear notice list with setHasFixedSize, so adapter changes do not resize the
     * RecyclerView; its height is set by hand in setNoticeData instead.
     */
    private void initNoticeList() {
        rv_notice_center_list.setLayoutManager(LayoutManagerFactory.createLinear(context));
        rv_notice_center_list.setHasFixedSize(true);
        noticeAdapter = new HomeNoticeAdapter(context);
        rv_notice_center_list.setAdapter(noticeAdapter);

        noticeAdapter.setOnItemClickListener(new HomeNoticeAdapter.NoticeClickListener() {
            @Override
            public void onNoticeClick(MessageData data, int type) {
                // The four pending-work types reload the to-do counters through
                // handlePendingNotice before routing; every notice, of any type, is then passed to
                // JumpRouter.handleMessage with the host activity.
                if (data.getType().equals("pending_client") || data.getType().equals("new_order") || data.getType().equals("new_sales") || data.getType().equals("new_storage")) {
                    handlePendingNotice();
                }
                JumpRouter.handleMessage(getActivity(), data);
            }
        });
    }

    /**
     * A pull reloads the sale counts with true and the home function lists; onResume runs the same
     * two loads but passes isFirst instead of true.
     */
    private void initRefresh() {
        refresh_layout.setRefreshEnable(true);
        refresh_layout.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                presenter.loadSaleCount(true);
                presenter.loadHomeFunctions();
            }
        });
    }

    /**
     * Passed to presenter.loadSaleCount on each onResume; it starts true and changes only through
     * setIsFirst.
     */
    private boolean isFirst = true;

    public void setIsFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }

    public void finishRefresh() {
        refresh_layout.autoRefresh();
    }

    /**
     * Flips the stored show-data preference, then updateEyeIcon redraws the icon and, through
     * presenter.setData, the figures for the current tab under the new setting.
     */
    @OnClick(R.id.iv_eye)
    void isShowData() {
        if (UserPrefs.isShowHomeData()) {
            UserPrefs.setShowHomeData(false);
        } else {
            UserPrefs.setShowHomeData(true);
        }
        updateEyeIcon();
    }

    /**
     * Also re-sends selectedIndex to the presenter, which is why initialize must create presenter
     * before calling it; the eye shows closed when the preference is off and open when it is on.
     */
    private void updateEyeIcon() {
        presenter.setData(selectedIndex);
        if (!UserPrefs.isShowHomeData()) {
            iv_eye.setImageResource(R.drawable.ic_home_eye_close);
        } else {
            iv_eye.setImageResource(R.drawable.ic_home_eye_open);
        }
    }

    /**
     * Jumps straight to the today tab; unlike leftTab, it calls setData even when today is already
     * selected.
     */
    @OnClick(R.id.tv_today_data)
    void todayDataShow() {
        selectedIndex = TODAY_DATA_INDEX;
        presenter.setData(selectedIndex);
    }

    /**
     * Jumps straight to the week tab and, like todayDataShow, always calls setData, even on a
     * repeat tap.
     */
    @OnClick(R.id.tv_week_data)
    void weekDataShow() {
        selectedIndex = WEEK_DATA_INDEX;
        presenter.setData(selectedIndex);
    }

    /**
     * Steps one tab left and stops at the first: from week (1) it moves to today (0); from today
     * it returns without calling the presenter.
     */
    @OnClick(R.id.left_tab_iv)
    void leftTab() {
        if (selectedIndex == TODAY_DATA_INDEX) return;
        presenter.setData(--selectedIndex);
    }

    /**
     * Steps one tab right, capped at data_ivs.length - 1: with two tabs, from 0 it goes to 1, and
     * at 1 it returns without calling the presenter.
     */
    @OnClick(R.id.right_tab_iv)
    void rightTab() {
        if (selectedIndex == data_ivs.length - 1) return;
        presenter.setData(++selectedIndex);
    }

    /**
     * Swaps in the dismiss image for an arrow that cannot move further: on today the left arrow,
     * on the last tab the right arrow; on any tab between them both arrows show.
     */
    public void updateTabArrows() {
        if (selectedIndex == TODAY_DATA_INDEX) {
            ViewHelper.setImageDrawable(left_tab_iv, R.drawable.home_icon_left_dismiss);
        } else {
            ViewHelper.setImageDrawable(left_tab_iv, R.drawable.home_icon_left_show);
        }

        if (selectedIndex == data_ivs.length - 1) {
            ViewHelper.setImageDrawable(right_tab_iv, R.drawable.home_icon_right_dismiss);
        } else {
            ViewHelper.setImageDrawable(right_tab_iv, R.drawable.home_icon_right_show);
        }
    }

    /**
     * Shows the arrow marker under the selected tab and hides the others with INVISIBLE, which
     * keeps their space so the row does not shift; the selected label turns black and the rest
     * grey.
     */
    public void updateDataTabs() {
        for (int i = 0; i < data_ivs.length; i++) {
            if (i == selectedIndex) {
                data_ivs[i].setVisibility(View.VISIBLE);
                ViewHelper.setTextColor(data_tvs[i],R.color.black);
            } else {
                data_ivs[i].setVisibility(View.INVISIBLE);
                ViewHelper.setTextColor(data_tvs[i],R.color.txt_cdcdcd);
            }
        }
    }

    /**
     * Opens the product list with the search extra set to true.
     */
    @OnClick(R.id.startProduct)
    void startProductActivity() {    //点击进入产品列表
        Bundle bundle = new Bundle();
        bundle.putBoolean("search", true);
        ActivityNavigator.startActivityWithExtras(context, ProductActivity.class, bundle);
    }

    @OnClick(R.id.scan_iv)
    void scanProduct() {
        ((NewHomeActivity) getActivity()).startScan();
    }

    @OnClick({R.id.ll_hot, R.id.ll_instock, R.id.ll_new, R.id.ll_self})
    void selectProductToLT(View view) {
        String selectType = "";
        switch (view.getId()) {
            case R.id.ll_hot:
                selectType = "hot";
                break;
            case R.id.ll_instock:
                selectType = "instock";
                break;
            case R.id.ll_new:
                selectType = "new";
                break;
            case R.id.ll_self:
                selectType = "self";
                break;
        }
        // Starts the product list through the host activity, with the share type as its only
        // extra.
        Intent intent = new Intent(getActivity(), ProductActivity.class);
        intent.putExtra("share_lt_type", selectType);
        getActivity().startActivity(intent);
    }

    @OnClick(R.id.ll_more)
    void openDaily() {
        // The today tab opens the one-day analysis, any other tab the seven-day one.
        if (selectedIndex == TODAY_DATA_INDEX) {
            ManageAnalysisActivity.startForDay(getActivity(), "1");
        } else {
            ManageAnalysisActivity.startForDay(getActivity(), "7");
        }
    }

    @OnClick(R.id.layout_more)
    void openAllFunction() {
        ActivityNavigator.startActivity(getActivity(), AllFuncActivity.class);
    }

    /**
     * Writes the three summary figures exactly as passed; no formatting happens here.
     */
    public void setData(String num, String expectedPayment, String receivedPayment) {
        count_num_tv.setText(num);
        count_price_tv.setText(expectedPayment);
        get_price_tv.setText(receivedPayment);
    }

    /**
     * The header follows what the adapter holds after setDataList, so an empty list hides it; the
     * common grid passes an empty string where setWaitData passes pending client ids.
     */
    public void setMenuData(List<UsualMenu> dataList) {
        commonAdapter.setDataList(dataList, "");
        ViewHelper.setVisibleOrGone(tv_usual_menu, !commonAdapter.getDataList().isEmpty());
    }

    /**
     * The to-do header and the divider line both show only when the adapter holds items, so an
     * empty to-do list hides the whole section heading.
     */
    public void setWaitData(List<UsualMenu> dataList, String pendingClientIds) {
        waitAdapter.setDataList(dataList, pendingClientIds);
        ViewHelper.setVisibleOrGone(tv_wait_menu, !waitAdapter.getDataList().isEmpty());
        ViewHelper.setVisibleOrGone(line, !waitAdapter.getDataList().isEmpty());
    }

    /**
     * Loads push messages and sizes the notice list by count: one message gets a 30 dp strip with
     * no padding, two or more a 70 dp box with 5 dp top and bottom padding. Auto-scroll starts
     * only above two items, so with exactly two the list is reset and both sit still in the box.
     */
    public void setNoticeData() {
        List<PushMessage> noticeDataList = new ArrayList<>();
        // Before initialize creates presenter the list stays empty, so an early call only hides
        // the notice block.
        if (presenter != null) {
            noticeDataList = presenter.loadPushMessages();
        }
        // A null or empty result takes the hide branch; its null checks let it run even when the
        // views are not bound.
        if (noticeDataList != null && noticeDataList.size() > 0) {
            ll_notice_center_list.setVisibility(View.VISIBLE);
            if (noticeDataList.size() == 1) {
                ViewGroup.LayoutParams linearParams = rv_notice_center_list.getLayoutParams();
                linearParams.height = DimensionUtils.dpToPx(30);
                rv_notice_center_list.setLayoutParams(linearParams);
                rv_notice_center_list.setPadding(0, DimensionUtils.dpToPx(0), 0, DimensionUtils.dpToPx(0));
            } else {
                ViewGroup.LayoutParams linearParams = rv_notice_center_list.getLayoutParams();
                linearParams.height = DimensionUtils.dpToPx(70);
                rv_notice_center_list.setLayoutParams(linearParams);
                rv_notice_center_list.setPadding(0, DimensionUtils.dpToPx(5), 0, DimensionUtils.dpToPx(5));
            }

            noticeAdapter.setDataList(noticeDataList);
            if (noticeDataList.size() > 2) {
                rv_notice_center_list.startAutoScroll();
            } else {
                rv_notice_center_list.reset();
            }
        } else {
            if (rv_notice_center_list != null) {
                rv_notice_center_list.reset();
            }
            if (ll_notice_center_list != null) {
                ll_notice_center_list.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Restarts notice scrolling only when more than two items are loaded, the same threshold as
     * setNoticeData, then reloads the sale counts with isFirst and the home functions, so both
     * refresh each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        AppLogger.print("fragmentLifeCycle: onResume");
        if (rv_notice_center_list.getAdapter().getItemCount() > 2) {
            rv_notice_center_list.startAutoScroll();
        }
        if (presenter != null) {
            presenter.loadSaleCount(isFirst);
            presenter.loadHomeFunctions();
        }
    }

    @Override
    public void onPause() {
        // Auto-scroll is stopped when the fragment pauses and is restarted by onResume if the list
        // still holds more than two items.
        super.onPause();
        AppLogger.print("fragmentLifeCycle: onPause");
        rv_notice_center_list.stopAutoScroll();
    }

    @Override
    public void onDestroyView() {
        // The notice list is reset before super.onDestroyView, while the bound view still exists.
        rv_notice_center_list.reset();
        super.onDestroyView();
    }

    //判断界面是否可见
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Visibility hints can arrive without onPause or onResume, so scrolling is stopped when
        // hidden and restarted, for more than two items, when shown; the created guard skips both
        // before onCreate has run.
        super.setUserVisibleHint(isVisibleToUser);
        AppLogger.print("fragmentLifeCycle: setUserVisibleHint: " + isVisibleToUser);
        if (created) {
            if (!isVisibleToUser) {
                rv_notice_center_list.stopAutoScroll();
            } else {
                if (rv_notice_center_list.getAdapter().getItemCount() > 2) {
                    rv_notice_center_list.startAutoScroll();
                }
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        created = true;
    }

    /**
     * Opens the stock-in product screen in add mode. A picker result with no id gives 0 in
     * onActivityResult, and 0 becomes an empty supplier_id here; the factory-bound path passes an
     * empty id directly. Example: supplier 15 gives supplier_id 15.
     */
    private void startAddProduct(String supplier_id) {
        Intent intent = new Intent(context, StorageAddProductActivity.class);
        intent.putExtra("mode", "add");
        intent.putExtra("supplier_id", supplier_id.equals("0") ? "" : supplier_id);
        startActivity(intent);
    }

    /**
     * Opens the supplier picker for stock-in; its result returns under SUPPLIER_CODE, whose block
     * passes the id to startAddProduct.
     */
    private void selectSupplier() {
        Intent intent_ssc = new Intent(context, SelectSingleActivity.class);
        intent_ssc.putExtra("type", "supplier");
        intent_ssc.putExtra("from", "storage");
        intent_ssc.putExtra("isFirstAdd", true);
        startActivityForResult(intent_ssc, RequestCode.SUPPLIER_CODE);
    }

    /**
     * Each request code is handled by its own if rather than an else-if chain. Picker results
     * carry the id as the long extra data, turned into a string by concatenation: 42 gives 42, and
     * a missing extra gives 0.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Any non-OK result ends here, except request CLIENT_CODE: a cancelled client pick still opens the
        // sale product screen with whatever client the pending sale already holds.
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

        Bundle bundle;
        Intent intent;
        // A scanned barcode comes back in the extras under barCode and goes to
        // presenter.searchByBarcode; a result without extras is ignored.
        if (requestCode == RequestCode.BARCODE_SCAN_CODE) {
            bundle = data.getExtras();
            if (bundle != null) {
                String code = bundle.getString("barCode");
                presenter.searchByBarcode(code);
            }
        }

        if (requestCode == RequestCode.LANGUAGE_CHANGE) {
            // Texts are reloaded on return from request LANGUAGE_CHANGE, so changed language strings show at
            // once.
            initTexts();
        }

        if (requestCode == RequestCode.CLIENT_CODE) {
            // The picked client becomes the pending sale's client, and setClientAddress copies
            // that client's address in before the next screen opens.
            String id = "" + data.getLongExtra("data", 0);
            SingletonSale.getInstance().getSaveData().setClient_id(id);
            setClientAddress("sale", id);

            // With the client-currency flag on, currency is picked first (request CURRENCY_CODE), and request
            // CURRENCY_CODE then opens the product screen; without it the product screen opens straight away.
            if (GeneralFlags.hasClientCurrencyComma()) {
                intent = new Intent(context, SelectSingleActivity.class);
                intent.putExtra("type", "currency");
                startActivityForResult(intent, RequestCode.CURRENCY_CODE);
            } else {
                // Which product screen opens follows ProductUtils.isColorSizeTypeMatched(), the
                // same choice startSale and the CURRENCY_CODE block make.
                if (ProductUtils.isColorSizeTypeMatched()) {
                    intent = new Intent(context, SaleAddProductActivity2.class);
                } else {
                    intent = new Intent(context, SaleAddProductActivity.class);
                }
                startActivityForResult(intent, RequestCode.PRODUCT_ADD_CODE);
            }
        }

        // Order counterpart of CLIENT_CODE: sets the pending order's client and address, then
        // opens the order product screen in add mode, without asking for a result or a currency.
        if (requestCode == RequestCode.ORDER_CLIENT_CODE) {
            String id = "" + data.getLongExtra("data", 0);
            SingletonOrder.getInstance().getSaveData().setClient_id(id);
            setClientAddress("order", id);
            intent = new Intent(context, OrderAddProductActivity.class);
            intent.putExtra("mode", "add");
            startActivity(intent);
        }

        if (requestCode == RequestCode.SUPPLIER_CODE) {
            String id = "" + data.getLongExtra("data", 0);
            startAddProduct(id);
        }

        // Second step of the sale flow when the client-currency flag is on: stores the currency on
        // the pending sale, whose client was set under CLIENT_CODE, then opens the product screen.
        if (requestCode == RequestCode.CURRENCY_CODE) {
            String id = "" + data.getLongExtra("data", 0);
            SingletonSale.getInstance().getSaveData().setCurrency_id(id);
            if (ProductUtils.isColorSizeTypeMatched()) {
                intent = new Intent(context, SaleAddProductActivity2.class);
            } else {
                intent = new Intent(context, SaleAddProductActivity.class);
            }
            startActivityForResult(intent, RequestCode.PRODUCT_ADD_CODE);
        }

        // Opens the client detail analysis for the picked id over the range from
        // DateUtils.getMonthAgoToday() to DateUtils.getYesterdayDateTime(); the product block
        // below uses the same range and passes true where this one passes false.
        if (requestCode == RequestCode.SINGLE_CLIENT_ANALYSIS) {
            String id = "" + data.getLongExtra("data", 0);
            ClientDetailAnalysisActivity.startWithClient(getActivity(), DateUtils.getMonthAgoToday(), DateUtils.getYesterdayDateTime(), "1", id, false);
        }

        if (requestCode == RequestCode.SINGLE_PRODUCT_ANALYSIS) {
            String id = "" + data.getLongExtra("data", 0);
            ProductDetailAnalysisActivity.startWithProduct(getActivity(), DateUtils.getMonthAgoToday(), DateUtils.getYesterdayDateTime(), "1", id, true);
        }

    }

    /**
     * Looks for a company with Is_default, To_hide and Comp_type all equal to 1 and uses it as the
     * sale's client, so the picker opens only when no such company is found.
     */
    private void startSale() {
        Company company = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Is_default.eq(1),
                        CompanyDao.Properties.To_hide.eq(1),
                        CompanyDao.Properties.Comp_type.eq(1))
                .unique();
        // Without such a company the user picks a client, and the flow continues in
        // onActivityResult under request CLIENT_CODE.
        if (company == null) {
            Intent intent = new Intent(context, SelectSingleActivity.class);
            intent.putExtra("type", "client");
            startActivityForResult(intent, RequestCode.CLIENT_CODE);
        } else {
            // This branch sets client and address directly and opens the product screen for
            // result, with no currency picker, unlike the CLIENT_CODE result when the
            // client-currency flag is on.
            SingletonSale.getInstance().getSaveData();
            SingletonSale.getInstance().getSaveData().setClient_id("" + company.getId());
            setClientAddress("sale", "" + company.getId());
            Intent intent;
            if (ProductUtils.isColorSizeTypeMatched()) {
                intent = new Intent(context, SaleAddProductActivity2.class);
            } else {
                intent = new Intent(context, SaleAddProductActivity.class);
            }
            startActivityForResult(intent, RequestCode.PRODUCT_ADD_CODE);
        }
    }

    private void startOrder() {
        Company company = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Is_default.eq(1),
                        CompanyDao.Properties.To_hide.eq(1),
                        CompanyDao.Properties.Comp_type.eq(1))
                .unique();
        // Same default-client lookup as startSale; without a match the client picker returns under
        // request ORDER_CLIENT_CODE.
        if (company == null) {
            Intent intent = new Intent(context, SelectSingleActivity.class);
            intent.putExtra("type", "client");
            intent.putExtra("from", "order");
            startActivityForResult(intent, RequestCode.ORDER_CLIENT_CODE);
        } else {
            // With a matching company the pending order gets its client and address the same way,
            // and the order product screen opens in add mode, not for a result.
            SingletonOrder.getInstance().getSaveData();
            SingletonOrder.getInstance().getSaveData().setClient_id("" + company.getId());
            setClientAddress("order", "" + company.getId());
            Intent intent;
            intent = new Intent(context, OrderAddProductActivity.class);
            intent.putExtra("mode", "add");
            startActivity(intent);
        }
    }

    /**
     * Copies contact, street, city, province, country, post code, phone, mobile, email, default
     * courier and client number of the company with that id into a new Address on the pending sale
     * or order. If no company has that id, the stored address is left as it was.
     */
    public void setClientAddress(String type, String clientId) {
        Company company = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Id.eq(clientId)).unique();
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
            // Any type other than sale, not only order, writes the address to the order singleton.
            if ("sale".equals(type)) {
                SingletonSale.getInstance().getSaveData().setAddress(address);
            } else {
                SingletonOrder.getInstance().getSaveData().setAddress(address);
            }
        }
    }

    @OnClick(R.id.layout_about_lt)
    void aboutLT() {
        ActivityNavigator.startActivity(getActivity(), AboutLTActivity.class);
    }
}
