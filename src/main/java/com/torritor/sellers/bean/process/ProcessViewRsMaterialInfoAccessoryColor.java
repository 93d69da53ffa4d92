/*
 * Wraps one ProcessViewRsMaterialInfoAccessoryBean so accessory rows can be deep-copied and sorted
 * by color name, ignoring case. clone copies the wrapper first and then replaces its reference
 * with a clone of the wrapped bean, so a copy never shares its bean with the original.
 */
package com.torritor.sellers.bean.process;

import androidx.annotation.NonNull;

public class ProcessViewRsMaterialInfoAccessoryColor implements Cloneable, Comparable<ProcessViewRsMaterialInfoAccessoryColor> {

    private ProcessViewRsMaterialInfoAccessoryBean mSizes;

    public ProcessViewRsMaterialInfoAccessoryColor(ProcessViewRsMaterialInfoAccessoryBean mSizes) {
        this.mSizes = mSizes;
    }

    public ProcessViewRsMaterialInfoAccessoryBean getSizes() {
        return mSizes;
    }

    public void setSizes(ProcessViewRsMaterialInfoAccessoryBean mSizes) {
        this.mSizes = mSizes;
    }

    @Override
    public Object clone() {
        ProcessViewRsMaterialInfoAccessoryColor o = null;
        try {
            o = (ProcessViewRsMaterialInfoAccessoryColor) super.clone();
            o.mSizes = (ProcessViewRsMaterialInfoAccessoryBean) mSizes.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    @Override
    public int compareTo(@NonNull ProcessViewRsMaterialInfoAccessoryColor o) {
        // The String result is mapped to 0, 3 or -1, so only its sign matters; for example "red"
        // against "BLUE" compares "RED" with "BLUE", which gives a positive value, and the method
        // returns 3.
        float result = this.getSizes().getColor_name().toUpperCase().compareTo(o.getSizes().getColor_name().toUpperCase());
        if (result == 0) {
            return 0;
        } else if (result > 0) {
            return 3;
        } else {
            return -1;
        }
    }


}
