/*
 * Android screen for creating or editing one customer record. Each editable field pushes its text
 * into an EmployeeClientEditPresenter through the ButterKnife text-change bindings, and the
 * presenter pushes loaded or reset values back through the public setters near the end of the
 * class. initWindow reads the "mode" and "id" extras and sets visibility from ClientFlags;
 * initData dereferences mode, so initWindow must have run first. A popup list beside the salesman
 * field resolves a typed or picked name to an employee id. Saving goes through the presenter, and
 * returnResult hands the new or edited id back to the caller.
 */
package com.torritor.sellers.activity.client;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.EditActivity;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.saveData.ClientSaveData;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.EmployeeDao;
import com.torritor.sellers.database.table.Employee;
import com.torritor.sellers.recyclerview.adapter.SelectSingleAdapter;
import com.torritor.sellers.widget.ClearEditText;
import com.torritor.sellers.widget.CursorEditText;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.SwitchView;

import java.util.List;

import app.config.AppConfigHolder;
import app.config.ClientFlags;
import app.lang.DataQueries;
import app.client.edit.EmployeeClientEditPresenter;
import app.util.ResourceUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import sync.SyncListener;

import com.jaeger.library.StatusBarUtil;

/**
 * The presenter drives this screen through its public setters and getEmployeeError, and the screen
 * reports user edits back through the bound handlers. Because a TextWatcher also fires on setText,
 * each presenter-driven setter call is echoed back to the matching presenter setter.
 */
public class ClientEditActivity2 extends BaseActivity {

    @BindView(R.id.btn_save)
    ImageButton btn_save;//保存逻辑
    @BindView(R.id.rl_employee)
    View rl_employee;//业务员
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_base_info)
    TextView tv_base_info;
    @BindView(R.id.name_et)
    CursorEditText name_et;
    @BindView(R.id.no_et)
    CursorEditText no_et;
    @BindView(R.id.et_employee)
    ClearEditText et_employee;

    @BindView(R.id.tv_edit_contact_tag)
    TextView tv_edit_contact_tag;
    @BindView(R.id.contact_et)
    CursorEditText contact_et;
    @BindView(R.id.tv_company_guest_number_tag)
    TextView tv_company_guest_number_tag;
    @BindView(R.id.et_company_guest_number)
    CursorEditText et_company_guest_number;
    @BindView(R.id.tv_courier_name_tag)
    TextView tv_courier_name_tag;
    @BindView(R.id.et_address_courier_name)
    CursorEditText et_address_courier_name;
    @BindView(R.id.tv_edit_street1_tag)
    TextView tv_edit_street1_tag;
    @BindView(R.id.street1_et)
    CursorEditText street1_et;
    @BindView(R.id.tv_edit_street2_tag)
    TextView tv_edit_street2_tag;
    @BindView(R.id.street2_et)
    CursorEditText street2_et;
    @BindView(R.id.tv_edit_city_tag)
    TextView tv_edit_city_tag;
    @BindView(R.id.city_et)
    CursorEditText city_et;
    @BindView(R.id.tv_edit_provinces_tag)
    TextView tv_edit_provinces_tag;
    @BindView(R.id.provinces_et)
    CursorEditText provinces_et;
    @BindView(R.id.tv_edit_country_tag)
    TextView tv_edit_country_tag;
    @BindView(R.id.country_tv)
    TextView country_tv;
    @BindView(R.id.tv_edit_post_code_tag)
    TextView tv_edit_post_code_tag;
    @BindView(R.id.post_code_et)
    CursorEditText post_code_et;
    @BindView(R.id.tv_edit_phone_tag)
    TextView tv_edit_phone_tag;
    @BindView(R.id.phone_et)
    CursorEditText phone_et;
    @BindView(R.id.tv_edit_email_tag)
    TextView tv_edit_email_tag;
    @BindView(R.id.email_et)
    CursorEditText email_et;
    @BindView(R.id.tv_edit_mobile_tag)
    TextView tv_edit_mobile_tag;
    @BindView(R.id.mobile_et)
    CursorEditText mobile_et;
    @BindView(R.id.tv_client_edit_comments_tag)
    TextView tv_client_edit_comments_tag;
    @BindView(R.id.comments_tv)
    TextView comments_tv;
    @BindView(R.id.tv_contact_info)
    TextView tv_contact_info;


    @BindView(R.id.tv_client_edit_type_tag)
    TextView tv_client_edit_type_tag;
    @BindView(R.id.iva_et)
    CursorEditText iva_et;
    @BindView(R.id.tv_client_edit_iva_tag)
    TextView tv_client_edit_iva_tag;
    @BindView(R.id.sale_rb)
    RadioButton sale_rb;
    @BindView(R.id.wholesale_rb)
    RadioButton wholesale_rb;
    @BindView(R.id.retail_rb)
    RadioButton retail_rb;
    @BindView(R.id.client_type_layout)
    RelativeLayout client_type_layout;//客户类型选择
    @BindView(R.id.type_rg)
    RadioGroup type_rg;
    @BindView(R.id.switch_button)
    SwitchView switch_button;
    @BindView(R.id.tv_client_edit_name_tag)
    TextView tv_client_edit_name_tag;
    @BindView(R.id.tv_employee_tag)
    TextView tv_employee_tag;
    @BindView(R.id.name_hint_tv)
    TextView name_hint_tv;
    @BindView(R.id.no_hint_tv)
    TextView no_hint_tv;
    @BindView(R.id.tv_client_edit_web_tag)
    TextView tv_client_edit_web_tag;
    @BindView(R.id.web_et)
    CursorEditText web_et;
    @BindView(R.id.tv_is_default)
    TextView tv_is_default;
    @BindView(R.id.tv_client_edit_tax_tag)
    TextView tv_client_edit_tax_tag;
    @BindView(R.id.tax_et)
    CursorEditText tax_et;
    @BindView(R.id.tv_client_edit_remind_day_tag)
    TextView tv_client_edit_remind_day_tag;
    @BindView(R.id.remind_day_et)
    CursorEditText remind_day_et;
    @BindView(R.id.tv_client_edit_remind_money_tag)
    TextView tv_client_edit_remind_money_tag;
    @BindView(R.id.remind_money_et)
    CursorEditText remind_money_et;
    @BindView(R.id.tv_client_edit_discount_tag)
    TextView tv_client_edit_discount_tag;
    @BindView(R.id.et_discount)
    CursorEditText et_discount;

    @BindView(R.id.no_layout)
    RelativeLayout no_layout;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    /**
     * Holds the "mode" extra. Only the exact value "edit" loads an existing customer; any other
     * non-null value is treated as a new customer. A missing extra makes mode null, and the equals
     * calls then throw.
     */
    private String mode;
    /**
     * Read from the "id" extra only in edit mode, defaulting to 0, and passed to loadCompany.
     */
    private long id;
    /**
     * Created in initData and null before that, so the bound handlers can only reach the presenter
     * once initData has run.
     */
    private EmployeeClientEditPresenter editPresenter;
    /**
     * Returned by ViewHelper.showSelectPopup and passed back into it on later calls so one window
     * is reused. It stays null until the first popup is shown.
     */
    private PopupWindow popupWindow;
    /**
     * Inflated once on the first showPopup together with the adapter, then reused for every later
     * popup.
     */
    private SelectSingleAdapter adapter;
    private View popupView;


    @OnClick(R.id.back_iv)
    void back() {
        confirmExit();
    }

    /**
     * Routes the hardware back key through the same unsaved-changes check as the back icon.
     */
    @Override
    protected boolean onBackKey(boolean pressed) {
        confirmExit();
        return false;
    }

    /**
     * The visible submit button is the only save path here, because initWindow hides btn_save.
     */
    @OnClick(R.id.submit_btn)
    void submit() {
        editPresenter.save();
    }

    @OnTextChanged(R.id.street1_et)
    void street1Changed(Editable s) {
        editPresenter.setStreet1(s.toString());
    }

    @OnTextChanged(R.id.street2_et)
    void street2Changed(Editable s) {
        editPresenter.setStreet2(s.toString());
    }

    @OnTextChanged(R.id.city_et)
    void cityChanged(Editable s) {
        editPresenter.setCity(s.toString());
    }

    @OnTextChanged(R.id.provinces_et)
    void provincesChanged(Editable s) {
        editPresenter.setProvinces(s.toString());
    }

    @OnTextChanged(R.id.post_code_et)
    void postCodeChanged(Editable s) {
        editPresenter.setPostCode(s.toString());
    }

    @OnTextChanged(R.id.phone_et)
    void phoneChanged(Editable s) {
        editPresenter.setPhone(s.toString());
    }

    @OnTextChanged(R.id.mobile_et)
    void mobileChanged(Editable s) {
        editPresenter.setMobile(s.toString());
    }

    @OnTextChanged(R.id.email_et)
    void emailChanged(Editable s) {
        editPresenter.setEmail(s.toString());
    }

    @OnTextChanged(R.id.contact_et)
    void contactChanged(Editable s) {
        editPresenter.setContact(s.toString());
    }

    @OnTextChanged(R.id.et_company_guest_number)
    void companyGuestNumberChanged(Editable s) {
        editPresenter.setCompanyGuestNumber(s.toString());
    }

    @OnTextChanged(R.id.et_address_courier_name)
    void courierNameChanged(Editable s) {
        editPresenter.setCourierName(s.toString());
    }

    /**
     * The "required" hint is shown only while the name is empty. Since the handler also runs on
     * programmatic setText, the hint follows values that are loaded or pre-filled.
     */
    @OnTextChanged(R.id.name_et)
    void nameChanged(Editable s) {
        ViewHelper.setVisibleOrGone(name_hint_tv, s.toString().length() == 0);
        editPresenter.setName(s.toString());
    }

    /**
     * This works the same way as the name field. no_layout is shown only when auto client
     * numbering is on, so this field matters only then.
     */
    @OnTextChanged(R.id.no_et)
    void noChanged(Editable s) {
        ViewHelper.setVisibleOrGone(no_hint_tv, s.toString().length() == 0);
        editPresenter.setNo(s.toString());
    }

    @OnTextChanged(R.id.web_et)
    void webChanged(Editable s) {
        editPresenter.setWeb(s.toString());
    }

    @OnTextChanged(R.id.iva_et)
    void ivaChanged(Editable s) {
        editPresenter.setIva(s.toString());
    }

    @OnTextChanged(R.id.tax_et)
    void taxChanged(Editable s) {
        editPresenter.setTax(s.toString());
    }

    @OnTextChanged(R.id.remind_day_et)
    void remindDayChanged(Editable s) {
        editPresenter.setRemindDay(s.toString());
    }

    @OnTextChanged(R.id.remind_money_et)
    void remindMoneyChanged(Editable s) {
        editPresenter.setRemindMoney(s.toString());
    }

    @OnTextChanged(R.id.et_discount)
    void discountChanged(Editable s) {
        editPresenter.setDiscount(s.toString());
    }


    /**
     * Request code COUNTRY_CODE must match the country branch in onActivityResult.
     */
    @OnClick(R.id.country_layout)
    void selectCountry() {
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "country");
        startActivityForResult(intent, RequestCode.COUNTRY_CODE);
    }

    /**
     * Request code COMMENTS_CODE must match the comments branch in onActivityResult. The current comments are
     * passed in so the editor starts from them.
     */
    @OnClick(R.id.comments_layout)
    void selectComments() {
        Intent intent = new Intent(context, EditActivity.class);
        intent.putExtra("type", "comments");
        intent.putExtra("data", editPresenter.getComments());
        startActivityForResult(intent, RequestCode.COMMENTS_CODE);
    }

    @OnClick(R.id.employee_layout)
    void selectEmployee() {
    }

    /**
     * Bound to both the salesman field and the number field. Only the salesman field gets the
     * "employee" popup type; the number field passes "", so a pick from its popup falls into the
     * default branch and does nothing. On losing focus, an empty salesman field resets the
     * employee to "0", and an empty number field changes nothing. A non-empty field of either kind
     * calls updateEmployeeId, which always reads the salesman text. For example, leaving the
     * number field holding "C01" re-resolves the salesman from whatever et_employee contains.
     */
    @OnFocusChange({R.id.et_employee, R.id.no_et})
    void filterFocusChange(EditText et, boolean hasFocus) {
        if (hasFocus) {
            showPopup(et, et.getId() == R.id.et_employee ? "employee" : "", false);
        } else {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            if (StringUtils.isEmpty(et)) {
                if (et.getId() == R.id.et_employee) {
                    editPresenter.setEmployee("0");
                }
            } else {
                updateEmployeeId(et);
            }
        }
    }

    /**
     * Refreshes the popup on every edit, but only while the field has focus. A programmatic
     * setText such as setEmployeeName on an unfocused field therefore does not open the list.
     */
    private void watchEmployeeInput(final EditText et, final String type) {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (et.isFocused()) {
                    showPopup(et, type, false);
                }
            }
        });
    }

    /**
     * Queries Employee rows whose name equals the field text and whose To_hide is 1, then stores
     * the first row's id as a string. With duplicate names, the first row in query order wins. A
     * null or empty result stores "0", which getEmployeeError later treats as "not resolved" when
     * the field has text.
     */
    private void updateEmployeeId(EditText et) {
        String employee_name = et_employee.getText().toString();
        List<Employee> data = DaoUtils.getEmployeeManager().getQueryBuilder().where(EmployeeDao.Properties.Employee_name.eq(StringUtils.toQueryValue(employee_name))).where(EmployeeDao.Properties.To_hide.eq(1)).list();
        if (data != null && !data.isEmpty()) {
            editPresenter.setEmployee(data.get(0).getId() + "");
        } else {
            editPresenter.setEmployee("0");
        }
    }


    /**
     * Leaves at once when the presenter reports no changes. Otherwise it asks first, and only the
     * dialog's OK button finishes, discarding the edits.
     */
    private void confirmExit() {
        if (editPresenter.isUnchanged()) {
            finish();
        } else {
            new HintDialog(context).setHintText(DataQueries.getLangText("exit？"))
                    .setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }).show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_edit2;
    }

    /**
     * The steps run in a fixed order. Focus is set, then the presenter is created and given the
     * mode before loadCompany or initForMode can rely on it, and only then is data loaded or
     * defaulted.
     */
    @Override
    protected void initData() {
        if (ClientFlags.isAutoSetClientNo()) {
            ViewHelper.setEditFocus(no_et);
        } else {
            ViewHelper.setEditFocus(name_et);
        }

        editPresenter = new EmployeeClientEditPresenter(this);
        editPresenter.setMode(mode);

        ViewHelper.showKeyboard(context, name_et);

        // Edit mode loads the stored customer by id. New mode applies the configured default type
        // instead.
        if (mode.equals("edit"))
            editPresenter.loadCompany(id);
        else {
            // The configured default goes through setDetailType, which both checks the radio and
            // informs the presenter. That direct call is needed because the radio listener is
            // attached only further down. Values other than 1, 2 or 3 leave no type checked and
            // tell the presenter nothing.
            int default_type = ValueParser.toInt(AppConfigHolder.getConfig().getDefault_client_type());
            setDetailType(default_type);
        }

        // An optional "client_name" extra pre-fills the name. The resulting text-change callback
        // passes it on to the presenter and hides the required hint.
        String client_name = getIntent().getExtras().getString("client_name");
        if (!TextUtils.isEmpty(client_name)) {
            name_et.setText(client_name);
        }

        // Maps radios to type codes: wholesale is 1, retail is 2, and sale_rb (labelled "Other")
        // is 3. This matches the switch in setDetailType, so both directions must be changed
        // together.
        type_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.wholesale_rb:
                        editPresenter.setDetailType(1);
                        break;

                    case R.id.retail_rb:
                        editPresenter.setDetailType(2);
                        break;

                    case R.id.sale_rb:
                        editPresenter.setDetailType(3);
                        break;

                }

            }
        });


        // The auto-sync callback closes the screen through the presenter after a 500 ms delay. The
        // manual-update callback resets focus, scrolls to the top and re-initialises the presenter
        // for the current mode. A failed sync only shows a toast and dismisses the loading view.
        setSyncEvent(new SyncListener() {
            @Override
            public void onAutoSyncing() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        editPresenter.finish();
                    }
                }, 500);
            }

            @Override
            public void onManualUpdateStart() {

            }

            @Override
            public void onManualUpdateFinish() {
                dismissLoading();
                if (ClientFlags.isAutoSetClientNo()) {
                    ViewHelper.setEditFocus(no_et);
                } else {
                    ViewHelper.setEditFocus(name_et);
                }
                scrollView.scrollTo(0, 0);
                editPresenter.initForMode();
            }

            @Override
            public void onSyncFail() {
                ToastUtils.showToast(DataQueries.getLangText("Update failed, please synchronize manually"));
                dismissLoading();
            }
        });

        // Each callback sets the switch state explicitly and then records the same flag in the
        // presenter, keeping the view and the saved value in step.
        switch_button.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void onChecked(View v) {
                switch_button.setChecked(true);
                editPresenter.setIsDefault(true);
            }

            @Override
            public void onUnchecked(View v) {
                switch_button.setChecked(false);
                editPresenter.setIsDefault(false);
            }
        });

    }

    /**
     * A null result intent, such as when the child activity was closed without setting one, is
     * ignored; resultCode itself is never checked. The country id comes back as a long (0 if
     * absent) and is stored as its decimal string, for example 34 becomes "34". Comments come back
     * as a string that may be null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == RequestCode.COUNTRY_CODE) {
            editPresenter.setCountry(data.getLongExtra("data", 0) + "");
        } else if (requestCode == RequestCode.COMMENTS_CODE) {
            editPresenter.setComments(data.getStringExtra("data"));
        }

    }

    /**
     * Every label and hint is looked up by key through DataQueries.getLangText, so the displayed
     * wording comes from that table rather than from the layout.
     */
    @Override
    protected void initText() {
        wholesale_rb.setText(DataQueries.getLangText("wholesale"));
        retail_rb.setText(DataQueries.getLangText("retail"));
        sale_rb.setText(DataQueries.getLangText("Other"));
        tv_save.setText(DataQueries.getLangText("Preservation"));
        tv_base_info.setText(DataQueries.getLangText("Essential information"));
        tv_client_edit_type_tag.setText(DataQueries.getLangText("Customer type"));
        tv_client_edit_name_tag.setText(DataQueries.getLangText("Customer name"));
        tv_employee_tag.setText(DataQueries.getLangText("Salesman"));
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
        tv_courier_name_tag.setText(DataQueries.getLangText("default_deliveryman_name") + ":");
        tv_company_guest_number_tag.setText(DataQueries.getLangText("shipping_company_guest_number") + ":");
    }

    /**
     * The status bar colour, section visibility and title are set here from ClientFlags and the
     * intent extras. The salesman row, client-type chooser and number row each appear only when
     * their flag is on.
     */
    @Override
    protected void initWindow(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.main_color), 0);

        //默认隐藏右上角保存键
        ViewHelper.setVisibleOrGone(btn_save, false);
        ViewHelper.setVisibleOrGone(rl_employee, ClientFlags.isSalesmanConfigEnabled());

        ViewHelper.setVisibleOrGone(client_type_layout, ClientFlags.isMultiClientEnabled());
        ViewHelper.setVisibleOrGone(no_layout, ClientFlags.isAutoSetClientNo());

        Bundle bundle = getIntent().getExtras();
        // mode and id are assigned here, and initData relies on them.
        mode = bundle.getString("mode");
        if (mode.equals("edit")) {
            title_tv.setText(DataQueries.getLangText("Edit customer information"));
            id = bundle.getLong("id", 0);
        } else {
            title_tv.setText(DataQueries.getLangText("New customers2"));
        }
        switch_button.setOpenColor(getResources().getColor(R.color.main_color));
        watchEmployeeInput(et_employee, "employee");

        // Clearing drops focus from the field and then reopens the salesman popup, so a new choice
        // can be made straight away.
        et_employee.setClearListener(new ClearEditText.ClearListener() {
            @Override
            public void clear() {
                et_employee.clearFocus();
                showPopup(et_employee, "employee", false);
            }
        });
    }


    /**
     * Inflates the popup view and adapter only on the first call. Opening a popup that is not yet
     * showing waits 500 ms, while refreshing one that is already shown runs at once. The delay is
     * posted on the anchor, so the run happens on the UI thread.
     */
    private void showPopup(final View anchor, final String type, final boolean nextFlag) {
        if (popupView == null) {
            popupView = LayoutInflater.from(context).inflate(R.layout.popup_select, null);
            RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.rv_select);
            adapter = new SelectSingleAdapter(context, true);
            recyclerView.setAdapter(adapter);
        }
        int delay = 0;

        if (popupWindow == null || !popupWindow.isShowing()) {
            delay = 500;
        }
        anchor.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The input-method height is passed to showSelectPopup so it can place the list
                // clear of the keyboard. The returned window replaces the stored one for reuse.
                popupWindow = ViewHelper.showSelectPopup(popupView, adapter, popupWindow, anchor, type, ViewHelper.getInputMethodHeight(context), new SelectSingleAdapter.OnSinglePopSelectListener() {
                    @Override
                    public void onSelect(SingleValue singleValue) {
                        // Clearing focus here fires filterFocusChange, which may store an employee
                        // id looked up from the old text. The setEmployee call that follows
                        // overwrites it with the picked id, so the pick wins. The name is written
                        // only when the lookup returns a non-empty name, and since the field is
                        // then unfocused, the watcher does not reopen the popup.
                        popupWindow.dismiss();
                        anchor.clearFocus();
                        ViewHelper.toggleKeyboard(anchor.getContext());
                        switch (type) {
                            case "employee":
                                editPresenter.setEmployee(singleValue.getId() + "");
                                String employeeName = DataQueries.getEmployeeName(singleValue.getId() + "");
                                if (!TextUtils.isEmpty(employeeName)) {
                                    et_employee.setText(employeeName);
                                }
                                break;

                            default:
                                break;
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }, delay);
    }

    /**
     * Returns the saved id under "data" and echoes the caller's "type" extra back, or "" when it
     * was absent. This lets one caller tell apart results from several launches. The result is set
     * before finish so the caller receives RESULT_OK.
     */
    public void returnResult(long id) {
        Intent intent = new Intent();
        intent.putExtra("data", id);
        String type = getIntent().getStringExtra("type");
        intent.putExtra("type", type == null ? "" : type);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * This setter and those below are called by the presenter to fill the form. Each setText
     * triggers the bound text-change handler, so the value flows straight back into the presenter.
     */
    public void setName(String name) {
        name_et.setText(name);
    }

    public void setComments(String comments) {
        this.comments_tv.setText(comments);
    }

    public void setContact(String contact) {
        this.contact_et.setText(contact);
    }

    public void setStreet1(String street1) {
        this.street1_et.setText(street1);
    }

    public void setStreet2(String street2) {
        this.street2_et.setText(street2);
    }

    public void setCity(String City) {
        this.city_et.setText(City);
    }

    public void setProvinces(String provinces) {
        this.provinces_et.setText(provinces);
    }

    /**
     * The presenter passes a country code, and only the display name from
     * StringUtils.getCountryName is shown. The code itself is kept by the presenter.
     */
    public void setCountry(String country) {
        this.country_tv.setText(StringUtils.getCountryName(country));
    }

    public void setPostCode(String postCode) {
        this.post_code_et.setText(postCode);
    }

    public void setPhone(String phone) {
        this.phone_et.setText(phone);
    }

    public void setMobile(String mobile) {
        this.mobile_et.setText(mobile);
    }

    public void setEmail(String email) {
        this.email_et.setText(email);
    }

    /**
     * The value passes through StringUtils.toDisplay before it is shown, unlike the plain address
     * setters.
     */
    public void setCompanyGuestNumber(String value) {
        this.et_company_guest_number.setText(StringUtils.toDisplay(value));
    }

    public void setCourierName(String value) {
        this.et_address_courier_name.setText(StringUtils.toDisplay(value));
    }


    /**
     * Checks the matching radio and informs the presenter directly. Once initData has attached the
     * radio listener, the check also fires it, so the presenter receives the same code twice.
     * Codes other than 1, 2 or 3 change nothing.
     */
    public void setDetailType(int detailType) {
        switch (detailType) {
            case 1:
                wholesale_rb.setChecked(true);
                editPresenter.setDetailType(1);
                break;

            case 2:
                retail_rb.setChecked(true);
                editPresenter.setDetailType(2);
                break;

            case 3:
                sale_rb.setChecked(true);
                editPresenter.setDetailType(3);
                break;

        }

    }

    /**
     * Returns "" unless salesman support is enabled, the salesman field has text, and no employee
     * id was resolved (it is empty or "0"). For example, a typed "Ann" with no matching visible
     * employee leaves the id at "0" and yields the localized "Salesman not_exist" followed by a
     * newline. The trailing newline lets callers join several error lines together.
     */
    public String getEmployeeError(ClientSaveData data) {
        String error = "";

        if (ClientFlags.isSalesmanConfigEnabled()) {
            if ((TextUtils.isEmpty(data.getEmployee_id()) || "0".equals(data.getEmployee_id())) && !StringUtils.isEmpty(et_employee)) {
                error += DataQueries.getLangText("Salesman") + " " + DataQueries.getLangText("not_exist") + "\n";
            }
        }
        return error;
    }

    /**
     * Sets only the visual state. The presenter's flag is updated by the switch listener when the
     * user toggles it, not by this method.
     */
    public void setIsDefaultClient(boolean isDefaultClient) {
        if (isDefaultClient) {
            switch_button.setChecked(true);
        } else {
            switch_button.setChecked(false);
        }
    }

    /**
     * The field is normally unfocused when this is called, so the text watcher does not open the
     * popup. The employee id itself is not re-resolved here.
     */
    public void setEmployeeName(String name) {
        et_employee.setText(name);
    }

    public void setNo(String no) {
        this.no_et.setText(no);
    }

    public void setIva(String iva) {
        this.iva_et.setText(iva);
    }

    public void setTax(String tax) {
        this.tax_et.setText(tax);
    }

    public void setRemindDay(String remind_day) {
        this.remind_day_et.setText(remind_day);
    }

    public void setRemindMoney(String remind_money) {
        this.remind_money_et.setText(remind_money);
    }

    public void setWeb(String web) {
        this.web_et.setText(web);
    }

    public void setDiscount(String discount) {
        this.et_discount.setText(discount);
    }


}
