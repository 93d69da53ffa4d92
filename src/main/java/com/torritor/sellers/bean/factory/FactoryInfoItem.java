/*
 * Holds one product entry as five String fields and a list of ProductPics. The getters never
 * return null: strings fall back to "" and the picture list falls back to a new empty list.
 */
package com.torritor.sellers.bean.factory;

import com.torritor.sellers.bean.other.ProductPics;

import java.util.ArrayList;
import java.util.List;

public class FactoryInfoItem {

    private String product_no;
    private List<ProductPics> pic;
    /**
     * Price and number values are text, so an unset one reads as "" and any arithmetic must parse
     * it first; parsing "" throws NumberFormatException.
     */
    private String product_price;
    private String private_box;
    private String product_num;
    private String private_money;

    public List<ProductPics> getPic() {
        // When pic is null, each call returns a fresh empty ArrayList that is not stored, so items
        // added to it are lost; only setPic attaches a list. Once pic is set, the stored list
        // itself is returned and changes to it show in this item.
        return pic == null ? new ArrayList<ProductPics>() : pic;
    }

    public String getPrivate_box() {
        return private_box == null ? "" : private_box;
    }

    public String getPrivate_money() {
        return private_money == null ? "" : private_money;
    }

    public String getProduct_no() {
        return product_no == null ? "" : product_no;
    }

    public String getProduct_num() {
        return product_num == null ? "" : product_num;
    }

    public String getProduct_price() {
        return product_price == null ? "" : product_price;
    }

    public void setPic(List<ProductPics> pic) {
        this.pic = pic;
    }

    public void setPrivate_box(String private_box) {
        this.private_box = private_box;
    }

    public void setPrivate_money(String private_money) {
        this.private_money = private_money;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public void setProduct_num(String product_num) {
        this.product_num = product_num;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }
}
