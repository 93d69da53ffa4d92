/*
 * Specialises AbstractDaoManager for ProductPrice rows with Long keys by supplying the DAO that
 * its inherited operations run against.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.ProductPrice;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on ProductPrice rows; the DAO is looked up from the shared session on each call.
 */
public class ProductPriceManager extends AbstractDaoManager<ProductPrice, Long> {
    /**
     * Package-private, so only classes in this package can reach the raw DAO.
     */
    @Override
    AbstractDao<ProductPrice, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getProductPriceDao();
    }
}
