/*
 * Points the generic CRUD helpers at District entities with Long keys, looking up DistrictDao from
 * the DaoManager session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.District;

import org.greenrobot.greendao.AbstractDao;

public class DistrictManager extends AbstractDaoManager<District, Long>{
    @Override
    AbstractDao<District, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getDistrictDao();
    }
}
