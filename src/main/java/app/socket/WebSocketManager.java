/*
 * Keeps one process-wide WebSocket to a gateway whose address is resolved in init; only the first
 * init builds the client and request and connects. Listener callbacks update activeSocket and
 * connected and forward events to a single WebSocketCallback. Once open, a heartbeat on the
 * Handler sends the latest client id from the server about every 10 seconds, and close, closing or
 * failure stop it by clearing the Handler's queue. A failure with a message other than "Socket
 * closed", or an open response that is not 101, leads to reconnect after a 10 second wait.
 */
package app.socket;

import android.os.Handler;
import android.text.TextUtils;

import com.torritor.sellers.bean.message.MessageText;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;

import java.lang.reflect.Field;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import app.config.AppConfigHolder;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import app.util.AppLogger;
import app.util.ClickFilter;
import util.StringUtils;

public final class WebSocketManager {
    private static WebSocketManager instance;
    private String url = "wss://www.cloud-host.example:8585";
    private OkHttpClient client;
    private Request request;
    private WebSocketCallback callback;
    private WebSocket activeSocket;
    private boolean connected = false;
    private int reconnectCount = 0;
    private long lastHeartbeatTime = 0;
    /**
     * new Handler() binds to the Looper of the thread that creates the manager, so heartbeatTask
     * runs there. disconnect sets it to null and nothing creates a new one, so heartbeats never
     * start again afterwards.
     */
    private Handler handler = new Handler();
    /**
     * Replaced by every non-empty text message that parses as MessageText; it is the heartbeat
     * payload.
     */
    private String clientId;

    /**
     * Reschedules itself every 10 seconds until the Handler's queue is cleared; lastHeartbeatTime
     * starts at 0, so the first run after a client id arrives sends at once.
     */
    private Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            long now = System.currentTimeMillis();
            // 检查距离上次发送时间是否 >= 10秒; nothing is sent while no client id is known
            if (clientId != null && now - lastHeartbeatTime >= 10 * 1000) {
                lastHeartbeatTime = now;
                boolean success = send(clientId);
                AppLogger.debug("client_id: " + clientId + " 心跳是否发送成功: " + success);
            }
            // 无论是否发送，都继续安排下一次检查
            handler.postDelayed(this, 10 * 1000);
        }
    };

    private WebSocketManager() {
    }

    // 获取单例实例
    public static WebSocketManager getInstance() {
        // The second check inside the lock keeps two threads that both saw null from each creating
        // an instance.
        if (instance == null) {
            synchronized (WebSocketManager.class) {
                if (instance == null) {
                    instance = new WebSocketManager();
                }
            }
        }
        return instance;
    }


    private void disableSslVerification() {
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return null;
                }
            }}, new SecureRandom());
        } catch (Exception e) {
            e.printStackTrace();
        }

        HostnameVerifier hostnameVerifier = new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return true;
            }
        };

        try {
            Field hostnameVerifierField = OkHttpClient.class.getDeclaredField("hostnameVerifier");
            hostnameVerifierField.setAccessible(true);
            hostnameVerifierField.set(client, hostnameVerifier);

            Field sslSocketFactoryField = OkHttpClient.class.getDeclaredField("sslSocketFactory");
            sslSocketFactoryField.setAccessible(true);
            sslSocketFactoryField.set(client, sslContext.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 断开WebSocket连接
    public void disconnect() {
        // Without a connected socket nothing is cancelled or closed, but the Handler is still
        // dropped.
        if (isConnected()) {
            activeSocket.cancel();
            activeSocket.close(1001, "客户端主动关闭连接");
        }
        // 移除所有延迟任务
        if (null != handler) {
            // Passing null removes every pending task on this Handler, the heartbeat included.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    // 连接WebSocket
    public void connect() {
        // 检查WebSocket的连接状态
        if (isConnected()) {
            // Only the connected flag is checked, so a handshake still in progress can be started
            // a second time. client and request come from init, so calling connect first throws
            // NullPointerException.
            AppLogger.debug("WebSocket 已经连接！");
            return;
        }

        // 创建连接
        client.newWebSocket(request, createListener());
    }

    public String resolveUrl() {
        if (ClickFilter.isAllowed()) {
            if (AppConfigHolder.getConfig() != null) {
                String gatewayAddress = AppConfigHolder.getConfig().getGateway_register_address();
                if (!TextUtils.isEmpty(gatewayAddress)) {
                    int colonIndex = gatewayAddress.indexOf(":");
                    String host = colonIndex >= 0 ? gatewayAddress.substring(0, colonIndex) : gatewayAddress;
                    url = "wss://" + host + ":8585";
                } else {
                    url = "wss://gateway.vendor.example:8585";
                }
            } else {
                url = "wss://gateway.vendor.example:8585";
            }
        } else {
            // As for the gateway address above, a port in the host gives way to the websocket port.
            String host = AppUrl.getBaseUrl().replace("https", "").replace("http", "").replace("/api.php", "").replaceFirst(":\\d+$", "");
            url = "wss" + host + ":8585";
        }
        return url;
    }

    // 初始化WebSocket
    public void init(WebSocketCallback callback) {
        // Everything here runs only on the first init; a later init with a different callback is
        // ignored.
        if (client == null) {
            // 创建OkHttpClient并设置超时时间
            client = new OkHttpClient.Builder()
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .build();

            // The client must exist before this call, since the call works on the built client.
            disableSslVerification();

            // 获取WebSocket地址
            String url = resolveUrl();

            // 创建WebSocket请求
            request = new Request.Builder().url(url).build();

            // 设置回调实例
            this.callback = callback;

            // 初始化WebSocket连接
            connect();
        }
    }


    // 检查WebSocket的连接状态
    public boolean isConnected() {
        // Both are set in onOpen, and connected is true only after a 101 response.
        return activeSocket != null && connected;
    }

    // 释放WebSocketManager
    public void release() {
        try {
            // Only the static reference is cleared; the old object keeps its socket, and the next
            // getInstance builds a manager with no client.
            if (instance != null) {
                instance = null;
            }
        } catch (Exception e) {
            AppLogger.info("release : " + e.toString());
        }
    }

    // 重连WebSocket
    public void reconnect() {
        // The 10 second sleep blocks whichever thread calls this, including the listener's
        // callback thread when called from onFailure or onOpen.
        try {
            // 等待10秒后重连
            Thread.sleep(1000 * 10);

            // 尝试重新连接WebSocket
            connect();
            // Counted after each attempt; nothing in this class reads the count.
            reconnectCount++;

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    // 创建WebSocket监听器
    private WebSocketListener createListener() {
        return new WebSocketListener() {
            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                // onClosed and onClosing do the same work, so the callback's onClose can be called
                // twice for one close.
                activeSocket = null;
                connected = false;
                if (null != handler) {
                    handler.removeCallbacksAndMessages(null);
                }

                if (callback != null) {
                    callback.onClose();
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
                activeSocket = null;
                connected = false;
                if (null != handler) {
                    handler.removeCallbacksAndMessages(null);
                }

                if (callback != null) {
                    callback.onClose();
                }
            }

            /**
             * 连接失败时的回调
             * @param webSocket 连接
             * @param t 失败的异常原因
             * @param response 响应
             */
            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                if (response != null) {
                    AppLogger.debug("WebSocket 连接失败：" + response.message());
                }
                AppLogger.debug("WebSocket 连接失败异常原因：" + t.getMessage());
                // activeSocket stays set here, but isConnected still reports false because
                // connected is cleared.
                connected = false;
                if (null != handler) {
                    handler.removeCallbacksAndMessages(null);
                }

                if (callback != null) {
                    callback.onConnectFailed();
                }

                // A null or empty message, or exactly "Socket closed", ends the attempt without
                // reconnecting.
                if (!StringUtils.isEmpty(t.getMessage()) && !t.getMessage().equals("Socket closed")) {
                    // 尝试重连
                    reconnect();
                }

            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                if (!StringUtils.isEmpty(text)) {
                    // Every non-empty text frame is both checked for a client id and forwarded
                    // unchanged to the callback.
                    MessageText messageText = JsonUtils.fromJson(text, MessageText.class);
                    if (messageText != null) {
                        clientId = messageText.getClient_id();
                    }
                    if (callback != null) {
                        callback.onMessage(text);
                    }
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
                if (callback != null) {
                    // Binary frames reach the same callback method as base64 text, so the callback
                    // cannot tell them from text frames.
                    callback.onMessage(bytes.base64());
                }
            }

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);

                activeSocket = webSocket;
                // 101 is the Switching Protocols status of a completed WebSocket handshake; with
                // any other code activeSocket stays set while connected stays false.
                connected = response.code() == 101;
                if (!connected) {
                    // 尝试重连
                    reconnect();
                    return;
                }
                if (null != handler) {
                    // Posting immediately runs the first check at once instead of 10 seconds
                    // later.
                    handler.post(heartbeatTask);
                }
                if (callback != null) {
                    callback.onConnected();
                }
            }
        };
    }

    public boolean send(String text) {
        // Returns false without trying while not connected; otherwise it returns the socket's own
        // result.
        if(!isConnected()) {
            return false;
        }
        return activeSocket.send(text);
    }

    public void destroy() {
        // disconnect runs first, while the instance and its socket are still reachable, and
        // release then clears the static reference.
        disconnect();
        release();
    }
}
