/*
 * Points the generic CRUD helpers at AccessoryColor entities with Long keys, looking up
 * AccessoryColorDao from the DaoManager session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.AccessoryColor;

import org.greenrobot.greendao.AbstractDao;

public class AccessoryColorManager extends AbstractDaoManager<AccessoryColor, Long>{

    @Override
    AbstractDao<AccessoryColor, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getAccessoryColorDao();
    }
}
