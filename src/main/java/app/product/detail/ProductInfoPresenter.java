/*
 * Loads one product from the local database by its id and fills a product detail screen with a
 * photo carousel, the product name, grouped parameter rows, QR information and a price section.
 * The caller sets the id with setProductId and then calls loadProduct, which reads the product,
 * its property definitions and its gallery rows, starts two network requests, and builds the
 * photos and non-price rows at once. Each request's success callback calls refreshView, which
 * clears only the price rows and rebuilds them from the shared product, properties, priceDate and
 * instockPriceText fields. The activity field, assigned in initialize, must be set before any
 * method that draws rows runs.
 */
package app.product.detail;

import android.text.TextUtils;

import com.torritor.sellers.activity.production.ProductionProductInfoActivity;
import app.config.AppConfigHolder;
import app.config.AppSaleFlags;
import app.config.ListPermissions;
import app.config.ProductUtils;
import app.lang.DataQueries;
import app.lang.SaleDetailUtil;
import app.mvp.ObjectInitializer;
import app.settings.UserPrefs;
import app.util.DateUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import com.torritor.sellers.bean.product.ProductInfo;
import com.torritor.sellers.bean.product.ProductStorage;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.dao.ProductDetailDao;
import com.torritor.sellers.database.dao.PropertiesBeanDao;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductDetail;
import com.torritor.sellers.database.table.ProductPriceExtend;
import com.torritor.sellers.database.table.PropertiesBean;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductInfoPresenter extends ObjectInitializer {

    /**
     * Receives every row, photo and price update; it is assigned only in initialize, by casting
     * the object given to the constructor.
     */
    private ProductionProductInfoActivity activity;


    private String productId;

    /**
     * Null until loadProduct finds a matching row; every display method reads it without a null
     * check, so they only run after a successful load.
     */
    private Product product;
    /**
     * Gallery rows of the product; setupPhotos reverses this list in place.
     */
    private List galleries;
    /**
     * Property definitions whose To_hide column equals 1, shared by the field loops and the price
     * section loop.
     */
    private List properties;
    /**
     * Stays empty unless the storage response carries a product with a latest price update time.
     */
    private String priceDate = "";
    private List photoUrls;
    private List photoTitles;
    private String roleType;

    public ProductInfoPresenter(Object object) {
        super(object);
    }

    /**
     * Adds one row for a property: it looks up the product's stored value for that property and
     * formats it by property type. If there is no stored value, it still adds the row with an
     * empty value. roleId is passed through as the row group.
     */
    private void showPropertyDetail(String title, long propId, int propType, int roleId) {
        if (TextUtils.isEmpty(roleType)) {
            roleType = AppConfigHolder.getLoginUserConfig().getRole_type();
        }
        ProductDetail detail = DaoUtils.getProductDetailManager().getQueryBuilder()
                .where(
                        ProductDetailDao.Properties.Product_id.eq(product.getId()),
                        ProductDetailDao.Properties.Properties_id.eq(propId)
                ).unique();
        String value = "";
        if (detail == null) {
            activity.addParamItem(title, value, roleId);
            return;
        }
        // Types 1 and 4 show the raw value, and 2 is looked up as one display value. Type 3 is a
        // comma list, so "12,15" becomes ["12","15"] before the names are joined. Type 5 is a
        // date. Any other type leaves the value empty.
        if (propType == 1) {
            value = detail.getValue();
        } else if (propType == 2) {
            value = DataQueries.getPropertyValueDisplay(detail.getValue());
        } else if (propType == 3) {
            String[] propValueStrings = detail.getValue().split(",");
            value = DataQueries.joinPropertyValueNames(propValueStrings);
        } else if (propType == 4) {
            value = detail.getValue();
        }  else if (propType == 5) {
            // When digitalFormatChinese is true, the stored date text is shown unformatted;
            // otherwise it goes through DateUtils.formatDate.
            value = !ListPermissions.digitalFormatChinese() ? DateUtils.formatDate(detail.getValue(), null) : detail.getValue();
        }
        activity.addParamItem(title, value, roleId);
    }

    /**
     * Built by loadInstockPrices with one line per configured purchase currency; until that
     * response arrives, the purchase price row shows an empty string.
     */
    private String instockPriceText = "";

    /**
     * Rebuilds the price rows, all in group 2, when price input is allowed. maskPrices is called
     * even when the section is skipped, so the activity can still hide prices.
     */
    private void showPriceSection() {
        if (ProductUtils.isPriceInputAllowed()) {

            // The purchase price needs both the display setting and the role price 3 permission;
            // the wholesale, retail and sale prices below need role price 1.
            if (ProductUtils.isInstockPriceShown() && UserPrefs.hasRolePrice3()) {
                activity.addParamItem(DataQueries.getLangText("Purchase unit price"), instockPriceText, 2);
            }

            if (UserPrefs.hasRolePrice1()) {
                if (ProductUtils.isWholesalePriceShown()) {
                    activity.addParamItem(DataQueries.getLangText("Wholesale unit price"), StringUtils.formatNumber(product.getWholesale_price()) + " " + StringUtils.currencySymbolOf(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
                }
                if (ProductUtils.isRetailPriceShown()) {
                    activity.addParamItem(DataQueries.getLangText("Retail unit price"), StringUtils.formatNumber(product.getRetail_price()) + " " + StringUtils.currencySymbolOf(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
                }
                if (ProductUtils.isSalePriceShown()) {
                    // With multiple clients, the sale price is labelled as the other unit price
                    // instead of the plain unit price.
                    if (ProductUtils.isMultiClient()) {
                        activity.addParamItem(DataQueries.getLangText("Other unit price"), StringUtils.formatNumber(product.getSale_price()) + " " + StringUtils.currencySymbolOf(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
                    } else {
                        activity.addParamItem(DataQueries.getLangText("unit price"), StringUtils.formatNumber(product.getSale_price()) + " " + StringUtils.currencySymbolOf(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
                    }
                }
            }

            for (int i = 0; i < properties.size(); i++) {
                PropertiesBean propertiesBean = (PropertiesBean) properties.get(i);
                String title = DataQueries.getLocalizedPropertyName(propertiesBean);
                // A property reaches the price section only when isPropertyVisibleToRole returns
                // false and its attribute type is "3"; every other property is skipped here.
                if (ProductUtils.isPropertyVisibleToRole(propertiesBean) || !"3".equals(propertiesBean.getAttribute_type())) {
                    continue;
                }
                showPropertyDetail(title, propertiesBean.getId(), propertiesBean.getProperties_type(), 2);
            }
        }
        activity.maskPrices();
    }

    private void showQrCode() {

        // The numeric product id is turned into a string to build the JSON that the activity
        // receives as its fit information.
        String productQrInfo = SaleDetailUtil.buildFitJsonForProduct(product.getId()+"");
        activity.setFitInfo(productQrInfo);
    }

    private void loadPriceUpdateDate() {
        // Currency and client are both fixed to 0 in the path; only the product id filter below
        // narrows the query.
        String url = AppUrl.getSaleStorageUrl() + "/currency_id/0/client_id/0";
        Map<String, String> params = new HashMap<String, String>();
        //请求参数查询
        params.put("query[a.product_id]", productId);
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                // A null parse result leaves priceDate and the price rows untouched.
                ProductStorage productStorage = JsonUtils.fromJson(json, ProductStorage.class);
                if (productStorage != null) {
                    try {
                        if (productStorage.getList() != null && productStorage.getList().getProduct() != null) {
                            // When the list or product part is missing, the earlier priceDate is
                            // kept, and the rows are still refreshed below.
                            priceDate = productStorage.getList().getProduct().getPrice_latest_update_time();
                        }
                        refreshView();
                        activity.setPriceDate(priceDate);

                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(Throwable ex) {
            }
        });
    }

    /**
     * Builds parallel URL and title lists, with each title being the colour name of the gallery's
     * target id, then triggers the field rows and the QR information.
     */
    private void setupPhotos() {

        photoUrls = new ArrayList<>();
        photoTitles = new ArrayList<>();
        // With no gallery rows, one empty placeholder is used, so the list size is 1 and the
        // wrapping below is skipped.
        if (galleries == null || galleries.isEmpty()) {
            photoUrls.add("");
            photoTitles.add("");
        } else {
            // Cover images are inserted at index 0 and the others are appended, so after the
            // reversal the last cover processed ends up first.
            Collections.reverse(galleries);
            for (int i = 0; i < galleries.size(); i++) {
                Gallery gallery = (Gallery) galleries.get(i);
                if ("1".equals(gallery.getCover())) {
                    photoUrls.add(0, gallery.getFile_url());
                    photoTitles.add(0, DataQueries.getColorName(ValueParser.toLong(gallery.getTarget_id())));
                } else {
                    photoUrls.add(gallery.getFile_url());
                    photoTitles.add(DataQueries.getColorName(ValueParser.toLong(gallery.getTarget_id())));
                }
            }
        }
        int photoListSize = photoUrls.size();
        // wrap the list with copies of the last and first items for circular paging
        if (photoListSize != 1) {
            photoTitles.add(photoTitles.get(0));
            photoTitles.add(0, photoTitles.get(photoTitles.size() - 2));
            photoUrls.add(photoUrls.get(0));
            photoUrls.add(0, photoUrls.get(photoUrls.size() - 2));
        }
        activity.setPhotoList(photoUrls, photoTitles);
        activity.setProductName(product.getProduct_no(), product.getProduct_name());


        showProductFields();
        showQrCode();
    }

    /**
     * Rebuilds all non-price rows. The third argument of addParamItem groups them: 1 for the base
     * fields, 4 for packing and other details, and 3 for attribute type "4" properties.
     */
    private void showProductFields() {
        // Clearing first means a repeated load does not duplicate rows.
        activity.clearAllParams();

        if (ProductUtils.isBarcodeProductNoRuleAlt() || ProductUtils.isBarcodeProductNoRule()) {
            activity.addParamItem(DataQueries.getLangText("Bar code"), DataQueries.getBarcodeNo(product.getId() + ""), 1);
        }


        if (ProductUtils.hasProductClassLevel()) {
            if (product.getProductClass() != null) {
                activity.addParamItem(DataQueries.getLangText("Product Category"), product.getProductClass().getClass_name(), 1);
            } else {
                activity.addParamItem(DataQueries.getLangText("Product Category"), "", 1);
            }

        }

        if (ProductUtils.isFactoryEnabled()) {
            // The manufacturer row appears only for role types "1" and "2".
            if ("1".equals(AppConfigHolder.getLoginUserConfig().getRole_type()) || "2".equals(AppConfigHolder.getLoginUserConfig().getRole_type())) {
                activity.addParamItem(DataQueries.getLangText("manufacturer"), DataQueries.getCompanyNameById(product.getFactory_id()), 1);
            }
        }

        activity.addParamItem(DataQueries.getLangText("Quarter"), DataQueries.getQuarterName(product.getQuarter_id()), 1);


        // The list is reset before it is read so that the emptiness check and the joined value use
        // the list as reset.
        product.resetColorList();
        if (ProductUtils.isProductColorEnabled() && !product.getColorList().isEmpty()) {
            String value = DataQueries.joinMultipleValueData(product.getColorList());
            activity.addParamItem(DataQueries.getLangText("Colour"), value, 1);
        }

        product.resetSizeList();
        if (ProductUtils.isProductSizeEnabled() && !product.getSizeList().isEmpty()) {
            String value = DataQueries.joinProductSizeNames(product.getSizeList());
            activity.addParamItem(DataQueries.getLangText("Size"), value, 1);
        }


        for (int i = 0; i < properties.size(); i++) {
            PropertiesBean propertiesBean = (PropertiesBean) properties.get(i);
            String title = DataQueries.getLocalizedPropertyName(propertiesBean);
            // Only properties with attribute type "2" that are not flagged by
            // isPropertyVisibleToRole join the base group here.
            if (ProductUtils.isPropertyVisibleToRole(propertiesBean) || !"2".equals(propertiesBean.getAttribute_type())) {
                continue;
            }
            showPropertyDetail(title, propertiesBean.getId(), propertiesBean.getProperties_type(), 1);

        }

        activity.addParamItem(DataQueries.getLangText("Component"), product.getIngredients() + "", 4);


        if (AppSaleFlags.isAppSaleStorageFormatAbove1()) {
            activity.addParamItem(DataQueries.getLangText("Quantity per box"), product.getCapability() + "", 4);
        }

        if (ProductUtils.isInstockStorageFormatThree()) {
            activity.addParamItem(DataQueries.getLangText("Quantity per pack"), product.getDozen() + "", 4);
            // The guard avoids dividing by zero. With a capability of 120 and a dozen of 10, the
            // row shows 12.
            if (product.getDozen() != 0) {
                activity.addParamItem(DataQueries.getLangText("Number of bags per package"), product.getCapability() / product.getDozen() + "", 4);
            }
        }


        // The volume is the product of the three sides, so 0.5 × 0.4 × 0.3 gives 0.06 M³, and each
        // number goes through formatDimension.
        float param14 = product.getCube_long() * product.getCube_wide() * product.getCube_high();
        String param14Value = DataQueries.getLangText("Length") + StringUtils.formatDimension(product.getCube_long()) + "M * "
                + DataQueries.getLangText("Width") + StringUtils.formatDimension(product.getCube_wide()) + "M * "
                + DataQueries.getLangText("Height") + StringUtils.formatDimension(product.getCube_high()) + "M = "
                + StringUtils.formatDimension(param14) + "M³";
        activity.addParamItem(DataQueries.getLangText("Cubic per box"), param14Value, 4);

        activity.addParamItem(DataQueries.getLangText("Weight per carton"), StringUtils.formatWeight(product.getWeight()), 4);





        for (int i = 0; i < properties.size(); i++) {
            PropertiesBean propertiesBean = (PropertiesBean) properties.get(i);
            String title = DataQueries.getLocalizedPropertyName(propertiesBean);
            // Attribute type "1" properties go to group 4, and the next loop puts attribute type
            // "4" properties in group 3.
            if (ProductUtils.isPropertyVisibleToRole(propertiesBean) || !"1".equals(propertiesBean.getAttribute_type())) {
                continue;
            }
            showPropertyDetail(title, propertiesBean.getId(), propertiesBean.getProperties_type(), 4);

        }
        for (int i = 0; i < properties.size(); i++) {
            PropertiesBean propertiesBean = (PropertiesBean) properties.get(i);
            String title = DataQueries.getLocalizedPropertyName(propertiesBean);
            if (ProductUtils.isPropertyVisibleToRole(propertiesBean) || !"4".equals(propertiesBean.getAttribute_type())) {
                continue;
            }
            showPropertyDetail(title, propertiesBean.getId(), propertiesBean.getProperties_type(), 3);

        }

        activity.addParamItem(DataQueries.getLangText("notice"), product.getComments(), 4);
    }

    @Override
    protected void initialize(Object object) {
        // A different object type here throws ClassCastException.
        activity = (ProductionProductInfoActivity) object;
    }

    /**
     * Fetches the product's extended prices and builds instockPriceText in the order of the
     * configured purchase currencies. Nothing changes if any part of the response is missing.
     */
    public void loadInstockPrices() {
        String url = AppUrl.getProductInfoUrl() + "/id/" + productId;
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                ProductInfo productInfo = JsonUtils.fromJson(json, ProductInfo.class);
                if (productInfo != null && productInfo.getRs() != null && productInfo.getRs().getProduct_price_extend() != null && productInfo.getRs().getProduct_price_extend().getInstock_price() != null) {
                    List instockCurList = productInfo.getRs().getProduct_price_extend().getInstock_price();
                    List configInstockList = AppConfigHolder.getConfig().getMulti_product_instock_currency();

                    instockPriceText = "";
                    for (int i = 0; i < configInstockList.size(); i++) {
                        boolean isNotAavilible = true;
                        for (int j = 0; j < instockCurList.size(); j++) {
                            // Each price entry whose currency equals the configured currency adds
                            // a line, so duplicate entries add several lines. A configured
                            // currency with no entry gets a formatted "0" line. For config [1,2]
                            // with only currency 1 at 50, the text becomes a price line for 1 and
                            // then a zero line for 2.
                            if (configInstockList.get(i).equals(((ProductPriceExtend) instockCurList.get(j)).getCurrency_id())) {
                                instockPriceText += "\n" + StringUtils.formatNumber(((ProductPriceExtend) instockCurList.get(j)).getPrice()) + StringUtils.currencySymbolOf(((ProductPriceExtend) instockCurList.get(j)).getCurrency_id());
                                isNotAavilible = false;
                            }
                        }
                        if (isNotAavilible) {
                            instockPriceText += "\n" + StringUtils.formatNumber("0") + StringUtils.currencySymbolOf((String) configInstockList.get(i));
                        }
                    }
                    // Every line was added with a leading newline, so only the first one is
                    // removed.
                    instockPriceText = instockPriceText.replaceFirst("\n", "");
                    refreshView();
                }
            }

            @Override
            public void onFail(Throwable ex) {
            }
        });
    }

    /**
     * Returns an empty string until the storage response supplies a date.
     */
    public String getPriceDate() {
        return priceDate;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * With refresh true, a missing product shows a toast; otherwise the activity is asked to
     * refresh its page. An empty id does nothing.
     */
    public void loadProduct(boolean refresh) {
        if (TextUtils.isEmpty(productId)) return;

        product = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(productId)).unique();
        if (product != null) {
            // Properties and galleries are assigned before either request starts, because the
            // callbacks rebuild the price rows from properties and product.
            properties = DaoUtils.getPropertiesManager().getQueryBuilder().where(PropertiesBeanDao.Properties.To_hide.eq(1)).list();
            galleries = DaoUtils.getGalleryManager().getQueryBuilder().where(
                    GalleryDao.Properties.Relation_id.eq(product.getId()),
                    GalleryDao.Properties.Relation_type.eq(1)
            ).list();//商品类型为1

            loadPriceUpdateDate();
            setupPhotos();

            loadInstockPrices();
        } else if (refresh) {
            ToastUtils.showToast(DataQueries.getLangText("No information obtained"));
        } else {
            activity.refreshPage();
        }
    }


    /**
     * Only the price rows are cleared and redrawn, so the photos and field rows built by
     * setupPhotos stay in place.
     */
    public void refreshView() {
        activity.clearPriceParams();
        showPriceSection();
    }

    /**
     * Must be called before loadProduct and loadInstockPrices, both of which build their queries
     * from this id.
     */
    public void setProductId(String id) {
        this.productId = id;
    }
}
