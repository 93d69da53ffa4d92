/*
 * Points the generic CRUD helpers at ClothFactory entities with Long keys, looking up
 * ClothFactoryDao from the DaoManager session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.ClothFactory;

import org.greenrobot.greendao.AbstractDao;

public class ClothFactoryManager extends AbstractDaoManager<ClothFactory, Long> {
    @Override
    AbstractDao<ClothFactory, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getClothFactoryDao();
    }
}
