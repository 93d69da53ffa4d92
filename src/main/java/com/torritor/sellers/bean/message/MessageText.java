/*
 * Every getter returns its field as stored, with no defaults, so any of them can be null. data
 * maps a language key to its payload, and Map.get on a missing key returns null, so a lookup for
 * "zh" or "eur" needs a null check.
 */
package com.torritor.sellers.bean.message;

import java.util.Map;

/**
 * One frame of the notice websocket: its type (init, notify, reload_group, refresh,
 * force_exit), the gateway client id, the session it concerns (rs), who caused a forced exit
 * (notify_from) with its text, and for notify frames the kind of notice and its payload per
 * language family ("zh" or "eur").
 */
public class MessageText {
    private String type;
    private String client_id;
    private Rs rs;
    private String notify_from;
    private String notify_type;
    private String msg_content;
    private Map<String, MessageData> data;

    public String getType() {
        return type;
    }

    public String getClient_id() {
        return client_id;
    }

    public Rs getRs() {
        return rs;
    }

    public String getNotify_from() {
        return notify_from;
    }

    public String getNotify_type() {
        return notify_type;
    }

    public String getMsg_content() {
        return msg_content;
    }

    public Map<String, MessageData> getData() {
        return data;
    }

    /** The user and session a refresh frame is meant for. */
    public static class Rs {
        /**
         * Both ids are text, so matching this frame to the current session means comparing strings
         * with equals.
         */
        private String user_id;
        private String session_id;

        public String getUser_id() {
            return user_id;
        }

        public String getSession_id() {
            return session_id;
        }
    }
}
