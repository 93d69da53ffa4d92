/*
 * Broadcast action names for login state and data sync events, each prefixed with the app package,
 * plus two sync mode values.
 */
package com.torritor.sellers.data;

/**
 * 功能:广播Action
 */
public class FilterAction {
    public static final String USER_LOGOUT = "com.torritor.sellers.userLogout";//用户是否在别的设备登陆（单点登陆）
    public static final String SYNC_FAIL = "com.torritor.sellers.syncFail";//同步失败
    /**
     * Receivers match the string value, which reads firstUpdateStart, not the constant name.
     */
    public static final String FIRST_SYNC_START = "com.torritor.sellers.firstUpdateStart";//第一次更新数据开始（第一次登录）
    public static final String FIRST_SYNC_FINISH = "com.torritor.sellers.firstUpdateFinish";//第一次更新数据结束（第一次登录）
    public static final String MANUAL_SYNC_START = "com.torritor.sellers.manualUpdateStart";//手动刷新
    public static final String MANUAL_SYNC_FINISH = "com.torritor.sellers.manualUpdateFinish";//手动刷新结束
    public static final String AUTO_SYNC_FINISH = "com.torritor.sellers.autoUpdateFinish";//自动更新结束
    public static final String AUTO_SYNCING = "com.torritor.sellers.autoSyncing";//自动更新中
    public static final String TIME_OUT_LOGOUT = "com.torritor.sellers.timeOutLogout";//登陆超时了
    /**
     * These two carry no package prefix; they name a sync mode rather than a broadcast action.
     */
    public static final String MANUAL_SYNC_MODE = "manual";
    public static final String AUTO_SYNC_MODE = "auto";
}
