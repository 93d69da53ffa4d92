/*
 * Points the generic CRUD helpers at Bank entities with Long keys, looking up BankDao from the
 * DaoManager session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Bank;

import org.greenrobot.greendao.AbstractDao;

public class BankManager extends AbstractDaoManager<Bank, Long> {
    @Override
    AbstractDao<Bank, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getBankDao();
    }
}
