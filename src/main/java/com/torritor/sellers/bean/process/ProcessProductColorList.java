/*
 * Pairs one color detail with the size entries under it. clone copies the color and every size, so
 * the copy shares no objects with the source. compareTo orders colors by name ignoring letter
 * case, by upper-casing both names before comparing them.
 */
package com.torritor.sellers.bean.process;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ProcessProductColorList implements Cloneable, Comparable<ProcessProductColorList> {
    private ProcessViewRsDetail mColor;
    private List<ProcessProductSizeList> mSizes;

    @Override
    public Object clone() {
        // mColor is cloned without a null check, so a color must be set before clone is called.
        ProcessProductColorList o = null;
        try {
            o = (ProcessProductColorList) super.clone();
            o.mColor = (ProcessViewRsDetail) mColor.clone();
            // The copy always gets a new size list, empty when the source has no sizes, so the
            // copy's list is never null.
            o.mSizes = new ArrayList<>();
            if (mSizes != null && !mSizes.isEmpty()) {
                for (int i = 0; i < mSizes.size(); i++) {
                    o.mSizes.add((ProcessProductSizeList) mSizes.get(i).clone());
                }
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    public ProcessProductColorList() {
    }

    public ProcessProductColorList(ProcessViewRsDetail mColor) {
        this.mColor = mColor;
    }

    public ProcessViewRsDetail getColor() {
        return mColor;
    }

    public List<ProcessProductSizeList> getSizes() {
        // When no sizes were set, a new empty list is returned and not stored, so sizes must be
        // added through setSizes.
        return mSizes == null ? new ArrayList<ProcessProductSizeList>() : mSizes;
    }

    public void setColor(ProcessViewRsDetail mColor) {
        this.mColor = mColor;
    }

    public void setSizes(List<ProcessProductSizeList> mSizes) {
        this.mSizes = mSizes;
    }

    @Override
    public int compareTo(@NonNull ProcessProductColorList o) {
        // Both sides need a color with a non-null name. The float keeps only the sign of
        // String.compareTo. For example, "red" against "BLUE" upper-cases to RED against BLUE,
        // which gives a positive value and returns 3, so red sorts after blue. Callers should read
        // the result only by its sign.
        float code = getColor().getColor_name().toUpperCase()
                .compareTo(o.getColor().getColor_name().toUpperCase());
        if (code != 0) {
            if (code > 0)
                return 3;
            else if (code < 0)
                return -1;
        }
        return 0;
    }
}
