/*
 * Groups cloth rows under one product: mColor holds the header bean and mSizes holds the
 * ProcessViewRsMaterialInfoClothColor wrappers for that product. clone deep-copies the header and
 * every wrapper into a new list, and compareTo orders groups by the header's product name.
 */
package com.torritor.sellers.bean.process;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

public class ProcessViewRsMaterialInfoClothProductList implements Cloneable, Comparable<ProcessViewRsMaterialInfoClothProductList> {

    private ProcessViewRsMaterialInfoClothBean mColor;

    public ProcessViewRsMaterialInfoClothProductList() {
    }

    public ProcessViewRsMaterialInfoClothProductList(ProcessViewRsMaterialInfoClothBean color) {
        this.mColor = color;
    }

    public ProcessViewRsMaterialInfoClothBean getColor() {
        return mColor;
    }

    /**
     * With no list set, this returns a new empty ArrayList that is not stored, so additions to it
     * are lost; setSizes must be called to attach a list.
     */
    public List<ProcessViewRsMaterialInfoClothColor> getSizes() {
        if (mSizes == null) {
            return new ArrayList<>();
        }
        return mSizes;
    }

    public void setColor(ProcessViewRsMaterialInfoClothBean mColor) {
        this.mColor = mColor;
    }

    public void setSizes(List<ProcessViewRsMaterialInfoClothColor> mSizes) {
        this.mSizes = mSizes;
    }

    /**
     * Declared after the methods that use it, which Java allows; its position has no effect on
     * behavior.
     */
    private List<ProcessViewRsMaterialInfoClothColor> mSizes;

    @Override
    public Object clone() {
        ProcessViewRsMaterialInfoClothProductList o = null;
        try {
            o = (ProcessViewRsMaterialInfoClothProductList) super.clone();
            o.mColor = (ProcessViewRsMaterialInfoClothBean) mColor.clone();

            // The copy always gets a new list, empty when the source list is null or empty, so
            // changes to a clone's list never affect the source.
            o.mSizes = new ArrayList<>();
            if (mSizes == null || mSizes.isEmpty()) {
                return o;
            }
            for (int i = 0; i < mSizes.size(); i++) {
                o.mSizes.add((ProcessViewRsMaterialInfoClothColor) mSizes.get(i).clone());
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    @Override
    public int compareTo(@NonNull ProcessViewRsMaterialInfoClothProductList fileTitleInfo) {

        // Comparison ignores case. A null product name sorts as an empty name.
        String name = this.getColor().getProduct_name();
        String otherName = fileTitleInfo.getColor().getProduct_name();
        // For names "shirt" and null this compares "SHIRT" with "", whose length difference of 5
        // is positive, so the method returns 3; only the sign is meaningful.
        float result = StringUtils.nullToEmpty(name).toUpperCase().compareTo(StringUtils.nullToEmpty(otherName).toUpperCase());
        if (result == 0) {
            return 0;
        } else if (result > 0) {
            return 3;
        } else {
            return -1;
        }
    }

}
