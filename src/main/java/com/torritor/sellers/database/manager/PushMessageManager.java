/*
 * Specialises AbstractDaoManager for PushMessage rows with Long keys by supplying the DAO its
 * operations run on.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.PushMessage;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on PushMessage rows; the DAO is looked up from the shared session on each call.
 */
public class PushMessageManager extends AbstractDaoManager<PushMessage, Long> {
    /**
     * Package-private override; the DAO is visible only inside this package.
     */
    @Override
    AbstractDao<PushMessage, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getPushMessageDao();
    }
}
