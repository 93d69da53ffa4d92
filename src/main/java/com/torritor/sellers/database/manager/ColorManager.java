/*
 * Points the generic CRUD helpers at Color entities with Long keys, looking up ColorDao from the
 * DaoManager session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Color;

import org.greenrobot.greendao.AbstractDao;

public class ColorManager extends AbstractDaoManager<Color, Long>{

    @Override
    AbstractDao<Color, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getColorDao();
    }
}
