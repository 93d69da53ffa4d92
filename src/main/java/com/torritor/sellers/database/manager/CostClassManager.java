/*
 * Points the generic CRUD helpers at CostClass entities with Long keys, looking up CostClassDao
 * from the DaoManager session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.CostClass;

import org.greenrobot.greendao.AbstractDao;

public class CostClassManager extends AbstractDaoManager<CostClass, Long> {
    @Override
    AbstractDao<CostClass, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getCostClassDao();
    }
}
