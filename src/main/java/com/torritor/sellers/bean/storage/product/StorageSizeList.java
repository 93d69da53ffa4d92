/*
 * Wraps one StorageDetailProduct for a size so it can be copied and sorted; clone copies that
 * record so the copy does not share it with the original.
 */
package com.torritor.sellers.bean.storage.product;

import androidx.annotation.NonNull;

import com.torritor.sellers.bean.storage.StorageDetailProduct;

import app.config.FeatureFlags;

import app.util.ValueParser;

public class StorageSizeList implements Cloneable, Comparable<StorageSizeList> {
    private StorageDetailProduct mSizes;

    public StorageSizeList(StorageDetailProduct mSizes) {
        this.mSizes = mSizes;
    }

    @Override
    public Object clone() {
        StorageSizeList sizeList = null;
        try {
            sizeList = (StorageSizeList) super.clone();
            sizeList.mSizes = (StorageDetailProduct) mSizes.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return sizeList;
    }

    public StorageDetailProduct getSizes() {
        return mSizes;
    }

    public void setSizes(StorageDetailProduct sizes) {
        this.mSizes = sizes;
    }

    @Override
    public int compareTo(@NonNull StorageSizeList o) {
        // Size ids are compared as ints from ValueParser.toInt, not as text: ids that it reads as
        // 5 and 12 give -7, so 5 sorts first and the result is -1.
        float sizeResult = ValueParser.toInt(getSizes().getSize_id()) - ValueParser.toInt(o.getSizes().getSize_id());
        if (sizeResult != 0) {
            return (sizeResult > 0) ? 3 : -1;
        }

        // As in StorageColorList, capability and mantissa only break ties when this flag is on;
        // otherwise equal ids return 0.
        if (FeatureFlags.storageFormatAboveOne()) {
            float capabilityResult = Float.parseFloat(getSizes().getDml_capability()) - Float.parseFloat(o.getSizes().getDml_capability());
            if (capabilityResult != 0) {
                return (capabilityResult > 0) ? 2 : -2;
            }

            float mantissaResult = ValueParser.toInt(getSizes().getMantissa()) - ValueParser.toInt(o.getSizes().getMantissa());
            if (mantissaResult != 0) {
                return (mantissaResult > 0) ? 1 : -3;
            }
        }

        return 0;
    }
}
