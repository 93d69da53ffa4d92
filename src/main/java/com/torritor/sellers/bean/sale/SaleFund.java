/*
 * Holds the funds figures of a sale as a tree of plain mutable objects: the outer class keeps one
 * reference to each section, and each nested class is a simple holder of text values. Funds adds a
 * list of entries and a total that maps string keys to per-currency sums. Data goes in only
 * through setters and comes out through getters; no method computes, parses or checks a value, so
 * every amount stays exactly the text it was given. The nested classes are inner (non-static)
 * classes, so each instance needs an enclosing instance: a FundsList needs a Funds, which needs a
 * SaleFund. Getters differ on unset values: some return null, some return an empty string or a new
 * empty list, and getTax creates and stores a default.
 */
package com.torritor.sellers.bean.sale;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * There is no constructor or field initializer, so a new instance starts with every section null.
 * Callers must fill each section with its setter before the getters return anything but null or a
 * default. Because the nested types are inner classes, they are built from an existing instance,
 * for example saleFund.new Funds().
 */
public  class SaleFund {
    /**
     * Stays null until setAdvance is called; getAdvance hides that null from readers but does not
     * replace it.
     */
    private List<SalePay> advance;
    private AdvanceHavePaid advance_have_paid;
    private Funds funds;
    private SaleOrderFunds sale_order_funds;
    private SaleOrderPaid sale_order_paid;
    /**
     * Declared with the concrete nested type, although its getter hands it out as Object.
     */
    private SaleOrderTaxFunds sale_order_tax_funds;
    /**
     * Filled lazily by getTax the first time it is read while null, so it can change as a side
     * effect of a getter.
     */
    private SaleTax tax;

    /**
     * When the field is null this builds a new empty ArrayList on every call and does not store
     * it. Items added to that list are lost, and two calls return two different lists. When a list
     * is set, the stored reference itself is returned, so changes made through it change this
     * object's list. To get a list that keeps additions, call setAdvance with one first.
     */
    public List<SalePay> getAdvance() {
        return advance==null?new ArrayList<SalePay>():advance;
    }

    /**
     * Unlike getAdvance and getTax, this and the next three getters return null when their section
     * was never set, so readers must check before calling into the result.
     */
    public AdvanceHavePaid getAdvance_have_paid() {
        return advance_have_paid;
    }

    public Funds getFunds() {
        return funds;
    }

    public SaleOrderFunds getSale_order_funds() {
        return sale_order_funds;
    }

    public SaleOrderPaid getSale_order_paid() {
        return sale_order_paid;
    }

    /**
     * The return type is Object, so callers have to cast to SaleOrderTaxFunds to reach its
     * getters. The value is the stored field or null when unset.
     */
    public Object getSale_order_tax_funds() {
        return sale_order_tax_funds;
    }

    /**
     * On the first call with a null field this creates a SaleTax through its no-argument
     * constructor and stores it, so later calls return that same instance. After setTax(null), the
     * next call builds and stores a fresh one, and any earlier changes to the old instance are no
     * longer reachable from here.
     */
    public SaleTax getTax() {
        if (tax == null) {
            tax = new SaleTax();
        }
        return tax;
    }

    /**
     * Stores the caller's list reference as given, with no copy. Later changes to that list show
     * through getAdvance. Passing null is allowed; getAdvance then goes back to returning new
     * empty lists.
     */
    public void setAdvance(List<SalePay> advance) {
        this.advance = advance;
    }

    public void setAdvance_have_paid(AdvanceHavePaid advance_have_paid) {
        this.advance_have_paid = advance_have_paid;
    }

    public void setFunds(Funds funds) {
        this.funds = funds;
    }

    public void setSale_order_funds(SaleOrderFunds sale_order_funds) {
        this.sale_order_funds = sale_order_funds;
    }

    public void setSale_order_paid(SaleOrderPaid sale_order_paid) {
        this.sale_order_paid = sale_order_paid;
    }

    public void setSale_order_tax_funds(SaleOrderTaxFunds sale_order_tax_funds) {
        this.sale_order_tax_funds = sale_order_tax_funds;
    }

    /**
     * A null argument is accepted and only clears the field until the next getTax call recreates a
     * default.
     */
    public void setTax(SaleTax tax) {
        this.tax = tax;
    }

    /**
     * Three text amounts for the advance already paid. Getters pass null through unchanged, so an
     * unset value reads as null, not "".
     */
    public class AdvanceHavePaid{

        /**
         * Amounts are kept as strings; nothing here parses them or checks that they are numeric.
         */
        private String dml_money;
        private String edml_money;
        private String money;

        public String getDml_money() {
            return dml_money;
        }

        public String getEdml_money() {
            return edml_money;
        }

        public String getMoney() {
            return money;
        }

        public void setDml_money(String dml_money) {
            this.dml_money = dml_money;
        }

        public void setEdml_money(String edml_money) {
            this.edml_money = edml_money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }

    /**
     * Pairs the individual fund entries with their aggregated total. Both start null and are only
     * set through the setters below.
     */
    public class Funds{
        private List<FundsList> list;
        private FundsTotal total;

        /**
         * Returns null when no list was set, unlike the outer getAdvance, which substitutes an
         * empty list. Callers iterating it must guard against null.
         */
        public List<FundsList> getList() {
            return list;
        }

        /**
         * Returns null until setTotal is called; the total is stored independently, so nothing
         * keeps it in step with the entries in list.
         */
        public FundsTotal getTotal() {
            return total;
        }

        public void setList(List<FundsList> list) {
            this.list = list;
        }

        public void setTotal(FundsTotal total) {
            this.total = total;
        }

        /**
         * One fund entry with many text fields covering amounts, rates, currency, company, dates,
         * flags and identifiers. Every getter in this class turns a null field into "", so readers
         * never see null but also cannot tell an unset field from one set to "". For example,
         * after setMoney(null) or on a fresh instance, getMoney() returns "". Being an inner class
         * of Funds, it is created from a Funds instance, for example funds.new FundsList().
         */
        public class FundsList{

            /**
             * Every field is a String, including the ones that look numeric, date-like or boolean.
             * Any arithmetic, date handling or flag test has to parse the text, and "" from a
             * getter must be handled before parsing.
             */
            private String account_money;
            private String add_real_name;
            private String add_user;
            private String base_account_money;
            private String base_money;
            private String base_rate;
            private String base_state;
            private String basic_id;
            private String basic_name;
            private String befor_currency_id;
            private String befor_rate;
            private String comments;
            private String comp_id;
            private String comp_name;
            private String comp_no;
            private String comp_type;
            private String currency_id;
            private String currency_name;
            private String currency_no;
            private String currency_symbol;
            private String dd_comp_type;
            private String dd_is_cost;
            private String dd_object_type;
            private String dml_account_money;
            private String dml_base_money;
            private String dml_money;
            private String edit_user;
            private String edml_account_money;
            private String edml_base_money;
            private String edml_money;
            private String fmd_insert_time;
            private String fmd_paid_date;
            private String id;
            private String insert_time;
            private String is_close;
            private String is_cost;
            private String iva;
            private String money;
            private String object_id;
            private String object_type;
            private String object_type_extend;
            private String operate_id;
            private String paid_date;
            private String paid_income_type;
            private String paid_no;
            private String paid_type;
            private String pay_class_id;
            private String reserve_id;
            private String state;
            private String to_hide;
            private String web_url;

            /**
             * Same pattern as every getter below: return the field, or "" when it is null. The
             * field itself keeps its null.
             */
            public String getAccount_money() {
                return account_money==null?"":account_money;
            }

            public String getAdd_real_name() {
                return add_real_name==null?"":add_real_name;
            }

            public String getAdd_user() {
                return add_user==null?"":add_user;
            }

            public String getBase_account_money() {
                return base_account_money==null?"":base_account_money;
            }

            public String getBase_money() {
                return base_money==null?"":base_money;
            }

            public String getBase_rate() {
                return base_rate==null?"":base_rate;
            }

            public String getBase_state() {
                return base_state==null?"":base_state;
            }

            public String getBasic_id() {
                return basic_id==null?"":basic_id;
            }

            public String getBasic_name() {
                return basic_name==null?"":basic_name;
            }

            public String getBefor_currency_id() {
                return befor_currency_id==null?"":befor_currency_id;
            }

            public String getBefor_rate() {
                return befor_rate==null?"":befor_rate;
            }

            public String getComments() {
                return comments==null?"":comments;
            }

            public String getComp_id() {
                return comp_id==null?"":comp_id;
            }

            public String getComp_name() {
                return comp_name==null?"":comp_name;
            }

            public String getComp_no() {
                return comp_no==null?"":comp_no;
            }

            public String getComp_type() {
                return comp_type==null?"":comp_type;
            }

            public String getCurrency_id() {
                return currency_id==null?"":currency_id;
            }

            public String getCurrency_name() {
                return currency_name==null?"":currency_name;
            }

            public String getCurrency_no() {
                return currency_no==null?"":currency_no;
            }

            public String getCurrency_symbol() {
                return currency_symbol==null?"":currency_symbol;
            }

            public String getDd_comp_type() {
                return dd_comp_type==null?"":dd_comp_type;
            }

            public String getDd_is_cost() {
                return dd_is_cost==null?"":dd_is_cost;
            }

            public String getDd_object_type() {
                return dd_object_type==null?"":dd_object_type;
            }

            public String getDml_account_money() {
                return dml_account_money==null?"":dml_account_money;
            }

            public String getDml_base_money() {
                return dml_base_money==null?"":dml_base_money;
            }

            public String getDml_money() {
                return dml_money==null?"":dml_money;
            }

            public String getEdit_user() {
                return edit_user==null?"":edit_user;
            }

            public String getEdml_account_money() {
                return edml_account_money==null?"":edml_account_money;
            }

            public String getEdml_base_money() {
                return edml_base_money==null?"":edml_base_money;
            }

            public String getEdml_money() {
                return edml_money==null?"":edml_money;
            }

            public String getFmd_insert_time() {
                return fmd_insert_time==null?"":fmd_insert_time;
            }

            public String getFmd_paid_date() {
                return fmd_paid_date==null?"":fmd_paid_date;
            }

            /**
             * An unset id comes back as "", so checking for a missing id means testing isEmpty()
             * rather than comparing with null.
             */
            public String getId() {
                return id==null?"":id;
            }

            public String getInsert_time() {
                return insert_time==null?"":insert_time;
            }

            public String getIs_close() {
                return is_close==null?"":is_close;
            }

            public String getIs_cost() {
                return is_cost==null?"":is_cost;
            }

            public String getIva() {
                return iva==null?"":iva;
            }

            /**
             * Returns the raw text; a caller that needs a number must parse it and handle the ""
             * case, which a number parser would reject.
             */
            public String getMoney() {
                return money==null?"":money;
            }

            public String getObject_id() {
                return object_id==null?"":object_id;
            }

            public String getObject_type() {
                return object_type==null?"":object_type;
            }

            public String getObject_type_extend() {
                return object_type_extend==null?"":object_type_extend;
            }

            public String getOperate_id() {
                return operate_id==null?"":operate_id;
            }

            public String getPaid_date() {
                return paid_date==null?"":paid_date;
            }

            public String getPaid_income_type() {
                return paid_income_type==null?"":paid_income_type;
            }

            public String getPaid_no() {
                return paid_no==null?"":paid_no;
            }

            public String getPaid_type() {
                return paid_type==null?"":paid_type;
            }

            public String getPay_class_id() {
                return pay_class_id==null?"":pay_class_id;
            }

            public String getReserve_id() {
                return reserve_id==null?"":reserve_id;
            }

            public String getState() {
                return state==null?"":state;
            }

            public String getTo_hide() {
                return to_hide==null?"":to_hide;
            }

            public String getWeb_url() {
                return web_url==null?"":web_url;
            }

            /**
             * Stores the value as given, null included; these setters do no trimming or
             * validation, and a stored null later reads as "" through the matching getter.
             */
            public void setAccount_money(String account_money) {
                this.account_money = account_money;
            }

            public void setAdd_real_name(String add_real_name) {
                this.add_real_name = add_real_name;
            }

            public void setAdd_user(String add_user) {
                this.add_user = add_user;
            }

            public void setBase_account_money(String base_account_money) {
                this.base_account_money = base_account_money;
            }

            public void setBase_money(String base_money) {
                this.base_money = base_money;
            }

            public void setBase_rate(String base_rate) {
                this.base_rate = base_rate;
            }

            public void setBase_state(String base_state) {
                this.base_state = base_state;
            }

            public void setBasic_id(String basic_id) {
                this.basic_id = basic_id;
            }

            public void setBasic_name(String basic_name) {
                this.basic_name = basic_name;
            }

            public void setBefor_currency_id(String befor_currency_id) {
                this.befor_currency_id = befor_currency_id;
            }

            public void setBefor_rate(String befor_rate) {
                this.befor_rate = befor_rate;
            }

            public void setComments(String comments) {
                this.comments = comments;
            }

            public void setComp_id(String comp_id) {
                this.comp_id = comp_id;
            }

            public void setComp_name(String comp_name) {
                this.comp_name = comp_name;
            }

            public void setComp_no(String comp_no) {
                this.comp_no = comp_no;
            }

            public void setComp_type(String comp_type) {
                this.comp_type = comp_type;
            }

            public void setCurrency_id(String currency_id) {
                this.currency_id = currency_id;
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

            public void setDd_comp_type(String dd_comp_type) {
                this.dd_comp_type = dd_comp_type;
            }

            public void setDd_is_cost(String dd_is_cost) {
                this.dd_is_cost = dd_is_cost;
            }

            public void setDd_object_type(String dd_object_type) {
                this.dd_object_type = dd_object_type;
            }

            public void setDml_account_money(String dml_account_money) {
                this.dml_account_money = dml_account_money;
            }

            public void setDml_base_money(String dml_base_money) {
                this.dml_base_money = dml_base_money;
            }

            public void setDml_money(String dml_money) {
                this.dml_money = dml_money;
            }

            public void setEdit_user(String edit_user) {
                this.edit_user = edit_user;
            }

            public void setEdml_account_money(String edml_account_money) {
                this.edml_account_money = edml_account_money;
            }

            public void setEdml_base_money(String edml_base_money) {
                this.edml_base_money = edml_base_money;
            }

            public void setEdml_money(String edml_money) {
                this.edml_money = edml_money;
            }

            public void setFmd_insert_time(String fmd_insert_time) {
                this.fmd_insert_time = fmd_insert_time;
            }

            public void setFmd_paid_date(String fmd_paid_date) {
                this.fmd_paid_date = fmd_paid_date;
            }

            /**
             * The id is text like the other fields; nothing here enforces uniqueness among entries
             * in the enclosing list.
             */
            public void setId(String id) {
                this.id = id;
            }

            public void setInsert_time(String insert_time) {
                this.insert_time = insert_time;
            }

            public void setIs_close(String is_close) {
                this.is_close = is_close;
            }

            public void setIs_cost(String is_cost) {
                this.is_cost = is_cost;
            }

            public void setIva(String iva) {
                this.iva = iva;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setObject_id(String object_id) {
                this.object_id = object_id;
            }

            public void setObject_type(String object_type) {
                this.object_type = object_type;
            }

            public void setObject_type_extend(String object_type_extend) {
                this.object_type_extend = object_type_extend;
            }

            public void setOperate_id(String operate_id) {
                this.operate_id = operate_id;
            }

            public void setPaid_date(String paid_date) {
                this.paid_date = paid_date;
            }

            public void setPaid_income_type(String paid_income_type) {
                this.paid_income_type = paid_income_type;
            }

            public void setPaid_no(String paid_no) {
                this.paid_no = paid_no;
            }

            public void setPaid_type(String paid_type) {
                this.paid_type = paid_type;
            }

            public void setPay_class_id(String pay_class_id) {
                this.pay_class_id = pay_class_id;
            }

            public void setReserve_id(String reserve_id) {
                this.reserve_id = reserve_id;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setTo_hide(String to_hide) {
                this.to_hide = to_hide;
            }

            public void setWeb_url(String web_url) {
                this.web_url = web_url;
            }
        }

        /**
         * Aggregate figures for the fund list. Unlike FundsList, its getters return null for unset
         * fields. It is an inner class of Funds, so it is created from a Funds instance.
         */
        public class FundsTotal{

            /**
             * A map keyed by strings to per-currency sums. It stays null until set, and the map
             * passed to the setter is kept by reference.
             */
            private Map<String,CurrencyIdSum> currency_id_sum;
            /**
             * Typed as Object, so the stored value can be of any type and readers must check and
             * cast it before use.
             */
            private Object dml_currency_id_eur;
            private String dml_money;
            private String money;
            private String total_product;

            /**
             * Hands back the stored map itself, so entries added or removed through it change this
             * object's map. Returns null when nothing was set.
             */
            public Map<String,CurrencyIdSum> getCurrency_id_sum() {
                return currency_id_sum;
            }

            /**
             * Returns whatever object was stored, or null; the caller decides how to interpret it.
             */
            public Object getDml_currency_id_eur() {
                return dml_currency_id_eur;
            }

            public String getDml_money() {
                return dml_money;
            }

            public String getMoney() {
                return money;
            }

            /**
             * Kept as text like the amounts. It is set independently and is not derived from the
             * list held by the enclosing Funds.
             */
            public String getTotal_product() {
                return total_product;
            }

            /**
             * Keeps the caller's map reference without copying; keys and values are not checked
             * against the entries' currency fields.
             */
            public void setCurrency_id_sum(Map<String,CurrencyIdSum> currency_id_sum) {
                this.currency_id_sum = currency_id_sum;
            }

            public void setDml_currency_id_eur(Object dml_currency_id_eur) {
                this.dml_currency_id_eur = dml_currency_id_eur;
            }

            public void setDml_money(String dml_money) {
                this.dml_money = dml_money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setTotal_product(String total_product) {
                this.total_product = total_product;
            }

            /**
             * One per-currency sum stored as a value in the map above. Being an inner class of
             * FundsTotal, a new instance needs a FundsTotal, for example total.new
             * CurrencyIdSum().
             */
            public class CurrencyIdSum{

                private String currency_no;
                /**
                 * Typed as Object, unlike the String currency_no beside it, so readers must check
                 * its runtime type before casting.
                 */
                private Object dml_currency_no;
                private String dml_money;
                private String money;

                /**
                 * Returns null when unset; this class does not apply the empty-string substitution
                 * used by FundsList.
                 */
                public String getCurrency_no() {
                    return currency_no;
                }

                public Object getDml_currency_no() {
                    return dml_currency_no;
                }

                public String getDml_money() {
                    return dml_money;
                }

                public String getMoney() {
                    return money;
                }

                public void setCurrency_no(String currency_no) {
                    this.currency_no = currency_no;
                }

                public void setDml_currency_no(Object dml_currency_no) {
                    this.dml_currency_no = dml_currency_no;
                }

                public void setDml_money(String dml_money) {
                    this.dml_money = dml_money;
                }

                public void setMoney(String money) {
                    this.money = money;
                }
            }
        }
    }

    /**
     * Three text values for the amount still to be paid on the sale order. Getters return null
     * when unset.
     */
    public class SaleOrderPaid{

        private String dml_need_paid;
        private String edml_need_paid;
        private String need_paid;

        public String getDml_need_paid() {
            return dml_need_paid;
        }

        public String getEdml_need_paid() {
            return edml_need_paid;
        }

        public String getNeed_paid() {
            return need_paid;
        }

        public void setDml_need_paid(String dml_need_paid) {
            this.dml_need_paid = dml_need_paid;
        }

        public void setEdml_need_paid(String edml_need_paid) {
            this.edml_need_paid = edml_need_paid;
        }

        public void setNeed_paid(String need_paid) {
            this.need_paid = need_paid;
        }
    }

    /**
     * Nine text values in three groups (should, have and need paid), each held in three prefixed
     * variants. Getters return null when unset. Nothing checks that the three groups are
     * consistent with each other, for example that should minus have equals need; each value is
     * only what was set.
     */
    public class SaleOrderFunds{

        private String dml_have_paid;
        private String dml_need_paid;
        private String dml_should_paid;
        private String edml_have_paid;
        private String edml_need_paid;
        private String edml_should_paid;
        private String have_paid;
        private String need_paid;
        private String should_paid;

        /**
         * Returns null when unset, so callers that compare or parse these values must check first.
         */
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

        public String getHave_paid() {
            return have_paid;
        }

        public String getNeed_paid() {
            return need_paid;
        }

        public String getShould_paid() {
            return should_paid;
        }

        /**
         * Stores the given text as is; the related need and should values are not updated.
         */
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

        public void setHave_paid(String have_paid) {
            this.have_paid = have_paid;
        }

        public void setNeed_paid(String need_paid) {
            this.need_paid = need_paid;
        }

        public void setShould_paid(String should_paid) {
            this.should_paid = should_paid;
        }
    }

    /**
     * Has the same nine field names as SaleOrderFunds, but it is a separate type with no shared
     * supertype, so code written against one cannot take the other. Unlike SaleOrderFunds, every
     * getter here maps null to "".
     */
    public class SaleOrderTaxFunds {

        private String dml_have_paid;
        private String dml_need_paid;
        private String dml_should_paid;
        private String edml_have_paid;
        private String edml_need_paid;
        private String edml_should_paid;
        private String have_paid;
        private String need_paid;
        private String should_paid;

        /**
         * Returns "" instead of null when the field is unset, so an unset value and one explicitly
         * set to "" look the same to readers.
         */
        public String getDml_have_paid() {
            return dml_have_paid==null?"":dml_have_paid;
        }

        public String getDml_need_paid() {
            return dml_need_paid==null?"":dml_need_paid;
        }

        public String getDml_should_paid() {
            return dml_should_paid==null?"":dml_should_paid;
        }

        public String getEdml_have_paid() {
            return edml_have_paid==null?"":edml_have_paid;
        }

        public String getEdml_need_paid() {
            return edml_need_paid==null?"":edml_need_paid;
        }

        public String getEdml_should_paid() {
            return edml_should_paid==null?"":edml_should_paid;
        }

        public String getHave_paid() {
            return have_paid==null?"":have_paid;
        }

        /**
         * A caller parsing this as a number must handle the "" returned for an unset field.
         */
        public String getNeed_paid() {
            return need_paid==null?"":need_paid;
        }

        public String getShould_paid() {
            return should_paid==null?"":should_paid;
        }

        /**
         * Stores the value as given, null included. The getter will then report "" while the field
         * itself stays null.
         */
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

        public void setHave_paid(String have_paid) {
            this.have_paid = have_paid;
        }

        public void setNeed_paid(String need_paid) {
            this.need_paid = need_paid;
        }

        public void setShould_paid(String should_paid) {
            this.should_paid = should_paid;
        }
    }

}
