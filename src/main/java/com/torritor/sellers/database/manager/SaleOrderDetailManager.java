/*
 * Makes the inherited AbstractDaoManager operations work on SaleOrderDetail rows with Long keys by
 * returning that DAO.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.SaleOrderDetail;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on SaleOrderDetail rows; the DAO is looked up from the shared session on each call.
 */
public class SaleOrderDetailManager extends AbstractDaoManager<SaleOrderDetail, Long> {
    /**
     * Package-private override, so code outside this package cannot reach the DAO this way.
     */
    @Override
    AbstractDao<SaleOrderDetail, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getSaleOrderDetailDao();
    }
}
