/*
 * Wraps one size row as the leaf of the product, color and size tree. clone copies that row
 * through its own clone method. compareTo may fall back to the size table for a missing sort
 * value, then breaks ties by capability and mantissa only when the storage format flag is on. Both
 * wrappers being compared need a non-null row.
 */
package com.torritor.sellers.bean.beginning.initStorage.produc;

import androidx.annotation.NonNull;

import com.torritor.sellers.bean.beginning.initStorage.InitStorageDetailProduct;
import com.torritor.sellers.database.table.Size;

import app.config.AppSaleFlags;

import app.lang.DataQueries;

import util.StringUtils;
import app.util.ValueParser;

/**
 * Wraps a single size row so it can be deep-copied and sorted inside a color.
 */
public class InitStorageSizeList implements Cloneable, Comparable<InitStorageSizeList> {
    /**
     * Holds one row bean, shared by reference with whoever passed it in; clone and compareTo both
     * dereference it without a null check.
     */
    private InitStorageDetailProduct mSizes;

    @Override
    public Object clone() {
        InitStorageSizeList mBeanCloned = null;
        try {
            mBeanCloned = (InitStorageSizeList) super.clone();
            // A null size bean throws here, since only CloneNotSupportedException is caught.
            mBeanCloned.mSizes = (InitStorageDetailProduct) mSizes.clone();

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return mBeanCloned;
    }
    /**
     * There is no no-arg constructor here, unlike the color and product wrappers, so every
     * instance starts with the row it was given.
     */
    public InitStorageSizeList(InitStorageDetailProduct sizes) {
        mSizes = sizes;
    }

    public InitStorageDetailProduct getSizes() {
        return mSizes;
    }

    public void setSizes(InitStorageDetailProduct sizes) {
        mSizes = sizes;
    }



    // Orders by size sort value (looked up from the size table when empty), then by capability and mantissa
    @Override
    public int compareTo(@NonNull InitStorageSizeList initStorageSizeList) {
        // Defaults to "0" when the row has no sort value and the size table has no row for its id.
        String sort1 = "0";
        if (StringUtils.isEmptyString(getSizes().getSort())) {
            // Runs a table lookup on every comparison, so sorting a long list may query many
            // times.
            Size size = DataQueries.getSizeById(ValueParser.toLong(getSizes().getSize_id()));
            // A missing table row leaves sort1 at "0", so such a size sorts together with rows
            // whose sort value is 0.
            if (size != null) {
                sort1 = size.getSort();
            }
        } else {
            sort1 = getSizes().getSort();
        }

        // Mirrors the lookup above for the other row; when both sort values are empty, one
        // comparison makes two table lookups.
        String sort2 = "0";
        if (StringUtils.isEmptyString(initStorageSizeList.getSizes().getSort())) {
            Size size = DataQueries.getSizeById(ValueParser.toLong(initStorageSizeList.getSizes().getSize_id()));
            if (size != null) {
                sort2 = size.getSort();
            }
        } else {
            sort2 = initStorageSizeList.getSizes().getSort();
        }

        // Sort values are compared as whole numbers, so "10" sorts after "9" rather than between
        // "1" and "2".
        float compare = ValueParser.toInt(sort1) - ValueParser.toInt(sort2);

        if (compare != 0) {
            // If the sort values convert to 2 and 5, compare is -3, so this returns -1 and the
            // first row sorts earlier.
            return compare > 0 ? 3 : -1;
        }
        // Capability and mantissa only break ties when the storage format flag is set; otherwise
        // equal sort values compare equal.
        if (AppSaleFlags.isAppSaleStorageFormatAbove1()) {
            compare = Float.parseFloat(StringUtils.defaultZeroIfEmpty(getSizes().getDml_capability())) - Float.parseFloat(StringUtils.defaultZeroIfEmpty(initStorageSizeList.getSizes().getDml_capability()));
            if (compare != 0) {
                return compare > 0 ? 2 : -2;
            }
            // Mantissa is the last key; rows equal on it as well compare as 0 and keep their
            // relative order under Collections.sort, which is stable.
            compare = ValueParser.toInt(getSizes().getMantissa()) - ValueParser.toInt(initStorageSizeList.getSizes().getMantissa());
            if(compare != 0){
                return compare > 0 ? 1 : -3;
            }
        }
        return 0;
    }
}
