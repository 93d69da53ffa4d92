/*
 * Stand-in for the bertsir ZBar scanner library (cn.bertsir.zbar, not served on Maven Central):
 * opens the scan screen with a configuration and hands each result to a callback.
 */
package cn.bertsir.zbar;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts scans; keeps the configuration and callback of the current one.
 */
public class QrManager {

    private static final QrManager INSTANCE = new QrManager();

    private QrConfig options = new QrConfig.Builder().create();
    private OnScanResultCallback resultCallback;

    private QrManager() {
    }

    public static QrManager getInstance() {
        return INSTANCE;
    }

    /** Sets the configuration of the next scan. */
    public QrManager init(QrConfig options) {
        this.options = options;
        return this;
    }

    public QrConfig getOptions() {
        return options;
    }

    public OnScanResultCallback getResultCallback() {
        return resultCallback;
    }

    /** Opens the scan screen; each code read goes to callback. */
    public void startScan(Activity activity, OnScanResultCallback callback) {
        resultCallback = callback;
        activity.startActivity(new Intent(activity, QRActivity.class));
    }

    /** Opens the scan screen reading barcodes only. */
    public void startScanBarcode(Activity activity, OnScanResultCallback callback) {
        if (options.scanType != QrConfig.TYPE_CUSTOM) {
            options.scanType = QrConfig.TYPE_BARCODE;
        }
        startScan(activity, callback);
    }

    /**
     * Receives the text of each code read.
     */
    public interface OnScanResultCallback {
        void onScanSuccess(String result);
    }
}
