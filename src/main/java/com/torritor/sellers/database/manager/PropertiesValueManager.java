/*
 * Adapts the shared AbstractDaoManager operations to PropertiesValue rows keyed by Long by handing
 * them the matching DAO.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.PropertiesValue;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on PropertiesValue rows; the DAO is looked up from the shared session on each call.
 */
public class PropertiesValueManager extends AbstractDaoManager<PropertiesValue, Long> {
    /**
     * Package-private, so classes in other packages cannot reach the DAO through this override.
     */
    @Override
    AbstractDao<PropertiesValue, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getPropertiesValueDao();
    }
}
