/*
 * Specialises AbstractDaoManager for SaleStorage rows with Long keys by giving it the matching
 * DAO.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.SaleStorage;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on SaleStorage rows; the DAO is looked up from the shared session on each call.
 */
public class SaleStorageManager extends AbstractDaoManager<SaleStorage, Long> {
    /**
     * Package-private, so only classes here can fetch this DAO.
     */
    @Override
    AbstractDao<SaleStorage, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getSaleStorageDao();
    }
}
