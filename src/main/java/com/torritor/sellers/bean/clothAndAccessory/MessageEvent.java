/*
 * The message is fixed by the constructor and only read afterwards, null included.
 */
package com.torritor.sellers.bean.clothAndAccessory;

/**
 * Event posted by the material cart to its edit screen, such as "SAVE_ORDER" to save.
 */
public class MessageEvent {
    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
