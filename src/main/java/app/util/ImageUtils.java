/*
 * Turns bitmaps into compressed JPEG bytes or Base64 text, loads images into views through Glide,
 * resolves content and document URIs to file paths, and saves bitmaps to shared picture storage.
 * The size-limited encoders re-encode at falling JPEG quality until the output fits a byte budget,
 * and compressBitmap drives compressSquare in this way. The save methods choose between a
 * MediaStore insert and a direct file write by API level, then make the new picture visible to the
 * gallery. saveBitmapToMediaStore reuses getPathFromUri to turn its inserted URI into a path. The
 * class has no fields, so calls share no state.
 */
package app.util;
import util.ToastUtils;
import util.StringUtils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.torritor.sellers.application.UserApplication;
import app.lang.DataQueries;
import app.lang.PictureFileUtil;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.torritor.sellers.R;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

/**
 * Bitmap 工具
 * <p/>
 * 加载图片  压缩图片
 */
public class ImageUtils {
    /**
     * 图片转base64字符串
     *
     * @param bitmap 图片
     * @return string
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        // An empty string, not null, is returned for a null bitmap, so callers get text back in
        // that case too.
        String result = "";
        if (bitmap == null) {
            return result;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 把位图输出 压缩 转化成字节数组输入流
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // Integer division means the loop only starts once the output reaches 513 KB (525,312
        // bytes). Quality then steps 100, 90, ... down to 10 and stops there even if still too
        // large; a bitmap that stays over the limit at every quality ends encoded at 10.
        while (baos.toByteArray().length / 1024 > 512 && options > 10) {//判断如果图片大于512KB,进行压缩
            baos.reset();//重置baos即清空baos
            options -= 10;//每次都减少10
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
        }
        byte bytes[] = baos.toByteArray();
        // Base64.DEFAULT wraps the output with line breaks every 76 characters, so whatever
        // receives this text must accept them.
        result = android.util.Base64.encodeToString(bytes, Base64.DEFAULT);
        return result;
    }

    /**
     * 生成指定大小的图片
     */
    public static byte[] compressToSize(Bitmap bitmap, int size) {
        // size is a byte count that the returned array should not exceed.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        //压缩比例，（0-100） 0：小体积，100：高品质
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        int quality = 100;
        // The first encoding is lossless PNG, and the loop switches to JPEG only when that exceeds
        // size. It compresses before lowering quality, so the tried qualities are 100, 90, ...,
        // 20. On reaching 10 it gives up and returns the last JPEG, which may still be larger than
        // size.
        while (os.toByteArray().length > size) {
            if (quality == 10) break;
            os.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
            quality -= 10;
        }
        return os.toByteArray();
    }

    /**
     * 按短边裁成正方形并以指定质量压缩为 JPEG
     */
    public static byte[] compressSquare(Bitmap bitmap, int quality) {
        // The square side is the shorter edge; a 1080×1920 bitmap gives a 1080×1080 square.
        int width, height;
        if (bitmap.getHeight() > bitmap.getWidth()) {
            width = bitmap.getWidth();
            height = bitmap.getWidth();
        } else {
            width = bitmap.getHeight();
            height = bitmap.getHeight();
        }

        // RGB_565 stores 16 bits per pixel and has no alpha channel, so the square holds no
        // transparency.
        Bitmap square = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(square);
        while (true) {
            // The same rectangle serves as source and destination, so the square is the top-left
            // region of the original with no scaling, not a centered crop.
            canvas.drawBitmap(bitmap,
                    new Rect(0, 0, width, height),
                    new Rect(0, 0, width, height),
                    null);

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            square.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            // Only the temporary square is recycled here; the caller's bitmap stays usable for
            // later calls at other qualities.
            square.recycle();
            byte[] bs = outputStream.toByteArray();
            try {
                outputStream.close();
                return bs;
            } catch (Exception e) {
                // 关闭失败时按原图高度重试
                width = bitmap.getHeight();
                height = bitmap.getHeight();
            }
        }
    }

    /**
     * Aims for a square JPEG of at most 30,000 bytes by calling compressSquare at falling quality.
     * The source bitmap is recycled only at the end and only when isRecycle is true, so it must
     * stay valid until then. Null comes back only when the first full-quality attempt throws.
     */
    public static byte[] compressBitmap(Bitmap bitmap, boolean isRecycle) {
        byte[] bs = null;
        try {
            // An exception from the quality-100 attempt is swallowed and leaves bs null, which the
            // next line turns into a null result.
            bs = compressSquare(bitmap, 100);
        } catch (Exception e) {
        }
        if (bs == null) return null;

        int quality = 100;
        AppLogger.print("zipBitmap: quality=" + quality + "   size=" + bs.length);
        // Quality falls by 10 down to 10, then by 1: 100, 90, ..., 10, 9, ..., 1, giving at most
        // 18 further encodings. Reaching 0 stops the loop and returns the last, still oversized
        // bytes.
        while (bs.length > 30000) {
            if (quality > 10) {
                quality -= 10;
            } else {
                quality -= 1;
            }
            if (quality <= 0) {
                AppLogger.print("zipBitmap: 失败，很无奈清晰度已经降为0，但压缩的图像依然不符合微信的要求，最后size=" + bs.length);
                break;
            }
            try {
                // If a retry throws, bs keeps the previous attempt, so the loop still ends through
                // the quality counter.
                bs = compressSquare(bitmap, quality);
            } catch (Exception e) {
            }
            AppLogger.print("zipBitmap: quality=" + quality + "   size=" + bs.length);
        }

        if (isRecycle) {
            bitmap.recycle();
        }

        return bs;
    }

    /**
     * Builds a 13-character name, drawing each character with nextInt(62) so every index stays
     * inside the 62-character alphabet; nothing checks the name for uniqueness.
     */
    public static String randomName() {

        String str = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < 13; i++) {
            int number = random.nextInt(62);
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }

    /**
     * Uses the same 13-character draw as randomName and appends .jpg, giving a 17-character file
     * name.
     */
    public static String randomJpgName() {

        String str = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < 13; i++) {
            int number = random.nextInt(62);
            sb.append(str.charAt(number));
        }
        sb.append(".jpg");
        return sb.toString();
    }
    /**
     * Glide.with(context) ties the request to the lifecycle of that context.
     */
    public static void loadBitmap(Context context, Bitmap bitmap, ImageView view) {
        Glide.with(context)
                .load(bitmap)
                .into(view);
    }

    public static void loadResourceImage(Context context, Integer resourceId, ImageView view) {
        Glide.with(context)
                .load(resourceId)
                .into(view);
    }

    /**
     * placeholder is shown while loading and also as the fallback when url is null. errorholder
     * replaces it when the load fails.
     */
    public static void loadPhoto(Context context, String url, int placeholder, int errorholder, PhotoView photoView) {
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .fallback(placeholder)
                .error(errorholder)
                .listener(new RequestListener<Drawable>() {
                    // Both callbacks return false, which leaves Glide to put the error or loaded
                    // drawable on the view itself.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        handleResource(resource, model, target, dataSource, isFirstResource);
                        return false;
                    }

                    private boolean handleResource(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        return false;
                    }
                }).into(photoView);
    }

    public static void loadImage(Context context, String url, int placeholder, int errorholder, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .fallback(placeholder)
                .error(errorholder)
                .listener(new RequestListener<Drawable>() {
                    // As in loadPhoto, returning false lets Glide display the failure or the
                    // result normally.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        handleResource(resource, model, target, dataSource, isFirstResource);
                        return false;
                    }

                    private boolean handleResource(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        return false;
                    }
                }).into(imageView);
    }
    /**
     * Unlike the five-argument loadImage, no error or fallback drawable is given here.
     */
    public static void loadImageWithPlaceholder(Context context, String url, int placeholder, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .into(imageView);
    }



    /** Same as {@link #loadUrlImage(Context, String, ImageView)}. */
    public static void loadImage(Context context, String url, ImageView imageView) {
        loadUrlImage(context, url, imageView);
    }

    public static void loadUrlImage(Context context, String string, ImageView imageView) {
        Glide.with(context)
                .load(string)
                .into(imageView);
    }

    /** Empties the view; it also cancels a load still running for the view. */
    public static void clearImage(Context context, ImageView imageView) {
        // Clearing before nulling the drawable keeps a load still in flight from later writing
        // over the emptied view.
        Glide.with(context).clear(imageView);
        imageView.setImageDrawable(null);
    }

    /**
     * 通过uri和selection来获取真实的图片路径
     */
    private static String queryDataColumn(Context context, Uri uri, String selection,
                                          String[] selectionArgs) {
        Cursor cursor = null;
        // _data is the MediaStore column that holds a file path. Only the first row is read, and
        // null comes back when the query yields no cursor or no rows.
        final String column = "_data";
        final String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(columnIndex);
            }
        } finally {
            // The finally block closes the cursor even when getColumnIndexOrThrow throws.
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    /**
     * Uri  to  Base64
     */
    public static String uriToBase64(Context context, String imagePath) {
        String result = "";
        // imagePath must be a URI string such as a content URI, not a plain file path. An
        // IOException is only logged and leaves the empty result.
        Uri uri = Uri.parse(imagePath);
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            // A stream that cannot be decoded yields a null bitmap, which bitmapToBase64 turns
            // into an empty string.
            result = bitmapToBase64(BitmapFactory.decodeStream(inputStream));
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 通过图片路径  文件转 base64
     */
    public static String fileToBase64(String filePath) {
        FileInputStream fis = null;
        try {
            // A missing file is only logged, and decoding then goes ahead with fis still null.
            fis = new FileInputStream(filePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return bitmapToBase64(BitmapFactory.decodeStream(fis));
    }
    /**
     * 通过uri获取图片的绝对路径
     */
    public static String getPathFromUri(Context context, Uri uri) {
        String path = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri)) {
                String selection = MediaStore.Images.Media._ID + "=?";
                // Media document ids take the form type:id, e.g. image:42, so the part after the
                // colon is the row _ID in the external images table. An id without a colon makes
                // this index throw.
                String selectionArgs[] = new String[]{docId.split(":")[1]};
                path = queryDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs);
            } else if (isDownloadsDocument(uri)) {
                // The downloads document id must be numeric, since Long.valueOf throws
                // NumberFormatException otherwise. It is appended to the public downloads URI
                // before _data is queried.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                path = queryDataColumn(context, contentUri, null, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Other content URIs, such as MediaStore rows, are queried for _data directly.
            path = queryDataColumn(context, uri, null, null);
        } else if ("file".equals(uri.getScheme())) {
            path = uri.getPath();
        }
        // Any other scheme leaves path null.
        return path;
    }
    public static String saveBitmap(Context context, Bitmap mBitmap, String fileName) {
        // Q is API 29, where writing through MediaStore replaces writing to a path under external
        // storage.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            return saveBitmapToMediaStore(context,mBitmap,fileName);
        }else{
            return saveBitmapLegacy(context,mBitmap,fileName);
        }
    }
    /**
     * The authority tells which system provider issued a document URI, which decides how
     * getPathFromUri maps its id.
     */
    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }
    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    public static String saveBitmapLegacy(Context context, Bitmap bm, String fileName) {
        // With no name given, the file is named after the current time in milliseconds plus .jpg.
        if (TextUtils.isEmpty(fileName)) {
            fileName = System.currentTimeMillis() + ".jpg";
        }
        String folder = Environment.getExternalStorageDirectory() + File.separator
                + "Pictures" + File.separator + UserApplication.getAppContext().getResources().getString(R.string.app_name) + File.separator;
        // 保存图片至指定路径
        try {
            File filePic = new File(folder);
            if (!filePic.exists()) {
                // mkdirs also creates missing parent folders. Its result is not checked, so a
                // folder that cannot be made shows up as the FileNotFoundException below, which
                // returns an empty string.
                filePic.mkdirs();
            }
            AppLogger.info("saveAndGetImage:" + filePic);
            final File imageFile = new File(filePic + "/" + fileName);
            AppLogger.info("filePath:" + imageFile);
            FileOutputStream fos = new FileOutputStream(imageFile);
            // The bytes are PNG, where quality 100 has no effect because PNG is lossless.
            if (bm.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                fos.flush();
                fos.close();
            }
            AppLogger.info("saveAndGetImage:END");
            // On M and above, context is cast to FragmentActivity, so callers there must pass one.
            // The scan broadcast then waits for image permission and is dropped if permission is
            // denied, while the path is returned right away in either case.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PermissionHelper.requestImages((FragmentActivity) context, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onDenied() {
                        ToastUtils.showToast(DataQueries.getLangText("Album permissions are limited, please enable in se"));
                    }

                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile));
                        context.sendBroadcast(intent);
                    }
                });
            } else {
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile));
                context.sendBroadcast(intent);
            }
            return imageFile.getAbsolutePath();
        } catch (FileNotFoundException e) {
            AppLogger.info("FileNotFoundException e.toString: " + e.toString());
            e.printStackTrace();
            return "";
        } catch (IOException e) {
            AppLogger.info("IOException e.toString: " + e.toString());
            e.printStackTrace();
            return "";
        }
    }

    public static void saveBitmapToAlbum(Context context, Bitmap bitmap) {
        // saveBitmapToFile returns an empty string on failure, which picks the failure toast here.
        String uri = saveBitmapToFile(context,bitmap);
        if (StringUtils.isEmpty(uri)) {
            ToastUtils.showToast(DataQueries.getLangText("image_save_failed"));
        } else {
            ToastUtils.showToast(DataQueries.getLangText("image_saved_successfully"));
        }
    }

    public static String saveBitmapToMediaStore(Context context, Bitmap bitmap, String fileName) {
        ContentResolver contentResolver = context.getContentResolver();
        long date = System.currentTimeMillis();
        if (TextUtils.isEmpty(fileName)) {
            fileName = System.currentTimeMillis() + ".jpg";
        }
        ContentValues contentValues = new ContentValues();
        // The image goes under Pictures/<app name> in shared storage, matching the folder
        // saveBitmapLegacy uses.
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + context.getResources().getString(R.string.app_name));
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/JPEG");
        // MediaStore date columns hold seconds, hence date / 1000.
        contentValues.put(MediaStore.MediaColumns.DATE_ADDED, date / 1000);
        contentValues.put(MediaStore.MediaColumns.DATE_MODIFIED, date / 1000);
        // Adding 86,400,000 ms sets the expiry one day later. Together with IS_PENDING=1, the row
        // stays hidden from other apps until it is published below.
        date += (long) 24 * 60 * 60 * 1000;
        contentValues.put(MediaStore.MediaColumns.DATE_EXPIRES, date/1000);
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);

        // The row is created before any bytes exist, and the returned URI is where the data is
        // written.
        Uri imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

        try {
            // try-with-resources closes the stream before the row is published, so the file is
            // complete when it becomes visible.
            try (OutputStream out = contentResolver.openOutputStream(imageUri)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("Failed to compress");
                }
            }
            // Clearing drops the earlier values, so the update only sets IS_PENDING to 0 and
            // removes the expiry, which makes the image visible.
            contentValues.clear();
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0);
            contentValues.putNull(MediaStore.Images.Media.DATE_EXPIRES);
            contentResolver.update(imageUri, contentValues, null, null);
        } catch (IOException e) {
            AppLogger.info(e.getMessage());
            // On failure the row is left pending with its one-day expiry, and callers get an empty
            // string.
            return "";
        }
        // The URI from insert is a MediaStore URI rather than a document URI, so getPathFromUri
        // reads its _data column directly.
        return getPathFromUri(context, imageUri);
    }

    public static String saveBitmapToFile(Context context, Bitmap bitmap) {
        String fileName;
        File path;
        // The boundary here is strictly above Q (API 30 and up), unlike saveBitmap, so API 29
        // takes the file branch.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            Uri imageUri = PictureFileUtil.createImageUri(context);
            fileName = PictureFileUtil.resolveFilePath(context, imageUri);
            path = new File(fileName);   }
        else{
                File parentPath = new File(Environment.getExternalStorageDirectory() + "/Pictures/TopSale/");
                if (!parentPath.exists()) {
                    // mkdir creates only this last folder, not any missing parents.
                    parentPath.mkdir();
                }
                // The file is created in advance, and a failure to create it is only logged;
                // opening the stream below then decides success.
                fileName = PictureFileUtil.defaultImagePath();
            path = new File(fileName);
            if (!path.exists()) {
                try {
                    path.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            // JPEG at quality 60 trades detail for a smaller file than the full-quality saves
            // elsewhere in this class.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            out.flush();
            out.close();
            //通知图库更新
            Uri uri = Uri.fromFile(path);
            // The scan broadcast asks the media scanner to index the new file so the gallery shows
            // it.
            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            context.sendBroadcast(scannerIntent);


        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including a failure to open the file, returns an empty string, which
            // saveBitmapToAlbum reports as a failure.
            fileName = "";
        }
        return fileName;
    }

}
