/*
 * Points the generic CRUD helpers at AppStorage entities with Long keys, looking up AppStorageDao
 * from the DaoManager session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.AppStorage;

import org.greenrobot.greendao.AbstractDao;

public class AppStorageManager extends AbstractDaoManager<AppStorage, Long> {
    @Override
    AbstractDao<AppStorage, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getAppStorageDao();
    }
}
