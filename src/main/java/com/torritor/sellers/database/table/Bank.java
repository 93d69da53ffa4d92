/*
 * Plain data holder for one fund account, with a full constructor, an empty one and a
 * getter/setter pair per column. Nothing is validated, trimmed or derived, so every value reads
 * back exactly as it was last set.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

/**
 * Fund account row (table "bank"): bank and account names, account type and number, the
 * currency the account keeps and the hide flag.
 */
public class Bank extends BaseSync<Bank> {
    /**
     * Boxed, unlike the other numbers, so a row can hold a null id until one is assigned.
     */
    private Long id;
    private String bank_name;
    private String account_name;
    private String bank_type;
    private String account;
    /**
     * Primitive long, so an account with no currency set reads 0, not null.
     */
    private long currency_id;
    /**
     * Any int is accepted, and this class never reads the flag itself.
     */
    private int to_hide;
    private int add_user;
    private int edit_user;
    /**
     * Carried through unchanged, and no other setter increments it, so callers that edit a row
     * must set it themselves.
     */
    private int lock_version;
    /**
     * Kept as text, and no format is checked or parsed here.
     */
    private String update_time;

    /** Copies every column value as given, in column order. */
    public Bank(Long id, String bank_name, String account_name, String bank_type, String account, long currency_id, int to_hide, int add_user, int edit_user, int lock_version, String update_time) {
        // All eleven arguments are positional, and bank_name, account_name, bank_type and account
        // are all Strings, so swapping two of them still compiles and silently stores each value
        // in the other's column.
        this.id = id;
        this.bank_name = bank_name;
        this.account_name = account_name;
        this.bank_type = bank_type;
        this.account = account;
        this.currency_id = currency_id;
        this.to_hide = to_hide;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.lock_version = lock_version;
        this.update_time = update_time;
    }

    /** Leaves every String null and every number 0. */
    public Bank() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getBank_type() {
        return bank_type;
    }

    public void setBank_type(String bank_type) {
        this.bank_type = bank_type;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public long getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(long currency_id) {
        this.currency_id = currency_id;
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
}
