/*
 * Pairs one color row with the size rows under it, forming the middle level of a product, color
 * and size tree. clone copies the color and each size through their own clone methods into a new
 * list. compareTo orders colors by name and, when a storage format flag is on, by capability and
 * then mantissa. Sorting a list of these requires every entry to have a color with a name set.
 */
package com.torritor.sellers.bean.beginning.initStorage.produc;

import androidx.annotation.NonNull;

import com.torritor.sellers.bean.beginning.initStorage.InitStorageDetailProduct;

import java.util.ArrayList;
import java.util.List;

import app.config.AppSaleFlags;

import util.StringUtils;
import app.util.ValueParser;

/**
 * Groups the size rows of one color so a color and its sizes can be deep-copied and sorted
 * together.
 */
public class InitStorageColorList implements Cloneable, Comparable<InitStorageColorList> {
    /**
     * Null when the no-arg constructor is used; clone and compareTo both call through it, so it
     * has to be set before either runs.
     */
    private InitStorageDetailProduct mColor;
    /**
     * Null until setSizes is called; clone reads this field directly rather than going through
     * getSizes.
     */
    private List<InitStorageSizeList> mSizes;
    @Override
    public Object clone() {
        InitStorageColorList mBeanCloned = null;
        try {
            mBeanCloned = (InitStorageColorList) super.clone();
            // Copies the color bean itself, so edits on the clone never touch the source; a null
            // color throws here.
            mBeanCloned.mColor = (InitStorageDetailProduct) mColor.clone();


            // The clone always gets its own list, even when the source has none, so the clone's
            // list is never null.
            mBeanCloned.mSizes = new ArrayList<>();
            // Sizes are cloned one by one in list order, so the clone's size order matches the
            // source.
            if(mSizes != null && ! mSizes.isEmpty()){
                for(int i= 0; i<mSizes.size();i++){
                    mBeanCloned.mSizes.add((InitStorageSizeList)mSizes.get(i).clone());
                }
            }

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return mBeanCloned;
    }
    public InitStorageDetailProduct getColor() {
        return mColor;
    }

    /**
     * A null list yields a fresh empty list each call, so items added to it are lost until
     * setSizes is called.
     */
    public List<InitStorageSizeList> getSizes() {
        return mSizes != null ? mSizes : new ArrayList<InitStorageSizeList>();
    }

    public void setColor(InitStorageDetailProduct color) {
        mColor = color;
    }

    public void setSizes(List<InitStorageSizeList> sizes) {
        mSizes = sizes;
    }


    /**
     * Keeps the color bean by reference, so later edits to that bean show through getColor and
     * change how compareTo orders this entry.
     */
    public InitStorageColorList(InitStorageDetailProduct color) {
        mColor = color;
    }

    public InitStorageColorList() {
    }

    // Orders by color name, then (for the storage format flag) by capability and mantissa
    @Override
    public int compareTo(@NonNull InitStorageColorList initStorageColorList) {
        // Names are upper-cased first, so "red" and "Red" tie and fall through to the next key; a
        // null color or name throws.
        float compare = getColor().getColor_name().toUpperCase().compareTo(initStorageColorList.getColor().getColor_name().toUpperCase());
        if (compare != 0) {
            // Only the sign of the result carries meaning; the differing magnitudes per key do not
            // change sort order.
            return compare > 0 ? 3 : -1;
        }
        // With the flag off, two colors with equal names compare as 0 even if their capability or
        // mantissa differ.
        if (AppSaleFlags.isAppSaleStorageFormatAbove1()) {
            // Empty capability counts as zero; text that is not a number makes parseFloat throw.
            compare = Float.parseFloat(StringUtils.defaultZeroIfEmpty(getColor().getDml_capability())) - Float.parseFloat(StringUtils.defaultZeroIfEmpty(initStorageColorList.getColor().getDml_capability()));
            if (compare != 0) {
                return compare > 0 ? 2 : -2;
            }
            // Mantissa is the last key: if the two values convert to 5 and 3, compare is 2 and the
            // method returns 1.
            compare = ValueParser.toInt(getColor().getMantissa()) - ValueParser.toInt(initStorageColorList.getColor().getMantissa());
            if (compare != 0) {
                return compare > 0 ? 1 : -3;
            }
        }
        return 0;
    }
}
