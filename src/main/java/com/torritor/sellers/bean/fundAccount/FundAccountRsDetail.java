/*
 * Holds one entry of the detail list in FundAccountRs: an id, a bank id, a paid type and an update
 * time, all as Strings.
 */
package com.torritor.sellers.bean.fundAccount;

public class FundAccountRsDetail {
    private String bank_id;
    private String id;
    private String paid_type;
    private String update_time;

    /**
     * As in the other beans, each getter returns "" for a null field, so an entry built with the
     * no-argument constructor reads as four empty strings.
     */
    public String getBank_id() {
        return bank_id == null ? "" : bank_id;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getPaid_type() {
        return paid_type == null ? "" : paid_type;
    }

    public String getUpdate_time() {
        return update_time == null ? "" : update_time;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPaid_type(String paid_type) {
        this.paid_type = paid_type;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
