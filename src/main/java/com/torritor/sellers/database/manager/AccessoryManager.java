/*
 * Points the generic CRUD helpers at Accessory entities with Long keys, looking up AccessoryDao
 * from the DaoManager session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Accessory;

import org.greenrobot.greendao.AbstractDao;

public class AccessoryManager extends AbstractDaoManager<Accessory, Long>{
    @Override
    AbstractDao<Accessory, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getAccessoryDao();
    }
}
