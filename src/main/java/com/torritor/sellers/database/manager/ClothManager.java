/*
 * Points the generic CRUD helpers at Cloth entities with Long keys, looking up ClothDao from the
 * DaoManager session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Cloth;

import org.greenrobot.greendao.AbstractDao;

public class ClothManager extends AbstractDaoManager<Cloth, Long>{
    @Override
    AbstractDao<Cloth, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getClothDao();
    }
}
