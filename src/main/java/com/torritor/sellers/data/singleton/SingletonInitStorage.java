/*
 * Shares one begin-stock detail and one edit copy across screens through a lazily created
 * process-wide instance. setDetailRs stores the record, and the getters build an
 * InitStorageSaveData from it or a blank one. destroy drops the whole instance, so the next
 * session starts over. Setting a detail leaves an edit copy that was already built untouched.
 */
package com.torritor.sellers.data.singleton;

import com.torritor.sellers.bean.beginning.initStorage.InitStorageInfoRs;
import com.torritor.sellers.data.saveData.InitStorageSaveData;

/**
 * Holds the begin-stock detail and its edit copy for the screens sharing them.
 */
public class SingletonInitStorage {
    /**
     * volatile, so a thread that sees a non-null reference also sees the fully built instance in
     * the double-checked getInstance.
     */
    private static volatile SingletonInitStorage mInstance;
    private InitStorageSaveData mSaveData;
    private InitStorageInfoRs mDetailRs;

    public static SingletonInitStorage getInstance() {
        // The unlocked check lets later calls skip the lock; the second check inside the lock
        // stops two threads from each creating an instance.
        if (mInstance == null) {
            synchronized (SingletonInitStorage.class) {
                if (mInstance == null) {
                    mInstance = new SingletonInitStorage();
                }
            }
        }
        return mInstance;
    }

    /**
     * Only clears the static reference; holders of the old instance keep its state, and the next
     * getInstance() starts empty.
     */
    public void destroy() {
        mInstance = null;
    }

    public InitStorageInfoRs getDetailRs() {
        return mDetailRs;
    }

    public void setDetailRs(InitStorageInfoRs detailRs) {
        mDetailRs = detailRs;
    }

    /**
     * Always rebuilds, dropping unsaved edits, from the detail if one is set, else blank.
     */
    public InitStorageSaveData getInitSaveData() {
        if (mDetailRs == null) {
            mSaveData = new InitStorageSaveData();
        } else {
            mSaveData = new InitStorageSaveData(mDetailRs);
        }

        return mSaveData;
    }

    /**
     * Always replaces the edit copy with a blank document, even when a detail is set.
     */
    public InitStorageSaveData getNewSaveData() {
        mSaveData = new InitStorageSaveData();
        return mSaveData;
    }

    /**
     * Lazily builds from the detail on first use, then returns the same object.
     */
    public InitStorageSaveData getSaveData() {
        if (mSaveData == null) {
            return getInitSaveData();
        }
        return mSaveData;
    }

}
