/*
 * Hands AbstractDaoManager the LangApp DAO taken from the DaoManager singleton's session, so its
 * generic operations read and write LangApp rows.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.LangApp;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on LangApp rows; the DAO is looked up from the shared session on each call.
 */
public class LangAppManager extends AbstractDaoManager<LangApp, Long> {
    @Override
    AbstractDao<LangApp, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getLangAppDao();
    }
}
