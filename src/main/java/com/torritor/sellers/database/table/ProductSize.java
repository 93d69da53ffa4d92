/*
 * greenDAO entity whose size is fetched lazily. getSize loads the Size row for size_id through the
 * DaoSession given by __setDaoSession and caches it with the key it was loaded for. setSize stores
 * the object and copies its id into size_id, so the cache and the column stay consistent. A load
 * without a session throws DaoException.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;
import com.torritor.sellers.database.dao.DaoSession;
import com.torritor.sellers.database.dao.SizeDao;
import com.torritor.sellers.database.dao.ProductSizeDao;

import org.greenrobot.greendao.DaoException;

/**
 * Link row (table "product_size"): a size a product comes in.
 */
public class ProductSize extends BaseSync<ProductSize> {
    private Long id;
    private long product_id;
    private long size_id;
    private String update_time;
    /**
     * Cached related row; it is only current while size__resolvedKey equals size_id.
     */
    private Size size;
    /** Used to resolve relations */
    private transient DaoSession daoSession;
    /** Used for active entity operations. */
    private transient ProductSizeDao myDao;
    /**
     * Key that the cached size belongs to; null forces a load on the first getSize call.
     */
    private transient Long size__resolvedKey;

    /** Copies every column value as given, in column order. */
    public ProductSize(Long id, long product_id, long size_id, String update_time) {
        this.id = id;
        this.product_id = product_id;
        this.size_id = size_id;
        this.update_time = update_time;
    }

    /** Leaves every String null and every number 0. */
    public ProductSize() {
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

    public long getSize_id() {
        return size_id;
    }

    public void setSize_id(long size_id) {
        this.size_id = size_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * To-one relationship, resolved on first access through size_id.
     */
    public Size getSize() {
        long __key = this.size_id;
        // Catches a size_id changed through setSize_id. Example: the cache was loaded for 3, the
        // id is then set to 5, and the next call reloads for 5.
        if (size__resolvedKey == null || !size__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // Only reached when a load is needed; a matching cache is returned even when
                // detached.
                throw new DaoException("Entity is detached from DAO context");
            }
            SizeDao targetDao = daoSession.getSizeDao();
            // A missing row yields null, and that null is cached with its key until size_id
            // changes.
            Size sizeNew = targetDao.load(__key);
            // Object and key are written together under the lock that setSize also holds.
            synchronized (this) {
                size = sizeNew;
                size__resolvedKey = __key;
            }
        }
        return size;
    }

    /** Sets the related Size and takes its id as size_id. */
    public void setSize(Size size) {
        if (size == null) {
            throw new DaoException(
                    "To-one property 'size_id' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.size = size;
            size_id = size.getId();
            // Marks the given object as resolved for its own id, so getSize returns it without
            // querying.
            size__resolvedKey = size_id;
        }
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session detaches the entity, so any later load throws.
        myDao = daoSession != null ? daoSession.getProductSizeDao() : null;
    }
}
