/*
 * Presents the screen that creates, edits, views and retrieves processing orders for five process
 * modes: cut, machining, dyed, stamp and hot. The order's state lives in the SingletonProcess save
 * data. init reads it, the list callbacks and edit dialogs change its product tree and material
 * lists, and setupProductList reads, sorts and redraws it with totals after each change. The
 * string fields mode and processMode steer almost every branch, choosing URLs, request parameters,
 * dialog rows and totals. save validates the form, builds a sorted form map and posts it. On
 * success a dialog offers view, share, print, reset or exit, and these reload the order through
 * loadView and loadDetail.
 */
package app.process;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.config.AppConfigHolder;
import app.config.ClientFlags;
import app.config.ListPermissions;
import app.config.ProductionOrderRetrieveFlags;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Function;
import app.lang.DataQueries;
import app.lang.ProcessDataUtil;
import app.lang.UrlBuilder;
import app.mvp.ObjectInitializer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.settings.UserPrefs;

import com.torritor.sellers.activity.process.ProcessEditActivity;
import com.torritor.sellers.activity.process.ProcessListActivity;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.order.OrderEdit;
import com.torritor.sellers.bean.process.ProcessIndexListBeanComments;
import com.torritor.sellers.bean.process.ProcessInfoRsShare;
import com.torritor.sellers.bean.process.ProcessMaterialProductList;
import com.torritor.sellers.bean.process.ProcessProductColorList;
import com.torritor.sellers.bean.process.ProcessProductList;
import com.torritor.sellers.bean.process.ProcessProductSizeList;
import com.torritor.sellers.bean.process.ProcessViewRs;
import com.torritor.sellers.bean.process.ProcessViewRsDetail;
import com.torritor.sellers.bean.process.ProductInfo;
import com.torritor.sellers.bean.process.material.ProcessAccessoryList;
import com.torritor.sellers.bean.process.material.ProcessAccessoryListItem;
import com.torritor.sellers.bean.process.material.ProcessClothList;
import com.torritor.sellers.bean.process.material.ProcessClothListItem;
import com.torritor.sellers.data.saveData.ProcessSaveData;
import com.torritor.sellers.data.singleton.SingletonProcess;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.recyclerview.adapter.process.ProcessEditProductAdapter;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.NumberKeypadPopup;
import com.torritor.sellers.widget.ProductEditDialog;
import com.torritor.sellers.widget.StorageSaveSuccessDialog;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.util.ActivityNavigator;
import app.util.AppLogger;
import app.util.ClickFilter;
import app.util.DateUtils;
import app.util.DecimalMath;
import app.util.PrintHelper;
import util.StringUtils;
import app.util.SyncScheduler;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;
import app.util.WeChatShareUtils;

public class ProcessEditPresenter extends ObjectInitializer {

    /**
     * The view this presenter drives. initialize assigns it from the constructor argument and
     * detach clears it.
     */
    ProcessEditActivity activity;

    /**
     * Form data shared with SingletonProcess. init and resetForNew fetch it, and the setters below
     * write each value both here and to the matching view.
     */
    private ProcessSaveData saveData;

    /**
     * showQuantityDialog sets this before each dialog. It is false only for add or edit outside
     * the cut process mode and true otherwise, and it is passed to the dialog's setDecimalMode.
     */
    boolean readOnly;
    /**
     * Raw list whose elements are ProcessProductList. Each element holds a product detail, its
     * colors, and each color's sizes. The index triples used throughout address product, color and
     * size in that order, and a negative index stops at the level above it.
     */
    private List productLists;
    /**
     * Detail taken from the singleton in init. For the edit modes, isUnchanged builds a
     * ProcessSaveData from it and compares the current data against that.
     */
    private ProcessViewRs detailRs;

    /**
     * Screen mode, compared as a string. The checks below use "add", "edit", "view",
     * "RetrieveAdd", "RetrieveEdit" and "RetrieveView". It starts empty rather than null, so the
     * equals calls made on it cannot throw.
     */
    private String mode = "";
    /**
     * Process mode, compared with "cut", "machining", "dyed", "stamp" and "hot". It selects
     * endpoints, codes and the factory class used throughout.
     */
    private String processMode = "";
    /**
     * initFormData compares this with "stay". resetForNew sets it to "stayNoAdd", which is not
     * "stay".
     */
    private String modeType = "";
    /**
     * When this equals "RetrieveInfo", a successful save returns RESULT_OK and closes the screen
     * instead of showing the success dialog.
     */
    private String retrieveInfo = "";
    /**
     * Id that loadView uses from the success dialog and from the print fallback. init sets it from
     * the save data, and every successful save replaces it.
     */
    private String orderId;
    /**
     * save writes processOrderType, flow and progressType for the current process mode before
     * buildSubmitParams reads them. buildSubmitParams therefore depends on save having run its
     * process-mode branch first.
     */
    private String processOrderType = "";
    private String flow = "";
    private String progressType = "";
    /**
     * Factory class id that queryCompanies picks from processMode and places into its SQL.
     */
    private String factoryCode;
    /**
     * showPrice becomes each edit dialog's detail-row flag, and editable goes to the list adapter.
     * resetForNew sets both back to true.
     */
    private boolean showPrice = true;
    private boolean editable = true;
    private boolean isPageCut;


    public ProcessEditPresenter(Object object) {
        super(object);
    }

    /**
     * Casts the object passed in to the activity type. Any other type throws ClassCastException
     * here.
     */
    @Override
    protected void initialize(Object object) {
        activity = (ProcessEditActivity) object;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setProcessMode(String processMode) {
        this.processMode = processMode;
    }

    public void setModeType(String modeType) {
        this.modeType = modeType;
    }

    public void setRetrieveInfo(String retrieveInfo) {
        this.retrieveInfo = retrieveInfo;
    }

    public void setIsPageCut(boolean isPageCut) {
        this.isPageCut = isPageCut;
    }

    /**
     * Call this after setMode, setProcessMode and setModeType. initFormData and the list callbacks
     * branch on those values.
     */
    public void init() {
        detailRs = SingletonProcess.getInstance().getDetailRs();
        saveData = SingletonProcess.getInstance().getSaveData();
        // orderId is taken from the save data only when a detail was loaded; otherwise it keeps
        // its current value. Both branches then fill the form and build the list, so productLists
        // holds data only after this call.
        if (detailRs != null) {
            orderId = saveData.getId();

            initFormData();
            setupProductList();
        } else {
            initFormData();
            setupProductList();
        }
    }

    /**
     * Copies the save data into the header views according to mode, then refreshes the footer
     * totals. View modes match neither branch and only get the totals.
     */
    private void initFormData() {
        if (mode.equals("add")) {
            List<SingleValue> companies = queryCompanies();
            // If at least one company of this process's factory class exists, the first company's
            // id is preselected. The add-product dialog then opens automatically only when
            // modeType is not "stay" and ListPermissions.disabled() is true. With no company, the
            // company picker opens instead, again only when ListPermissions.disabled() is true.
            if (companies != null && companies.size() != 0) {
                setFactoryName(companies.get(0).getId() + "");
                if (!"stay".equals(modeType) && ListPermissions.disabled()) {
                    activity.showAddProductDialog("", false);
                }
            } else {
                if (ListPermissions.disabled()) {
                    activity.selectCompany();
                }
            }

            // Applies the stored factory id to the view. After the preselection above it equals
            // the first company's id; otherwise it shows whatever the save data already held. The
            // expected retrieve date defaults to today.
            setFactoryName(saveData.getFactory_id());
            setRetrieveDate(DateUtils.getTodayDateFormatted());
            activity.setComments(saveData.getComments());


        } else if (mode.equals("edit") || mode.equals("RetrieveEdit") || mode.equals("RetrieveAdd")) {

            // Only a retrieve edit shows the retrieve order number.
            if (mode.equals("RetrieveEdit")) {
                activity.setOrderRetrieveNo(saveData.getProcess_order_retrieve_no());
            }
            activity.setOrderId(saveData.getProcess_order_no());
            // Within this branch only "edit" passes this check. Edit therefore shows the order
            // date as the production date, and both retrieve modes show the retrieve date.
            if (mode.equals("add") || mode.equals("edit")) {
                activity.setProductionDate(saveData.getOrder_date());
            } else {
                activity.setProductionDate(saveData.getRetrieve_date());
            }
            activity.setExpectRetrieveDate(saveData.getExpectRetrieveDate());
            activity.setFactoryName(saveData.getFactory_id());
            activity.setComments(saveData.getComments());
            // A new retrieve starts with empty comments. The stored comments are shown first, and
            // setComments then clears both the save data and the view.
            if (mode.equals("RetrieveAdd")) {
                setComments("");
            }
            activity.setBillingDate(saveData.getOrder_date());
            activity.setBillingPerson(saveData.getAdd_real_name());


        }


        // Footer totals are refreshed in every mode, including the view modes that skip both
        // branches.
        setBottomData();
    }


    /**
     * Removes one product's comment entry and its material entries from the save data, matching
     * material entries by product id. Callers run this before removing the product from
     * productLists, because they read the id from the list.
     */
    private void removeProductMaterials(String productId) {
        TreeMap<String, ProcessIndexListBeanComments> orderComments = SingletonProcess.getInstance().getSaveData().getOrderComments();
        if (orderComments != null && orderComments.containsKey(productId)) {
            orderComments.remove(productId);
        }
        List<ProcessMaterialProductList> clothAccessoryLists = SingletonProcess.getInstance().getSaveData().getClothAccessoryLists();
        if (clothAccessoryLists.size() > 0) {
            for (int i = 0; i < clothAccessoryLists.size(); i++) {
                if (productId.equals(clothAccessoryLists.get(i).getProduct_id())) {
                    clothAccessoryLists.remove(i);
                }
            }
        }
    }


    /**
     * Parses a view response off the main thread. When the response carries a detail, it replaces
     * all singleton state: destroy clears the previous order, and setDetailRs then stores the new
     * one. Back on the main thread, the activity opens the info screen with isOpen, or only hides
     * the loading dialog when no detail arrived.
     */
    void loadDetail(String json, boolean isOpen) {
        Observable.just(json).subscribeOn(Schedulers.io())
                .map(new Function() {
                    // JsonUtils.fromJson may return null here. RxJava 2 rejects a null map result
                    // with a NullPointerException, which goes to onError.
                    public ProcessViewRs toViewRs(String json) {
                        ProcessViewRs viewRs = JsonUtils.fromJson(json, ProcessViewRs.class);
                        if (viewRs != null && viewRs.getRs() != null) {
                            SingletonProcess.getInstance().destroy();
                            SingletonProcess.getInstance().setDetailRs(viewRs.getRs());
                        }
                        return viewRs;
                    }

                    // The raw Function type forces an Object signature, so apply only casts its
                    // input and delegates to toViewRs.
                    @Override
                    public Object apply(Object value) {
                        return toViewRs((String) value);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            // Runs on the main thread through observeOn. A response with a detail opens the info
            // view; a response without one only hides loading.
            public void onResult(ProcessViewRs viewRs) {
                if (viewRs != null && viewRs.getRs() != null) {
                    activity.openProcessInfo(isOpen);
                } else {
                    activity.dismissLoading();
                }
            }

            @Override
            public void onComplete() {
            }

            // Parse failures, including the rejected null result, end here and only hide the
            // loading dialog.
            @Override
            public void onError(Throwable error) {
                activity.dismissLoading();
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
     * Turns a confirmed zero quantity into a removal at the level the index triple addresses. A
     * negative second index means the whole product, a negative third index one color, and
     * otherwise one size. Each removal asks for confirmation before changing the list.
     */
    private void onItemAction(int index1, int index2, int index3, String x, String y) {
        if (index2 < 0) {
            removeProduct(index1);
        } else if (index3 < 0) {
            removeColor(index1, index2);
        } else {
            removeSize(index1, index2, index3);
        }
    }

    /**
     * Shared tail of every edit. It optionally rescales one product's material dosages to a new
     * total quantity, writes the list back to the save data, redraws the list and footer, and
     * restores the sticky title for the current position. Callers that changed no quantity pass
     * false with empty strings.
     */
    private void refreshProducts(boolean needCalc, String productId, String quantity) {
        if (needCalc)
            updateMaterialDosage(productId, quantity);
        SingletonProcess.getInstance().getSaveData().setProductLists(productLists);
        setupProductList();
        activity.setItemTitleData(activity.getCurrentPosition());
    }

    /**
     * 根据生产数量更新各产品物料
     */
    private void updateMaterialDosage(String productId, String countNums) {
        // Each cloth and accessory item of the product gets plan dosage = single dosage × total.
        // Its material quantity is current single dosage × total when that current value is above
        // zero, and the plan dosage otherwise. Example: single 1.5, current 1.2 and total 20 give
        // plan 30 and quantity 24; with current 0 the quantity is 30.
        List<ProcessMaterialProductList> clothAccessoryLists = SingletonProcess.getInstance().getSaveData().getClothAccessoryLists();
        if (clothAccessoryLists.size() > 0) {
            for (int i = 0; i < clothAccessoryLists.size(); i++) {
                if (productId.equals(clothAccessoryLists.get(i).getProduct_id())) {

                    List<ProcessClothList> clothLists = clothAccessoryLists.get(i).getClothLists();

                    if (clothLists.size() > 0) {
                        for (int j = 0; j < clothLists.size(); j++) {
                            ProcessClothList processClothList = clothLists.get(j);
                            for (int k = 0; k < processClothList.getItemList().size(); k++) {
                                ProcessClothListItem clothListItem = processClothList.getItemList().get(k);
                                clothListItem.setDml_plan_dosage(DecimalMath.multiply(clothListItem.getDml_single_dosage(), countNums));
                                if (ValueParser.toFloat(clothListItem.getDml_single_dosage_now()) <= 0) {
                                    clothListItem.setDml_material_quantity(clothListItem.getDml_plan_dosage());
                                } else {
                                    clothListItem.setDml_material_quantity(DecimalMath.multiply(clothListItem.getDml_single_dosage_now(), countNums));
                                }
                            }
                        }
                    }

                    // Accessory items follow the same rule as the cloth items above, using the
                    // same total.
                    List<ProcessAccessoryList> accessoryLists = clothAccessoryLists.get(i).getAccessoryLists();
                    if (accessoryLists.size() > 0) {
                        for (int j = 0; j < accessoryLists.size(); j++) {
                            ProcessAccessoryList processAccessoryList = accessoryLists.get(j);
                            for (int k = 0; k < processAccessoryList.getItemList().size(); k++) {
                                ProcessAccessoryListItem accessoryListItem = processAccessoryList.getItemList().get(k);
                                accessoryListItem.setDml_plan_dosage(DecimalMath.multiply(accessoryListItem.getDml_single_dosage(), countNums));
                                if (ValueParser.toFloat(accessoryListItem.getDml_single_dosage_now()) <= 0) {
                                    accessoryListItem.setDml_material_quantity(accessoryListItem.getDml_plan_dosage());
                                } else {
                                    accessoryListItem.setDml_material_quantity(DecimalMath.multiply(accessoryListItem.getDml_single_dosage_now(), countNums));
                                }
                            }
                        }
                    }

                }
            }
        }

    }

    /**
     * Switches the screen to "view" so that later mode checks take the view branches. loadView,
     * shareOrder and printOrder already send RetrieveAdd to the view endpoints, so those URLs do
     * not change.
     */
    private void setViewMode() {
        mode = "view";
    }

    /**
     * Opens the quantity and price dialog for one row of the product tree. The list callbacks
     * reach it only for size rows. Its maximum comes from calcQuantity, which reads the size at
     * all three indexes.
     */
    private void showQuantityDialog(final int index1, final int index2, final int index3) {
        if ("edit".equals(mode) || "add".equals(mode)) {
            if ("cut".equals(processMode)) {
                readOnly = true;
            } else {
                readOnly = false;
            }
        } else {
            readOnly = true;
        }

        // Picks the product, color or size detail using the same negative-index rule as
        // onItemAction.
        final ProcessViewRsDetail item;
        if (index2 < 0)
            item = ((ProcessProductList) productLists.get(index1)).getProduct();
        else if (index3 < 0)
            item = ((ProcessProductList) productLists.get(index1)).getColors().get(index2).getColor();
        else
            item = (((ProcessProductList) productLists.get(index1)).getColors().get(index2)).getSizes().get(index3).getSizes();

        // The maximum is the size's current dml quantity plus its remaining quantity: for example,
        // 30 entered and 20 remaining allow up to 50.
        final ProductEditDialog dialog = new ProductEditDialog(activity)
                .setProductNo(item.getProduct_no())
                .setColour(item.getColor_name())
                .setSize(item.getSize_name())
                .setQuantity(item.getDml_quantity())
                .setPrice(item.getDml_process_price())
                .setSource(mode)
                .setProductType(processMode)
                .setMaterialMode(true)
                .setShowDetailRow(showPrice)
                .setDecimalMode(readOnly)
                .setMaxNumber(Float.parseFloat(calcQuantity(index1, index2, index3)))
                .setListener(new ProductEditDialog.OnDetailConfirmListener() {
            @Override
            public void onConfirm(View v, String quantityS, String processS, String priceS) {
                String productId = ((ProcessProductList) productLists.get(index1)).getProduct().getProduct_id();
                // A zero entry is not written. It starts the matching removal confirmation, and
                // the row keeps its old values unless that removal is confirmed.
                if (quantityS.equals("0")) {
                    onItemAction(index1, index2, index3, quantityS, priceS);
                } else {
                    if (index2 < 0) {
                        ProcessViewRsDetail product = ((ProcessProductList) productLists.get(index1)).getProduct();
                        product.setDml_quantity(quantityS);
                        product.setDml_process_price(priceS);
                    } else if (index3 < 0) {
                        ProcessViewRsDetail color = ((ProcessProductList) productLists.get(index1)).getColors().get(index2).getColor();
                        color.setDml_quantity(quantityS);
                        color.setDml_process_price(priceS);
                    } else {
                        ProcessViewRsDetail size = (((ProcessProductList) productLists.get(index1)).getColors().get(index2)).getSizes().get(index3).getSizes();
                        // The remaining quantity is rebalanced against the maximum. With a maximum
                        // of 50 and 45 entered, quantity becomes 5 and dml quantity 45, so
                        // calcQuantity still gives 50 the next time.
                        String quantity8 = calcQuantity(index1, index2, index3);
                        size.setQuantity(DecimalMath.subtract(quantity8, quantityS));
                        size.setDml_quantity(quantityS);
                        size.setDml_process_price(priceS);
                        // 如果请求类型为取回， 要计算 取回数量
                        if (mode.equals("RetrieveEdit") || mode.equals("RetrieveAdd")) {
                            // On retrieve orders the money also counts the quantity already
                            // retrieved: 45 entered plus 10 retrieved at price 2.5 gives 137.5.
                            // quantityS is reassigned only after the dml quantity was stored, so
                            // the stored value stays 45.
                            quantityS = DecimalMath.add(quantityS, size.getDml_retrieve_quantity());
                            size.setDml_process_money(DecimalMath.multiply(quantityS, priceS));
                        } else
                            size.setDml_process_money(DecimalMath.multiply(quantityS, priceS));
                    }

                    // The product's first total, its quantity sum for this mode, drives the
                    // material rescale in refreshProducts.
                    List<String> count = ProcessDataUtil.sumProductTotals((ProcessProductList) productLists.get(index1), mode);
                    refreshProducts(true, productId, count.get(0));
                }
            }
        });
        // Whether the price row shows depends on the user's order-price permission.
        dialog.setShowPriceRow(UserPrefs.canEditOrderPrice());
        dialog.setShowRowN(true);
        dialog.setShowHeader(true);
        // Product rows hide both setShowRowD and the header, color rows show only setShowRowD, and
        // size rows show both. The carton checks below then override the header or setShowRowD for
        // those process types.
        if (index2 < 0) {
            dialog.setShowRowD(false);
            dialog.setShowHeader(false);
        } else if (index3 < 0) {
            dialog.setShowRowD(true);
            dialog.setShowHeader(false);
        } else {
            dialog.setShowRowD(true);
            dialog.setShowHeader(true);
        }
        if (ProcessDataUtil.getProcessType().equals(ProcessDataUtil.CARTON_COLOR_TYPE)) {
            dialog.setShowHeader(false);
        }
        if (ProcessDataUtil.getProcessType().equals(ProcessDataUtil.CARTON_TYPE)) {
            dialog.setShowRowD(false);
        }
        dialog.show();

        // Focus is requested 200 ms after show, through a Handler on the calling thread's looper,
        // so the dialog is on screen before its input takes focus.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.focusInput();
            }
        }, 200);
    }

    /**
     * Fills the footer from a list of three totals: index 0 is the count, which is checked against
     * "0"; index 1 is the quantity; index 2 is the money. Each is formatted by StringUtils before
     * display.
     */
    private void setBottomData() {
        List<String> countS;
        // Dyed retrieves under the kilogram cost setting, calculation type "1", use
        // summarizeSavedProducts. Every other case sums by mode.
        if (("RetrieveView".equals(mode) || "RetrieveEdit".equals(mode) || "RetrieveAdd".equals(mode)) && "dyed".equals(processMode)&& "1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type()) ) {
            countS = ProcessDataUtil.summarizeSavedProducts();
        } else {
            countS = ProcessDataUtil.summarizeSavedProductTotals( mode);

        }
        String count = countS.get(0);
        // A count of "0" hides the sticky title; the number, quantity and money fields are still
        // written.
        if (count.equals("0")) {
            activity.hideStickyTitle();
        }
        activity.setNumber(count);
        activity.setCount(StringUtils.formatCount(countS.get(1)));
        activity.setMoney(StringUtils.formatMoney(countS.get(2)));
    }


    /**
     * Reads the product list from the save data, sorts it in place by the elements' natural order
     * (so they must be Comparable), and passes it to the adapter with a fresh listener that routes
     * edits back here. This runs after every change, so the indexes the callbacks receive always
     * refer to the sorted order.
     */
    public void setupProductList() {
        Collections.sort(productLists = SingletonProcess.getInstance().getSaveData().getProductLists());
        activity.setProductList(productLists, editable);
        activity.setItemTitleData(activity.getCurrentPosition());
        activity.setEditChangeListener(new ProcessEditProductAdapter.EditChangeListener() {
            @Override
            public void onProductDeleted(int index1) {
                removeProduct(index1);
            }

            @Override
            public void onColorChanged(int index1, int index2) {
                // 取回单中按公斤计算染费时，不弹出编辑框
                if ( ( "RetrieveView".equals(mode) ||"RetrieveEdit".equals(mode) || "RetrieveAdd".equals(mode)) && "dyed".equals(processMode)&& "1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type()) ){

                } else {
                    // In every other case the color's price is edited through showPriceDialog,
                    // with -1 standing for no size.
                    showPriceDialog(index1, index2, -1);
                }
            }

            @Override
            public void onSizeDeleted(int index1, int index2, int index3) {
                removeSize(index1, index2, index3);
            }

            @Override
            public void onSizeClicked(int index1, int index2, int index3) {
                showQuantityDialog(index1, index2, index3);
            }

            @Override
            public void onNumChanged(int index1, int index2) {
                // Removes the color at index2 after confirmation, through the same path as a
                // confirmed zero color quantity.
                removeColor(index1, index2);
            }

            @Override
            public void onPriceChanged(int index1, int index2) {
                // A negative second index targets the product, otherwise the color. The key from
                // buildItemKey(item, 3) is shown in a text dialog.
                ProcessViewRsDetail item = (index2 < 0)
                        ? ((ProcessProductList) productLists.get(index1)).getProduct()
                        : ((ProcessProductList) productLists.get(index1)).getColors().get(index2).getColor();
                String key = ProcessDataUtil.buildItemKey(item, 3).toString();
                ViewHelper.showTextDialog(activity, key);
            }

            @Override
            public void onProcessClicked(int index1) {
                // Double taps are ignored. The add-product dialog opens for this product, and the
                // flag is true only when the product has no next process yet.
                if (!ClickFilter.isDoubleClick()) {
                    ProcessViewRsDetail detail = ((ProcessProductList) productLists.get(index1)).getProduct();
                    if (TextUtils.isEmpty(detail.getNext_process())) {
                        activity.showAddProductDialog(detail.getProduct_id(), true);
                    } else {
                        activity.showAddProductDialog(detail.getProduct_id(), false);
                    }
                }
            }

            @Override
            public void onRetrieveClicked(final int index1, boolean isPrice, TextView quantityText) {

                // isPrice edits the price; otherwise it edits kilograms. Either way, one value is
                // written to the product, each of its colors and each of their sizes, and the list
                // is redrawn without rescaling materials.
                if (isPrice) {
                    // The keypad's ceiling is derived from the configured material price length
                    // through StringUtils.getMaxByLength.
                    double precisionPrice = ValueParser.toDouble(StringUtils.getMaxByLength(AppConfigHolder.getConfig().getMaterial_price_length()));
                    ViewHelper.showFixedLengthPopup(activity, quantityText, AppConfigHolder.getConfig().getMaterial_price_length(), precisionPrice, new NumberKeypadPopup.OnNumChangeListener() {
                        @Override
                        public void onNumChange(float num) {
                            // The keypad reports a float, and formatPrice turns it into the stored
                            // price text.
                            String s2 = StringUtils.formatPrice("" + num);
                            ProcessProductList processProductList = (ProcessProductList) productLists.get(index1);
                            ProcessViewRsDetail product = processProductList.getProduct();
                            product.setDml_process_price(s2);

                            for (ProcessProductColorList processProductColorList : processProductList.getColors()) {
                                ProcessViewRsDetail color = processProductColorList.getColor();
                                color.setDml_process_price(s2);
                                for (ProcessProductSizeList processProductSizeList : processProductColorList.getSizes()) {
                                    ProcessViewRsDetail sizes = processProductSizeList.getSizes();
                                    sizes.setDml_process_price(s2);
                                }
                            }
                            refreshProducts(false, "", "");
                        }
                    });
                } else {
                    // The kilogram ceiling is derived the same way from the configured quantity
                    // length.
                    double precisionQuantity = ValueParser.toDouble(StringUtils.getMaxByLength(AppConfigHolder.getConfig().getQuantity_length()));
                    ViewHelper.showNumberInputPopup(activity, quantityText, false, precisionQuantity, false, new NumberKeypadPopup.OnNumChangeListener() {
                        @Override
                        public void onNumChange(float num) {
                            // The float from the keypad is stored as formatQuantity text.
                            String s2 = StringUtils.formatQuantity("" + num);
                            ProcessProductList processProductList = (ProcessProductList) productLists.get(index1);
                            ProcessViewRsDetail product = processProductList.getProduct();
                            product.setDml_kilogram(s2);

                            for (ProcessProductColorList processProductColorList : processProductList.getColors()) {
                                ProcessViewRsDetail color = processProductColorList.getColor();
                                color.setDml_kilogram(s2);
                                for (ProcessProductSizeList processProductSizeList : processProductColorList.getSizes()) {
                                    ProcessViewRsDetail sizes = processProductSizeList.getSizes();
                                    sizes.setDml_kilogram(s2);
                                }
                            }
                            refreshProducts(false, "", "");
                        }
                    });
                }
            }

            @Override
            public void onFinishChanged(int index1, boolean isFinish) {
                // 更改当前的ITem完工状态
                ProcessProductList spl1 = (ProcessProductList) productLists.get(index1);
                // Finished sets detail state "3" on the product and on each size; unfinished
                // clears it to an empty string. Color details keep their state.
                if (isFinish) {
                    spl1.getProduct().setProcess_order_detail_state("3");
                } else {
                    spl1.getProduct().setProcess_order_detail_state("");
                }
                // 更改 下级ITem完工状态
                List<ProcessProductColorList> colors = spl1.getColors();
                // With a null or empty color list, only the product's state changes. The list is
                // written back to the save data but not redrawn.
                if (null != colors && !colors.isEmpty()) {
                    for (ProcessProductColorList spl : colors) {
                        for (ProcessProductSizeList spsl : spl.getSizes()) {
                            if (isFinish) {
                                spsl.getSizes().setProcess_order_detail_state("3");
                            } else {
                                spsl.getSizes().setProcess_order_detail_state("");
                            }
                        }
                    }
                }
                // 更新本地数据
                SingletonProcess.getInstance().getSaveData().setProductLists(productLists);
            }
        });
        // Footer totals are taken after the list has been read and sorted.
        setBottomData();
    }

    /**
     * add and edit store the date as the order date; every other mode stores it as the retrieve
     * date. Either way the view shows it as the production date, matching initFormData.
     */
    public void setDate(String date) {
        if (mode.equals("add") || mode.equals("edit")) {
            saveData.setOrder_date(date);
        } else {
            saveData.setRetrieve_date(date);
        }
        activity.setProductionDate(date);
    }

    public String getComments() {
        return saveData.getComments();
    }

    /**
     * Keeps the save data and the comments view in step. initFormData uses this to clear comments
     * for RetrieveAdd.
     */
    public void setComments(String comments) {
        saveData.setComments(comments);
        activity.setComments(comments);
    }

    /**
     * Stores the expected retrieve date in the save data and shows it. initFormData sets it to
     * today for new orders.
     */
    public void setRetrieveDate(String date) {
        saveData.setExpectRetrieveDate(date);
        activity.setExpectRetrieveDate(date);
    }

    /**
     * The value stored is a factory id, for example a company id returned by queryCompanies, and
     * the view receives the same id.
     */
    public void setFactoryName(String factoryName) {
        saveData.setFactory_id(factoryName);
        activity.setFactoryName(factoryName);
    }

    // 与初始数据的 JSON 比较，相同则表示没有未保存的修改
    public boolean isUnchanged() {
        // add and RetrieveAdd compare against an empty ProcessSaveData; edit and RetrieveEdit
        // compare against one rebuilt from the loaded detail. Any other mode, such as view,
        // returns false. The comparison is on JsonUtils output, so both objects must serialize
        // their fields the same way.
        if (!mode.equals("add") && !mode.equals("RetrieveAdd")) {
            if (!mode.equals("edit") && !mode.equals("RetrieveEdit")) {
                return false;
            }
            return JsonUtils.toJson(saveData).equals(JsonUtils.toJson(new ProcessSaveData(detailRs)));
        }
        return JsonUtils.toJson(saveData).equals(JsonUtils.toJson(new ProcessSaveData()));
    }

    /**
     * A result code of RESULT_OK tells the caller the list must refresh. The stay list is
     * notified through the event bus.
     */
    public void showSaveSuccess(String orderNo) {
        // These three steps happen as soon as the save succeeds, whatever the user later picks in
        // the dialog.
        EventBus.getDefault().post("event_process_stay_refresh");
        SyncScheduler.startAutoSync(activity);
        activity.setResult(Activity.RESULT_OK);
        new StorageSaveSuccessDialog(activity)
                .setOrderNo(orderNo)
                .setListener(new StorageSaveSuccessDialog.SaveSuccessListener() {
                    @Override
                    public void onView() {
                        // A finished RetrieveAdd switches to view first, so the action below and
                        // later mode checks take the view branches.
                        if (mode.equals("RetrieveAdd")) {
                            setViewMode();
                        }
                        // Reloads the saved order by orderId, which save set just before opening
                        // this dialog. isOpen false is passed on to openProcessInfo.
                        loadView(orderId, false);
                    }

                    @Override
                    public void onShare(View v) {
                        if (mode.equals("RetrieveAdd")) {
                            setViewMode();
                        }
                        shareOrder();
                    }

                    @Override
                    public void onPrint(View v) {
                        if (mode.equals("RetrieveAdd")) {
                            setViewMode();
                        }
                        printOrder();
                    }

                    @Override
                    public void onResetOrExit(View v) {
                        // add and edit clear the singleton and restart as a new order on the same
                        // screen. Other modes leave for the list, starting it only when
                        // ProcessListActivity.isLive is false, and finish this activity.
                        if (mode.equals("edit") || mode.equals("add")) {
                            SingletonProcess.getInstance().destroy();
                            resetForNew();
                        } else {
                            if (!ProcessListActivity.isLive) {
                                Bundle bundle = new Bundle();
                                bundle.putString("processMode", processMode);
                                ActivityNavigator.startActivityWithExtras( activity, ProcessListActivity.class, bundle);
                            }
                            activity.finish();
                        }
                    }

                    @Override
                    public void onExitToList(View v) {
                        // Always leaves for the list, passing processMode so the list opens on the
                        // same process.
                        if (!ProcessListActivity.isLive) {
                            Bundle bundle = new Bundle();
                            bundle.putString("processMode", processMode);
                            ActivityNavigator.startActivityWithExtras( activity, ProcessListActivity.class, bundle);
                        }
                        activity.finish();
                    }
                }).show();
    }

    /**
     * Prepares a blank add form after a save. The caller destroys the singleton first, so saveData
     * is fetched again here before initFormData reads it. Because "stayNoAdd" is not "stay",
     * initFormData can still open the add-product dialog.
     */
    private void resetForNew() {
        setMode("add");
        setModeType("stayNoAdd");
        activity.setModeType("stayNoAdd");
        // The new empty list goes to the adapter below. setupProductList is not called here, so
        // the list is not re-read from the save data.
        productLists = new ArrayList<>();
        saveData = SingletonProcess.getInstance().getSaveData();
        initFormData();
        activity.refreshViewsByMode();
        activity.updateProductSectionVisibility();
        showPrice = true;
        editable = true;
        activity.setProductList(productLists, true);
    }


    /**
     * Requests share data for the current order and shares it as a web page. The relative URL is
     * "<Process>/view/id/<id>" for view, add, edit and RetrieveAdd, and
     * "<Process>/retrieveView/id/<id>" for the other modes.
     */
    public void shareOrder() {

        String url = "";
        if ("cut".equals(processMode)) {
            if (mode.equals("view") || mode.equals("add") || mode.equals("edit") || mode.equals("RetrieveAdd")) {
                url = "Cut/view/id/" + saveData.getId();
            } else {
                url = "Cut/retrieveView/id/" + saveData.getId();
            }
        } else if ("machining".equals(processMode)) {
            if (mode.equals("view") || mode.equals("add") || mode.equals("edit") || mode.equals("RetrieveAdd")) {
                url = "Machining/view/id/" + saveData.getId();
            } else {
                url = "Machining/retrieveView/id/" + saveData.getId();
            }
        } else if ("dyed".equals(processMode)) {
            if (mode.equals("view") || mode.equals("add") || mode.equals("edit") || mode.equals("RetrieveAdd")) {
                url = "Dyed/view/id/" + saveData.getId();
            } else {
                url = "Dyed/retrieveView/id/" + saveData.getId();
            }
        } else if ("stamp".equals(processMode)) {
            if (mode.equals("view") || mode.equals("add") || mode.equals("edit") || mode.equals("RetrieveAdd")) {
                url = "Stamp/view/id/" + saveData.getId();
            } else {
                url = "Stamp/retrieveView/id/" + saveData.getId();
            }
        } else if ("hot".equals(processMode)) {
            if (mode.equals("view") || mode.equals("add") || mode.equals("edit") || mode.equals("RetrieveAdd")) {
                url = "Hot/view/id/" + saveData.getId();
            } else {
                url = "Hot/retrieveView/id/" + saveData.getId();
            }
        }
        // The loading dialog stays up until the request fails or its response is handled.
        activity.showLoading();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGet(AppUrl.getShareUrlLanguage(url), new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                activity.dismissLoading();
            }

            @Override
            public void onSuccess(String data) {
                activity.dismissLoading();
                // A failed parse, or a response without rs, only hides the loading dialog.
                BaseRS<ProcessInfoRsShare> baseRs = JsonUtils.fromJson(data, ProcessInfoRsShare.class);
                if (baseRs == null || baseRs.getRs() == null)
                    return;
                // Money text appears only with the order-price permission, and then it ends with
                // this currency suffix.
                String currencySuffix = StringUtils.currencySuffix(ClientFlags.getCurrencyCodeOrZero());
                // RetrieveView, RetrieveEdit and any mode outside the four listed build the
                // retrieve summary. The four listed modes build the order summary in the else
                // branch.
                if (!"view".equals(mode) && !"edit".equals(mode) && !"add".equals(mode) && !"RetrieveAdd".equals(mode)) {
                    List<ProcessInfoRsShare.DetailBean> detail = baseRs.getRs().getDetail();

                    String imgUrl = "";

                    // The first product's first picture, if it has one, becomes the share
                    // thumbnail.
                    if (detail.get(0).getPics() != null && detail.get(0).getPics().size() > 0) {
                        imgUrl = UrlBuilder.productPictureUrl(detail.get(0).getPics().get(0).getFile_url(), 1);
                    }

                    String itemStr = "";
                    // At most the first two products are listed, one per line, as "product
                    // no，total" with "，money" appended when permitted. Dyed under calculation type
                    // "1" shows summed kilograms; other cases show summed quantities. A product
                    // without a retrieve block adds no line.
                    if (detail.size() == 1) {
                        if (detail.get(0).getRetrieve() != null) {
                            if ("dyed".equals(processMode)&& "1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())){
                                itemStr += detail.get(0).getProduct_no() + "，" + detail.get(0).getRetrieve().getDml_sum_kilogram();
                            }else {
                                itemStr += detail.get(0).getProduct_no() + "，" + detail.get(0).getRetrieve().getDml_sum_quantity();
                            }
                            if (UserPrefs.canEditOrderPrice())
                                itemStr += "，" + detail.get(0).getRetrieve().getDml_money() + currencySuffix;
                        }
                    } else if (detail.size() > 1) {
                        if (detail.get(0).getRetrieve() != null) {
                            if ("dyed".equals(processMode)&& "1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())){
                                itemStr += detail.get(0).getProduct_no() + "，" + detail.get(0).getRetrieve().getDml_sum_kilogram();
                            }else {
                                itemStr += detail.get(0).getProduct_no() + "，" + detail.get(0).getRetrieve().getDml_sum_quantity();
                            }
                            if (UserPrefs.canEditOrderPrice())
                                itemStr += "，" + detail.get(0).getRetrieve().getDml_money() + currencySuffix;
                        }
                        if (detail.get(1).getRetrieve() != null) {
                            if ("dyed".equals(processMode)&& "1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())){
                                itemStr += "\n" + detail.get(1).getProduct_no() + "，" + detail.get(1).getRetrieve().getDml_sum_kilogram();
                            }else {
                                itemStr += "\n" + detail.get(1).getProduct_no() + "，" + detail.get(1).getRetrieve().getDml_sum_quantity();
                            }
                            if (UserPrefs.canEditOrderPrice())
                                itemStr += "，" + detail.get(1).getRetrieve().getDml_money() + currencySuffix;

                        }
                    }

                    String dataStr = "";

                    String detail_total = "0";
                    String detail_money = "0";
                    // Without a retrieve block, both totals stay "0".
                    if (null != baseRs.getRs().getRetrieve()) {
                        if ("dyed".equals(processMode)&& "1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())){
                            detail_total = baseRs.getRs().getRetrieve().getDetail_total().getDml_sum_kilogram();
                        }else {
                            detail_total = baseRs.getRs().getRetrieve().getDetail_total().getDml_sum_quantity();
                        }
                        detail_money = baseRs.getRs().getRetrieve().getDetail_total().getDml_money();
                    }

                    // With permission, a total of 120 and money of 360 give "120，360" plus the
                    // suffix; without permission only "120" is shown.
                    if (UserPrefs.canEditOrderPrice())
                        detail_money = "，" + detail_money + currencySuffix;
                    else
                        detail_money = "";

                    dataStr = detail_total + detail_money;


                    // The title is the localized retrieve order label followed by the retrieve
                    // number. The description is the factory name, the totals and then the product
                    // lines.
                    WeChatShareUtils.shareWebpageFromUrlToSession(activity, baseRs.getShare_url(),
                            DataQueries.getLangText("Retrieve the order No.")+":" + baseRs.getRs().getProcess_order_retrieve_no(),//标题
                            baseRs.getRs().getFactory_name() + "，" + dataStr + "\n" + itemStr, imgUrl);
                } else {
                    List<ProcessInfoRsShare.DetailBean> detail = baseRs.getRs().getDetail();

                    String imgUrl = "";

                    if (detail.get(0).getPics() != null && detail.get(0).getPics().size() > 0) {
                        imgUrl = UrlBuilder.productPictureUrl(detail.get(0).getPics().get(0).getFile_url(), 1);
                    }

                    // With exactly one product, only its outside block is used, so a product
                    // without one adds no line.
                    String itemStr = "";
                    if (detail.size() == 1) {
                        if (detail.get(0).getOutside() != null) {
                            if ("dyed".equals(processMode)&& "1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())){
                                itemStr += detail.get(0).getProduct_no() + "，" + detail.get(0).getOutside().getDml_sum_kilogram();
                            }else {
                                itemStr += detail.get(0).getProduct_no() + "，" + detail.get(0).getOutside().getDml_sum_quantity();
                            }
                            if (UserPrefs.canEditOrderPrice())
                                itemStr += "，" + detail.get(0).getOutside().getDml_money() + currencySuffix;
                        }
                    } else if (detail.size() > 1) {
                        // With two or more products, each of the first two prefers its outside
                        // block and falls back to its retrieve block.
                        if (detail.get(0).getOutside() != null) {
                            if ("dyed".equals(processMode)&& "1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())){
                                itemStr += detail.get(0).getProduct_no() + "，" + detail.get(0).getOutside().getDml_sum_kilogram();
                            }else {
                                itemStr += detail.get(0).getProduct_no() + "，" + detail.get(0).getOutside().getDml_sum_quantity();
                            }
                            if (UserPrefs.canEditOrderPrice())
                                itemStr += "，" + detail.get(0).getOutside().getDml_money() + currencySuffix;
                        } else if (detail.get(0).getRetrieve() != null) {
                            if ("dyed".equals(processMode)&& "1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())){
                                itemStr += detail.get(0).getProduct_no() + "，" + detail.get(0).getRetrieve().getDml_sum_kilogram();
                            }else {
                                itemStr += detail.get(0).getProduct_no() + "，" + detail.get(0).getRetrieve().getDml_sum_quantity();
                            }
                            if (UserPrefs.canEditOrderPrice())
                                itemStr += "，" + detail.get(0).getRetrieve().getDml_money() + currencySuffix;
                        }
                        if (detail.get(1).getOutside() != null) {
                            if ("dyed".equals(processMode)&& "1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())){
                                itemStr += "\n" + detail.get(1).getProduct_no() + "，" + detail.get(1).getOutside().getDml_sum_kilogram();
                            }else {
                                itemStr += "\n" + detail.get(1).getProduct_no() + "，" + detail.get(1).getOutside().getDml_sum_quantity();
                            }
                            if (UserPrefs.canEditOrderPrice())
                                itemStr += "，" + detail.get(1).getOutside().getDml_money() + currencySuffix;
                        } else if (detail.get(1).getRetrieve() != null) {
                            if ("dyed".equals(processMode)&& "1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())){
                                itemStr += "\n" + detail.get(1).getProduct_no() + "，" + detail.get(1).getRetrieve().getDml_sum_kilogram();
                            }else {
                                itemStr += "\n" + detail.get(1).getProduct_no() + "，" + detail.get(1).getRetrieve().getDml_sum_quantity();
                            }
                            if (UserPrefs.canEditOrderPrice())
                                itemStr += "，" + detail.get(1).getRetrieve().getDml_money() + currencySuffix;
                        }
                    }

                    String dataStr = "";

                    String detailTotal = "0";
                    String detailMoney = "0";
                    // Order totals likewise prefer the outside block, then the retrieve block, and
                    // stay "0" when both are missing.
                    if (null != baseRs.getRs().getOutside()) {
                        if ("dyed".equals(processMode)&& "1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())){
                            detailTotal = baseRs.getRs().getOutside().getDetail_total().getDml_sum_kilogram();
                        }else {
                            detailTotal = baseRs.getRs().getOutside().getDetail_total().getDml_sum_quantity();
                        }
                        detailMoney = baseRs.getRs().getOutside().getDetail_total().getDml_money();
                    } else if (null != baseRs.getRs().getRetrieve()) {
                        if ("dyed".equals(processMode)&& "1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())){
                            detailTotal = baseRs.getRs().getRetrieve().getDetail_total().getDml_sum_kilogram();
                        }else {
                            detailTotal = baseRs.getRs().getRetrieve().getDetail_total().getDml_sum_quantity();
                        }
                        detailMoney = baseRs.getRs().getRetrieve().getDetail_total().getDml_money();
                    }

                    if (UserPrefs.canEditOrderPrice())
                        detailMoney = "，" + detailMoney + currencySuffix;
                    else
                        detailMoney = "";

                    dataStr = detailTotal + detailMoney;

                    // The title uses the activity's order label text and the process order number.
                    WeChatShareUtils.shareWebpageFromUrlToSession(activity, baseRs.getShare_url(),
                            activity.getOrderIdTagText() + ":" + baseRs.getRs().getProcess_order_no(),//标题
                            baseRs.getRs().getFactory_name() + "，" + dataStr + "\n" + itemStr, imgUrl);
                }
            }
        });
    }

    /**
     * Fetches the order view by id and hands the raw response to loadDetail. It picks the view or
     * retrieveView endpoint with the same mode split as shareOrder.
     */
    public void loadView(String id, final boolean isOpen) {
        String url = "";
        if ("cut".equals(processMode)) {
            if (mode.equals("view") || mode.equals("add") || mode.equals("edit") || mode.equals("RetrieveAdd")) {
                url = AppUrl.getProcessCutViewUrl() + "/id/" + id;
            } else {
                url = AppUrl.getProcessCutRetrieveViewUrl() + "/id/" + id;
            }
        } else if ("machining".equals(processMode)) {
            if (mode.equals("view") || mode.equals("add") || mode.equals("edit") || mode.equals("RetrieveAdd")) {
                url = AppUrl.getProcessMachiningViewUrl() + "/id/" + id;
            } else {
                url = AppUrl.getProcessMachiningRetrieveViewUrl() + "/id/" + id;
            }
        } else if ("dyed".equals(processMode)) {
            if (mode.equals("view") || mode.equals("add") || mode.equals("edit") || mode.equals("RetrieveAdd")) {
                url = AppUrl.getProcessDyedViewUrl() + "/id/" + id;
            } else {
                url = AppUrl.getProcessDyedRetrieveViewUrl() + "/id/" + id;
            }
        } else if ("stamp".equals(processMode)) {
            if (mode.equals("view") || mode.equals("add") || mode.equals("edit") || mode.equals("RetrieveAdd")) {
                url = AppUrl.getProcessStampViewUrl() + "/id/" + id;
            } else {
                url = AppUrl.getProcessStampRetrieveViewUrl() + "/id/" + id;
            }
        } else if ("hot".equals(processMode)) {
            if (mode.equals("view") || mode.equals("add") || mode.equals("edit") || mode.equals("RetrieveAdd")) {
                url = AppUrl.getProcessHotViewUrl() + "/id/" + id;
            } else {
                url = AppUrl.getProcessHotRetrieveViewUrl() + "/id/" + id;
            }
        }
        activity.showLoading();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        // The body is an empty map, because the id already travels in the URL.
        NetManager.doPost(url, new HashMap(), new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                activity.dismissLoading();
            }

            @Override
            public void onSuccess(String data) {
                // The anonymous Runnable runs directly, so loadDetail starts on the callback's
                // thread; loadDetail itself moves the parsing to the io scheduler.
                new Runnable() {
                    @Override
                    public void run() {
                        loadDetail(data, isOpen);
                    }
                }.run();
            }
        });
    }

    /**
     * Prints the current order. dataType is the capitalized process name, and type is "view" or
     * "retrieveView" by the same mode split as shareOrder. orderUrl uses the matching relative
     * path with the saved id.
     */
    public void printOrder() {
        String orderUrl = "";
        String dataType = "";
        String type = "view";
        if ("cut".equals(processMode)) {
            dataType = "Cut";
            if (mode.equals("view") || mode.equals("add") || mode.equals("edit") || mode.equals("RetrieveAdd")) {
                orderUrl = "Cut/view/id/" + saveData.getId();
                type = "view";
            } else {
                orderUrl = "Cut/retrieveView/id/" + saveData.getId();
                type = "retrieveView";
            }
        } else if ("machining".equals(processMode)) {
            dataType = "Machining";
            if (mode.equals("view") || mode.equals("add") || mode.equals("edit") || mode.equals("RetrieveAdd")) {
                orderUrl = "Machining/view/id/" + saveData.getId();
                type = "view";
            } else {
                orderUrl = "Machining/retrieveView/id/" + saveData.getId();
                type = "retrieveView";
            }
        } else if ("dyed".equals(processMode)) {
            dataType = "Dyed";
            if (mode.equals("view") || mode.equals("add") || mode.equals("edit") || mode.equals("RetrieveAdd")) {
                orderUrl = "Dyed/view/id/" + saveData.getId();
                type = "view";
            } else {
                orderUrl = "Dyed/retrieveView/id/" + saveData.getId();
                type = "retrieveView";
            }
        } else if ("stamp".equals(processMode)) {
            dataType = "Stamp";
            if (mode.equals("view") || mode.equals("add") || mode.equals("edit") || mode.equals("RetrieveAdd")) {
                orderUrl = "Stamp/view/id/" + saveData.getId();
                type = "view";
            } else {
                orderUrl = "Stamp/retrieveView/id/" + saveData.getId();
                type = "retrieveView";
            }
        } else if ("hot".equals(processMode)) {
            dataType = "Hot";
            if (mode.equals("view") || mode.equals("add") || mode.equals("edit") || mode.equals("RetrieveAdd")) {
                orderUrl = "Hot/view/id/" + saveData.getId();
                type = "view";
            } else {
                orderUrl = "Hot/retrieveView/id/" + saveData.getId();
                type = "retrieveView";
            }
        }
        // AppUrl.getStoragePrintUrl turns the relative path into the print URL, and PrintHelper
        // receives it together with "process", the descriptors and the id.
        final String printUrl = AppUrl.getStoragePrintUrl(orderUrl);
        // With no printer, it loads the order view with isOpen true. The other callbacks only show
        // or hide the loading dialog.
        PrintHelper.printByTypeWithLang(activity, printUrl, "process", dataType, type, saveData.getId(), new PrintHelper.PrintCallback() {
            @Override
            public void onNoPrinter() {
                loadView(orderId, true);

            }

            @Override
            public void onPrintStart() {
                activity.showLoading();
                activity.setLoadDialog(DataQueries.getLangText("Printing"));
            }

            @Override
            public void onPrintSuccess() {
                activity.dismissLoading();
            }

            @Override
            public void onPrintFailed() {
                activity.dismissLoading();
            }
        });

    }

    /**
     * Validates first and returns with a toast when anything is missing. It then picks the
     * endpoint, flow, order type and progress type for the process mode and mode, builds the
     * parameters and posts them.
     */
    public void save() {
        if (!validateInput()) {
            return;
        }
        String url = "";
        if ("cut".equals(processMode)) {
            flow = "Cut";
            // Each process mode sets its own flow name and its own order type and progress type
            // codes, and these are sent unchanged.
            processOrderType = "1";
            progressType = "11";
            if (mode.equals("add")) {
                url = AppUrl.getProcessCutInsertUrl();
            } else if (mode.equals("edit")) {
                url = AppUrl.getProcessCutUpdateUrl();
            } else if (mode.equals("RetrieveAdd")) {
                url = AppUrl.getProcessCutRetrieveInsertUrl();
            } else if (mode.equals("RetrieveEdit")) {
                url = AppUrl.getProcessCutRetrieveUpdateUrl();
            }
        } else if ("machining".equals(processMode)) {
            flow = "Machining";
            processOrderType = "2";
            progressType = "22";
            if (mode.equals("add")) {
                url = AppUrl.getProcessMachiningInsertUrl();
            } else if (mode.equals("edit")) {
                url = AppUrl.getProcessMachiningUpdateUrl();
            } else if (mode.equals("RetrieveAdd")) {
                url = AppUrl.getProcessMachiningRetrieveInsertUrl();
            } else if (mode.equals("RetrieveEdit")) {
                url = AppUrl.getProcessMachiningRetrieveUpdateUrl();
            }
        } else if ("dyed".equals(processMode)) {
            flow = "Dyed";
            processOrderType = "3";
            progressType = "33";
            if (mode.equals("add")) {
                url = AppUrl.getProcessDyedInsertUrl();
            } else if (mode.equals("edit")) {
                url = AppUrl.getProcessDyedUpdateUrl();
            } else if (mode.equals("RetrieveAdd")) {
                url = AppUrl.getProcessDyedRetrieveInsertUrl();
            } else if (mode.equals("RetrieveEdit")) {
                url = AppUrl.getProcessDyedRetrieveUpdateUrl();
            }
        } else if ("stamp".equals(processMode)) {
            flow = "Stamp";
            processOrderType = "4";
            progressType = "44";
            if (mode.equals("add")) {
                url = AppUrl.getProcessStampInsertUrl();
            } else if (mode.equals("edit")) {
                url = AppUrl.getProcessStampUpdateUrl();
            } else if (mode.equals("RetrieveAdd")) {
                url = AppUrl.getProcessStampRetrieveInsertUrl();
            } else if (mode.equals("RetrieveEdit")) {
                url = AppUrl.getProcessStampRetrieveUpdateUrl();
            }
        } else if ("hot".equals(processMode)) {
            flow = "Hot";
            processOrderType = "5";
            progressType = "55";
            if (mode.equals("add")) {
                url = AppUrl.getProcessHotInsertUrl();
            } else if (mode.equals("edit")) {
                url = AppUrl.getProcessHotUpdateUrl();
            } else if (mode.equals("RetrieveAdd")) {
                url = AppUrl.getProcessHotRetrieveInsertUrl();
            } else if (mode.equals("RetrieveEdit")) {
                url = AppUrl.getProcessHotRetrieveUpdateUrl();
            }
        }

        Map params = buildSubmitParams();
        AppLogger.debug("=====getAppsaleorderInsert===" + params);
        activity.showLoading();
        activity.setLoadDialog(DataQueries.getLangText("Saving"));
        NetManager.doPostNoStatusToast(url, params, true, new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                activity.dismissLoading();
                AppLogger.print("===error==" + error.toString());
            }

            @Override
            public void onSuccess(String data) {
                // Status 1 means success. Status 0 shows the server's info text in a hint dialog
                // without a cancel button. Any other status, or a body that does not parse, only
                // hides the loading dialog.
                OrderEdit orderEdit = JsonUtils.fromJson(data, OrderEdit.class);
                activity.dismissLoading();
                if (orderEdit != null && orderEdit.getStatus() == 1) {
                    // 更新当前订单ID
                    if (mode.equals("RetrieveAdd")) {
                        // A new retrieve keeps the process order's own id, which was also sent as
                        // process_order_id. Other modes take the id the server returned and store
                        // it in the save data.
                        orderId = "" + saveData.getId();
                    } else {
                        orderId = "" + orderEdit.getId();
                        saveData.setId(orderId);
                    }
                    // The order number is replaced only when the response carries a non-empty one.
                    if (!StringUtils.isEmpty(orderEdit.getProcess_order_no()))
                        saveData.setProcess_order_no(orderEdit.getProcess_order_no());
                    // When the screen was opened as RetrieveInfo, it returns RESULT_OK at once
                    // instead of showing the success dialog.
                    if ("RetrieveInfo".equals(retrieveInfo)) {
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    } else {
                        showSaveSuccess(saveData.getProcess_order_no());
                    }

                } else if (orderEdit != null && orderEdit.getStatus() == 0) {
                    new HintDialog(activity).hideCancelButton().setHintText(orderEdit.getInfo()).show();
                }
            }
        });
    }

    /**
     * Flattens the save data into form fields with bracketed keys such as detail[10000][quantity].
     * The TreeMap keeps keys sorted by string. The map holds header fields chosen by mode, fields
     * shared by every mode, one group per detail row, and, outside retrieve modes, product
     * comments and materials.
     */
    private Map buildSubmitParams() {
        Map<String, String> params = new TreeMap<>();
        if (mode.equals("add")) {
            // A new order is stamped with the current time from DateUtils.getSaleNow, not with the
            // stored order date.
            params.put("process_order_date", DateUtils.getSaleNow());
            params.put("process_order_type", processOrderType);
            params.put("progress_type", progressType);
        } else if (mode.equals("edit")) {
            params.put("id", saveData.getId());
            params.put("process_order_date", saveData.getOrder_date());
            params.put("process_order_type", processOrderType);
            params.put("progress_type", progressType);
        } else if (mode.equals("RetrieveEdit")) {
            params.put("id", saveData.getId());
            params.put("flow", flow);
            params.put("action", "retrieveUpdate");
            params.put("process_order_id", saveData.getProcess_order_id());
            params.put("process_order_type", processOrderType);
            params.put("process_order_retrieve_date", saveData.getRetrieve_date());
        } else if (mode.equals("RetrieveAdd")) {
            params.put("flow", flow);
            params.put("action", "retrieveInsert");
            // For a new retrieve, the save data's id is the process order being retrieved, so it
            // is sent as process_order_id. The retrieve date is always today.
            params.put("process_order_id", saveData.getId());
            params.put("process_order_type", processOrderType);
            params.put("process_order_retrieve_date", DateUtils.getTodayDateFormatted());
        }
        // factory_id and comments are sent in every mode, and a null comment is sent as an empty
        // string.
        params.put("factory_id", saveData.getFactory_id());
        params.put("comments", StringUtils.nullToEmpty(saveData.getComments()));
        if (mode.equals("add") || mode.equals("edit")) {
            params.put("expect_retrieve_date", saveData.getExpectRetrieveDate());
            // When the process type is not enabled, add and edit set the order state to "2", and
            // edit also sets each detail row to "2" further down.
            if ( !ProcessDataUtil.isProcessTypeEnabled(processMode) ) {
                params.put("process_order_state", "2");
            }
        }
        // Dyed retrieves send one kilogram value per product, keyed by product id and taken from
        // the product-level kilogram field that onRetrieveClicked writes.
        if ((mode.equals("RetrieveEdit") || mode.equals("RetrieveAdd")) && "dyed".equals(processMode)){
            List<ProcessProductList> productLists = SingletonProcess.getInstance().getSaveData().getProductLists();
            for (int i = 0; i < productLists.size(); i++) {
                params.put("extend["  + productLists.get(i).getProduct().getProduct_id() + "][kilogram]", StringUtils.formatQuantity(productLists.get(i).getProduct().getDml_kilogram()));
            }
        }
        // Rows come from flattenProductsToColors over the saved list, and their indexes start at
        // 10000. While there are fewer than 90000 rows every index has five digits, so the
        // TreeMap's string order matches row order; for example, detail[10001] sorts before
        // detail[10002].
        List<ProcessViewRsDetail> flatproductLists = ProcessDataUtil.flattenProductsToColors(SingletonProcess.getInstance().getSaveData().getProductLists());
        int detailCount = 10000;
        for (int i = 0; i < flatproductLists.size(); i++) {
            int indexKey = i + detailCount;

            ProcessViewRsDetail storageDetailList = flatproductLists.get(i);
            // The next process is sent only when canEditProcess allows it, and its factory id only
            // when that id is non-empty.
            if (ProcessDataUtil.canEditProcess( mode, processMode)) {
                params.put("detail[" + indexKey + "][next_process]", storageDetailList.getNext_process());
                if ( !TextUtils.isEmpty(storageDetailList.getNext_process_factory_id()) )
                    params.put("detail[" + indexKey + "][next_process_factory_id]", storageDetailList.getNext_process_factory_id());
            }
            // Every row sends its product, color and size ids, with quantity and price formatted
            // by StringUtils.
            params.put("detail[" + indexKey + "][product_id]", storageDetailList.getProduct_id());
            params.put("detail[" + indexKey + "][color_id]", storageDetailList.getColor_id());
            params.put("detail[" + indexKey + "][size_id]", storageDetailList.getSize_id());
            params.put("detail[" + indexKey + "][quantity]", StringUtils.formatQuantity(storageDetailList.getDml_quantity()));
            params.put("detail[" + indexKey + "][price]", StringUtils.formatPrice(storageDetailList.getDml_process_price()));
            // Both retrieve modes send each row's finished state. RetrieveEdit takes the parent
            // order id from process_order_id, and RetrieveAdd takes it from the save data's id.
            if (mode.equals("RetrieveEdit")) {
                params.put("detail[" + indexKey + "][process_order_id]", saveData.getProcess_order_id());
                params.put("detail[" + indexKey + "][process_order_detail_state]", storageDetailList.getProcess_order_detail_state());
            }

            if (mode.equals("RetrieveAdd")) {
                params.put("detail[" + indexKey + "][process_order_id]", saveData.getId());
                // 传入 "完工状态"
                params.put("detail[" + indexKey + "][process_order_detail_state]", storageDetailList.getProcess_order_detail_state());
            }

            if (mode.equals("edit")) {
                if (!ProcessDataUtil.isProcessTypeEnabled(processMode) ) {
                    params.put("detail[" + indexKey + "][process_order_detail_state]", "2");
                }
            }
        }

        // Retrieve modes send no product comments and no materials.
        if (!mode.equals("RetrieveEdit") && !mode.equals("RetrieveAdd")) {

            //产品备注
            TreeMap<String, ProcessIndexListBeanComments> orderComments = SingletonProcess.getInstance().getSaveData().getOrderComments();

            // Each product id gets its own group: the comment text, fixed "null" notifys and
            // "true" comments_result, and one choice entry per related production order, indexed
            // from 0.
            for (Map.Entry<String, ProcessIndexListBeanComments> comment : orderComments.entrySet()) {
                ProcessIndexListBeanComments indexListBeanComments = comment.getValue();
                ProductInfo productInfo = new ProductInfo();
                params.put("product_comments[" + comment.getKey() + "][comments]", indexListBeanComments.getComments());
                params.put("product_comments[" + comment.getKey() + "][notifys]", "null");
                params.put("product_comments[" + comment.getKey() + "][comments_result]", "true");

                if (indexListBeanComments.getRelation().size() > 0) {
                    for (int i = 0; i < indexListBeanComments.getRelation().size(); i++) {
                        params.put("product_comments[" + comment.getKey() + "][choice][" + i + "]", indexListBeanComments.getRelation().get(i).getProduction_order_id());
                    }
                }

            }

            List<ProcessMaterialProductList> clothAccessoryLists = SingletonProcess.getInstance().getSaveData().getClothAccessoryLists();
            for (int i = 0; i < clothAccessoryLists.size(); i++) {
                String productId = clothAccessoryLists.get(i).getProduct_id();
                List<ProcessClothList> clothLists = clothAccessoryLists.get(i).getClothLists();
                List<ProcessAccessoryList> accessoryLists = clothAccessoryLists.get(i).getAccessoryLists();
                // getProcessMode returns a code for this process. Code "0" sends no materials,
                // codes 1, 3, 4 and 6 send cloth, and codes 2, 3, 5 and 6 send accessories, so
                // codes 3 and 6 send both.
                if (!"0".equals(ProcessDataUtil.getProcessMode(processMode))) {
                    if ("1".equals(ProcessDataUtil.getProcessMode(processMode)) || "3".equals(ProcessDataUtil.getProcessMode(processMode)) || "4".equals(ProcessDataUtil.getProcessMode(processMode)) || "6".equals(ProcessDataUtil.getProcessMode(processMode))) {
                        // The cloth index runs across all cloth groups of one product and restarts
                        // at 0 for the next product. For example, groups of 2 items and 1 item
                        // give indexes 0, 1 and 2.
                        int clothIndex = 0;
                        for (int j = 0; j < clothLists.size(); j++) {
                            for (int k = 0; k < clothLists.get(j).getItemList().size(); k++) {
                                ProcessClothListItem clothListItem = clothLists.get(j).getItemList().get(k);
                                // id and rolls are sent only when present, so items without an id
                                // go out without that key.
                                if (!TextUtils.isEmpty( clothListItem.getId())) {
                                    params.put("material[" + productId + "][cloth][" + clothIndex + "][id]", clothListItem.getId());
                                }
                                if (!TextUtils.isEmpty( clothListItem.getRolls())) {
                                    params.put("material[" + productId + "][cloth][" + clothIndex + "][rolls]", clothListItem.getRolls());
                                }
                                params.put("material[" + productId + "][cloth][" + clothIndex + "][product_id]", productId);
                                params.put("material[" + productId + "][cloth][" + clothIndex + "][material_type]", "1");
                                params.put("material[" + productId + "][cloth][" + clothIndex + "][cloth_id]", clothListItem.getCloth_id());
                                params.put("material[" + productId + "][cloth][" + clothIndex + "][color_id]", clothListItem.getColor_id());
                                params.put("material[" + productId + "][cloth][" + clothIndex + "][single_dosage]", clothListItem.getDml_single_dosage());
                                params.put("material[" + productId + "][cloth][" + clothIndex + "][plan_dosage]", clothListItem.getDml_plan_dosage());
                                params.put("material[" + productId + "][cloth][" + clothIndex + "][quantity]", StringUtils.formatMaterialQuantity(clothListItem.getDml_material_quantity()));
                                // With multi-warehouse cloth enabled ("1"), each item sends its
                                // own warehouse id and name. Otherwise the configured default
                                // warehouse is sent when its id is above 0, and no warehouse is
                                // sent when it is 0 or less.
                                if ("1".equals(AppConfigHolder.getConfig().getCloth_multi_warehouse())) {
                                    params.put("material[" + productId + "][cloth][" + clothIndex + "][material_warehouse_id]", clothListItem.getMaterial_warehouse_id());
                                    params.put("material[" + productId + "][cloth][" + clothIndex + "][material_warehouse_name]", clothListItem.getW_name());
                                } else {
                                    int warehouseId = AppConfigHolder.getConfig().getDefault_material_warehouse_id();
                                    if (warehouseId > 0) {
                                        params.put("material[" + productId + "][cloth][" + clothIndex + "][material_warehouse_id]", "" + warehouseId);
                                        params.put("material[" + productId + "][cloth][" + clothIndex + "][material_warehouse_name]", DataQueries.getDefaultMaterialWarehouseName());

                                    }
                                }

                                clothIndex++;
                            }
                        }
                    }
                    if ("2".equals(ProcessDataUtil.getProcessMode(processMode)) || "3".equals(ProcessDataUtil.getProcessMode(processMode)) || "5".equals(ProcessDataUtil.getProcessMode(processMode)) || "6".equals(ProcessDataUtil.getProcessMode(processMode))) {
                        // Accessories keep a separate index and always use the default warehouse,
                        // under the same above-zero rule.
                        int accessoryIndex = 0;
                        for (int j = 0; j < accessoryLists.size(); j++) {
                            for (int k = 0; k < accessoryLists.get(j).getItemList().size(); k++) {
                                ProcessAccessoryListItem accessoryListItem = accessoryLists.get(j).getItemList().get(k);
                                if (!TextUtils.isEmpty( accessoryListItem.getId())) {
                                    params.put("material[" + productId + "][accessory][" + accessoryIndex + "][id]", accessoryListItem.getId());
                                }
                                params.put("material[" + productId + "][accessory][" + accessoryIndex + "][product_id]", productId);
                                params.put("material[" + productId + "][accessory][" + accessoryIndex + "][material_type]", "2");
                                params.put("material[" + productId + "][accessory][" + accessoryIndex + "][accessory_id]", accessoryListItem.getAccessory_id());
                                params.put("material[" + productId + "][accessory][" + accessoryIndex + "][color_id]", accessoryListItem.getColor_id());
                                params.put("material[" + productId + "][accessory][" + accessoryIndex + "][single_dosage]", accessoryListItem.getDml_single_dosage());
                                params.put("material[" + productId + "][accessory][" + accessoryIndex + "][plan_dosage]", accessoryListItem.getDml_plan_dosage());
                                params.put("material[" + productId + "][accessory][" + accessoryIndex + "][quantity]", StringUtils.formatMaterialQuantity(accessoryListItem.getDml_material_quantity()));
                                int warehouseId = AppConfigHolder.getConfig().getDefault_material_warehouse_id();
                                if (warehouseId > 0) {
                                    params.put("material[" + productId + "][accessory][" + accessoryIndex + "][material_warehouse_id]", "" + warehouseId);
                                    params.put("material[" + productId + "][accessory][" + accessoryIndex + "][material_warehouse_name]", DataQueries.getDefaultMaterialWarehouseName());

                                }

                                accessoryIndex++;
                            }
                        }
                    }
                }
            }
        }


        return params;
    }

    /**
     * Collects every problem into one newline-separated message, shows it as a single toast and
     * returns false. An empty message means the input is valid. It reads productLists, so
     * setupProductList must have run first.
     */
    private boolean validateInput() {
        String validateStr = "";
        //验证公司名称
        if (TextUtils.isEmpty(saveData.getFactory_id())) {
            validateStr += DataQueries.getLangText("Please select the company name") + "\n";
        }
        //验证有无产品
        if (productLists.size() == 0) {
            validateStr += DataQueries.getLangText("Please add product first") + "\n";
        }
        // 验证 产品是否选择"下级工序"
        if (ProcessDataUtil.canEditProcess(mode, processMode) && productLists.size() > 0 ) {
            // Only when canEditProcess allows it, each product without a next process adds a line
            // that starts with its product number.
            for (int i = 0; i < productLists.size(); i++) {
                if (TextUtils.isEmpty(((ProcessProductList) productLists.get(i)).getProduct().getDd_next_process())) {
                    validateStr += ((ProcessProductList) productLists.get(i)).getProduct().getProduct_no() + ":" + DataQueries.getLangText("Please select the next procedure") + "\n";
                }
            }
        }

        List<ProcessMaterialProductList> clothAccessoryLists = SingletonProcess.getInstance().getSaveData().getClothAccessoryLists();
        // The saved material list is sorted in place by product name, so the warehouse messages
        // come out in that order and later readers see the same order.
        if (clothAccessoryLists.size() > 0) {

            // 根据 ProductName 排序
            Collections.sort(clothAccessoryLists, new Comparator<ProcessMaterialProductList>() {
                @Override
                public int compare(ProcessMaterialProductList o1, ProcessMaterialProductList o2) {
                    if (!StringUtils.isEmpty(o1.getProduct_name()) && !StringUtils.isEmpty(o2.getProduct_name()))
                        return o1.getProduct_name().compareTo(o2.getProduct_name());
                    else
                        return 0; // 返回0表示o1和o2相等
                }
            });

            for (int i = 0; i < clothAccessoryLists.size(); i++) {
                ProcessMaterialProductList pml = clothAccessoryLists.get(i);
                String productError = "";
                List<ProcessClothList> clothLists = pml.getClothLists();
                // Only the cloth-sending process codes are checked. Each product gets at most one
                // message, triggered by its first cloth item whose warehouse id is "-1".
                if ("1".equals(ProcessDataUtil.getProcessMode(processMode)) || "3".equals(ProcessDataUtil.getProcessMode(processMode)) || "4".equals(ProcessDataUtil.getProcessMode(processMode)) || "6".equals(ProcessDataUtil.getProcessMode(processMode))) {

                    for (int j = 0; j < clothLists.size(); j++) {
                        // ClothList遍历
                        for (int k = 0; k < clothLists.get(j).getItemList().size(); k++) {
                            // ItemList遍历
                            if ("-1".equals(clothLists.get(j).getItemList().get(k).getMaterial_warehouse_id()) && StringUtils.isEmpty(productError))
                                productError = DataQueries.getLangText("Product No.") + "\"" + pml.getProduct_name() + "\"" + DataQueries.getLangText("Material details") + DataQueries.getLangText("the_repository_cannot_be_empty") ;
                        }
                    }


                }
                if (!StringUtils.isEmpty(productError))
                    validateStr += productError + "\n";
            }
        }

        if (TextUtils.isEmpty(validateStr)) {
            return true;
        } else {
            // The trailing newline is trimmed before the toast is shown.
            ToastUtils.showToast(validateStr.trim());
            return false;
        }

    }

    /**
     * Reads companies of this process's factory class from the local database and returns them as
     * SingleValue id and name pairs. Read errors are printed, and the cursor is closed in finally.
     * A null cursor, no matching rows, or an error before the first row all give an empty list.
     */
    public List queryCompanies() {
        if ("cut".equals(processMode))
            factoryCode = "4";
        else if ("machining".equals(processMode))
            factoryCode = "5";
        else if ("dyed".equals(processMode))
            factoryCode = "6";
        else if ("stamp".equals(processMode))
            factoryCode = "8";
        else if ("hot".equals(processMode))
            factoryCode = "7";
        List<SingleValue> list = new ArrayList();
        SingleValue company = null;
        // The class id is placed into the join condition as text. The query keeps companies named
        // by that class row's factory_id that have comp_type 2 and to_hide 1, and it uses no bind
        // arguments.
        String sql = "SELECT c.id, c.comp_name FROM company AS c LEFT JOIN factory_class AS fac ON fac.id =" + factoryCode + " WHERE c.id = fac.factory_id AND c.comp_type = 2 AND c.to_hide = 1";
        Cursor cursor = DaoManager.getInstance().
                getDaoSession().getDatabase().rawQuery(sql, new String[0]);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        company = new SingleValue();
                        // The id column is read as a string and parsed with ValueParser.toLong,
                        // and the name goes into the data field.
                        company.setId(ValueParser.toLong(cursor.getString(0)));
                        company.setData(cursor.getString(1));

                        list.add(company);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }

        return list;
    }

    /**
     * Edits one price for a whole color. Confirming uses only index1 and index2, writes the price
     * to that color and to each of its sizes, and recomputes each size's money. The list callbacks
     * pass -1 as index3.
     */
    public void showPriceDialog( final int index1, final int index2, final int index3) {

        ProcessViewRsDetail item;
        if (index2 < 0)
            item = ((ProcessProductList) productLists.get(index1)).getProduct();
        else if (index3 < 0)
            item = ((ProcessProductList) productLists.get(index1)).getColors().get(index2).getColor();
        else
            item = (((ProcessProductList) productLists.get(index1)).getColors().get(index2)).getSizes().get(index3).getSizes();

        final ProductEditDialog dialog = new ProductEditDialog(activity)
                .setProductNo(item.getProduct_no())
                .setColour(item.getColor_name())
                .setSize(item.getSize_name())
                .setQuantity(item.getDml_quantity())
                .setMaterialMode(true)
                .setShowDetailRow(showPrice)
                .setListener(new ProductEditDialog.OnDetailConfirmListener() {
            @Override
            public void onConfirm(View v, String quantityS, String processS, String priceS) {
                ProcessProductColorList spl = (((ProcessProductList) productLists.get(index1)).getColors().get(index2));

                // An empty price leaves all values unchanged and skips the redraw.
                if (StringUtils.isEmpty(priceS))
                    return;

                spl.getColor().setDml_process_price(priceS);
                for (ProcessProductSizeList pcl : spl.getSizes()) {
                    pcl.getSizes().setDml_process_price(priceS);
                    // 如果请求类型为取回， 要计算Item的 加工费
                    if (mode.equals("RetrieveEdit") || mode.equals("RetrieveAdd")) {
                        // Each size's processing fee is recalculated with that size's quantity
                        // plus its already retrieved quantity on retrieve orders.
                        // Otherwise the size's quantity alone is used.
                        String retrieveQuantity = DecimalMath.add(pcl.getSizes().getDml_quantity(), pcl.getSizes().getDml_retrieve_quantity());
                        pcl.getSizes().setDml_process_money(DecimalMath.multiply(retrieveQuantity, priceS));
                    } else
                        pcl.getSizes().setDml_process_money(DecimalMath.multiply(pcl.getSizes().getDml_quantity(), priceS));
                }

                // Quantities did not change, so materials are not rescaled.
                refreshProducts(false, "", "");
            }
        });
        // Only the price row shows; the quantity row and the header are hidden.
        dialog.setShowPriceRow(true);
        dialog.setShowRowN(false);
        dialog.setShowHeader(false);
        dialog.show();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.focusInput();
            }
        }, 200);

    }

    /**
     * Asks for confirmation and removes one color; a product left with no colors is removed
     * together with its materials and comments. The prompt is the generic specification text when
     * isAppSaleStorageFormatAbove1 is true. Otherwise it names the size for the size process type
     * and the color for other types.
     */
    public void removeColor(final int index, final int index2) {
        final String type = ProcessDataUtil.getProcessType();
        ProcessViewRsDetail views = ((ProcessProductList) productLists.get(index)).getColors().get(index2).getColor();
        String size;
        if (ProductionOrderRetrieveFlags.isAppSaleStorageFormatAbove1())
            size = DataQueries.getLangText("Delete this specification?");
        else if (type.equals(ProcessDataUtil.PRODUCT_SIZE_TYPE))
            size = DataQueries.getLangText("remove_size") + " \"" + views.getSize_name() + "\" ";
        else
            size = DataQueries.getLangText("remove_color") + " \"" + views.getColor_name() + "\" ?";
        new HintDialog(activity)
                .setHintText(size)
                .setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((ProcessProductList) productLists.get(index)).getColors().remove(index2);
                        // The product id and its new total are read before the product may be
                        // removed, because index no longer addresses it afterwards. The total then
                        // rescales the materials that remain.
                        String productId2 = ((ProcessProductList) productLists.get(index)).getProduct().getProduct_id();
                        String quantity2 = ProcessDataUtil.sumProductTotals((ProcessProductList) productLists.get(index), mode).get(0);
                        if (((ProcessProductList) productLists.get(index)).getColors().size() == 0) {
                            removeProductMaterials(productId2);
                            productLists.remove(index);
                        }
                        refreshProducts(true, productId2, quantity2);
                    }
                }).
                show();
    }

    /**
     * Asks for confirmation, then removes the product's materials and comment entry before the
     * product itself. The id must be read while index still points at the product. Quantities of
     * other products are unchanged, so no rescale follows.
     */
    public void removeProduct(final int index) {
        String productNo = ((ProcessProductList) productLists.get(index)).getProduct().getProduct_no();
        String s = DataQueries.getLangText("delete_product") + " \"" + productNo + "\" ?";
        if (ProductionOrderRetrieveFlags.isAppSaleStorageFormatAbove1())
            s = DataQueries.getLangText("Delete this specification?");
        new HintDialog(activity)
                .setHintText(s)
                .setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        removeProductMaterials(((ProcessProductList) productLists.get(index)).getProduct().getProduct_id());

                        productLists.remove(index);
                        refreshProducts(false, "", "");
                    }
                }).
                show();
    }


    /**
     * Drops the activity reference. Almost every method here uses activity, so none of them should
     * run after this.
     */
    public void detach() {
        activity = null;
    }


    /**
     * Returns the presenter's current list: the sorted list from the last setupProductList, or the
     * empty list from resetForNew.
     */
    public List getProductLists() {
        return this.productLists;
    }

    public String getMode() {
        return this.mode;
    }

    /**
     * Returns a size's editable maximum as its dml quantity plus its remaining quantity; for
     * example, 30 + 20 gives "50". All three indexes must point at an existing size.
     */
    public String calcQuantity(int index1, int index2, int index3) {
        String count = "0";
        String detailCount = (((ProcessProductList) productLists.get(index1)).getColors().get(index2)).getSizes().get(index3).getSizes().getDml_quantity();
        String quantity = (((ProcessProductList) productLists.get(index1)).getColors().get(index2)).getSizes().get(index3).getSizes().getQuantity();
        count = DecimalMath.add(detailCount, quantity);
        return count;
    }

    /**
     * Asks for confirmation and removes one size, then cascades: an emptied color is removed, and
     * an emptied product is removed together with its materials and comment entry.
     */
    public void removeSize(final int index1, final int index2, final int index3) {
        ProcessViewRsDetail size3 = (((ProcessProductList) productLists.get(index1)).getColors().get(index2)).getSizes().get(index3).getSizes();
        String s2 = DataQueries.getLangText("remove_size") + " \"" + size3.getSize_name() + "\" ?";
        if (ProductionOrderRetrieveFlags.isAppSaleStorageFormatAbove1())
            s2 = DataQueries.getLangText("Delete this specification?");
        new HintDialog(activity)
                .setHintText(s2)
                .setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((ProcessProductList) productLists.get(index1)).getColors().get(index2).getSizes().remove(index3);


                        // The id and new total are read right after the size is removed, while
                        // index1 still addresses the product, and they drive the material rescale
                        // in refreshProducts.
                        String productId2 = ((ProcessProductList) productLists.get(index1)).getProduct().getProduct_id();
                        String quantity2 = ProcessDataUtil.sumProductTotals((ProcessProductList) productLists.get(index1), mode).get(0);

                        // 移除"size"后，若"color"为空，移除"color"
                        if (((ProcessProductList) productLists.get(index1)).getColors().get(index2).getSizes().size() == 0)
                            ((ProcessProductList) productLists.get(index1)).getColors().remove(index2);
                        // 移除"color"后，若"product"为空，移除"product"
                        if (((ProcessProductList) productLists.get(index1)).getColors().size() == 0){
                            removeProductMaterials(productId2);
                            productLists.remove(index1);
                        }

                        refreshProducts(true, productId2, quantity2);
                    }
                })
                .show();
    }


}
