/*
 * Points the generic CRUD helpers at BankDetail entities with Long keys, looking up BankDetailDao
 * from the DaoManager session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.BankDetail;

import org.greenrobot.greendao.AbstractDao;

public class BankDetailManager extends AbstractDaoManager<BankDetail,Long> {
    @Override
    AbstractDao<BankDetail, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getBankDetailDao();
    }
}
