/*
 * Holds one sale detail: product, color, size, warehouse, quantity, price and discount fields,
 * plus nested unpack lists of further SaleDetail objects. compareTo sorts details by warehouse,
 * product number, color name and then the size's sort value, which it looks up through
 * DataQueries. When the storage-format flag is on, it goes on to compare capability and mantissa.
 * Several getters normalize on read: color_id and size_id default to "0" and are written back,
 * product_no has its U+00A0 spaces replaced, and fitNum falls back to "1". getQuantity depends on
 * hasBoxChild and unpack_box, and clone gives a shallow copy.
 */
package com.torritor.sellers.bean.sale;

import android.text.TextUtils;

import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Size;
import com.torritor.sellers.database.table.Storage;

import java.util.ArrayList;
import java.util.List;

import app.config.AppSaleFlags;

import app.lang.DataQueries;

import app.util.DecimalMath;
import util.StringUtils;
import app.util.ValueParser;

public class SaleDetail implements Cloneable, Comparable<SaleDetail> {

    /**
     * Starts at 1, as do dozen, mantissa and parentCapability, so a new detail that never had
     * these set holds 1 rather than 0.
     */
    private int capability = 1;
    private float sum_qua;
    private int dozen = 1;
    private String size_id;
    private String price;
    private String product_name;
    private String money;
    private String retail_price;
    private float sale_price;
    private String warehouse_id;
    private float max;
    private String color_id;
    private String product_id;
    /**
     * Raw stored quantity. getQuantity subtracts unpack_box from it when hasBoxChild is true, so
     * what the getter returns can differ from what the setter stored.
     */
    private float quantity;
    private String size_name;
    private String color_name;
    private String product_no;
    private String discount_money;
    private float discount;
    private List<Storage> storageList;
    private String fitNum;
    private boolean autoAddOne;
    private String color_no;
    private String size_no;
    private String w_name;
    private String max_price;
    private String org_pr;
    private String parts;
    private String pack;
    /**
     * Used only by getQuantity, and only while hasBoxChild is true. Otherwise it has no effect on
     * the quantity read back.
     */
    private int unpack_box = 0;
    private String wholesale_price;
    private String real_dis;

    private String item;
    private String sale_order_id;

    private String box;
    private boolean boxchild;

    private String dml_pack;
    private String dml_sum_qua;
    private String dml_parts;
    private String dml_dozen;

    private String id;

    private String factory_id;

    private String sort;
    private String dml_sum_quantity;
    private String dml_price;
    private String dml_quantity;
    private String dml_capability;
    private String dml_discount_money;
    private String dml_discount;

    private List<Gallery> pics;
    private String file_url;

    private String dd_mantissa;
    private int mantissa = 1;
    private String dml_money;
    private String dml_have_paid;
    private int parentCapability = 1;
    private boolean hasFitColor;

    /**
     * Created lazily by getUnpack, so the field may be null inside the object even though the
     * getter never returns null.
     */
    private List<List<SaleDetail>> unpack;

    private boolean resetStorage = true;
    private boolean show_ditto;
    private String edml_money;

    private boolean changeAllDiscount = false;
    private boolean changeProductDiscount = false;
    private boolean changeColorDiscount = false;
    private boolean changeSizeDiscount = false;

    private boolean hasBoxChild;
    private boolean isOrder;
    private boolean isSaled;
    private boolean isClose;

    /**
     * Orders details by warehouse_id, then product_no, then color name, then the size's sort
     * value. Only when AppSaleFlags.isAppSaleStorageFormatAbove1 is true does it continue to
     * capability and then mantissa. Only the sign of the result matters, so the magnitudes 3, 2,
     * 1, -1, -2 and -3 all act as plain greater-than or less-than.
     */
    @Override
    public int compareTo(SaleDetail o) {
        // getWarehouse_id maps null to empty text, so toUpperCase cannot fail here. A detail with
        // no warehouse sorts before any detail that has one.
        int warehouseTag = getWarehouse_id().toUpperCase().compareTo(o.getWarehouse_id().toUpperCase());
        if (warehouseTag != 0) {
            return warehouseTag;
        } else {
            // getProduct_no also maps null to empty text and rewrites the stored product_no.
            // Calling compareTo can therefore change this object's field and the other object's
            // field.
            int noTag = getProduct_no().toUpperCase().compareTo(o.getProduct_no().toUpperCase());
            if (noTag != 0) {
                return noTag;
            } else {
                // Color names go through getColor_name, which turns null into empty text, and then
                // through ValueParser.toUpperCaseSafe, so the comparison ignores case.
                int colorNameTag = ValueParser.toUpperCaseSafe(getColor_name()).compareTo(ValueParser.toUpperCaseSafe(o.getColor_name()));
                if (colorNameTag != 0) {
                    return colorNameTag;
                }

                String sort1, sort2;

                // The sort value is fetched through DataQueries.getSizeById for both details each
                // time a comparison reaches this step, using size_id converted to a long.
                // getSize_id first writes "0" into an empty size_id. A size that is not found
                // counts as sort "0".
                Size thisSize = DataQueries.getSizeById(ValueParser.toLong(getSize_id()));
                if (thisSize != null) {
                    sort1 = thisSize.getSort();
                } else {
                    sort1 = "0";
                }

                Size otherSize = DataQueries.getSizeById(ValueParser.toLong(o.getSize_id()));

                if (otherSize != null) {
                    sort2 = otherSize.getSort();
                } else {
                    sort2 = "0";
                }


                // Sort values are compared as integers from ValueParser.toInt, not as text. For
                // example, sorts "2" and "10" give 2 - 10 = -8, so -1 is returned and this detail
                // orders first, whereas a text comparison would put "10" first.
                float sizeTag = ValueParser.toInt(sort1) - ValueParser.toInt(sort2);
                if (sizeTag != 0) {
                    if (sizeTag > 0) {
                        return 3;
                    } else {
                        return -1;
                    }
                } else {
                    // When this flag is false, details with an equal size sort return 0 even if
                    // their capability or mantissa differ.
                    if (AppSaleFlags.isAppSaleStorageFormatAbove1()) {
                        // capability is an int turned into text, passed through
                        // StringUtils.normalizeNumber and parsed back to a float. For example, 12
                        // against 6 gives 6 > 0, so 2 is returned and this detail sorts after the
                        // other.
                        float capabilityTag = Float.parseFloat(StringUtils.normalizeNumber(getCapability() + "")) - Float.parseFloat(StringUtils.normalizeNumber(o.getCapability() + ""));
                        if (capabilityTag != 0) {
                            if (capabilityTag > 0) {
                                return 2;
                            } else {
                                return -2;
                            }
                        }

                        // Reached only when the capabilities match. For example, mantissa 1
                        // against 2 gives -1, so -3 is returned and this detail sorts first.
                        float mantissaTag = ValueParser.toInt(getMantissa() + "") - ValueParser.toInt(o.getMantissa() + "");
                        if (mantissaTag != 0) {
                            if (mantissaTag > 0) {
                                return 1;
                            } else {
                                return -3;
                            }
                        }
                    }
                    return 0;
                }
            }
        }
    }

    public int getCapability() {
        return capability;
    }

    /**
     * When StringUtils.isEmpty reports color_id empty, "0" is written into the field itself. The
     * getter therefore has a side effect, and after the first read the stored value is "0".
     */
    public String getColor_id() {
        if (StringUtils.isEmpty(color_id)) {
            color_id = "0";
        }
        return color_id;
    }

    /**
     * Never returns null, which lets compareTo pass the result straight into
     * ValueParser.toUpperCaseSafe.
     */
    public String getColor_name() {
        return StringUtils.nullToEmpty(color_name);
    }

    public String getColor_no() {
        return color_no;
    }

    public String getDd_mantissa() {
        return dd_mantissa;
    }

    public float getDiscount() {
        return discount;
    }

    public String getDiscount_money() {
        return discount_money;
    }

    public String getDml_capability() {
        return dml_capability;
    }

    public String getDml_discount_money() {
        return dml_discount_money;
    }

    public String getDml_have_paid() {
        return dml_have_paid;
    }

    public String getDml_money() {
        return dml_money;
    }

    public String getDml_price() {
        return dml_price;
    }

    public String getDml_quantity() {
        return dml_quantity;
    }

    /**
     * Passes the stored text through StringUtils.nullToZero before returning it. The other dml_
     * getters return their raw fields instead.
     */
    public String getDml_sum_quantity() {
        return StringUtils.nullToZero(dml_sum_quantity);
    }

    public int getDozen() {
        return dozen;
    }

    public String getEdml_money() {
        return edml_money;
    }

    public String getFile_url() {
        return file_url;
    }

    /**
     * Returns "1" when fitNum is null or empty, as TextUtils.isEmpty decides, but does not store
     * that default in the field.
     */
    public String getFitNum() {
        if (TextUtils.isEmpty(fitNum)) {
            return "1";
        }
        return fitNum;
    }

    public String getId() {
        return id;
    }

    public String getItem() {
        return item;
    }

    public int getMantissa() {
        return mantissa;
    }

    public float getMax() {
        return max;
    }

    public String getMax_price() {
        return max_price;
    }

    public String getMoney() {
        return money;
    }

    public int getParentCapability() {
        return parentCapability;
    }

    public List<Gallery> getPics() {
        return pics;
    }

    public String getPrice() {
        return price;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    /**
     * Rewrites the stored product_no on every call, turning U+00A0 no-break spaces into plain
     * spaces. It returns empty text for null without storing that empty text.
     */
    public String getProduct_no() {
        if (product_no != null) {
            product_no = product_no.replace(" ", " ").replace("\u00a0", " ");
        }
        return product_no == null ? "" : product_no;
    }

    /**
     * When hasBoxChild is true, the result is quantity minus unpack_box. It is computed by
     * DecimalMath.subtract on their text forms and parsed back with ValueParser.toFloat, so
     * quantity 10 with unpack_box 3 reads as 7. Otherwise the stored quantity comes back
     * unchanged.
     */
    public float getQuantity() {
        if (hasBoxChild) {
            return ValueParser.toFloat(DecimalMath.subtract(quantity + "", unpack_box + ""));
        }
        return quantity;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public float getSale_price() {
        return sale_price;
    }

    /**
     * Like getColor_id, writes "0" into an empty size_id before returning it. compareTo then
     * converts the result to a long for the size lookup.
     */
    public String getSize_id() {
        if (StringUtils.isEmpty(size_id)) {
            size_id = "0";
        }
        return size_id;
    }

    public String getSize_name() {
        return size_name;
    }

    public String getSize_no() {
        return size_no;
    }

    public String getSort() {
        return sort;
    }

    public List<Storage> getStorageList() {
        return storageList;
    }

    public float getSum_qua() {
        return sum_qua;
    }

    /**
     * Creates and stores an empty list on the first call. Callers can add to the returned list and
     * see the change on later reads.
     */
    public List<List<SaleDetail>> getUnpack() {
        if (unpack == null) {
            unpack = new ArrayList<>();
        }
        return unpack;
    }

    public int getUnpack_box() {
        return unpack_box;
    }

    public String getW_name() {
        return w_name;
    }

    /**
     * Returns empty text for null without changing the field.
     */
    public String getWarehouse_id() {
        return warehouse_id == null ? "" : warehouse_id;
    }


    public String getWholesale_price() {
        return wholesale_price;
    }

    public boolean isAutoAddOne() {
        return autoAddOne;
    }

    public boolean isBoxchild() {
        return boxchild;
    }

    public boolean isChangeAllDiscount() {
        return changeAllDiscount;
    }

    public boolean isChangeColorDiscount() {
        return changeColorDiscount;
    }

    public boolean isChangeProductDiscount() {
        return changeProductDiscount;
    }

    public boolean isChangeSizeDiscount() {
        return changeSizeDiscount;
    }

    public boolean isClose() {
        return isClose;
    }

    public boolean isHasBoxChild() {
        return hasBoxChild;
    }

    public boolean isHasFitColor() {
        return hasFitColor;
    }

    public boolean isOrder() {
        return isOrder;
    }

    public boolean isResetStorage() {
        return resetStorage;
    }

    public boolean isSaled() {
        return isSaled;
    }

    public boolean isShow_ditto() {
        return show_ditto;
    }

    public void setAutoAddOne(boolean autoAddOne) {
        this.autoAddOne = autoAddOne;
    }

    public void setBoxchild(boolean boxchild) {
        this.boxchild = boxchild;
    }

    public void setCapability(int capability) {
        this.capability = capability;
    }

    public void setChangeAllDiscount(boolean changeAllDiscount) {
        this.changeAllDiscount = changeAllDiscount;
    }

    public void setChangeColorDiscount(boolean changeColorDiscount) {
        this.changeColorDiscount = changeColorDiscount;
    }

    public void setChangeProductDiscount(boolean changeProductDiscount) {
        this.changeProductDiscount = changeProductDiscount;
    }

    public void setChangeSizeDiscount(boolean changeSizeDiscount) {
        this.changeSizeDiscount = changeSizeDiscount;
    }

    public void setClose(boolean close) {
        isClose = close;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public void setColor_no(String color_no) {
        this.color_no = color_no;
    }

    public void setDd_mantissa(String dd_mantissa) {
        this.dd_mantissa = dd_mantissa;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setDiscount_money(String discount_money) {
        this.discount_money = discount_money;
    }

    public void setDml_have_paid(String dml_have_paid) {
        this.dml_have_paid = dml_have_paid;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public void setDml_sum_qua(String dml_sum_qua) {
        this.dml_sum_qua = dml_sum_qua;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public void setDozen(int dozen) {
        this.dozen = dozen;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setFitNum(String fitNum) {
        this.fitNum = fitNum;
    }

    /**
     * Turning this on changes what getQuantity returns for the same stored quantity and
     * unpack_box.
     */
    public void setHasBoxChild(boolean hasBoxChild) {
        this.hasBoxChild = hasBoxChild;
    }

    public void setHasFitColor(boolean hasFitColor) {
        this.hasFitColor = hasFitColor;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setMantissa(int mantissa) {
        this.mantissa = mantissa;
    }

    public void setMax(float max) {
        this.max = max;
    }

    public void setMax_price(String max_price) {
        this.max_price = max_price;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOrder(boolean order) {
        isOrder = order;
    }

    public void setParentCapability(int parentCapability) {
        this.parentCapability = parentCapability;
    }

    public void setPics(List<Gallery> pics) {
        this.pics = pics;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    /**
     * Stores the full quantity. When hasBoxChild is true, pass the quantity that still includes
     * unpack_box, because getQuantity subtracts unpack_box on every read.
     */
    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public void setResetStorage(boolean resetStorage) {
        this.resetStorage = resetStorage;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public void setSale_price(float sale_price) {
        this.sale_price = sale_price;
    }

    public void setSaled(boolean saled) {
        isSaled = saled;
    }

    public void setShow_ditto(boolean show_ditto) {
        this.show_ditto = show_ditto;
    }

    public void setSize_id(String size_id) {
        this.size_id = size_id;
    }

    public void setSize_name(String size_name) {
        this.size_name = size_name;
    }

    public void setSize_no(String size_no) {
        this.size_no = size_no;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStorageList(List<Storage> storageList) {
        this.storageList = storageList;
    }

    public void setSum_qua(float sum_qua) {
        this.sum_qua = sum_qua;
    }

    public void setUnpack(List<List<SaleDetail>> unpack) {
        this.unpack = unpack;
    }

    public void setUnpack_box(int unpack_box) {
        this.unpack_box = unpack_box;
    }

    public void setW_name(String w_name) {
        this.w_name = w_name;
    }

    public void setWarehouse_id(String warehouse_id) {
        this.warehouse_id = warehouse_id;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

    /**
     * Returns a shallow copy made by Object.clone. storageList, pics and unpack are shared with
     * the original, so changing their contents affects both. Because the class implements
     * Cloneable, super.clone does not throw and the catch branch does not run. Callers must cast
     * the Object result back to SaleDetail.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }
}
