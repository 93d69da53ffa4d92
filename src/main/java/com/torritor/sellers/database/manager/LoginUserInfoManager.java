/*
 * Supplies AbstractDaoManager with the LoginUserInfo DAO, obtained from the DaoManager singleton's
 * session, so the inherited operations run against that table.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.LoginUserInfo;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on LoginUserInfo rows; the DAO is looked up from the shared session on each call.
 */
public class LoginUserInfoManager extends AbstractDaoManager<LoginUserInfo, Long> {
    @Override
    AbstractDao<LoginUserInfo, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getLoginUserInfoDao();
    }
}
