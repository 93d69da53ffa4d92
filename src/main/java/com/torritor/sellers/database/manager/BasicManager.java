/*
 * Points the generic CRUD helpers at Basic entities with Long keys, looking up BasicDao from the
 * DaoManager session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Basic;

import org.greenrobot.greendao.AbstractDao;

public class BasicManager extends AbstractDaoManager<Basic, Long> {
    @Override
    AbstractDao<Basic, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getBasicDao();
    }
}
