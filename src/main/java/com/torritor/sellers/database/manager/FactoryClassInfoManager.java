/*
 * Supplies AbstractDaoManager with the FactoryClassInfo DAO, fetched through the DaoManager
 * singleton's session, so the base class's generic operations act on that table.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.FactoryClassInfo;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on FactoryClassInfo rows; the DAO is looked up from the shared session on each call.
 */
public class FactoryClassInfoManager extends AbstractDaoManager<FactoryClassInfo, Long> {
    @Override
    AbstractDao<FactoryClassInfo, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getFactoryClassInfoDao();
    }
}
