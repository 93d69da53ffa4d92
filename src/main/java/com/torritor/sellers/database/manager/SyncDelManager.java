/*
 * Lets AbstractDaoManager read and write SyncDel rows keyed by Long by returning their DAO.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.SyncDel;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on SyncDel rows; the DAO is looked up from the shared session on each call.
 */
public class SyncDelManager extends AbstractDaoManager<SyncDel, Long> {
    /**
     * Package-private, so the DAO is reachable only within this package.
     */
    @Override
    AbstractDao<SyncDel, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getSyncDelDao();
    }
}
