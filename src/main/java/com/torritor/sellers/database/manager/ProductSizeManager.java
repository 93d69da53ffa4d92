/*
 * Adapts AbstractDaoManager to ProductSize rows keyed by Long by giving it the DAO its shared
 * operations need.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.ProductSize;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on ProductSize rows; the DAO is looked up from the shared session on each call.
 */
public class ProductSizeManager extends AbstractDaoManager<ProductSize, Long> {
    /**
     * Package-private override, so code outside this package cannot fetch the DAO here.
     */
    @Override
    AbstractDao<ProductSize, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getProductSizeDao();
    }
}
