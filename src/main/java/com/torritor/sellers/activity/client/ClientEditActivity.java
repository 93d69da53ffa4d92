/*
 * Drives the create-or-edit screen for one customer record. The activity binds the form views,
 * fills their labels from language keys, and forwards every text edit, radio choice and switch
 * toggle to a ClientEditPresenter; its public setters write values back into the views. The "mode"
 * extra picks the flow: "edit" loads an existing record by id, while "add" may first offer to
 * restore a draft kept in the local cache table under type "new_client". Leaving "add" mode with
 * changed, unsaved input writes that draft back; other modes ask before discarding changes.
 * initData reads the mode that initArgs stored, so initArgs must run first.
 */
package com.torritor.sellers.activity.client;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.EditActivity;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.saveData.ClientSaveData;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CacheDataDao;
import com.torritor.sellers.database.table.CacheData;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.widget.CommonDialogBuilder;
import com.torritor.sellers.widget.CursorEditText;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.SwitchView;

import app.settings.UserPrefs;

import app.config.ClientFlags;
import app.config.AppConfigHolder;

import app.lang.DataQueries;

import app.client.edit.ClientEditPresenter;

import sync.SyncListener;

import app.util.ViewHelper;
import app.util.InputFilters;
import app.util.ClickFilter;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;

/**
 * Holds the view bindings, the screen mode and the presenter that owns the client data being
 * edited.
 */
public class ClientEditActivity extends BaseActivity {


    /**
     * ButterKnife injects each field from the view id in its annotation, and the id decides which
     * view is bound, not the field name. Several names differ from their ids (title_tv is bound to
     * R.id.btn_test), so check the layout before renaming either side.
     */
    @BindView(R.id.et_factory_add_remind_day)
    RelativeLayout client_type_layout;
    @BindView(R.id.name_et)
    CursorEditText name_et;
    @BindView(R.id.name_hint_tv)
    TextView name_hint_tv;
    @BindView(R.id.no_layout)
    RelativeLayout no_layout;
    @BindView(R.id.btn_test)
    TextView title_tv;
    @BindView(R.id.bottom_line)
    TextView submit_tv;
    @BindView(R.id.sv_edit)
    NestedScrollView scrollView;
    @BindView(R.id.rl_data)
    SwitchView switch_button;
    @BindView(R.id.tv_is_default)
    TextView tv_is_default;
    @BindView(R.id.tv_base_info2)
    TextView tv_base_info;
    @BindView(R.id.tv_client_edit_type_tag2)
    TextView tv_client_edit_type_tag;
    @BindView(R.id.tv_client_edit_name_tag2)
    TextView tv_client_edit_name_tag;
    @BindView(R.id.rb_add_format_tail_box_yes)
    TextView tv_client_edit_tax_tag;
    @BindView(R.id.warehouseRecycler)
    TextView tv_client_edit_web_tag;
    @BindView(R.id.tv_client_edit_remind_day_tag2)
    TextView tv_client_edit_remind_day_tag;
    @BindView(R.id.tv_client_edit_remind_money_tag2)
    TextView tv_client_edit_remind_money_tag;
    @BindView(R.id.tv_client_edit_discount_tag2)
    TextView tv_client_edit_discount_tag;
    @BindView(R.id.tv_client_edit_iva_tag)
    TextView tv_client_edit_iva_tag;
    @BindView(R.id.recycler_other_collect)
    TextView tv_contact_info;
    @BindView(R.id.recycler_other_pay)
    TextView tv_edit_contact_tag;
    @BindView(R.id.tv_edit_street1_tag)
    TextView tv_edit_street1_tag;
    @BindView(R.id.tv_edit_street2_tag)
    TextView tv_edit_street2_tag;
    @BindView(R.id.tv_edit_city_tag)
    TextView tv_edit_city_tag;
    @BindView(R.id.tv_edit_provinces_tag)
    TextView tv_edit_provinces_tag;
    @BindView(R.id.tv_edit_country_tag)
    TextView tv_edit_country_tag;
    @BindView(R.id.tv_edit_post_code_tag)
    TextView tv_edit_post_code_tag;
    @BindView(R.id.tv_edit_phone_tag)
    TextView tv_edit_phone_tag;
    @BindView(R.id.tv_edit_mobile_tag)
    TextView tv_edit_mobile_tag;
    @BindView(R.id.tv_edit_email_tag)
    TextView tv_edit_email_tag;
    @BindView(R.id.rfl_cut_list)
    TextView tv_client_edit_comments_tag;
    @BindView(R.id.recycler_client)
    TextView tv_courier_name_tag;
    @BindView(R.id.recycler_cloth)
    CursorEditText et_address_courier_name;
    @BindView(R.id.tv_company_guest_number_tag)
    TextView tv_company_guest_number_tag;

    @BindView(R.id.et_cloth_show_remark)
    CursorEditText tax_et;
    @BindView(R.id.web_et)
    CursorEditText web_et;
    @BindView(R.id.ll_login_other)
    CursorEditText no_et;
    @BindView(R.id.no_hint_tv)
    TextView no_hint_tv;
    @BindView(R.id.remind_day_et)
    CursorEditText remind_day_et;
    @BindView(R.id.remind_money_et)
    CursorEditText remind_money_et;
    @BindView(R.id.iva_et)
    CursorEditText iva_et;
    @BindView(R.id.discount_et)
    CursorEditText discount_et;
    @BindView(R.id.contact_et)
    CursorEditText contact_et;
    @BindView(R.id.street1_et)
    CursorEditText street1_et;
    @BindView(R.id.street2_et)
    CursorEditText street2_et;
    @BindView(R.id.city_et)
    CursorEditText city_et;
    @BindView(R.id.provinces_et)
    CursorEditText provinces_et;
    @BindView(R.id.country_tv)
    TextView country_tv;
    @BindView(R.id.recycler_supplier)
    CursorEditText phone_et;
    @BindView(R.id.post_code_et)
    CursorEditText post_code_et;
    @BindView(R.id.mobile_et)
    CursorEditText mobile_et;
    @BindView(R.id.recycler_process)
    CursorEditText email_et;
    @BindView(R.id.comments_tv)
    TextView comments_tv;

    @BindView(R.id.type_rg)
    RadioGroup type_rg;

    @BindView(R.id.rb_retail)
    RadioButton retail_rb;
    @BindView(R.id.rb_wholesale)
    RadioButton wholesale_rb;
    @BindView(R.id.rb_sale)
    RadioButton sale_rb;


    @BindView(R.id.et_company_guest_number)
    CursorEditText et_company_guest_number;   //物流公司客户号

    /**
     * Created in initData. The text, click, radio and switch handlers all call into it, so it must
     * exist before any of them fire.
     */
    private ClientEditPresenter clientPresenter;
    /**
     * Read from the extras only in "edit" mode. It defaults to 0 when the "id" extra is missing.
     */
    private long clientId;
    /**
     * Set from the "mode" extra in initArgs. Only "edit" and "add" get special handling, and it
     * stays null when the intent carries no extras.
     */
    private String mode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_edit;
    }


    /**
     * Every visible label comes from DataQueries.getLangText. The quoted strings are lookup keys,
     * not display text, so changing one breaks the lookup even if it reads like a typo fix.
     */
    @Override
    protected void setLabels() {
        wholesale_rb.setText(DataQueries.getLangText("wholesale"));
        retail_rb.setText(DataQueries.getLangText("retail"));
        sale_rb.setText(DataQueries.getLangText("Other"));
        tv_base_info.setText(DataQueries.getLangText("Essential information"));
        tv_client_edit_type_tag.setText(DataQueries.getLangText("Customer type"));
        tv_client_edit_name_tag.setText(DataQueries.getLangText("Customer name"));
        name_hint_tv.setHint(DataQueries.getLangText("The required"));
        tv_is_default.setText(DataQueries.getLangText("whether is default?"));
        tv_client_edit_tax_tag.setText(DataQueries.getLangText("duty paragraph"));
        tv_client_edit_web_tag.setText(DataQueries.getLangText("URL"));
        tv_client_edit_remind_day_tag.setText(DataQueries.getLangText("Dunning days"));
        tv_client_edit_remind_money_tag.setText(DataQueries.getLangText("Line of credit"));
        tv_client_edit_discount_tag.setText(DataQueries.getLangText("discount"));
        tv_contact_info.setText(DataQueries.getLangText("Contact information"));
        tv_edit_contact_tag.setText(DataQueries.getLangText("Contacts"));
        tv_edit_street1_tag.setText(DataQueries.getLangText("Street one"));
        tv_edit_street2_tag.setText(DataQueries.getLangText("Street two"));
        tv_edit_city_tag.setText(DataQueries.getLangText("City"));
        tv_edit_provinces_tag.setText(DataQueries.getLangText("Province"));
        tv_edit_country_tag.setText(DataQueries.getLangText("countries_and_regions"));
        tv_edit_post_code_tag.setText(DataQueries.getLangText("Zip code"));
        tv_edit_phone_tag.setText(DataQueries.getLangText("Phone number"));
        tv_edit_mobile_tag.setText(DataQueries.getLangText("Mobilephone"));
        tv_client_edit_comments_tag.setText(DataQueries.getLangText("notice"));

        // The courier and guest-number tags add a trailing colon after the looked-up text; the
        // other tags use the text as it is.
        tv_courier_name_tag.setText(DataQueries.getLangText("default_deliveryman_name") + ":");
        tv_company_guest_number_tag.setText(DataQueries.getLangText("shipping_company_guest_number") + ":");
    }

    @Override
    protected void initArgs(Bundle b) {

        // The client-type row shows only when the salesman configuration flag is on, and the
        // client-number row only when client numbers are set automatically.
        ViewHelper.setVisible(client_type_layout, ClientFlags.isSalesmanConfigEnabled());
        ViewHelper.setVisible(no_layout, ClientFlags.isAutoSetClientNo());

        submit_tv.setText(DataQueries.getLangText("Preservation"));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mode = extras.getString("mode");
            if ("edit".equals(mode)) {
                title_tv.setText(DataQueries.getLangText("Edit customer information"));
                // A missing "id" extra gives 0, which is then passed straight to loadCompany.
                clientId = extras.getLong("id", 0);
            } else {
                title_tv.setText(DataQueries.getLangText("New customers2"));
            }
        }

        // Limits discount input to the range 0 to 100. The last argument, taken from the
        // price-length setting in the app config, is passed as an integer to the same filter.
        InputFilters.setMaxNumFilter(discount_et, 0.0, 100.0, ValueParser.toInt(AppConfigHolder.getConfig().getPrice_length()));
    }

    @Override
    protected void initData() {
        // The first field to get focus follows the same flag that shows the number row: the number
        // field when numbers are set automatically, otherwise the name field.
        ViewHelper.setEditFocus(ClientFlags.isAutoSetClientNo() ? no_et : name_et);
        clientPresenter = new ClientEditPresenter(this);
        // The presenter gets the mode before any load or restore, so it knows which flow it is
        // serving.
        clientPresenter.setMode(mode);
        ViewHelper.showSoftInput(context, name_et);
        // mode.equals is called on the value from initArgs, which is set only when the intent has
        // extras.
        if (mode.equals("edit")) {
            clientPresenter.loadCompany(clientId);
        } else if (mode.equals("add")) {
            //有缓存
            CacheData cacheData = DaoUtils.getCacheDataManager().getQueryBuilder()
                    .where(CacheDataDao.Properties.Sys_id.eq(UserPrefs.getSysId()))
                    .where(CacheDataDao.Properties.User_id.eq(UserPrefs.getUserId()))
                    .where(CacheDataDao.Properties.Type.eq("new_client"))
                    .unique();
            // At most one draft is looked up per system id, user id and the type "new_client". It
            // is deleted before parsing, so it is offered only once; whether the user restores it
            // or cancels, it is gone from the cache.
            if (cacheData != null && !StringUtils.isEmpty(cacheData.getCache_json())) {
                DaoUtils.getCacheDataManager().delete(cacheData);
                // If the JSON does not parse to a ClientSaveData, the else branch below applies
                // the configured default client type instead of offering a restore.
                ClientSaveData unsaved = JsonUtils.fromJson(cacheData.getCache_json(), ClientSaveData.class);
                if (unsaved != null) {
                    // The dialog cannot be dismissed by touching outside or pressing back, so one
                    // of its two buttons decides between restoring the draft and starting from the
                    // default type.
                    new CommonDialogBuilder(context)
                            .setContentLayout(R.layout.dialog_common_double)
                            .setTextById(R.id.tv_content, DataQueries.getLangText("last_unsaved_data") + " ?")
                            .setTextById(R.id.tv_cancel, DataQueries.getLangText("Cancel"))
                            .setTextById(R.id.tv_confirm, DataQueries.getLangText("restore"))
                            .setCancelableOnTouchOutside(false)
                            .setCancelable(false)
                            .setDismissingClickListener(R.id.tv_confirm, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The parsed draft is wrapped in a new ClientSaveData before
                                    // the presenter receives it, and fillView then pushes its
                                    // values into the form through this activity's setters.
                                    ClientSaveData restored = new ClientSaveData(unsaved);
                                    clientPresenter.setSaveData(restored);
                                    clientPresenter.fillView();
                                }
                            })
                            .setDismissingClickListener(R.id.tv_cancel, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Cancel discards the draft, which was already deleted, and
                                    // starts the form with the default client type from the
                                    // config.
                                    setDetailType(ValueParser.toInt(AppConfigHolder.getConfig().getDefault_client_type()));
                                }
                            })
                            .show();
                } else {
                    setDetailType(ValueParser.toInt(AppConfigHolder.getConfig().getDefault_client_type()));
                }
            } else {
                setDetailType(ValueParser.toInt(AppConfigHolder.getConfig().getDefault_client_type()));
            }
        } else {
            // Any mode other than "edit" or "add" also starts with the configured default type.
            setDetailType(ValueParser.toInt(AppConfigHolder.getConfig().getDefault_client_type()));
        }
        // Maps radio ids to detail types: wholesale is 1, retail is 2 and rb_sale is 3.
        // setDetailType uses the same numbers, so a choice made in code and one made by the user
        // store the same value. This listener is registered only after the initial setDetailType
        // calls above, which is why setDetailType also updates the presenter itself.
        type_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup arg0, int id) {
                switch (id) {
                    case R.id.rb_wholesale:
                        clientPresenter.setDetailType(1);
                        break;
                    case R.id.rb_retail:
                        clientPresenter.setDetailType(2);
                        break;
                    case R.id.rb_sale:
                        clientPresenter.setDetailType(3);
                        break;
                }
            }
        });

        // Sync events change the screen's state. An automatic sync ends the presenter after a 500
        // ms delay. A finished manual update hides loading, refocuses the first field, scrolls to
        // the top and re-initialises the presenter for the current mode. A failed sync shows a
        // message and hides loading.
        setSyncEvent(new SyncListener() {
            @Override
            public void onAutoSyncing() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        clientPresenter.finish();
                    }
                }, 500);

            }

            @Override
            public void onManualUpdateStart() {

            }

            @Override
            public void onManualUpdateFinish() {
                dismissLoading();
                ViewHelper.setEditFocus(ClientFlags.isAutoSetClientNo() ? no_et : name_et);
                scrollView.scrollTo(0, 0);
                clientPresenter.initForMode();
            }

            @Override
            public void onSyncFail() {
                ToastUtils.show(DataQueries.getLangText("Update failed, please synchronize manually"));
                dismissLoading();
            }
        });


        // Each toggle sets the switch state explicitly and then records the default flag in the
        // presenter, so the view and the saved data stay in step.
        switch_button.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(View view) {
                switch_button.setOpened(true);
                clientPresenter.setIsDefault(true);
            }

            @Override
            public void toggleToOff(View view) {
                switch_button.setOpened(false);
                clientPresenter.setIsDefault(false);
            }
        });
    }


    /**
     * Returns the saved client's id under "data". It also echoes the caller's "type" extra, or an
     * empty string when that extra was absent, so the caller can tell which request the result
     * answers.
     */
    public void finishWithResult(long id) {
        Intent intent = new Intent();
        intent.putExtra("data", id);
        String type = getIntent().getStringExtra("type");
        intent.putExtra("type", type == null ? "" : type);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Saving and validation are done entirely by the presenter.
     */
    @OnClick(R.id.bg_type)
    void submit() {
        clientPresenter.save();
    }

    /**
     * Shared by the close button and the back key through handleBackPress. Repeated taps within
     * the ClickFilter window are ignored, so a draft is not written twice.
     */
    @OnClick(R.id.action_mode_close_button)
    void back() {

        if (ClickFilter.isDoubleClick()) return;
        // In "add" mode the screen closes without asking. A draft is written only when the input
        // changed, there is data, and the client was not already saved.
        if (clientPresenter.getMode().equals("add")) {
            ClientSaveData data = clientPresenter.getSaveData();
            // keep unsaved new-client input as a draft for the next visit
            if (!clientPresenter.isUnchanged()
                    && data != null
                    && !clientPresenter.isSaved()
            ) {
                CacheData cacheData = new CacheData();
                // The new cache row takes the highest existing cache id plus one. insertOrReplace
                // then writes it; the "new_client" type, sys id and user id match the query
                // initData uses to find the draft again.
                cacheData.setId(DataQueries.getLatestCacheDataId() + 1L);
                cacheData.setSys_id(ValueParser.toLong(UserPrefs.getSysId()));
                cacheData.setUser_id(ValueParser.toLong(UserPrefs.getUserId()));
                cacheData.setReal_name(UserPrefs.getRealName());
                cacheData.setType("new_client");
                cacheData.setType_id(3L);
                // The whole ClientSaveData is stored as JSON and parsed back with
                // JsonUtils.fromJson in initData.
                cacheData.setCache_json(JsonUtils.toJson(data));
                DaoUtils.getCacheDataManager().insertOrReplace(cacheData);
            }
            finish();
        } else {
            // Edit and other modes never write a draft; they confirm before throwing away changes.
            confirmExit();
        }
    }

    /**
     * System back is routed through back() so it follows the same draft and confirmation rules as
     * the close button. Closing is left to back() and the dialog.
     */
    @Override
    protected boolean handleBackPress(boolean isSystem) {
        back();
        return false;
    }

    /**
     * Unchanged data closes at once. Otherwise the hint dialog closes the screen only on OK; it
     * sets no cancel listener, so dismissing it keeps the user on the form.
     */
    private void confirmExit() {
        if (clientPresenter.isUnchanged()) {
            finish();
        } else {
            new HintDialog(context)
                    .setHintText(DataQueries.getLangText("exit？"))
                    .setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    })
                    .show();
        }
    }

    /**
     * The "required" hint shows only while the name is empty, for example after deleting the last
     * character. AFTER_TEXT_CHANGED also fires on setText, so when setName fills the field from
     * the presenter, the same value is sent back to it.
     */
    @OnTextChanged(value = R.id.name_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void nameChanged(Editable s) {
        ViewHelper.setVisible(name_hint_tv, s.toString().length() == 0);
        clientPresenter.setName(s.toString());
    }

    /**
     * Same pattern as the name field: the number hint shows only when the field is empty, and the
     * raw text goes to the presenter.
     */
    @OnTextChanged(value = R.id.ll_login_other, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void noChanged(Editable s) {
        ViewHelper.setVisible(no_hint_tv, s.toString().length() == 0);
        clientPresenter.setNo(s.toString());
    }

    /**
     * This and the handlers below pass the raw string on each change. An emptied field reaches the
     * presenter as an empty string, not null, and any number parsing is left to the presenter.
     */
    @OnTextChanged(value = R.id.et_cloth_show_remark, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void taxChanged(Editable s) {
        clientPresenter.setTax(s.toString());

    }

    @OnTextChanged(value = R.id.web_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void webChanged(Editable s) {
        clientPresenter.setWeb(s.toString());
    }

    /**
     * Remind days and credit money arrive as text as typed, so a partly typed value such as "1" is
     * sent before "12".
     */
    @OnTextChanged(value = R.id.remind_day_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void remindDayChanged(Editable s) {
        clientPresenter.setRemindDay(s.toString());

    }

    @OnTextChanged(value = R.id.remind_money_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void remindMoneyChanged(Editable s) {
        clientPresenter.setRemindMoney(s.toString());
    }

    @OnTextChanged(value = R.id.iva_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void ivaChanged(Editable s) {
        clientPresenter.setIva(s.toString());
    }

    /**
     * The filter set up in initArgs has already limited what can be typed here to the range 0 to
     * 100.
     */
    @OnTextChanged(value = R.id.discount_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void discountChanged(Editable s) {
        clientPresenter.setDiscount(s.toString());
    }

    @OnTextChanged(value = R.id.contact_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void contactChanged(Editable s) {
        clientPresenter.setContact(s.toString());
    }

    @OnTextChanged(value = R.id.street1_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void street1Changed(Editable s) {
        clientPresenter.setStreet1(s.toString());
    }

    @OnTextChanged(value = R.id.street2_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void street2Changed(Editable s) {
        clientPresenter.setStreet2(s.toString());
    }

    @OnTextChanged(value = R.id.city_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void cityChanged(Editable s) {
        clientPresenter.setCity(s.toString());
    }

    @OnTextChanged(value = R.id.provinces_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void provincesChanged(Editable s) {
        clientPresenter.setProvinces(s.toString());
    }

    @OnTextChanged(value = R.id.recycler_supplier, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void phoneChanged(Editable s) {
        clientPresenter.setPhone(s.toString());
    }

    @OnTextChanged(value = R.id.post_code_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void postCodeChanged(Editable s) {
        clientPresenter.setPostCode(s.toString());
    }

    @OnTextChanged(value = R.id.mobile_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void mobileChanged(Editable s) {
        clientPresenter.setMobile(s.toString());
    }

    @OnTextChanged(value = R.id.recycler_process, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void emailChanged(Editable s) {
        clientPresenter.setEmail(s.toString());
    }

    /**
     * The courier name field is bound to the view id R.id.recycler_cloth; that id, not the field
     * name, connects this handler to the field.
     */
    @OnTextChanged(value = R.id.recycler_cloth, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void courierNameChanged(Editable s) {
        clientPresenter.setCourierName(s.toString());
    }

    @OnTextChanged(value = R.id.et_company_guest_number, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void companyGuestNumberChanged(Editable s) {
        clientPresenter.setCompanyGuestNumber(s.toString());
    }

    /**
     * The country is chosen in SelectSingleActivity with type "country". The chosen id comes back
     * in onActivityResult under COUNTRY_CODE.
     */
    @OnClick(R.id.country_tv)
    void selectCountry() {
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "country");
        startActivityForResult(intent, RequestCode.COUNTRY_CODE);
    }

    /**
     * The editor receives the presenter's current comments, so it opens with the existing text
     * rather than empty.
     */
    @OnClick(R.id.comments_tv)
    void selectComments() {
        Intent intent = new Intent(context, EditActivity.class);
        intent.putExtra("type", "comments");
        intent.putExtra("data", clientPresenter.getComments());
        startActivityForResult(intent, RequestCode.COMMENTS_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent is ignored. resultCode is not checked, so any returned intent with
        // data is applied.
        if (data == null) return;
        if (requestCode == RequestCode.COUNTRY_CODE) {
            // Request COUNTRY_CODE is the country picker; its id comes back as a long and is stored as a
            // string, with 0 when the extra is missing.
            clientPresenter.setCountry(data.getLongExtra("data", 0) + "");
        } else if (requestCode == RequestCode.COMMENTS_CODE) {
            // Request COMMENTS_CODE is the comments editor; the edited text replaces the presenter's comments.
            clientPresenter.setComments(data.getStringExtra("data"));
        }
    }

    /**
     * Updates only the displayed comments text; the presenter keeps the value that gets saved.
     */
    public void setComments(String comments) {
        comments_tv.setText(comments);
    }

    /**
     * Null is shown as an empty field. The courier-name setter does the same, while the other text
     * setters pass their value as it is.
     */
    public void setCompanyGuestNumber(String companyGuestNumber) {
        et_company_guest_number.setText(StringUtils.nullToEmpty(companyGuestNumber));
    }

    /**
     * Checks the matching radio button and records the type in the presenter directly, because for
     * calls made before the group listener exists the checked change would not reach it. A value
     * outside 1 to 3 leaves both unchanged; for example 0 from an empty or unparsed config value
     * selects nothing.
     */
    public void setDetailType(int detailType) {
        switch (detailType) {
            case 1:
                wholesale_rb.setChecked(true);
                clientPresenter.setDetailType(1);
                break;
            case 2:
                retail_rb.setChecked(true);
                clientPresenter.setDetailType(2);
                break;
            case 3:
                sale_rb.setChecked(true);
                clientPresenter.setDetailType(3);
                break;

        }
    }

    /**
     * Setting the text triggers nameChanged, which updates the hint visibility and sends the same
     * value back to the presenter.
     */
    public void setName(String name) {
        name_et.setText(name);
    }

    public void setNo(String no) {
        no_et.setText(no);
    }

    public void setTax(String tax) {
        tax_et.setText(tax);
    }

    public void setWeb(String web) {
        web_et.setText(web);
    }

    public void setRemindDay(String remindDay) {
        remind_day_et.setText(remindDay);
    }

    public void setRemindMoney(String remindMoney) {
        remind_money_et.setText(remindMoney);
    }

    public void setIva(String iva) {
        iva_et.setText(iva);
    }

    public void setDiscount(String discount) {
        discount_et.setText(discount);
    }

    public void setContact(String contact) {
        contact_et.setText(contact);
    }

    public void setStreet1(String street1) {
        street1_et.setText(street1);
    }

    public void setStreet2(String street2) {
        street2_et.setText(street2);
    }

    public void setCity(String city) {
        city_et.setText(city);
    }

    public void setProvinces(String provinces) {
        provinces_et.setText(provinces);
    }

    /**
     * The label shows the country name looked up from the id, not the id. The id itself lives in
     * the presenter and is set from the picker result.
     */
    public void setCountry(String country_id) {
        country_tv.setText(StringUtils.getCountryName(country_id));
    }

    public void setPhone(String phone) {
        phone_et.setText(phone);
    }

    public void setPostCode(String postCode) {
        post_code_et.setText(postCode);
    }

    public void setMobile(String mobile) {
        mobile_et.setText(mobile);
    }

    public void setEmail(String email) {
        email_et.setText(email);
    }

    /**
     * Sets the switch state directly from the loaded or restored value.
     */
    public void setIsDefaultClient(boolean isDefaultClient) {
        if (isDefaultClient) {
            switch_button.setOpened(true);
        } else {
            switch_button.setOpened(false);
        }
    }

    public void setCourierName(String courierName) {
        et_address_courier_name.setText(StringUtils.nullToEmpty(courierName));
    }

}
