/*
 * Binds the generic AbstractDaoManager operations to ProductSales rows keyed by Long, adding
 * nothing beyond the DAO they use.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.ProductSales;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on ProductSales rows; the DAO is looked up from the shared session on each call.
 */
public class ProductSalesManager extends AbstractDaoManager<ProductSales, Long> {
    /**
     * Has no access modifier, so the raw DAO is reachable only from this package.
     */
    @Override
    AbstractDao<ProductSales, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getProductSalesDao();
    }
}
