/*
 * Lets AbstractDaoManager act on Quarter rows keyed by Long by returning their DAO.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Quarter;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on Quarter rows; the DAO is looked up from the shared session on each call.
 */
public class QuarterManager extends AbstractDaoManager<Quarter, Long> {
    /**
     * Without a modifier, the DAO is obtainable only from this package.
     */
    @Override
    AbstractDao<Quarter, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getQuarterDao();
    }
}
