/*
 * Entity for a product's property value with a lazily loaded PropertiesBean. getPropertiesBean
 * looks up properties_id through the DaoSession set by __setDaoSession and keeps the result along
 * with the key it was loaded for. setPropertiesBean stores the object and copies its id into
 * properties_id. The value column is kept as one raw string, and splitting a comma list or reading
 * it as free text is left to callers.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;
import com.torritor.sellers.database.dao.DaoSession;
import com.torritor.sellers.database.dao.PropertiesBeanDao;
import com.torritor.sellers.database.dao.ProductDetailDao;

import org.greenrobot.greendao.DaoException;

/**
 * Property value of a product (table "product_detail"): the property (properties_id) and its
 * value, a comma separated list of property value ids or free text.
 */
public class ProductDetail extends BaseSync<ProductDetail> {
    private Long id;
    private long product_id;
    private long properties_id;
    /**
     * Stored exactly as set, with no splitting or trimming here, so "3,5" stays a single string.
     */
    private String value;
    private String update_time;
    /**
     * Cached related row; it is only returned as current while propertiesBean__resolvedKey equals
     * properties_id.
     */
    private PropertiesBean propertiesBean;
    /** Used to resolve relations */
    private transient DaoSession daoSession;
    /** Used for active entity operations. */
    private transient ProductDetailDao myDao;
    /**
     * Key that the cached bean was loaded for; null means the first getPropertiesBean call always
     * goes to the database.
     */
    private transient Long propertiesBean__resolvedKey;

    /** Copies every column value as given, in column order. */
    public ProductDetail(Long id, long product_id, long properties_id, String value, String update_time) {
        this.id = id;
        this.product_id = product_id;
        this.properties_id = properties_id;
        this.value = value;
        this.update_time = update_time;
    }

    /** Leaves every String null and every number 0. */
    public ProductDetail() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getProduct_id() {
        return product_id;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public long getProperties_id() {
        return properties_id;
    }

    public void setProperties_id(long properties_id) {
        this.properties_id = properties_id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * To-one relationship, resolved on first access through properties_id.
     */
    public PropertiesBean getPropertiesBean() {
        long __key = this.properties_id;
        // Detects a properties_id changed through setProperties_id. Example: the cache was loaded
        // for 4, the id is then set to 6, and the next call sees 4 ≠ 6 and loads 6.
        if (propertiesBean__resolvedKey == null || !propertiesBean__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // Thrown only when a load is needed; a cache that already matches is returned even
                // with no session.
                throw new DaoException("Entity is detached from DAO context");
            }
            PropertiesBeanDao targetDao = daoSession.getPropertiesBeanDao();
            // A missing row gives null, which is cached with the key, so the same missing id is
            // not queried again.
            PropertiesBean propertiesBeanNew = targetDao.load(__key);
            // Object and key are assigned together under the lock that setPropertiesBean also
            // takes.
            synchronized (this) {
                propertiesBean = propertiesBeanNew;
                propertiesBean__resolvedKey = __key;
            }
        }
        return propertiesBean;
    }

    /** Sets the related PropertiesBean and takes its id as properties_id. */
    public void setPropertiesBean(PropertiesBean propertiesBean) {
        if (propertiesBean == null) {
            throw new DaoException(
                    "To-one property 'properties_id' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.propertiesBean = propertiesBean;
            // Keeps the column in step with the object, and the next line marks it resolved so no
            // reload follows.
            properties_id = propertiesBean.getId();
            propertiesBean__resolvedKey = properties_id;
        }
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session detaches the entity, so later loads throw.
        myDao = daoSession != null ? daoSession.getProductDetailDao() : null;
    }
}
