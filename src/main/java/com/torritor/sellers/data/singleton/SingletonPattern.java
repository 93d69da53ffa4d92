/*
 * Keeps a single PatternEditSaveData and the PatternDetailRs it may be built from, with lazy
 * building in getSaveData, a rebuild in getInitSaveData and an empty reset in getNewSaveData. The
 * two-argument setDetailRs differs from the one-argument form because it also builds new save data
 * at once.
 */
package com.torritor.sellers.data.singleton;

import com.torritor.sellers.bean.pattern.PatternDetailRs;
import com.torritor.sellers.data.saveData.PatternEditSaveData;

public class SingletonPattern {
    private static volatile SingletonPattern mInstance;
    private PatternEditSaveData mSaveData;
    private PatternDetailRs mDetailRs;

    public static SingletonPattern getInstance() {
        if (mInstance == null) {
            synchronized (SingletonPattern.class) {
                if (mInstance == null) {
                    mInstance = new SingletonPattern();
                }
            }
        }
        return mInstance;
    }

    public void destroy() {
        mInstance = null;
    }

    public PatternDetailRs getDetailRs() {
        return mDetailRs;
    }

    public void setDetailRs(PatternDetailRs detailRs) {
        mDetailRs = detailRs;
    }

    public PatternEditSaveData getInitSaveData() {
        if (mDetailRs == null) {
            mSaveData = new PatternEditSaveData();
        } else {
            mSaveData = new PatternEditSaveData(mDetailRs);
        }

        return mSaveData;
    }

    public PatternEditSaveData getNewSaveData() {
        mSaveData = new PatternEditSaveData();
        return mSaveData;
    }

    public PatternEditSaveData getSaveData() {
        if (mSaveData == null) {
            return getInitSaveData();
        }
        return mSaveData;
    }

    public void setSaveData(PatternEditSaveData saveData) {
        mSaveData = saveData;
    }

    /**
     * This immediately replaces any edits held in mSaveData. The isNew flag is not stored, so a
     * later getInitSaveData rebuilds with the one-argument constructor.
     */
    public void setDetailRs(PatternDetailRs detailRs, boolean isNew) {
        mDetailRs = detailRs;
        mSaveData = new PatternEditSaveData(detailRs, isNew);
    }
}
