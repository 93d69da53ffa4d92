/*
 * Backs the sale order edit screen: it keeps the order being edited in a SaleSaveData taken from
 * SingletonSale, changes it as the activity reports edits, and tells the activity which parts to
 * redraw. Product lines live in a flat list of StickyHeadEntity rows that carry lists of
 * SaleDetail sizes, with type 2 rows acting as headers; the detail getters, removals and price or
 * discount changes all index into that list. Money totals are recomputed whenever pays,
 * surcharges, taxes or pr_money change. Saving runs validateInput, then buildSubmitParams and a
 * POST to the add or update URL, with the photo step before the POST in edit mode and after it in
 * add mode, and ends in onSaleSaved. setOrderType has to be called before setMode, since setMode
 * reads orderType to choose which defaults to fill.
 */
package app.presenter;

import android.text.TextUtils;
import android.view.View;

import app.config.AppConfigHolder;
import app.config.GeneralFlags;
import app.config.ProductUtils;
import app.lang.DataQueries;
import app.lang.SaleDetailUtil;
import app.lang.SaleDetailUtils;
import app.lang.UrlBuilder;
import app.mvp.ObjectInitializer;
import app.settings.UserPrefs;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.sale.SaleEditActivity2;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.other.Address;
import com.torritor.sellers.bean.other.ShareProductTotal;
import com.torritor.sellers.bean.other.StickyHeadEntity;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SaleEdit;
import com.torritor.sellers.bean.sale.SaleInfo;
import com.torritor.sellers.bean.sale.SaleInfo2;
import com.torritor.sellers.bean.sale.SalePay;
import com.torritor.sellers.bean.sale.SaleSurcharge;
import com.torritor.sellers.bean.sale.SaleSurchargeList;
import com.torritor.sellers.bean.sale.SaleTax;
import com.torritor.sellers.data.saveData.SaleSaveData;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.widget.CommonDialogBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import text.TextFormatter;
import app.util.AppLogger;
import app.util.DecimalMath;
import app.util.ImageUploader;
import app.util.ValueParser;
import app.util.PrintHelper;
import util.StringUtils;
import util.ToastUtils;
import app.util.WeChatShareUtils;

/**
 * SingletonSale must hold a SaleSaveData before setMode, the getters or any save is used, since
 * most methods here dereference saveData without a null check.
 */
public class SaleEditPresenter2 extends ObjectInitializer {

    private SaleEditActivity2 activity;
    private SaleSaveData saveData;
    /**
     * Compared with "add" and "edit" by save, submitSale, validateInput, loadSurcharge,
     * uploadImages and isUnchanged; it stays empty until setMode is called.
     */
    private String mode = "";
    /**
     * "turnSale" and "productionTurnSale" make setMode skip the usual defaults and make submitSale
     * send the relation fields of the source order.
     */
    private String orderType = "";
    /**
     * Set by initEditData from SingletonSale; in edit mode isUnchanged builds its baseline from
     * it.
     */
    private SaleInfo saleInfo;
    /**
     * The flat row list shown by the activity; after initEditData or setButtomData it is the same
     * list object that saveData holds as stickProductList2.
     */
    private List stickProductList;
    private List tempList = new ArrayList();

    /**
     * Made from the user id and the current milliseconds in setMode and after a save the server
     * rejects; every submit sends it, and photo uploads send it with an "_image" suffix.
     */
    private String api_token = "";
    /**
     * Set true only by onSaleSaved; setSubmitSuccess can reset it from outside.
     */
    private boolean submit_success = false;

    public SaleEditPresenter2(Object target) {
        super(target);
    }

    @Override
    protected void initialize(Object target) {
        // The target must be a SaleEditActivity2, or this cast throws ClassCastException.
        activity = (SaleEditActivity2) target;
        // Both references come from the SingletonSale instance, so changes made here are seen by
        // any other code reading the same singleton.
        saveData = SingletonSale.getInstance().getSaveData();
        stickProductList = SingletonSale.getInstance().getStickProductList2();
    }

    /**
     * Applies a payment of payDelta: paid goes up and need_paid goes down by the same amount.
     * cleared sets paid to zero and need_paid to real_money, and ignores payDelta.
     */
    private void applyPaymentChange(float payDelta, boolean cleared) {
        // Example: paid 10 and need_paid 90 with payDelta 20 give paid 30 and need_paid 70;
        // removePay passes a negative delta to undo a payment the same way.
        if (cleared) {
            saveData.setPaid("0");
            saveData.setNeed_paid(saveData.getReal_money());
        } else {
            saveData.setPaid(DecimalMath.add(saveData.getPaid(), payDelta + ""));
            saveData.setNeed_paid(DecimalMath.subtract(saveData.getNeed_paid(), payDelta + ""));
        }
        refreshView();
    }

    /**
     * Copies the twelve contact and address fields of a company into a new Address. With
     * applyToSaveData the address also becomes the order's delivery address and the bottom part is
     * redrawn; isUnchanged passes false to build a comparison address without touching the current
     * order.
     */
    private Address fillAddressFromCompany(Company company, boolean applyToSaveData) {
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
        if (applyToSaveData) {
            saveData.setAddress(address);
            setAddress();
        }
        return address;
    }

    /**
     * Only asks the activity to redraw its bottom part, so callers store their values in saveData
     * before calling it.
     */
    private void refreshView() {
        activity.refreshBottom();
    }

    public List getAddPhotoList() {
        return saveData.getAddPhotoList();
    }

    public String getSaleOrderNo() {
        return saveData.getSale_order_no();
    }

    public String getOrderDate() {
        return saveData.getOrder_date();
    }

    public String getShippingDate() {
        return saveData.getShipping_date();
    }

    public String getComments() {
        return saveData.getComments();
    }

    /**
     * Each of the setters below stores one header field in saveData and redraws the first list
     * item; setComments redraws the bottom part instead.
     */
    public void setCurrency(String currencyId) {
        saveData.setCurrency_id(currencyId);
        activity.refreshFirstItem();
    }

    public void setShippingDate(String shippingDate) {
        saveData.setShipping_date(shippingDate);
        activity.refreshFirstItem();
    }

    public void setOrderDate(String orderDate) {
        saveData.setOrder_date(orderDate);
        activity.refreshFirstItem();
    }

    public void setComments(String comments) {
        saveData.setComments(comments);
        activity.refreshBottom();
    }

    /**
     * Changing the client does not refill the salesman, although setMode and isUnchanged read the
     * client id when the salesman config is "3".
     */
    public void setClient(String client_id) {
        saveData.setClient_id(client_id);
        activity.refreshFirstItem();
    }

    public void setEmployee(String employee_id) {
        saveData.setEmployee_id(employee_id);
        activity.refreshFirstItem();
    }

    public String getMode() {
        return mode;
    }

    /**
     * Stores the company id and shows its name, looked up through DataQueries and formatted by
     * StringUtils, in the activity's company field instead of redrawing the first item.
     */
    public void setCompany(String company_id) {
        saveData.setCompany_id(company_id);
        activity.setCompany(StringUtils.formatName(DataQueries.getCompanyName(company_id)));
    }

    /**
     * Fills the delivery address from the company with the given id.
     *
     * @param id company id
     */
    public void setAddressByCompany(String id) {
        Company company = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Id.eq(id)).unique();
        // A missing company leaves the current address as it was.
        if (company != null) {
            fillAddressFromCompany(company, true);
        }
    }

    /**
     * Re-reads the order and its row list from the singleton and hands the list to the activity
     * without any grouping, unlike initEditData.
     */
    public void initAddData() {
        saveData = SingletonSale.getInstance().getSaveData();
        stickProductList = SingletonSale.getInstance().getStickProductList2();
        activity.setProductList(stickProductList);
    }

    /**
     * Rows are rebuilt only when SingletonSale holds a loaded SaleInfo: delivery lines are grouped
     * by product and color if there are any, otherwise the order's detail lines are sorted and
     * grouped. Either way the grouped list stored in saveData becomes stickProductList and is
     * shown; without a SaleInfo the list already in saveData is shown as is.
     */
    public void initEditData() {
        if ((saleInfo = SingletonSale.getInstance().getSaleInfo()) != null) {
            saveData = SingletonSale.getInstance().getSaveData();
            // The previous list is shown first and replaced by the grouped one at the end of the
            // method.
            activity.setProductList(stickProductList);
            if (saleInfo.getDelivery() != null && saleInfo.getDelivery().getList() != null && !saleInfo.getDelivery().getList().isEmpty()) {
                SingletonSale.getInstance().getSaveData().setStickProductList2(SaleDetailUtils.groupByProductAndColor(saleInfo.getDelivery().getList()));
            } else {
                List detail = saleInfo.getDetail();
                // Collections.sort reorders the SaleInfo's own detail list in place, so SaleDetail
                // has to be Comparable and the loaded data keeps the new order afterwards.
                Collections.sort(detail);
                SingletonSale.getInstance().getSaveData().setStickProductList2(SaleDetailUtils.groupByProductAndColor(detail));
            }
        }
        stickProductList = SingletonSale.getInstance().getSaveData().getStickProductList2();
        activity.setProductList(stickProductList);
    }

    /**
     * Fetches the share view of a saved order and opens the share helper with its link, a title
     * made of the translated label and the order number, and a text of client, total quantity and
     * money followed by up to two product lines.
     */
    public void shareSale(long saleId) {
        String url = "SaleOrder/view/id/" + saleId;
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.translateOrDefault("Loading", ""));
        NetManager.doGetShortSession(AppUrl.getShareUrl(url), new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                BaseRS saleRS = JsonUtils.fromJson(result, SaleInfo2.class);
                // The reply is parsed as SaleInfo2; its product total list feeds both the text
                // lines and the picture.
                List<ShareProductTotal.ListBean> productList = ((SaleInfo2) saleRS.getRs()).getProduct_total().getList();
                activity.dismissLoadDialog();

                String title = DataQueries.translate("Sales order No.");
                String currenciesType = ((SaleInfo2) saleRS.getRs()).getCurrency_symbol();
                String desc = "";
                // With one product the text gets one line of product number, quantity and
                // discounted money with the currency symbol, joined by the separator character in
                // the code; with two or more only the first two are listed, and an empty list adds
                // no lines.
                if (productList.size() == 1) {
                    desc = productList.get(0).getProduct_no() + "\uff0c" + productList.get(0).getDml_sum_quantity() + "\uff0c" + productList.get(0).getDml_discount_money() + currenciesType;
                } else if (productList.size() > 1) {
                    desc = productList.get(0).getProduct_no() + "\uff0c" + productList.get(0).getDml_sum_quantity() + "\uff0c" + productList.get(0).getDml_discount_money() + currenciesType + "\n"
                            + productList.get(1).getProduct_no() + "\uff0c" + productList.get(1).getDml_sum_quantity() + "\uff0c" + productList.get(1).getDml_discount_money() + currenciesType;
                }
                String url = "";
                // The first product's picture is used only when the list is not empty.
                if (!productList.isEmpty() && productList.get(0).getPics() != null) {
                    url = UrlBuilder.productPictureUrl(productList.get(0).getPics().getFile_url(), 1);
                }
                WeChatShareUtils.share(activity, saleRS.getShare_url(), title + ":" + ((SaleInfo2) saleRS.getRs()).getSale_order_no(), ((SaleInfo2) saleRS.getRs()).getClient_name() + "\uff0c" + ((SaleInfo2) saleRS.getRs()).getDetail_total().getDml_sum_quantity() + "\uff0c" + ((SaleInfo2) saleRS.getRs()).getDetail_total().getDml_money() + currenciesType + "\n" + desc, url);
            }

            @Override
            public void onFail(Throwable error) {
                // A failed request only closes the dialog; nothing is shared.
                activity.dismissLoadDialog();
            }
        });
    }

    /**
     * Loads the extra charges and checks whether any of them uses the order's currency.
     *
     * @param updateView whether the surcharge views of the activity are updated as well
     */
    public void loadSurcharge(boolean updateView) {
        Map<String, String> params = new HashMap<>();
        params.put("query[to_hide]", "1");
        NetManager.doPost(AppUrl.getExtraChargeUrl(), params, new NetCallBack() {
            @Override
            public void onFail(Throwable t) {
                // A failed request hides the surcharge section and marks the order as having no
                // surcharges.
                saveData.setHasSurcharge(false);
                activity.setSurchargeVisible(false);
            }

            @Override
            public void onSuccess(String result) {
                SaleSurchargeList surchargeList = JsonUtils.fromJson(result, SaleSurchargeList.class);
                // True when the server returned at least one surcharge, in any currency.
                boolean hasSurcharge = surchargeList != null && surchargeList.getList() != null && surchargeList.getList() != null && surchargeList.getList().size() > 0;
                if (updateView) {
                    // With the currency switch off, only surcharges in the order's currency count
                    // for the view; with it on, a surcharge in any currency shows the section.
                    if (!GeneralFlags.isCurrencyEnabled()) {
                        List currencySurcharges = new ArrayList<>();
                        if (hasSurcharge) {
                            for (SaleSurcharge surcharge : surchargeList.getList()) {
                                if (surcharge.getCurrency_id().equals(saveData.getCurrency_id())) {
                                    currencySurcharges.add(surcharge);
                                }
                            }
                            hasSurcharge = currencySurcharges.size() > 0;
                        }
                    }
                    // In add mode the section shows only when surcharges exist; in edit mode the
                    // add button follows the same test, but the section also stays visible while
                    // the order already holds surcharges.
                    if ("add".equals(mode)) {
                        activity.setSurchargeVisible(hasSurcharge);
                    } else if ("edit".equals(mode)) {
                        activity.setAddSurchargeVisible(hasSurcharge);
                        activity.setSurchargeVisible(hasSurcharge || saveData.getSurchargeList().size() > 0);
                    }
                }
                // The stored flag is set from the currency match whatever updateView is, but only
                // while hasSurcharge is still true; otherwise saveData keeps its previous flag.
                // Example: two surcharges, neither in the order's currency, with the currency
                // switch on and updateView true: hasSurcharge stays true for the view and the
                // stored flag becomes false.
                List currencySurcharges = new ArrayList<>();
                if (hasSurcharge) {
                    for (SaleSurcharge surcharge : surchargeList.getList()) {
                        if (surcharge.getCurrency_id().equals(saveData.getCurrency_id())) {
                            currencySurcharges.add(surcharge);
                        }
                    }
                    saveData.setHasSurcharge(currencySurcharges.size() > 0);
                }
            }
        });
    }

    /**
     * Prints the order view through PrintHelper: the dialog opens on start, a successful print
     * reloads the order through the activity, and cancel or failure only close the dialog.
     */
    public void printSale(long saleId) {
        String url = "SaleOrder/view/id/" + saleId;
        PrintHelper.print(activity, url, "sale", "SaleOrder", "view", saleId + "", new PrintHelper.PrintCallback() {
            @Override
            public void onSuccess() {
                activity.loadSaleDetail(saleId, true);
            }

            @Override
            public void onCancel() {
                activity.dismissLoadDialog();
            }

            @Override
            public void onStart() {
                activity.showLoadDialog();
                activity.setLoadDialog(DataQueries.translate("Printing"));
            }

            @Override
            public void onFailure() {
                activity.dismissLoadDialog();
            }
        });
    }

    public SaleSaveData getSaveData() {
        return saveData;
    }

    /** Same as {@link #loadSurcharge(boolean)}. */
    public void loadSurcharges(boolean updateView) {
        loadSurcharge(updateView);
    }

    public List<StickyHeadEntity> getStickProductList() {
        // A null list yields a new empty list that is not stored, so adding to the result changes
        // nothing here.
        if (stickProductList == null) {
            return new ArrayList();
        }
        return stickProductList;
    }

    public String getOrderType() {
        return orderType;
    }

    public List getPayList() {
        // Either a null saveData or a null pay list gives a new empty list that is not stored.
        if (saveData == null || saveData.getPayList() == null) {
            return new ArrayList();
        }
        return saveData.getPayList();
    }

    public int getPhotoCount() {
        // Counts photos already on the order plus those added here; removePhoto moves removed
        // saved photos out of photoList into delPhotoList, so they are not counted.
        return saveData.getPhotoList().size() + saveData.getAddPhotoList().size();
    }

    public String getHeadColorName(int position) {
        // Reads the first SaleDetail of the row's list, so the row at position must hold at least
        // one.
        return ((SaleDetail) ((List) ((StickyHeadEntity) stickProductList.get(position)).getData()).get(0)).getColor_name();
    }

    public String getHeadProductNo(int position) {
        return ((SaleDetail) ((List) ((StickyHeadEntity) stickProductList.get(position)).getData()).get(0)).getProduct_no();
    }

    public String getTotalPrice() {
        // Sums over the whole row list through SaleDetailUtils; setButtomData stores the same sum
        // as the order price.
        return SaleDetailUtils.sumAmountText(stickProductList);
    }

    public String getDetailTotalQuantity(int position, int childPosition) {

        // Adds sum_qua and quantity of one size, which gives back the total that changeDetail
        // split into these two fields.
        return DecimalMath.add("" + ((SaleDetail) ((List) ((StickyHeadEntity) stickProductList.get(position)).getData()).get(childPosition)).getSum_qua(), ((SaleDetail) ((List) ((StickyHeadEntity) stickProductList.get(position)).getData()).get(childPosition)).getQuantity() + "");
    }

    public float getDetailSumQuantity(int position, int childPosition) {
        return ((SaleDetail) ((List) ((StickyHeadEntity) stickProductList.get(position)).getData()).get(childPosition)).getSum_qua();
    }

    /**
     * Reads the row after position, so position must not be the last row.
     */
    public String getNextProductNo(int position) {
        return ((SaleDetail) ((List) ((StickyHeadEntity) stickProductList.get(position + 1)).getData()).get(0)).getProduct_no();
    }

    public String getTotalCount() {
        // The same quantity sum that setButtomData shows in the footer.
        return SaleDetailUtils.sumQuantityText(stickProductList);
    }

    public String getDetailColorName(int position, int childPosition) {

        return ((SaleDetail) ((List) ((StickyHeadEntity) stickProductList.get(position)).getData()).get(childPosition)).getColor_name();

    }

    public String getDetailProductNo(int position, int childPosition) {
        return ((SaleDetail) ((List) ((StickyHeadEntity) stickProductList.get(position)).getData()).get(childPosition)).getProduct_no();
    }

    public String getDetailPrice(int position, int childPosition) {
        return StringUtils.formatPrice(((SaleDetail) ((List) ((StickyHeadEntity) stickProductList.get(position)).getData()).get(childPosition)).getPrice());
    }

    public String getDetailSizeName(int position, int childPosition) {
        return ((SaleDetail) ((List) ((StickyHeadEntity) stickProductList.get(position)).getData()).get(childPosition)).getSize_name();
    }

    public boolean isHeader(int position) {
        // Type 2 marks a header row; any other type counts as a product row here.
        if (((StickyHeadEntity) stickProductList.get(position)).getItemType() == 2) {
            return true;
        }
        return false;
    }

    public boolean hasSurcharge() {
        return saveData.isHasSurcharge();
    }

    public boolean isSubmitSuccess() {
        return submit_success;
    }

    public void save() {

        // A failed validation stops the save before anything is sent.
        if (!validateInput()) return;

        // A new order has no id yet, so it is submitted first and its photos go up once the server
        // returns the id; an existing order uploads and deletes photos first when either list
        // changed, and the uploader's callbacks then submit it.
        if (mode.equals("add")) {
            submitSale();
        } else {
            if (saveData.getAddPhotoList().isEmpty() && saveData.getDelPhotoList().isEmpty()) {

                submitSale();

            } else {
                uploadImages(saveData.getId(), "3");
            }
        }

    }

    /**
     * Uploads added photos and deletes removed ones, then finishes the save.
     *
     * @param type
     */
    private void uploadImages(String dataId, String type) {
        // Without an id nothing is uploaded and no callback runs, so the save does not go on from
        // here.
        if (StringUtils.isEmpty(dataId)) return;

        List<String> uploadImages = saveData.getAddPhotoList();

        ImageUploader.getInstance()
                .init(activity, saveData.getDelPhotoList(), uploadImages, dataId, type, api_token + "_image", new ImageUploader.UploadCallback() {
                    @Override
                    public void onStart() {
                        activity.showLoadDialog();
                        activity.setLoadDialog(DataQueries.translate("Uploading images"));
                    }

                    @Override
                    public void onSuccess() {
                        activity.setLoadDialog(DataQueries.translate("Upload successful."));
                        // In add mode the sale was already submitted, so a finished upload ends
                        // the save; in edit mode the order is submitted only now.
                        if (mode.equals("add")) {
                            onSaleSaved(ValueParser.toLong(dataId));
                        } else {
                            submitSale();
                        }
                    }

                    @Override
                    public void onError() {
                        // A failed upload shows a message and then lets the save go on exactly as
                        // after success.
                        ToastUtils.show(DataQueries.translate("Image upload failed"));
                        if (mode.equals("add")) {
                            onSaleSaved(ValueParser.toLong(dataId));
                        } else {
                            submitSale();
                        }
                    }

                    // Runs the next step here only when there was nothing to upload, since
                    // onSuccess or onError do not fire for an empty upload list.
                    @Override
                    public void onDeleted() {
                        if (uploadImages.isEmpty()) {
                            if (mode.equals("add")) {
                                onSaleSaved(ValueParser.toLong(dataId));
                            } else {
                                submitSale();
                            }
                        }
                    }
                });
    }

    private void recalculateTotals() {
        // real_money is price plus the surcharge sum minus pr_money, and need_paid is real_money
        // minus paid. Example: price 100, surcharges 5, pr_money 3 and paid 30 give real_money 102
        // and need_paid 72.
        saveData.setSurcharge(SaleDetailUtil.sumSurcharge(saveData.getSurchargeList()));
        saveData.setReal_money(DecimalMath.subtract(DecimalMath.add(saveData.getPrice(), saveData.getSurcharge()), saveData.getPr_money()));
        saveData.setNeed_paid(DecimalMath.subtract(saveData.getReal_money(), saveData.getPaid()));
        refreshView();
    }

    private boolean validateInput() {

        // Every failed check adds its own translated line, so all problems are shown in one
        // message; trimming drops the final newline.
        String err = "";
        // An id of "0" fails this check and the company, currency and salesman checks below; the
        // client id must not be null here.
        if (saveData.getClient_id().equals("0")) {
            err += DataQueries.translate("The customer name cannot be empty") + "\n";
        }

        if (GeneralFlags.isCompanyEnabled()) {
            if (saveData.getCompany_id().equals("0")) {
                err += DataQueries.translate("Companies") + " " + DataQueries.translate("Can not be empty") + "\n";
            }
        }

        if (GeneralFlags.isCurrencyEnabled()) {
            if ("0".equals(saveData.getCurrency_id())) {
                err += DataQueries.translate("Currency cannot be empty") + "\n";
            }
        }

        // The order date is required only when editing.
        if ("".equals(saveData.getOrder_date()) && mode.equals("edit")) {
            err += DataQueries.translate("Sales Date") + " " + DataQueries.translate("Can not be empty") + "\n";

        }

        // An empty or a null shipping date both fail.
        if ("".equals(saveData.getShipping_date()) || saveData.getShipping_date() == null) {
            err += DataQueries.translate("The expected delivery date cannot be empty") + "\n";
        }

        if (GeneralFlags.isSalesmanRequired()) {
            if (saveData.getEmployee_id().equals("0")) {
                err += DataQueries.translate("Salesman") + " " + DataQueries.translate("Can not be empty") + "\n";
            }
        }

        if (saveData.getStickProductList2().isEmpty()) {
            err += DataQueries.translate("Products") + " " + DataQueries.translate("Can not be empty") + "\n";
        }

        // With taxes on, a negative owed tax, which setTaxPay produces when the paid tax exceeds
        // tax_money, fails.
        if (GeneralFlags.isTaxEnabled()) {
            if (ValueParser.toFloat(saveData.getTax_owed_money()) < 0) {
                err += DataQueries.translate("Owing taxes must be greater than or equal to 0") + "\n";
            }
        }

        boolean result = TextUtils.isEmpty(err);
        if (!result) {
            ToastUtils.show(err.trim());
        }
        return result;
    }

    private Map buildSubmitParams() {
        // A TreeMap keeps the keys sorted as strings; submitSale adds the id, relation fields and
        // api_token to this same map.
        Map<String, String> params = new TreeMap<>();
        params.put("lock_version", saveData.getLock_version());

        params.put("client_id", saveData.getClient_id());
        params.put("order_date", saveData.getOrder_date());
        // Without the company switch the configured default basic id is sent instead of the chosen
        // company.
        if (GeneralFlags.isCompanyEnabled()) {
            params.put("basic_id", saveData.getCompany_id());
        } else {
            params.put("basic_id", AppConfigHolder.getConfig().getDefault_basic_id() + "");
        }
        params.put("currency_id", saveData.getCurrency_id());
        params.put("expect_shipping_date", saveData.getShipping_date());
        if (GeneralFlags.isSalesmanEnabled()) {
            if (!TextUtils.isEmpty(saveData.getEmployee_id())) {
                params.put("employee_id", saveData.getEmployee_id());
            }
        }

        // The client's discount is a percentage used for sizes whose discount was never changed by
        // hand.
        float company_discount = ValueParser.toFloat(StringUtils.normalizeNumber(DataQueries.getClientDiscount(saveData.getClient_id())));
        // detail keys start at 10000 and also advance by the index of each group
        int detailIndex = 10000;
        // Example: group 0 with two sizes gives keys 10001 and 10002; group 1 first adds 1, making
        // 10003, so its sizes use 10004 onward. Header groups and groups without data send nothing
        // but still add their index.
        for (int index = 0; index < saveData.getStickProductList2().size(); index++) {
            detailIndex += index;
            if (((StickyHeadEntity) saveData.getStickProductList2().get(index)).getData() == null) {
                continue;
            }
            for (SaleDetail saleDetail : (List<SaleDetail>) ((StickyHeadEntity) saveData.getStickProductList2().get(index)).getData()) {
                if (((StickyHeadEntity) saveData.getStickProductList2().get(index)).getItemType() == 2) {
                    continue;
                }
                detailIndex++;
                params.put("detail[" + detailIndex + "][product_id]", saleDetail.getProduct_id());
                params.put("detail[" + detailIndex + "][price]", StringUtils.normalizeNumber(saleDetail.getPrice()) + "");
                params.put("detail[" + detailIndex + "][quantity]", StringUtils.formatFloat(saleDetail.getSum_qua()));
                float discount = 0f;
                // A size marked by any of the four change flags sends its own discount; otherwise
                // the client discount is used when it is above 0, else 0.
                if (saleDetail.isChangeAllDiscount()
                        || saleDetail.isChangeProductDiscount()
                        || saleDetail.isChangeColorDiscount()
                        || saleDetail.isChangeSizeDiscount()
                ) {
                    discount = ValueParser.toFloat(StringUtils.normalizeNumber(saleDetail.getDiscount() + ""));
                } else {
                    if (company_discount > 0) {
                        discount = company_discount;
                    }
                }
                // The server gets the share left to pay: a discount of 20 becomes (100 - 20) / 100
                // = 0.8, and a discount of 0 becomes 1.
                params.put("detail[" + detailIndex + "][discount]", DecimalMath.divide(DecimalMath.subtract("100", discount + ""), "100"));
                // Each optional product dimension is sent only when ProductUtils has that feature
                // switched on.
                if (ProductUtils.isCapabilityEnabled()) {
                    params.put("detail[" + detailIndex + "][capability]", StringUtils.formatFloat(saleDetail.getCapability()));
                }
                if (ProductUtils.isDozenEnabled()) {
                    params.put("detail[" + detailIndex + "][dozen]", StringUtils.formatFloat(saleDetail.getDozen()));
                }
                if (ProductUtils.isColorEnabled()) {
                    params.put("detail[" + detailIndex + "][color_id]", saleDetail.getColor_id());
                }
                if (ProductUtils.isSizeEnabled()) {
                    params.put("detail[" + detailIndex + "][size_id]", saleDetail.getSize_id());
                }
                if (ProductUtils.isMantissaEnabled()) {
                    params.put("detail[" + detailIndex + "][mantissa]", StringUtils.formatFloat(saleDetail.getMantissa()));
                }
            }
        }

        params.put("pr_money", saveData.getPr_money() + "");

        // Only surcharges above 0 are sent, and they keep their list index, so the keys can have
        // gaps: three surcharges with the middle one at 0 give extra_charge[0] and
        // extra_charge[2].
        for (int index = 0; index < saveData.getSurchargeList().size(); index++) {
            SaleSurcharge sale = saveData.getSurchargeList().get(index);
            if (ValueParser.toFloat(sale.getExtra_charge_money()) > 0) {
                params.put("extra_charge[" + index + "][extra_charge_id]", sale.getExtra_charge_id());
                params.put("extra_charge[" + index + "][extra_charge_money]", sale.getExtra_charge_money());
            }
        }

        // Every pay is sent with its bank details, so each SalePay needs a non-null bank center.
        for (int index = 0; index < saveData.getPayList().size(); index++) {
            SalePay pay = saveData.getPayList().get(index);
            params.put("pay[" + index + "][money]", pay.getEdml_money());
            params.put("pay[" + index + "][paid_type]", pay.getPaid_type());
            params.put("pay[" + index + "][bill_no]", pay.getBank_center().getBill_no());
            params.put("pay[" + index + "][bill_date]", pay.getBank_center().getFmd_due_date());
            params.put("pay[" + index + "][bank_id]", pay.getBank_center().getBank_id());
        }
        // Empty tax amounts are sent as a formatted 0; the tax payment fields follow only when a
        // tax pay type was chosen, with bill number and bill date each sent only when the tax
        // record holds "1" for it.
        if (GeneralFlags.isTaxEnabled()) {
            if (!StringUtils.isEmpty(saveData.getTax_money())) {
                params.put("tax_money", StringUtils.formatMoney(saveData.getTax_money()));
            } else {
                params.put("tax_money", StringUtils.formatMoney("0"));
            }
            if (!StringUtils.isEmpty(saveData.getTax_owed_money())) {
                params.put("tax_owed_money", StringUtils.formatMoney(saveData.getTax_owed_money()));
            } else {
                params.put("tax_owed_money", StringUtils.formatMoney("0"));
            }
            if (!StringUtils.isEmpty(saveData.getTaxPay().getTax_type())) {
                params.put("tax_paid_money", StringUtils.formatMoney(saveData.getTax_paid_money()));
                SaleTax taxPay = saveData.getTaxPay();
                if ("1".equals(taxPay.getSerial_number())) {
                    params.put("tax_bill_bill_no", taxPay.getTax_bill_bill_no());
                }
                if ("1".equals(taxPay.getArrival_date())) {
                    params.put("tax_bill_bill_date", taxPay.getFmd_tax_bill_bill_date());
                }
                params.put("tax_transfer_bank_id", taxPay.getTax_transfer_bank_id());
                params.put("tax_type", taxPay.getTax_type());
            }
        }
        // Every address field is sent, with null turned into an empty string before formatting;
        // the order must hold a non-null Address.
        Address address = saveData.getAddress();
        params.put("addition[contact]", TextFormatter.format(StringUtils.nullToEmpty(address.getContact())));
        params.put("addition[street1]", TextFormatter.format(StringUtils.nullToEmpty(address.getStreet1())));
        params.put("addition[street2]", TextFormatter.format(StringUtils.nullToEmpty(address.getStreet2())));
        params.put("addition[city]", TextFormatter.format(StringUtils.nullToEmpty(address.getCity())));
        params.put("addition[provinces]", TextFormatter.format(StringUtils.nullToEmpty(address.getProvinces())));
        params.put("addition[country_id]", TextFormatter.format(StringUtils.nullToEmpty(address.getCountry_id())));
        params.put("addition[post_code]", TextFormatter.format(StringUtils.nullToEmpty(address.getPost_code())));
        params.put("addition[phone]", TextFormatter.format(StringUtils.nullToEmpty(address.getPhone())));
        params.put("addition[mobile]", TextFormatter.format(StringUtils.nullToEmpty(address.getMobile())));
        params.put("addition[email]", TextFormatter.format(StringUtils.nullToEmpty(address.getEmail())));
        params.put("addition[default_courier]", TextFormatter.format(StringUtils.nullToEmpty(address.getDefault_courier())));
        params.put("addition[client_number]", TextFormatter.format(StringUtils.nullToEmpty(address.getClient_number())));

        params.put("comments", saveData.getComments());
        return params;
    }

    /**
     * Builds the params, adds the id in edit mode and the relation fields for converted orders,
     * then posts them with api_token. Status 1 counts as saved; any other reply closes the dialog,
     * and every one except status 1101 also gets a new api_token. A network failure keeps the
     * token and only closes the dialog.
     */
    public void submitSale() {
        Map<String, String> params = buildSubmitParams();
        String url = "";
        if (mode.equals("add")) {
            url = AppUrl.getSaleAddUrl();
        } else if (mode.equals("edit")) {
            // Only edit mode sends the order id.
            params.put("id", saveData.getId());
            url = AppUrl.getSaleUpdateUrl();
        }
        // Converted orders carry the source order's id, number and type, plus the file token when
        // one is set.
        if ("turnSale".equals(orderType) || "productionTurnSale".equals(orderType)) {
            params.put("relation_id", saveData.getOrder_id());
            params.put("relation_no", saveData.getOrder_no());
            params.put("order_type", saveData.getOrder_type());
            if (!TextUtils.isEmpty(saveData.getFile_tocken()))
                params.put("tocken", saveData.getFile_tocken());
        }
        params.put("api_token", api_token);
        AppLogger.log("====saleparams" + params);
        // The dialog stays up until a callback closes it or onSaleSaved does.
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.translate("Saving"));
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                SaleEdit saleEdit = JsonUtils.fromJson(result, SaleEdit.class);
                if (saleEdit != null && saleEdit.getStatus() == 1) {

                    // The server's order number replaces the local one only when the reply carries
                    // one.
                    if (!TextUtils.isEmpty(saleEdit.getSale_order_no()))
                        saveData.setSale_order_no(saleEdit.getSale_order_no());

                    long saleId = saleEdit.getId();

                    // A reply flagged as repeated still counts as saved; only a message is added.
                    if (saleEdit.isIs_request_repeat())
                        ToastUtils.show(DataQueries.translate("order_added"));

                    // Add mode runs the photo step now that the new id exists; edit mode had its
                    // photo step before this submit.
                    if (mode.equals("add")) {
                        if (saveData.getAddPhotoList().isEmpty() && saveData.getDelPhotoList().isEmpty()) {
                            onSaleSaved(saleId);
                        } else {
                            uploadImages(saleId + "", "3");
                        }
                    } else {
                        onSaleSaved(saleId);
                    }

                } else {
                    if (saleEdit != null && saleEdit.getStatus() == 1101) {
                        activity.dismissLoadDialog();
                    } else {
                        // User id plus current milliseconds, so the next attempt sends a different
                        // token.
                        api_token = UserPrefs.getUserId() + "_" + System.currentTimeMillis();
                        activity.dismissLoadDialog();
                    }
                }
            }

            @Override
            public void onFail(Throwable t) {

                activity.dismissLoadDialog();
                AppLogger.log("====error" + t);
            }
        });
    }

    /**
     * Ends every successful save path: it marks success for isSubmitSuccess, closes dialog and
     * keyboard, shows the result, and posts the string "REFRESH_SALE_LIST" on the default EventBus
     * for any subscriber waiting for it.
     */
    private void onSaleSaved(long saleId) {
        submit_success = true;
        activity.dismissLoadDialog();
        activity.hideKeyboard();
        activity.showSaveSuccess(saleId);
        EventBus.getDefault().post("REFRESH_SALE_LIST");
    }

    /**
     * Compares the current data with a freshly created one to find out whether anything was changed.
     */
    public boolean isUnchanged() {
        // For a new order the current data is compared with what setMode fills in: the default
        // company as client and address, the salesman, and money fields at 0.
        if (mode.equals("add")) {
            SaleSaveData blankData = new SaleSaveData();
            Company company = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Is_default.eq(1),
                    CompanyDao.Properties.To_hide.eq(1),
                    CompanyDao.Properties.Comp_type.eq(1)).unique();
            if (company != null) {
                blankData.setClient_id(company.getId() + "");
                blankData.setAddress(fillAddressFromCompany(company, false));

            }
            if (GeneralFlags.isSalesmanEnabled()) {
                String salesMan = "";
                // The same salesman rule as in setMode, so an untouched new order gets the same
                // employee id here.
                if ("1".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                    salesMan = DataQueries.getEmployeeIdByName(AppConfigHolder.getUser().getReal_name());
                }
                if ("2".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                    salesMan = DataQueries.getEmployeeIdByName(AppConfigHolder.getUser().getReal_name());
                }
                if ("3".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                    salesMan = DataQueries.getClientEmployeeId(saveData.getClient_id());
                }
                blankData.setEmployee_id(salesMan);
            }

            // Order date and surcharge flag are copied from the current data, so they never count
            // as a change.
            blankData.setOrder_date(saveData.getOrder_date());
            blankData.setHasSurcharge(saveData.isHasSurcharge());
            blankData.setPaid(StringUtils.formatMoney("0"));
            blankData.setPr_money(StringUtils.formatMoney("0"));
            blankData.setNeed_paid("0");
            blankData.setSurcharge("0");
            blankData.setReal_money("0");
            blankData.setTax_owed_money("0");

            // Empty money fields in the current data are set to the same zero text as the blank
            // data, so an untouched empty field does not count as a change; this writes into
            // saveData.
            if (StringUtils.isEmpty(saveData.getPaid())) {
                saveData.setPaid(StringUtils.formatMoney("0"));
            }
            if (StringUtils.isEmpty(saveData.getPr_money())) {
                saveData.setPr_money(StringUtils.formatMoney("0"));
            }
            if (StringUtils.isEmpty(saveData.getTax_owed_money())) {
                saveData.setTax_owed_money("0");
            }


            // The check compares the two JSON texts, so it depends on every serialized field,
            // including list contents.
            String currentJson = JsonUtils.toJson(saveData);
            String blankJson = JsonUtils.toJson(blankData);
            return currentJson.equals(blankJson);
        } else if (mode.equals("edit")) {
            // For an existing order the baseline is a new SaleSaveData built from the SaleInfo
            // loaded by initEditData; any other mode returns false.
            String currentJson = JsonUtils.toJson(saveData);
            String loadedJson = JsonUtils.toJson(new SaleSaveData(saleInfo));
            if (currentJson.equals(loadedJson)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each call makes a new api_token. A turnSale order gets no defaults, productionTurnSale gets
     * only the salesman, add mode gets the default company as client with its address and then the
     * salesman, and edit mode gets nothing more.
     */
    public void setMode(String mode) {
        this.mode = mode;
        api_token = UserPrefs.getUserId() + "_" + System.currentTimeMillis();
        if ("turnSale".equals(orderType)) {
            return;
        }
        if ("productionTurnSale".equals(orderType)) {
            if (GeneralFlags.isSalesmanEnabled()) {
                String salesMan = "";
                // Configs "1" and "2" both look up the employee by the current user's real name,
                // "3" takes the employee tied to the order's client, and any other value stores an
                // empty id.
                if ("1".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                    salesMan = DataQueries.getEmployeeIdByName(AppConfigHolder.getUser().getReal_name());
                }
                if ("2".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                    salesMan = DataQueries.getEmployeeIdByName(AppConfigHolder.getUser().getReal_name());
                }
                if ("3".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                    salesMan = DataQueries.getClientEmployeeId(saveData.getClient_id());
                }
                saveData.setEmployee_id(salesMan);
            }
            return;
        }
        if (mode.equals("add")) {
            // The company row with is_default, to_hide and comp_type all equal to 1 supplies the
            // default client and address.
            Company company = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Is_default.eq(1),
                    CompanyDao.Properties.To_hide.eq(1),
                    CompanyDao.Properties.Comp_type.eq(1)).unique();
            if (company != null) {
                setClient(company.getId() + "");
                fillAddressFromCompany(company, true);
            }

            if (GeneralFlags.isSalesmanEnabled()) {
                String salesMan = "";
                // The client is set above before this lookup, since config "3" reads the client id
                // from saveData.
                if ("1".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                    salesMan = DataQueries.getEmployeeIdByName(AppConfigHolder.getUser().getReal_name());
                }
                if ("2".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                    salesMan = DataQueries.getEmployeeIdByName(AppConfigHolder.getUser().getReal_name());
                }
                if ("3".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                    salesMan = DataQueries.getClientEmployeeId(saveData.getClient_id());
                }
                saveData.setEmployee_id(salesMan);
            }
        }
    }

    /**
     * Only stores the type; it takes effect at the next setMode and submitSale.
     */
    public void setOrderType(String turnSale) {
        orderType = turnSale;
    }

    /**
     * Replaces the order object, while stickProductList keeps its current list until an init
     * method or setButtomData reads it from the singleton again.
     */
    public void setSaveData(SaleSaveData saveData) {
        this.saveData = saveData;
    }

    public void setSubmitSuccess(boolean submit_success) {
        this.submit_success = submit_success;
    }

    /**
     * Only stores the value; the totals use it at the next recalculateTotals.
     */
    public void setPr_money(String pr_money) {
        saveData.setPr_money(pr_money);
    }

    public void setAddress() {
        // Only redraws the bottom part; it takes no address.
        activity.refreshBottom();
    }


    public void addPhoto(String path) {
        // New photos go to the front, so removePhoto sees the newest added photo at index 0.
        saveData.getAddPhotoList().add(0, path);
        activity.refreshLastItem();

    }

    public void setAddPhotoList(List imgPaths) {
        saveData.setAddPhotoList(imgPaths);
        activity.refreshLastItem();
    }

    public void addPay(SalePay salePay, boolean refresh) {
        // With refresh the pay list is emptied and the amount is ignored, so paid resets to 0 and
        // need_paid to real_money; otherwise the pay goes to the front and its amount counts as
        // paid. Example: a pay of 50 on need_paid 120 leaves need_paid 70.
        float total = ValueParser.toFloat(StringUtils.toPlainNumber(salePay.getEdml_money()));

        if (refresh) {
            saveData.setPayList(new ArrayList<SalePay>());
            total = 0;
        } else {
            saveData.getPayList().add(0, salePay);
        }
        applyPaymentChange(total, refresh);
    }


    /**
     * Adds the fractional part of need_paid (at the configured money precision) to pr_money,
     * so that the amount still to pay becomes a whole number.
     */
    public void eraseNeedPaid() {

        String need = saveData.getNeed_paid();

        // A negative need_paid is left as it is.
        if (need.contains("-")) {
            return;
        }

        // base becomes 10^money_length, and stays 1 when money_length is 0 or less, so nothing
        // is erased.
        int moneyLength = ValueParser.toInt(AppConfigHolder.getConfig().getMoney_length());
        int base = 1;
        for (int i = 0; i < moneyLength; i++) {
            if (base == 0) {
                base = 10;
            } else {
                base *= 10;
            }
        }

        // Example: need_paid 123.45 with money_length 2 gives base 100, need_base 12345,
        // remainder 45 and erase 0.45, which is added to pr_money.
        String need_base = DecimalMath.multiply(need, base + "");

        int remainder = (int) (ValueParser.toDouble(need_base) % base);


        String erase = DecimalMath.divide(remainder + "", base + "");

        String pr_money = DecimalMath.add(saveData.getPr_money(), erase);

        // A negative sum is set to 0 before formatting.
        if (pr_money.contains("-")) {
            pr_money = "0";
        }
        saveData.setPr_money(StringUtils.formatDecimal(pr_money));

        activity.refreshBottom();


    }

    /**
     * Refreshes the footer: re-reads the row list from the singleton, shows paid, marked visible
     * only when there are pays, stores the summed row amount as the order price that
     * recalculateTotals builds on, and shows price and total quantity.
     */
    public void setButtomData() {
        stickProductList = SingletonSale.getInstance().getSaveData().getStickProductList2();
        boolean visible = saveData.getPayList() != null && !saveData.getPayList().isEmpty();
        activity.setPaid(StringUtils.formatMoney(saveData.getPaid()), visible);
        saveData.setPrice(SaleDetailUtils.sumAmountText(stickProductList));
        activity.setPrice(StringUtils.formatMoney(saveData.getPrice()));
        activity.setButtomCount(SaleDetailUtils.sumQuantityText(stickProductList));
    }

    public void removePhoto(int index) {
        // Indexes run over added photos first, then saved ones. Example: with 2 added and 3 saved
        // photos, index 1 drops an added path, while index 3 moves saved photo 1 into
        // delPhotoList, which goes to the uploader as a deletion.
        if (index < saveData.getAddPhotoList().size()) {
            saveData.getAddPhotoList().remove(index);
        } else {
            index = index - saveData.getAddPhotoList().size();
            saveData.getDelPhotoList().add(saveData.getPhotoList().remove(index));
        }
        activity.setImagePaths(SaleDetailUtil.collectPhotoUrls(saveData));
    }

    public void addSurcharge(SaleSurcharge surcharge, boolean clear) {
        // Clear empties the list; otherwise the surcharge goes to the front. Either way
        // recalculateTotals sums the list again, so the zero stored here is replaced by that sum.
        if (clear) {
            saveData.setSurcharge("0");
            saveData.setSurchargeList(new ArrayList<>());
        } else {
            saveData.getSurchargeList().add(0, surcharge);
        }
        recalculateTotals();
    }

    public void setTaxPay(SalePay taxPay, boolean clear) {

        // With clear, the tax record becomes a blank one but tax_paid_money still takes the passed
        // pay's amount and owed tax becomes 0; otherwise owed tax is tax_money minus that amount,
        // so 30 minus 10 leaves 20. taxPay must not be null in either case.
        SaleSaveData curSaveData = saveData;
        if (curSaveData == null) {
            return;
        }

        if (clear) {
            curSaveData.setTaxPay(SaleDetailUtils.toSaleTax(new SalePay()));
            curSaveData.setTax_paid_money(taxPay.getEdml_money());
            saveData.setTax_owed_money("0");
        } else {
            curSaveData.setTaxPay(SaleDetailUtils.toSaleTax(taxPay));
            curSaveData.setTax_paid_money(taxPay.getEdml_money());
            saveData.setTax_owed_money(DecimalMath.subtract(saveData.getTax_money(), saveData.getTax_paid_money()));
        }
        activity.refreshBottom();
    }

    public void clearTaxPay() {
        // Undoes a tax payment: nothing paid and the whole tax owed again.
        saveData.setTaxPay(new SaleTax());
        saveData.setTax_paid_money("");
        saveData.setTax_owed_money(saveData.getTax_money());
        activity.refreshBottom();
    }

    public void removeSurcharge(int index) {
        // An index past the end is ignored.
        if (index < saveData.getSurchargeList().size()) {
            saveData.getSurchargeList().remove(index);
            recalculateTotals();
        }
    }

    public void removePay(int index) {
        if (index < saveData.getPayList().size()) {
            // The removed pay's amount is passed negated, so paid goes down and need_paid goes up
            // by it.
            float deleteDelta = ValueParser.toFloat(StringUtils.toPlainNumber(saveData.getPayList().get(index).getEdml_money()));
            saveData.getPayList().remove(index);
            applyPaymentChange(-deleteDelta, false);
        }
    }

    /**
     * Removes a row from the product list; a header row is removed together with the rows under it,
     * and a header left without rows is removed as well.
     */
    public void removeProduct(int position) {
        StickyHeadEntity entity = (StickyHeadEntity) stickProductList.get(position);
        // A product row whose previous entry is a header and whose next entry has another head
        // name is the last row of its group, so header and row are both removed at position - 1.
        // Example: rows [H(A), R(A), H(B)] with position 1 leave [H(B)].
        if (entity.getItemType() == 1) {
            if (position - 1 >= 0 && position + 1 < stickProductList.size()) {
                StickyHeadEntity testEntity = (StickyHeadEntity) stickProductList.get(position - 1);
                StickyHeadEntity nextEntity = (StickyHeadEntity) stickProductList.get(position + 1);
                if (testEntity.getItemType() == 2 && !testEntity.getStickyHeadName().equals(nextEntity.getStickyHeadName())) {
                    stickProductList.remove(position - 1);
                    stickProductList.remove(position - 1);
                } else {
                    stickProductList.remove(position);
                }
            } else if (position - 1 >= 0 && position == stickProductList.size() - 1) {
                StickyHeadEntity testEntity = (StickyHeadEntity) stickProductList.get(position - 1);
                if (testEntity.getItemType() == 2) {
                    stickProductList.remove(position - 1);
                    stickProductList.remove(position - 1);
                } else {
                    stickProductList.remove(position);
                }
            }
        } else if (entity.getItemType() == 2) {
            // For a header, the following entries with the same head name are counted up to the
            // first other name, then the header and that many entries are removed from the same
            // position.
            List<StickyHeadEntity> tempList = new ArrayList<>();
            StickyHeadEntity tempEntity;
            int endPosition = position + 1;
            while (endPosition < stickProductList.size()) {
                tempEntity = (StickyHeadEntity) stickProductList.get(endPosition);
                if (tempEntity.getStickyHeadName().equals(entity.getStickyHeadName())) {
                    tempList.add((StickyHeadEntity) stickProductList.get(endPosition));
                } else {
                    break;
                }
                endPosition++;
            }
            stickProductList.remove(position);
            for (int i = 0; i < tempList.size(); i++) {
                stickProductList.remove(position);
            }
        }
        // Both remove paths end by redrawing the buttons and handing the changed list to the
        // activity.
        activity.refreshButtons();
        activity.setProductList(stickProductList);
    }

    public void removeDetail(int parentPosition, int position) {
        // Removing the last size of a row removes the whole row through removeProduct, which
        // redraws as well; otherwise only that size is dropped.
        if (((List) ((StickyHeadEntity) stickProductList.get(parentPosition)).getData()).size() == 1) {
            removeProduct(parentPosition);
        } else {
            ((List) ((StickyHeadEntity) stickProductList.get(parentPosition)).getData()).remove(position);
        }


        activity.refreshButtons();
        activity.setProductList(stickProductList);
    }

    public void changeDetail(int parentPosition, int position, String sum_qua, String price, String discount, String quantity) {
        SaleDetail saleDetail = (SaleDetail) ((List) ((StickyHeadEntity) stickProductList.get(parentPosition)).getData()).get(position);
        if (!TextUtils.isEmpty(sum_qua)) {
            if (ValueParser.toFloat(sum_qua) == 0) {
                // a quantity of zero asks whether the size should be removed
                new CommonDialogBuilder(activity).setContentLayout(R.layout.cdialog_delete)
                        .setText(R.id.tv_cancel, DataQueries.translate("Cancel"))
                        .setText(R.id.tv_ok, DataQueries.translate("Confirm"))
                        .setText(R.id.tv_title, DataQueries.translate("remove_size") + " " + "\"" + saleDetail.getSize_name() + "\" ")
                        .setDismissOnClick(R.id.tv_cancel)
                        .setOnClickListener(R.id.tv_ok, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // On confirm the size goes through removeDetail, which may remove
                                // the whole row; the price and discount passed in are not applied.
                                removeDetail(parentPosition, position);
                            }
                        }).setWidthRatio(0.8f).show();
                return;
            }
            // Example: quantity "10" and sum_qua "4" store quantity 6 and sum_qua 4, and
            // getDetailTotalQuantity adds them back to 10.
            float quantity2 = ValueParser.toFloat(DecimalMath.subtract(quantity, sum_qua + ""));
            saleDetail.setResetStorage(false);
            saleDetail.setQuantity(quantity2);
            saleDetail.setSum_qua(ValueParser.toFloat(sum_qua));
        }


        if (!TextUtils.isEmpty(price)) {
            saleDetail.setPrice(price);
        }
        if (!TextUtils.isEmpty(discount)) {
            saleDetail.setDiscount(ValueParser.toFloat(discount));
        }

        // The size flag is set even when only the price changed, so buildSubmitParams sends this
        // size's own discount instead of the client discount from then on.
        saleDetail.setChangeSizeDiscount(true);

        // The list is stored back in the singleton's saveData as well as shown.
        SingletonSale.getInstance().getSaveData().setStickProductList2(stickProductList);
        activity.setProductList(stickProductList);
    }

    public void changeColorPriceDiscount(int parentPosition, String price, String discount) {

        // Nothing happens when neither value is given; otherwise every size of that row gets the
        // given values and the color and size flags, which make buildSubmitParams send the size's
        // own discount.
        if (TextUtils.isEmpty(price) && TextUtils.isEmpty(discount)) return;
        for (SaleDetail saleDetail : (List<SaleDetail>) ((StickyHeadEntity) stickProductList.get(parentPosition)).getData()) {
            if (!TextUtils.isEmpty(price)) {
                saleDetail.setPrice(price);
            }
            if (!TextUtils.isEmpty(discount)) {
                saleDetail.setDiscount(ValueParser.toFloat(discount));
            }
            saleDetail.setChangeColorDiscount(true);
            saleDetail.setChangeSizeDiscount(true);
        }

        activity.setProductList(stickProductList);
    }

    public void changeProductPriceDiscount(int parentPosition, String price, String discount, boolean isChangeAllDiscount) {

        if (TextUtils.isEmpty(price) && TextUtils.isEmpty(discount)) return;
        // With isChangeAllDiscount, a given discount goes to every size of every row holding data
        // and marks it with the all flag alone, clearing the product, color and size flags.
        if (isChangeAllDiscount) {
            for (StickyHeadEntity stickyHeadEntity : (List<StickyHeadEntity>) stickProductList) {
                if (stickyHeadEntity.getData() != null) {
                    List<SaleDetail> saleDetailList = (List<SaleDetail>) stickyHeadEntity.getData();
                    for (SaleDetail saleDetail : saleDetailList) {
                        if (!TextUtils.isEmpty(discount)) {
                            saleDetail.setDiscount(ValueParser.toFloat(discount));
                            saleDetail.setChangeAllDiscount(true);
                            saleDetail.setChangeProductDiscount(false);
                            saleDetail.setChangeColorDiscount(false);
                            saleDetail.setChangeSizeDiscount(false);
                        }
                    }
                }
            }
        } else {
            // Otherwise only the sizes of the row after parentPosition get the discount, with
            // product, color and size flags set and the all flag cleared.
            for (SaleDetail saleDetail : (List<SaleDetail>) ((StickyHeadEntity) stickProductList.get(parentPosition + 1)).getData()) {
                if (!TextUtils.isEmpty(discount)) {
                    saleDetail.setDiscount(ValueParser.toFloat(discount));
                    saleDetail.setChangeAllDiscount(false);

                    saleDetail.setChangeProductDiscount(true);
                    saleDetail.setChangeColorDiscount(true);
                    saleDetail.setChangeSizeDiscount(true);
                }
            }

        }


        // Price goes only to the row after parentPosition, also when the discount went to all
        // rows; that row must hold a SaleDetail list.
        for (SaleDetail saleDetail : (List<SaleDetail>) ((StickyHeadEntity) stickProductList.get(parentPosition + 1)).getData()) {
            if (!TextUtils.isEmpty(price)) {
                saleDetail.setPrice(price);
            }
        }

        // the following color rows of the same product are changed as well
        if (parentPosition + 2 < stickProductList.size() && ((StickyHeadEntity) stickProductList.get(parentPosition + 2)).getItemType() == 1) {
            // Each recursive call moves one row further, so a run of following type 1 rows is
            // handled in turn, and with isChangeAllDiscount the full discount pass repeats on
            // every step. Example: parentPosition 3 with type 1 rows at 4, 5 and 6 gives calls
            // with 3, 4 and 5.
            changeProductPriceDiscount(parentPosition + 1, price, discount, isChangeAllDiscount);
        }
        activity.setProductList(stickProductList);
    }

}
