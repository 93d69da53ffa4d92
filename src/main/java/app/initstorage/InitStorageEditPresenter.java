/*
 * Drives the screen for creating or changing an opening-stock record. It reads the record and its
 * product rows from the SingletonInitStorage holder, fills the form through the activity, and lets
 * the user edit quantities and prices or delete rows at product, colour and size level. The
 * product list is a three-level tree: products, their colours, and each colour's sizes. Every edit
 * or delete changes that tree, writes it back to the singleton through refreshList, and rebuilds
 * the view through loadProductList, which re-sorts the list and registers the row listener again.
 * The mode string, "add" or "edit", must be set before initFormByMode and decides which fields are
 * filled, which URL save posts to and how isUnchanged compares. save validates the input, flattens
 * the tree into detail form fields and posts them; on success the record id is kept so share,
 * print and the detail reload can use it.
 */
package app.initstorage;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.beginning.initStorage.InitStorageEditActivity;
import com.torritor.sellers.activity.beginning.initStorage.InitStorageListActivity;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.other.ShareProductTotal;
import com.torritor.sellers.bean.beginning.initStorage.InitStorageDetailProduct;
import com.torritor.sellers.bean.beginning.initStorage.InitStorageEdit;
import com.torritor.sellers.bean.beginning.initStorage.InitStorageInfoRs;
import com.torritor.sellers.bean.beginning.initStorage.InitStorageInfoRsShare;
import com.torritor.sellers.bean.beginning.initStorage.produc.InitStorageColorList;
import com.torritor.sellers.bean.beginning.initStorage.produc.InitStorageProductList;
import com.torritor.sellers.bean.beginning.initStorage.produc.InitStorageSizeList;
import com.torritor.sellers.data.saveData.InitStorageSaveData;
import com.torritor.sellers.data.singleton.SingletonInitStorage;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.WarehouseDao;
import com.torritor.sellers.database.table.Warehouse;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.widget.CommonDialogBuilder;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.InputConfirmListener;
import com.torritor.sellers.widget.QuantityDialog;
import com.torritor.sellers.widget.SaveSuccessDialog;

import app.config.InitStorageFlags;
import app.config.FeatureFlags;
import app.lang.InitStorageRowBuilder;
import app.lang.DataQueries;
import app.lang.StorageProductUtils;
import app.lang.UrlBuilder;
import app.mvp.ObjectInitializer;
import app.settings.UserPrefs;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.util.ActivityNavigator;
import app.util.ClickFilter;
import app.util.PrintHelper;
import util.StringUtils;
import app.util.SyncScheduler;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;
import app.util.WeChatShareUtils;
import io.reactivex.schedulers.Schedulers;

/**
 * 期初库存编辑控制器：管理新增 / 编辑两种模式的数据加载、商品列表操作与保存提交。
 */
public class InitStorageEditPresenter extends ObjectInitializer{

    /** 持有的 Activity 引用 */
    InitStorageEditActivity activity;
    /** 编辑页面的商品列表 */
    private List productList;                         // 商品列表
    /** 列表编辑变更回调接口 */
    public interface EditChangeListener {
        /**
         * In the implementation inside loadProductList, the second argument is a colour index
         * within the product, and a negative value means the product row itself; the third
         * argument of onSizeEdit and onSizeClick carries the size index within that colour.
         */
        void onShowDetail(int position, int type);
        void onDeleteColor(int position, int type);
        void onSizeEdit(int position, int type, int parentPosition);
        void onDeleteProduct(int position);
        void onColorPriceClick(int position, int type);
        void onProductClick(int position);
        void onSizeClick(int position, int type, int parentPosition);
        void onColorClick(int position, int type);
        void onProductClickEdit(int position, int type);
    }
    /** 当前编辑的保存数据对象 */
    private InitStorageSaveData saveData;
    /** 从单例获取的后端返回详情数据 */
    private InitStorageInfoRs detailRs;
    /** 修改前的原始 JSON，用于判断数据是否被修改 */
    private String originalJson;
    /** 当前编辑的期初库存详情 ID */
    private String detailId;
    /** 当前模式：add 或 edit */
    private String mode = "";
    /** 传给数量对话框的模式开关 */
    private boolean priceEditable = true;
    /** 设置商品列表时传给 Activity 的标记 */
    private boolean keepOrder = true;
    /** 是否有新保存的数据（用于刷新列表） */
    private boolean hasNewData = false;


    public InitStorageEditPresenter(Object target) {
        super(target);
    }

    @Override
    protected void initialize(Object target) {
        // The presenter only works with a InitStorageEditActivity; any other object passed to the
        // constructor fails here with a ClassCastException.
        activity = (InitStorageEditActivity) target;
    }

    /**
     * 根据当前模式（add/edit）初始化表单 UI 字段
     */
    private void initFormByMode() {
        // mode is compared with equals, so it must be set before this runs (it starts as ""); with
        // any other value no form field is filled and only the totals are updated.
        if (mode.equals("add")) {
            activity.setInitStorageDate(saveData.getInit_storage_date());
            // 单币种模式下自动设置默认币种
            if (!DataQueries.hasMultipleInitStorageCurrency()) {
                String code = DataQueries.getVisibleCurrencyNo(ValueParser.toLong(DataQueries.getInitStorageCurrency()));
                saveData.setCurrency_id(DataQueries.getInitStorageCurrency());
                saveData.setCurrency_no(code);
                activity.setCurrency(code);
            }
            // In add mode the default warehouse is applied even when multi-storage is off; if
            // there is no default row, both the warehouse id and the shown name are cleared.
            applyDefaultWarehouse();
        } else if (mode.equals("edit")) {
            activity.setInitStorageNo(saveData.getInit_storage_no());
            activity.setInitStorageDate(saveData.getInit_storage_date());
            activity.setCurrency(saveData.getCurrency_no());
            activity.setComments(saveData.getComments());
            activity.setBillingDate(saveData.getCreate_time());
            activity.setBillingPerson(saveData.getAdd_real_name());
            // A warehouse id that no longer resolves to a name is cleared to "", so with
            // multi-storage on, isValidInput reports an empty warehouse until the user picks
            // another one.
            String warehouseName = DataQueries.getWarehouseName(saveData.getWarehouse_id());
            if (TextUtils.isEmpty(warehouseName)) {
                setWarehouse("", "");
            } else {
                activity.setWarehouse(warehouseName);
            }
        }
        // The totals are refreshed in both modes, and also when mode matches neither.
        setBottomData();
    }

    /**
     * The parsed detail is written into SingletonInitStorage before openInfoActivity runs, so the
     * next screen can read it from there. A null or empty result only dismisses the loading
     * dialog. Errors, such as a parse failure, also dismiss the loading dialog.
     */
    final void loadDetailAndShow(final String json, final boolean openInfo) {
        // Parsing runs on the io scheduler and only the result handling moves back to the main
        // thread, so the singleton is written from a background thread before the activity
        // callback runs.
        Observable.just(json)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, InitStorageInfoRs>() {
                    @Override
                    public InitStorageInfoRs apply(String json) {
                        InitStorageInfoRs initStorageInfoRs = JsonUtils.fromJson(json, InitStorageInfoRs.class);

                        // Only a response with a non-null rs replaces the singleton's detail;
                        // otherwise the earlier detail is kept.
                        if (initStorageInfoRs != null && initStorageInfoRs.getRs() != null) {
                            SingletonInitStorage.getInstance().setDetailRs(initStorageInfoRs.getRs());
                        }

                        // In RxJava 2, a null returned from map is turned into a
                        // NullPointerException, so a response that fails to parse arrives in
                        // onError rather than in onNext.
                        return initStorageInfoRs;
                    }

                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InitStorageInfoRs>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(InitStorageInfoRs initStorageInfoRs) {
                        // Since a null parse result goes to onError, this branch mainly catches a
                        // response whose rs is null.
                        if (initStorageInfoRs == null || initStorageInfoRs.getRs() == null) {
                            activity.dismissLoadDialog();
                        } else {
                            activity.openInfoActivity(openInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        activity.dismissLoadDialog();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 将当前商品列表写回单例并刷新 UI
     */
    private void refreshList() {
        // The write-back must come first, because loadProductList reads the list from the
        // singleton again; without it, an edit or delete made on productList would be lost when
        // the list is re-read, regrouped and sorted.
        SingletonInitStorage.getInstance().getSaveData().setProductLists(productList);

        loadProductList();
        // The title row is recomputed for the activity's current item position after the list has
        // been bound again.
        activity.setItemTitleData(activity.getItemPosition());
    }


    /**
     * 弹出价格编辑对话框，修改整个颜色行的统一价格
     *
     * @param position      商品在列表中的位置
     * @param colorPosition 颜色在商品中的位置
     */
    private void editColorPrice(final int position, final int colorPosition) {
        // The product and colour indexes refer to productList as sorted by the last
        // loadProductList; an index that is out of date throws IndexOutOfBoundsException.
        final InitStorageColorList colorList = ((InitStorageProductList) productList.get(position)).getColors().get(colorPosition);
        InitStorageDetailProduct product = colorList.getColor();
        // The price field's upper bound is set to the largest finite float value, so the filter
        // only keeps the entry within what a float can hold.
        new CommonDialogBuilder(activity)
                .setContentLayout(R.layout.dialog_price_edit)
                .setTextById(R.id.tv_title, DataQueries.getLangText("Product No."))
                .setTextById(R.id.tv_custom_no, product.getProduct_no())
                .setTextById(R.id.tv_address_title, DataQueries.getLangText("Colour"))
                .setTextById(R.id.tv_address, product.getColor_name())
                .setTextById(R.id.tvTitleTwo, DataQueries.getLangText("Unit Price"))
                .setTextById(R.id.tvCreate, DataQueries.getLangText("Confirm"))
                .setMaxPriceFilter(R.id.edit_price, 3.4028234663852886E38)
                .setInputConfirm(R.id.edit_price, R.id.tvCreate, new InputConfirmListener() {
                    @Override
                    public void onConfirm(View v, String price) {
                        // An empty entry leaves every price unchanged. A non-empty price is stored
                        // as the raw string on the colour row and copied to each of its size rows;
                        // e.g. entering 12.5 on a colour with sizes S and M sets all three prices
                        // to "12.5".
                        if (!StringUtils.isEmpty(price)) {

                            ((InitStorageProductList) productList.get(position)).getColors().get(colorPosition).getColor().setDml_price(price);
                            for (InitStorageSizeList sizeList : colorList.getSizes()) {
                                sizeList.getSizes().setDml_price(price);
                            }

                            refreshList();
                        }
                    }
                })
                .setWidthRatio(0.8f)
                .bindFocusEditText(R.id.edit_price)
                .show();
    }

    /**
     * 弹出数量/价格编辑对话框，根据位置参数区分商品级/颜色级/尺码级
     *
     * @param position      商品在列表中的位置
     * @param colorPosition 颜色位置（-1 表示商品级操作）
     * @param sizePosition  尺码位置（-1 表示颜色级操作）
     */
    private void editProductPrice(final int position, final int colorPosition, final int sizePosition) {
        InitStorageDetailProduct product = null;

        // A negative colourPosition selects the product row, a negative sizePosition selects the
        // colour row, and otherwise the size row is used; e.g. (2, 0, 1) edits the second size of
        // the first colour of the third product.
        if (colorPosition < 0) {
            product = ((InitStorageProductList) productList.get(position)).getProduct();
        } else {
            if (sizePosition < 0) {
                product = ((InitStorageProductList) productList.get(position)).getColors().get(colorPosition).getColor();
            } else {
                product = (((InitStorageProductList) productList.get(position)).getColors().get(colorPosition)).getSizes().get(sizePosition).getSizes();
            }
        }
        QuantityDialog dialog = new QuantityDialog(activity)
                .setProductNo(product.getProduct_no())
                .setColour(product.getColor_name())
                .setSize(product.getSize_name())
                .setQuantityPerBox(product.getDml_capability())
                .setQuantity(product.getDml_quantity())
                .setPackageMode(priceEditable)
                .setUnitPrice(product.getDml_price()).setConfirmListener(new QuantityDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(View v, String quantity, String price) {
                        // Only the exact string "0" counts as a delete request, and it opens the
                        // matching confirmation dialog instead of storing zero; any other value,
                        // such as "0.0", is stored as typed.
                        if (quantity.equals("0")) {
                            if (colorPosition < 0) {
                                confirmDeleteProduct(position);
                            } else {
                                if (sizePosition < 0) {
                                    confirmDeleteColor(position, colorPosition);
                                } else {
                                    confirmDeleteSize(position, colorPosition, sizePosition);
                                }
                            }
                        } else {
                            // The row is looked up again at confirm time, and both price and
                            // quantity are written as the strings the dialog returned.
                            if (colorPosition < 0) {
                                InitStorageDetailProduct product = ((InitStorageProductList) productList.get(position)).getProduct();
                                product.setDml_price(price);
                                product.setDml_quantity(quantity);
                            } else {
                                if (sizePosition < 0) {
                                    InitStorageDetailProduct product = ((InitStorageProductList) productList.get(position)).getColors().get(colorPosition).getColor();
                                    product.setDml_price(price);
                                    product.setDml_quantity(quantity);

                                } else {
                                    InitStorageDetailProduct product = (((InitStorageProductList) productList.get(position)).getColors().get(colorPosition)).getSizes().get(sizePosition).getSizes();
                                    product.setDml_price(price);
                                    product.setDml_quantity(quantity);

                                }
                            }
                            refreshList();
                        }
                    }
                });
        // The price field is shown only to users with the third price role; quantity can be edited
        // either way.
        if (UserPrefs.hasRolePrice3()) {
            dialog.setShowPrice(true);
        } else {
            dialog.setShowPrice(false);
        }
        if (colorPosition < 0) {
            dialog.setShowColour(false);
            dialog.setShowSize(false);
        } else {
            if (sizePosition < 0) {
                dialog.setShowColour(true);
                dialog.setShowSize(false);
            } else {
                dialog.setShowColour(true);
                dialog.setShowSize(true);
            }
        }
        if (!FeatureFlags.storageFormatAboveOne()) {
            dialog.setShowPerBox(false);
        }

        // The storage type can hide fields that the level checks above showed: the carton-colour
        // type always hides size and the carton type always hides colour, whatever row is being
        // edited.
        String type = StorageProductUtils.getStorageType();
        if (type.equals(StorageProductUtils.CARTON_COLOR_TYPE)) {
            dialog.setShowSize(false);
        }
        if (type.equals(StorageProductUtils.CARTON_TYPE)) {
            dialog.setShowColour(false);
        }
        dialog.show();
        // new Handler() binds to the looper of the calling thread, so showKeyboard runs on that
        // thread 200 ms after show() was called, not in the same pass.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.showKeyboard();
            }

        }, 200);

    }

    /**
     * 校验表单输入是否合法
     * @return true 表示验证通过，false 表示有错误
     */
    private boolean isValidInput() {
        // Each message is added with its own line break and the final text is trimmed, so one
        // toast lists every problem found rather than only the first.
        String errorText = "";

        // A currency id of "0" counts as no currency, just like an empty one.
        if (StringUtils.isEmpty(saveData.getCurrency_id()) || "0".equals(saveData.getCurrency_id())) {
            errorText += DataQueries.getLangText("Currency cannot be empty") + "\n";
        }

        if (productList.size() == 0) {
            errorText += DataQueries.getLangText("Please add product first") + "\n";
        }

        // The warehouse checks apply only with multi-storage on; "" and "0" produce different
        // messages.
        boolean showWarehouse = FeatureFlags.multiStorageEnabled();
        if (showWarehouse) {
            if (saveData.getWarehouse_id().equals("")) {
                errorText += DataQueries.getLangText("the_repository_cannot_be_empty");
            }
            if (saveData.getWarehouse_id().equals("0")) {
                errorText += DataQueries.getLangText("warehouse") + " " + DataQueries.getLangText("not_exist");
            }
        }

        if (TextUtils.isEmpty(errorText)) {
            return true;
        } else {
            ToastUtils.showToast(errorText.trim());
            return false;
        }
    }

    /**
     * 新建一个空的期初库存订单并切换为新增模式
     */
    private void startNewOrder() {
        // The mode must be set before initFormByMode, which branches on it. saveData is read from
        // the singleton, which the continue-add action destroys just before calling this.
        setMode("add");
        // This empty list is held here and given to the activity; it reaches the singleton only on
        // the first refreshList.
        productList = new ArrayList();
        saveData = SingletonInitStorage.getInstance().getSaveData();
        initFormByMode();
        activity.setNewModeViews();
        activity.showStickyProduct();
        // Both flags are reset to true for the new record: priceEditable goes to the quantity
        // dialog and keepOrder goes to setProductList.
        priceEditable = true;
        keepOrder = true;
        activity.setProductList(productList, true);
    }

    /**
     * 构建保存提交的表单参数 Map，包含所有字段和商品明细
     * @return 用于网络请求的键值对集合
     */
    private Map buildSaveParams() {
        // A TreeMap keeps its keys in string order, so the posted form fields come out sorted by
        // name.
        Map<String, String> params = new TreeMap<>();
        params.put("init_storage_date", saveData.getInit_storage_date());
        params.put("comments", StringUtils.nullToEmpty(saveData.getComments()));
        params.put("currency_id", saveData.getCurrency_id());
        params.put("warehouse_id", saveData.getWarehouse_id());

        // The detail rows are flattened from the singleton's product tree, not from productList,
        // so the two must match; refreshList keeps them in step.
        List<InitStorageDetailProduct> products = InitStorageRowBuilder.flattenProductList(SingletonInitStorage.getInstance().getSaveData().getProductLists());
        for (int i = 0; i < products.size(); i++) {
            // The 10000 offset gives every index the same five-digit width, so the TreeMap's
            // string order matches row order for up to 90000 rows; e.g. detail[10002] sorts before
            // detail[10010], whereas detail[10] would sort before detail[2].
            int index = i + 10000;
            InitStorageDetailProduct detailProduct = products.get(i);
            // The id field is added only when the row carries an id; rows without one are sent
            // with their product, quantity and price fields alone.
            if (!StringUtils.isEmpty(detailProduct.getId())) {
                params.put("detail[" + index + "][id]", detailProduct.getId());
            }
            params.put("detail[" + index + "][product_id]", detailProduct.getProduct_id());

            // The colour, size, capability, dozen, mantissa and per-size fields are each sent only
            // when the matching InitStorageFlags switch is on, so the set of fields per row
            // depends on the settings.
            if (InitStorageFlags.isColorEnabled()) {
                params.put("detail[" + index + "][color_id]", detailProduct.getColor_id());
            }

            if (InitStorageFlags.isSizeEnabled()) {
                params.put("detail[" + index + "][size_id]", detailProduct.getSize_id());
            }

            params.put("detail[" + index + "][quantity]", StringUtils.formatQuantity(detailProduct.getDml_quantity()));
            // The price goes through formatDecimal first and then formatPrice; quantity goes only
            // through formatQuantity.
            params.put("detail[" + index + "][price]", StringUtils.formatPrice(StringUtils.formatDecimal(detailProduct.getDml_price())));
            if (InitStorageFlags.isStorageFormatAbove1()) {
                params.put("detail[" + index + "][capability]", StringUtils.formatDecimal(detailProduct.getDml_capability()));
            }
            if (InitStorageFlags.isStorageFormatAbove2()) {
                params.put("detail[" + index + "][dozen]", StringUtils.formatDecimal(detailProduct.getDml_dozen()));
            }
            if (InitStorageFlags.isMantissaEnabled()) {
                params.put("detail[" + index + "][mantissa]", detailProduct.getMantissa());
            }
            if (InitStorageFlags.isDeliveryEnabled()) {
                params.put("detail[" + index + "][per_size]", detailProduct.getDml_per_size());
                params.put("detail[" + index + "][per_capability]", detailProduct.getDml_per_capability());
            }
        }
        return params;
    }

    /**
     * 应用默认仓库，无默认仓库时清空
     */
    private void applyDefaultWarehouse() {
        // This matches rows whose To_hide and Is_default columns both equal 1 and uses the first
        // one; the numeric id becomes a string by concatenation, so id 7 is stored as "7".
        List<Warehouse> list = DaoUtils.getWarehouseManager().getQueryBuilder()
                .where(WarehouseDao.Properties.To_hide.eq(1))
                .where(WarehouseDao.Properties.Is_default.eq(1))
                .list();

        if (list != null && !list.isEmpty()) {
            Warehouse data = list.get(0);
            setWarehouse(data.getId() + "", data.getW_name());
        } else {
            setWarehouse("", "");
        }
    }

    /**
     * 更新底部汇总数据（总数量、总金额）
     */
    private void setBottomData() {
        // sumAllTotals returns three strings, passed in order to the bottom bar: the first as is,
        // the second through formatDecimal and the third through formatMoney. The sticky title is
        // hidden only when the first string is exactly "0", and this method never shows it again.
        List<String> strings = InitStorageRowBuilder.sumAllTotals(productList);
        if (strings.get(0).equals("0")) {
            activity.hideStickyTitle();
        }
        activity.setBottomData(strings.get(0), StringUtils.formatDecimal(strings.get(1)), StringUtils.formatMoney(strings.get(2)));
    }

    /**
     * 生成当前单据的微信分享链接并唤起分享
     */
    public void shareOrder() {
        // The path uses the id held in saveData, which save sets after a successful save.
        String url = "InitStorage/view/id/" + saveData.getId();
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading",""));
        NetManager.doGet(AppUrl.getShareUrlLanguage(url), new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String response) {
                // The response is parsed as the share type, and product_total must be present
                // before any share text is built.
                BaseRS result = JsonUtils.fromJson(response, InitStorageInfoRsShare.class);
                if (result != null && result.getRs() != null && ((InitStorageInfoRsShare) result.getRs()).getProduct_total() != null) {
                    List<ShareProductTotal.ListBean> beans = ((InitStorageInfoRsShare) result.getRs()).getProduct_total().getList();
                    activity.dismissLoadDialog();
                    String description = "";
                    String title = DataQueries.getLangText("initial_inventory_id");
                    String listStr = "";
                    String imgUrl = "";
                    // At most the first two products are listed, one per line as product number, a
                    // full-width comma, then quantity; with three products only the first two
                    // appear.
                    if (beans.size() == 1) {
                        listStr = beans.get(0).getProduct_no() + "，" + beans.get(0).getDml_sum_quantity();
                    } else if (beans.size() > 1) {
                        listStr = beans.get(0).getProduct_no() + "，" + beans.get(0).getDml_sum_quantity() + "\n" + beans.get(1).getProduct_no() + "，" + beans.get(1).getDml_sum_quantity();
                    }
                    // The picture comes from the first product only, passed to productPictureUrl
                    // with size 1; without a picture imgUrl stays empty.
                    if (!beans.isEmpty() && beans.get(0).getPics() != null) {
                        imgUrl = UrlBuilder.productPictureUrl(beans.get(0).getPics().getFile_url(), 1);
                    }
                    title += ":" + ((InitStorageInfoRsShare) result.getRs()).getInit_storage_no();
                    // The description is the total quantity, then the amount followed directly by
                    // the currency symbol, then the product lines; e.g. 30 units worth 450 in $
                    // with one product A1 gives "30，450$" followed by a line break and "A1，30".
                    description = ((InitStorageInfoRsShare) result.getRs()).getDetail_total().getDml_sum_quantity() + "，" + ((InitStorageInfoRsShare) result.getRs()).getDetail_total().getDml_money() + ((InitStorageInfoRsShare) result.getRs()).getCurrency_symbol() + "\n" + listStr;

                    WeChatShareUtils.shareWebpageFromUrlToSession(activity, result.getShare_url(), title, description, imgUrl);
                }
            }
        });
    }

    /**
     * 根据 ID 从服务器拉取期初库存详情
     *
     * @param id       期初库存 ID
     * @param openInfo 获取成功后传给打开详情页方法的标记
     */
    public void fetchDetail(String id, final boolean openInfo) {
        // The loading dialog starts here; DetailFetchCallback receives this presenter and the
        // openInfo flag and handles the response.
        String url = AppUrl.getInitstorageViewUrl() + "/id/" + id;
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading",""));
        NetManager.doGet(url, new DetailFetchCallback(this, openInfo));
    }

    /* ========== Data methods ========== */

    /**
     * 从单例 SingletonInitStorage 中加载 SaveData 并初始化表单 UI
     */
    public void loadFromSingleton() {
        // When the singleton holds a detail, the JSON snapshot is taken before initFormByMode
        // runs, so isUnchanged compares against the data as it was loaded.
        detailRs = SingletonInitStorage.getInstance().getDetailRs();
        saveData = SingletonInitStorage.getInstance().getSaveData();
        if (detailRs != null) {
            originalJson = JsonUtils.toJson(saveData);
            detailId = detailRs.getId();
            initFormByMode();
            loadProductList();
        } else {
            // Without a detail, the default warehouse is applied here only under multi-storage,
            // and initFormByMode may apply it again in add mode.
            if (FeatureFlags.multiStorageEnabled()) {
                List<Warehouse> list = DaoUtils.getWarehouseManager().getQueryBuilder()
                        .where(WarehouseDao.Properties.To_hide.eq(1))
                        .where(WarehouseDao.Properties.Is_default.eq(1))
                        .list();

                if (list != null && !list.isEmpty()) {
                    Warehouse data = list.get(0);
                    setWarehouse(data.getId() + "", data.getW_name());
                }
            }
            initFormByMode();
            loadProductList();
        }

    }

    /**
     * 加载商品列表数据并绑定到 Activity（含颜色分组逻辑）
     */
    public void loadProductList() {
        // The list is always read again from the singleton, so whatever productList held before is
        // replaced.
        productList = SingletonInitStorage.getInstance().getSaveData().getProductLists();
        // For the carton-colour type the tree is flattened and regrouped before display, so
        // productList then holds the regrouped rows.
        if (InitStorageRowBuilder.getStorageType().equals(InitStorageRowBuilder.CARTON_COLOR_TYPE)) {
            productList = InitStorageRowBuilder.groupCartonColorType(InitStorageRowBuilder.flattenProductList(productList));
        }
        // Sorting uses the elements' natural order, and the positions the listener receives are
        // indexes into this sorted list.
        java.util.Collections.sort(productList);
        activity.setProductList(productList, keepOrder);
        activity.setItemTitleData(activity.getItemPosition());
        // A new listener is registered on every load; each callback reads productList when it is
        // called, so it works on the latest list.
        activity.setEditChangeListener(new EditChangeListener() {
            @Override
            public void onShowDetail(int position, int colorPosition) {
                String text;
                if (colorPosition < 0) {
                    InitStorageDetailProduct product = ((InitStorageProductList) productList.get(position)).getProduct();
                    // The detail text is built from the product row, or from the colour row when
                    // colourPosition is not negative, using buildProductKey at level 3.
                    text = InitStorageRowBuilder.buildProductKey(product, 3).toString();
                } else {
                    InitStorageDetailProduct product = ((InitStorageProductList) productList.get(position)).getColors().get(colorPosition).getColor();
                    text = InitStorageRowBuilder.buildProductKey(product, 3).toString();
                }
                ViewHelper.showTextDialogWithButton(activity, false, text);
            }

            @Override
            public void onDeleteColor(int position, int colorPosition) {
                confirmDeleteColor(position, colorPosition);
            }

            @Override
            public void onSizeEdit(final int position, final int colorPosition, final int sizePosition) {
                confirmDeleteSize(position, colorPosition, sizePosition);

            }

            @Override
            public void onDeleteProduct(int position) {
                confirmDeleteProduct(position);
            }

            @Override
            public void onColorPriceClick(int position, int colorPosition) {
                // Editing a whole colour's price is offered only to users with the third price
                // role; for other users the tap does nothing.
                if (UserPrefs.hasRolePrice3()) {
                    editColorPrice(position, colorPosition);
                }
            }

            @Override
            public void onProductClick(int position) {
                // A tap that isDoubleClick reports as a double click is ignored, so the
                // add-product dialog opens once for the product's id.
                if (!ClickFilter.isDoubleClick()) {
                    activity.showAddProductDialog(((InitStorageProductList) productList.get(position)).getProduct().getProduct_id());
                }
            }

            @Override
            public void onSizeClick(int position, int colorPosition, int sizePosition) {
                editProductPrice(position, colorPosition, sizePosition);
            }

            @Override
            public void onColorClick(int position, int colorPosition) {
                // Colour taps and product edit taps both pass -1 for the size, so a negative
                // colourPosition edits the product row and any other value edits the colour row.
                editProductPrice(position, colorPosition, -1);
            }

            @Override
            public void onProductClickEdit(int position, int colorPosition) {
                editProductPrice(position, colorPosition, -1);

            }
        });
        // The totals are recomputed after the list has been bound.
        setBottomData();

    }

    /**
     * 返回是否有新保存的数据（用于列表页刷新判断）
     */
    public boolean getHasNewData() {
        return hasNewData;
    }

    /**
     * 返回当前待处理的商品列表数据，默认返回空列表防止空指针
     */
    public List getProductListOrEmpty() {
        // When productList is null, a new empty list is returned on each call, so items added to
        // it are not kept.
        return productList != null ? productList : new ArrayList();
    }

    /**
     * 打印当前期初库存单据
     */
    public void printOrder() {
        // The print request is built with an InitStorage view path and the detail id.
        String viewUrl = "InitStorage/view/id/" + detailId;
        // detailId is set by loadFromSingleton from the loaded detail or by save after a
        // successful save; printing uses whichever of them ran last.
        String printUrl = AppUrl.getStoragePrintUrl(viewUrl);
        PrintHelper.printByTypeWithLang(activity, printUrl, "production", "InitStorage", "view", detailId, new PrintHelper.PrintCallback() {
            @Override
            public void onPrintSuccess() {
                activity.dismissLoadDialog();
            }

            @Override
            public void onPrintFailed() {
                activity.dismissLoadDialog();
            }

            @Override
            public void onNoPrinter() {
                // With no printer, the detail is fetched again with openInfo set to true, which
                // leads to the detail screen once it has loaded.
                fetchDetail(detailId, true);
            }

            @Override
            public void onPrintStart() {
                // The loading dialog shown here is the one that the success and failure callbacks
                // dismiss.
                activity.showLoadDialog();
                activity.setLoadDialog(DataQueries.getLangText("Printing"));
            }
        });
    }

    /* ========== Actions ========== */

    /**
     * 保存当前期初库存数据到服务器（自动校验 → 构建参数 → 发起请求 → 处理结果）
     */
    public void save() {
        // Invalid input stops here after its toast, and no request is sent.
        if (!isValidInput()) {
            return;
        }
        Map<String, String> params = buildSaveParams();
        String url = "";
        // The add URL is posted without an id; the edit URL adds saveData's id to the same
        // parameter map.
        if (mode.equals("add")) {
            url = AppUrl.getInitstorageAddUrl();
        } else if (mode.equals("edit")) {
            url = AppUrl.getInitstorageEditUrl();
            params.put("id", saveData.getId());
        }

        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangText("Saving"));
        NetManager.doPostNoStatusToast(url, params, true, new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String response) {
                InitStorageEdit saveRs = JsonUtils.fromJson(response, InitStorageEdit.class);
                activity.dismissLoadDialog();
                if (saveRs != null) {
                    // Status 0 shows the server's info text in a dialog with one button, status 1
                    // records the new id and number, and any other status only closes the loading
                    // dialog.
                    if (saveRs.getStatus() == 0) {
                        new HintDialog(activity).hideCancelButton().setHintText(saveRs.getInfo()).show();
                    } else if (saveRs.getStatus() == 1) {
                        // The id is kept in both detailId and saveData so that print, share and
                        // the cancel reload all use the saved record; the number is replaced only
                        // when the response carries one.
                        detailId = saveRs.getId() + "";
                        saveData.setId(detailId);
                        if (!StringUtils.isEmpty(saveRs.getInit_storage_no())) {
                            saveData.setInit_storage_no(saveRs.getInit_storage_no());
                        }
                        showSaveSuccess(saveData.getInit_storage_no());
                    }
                }
            }
        });
    }

    /**
     * 显示保存成功对话框，提供「列表 / 新增 / 分享 / 打印 / 取消」操作
     * @param orderNo 保存成功后获得的单据编号
     */
    public void showSaveSuccess(String orderNo) {
        // hasNewData lets callers know through getHasNewData that a save happened, and auto sync
        // is started for each successful save.
        hasNewData = true;
        activity.dismissLoadDialog();// hide dialog
        SyncScheduler.startAutoSync(activity);
        new SaveSuccessDialog(activity)
                .setOrderNo(orderNo)
                .setListener(new SaveSuccessDialog.SaveActionListener() {
                    @Override
                    public void onListClick(View view) {
                        ActivityNavigator.startActivity(activity, InitStorageListActivity.class);
                        activity.finish();
                    }

                    @Override
                    public void onContinueAddClick(View view) {
                        // The singleton is cleared before startNewOrder so the next record starts
                        // without the saved record's data.
                        SingletonInitStorage.getInstance().destroy();
                        startNewOrder();
                    }

                    @Override
                    public void onCancel() {
                        // Dismissing the dialog reloads the saved record by id without opening the
                        // detail screen.
                        fetchDetail(detailId, false);
                    }

                    @Override
                    public void onShareClick(View view) {
                        shareOrder();
                    }

                    @Override
                    public void onPrintClick(View view) {
                        printOrder();
                    }
                })
                .show();
    }

    /* ========== Helpers ========== */

    /**
     * 判断当前数据是否未被修改：
     * 新增模式比较是否为空对象，编辑模式比较与原始 JSON 是否一致
     */
    public boolean isUnchanged() {
        if (mode.equals("add")) {
            // Add mode compares against the JSON of a newly built InitStorageSaveData, so any
            // field that differs from its default values counts as a change.
            return JsonUtils.toJson(new InitStorageSaveData()).equals(JsonUtils.toJson(saveData));
        } else if (mode.equals("edit")) {
            // Edit mode compares against the snapshot taken in loadFromSingleton.
            return originalJson.equals(JsonUtils.toJson(saveData));
        }
        // With any other mode, the data is reported as changed.
        return false;
    }

    /**
     * 显示确认删除颜色的对话框
     *
     * @param pos        商品在列表中的位置
     * @param colorIndex 颜色在商品中的索引
     */
    public void confirmDeleteColor(final int pos, final int colorIndex) {
        // The prompt depends on the storage type: any type containing "carton" gets a generic
        // prompt, the product-size type names the row's size, and every other type names its
        // colour.
        String storageType = InitStorageRowBuilder.getStorageType();
        InitStorageDetailProduct product = ((InitStorageProductList) productList.get(pos)).getColors().get(colorIndex).getColor();
        String hint;
        if (storageType.contains("carton")) {
            hint = DataQueries.getLangText("Delete this specification?");
        } else if (storageType.equals(InitStorageRowBuilder.PRODUCT_SIZE_TYPE)) {
            hint = DataQueries.getLangText("remove_size") + " \"" + product.getSize_name() + "\" ";
        } else {
            hint = DataQueries.getLangText("remove_color") + " \"" + product.getColor_name() + "\" ?";
        }
        new HintDialog(activity).setHintText(hint).setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InitStorageProductList) productList.get(pos)).getColors().remove(colorIndex);
                // After the colour is removed, a product left with no colours is removed too, so
                // no empty product rows remain.
                if (((InitStorageProductList) productList.get(pos)).getColors().size() == 0) {
                    productList.remove(pos);
                }
                refreshList();
            }
        }).show();
    }

    /** 设置备注信息并更新 UI */
    public void setComments(String comments){
        saveData.setComments(comments);
        activity.setComments(comments);
    }

    /** 设置币种，同时更新保存数据和 UI 显示 */
    public void setCurrency(long currency){
        // The id is stored as the decimal text of the long, so 5 becomes "5", and the visible code
        // is looked up for the same value.
        saveData.setCurrency_id(currency + "");
        String currencyStr = DataQueries.getVisibleCurrencyNo(currency);
        saveData.setCurrency_no(currencyStr);
        activity.setCurrency(currencyStr);
    }

    /** 直接设置商品列表数据引用 */
    public void setDataList(List<InitStorageProductList> dataList){
        // Only the reference changes; a later loadProductList replaces it with the singleton's
        // list, and refreshList writes it into the singleton.
        this.productList = dataList;
    }

    /** 设置是否有新保存数据标记 */
    public void setHasNewData(boolean hasNewData) {
        this.hasNewData = hasNewData;
    }

    /** 设置当前操作模式（add / edit） */
    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * 设置编辑用的 SaveData 对象
     */
    public void setSaveData(InitStorageSaveData saveData) {
        this.saveData = saveData;
    }

    /** 设置仓库信息（同时更新保存数据的 ID 和 UI 显示名称） */
    public void setWarehouse(String warehouseId, String warehouseName) {
        // Both the id stored in saveData and the name shown are set; passing "" for both clears
        // the selection.
        saveData.setWarehouse_id(warehouseId);
        activity.setWarehouse(warehouseName);
    }

    /** 仅设置仓库 ID（不更新 UI） */
    public void setWarehouseId(String warehouseId) {
        saveData.setWarehouse_id(warehouseId);
    }

    /**
     * 确认后删除指定商品（含所有颜色/尺码明细）并刷新列表
     *
     * @param position 商品在列表中的索引
     */
    public void confirmDeleteProduct(final int position) {
        // The carton storage types replace the prompt that names the product with a generic one.
        String hint = DataQueries.getLangText("delete_product") + " \"" + ((InitStorageProductList) productList.get(position)).getProduct().getProduct_no() + "\" ?";
        if (InitStorageRowBuilder.getStorageType().contains("carton")) {
            hint = DataQueries.getLangText("Delete this specification?");
        }
        new HintDialog(activity).setHintText(hint).setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is captured when the dialog opens, and the product is removed only
                // when OK is pressed.
                productList.remove(position);
                refreshList();
            }
        }).show();
    }

    /**
     * 确认后删除指定尺码；若该颜色下无尺码则删除颜色，若该商品下无颜色则删除商品
     *
     * @param pos         商品在列表中的索引
     * @param colorIndex  颜色在商品中的索引
     * @param sizeIndex   尺码在颜色中的索引
     */
    public void confirmDeleteSize(final int pos, final int colorIndex, final int sizeIndex) {
        // The size row is read at this point only to build the prompt.
        InitStorageDetailProduct product = (((InitStorageProductList) productList.get(pos)).getColors().get(colorIndex)).getSizes().get(sizeIndex).getSizes();
        String hint;
        // With the storage format above one a generic prompt is used; otherwise the prompt names
        // the size.
        if (InitStorageFlags.isStorageFormatAbove1()) {
            hint = DataQueries.getLangText("Delete this specification?");
        } else {
            hint = DataQueries.getLangText("remove_size") + " \"" + product.getSize_name() + "\" ?";
        }
        new HintDialog(activity).setHintText(hint).setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((InitStorageProductList) productList.get(pos)).getColors().get(colorIndex).getSizes().remove(sizeIndex);
                // Removal cascades upward: an empty colour is removed, then an empty product. For
                // example, deleting the last size of a product's only colour removes the whole
                // product.
                if (((InitStorageProductList) productList.get(pos)).getColors().get(colorIndex).getSizes().size() == 0) {
                    ((InitStorageProductList) productList.get(pos)).getColors().remove(colorIndex);
                }
                if (((InitStorageProductList) productList.get(pos)).getColors().size() == 0) {
                    productList.remove(pos);
                }
                refreshList();
            }
        }).show();
    }

    /** 获取当前保存数据中的备注字段 */
    public String getComments() {
        return saveData.getComments();
    }

    /** 获取商品列表（可能为 null） */
    public List getProductList() {
        return productList;
    }

    /** 获取当前操作模式（add / edit） */
    public String getMode() {
        return mode;
    }

    /**
     * 获取当前保存数据对象
     */
    public InitStorageSaveData getSaveData() {
        return saveData;
    }
}
