/*
 * Carries one log record: a request id, an event name, free-form info and an update time, plus a
 * boxed id, through plain getters and setters; it extends BaseSync typed with itself.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class Log extends BaseSync<Log> {

    private Long id;
    private String request_id;
    private String event;
    private String info;
    private String update_time;

    /**
     * Four String arguments follow the id, so their order must match the parameter list exactly;
     * the compiler will not catch a swap.
     */
    public Log(Long id, String request_id, String event, String info, String update_time) {
        this.id = id;
        this.request_id = request_id;
        this.event = event;
        this.info = info;
        this.update_time = update_time;
    }
    public String getEvent() { return this.event; }

    public Long getId() {
        return this.id;
    }

    public String getInfo() {
        return this.info;
    }

    public String getRequest_id() {
        return this.request_id;
    }

    public String getUpdate_time() {
        return this.update_time;
    }

    public void setEvent(String event) { this.event = event; }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Every field starts null, including the boxed id.
     */
    public Log() {
    }


}
