/*
 * Receives what WebSocketManager forwards: an open connection, each message as text, a close or
 * closing, and a failed connection.
 */
package app.socket;

public interface WebSocketCallback {
    void onConnected();

    void onMessage(String message);

    void onClose();

    void onConnectFailed();
}
