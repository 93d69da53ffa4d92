/*
 * Groups the StorageSizeList entries of one color under the StorageDetailProduct describing that
 * color, and supports deep copying and sorting. clone copies the color record and each size
 * through its own clone, so edits to a copy do not reach the original's objects.
 */
package com.torritor.sellers.bean.storage.product;

import androidx.annotation.NonNull;

import com.torritor.sellers.bean.storage.StorageDetailProduct;

import java.util.ArrayList;
import java.util.List;

import app.config.FeatureFlags;

import app.util.ValueParser;

public class StorageColorList implements Cloneable, Comparable<StorageColorList> {
    private StorageDetailProduct mColor;
    private List<StorageSizeList> mSizes;

    public StorageColorList() {
    }

    public StorageColorList(StorageDetailProduct color) {
        this.mColor = color;
    }

    @Override
    public Object clone() {
        StorageColorList colorList = null;
        try {
            // super.clone gives a shallow copy; the next lines replace both references so the copy
            // shares neither the color record nor the size list.
            colorList = (StorageColorList) super.clone();
            colorList.mColor = (StorageDetailProduct) mColor.clone();
            colorList.mSizes = new ArrayList<>();
            if (mSizes != null && !mSizes.isEmpty()) {
                for (int i = 0; i < mSizes.size(); i++) {
                    colorList.mSizes.add((StorageSizeList) mSizes.get(i).clone());
                }
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return colorList;
    }

    public StorageDetailProduct getColor() {
        return mColor;
    }

    public void setColor(StorageDetailProduct color) {
        this.mColor = color;
    }

    public List<StorageSizeList> getSizes() {
        return mSizes == null ? new ArrayList<>() : mSizes;
    }

    public void setSizes(List<StorageSizeList> sizes) {
        this.mSizes = sizes;
    }

    @Override
    public int compareTo(@NonNull StorageColorList o) {
        // Case is ignored: "red" against "Blue" compares RED with BLUE, and since 'R' follows 'B'
        // the result is 3; sorting uses only the sign.
        float colorResult = getColor().getColor_name().toUpperCase().compareTo(o.getColor().getColor_name().toUpperCase());
        if (colorResult != 0) {
            return (colorResult > 0) ? 3 : -1;
        }

        // With this flag off, equal names compare as 0; with it on, capability parsed as a float
        // and then mantissa break the tie.
        if (FeatureFlags.storageFormatAboveOne()) {
            float capabilityResult = Float.parseFloat(getColor().getDml_capability()) - Float.parseFloat(o.getColor().getDml_capability());
            if (capabilityResult != 0) {
                return (capabilityResult > 0) ? 2 : -2;
            }

            float mantissaResult = ValueParser.toInt(getColor().getMantissa()) - ValueParser.toInt(o.getColor().getMantissa());
            if (mantissaResult != 0) {
                return (mantissaResult > 0) ? 1 : -3;
            }
        }

        return 0;
    }
}
