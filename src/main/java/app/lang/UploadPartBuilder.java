/*
 * Builds okhttp MultipartBody.Part form fields for image uploads in an indexed list[i][field]
 * layout. Each image carries its Base64 data, relation id and type, the file name taken from its
 * path, a random jpg name, to_hide "1", an empty tocken and the current timestamp. The single and
 * cover builders send one image at index 0; the cover builder can add cover and target_id fields.
 * buildMultiPartList sends several images, and buildLogoPartList sends an unindexed data field
 * plus imgField.
 */
package app.lang;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import app.util.DateUtils;
import app.util.ImageUtils;
import util.StringUtils;

/** 上传图片表单部分。 */
public class UploadPartBuilder {

    public static List buildSinglePartList(String relationId, String filePath, String relationType) {
        List list = new ArrayList<>();
        list.add(MultipartBody.Part.createFormData("list[0][data]", ImageUtils.fileToBase64(filePath)));
        list.add(MultipartBody.Part.createFormData("list[0][relation_id]", relationId));
        list.add(MultipartBody.Part.createFormData("list[0][relation_type]", relationType));
        // Takes the text after the last '/': "/sdcard/a/b.jpg" gives "b.jpg". A path with no slash
        // is kept whole, since lastIndexOf returns -1 and -1 + 1 = 0.
        list.add(MultipartBody.Part.createFormData("list[0][cpation_name]", filePath.substring(filePath.lastIndexOf("/") + 1)));
        list.add(MultipartBody.Part.createFormData("list[0][file_url]", ImageUtils.randomJpgName()));
        list.add(MultipartBody.Part.createFormData("list[0][to_hide]", "1"));
        list.add(MultipartBody.Part.createFormData("list[0][tocken]", ""));
        list.add(MultipartBody.Part.createFormData("list[0][upload_date]", DateUtils.getNowDateTimeFormatted()));
        return list;
    }

    public static List buildCoverPartList(String relationId, String filePath, String relationType, boolean cover, String targetId) {
        List list = new ArrayList<>();
        list.add(MultipartBody.Part.createFormData("list[0][data]", ImageUtils.fileToBase64(filePath)));
        list.add(MultipartBody.Part.createFormData("list[0][relation_id]", relationId));
        list.add(MultipartBody.Part.createFormData("list[0][relation_type]", relationType));
        list.add(MultipartBody.Part.createFormData("list[0][cpation_name]", filePath.substring(filePath.lastIndexOf("/") + 1)));
        list.add(MultipartBody.Part.createFormData("list[0][file_url]", ImageUtils.randomJpgName()));
        list.add(MultipartBody.Part.createFormData("list[0][to_hide]", "1"));
        list.add(MultipartBody.Part.createFormData("list[0][tocken]", ""));
        list.add(MultipartBody.Part.createFormData("list[0][upload_date]", DateUtils.getNowDateTimeFormatted()));
        if (cover) {
            list.add(MultipartBody.Part.createFormData("list[0][cover]", "1"));
        }
        // target_id is sent only when it is neither empty nor "0".
        if (!"0".equals(targetId) && !TextUtils.isEmpty(targetId)) {
            list.add(MultipartBody.Part.createFormData("list[0][target_id]", targetId));
        }
        return list;
    }

    public static List buildMultiPartList(String relationId, List<String> filePaths, String relationType) {
        List list = new ArrayList<>();
        // The index follows each file's position in filePaths. A file whose Base64 is empty is
        // skipped and leaves a gap: if the second of three fails, only list[0] and list[2] are
        // sent.
        for (int i = 0; i < filePaths.size(); i++) {
            String filePath = filePaths.get(i);
            String base64 = ImageUtils.fileToBase64(filePath);
            if (!StringUtils.isEmpty(base64)) {
                list.add(MultipartBody.Part.createFormData("list[" + i + "][data]", base64));
                // A relationId longer than 12 characters goes out as list[i][token]; 12 or fewer
                // goes out as list[i][relation_id]. A null relationId throws NullPointerException.
                if (relationId.length() > 12) {
                    list.add(MultipartBody.Part.createFormData("list[" + i + "][token]", relationId));
                } else {
                    list.add(MultipartBody.Part.createFormData("list[" + i + "][relation_id]", relationId));
                }
                list.add(MultipartBody.Part.createFormData("list[" + i + "][relation_type]", relationType));
                list.add(MultipartBody.Part.createFormData("list[" + i + "][cpation_name]", filePath.substring(filePath.lastIndexOf("/") + 1)));
                list.add(MultipartBody.Part.createFormData("list[" + i + "][file_url]", ImageUtils.randomJpgName()));
                list.add(MultipartBody.Part.createFormData("list[" + i + "][to_hide]", "1"));
                list.add(MultipartBody.Part.createFormData("list[" + i + "][tocken]", ""));
                list.add(MultipartBody.Part.createFormData("list[" + i + "][upload_date]", DateUtils.getNowDateTimeFormatted()));
            }
        }
        return list;
    }

    public static List buildLogoPartList(Context context, String uri, boolean advert) {
        List list = new ArrayList<>();
        list.add(MultipartBody.Part.createFormData("data", ImageUtils.uriToBase64(context, uri)));
        // advert selects the "sys_advert" field; otherwise "sys_logo" is sent.
        if (advert) {
            list.add(MultipartBody.Part.createFormData("imgField", "sys_advert"));
        } else {
            list.add(MultipartBody.Part.createFormData("imgField", "sys_logo"));
        }
        return list;
    }
}
