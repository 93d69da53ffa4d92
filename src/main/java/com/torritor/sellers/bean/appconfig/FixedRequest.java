/*
 * Reads the parts that every reply shares: status, info, a request id and a fixed_config block
 * that can arrive at the top level or inside a data object. The data field goes through
 * ObjectOnly, so a reply whose data is a list or a string still parses and leaves data null.
 * Nothing here merges the two fixed_config places. A caller checks getFixed_config, then checks
 * getData() for null before reading getData().getFixed_config().
 */
package com.torritor.sellers.bean.appconfig;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;

/**
 * Envelope that every reply is first read as: status and info, the request_id the server
 * tags it with, and the fixed_config block (config, purview, version...) that the server sends
 * at the top level or inside data when the app's cached copy is out of date.
 */
public class FixedRequest {
    private int status;
    private String info;
    private String request_id;
    /**
     * This top-level block and data.fixed_config are separate fields. Both, one or neither may be
     * set, and neither overwrites the other.
     */
    private AppFixedConfig fixed_config;
    /**
     * Replies put lists, strings or objects under data; only an object can carry fixed_config, any
     * other shape reads as null so that the status of such a reply is still checked.
     */
    @JsonAdapter(DataBean.ObjectOnly.class)
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /** Returns the request id; "0" marks a session that timed out rather than one taken over. */
    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public AppFixedConfig getFixed_config() {
        return fixed_config;
    }

    public void setFixed_config(AppFixedConfig fixed_config) {
        this.fixed_config = fixed_config;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The data object of a reply, read for the fixed_config that login replies carry there.
     */
    public static class DataBean {
        private AppFixedConfig fixed_config;

        public AppFixedConfig getFixed_config() {
            return fixed_config;
        }

        public void setFixed_config(AppFixedConfig fixed_config) {
            this.fixed_config = fixed_config;
        }

        /** Reads data as a DataBean when it is a JSON object and as null otherwise. */
        static class ObjectOnly implements JsonDeserializer<DataBean> {
            @Override
            public DataBean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
                // Deserializing to DataBean.class does not loop back into ObjectOnly, because the
                // @JsonAdapter sits on the data field of FixedRequest, not on the DataBean class.
                return json.isJsonObject() ? context.<DataBean>deserialize(json, DataBean.class) : null;
            }
        }
    }
}
