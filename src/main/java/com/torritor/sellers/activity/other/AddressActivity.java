/*
 * Shipping address editor with no save button. Each edit field reports its full text to
 * AddressPresenter as it changes, and the country is picked in SelectSingleActivity and handed to
 * the presenter from onActivityResult. initPresenter has the presenter load the address from the
 * intent extras. The public setters fill the fields, and because every edit field has a
 * text-changed handler, filling one also passes the value back to the presenter; the country label
 * has no such handler. Leaving by system back or by the back icon always returns RESULT_OK without
 * data.
 */
package com.torritor.sellers.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import app.select.AddressPresenter;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.widget.CursorEditText;

import app.lang.DataQueries;

import com.jaeger.library.StatusBarUtil;

import app.util.ResourceUtils;
import util.StringUtils;

public class AddressActivity extends BaseActivity {

    @BindView(R.id.et_edit_contact)
    CursorEditText contact_et;
    @BindView(R.id.et_edit_street1)
    CursorEditText street1_et;
    @BindView(R.id.et_edit_street2)
    CursorEditText street2_et;
    @BindView(R.id.et_edit_city)
    CursorEditText city_et;
    @BindView(R.id.tv_edit_country)
    TextView country_tv;
    @BindView(R.id.et_edit_post_code)
    CursorEditText post_code_et;
    @BindView(R.id.et_edit_phone)
    CursorEditText phone_et;
    @BindView(R.id.et_edit_mobile)
    CursorEditText mobile_et;
    @BindView(R.id.et_edit_email)
    CursorEditText email_et;

    @BindView(R.id.tv_title)
    TextView title_tv;
    @BindView(R.id.tv_ok)
    TextView OK_tv;
    @BindView(R.id.et_edit_provinces)
    CursorEditText provinces_et;

    @BindView(R.id.tv_edit_contact_tag)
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

    @BindView(R.id.tv_courier_name_tag)
    TextView tv_courier_name_tag;

    @BindView(R.id.tv_company_guest_number_tag)
    TextView tv_company_guest_number_tag;

    @BindView(R.id.et_address_courier_name)
    CursorEditText et_address_courier_name;

    @BindView(R.id.et_company_guest_number)
    CursorEditText et_company_guest_number;

    private AddressPresenter presenter;

    /**
     * Routes system back through back(), so both exits set the same result.
     */
    @Override
    protected boolean onBackPress(boolean baseOnclick) {
        back();
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void initPresenter() {
        presenter = new AddressPresenter(context);
        // The extras bundle is passed as is; getExtras can return null when the intent carries
        // none.
        presenter.loadAddress(getIntent().getExtras());
    }

    @Override
    protected void initText() {
        // The title is set again below, so the later "Shipping address" text is the one shown.
        title_tv.setText(DataQueries.getLangText("new_factory"));
        tv_edit_contact_tag.setText(DataQueries.getLangText("Contacts"));
        tv_edit_street1_tag.setText(DataQueries.getLangText("Street one"));
        tv_edit_street2_tag.setText(DataQueries.getLangText("Street two"));
        tv_edit_city_tag.setText(DataQueries.getLangText("City"));
        tv_edit_provinces_tag.setText(DataQueries.getLangText("Province"));
        tv_edit_country_tag.setText(DataQueries.getLangText("countries_and_regions"));
        tv_edit_post_code_tag.setText(DataQueries.getLangText("Zip code"));
        tv_edit_phone_tag.setText(DataQueries.getLangText("Phone number"));
        tv_edit_mobile_tag.setText(DataQueries.getLangText("Mobilephone"));

        // The OK button stays hidden, since edits already reach the presenter as they are typed.
        OK_tv.setVisibility(View.GONE);
        title_tv.setText(DataQueries.getLangText("Shipping address"));
        tv_courier_name_tag.setText(DataQueries.getLangText("default_deliveryman_name") + ":");
        tv_company_guest_number_tag.setText(DataQueries.getLangText("shipping_company_guest_number") + ":");
    }

    @Override
    protected void initView(Bundle bundle) {
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.c_41424c), 0);
    }

    @OnClick(R.id.iv_back)
    void back() {
        // RESULT_OK is set with no data, even when nothing was changed.
        setResult(RESULT_OK);
        finish();
    }

    @OnTextChanged(R.id.et_edit_contact)
    void contactChanged(Editable s) {
        presenter.setContact(s.toString());
    }

    @OnTextChanged(R.id.et_edit_street1)
    void street1Changed(Editable s) {
        presenter.setStreet1(s.toString());
    }

    @OnTextChanged(R.id.et_edit_street2)
    void street2Changed(Editable s) {
        presenter.setStreet2(s.toString());
    }

    @OnTextChanged(R.id.et_edit_city)
    void cityChanged(Editable s) {
        presenter.setCity(s.toString());
    }

    @OnTextChanged(R.id.et_edit_mobile)
    void mobileChanged(Editable s) {
        presenter.setMobile(s.toString());
    }

    @OnTextChanged(R.id.et_edit_email)
    void emailChanged(Editable s) {
        presenter.setEmail(s.toString());
    }

    @OnTextChanged(R.id.et_address_courier_name)
    void courierNameChanged(Editable s) {
        presenter.setCourierName(s.toString());
    }

    @OnTextChanged(R.id.et_company_guest_number)
    void companyGuestNumberChanged(Editable s) {
        presenter.setCompanyGuestNumber(s.toString());
    }

    /**
     * Tapping the country field opens the same picker, with the same request code, as Next on the
     * provinces keyboard.
     */
    @OnClick(R.id.tv_edit_country)
    void selectCountry() {
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "country");
        // Request code COUNTRY_CODE must match the check in onActivityResult.
        startActivityForResult(intent, RequestCode.COUNTRY_CODE);
    }

    @OnTextChanged(R.id.et_edit_phone)
    void phoneChanged(Editable s) {
        presenter.setPhone(s.toString());
    }

    @OnTextChanged(R.id.et_edit_post_code)
    void postCodeChanged(Editable s) {
        presenter.setPostCode(s.toString());
    }

    @OnTextChanged(R.id.et_edit_provinces)
    void provincesChanged(Editable s) {
        presenter.setProvinces(s.toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCode.COUNTRY_CODE) {
            // Undoes setFocusable(false) from the editor action, also when the pick is cancelled.
            post_code_et.setFocusable(true);
            post_code_et.setFocusableInTouchMode(true);
            // A cancelled pick returns no data, so the country and focus stay as they are.
            if (data != null) {
                // The picked id is stored as text, so id 42 becomes "42", and a result without a
                // "data" extra yields "0". Only the presenter is updated here; the label changes
                // when setCountry is called.
                presenter.setCountry(data.getLongExtra("data", 0) + "");
                // The cursor moves on to the post code.
                post_code_et.requestFocus();
            }
        }
    }

    //注册回车响应事件
    @OnEditorAction(R.id.et_edit_provinces)
    boolean provincesOnEditorAction(TextView v, int actionId, KeyEvent event) {

        // Next on the provinces keyboard opens the country picker instead of moving on. Returning
        // false leaves the action unconsumed, so the default focus move can still run. Making the
        // post code unfocusable first keeps it from taking focus while the picker is open, and
        // onActivityResult restores it.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            post_code_et.clearFocus();
            post_code_et.setFocusable(false);
            Intent intent = new Intent(context, SelectSingleActivity.class);
            intent.putExtra("type", "country");
            startActivityForResult(intent, RequestCode.COUNTRY_CODE);
        }
        return false;
    }

    public void setContact(String c) {
        contact_et.setText(c);
    }

    /**
     * Country is a plain label with no text-changed handler, so this changes only what is shown
     * and nothing is sent to the presenter.
     */
    public void setCountry(String c) {
        country_tv.setText(c);
    }

    public void setStreet1(String c) {
        street1_et.setText(c);
    }

    public void setStreet2(String c) {
        street2_et.setText(c);
    }

    public void setCity(String c) {
        city_et.setText(c);
    }

    public void setPostCode(String c) {
        post_code_et.setText(c);
    }

    public void setPhone(String c) {
        phone_et.setText(c);
    }

    public void setMobile(String c) {
        mobile_et.setText(c);
    }

    public void setEmail(String c) {
        email_et.setText(c);
    }

    public void setProvinces(String c) {
        provinces_et.setText(c);
    }

    /**
     * The courier name and the guest number go through StringUtils.safeText before display, unlike
     * the other setters, and the result still reaches the presenter through the text-changed
     * handler.
     */
    public void setCourierName(String c) {
        et_address_courier_name.setText(StringUtils.safeText(c));
    }

    public void setCompanyGuestNumber(String c) {
        et_company_guest_number.setText(StringUtils.safeText(c));
    }
}
