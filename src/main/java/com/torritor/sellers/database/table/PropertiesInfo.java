/*
 * greenDAO entity for one property-value link with a lazily loaded PropertiesValue.
 * getPropertiesValue loads the row for properties_value_id through the DaoSession set by
 * __setDaoSession and caches it with the key it was loaded for. setPropertiesValue stores the
 * object and copies its id into properties_value_id. properties_id and product_id stay plain ids
 * with no loaded objects.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;
import com.torritor.sellers.database.dao.DaoSession;
import com.torritor.sellers.database.dao.PropertiesValueDao;
import com.torritor.sellers.database.dao.PropertiesInfoDao;

import org.greenrobot.greendao.DaoException;

/**
 * Link row (table "properties_info") between a property and one of its values.
 */
public class PropertiesInfo extends BaseSync<PropertiesInfo> {
    private Long id;
    /**
     * Carries the product as well, so the same property-to-value link can be stored separately for
     * each product.
     */
    private long product_id;
    private long properties_id;
    private long properties_value_id;
    private String update_time;
    /**
     * Cached related row; it is only current while propertiesValue__resolvedKey equals
     * properties_value_id.
     */
    private PropertiesValue propertiesValue;
    /** Used to resolve relations */
    private transient DaoSession daoSession;
    /** Used for active entity operations. */
    private transient PropertiesInfoDao myDao;
    /**
     * Key that the cached value was loaded for; null means the first getPropertiesValue call
     * always loads.
     */
    private transient Long propertiesValue__resolvedKey;

    /** Copies every column value as given, in column order. */
    public PropertiesInfo(Long id, long product_id, long properties_id, long properties_value_id, String update_time) {
        this.id = id;
        this.product_id = product_id;
        this.properties_id = properties_id;
        this.properties_value_id = properties_value_id;
        this.update_time = update_time;
    }

    /** Leaves every String null and every number 0. */
    public PropertiesInfo() {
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

    public long getProperties_value_id() {
        return properties_value_id;
    }

    public void setProperties_value_id(long properties_value_id) {
        this.properties_value_id = properties_value_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * To-one relationship, resolved on first access through properties_value_id.
     */
    public PropertiesValue getPropertiesValue() {
        long __key = this.properties_value_id;
        // Catches a properties_value_id changed through its setter. Example: the cache was loaded
        // for 11, the id is then set to 12, and the next call loads 12.
        if (propertiesValue__resolvedKey == null || !propertiesValue__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // Only reached when a load is needed; a matching cache is returned even with no
                // session attached.
                throw new DaoException("Entity is detached from DAO context");
            }
            PropertiesValueDao targetDao = daoSession.getPropertiesValueDao();
            // greenDAO load gives null for an unknown key, and that null is cached, so it is not
            // looked up again until the id changes.
            PropertiesValue propertiesValueNew = targetDao.load(__key);
            // Object and key are assigned as a pair under the lock that setPropertiesValue also
            // takes.
            synchronized (this) {
                propertiesValue = propertiesValueNew;
                propertiesValue__resolvedKey = __key;
            }
        }
        return propertiesValue;
    }

    /** Sets the related PropertiesValue and takes its id as properties_value_id. */
    public void setPropertiesValue(PropertiesValue propertiesValue) {
        if (propertiesValue == null) {
            throw new DaoException(
                    "To-one property 'properties_value_id' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.propertiesValue = propertiesValue;
            // Keeps the column equal to the object's id, and the next line marks it resolved so no
            // reload happens.
            properties_value_id = propertiesValue.getId();
            propertiesValue__resolvedKey = properties_value_id;
        }
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session detaches the entity, so later loads throw.
        myDao = daoSession != null ? daoSession.getPropertiesInfoDao() : null;
    }
}
