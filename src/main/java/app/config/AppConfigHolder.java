/*
 * Lazily loads the app's saved configuration, number formatting, permissions, version and
 * logged-in user from UserPrefs into static fields, and serves them through static getters. The
 * first getter call creates the singleton, whose constructor runs every init method once. Config,
 * Purview and the login user fall back to values held on UserApplication and then to UserPrefs
 * when the loaded field is null. Loading the Config also derives the currency symbol and code. The
 * public init methods can be called again to reload single parts.
 */
package app.config;

import android.text.TextUtils;

import app.settings.UserPrefs;
import com.torritor.sellers.application.UserApplication;
import com.torritor.sellers.bean.appconfig.Config;
import com.torritor.sellers.bean.appconfig.Constant;
import com.torritor.sellers.bean.appconfig.FormatMoney;
import com.torritor.sellers.bean.appconfig.LoginUserConfig;
import com.torritor.sellers.bean.appconfig.Purview;
import com.torritor.sellers.bean.appconfig.Version;

/**
 * 配置管理类
 */
public class AppConfigHolder {

    /**
     * Every field is static. The getters reach them through getInstance() so that the first read
     * forces the constructor to fill them from UserPrefs.
     */
    private static Version version;

    private static Config config;

    private static FormatMoney formatMoney;

    private static Constant constant;

    private static Purview purview;

    private static LoginUserConfig loginUser;

    //当前货币类型:$,￥
    private static String currencySymbol;
    /**
     * currencyCode and currencySymbol are assigned only by initCurrency(). They stay null while no
     * Config has been loaded, and also when the currency value matches no branch.
     */
    private static String currencyCode;
    private static String configKey;
    private static AppConfigHolder instance = null;

    /**
     * Each init step reads UserPrefs on its own. The only coupling is that initConfig() goes on to
     * fill the currency fields.
     */
    private AppConfigHolder() {
        initConstant();
        initConfig();
        initFormatMoney();
        initPurview();
        initVersion();
        initLoginUser();
    }

    public static Config getConfig() {
        // When prefs held no Config at construction time, the Config kept on UserApplication is
        // returned instead. That value is not copied into the field.
        if (getInstance().config == null) {
            return UserApplication.config;
        } else {
            return getInstance().config;
        }
    }

    public static FormatMoney getFormatMoney() {
        // Returns whatever initFormatMoney() read from prefs. There is no fallback, so this may be
        // null.
        return getInstance().formatMoney;
    }

    private static AppConfigHolder getInstance() {
        // Double-checked creation under the class lock. The constructor runs only while instance
        // is still null.
        if (null == instance) {
            synchronized (AppConfigHolder.class) {
                if (null == instance) {
                    instance = new AppConfigHolder();
                }
            }
        }
        return instance;
    }

    public static LoginUserConfig getLoginUserConfig() {
        // This is a three-step lookup: the loaded field, then UserApplication.login_user, then a
        // fresh read from UserPrefs on each call.
        if (getInstance().loginUser == null) {
            if (UserApplication.login_user != null) {
                return UserApplication.login_user;
            }
            return UserPrefs.getLoginUser();
        } else {
            return getInstance().loginUser;
        }
    }

    public static Purview getPurview() {
        // It uses the same fallback order as getLoginUserConfig(). If all three sources are empty,
        // the result is null, which callers like AppSaleFlags.canProductInsert() check for.
        if (getInstance().purview == null) {
            if (UserApplication.purview != null) {
                return UserApplication.purview;
            }
            return UserPrefs.getPurview();
        } else {
            return getInstance().purview;
        }
    }

    public static String getCurrencyCode() {
        return getInstance().currencyCode;
    }

    public static String getCurrencySymbol() {
        return getInstance().currencySymbol;
    }

    /**
     * Calling this later re-reads the Config from prefs and recomputes the currency. Getters see
     * the new values at once because they read the same static fields.
     */
    public static void initConfig() {
        config = UserPrefs.getConfig();
        if (config != null)
            initCurrency();
    }

    public static void initConstant() {
        constant = UserPrefs.getConstant();
    }

    public static void initFormatMoney() {
        formatMoney = UserPrefs.getFormatMoney();
    }

    public static void initLoginUser() {
        loginUser = UserPrefs.getLoginUser();
    }

    public static void initPurview() {
        purview = UserPrefs.getPurview();
    }

    /**
     * 配置货币符号
     */
    private static void initCurrency() {
        // Both the currency code and its numeric form are accepted. For example, "3" or "USD"
        // gives symbol "$" and code "USD", and "5" gives "HK$" and "HKD". A value matching no
        // branch, such as "10", leaves both fields unchanged.
        String currency = config.getCurrency();
        // An empty or null currency clears both fields to "" rather than leaving them null.
        if (TextUtils.isEmpty(currency)) {
            currencySymbol = "";
            currencyCode = "";
        } else if (currency.equals("RMB") || currency.equals("1")) {
            currencySymbol = "\u00a5";
            currencyCode = "RMB";
        } else if (currency.equals("EUR") || currency.equals("2")) {
            currencySymbol = "€";
            currencyCode = "EUR";
        } else if (currency.equals("USD") || currency.equals("3")) {
            currencySymbol = "$";
            currencyCode = "USD";
        } else if (currency.equals("GBP") || currency.equals("4")) {
            currencySymbol = "£";
            currencyCode = "GBP";
        } else if (currency.equals("HKD") || currency.equals("5")) {
            currencySymbol = "HK$";
            currencyCode = "HKD";
        } else if (currency.equals("RUB") || currency.equals("6")) {
            currencySymbol = "₽";
            currencyCode = "RUB";
        } else if (currency.equals("BRL") || currency.equals("7")) {
            currencySymbol = "R$";
            currencyCode = "BRL";
        } else if (currency.equals("HUF") || currency.equals("8")) {
            currencySymbol = "Ft";
            currencyCode = "HUF";
        } else if (currency.equals("MXN") || currency.equals("9")) {
            currencySymbol = "Mex$";
            currencyCode = "MXN";
        }
    }

    public static void initVersion() {
        version = UserPrefs.getVersion();
    }

    public static void setConfig_key(String config_key) {
        // This only stores the key in a static field.
        configKey = config_key;
    }


    /** Same as {@link #getPurview()}. */
    public static Purview getPermissions() {
        return getPurview();
    }

    /** Same as {@link #getConfig()}. */
    public static Config getCompanyConfig() {
        return getConfig();
    }

    /** Same as {@link #getLoginUserConfig()}. */
    public static LoginUserConfig getUser() {
        return getLoginUserConfig();
    }
}
