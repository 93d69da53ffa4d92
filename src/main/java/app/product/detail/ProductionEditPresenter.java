/*
 * Drives the production order edit screen, keeping the form in a ProductionSaveData shared through
 * SingletonProduction and pushing each value to ProductionEditActivity. A load goes loadOrder,
 * ProductionLoadCallback, ProductionLoadTask, then loadDetail, which stores the detail in the
 * singleton before the activity reopens; loadSaveData or refreshFromSingleton then copy that state
 * into the form and the nested product, colour and size list. Edits to that list go through the
 * quantity dialog or the remove confirmations, and each writes the list back and rebinds it.
 * Saving validates, builds sorted form parameters, posts an insert or update, and uploads photos
 * either after an insert or before an update. It ends in a success dialog that can open the list,
 * start a new order, reload, share or print.
 */
package app.product.detail;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.torritor.sellers.activity.production.ProductionEditActivity;
import com.torritor.sellers.activity.production.ProductionListActivity;
import com.torritor.sellers.bean.order.OrderEdit;
import com.torritor.sellers.bean.other.ShareProductTotal;
import com.torritor.sellers.bean.production.ProductionDetailProduct;
import com.torritor.sellers.bean.production.ProductionInfoRs;
import com.torritor.sellers.bean.production.ProductionInfoRsShare;
import com.torritor.sellers.bean.production.produc.ProductionProductList;
import com.torritor.sellers.data.saveData.ProductionSaveData;
import com.torritor.sellers.data.singleton.SingletonProduction;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.QuantityEditDialog;
import com.torritor.sellers.widget.StorageSaveSuccessDialog;

import app.config.AppConfigHolder;
import app.config.AppSaleFlags;
import app.config.ClientFlags;
import app.config.ListPermissions;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import app.lang.DataQueries;
import app.lang.ProductionHelper;
import app.lang.UrlBuilder;
import app.mvp.ObjectInitializer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import text.TextFormatter;
import app.util.ActivityNavigator;
import app.util.AppLogger;
import app.util.ClickFilter;
import app.util.DateUtils;
import app.util.ImageUploader;
import app.util.PrintHelper;
import util.StringUtils;
import app.util.SyncScheduler;
import util.ToastUtils;
import app.util.ViewHelper;
import app.util.WeChatShareUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ProductionEditPresenter extends ObjectInitializer {
    public ProductionEditPresenter(Object object) {
        super(object);
    }

    /**
     * Assigned by initialize; every activity call below needs it to be set first.
     */
    ProductionEditActivity activity;
    /**
     * "add" or "edit" selects the branches in filling, saving and change checks; any other value
     * leaves the submit URL empty and makes hasNoChanges return false.
     */
    private String mode = "";
    /**
     * Only "turnProduction" changes behaviour: the next-process rules and the relation parameters
     * sent on save.
     */
    private String orderType = "";
    /**
     * Passed to the quantity dialog's package mode; resetForm sets it back to true.
     */
    private boolean quantityEditable = true;
    /**
     * Passed with the list to the activity on every bind.
     */
    private boolean listEditable = true;
    /**
     * Set from the save data by loadSaveData when a detail exists, and replaced by the id returned
     * from a successful save; print and reload use it.
     */
    private String orderId;
    /**
     * Becomes true only in showSaveSuccessDialog; resetForm clears it.
     */
    private boolean saved = false;
    /**
     * Usually the singleton's save data, read by loadSaveData, refreshFromSingleton or resetForm;
     * setSaveData can replace it, and every setter assumes it is non-null.
     */
    private ProductionSaveData saveData;
    /**
     * After bindProductList this is the same list object as the singleton's product lists, so
     * removals here also change the singleton.
     */
    private List productList;
    /**
     * Server detail used by hasNoChanges in edit mode as the unchanged baseline.
     */
    private ProductionInfoRs detailRs;

    @Override
    protected void initialize(Object object) {
        // Any object other than a ProductionEditActivity makes this cast throw ClassCastException.
        activity = (ProductionEditActivity) object;
    }

    /**
     * Add mode goes through the presenter setters so the client can also fill the salesman; edit
     * mode writes the stored fields straight to the activity, including order number, dates and
     * billing person.
     */
    private void fillFormFromSaveData() {
        if (mode.equals("add")) {
            setClient(saveData.getClient_id());
            // A client id of null or "0" counts as no client, and the picker opens only when
            // ListPermissions.disabled() is true.
            if (("0".equals(saveData.getClient_id()) || saveData.getClient_id() == null)
                    && ListPermissions.disabled()) {
                activity.selectClient();
            }
            setBrand(TextFormatter.format(saveData.getBrand_name()), false);
            activity.setComments(saveData.getComments());
        } else if (mode.equals("edit")) {
            activity.setOrderNo(saveData.getProduction_order_no());
            activity.setBrandName(TextFormatter.format(saveData.getBrand_name()));
            activity.setProductionDate(saveData.getOrder_date());
            activity.setClient(saveData.getClient_id());
            activity.setEmployee(DataQueries.getEmployeeName(saveData.getEmployee_id()));
            activity.setComments(saveData.getComments());
            activity.setBillingDate(saveData.getCreate_time());
            activity.setBillingPerson(saveData.getAdd_real_name());
        }
        // Shared by both modes and also run for any other mode, so finish date, internal number,
        // totals and images are always refreshed.
        setFinishDate(saveData.getExpect_shipping_date());
        setInside_no(StringUtils.nullToEmpty(saveData.getInside_no()), false);
        setBottomData();
        activity.setImageList(false);
    }

    /**
     * Parses the view response on the Rx scheduler and stores rs in the singleton before the
     * activity is told to open on the main thread. openInfoAndFinish can therefore read the detail
     * from SingletonProduction. A parse error only closes the load dialog.
     */
    final void loadDetail(String json, boolean refresh) {
        // The parse runs on the io scheduler, and the untyped Function's apply casts its input
        // back to the JSON string.
        Observable.just(json).subscribeOn(Schedulers.io()).map(new Function() {
            public ProductionInfoRs parse(String json) {
                ProductionInfoRs rs = JsonUtils.fromJson(json, ProductionInfoRs.class);
                // The singleton is written only for a parsed response with a non-null inner rs, so
                // a failed parse keeps any earlier detail.
                if (rs != null && rs.getRs() != null) {
                    SingletonProduction.getInstance().setDetailRs(rs.getRs());
                }
                return rs;
            }

            @Override
            public Object apply(Object o) {
                return parse((String) o);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            // Runs on the main thread; a null result or a missing inner rs closes the dialog
            // without opening the detail.
            public void handleResult(ProductionInfoRs detail) {
                if (detail != null && detail.getRs() != null) {
                    activity.openInfoAndFinish(refresh);
                } else {
                    activity.dismissLoadDialog();
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable error) {
                activity.dismissLoadDialog();
            }

            @Override
            public void onNext(Object o) {
                handleResult((ProductionInfoRs) o);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }

    public List getProductList() {
        return productList;
    }    public String getMode() {
        return mode;
    }

    public String getOrderType() {
        return orderType;
    }

    /**
     * Counts kept server photos plus newly added ones; removed server photos are already out of
     * the photo list, so 3 kept, 1 removed and 2 added gives 2 + 2 = 4.
     */
    public int getPhotoCount() {
        return saveData.getPhotoList().size() + saveData.getAddPhotoList().size();
    }



    public ProductionSaveData getSaveData() {

        return saveData;
    }

    /**
     * Writes the edited list back to the singleton before rebinding; the rebind sorts it again and
     * restores the header for the current child.
     */
    private void refreshProductList() {
        SingletonProduction.getInstance().getSaveData().setProductLists(productList);
        bindProductList();

        activity.setItemTitleData(activity.getCurrentChildPosition());
    }

    /**
     * With an empty id it returns and neither step follows. Otherwise ImageUploader receives the
     * delete and add lists, and the next step depends only on mode: after an insert (add) the
     * order already exists, so the success dialog follows; in edit mode the photos go first and
     * submitOrder follows.
     */
    private void uploadPhotos(final String id, final String orderNo) {
        if (StringUtils.isEmpty(id))
            return;
        final List addPhotos = saveData.getAddPhotoList();

        ImageUploader.getInstance().init(activity, saveData.getDelPhotoList(), addPhotos, id, "9", new ImageUploader.UploadCallback() {
            @Override
            public void onStart() {
                activity.showLoadDialog();
                activity.setLoadDialog(DataQueries.getLangText("Uploading images"));
            }

            @Override
            public void onSuccess() {
                activity.setLoadDialog(DataQueries.getLangText("Upload successful."));
                if (mode.equals("add")) {
                    showSaveSuccessDialog(orderNo);
                } else {
                    submitOrder();
                }
            }

            // A failed upload is only toasted; saving continues exactly as on success.
            @Override
            public void onError() {
                ToastUtils.showToast(DataQueries.getLangText("Image upload failed"));
                if (mode.equals("add")) {
                    showSaveSuccessDialog(orderNo);
                } else {
                    submitOrder();
                }
            }

            @Override
            public void onDeleted() {
                //删除完成后没有需要添加的图片上传的话，即在此处保存
                if (addPhotos.isEmpty()) {
                    if (mode.equals("add")) {
                        showSaveSuccessDialog(orderNo);
                    } else {
                        submitOrder();
                    }
                }
            }
        });
    }

    /**
     * Positions form one address: itemPosition below zero means the product row, groupPosition
     * below zero means a colour row, else a size row, e.g. (2,-1,-1) is product 2, (2,0,-1) its
     * first colour, and (2,0,3) size 3 of that colour.
     */
    private void showQuantityDialog(final int childPosition, final int itemPosition, final int groupPosition) {
        ProductionDetailProduct product;
        if (itemPosition < 0) {
            product = ((ProductionProductList) productList.get(childPosition)).getProduct();
        } else if (groupPosition < 0) {
            product = ((ProductionProductList) productList.get(childPosition)).getColors().get(itemPosition).getColor();
        } else {
            product = (((ProductionProductList) productList.get(childPosition)).getColors().get(itemPosition)).getSizes().get(groupPosition).getSizes();
        }

        final QuantityEditDialog dialog = new QuantityEditDialog(activity)
                .setProductNo(product.getProduct_no()).setColour(product.getColor_name())
                .setSize(product.getSize_name())
                .setQty(product.getDml_quantity())
                .setPackageMode(quantityEditable)
                .setListener(new QuantityEditDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(View v, String qty) {
                        // Only the exact text "0" turns the edit into a removal confirmation at
                        // the same level; any other text is stored as the quantity.
                        if (qty.equals("0")) {
                            if (itemPosition < 0) {
                                confirmRemoveProduct(childPosition);
                            } else if (groupPosition < 0) {
                                confirmRemoveColor(childPosition, itemPosition);
                            } else {
                                confirmRemoveSize(childPosition, itemPosition, groupPosition);
                            }
                        } else {
                            if (itemPosition < 0) {
                                ((ProductionProductList) productList.get(childPosition)).getProduct().setDml_quantity(qty);
                            } else if (groupPosition < 0) {
                                ((ProductionProductList) productList.get(childPosition)).getColors().get(itemPosition).getColor().setDml_quantity(qty);
                            } else {
                                (((ProductionProductList) productList.get(childPosition)).getColors().get(itemPosition)).getSizes().get(groupPosition).getSizes().setDml_quantity(qty);
                            }

                            // Runs only on the quantity branch; the removal paths refresh after
                            // their own confirmation.
                            refreshProductList();
                        }
                    }
                });

        if (itemPosition < 0) {
            dialog.setShowColour(false).setShowSize(false);
        } else if (groupPosition < 0) {
            dialog.setShowColour(true).setShowSize(false);
        } else {
            dialog.setShowColour(true).setShowSize(true);
        }
        // The format overrides apply after the position-based choice: the carton-colour format
        // hides size and the carton format hides colour, even on a size row.
        if(ProductionHelper.getFormatType().equals(ProductionHelper.CARTON_COLOR_TYPE)){
            dialog.setShowSize(false);
        }

        if(ProductionHelper.getFormatType().equals(ProductionHelper.CARTON_TYPE)){
            dialog.setShowColour(false);
        }
        dialog.setShowExtra(true);
        dialog.show();

        //弹出键盘
        new Handler().postDelayed(new Runnable() {
            public void run() {
                dialog.focusAndShowKeyboard();
            }
        }, 200);
    }

    //验证保存的内容是否有效
    private boolean validateSave() {
        // Starts from the activity's own field messages and appends one line per problem; any
        // non-empty result blocks the save.
        String message = activity.validateSaveData(saveData);
        //没有产品信息
        if (productList.size() == 0) {
            message += DataQueries.getLangText("Please add product first") + "\n";
        }
        // Items come flattened from the singleton's lists, one entry per saved row.
        List<ProductionDetailProduct> items = ProductionHelper.flattenProductItems(SingletonProduction.getInstance().getSaveData().getProductLists());
        List<String> haveShowedList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            ProductionDetailProduct item = items.get(i);

            // The "#no#" key reports each product number once, so two sizes of P1 both lacking a
            // next process add only one "P1:" line.
            String flag = "#" + item.getProduct_no() + "#";
            if ("turnProduction".equals(orderType)) {
                //转生产模块处理逻辑

                if("1".equals(AppConfigHolder.getConfig()
                        .getProductionorder().getOrder_mode())){
                    if (StringUtils.isEmpty(item.getNext_process())) {
                        if (!haveShowedList.contains(flag)) {
                            haveShowedList.add(flag);
                            message += (item.getProduct_no() + ":" + DataQueries.getLangText("Please select the next procedure") + "\n");
                        }
                    }
                }
            } else {
                //新建逻辑 验证是否有选下一流程
                if (StringUtils.isEmpty(item.getNext_process())) {
                    if (!haveShowedList.contains(flag)) {
                        haveShowedList.add(flag);
                        message += (item.getProduct_no() + ":" + DataQueries.getLangText("Please select the next procedure") + "\n");
                    }
                }
            }
        }

        if (TextUtils.isEmpty(message)) {
            return true;
        } else {
            // Trimming drops the trailing newline added after the last message.
            ToastUtils.showToast(message.trim());
            return false;
        }
    }

    private void resetForm() {
        // Clears the order context so the next save inserts with no relation fields.
        setMode("add");
        setOrderType("");
        saved = false;
        // A new empty list replaces the old one; it is shown but not written into the save data
        // here.
        productList = new ArrayList();

        // Read after the caller has destroyed the singleton, so the form fills from whatever save
        // data the singleton now returns.
        saveData = SingletonProduction.getInstance().getSaveData();

        fillFormFromSaveData();

        activity.showAddModeViews();
        activity.showProductViews();
        quantityEditable = true;
        listEditable = true;
        activity.setProductList(productList, listEditable);
    }

    private Map buildSaveParams() {
        // A TreeMap sends the parameters sorted by key.
        Map<String, String> params = new TreeMap<>();
        params.put("client_id", saveData.getClient_id());
        params.put("employee_id", saveData.getEmployee_id());
        params.put("brand_name", TextFormatter.format(saveData.getBrand_name()));
        params.put("comments", StringUtils.nullToEmpty(saveData.getComments()));
        params.put("internal_no", StringUtils.nullToEmpty(saveData.getInside_no()));
        params.put("expect_shipping_date", saveData.getExpect_shipping_date());

        List<ProductionDetailProduct> items = ProductionHelper.flattenProductItems(SingletonProduction.getInstance().getSaveData().getProductLists());

        for (int i = 0; i < items.size(); i++) {
            // Offsetting by 10000 gives five-digit indices, so string key order matches item order
            // (10000, 10001, ...) while fewer than 90000 items exist; the first item's quantity
            // goes under detail[10000][quantity].
            int index = 10000 + i;

            ProductionDetailProduct item = items.get(i);

            if ("turnProduction".equals(orderType)) {
                //转生产模块处理逻辑
                if ("0".equals(AppConfigHolder.getConfig().getProductionorder().getOrder_mode())) {
                    params.put("detail[" + index + "][next_process]", "1");
                } else {
                    params.put("detail[" + index + "][next_process]", item.getNext_process());
                }
            } else {
                params.put("detail[" + index + "][next_process]", item.getNext_process());
            }
            // The factory id, row id and stamp comment are sent only when non-empty, so new rows
            // go without an id.
            if (!TextUtils.isEmpty(item.getNext_process_factory_id())) {
                params.put("detail[" + index + "][next_process_factory_id]", item.getNext_process_factory_id());
            }
            params.put("detail[" + index + "][product_id]", item.getProduct_id());
            if (!StringUtils.isEmpty(item.getId())) {
                params.put("detail[" + index + "][id]", item.getId());
            }
            // Colour and size ids are included only when their sale flags are on.
            if (AppSaleFlags.isAppSaleColorEnabled()) {
                params.put("detail[" + index + "][color_id]", item.getColor_id());
            }

            if (AppSaleFlags.isAppSaleSizeEnabled()) {
                params.put("detail[" + index + "][size_id]", item.getSize_id());
            }
            if(!TextUtils.isEmpty(item.getStamp_comment())){
                params.put("detail[" + index + "][stamp_comment]", item.getStamp_comment());
            }
            params.put("detail[" + index + "][quantity]", StringUtils.formatQuantity(item.getDml_quantity()));
        }
        return params;
    }




    private void setBottomData() {
        // Index 0 is shown as the number and index 1 as the formatted count, so the list needs at
        // least two non-null entries.
        List<String> data = ProductionHelper.getOrderTotals();
        // A first total of "0" hides the sticky title; nothing here shows it again when the total
        // rises.
        if (data.get(0).equals("0")) {
            activity.hideStickyTitle();
        }
        activity.setNumber(data.get(0));
        activity.setCount(StringUtils.formatCount(data.get(1)));
    }

    public void shareOrder() {
        // The share fetch uses the saved order id, so it needs an order that has been saved or
        // loaded.
        String orderNo = saveData.getId();
        String url_word = "ProductionOrder/view/id/" + orderNo;
        url_word = AppUrl.getShareUrlLanguage(url_word);
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGet(url_word, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                ProductionInfoRsShare productOrderShare = JsonUtils.fromJson(result, ProductionInfoRsShare.class);
                // Every step up to the dismiss below assumes each part of the response is present;
                // a null part stops the callback before the dialog closes.
                ProductionInfoRsShare productOrderInfoShare = productOrderShare.getRs();

                ShareProductTotal shareProductTotal = productOrderInfoShare.getProduct_total();
                List<ShareProductTotal.ListBean> productList = shareProductTotal.getList();

                activity.dismissLoadDialog();

                String title = DataQueries.getLangText("Production order NO.");
                String content = productOrderInfoShare.getProduction_order_no();

                String companyName = StringUtils.orEmpty(DataQueries.getCompanyName(productOrderInfoShare.getClient_id()));
                String dml_sum_quantity = productOrderInfoShare.getDetail_total().getDml_sum_quantity();
                String product_nos = "";
                // At most two products go into the text, e.g. one product gives "P1，20" and three
                // or more give the first two on separate lines.
                if (productList.size() == 1) {
                    product_nos = productList.get(0).getProduct_no() + "，" + productList.get(0).getDml_sum_quantity();
                } else if (productList.size() > 1) {
                    product_nos = productList.get(0).getProduct_no() + "，" + productList.get(0).getDml_sum_quantity() + "\n"
                            + productList.get(1).getProduct_no() + "，" + productList.get(1).getDml_sum_quantity();
                }

                // The description is company name, total quantity, then the product lines.
                String desc = companyName + "，" + dml_sum_quantity + "\n" + product_nos;

                String images = "";
                // The first product's picture is used only when the list is not empty.
                if (!productList.isEmpty() && productList.get(0).getPics() != null) {
                    String file_url = productList.get(0).getPics().getFile_url();
                    images = UrlBuilder.productPictureUrl(file_url, 1);
                }

                WeChatShareUtils.shareWebpageFromUrlToSession(activity, productOrderShare.getShare_url(), title + ":" + content, desc, images);
            }

            @Override
            public void onFail(Throwable error) {
                activity.dismissLoadDialog();

            }
        });
    }

    public void loadOrder(String orderId, boolean refresh) {
        // The order id is appended as an /id/ path segment.
        String url = AppUrl.getProductionOrderView() + "/id/" + orderId;
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        // The refresh flag rides through the callback and task to loadDetail and then
        // openInfoAndFinish.
        NetManager.doGet(url, new ProductionLoadCallback(this, refresh));
    }

    public void loadSaveData() {
        // Both singleton objects are re-read so the presenter matches what loadDetail stored.
        detailRs = SingletonProduction.getInstance().getDetailRs();
        saveData = SingletonProduction.getInstance().getSaveData();

        // Only a loaded detail sets orderId; the form fill and list bind run in both cases.
        if (detailRs != null) {
            orderId = saveData.getId();
            fillFormFromSaveData();
            bindProductList();
        } else {
            fillFormFromSaveData();
            bindProductList();
        }
    }

    /**
     * Re-reads the singleton and refreshes client, salesman, brand, comments and list without the
     * edit-only fields.
     */
    public void refreshFromSingleton(boolean reset) {
        detailRs = SingletonProduction.getInstance().getDetailRs();
        saveData = SingletonProduction.getInstance().getSaveData();
        saveData.setClient_id(saveData.getClient_id());
        activity.setClient(saveData.getClient_id());
        // The salesman view is updated only when the salesman config is on; the stored employee id
        // is left as it is.
        if (ClientFlags.isSalesmanConfigEnabled()) {
            activity.setEmployee(DataQueries.getEmployeeName(saveData.getEmployee_id()));
        }
        // Same rule as the add fill: a missing or "0" client opens the picker when list
        // permissions are disabled.
        if (("0".equals(saveData.getClient_id()) || saveData.getClient_id() == null)
                && ListPermissions.disabled()) {
            activity.selectClient();
        }
        setBrand(TextFormatter.format(saveData.getBrand_name()), false);
        activity.setComments(saveData.getComments());
        bindProductList();
    }

    public void bindProductList() {
        // The list is sorted in place, so the singleton's order changes too, and every position
        // the listener passes indexes this sorted list.
        productList = SingletonProduction.getInstance().getSaveData().getProductLists();
        Collections.sort(productList);
        activity.setProductList(productList, listEditable);
        activity.setItemTitleData(activity.getCurrentChildPosition());
        // A new listener is set on every bind, so its callbacks always read the current
        // productList field.
        activity.setEditChangeListener(new EditChangeListener() {
            @Override
            public void onItemDetail(int childPosition, int itemPosition) {
                ProductionDetailProduct product;
                // Only product and colour rows reach here; itemPosition below zero means the
                // product row.
                if (itemPosition < 0) {
                    product = ((ProductionProductList) productList.get(childPosition)).getProduct();
                } else {
                    product = ((ProductionProductList) productList.get(childPosition)).getColors().get(itemPosition).getColor();
                }

                // The gallery URL built for size 3 is shown as text in a dialog.
                String url = ProductionHelper.getGalleryUrl(product, 3);
                String productNoSub = url.toString();

                ViewHelper.showTextDialog(activity, productNoSub);
            }

            @Override
            public void onColorRemove(int childPosition, int itemPosition) {
                confirmRemoveColor(childPosition, itemPosition);
            }

            @Override
            public void onSizeRemove(int childPosition, int itemPosition, int groupPosition) {
                confirmRemoveSize(childPosition, itemPosition, groupPosition);
            }

            @Override
            public void onProductRemove(int childPosition) {
                confirmRemoveProduct(childPosition);
            }

            @Override
            public void onColorClick(int childPosition, int itemPosition) {
                AppLogger.print("===pcsColorItemClick");
            }

            @Override
            public void onProductImage(int childPosition) {
                // Double taps are filtered so the add-product screen opens once.
                if (!ClickFilter.isDoubleClick()) {
                    activity.showAddProduct(((ProductionProductList) productList.get(childPosition)).getProduct().getProduct_id());
                }
            }

            @Override
            public void onSizeEdit(final int childPosition, final int itemPosition, final int groupPosition) {
                showQuantityDialog(childPosition, itemPosition, groupPosition);
            }
        });
        setBottomData();
    }




    public boolean isSaved() {
        return saved;
    }

    /**
     * 打印单据
     */
    public void printOrder() {
        // orderId must be set by a load or a save; the print URL embeds it.
        String url = "ProductionOrder/view/id/" + orderId;
        url = AppUrl.getStoragePrintUrl(url);

        PrintHelper.printByTypeWithLang(activity, url, "production", "ProductionOrder", "view", orderId, new PrintHelper.PrintCallback() {
            @Override
            public void onPrintSuccess() {
                activity.dismissLoadDialog();
            }

            @Override
            public void onPrintFailed() {
                activity.dismissLoadDialog();
            }

            // With no printer the order is reloaded with refresh set to true.
            @Override
            public void onNoPrinter() {
                loadOrder(orderId, true);
            }

            @Override
            public void onPrintStart() {
                activity.showLoadDialog();
                activity.setLoadDialog(DataQueries.getLangText("Printing"));
            }
        });
    }

    /**
     * Validation failure stops here after its toast. New orders are inserted first because photo
     * upload needs the returned id; edits with photo changes upload first and submitOrder runs
     * from the upload callbacks.
     */
    public void save() {
        if (!validateSave())
            return;
        if ("add".equals(mode)) {
            submitOrder();
        } else if (saveData.getAddPhotoList().isEmpty() && saveData.getDelPhotoList().isEmpty()) {
            submitOrder();
        } else {
            uploadPhotos(saveData.getId(), "");
        }
    }

    public void submitOrder() {
        Map<String, String> params = buildSaveParams();

        // Stays empty when mode is neither "add" nor "edit".
        String url = "";
        if (mode.equals("add")) {
            url = AppUrl.getProductionOrderInsert();
            // Inserts take the current sale date; updates send the id and keep the stored order
            // date.
            params.put("production_order_date", DateUtils.getSaleNow());
        } else if (mode.equals("edit")) {
            url = AppUrl.getProductionOrderUpdate();
            params.put("id", saveData.getId());
            params.put("production_order_date", saveData.getOrder_date());
        }
        //关联单据
        if ("turnProduction".equals(orderType)) {
            params.put("relation_id", saveData.getRelation_id());
            params.put("relation_no", saveData.getRelation_no());
            params.put("relation_type", saveData.getRelation_type());
            if (!TextUtils.isEmpty(saveData.getFile_tocken())) {
                params.put("tocken", saveData.getFile_tocken());
            }
        }
        AppLogger.debug("=====getAppsaleorderInsert===" + params.toString());
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangText("Saving"));
        NetManager.doPostNoStatusToast(url, params, true, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                OrderEdit orderEdit = JsonUtils.fromJson(result, OrderEdit.class);
                activity.dismissLoadDialog();
                if (orderEdit != null) {
                    // Status 0 shows the server info in a dialog with no cancel button; any status
                    // other than 0 or 1 only closes the load dialog.
                    if (orderEdit.getStatus() == 0) {
                        new HintDialog(activity).hideCancelButton()
                                .setHintText(orderEdit.getInfo()).show();
                    } else if (orderEdit.getStatus() == 1) {
                        // The returned id is stored in both orderId and the save data so print,
                        // share and reload use the saved order.
                        orderId = "" + orderEdit.getId();
                        saveData.setId(orderId);
                        // An empty returned number keeps the number already in the save data.
                        if (!StringUtils.isEmpty(orderEdit.getProduction_order_no())) {
                            saveData.setProduction_order_no(StringUtils.nullToEmpty(orderEdit.getProduction_order_no()));
                        }

                        // Photos are uploaded only after an insert that has photo changes; edit
                        // mode already uploaded them before this call.
                        if (mode.equals("add")) {
                            if (saveData.getAddPhotoList().isEmpty() && saveData.getDelPhotoList().isEmpty()) {
                                showSaveSuccessDialog(saveData.getProduction_order_no());
                            } else {
                                uploadPhotos(orderId, saveData.getProduction_order_no());
                            }
                        } else {
                            showSaveSuccessDialog(saveData.getProduction_order_no());
                        }
                    }
                }
            }

            @Override
            public void onFail(Throwable error) {
                activity.dismissLoadDialog();
                AppLogger.print("===error==" + error.toString());
            }
        });
    }

    public void showSaveSuccessDialog(String orderNo) {
        // Marks the form saved, starts auto sync and sets RESULT_OK before the dialog shows.
        saved = true;
        activity.dismissLoadDialog();
        SyncScheduler.startAutoSync(activity);
        activity.setResult(Activity.RESULT_OK);
        new StorageSaveSuccessDialog(activity).setOrderNo(orderNo)
                .setListener(new StorageSaveSuccessDialog.SaveSuccessListener() {

                    @Override
                    public void onViewList(View v) {
                        // The list screen is started only when it is not already live; this screen
                        // finishes either way.
                        if (!ProductionListActivity.isLive) {
                            ActivityNavigator.startActivity(activity, ProductionListActivity.class);
                        }
                        activity.finish();
                    }

                    @Override
                    public void onCreateNew(View v) {//新建订单
                        // The singleton is destroyed before resetForm reads save data from it
                        // again.
                        SingletonProduction.getInstance().destroy();
                        resetForm();
                    }

                    @Override
                    public void onEditOrder() {
                        // Reloads the just-saved order without the refresh flag.
                        loadOrder(orderId, false);
                    }

                    @Override
                    public void onShareOrder(View v) {
                        shareOrder();
                    }

                    @Override
                    public void onPrintOrder(View v) {
                        printOrder();
                    }
                }).show();
    }


    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void confirmRemoveColor(final int childPosition, final int itemPosition) {
        // The row is read when the dialog opens; the positions are applied again only when OK is
        // pressed.
        String type = ProductionHelper.getFormatType();
        final ProductionDetailProduct product = ((ProductionProductList) productList.get(childPosition)).getColors().get(itemPosition).getColor();
        String hintText;
        // The generic specification text wins; otherwise the product-size format names the size
        // and other formats name the colour.
        if(AppSaleFlags.isAppSaleStorageFormatAbove1()){
            hintText = DataQueries.getLangText("Delete this specification?");
        }else{
            if (type.equals(ProductionHelper.PRODUCT_SIZE_TYPE)) {
                hintText = DataQueries.getLangText("remove_size") + " \"" + product.getSize_name() + "\" ";
            } else {
                hintText = DataQueries.getLangText("remove_color") + " \"" + product.getColor_name() + "\" ?";
            }
        }
        new HintDialog(activity).setHintText(hintText)
                .setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((ProductionProductList) productList.get(childPosition)).getColors().remove(itemPosition);
                        if (((ProductionProductList) productList.get(childPosition)).getColors().size() == 0) {
                            productList.remove(childPosition);
                        }
                        refreshProductList();
                    }
                })
                .show();
    }

    public void removePhoto(int position) {
        // Positions put added photos first, then server photos, e.g. with 2 added photos position
        // 3 is server photo 1.
        if (position < saveData.getAddPhotoList().size()) {
            saveData.getAddPhotoList().remove(position);
        } else {
            int index = position - saveData.getAddPhotoList().size();
            // A removed server photo moves to the delete list for the uploader; an added photo is
            // simply dropped.
            Gallery gallery = saveData.getPhotoList().remove(index);
            saveData.getDelPhotoList().add(gallery);
        }
        activity.setImageList(true);
    }

    public void confirmRemoveProduct(final int childPosition) {
        String product_no = ((ProductionProductList) productList.get(childPosition)).getProduct().getProduct_no();
        String hintText = DataQueries.getLangText("delete_product") + " \"" + product_no + "\" ?";
        // The generic specification text replaces the product-number prompt when that flag is on.
        if(AppSaleFlags.isAppSaleStorageFormatAbove1()){
            hintText = DataQueries.getLangText("Delete this specification?");
        }
        new HintDialog(activity).setHintText(hintText)
                .setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        productList.remove(childPosition);
                        refreshProductList();
                    }
                })
                .show();
    }

    public void confirmRemoveSize(final int childPosition, final int itemPosition, final int groupPosition) {
        // Removal cascades: an empty size list removes the colour and an empty colour list removes
        // the product, e.g. deleting the only size of the only colour removes the whole product.
        final ProductionDetailProduct product = (((ProductionProductList) productList.get(childPosition)).getColors().get(itemPosition)).getSizes().get(groupPosition).getSizes();
        String hintText;
        if(AppSaleFlags.isAppSaleStorageFormatAbove1()){
            hintText = DataQueries.getLangText("Delete this specification?");
        }else{
            hintText = DataQueries.getLangText("remove_size") + " \"" + product.getSize_name() + "\" ?";
        }
        new HintDialog(activity).setHintText(hintText)
                .setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((ProductionProductList) productList.get(childPosition)).getColors().get(itemPosition).getSizes().remove(groupPosition);
                        if (((ProductionProductList) productList.get(childPosition)).getColors().get(itemPosition).getSizes().size() == 0) {
                            ((ProductionProductList) productList.get(childPosition)).getColors().remove(itemPosition);
                        }
                        if (((ProductionProductList) productList.get(childPosition)).getColors().size() == 0) {
                            productList.remove(childPosition);
                        }

                        refreshProductList();
                    }
                })
                .show();
    }

    public List getAddPhotos() {
        return saveData.getAddPhotoList();
    }

    public void addPhoto(String url) {
        // Inserted at index 0, matching the added-first order that removePhoto and getPhotoCount
        // rely on.
        saveData.getAddPhotoList().add(0, url);
        activity.setImageList(true);
    }

    public void setAddPhotos(List addPhotoList) {
        saveData.setAddPhotoList(addPhotoList);
        activity.setImageList(true);
    }

    public String getClientId() {
        return saveData.getClient_id();
    }

    public String getComments() {
        return saveData.getComments();
    }

    /**
     * Compares JSON forms, so any field difference, including photo lists, counts as a change. Add
     * mode compares with a default ProductionSaveData, edit mode with one built from the loaded
     * detail, and any other mode reports a change.
     */
    public boolean hasNoChanges() {
        if (mode.equals("add")) {
            //验证是否修改
            ProductionSaveData saveData1 = new ProductionSaveData();
            return JsonUtils.toJson(saveData).equals(JsonUtils.toJson(saveData1));
        } else if (mode.equals("edit")) {
            ProductionSaveData saveData2 = new ProductionSaveData(detailRs);
            return JsonUtils.toJson(saveData).equals(JsonUtils.toJson(saveData2));
        }
        return false;
    }

    /**
     * With fill true the value is only stored and the view is left untouched; setInside_no works
     * the same way.
     */
    public void setBrand(String brand, boolean fill) {
        saveData.setBrand_name(brand);
        if (!fill) {
            activity.setBrandName(brand);
        }
    }

    /**
     * Also updates the client view; an existing salesman other than "0" is kept, otherwise the
     * client's salesman is looked up and stored, but only with the salesman config on.
     */
    public void setClient(String client_id) {
        saveData.setClient_id(client_id);
        activity.setClient(client_id);

        //获取配置 是否要同步业务员
        if (ClientFlags.isSalesmanConfigEnabled()) {
            //获取业务员-设置业务员
            if (!TextUtils.isEmpty(saveData.getEmployee_id())
                    && !"0".equals(saveData.getEmployee_id())) {
                activity.setEmployee(DataQueries.getEmployeeName(saveData.getEmployee_id()));
            } else {
                String employee_id = DataQueries.getCompanyEmployeeId(client_id);
                saveData.setEmployee_id(employee_id);
                activity.setEmployee(DataQueries.getEmployeeName(employee_id));
            }
        }
    }

    /**
     * Unlike setClient, it leaves the client view alone and always replaces the salesman with the
     * client's own when the config is on.
     */
    public void setClientId(String client_id) {
        saveData.setClient_id(client_id);

        //获取配置 是否要同步业务员
        if (ClientFlags.isSalesmanConfigEnabled()) {
            //获取业务员-设置业务员
            String employee_id = DataQueries.getCompanyEmployeeId(client_id);
            saveData.setEmployee_id(employee_id);
            activity.setEmployee(DataQueries.getEmployeeName(employee_id));
        }
    }

    public void setComments(String comments) {
        saveData.setComments(comments);
        activity.setComments(comments);
    }

    public void setEmployee(String employee_id) {
        saveData.setEmployee_id(employee_id);
        activity.setEmployee(DataQueries.getEmployeeName(employee_id));
    }

    public void setEmployeeId(String employee_id) {
        saveData.setEmployee_id(employee_id);
    }

    public void setFinishDate(String expect_shipping_date) {
        saveData.setExpect_shipping_date(expect_shipping_date);
        activity.setFinishDate(expect_shipping_date);
    }

    public void setInside_no(String inside_no, boolean fill) {
        // Null is stored as empty, while the view receives the value as given.
        saveData.setInside_no(StringUtils.nullToEmpty(inside_no));
        if (!fill) {
            activity.setInsideNo(inside_no);
        }
    }

    public void setOrderDate(String order_date) {
        // The only setter that checks for missing save data.
        if (saveData != null) {
            saveData.setOrder_date(order_date);
        }
    }

    public void setSaveData(ProductionSaveData saveData) {
        this.saveData = saveData;
    }

    /**
     * Positions follow the same product, colour and size encoding as the quantity dialog.
     */
    public interface EditChangeListener {

        void onProductRemove(int childPosition);

        void onSizeRemove(int childPosition, int itemPosition, int groupPosition);

        void onProductImage(int childPosition);

        void onColorRemove(int childPosition, int itemPosition);

        void onSizeEdit(int childPosition, int itemPosition, int groupPosition);

        void onColorClick(int childPosition, int itemPosition);

        void onItemDetail(int childPosition, int itemPosition);
    }
}
