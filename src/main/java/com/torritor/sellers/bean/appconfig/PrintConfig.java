/*
 * Holds printing settings as strings: the printer address and name, paper sizes, print directions,
 * language, font size, and many include flags for sale, production, pattern, process and CMR
 * output. Every value enters through one 34-argument constructor or a plain setter and is stored
 * exactly as given. Defaults are applied only on read: most getters turn a null or empty value
 * into a fixed string, while a few return the stored value untouched. The class keeps no state
 * beyond its own fields, so the only required order is to construct before reading.
 */
package com.torritor.sellers.bean.appconfig;

import android.text.TextUtils;

/**
 * Getter defaults rely on TextUtils.isEmpty, which tests only for null or zero length. A value
 * made of spaces, such as " ", is therefore returned as stored, not replaced by the default.
 */
public class PrintConfig {

    /**
     * No getter default covers this field, so a missing address reaches callers as null.
     */
    private String printer_ip;
    /**
     * Read through two getters. getPrinter_name turns null or empty into "", while
     * getSelect_printer_name returns the raw value, which may be null.
     */
    private String select_printer_name;
    /**
     * Defaults to "" when read, unlike invoice_paper_size, which defaults to "0".
     */
    private String sale_paper_size;

    /**
     * Each sale include flag below reads back as "0" when stored as null or "".
     */
    private String sale_include_basic_name;
    private String sale_include_basic_logo;
    private String sale_include_pay_info;
    private String sale_include_product_comments;
    private String sale_include_comments;
    private String sale_include_doc_make;

    /**
     * The only sale setting without a read default, so a null here stays null for callers.
     */
    private String sale_print_lang;
    /**
     * The pattern and production flags in this block also default to "0" when empty.
     */
    private String pattern_include_production_process;
    private String production_include_basic_name;
    private String production_include_basic_logo;
    private String production_include_product_pic;
    private String production_include_client_brand;
    private String production_include_client_name;
    private String production_include_doc_make;

    private String production_include_pattern;
    private String production_include_cut;
    private String production_include_product_attributes;
    private String production_include_pattern_pic;

    /**
     * The process flag and the two sale product flags after it default to "0" like the other
     * include flags.
     */
    private String process_include_fund;
    private String sale_include_product_pics;
    private String sale_include_product_name;

    /**
     * Defaults to "0" on read, while the sticker direction field below has no default.
     */
    private String sale_print_direction;

    /**
     * The only field whose getter substitutes "1" rather than "0" or "".
     */
    private String print_font_size;
    /**
     * Neither sticker field has a read default, so both may reach callers as null.
     */
    private String sticker_paper_size;
    private String sticker_print_direction;

    /**
     * Defaults to "0" on read.
     */
    private String invoice_paper_size;

    /**
     * The CMR sync setting and the four CMR flags after it all default to "0" when empty.
     */
    private String print_invoice_synchronize_cmr;
    private String cmr_include_invoice_no;
    private String cmr_include_product_description;
    private String cmr_include_shipping_information;
    private String cmr_include_amount_fee;


    /**
     * Arguments are positional and follow the field declaration order. Because all 34 are String,
     * two swapped arguments still compile and land in the wrong fields without any error. Nothing
     * is defaulted here, so a null or empty argument is stored as is. For example, passing "" for
     * print_font_size stores "", and only getPrint_font_size later turns it into "1".
     */
    public PrintConfig(String printer_ip, String select_printer_name, String sale_paper_size, String sale_include_basic_name, String sale_include_basic_logo, String sale_include_pay_info, String sale_include_product_comments, String sale_include_comments, String sale_include_doc_make, String sale_print_lang, String pattern_include_production_process, String production_include_basic_name, String production_include_basic_logo, String production_include_product_pic, String production_include_client_brand, String production_include_client_name, String production_include_doc_make, String production_include_pattern, String production_include_cut, String production_include_product_attributes, String production_include_pattern_pic, String process_include_fund, String sale_include_product_pics, String sale_include_product_name, String sale_print_direction, String print_font_size, String sticker_paper_size, String sticker_print_direction, String invoice_paper_size, String print_invoice_synchronize_cmr, String cmr_include_invoice_no, String cmr_include_product_description, String cmr_include_shipping_information, String cmr_include_amount_fee) {
        this.printer_ip = printer_ip;
        this.select_printer_name = select_printer_name;
        this.sale_paper_size = sale_paper_size;
        this.sale_include_basic_name = sale_include_basic_name;
        this.sale_include_basic_logo = sale_include_basic_logo;
        this.sale_include_pay_info = sale_include_pay_info;
        this.sale_include_product_comments = sale_include_product_comments;
        this.sale_include_comments = sale_include_comments;
        this.sale_include_doc_make = sale_include_doc_make;
        this.sale_print_lang = sale_print_lang;
        this.pattern_include_production_process = pattern_include_production_process;
        this.production_include_basic_name = production_include_basic_name;
        this.production_include_basic_logo = production_include_basic_logo;
        this.production_include_product_pic = production_include_product_pic;
        this.production_include_client_brand = production_include_client_brand;
        this.production_include_client_name = production_include_client_name;
        this.production_include_doc_make = production_include_doc_make;
        this.production_include_pattern = production_include_pattern;
        this.production_include_cut = production_include_cut;
        this.production_include_product_attributes = production_include_product_attributes;
        this.production_include_pattern_pic = production_include_pattern_pic;
        this.process_include_fund = process_include_fund;
        this.sale_include_product_pics = sale_include_product_pics;
        this.sale_include_product_name = sale_include_product_name;
        this.sale_print_direction = sale_print_direction;
        this.print_font_size = print_font_size;
        this.sticker_paper_size = sticker_paper_size;
        this.sticker_print_direction = sticker_print_direction;
        this.invoice_paper_size = invoice_paper_size;
        this.print_invoice_synchronize_cmr = print_invoice_synchronize_cmr;
        this.cmr_include_invoice_no = cmr_include_invoice_no;
        this.cmr_include_product_description = cmr_include_product_description;
        this.cmr_include_shipping_information = cmr_include_shipping_information;
        this.cmr_include_amount_fee = cmr_include_amount_fee;
    }

    /**
     * Returns the stored address unchanged, including null.
     */
    public String getPrinter_ip() {
        return printer_ip;
    }

    public void setPrinter_ip(String printer_ip) {
        this.printer_ip = printer_ip;
    }

    /**
     * Example: a stored null or "" yields "", and a stored "P1" yields "P1". Callers can
     * concatenate or compare the result without a null check.
     */
    public String getPrinter_name() {
        if (TextUtils.isEmpty(select_printer_name)) return "";
        return select_printer_name;
    }

    /**
     * Writes the same field as setSelect_printer_name, so a value set through either setter is
     * seen by both getters.
     */
    public void setPrinter_name(String select_printer_name) {
        this.select_printer_name = select_printer_name;
    }

    /**
     * Raw counterpart of getPrinter_name, which can return null where that getter would return "".
     */
    public String getSelect_printer_name() {
        return select_printer_name;
    }

    public void setSelect_printer_name(String select_printer_name) {
        this.select_printer_name = select_printer_name;
    }

    /**
     * Returns "" for a null or empty size, so callers get an empty string rather than a numeric
     * default.
     */
    public String getSale_paper_size() {
        if (TextUtils.isEmpty(sale_paper_size)) return "";
        return sale_paper_size;
    }

    public void setSale_paper_size(String sale_paper_size) {
        this.sale_paper_size = sale_paper_size;
    }

    /**
     * Example: a stored null or "" yields "0", and a stored "1" yields "1". The stored field
     * itself is not changed by the read.
     */
    public String getSale_include_basic_name() {
        if (TextUtils.isEmpty(sale_include_basic_name)) return "0";
        return sale_include_basic_name;
    }

    /**
     * Stores the raw value. Setting "" here later reads back as "0" through the getter.
     */
    public void setSale_include_basic_name(String sale_include_basic_name) {
        this.sale_include_basic_name = sale_include_basic_name;
    }

    public String getSale_include_basic_logo() {
        if (TextUtils.isEmpty(sale_include_basic_logo)) return "0";
        return sale_include_basic_logo;
    }

    public void setSale_include_basic_logo(String sale_include_basic_logo) {
        this.sale_include_basic_logo = sale_include_basic_logo;
    }

    public String getSale_include_pay_info() {
        if (TextUtils.isEmpty(sale_include_pay_info)) return "0";
        return sale_include_pay_info;
    }

    public void setSale_include_pay_info(String sale_include_pay_info) {
        this.sale_include_pay_info = sale_include_pay_info;
    }

    /**
     * Same "0" fallback as the other sale include flags.
     */
    public String getSale_include_product_comments() {
        if (TextUtils.isEmpty(sale_include_product_comments)) return "0";
        return sale_include_product_comments;
    }

    public void setSale_include_product_comments(String sale_include_product_comments) {
        this.sale_include_product_comments = sale_include_product_comments;
    }

    public String getSale_include_comments() {
        if (TextUtils.isEmpty(sale_include_comments)) return "0";
        return sale_include_comments;
    }

    public void setSale_include_comments(String sale_include_comments) {
        this.sale_include_comments = sale_include_comments;
    }

    public String getSale_include_doc_make() {
        if (TextUtils.isEmpty(sale_include_doc_make)) return "0";
        return sale_include_doc_make;
    }

    public void setSale_include_doc_make(String sale_include_doc_make) {
        this.sale_include_doc_make = sale_include_doc_make;
    }

    /**
     * Returns the stored language unchanged, so a null set here or in the constructor reaches the
     * caller.
     */
    public String getSale_print_lang() {
        return sale_print_lang;
    }

    public void setSale_print_lang(String sale_print_lang) {
        this.sale_print_lang = sale_print_lang;
    }

    /**
     * Falls back to "0" for null or empty, matching the production flags that follow.
     */
    public String getPattern_include_production_process() {
        if (TextUtils.isEmpty(pattern_include_production_process)) return "0";
        return pattern_include_production_process;
    }

    public void setPattern_include_production_process(String pattern_include_production_process) {
        this.pattern_include_production_process = pattern_include_production_process;
    }

    /**
     * Production include flags each read back as "0" when unset. A stored value is never altered
     * by the read.
     */
    public String getProduction_include_basic_name() {
        if (TextUtils.isEmpty(production_include_basic_name)) return "0";
        return production_include_basic_name;
    }

    public void setProduction_include_basic_name(String production_include_basic_name) {
        this.production_include_basic_name = production_include_basic_name;
    }

    public String getProduction_include_basic_logo() {
        if (TextUtils.isEmpty(production_include_basic_logo)) return "0";
        return production_include_basic_logo;
    }

    public void setProduction_include_basic_logo(String production_include_basic_logo) {
        this.production_include_basic_logo = production_include_basic_logo;
    }

    public String getProduction_include_product_pic() {
        if (TextUtils.isEmpty(production_include_product_pic)) return "0";
        return production_include_product_pic;
    }

    public void setProduction_include_product_pic(String production_include_product_pic) {
        this.production_include_product_pic = production_include_product_pic;
    }

    public String getProduction_include_client_brand() {
        if (TextUtils.isEmpty(production_include_client_brand)) return "0";
        return production_include_client_brand;
    }

    public void setProduction_include_client_brand(String production_include_client_brand) {
        this.production_include_client_brand = production_include_client_brand;
    }

    public String getProduction_include_client_name() {
        if (TextUtils.isEmpty(production_include_client_name)) return "0";
        return production_include_client_name;
    }

    public void setProduction_include_client_name(String production_include_client_name) {
        this.production_include_client_name = production_include_client_name;
    }

    public String getProduction_include_doc_make() {
        if (TextUtils.isEmpty(production_include_doc_make)) return "0";
        return production_include_doc_make;
    }

    public void setProduction_include_doc_make(String production_include_doc_make) {
        this.production_include_doc_make = production_include_doc_make;
    }

    /**
     * Same "0" fallback. The stored field remains null or empty after the read.
     */
    public String getProduction_include_pattern() {
        if (TextUtils.isEmpty(production_include_pattern)) return "0";
        return production_include_pattern;
    }

    public void setProduction_include_pattern(String production_include_pattern) {
        this.production_include_pattern = production_include_pattern;
    }

    public String getProduction_include_cut() {
        if (TextUtils.isEmpty(production_include_cut)) return "0";
        return production_include_cut;
    }

    public void setProduction_include_cut(String production_include_cut) {
        this.production_include_cut = production_include_cut;
    }

    public String getProduction_include_product_attributes() {
        if (TextUtils.isEmpty(production_include_product_attributes)) return "0";
        return production_include_product_attributes;
    }

    public void setProduction_include_product_attributes(String production_include_product_attributes) {
        this.production_include_product_attributes = production_include_product_attributes;
    }

    public String getProduction_include_pattern_pic() {
        if (TextUtils.isEmpty(production_include_pattern_pic)) return "0";
        return production_include_pattern_pic;
    }

    public void setProduction_include_pattern_pic(String production_include_pattern_pic) {
        this.production_include_pattern_pic = production_include_pattern_pic;
    }

    /**
     * Falls back to "0" for null or empty.
     */
    public String getProcess_include_fund() {
        if (TextUtils.isEmpty(process_include_fund)) return "0";
        return process_include_fund;
    }

    public void setProcess_include_fund(String process_include_fund) {
        this.process_include_fund = process_include_fund;
    }

    /**
     * Falls back to "0" like the other sale include flags, although it is declared apart from
     * them.
     */
    public String getSale_include_product_pics() {
        if (TextUtils.isEmpty(sale_include_product_pics)) return "0";
        return sale_include_product_pics;
    }

    public void setSale_include_product_pics(String sale_include_product_pics) {
        this.sale_include_product_pics = sale_include_product_pics;
    }

    public String getSale_include_product_name() {
        if (TextUtils.isEmpty(sale_include_product_name)) return "0";
        return sale_include_product_name;
    }

    public void setSale_include_product_name(String sale_include_product_name) {
        this.sale_include_product_name = sale_include_product_name;
    }

    /**
     * Example: a stored null yields "0", and a stored "1" yields "1".
     */
    public String getSale_print_direction() {
        if (TextUtils.isEmpty(sale_print_direction)) return "0";
        return sale_print_direction;
    }

    public void setSale_print_direction(String sale_print_direction) {
        this.sale_print_direction = sale_print_direction;
    }

    /**
     * Example: a stored null or "" yields "1", and a stored "2" yields "2". A value of "0" is
     * returned as "0", since only emptiness triggers the default.
     */
    public String getPrint_font_size() {
        if (TextUtils.isEmpty(print_font_size)) return "1";
        return print_font_size;
    }

    public void setPrint_font_size(String print_font_size) {
        this.print_font_size = print_font_size;
    }

    /**
     * Returns the stored value unchanged, possibly null. This differs from getSale_paper_size and
     * getInvoice_paper_size, which both apply a default.
     */
    public String getSticker_paper_size() {
        return sticker_paper_size;
    }

    public void setSticker_paper_size(String sticker_paper_size) {
        this.sticker_paper_size = sticker_paper_size;
    }

    /**
     * Returns the stored direction unchanged, possibly null, with no "0" fallback as in
     * getSale_print_direction.
     */
    public String getSticker_print_direction() {
        return sticker_print_direction;
    }

    public void setSticker_print_direction(String sticker_print_direction) {
        this.sticker_print_direction = sticker_print_direction;
    }

    /**
     * Falls back to "0", not the "" used by getSale_paper_size, so the two paper size getters
     * return different values when unset.
     */
    public String getInvoice_paper_size() {
        if (TextUtils.isEmpty(invoice_paper_size)) return "0";
        return invoice_paper_size;
    }

    public void setInvoice_paper_size(String invoice_paper_size) {
        this.invoice_paper_size = invoice_paper_size;
    }

    /**
     * Falls back to "0" for null or empty. The CMR flag getters below follow the same rule.
     */
    public String getPrint_invoice_synchronize_cmr() {
        if (TextUtils.isEmpty(print_invoice_synchronize_cmr)) return "0";
        return print_invoice_synchronize_cmr;
    }

    public void setPrint_invoice_synchronize_cmr(String print_invoice_synchronize_cmr) {
        this.print_invoice_synchronize_cmr = print_invoice_synchronize_cmr;
    }

    /**
     * Example: a stored "" yields "0", and a stored "1" yields "1".
     */
    public String getCmr_include_invoice_no() {
        if (TextUtils.isEmpty(cmr_include_invoice_no)) return "0";
        return cmr_include_invoice_no;
    }

    public void setCmr_include_invoice_no(String cmr_include_invoice_no) {
        this.cmr_include_invoice_no = cmr_include_invoice_no;
    }

    public String getCmr_include_product_description() {
        if (TextUtils.isEmpty(cmr_include_product_description)) return "0";
        return cmr_include_product_description;
    }

    public void setCmr_include_product_description(String cmr_include_product_description) {
        this.cmr_include_product_description = cmr_include_product_description;
    }

    public String getCmr_include_shipping_information() {
        if (TextUtils.isEmpty(cmr_include_shipping_information)) return "0";
        return cmr_include_shipping_information;
    }

    public void setCmr_include_shipping_information(String cmr_include_shipping_information) {
        this.cmr_include_shipping_information = cmr_include_shipping_information;
    }

    /**
     * Falls back to "0" for null or empty, like the other CMR flags.
     */
    public String getCmr_include_amount_fee() {
        if (TextUtils.isEmpty(cmr_include_amount_fee)) return "0";
        return cmr_include_amount_fee;
    }

    public void setCmr_include_amount_fee(String cmr_include_amount_fee) {
        this.cmr_include_amount_fee = cmr_include_amount_fee;
    }
}
