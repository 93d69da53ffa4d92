/*
 * Supplies AbstractDaoManager with the PropertiesRoleRegion DAO, so its inherited operations read
 * and write those rows by Long key and nothing more.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.PropertiesRoleRegion;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on PropertiesRoleRegion rows; the DAO is looked up from the shared session on each call.
 */
public class PropertiesRoleRegionManager extends AbstractDaoManager<PropertiesRoleRegion, Long> {
    /**
     * Has no modifier, so only code in this package can get the DAO through this method.
     */
    @Override
    AbstractDao<PropertiesRoleRegion, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getPropertiesRoleRegionDao();
    }
}
