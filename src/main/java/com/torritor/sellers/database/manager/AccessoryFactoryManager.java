/*
 * Points the generic CRUD helpers at AccessoryFactory entities with Long keys, looking up
 * AccessoryFactoryDao from the DaoManager session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.AccessoryFactory;

import org.greenrobot.greendao.AbstractDao;

public class AccessoryFactoryManager extends AbstractDaoManager<AccessoryFactory, Long> {

    @Override
    AbstractDao<AccessoryFactory, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getAccessoryFactoryDao();
    }
}
