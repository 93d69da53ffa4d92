/*
 * Groups accessory rows under one product: mColor holds the header bean and mSizes holds the
 * ProcessViewRsMaterialInfoAccessoryColor wrappers for that product. clone deep-copies both, and
 * compareTo orders groups by the header's product name, ignoring case.
 */
package com.torritor.sellers.bean.process;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ProcessViewRsMaterialInfoAccessoryProductList implements Cloneable, Comparable<ProcessViewRsMaterialInfoAccessoryProductList> {

    private ProcessViewRsMaterialInfoAccessoryBean mColor;
    private List<ProcessViewRsMaterialInfoAccessoryColor> mSizes;

    public ProcessViewRsMaterialInfoAccessoryProductList() {
    }

    public ProcessViewRsMaterialInfoAccessoryProductList(ProcessViewRsMaterialInfoAccessoryBean mColor) {
        this.mColor = mColor;
    }

    public ProcessViewRsMaterialInfoAccessoryBean getColor() {
        return mColor;
    }

    /**
     * With no list set, this returns a new empty ArrayList that is not stored, so items added to
     * it are lost; attach a list with setSizes instead.
     */
    public List<ProcessViewRsMaterialInfoAccessoryColor> getSizes() {
        if (mSizes == null) {
            return new ArrayList<>();
        }
        return mSizes;
    }

    public void setColor(ProcessViewRsMaterialInfoAccessoryBean mColor) {
        this.mColor = mColor;
    }

    public void setSizes(List<ProcessViewRsMaterialInfoAccessoryColor> mSizes) {
        this.mSizes = mSizes;
    }

    @Override
    public Object clone() {
        ProcessViewRsMaterialInfoAccessoryProductList o = null;
        try {
            o = (ProcessViewRsMaterialInfoAccessoryProductList) super.clone();
            o.mColor = (ProcessViewRsMaterialInfoAccessoryBean) mColor.clone();

            // The copy always gets its own new list, empty when the source list is null or empty,
            // so adding to a clone's sizes never touches the source list.
            o.mSizes = new ArrayList<>();
            if (mSizes == null || mSizes.isEmpty()) {
                return o;
            }
            for (int i = 0; i < mSizes.size(); i++) {
                o.mSizes.add((ProcessViewRsMaterialInfoAccessoryColor) mSizes.get(i).clone());
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    @Override
    public int compareTo(@NonNull ProcessViewRsMaterialInfoAccessoryProductList o) {

        // Uses the same 0, 3 or -1 mapping as the color wrapper, keyed on the header bean's
        // product name.
        float result = this.getColor().getProduct_name().toUpperCase().compareTo(o.getColor().getProduct_name().toUpperCase());
        if (result == 0) {
            return 0;
        } else if (result > 0) {
            return 3;
        } else {
            return -1;
        }
    }

}
