/*
 * Keeps a single ProcessSaveData and the ProcessViewRs it may be built from, using the same
 * lazy-build, rebuild and empty-reset pattern as the other holders. There is no setter for the
 * save data, so it can only be built from the stored response or created empty.
 */
package com.torritor.sellers.data.singleton;

import com.torritor.sellers.bean.process.ProcessViewRs;
import com.torritor.sellers.data.saveData.ProcessSaveData;

public class SingletonProcess {
    private static volatile SingletonProcess mInstance;
    private ProcessSaveData mSaveData;
    private ProcessViewRs mDetailRs;

    public static SingletonProcess getInstance() {
        if (mInstance == null) {
            synchronized (SingletonProcess.class) {
                if (mInstance == null) {
                    mInstance = new SingletonProcess();
                }
            }
        }
        return mInstance;
    }

    public void destroy() {
        mInstance = null;
    }

    public ProcessViewRs getDetailRs() {
        return mDetailRs;
    }

    public void setDetailRs(ProcessViewRs detailRs) {
        mDetailRs = detailRs;
    }

    public ProcessSaveData getInitSaveData() {
        if (mDetailRs == null) {
            mSaveData = new ProcessSaveData();
        } else {
            mSaveData = new ProcessSaveData(mDetailRs);
        }

        return mSaveData;
    }

    public ProcessSaveData getNewSaveData() {
        mSaveData = new ProcessSaveData();
        return mSaveData;
    }

    /**
     * After setDetailRs, any existing save data stays in place until getInitSaveData is called.
     */
    public ProcessSaveData getSaveData() {
        if (mSaveData == null) {
            return getInitSaveData();
        }
        return mSaveData;
    }
}
