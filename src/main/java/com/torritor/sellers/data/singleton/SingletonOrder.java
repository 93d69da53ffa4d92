/*
 * Keeps a single OrderSaveData and the OrderInfoRs it may be built from. getSaveData builds the
 * save data lazily from the stored response, getInitSaveData rebuilds it from that response, and
 * getNewSaveData replaces it with an empty one. Calling setDetailRs on its own does not rebuild
 * the save data.
 */
package com.torritor.sellers.data.singleton;

import com.torritor.sellers.bean.order.OrderInfoRs;
import com.torritor.sellers.data.saveData.OrderSaveData;

public class SingletonOrder {
    private static volatile SingletonOrder mInstance;
    private OrderSaveData mSaveData;
    private OrderInfoRs mDetailRs;

    public static SingletonOrder getInstance() {
        if (mInstance == null) {
            synchronized (SingletonOrder.class) {
                if (mInstance == null) {
                    mInstance = new SingletonOrder();
                }
            }
        }
        return mInstance;
    }

    public void destroy() {
        mInstance = null;
    }

    public String getCurrencyId() {
        // This reads mSaveData directly, without the lazy build, so it throws NullPointerException
        // if no save data has yet been created or set.
        return mSaveData.getCurrency_id();
    }

    public OrderInfoRs getDetailRs() {
        return mDetailRs;
    }

    public void setDetailRs(OrderInfoRs detailRs) {
        mDetailRs = detailRs;
    }

    public OrderSaveData getInitSaveData() {
        if (mDetailRs == null) {
            mSaveData = new OrderSaveData();
        } else {
            mSaveData = new OrderSaveData(mDetailRs);
        }

        return mSaveData;
    }

    public OrderSaveData getNewSaveData() {
        mSaveData = new OrderSaveData();
        return mSaveData;
    }

    public OrderSaveData getSaveData() {
        if (mSaveData == null) {
            return getInitSaveData();
        }
        return mSaveData;
    }

    public void setSaveData(OrderSaveData saveData) {
        mSaveData = saveData;
    }
}
