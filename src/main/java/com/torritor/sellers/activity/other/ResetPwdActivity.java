/*
 * Lets a user reset a password by phone number. It prefills a country area code from the server,
 * formats the phone number as it is typed, requests a verification code and posts the new
 * password. loadData calls loadCountryList first. The code button then runs requestVerifyCode,
 * which stores registerToken and starts a 60-second countdown. submit runs validateInput and
 * buildResetParams, which sends that token back. The country text, shaped as a name, '+' and an
 * area code, is state shared by the code request and validation. After a successful reset the
 * account goes back to the caller and the screen finishes.
 */
package com.torritor.sellers.activity.other;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.bean.other.VerifiyCode;
import com.torritor.sellers.bean.otherExpenses.CountryBean;
import com.torritor.sellers.bean.otherExpenses.CountryResp;
import com.torritor.sellers.fragment.other.SelectSingleFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.lang.DataQueries;

import app.util.ClickFilter;
import app.util.ResourceUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ViewHelper;
import com.jaeger.library.StatusBarUtil;

public class ResetPwdActivity extends BaseActivity {
    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.view_list_title_bar4)
    View view_list_title_bar;

    @BindView(R.id.ll_country2)
    LinearLayout ll_country;
    @BindView(R.id.tv_country)
    TextView tv_country;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.ll_verifi_code)
    LinearLayout ll_verifi_code;
    @BindView(R.id.et_verifi_code)
    EditText et_verifi_code;
    @BindView(R.id.tv_get_verifi_code)
    TextView tv_get_verifi_code;
    @BindView(R.id.ll_new_pwd)
    LinearLayout ll_new_pwd;
    @BindView(R.id.et_new_pwd)
    EditText et_new_pwd;
    @BindView(R.id.ll_confirm_pwd)
    LinearLayout ll_confirm_pwd;
    @BindView(R.id.et_confirm_pwd)
    EditText et_confirm_pwd;
    @BindView(R.id.tv_apply_reset_pwd_submit)
    TextView tv_apply_submit;
    /**
     * Set only from a verify-code response and null until one arrives; it is sent as
     * 'register_tocken' on submit.
     */
    private String registerToken;
    /**
     * Holds the last country picker shown so that onCountryAreaResult can dismiss it; it is
     * replaced each time the picker opens.
     */
    private SelectSingleFragment selectFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Each label is looked up by key through DataQueries, with the matching bundled string
        // resource passed along with the key.
        tv_country.setHint(DataQueries.getLangValue("countries_and_regions", ResourceUtils.getString(R.string.countries_and_regions)));
        et_phone.setHint(DataQueries.getLangValue("phone", ResourceUtils.getString(R.string.phone)));
        et_verifi_code.setHint(DataQueries.getLangValue("verification_code", ResourceUtils.getString(R.string.verification_code)));
        tv_get_verifi_code.setText(DataQueries.getLangValue("obtain", ResourceUtils.getString(R.string.obtain)));
        et_new_pwd.setHint(DataQueries.getLangValue("New Password", ResourceUtils.getString(R.string.New_Password)));
        et_confirm_pwd.setHint(DataQueries.getLangValue("confirm_password", ResourceUtils.getString(R.string.confirm_password)));
        tv_apply_submit.setText(DataQueries.getLangValue("reset password", ResourceUtils.getString(R.string.loan_reset_password)));

        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.white), 0);
        title_tv.setText(DataQueries.getLangValue("reset password", ResourceUtils.getString(R.string.loan_reset_password)));

        // setFlags replaces all of the paint's flags with the underline flag alone.
        tv_get_verifi_code.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线

        // Combining the text class with the password variation makes both password fields mask
        // what is typed.
        et_new_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        et_confirm_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);

        // setRawInputType asks for a numeric keyboard without replacing the field's key listener
        // or transformation.
        et_phone.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        et_verifi_code.setRawInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        // Only the country list is fetched up front; everything else waits for the user to act.
        loadCountryList();
    }

    /**
     * Strips the spaces the formatter adds before counting, so '123 4567' counts as 7 digits and
     * passes. Anything shorter shows a toast and returns false.
     */
    private boolean isPhoneValid() {
        String phone = et_phone.getText().toString();
        phone = phone.replace(" ", "");
        if (phone.length() < 7) {
            ToastUtils.showToast(DataQueries.getLangValue("incorrect_phone_number", ResourceUtils.getString(R.string.incorrect_phone_number)));
            return false;
        }
        return true;
    }

    /**
     * Runs for 60 seconds and ticks once a second. It starts only when the verify-code request
     * reports status 1. The code button is disabled before that request and is enabled again only
     * by onFinish or by a failed request.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Shows the whole seconds left plus a localized suffix, underlined to match the idle
            // label. For example, 59000 ms becomes '59' followed by the s_retry text.
            SpannableString spannableString = new SpannableString(millisUntilFinished / 1000 + DataQueries.getLangValue("s_retry", ResourceUtils.getString(R.string.s_retry)));  //下划线
            UnderlineSpan span = new UnderlineSpan();
            spannableString.setSpan(span, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_get_verifi_code.setText(spannableString);
        }

        @Override
        public void onFinish() {
            // Also called directly when the server rejects a code request, so this is the path
            // that restores the button and its label.
            tv_get_verifi_code.setEnabled(true);
            tv_get_verifi_code.setText(DataQueries.getLangValue("obtain", ResourceUtils.getString(R.string.obtain)));
        }
    };

    /**
     * Gathers every problem into one newline-separated message so the user sees them all in one
     * toast. The phone length check runs only after all of these pass, so a short phone number
     * gets a toast of its own.
     */
    private boolean validateInput() {
        String errorStr = "";
        if (StringUtils.isTextViewEmpty(tv_country)) {//国家区号
            errorStr += DataQueries.getLangValue("countries_and_regions", ResourceUtils.getString(R.string.countries_and_regions))
                    + DataQueries.getLangValue("Can not be empty", ResourceUtils.getString(R.string.Can_not_be_empty)) + "\n";
        }
        if (StringUtils.isEditTextEmpty(et_phone)) {// 手机
            errorStr += DataQueries.getLangValue("phone", ResourceUtils.getString(R.string.phone))
                    + DataQueries.getLangValue("Can not be empty", ResourceUtils.getString(R.string.Can_not_be_empty)) + "\n";
        }
        if (StringUtils.isEditTextEmpty(et_verifi_code)) {// 验证码
            errorStr += DataQueries.getLangValue("verification_code", ResourceUtils.getString(R.string.verification_code))
                    + DataQueries.getLangValue("Can not be empty", ResourceUtils.getString(R.string.Can_not_be_empty)) + "\n";
        } else if (et_verifi_code.getText().toString().trim().length() != 6) {
            errorStr += DataQueries.getLangValue("please_enter_correct_verify_code", ResourceUtils.getString(R.string.please_enter_correct_verify_code)) + "\n";
        }

        String newPwd = et_new_pwd.getText().toString().trim();
        String confirmPwd = et_confirm_pwd.getText().toString().trim();

        // The password is checked after trimming and must be 6 to 20 characters long; a
        // 5-character entry adds the 'must contain' message.
        if (StringUtils.isStringEmpty(newPwd) || newPwd.length() < 6 || newPwd.length() > 20) {// 新密码
            errorStr += DataQueries.getLangValue("the_password_must_contain", ResourceUtils.getString(R.string.the_password_must_contain)) + "\n";
        }
        if (StringUtils.isStringEmpty(confirmPwd)) {//确认密码
            errorStr += DataQueries.getLangValue("Re-enter the new password", ResourceUtils.getString(R.string.Re_enter_the_new_password)) + "\n";
        }
        // Both fields are compared after trimming, so trailing spaces do not cause a mismatch.
        // This last message has no newline, and trim() below removes the final newline when an
        // earlier message ends the text.
        if (!newPwd.equals(confirmPwd)) {// 匹配新密码和确认密码是否一致
            errorStr += DataQueries.getLangValue("The passwords you entered do not match", ResourceUtils.getString(R.string.The_passwords_you_entered_do_not_match));
        }

        if (TextUtils.isEmpty(errorStr)) {
            return isPhoneValid();
        } else {
            ToastUtils.showToast(errorStr.trim());
            return false;
        }
    }

    /**
     * Values are trimmed, and the phone number is stripped of the formatter's spaces.
     * registerToken comes from the last verify-code response, or is null if none has arrived.
     */
    private Map buildResetParams() {
        Map map = new HashMap();
        map.put("user_name", et_phone.getText().toString().trim().replace(" ", ""));
        map.put("verify", et_verifi_code.getText().toString().trim());
        map.put("register_tocken", registerToken);
        map.put("user_password", et_new_pwd.getText().toString().trim());
        map.put("user_password_confirm", et_confirm_pwd.getText().toString().trim());
        map.put("type", "reset");
        return map;
    }

    /**
     * Checks for null because the picker exists only after selectAreaCode has run.
     */
    public void dismissSelectFragment() {
        if (selectFragment != null) {
            selectFragment.dismiss();
        }
    }

    private void loadCountryList() {
        showLoadDialog();
        // The loading dialog is dismissed on both outcomes. After a failure or an empty list, the
        // country field stays blank and validateInput reports it.
        NetManager.doGet(AppUrl.getCountryListUrl(), false, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(String result) {
                dismissLoadDialog();
                CountryResp countryResp = JsonUtils.fromJson(result, CountryResp.class);
                if (countryResp != null && countryResp.getList() != null && !countryResp.getList().isEmpty()) {
                    List<CountryBean> list = countryResp.getList();
                    // Prefills the first entry as 'name +code', the shape that requestVerifyCode
                    // later parses.
                    tv_country.setText(list.get(0).getDistrict_name() + " +" + list.get(0).getArea_code());
                }
            }
        });
    }

    /**
     * Reformats the phone text in place and puts the cursor back where the edit happened.
     */
    @OnTextChanged(R.id.et_phone)
    void usernameChanged(CharSequence s, int start, int before, int count) {
        if (s != null && s.length() != 0) {
            // Groups the digits as 3-4-4, separated by spaces
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < s.length(); i++) {
                // A space is dropped unless it sits at index 3 or 8, so stray spaces are removed
                // and separators already in place are kept.
                if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                    continue;
                }
                sb.append(s.charAt(i));
                // When the builder reaches length 4 or 9, its newest character belongs after a
                // separator, so a space goes in before it unless that character is already a
                // space. For example, the fourth digit of '1234' gives '123 4'.
                if (sb.length() == 4 || sb.length() == 9) {
                    if (sb.charAt(sb.length() - 1) != ' ') {
                        sb.insert(sb.length() - 1, ' ');
                    }
                }
            }
            // setText fires this watcher again. The rebuilt text then equals the input, so this
            // check ends the recursion.
            if (!sb.toString().equals(s.toString())) {
                // start+1 is just past the changed character. If a space landed at start, an
                // insertion (before 0) moves past it and a deletion (before 1) moves back before
                // it; otherwise a deletion moves back one. For example, typing '4' after '123'
                // gives start 3 and index 4; sb.charAt(3) is a space, so the cursor goes to 5, the
                // end of '123 4'.
                int index = start + 1;
                if (sb.charAt(start) == ' ') {
                    if (before == 0) {
                        index++;
                    } else {
                        index--;
                    }
                } else {
                    if (before == 1) {
                        index--;
                    }
                }
                et_phone.setText(sb.toString());
                et_phone.setSelection(index);
            }
        }
    }

    /**
     * Checks the country and the phone number with separate toasts, then disables the button so
     * taps cannot send another request until the countdown ends or the call fails.
     */
    private void requestVerifyCode() {
        if (StringUtils.isTextViewEmpty(tv_country)) {//国家区号
            ToastUtils.showToast(DataQueries.getLangValue("countries_and_regions", ResourceUtils.getString(R.string.countries_and_regions))
                    + DataQueries.getLangValue("Can not be empty", ResourceUtils.getString(R.string.Can_not_be_empty)));
            return;
        }
        if (StringUtils.isEditTextEmpty(et_phone)) {// 手机
            ToastUtils.showToast(DataQueries.getLangValue("phone", ResourceUtils.getString(R.string.phone))
                    + DataQueries.getLangValue("Can not be empty", ResourceUtils.getString(R.string.Can_not_be_empty)));
            return;
        }
        if (!isPhoneValid()) {// 手机
            return;
        }

        tv_get_verifi_code.setEnabled(false);

        // Type 2 is used when the country text contains '+86'. Every other country uses type 1 and
        // appends the digits after the last '+'; for example, 'Name +44' gives country_code 44.
        int mobileType = tv_country.getText().toString().trim().contains("+86") ? 2 : 1;
        // The phone number goes into the URL path without the formatter's spaces.
        String url = AppUrl.getCodeUrl() + "/mobile/" + et_phone.getText().toString().trim().replace(" ", "") + "/mobile_type/" + mobileType + "/type/resetPassword";
        if (mobileType == 1) {
            String countryCode = tv_country.getText().toString().trim();
            int index = countryCode.lastIndexOf("+");
            countryCode = countryCode.substring(index + 1);
            url = url + "/country_code/" + countryCode;
        }
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                dismissLoadDialog();
                tv_get_verifi_code.setEnabled(true);
            }

            @Override
            public void onSuccess(String result) {
                // The response data is read as VerifiyCode, and the token is saved even when the
                // status is not 1.
                BaseData baseData = JsonUtils.fromJson(result, VerifiyCode.class);
                if (baseData != null) {
                    if (baseData.getData() != null) {
                        registerToken = ((VerifiyCode) baseData.getData()).getRegister_tocken();
                        // A positive code in the response is filled into the field directly.
                        if (((VerifiyCode) baseData.getData()).getCode() > 0) {
                            et_verifi_code.setText(((VerifiyCode) baseData.getData()).getCode() + "");
                        }
                    }
                    // Status 1 starts the countdown. Any other status cancels a running countdown
                    // and calls onFinish directly to enable the button again and reset its label.
                    if (baseData.getStatus() == 1) {
                        countDownTimer.start();
                    } else {
                        countDownTimer.cancel();
                        countDownTimer.onFinish();
                    }
                    dismissLoadDialog();
                } else {
                    // A response that cannot be parsed only dismisses the dialog and enables the
                    // button again.
                    dismissLoadDialog();
                    tv_get_verifi_code.setEnabled(true);
                }

            }
        });
    }

    /**
     * Handles picker results; intents whose type is not country_area_code are ignored. The chosen
     * value replaces the country text as it is, focus moves to the phone field, and the keyboard
     * is shown 200 ms later through the field's message queue.
     */
    public void onCountryAreaResult(Intent intent) {
        String type = intent.getStringExtra("type");
        if ("country_area_code".equals(type)) {
            dismissSelectFragment();
            tv_country.setText(intent.getStringExtra("value"));
            ViewHelper.setEditFocus(et_phone);
            et_phone.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViewHelper.showKeyboard(context, et_phone);
                }
            }, 200L);
        }
    }

    @OnClick(R.id.tv_get_verifi_code)
    void verifiCode() {
        requestVerifyCode();
    }

    @OnClick(R.id.back)
    void back() {
        // Finishes only when ClickFilter does not report the tap as a double click.
        if (!ClickFilter.isDoubleClick()) {
            finish();
        }
    }

    @OnClick(R.id.ll_country)
    void selectAreaCode() {
        // A new picker is built on each tap and kept in selectFragment so a later result can
        // dismiss it. The bundle values are string markers passed to SelectSingleFragment.
        selectFragment = new SelectSingleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "country_area_code");
        bundle.putString("hide_sure", "hide_sure");
        bundle.putString("hide_title_add", "hide_title_add");
        bundle.putString("show_sidebar", "show_sidebar");
        selectFragment.setArguments(bundle);
        selectFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
    }

    @OnClick(R.id.tv_apply_submit)
    void submit() {
        // Nothing is sent unless validation passes; validateInput has already shown the reason.
        if (!validateInput()) return;

        Map map = buildResetParams();
        showLoadDialog();
        setLoadDialog(DataQueries.getLangValue("Saving", ResourceUtils.getString(R.string.Saving)));
        NetManager.doPost(AppUrl.getResetPasswordUrl(), map, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(String result) {
                BaseRequest baseRequest = JsonUtils.fromJson(result, BaseRequest.class);
                dismissLoadDialog();
                // On status 1 the account (the phone number without spaces) is returned with
                // RESULT_OK and the screen closes. Any other status only dismisses the dialog and
                // leaves the form as it is.
                if (baseRequest != null && baseRequest.getStatus() == 1) {
                    ToastUtils.showToast(DataQueries.getLangValue("Save success", ResourceUtils.getString(R.string.Save_success)));
                    Intent intent = new Intent();
                    intent.putExtra("account", et_phone.getText().toString().trim().replace(" ", ""));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }
}
