/*
 * Points the generic CRUD helpers at CacheData entities with Long keys, looking up CacheDataDao
 * from the DaoManager session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.CacheData;

import org.greenrobot.greendao.AbstractDao;

public class CacheDataManager extends AbstractDaoManager<CacheData, Long> {
    @Override
    AbstractDao<CacheData, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getCacheDataDao();
    }
}
