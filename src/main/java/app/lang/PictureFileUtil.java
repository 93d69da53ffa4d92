/*
 * Supplies a place to save a JPEG and reports where it went. On the file-path route,
 * buildImagePath composes a path under external storage's Pictures/TopSale. On the MediaStore
 * route, insertImageUri inserts an image row with that relative path and keeps the returned Uri
 * and the context. Results live in static fields that getCurrentImagePath reads back. Above
 * Android Q it resolves the stored Uri through resolveFilePath, so insertImageUri must have run
 * first. Otherwise it returns the last built path. resolveFilePath maps document, content and file
 * Uris to a filesystem path via the _data column.
 */
package app.lang;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

/** 图片保存工具，新旧路径都有兼容。 */
public class PictureFileUtil {

    /**
     * Shared across calls: each build or insert overwrites the previous value, and
     * getCurrentImagePath reports whichever call ran last.
     */
    private static String imagePath = "";
    private static Uri imageUri;
    private static Context appContext;

    public static String defaultImagePath() {
        return buildImagePath("");
    }

    public static String buildImagePath(String fileName) {
        // When external storage is not mounted, the previous imagePath, initially empty, is
        // returned unchanged.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (TextUtils.isEmpty(fileName)) {
                fileName = System.currentTimeMillis() + ".jpg";
            }
            imagePath = Environment.getExternalStorageDirectory() + "/Pictures/TopSale/" + fileName;
        }
        return imagePath;
    }

    public static Uri createImageUri(Context context) {
        return insertImageUri(context, "");
    }

    public static Uri insertImageUri(Context context, String fileName) {
        // Stored so that getCurrentImagePath can resolve the Uri later without a context argument.
        appContext = context;
        ContentValues values = new ContentValues();
        if (TextUtils.isEmpty(fileName)) {
            fileName = System.currentTimeMillis() + ".jpg";
        }
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/TopSale");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG");
        // ContentResolver.insert can return null, in which case imageUri is null.
        imageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return imageUri;
    }

    public static String getCurrentImagePath() {
        // Only API levels above Q take the Uri route; Q itself still returns imagePath.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            return resolveFilePath(appContext, getImageUri());
        }
        return imagePath;
    }

    public static Uri getImageUri() {
        return imageUri;
    }

    private static String queryDataColumn(Context context, Uri uri, String selection, String[] args) {
        String path = null;
        String column = "_data";
        String[] projection = new String[]{column};
        Cursor cursor = null;

        try {
            // Returns the _data value of the first matching row, or null when the cursor is null
            // or empty. The finally block closes the cursor even if the column is missing.
            cursor = context.getContentResolver().query(uri, projection, selection, args, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndexOrThrow(column);
                path = cursor.getString(index);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return path;
    }

    public static String resolveFilePath(Context context, Uri uri) {
        String path = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri)) {
                // The document id has the form type:id, so "image:42" yields "42", which is looked
                // up by _ID in the external images table.
                String id = documentId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=?";
                path = queryDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, new String[]{id});
            } else if (isDownloadsDocument(uri)) {
                // The whole document id is parsed as a number; a non-numeric id throws
                // NumberFormatException.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId));
                path = queryDataColumn(context, contentUri, null, null);
            }
        } else {
            String scheme = uri.getScheme();
            // Non-document content Uris are queried directly. Schemes other than content and file,
            // and unmatched document authorities, return null.
            if ("content".equalsIgnoreCase(scheme)) {
                path = queryDataColumn(context, uri, null, null);
            } else if ("file".equals(scheme)) {
                path = uri.getPath();
            }
        }
        return path;
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
