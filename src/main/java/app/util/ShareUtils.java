/*
 * Writes and reads files for the app's share and sync paths. Pictures come from drawing a view or
 * from a given bitmap: capture draws the view, shareDir picks a "share" folder under the external
 * cache (or the internal cache), and writeJpeg writes the picture and gives back its path or "".
 * The gallery path instead inserts a MediaStore row and streams the JPEG into it. The remaining
 * helpers all move bytes through copy: copying files, saving a downloaded body, unpacking a zip
 * under a canonical-path check, and reading raw resources or text files as UTF-8. Most failures
 * are logged and turned into a return value; writeTextToCache, unzip and readLines throw
 * IOException instead.
 */
package app.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.ResponseBody;
import util.ToastUtils;

/**
 * Files for sharing and syncing: screenshots of views saved as pictures (to the app's cache or
 * to the gallery), text files, copies, downloaded bodies, zip archives and raw resources.
 */
public final class ShareUtils {

    private ShareUtils() {
    }

    /** Draws the view (as laid out now) into a bitmap on a white ground. */
    private static Bitmap capture(View view) {
        // A view that has not been laid out has width or height 0, and createBitmap throws on 0,
        // so each side is at least 1 pixel; such a view gives a 1x1 white picture.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // JPEG has no alpha channel, so a white ground is painted first and parts of the view
        // without a background come out white.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /** The folder pictures for sharing are written to (the app's external cache, else its cache). */
    private static File shareDir(Context context) {
        // getExternalCacheDir returns null when external storage is not available, so the internal
        // cache is the fallback.
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, "share");
        // The result of mkdirs is ignored, since it is also false when the folder already exists;
        // a folder that could not be made shows up as an IOException in writeJpeg.
        dir.mkdirs();
        return dir;
    }

    /** Writes the bitmap as a JPEG file; returns the file's path, or "" when it failed. */
    private static String writeJpeg(Bitmap bitmap, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 90 of 100. The boolean result of compress is not checked, so only an
            // IOException from the stream makes the result "".
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            AppLogger.error("writeJpeg: " + e.getMessage());
            return "";
        }
    }

    /**
     * Saves a screenshot of the view as a picture named after {@code name} for sharing; returns
     * its path ("" when it could not be written).
     */
    public static String captureViewToFile(Activity activity, View view, String name) {
        // The millisecond time in the name keeps successive captures with the same name apart,
        // e.g. "order" gives "order_<millis>.jpg".
        return writeJpeg(capture(view), new File(shareDir(activity), name + "_" + System.currentTimeMillis() + ".jpg"));
    }

    /** Saves the bitmap as a picture for sharing; returns its path ("" when it failed). */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        return writeJpeg(bitmap, new File(shareDir(context), "share_" + System.currentTimeMillis() + ".jpg"));
    }

    /** Saves the bitmap to the device's picture gallery and tells the user. */
    public static void saveBitmapToGallery(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The RELATIVE_PATH column exists only from Q on, so older versions insert the row without
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        // insert returns null when no row could be created; then nothing is written and the
        // failure toast is shown.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        boolean saved = false;
        if (uri != null) {
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                // saved is true only when a stream was opened and compress reported success; an
                // IOException leaves it false.
                saved = out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            } catch (IOException e) {
                AppLogger.error("saveBitmapToGallery: " + e.getMessage());
            }
        }
        ToastUtils.showToast(saved ? "Saved to the gallery" : "Saving failed");
    }

    /** Saves a screenshot of the view to the device's picture gallery. */
    public static void shareViewScreenshot(Context context, View view) {
        saveBitmapToGallery(context, capture(view));
    }

    /** Deletes the file, or the folder with everything in it. */
    public static void deleteRecursively(File file) {
        // Null or missing input does nothing, so callers can pass a path that may not exist.
        if (file == null || !file.exists()) {
            return;
        }
        // listFiles returns null for a plain file (and on an I/O error), so for a file only the
        // file itself is deleted. Children go first because a folder can be deleted only when it
        // is empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        // The result of delete is ignored; a file that cannot be removed stays without notice.
        file.delete();
    }

    /** Copies a file; returns whether it worked. */
    public static boolean copyFile(File from, File to) {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            // Both streams are closed by try-with-resources, in reverse order, also when the copy
            // fails; only false tells the caller that the copy failed.
            copy(in, out);
            return true;
        } catch (IOException e) {
            AppLogger.error("copyFile: " + e.getMessage());
            return false;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // 8 KB buffer. read returns -1 at the end and, with a non-empty buffer, blocks until at
        // least one byte is there, so the loop ends only at the end of the stream. copy never
        // closes either stream, which unzip relies on to keep reading entries.
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }

    /** Writes the text (UTF-8) to a file of that name in the app's external cache folder. */
    public static void writeTextToCache(Context context, String fileName, String text) throws IOException {
        // Same folder choice as shareDir but without the "share" subfolder; an existing file of
        // that name is overwritten.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        try (OutputStream out = new FileOutputStream(new File(dir, fileName))) {
            out.write(text.getBytes("UTF-8"));
        }
    }

    /** The text (UTF-8) of a raw resource; "" when it cannot be read. */
    public static String readRawText(Context context, int rawId) {
        try (InputStream in = context.getResources().openRawResource(rawId)) {
            // The bytes are collected first and decoded once at the end, so a multi-byte UTF-8
            // character split across two reads is still decoded correctly.
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            copy(in, out);
            return out.toString("UTF-8");
        } catch (IOException | RuntimeException e) {
            AppLogger.error("readRawText: " + e.getMessage());
            return "";
        }
    }

    /** Writes a downloaded body to {@code dir}/{@code fileName} (the folder is created). */
    public static void saveResponseBody(ResponseBody body, String dir, String fileName) {
        // mkdirs also creates any missing parent folders of the path.
        new File(dir).mkdirs();
        File file = new File(dir, fileName);
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            copy(in, out);
        } catch (IOException e) {
            AppLogger.error("saveResponseBody: " + e.getMessage());
            // The partly written file is removed, so no truncated download stays behind; the
            // caller learns of the failure only through the missing file.
            file.delete();
        }
    }

    /** Unpacks the zip archive into {@code destDir}; entries cannot leave that folder. */
    public static void unzip(String zipPath, String destDir) throws IOException {
        File dest = new File(destDir);
        dest.mkdirs();
        // The canonical form resolves "." and ".." (and links), so the check below compares real
        // locations. The trailing separator stops a sibling such as destDir + "2" from passing the
        // prefix test. Example: destDir /a/b gives /a/b/; an entry "../c" resolves to /a/c and is
        // rejected.
        String destPath = dest.getCanonicalPath() + File.separator;
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File file = new File(dest, entry.getName());
                // One bad entry aborts the whole unpacking with an IOException; the entries
                // already written stay.
                if (!file.getCanonicalPath().startsWith(destPath)) {
                    throw new IOException("zip entry outside the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                } else {
                    // Parent folders are made here because an archive need not list folder entries
                    // before the files inside them.
                    file.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(file)) {
                        // On a ZipInputStream, copy reads only up to the end of the current entry
                        // and leaves the zip stream open, so getNextEntry can go on with the next
                        // entry.
                        copy(zip, out);
                    }
                }
            }
        }
    }

    /** The lines of a UTF-8 text file. */
    public static List<String> readLines(String path) throws IOException {
        List<String> lines = new ArrayList<>();
        // readLine strips the line endings; a missing file throws FileNotFoundException, which is
        // an IOException.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        }
        return lines;
    }
}
