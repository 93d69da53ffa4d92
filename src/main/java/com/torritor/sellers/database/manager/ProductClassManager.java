/*
 * Binds AbstractDaoManager to the ProductClass table by returning its DAO from the session kept by
 * the DaoManager singleton.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.ProductClass;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on ProductClass rows; the DAO is looked up from the shared session on each call.
 */
public class ProductClassManager extends AbstractDaoManager<ProductClass, Long> {
    @Override
    AbstractDao<ProductClass, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getProductClassDao();
    }
}
