package com.torritor.sellers.database.table;

import android.text.TextUtils;

import com.torritor.sellers.bean.sync.BaseSync;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.dao.DaoSession;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.dao.ProductClassDao;
import com.torritor.sellers.database.dao.ProductColorDao;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.dao.ProductDetailDao;
import com.torritor.sellers.database.dao.ProductSizeDao;
import com.torritor.sellers.database.dao.SaleStorageDao;
import com.torritor.sellers.database.dao.StorageDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.ToMany;
import org.greenrobot.greendao.annotation.ToOne;

import util.StringUtils;

@Entity
public class Product extends BaseSync<Product> {
    @Id(autoincrement = true)
    private Long id;

    private String product_no;
    private String product_name;

    private long factory_id;
    @ToOne(joinProperty = "factory_id")
    private Company company;
    @ToMany(referencedJoinProperty = "product_id")
    private List<ProductColor> colorList;
    @ToMany(referencedJoinProperty = "product_id")
    private List<ProductDetail> detailList;
    @ToMany(referencedJoinProperty = "product_id")
    private List<ProductSize> sizeList;

    private long quarter_id;
    private long product_class_id;

    @ToOne(joinProperty = "product_class_id")
    private ProductClass productClass;
    @ToMany(referencedJoinProperty = "product_id")
    private List<Gallery> galleryList;

    private String warning_quantity;
    private int capability;
    private int dozen;
    private String instock_price;
    private String sale_price;
    private String office_price;
    private String freight_price;
    private String wholesale_price;
    private String retail_price;
    private String ingredients;
    private String weight;
    private float cube_high;
    private float cube_wide;
    private float cube_long;
    private String is_pattern;
    private String comments;
    private int add_user;
    private int edit_user;
    private int to_hide;//是否隐藏
    private String shelf;//货架号
    private int lock_version;
    private String create_time;
    private String update_time;

    private String mainImage;
    private String quantity;

    private String min_quantity;//最小起订量
    private String sum_mantissa;//求合后的尾数
    private String sum_mantissa_quantity;//求合后的尾数的数量

    private String max_mantissa;
    private String rolls;
    /** Used for active entity operations. */
    @Generated(hash = 2039501530)
    private transient ProductDao myDao;
    @ToMany(referencedJoinProperty = "product_id")
    private List<Storage> storageList;
    @ToMany(referencedJoinProperty = "product_id")
    private List<SaleStorage> saleStorageList;
    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;
    /** Used for to-one properties */
    @Generated(hash = 1985500633)
    private transient Long company__resolvedKey;
    /** Used for to-one properties */
    @Generated(hash = 1724630888)
    private transient Long productClass__resolvedKey;




    @Generated(hash = 185096354)
    public Product(Long id, String product_no, String product_name, long factory_id, long quarter_id,
            long product_class_id, String warning_quantity, int capability, int dozen, String instock_price,
            String sale_price, String office_price, String freight_price, String wholesale_price,
            String retail_price, String ingredients, String weight, float cube_high, float cube_wide,
            float cube_long, String is_pattern, String comments, int add_user, int edit_user, int to_hide,
            String shelf, int lock_version, String create_time, String update_time, String mainImage,
            String quantity, String min_quantity, String sum_mantissa, String sum_mantissa_quantity,
            String max_mantissa, String rolls) {
        this.id = id;
        this.product_no = product_no;
        this.product_name = product_name;
        this.factory_id = factory_id;
        this.quarter_id = quarter_id;
        this.product_class_id = product_class_id;
        this.warning_quantity = warning_quantity;
        this.capability = capability;
        this.dozen = dozen;
        this.instock_price = instock_price;
        this.sale_price = sale_price;
        this.office_price = office_price;
        this.freight_price = freight_price;
        this.wholesale_price = wholesale_price;
        this.retail_price = retail_price;
        this.ingredients = ingredients;
        this.weight = weight;
        this.cube_high = cube_high;
        this.cube_wide = cube_wide;
        this.cube_long = cube_long;
        this.is_pattern = is_pattern;
        this.comments = comments;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.to_hide = to_hide;
        this.shelf = shelf;
        this.lock_version = lock_version;
        this.create_time = create_time;
        this.update_time = update_time;
        this.mainImage = mainImage;
        this.quantity = quantity;
        this.min_quantity = min_quantity;
        this.sum_mantissa = sum_mantissa;
        this.sum_mantissa_quantity = sum_mantissa_quantity;
        this.max_mantissa = max_mantissa;
        this.rolls = rolls;
    }




    @Generated(hash = 1812029596)
    public Product() {
    }

public int getAdd_user() {
    return this.add_user;
}

public void setAdd_user(int add_user) {
    this.add_user = add_user;
}

public int getCapability() {
    return this.capability;
}

public void setCapability(int capability) {
    this.capability = capability;
}

public String getComments() {
    return this.comments;
}

public void setComments(String comments) {
    this.comments = comments;
}

public String getCreate_time() {
    return this.create_time;
}

public void setCreate_time(String create_time) {
    this.create_time = create_time;
}

public float getCube_high() {
    return this.cube_high;
}

public void setCube_high(float cube_high) {
    this.cube_high = cube_high;
}

public float getCube_long() {
    return this.cube_long;
}

public void setCube_long(float cube_long) {
    this.cube_long = cube_long;
}

public float getCube_wide() {
    return this.cube_wide;
}

public void setCube_wide(float cube_wide) {
    this.cube_wide = cube_wide;
}

public int getDozen() {
    return this.dozen;
}

public void setDozen(int dozen) {
    this.dozen = dozen;
}

public int getEdit_user() {
    return this.edit_user;
}

public void setEdit_user(int edit_user) {
    this.edit_user = edit_user;
}

public long getFactory_id() {
    return this.factory_id;
}

public void setFactory_id(long factory_id) {
    this.factory_id = factory_id;
}

public String getFreight_price() {
    return this.freight_price;
}

public void setFreight_price(String freight_price) {
    this.freight_price = freight_price;
}

public Long getId() {
    return this.id;
}

public void setId(Long id) {
    this.id = id;
}

public String getIngredients() {
    return this.ingredients;
}

public void setIngredients(String ingredients) {
    this.ingredients = ingredients;
}

public String getInstock_price() {
    return this.instock_price;
}

public void setInstock_price(String instock_price) {
    this.instock_price = instock_price;
}

public String getIs_pattern() {
    return this.is_pattern;
}

public void setIs_pattern(String is_pattern) {
    this.is_pattern = is_pattern;
}

public int getLock_version() {
    return this.lock_version;
}

public void setLock_version(int lock_version) {
    this.lock_version = lock_version;
}

public String getOffice_price() {
    return this.office_price;
}

public void setOffice_price(String office_price) {
    this.office_price = office_price;
}

public long getProduct_class_id() {
    return this.product_class_id;
}

public void setProduct_class_id(long product_class_id) {
    this.product_class_id = product_class_id;
}

public String getProduct_name() {
    return StringUtils.normalizeText(product_name);
}

public void setProduct_name(String product_name) {
    this.product_name = product_name;
}

public String getProduct_no() {
    return StringUtils.normalizeText(product_no);
}

public void setProduct_no(String product_no) {
    this.product_no = product_no;
}

public String getRetail_price() {
    return this.retail_price;
}

public void setRetail_price(String retail_price) {
    this.retail_price = retail_price;
}

public String getSale_price() {
    return this.sale_price;
}

public void setSale_price(String sale_price) {
    this.sale_price = sale_price;
}

public String getShelf() {
    return this.shelf;
}

public void setShelf(String shelf) {
    this.shelf = shelf;
}

public int getTo_hide() {
    return this.to_hide;
}

public void setTo_hide(int to_hide) {
    this.to_hide = to_hide;
}

public String getUpdate_time() {
    return this.update_time;
}

public void setUpdate_time(String update_time) {
    this.update_time = update_time;
}

public String getWarning_quantity() {
    return this.warning_quantity;
}

public void setWarning_quantity(String warning_quantity) {
    this.warning_quantity = warning_quantity;
}

public String getWeight() {
    return this.weight;
}

public void setWeight(String weight) {
    this.weight = weight;
}

public String getWholesale_price() {
    return this.wholesale_price;
}

public void setWholesale_price(String wholesale_price) {
    this.wholesale_price = wholesale_price;
}

public long getQuarter_id() {
    return this.quarter_id;
}

public void setQuarter_id(long quarter_id) {
    this.quarter_id = quarter_id;
}

public String getMainImage() {
    return this.mainImage;
}

public void setMainImage(String mainImage) {
    this.mainImage = mainImage;
}

public String getQuantity() {
    if (TextUtils.isEmpty(quantity)) {
        return "0";
    }
    return quantity;
}

public void setQuantity(String quantity) {
    this.quantity = quantity;
}

public String getMin_quantity() {
    return this.min_quantity;
}

public void setMin_quantity(String min_quantity) {
    this.min_quantity = min_quantity;
}

public String getSum_mantissa() {
    return this.sum_mantissa;
}

public void setSum_mantissa(String sum_mantissa) {
    this.sum_mantissa = sum_mantissa;
}

public String getSum_mantissa_quantity() {
    if (TextUtils.isEmpty(sum_mantissa_quantity)) {
        sum_mantissa_quantity = "0";
    }
    return this.sum_mantissa_quantity;
}

public void setSum_mantissa_quantity(String sum_mantissa_quantity) {
    this.sum_mantissa_quantity = StringUtils.normalizeNumber(sum_mantissa_quantity);

}

public String getMax_mantissa() {
    return this.max_mantissa;
}

public void setMax_mantissa(String max_mantissa) {
    this.max_mantissa = max_mantissa;
}

public String getRolls() {
    if (TextUtils.isEmpty(rolls)) {
        return "0";
    }
    return rolls;

}

public void setRolls(String rolls) {
    this.rolls = rolls;
}

/**
 * To-one relationship, resolved on first access.
 */
@Generated(hash = 506288814)
public Company getCompany() {
    long  __key = this.factory_id;
    if (company__resolvedKey == null || !company__resolvedKey.equals(__key)) {
        final DaoSession daoSession = this.daoSession;
        if (daoSession == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        CompanyDao targetDao = daoSession.getCompanyDao();
        Company companyNew = targetDao.load(__key);
        synchronized (this) {
            company = companyNew;
            company__resolvedKey = __key;
        }
    }
    return company;
}

/** called by internal mechanisms, do not call yourself. */
@Generated(hash = 1681469151)
public void setCompany(@NotNull Company company) {
    if (company == null) {
        throw new DaoException(
                "To-one property 'factory_id' has not-null constraint; cannot set to-one to null");
    }
    synchronized (this) {
        this.company = company;
        factory_id = company.getId();
        company__resolvedKey = factory_id;
    }
}

/**
 * To-one relationship, resolved on first access.
 */
@Generated(hash = 1287457940)
public ProductClass getProductClass() {
    long  __key = this.product_class_id;
    if (productClass__resolvedKey == null
            || !productClass__resolvedKey.equals(__key)) {
        final DaoSession daoSession = this.daoSession;
        if (daoSession == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        ProductClassDao targetDao = daoSession.getProductClassDao();
        ProductClass productClassNew = targetDao.load(__key);
        synchronized (this) {
            productClass = productClassNew;
            productClass__resolvedKey = __key;
        }
    }
    return productClass;
}


/** called by internal mechanisms, do not call yourself. */
@Generated(hash = 596817214)
public void setProductClass(@NotNull ProductClass productClass) {
    if (productClass == null) {
        throw new DaoException(
                "To-one property 'product_class_id' has not-null constraint; cannot set to-one to null");
    }
    synchronized (this) {
        this.productClass = productClass;
        product_class_id = productClass.getId();
        productClass__resolvedKey = product_class_id;
    }
}


/**
 * called by internal mechanisms, do not call yourself.
 */
@Generated(hash = 2003964766)
public void __setDaoSession(DaoSession daoSession) {
    this.daoSession = daoSession;
    myDao = daoSession != null ? daoSession.getProductDao() : null;
}

/**
 * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
 * Entity must attached to an entity context.
 */
@Generated(hash = 128553479)
public void delete() {
    if (myDao == null) {
        throw new DaoException("Entity is detached from DAO context");
    }
    myDao.delete(this);
}

/**
 * To-many relationship, resolved on first access (and after reset).
 * Changes to to-many relations are not persisted, make changes to the target entity.
 */
@Generated(hash = 719833916)
public List<ProductSize> getSizeList() {
    if (sizeList == null) {
        final DaoSession daoSession = this.daoSession;
        if (daoSession == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        ProductSizeDao targetDao = daoSession.getProductSizeDao();
        List<ProductSize> sizeListNew = targetDao
                ._queryProduct_SizeList(id);
        synchronized (this) {
            if (sizeList == null) {
                sizeList = sizeListNew;
            }
        }
    }
    return sizeList;
}

/**
 * Resets a to-many relationship, making the next get call to query for a fresh
 * result.
 */
@Generated(hash = 1025607706)
public synchronized void resetSizeList() {
    sizeList = null;
}

/**
 * To-many relationship, resolved on first access (and after reset).
 * Changes to to-many relations are not persisted, make changes to the target entity.
 */
@Generated(hash = 930443155)
public List<ProductColor> getColorList() {
    if (colorList == null) {
        final DaoSession daoSession = this.daoSession;
        if (daoSession == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        ProductColorDao targetDao = daoSession.getProductColorDao();
        List<ProductColor> colorListNew = targetDao
                ._queryProduct_ColorList(id);
        synchronized (this) {
            if (colorList == null) {
                colorList = colorListNew;
            }
        }
    }
    return colorList;
}

/**
 * Resets a to-many relationship, making the next get call to query for a fresh
 * result.
 */
@Generated(hash = 87557728)
public synchronized void resetColorList() {
    colorList = null;
}

/**
 * To-many relationship, resolved on first access (and after reset).
 * Changes to to-many relations are not persisted, make changes to the target entity.
 */
@Generated(hash = 1003947179)
public List<ProductDetail> getDetailList() {
    if (detailList == null) {
        final DaoSession daoSession = this.daoSession;
        if (daoSession == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        ProductDetailDao targetDao = daoSession.getProductDetailDao();
        List<ProductDetail> detailListNew = targetDao
                ._queryProduct_DetailList(id);
        synchronized (this) {
            if (detailList == null) {
                detailList = detailListNew;
            }
        }
    }
    return detailList;
}

/**
 * Resets a to-many relationship, making the next get call to query for a fresh
 * result.
 */
@Generated(hash = 345724398)
public synchronized void resetDetailList() {
    detailList = null;
}

/**
 * To-many relationship, resolved on first access (and after reset).
 * Changes to to-many relations are not persisted, make changes to the target entity.
 */
@Generated(hash = 1799140865)
public List<Gallery> getGalleryList() {
    if (galleryList == null) {
        final DaoSession daoSession = this.daoSession;
        if (daoSession == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        GalleryDao targetDao = daoSession.getGalleryDao();
        List<Gallery> galleryListNew = targetDao
                ._queryProduct_GalleryList(id);
        synchronized (this) {
            if (galleryList == null) {
                galleryList = galleryListNew;
            }
        }
    }
    return galleryList;
}

/**
 * Resets a to-many relationship, making the next get call to query for a fresh
 * result.
 */
@Generated(hash = 3622925)
public synchronized void resetGalleryList() {
    galleryList = null;
}

/**
 * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
 * Entity must attached to an entity context.
 */
@Generated(hash = 1942392019)
public void update() {
    if (myDao == null) {
        throw new DaoException("Entity is detached from DAO context");
    }
    myDao.update(this);
}

/**
 * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
 * Entity must attached to an entity context.
 */
@Generated(hash = 1942034700)
public void refresh() {
    if (myDao == null) {
        throw new DaoException("Entity is detached from DAO context");
    }
    myDao.refresh(this);
}

/**
 * To-many relationship, resolved on first access (and after reset).
 * Changes to to-many relations are not persisted, make changes to the target entity.
 */
@Generated(hash = 1164613113)
public List<Storage> getStorageList() {
    if (storageList == null) {
        final DaoSession daoSession = this.daoSession;
        if (daoSession == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        StorageDao targetDao = daoSession.getStorageDao();
        List<Storage> storageListNew = targetDao
                ._queryProduct_StorageList(id);
        synchronized (this) {
            if (storageList == null) {
                storageList = storageListNew;
            }
        }
    }
    return storageList;
}

/**
 * Resets a to-many relationship, making the next get call to query for a fresh
 * result.
 */
@Generated(hash = 1592705814)
public synchronized void resetStorageList() {
    storageList = null;
}

/**
 * To-many relationship, resolved on first access (and after reset).
 * Changes to to-many relations are not persisted, make changes to the target entity.
 */
@Generated(hash = 1632669129)
public List<SaleStorage> getSaleStorageList() {
    if (saleStorageList == null) {
        final DaoSession daoSession = this.daoSession;
        if (daoSession == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        SaleStorageDao targetDao = daoSession.getSaleStorageDao();
        List<SaleStorage> saleStorageListNew = targetDao
                ._queryProduct_SaleStorageList(id);
        synchronized (this) {
            if (saleStorageList == null) {
                saleStorageList = saleStorageListNew;
            }
        }
    }
    return saleStorageList;
}

/**
 * Resets a to-many relationship, making the next get call to query for a fresh
 * result.
 */
@Generated(hash = 2023431155)
public synchronized void resetSaleStorageList() {
    saleStorageList = null;
}
}
