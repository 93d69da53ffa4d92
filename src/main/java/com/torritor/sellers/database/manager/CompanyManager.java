/*
 * Points the generic CRUD helpers at Company entities with Long keys, looking up CompanyDao from
 * the DaoManager session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Company;

import org.greenrobot.greendao.AbstractDao;

public class CompanyManager extends AbstractDaoManager<Company, Long> {
    @Override
    AbstractDao<Company, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getCompanyDao();
    }
}
