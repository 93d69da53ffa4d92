/*
 * Points the generic CRUD helpers at AppSaleStorage entities with Long keys, looking up
 * AppSaleStorageDao from the DaoManager session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.AppSaleStorage;

import org.greenrobot.greendao.AbstractDao;

public class AppSaleStorageManager extends AbstractDaoManager<AppSaleStorage, Long> {
    @Override
    AbstractDao<AppSaleStorage, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getAppSaleStorageDao();
    }
}
