/*
 * Points AbstractDaoManager at the Gallery table by returning the Gallery DAO from the session
 * kept by the DaoManager singleton.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Gallery;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on Gallery rows; the DAO is looked up from the shared session on each call.
 */
public class GalleryManager extends AbstractDaoManager<Gallery, Long> {
    @Override
    AbstractDao<Gallery, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getGalleryDao();
    }
}
