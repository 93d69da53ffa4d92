/*
 * Holds sale totals as a plain bean: every field is set and read only through its own accessor,
 * with no computation, validation or defaulting. The top level carries overall figures, and a
 * CurrencyIdSumMap holds a String-keyed map of SaleCurrencyIdSum entries. Those entries repeat the
 * same amount, volume, quantity, receivable, profit and tax fields, with currency_no and
 * dml_currency_no in place of total_product and dml_currency_id_eur. Both nested classes are
 * non-static, so building them in code needs an enclosing instance, as in total.new
 * CurrencyIdSumMap().
 */
package com.torritor.sellers.bean.sale;

import java.util.Map;

public class SaleTotal {

    /**
     * Stored as a double, so an unset total reads as 0.0, while the String totals read as null
     * until set; a zero total cannot be told from a missing one here.
     */
    private double money;//总金额
    /**
     * Volume is kept as text, so any number formatting or parsing is left to the code that fills
     * and reads it.
     */
    private String sum_qua;//总体积
    private String sum_quantity;//总数量

    /**
     * Each dml_ field is a String companion of the field named without the prefix; the class never
     * derives one from the other, so both must be set separately and can disagree.
     */
    private String dml_money;//总金额
    private String dml_sum_qua;//总体积
    private String dml_sum_quantity;//总数量

    /**
     * should_paid and need_paid are doubles while have_paid is a String, so any arithmetic that
     * combines them needs have_paid parsed to a number first.
     */
    private double should_paid;//应收总金额
    private String dml_should_paid;//应收总金额

    private double need_paid;//待收总金额
    private String dml_need_paid;//待收总金额

    private String have_paid;//已收总金额
    private String dml_have_paid;//已收总金额
    /**
     * Profit is a double, so it may be negative, and no rounding is applied here.
     */
    private double pr_money;//利润
    private String dml_pr_money;//利润
    /**
     * Text with no numeric counterpart and no dml_ partner; SaleCurrencyIdSum has no field
     * matching it.
     */
    private String total_product;
    /**
     * The only dml_ field here that lacks an unprefixed partner.
     */
    private String dml_currency_id_eur;

    /**
     * Tax figures are all Strings, each with a dml_ companion, unlike the double-typed amount
     * fields above.
     */
    private String tax_money;
    private String dml_tax_money;
    private String tax_paid_money;
    private String dml_tax_paid_money;
    private String tax_owed_money;
    private String dml_tax_owed_money;

    /**
     * Null until setCurrency_id_sum is called; no default wrapper or map is created.
     */
    private CurrencyIdSumMap currency_id_sum;
    /**
     * Returns the stored wrapper itself, so changes made through it, including to its map, are
     * seen by this object.
     */
    public CurrencyIdSumMap getCurrency_id_sum() {
        return currency_id_sum;
    }

    public String getDml_currency_id_eur() {
        return dml_currency_id_eur;
    }

    public String getDml_have_paid() {
        return dml_have_paid;
    }

    public String getDml_money() {
        return dml_money;
    }

    public String getDml_need_paid() {
        return dml_need_paid;
    }

    public String getDml_pr_money() {
        return dml_pr_money;
    }

    public String getDml_should_paid() {
        return dml_should_paid;
    }

    public String getDml_sum_qua() {
        return dml_sum_qua;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity;
    }

    public String getHave_paid() {
        return have_paid;
    }

    public double getMoney() {
        return money;
    }

    public double getNeed_paid() {
        return need_paid;
    }

    public double getPr_money() {
        return pr_money;
    }

    public double getShould_paid() {
        return should_paid;
    }

    public String getSum_qua() {
        return sum_qua;
    }

    public String getSum_quantity() {
        return sum_quantity;
    }

    public String getTotal_product() {
        return total_product;
    }

    /**
     * Stores the reference as given, null included; the wrapper is not copied.
     */
    public void setCurrency_id_sum(CurrencyIdSumMap currency_id_sum) {
        this.currency_id_sum = currency_id_sum;
    }

    public void setDml_currency_id_eur(String dml_currency_id_eur) {
        this.dml_currency_id_eur = dml_currency_id_eur;
    }

    public void setDml_have_paid(String dml_have_paid) {
        this.dml_have_paid = dml_have_paid;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public void setDml_need_paid(String dml_need_paid) {
        this.dml_need_paid = dml_need_paid;
    }

    public void setDml_pr_money(String dml_pr_money) {
        this.dml_pr_money = dml_pr_money;
    }

    public void setDml_should_paid(String dml_should_paid) {
        this.dml_should_paid = dml_should_paid;
    }

    public void setDml_sum_qua(String dml_sum_qua) {
        this.dml_sum_qua = dml_sum_qua;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public void setHave_paid(String have_paid) {
        this.have_paid = have_paid;
    }

    /**
     * Setters for the double fields accept any value, including negatives and NaN, without checks.
     */
    public void setMoney(double money) {
        this.money = money;
    }

    public void setNeed_paid(double need_paid) {
        this.need_paid = need_paid;
    }

    public void setPr_money(double pr_money) {
        this.pr_money = pr_money;
    }

    public void setShould_paid(double should_paid) {
        this.should_paid = should_paid;
    }

    public void setSum_qua(String sum_qua) {
        this.sum_qua = sum_qua;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public void setTotal_product(String total_product) {
        this.total_product = total_product;
    }


    public String getTax_money() {
        return tax_money;
    }

    public String getDml_tax_money() {
        return dml_tax_money;
    }

    public String getTax_paid_money() {
        return tax_paid_money;
    }

    public String getDml_tax_paid_money() {
        return dml_tax_paid_money;
    }

    public String getTax_owed_money() {
        return tax_owed_money;
    }

    public String getDml_tax_owed_money() {
        return dml_tax_owed_money;
    }

    /**
     * Tax setters store the text as given; nothing checks that it is numeric.
     */
    public void setTax_money(String tax_money) {
        this.tax_money = tax_money;
    }


    public void setDml_tax_money(String dml_tax_money) {
        this.dml_tax_money = dml_tax_money;
    }

    public void setTax_paid_money(String tax_paid_money) {
        this.tax_paid_money = tax_paid_money;
    }

    public void setDml_tax_paid_money(String dml_tax_paid_money) {
        this.dml_tax_paid_money = dml_tax_paid_money;
    }

    public void setTax_owed_money(String tax_owed_money) {
        this.tax_owed_money = tax_owed_money;
    }

    public void setDml_tax_owed_money(String dml_tax_owed_money) {
        this.dml_tax_owed_money = dml_tax_owed_money;
    }


    /**
     * Each instance holds a reference to the SaleTotal that created it, and can only be built
     * through one.
     */
    public class CurrencyIdSumMap {
        /**
         * Keys are plain Strings with no format enforced here; the map is null until setData is
         * called.
         */
        private Map<String,SaleCurrencyIdSum> data;

        /**
         * Returns the live map, not a copy, so callers that put or remove entries change this
         * object's contents.
         */
        public Map<String, SaleCurrencyIdSum> getData() {
            return data;
        }

        /**
         * Keeps the caller's map reference, so later changes the caller makes to that map show up
         * here too.
         */
        public void setData(Map<String, SaleCurrencyIdSum> data) {
            this.data = data;
        }


        /**
         * Per-entry totals with the same field typing as SaleTotal, so code can fill both alike;
         * as an inner class of CurrencyIdSumMap it is built as wrapper.new SaleCurrencyIdSum().
         */
        public  class SaleCurrencyIdSum{
            /**
             * As at the top level, the doubles default to 0.0 and the Strings to null when unset.
             */
            private double money;//总金额
            private String sum_qua;//总体积
            private String sum_quantity;//总数量

            private String dml_money;//总金额
            private String dml_sum_qua;//总体积
            private String dml_sum_quantity;//总数量

            private double should_paid;//应收总金额
            private String dml_should_paid;//应收总金额

            private double need_paid;//待收总金额
            private String dml_need_paid;//待收总金额

            private String have_paid;//已收总金额
            private String dml_have_paid;//已收总金额
            private double pr_money;//利润
            private String dml_pr_money;//利润
            /**
             * Pairs with currency_no, declared further down; both are plain text stored without
             * checks.
             */
            private String dml_currency_no;

            private String tax_money;
            private String dml_tax_money;
            private String tax_paid_money;
            private String dml_tax_paid_money;
            private String tax_owed_money;
            private String dml_tax_owed_money;
            private String currency_no;

            public String getCurrency_no() {
                return currency_no;
            }

            public void setCurrency_no(String currency_no) {
                this.currency_no = currency_no;
            }

            public String getDml_currency_no() {
                return dml_currency_no;
            }

            public void setDml_currency_no(String dml_currency_no) {
                this.dml_currency_no = dml_currency_no;
            }

            public String getDml_have_paid() {
                return dml_have_paid;
            }

            public String getDml_money() {
                return dml_money;
            }

            public String getDml_need_paid() {
                return dml_need_paid;
            }

            public String getDml_pr_money() {
                return dml_pr_money;
            }

            public String getDml_should_paid() {
                return dml_should_paid;
            }

            public String getDml_sum_qua() {
                return dml_sum_qua;
            }

            public String getDml_sum_quantity() {
                return dml_sum_quantity;
            }

            public String getHave_paid() {
                return have_paid;
            }

            /**
             * These accessors mirror the top-level ones one for one and do no conversion between a
             * value and its dml_ companion.
             */
            public double getMoney() {
                return money;
            }

            public double getNeed_paid() {
                return need_paid;
            }

            public double getPr_money() {
                return pr_money;
            }

            public double getShould_paid() {
                return should_paid;
            }

            public String getSum_qua() {
                return sum_qua;
            }

            public String getSum_quantity() {
                return sum_quantity;
            }


            public String getTax_money() {
                return tax_money;
            }

            public String getDml_tax_money() {
                return dml_tax_money;
            }

            public String getTax_paid_money() {
                return tax_paid_money;
            }

            public String getDml_tax_paid_money() {
                return dml_tax_paid_money;
            }

            public String getTax_owed_money() {
                return tax_owed_money;
            }

            public String getDml_tax_owed_money() {
                return dml_tax_owed_money;
            }

            public void setTax_money(String tax_money) {
                this.tax_money = tax_money;
            }


            public void setDml_tax_money(String dml_tax_money) {
                this.dml_tax_money = dml_tax_money;
            }

            public void setTax_paid_money(String tax_paid_money) {
                this.tax_paid_money = tax_paid_money;
            }

            public void setDml_tax_paid_money(String dml_tax_paid_money) {
                this.dml_tax_paid_money = dml_tax_paid_money;
            }

            public void setTax_owed_money(String tax_owed_money) {
                this.tax_owed_money = tax_owed_money;
            }

            public void setDml_tax_owed_money(String dml_tax_owed_money) {
                this.dml_tax_owed_money = dml_tax_owed_money;
            }


            public void setDml_have_paid(String dml_have_paid) {
                this.dml_have_paid = dml_have_paid;
            }

            public void setDml_money(String dml_money) {
                this.dml_money = dml_money;
            }

            public void setDml_need_paid(String dml_need_paid) {
                this.dml_need_paid = dml_need_paid;
            }

            public void setDml_pr_money(String dml_pr_money) {
                this.dml_pr_money = dml_pr_money;
            }

            public void setDml_should_paid(String dml_should_paid) {
                this.dml_should_paid = dml_should_paid;
            }

            public void setDml_sum_qua(String dml_sum_qua) {
                this.dml_sum_qua = dml_sum_qua;
            }

            public void setDml_sum_quantity(String dml_sum_quantity) {
                this.dml_sum_quantity = dml_sum_quantity;
            }

            public void setHave_paid(String have_paid) {
                this.have_paid = have_paid;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public void setNeed_paid(double need_paid) {
                this.need_paid = need_paid;
            }

            public void setPr_money(double pr_money) {
                this.pr_money = pr_money;
            }

            public void setShould_paid(double should_paid) {
                this.should_paid = should_paid;
            }

            public void setSum_qua(String sum_qua) {
                this.sum_qua = sum_qua;
            }

            public void setSum_quantity(String sum_quantity) {
                this.sum_quantity = sum_quantity;
            }


        }

    }
}
