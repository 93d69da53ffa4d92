/*
 * Drives the screen for editing a pattern or a quote, keeping a working PatternEditSaveData and a
 * baseline snapshot used to detect unsaved changes. Cloth, accessory and other-cost lists flow
 * from the server, the SingletonPattern or user edits into saveData, then to the activity, and
 * calculateTotals turns them into cost and reference-price figures. Saving runs validate, then
 * either submitPattern or uploadImages first; their callbacks chain into each other and end in
 * markSaved. The activity's mode string, such as "new_pattern" or "edit_quote", selects endpoints
 * and branches throughout. initialize sets the activity and both data objects, so every other
 * method relies on it having run.
 */
package app.pattern;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.torritor.sellers.activity.pattern.PatternEditActiivty;
import com.torritor.sellers.application.UserApplication;
import com.torritor.sellers.bean.pattern.PatternAdd;
import com.torritor.sellers.bean.pattern.PatternAddRs;
import com.torritor.sellers.bean.pattern.PatternDetail;
import com.torritor.sellers.bean.pattern.PatternDetailRs;
import com.torritor.sellers.bean.pattern.PatternEdit;
import com.torritor.sellers.bean.pattern.PatternList;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryList;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryListItem;
import com.torritor.sellers.bean.pattern.stuff.PatternClothList;
import com.torritor.sellers.bean.pattern.stuff.PatternClothListItem;
import com.torritor.sellers.bean.pattern.stuff.PatternCostClassList;
import com.torritor.sellers.bean.pattern.stuff.PatternCostSettingList;
import com.torritor.sellers.data.saveData.PatternEditSaveData;
import com.torritor.sellers.data.singleton.SingletonPattern;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.widget.StorageSaveSuccessDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.config.GeneralFlags;
import app.config.PatternPermissions;
import app.lang.DataQueries;
import app.lang.PatternListUtil;
import app.lang.UrlBuilder;
import app.mvp.ObjectInitializer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.util.DecimalMath;
import app.util.ImageUploader;
import app.util.PrintHelper;
import app.util.ShareUtils;
import util.StringUtils;
import app.util.SyncScheduler;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.WeChatShareUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class PatternEditPresenter extends ObjectInitializer {

    /**
     * Package-private so PatternViewCallback can reach the activity through its owner reference.
     */
    PatternEditActiivty activity;

    /**
     * True while initFromSingleton runs; calculateTotals also clears it, and isInitializing
     * exposes it to the activity.
     */
    private boolean initializing = false;
    /**
     * Set only by markSaved and cleared by resetToNew; showSaveSuccessDialog does nothing while it
     * is false.
     */
    private boolean saved = false;

    /**
     * The live form state that every setter and calculation reads and writes; initFromSingleton
     * and setSaveData replace the instance.
     */
    private PatternEditSaveData saveData;
    /**
     * Baseline for new records: loadAddInfo, calculateTotals(true) and the setDefault paths fill
     * it, and hasNoChanges compares saveData against it in "new" modes.
     */
    private PatternEditSaveData snapshotData;

    /**
     * Detail taken from SingletonPattern; in edit modes hasNoChanges rebuilds a
     * PatternEditSaveData from it to serve as the baseline.
     */
    private PatternDetailRs detailRs;

    /**
     * Total cost raised by the profit rate, written by calculateTotals; the getter turns null into
     * an empty string.
     */
    private String referMoney;
    /**
     * Taken from the singleton, or filled from the first successful submit response; view, share
     * and print URLs are built from it.
     */
    private String patternId;
    private String patternNo;
    /**
     * Keys are small_ thumbnail URLs of the selected product's gallery; each value is the
     * placeholder "imageUrlMap" until cacheThumbnail copies the file, and then holds the local
     * file path.
     */
    private Map photoUrlMap = new HashMap<>();
    /**
     * Folder for locally copied product thumbnails; it is wiped when a product is selected and
     * after a successful upload.
     */
    private String imageDir = UserApplication.getAppContext().getFilesDir() + "/image/pattern";

    public PatternEditPresenter(Object o) {
        super(o);
    }

    /**
     * Kept between calls, so a share with no pictures reuses the image of an earlier share.
     */
    String shareImageUrl = "";

    /**
     * Returns a two-element list read by index: [0] total quantity and [1] total cost, both
     * decimal strings from DecimalMath. Example: items at price 2.5 × 4 and 1 × 3 give quantity
     * "7" and cost "13".
     */
    private List calcAccessoryTotals() {
        List result = new ArrayList<>();
        String totalQuantity = "0";
        String totalCost = "0";
        List<PatternAccessoryList> accessoryLists = saveData.getAccessoryLists();
        if (!accessoryLists.isEmpty()) {
            for (PatternAccessoryList group : accessoryLists) {
                for (PatternAccessoryListItem item : group.getItemList()) {
                    totalCost = DecimalMath.add(DecimalMath.multiply(item.getDml_material_price(), item.getDml_material_quantity()), totalCost);
                    totalQuantity = DecimalMath.add(totalQuantity, item.getDml_material_quantity());
                }
            }
        }
        result.add(totalQuantity);
        result.add(totalCost);
        return result;
    }

    /**
     * Same shape as calcAccessoryTotals but over the cloth groups: [0] quantity, [1] money, where
     * money is the sum of price × quantity over every item in every group.
     */
    private List calcClothTotals() {
        String quantity = "0";
        String money = "0";
        List<PatternClothList> clothLists = saveData.getClothLists();
        List result = new ArrayList<>();
        if (!clothLists.isEmpty()) {
            for (PatternClothList cloth : clothLists) {
                for (PatternClothListItem item : cloth.getItemList()) {
                    money = DecimalMath.add(DecimalMath.multiply(item.getDml_material_price(), item.getDml_material_quantity()), money);
                    quantity = DecimalMath.add(quantity, item.getDml_material_quantity());
                }
            }
        }
        result.add(quantity);
        result.add(money);
        return result;
    }

    public String getActualMoney() {
        return saveData.getActualMoney();
    }

    public ArrayList getAddPhotoList() {
        return saveData.getAddPhotoList();
    }

    public String getComments() {
        return saveData.getComments();
    }

    public PatternEditSaveData getSaveData() {
        return saveData;
    }

    public String getIntroductionFeeRate() {
        return saveData.getIntroduction_fee_rate();
    }

    /**
     * Copies an existing pattern's cloth, accessory and cost lists into the form. The endpoint
     * depends on the pattern-index permission, and an empty id returns before any request is sent.
     */
    public void loadPatternById(String id, String from) {
        if (StringUtils.isEmpty(id)) return;
        String url;
        if (PatternPermissions.canPatternIndex()) {
            url = AppUrl.getPatternViewUrl() + "/id/" + id;
        } else {
            url = AppUrl.getPatternOfferViewUrl() + "/id/" + id;
        }
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onFail(Throwable ex) {
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String string) {
                activity.dismissLoadDialog();
                PatternDetail patternDetail = JsonUtils.fromJson(string, PatternDetail.class);
                // A missing or unparsable body ends here, after the dialog is already dismissed,
                // and the form is left unchanged.
                if (patternDetail == null) return;
                if (patternDetail.getStatus() == 1) {
                    if (patternDetail.getRs() == null) return;
                    String state = patternDetail.getRs().getPattern_state();
                    // Server items are regrouped by PatternListUtil using the pattern state before
                    // they reach the form.
                    setClothList(PatternListUtil.groupClothItems(patternDetail.getRs().getCloth(), state));
                    setAccessoryLists(PatternListUtil.groupAccessoryItems(patternDetail.getRs().getAccessory(), state));
                    List<PatternCostSettingList> other = patternDetail.getRs().getCost_setting().getList();
                    // Cost settings leave the snapshot untouched (false), while cost classes also
                    // become the baseline (true).
                    setCostSettingLists(other, false);
                    setCostClassLists(patternDetail.getRs().getCost_class().getList(), true);
                    // from must not be null. With "select_product", the import is recorded by
                    // product number and the pattern number is cleared; otherwise the reverse
                    // applies.
                    if (from.equals("select_product")) {
                        saveData.setImportModelNo(patternDetail.getRs().getProduct_no());
                        saveData.setImportPatternNo("");
                    } else {
                        saveData.setImportModelNo("");
                        saveData.setImportPatternNo(patternDetail.getRs().getPattern_no());
                    }
                    // An imported pattern starts with no actual quotation, so the field is reset
                    // to "0" and its row is hidden.
                    saveData.setActualMoney("0");
                    activity.setActualQuotationVisible(false);
                    saveData.setIntroduction_fee_rate(patternDetail.getRs().getIntroduction_fee_rate());
                    activity.setPatternNo(saveData.getImportPatternNo());
                    activity.setModelNo(saveData.getImportModelNo());
                }
            }
        });
    }

    public String getProductId() {
        return saveData.getProductId();
    }

    public String getPatternRate() {
        return saveData.getPatternRate();
    }

    public String getReferMoney() {
        return referMoney == null ? "" : referMoney;
    }

    /**
     * Asks the server for a share link to the current record and sends it to a WeChat session.
     * Modes containing neither "pattern" nor "quote" leave modeUrl empty.
     */
    public void sharePattern() {
        String modeUrl = "";
        if (activity.getMode().contains("pattern")) {
            modeUrl = "Pattern/view/id/" + patternId;
        } else if (activity.getMode().contains("quote")) {
            modeUrl = "PatternOffer/view/id/" + patternId;
        }
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGet(AppUrl.getShareUrlLanguage(modeUrl), new NetCallBack() {
            @Override
            public void onFail(Throwable ex) {
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String string) {
                PatternDetail result = JsonUtils.fromJson(string, PatternDetail.class);
                activity.dismissLoadDialog();
                if (result.getStatus() == 1) {
                    String currency = StringUtils.getCurrencySymbol(GeneralFlags.getFactoryCurrencyOrZero());
                    String id = result.getRs().getProduct_id();
                    Product product = null;
                    if (!StringUtils.isEmpty(id)) {
                        // The product number comes from the local database, looked up by the
                        // product id in the response; with no id or no row it stays empty.
                        product = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(id)).unique();
                    }
                    String product_no = "";
                    if (product != null) {
                        product_no = product.getProduct_no();
                    }
                    String title = "";
                    if (activity.getMode().contains("pattern")) {
                        title = DataQueries.getLangText("Prototype No.");

                    } else if (activity.getMode().contains("quote")) {
                        title = DataQueries.getLangText("sample_quotations");
                        // In quote mode the description gets two more lines, the total cost and
                        // the actual quotation, each followed by the currency symbol. Example:
                        // product "A1" with cost 10 and quotation 12 gives "A1", "10<symbol>" and
                        // "12<symbol>" on separate lines.
                        product_no += "\n" + result.getRs().getDml_total_cost() + currency + "\n" +
                                result.getRs().getDml_actual_quotation() + currency;
                    } else {
                        product_no = "";
                    }
                    if (result.getRs().getPics() != null && result.getRs().getPics().size() > 0) {
                        // Only the first picture becomes the share image.
                        shareImageUrl = UrlBuilder.patternPictureUrl(result.getRs().getPics().get(0).getFile_url(), 1);
                    }
                    WeChatShareUtils.shareWebpageFromUrlToSession(
                            activity, result.getShare_url(), title + ":" + result.getRs().getPattern_no(), product_no, shareImageUrl);
                }
            }
        });
    }

    public String getTotalCost() {
        return saveData.getTotalCost();
    }

    /**
     * Public so the activity can total the other costs as well. It sums quantity × price over the
     * list and returns "0" when the list is empty. Example: 2 × 5 and 1 × 3.5 give "13.5".
     */
    public String calcOtherCostTotal(List costSettingLists) {
        String otherCostTotal = "0";
        if (!costSettingLists.isEmpty()) {
            for (PatternCostSettingList item : (List<PatternCostSettingList>) costSettingLists) {
                otherCostTotal = DecimalMath.add(otherCostTotal, DecimalMath.multiply(item.getDml_material_quantity(), item.getDml_material_price()));
            }
        }
        return otherCostTotal;
    }

    /**
     * Shows the formatted accessory quantity and money, or hides the total row when there are no
     * groups.
     */
    public void updateAccessoryTotal() {
        List accessoryLists = saveData.getAccessoryLists();
        if (!accessoryLists.isEmpty()) {
            List accessoryTotals = calcAccessoryTotals();
            String quantity = StringUtils.formatAccessoryQuantity(accessoryTotals.get(0) + "");
            String money = StringUtils.formatMoney(accessoryTotals.get(1) + "");
            activity.setAccessoryTotal(quantity, money);
        } else {
            activity.setAccessoryTotalVisible(false);
        }
    }

    /**
     * The plain recalculation, which leaves the snapshot alone.
     */
    public void recalc() {
        calculateTotals(false);
    }

    /**
     * Total cost = cloth + accessory + other costs, formatted. The reference price = total × (1 +
     * rate / 100); for example, total 200 at rate 15 gives 200 + 200 × 0.15 = 230. When isOriginal
     * is true, both figures are also copied into snapshotData, so a freshly computed baseline does
     * not register as a user change in hasNoChanges.
     */
    public void calculateTotals(boolean isOriginal) {
        List clothTotals = calcClothTotals();
        List accessoryTotals = calcAccessoryTotals();
        String otherCostTotal = calcOtherCostTotal(saveData.getCostSettingLists());
        String clothCost = clothTotals.get(1) + "";
        String accessoryCost = accessoryTotals.get(1) + "";
        String totalCost = DecimalMath.sum(clothCost, accessoryCost, otherCostTotal);
        totalCost = StringUtils.formatPriceValue(totalCost);
        saveData.setTotalCost(totalCost);

        String profitRate = saveData.getPatternRate();
        // The formatted rate is used both in the calculation and for display, so both see the same
        // value.
        String tmpProfitRate = StringUtils.formatRate(profitRate);

        String profitRateMoney = DecimalMath.add(totalCost, DecimalMath.multiply(totalCost, DecimalMath.divideExact(tmpProfitRate, "100")));
        referMoney = StringUtils.formatMoney(profitRateMoney);
        saveData.setReferMoney(referMoney);

        // A pending manual edit of the actual money, or the initializing state, is cleared once a
        // recalculation has run.
        if (saveData.isChangeActualMoney() || initializing) {
            saveData.setChangeActualMoney(false);
            initializing = false;
        }
        if (isOriginal) {
            snapshotData.setTotalCost(totalCost);
            snapshotData.setReferMoney(referMoney);
        }
        // The actual quotation is only formatted for display here and is never derived from the
        // computed totals.
        String actualActualMoney = StringUtils.formatMoney(saveData.getActualMoney());
        activity.setCostSummary(totalCost, tmpProfitRate, referMoney, actualActualMoney);
        updateClothTotal();
        updateAccessoryTotal();
    }

    /**
     * Shows the cloth quantity and money, or hides the cloth total row when no cloth groups exist.
     */
    public void updateClothTotal() {
        List clothLists = saveData.getClothLists();

        if (!clothLists.isEmpty()) {
            List clothTotals = calcClothTotals();
            String quantity = StringUtils.formatClothQuantity(clothTotals.get(0) + "");
            String money = StringUtils.formatMoney(clothTotals.get(1) + "");
            activity.setClothTotal(quantity, money);
        } else {
            activity.setClothTotalVisible(false);
        }
    }

    /**
     * Loads defaults for a new record: the pattern endpoint when the mode contains "pattern",
     * otherwise the offer endpoint. calculateTotals(true) runs on both failure and success, so the
     * screen shows totals and the baseline is set even when the defaults cannot be loaded.
     */
    public void loadAddInfo() {
        String url = AppUrl.getPatternOfferAddUrl();
        if (activity.getMode().contains("pattern")) {
            url = AppUrl.getPatternAddUrl();
        }
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onFail(Throwable ex) {
                activity.dismissLoadDialog();
                calculateTotals(true);
                ToastUtils.showToast(DataQueries.getLangText("Acquisition failure"));
            }

            @Override
            public void onSuccess(String string) {
                activity.dismissLoadDialog();
                PatternAdd result = JsonUtils.fromJson(string, PatternAdd.class);
                if (result != null) {
                    if (result.getStatus() == 1) {
                        PatternAddRs rs = result.getRs();
                        if (rs != null) {
                            // Total cost and pattern rate go into both the working data and the
                            // snapshot, so the defaults alone do not count as changes.
                            saveData.setTotalCost(rs.getTotal_cost());
                            saveData.setPatternRate(rs.getDml_pattern_rate());

                            snapshotData.setTotalCost(rs.getTotal_cost());
                            snapshotData.setPatternRate(rs.getDml_pattern_rate());

                            if (rs.getCost_setting() != null) {
                                List<PatternCostSettingList> other = rs.getCost_setting().getList();
                                // An empty or absent default list leaves whatever lists the form
                                // already has.
                                if (other != null && !other.isEmpty()) {
                                    setCostSettingLists(other, true);
                                }
                            }

                            if (rs.getCost_class() != null) {
                                List<PatternCostClassList> costClassList = rs.getCost_class().getList();
                                if (costClassList != null && !costClassList.isEmpty()) {
                                    setCostClassLists(costClassList, true);
                                }
                            }
                        }
                    }
                }
                calculateTotals(true);
            }
        });
    }


    /**
     * Rebuilds the form from SingletonPattern: it takes saveData and detailRs, pushes each list
     * and text field to the activity, recalculates, and redraws the photos. Lists are pushed with
     * setDefault false, so the snapshot is not touched here.
     */
    public void initFromSingleton() {
        initializing = true;
        saveData = SingletonPattern.getInstance().getSaveData();
        detailRs = SingletonPattern.getInstance().getDetailRs();

        patternNo = saveData.getPatternNo();
        patternId = saveData.getPatternId();

        setClothList(saveData.getClothLists());
        setAccessoryLists(saveData.getAccessoryLists());
        setCostSettingLists(saveData.getCostSettingLists(), false);
        setCostClassLists(saveData.getCostClassLists(), false);
        recalc();
        refreshPhotoList();

        activity.setProductNo(saveData.getProductNo());
        activity.setComment(saveData.getComments());
        activity.setModelNo(saveData.getImportModelNo());
        activity.setPatternNo(saveData.getImportPatternNo());

        // An actual money of zero, such as "0" or "0.00", keeps the actual-quotation row hidden.
        float actual = ValueParser.toFloat(saveData.getActualMoney());
        activity.setActualQuotationVisible(actual != 0);

        if (!StringUtils.isEmpty(saveData.getProductId())) {
            // If the chosen product has no gallery thumbnails stored locally, the flag is set so
            // that uploadImages later uploads the photos to the product as well.
            if (DataQueries.getGalleryThumbUrls(ValueParser.toLong(saveData.getProductId())).isEmpty()) {
                saveData.setProductNoImage(true);
            }
        }
        initializing = false;
    }

    public boolean isInitializing() {
        return initializing;
    }

    public boolean isSaved() {
        return saved;
    }

    public boolean isSyncPrice() {
        return saveData.isSyncPrice();
    }

    /**
     * Finds patterns for a product and imports the first one in the result as if it had been
     * chosen from that product. An id of 0 returns before any request, and an empty or missing
     * list ends silently.
     */
    public void loadPatternsForProduct(long id) {
        if (id == 0) return;
        Map map = new HashMap<>();
        map.put("main[query][product_id]", id + "");
        String url = PatternPermissions.canPatternIndex() ? AppUrl.getPatternListUrl() : AppUrl.getPatternOfferListUrl();
        NetManager.doPost(url, map, new NetCallBack() {
            @Override
            public void onFail(Throwable ex) {

            }

            @Override
            public void onSuccess(String string) {
                activity.dismissLoadDialog();
                PatternList result = JsonUtils.fromJson(string, PatternList.class);
                if (result == null || result.getList() == null || result.getList().getList() == null
                        || result.getList().getList().isEmpty()) return;
                String id = result.getList().getList().get(0).getId();
                loadPatternById(id, "select_product");
            }
        });
    }

    /**
     * Receives the object handed to ObjectInitializer. It must be a PatternEditActiivty or the
     * cast throws, and it starts both data objects empty.
     */
    @Override
    protected void initialize(Object object) {
        activity = (PatternEditActiivty) object;
        saveData = new PatternEditSaveData();
        snapshotData = new PatternEditSaveData();
    }

    /**
     * Prints the view of the current record through PrintHelper, using a mode name of "Pattern" or
     * "PatternOffer". When no printer is available, it falls back to fetchPatternView(true), which
     * ends in openProductInfo with the print flag set.
     */
    public void printPattern() {
        String mode = "";
        String modeUrl = "";
        if (activity.getMode().contains("pattern")) {
            mode = "Pattern";
            modeUrl = "Pattern/view/id/" + patternId;
        } else if (activity.getMode().contains("quote")) {
            mode = "PatternOffer";
            modeUrl = "PatternOffer/view/id/" + patternId;
        }

        PrintHelper.printByTypeWithLang(activity, AppUrl.getStoragePrintUrl(modeUrl), "pattern", mode, "view", patternId, new PrintHelper.PrintCallback() {
            @Override
            public void onPrintFailed() {
                activity.dismissLoadDialog();
            }

            @Override
            public void onNoPrinter() {
                fetchPatternView(true);
            }

            @Override
            public void onPrintSuccess() {
                activity.dismissLoadDialog();
            }

            @Override
            public void onPrintStart() {
                activity.showLoadDialog();
                activity.setLoadDialog(DataQueries.getLangText("Printing"));
            }
        });
    }

    /**
     * Entry point for saving. After validation, each cached product thumbnail path becomes a photo
     * to upload. New records are submitted first, because photos need the id the server returns.
     * Edited records with no photo changes are submitted directly; otherwise the photos are
     * uploaded to the existing id first, and the upload callbacks submit afterwards.
     */
    public void save() {
        if (!validate()) return;
        ArrayList<String> selectPhotoList = new ArrayList<>();
        for (Object o : photoUrlMap.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            // Entries still holding the placeholder have no local copy yet, so they are skipped.
            if (!entry.getValue().equals("imageUrlMap")) {
                selectPhotoList.add((String) entry.getValue());
            }
        }
        saveData.setSelectPhotoList(selectPhotoList);
        if (activity.getMode().equals("new_pattern") || activity.getMode().equals("new_quote")) {
            submitPattern();
        } else {
            if (saveData.getDelPhotoList().isEmpty() && saveData.getAddPhotoList().isEmpty() && saveData.getSelectPhotoList().isEmpty()) {
                submitPattern();
            } else {
                if (activity.getMode().equals("edit_pattern")) {
                    uploadImages(saveData.getPatternId(), "2");

                } else if (activity.getMode().equals("edit_quote")) {
                    uploadImages(saveData.getQuoteId(), "2");
                }
            }
        }
    }

    public void showSaveSuccessDialog() {
        // Does nothing until markSaved has run, so the dialog only appears after a completed save.
        if (!saved) return;
        activity.dismissLoadDialog();
        new StorageSaveSuccessDialog(activity)
                .setNumber(patternNo)
                .setListener(new StorageSaveSuccessDialog.SaveSuccessListener() {
                    @Override
                    public void onBack(View v) {
                        // Back returns to the pattern list only when the screen was opened from
                        // home; in every case the activity finishes.
                        if (activity.getSource().equals("home"))
                            activity.openPatternList();
                        activity.finish();
                    }

                    @Override
                    public void onNew(View v) {
                        // The singleton is destroyed before resetToNew, whose initFromSingleton
                        // reads the singleton again to start a blank record.
                        SingletonPattern.getInstance().destroy();
                        resetToNew();
                    }

                    @Override
                    public void onView() {
                        fetchPatternView(false);
                    }

                    @Override
                    public void onShare(View v) {
                        sharePattern();
                    }

                    @Override
                    public void onPrint(View v) {
                        printPattern();
                    }
                })
                .show();
    }

    /**
     * Opens the server view of the current record. PatternViewCallback receives isPrint as its
     * openInfo flag and passes the response on.
     */
    public void fetchPatternView(boolean isPrint) {
        String url = "";
        if (activity.getMode().contains("pattern")) {
            url = AppUrl.getPatternViewUrl() + "/id/" + patternId;
        } else if (activity.getMode().contains("quote")) {
            url = AppUrl.getPatternOfferViewUrl() + "/id/" + patternId;
        }
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGet(url, new PatternViewCallback(this, isPrint));
    }

    /**
     * Besides marking the save complete, it starts a manual sync; the flag is what unlocks
     * showSaveSuccessDialog.
     */
    public void markSaved() {
        saved = true;
        SyncScheduler.startManualSync(activity);
    }

    public void addPhoto(String path) {
        // Inserted at index 0, so the newest photo is listed first; removePhoto's index arithmetic
        // relies on added photos coming first.
        saveData.getAddPhotoList().add(0, path);
        refreshPhotoList();
    }

    public void setAddPhotoList(ArrayList addPhotoList) {
        saveData.setAddPhotoList(addPhotoList);
        refreshPhotoList();
    }

    /**
     * In "new" modes, the JSON of saveData is compared with the snapshot. Otherwise the baseline
     * is rebuilt from detailRs, and productNoImage and referMoney are copied from saveData, so
     * these two locally set fields never count as changes.
     */
    public boolean hasNoChanges() {
        if (activity.getMode().contains("new")) {
            return JsonUtils.toJson(saveData).equals(JsonUtils.toJson(snapshotData));
        } else {
            PatternEditSaveData temp = new PatternEditSaveData(detailRs);
            temp.setProductNoImage(saveData.isProductNoImage());
            temp.setReferMoney(saveData.getReferMoney());
            return JsonUtils.toJson(saveData).equals(JsonUtils.toJson(temp));
        }
    }

    public void setAccessoryLists(List<PatternAccessoryList> accessoryLists) {
        saveData.setAccessoryLists(accessoryLists);
        // The activity receives the same list instance that saveData holds.
        activity.setAccessoryDataList(accessoryLists);
    }

    public void setActualQuote(String actualQuote) {
        saveData.setActualMoney(actualQuote);
    }

    public void setChangeActualMoney(boolean b) {
        saveData.setChangeActualMoney(b);
    }

    public void setClothList(List<PatternClothList> clothLists) {
        saveData.setClothLists(clothLists);
        activity.setClothDataList(clothLists);
    }

    public void setComment(String comment) {
        saveData.setComments(comment);
        activity.setComment(comment);
    }

    public void setCostClassLists(List<PatternCostClassList> list, boolean setDefault) {
        // Every cost class passed in is marked selected before it is stored. With setDefault, the
        // list also becomes the snapshot's baseline.
        for (PatternCostClassList classList : list) {
            classList.setSelect(true);
        }
        if (setDefault) snapshotData.setCostClassLists(list);
        saveData.setCostClassLists(list);
        activity.setCostClassList(list);
    }

    public void setCostSettingLists(List<PatternCostSettingList> list, boolean setDefault) {
        // Sorted in place by the natural ordering of PatternCostSettingList, so the list must be
        // mutable; the sorted order is what the view and the save parameters see.
        Collections.sort(list);
        if (setDefault) snapshotData.setCostSettingLists(list);
        saveData.setCostSettingLists(list);
        activity.setOtherCostDataList(list);
    }

    public void setIntroductionFeeRate(String introductionFeeRate) {
        saveData.setIntroduction_fee_rate(introductionFeeRate);
    }

    public void setProfitRate(String profitRate) {
        saveData.setPatternRate(profitRate);
    }

    /**
     * Replaces the form state without refreshing the view or recalculating.
     */
    public void setSaveData(PatternEditSaveData saveData) {
        this.saveData = saveData;
    }

    // ========== Product selection ==========

    public void setSelectProduct(long selectedProductId, boolean clearAddedPhotos) {
        // Switches the form to a product: its number, its gallery thumbnails as selected photos,
        // and fresh entries in photoUrlMap. With clearAddedPhotos, the user's own photos are
        // dropped; otherwise they are listed in front of the thumbnails.
        saveData.setProductId(selectedProductId + "");
        saveData.setSelectPhotoList(new ArrayList<>());
        saveData.setProductNo(DataQueries.getProductNo(selectedProductId));
        activity.setProductNo(saveData.getProductNo());
        saveData.setSelectPhotoList((ArrayList<String>) DataQueries.getGalleryThumbUrls(selectedProductId));
        List<String> imageList = DataQueries.getGalleryThumbUrls(selectedProductId);
        List<String> bigImageList = DataQueries.getGalleryUrls(selectedProductId);
        photoUrlMap = new HashMap();
        // 一口气将以前缓存的图片都删除掉
        ShareUtils.deleteRecursively(new File(imageDir));
        if (!bigImageList.isEmpty()) {
            for (int j = 0; j < bigImageList.size(); j++) {
                String bigUrl = bigImageList.get(j);
                // The map key is the small_ form of the URL, for example ".../big_1.jpg" becomes
                // ".../small_1.jpg"; removePhoto looks selected entries up by this key.
                String smallUrl = bigUrl.replace("big_", "small_");
                photoUrlMap.put(smallUrl, "imageUrlMap");
                cacheThumbnail(bigUrl, j);
            }
        } else {
            // A product with no gallery is flagged so that uploadImages also sends the photos to
            // the product.
            saveData.setProductNoImage(true);
        }
        if (clearAddedPhotos) {
            saveData.setAddPhotoList(new ArrayList<>());
        } else {
            imageList.addAll(0, saveData.getAddPhotoList());
        }
        activity.setPhotoList(imageList);
    }

    public void setSyncPrice(boolean isSync) {
        saveData.setSyncPrice(isSync);
    }

    /**
     * position indexes the combined list built by refreshPhotoList: added photos first, then the
     * rest. Example: with 2 added photos, position 3 means index 1 of the second part. In "new"
     * modes that part is the selected thumbnails, which are removed from photoUrlMap as well so
     * save skips their cached files; otherwise an existing gallery picture moves to the delete
     * list.
     */
    public void removePhoto(int position) {
        if (position < saveData.getAddPhotoList().size()) {
            saveData.getAddPhotoList().remove(position);
        } else {
            position = position - saveData.getAddPhotoList().size();
            if (activity.getMode().contains("new")) {
                String imageUrl = saveData.getSelectPhotoList().get(position);
                if (photoUrlMap.containsKey(imageUrl)) {
                    photoUrlMap.remove(imageUrl);
                }
                saveData.getSelectPhotoList().remove(position);
            } else {
                //已有的图片从图片列表删除,加入待删除列表
                saveData.getDelPhotoList().add(saveData.getPhotoList().remove(position));
            }
        }
        refreshPhotoList();
    }

    /**
     * Removing the only item of a group removes the whole group, so no empty group is left behind.
     * Any removal resets the actual quotation on the activity.
     */
    public void removeAccessoryItem(int index, int pos) {
        if (saveData.getAccessoryLists().get(index).getItemList().size() == 1) {
            removeAccessoryGroup(index);
        } else {
            saveData.getAccessoryLists().get(index).getItemList().remove(pos);
        }
        activity.setAccessoryDataList(saveData.getAccessoryLists());
        activity.resetActualQuote();
    }

    public void removeAccessoryGroup(int index) {
        saveData.getAccessoryLists().remove(index);
        activity.setAccessoryDataList(saveData.getAccessoryLists());
        activity.resetActualQuote();
    }

    public void removeClothItem(int index, int pos) {
        if (saveData.getClothLists().get(index).getItemList().size() == 1) {
            removeClothGroup(index);
        } else {
            saveData.getClothLists().get(index).getItemList().remove(pos);
        }
        activity.setClothDataList(saveData.getClothLists());
        activity.resetActualQuote();
    }

    public void removeClothGroup(int index) {
        saveData.getClothLists().remove(index);
        activity.setClothDataList(saveData.getClothLists());
        activity.resetActualQuote();
    }

    /**
     * Removes one other-cost row and resets the actual quotation, as the cloth and accessory
     * removals do.
     */
    public void removeOtherCost(int index) {
        saveData.getCostSettingLists().remove(index);
        activity.setOtherCostDataList(saveData.getCostSettingLists());
        activity.resetActualQuote();
    }

    /**
     * The order here (added, then selected, then existing gallery pictures) defines the positions
     * that removePhoto receives.
     */
    private void refreshPhotoList() {
        List<String> allPhotoUrlList = new ArrayList<>();
        allPhotoUrlList.addAll(saveData.getAddPhotoList());
        allPhotoUrlList.addAll(saveData.getSelectPhotoList());
        for (Gallery pic : saveData.getPhotoList()) {
            allPhotoUrlList.add(UrlBuilder.patternPictureUrl(pic.getFile_url(), 1));
        }
        activity.setPhotoList(allPhotoUrlList);
    }

    /**
     * Parses the view response off the main thread and stores the detail in SingletonPattern
     * before the activity opens the info screen. The observer runs on the main thread, where
     * handleDetail makes the activity calls. Errors are swallowed, and the loading dialog then
     * stays up.
     */
    final void loadPatternDetail(String json, boolean isPrint) {
        Observable
                .just(json)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, PatternDetail>() {
                    @Override
                    public PatternDetail apply(String s) {
                        // Parses the captured json rather than s; both hold the same string,
                        // because the stream starts with just(json).
                        PatternDetail patternDetail = JsonUtils.fromJson(json, PatternDetail.class);
                        if (patternDetail != null && patternDetail.getRs() != null) {
                            SingletonPattern.getInstance().setDetailRs(patternDetail.getRs());
                        }
                        return patternDetail;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PatternDetail>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PatternDetail patternDetail) {
                        handleDetail(patternDetail);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    public void handleDetail(PatternDetail patternDetail) {
                        if (patternDetail == null || patternDetail.getRs() == null) {
                            activity.dismissLoadDialog();
                        } else {
                            activity.openProductInfo(isPrint);
                        }
                    }
                });
    }

    /**
     * Uploads the added and selected photos, together with deletions from delPhotoList, against an
     * id and type. An empty id returns without any callback, so the loading state is left as it
     * is.
     */
    private void uploadImages(String id, String type) {
        if (StringUtils.isEmpty(id)) return;
        List<String> addPhotosList = new ArrayList<>();
        addPhotosList.addAll(saveData.getAddPhotoList());
        addPhotosList.addAll(saveData.getSelectPhotoList());
        ImageUploader.getInstance().init(activity, saveData.getDelPhotoList(), addPhotosList, id, type, new ImageUploader.UploadCallback() {
            @Override
            public void onStart() {
                activity.showLoadDialog();
                activity.setLoadDialog(DataQueries.getLangText("Uploading images"));
            }

            @Override
            public void onSuccess() {
                // For a product without gallery images, the same photos are uploaded again, to the
                // product with type "1". The flag is cleared, so that upload's success takes the
                // other branch.
                if (saveData.isProductNoImage()) {
                    uploadImages(saveData.getProductId(), "1");
                    saveData.setProductNoImage(false);
                } else {
                    // 清除缓存图片
                    ShareUtils.deleteRecursively(new File(imageDir));
                    activity.setLoadDialog(DataQueries.getLangText("Upload successful."));
                    // New records were already submitted before uploading, so they only need
                    // markSaved; edited records upload first and are submitted now.
                    if (activity.getMode().equals("new_pattern") || activity.getMode().equals("new_quote")) {
                        markSaved();
                    } else {
                        submitPattern();
                    }
                }
            }

            @Override
            public void onError() {
                ToastUtils.showToast(DataQueries.getLangText("Image upload failed"));
                // A failed upload still completes the save: new records are marked saved, and
                // edited records are still submitted.
                if (activity.getMode().equals("new_pattern") || activity.getMode().equals("new_quote")) {
                    activity.dismissLoadDialog();
                    markSaved();
                } else {
                    submitPattern();
                }
            }

            @Override
            public void onDeleted() {
                // Only when there is nothing to add does a deletion complete the flow; when there
                // are additions, onSuccess or onError continues it instead.
                if (addPhotosList.isEmpty()) {
                    if (activity.getMode().equals("new_pattern") || activity.getMode().equals("new_quote")) {
                        markSaved();
                    } else {
                        submitPattern();
                    }
                }
            }
        });
    }

    /**
     * Checks in order for a product, at least one cloth group and at least one cost class; the
     * first failure shows a toast and stops the save.
     */
    private boolean validate() {
        if (StringUtils.isEmpty(saveData.getProductId())) {
            ToastUtils.showToast(DataQueries.getLangText("Please add product"));
            return false;
        }
        if (saveData.getClothLists().isEmpty()) {
            ToastUtils.showToast(DataQueries.getLangText("The cloth information cannot be empty"));
            return false;
        }
        if (saveData.getCostClassLists().isEmpty()) {
            ToastUtils.showToast(DataQueries.getLangText("please_select_at_least_one_more_process"));
            return false;
        }
        return true;
    }

    private void resetToNew() {
        // Clears both flags so the new record starts unsaved. It then reloads the form, fetches
        // defaults, and switches the mode to the "new" variant of the current pattern or quote
        // type before rebuilding the view.
        initializing = false;
        saved = false;
        initFromSingleton();
        loadAddInfo();
        recalc();
        if (activity.getMode().contains("pattern")) {
            activity.setMode("new_pattern");
        } else {
            activity.setMode("new_quote");
        }
        activity.initView();
    }

    // TreeMap 保证参数按 key 排序
    private Map buildSaveParams() {
        // Collects the form as flat form-style keys. The cost-related fields are sent only in
        // quote modes.
        Map map = new TreeMap();
        map.put("product_id", saveData.getProductId());
        map.put("comments", StringUtils.toParamValue(saveData.getComments()));
        map.put("auto_bring_production_order", saveData.getAuto_bring_production_order());
        map.put("pattern_date", saveData.getPatternDate());

        if (activity.getMode().contains("quote")) {
            if (saveData.isSyncPrice()) {
                // The sync flag is sent as "1" or "0".
                map.put("sync_product_instock_price", "1");
            } else {
                map.put("sync_product_instock_price", "0");
            }
            map.put("total_cost", saveData.getTotalCost());
            map.put("pattern_rate", saveData.getPatternRate());
            map.put("introduction_fee_rate", saveData.getIntroduction_fee_rate());
            map.put("actual_quotation", StringUtils.formatPriceValue(saveData.getActualMoney()));
        }

        // Grouped cloth items are flattened so that each item becomes its own indexed entry.
        List<PatternClothList> clothItems = PatternListUtil.flattenClothLists(saveData.getClothLists());
        for (int i = 0; i < clothItems.size(); i++) {
            // Indices start at 10000 so that every index has the same number of digits, keeping
            // the TreeMap's string order equal to list order. Example: "cloth[10002]" sorts before
            // "cloth[10010]", whereas "cloth[2]" would sort after "cloth[10]".
            int k = i + 10000;
            PatternClothList clothList = clothItems.get(i);
            map.put("cloth[" + k + "][cloth_id]", clothList.getCloth_id());
            map.put("cloth[" + k + "][color_id]", clothList.getColor_id());
            map.put("cloth[" + k + "][quantity]", clothList.getDml_material_quantity());
            map.put("cloth[" + k + "][price]", clothList.getDml_material_price());
        }

        List<PatternAccessoryList> accessoryItems = PatternListUtil.flattenAccessoryLists(saveData.getAccessoryLists());
        for (int i = 0; i < accessoryItems.size(); i++) {
            int k = i + 10000;
            PatternAccessoryList accessoryList = accessoryItems.get(i);
            map.put("accessory[" + k + "][accessory_id]", accessoryList.getAccessory_id());
            map.put("accessory[" + k + "][color_id]", accessoryList.getColor_id());
            map.put("accessory[" + k + "][quantity]", accessoryList.getDml_material_quantity());
            map.put("accessory[" + k + "][price]", accessoryList.getDml_material_price());
        }

        for (int i = 0; i < saveData.getCostSettingLists().size(); i++) {
            int k = i + 10000;
            PatternCostSettingList costSettingList = saveData.getCostSettingLists().get(i);
            map.put("cost_setting[" + k + "][cost_setting_id]", costSettingList.getCost_setting_id());
            map.put("cost_setting[" + k + "][quantity]", costSettingList.getDml_material_quantity());
            map.put("cost_setting[" + k + "][price]", costSettingList.getDml_material_price());
        }

        for (int i = 0; i < saveData.getCostClassLists().size(); i++) {
            int k = i + 10000;
            PatternCostClassList classList = saveData.getCostClassLists().get(i);
            map.put("cost_class[" + k + "][cost_class_id]", classList.getCost_class_id());
        }

        return map;
    }

    /**
     * Picks the endpoint from the mode: insert or update for patterns, offer insert or update for
     * quotes. Updates add the record id.
     */
    public void submitPattern() {
        Map map = buildSaveParams();
        String url = "";
        if (activity.getMode().equals("new_pattern")) {
            url = AppUrl.getPatternInsertUrl();
        }
        if (activity.getMode().equals("edit_pattern")) {
            url = AppUrl.getPatternUpdateUrl();
            map.put("id", saveData.getPatternId());
        }
        if (activity.getMode().contains("quote")) {
            // Quotes always carry the quotation date and a pattern_state of "2".
            map.put("quotation_date", saveData.getQuoteDate());
            map.put("pattern_state", "2");
        }
        if (activity.getMode().contains("quote")) {
            if (activity.getMode().equals("new_quote")) {
                url = AppUrl.getPatternOfferInsertUrl();
            }
            if (activity.getMode().equals("edit_quote")) {
                url = AppUrl.getPatternOfferUpdateUrl();
                map.put("id", saveData.getQuoteId());
            }
        }
        // is_pics is the number of added plus selected photos. Example: 2 added and 3 selected
        // give "5"; none gives "0".
        if (saveData.getAddPhotoList().isEmpty() && saveData.getSelectPhotoList().isEmpty()) {
            map.put("is_pics", "0");
        } else {
            map.put("is_pics", (saveData.getAddPhotoList().size() + saveData.getSelectPhotoList().size()) + "");
        }
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangText("Saving"));
        NetManager.doPost(url, map, new NetCallBack() {
            @Override
            public void onFail(Throwable ex) {
                activity.dismissLoadDialog();
                ToastUtils.showNoNetworkToast();
            }

            @Override
            public void onSuccess(String string) {
                PatternEdit result = JsonUtils.fromJson(string, PatternEdit.class);
                // A non-success status only closes the dialog, with no message shown.
                if (result == null || result.getStatus() != 1) {
                    activity.dismissLoadDialog();
                    return;
                }
                // Existing number and id are kept; only a new record takes them from the response,
                // and they are used later by the dialog, view, share and print.
                if (StringUtils.isEmpty(patternNo)) {
                    patternNo = result.getPattern_no();
                }
                if (StringUtils.isEmpty(patternId)) {
                    patternId = result.getId() + "";
                }
                if (activity.getMode().equals("new_pattern") || activity.getMode().equals("new_quote")) {
                    // A new record with photos now uploads them to the id just returned; without
                    // photos, the save is complete.
                    if (saveData.getDelPhotoList().isEmpty() && saveData.getAddPhotoList().isEmpty() && saveData.getSelectPhotoList().isEmpty()) {
                        markSaved();
                    } else {
                        uploadImages(result.getId() + "", "2");
                    }
                } else {
                    markSaved();
                }
            }
        });
    }

    /**
     * Downloads the full-size image with Glide and copies it into imageDir under a timestamp name.
     * On success, the small_ key in photoUrlMap points to the copy's absolute path. If the
     * download or copy fails, the placeholder stays and save skips that photo.
     */
    private void cacheThumbnail(String bigUrl, int pos) {
        Glide.with(activity)
                .downloadOnly()
                .load(bigUrl)
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        saveToDisk(resource, transition);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                    }

                    private void saveToDisk(File resource, Transition<? super File> transition) {
                        try {
                            if (resource != null) {
                                // 获取缓存图片file
                                File cacheFile = resource;
                                // 创建保存图片的文件夹
                                File dir = new File(imageDir);
                                if (!dir.exists()) {
                                    dir.mkdirs();
                                }
                                // 将图片文件复制到我们自己指定的文件夹中
                                String newName = System.currentTimeMillis() + ".png";
                                File newFile = new File(dir, newName);
                                // The map entry is updated only when the copy succeeds.
                                if (ShareUtils.copyFile(cacheFile, newFile)) {
                                    // 将图片的存储地址缓存起来，以便后期上传到服务器
                                    photoUrlMap.put(bigUrl.replace("big_", "small_"), newFile.getAbsolutePath());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
