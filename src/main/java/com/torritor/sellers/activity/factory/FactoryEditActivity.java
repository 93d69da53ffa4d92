/*
 * Runs the screen that creates or edits one supplier record, keeping all field values in a
 * FactoryEditPresenter while the activity only shows them. initTexts reads the caller's intent
 * extras and sets the translated labels. setupViews then builds the presenter, fills the form from
 * a "factoryName" or "json" extra, and wires the default switch and the sync callbacks. After
 * that, every @OnTextChanged handler sends the raw text to the presenter, and pickers for class,
 * country and currency report their ids back to it. Public methods such as fillData, setCurrency,
 * jumpToInfo and onSaveSuccess update the form or end the screen, passing a result or extras
 * onward.
 */
package com.torritor.sellers.activity.factory;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.factory.FactoryRs;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.table.Currency;
import com.torritor.sellers.fragment.other.SelectMultipleFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.recyclerview.adapter.CurrencyPopWindowAdapter;
import com.torritor.sellers.widget.CustomPopWindow;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.SaveSuccessDialog;
import com.torritor.sellers.widget.SwitchView;

import app.config.ClientFlags;
import app.factory.FactoryEditPresenter;
import app.lang.DataQueries;
import app.util.ActivityNavigator;
import app.util.ClickFilter;
import app.util.DimensionUtils;
import app.util.ResourceUtils;
import util.ScreenUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import layout.LayoutManagerFactory;

import sync.SyncListener;

import com.jaeger.library.StatusBarUtil;

/**
 * 新建单位
 */
public class FactoryEditActivity extends BaseActivity {

    @BindView(R.id.title_tv) TextView title_tv;
    @BindView(R.id.submit_tv) TextView submit_tv;
    @BindView(R.id.no_hint_tv) TextView no_hint_tv;
    @BindView(R.id.name_hint_tv) TextView name_hint_tv;
    @BindView(R.id.factory_class_name) TextView factory_class_name;
    @BindView(R.id.currency_tv) TextView currency_tv;
    @BindView(R.id.country_tv) TextView country_tv;
    @BindView(R.id.no_et) EditText no_et;
    @BindView(R.id.name_et) EditText name_et;
    @BindView(R.id.iva_et) EditText iva_et;
    @BindView(R.id.web_et) EditText web_et;
    @BindView(R.id.remind_day_et) EditText remind_day_et;
    @BindView(R.id.contact_et) EditText contact_et;
    @BindView(R.id.street1_et) EditText street1_et;
    @BindView(R.id.street2_et) EditText street2_et;
    @BindView(R.id.city_et) EditText city_et;
    @BindView(R.id.provinces_et) EditText provinces_et;
    @BindView(R.id.post_code_et) EditText post_code_et;
    @BindView(R.id.phone_et) EditText phone_et;
    @BindView(R.id.mobile_et) EditText mobile_et;
    @BindView(R.id.email_et) EditText email_et;
    @BindView(R.id.comments_et) EditText comments_et;
    @BindView(R.id.switch_button) SwitchView switch_button;

    /**
     * Row for the manual number field, shown in initViews only when
     * ClientFlags.isFactoryNoNotAuto() is true.
     */
    @BindView(R.id.no_layout) RelativeLayout no_layout;

    /**
     * Label views whose text initTexts sets from DataQueries.getLangText, so the form follows the
     * app language rather than fixed layout strings.
     */
    @BindView(R.id.tv_factory_add_name_tag) TextView tv_factory_add_name_tag;
    @BindView(R.id.tv_factory_class) TextView tv_factory_class;
    @BindView(R.id.tv_base_info) TextView tv_base_info;
    @BindView(R.id.tv_contact_info) TextView tv_contact_info;
    @BindView(R.id.tv_is_default) TextView tv_is_default;
    @BindView(R.id.tv_factory_add_currency_tag) TextView tv_factory_add_currency_tag;
    @BindView(R.id.tv_factory_edit_web_tag) TextView tv_factory_edit_web_tag;
    @BindView(R.id.tv_factory_add_remind_day_tag) TextView tv_factory_add_remind_day_tag;
    @BindView(R.id.tv_edit_contact_tag) TextView tv_edit_contact_tag;
    @BindView(R.id.tv_edit_street1_tag) TextView tv_edit_street1_tag;
    @BindView(R.id.tv_edit_street2_tag) TextView tv_edit_street2_tag;
    @BindView(R.id.tv_edit_city_tag) TextView tv_edit_city_tag;
    @BindView(R.id.tv_edit_provinces_tag) TextView tv_edit_provinces_tag;
    @BindView(R.id.tv_edit_country_tag) TextView tv_edit_country_tag;
    @BindView(R.id.tv_edit_post_code_tag) TextView tv_edit_post_code_tag;
    @BindView(R.id.tv_edit_phone_tag) TextView tv_edit_phone_tag;
    @BindView(R.id.tv_edit_mobile_tag) TextView tv_edit_mobile_tag;
    @BindView(R.id.tv_factory_add_comments_tag) TextView tv_factory_add_comments_tag;
    @BindView(R.id.tv_edit_courier_name_tag) TextView tv_edit_courier_name_tag;
    @BindView(R.id.tv_edit_company_guest_number_tag) TextView tv_edit_company_guest_number_tag;
    @BindView(R.id.currency_iv) ImageView currency_iv;
    @BindView(R.id.tv_edit_email_tag) TextView tv_edit_email_tag;
    /**
     * Row holding the default switch, hidden by setupViews when from is "cloth" or "accessory".
     */
    @BindView(R.id.rl_is_default) RelativeLayout rl_is_default;


    /**
     * Created in setupViews. Every text handler and click handler below calls it, so they depend
     * on setupViews having run.
     */
    private FactoryEditPresenter presenter;

    /**
     * Holds the last class picker shown so that dismissFactoryClassDialog can close it. A new
     * instance replaces it on each tap.
     */
    private SelectMultipleFragment factoryClassFragment;
    /**
     * 币种选择窗口
     */
    private CustomPopWindow currencyPopWindow;
    /**
     * 币种列表
     */
    private List currencyList;
    /**
     * 币种选择适配器
     */
    private CurrencyPopWindowAdapter currencyAdapter;
    /**
     * 币种选择布局
     */
    private LinearLayout currencyPopLayout;
    /**
     * Its height may be cut down in showCurrencyPopup when the list would run past the bottom of
     * the screen.
     */
    private RecyclerView currencyRecyclerView;
    /**
     * processMode, tabMode and fromType are read from the intent in initTexts and may become null
     * there if the extra is absent. They are passed on to the class picker and the info screen.
     */
    private String processMode = "";
    private String tabMode = "";
    private String fromType = "";
    /**
     * 新建供应商模式
     * <p>
     * add 正常新增模式
     * edit 编辑模式
     */
    private String mode;
    /**
     * Caller marker read in initTexts. It hides the default switch, is passed to the class picker
     * outside edit mode, and selects the "list_or_add" branch in onSaveSuccess.
     */
    private String from;

    /**
     * Returns "" instead of null, so callers can compare the value without a null check.
     */
    public String getFrom() {
        return from == null ? "" : from;
    }

    /**
     * Same null-to-empty guard as getFrom, needed because initTexts can store null here.
     */
    public String getProcessMode() {
        return processMode == null ? "" : processMode;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_factory_edit;
    }

    @Override
    protected void setupViews() {
        // Reads from and mode, which only initTexts assigns, so initTexts must already have run.
        if("cloth".equals(from) || "accessory".equals(from)){
            rl_is_default.setVisibility(View.GONE);
        }

        // Puts the first focus on the number field when numbers are typed by hand, and on the name
        // field otherwise.
        ViewHelper.setEditFocus(ClientFlags.isFactoryNoNotAuto() ? no_et : name_et);
        presenter = new FactoryEditPresenter(this);
        presenter.setMode(mode);

        // A name passed in by the caller goes to the presenter first and then to the field.
        // setText also fires nameChanged with the same value, and setSelection puts the caret at
        // the end.
        String factoryName = getIntent().getStringExtra("factoryName");
        if (!TextUtils.isEmpty(factoryName)) {
            presenter.getFactoryRs().setComp_name(factoryName);
            name_et.setText(factoryName);
            name_et.setSelection(factoryName.length());
        }

        // A mode other than "add" or "edit" runs neither branch, leaving the form and title as
        // initTexts left them.
        if (presenter.getMode().equals("add")) {// 新增模式
            //设置title , 清空数据
            setNewTitle();
            //初始化页面的工厂类别
            presenter.setFactoryClass();
        } else if (presenter.getMode().equals("edit")) {// 编辑模式
            //设置title
            setEditTitle();
            //解析json源，填充数据
            String json = getIntent().getStringExtra("json");
            // Edit mode fills the form only when the json extra is present and parses to a
            // non-null FactoryRs; otherwise the fields stay empty.
            if (!StringUtils.isEmpty(json)) {
                FactoryRs project_factory = JsonUtils.fromJson(json, FactoryRs.class);
                if (project_factory != null) {
                    presenter.fillData(project_factory);
                }
            }
        }
        //设置开关点击事件
        switch_button.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void onToggleOn(View view) {
                // Each toggle updates both the switch and the presenter, so the shown state and
                // the saved flag always change together.
                switch_button.setOpened(true);
                presenter.setIsDefault(true);
            }

            @Override
            public void onToggleOff(View view) {
                switch_button.setOpened(false);
                presenter.setIsDefault(false);
            }
        });
        //数据同步监听回调方法
        setSyncEvent(new SyncListener() {
            @Override
            public void onAutoSyncing() {
                //延迟500毫秒后交给presenter处理
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.returnResult();
                    }
                }, 500L);
            }

            @Override
            public void onManualUpdateStart() {

            }

            @Override
            public void onManualUpdateFinish() {
                //监听同步之后
                presenter.returnResult();
            }


            @Override
            public void onSyncFail() {
                // A failed sync only shows a toast; nothing is retried, and the user is asked to
                // sync by hand.
                ToastUtils.showToast(DataQueries.getLangText("Update failed, please synchronize manually"));
            }
        });
    }


    @Override
    protected void initTexts() {
        // Copies every routing extra into fields before anything else reads them. Missing extras
        // become null, which the later checks handle by comparing constants first.
        mode = getIntent().getStringExtra("mode");
        from = getIntent().getStringExtra("from");
        processMode = getIntent().getStringExtra("processMode");
        tabMode = getIntent().getStringExtra("tabMode");
        fromType = getIntent().getStringExtra("fromType");
        // A tabMode of "stock_out" uses the processing-plant wording whatever the mode. title_tv
        // is also written by setNewTitle and setEditTitle, so whichever runs last sets the title.
        if("stock_out".equals(tabMode)){
            title_tv.setText(DataQueries.getLangText("new_plants_added"));
            tv_factory_add_name_tag.setText(DataQueries.getLangText("processing_plant_name"));
            tv_factory_class.setText(DataQueries.getLangText("processing_plant_category"));
            tv_base_info.setText(DataQueries.getLangText("processing_plant_base_properties"));
            tv_contact_info.setText(DataQueries.getLangText("processing_plant_contact_properties"));
        }else {
            if("edit".equals(mode)){
                title_tv.setText(DataQueries.getLangText("edit_supplier"));
            }else {
                title_tv.setText(DataQueries.getLangText("new_factory"));
            }
            tv_factory_add_name_tag.setText(DataQueries.getLangText("Manufacturer"));
            tv_factory_class.setText(DataQueries.getLangText("Manufacturer category"));
            tv_base_info.setText(DataQueries.getLangText("Essential information"));
            tv_contact_info.setText(DataQueries.getLangText("contact_way"));
        }
        // Labels that are the same in every tabMode and mode.
        submit_tv.setText(DataQueries.getLangText("Preservation"));
        tv_is_default.setText(DataQueries.getLangText("whether is default?"));
        tv_factory_add_currency_tag.setText(DataQueries.getLangText("Currency"));
        tv_factory_edit_web_tag.setText(DataQueries.getLangText("URL"));
        tv_factory_add_remind_day_tag.setText(DataQueries.getLangText("Repayment Days"));
        tv_edit_contact_tag.setText(DataQueries.getLangText("Contacts"));
        tv_edit_street1_tag.setText(DataQueries.getLangText("Street one"));
        tv_edit_street2_tag.setText(DataQueries.getLangText("Street two"));
        tv_edit_city_tag.setText(DataQueries.getLangText("City"));
        tv_edit_provinces_tag.setText(DataQueries.getLangText("Province"));
        tv_edit_country_tag.setText(DataQueries.getLangText("countries_and_regions"));
        tv_edit_post_code_tag.setText(DataQueries.getLangText("Zip code"));
        tv_edit_phone_tag.setText(DataQueries.getLangText("Phone number"));
        tv_edit_mobile_tag.setText(DataQueries.getLangText("Mobilephone"));
        tv_factory_add_comments_tag.setText(DataQueries.getLangText("Note"));
        tv_edit_courier_name_tag.setText(DataQueries.getLangText("default_deliveryman_name"));
        tv_edit_company_guest_number_tag.setText(DataQueries.getLangText("shipping_company_guest_number"));
        comments_et.setHint(DataQueries.getLangText("Please enter notes"));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The currency arrow appears only when more than one factory currency exists, matching the
        // early return in selectCurrency.
        ViewHelper.setVisibleOrGone(no_layout, ClientFlags.isFactoryNoNotAuto());
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.title_bg), 0);
        ViewHelper.setVisibleOrGone(currency_iv, DataQueries.hasMultipleFactoryCurrency());
        //初始化币种选择窗口
        initCurrencyPopView();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data Intent, as on cancel, leaves the presenter unchanged.
        if (data == null) return;
        //选择完国家后，将国家id保存在presenter
        if (requestCode == RequestCode.COUNTRY_CODE) {
            // Request code COUNTRY_CODE is the one selectCountry passes to startActivityForResult. A missing
            // "data" extra becomes 0, so the presenter receives the string "0" rather than an
            // empty value.
            presenter.setCountry(data.getLongExtra("data", 0) + "");
        }else if (requestCode == RequestCode.CITY_CODE){
            // Request code CITY_CODE is not started anywhere in this class. The chosen id goes to
            // presenter.setCity as a decimal string, the same setter that cityChanged feeds with
            // free typed text.
            presenter.setCity(data.getLongExtra("data", 0) + "");
        }
    }

    @OnClick(R.id.submit_tv)
    void submit() {
        // All field values already sit in the presenter through the text handlers, so save needs
        // no arguments from the views.
        presenter.save();
    }

    @OnTextChanged(R.id.remind_day_et)
    void remindDayChanged(Editable s) {
        // The raw text is sent as typed, including an empty string when the field is cleared.
        presenter.setRemindDay(s.toString());
    }

    @OnTextChanged(R.id.iva_et)
    void ivaChanged(Editable s) {
        presenter.setIva(s.toString());
    }

    @OnTextChanged(R.id.name_et)
    void nameChanged(Editable s) {
        // The hint shows only while the name is empty; for example, typing one letter hides it and
        // deleting it shows it again.
        ViewHelper.setVisibleOrGone(name_hint_tv, s.toString().length() == 0);
        presenter.setName(s.toString());
    }

    @OnTextChanged(R.id.no_et)
    void noChanged(Editable s) {
        // Same hint rule as the name field, applied to the number field.
        ViewHelper.setVisibleOrGone(no_hint_tv, s.toString().length() == 0);
        presenter.setNo(s.toString());
    }

    @OnTextChanged(R.id.comments_et)
    void commentsChanged(Editable s) {
        presenter.setComments(s.toString());
    }

    @OnTextChanged(R.id.contact_et)
    void contactChanged(Editable s) {
        presenter.setContact(s.toString());
    }

    @OnTextChanged(R.id.street1_et)
    void street1Changed(Editable s) {
        presenter.setStreet1(s.toString());
    }

    @OnTextChanged(R.id.street2_et)
    void street2Changed(Editable s) {
        presenter.setStreet2(s.toString());
    }

    @OnTextChanged(R.id.city_et)
    void cityChanged(Editable s) {
        presenter.setCity(s.toString());
    }

    @OnTextChanged(R.id.provinces_et)
    void provincesChanged(Editable s) {
        presenter.setProvinces(s.toString());
    }

    @OnTextChanged(R.id.post_code_et)
    void postCodeChanged(Editable s) {
        presenter.setPostCode(s.toString());
    }

    @OnTextChanged(R.id.phone_et)
    void phoneChanged(Editable s) {
        presenter.setPhone(s.toString());
    }

    @OnTextChanged(R.id.mobile_et)
    void mobileChanged(Editable s) {
        presenter.setMobile(s.toString());
    }

    @OnTextChanged(R.id.email_et)
    void emailChanged(Editable s) {
        presenter.setEmail(s.toString());
    }

    @OnTextChanged(R.id.web_et)
    void webChanged(Editable s) {
        presenter.setWeb(s.toString());
    }

    @OnClick({R.id.factory_class, R.id.factory_class_name})
    void selectFactoryClass() {
        // ClickFilter drops a fast second tap, so two pickers are not stacked.
        if (!ClickFilter.isDoubleClick()) {
            factoryClassFragment = new SelectMultipleFragment();

            Bundle dialogData = new Bundle();
            dialogData.putString("type", "factory_class");
            dialogData.putString("processMode", processMode);
            // Sends the ids already chosen so the picker opens with them checked.
            dialogData.putLongArray("data", ValueParser.toLongArray(presenter.getFactoryClassIds()));
            // Edit mode always sends "factory_edit" plus the record's band_class_id and ignores
            // from. Other modes forward from only when it is non-empty.
            if ("edit".equals(mode)) {
                dialogData.putString("from", "factory_edit");
                dialogData.putString("band_class_id", presenter.getFactoryRs().getBand_class_id());
            } else if (!StringUtils.isEmpty(from)) {
                dialogData.putString("from", from);
            }
            if (!StringUtils.isEmpty(fromType)) {
                dialogData.putString("fromType", fromType);
            }
            factoryClassFragment.setArguments(dialogData);
            factoryClassFragment.show(getSupportFragmentManager().beginTransaction(), "SelectMultipleFragment");

        }
    }

    @OnClick(R.id.country)
    void selectCountry() {
        if (!ClickFilter.isDoubleClick()) {
            // The result comes back in onActivityResult under RequestCode.COUNTRY_CODE.
            Intent intent = new Intent(context, SelectSingleActivity.class);
            intent.putExtra("type", "country");
            startActivityForResult(intent, RequestCode.COUNTRY_CODE);
        }
    }

    @OnClick(R.id.currency)
    void selectCurrency() {
        // With one or no currency the tap does nothing, and initViews has already hidden the
        // arrow.
        if (!DataQueries.hasMultipleFactoryCurrency()) {
            return;
        }

        if (!ClickFilter.isDoubleClick()) {
            prepareCurrencyPopup();
        }
    }

    /**
     * Sets both the activity's mode and the presenter's mode back to "add". setupViews and the
     * "continue adding" action in onSaveSuccess rely on this to start a fresh record.
     */
    public void setNewTitle() {
        title_tv.setText(DataQueries.getLangText("new_factory"));
        mode = "add";
        presenter.setMode(mode);
    }

    /**
     * Changes only the title; mode stays as the intent set it.
     */
    private void setEditTitle() {
        title_tv.setText(DataQueries.getLangText("edit_supplier"));
    }

    public void fillData(FactoryRs factoryRs) {
        //基础信息
        name_et.setText(factoryRs.getComp_name());
        name_et.setSelection(factoryRs.getComp_name().length());
        // Joins the class names with commas and no trailing comma; for example ["A","B","C"] gives
        // "A,B,C". A null or empty list leaves the previous text in place.
        if (factoryRs.getFactory_class_name() != null && factoryRs.getFactory_class_name().size() > 0) {
            String factoryName = "";
            for (int i = 0; i < factoryRs.getFactory_class_name().size(); i++) {
                String name = factoryRs.getFactory_class_name().get(i);
                if (i == factoryRs.getFactory_class_name().size() - 1) {
                    factoryName += name;
                }else {
                    factoryName += name + ",";
                }
            }
            factory_class_name.setText(factoryName);
        }
        currency_tv.setText(factoryRs.getCurrency_no());

        // A value of 0 or below shows as an empty field, so "0" appears blank rather than as a
        // number.
        if (ValueParser.toFloat(factoryRs.getIva()) > 0) {
            iva_et.setText(StringUtils.formatNumber(factoryRs.getIva()));
        } else {
            iva_et.setText("");
        }

        web_et.setText(factoryRs.getWeb_url());

        // A positive value is shown unformatted; 0 or below shows an empty field.
        if (ValueParser.toFloat(factoryRs.getRemind_day()) > 0) {
            remind_day_et.setText(factoryRs.getRemind_day());
        } else {
            remind_day_et.setText("");
        }

        //联系方式
        contact_et.setText(factoryRs.getContact());
        street1_et.setText(factoryRs.getAddress_street1());
        street2_et.setText(factoryRs.getAddress_street2());
        city_et.setText(factoryRs.getAddress_city());
        provinces_et.setText(factoryRs.getAddress_provinces());
        country_tv.setText(factoryRs.getCountry_name());
        post_code_et.setText(factoryRs.getPost_code());
        phone_et.setText(factoryRs.getPhone());
        mobile_et.setText(factoryRs.getMobile());
        email_et.setText(factoryRs.getEmail());
        // Comments pass through StringUtils.formatComments, unlike setComments, which writes its
        // text unchanged.
        comments_et.setText(StringUtils.formatComments(factoryRs.getComments()));

    }

    /**
     * 初始化币种选择窗口
     */
    private void initCurrencyPopView() {
        //查询币种表中所有的币种
        currencyList = new ArrayList<>();
        // Builds the list with nothing selected. prepareCurrencyPopup rebuilds it with the current
        // selection before each showing.
        List data = DataQueries.getFactoryCurrencies();
        if (data != null && data.size() > 0) {
            for (Currency currency : (List<Currency>) data) {
                SingleValue singleValue = new SingleValue();
                singleValue.setId(currency.getId());
                singleValue.setData(currency.getCurrency_no());
                singleValue.setSelect(false);
                currencyList.add(singleValue);
            }
        }
        // The layout is inflated with no parent, since it only becomes the content of the popup.
        currencyPopLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.cno_popwindow_layout, null);
        currencyRecyclerView = (RecyclerView) currencyPopLayout.findViewById(R.id.recyclerView);
        currencyRecyclerView.setLayoutManager(LayoutManagerFactory.createLinear(context));
        currencyAdapter = new CurrencyPopWindowAdapter(context);
        currencyRecyclerView.setAdapter(currencyAdapter);
        currencyAdapter.setDataList(currencyList);
        // measure(0, 0) uses an UNSPECIFIED spec, giving the list's natural height.
        // showCurrencyPopup compares this height with the room below the field.
        currencyPopLayout.measure(0, 0);

    }


    /**
     * 选择弹窗关闭方法
     */
    public void dismissFactoryClassDialog() {
        // Stays null until the picker has been opened once, in which case the call does nothing.
        if (factoryClassFragment != null) {
            // Clears the search focus before dismissing the picker.
            factoryClassFragment.clearSearchFocus();
            factoryClassFragment.dismiss();

        }
    }

    /**
     * 类别 名称 返回
     * @param event_data
     */
    public void onFactoryClassResult(Intent event_data) {
        // Results of any other type are ignored. A null id array clears the selection and sends an
        // empty names string.
        if ("factory_class".equals(event_data.getStringExtra("type"))) {
            dismissFactoryClassDialog();
            long[] classIds = event_data.getLongArrayExtra("data");
            String classNames = event_data.getStringExtra("value");
            if (classIds != null) {
                presenter.setLists(ValueParser.longArrayToArrayList(classIds), classNames);
            } else {
                presenter.setLists(new ArrayList<>(), "");
            }
        }
    }


    /**
     * Shows the names exactly as passed, with no joining or formatting.
     */
    public void setFactoryClassList(String fctClassNames) {
        factory_class_name.setText(fctClassNames);
    }

    /**
     * 弹出币种选择窗口
     */
    public void prepareCurrencyPopup() {
        // Clears and refills the same list instance the adapter holds, so each opening reflects
        // the current currency table.
        currencyList.clear();
        List currenceList = DataQueries.getFactoryCurrencies();
        //验证币种列表
        if (currenceList != null && !currenceList.isEmpty()) {
            for (int i = 0; i < currenceList.size(); i++) {
                Currency currency = (Currency) currenceList.get(i);
                SingleValue singleValue = new SingleValue();
                singleValue.setId(currency.getId());
                singleValue.setData(currency.getCurrency_no());
                // Marks the row whose id, as a decimal string, equals the presenter's currency id;
                // for example, id 3 is checked when getCurrencyId() returns "3". getCurrencyId
                // must not return null.
                singleValue.setSelect(presenter.getCurrencyId().equals(singleValue.getId() + ""));
                currencyList.add(singleValue);
            }
        }

        // Turns the tapped row into its id string and currency code for the presenter.
        showCurrencyPopup(new CurrencyPopWindowAdapter.CurrencyItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //获取币种名称，id
                String currency = ((SingleValue) currencyList.get(position)).getData();
                String currency_id = ((SingleValue) currencyList.get(position)).getId() + "";
                presenter.setCurrency(currency_id, currency);
            }
        });
    }

    /**
     * 设置币种名称
     * @param currency
     */
    public void setCurrency(String currency) {
        // Runs the name through StringUtils.formatText before showing it.
        currency_tv.setText(StringUtils.formatText(currency));
    }

    /**
     * 设置国家名称
     * @param country
     */
    public void setCountry(String country) {
        country_tv.setText(StringUtils.formatText(country));
    }

    public void setComments(String comments) {
        comments_et.setText(comments);
    }

    /**
     * 跳转到供应商联系方式页面
     * @param rs_json
     */
    public void jumpToInfo(String rs_json) {
        // Forwards all routing extras with mode "info" and isPrint false, so the info screen has
        // the same context as this one.
        Bundle bundle = new Bundle();
        bundle.putString("mode", "info");
        bundle.putString("json", rs_json);
        bundle.putString("from", from);
        bundle.putString("processMode", processMode);
        bundle.putString("tabMode", tabMode);
        bundle.putString("fromType", fromType);
        bundle.putBoolean("isPrint", false);
        ActivityNavigator.startActivityWithExtras(context, FactoryInfoActivity.class, bundle);
        // finish comes right after starting the info screen, so Back from there does not return to
        // this form.
        finish();
        // Hides the keyboard 300 ms later, posted on a bound view, after finish has been called.
        tv_base_info.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideKeyboard();
            }
        }, 300);
    }

    /**
     * 保存成功，显示保存成功弹窗，并且刷新ui界面
     * @param id
     * @param name
     */
    public void onSaveSuccess(final long id, String name) {
        // Posts a refresh event named after the mode; any other mode posts nothing.
        if ("add".equals(mode)) {
            EventBus.getDefault().post("refresh_factory_data");
        } else if ("edit".equals(mode)) {
            EventBus.getDefault().post("refresh_factory_data_for_edit");
        }
        // The "list_or_add" caller gets a dialog after adding and a plain finish after editing.
        // Any other caller gets the new id back as an activity result.
        if ("list_or_add".equals(from)) {
            if ("add".equals(mode)) {
                // The dialog shows the saved name in its number slot and hides the print and share
                // buttons.
                new SaveSuccessDialog(context).setOrderNo(name)
                        .setPrintVisible(false)
                        .setShareVisible(false)
                        .setListener(new SaveSuccessDialog.SaveActionListener() {
                            @Override
                            public void onShareClick(View view) {

                            }

                            @Override
                            public void onPrintClick(View view) {

                            }

                            @Override
                            public void onListClick(View view) {
                                //跳转到供应商展示列表
                                ActivityNavigator.startActivity(context, FactoryListActivity.class);
                                finish();
                            }

                            @Override
                            public void onContinueAddClick(View view) {
                                //刷新窗口，重置数据
                                hideKeyboard();
                                setNewTitle();
                                presenter.initNewFactory();
                                presenter.setFactoryClass();
                                fillData(presenter.getFactoryRs());
                            }

                            @Override
                            public void onCancel() {
                                //取消弹窗，重新获取数据
                                presenter.loadDetail(id + "");

                            }
                        }).show();
            } else if ("edit".equals(mode)) {
                finish();
            }

        } else {
            // The result carries the new id under "data", the caller's own "type" extra (or "" if
            // absent) and the saved name.
            Intent intent = new Intent();
            intent.putExtra("data", id);
            String type = getIntent().getStringExtra("type");
            intent.putExtra("type", type == null ? "" : type);
            intent.putExtra("name", name);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 查看币种选择弹窗
     * @param listener
     */
    public void showCurrencyPopup(CurrencyPopWindowAdapter.CurrencyItemClickListener listener) {
        //填充币种视图布局
        int[] location = new int[2];
        // Gets the field's position on screen so the popup can sit just below it.
        currency_tv.getLocationOnScreen(location);
        //动态调整高度
        int displayHeight = ScreenUtils.getScreenHeight();
        // Room left below the field's top edge, minus a 50 dp margin; for example, a 1920 px
        // screen, a field top at 1500 and 50 dp = 150 px give 270 px.
        int maxAvailableHeight = displayHeight - location[1] - DimensionUtils.dpToPx(50.0F);
        // Sets the list height to that room only when the measured height from initCurrencyPopView
        // is taller.
        if (currencyPopLayout.getMeasuredHeight() > maxAvailableHeight) {
            //动态调整高度
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) currencyRecyclerView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = maxAvailableHeight;
                currencyRecyclerView.setLayoutParams(layoutParams);
            }
        }
        //创建弹窗，计算好隐藏位置后，刷新数据，点击选项的监听接口， 将下拉窗口取消掉，然后调用点击接口
        if (currencyPopWindow == null) {
            //创建
            currencyPopWindow = new CustomPopWindow.Builder(this).setView(currencyPopLayout).size((int) (currency_tv.getWidth() * 0.8), WindowManager.LayoutParams.WRAP_CONTENT).setFocusable(false).create();
            //更新数据
            currencyAdapter.setDataList(currencyList);
            //显示位置
            currencyPopWindow.showAtLocation(currency_tv, Gravity.NO_GRAVITY, (int) (location[0] + currency_tv.getWidth() * 0.2), location[1] + currency_tv.getHeight(), false);
        } else {
            //更新数据
            currencyAdapter.setDataList(currencyList);
            //显示位置
            currencyPopWindow.showAtLocation(currency_tv, Gravity.NO_GRAVITY, (int) (location[0] + currency_tv.getWidth() * 0.2), location[1] + currency_tv.getHeight(), false);
        }
        // The adapter's click listener is replaced on every showing, so only the latest listener
        // runs. The popup is dismissed before the listener is called.
        currencyAdapter.setSingleClick(new CurrencyPopWindowAdapter.CurrencyItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //隐藏弹窗,回调接口
                currencyPopWindow.dismiss();
                listener.onItemClick(position);
            }
        });
    }

    /**
     * 确定返回
     */
    private void confirmExit() {
        // An untouched form closes at once; otherwise the user must confirm in a dialog before
        // leaving.
        if (presenter.isPristine()) {
            finish();
        } else {
            new HintDialog(context).setHintText(DataQueries.getLangText("exit？")).setOkListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }).show();
        }
    }


    @OnClick(R.id.back_tv)
    void back() {
        // A fast repeated tap is ignored, so two confirmation dialogs are not opened.
        if (ClickFilter.isDoubleClick()) return;
        confirmExit();
    }

    @Override
    protected boolean onBackIntercept(boolean isActivityFinished) {
        // The system Back key goes through the same confirmExit check as back_tv.
        confirmExit();
        return false;
    }
}
