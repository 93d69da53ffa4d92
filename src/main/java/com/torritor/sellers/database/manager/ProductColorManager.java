/*
 * Hands the generic manager base the ProductColor DAO obtained from the DaoManager singleton's
 * session, so its operations run on ProductColor rows.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.ProductColor;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on ProductColor rows; the DAO is looked up from the shared session on each call.
 */
public class ProductColorManager extends AbstractDaoManager<ProductColor, Long> {
    @Override
    AbstractDao<ProductColor, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getProductColorDao();
    }
}
