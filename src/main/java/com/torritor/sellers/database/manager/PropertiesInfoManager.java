/*
 * Makes AbstractDaoManager work on PropertiesInfo rows keyed by Long by returning the DAO that its
 * common operations delegate to.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.PropertiesInfo;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on PropertiesInfo rows; the DAO is looked up from the shared session on each call.
 */
public class PropertiesInfoManager extends AbstractDaoManager<PropertiesInfo, Long> {
    /**
     * Package-private, so the raw DAO stays out of reach of other packages.
     */
    @Override
    AbstractDao<PropertiesInfo, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getPropertiesInfoDao();
    }
}
