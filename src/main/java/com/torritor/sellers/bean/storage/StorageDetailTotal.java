/*
 * Carries a stock record's totals twice over, as float figures and as dml_ text, along with a
 * per-currency breakdown map held by the inner CurrencyIdSum. StorageCurrencyIdSum repeats the
 * same float and text pairs for a single currency, together with its id and number. Each float and
 * its dml_ text are separate fields with separate setters, so nothing keeps them in agreement.
 * Every String getter turns null into an empty string, while float getters return 0 when unset,
 * the same as an explicit zero.
 */
package com.torritor.sellers.bean.storage;

import java.util.Map;

/**
 * Held by StorageDetailRs as detail_total. Its arithmetic values are floats, which keep about
 * seven significant digits, so a money total of 16777217 is stored as 16777216.
 */
public class StorageDetailTotal
{
    /**
     * Unset primitive totals read as 0, so a zero from getCapability cannot tell a missing total
     * from a real one.
     */
    private float capability; //总容量
    
    /**
     * Null until set; getCurrency_id_sum does not substitute an empty object the way the text
     * getters substitute "".
     */
    private CurrencyIdSum currency_id_sum;
    
    private String dml_capability; //总容量
    private String dml_dozen; //总打成数
    private String dml_money; //总金额
    private String dml_quantity; //总数量
    private String dml_real_per_capability; //实际每单位容量
    private String dml_real_per_szie;
    private String dml_sum_quantity; //总匹（条）数
    
    private float dozen; //总打成数
    private float money; //总金额
    private float quantity; //总数量
    private float real_per_capability; //实际每单位容量
    private float real_per_szie;
    private float sum_quantity; //总匹（条）数
    
    /**
     * The only int total; it is not counted from any map and simply holds what setTotal_product
     * was given.
     */
    private int total_product; //总款数

    public float getCapability() {
        return capability;
    }

    public CurrencyIdSum getCurrency_id_sum() {
        return currency_id_sum;
    }

    /**
     * 总容量
     */
    public String getDml_capability() {
        // Null becomes "" here, so the result can be shown or concatenated without a null check;
        // an explicitly set empty string also returns "", so the two cases look alike.
        return dml_capability == null ? "" : dml_capability;
    }

    /**
     * 总打成数
     */
    public String getDml_dozen() {
        return dml_dozen == null ? "" : dml_dozen;
    }

    /**
     * 总金额
     */
    public String getDml_money() {
        return dml_money == null ? "" : dml_money;
    }

    /**
     * 总数量
     */
    public String getDml_quantity() {
        return dml_quantity == null ? "" : dml_quantity;
    }

    /**
     * 每条容量
     */
    public String getDml_real_per_capability() {
        return dml_real_per_capability == null ? "" : dml_real_per_capability;
    }

    public String getDml_real_per_szie() {
        return dml_real_per_szie == null ? "" : dml_real_per_szie;
    }

    /**
     * 总匹（条）数
     */
    public String getDml_sum_quantity() {
        return dml_sum_quantity == null ? "" : dml_sum_quantity;
    }

    /**
     * Returns the float as stored, without rounding; the formatted text for the same total lives
     * only in dml_dozen, which this getter never reads.
     */
    public float getDozen() {
        return dozen;
    }

    public float getMoney() {
        return money;
    }

    public float getQuantity() {
        return quantity;
    }

    public float getReal_per_capability() {
        return real_per_capability;
    }

    public float getReal_per_szie() {
        return real_per_szie;
    }

    public float getSum_quantity() {
        return sum_quantity;
    }

    public int getTotal_product() {
        return total_product;
    }

    /**
     * Setting a float total leaves its dml_ counterpart unchanged, so a caller updating one must
     * also set the other to keep them consistent.
     */
    public void setCapability(float capability) {
        this.capability = capability;
    }

    public void setCurrency_id_sum(CurrencyIdSum currency_id_sum) {
        this.currency_id_sum = currency_id_sum;
    }

    public void setDml_capability(String dml_capability) {
        this.dml_capability = dml_capability;
    }

    public void setDml_dozen(String dml_dozen) {
        this.dml_dozen = dml_dozen;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public void setDml_real_per_capability(String dml_real_per_capability) {
        this.dml_real_per_capability = dml_real_per_capability;
    }

    public void setDml_real_per_szie(String dml_real_per_szie) {
        this.dml_real_per_szie = dml_real_per_szie;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public void setDozen(float dozen) {
        this.dozen = dozen;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public void setReal_per_capability(float real_per_capability) {
        this.real_per_capability = real_per_capability;
    }

    public void setReal_per_szie(float real_per_szie) {
        this.real_per_szie = real_per_szie;
    }

    public void setSum_quantity(float sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public void setTotal_product(int total_product) {
        this.total_product = total_product;
    }

    /**
     * Non-static inner class: each instance is tied to an enclosing StorageDetailTotal, so code
     * elsewhere must create it with total.new CurrencyIdSum().
     */
    public class CurrencyIdSum
    {
        /**
         * Per-currency sums keyed by String, stored and returned as the same reference and null
         * until setData is called; iteration order depends on the Map implementation passed in.
         */
        private Map<String, StorageCurrencyIdSum> data;

        public Map<String, StorageCurrencyIdSum> getData() {
            return data;
        }

        public void setData(Map<String, StorageCurrencyIdSum> data) {
            this.data = data;
        }

        /**
         * Also a non-static inner class, so creating one needs a CurrencyIdSum instance (sum.new
         * StorageCurrencyIdSum()), which in turn needs a StorageDetailTotal.
         */
        public class StorageCurrencyIdSum
        {
            /**
             * Same figures as the outer totals but for one currency; nothing checks that the
             * entries add up to the outer values.
             */
            private float capability;

            private String currency_id;
            private String currency_no;

            private String dml_capability;
            private String dml_dozen;
            private String dml_money;
            private String dml_quantity;
            private String dml_real_per_capability;
            private String dml_real_per_szie;
            private String dml_sum_quantity;

            private float dozen;
            private float money;

            private float quantity;
            private float real_per_capability;
            private float real_per_szie;
            private float sum_quantity;

            public float getCapability() {
                return capability;
            }

            public String getCurrency_id() {
                // Unlike StorageDetailRs.getCurrency_id, which can return null, this returns ""
                // for an unset id.
                return currency_id == null ? "" : currency_id;
            }

            public String getCurrency_no() {
                return currency_no == null ? "" : currency_no;
            }

            /**
             * 总容量
             */
            public String getDml_capability() {
                return dml_capability == null ? "" : dml_capability;
            }

            /**
             * 总打成数
             */
            public String getDml_dozen() {
                return dml_dozen == null ? "" : dml_dozen;
            }

            /**
             * 总金额
             */
            public String getDml_money() {
                return dml_money == null ? "" : dml_money;
            }

            /**
             * 总数量
             */
            public String getDml_quantity() {
                return dml_quantity == null ? "" : dml_quantity;
            }

            /**
             * 每条容量
             */
            public String getDml_real_per_capability() {
                return dml_real_per_capability == null ? "" : dml_real_per_capability;
            }

            public String getDml_real_per_szie() {
                return dml_real_per_szie == null ? "" : dml_real_per_szie;
            }

            /**
             * 总匹（条）数
             */
            public String getDml_sum_quantity() {
                return dml_sum_quantity == null ? "" : dml_sum_quantity;
            }

            public float getDozen() {
                return dozen;
            }

            public float getMoney() {
                return money;
            }

            public float getQuantity() {
                return quantity;
            }

            public float getReal_per_capability() {
                return real_per_capability;
            }

            public float getReal_per_szie() {
                return real_per_szie;
            }

            public float getSum_quantity() {
                return sum_quantity;
            }

            /**
             * As in the outer class, each setter writes only its own field.
             */
            public void setCapability(float capability) {
                this.capability = capability;
            }

            public void setCurrency_id(String currency_id) {
                this.currency_id = currency_id;
            }

            public void setCurrency_no(String currency_no) {
                this.currency_no = currency_no;
            }

            public void setDml_capability(String dml_capability) {
                this.dml_capability = dml_capability;
            }

            public void setDml_dozen(String dml_dozen) {
                this.dml_dozen = dml_dozen;
            }

            public void setDml_money(String dml_money) {
                this.dml_money = dml_money;
            }

            public void setDml_quantity(String dml_quantity) {
                this.dml_quantity = dml_quantity;
            }

            public void setDml_real_per_capability(String dml_real_per_capability) {
                this.dml_real_per_capability = dml_real_per_capability;
            }

            public void setDml_real_per_szie(String dml_real_per_szie) {
                this.dml_real_per_szie = dml_real_per_szie;
            }

            public void setDml_sum_quantity(String dml_sum_quantity) {
                this.dml_sum_quantity = dml_sum_quantity;
            }

            public void setDozen(float dozen) {
                this.dozen = dozen;
            }

            public void setMoney(float money) {
                this.money = money;
            }

            public void setQuantity(float quantity) {
                this.quantity = quantity;
            }

            public void setReal_per_capability(float real_per_capability) {
                this.real_per_capability = real_per_capability;
            }

            public void setReal_per_szie(float real_per_szie) {
                this.real_per_szie = real_per_szie;
            }

            public void setSum_quantity(float sum_quantity) {
                this.sum_quantity = sum_quantity;
            }
        }
        
        
    }
}
