/*
 * Keeps one process-wide holder for cloth data: a current detail response and an old one, each
 * paired with a ClothSaveData built from it on demand, plus the from and tab modes passed to the
 * ClothSaveData constructor. getSaveData and getOldSaveData build their data only on first read.
 * The getInit methods rebuild from the stored response and discard any edits. destroy drops the
 * static instance, so the next getInstance starts fresh.
 */
package com.torritor.sellers.data.singleton;

import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewRs;
import com.torritor.sellers.data.saveData.ClothSaveData;

public class SingletonCloth {
    private static volatile SingletonCloth mInstance;
    private ClothSaveData mSaveData;
    private ClothSaveData mOldSaveData;
    private ClothAndAccessoryViewRs mDetailRs;
    private ClothAndAccessoryViewRs mOldDetailRs;
    /**
     * Both setDetailRs and setOldDetailRs write fromMode and tabMode, so whichever ran last
     * decides the modes that both getInit methods use.
     */
    private String fromMode;
    private String tabMode;

    public static SingletonCloth getInstance() {
        if (mInstance == null) {
            synchronized (SingletonCloth.class) {
                if (mInstance == null) {
                    mInstance = new SingletonCloth();
                }
            }
        }
        return mInstance;
    }

    /**
     * Only the static reference is cleared; callers still holding this object keep its data.
     */
    public void destroy() {
        mInstance = null;
    }

    public ClothAndAccessoryViewRs getDetailRs() {
        return mDetailRs;
    }

    public void setDetailRs(ClothAndAccessoryViewRs detailRs, String from, String tab) {
        mDetailRs = detailRs;
        fromMode = from;
        tabMode = tab;
    }

    public void setOldDetailRs(ClothAndAccessoryViewRs detailRs, String from, String tab) {
        mOldDetailRs = detailRs;
        fromMode = from;
        tabMode = tab;
    }

    public ClothSaveData getInitOldSaveData() {
        if (mOldDetailRs == null) {
            mOldSaveData = new ClothSaveData();
        } else {

            mOldSaveData = new ClothSaveData(mOldDetailRs, fromMode, tabMode);
        }

        return mOldSaveData;
    }

    public ClothSaveData getInitSaveData() {
        if (mDetailRs == null) {
            mSaveData = new ClothSaveData();
        } else {

            mSaveData = new ClothSaveData(mDetailRs, fromMode, tabMode);
        }

        return mSaveData;
    }

    public ClothSaveData getNewSaveData() {
        mSaveData = new ClothSaveData();
        return mSaveData;
    }

    public ClothSaveData getOldSaveData() {
        if (mOldSaveData == null) {
            return getInitOldSaveData();
        }
        return mOldSaveData;
    }

    public ClothSaveData getSaveData() {
        if (mSaveData == null) {
            return getInitSaveData();
        }
        return mSaveData;
    }

    public void setSaveData(ClothSaveData saveData) {
        mSaveData = saveData;
    }
}
