/*
 * greenDAO entity whose colour is fetched lazily. getColor loads the Color row for color_id
 * through the DaoSession given by __setDaoSession and caches it together with the key it was
 * loaded for. setColor goes the other way: it stores the object and copies its id into color_id,
 * so the cache and the column agree. __setDaoSession must have run before getColor needs to load,
 * or getColor throws DaoException.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;
import com.torritor.sellers.database.dao.DaoSession;
import com.torritor.sellers.database.dao.ColorDao;
import com.torritor.sellers.database.dao.ProductColorDao;

import org.greenrobot.greendao.DaoException;

/**
 * Link row (table "product_color"): a colour a product comes in.
 */
public class ProductColor extends BaseSync<ProductColor> {
    private Long id;
    private long product_id;
    private long color_id;
    private String update_time;
    /**
     * Cached related row; it is only returned as current while color__resolvedKey equals color_id.
     */
    private Color color;
    /** Used to resolve relations */
    private transient DaoSession daoSession;
    /** Used for active entity operations. */
    private transient ProductColorDao myDao;
    /**
     * Key that the cached color was loaded for; null means it was never resolved, so the first
     * getColor call always loads.
     */
    private transient Long color__resolvedKey;

    /** Copies every column value as given, in column order. */
    public ProductColor(Long id, long product_id, long color_id, String update_time) {
        this.id = id;
        this.product_id = product_id;
        this.color_id = color_id;
        this.update_time = update_time;
    }

    /** Leaves every String null and every number 0. */
    public ProductColor() {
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

    public long getColor_id() {
        return color_id;
    }

    public void setColor_id(long color_id) {
        this.color_id = color_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * To-one relationship, resolved on first access through color_id.
     */
    public Color getColor() {
        long __key = this.color_id;
        // A change of color_id through setColor_id leaves the cache stale, and this comparison
        // catches it. Example: the cache was loaded for 7, color_id is then set to 9, and the next
        // call sees 7 ≠ 9 and loads colour 9.
        if (color__resolvedKey == null || !color__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // Reached only when a load is needed; if the cache already matches color_id, the
                // object is returned even without a session.
                throw new DaoException("Entity is detached from DAO context");
            }
            ColorDao targetDao = daoSession.getColorDao();
            // load gives null when no Color has this key; that null is cached with the key, so the
            // lookup is not repeated until color_id changes.
            Color colorNew = targetDao.load(__key);
            // The object and its key are written together under the same lock that setColor uses,
            // so the two are updated as a pair.
            synchronized (this) {
                color = colorNew;
                color__resolvedKey = __key;
            }
        }
        return color;
    }

    /** Sets the related Color and takes its id as color_id. */
    public void setColor(Color color) {
        if (color == null) {
            throw new DaoException(
                    "To-one property 'color_id' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.color = color;
            // Records the new object as resolved for its own id, so the next getColor returns it
            // without a database load.
            color_id = color.getId();
            color__resolvedKey = color_id;
        }
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity; after that, getColor throws unless the cache already
        // matches color_id.
        myDao = daoSession != null ? daoSession.getProductColorDao() : null;
    }
}
