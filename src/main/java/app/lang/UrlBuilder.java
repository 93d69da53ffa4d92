/*
 * Builds picture URLs for uploaded files and appends the server's common path parameters to
 * request URLs. The picture methods join the base from AppUrl.getPictureUrl(), the system path
 * from UserPrefs.getSysPath(), a folder for each picture type and the file name, and then delete
 * every "api.php/" and "index.php/" from the result. Five of them let a key in the config's
 * upload_dir map replace their default folder, and all but storeLogoPictureUrl prefix the name by
 * size. The parameter methods append "/name/value" segments, taking most keys from UserPrefs and
 * otherwise from UserApplication fields, and may copy the application keys into the fixed config
 * preferences.
 */
package app.lang;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.config.AppConfigHolder;
import app.settings.UserPrefs;
import com.torritor.sellers.application.UserApplication;
import com.torritor.sellers.net.AppUrl;
import app.util.AppVersion;

import java.util.Map;

/**
 * URL 构建工具
 */
public class UrlBuilder {

    /**
     * 布料图片地址
     */
    public static String clothPictureUrl(String fileName, int size) {
        // A null or empty name returns "" before the config or preferences are read; no other
        // picture method here has this check.
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        String pictureUrl = AppUrl.getPictureUrl();

        // Key "5" of upload_dir names the cloth folder. When the key is present, its value
        // replaces "Cloth/" as it stands and is joined directly before the file name, with no
        // slash added between them.
        Map<String, String> productionPath = AppConfigHolder.getConfig().getUpload_dir();

        String path = "Cloth/";

        if (productionPath != null && productionPath.containsKey("5")) {
            path = productionPath.get("5");
        }

        // Size selects a stored variant by prefix: 1 gives small_, 2 medium_, 3 big_, and any
        // other value leaves the name unchanged. For example, size 2 with "a.jpg" gives
        // "medium_a.jpg".
        switch (size) {
            case 1:
                fileName = "small_" + fileName;
                break;
            case 2:
                fileName = "medium_" + fileName;
                break;
            case 3:
                fileName = "big_" + fileName;
                break;
        }
        // The parts are concatenated in a fixed order: base, system path, folder, name. Each
        // replace removes every occurrence anywhere in the string, not only in the base. For
        // example, a base ending in "index.php/" plus "S/", "Cloth/" and "medium_a.jpg" ends in
        // "/S/Cloth/medium_a.jpg".
        String url = pictureUrl + UserPrefs.getSysPath() + path + fileName;
        url = url.replace("api.php/", "");
        url = url.replace("index.php/", "");

        return url;
    }

    /**
     * Built like clothPictureUrl with folder key "6" and default "Accessory/", but the name is not
     * checked first. An empty name therefore yields a URL ending at the folder or at a bare size
     * prefix such as "small_".
     */
    public static String accessoryPictureUrl(String fileName, int size) {
        String pictureUrl = AppUrl.getPictureUrl();

        Map<String, String> productionPath = AppConfigHolder.getConfig().getUpload_dir();

        String path = "Accessory/";
        if (productionPath != null && productionPath.containsKey("6")) {
            path = productionPath.get("6");
        }


        switch (size) {
            case 1:
                fileName = "small_" + fileName;
                break;
            case 2:
                fileName = "medium_" + fileName;
                break;
            case 3:
                fileName = "big_" + fileName;
                break;
        }
        String url = pictureUrl + UserPrefs.getSysPath() + path + fileName;
        url = url.replace("api.php/", "");
        url = url.replace("index.php/", "");
        return url;
    }

    /**
     * Pattern pictures follow clothPictureUrl except for the folder and the absent empty-name
     * check. Here the folder is read before the picture base.
     */
    public static String patternPictureUrl(String fileName, int size) {
        Map<String, String> productionPath = AppConfigHolder.getConfig().getUpload_dir();

        String path = "Pattern/";
        // Key "2" overrides "Pattern/", which is used when the map is missing or lacks that key.
        if (productionPath != null && productionPath.containsKey("2")) {
            path = productionPath.get("2");
        }
        String pictureUrl = AppUrl.getPictureUrl();

        switch (size) {
            case 1:
                fileName = "small_" + fileName;
                break;
            case 2:
                fileName = "medium_" + fileName;
                break;
            case 3:
                fileName = "big_" + fileName;
                break;
        }
        String url = pictureUrl + UserPrefs.getSysPath() + path + fileName;
        url = url.replace("api.php/", "");
        url = url.replace("index.php/", "");
        return url;
    }

    /**
     * Built like patternPictureUrl; the same 1/2/3 size prefixes and stripping apply to the
     * result.
     */
    public static String otherArrearagesPictureUrl(String fileName, int size) {
        Map<String, String> productionPath = AppConfigHolder.getConfig().getUpload_dir();

        String path = "OtherArrearages/";

        // Key "24" overrides "OtherArrearages/". As in patternPictureUrl, a missing map keeps the
        // default folder.
        if (productionPath != null && productionPath.containsKey("24")) {
            path = productionPath.get("24");
        }

        String pictureUrl = AppUrl.getPictureUrl();
        switch (size) {
            case 1:
                fileName = "small_" + fileName;
                break;
            case 2:
                fileName = "medium_" + fileName;
                break;
            case 3:
                fileName = "big_" + fileName;
                break;
        }
        String url = pictureUrl + UserPrefs.getSysPath() + path + fileName;
        url = url.replace("api.php/", "");
        url = url.replace("index.php/", "");
        return url;
    }

    /**
     * Store logo folder comes from upload_dir key "4", or else "StoreLogo/". The file name is
     * joined exactly as given, because no size prefix is applied here for any size value.
     */
    public static String storeLogoPictureUrl(String fileName, int size) {
        String pictureUrl = AppUrl.getPictureUrl();


        Map<String, String> productionPath = AppConfigHolder.getConfig().getUpload_dir();

        String path = "StoreLogo/";
        if (productionPath != null && productionPath.containsKey("4")) {
            path = productionPath.get("4");
        }

        String url = pictureUrl + UserPrefs.getSysPath() + path + fileName;
        url = url.replace("api.php/", "");
        url = url.replace("index.php/", "");
        return url;
    }

    /**
     * Product pictures use the fixed folder "Product/" and never consult upload_dir.
     */
    public static String productPictureUrl(String fileName, int size) {
        // Size 0 returns the input as it stands, with no base, system path, folder or stripping.
        // Sizes 1 to 3 add the usual prefix. StorageInfoPresenter.share calls this with size 1 for
        // its card thumbnail.
        if (size == 0) {
            return fileName;
        }

        String pictureUrl = AppUrl.getPictureUrl();

        String path = "Product/";

        switch (size) {
            case 1:
                fileName = "small_" + fileName;
                break;
            case 2:
                fileName = "medium_" + fileName;
                break;
            case 3:
                fileName = "big_" + fileName;
                break;
        }
        String url = pictureUrl + UserPrefs.getSysPath() + path + fileName;
        url = url.replace("api.php/", "");
        url = url.replace("index.php/", "");
        return url;
    }

    /**
     * The order picture methods below use fixed folders like this one, and none of them has an
     * upload_dir override.
     */
    private static final String APP_SALE_ORDER_PATH = "AppSaleOrder/";

    /**
     * App sale order pictures get the size prefix, the APP_SALE_ORDER_PATH folder and the same
     * script-name stripping.
     */
    public static String appSaleOrderPictureUrl(String fileName, int size) {
        String pictureUrl = AppUrl.getPictureUrl();

        switch (size) {
            case 1:
                fileName = "small_" + fileName;
                break;
            case 2:
                fileName = "medium_" + fileName;
                break;
            case 3:
                fileName = "big_" + fileName;
                break;
        }
        String url = pictureUrl + UserPrefs.getSysPath() + APP_SALE_ORDER_PATH + fileName;
        url = url.replace("api.php/", "");
        url = url.replace("index.php/", "");
        return url;
    }

    private static final String SALE_ORDER_PATH = "SaleOrder/";

    /**
     * Sale order pictures are built the same way under SALE_ORDER_PATH.
     */
    public static String saleOrderPictureUrl(String fileName, int size) {
        String pictureUrl = AppUrl.getPictureUrl();

        switch (size) {
            case 1:
                fileName = "small_" + fileName;
                break;
            case 2:
                fileName = "medium_" + fileName;
                break;
            case 3:
                fileName = "big_" + fileName;
                break;
        }
        String url = pictureUrl + UserPrefs.getSysPath() + SALE_ORDER_PATH + fileName;
        url = url.replace("api.php/", "");
        url = url.replace("index.php/", "");
        return url;
    }

    private static final String PRODUCTION_ORDER_PATH = "ProducetionOrder/";

    /**
     * Production order pictures join PRODUCTION_ORDER_PATH as the folder, with the same prefixes
     * and stripping.
     */
    public static String productionOrderPictureUrl(String fileName, int size) {
        String pictureUrl = AppUrl.getPictureUrl();

        switch (size) {
            case 1:
                fileName = "small_" + fileName;
                break;
            case 2:
                fileName = "medium_" + fileName;
                break;
            case 3:
                fileName = "big_" + fileName;
                break;
        }
        String url = pictureUrl + UserPrefs.getSysPath() + PRODUCTION_ORDER_PATH + fileName;
        url = url.replace("api.php/", "");
        url = url.replace("index.php/", "");
        return url;
    }

    /**
     * 追加 session 等公共参数
     */
    public static String appendSessionParams(String URL) {
        // 获取公共参数
        String versionKey = URL.contains("Ajax/gatewayBind") ? TextUtils.isEmpty(UserPrefs.getVersionKey()) ? UserApplication.version_key : UserPrefs.getVersionKey() : TextUtils.isEmpty(UserApplication.version_key) ? "null" : UserApplication.version_key;
        // The remaining keys prefer the value saved in UserPrefs and fall back to the
        // UserApplication field. The version key above instead depends on the URL. For
        // "Ajax/gatewayBind" it prefers the saved key. For any other URL it uses only the
        // UserApplication field, sending the literal "null" when that field is empty.
        String configKey = TextUtils.isEmpty(UserPrefs.getConfigKey()) ? UserApplication.config_key : UserPrefs.getConfigKey();
        String constantKey = TextUtils.isEmpty(UserPrefs.getConstantKey()) ? UserApplication.constant_key : UserPrefs.getConstantKey();
        String formatMoneyKey = TextUtils.isEmpty(UserPrefs.getFormatMoneyKey()) ? UserApplication.format_money_key : UserPrefs.getFormatMoneyKey();
        String purviewKey = TextUtils.isEmpty(UserPrefs.getPurviewKey()) ? UserApplication.purview_key : UserPrefs.getPurviewKey();
        String loginUserKey = TextUtils.isEmpty(UserPrefs.getLoginUserKey()) ? UserApplication.login_user_key : UserPrefs.getLoginUserKey();

        // The language segment name is the config's var_language, or "l" when the config or that
        // field is null. UserPrefs.getLangSet2() supplies its value when the URL is assembled.
        String lang = AppConfigHolder.getConfig() != null && AppConfigHolder.getConfig().getVar_language() != null ? AppConfigHolder.getConfig().getVar_language() : "l";


        // 未取得 version_key 时，把当前公共参数存入固定配置
        if (TextUtils.isEmpty(UserApplication.version_key) && !URL.contains("Ajax/gatewayBind")) {
            // The stored values are the raw UserApplication fields, not the resolved keys put in
            // the URL. commit() writes synchronously before the URL is built, and gateway bind
            // requests never trigger this write.
            SharedPreferences fixed_config_sp = UserApplication.getAppContext().
                    getSharedPreferences(UserPrefs.FIXED_CONFIG, Context.MODE_PRIVATE);
            SharedPreferences.Editor edit_fixed_config_sp = fixed_config_sp.edit();
            edit_fixed_config_sp.putString("config_key", UserApplication.config_key);
            edit_fixed_config_sp.putString("constant_key", UserApplication.constant_key);
            edit_fixed_config_sp.putString("format_money_key", UserApplication.format_money_key);
            edit_fixed_config_sp.putString("purview_key", UserApplication.purview_key);
            edit_fixed_config_sp.putString("login_user_key", UserApplication.login_user_key);
            edit_fixed_config_sp.commit();
        }

        // Parameters follow as "/name/value" segments in a fixed order; for example, session "abc"
        // and sys id 7 add "/session_id/abc/sys_id/7". Values are concatenated unencoded, so a
        // null value becomes the text "null".
        URL = URL + "/session_id/" + UserPrefs.getSession() +
                "/sys_id/" + UserPrefs.getSysId() +
                "/constant_key/" + constantKey +
                "/config_key/" + configKey +
                "/format_money_key/" + formatMoneyKey +
                "/purview_key/" + purviewKey +
                "/version_key/" + versionKey +
                "/login_user_key/" + loginUserKey +
                "/app_version_number/" + AppVersion.getVersionNumber(UserApplication.getAppContext()) +
                "/is_android/1/" + lang + "/" + UserPrefs.getLangSet2();

        return URL;
    }

    /**
     * This variant takes the version key only from UserApplication (or "null") and has no gateway
     * bind case. It writes the fixed config whenever that key is empty, and it ends at
     * "/is_android/1" without the language segments.
     */
    public static String appendSessionParamsShort(String URL) {
        // 获取公共参数
        String versionKey = TextUtils.isEmpty(UserApplication.version_key) ? "null" : UserApplication.version_key;
        String configKey = TextUtils.isEmpty(UserPrefs.getConfigKey()) ? UserApplication.config_key : UserPrefs.getConfigKey();
        String constantKey = TextUtils.isEmpty(UserPrefs.getConstantKey()) ? UserApplication.constant_key : UserPrefs.getConstantKey();
        String formatMoneyKey = TextUtils.isEmpty(UserPrefs.getFormatMoneyKey()) ? UserApplication.format_money_key : UserPrefs.getFormatMoneyKey();
        String purviewKey = TextUtils.isEmpty(UserPrefs.getPurviewKey()) ? UserApplication.purview_key : UserPrefs.getPurviewKey();
        String loginUserKey = TextUtils.isEmpty(UserPrefs.getLoginUserKey()) ? UserApplication.login_user_key : UserPrefs.getLoginUserKey();

        if (TextUtils.isEmpty(UserApplication.version_key)) {
            SharedPreferences fixed_config_sp = UserApplication.getAppContext().
                    getSharedPreferences(UserPrefs.FIXED_CONFIG, Context.MODE_PRIVATE);
            SharedPreferences.Editor edit_fixed_config_sp = fixed_config_sp.edit();
            edit_fixed_config_sp.putString("config_key", UserApplication.config_key);
            edit_fixed_config_sp.putString("constant_key", UserApplication.constant_key);
            edit_fixed_config_sp.putString("format_money_key", UserApplication.format_money_key);
            edit_fixed_config_sp.putString("purview_key", UserApplication.purview_key);
            edit_fixed_config_sp.putString("login_user_key", UserApplication.login_user_key);
            edit_fixed_config_sp.commit();
        }

        URL = URL + "/session_id/" + UserPrefs.getSession() +
                "/sys_id/" + UserPrefs.getSysId() +
                "/constant_key/" + constantKey +
                "/config_key/" + configKey +
                "/format_money_key/" + formatMoneyKey +
                "/purview_key/" + purviewKey +
                "/version_key/" + versionKey +
                "/login_user_key/" + loginUserKey +
                "/app_version_number/" + AppVersion.getVersionNumber(UserApplication.getAppContext()) +
                "/is_android/1";

        return URL;
    }

    /**
     * 只追加版本号和语言参数
     */
    public static String appendVersionParams(String URL) {
        // Appends only the version number, the Android flag and the language pair, using the
        // literal "l" as the segment name rather than the config's var_language.
        URL = URL + "/app_version_number/" + AppVersion.getVersionNumber(UserApplication.getAppContext()) +
                "/is_android/1" + "/l" + "/" + UserPrefs.getLangSet2();

        return URL;
    }
}
