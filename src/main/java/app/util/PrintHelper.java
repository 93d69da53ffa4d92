/*
 * Turns a document reference into a cloud print URL and sends it with a GET. On a status of 1 it
 * fires a second GET that counts a sales order's print, without waiting for its result. The three
 * public entry points all end in printByTypeWithLang, and a printer id must be set in UserPrefs
 * before any request goes out. PrintCallback forwards its onPrint events to the shorter names, so
 * a screen may override either set.
 */
package app.util;

import android.app.Activity;
import android.text.TextUtils;

import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.settings.UserPrefs;

/**
 * Prints a document on the cloud printer chosen in the print settings: the server is asked to
 * print the document's view ({@code .../view/id/<id>/cloud_print/1/only_print/1/l/<language>})
 * and the print is counted for the document. The {@link PrintCallback} hears how it went.
 */
public final class PrintHelper {

    private PrintHelper() {
    }

    /**
     * Told how a print goes. Each screen overrides the names it uses; each does nothing by
     * default.
     */
    public abstract static class PrintCallback {
        /** The print request was sent. */
        public void onPrintStart() {
            // Overriding an onPrint method without calling super stops the matching short-named
            // method from running.
            onStart();
        }

        /** The document was printed. */
        public void onPrintSuccess() {
            onSuccess();
        }

        /** Printing failed. */
        public void onPrintFailed() {
            onFailure();
        }

        /** No printer is chosen yet, so nothing was printed. */
        public void onNoPrinter() {
            onCancel();
        }

        public void onStart() {
        }

        public void onSuccess() {
        }

        public void onFailure() {
        }

        public void onCancel() {
        }
    }

    /**
     * Prints the document at {@code printUrl} (a cloud print URL of the document's view, or the
     * view's path alone, e.g. "AppSaleOrder/view/id/2") in the app's language; {@code id} is the
     * document id, for which a sales order's print is counted.
     */
    public static void printByTypeWithLang(Activity activity, String printUrl, String app, String dataType,
                                           String mode, String id, final PrintCallback callback) {
        // With no printer chosen only onNoPrinter fires and no request is sent; callback must not
        // be null, since it is called without a check.
        if (TextUtils.isEmpty(UserPrefs.getPrinterId())) {
            callback.onNoPrinter();
            return;
        }
        String url = printUrl.trim();
        // A relative path becomes a full print URL; e.g. "AppSaleOrder/view/id/2" goes through
        // AppUrl.getPrintUrl with "system".
        if (!url.startsWith("http")) {
            url = AppUrl.getPrintUrl(url, "system");
        }
        // The language segment is added only once: a URL that already has "/l/" keeps its own
        // language.
        if (!url.contains("/l/")) {
            url = url + "/l/" + UserPrefs.getLangSet2();
        }
        // only a sales order's own print is counted (the count address, AppUrl.getCountPrintUrl, is the sales
        // orders'): not its sticker pack (".../view/id/<id>/app_print_sticker_pack/1", which the screens that
        // print it leave uncounted), and not its "sale" variant, which those screens count themselves
        final String printedId = !TextUtils.isEmpty(id) && url.contains("/SaleOrder/view/id/" + id + "/cloud_print/")
                && !"sale".equals(dataType) ? id : null;
        // Fires before the request is sent, so it always precedes the success or failure call.
        callback.onPrintStart();
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                BaseData data = JsonUtils.fromJson(response, BaseData.class);
                // Only a parsed reply with status 1 counts as printed; any other status or an
                // unparsable body is a failure, the same as a network error.
                if (data != null && data.getStatus() == 1) {
                    if (!TextUtils.isEmpty(printedId)) {
                        // The count request does not hold back the success call: onPrintSuccess
                        // fires right after it is sent, and a failed count is only logged.
                        NetManager.doGet(AppUrl.getCountPrintUrl(printedId), new NetCallBack() {
                            @Override
                            public void onSuccess(String response) {
                            }

                            @Override
                            public void onFail(Throwable e) {
                                AppLogger.error("print count failed: " + e);
                            }
                        });
                    }
                    callback.onPrintSuccess();
                } else {
                    callback.onPrintFailed();
                }
            }

            @Override
            public void onFail(Throwable e) {
                callback.onPrintFailed();
            }
        });
    }

    /** Same as {@link #printByTypeWithLang}. */
    public static void print(Activity activity, String printUrl, String app, String dataType,
                             String mode, String id, PrintCallback callback) {
        printByTypeWithLang(activity, printUrl, app, dataType, mode, id, callback);
    }

    /**
     * Prints the document whose view path (e.g. "SaleOrder/view/id/12") is {@code viewPath};
     * {@code tag} names the print variant the screen keeps.
     */
    public static void printByType(Activity activity, String viewPath, String app, String dataType,
                                   String mode, String tag, String id, PrintCallback callback) {
        // The view path is trimmed before AppUrl.getStoragePrintUrl builds the URL;
        // printByTypeWithLang then adds the language and decides on counting as for any other URL.
        printByTypeWithLang(activity, AppUrl.getStoragePrintUrl(viewPath.trim()), app, dataType, mode, id, callback);
    }
}
