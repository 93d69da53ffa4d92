/*
 * Runs the edit screen for a cloth or accessory stock document: a stock-in, a stock-out, or (for
 * any other tab value) an adjustment, either new ("add") or existing ("edit"). The draft lives in
 * SingletonCloth's save data. initData or reset loads it, binds its fields to ClothEditActivity,
 * and wires the product list's edit callbacks. Each dialog edit changes productList and then calls
 * updateProductLists, which stores the list back in the singleton and rebinds the view and totals.
 * save() checks the draft and posts a sorted form map to an endpoint chosen by mode, fromMode and
 * tabMode, then offers new-record, list, share, detail and print actions. setFromMode, setTabMode
 * and setMode must be called before initData, because nearly every method branches on them.
 */
package app.cloth;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.torritor.sellers.activity.clothAndAccessory.ClothEditActivity;
import com.torritor.sellers.activity.clothAndAccessory.ClothListActivity;
import com.torritor.sellers.activity.clothAndAccessory.PhotoActivity;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewProductList;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewRs;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewRsDetailBean;
import com.torritor.sellers.bean.clothAndAccessory.MaterialInfoRsShare;
import com.torritor.sellers.bean.order.OrderEdit;
import com.torritor.sellers.data.saveData.ClothSaveData;
import com.torritor.sellers.data.singleton.SingletonCloth;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.recyclerview.adapter.clothAndAccessory.ClothEditProductAdapter;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.ProductEditDialog;
import com.torritor.sellers.widget.StorageSaveSuccessDialog;

import app.config.AppConfigHolder;
import app.config.GeneralFlags;
import app.lang.DataQueries;
import app.lang.MaterialStockUtils;
import app.mvp.ObjectInitializer;
import app.settings.UserPrefs;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.util.ActivityNavigator;
import app.util.AppLogger;
import app.util.ClickFilter;
import app.util.DecimalMath;
import app.util.PrintHelper;
import util.StringUtils;
import app.util.SyncScheduler;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.WeChatShareUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ClothEditPresenter extends ObjectInitializer {
    /**
     * The bound view. Every dialog, toast target and network callback in this class calls into it.
     */
    ClothEditActivity detachActivity;
    /**
     * Only "add" and "edit" are handled. Any other value, including this initial empty string,
     * skips the branches in hasNoChanges, bindSaveData and save.
     */
    private String mode = ""; // 模式 add新增 edit编辑
    /**
     * "cloth" selects cloth names and ids. Many else branches treat any other value as accessory.
     * URL selection in save and loadViewData, and material_type, require exactly "accessory".
     */
    private String fromMode; // 来源模式 cloth面辅料
    /**
     * "stock_in" and "stock_out" are matched explicitly. Everywhere they are tested, any other
     * value falls into the adjustment branch.
     */
    private String tabMode = "stock_in"; // 标签模式 stock_in入库

    /**
     * The working draft taken from SingletonCloth. setReceiptNo, setInternalNo, setComments and
     * save write into it, so it must be set by initData or reset first.
     */
    private ClothSaveData saveData;
    /**
     * The loaded detail. It is the baseline for hasNoChanges in edit mode and the source of the
     * billing date and billing person.
     */
    private ClothAndAccessoryViewRs detailRs;
    /**
     * Taken from saveData in initData for edit mode, and replaced by the server id after a
     * successful save. Used for the detail view and the print fallback.
     */
    private String orderId;
    /**
     * Set true by showSaveSuccess and cleared only by reset.
     */
    private boolean saved = false;

    /**
     * A raw list of ClothAndAccessoryViewProductList groups (product plus colours).
     * initProductList reassigns it from the singleton, and updateProductLists writes it back.
     */
    private List productList;

    public ClothEditPresenter(Object detachActivity) {
        super(detachActivity);
    }

    /**
     * Casts the view object. Anything that is not a ClothEditActivity fails here with a
     * ClassCastException.
     */
    @Override
    protected void initialize(Object detachActivity) {
        this.detachActivity = (ClothEditActivity) detachActivity;
    }

    /**
     * Compares the draft's JSON with the JSON of a baseline draft. In add mode the baseline is an
     * empty ClothSaveData. In edit mode it is one rebuilt from detailRs with the current fromMode
     * and tabMode. Any other mode reports changes (false).
     */
    public boolean hasNoChanges() {
        if (mode.equals("add")) {
            return JsonUtils.toJson(saveData).equals(JsonUtils.toJson(new ClothSaveData()));
        }
        if (mode.equals("edit")) {
            return JsonUtils.toJson(saveData).equals(JsonUtils.toJson(new ClothSaveData(detailRs, fromMode, tabMode)));
        }
        return false;
    }

    /**
     * Returns the screen to a new document. The empty list created here is held only by this
     * presenter until an edit runs updateProductLists and stores it in the singleton.
     */
    public void reset() {
        setMode("add");
        saved = false;

        productList = new ArrayList();
        saveData = SingletonCloth.getInstance().getSaveData();
        // Passing false keeps bindSaveData from pushing the draft's product list, so the view
        // shows the empty list set just below.
        bindSaveData(false);
        detachActivity.updateViewForMode();
        detachActivity.setProductList(productList);
    }

    /**
     * 初始化数据
     *
     * @param refreshProduct
     */
    public void initData(boolean refreshProduct) {
        // Both values are re-read from the singleton on every call, so a detail stored by
        // loadDetail becomes visible here.
        detailRs = SingletonCloth.getInstance().getDetailRs();
        saveData = SingletonCloth.getInstance().getSaveData();
        if (mode.equals("edit")) {
            // Only edit mode takes the id from the draft. In add mode orderId keeps its earlier
            // value until save succeeds.
            orderId = saveData.getId();
        }
        // bindSaveData pushes the header fields, then initProductList rebinds the list and
        // installs the list callbacks. Both end by recomputing the totals.
        bindSaveData(refreshProduct);
        initProductList();

    }

    /**
     * 赋值
     *
     * @param isRefresh
     */
    private void bindSaveData(boolean isRefresh) {
        // In add mode the draft's products go to the view only when a refresh is requested and the
        // list is not empty. Edit mode always pushes them, together with the billing date and
        // billing person from detailRs.
        if (mode.equals("add")) {
            detachActivity.setInstockNo(saveData.getOrder_no());
            detachActivity.setReceiptNo(saveData.getReceipt_no());
            detachActivity.setInternalNo(saveData.getInternal_no());
            detachActivity.setOrderDate(saveData.getOrder_date());
            detachActivity.setComments(saveData.getComments());
            if (isRefresh && saveData.getProductLists().size() > 0) {
                List<ClothAndAccessoryViewProductList> productLists = saveData.getProductLists();
                detachActivity.setProductList(productLists);
            }
        } else if (mode.equals("edit")) {
            detachActivity.setInstockNo(saveData.getOrder_no());
            detachActivity.setReceiptNo(saveData.getReceipt_no());
            detachActivity.setInternalNo(saveData.getInternal_no());
            detachActivity.setOrderDate(saveData.getOrder_date());
            detachActivity.setComments(saveData.getComments());
            detachActivity.setBillingDate(detailRs.getFmd_create_time());
            detachActivity.setBillingPerson(detailRs.getAdd_real_name());

            List<ClothAndAccessoryViewProductList> productLists = saveData.getProductLists();
            detachActivity.setProductList(productLists);
        }
        // Totals are refreshed whatever the mode, including an unrecognised one.
        setBottomData();
    }

    /**
     * 加载详情
     *
     * @param json
     * @param openInfo
     */
    final void loadDetail(final String json, final boolean openInfo) {
        // Observable.just followed by subscribeOn(io) runs the JSON parse and singleton update on
        // a background thread. observeOn moves the result to the main thread before the view is
        // touched.
        io.reactivex.Observable.just(json).subscribeOn(Schedulers.io()).map(new Function<String, ClothAndAccessoryViewRs>() {
            @Override
            public ClothAndAccessoryViewRs apply(String json) {
                ClothAndAccessoryViewRs rs = JsonUtils.fromJson(json, ClothAndAccessoryViewRs.class);
                if (rs != null && rs.getRs() != null) {
                    // The singleton is cleared only when parsing produced an rs body. The new
                    // detail then replaces whatever draft was there.
                    SingletonCloth.getInstance().destroy();
                    if (rs.getRs().getDetail() != null) {
                        List<ClothAndAccessoryViewRsDetailBean> detail = rs.getRs().getDetail();
                        for (int i = 0; i < detail.size(); i++) {
                            ClothAndAccessoryViewRsDetailBean bean = detail.get(i);
                            // For stock-out documents, the processing-factory fields are copied
                            // into the ordinary factory fields. Later code such as
                            // buildRequestParams and deleteSupplier then reads the factory from
                            // one place, and buildRequestParams sends it as processing_factory_id.
                            if ("stock_out".equals(tabMode)) {
                                bean.setFactory_id(bean.getProcessing_factory_id());
                                bean.setFactory_name(bean.getProcessing_factory_name());
                            }
                        }
                    }
                    SingletonCloth.getInstance().setDetailRs(rs.getRs(), fromMode, tabMode);
                }
                return rs;
            }

        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ClothAndAccessoryViewRs>() {
            @Override
            public void onNext(ClothAndAccessoryViewRs data) {
                // With a detail body, the info screen is opened and told whether to show details
                // (openInfo). Without one, only the loading dialog is closed.
                if (data != null && data.getRs() != null) {
                    detachActivity.openInfoActivity(openInfo);
                } else {
                    detachActivity.dismissLoadDialog();
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }


        });
    }

    /**
     * 更新产品列表
     */
    private void updateProductLists() {
        // Writes the edited list into the singleton's draft. initProductList then reads it back so
        // the adapter, item titles and totals all match the stored state.
        SingletonCloth.getInstance().getSaveData().setProductLists(productList);
        initProductList();
    }

    /**
     * 求得这款产品中颜色中最多可减少的数量
     *
     * @param productIndex
     * @param position
     * @return
     */
    public String getColorDifference(int productIndex, int position) {
        // The row's current quantity plus its storage quantity is the most the row may hold. For
        // example, quantity "5" and storage "12" give "17".
        ClothAndAccessoryViewRsDetailBean data = ((ClothAndAccessoryViewProductList) productList.get(productIndex)).getColors().get(position);
        return DecimalMath.add(data.getDml_material_quantity(), data.getMaterial_storage_quantity());

    }

    /**
     * 显示颜色编辑dialog
     *
     * @param productIndex
     * @param position
     */
    private void showColorEditDialog(final int productIndex, final int position) {
        // The row is looked up once to fill the dialog. The confirm callback looks it up again by
        // the same indices.
        final ClothAndAccessoryViewRsDetailBean data = ((ClothAndAccessoryViewProductList) productList.get(productIndex)).getColors().get(position);
        String difference = getColorDifference(productIndex, position);
        // True for stock-in and adjustment and false for stock-out. It is passed straight to
        // setDecimalMode.
        boolean isMaterial_out = !"stock_out".equals(tabMode);

        String productNo = "";
        if ("cloth".equals(fromMode)) {
            productNo = data.getCloth_name();
        } else {
            productNo = data.getAccessory_name();
        }
        // difference must parse with Float.parseFloat; otherwise the dialog is never built. It
        // becomes the dialog's maximum quantity.
        ProductEditDialog dialog = new ProductEditDialog(detachActivity).setProductNo(productNo).setColour(data.getColor_name()).setQuantity(data.getDml_material_quantity())
                .setQuantity2(data.getDml_rolls()).setPrice(data.getDml_material_price()).setShowDetailRow(true).setShowAltRow(true)
                .setDecimalMode(isMaterial_out).setMaxNumber(Float.parseFloat(difference))
                .setMaterialMode(true).setStockOutMessage(DataQueries.getLangText("automatically_adjusted_to_maximum_stock"))
                .setOrderType(tabMode)
                .setListener(new ProductEditDialog.OnDetailConfirmListener() {
                    @Override
                    public void onConfirm(View view, String quantity, String quantity2, String price) {
                        // Only the exact string "0" leads to the delete confirmation; "0.0" is
                        // stored as a quantity. In that path the row stays in the list until the
                        // confirmation dialog is accepted.
                        if (quantity.equals("0")) {
                            confirmDeleteColor(productIndex, position);
                        } else {
                            ClothAndAccessoryViewRsDetailBean data = ((ClothAndAccessoryViewProductList) productList.get(productIndex)).getColors().get(position);
                            data.setDml_material_quantity(quantity);
                            data.setDml_rolls(quantity2);
                            data.setDml_material_price(price);
                            // Only stock-out recomputes storage as the maximum minus the new
                            // quantity. For example, 17 − 8 leaves storage "9", so quantity plus
                            // storage still equals 17 on the next edit.
                            if ("stock_out".equals(tabMode)) {
                                data.setMaterial_storage_quantity(DecimalMath.subtract(difference, quantity));
                            }
                        }
                        // Runs for both confirm paths. A delete confirmation calls it again after
                        // the row is removed.
                        updateProductLists();
                    }
                });
        dialog.setShowRowD(true);
        dialog.setShowHeader(false);
        dialog.setShowPriceRow(true);
        dialog.setShowRowU("cloth".equals(fromMode));
        // Stock-in uses the "negative" input mode; stock-out and adjustment use "all_decimal".
        if (MaterialStockUtils.isStockIn(tabMode)) {
            dialog.setInputMode("negative");
        } else {
            dialog.setInputMode("all_decimal");
        }
        dialog.show();
        // A Handler created without a looper uses the current thread's looper, so focusInput runs
        // as a later message on this thread, about 200 ms after show().
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.focusInput();
            }
        }, 200);
    }

    /**
     * 验证输入信息
     *
     * @return
     */
    private boolean validateProductList() {
        // Only checks that at least one product group exists. The hint text depends on fromMode,
        // and trim removes the trailing newline before the toast.
        int size = productList.size();
        String hint = "";
        if (size == 0) {
            if ("cloth".equals(fromMode)) {
                hint += DataQueries.getLangText("please_add_the_cloth_first") + "\n";
            } else {
                hint += DataQueries.getLangText("please_add_excipients_first") + "\n";
            }
        }
        if (TextUtils.isEmpty(hint)) {
            return true;
        } else {
            ToastUtils.showToast(hint.trim());
            return false;
        }
    }

    /**
     * A TreeMap keeps keys in string order, so the posted parameters always come out in the same
     * sequence for the same draft.
     */
    private Map buildRequestParams() {
        Map<String, String> map = new TreeMap<>();

        // Each tab sends its own date key. Only stock-in sends receipt_no, only stock-out sends
        // internal_no, and adjustment sends just the date.
        if ("stock_in".equals(tabMode)) {   // 入库
            map.put("instock_date", saveData.getOrder_date()); // 入库日期
            map.put("receipt_no", saveData.getReceipt_no());
        } else if ("stock_out".equals(tabMode)) {   // 出库
            map.put("outstock_date", saveData.getOrder_date()); // 出库日期
            map.put("internal_no", saveData.getInternal_no());
        } else {    // 调整
            map.put("adjust_date", saveData.getOrder_date()); // 调整日期
        }
        map.put("comments", StringUtils.formatText(saveData.getComments()));
        // 供应商 配资状态
        List<ClothAndAccessoryViewProductList> productList = SingletonCloth.getInstance().getSaveData().getProductLists();
        // fund_state is sent once per distinct factory_id, and the first product with that factory
        // supplies it. Factories A, A, B give keys fund_state[A] and fund_state[B], with A's value
        // taken from the first product.
        List<String> dupList = new ArrayList<>();
        for (int i = 0; i < productList.size(); i++) {
            String fund_state = productList.get(i).getProduct().getFund_state();
            String factory_id = productList.get(i).getProduct().getFactory_id();
            if (!dupList.contains(factory_id)) {
                dupList.add(factory_id);
                map.put("fund_state[" + factory_id + "]", fund_state);
            }
        }

        // Rows are flattened into individual detail beans, and each becomes one detail[...] group
        // of keys.
        List detailList = MaterialStockUtils.flattenProducts(SingletonCloth.getInstance().getSaveData().getProductLists());
        for (int i = 0; i < detailList.size(); i++) {
            ClothAndAccessoryViewRsDetailBean bean = (ClothAndAccessoryViewRsDetailBean) detailList.get(i);
            // Indices start at 10000, so the third row uses keys such as detail[10002][quantity].
            // With five-digit indices the TreeMap's string order matches row order: detail[10002]
            // sorts before detail[10010], whereas detail[2] would sort after detail[10].
            int index = i + 10000;

            if (!StringUtils.isEmpty(bean.getId())) {
                map.put("detail[" + index + "][id]", bean.getId());
            }

            // Stock-out sends the factory as processing_factory_id; the other tabs send
            // factory_id. Either key is skipped when the id is empty.
            if ("stock_out".equals(tabMode)) {  // 出库
                if (!StringUtils.isEmpty(bean.getFactory_id())) {
                    map.put("detail[" + index + "][processing_factory_id]", bean.getFactory_id());
                }
            } else {
                if (!StringUtils.isEmpty(bean.getFactory_id())) {
                    map.put("detail[" + index + "][factory_id]", bean.getFactory_id());
                }
            }

            if (!StringUtils.isEmpty(bean.getCurrency_id())) {
                map.put("detail[" + index + "][currency_id]", bean.getCurrency_id());
            } else {
                // When a row has no currency, the factory currency fallback from GeneralFlags
                // is sent instead, so every row always carries a currency_id.
                map.put("detail[" + index + "][currency_id]", GeneralFlags.getFactoryCurrencyOrZero());
            }

            map.put("detail[" + index + "][color_id]", bean.getColor_id());
            map.put("detail[" + index + "][quantity]", bean.getDml_material_quantity());
            // Rolls are sent only for cloth. Any value that ValueParser.toFloat does not read as
            // above zero is sent as "0".
            if ("cloth".equals(fromMode)) {
                if (ValueParser.toFloat(bean.getDml_rolls()) > 0) {
                    map.put("detail[" + index + "][rolls]", bean.getDml_rolls());
                } else {
                    map.put("detail[" + index + "][rolls]", "0");
                }
            }
            map.put("detail[" + index + "][price]", StringUtils.formatDecimal(bean.getDml_material_price()));

            // A multi-warehouse setting of "1" sends each row's own warehouse. Otherwise the
            // company default is sent only when its id is positive, and with no default, no
            // warehouse keys are sent at all.
            if ("1".equals(AppConfigHolder.getConfig().getCloth_multi_warehouse())) {   // 多辅料/面料仓库
                map.put("detail[" + index + "][material_warehouse_id]", bean.getMaterial_warehouse_id());
                map.put("detail[" + index + "][material_warehouse_name]", bean.getW_name());
            } else {
                int default_warehouse_id = AppConfigHolder.getConfig().getDefault_material_warehouse_id();
                if (default_warehouse_id > 0) {   // 公司默认
                    map.put("detail[" + index + "][material_warehouse_id]", "" + default_warehouse_id);
                    map.put("detail[" + index + "][material_warehouse_name]", DataQueries.getDefaultMaterialWarehouseName());
                }
            }

            // material_type is "1" for cloth and "2" for accessory. Any other fromMode sends
            // neither the type nor an item id.
            if ("cloth".equals(fromMode)) { // 面辅料类型
                map.put("detail[" + index + "][material_type]", "1");
                if (!StringUtils.isEmpty(bean.getCloth_id())) {
                    map.put("detail[" + index + "][cloth_id]", bean.getCloth_id());
                }
            } else if ("accessory".equals(fromMode)) {
                map.put("detail[" + index + "][material_type]", "2");
                if (!StringUtils.isEmpty(bean.getAccessory_id())) {
                    map.put("detail[" + index + "][accessory_id]", bean.getAccessory_id());
                }
            }

            // Each related product id gets its own sub-index, so the first goes under
            // material_products[10000] and the second under material_products[10001].
            List<Long> relationList = ValueParser.splitToLongList(bean.getRelation_products());
            for (int j = 0; j < relationList.size(); j++) {
                int p_index = j + 10000;
                map.put("detail[" + index + "][material_products][" + p_index + "]", relationList.get(j) + "");
            }

            // These three keys are put for every row, whatever their value.
            map.put("detail[" + index + "][operator]", bean.getOperator());
            map.put("detail[" + index + "][comments]", bean.getComments());
            map.put("detail[" + index + "][same_line]", bean.getSame_line());
        }

        return map;
    }

    /**
     * 保存单据
     */
    public void save() {
        // An empty product list stops the save before any parameters are built or a request is
        // sent.
        if (!validateProductList()) {
            return;
        }

        String url = "";
        Map<String, String> m = buildRequestParams();
        // The endpoint comes from a matrix of mode (insert or update), fromMode (cloth or
        // accessory) and tabMode (in, out or adjust). Edit mode also sends the document id.
        if (mode.equals("add")) {
            if ("cloth".equals(fromMode)) {
                url = "stock_in".equals(tabMode) ? AppUrl.getClothInstockInsert() : "stock_out".equals(tabMode) ? AppUrl.getClothOutstockInsert() : AppUrl.getClothAdjustInsert();
            } else if ("accessory".equals(fromMode)) {
                url = "stock_in".equals(tabMode) ? AppUrl.getAccessoryInstockInsert() : "stock_out".equals(tabMode) ? AppUrl.getAccessoryOutstockInsert() : AppUrl.getAccessoryAdjustInsert();
            }
        } else if (mode.equals("edit")) {
            m.put("id", saveData.getId());
            if ("cloth".equals(fromMode)) {
                url = "stock_in".equals(tabMode) ? AppUrl.getClothInstockUpdate() : "stock_out".equals(tabMode) ? AppUrl.getClothOutstockUpdate() : AppUrl.getClothAdjustUpdate();
            } else if ("accessory".equals(fromMode)) {
                url = "stock_in".equals(tabMode) ? AppUrl.getAccessoryInstockUpdate() : "stock_out".equals(tabMode) ? AppUrl.getAccessoryOutstockUpdate() : AppUrl.getAccessoryAdjustUpdate();
            }
        }
        AppLogger.debug("=====createParam===" + m);
        detachActivity.showLoadDialog();
        detachActivity.setLoadDialog(DataQueries.getLangText("Saving"));
        NetManager.doPostNoStatusToast(url, m, true, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                // The loading dialog is closed before the status is checked. With a null body or
                // any status other than 0 or 1, nothing further is shown.
                OrderEdit data = JsonUtils.fromJson(json, OrderEdit.class);
                detachActivity.dismissLoadDialog();

                // status 0:未保存，保存失败，1：保存成功
                if (data != null && data.getStatus() == 1) {
                    // The server id replaces both the field and the draft's id, so a later save
                    // from the same draft can reuse it and print, share and detail all point to
                    // the saved document.
                    orderId = data.getId() + "";
                    saveData.setId(orderId);
                    if ("cloth".equals(fromMode)) {

                        // Stores the current tab in UserPrefs under the cloth or accessory
                        // preference. The order number is replaced only when the server returns a
                        // non-empty number for this fromMode and tab, so an existing number is
                        // otherwise kept.
                        UserPrefs.setClothTab(tabMode);
                        if ("stock_in".equals(tabMode)) {   // 入库
                            if (!TextUtils.isEmpty(data.getCloth_instock_no())) {
                                saveData.setOrder_no(data.getCloth_instock_no());
                            }
                        } else if ("stock_out".equals(tabMode)) {    // 出库
                            if (!TextUtils.isEmpty(data.getCloth_outstock_no())) {
                                saveData.setOrder_no(data.getCloth_outstock_no());
                            }
                        } else {    // 调整
                            if (!TextUtils.isEmpty(data.getCloth_adjust_no())) {
                                saveData.setOrder_no(data.getCloth_adjust_no());
                            }
                        }

                    } else {

                        UserPrefs.setAccessoryTab(tabMode);
                        if ("stock_in".equals(tabMode)) {   // 入库
                            if (!TextUtils.isEmpty(data.getAccessory_instock_no())) {
                                saveData.setOrder_no(data.getAccessory_instock_no());
                            }
                        } else if ("stock_out".equals(tabMode)) {    // 出库
                            if (!TextUtils.isEmpty(data.getAccessory_outstock_no())) {
                                saveData.setOrder_no(data.getAccessory_outstock_no());
                            }
                        } else {    // 调整
                            if (!TextUtils.isEmpty(data.getAccessory_adjust_no())) {
                                saveData.setOrder_no(data.getAccessory_adjust_no());
                            }
                        }

                    }
                    showSaveSuccess(saveData.getOrder_no());
                } else if (data != null && data.getStatus() == 0) {
                    // A failed save shows the server's info text in a dialog that has only a
                    // confirm button.
                    new HintDialog(detachActivity).hideCancelButton().setMessage(data.getInfo()).show();
                }
            }

            @Override
            public void onFail(Throwable ex) {
                // Network failure only closes the loading dialog and logs; the user sees no
                // message.
                detachActivity.dismissLoadDialog();
                AppLogger.print("===error==" + ex.toString());
            }
        });
    }

    /**
     * 保存成功提示
     *
     * @param orderNo
     */
    public void showSaveSuccess(String orderNo) {
        // Marks the document saved and starts automatic sync before offering the follow-up
        // actions.
        saved = true;
        detachActivity.dismissLoadDialog();
        SyncScheduler.startAutoSync(detachActivity);
        new StorageSaveSuccessDialog(detachActivity).setOrderNo(orderNo).setListener(new StorageSaveSuccessDialog.SaveSuccessListener() {
            @Override
            public void onNewRecord(View v) {
                // The singleton is destroyed before reset, so reset reads the singleton's save
                // data after the saved draft has been discarded.
                SingletonCloth.getInstance().destroy();
                reset();
            }

            @Override
            public void onOpenList(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("fromMode", fromMode);
                // Opens the list for the same fromMode and closes this editor.
                ActivityNavigator.startActivityWithExtras(detachActivity, ClothListActivity.class, bundle);
                detachActivity.finish();
            }

            @Override
            public void onShare(View v) {
                shareDocument();
            }

            @Override
            public void onDetailView() {
                // Uses the id stored by the successful save, with openInfo false.
                loadViewData(orderId, false);
            }

            @Override
            public void onPrint(View v) {
                printDocument();
            }
        }).show();
    }

    /**
     * 底部汇总信息
     */
    private void setBottomData() {
        // summarizeProducts is expected to return at least three String entries: index 0 is the
        // number, 1 the count and 2 the money shown at the bottom.
        List dataList = MaterialStockUtils.summarizeProducts(fromMode);
        detachActivity.setNumber((String) dataList.get(0));
        detachActivity.setCount((String) dataList.get(1));
        detachActivity.setMoney((String) dataList.get(2));
    }

    public boolean isSaved() {
        return saved;
    }

    /**
     * 加载单据详情
     */
    public void loadViewData(String id, boolean openInfo) {
        String url = "";
        if ("cloth".equals(fromMode)) {
            url = "stock_in".equals(tabMode) ? AppUrl.getClothInstockView() + "/id/" + id : "stock_out".equals(tabMode) ? AppUrl.getClothOutstockView() + "/id/" + id : AppUrl.getClothAdjustView() + "/id/" + id;
        } else if ("accessory".equals(fromMode)) {
            url = "stock_in".equals(tabMode) ? AppUrl.getAccessoryInstockView() + "/id/" + id : "stock_out".equals(tabMode) ? AppUrl.getAccessoryOutstockView() + "/id/" + id : AppUrl.getAccessoryAdjustView() + "/id/" + id;
        }

        detachActivity.showLoadDialog();
        detachActivity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                // run() is called directly, so loadDetail starts on the callback's thread.
                // loadDetail itself moves parsing to the io scheduler.
                new Runnable() {
                    @Override
                    public void run() {
                        loadDetail(json, openInfo);
                    }
                }.run();
            }

            @Override
            public void onFail(Throwable ex) {
                // A failed load only closes the loading dialog.
                detachActivity.dismissLoadDialog();
            }
        });
    }

    /**
     * 打印
     */
    public void printDocument() {
        // Builds a path such as "ClothInstock/view/id/<id>" and a matching document name from
        // fromMode and tabMode. The domain passed below is "cloth" for both materials.
        String controller = "";
        String controllerODM = "";
        if ("cloth".equals(fromMode)) {
            if ("stock_in".equals(tabMode)) {
                controller = "ClothInstock/view/id/" + saveData.getId();
                controllerODM = "ClothInstock";
            } else if ("stock_out".equals(tabMode)) {
                controller = "ClothOutstock/view/id/" + saveData.getId();
                controllerODM = "ClothOutstock";
            } else {
                controller = "ClothAdjust/view/id/" + saveData.getId();
                controllerODM = "ClothAdjust";
            }
        } else if ("accessory".equals(fromMode)) {
            if ("stock_in".equals(tabMode)) {
                controller = "AccessoryInstock/view/id/" + saveData.getId();
                controllerODM = "AccessoryInstock";
            } else if ("stock_out".equals(tabMode)) {
                controller = "AccessoryOutstock/view/id/" + saveData.getId();
                controllerODM = "AccessoryOutstock";
            } else {
                controller = "AccessoryAdjust/view/id/" + saveData.getId();
                controllerODM = "AccessoryAdjust";
            }
        }
        // This local value hides the orderId field. Both hold the saved id after a successful
        // save, but onNoPrinter names the field explicitly.
        String orderId = saveData.getId();
        String domain = "cloth";
        String printUrl = AppUrl.getStoragePrintUrl(controller);
        PrintHelper.printByTypeWithLang(detachActivity, printUrl, domain, controllerODM, "view", orderId, new PrintHelper.PrintCallback() {
            @Override
            public void onPrintSuccess() {
                detachActivity.dismissLoadDialog();
            }

            @Override
            public void onPrintFailed() {
                detachActivity.dismissLoadDialog();
            }

            @Override
            public void onPrintStart() {
                // The loading dialog is shown only when printing starts. Success and failure both
                // close it.
                detachActivity.showLoadDialog();
                detachActivity.setLoadDialog(DataQueries.getLangText("Printing"));
            }

            @Override
            public void onNoPrinter() {
                // When no printer is available, the document detail is loaded with openInfo true
                // instead.
                loadViewData(ClothEditPresenter.this.orderId, true);
            }
        });

    }

    /**
     * 分享
     */
    public void shareDocument() {
        // Uses the same "<Document>/view/id/<id>" path as printing to request share data in the
        // current language.
        String controller = "";
        if ("cloth".equals(fromMode)) {
            controller = "stock_in".equals(tabMode) ? "ClothInstock/view/id/" + saveData.getId() : "stock_out".equals(tabMode) ? "ClothOutstock/view/id/" + saveData.getId() : "ClothAdjust/view/id/" + saveData.getId();
        } else if ("accessory".equals(fromMode)) {
            controller = "stock_in".equals(tabMode) ? "AccessoryInstock/view/id/" + saveData.getId() : "stock_out".equals(tabMode) ? "AccessoryOutstock/view/id/" + saveData.getId() : "AccessoryAdjust/view/id/" + saveData.getId();
        }

        detachActivity.showLoadDialog();
        detachActivity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGet(AppUrl.getShareUrlLanguage(controller), new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                detachActivity.dismissLoadDialog();
                MaterialInfoRsShare rs = JsonUtils.fromJson(json, MaterialInfoRsShare.class);

                String title = "";
                String path = "";
                String price = "";
                List<ClothAndAccessoryViewRsDetailBean> list = new ArrayList<>();
                MaterialInfoRsShare.ClothTotalBean total;
                // For cloth, the first row supplies the image. The first one or two rows become
                // lines "name，quantity": rows A (10) and B (5) give "A，10\nB，5", and any third row
                // is left out.
                if ("cloth".equals(fromMode)) {
                    total = rs.getRs().getCloth_total();
                    list = total.getList();
                    if (list.size() > 0) {
                        path = MaterialStockUtils.buildImageUri(list.get(0).getCloth_id(), list.get(0).getColor_id(), 1, fromMode).toString();
                        if (list.size() == 1) {
                            price = list.get(0).getCloth_name() + "，" + list.get(0).getQuantity();
                        } else if (list.size() > 1) {
                            price = list.get(0).getCloth_name() + "，" + list.get(0).getQuantity() +
                                    "\n" + list.get(1).getCloth_name() + "，" + list.get(1).getQuantity();
                        }
                    }
                    // The title pairs the localized document-number label with the number the
                    // server returned for this tab.
                    if ("stock_in".equals(tabMode)) {   // 入库
                        title = DataQueries.getLangText("cloth_instock_no") + ":" + rs.getRs().getCloth_instock_no();
                    } else if ("stock_out".equals(tabMode)) {   // 出库
                        title = DataQueries.getLangText("cloth_outstock_no") + ":" + rs.getRs().getCloth_outstock_no();
                    } else {    // 调整
                        title = DataQueries.getLangText("cloth_adjust_no") + ":" + rs.getRs().getCloth_adjust_no();
                    }
                } else {
                    total = rs.getRs().getAccessory_total();
                    list = total.getList();
                    if (list.size() > 0) {
                        path = MaterialStockUtils.buildImageUri(list.get(0).getAccessory_id(), list.get(0).getColor_id(), 1, fromMode).toString();
                        if (list.size() == 1) {
                            price = list.get(0).getAccessory_name() + "，" + list.get(0).getQuantity();
                        } else if (list.size() > 1) {
                            price = list.get(0).getAccessory_name() + "，" + list.get(0).getQuantity() +
                                    "\n" + list.get(1).getAccessory_name() + "，" + list.get(1).getQuantity();
                        }
                    }
                    if ("stock_in".equals(tabMode)) {   // 入库
                        title = DataQueries.getLangText("the_number_of_the_excipient_inbound_order") + ":" + rs.getRs().getAccessory_instock_no();
                    } else if ("stock_out".equals(tabMode)) {   // 出库
                        title = DataQueries.getLangText("accessory_outstock_no") + ":" + rs.getRs().getAccessory_outstock_no();
                    } else {    // 调整
                        title = DataQueries.getLangText("accessory_adjust_no") + ":" + rs.getRs().getAccessory_adjust_no();
                    }
                }

                String quantity = total.getTotal().getQuantity();

                String share_url = rs.getShare_url();
                // The description starts with the first row's factory name and the document's
                // total quantity, followed by the row lines built above.
                String desc = list.get(0).getFactory_name() + "，" + quantity + "\n" + price;
                // Sends the share URL, title, description and image path as a web page to a WeChat
                // session.
                WeChatShareUtils.shareWebpageFromUrlToSession(detachActivity, share_url, title, desc, path);
            }

            @Override
            public void onFail(Throwable ex) {
                detachActivity.dismissLoadDialog();
            }
        });
    }

    /**
     * 初始化产品列表
     */
    public void initProductList() {
        // Re-reads the list from the singleton, rebinds it, and reinstalls the callbacks. The
        // callbacks look rows up through this field, so they always see the latest list.
        productList = SingletonCloth.getInstance().getSaveData().getProductLists();
        detachActivity.setProductList(productList);
        // Item titles are rebuilt for the view's current position.
        detachActivity.setItemTitleData(detachActivity.getCurrentPosition());

        detachActivity.setEditChangeListener(new ClothEditProductAdapter.EditChangeListener() {
            @Override
            public void onClothExpand(int position) {
                // ClickFilter drops rapid repeat taps. The selector opens with the cloth or
                // accessory id, the factory and the same_line value of the group's product.
                if (!ClickFilter.isDoubleClick()) {
                    ClothAndAccessoryViewRsDetailBean data = ((ClothAndAccessoryViewProductList) productList.get(position)).getProduct();
                    if ("cloth".equals(fromMode)) {
                        detachActivity.showClothSelect(data.getCloth_id(), data.getFactory_id(), data.getSame_line());
                    } else {
                        detachActivity.showClothSelect(data.getAccessory_id(), data.getFactory_id(), data.getSame_line());
                    }
                }
            }

            @Override
            public void onClothDelete(int position) {
                deleteProduct(position);
            }

            @Override
            public void onFactoryDelete(int position) {
                deleteSupplier(position);
            }

            @Override
            public void onColorDelete(int productIndex, int position) {
                confirmDeleteColor(productIndex, position);
            }


            @Override
            public void onColorClick(int productIndex, int position) {
                showColorEditDialog(productIndex, position);
            }


            @Override
            public void onPictureEdit(int position) {
                ClothAndAccessoryViewRsDetailBean data = ((ClothAndAccessoryViewProductList) productList.get(position)).getProduct();
                Intent intent = new Intent(detachActivity, PhotoActivity.class);
                if ("cloth".equals(fromMode)) {
                    intent.putExtra("id", data.getCloth_id());
                } else {
                    intent.putExtra("id", data.getAccessory_id());
                }
                intent.putExtra("fromMode", fromMode);
                detachActivity.startActivity(intent);
            }
        });
        setBottomData();
    }

    /**
     * Asks before removing one colour row. An empty colour name switches to a generic question.
     */
    public void confirmDeleteColor(final int productIndex, final int position) {
        String color_name = ((ClothAndAccessoryViewProductList) productList.get(productIndex)).getColors().get(position).getColor_name();
        String s = DataQueries.getLangText("remove_color") + " \"" + color_name + "\" ?";

        if (StringUtils.isEmpty(color_name)) {
            s = DataQueries.getLangText("Delete the entire colour?");
        }

        new HintDialog(detachActivity).setMessage(s)
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((ClothAndAccessoryViewProductList) productList.get(productIndex)).getColors().remove(position);
                        if (((ClothAndAccessoryViewProductList) productList.get(productIndex)).getColors().size() == 0) {
                            productList.remove(productIndex);
                        }
                        updateProductLists();
                    }
                }).show();
    }

    public void deleteSupplier(final int productIndex) {
        // factory_id is read before the dialog opens, and it is compared with TextUtils.equals,
        // so a null factory_id matches products that also have none.
        final String factory_id = ((ClothAndAccessoryViewProductList) productList.get(productIndex)).getProduct().getFactory_id();
        String factory_name = ((ClothAndAccessoryViewProductList) (productList.get(productIndex))).getProduct().getFactory_name();

        // Stock-out documents say processing plant instead of supplier, and an empty name uses a
        // generic message.
        String s = DataQueries.getLangText("delete_supplier") + " \"" + factory_name + "\" ?";

        if ("stock_out".equals(tabMode)) {
            s = DataQueries.getLangText("delete_the_processing_plant") + " \"" + factory_name + "\" ?";
        }

        if (StringUtils.isEmpty(factory_name)) {
            s = DataQueries.getLangText("delete_this_supplier");
        }
        new HintDialog(detachActivity).setMessage(s)
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes every group with this factory. The i-- steps back after a
                        // removal so the shifted element is checked: [A, B, A] becomes [B, A],
                        // then B is kept, then A is removed, leaving [B].
                        for (int i = 0; i < productList.size(); i++) {
                            if (TextUtils.equals(factory_id, ((ClothAndAccessoryViewProductList) productList.get(i)).getProduct().getFactory_id())) {
                                productList.remove(i);
                                i--;
                            }
                        }
                        updateProductLists();
                    }
                }).show();
    }

    /**
     * Deletes one whole product group after confirmation. The message uses the cloth name, or the
     * accessory name for any other fromMode.
     */
    public void deleteProduct(final int productIndex) {
        ClothAndAccessoryViewRsDetailBean data = ((ClothAndAccessoryViewProductList) productList.get(productIndex)).getProduct();
        String s = DataQueries.getLangText("delete_cloth") + " \"" + data.getCloth_name() + "\" ?";
        if (!"cloth".equals(fromMode)) {
            s = DataQueries.getLangText("delete_material") + " \"" + data.getAccessory_name() + "\" ?";
        }
        new HintDialog(detachActivity).setMessage(s)
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes by the index captured when the dialog opened, then stores and
                        // rebinds the list.
                        productList.remove(productIndex);
                        updateProductLists();
                    }
                }).show();
    }


    public void setFromMode(String fromMode) {
        this.fromMode = fromMode;
    }

    public void setTabMode(String tabMode) {
        this.tabMode = tabMode;
    }

    /**
     * Writes straight into the draft without updating the view.
     */
    public void setReceiptNo(String receiptNo) {
        saveData.setReceipt_no(receiptNo);
    }

    public void setInternalNo(String internalNo) {
        saveData.setInternal_no(internalNo);
    }

    /**
     * Unlike the other setters, this one also echoes the comments to the view.
     */
    public void setComments(String comments) {
        saveData.setComments(comments);
        detachActivity.setComments(comments);
    }

    /**
     * Drops the view reference. Callbacks that arrive later still call methods on detachActivity.
     */
    public void detachActivity() {
        detachActivity = null;
    }

    public String getComments() {
        return saveData.getComments();
    }

    public String getMode() {
        return mode;
    }

    /**
     * Must be set before initData, bindSaveData, hasNoChanges or save, because each of them
     * branches on it.
     */
    public void setMode(String mode) {
        this.mode = mode;
    }

    public ClothSaveData getSaveData() {
        return saveData;
    }

}
