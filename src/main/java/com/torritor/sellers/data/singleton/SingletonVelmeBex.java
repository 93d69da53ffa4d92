package com.torritor.sellers.data.singleton;

import com.torritor.sellers.bean.melneLix.velmeBex.VelmeBexInfoRs;
import com.torritor.sellers.data.saveData.VelmeBexSaveData;

/**
 * Holds the begin-stock detail and its edit copy for the screens sharing them.
 */
public class SingletonVelmeBex {
    private static volatile SingletonVelmeBex mInstance;
    private VelmeBexSaveData mSaveData;
    private VelmeBexInfoRs mDetailRs;

    public static SingletonVelmeBex getInstance() {
        if (mInstance == null) {
            synchronized (SingletonVelmeBex.class) {
                if (mInstance == null) {
                    mInstance = new SingletonVelmeBex();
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

    public VelmeBexInfoRs getDetailRs() {
        return mDetailRs;
    }

    public void setDetailRs(VelmeBexInfoRs detailRs) {
        mDetailRs = detailRs;
    }

    /**
     * Always rebuilds, dropping unsaved edits, from the detail if one is set, else blank.
     */
    public VelmeBexSaveData getInitSaveData() {
        if (mDetailRs == null) {
            mSaveData = new VelmeBexSaveData();
        } else {
            mSaveData = new VelmeBexSaveData(mDetailRs);
        }

        return mSaveData;
    }

    public VelmeBexSaveData getNewSaveData() {
        mSaveData = new VelmeBexSaveData();
        return mSaveData;
    }

    /**
     * Lazily builds from the detail on first use, then returns the same object.
     */
    public VelmeBexSaveData getSaveData() {
        if (mSaveData == null) {
            return getInitSaveData();
        }
        return mSaveData;
    }

}
