/*
 * Lets the user pick one of five interface languages, applies it to the app's resources, stores a
 * short language code and then notifies the server. A radio click sets selectedLanguage to a
 * locale string. saveSetting turns it into a Locale, updates the resource configuration, stores
 * the short code with setLangSet2 and flags the change, then sendLanguageRequest posts to the
 * change-language endpoint. On a status-1 reply a MessageData event goes out on EventBus,
 * RESULT_OK is set and the screen closes.
 */
package com.torritor.sellers.activity.other;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.bean.message.MessageData;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.settings.UserPrefs;

import java.util.Locale;
import java.util.TreeMap;

import app.lang.DataQueries;

import org.greenrobot.eventbus.EventBus;

import app.util.ResourceUtils;
import util.ToastUtils;

import com.jaeger.library.StatusBarUtil;

public class LanguageActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView tv_title;
    @BindView(R.id.btn_save)
    TextView btn_save;

    @BindView(R.id.rbt_cn)
    RadioButton rbt_cn;
    @BindView(R.id.rbt_de)
    RadioButton rbt_de;
    @BindView(R.id.rbt_en)
    RadioButton rbt_en;
    @BindView(R.id.rbt_it)
    RadioButton rbt_it;
    @BindView(R.id.rbt_sp)
    RadioButton rbt_sp;

    /**
     * Empty until a radio button is clicked. The button checked in initView from the stored code
     * does not fill it, so pressing save before any click returns without doing anything.
     */
    private String selectedLanguage = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.white), 0);
        // Maps the stored short code back to a radio button with substring tests in a fixed order.
        // A code matching none of them leaves every button unchecked.
        String currentLang = UserPrefs.getLangSet2();
        if (currentLang.contains("cn") || currentLang.contains("zh")) {
            rbt_cn.setChecked(true);
        } else if (currentLang.contains("en")) {
            rbt_en.setChecked(true);
        } else if (currentLang.contains("de")) {
            rbt_de.setChecked(true);
        } else if (currentLang.contains("it")) {
            rbt_it.setChecked(true);
        } else if (currentLang.contains("es")) {
            rbt_sp.setChecked(true);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initText() {
        btn_save.setText(DataQueries.getLangText("Preservation"));
        tv_title.setText(DataQueries.getLangText("language"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_language;
    }

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    @OnClick(R.id.btn_save)
    void saveSetting() {
        if (TextUtils.isEmpty(selectedLanguage)) return;
        // Chinese is passed here as "zh_CN", so it is split into a language and a country for
        // Locale.
        String[] localeParts = selectedLanguage.split("_");
        // Single-part codes such as "de" or "es" use the one-argument constructor, so their Locale
        // carries no country.
        Locale locale = localeParts.length > 1
                ? new Locale(localeParts[0], localeParts[1])
                : new Locale(localeParts[0]);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // updateConfiguration applies the new locale to this Resources object, so later resource
        // lookups through it use the chosen language.
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);
        String langSet2 = "";
        // Produces the short code that initView's checks expect. Example: "zh_CN" becomes "cn",
        // while "en", "de", "it" and "es" keep their own value.
        if (selectedLanguage.contains("cn") || selectedLanguage.contains("zh")) {
            langSet2 = "cn";
        } else if (selectedLanguage.contains("en")) {
            langSet2 = "en";
        } else if (selectedLanguage.contains("de")) {
            langSet2 = "de";
        } else if (selectedLanguage.contains("it")) {
            langSet2 = "it";
        } else if (selectedLanguage.contains("es")) {
            langSet2 = "es";
        }

        UserPrefs.setLangSet2(langSet2);
        // Preferences are written before the request is sent, so they hold the new language even
        // if the server call fails.
        UserPrefs.setChangeLanguage(true);
        sendLanguageRequest(langSet2);
    }

    @OnClick(R.id.rbt_cn)
    void changeToCn() {
        selectedLanguage = "zh_CN";
    }

    @OnClick(R.id.rbt_en)
    void changeToEn() {
        selectedLanguage = "en";
    }

    @OnClick(R.id.rbt_de)
    void changeToDe() {
        selectedLanguage = "de";
    }

    @OnClick(R.id.rbt_it)
    void changeToIt() {
        selectedLanguage = "it";
    }

    @OnClick(R.id.rbt_sp)
    void changeToSp() {
        selectedLanguage = "es";
    }

    //设置语言
    private void sendLanguageRequest(String lang) {
        // The loading indicator shown here is hidden in both callbacks, whether or not the server
        // accepted the change.
        showLoading();
        TreeMap<String, String> params = new TreeMap<>();
        NetManager.doPost(AppUrl.getChangeLanguage(), params, new NetCallBack() {
            @Override
            public void onFail(Throwable ex) {
                hideLoading();
            }

            @Override
            public void onSuccess(String result) {
                BaseRequest baseRequest = JsonUtils.fromJson(result, BaseRequest.class);
                // Only on status 1 is the message event posted, the result set to RESULT_OK,
                // and the screen closed. Otherwise the screen stays open.
                if (baseRequest != null && baseRequest.getStatus() == 1) {
                    MessageData messageData = new MessageData();
                    // The posted MessageData has no fields set here, so subscribers act on the
                    // event itself.
                    EventBus.getDefault().post(messageData);
                    ToastUtils.showToast(DataQueries.getLangText("Saved successfully"));
                    // RESULT_OK tells a caller that started this screen for a result that the
                    // language was changed.
                    setResult(RESULT_OK);
                    finish();
                }
                hideLoading();
            }
        });
    }
}
