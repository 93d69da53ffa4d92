/*
 * Keeps a sale order draft (saveData) in step with the edit screen and posts it to the server as a
 * new or updated sale. The activity calls setMode, and can call the one-argument setOrderType to
 * record where the order came from, before it calls initForAdd or initForEdit; both take the draft
 * from SingletonSale and redraw the screen through refreshFields. As products, surcharges,
 * payments and tax change, the money fields are rebuilt: real_money is price + surcharge +
 * tax_money − pr_money, and need_paid is real_money − paid. Each result is pushed to the activity.
 * A save runs validateInput, an optional zero-price prompt, buildSaveParams and doSave. Photos are
 * uploaded after the post when adding and before it when editing.
 */
package app.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.torritor.sellers.activity.other.PrintSettingActivity;
import com.torritor.sellers.activity.sale.SaleEditActivity;
import com.torritor.sellers.bean.other.Address;
import com.torritor.sellers.bean.other.ShareProductTotal;
import com.torritor.sellers.bean.sale.ProductQualityName;
import com.torritor.sellers.bean.sale.SaleBankCenter;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SaleEdit;
import com.torritor.sellers.bean.sale.SaleInfo;
import com.torritor.sellers.bean.sale.SaleInfo2;
import com.torritor.sellers.bean.sale.SalePay;
import com.torritor.sellers.bean.sale.SalePaymentBean;
import com.torritor.sellers.bean.sale.SaleSurcharge;
import com.torritor.sellers.bean.sale.SaleSurchargeList;
import com.torritor.sellers.bean.sale.SaleTax;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.saveData.SaleSaveData;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.widget.HintDialog;

import app.config.AppConfigHolder;
import app.config.ClientFlags;
import app.config.GeneralFlags;
import app.config.ListPermissions;
import app.config.ProductUtils;
import app.lang.DataQueries;
import app.lang.SaleDetailUtil;
import app.lang.SaleDetailUtils;
import app.lang.UrlBuilder;
import app.mvp.ObjectInitializer;
import app.settings.UserPrefs;
import app.util.AppLogger;
import app.util.DecimalMath;
import app.util.ImageUploader;
import app.util.PrintHelper;
import util.StringUtils;
import app.util.SyncScheduler;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.WeChatShareUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import text.TextFormatter;
import org.greenrobot.eventbus.EventBus;

/**
 * Presenter for the sale order edit screen.
 */
public class SaleEditPresenter extends ObjectInitializer {
    /**
     * Screen this presenter reads input from and writes every displayed value to; initialize sets
     * it by casting the owner, so an owner that is not a SaleEditActivity fails there with a
     * ClassCastException.
     */
    private SaleEditActivity activity;

    /**
     * Draft data
     */
    private SaleSaveData saveData;

    /**
     * Data from the interface
     */
    private SaleInfo saleInfo;

    /**
     * Mode: add, edit
     */
    private String mode = "";

    /**
     * Order source mark
     */
    private String orderSource = "";

    /**
     * token
     */
    private String apiToken = "";


    /**
     * List of SingleValue entries built from the order-type response. It stays null until
     * loadOrderTypes succeeds, so initForAdd can copy a null list into the draft if it runs first.
     */
    private List orderTypeList;

    /**
     * Allows loadOrderTypes one automatic retry after a failure. It is reset to false on success,
     * so a later failure can retry again.
     */
    private boolean orderTypeRetried = false;
    /**
     * Sales share language
     */
    private String language = "";
    /**
     * Save status
     */
    private boolean saved = false;


    private final String defaultQualityId = "1";
    /**
     * Name of the order type whose id is "1", captured by loadOrderTypes. It stays empty until
     * that response arrives; initForAdd and the default-type branch copy it into the draft.
     */
    private String productQualityName = "";

    /**
     * Hands the context to the base class; the activity, draft and language fields that the other
     * methods use are set in initialize, not here.
     */
    public SaleEditPresenter(Object context){
        super(context);
    }

    @Override
    protected void initialize(Object owner) {
        activity = (SaleEditActivity) owner;
        // Empty draft and info objects let getters and isUnchanged work before initForAdd,
        // initForEdit or restoreSaleInfo swap in the singleton's objects.
        saveData = new SaleSaveData();
        saleInfo = new SaleInfo();

        // A configured print language of "system" means the user's own language setting is used
        // instead. The result is the language argument shareOrder passes when it builds the share
        // URL.
        if ("system".equals(AppConfigHolder.getConfig().getSale_print_lang())) {
            language = UserPrefs.getLangSet2();
        } else {
            language = AppConfigHolder.getConfig().getSale_print_lang();
        }
    }

    /**
     * printType and printTag remember the last printSaleWith call, so printSale can repeat it.
     * While printType is null or empty, printSale does nothing.
     */
    private String printType;
    private String printTag;

    /**
     * Moves a payment amount between paid and need_paid, or with clearAll resets paid to the tax
     * payment and need_paid to zero. Example: paid 50, need_paid 150 and deltaPaid 20 give paid 70
     * and need_paid 130; removePay passes a negative delta to reverse this.
     */
    private void updatePaidState(float deltaPaid, boolean clearAll) {
        if (clearAll) {
            saveData.setPaid(StringUtils.formatMoney(saveData.getTax_paid_money()));
            saveData.setNeed_paid("0");
        } else {
            // The float is turned into its Java string form before the decimal arithmetic, e.g.
            // 20f becomes "20.0" and -12.5f becomes "-12.5".
            saveData.setPaid(DecimalMath.add(saveData.getPaid(), deltaPaid + ""));
            saveData.setNeed_paid(DecimalMath.subtract(saveData.getNeed_paid(), deltaPaid + ""));
        }
        // Views are redrawn from the updated draft, and the payment list is pushed afterwards so
        // the activity shows the list that addPay or removePay just changed.
        refreshPaidViews(clearAll);
        activity.setPayList(saveData.getPayList());
    }

    /**
     * Copies the client's contact, street, city, province, country, post code, phone, mobile,
     * email, courier and client number into a new Address. With updateSaveData the address also
     * becomes the draft's address and the address line is redrawn. isUnchanged passes false to get
     * a comparison sample without touching the draft.
     */
    private Address buildAddress(Company client, boolean updateSaveData) {
        Address address = new Address();
        address.setContact(client.getContact());
        address.setStreet1(client.getAddress_street1());
        address.setStreet2(client.getAddress_street2());
        address.setCity(client.getAddress_city());
        address.setProvinces(client.getAddress_provinces());
        address.setCountry_id(client.getCountry_id());
        address.setPost_code(client.getPost_code());
        address.setPhone(client.getPhone());
        address.setMobile(client.getMobile());
        address.setEmail(client.getEmail());
        address.setDefault_courier(client.getDefault_courier());
        address.setClient_number(client.getClient_number());
        if (updateSaveData) {
            saveData.setAddress(address);
            setAddress();
        }
        return address;
    }

    /**
     * The second argument to setPaid is whether any payment rows exist. In the clearAll case it is
     * always false, and the paid figure shown is the tax payment alone.
     */
    private void refreshPaidViews(boolean clearAll) {
        if (clearAll) {
            activity.setPaid(StringUtils.formatMoney(saveData.getTax_paid_money()), false);
            activity.setNeedPaid(StringUtils.formatMoney("0"));
        } else {
            activity.setPaid(StringUtils.formatMoney(saveData.getPaid()), saveData.getPayList() != null && !saveData.getPayList().isEmpty());
            activity.setNeedPaid(StringUtils.formatMoney(saveData.getNeed_paid()));
        }
    }

    /**
     * Marks the presenter as saved for isSaved, closes the loading dialog, starts auto sync and
     * shows the success state for the order id. It then posts the plain string "REFRESH_SALE_LIST"
     * on the default EventBus, so subscribers that receive String events can refresh their lists.
     */
    private void onSaveDone(long id) {
        saved = true;
        activity.dismissLoadDialog();
        SyncScheduler.startAutoSync(activity);

        activity.showSaveSuccess(id);
        EventBus.getDefault().post("REFRESH_SALE_LIST");
    }

    /**
     * Uploads the added photos and deletes the removed ones, then finishes the save.
     *
     * @param id Order ID
     */
    private void uploadPhotosThenSave(String id, String type) {
        // A blank id returns at once: nothing is uploaded and neither onSaveDone nor doSave is
        // called.
        if (StringUtils.isBlank(id)) return;

        // Held in a final local so the onDeleted callback can check whether any additions are
        // pending.
        final List addPhotoList = saveData.getAddPhotoList();
        // The uploader gets the delete list, the add list, the order id, the type code and a key
        // made from apiToken plus "_image". In add mode the order already exists on the server, so
        // every outcome only finishes the save. In edit mode the photos go first and doSave posts
        // the order afterwards.
        ImageUploader.getInstance().init(activity, saveData.getDelPhotoList(), addPhotoList, id, type, apiToken + "_image", new ImageUploader.UploadCallback() {
            @Override
            public void onSuccess() {
                // A successful upload only changes the dialog text; the dialog stays open while
                // doSave runs in edit mode.
                activity.setLoadDialog(DataQueries.getLang("Upload successful."));
                if (mode.equals("add")) {
                    onSaveDone(ValueParser.toLong(id));
                } else {
                    doSave();
                }
            }

            @Override
            public void onError() {
                // A failed upload shows a toast but still continues the save, so the order data is
                // posted or finished even without its images.
                ToastUtils.show(DataQueries.getLang("Image upload failed"));
                if (mode.equals("add")) {
                    onSaveDone(ValueParser.toLong(id));
                } else {
                    doSave();
                }
            }

            @Override
            public void onDeleted() {
                // This path advances the save only when nothing is being added. With new photos
                // present, onSuccess or onError continues instead, so the save step runs once.
                if (addPhotoList.isEmpty()) {
                    if (mode.equals("add")) {
                        onSaveDone(ValueParser.toLong(id));
                    } else {
                        doSave();
                    }
                }
            }

            @Override
            public void onStart() {
                // The loading dialog opens here when the upload starts, which covers edit mode
                // where doSave has not yet shown it.
                activity.showLoadDialog();
                activity.setLoadDialog(DataQueries.getLang("Uploading images"));
            }
        });
    }

    /**
     * Rebuilds the surcharge total and both derived totals, then redraws them. Example: price 100,
     * surcharges 10, tax 5 and pr_money 15 give real_money 100; with paid 30, need_paid is 70. The
     * second value given to setRealMoney is real_money without tax, 95 here.
     */
    private void recalcTotals() {
        saveData.setSurcharge(SaleDetailUtil.sumSurcharge(saveData.getSurchargeList()));
        saveData.setReal_money(DecimalMath.subtract(DecimalMath.sum(saveData.getPrice(), saveData.getSurcharge(), saveData.getTax_money()), saveData.getPr_money()));
        // need_paid is taken from the formatted forms of real_money and paid, the same strings the
        // screen shows.
        saveData.setNeed_paid(DecimalMath.subtract(StringUtils.formatMoney(saveData.getReal_money()), StringUtils.formatMoney(saveData.getPaid())));

        activity.setSurchargeList(saveData.getSurchargeList());
        activity.setRealMoney(StringUtils.formatMoney(saveData.getReal_money()), StringUtils.formatMoney(DecimalMath.subtract(saveData.getReal_money(), saveData.getTax_money())));
        activity.setNeedPaid(StringUtils.formatMoney(saveData.getNeed_paid()));
    }

    /**
     * Verify the incoming data.
     *
     * @return Was the inspection passed?
     */
    private boolean validateInput() {
        // Starts from the activity's own error text for the draft and appends one line for each
        // missing field. Any non-empty result is shown as a single toast and blocks the save.
        String content = activity.getSaveErrorMessage(saveData);

        // A currency id of "0" counts as unset only when multiple currencies are enabled.
        if (GeneralFlags.isMultiCurrency() && saveData.getCurrency_id().equals("0")) {
            content += DataQueries.getLang("Currency cannot be empty") + "\n";
        }
        // The sales date is required only when editing; a new order may be posted without it.
        if ("".equals(saveData.getOrder_date()) && mode.equals("edit")) {
            content += DataQueries.getLang("Sales Date") + " " + DataQueries.getLang("Can not be empty") + "\n";
        }
        if ("".equals(saveData.getShipping_date())) {
            content += DataQueries.getLang("The expected delivery date cannot be empty") + "\n";
        }
        if (saveData.getProductList().isEmpty()) {
            content += DataQueries.getLang("Products") + " " + DataQueries.getLang("Can not be empty") + "\n";
        }

        if (!TextUtils.isEmpty(content)) {
            // trim drops the trailing newline left by the last appended line.
            ToastUtils.show(content.trim());
            return false;
        } else {
            return true;
        }
    }

    /**
     * Detection unit price is 0.
     *
     * @return comma-separated numbers of the products whose unit price is 0
     */
    private String findZeroPriceProducts() {
        // Collects the product numbers of rows whose price parses to 0. The set keeps each number
        // once, so a product with several zero-price colour or size rows is named once. HashSet
        // order is not fixed. Example: rows A(0), B(5), A(0) and C(0) give "A,C" or "C,A".
        Set<String> set = new HashSet<>();
        String s = "";

        for (int i = 0; i < saveData.getProductList().size(); i++) {
            if (ValueParser.toFloat(saveData.getProductList().get(i).getPrice()) == 0) {
                set.add(saveData.getProductList().get(i).getProduct_no());
            }
        }

        if (!set.isEmpty()) {
            Iterator<String> it = set.iterator();
            while (it.hasNext()) {
                String value = it.next();
                s += ("," + value);
            }
        }

        if (!TextUtils.isEmpty(s)) {
            // Each entry was added with a leading comma, so only the first comma is removed, e.g.
            // ",A,C" becomes "A,C".
            s = s.replaceFirst(",", "");
        }
        return s;
    }

    /**
     * Assemble the saved parameters.
     *
     * @return Parameter Map
     */
    private Map buildSaveParams() {
        // Builds the form fields for the add or update request. Keys sit in a TreeMap, so they are
        // held in string order. Rows not tied to a boxchild key go out as detail[10000+i]. Rows
        // sharing a key with any boxchild row are merged into one detail[20000+i] entry per key,
        // with their box-splitting (devanning) lines attached. After the rows come pr_money,
        // surcharges, payments, tax fields, the encoded shipping address and comments.
        Map<String, String> maps = new TreeMap<>();
        maps.put("lock_version", saveData.getLock_version());// Optimistic lock version
        maps.put("client_id", saveData.getClient_id());
        maps.put("order_date", saveData.getOrder_date());
        // With several basic companies shown, the draft's company is sent; otherwise the
        // configured default basic id is sent.
        if (GeneralFlags.isShowManyBasic()) {
            maps.put("basic_id", saveData.getCompany_id());
        } else {
            maps.put("basic_id", AppConfigHolder.getConfig().getDefault_basic_id() + "");
        }
        maps.put("currency_id", saveData.getCurrency_id());
        maps.put("expect_shipping_date", saveData.getShipping_date());

        // employee_id is left out when the employee feature is off or the draft has no employee.
        if (GeneralFlags.isEmployeeEnabled() && !TextUtils.isEmpty(saveData.getEmployee_id())) {
            maps.put("employee_id", saveData.getEmployee_id());
        }

        // Detail keys whose devanning lines are already written. It stops a key, and the
        // complementary key recorded with it, from producing lines a second time.
        Set<String> devannedSet = new HashSet<>();

        // The client's default discount, parsed as a float. It is used for every row that carries
        // none of the manual discount-change flags.
        float b = ValueParser.toFloat(DataQueries.getClientDiscount(saveData.getClient_id()));
        // Groups rows by detail key. Because it is a TreeMap, groups come out in key order, and
        // that order fixes their 20000+i indexes.
        TreeMap<String, List<SaleDetail>> boxchildMap = new TreeMap<>();

        // Gather the group keys of all items marked as boxchild
        Set<String> boxchildProductIds = new HashSet<>();
        // First pass: gather the keys of all boxchild rows. This lets the second pass also send a
        // plain row to its group when the row shares a key with a boxchild row.
        for (int i = 0; i < saveData.getProductList().size(); i++) {
            SaleDetail saleDetail = saveData.getProductList().get(i);
            if (saleDetail.isBoxchild()) {
                boxchildProductIds.add(SaleDetailUtil.getDetailKey(saleDetail));
            }
        }

        for (int i = 0; i < saveData.getProductList().size(); i++) {
            // Plain rows use indexes from 10000 and grouped rows from 20000, so the two ranges
            // stay apart for up to 10000 plain rows.
            int detailIndex = 10000 + i;
            SaleDetail product = saveData.getProductList().get(i);
            String productId = SaleDetailUtil.getDetailKey(product);

            if (!product.isBoxchild() && !boxchildProductIds.contains(productId)) {
                // Not a boxchild and its key is not in the boxchild set: submit it directly
                maps.put("detail[" + detailIndex + "][product_id]", product.getProduct_id());
                maps.put("detail[" + detailIndex + "][price]", "" + StringUtils.formatPrice(product.getPrice()));
                maps.put("detail[" + detailIndex + "][quantity]", StringUtils.formatQuantity(product.getSum_qua()));

                float discount;

                // A row's own discount is used only if one of its four change flags is set;
                // applyDiscount sets the product flag on every row.
                if (product.isChangeAllDiscount() || product.isChangeProductDiscount() || product.isChangeColorDiscount() || product.isChangeSizeDiscount()) {
                    discount = ValueParser.toFloat(StringUtils.formatPrice(product.getDiscount() + ""));
                } else {
                    discount = ValueParser.toFloat(StringUtils.formatPrice(b + ""));
                }

                // The discount percentage is sent as a multiplier, (100 − discount) / 100.
                // Example: 15 gives 85/100, that is 0.85, and 0 gives 1.
                maps.put("detail[" + detailIndex + "][discount]", DecimalMath.divide(DecimalMath.subtract("100", discount + ""), "100"));
                // Capability, dozen, colour, size and mantissa are sent only when ProductUtils
                // enables each one, for plain and grouped rows alike.
                if (ProductUtils.isCapabilityEnabled()) {
                    maps.put("detail[" + detailIndex + "][capability]", StringUtils.formatQuantity(product.getCapability()));
                }
                if (ProductUtils.isDozenEnabled()) {
                    maps.put("detail[" + detailIndex + "][dozen]", StringUtils.formatQuantity(product.getDozen()));
                }

                if(ProductUtils.isColorEnabled()){
                    maps.put("detail[" + detailIndex + "][color_id]", product.getColor_id());
                }

                if (ProductUtils.isSizeEnabled()) {
                    maps.put("detail[" + detailIndex + "][size_id]", product.getSize_id());
                }

                if (ProductUtils.isMantissaEnabled()) {
                    maps.put("detail[" + detailIndex + "][mantissa]", StringUtils.formatQuantity(product.getMantissa()));
                }
            } else {
                // A boxchild or an item whose key is in the boxchild set: group by key
                if (!boxchildMap.containsKey(productId)) {
                    // The first row seen for a key creates its group; later rows are appended in
                    // product-list order, so get(0) below is the earliest row.
                    List<SaleDetail> temp = new ArrayList<>();
                    temp.add(product);
                    boxchildMap.put(productId, temp);
                } else {
                    boxchildMap.get(productId).add(product);
                }
            }
        }

        if (!boxchildMap.isEmpty()) {
            // Groups are flattened into a list, skipping any that are null or empty, so i below
            // counts only groups that get sent.
            List<List<SaleDetail>> boxchildList = new ArrayList<>();
            for (String productId : boxchildMap.keySet()) {
                if (boxchildMap.get(productId) == null || boxchildMap.get(productId).isEmpty()) {
                    continue;
                }
                boxchildList.add(boxchildMap.get(productId));
            }

            for (int i = 0; i < boxchildList.size(); i++) {
                // The group's first row supplies product id, price, discount, the optional columns
                // and the mantissa used on every devanning line.
                SaleDetail saleDetail = boxchildList.get(i).get(0);
                int productIndex = 20000 + i;

                maps.put("detail[" + productIndex + "][product_id]", saleDetail.getProduct_id());
                maps.put("detail[" + productIndex + "][price]", "" + StringUtils.formatPrice(saleDetail.getPrice()));

                // The merged quantity is the sum of sum_qua over all rows in the group, e.g. rows
                // of 3 and 2 are sent as one quantity of 5.
                String quantity = "";
                for (SaleDetail detail : boxchildList.get(i)) {
                    quantity = DecimalMath.add(quantity, "" + detail.getSum_qua());
                }

                maps.put("detail[" + productIndex + "][quantity]", StringUtils.formatQuantityText(quantity));

                float discount;
                if (saleDetail.isChangeAllDiscount() || saleDetail.isChangeProductDiscount() || saleDetail.isChangeColorDiscount() || saleDetail.isChangeSizeDiscount()) {
                    discount = ValueParser.toFloat(StringUtils.formatPrice(saleDetail.getDiscount() + ""));
                } else {
                    discount = ValueParser.toFloat(StringUtils.formatPrice(b + ""));
                }

                maps.put("detail[" + productIndex + "][discount]", DecimalMath.divide(DecimalMath.subtract("100", discount + ""), "100"));

                if (ProductUtils.isCapabilityEnabled()) {
                    maps.put("detail[" + productIndex + "][capability]", StringUtils.formatQuantity(saleDetail.getCapability()));
                }

                if (ProductUtils.isDozenEnabled()) {
                    maps.put("detail[" + productIndex + "][dozen]", StringUtils.formatQuantity(saleDetail.getDozen()));
                }

                if(ProductUtils.isColorEnabled()){
                    maps.put("detail[" + productIndex + "][color_id]", saleDetail.getColor_id());
                }

                if (ProductUtils.isSizeEnabled()) {
                    maps.put("detail[" + productIndex + "][size_id]", saleDetail.getSize_id());
                }

                if (ProductUtils.isMantissaEnabled()) {
                    maps.put("detail[" + productIndex + "][mantissa]", StringUtils.formatQuantity(saleDetail.getMantissa()));
                }

                // Only the boxchild rows of a group add devanning lines; a plain row grouped by
                // key only adds to the quantity.
                for (int j = 0; j < boxchildList.get(i).size(); j++) {
                    SaleDetail parent = boxchildList.get(i).get(j);
                    if (parent.isBoxchild()) {
                        // The sub-index is 101·j, so the first three rows of a group use 0, 101
                        // and 202.
                        int detailIndex = j * 100 + j;
                        String key = SaleDetailUtil.getDetailKey(parent);
                        if (!devannedSet.contains(key)) {
                            devannedSet.add(key);
                            // numRemaining is the capacity left in the parent box after this
                            // child. Example: a parent of 12 and a child of 4 give 8, and key2
                            // names the row holding the 8-capacity part. maxBoxQuantity's result
                            // is used as the number of boxes split.
                            int numRemaining = parent.getParentCapability() - parent.getCapability();
                            String key2 = SaleDetailUtil.getDetailKeyWithCapability(parent, "" + numRemaining);
                            int value = SaleDetailUtil.maxBoxQuantity(parent, saveData.getProductList(), key2);

                            // When the child is exactly half the parent, one line adds 2·value
                            // boxes at the child capacity and one removes value parent boxes.
                            // Example: parent 12, child 6 and value 3 give +6 at 6 and −3 at 12.
                            if (parent.getParentCapability() == parent.getCapability() * 2) {
                                maps.put("detail[" + productIndex + "][is_devanning]", "1");
                                maps.put("detail[" + productIndex + "][devanning_detail][" + detailIndex + "][0][quantity]", (value * 2) + "");
                                maps.put("detail[" + productIndex + "][devanning_detail][" + detailIndex + "][0][capability]", parent.getCapability() + "");
                                maps.put("detail[" + productIndex + "][devanning_detail][" + detailIndex + "][0][mantissa]", StringUtils.formatQuantity(saleDetail.getMantissa()));

                                maps.put("detail[" + productIndex + "][devanning_detail][" + detailIndex + "][1][quantity]", "-" + value);
                                maps.put("detail[" + productIndex + "][devanning_detail][" + detailIndex + "][1][capability]", parent.getParentCapability() + "");
                                maps.put("detail[" + productIndex + "][devanning_detail][" + detailIndex + "][1][mantissa]", StringUtils.formatQuantity(saleDetail.getMantissa()));

                            } else {
                                // Otherwise three lines are written: value boxes at the child
                                // capacity, value boxes at the remaining capacity and −value
                                // parent boxes. Example: parent 12, child 4 and value 3 give +3 at
                                // 4, +3 at 8 and −3 at 12. key2 is then marked as done so its own
                                // row does not repeat the split.
                                maps.put("detail[" + productIndex + "][is_devanning]", "1");
                                maps.put("detail[" + productIndex + "][devanning_detail][" + detailIndex + "][0][quantity]", value + "");
                                maps.put("detail[" + productIndex + "][devanning_detail][" + detailIndex + "][0][capability]", parent.getCapability() + "");
                                maps.put("detail[" + productIndex + "][devanning_detail][" + detailIndex + "][0][mantissa]", StringUtils.formatQuantity(saleDetail.getMantissa()));

                                maps.put("detail[" + productIndex + "][devanning_detail][" + detailIndex + "][1][quantity]", value + "");
                                maps.put("detail[" + productIndex + "][devanning_detail][" + detailIndex + "][1][capability]", numRemaining + "");
                                maps.put("detail[" + productIndex + "][devanning_detail][" + detailIndex + "][1][mantissa]", StringUtils.formatQuantity(saleDetail.getMantissa()));

                                maps.put("detail[" + productIndex + "][devanning_detail][" + detailIndex + "][2][quantity]", "-" + value);
                                maps.put("detail[" + productIndex + "][devanning_detail][" + detailIndex + "][2][capability]", parent.getParentCapability() + "");
                                maps.put("detail[" + productIndex + "][devanning_detail][" + detailIndex + "][2][mantissa]", StringUtils.formatQuantity(saleDetail.getMantissa()));
                                devannedSet.add(key2);
                            }
                        }
                    }
                }
            }
        }

        maps.put("pr_money", "" + saveData.getPr_money());
        // Additional charges
        for (int i = 0; i < saveData.getSurchargeList().size(); i++) {
            SaleSurcharge saleSurcharge = saveData.getSurchargeList().get(i);
            // Only surcharges above zero are sent, and each keeps its list index, so skipped
            // entries leave gaps such as extra_charge[0] followed by extra_charge[2].
            if (ValueParser.toFloat(saleSurcharge.getExtra_charge_money()) > 0) {

                maps.put("extra_charge[" + i + "][extra_charge_id]", saleSurcharge.getExtra_charge_id());
                maps.put("extra_charge[" + i + "][extra_charge_money]", saleSurcharge.getExtra_charge_money());
            }
        }
        // Payment method
        for (int i = 0; i < saveData.getPayList().size(); i++) {
            // Every payment row must carry a bank center object, since bill number, bill date and
            // bank id are read from it without a null check.
            SalePay salePay = saveData.getPayList().get(i);

            maps.put("pay[" + i + "][money]", salePay.getEdml_money());
            maps.put("pay[" + i + "][paid_type]", salePay.getPaid_type());
            maps.put("pay[" + i + "][bill_no]", salePay.getBank_center().getBill_no());
            maps.put("pay[" + i + "][bill_date]", salePay.getBank_center().getFmd_due_date());
            maps.put("pay[" + i + "][bank_id]", salePay.getBank_center().getBank_id());
        }

        // Tax fields are sent only when tax is enabled. The tax payment details go only when a tax
        // type has been chosen, while tax_money, iva and tax_owed_money are always included in
        // that case.
        if (GeneralFlags.isTaxEnabled()) {
            if (!StringUtils.isBlank(saveData.getTaxPay().getTax_type())) {
                maps.put("tax_paid_money", "" + StringUtils.formatMoney(saveData.getTax_paid_money()));

                SaleTax saleTax = saveData.getTaxPay();
                // The tax bill number and date are each sent only when the payment's serial_number
                // or arrival_date flag is "1".
                if ("1".equals(saleTax.getSerial_number())) {
                    maps.put("tax_bill_bill_no", saleTax.getTax_bill_bill_no());
                }
                if ("1".equals(saleTax.getArrival_date())) {
                    maps.put("tax_bill_bill_date", saleTax.getFmd_tax_bill_bill_date());
                }
                maps.put("tax_transfer_bank_id", saleTax.getTax_transfer_bank_id());
                maps.put("tax_type", saleTax.getTax_type());
            }
            // A blank tax amount or owed amount is sent as a formatted zero rather than left out.
            if (!StringUtils.isBlank(saveData.getTax_money())) {
                maps.put("tax_money", StringUtils.formatMoney(saveData.getTax_money()));
            } else {
                maps.put("tax_money", StringUtils.formatMoney("0"));
            }
            maps.put("iva", saveData.getIva());
            if (!StringUtils.isBlank(saveData.getTax_owed_money())) {
                maps.put("tax_owed_money", StringUtils.formatMoney(saveData.getTax_owed_money()));
            } else {
                maps.put("tax_owed_money", StringUtils.formatMoney("0"));
            }

        }

        // Shipping address
        Address address = saveData.getAddress();
        // Each address field is turned from null into an empty string and passed through
        // TextFormatter.encode. The draft must hold an Address, because getAddress is dereferenced
        // directly.
        maps.put("addition[contact]", TextFormatter.encode(StringUtils.nullToEmpty(address.getContact())));
        maps.put("addition[street1]", TextFormatter.encode(StringUtils.nullToEmpty(address.getStreet1())));
        maps.put("addition[street2]", TextFormatter.encode(StringUtils.nullToEmpty(address.getStreet2())));
        maps.put("addition[city]", TextFormatter.encode(StringUtils.nullToEmpty(address.getCity())));
        maps.put("addition[provinces]", TextFormatter.encode(StringUtils.nullToEmpty(address.getProvinces())));
        maps.put("addition[country_id]", TextFormatter.encode(StringUtils.nullToEmpty(address.getCountry_id())));
        maps.put("addition[post_code]", TextFormatter.encode(StringUtils.nullToEmpty(address.getPost_code())));
        maps.put("addition[phone]", TextFormatter.encode(StringUtils.nullToEmpty(address.getPhone())));
        maps.put("addition[mobile]", TextFormatter.encode(StringUtils.nullToEmpty(address.getMobile())));
        maps.put("addition[email]", TextFormatter.encode(StringUtils.nullToEmpty(address.getEmail())));
        maps.put("addition[default_courier]", TextFormatter.encode(StringUtils.nullToEmpty(address.getDefault_courier())));
        maps.put("addition[client_number]", TextFormatter.encode(StringUtils.nullToEmpty(address.getClient_number())));


        maps.put("comments", saveData.getComments());

        return maps;
    }

    /**
     * pos must be a valid index in the surcharge list; the totals are rebuilt right after the
     * removal.
     */
    public void removeSurcharge(int pos) {
        saveData.getSurchargeList().remove(pos);
        recalcTotals();
    }

    /**
     * Clears only the draft's IVA; the IVA field on screen is left as it is.
     */
    public void clearIva() {
        saveData.setIva("");
    }

    public List getAddPhotoList() {
        return saveData.getAddPhotoList();
    }

    /**
     * Unpaid amount as need_paid − tax_money + tax_paid_money. Example: need_paid 70, tax 10 and
     * tax paid 4 give 64.
     */
    public String getUnpaidAmount() {
        return DecimalMath.add(DecimalMath.subtract(saveData.getNeed_paid(), saveData.getTax_money()), saveData.getTax_paid_money());
    }

    public String getComments() {
        return saveData.getComments();
    }

    public String getCurrencyId() {
        return saveData.getCurrency_id();
    }

    public String getMode() {
        return mode;
    }

    public String getNeedPaid() {
        // A null draft reads as "0" so callers get a number string.
        if (saveData == null) return "0";
        return saveData.getNeed_paid();
    }

    public String getOrderDate() {
        return saveData.getOrder_date();
    }

    public String getOrderSource() {
        return orderSource;
    }

    /**
     * Returns null when there is no tax payment or its amount is empty. Otherwise the tax payment
     * is converted to a SalePay, and its type, amount, bank, bill and serial/arrival settings are
     * copied into a SalePaymentBean, which is returned as JSON.
     */
    public String buildPaymentBean() {
        SalePaymentBean bean = new SalePaymentBean();
        if (saveData.getTaxPay() == null || TextUtils.isEmpty(saveData.getTax_paid_money())) {
            return null;
        }
        SalePay salePay = SaleDetailUtils.toSalePay(saveData.getTaxPay());
        bean.setPaid_type(salePay.getPaid_type());
        bean.setPaid_type_name(salePay.getDd_paid_type());
        bean.setMoney(saveData.getTax_paid_money());
        SaleBankCenter bankCenter = salePay.getBank_center();
        bean.setTransfer_bank_name(bankCenter.getAccount_name());
        bean.setTransfer_bank_id(bankCenter.getBank_id());
        bean.setBill_date(bankCenter.getFmd_due_date());
        bean.setBill_no(bankCenter.getBill_no());
        bean.setMultiple_accounts(salePay.getMultiple_accounts());
        bean.setSerial_number(salePay.getSerial_number());
        bean.setSerial_number_lang(salePay.getSerial_number_lang());
        bean.setSerial_number_require(salePay.getSerial_number_require());
        bean.setArrival_date(salePay.getArrival_date());
        bean.setArrival_date_lang(salePay.getArrival_date_lang());
        bean.setArrival_date_require(salePay.getArrival_date_require());
        return JsonUtils.toJson(bean);
    }

    public int getPhotoCount() {
        // Counts photos already on the order plus those added in this session; removed ones have
        // already left the photo list, see removePhoto.
        return saveData.getPhotoList().size() + saveData.getAddPhotoList().size();
    }

    public String getTotalPrice() {
        // Recomputes the product total and stores it in the draft as a side effect before
        // returning it.
        saveData.setPrice(SaleDetailUtil.sumAmountString(saveData.getProductList()));
        return saveData.getPrice();
    }

    public String getTotalQuantityText() {
        return SaleDetailUtil.getBottomCountText(saveData.getProductList());
    }

    public String getSaleOrderNo() {
        return saveData.getSale_order_no();
    }

    /**
     * Get the sale order types.
     */
    public void loadOrderTypes() {
        // Posts an empty parameter map. A good reply rebuilds the order-type list and, when the
        // draft has no type, makes type "1" the default.
        NetManager.doPost(AppUrl.getSaleOrderType(), new TreeMap(), new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                orderTypeRetried = false;
                ProductQualityName productTypeList = JsonUtils.fromJson(result, ProductQualityName.class);

                // Only status 1 with a non-empty list is used; any other reply leaves
                // orderTypeList and the draft as they were.
                if (productTypeList != null && productTypeList.getStatus() == 1 && productTypeList.getList() != null && !productTypeList.getList().isEmpty()) {
                    orderTypeList = new ArrayList<>();
                    for (ProductQualityName quality : productTypeList.getList()) {
                        SingleValue value = new SingleValue(ValueParser.toLong(quality.getId()), quality.getProduct_quality_name());
                        orderTypeList.add(value);
                        // Type "1" is the default. Its name is always remembered, but it is
                        // written into the draft and shown only when the draft has no order type
                        // yet.
                        if ("1".equals(quality.getId())) {
                            productQualityName = quality.getProduct_quality_name();

                            /**
                             * Default to order type 1 when none is set yet
                             */
                            if (TextUtils.isEmpty(saveData.getProduct_quality_id())) {
                                saveData.setProduct_quality_id("1");
                                AppLogger.info("\u7f13\u5b58\uff1a\u8bbe\u7f6eid1");
                                saveData.setProduct_quality_name(productQualityName);
                                activity.setOrderType(productQualityName);
                            }


                        }
                    }

                    // The draft gets the freshly built list, replacing whatever initForAdd copied
                    // in earlier.
                    saveData.setOrderTypeList(orderTypeList);
                }
            }

            @Override
            public void onFail(Throwable ex) {
                // Each failure shows a toast, including the one from the retry.
                ToastUtils.show(DataQueries.getLang("No Network"));
                // On the first failure the request is sent again straight away, once.
                if (!orderTypeRetried) {
                    orderTypeRetried = true;
                    loadOrderTypes();
                }
            }
        });
    }

    public SaleSaveData getSaveData() {
        return saveData;
    }

    /**
     * Share order
     */
    public void shareOrder(long saleId) {
        // Fetches share data for a saved order, in the presenter's language, and builds the share
        // text from it. The loading dialog is closed on success and on failure.
        String url = "SaleOrder/view/id/" + saleId;
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));

        NetManager.doGetShortSession(AppUrl.getShareUrl(url, language), new NetCallBack() {
            @Override
            public void onFail(Throwable ex) {
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String result) {
                SaleInfo2 saleInfo2 = JsonUtils.fromJson(result, SaleInfo2.class);
                // The reply is read without null checks, so it must contain rs with product_total
                // and its list.
                List<ShareProductTotal.ListBean> total = saleInfo2.getRs().getProduct_total().getList();
                activity.dismissLoadDialog();
                String desc = DataQueries.getLang("Sales order No.") + "";
                String symbol = saleInfo2.getRs().getCurrency_symbol();
                String message = null;

                // The message lists at most the first two product totals, one per line: product
                // number and quantity, plus discounted money and currency symbol when the user has
                // the price role. An empty list gives an empty message.
                if (total.size() == 1) {
                    if (UserPrefs.hasRolePrice2()) {
                        message = total.get(0).getProduct_no() + "，" + total.get(0).getDml_sum_quantity() + "，" + total.get(0).getDml_discount_money() + symbol;
                    } else {
                        message = total.get(0).getProduct_no() + "，" + total.get(0).getDml_sum_quantity();
                    }
                } else if (total.size() > 1) {
                    if (UserPrefs.hasRolePrice2()) {
                        message = total.get(0).getProduct_no() + "，" + total.get(0).getDml_sum_quantity() + "，" + total.get(0).getDml_discount_money() + symbol + "\n";
                        message = message + total.get(1).getProduct_no() + "，" + total.get(1).getDml_sum_quantity() + "，" + total.get(1).getDml_discount_money() + symbol;
                    } else {
                        message = total.get(0).getProduct_no() + "，" + total.get(0).getDml_sum_quantity() + "\n";
                        message = message + total.get(1).getProduct_no() + "，" + total.get(1).getDml_sum_quantity();
                    }
                } else {
                    message = "";
                }


                String thumbImageUrl = "";
                String picStr = "";
                // The thumbnail comes from the first product's picture through UrlBuilder; with no
                // products or no picture, an empty URL is passed.
                if (!total.isEmpty() && total.get(0).getPics() != null) {
                    picStr = total.get(0).getPics().getFile_url();
                    thumbImageUrl = UrlBuilder.productPictureUrl(picStr, 1);
                }

                // The share title is the sales order label plus the order number. The description
                // is client name and total quantity, with total money and symbol only for the
                // price role, then the product lines.
                if (UserPrefs.hasRolePrice2()) {
                    WeChatShareUtils.shareWebPage(activity, saleInfo2.getShare_url(), desc + ":" + saleInfo2.getRs().getSale_order_no(), saleInfo2.getRs().getClient_name() + "，" + saleInfo2.getRs().getDetail_total().getDml_sum_quantity() + "，" + saleInfo2.getRs().getDetail_total().getDml_money() + symbol + "\n" + message, thumbImageUrl);
                } else {
                    WeChatShareUtils.shareWebPage(activity, saleInfo2.getShare_url(), desc + ":" + saleInfo2.getRs().getSale_order_no(), saleInfo2.getRs().getClient_name() + "，" + saleInfo2.getRs().getDetail_total().getDml_sum_quantity() + "\n" + message, thumbImageUrl);
                }
            }
        });
    }

    public String getShippingDate() {
        return saveData.getShipping_date();
    }

    /**
     * Asks the server for surcharges. With check set it decides which surcharge controls to show,
     * and in every case it records in the draft whether any surcharge matches the draft's
     * currency.
     */
    public void loadSurcharges(boolean check) {
        Map<String, String> maps = new HashMap<>();
        maps.put("query[to_hide]", "1");
        NetManager.doPost(AppUrl.getExtraChargeUrl(), maps, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                SaleSurchargeList saleSurchargeList = JsonUtils.fromJson(result, SaleSurchargeList.class);
                // has means the reply holds at least one surcharge.
                boolean has = (saleSurchargeList != null) && (saleSurchargeList.getList() != null) && (saleSurchargeList.getList() != null && saleSurchargeList.getList().size() > 0);

                if (check) {
                    // With a single currency, has is narrowed to surcharges whose currency matches
                    // the draft's.
                    if (!GeneralFlags.isMultiCurrency()) {
                        List<SaleSurcharge> list = new ArrayList<>();
                        if (has) {
                            for (SaleSurcharge saleSurcharge : saleSurchargeList.getList()) {
                                if (saleSurcharge.getCurrency_id().equals(saveData.getCurrency_id())) {
                                    list.add(saleSurcharge);
                                }
                            }
                            has = list.size() > 0;
                        }
                    }

                    // When adding, the section is shown only if surcharges are available. When
                    // editing, the add button follows availability, but the section also stays
                    // visible while the draft already holds surcharges.
                    if ("add".equals(mode)) {
                        activity.setSurchargeVisible(has);
                    } else if ("edit".equals(mode)) {
                        activity.setSurchargeButtonVisible(has);
                        activity.setSurchargeVisible(has || saveData.getSurchargeList().size() > 0);
                    }
                }
                List<SaleSurcharge> list = new ArrayList<>();
                // hasSurcharge is set only when the reply held entries: true if one matches the
                // currency, otherwise false. An empty reply leaves the earlier flag unchanged.
                if (has) {
                    for (SaleSurcharge saleSurcharge : saleSurchargeList.getList()) {
                        if (saleSurcharge.getCurrency_id().equals(saveData.getCurrency_id())) {
                            list.add(saleSurcharge);
                        }
                    }
                    saveData.setHasSurcharge(list.size() > 0);
                }
            }

            @Override
            public void onFail(Throwable ex) {
                // A failed request clears the flag and hides the surcharge section, whatever check
                // was.
                saveData.setHasSurcharge(false);
                activity.setSurchargeVisible(false);
            }
        });
    }

    public String getTaxOwedMoney() {
        // A null draft reads as "0".
        return saveData == null ? "0" : saveData.getTax_owed_money();
    }

    /**
     * Looks the client up in the local database by id. An unknown id falls back to a blank
     * Company, so the draft still gets an Address built from its fields.
     */
    public void loadClient(String id) {
        Company client = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Id.eq(id)).unique();
        if (client == null) {
            client = new Company();
        }
        buildAddress(client, true);
    }

    public void initForAdd() {
        // The draft is the shared one in SingletonSale; the order types loaded so far are attached
        // before the screen is drawn.
        saveData = SingletonSale.getInstance().getSaveData();
        saveData.setOrderTypeList(orderTypeList);
        saveData.setProduct_quality_name(productQualityName);


        // Draws every field and allows the salesman to be chosen from the current settings.
        refreshViews();

        // The default client is the single company with is_default, to_hide and comp_type all set
        // to 1. resetNewSale and isUnchanged use the same query.
        Company company = DaoUtils.getCompanyManager()
                .getQueryBuilder()
                .where(CompanyDao.Properties.Is_default.eq(1),
                        CompanyDao.Properties.To_hide.eq(1),
                        CompanyDao.Properties.Comp_type.eq(1))
                .unique();

        // Orders turned into sales keep their own client
        if (company != null && !"turnSale".equals(orderSource) && !"productionTurnSale".equals(orderSource)) {
            setClient("" + company.getId());

            // The default client's address becomes the draft's address as well.
            buildAddress(company, true);
        }
    }

    public void initForEdit() {
        saveData = SingletonSale.getInstance().getSaveData();
        // Passes false so the saved employee is kept, rather than replaced by the client's
        // salesman.
        refreshFields(false);
    }

    public void restoreSaleInfo() {
        // The draft is replaced only when the singleton holds an order; otherwise the current
        // draft stays.
        saleInfo = SingletonSale.getInstance().getSaleInfo();
        if (saleInfo != null) {
            saveData = SingletonSale.getInstance().getSaveData();
            refreshViews();
        }
    }

    public void refreshFields(boolean shouldRefreshSalesman) {
        // The IVA is read before setClient runs, because setClient can overwrite the draft's IVA
        // through updateIvaForClient. The screen below shows the value the draft held first.
        String money = saveData.getTax_money();
        String iva = saveData.getIva();
        activity.setSaleOrderNo(saveData.getSale_order_no());

        // With shouldRefreshSalesman false, setClient leaves the employee alone.
        setClient(saveData.getClient_id(), shouldRefreshSalesman);

        if (GeneralFlags.isShowManyBasic()) {
            setCompany(saveData.getCompany_id());
        }

        if (GeneralFlags.isMultiCurrency()) {
            setCurrency(saveData.getCurrency_id());
        } else {
            // With a single currency, the currency comes from GeneralFlags rather than from the
            // draft.
            setCurrency(GeneralFlags.getCurrencyOrZero());
        }

        setOrderDate(saveData.getOrder_date());
        setShippingDate(saveData.getShipping_date());

        activity.setOrderType(saveData.getProduct_quality_name());

        // New orders: a converted order (turnSale) keeps its own employee. Otherwise, when
        // refreshing with the employee feature on, salesman_config "1" or "2" picks the employee
        // matching the user's real name and "3" picks the client's employee. That choice fills
        // only a draft employee of "0".
        if ("add".equals(mode)) {
            if ("turnSale".equals(orderSource) && shouldRefreshSalesman) {
                setEmployee(saveData.getEmployee_id());
            } else {
                if (GeneralFlags.isEmployeeEnabled() && shouldRefreshSalesman) {
                    String userName = "";

                    if ("1".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                        userName = DataQueries.getEmployeeIdByName(AppConfigHolder.getUser().getReal_name());
                    }

                    if ("2".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                        userName = DataQueries.getEmployeeIdByName(AppConfigHolder.getUser().getReal_name());
                    }

                    if ("3".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                        userName = DataQueries.getClientEmployeeId(saveData.getClient_id());
                    }

                    if ("0".equals(saveData.getEmployee_id())) {
                        saveData.setEmployee_id(userName);
                    }
                }

                setEmployee(saveData.getEmployee_id());
            }
        } else if ("edit".equals(mode)) {
            setEmployee(saveData.getEmployee_id());
        }

        activity.setProductList(saveData.getProductList());
        activity.setCount(saveData.getCount() + "");
        activity.setPrice(StringUtils.formatMoney(saveData.getPrice()));
        activity.setButtomCount(SaleDetailUtil.getBottomCountText(saveData.getProductList()));
        activity.setSurchargeList(saveData.getSurchargeList());
        activity.setPayList(saveData.getPayList());

        // A pr_money of zero is shown as an empty field rather than a formatted zero.
        if (ValueParser.toFloat(saveData.getPr_money()) != 0) {
            activity.setPrMoney(StringUtils.formatMoney(saveData.getPr_money()));
        } else {
            activity.setPrMoney("");
        }

        refreshPaidViews(false);
        activity.setRealMoney(StringUtils.formatMoney(saveData.getReal_money()), StringUtils.formatMoney(DecimalMath.subtract(saveData.getReal_money(), saveData.getTax_money())));

        // Initialize IVA and tax fields
        if (!"turnSale".equals(orderSource) && !"productionTurnSale".equals(orderSource) && GeneralFlags.isTaxEnabled()) {
            // Zero IVA or tax amounts are passed as null so the fields show empty; a non-zero tax
            // amount goes through the delayed setter.
            if (ValueParser.toFloat(iva) != 0) {
                activity.setIva(iva);
            } else {
                activity.setIva(null);
            }
            if (ValueParser.toFloat(money) != 0) {
                activity.setTaxMoneyDelay(StringUtils.formatMoney(money));
            } else {
                activity.setTaxMoney(null);
            }
            // With a tax type chosen, the payment type and paid amount are shown; otherwise the
            // tax payment button is only refreshed.
            if (!TextUtils.isEmpty(saveData.getTaxPay().getTax_type())) {
                activity.setTaxPay(SaleDetailUtil.getTaxTypeDisplay(saveData.getTaxPay()), StringUtils.formatMoney(saveData.getTax_paid_money()));
            } else {
                activity.updateTaxPayButton();
            }
            activity.setTaxOwedMoney(saveData.getTax_owed_money());
        }

        activity.setAddress(SaleDetailUtil.formatAddress(saveData.getAddress()));
        activity.setComments(saveData.getComments());
        activity.setImageList(false);
    }

    private void refreshViews() {
        // Refreshes with salesman selection enabled, unlike initForEdit.
        refreshFields(true);
    }

    public boolean isHasSurcharge() {
        return saveData.isHasSurcharge();
    }

    public boolean isSaved() {
        return saved;
    }

    /**
     * Same real_money and need_paid formula as recalcTotals, but the surcharge total is not
     * rebuilt, so it relies on the draft's surcharge already being current. Only the total is
     * shown, not the figure without tax.
     */
    public void recalcRealMoney() {
        saveData.setReal_money(
                DecimalMath.subtract(
                        DecimalMath.sum(saveData.getPrice(), saveData.getSurcharge(), saveData.getTax_money()),
                        saveData.getPr_money()));
        saveData.setNeed_paid(DecimalMath.subtract(StringUtils.formatMoney(saveData.getReal_money()), StringUtils.formatMoney(saveData.getPaid())));

        activity.setRealMoney(StringUtils.formatMoney(saveData.getReal_money()));
        activity.setNeedPaid(StringUtils.formatMoney(saveData.getNeed_paid()));
    }

    /**
     * Starts a fresh order after a save. The draft comes from the singleton, the saved flag is
     * cleared and the tax display is reset, then the default client is applied. When the feature
     * permission is on, the product picker opens if a default client exists and the client picker
     * opens otherwise. Views and surcharge availability are reloaded last.
     */
    public void resetNewSale() {
        activity.scrollToTop();
        saved = false;
        saveData = SingletonSale.getInstance().getNewSaveData();
        activity.delTax();
        Company company = DaoUtils.getCompanyManager()
                .getQueryBuilder()
                .where(CompanyDao.Properties.Is_default.eq(1),
                        CompanyDao.Properties.To_hide.eq(1),
                        CompanyDao.Properties.Comp_type.eq(1))
                .unique();

        if (company != null) {
            setClient("" + company.getId());

            buildAddress(company, true);

            if (ListPermissions.isFeatureEnabled()) {
                activity.selectAddProduct();
            }
        } else {
            if (ListPermissions.isFeatureEnabled()) {
                activity.selectClient();
            }
        }
        refreshViews();
        loadSurcharges(true);
    }

    public void printSale(long id) {
        // Repeats the last print; nothing happens before printSaleWith has run once.
        if (!TextUtils.isEmpty(printType)) {
            printSaleWith(id, printType, printTag);
        }
    }

    /**
     * Picks the server path for the print type. "sale" and unknown types print the order view,
     * "road" prints the waybill with act "viewWaybill", and "express" prints the sticker pack. The
     * type and tag are remembered for printSale.
     */
    public void printSaleWith(long id, String type, String tag) {
        printType = type;
        printTag = tag;
        String url = "SaleOrder/view/id/" + id;
        String act = "view";
        switch (type) {
            case "sale":
                url = "SaleOrder/view/id/" + id;
                break;
            case "road":
                url = "SaleOrder/viewWaybill/id/" + id + "/app_print_view_waybill/1";
                act = "viewWaybill";
                break;
            case "express":
                url = "SaleOrder/view/id/" + id + "/app_print_sticker_pack/1 ";
                break;
            default:
                break;
        }

        PrintHelper.printByType(activity, url, "sale", type, act, tag, id + "", new PrintHelper.PrintCallback() {
            @Override
            public void onPrintFailed() {
                activity.dismissLoadDialog();
            }

            @Override
            public void onNoPrinter() {
                // With no printer set up, the print settings screen opens instead.
                Intent intent = new Intent(activity, PrintSettingActivity.class);
                // Request code PRINT_ADDR identifies the return from the print settings screen.
                activity.startActivityForResult(intent, RequestCode.PRINT_ADDR);
            }

            @Override
            public void onPrintSuccess() {
                // Only printing the sale order itself is reported to the print counter.
                if ("sale".equals(type)) {
                    reportPrintCount();
                }
                activity.dismissLoadDialog();
            }

            @Override
            public void onPrintStart() {
                activity.showLoadDialog();
                activity.setLoadDialog(DataQueries.getLang("Printing"));
            }
        });
    }

    /**
     * Runs validation, then, if checkPrice is set, asks for confirmation when any unit price is
     * zero. New orders post at once and upload photos afterwards. Edits upload photo changes
     * first, then post through the uploader's callbacks.
     */
    public void saveSale(boolean checkPrice) {
        if (!validateInput()) {
            return;
        }

        if (checkPrice) {
            String price = findZeroPriceProducts();
            if (!TextUtils.isEmpty(price)) {
                // XX in the translated text is replaced by the product numbers. Confirming calls
                // saveSale(false), which validates again but skips the price check; cancelling
                // just closes the dialog.
                new HintDialog(activity)
                        .setHintText(DataQueries.getLang("unit_price_product_is_zero_sure_to_save_it").replaceFirst("XX", price))
                        .setOkText(DataQueries.getLang("Preservation"))
                        .setOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                saveSale(false);
                            }
                        })
                        .setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .show();
                return;
            }
        }

        if (mode.equals("add")) {
            doSave();
        } else {
            if (saveData.getAddPhotoList().isEmpty() && saveData.getDelPhotoList().isEmpty()) {
                doSave();
            } else {
                uploadPhotosThenSave(saveData.getId(), "3");
            }
        }
    }

    public void addPay(final SalePay salePay, final boolean isClear) {
        // The amount is normalised and parsed before the list changes. With isClear the list is
        // emptied and the delta becomes 0, so updatePaidState resets paid to the tax payment and
        // need_paid to zero. Otherwise the payment goes first in the list and its amount moves
        // from need_paid to paid.
        float b = ValueParser.toFloat(StringUtils.normalizeMoney(salePay.getEdml_money()));
        if (isClear) {
            b = 0;
            saveData.setPayList(new ArrayList<>());
        } else {
            saveData.getPayList().add(0, salePay);
        }

        updatePaidState(b, isClear);
    }

    /**
     * Save
     */
    public void doSave() {
        // Builds the form, adds the order id when editing, adds the source document's id, number
        // and type for converted orders, then sends the api_token that setMode created. Any mode
        // other than add or edit leaves the URL empty.
        Map params = buildSaveParams();

        String url = "";
        if (mode.equals("add")) {
            url = AppUrl.getSaleAddUrl();
        } else if (mode.equals("edit")) {
            url = AppUrl.getSaleUpdateUrl();
            params.put("id", saveData.getId());
        }

        // When turning to sales, carry id and order name and other parameters
        if ("turnSale".equals(orderSource) || "productionTurnSale".equals(orderSource)) {
            params.put("relation_id", saveData.getOrder_id());
            params.put("relation_no", saveData.getOrder_no());
            params.put("order_type", saveData.getOrder_type());

            if (!TextUtils.isEmpty(saveData.getFile_tocken())) {
                params.put("tocken", saveData.getFile_tocken());
            }
        }

        if (!TextUtils.isEmpty(saveData.getProduct_quality_id())) {
            params.put("product_quality_id", saveData.getProduct_quality_id());
        }

        // token
        params.put("api_token", apiToken);
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLang("Saving"));
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                SaleEdit data = JsonUtils.fromJson(result, SaleEdit.class);
                // On status 1 the returned order number replaces the draft's, when one is given.
                if (data != null && data.getStatus() == 1) {// Save successfully
                    if(!TextUtils.isEmpty(data.getSale_order_no())) {
                        saveData.setSale_order_no(data.getSale_order_no());
                    }
                    long id = data.getId();
                    // A reply flagged as a repeated request is treated as done, with a toast; no
                    // photos are uploaded.
                    if (data.isIs_request_repeat()) {
                        ToastUtils.show(DataQueries.getLang("order_added"));
                        onSaveDone(id);
                        return;
                    }

                    // New orders upload photo changes only now, because the upload needs the id
                    // the server just returned.
                    if (mode.equals("add")) {
                        if (saveData.getAddPhotoList().isEmpty() && saveData.getDelPhotoList().isEmpty()) {
                            onSaveDone(id);
                        } else {
                            uploadPhotosThenSave(id + "", "3");
                        }
                    } else {
                        onSaveDone(id);
                    }
                } else if (data != null && data.getStatus() == 1101) {
                    // Status 1101 only closes the dialog and keeps the token. The network failure
                    // below does the same.
                    activity.dismissLoadDialog();
                } else {// Save failed: renew the token
                    // The new token is the user id plus the current time in milliseconds, so the
                    // next attempt sends a different api_token.
                    apiToken = UserPrefs.getUserId() + "_" + System.currentTimeMillis();
                    activity.dismissLoadDialog();
                }
            }

            @Override
            public void onFail(Throwable ex) {
                activity.dismissLoadDialog();
            }
        });
    }

    public void addPhoto(String path) {
        // New photos are put at the front; removePhoto counts on added photos coming before
        // existing ones in the combined index.
        saveData.getAddPhotoList().add(0, path);
        activity.setImageList(true);
    }

    public void setAddPhotoList(List addPhotoList) {
        saveData.setAddPhotoList(addPhotoList);
        activity.setImageList(true);
    }

    /**
     * With isClear the surcharge total is set to "0" and the list is emptied; otherwise the
     * surcharge goes first. Either way recalcTotals rebuilds the total from the list.
     */
    public void addSurcharge(final SaleSurcharge selSurcharge, final boolean isClear) {
        if (isClear) {
            saveData.setSurcharge("0");
            saveData.setSurchargeList(new ArrayList<>());
        } else {
            saveData.getSurchargeList().add(0, selSurcharge);
        }

        recalcTotals();
    }

    public void applyTaxPay(final SalePay salePay, final boolean isClear) {
        // With isClear, the tax payment is stored and its amount becomes tax_paid_money, but the
        // shown paid amount is "0" and owed is forced to 0. Otherwise owed is tax − paid. Example:
        // tax 20 and paid 15 give 5. Paid totals and real_money are then rebuilt from the new tax
        // payment.
        if (saveData != null) {
            if (isClear) {
                saveData.setTaxPay(SaleDetailUtil.convertPayToTax(salePay));
                activity.setTaxPay(SaleDetailUtil.getPayTypeDisplay(salePay), "0");
                activity.updateTaxPayButton();
                saveData.setTax_paid_money(salePay.getEdml_money());
                saveData.setTax_owed_money("0");
                activity.setTaxOwedMoney("0");
            } else {
                saveData.setTaxPay(SaleDetailUtil.convertPayToTax(salePay));
                activity.setTaxPay(SaleDetailUtil.getPayTypeDisplay(salePay), salePay.getEdml_money());
                saveData.setTax_paid_money(salePay.getEdml_money());
                saveData.setTax_owed_money(DecimalMath.subtract(saveData.getTax_money(), saveData.getTax_paid_money()));
                activity.setTaxOwedMoney(saveData.getTax_owed_money());
            }

            refreshPaidTotal();
            recalcRealMoney();
        }
    }

    /**
     * Rebuilds paid from scratch as the sum of all payment rows plus the tax payment. Example:
     * rows of 30 and 20 with tax paid 5 give 55, and need_paid becomes real_money − 55. With no
     * rows and no tax payment, paid stays empty, which also tells setPaid there is nothing paid.
     */
    public void refreshPaidTotal() {
        // Calculate the paid amount
        String paid = "";
        if (saveData.getPayList() != null) {
            for (int i = 0; i < saveData.getPayList().size(); i++) {
                paid = DecimalMath.add(paid, saveData.getPayList().get(i).getEdml_money());
            }
        }

        if (!TextUtils.isEmpty(saveData.getTax_paid_money())) {
            paid = DecimalMath.add(paid, saveData.getTax_paid_money());
        }

        saveData.setPaid(StringUtils.formatMoney(paid));
        activity.setPaid(StringUtils.formatMoney(paid), !TextUtils.isEmpty(paid));

        saveData.setNeed_paid(DecimalMath.subtract(saveData.getReal_money(), saveData.getPaid()));
        // need_paid is shown here without money formatting, unlike the other setters.
        activity.setNeedPaid(saveData.getNeed_paid());
    }

    public void applyDiscount(String discount) {
        // Every row gets the same discount and the product discount flag, so buildSaveParams sends
        // this value rather than the client's default.
        for (SaleDetail detail : saveData.getProductList()) {
            detail.setChangeProductDiscount(true);
            detail.setDiscount(ValueParser.toFloat(discount));
        }
        refreshProducts(false);
    }

    public void setPrMoneyAndRecalc(String pr_money1) {
        if (saveData != null) {
            // Stores the new pr_money and rebuilds surcharge, real_money and need_paid with the
            // recalcTotals formula, then redraws paid, need and both real amounts.
            saveData.setPr_money(pr_money1);
            saveData.setSurcharge(SaleDetailUtil.sumSurcharge(saveData.getSurchargeList()));
            saveData.setReal_money(
                    DecimalMath.subtract(
                            DecimalMath.sum(saveData.getPrice(),
                                    saveData.getSurcharge(),
                                    saveData.getTax_money()),
                            saveData.getPr_money()));
            saveData.setNeed_paid(DecimalMath.subtract(StringUtils.formatMoney(saveData.getReal_money()), StringUtils.formatMoney(saveData.getPaid())));

            refreshPaidViews(false);
            activity.setRealMoney(StringUtils.formatMoney(saveData.getReal_money()), StringUtils.formatMoney(DecimalMath.subtract(saveData.getReal_money(), saveData.getTax_money())));
        }
    }

    /**
     * Checks whether the data is still the same as its initial state.
     */
    public boolean isUnchanged() {
        // New orders are compared with a sample draft built the way a fresh order starts: default
        // client and address, default salesman, zero money fields, order type "1", and the draft's
        // own order date, surcharge flag and IVA. Edits are compared with a draft built from the
        // loaded order. Both compare the drafts' JSON strings.
        if (mode.equals("add")) {

            // first take a cached sample
            SaleSaveData saveDataDemo = new SaleSaveData();

            Company company = DaoUtils.getCompanyManager()
                    .getQueryBuilder()
                    .where(CompanyDao.Properties.Is_default.eq(1),
                            CompanyDao.Properties.To_hide.eq(1),
                            CompanyDao.Properties.Comp_type.eq(1))
                    .unique();
            if (company != null) {
                saveDataDemo.setClient_id("" + company.getId());
                saveDataDemo.setAddress(buildAddress(company, false));
            }

            // Default salesman
            if (GeneralFlags.isEmployeeEnabled()) {
                String userName = "";

                if ("1".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                    userName = DataQueries.getEmployeeIdByName(AppConfigHolder.getUser().getReal_name());
                }

                if ("2".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                    userName = DataQueries.getEmployeeIdByName(AppConfigHolder.getUser().getReal_name());
                }

                if ("3".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                    // Salesman config "3" reads the draft's current client, not the sample's
                    // default one.
                    userName = DataQueries.getClientEmployeeId(saveData.getClient_id());
                }


                saveDataDemo.setEmployee_id(userName);
            }
            // Order date, surcharge flag and IVA are copied from the draft, so changes to them
            // alone never count as edits.
            saveDataDemo.setOrder_date(saveData.getOrder_date());

            saveDataDemo.setHasSurcharge(saveData.isHasSurcharge());
            saveDataDemo.setIva(saveData.getIva());
            saveDataDemo.setPaid(StringUtils.formatMoney("0"));
            saveDataDemo.setPr_money(StringUtils.formatMoney("0"));
            saveDataDemo.setNeed_paid("0");
            saveDataDemo.setSurcharge("0");
            saveDataDemo.setReal_money("0");
            saveDataDemo.setTax_owed_money("0");


            /**
             * The sample uses order type 1 by default
             */
            String oldQualityName = "";
            // The sample's type name is the name of type "1" in the draft's list; a null list
            // gives an empty name.
            List<SingleValue> orderTypes = saveData.getOrderTypeList();
            for(SingleValue singleValue : orderTypes != null ? orderTypes : new ArrayList<SingleValue>()){
                if("1".equals(singleValue.getId() + "")){
                    oldQualityName = singleValue.getData();
                }
            }

            saveDataDemo.setOrderTypeList(orderTypes);

            String orderTypeId = saveData.getProduct_quality_id();
            // The type id is copied only when the draft holds "1", so any other chosen type makes
            // the drafts differ.
            if("1".equals(orderTypeId)) {
                saveDataDemo.setProduct_quality_id(orderTypeId);
            }
            saveDataDemo.setProduct_quality_name(oldQualityName);

            // Blank draft fields are set to the sample's defaults so an untouched field does not
            // count as a change. These writes stay in the real draft.
            if (StringUtils.isBlank(saveData.getPaid())) {
                saveData.setPaid(StringUtils.formatMoney(saveData.getTax_paid_money()));
            }
            if (StringUtils.isBlank(saveData.getPr_money())) {
                saveData.setPr_money(StringUtils.formatMoney("0"));
            }
            if (StringUtils.isBlank(saveData.getTax_owed_money())) {
                saveData.setTax_owed_money("0");
            }

            AppLogger.info("\u7f13\u5b58\uff1a" + JsonUtils.toJson(saveData));
            AppLogger.info("\u7f13\u5b58\u6837\u672c\uff1a" + JsonUtils.toJson(saveDataDemo));

            // Any field whose JSON differs counts as a change; the result is true only when both
            // strings match exactly.
            return JsonUtils.toJson(saveData).equals(JsonUtils.toJson(saveDataDemo));
        } else if (mode.equals("edit")) {
            return JsonUtils.toJson(saveData).equals(JsonUtils.toJson(new SaleSaveData(saleInfo)));
        }
        // Any mode other than add or edit reports a change.
        return false;
    }

    /**
     * Refresh product list
     *
     * @param needLoad Do you need to reload data from the page.
     */
    public void refreshProducts(boolean needLoad) {
        // With needLoad the rows are reloaded from the screen and flattened by storage type.
        // Either way they are sorted by SaleDetail's own ordering before being shown. Counts,
        // price, payments, surcharges and real_money are then rebuilt in that order.
        if (needLoad) {
            saveData.setProductList(SaleDetailUtil.flattenByStorageType(activity.getProductList()));
        }
        Collections.sort(saveData.getProductList());
        activity.setProductList(saveData.getProductList());
        activity.setSurchargeList(saveData.getSurchargeList());
        activity.setPayList(saveData.getPayList());

        refreshCountAndPrice();
        recalcSurchargeAndReal();
        activity.refreshProductTitle();
    }

    public void refreshCountAndPrice() {
        if (ProductUtils.isQuantityFormatCustom()) {
            // With the custom quantity format the summed text must parse as a float;
            // Float.parseFloat throws NumberFormatException otherwise.
            saveData.setCount(Float.parseFloat(SaleDetailUtil.sumQuantityString(saveData.getProductList())));
        } else {
            saveData.setCount(SaleDetailUtil.sumTotalQuantity(saveData.getProductList()));
        }
        saveData.setPrice(SaleDetailUtil.sumAmountString(saveData.getProductList()));
        activity.setCount(saveData.getCount() + "");
        activity.setPrice(StringUtils.formatMoney(saveData.getPrice()));
        activity.setButtomCount(SaleDetailUtil.getBottomCountText(saveData.getProductList()));
        activity.setPrMoney(StringUtils.formatMoney(saveData.getPr_money()));

        // Paid totals are rebuilt after the new price, so need_paid reflects it.
        refreshPaidTotal();
    }

    public void setAddress() {
        activity.setAddress(SaleDetailUtil.formatAddress(saveData.getAddress()));
    }

    /**
     * Sets the client and shows its name and type. The IVA is refreshed only while the IVA field
     * is visible, and the salesman is set from the client only for plain orders (empty source)
     * when refreshSalesman is true and the salesman setting is on.
     */
    public void setClient(String id, boolean refreshSalesman) {
        saveData.setClient_id(id);
        activity.setClient(DataQueries.getClientName(id));

        if (activity.isIvaVisible()) {
            updateIvaForClient();
        }
        activity.setClientType(DataQueries.getClientType(id));

        if (ClientFlags.isSalesmanConfigEnabled()) {
            if (TextUtils.isEmpty(orderSource) && refreshSalesman) {
                setEmployee(DataQueries.getClientEmployeeId(id));
            }
        }
    }

    /**
     * Set the ID of the client.
     *
     * @param id Client ID
     */
    public void setClientId(String id) {
        // Changes the client id, IVA and client type, but neither the shown client name nor the
        // salesman.
        saveData.setClient_id(id);

        if (activity.isIvaVisible()) {
            updateIvaForClient();
        }

        activity.setClientType(DataQueries.getClientType(id));
    }

    public void setComments(String comments) {
        saveData.setComments(comments);
        activity.setComments(saveData.getComments());
    }

    public void setCompany(String radio_item) {
        saveData.setCompany_id(radio_item);
        // Shows the company's name, or an empty string when none is found.
        activity.setCompany(StringUtils.orEmpty(DataQueries.getCompanyName(radio_item)));
    }

    public void setCompanyId(String companyId) {
        // Changes only the draft; nothing on screen is updated.
        saveData.setCompany_id(companyId);
    }

    public void setCurrency(String currency_id) {
        saveData.setCurrency_id(currency_id);
        // The currency id is parsed to a long for the name lookup.
        activity.setCurrency(DataQueries.getCurrencyName(ValueParser.toLong(currency_id)));
    }

    public void setEmployee(String employee_id) {
        saveData.setEmployee_id(employee_id);
        activity.setEmployee(StringUtils.orEmpty(DataQueries.getEmployeeName(employee_id)));
    }

    public void setEmployeeId(String employee_id) {
        // Draft only; setEmployee also redraws the name.
        saveData.setEmployee_id(employee_id);
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMode(String mode) {
        // Each call creates a fresh api_token from the user id and current time. doSave sends it,
        // and the same token is reused for later attempts until a failed save replaces it.
        this.mode = mode;

        apiToken = UserPrefs.getUserId() + "_" + System.currentTimeMillis();
    }

    public void setOrderDate(String order_date) {
        saveData.setOrder_date(order_date);
        activity.setOrderDate(order_date);
    }

    public void setOrderType(String quality_id, String quality_name) {
        // Records the order type (quality id and name) for the draft; the one-argument
        // setOrderType sets the order source instead.
        saveData.setProduct_quality_id(quality_id);
        saveData.setProduct_quality_name(quality_name);
    }

    public void setPr_money(String pr_money) {
        // Stores the amount only; totals are not rebuilt until a recalculation method runs.
        saveData.setPr_money(pr_money);
    }

    public void setShippingDate(String shipping_date) {
        saveData.setShipping_date(shipping_date);
        activity.setShippingDate(shipping_date);
    }

    public void setTaxMoney(String moneyStr) {
        // Owed tax is tax − tax paid. Example: 20 − 15 gives 5. real_money is not rebuilt here.
        if (saveData != null) {
            saveData.setTax_money(moneyStr);
            saveData.setTax_owed_money(DecimalMath.subtract(saveData.getTax_money(), saveData.getTax_paid_money()));
            activity.setTaxOwedMoney(saveData.getTax_owed_money());
        }
    }

    /**
     * Rebuilds the surcharge total, real_money and need_paid with the recalcTotals formula, then
     * redraws paid, need and both real amounts without touching the surcharge list.
     */
    public void recalcSurchargeAndReal() {
        saveData.setSurcharge(SaleDetailUtil.sumSurcharge(saveData.getSurchargeList()));
        saveData.setReal_money(
                DecimalMath.subtract(
                        DecimalMath.sum(saveData.getPrice(), saveData.getSurcharge(), saveData.getTax_money()),
                        saveData.getPr_money()));
        saveData.setNeed_paid(DecimalMath.subtract(StringUtils.formatMoney(saveData.getReal_money()), StringUtils.formatMoney(saveData.getPaid())));

        refreshPaidViews(false);
        activity.setRealMoney(StringUtils.formatMoney(saveData.getReal_money()), StringUtils.formatMoney(DecimalMath.subtract(saveData.getReal_money(), saveData.getTax_money())));
    }

    public void reportPrintCount() {
        // Reports one print of the screen's current order. The reply is only logged and failures
        // are ignored.
        NetManager.doGet(AppUrl.getCountPrintUrl(activity.getOrderId() + ""), new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                AppLogger.info(result);
            }

            @Override
            public void onFail(Throwable ex) {

            }
        });
    }

    /**
     * Refresh the IVA
     */
    public void updateIvaForClient() {
        String clientId = saveData.getClient_id();
        // An empty client or client "0" clears the IVA in the draft and on screen; otherwise the
        // client's IVA is looked up and shown.
        if ("0".equals(clientId) || TextUtils.isEmpty(clientId)) {
            saveData.setIva("");
            activity.setIva("");
        } else {
            String iva = DataQueries.getCompanyIva(clientId);
            saveData.setIva(iva);
            activity.setIva(iva);
        }
    }

    /**
     * pos indexes a combined list: added photos first, then existing ones. Example: with 2 added
     * and 3 existing, pos 1 drops added[1], while pos 3 takes existing[1] out of the photo list
     * and puts it on the delete list for the next upload.
     */
    public void removePhoto(final int pos) {
        if (pos < saveData.getAddPhotoList().size()) {
            saveData.getAddPhotoList().remove(pos);
        } else {
            saveData.getDelPhotoList().add(saveData.getPhotoList().remove(pos - saveData.getAddPhotoList().size()));
        }
        activity.setImageList(true);
    }

    /**
     * Clears the tax payment
     */
    public void clearTax() {
        // Drops the tax payment, rebuilds paid without it, and sets owed back to the full tax
        // amount.
        saveData.setTaxPay(new SaleTax());
        saveData.setTax_paid_money("");

        refreshPaidTotal();

        saveData.setTax_owed_money(saveData.getTax_money());
        activity.setTaxOwedMoney(saveData.getTax_owed_money());
    }

    public void removePay(int pos) {
        // The amount is read before the row is removed. updatePaidState subtracts it, and
        // refreshPaidTotal then rebuilds paid and need_paid from the remaining rows.
        float delMoney = ValueParser.toFloat(StringUtils.normalizeMoney(saveData.getPayList().get(pos).getEdml_money()));
        saveData.getPayList().remove(pos);
        updatePaidState(-delMoney, false);
        refreshPaidTotal();
    }

    /**
     * Declares position-based callbacks: selecting a row, and changing, inserting, removing or
     * moving one row or a range.
     */
    public interface SaleListListener {
        void onItemSelected(int position);

        void onItemChanged(int position, int count);

        void onItemInserted(int position, int count);

        void onItemRemoved(int position);

        void onItemMoved(int fromPosition, int toPosition);

        void onItemRangeChanged(int positionStart, int itemCount, int payloads);

        void onItemRangeInserted(int positionStart, int itemCount);

        void onItemRangeRemoved(int positionStart, int itemCount);

        void onItemRangeMoved(int fromPosition, int toPosition, int itemCount);

        /** Shows the stock lookup of a product row (position -1) or of one of its colour rows. */
        void onItemAdded(int parentPosition, int position);
    }

    /**
     * Stores the order source, not the order type. "turnSale" and "productionTurnSale" mark
     * converted orders, and an empty value marks a plain order.
     */
    public void setOrderType(String orderType){
        this.orderSource = orderType;
    }

    /**
     * Same as setClient(id, true): the salesman follows the client only for plain orders when the
     * salesman setting is on.
     */
    public void setClient(String id){
        saveData.setClient_id(id);
        activity.setClient(DataQueries.getClientName(id));

        if (activity.isIvaVisible()) {
            updateIvaForClient();
        }
        activity.setClientType(DataQueries.getClientType(id));

        if (ClientFlags.isSalesmanConfigEnabled()) {
            if (TextUtils.isEmpty(orderSource)) {
                setEmployee(DataQueries.getClientEmployeeId(id));
            }
        }
    }

}
