/*
 * Specialises AbstractDaoManager for Unit rows with Long keys by providing the DAO it works
 * through.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Unit;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on Unit rows; the DAO is looked up from the shared session on each call.
 */
public class UnitManager extends AbstractDaoManager<Unit, Long> {
    /**
     * Package-private override; other packages cannot fetch the DAO here.
     */
    @Override
    AbstractDao<Unit, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getUnitDao();
    }
}
