/*
 * Gives the generic manager base its FactoryClass DAO, asking the DaoManager singleton's session
 * for it, so the shared operations work on FactoryClass rows.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.FactoryClass;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on FactoryClass rows; the DAO is looked up from the shared session on each call.
 */
public class FactoryClassManager extends AbstractDaoManager<FactoryClass, Long> {
    @Override
    AbstractDao<FactoryClass, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getFactoryClassDao();
    }
}
