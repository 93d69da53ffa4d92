/*
 * Presents one product's detail screen. It reads the product, its gallery and its custom
 * properties from the local database and fills the fragment's photo carousel and parameter rows.
 * It then posts to the sale-storage endpoint for stock lines per colour and size. When that
 * response arrives it adds the price rows and, depending on the mode tag, shows either a read-only
 * grouped stock list ("view") or editable sale lines merged with the current sale ("add").
 * Quantity edits pass a stock check, move amounts between a line's remaining stock and its chosen
 * quantity, and recompute the count and discounted total. Selected lines are written into the
 * shared sale singleton, and the class also posts colour/size additions and deletes or restores
 * the product.
 */
package app.product.presenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.bean.product.ProductStorage;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.data.saveData.SaleSaveData;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.BarcodeDao;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.dao.ProductDetailDao;
import com.torritor.sellers.database.dao.PropertiesBeanDao;
import com.torritor.sellers.database.table.Barcode;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductColor;
import com.torritor.sellers.database.table.ProductDetail;
import com.torritor.sellers.database.table.ProductSize;
import com.torritor.sellers.database.table.PropertiesBean;
import com.torritor.sellers.fragment.product.ProductInfoDataFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.NumberKeypadPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.config.AppConfigHolder;
import app.config.ListPermissions;
import app.config.ProductUtils;
import app.lang.DataQueries;
import app.lang.SaleDetailUtil;
import app.listener2.InputChangeListener;
import app.mvp.ObjectInitializer;
import app.settings.UserPrefs;
import app.util.DateUtils;
import app.util.DecimalMath;
import app.util.ValueParser;
import util.StringUtils;
import util.ToastUtils;
import app.util.ViewHelper;
import org.greenrobot.eventbus.EventBus;

public class ProductInfoPresenter extends ObjectInitializer {

    /**
     * The fragment this presenter drives; initialize casts the constructor's view object to this
     * type, so any other object type fails with a ClassCastException there.
     */
    private ProductInfoDataFragment view;

    /**
     * Gallery rows for the product with relation type 1. setData reverses this list in place, and
     * the same list object is attached as pictures to every sale line.
     */
    private List galleries;
    /**
     * Carousel URLs: cover images first, and when there is more than one entry, a copy at each end
     * for wrap-around swiping.
     */
    private List photoUrls;
    /**
     * Properties with To_hide 1. setData and addPriceRows each scan the list once per attribute
     * type.
     */
    private List properties;
    private Product product;
    private String productId;
    private String clientId;
    /**
     * Role type, cached on first use by addPropertyRow.
     */
    private String roleType;
    /**
     * Unit price for add mode. loadAddData and setPriceAll set it, and it is copied into lines
     * created by addDetail and updateProduct.
     */
    private String price;
    /**
     * Filled from the storage response's latest price update time and passed to the fragment.
     */
    private String priceDate = "";
    /**
     * Purchase price from the storage response; addPriceRows shows it, so the value is empty until
     * storage arrives.
     */
    private String purchasePrice = "";
    /**
     * Colour ids of the product, kept in ascending order when setData fills them. In view mode
     * they also select and order the stock lines shown.
     */
    private ArrayList colorIds;
    private ArrayList sizeIds;

    /**
     * Lines grouped as a list of inner SaleDetail lists; every loop in this class casts it that
     * way. Indexes (groupPosition, position) from the fragment address an inner list and then an
     * element within it.
     */
    private List saleDetails;

    private ProductStorage storage;
    /**
     * Quantity of the most recently edited cell. onPositionChanged copies it into another cell to
     * support the ditto feature.
     */
    private float sumQuantity = 0f;
    /**
     * Mode tag: "view" and "add" pick the loadByMode branch, and only "add" sends the sale's
     * currency and client ids to the storage endpoint.
     */
    private String mode = "view";

    /**
     * While any of these flags is true, loadAddData keeps the current saleDetails instead of
     * rebuilding them from storage. When isKeepChanged is true, loadAddData also leaves the other
     * three flags set.
     */
    private boolean isKeepChanged = false;
    private boolean detailAdded = false;
    private boolean colorChanged = false;
    private boolean sizeChanged = false;


    public ProductInfoPresenter(Object view) {
        super(view);
    }

    /**
     * 初始化
     */
    @Override
    protected void initialize(Object view) {
        // The id lists are created here, so setColorList and setAddSizeList only work after
        // construction.
        this.view = (ProductInfoDataFragment) view;
        photoUrls = new ArrayList<>();
        colorIds = new ArrayList<>();
        sizeIds = new ArrayList<>();
    }

    /**
     * 设置product
     */
    public void setProductId(String product_id) {
        this.productId = product_id;
    }

    public String getProductId() {
        return productId;
    }

    public void setClient_id(String client_id) {
        this.clientId = client_id;
    }

    public void setTag(String tag) {
        this.mode = tag;
    }

    /**
     * 设置价格日期
     */
    public void setPriceDate(String priceDate) {
        this.priceDate = priceDate;
    }

    public String getPriceDate() {
        return this.priceDate;
    }

    /**
     * Inserts the ids at the front. If this is called before loadProduct, colorIds is no longer
     * empty, so setData skips filling it from the product and does not re-sort it.
     */
    public void setColorList(ArrayList<Long> list) {
        if (list != null && list.size() > 0) {
            colorIds.addAll(0, list);
        }
    }

    /**
     * Returns the live list, so a caller's changes also change the view-mode filter.
     */
    public ArrayList getColorList() {
        return colorIds == null ? new ArrayList<>() : colorIds;
    }

    /**
     * Inserts the ids at the front of sizeIds. If this is called before loadProduct, setData skips
     * filling sizes from the product.
     */
    public void setAddSizeList(ArrayList<Long> list) {
        if (list != null && list.size() > 0) {
            sizeIds.addAll(0, list);
        }
    }

    public ArrayList getSizeList() {
        return sizeIds == null ? new ArrayList<>() : sizeIds;
    }

    /** Same as {@link #getSizeList()}: the size ids of the product. */
    public ArrayList getAddSizeList() {
        return getSizeList();
    }

    /** Whether the screen adds to a sale ("add" tag), where the quantity list slides over the page. */
    public boolean isSlideAdd() {
        return "add".equals(mode);
    }

    /** Whether the screen was opened with the "consult" tag; the current screens pass only "view" and "add". */
    public boolean isConsultAdd() {
        return "consult".equals(mode);
    }

    /** Whether the screen was opened with the "note" tag; the current screens pass only "view" and "add". */
    public boolean isNoteAdd() {
        return "note".equals(mode);
    }

    /** Same as {@link #loadProduct(boolean)}. */
    public void loadData(boolean isShowDatas) {
        loadProduct(isShowDatas);
    }

    /** Same as {@link #updateProduct(ArrayList, ArrayList)}: adds the colours and sizes to the product. */
    public void addColorSize(ArrayList colorList, ArrayList sizeList) {
        updateProduct(colorList, sizeList);
    }

    /**
     * 判断当前是否改动了颜色
     */
    public boolean isColorChanged() {
        return colorChanged;
    }

    /**
     * 判断当前是否添加了明细
     */
    public boolean isDetailAdded() {
        return detailAdded;
    }

    /**
     * 判断当前是否改动了尺码
     */
    public boolean isSizeChanged() {
        return sizeChanged;
    }

    /**
     * Writes the same price string into every line of every group, then recomputes totals and
     * refreshes the list. saleDetails must already be built, which happens in the storage
     * callback.
     */
    public void setPriceAll(String price) {
        this.price = price;
        List<SaleDetail> details;
        for (int i = 0; i < saleDetails.size(); i++) {
            details = (List<SaleDetail>) saleDetails.get(i);
            for (int j = 0; j < details.size(); j++) {
                SaleDetail detail = details.get(j);
                detail.setPrice(price);
            }
        }
        refreshTotals();
        view.notifyListChanged();
    }

    /**
     * Looks up the product in the local database. If found, it sets the delete-button state, loads
     * properties and galleries, fills the static rows, and starts the async storage fetch that
     * builds the lists. If not found, isShowDatas chooses between silently hiding the keyboard and
     * showing a toast.
     */
    public void loadProduct(boolean isShowDatas) {
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        product = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(productId)).unique();
        if (product != null) {

            // To_hide 1 passes false here and any other value passes true. confirmDelete likewise
            // offers delete only for To_hide 1 and restore for everything else.
            if (product.getTo_hide() != 1) {
                view.setHideDelete(false);
            } else {
                view.setHideDelete(true);
            }
            try {
                // A failed query falls back to an empty list, so the property loops in setData and
                // addPriceRows still run without rows.
                properties = (List) DaoUtils.getPropertiesManager().getQueryBuilder().where(
                        PropertiesBeanDao.Properties.To_hide.eq(1)).list();
            } catch (Exception e) {
                properties = new ArrayList();
            }
            galleries = DaoUtils.getGalleryManager().getQueryBuilder().where(
                    GalleryDao.Properties.Relation_id.eq(product.getId()),
                    GalleryDao.Properties.Relation_type.eq(1)).list();
            setData();
            loadStorage();
        } else {
            if (!isShowDatas) {
                view.hideKeyboard();
            } else {
                ToastUtils.show(DataQueries.translate("No information obtained"));
            }
        }

    }

    //设置数据
    private void setData() {
        if (product == null) {
            return;
        }
        // Rebuilt on every call so repeated loads do not stack URLs.
        photoUrls = new ArrayList<>();
        if (galleries != null && !galleries.isEmpty()) {
            Collections.reverse(galleries);
            for (Gallery gallery : (List<Gallery>) galleries) {
                // Covers go to the front. With several covers, the last one processed, which is
                // the first in the original order after the reversal, ends up first.
                if ("1".equals(gallery.getCover())) {
                    photoUrls.add(0, gallery.getFile_url());
                } else {
                    photoUrls.add(gallery.getFile_url());
                }
            }
        } else {
            // An empty URL placeholder keeps the carousel at one entry when the product has no
            // images.
            photoUrls.add("");
        }
        // 多张图片时首尾各补一张，用于循环滑动
        if (photoUrls.size() != 1) {
            photoUrls.add(photoUrls.get(0));
            photoUrls.add(0, photoUrls.get(photoUrls.size() - 2));
        }
        view.setPhotoList(photoUrls);

        // Fills only when empty, so ids supplied earlier win. Colour ids of 0 or below are
        // skipped, but size ids are not filtered this way.
        if (colorIds != null && colorIds.isEmpty()) {
            List<ProductColor> colors = product.getColorList();
            for (ProductColor color : colors) {
                if (color.getColor_id() <= 0) continue;
                if (!colorIds.contains(color.getColor_id())) {
                    colorIds.add(color.getColor_id());
                }
            }
            //加入默认的颜色排序
            Collections.sort(colorIds, new Comparator<Long>() {
                @Override
                public int compare(Long o1, Long o2) {
                    return (int) (o1 - o2);
                }
            });
        }
        if (sizeIds != null && sizeIds.isEmpty()) {
            List<ProductSize> sizes = product.getSizeList();
            for (ProductSize size : sizes) {
                if (!sizeIds.contains(size.getSize_id())) {
                    sizeIds.add(size.getSize_id());
                }
            }
            Collections.sort(sizeIds, new Comparator<Long>() {
                @Override
                public int compare(Long o1, Long o2) {
                    return (int) (o1 - o2);
                }
            });
        }

        view.setProductName(product.getProduct_no(), product.getProduct_name());
        // With multi-client set to "1", the headline shows the retail price; otherwise it shows
        // the sale price.
        if ("1".equals(AppConfigHolder.getConfig().getMulti_client())) {
            view.setRetailPrice(StringUtils.formatPrice(product.getRetail_price()));
        } else {
            view.setRetailPrice(StringUtils.formatPrice(product.getSale_price()));
        }

        // The last addParamView argument is a section code. This class uses 1 for the header
        // attributes, 4 for packing and detail rows, 3 for attribute-type "4" properties and 2 for
        // price rows.
        view.clearParams();
        if (AppConfigHolder.getConfig().isIs_open_shopping_mall_module()
                || AppConfigHolder.getConfig().isIs_open_shopping_small_module()) {
            view.addParamView(DataQueries.translate("shelf"),
                    DataQueries.translate("1".equals(product.getShelf()) ? "yes" : "no"), 1);
        }
        if (ProductUtils.isBarcodeProductNoRuleAlt() || ProductUtils.isBarcodeProductNoRule()) {
            view.addParamView(DataQueries.translate("Bar code"), DataQueries.getBarcodeNo(product.getId() + ""), 1);
        }
        if (ProductUtils.hasProductClassLevel()) {
            if (product.getProductClass() != null) {
                view.addParamView(DataQueries.translate("Product Category"), product.getProductClass().getClass_name(),
                        1);
            } else {
                view.addParamView(DataQueries.translate("Product Category"), "", 1);
            }
        }
        if (ProductUtils.isFactoryEnabled() &&
                ("1".equals(AppConfigHolder.getLoginUserConfig().getRole_type())
                        || "2".equals(AppConfigHolder.getLoginUserConfig().getRole_type()))) {
            view.addParamView(DataQueries.translate("manufacturer"), DataQueries.getFactoryName(product.getFactory_id()), 1);
        }
        view.addParamView(DataQueries.translate("Quarter"), DataQueries.getQuarterName(product.getQuarter_id()), 1);
        // The colour list is reset before this display read. colorIds above was already taken from
        // the list before the reset.
        product.resetColorList();
        if (ProductUtils.isProductColorEnabled() && !product.getColorList().isEmpty()) {
            view.addParamView(DataQueries.translate("Colour"), DataQueries.joinMultipleValueData(product.getColorList()), 1);
        }
        product.resetSizeList();
        if (ProductUtils.isProductSizeEnabled() && !product.getSizeList().isEmpty()) {
            view.addParamView(DataQueries.translate("Size"), DataQueries.joinProductSizeNames(product.getSizeList()), 1);
        }
        //添加自定义参数
        for (PropertiesBean properties : (List<PropertiesBean>) properties) {
            String properties_name = DataQueries.getPropertiesName(properties);
            if (ProductUtils.isHiddenProperty(properties)) {
                continue;
            }
            //添加自定义属性
            if ("2".equals(properties.getAttribute_type())) {
                addPropertyRow(properties_name, properties.getId(), properties.getProperties_type(), 1);
            }

        }

        // Passes the fit JSON built for this product id to the fragment.
        loadBarcodeImage();

        //装箱数
        if (ProductUtils.isBoxMode()) {
            view.addParamView(DataQueries.translate("Quantity per box"), "" + product.getCapability(),
                    4);
        }

        if (ProductUtils.isInstockStorageFormatThree()) {
            view.addParamView(DataQueries.translate("Quantity per pack"), "" + product.getDozen(),
                    4);
            // Guards the division against a zero pack size. Example: capability 24 and dozen 6
            // give 4 bags per package.
            if (product.getDozen() != 0) {
                view.addParamView(DataQueries.translate("Number of bags per package"),
                        "" + product.getCapability() / product.getDozen(),
                        4);
            }
        }

        //成分
        view.addParamView(DataQueries.translate("Component"), StringUtils.formatIngredients(product.getIngredients()), 4);
        //立方体
        if (ProductUtils.isProductCubeEnabled()) {
            // Volume is length × width × height in metres. Example: 0.5 × 0.4 × 0.3 = 0.06 M³.
            float cube = product.getCube_long() * product.getCube_wide() * product.getCube_high();
            String cubeString = DataQueries.translate("Length") + ":" + StringUtils.formatCube(product.getCube_long()) + "M" + " * "
                    + DataQueries.translate("Width") + ":" + StringUtils.formatCube(product.getCube_wide()) + "M" + " * "
                    + DataQueries.translate("Height") + ":" + StringUtils.formatCube(product.getCube_high()) + "M" + " = "
                    + StringUtils.formatCube((cube)) + "M" + "³";
            view.addParamView(DataQueries.translate("Cubic per box"), cubeString, 4);
        }

        if (ProductUtils.isProductWeightEnabled()) {
            view.addParamView(DataQueries.translate("Weight per carton"), StringUtils.formatWeight(product.getWeight()) + "",
                    4);
        }

        //自定义参数
        for (PropertiesBean properties : (List<PropertiesBean>) properties) {
            String properties_name = DataQueries.getPropertiesName(properties);
            if (ProductUtils.isHiddenProperty(properties)) {
                continue;
            }
            //添加自定义属性
            if ("1".equals(properties.getAttribute_type())) {
                addPropertyRow(properties_name, properties.getId(), properties.getProperties_type(), 4);
            }
        }

        for (PropertiesBean properties : (List<PropertiesBean>) properties) {
            String properties_name = DataQueries.getPropertiesName(properties);
            if (ProductUtils.isHiddenProperty(properties)) {
                continue;
            }
            //添加自定义属性
            if ("4".equals(properties.getAttribute_type())) {
                addPropertyRow(properties_name, properties.getId(), properties.getProperties_type(), 3);
            }
        }

        view.addParamView(DataQueries.translate("notice"), product.getComments(), 4);
    }

    /**
     * Fetches this product's stored value for the property id and formats it by type. Types 1 and
     * 4 show the raw value, 2 uses a display lookup, and 3 splits comma-separated ids and joins
     * their names. Type 5 formats a date unless the Chinese digital format keeps it raw. Any other
     * type, or no stored row, gives an empty value.
     */
    private void addPropertyRow(String properties_name,long id,int type,int order) {
        if (TextUtils.isEmpty(roleType)) {
            roleType = AppConfigHolder.getLoginUserConfig().getRole_type();
        }
        ProductDetail productDetail = DaoUtils.getProductDetailManager().getQueryBuilder().where(
                ProductDetailDao.Properties.Product_id.eq(product.getId()),
                ProductDetailDao.Properties.Properties_id.eq(id)).unique();
        if (productDetail != null) {
            String propertiesValue = "";
            if (type == 1) {
                propertiesValue = productDetail.getValue();
            } else if (type == 2) {
                propertiesValue = DataQueries.getPropertyValueDisplay(productDetail.getValue());
            } else if (type == 3) {
                // Example: a stored value "3,7" is split into ["3", "7"] before the names are
                // joined.
                propertiesValue = DataQueries.joinPropertyValueNames(productDetail.getValue().split(","));
            } else if (type == 4) {
                propertiesValue = productDetail.getValue();
            } else if (type == 5) {
                if (ListPermissions.isChineseDigitalFormat()) {
                    propertiesValue = productDetail.getValue();
                } else {
                    propertiesValue = DateUtils.formatDate(productDetail.getValue(), null);
                }
            }
            view.addParamView(properties_name, propertiesValue ,order);
        } else {
            view.addParamView(properties_name, "", order);
        }
    }

    //添加价格信息查看模式
    private void addPriceRows() {
        // Every price row, including attribute-type "3" properties, depends on price input being
        // allowed. refreshPriceVisibility runs either way.
        if (ProductUtils.isPriceInputAllowed()) {
            // The purchase price needs both the in-stock price setting and the third role price
            // permission, and uses the "in" currency; the rows below use the "out" currency.
            if (ProductUtils.isInstockPriceShown() && UserPrefs.hasRolePrice3()) {
                view.addParamView(DataQueries.translate("Purchase unit price"), StringUtils.formatPrice(purchasePrice) +
                        " " + StringUtils.getCurrencyText(AppConfigHolder.getConfig().getProduct_cur().getIn()), 2);
            }
            //是否查看价格 权限组设置
            if (UserPrefs.hasRolePrice1()) {
                if (ProductUtils.isWholesalePriceShown()) {
                    view.addParamView(DataQueries.translate("Wholesale unit price"), StringUtils.formatPrice(product.getWholesale_price()) +
                            " " + StringUtils.getCurrencyText(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
                }
                if (ProductUtils.isRetailPriceShown()) {
                    view.addParamView(DataQueries.translate("Retail unit price"), StringUtils.formatPrice(product.getRetail_price()) +
                            " " + StringUtils.getCurrencyText(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
                }
                if (ProductUtils.isSalePriceShown()) {
                    // The sale price row has a different label in multi-client mode, where the
                    // headline shows the retail price instead.
                    if (ProductUtils.isMultiClient()) {
                        view.addParamView(DataQueries.translate("Other unit price"), StringUtils.formatPrice(product.getSale_price()) +
                                " " + StringUtils.getCurrencyText(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
                    } else {
                        view.addParamView(DataQueries.translate("unit price"), StringUtils.formatPrice(product.getSale_price()) +
                                " " + StringUtils.getCurrencyText(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
                    }
                }
            }


            for (PropertiesBean properties : (List<PropertiesBean>) properties) {
                String properties_name = DataQueries.getPropertiesName(properties);
                if (ProductUtils.isHiddenProperty(properties)) {
                    continue;
                }
                //添加自定义属性
                if ("3".equals(properties.getAttribute_type())) {
                    addPropertyRow(properties_name, properties.getId(), properties.getProperties_type(), 2);
                }
            }
        }

        view.refreshPriceVisibility();
    }

    //添加产品条形码
    private void loadBarcodeImage() {
        // Sends the fit JSON built from the product id to the fragment.
        view.setFitInfo(SaleDetailUtil.buildFitJsonForProduct("" + product.getId()));

    }

    //整理要加入销售单的产品
    public List collectSelectedDetails() {
        // Takes the lines returned by collectPositiveDetails. Each gets the gallery list, and the
        // client discount is applied only when it is positive and none of the four discount-change
        // flags is set. Example: a client discount of "10" sets discount 10 on each unflagged
        // line.
        List newProductList = SaleDetailUtil.collectPositiveDetails(saleDetails);

        //打折
        float percentage = ValueParser.toFloat(DataQueries.getClientDiscount(SingletonSale.getInstance().getClientId()));
        for (int i = 0; i < newProductList.size(); i++) {
            SaleDetail detail = (SaleDetail) newProductList.get(i);
            detail.setPics(galleries);
            if (percentage > 0) {
                if (!detail.isChangeAllDiscount() && !detail.isChangeProductDiscount() && !detail.isChangeColorDiscount() && !detail.isChangeSizeDiscount()) {
                    detail.setDiscount(percentage);
                }
            }
            // Every returned line is then flagged, so code that checks these flags, as
            // refreshTotals does, uses the line's own discount from then on.
            detail.setChangeSizeDiscount(true);
        }
        return newProductList;
    }


    /**
     * Builds the editable add-mode lines. Only the first build (all flags false) reads storage: it
     * finds this product's lines already in the sale and, when overselling is allowed, replaces
     * the storage lines with ones built from the product. It then picks the price, applies it to
     * the storage lines and merges them with the existing ones. Later calls reuse saleDetails.
     */
    private void loadAddData() {
        List<SaleDetail> existingDetails;
        //第一次选择颜色
        if (!colorChanged && !sizeChanged && !detailAdded && !isKeepChanged) {

            //已存在销售单中的product
            existingDetails = SaleDetailUtil.filterByProductId(SingletonSale.getInstance().getProductList(), productId);
            if (ProductUtils.isOversellAllowed()) {
                storage.getList().setList(SaleDetailUtil.buildDetailsForProduct(product, storage.getList().getList()));
            }
            if (!existingDetails.isEmpty()) {
                // An existing sale supplies the price through mostFrequentPriceMax over its lines;
                // otherwise the product's sale price from the storage response is used.
                price = SaleDetailUtil.mostFrequentPriceMax(existingDetails);
            } else {
                price = storage.getList().getProduct().getDml_sale_price();
            }
            price = StringUtils.stripZeros(price);
            //仓库
            List<SaleDetail> ckDetails = SaleDetailUtil.resetPrices(storage.getList().getList(), price);
            //同步销售单产品
            saleDetails = SaleDetailUtil.mergeProductDetails(product, ckDetails, existingDetails);
        }

        // Runs on every call, so lines added by updateProduct or addDetail also get the product
        // number and pictures.
        for (List<SaleDetail> details : (List<List<SaleDetail>>) saleDetails) {
            for (SaleDetail saleDetail : details) {
                saleDetail.setProduct_no(product.getProduct_no());
                saleDetail.setPics(galleries);
            }
        }

        view.setAddProductList(saleDetails);
        // A colour change scrolls the list back to the first group.
        if (colorChanged) {
            view.scrollToAddPosition(0);
        }
        // Clears the flags so the next call rebuilds from storage, unless isKeepChanged holds
        // them.
        if (!isKeepChanged) {
            colorChanged = false;
            sizeChanged = false;
            detailAdded = false;
        }

        //统计数量和金额
        refreshTotals();

        // The fragment gets the current price and the sale's currency id.
        view.setMaxPrice(price, SingletonSale.getInstance().getCurrencyId());
        view.setAddChangeListener(new InputChangeListener() {
            @Override
            public void onValueChanged(int position, float value) {

            }

            @Override
            public void onTextChanged(String changeText, String oldText) {

            }

            @Override
            public void onAmountChanged(final int groupPosition, final int position, float val) {

                // Adds the step to the current chosen quantity. Example: sum_qua 3 with step -1
                // gives 2. A result of zero or less is sent as 0.
                String addCount = DecimalMath.add("" + ((SaleDetail) ((List) saleDetails.get(groupPosition)).get(position)).getSum_qua(),
                        val + "");
                if (ValueParser.toFloat(addCount) > 0) {
                    setQuantityChecked(ValueParser.toFloat(addCount), groupPosition, position);
                } else {
                    setQuantityChecked(0, groupPosition, position);
                }


            }

            @Override
            public void onViewChanged(final TextView view, final int groupPosition, final int position) {


                // The keypad's maximum comes from the configured quantity length.
                double MAX = ValueParser.toDouble(StringUtils.getMaxByLength(AppConfigHolder.getConfig().getQuantity_length()));
                ViewHelper.showPriceInputPopup(ProductInfoPresenter.this.view.getActivity(), view, false, MAX, new NumberKeypadPopup.OnNumChangeListener() {
                    @Override
                    public void onNumChange(float val) {

                        // When the value is refused, the cell is reset to the line's sum_qua. That
                        // is the old value, or the capped stock maximum if setQuantityChecked
                        // applied one.
                        if (!setQuantityChecked(val, groupPosition, position)) {
                            view.setText(StringUtils.formatSumQuantity(((SaleDetail) ((List) saleDetails.get(groupPosition)).get(position)).getSum_qua()));
                        }
                    }

                });


            }

            @Override
            public void onPositionChanged(int position1, int position2) {
                // Copies the last edited quantity into the cell at (position1, position2), through
                // the same stock check.
                setQuantityChecked(sumQuantity, position1, position2);

            }

            @Override
            public void onSelected(int groupPosition, int position) {
            }
        });
    }

    /**
     * A NullPointerException during either build is only logged, leaving the list unfilled. Any
     * other mode loads nothing.
     */
    private void loadByMode() {
        try {
            if (mode.equals("view")) {
                loadViewList();
            } else if (mode.equals("add")) {
                loadAddData();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * With colours enabled, picks storage lines whose colour id string matches each id in
     * colorIds, in colorIds order. Lines whose colour is not in colorIds are left out. saleDetails
     * keeps the grouped form, and the fragment gets the flattened list.
     */
    private void loadViewList() {
        List<SaleDetail> products;
        List<SaleDetail> datas = storage.getList().getList();
        List<SaleDetail> values = new ArrayList<>();

        //如果启动颜色尺码权限，则进行相应筛选
        if (ProductUtils.isColorEnabled()) {
            for (int i = 0; i < colorIds.size(); i++) {
                Long color_id = (Long) colorIds.get(i);
                for (int j = 0; j < datas.size(); j++) {
                    SaleDetail saleDetail = datas.get(j);
                    // Colour ids are compared as strings, e.g. Long 12 against "12".
                    if (saleDetail.getColor_id().equals(color_id + "")) {
                        values.add(saleDetail);
                    }
                }
            }

            //颜色尺码排序
            products = SaleDetailUtil.groupByColor(values);
            saleDetails = products;
        } else {
            products = SaleDetailUtil.groupByColor(datas);
            saleDetails = products;
        }

        products = SaleDetailUtil.flatten(products);
        view.setViewProductList(products);
    }

    /**
     * Sums chosen quantities and the discounted amount into the count and money labels. The factor
     * is (100 − discount) / 100. Flagged lines use their own discount; others use the discount of
     * the save data's client.
     */
    private void refreshTotals() {
        String sumCount = "0";
        String sumPrice = "0";
        String creditPrice;
        //统计数量和金额
        if (saleDetails != null && !saleDetails.isEmpty() && !((List) saleDetails.get(0)).isEmpty()) {
            SaleSaveData saveData = SingletonSale.getInstance().getSaveData();
            for (List<SaleDetail> details : (List<List<SaleDetail>>) saleDetails) {
                for (SaleDetail saleDetail : details) {
                    sumCount = DecimalMath.add(sumCount, saleDetail.getSum_qua() + "");

                    String percentage;
                    // 改过折扣的用明细折扣，否则用客户折扣
                    if (saleDetail.isChangeAllDiscount() || saleDetail.isChangeProductDiscount() || saleDetail.isChangeColorDiscount() || saleDetail.isChangeSizeDiscount()) {
                        // Example: quantity 3, price "20" and a flagged discount 10 give a factor
                        // of 0.9, so 3 × 20 × 0.9 = 54 outside box mode.
                        percentage = DecimalMath.divide(DecimalMath.subtract("100", "" + saleDetail.getDiscount()), "100");
                    } else {
                        percentage = DecimalMath.divide(DecimalMath.subtract("100", "" + DataQueries.getClientDiscount(saveData.getClient_id())), "100");
                    }
                    if (ProductUtils.isBoxMode()) {
                        // Box mode also multiplies by capability: 2 boxes at price 5 with
                        // capability 12 and factor 1 give 120. A discount of 100 takes the
                        // discounted branch here, giving 0, whereas outside box mode a factor of 0
                        // keeps the undiscounted amount.
                        creditPrice = DecimalMath.multiply("" + saleDetail.getSum_qua(), saleDetail.getPrice(), saleDetail.getCapability() + "");
                        if (ValueParser.toFloat(percentage) > 0 || saleDetail.getDiscount() == 100) {
                            creditPrice = DecimalMath.multiply("" + saleDetail.getSum_qua(), saleDetail.getPrice(), percentage + "", saleDetail.getCapability() + "");
                        }
                        sumPrice = DecimalMath.add(creditPrice, sumPrice);
                    } else {
                        creditPrice = DecimalMath.multiply("" + saleDetail.getSum_qua(), saleDetail.getPrice());
                        if (ValueParser.toFloat(percentage) > 0) {
                            creditPrice = DecimalMath.multiply("" + saleDetail.getSum_qua(), saleDetail.getPrice(), percentage + "");
                        }
                        sumPrice = DecimalMath.add(creditPrice, sumPrice);

                    }


                }
            }

        }

        view.setAddCount(StringUtils.formatCount(sumCount));
        view.setPriceCount(StringUtils.formatMoney(sumPrice), StringUtils.getCurrencyText(SingletonSale.getInstance().getCurrencyId()));
    }


    /**
     * Keeps quantity + sum_qua constant: quantity is the stock still free and sum_qua the amount
     * chosen. Example: quantity 7 and sum 3 (total 10) with val 5 become quantity 5 and sum 5.
     */
    private void applyQuantity(float val, int groupPosition, int position) {

        SaleDetail saleDetail = (SaleDetail) ((List) saleDetails.get(groupPosition)).get(position);
        saleDetail.setQuantity(Float.parseFloat(DecimalMath.subtract(DecimalMath.add("" + saleDetail.getQuantity(), "" + saleDetail.getSum_qua()), val + "")));
        saleDetail.setSum_qua(val);
        updateDitto(groupPosition, position);
        refreshTotals();
        view.notifyListChanged();
    }

    // 只在刚修改那一格的下一格显示“同上”
    private void updateDitto(int groupPosition, int position) {
        // Clears every ditto mark, records the edited quantity, and marks only the next cell.
        // After the last cell of a group, the next cell is the first cell of the next group.
        for (List<SaleDetail> details : (List<List<SaleDetail>>) saleDetails) {
            for (SaleDetail saleDetail : details) {
                saleDetail.setShow_ditto(false);
            }
        }
        sumQuantity = ((SaleDetail) ((List) saleDetails.get(groupPosition)).get(position)).getSum_qua();
        if (position == ((List) saleDetails.get(groupPosition)).size() - 1) {
            groupPosition = groupPosition + 1;
            position = 0;
        } else {
            position = position + 1;
        }
        // Example with group sizes [3, 2]: editing (0, 2) marks (1, 0), while editing (1, 1)
        // reaches group 2, which equals the group count, so nothing is marked.
        if (groupPosition == saleDetails.size()) {
            return;
        }
        ((SaleDetail) ((List) saleDetails.get(groupPosition)).get(position)).setShow_ditto(true);
    }


    public void loadStorage() {
        // The ids are appended as path segments, e.g. .../currency_id/3/client_id/15. View mode
        // sends "0" for both.
        String urlTemp = AppUrl.getSaleStorageUrl();
        String currencyId = mode.equals("add") ? SingletonSale.getInstance().getCurrencyId() : "0";
        String clientIds = mode.equals("add") ? SingletonSale.getInstance().getClientId() : "0";
        urlTemp = urlTemp + "/currency_id/" + currencyId + "/client_id/" + clientIds;

        Map<String, String> map = new HashMap<>();
        map.put("query[a.product_id]", productId);

        NetManager.doPost(urlTemp, map, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                // Responses that arrive after the fragment is detached are ignored.
                if (!view.isAdded()) {
                    return;
                }
                storage = JsonUtils.fromJson(json, ProductStorage.class);
                if (storage != null && storage.getList() != null) {
                    try {
                        if (storage.getList() != null && storage.getList().getProduct() != null) {
                            // Price date and purchase price are set before refreshPrices because
                            // addPriceRows reads purchasePrice.
                            priceDate = storage.getList().getProduct().getPrice_latest_update_time();
                            purchasePrice = storage.getList().getProduct().getDml_instock_price();
                        }
                        refreshPrices();
                        view.setPriceDate(priceDate);
                        // loadByMode runs only after storage is set; both list builders read
                        // storage.
                        loadByMode();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(Throwable e) {
            }
        });
    }

    public void refreshPrices() {
        view.clearPriceParams();
        addPriceRows();
    }


    //检查库存
    private boolean setQuantityChecked(float val, int groupPosition, int position) {
        SaleDetail saleDetail = (SaleDetail) ((List) saleDetails.get(groupPosition)).get(position);
        float temp = ValueParser.toFloat(DecimalMath.add("" + saleDetail.getSum_qua(), "" + saleDetail.getQuantity()));

        if (val > 99999.99999) {
            return false;
        }

        //装箱产品单箱数不能为小数
        if (ProductUtils.isQuantityFormatCustom() && ProductUtils.isBoxMode()) {
            if ((StringUtils.stripZeros(DecimalMath.multiply("" + val, "" + saleDetail.getCapability())).contains("."))) {
                ToastUtils.show(DataQueries.translate("Box Amount Specs Error"));
                return false;
            }
        }

        // A failed stock check still applies a value: the line's full available amount (quantity +
        // sum_qua), while returning false.
        if (!checkQuantity(val, saleDetail)) {
            applyQuantity(temp, groupPosition, position);
            return false;
        } else {
            applyQuantity(val, groupPosition, position);
            return true;
        }

    }

    /**
     * With overselling allowed, every value passes, including negatives. Otherwise, example:
     * quantity 4 and sum 2 allow up to 6, and 7 shows the "max." toast with 6. Negative values are
     * refused without a toast.
     */
    private boolean checkQuantity(float val, SaleDetail saleDetail) {

        if (ProductUtils.isOversellAllowed()) {
            return true;
        }

        if ((saleDetail.getQuantity() + saleDetail.getSum_qua()) < val) {

            String sum = DecimalMath.add("" + saleDetail.getSum_qua(), "" + saleDetail.getQuantity());
            if (ProductUtils.isBoxMode()) {
                ToastUtils.show(DataQueries.translate("max.") + StringUtils.formatCount(sum)
                        + DataQueries.translate("boxs"));
            } else {
                ToastUtils.show(DataQueries.translate("max.") + StringUtils.formatCount(sum) + DataQueries.translate("pice"));
            }
            return false;
        }
        if (val < 0) {
            return false;
        }
        return true;
    }

    public void clearQuantities() {

        // Returns each chosen amount to quantity and zeroes it, keeping their sum unchanged. The
        // labels are set to zero directly rather than through refreshTotals.
        for (List<SaleDetail> details : (List<List<SaleDetail>>) saleDetails) {
            for (SaleDetail saleDetail : details) {
                saleDetail.setQuantity(ValueParser.toFloat(DecimalMath.add("" + saleDetail.getQuantity(), "" + saleDetail.getSum_qua())));
                saleDetail.setSum_qua(0);
                saleDetail.setShow_ditto(false);
            }
        }
        view.setAddCount("0");
        view.setPriceCount(StringUtils.formatAmount(0), DataQueries.getCurrencySymbol(ValueParser.toLong(SingletonSale.getInstance().getCurrencyId())));
    }

    /**
     * Posts the colour and size ids for this product. The ids are expected to be in
     * colorIds/sizeIds already, since any non-success response or network failure removes them
     * again. A non-success status still sets the changed flags, but a network failure does not.
     * Success sets the flags, clears isKeepChanged, and adds lines at the current price.
     */
    public void updateProduct(final ArrayList colorList, final ArrayList sizeList) {
        Map<String, String> params = new TreeMap<>();
        params = ProductUtils.buildColorSizeUpdateMap("" + product.getId(), colorList, sizeList);

        String url = AppUrl.getProductUpdateUrl();
        //颜色改变，加入id
        params.put("id", product.getId() + "");

        view.showLoading();
        view.setLoadDialog(DataQueries.translate("Please wait"));
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                view.dismissLoading();
                view.hideKeyboard();
                BaseRequest request = JsonUtils.fromJson(json, BaseRequest.class);
                if (request == null || request.getStatus() != 1) {
                    if (!colorList.isEmpty()) {
                        colorChanged = true;
                        colorIds.removeAll(colorList);
                    }
                    if (!sizeList.isEmpty()) {
                        sizeChanged = true;
                        sizeIds.removeAll(sizeList);
                    }
                } else {
                    if (!colorList.isEmpty()) {
                        colorChanged = true;
                        isKeepChanged = false;
                    }
                    if (!sizeList.isEmpty()) {
                        sizeChanged = true;
                        isKeepChanged = false;

                    }
                    saleDetails = SaleDetailUtil.addSizeDetailsAndSort(product, price, saleDetails, colorList, sizeList);

                }
            }


            @Override
            public void onFail(Throwable ex) {
                view.dismissLoading();
                view.hideKeyboard();
                if (!colorList.isEmpty()) {
                    colorIds.removeAll(colorList);
                }
                if (!sizeList.isEmpty()) {
                    sizeIds.removeAll(sizeList);
                }
            }

        });
    }

    /**
     * To_hide 1 makes the dialog's OK run deleteProduct; any other value makes it run
     * restoreProduct. Both use the same hint text.
     */
    public void confirmDelete() {
        View.OnClickListener okListener;
        if (product.getTo_hide() == 1) {
            okListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteProduct();
                }
            };
        } else {
            okListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    restoreProduct();
                }
            };
        }

        new HintDialog(view.getActivity()).setHintText(DataQueries.translate("Are you sure you want to delete it"))
                .setOkListener(okListener)
                .show();
    }

    //删除商品
    public void deleteProduct() {
        view.showLoading();
        String url = AppUrl.getProductDelete(product.getId() + "");
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                if(!view.isAdded()) {
                    return;
                }
                view.dismissLoading();
                BaseData baseData = JsonUtils.fromJson(json, BaseData.class);
                if (baseData != null && baseData.getStatus() == 1) {
                    ToastUtils.show(DataQueries.translate("deleted successfully"));
                    product.setTo_hide(2);
                    DaoUtils.getProductManager().insertOrReplace(product);
                    List<Barcode> barcodes = DaoUtils.getBarcodeManager().getQueryBuilder().where(BarcodeDao.Properties.P_id.eq(product.getId())).list();
                    if (null != barcodes && !barcodes.isEmpty()) {
                        for (Barcode barcode : barcodes) {
                            barcode.setTo_hide(2);
                        }
                        DaoUtils.getBarcodeManager().insertOrReplaceList(barcodes);
                    }

                    view.getActivity().finish();
                    EventBus.getDefault().post("REFRESH_PRODUCT_LIST");
                }
            }

            @Override
            public void onFail(Throwable ex) {
                if(!view.isAdded()) {
                    return;
                }
                view.dismissLoading();
            }
        });
    }

    //restore product
    public void restoreProduct() {

        view.showLoading();
        String url = AppUrl.getProductRestore(product.getId() + "");
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                if(!view.isAdded()) {
                    return;
                }
                view.dismissLoading();
                BaseData baseData = JsonUtils.fromJson(json, BaseData.class);
                if (baseData != null && baseData.getStatus() == 1) {
                    product.setTo_hide(1);
                    DaoUtils.getProductManager().insertOrReplace(product);
                    List<Barcode> barcodes = DaoUtils.getBarcodeManager().getQueryBuilder().where(BarcodeDao.Properties.P_id.eq(product.getId())).list();
                    if (null != barcodes && !barcodes.isEmpty()) {
                        for (Barcode barcode : barcodes) {
                            barcode.setTo_hide(1);
                        }
                        DaoUtils.getBarcodeManager().insertOrReplaceList(barcodes);
                    }
                    view.setHideDelete(true);
                }
            }

            @Override
            public void onFail(Throwable ex) {
                if(!view.isAdded()) {
                    return;
                }
                view.dismissLoading();

            }
        });
    }

    //添加到销售单
    public boolean submitSelected() {
        List<SaleDetail> newProductList = collectSelectedDetails();
        if (newProductList.isEmpty()) {
            ToastUtils.show(DataQueries.translate("Please add product first"));
            return false;
        }
        List<SaleDetail> products = SingletonSale.getInstance().getProductList();
        SaleDetailUtil.replaceProductDetails(products, newProductList);
        return true;
    }

    /**
     * Copies the last line whose colour and size ids both match, since the loop does not stop at
     * the first. The copy is filled from the arguments, then all lines are flattened, sorted by
     * SaleDetail's own ordering and regrouped. A non-zero sum_qua sets quantity to its negative,
     * so quantity + sum_qua is 0: adding 5 gives quantity −5.
     */
    public void addDetail(String color_id, String size_id, String capability, String sum_qua, String mantissa) {

        // Set first so a later loadAddData keeps these lines instead of rebuilding from storage.
        detailAdded = true;
        SaleDetail saleDetail = null;

        for (List<SaleDetail> details : (List<List<SaleDetail>>) saleDetails) {
            for (SaleDetail detail : details) {
                if (detail.getColor_id().equals(color_id) && detail.getSize_id().equals(size_id)) {
                    saleDetail = (SaleDetail) detail.clone();
                }

            }
        }
        saleDetail.setPrice(price);
        saleDetail.setSize_id(size_id);
        saleDetail.setColor_id(color_id);
        saleDetail.setCapability(ValueParser.toInt(capability));
        saleDetail.setSum_qua(ValueParser.toFloat(sum_qua));
        if (ValueParser.toFloat(sum_qua) != 0) {
            saleDetail.setQuantity(-ValueParser.toFloat(sum_qua));
        } else {
            saleDetail.setQuantity(0);
        }
        saleDetail.setMantissa(ValueParser.toInt(mantissa));


        List<SaleDetail> datasTemp = SaleDetailUtil.flatten(saleDetails);
        datasTemp.add(saleDetail);
        Collections.sort(datasTemp);
        List<List<SaleDetail>> products = SaleDetailUtil.groupByColor(datasTemp);

        saleDetails = products;


        view.setAddProductList(products);
        refreshTotals();
        //定位到目标颜色
        view.scrollToColor(color_id);
    }


}
