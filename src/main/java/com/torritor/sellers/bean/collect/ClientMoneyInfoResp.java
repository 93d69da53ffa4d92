/*
 * Groups a set of top-level scalars (status, step, request_id, flags, and date, time and currency
 * strings) with three nested holders. AccountBean carries money values, RsBean carries client,
 * company and currency identifiers, and FundBean carries four lists of ClientMoneyBean. No method
 * computes anything: each getter returns the field and each setter overwrites it. The nested
 * classes are static, so each can be created and filled without an outer instance and attached
 * later through setAccount, setRs or setFund.
 */
package com.torritor.sellers.bean.collect;

import java.io.Serializable;
import java.util.List;

/**
 * This outer class does not implement Serializable, while FundBean does. Writing a whole
 * ClientMoneyInfoResp with ObjectOutputStream therefore throws NotSerializableException. A
 * FundBean on its own can be serialized if its list implementations and elements are serializable.
 */
public class ClientMoneyInfoResp {

    private AccountBean account;
    /**
     * Every int field here (comp_currency_count, request_id, comp_type, status, step) defaults to
     * 0. An unset value therefore cannot be told apart from a real 0.
     */
    private int comp_currency_count;
    /**
     * Independent of RsBean's currency_id; setting one leaves the other unchanged.
     */
    private String currency_id;
    /**
     * Declared as Object, so its runtime type depends on whatever was stored; check the type
     * before casting.
     */
    private Object min_paid_date;
    /**
     * super_admin and admin are separate booleans that both default to false, and no code here
     * ties one to the other.
     */
    private boolean super_admin;
    private String basic_name;
    private boolean admin;
    private String default_timezone;
    private int request_id;
    private String module_name;
    private String info;
    /**
     * A second comp_type also lives in RsBean; the two are separate fields and are never
     * synchronized.
     */
    private int comp_type;
    private RsBean rs;
    private int status;
    private int step;
    private String this_time;
    private String debug;
    private FundBean fund;
    private String this_day;
    private String comp_currency;

    public AccountBean getAccount() {
        return account;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

    public int getComp_currency_count() {
        return comp_currency_count;
    }

    public void setComp_currency_count(int comp_currency_count) {
        this.comp_currency_count = comp_currency_count;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public Object getMin_paid_date() {
        return min_paid_date;
    }

    public void setMin_paid_date(Object min_paid_date) {
        this.min_paid_date = min_paid_date;
    }

    public boolean isSuper_admin() {
        return super_admin;
    }

    public void setSuper_admin(boolean super_admin) {
        this.super_admin = super_admin;
    }

    public String getBasic_name() {
        return basic_name;
    }

    public void setBasic_name(String basic_name) {
        this.basic_name = basic_name;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public String getDefault_timezone() {
        return default_timezone;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }

    public int getRequest_id() {
        return request_id;
    }

    public void setRequest_id(int request_id) {
        this.request_id = request_id;
    }

    public String getModule_name() {
        return module_name;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getComp_type() {
        return comp_type;
    }

    public void setComp_type(int comp_type) {
        this.comp_type = comp_type;
    }

    public RsBean getRs() {
        return rs;
    }

    public void setRs(RsBean rs) {
        this.rs = rs;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public String getThis_time() {
        return this_time;
    }

    public void setThis_time(String this_time) {
        this.this_time = this_time;
    }

    public String getDebug() {
        return debug;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }

    public FundBean getFund() {
        return fund;
    }

    public void setFund(FundBean fund) {
        this.fund = fund;
    }

    public String getThis_day() {
        return this_day;
    }

    public void setThis_day(String this_day) {
        this.this_day = this_day;
    }

    public String getComp_currency() {
        return comp_currency;
    }

    public void setComp_currency(String comp_currency) {
        this.comp_currency = comp_currency;
    }



    /**
     * Holds account money values: is_account_money is an int and account_money an Object, while
     * the rest are strings. None of them is computed from another.
     */
    public static class AccountBean {

        /**
         * An int rather than a boolean, so any integer can be stored and a new instance reads 0.
         */
        private int is_account_money;
        private String money;
        /**
         * The only Object field in this holder, unlike the string money fields beside it; callers
         * must check its type before use.
         */
        private Object account_money;
        private String dml_money;
        private String dml_account_money;
        private String edml_account_money;
        private String edml_money;

        public int getIs_account_money() {
            return is_account_money;
        }

        public void setIs_account_money(int is_account_money) {
            this.is_account_money = is_account_money;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public Object getAccount_money() {
            return account_money;
        }

        public void setAccount_money(Object account_money) {
            this.account_money = account_money;
        }

        public String getDml_money() {
            return dml_money;
        }

        public void setDml_money(String dml_money) {
            this.dml_money = dml_money;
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

        public String getEdml_money() {
            return edml_money;
        }

        public void setEdml_money(String edml_money) {
            this.edml_money = edml_money;
        }
    }



    /**
     * basic_id is an int here, but ClientMoneyBean keeps basic_id as a String, so moving a value
     * between them needs conversion. For example, Integer.parseInt("12") gives 12, while a null or
     * non-numeric string throws an exception.
     */
    public static class RsBean {

        private int basic_id;
        private String client_name;
        private String from_type;
        private String comp_id;
        private String currency_id;
        /**
         * Defaults to 0 when never set, which cannot be told apart from a real 0.
         */
        private int comp_type;
        private String currency_name;

        public int getBasic_id() {
            return basic_id;
        }

        public void setBasic_id(int basic_id) {
            this.basic_id = basic_id;
        }

        public String getClient_name() {
            return client_name;
        }

        public void setClient_name(String client_name) {
            this.client_name = client_name;
        }

        public String getFrom_type() {
            return from_type;
        }

        public void setFrom_type(String from_type) {
            this.from_type = from_type;
        }

        public String getComp_id() {
            return comp_id;
        }

        public void setComp_id(String comp_id) {
            this.comp_id = comp_id;
        }

        public String getCurrency_id() {
            return currency_id;
        }

        public void setCurrency_id(String currency_id) {
            this.currency_id = currency_id;
        }

        public int getComp_type() {
            return comp_type;
        }

        public void setComp_type(int comp_type) {
            this.comp_type = comp_type;
        }

        public String getCurrency_name() {
            return currency_name;
        }

        public void setCurrency_name(String currency_name) {
            this.currency_name = currency_name;
        }
    }

    /**
     * Declares no serialVersionUID, so its serial id follows the class shape and changes when
     * fields change.
     */
    public static class FundBean implements Serializable {
        /**
         * The field is capitalised Ini, but getIni/setIni give the JavaBeans property name "ini",
         * so binding by field and binding by accessor use different keys. Each of the four lists
         * is stored by reference and is null until set. Nothing stops the same record from
         * appearing in more than one list.
         */
        private List<ClientMoneyBean> Ini;
        private List<ClientMoneyBean> sale;
        private List<ClientMoneyBean> other;
        private List<ClientMoneyBean> funds;

        /**
         * Returns the caller's own list, not a copy, so edits made through it change what this
         * holder reports.
         */
        public List<ClientMoneyBean> getFunds() {
            return funds;
        }

        public List<ClientMoneyBean> getIni() {
            return Ini;
        }

        public List<ClientMoneyBean> getOther() {
            return other;
        }

        public List<ClientMoneyBean> getSale() {
            return sale;
        }

        public void setFunds(List<ClientMoneyBean> funds) {
            this.funds = funds;
        }

        /**
         * The parameter ini differs from the field Ini only in case, which lets the assignment
         * work without a "this." qualifier.
         */
        public void setIni(List<ClientMoneyBean> ini) {
            Ini = ini;
        }

        public void setOther(List<ClientMoneyBean> other) {
            this.other = other;
        }

        public void setSale(List<ClientMoneyBean> sale) {
            this.sale = sale;
        }
    }



}
