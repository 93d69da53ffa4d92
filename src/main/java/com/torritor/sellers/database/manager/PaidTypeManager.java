/*
 * Hands AbstractDaoManager the PaidType DAO from the DaoManager singleton's session, so its
 * generic operations work on PaidType rows.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.PaidType;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on PaidType rows; the DAO is looked up from the shared session on each call.
 */
public class PaidTypeManager extends AbstractDaoManager<PaidType, Long> {
    @Override
    AbstractDao<PaidType, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getPaidTypeDao();
    }
}
