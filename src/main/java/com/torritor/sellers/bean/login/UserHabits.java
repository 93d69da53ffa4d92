/*
 * Holds three keyboard-type strings whose getters fall back to "1" when the field is null.
 */
package com.torritor.sellers.bean.login;

public class UserHabits {

    private String company_keyboard_type;
    private String material_keyboard_type;
    private String product_keyboard_type;

    /**
     * Only null maps to "1"; an empty string passed to the setter is returned as "", so callers
     * comparing against "1" see the two cases differently.
     */
    public String getCompany_keyboard_type() {
        return company_keyboard_type == null ? "1" : company_keyboard_type;
    }

    public String getMaterial_keyboard_type() {
        return material_keyboard_type == null ? "1" : material_keyboard_type;
    }

    public String getProduct_keyboard_type() {
        return product_keyboard_type == null ? "1" : product_keyboard_type;
    }

    public void setCompany_keyboard_type(String company_keyboard_type) {
        this.company_keyboard_type = company_keyboard_type;
    }

    public void setMaterial_keyboard_type(String material_keyboard_type) {
        this.material_keyboard_type = material_keyboard_type;
    }

    public void setProduct_keyboard_type(String product_keyboard_type) {
        this.product_keyboard_type = product_keyboard_type;
    }
}
