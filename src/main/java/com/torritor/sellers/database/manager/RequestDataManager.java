/*
 * Binds the common AbstractDaoManager operations to RequestData rows keyed by Long through the
 * matching DAO.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.RequestData;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on RequestData rows; the DAO is looked up from the shared session on each call.
 */
public class RequestDataManager extends AbstractDaoManager<RequestData, Long> {
    /**
     * Package-private, so only this package can obtain the raw DAO here.
     */
    @Override
    AbstractDao<RequestData, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getRequestDataDao();
    }
}
