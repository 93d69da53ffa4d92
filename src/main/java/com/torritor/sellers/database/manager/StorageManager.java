/*
 * Binds the generic AbstractDaoManager operations to Storage rows keyed by Long through their DAO.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Storage;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on Storage rows; the DAO is looked up from the shared session on each call.
 */
public class StorageManager extends AbstractDaoManager<Storage, Long> {
    /**
     * Without a modifier, only this package can obtain the DAO.
     */
    @Override
    AbstractDao<Storage, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getStorageDao();
    }
}
