/*
 * Points the generic CRUD helpers at CostSetting entities with Long keys, looking up
 * CostSettingDao from the DaoManager session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.CostSetting;

import org.greenrobot.greendao.AbstractDao;

public class CostSettingManager extends AbstractDaoManager<CostSetting, Long> {
    @Override
    AbstractDao<CostSetting, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getCostSettingDao();
    }
}
