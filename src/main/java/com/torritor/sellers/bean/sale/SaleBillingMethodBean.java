/*
 * Holds six String settings for a billing method, including quantity, percentage, money and
 * capped_amount. Each getter turns a null field into empty text, so callers never receive null
 * from it. The field itself keeps whatever the setter stored.
 */
package com.torritor.sellers.bean.sale;

public class SaleBillingMethodBean {
    private String free_of_surcharge;
    private String charging_dimensionality;
    private String quantity;
    private String percentage;
    private String money;
    private String capped_amount;

    /**
     * Reads map null to "" on every call without writing the field back. For example, after
     * setCapped_amount(null), getCapped_amount() returns "" while the field stays null.
     */
    public String getCapped_amount() {
        return (capped_amount == null) ? "" : capped_amount;
    }

    public String getCharging_dimensionality() {
        return (charging_dimensionality == null) ? "" : charging_dimensionality;
    }

    public String getFree_of_surcharge() {
        return (free_of_surcharge == null) ? "" : free_of_surcharge;
    }

    public String getMoney() {
        return (money == null) ? "" : money;
    }

    public String getPercentage() {
        return (percentage == null) ? "" : percentage;
    }

    public String getQuantity() {
        return (quantity == null) ? "" : quantity;
    }

    /**
     * Setters store the argument as given, null included. The null-to-empty mapping happens only
     * on the read side.
     */
    public void setCapped_amount(String capped_amount) {
        this.capped_amount = capped_amount;
    }

    public void setCharging_dimensionality(String charging_dimensionality) {
        this.charging_dimensionality = charging_dimensionality;
    }

    public void setFree_of_surcharge(String free_of_surcharge) {
        this.free_of_surcharge = free_of_surcharge;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
