/*
 * Points the generic AbstractDaoManager operations at PropertiesBean rows with Long keys by
 * providing their DAO.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.PropertiesBean;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on PropertiesBean rows; the DAO is looked up from the shared session on each call.
 */
public class PropertiesManager extends AbstractDaoManager<PropertiesBean, Long> {
    /**
     * Package-private; the manager class is named Properties while the DAO is PropertiesBeanDao.
     */
    @Override
    AbstractDao<PropertiesBean, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getPropertiesBeanDao();
    }
}
