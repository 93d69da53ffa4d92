/*
 * An Android screen for entering a new manufacturer record. It builds a FactoryManager in
 * initData, and every text edit, switch toggle and picker result is pushed into that manager as it
 * happens, so the manager holds the draft. Manufacturer class, currency, country and comments are
 * chosen on other screens started for a result; onActivityResult sends each returned value to the
 * matching manager setter by request code. The public setters at the end only put formatted text
 * on the labels. Leaving, by the back key or the back icon, goes through confirmExit, which asks
 * the manager whether the screen may close.
 */
package com.torritor.sellers.activity.other;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.config.FactoryConfig;
import app.lang.DataQueries;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.presenter.factory.FactoryManager;
import sync.SyncListener;
import com.torritor.sellers.util.ArrayUtil;
import util.StringUtils;
import util.ToastUtils;
import com.torritor.sellers.util.ViewUtil;
import com.torritor.sellers.widget.CursorEditText;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.SwitchView;

/**
 * Most fields are views bound by ButterKnife; only the first three hold state of their own, and
 * all edits are held by factoryManager rather than here.
 */
public class AddFactoryActivity extends BaseActivity {

    /**
     * Created in initData and used by every handler below, so no handler may run before initData
     * has set it.
     */
    private FactoryManager factoryManager;
    /**
     * Tag of the screen that opened this one, read from the "from" extra; it decides whether the
     * default-manufacturer row is shown and is forwarded to the class picker.
     */
    private String from;
    /**
     * Starts as "" but initData overwrites it with getStringExtra, which gives null when the extra
     * is absent; getProcessMode turns that null back into "".
     */
    private String processMode = "";

    @BindView(R.id.switch_button)
    SwitchView switch_button;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.country_tv)
    TextView country_tv;
    @BindView(R.id.currency_tv)
    TextView currency_tv;
    @BindView(R.id.comments_tv)
    TextView comments_tv;
    @BindView(R.id.no_et)
    CursorEditText no_et;
    @BindView(R.id.name_et)
    CursorEditText name_et;
    @BindView(R.id.no_hint_tv)
    TextView no_hint_tv;
    @BindView(R.id.name_hint_tv)
    TextView name_hint_tv;
    @BindView(R.id.submit_tv)
    TextView submit_tv;
    @BindView(R.id.rl_is_default)
    RelativeLayout rl_is_default;//是否是默认供应商布局
    @BindView(R.id.no_layout)
    RelativeLayout no_layout;
    @BindView(R.id.factory_class_name)
    TextView factory_class_name;


    @BindView(R.id.tv_base_info)
    TextView tv_base_info;//基础信息
    @BindView(R.id.tv_factory_add_name_tag)
    TextView tv_factory_add_name_tag;//供应商名称
    @BindView(R.id.tv_is_default)
    TextView tv_is_default;//是否是默认供应商
    @BindView(R.id.tv_factory_class)
    TextView tv_factory_class;//供应商分类
    @BindView(R.id.tv_factory_add_currency_tag)
    TextView tv_factory_add_currency_tag;//币种
    @BindView(R.id.tv_factory_edit_web_tag)
    TextView tv_factory_edit_web_tag;//网址
    @BindView(R.id.tv_factory_add_remind_day_tag)
    TextView tv_factory_add_remind_day_tag;//还款提醒天数

    @BindView(R.id.tv_contact_info)
    TextView tv_contact_info;//联系人信息
    @BindView(R.id.tv_edit_contact_tag)
    TextView tv_edit_contact_tag;//联系人
    @BindView(R.id.tv_edit_street1_tag)
    TextView tv_edit_street1_tag;//街道1
    @BindView(R.id.tv_edit_street2_tag)
    TextView tv_edit_street2_tag;//街道2
    @BindView(R.id.tv_edit_city_tag)
    TextView tv_edit_city_tag;//城市
    @BindView(R.id.tv_edit_provinces_tag)
    TextView tv_edit_provinces_tag;//省份
    @BindView(R.id.tv_edit_country_tag)
    TextView tv_edit_country_tag;//国家 地区
    @BindView(R.id.tv_edit_post_code_tag)
    TextView tv_edit_post_code_tag;//邮政编码
    @BindView(R.id.tv_edit_phone_tag)
    TextView tv_edit_phone_tag;//电话号码
    @BindView(R.id.tv_edit_mobile_tag)
    TextView tv_edit_mobile_tag;//手机号码
    @BindView(R.id.tv_edit_email_tag)
    TextView tv_edit_email_tag;//邮箱
    @BindView(R.id.tv_factory_add_comments_tag)
    TextView tv_factory_add_comments_tag;//备注

    /**
     * The system back key is routed through the same confirmation as the back icon, and false is
     * returned to the base class whatever the user then chooses.
     */
    @Override
    protected final boolean handleBack(boolean handle) {
        confirmExit();
        return false;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_add_factory;
    }

    /**
     * Every label and hint is filled from DataQueries.translate with a fixed key, so the shown
     * text follows the app's translation tables.
     */
    @Override
    protected final void setupTexts() {
        title_tv.setText(DataQueries.translate("New manufactor2"));
        submit_tv.setText(DataQueries.translate("Preservation"));
        name_hint_tv.setHint(DataQueries.translate("The required"));

        // 基础信息
        tv_base_info.setText(DataQueries.translate("Manufacturer base attribute"));
        tv_factory_add_name_tag.setText(DataQueries.translate("Manufacturer"));
        tv_is_default.setText(DataQueries.translate("whether is default?"));
        tv_factory_class.setText(DataQueries.translate("Manufacturer category"));
        factory_class_name.setHint(DataQueries.translate("The required"));
        tv_factory_add_currency_tag.setText(DataQueries.translate("Currency"));
        tv_factory_edit_web_tag.setText(DataQueries.translate("URL"));
        tv_factory_add_remind_day_tag.setText(DataQueries.translate("Repayment Days"));

        // 联系人信息
        tv_contact_info.setText(DataQueries.translate("Manufacturer contact attribute"));
        tv_contact_info.setText(DataQueries.translate("Contact information"));
        tv_edit_contact_tag.setText(DataQueries.translate("Contacts"));
        tv_edit_street1_tag.setText(DataQueries.translate("Street one"));
        tv_edit_street2_tag.setText(DataQueries.translate("Street two"));
        tv_edit_city_tag.setText(DataQueries.translate("City"));
        tv_edit_provinces_tag.setText(DataQueries.translate("Province"));
        tv_edit_country_tag.setText(DataQueries.translate("countries_and_regions"));
        tv_edit_post_code_tag.setText(DataQueries.translate("Zip code"));
        tv_edit_phone_tag.setText(DataQueries.translate("Phone number"));
        tv_edit_mobile_tag.setText(DataQueries.translate("Mobilephone"));
        tv_factory_add_comments_tag.setText(DataQueries.translate("Note"));
    }

    /**
     * The factory number row is shown only when FactoryConfig.showFactoryNo() is true; initData
     * uses the same test to pick which field gets focus.
     */
    @Override
    protected final void setupLayout() {

        ViewUtil.setVisible(no_layout, FactoryConfig.showFactoryNo());
    }

    @Override
    protected final void initData() {
        from = getIntent().getStringExtra("from");
        processMode = getIntent().getStringExtra("processMode");
        // The isEmpty test comes first so a null "from" never reaches equals. For example, with
        // from = "cloth" the default switch row is hidden, and with from = null it stays visible.
        if (!StringUtils.isEmpty(from) && (from.equals("cloth") || from.equals("accessory"))) {
            rl_is_default.setVisibility(View.GONE);
        }
        // Focus goes to the number field when it is shown and to the name field otherwise, so
        // focus never lands on a hidden view.
        ViewUtil.requestFocus(FactoryConfig.showFactoryNo() ? no_et : name_et);
        // The manager must exist before the setText just below, since setting the name fires
        // nameChanged, which writes into the manager.
        factoryManager = new FactoryManager(this);
        String factoryName = getIntent().getStringExtra("factoryName");
        if (!TextUtils.isEmpty(factoryName)) {
            name_et.setText(factoryName);
        }
        // During a manual sync the manager is told when the update starts and again when it
        // finishes; automatic syncs are ignored here.
        setSyncListener(new SyncListener() {
            @Override
            public void onAutoSyncing() {

            }

            @Override
            public void onManualUpdateStart() {
                factoryManager.onSyncUpdate();
            }

            @Override
            public void onManualUpdateFinish() {
                // The finish call to the manager is posted through a Handler with a 500 ms delay
                // rather than run at once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        factoryManager.onSyncFinish();
                    }
                }, 500);
            }

            @Override
            public void onSyncFail() {
                ToastUtils.show(DataQueries.translate("Update failed, please synchronize manually"));
            }
        });
        // Each toggle sets the switch's visible state and the manager's default flag together, so
        // what the user sees matches what will be saved.
        switch_button.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn() {
                switch_button.setOpened(true);
                factoryManager.setDefault(true);
            }

            @Override
            public void toggleToOff() {
                switch_button.setOpened(false);
                factoryManager.setDefault(false);
            }
        });
    }

    /**
     * Opens the multi-select screen for manufacturer classes and passes processMode and, when
     * present, "from" so that screen can act on them.
     */
    @OnClick(R.id.factory_class_slected_rl)
    void selectFactoryClass() {
        Intent intent = new Intent(context, SelectMultipleActivity.class);
        intent.putExtra("type", "factory_class");
        intent.putExtra("processMode", processMode);
        // The currently chosen class ids are sent so the multi-select screen opens with them
        // preselected. The result comes back as a long array under "data" with request FACTORY_CLASS_CODE.
        intent.putExtra("data", ArrayUtil.toLongArray(factoryManager.getFactoryClassIds()));
        if(!StringUtils.isEmpty(from)){
            intent.putExtra("from", from);
        }
        startActivityForResult(intent, RequestCode.FACTORY_CLASS_CODE);
    }

    /**
     * The chosen currency comes back in onActivityResult under FACTORY_CURRENCY_CODE as a long id.
     */
    @OnClick(R.id.currencyll)
    void selectCurrency() {
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "factory_currency");
        startActivityForResult(intent, RequestCode.FACTORY_CURRENCY_CODE);
    }

    /**
     * The hint shows only while the field is empty: typing "A" hides it, and deleting back to ""
     * shows it again. The raw text, empty included, is stored in the manager.
     */
    @OnTextChanged(R.id.no_et)
    void noChanged(Editable editable) {
        ViewUtil.setVisible(no_hint_tv, editable.toString().length() == 0);
        factoryManager.setNo(editable.toString());
    }

    @OnTextChanged(R.id.name_et)
    void nameChanged(Editable editable) {
        // Same rule as the number field: the hint is visible only at length 0, and every change,
        // including "", is passed on.
        ViewUtil.setVisible(name_hint_tv, editable.toString().length() == 0);
        factoryManager.setName(editable.toString());
    }

    //联系人信息部分
    @OnTextChanged(R.id.edit_iva)
    void ivaChanged(Editable editable) {
        // Each contact and address handler below copies the whole current text into the manager on
        // every keystroke, with no trimming or checking here.
        factoryManager.setIva(editable.toString());
    }

    @OnTextChanged(R.id.edit_web)
    void webChanged(Editable editable) {
        factoryManager.setWeb(editable.toString());
    }

    @OnTextChanged(R.id.edit_reminder_days)
    void remindDayChanged(Editable editable) {
        factoryManager.setRemindDay(editable.toString());
    }

    @OnTextChanged(R.id.edit_contact)
    void contactChanged(Editable editable) {
        factoryManager.setContact(editable.toString());
    }

    @OnTextChanged(R.id.edit_street_1)
    void street1Changed(Editable editable) {
        factoryManager.setStreet1(editable.toString());
    }

    @OnTextChanged(R.id.edit_street_2)
    void street2Changed(Editable editable) {
        factoryManager.setStreet2(editable.toString());
    }

    @OnTextChanged(R.id.edit_city)
    void cityChanged(Editable editable) {
        factoryManager.setCity(editable.toString());
    }

    @OnTextChanged(R.id.edit_provinces)
    void provincesChanged(Editable editable) {
        factoryManager.setProvinces(editable.toString());
    }

    /**
     * The country comes back as a long id under COUNTRY_CODE and is stored in the manager as a
     * decimal string.
     */
    @OnClick(R.id.country_rl)
    void selectCountry() {
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "country");
        startActivityForResult(intent, RequestCode.COUNTRY_CODE);
    }

    @OnTextChanged(R.id.edit_post_code)
    void postCodeChanged(Editable editable) {
        factoryManager.setPostCode(editable.toString());
    }

    @OnTextChanged(R.id.edit_phone)
    void phoneChanged(Editable editable) {
        factoryManager.setPhone(editable.toString());
    }

    @OnTextChanged(R.id.edit_mobile)
    void mobileChanged(Editable editable) {
        factoryManager.setMobile(editable.toString());
    }

    @OnTextChanged(R.id.edit_email)
    void emailChanged(Editable editable) {
        factoryManager.setEmail(editable.toString());
    }

    /**
     * The current comments are sent to the editor so it opens with them, and the edited text
     * returns under COMMENTS_CODE.
     */
    @OnClick(R.id.comments_rl)
    void selectComments() {
        Intent intent = new Intent(context, EditActivity.class);
        intent.putExtra("type", "comments");
        intent.putExtra("data", factoryManager.getComments());
        startActivityForResult(intent, RequestCode.COMMENTS_CODE);
    }

    @OnClick(R.id.submit_tv)
    void submit() {
        // Checking and saving are left to the manager; this screen does not finish itself after
        // submit.
        factoryManager.submit();
    }

    @OnClick(R.id.back_iv)
    void back() {
        confirmExit();
    }

    /**
     * Only a null result intent is skipped; resultCode is not checked, so any returned intent that
     * carries extras is applied, whatever the result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Each request code pairs a picker with its result. CITY_CODE is handled as a city id, but no
        // picker in this class starts with it.
        // A missing "data" long becomes "0", not empty.
        if (requestCode == RequestCode.FACTORY_CURRENCY_CODE) {
            //供应商币种
            factoryManager.setCurrency("" + data.getLongExtra("data", 0));
        } else if (requestCode == RequestCode.COUNTRY_CODE) {
            //国家 地区
            factoryManager.setCountry("" + data.getLongExtra("data", 0));
        } else if (requestCode == RequestCode.CITY_CODE) {
            factoryManager.setCity("" + data.getLongExtra("data", 0));
        } else if (requestCode == RequestCode.COMMENTS_CODE) {
            //备注
            factoryManager.setComments(data.getStringExtra("data"));
        } else if (requestCode == RequestCode.FACTORY_CLASS_CODE) {
            //选择分类
            factoryManager.setFactoryClassIds(ArrayUtil.toList(data.getLongArrayExtra("data")));
        }
    }

    /**
     * Called back by the manager with a display value. StringUtils.toDisplayText formats it before
     * it is shown.
     */
    public void setCurrency(String currency) {
        currency_tv.setText(StringUtils.toDisplayText(currency));
    }

    /**
     * Shows the country through the same display formatting as setCurrency.
     */
    public void setCountry(String country) {
        country_tv.setText(StringUtils.toDisplayText(country));
    }

    /**
     * Comments and the class name are shown as given, without the display formatting used for
     * currency and country.
     */
    public void setComments(String comments) {
        comments_tv.setText(comments);
    }

    public void setFactoryClass(String factoryClass) {
        factory_class_name.setText(factoryClass);
    }

    /**
     * Gives "" instead of null, so callers can compare the value without a null check.
     */
    public String getFrom() {
        if (from == null)
            return "";
        return from;
    }

    /**
     * Gives "" when the "processMode" extra was missing, since initData can leave the field null.
     */
    public String getProcessMode() {
        if (processMode == null)
            return "";
        return processMode;
    }

    /**
     * When the manager reports it can exit, the screen closes at once; otherwise a dialog asks
     * first, and only its confirm button closes the screen.
     */
    private void confirmExit() {
        if (factoryManager.canExit() == true) {
            finish();
            return;
        }
        new HintDialog(context).setMessage(DataQueries.translate("exit？")).setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).show();
    }
}
