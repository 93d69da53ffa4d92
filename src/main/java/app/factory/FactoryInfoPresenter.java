/*
 * Drives a factory detail screen with several paged tabs: storage, cloth and accessory stock-in,
 * five process kinds (cut, processing, dyeing_washing, dyeing_printing, dyeing_ironing) and
 * payments. Each tab has its own page counter, end flag, loaded flag, date range, row list and
 * cached bottom-bar totals. The activity picks the tab through type, clothType and processType,
 * calls loadCurrentTypeIfNeeded for the first page and reloadCurrentType for later pages, and uses
 * clearCurrentList to reset the active tab before a fresh fetch. Every list loader posts a form
 * map with a pre-incremented nextPage and appends rows through an onXLoaded/appendX pair; all but
 * payments also rebuild a date-header map. The cloth, accessory, process and storage detail
 * loaders fetch one record, parse it on an io thread into a shared singleton, and then open the
 * matching detail screen on the main thread.
 */
package app.factory;

import android.text.TextUtils;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.factory.FactoryInfoActivity;
import com.torritor.sellers.bean.clothAndAccessory.ClothAccessoryDetailItem;
import com.torritor.sellers.bean.clothAndAccessory.ClothAccessoryList;
import com.torritor.sellers.bean.clothAndAccessory.ClothAccessoryListDetail;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewRs;
import com.torritor.sellers.bean.collect.CollectedBean;
import com.torritor.sellers.bean.collect.CollectedDetailResp;
import com.torritor.sellers.bean.collect.CollectedResp;
import com.torritor.sellers.bean.collect.ShouldCollectDetailResp;
import com.torritor.sellers.bean.factory.FactoryDetail;
import com.torritor.sellers.bean.factory.FactoryRs;
import com.torritor.sellers.bean.other.AllTotal;
import com.torritor.sellers.bean.other.CurrencyIdSum;
import com.torritor.sellers.bean.process.ProcessIndexList;
import com.torritor.sellers.bean.process.ProcessIndexListBean;
import com.torritor.sellers.bean.process.ProcessViewRs;
import com.torritor.sellers.bean.process.ProcessViewRsMaterialInfo;
import com.torritor.sellers.bean.process.material.ProcessCloth;
import com.torritor.sellers.bean.process.material.ProcessClothList;
import com.torritor.sellers.bean.storage.StorageDetail;
import com.torritor.sellers.bean.storage.StorageInfo;
import com.torritor.sellers.bean.storage.StorageList;
import com.torritor.sellers.data.singleton.SingletonCloth;
import com.torritor.sellers.data.singleton.SingletonProcess;
import com.torritor.sellers.data.singleton.SingletonStorage;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.WarehouseDao;
import com.torritor.sellers.database.table.Warehouse;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.settings.UserPrefs;

import app.mvp.ObjectInitializer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import app.config.AppConfigHolder;
import app.config.ClientFlags;
import app.config.FeatureFlags;
import app.config.ListPermissions;
import app.config.ProductionOrderRetrieveFlags;

import app.lang.DataQueries;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Function;

import io.reactivex.schedulers.Schedulers;

import app.util.DateUtils;
import app.util.DecimalMath;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.WeChatShareUtils;

/**
 * All per-tab state lives in parallel fields named by tab prefix, so adding a tab means adding a
 * counter, list, end flag, loaded flag, date pair, totals, a loader, an onXLoaded and an appendX
 * method, plus a case in each of the four switch methods. The lists are raw Lists whose element
 * type differs per tab and is fixed only by the casts in the append methods.
 */
public class FactoryInfoPresenter extends ObjectInitializer {
    /**
     * Assigned in initialize from the constructor argument. Every network callback and every parse
     * observer writes to it, and DataCallBack reaches it through its presenter field, so it must
     * be set before any load method runs.
     */
    FactoryInfoActivity activity;
    /**
     * Selects the active tab. The switches compare it with "storage", "cloth", "payment" and
     * "process". The default "factory_info" matches no case, so clearCurrentList only resets the
     * date keys, and the load, reload and empty-state methods do nothing. The switches read the
     * field directly, so it must not be null when they run; only getType substitutes an empty
     * string.
     */
    private String type = "factory_info";
    /**
     * "cloth" selects the cloth list. In clearCurrentList, loadCurrentTypeIfNeeded,
     * reloadCurrentType and updateEmptyState, any other value selects the accessory list. The
     * bottom-bar refresh at the end of loadAccessoryInstock runs only when the value is exactly
     * "accessory".
     */
    private String clothType = "cloth";
    /**
     * Names the active process sub-tab, one of cut, processing, dyeing_washing, dyeing_printing or
     * dyeing_ironing. It also decides which tab's totals resetTotals zeroes and which view URL
     * loadProcessDetail calls. It is read at the moment a response arrives, not when the request
     * was sent.
     */
    private String processType = "cut";
    /**
     * The factory whose data is listed. Its id is sent as the factory or company filter in every
     * list query. The list loaders other than loadPayments return at once while it is null.
     * loadFactoryDetail replaces it with the freshly parsed server copy.
     */
    private FactoryRs factoryRs;
    /**
     * False while a list request is in flight and set back to true when that request succeeds or
     * fails. reloadCurrentType refuses to start while it is false, so a repeated load-more gesture
     * cannot request the same page twice. It starts false, so reloadCurrentType does nothing until
     * a load finishes or setLoadSuccess(true) is called.
     */
    private boolean loadSuccess;

    /**
     * Each counter holds the last page number requested for its tab. Loaders pre-increment before
     * sending, so the first request after a reset sends nextPage=1. onFail decrements it again so
     * the next attempt asks for the same page.
     */
    private int storageNextPage = 0;
    private int clothNextPage = 0;
    private int accessoryNextPage = 0;
    private int cutNextPage = 0;
    private int processingNextPage = 0;
    private int dyeingWashingNextPage = 0;
    private int dyeingPrintingNextPage = 0;
    private int dyeingIroningNextPage = 0;
    private int paymentNextPage = 0;

    /**
     * Accumulated rows across all pages fetched so far for each tab. The same list instance is
     * handed to the activity setter after every append or clear, so the view always sees the field
     * itself, not a copy made here.
     */
    private List storageList;
    private List clothList;
    private List accessoryList;
    private List cutList;
    private List processingList;
    private List dyeingWashingList;
    private List dyeingPrintingList;
    private List dyeingIroningList;
    private List paymentList;

    /**
     * Cached bottom-bar texts per tab, so switching back to a loaded tab can show its totals
     * without a new request. The meaning of the second and third slot depends on the tab and on
     * the feature flags: for example, the money slot holds a quantity when a retrieve flag is on.
     */
    private String storageQuantity;
    private String storageMoney;
    private String storageExtra;
    private String clothQuantity;
    private String clothMoney;
    private String accessoryQuantity;
    private String accessoryMoney;
    private String cutQuantity;
    private String cutMoney;
    private String cutExtra;
    private String processingQuantity;
    private String processingMoney;
    private String processingExtra;
    private String dyeingWashingQuantity;
    private String dyeingWashingMoney;
    private String dyeingWashingExtra;
    private String dyeingPrintingQuantity;
    private String dyeingPrintingMoney;
    private String dyeingPrintingExtra;
    private String dyeingIroningQuantity;
    private String dyeingIroningMoney;
    private String dyeingIroningExtra;
    private String paymentMoney;
    private String paymentMoneyDetail;
    /**
     * Resolved once in initialize from the client currency code, with zero when no code is set. It
     * prefixes the zero totals and the single-currency amounts. In loadPayments, a local variable
     * of the same name shadows it inside the currency loop.
     */
    private String currencySymbol;

    /**
     * Set when the server's page count has been reached or passed. While a flag is set, its loader
     * returns immediately. Only clearCurrentList and clearPaymentList reset these flags.
     */
    private boolean storageEnd = false;
    private boolean clothEnd = false;
    private boolean accessoryEnd = false;
    private boolean cutEnd = false;
    private boolean processingEnd = false;
    private boolean dyeingWashingEnd = false;
    private boolean dyeingPrintingEnd = false;
    private boolean dyeingIroningEnd = false;
    private boolean paymentEnd = false;

    /**
     * Each tab starts with the default range from DateUtils. An empty string leaves that bound out
     * of the request map entirely, because the loaders check TextUtils.isEmpty before adding the
     * date keys.
     */
    private String storageFromDate = DateUtils.getDefaultFromDate();
    private String storageToDate = DateUtils.getDefaultToDate();
    private String clothFromDate = DateUtils.getDefaultFromDate();
    private String clothToDate = DateUtils.getDefaultToDate();
    private String accessoryFromDate = DateUtils.getDefaultFromDate();
    private String accessoryToDate = DateUtils.getDefaultToDate();
    private String cutFromDate = DateUtils.getDefaultFromDate();
    private String cutToDate = DateUtils.getDefaultToDate();
    private String processingFromDate = DateUtils.getDefaultFromDate();
    private String processingToDate = DateUtils.getDefaultToDate();
    private String dyeingWashingFromDate = DateUtils.getDefaultFromDate();
    private String dyeingWashingToDate = DateUtils.getDefaultToDate();
    private String dyeingPrintingFromDate = DateUtils.getDefaultFromDate();
    private String dyeingPrintingToDate = DateUtils.getDefaultToDate();
    private String dyeingIroningFromDate = DateUtils.getDefaultFromDate();
    private String dyeingIroningToDate = DateUtils.getDefaultToDate();
    /**
     * The arrears dates start empty, so shareArrears builds its unfiltered URL until both dates
     * are set through the setters.
     */
    private String arrearsFromDate = "";
    private String arrearsToDate = "";
    private String paymentFromDate = DateUtils.getDefaultFromDate();
    private String paymentToDate = DateUtils.getDefaultToDate();

    /**
     * Each flag marks that a tab has been fetched at least once. loadCurrentTypeIfNeeded sets a
     * flag before its request starts, so a second tab switch while the first page is still loading
     * does not send a duplicate. arrearsLoadData is only stored and read through its getter and
     * setter.
     */
    private boolean storageLoaded;
    private boolean clothLoaded;
    private boolean accessoryLoaded;
    private boolean cutLoaded;
    private boolean processingLoaded;
    private boolean dyeingWashingLoaded;
    private boolean dyeingPrintingLoaded;
    private boolean dyeingIroningLoaded;
    private boolean arrearsLoadData;
    private boolean paymentLoaded;

    /**
     * The argument is passed to the superclass constructor. The cast to the activity happens in
     * initialize, which is declared as an override of ObjectInitializer.
     */
    public FactoryInfoPresenter(Object o) {
        super(o);
    }

    @Override
    protected void initialize(Object o) {
        // Throws ClassCastException if the object handed to the constructor is not a
        // FactoryInfoActivity.
        activity = (FactoryInfoActivity) o;
        // The lists are created here rather than at declaration. Every clear and append method
        // calls methods on them, so they must exist before any load or clear call.
        storageList = new ArrayList();
        clothList = new ArrayList();
        accessoryList = new ArrayList();
        cutList = new ArrayList();
        processingList = new ArrayList();
        dyeingWashingList = new ArrayList();
        dyeingPrintingList = new ArrayList();
        dyeingIroningList = new ArrayList();
        paymentList = new ArrayList();
        // A missing currency code becomes 0 via getCurrencyCodeOrZero, and the symbol lookup then
        // runs with that value.
        currencySymbol = DataQueries.getCurrencySymbol(ValueParser.toLong(ClientFlags.getCurrencyCodeOrZero()));
    }

    public FactoryRs getFactoryRs() {
        return factoryRs;
    }

    public void setFactoryRs(FactoryRs factoryRs) {
        this.factoryRs = factoryRs;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns an empty string instead of null, but the switch methods read the field, not this
     * getter.
     */
    public String getType() {
        return type == null ? "" : type;
    }

    public void setClothType(String clothType) {
        this.clothType = clothType;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }

    public void setLoadSuccess(boolean b) {
        this.loadSuccess = b;
    }

    public boolean isArrearsLoadData() {
        return arrearsLoadData;
    }

    /**
     * Resets only the tab currently selected: page counter to 0, end and loaded flags to false,
     * rows cleared and the empty list re-bound in the activity. Because the loaded flag is
     * cleared, the next loadCurrentTypeIfNeeded fetches page 1 again, for example after a date
     * filter changes. For a type that matches no case, only the date keys below are reset.
     */
    public void clearCurrentList() {
        switch (type) {
            case "storage":
                storageNextPage = 0;
                storageEnd = false;
                storageLoaded = false;
                storageList.clear();
                activity.setStorageDataList(storageList);
                break;
            case "cloth":
                // Any clothType other than "cloth" resets the accessory tab, matching the rule
                // used by the other switch methods.
                if ("cloth".equals(clothType)) {
                    clothNextPage = 0;
                    clothEnd = false;
                    clothLoaded = false;
                    clothList.clear();
                    activity.setClothDataList(clothList);
                } else {
                    accessoryNextPage = 0;
                    accessoryEnd = false;
                    accessoryLoaded = false;
                    accessoryList.clear();
                    activity.setAccessoryDataList(accessoryList);
                }
                break;
            case "payment":
                paymentNextPage = 0;
                paymentEnd = false;
                paymentLoaded = false;
                paymentList.clear();
                activity.setPaymentDataList(paymentList);
                break;
            case "process":
                switch (processType) {
                    case "cut":
                        cutNextPage = 0;
                        cutEnd = false;
                        cutLoaded = false;
                        cutList.clear();
                        activity.setCutDataList(cutList);
                        break;
                    case "processing":
                        processingNextPage = 0;
                        processingEnd = false;
                        processingLoaded = false;
                        processingList.clear();
                        activity.setProcessingDataList(processingList);
                        break;
                    case "dyeing_washing":
                        dyeingWashingNextPage = 0;
                        dyeingWashingEnd = false;
                        dyeingWashingLoaded = false;
                        dyeingWashingList.clear();
                        activity.setDyeingWashingDataList(dyeingWashingList);
                        break;
                    case "dyeing_printing":
                        dyeingPrintingNextPage = 0;
                        dyeingPrintingEnd = false;
                        dyeingPrintingLoaded = false;
                        dyeingPrintingList.clear();
                        activity.setDyeingPrintingDataList(dyeingPrintingList);
                        break;
                    case "dyeing_ironing":
                        dyeingIroningNextPage = 0;
                        dyeingIroningEnd = false;
                        dyeingIroningLoaded = false;
                        dyeingIroningList.clear();
                        activity.setDyeingIroningDataList(dyeingIroningList);
                        break;
                }
                break;
        }
        // Clears the date-header positions with an empty map. This uses the two-argument setKey
        // overload, unlike the one-argument calls in the loaders and append methods.
        activity.setKey(new HashMap(), false);
    }

    /**
     * Resets the payment tab no matter which tab is active. Unlike clearCurrentList, it does not
     * reset the date-header keys.
     */
    public void clearPaymentList() {
        paymentNextPage = 0;
        paymentEnd = false;
        paymentLoaded = false;
        paymentList.clear();
        activity.setPaymentDataList(paymentList);
    }

    /**
     * On the first visit to a tab, it sets the loaded flag and fetches page 1. On later visits, it
     * recomputes the empty view from the cached rows and replays the cached totals. The flag stays
     * set even when that first request fails; only clearCurrentList clears it again.
     */
    public void loadCurrentTypeIfNeeded() {
        switch (type) {
            case "storage":
                if (!storageLoaded) {
                    storageLoaded = true;
                    loadStorageList();
                } else {
                    updateEmptyState();
                    activity.setBottomData(storageQuantity, storageMoney, storageExtra);
                }
                break;
            case "cloth":
                if ("cloth".equals(clothType)) {
                    if (!clothLoaded) {
                        clothLoaded = true;
                        loadClothInstock();
                    } else {
                        updateEmptyState();
                        // Cloth and accessory tabs have no third bottom-bar value, so an empty
                        // string is sent.
                        activity.setBottomData(clothQuantity, clothMoney, "");
                    }
                } else {
                    if (!accessoryLoaded) {
                        accessoryLoaded = true;
                        loadAccessoryInstock();
                    } else {
                        updateEmptyState();
                        activity.setBottomData(accessoryQuantity, accessoryMoney, "");
                    }
                }
                break;
            case "process":
                switch (processType) {
                    case "cut":
                        if (!cutLoaded) {
                            cutLoaded = true;
                            loadCutList();
                        } else {
                            updateEmptyState();
                            activity.setBottomData(cutQuantity, cutMoney, cutExtra);
                        }
                        break;
                    case "processing":
                        if (!processingLoaded) {
                            processingLoaded = true;
                            loadProcessingList();
                        } else {
                            updateEmptyState();
                            activity.setBottomData(processingQuantity, processingMoney, processingExtra);
                        }
                        break;
                    case "dyeing_washing":
                        if (!dyeingWashingLoaded) {
                            dyeingWashingLoaded = true;
                            loadDyeingWashingList();
                        } else {
                            updateEmptyState();
                            activity.setBottomData(dyeingWashingQuantity, dyeingWashingMoney, dyeingWashingExtra);
                        }
                        break;
                    case "dyeing_printing":
                        if (!dyeingPrintingLoaded) {
                            dyeingPrintingLoaded = true;
                            loadDyeingPrintingList();
                        } else {
                            updateEmptyState();
                            activity.setBottomData(dyeingPrintingQuantity, dyeingPrintingMoney, dyeingPrintingExtra);
                        }
                        break;
                    case "dyeing_ironing":
                        if (!dyeingIroningLoaded) {
                            dyeingIroningLoaded = true;
                            loadDyeingIroningList();
                        } else {
                            updateEmptyState();
                            activity.setBottomData(dyeingIroningQuantity, dyeingIroningMoney, dyeingIroningExtra);
                        }
                        break;
                }
                break;
            case "payment":
                if (!paymentLoaded) {
                    paymentLoaded = true;
                    loadPayments();
                } else {
                    updateEmptyState();
                    // The payment tab puts the base totals in the first slot and the account
                    // totals in the second.
                    activity.setBottomData(paymentMoney, paymentMoneyDetail, "");
                }
                break;
        }
    }

    /**
     * Fetches the next page of the active tab, typically for load-more. It is blocked while
     * loadSuccess is false. Each loader also returns early once its end flag is set, so calls past
     * the last page send nothing.
     */
    public void reloadCurrentType() {
        if (!loadSuccess) return;
        switch (type) {
            case "storage":
                loadStorageList();
                break;
            case "cloth":
                if ("cloth".equals(clothType)) {
                    loadClothInstock();
                } else {
                    loadAccessoryInstock();
                }
                break;
            case "process":
                switch (processType) {
                    case "cut":
                        loadCutList();
                        break;
                    case "processing":
                        loadProcessingList();
                        break;
                    case "dyeing_washing":
                        loadDyeingWashingList();
                        break;
                    case "dyeing_printing":
                        loadDyeingPrintingList();
                        break;
                    case "dyeing_ironing":
                        loadDyeingIroningList();
                        break;
                }
                break;
            case "payment":
                loadPayments();
                break;
        }
    }

    /**
     * Shows the no-data view when the active tab's accumulated list is empty. Any clothType other
     * than "cloth" checks the accessory list.
     */
    public void updateEmptyState() {
        switch (type) {
            case "storage":
                activity.setNoDataVisible(storageList.isEmpty());
                break;
            case "cloth":
                activity.setNoDataVisible("cloth".equals(clothType) ? clothList.isEmpty() : accessoryList.isEmpty());
                break;
            case "process":
                switch (processType) {
                    case "cut":
                        activity.setNoDataVisible(cutList.isEmpty());
                        break;
                    case "processing":
                        activity.setNoDataVisible(processingList.isEmpty());
                        break;
                    case "dyeing_washing":
                        activity.setNoDataVisible(dyeingWashingList.isEmpty());
                        break;
                    case "dyeing_printing":
                        activity.setNoDataVisible(dyeingPrintingList.isEmpty());
                        break;
                    case "dyeing_ironing":
                        activity.setNoDataVisible(dyeingIroningList.isEmpty());
                        break;
                }
                break;
            case "payment":
                activity.setNoDataVisible(paymentList.isEmpty());
                break;
        }
    }

    /**
     * Overwrites the counter directly. The loader then sends this value plus one, so setting 0
     * makes the next storage request ask for page 1.
     */
    public void setStorageNextPage(int storageNextPage) {
        this.storageNextPage = storageNextPage;
    }

    public void setClothFromDate(String clothFromDate) {
        this.clothFromDate = clothFromDate;
    }

    public void setClothToDate(String clothToDate) {
        this.clothToDate = clothToDate;
    }

    public void setAccessoryFromDate(String accessoryFromDate) {
        this.accessoryFromDate = accessoryFromDate;
    }

    public void setAccessoryToDate(String accessoryToDate) {
        this.accessoryToDate = accessoryToDate;
    }

    public void setCutFromDate(String cutFromDate) {
        this.cutFromDate = cutFromDate;
    }

    public void setCutToDate(String cutToDate) {
        this.cutToDate = cutToDate;
    }

    public void setProcessingFromDate(String processingFromDate) {
        this.processingFromDate = processingFromDate;
    }

    public void setProcessingToDate(String processingToDate) {
        this.processingToDate = processingToDate;
    }

    /**
     * Same pre-increment rule as the other page setters: the next processing request sends this
     * value plus one.
     */
    public void setProcessingNextPage(int processingNextPage) {
        this.processingNextPage = processingNextPage;
    }

    public void setDyeingWashingFromDate(String dyeingWashingFromDate) {
        this.dyeingWashingFromDate = dyeingWashingFromDate;
    }

    public void setDyeingWashingToDate(String dyeingWashingToDate) {
        this.dyeingWashingToDate = dyeingWashingToDate;
    }

    public void setDyeingPrintingFromDate(String dyeingPrintingFromDate) {
        this.dyeingPrintingFromDate = dyeingPrintingFromDate;
    }

    public void setDyeingPrintingToDate(String dyeingPrintingToDate) {
        this.dyeingPrintingToDate = dyeingPrintingToDate;
    }

    public void setDyeingIroningFromDate(String dyeingIroningFromDate) {
        this.dyeingIroningFromDate = dyeingIroningFromDate;
    }

    public void setDyeingIroningToDate(String dyeingIroningToDate) {
        this.dyeingIroningToDate = dyeingIroningToDate;
    }

    /**
     * shareArrears adds the paid-date filter only when both this and the to-date are non-blank.
     */
    public void setArrearsFromDate(String arrearsFromDate) {
        this.arrearsFromDate = arrearsFromDate;
    }

    public void setArrearsToDate(String arrearsToDate) {
        this.arrearsToDate = arrearsToDate;
    }

    public void setPaymentFromDate(String paymentFromDate) {
        this.paymentFromDate = paymentFromDate;
    }

    public void setPaymentToDate(String paymentToDate) {
        this.paymentToDate = paymentToDate;
    }

    /**
     * The next payment request sends this value plus one, because loadPayments pre-increments
     * before building its map.
     */
    public void setPaymentNextPage(int paymentNextPage) {
        this.paymentNextPage = paymentNextPage;
    }

    public void setArrearsLoadData(boolean arrearsLoadData) {
        this.arrearsLoadData = arrearsLoadData;
    }

    public String getArrearsFromDate() {
        return arrearsFromDate == null ? "" : arrearsFromDate;
    }

    public String getArrearsToDate() {
        return arrearsToDate == null ? "" : arrearsToDate;
    }

    public String getPaymentFromDate() {
        return paymentFromDate == null ? "" : paymentFromDate;
    }

    public String getPaymentToDate() {
        return paymentToDate == null ? "" : paymentToDate;
    }

    public void setStorageFromDate(String storageFromDate) {
        this.storageFromDate = storageFromDate;
    }

    public void setStorageToDate(String storageToDate) {
        this.storageToDate = storageToDate;
    }

    public String getStorageFromDate() {
        return storageFromDate == null ? "" : storageFromDate;
    }

    public String getClothFromDate() {
        return clothFromDate == null ? "" : clothFromDate;
    }

    public String getStorageToDate() {
        return storageToDate == null ? "" : storageToDate;
    }

    public String getClothToDate() {
        return clothToDate == null ? "" : clothToDate;
    }

    public String getAccessoryFromDate() {
        return accessoryFromDate == null ? "" : accessoryFromDate;
    }

    public String getAccessoryToDate() {
        return accessoryToDate == null ? "" : accessoryToDate;
    }

    public String getCutFromDate() {
        return cutFromDate == null ? "" : cutFromDate;
    }

    public String getCutToDate() {
        return cutToDate == null ? "" : cutToDate;
    }

    public String getProcessingFromDate() {
        return processingFromDate == null ? "" : processingFromDate;
    }

    public String getProcessingToDate() {
        return processingToDate == null ? "" : processingToDate;
    }

    public String getDyeingWashingFromDate() {
        return dyeingWashingFromDate == null ? "" : dyeingWashingFromDate;
    }

    public String getDyeingWashingToDate() {
        return dyeingWashingToDate == null ? "" : dyeingWashingToDate;
    }

    public String getDyeingPrintingFromDate() {
        return dyeingPrintingFromDate == null ? "" : dyeingPrintingFromDate;
    }

    public String getDyeingPrintingToDate() {
        return dyeingPrintingToDate == null ? "" : dyeingPrintingToDate;
    }

    public String getDyeingIroningFromDate() {
        return dyeingIroningFromDate == null ? "" : dyeingIroningFromDate;
    }

    public String getDyeingIroningToDate() {
        return dyeingIroningToDate == null ? "" : dyeingIroningToDate;
    }

    public String getClothType() {
        return clothType == null ? "" : clothType;
    }

    public String getProcessType() {
        return processType == null ? "" : processType;
    }

    /**
     * Fetches the current factory by id and refreshes the screen header. The request is skipped
     * while factoryRs is null, because its id is needed to build the URL.
     */
    public void loadFactoryDetail() {
        if (factoryRs == null) {
            return;
        }
        String url = AppUrl.getFactoryViewUrl() + "/id/" + factoryRs.getId();
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onSuccess(String respose) {
                activity.dismissLoadDialog();

                FactoryDetail factoryDetail = JsonUtils.fromJson(respose, FactoryDetail.class);
                // Only a response with status 1 and a non-null rs changes anything. Any other
                // response just closes the dialog.
                if (factoryDetail != null && factoryDetail.getStatus() == 1 && factoryDetail.getRs() != null) {
                    // Re-serialises rs so the activity receives the raw JSON and factoryRs can be
                    // rebuilt as a FactoryRs from the same text. Later list queries then use the
                    // refreshed factory.
                    String json = JsonUtils.toJson(factoryDetail.getRs());
                    if (StringUtils.isBlank(json)) {
                        return;
                    }
                    activity.setJson(json);
                    factoryRs = JsonUtils.fromJson(json, FactoryRs.class);
                    if (factoryRs != null) {
                        activity.showFactoryInfo();
                        activity.setTitleName(factoryRs.getComp_name());
                        activity.updateFactoryClassVisibility(factoryRs);
                        // Runs only when the re-parsed FactoryRs is non-null. A null parse leaves
                        // the activity's JSON updated but the header unchanged.
                        activity.refreshViewState(true, false, false);
                    }
                }
            }

            @Override
            public void onFail(Throwable e) {
                activity.dismissLoadDialog();
            }
        });
    }

    /**
     * Requests the next storage page for this factory, filtered by real-arrive date. It returns
     * early while no factory is loaded or after the last page was reached. loadSuccess is cleared
     * here and set again by either callback.
     */
    public void loadStorageList() {
        if (factoryRs == null || storageEnd) {
            return;
        }
        loadSuccess = false;
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(storageFromDate))
            map.put("date[from_real_arrive_date]", storageFromDate);
        if (!TextUtils.isEmpty(storageToDate))
            map.put("date[to_real_arrive_date]", storageToDate);
        map.put("query[factory_id]", factoryRs.getId());
        // Unless the multi_storage config is "1", it looks up the local warehouse row with
        // to_hide=1 and is_default=1 and limits the query to that warehouse. If the lookup yields
        // null, no warehouse filter is sent.
        if (!"1".equals(AppConfigHolder.getConfig().getMulti_storage())) {
            Warehouse unique = DaoUtils.getWarehouseManager().getQueryBuilder().where(WarehouseDao.Properties.To_hide.eq(1))
                    .where(WarehouseDao.Properties.Is_default.eq(1))
                    .unique();
            if (unique != null)
                map.put("query[warehouse_id]", unique.getId() + "");
        }
        // The pre-increment means the first request after a reset sends "1". The counter keeps
        // this value unless onFail rolls it back.
        map.put("nextPage", ++storageNextPage + "");

        NetManager.doPost(AppUrl.getStorageList(), map, new NetCallBack() {
            @Override
            public void onSuccess(String respose) {
                loadSuccess = true;
                activity.dismissLoadDialog();
                StorageList storageList = JsonUtils.fromJson(respose, StorageList.class);
                if (storageList != null) {
                    if (storageList.getList() != null) {
                        // Paging rule shared by all loaders. With totalPages=3, the requests for
                        // pages 1 and 2 append rows, and the request for page 3 appends and then
                        // sets the end flag. With totalPages=0, the first request sends page 1, so
                        // 0<1 sets the end flag without appending or showing the toast.
                        if (storageList.getPageInfo() != null && storageList.getPageInfo().getTotalPages() < storageNextPage) {
                            storageEnd = true;
                            if (storageNextPage > 1) {
                                ToastUtils.showToast(DataQueries.getLangText("No more data"));
                                activity.setStopLoadMore();
                            }
                        } else {
                            if (storageList.getList().getList() != null) {
                                onStorageListLoaded(storageList.getList().getList());
                            }
                            if (storageList.getPageInfo() != null && storageList.getPageInfo().getTotalPages() == storageNextPage) {
                                storageEnd = true;
                                activity.setStopLoadMore();
                            }
                        }

                        // Totals are recomputed on every page from all_total, so the figures
                        // describe the whole filtered range rather than the pages loaded so far.
                        if (storageList.getList().getAll_total() != null) {
                            TreeMap currencySumTreeMap = storageList.getList().getAll_total().getCurrency_id_sum();
                            String currencyTotals = "";
                            // The TreeMap iterates in key order. Each entry adds a "symbol money"
                            // line, and the first newline is then stripped. Two entries give "A
                            // 10\nB 5" rather than "\nA 10\nB 5".
                            if (currencySumTreeMap != null && !currencySumTreeMap.isEmpty()) {
                                for (String key : (Set<String>) currencySumTreeMap.keySet()) {
                                    currencyTotals = currencyTotals + "\n" + ((CurrencyIdSum) currencySumTreeMap.get(key)).getCurrency_symbol() + " " + ((CurrencyIdSum) currencySumTreeMap.get(key)).getDml_money();
                                }
                            }
                            if (!TextUtils.isEmpty(currencyTotals)) {
                                currencyTotals = currencyTotals.replaceFirst("\n", "");
                            }
                            // With the flag on, three slots hold edml_sum_qua, edml_sum_quantity
                            // and the currency lines. With it off, quantity is edml_sum_quantity
                            // and the money slot holds the currency lines, while storageExtra is
                            // not assigned in that branch.
                            if (FeatureFlags.storageFormatAboveOne()) {
                                storageQuantity = StringUtils.formatQuantity(storageList.getList().getAll_total().getEdml_sum_qua());
                                storageMoney = StringUtils.formatQuantity(storageList.getList().getAll_total().getEdml_sum_quantity());
                                storageExtra = currencyTotals;
                            } else {
                                storageQuantity = StringUtils.formatQuantity(storageList.getList().getAll_total().getEdml_sum_quantity());
                                storageMoney = currencyTotals;
                            }
                        } else {
                            if (FeatureFlags.storageFormatAboveOne()) {
                                storageQuantity = "0";
                                storageMoney = "0";
                                storageExtra = currencySymbol + " " + StringUtils.formatMoney("0");
                            } else {
                                storageQuantity = "0";
                                storageMoney = currencySymbol + " " + StringUtils.formatMoney("0");
                            }
                        }
                    } else {
                        // A response whose list part is null stops load-more. Totals are zeroed
                        // only on page 1, so a later page keeps the totals from earlier pages.
                        activity.setStopLoadMore();

                        if (storageNextPage == 1) {
                            if (FeatureFlags.storageFormatAboveOne()) {
                                storageQuantity = "0";
                                storageMoney = "0";
                                storageExtra = currencySymbol + " " + StringUtils.formatMoney("0");
                            } else {
                                storageQuantity = "0";
                                storageMoney = currencySymbol + " " + StringUtils.formatMoney("0");
                            }
                        }
                    }
                } else {
                    // A response that does not parse empties the tab. Rows and date keys are
                    // cleared, and the empty list is re-bound before the zero totals are set.
                    FactoryInfoPresenter.this.storageList.clear();
                    activity.setKey(new HashMap<Integer, String>());
                    activity.setStorageDataList(FactoryInfoPresenter.this.storageList);
                    appendStorageList(new ArrayList());
                    activity.setStopLoadMore();
                    if (FeatureFlags.storageFormatAboveOne()) {
                        storageQuantity = "0";
                        storageMoney = "0";
                        storageExtra = currencySymbol + " " + StringUtils.formatMoney("0");
                    } else {
                        storageQuantity = "0";
                        storageMoney = currencySymbol + " " + StringUtils.formatMoney("0");
                    }
                }

                // The response may arrive after the user switched tabs. The totals are cached
                // either way, but they are pushed to the bottom bar only if storage is still the
                // active tab.
                if ("storage".equals(type))
                    activity.setBottomData(storageQuantity, storageMoney, storageExtra);
            }

            @Override
            public void onFail(Throwable e) {
                // Rolls the page counter back so the same page is requested again, and re-opens
                // the loadSuccess gate so reloadCurrentType can retry.
                loadSuccess = true;
                storageNextPage--;
                activity.dismissLoadDialog();
            }
        });
    }

    /**
     * Same paging flow as storage, against the cloth stock-in index, filtered by instock date. It
     * runs only through the switch methods, because it is private.
     */
    private void loadClothInstock() {
        if (factoryRs == null || clothEnd) {
            return;
        }
        loadSuccess = false;
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(clothFromDate))
            map.put("date[from_instock_date]", clothFromDate);
        if (!TextUtils.isEmpty(clothToDate))
            map.put("date[to_instock_date]", clothToDate);
        map.put("query[factory_id]", factoryRs.getId());
        map.put("nextPage", ++clothNextPage + "");

        NetManager.doPost(AppUrl.getClothInstockIndex(), map, new NetCallBack() {
            @Override
            public void onSuccess(String respose) {
                loadSuccess = true;
                activity.dismissLoadDialog();
                ClothAccessoryList clothList = JsonUtils.fromJson(respose, ClothAccessoryList.class);
                if (clothList != null) {
                    if (clothList.getList() != null) {
                        if (clothList.getPageInfo() != null && clothList.getPageInfo().getTotalPages() < clothNextPage) {
                            clothEnd = true;
                            if (clothNextPage > 1) {
                                ToastUtils.showToast(DataQueries.getLangText("No more data"));
                                activity.setStopLoadMore();
                            }
                        } else {
                            if (clothList.getList().getList() != null) {
                                onClothListLoaded(clothList.getList().getList());
                            }
                            if ((clothList.getPageInfo() != null && clothList.getPageInfo().getTotalPages() == clothNextPage)) {
                                clothEnd = true;
                                activity.setStopLoadMore();
                            }
                        }

                        AllTotal allTotal = clothList.getList().getAll_total();
                        if (allTotal != null) {
                            FactoryInfoPresenter.this.clothQuantity = StringUtils.formatQuantity(allTotal.getMaterial_quantity());
                            // A money value that parses to a number above zero is shown as sent by
                            // the server. Zero, a negative value or unparseable text shows a
                            // formatted zero instead, so "-3" displays as the symbol plus
                            // formatAmount("0").
                            if (ValueParser.toFloat(allTotal.getDml_material_money()) > 0)
                                FactoryInfoPresenter.this.clothMoney = currencySymbol + " " + allTotal.getDml_material_money();
                            else
                                FactoryInfoPresenter.this.clothMoney = currencySymbol + " " + StringUtils.formatAmount("0");
                        } else {
                            FactoryInfoPresenter.this.clothQuantity = "0";
                            FactoryInfoPresenter.this.clothMoney = currencySymbol + " " + StringUtils.formatAmount("0");
                        }

                    } else {
                        activity.setStopLoadMore();

                        if (clothNextPage == 1) {
                            clothQuantity = "0";
                            clothMoney = currencySymbol + " " + StringUtils.formatAmount("0");
                        }
                    }
                } else {
                    FactoryInfoPresenter.this.clothList.clear();
                    activity.setKey(new HashMap<Integer, String>());
                    activity.setClothDataList(FactoryInfoPresenter.this.clothList);
                    appendClothList(new ArrayList());
                    activity.setStopLoadMore();
                    FactoryInfoPresenter.this.clothQuantity = "0";
                    FactoryInfoPresenter.this.clothMoney = currencySymbol + " " + StringUtils.formatAmount("0");
                }

                // Pushes the totals only while the cloth tab with the cloth sub-type is visible,
                // so an accessory view is not overwritten by a late cloth response.
                if ("cloth".equals(type) && "cloth".equals(clothType))
                    activity.setBottomData(clothQuantity, clothMoney, "");
            }

            @Override
            public void onFail(Throwable e) {
                loadSuccess = true;
                clothNextPage--;
                activity.dismissLoadDialog();
            }
        });
    }

    /**
     * Mirror of loadClothInstock for accessories. It uses the same response type and date keys but
     * its own counter, list and end flag.
     */
    private void loadAccessoryInstock() {
        if (factoryRs == null || accessoryEnd) {
            return;
        }
        loadSuccess = false;
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(accessoryFromDate))
            map.put("date[from_instock_date]", accessoryFromDate);
        if (!TextUtils.isEmpty(accessoryToDate))
            map.put("date[to_instock_date]", accessoryToDate);
        map.put("query[factory_id]", factoryRs.getId());
        map.put("nextPage", ++accessoryNextPage + "");

        NetManager.doPost(AppUrl.getAccessoryInstockIndex(), map, new NetCallBack() {
            @Override
            public void onSuccess(String respose) {
                loadSuccess = true;
                activity.dismissLoadDialog();
                ClothAccessoryList clothList = JsonUtils.fromJson(respose, ClothAccessoryList.class);
                if (clothList != null) {
                    if (clothList.getList() != null) {
                        if ((clothList.getPageInfo() != null && clothList.getPageInfo().getTotalPages() < accessoryNextPage)) {
                            accessoryEnd = true;
                            if (accessoryNextPage > 1) {
                                ToastUtils.showToast(DataQueries.getLangText("No more data"));
                                activity.setStopLoadMore();
                            }
                        } else {
                            if (clothList.getList().getList() != null) {
                                onAccessoryListLoaded(clothList.getList().getList());
                            }
                            if ((clothList.getPageInfo() != null && clothList.getPageInfo().getTotalPages() == accessoryNextPage)) {
                                accessoryEnd = true;
                                activity.setStopLoadMore();
                            }
                        }

                        AllTotal allTotal = clothList.getList().getAll_total();
                        if (allTotal != null) {
                            accessoryQuantity = StringUtils.formatQuantity(allTotal.getMaterial_quantity());
                            if (ValueParser.toFloat(allTotal.getDml_material_money()) > 0)
                                FactoryInfoPresenter.this.accessoryMoney = currencySymbol + " " + allTotal.getDml_material_money();
                            else
                                FactoryInfoPresenter.this.accessoryMoney = currencySymbol + " " + StringUtils.formatAmount("0");
                        } else {
                            accessoryQuantity = "0";
                            FactoryInfoPresenter.this.accessoryMoney = currencySymbol + " " + StringUtils.formatAmount("0");
                        }

                    } else {
                        activity.setStopLoadMore();
                        if (accessoryNextPage == 1) {
                            accessoryQuantity = "0";
                            accessoryMoney = currencySymbol + " " + StringUtils.formatAmount("0");
                        }
                    }
                } else {
                    FactoryInfoPresenter.this.accessoryList.clear();
                    activity.setKey(new HashMap<Integer, String>());
                    activity.setAccessoryDataList(FactoryInfoPresenter.this.accessoryList);
                    appendAccessoryList(new ArrayList());
                    activity.setStopLoadMore();

                    accessoryQuantity = "0";
                    accessoryMoney = currencySymbol + " " + StringUtils.formatAmount("0");
                }

                // Requires clothType to be exactly "accessory", while the switch methods treat any
                // non-"cloth" value as the accessory tab.
                if ("cloth".equals(type) && "accessory".equals(clothType))
                    activity.setBottomData(accessoryQuantity, accessoryMoney, "");
            }

            @Override
            public void onFail(Throwable e) {
                loadSuccess = true;
                accessoryNextPage--;
                activity.dismissLoadDialog();
            }
        });
    }

    /**
     * Requests the next page of cut process orders for this factory, filtered by process-order
     * date. The filter key is "query[a.factory_id]" rather than the stock-in form. The date_key
     * and show_type values are fixed for all five process loaders.
     */
    private void loadCutList() {
        if (factoryRs == null || cutEnd) {
            return;
        }
        loadSuccess = false;
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(cutFromDate))
            map.put("date[from_process_order_date]", cutFromDate);
        if (!TextUtils.isEmpty(cutToDate))
            map.put("date[to_process_order_date]", cutToDate);
        map.put("query[a.factory_id]", factoryRs.getId());
        map.put("nextPage", ++cutNextPage + "");

        map.put("date_key", "2");
        map.put("show_type", "by_number");

        NetManager.doPost(AppUrl.getProcessCutIndexUrl(), map, new NetCallBack() {
            @Override
            public void onSuccess(String respose) {
                loadSuccess = true;
                activity.dismissLoadDialog();
                ProcessIndexList processIndexList = JsonUtils.fromJson(respose, ProcessIndexList.class);
                if (processIndexList != null) {
                    if (processIndexList.getList() != null) {
                        if ((processIndexList.getPageInfo() != null && processIndexList.getPageInfo().getTotalPages() < cutNextPage)) {
                            cutEnd = true;
                            if (cutNextPage > 1) {
                                ToastUtils.showToast(DataQueries.getLangText("No more data"));
                                activity.setStopLoadMore();
                            }
                        } else {
                            if (processIndexList.getList().getList() != null) {
                                onCutListLoaded(processIndexList.getList().getList());
                            }
                            if ((processIndexList.getPageInfo() != null && processIndexList.getPageInfo().getTotalPages() == cutNextPage)) {
                                cutEnd = true;
                                activity.setStopLoadMore();
                            }
                        }

                        // The totals layout depends on the cut retrieve flag. When it is on, the
                        // slots hold quantity, retrieve quantity and retrieve money. When it is
                        // off, they hold quantity, money, and an empty third slot.
                        if (processIndexList.getList().getAll_total() != null) {
                            if (ProductionOrderRetrieveFlags.isCutRetrieveEnabled()) {       //开启回缩配置
                                cutQuantity = StringUtils.formatQuantity(processIndexList.getList().getAll_total().getSum_quantity());
                                cutMoney = StringUtils.formatQuantity(processIndexList.getList().getAll_total().getSum_retrieve_quantity());//回缩数据
                                cutExtra = currencySymbol + " " + processIndexList.getList().getAll_total().getDml_retrieve_money();
                            } else {        //没开启回缩
                                cutQuantity = StringUtils.formatQuantity(processIndexList.getList().getAll_total().getSum_quantity());
                                cutMoney = currencySymbol + " " + processIndexList.getList().getAll_total().getDml_money();//金额
                                cutExtra = "";
                            }
                        } else {
                            // resetTotals zeroes the tab named by the current processType, which
                            // matches this loader while the cut sub-tab is still selected.
                            resetTotals();
                        }
                    } else {
                        activity.setStopLoadMore();
                        if (cutNextPage == 1) {
                            resetTotals();
                        }
                    }
                } else {
                    FactoryInfoPresenter.this.cutList.clear();
                    activity.setKey(new HashMap<Integer, String>());
                    activity.setCutDataList(FactoryInfoPresenter.this.cutList);
                    appendCutList(new ArrayList());
                    activity.setStopLoadMore();
                    resetTotals();
                }


                if ("process".equals(type) && "cut".equals(processType)) {
                    activity.setBottomData(cutQuantity, cutMoney, cutExtra);
                    // The first flag always shows the bar. The second shows when either the
                    // retrieve flag or the price-edit permission holds, and the third only when
                    // both hold. Retrieve on without edit rights gives (true, true, false).
                    activity.setBottomBarVisibility(true, ProductionOrderRetrieveFlags.isCutRetrieveEnabled() || UserPrefs.canEditOrderPrice(), ProductionOrderRetrieveFlags.isCutRetrieveEnabled() && UserPrefs.canEditOrderPrice());
                }

            }

            @Override
            public void onFail(Throwable e) {
                loadSuccess = true;
                cutNextPage--;
                activity.dismissLoadDialog();
            }
        });
    }

    /**
     * Same flow as loadCutList against the machining index. The totals follow the machining
     * retrieve flag.
     */
    private void loadProcessingList() {
        if (factoryRs == null || processingEnd) {
            return;
        }
        loadSuccess = false;
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(processingFromDate))
            map.put("date[from_process_order_date]", processingFromDate);
        if (!TextUtils.isEmpty(processingToDate))
            map.put("date[to_process_order_date]", processingToDate);
        map.put("query[a.factory_id]", factoryRs.getId());
        map.put("nextPage", ++processingNextPage + "");
        map.put("date_key", "2");
        map.put("show_type", "by_number");

        NetManager.doPost(AppUrl.getProcessMachiningIndexUrl(), map, new NetCallBack() {
            @Override
            public void onSuccess(String respose) {
                loadSuccess = true;
                activity.dismissLoadDialog();
                ProcessIndexList processIndexList = JsonUtils.fromJson(respose, ProcessIndexList.class);
                if (processIndexList != null) {
                    if (processIndexList.getList() != null) {
                        if ((processIndexList.getPageInfo() != null && processIndexList.getPageInfo().getTotalPages() < processingNextPage)) {
                            processingEnd = true;
                            if (processingNextPage > 1) {
                                ToastUtils.showToast(DataQueries.getLangText("No more data"));
                                activity.setStopLoadMore();
                            }
                        } else {
                            if (processIndexList.getList().getList() != null) {
                                onProcessingListLoaded(processIndexList.getList().getList());
                            }
                            if ((processIndexList.getPageInfo() != null && processIndexList.getPageInfo().getTotalPages() == processingNextPage)) {
                                processingEnd = true;
                                activity.setStopLoadMore();
                            }
                        }

                        if (processIndexList.getList().getAll_total() != null) {
                            if (ProductionOrderRetrieveFlags.isMachiningRetrieveEnabled()) {      //回缩的开启配置
                                processingQuantity = StringUtils.formatQuantity(processIndexList.getList().getAll_total().getSum_quantity());
                                processingMoney = StringUtils.formatQuantity(processIndexList.getList().getAll_total().getSum_retrieve_quantity());//回缩数据
                                processingExtra = currencySymbol + " " + processIndexList.getList().getAll_total().getDml_retrieve_money();
                            } else {        //没开启回缩
                                processingQuantity = StringUtils.formatQuantity(processIndexList.getList().getAll_total().getSum_quantity());
                                processingMoney = currencySymbol + " " + processIndexList.getList().getAll_total().getDml_money();//金额
                                processingExtra = "";
                            }

                        } else {
                            resetTotals();
                        }
                    } else {
                        activity.setStopLoadMore();
                        if (processingNextPage == 1) {
                            resetTotals();
                        }
                    }
                } else {
                    FactoryInfoPresenter.this.processingList.clear();
                    activity.setKey(new HashMap<Integer, String>());
                    activity.setProcessingDataList(FactoryInfoPresenter.this.processingList);
                    // Uses the typed empty list only to run the append path, which re-sends an
                    // empty date map and the cleared list.
                    appendProcessingList(new ArrayList<ProcessIndexListBean>());
                    activity.setStopLoadMore();
                    resetTotals();
                }

                if ("process".equals(type) && "processing".equals(processType)) {
                    activity.setBottomData(processingQuantity, processingMoney, processingExtra);
                    activity.setBottomBarVisibility(true, ProductionOrderRetrieveFlags.isMachiningRetrieveEnabled() || UserPrefs.canEditOrderPrice(), ProductionOrderRetrieveFlags.isMachiningRetrieveEnabled() && UserPrefs.canEditOrderPrice());
                }
            }

            @Override
            public void onFail(Throwable e) {
                loadSuccess = true;
                processingNextPage--;
                activity.dismissLoadDialog();
            }
        });
    }

    //染色
    private void loadDyeingWashingList() {
        // Same flow as loadCutList against the dyed index. Its totals have an extra branch on the
        // dyed cost calculation type.
        if (factoryRs == null || dyeingWashingEnd) {
            return;
        }
        loadSuccess = false;
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(dyeingWashingFromDate))
            map.put("date[from_process_order_date]", dyeingWashingFromDate);
        if (!TextUtils.isEmpty(dyeingWashingToDate))
            map.put("date[to_process_order_date]", dyeingWashingToDate);
        map.put("query[a.factory_id]", factoryRs.getId());
        map.put("nextPage", ++dyeingWashingNextPage + "");
        map.put("date_key", "2");
        map.put("show_type", "by_number");

        NetManager.doPost(AppUrl.getProcessDyedIndexUrl(), map, new NetCallBack() {
            @Override
            public void onSuccess(String respose) {
                loadSuccess = true;
                activity.dismissLoadDialog();
                ProcessIndexList processIndexList = JsonUtils.fromJson(respose, ProcessIndexList.class);
                if (processIndexList != null) {
                    if (processIndexList.getList() != null) {
                        if (processIndexList.getPageInfo() != null && processIndexList.getPageInfo().getTotalPages() < dyeingWashingNextPage) {
                            dyeingWashingEnd = true;
                            if (dyeingWashingNextPage > 1) {
                                ToastUtils.showToast(DataQueries.getLangText("No more data"));
                                activity.setStopLoadMore();
                            }
                        } else {
                            if (processIndexList.getList().getList() != null) {
                                onDyeingWashingListLoaded(processIndexList.getList().getList());
                            }
                            if ((processIndexList.getPageInfo() != null && processIndexList.getPageInfo().getTotalPages() == dyeingWashingNextPage)) {
                                dyeingWashingEnd = true;
                                activity.setStopLoadMore();
                            }
                        }

                        if (processIndexList.getList().getAll_total() != null) {
                            if (ProductionOrderRetrieveFlags.isDyedRetrieveEnabled()) {      // 染色-回缩的开启配置
                                // With retrieve on and calculation type "1", the money slot holds
                                // edml_sum_kilogram and the extra slot holds the extra-charge
                                // money. Any other type falls back to the retrieve quantity and
                                // retrieve money used by the other process tabs.
                                if ("1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())) {
                                    dyeingWashingQuantity = StringUtils.formatQuantity(processIndexList.getList().getAll_total().getSum_quantity());
                                    dyeingWashingMoney = StringUtils.formatQuantity(processIndexList.getList().getAll_total().getEdml_sum_kilogram());
                                    dyeingWashingExtra = currencySymbol + " " + processIndexList.getList().getAll_total().getDml_extra_charge_money();//金额
                                } else {
                                    dyeingWashingQuantity = StringUtils.formatQuantity(processIndexList.getList().getAll_total().getSum_quantity());
                                    dyeingWashingMoney = StringUtils.formatQuantity(processIndexList.getList().getAll_total().getSum_retrieve_quantity());//回缩数据
                                    dyeingWashingExtra = currencySymbol + " " + processIndexList.getList().getAll_total().getDml_retrieve_money();
                                }
                            } else {        //没开启回缩
                                dyeingWashingQuantity = StringUtils.formatQuantity(processIndexList.getList().getAll_total().getSum_quantity());
                                dyeingWashingMoney = currencySymbol + " " + processIndexList.getList().getAll_total().getDml_money();//金额
                                dyeingWashingExtra = "";
                            }
                        } else {
                            resetTotals();
                        }
                    } else {
                        activity.setStopLoadMore();
                        if (dyeingWashingNextPage == 1) {
                            resetTotals();
                        }
                    }
                } else {
                    FactoryInfoPresenter.this.dyeingWashingList.clear();
                    activity.setKey(new HashMap<Integer, String>());
                    activity.setDyeingWashingDataList(FactoryInfoPresenter.this.dyeingWashingList);
                    appendDyeingWashingList(new ArrayList());
                    activity.setStopLoadMore();
                    resetTotals();
                }

                if ("process".equals(type) && "dyeing_washing".equals(processType)) {
                    activity.setBottomData(dyeingWashingQuantity, dyeingWashingMoney, dyeingWashingExtra);
                    activity.setBottomBarVisibility(true, ProductionOrderRetrieveFlags.isDyedRetrieveEnabled() || UserPrefs.canEditOrderPrice(), ProductionOrderRetrieveFlags.isDyedRetrieveEnabled() && UserPrefs.canEditOrderPrice());
                }
            }

            @Override
            public void onFail(Throwable e) {
                loadSuccess = true;
                dyeingWashingNextPage--;
                activity.dismissLoadDialog();
            }
        });
    }

    //印花加载
    private void loadDyeingPrintingList() {
        // Same flow as loadCutList against the stamp index. Its totals follow the stamp retrieve
        // flag.
        if (factoryRs == null || dyeingPrintingEnd) {
            return;
        }
        loadSuccess = false;
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(dyeingPrintingFromDate))
            map.put("date[from_process_order_date]", dyeingPrintingFromDate);
        if (!TextUtils.isEmpty(dyeingPrintingToDate))
            map.put("date[to_process_order_date]", dyeingPrintingToDate);
        map.put("query[a.factory_id]", factoryRs.getId());
        map.put("nextPage", ++dyeingPrintingNextPage + "");
        map.put("date_key", "2");
        map.put("show_type", "by_number");

        NetManager.doPost(AppUrl.getProcessStampIndexUrl(), map, new NetCallBack() {
            @Override
            public void onSuccess(String respose) {
                loadSuccess = true;
                activity.dismissLoadDialog();
                ProcessIndexList processIndexList = JsonUtils.fromJson(respose, ProcessIndexList.class);
                if (processIndexList != null) {
                    if (processIndexList.getList() != null) {
                        if ((processIndexList.getPageInfo() != null && processIndexList.getPageInfo().getTotalPages() < dyeingPrintingNextPage)) {
                            dyeingPrintingEnd = true;
                            if (dyeingPrintingNextPage > 1) {
                                ToastUtils.showToast(DataQueries.getLangText("No more data"));
                                activity.setStopLoadMore();
                            }
                        } else {
                            if (processIndexList.getList().getList() != null) {
                                onDyeingPrintingListLoaded(processIndexList.getList().getList());
                            }
                            if ((processIndexList.getPageInfo() != null && processIndexList.getPageInfo().getTotalPages() == dyeingPrintingNextPage)) {
                                dyeingPrintingEnd = true;
                                activity.setStopLoadMore();
                            }
                        }

                        if (processIndexList.getList().getAll_total() != null) {
                            if (ProductionOrderRetrieveFlags.isStampRetrieveEnabled()) {     //印花-回缩的开启配置
                                dyeingPrintingQuantity = StringUtils.formatQuantity(processIndexList.getList().getAll_total().getSum_quantity());
                                dyeingPrintingMoney = StringUtils.formatQuantity(processIndexList.getList().getAll_total().getSum_retrieve_quantity());//回缩数据
                                dyeingPrintingExtra = currencySymbol + " " + processIndexList.getList().getAll_total().getDml_retrieve_money();
                            } else {     //没开启回缩
                                dyeingPrintingQuantity = StringUtils.formatQuantity(processIndexList.getList().getAll_total().getSum_quantity());
                                dyeingPrintingMoney = currencySymbol + " " + processIndexList.getList().getAll_total().getDml_money();//金额
                                dyeingPrintingExtra = "";
                            }

                        } else {
                            resetTotals();
                        }
                    } else {
                        activity.setStopLoadMore();
                        if (dyeingPrintingNextPage == 1) {
                            resetTotals();
                        }
                    }
                } else {
                    FactoryInfoPresenter.this.dyeingPrintingList.clear();
                    activity.setKey(new HashMap<Integer, String>());
                    activity.setDyeingPrintingDataList(FactoryInfoPresenter.this.dyeingPrintingList);
                    appendDyeingPrintingList(new ArrayList());
                    activity.setStopLoadMore();
                    resetTotals();
                }

                if ("process".equals(type) && "dyeing_printing".equals(processType)) {
                    activity.setBottomData(dyeingPrintingQuantity, dyeingPrintingMoney, dyeingPrintingExtra);
                    activity.setBottomBarVisibility(true, ProductionOrderRetrieveFlags.isStampRetrieveEnabled() || UserPrefs.canEditOrderPrice(), ProductionOrderRetrieveFlags.isStampRetrieveEnabled() && UserPrefs.canEditOrderPrice());
                }
            }

            @Override
            public void onFail(Throwable e) {
                loadSuccess = true;
                dyeingPrintingNextPage--;
                activity.dismissLoadDialog();
            }
        });
    }

    private void loadDyeingIroningList() {
        // Same flow as loadCutList against the hot index. Its totals follow the hot retrieve flag.
        if (factoryRs == null || dyeingIroningEnd) {
            return;
        }
        loadSuccess = false;
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(dyeingIroningFromDate))
            map.put("date[from_process_order_date]", dyeingIroningFromDate);
        if (!TextUtils.isEmpty(dyeingIroningToDate))
            map.put("date[to_process_order_date]", dyeingIroningToDate);
        map.put("query[a.factory_id]", factoryRs.getId());
        map.put("nextPage", ++dyeingIroningNextPage + "");
        map.put("date_key", "2");
        map.put("show_type", "by_number");

        NetManager.doPost(AppUrl.getProcessHotIndexUrl(), map, new NetCallBack() {
            @Override
            public void onSuccess(String respose) {
                loadSuccess = true;
                activity.dismissLoadDialog();
                ProcessIndexList processIndexList = JsonUtils.fromJson(respose, ProcessIndexList.class);
                if (processIndexList != null) {
                    if (processIndexList.getList() != null) {
                        if ((processIndexList.getPageInfo() != null && processIndexList.getPageInfo().getTotalPages() < dyeingIroningNextPage)) {
                            dyeingIroningEnd = true;
                            if (dyeingIroningNextPage > 1) {
                                ToastUtils.showToast(DataQueries.getLangText("No more data"));
                                activity.setStopLoadMore();
                            }
                        } else {
                            if (processIndexList.getList().getList() != null) {
                                onDyeingIroningListLoaded(processIndexList.getList().getList());
                            }
                            if ((processIndexList.getPageInfo() != null && processIndexList.getPageInfo().getTotalPages() == dyeingIroningNextPage)) {
                                dyeingIroningEnd = true;
                                activity.setStopLoadMore();
                            }
                        }

                        if (processIndexList.getList().getAll_total() != null) {
                            if (ProductionOrderRetrieveFlags.isHotRetrieveEnabled()) {      //回缩的开启配置
                                dyeingIroningQuantity = StringUtils.formatQuantity(processIndexList.getList().getAll_total().getSum_quantity());
                                dyeingIroningMoney = StringUtils.formatQuantity(processIndexList.getList().getAll_total().getSum_retrieve_quantity());//回缩数据
                                dyeingIroningExtra = currencySymbol + " " + processIndexList.getList().getAll_total().getDml_retrieve_money();
                            } else {        //没开启回缩
                                dyeingIroningQuantity = StringUtils.formatQuantity(processIndexList.getList().getAll_total().getSum_quantity());
                                dyeingIroningMoney = currencySymbol + " " + processIndexList.getList().getAll_total().getDml_money();//金额
                                dyeingIroningExtra = "";
                            }
                        } else {
                            resetTotals();
                        }
                    } else {
                        activity.setStopLoadMore();
                        if (dyeingIroningNextPage == 1) {
                            resetTotals();
                        }
                    }
                } else {
                    FactoryInfoPresenter.this.dyeingIroningList.clear();
                    activity.setKey(new HashMap<Integer, String>());
                    activity.setDyeingIroningDataList(FactoryInfoPresenter.this.dyeingIroningList);
                    appendDyeingIroningList(new ArrayList());
                    activity.setStopLoadMore();
                    resetTotals();
                }

                if ("process".equals(type) && "dyeing_ironing".equals(processType)) {
                    activity.setBottomData(dyeingIroningQuantity, dyeingIroningMoney, dyeingIroningExtra);
                    activity.setBottomBarVisibility(true, ProductionOrderRetrieveFlags.isHotRetrieveEnabled() || UserPrefs.canEditOrderPrice(), ProductionOrderRetrieveFlags.isHotRetrieveEnabled() && UserPrefs.canEditOrderPrice());
                }
            }

            @Override
            public void onFail(Throwable e) {
                loadSuccess = true;
                dyeingIroningNextPage--;
                activity.dismissLoadDialog();
            }
        });
    }

    /**
     * Requests the next page of factory fund records. Here the factory id is sent as
     * "query[a.comp_id]" and dates filter on paid date. Unlike the other loaders, success reopens
     * loadSuccess only after all totals are computed.
     */
    public void loadPayments() {
        if (paymentEnd) {
            return;
        }
        loadSuccess = false;
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(paymentFromDate))
            map.put("date[from_paid_date]", paymentFromDate);
        if (!TextUtils.isEmpty(paymentToDate))
            map.put("date[to_paid_date]", paymentToDate);
        map.put("query[a.comp_id]", factoryRs.getId());
        map.put("nextPage", ++paymentNextPage + "");

        NetManager.doPost(AppUrl.getFactoryFundsIndex(), map, new NetCallBack() {
            @Override
            public void onSuccess(String respose) {
                activity.dismissLoadDialog();
                CollectedResp collectedResp = JsonUtils.fromJson(respose, CollectedResp.class);
                if (collectedResp != null) {
                    if (collectedResp.getList() != null) {
                        // Hides the no-data view as soon as a list part arrives.
                        // onPaymentListLoaded may show it again when page 1 is empty.
                        activity.setNoDataVisible(false);
                        if ((collectedResp.getPageInfo() != null && collectedResp.getPageInfo().getTotalPages() < paymentNextPage)) {
                            paymentEnd = true;
                            if (paymentNextPage > 1) {
                                ToastUtils.showToast(DataQueries.getLangText("No more data"));
                                activity.setStopLoadMore();
                            }
                        } else {
                            if (collectedResp.getList().getList() != null) {
                                onPaymentListLoaded(collectedResp.getList().getList());
                            }
                            if ((collectedResp.getPageInfo() != null && collectedResp.getPageInfo().getTotalPages() == paymentNextPage)) {
                                paymentEnd = true;
                                activity.setStopLoadMore();
                            }
                        }

                        if (collectedResp.getList().getAll_total() != null) {
                            paymentMoney = "";
                            paymentMoneyDetail = "";
                            TreeMap<String, String> moneyMap = new TreeMap<>();
                            TreeMap<String, String> baseMap = new TreeMap<>();

                            TreeMap<String, CurrencyIdSum> currencySumTreeMap = collectedResp.getList().getAll_total().getCurrency_id_sum();
                            // Sums are grouped by currency symbol, not by currency id. Two ids
                            // that share symbol "X" with edml_money "10" and "5" produce one line,
                            // "X " + formatMoney("15"). DecimalMath.add starts each symbol from
                            // "0".
                            if (currencySumTreeMap != null && !currencySumTreeMap.isEmpty()) {
                                for (String s : currencySumTreeMap.keySet()) {
                                    CurrencyIdSum sumValue = currencySumTreeMap.get(s);
                                    // This local variable shadows the currencySymbol field only
                                    // inside the loop. The zero-total branches below use the
                                    // field.
                                    String currencySymbol = sumValue.getCurrency_symbol();
                                    if (!moneyMap.containsKey(currencySymbol)) {
                                        moneyMap.put(currencySymbol, "0");
                                    }
                                    if (!baseMap.containsKey(currencySymbol)) {
                                        baseMap.put(currencySymbol, "0");
                                    }
                                    moneyMap.put(currencySymbol, DecimalMath.add(moneyMap.get(currencySymbol), sumValue.getEdml_account_money()));
                                    baseMap.put(currencySymbol, DecimalMath.add(baseMap.get(currencySymbol), sumValue.getEdml_money()));
                                }
                                // baseMap, built from edml_money, becomes the first bottom-bar
                                // line set. moneyMap, built from edml_account_money, becomes the
                                // detail set. Both are joined with newlines and the leading
                                // newline is removed.
                                if (!baseMap.isEmpty()) {
                                    for (String s : baseMap.keySet()) {
                                        paymentMoney = paymentMoney + "\n" + s + " " + StringUtils.formatMoney(baseMap.get(s));
                                    }
                                    paymentMoney = paymentMoney.replaceFirst("\n", "");
                                }
                                if (!moneyMap.isEmpty()) {
                                    for (String s : moneyMap.keySet()) {
                                        paymentMoneyDetail = paymentMoneyDetail + "\n" + s + " " + StringUtils.formatMoney(moneyMap.get(s));
                                    }
                                    paymentMoneyDetail = paymentMoneyDetail.replaceFirst("\n", "");
                                }
                            } else {
                                paymentMoney = currencySymbol + " " + StringUtils.formatMoney("0");
                                paymentMoneyDetail = currencySymbol + " " + StringUtils.formatMoney("0");
                            }
                        } else {
                            paymentMoney = currencySymbol + " " + StringUtils.formatMoney("0");
                            paymentMoneyDetail = currencySymbol + " " + StringUtils.formatMoney("0");
                        }
                    } else {
                        activity.setStopLoadMore();
                        if (paymentNextPage == 1) {
                            activity.setNoDataVisible(true);
                            paymentMoney = currencySymbol + " " + StringUtils.formatMoney("0");
                            paymentMoneyDetail = currencySymbol + " " + StringUtils.formatMoney("0");
                        }

                    }
                } else {
                    // Passing the just-emptied list to appendPaymentList adds nothing. It only
                    // re-binds the empty list in the activity.
                    FactoryInfoPresenter.this.paymentList.clear();
                    appendPaymentList(FactoryInfoPresenter.this.paymentList);
                    activity.setStopLoadMore();
                    paymentMoney = currencySymbol + " " + StringUtils.formatMoney("0");
                    paymentMoneyDetail = currencySymbol + " " + StringUtils.formatMoney("0");
                    activity.setNoDataVisible(true);
                }
                loadSuccess = true;
                if ("payment".equals(type))
                    activity.setBottomData(paymentMoney, paymentMoneyDetail, "");
            }

            @Override
            public void onFail(Throwable e) {
                loadSuccess = true;
                paymentNextPage--;
                activity.dismissLoadDialog();
            }
        });
    }

    /**
     * On an empty page 1, it shows the no-data view. On a later empty page, it shows the "No more
     * data" toast. It rebinds refresh listeners on page 1 before appending.
     */
    private void onPaymentListLoaded(List list) {
        if (list == null || list.isEmpty()) {
            activity.setStopLoadMore();
            if (paymentNextPage > 1) {
                ToastUtils.showToast(DataQueries.getLangText("No more data"));
            } else {
                activity.setNoDataVisible(true);
            }
        }

        if (paymentNextPage == 1) {
            activity.rebindRefreshListeners();
        }
        appendPaymentList(list);
    }

    /**
     * Each record gets an icon resource from its paid_type code. "0" gets 0, and codes outside
     * "0"–"4" get the other-payment icon. The cast requires every element to be a CollectedBean.
     */
    private void appendPaymentList(List list) {
        for (CollectedBean collectedBean : (List<CollectedBean>) list) {
            String paid_type = collectedBean.getPaid_type();
            if ("0".equals(paid_type)) {
                collectedBean.setImageUrl(0);
            } else if ("1".equals(paid_type)) {
                collectedBean.setImageUrl(R.drawable.ic_payment_cash);
            } else if ("2".equals(paid_type)) {
                collectedBean.setImageUrl(R.drawable.ic_payment_wechat);
            } else if ("3".equals(paid_type)) {
                collectedBean.setImageUrl(R.drawable.ic_payment_carduser);
            } else if ("4".equals(paid_type)) {
                collectedBean.setImageUrl(R.drawable.ic_payment_alipay);
            } else {
                collectedBean.setImageUrl(R.drawable.ic_payment_other);
            }
        }
        this.paymentList.addAll(list);
        activity.setPaymentDataList(paymentList);
    }


    /**
     * Empty page 1 gives "No record exists" and a later empty page gives "No more data". Both stop
     * load-more. Refresh listeners are rebound only for page 1.
     */
    private void onStorageListLoaded(List list) {
        if (list == null || list.isEmpty()) {
            activity.setStopLoadMore();
            if (storageNextPage == 1) {
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
            } else {
                ToastUtils.showToast(DataQueries.getLangText("No more data"));
            }
        }

        if (storageNextPage == 1)
            activity.rebindRefreshListeners();
        appendStorageList(list);
    }

    private void onClothListLoaded(List list) {

        if (list == null || list.isEmpty()) {
            activity.setStopLoadMore();
            if (clothNextPage == 1) {
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
            } else {
                ToastUtils.showToast(DataQueries.getLangText("No more data"));
            }
        }

        if (clothNextPage == 1)
            activity.rebindRefreshListeners();
        appendClothList(list);
    }

    private void onAccessoryListLoaded(List list) {
        if (list == null || list.isEmpty()) {
            activity.setStopLoadMore();
            if (accessoryNextPage == 1) {
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
            } else {
                ToastUtils.showToast(DataQueries.getLangText("No more data"));
            }
        }

        if (accessoryNextPage == 1)
            activity.rebindRefreshListeners();
        appendAccessoryList(list);
    }

    /**
     * Unlike the other process tabs, an empty first cut page shows no toast. Only later empty
     * pages report "No more data".
     */
    private void onCutListLoaded(List list) {
        if (list == null || list.isEmpty()) {
            activity.setStopLoadMore();
            if (cutNextPage != 1) {
                ToastUtils.showToast(DataQueries.getLangText("No more data"));
            }
        }

        if (cutNextPage == 1)
            activity.rebindRefreshListeners();
        appendCutList(list);
    }

    private void onProcessingListLoaded(List list) {
        if (list == null || list.isEmpty()) {
            activity.setStopLoadMore();
            if (processingNextPage == 1) {
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
            } else {
                ToastUtils.showToast(DataQueries.getLangText("No more data"));
            }
        }

        if (processingNextPage == 1)
            activity.rebindRefreshListeners();
        appendProcessingList(list);
    }

    private void onDyeingWashingListLoaded(List list) {
        if (list == null || list.isEmpty()) {
            activity.setStopLoadMore();
            if (dyeingWashingNextPage == 1) {
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
            } else {
                ToastUtils.showToast(DataQueries.getLangText("No more data"));
            }
        }

        if (dyeingWashingNextPage == 1)
            activity.rebindRefreshListeners();
        appendDyeingWashingList(list);
    }

    private void onDyeingPrintingListLoaded(List list) {
        if (list == null || list.isEmpty()) {
            activity.setStopLoadMore();
            if (dyeingPrintingNextPage == 1) {
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
            } else {
                ToastUtils.showToast(DataQueries.getLangText("No more data"));
            }
        }

        if (dyeingPrintingNextPage == 1)
            activity.rebindRefreshListeners();
        appendDyeingPrintingList(list);
    }

    private void onDyeingIroningListLoaded(List list) {
        if (list == null || list.isEmpty()) {
            activity.setStopLoadMore();
            if (dyeingIroningNextPage == 1) {
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
            } else {
                ToastUtils.showToast(DataQueries.getLangText("No more data"));
            }
        }

        if (dyeingIroningNextPage == 1)
            activity.rebindRefreshListeners();
        appendDyeingIroningList(list);
    }


    /**
     * Appends the page, then re-sorts the detail rows of every bill in the whole list, including
     * earlier pages, by their natural ordering. Then it rebuilds the position-to-date header map
     * for the entire list and replaces the activity's keys with it.
     */
    private void appendCutList(List list) {
        this.cutList.addAll(list);
        for (ProcessIndexListBean bill : (List<ProcessIndexListBean>) cutList) {
            Collections.sort(bill.getDetail());
        }
        List<String> dateList = new ArrayList<>();
        List<Integer> posList = new ArrayList<>();
        Map<Integer, String> map = new HashMap<>();
        if (cutList != null && cutList.size() > 0) {
            for (ProcessIndexListBean beanCategory : (List<ProcessIndexListBean>) cutList) {
                // The header date is the first 10 characters of the formatted order date in the
                // Chinese digit format, or the first 8 otherwise. A date string shorter than that
                // throws StringIndexOutOfBoundsException.
                dateList.add(ListPermissions.digitalFormatChinese() ? beanCategory.getFmd_process_order_date().substring(0, 10) : beanCategory.getFmd_process_order_date().substring(0, 8));
            }

            // Position 0 always gets a header. Its text is the raw prefix in the Chinese format,
            // or DateUtils.formatDate of it otherwise.
            if (ListPermissions.digitalFormatChinese()) {
                map.put(0, dateList.get(0));
                posList.add(0);
            } else {
                String date = DateUtils.formatDate(dateList.get(0), null);
                map.put(0, date);
                posList.add(0);
            }

            // Adds a header wherever the date prefix changes from the previous row. Row dates A,
            // A, B, B, C give the map {0:A, 2:B, 4:C}. Comparison uses the raw prefix even when
            // the displayed text is reformatted.
            for (int i = 0; i < dateList.size() - 1; i++) {
                if (!dateList.get(i).equals(dateList.get(i + 1))) {
                    if (ListPermissions.digitalFormatChinese()) {
                        map.put(i + 1, dateList.get(i + 1));
                        posList.add(i + 1);
                    } else {
                        String date = DateUtils.formatDate(dateList.get(i + 1), null);
                        map.put(i + 1, date);
                        posList.add(i + 1);
                    }

                }
            }
        }

        activity.setKey(map);
        activity.setCutDataList(cutList);
    }

    //处理
    private void appendProcessingList(List list) {
        // Same sort and header logic as appendCutList, applied to the processing list.
        this.processingList.addAll(list);
        for (ProcessIndexListBean bill : (List<ProcessIndexListBean>) processingList) {
            Collections.sort(bill.getDetail());
        }
        List<String> dateList = new ArrayList<>();
        List<Integer> posList = new ArrayList<>();
        Map<Integer, String> map = new HashMap<>();
        if (processingList != null && processingList.size() > 0) {
            for (ProcessIndexListBean beanCategory : (List<ProcessIndexListBean>) processingList) {
                dateList.add(ListPermissions.digitalFormatChinese() ? beanCategory.getFmd_process_order_date().substring(0, 10) : beanCategory.getFmd_process_order_date().substring(0, 8));
            }

            if (ListPermissions.digitalFormatChinese()) {
                map.put(0, dateList.get(0));
                posList.add(0);
            } else {
                String date = DateUtils.formatDate(dateList.get(0), null);
                map.put(0, date);
                posList.add(0);
            }

            for (int i = 0; i < dateList.size() - 1; i++) {
                if (!dateList.get(i).equals(dateList.get(i + 1))) {
                    if (ListPermissions.digitalFormatChinese()) {
                        map.put(i + 1, dateList.get(i + 1));
                        posList.add(i + 1);
                    } else {
                        String date = DateUtils.formatDate(dateList.get(i + 1), null);
                        map.put(i + 1, date);
                        posList.add(i + 1);
                    }

                }
            }
        }
        activity.setKey(map);
        activity.setProcessingDataList(processingList);
    }

    //染色
    private void appendDyeingWashingList(List list) {
        // Same sort and header logic as appendCutList, applied to the dyeing-washing list.
        this.dyeingWashingList.addAll(list);
        for (ProcessIndexListBean bill : (List<ProcessIndexListBean>) dyeingWashingList) {
            Collections.sort(bill.getDetail());
        }
        List<String> dateList = new ArrayList<>();
        List<Integer> posList = new ArrayList<>();
        Map<Integer, String> map = new HashMap<>();
        if (dyeingWashingList != null && dyeingWashingList.size() > 0) {
            for (ProcessIndexListBean beanCategory : (List<ProcessIndexListBean>) dyeingWashingList) {
                dateList.add(ListPermissions.digitalFormatChinese() ? beanCategory.getFmd_process_order_date().substring(0, 10) : beanCategory.getFmd_process_order_date().substring(0, 8));
            }

            if (ListPermissions.digitalFormatChinese()) {
                map.put(0, dateList.get(0));
                posList.add(0);
            } else {
                String date = DateUtils.formatDate(dateList.get(0), null);
                map.put(0, date);
                posList.add(0);
            }

            for (int i = 0; i < dateList.size() - 1; i++) {
                if (!dateList.get(i).equals(dateList.get(i + 1))) {
                    if (ListPermissions.digitalFormatChinese()) {
                        map.put(i + 1, dateList.get(i + 1));
                        posList.add(i + 1);
                    } else {
                        String date = DateUtils.formatDate(dateList.get(i + 1), null);
                        map.put(i + 1, date);
                        posList.add(i + 1);
                    }

                }
            }
        }
        activity.setKey(map);
        activity.setDyeingWashingDataList(dyeingWashingList);
    }

    //印花
    private void appendDyeingPrintingList(List list) {
        // Same sort and header logic as appendCutList, applied to the dyeing-printing list.
        this.dyeingPrintingList.addAll(list);
        for (ProcessIndexListBean bill : (List<ProcessIndexListBean>) dyeingPrintingList) {
            Collections.sort(bill.getDetail());
        }
        List<String> dateList = new ArrayList<>();
        List<Integer> posList = new ArrayList<>();
        Map<Integer, String> map = new HashMap<>();
        if (dyeingPrintingList != null && dyeingPrintingList.size() > 0) {
            for (ProcessIndexListBean beanCategory : (List<ProcessIndexListBean>) dyeingPrintingList) {
                dateList.add(ListPermissions.digitalFormatChinese() ? beanCategory.getFmd_process_order_date().substring(0, 10) : beanCategory.getFmd_process_order_date().substring(0, 8));
            }

            if (ListPermissions.digitalFormatChinese()) {
                map.put(0, dateList.get(0));
                posList.add(0);
            } else {
                String date = DateUtils.formatDate(dateList.get(0), null);
                map.put(0, date);
                posList.add(0);
            }

            for (int i = 0; i < dateList.size() - 1; i++) {
                if (!dateList.get(i).equals(dateList.get(i + 1))) {
                    if (ListPermissions.digitalFormatChinese()) {
                        map.put(i + 1, dateList.get(i + 1));
                        posList.add(i + 1);
                    } else {
                        String date = DateUtils.formatDate(dateList.get(i + 1), null);
                        map.put(i + 1, date);
                        posList.add(i + 1);
                    }

                }
            }
        }
        activity.setKey(map);
        activity.setDyeingPrintingDataList(dyeingPrintingList);
    }

    //后定型
    private void appendDyeingIroningList(List list) {
        // Same sort and header logic as appendCutList, applied to the dyeing-ironing list.
        this.dyeingIroningList.addAll(list);
        for (ProcessIndexListBean bill : (List<ProcessIndexListBean>) dyeingIroningList) {
            Collections.sort(bill.getDetail());
        }
        List<String> dateList = new ArrayList<>();
        List<Integer> posList = new ArrayList<>();
        Map<Integer, String> map = new HashMap<>();
        if (dyeingIroningList != null && dyeingIroningList.size() > 0) {
            for (ProcessIndexListBean beanCategory : (List<ProcessIndexListBean>) dyeingIroningList) {
                dateList.add(ListPermissions.digitalFormatChinese() ? beanCategory.getFmd_process_order_date().substring(0, 10) : beanCategory.getFmd_process_order_date().substring(0, 8));
            }

            if (ListPermissions.digitalFormatChinese()) {
                map.put(0, dateList.get(0));
                posList.add(0);
            } else {
                String date = DateUtils.formatDate(dateList.get(0), null);
                map.put(0, date);
                posList.add(0);
            }

            for (int i = 0; i < dateList.size() - 1; i++) {
                if (!dateList.get(i).equals(dateList.get(i + 1))) {
                    if (ListPermissions.digitalFormatChinese()) {
                        map.put(i + 1, dateList.get(i + 1));
                        posList.add(i + 1);
                    } else {
                        String date = DateUtils.formatDate(dateList.get(i + 1), null);
                        map.put(i + 1, date);
                        posList.add(i + 1);
                    }
                }
            }
        }
        activity.setKey(map);
        activity.setDyeingIroningDataList(dyeingIroningList);
    }

    /**
     * Headers here compare the full real-arrive date string, with no prefix truncation as in the
     * process tabs. Detail rows are sorted by their natural ordering.
     */
    private void appendStorageList(List list) {
        this.storageList.addAll(list);
        for (StorageInfo bill : (List<StorageInfo>) storageList) {
            Collections.sort(bill.getDetail());
        }
        List<String> dateList = new ArrayList<>();
        List<Integer> posList = new ArrayList<>();
        Map<Integer, String> map = new HashMap<>();
        if (storageList != null && storageList.size() > 0) {
            for (StorageInfo beanCategory : (List<StorageInfo>) storageList) {
                dateList.add(beanCategory.getFmd_real_arrive_date());
            }

            if (ListPermissions.digitalFormatChinese()) {
                map.put(0, dateList.get(0));
                posList.add(0);
            } else {
                String date = DateUtils.formatDate(dateList.get(0), null);
                map.put(0, date);
                posList.add(0);
            }

            for (int i = 0; i < dateList.size() - 1; i++) {
                if (!dateList.get(i).equals(dateList.get(i + 1))) {
                    if (ListPermissions.digitalFormatChinese()) {
                        map.put(i + 1, dateList.get(i + 1));
                        posList.add(i + 1);
                    } else {
                        String date = DateUtils.formatDate(dateList.get(i + 1), null);
                        map.put(i + 1, date);
                        posList.add(i + 1);
                    }
                }
            }
        }
        activity.setKey(map);
        activity.setStorageDataList(storageList);
    }

    /**
     * Detail rows of every stock-in record are re-sorted ascending by same_line parsed as an int.
     * Headers come from the full instock date.
     */
    private void appendClothList(List list) {
        this.clothList.addAll(list);
        for (ClothAccessoryListDetail cloth : (List<ClothAccessoryListDetail>) clothList) {
            Collections.sort(cloth.getDetail(), new Comparator<ClothAccessoryDetailItem>() {
                @Override
                public int compare(ClothAccessoryDetailItem o1, ClothAccessoryDetailItem o2) {
                    return ValueParser.toInt(o1.getSame_line()) - ValueParser.toInt(o2.getSame_line());
                }
            });
        }

        List<String> dateList = new ArrayList<>();
        List<Integer> posList = new ArrayList<>();
        Map<Integer, String> map = new HashMap<>();
        if (clothList != null && clothList.size() > 0) {
            for (ClothAccessoryListDetail beanCategory : (List<ClothAccessoryListDetail>) clothList) {
                dateList.add(beanCategory.getFmd_instock_date());
            }

            if (ListPermissions.digitalFormatChinese()) {
                map.put(0, dateList.get(0));
                posList.add(0);
            } else {
                String date = DateUtils.formatDate(dateList.get(0), null);
                map.put(0, date);
                posList.add(0);
            }

            for (int i = 0; i < dateList.size() - 1; i++) {
                if (!dateList.get(i).equals(dateList.get(i + 1))) {
                    if (ListPermissions.digitalFormatChinese()) {
                        map.put(i + 1, dateList.get(i + 1));
                        posList.add(i + 1);
                    } else {
                        String date = DateUtils.formatDate(dateList.get(i + 1), null);
                        map.put(i + 1, date);
                        posList.add(i + 1);
                    }
                }
            }
        }

        activity.setKey(map);
        activity.setClothDataList(clothList);
    }

    /**
     * Same sort by same_line and instock-date headers as appendClothList, applied to the accessory
     * list.
     */
    private void appendAccessoryList(List list) {
        this.accessoryList.addAll(list);
        for (ClothAccessoryListDetail cloth : (List<ClothAccessoryListDetail>) accessoryList) {
            Collections.sort(cloth.getDetail(), new Comparator<ClothAccessoryDetailItem>() {
                @Override
                public int compare(ClothAccessoryDetailItem o1, ClothAccessoryDetailItem o2) {
                    return ValueParser.toInt(o1.getSame_line()) - ValueParser.toInt(o2.getSame_line());
                }
            });
        }


        List<String> dateList = new ArrayList<>();
        List<Integer> posList = new ArrayList<>();
        Map<Integer, String> map = new HashMap<>();
        if (accessoryList != null && accessoryList.size() > 0) {
            for (ClothAccessoryListDetail beanCategory : (List<ClothAccessoryListDetail>) accessoryList) {
                dateList.add(beanCategory.getFmd_instock_date());
            }

            if (ListPermissions.digitalFormatChinese()) {
                map.put(0, dateList.get(0));
                posList.add(0);
            } else {
                String date = DateUtils.formatDate(dateList.get(0), null);
                map.put(0, date);
                posList.add(0);
            }

            for (int i = 0; i < dateList.size() - 1; i++) {
                if (!dateList.get(i).equals(dateList.get(i + 1))) {
                    if (ListPermissions.digitalFormatChinese()) {
                        map.put(i + 1, dateList.get(i + 1));
                        posList.add(i + 1);
                    } else {
                        String date = DateUtils.formatDate(dateList.get(i + 1), null);
                        map.put(i + 1, date);
                        posList.add(i + 1);
                    }
                }
            }
        }
        activity.setKey(map);

        activity.setAccessoryDataList(accessoryList);
    }

    /**
     * Called from DataCallBack with the detail response. The parse runs on an io thread and the
     * result is handled on the main thread, which opens the stock-in detail screen for the given
     * type.
     */
    final void parseClothAndAccessoryDetail(final String json, final String type) {
        Observable.just(json).subscribeOn(Schedulers.io()).map(new Function() {
            public ClothAndAccessoryViewRs parse(String value) {
                ClothAndAccessoryViewRs clothAndAccessoryViewRs = JsonUtils.fromJson(json, ClothAndAccessoryViewRs.class);
                SingletonProcess.getInstance().destroy();  //清除上次的数据
                // Only a response with a detail list is stored, as both the current and the old
                // detail in SingletonCloth, tagged with the type and "stock_in".
                if (clothAndAccessoryViewRs != null && clothAndAccessoryViewRs.getRs() != null && clothAndAccessoryViewRs.getRs().getDetail() != null) {
                    SingletonCloth.getInstance().setDetailRs(clothAndAccessoryViewRs.getRs(), type, "stock_in");
                    SingletonCloth.getInstance().setOldDetailRs(clothAndAccessoryViewRs.getRs(), type, "stock_in");
                }
                // If fromJson yields null, RxJava 2 rejects the null returned from map and the
                // chain ends in onError.
                return clothAndAccessoryViewRs;
            }

            @Override
            public Object apply(Object value) {
                return parse((String) value);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            public void onResult(ClothAndAccessoryViewRs clothAndAccessoryViewRs) {
                // A parsed response whose rs is null does not open the screen. It only closes the
                // loading dialog that loadInstockView opened.
                if (clothAndAccessoryViewRs != null && clothAndAccessoryViewRs.getRs() != null) {
                    activity.openClothInfo(type);
                } else {
                    activity.dismissLoadDialog();
                }
            }

            @Override
            public void onComplete() {
            }

            // A parse exception dismisses the loading dialog.
            @Override
            public void onError(Throwable e) {
                activity.dismissLoadDialog();
            }

            @Override
            public void onNext(Object value) {
                onResult((ClothAndAccessoryViewRs) value);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }

    /**
     * Parses a process-order detail on an io thread, stores it in SingletonProcess, then opens the
     * process screen on the main thread. The singleton is cleared before the null check, so the
     * previous order's data is gone even when this parse yields nothing.
     */
    private void parseProcessDetail(final String json) {
        Observable.just(json).subscribeOn(Schedulers.io()).map(new Function() {
            public ProcessViewRs parse(String value) {
                ProcessViewRs rs = JsonUtils.fromJson(json, ProcessViewRs.class);
                SingletonProcess.getInstance().destroy();  //清除上次的数据
                if (rs == null || rs.getRs() == null) {
                    return rs;
                }
                // With cloth multi-warehouse on, each cloth row gets its stock quantity from the
                // local query for that cloth, colour and warehouse. This happens inside the
                // io-thread mapping, before the detail is published to the singleton.
                if ("1".equals(AppConfigHolder.getConfig().getCloth_multi_warehouse())) {
                    List<ProcessViewRsMaterialInfo> materials = rs.getRs().getMaterial_info();
                    if (materials != null && materials.size() > 0) {
                        for (ProcessViewRsMaterialInfo material : materials) {
                            ProcessCloth pc = material.getCloth();
                            if (pc != null && pc.getList() != null && pc.getList().size() > 0) {
                                for (ProcessClothList cloth : pc.getList()) {
                                    cloth.setDml_material_storage_quantity(DataQueries.getMaterialQuantity(cloth.getCloth_id(), cloth.getColor_id(), cloth.getMaterial_warehouse_id(), true));
                                }
                            }
                        }
                    }
                }
                // The singleton is filled before onResult opens the screen, so the process screen
                // can read it on open.
                SingletonProcess.getInstance().setDetailRs(rs.getRs());
                return rs;
            }

            @Override
            public Object apply(Object value) {
                return parse((String) value);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            public void onResult(ProcessViewRs rs) {
                if (rs != null && rs.getRs() != null) {
                    activity.openProcessInfo();
                } else {
                    activity.dismissLoadDialog();
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                activity.dismissLoadDialog();
            }

            @Override
            public void onNext(Object value) {
                onResult((ProcessViewRs) value);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }

    /**
     * Parses a storage detail on an io thread and stores it in SingletonStorage only when rs is
     * present. Unlike the process path, it does not clear the singleton first.
     */
    private void parseStorageDetail(final String json) {
        Observable.just(json).subscribeOn(Schedulers.io()).map(new Function() {
            public StorageDetail parse(String value) {
                StorageDetail rs = JsonUtils.fromJson(json, StorageDetail.class);
                if (rs != null && rs.getRs() != null) {
                    SingletonStorage.getInstance().setDetailRs(rs.getRs());
                }
                return rs;
            }

            @Override
            public Object apply(Object value) {
                return parse((String) value);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            // Opens the storage screen only after the singleton was filled. Otherwise it closes
            // the loading dialog.
            public void onResult(StorageDetail rs) {
                if (rs != null && rs.getRs() != null) {
                    activity.openStorageInfo();
                } else {
                    activity.dismissLoadDialog();
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                activity.dismissLoadDialog();
            }

            @Override
            public void onNext(Object value) {
                onResult((StorageDetail) value);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }

    /**
     * Zeroes the totals of the process tab named by processType. The slot layout matches the
     * retrieve flag used by that tab's loader: with retrieve on, the money slot becomes "0" and
     * extra becomes a currency zero; with it off, money becomes a currency zero and extra becomes
     * empty.
     */
    private void resetTotals() {
        switch (processType) {
            case "cut":
                cutQuantity = "0";
                if (ProductionOrderRetrieveFlags.isCutRetrieveEnabled()) {
                    cutMoney = "0";
                    cutExtra = currencySymbol + " " + StringUtils.formatMoney("0");
                } else {
                    cutMoney = currencySymbol + " " + StringUtils.formatMoney("0");
                    cutExtra = "";
                }
                break;
            case "processing":
                processingQuantity = "0";
                if (ProductionOrderRetrieveFlags.isMachiningRetrieveEnabled()) {
                    processingMoney = "0";
                    processingExtra = currencySymbol + " " + StringUtils.formatMoney("0");
                } else {
                    processingMoney = currencySymbol + " " + StringUtils.formatMoney("0");
                    processingExtra = "";
                }
                break;
            case "dyeing_washing":
                dyeingWashingQuantity = "0";
                if (ProductionOrderRetrieveFlags.isDyedRetrieveEnabled()) {
                    dyeingWashingMoney = "0";
                    dyeingWashingExtra = currencySymbol + " " + StringUtils.formatMoney("0");
                } else {
                    dyeingWashingMoney = currencySymbol + " " + StringUtils.formatMoney("0");
                    dyeingWashingExtra = "";
                }
                break;
            case "dyeing_printing":
                dyeingPrintingQuantity = "0";
                if (ProductionOrderRetrieveFlags.isStampRetrieveEnabled()) {
                    dyeingPrintingMoney = "0";
                    dyeingPrintingExtra = currencySymbol + " " + StringUtils.formatMoney("0");
                } else {
                    dyeingPrintingMoney = currencySymbol + " " + StringUtils.formatMoney("0");
                    dyeingPrintingExtra = "";
                }
                break;
            case "dyeing_ironing":
                dyeingIroningQuantity = "0";
                if (ProductionOrderRetrieveFlags.isHotRetrieveEnabled()) {
                    dyeingIroningMoney = "0";
                    dyeingIroningExtra = currencySymbol + " " + StringUtils.formatMoney("0");
                } else {
                    dyeingIroningMoney = currencySymbol + " " + StringUtils.formatMoney("0");
                    dyeingIroningExtra = "";
                }
                break;
        }
    }

    /**
     * Builds the factory-arrears share query and fetches share data, then shares a webpage with a
     * title and an arrears description. The URL is cut so it starts at "FactoryStat" before being
     * passed to getShareUrlLanguage.
     */
    public void shareArrears() {
        String url = AppUrl.getShouldFactoryView() + "/type/1/for_type/1/show_type/not_page/comp_id/" + factoryRs.getId() + "/currency_id/" + factoryRs.getCurrency_id();
        String subUrl = url.substring(url.indexOf("FactoryStat"));
        // With both arrears dates set, the query switches to a paid-date range.
        // "…/type/1/for_type/1/…/currency_id/1" becomes
        // "…/type/4/for_type/0/…/currency_id/1/by_type/1/from_paid_date/F/to_paid_date/T", with F
        // and T in dash form.
        if (!StringUtils.isBlank(arrearsFromDate) && !StringUtils.isBlank(arrearsToDate)) {
            if (!subUrl.contains("/by_type/")) {
                subUrl = subUrl + "/by_type/1";
            }
            String fromDate = DateUtils.toDashDate(arrearsFromDate);
            String toDate = DateUtils.toDashDate(arrearsToDate);
            subUrl = subUrl.replace("/type/1/for_type/1", "/type/4/for_type/0") + "/from_paid_date/" + fromDate + "/to_paid_date/" + toDate;
        }
        if (!StringUtils.isBlank(subUrl)) {
            activity.showLoadDialog();
            activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
            NetManager.doGet(AppUrl.getShareUrlLanguage(subUrl), new NetCallBack() {

                @Override
                public void onSuccess(String respose) {
                    ShouldCollectDetailResp shareResp = JsonUtils.fromJson(respose, ShouldCollectDetailResp.class);
                    activity.dismissLoadDialog();
                    // Shares only when status is 1 and the list is present. The description puts
                    // the total needed-paid amount before the currency symbol held in the field.
                    if (shareResp != null && shareResp.getStatus() == 1 && shareResp.getList() != null) {
                        ShouldCollectDetailResp.ListBeanX.TotalBean all_total = shareResp.getList().getTotal();
                        String title = DataQueries.getLangText("Manufacturer") + ": " + shareResp.getFactory_name();
                        String descripiton = title + "\n" + DataQueries.getLangText("Arrears") + ": " + all_total.getTotal_sum_need_paid() + " " + currencySymbol;
                        WeChatShareUtils.shareWebpageFromUrlToSession(activity, shareResp.getShare_url(), title, descripiton, "");
                    }
                }

                @Override
                public void onFail(Throwable e) {
                    activity.dismissLoadDialog();
                }
            });
        }
    }

    /**
     * Fetches one fund record by id, appended directly to the detail URL. A response that parses
     * without rs shows "No record exists". Otherwise the raw response text is handed to the
     * activity to open the detail.
     */
    public void loadCollectedDetail(String id) {
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", "") + "...");
        NetManager.doGet(AppUrl.getFactoryDetail() + id, new NetCallBack() {
            @Override
            public void onSuccess(String respose) {
                activity.dismissLoadDialog();
                CollectedDetailResp rs = JsonUtils.fromJson(respose, CollectedDetailResp.class);
                if (rs == null || rs.getRs() == null) {
                    ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                } else {
                    activity.openCollectedDetail(respose);
                }
            }

            @Override
            public void onFail(Throwable e) {
                activity.dismissLoadDialog();
            }
        });
    }

    /**
     * 查看列表数据详情
     * 布、辅料
     */
    public void loadInstockView(String id, final String type) {

        // A blank id returns before the loading dialog is shown, so no dialog is left open.
        if (StringUtils.isBlank(id)) {
            return;
        }

        String url = "";
        // The type picks the cloth or accessory view URL, and DataCallBack carries the same type
        // through to parseClothAndAccessoryDetail.
        if ("cloth".equals(type)) {
            url = AppUrl.getClothInstockView() + "/id/" + id;
        } else if ("accessory".equals(type)) {
            url = AppUrl.getAccessoryInstockView() + "/id/" + id;
        }
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doPost(url, new HashMap<String, String>(), new DataCallBack(FactoryInfoPresenter.this, type));
    }


    /**
     * Builds the view URL from the current processType and the id, and posts an empty form. The
     * response is parsed by parseProcessDetail.
     */
    public void loadProcessDetail(String id) {

        if (StringUtils.isBlank(id)) {
            return;
        }

        String url = "";
        if ("cut".equals(processType)) {
            url = AppUrl.getProcessCutViewUrl() + "/id/" + id;
        } else if ("processing".equals(processType)) {
            url = AppUrl.getProcessMachiningViewUrl() + "/id/" + id;
        } else if ("dyeing_washing".equals(processType)) {
            url = AppUrl.getProcessDyedViewUrl() + "/id/" + id;
        } else if ("dyeing_printing".equals(processType)) {
            url = AppUrl.getProcessStampViewUrl() + "/id/" + id;
        } else if ("dyeing_ironing".equals(processType)) {
            url = AppUrl.getProcessHotViewUrl() + "/id/" + id;
        }
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doPost(url, new HashMap<String, String>(), new NetCallBack() {
            @Override
            public void onSuccess(final String json) {
                // run() is called directly, so parsing is only started on the callback's thread;
                // the actual work moves to Schedulers inside parseProcessDetail.
                new Runnable() {
                    @Override
                    public void run() {
                        parseProcessDetail(json);
                    }
                }.run();
            }

            @Override
            public void onFail(Throwable e) {
                activity.dismissLoadDialog();
            }
        });
    }

    /**
     * Fetches one storage record by id with GET and hands the body to parseStorageDetail, which
     * opens the storage screen or closes the dialog.
     */
    public void loadStorageDetail(String id) {

        if (StringUtils.isBlank(id)) {
            return;
        }
        String url = AppUrl.getStorageViewUrl() + "/id/" + id;
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onSuccess(final String json) {
                new Runnable() {
                    @Override
                    public void run() {
                        parseStorageDetail(json);
                    }
                }.run();
            }

            @Override
            public void onFail(Throwable e) {
                activity.dismissLoadDialog();
            }
        });
    }

    /**
     * Network callback for the stock-in detail request. It keeps the type chosen in
     * loadInstockView so the parse step knows whether the record is cloth or accessory.
     */
    private class DataCallBack implements NetCallBack {

        private FactoryInfoPresenter presenter;
        private String type;

        public DataCallBack(FactoryInfoPresenter presenter, String type) {
            this.type = type;
            this.presenter = presenter;
        }

        @Override
        public final void onSuccess(final String json) {
            // Parsing and opening the screen happen in parseClothAndAccessoryDetail. The loading
            // dialog stays up until that chain opens the screen or fails.
            presenter.parseClothAndAccessoryDetail(json, type);
        }

        @Override
        public final void onFail(Throwable e) {
            // A failed request only closes the loading dialog. No toast or retry happens here.
            presenter.activity.dismissLoadDialog();
        }
    }

    /**
     * Callback contract pairing a list position with a date string. onPositionChanged also reports
     * the previous position alongside the current one.
     */
    public interface OnItemActionListener {
        void onPositionSelected(int position, String date);

        void onPositionChanged(int lastPos, int curPos, String date);
    }
}
