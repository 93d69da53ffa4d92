/*
 * Wraps the one Module of the sync check reply, read through getList, which returns null while the
 * field is unset.
 */
package com.torritor.sellers.bean.sync;

/**
 * Reply of /AppSyncData/needSyncDataModule: the modules that changed on the server since the
 * times the app sent, as one Module whose set fields name them.
 */
public class NeedSyncModule {
    private Module list;

    public Module getList() {
        return list;
    }
}
