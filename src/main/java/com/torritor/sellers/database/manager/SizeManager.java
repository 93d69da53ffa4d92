/*
 * Adapts AbstractDaoManager to Size rows keyed by Long by supplying the DAO its operations
 * delegate to.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Size;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on Size rows; the DAO is looked up from the shared session on each call.
 */
public class SizeManager extends AbstractDaoManager<Size, Long> {
    /**
     * Package-private override; no other package reaches the DAO.
     */
    @Override
    AbstractDao<Size, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getSizeDao();
    }
}
