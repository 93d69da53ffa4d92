/*
 * Adapts AbstractDaoManager to Warehouse rows with Long keys by handing it the DAO its inherited
 * operations use.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Warehouse;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on Warehouse rows; the DAO is looked up from the shared session on each call.
 */
public class WarehouseManager extends AbstractDaoManager<Warehouse, Long> {
    /**
     * Package-private, so the raw DAO is visible only in this package.
     */
    @Override
    AbstractDao<Warehouse, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getWarehouseDao();
    }
}
