/*
 * Holds a frame parsed from JSON; it has no setters, so type and id are filled only by reflection.
 */
package com.torritor.sellers.bean.message;

/**
 * Websocket frame of the "clear" kind: the server id of the notice that was read elsewhere.
 */
public class MessageText2 {
    private String type;
    private String id;

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
