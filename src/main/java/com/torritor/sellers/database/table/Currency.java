/*
 * Holds one currency record: a Long id, a code, a name, a symbol, two int flags for hidden and
 * deleted, and an update time. It extends BaseSync with its own type as the argument; fields are
 * filled by the all-argument constructor or by setters after the empty constructor, and getters
 * return them unchanged.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

/**
 * @Description:币种列表
 */
public class Currency extends BaseSync<Currency> {
    /**
     * ID
     */

    private Long id;
    /**
     * 币种代码
     */
    private String currency_no;
    /**
     * 币种名称
     */
    private String currency_name;
    /**
     * 货币符号
     */
    private String currency_symbol;
    /**
     * 是否隐藏
     */
    private int to_hide;
    /**
     * 是否删除
     */
    private int is_delete;
    /**
     * 更新时间
     */
    private String update_time;

    /**
     * currency_no, currency_name and currency_symbol are three consecutive Strings, and to_hide
     * and is_delete two consecutive ints, so their positions must match the declaration order.
     */
    public Currency(Long id, String currency_no, String currency_name,
                    String currency_symbol, int to_hide, int is_delete, String update_time) {
        this.id = id;
        this.currency_no = currency_no;
        this.currency_name = currency_name;
        this.currency_symbol = currency_symbol;
        this.to_hide = to_hide;
        this.is_delete = is_delete;
        this.update_time = update_time;
    }

    public String getCurrency_name() {
        return this.currency_name;
    }

    public String getCurrency_no() {
        return this.currency_no;
    }

    public String getCurrency_symbol() {
        return this.currency_symbol;
    }

    public Long getId() {
        return this.id;
    }

    /**
     * Returns the stored int as is; nothing here filters deleted rows or limits the value to 0 or
     * 1.
     */
    public int getIs_delete() {
        return this.is_delete;
    }

    public int getTo_hide() {
        return this.to_hide;
    }

    public String getUpdate_time() {
        return this.update_time;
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

    public void setId(Long id) {
        this.id = id;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public Currency() {
    }
}
