/*
 * Extends BaseRS with its own fields: a by_month flag, interval strings, a config map, two dml
 * total strings and one bean per section (base currency, receipt client, trading client, sale
 * product, sale stat, storage stat, funds stat, periods). Every method is a plain getter or
 * setter, so a value holds only what was set. Inherited fields such as status and rs sit beside
 * these in the same object.
 */
package com.torritor.sellers.bean.analysis.manage;

import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.analysis.manage.SingleAnalysisBean.PeriodsBean;

import java.util.Map;

/**
 * Passing the class itself as T types the inherited rs and list as AnalysisManageData, so one
 * object can carry another of the same shape, whose section beans are read the same way.
 */
public class AnalysisManageData extends BaseRS<AnalysisManageData> {

    /**
     * A primitive, so it reads false until setBy_month(true) is called; there is no separate unset
     * state apart from that default.
     */
    private boolean by_month;
    private BaseCurrencyBean base_currency;
    private ReceiptClientBean receipt_client;
    /**
     * interval_days is kept as a String, not a number, so any day count has to be parsed by
     * whoever reads it; a null means it was never set or was set to null.
     */
    private String interval_days;
    private String interval_node;
    private TradingClientBean trading_client;
    private SaleProductBean sale_product;
    private SaleStatBean sale_stat;
    private StorageStatBean storage_stat;
    /**
     * setConfig stores the given map reference without copying, so later changes made through
     * either the caller's reference or getConfig are seen by both.
     */
    private Map<String, String> config;
    private FundsStatBean funds_stat;
    /**
     * PeriodsBean is the type nested in SingleAnalysisBean, brought in by the import rather than
     * declared in this file.
     */
    private PeriodsBean periods;
    private String dml_total_money;
    private String dml_sale_total_money;

    public BaseCurrencyBean getBase_currency() {
        return base_currency;
    }

    public Map<String, String> getConfig() {
        return config;
    }

    public String getDml_sale_total_money() {
        return dml_sale_total_money;
    }

    public String getDml_total_money() {
        return dml_total_money;
    }

    public FundsStatBean getFunds_stat() {
        return funds_stat;
    }

    public String getInterval_days() {
        return interval_days;
    }

    public String getInterval_node() {
        return interval_node;
    }

    public PeriodsBean getPeriods() {
        return periods;
    }

    public ReceiptClientBean getReceipt_client() {
        return receipt_client;
    }

    public SaleProductBean getSale_product() {
        return sale_product;
    }

    public SaleStatBean getSale_stat() {
        return sale_stat;
    }

    public StorageStatBean getStorage_stat() {
        return storage_stat;
    }

    public TradingClientBean getTrading_client() {
        return trading_client;
    }

    public boolean isBy_month() {
        return by_month;
    }

    public void setBase_currency(BaseCurrencyBean base_currency) {
        this.base_currency = base_currency;
    }

    public void setBy_month(boolean by_month) {
        this.by_month = by_month;
    }

    public void setConfig(Map<String, String> config) {
        this.config = config;
    }

    public void setDml_sale_total_money(String dml_sale_total_money) {
        this.dml_sale_total_money = dml_sale_total_money;
    }

    public void setDml_total_money(String dml_total_money) {
        this.dml_total_money = dml_total_money;
    }

    public void setFunds_stat(FundsStatBean funds_stat) {
        this.funds_stat = funds_stat;
    }

    public void setInterval_days(String interval_days) {
        this.interval_days = interval_days;
    }

    public void setInterval_node(String interval_node) {
        this.interval_node = interval_node;
    }

    public void setPeriods(PeriodsBean periods) {
        this.periods = periods;
    }

    public void setReceipt_client(ReceiptClientBean receipt_client) {
        this.receipt_client = receipt_client;
    }

    public void setSale_product(SaleProductBean sale_product) {
        this.sale_product = sale_product;
    }

    public void setSale_stat(SaleStatBean sale_stat) {
        this.sale_stat = sale_stat;
    }

    public void setStorage_stat(StorageStatBean storage_stat) {
        this.storage_stat = storage_stat;
    }

    public void setTrading_client(TradingClientBean trading_client) {
        this.trading_client = trading_client;
    }

    /**
     * Static, so it can be created on its own without an enclosing AnalysisManageData instance; it
     * groups the name, number and symbol of one currency as Strings.
     */
    public static class BaseCurrencyBean {

        private String currency_name;
        private String currency_no;
        private String currency_symbol;

        public String getCurrency_name() {
            return currency_name;
        }

        public String getCurrency_no() {
            return currency_no;
        }

        public String getCurrency_symbol() {
            return currency_symbol;
        }

        public void setCurrency_name(String currency_name) {
            this.currency_name = currency_name;
        }

        public void setCurrency_no(String currency_no) {
            this.currency_no = currency_no;
        }

        public void setCurrency_symbol(String currency_symbol) {
            this.currency_symbol = currency_symbol;
        }
    }
}
