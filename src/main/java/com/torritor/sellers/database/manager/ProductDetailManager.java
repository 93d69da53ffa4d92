/*
 * Points AbstractDaoManager at the ProductDetail table by returning the ProductDetail DAO from the
 * DaoManager singleton's session.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.ProductDetail;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on ProductDetail rows; the DAO is looked up from the shared session on each call.
 */
public class ProductDetailManager extends AbstractDaoManager<ProductDetail, Long> {
    @Override
    AbstractDao<ProductDetail, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getProductDetailDao();
    }
}
