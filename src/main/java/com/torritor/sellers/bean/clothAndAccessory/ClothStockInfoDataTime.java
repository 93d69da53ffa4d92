/*
 * Groups one ClothAndAccessoryViewRsDetailBean, which serves as a date heading, with the list of
 * detail entries shown under that heading, and declares itself Comparable.
 */
package com.torritor.sellers.bean.clothAndAccessory;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.config.ListPermissions;

/**
 * 梭布库存详情
 */
public class ClothStockInfoDataTime implements Comparable<ClothStockInfoDataTime>{
    /**
     * The entry used as the group's heading; its getter may return null.
     */
    private ClothAndAccessoryViewRsDetailBean mTitleTime;
    private List<ClothAndAccessoryViewRsDetailBean> mStockLogItem;

    /**
     * 日期 item
     */
    public List<ClothAndAccessoryViewRsDetailBean> getStockLogItem() {
        // When the field is null this returns a new empty list that is not stored, so items added
        // to it are lost; call setStockLogItem first.
        return mStockLogItem == null ? new ArrayList<>() : mStockLogItem;
    }

    public ClothAndAccessoryViewRsDetailBean getTitleTime() {
        return mTitleTime;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getStockLogItem.
     */
    public void setStockLogItem(List<ClothAndAccessoryViewRsDetailBean> mStockLogItem) {
        this.mStockLogItem = mStockLogItem;
    }

    public void setTitleTime(ClothAndAccessoryViewRsDetailBean mTitleTime) {
        this.mTitleTime = mTitleTime;
    }
    @Override
    public int compareTo(@NonNull ClothStockInfoDataTime o) {
        SimpleDateFormat simpleDateFormat;
        if (ListPermissions.digitalFormatChinese()) {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        } else {
            simpleDateFormat = new SimpleDateFormat("dd/MM/yy", Locale.CHINA);
        }

        return 0;
    }
}
