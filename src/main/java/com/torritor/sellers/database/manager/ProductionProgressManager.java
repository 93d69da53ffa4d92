/*
 * Gives AbstractDaoManager the ProductionProgress DAO so its inherited operations act on those
 * rows with Long keys, and adds nothing else.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.ProductionProgress;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on ProductionProgress rows; the DAO is looked up from the shared session on each call.
 */
public class ProductionProgressManager extends AbstractDaoManager<ProductionProgress, Long> {
    /**
     * Declared without a modifier, so only classes in this package can obtain the DAO this way.
     */
    @Override
    AbstractDao<ProductionProgress, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getProductionProgressDao();
    }
}
