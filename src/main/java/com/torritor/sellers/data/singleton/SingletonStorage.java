/*
 * Keeps the storage record being edited in one shared instance: the loaded detail response and the
 * save data built from it. Save data copies whatever detail is set when it is first built, so
 * setDetailRs should come before getSaveData. destroy drops the instance so the next getInstance
 * starts empty.
 */
package com.torritor.sellers.data.singleton;

import com.torritor.sellers.bean.storage.StorageDetailRs;
import com.torritor.sellers.data.saveData.StorageSaveData;

public class SingletonStorage {
    private static volatile SingletonStorage mInstance;
    private StorageSaveData mSaveData;
    private StorageDetailRs mDetailRs;

    public static SingletonStorage getInstance() {
        if (mInstance == null) {
            synchronized (SingletonStorage.class) {
                if (mInstance == null) {
                    mInstance = new SingletonStorage();
                }
            }
        }
        return mInstance;
    }

    public void destroy(){
        mInstance = null;
    }

    /**
     * Returns "" when no save data exists, and unlike getSaveData it does not build one, so
     * calling it creates nothing.
     */
    public String getCurrencyId() {
        return mSaveData == null ? "" : mSaveData.getCurrency_id();
    }

    public StorageDetailRs getDetailRs() {
        return mDetailRs;
    }

    /**
     * Always replaces the save data, with a blank one when no detail is set and otherwise one
     * built from the detail, so edits already made are lost.
     */
    public StorageSaveData getInitSaveData() {
        if (mDetailRs == null) {
            mSaveData = new StorageSaveData();
        } else {
            mSaveData = new StorageSaveData(mDetailRs);
        }
        return mSaveData;
    }

    public StorageSaveData getNewSaveData() {
        mSaveData = new StorageSaveData();
        return mSaveData;
    }

    /**
     * Builds the save data only on the first call; later calls return the same object even after
     * setDetailRs.
     */
    public StorageSaveData getSaveData() {
       return mSaveData == null ? getInitSaveData() : mSaveData;
    }

    public void setDetailRs(StorageDetailRs mDetailRs) {
        this.mDetailRs = mDetailRs;
    }

    public void setSaveData(StorageSaveData mSaveData) {
        this.mSaveData = mSaveData;
    }
}
