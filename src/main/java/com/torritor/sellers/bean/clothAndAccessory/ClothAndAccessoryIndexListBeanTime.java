/*
 * Wraps a list of ClothAndAccessoryIndexListBean records so that wrappers can be sorted newest
 * first by the instock date of each list's first record. The constructor stores one record as
 * mProductTime, but compareTo reads only the list set through setProducs, so that list must be
 * filled before any sort.
 */
package com.torritor.sellers.bean.clothAndAccessory;

import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.config.ListPermissions;

public class ClothAndAccessoryIndexListBeanTime  implements Comparable<ClothAndAccessoryIndexListBeanTime> {

    /**
     * 产品实体
     */
    private ClothAndAccessoryIndexListBean mProductTime;

    /**
     * 产品列表
     */
    private List<ClothAndAccessoryIndexListBean> mProduct;


    public ClothAndAccessoryIndexListBeanTime(ClothAndAccessoryIndexListBean mProductTime) {
        this.mProductTime = mProductTime;
    }

    public List<ClothAndAccessoryIndexListBean> getProducs() {
        // Hands back a fresh empty list when none was set, so callers can loop without a null
        // check; anything added to that empty list is not kept.
        return mProduct == null ? new ArrayList<ClothAndAccessoryIndexListBean>() : mProduct;
    }

    public ClothAndAccessoryIndexListBean getmProductTime() {
        return mProductTime;
    }

    public void setProducs(List<ClothAndAccessoryIndexListBean> mProduct) {
        this.mProduct = mProduct;
    }

    public void setmProductTime(ClothAndAccessoryIndexListBean mProductTime) {
        this.mProductTime = mProductTime;
    }

    /**
     * 按第一条记录的入库日期比较，日期较新的排在前面
     *
     * @param productTime
     * @return
     */
    @Override
    public int compareTo(@NonNull ClothAndAccessoryIndexListBeanTime productTime) {
        // The pattern is picked on each call from ListPermissions.digitalFormatChinese(), and both
        // sides are parsed with it, so both must be written in that one pattern.
        DateFormat sdf;
        if (ListPermissions.digitalFormatChinese()) {
            sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        } else {
            sdf = new SimpleDateFormat("dd/MM/yy", Locale.CHINA);
        }
        try{
            // Each side needs at least one record, since get(0) on an empty list throws
            // IndexOutOfBoundsException.
            Date date1 = sdf.parse(this.getProducs().get(0).getFmd_instock_date());
            Date date2 = sdf.parse(productTime.getProducs().get(0).getFmd_instock_date());
            //降序
            if (date1.getTime() > date2.getTime()) {
                // A later date on this side gives -1, so the group with the newer date sorts
                // first.
                return  -1;
            } else if (date1.getTime() < date2.getTime()) {
                return 1;
            }
        }

       catch (ParseException e) {
            // Unparsable text is logged and falls through to return 0, so the pair is treated as
            // equal.
            e.printStackTrace();
        }
        return 0;
    }
}
