/*
 * Plain mutable holder for the account form, with a getter and setter per field and no checks or
 * defaults, so unset strings and paid_type read as null. Callers fill it field by field, and
 * nothing here requires a particular order.
 */
package com.torritor.sellers.bean.fundAccount;

import java.util.List;

/**
 * The form of the fund account edit screen: the account's names, type, number and currency, the
 * payment types it takes (paid_type, with transfer and card swipe also kept as flags), its
 * address and contact, and the comments; id is set once the account is stored.
 */
public class FundAccountSaveData {
    /**
     * Null until setId is called, which lets a caller tell an unsaved form from a saved one.
     */
    private String id;
    private String bank_type;
    private String account_name;
    private String bank_name;
    private String currency_id;
    private String account;
    /**
     * Stored by reference, so adding to the list returned by getPaid_type changes this object; an
     * unset list stays null.
     */
    private List<String> paid_type;
    /**
     * Primitive flags default to false, so a fresh form has neither transfer nor swipe marked.
     */
    private boolean hasTransfer;
    private boolean hasSwipe;
    private String address;
    private String contact;
    /**
     * phone is kept apart from contact; both are free text with no format check.
     */
    private String phone;
    private String comments;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBank_type() {
        return bank_type;
    }

    public void setBank_type(String bank_type) {
        this.bank_type = bank_type;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public List<String> getPaid_type() {
        return paid_type;
    }

    /**
     * Does not update hasTransfer or hasSwipe; nothing here keeps the flags in step with this
     * list, so they have to be set separately to match.
     */
    public void setPaid_type(List<String> paid_type) {
        this.paid_type = paid_type;
    }

    public boolean isHasTransfer() {
        return hasTransfer;
    }

    public void setHasTransfer(boolean hasTransfer) {
        this.hasTransfer = hasTransfer;
    }

    public boolean isHasSwipe() {
        return hasSwipe;
    }

    public void setHasSwipe(boolean hasSwipe) {
        this.hasSwipe = hasSwipe;
    }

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

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }
}
