/*
 * Getters only; status reads 0 and id reads null when unset.
 */
package com.torritor.sellers.bean.fundAccount;

/**
 * Reply of a fund account save: status and the id of the saved account.
 */
public class FundAccountEdit {
    private int status;
    private String id;

    public int getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }
}
