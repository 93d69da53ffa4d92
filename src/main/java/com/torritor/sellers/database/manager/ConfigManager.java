/*
 * Points the generic CRUD helpers at Config entities with Long keys, looking up ConfigDao from the
 * DaoManager session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Config;

import org.greenrobot.greendao.AbstractDao;

public class ConfigManager extends AbstractDaoManager<Config, Long> {

    @Override
    AbstractDao<Config, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getConfigDao();
    }
}
