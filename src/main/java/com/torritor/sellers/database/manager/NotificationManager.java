/*
 * Points the generic manager base at the Notification table by returning the Notification DAO from
 * the DaoManager singleton's session.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Notification;

import org.greenrobot.greendao.AbstractDao;

/**
 * Database operations on Notification rows; the DAO is looked up from the shared session on each call.
 */
public class NotificationManager extends AbstractDaoManager<Notification, Long> {
    @Override
    AbstractDao<Notification, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getNotificationDao();
    }
}
