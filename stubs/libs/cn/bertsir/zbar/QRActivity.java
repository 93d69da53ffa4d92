/*
 * Stand-in for the bertsir ZBar scanner library (cn.bertsir.zbar, not served on Maven Central):
 * the scan screen. It shows the camera preview under the screen's layout and decodes preview
 * frames with ZXing (served on Maven Central) instead of the native ZBar engine.
 */
package cn.bertsir.zbar;

import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Scan screen: subclasses may give their own layout (getLayoutId), set it up (initView) and take
 * the results (onResult); by default results go to the QrManager callback.
 */
public class QRActivity extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private QrConfig options;
    private Camera camera;
    private SurfaceHolder surfaceHolder;
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MultiFormatReader reader = new MultiFormatReader();
    private volatile boolean decoding;
    private volatile boolean scanning = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        options = QrManager.getInstance().getOptions();
        setRequestedOrientation(options.screenOrientation);
        reader.setHints(hints(options));
        // Only the camera preview and the subclass layout are built here; the scan frame, flash,
        // album and zoom controls that the library's screen draws from QrConfig are not shown, and
        // the whole frame is decoded.
        FrameLayout root = new FrameLayout(this);
        SurfaceView preview = new SurfaceView(this);
        root.addView(preview, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (getLayoutId() != 0) {
            View content = getLayoutInflater().inflate(getLayoutId(), root, false);
            root.addView(content);
        }
        setContentView(root);
        preview.getHolder().addCallback(this);
        initView();
    }

    /** The layout shown over the camera preview; 0 shows the preview alone. */
    protected int getLayoutId() {
        return 0;
    }

    /** Sets up the screen after its layout is in place. */
    protected void initView() {
    }

    /** Takes the text of a code read; by default hands it to the QrManager callback. */
    protected void onResult(String result) {
        QrManager.OnScanResultCallback callback = QrManager.getInstance().getResultCallback();
        if (callback != null) {
            callback.onScanSuccess(result);
        }
        if (!options.looperScan) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        decodeThread = new HandlerThread("qr-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        if (surfaceHolder != null) {
            openCamera();
        }
    }

    @Override
    protected void onPause() {
        closeCamera();
        if (decodeThread != null) {
            decodeThread.quit();
            decodeThread = null;
        }
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (decodeThread != null) {
            openCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        closeCamera();
    }

    private void openCamera() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceHolder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Decodes one preview frame on the decode thread, unless a frame is still being decoded. */
    @Override
    public void onPreviewFrame(final byte[] data, Camera cam) {
        if (decoding || !scanning || decodeHandler == null || cam == null) {
            return;
        }
        final Camera.Size size = cam.getParameters().getPreviewSize();
        decoding = true;
        decodeHandler.post(new Runnable() {
            @Override
            public void run() {
                final String text = decode(data, size.width, size.height);
                decoding = false;
                if (text != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            deliver(text);
                        }
                    });
                }
            }
        });
    }

    private String decode(byte[] data, int width, int height) {
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0,
                    width, height, false);
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (Exception e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    private void deliver(String text) {
        if (!scanning) {
            return;
        }
        if (options.playSound) {
            ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80);
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
        if (!options.looperScan) {
            scanning = false;
        } else {
            // Pause a moment so one code held in view is not read again and again.
            scanning = false;
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scanning = true;
                }
            }, 1500);
        }
        onResult(text);
    }

    /** Stops reading codes; preview frames are ignored until {@link #startScan()}. */
    public void stopScan() {
        mainHandler.removeCallbacksAndMessages(null);
        scanning = false;
    }

    /** Starts reading codes from the preview frames again. */
    public void startScan() {
        scanning = true;
    }

    /** ZXing formats for the configured scan type. */
    private static Map<DecodeHintType, Object> hints(QrConfig options) {
        List<BarcodeFormat> formats = new ArrayList<>();
        List<BarcodeFormat> barcodes = new ArrayList<>();
        barcodes.add(BarcodeFormat.EAN_13);
        barcodes.add(BarcodeFormat.EAN_8);
        barcodes.add(BarcodeFormat.UPC_A);
        barcodes.add(BarcodeFormat.UPC_E);
        barcodes.add(BarcodeFormat.CODE_39);
        barcodes.add(BarcodeFormat.CODE_93);
        barcodes.add(BarcodeFormat.CODE_128);
        barcodes.add(BarcodeFormat.ITF);
        barcodes.add(BarcodeFormat.CODABAR);
        switch (options.scanType) {
            case QrConfig.TYPE_QRCODE:
                formats.add(BarcodeFormat.QR_CODE);
                break;
            case QrConfig.TYPE_BARCODE:
                formats.addAll(barcodes);
                break;
            case QrConfig.TYPE_CUSTOM:
                formats.add(customFormat(options.customBarcodeFormat));
                break;
            default:
                formats.add(BarcodeFormat.QR_CODE);
                formats.addAll(barcodes);
                break;
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        return hints;
    }

    /** ZBar symbol numbers of the custom format, as ZXing formats. */
    private static BarcodeFormat customFormat(int zbarSymbol) {
        switch (zbarSymbol) {
            case 8:
                return BarcodeFormat.EAN_8;
            case 9:
                return BarcodeFormat.UPC_E;
            case 12:
                return BarcodeFormat.UPC_A;
            case 25:
                return BarcodeFormat.ITF;
            case 38:
                return BarcodeFormat.CODABAR;
            case 39:
                return BarcodeFormat.CODE_39;
            case 64:
                return BarcodeFormat.QR_CODE;
            case 93:
                return BarcodeFormat.CODE_93;
            case 128:
                return BarcodeFormat.CODE_128;
            default:
                return BarcodeFormat.EAN_13;
        }
    }
}
