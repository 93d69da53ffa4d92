/*
 * Points the generic CRUD helpers at Currency entities with Long keys, looking up CurrencyDao from
 * the DaoManager session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Currency;

import org.greenrobot.greendao.AbstractDao;

public class CurrencyManager extends AbstractDaoManager<Currency,Long> {
    @Override
    AbstractDao<Currency, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getCurrencyDao();
    }
}
