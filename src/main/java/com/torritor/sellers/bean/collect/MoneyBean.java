/*
 * Holds one currency's money summary: a currency_id, two String-keyed maps of MoneyDetailBean
 * named debt and paid, and a TotalBean of nine String totals. All members are plain mutable
 * holders that hand back the stored references, and getCurrency_id is the only getter that turns
 * null into "".
 */
package com.torritor.sellers.bean.collect;

import java.io.Serializable;
import java.util.Map;

/**
 * Implements Serializable, but Java serialization of an instance succeeds only when the map
 * objects and every MoneyDetailBean in them are serializable too; TotalBean implements it so the
 * total field does not block this.
 */
public class MoneyBean implements Serializable {

    private String                    currency_id;
    /**
     * debt and paid share the same value type but are separate maps; nothing here keeps their key
     * sets aligned.
     */
    private Map<String, MoneyDetailBean> debt;
    private Map<String, MoneyDetailBean> paid;
    private TotalBean                 total;

    /**
     * Returns "" when unset, so currency_id never comes back null, unlike the other getters in
     * this file.
     */
    public String getCurrency_id() {
        return currency_id == null ? "" : currency_id;
    }

    public Map<String, MoneyDetailBean> getDebt() {
        return debt;
    }

    public Map<String, MoneyDetailBean> getPaid() {
        return paid;
    }

    public TotalBean getTotal() {
        return total;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public void setDebt(Map<String, MoneyDetailBean> debt) {
        this.debt = debt;
    }

    public void setPaid(Map<String, MoneyDetailBean> paid) {
        this.paid = paid;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    /**
     * Nine Strings in three groups (plain, dml_ and edml_) of have_paid, need_paid and
     * should_paid; none is derived from another, so need_paid is not computed here from
     * should_paid and have_paid.
     */
    public static class TotalBean implements Serializable {

        private String have_paid;
        private String need_paid;
        private String should_paid;
        private String dml_have_paid;
        private String dml_need_paid;
        private String dml_should_paid;
        private String edml_have_paid;
        private String edml_need_paid;
        private String edml_should_paid;

        public String getHave_paid() {
            return have_paid;
        }

        public String getNeed_paid() {
            return need_paid;
        }

        public String getShould_paid() {
            return should_paid;
        }

        public String getDml_have_paid() {
            return dml_have_paid;
        }

        public String getDml_need_paid() {
            return dml_need_paid;
        }

        public String getDml_should_paid() {
            return dml_should_paid;
        }

        public String getEdml_have_paid() {
            return edml_have_paid;
        }

        public String getEdml_need_paid() {
            return edml_need_paid;
        }

        public String getEdml_should_paid() {
            return edml_should_paid;
        }

        public void setHave_paid(String have_paid) {
            this.have_paid = have_paid;
        }

        public void setNeed_paid(String need_paid) {
            this.need_paid = need_paid;
        }

        public void setShould_paid(String should_paid) {
            this.should_paid = should_paid;
        }

        public void setDml_have_paid(String dml_have_paid) {
            this.dml_have_paid = dml_have_paid;
        }

        public void setDml_need_paid(String dml_need_paid) {
            this.dml_need_paid = dml_need_paid;
        }

        public void setDml_should_paid(String dml_should_paid) {
            this.dml_should_paid = dml_should_paid;
        }

        public void setEdml_have_paid(String edml_have_paid) {
            this.edml_have_paid = edml_have_paid;
        }

        public void setEdml_need_paid(String edml_need_paid) {
            this.edml_need_paid = edml_need_paid;
        }

        public void setEdml_should_paid(String edml_should_paid) {
            this.edml_should_paid = edml_should_paid;
        }
    }
}
