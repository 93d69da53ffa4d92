/*
 * Holds the editable state of one product form: ids, names, class, factory and quarter, color and
 * size ids, photos, prices as text, sizes, weight, barcode and custom property values, read and
 * written through plain getters and setters. The no-argument constructor starts a blank product
 * with empty placeholders for custom properties. The copying constructor takes values from another
 * instance. The Product constructor loads an existing product from its entity and from database
 * queries for price extensions, property definitions and barcodes. Custom property values live in
 * five maps keyed by property id, one per property type from 1 to 5.
 */
package com.torritor.sellers.data.saveData;

import com.torritor.sellers.bean.product.ProductFitJs;
import com.torritor.sellers.bean.sale.product.SaleColorList;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.BarcodeDao;
import com.torritor.sellers.database.dao.ProductPriceExtendDao;
import com.torritor.sellers.database.dao.PropertiesBeanDao;
import com.torritor.sellers.database.table.Barcode;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductColor;
import com.torritor.sellers.database.table.ProductDetail;
import com.torritor.sellers.database.table.ProductPriceExtend;
import com.torritor.sellers.database.table.ProductSize;
import com.torritor.sellers.database.table.PropertiesBean;

import app.config.AppConfigHolder;
import app.config.ProductUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import util.StringUtils;

/**
 * Field defaults give a fresh instance zero ids, empty strings and empty lists, so a form built
 * from it starts blank rather than holding nulls.
 */
public class ProductSaveData {
    private long product_id = 0l;
    /**
     * photoList holds existing gallery rows, addPhotoList holds local file paths of new photos,
     * and delPhotoList holds gallery rows marked for removal.
     */
    private List<Gallery> photoList = new ArrayList<>();
    private ArrayList<String> addPhotoList = new ArrayList<>();
    private List<Gallery> delPhotoList = new ArrayList<>();
    private String product_no = "";
    private String product_name = "";
    private long clazz_id = 0l;
    private long factory_id = 0l;
    private long quarter_id = 0l;
    private ArrayList<Long> colorList = new ArrayList<>();
    private ArrayList<Long> sizeList = new ArrayList<>();

    private String barcode = "";
    private String auto_create = "";

    private String instock_price = "";
    private String wholesale_price = "";
    private String retail_price = "";
    private String sale_price = "";

    private String ingredient = "";

    private float cube_long = 0;
    private float cube_width = 0;
    private float cube_height = 0;
    private int capability = 0;//产能
    private int dozen = 0;//工时
    private String weight = "";//重量
    private String comments = "";//注
    /**
     * Read from the app config when the instance is created, because field initializers run before
     * every constructor body. The Product constructor then replaces it with the product's own
     * shelf, and the copying constructor replaces it with the source's value.
     */
    private String add_product_default_shelf = AppConfigHolder.getConfig().getAdd_product_default_shelf();


    /**
     * Each map is keyed by property id. customMultiple holds the chosen values as an array, and
     * the others hold one string each.
     */
    private Map<Long, String> customInput = new HashMap<>();
    private Map<Long, String> customSingle = new HashMap<>();
    private Map<Long, String[]> customMultiple = new HashMap<>();
    private Map<Long, String> customMoreLine = new HashMap<>();
    private Map<Long, String> customDate = new HashMap<>();

    private ProductFitJs productFitJs = new ProductFitJs();
    private List<SaleColorList> productFitList = new ArrayList<>();
    private String historyBatch = "";
    /**
     * Left null by the field declaration and the no-argument constructor, so readers should go
     * through getPriceList, which substitutes an empty list.
     */
    private List<ProductPriceExtend> priceList;
    /**
     * Only assigned through its setter or copied in the copying constructor, so it stays null
     * unless one of those sets it.
     */
    private TreeMap<String, String> priceDataList;

    public ArrayList<String> getAddPhotoList() {
        return addPhotoList;
    }

    public String getAdd_product_default_shelf() {
        // Maps a null shelf to an empty string without storing it, so the field itself may still
        // be null.
        return add_product_default_shelf == null ? "" : add_product_default_shelf;
    }

    public String getAuto_create() {
        // Replaces a null value with an empty string and stores it, so later reads of the field
        // see the empty string too.
        if(auto_create == null) {
            auto_create = "";
        }
        return auto_create;
    }

    public String getBarcode() {
        // Same null-to-empty rule as getAuto_create, written back to the field.
        if(barcode == null) {
            barcode = "";
        }
        return barcode;
    }

    public int getCapability() {
        return capability;
    }

    public long getClazz_id() {
        return clazz_id;
    }

    public ArrayList<Long> getColorList() {
        return colorList;
    }

    public String getComments() {
        return comments;
    }

    public float getCube_height() {
        return cube_height;
    }

    public float getCube_long() {
        return cube_long;
    }

    public float getCube_width() {
        return cube_width;
    }

    public Map<Long, String> getCustomDate() {
        return customDate;
    }

    public Map<Long, String> getCustomInput() {
        return customInput;
    }

    public Map<Long, String> getCustomMoreLine() {
        return customMoreLine;
    }

    public Map<Long, String[]> getCustomMultiple() {
        return customMultiple;
    }

    public Map<Long, String> getCustomSingle() {
        return customSingle;
    }

    public List<Gallery> getDelPhotoList() {
        return delPhotoList;
    }

    public int getDozen() {
        return dozen;
    }

    public long getFactory_id() {
        return factory_id;
    }

    public String getHistoryBatch() {
        return historyBatch;
    }

    public String getIngredient() {
        return ingredient;
    }

    public String getInstock_price() {
        return instock_price;
    }

    public List<Gallery> getPhotoList() {
        return photoList;
    }

    public TreeMap<String, String> getPriceDataList() {
        return priceDataList;
    }

    public List<ProductPriceExtend> getPriceList() {
        // When priceList is null this returns a new empty list each call, and that list is not
        // stored. Items added to it are not kept by this object.
        return priceList == null ? new ArrayList<>() : priceList;
    }

    public ProductFitJs getProductFitJs() {
        return productFitJs;
    }

    public List<SaleColorList> getProductFitList() {
        // Same null handling as getPriceList: a fresh empty list is returned and not stored.
        return productFitList == null ? new ArrayList<>() : productFitList;
    }

    public long getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_no() {
        return product_no;
    }

    public long getQuarter_id() {
        return quarter_id;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public String getSale_price() {
        return sale_price;
    }

    public ArrayList<Long> getSizeList() {
        return sizeList;
    }

    public String getWeight() {
        return weight;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

    public void setAddPhotoList(ArrayList<String> addPhotoList) {
        this.addPhotoList = addPhotoList;
    }

    public void setAdd_product_default_shelf(String add_product_default_shelf) {
        this.add_product_default_shelf = add_product_default_shelf;
    }

    public void setAuto_create(String auto_create) {
        this.auto_create = auto_create;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setCapability(int capability) {
        this.capability = capability;
    }

    public void setClazz_id(long clazz_id) {
        this.clazz_id = clazz_id;
    }

    public void setColorList(ArrayList<Long> colorList) {
        this.colorList = colorList;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCube_height(float cube_height) {
        this.cube_height = cube_height;
    }

    public void setCube_long(float cube_long) {
        this.cube_long = cube_long;
    }

    public void setCube_width(float cube_width) {
        this.cube_width = cube_width;
    }

    public void setCustomDate(Map<Long, String> customDate) {
        this.customDate = customDate;
    }

    public void setCustomInput(Map<Long, String> customInput) {
        this.customInput = customInput;
    }

    public void setCustomMoreLine(Map<Long, String> customMoreLine) {
        this.customMoreLine = customMoreLine;
    }

    public void setCustomMultiple(Map<Long, String[]> customMultiple) {
        this.customMultiple = customMultiple;
    }

    public void setCustomSingle(Map<Long, String> customSingle) {
        this.customSingle = customSingle;
    }

    public void setDelPhotoList(List<Gallery> delPhotoList) {
        this.delPhotoList = delPhotoList;
    }

    public void setDozen(int dozen) {
        this.dozen = dozen;
    }

    public void setFactory_id(long factory_id) {
        this.factory_id = factory_id;
    }

    public void setHistoryBatch(String historyBatch) {
        this.historyBatch = historyBatch;
    }

    public void setIngredient(String ingredient) {
        this.ingredient = ingredient;
    }

    public void setInstock_price(String instock_price) {
        this.instock_price = instock_price;
    }

    public void setPhotoList(List<Gallery> photoList) {
        this.photoList = photoList;
    }

    public void setPriceDataList(TreeMap<String, String> priceDataList) {
        this.priceDataList = priceDataList;
    }

    public void setPriceList(List<ProductPriceExtend> priceList) {
        this.priceList = priceList;
    }

    public void setProductFitJs(ProductFitJs productFitJs) {
        this.productFitJs = productFitJs;
    }

    public void setProductFitList(List<SaleColorList> productFitList) {
        this.productFitList = productFitList;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public void setQuarter_id(long quarter_id) {
        this.quarter_id = quarter_id;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setSizeList(ArrayList<Long> sizeList) {
        this.sizeList = sizeList;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

    public ProductSaveData() {
        // Adds an empty entry for every property with To_hide equal to 1 that
        // ProductUtils.isPropertyVisibleToRole does not exclude. Property types 1 to 5 decide which map
        // gets the entry, and other types get none.
        for (PropertiesBean bean : DaoUtils.getPropertiesManager().getQueryBuilder().where(PropertiesBeanDao.Properties.To_hide.eq(1)).list()) {
            // A property for which isPropertyVisibleToRole returns true gets no placeholder here,
            // so only properties for which it returns false reach the type checks below.
            if(ProductUtils.isPropertyVisibleToRole(bean)) {
                continue;
            }
            if (bean.getProperties_type() == 1) {
                customInput.put(bean.getId(), "");
            } else if (bean.getProperties_type() == 2) {
                customSingle.put(bean.getId(), "");
            } else if (bean.getProperties_type() == 3) {
                // An empty array rather than null, so code reading customMultiple can loop over
                // the value without a null check.
                String[] ss = {};
                customMultiple.put(bean.getId(), ss);
            } else if (bean.getProperties_type() == 4) {
                customMoreLine.put(bean.getId(), "");
            } else if (bean.getProperties_type() == 5) {
                customDate.put(bean.getId(), "");
            }
        }
    }

    /**
     * Builds a copy for another edit. photoList and delPhotoList start empty, and addPhotoList
     * keeps only paths whose files still exist on disk. Most other fields take the source's
     * values, and lists and maps are shared by reference, not copied.
     */
    public ProductSaveData(ProductSaveData productSaveData) {
        product_id = productSaveData.getProduct_id();

        photoList = new ArrayList<>();
        // A null or empty source list gives an empty list rather than null.
        if (productSaveData.getAddPhotoList() != null && productSaveData.getAddPhotoList().size() > 0) {
            // keep only the added photos whose files still exist
            ArrayList<String> arrayList = new ArrayList<>();
            // Example: with two added paths where the second file has been deleted, the copy's
            // addPhotoList holds only the first path, in the same order.
            for (int i = 0; i < productSaveData.getAddPhotoList().size(); i++) {
                String path = productSaveData.getAddPhotoList().get(i);
                File file = new File(path);
                if (file.exists()) {
                    arrayList.add(path);
                }
            }
            addPhotoList = arrayList;
        } else {
            addPhotoList = new ArrayList<>();
        }
        delPhotoList = new ArrayList<>();
        // getPriceList never returns null, so the copy's priceList is always a list, even when the
        // source's field is null. priceDataList is taken as it is and may stay null.
        priceList = productSaveData.getPriceList();
        priceDataList = productSaveData.getPriceDataList();

        product_no = productSaveData.getProduct_no();
        product_name = productSaveData.getProduct_name();

        clazz_id = productSaveData.getClazz_id();
        factory_id = productSaveData.getFactory_id();
        quarter_id = productSaveData.getQuarter_id();

        colorList = productSaveData.getColorList();
        sizeList = productSaveData.getSizeList();

        // Going through the getters means a null barcode or auto_create on the source becomes an
        // empty string here, and on the source as well.
        barcode = productSaveData.getBarcode();
        auto_create = productSaveData.getAuto_create();

        instock_price = productSaveData.getInstock_price();
        wholesale_price = productSaveData.getWholesale_price();
        retail_price = productSaveData.getRetail_price();
        sale_price = productSaveData.getSale_price();

        ingredient = productSaveData.getIngredient();

        cube_long = productSaveData.getCube_long();
        cube_width = productSaveData.getCube_width();
        cube_height = productSaveData.getCube_height();
        capability = productSaveData.getCapability();
        dozen = productSaveData.getDozen();
        weight = productSaveData.getWeight();//重量

        comments = productSaveData.getComments();
        add_product_default_shelf = productSaveData.getAdd_product_default_shelf();

        // These getters return the source's own maps, so an edit through either instance shows up
        // in both.
        customInput = productSaveData.getCustomInput();
        customSingle = productSaveData.getCustomSingle();
        customMultiple = productSaveData.getCustomMultiple();
        customMoreLine = productSaveData.getCustomMoreLine();
        customDate = productSaveData.getCustomDate();

        productFitJs = productSaveData.getProductFitJs();
        // A null productFitList on the source becomes a new empty list here.
        productFitList = productSaveData.getProductFitList();
        historyBatch = productSaveData.getHistoryBatch();
    }

    /**
     * Loads an existing product for editing. Galleries, colors, sizes and details are reset on the
     * entity before they are read. Prices and weight are formatted into strings. Extra queries
     * fill the price extensions, the custom property placeholders and the barcode.
     */
    public ProductSaveData(Product product) {
        product_id = product.getId();

        product.resetGalleryList();
        photoList = new ArrayList<>();
        product.resetGalleryList();
        for (Gallery gallery : product.getGalleryList()) {
            // Keeps only galleries with relation type 1 and target id "0". The target id is
            // compared as a string, so a target id of null is also skipped.
            if (gallery.getRelation_type() == 1 && "0".equals(gallery.getTarget_id())) {
                photoList.add(gallery);
            }
        }
        // Reverses the order the entity returned them in. Example: galleries A, B, C become C, B,
        // A in photoList.
        Collections.reverse(photoList);
        addPhotoList = new ArrayList<>();
        delPhotoList = new ArrayList<>();

        product_no = StringUtils.nullToEmpty(product.getProduct_no());
        product_name = StringUtils.nullToEmpty(product.getProduct_name());
        // clazz_id stays 0 when product class levels are off or the product has no class.
        // factory_id below likewise stays 0 when factories are disabled.
        if (ProductUtils.hasProductClassLevel() && product.getProductClass() != null) {
            clazz_id = product.getProductClass().getId();
        }
        quarter_id = product.getQuarter_id();
        if (ProductUtils.isFactoryEnabled()) {
            factory_id = product.getFactory_id();
        }
        product.resetColorList();
        for (ProductColor color : product.getColorList()) {
            // Null color rows and rows with no color are skipped, so colorList holds only real
            // color ids. Sizes below follow the same rule.
            if (color != null && color.getColor() != null) {
                colorList.add(color.getColor().getId());
            }
        }
        product.resetSizeList();
        for (ProductSize size : product.getSizeList()) {
            if (size != null && size.getSize() != null) {
                sizeList.add(size.getSize().getId());
            }
        }

        // Loads this product's price extensions of type 1, sorted by currency id from low to high.
        // Unlike the other constructors, priceList is always set here by the query.
        priceList = DaoUtils.getProductPriceExtendManager().getQueryBuilder().where(
                ProductPriceExtendDao.Properties.Product_id.eq(product_id),
                ProductPriceExtendDao.Properties.Type.eq(1)
        ).orderAsc(ProductPriceExtendDao.Properties.Currency_id).list();

        ingredient = StringUtils.nullToEmpty(product.getIngredients());

        // Prices are turned into display strings through StringUtils.formatPrice, so the form
        // edits text rather than numbers.
        instock_price = StringUtils.formatPrice(product.getInstock_price());
        wholesale_price = StringUtils.formatPrice(product.getWholesale_price());
        retail_price = StringUtils.formatPrice(product.getRetail_price());
        sale_price = StringUtils.formatPrice(product.getSale_price());

        cube_long = product.getCube_long();
        cube_width = product.getCube_wide();
        cube_height = product.getCube_high();
        capability = product.getCapability();//产能
        dozen = product.getDozen();//工时
        weight = StringUtils.formatWeight(product.getWeight());//重量
        comments = product.getComments();//注
        add_product_default_shelf = product.getShelf();

        // Adds a placeholder for every property with To_hide equal to 1 and a type from 1 to 5.
        // Unlike the no-argument constructor, there is no role check here, so each such property
        // gets an entry.
        for (PropertiesBean bean : DaoUtils.getPropertiesManager().getQueryBuilder().where(PropertiesBeanDao.Properties.To_hide.eq(1)).list()) {
            if (bean.getProperties_type() == 1) {
                customInput.put(bean.getId(), "");
            } else if (bean.getProperties_type() == 2) {
                customSingle.put(bean.getId(), "");
            } else if (bean.getProperties_type() == 3) {
                customMultiple.put(bean.getId(), new String[]{});
            } else if (bean.getProperties_type() == 4) {
                customMoreLine.put(bean.getId(), "");
            } else if (bean.getProperties_type() == 5) {
                customDate.put(bean.getId(), "");
            }
        }
        product.resetDetailList();
        // A detail's stored value replaces the placeholder for its property id. Details with no
        // property bean, or with a type outside 1 to 5, are ignored. A value for a property not
        // yet in the map adds a new entry.
        for (ProductDetail detail : product.getDetailList()) {
            PropertiesBean propertiesBean = detail.getPropertiesBean();
            if (propertiesBean != null) {
                if (propertiesBean.getProperties_type() == 1) {
                    customInput.put(propertiesBean.getId(), detail.getValue());
                } else if (propertiesBean.getProperties_type() == 2) {
                    customSingle.put(propertiesBean.getId(), detail.getValue());
                } else if (propertiesBean.getProperties_type() == 3) {
                    // A null value becomes empty before splitting, so split is never called on
                    // null. Example: "red,blue" is stored as the two values red and blue.
                    String[] str = StringUtils.nullToEmpty(detail.getValue()).split(",");
                    if (str != null) {
                        customMultiple.put(propertiesBean.getId(), str);
                    }
                } else if (propertiesBean.getProperties_type() == 4) {
                    customMoreLine.put(propertiesBean.getId(), detail.getValue());
                } else if (propertiesBean.getProperties_type() == 5) {
                    customDate.put(propertiesBean.getId(), detail.getValue());
                }
            }
        }

        // Only the first barcode row the query returns is used, even when a product has several.
        List<Barcode> list = DaoUtils.getBarcodeManager().getQueryBuilder().where(BarcodeDao.Properties.P_id.eq(product.getId())).list();
        if (list != null && !list.isEmpty()) {
            // An empty barcode number leaves barcode at its default empty string. auto_create is
            // set from the first row either way, turned into text by string concatenation, so a
            // value of 1 is stored as "1".
            if (!StringUtils.isEmpty(list.get(0).getBarcode_no())) {
                barcode = list.get(0).getBarcode_no();
            }
            auto_create = list.get(0).getAuto_create() + "";
        }
    }
}
