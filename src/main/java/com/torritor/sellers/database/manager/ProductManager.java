/*
 * Connects AbstractDaoManager to the Product table by returning the Product DAO from the
 * DaoManager singleton's session.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Product;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on Product rows; the DAO is looked up from the shared session on each call.
 */
public class ProductManager extends AbstractDaoManager<Product, Long> {
    @Override
    AbstractDao<Product, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getProductDao();
    }
}
