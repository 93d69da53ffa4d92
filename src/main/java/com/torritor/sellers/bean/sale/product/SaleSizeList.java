/*
 * Wraps a single size-level SaleDetail so it can be deep-copied and sorted. compareTo orders by a
 * sort value taken from the detail or else from the size table through DataQueries, and under
 * carton format breaks ties by capability, then mantissa.
 */
package com.torritor.sellers.bean.sale.product;

import androidx.annotation.NonNull;

import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.database.table.Size;

import app.config.ProductUtils;

import app.lang.DataQueries;

import util.StringUtils;
import app.util.ValueParser;

public class SaleSizeList implements Cloneable, Comparable<SaleSizeList> {
    private SaleDetail mSizes;

    @Override
    public Object clone() {
        // There is no null guard here: mSizes must be set, and a caught CloneNotSupportedException
        // prints a trace and returns s as it stands.
        SaleSizeList s = null;
        try {
            s = (SaleSizeList) super.clone();
            s.mSizes = (SaleDetail) mSizes.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * 尺码
     */
    public SaleDetail getSizes() {
        return mSizes;
    }

    public void setSizes(SaleDetail mSizes) {
        this.mSizes = mSizes;
    }

    public SaleSizeList(SaleDetail sizes) {
        this.mSizes = sizes;
    }

    @Override
    public int compareTo(@NonNull SaleSizeList another) {
        //有排序值时用自身排序值；没有时取尺码表中的排序值
        String thisSort;
        if (StringUtils.isEmpty(this.getSizes().getSort())) {
            // A size lookup runs on every comparison where a side lacks a sort value, so sorting
            // many items can query many times; a missing row counts as "0".
            Size size = DataQueries.getSizeById(ValueParser.toLong(this.getSizes().getSize_id()));
            thisSort = size != null ? size.getSort() : "0";
        } else {
            thisSort = this.getSizes().getSort();
        }

        String targetSort;
        if (StringUtils.isEmpty(another.getSizes().getSort())) {
            Size size = DataQueries.getSizeById(ValueParser.toLong(another.getSizes().getSize_id()));
            targetSort = size != null ? size.getSort() : "0";
        } else {
            targetSort = another.getSizes().getSort();
        }
        // Sort strings go through ValueParser.toInt and are subtracted, so values 2 and 10 give -8
        // and return -1, putting size 2 first.
        float result = ValueParser.toInt(thisSort) - ValueParser.toInt(targetSort);
        if (result != 0) {//先比较排序值
            return result > 0 ? 3 : -1;
        } else {
            if (ProductUtils.isSaleCartonFormat()) {
                //比较箱数
                result = Float.parseFloat(StringUtils.normalizeNumber(this.getSizes().getCapability()+"")) - Float.parseFloat(StringUtils.normalizeNumber(another.getSizes().getCapability()+""));
                // normalizeNumber runs before Float.parseFloat, and only the sign of each returned
                // value matters to sorting.
                if (result != 0) {
                    return result > 0 ? 2 : -2;
                } else {
                    //比较数量
                    float resultQuantity = ValueParser.toInt(this.getSizes().getMantissa()+"") - ValueParser.toInt(another.getSizes().getMantissa()+"");
                    if (resultQuantity != 0) {
                        return resultQuantity > 0 ? 1 : -3;
                    }
                }
            }
        }
        return 0;
    }
}
