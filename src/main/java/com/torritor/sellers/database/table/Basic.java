/*
 * Plain data holder for the company's own record, with a 38-argument constructor, an empty one and
 * a getter/setter pair per column. It holds two separate sets of address parts: provinces, city,
 * street1 and street2, and the address_-prefixed ones. Nothing here copies one set into the other.
 * No value is checked or derived, so whatever is set is exactly what is read back.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

/**
 * Company basic data row (table "basic"): the seller's own company names, addresses, tax and
 * bank details that documents print. Columns follow BasicDao.Properties.
 */
public class Basic extends BaseSync<Basic> {
    /**
     * Boxed so it can be null before the row has an id, while every other number is a primitive
     * that defaults to 0.
     */
    private Long id;
    private String basic_name;
    /**
     * Held as text, while numeric keys elsewhere in these tables, such as Bank.currency_id, are
     * longs.
     */
    private String country_id;
    private String provinces;
    private String city;
    private String post_code;
    private String street1;
    private String street2;
    /**
     * Free-text address stored apart from the street, city and province fields, and nothing here
     * builds it from them.
     */
    private String address;
    private String contact;
    private String phone;
    private String fax;
    private String notify;
    private String email;
    /**
     * tax_no and personal_tax_no are separate columns, so either may be null or empty without
     * affecting the other.
     */
    private String tax_no;
    private String personal_tax_no;
    private String pec;
    private String sdi;
    private String comments;
    /**
     * Bank details live here (bank_name, iban, bank_account, swift, abi, cab) as plain text, and
     * this class holds no id of any Bank row.
     */
    private String bank_name;
    private String iban;
    /**
     * Flag stored as an int, which nothing in this class interprets.
     */
    private int to_hide;
    private int add_user;
    private int edit_user;
    /**
     * Passed through untouched, and no other setter changes it as a side effect, so edits must set
     * it explicitly.
     */
    private int lock_version;
    /**
     * Timestamp kept as an unparsed String.
     */
    private String update_time;
    private String bank_account;
    private String register_fund;
    private String register_no;
    private String comp_no;
    /**
     * Stored as an int rather than a boolean, so values other than 0 and 1 are kept as given.
     */
    private int is_basic;
    /**
     * Second set of address parts, independent of provinces, city, street1 and street2 above, so
     * setting one set leaves the other unchanged.
     */
    private String address_provinces;
    private String address_city;
    private String address_street1;
    private String address_street2;
    private String swift;
    private String abi;
    private String cab;

    /** Copies every column value as given, in column order. */
    public Basic(Long id, String basic_name, String country_id, String provinces, String city, String post_code, String street1, String street2, String address, String contact, String phone, String fax, String notify, String email, String tax_no, String personal_tax_no, String pec, String sdi, String comments, String bank_name, String iban, int to_hide, int add_user, int edit_user, int lock_version, String update_time, String bank_account, String register_fund, String register_no, String comp_no, int is_basic, String address_provinces, String address_city, String address_street1, String address_street2, String swift, String abi, String cab) {
        // Arguments are positional and 32 of the 38 are Strings, so swapping two String arguments,
        // say street1 and street2, still compiles and puts each value in the other's column.
        this.id = id;
        this.basic_name = basic_name;
        this.country_id = country_id;
        this.provinces = provinces;
        this.city = city;
        this.post_code = post_code;
        this.street1 = street1;
        this.street2 = street2;
        this.address = address;
        this.contact = contact;
        this.phone = phone;
        this.fax = fax;
        this.notify = notify;
        this.email = email;
        this.tax_no = tax_no;
        this.personal_tax_no = personal_tax_no;
        this.pec = pec;
        this.sdi = sdi;
        this.comments = comments;
        this.bank_name = bank_name;
        this.iban = iban;
        this.to_hide = to_hide;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.lock_version = lock_version;
        this.update_time = update_time;
        this.bank_account = bank_account;
        this.register_fund = register_fund;
        this.register_no = register_no;
        this.comp_no = comp_no;
        this.is_basic = is_basic;
        this.address_provinces = address_provinces;
        this.address_city = address_city;
        this.address_street1 = address_street1;
        this.address_street2 = address_street2;
        this.swift = swift;
        this.abi = abi;
        this.cab = cab;
    }

    /** Leaves every String null and every number 0. */
    public Basic() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBasic_name() {
        return basic_name;
    }

    public void setBasic_name(String basic_name) {
        this.basic_name = basic_name;
    }

    /**
     * Returns the text as stored, and there is no numeric variant of this getter.
     */
    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getProvinces() {
        return provinces;
    }

    public void setProvinces(String provinces) {
        this.provinces = provinces;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPost_code() {
        return post_code;
    }

    /**
     * Stores the post code as given, with no length or pattern enforced.
     */
    public void setPost_code(String post_code) {
        this.post_code = post_code;
    }

    public String getStreet1() {
        return street1;
    }

    public void setStreet1(String street1) {
        this.street1 = street1;
    }

    /**
     * May be null even when street1 is set, since the two are filled separately.
     */
    public String getStreet2() {
        return street2;
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
    }

    /**
     * Returns only the free-text field and does not combine the street or city parts.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getNotify() {
        return notify;
    }

    public void setNotify(String notify) {
        this.notify = notify;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTax_no() {
        return tax_no;
    }

    public void setTax_no(String tax_no) {
        this.tax_no = tax_no;
    }

    /**
     * Independent of tax_no, so reading one never falls back to the other.
     */
    public String getPersonal_tax_no() {
        return personal_tax_no;
    }

    public void setPersonal_tax_no(String personal_tax_no) {
        this.personal_tax_no = personal_tax_no;
    }

    public String getPec() {
        return pec;
    }

    public void setPec(String pec) {
        this.pec = pec;
    }

    /**
     * Returns the stored text, which is null on a row built empty and never set.
     */
    public String getSdi() {
        return sdi;
    }

    public void setSdi(String sdi) {
        this.sdi = sdi;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getIban() {
        return iban;
    }

    /**
     * Stores the IBAN text as given, without validating spacing or check digits.
     */
    public void setIban(String iban) {
        this.iban = iban;
    }

    public int getTo_hide() {
        return to_hide;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public int getAdd_user() {
        return add_user;
    }

    public void setAdd_user(int add_user) {
        this.add_user = add_user;
    }

    public int getEdit_user() {
        return edit_user;
    }

    public void setEdit_user(int edit_user) {
        this.edit_user = edit_user;
    }

    /**
     * Returns 0 on a row built with the empty constructor.
     */
    public int getLock_version() {
        return lock_version;
    }

    public void setLock_version(int lock_version) {
        this.lock_version = lock_version;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Separate from iban, and neither is ever filled from the other.
     */
    public String getBank_account() {
        return bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public String getRegister_fund() {
        return register_fund;
    }

    public void setRegister_fund(String register_fund) {
        this.register_fund = register_fund;
    }

    public String getRegister_no() {
        return register_no;
    }

    public void setRegister_no(String register_no) {
        this.register_no = register_no;
    }

    /**
     * Separate from register_no, and no check ties the two together.
     */
    public String getComp_no() {
        return comp_no;
    }

    public void setComp_no(String comp_no) {
        this.comp_no = comp_no;
    }

    public int getIs_basic() {
        return is_basic;
    }

    /**
     * Any int is kept, including negatives.
     */
    public void setIs_basic(int is_basic) {
        this.is_basic = is_basic;
    }

    /**
     * Reads the second address set only, while provinces is a separate field with its own getter.
     */
    public String getAddress_provinces() {
        return address_provinces;
    }

    public void setAddress_provinces(String address_provinces) {
        this.address_provinces = address_provinces;
    }

    public String getAddress_city() {
        return address_city;
    }

    public void setAddress_city(String address_city) {
        this.address_city = address_city;
    }

    public String getAddress_street1() {
        return address_street1;
    }

    public void setAddress_street1(String address_street1) {
        this.address_street1 = address_street1;
    }

    public String getAddress_street2() {
        return address_street2;
    }

    public void setAddress_street2(String address_street2) {
        this.address_street2 = address_street2;
    }

    public String getSwift() {
        return swift;
    }

    /**
     * Stores the SWIFT code text unchanged, with no length check.
     */
    public void setSwift(String swift) {
        this.swift = swift;
    }

    public String getAbi() {
        return abi;
    }

    public void setAbi(String abi) {
        this.abi = abi;
    }

    public String getCab() {
        return cab;
    }

    /**
     * Last column setter, which, like the rest, overwrites without checks and accepts null.
     */
    public void setCab(String cab) {
        this.cab = cab;
    }
}
