/*
 * Points AbstractDaoManager at SaleOrder rows keyed by Long by providing the DAO its shared
 * operations use.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.SaleOrder;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on SaleOrder rows; the DAO is looked up from the shared session on each call.
 */
public class SaleOrderManager extends AbstractDaoManager<SaleOrder, Long> {
    /**
     * No modifier, so the DAO stays within this package.
     */
    @Override
    AbstractDao<SaleOrder, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getSaleOrderDao();
    }
}
