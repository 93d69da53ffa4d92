/*
 * Collects a trial application (company, contact, chat ID, city, company type, referrer, industry,
 * country code, phone and SMS code) and posts it to the apply endpoint. On start, initData loads
 * the country list to prefill the country field. The pickers open as dialog fragments, and their
 * choices come back through onSelectResult, which fills the matching field and stores the selected
 * ids. Requesting a code stores a register token and starts a 60-second countdown on the request
 * button. Submit checks the agreement flag and the fields, sends the token with the form, and on
 * status 1 shows a contact dialog whose close control finishes the activity.
 */
package com.torritor.sellers.activity.other;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.torritor.sellers.fragment.other.IndustryTypeFragment;
import com.torritor.sellers.fragment.other.SelectMultipleFragment;
import com.torritor.sellers.fragment.other.SelectSingleFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.widget.CommonDialogBuilder;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.lang.DataQueries;

import com.jaeger.library.StatusBarUtil;

import app.util.ClickFilter;
import app.util.DimensionUtils;
import app.util.ImageUtils;
import app.util.PermissionHelper;
import app.util.ResourceUtils;
import app.util.ShareUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ViewHelper;
import app.util.WeChatShareUtils;

//申请试用
public class ApplyForTryActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add;
    /**
     * A change in this root view's bottom edge is read in initListeners as the soft keyboard
     * opening or closing.
     */
    @BindView(R.id.rl_root_view)
    RelativeLayout rl_root_view;

    @BindView(R.id.et_try_company_name)
    EditText et_try_company_name;
    @BindView(R.id.ll_try_company_name)
    LinearLayout ll_try_company_name;
    @BindView(R.id.et_try_contact_person)
    EditText et_try_contact_person;
    @BindView(R.id.ll_try_contact_person)
    LinearLayout ll_try_contact_person;
    @BindView(R.id.et_try_wechat)
    EditText et_try_wechat;
    @BindView(R.id.ll_try_wechat)
    LinearLayout ll_try_wechat;
    @BindView(R.id.et_try_city)
    EditText et_try_city;
    @BindView(R.id.ll_try_city)
    LinearLayout ll_try_city;

    @BindView(R.id.tv_try_function)
    TextView tv_try_function;
    @BindView(R.id.ll_try_function)
    LinearLayout ll_try_function;

    @BindView(R.id.et_try_referrer)
    EditText et_try_referrer;
    @BindView(R.id.ll_try_referrer)
    LinearLayout ll_try_referrer;

    @BindView(R.id.tv_try_industry_type)
    TextView tv_try_industry_type;

    /**
     * Holds text in the form "name +code", either prefilled from the first country in the list or
     * set by the area-code picker; requestVerifyCode reads the digits after the last '+'.
     */
    @BindView(R.id.tv_try_country)
    TextView tv_try_country;
    @BindView(R.id.ll_try_country)
    LinearLayout ll_try_country;
    @BindView(R.id.et_try_phone)
    EditText et_try_phone;
    @BindView(R.id.ll_try_phone)
    LinearLayout ll_try_phone;
    @BindView(R.id.tv_try_get_verifi_code)
    TextView tv_try_get_verifi_code;
    @BindView(R.id.et_try_verifi_code)
    EditText et_try_verifi_code;
    @BindView(R.id.ll_try_verifi_code)
    LinearLayout ll_try_verifi_code;

    @BindView(R.id.tv_apply_try_submit)
    TextView tv_apply_try_submit;

    @BindView(R.id.ll_apply_try_pact)
    LinearLayout ll_apply_try_pact;
    @BindView(R.id.sv_apply_try_info)
    ScrollView sv_apply_try_info;

    /**
     * An ImageView used as the agreement checkbox; setHadRead swaps its checked and unchecked
     * drawables.
     */
    @BindView(R.id.cb_read)
    ImageView cb_read;
    @BindView(R.id.iv_notice)
    ImageView iv_notice;
    @BindView(R.id.tv_apply_try_pact)
    TextView tv_apply_try_pact;

    @BindView(R.id.view_list_title_bar)
    View view_list_title_bar;


    /**
     * Kept so dismissSelectDialog can close the area-code picker when its result arrives; a new
     * instance replaces it on every open.
     */
    private SelectSingleFragment areaCodeFragment;
    /**
     * Kept so dismissIndustryDialog can close the industry picker once an industry result arrives;
     * it is recreated on each open.
     */
    private IndustryTypeFragment industryTypeFragment;
    /**
     * Starts false and only changeRead flips it; while it is false, validateForm rejects the
     * submit before looking at any field.
     */
    private boolean hadRead;// 是否已阅读协议

    /**
     * Taken from the verification-code response and sent as register_tocken on submit; it stays
     * null if no response carried data.
     */
    private String registerToken;
    /**
     * Set together with industryId from the same industry result, and sent as industry_name.
     */
    private String industryName;
    /**
     * Stays 0 until an industry result arrives, and becomes -1 if that result carries no id extra.
     */
    private int industryId;
    /**
     * Ids chosen in the function picker, passed back to it on reopen so earlier choices can be
     * preselected; null before the first selection.
     */
    private long[] funcData;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_try_apply;
    }

    @Override
    protected void initData() {
        // Fills the country field from the server while the empty form is already shown.
        loadCountryList();
    }

    @Override
    protected void initViews() {
        // Each label takes the language-table text for its key, with getLangValue falling back to
        // a bundled string resource.
        title_tv.setText(DataQueries.getLangValue("apply_for_trial", ResourceUtils.getString(R.string.apply_for_trial)));

        et_try_company_name.setHint(DataQueries.getLangText("Corporate name"));
        et_try_contact_person.setHint(DataQueries.getLangText("Contacts"));
        et_try_wechat.setHint(DataQueries.getLangText("wechat_id"));
        et_try_city.setHint(DataQueries.getLangText("City"));

        tv_try_function.setHint(DataQueries.getLangText("company_type"));
        et_try_referrer.setHint(DataQueries.getLangText("referrer"));

        tv_try_industry_type.setHint(DataQueries.getLangText("industry_type"));

        tv_try_country.setHint(DataQueries.getLangText("countries_and_regions"));
        et_try_phone.setHint(DataQueries.getLangText("phone"));
        et_try_verifi_code.setHint(DataQueries.getLangText("verification_code"));

        tv_try_get_verifi_code.setText(DataQueries.getLangText("obtain"));
        tv_apply_try_submit.setText(DataQueries.getLangText("apply_immediately"));
        // setRawInputType brings up the numeric keyboard without installing a digits-only key
        // listener, so the spaces the phone formatter inserts still go in.
        et_try_phone.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        et_try_verifi_code.setRawInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // Builds the agreement line as HTML: the two document names in blue, split by a black
        // ampersand, rendered through Html.fromHtml.
        String s = "<font color=\"#2288fe\">" + DataQueries.getLangValue("user_agreement", ResourceUtils.getString(R.string.user_agreement)) + "</font> <font color=\"#000000\">" + "&" + "</font> <font color=\"#2288fe\">" + DataQueries.getLangValue("privacy_policy", ResourceUtils.getString(R.string.privacy_policy)) + "</font>";
        tv_apply_try_pact.setText(Html.fromHtml(s));
        // Without loaded language data the title is reset to the bundled string.
        if(!DataQueries.hasLangData()){
            title_tv.setText(ResourceUtils.getString(R.string.apply_for_trial));
        }
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.common_bg), 0);
        ViewHelper.setEditFocus(et_try_company_name);
        // The keyboard is requested 200 ms after focus is set instead of in the same pass; each
        // picker result in onSelectResult uses the same delay.
        et_try_company_name.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewHelper.showKeyboard(context, et_try_company_name);
            }
        }, 200);
        tv_try_get_verifi_code.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        // A bottom edge that moves by more than 1 px counts as a keyboard change: a smaller bottom
        // means it opened, a larger one means it closed.
        rl_root_view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The check is posted 50 ms later, so the focus it reads is the focus after the
                // layout change has been dispatched.
                tv_apply_try_submit.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: bottom goes from 1800 to 1100, giving -700, so the keyboard
                        // counts as open; only when the code field has focus is the agreement row
                        // hidden and the form scrolled to 500 dp.
                        if (bottom - oldBottom < -1) {
                            //软键盘弹出
                            if (getWindow() != null && getWindow().getDecorView().findFocus() != null && getWindow().getDecorView().findFocus().getId() == et_try_verifi_code.getId()) {
                                ll_apply_try_pact.setVisibility(View.GONE);
                                sv_apply_try_info.scrollTo(0, DimensionUtils.dpToPx(500));
                            }
                        } else if (bottom - oldBottom > 1) {
                            //软键盘收起
                            ll_apply_try_pact.setVisibility(View.VISIBLE);
                        }

                    }
                }, 50);
            }
        });
        // While the code field has focus, every scroll snaps back to 500 dp with the agreement row
        // hidden; with focus elsewhere, the row is shown again if it was hidden.
        sv_apply_try_info.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (getWindow() != null && getWindow().getDecorView().findFocus() != null) {
                    if (getWindow().getDecorView().findFocus().getId() == et_try_verifi_code.getId()) {
                        ll_apply_try_pact.setVisibility(View.GONE);
                        sv_apply_try_info.scrollTo(0, DimensionUtils.dpToPx(500));
                    } else if (ll_apply_try_pact.getVisibility() == View.GONE) {
                        ll_apply_try_pact.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    //验证码计时器
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        // Runs for 60 s and ticks every second, so with 59000 ms left the button reads 59 followed
        // by the retry suffix, underlined by a span.
        public void onTick(long millisUntilFinished) {
            SpannableString spannableString = new SpannableString(millisUntilFinished / 1000 + DataQueries.getLangValue("s_retry", ResourceUtils.getString(R.string.s_retry)));
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//下划线
            tv_try_get_verifi_code.setText(spannableString);
        }

        // Re-enables the button that requestVerifyCode disabled and restores its label;
        // requestVerifyCode also calls this directly when the server answers with a status other
        // than 1.
        public void onFinish() {
            tv_try_get_verifi_code.setEnabled(true);
            tv_try_get_verifi_code.setText(DataQueries.getLangValue("obtain", ResourceUtils.getString(R.string.obtain)));
        }
    };

    @OnClick(R.id.btn_title_back)
    void back() {
        // A tap that ClickFilter reports as a double click is ignored, so the activity is not
        // finished twice.
        if (ClickFilter.isDoubleClick()) return;
        finish();
    }

    @OnClick(R.id.ll_read)
    void changeRead() {
        // The assignment inside the argument flips the field first, because setHadRead only
        // updates the views and never writes hadRead.
        setHadRead(hadRead = !hadRead);
    }

    @OnClick(R.id.tv_privacy)
    void privatePolicy() {
        // Opens the privacy page and passes its title as a fixed extra.
        Intent intent = new Intent(context, PrivatePolicyActivity.class);
        intent.putExtra("title", "隐私政策");
        startActivity(intent);
    }

    @OnClick(R.id.tv_industry_type)
    void industryType() {
        // A fresh picker is created each time; onSelectResult handles its choice under the type
        // "industry".
        industryTypeFragment = new IndustryTypeFragment();
        industryTypeFragment.show(getSupportFragmentManager().beginTransaction(), "IndustryTypeFragment");
    }

    @OnClick(R.id.tv_select_area)
    void selectAreaCode() {
        // The string flags go to the picker as arguments; onSelectResult handles its choice under
        // the type "country_area_code".
        areaCodeFragment = new SelectSingleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "country_area_code");
        bundle.putString("hide_sure", "hide_sure");
        bundle.putString("hide_title_add", "hide_title_add");
        bundle.putString("show_sidebar", "show_sidebar");
        areaCodeFragment.setArguments(bundle);
        areaCodeFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
    }

    @OnClick(R.id.tv_func_temp)
    void funcTemp() {
        SelectMultipleFragment fragment = new SelectMultipleFragment();
        Bundle bundle = new Bundle();
        // funcData is null on the first open and afterwards holds the ids from the last result.
        bundle.putLongArray("data", funcData);
        bundle.putString("type", "func_temp");
        bundle.putString("hind_search_title", "hind_search_title");
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager().beginTransaction(), "SelectMultipleFragment");
    }

    @OnClick(R.id.tv_try_get_verifi_code)
    void verifiCode() {
        requestVerifyCode();
    }

    @OnClick(R.id.tv_apply_try_submit)
    void submit() {
        // validateForm shows its own toast when it fails, so this return needs no message.
        if (!validateForm()) return;

        Map params = buildSubmitParams();

        // The loader covers the request and is dismissed on both paths; a reply that can't be
        // parsed or has a status other than 1 only closes it.
        showLoadDialog();
        setLoadDialog(DataQueries.getLangValue("Saving", ResourceUtils.getString(R.string.Saving)));
        NetManager.doPost(AppUrl.getApplySystemUrl(), params, new NetCallBack() {
            @Override
            public void onFail(Throwable ex) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(String result) {
                BaseRequest resp = JsonUtils.fromJson(result, BaseRequest.class);
                dismissLoadDialog();
                if (resp != null && resp.getStatus() == 1) {
                    // On status 1 a contact dialog opens; touching outside doesn't close it, and
                    // its close control finishes the activity, which ends the flow.
                    CommonDialogBuilder commonDialogBuilder = new CommonDialogBuilder(context)
                            .setContentLayout(R.layout.dialog_become_official_member)
                            .setTextById(R.id.tv_send_success, DataQueries.getLangValue("registration_success", ResourceUtils.getString(R.string.registration_success)))
                            .setTextById(R.id.tv_wait_auth_copy, DataQueries.getLangValue("wait_for_review", ResourceUtils.getString(R.string.wait_for_review)))
                            .setTextById(R.id.tv_contact, DataQueries.getLangValue("wechat_id", ResourceUtils.getString(R.string.wechat_id)) + ": ")
                            .setTextById(R.id.tv_copy, DataQueries.getLangValue("copy", ResourceUtils.getString(R.string.copy)))
                            .setTextById(R.id.tv_long_press_the_qr_code, DataQueries.getLangValue("long_press_the_qr_code", ResourceUtils.getString(R.string.long_press_the_qr_code)))
                            .setTextById(R.id.tv_wechat_service, DataQueries.getLangValue("Contact us", ResourceUtils.getString(R.string.Contact_us)))
                            .setCancelableOnTouchOutside(false)
                            .setClickListener(R.id.tv_copy, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ClipboardManager myClipboard;
                                    // Copies a fixed support account ID as plain text and confirms
                                    // with a toast; if the clipboard service is null, nothing
                                    // happens.
                                    myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                    if (myClipboard != null) {
                                        String wechat = "SupportDesk01";
                                        ClipData clip = ClipData.newPlainText(null, wechat);
                                        myClipboard.setPrimaryClip(clip);
                                        ToastUtils.showToast(DataQueries.getLangValue("wechat_id_successfully_copied", ResourceUtils.getString(R.string.wechat_id_successfully_copied)));
                                    }
                                }
                            }).setClickListener(R.id.iv_contact_map, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The bundled QR image is decoded and saved only after image
                                    // permission is granted; a denial shows a save-failed toast.
                                    PermissionHelper.requestImages(ApplyForTryActivity.this, new PermissionHelper.PermissionCallback() {
                                        @Override
                                        public void onDenied() {
                                            ToastUtils.showToast(DataQueries.getLangValue("failedSave", ResourceUtils.getString(R.string.failedSave)));
                                        }

                                        @Override
                                        public void onGranted() {
                                            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.am_wechat_custom_service);
                                            if (bitmap != null) {
                                                // Above API 29 the bitmap is saved through
                                                // ShareUtils, otherwise through ImageUtils.
                                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                                    ShareUtils.saveBitmapToGallery(context, bitmap);
                                                } else {
                                                    ImageUtils.saveBitmapToAlbum(ApplyForTryActivity.this, bitmap);
                                                }
                                            }
                                        }
                                    });
                                }
                            }).setClickListener(R.id.tv_wechat_service, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    WeChatShareUtils.openCustomerService(ApplyForTryActivity.this);
                                }
                            }).setDismissingClickListener(R.id.iv_close, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            });
                    commonDialogBuilder.show();
                }
            }
        });
    }

    /**
     * Updates views only: checked shows the checked drawable and hides the notice; unchecked loads
     * the notice image through Glide and shows the unchecked drawable. Callers must keep hadRead
     * in step themselves.
     */
    public void setHadRead(boolean hadRead) {
        if (hadRead) {
            ViewHelper.setImageDrawable(cb_read, R.drawable.am_register_immediately_member_checked);
            iv_notice.setVisibility(View.GONE);
        } else {
            iv_notice.setVisibility(View.VISIBLE);
            Glide.with(ApplyForTryActivity.this).asDrawable().load(R.drawable.am_try_agree_notice).into(iv_notice);
            ViewHelper.setImageDrawable(cb_read, R.drawable.am_register_immediately_member_unchecked);
        }
    }

    private void loadCountryList() {
        showLoadDialog();
        NetManager.doGet(AppUrl.getCountryListUrl(), false, new NetCallBack() {
            @Override
            public void onFail(Throwable ex) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(String result) {
                dismissLoadDialog();
                CountryResp resp = JsonUtils.fromJson(result, CountryResp.class);
                // Only the first country is used, shown as name, space, '+' and code, so a code of
                // 86 yields text ending in "+86", which requestVerifyCode maps to type 2.
                if (resp != null && resp.getList() != null && !resp.getList().isEmpty()) {
                    List<CountryBean> list = resp.getList();
                    tv_try_country.setText(list.get(0).getDistrict_name() + " +" + list.get(0).getArea_code());
                }
            }
        });
    }

    /**
     * 请求验证码
     */
    private void requestVerifyCode() {
        // The same empty checks as validateForm, applied to the two fields the code request needs;
        // either failure returns before the button is disabled.
        if (StringUtils.isTextEmpty(tv_try_country)) {
            ToastUtils.showToast(DataQueries.getLangValue("countries_and_regions", ResourceUtils.getString(R.string.countries_and_regions)) + DataQueries.getLangValue("Can not be empty", ResourceUtils.getString(R.string.Can_not_be_empty)));
            return;
        }
        if (StringUtils.isEditEmpty(et_try_phone)) {
            ToastUtils.showToast(DataQueries.getLangValue("phone", ResourceUtils.getString(R.string.phone)) + DataQueries.getLangValue("Can not be empty", ResourceUtils.getString(R.string.Can_not_be_empty)));
            return;
        }
        if (!validatePhone()) return;
        // The button is disabled before the request so repeated taps can't send several; the
        // countdown's onFinish or the failure branches enable it again.
        tv_try_get_verifi_code.setEnabled(false);// 按钮不可用
        int type = 1;
        // Type 2 is used when the country text contains "+86", type 1 otherwise.
        if (tv_try_country.getText().toString().trim().contains("+86")) {
            type = 2;
        }
        // Spaces from the formatter are stripped, so "138 1234 5678" goes into the path as
        // /mobile/13812345678.
        String url = AppUrl.getCodeUrl() + "/mobile/" + et_try_phone.getText().toString().trim().replace(" ", "") + "/mobile_type/" + type + "/type/applySystem";
        if (type == 1) {// 非+86时附带区号
            String code = tv_try_country.getText().toString().trim();
            // Takes everything after the last '+', so "Name +65" gives "65"; the area code is only
            // appended for type 1.
            String areaCode = code.substring(code.lastIndexOf("+") + 1);
            url = url + "/country_code/" + areaCode;
        }
        // On failure the timer is not started and the button is enabled again so the user can
        // retry.
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onFail(Throwable ex) {
                dismissLoadDialog();
                tv_try_get_verifi_code.setEnabled(true);
            }

            @Override
            public void onSuccess(String result) {
                BaseData<VerifiyCode> verifycode = JsonUtils.fromJson(result, VerifiyCode.class);
                if (verifycode != null) {
                    if (verifycode.getData() != null) {
                        // The token is stored whenever the reply has data, even if its status is
                        // not 1.
                        registerToken = verifycode.getData().getRegister_tocken();
                        // A positive code in the reply is written straight into the code field.
                        if (verifycode.getData().getCode() > 0)
                            et_try_verifi_code.setText(verifycode.getData().getCode() + "");
                    }
                    // Status 1 starts the countdown; any other status cancels a running one and
                    // calls onFinish so the button is usable again.
                    if (verifycode.getStatus() == 1) {
                        countDownTimer.start();
                    } else {
                        countDownTimer.cancel();
                        countDownTimer.onFinish();
                    }
                    dismissLoadDialog();
                } else {
                    // An unparseable reply re-enables the button without starting the countdown.
                    dismissLoadDialog();
                    tv_try_get_verifi_code.setEnabled(true);
                }
            }
        });
    }

    @OnTextChanged({R.id.et_try_phone})
    void usernameChanged(CharSequence s, int start, int before, int count) {
        // Empty text is left as it is.
        if (s == null || s.length() == 0) return;
        // Rebuilds the number in 3-4-4 groups. Example: "13812345678" becomes "138 1234 5678".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            // Spaces are dropped, except those at positions 3 and 8 of the current text, which are
            // the separator slots.
            if (i == 3 || i == 8 || s.charAt(i) != ' ') {
                sb.append(s.charAt(i));
                // When the builder reaches length 4 or 9 and its last character is not a space, a
                // space is inserted before that character.
                if ((sb.length() == 4 || sb.length() == 9) && (sb.charAt(sb.length() - 1) != ' ')) {
                    sb.insert(sb.length() - 1, ' ');
                }
            }
        }
        // The text is only rewritten when formatting changed it; the setText call runs this
        // listener again, and that second pass matches and stops.
        if (!sb.toString().equals(s.toString())) {
            // Example: typing a fourth digit into "138" gives "1381" with start 3 and before 0;
            // the rebuilt "138 1" has a space at 3, so the cursor moves to 5, after the new digit.
            int index = start + 1;
            if (sb.charAt(start) == ' ') {
                if (before == 0) {
                    index++;
                } else {
                    index--;
                }
            } else {
                // Deleting a digit that is not next to a separator moves the cursor back one from
                // start+1.
                if (before == 1) {
                    index--;
                }
            }
            et_try_phone.setText(sb.toString());
            et_try_phone.setSelection(index);
        }
    }


    /**
     * 关闭选择对话框
     */
    public void dismissSelectDialog() {
        // Does nothing if the area-code picker was never opened.
        if (areaCodeFragment != null) {
            areaCodeFragment.dismiss();
        }
    }


    //选择结果回调
    public void onSelectResult(Intent intent) {
        // The type extra picks which field the result fills; a missing type makes requireNonNull
        // throw, and unknown types are ignored.
        String type = intent.getStringExtra("type");
        switch (Objects.requireNonNull(type)) {
            case "func_temp":
                // Shows the choices joined by commas, keeps their ids for the next picker open,
                // then moves focus to the referrer field.
                tv_try_function.setText(joinSelectedValues(intent));
                funcData = intent.getLongArrayExtra("data");
                ViewHelper.setEditFocus(et_try_referrer);
                et_try_referrer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ViewHelper.showKeyboard(context, et_try_referrer);
                    }
                }, 200);
                break;
            case "country_area_code":
                dismissSelectDialog();
                // Replaces the prefilled country text and moves focus to the phone field.
                tv_try_country.setText(intent.getStringExtra("value"));
                ViewHelper.setEditFocus(et_try_phone);
                et_try_phone.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ViewHelper.showKeyboard(context, et_try_phone);
                    }
                }, 200);
                break;
            case "industry":
                dismissIndustryDialog();
                // The same value extra is used both for display and for industry_name.
                tv_try_industry_type.setText(intent.getStringExtra("value"));
                industryName = intent.getStringExtra("value");
                industryId = intent.getIntExtra("id", -1);
                break;
            default:
                break;
        }
    }


    /**
     * 拼接多个选项
     */
    public String joinSelectedValues(Intent intent) {
        // Example: ["A", "B"] builds "A,B," and loses the trailing comma to give "A,B"; a null or
        // empty list gives "".
        String s = "";
        ArrayList<String> list = intent.getStringArrayListExtra("value");
        if (list != null) {
            for (String value : list) {
                s = s + value + ",";
            }
        }
        if (s.length() > 0)
            s = s.substring(0, s.length() - 1);
        return s;
    }

    /**
     * 关闭行业类型对话框
     */
    public void dismissIndustryDialog() {
        // Does nothing if the industry picker was never opened.
        if (industryTypeFragment != null) {
            industryTypeFragment.dismiss();
        }
    }


    /**
     * 校验表单数据合法性
     */
    private boolean validateForm() {
        //未勾选协议
        if (!hadRead) {
            // The agreement is checked first and on its own, and its toast uses the bundled string
            // directly.
            ToastUtils.showToast(context.getResources().getString(R.string.agree_instructions));
            return false;
        }
        // Messages for empty fields pile up one per line and are shown together in one trimmed
        // toast.
        String errorMsg = "";
        if (StringUtils.isEditEmpty(et_try_company_name)) {
            errorMsg += DataQueries.getLangValue("Corporate name", ResourceUtils.getString(R.string.Corporate_name)) + DataQueries.getLangValue("Can not be empty", ResourceUtils.getString(R.string.Can_not_be_empty)) + "\n";
        }
        if (StringUtils.isEditEmpty(et_try_contact_person)) {
            errorMsg += DataQueries.getLangValue("Contacts", ResourceUtils.getString(R.string.Contacts)) + DataQueries.getLangValue("Can not be empty", ResourceUtils.getString(R.string.Can_not_be_empty)) + "\n";
        }
        if (StringUtils.isTextEmpty(tv_try_industry_type)) {
            errorMsg += DataQueries.getLangText("industry_type") + DataQueries.getLangText("Can not be empty") + "\n";
        }
        if (StringUtils.isTextEmpty(tv_try_country)) {
            errorMsg += DataQueries.getLangValue("countries_and_regions", ResourceUtils.getString(R.string.countries_and_regions)) + DataQueries.getLangValue("Can not be empty", ResourceUtils.getString(R.string.Can_not_be_empty)) + "\n";
        }
        if (StringUtils.isEditEmpty(et_try_phone)) {
            errorMsg += DataQueries.getLangValue("phone", ResourceUtils.getString(R.string.phone)) + DataQueries.getLangValue("Can not be empty", ResourceUtils.getString(R.string.Can_not_be_empty)) + "\n";
        }
        if (StringUtils.isEditEmpty(et_try_verifi_code)) {
            errorMsg += DataQueries.getLangValue("verification_code", ResourceUtils.getString(R.string.verification_code)) + DataQueries.getLangValue("Can not be empty", ResourceUtils.getString(R.string.Can_not_be_empty)) + "\n";
        } else {
            // A code that is not empty must be exactly 6 characters long.
            if (et_try_verifi_code.getText().toString().length() != 6) {
                errorMsg += DataQueries.getLangValue("please_enter_correct_verify_code", ResourceUtils.getString(R.string.please_enter_correct_verify_code));
            }
        }

        // The phone length check runs only after every other check has passed.
        if (TextUtils.isEmpty(errorMsg)) return validatePhone();
        ToastUtils.showToast(errorMsg.trim());
        return false;
    }

    /**
     * 校验手机号是否有效
     */
    private boolean validatePhone() {
        // Example: "138 1234" becomes "1381234", length 7, which passes; 6 digits fail.
        String phone = et_try_phone.getText().toString().replace(" ", "");
        if (phone.length() < 7) {
            ToastUtils.showToast(DataQueries.getLangValue("incorrect_phone_number", ResourceUtils.getString(R.string.incorrect_phone_number)));
            return false;
        }
        return true;
    }


    /**
     * 封装提交参数
     */
    private Map buildSubmitParams() {
        // Text values are trimmed and the phone number loses its spaces; industry_id goes as a
        // string such as "0", and register_tocken may be null.
        Map map = new HashMap();
        map.put("basic_name", et_try_company_name.getText().toString().trim());
        map.put("contact", et_try_contact_person.getText().toString().trim());
        map.put("wechat", et_try_wechat.getText().toString().trim());
        map.put("city", et_try_city.getText().toString().trim());
        map.put("industry_name", industryName);
        map.put("industry_id", industryId + "");
        map.put("phone", et_try_phone.getText().toString().trim().replace(" ", ""));
        map.put("verify", et_try_verifi_code.getText().toString().trim());
        map.put("register_tocken", registerToken);
        return map;
    }

}
