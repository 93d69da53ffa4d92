/*
 * Gives AbstractDaoManager the MaterialWarehouse DAO, looked up through the DaoManager singleton's
 * session, so the shared operations act on that table's rows.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.MaterialWarehouse;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on MaterialWarehouse rows; the DAO is looked up from the shared session on each call.
 */
public class MaterialWarehouseManager extends AbstractDaoManager<MaterialWarehouse, Long> {
    @Override
    AbstractDao<MaterialWarehouse, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getMaterialWarehouseDao();
    }
}
