/*
 * Plain holder with no logic for one stored notice. Unlike LoginUserInfo, user_id here is an int
 * while sys_id is text, so matching a notice to a login needs a conversion between the two forms.
 * is_read is a string flag rather than a boolean, and order_id is a primitive long that stays 0
 * when no server id is set.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

/**
 * Local notice row (table "push_message"): a websocket notice stored for the message list, with
 * its kind, title and text, the JSON of the notice, the read flag ("0" unread), when it was made
 * and stored, and the server id of the notice (order_id).
 */
public class PushMessage extends BaseSync<PushMessage> {
    private Long id;
    private String sys_id;
    /**
     * Primitive int, so a notice with no user set has 0.
     */
    private int user_id;
    private String type;
    private String title;
    private String content;
    private String data_message;
    /**
     * Compared as text: "0" and null are different values, and a new object starts with null.
     */
    private String is_read;
    /**
     * Both this and insert_time are text in whatever format the caller writes; nothing here parses
     * or orders them.
     */
    private String create_time;
    private String insert_time;
    /**
     * Primitive, so 0 means "not set" rather than null.
     */
    private long order_id;

    /** Copies every column value as given, in column order. */
    public PushMessage(Long id, String sys_id, int user_id, String type, String title, String content, String data_message, String is_read, String create_time, String insert_time, long order_id) {
        this.id = id;
        this.sys_id = sys_id;
        this.user_id = user_id;
        this.type = type;
        this.title = title;
        this.content = content;
        this.data_message = data_message;
        this.is_read = is_read;
        this.create_time = create_time;
        this.insert_time = insert_time;
        this.order_id = order_id;
    }

    /** Leaves every String null and every number 0. */
    public PushMessage() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSys_id() {
        return sys_id;
    }

    public void setSys_id(String sys_id) {
        this.sys_id = sys_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getData_message() {
        return data_message;
    }

    public void setData_message(String data_message) {
        this.data_message = data_message;
    }

    public String getIs_read() {
        return is_read;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getInsert_time() {
        return insert_time;
    }

    public void setInsert_time(String insert_time) {
        this.insert_time = insert_time;
    }

    public long getOrder_id() {
        return order_id;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }
}
