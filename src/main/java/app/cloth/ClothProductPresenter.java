/*
 * Runs a cart screen where the user enters per-color quantities and rolls for one cloth or
 * accessory, either taking stock in or out. loadProducts reads local stock rows through
 * MaterialStockUtils. initProductView then merges those rows with rows already in the
 * SingletonCloth cart, shows them, and installs the keypad and change callbacks. Each edit goes
 * through updateMaterialQuantity or updateRolls, which clamp the value, adjust the remaining-stock
 * fields in stock_out mode and recompute totals. Adding colors first posts the material to the
 * server and then reloads, while submitCart checks the rows and writes the non-zero ones into the
 * shared cart. loadProducts reads fromMode, tabMode, mode and addData, so these need to be set
 * before it is called.
 */
package app.cloth;

import android.widget.TextView;

import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryAddData;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewProductList;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewRsDetailBean;
import com.torritor.sellers.bean.order.AddProduct;
import com.torritor.sellers.data.singleton.SingletonCloth;
import com.torritor.sellers.data.singleton.SingletonColorSize;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.AccessoryDao;
import com.torritor.sellers.database.dao.AccessoryFactoryDao;
import com.torritor.sellers.database.dao.ClothDao;
import com.torritor.sellers.database.dao.ClothFactoryDao;
import com.torritor.sellers.database.dao.FactoryClassInfoDao;
import com.torritor.sellers.database.table.Accessory;
import com.torritor.sellers.database.table.AccessoryFactory;
import com.torritor.sellers.database.table.Cloth;
import com.torritor.sellers.database.table.ClothFactory;
import com.torritor.sellers.database.table.FactoryClassInfo;
import com.torritor.sellers.fragment.clothAndAccessory.ClothShoppingCartFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.widget.NumberKeypadPopup;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.lang.MaterialStockUtils;
import app.lang.UrlBuilder;
import app.mvp.ObjectInitializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;

import app.util.DecimalMath;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

/**
 * State lives in raw List and ArrayList fields whose elements are cast to
 * ClothAndAccessoryViewRsDetailBean when read, except colorIds, which holds Long color ids.
 */
public class ClothProductPresenter extends ObjectInitializer {

    /**
     * 列表中数量和匹数的点击与变化回调
     */
    public interface AddChangeListener {
        /**
         * The string is treated as an increment: updateMaterialQuantity adds it to the row's
         * current quantity, so a current 3 and s of "2" give 5.
         */
        void onQuantityChanged(int position, String s);

        /**
         * Opens a number keypad over tvNum, and the typed value replaces the row's quantity
         * instead of being added to it.
         */
        void onQuantityClick(TextView tvNum, int position);

        /**
         * Like onQuantityChanged, the string is added to the row's current rolls rather than
         * replacing them.
         */
        void onRollsChanged(int position, String s);

        /**
         * Opens a number keypad over tvNum, and the typed value replaces the row's rolls.
         */
        void onRollsClick(TextView tvNum, int position);
    }

    /**
     * Every display update goes through this fragment; it is set in initialize and set to null by
     * clearView.
     */
    private ClothShoppingCartFragment cartFragment;
    private ClothAndAccessoryAddData addData; //当前需要添加的布料或者辅料信息
    /**
     * Filled once in initProductView from the stock rows and the locally recorded additions, then
     * sorted ascending. setAddColorList extends it, a failed submit removes those ids again, and
     * buildSubmitParams sends it as color[i].
     */
    private ArrayList colorIds = new ArrayList(); //当前需要添加的颜色的id
    /**
     * The rows on screen, rebuilt by mergeColorBeans or extended by insertColorRows after a
     * successful color submit.
     */
    private List beans; //当前需要添加的这些颜色的信息
    /**
     * Only passed on to MaterialStockUtils.queryMaterialStock.
     */
    private String mode;
    private String fromMode; //当前是布料还是辅料 cloth
    /**
     * Kept in the form normalizeNumber returns, and used as the price of newly inserted color
     * rows.
     */
    private String price = "0"; //单价，所有颜色的单价一样

    /**
     * Set by loadProducts from queryMaterialStock, with locally recorded color rows added.
     */
    private List stockBeans; //所有布料或者辅料库存信息
    /**
     * Rows already in the cart for the same material, found by collectMatchingColors.
     */
    private List matchedBeans; //已添加的当前布料或者辅料信息
    /**
     * Set by setAddColorList. While true, initProductView keeps beans, which already hold the rows
     * added by insertColorRows, instead of rebuilding them, and then clears the flag.
     */
    private boolean reloadPending = false; //服务器重新获取本颜色后再次添加
    /**
     * Set to true when submitCart opens the supplier picker instead of saving; read back through
     * isLastSubmit.
     */
    private boolean lastSubmit = false;
    /**
     * Checks compare against "stock_out", so any other value follows the stock-in branches.
     */
    private String tabMode = "stock_in"; // stock_out stock_in

    /**
     * Set when loadProducts finds no rows and showToastOnEmpty is false; cleared by a successful
     * server submit.
     */
    private boolean hasNoData = false;

    public ClothProductPresenter(Object object) {
        super(object);
    }

    @Override
    protected void initialize(Object object) {
        // The object has to be a ClothShoppingCartFragment, because a different type fails this
        // cast with a ClassCastException.
        this.cartFragment = (ClothShoppingCartFragment) object;
        // Gives getters and setters a non-null target before setAddData supplies the real data.
        addData = new ClothAndAccessoryAddData();
    }

    /**
     * 统一应用指定价格到所有颜色行。
     *
     * @param price 要应用的价格字符串
     */
    public void applyPriceToAll(String price) {
        // Each row keeps the raw price string, and totals are recomputed from it before the field
        // gets the normalized form. beans must already be loaded, because a null list makes this
        // loop throw.
        for (ClothAndAccessoryViewRsDetailBean bean : (List<ClothAndAccessoryViewRsDetailBean>) beans) {
            bean.setDml_material_price(price);
        }
        refreshTotals();
        this.price = StringUtils.normalizeNumber(price);
        cartFragment.setPrice(this.price);
        cartFragment.setAddProductList(beans);
    }

    /**
     * 刷新页面的总数和价格
     */
    private void refreshTotals() {
        // Sums are kept as decimal strings through DecimalMath. For example, rows with quantity 2
        // at price 3.5 and quantity 1 at price 3.5 give addCount "3" and priceCount "10.5". A null
        // or empty list shows "0" for both.
        String priceCount = "0";
        String addCount = "0";
        if (beans != null && !beans.isEmpty()) {
            for (ClothAndAccessoryViewRsDetailBean bean : (List<ClothAndAccessoryViewRsDetailBean>) beans) {
                addCount = DecimalMath.add(addCount, bean.getDml_material_quantity());
                priceCount =
                        DecimalMath.add(
                                DecimalMath.multiply(
                                        bean.getDml_material_quantity(), bean.getDml_material_price()),
                                priceCount);
            }
        }
        cartFragment.setPriceCount(priceCount);
        cartFragment.setAddCount(addCount);
    }

    /**
     * 根据所选仓库重新计算每行的总库存。
     */
    public void refreshInventory() {
        // Copies the selected warehouse from addData onto every row, then reads that warehouse's
        // quantity and roll stock for each row's material and color through DataQueries.
        for (ClothAndAccessoryViewRsDetailBean bean : (List<ClothAndAccessoryViewRsDetailBean>) beans) {
            bean.setW_name(addData.getWarehouse_name());
            bean.setMaterial_warehouse_id(addData.getWarehouse_id());

            bean.setTotal_inventory(
                    DataQueries.getMaterialQuantity(
                            bean.getCloth_id(),
                            bean.getColor_id(),
                            bean.getMaterial_warehouse_id(),
                            true));
            bean.setTotal_rolls_inventory(
                    DataQueries.getMaterialRolls(
                            bean.getCloth_id(), bean.getColor_id(), bean.getMaterial_warehouse_id()));
            // When taking stock out, the remaining stock shown is the total minus what this row
            // takes.
            if ("stock_out".equals(tabMode)) {
                String totalQuantity =
                        DecimalMath.subtract(bean.getTotal_inventory(), bean.getDml_material_quantity());
                // A minus sign in the decimal result means a negative value. For example, a total
                // of 10 and a quantity of 12 give "-2", so the quantity is capped to 10 and the
                // remaining stock becomes "0".
                if (totalQuantity.contains("-")) { //添加数量大于总库存时，添加数量=总库存，剩余库存=0
                    ToastUtils.showToast(DataQueries.getLangText("automatically_adjusted_to_maximum_stock"));
                    bean.setDml_material_quantity(bean.getTotal_inventory());
                    totalQuantity = "0";
                }
                bean.setMaterial_storage_quantity(totalQuantity);

                // Remaining rolls are floored at zero, but the row's rolls are left as they are. A
                // total of 3 with 5 rolls shows 0 remaining and still keeps 5 rolls.
                float storageVolume =
                        ValueParser.toFloat(
                                DecimalMath.subtract(bean.getTotal_rolls_inventory(), bean.getDml_rolls()));
                if (storageVolume < 0) {
                    storageVolume = 0;
                }
                bean.setMaterial_storage_volume(storageVolume + "");
            } else {
                bean.setMaterial_storage_quantity(bean.getTotal_inventory());
                bean.setMaterial_storage_volume(bean.getTotal_rolls_inventory());
            }
        }
        // The list is refreshed before the totals, and refreshTotals reads the quantities that may
        // have just been capped.
        cartFragment.setAddProductList(beans);
        refreshTotals();
    }

    /**
     * 清空每一行的添加数量和匹数。
     */
    public void resetQuantities() {
        for (ClothAndAccessoryViewRsDetailBean bean : (List<ClothAndAccessoryViewRsDetailBean>) beans) {
            // When taking stock out, the remaining fields go back to the full stock, because the
            // row no longer takes anything.
            if ("stock_out".equals(tabMode)) {
                bean.setMaterial_storage_quantity(bean.getTotal_inventory());
                bean.setMaterial_storage_volume(bean.getTotal_rolls_inventory());
            }
            bean.setDml_material_quantity("0");
            bean.setDml_rolls("0");
        }
        // Counters are set straight to "0" instead of going through refreshTotals, since every
        // quantity is now zero.
        cartFragment.setAddCount("0");
        cartFragment.refreshColorList();
        cartFragment.setPriceCount("0");
    }

    /**
     * 将布料或辅料及其颜色提交到服务器，成功后刷新列表。
     *
     * @param needLoading  是否显示加载框
     * @param addedColorIds 本次新增的颜色ID集合
     */
    public void submitToServer(boolean needLoading, ArrayList addedColorIds) {
        // Builds the parameters from the current colorIds, which setAddColorList has already
        // extended with the new ids.
        Map params = buildSubmitParams();
        String url =
                "cloth".equals(fromMode) ? AppUrl.getClothUpdate() : AppUrl.getAccessoryUpdate();
        if (needLoading) {
            cartFragment.showLoadDialog();
            cartFragment.setLoadDialog(DataQueries.getLangText("Please wait"));
        }
        // Sends the whole material record together with its color list to the cloth or accessory
        // update URL, chosen by fromMode.
        NetManager.doPostNoStatusToast(
                url,
                params,
                true,
                new NetCallBack() {
                    @Override
                    public void onFail(Throwable ex) {
                        cartFragment.dismissLoadDialog();
                        // Removes the ids that setAddColorList added, so a later submit does not
                        // send colors the server never accepted.
                        colorIds.removeAll(addedColorIds);
                        cartFragment.showHelpDialog();
                    }

                    @Override
                    public void onSuccess(String result) {
                        cartFragment.dismissLoadDialog();
                        hasNoData = false;
                        cartFragment.showHelpDialog();
                        // Adds rows for the new colors to beans before reloading. With
                        // reloadPending set, the initProductView call reached through loadProducts
                        // keeps these rows instead of rebuilding the list. This happens before the
                        // response body is read.
                        beans =
                                MaterialStockUtils.insertColorRows(
                                        addData, fromMode, price, addedColorIds, beans);
                        cartFragment.scrollToPosition(0);
                        loadProducts(true, false);
                        BaseData baseData = JsonUtils.fromJson(result, BaseData.class);
                        // Status 0 in the parsed body leads to the branches below, which either
                        // show the server's info text or record the colors locally.
                        if (baseData != null && baseData.getStatus() == 0) {
                            // When the localized "No permissions" text is empty or the server info
                            // is empty, no permission match is attempted and the info is shown as
                            // is.
                            if (DataQueries.getLangText("No permissions").isEmpty()
                                    || baseData.getInfo().isEmpty()) {
                                ToastUtils.showToast(baseData.getInfo());
                            } else {
                                // The match ignores case and checks whether the localized text
                                // contains the server info, so info "no permissions" matches the
                                // text "No permissions".
                                if (DataQueries.getLangText("No permissions")
                                        .toUpperCase()
                                        .contains(baseData.getInfo().toUpperCase())) {
                                    //无权限时在本地记录新增的颜色
                                    AddProduct addProduct = new AddProduct();
                                    addProduct.setId(addData.getMaterial_id());
                                    addProduct.setAddColorList(addedColorIds);
                                    // Records the material id with its new colors in
                                    // SingletonColorSize. loadProducts and initProductView read
                                    // this list later, so those colors still show up as rows.
                                    SingletonColorSize.getInstance().getAddProducts().add(addProduct);
                                } else {
                                    ToastUtils.showToast(baseData.getInfo());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 根据当前页面状态构建提交到服务器的参数集合。
     */
    private Map buildSubmitParams() {
        // Reads the material from the local database and puts it into form-style keys, adding
        // indexed factory_id[i] and color[i] entries.
        Map params = new HashMap();
        if ("cloth".equals(fromMode)) {
            // unique() looks up the single cloth row with this id in the local database.
            Cloth cloth =
                    DaoUtils.getClothManager()
                            .getQueryBuilder()
                            .where(ClothDao.Properties.Id.eq(addData.getMaterial_id()))
                            .unique();
            params.put("cloth_name", StringUtils.nullToEmpty(cloth.getCloth_name()));
            params.put("unit_id", cloth.getUnit_id());
            params.put("price", cloth.getPrice());
            params.put("ingredient", cloth.getIngredient());
            params.put("comments", cloth.getComments());
            // Keeps only the factories joined to FactoryClassInfo rows whose factory class id
            // matches the configured cloth factory class.
            QueryBuilder<ClothFactory> clothFactoryQueryBuilder =
                    DaoUtils.getClothFactoryManager().getQueryBuilder();
            clothFactoryQueryBuilder.where(
                    ClothFactoryDao.Properties.Cloth_id.eq(addData.getMaterial_id()));
            clothFactoryQueryBuilder
                    .join(
                            ClothFactoryDao.Properties.Factory_id,
                            FactoryClassInfo.class,
                            FactoryClassInfoDao.Properties.Factory_id)
                    .where(
                            FactoryClassInfoDao.Properties.Factory_class_id.eq(
                                    AppConfigHolder.getConfig().getCloth_factory_class_id()));
            List clothFactories = clothFactoryQueryBuilder.list();
            if (clothFactories != null && !clothFactories.isEmpty()) {
                for (int i = 0; i < clothFactories.size(); i++) {
                    // Factories are indexed from 0 in query order, for example factory_id[0] and
                    // factory_id[1].
                    params.put("factory_id[" + i + "]", "" + ((ClothFactory) clothFactories.get(i)).getFactory_id());
                    if ("1".equals(((ClothFactory) clothFactories.get(i)).getIs_default())) {
                        // If more than one factory has is_default "1", the last one overwrites the
                        // earlier ones in default_factory.
                        params.put("default_factory", "" + ((ClothFactory) clothFactories.get(i)).getFactory_id());
                    }
                }
            }
        } else {
            // Mirrors the cloth branch for accessories, sending the spec and using the storage
            // price as "price".
            Accessory accessory =
                    DaoUtils.getAccessoryManager()
                            .getQueryBuilder()
                            .where(AccessoryDao.Properties.Id.eq(addData.getMaterial_id()))
                            .unique();
            params.put("accessory_name", StringUtils.nullToEmpty(accessory.getAccessory_name()));
            params.put("spec", "" + accessory.getSpec());
            params.put("unit_id", "" + accessory.getUnit_id());
            params.put("price", accessory.getStorage_price());
            params.put("ingredient", accessory.getIngredient());
            params.put("comments", accessory.getComments());
            QueryBuilder<AccessoryFactory> accessoryFactoryQueryBuilder =
                    DaoUtils.getAccessoryFactoryManager().getQueryBuilder();
            accessoryFactoryQueryBuilder.where(
                    AccessoryFactoryDao.Properties.Accessory_id.eq(addData.getMaterial_id()));
            accessoryFactoryQueryBuilder
                    .join(
                            AccessoryFactoryDao.Properties.Factory_id,
                            FactoryClassInfo.class,
                            FactoryClassInfoDao.Properties.Factory_id)
                    .where(
                            FactoryClassInfoDao.Properties.Factory_class_id.eq(
                                    AppConfigHolder.getConfig().getAccessory_factory_class_id()));
            List accessoryFactories = accessoryFactoryQueryBuilder.list();
            if (accessoryFactories != null && !accessoryFactories.isEmpty()) {
                for (int i = 0; i < accessoryFactories.size(); i++) {
                    params.put("factory_id[" + i + "]", "" + ((AccessoryFactory) accessoryFactories.get(i)).getFactory_id());
                    if ("1".equals(((AccessoryFactory) accessoryFactories.get(i)).getIs_default())) {
                        params.put("default_factory", "" + ((AccessoryFactory) accessoryFactories.get(i)).getFactory_id());
                    }
                }
            }
        }
        params.put("id", addData.getMaterial_id());
        if (colorIds != null && !colorIds.isEmpty()) {
            for (int i = 0; i < colorIds.size(); i++) {

                // Zero ids are skipped while their index still counts, so colorIds [0, 5, 7]
                // produce only color[1]=5 and color[2]=7.
                if ((Long) colorIds.get(i) != 0)
                    params.put("color[" + i + "]", "" + colorIds.get(i));
            }
        }
        return params;
    }

    /**
     * 初始化页面显示，定义列表项变化回调
     */
    private void initProductView() {
        // colorIds is seeded only while it is empty, so later calls keep the ids collected the
        // first time along with any that setAddColorList added.
        if (colorIds != null && colorIds.isEmpty()) {
            for (ClothAndAccessoryViewRsDetailBean bean :
                    (List<ClothAndAccessoryViewRsDetailBean>) stockBeans) {
                if (!colorIds.contains(bean.getColor_id()))
                    colorIds.add(ValueParser.toLong(bean.getColor_id()));
            }
            // Adds colors recorded locally for this material after a permissions refusal, so they
            // are treated like colors the server returned.
            if (SingletonColorSize.getInstance().getAddProducts().size() > 0) {
                for (AddProduct addProduct : SingletonColorSize.getInstance().getAddProducts()) {
                    if (addProduct.getId().equals(addData.getMaterial_id())) {
                        for (Long colorId : addProduct.getAddColorList()) {
                            if (!colorIds.contains(colorId)) colorIds.add(colorId);
                        }
                    }
                }
            }
            // Sorts the color ids in ascending order.
            Collections.sort(
                    colorIds,
                    new Comparator<Long>() {
                        public int compare(Long arg0, Long arg1) {
                            return (int) (arg0 - arg1);
                        }
                    });
        }

        // When reloadPending is set, beans already holds the server-added rows, so the price,
        // operator, remark and merged rows are all left unchanged.
        if (!reloadPending) { //从服务器上更新本颜色后不需要再次更新布料、单价
            //当已经添加的布料 颜色id 和即将添加的布料 颜色id 相等时 取出该条添加记录
            matchedBeans =
                    MaterialStockUtils.collectMatchingColors(
                            SingletonCloth.getInstance().getSaveData().getProductLists(),
                            addData,
                            fromMode);
            // When the cart already holds this material, its price comes from findModePrice over
            // those rows, and the operator and remark come from the first matching row.
            if (matchedBeans.size() > 0) {
                price = MaterialStockUtils.findModePrice(matchedBeans);
                ClothAndAccessoryViewRsDetailBean clothBean = (ClothAndAccessoryViewRsDetailBean) matchedBeans.get(0);
                cartFragment.setOperator(clothBean.getOperator_name());
                cartFragment.setRemark(clothBean.getComments());
            } else {
                // Otherwise the price comes from the first stock row; loadProducts only calls this
                // method when stockBeans has at least one row.
                price = ((ClothAndAccessoryViewRsDetailBean) stockBeans.get(0)).getDml_material_price();
            }
            price = StringUtils.normalizeNumber(price);
            cartFragment.setPrice(price);

            // Combines the cart rows and the stock rows into the list shown, using the price and
            // modes computed above.
            beans =
                    MaterialStockUtils.mergeColorBeans(
                            matchedBeans, stockBeans, addData, price, fromMode, tabMode);
        }
        cartFragment.setAddProductList(beans);
        // Cleared here, so only the reload that directly follows a color submit keeps the existing
        // rows.
        reloadPending = false;
        refreshTotals();
        // Installs the row callbacks again on every call, and each callback reads beans, fromMode
        // and tabMode when it fires.
        cartFragment.setAddChangeListener(
                new AddChangeListener() {
                    @Override
                    public void onRollsClick(final TextView tvNum, final int position) {
                        // The configured material quantity length is passed as the keypad's
                        // numeric argument.
                        double rollsLength = ValueParser.toDouble(StringUtils.orDefault(AppConfigHolder.getConfig().getMaterial_quantity_length()));
                        ClothAndAccessoryViewRsDetailBean currentBean = (ClothAndAccessoryViewRsDetailBean) beans.get(position);
                        // For cloth taken out of stock with multi-warehouse enabled, a row without
                        // a positive warehouse id cannot be edited: a toast is shown and nothing
                        // changes.
                        if ("cloth".equals(fromMode)
                                && "stock_out".equals(tabMode)
                                && "1".equals(AppConfigHolder.getConfig().getCloth_multi_warehouse())
                                && ValueParser.toInt(currentBean.getMaterial_warehouse_id()) <= 0) {
                            ToastUtils.showToast(DataQueries.getLangText("please_select_a_warehouse"));
                            return;
                        }
                        // The keypad gets "negative" when taking stock in and an empty string
                        // otherwise.
                        String minVal =
                                MaterialStockUtils.isStockIn(tabMode)
                                        ? "negative"
                                        : "";
                        ViewHelper.showNumberPopup(
                                cartFragment.getActivity(),
                                tvNum,
                                false,
                                rollsLength,
                                false,
                                true,
                                minVal,
                                tabMode,
                                new NumberKeypadPopup.OnNumStringListener() {
                                    @Override
                                    public void onNumString(String editString) {
                                        // A blank entry counts as zero rolls.
                                        if (StringUtils.isBlank(editString)) editString = "0";

                                        editString = "" + editString;

                                        editString = StringUtils.formatInput(editString);

                                        // Passing false makes the typed value replace the rolls
                                        // instead of being added to them.
                                        updateRolls(position, editString, false);
                                    }
                                });
                    }

                    @Override
                    public void onRollsChanged(final int position, final String rollsLength) {
                        final ClothAndAccessoryViewRsDetailBean currentBean = (ClothAndAccessoryViewRsDetailBean) beans.get(position);

                        if ("cloth".equals(fromMode)
                                && "1".equals(AppConfigHolder.getConfig().getCloth_multi_warehouse())
                                && "stock_out".equals(tabMode)
                                && ValueParser.toInt(currentBean.getMaterial_warehouse_id()) <= 0) {
                            ToastUtils.showToast(DataQueries.getLangText("please_select_a_warehouse"));
                            return;
                        }
                        updateRolls(position, rollsLength, true);
                    }

                    @Override
                    public void onQuantityClick(final TextView tvNum, final int position) {
                        double quantityLength = ValueParser.toDouble(StringUtils.orDefault(AppConfigHolder.getConfig().getMaterial_quantity_length()));
                        ClothAndAccessoryViewRsDetailBean currentBean = (ClothAndAccessoryViewRsDetailBean) beans.get(position);

                        if ("cloth".equals(fromMode)
                                && "stock_out".equals(tabMode)
                                && "1".equals(AppConfigHolder.getConfig().getCloth_multi_warehouse())
                                && ValueParser.toInt(currentBean.getMaterial_warehouse_id()) <= 0) {
                            ToastUtils.showToast(DataQueries.getLangText("please_select_a_warehouse"));
                            return;
                        }
                        // When taking stock out, the keypad's numeric argument is the row's total
                        // inventory instead of the configured length.
                        double num = quantityLength;
                        if ("stock_out".equals(tabMode))
                            num = ValueParser.toDouble(currentBean.getTotal_inventory());

                        String minVal =
                                MaterialStockUtils.isStockIn(tabMode)
                                        ? "negative"
                                        : "";
                        ViewHelper.showNumberPopup(
                                cartFragment.getActivity(),
                                tvNum,
                                false,
                                num,
                                false,
                                false,
                                minVal,
                                tabMode,
                                new NumberKeypadPopup.OnNumStringListener() {
                                    @Override
                                    public void onNumString(String editString) {
                                        editString = "" + editString;
                                        editString = StringUtils.formatInput(editString);
                                        // Passing false makes the typed value replace the quantity
                                        // instead of being added to it.
                                        updateMaterialQuantity(position, editString, false);
                                    }
                                });
                    }

                    @Override
                    public void onQuantityChanged(final int position, final String quantityLength) {
                        final ClothAndAccessoryViewRsDetailBean currentBean = (ClothAndAccessoryViewRsDetailBean) beans.get(position);

                        if ("cloth".equals(fromMode)
                                && "1".equals(AppConfigHolder.getConfig().getCloth_multi_warehouse())
                                && "stock_out".equals(tabMode)
                                && ValueParser.toInt(currentBean.getMaterial_warehouse_id()) <= 0) {
                            ToastUtils.showToast(DataQueries.getLangText("please_select_a_warehouse"));
                            return;
                        }
                        // Passing true makes the value be added to the current quantity.
                        updateMaterialQuantity(position, quantityLength, true);
                    }
                });
    }

    /**
     * 更新列表中某一行的匹数，超出范围时修正
     */
    private void updateRolls(int position, String rollsLength, boolean isChange) {
        ClothAndAccessoryViewRsDetailBean currentBean = (ClothAndAccessoryViewRsDetailBean) beans.get(position);
        // In change mode the incoming value is an increment, so it is added to the current rolls
        // first.
        if (isChange) rollsLength = DecimalMath.add(rollsLength, currentBean.getDml_rolls());

        double rollsLengthInt = ValueParser.toDouble(StringUtils.normalizeNumber(rollsLength));
        // At 100000 or more, exactly 1 is subtracted, so 99999 plus an increment of 1 comes back
        // to 99999. Any negative result becomes "0", whatever the tab.
        if (rollsLengthInt >= 100000) {
            rollsLength = DecimalMath.subtract(rollsLength, "1");
        } else if (rollsLengthInt < 0) rollsLength = "0";

        // When taking stock out, setRolls also updates the remaining rolls; when taking stock in,
        // only the rolls are stored.
        if ("stock_out".equals(tabMode)) {
            setRolls(rollsLength, currentBean);
        } else {
            currentBean.setDml_rolls(StringUtils.normalizeNumber(rollsLength));
        }
        refreshTotals();
        cartFragment.refreshColorList();
    }

    /**
     * 更新列表中某一行的布料数量，超出范围时修正
     */
    private void updateMaterialQuantity(int position, String materialQuantity, boolean isChange) {
        ClothAndAccessoryViewRsDetailBean currentBean = (ClothAndAccessoryViewRsDetailBean) beans.get(position);
        // In change mode the incoming value is an increment, so it is added to the current
        // quantity first.
        if (isChange)
            materialQuantity = DecimalMath.add(materialQuantity, currentBean.getDml_material_quantity());

        double materialQuantityInt = ValueParser.toDouble(StringUtils.normalizeNumber(materialQuantity));

        // At 100000 or more, 1 is subtracted. When taking stock in, negative values are allowed
        // and -100000 or below has 1 added, so -100000 becomes -99999. When taking stock out, any
        // negative value becomes "0".
        if (materialQuantityInt >= 100000) {
            materialQuantity = DecimalMath.subtract(materialQuantity, "1");
        } else if (materialQuantityInt < 0) {
            if (MaterialStockUtils.isStockIn(tabMode)) {
                if (materialQuantityInt <= -100000)
                    materialQuantity = DecimalMath.add(materialQuantity, "1");
            } else materialQuantity = "0";
        }

        // An amount above the row's total inventory shows a toast and is capped to the total. A
        // total of 10 and an entry of 12 store 10.
        if ("stock_out".equals(tabMode)) {
            if (checkInventory(materialQuantity, currentBean))
                deductStock(materialQuantity, currentBean);
            else deductStock(currentBean.getTotal_inventory(), currentBean);
        } else {
            currentBean.setDml_material_quantity(StringUtils.normalizeNumber(materialQuantity));
        }
        refreshTotals();
        cartFragment.refreshColorList();
    }

    /**
     * 计算并设置出库页单颜色匹数相关字段。
     */
    private void setRolls(String rolls, ClothAndAccessoryViewRsDetailBean currentBean) {
        // Remaining rolls equal the total rolls minus the entered rolls, floored at zero, so a
        // total of 4 with 6 rolls shows "0.0".
        float totalRollsInventory =
                Float.parseFloat(
                        DecimalMath.subtract(currentBean.getTotal_rolls_inventory(), "" + rolls));
        if (totalRollsInventory < 0) totalRollsInventory = 0;
        currentBean.setMaterial_storage_volume(totalRollsInventory + "");
        currentBean.setDml_rolls(StringUtils.normalizeNumber(rolls));
    }

    /**
     * 计算调整后的剩余库存数量并设置添加数量。
     */
    private void deductStock(String materialQuantity, ClothAndAccessoryViewRsDetailBean currentBean) {

        // The old quantity is added back before the new one is subtracted. A remaining 7 with old
        // quantity 3 and new quantity 5 gives 7 + 3 - 5 = 5, stored as "5.0". The quantity is
        // written only afterwards, because this sum needs the old value.
        float totalQuantity =
                Float.parseFloat(
                        DecimalMath.subtract(
                                DecimalMath.add(
                                        "" + currentBean.getMaterial_storage_quantity(),
                                        "" + currentBean.getDml_material_quantity()),
                                ""
                                        + materialQuantity));

        currentBean.setMaterial_storage_quantity("" + totalQuantity);

        currentBean.setDml_material_quantity(StringUtils.normalizeNumber(materialQuantity));
    }

    /**
     * 检查输入数量是否超过最大库存并在必要时提示。
     */
    private boolean checkInventory(String materialQuantity, ClothAndAccessoryViewRsDetailBean currentBean) {
        // The comparison is strict, so an amount equal to the total inventory passes.
        if (StringUtils.compareNumbers(materialQuantity, currentBean.getTotal_inventory()) > 0) {
            ToastUtils.showToast(DataQueries.getLangText("Inventory shortage"));
            return false;
        } else return true;
    }

    /**
     * 释放对页面的引用。
     */
    public void clearView() {
        // The other methods use cartFragment without a null check, so none of them should run
        // after this.
        cartFragment = null;
    }

    /**
     * 设置待提交的颜色ID列表（用于新增颜色流程）。
     */
    public void setAddColorList(ArrayList<Long> addColorList) {
        // A null or empty list is ignored. Otherwise the ids go into colorIds before
        // submitToServer builds its parameters, and reloadPending protects the rows that
        // insertColorRows will add.
        if (addColorList == null || addColorList.size() <= 0) return;
        reloadPending = true;
        colorIds.addAll(addColorList);
        submitToServer(true, addColorList);
    }

    /**
     * 设置当前待录入的布料/辅料数据。
     */
    public void setAddData(ClothAndAccessoryAddData addData) {
        this.addData = addData;
    }

    /**
     * 设置当前模式来源（布料或辅料）。
     */
    public void setFromMode(String fromMode) {
        this.fromMode = fromMode;
    }

    /**
     * 设置最后一次提交状态标记。
     */
    public void setLastSubmit(boolean lastSubmit) {
        this.lastSubmit = lastSubmit;
    }

    /**
     * 设置当前模式。
     */
    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * 将产品ID数组设置为请求体所需格式。
     */
    public void setProductIds(long[] product_id) {
        // Joins the ids into one string with ValueParser.joinLongs and stores it as the product
        // id.
        addData.setProduct_id(ValueParser.joinLongs(product_id));
    }

    /**
     * 设置用于展示或提交的产品名称。
     */
    public void setProductNos(String product_no) {
        addData.setProduct_name(product_no);
    }

    /**
     * 设置当前Tab模式（进货/出货标识原始值）。
     */
    public void setTabMode(String tabMode) {
        this.tabMode = tabMode;
    }

    /**
     * 获取当前待录入的布料/辅料数据对象。
     */
    public ClothAndAccessoryAddData getAddData() {
        // Creates addData on demand, so this never returns null.
        if (addData == null) addData = new ClothAndAccessoryAddData();
        return addData;
    }

    /** Same as {@link #getAddData()}: the cloth/accessory order being entered. */
    public ClothAndAccessoryAddData getOrderData() { return getAddData(); }

    /**
     * 获取已选颜色ID列表。
     */
    public ArrayList getColorIds() {
        // Returns a new empty list when the field is null, so callers never receive null.
        return colorIds == null ? new ArrayList() : colorIds;
    }

    /**
     * 获取当前展示的商品列表数据。
     */
    public List getProductList() {
        // Returns a new empty list when no rows are loaded.
        return beans == null ? new ArrayList() : beans;
    }

    /**
     * 指示是否没有获取到数据。
     */
    public boolean isNoData() {
        return hasNoData;
    }

    /**
     * 获取当前单价，默认返回 "0"。
     */
    public String getPrice() {
        return price == null ? "0" : price;
    }

    /**
     * 获取当前是否处于最后一次提交状态。
     */
    public boolean isLastSubmit() {
        return lastSubmit;
    }

    /**
     * 将当前数据保存到本地购物车，必要时提示选择仓库或打开工厂选择。
     *
     * @param needCheck 打开工厂选择时传入的参数
     */
    public boolean submitCart(boolean needCheck) {
        // A warehouse has to be chosen only for cloth with the multi-warehouse setting set to "1".
        boolean showWarehouse =
                "cloth".equals(fromMode)
                        && "1".equals(AppConfigHolder.getConfig().getCloth_multi_warehouse());

        List<ClothAndAccessoryViewRsDetailBean> effectiveBeans = new ArrayList<>();
        if (beans != null && !beans.isEmpty()) {
            for (ClothAndAccessoryViewRsDetailBean rsDetailBean :
                    (List<ClothAndAccessoryViewRsDetailBean>) beans) {
                // With multi-warehouse on, cloth rows take the selected warehouse. Otherwise they
                // take the configured default warehouse when its id is positive. Accessory rows
                // keep their own warehouse.
                if ("cloth".equals(fromMode)) {
                    if (showWarehouse) {
                        rsDetailBean.setMaterial_warehouse_id(addData.getWarehouse_id());
                        rsDetailBean.setW_name(addData.getWarehouse_name());
                    } else {
                        int defaultWarehouseId =
                                AppConfigHolder.getConfig().getDefault_material_warehouse_id();
                        if (defaultWarehouseId > 0) {
                            rsDetailBean.setMaterial_warehouse_id(defaultWarehouseId + "");
                            rsDetailBean.setW_name(DataQueries.getDefaultMaterialWarehouseName());
                        }
                    }
                }
                // Only rows with a non-zero quantity go into the cart, and that includes negative
                // quantities entered when taking stock in.
                if (ValueParser.toFloat(StringUtils.normalizeNumber(rsDetailBean.getDml_material_quantity()))
                        != 0) {
                    // Copies the shared header from addData (factory, products, operator,
                    // comments) onto each kept row.
                    rsDetailBean.setFactory_id(addData.getFactory_id());
                    rsDetailBean.setFactory_name(addData.getFactory_name());
                    rsDetailBean.setRelation_products(addData.getProduct_id());
                    rsDetailBean.setMaterial_product_info(addData.getProduct_name());
                    rsDetailBean.setOperator(addData.getOperator_id());
                    rsDetailBean.setOperator_name(addData.getOperator_name());
                    rsDetailBean.setComments(addData.getComments());
                    // When a row already has a key, it is saved as oldKey before the key is
                    // rebuilt from the new values, so the saved cart entry can still be found and
                    // replaced.
                    if (!StringUtils.isBlank(rsDetailBean.getProductKey()))
                        rsDetailBean.setOldKey(rsDetailBean.getProductKey()); //若编辑，记录旧的KEY 标识，更新本地数据时用
                    // A same_line of "0" is replaced by the cart's list count plus one, so with 4
                    // lists saved it becomes "5"; every color row in this save gets the same
                    // value. same_line must not be null here.
                    if (rsDetailBean.getSame_line().equals("0"))
                        rsDetailBean.setSame_line(
                                (SingletonCloth.getInstance().getSaveData().getProductLists().size() + 1)
                                        + ""); //同一行：多颜色共用同一行，便于编辑
                    // The key joins factory, material, color, products, operator, comments and
                    // same_line with "#" separators. For example, it could read
                    // "3#12#7#20#9#note#5#", so a change to any of these fields gives a different
                    // key.
                    rsDetailBean.setProductKey(
                            "cloth".equals(fromMode)
                                    ? rsDetailBean.getFactory_id()
                                    + "#"
                                    + rsDetailBean.getCloth_id()
                                    + "#"
                                    + rsDetailBean.getColor_id()
                                    + "#"
                                    + rsDetailBean.getRelation_products()
                                    + "#"
                                    + rsDetailBean.getOperator()
                                    + "#"
                                    + rsDetailBean.getComments()
                                    + "#"
                                    + rsDetailBean.getSame_line()
                                    + "#"
                                    : rsDetailBean.getFactory_id()
                                    + "#"
                                    + rsDetailBean.getAccessory_id()
                                    + "#"
                                    + rsDetailBean.getColor_id()
                                    + "#"
                                    + rsDetailBean.getRelation_products()
                                    + "#"
                                    + rsDetailBean.getOperator()
                                    + "#"
                                    + rsDetailBean.getComments()
                                    + "#"
                                    + rsDetailBean.getSame_line()
                                    + "#");
                    effectiveBeans.add(rsDetailBean);
                } else {
                    if (ValueParser.toFloat(StringUtils.normalizeNumber(rsDetailBean.getDml_rolls())) > 0) {
                        if ("cloth".equals(fromMode)) {
                        } else {
                        }
                    }
                }
            }
        }
        // With no row left to save, a toast is shown, the fragment is told to select a quantity,
        // and false is returned.
        if (effectiveBeans.isEmpty()) {
            if ("cloth".equals(fromMode)) {
                ToastUtils.showToast(DataQueries.getLangText("please_add_the_cloth_first"));
            } else {
                ToastUtils.showToast(DataQueries.getLangText("please_add_excipients_first"));
            }
            cartFragment.selectNum();
            return false;
        } else {
            if (showWarehouse && StringUtils.isBlank(addData.getWarehouse_name())) {
                ToastUtils.showToast(DataQueries.getLangText("please_select_a_warehouse"));
                cartFragment.selectNum();
                return false;
            } else if (ValueParser.toInt(addData.getFactory_id()) <= 0
                    && "stock_in".equals(tabMode)) {
                cartFragment.selectNum();
                cartFragment.openSupplierSelect(needCheck);
                lastSubmit = true;
                return false;
            } else { //保存到本地
                // The first kept row stands for the product and all kept rows become its colors,
                // written into the shared cart by updateProductList.
                ClothAndAccessoryViewProductList viewProductList =
                        new ClothAndAccessoryViewProductList();
                viewProductList.setProduct(effectiveBeans.get(0));
                viewProductList.setColors(effectiveBeans);
                MaterialStockUtils.updateProductList(
                        SingletonCloth.getInstance().getSaveData().getProductLists(),
                        viewProductList,
                        fromMode,
                        tabMode);
                return true;
            }
        }
    }

    /**
     * 加载当前布料或辅料的颜色数据并刷新页面。
     */
    public void loadProducts(boolean showToastOnEmpty, boolean matchedLocal) {
        // When true, the header fields in addData and on screen are first filled from the first
        // cart row for this material, so earlier choices come back.
        if (matchedLocal) { //为true时先用已添加的数据回填页面信息
            matchedBeans =
                    MaterialStockUtils.collectMatchingColors(
                            SingletonCloth.getInstance().getSaveData().getProductLists(),
                            addData,
                            fromMode);
            if (matchedBeans.size() > 0) {
                ClothAndAccessoryViewRsDetailBean rsDetailBean =
                        ((ClothAndAccessoryViewRsDetailBean) matchedBeans.get(0));

                addData.setFactory_id(rsDetailBean.getFactory_id());
                addData.setFactory_name(rsDetailBean.getFactory_name());
                cartFragment.setFactoryName(rsDetailBean.getFactory_name());

                // The warehouse is restored only for cloth, and only when that row has a warehouse
                // name.
                if ("cloth".equals(fromMode)
                        && !StringUtils.isBlank(rsDetailBean.getW_name())) {
                    addData.setWarehouse_id(rsDetailBean.getMaterial_warehouse_id());
                    addData.setWarehouse_name(rsDetailBean.getW_name());
                    cartFragment.setProductWarehouse(addData.getWarehouse_name());
                }

                addData.setProduct_id(rsDetailBean.getRelation_products());
                addData.setProduct_name(rsDetailBean.getMaterial_product_info());
                cartFragment.setProductNo(addData.getProduct_name());

                addData.setOperator_id(rsDetailBean.getOperator());
                addData.setOperator_name(rsDetailBean.getOperator_name());
                cartFragment.setOperator(addData.getOperator_name());

                addData.setComments(rsDetailBean.getComments());

                // A same_line of zero means the row has no group yet, so findSameLineCode looks up
                // the code the cart already uses for this material.
                if ((ValueParser.toInt(addData.getSame_line())) == 0) { //用于区分是否为同一次添加的数据，同编辑
                    addData.setSame_line(
                            MaterialStockUtils.findSameLineCode(
                                    SingletonCloth.getInstance().getSaveData().getProductLists(),
                                    addData,
                                    fromMode));
                }
            }
        }
        // stockBeans holds the local stock rows for this material, filtered by fromMode, tabMode
        // and mode.
        stockBeans = MaterialStockUtils.queryMaterialStock(addData, fromMode, tabMode, mode);

        // Colors recorded after a permissions refusal are added as rows here as well, so they
        // appear even without a server copy.
        if (SingletonColorSize.getInstance().getAddProducts().size() > 0) {
            for (AddProduct addProduct : SingletonColorSize.getInstance().getAddProducts()) {
                if (addProduct.getId().equals(addData.getMaterial_id())) {
                    stockBeans =
                            MaterialStockUtils.insertColorRows(
                                    addData, fromMode, price, addProduct.getAddColorList(), stockBeans);
                }
            }
        }

        // When taking stock out with no stock rows, the rows already in the cart are shown so they
        // can still be edited.
        if ("stock_out".equals(tabMode)
                && !matchedBeans.isEmpty()
                && stockBeans.isEmpty()) stockBeans.addAll(matchedBeans);
        if (stockBeans != null && stockBeans.size() > 0) {
            bindProductPic();
            initProductView();
        } else {
            // With no rows, showToastOnEmpty false sets hasNoData and opens the help dialog; true
            // only shows a toast.
            if (!showToastOnEmpty) {
                hasNoData = true;
                cartFragment.showHelpDialog();
            } else {
                ToastUtils.showToast(DataQueries.getLangText("No information obtained"));
            }
        }
    }

    /**
     * 绑定并刷新产品图片。
     */
    private void bindProductPic() {
        // The picture comes from the first stock row's pics_path, built into a cloth or accessory
        // picture URL depending on fromMode.
        ClothAndAccessoryViewRsDetailBean rsDetailBean =
                (ClothAndAccessoryViewRsDetailBean) stockBeans.get(0);
        if ("cloth".equals(fromMode))
            cartFragment.setProductPic(UrlBuilder.clothPictureUrl(rsDetailBean.getPics_path(), 1));
        else
            cartFragment.setProductPic(UrlBuilder.accessoryPictureUrl(rsDetailBean.getPics_path(), 1));
    }
}
