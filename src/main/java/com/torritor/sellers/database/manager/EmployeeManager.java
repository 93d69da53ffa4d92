/*
 * Points the generic CRUD helpers at Employee entities with Long keys, looking up EmployeeDao from
 * the DaoManager session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Employee;

import org.greenrobot.greendao.AbstractDao;

public class EmployeeManager extends AbstractDaoManager<Employee, Long> {
    @Override
    AbstractDao<Employee, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getEmployeeDao();
    }
}
