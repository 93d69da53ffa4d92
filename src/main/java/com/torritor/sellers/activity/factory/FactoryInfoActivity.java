/*
 * Drives a factory detail screen that shows one record under up to six top tabs: an info fragment,
 * a stock-in list, fabric and accessory receipt lists, five production lists, an arrears fragment
 * and a payments list. The factory JSON arrives as an intent extra. initData parses it and hands
 * it to FactoryInfoPresenter, and updateFactoryClassVisibility combines the record's class ids
 * with permission flags to decide which tabs and sub-tabs exist and which one opens first. The
 * presenter holds the current tab, sub-tab, per-list date ranges and loading, and calls back into
 * the public setters and open methods here. refreshViewState turns the presenter's selection into
 * visibility, labels and highlighting, then shows a fragment or asks for the visible list's data.
 * Three static flags, set before leaving for another screen, tell onResume what to reload on
 * return.
 */
package com.torritor.sellers.activity.factory;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.clothAndAccessory.ClothInfoActivity;
import com.torritor.sellers.activity.collect.CollectedDetailActivity;
import com.torritor.sellers.activity.collect.NewCollectActivity2;
import com.torritor.sellers.activity.otherCollect.OtherCollectEditActivity;
import com.torritor.sellers.activity.process.ProcessInfoActivity;
import com.torritor.sellers.activity.storage.StorageInfoActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.clothAndAccessory.ClothAccessoryListDetail;
import com.torritor.sellers.bean.collect.CollectedBean;
import com.torritor.sellers.bean.factory.FactoryRs;
import com.torritor.sellers.bean.process.ProcessIndexListBean;
import com.torritor.sellers.bean.storage.StorageInfo;
import com.torritor.sellers.fragment.collect.UnsettlementFragment;
import com.torritor.sellers.fragment.factory.FactoryInfoFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.listener.EndlessRecyclerOnScrollListener;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.recyclerview.FloatingItemDecoration;
import com.torritor.sellers.recyclerview.adapter.factory.FactoryInfoClothListAdapter;
import com.torritor.sellers.recyclerview.adapter.factory.FactoryInfoPaymentListAdapter;
import com.torritor.sellers.recyclerview.adapter.factory.FactoryInfoProcessListAdapter;
import com.torritor.sellers.recyclerview.adapter.factory.FactoryInfoStorageListAdapter;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import app.config.AccessoryClothPermissions;
import app.config.AppConfigHolder;
import app.config.FeatureFlags;
import app.config.ListPermissions;
import app.config.ProductionOrderRetrieveFlags;

import java.util.List;
import java.util.Map;

import app.lang.DataQueries;
import app.lang.UrlBuilder;

import app.factory.FactoryInfoPresenter;

import layout.LayoutManagerFactory;

import app.settings.UserPrefs;

import com.jaeger.library.StatusBarUtil;

import app.util.ActivityNavigator;
import app.util.ClickFilter;
import app.util.DateUtils;
import app.util.DimensionUtils;
import app.util.ResourceUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ViewHelper;

/**
 * One instance of each listener interface serves every list, so each callback (onRefresh,
 * onLoadMore, onPositionSelected, onPositionChanged) branches on the presenter's current type, and
 * on the cloth or process sub-type, to find which list it belongs to. The type strings used
 * throughout are factory_info, storage, cloth, process, arrears and payment.
 */
public class FactoryInfoActivity extends BaseActivity implements RefreshLayout.RefreshListener, RefreshLayout.LoadMoreListener, FactoryInfoPresenter.OnItemActionListener {
    /**
     * The fields below are filled by ButterKnife's binding, not by this class. Every method that
     * touches a view assumes that binding has already happened.
     */
    @BindView(R.id.btn_title_left)
    ImageButton btn_title_left;
    @BindView(R.id.title_name)
    TextView tv_title_name;
    @BindView(R.id.iv_right_edit_or_add)
    ImageView iv_right_edit_or_add;
    // factory_info
    @BindView(R.id.tv_title_factory)
    TextView tv_title_factory;
    /**
     * Top-tab titles, like tv_title_factory above. updateFactoryClassVisibility sets their
     * visibility and then reads it back to pick the default tab, so hiding one here also removes
     * it from the default choice.
     */
    @BindView(R.id.tv_title_storage)
    TextView tv_title_storage;
    @BindView(R.id.tv_title_cloth)
    TextView tv_title_cloth;
    @BindView(R.id.tv_title_process)
    TextView tv_title_process;
    @BindView(R.id.tv_title_arrears)
    TextView tv_title_arrears;// 欠款
    @BindView(R.id.tv_title_payment)
    TextView tv_title_payment;// 到款
    /**
     * Row holding the top tabs. It is shown only when more than one tab is available, and the
     * fragment container's top margin follows it.
     */
    @BindView(R.id.ll_select_title)
    LinearLayout ll_select_title;
    /**
     * Fabric/accessory switch row. It is shown only on the cloth tab and only when both fabric and
     * accessory are enabled for this factory.
     */
    @BindView(R.id.ll_select_cloth)
    LinearLayout ll_select_cloth;
    /**
     * Production sub-tab row. It is shown only on the process tab when more than one production
     * list is enabled.
     */
    @BindView(R.id.ll_select_process)
    LinearLayout ll_select_process;
    /**
     * Wrappers around the fabric/accessory and production list groups. refreshViewState shows them
     * whenever their top tab is selected, whatever the sub-tab.
     */
    @BindView(R.id.rl_cloth_list)
    RelativeLayout rl_cloth_list;
    @BindView(R.id.rl_process_list)
    RelativeLayout rl_process_list;
    // right edit or info
    @BindView(R.id.iv_right_info_or_share)
    ImageView iv_right_info_or_share;
    /**
     * Totals bar under the lists. It is hidden on the info and arrears tabs and shown on every
     * other tab.
     */
    @BindView(R.id.ll_factory_info_bottom)
    LinearLayout ll_factory_info_bottom;
    @BindView(R.id.iv_right_search)
    ImageView iv_right_search;
    /**
     * Each list tab pairs a RefreshLayout, which carries pull-to-refresh and load-more, with its
     * RecyclerView. The two are always shown or hidden together, and both must be listed when
     * adding a tab.
     */
    @BindView(R.id.rfl_storage)
    RefreshLayout rfl_storage;
    @BindView(R.id.rv_storage)
    RecyclerView rv_storage;
    @BindView(R.id.rfl_cloth)
    RefreshLayout rfl_cloth;
    @BindView(R.id.rv_cloth)
    RecyclerView rv_cloth;
    @BindView(R.id.rfl_accessory)
    RefreshLayout rfl_accessory;
    @BindView(R.id.rv_accessory)
    RecyclerView rv_accessory;
    @BindView(R.id.ll_factory_info_title)
    LinearLayout ll_factory_info_title;
    @BindView(R.id.tv_factory_info_cloth)
    TextView tv_factory_info_cloth;
    @BindView(R.id.tv_factory_info_accessory)
    TextView tv_factory_info_accessory;
    /**
     * Production sub-tab buttons. Their visibility comes from the per-process flags, and their
     * selected or normal styling is set in refreshViewState's process branch.
     */
    @BindView(R.id.tv_process_processing)
    TextView tv_process_processing;
    @BindView(R.id.tv_process_cut)
    TextView tv_process_cut;
    @BindView(R.id.tv_process_dyeing_washing)
    TextView tv_process_dyeing_washing;
    @BindView(R.id.tv_process_dyeing_printing)
    TextView tv_process_dyeing_printing;
    @BindView(R.id.tv_process_dyeing_ironing)
    TextView tv_process_dyeing_ironing;

    @BindView(R.id.rfl_cut)
    RefreshLayout rfl_cut;
    @BindView(R.id.rv_cut)
    RecyclerView rv_cut;
    @BindView(R.id.rfl_processing)
    RefreshLayout rfl_processing;
    @BindView(R.id.rv_processing)
    RecyclerView rv_processing;
    @BindView(R.id.rfl_dyeing_washing)
    RefreshLayout rfl_dyeing_washing;
    @BindView(R.id.rv_dyeing_washing)
    RecyclerView rv_dyeing_washing;
    @BindView(R.id.rfl_dyeing_printing)
    RefreshLayout rfl_dyeing_printing;
    @BindView(R.id.rv_dyeing_printing)
    RecyclerView rv_dyeing_printing;
    @BindView(R.id.rfl_dyeing_ironing)
    RefreshLayout rfl_dyeing_ironing;
    @BindView(R.id.rv_dyeing_ironing)
    RecyclerView rv_dyeing_ironing;
    /**
     * Totals bar columns. Each has a tag label and a value text: the tags are written by
     * refreshViewState per tab, the values by setBottomData, and the visibility by
     * refreshViewState or setBottomBarVisibility.
     */
    @BindView(R.id.ll_bottom_left)
    LinearLayout ll_bottom_left;
    @BindView(R.id.ll_bottom_center)
    LinearLayout ll_bottom_center;
    @BindView(R.id.tv_bottom_left_tag)
    TextView tv_bottom_left_tag;
    @BindView(R.id.tv_bottom_center_tag)
    TextView tv_bottom_center_tag;
    @BindView(R.id.tv_bottom_left)
    TextView tv_bottom_left;
    @BindView(R.id.tv_bottom_center)
    TextView tv_bottom_center;
    @BindView(R.id.tv_bottom_discount_money)
    TextView tv_bottom_discount_money;
    /**
     * Container that hosts the info and arrears fragments. Its visibility also serves as the info
     * tab's marker when updateFactoryClassVisibility picks the default tab.
     */
    @BindView(R.id.fl_factory_info)
    FrameLayout fl_factory_info;
    @BindView(R.id.rfl_payment)
    RefreshLayout rfl_payment;
    @BindView(R.id.rv_payment)
    RecyclerView rv_payment;
    @BindView(R.id.ll_bottom_right)
    LinearLayout ll_bottom_right;
    @BindView(R.id.tv_bottom_right_tag)
    TextView tv_bottom_right_tag;
    @BindView(R.id.tv_bottom_right)
    TextView tv_bottom_right;
    /**
     * No-data text. It is hidden before every list load and arrears reload; nothing in this class
     * sets it visible, so that comes from callers of setNoDataVisible.
     */
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    /**
     * Divider in front of the right totals column. It is toggled only by setBottomBarVisibility,
     * together with the column.
     */
    @BindView(R.id.line_factory_info_bottom_right)
    View line_factory_info_bottom_right;
    @BindView(R.id.layout_title_right)
    LinearLayout layout_title_right;

    /**
     * Both fragments are created once in initFragments and reused. showFragment hides and shows
     * them rather than replacing them, so each keeps its state across tab switches.
     */
    private FactoryInfoFragment factoryInfoFragment;
    private UnsettlementFragment arrearsFragment;
    /**
     * Fragment now shown in fl_factory_info. It stays null until the first showFragment call,
     * which adds rather than swaps.
     */
    private Fragment currentFragment;//当前页面
    /**
     * Per-factory flags computed in updateFactoryClassVisibility from permission checks and the
     * record's class ids. Outside that method, refreshViewState reads only
     * isClothAndAccessoryEnabled and isProcessSelectEnabled.
     */
    private boolean isStorageEnabled; //存货
    private boolean isClothEnabled; //面料
    private boolean isAccessoryEnabled;//辅料
    private boolean isClothAndAccessoryEnabled;//切换
    private boolean isProcessSelectEnabled;//切换
    private boolean isCutEnabled;//裁剪
    private boolean isProcessingEnabled;//车缝
    private boolean isDyeingWashingEnabled;//染洗
    private boolean isDyeingPrintingEnabled;//染印
    private boolean isDyeingIroningEnabled;//染熨
    private boolean hasArrears; //欠款
    private boolean hasPayment; //到款

    /**
     * Static, so the value is shared by every instance of this screen. When set, onResume clears
     * and reloads the current list.
     */
    public static boolean isRefreshData;
    /**
     * Set by editOrAdd before opening the arrears or payment add screens. On return, onResume
     * reloads the arrears fragment and, if visible, the payment list.
     */
    public static boolean isRefreshArrearsPaymentData;
    /**
     * Set by openFactoryEdit. On return, onResume fetches the factory detail again.
     */
    public static boolean isEditData;

    //title
    private String totalBoxQuantityLabel;
    /**
     * These labels and totalBoxQuantityLabel above are looked up once in initTexts. They are
     * reused by refreshViewState whenever it rewrites the bottom-bar tags.
     */
    private String totalQtyLabel;
    private String aggregateAmountLabel;
    private String totalOutgoingLabel;
    private String totalRetrievalLabel;
    private String paidLabel;
    private String discountLabel;
    /**
     * Intent extras read in initTexts; of these, tabMode feeds openClothInfo. The "" defaults are
     * overwritten by getStringExtra, which returns null for a missing extra.
     */
    private String mode;
    private String from;
    private String processMode = "";
    private String tabMode = "";
    private String fromType = "";

    /**
     * Adapters created by the init...List methods and wrapped in RecyclerAdapterWithHF. Data
     * reaches them only through the set...DataList setters further down.
     */
    private FactoryInfoStorageListAdapter storageAdapter;
    private FactoryInfoClothListAdapter clothAdapter;
    private FactoryInfoPaymentListAdapter paymentAdapter;
    private FactoryInfoClothListAdapter accessoryAdapter;
    private FactoryInfoProcessListAdapter cutAdapter;
    private FactoryInfoProcessListAdapter processingAdapter;
    private FactoryInfoProcessListAdapter dyeingWashingAdapter;
    private FactoryInfoProcessListAdapter dyeingPrintingAdapter;
    private FactoryInfoProcessListAdapter dyeingIroningAdapter;
    /**
     * Created in initData. Most methods dereference it without a check, so they rely on initData
     * having run; only onRefresh, onLoadMore and enableLoadMore test it for null.
     */
    private FactoryInfoPresenter presenter;
    /**
     * Factory JSON from the intent, replaced by setJson. It is passed to the info fragment in
     * showFactoryInfo and to the edit screen in editOrAdd.
     */
    private String json = "";
    private boolean unusedFlag = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_factory_info;
    }

    @Override
    protected void initData() {
        // Without a json extra nothing below runs: no fragments are created, no tab is chosen and
        // no data is loaded, though the presenter still exists.
        json = getIntent().getStringExtra("json");
        presenter = new FactoryInfoPresenter(context);
        if (!StringUtils.isEmpty(json)) {
            // The fragments must exist before refreshViewState, whose tail shows one of them on
            // the info or arrears tab.
            initFragments();
            FactoryRs factoryRs = JsonUtils.fromJson(json, FactoryRs.class);
            if (factoryRs != null) {
                // The presenter must receive the record before updateFactoryClassVisibility,
                // because that method sets the default type and sub-types on it. refreshViewState
                // then acts on those choices.
                tv_title_name.setText(factoryRs.getComp_name());
                // 设置供应商类型为当前供应商的类型
                presenter.setFactoryRs(factoryRs);
                // 根据供应商类型显示隐藏相关的view
                updateFactoryClassVisibility(factoryRs);
                // 刷新数据
                refreshViewState(true, false, false);
            }
        }
    }

    @Override
    protected boolean handleBack(boolean fromBackKey) {
        finish();
        return false;
    }

    /**
     * At most one flag is handled per resume, in this priority order. Each flag is cleared before
     * its reload, so the next resume does not repeat the work.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isRefreshData) {
            isRefreshData = false;
            // The current list is emptied before reloading, so the reload starts from nothing
            // instead of appending.
            presenter.clearCurrentList();
            presenter.loadCurrentTypeIfNeeded();
        } else if (isEditData) {
            isEditData = false;
            presenter.loadFactoryDetail();
        } else if (isRefreshArrearsPaymentData) {
            isRefreshArrearsPaymentData = false;
            // The arrears fragment is reloaded whenever it exists, whichever tab is visible.
            // Resetting the loaded flag first is what lets loadArrearsData proceed.
            if (arrearsFragment != null) {
                presenter.setArrearsLoadData(false);
                loadArrearsData();
            }
            // The payment list is reloaded only when it is the visible tab; load-more is
            // re-enabled first in case the list had reached its end.
            if ("payment".equals(presenter.getType())) {
                enableLoadMore();
                presenter.clearPaymentList();
                presenter.loadPayments();
                setNoDataVisible(false);
            }
        }
    }

    @OnClick
    void back() {
        finish();
    }

    /**
     * Each top-tab handler ignores a click on the tab already selected. Otherwise it sets the
     * presenter's type and runs a full refresh, which also shows a fragment or loads the list.
     */
    @OnClick
    void titleFactoryInfo() {
        // The container background is cleared on every click, even when the info tab is already
        // selected.
        ViewHelper.setBackgroundColor(fl_factory_info, R.color.transparent);
        if (!"factory_info".equals(presenter.getType())) {
            presenter.setType("factory_info");
            refreshViewState(true, false, false);
        }
    }

    @OnClick
    void titleStorage() {
        if (!"storage".equals(presenter.getType())) {
            presenter.setType("storage");
            refreshViewState(true, false, false);
        }
    }

    @OnClick
    void titleCloth() {
        if (!"cloth".equals(presenter.getType())) {
            presenter.setType("cloth");
            refreshViewState(true, false, false);
        }
    }

    @OnClick
    void titleProcess() {
        if (!"process".equals(presenter.getType())) {
            presenter.setType("process");
            refreshViewState(true, false, false);
        }
    }

    @OnClick
    void titleArrears() {
        if (!"arrears".equals(presenter.getType())) {
            presenter.setType("arrears");
            refreshViewState(true, false, false);
        }
    }

    @OnClick
    void titlePayment() {
        if (!"payment".equals(presenter.getType())) {
            presenter.setType("payment");
            refreshViewState(true, false, false);
        }
    }

    /**
     * Sub-tab handlers pass only clothChange or processChange. The top-tab layout is kept, and
     * only the sub-list visibility, button styling and bottom labels change before the visible
     * list is loaded.
     */
    @OnClick
    void clothStorage() {
        if (!"cloth".equals(presenter.getClothType())) {
            presenter.setClothType("cloth");
            refreshViewState(false, true, false);
        }
    }

    @OnClick
    void accessoryStorage() {
        if (!"accessory".equals(presenter.getClothType())) {
            presenter.setClothType("accessory");
            refreshViewState(false, true, false);
        }
    }

    /**
     * Production sub-tab handlers. Each stores its sub-type name on the presenter, and the same
     * names select lists, date ranges and detail modes elsewhere in this class.
     */
    @OnClick
    void processProcessing() {
        if (!"processing".equals(presenter.getProcessType())) {
            presenter.setProcessType("processing");
            refreshViewState(false, false, true);
        }
    }

    @OnClick
    void processCut() {
        if (!"cut".equals(presenter.getProcessType())) {
            presenter.setProcessType("cut");
            refreshViewState(false, false, true);
        }
    }

    @OnClick
    void processDyeingWashing() {
        if (!"dyeing_washing".equals(presenter.getProcessType())) {
            presenter.setProcessType("dyeing_washing");
            refreshViewState(false, false, true);
        }
    }

    @OnClick
    void processDyeingPrinting() {
        if (!"dyeing_printing".equals(presenter.getProcessType())) {
            presenter.setProcessType("dyeing_printing");
            refreshViewState(false, false, true);
        }
    }

    @OnClick
    void processDyeingIroning() {
        if (!"dyeing_ironing".equals(presenter.getProcessType())) {
            presenter.setProcessType("dyeing_ironing");
            refreshViewState(false, false, true);
        }
    }

    @OnClick
    public void clearClick() {

    }

    /**
     * Single icon whose action depends on the tab: add on arrears and payment, edit on every other
     * tab.
     */
    @OnClick
    void editOrAdd() {
        // Drops a quick second tap so the target screen is not opened twice.
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        if ("arrears".equals(presenter.getType())) {
            // The flag is set after the launch call, and onResume reloads arrears and payments
            // when the user comes back.
            OtherCollectEditActivity.start(context, "add", presenter.getFactoryRs().getId(), "payment", "", true);
            isRefreshArrearsPaymentData = true;
        } else if ("payment".equals(presenter.getType())) {
            NewCollectActivity2.start(context, "payment", presenter.getFactoryRs().getId(), presenter.getFactoryRs().getCurrency_id(), presenter.getFactoryRs().getBasic_id(), true);
            isRefreshArrearsPaymentData = true;
        } else {
            // On any other tab the icon edits the factory. refreshViewState shows it only on the
            // info tab, and only when updating is permitted.
            openFactoryEdit(json);
        }
    }

    @OnClick
    void infoOrShare() {
        // Sharing runs only on the arrears tab with at least one row in the fragment. Every other
        // case, including an empty arrears list, shows the no-data toast, and the double-click
        // filter guards only the share path.
        if ("arrears".equals(presenter.getType()) && arrearsFragment != null && arrearsFragment.getDataList() != null && arrearsFragment.getDataList().size() > 0) {
            if (!ClickFilter.isDoubleClick()) {
                presenter.shareArrears();
            }
        } else {
            ToastUtils.showToast(DataQueries.getLangText("no_data_to_share"));
        }
    }

    /**
     * Opens a date-range dialog preset to the visible list's stored range, then writes the user's
     * choice back through setSelectDate, which reloads that list.
     */
    @OnClick
    void search() {
        String fDate = "";
        String tDate = "";
        // Tabs without a case here, such as factory_info, leave both preset dates empty.
        switch (presenter.getType()) {
            case "storage":
                fDate = presenter.getStorageFromDate();
                tDate = presenter.getStorageToDate();
                break;
            case "cloth":
                if ("cloth".equals(presenter.getClothType())) {
                    fDate = presenter.getClothFromDate();
                    tDate = presenter.getClothToDate();
                } else {
                    fDate = presenter.getAccessoryFromDate();
                    tDate = presenter.getAccessoryToDate();
                }
                break;
            case "process":
                switch (presenter.getProcessType()) {
                    case "processing":
                        fDate = presenter.getProcessingFromDate();
                        tDate = presenter.getProcessingToDate();
                        break;
                    case "cut":
                        fDate = presenter.getCutFromDate();
                        tDate = presenter.getCutToDate();
                        break;
                    case "dyeing_ironing":
                        fDate = presenter.getDyeingIroningFromDate();
                        tDate = presenter.getDyeingIroningToDate();
                        break;
                    case "dyeing_printing":
                        fDate = presenter.getDyeingPrintingFromDate();
                        tDate = presenter.getDyeingPrintingToDate();
                        break;
                    case "dyeing_washing":
                        fDate = presenter.getDyeingWashingFromDate();
                        tDate = presenter.getDyeingWashingToDate();
                        break;
                }
                break;
            case "arrears":
                fDate = presenter.getArrearsFromDate();
                tDate = presenter.getArrearsToDate();
                break;
            case "payment":
                fDate = presenter.getPaymentFromDate();
                tDate = presenter.getPaymentToDate();
                break;

        }
        // Arrears uses the dialog variant that allows an empty range. A cleared selection arrives
        // as an empty string and is passed on as two empty dates.
        if ("arrears".equals(presenter.getType())) {
            DateUtils.showDateRangeDialogAllowEmpty(this,
                    new DateUtils.DateCallback() {

                        @Override
                        public void onDateSelected(String date) {
                            String[] dateStr = {"", ""};
                            // Only a string containing " - " is split, and only the first two
                            // pieces are used. For example, "A - B" gives from A and to B.
                            if (!TextUtils.isEmpty(date) && date.contains(" - ")) {
                                dateStr = date.split(" - ");
                            }
                            setSelectDate(dateStr[0], dateStr[1]);
                        }
                    },
                    fDate, tDate, DateUtils.getCurrentDateIso(), false);
        } else {
            DateUtils.showDateRangeDialog(this,
                    new DateUtils.DateCallback() {

                        @Override
                        public void onDateSelected(String date) {
                            // Other tabs never keep an open range: an empty or unsplittable result
                            // falls back to one year ago through today.
                            if (!TextUtils.isEmpty(date) && date.contains(" - ")) {
                                String[] date2 = date.split(" - ");
                                setSelectDate(date2[0], date2[1]);
                            } else {
                                setSelectDate(DateUtils.getOneYearAgo(), DateUtils.getCurrentDateIso());
                            }
                        }
                    },
                    fDate, tDate, DateUtils.getCurrentDateIso(), false);
        }

    }

    @Override
    protected void initTexts() {
        // Intent extras are read here rather than in initData; the remaining lines fill each fixed
        // label from the language table.
        mode = getIntent().getStringExtra("mode");
        from = getIntent().getStringExtra("from");
        processMode = getIntent().getStringExtra("processMode");
        tabMode = getIntent().getStringExtra("tabMode");
        fromType = getIntent().getStringExtra("fromType");
        tv_no_data.setText(DataQueries.getLangText("no_data"));
        tv_title_factory.setText(DataQueries.getLangText("information"));
        tv_title_storage.setText(DataQueries.getLangText("warehousing_no"));
        tv_title_cloth.setText(DataQueries.getLangText("fabric_accessories"));
        tv_title_process.setText(DataQueries.getLangText("Production"));
        tv_title_arrears.setText(DataQueries.getLangText("Arrears"));
        tv_title_payment.setText(DataQueries.getLangText("Payment"));
        tv_factory_info_cloth.setText(DataQueries.getLangText("factory_fabric_receipt"));
        tv_factory_info_accessory.setText(DataQueries.getLangText("factory_accessory_receipt"));
        tv_process_cut.setText(DataQueries.getLangText("Cut"));
        tv_process_processing.setText(DataQueries.getLangText("Processing"));
        tv_process_dyeing_washing.setText(DataQueries.getLangText("Dyeing & washing"));
        tv_process_dyeing_printing.setText(DataQueries.getLangText("Printing2"));
        tv_process_dyeing_ironing.setText(DataQueries.getLangText("Ironing"));

        // Bottom-bar labels are cached in fields because refreshViewState swaps them in and out on
        // every tab and sub-tab change.
        totalBoxQuantityLabel = DataQueries.getLangText("Total box quantity");
        totalQtyLabel = DataQueries.getLangText("total_qty");
        aggregateAmountLabel = DataQueries.getLangText("aggregate amount");
        totalOutgoingLabel = DataQueries.getLangText("total_outgoing");
        totalRetrievalLabel = DataQueries.getLangText("total_retrieval");
        paidLabel = DataQueries.getLangText("Paid");
        discountLabel = DataQueries.getLangText("discount");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Colours the status bar with the app's main colour, then builds every list.
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.app_main), 0);
        // All nine lists are built up front, whatever tabs this factory will show. Later tab
        // switches only toggle visibility and load data.
        initStorageList();
        initClothList();
        initAccessoryList();
        initCutList();
        initProcessingList();
        initDyeingWashingList();
        initDyeingPrintingList();
        initDyeingIroningList();
        initPaymentList();
    }

    private void initFragments() {
        Bundle bundle = getIntent().getExtras();
        // The null checks let repeated calls keep the existing fragments. Both fragments receive
        // the intent extras as their arguments.
        if (factoryInfoFragment == null) {
            factoryInfoFragment = new FactoryInfoFragment();
            factoryInfoFragment.setArguments(bundle);
        }

        if (arrearsFragment == null) {
            arrearsFragment = new UnsettlementFragment();
            arrearsFragment.setArguments(getIntent().getExtras());
        }
    }

    private void showFragment(Fragment fragment) {
        // This is null when initFragments never ran because there was no JSON; in that case
        // nothing is shown.
        if (fragment == null) {
            return;
        }
        // The container is made visible here as well, because updateFactoryClassVisibility or a
        // list tab may have hidden it.
        fl_factory_info.setVisibility(View.VISIBLE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The first call adds the fragment directly. currentFragment then equals fragment, so the
        // swap block below is skipped.
        if (currentFragment == null) {
            transaction.add(fl_factory_info.getId(), fragment).commit();
            currentFragment = fragment;
            // A supplier opened on a list tab shows the arrears fragment first: it needs its data too.
            if ("arrears".equals(presenter.getType())) {
                loadArrearsData();
            }
        }
        // Later switches hide the old fragment and either add the new one or show it again if it
        // is already added, so neither is destroyed.
        if (currentFragment != fragment) {
            if (!fragment.isAdded()) {
                transaction.hide(currentFragment).add(fl_factory_info.getId(), fragment).commit();
            } else {
                transaction.hide(currentFragment).show(fragment).commit();
            }
            currentFragment = fragment;
            // Arrears data is requested on every switch to the arrears fragment. loadArrearsData
            // skips the work while the presenter's loaded flag is still set.
            if ("arrears".equals(presenter.getType())) {
                loadArrearsData();
            }

        }
    }

    /**
     * Runs its body at most once per reset of the presenter's arrears-loaded flag. Callers that
     * need fresh data, such as onResume and setSelectDate, clear the flag first.
     */
    private void loadArrearsData() {
        if (!presenter.isArrearsLoadData()) {
            presenter.setArrearsLoadData(true);
            // The flag is set before asking the fragment, so a repeated call cannot start a second
            // load. Only when syncDatesAndReload returns false are the no-data text hidden and the
            // query stored in the fragment's arguments.
            if (!arrearsFragment.syncDatesAndReload()) {
                setNoDataVisible(false);
                // The path carries fixed type and for_type values of 1, then this factory's id and
                // currency. For id 12 and currency 3 it ends with
                // /type/1/for_type/1/comp_id/12/currency_id/3.
                String url = AppUrl.getShouldFactoryView() + "/type/" + 1 + "/for_type/" + 1 + "/comp_id/"
                        + presenter.getFactoryRs().getId() + "/currency_id/"
                        + presenter.getFactoryRs().getCurrency_id();

                // The arguments bundle is written in place, so the fragment's existing arguments
                // object receives the dates, the payment source, the currency and the URL.
                arrearsFragment.getArguments().putString("fromDate", getArrearsFromDate());
                arrearsFragment.getArguments().putString("toDate", getArrearsToDate());
                arrearsFragment.getArguments().putString("from", "payment");
                arrearsFragment.getArguments().putString("currency_id", presenter.getFactoryRs().getCurrency_id());
                arrearsFragment.getArguments().putString("URL", url);

            }
        }
    }

    /**
     * 根据当前类型刷新页面显示状态
     */
    public void refreshViewState(boolean mainChange, boolean clothChange, boolean processChange) {
        // mainChange recomputes every container, icon and bottom-bar label for the current top
        // tab. The cloth and process blocks below handle sub-tab changes, and the fragment/load
        // step at the end runs on every call.
        if (mainChange) {
            // The fragment container is visible only on the info and arrears tabs; every list tab
            // hides it.
            ViewHelper.setVisibleOrGone(fl_factory_info, "factory_info".equals(presenter.getType()) || "arrears".equals(presenter.getType()));
            // The edit/add icon appears only where its matching permission allows it: edit on
            // info, add on arrears and add on payment.
            ViewHelper.setVisibleOrGone(iv_right_edit_or_add,
                    ("factory_info".equals(presenter.getType()) && ListPermissions.factoryUpdateAllowed()) ||
                            ("arrears".equals(presenter.getType()) && ListPermissions.factoryOtherArrearagesInsertAllowed()) ||
                            ("payment".equals(presenter.getType()) && ListPermissions.factoryFundsInsertAllowed()));
            ViewHelper.setVisibleOrGone(rfl_storage, "storage".equals(presenter.getType()));
            ViewHelper.setVisibleOrGone(rv_storage, "storage".equals(presenter.getType()));

            // A switch row appears only when its tab is selected and the factory has more than one
            // choice there.
            ViewHelper.setVisibleOrGone(ll_select_cloth, "cloth".equals(presenter.getType()) && isClothAndAccessoryEnabled);
            ViewHelper.setVisibleOrGone(rl_cloth_list, "cloth".equals(presenter.getType()));
            // A list is visible only when both its top tab and its sub-tab match, so changing the
            // top tab also hides the lists of other tabs.
            ViewHelper.setVisibleOrGone(rfl_cloth, "cloth".equals(presenter.getType()) && "cloth".equals(presenter.getClothType()));
            ViewHelper.setVisibleOrGone(rv_cloth, "cloth".equals(presenter.getType()) && "cloth".equals(presenter.getClothType()));
            ViewHelper.setVisibleOrGone(rfl_accessory, "cloth".equals(presenter.getType()) && "accessory".equals(presenter.getClothType()));
            ViewHelper.setVisibleOrGone(rv_accessory, "cloth".equals(presenter.getType()) && "accessory".equals(presenter.getClothType()));

            ViewHelper.setVisibleOrGone(ll_select_process, "process".equals(presenter.getType()) && isProcessSelectEnabled);
            ViewHelper.setVisibleOrGone(rl_process_list, "process".equals(presenter.getType()));
            ViewHelper.setVisibleOrGone(rfl_cut, "process".equals(presenter.getType()) && "cut".equals(presenter.getProcessType()));
            ViewHelper.setVisibleOrGone(rv_cut, "process".equals(presenter.getType()) && "cut".equals(presenter.getProcessType()));
            ViewHelper.setVisibleOrGone(rfl_processing, "process".equals(presenter.getType()) && "processing".equals(presenter.getProcessType()));
            ViewHelper.setVisibleOrGone(rv_processing, "process".equals(presenter.getType()) && "processing".equals(presenter.getProcessType()));
            ViewHelper.setVisibleOrGone(rfl_dyeing_washing, "process".equals(presenter.getType()) && "dyeing_washing".equals(presenter.getProcessType()));
            ViewHelper.setVisibleOrGone(rv_dyeing_washing, "process".equals(presenter.getType()) && "dyeing_washing".equals(presenter.getProcessType()));
            ViewHelper.setVisibleOrGone(rfl_dyeing_printing, "process".equals(presenter.getType()) && "dyeing_printing".equals(presenter.getProcessType()));
            ViewHelper.setVisibleOrGone(rv_dyeing_printing, "process".equals(presenter.getType()) && "dyeing_printing".equals(presenter.getProcessType()));
            ViewHelper.setVisibleOrGone(rfl_dyeing_ironing, "process".equals(presenter.getType()) && "dyeing_ironing".equals(presenter.getProcessType()));
            ViewHelper.setVisibleOrGone(rv_dyeing_ironing, "process".equals(presenter.getType()) && "dyeing_ironing".equals(presenter.getProcessType()));

            ViewHelper.setVisibleOrGone(rfl_payment, "payment".equals(presenter.getType()));
            ViewHelper.setVisibleOrGone(rv_payment, "payment".equals(presenter.getType()));
            // The share icon appears only on arrears. Search appears on every tab except info, and
            // the totals bar on every tab except info and arrears.
            ViewHelper.setVisibleOrGone(iv_right_info_or_share, "arrears".equals(presenter.getType()));
            ViewHelper.setVisibleOrGone(iv_right_search, !"factory_info".equals(presenter.getType()));
            ViewHelper.setVisibleOrGone(ll_factory_info_bottom, !"factory_info".equals(presenter.getType()) && !"arrears".equals(presenter.getType()));
            // Per-tab icons, bottom tags and the highlighted title. Tabs whose bottom columns are
            // not set here keep whatever visibility an earlier tab left.
            switch (presenter.getType()) {
                case "factory_info":
                    ViewHelper.setImageResource(iv_right_edit_or_add, R.mipmap.filtrate_icon_edit);
                    highlightTitle(tv_title_factory);
                    break;
                case "storage":
                    // When the storage format is above one there are three columns: boxes,
                    // quantity and amount. Otherwise there are two: quantity and amount. In both
                    // cases the amount column needs both the price role and the show-price flag.
                    if (FeatureFlags.storageFormatAboveOne()) {
                        tv_bottom_left_tag.setText(totalBoxQuantityLabel);
                        tv_bottom_center_tag.setText(totalQtyLabel);
                        tv_bottom_right_tag.setText(aggregateAmountLabel);
                        ViewHelper.setVisibleOrGone(ll_bottom_right, UserPrefs.hasRolePrice2() && FeatureFlags.instockPriceShow());
                    } else {
                        tv_bottom_left_tag.setText(totalQtyLabel);
                        tv_bottom_center_tag.setText(aggregateAmountLabel);
                        ViewHelper.setVisibleOrGone(ll_bottom_center, UserPrefs.hasRolePrice2() && FeatureFlags.instockPriceShow());
                        ViewHelper.setVisibleOrGone(ll_bottom_right, false);
                    }

                    highlightTitle(tv_title_storage);
                    break;
                case "cloth":
                    tv_bottom_left_tag.setText(totalQtyLabel);
                    tv_bottom_center_tag.setText(aggregateAmountLabel);
                    ViewHelper.setVisibleOrGone(ll_bottom_right, false);
                    highlightTitle(tv_title_cloth);
                    break;
                case "process":
                    // Each production sub-type follows the same rule with its own retrieval flag.
                    // The center column shows when retrieval is on or prices are editable, and the
                    // right column only when both are true.
                    switch (presenter.getProcessType()) {
                        case "cut":
                            // Example: with retrieval off and price editing on, the columns are
                            // outgoing and amount, with the right column hidden. With retrieval on
                            // and price editing off, they are outgoing and retrieval, so no amount
                            // column is shown.
                            ViewHelper.setVisibleOrGone(ll_bottom_right, ProductionOrderRetrieveFlags.isCutRetrieveEnabled() && UserPrefs.canEditOrderPrice());
                            ViewHelper.setVisibleOrGone(ll_bottom_center, ProductionOrderRetrieveFlags.isCutRetrieveEnabled() || UserPrefs.canEditOrderPrice());
                            if (ProductionOrderRetrieveFlags.isCutRetrieveEnabled()) {
                                tv_bottom_left_tag.setText(totalOutgoingLabel);
                                tv_bottom_center_tag.setText(totalRetrievalLabel);
                                tv_bottom_right_tag.setText(aggregateAmountLabel);
                            } else {
                                tv_bottom_left_tag.setText(totalOutgoingLabel);
                                tv_bottom_center_tag.setText(aggregateAmountLabel);
                            }
                            break;
                        case "processing":
                            ViewHelper.setVisibleOrGone(ll_bottom_right, ProductionOrderRetrieveFlags.isMachiningRetrieveEnabled() && UserPrefs.canEditOrderPrice());
                            ViewHelper.setVisibleOrGone(ll_bottom_center, ProductionOrderRetrieveFlags.isMachiningRetrieveEnabled() || UserPrefs.canEditOrderPrice());
                            if (ProductionOrderRetrieveFlags.isMachiningRetrieveEnabled()) {
                                tv_bottom_left_tag.setText(totalOutgoingLabel);
                                tv_bottom_center_tag.setText(totalRetrievalLabel);
                                tv_bottom_right_tag.setText(aggregateAmountLabel);
                            } else {
                                tv_bottom_left_tag.setText(totalOutgoingLabel);
                                tv_bottom_center_tag.setText(aggregateAmountLabel);
                            }
                            break;
                        case "dyeing_washing":
                            ViewHelper.setVisibleOrGone(ll_bottom_right, ProductionOrderRetrieveFlags.isDyedRetrieveEnabled() && UserPrefs.canEditOrderPrice());
                            ViewHelper.setVisibleOrGone(ll_bottom_center, ProductionOrderRetrieveFlags.isDyedRetrieveEnabled() || UserPrefs.canEditOrderPrice());
                            if (ProductionOrderRetrieveFlags.isDyedRetrieveEnabled()) {
                                tv_bottom_left_tag.setText(totalOutgoingLabel);
                                // For dyeing/washing, when the app config's dyed cost calculation
                                // type is "1", the retrieval column is labelled with the kilogram
                                // text instead.
                                if ("1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())) {
                                    tv_bottom_center_tag.setText(DataQueries.getLangText("Retrieve the number of kilograms"));
                                } else {
                                    tv_bottom_center_tag.setText(totalRetrievalLabel);
                                }
                                tv_bottom_right_tag.setText(aggregateAmountLabel);
                            } else {
                                tv_bottom_left_tag.setText(totalOutgoingLabel);
                                tv_bottom_center_tag.setText(aggregateAmountLabel);
                            }
                            break;
                        case "dyeing_printing":
                            ViewHelper.setVisibleOrGone(ll_bottom_right, ProductionOrderRetrieveFlags.isStampRetrieveEnabled() && UserPrefs.canEditOrderPrice());
                            ViewHelper.setVisibleOrGone(ll_bottom_center, ProductionOrderRetrieveFlags.isStampRetrieveEnabled() || UserPrefs.canEditOrderPrice());
                            if (ProductionOrderRetrieveFlags.isStampRetrieveEnabled()) {
                                tv_bottom_left_tag.setText(totalOutgoingLabel);
                                tv_bottom_center_tag.setText(totalRetrievalLabel);
                                tv_bottom_right_tag.setText(aggregateAmountLabel);
                            } else {
                                tv_bottom_left_tag.setText(totalOutgoingLabel);
                                tv_bottom_center_tag.setText(aggregateAmountLabel);
                            }
                            break;
                        case "dyeing_ironing":
                            ViewHelper.setVisibleOrGone(ll_bottom_right, ProductionOrderRetrieveFlags.isHotRetrieveEnabled() && UserPrefs.canEditOrderPrice());
                            ViewHelper.setVisibleOrGone(ll_bottom_center, ProductionOrderRetrieveFlags.isHotRetrieveEnabled() || UserPrefs.canEditOrderPrice());
                            if (ProductionOrderRetrieveFlags.isHotRetrieveEnabled()) {
                                tv_bottom_left_tag.setText(totalOutgoingLabel);
                                tv_bottom_center_tag.setText(totalRetrievalLabel);
                                tv_bottom_right_tag.setText(aggregateAmountLabel);
                            } else {
                                tv_bottom_left_tag.setText(totalOutgoingLabel);
                                tv_bottom_center_tag.setText(aggregateAmountLabel);
                            }
                            break;
                    }
                    highlightTitle(tv_title_process);
                    break;
                case "arrears":
                    // Arrears swaps in the share and add icons. Its content comes from the arrears
                    // fragment, not from a list.
                    ViewHelper.setImageResource(iv_right_info_or_share, R.mipmap.icon_fenxiang);
                    ViewHelper.setImageResource(iv_right_edit_or_add, R.mipmap.icon_add);
                    highlightTitle(tv_title_arrears);
                    break;
                case "payment":
                    // Payment shows two columns, paid and discount, and the right column is
                    // hidden.
                    tv_bottom_left_tag.setText(paidLabel);
                    tv_bottom_center_tag.setText(discountLabel);
                    ViewHelper.setImageResource(iv_right_edit_or_add, R.mipmap.icon_add);
                    ViewHelper.setVisibleOrGone(ll_bottom_right, false);
                    highlightTitle(tv_title_payment);

                    break;
            }
        }
        // Used by the fabric/accessory handlers without mainChange. It toggles only the two lists
        // and restyles the two switch buttons, relying on the cloth tab already being visible.
        if (clothChange) {
            ViewHelper.setVisibleOrGone(rfl_cloth, "cloth".equals(presenter.getClothType()));
            ViewHelper.setVisibleOrGone(rv_cloth, "cloth".equals(presenter.getClothType()));

            ViewHelper.setVisibleOrGone(rfl_accessory, "accessory".equals(presenter.getClothType()));
            ViewHelper.setVisibleOrGone(rv_accessory, "accessory".equals(presenter.getClothType()));
            if ("cloth".equals(presenter.getClothType())) {
                ViewHelper.setBackgroundDrawableAndTextColor(tv_factory_info_cloth, R.drawable.bg_factory_tab_selected, R.color.text_white);
                ViewHelper.setBackgroundDrawableAndTextColor(tv_factory_info_accessory, R.drawable.bg_factory_tab_normal, R.color.app_main);
            } else {
                ViewHelper.setBackgroundDrawableAndTextColor(tv_factory_info_cloth, R.drawable.bg_factory_tab_normal, R.color.app_main);
                ViewHelper.setBackgroundDrawableAndTextColor(tv_factory_info_accessory, R.drawable.bg_factory_tab_selected, R.color.text_white);
            }
        }
        // Repeats the main branch's per-process bottom-bar rules, so switching sub-tabs updates
        // labels and columns without a full refresh.
        if (processChange) {
            ViewHelper.setVisibleOrGone(rfl_cut, "cut".equals(presenter.getProcessType()));
            ViewHelper.setVisibleOrGone(rv_cut, "cut".equals(presenter.getProcessType()));
            ViewHelper.setVisibleOrGone(rfl_processing, "processing".equals(presenter.getProcessType()));
            ViewHelper.setVisibleOrGone(rv_processing, "processing".equals(presenter.getProcessType()));
            ViewHelper.setVisibleOrGone(rfl_dyeing_washing, "dyeing_washing".equals(presenter.getProcessType()));
            ViewHelper.setVisibleOrGone(rv_dyeing_washing, "dyeing_washing".equals(presenter.getProcessType()));
            ViewHelper.setVisibleOrGone(rfl_dyeing_printing, "dyeing_printing".equals(presenter.getProcessType()));
            ViewHelper.setVisibleOrGone(rv_dyeing_printing, "dyeing_printing".equals(presenter.getProcessType()));
            ViewHelper.setVisibleOrGone(rfl_dyeing_ironing, "dyeing_ironing".equals(presenter.getProcessType()));
            ViewHelper.setVisibleOrGone(rv_dyeing_ironing, "dyeing_ironing".equals(presenter.getProcessType()));
            // Exactly one production button gets the selected style, and the other four are reset
            // to normal.
            switch (presenter.getProcessType()) {
                case "cut":
                    ViewHelper.setBackgroundDrawableAndTextColor(tv_process_cut, R.drawable.bg_factory_tab_selected, R.color.text_white);
                    ViewHelper.setBackgroundDrawableAndTextColor(tv_process_processing, R.drawable.bg_factory_tab_normal, R.color.app_main);
                    ViewHelper.setBackgroundDrawableAndTextColor(tv_process_dyeing_washing, R.drawable.bg_factory_tab_normal, R.color.app_main);
                    ViewHelper.setBackgroundDrawableAndTextColor(tv_process_dyeing_printing, R.drawable.bg_factory_tab_normal, R.color.app_main);
                    ViewHelper.setBackgroundDrawableAndTextColor(tv_process_dyeing_ironing, R.drawable.bg_factory_tab_normal, R.color.app_main);
                    if (ProductionOrderRetrieveFlags.isCutRetrieveEnabled()) {
                        tv_bottom_left_tag.setText(totalOutgoingLabel);
                        tv_bottom_center_tag.setText(totalRetrievalLabel);
                        tv_bottom_right_tag.setText(aggregateAmountLabel);
                    } else {
                        tv_bottom_left_tag.setText(totalOutgoingLabel);
                        tv_bottom_center_tag.setText(aggregateAmountLabel);
                    }
                    ViewHelper.setVisibleOrGone(ll_bottom_right, ProductionOrderRetrieveFlags.isCutRetrieveEnabled() && UserPrefs.canEditOrderPrice());
                    ViewHelper.setVisibleOrGone(ll_bottom_center, ProductionOrderRetrieveFlags.isCutRetrieveEnabled() || UserPrefs.canEditOrderPrice());
                    break;
                case "processing":
                    ViewHelper.setBackgroundDrawableAndTextColor(tv_process_cut, R.drawable.bg_factory_tab_normal, R.color.app_main);
                    ViewHelper.setBackgroundDrawableAndTextColor(tv_process_processing, R.drawable.bg_factory_tab_selected, R.color.text_white);
                    ViewHelper.setBackgroundDrawableAndTextColor(tv_process_dyeing_washing, R.drawable.bg_factory_tab_normal, R.color.app_main);
                    ViewHelper.setBackgroundDrawableAndTextColor(tv_process_dyeing_printing, R.drawable.bg_factory_tab_normal, R.color.app_main);
                    ViewHelper.setBackgroundDrawableAndTextColor(tv_process_dyeing_ironing, R.drawable.bg_factory_tab_normal, R.color.app_main);
                    if (ProductionOrderRetrieveFlags.isMachiningRetrieveEnabled()) {
                        tv_bottom_left_tag.setText(totalOutgoingLabel);
                        tv_bottom_center_tag.setText(totalRetrievalLabel);
                        tv_bottom_right_tag.setText(aggregateAmountLabel);
                    } else {
                        tv_bottom_left_tag.setText(totalOutgoingLabel);
                        tv_bottom_center_tag.setText(aggregateAmountLabel);
                    }
                    ViewHelper.setVisibleOrGone(ll_bottom_right, ProductionOrderRetrieveFlags.isMachiningRetrieveEnabled() && UserPrefs.canEditOrderPrice());
                    ViewHelper.setVisibleOrGone(ll_bottom_center, ProductionOrderRetrieveFlags.isMachiningRetrieveEnabled() || UserPrefs.canEditOrderPrice());
                    break;
                case "dyeing_washing":
                    ViewHelper.setBackgroundDrawableAndTextColor(tv_process_cut, R.drawable.bg_factory_tab_normal, R.color.app_main);
                    ViewHelper.setBackgroundDrawableAndTextColor(tv_process_processing, R.drawable.bg_factory_tab_normal, R.color.app_main);
                    ViewHelper.setBackgroundDrawableAndTextColor(tv_process_dyeing_washing, R.drawable.bg_factory_tab_selected, R.color.text_white);
                    ViewHelper.setBackgroundDrawableAndTextColor(tv_process_dyeing_printing, R.drawable.bg_factory_tab_normal, R.color.app_main);
                    ViewHelper.setBackgroundDrawableAndTextColor(tv_process_dyeing_ironing, R.drawable.bg_factory_tab_normal, R.color.app_main);
                    if (ProductionOrderRetrieveFlags.isDyedRetrieveEnabled()) {
                        tv_bottom_left_tag.setText(totalOutgoingLabel);
                        if ("1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())) {
                            tv_bottom_center_tag.setText(DataQueries.getLangText("Retrieve the number of kilograms"));
                        } else {
                            tv_bottom_center_tag.setText(totalRetrievalLabel);
                        }
                        tv_bottom_right_tag.setText(aggregateAmountLabel);
                    } else {
                        tv_bottom_left_tag.setText(totalOutgoingLabel);
                        tv_bottom_center_tag.setText(aggregateAmountLabel);
                    }
                    ViewHelper.setVisibleOrGone(ll_bottom_right, ProductionOrderRetrieveFlags.isDyedRetrieveEnabled() && UserPrefs.canEditOrderPrice());
                    ViewHelper.setVisibleOrGone(ll_bottom_center, ProductionOrderRetrieveFlags.isDyedRetrieveEnabled() || UserPrefs.canEditOrderPrice());
                    break;
                case "dyeing_printing":
                    ViewHelper.setBackgroundDrawableAndTextColor(tv_process_cut, R.drawable.bg_factory_tab_normal, R.color.app_main);
                    ViewHelper.setBackgroundDrawableAndTextColor(tv_process_processing, R.drawable.bg_factory_tab_normal, R.color.app_main);
                    ViewHelper.setBackgroundDrawableAndTextColor(tv_process_dyeing_washing, R.drawable.bg_factory_tab_normal, R.color.app_main);
                    ViewHelper.setBackgroundDrawableAndTextColor(tv_process_dyeing_printing, R.drawable.bg_factory_tab_selected, R.color.text_white);
                    ViewHelper.setBackgroundDrawableAndTextColor(tv_process_dyeing_ironing, R.drawable.bg_factory_tab_normal, R.color.app_main);
                    if (ProductionOrderRetrieveFlags.isStampRetrieveEnabled()) {
                        tv_bottom_left_tag.setText(totalOutgoingLabel);
                        tv_bottom_center_tag.setText(totalRetrievalLabel);
                        tv_bottom_right_tag.setText(aggregateAmountLabel);
                    } else {
                        tv_bottom_left_tag.setText(totalOutgoingLabel);
                        tv_bottom_center_tag.setText(aggregateAmountLabel);
                    }
                    ViewHelper.setVisibleOrGone(ll_bottom_right, ProductionOrderRetrieveFlags.isStampRetrieveEnabled() && UserPrefs.canEditOrderPrice());
                    ViewHelper.setVisibleOrGone(ll_bottom_center, ProductionOrderRetrieveFlags.isStampRetrieveEnabled() || UserPrefs.canEditOrderPrice());
                    break;
                case "dyeing_ironing":
                    ViewHelper.setBackgroundDrawableAndTextColor(tv_process_cut, R.drawable.bg_factory_tab_normal, R.color.app_main);
                    ViewHelper.setBackgroundDrawableAndTextColor(tv_process_processing, R.drawable.bg_factory_tab_normal, R.color.app_main);
                    ViewHelper.setBackgroundDrawableAndTextColor(tv_process_dyeing_washing, R.drawable.bg_factory_tab_normal, R.color.app_main);
                    ViewHelper.setBackgroundDrawableAndTextColor(tv_process_dyeing_printing, R.drawable.bg_factory_tab_normal, R.color.app_main);
                    ViewHelper.setBackgroundDrawableAndTextColor(tv_process_dyeing_ironing, R.drawable.bg_factory_tab_selected, R.color.text_white);
                    if (ProductionOrderRetrieveFlags.isHotRetrieveEnabled()) {
                        tv_bottom_left_tag.setText(totalOutgoingLabel);
                        tv_bottom_center_tag.setText(totalRetrievalLabel);
                        tv_bottom_right_tag.setText(aggregateAmountLabel);
                    } else {
                        tv_bottom_left_tag.setText(totalOutgoingLabel);
                        tv_bottom_center_tag.setText(aggregateAmountLabel);
                    }
                    ViewHelper.setVisibleOrGone(ll_bottom_right, ProductionOrderRetrieveFlags.isHotRetrieveEnabled() && UserPrefs.canEditOrderPrice());
                    ViewHelper.setVisibleOrGone(ll_bottom_center, ProductionOrderRetrieveFlags.isHotRetrieveEnabled() || UserPrefs.canEditOrderPrice());
                    break;
            }
        }
        // 显示正确的fragment
        if ("factory_info".equals(presenter.getType())) {
            // Runs for every call, including sub-tab switches. The info and arrears tabs show
            // their fragment; every other tab falls to the else branch below.
            showFragment(factoryInfoFragment);
        } else if ("arrears".equals(presenter.getType())) {
            showFragment(arrearsFragment);
        } else {
            // List tabs hide the no-data text and the fragment container before
            // loadCurrentTypeIfNeeded is asked to fill the visible list.
            setNoDataVisible(false);
            fl_factory_info.setVisibility(View.GONE);
            // 加载数据
            presenter.loadCurrentTypeIfNeeded();
        }
    }

    /**
     * Reattaches this activity as the refresh and load-more listener of the visible list only.
     * Each call also adds another endless-scroll listener to that RecyclerView, because
     * addOnScrollListener appends rather than replaces. Info and arrears have no case.
     */
    public void rebindRefreshListeners() {
        switch (presenter.getType()) {
            case "storage":
                rfl_storage.setRefreshListener(this);
                rfl_storage.setLoadMoreListener(this);
                addEndlessScrollListener(rv_storage);
                break;
            case "cloth":
                if ("cloth".equals(presenter.getClothType())) {
                    rfl_cloth.setRefreshListener(this);
                    rfl_cloth.setLoadMoreListener(this);
                    addEndlessScrollListener(rv_cloth);
                } else {
                    rfl_accessory.setRefreshListener(this);
                    rfl_accessory.setLoadMoreListener(this);
                    addEndlessScrollListener(rv_accessory);
                }
                break;
            case "process":
                switch (presenter.getProcessType()) {
                    case "cut":
                        rfl_cut.setRefreshListener(this);
                        rfl_cut.setLoadMoreListener(this);
                        addEndlessScrollListener(rv_cut);
                        break;
                    case "processing":
                        rfl_processing.setRefreshListener(this);
                        rfl_processing.setLoadMoreListener(this);
                        addEndlessScrollListener(rv_processing);
                        break;
                    case "dyeing_washing":
                        rfl_dyeing_washing.setRefreshListener(this);
                        rfl_dyeing_washing.setLoadMoreListener(this);
                        addEndlessScrollListener(rv_dyeing_washing);
                        break;
                    case "dyeing_printing":
                        rfl_dyeing_printing.setRefreshListener(this);
                        rfl_dyeing_printing.setLoadMoreListener(this);
                        addEndlessScrollListener(rv_dyeing_printing);
                        break;
                    case "dyeing_ironing":
                        rfl_dyeing_ironing.setRefreshListener(this);
                        rfl_dyeing_ironing.setLoadMoreListener(this);
                        addEndlessScrollListener(rv_dyeing_ironing);
                        break;
                }
                break;
            case "payment":
                rfl_payment.setRefreshListener(this);
                rfl_payment.setLoadMoreListener(this);
                addEndlessScrollListener(rv_payment);

                break;
        }
    }

    /**
     * Pull-to-refresh on any list. Load-more is re-enabled and reset first, since an earlier load
     * may have stopped it; then the list is emptied and loaded again.
     */
    @Override
    public void onRefresh(PtrFrameLayout frame) {
        if (presenter != null) {
            enableLoadMore();
            presenter.clearCurrentList();
            presenter.loadCurrentTypeIfNeeded();

        }
    }

    /**
     * Asks the presenter for more rows, then at once ends the refresh indicator of the visible
     * list without waiting for the result.
     */
    @Override
    public void onLoadMore() {
        if (presenter != null) {
            presenter.reloadCurrentType();
            switch (presenter.getType()) {
                case "storage":
                    rfl_storage.refreshComplete();
                    break;
                case "cloth":
                    if ("cloth".equals(presenter.getClothType())) {
                        rfl_cloth.refreshComplete();
                    } else {
                        rfl_accessory.refreshComplete();
                    }
                    break;
                case "process":
                    switch (presenter.getProcessType()) {
                        case "cut":
                            rfl_cut.refreshComplete();
                            break;
                        case "processing":
                            rfl_processing.refreshComplete();
                            break;
                        case "dyeing_washing":
                            rfl_dyeing_washing.refreshComplete();
                            break;
                        case "dyeing_printing":
                            rfl_dyeing_printing.refreshComplete();
                            break;
                        case "dyeing_ironing":
                            rfl_dyeing_ironing.refreshComplete();
                            break;
                    }
                    break;
                case "payment":
                    rfl_payment.refreshComplete();
                    break;
            }
        }
    }

    @Override
    public void onPositionSelected(int pos, String key) {
        // Row tap: the row key goes to the presenter's detail loader for the current tab. Taps on
        // the info and arrears tabs have no case and are ignored here.
        switch (presenter.getType()) {
            case "storage":
                presenter.loadStorageDetail(key);
                break;
            case "cloth":
                // Cloth rows pass the sub-type as well, so the same loader serves fabric and
                // accessory receipts.
                presenter.loadInstockView(key, presenter.getClothType());
                break;
            case "process":
                presenter.loadProcessDetail(key);
                break;
            case "payment":
                presenter.loadCollectedDetail(key);
                break;
        }
    }

    @Override
    public void onPositionChanged(int pos, int toPos, String key) {
        // This callback opens a picture. The key is turned into a product picture URL for storage
        // and process rows, or a fabric or accessory URL on the cloth tab, and shown in a centred
        // dialog; payment rows have no case.
        switch (presenter.getType()) {
            case "storage":
            case "process":
                ViewHelper.showCenteredTextDialog(context, true, UrlBuilder.productPictureUrl(key, 3));
                break;
            case "cloth":
                if ("cloth".equals(presenter.getClothType())) {
                    ViewHelper.showCenteredTextDialog(context, true, UrlBuilder.clothPictureUrl(key, 3));
                } else {
                    ViewHelper.showCenteredTextDialog(context, true, UrlBuilder.accessoryPictureUrl(key, 3));
                }
                break;
        }
    }

    /**
     * Opens the stock-in detail with printing off. hideLoading is posted on the title view to run
     * 200 ms after the launch call, leaving the loading indicator up while the next screen starts.
     */
    public void openStorageInfo() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPrint", false);
        ActivityNavigator.startActivityWithExtras(context, StorageInfoActivity.class, bundle);
        tv_title_name.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        }, 200);
    }

    public void openClothInfo(String clothType) {
        Bundle bundle = new Bundle();
        // tabMode comes from the intent and defaults to "stock_in" when empty. The fabric or
        // accessory sub-type is passed as fromMode.
        bundle.putString("tabMode", StringUtils.isEmpty(tabMode) ? "stock_in" : tabMode);
        bundle.putString("fromMode", clothType);

        bundle.putString("mode", "view");
        ActivityNavigator.startActivityWithExtras(context, ClothInfoActivity.class, bundle);
        tv_title_name.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        }, 200);
    }

    /**
     * Sets isEditData before launching so that onResume fetches the factory detail again on
     * return. The edit screen receives the given JSON, edit mode and from="info", and hiding the
     * loading indicator waits 300 ms here.
     */
    public void openFactoryEdit(String factoryJson) {
        isEditData = true;
        Bundle bundle = new Bundle();
        bundle.putString("mode", "edit");
        bundle.putString("json", factoryJson);
        bundle.putString("from", "info");
        ActivityNavigator.startActivityWithExtras(context, FactoryEditActivity.class, bundle);
        tv_title_name.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        }, 300);
    }

    public void openProcessInfo() {
        Bundle bundle = new Bundle();
        // Maps the sub-tab name to the processMode the process screen takes: cut to cut,
        // processing to machining, dyeing_washing to dyed, dyeing_printing to stamp,
        // dyeing_ironing to hot. An unknown sub-type puts no processMode in the bundle.
        switch (presenter.getProcessType()) {
            case "cut":
                bundle.putString("processMode", "cut");
                break;
            case "processing":
                bundle.putString("processMode", "machining");
                break;
            case "dyeing_washing":
                bundle.putString("processMode", "dyed");
                break;
            case "dyeing_printing":
                bundle.putString("processMode", "stamp");
                break;
            case "dyeing_ironing":
                bundle.putString("processMode", "hot");
                break;
        }
        // The process screen always opens in view mode with isPageCut true, whichever sub-type
        // started it.
        bundle.putBoolean("isPageCut", true);
        bundle.putString("mode", "view");
        ActivityNavigator.startActivityWithExtras(context, ProcessInfoActivity.class, bundle);
        tv_title_name.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        }, 200);
    }

    /**
     * Passes the raw detail response through as a string, with the payment source. Unlike the
     * other open methods, it posts no delayed hideLoading.
     */
    public void openCollectedDetail(String param) {
        Bundle bundle = new Bundle();
        bundle.putString("response", param);
        bundle.putString("from", "payment");
        ActivityNavigator.startActivityWithExtras(context, CollectedDetailActivity.class, bundle);
    }

    public void updateFactoryClassVisibility(FactoryRs factoryRs) {
        // Each tab needs a permission and a digit in the record's class id string: 1 storage, 2
        // fabric, 3 accessory, 4 cut, 5 processing, 6 dyeing/washing, 7 dyeing/ironing, 8
        // dyeing/printing. The check is a substring test on that string.
        isStorageEnabled = ((FeatureFlags.canViewInstock() && factoryRs.getFactory_class_id().contains("1")));
        ViewHelper.setVisibleOrGone(tv_title_storage, isStorageEnabled);

        isClothEnabled = (AccessoryClothPermissions.canClothInstockIndex() && factoryRs.getFactory_class_id().contains("2"));
        isAccessoryEnabled = (AccessoryClothPermissions.canAccessoryInstockIndex() && factoryRs.getFactory_class_id().contains("3"));
        // The cloth tab appears if either fabric or accessory is enabled. The switch row appears
        // only when both are enabled.
        ViewHelper.setVisibleOrGone(tv_title_cloth, isClothEnabled || isAccessoryEnabled);

        isClothAndAccessoryEnabled = isClothEnabled && isAccessoryEnabled;
        ViewHelper.setVisibleOrGone(ll_select_cloth, isClothAndAccessoryEnabled);
        // The default cloth sub-type is fabric when enabled, otherwise accessory, otherwise an
        // empty string that matches no list.
        if (isClothEnabled) {
            presenter.setClothType("cloth");
        } else if (isAccessoryEnabled) {
            presenter.setClothType("accessory");
        } else {
            presenter.setClothType("");
        }

        isCutEnabled = (ProductionOrderRetrieveFlags.canCutIndex() && factoryRs.getFactory_class_id().contains("4"));
        ViewHelper.setVisibleOrGone(tv_process_cut, isCutEnabled);
        isProcessingEnabled = (ProductionOrderRetrieveFlags.canMachiningIndex() && factoryRs.getFactory_class_id().contains("5"));
        ViewHelper.setVisibleOrGone(tv_process_processing, isProcessingEnabled);
        isDyeingWashingEnabled = (ProductionOrderRetrieveFlags.canDyedIndex() && factoryRs.getFactory_class_id().contains("6"));
        ViewHelper.setVisibleOrGone(tv_process_dyeing_washing, isDyeingWashingEnabled);
        isDyeingPrintingEnabled = (ProductionOrderRetrieveFlags.canStampIndex() && factoryRs.getFactory_class_id().contains("8"));
        ViewHelper.setVisibleOrGone(tv_process_dyeing_printing, isDyeingPrintingEnabled);
        isDyeingIroningEnabled = (ProductionOrderRetrieveFlags.canHotIndex() && factoryRs.getFactory_class_id().contains("7"));
        ViewHelper.setVisibleOrGone(tv_process_dyeing_ironing, isDyeingIroningEnabled);

        // The process tab appears if any one of the five production lists is enabled.
        ViewHelper.setVisibleOrGone(tv_title_process, isCutEnabled || isProcessingEnabled || isDyeingWashingEnabled || isDyeingPrintingEnabled || isDyeingIroningEnabled);
        // num counts the enabled production lists, and the first in the order cut, processing,
        // washing, printing, ironing becomes the default. Example: with class ids "2,5,6" and
        // permissions granted, cut is off, processing makes num 1 and is chosen, washing makes num
        // 2 and is not, so the switch row shows.
        int num = 0;
        if (isCutEnabled) {
            num++;
            presenter.setProcessType("cut");
        }
        if (isProcessingEnabled) {
            num++;
            if (num == 1) {
                presenter.setProcessType("processing");
                ViewHelper.setBackgroundDrawableAndTextColor(tv_process_processing, R.drawable.bg_factory_tab_selected, R.color.text_white);
            }
        }
        if (isDyeingWashingEnabled) {
            num++;
            if (num == 1) {
                presenter.setProcessType("dyeing_washing");
                ViewHelper.setBackgroundDrawableAndTextColor(tv_process_dyeing_washing, R.drawable.bg_factory_tab_selected, R.color.text_white);

            }
        }
        if (isDyeingPrintingEnabled) {
            num++;
            if (num == 1) {
                presenter.setProcessType("dyeing_printing");
                ViewHelper.setBackgroundDrawableAndTextColor(tv_process_dyeing_printing, R.drawable.bg_factory_tab_selected, R.color.text_white);

            }
        }
        if (isDyeingIroningEnabled) {
            num++;
            if (num == 1) {
                presenter.setProcessType("dyeing_ironing");
            }
        }
        // The production switch row is needed only when two or more lists are enabled.
        isProcessSelectEnabled = num > 1;
        ViewHelper.setVisibleOrGone(ll_select_process, isProcessSelectEnabled);

        // Arrears and payment depend only on permissions, not on the record's class ids.
        hasArrears = (ListPermissions.factoryStatIndexAllowed());
        ViewHelper.setVisibleOrGone(tv_title_arrears, hasArrears);

        hasPayment = (ListPermissions.factoryFundsIndexAllowed());
        ViewHelper.setVisibleOrGone(tv_title_payment, hasPayment);
        // The counter is reused for the top tabs. The first visible tab in the order info,
        // storage, cloth, process, arrears, payment becomes the type, and the info tab is judged
        // by fl_factory_info's current visibility.
        num = 0;
        if (fl_factory_info.getVisibility() == View.VISIBLE) {
            num++;
            presenter.setType("factory_info");
        }
        if (tv_title_storage.getVisibility() == View.VISIBLE) {
            num++;
            if (num == 1) {
                presenter.setType("storage");
            }
        }
        if (tv_title_cloth.getVisibility() == View.VISIBLE) {
            num++;
            if (num == 1) {
                presenter.setType("cloth");
            }
        }
        if (tv_title_process.getVisibility() == View.VISIBLE) {
            num++;
            if (num == 1) {
                presenter.setType("process");
            }
        }
        if (tv_title_arrears.getVisibility() == View.VISIBLE) {
            num++;
            if (num == 1) {
                presenter.setType("arrears");
            }
        }
        if (tv_title_payment.getVisibility() == View.VISIBLE) {
            num++;
            if (num == 1) {
                presenter.setType("payment");
            }
        }
        // The tab row and a 29 dp top margin on the fragment container appear only when there is
        // more than one tab, so a single tab's fragment starts at the top.
        ViewHelper.setVisibleOrGone(ll_select_title, num > 1);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fl_factory_info.getLayoutParams();

        if (num > 1) {
            layoutParams.setMargins(0, DimensionUtils.dpToPx(29), 0, 0);
        } else {
            layoutParams.setMargins(0, DimensionUtils.dpToPx(0), 0, 0);
        }
        fl_factory_info.setLayoutParams(layoutParams);
    }

    //辅料
    private FloatingItemDecoration accessoryDecoration;
    //面料
    private FloatingItemDecoration clothDecoration;
    //存货
    private FloatingItemDecoration storageDecoration;
    //裁剪
    private FloatingItemDecoration cutDecoration;
    //车缝
    private FloatingItemDecoration processingDecoration;
    //染洗
    private FloatingItemDecoration dyeingWashingDecoration;
    //染印
    private FloatingItemDecoration dyeingPrintingDecoration;
    //染熨
    private FloatingItemDecoration dyeingIroningDecoration;

    /**
     * 设置 key
     */
    public void setKey(Map<Integer, String> keys) {
        // The one-argument form always loads data after the keys are applied.
        setKey(keys, true);
    }

    /**
     * Hands the keys map to the FloatingItemDecoration of the visible list, then asks the
     * presenter to load unless needLoadData is false or the tab is payment. Payment has no
     * decoration, so the keys are dropped there; on info and arrears, the load request still runs.
     */
    public void setKey(Map<Integer, String> keys, boolean needLoadData) {
        switch (presenter.getType()) {
            case "storage":
                storageDecoration.setKeys(keys);
                break;
            case "cloth":
                if ("cloth".equals(presenter.getClothType())) {
                    clothDecoration.setKeys(keys);
                } else {
                    accessoryDecoration.setKeys(keys);
                }
                break;
            case "process":
                switch (presenter.getProcessType()) {
                    case "cut":
                        cutDecoration.setKeys(keys);
                        break;
                    case "processing":
                        processingDecoration.setKeys(keys);
                        break;
                    case "dyeing_washing":
                        dyeingWashingDecoration.setKeys(keys);
                        break;
                    case "dyeing_printing":
                        dyeingPrintingDecoration.setKeys(keys);
                        break;
                    case "dyeing_ironing":
                        dyeingIroningDecoration.setKeys(keys);
                        break;
                }
                break;
        }
        if (!"payment".equals(presenter.getType()) && needLoadData) {
            presenter.loadCurrentTypeIfNeeded();

        }
    }

    /**
     * 初始化存货列表
     */
    private void initStorageList() {
        // Every list is set up the same way: a linear layout, the adapter wrapped in
        // RecyclerAdapterWithHF, this activity as item, refresh and load-more listener, an
        // endless-scroll listener, and a FloatingItemDecoration with 28 dp headers.
        rv_storage.setLayoutManager(LayoutManagerFactory.createLinear(context));
        storageAdapter = new FactoryInfoStorageListAdapter(context);
        RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(storageAdapter);
        rv_storage.setAdapter(adapter);
        storageAdapter.setOnItemClickLinstener(this);
        rfl_storage.setRefreshListener(this);
        rfl_storage.setLoadMoreListener(this);
        rfl_storage.setLoadMoreEnable(true);
        rfl_storage.setRefreshEnable(true);
        addEndlessScrollListener(rv_storage);

        // The decoration stores header keys for this list, and setKey replaces them while the
        // storage tab is shown.
        storageDecoration = new FloatingItemDecoration(this, getResources().getColor(R.color.bg_decoration),
                1f, 1f);
        storageDecoration.setmTitleHeight(DimensionUtils.dpToPx(28));
        // Only the storage decoration has its background colour set explicitly as well.
        storageDecoration.setBackgroundColor(getResources().getColor(R.color.bg_decoration));
        rv_storage.addItemDecoration(storageDecoration);
        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size, so it
        // can skip re-measuring when rows change.
        rv_storage.setHasFixedSize(true);
    }

    /**
     * 初始化面料列表
     */
    private void initClothList() {
        // Fabric and accessory share one adapter class, told apart by the "cloth" or "accessory"
        // argument.
        rv_cloth.setLayoutManager(LayoutManagerFactory.createLinear(context));
        clothAdapter = new FactoryInfoClothListAdapter(context, "cloth");
        RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(clothAdapter);
        rv_cloth.setAdapter(adapter);
        clothAdapter.setOnItemClickLinstener(this);
        rfl_cloth.setRefreshListener(this);
        rfl_cloth.setLoadMoreListener(this);
        rfl_cloth.setLoadMoreEnable(true);
        rfl_cloth.setRefreshEnable(true);
        addEndlessScrollListener(rv_cloth);

        clothDecoration = new FloatingItemDecoration(this, getResources().getColor(R.color.bg_decoration),
                1f, 1f);
        clothDecoration.setmTitleHeight(DimensionUtils.dpToPx(28));
        rv_cloth.addItemDecoration(clothDecoration);
        rv_cloth.setHasFixedSize(true);
    }

    /**
     * 初始化辅料列表
     */
    private void initAccessoryList() {
        // Accessory list; setKey updates its decoration whenever the cloth sub-type is anything
        // other than "cloth".
        rv_accessory.setLayoutManager(LayoutManagerFactory.createLinear(context));
        accessoryAdapter = new FactoryInfoClothListAdapter(context, "accessory");
        RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(accessoryAdapter);
        rv_accessory.setAdapter(adapter);
        accessoryAdapter.setOnItemClickLinstener(this);
        rfl_accessory.setRefreshListener(this);
        rfl_accessory.setLoadMoreListener(this);
        rfl_accessory.setLoadMoreEnable(true);
        rfl_accessory.setRefreshEnable(true);
        addEndlessScrollListener(rv_accessory);

        accessoryDecoration = new FloatingItemDecoration(this, getResources().getColor(R.color.bg_decoration),
                1f, 1f);
        accessoryDecoration.setmTitleHeight(DimensionUtils.dpToPx(28));
        rv_accessory.addItemDecoration(accessoryDecoration);
        rv_accessory.setHasFixedSize(true);
    }

    /**
     * 初始化裁剪列表
     */
    private void initCutList() {
        // The five production lists share FactoryInfoProcessListAdapter, each given the same
        // sub-type name the presenter uses.
        rv_cut.setLayoutManager(LayoutManagerFactory.createLinear(context));
        cutAdapter = new FactoryInfoProcessListAdapter(context, "cut");
        RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(cutAdapter);
        rv_cut.setAdapter(adapter);
        cutAdapter.setOnItemClickLinstener(this);
        rfl_cut.setRefreshListener(this);
        rfl_cut.setLoadMoreListener(this);
        rfl_cut.setLoadMoreEnable(true);
        rfl_cut.setRefreshEnable(true);
        addEndlessScrollListener(rv_cut);

        cutDecoration = new FloatingItemDecoration(this, getResources().getColor(R.color.bg_decoration),
                1f, 1f);
        cutDecoration.setmTitleHeight(DimensionUtils.dpToPx(28));
        rv_cut.addItemDecoration(cutDecoration);
        rv_cut.setHasFixedSize(true);
    }

    /**
     * 初始化车缝列表
     */
    private void initProcessingList() {
        // Processing list; its decoration receives the keys while the processing sub-tab is shown.
        rv_processing.setLayoutManager(LayoutManagerFactory.createLinear(context));
        processingAdapter = new FactoryInfoProcessListAdapter(context, "processing");
        RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(processingAdapter);
        rv_processing.setAdapter(adapter);
        processingAdapter.setOnItemClickLinstener(this);
        rfl_processing.setRefreshListener(this);
        rfl_processing.setLoadMoreListener(this);
        rfl_processing.setLoadMoreEnable(true);
        rfl_processing.setRefreshEnable(true);
        addEndlessScrollListener(rv_processing);

        processingDecoration = new FloatingItemDecoration(this, getResources().getColor(R.color.bg_decoration),
                1f, 1f);
        processingDecoration.setmTitleHeight(DimensionUtils.dpToPx(28));
        rv_processing.addItemDecoration(processingDecoration);
        rv_processing.setHasFixedSize(true);
    }

    /**
     * 初始化到款列表
     */
    private void initPaymentList() {
        // No decoration is added here, so setKey has no payment case and skips loading on this
        // tab.
        rv_payment.setLayoutManager(LayoutManagerFactory.createLinear(context));
        paymentAdapter = new FactoryInfoPaymentListAdapter(context);
        rv_payment.setAdapter(new RecyclerAdapterWithHF(paymentAdapter));
        paymentAdapter.setOnItemClickLinstener(this);
        rfl_payment.setRefreshListener(this);
        rfl_payment.setLoadMoreListener(this);
        rfl_payment.setLoadMoreEnable(true);
        rfl_payment.setRefreshEnable(true);
        addEndlessScrollListener(rv_payment);
    }

    /**
     * 初始化染洗列表
     */
    private void initDyeingWashingList() {
        // Dyeing/washing list; its bottom tags may use the kilogram label chosen in
        // refreshViewState.
        rv_dyeing_washing.setLayoutManager(LayoutManagerFactory.createLinear(context));
        dyeingWashingAdapter = new FactoryInfoProcessListAdapter(context, "dyeing_washing");
        RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(dyeingWashingAdapter);
        rv_dyeing_washing.setAdapter(adapter);
        dyeingWashingAdapter.setOnItemClickLinstener(this);
        rfl_dyeing_washing.setRefreshListener(this);
        rfl_dyeing_washing.setLoadMoreListener(this);
        rfl_dyeing_washing.setLoadMoreEnable(true);
        rfl_dyeing_washing.setRefreshEnable(true);
        addEndlessScrollListener(rv_dyeing_washing);

        dyeingWashingDecoration = new FloatingItemDecoration(this, getResources().getColor(R.color.bg_decoration),
                1f, 1f);
        dyeingWashingDecoration.setmTitleHeight(DimensionUtils.dpToPx(28));
        rv_dyeing_washing.addItemDecoration(dyeingWashingDecoration);
        rv_dyeing_washing.setHasFixedSize(true);
    }

    /**
     * 初始化染印列表
     */
    private void initDyeingPrintingList() {
        // Dyeing/printing list, enabled by class id digit 8 in updateFactoryClassVisibility.
        rv_dyeing_printing.setLayoutManager(LayoutManagerFactory.createLinear(context));
        dyeingPrintingAdapter = new FactoryInfoProcessListAdapter(context, "dyeing_printing");
        RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(dyeingPrintingAdapter);
        rv_dyeing_printing.setAdapter(adapter);
        dyeingPrintingAdapter.setOnItemClickLinstener(this);
        rfl_dyeing_printing.setRefreshListener(this);
        rfl_dyeing_printing.setLoadMoreListener(this);
        rfl_dyeing_printing.setLoadMoreEnable(true);
        rfl_dyeing_printing.setRefreshEnable(true);
        addEndlessScrollListener(rv_dyeing_printing);

        dyeingPrintingDecoration = new FloatingItemDecoration(this, getResources().getColor(R.color.bg_decoration),
                1f, 1f);
        dyeingPrintingDecoration.setmTitleHeight(DimensionUtils.dpToPx(28));
        rv_dyeing_printing.addItemDecoration(dyeingPrintingDecoration);
        rv_dyeing_printing.setHasFixedSize(true);
    }

    /**
     * 初始化染熨列表
     */
    private void initDyeingIroningList() {
        // Dyeing/ironing list, enabled by class id digit 7 in updateFactoryClassVisibility.
        rv_dyeing_ironing.setLayoutManager(LayoutManagerFactory.createLinear(context));
        dyeingIroningAdapter = new FactoryInfoProcessListAdapter(context, "dyeing_ironing");
        RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(dyeingIroningAdapter);
        rv_dyeing_ironing.setAdapter(adapter);
        dyeingIroningAdapter.setOnItemClickLinstener(this);
        rfl_dyeing_ironing.setRefreshListener(this);
        rfl_dyeing_ironing.setLoadMoreListener(this);
        rfl_dyeing_ironing.setLoadMoreEnable(true);
        rfl_dyeing_ironing.setRefreshEnable(true);
        addEndlessScrollListener(rv_dyeing_ironing);

        dyeingIroningDecoration = new FloatingItemDecoration(this, getResources().getColor(R.color.bg_decoration),
                1f, 1f);
        dyeingIroningDecoration.setmTitleHeight(DimensionUtils.dpToPx(28));
        rv_dyeing_ironing.addItemDecoration(dyeingIroningDecoration);
        rv_dyeing_ironing.setHasFixedSize(true);
    }

    private void addEndlessScrollListener(RecyclerView rv) {
        // Casts the layout manager, so this must run after a LinearLayoutManager has been set on
        // rv. Reaching the end calls presenter.reloadCurrentType, which acts on the presenter's
        // current list rather than on rv itself.
        rv.addOnScrollListener(new EndlessRecyclerOnScrollListener((LinearLayoutManager) rv.getLayoutManager()) {
            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldScrollY) {

            }

            @Override
            public void onLoadMore() {
                presenter.reloadCurrentType();
            }
        });
    }

    /**
     * Resets all six titles to grey without underline, then gives the selected one the main colour
     * and an underline.
     */
    private void highlightTitle(TextView selectedTextTitle) {
        ViewHelper.setTextColor(tv_title_factory, R.color.text_gray_1d2129);
        ViewHelper.setTextColor(tv_title_storage, R.color.text_gray_1d2129);
        ViewHelper.setTextColor(tv_title_cloth, R.color.text_gray_1d2129);
        ViewHelper.setTextColor(tv_title_process, R.color.text_gray_1d2129);
        ViewHelper.setTextColor(tv_title_arrears, R.color.text_gray_1d2129);
        ViewHelper.setTextColor(tv_title_payment, R.color.text_gray_1d2129);

        tv_title_storage.setCompoundDrawables(null, null, null, null);
        tv_title_cloth.setCompoundDrawables(null, null, null, null);
        tv_title_factory.setCompoundDrawables(null, null, null, null);
        tv_title_process.setCompoundDrawables(null, null, null, null);
        tv_title_arrears.setCompoundDrawables(null, null, null, null);
        tv_title_payment.setCompoundDrawables(null, null, null, null);

        ViewHelper.setTextColor(selectedTextTitle, R.color.app_main);

        // Posted so the width is read after layout. Before the first layout getWidth returns 0,
        // and the underline would have no width.
        selectedTextTitle.post(new Runnable() {
            @Override
            public void run() {
                Drawable drawable = getResources().getDrawable(R.drawable.border_line_black_2f65ff_bottom);
                // The underline is 1 dp tall and spans the title's full width.
                drawable.setBounds(0, 0, selectedTextTitle.getWidth(), DimensionUtils.dpToPx(1));
                selectedTextTitle.setCompoundDrawables(null, null, null, drawable);
            }
        });
    }

    /**
     * Pushes the current JSON into the info fragment. It does nothing when the fragments were
     * never created.
     */
    public void showFactoryInfo() {
        if (factoryInfoFragment != null) {
            factoryInfoFragment.setJsonData(json);
        }
    }

    /**
     * Later calls to showFactoryInfo and the edit action use the replaced JSON.
     */
    public void setJson(String json) {
        this.json = json;
    }

    /**
     * Pass-throughs to the presenter's arrears range, read by loadArrearsData when it fills the
     * fragment's arguments.
     */
    public String getArrearsFromDate() {
        return presenter.getArrearsFromDate();
    }

    public String getArrearsToDate() {
        return presenter.getArrearsToDate();
    }

    /**
     * Undoes setStopLoadMore for the visible list by switching load-more back on and resetting its
     * state. It runs before every fresh load: refresh, a new date range, or returning from a
     * payment add.
     */
    public void enableLoadMore() {
        if (presenter != null) {
            switch (presenter.getType()) {
                case "storage":
                    rfl_storage.setLoadMoreEnable(true);
                    rfl_storage.resetLoadMore();
                    break;
                case "cloth":
                    if ("cloth".equals(presenter.getClothType())) {
                        rfl_cloth.setLoadMoreEnable(true);
                        rfl_cloth.resetLoadMore();
                    } else {
                        rfl_accessory.setLoadMoreEnable(true);
                        rfl_accessory.resetLoadMore();
                    }
                    break;
                case "process":
                    switch (presenter.getProcessType()) {
                        case "cut":
                            rfl_cut.setLoadMoreEnable(true);
                            rfl_cut.resetLoadMore();
                            break;
                        case "processing":
                            rfl_processing.setLoadMoreEnable(true);
                            rfl_processing.resetLoadMore();
                            break;
                        case "dyeing_washing":
                            rfl_dyeing_washing.setLoadMoreEnable(true);
                            rfl_dyeing_washing.resetLoadMore();
                            break;
                        case "dyeing_printing":
                            rfl_dyeing_printing.setLoadMoreEnable(true);
                            rfl_dyeing_printing.resetLoadMore();
                            break;
                        case "dyeing_ironing":
                            rfl_dyeing_ironing.setLoadMoreEnable(true);
                            rfl_dyeing_ironing.resetLoadMore();
                            break;
                    }
                    break;
                case "payment":
                    rfl_payment.setLoadMoreEnable(true);
                    rfl_payment.resetLoadMore();
                    break;
            }
        }
    }

    /**
     * Only hides or shows the message; no list visibility changes with it.
     */
    public void setNoDataVisible(boolean visible) {
        ViewHelper.setVisibleOrGone(tv_no_data, visible);
    }

    /**
     * Each list keeps its own range in the presenter, so a range chosen on one sub-tab does not
     * change the others.
     */
    public void setSelectDate(String from, String to) {
        switch (presenter.getType()) {
            case "storage":
                presenter.setStorageFromDate(from);
                presenter.setStorageToDate(to);
                break;
            case "cloth":
                if ("cloth".equals(presenter.getClothType())) {
                    presenter.setClothFromDate(from);
                    presenter.setClothToDate(to);
                } else {
                    presenter.setAccessoryFromDate(from);
                    presenter.setAccessoryToDate(to);
                }
                break;
            case "process":
                switch (presenter.getProcessType()) {
                    case "cut":
                        presenter.setCutFromDate(from);
                        presenter.setCutToDate(to);
                        break;
                    case "processing":
                        presenter.setProcessingFromDate(from);
                        presenter.setProcessingToDate(to);
                        break;
                    case "dyeing_washing":
                        presenter.setDyeingWashingFromDate(from);
                        presenter.setDyeingWashingToDate(to);
                        break;
                    case "dyeing_printing":
                        presenter.setDyeingPrintingFromDate(from);
                        presenter.setDyeingPrintingToDate(to);
                        break;
                    case "dyeing_ironing":
                        presenter.setDyeingIroningFromDate(from);
                        presenter.setDyeingIroningToDate(to);
                        break;
                }
                break;
            case "arrears":
                presenter.setArrearsFromDate(from);
                presenter.setArrearsToDate(to);
                break;
            case "payment":
                presenter.setPaymentFromDate(from);
                presenter.setPaymentToDate(to);
                break;
        }
        // List tabs re-enable load-more and empty the list before reloading. Arrears resets the
        // loaded flag, since loadArrearsData would otherwise skip.
        if (!"arrears".equals(presenter.getType())) {
            enableLoadMore();
            presenter.clearCurrentList();
            presenter.loadCurrentTypeIfNeeded();
        } else {
            presenter.setArrearsLoadData(false);
            loadArrearsData();
        }
    }

    /**
     * Data setters called with each list's rows; each forwards the list to its matching adapter.
     */
    public void setClothDataList(List<ClothAccessoryListDetail> clothDataList) {
        clothAdapter.setDataList(clothDataList);
    }

    public void setAccessoryDataList(List<ClothAccessoryListDetail> accessoryDataList) {
        accessoryAdapter.setDataList(accessoryDataList);
    }

    /**
     * Replaces the title bar text set from the company name in initData.
     */
    public void setTitleName(String item) {
        tv_title_name.setText(item);
    }

    public void setStorageDataList(List<StorageInfo> storageInfoDataList) {
        storageAdapter.setDataList(storageInfoDataList);
    }

    public void setDyeingWashingDataList(List<ProcessIndexListBean> dyeingWashingDataList) {
        dyeingWashingAdapter.setDataList(dyeingWashingDataList);
    }

    public void setDyeingPrintingDataList(List<ProcessIndexListBean> dyeingPrintingDataList) {
        dyeingPrintingAdapter.setDataList(dyeingPrintingDataList);
    }

    public void setDyeingIroningDataList(List<ProcessIndexListBean> dyeingIroningDataList) {
        dyeingIroningAdapter.setDataList(dyeingIroningDataList);
    }

    public void setProcessingDataList(List<ProcessIndexListBean> processingDataList) {
        processingAdapter.setDataList(processingDataList);
    }

    public void setCutDataList(List<ProcessIndexListBean> cutDataList) {
        cutAdapter.setDataList(cutDataList);
    }

    /**
     * Payment rows feed the only list that has no header decoration.
     */
    public void setPaymentDataList(List<CollectedBean> paymentDataList) {
        paymentAdapter.setDataList(paymentDataList);
    }

    /**
     * Ends both the refresh and load-more indicators of the visible list, passing false to
     * loadMoreComplete. enableLoadMore switches loading back on before the next fresh load.
     */
    public void setStopLoadMore() {
        switch (presenter.getType()) {
            case "storage":
                rfl_storage.refreshComplete();
                rfl_storage.loadMoreComplete(false);
                break;
            case "cloth":
                if ("cloth".equals(presenter.getClothType())) {
                    rfl_cloth.refreshComplete();
                    rfl_cloth.loadMoreComplete(false);
                } else {
                    rfl_accessory.refreshComplete();
                    rfl_accessory.loadMoreComplete(false);
                }
                break;
            case "process":
                switch (presenter.getProcessType()) {
                    case "processing":
                        rfl_processing.refreshComplete();
                        rfl_processing.loadMoreComplete(false);
                        break;
                    case "cut":
                        rfl_cut.refreshComplete();
                        rfl_cut.loadMoreComplete(false);
                        break;
                    case "dyeing_washing":
                        rfl_dyeing_washing.refreshComplete();
                        rfl_dyeing_washing.loadMoreComplete(false);
                        break;
                    case "dyeing_printing":
                        rfl_dyeing_printing.refreshComplete();
                        rfl_dyeing_printing.loadMoreComplete(false);
                        break;
                    case "dyeing_ironing":
                        rfl_dyeing_ironing.refreshComplete();
                        rfl_dyeing_ironing.loadMoreComplete(false);
                        break;
                }
                break;
            case "payment":
                rfl_payment.refreshComplete();
                rfl_payment.loadMoreComplete(false);
                break;
        }
    }

    /**
     * The divider always follows the right column. This overrides any column visibility
     * refreshViewState set for the current tab.
     */
    public void setBottomBarVisibility(boolean showLeft, boolean showCenter, boolean showRight) {
        ViewHelper.setVisibleOrGone(ll_bottom_left, showLeft);
        ViewHelper.setVisibleOrGone(ll_bottom_center, showCenter);
        ViewHelper.setVisibleOrGone(ll_bottom_right, showRight);
        ViewHelper.setVisibleOrGone(line_factory_info_bottom_right, showRight);
    }

    /**
     * Empty left or center values show "0". An empty right value leaves whatever the right column
     * showed before.
     */
    public void setBottomData(String bottomLeft, String bottomCenter, String bottomRight) {
        if (!StringUtils.isEmpty(bottomLeft)) {
            tv_bottom_left.setText(bottomLeft);
        } else {
            tv_bottom_left.setText("0");
        }
        if (!StringUtils.isEmpty(bottomCenter)) {
            tv_bottom_center.setText(bottomCenter);
        } else {
            tv_bottom_center.setText("0");
        }
        if (!StringUtils.isEmpty(bottomRight)) {
            tv_bottom_right.setText(bottomRight);
        }
    }
}
