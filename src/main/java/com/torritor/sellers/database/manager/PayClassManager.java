/*
 * Connects AbstractDaoManager to the PayClass table by returning the PayClass DAO from the
 * DaoManager singleton's session.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.PayClass;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on PayClass rows; the DAO is looked up from the shared session on each call.
 */
public class PayClassManager extends AbstractDaoManager<PayClass, Long> {
    @Override
    AbstractDao<PayClass, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getPayClassDao();
    }
}
