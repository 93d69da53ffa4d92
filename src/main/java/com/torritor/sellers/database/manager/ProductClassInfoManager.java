/*
 * Gives the generic manager base the ProductClassInfo DAO, fetched from the DaoManager singleton's
 * session, so the shared operations act on that table.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.ProductClassInfo;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on ProductClassInfo rows; the DAO is looked up from the shared session on each call.
 */
public class ProductClassInfoManager extends AbstractDaoManager<ProductClassInfo, Long> {
    @Override
    AbstractDao<ProductClassInfo, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getProductClassInfoDao();
    }
}
