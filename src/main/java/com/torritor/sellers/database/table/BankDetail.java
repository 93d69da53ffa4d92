/*
 * Holds one record of id, bank_id, paid_type and update_time and extends BaseSync typed with
 * itself. Unlike the neighbouring records, each String getter turns a stored null into an empty
 * string.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

// 应收应付-付款方式表
public class BankDetail extends BaseSync<BankDetail> {
    private Long id;
    private String bank_id;
    private String paid_type;
    private String update_time;

    public BankDetail() {
    }

    public String getBank_id() {
        // Returns "" when unset, so callers reading through this getter cannot tell a null field
        // from an empty one; the setter still stores null as is.
        return bank_id == null ? "" : bank_id;
    }

    public Long getId() {
        return id;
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

    public void setId(Long id) {
        this.id = id;
    }

    public void setPaid_type(String paid_type) {
        this.paid_type = paid_type;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public BankDetail(Long id, String bank_id, String paid_type, String update_time) {
        super();
        this.id = id;
        this.bank_id = bank_id;
        this.paid_type = paid_type;
        this.update_time = update_time;
    }
}
