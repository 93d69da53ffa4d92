/*
 * Downloads an image from a URL on a background thread, writes it to shared storage and reports
 * the outcome with a toast. saveImage stores its arguments in static fields, shows a progress
 * dialog and starts saveTask; saveTask fills bitmap and resultMessage, then posts to handler,
 * which shows the toast and dismisses the dialog. Because all of this state is static, a second
 * saveImage before the first finishes overwrites the first call's context, URL and dialog. The
 * remaining methods replace the process-wide HTTPS defaults with wrappers that defer to the
 * platform's own certificate and hostname checks.
 */
package app.util;
import util.ToastUtils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.lang.DataQueries;
import app.lang.PictureFileUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.UUID;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class ImageSaver {
    /**
     * Kept between calls: when imageUrl is empty, saveTask saves whatever bitmap the previous run
     * left here.
     */
    private static Bitmap bitmap;
    private static String folderName = "sshs";
    private static Context context;
    private static String imageUrl;
    /**
     * Created in saveImage and dismissed by handler; it stays null until saveImage first runs.
     */
    private static ProgressDialog progressDialog;
    /**
     * Written on the worker thread and read by handler on its own thread after sendMessage.
     */
    private static String resultMessage;

    private static Runnable saveTask = new Runnable() {
        @Override
        public void run() {
            try {
                if (!TextUtils.isEmpty(imageUrl)) {
                    // openStream uses the HTTPS defaults installed at that moment, including any
                    // set by trustAllHosts.
                    URL url = new URL(imageUrl);

                    InputStream is = url.openStream();
                    // decodeStream returns null for data it cannot decode; on the saveBitmap path
                    // a null bitmap makes compress throw, which the catch turns into the failure
                    // message.
                    bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                }

                // SDK_INT above Q means API 30 and up; those builds hand the bitmap to
                // ShareUtils.saveBitmapToGallery, while older ones write the file directly with
                // saveBitmap.
                if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    ShareUtils.saveBitmapToGallery(context, bitmap);
                }else {
                    saveBitmap(bitmap, folderName);
                    resultMessage = DataQueries.getLangText("image_saved_successfully");
                }
            } catch (IOException e) {
                resultMessage = DataQueries.getLangText("image_save_failed");
                e.printStackTrace();
            } catch (Exception e) {
                resultMessage = DataQueries.getLangText("image_save_failed");
                e.printStackTrace();
            }

            // The message is sent after success and after any caught exception, so the dialog is
            // dismissed in both cases.
            handler.sendMessage(handler.obtainMessage());
        }
    };

    /**
     * new Handler() binds to the Looper of the thread that initializes this class and throws if
     * that thread has none, so ImageSaver must first be used on the main thread for handleMessage
     * to touch the UI.
     */
    private static Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            ToastUtils.showToast(resultMessage);
            progressDialog.dismiss();
        }
    };

    /**
     * Must be called on the UI thread, since ProgressDialog.show needs it and the handler above is
     * created when the class is first used.
     */
    public static void saveImage(Context context, String url, String folder) {
        folderName = folder;
        ImageSaver.context = context;
        imageUrl = url;
        String title = DataQueries.getLangText("Save pictures");
        String message = DataQueries.getLangText("Saving");
        // The dialog is indeterminate and remains until handler dismisses it.
        progressDialog = ProgressDialog.show(context, title, message, true);
        new Thread(saveTask).start();
    }

    /**
     * Changes the defaults for every HttpsURLConnection created afterwards in the process; the new
     * verifier captures the default present at call time and forwards to it, so host checks stay
     * as the platform makes them.
     */
    public static void trustAllHosts() throws KeyManagementException, NoSuchAlgorithmException {
        final HostnameVerifier platformVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        HostnameVerifier verifier = new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return platformVerifier.verify(hostname, session);
            }
        };

        trustAllCertificates();
        HttpsURLConnection.setDefaultHostnameVerifier(verifier);
    }

    /**
     * Reads the static context set by saveImage, so calling it before any saveImage fails on that
     * null context.
     */
    public static void saveBitmap(Bitmap bitmap, String folderName) throws IOException {
        // A random UUID name means repeated saves do not overwrite each other.
        String imageName = UUID.randomUUID().toString() + ".jpg";
        File file;
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            String filePath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + imageName;
            file = new File(filePath);
        }else {
            // On older builds a Pictures subdirectory is created under external storage with
            // mkdir, which creates only the last level; the file itself goes to the path from
            // PictureFileUtil.buildImagePath.
            File appDir = new File(Environment.getExternalStorageDirectory() + "/Pictures/TopSale/");
            if (!appDir.exists()) {
                appDir.mkdir();
            }

            file = new File(PictureFileUtil.buildImagePath(imageName));
            if (!file.exists()) {
                file.createNewFile();
            }
        }

        BufferedOutputStream fos = new BufferedOutputStream(new FileOutputStream(file));
        // Compresses to JPEG at quality 80 into the buffered stream, which is then flushed and
        // closed.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        fos.flush();
        fos.close();

        // The media scanner broadcast makes the new file appear in gallery apps.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    /**
     * Install the platform's certificate checks as the default for HTTPS connections
     */
    private static void trustAllCertificates() throws KeyManagementException, NoSuchAlgorithmException {
        // TrustAllManager forwards every check to the platform trust manager, so certificates are
        // verified as they would be by default.
        TrustManager[] trustAllCerts = new TrustManager[] { new TrustAllManager() };
        SSLContext sc = SSLContext.getInstance("SSL");
        sc.init(null, trustAllCerts, null);
        // Only HttpsURLConnection instances created after this call pick up the new factory.
        HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
    }

    static class TrustAllManager implements TrustManager, X509TrustManager {
        /**
         * Builds a fresh default TrustManagerFactory on each call and returns its first
         * X509TrustManager; init with a null KeyStore loads the system trust anchors. Any setup
         * failure is rethrown as CertificateException, so the check it serves fails rather than
         * passes.
         */
        private static X509TrustManager platformTrustManager() throws CertificateException {
            try {
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init((KeyStore) null);
                for (TrustManager tm : tmf.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        return (X509TrustManager) tm;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new CertificateException(e);
            }
            throw new CertificateException("No X509TrustManager available");
        }

        @Override
        public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
            platformTrustManager().checkClientTrusted(certs, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
            platformTrustManager().checkServerTrusted(certs, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            try {
                return platformTrustManager().getAcceptedIssuers();
            } catch (CertificateException e) {
                // getAcceptedIssuers cannot throw, so a setup failure yields an empty issuer list
                // instead.
                return new X509Certificate[0];
            }
        }
    }
}
