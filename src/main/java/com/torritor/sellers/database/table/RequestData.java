/*
 * Plain holder with no logic for one logged request. Times, parameters and the response are all
 * text, stored as the caller formats them. isShowResponse is a primitive boolean, so a new object
 * starts with false.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

/**
 * Debug log row (table "request_data") that NetManager writes for each request while
 * ClickFilter.isAllowed(): url, parameters, start and end time, response and the screen that
 * sent it. Columns follow RequestDataDao.Properties.
 */
public class RequestData extends BaseSync<RequestData> {
    private Long id;
    private String url;
    /**
     * A single string for all parameters; how they are joined is up to the caller.
     */
    private String params;
    private String start_time;
    private String end_time;
    /**
     * Holds the whole response text in memory with the row.
     */
    private String response;
    private String activity;
    /**
     * The getter is named getIsShowResponse rather than isShowResponse: it is the field name with
     * a get prefix.
     */
    private boolean isShowResponse;

    /** Copies every column value as given, in column order. */
    public RequestData(Long id, String url, String params, String start_time, String end_time, String response, String activity, boolean isShowResponse) {
        this.id = id;
        this.url = url;
        this.params = params;
        this.start_time = start_time;
        this.end_time = end_time;
        this.response = response;
        this.activity = activity;
        this.isShowResponse = isShowResponse;
    }

    /** Leaves every String null and every number 0. */
    public RequestData() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public boolean getIsShowResponse() {
        return isShowResponse;
    }

    public void setIsShowResponse(boolean isShowResponse) {
        this.isShowResponse = isShowResponse;
    }
}
