/*
 * Connects the generic manager base to the Log table by returning the Log DAO from the DaoManager
 * singleton's session.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Log;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on Log rows; the DAO is looked up from the shared session on each call.
 */
public class LogManager extends AbstractDaoManager<Log, Long> {
    @Override
    AbstractDao<Log, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getLogDao();
    }
}
