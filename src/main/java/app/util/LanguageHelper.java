/*
 * Reads the stored language setting from private SharedPreferences and reduces it to a bare
 * language code. It falls back to the device locale when nothing is stored or no application
 * context is available.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

/** The language the app shows its screens in. */
public final class LanguageHelper {

    /** Preferences file and key the language setting is kept under (see UserPrefs). */
    private static final String PREFS = "Language";
    private static final String KEY = "lang_set2";

    private LanguageHelper() {
    }

    /**
     * Language code of the language chosen in the app ("zh", "en", "es" ...), taken from the
     * stored language setting such as "zh-cn" or "en"; the device language when none is set.
     */
    public static String resolveLanguage() {
        Context context = util.ToastUtils.applicationContext();
        String setting = context == null ? ""
                : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, "");
        if (TextUtils.isEmpty(setting)) {
            return Locale.getDefault().getLanguage();
        }
        // Keeps the lower-cased part before the first hyphen or underscore: "zh-CN" gives "zh" and
        // "en_US" gives "en"; a bare "cn" is then mapped to "zh".
        String language = setting.trim().toLowerCase(Locale.ROOT).split("[-_]")[0];
        return "cn".equals(language) ? "zh" : language;
    }
}
