/*
 * Groups one color record with the size entries listed under it, and gives that pair a deep copy
 * and a sort order. clone copies the color and each size entry, so editing the copy leaves the
 * source untouched. compareTo orders entries by color name without regard to case. When
 * AppSaleFlags.isAppSaleStorageFormatAbove1() is true, equal names are then ordered by capability
 * and then by mantissa.
 */
package com.torritor.sellers.bean.production.produc;

import androidx.annotation.NonNull;

import com.torritor.sellers.bean.production.ProductionDetailProduct;

import java.util.ArrayList;
import java.util.List;

import app.config.AppSaleFlags;

import app.util.ValueParser;

public class ProductionColorList implements Cloneable, Comparable<ProductionColorList> {

    /**
     * The color record this entry is built around; clone and compareTo both read it, so it must be
     * set before either is called.
     */
    private ProductionDetailProduct mColor;
    /**
     * May stay null; getSizes then returns an empty list and clone gives the copy an empty list.
     */
    private List<ProductionSizeList> mSizes;

    @Override
    public Object clone() {
        ProductionColorList o = null;
        try {
            o = (ProductionColorList) super.clone();
            // 对象中引用的可变对象也要重新复制new一份
            o.mColor = (ProductionDetailProduct) mColor.clone();
            // The copy always gets a list of its own, even when mSizes is null or empty, so the
            // copy and the source never share a list.
            o.mSizes = new ArrayList<>();
            if (mSizes != null && !mSizes.isEmpty()) {
                for (int i = 0; i < mSizes.size(); i++) {
                    o.mSizes.add((ProductionSizeList) mSizes.get(i).clone());
                }
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    public ProductionDetailProduct getColor() {
        return mColor;
    }

    public List<ProductionSizeList> getSizes() {
        // When mSizes is null, the empty list returned here is not stored, so adding to it does
        // not change this object; attach a list with setSizes instead.
        return mSizes == null ? new ArrayList<ProductionSizeList>() : mSizes;
    }

    public void setColor(ProductionDetailProduct color) {
        mColor = color;
    }

    public void setSizes(List<ProductionSizeList> sizes) {
        mSizes = sizes;
    }

    public ProductionColorList() {}

    public ProductionColorList(ProductionDetailProduct color) {
        mColor = color;
    }

    /**
     * Only the sign of the result counts for sorting, and the size shows which key decided it:
     * name gives 3 or -1, capability 2 or -2, mantissa 1 or -3, and a full tie gives 0. Example:
     * RED against blue compares RED with BLUE, giving 'R' - 'B' = 16, so the result is 3.
     */
    @Override public int compareTo(@NonNull ProductionColorList o) {
        int res = 0;
        float ret = this.getColor().getColor_name().toUpperCase().compareTo(o.getColor().getColor_name().toUpperCase()); // 根据颜色比较
        if (ret != 0) { //如果不相同，则应该取ret
            res = ret > 0 ? 3 : -1;
        } else if (AppSaleFlags.isAppSaleStorageFormatAbove1()) {
            // Capability is parsed as a float; an empty or non-numeric value counts as 0.
            ret = ValueParser.toFloat(this.getColor().getDml_capability()) - ValueParser.toFloat(o.getColor().getDml_capability());
            if (ret != 0) { //如果不相同，则应该取ret
                res = ret > 0 ? 2 : -2;
            } else {
                // This step runs only when both names and capabilities tie. Example: mantissa 2
                // against 5 gives a difference of -3, so the result is -3.
                ret = ValueParser.toInt(this.getColor().getMantissa()) - ValueParser.toInt(o.getColor().getMantissa());
                if (ret != 0) {
                    res = ret > 0 ? 1 : -3;
                }
            }
        }
        return res;
    }
}
