/*
 * Runs a two-stage picture sync as a chain of network callbacks. init collects Gallery ids for one
 * delete request. However that request ends, afterDelete turns the added entries into path strings
 * and sends one multipart upload. A single shared instance is used, but it keeps no fields, so
 * every call carries its own lists and callback.
 */
package app.util;

import android.app.Activity;

import com.torritor.sellers.bean.sale.SalePic;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.lang.UploadPartBuilder;

/**
 * Brings the pictures of a saved record up to date on the server: first the removed pictures
 * are deleted ({@code /AppSyncData/deleteAttachment}), then the added picture files are uploaded
 * for the record ({@code /AppSyncData/uploadAttachment}, relation id and relation type, or a
 * token when the record has no id yet). The {@link UploadCallback} hears each step.
 */
public final class ImageUploader {

    /**
     * Created eagerly when the class loads; since the class has no fields, calls never affect one
     * another through it.
     */
    private static final ImageUploader INSTANCE = new ImageUploader();

    private ImageUploader() {
    }

    public static ImageUploader getInstance() {
        return INSTANCE;
    }

    /**
     * Told how the picture update goes. {@link #onDeleted()} always comes first, once the removed
     * pictures are handled; when files are to be uploaded, {@link #onStart()} follows and then
     * {@link #onSuccess()} or {@link #onError()}. With nothing to upload only onDeleted comes.
     */
    public abstract static class UploadCallback {
        /** The upload of the added pictures starts. */
        public void onStart() {
        }

        /** Every added picture was stored. */
        public void onSuccess() {
        }

        /** The upload failed. */
        public void onError() {
        }

        /** The removed pictures were deleted (or there were none, or the delete failed). */
        public void onDeleted() {
        }
    }

    /** Same as the seven-argument form, with no request type. */
    public void init(Activity activity, List delPhotoList, List addPhotoList, String relationId,
                     String relationType, UploadCallback callback) {
        // Passes an empty request type rather than null; afterDelete would also turn null into an
        // empty string.
        init(activity, delPhotoList, addPhotoList, relationId, relationType, "", callback);
    }

    /**
     * Deletes the pictures of {@code delPhotoList} (Gallery rows), then uploads the files of
     * {@code addPhotoList} (paths) for the record {@code relationId} of type {@code relationType};
     * {@code requestType} goes with the upload request.
     */
    public void init(Activity activity, List delPhotoList, final List addPhotoList, final String relationId,
                     final String relationType, final String requestType, final UploadCallback callback) {
        // TreeMap orders keys as strings, so with eleven or more pictures "list[10]" sorts before
        // "list[2]"; each key still carries its list index.
        Map<String, String> params = new TreeMap<>();
        if (delPhotoList != null) {
            for (int i = 0; i < delPhotoList.size(); i++) {
                // Each element must be a Gallery or the cast throws; e.g. two rows with ids 5 and
                // 9 give list[0]=5 and list[1]=9.
                params.put("list[" + i + "]", ((Gallery) delPhotoList.get(i)).getId() + "");
            }
        }
        // A null or empty delete list sends no request and goes straight to the upload, so
        // onDeleted still comes first.
        if (params.isEmpty()) {
            afterDelete(addPhotoList, relationId, relationType, requestType, callback);
            return;
        }
        NetManager.doPost(AppUrl.getDeletePicUrl(), params, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                // Success and failure continue the same way, and the delete response is never
                // read, so a failed delete never stops the upload.
                afterDelete(addPhotoList, relationId, relationType, requestType, callback);
            }

            @Override
            public void onFail(Throwable e) {
                afterDelete(addPhotoList, relationId, relationType, requestType, callback);
            }
        });
    }

    private void afterDelete(List addPhotoList, String relationId, String relationType, String requestType,
                             final UploadCallback callback) {
        // Called before the empty check, so onDeleted fires even when nothing is uploaded;
        // callback must not be null, or this throws NullPointerException.
        callback.onDeleted();
        if (addPhotoList == null || addPhotoList.isEmpty()) {
            return;
        }
        List<String> paths = new ArrayList<>();
        for (Object path : addPhotoList) {
            // String.valueOf accepts any element type; a null entry becomes the path "null".
            paths.add(String.valueOf(path));
        }
        // onStart fires just before the request is handed to NetManager, and only when there is at
        // least one path.
        callback.onStart();
        NetManager.imagePost(AppUrl.getUploadPicUrl(), requestType == null ? "" : requestType,
                UploadPartBuilder.buildMultiPartList(relationId, paths, relationType), new NetCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        SalePic pic = JsonUtils.fromJson(response, SalePic.class);
                        // The upload counts as done only when the response parses into a SalePic
                        // with a non-empty list; a reply whose list is empty, or that does not
                        // parse, gives onError just like a network failure.
                        if (pic != null && pic.getList() != null && !pic.getList().isEmpty()) {
                            callback.onSuccess();
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        callback.onError();
                    }
                });
    }
}
