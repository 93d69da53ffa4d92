/*
 * Points the generic CRUD helpers at Barcode entities with Long keys, looking up BarcodeDao from
 * the DaoManager session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Barcode;

import org.greenrobot.greendao.AbstractDao;

public class BarcodeManager extends AbstractDaoManager<Barcode,Long>{
    @Override
    AbstractDao<Barcode, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getBarcodeDao();
    }
}
