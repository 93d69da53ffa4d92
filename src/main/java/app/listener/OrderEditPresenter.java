/*
 * Drives the order edit screen, for both new orders and edits of existing ones. It keeps an
 * OrderSaveData taken from SingletonOrder and pushes its fields into OrderEditActivity. Product
 * rows (products, each holding colors, each holding sizes) are edited through dialogs and written
 * back to the singleton. Saving goes in order: validation, then an optional photo upload, then an
 * insert or update POST, then a success dialog. The mode must be set to "add" or "edit" before
 * fillForm, submitOrder or isUnchanged run, because all three branch on it. Loading an order runs
 * through OrderLoadCallback and OrderLoadTask into loadOrderDetail, which stores the detail in the
 * singleton before the activity opens it.
 */
package app.listener;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import app.config.AppConfigHolder;
import app.config.AppSaleFlags;
import app.config.ClientFlags;
import app.config.GeneralFlags;
import app.config.ListPermissions;
import app.config.ProductionOrderFlags;
import app.lang.DataQueries;
import app.lang.OrderItemBuilder;
import app.lang.UrlBuilder;
import app.mvp.ObjectInitializer;
import app.settings.UserPrefs;
import text.TextFormatter;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.order.OrderEditActivity;
import com.torritor.sellers.activity.order.OrderListActivity;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.bean.order.OrderAutoTurn;
import com.torritor.sellers.bean.order.OrderCommentRs;
import com.torritor.sellers.bean.order.OrderDetailProduct;
import com.torritor.sellers.bean.order.OrderEdit;
import com.torritor.sellers.bean.order.OrderInfoRs;
import com.torritor.sellers.bean.order.product.OrderColorList;
import com.torritor.sellers.bean.order.product.OrderProductList;
import com.torritor.sellers.bean.order.product.OrderSizeList;
import com.torritor.sellers.bean.other.Address;
import com.torritor.sellers.bean.other.ShareProductTotal;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.saveData.OrderSaveData;
import com.torritor.sellers.data.singleton.SingletonOrder;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.widget.CommonDialogBuilder;
import com.torritor.sellers.widget.DiscountQuantityDialog;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.InputConfirmListener;
import com.torritor.sellers.widget.StorageSaveSuccessDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.util.ActivityNavigator;
import app.util.AppLogger;
import app.util.DateUtils;
import app.util.ImageUploader;
import app.util.ImageUtils;
import app.util.PrintHelper;
import util.StringUtils;
import app.util.SyncScheduler;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;
import app.util.WeChatShareUtils;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderEditPresenter extends ObjectInitializer {
    /**
     * Callbacks from the activity's product list. The int arguments are positions in productList,
     * then in that product's colors, then in that color's sizes, as the implementation in
     * bindProductList uses them. Those positions refer to productList after bindProductList has
     * sorted it.
     */
    public interface ProductEditListener {
        void onProductInfo(final int a, final int b);

        void onColorDelete(final int a, final int b);

        void onSizeDelete(final int a, final int b, final int c);

        void onProductDelete(final int a);

        void onColorPrice(final int a, final int b);

        void onProductClick(final int a);

        void onSizeEdit(final int a, final int b, final int c);

        void onColorEdit(final int a, final int b);

        void onColorInfoEdit(final int a, final int b);
    }
    /**
     * Set by the cast in initialize. It is package-private so that OrderLoadCallback can hide the
     * loading dialog through it.
     */
    OrderEditActivity activity;
    private OrderInfoRs detailRs;
    private OrderSaveData saveData;
    /**
     * Raw list of OrderProductList. After bindProductList it is the same list object the singleton
     * holds. initNewOrder gives it a fresh list that reaches the singleton only through
     * refreshProductList.
     */
    private List productList;
    /**
     * "add" or "edit". isUnchanged returns false for any other value.
     */
    private String mode = "";
    /**
     * Filled from saveData in initFromDetail or from the id returned by a successful save.
     * printOrder and the success dialog's view action read it.
     */
    private String orderId = null;
    /**
     * Upload token chosen in saveOrder. buildRequestParams sends it as "tocken" only when it is
     * non-empty and differs from saveData's id, so edit saves, which use the id itself, never send
     * it.
     */
    private String orderToken;
    /**
     * Sent as app_sale_order_state only when the order state is "4". fillForm resets it to "1" for
     * such orders.
     */
    private String orderStatus;
    private boolean showDetail = true;
    private boolean allowEdit = true;
    /**
     * Request token of the form userId_currentMillis; user 42 gives "42_" followed by the
     * millisecond time. It is regenerated on init, on restore and after an unexpected save
     * response, and the image upload key uses it with the suffix "_image".
     */
    private String apiToken = "";
    /**
     * Comments from the last automatic-comments response, or empty. isUnchanged expects these in
     * an untouched new order.
     */
    private String editComments = "";
    /**
     * True once a save has succeeded. Only initNewOrder clears it.
     */
    private boolean saved = false;
    /** Whether a product is being added through the product dialog. */
    private boolean addingProduct;

    public OrderEditPresenter(Object object) {
        super(object);
    }

    @Override
    protected void initialize(Object object) {
        activity = (OrderEditActivity) object;
    }

    public String getComments() {
        return saveData.getComments();
    }

    public String getMode() {
        return mode;
    }

    public String getOrderDate() {
        return saveData.getOrder_date();
    }

    public int getPhotoCount() {
        return saveData.getPhotoList().size() + saveData.getAddPhotoList().size();
    }

    public OrderSaveData getSaveData() {
        return saveData;
    }

    public String getShippingDate() {
        return saveData.getShipping_date();
    }

    /** Marks whether a product is being added through the product dialog. */
    public void setAddingProduct(boolean addingProduct) {
        this.addingProduct = addingProduct;
    }

    public boolean isSaved() {
        return saved;
    }

    /**
     * Runs after a save returns status 1. It starts the auto sync and posts "REFRESH_ORDER_LIST"
     * on the default EventBus. It then shows the success dialog, whose buttons start another
     * order, print, share, view the order or return to the list.
     */
    public void onOrderSaved(String orderNo) {
        saved = true;
        activity.hideLoading();
        SyncScheduler.startAutoSync(activity);
        EventBus.getDefault().post("REFRESH_ORDER_LIST");
        new StorageSaveSuccessDialog(activity)
                .setMessage(orderNo)
                .setSaveSuccessListener(new StorageSaveSuccessDialog.SaveSuccessListener() {
                    public void onAddAnother(View v) {
                        // The singleton is destroyed before initNewOrder reads its save data
                        // again.
                        SingletonOrder.getInstance().destroy();
                        initNewOrder();
                    }

                    public void onPrintOrder(View v) {
                        printOrder();
                    }

                    public void onReturnToList(View v) {
                        // The list screen is started only when its isRunning flag is false. This
                        // screen finishes in both cases.
                        if (!OrderListActivity.isRunning) {
                            ActivityNavigator.startActivity(activity, OrderListActivity.class);
                        }
                        activity.finish();
                    }

                    public void onShareOrder(View v) {
                        shareOrder();
                    }

                    public void onViewOrder() {
                        loadOrderView(orderId, false);
                    }
                }).show();
    }

    /**
     * New photos are inserted at index 0. removeImage relies on added photos taking the first
     * positions, before the existing ones.
     */
    public void addPhoto(String photoUrl) {
        saveData.getAddPhotoList().add(0, photoUrl);
        activity.setImageList(true);
    }

    /**
     * Looks up the company with this id in the local database. When there is no match, the current
     * address is left as it is.
     */
    public void applyClientAddress(String clientId) {
        Company company = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Id.eq(clientId))
                .unique();
        if (company != null) {
            applyCompanyAddress(company, true);
        }
    }

    /**
     * Copies the company's twelve contact fields into a new Address. With update true, the address
     * is stored and shown. With update false, the caller only gets the address back; isUnchanged
     * uses that to build its reference data without touching state.
     */
    private Address applyCompanyAddress(Company company, boolean update) {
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
        if (update) {
            saveData.setAddress(address);
            setAddress();
        }
        return address;
    }

    private void refreshForm() {
        fillForm(true);
    }

    /**
     * Builds the form fields shared by insert and update. The TreeMap keeps the keys sorted. Null
     * address fields become "" before formatting.
     */
    private Map buildRequestParams() {
        Map params = new TreeMap();
        params.put("client_id", saveData.getClient_id());
        params.put("currency_id", saveData.getCurrency_id());
        params.put("expect_shipping_date", saveData.getShipping_date());
        if (GeneralFlags.isSalesmanConfigNotZero()) {
            params.put("employee_id", saveData.getEmployee_id());
        }
        // New orders with photos carry their random upload name here. Edit saves use the order id
        // as the token, so nothing is added for them.
        if (!StringUtils.isEmpty(orderToken) && !orderToken.equals(saveData.getId())) {
            params.put("tocken", orderToken);
        }
        params.put("comments", StringUtils.sanitizeText(saveData.getComments()));
        params.put("is_next_auto_bring", saveData.getIs_next_auto_bring());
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
        // The status field goes out only for orders whose state is "4"; fillForm made the status
        // selector visible for exactly those.
        if ("4".equals(saveData.getApp_sale_order_state())) {
            params.put("app_sale_order_state", orderStatus);
        }
        // Flattens the singleton's product tree into detail rows, which are read from the
        // singleton rather than from the productList field.
        List allProducts = OrderItemBuilder.updatEdit(SingletonOrder.getInstance().getSaveData().getProductLists());
        for (int i = 0; i < allProducts.size(); i++) {
            // Rows are keyed from 10000 upward: the first row gives detail[10000][product_id], the
            // second gives detail[10001][...]. A row id is sent only when the row already has one.
            // Color, size, capability, dozen and mantissa are each sent only when their
            // AppSaleFlags switch is on.
            int index = i + 10000;
            OrderDetailProduct product = (OrderDetailProduct) allProducts.get(i);
            params.put("detail[" + index + "][product_id]", product.getProduct_id());
            if (!StringUtils.isEmpty(product.getId())) {
                params.put("detail[" + index + "][id]", product.getId());
            }
            if (AppSaleFlags.isAppSaleColorEnabled()) {
                params.put("detail[" + index + "][color_id]", product.getColor_id());
            }
            if (AppSaleFlags.isAppSaleSizeEnabled()) {
                params.put("detail[" + index + "][size_id]", product.getSize_id());
            }
            params.put("detail[" + index + "][quantity]", StringUtils.formatQuantity(product.getDml_quantity()));
            params.put("detail[" + index + "][price]", StringUtils.formatRequestPrice(
                    StringUtils.normalizeNumber(product.getDml_price())));
            if (AppSaleFlags.isAppSaleStorageFormatAbove1()) {
                params.put("detail[" + index + "][capability]", StringUtils.normalizeNumber(product.getDml_capability()));
            }
            if (AppSaleFlags.isAppSaleStorageFormatAbove2()) {
                params.put("detail[" + index + "][dozen]", StringUtils.normalizeNumber(product.getDml_dozen()));
            }
            if (AppSaleFlags.isAppSaleMantissaEnabled()) {
                params.put("detail[" + index + "][mantissa]", product.getMantissa());
            }
            if (!TextUtils.isEmpty(product.getStamp_comment())) {
                params.put("detail[" + index + "][stamp_comment]", product.getStamp_comment());
            }
        }
        return params;
    }

    /**
     * Add mode posts to the insert URL with the current sale time as order_date. It also sends the
     * two auto-transfer flags when their boxes are checked. Edit mode posts to the update URL with
     * the order id and the stored order_date.
     */
    private void submitOrder() {
        String url = "";
        Map params = buildRequestParams();
        if (mode.equals("add")) {
            url = AppUrl.getAppsaleorderInsert();
            params.put("order_date", DateUtils.getSaleNow());
            if (activity.isSaleChecked()) {
                params.put("auto_transfer", "1");
            }
            if (activity.isProductionChecked()) {
                params.put("automatic_transfer", "1");
            }
        } else if (mode.equals("edit")) {
            url = AppUrl.getAppsaleorderUpdate();
            params.put("id", saveData.getId());
            params.put("order_date", saveData.getOrder_date());
        }
        params.put("api_token", apiToken);
        AppLogger.debug("=====getAppsaleorderInsert===" + params);
        activity.showLoading();
        activity.setLoadDialog(DataQueries.getLangText("Saving"));
        // A network failure only hides the loading dialog, so apiToken stays the same for a retry.
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onFail(Throwable e) {
                activity.hideLoading();
                AppLogger.print("===error==" + e.toString());
            }

            @Override
            public void onSuccess(String result) {
                // Status 1 stores the returned id, and the order number when one is given, then
                // calls onOrderSaved. is_request_repeat adds an "order_added" toast.
                OrderEdit orderEdit = JsonUtils.fromJson(result, OrderEdit.class);
                if (orderEdit != null && orderEdit.getStatus() == 1) {
                    activity.hideLoading();
                    orderId = orderEdit.getId() + "";
                    saveData.setId(orderId);
                    if (!StringUtils.isEmpty(orderEdit.getApp_sale_order_no())) {
                        saveData.setApp_sale_order_no(orderEdit.getApp_sale_order_no());
                    }
                    onOrderSaved(saveData.getApp_sale_order_no());
                    if (orderEdit.isIs_request_repeat()) {
                        ToastUtils.showToast(DataQueries.getLangText("order_added"));
                    }
                } else if (orderEdit != null && orderEdit.getStatus() == 1101) {
                    activity.hideLoading();
                } else {
                    // Any other answer, including one that fails to parse, gets a fresh token, so
                    // the next attempt goes out under a new token.
                    apiToken = UserPrefs.getUserId() + "_" + System.currentTimeMillis();
                    activity.hideLoading();
                }
            }
        });
    }

    /**
     * Writes the edited list back to the singleton and rebinds it, which re-sorts the list and
     * recomputes the totals. It then restores the title for the current item position.
     */
    private void refreshProductList() {
        SingletonOrder.getInstance().getSaveData().setProductLists(productList);
        bindProductList(false);
        activity.setItemTitleData(activity.getCurrentItemPosition());
    }

    /**
     * Returns without saving when the token is empty. Otherwise it hands the deleted and added
     * photo lists to ImageUploader with upload type "8" and the apiToken-based key.
     */
    private void uploadImages(String uploadToken) {
        if (StringUtils.isEmpty(uploadToken)) {
            return;
        }
        final List addPhotoList4Upload = saveData.getAddPhotoList();
        ImageUploader.getInstance().init(activity, saveData.getDelPhotoList(), addPhotoList4Upload,uploadToken, "8", apiToken + "_image",new ImageUploader.UploadCallback() {
            @Override
            public void onStart() {
                activity.showLoading();
                activity.setLoadDialog(DataQueries.getLangText("Uploading images"));
            }

            @Override
            public void onSuccess() {
                activity.setLoadDialog(DataQueries.getLangText("Upload successful."));
                submitOrder();
            }

            // A failed upload still submits the order, after a toast.
            @Override
            public void onError() {
                ToastUtils.showToast(DataQueries.getLangText("Image upload failed"));
                submitOrder();
            }

            // Submits here only when no photos were queued for upload. With added photos, the
            // submit is left to onSuccess or onError.
            @Override
            public void onDeleted() {
                if (addPhotoList4Upload.isEmpty()) {
                    submitOrder();
                }
            }
        });
    }

    /**
     * Edits a color row's unit price. A non-empty confirmed value is set on the color row and on
     * every size row under it. Empty input changes nothing.
     */
    private void editColorPrice(final int productIndex, final int colorIndex) {
        OrderColorList colorList = ((OrderProductList) productList.get(productIndex)).getColors().get(colorIndex);
        OrderDetailProduct colorDetail = colorList.getColor();
        new CommonDialogBuilder(activity)
                .setContentLayout(R.layout.widget_common_edit)
                .setTextById(R.id.cd_tv_title1, DataQueries.getLangText("Product No."))
                .setTextById(R.id.cd_tv_value1, colorDetail.getProduct_no())
                .setTextById(R.id.cd_tv_title2, DataQueries.getLangText("Colour"))
                .setTextById(R.id.cd_tv_value2, colorDetail.getColor_name())
                .setTextById(R.id.cd_tv_title3, DataQueries.getLangText("Unit Price"))
                .setTextById(R.id.cd_tv_value4, DataQueries.getLangText("Confirm"))
                .setMaxPriceFilter(R.id.cd_et_price, 3.4028234663852886E38d)
                .setInputConfirm(R.id.cd_et_price, R.id.cd_tv_value4, new InputConfirmListener() {
                    public void onConfirm(View v, String text) {
                        if (!StringUtils.isEmpty(text)) {
                            OrderColorList tempColorList = ((OrderProductList) productList.get(productIndex)).getColors().get(colorIndex);
                            tempColorList.getColor().setDml_price(text);
                            for (OrderSizeList sizeList : colorList.getSizes()) {
                                sizeList.getSizes().setDml_price(text);
                            }
                            refreshProductList();
                        }
                    }
                }).setWidthRatio(0.8f).bindFocusEditText(R.id.cd_et_price).show();
    }

    /**
     * Chooses the row from the negative indices: (2,-1,-1) edits product 2, (2,0,-1) edits color 0
     * of product 2, and (2,0,1) edits size 1 of that color.
     */
    private void showEditDialog(final int productIndex, final int colorIndex, final int sizeIndex) {
        OrderDetailProduct product;
        if (colorIndex < 0) {
            product = ((OrderProductList) productList.get(productIndex)).getProduct();
        } else if (sizeIndex < 0) {
            product = ((OrderProductList) productList.get(productIndex)).getColors().get(colorIndex).getColor();
        } else {
            product = (((OrderProductList) productList.get(productIndex)).getColors().get(colorIndex)).getSizes().get(sizeIndex).getSizes();
        }
        final DiscountQuantityDialog dialog = new DiscountQuantityDialog(activity)
                .setProductNo(product.getProduct_no())
                .setColour(product.getColor_name())
                .setSize(product.getSize_name())
                .setQuantityPerBox(product.getDml_capability())
                .setQuantity(product.getDml_quantity())
                .setPackageMode(showDetail)
                .setShowPrice(UserPrefs.hasRolePrice1())
                .setUnitPrice(product.getDml_price())
                .setConfirmListener(new DiscountQuantityDialog.ConfirmListener() {
                    // Only the exact string "0" turns the confirm into a delete confirmation at
                    // the same level. Any other quantity is stored together with the price on that
                    // row.
                    public void onConfirm(View v, String quantity, String price, String discount, boolean isPer) {
                        if (quantity.equals("0")) {
                            if (colorIndex < 0) {
                                confirmDeleteProduct(productIndex);
                            } else if (sizeIndex < 0) {
                                confirmDeleteColor(productIndex, colorIndex);
                            } else {
                                confirmDeleteSize(productIndex, colorIndex, sizeIndex);
                            }
                        } else {
                            OrderDetailProduct tempProduct;
                            if (colorIndex < 0) {
                                tempProduct = ((OrderProductList) productList.get(productIndex)).getProduct();
                                tempProduct.setDml_price(price);
                                tempProduct.setDml_quantity(quantity);
                            } else if (sizeIndex < 0) {
                                tempProduct = ((OrderProductList) productList.get(productIndex)).getColors().get(colorIndex).getColor();
                                tempProduct.setDml_price(price);
                                tempProduct.setDml_quantity(quantity);
                            } else {
                                tempProduct = (((OrderProductList) productList.get(productIndex)).getColors().get(colorIndex)).getSizes().get(sizeIndex).getSizes();
                                tempProduct.setDml_price(price);
                                tempProduct.setDml_quantity(quantity);
                            }
                            refreshProductList();
                        }
                    }
                });

        // The colour and size fields first follow the row level. The checks below then narrow
        // them: the per-box field is hidden unless the storage format is above 1, carton-color
        // sale type hides size, and carton sale type hides colour.
        if (colorIndex < 0) {
            dialog.setShowColour(false);
            dialog.setShowSize(false);
        } else if (sizeIndex < 0) {
            dialog.setShowColour(true);
            dialog.setShowSize(false);
        } else {
            dialog.setShowColour(true);
            dialog.setShowSize(true);
        }

        if (!AppSaleFlags.isAppSaleStorageFormatAbove1()) {
            dialog.setShowPerBox(false);
        }

        if (OrderItemBuilder.getCurrentSaleType().equals(OrderItemBuilder.CARTON_COLOR_TYPE)) {
            dialog.setShowSize(false);
        }

        if (OrderItemBuilder.getCurrentSaleType().equals(OrderItemBuilder.CARTON_TYPE)) {
            dialog.setShowColour(false);
        }

        dialog.show();
        // The keyboard is requested 200 ms after show() through a Handler, not in the same call.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                dialog.showKeyboard();
            }
        },200);
    }

    /**
     * Summary index 0 goes to setNumber, index 1 to setCount after number normalising, and index 2
     * to setPrice as an amount. A "0" at index 0 also hides the sticky title.
     */
    private void setBottomData() {
        List summary = OrderItemBuilder.summaryProduct_all();
        if (((String) summary.get(0)).equals("0")) {
            activity.hideStickyTitle();
        }
        activity.setNumber((String) summary.get(0));
        activity.setCount(StringUtils.normalizeNumber((String) summary.get(1)));
        activity.setPrice(StringUtils.formatAmount((String) summary.get(2)));
    }

    /**
     * Joins the activity's own messages with the checks below, each ending in a newline. The
     * result is trimmed and toasted. Any message at all blocks the save.
     */
    private boolean validateInput() {
        String errorMessage = activity.validateOrder(saveData);
        // Currency id "0" counts as missing only when per-client currency is on. Otherwise
        // fillForm has set the global currency.
        if (GeneralFlags.hasClientCurrencyComma() && "0".equals(saveData.getCurrency_id())) {
            errorMessage += DataQueries.getLangText("Currency cannot be empty") + "\n";
        }
        // The order date is required only in edit mode; add mode sends the current sale time
        // instead.
        if ("".equals(saveData.getOrder_date()) && mode.equals("edit")) {
            errorMessage += DataQueries.getLangText("Sales Date") + " " + DataQueries.getLangText("Can not be empty") + "\n";
        }
        if ("".equals(saveData.getShipping_date())) {
            errorMessage += DataQueries.getLangText("The expected delivery date cannot be empty") + "\n";
        }
        if (productList.size() == 0) {
            errorMessage += DataQueries.getLangText("Please add product first") + "\n";
        }
        if (TextUtils.isEmpty(errorMessage)) {
            return true;
        }
        ToastUtils.showToast(errorMessage.trim());
        return false;
    }

    /**
     * The mode is set to "add" before refreshForm because fillForm branches on it. apiToken and
     * orderToken are reset here so the new order starts without the previous order's tokens.
     */
    private void initNewOrder() {
        apiToken = UserPrefs.getUserId() + "_" + System.currentTimeMillis();
        saved = false;
        setMode("add");
        productList = new ArrayList();
        saveData = SingletonOrder.getInstance().getSaveData();
        orderToken = "";
        refreshForm();
        activity.initNewOrderUi();
        activity.showProductSection();
        showDetail = true;
        allowEdit = true;
        activity.setProductList(productList, true);
        // This is the same default-client query fillForm uses: default, to_hide 1 and comp_type 1.
        // When a default client exists, it is applied and, if ListPermissions.disabled(), adding a
        // product starts right away. With no default client, that same condition opens the client
        // picker instead.
        Company defaultCompany = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Is_default.eq(1), CompanyDao.Properties.To_hide.eq(1), CompanyDao.Properties.Comp_type.eq(1))
                .unique();
        if (defaultCompany != null) {
            setClient("" + defaultCompany.getId());
            applyCompanyAddress(defaultCompany, true);
            if (ListPermissions.disabled()) {
                activity.addProduct();
            }
        } else if (ListPermissions.disabled()) {
            Intent intent = new Intent(activity, SelectSingleActivity.class);
            intent.putExtra("type", "client");
            // Request code ORDER_CLIENT_CODE marks the client picker result for the activity.
            activity.startActivityForResult(intent, RequestCode.ORDER_CLIENT_CODE);
        }
    }

    /**
     * Client ids that parse to zero or below are ignored. A status-1 response replaces the
     * comments with edit_comments, or with "" when that is empty. Failures leave the comments
     * alone.
     */
    public void loadAutomaticComments(String clientId) {
        if (ValueParser.toInt(clientId) <= 0) {
            return;
        }
        Map params = new TreeMap();
        params.put("id", clientId);
        activity.showLoading();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doPost(AppUrl.getAutomaticCommentsUrl(), params, new NetCallBack() {
            @Override
            public void onFail(Throwable e) {
                activity.hideLoading();
            }

            @Override
            public void onSuccess(String result) {
                OrderCommentRs rs = JsonUtils.fromJson(result, OrderCommentRs.class);
                if (rs == null || rs.getStatus() != 1 || rs.getRs() == null) {
                    activity.hideLoading();
                    return;
                }
                if (!StringUtils.isEmpty(rs.getRs().getEdit_comments())) {
                    editComments = rs.getRs().getEdit_comments();
                } else {
                    editComments = "";
                }
                setComments(editComments);
                activity.hideLoading();
            }
        });
    }

    /**
     * Each auto-turn switch is shown only when the server enables it and the matching local
     * permission allows it. A bad parse or a non-1 status hides both. updateTurnLayout runs after
     * every parsed response, but not after a network failure.
     */
    public void loadAutoTurnSettings() {
        Map params = new TreeMap();
        params.put("type[appSaleToSale]", "appSaleToSale");
        params.put("type[appSaleToProductionOrder]", "appSaleToProductionOrder");
        activity.showLoading();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doPost(AppUrl.getAppsaleorderAutoturn(), params, new NetCallBack() {
            @Override
            public void onFail(Throwable e) {
                activity.hideLoading();
            }

            @Override
            public void onSuccess(String result) {
                OrderAutoTurn autoTurn = JsonUtils.fromJson(result, OrderAutoTurn.class);
                if (autoTurn != null && autoTurn.getStatus() == 1) {
                    if (autoTurn.getRs().isAppSaleToSale() && GeneralFlags.canSaleOrderIndex()) {
                        activity.showChangeSale();
                    } else {
                        activity.hideChangeSale();
                    }
                    if (autoTurn.getRs().isAppSaleToProductionOrder() && ProductionOrderFlags.canProductionOrderInsert()) {
                        activity.showChangeProduction();
                    } else {
                        activity.hideChangeProduction();
                    }
                    activity.hideLoading();
                } else {
                    activity.hideChangeSale();
                    activity.hideChangeProduction();
                    activity.hideLoading();
                }
                activity.updateTurnLayout();
            }
        });
    }

    /**
     * Fetches the order view through a short session, then shares a web page whose text starts
     * with the client name and totals. Money figures appear only with the second price role.
     */
    public void shareOrder() {
        String apiUrl = "AppSaleOrder/view/id/" + saveData.getId();
        activity.showLoading();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGetShortSession(AppUrl.getShareUrl(apiUrl), new NetCallBack() {
            @Override
            public void onFail(Throwable e) {
                activity.hideLoading();
            }

            @Override
            public void onSuccess(String result) {
                OrderInfoRs rs = JsonUtils.fromJson(result, OrderInfoRs.class);
                if (rs == null || rs.getRs() == null) {
                    activity.hideLoading();
                    return;
                }
                // This local list shadows the productList field. It holds the server's per-product
                // totals, not the editable tree.
                List productList = rs.getRs().getProduct_total().getList();
                activity.hideLoading();
                String title = DataQueries.getLangText("pre_order_id");
                String currency = rs.getRs().getCurrency_symbol();
                String content = "";
                // At most the first two products are listed. One product "A1" with quantity 5 and
                // money 100 in currency "$" gives "A1，5，100$" with the price role, or "A1，5"
                // without it.
                if (productList.size() == 1) {
                    if (UserPrefs.hasRolePrice2()) {
                        content = ((ShareProductTotal.ListBean) productList.get(0)).getProduct_no() + "，"
                                + ((ShareProductTotal.ListBean) productList.get(0)).getDml_sum_quantity() + "，"
                                + ((ShareProductTotal.ListBean) productList.get(0)).getDml_money() + currency;
                    } else {
                        content = ((ShareProductTotal.ListBean) productList.get(0)).getProduct_no() + "，"
                                + ((ShareProductTotal.ListBean) productList.get(0)).getDml_sum_quantity();
                    }
                } else if (productList.size() > 1) {
                    if (UserPrefs.hasRolePrice2()) {
                        content = ((ShareProductTotal.ListBean) productList.get(0)).getProduct_no() + "，"
                                + ((ShareProductTotal.ListBean) productList.get(0)).getDml_sum_quantity() + "，"
                                + ((ShareProductTotal.ListBean) productList.get(0)).getDml_money() + currency + "\n"
                                + ((ShareProductTotal.ListBean) productList.get(1)).getProduct_no() + "，"
                                + ((ShareProductTotal.ListBean) productList.get(1)).getDml_sum_quantity() + "，"
                                + ((ShareProductTotal.ListBean) productList.get(1)).getDml_money() + currency;
                    } else {
                        content = ((ShareProductTotal.ListBean) productList.get(0)).getProduct_no() + "，"
                                + ((ShareProductTotal.ListBean) productList.get(0)).getDml_sum_quantity() + "\n"
                                + ((ShareProductTotal.ListBean) productList.get(1)).getProduct_no() + "，"
                                + ((ShareProductTotal.ListBean) productList.get(1)).getDml_sum_quantity();
                    }
                }
                // The share image is taken only from the first product's picture. Without one, an
                // empty path is passed.
                String imagePath = "";
                if (((ShareProductTotal.ListBean) productList.get(0)).getPics() != null) {
                    imagePath = UrlBuilder.productPictureUrl(((ShareProductTotal.ListBean) productList.get(0)).getPics().getFile_url(), 1);
                }
                if (UserPrefs.hasRolePrice2()) {
                    WeChatShareUtils.shareWebpageFromUrlToSession(activity,
                            rs.getShare_url(),
                            title + ":" + rs.getRs().getApp_sale_order_no(),
                            StringUtils.orEmpty(DataQueries.getCompanyName(rs.getRs().getClient_id())) + "，"
                                    + rs.getRs().getDetail_total().getDml_sum_quantity() + "，"
                                    + rs.getRs().getDetail_total().getDml_money() + currency + "\n"
                                    + content,
                            imagePath);
                } else {
                    WeChatShareUtils.shareWebpageFromUrlToSession(activity,
                            rs.getShare_url(),
                            title + ":" + rs.getRs().getApp_sale_order_no(),
                            StringUtils.orEmpty(DataQueries.getCompanyName(rs.getRs().getClient_id())) + "，"
                                    + rs.getRs().getDetail_total().getDml_sum_quantity() + "\n"
                                    + content,
                            imagePath);
                }
            }
        });
    }

    /**
     * Success goes through OrderLoadCallback and OrderLoadTask into loadOrderDetail. Failure hides
     * the loading dialog.
     */
    public void loadOrderView(String orderId, boolean showDetail) {
        String url = AppUrl.getAppsaleorderView() + "/id/" + orderId;
        activity.showLoading();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGet(url, new OrderLoadCallback(this,showDetail));
    }

    /**
     * Parses on the io scheduler and stores a valid detail in the singleton before switching to
     * the main thread. On success the dialog is left up while openOrderInfo runs. A null response,
     * a missing rs or a stream error hides the dialog instead.
     */
    final void loadOrderDetail(String result, final boolean showDetail) {
        Observable.just(result)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, OrderInfoRs>() {
                    @Override
                    public OrderInfoRs apply(String content) {
                        OrderInfoRs rs = JsonUtils.fromJson(result, OrderInfoRs.class);
                        if (!(rs == null || rs.getRs() == null)) {
                            SingletonOrder.getInstance().setDetailRs(rs.getRs());
                        }
                        return rs;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderInfoRs>() {
                    public void handleResult(OrderInfoRs rs) {
                        if (rs == null || rs.getRs() == null) {
                            activity.hideLoading();
                        } else {
                            activity.openOrderInfo(showDetail);
                        }
                    }

                    @Override
                    public void onComplete() {}

                    @Override
                    public void onError(Throwable ex) {
                        handleResult(null);
                    }

                    @Override
                    public void onNext(OrderInfoRs rs) {
                        handleResult(rs);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {}
                });
    }

    /**
     * Prints through the order's view URL. When no printer is available, it falls back to opening
     * the order view with detail.
     */
    public void printOrder() {
        String apiUrl = "AppSaleOrder/view/id/" + orderId;
        PrintHelper.printByTypeWithLang(activity, apiUrl, "order", "AppSaleOrder", "view", saveData.getId(), new PrintHelper.PrintCallback() {
            @Override
            public void onPrintStart() {
                activity.showLoading();
                activity.setLoadDialog(DataQueries.getLangText("Printing"));
            }

            @Override
            public void onPrintSuccess() {
                activity.hideLoading();
            }

            @Override
            public void onPrintFailed() {
                activity.hideLoading();
            }

            @Override
            public void onNoPrinter() {
                loadOrderView(orderId, true);
            }
        });
    }

    /**
     * Submits directly when no photos were added or deleted. Otherwise it uploads first with a
     * token: edit mode uses the order id, which buildRequestParams then leaves out, and add mode
     * uses a random name that is later sent as "tocken".
     */
    public void saveOrder() {
        if (validateInput()) {
            if (saveData.getAddPhotoList().isEmpty() && saveData.getDelPhotoList().isEmpty()) {
                submitOrder();
                return;
            }
            if ("edit".equals(mode)) {
                orderToken = saveData.getId();
            } else {
                orderToken = ImageUtils.randomName();
            }
            uploadImages(orderToken);
        }
    }

    /**
     * Carton sale types get a generic prompt. The product-size type names the size on the color
     * row, and other types name the colour.
     */
    public void confirmDeleteColor(final int productIndex, final int colorIndex) {
        String currentSaleType = OrderItemBuilder.getCurrentSaleType();
        OrderDetailProduct colorDetail = ((OrderProductList) productList.get(productIndex)).getColors().get(colorIndex).getColor();
        String hintText;
        if (currentSaleType.contains("carton")) {
            hintText = DataQueries.getLangText("Delete this specification?");
        } else if (currentSaleType.equals(OrderItemBuilder.PRODUCT_SIZE_TYPE)) {
            hintText = DataQueries.getLangText("remove_size") + " \"" + colorDetail.getSize_name() + "\" ";
        } else {
            hintText = DataQueries.getLangText("remove_color") + " \"" + colorDetail.getColor_name() + "\" ?";
        }
        // Removing a product's last color also removes the product: a product with one color loses
        // its whole row.
        new HintDialog(activity).setHintText(hintText).setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OrderProductList) productList.get(productIndex)).getColors().remove(colorIndex);
                if (((OrderProductList) productList.get(productIndex)).getColors().size() == 0) {
                    productList.remove(productIndex);
                }
                refreshProductList();
            }
        }).show();
    }

    /**
     * Carton sale types replace the product-number prompt with the generic one.
     */
    public void confirmDeleteProduct(final int productIndex) {
        String hintText = DataQueries.getLangText("delete_product") + " \"" + ((OrderProductList) productList.get(productIndex)).getProduct().getProduct_no() + "\" ?";
        if (OrderItemBuilder.getCurrentSaleType().contains("carton")) {
            hintText = DataQueries.getLangText("Delete this specification?");
        }
        new HintDialog(activity).setHintText(hintText).setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productList.remove(productIndex);
                refreshProductList();
            }
        }).show();
    }

    public void confirmDeleteSize(final int productIndex, final int colorIndex, final int sizeIndex) {
        OrderDetailProduct sizeDetail = (((OrderProductList) productList.get(productIndex)).getColors().get(colorIndex)).getSizes().get(sizeIndex).getSizes();
        // The generic prompt is used when the storage format is above 1. Otherwise the prompt
        // names the size.
        String hintText = AppSaleFlags.isAppSaleStorageFormatAbove1() ? DataQueries.getLangText("Delete this specification?") : DataQueries.getLangText("remove_size") + " \"" + sizeDetail.getSize_name() + "\" ?";
        // Removal cascades upward: an emptied color is removed, and then an emptied product.
        new HintDialog(activity).setHintText(hintText).setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OrderProductList) productList.get(productIndex)).getColors().get(colorIndex).getSizes().remove(sizeIndex);
                if (((OrderProductList) productList.get(productIndex)).getColors().get(colorIndex).getSizes().size() == 0) {
                    ((OrderProductList) productList.get(productIndex)).getColors().remove(colorIndex);
                }
                if (((OrderProductList) productList.get(productIndex)).getColors().size() == 0) {
                    productList.remove(productIndex);
                }
                refreshProductList();
            }
        }).show();
    }

    public List getAddPhotos() {
        return saveData.getAddPhotoList();
    }

    public void setAddPhotos(List photos) {
        saveData.setAddPhotoList(photos);
        activity.setImageList(true);
    }

    /**
     * Unlike setClientId, this also updates the client shown by the activity. Both take the
     * client's employee when salesman config is enabled.
     */
    public void setClient(String clientId) {
        saveData.setClient_id(clientId);
        activity.setClient(clientId, true);
        activity.setClientType(DataQueries.getCompanyDetailTypeLabel(clientId));
        if (ClientFlags.isSalesmanConfigEnabled()) {
            String employeeId = DataQueries.getCompanyEmployeeId(clientId);
            saveData.setEmployee_id(employeeId);
            activity.setEmployeeName(employeeId);
        }
    }

    public void setClientId(String clientId) {
        saveData.setClient_id(clientId);
        activity.setClientType(DataQueries.getCompanyDetailTypeLabel(clientId));
        if (ClientFlags.isSalesmanConfigEnabled()) {
            String employeeId = DataQueries.getCompanyEmployeeId(clientId);
            saveData.setEmployee_id(employeeId);
            activity.setEmployeeName(employeeId);
        }
    }

    public void setAddress() {
        activity.setAddress(saveData.getAddress());
    }

    public void setComments(String comments) {
        saveData.setComments(comments);
        activity.setComments(comments);
    }

    /**
     * The id is parsed as a long to look up the currency number that is shown.
     */
    public void setCurrency(String currencyId) {
        saveData.setCurrency_id(currencyId);
        activity.setCurrency(DataQueries.getVisibleCurrencyNo(ValueParser.toLong(currencyId)));
    }

    public void setEmployee(String employeeId) {
        saveData.setEmployee_id(employeeId);
        activity.setEmployeeName(employeeId);
    }

    /**
     * Stores the employee without updating the name shown, unlike setEmployee.
     */
    public void setEmployeeId(String employeeId) {
        saveData.setEmployee_id(employeeId);
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setOrderDate(String orderDate) {
        saveData.setOrder_date(orderDate);
        activity.setOrderDate(orderDate);
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setSaveData(OrderSaveData saveData) {
        this.saveData = saveData;
    }

    public void setShippingDate(String shippingDate) {
        saveData.setShipping_date(shippingDate);
        activity.setFmdExpectShippingDate(shippingDate);
    }

    /**
     * Compares the JSON of saveData with a reference. In add mode the reference is a fresh
     * OrderSaveData holding what a new order starts with. In edit mode it is one built from
     * detailRs, which only initFromDetail sets. Any difference, including products or photos,
     * counts as a change.
     */
    public boolean isUnchanged() {
        if (mode.equals("add")) {
            OrderSaveData referenceData = new OrderSaveData();
            Company defaultCompany = DaoUtils.getCompanyManager().getQueryBuilder()
                    .where(CompanyDao.Properties.Is_default.eq(1), CompanyDao.Properties.To_hide.eq(1), CompanyDao.Properties.Comp_type.eq(1))
                    .unique();
            if (defaultCompany != null) {
                referenceData.setClient_id("" + defaultCompany.getId());
                referenceData.setComments(editComments);
                referenceData.setAddress(applyCompanyAddress(defaultCompany, false));
            }
            // Salesman config "1" or "2" takes the login user's employee by real name, and "3"
            // takes the client's employee. Other values keep "0".
            if (GeneralFlags.isSalesmanConfigNotZero()) {
                String employeeId = "0";
                if ("1".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                    employeeId = DataQueries.getEmployeeIdByName(AppConfigHolder.getLoginUserConfig().getReal_name());
                }
                if ("2".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                    employeeId = DataQueries.getEmployeeIdByName(AppConfigHolder.getLoginUserConfig().getReal_name());
                }
                if ("3".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                    employeeId = DataQueries.getCompanyEmployeeId(saveData.getClient_id());
                }
                referenceData.setEmployee_id(employeeId);
            }
            return JsonUtils.toJson(saveData).equals(JsonUtils.toJson(referenceData));
        } else if (mode.equals("edit")) {
            return JsonUtils.toJson(saveData).equals(JsonUtils.toJson(new OrderSaveData(detailRs)));
        } else {
            return false;
        }
    }

    /**
     * Positions list added photos first, then existing ones. With 2 added and 3 existing, position
     * 1 drops an added photo, while position 3 moves existing photo 1 onto the delete list for the
     * upload step.
     */
    public void removeImage(int position) {
        if (position < saveData.getAddPhotoList().size()) {
            saveData.getAddPhotoList().remove(position);
        } else {
            saveData.getDelPhotoList().add(saveData.getPhotoList().remove(position - saveData.getAddPhotoList().size()));
        }
        activity.setImageList(true);
    }

    /**
     * Both paths take the detail and save data from the singleton and refresh the form with client
     * binding. A present detail also supplies orderId.
     */
    public void initFromDetail() {
        apiToken = UserPrefs.getUserId() + "_" + System.currentTimeMillis();
        detailRs = SingletonOrder.getInstance().getDetailRs();
        saveData = SingletonOrder.getInstance().getSaveData();
        if (detailRs != null) {
            orderId = saveData.getId();
            refreshForm();
            bindProductList(true);
            return;
        }
        refreshForm();
        bindProductList(false);
    }

    /**
     * Uses fillForm(false), so the stored client and auto-turn switches are shown as saved,
     * without applying the default client.
     */
    public void restoreOrder() {
        apiToken = UserPrefs.getUserId() + "_" + System.currentTimeMillis();
        saveData = SingletonOrder.getInstance().getSaveData();
        fillForm(false);
        bindProductList(false);
    }

    /**
     * In add mode with bindClient, a default company overrides the stored client and address. A
     * computed employee fills in only when the stored one is "0". In edit mode, stored values are
     * shown, and the status selector appears for state "4".
     */
    public void fillForm(boolean bindClient) {
        if ("add".equals(mode)) {
            activity.setOrderStatusVisible(false);
            if (bindClient) {
                Company defaultCompany = DaoUtils.getCompanyManager().getQueryBuilder()
                        .where(CompanyDao.Properties.Is_default.eq(1), CompanyDao.Properties.To_hide.eq(1), CompanyDao.Properties.Comp_type.eq(1))
                        .unique();
                if (defaultCompany == null) {
                    activity.setClient(saveData.getClient_id(), true);
                    activity.setClientType(DataQueries.getCompanyDetailTypeLabel(saveData.getClient_id()));
                    activity.setAddress(saveData.getAddress());
                } else {
                    setClient("" + defaultCompany.getId());
                    applyCompanyAddress(defaultCompany, true);
                }
            } else {
                activity.setClient(saveData.getClient_id(), false);
                activity.setClientType(DataQueries.getCompanyDetailTypeLabel(saveData.getClient_id()));
                activity.setAddress(saveData.getAddress());
            }
            activity.setFmdExpectShippingDate(saveData.getShipping_date());
            activity.setComments(saveData.getComments());
            if (GeneralFlags.isSalesmanConfigNotZero()) {
                if (bindClient) {
                    String employeeId = "0";
                    if ("1".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                        employeeId = DataQueries.getEmployeeIdByName(AppConfigHolder.getLoginUserConfig().getReal_name());
                    }
                    if ("2".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                        employeeId = DataQueries.getEmployeeIdByName(AppConfigHolder.getLoginUserConfig().getReal_name());
                    }
                    if ("3".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                        employeeId = DataQueries.getCompanyEmployeeId(saveData.getClient_id());
                    }
                    if ("0".equals(saveData.getEmployee_id())) {
                        saveData.setEmployee_id(employeeId);
                    }
                }
                setEmployee(saveData.getEmployee_id());
            }
            if (!bindClient) {
                activity.setChangeSale(saveData.isAuto_turn_sale());
                activity.setChangeProduction(saveData.isAuto_turn_production());
            }
        } else if ("edit".equals(mode)) {
            if ("4".equals(saveData.getApp_sale_order_state())) {
                activity.setOrderStatusVisible(true);
                orderStatus = "1";
            } else {
                activity.setOrderStatusVisible(false);
            }
            activity.setOrderId(saveData.getApp_sale_order_no());
            activity.setClient(saveData.getClient_id(), false);
            activity.setClientType(DataQueries.getCompanyDetailTypeLabel(saveData.getClient_id()));
            activity.setOrderDate(saveData.getOrder_date());
            activity.setEmployeeName(saveData.getEmployee_id());
            activity.setFmdExpectShippingDate(saveData.getShipping_date());
            activity.setAddress(saveData.getAddress());
            activity.setComments(saveData.getComments());
            activity.setBillingDate(saveData.getCreate_time());
            activity.setBillingPerson(saveData.getAdd_real_name());
        }
        // Per-client currency keeps the stored id. Otherwise the global client currency, or zero,
        // is applied.
        if (GeneralFlags.hasClientCurrencyComma()) {
            setCurrency(saveData.getCurrency_id());
        } else {
            setCurrency(GeneralFlags.getClientCurrencyOrZero());
        }
        setBottomData();
        activity.setImageList(false);
    }

    /**
     * Takes the singleton's list itself and sorts it in place, so OrderProductList must be
     * Comparable. The activity's indices then refer to this sorted order.
     */
    public void bindProductList(boolean editable) {
        productList = SingletonOrder.getInstance().getSaveData().getProductLists();
        Collections.sort(productList);
        activity.setProductList(productList, allowEdit);
        activity.setItemTitleData(activity.getCurrentItemPosition());
        activity.setEditChangeListener(new ProductEditListener() {
            public void onColorDelete(int productIndex, int colorIndex) {
                confirmDeleteColor(productIndex, colorIndex);
            }

            public void onSizeDelete(int productIndex, int colorIndex, int sizeIndex) {
                confirmDeleteSize(productIndex, colorIndex, sizeIndex);
            }

            // Color info edit and color edit both open the quantity dialog at color level.
            public void onColorInfoEdit(int productIndex, int colorIndex) {
                showEditDialog(productIndex, colorIndex, -1);
            }

            public void onProductClick(int productIndex) {
                activity.showProductDialog(((OrderProductList) productList.get(productIndex)).getProduct().getProduct_id());
            }

            public void onProductDelete(int productIndex) {
                confirmDeleteProduct(productIndex);
            }

            // The color price dialog opens only for users with the first price role.
            public void onColorPrice(int productIndex, int colorIndex) {
                if (UserPrefs.hasRolePrice1()) {
                    editColorPrice(productIndex, colorIndex);
                }
            }

            public void onProductInfo(int productIndex, int colorIndex) {
                String info;
                if (colorIndex < 0) {
                    info = OrderItemBuilder.buildProductKey(((OrderProductList) productList.get(productIndex)).getProduct(), 3).toString();
                } else {
                    info = OrderItemBuilder.buildProductKey(((OrderProductList) productList.get(productIndex)).getColors().get(colorIndex).getColor(), 3).toString();
                }
                ViewHelper.showTextDialog(activity, info);
            }

            public void onColorEdit(int productIndex, int colorIndex) {
                showEditDialog(productIndex, colorIndex, -1);
            }

            public void onSizeEdit(int productIndex, int colorIndex, int sizeIndex) {
                showEditDialog(productIndex, colorIndex, sizeIndex);
            }
        });
        setBottomData();
    }
}
