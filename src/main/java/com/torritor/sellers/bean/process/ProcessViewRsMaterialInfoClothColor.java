/*
 * Wraps one ProcessViewRsMaterialInfoClothBean so cloth rows can be deep-copied and sorted by
 * color name, ignoring case. clone copies the wrapper and then replaces its reference with a clone
 * of the wrapped bean, so edits to a copy's bean do not reach the original.
 */
package com.torritor.sellers.bean.process;

import androidx.annotation.NonNull;

public class ProcessViewRsMaterialInfoClothColor implements Cloneable, Comparable<ProcessViewRsMaterialInfoClothColor> {

    private ProcessViewRsMaterialInfoClothBean mSizes;

    public ProcessViewRsMaterialInfoClothColor(ProcessViewRsMaterialInfoClothBean sizes) {
        this.mSizes = sizes;
    }

    public ProcessViewRsMaterialInfoClothBean getSizes() {
        return mSizes;
    }

    public void setSizes(ProcessViewRsMaterialInfoClothBean mSizes) {
        this.mSizes = mSizes;
    }

    @Override
    public Object clone() {
        ProcessViewRsMaterialInfoClothColor o = null;
        try {
            o = (ProcessViewRsMaterialInfoClothColor) super.clone();
            o.mSizes = (ProcessViewRsMaterialInfoClothBean) mSizes.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    @Override
    public int compareTo(@NonNull ProcessViewRsMaterialInfoClothColor fileInfo) {
        // Only the sign of the String comparison is kept, mapped to 0, 3 or -1; an unset color
        // name reads as "", so against "Red" it compares "" with "RED", gets a negative value and
        // returns -1.
        float result = this.getSizes().getColor_name().toUpperCase().compareTo(fileInfo.getSizes().getColor_name().toUpperCase());
        if (result == 0) {
            return 0;
        } else if (result > 0) {
            return 3;
        } else {
            return -1;
        }
    }
}
