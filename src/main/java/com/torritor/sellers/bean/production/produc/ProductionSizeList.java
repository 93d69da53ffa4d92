/*
 * Wraps the single record for one size so that it can be deep-copied and sorted. compareTo first
 * orders sizes by a sort value. That value comes from the record itself, or from the Size row
 * looked up by size_id when the record has none, or is 0 when neither exists. When
 * AppSaleFlags.isAppSaleStorageFormatAbove1() is true, ties are then broken by capability and then
 * by mantissa. The results 3/-1, 2/-2 and 1/-3 follow the same pattern as the color comparison.
 */
package com.torritor.sellers.bean.production.produc;

import androidx.annotation.NonNull;

import com.torritor.sellers.bean.production.ProductionDetailProduct;
import com.torritor.sellers.database.table.Size;

import app.config.AppSaleFlags;

import app.lang.DataQueries;

import util.StringUtils;
import app.util.ValueParser;

public class ProductionSizeList implements Cloneable, Comparable<ProductionSizeList> {

    /**
     * A single ProductionDetailProduct, not a list; clone copies it and compareTo reads it, so it
     * must be set first.
     */
    private ProductionDetailProduct mSizes;

    @Override
    public Object clone() {
        ProductionSizeList o = null;
        try {
            o = (ProductionSizeList) super.clone();
            // 对象中引用的可变对象也要重新复制new一份
            o.mSizes = (ProductionDetailProduct) mSizes.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    public ProductionSizeList(ProductionDetailProduct sizes) {
        mSizes = sizes;
    }

    public ProductionDetailProduct getSizes() {
        return mSizes;
    }

    public void setSizes(ProductionDetailProduct sizes) {
        mSizes = sizes;
    }

    @Override public int compareTo(@NonNull ProductionSizeList o) {
        int res = 0;

        // Both sort keys start as "0", so an entry with no sort of its own and no matching Size
        // row sorts as 0.
        String planetRec = "0";
        String meteorRec = "0";

        // without a sort value of its own, the size's stored sort is used
        if (StringUtils.isEmpty(this.getSizes().getSort())) {
            // Each side with an empty sort value costs one getSizeById lookup. A single comparison
            // can therefore query twice, and sorting a list repeats this many times.
            Size size = DataQueries.getSizeById(ValueParser.toLong(this.getSizes().getSize_id()));
            if (size != null) {
                planetRec = size.getSort();
            }
        } else {
            planetRec = this.getSizes().getSort();
        }

        if (StringUtils.isEmpty(o.getSizes().getSort())) {
            Size size = DataQueries.getSizeById(ValueParser.toLong(o.getSizes().getSize_id()));
            if (size != null) {
                meteorRec = size.getSort();
            }
        } else {
            meteorRec = o.getSizes().getSort();
        }

        float ret;
        // Example: this entry has an empty sort and a size_id whose stored Size has sort 3, while
        // the other entry has sort 5. That gives 3 - 5 = -2, so the result is -1.
        ret = ValueParser.toInt(planetRec) - ValueParser.toInt(meteorRec);

        if (ret != 0) { //如果不相同，则应该取ret
            res = ret > 0 ? 3 : -1;
        } else if (AppSaleFlags.isAppSaleStorageFormatAbove1()) {
            // The capability is normalized by toNumberString before parsing, as in the color
            // comparison.
            ret = Float.parseFloat(StringUtils.toNumberString(this.getSizes().getDml_capability())) - Float.parseFloat(StringUtils.toNumberString(o.getSizes().getDml_capability()));
            if (ret != 0) { //如果不相同，则应该取ret
                res = ret > 0 ? 2 : -2;
            } else {
                // This step is reached only when both the sort values and the capabilities tie.
                // Example: mantissa 4 against 1 gives 3, so the result is 1.
                ret = ValueParser.toInt(this.getSizes().getMantissa()) - ValueParser.toInt(o.getSizes().getMantissa());
                if (ret != 0) {
                    res = ret > 0 ? 1 : -3;
                }
            }
        }
        return res;
    }
}
