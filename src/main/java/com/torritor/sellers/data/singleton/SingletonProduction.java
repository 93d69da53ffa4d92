/*
 * Keeps the production record being edited in one shared instance: the loaded detail response and
 * the save data built from it. Call setDetailRs before the save data is first built, because the
 * save data copies whatever detail is present at that moment. destroy drops the shared instance so
 * the next getInstance starts empty.
 */
package com.torritor.sellers.data.singleton;

import com.torritor.sellers.bean.production.ProductionInfoRs;
import com.torritor.sellers.data.saveData.ProductionSaveData;

public class SingletonProduction {
    private static volatile SingletonProduction mInstance;
    private ProductionSaveData mSaveData;
    private ProductionInfoRs mDetailRs;

    public static SingletonProduction getInstance() {
        if (mInstance == null) {
            synchronized (SingletonProduction.class) {
                if (mInstance == null) {
                    mInstance = new SingletonProduction();
                }
            }
        }
        return mInstance;
    }

    public void destroy(){
        mInstance = null;

    }

    public ProductionInfoRs getDetailRs() {
        return mDetailRs;
    }

    /**
     * Always replaces the current save data, with a blank one when no detail is set and otherwise
     * one built from the detail, so any unsaved edits are discarded.
     */
    public ProductionSaveData getInitSaveData() {
        if (mDetailRs == null) {
            mSaveData = new ProductionSaveData();
        } else {
            mSaveData = new ProductionSaveData(mDetailRs);
        }
        return mSaveData;
    }

    public ProductionSaveData getNewSaveData(){
        mSaveData = new ProductionSaveData();
        return mSaveData;
    }

    /**
     * Builds the save data only on first use; later calls return the same object even if
     * setDetailRs has changed the detail since.
     */
    public ProductionSaveData getSaveData() {
       return mSaveData==null?getInitSaveData():mSaveData;
    }

    public void setDetailRs(ProductionInfoRs mDetailRs) {
        this.mDetailRs = mDetailRs;
    }

    public void setSaveData(ProductionSaveData mSaveData) {
        this.mSaveData = mSaveData;
    }
}
