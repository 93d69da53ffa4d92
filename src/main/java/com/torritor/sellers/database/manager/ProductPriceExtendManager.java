/*
 * Gives the generic manager base the ProductPriceExtend DAO, taken from the DaoManager singleton's
 * session, so its shared operations act on that table.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.ProductPriceExtend;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on ProductPriceExtend rows; the DAO is looked up from the shared session on each call.
 */
public class ProductPriceExtendManager extends AbstractDaoManager<ProductPriceExtend, Long> {
    @Override
    AbstractDao<ProductPriceExtend, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getProductPriceExtendDao();
    }
}
