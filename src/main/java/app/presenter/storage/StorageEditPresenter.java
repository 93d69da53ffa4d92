/*
 * Backs an Android screen that creates or edits a stock-in record: it reads the detail and draft
 * held in SingletonStorage, writes their values into StorageEditActivity, and keeps productLists,
 * a product, colour and size tree, in step with the list view. Dialog edits change productLists in
 * place and then call refreshItems, which stores the list back in the singleton draft and reruns
 * loadProducts to redraw the list, its listener and the totals. save checks the form with vertify,
 * builds form fields with getParams and posts to the add or edit URL picked by mode. A success
 * dialog then offers going back to the list, starting a new record, reloading, sharing or
 * printing.
 */
package app.presenter.storage;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.storage.StorageActivity;
import com.torritor.sellers.activity.storage.StorageEditActivity;
import com.torritor.sellers.bean.other.ShareProductTotal;
import com.torritor.sellers.bean.storage.StorageDetail;
import com.torritor.sellers.bean.storage.StorageDetailProduct;
import com.torritor.sellers.bean.storage.StorageDetailRate;
import com.torritor.sellers.bean.storage.StorageDetailRs;
import com.torritor.sellers.bean.storage.StorageEdit;
import com.torritor.sellers.bean.storage.StorageExchangeRate;
import com.torritor.sellers.bean.storage.product.StorageColorList;
import com.torritor.sellers.bean.storage.product.StorageProductList;
import com.torritor.sellers.bean.storage.product.StorageSizeList;
import com.torritor.sellers.data.saveData.StorageSaveData;
import com.torritor.sellers.data.singleton.SingletonStorage;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.WarehouseDao;
import com.torritor.sellers.database.table.Warehouse;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.widget.CommonDialogBuilder;
import com.torritor.sellers.widget.DiscountQuantityDialog;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.InputConfirmListener;
import com.torritor.sellers.widget.StorageSaveSuccessDialog;

import app.config.AppConfigHolder;
import app.config.FeatureFlags;
import app.config.ListPermissions;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import app.lang.DataQueries;
import app.lang.StorageProductUtils;
import app.lang.UrlBuilder;
import app.mvp.ObjectInitializer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.settings.UserPrefs;
import io.reactivex.functions.Function;
import app.util.ActivityNavigator;
import app.util.DateUtils;
import app.util.PrintHelper;
import util.StringUtils;
import app.util.SyncScheduler;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;
import app.util.WeChatShareUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class StorageEditPresenter extends ObjectInitializer {
    /**
     * Set in initialize; package-private so StorageDetailCallback can hide its loading dialog.
     */
    StorageEditActivity            activity;
    /**
     * Baseline that hasChanges compares with in add mode; the rate, currency, warehouse and
     * show-rate presets are written to it alongside saveData.
     */
    private StorageSaveData        baseSaveData;
    /**
     * Server record for edit mode, read from SingletonStorage in loadSavedData; null for a new
     * record, which sends loadSavedData down the draft path. setBillingDate and setBillingPerson
     * write into it directly.
     */
    private StorageDetailRs        detailRs;
    /**
     * Working draft; loadSavedData takes it from SingletonStorage.getSaveData, and refreshData
     * replaces it with an empty StorageSaveData.
     */
    private StorageSaveData        saveData;
    /**
     * Server id of the record, set from the detail or from a save reply; used in the view, share
     * and print URLs.
     */
    private String                 instockId;
    /**
     * Document number shown on screen and handed to the save-success dialog; a save reply with an
     * empty number leaves it unchanged.
     */
    private String                 instockNo;
    //列表
    private List<StorageProductList> productLists;

    /**
     * "add" or "edit": picks the save URL and the baseline in hasChanges. Any other value, such as
     * the initial empty string, makes hasChanges return false.
     */
    private String  mode      = "";
    /**
     * Sent as container_no by getParams; setContainerNo updates it together with saveData.
     */
    private String  containerNo = "";
    /**
     * Passed to the quantity dialog as its package mode; fillFromDetail clears it for linked
     * records and refreshData sets it back to true.
     */
    private boolean canAddProducts   = true;
    /**
     * Given to the list view as its edit switch; false once fillFromDetail finds a record with
     * both instock type and relation id above 0.
     */
    private boolean canEditProducts = true;
    /**
     * Date appended to the exchange-rate URL; today by default, changed by setStorageDate and
     * reset to today by refreshData.
     */
    private String  rateDate        = DateUtils.getToday();
    /**
     * Ids that loadProducts merges and orders products by; loadProducts reads each one as a
     * factory_id. Replaced by setOrderIdList.
     */
    private ArrayList<String> ids = new ArrayList<>();

    /**
     * True only after a save reply with status 1; refreshData sets it back to false.
     */
    private boolean isSave = false;

    public StorageEditPresenter(Object m) {
        super(m);
    }

    /**
     * Sent with every save. setMode makes a new one, and so does a save reply that is neither
     * status 1 nor 1101; a success, a 1101 reply or a network failure keeps the current one for
     * the next post.
     */
    private String api_token = "";

    /**
     * Fetches the rates for rateDate and copies them into both saveData and baseSaveData, so that
     * loading rates alone does not count as a change. An empty or unparsable reply only hides the
     * loading dialog.
     */
    private void getExchangeRate() {
        // rateDate is appended directly after the base URL; setStorageDate first converts the
        // picked date with DateUtils.toIsoDate.
        String url = AppUrl.getExchangeRateUrl() + rateDate;
        NetManager.doGet(url, new NetCallBack() {

            @Override
            public void onFail(Throwable e) {
                activity.hideLoading();
                ToastUtils.showToast(DataQueries.getLangText("Acquisition failure"));
            }

            @Override
            public void onSuccess(String json) {
                StorageExchangeRate exchangeRate = JsonUtils.fromJson(json, StorageExchangeRate.class);
                activity.hideLoading();
                if (exchangeRate != null && exchangeRate.getRs() != null && exchangeRate.getRs().size() > 0) {
                    saveData.setRateTreeMap(exchangeRate.getRs());
                    baseSaveData.setRateTreeMap(exchangeRate.getRs());
                    activity.setRateParams(exchangeRate.getRs(), false);
                }
            }
        });
    }

    /**
     * Parses the detail JSON on an IO thread and stores its rs in SingletonStorage there, then on
     * the main thread either opens the record through openStorageInfo(isRefresh) or hides loading
     * when there is no rs. onError is empty, so a failure inside map reaches no screen code.
     */
    final void getDetail(String json, final boolean isRefresh) {
        Observable.just(json).subscribeOn(Schedulers.io())
                .map(new Function<String, StorageDetail>() {
                    @Override
                    public StorageDetail apply(String json) {
                        StorageDetail storageDetail = JsonUtils.fromJson(json, StorageDetail.class);
                        if (storageDetail != null && storageDetail.getRs() != null) {
                            // Written on the IO thread before observeOn hands the result to the
                            // main thread, so the singleton already holds this rs when onNext
                            // runs.
                            SingletonStorage.getInstance().setDetailRs(storageDetail.getRs());
                        }

                        return storageDetail;
                    }

                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StorageDetail>() {
                    public void onSubscribe(Disposable d) {
                    }

                    public void onNext(StorageDetail storageDetail) {
                        // Covers both a parse that returned null and a reply without rs.
                        if (storageDetail == null || storageDetail.getRs() == null) {
                            activity.hideLoading();
                            return;
                        }

                        activity.openStorageInfo(isRefresh);
                    }

                    public void onError(Throwable e) {
                    }

                    public void onComplete() {
                    }
                });
    }

    /**
     * Every list edit ends here. The edited list goes back into the singleton draft, loadProducts
     * reruns with "edit" (no sorting or grouping), and the item title for
     * activity.getItemPosition() is set again.
     */
    private void refreshItems() {
        // Must run first: loadProducts reads productLists back from the singleton draft, so the
        // edited list is stored there before reloadProducts.
        SingletonStorage.getInstance().getSaveData().setProductLists(productLists);
        reloadProducts("edit");
        activity.setItemTitleData(activity.getItemPosition());
    }

    /**
     * Opens a price dialog for one colour row. A non-empty price is written to the colour and to
     * each size under it, then refreshItems redraws; empty input changes nothing.
     */
    private void editColorPrice(final int productPos, final int colorPos) {
        final StorageColorList colorItem = productLists.get(productPos).getColors().get(colorPos);
        final StorageDetailProduct colorRs = colorItem.getColor();
        CommonDialogBuilder dialogBuilder = new CommonDialogBuilder(activity);
        dialogBuilder
                .setContentLayout(R.layout.edit_color_price)
                .setTextById(R.id.u_color_no, DataQueries.getLangText("Product No."))
                .setTextById(R.id.et_color_no, colorRs.getProduct_no())
                .setTextById(R.id.u_color_name, DataQueries.getLangText("Colour"))
                .setTextById(R.id.et_color_name, colorRs.getColor_name())
                .setTextById(R.id.u_color_price, DataQueries.getLangText("Unit Price"))
                .setTextById(R.id.btn_confirm, DataQueries.getLangText("Confirm"));
        dialogBuilder.setMaxPriceFilter(R.id.et_color_price, Float.MAX_VALUE)
                .setInputConfirm(R.id.et_color_price, R.id.btn_confirm, new InputConfirmListener() {
                    @Override
                    public void OnConfirm(View v, String inputString) {
                        if (!StringUtils.isEmpty(inputString)) {
                            productLists.get(productPos).getColors().get(colorPos).getColor().setDml_price(inputString);
                            // Each size under this colour takes the same price text, so the colour
                            // and its sizes match after the edit.
                            for (StorageSizeList sizeItem : colorItem.getSizes()) {
                                sizeItem.getSizes().setDml_price(inputString);

                            }
                            refreshItems();
                        }
                    }
                })
                .setWidthRatio(0.8f)
                .bindFocusEditText(R.id.et_color_price)
                .show();
    }

    /**
     * Edits one row picked by index depth: colorPos < 0 targets the product row, sizePos < 0 the
     * colour row, otherwise the size row. Example: (2, -1, -1) edits product 2, (2, 0, -1) its
     * first colour, (2, 0, 3) that colour's fourth size. Confirming "0" asks to delete that row;
     * any other quantity stores the entered price and quantity and calls refreshItems.
     */
    private void showQuantityDialog(final int productPos, final int colorPos, final int sizePos) {
        StorageDetailProduct product = null;
        if (colorPos < 0) {
            product = productLists.get(productPos).getProduct();
        } else if (sizePos < 0) {
            product = productLists.get(productPos).getColors().get(colorPos).getColor();
        } else {
            product = productLists.get(productPos).getColors().get(colorPos).getSizes().get(sizePos).getSizes();
        }

        DiscountQuantityDialog dialog = new DiscountQuantityDialog(activity);
        dialog.setProductNo(product.getProduct_no());
        dialog.setColour(product.getColor_name());
        dialog.setSize(product.getSize_name());
        dialog.setQuantityPerBox(product.getDml_capability());
        dialog.setQuantity(product.getDml_quantity());
        dialog.setPackageMode(canAddProducts);
        dialog.setUnitPrice(product.getDml_price());
        dialog.setConfirmListener(new DiscountQuantityDialog.ConfirmListener() {
            @Override
            public void onConfirm(View v, String quantity, String price, String price_discount, boolean is_modify_dml_price) {
                // Only the exact text "0" counts as delete; "00" or "0.0" are stored as
                // quantities.
                if (quantity.equals("0")) {
                    if (colorPos < 0) {
                        confirmDeleteProduct(productPos);
                    } else if (sizePos < 0) {
                        confirmDeleteColor(productPos, colorPos);
                    } else {
                        confirmDeleteSize(productPos, colorPos, sizePos);
                    }

                } else {
                    // The same depth rules as above pick the row that receives the new price and
                    // quantity.
                    if (colorPos < 0) {
                        StorageDetailProduct product = productLists.get(productPos).getProduct();
                        product.setDml_price(price);
                        product.setDml_quantity(quantity);

                    } else if (sizePos < 0) {
                        StorageDetailProduct colorRs = productLists.get(productPos).getColors().get(colorPos).getColor();
                        colorRs.setDml_price(price);
                        colorRs.setDml_quantity(quantity);

                    } else {
                        StorageDetailProduct sizeRs = productLists.get(productPos).getColors().get(colorPos).getSizes().get(sizePos).getSizes();
                        sizeRs.setDml_price(price);
                        sizeRs.setDml_quantity(quantity);

                    }

                    refreshItems();
                }
            }
        });

        // The price field shows only when UserPrefs.hasRolePrice3 is true.
        if (!UserPrefs.hasRolePrice3()) {
            dialog.setShowPrice(false);
        } else {
            dialog.setShowPrice(true);
        }

        // Colour and size fields follow the depth of the edited row: product row hides both,
        // colour row shows colour only, size row shows both.
        if (colorPos < 0) {
            dialog.setShowColour(false);
            dialog.setShowSize(false);
        } else if (sizePos < 0) {
            dialog.setShowColour(true);
            dialog.setShowSize(false);
        } else {
            dialog.setShowColour(true);
            dialog.setShowSize(true);

        }

        if (!FeatureFlags.isCapabilityEnabled()) {
            dialog.setShowPerBox(false);

        }

        // Storage type can hide more after the depth rules: CARTON_COLOR_TYPE hides size and
        // CARTON_TYPE hides colour, even on a size row.
        String type = StorageProductUtils.getStorageType();
        if (type.equals(StorageProductUtils.CARTON_COLOR_TYPE)) {
            dialog.setShowSize(false);
        }

        if (type.equals(StorageProductUtils.CARTON_TYPE)) {
            dialog.setShowColour(false);
        }

        dialog.show();
        // showKeyboard runs 200 ms after show, on a Handler bound to the calling thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.showKeyboard();
            }
        }, 200);

    }

    /**
     * Totals come from StorageProductUtils.summarizeProducts: index 0 feeds setNumber, index 1 is
     * formatted for setCount, index 2 goes to setPrice. When index 0 is exactly "0" the bottom bar
     * is cleared first, and the three values are still written after that.
     */
    private void setBottomData() {
        List<String> list = StorageProductUtils.summarizeProducts(productLists);
        if (list.get(0).equals("0")) {
            activity.clearBottom();
        }
        activity.setNumber(list.get(0));
        activity.setCount(StringUtils.formatNumber(list.get(1)));
        activity.setPrice(list.get(2));
    }

    /**
     * Checks the form before save and stops at the first failure with a toast. The order is
     * logistics company, freight and freight currency (logistics on), each exchange rate (rates
     * on), warehouse (warehouses on), storage date, then at least one product. Returns true only
     * when every check passes.
     */
    private boolean vertify() {
        // An empty logistics id is treated as 0, which fails the check below when logistics is on.
        int logistics_id = StringUtils.isEmpty(saveData.getLogistics_id()) ? 0 : ValueParser.toInt(saveData.getLogistics_id());
        if (FeatureFlags.isLogisticsEnabled() && logistics_id == 0) {
            ToastUtils.showToast(DataQueries.getLangText("Logistics company") + DataQueries.getLangText("Can not be empty"));
            return false;
        }
        if (FeatureFlags.isLogisticsEnabled() && StringUtils.isEmpty(saveData.getDelivery_fee())) {
            ToastUtils.showToast(DataQueries.getLangText("Freight") + DataQueries.getLangText("Can not be empty"));
            return false;
        }
        // The currency id follows the same rule: empty text becomes 0 and is rejected.
        int currency_id = StringUtils.isEmpty(saveData.getCurrency_id()) ? 0 : ValueParser.toInt(saveData.getCurrency_id());
        if (FeatureFlags.isLogisticsEnabled() && currency_id == 0) {
            ToastUtils.showToast(DataQueries.getLangText("Freight currency") + DataQueries.getLangText("Can not be empty"));
            return false;
        }
        if (FeatureFlags.isExchangeRateEnabled()) {
            TreeMap<String, StorageDetailRate> rate = saveData.getRateTreeMap();
            if (rate != null && !rate.isEmpty()) {
                for (String key : rate.keySet()) {
                    // Any rate with an empty new_rate blocks the save; a null or empty map passes.
                    if (TextUtils.isEmpty(rate.get(key).getNew_rate())) {
                        ToastUtils.showToast(DataQueries.getLangText("Exchange rate") + DataQueries.getLangText("Can not be empty"));
                        return false;
                    }
                }
            }

        }
        if (FeatureFlags.isWarehouseEnabled()) {
            // "" means no warehouse chosen and "0" one that does not exist, each with its own
            // message; equals is called on the id, so it must not be null here.
            if (saveData.getWarehouse_id().equals("")) {
                ToastUtils.showToast(DataQueries.getLangText("the_repository_cannot_be_empty"));
                return false;
            } else if (saveData.getWarehouse_id().equals("0")) {
                ToastUtils.showToast(DataQueries.getLangText("warehouse") + " " + DataQueries.getLangText("not_exist"));
                return false;
            }
        }
        // The storage date must be set and non-null, since equals is called on it.
        if (saveData.getReal_arrive_date().equals("")) {
            ToastUtils.showToast(DataQueries.getLangText("Date of storage") + DataQueries.getLangText("Can not be empty"));
            return false;
        }
        if (productLists.size() == 0) {
            ToastUtils.showToast(DataQueries.getLangText("Please add product first"));
            return false;
        }

        return true;
    }

    /**
     * Resets the screen for a new record after a save: add mode with a new token, today's rates
     * when rates are on, an empty product list and draft, the default warehouse, cleared fields
     * and zero totals.
     */
    private void refreshData() {
        setMode("add");
        isSave = false;
        if (FeatureFlags.isExchangeRateEnabled()) {
            rateDate = DateUtils.getToday();
            getExchangeRate();
        }
        productLists = new ArrayList<>();
        saveData = new StorageSaveData();
        // Runs after saveData is replaced, so the default warehouse lands in the new draft.
        setDefaultWarehouse();
        activity.clearProductList();
        activity.clearRates();
        activity.setReceiptNumber("");
        activity.setComments("");
        activity.setLogisticsCompany("");
        activity.setFare("");
        if (FeatureFlags.isLogisticsEnabled()) {
            // A single currency id (no comma) is preset for freight on both drafts; a
            // comma-separated list or null leaves the currency empty for the user to pick.
            if (AppConfigHolder.getConfig().getLogistics_currency() != null && !AppConfigHolder.getConfig().getLogistics_currency().contains(",")) {
                activity.setFareCurrency(DataQueries.getVisibleCurrencyNoByString(AppConfigHolder.getConfig().getLogistics_currency()));
                saveData.setCurrency_id(AppConfigHolder.getConfig().getLogistics_currency());
                baseSaveData.setCurrency_id(AppConfigHolder.getConfig().getLogistics_currency());
            } else {
                activity.setFareCurrency("");
                saveData.setCurrency_id("");
                baseSaveData.setCurrency_id("");
            }

        }
        activity.setNumber("0");
        activity.setCount("0");
        activity.setPrice("0");
        canAddProducts = true;
        canEditProducts = true;
        activity.setProductList(productLists, true);

        // When ListPermissions.disabled() is true the add-product flow opens straight away.
        if (ListPermissions.disabled()) {
            activity.addProduct();
        }
    }

    /**
     * Builds the save form as a TreeMap, so keys are sent sorted. Header fields come first, then
     * one group per flattened row under detail[10000+i]; the third row, for example, gives
     * detail[10002][quantity]. Indexes from 10000 stay five digits for up to 90,000 rows, so text
     * order of the keys matches row order. Feature flags decide which fields each group holds.
     */
    private Map<String, String> getParams() {
        Map<String, String> params = new TreeMap<>();
        params.put("container_no", containerNo);
        params.put("real_arrive_date", saveData.getReal_arrive_date());
        // Empty until setMode runs for the first time.
        params.put("api_token", api_token);
        if (FeatureFlags.isLogisticsEnabled()) {
            params.put("logistics_id", saveData.getLogistics_id());
            params.put("delivery_fee", saveData.getDelivery_fee());
            params.put("currency_id", saveData.getCurrency_id());
        }
        if (FeatureFlags.isExchangeRateEnabled()) {
            TreeMap<String, StorageDetailRate> rate = saveData.getRateTreeMap();
            if (rate != null && !rate.isEmpty()) {
                for (String s : rate.keySet()) {
                    // One entry per rate key; key "3" becomes flow_rate[3] with that rate's
                    // new_rate.
                    params.put("flow_rate[" + s + "]", rate.get(s).getNew_rate());
                }
            }
        }
        if (FeatureFlags.isWarehouseEnabled()) {
            params.put("warehouse_id", saveData.getWarehouse_id());
        }
        params.put("comments", StringUtils.normalizeText(saveData.getComments()));

        // Rows are read from the singleton draft, not from productLists; refreshItems and
        // loadProducts keep the two in step.
        List<StorageDetailProduct> products = StorageProductUtils.flattenStorageItems(SingletonStorage.getInstance().getSaveData().getProductLists());
        for (int i = 0; i < products.size(); i++) {
            int index = 10000 + i;
            StorageDetailProduct product = products.get(i);
            if (FeatureFlags.isDeliveryTypeTwo()) {
                params.put("detail[" + index + "][delivery_fee_detail]", product.getDelivery_fee_detail());
            }
            params.put("detail[" + index + "][factory_id]", product.getFactory_id());
            params.put("detail[" + index + "][currency_id]", product.getCurrency_id());
            params.put("detail[" + index + "][product_id]", product.getProduct_id());
            if (FeatureFlags.isInstockColorEnabled()) {
                params.put("detail[" + index + "][color_id]", product.getColor_id());
            }
            if (FeatureFlags.isInstockSizeEnabled()) {
                params.put("detail[" + index + "][size_id]", product.getSize_id());
            }
            params.put("detail[" + index + "][quantity]", StringUtils.formatNumber(product.getDml_quantity()));
            if (FeatureFlags.isInstockPriceShown()) {
                // The price text is parsed and reformatted by StringUtils.formatPrice before it is
                // sent.
                params.put("detail[" + index + "][price]", StringUtils.formatPrice(StringUtils.parseDecimal(product.getDml_price())));
            }
            if (FeatureFlags.isCapabilityEnabled()) {
                params.put("detail[" + index + "][capability]", product.getDml_capability());
            }
            if (FeatureFlags.isStorageFormatAboveTwo()) {
                params.put("detail[" + index + "][dozen]", product.getDml_dozen());
            }
            if (FeatureFlags.isMantissaEnabled()) {
                params.put("detail[" + index + "][mantissa]", product.getMantissa());
            }
            // per_size and per_capability are sent only with the instock-size flag, like size_id.
            if (FeatureFlags.isInstockSizeEnabled()) {
                params.put("detail[" + index + "][per_size]", product.getDml_per_size());
                params.put("detail[" + index + "][per_capability]", product.getDml_per_capability());

            }

        }
        return params;
    }

    /**
     * With warehouses on, takes the first local warehouse whose To_hide and Is_default are both 1
     * and sets it on saveData, the screen and baseSaveData; with no match it clears the choice.
     * With warehouses off it does nothing.
     */
    private void setDefaultWarehouse() {
        if (FeatureFlags.isWarehouseEnabled()) {
            List<Warehouse> warehouses = DaoUtils.getWarehouseManager().getQueryBuilder().where(WarehouseDao.Properties.To_hide.eq(1)).where(WarehouseDao.Properties.Is_default.eq(1)).list();
            if (warehouses != null && !warehouses.isEmpty()) {
                Warehouse warehouse = warehouses.get(0);
                setWarehouse(warehouse.getId() + "", warehouse.getW_name());
                // baseSaveData gets the same id, so the preset alone leaves both drafts with equal
                // warehouse ids.
                baseSaveData.setWarehouse_id(warehouse.getId() + "");

            } else {
                setWarehouse("", "");

            }
        }
    }



    public String getComments() {
        return saveData.getComments();
    }

    /**
     * Before loadProducts has run this returns a new empty list, so callers never get null.
     */
    public List<StorageProductList> getProductLists() {
        if (productLists == null) {
            return new ArrayList<>();
        }
        return productLists;
    }

    public String getMode() {
        return mode;
    }

    public StorageSaveData getSaveData() {
        return saveData;
    }

    /**
     * Shares the saved record to a WeChat session. The summary lists the first product, and also
     * the second one when both come from the same factory. A reply without any product is not
     * shared.
     */
    public void shareStorage() {
        String url = "Instock/view/id/" + instockId;
        activity.showLoading();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGet(AppUrl.getShareUrlLanguage(url), new NetCallBack() {
            @Override
            public void onFail(Throwable e) {
                activity.hideLoading();
            }

            @Override
            public void onSuccess(String json) {
                StorageDetail storageDetail = JsonUtils.fromJson(json, StorageDetail.class);
                // A reply without rs, product_total or any product in its list is not shared.
                if (storageDetail == null || storageDetail.getRs() == null || storageDetail.getRs().getProduct_total() == null
                        || storageDetail.getRs().getProduct_total().getList() == null
                        || storageDetail.getRs().getProduct_total().getList().isEmpty()) {
                    activity.hideLoading();
                    return;
                }
                List<ShareProductTotal.ListBean> list = storageDetail.getRs().getProduct_total().getList();
                activity.hideLoading();
                String text = DataQueries.getLangText("Warehousing No.");
                String count_numbers = "";
                if (list.size() == 1) {
                    // Product number and summed quantity are joined with a full-width comma.
                    count_numbers = list.get(0).getProduct_no() + "，" + list.get(0).getDml_sum_quantity();
                } else if (list.size() > 1) {
                    if (list.get(0).getFactory_id().equals(list.get(1).getFactory_id())) {
                        count_numbers = list.get(0).getProduct_no() + "，" + list.get(0).getDml_sum_quantity() + "\n" + list.get(1).getProduct_no() + "，" + list.get(1).getDml_sum_quantity();
                    } else {
                        count_numbers = list.get(0).getProduct_no() + "，" + list.get(0).getDml_sum_quantity();
                    }
                }

                String pic = "";
                // The picture stays an empty string when the first product has no pics.
                if (list.get(0).getPics() != null) {
                    pic = UrlBuilder.productPictureUrl(list.get(0).getPics().getFile_url(), 1);
                }
                // The description is the company of the first row's factory and the total quantity
                // from detail_total, then the line or lines built above; detail_total must be
                // present.
                WeChatShareUtils.shareWebpageFromUrlToSession(activity,
                        storageDetail.getShare_url(),
                        text + ":" + storageDetail.getRs().getInstock_no(),
                        DataQueries.getCompanyNameById(ValueParser.toLong(list.get(0).getFactory_id())) + "，" + StringUtils.formatNumber(storageDetail.getRs().getDetail_total().getDml_sum_quantity() + "") +
                                "\n" + count_numbers,
                        pic);
            }
        });
    }

    public String getRealArriveDate() {
        return saveData.getReal_arrive_date();
    }

    /**
     * Shows loading and fetches the record by id; StorageDetailCallback hands the reply to
     * getDetail, which ends in openStorageInfo(isRefresh) or hides loading.
     */
    public void loadStorageDetail(String id, boolean isRefresh) {
        String url = AppUrl.getStorageViewUrl() + "/id/" + id;
        activity.showLoading();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGet(url, new StorageDetailCallback(this, isRefresh));
    }

    /**
     * Copies the draft's header fields to the screen; loadSavedData calls it on a non-init load
     * without a server record.
     */
    public void fillFromSaveData() {
        activity.setReceiptNumber(saveData.getContainer_no());
        activity.setStorageDate(saveData.getReal_arrive_date());
        activity.setLogisticsCompany(DataQueries.getCompanyNameSafe(saveData.getLogistics_id()));
        activity.setFare(saveData.getDelivery_fee());
        activity.setFareCurrency(DataQueries.getVisibleCurrencyNoByString(saveData.getCurrency_id()));
        activity.setComments(saveData.getComments());
    }

    /**
     * First load: loadSavedData(true) fetches rates and sets the default warehouse for a new
     * record, while loadSavedData(false) keeps the draft's own warehouse and rates.
     */
    public void init() {
        loadSavedData(true);
    }

    /**
     * Picks a server record or a draft. With detailRs in the singleton it fills the screen from it
     * and reloads products with no reordering. Otherwise, on init it fetches rates when on and
     * sets the default warehouse; on a later call it redraws the draft's warehouse, rates and
     * header fields. Both draft paths then preset a single freight currency and load products in
     * add mode, which may reorder them.
     */
    public void loadSavedData(boolean isInit) {
        detailRs = SingletonStorage.getInstance().getDetailRs();
        saveData = SingletonStorage.getInstance().getSaveData();
        if (detailRs != null) {
            instockId = detailRs.getId();
            instockNo = detailRs.getInstock_no();
            containerNo = detailRs.getContainer_no();
            fillFromDetail();
            reloadProducts("edit");
        } else {
            if (isInit) {
                if (FeatureFlags.isExchangeRateEnabled()) {
                    getExchangeRate();
                    saveData.setShow_rate(true);
                    baseSaveData.setShow_rate(true);
                    activity.setShowRate(true);
                } else {
                    saveData.setShow_rate(false);
                    baseSaveData.setShow_rate(false);
                    activity.setShowRate(false);
                }
                setDefaultWarehouse();
            } else {
                // A warehouse id with no name in DataQueries clears the warehouse on both draft
                // and screen.
                String warehouseName = DataQueries.getWarehouseName(saveData.getWarehouse_id());
                if (TextUtils.isEmpty(warehouseName)) {
                    setWarehouse("", "");
                } else {
                    activity.setWarehouse(warehouseName);
                }

                activity.setShowRate(saveData.isShow_rate());
                if (saveData.isShow_rate())
                    activity.setRateParams(saveData.getRateTreeMap(), true);
                fillFromSaveData();
            }
            // Same rule as in refreshData: only a single currency id with no comma is preset.
            if (FeatureFlags.isLogisticsEnabled() && AppConfigHolder.getConfig().getLogistics_currency() != null && !AppConfigHolder.getConfig().getLogistics_currency().contains(",")) {
                activity.setFareCurrency(DataQueries.getVisibleCurrencyNoByString(AppConfigHolder.getConfig().getLogistics_currency()));
                saveData.setCurrency_id(AppConfigHolder.getConfig().getLogistics_currency());
                baseSaveData.setCurrency_id(AppConfigHolder.getConfig().getLogistics_currency());
            }

            loadProducts("add", isInit);

        }
    }

    /**
     * Writes the server record to the screen, shows rates only when they are on and the record has
     * any, and locks editing for linked records.
     */
    public void fillFromDetail() {
        activity.setStorageNumber(instockNo);
        activity.setReceiptNumber(containerNo);
        activity.setStorageDate(detailRs.getFmd_real_arrive_date());
        activity.setLogisticsCompany(detailRs.getLogistics_name());
        activity.setFare(detailRs.getDml_delivery_fee());
        String warehouseName = DataQueries.getWarehouseName(detailRs.getWarehouse_id());
        if (TextUtils.isEmpty(warehouseName)) {
            setWarehouse("", "");
        } else {
            activity.setWarehouse(warehouseName);
        }
        activity.setFareCurrency(detailRs.getCurrency_no());
        // getFlow_rate must not be null; its values are copied here only to count them.
        List<StorageDetailRate> rates = new ArrayList<>(detailRs.getFlow_rate().values());
        if (FeatureFlags.isExchangeRateEnabled() && rates.size() > 0) {
            activity.setRateParams(detailRs.getFlow_rate(), false);
            activity.setShowRate(true);
        } else {
            activity.setShowRate(false);
        }
        activity.setComments(detailRs.getEdit_comments());
        activity.setBillingDate(detailRs.getFmd_create_time());
        activity.setBillingPerson(detailRs.getAdd_real_name());
        int load_container_id = ValueParser.toInt(detailRs.getLoad_container_id());
        int instockType = ValueParser.toInt(detailRs.getInstock_type());
        int relation_id = ValueParser.toInt(detailRs.getRelation_id());

        // Lock rules: load_container_id > 0 disables editing but keeps product add and edit;
        // otherwise both instock type and relation id > 0 disable editing and product add and
        // edit. Example: (0, 2, 5) locks everything, (0, 2, 0) locks nothing, and (4, 2, 5) only
        // disables editing.
        if ((load_container_id != 0 || instockType != 0 || relation_id != 0)) {
            if (load_container_id > 0) {
                activity.disableEditing();
            } else if (instockType > 0 && relation_id > 0) {
                activity.disableEditing();
                canAddProducts = false;
                canEditProducts = false;
            }
        }
        activity.hideLoading();
    }

    /**
     * Passes isInit as true; with "edit", the value both callers here use, loadProducts does no
     * sorting or grouping, so the flag changes nothing.
     */
    public void reloadProducts(String add) {
        loadProducts(add, true);
    }

    /**
     * Reloads productLists from the singleton draft and may reorder it by add: "add" on init can
     * sort by suppliers and regroups carton-colour rows, "newAdd" merges ids into the activity's
     * existing ids before sorting and regrouping, and any other value keeps the order. The result
     * is stored, shown and wired to a new listener, and the totals are redrawn last.
     */
    public void loadProducts(String add, boolean isInit) {
        productLists = SingletonStorage.getInstance().getSaveData().getProductLists();
        if (add.equals("add")) {
            if (isInit) {
                if (ids != null && ids.isEmpty()) {
                    productLists = StorageProductUtils.sortBySuppliers(ids, productLists);
                }
                if (StorageProductUtils.getStorageType().equals(StorageProductUtils.CARTON_COLOR_TYPE)) {
                    // Carton-colour rows are flattened and grouped again, so any earlier grouping
                    // is rebuilt.
                    productLists = StorageProductUtils.groupCartonColors(StorageProductUtils.flattenStorageItems(productLists));
                }

            }
        } else if (add.equals("newAdd")) {
            List<String> list = activity.getExistingIds();

            if (ids != null && !ids.isEmpty()) {
                if (list.isEmpty()) {
                    list.addAll(ids);
                } else {
                    // Example: existing [a, b] and ids [b, c] give [a, b, c]; order is kept and
                    // duplicates are skipped.
                    for (int i = 0; i < ids.size(); i++) {
                        String factory_id = ids.get(i);
                        if (!list.contains(factory_id)) {
                            list.add(factory_id);
                        }
                    }
                }
            }
            productLists = StorageProductUtils.sortBySuppliers(list, productLists);
            if (StorageProductUtils.getStorageType().equals(StorageProductUtils.CARTON_COLOR_TYPE)) {
                productLists = StorageProductUtils.groupCartonColors(StorageProductUtils.flattenStorageItems(productLists));
            }
        }
        // saveData and the list view get the same list object.
        saveData.setProductLists(productLists);
        activity.setProductList(productLists, canEditProducts);
        activity.setItemTitleData(activity.getItemPosition());

        // A new listener is set on each load; its callbacks read the productLists field at call
        // time, so positions index the list as it is then.
        activity.setEditChangeListener(new EditChangeListener() {
            @Override
            public void onProductClick(int position1, int position2) {
                StorageDetailProduct product = null;
                // position2 < 0 means the product row itself was tapped.
                if (position2 < 0) {
                    product = productLists.get(position1).getProduct();
                } else {
                    product = productLists.get(position1).getColors().get(position2).getColor();
                }
                String url = DataQueries.getProductImageUrl(product.getProduct_id(), product.getColor_id(), 3);
                ViewHelper.showTextDialog(activity, url);
            }

            @Override
            public void onColorRemove(int position1, int position2) {
                confirmDeleteColor(position1, position2);

            }

            @Override
            public void onSizeRemove(int position1, int position2, int position3) {
                confirmDeleteSize(position1, position2, position3);

            }

            @Override
            public void onProductRemove(int position) {
                confirmDeleteProduct(position);

            }

            @Override
            public void onColorPriceEdit(int position1, int position2) {
                // Price editing opens only for users with the price-3 role; others get no
                // response.
                if (UserPrefs.hasRolePrice3())
                    editColorPrice(position1, position2);
            }

            @Override
            public void onProductEdit(int position) {
                // In PRODUCT_TYPE the row opens the quantity dialog; in other types it opens the
                // price dialog, and only for the price-3 role.
                if (StorageProductUtils.getStorageType().equals(StorageProductUtils.PRODUCT_TYPE)) {
                    showQuantityDialog(position, -1, -1);
                } else {
                    if (UserPrefs.hasRolePrice3())
                        editProductPrice(position);
                }
            }

            @Override
            public void onSizeEdit(int position1, int position2, int position3) {
                showQuantityDialog(position1, position2, position3);
            }

            @Override
            public void onColorEdit(int position1, int position2) {
                showQuantityDialog(position1, position2, -1);
            }

            @Override
            public void onColorTap(int position1, int position2) {
                // A colour tap opens the same dialog as a colour edit.
                showQuantityDialog(position1, position2, -1);
            }
        });
        setBottomData();
    }

    public boolean isSave() {
        return isSave;
    }

    /**
     * Prints the record through PrintHelper; printing shows a loading dialog, success or failure
     * hides it, and with no printer the detail is reloaded with isRefresh true.
     */
    public void printStorage() {
        String url = "Instock/view/id/" + instockId;
        PrintHelper.printByTypeWithLang(activity, AppUrl.getStoragePrintUrl(url), "storage", "Instock", "view", instockId, new PrintHelper.PrintCallback() {
            @Override
            public void onPrintFailed() {
                activity.hideLoading();
            }

            @Override
            public void onNoPrinter() {
                loadStorageDetail(instockId, true);
            }

            @Override
            public void onPrintSuccess() {
                activity.hideLoading();
            }

            @Override
            public void onPrintStart() {
                activity.showLoading();
                activity.setLoadDialog(DataQueries.getLangText("Printing"));
            }
        });
    }

    /**
     * Marks the record saved, starts auto sync, posts "REFRESH_STORAGE_LIST" on the default
     * EventBus, and shows a dialog whose choices lead back to the list, a new record, a reload,
     * sharing or printing.
     */
    public void showSaveSuccess(String instock_no) {
        isSave = true;
        SyncScheduler.startAutoSync(activity);
        EventBus.getDefault().post("REFRESH_STORAGE_LIST");

        new StorageSaveSuccessDialog(activity)
                .setInstockNo(instock_no)
                .setSaveSuccessListener(new StorageSaveSuccessDialog.SaveSuccessListener() {
                    @Override
                    public void onBackToList(View v) {
                        ActivityNavigator.startActivity(activity, StorageActivity.class);
                        activity.finish();
                    }

                    @Override
                    public void onContinueAdd(View v) {
                        // The singleton is destroyed before refreshData builds the new empty
                        // draft.
                        SingletonStorage.getInstance().destroy();
                        refreshData();

                    }

                    @Override
                    public void onReloadDetail() {  //修改保存成功之后再次从新获取数据
                        loadStorageDetail(instockId, false);
                    }

                    @Override
                    public void onShareClick(View v) {
                        shareStorage();
                    }

                    @Override
                    public void onPrintClick(View v) {
                        printStorage();
                    }
                })
                .show();
    }

    /**
     * Returns at once when vertify fails. Otherwise posts getParams to the add or edit URL; edit
     * also sends id and lock_version. Status 1 stores the id and number and shows the success
     * dialog, plus a toast when the reply flags a repeat; 1101 only hides loading; any other
     * reply, or an unparsable one, makes a new api_token before hiding loading.
     */
    public void save() {
        if (!vertify()) {
            return;
        }
        String url = "";
        Map<String, String> params = getParams();

        if (mode.equals("add")) {
            url = AppUrl.getStorageAddUrl();
        } else if (mode.equals("edit")) {
            url = AppUrl.getStorageEditUrl();
            params.put("id", saveData.getId());
            params.put("lock_version", saveData.getLock_version());
        }

        activity.showLoading();
        activity.setLoadDialog(DataQueries.getLangText("Saving"));
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onFail(Throwable e) {
                activity.hideLoading();
            }

            @Override
            public void onSuccess(String json) {
                StorageEdit storageEdit = JsonUtils.fromJson(json, StorageEdit.class);
                if (storageEdit != null && storageEdit.getStatus() == 1) {
                    activity.hideLoading();
                    instockId = storageEdit.getId() + "";
                    // An empty instock_no in the reply keeps the number already held.
                    if (!StringUtils.isEmpty(storageEdit.getInstock_no()))
                        instockNo = storageEdit.getInstock_no();
                    showSaveSuccess(instockNo);

                    if(storageEdit.isIs_request_repeat()){
                        ToastUtils.showToast(DataQueries.getLangText("order_added"));
                    }

                } else if (storageEdit != null && storageEdit.getStatus() == 1101) {
                    activity.hideLoading();
                } else {
                    // A new token here means the next attempt is not sent with the rejected one.
                    api_token = UserPrefs.getUserId() + "_" + System.currentTimeMillis();

                    activity.hideLoading();
                }
            }
        });
    }

    /**
     * Sets activity from the given object and a blank baseSaveData; most methods here rely on
     * both.
     */
    @Override
    protected void initialize(Object m) {
        activity = (StorageEditActivity) m;
        baseSaveData = new StorageSaveData();
    }

    /**
     * Sets a typed price on the product row, its supplier row and every colour and size under it,
     * then calls refreshItems. Colours and sizes are gathered into new lists of the same items,
     * which are set back on the product; empty input changes nothing.
     */
    public void editProductPrice(final int position) {
        final StorageProductList productItem = productLists.get(position);
        CommonDialogBuilder dialogBuilder = new CommonDialogBuilder(activity);
        dialogBuilder
                .setContentLayout(R.layout.edit_product_price)
                .setTextById(R.id.u_color_no, DataQueries.getLangText("Product No."))
                .setTextById(R.id.u_color_price, DataQueries.getLangText("Unit Price"))
                .setTextById(R.id.btn_confirm, DataQueries.getLangText("Confirm"));
        dialogBuilder
                .setTextById(R.id.et_color_no, productItem.getProduct().getProduct_no())
                .setMaxPriceFilter(R.id.et_color_price, Float.MAX_VALUE)
                .setInputConfirm(R.id.et_color_price, R.id.btn_confirm, new InputConfirmListener() {
                    @Override
                    public void OnConfirm(View v, String inputString) {
                        if (!StringUtils.isEmpty(inputString)) {
                            productLists.get(position).getProduct().setDml_price(inputString);
                            productLists.get(position).getSupplier().setDml_price(inputString);
                            List<StorageColorList> colors = new ArrayList<>();
                            for (StorageColorList colorItem : productItem.getColors()) {
                                colorItem.getColor().setDml_price(inputString);
                                List<StorageSizeList> sizes = new ArrayList<>();
                                for (StorageSizeList sizeItem : colorItem.getSizes()) {
                                    sizeItem.getSizes().setDml_price(inputString);
                                    sizes.add(sizeItem);
                                }
                                colorItem.setSizes(sizes);
                                colors.add(colorItem);

                            }
                            productLists.get(position).setColors(colors);
                            refreshItems();
                        }
                    }
                })
                .bindFocusEditText(R.id.et_color_price)
                .setWidthRatio(0.8f)
                .show();
    }

    /**
     * Returns true when the draft's JSON equals the baseline: baseSaveData in add mode, or a
     * StorageSaveData built from detailRs in edit mode. Any other mode gives false.
     */
    public boolean hasChanges() {
        if (mode.equals("add")) {
            return JsonUtils.toJson(saveData).equals(JsonUtils.toJson(baseSaveData));
        } else if (mode.equals("edit")) {
            return JsonUtils.toJson(saveData).equals(JsonUtils.toJson(new StorageSaveData(detailRs)));

        } else {
            return false;
        }
    }

    /**
     * Needs detailRs, so it only applies once a server record is loaded; setBillingPerson has the
     * same need.
     */
    public void setBillingDate(String date) {
        detailRs.setCreate_time(date);
        activity.setBillingDate(date);
    }

    public void setBillingPerson(String person) {
        detailRs.setAdd_real_name(person);
        activity.setBillingPerson(person);
    }

    public void setComments(String comments) {
        saveData.setComments(comments);
        activity.setComments(comments);
    }

    /**
     * Both places are updated because getParams sends containerNo, not saveData's container
     * number.
     */
    public void setContainerNo(String text) {
        saveData.setContainer_no(text);
        containerNo = text;
    }

    /**
     * The id is stored as text, e.g. 5 becomes "5", and the screen shows the visible currency
     * number for it.
     */
    public void setCurrency(long currency_id) {
        saveData.setCurrency_id(currency_id + "");
        activity.setFareCurrency(StringUtils.nonNullText(DataQueries.getVisibleCurrencyNo(currency_id)));
    }

    public void setExchangeRate(String exchange_rate) {
        saveData.setRate(exchange_rate);
    }

    public void setFare(String fare) {
        saveData.setDelivery_fee(fare);
    }

    public void setLogistics(String logisticsId) {
        saveData.setLogistics_id(logisticsId);
        activity.setLogisticsCompany(StringUtils.nonNullText(DataQueries.getCompanyNameSafe(logisticsId)));
    }

    /**
     * Each mode change also makes a new api_token from the user id and current millis; user 42 at
     * time 123456 gives "42_123456".
     */
    public void setMode(String mode) {
        this.mode = mode;
        api_token = UserPrefs.getUserId() + "_" + System.currentTimeMillis();
    }

    /**
     * A null list skips the id merge in newAdd mode.
     */
    public void setOrderIdList(ArrayList<String> ids) {
        this.ids = ids;
    }

    /**
     * Only an existing key is updated; an unknown id is ignored. The draft's rate map is then also
     * set on baseSaveData.
     */
    public void setRateChange(String id, String rate) {
        if (saveData.getRateTreeMap() != null && !saveData.getRateTreeMap().isEmpty() && saveData.getRateTreeMap().containsKey(id)) {
            saveData.getRateTreeMap().get(id).setNew_rate(rate);
            baseSaveData.setRateTreeMap(saveData.getRateTreeMap());
        }
    }

    public void setSaveData(StorageSaveData data) {
        saveData = data;
    }

    /**
     * With rates on, a new date also refetches rates for that date, converted by toIsoDate, under
     * a loading dialog.
     */
    public void setStorageDate(String date) {
        saveData.setReal_arrive_date(date);
        activity.setStorageDate(date);
        if (FeatureFlags.isExchangeRateEnabled()) {
            rateDate = DateUtils.toIsoDate(date);
            activity.showLoading();
            activity.setLoadDialog(DataQueries.getLangText("Exchange rate is being acquired"));
            getExchangeRate();
        }

    }

    /**
     * Writes the id to the draft and the name to the screen; ("", "") clears both.
     */
    public void setWarehouse(String warehouse_id, String warehouse_name) {

        saveData.setWarehouse_id(warehouse_id);
        activity.setWarehouse(warehouse_name);
    }

    /**
     * Changes only the draft; the shown warehouse name stays as it is.
     */
    public void setWarehouseId(String id) {
        saveData.setWarehouse_id(id);
    }

    /**
     * Asks before removing a colour row. The prompt is the generic spec text for any type
     * containing "carton", the size name for PRODUCT_SIZE_TYPE, or else the colour name.
     */
    public void confirmDeleteColor(final int selectProductPosition, final int selectColorPosition) {
        final String selectType = StorageProductUtils.getStorageType();
        StorageDetailProduct productRs = productLists.get(selectProductPosition).getColors().get(selectColorPosition).getColor();

        String hintText = "";
        if (selectType.contains("carton")) {
            hintText = DataQueries.getLangText("Delete this specification?");
        } else if (selectType.equals(StorageProductUtils.PRODUCT_SIZE_TYPE)) {
            hintText = DataQueries.getLangText("remove_size") + " \"" + productRs.getSize_name() + "\" ";
        } else {
            hintText = DataQueries.getLangText("remove_color") + " \"" + productRs.getColor_name() + "\" ?";
        }
        HintDialog hintDialog = new HintDialog(activity);
        hintDialog.setHintText(hintText).setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productLists.get(selectProductPosition).getColors().remove(selectColorPosition);
                // A product left with no colours is removed as well.
                if (productLists.get(selectProductPosition).getColors().size() == 0) {
                    productLists.remove(selectProductPosition);
                }
                refreshItems();
            }
        }).show();
    }

    /**
     * Asks before removing a whole product; for carton types the prompt is the generic spec text
     * instead of the product number.
     */
    public void confirmDeleteProduct(final int selectProductPosition) {
        StorageDetailProduct productRs = productLists.get(selectProductPosition).getProduct();
        String colorName = productRs.getProduct_no();
        String hintText = DataQueries.getLangText("delete_product") + " \"" + colorName + "\" ?";
        if (StorageProductUtils.getStorageType().contains("carton")) {
            hintText = DataQueries.getLangText("Delete this specification?");
        }
        HintDialog hintDialog = new HintDialog(activity);
        hintDialog.setHintText(hintText).setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productLists.remove(selectProductPosition);
                refreshItems();
            }
        }).show();
    }

    /**
     * Asks before removing a size; the prompt follows the capability flag, not the storage type.
     * Removal cascades: product 1 with one colour holding one size loses that colour after (1, 0,
     * 0) is deleted, and then product 1 itself.
     */
    public void confirmDeleteSize(final int selectProductPosition, final int selectColorPosition, final int selectSizePosition) {
        StorageDetailProduct productRs = productLists.get(selectProductPosition).getColors().get(selectColorPosition).getSizes().get(selectSizePosition).getSizes();
        String hintText = "";
        if (FeatureFlags.isCapabilityEnabled()) {
            hintText = DataQueries.getLangText("Delete this specification?");
        } else {
            hintText = DataQueries.getLangText("remove_size") + " \"" + productRs.getSize_name() + "\" ?";
        }
        HintDialog hintDialog = new HintDialog(activity);
        hintDialog.setHintText(hintText).setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productLists.get(selectProductPosition).getColors().get(selectColorPosition).getSizes().remove(selectSizePosition);
                if (productLists.get(selectProductPosition).getColors().get(selectColorPosition).getSizes().size() == 0) {
                    productLists.get(selectProductPosition).getColors().remove(selectColorPosition);

                }
                if (productLists.get(selectProductPosition).getColors().size() == 0) {
                    productLists.remove(selectProductPosition);
                }
                refreshItems();
            }
        }).show();
    }

    /**
     * Callbacks from the product list: position1 is the product index, position2 the colour index
     * (negative in onProductClick for the product row) and position3 the size index.
     */
    public interface EditChangeListener {
        void onProductClick(int position1, int position2);

        void onColorRemove(int position1, int position2);

        void onSizeRemove(int position1, int position2, int position3);

        void onProductRemove(int position);

        void onColorPriceEdit(int position1, int position2);

        void onProductEdit(int position);

        void onSizeEdit(int position1, int position2, int position3);

        void onColorEdit(int position1, int position2);

        void onColorTap(int position1, int position2);
    }
}
