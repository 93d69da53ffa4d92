/*
 * Points the shared AbstractDaoManager operations at User rows keyed by Long by supplying their
 * DAO.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.User;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on User rows; the DAO is looked up from the shared session on each call.
 */
public class UserManager extends AbstractDaoManager<User, Long> {
    /**
     * No modifier, so only code in this package gets the DAO.
     */
    @Override
    AbstractDao<User, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getUserDao();
    }
}
