/*
 * Supplies the generic manager base with the PaidTypeRegion DAO, taken from the session held by
 * the DaoManager singleton.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.PaidTypeRegion;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on PaidTypeRegion rows; the DAO is looked up from the shared session on each call.
 */
public class PaidTypeRegionManager extends AbstractDaoManager<PaidTypeRegion, Long> {
    @Override
    AbstractDao<PaidTypeRegion, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getPaidTypeRegionDao();
    }
}
