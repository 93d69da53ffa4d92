/*
 * Holds the same top-level scalar fields as ClientMoneyInfoResp, but types fund as MoneyBean
 * instead of a FundBean and declares its own AccountBean and RsBean. Those nested classes are
 * distinct types from the ones in ClientMoneyInfoResp even though their fields match. An instance
 * of one therefore cannot be assigned to the other, and moving data between the two responses
 * needs a field-by-field copy. Like the other response class, it only stores and returns values.
 */
package com.torritor.sellers.bean.collect;

/**
 * Neither this class nor its nested classes implement Serializable, so passing an instance to
 * ObjectOutputStream throws NotSerializableException.
 */
public class ClientMoneyInfoResp2 {

    /**
     * The int fields here default to 0, and the booleans default to false, when never set.
     */
    private int status;
    private AccountBean account;
    /**
     * Declared as Object, so a caller must check its runtime type before casting.
     */
    private Object min_paid_date;
    private int comp_currency_count;
    /**
     * Independent of RsBean's currency_id here; the two are never synchronized.
     */
    private String currency_id;
    private String this_day;
    private String this_time;
    private String info;
    private String debug;
    private int request_id;
    private RsBean rs;
    private String default_timezone;
    private int step;
    private String module_name;
    private int comp_type;
    private boolean admin;
    private boolean super_admin;
    private String basic_name;
    private String comp_currency;
    /**
     * Typed as MoneyBean, so getFund and setFund only work with that type, and a
     * ClientMoneyInfoResp.FundBean will not compile in its place.
     */
    private MoneyBean fund;


    public int getStatus() {
        return status;
    }

    public AccountBean getAccount() {
        return account;
    }

    public String getBasic_name() {
        return basic_name;
    }

    public String getComp_currency() {
        return comp_currency;
    }

    public int getComp_currency_count() {
        return comp_currency_count;
    }

    public int getComp_type() {
        return comp_type;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public String getDebug() {
        return debug;
    }

    public String getDefault_timezone() {
        return default_timezone;
    }

    public MoneyBean getFund() {
        return fund;
    }

    public String getInfo() {
        return info;
    }

    public Object getMin_paid_date() {
        return min_paid_date;
    }

    public String getModule_name() {
        return module_name;
    }

    public int getRequest_id() {
        return request_id;
    }

    public RsBean getRs() {
        return rs;
    }

    public int getStep() {
        return step;
    }

    public String getThis_day() {
        return this_day;
    }

    public String getThis_time() {
        return this_time;
    }

    public boolean isAdmin() {
        return admin;
    }

    public boolean isSuper_admin() {
        return super_admin;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public void setBasic_name(String basic_name) {
        this.basic_name = basic_name;
    }

    public void setComp_currency(String comp_currency) {
        this.comp_currency = comp_currency;
    }

    public void setComp_currency_count(int comp_currency_count) {
        this.comp_currency_count = comp_currency_count;
    }

    public void setComp_type(int comp_type) {
        this.comp_type = comp_type;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }

    /**
     * Keeps the caller's reference, so later changes to that object show through getFund.
     */
    public void setFund(MoneyBean fund) {
        this.fund = fund;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setMin_paid_date(Object min_paid_date) {
        this.min_paid_date = min_paid_date;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    public void setRequest_id(int request_id) {
        this.request_id = request_id;
    }

    public void setRs(RsBean rs) {
        this.rs = rs;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setSuper_admin(boolean super_admin) {
        this.super_admin = super_admin;
    }

    public void setThis_day(String this_day) {
        this.this_day = this_day;
    }

    public void setThis_time(String this_time) {
        this.this_time = this_time;
    }

    /**
     * Has the same seven fields as ClientMoneyInfoResp.AccountBean but is a separate class, so a
     * field added to one is not present in the other.
     */
    public static class AccountBean {

        private String money;
        /**
         * Stored as an int, not a boolean, and reads 0 until set.
         */
        private int is_account_money;
        private String dml_money;
        /**
         * The only Object-typed money field in this holder; all the others are strings.
         */
        private Object account_money;
        private String edml_money;
        private String dml_account_money;
        private String edml_account_money;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getIs_account_money() {
            return is_account_money;
        }

        public void setIs_account_money(int is_account_money) {
            this.is_account_money = is_account_money;
        }

        public String getDml_money() {
            return dml_money;
        }

        public void setDml_money(String dml_money) {
            this.dml_money = dml_money;
        }

        public Object getAccount_money() {
            return account_money;
        }

        public void setAccount_money(Object account_money) {
            this.account_money = account_money;
        }

        public String getEdml_money() {
            return edml_money;
        }

        public void setEdml_money(String edml_money) {
            this.edml_money = edml_money;
        }

        public String getDml_account_money() {
            return dml_account_money;
        }

        public void setDml_account_money(String dml_account_money) {
            this.dml_account_money = dml_account_money;
        }

        public String getEdml_account_money() {
            return edml_account_money;
        }

        public void setEdml_account_money(String edml_account_money) {
            this.edml_account_money = edml_account_money;
        }
    }

    /**
     * Mirrors ClientMoneyInfoResp.RsBean field for field, but instances of the two are not
     * interchangeable.
     */
    public static class RsBean {

        private String client_name;
        /**
         * An int here, while ClientMoneyBean stores basic_id as text, so copying between them
         * needs parsing or String.valueOf. For example, String.valueOf(12) gives "12".
         */
        private int basic_id;
        private String from_type;
        private String currency_id;
        private String comp_id;
        private String currency_name;
        /**
         * Separate from the outer comp_type, and defaults to 0 when never set.
         */
        private int comp_type;

        public String getClient_name() {
            return client_name;
        }

        public void setClient_name(String client_name) {
            this.client_name = client_name;
        }

        public int getBasic_id() {
            return basic_id;
        }

        public void setBasic_id(int basic_id) {
            this.basic_id = basic_id;
        }

        public String getFrom_type() {
            return from_type;
        }

        public void setFrom_type(String from_type) {
            this.from_type = from_type;
        }

        public String getCurrency_id() {
            return currency_id;
        }

        public void setCurrency_id(String currency_id) {
            this.currency_id = currency_id;
        }

        public String getComp_id() {
            return comp_id;
        }

        public void setComp_id(String comp_id) {
            this.comp_id = comp_id;
        }

        public String getCurrency_name() {
            return currency_name;
        }

        public void setCurrency_name(String currency_name) {
            this.currency_name = currency_name;
        }

        public int getComp_type() {
            return comp_type;
        }

        public void setComp_type(int comp_type) {
            this.comp_type = comp_type;
        }
    }


}
