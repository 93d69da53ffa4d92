/*
 * Binds the generic manager base to the MaterialStorage table by returning its DAO from the
 * session that the DaoManager singleton holds.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.MaterialStorage;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on MaterialStorage rows; the DAO is looked up from the shared session on each call.
 */
public class MaterialStorageManager extends AbstractDaoManager<MaterialStorage, Long> {
    @Override
    AbstractDao<MaterialStorage, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getMaterialStorageDao();
    }
}
