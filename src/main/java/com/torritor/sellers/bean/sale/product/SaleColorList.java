/*
 * Groups one color-level SaleDetail with its SaleSizeList entries and supplies a deep copy and a
 * sort order. clone copies the color detail and each size, and compareTo orders by color name,
 * then, under a storage-format flag, by capability and mantissa.
 */
package com.torritor.sellers.bean.sale.product;

import androidx.annotation.NonNull;

import com.torritor.sellers.bean.sale.SaleDetail;

import java.util.ArrayList;
import java.util.List;

import app.config.AppSaleFlags;

import app.util.ValueParser;

public class SaleColorList implements Cloneable, Comparable<SaleColorList> {
    private SaleDetail mColor;
    private List<SaleSizeList> mSizes;

    public SaleColorList() {
    }

    @Override
    public Object clone() {
        // mColor must be non-null, since its clone is always called; a null or empty mSizes gives
        // an empty list in the copy. A caught CloneNotSupportedException prints a trace and
        // returns c as it stands.
        SaleColorList c = null;
        try {
            c = (SaleColorList) super.clone();
            c.mColor = (SaleDetail) mColor.clone();
            c.mSizes = new ArrayList<>();
            if (mSizes != null && !mSizes.isEmpty()) {
                for (int i = 0; i < mSizes.size(); i++) {
                    c.mSizes.add((SaleSizeList) mSizes.get(i).clone());
                }
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return c;
    }

    /**
     * 颜色
     */
    public SaleDetail getColor() {
        return mColor;
    }

    /**
     * 尺码
     */
    public List<SaleSizeList> getSizes() {
        // The empty list given for a null field is not stored, so items added to it are lost; call
        // setSizes first.
        if (mSizes == null) {
            return new ArrayList<>();
        }
        return mSizes;
    }

    public void setColor(SaleDetail mColor) {
        this.mColor = mColor;
    }

    public void setSizes(List<SaleSizeList> mSizes) {
        this.mSizes = mSizes;
    }

    public SaleColorList(SaleDetail color) {
        this.mColor = color;
    }

    @Override
    public int compareTo(@NonNull SaleColorList another) {
        ValueParser.toInt(this.getColor().getColor_id());
        ValueParser.toInt(another.getColor().getColor_id());

        // Upper-casing makes "red" and "Red" tie; the color and its name must be non-null. Only
        // the sign matters to sorting, hence the uneven 3/-1, 2/-2, 1/-3 values.
        float result = this.getColor().getColor_name().toUpperCase().compareTo(another.getColor().getColor_name().toUpperCase());
        if (result != 0) {//先比较名称
            return result > 0 ? 3 : -1;
        } else {
            if (AppSaleFlags.isAppSaleStorageFormatAbove1()) {
                //比较箱数
                result = Float.parseFloat(this.getColor().getCapability()+"") - Float.parseFloat(another.getColor().getCapability()+"");
                // Float.parseFloat throws NumberFormatException on non-numeric capability text;
                // capabilities 5 and 3 give 5 - 3 = 2, which returns 2.
                if (result != 0) {
                    return result > 0 ? 2 : -2;
                } else {
                    //比较数量
                    float resultQuantity = ValueParser.toInt(this.getColor().getMantissa()+"") - ValueParser.toInt(another.getColor().getMantissa()+"");
                    if (resultQuantity != 0) {
                        return resultQuantity > 0 ? 1 : -3;
                    }
                }
            }
        }

        return 0;
    }
}
