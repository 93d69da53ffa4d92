/*
 * Shows one product's details in an activity view. It reads the product, the properties whose
 * To_hide is 1 and the product's gallery photos from the local database, then pushes the photos,
 * the name and grouped parameter rows to the view. It then fetches in-stock prices from the server
 * and rebuilds only the price rows. Callers set the product id and then call loadProduct, which
 * starts every other step. showPhotosAndName leads to showDetailRows, which calls showPriceRows
 * between the group 1 and group 4 rows. The product, the property list and the in-stock price text
 * are shared fields, so rows can only be built after loadProduct fills them.
 */
package app.product.presenter;

import android.text.TextUtils;

import com.torritor.sellers.activity.product.ProductInfoPopActivity;
import app.config.AppConfigHolder;
import app.config.AppSaleFlags;
import app.config.ListPermissions;
import app.config.ProductUtils;
import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import app.settings.UserPrefs;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.product.ProductInfo;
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
import app.util.DateUtils;
import app.util.ValueParser;
import util.StringUtils;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProductInfoPresenter3 extends ObjectInitializer {

    private ProductInfoPopActivity view;
    private Product product;
    /**
     * Properties whose To_hide is 1, loaded by loadProduct; the detail and price rows loop over
     * this list, so it must be set before they run.
     */
    private List properties;
    /**
     * Gallery rows of relation type 1 for the product; showPhotosAndName reverses this list in
     * place.
     */
    private List galleries;
    private String productId;
    private String roleType;
    /**
     * Parallel lists: entry i of photoUrls pairs with entry i of photoTitles, and both get the
     * same padding.
     */
    private List photoUrls;
    private List photoTitles;
    /**
     * 进仓提示
     */
    private String instockPriceText = "";

    private String priceNote = "";

    public ProductInfoPresenter3(Object view) {
        super(view);
    }

    @Override
    protected void initialize(Object view) {
        // The cast throws ClassCastException if any other view type is passed in.
        this.view = (ProductInfoPopActivity) view;

    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * 加载产品
     */
    public void loadProduct(boolean isFromCutScreen) {
        // A null or empty id leaves the view untouched, so setProductId must run first.
        if (TextUtils.isEmpty(productId)) {
            return;
        }

        // A missing row gives null and takes the else branch below.
        product = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(productId)).unique();

        if (product != null) {
            // Loaded before showPhotosAndName because the row loops iterate this list and would
            // fail on null.
            properties = DaoUtils.getPropertiesManager().getQueryBuilder().where(PropertiesBeanDao.Properties.To_hide.eq(1)).list();

            galleries = DaoUtils.getGalleryManager().getQueryBuilder()
                    .where(GalleryDao.Properties.Relation_id.eq(product.getId()), GalleryDao.Properties.Relation_type.eq(1))
                    .list();

            // The rows built here show instockPriceText as it stands, which is empty on first
            // load; loadProductInfo replaces the price rows once the server answers.
            showPhotosAndName();

            loadProductInfo();
        } else {
            // With no local product, a normal open falls back to the detail screen, while a
            // cut-screen open only shows a toast.
            if (!isFromCutScreen) {
                view.openProductDetail();
            } else {
                ToastUtils.showToast(DataQueries.getLangText("No information obtained"));
            }
        }
    }


    /**
     * 加载产品信息
     */
    public void loadProductInfo() {
        // The product id is appended as a path segment; for example, id 42 gives the info URL
        // followed by /id/42.
        String url = AppUrl.getProductInfoUrl() + "/id/" + productId;
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                BaseRS rs = JsonUtils.fromJson(result, ProductInfo.class);
                // Only a reply that carries an in-stock price list changes anything; otherwise the
                // text and the rows stay as they were.
                if (rs != null
                        && rs.getRs() != null
                        && ((ProductInfo) rs.getRs()).getProduct_price_extend() != null
                        && ((ProductInfo) rs.getRs()).getProduct_price_extend().getInstock_price() != null) {
                    List instockList = ((ProductInfo) rs.getRs()).getProduct_price_extend().getInstock_price();
                    List instock_currencys = AppConfigHolder.getConfig().getMulti_product_instock_currency();
                    instockPriceText = "";
                    // Builds one line per configured currency, in config order. Every in-stock
                    // entry in that currency adds a line, so duplicates give several lines, and a
                    // currency with no entry gets a zero line.
                    for (int i = 0; i < instock_currencys.size(); i++) {
                        boolean toInsertCurrency = true;
                        for (int j = 0; j < instockList.size(); j++) {
                            if (((String) instock_currencys.get(i)).equals(((ProductPriceExtend) instockList.get(j)).getCurrency_id())) {
                                instockPriceText += "\n" + StringUtils.formatPrice(((ProductPriceExtend) instockList.get(j)).getPrice()) + StringUtils.formatCurrency(((ProductPriceExtend) instockList.get(j)).getCurrency_id());
                                toInsertCurrency = false;
                            }
                        }
                        if (toInsertCurrency) {
                            instockPriceText += "\n" + StringUtils.formatPrice("0") + StringUtils.formatCurrency((String) instock_currencys.get(i));
                        }
                    }
                    // Each line was prefixed with a newline, so dropping the first leaves the
                    // lines joined by newlines. For example, currencies A and B with only A priced
                    // at 10 give the formatted 10 in A, a newline, then the formatted 0 in B.
                    instockPriceText = instockPriceText.replaceFirst("\n", "");
                    // Rebuilds only the price rows, so the other rows keep their place.
                    refreshPriceRows();
                }
            }

            @Override
            public void onFail(Throwable ex) {

            }
        });
    }

    /**
     * 展示图片和名称
     */
    private void showPhotosAndName() {
        photoUrls = new ArrayList();
        photoTitles = new ArrayList();
        if (galleries != null && !galleries.isEmpty()) {
            // Reversing changes the galleries field itself, so calling this method again flips the
            // order back.
            Collections.reverse(galleries);
            for (Gallery g : (List<Gallery>) galleries) {
                // Cover photos are inserted at the front and the others are appended. After the
                // reversal, galleries a, b, c with a and c as covers end up ordered a, c, b.
                if ("1".equals(g.getCover())) {
                    photoUrls.add(0, g.getFile_url());
                    photoTitles.add(0, DataQueries.getColorName(ValueParser.toLong(g.getTarget_id())));
                } else {
                    photoUrls.add(g.getFile_url());
                    photoTitles.add(DataQueries.getColorName(ValueParser.toLong(g.getTarget_id())));
                }
            }
        } else {
            // A product without photos gets one empty entry, so the view always receives non-empty
            // lists.
            photoUrls.add("");
            photoTitles.add("");
        }

        // With two or more photos, the last is copied to the front and the first to the end, so a,
        // b, c becomes c, a, b, c, a. Index size-2 is read after the end copy is added, so it
        // still points at the original last entry of each list.
        if (photoUrls.size() != 1) {
            photoTitles.add(photoTitles.get(0));
            photoTitles.add(0, photoTitles.get(photoTitles.size() - 2));
            photoUrls.add(photoUrls.get(0));
            photoUrls.add(0, photoUrls.get(photoUrls.size() - 2));
        }
        view.setPhotoList(photoUrls, photoTitles);
        view.setProductName(product.getProduct_no(), product.getProduct_name());
        // Detail rows are built only after the name is set, and they need the properties field
        // already loaded.
        showDetailRows();
    }

    /**
     * 展示明细方法
     */
    private void showDetailRows() {
        // Clears every row so a reload does not duplicate them; the last addParamRow argument is
        // the group number passed to the view.
        view.clearAllParams();
        // 条形码
        if (ProductUtils.isBarcodeProductNoRuleAlt() || ProductUtils.isBarcodeProductNoRule()) {
            view.addParamRow(DataQueries.getLangText("Bar code"), DataQueries.getBarcodeNo("" + product.getId()), 1);
        }
        // 分类级别
        if (ProductUtils.hasProductClassLevel()) {
            if (product.getProductClass() != null) {
                view.addParamRow(DataQueries.getLangText("Product Category"), product.getProductClass().getClass_name(), 1);
            } else {
                view.addParamRow(DataQueries.getLangText("Product Category"), "", 1);
            }
        }

        // 厂家
        if (ProductUtils.isFactoryEnabled() &&
                ("1".equals(AppConfigHolder.getLoginUserConfig().getRole_type()) || "2".equals
                        (AppConfigHolder.getLoginUserConfig().getRole_type()))) {
            // The manufacturer row needs the factory switch and a login role type of 1 or 2.
            view.addParamRow(DataQueries.getLangText("manufacturer"), DataQueries.getCompanyNameById(product.getFactory_id()),
                    1);
        }

        //季度
        view.addParamRow(DataQueries.getLangText("Quarter"), DataQueries.getQuarterName(product.getQuarter_id()), 1);

        //颜色
        product.resetColorList();
        // The colour row is skipped when the list is empty after the reset; sizes below follow the
        // same rule.
        if (ProductUtils.isProductColorEnabled() && !product.getColorList().isEmpty()) {
            view.addParamRow(DataQueries.getLangText("Colour"), DataQueries.joinMultipleValueData(product.getColorList()), 1);
        }
        //尺码
        product.resetSizeList();
        if (ProductUtils.isProductSizeEnabled() && !product.getSizeList().isEmpty()) {
            view.addParamRow(DataQueries.getLangText("Size"), DataQueries.joinProductSizeNames(product.getSizeList()), 1);
        }

        // Only properties for which isPropertyVisibleToRole is false are shown. Attribute type 2
        // goes in group 1, and the later loops put type 3 in group 2, type 1 in group 4 and type 4
        // in group 3.
        for (Object o : properties) {
            PropertiesBean propertiesBean = (PropertiesBean) o;
            String title = DataQueries.getLocalizedPropertyName(propertiesBean);

            // 显示规格/属性
            if (!ProductUtils.isPropertyVisibleToRole(propertiesBean) && "2".equals(propertiesBean.getAttribute_type())) {
                showPropertyValue(title, propertiesBean.getId(), propertiesBean.getProperties_type(), 1);
            }
        }

        // Price rows sit between the group 1 and group 4 rows, and refreshPriceRows rebuilds them
        // on their own.
        showPriceRows();

        //成分
        view.addParamRow(DataQueries.getLangText("Component"), "" + product.getIngredients(), 4);

        // 每箱件数
        if (AppSaleFlags.isAppSaleStorageFormatAbove1()) {
            view.addParamRow(DataQueries.getLangText("Quantity per box"), "" + product.getCapability(), 4);
        }
        if (ProductUtils.isInstockStorageFormatThree()) {
            view.addParamRow(DataQueries.getLangText("Quantity per pack"), "" + product.getDozen(), 4);//每包数量
            // The zero check guards the division; for example, 24 per box and 6 per pack give 4
            // bags.
            if (product.getDozen() != 0) {
                //每箱袋数=每箱件数/每包数量
                view.addParamRow(DataQueries.getLangText("Number of bags per package"), "" + product.getCapability() / product.getDozen(), 4);
            }
        }

        // 体积
        float volume = product.getCube_long() * product.getCube_wide() * product.getCube_high();
        // The volume is the product of the three sides, so 0.5, 0.4 and 0.3 give 0.06, shown after
        // the formatted sides.
        String cubeText = DataQueries.getLangText("Length") + StringUtils.formatDimension(product.getCube_long()) + "M"
                + " * " + DataQueries.getLangText("Width") + StringUtils.formatDimension(product.getCube_wide()) + "M"
                + " * " + DataQueries.getLangText("Height") + StringUtils.formatDimension(product.getCube_high()) + "M"
                + " = " + StringUtils.formatDimension(volume) + "M³";
        view.addParamRow(DataQueries.getLangText("Cubic per box"), cubeText, 4);

        // 重量
        view.addParamRow(DataQueries.getLangText("Weight per carton"), StringUtils.formatWeight(product.getWeight()), 4);

        for (Object o : properties) {
            PropertiesBean propertiesBean = (PropertiesBean) o;
            String title = DataQueries.getLocalizedPropertyName(propertiesBean);

            if (!ProductUtils.isPropertyVisibleToRole(propertiesBean) && "1".equals(propertiesBean.getAttribute_type())) {
                showPropertyValue(title, propertiesBean.getId(), propertiesBean.getProperties_type(), 4);
            }
        }
        for (Object o : properties) {
            PropertiesBean propertiesBean = (PropertiesBean) o;
            String title = DataQueries.getLocalizedPropertyName(propertiesBean);

            if (!ProductUtils.isPropertyVisibleToRole(propertiesBean) && "4".equals(propertiesBean.getAttribute_type())) {
                showPropertyValue(title, propertiesBean.getId(), propertiesBean.getProperties_type(), 3);
            }
        }
        // 备注
        view.addParamRow(DataQueries.getLangText("notice"), product.getComments(), 4);
    }

    /**
     * 单价标题方法
     */
    private void showPriceRows() {
        // With price input disallowed no price rows are added, but the mask is still refreshed
        // below.
        if (ProductUtils.isPriceInputAllowed()) {
            //进仓单价
            if (ProductUtils.isInstockPriceShown() && UserPrefs.hasRolePrice3()) {
                view.addParamRow(DataQueries.getLangText("Purchase unit price"), instockPriceText, 2);
            }
            if (UserPrefs.hasRolePrice1()) {
                if (ProductUtils.isWholesalePriceShown()) {
                    view.addParamRow(DataQueries.getLangText("Wholesale unit price"), StringUtils.formatPrice(product.getWholesale_price())
                            + " " + StringUtils.formatCurrency(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
                }
                if (ProductUtils.isRetailPriceShown()) {
                    view.addParamRow(DataQueries.getLangText("Retail unit price"), StringUtils.formatPrice(product.getRetail_price())
                            + " " + StringUtils.formatCurrency(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
                }
                if (ProductUtils.isSalePriceShown()) {
                    // Multi-client setups label the sale price as another unit price; all three
                    // list prices use the configured out currency.
                    if (ProductUtils.isMultiClient()) {
                        view.addParamRow(DataQueries.getLangText("Other unit price"), StringUtils.formatPrice(product.getSale_price())
                                + " " + StringUtils.formatCurrency(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
                    } else {
                        view.addParamRow(DataQueries.getLangText("unit price"), StringUtils.formatPrice(product.getSale_price())
                                + " " + StringUtils.formatCurrency(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
                    }
                }
            }
            for (Object o : properties) {
                PropertiesBean propertiesBean = (PropertiesBean) o;
                String title = DataQueries.getLocalizedPropertyName(propertiesBean);

                if (!ProductUtils.isPropertyVisibleToRole(propertiesBean) && "3".equals(propertiesBean.getAttribute_type())) {
                    showPropertyValue(title, propertiesBean.getId(), propertiesBean.getProperties_type(), 2);
                }
            }
        }
        view.refreshPriceMask();
    }

    public void refreshPriceRows() {
        // Clears the price rows so that showPriceRows does not add them a second time.
        view.clearPriceParams();
        showPriceRows();
    }

    /**
     * 展示规格/属性方法
     */
    private void showPropertyValue(String name, long propertiesBeanId, int properties_type, int type) {
        if (TextUtils.isEmpty(roleType)) {
            roleType = AppConfigHolder.getLoginUserConfig().getRole_type();
        }

        // Looks up this product's stored value for the property; when no row exists, an empty
        // value is added in the requested group.
        ProductDetail productDetail = DaoUtils.getProductDetailManager().getQueryBuilder()
                .where(ProductDetailDao.Properties.Product_id.eq(product.getId()), ProductDetailDao.Properties.Properties_id.eq(propertiesBeanId))
                .unique();

        String value = "";

        if (productDetail == null) {
            view.addParamRow(name, "", type);
            return;
        } else {
            // properties_type decides the display. Types 1 and 4 show the raw value, and type 2
            // shows one looked-up value. Type 3 splits a list such as "3,7" into "3" and "7" for
            // joinPropertyValueNames. Type 5 shows a date either raw or formatted, depending on
            // digitalFormatChinese. Any other type shows an empty value.
            if (properties_type == 1) {
                value = productDetail.getValue();
            } else if (properties_type == 2) {
                value = DataQueries.getPropertyValueDisplay(productDetail.getValue());
            } else if (properties_type == 3) {
                value = DataQueries.joinPropertyValueNames(productDetail.getValue().split(","));
            } else if (properties_type == 4) {
                value = productDetail.getValue();
            } else if (properties_type == 5) {
                value = ListPermissions.digitalFormatChinese() ? productDetail.getValue() : DateUtils.formatDate(productDetail.getValue(), null);
            }
        }

        view.addParamRow(name, value, type);
    }

    public String getPriceNote() {
        return priceNote;
    }
}
