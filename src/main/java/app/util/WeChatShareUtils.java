/*
 * Builds WeChat SDK requests to share a web link or a picture and to open the customer service
 * chat. Every action goes through api(), which creates and registers a WeChat API object on each
 * call and ends the action with a toast when WeChat is absent. Sharing a link with a picture URL
 * loads the picture with Glide on a worker thread, then returns to the main thread to build the
 * message. sendWebpage and shareImageBitmap turn their preview into JPEG bytes with toJpeg and
 * pass the message to send, which wraps it in a SendMessageToWX request for the given scene.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

import util.ToastUtils;

/**
 * Shares links and pictures to WeChat chats (the WeChat SDK hands them to the WeChat app) and
 * opens the WeChat customer service chat. When WeChat is not installed the user is told so.
 */
public final class WeChatShareUtils {

    /** The app's WeChat app id (the same placeholder the screens register). */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /** The WeChat Work corp id and chat link of the customer service. */
    private static final String SERVICE_CORP_ID = "YOUR_WECHAT_CORP_ID";
    private static final String SERVICE_URL = "YOUR_WECHAT_SERVICE_URL";
    /** Side of the link preview picture in pixels. */
    private static final int THUMB_SIZE = 150;

    private WeChatShareUtils() {
    }

    /** The registered WeChat API, or null (after telling the user) when WeChat is missing. */
    private static IWXAPI api(Context context) {
        // A new API object is made and registered on every call; nothing is cached between shares.
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
        // Every public action stops at the null returned here, so the toast is the only feedback
        // when WeChat is missing.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast("WeChat is not installed");
            return null;
        }
        return api;
    }

    /**
     * Shares a link to a WeChat chat: title, description and the picture at {@code thumbUrl}
     * (loaded first; no picture when it is empty or cannot be loaded).
     */
    public static void shareWebpageFromUrlToSession(final Context context, final String url, final String title,
                                                    final String description, final String thumbUrl) {
        // Without a picture URL there is nothing to load, so the link is sent at once on the
        // caller's thread.
        if (TextUtils.isEmpty(thumbUrl)) {
            sendWebpage(context, url, title, description, null);
            return;
        }
        // The handler is created on the calling thread but bound to the main looper, so the send
        // step below runs on the main thread whatever thread the caller used.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap thumb = null;
                try {
                    // submit(...).get() blocks until Glide has the bitmap, which is why it runs on
                    // this worker thread rather than the caller's.
                    thumb = Glide.with(context.getApplicationContext()).asBitmap().load(thumbUrl)
                            .submit(THUMB_SIZE, THUMB_SIZE).get();
                } catch (Exception e) {
                    // Any load failure, including an interrupted wait, falls back to sharing
                    // without a picture instead of dropping the share.
                    thumb = null;
                }
                // Copied into a final local so the anonymous Runnable can capture it.
                final Bitmap loaded = thumb;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        sendWebpage(context, url, title, description, loaded);
                    }
                });
            }
        }).start();
    }

    /** Same as {@link #shareWebpageFromUrlToSession}. */
    public static void shareWebPage(Context context, String url, String title, String description, String thumbUrl) {
        shareWebpageFromUrlToSession(context, url, title, description, thumbUrl);
    }

    /** Same as {@link #shareWebpageFromUrlToSession}. */
    public static void share(Context context, String url, String title, String description, String thumbUrl) {
        shareWebpageFromUrlToSession(context, url, title, description, thumbUrl);
    }

    private static void sendWebpage(Context context, String url, String title, String description, Bitmap thumb) {
        IWXAPI api = api(context);
        if (api == null) {
            return;
        }
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = title;
        message.description = description;
        if (thumb != null) {
            // createScaledBitmap forces a 150 by 150 square and stretches pictures that are not
            // square; toJpeg then brings the bytes under the preview limit.
            message.thumbData = toJpeg(Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true));
        }
        // Link shares always go to a chat (WXSceneSession); this path has no scene parameter.
        send(api, "webpage", message, SendMessageToWX.Req.WXSceneSession);
    }

    /** Shares a picture to a WeChat chat. */
    public static void shareImageToSession(Context context, Bitmap image, Bitmap thumb) {
        shareImageBitmap(context, SendMessageToWX.Req.WXSceneSession, image, thumb);
    }

    /**
     * Shares a picture to WeChat; {@code scene} is a SendMessageToWX.Req scene (chat, moments or
     * favourites), {@code thumb} the picture its preview is made from.
     */
    public static void shareImageBitmap(Context context, int scene, Bitmap image, Bitmap thumb) {
        // A null picture is ignored before WeChat is even checked, so no toast appears.
        if (image == null) {
            return;
        }
        IWXAPI api = api(context);
        if (api == null) {
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(image));
        // Without a separate thumb, the full picture is scaled down for the preview.
        Bitmap small = thumb == null ? image : thumb;
        // The height keeps the aspect ratio at a width of 150. A 600 by 400 picture gives 150 *
        // 400 / 600 = 100. The max(1, ...) guards stop a zero width from dividing by zero and a
        // very wide picture from giving height 0.
        int height = Math.max(1, THUMB_SIZE * small.getHeight() / Math.max(1, small.getWidth()));
        message.thumbData = toJpeg(Bitmap.createScaledBitmap(small, THUMB_SIZE, height, true));
        send(api, "img", message, scene);
    }

    /** Opens the chat with the customer service in WeChat. */
    public static void openCustomerService(Context context) {
        IWXAPI api = api(context);
        if (api == null) {
            return;
        }
        // Unlike the share requests, this one is passed to api.sendReq directly rather than
        // through send(), since it carries no message or scene.
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        req.corpId = SERVICE_CORP_ID;
        req.url = SERVICE_URL;
        api.sendReq(req);
    }

    private static void send(IWXAPI api, String type, WXMediaMessage message, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The tag is the message type followed by the current time in milliseconds, e.g. "img"
        // plus that number, so requests sent at different moments carry different tags.
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }

    /** The picture as JPEG, lowered in quality until it fits WeChat's 32 KB preview limit. */
    private static byte[] toJpeg(Bitmap bitmap) {
        // Quality steps through 90, 70, 50, 30 and 10, and each pass compresses the same bitmap
        // again from scratch.
        int quality = 90;
        byte[] bytes;
        do {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            bytes = out.toByteArray();
            quality -= 20;
        } while (bytes.length > 32 * 1024 && quality > 0);
        return bytes;
    }
}
