/*
 * Drives the quantity-entry screen for adding one product to a process order. It loads the product
 * from the local database, builds color rows with size children from saved cart data and order
 * details, and keeps entered quantities, remaining stock, prices and totals in step as the user
 * edits. Call order matters: initialize binds the list and cart fragments, then setMode,
 * setProcessMode and setProductId must be set before loadProduct, which runs initData and
 * setupAddList (after a network price lookup when needed). Edits reach onQuantityChanged or
 * setSizeQuantities through the listener that setupAddList installs, and each ends in updateTotals
 * and updateStickyColor. checkAndSave validates the selection and writes it into the
 * SingletonProcess save data, and release turns late network callbacks into no-ops.
 */
package app.process;

import android.text.TextUtils;
import android.widget.TextView;

import app.config.AppConfigHolder;
import app.config.ProductUtils;
import app.lang.DataQueries;
import app.lang.ProcessDataUtil;
import app.mvp.ObjectInitializer;

import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.appconfig.Config;
import com.torritor.sellers.bean.process.ProcessIndexListBeanComments;
import com.torritor.sellers.bean.process.ProcessProductColorList;
import com.torritor.sellers.bean.process.ProcessProductList;
import com.torritor.sellers.bean.process.ProcessProductPrice;
import com.torritor.sellers.bean.process.ProcessProductSizeList;
import com.torritor.sellers.bean.process.ProcessShopingCarOrderList;
import com.torritor.sellers.bean.process.ProcessViewRs;
import com.torritor.sellers.bean.process.ProcessViewRsDetail;
import com.torritor.sellers.bean.process.RelationBean;
import com.torritor.sellers.bean.process.material.ProcessClothList;
import com.torritor.sellers.data.singleton.SingletonProcess;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.dao.PropertiesBeanDao;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductColor;
import com.torritor.sellers.database.table.ProductSize;
import com.torritor.sellers.fragment.process.ProcessProductInfoMaterialFragment;
import com.torritor.sellers.fragment.process.ProcessShoppingCarFragment;
import com.torritor.sellers.fragment.process.ProcessShoppingCarOrderFragment;
import com.torritor.sellers.fragment.process.ProcessShoppingCartNumFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.widget.NumberKeypadPopup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import app.util.ClickFilter;
import app.util.DecimalMath;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

public class ProductAddPresenter extends ObjectInitializer {

    /**
     * List fragment given to initialize, which receives every row, scroll and sticky-header
     * update; release sets it to null.
     */
    private ProcessShoppingCartNumFragment fragment;
    /**
     * Cart fragment found by tag under the activity's ProcessAddProductFragment; it shows price,
     * count and amount and holds the next-process choice and tab selection.
     */
    ProcessShoppingCarFragment shoppingCarFragment;
    /**
     * Network callbacks check this before using fragment, because release has cleared fragment by
     * the time it is true.
     */
    boolean released; //释放标识
    /**
     * Row read from ProductDao by productId in loadProduct; null until that succeeds, and
     * updateProduct dereferences it, so it must have loaded first.
     */
    private Product product ;
    /**
     * Holds ProcessProductColorList rows, each with ProcessProductSizeList children; setupAddList,
     * refreshShoppingCart and updateProduct replace the whole list.
     */
    private List productColorList;  // 选择的颜色尺码集合
    /**
     * Seeded from the product's colors when empty and appended to by setAddColorList;
     * updateProduct's failure path removes the ids it tried to add.
     */
    private ArrayList addColorIds = new ArrayList(); //选中颜色id
    private ArrayList addSizeIds = new ArrayList(); //选中尺码id
    private boolean isAddFromSelection = false;
    /**
     * colorAddPending and sizeAddPending are set by setAddColorList and setAddSizeList. While
     * either is true, setupAddList keeps the current rows instead of rebuilding them, so rows
     * appended by updateProduct survive the reload.
     */
    private boolean colorAddPending = false;
    private boolean sizeAddPending = false;
    /**
     * Set when the first loadProduct finds no product row, and cleared when updateProduct starts
     * and when it succeeds.
     */
    private boolean productNotFound = false;
    /**
     * Order detail rows for productId, built in initData with every row marked shown, then merged
     * into the color rows by setupAddList and refreshShoppingCart.
     */
    private List detailList;
    /**
     * Properties whose To_hide is 1, re-read on each successful loadProduct.
     */
    private List hiddenProperties;
    /**
     * Saved cart colors for productId, taken from the SingletonProcess product lists when
     * setupAddList rebuilds.
     */
    private List selectedProductList;
    private String productId;
    private String mode; //列表状态（新增，修改等）
    private String processMode; //加工方式
    /**
     * Unit process price as decimal text. It may come from saved cart entries, the price lookup or
     * setPriceForAll, and null means not known yet, which getPrice reports as "0".
     */
    private String price;
    /**
     * Next process id and its display text; both start empty and are filled from the first saved
     * color or by setNextProcess.
     */
    private String nextProcess = "";
    private String ddNextProcess = "";
    /**
     * Index into the fragment's data list of the color last found by selectColor; 0 until then.
     */
    int selectedColorIndex = 0;
    public ProductAddPresenter(Object object) {
        super(object);
    }
    /**
     * Builds or refreshes the quantity list. Outside a pending add it rebuilds rows from saved
     * cart entries, the details and price. In edit mode with no price it defers to
     * fetchProcessPrice, which calls back here once a price arrives. In every other case it pushes
     * rows to the fragment, clears the pending flags, recomputes totals and installs the edit
     * listener.
     */
    private void setupAddList() {
        // Seeding happens only when the list is empty, so ids already added by setAddColorList or
        // setAddSizeList are kept; the contains check prevents duplicate ids.
        if (addColorIds != null && addColorIds.isEmpty()) {
            for (ProductColor obj : product.getColorList()) {
                if (!addColorIds.contains(obj.getColor_id())) {
                    addColorIds.add(obj.getColor_id());
                }
            }
        }
        if (addSizeIds != null && addSizeIds.isEmpty()) {
            for (ProductSize obj : product.getSizeList()) {
                if (!addSizeIds.contains(obj.getSize_id())) {
                    addSizeIds.add(obj.getSize_id());
                }
            }
        }
        // When colors or sizes were just added, updateProduct has already appended rows to
        // productColorList, so this rebuild is skipped to keep them and any quantities already
        // typed.
        if (!colorAddPending && !sizeAddPending && !isAddFromSelection) {
            selectedProductList = ProcessDataUtil.getColorListsForProduct(
                    SingletonProcess.getInstance().getSaveData().getProductLists(), "", productId);
            // The first saved color supplies the next-process fields, and the price becomes the
            // most common saved price when one is present.
            if (selectedProductList.size() > 0) {
                String commonPrice = ProcessDataUtil.findMostCommonPrice(selectedProductList);
                if (!TextUtils.isEmpty(commonPrice)) {
                    price = commonPrice;
                }
                nextProcess = ((ProcessProductColorList) selectedProductList.get(0)).getColor().getNext_process();
                ddNextProcess = ((ProcessProductColorList) selectedProductList.get(0)).getColor().getDd_next_process();
                String nextProcessFactoryId = ((ProcessProductColorList) selectedProductList.get(0)).getColor()
                        .getNext_process_factory_id();
                setNextProcess(nextProcess, ddNextProcess, nextProcessFactoryId);
            }
            // Returning here without setting rows is what lets fetchProcessPrice re-enter this
            // method with the fetched price on success.
            if ("edit".equals(mode) && TextUtils.isEmpty(price)) {
                fetchProcessPrice();
                return;
            }
            shoppingCarFragment.setPrice(price);
            productColorList = ProcessDataUtil.mergeRetrieveDetails(
                    selectedProductList, mode, processMode, price, detailList);
        }
        fragment.setAddProductList(productColorList);
        // After a color add the list is scrolled to row 0.
        if (colorAddPending) {
            fragment.scrollToColor(0, true, true);
        }
        // While isAddFromSelection is true, the pending flags carry over to the next call.
        if (!isAddFromSelection) {
            colorAddPending = false;
            sizeAddPending = false;
        }
        // false skips syncing material quantities on a plain rebuild.
        updateTotals(false);
        // Stepper edits go through relative mode, where the value is added to the current
        // quantity, and keypad entries go through absolute mode.
        fragment.setAddChangeListener(new ProductChangeListener() {
            @Override
            public void onSizeQuantityChanged(int printPos, int adaPos, String qty) {
                onQuantityChanged(printPos, adaPos, qty, true);
            }

            @Override
            public void onShowQuantityDialog(TextView view, int printPos, int adaPos) {
                // The keypad's allowed decimal length comes from the app config's quantity length.
                double decimalLen = ValueParser.toDouble(
                        StringUtils.normalizeLength(AppConfigHolder.getConfig().getQuantity_length()));
                ViewHelper.showPriceInputPopup(
                        fragment.getActivity(), view, false, decimalLen,
                        new NumberKeypadPopup.OnNumChangeListener() {
                            @Override
                            public void onNumChange(float num) {
                                // The keypad's float is turned into text and applied as an
                                // absolute quantity.
                                String qty = StringUtils.formatFloat(num + "");
                                onQuantityChanged(printPos, adaPos, qty, false);
                            }
                        });
            }

            @Override
            public void onSizeInput(int sizePos, String price) {
                // Applies one value to every editable size of the color at sizePos, added to each
                // existing quantity.
                setSizeQuantities(sizePos, price, true);
            }

            @Override
            public void onShowSizeDialog(TextView view, int sizePos) {
                // Opens the keypad for a whole color, not for a single size.
                showSizeQuantityDialog(view, sizePos);
            }

            @Override
            public void onColorToggle(int colorPos, String value) {
                // value is not read; the color at colorPos has its open state flipped.
                toggleColor(colorPos, true);
            }
        });
    }

    /**
     * Sums dml_quantity over every size of every row for the count, and quantity times process
     * price for the amount, using DecimalMath text arithmetic. For example, sizes of 3 at 2.5 and
     * 4 at 1 give count 7 and amount 8.5. An empty or null list reports "0" and "0". true also
     * pushes the count to the material quantities.
     */
    private void updateTotals(boolean syncMaterial) {
        String totalQty = "0";
        String totalPrice = "0";
        if (productColorList != null && !productColorList.isEmpty()) {
            for (Iterator it = productColorList.iterator(); it.hasNext();) {
                ProcessProductColorList pc = (ProcessProductColorList) it.next();
                for (ProcessProductSizeList psl : pc.getSizes()) {
                    ProcessViewRsDetail d = psl.getSizes();
                    totalQty = DecimalMath.add(totalQty, d.getDml_quantity());
                    totalPrice = DecimalMath.add(
                            DecimalMath.multiply(d.getDml_quantity(), d.getDml_process_price()), totalPrice);
                }
            }
        }
        shoppingCarFragment.setAddCount(totalQty);
        shoppingCarFragment.setPriceCount(totalPrice);
        if (syncMaterial) {
            shoppingCarFragment.updateMaterialQuantities(totalQty);
        }
    }

    /**
     * Treats remaining quantity plus the currently entered amount as the stock available, then
     * stores the new entered amount and the remainder. Example: remaining 10 and entered 2 give
     * stock 12, and entering 5 leaves remaining 7.
     */
    private void updateSizeQuantity(int itemPrintPosition, String quantity, ProcessViewRsDetail d) {
        String inventory = DecimalMath.add(d.getQuantity() + "", d.getDml_quantity() + "");
        // The remainder passes through a float, so it is stored as text such as "7.0".
        float newRemaining = Float.parseFloat(
                DecimalMath.subtract(inventory, quantity + ""));
        d.setQuantity(newRemaining + "");
        d.setDml_quantity(StringUtils.normalizeNumber(quantity));
    }

    /**
     * Handles one size cell edit, where colorIdx and sizeIdx index the fragment's data list. In
     * relative mode inputValue is a delta added to the current amount; otherwise it is the new
     * amount.
     */
    private void onQuantityChanged(int colorIdx, int sizeIdx, String inputValue,
            boolean relativeMode) {
        // Taps that ClickFilter reports as too rapid are dropped.
        if (ClickFilter.isRapidTap()) {
            return;
        }
        ProcessProductSizeList psl = ((ProcessProductColorList) fragment
                .getDataList().get(colorIdx)).getSizes().get(sizeIdx);
        ProcessViewRsDetail d = psl.getSizes();
        String qty = inputValue;
        if (relativeMode) {
            qty = DecimalMath.add(qty, d.getDml_quantity());
        }
        // Clamping: a negative result becomes "0", and at 100000 or more 1 is subtracted once, so
        // 100000 becomes 99999.
        double val = Double.valueOf(StringUtils.normalizeNumber(qty));
        if (val < 0) {
            qty = "0";
        } else if (val >= 100000) {
            qty = DecimalMath.subtract(qty, "1");
        }
        // The edited size is marked shown so it stays visible when its color is collapsed.
        d.setIsSizeShow("1");

        // Retrieve modes store only the entered amount and leave remaining stock untouched.
        if ("RetrieveEdit".equals(mode) || "RetrieveAdd".equals(mode)) {
            d.setDml_quantity(StringUtils.normalizeNumber(qty));
        } else {
            // Cut mode writes through directly, and other modes go through isQuantityValid. If
            // that check refuses, an absolute entry is replaced by the whole available stock,
            // while a relative edit is left unapplied.
            if ("cut".equals(processMode)) {
                updateSizeQuantity(colorIdx, qty, d);
            } else {
                if (isQuantityValid(qty, d)) {
                    updateSizeQuantity(colorIdx, qty, d);
                } else {
                    if (!relativeMode) {
                        float inventory = Float
                                .parseFloat(DecimalMath.add(d.getQuantity() + "", d.getDml_quantity() + ""));
                        updateSizeQuantity(colorIdx, inventory + "", d);
                    }
                }
            }
        }
        // The row is redrawn, totals are recomputed with material sync, and the sticky header
        // follows.
        fragment.notifyColorItemChanged(colorIdx);
        updateTotals(true);
        updateStickyColor(colorIdx);
    }
    /**
     * Accepts every quantity, so non-cut edits take the same write path as cut edits.
     */
    private boolean isQuantityValid(String qty, ProcessViewRsDetail d) {
        return true;
    }

    /**
     * True after the first loadProduct found no product row; updateProduct resets it.
     */
    public boolean isProductNotFound() {
        return productNotFound;
    }

    /**
     * Maps processMode to the flow name and order-type number in the request path; for example,
     * "dyed" gives /flow/Dyed/product_id/<id>/process_order_type/3. Any other mode sends empty
     * segments. On status 1 with a result body it stores edml_process_price and reruns
     * setupAddList, and failures are ignored.
     */
    public void fetchProcessPrice() {
        String flow = "";
        String xpOrderTypeId = "";
        if ("cut".equals(processMode)) {
            flow = "Cut";
            xpOrderTypeId = "1";
        } else if ("machining".equals(processMode)) {
            flow = "Machining";
            xpOrderTypeId = "2";
        } else if ("dyed".equals(processMode)) {
            flow = "Dyed";
            xpOrderTypeId = "3";
        } else if ("stamp".equals(processMode)) {
            flow = "Stamp";
            xpOrderTypeId = "4";
        } else if ("hot".equals(processMode)) {
            flow = "Hot";
            xpOrderTypeId = "5";
        }
        NetManager.doGet(
                AppUrl.getProcessGetPriceUrl() + "/flow/" + flow + "/product_id/" + productId
                        + "/process_order_type/" + xpOrderTypeId,
                new NetCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        // After release the fragment is null, so a late response must not reach
                        // setupAddList.
                        if (released) {
                            return;
                        }
                        ProcessProductPrice result = JsonUtils.fromJson(json,
                                ProcessProductPrice.class);
                        if (result.getStatus() == 1 && result.getRs() != null) {
                            price = result.getRs().getEdml_process_price();
                            setupAddList();
                        }
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                    }
                });
    }

    /**
     * Reports "0" while no price is known.
     */
    public String getPrice() {
        return price == null ? "0" : price;
    }

    public int getSelectedColorIndex() {
        return selectedColorIndex;
    }

    /**
     * Returns the presenter's own list, so callers that change it change the presenter's
     * selection.
     */
    public ArrayList getAddSizeIds() {
        if (addSizeIds == null) {
            return new ArrayList();
        }
        return addSizeIds;
    }

    /**
     * Reads the product by productId and, when found, reloads its color and size lists and the
     * hidden properties before initData. afterUpdate separates the first load, which flags a
     * missing product and refreshes the view, from the reload after updateProduct, which only
     * shows a toast. An empty productId does nothing.
     */
    public void loadProduct(boolean afterUpdate) {

        if (TextUtils.isEmpty(productId)) {
            return;
        }
        product = DaoUtils.getProductManager().getQueryBuilder()
                .where(ProductDao.Properties.Id.eq(productId)).unique();
        if (product != null) {
            // Resetting the cached color and size lists makes the next getColorList and
            // getSizeList calls read current rows, which setupAddList relies on after
            // updateProduct.
            product.resetColorList();
            product.resetSizeList();
            hiddenProperties = DaoUtils.getPropertiesManager().getQueryBuilder()
                    .where(PropertiesBeanDao.Properties.To_hide.eq(1)).list();
            initData();
        } else if (!afterUpdate) {
            fragment.refreshProductView();
            productNotFound = true;
        } else {
            ToastUtils.showToast(DataQueries.getLangText("No information obtained"));
        }
    }

    /**
     * Rebuilds the rows from the production orders checked in the nested order fragment,
     * accumulating their quantities onto detailList at the current price. It then pushes the rows,
     * recomputes totals with material sync and updates the sticky header for row 0. All three
     * fragments in the tag chain must be attached.
     */
    public void refreshShoppingCart() {
        ProcessShoppingCarOrderFragment fm = (ProcessShoppingCarOrderFragment) fragment.getActivity()
                .getSupportFragmentManager().findFragmentByTag("ProcessAddProductFragment")
                .getChildFragmentManager().findFragmentByTag("ProcessShoppingCarFragment")
                .getChildFragmentManager().findFragmentByTag("ProcessShoppingCarOrderFragment");
        List orders = fm.getCheckedOrders();
        productColorList = ProcessDataUtil.accumulateDetailQuantities(orders, detailList, price);
        fragment.setAddProductList(productColorList);
        updateTotals(true);
        updateStickyColor(0);
    }


    /**
     * Acts only in cut-edit or retrieve-action modes. It flips the color's isColorOpen between "1"
     * and "0". Opening marks every size open; closing marks every size closed and keeps a size
     * shown only when its storage quantity or entered amount is above zero. When fromList is false
     * the list first scrolls to that color.
     */
    public void toggleColor(int colorPrintPosition, boolean fromList) {
        if (ProcessDataUtil.isCutEditMode(processMode, mode) || ProcessDataUtil.isRetrieveAction(processMode, mode)) {
            if (!fromList) {
                fragment.scrollToColor(colorPrintPosition, false, false);
            }
            if ("1".equals(((ProcessProductColorList) fragment.getDataList().get(colorPrintPosition)).getColor().getIsColorOpen())) {
                ((ProcessProductColorList) fragment.getDataList().get(colorPrintPosition)).getColor().setIsColorOpen("0");
            } else {
                ((ProcessProductColorList) fragment.getDataList().get(colorPrintPosition)).getColor().setIsColorOpen("1");
            }

            if ("1".equals(((ProcessProductColorList) fragment.getDataList().get(colorPrintPosition)).getColor().getIsColorOpen())) {
                for (int i = 0; i < ((ProcessProductColorList) fragment.getDataList().get(colorPrintPosition)).getSizes().size(); i++) {
                    ((ProcessProductColorList) fragment.getDataList().get(colorPrintPosition)).getSizes().get(i).getSizes().setIsSizeOpen("1");
                }
            } else {
                for (int i = 0; i < ((ProcessProductColorList) fragment.getDataList().get(colorPrintPosition)).getSizes().size(); i++) {
                    ((ProcessProductColorList) fragment.getDataList().get(colorPrintPosition)).getSizes().get(i).getSizes().setIsSizeOpen("0");
                    if (ValueParser.toFloat(((ProcessProductColorList) fragment.getDataList().get(colorPrintPosition)).getSizes().get(i).getSizes().getStorageQuantity()) > 0 || ValueParser.toFloat(((ProcessProductColorList) fragment.getDataList().get(colorPrintPosition)).getSizes().get(i).getSizes().getDml_quantity()) > 0) {
                        ((ProcessProductColorList) fragment.getDataList().get(colorPrintPosition)).getSizes().get(i).getSizes().setIsSizeShow("1");
                    } else {
                        ((ProcessProductColorList) fragment.getDataList().get(colorPrintPosition)).getSizes().get(i).getSizes().setIsSizeShow("0");
                    }
                }
            }

            // Passing the same list back makes the fragment redraw with the changed flags.
            fragment.setDataList(fragment.getDataList());
        }

    }

    /**
     * Checks run in this order: an order is selected, outside retrieve modes; then at least one
     * nonzero quantity; then the next procedure when editable; then the cloth warehouses. Each
     * failure shows a toast, returns false and, where relevant, switches the cart tab: 0 for
     * orders, 1 for the next procedure, 2 for materials. On success it saves the rows, and outside
     * retrieve modes also the order relations, comment and materials.
     */
    public boolean checkAndSave() {
        TreeMap<String, ProcessIndexListBeanComments> shoppingCarComments;
        ProcessIndexListBeanComments processIndexListBc;

        List<RelationBean> relation;
        ProcessProductInfoMaterialFragment fp;
        if (!"RetrieveAdd".equals(mode) && !"RetrieveEdit".equals(mode)) {
            ProcessShoppingCarOrderFragment of = (ProcessShoppingCarOrderFragment) fragment.getActivity()
                    .getSupportFragmentManager().findFragmentByTag("ProcessAddProductFragment")
                    .getChildFragmentManager().findFragmentByTag("ProcessShoppingCarFragment")
                    .getChildFragmentManager().findFragmentByTag("ProcessShoppingCarOrderFragment");
            boolean flag = false;
            // At least one bound production order must have isSelect true.
            for (ProcessShopingCarOrderList.RsBean.BindBean ob : (List<ProcessShopingCarOrderList.RsBean.BindBean>) of.getSelectedIds()) {
                if (ob.isSelect()) {
                    flag = true;
                }
            }
            if (!flag) {
                shoppingCarFragment.setTabSelection(0);
                ToastUtils.showToast(DataQueries.getLangText("please_select_a_production_order"));
                return false;
            }
        }
        // Keeps only rows with quantity. When the process type contains "size", each color keeps
        // its sizes above zero, and colors left with none are dropped; for example, sizes 0, 2 and
        // 0 save with one size. Otherwise colors are kept by their own color-level quantity.
        // setSizes changes the row inside productColorList as well.
        List<ProcessProductColorList> productList = new ArrayList<>();

        if (productColorList != null && !productColorList.isEmpty()) {
            for (Iterator it = productColorList.iterator(); it.hasNext();) {
                ProcessProductColorList pColor = (ProcessProductColorList) it.next();

                List<ProcessProductSizeList> sizeList = pColor.getSizes();
                if (ProcessDataUtil.getProcessType().contains("size")) {
                    List<ProcessProductSizeList> fs1 = new ArrayList<>();
                    for (ProcessProductSizeList pSize : sizeList) {
                        if (Float.valueOf(StringUtils
                                .normalizeNumber(pSize.getSizes().getDml_quantity())) > 0) {
                            fs1.add(pSize);
                        }
                    }
                    if (!fs1.isEmpty()) {
                        pColor.setSizes(fs1);
                        productList.add(pColor);
                    }
                } else {
                    if (Float.valueOf(
                            StringUtils.normalizeNumber(pColor.getColor().getDml_quantity())) > 0) {
                        productList.add(pColor);
                    }
                }
            }
        }

        if (productList.isEmpty()) {
            ToastUtils.showToast(DataQueries.getLangText("Please add product first"));
            return false;
        }

        // When canEditProcess allows it, a next procedure is required and is written onto every
        // kept row before saving.
        boolean canEdit = ProcessDataUtil.canEditProcess(mode,processMode);
        if (canEdit) {
            String nextProcessId = shoppingCarFragment.getNextProcessId();
            if (TextUtils.isEmpty(nextProcessId)) {
                ToastUtils.showToast(DataQueries.getLangText("Please select the next procedure"));
                shoppingCarFragment.setTabSelection(1);
                return false;
            }


            if (!"RetrieveAdd".equals(mode) && !"RetrieveEdit".equals(mode)) {
                // 匹配仓库校验
                Config.ParamsBean productionOrderConfig = AppConfigHolder.getConfig().getProductionorder();
                if (productionOrderConfig != null) {
                    if ("1".equals(AppConfigHolder.getConfig().getCloth_multi_warehouse())) { //启用匹配仓库选项
                        int cutMode = ValueParser.toInt(productionOrderConfig.getCut_mode());
                        int machiningMode = ValueParser.toInt(productionOrderConfig.getMachining_mode());
                        if (cutMode == 4 || cutMode == 6 ||
                                machiningMode == 4 || machiningMode == 6
                        ) {
                            ProcessProductInfoMaterialFragment materialFragment = (ProcessProductInfoMaterialFragment) fragment.getActivity()
                                    .getSupportFragmentManager().findFragmentByTag("ProcessAddProductFragment")
                                    .getChildFragmentManager().findFragmentByTag("ProcessShoppingCarFragment")
                                    .getChildFragmentManager().findFragmentByTag("ProcessProductInfoMaterialFragment");
                            // The material fragment must be attached under the nested tags;
                            // otherwise this throws a NullPointerException.
                            Objects.requireNonNull(materialFragment);
                            List<ProcessClothList> clothData = materialFragment.getClothData();
                            String str="";
                            for (int i = 0; i < clothData.size(); i++) {
                                ProcessClothList clothBean = clothData.get(i);
                                int warehouseId = ValueParser.toInt(clothBean.getMaterial_warehouse_id());
                                if (warehouseId <= 0) {
                                    str = str+DataQueries.getLangText("Cloth") + ": " +
                                            clothBean.getCloth_name() +
                                            DataQueries.getLangText("the_repository_cannot_be_empty") + "\n";
                                }
                            }
                            if (!StringUtils.isBlank(str)) {
                                shoppingCarFragment.setTabSelection(2);
                                ToastUtils.showToast(DataQueries.getLangText("Cloth") + DataQueries.getLangText("the_repository_cannot_be_empty"));
                                return false;
                            }
                        }
                    }
                }

            }

            //设置下工序
            applyNextProcess(shoppingCarFragment.getNextProcessId(),
                    shoppingCarFragment.getNextProcessText(),
                    shoppingCarFragment.getNextProcessFactoryId(), productList);

        } else {
            // The same warehouse check runs when the next procedure is not editable, without
            // setting a next process.
            if (!"RetrieveAdd".equals(mode) && !"RetrieveEdit".equals(mode)) {
                Config.ParamsBean productionOrderConfig = AppConfigHolder.getConfig().getProductionorder();
                if (productionOrderConfig != null) {
                    if ("1".equals(AppConfigHolder.getConfig().getCloth_multi_warehouse())) { //启用匹配仓库选项
                        int cutMode = ValueParser.toInt(productionOrderConfig.getCut_mode());
                        int machiningMode = ValueParser.toInt(productionOrderConfig.getMachining_mode());
                        if (cutMode == 4 || cutMode == 6 ||
                                machiningMode == 4 || machiningMode == 6
                        ) {
                            ProcessProductInfoMaterialFragment materialFragment = (ProcessProductInfoMaterialFragment) fragment.getActivity()
                                    .getSupportFragmentManager().findFragmentByTag("ProcessAddProductFragment")
                                    .getChildFragmentManager().findFragmentByTag("ProcessShoppingCarFragment")
                                    .getChildFragmentManager().findFragmentByTag("ProcessProductInfoMaterialFragment");
                            Objects.requireNonNull(materialFragment);
                            List<ProcessClothList> clothData = materialFragment.getClothData();
                            String str = "";
                            for (int i = 0; i < clothData.size(); i++) {
                                ProcessClothList clothBean = clothData.get(i);
                                int warehouseId = ValueParser.toInt(clothBean.getMaterial_warehouse_id());
                                if (warehouseId <= 0) {
                                    str = str + DataQueries.getLangText("Cloth") + ": " +
                                            clothBean.getCloth_name() +
                                            DataQueries.getLangText("the_repository_cannot_be_empty") + "\n";
                                }
                            }
                            if (!StringUtils.isBlank(str)) {
                                shoppingCarFragment.setTabSelection(2);
                                ToastUtils.showToast(DataQueries.getLangText("Cloth") + DataQueries.getLangText("the_repository_cannot_be_empty"));
                                return false;
                            }
                        }
                    }
                }

            }
        }
        // The first kept color's bean serves as the product header, and all kept colors are saved
        // under it.
        ProcessProductList p1 = new ProcessProductList();
        p1.setProduct(productList.get(0).getColor());
        p1.setColors(productList);
        ProcessDataUtil.saveProductList(
                SingletonProcess.getInstance().getSaveData().getProductLists(), p1);
        if (!"RetrieveAdd".equals(mode) && !"RetrieveEdit".equals(mode)) {
            // Outside retrieve modes, the selected order relations and the order comment are
            // stored in the order comments map under productId.
            shoppingCarComments = SingletonProcess.getInstance().getSaveData().getOrderComments();
            ProcessShoppingCarOrderFragment fm = (ProcessShoppingCarOrderFragment) fragment.getActivity()
                    .getSupportFragmentManager().findFragmentByTag("ProcessAddProductFragment")
                    .getChildFragmentManager().findFragmentByTag("ProcessShoppingCarFragment")
                    .getChildFragmentManager().findFragmentByTag("ProcessShoppingCarOrderFragment");
            relation = new ArrayList<>();
            for (ProcessShopingCarOrderList.RsBean.BindBean ob : (List<ProcessShopingCarOrderList.RsBean.BindBean>) fm.getSelectedIds()) {
                if (ob.isSelect()) {
                    relation.add(new RelationBean(ob));
                }
            }
            processIndexListBc = new ProcessIndexListBeanComments();
            processIndexListBc.setRelation(relation);
            processIndexListBc.setComments(fm.getComment());
            if (shoppingCarComments == null && shoppingCarComments.size() <= 0) {
                shoppingCarComments.put(productId, processIndexListBc);
            } else {
                // An existing entry for productId is updated in place, so it keeps any other
                // fields it already had.
                if (shoppingCarComments.containsKey(productId)) {
                    shoppingCarComments.get(productId).setRelation(relation);
                    shoppingCarComments.get(productId).setComments(fm.getComment());
                } else {
                    shoppingCarComments.put(productId, processIndexListBc);
                }
            }
            SingletonProcess.getInstance().getSaveData().setOrderComments(shoppingCarComments);
            fp = (ProcessProductInfoMaterialFragment) fragment.getActivity()
                    .getSupportFragmentManager().findFragmentByTag("ProcessAddProductFragment")
                    .getChildFragmentManager().findFragmentByTag("ProcessShoppingCarFragment")
                    .getChildFragmentManager().findFragmentByTag("ProcessProductInfoMaterialFragment");

            // Cloth and accessory rows from the material fragment are saved for productId.
            ProcessDataUtil.saveMaterialLists(
                    SingletonProcess.getInstance().getSaveData().getClothAccessoryLists(), fp.getClothData(),
                    fp.getAccessoryData(), productId);
        }
        return true;
    }

    /**
     * Applies one value to every size of the color at colorPrintPosition. In cut-edit or
     * retrieve-action modes only sizes marked open or shown are changed, and in other modes all
     * are. relativeMode adds the value to each existing amount, and the result is clamped as in
     * onQuantityChanged.
     */
    public void setSizeQuantities(int colorPrintPosition, String price, boolean relativeMode) {
        if (ClickFilter.isRapidTap()) {
            return;
        }
        List<ProcessProductSizeList> psl = ((ProcessProductColorList) fragment.getDataList().get(colorPrintPosition)).getSizes();
        if (psl != null && !psl.isEmpty()) {
            for (Iterator it = psl.iterator(); it.hasNext();) {
                ProcessProductSizeList pl = (ProcessProductSizeList) it.next();

                ProcessViewRsDetail d = pl.getSizes();
                if ((!ProcessDataUtil.isCutEditMode(processMode, mode) && !ProcessDataUtil.isRetrieveAction(processMode, mode))
                        || "1".equals(d.getIsSizeOpen()) || "1".equals(d.getIsSizeShow())) {
                    String qty = price;
                    if (relativeMode) {
                        qty = DecimalMath.add(qty, d.getDml_quantity());
                    }

                    double value = Double.valueOf(StringUtils.normalizeNumber(qty));
                    if (value < 0) {
                        qty = "0";
                    } else if (value >= 100000) {
                        qty = DecimalMath.subtract(qty, "1");
                    }

                    // A zero result hides the size, and anything else shows it.
                    if (ValueParser.toFloat(qty) == 0) {
                        d.setIsSizeShow("0");
                    } else {
                        d.setIsSizeShow("1");
                    }

                    // Outside retrieve modes, the difference moves into remaining stock as in
                    // updateSizeQuantity: remaining 10, entered 2 and new 5 leave "7.0" remaining.
                    if (!"RetrieveEdit".equals(mode) && !"RetrieveAdd".equals(mode)) {
                        String quantity = DecimalMath.subtract(
                                Float.parseFloat(DecimalMath.add(d.getQuantity() + "", d
                                        .getDml_quantity() + ""))+"",qty+"");
                        d.setQuantity(quantity + "");
                        d.setDml_quantity(qty);
                    } else {
                        d.setDml_quantity(qty);
                    }
                }
            }
        }

        // Totals are synced to materials first; then the sticky header and the row are refreshed.
        updateTotals(true);
        updateStickyColor(colorPrintPosition);
        fragment.notifyColorItemChanged(colorPrintPosition);
        String message = "";
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(message);
        }

    }

    /**
     * Writes the next-process id, text and factory id onto every color bean, and onto every size
     * detail when the process type contains "size". A null list is ignored.
     */
    public void applyNextProcess(String id, String name, String xpId, List productList) {
        if (productList != null) {
            for (Iterator it = productList.iterator(); it.hasNext();) {
                ProcessProductColorList pColor = (ProcessProductColorList) it.next();

                pColor.getColor().setNext_process(id);
                pColor.getColor().setDd_next_process(name);
                pColor.getColor().setNext_process_factory_id(xpId);
                if (ProcessDataUtil.getProcessType().contains("size")) {
                    for (ProcessProductSizeList pl : pColor.getSizes()) {
                        pl.getSizes().setNext_process(id);
                        pl.getSizes().setDd_next_process(name);
                        pl.getSizes().setNext_process_factory_id(xpId);
                    }
                }
            }
        }
    }

    /**
     * Shows the sticky color header for a non-empty list, but updates its name and count only when
     * position is the first visible row. The count is the sum of the color's size quantities, or
     * the color-level quantity when there are no sizes. An empty or null list hides the header.
     */
    public void updateStickyColor(int position) {
        if (fragment.getDataList() != null && !fragment.getDataList().isEmpty()) {
            fragment.showStickyColor();
            if (fragment.getFirstVisiblePosition() != position) {
                return;
            }
            String colorName = ((ProcessProductColorList) fragment.getDataList().get(position)).getColor().getColor_name();
            List<ProcessProductSizeList> psl = ((ProcessProductColorList) fragment.getDataList().get(position)).getSizes();
            String dmlQuantity = "0";
            if (psl != null && !psl.isEmpty()) {
                for (Iterator it = psl.iterator(); it.hasNext();) {
                    ProcessProductSizeList pl = (ProcessProductSizeList) it.next();

                    dmlQuantity = DecimalMath.add(dmlQuantity, pl.getSizes().getDml_quantity());
                }
            } else {
                dmlQuantity = DecimalMath.add("0",
                        ((ProcessProductColorList) fragment.getDataList().get(position)).getColor().getDml_quantity());
            }
            fragment.setStickyColorName(colorName);
            fragment.setStickyColorNum(dmlQuantity);
        } else {
            fragment.hideColorLayout();
        }
    }

    /**
     * object must be the ProcessShoppingCartNumFragment, already attached to an activity, so the
     * cart fragment can be found through the nested tags.
     */
    @Override
    protected void initialize(Object object) {
        fragment = ((ProcessShoppingCartNumFragment) object);
        shoppingCarFragment = (ProcessShoppingCarFragment) fragment.getActivity().getSupportFragmentManager()
                .findFragmentByTag("ProcessAddProductFragment").getChildFragmentManager()
                .findFragmentByTag("ProcessShoppingCarFragment");

    }

    /**
     * Sets price on every color and size row, recomputes totals without material sync, stores the
     * normalized price, shows it in the cart and redraws. productColorList must already be built.
     */
    public void setPriceForAll(String price) { // 统一调整价格
        for (Iterator it = productColorList.iterator(); it.hasNext();) {
            ProcessProductColorList pc = (ProcessProductColorList) it.next();

            pc.getColor().setDml_process_price(price);
            for (ProcessProductSizeList pl : pc.getSizes()) {
                pl.getSizes().setDml_process_price(price);
            }
        }
        updateTotals(false);
        this.price = StringUtils.normalizeNumber(price);
        shoppingCarFragment.setPrice(this.price);
        fragment.setAddProductList(productColorList);
    }

    /**
     * Zeroes every entered size quantity. Outside retrieve modes it first returns the amount to
     * remaining stock; for example, remaining 7 and entered 5 become remaining 12. The displayed
     * amount and sticky count are reset to "0". productColorList must already be built.
     */
    public void resetQuantities() {
        for (Iterator it = productColorList.iterator(); it.hasNext();) {
            ProcessProductColorList pc = (ProcessProductColorList) it.next();

            for (ProcessProductSizeList s : pc.getSizes()) {
                ProcessViewRsDetail d = s.getSizes();
                if (!"RetrieveEdit".equals(mode) && !"RetrieveAdd".equals(mode)) {
                    d.setQuantity(DecimalMath.add(d.getQuantity(), d.getDml_quantity()));
                }
                d.setDml_quantity("0");
            }
        }
        shoppingCarFragment.setPriceCount("0");
        fragment.setStickyColorNum("0");
        fragment.refreshColorList();
    }

    /**
     * Null or empty input is ignored. Otherwise the ids are appended without a duplicate check,
     * and the pending flag makes the next setupAddList keep the rows that updateProduct appends.
     */
    public void setAddColorList(ArrayList<Long> ids) {
        if (ids != null && ids.size() > 0) {
            colorAddPending = true;
            isAddFromSelection = false;
            addColorIds.addAll(ids);
        }
    }
    public void setAddSizeList(ArrayList<Long> ids) {
        if (ids != null && ids.size() > 0) {
            sizeAddPending = true;
            isAddFromSelection = false;
            addSizeIds.addAll(ids);
        }
    }
    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * Stores the id and text, and forwards them with the factory id to the cart fragment.
     */
    public void setNextProcess(String sId, String sName, String xpId) {
        nextProcess = sId;
        ddNextProcess = sName;
        shoppingCarFragment.setNextProcess(nextProcess, ddNextProcess, xpId);
    }

    public void setProcessMode(String mode) {
        processMode = mode;
    }

    public void setProductId(String pId) {
        productId = pId;
    }
    /**
     * Acts only in cut-edit or retrieve-action modes. A color not yet shown is made shown and open
     * with all sizes open, and the list is redrawn. position indexes productColorList, while
     * selectedColorIndex becomes the index of the same color id in the fragment's data list; it is
     * unchanged if no id matches.
     */
    public void selectColor(int position) {
        if (ProcessDataUtil.isCutEditMode(processMode, mode) || ProcessDataUtil.isRetrieveAction(processMode, mode)) {
            if (!"1".equals(((ProcessProductColorList) productColorList.get(position)).getColor().getIsColorShow())) {
                ((ProcessProductColorList) productColorList.get(position)).getColor().setIsColorShow("1");
                ((ProcessProductColorList) productColorList.get(position)).getColor().setIsColorOpen("1");
                for (int i = 0; i < ((ProcessProductColorList) productColorList.get(position)).getSizes().size(); i++) {
                    ((ProcessProductColorList) productColorList.get(position)).getSizes().get(i).getSizes().setIsSizeOpen("1");
                }
                fragment.setDataList(productColorList);
            }
            String colorId = ((ProcessProductColorList) productColorList.get(position)).getColor().getColor_id();
            for (int i = 0; i < fragment.getDataList().size(); i++) {
                if (colorId.equals(((ProcessProductColorList) fragment.getDataList().get(i)).getColor().getColor_id())) {
                    selectedColorIndex = i;
                    break;
                }
            }
        }
    }

    /**
     * sizeIndex is passed on as a color position, so the keypad value is applied in absolute mode
     * to every eligible size of that color.
     */
    public void showSizeQuantityDialog(TextView view, int sizeIndex) {
        double decimalLen = ValueParser.toDouble(StringUtils.normalizeLength(AppConfigHolder.getConfig().getQuantity_length()));

        ViewHelper.showPriceInputPopup( fragment.getActivity(), view, false, decimalLen, new NumberKeypadPopup.OnNumChangeListener() {
            @Override
            public void onNumChange(float num) {
                String temp = StringUtils.formatFloat(num + "");
                setSizeQuantities(sizeIndex, temp, false);
            }
        });
    }

    /**
     * Posts the chosen color and size ids with the product id. On status 1 it appends rows for the
     * new colors or sizes, using the cart's next process and the current price, then reloads with
     * loadProduct(true), which keeps those rows while the pending flags are set. On failure the
     * ids are removed from the selection lists. product must be loaded first.
     */
    public void updateProduct(ArrayList colorIds, ArrayList sizeList) {
        productNotFound = false;
        Map param = ProductUtils.buildColorSizeUpdateMap(product.getId() + "",
                colorIds, sizeList);
        String url = AppUrl.getProductUpdateUrl();
        param.put("id", product.getId() + "");
        fragment.showLoadDialog();
        fragment.setLoadDialog(DataQueries.getLangText("Please wait"));
        NetManager.doPost(url, param, true,
                new NetCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        if (released) {
                            return;
                        }

                        fragment.dismissLoadDialog();
                        BaseData data = JsonUtils.fromJson(json,
                                BaseData.class);
                        if (data != null && data.getStatus() == 1) {
                            productNotFound = false;
                            fragment.refreshProductView();
                            if (colorAddPending) {
                                productColorList = ProcessDataUtil
                                        .appendColorsForProduct("", shoppingCarFragment
                                                .getNextProcessId(), shoppingCarFragment.getNextProcessText(), price, product, colorIds, productColorList, mode, processMode);
                            }
                            if (sizeAddPending) {
                                productColorList = ProcessDataUtil
                                        .appendSizesForColors("", shoppingCarFragment
                                                .getNextProcessId(), shoppingCarFragment.getNextProcessText(), price, product, sizeList, productColorList, mode, processMode);
                            }
                            loadProduct(true);
                        }
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        if (released) {
                            return;
                        }
                        fragment.dismissLoadDialog();
                        if (colorAddPending) {
                            // removeAll drops every occurrence of these ids, including any that
                            // were already selected before.
                            addColorIds.removeAll(colorIds);
                        }
                        if (sizeAddPending) {
                            addSizeIds.removeAll(sizeList);
                        }
                        fragment.refreshProductView();
                    }
                });
    }

    /**
     * After this the fragment is gone, and pending network callbacks return early.
     */
    public void release() {
        fragment = null;
        released = true;
    }

    /**
     * In retrieve modes it first shows the matching product's out, difference and retrieve
     * quantities from the SingletonProcess detail result, which must be present. It then builds
     * detailList with every row marked shown. In add mode with a blank price, the price lookup
     * runs first and calls setupAddList itself; in every other case setupAddList runs directly.
     */
    public void initData() {
        if ("RetrieveEdit".equals(mode) || "RetrieveAdd".equals(mode)) {
            for (ProcessViewRs.ProductBean obj : SingletonProcess.getInstance().getDetailRs()
                    .getProduct()) {
                if (obj.getProduct_id().equals(productId)) {
                    shoppingCarFragment.setRetrieveNum(obj.getEdml_out_quantity(),
                            obj.getDiff_quantity(), obj.getEdml_retrieve_quantity());
                    break;
                }
            }
        }
        detailList = ProcessDataUtil.queryProductDetails(productId);
        List<ProcessViewRsDetail> orderDetails = ProcessDataUtil.queryProductDetails(productId);
        detailList = ProcessDataUtil.mergeDetailsByKey(detailList, orderDetails);
        for (Object detail : detailList) {
            ((ProcessViewRsDetail) detail).setIsSizeShow("1");
        }
        if ("add".equals(mode)) {
            if (StringUtils.isBlank(price)) {
                fetchProcessPrice();
                return;
            }
            setupAddList();
        } else {
            setupAddList();
        }
    }

    /**
     * Returns the presenter's own list, or a new empty list when it is null.
     */
    public ArrayList getAddColorIds() {
        if (addColorIds == null) {
            return new ArrayList();
        }
        return addColorIds;
    }

    /**
     * Returns the live rows, or a new empty list before any rows are built.
     */
    public List getProductColorList() {
        if (productColorList == null) {
            return new ArrayList();
        }
        return productColorList;
    }

    /**
     * Callbacks from the quantity list. As setupAddList wires them, onSizeInput and
     * onShowSizeDialog receive a color position, and onColorToggle's second argument is not read.
     */
    public interface ProductChangeListener {
        void onSizeQuantityChanged(int colorIndex, int sizeIndex, String qty);

        void onShowQuantityDialog(TextView view, int colorIndex, int sizeIndex);

        void onSizeInput(int colorIndex, String qty);

        void onShowSizeDialog(TextView view, int sizeIndex);

        void onColorToggle(int colorIndex, String qty);
    }

}
