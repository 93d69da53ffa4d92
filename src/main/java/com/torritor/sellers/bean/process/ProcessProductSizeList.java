/*
 * Wraps one size detail and orders sizes by a numeric sort value. The value comes from the
 * detail's own sort field, or, when that is empty, from the Size record that
 * DataQueries.getSizeById returns for the detail's size id. clone copies the detail so the copy
 * shares nothing with the source.
 */
package com.torritor.sellers.bean.process;

import androidx.annotation.NonNull;

import com.torritor.sellers.database.table.Size;

import app.lang.DataQueries;

import util.StringUtils;
import app.util.ValueParser;

public class ProcessProductSizeList implements Cloneable, Comparable<ProcessProductSizeList> {
    private ProcessViewRsDetail mSizes;

    @Override
    public Object clone() {
        ProcessProductSizeList o = null;
        try {
            o = (ProcessProductSizeList) super.clone();
            // The detail must be non-null, because clone is called on it directly.
            o.mSizes = (ProcessViewRsDetail) mSizes.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    public ProcessProductSizeList(ProcessViewRsDetail mSizes) {
        this.mSizes = mSizes;
    }

    public ProcessViewRsDetail getSizes() {
        return mSizes;
    }

    public void setSizes(ProcessViewRsDetail mSizes) {
        this.mSizes = mSizes;
    }

    @Override
    public int compareTo(@NonNull ProcessProductSizeList o) {
        // Starts at "0", so a size with no sort of its own and no Size record found ranks as zero.
        String order1 = "0";
        if (StringUtils.isEmpty(getSizes().getSort())) {
            // The lookup runs on every comparison where the sort is empty, once for each side, so
            // one sort can call it many times.
            Size size = DataQueries.getSizeById(ValueParser.toLong(getSizes().getSize_id()));
            if (size != null) {
                order1 = size.getSort();
            }
        } else {
            order1 = getSizes().getSort();
        }

        String order2 = "0";
        if (StringUtils.isEmpty(o.getSizes().getSort())) {
            Size size = DataQueries.getSizeById(ValueParser.toLong(o.getSizes().getSize_id()));
            if (size != null) {
                order2 = size.getSort();
            }
        } else {
            order2 = o.getSizes().getSort();
        }

        // The result is the difference of the two parsed sort values. For example, sorts "2" and
        // "5" give -3, so -1 is returned and the first size comes earlier. A positive difference
        // returns 3, so callers should read the result only by its sign.
        float code = ValueParser.toInt(order1) - ValueParser.toInt(order2);
        if (code != 0) {
            if (code > 0)
                return 3;
            else if (code < 0)
                return -1;
        }
        return 0;
    }

}
