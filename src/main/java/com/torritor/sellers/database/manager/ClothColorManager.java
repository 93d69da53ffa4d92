/*
 * Points the generic CRUD helpers at ClothColor entities with Long keys, looking up ClothColorDao
 * from the DaoManager session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.ClothColor;

import org.greenrobot.greendao.AbstractDao;

public class ClothColorManager extends AbstractDaoManager<ClothColor, Long>{
    @Override
    AbstractDao<ClothColor, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getClothColorDao();
    }
}
