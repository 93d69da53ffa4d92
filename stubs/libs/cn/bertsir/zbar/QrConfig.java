/*
 * Stand-in for the bertsir ZBar scanner library (cn.bertsir.zbar, not served on Maven Central):
 * the options of a scan, built with QrConfig.Builder.
 */
package cn.bertsir.zbar;

import android.content.pm.ActivityInfo;

/**
 * Options of a scan screen. Scan types: 1 QR codes, 2 barcodes, 3 both, 4 the custom barcode
 * format only.
 */
public class QrConfig {

    public static final int TYPE_QRCODE = 1;
    public static final int TYPE_BARCODE = 2;
    public static final int TYPE_ALL = 3;
    public static final int TYPE_CUSTOM = 4;

    /**
     * Most of these options are only stored in this stub; the library's scan screen draws its
     * frame, flash, album and zoom controls from them.
     */
    boolean showLight;
    boolean showAlbum;
    boolean needCrop;
    int cornerColor;
    int lineColor;
    int lineSpeed;
    int scanType = TYPE_ALL;
    int scanViewType;
    int customBarcodeFormat;
    boolean playSound;
    boolean onlyCenter;
    int titleBackgroundColor;
    boolean showZoom;
    boolean doubleEngine;
    int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    boolean looperScan;

    public int getScanType() {
        return scanType;
    }

    public boolean isPlaySound() {
        return playSound;
    }

    public boolean isLooperScan() {
        return looperScan;
    }

    /**
     * Builds a QrConfig; each setter stores one option.
     */
    public static class Builder {
        private final QrConfig config = new QrConfig();

        public Builder setShowLight(boolean show) {
            config.showLight = show;
            return this;
        }

        public Builder setShowAlbum(boolean show) {
            config.showAlbum = show;
            return this;
        }

        public Builder setNeedCrop(boolean crop) {
            config.needCrop = crop;
            return this;
        }

        public Builder setCornerColor(int color) {
            config.cornerColor = color;
            return this;
        }

        public Builder setLineColor(int color) {
            config.lineColor = color;
            return this;
        }

        public Builder setLineSpeed(int speed) {
            config.lineSpeed = speed;
            return this;
        }

        /** 1 QR codes, 2 barcodes, 3 both, 4 the custom barcode format. */
        public Builder setScanType(int type) {
            config.scanType = type;
            return this;
        }

        public Builder setScanViewType(int type) {
            config.scanViewType = type;
            return this;
        }

        /** The barcode format read with scan type 4 (ZBar symbol number, e.g. 13 = EAN-13). */
        public Builder setCustombarcodeformat(int format) {
            config.customBarcodeFormat = format;
            return this;
        }

        /** Beeps when a code is read. */
        public Builder setPlaySound(boolean play) {
            config.playSound = play;
            return this;
        }

        public Builder setIsOnlyCenter(boolean onlyCenter) {
            config.onlyCenter = onlyCenter;
            return this;
        }

        public Builder setTitleBackgroudColor(int color) {
            config.titleBackgroundColor = color;
            return this;
        }

        public Builder setShowZoom(boolean show) {
            config.showZoom = show;
            return this;
        }

        public Builder setDoubleEngine(boolean doubleEngine) {
            config.doubleEngine = doubleEngine;
            return this;
        }

        /** An ActivityInfo.SCREEN_ORIENTATION_* value for the scan screen. */
        public Builder setScreenOrientation(int orientation) {
            config.screenOrientation = orientation;
            return this;
        }

        /** Keeps scanning after a code was read instead of closing the screen. */
        public Builder setLooperScan(boolean looper) {
            config.looperScan = looper;
            return this;
        }

        public QrConfig create() {
            return config;
        }
    }
}
