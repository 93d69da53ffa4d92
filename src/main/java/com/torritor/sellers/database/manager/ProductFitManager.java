/*
 * Supplies the generic manager base with the ProductFit DAO, asked for through the session that
 * the DaoManager singleton holds.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.ProductFit;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on ProductFit rows; the DAO is looked up from the shared session on each call.
 */
public class ProductFitManager extends AbstractDaoManager<ProductFit, Long> {
    @Override
    AbstractDao<ProductFit, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getProductFitDao();
    }
}
