/*
 * Drives a screen for creating or editing a client access code, with the mode taken from the
 * "mode" extra. initData builds a CodeEditPresenter and switches the layout to add or edit mode.
 * In edit mode it also hands the parsed "json" extra to that presenter. Switches and pickers then
 * write straight into the presenter's save data, and submit leaves saving to the presenter. Public
 * methods such as bindCodeInfo, bindShareInfo, onSelectResult and openCodeInfo are entry points
 * for other objects: they fill the form, apply picker results and move on to CodeInfoActivity.
 * Every click handler drops repeated taps, and both exit paths go through confirmExit.
 */
package com.torritor.sellers.activity.code;

import com.torritor.sellers.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.code.CodeAutoShow;
import com.torritor.sellers.bean.code.CodeRs;
import com.torritor.sellers.fragment.other.SelectSingleFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.SwitchView;

import app.config.ListPermissions;
import app.lang.DataQueries;
import app.code.CodeEditPresenter;
import com.jaeger.library.StatusBarUtil;
import app.util.ActivityNavigator;
import app.util.ClickFilter;
import app.util.DateUtils;
import app.util.ImageUtils;
import app.util.ResourceUtils;
import util.StringUtils;
import app.util.ViewHelper;

public class CodeEditActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView tv_title;
    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add;
    @BindView(R.id.rl_client_name)
    RelativeLayout rl_client_name;
    @BindView(R.id.tv_client_name_tag)
    TextView tv_client_name_tag;
    @BindView(R.id.tv_client_name)
    TextView tv_client_name;
    @BindView(R.id.iv_client_name_arrow)
    ImageView iv_client_name_arrow;
    @BindView(R.id.rl_bind_user)
    RelativeLayout rl_bind_user;
    @BindView(R.id.tv_bind_user_tag)
    TextView tv_bind_user_tag;
    @BindView(R.id.tv_bind_user)
    TextView tv_bind_user;
    @BindView(R.id.rl_status)
    RelativeLayout rl_status;
    @BindView(R.id.tv_status_tag2)
    TextView tv_status_tag;
    @BindView(R.id.tv_status2)
    TextView tv_status;
    @BindView(R.id.rl_code)
    RelativeLayout rl_code;
    @BindView(R.id.tv_code_tag)
    TextView tv_code_tag;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.rl_code_time)
    RelativeLayout rl_code_time;
    @BindView(R.id.tv_code_time_tag)
    TextView tv_code_time_tag;
    @BindView(R.id.tv_code_time)
    TextView tv_code_time;
    @BindView(R.id.rl_unbind_user)
    RelativeLayout rl_unbind_user;
    @BindView(R.id.tv_unbind_user_tag)
    TextView tv_unbind_user_tag;
    @BindView(R.id.sv_unbind_user)
    SwitchView sv_unbind_user;
    @BindView(R.id.rl_send_email)
    RelativeLayout rl_send_email;
    @BindView(R.id.tv_send_email_tag)
    TextView tv_send_email_tag;
    @BindView(R.id.sv_send_email)
    SwitchView sv_send_email;
    @BindView(R.id.rl_rq_code)
    RelativeLayout rl_rq_code;
    @BindView(R.id.iv_rq_code)
    ImageView iv_rq_code;
    @BindView(R.id.sv_code_share)
    ScrollView sv_code_share;
    @BindView(R.id.tv_code_share_name)
    TextView tv_code_share_name;
    @BindView(R.id.tv_code_share_phone)
    TextView tv_code_share_phone;
    @BindView(R.id.iv_code_share_qr_code)
    ImageView iv_code_share_qr_code;
    @BindView(R.id.tv_code_share_content)
    TextView tv_code_share_content;
    /**
     * Created in initData. Every handler that reads or writes getSaveData() depends on it, so none
     * of them may run before initData.
     */
    private CodeEditPresenter codePresenter;
    /**
     * Kept so that dismissClientDialog can close the picker last shown. It is null until
     * selectClient opens one in add mode.
     */
    private SelectSingleFragment clientFragment;
    private SelectSingleFragment statusFragment;
    /**
     * Holds "add" or "edit" as read from the extras. setAddMode overwrites it with "add" and
     * passes it to the presenter again.
     */
    private String mode;
    /**
     * Built from the server's relative QR path in bindCodeInfo or bindShareInfo, and null until
     * one of them runs.
     */
    private String qrUrl;

    /**
     * 退出前按需弹出确认框
     */
    private void confirmExit() {
        // When the presenter's shouldShowDialog returns true, the screen finishes at once. Any
        // other result shows a HintDialog, and the screen finishes only from that dialog's confirm
        // button.
        if (codePresenter.shouldShowDialog()) {
            finish();
        } else {
            new HintDialog(context).setHintText(DataQueries.getLangText("exit？")).setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }).show();
        }
    }

    /**
     * Hides the client arrow, since selectClient opens no picker outside add mode. Shows the rows
     * that only apply to an existing code: bound user, code, unbinding switch and QR image.
     */
    private void setEditMode() {
        tv_title.setText(DataQueries.getLangText("edit_password"));
        iv_client_name_arrow.setVisibility(View.GONE);
        rl_bind_user.setVisibility(View.VISIBLE);
        rl_code.setVisibility(View.VISIBLE);
        rl_unbind_user.setVisibility(View.VISIBLE);
        rl_rq_code.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_code_edit;
    }

    @Override
    protected boolean onBackKeyPressed(boolean isLongPress) {
        // The hardware back key and the title back button both go through confirmExit.
        confirmExit();
        return false;
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        codePresenter = new CodeEditPresenter(this);
        mode = bundle.getString("mode");
        codePresenter.setMode(mode);
        // A mode other than "add" or "edit" leaves the layout as inflated and loads no data.
        if (codePresenter.getMode().equals("add")) {
            setAddMode();
        } else if (codePresenter.getMode().equals("edit")) {
            setEditMode();
            String json = bundle.getString("json");
            // The code to edit arrives as JSON. An empty string, or a parse that yields null,
            // leaves the presenter without data to fill.
            if (!StringUtils.isEmpty(json)) {
                CodeRs rs = JsonUtils.fromJson(json, CodeRs.class);
                if (rs != null) {
                    codePresenter.fillData(rs);
                }
            }
        }

        // The switch does not flip itself. Each callback calls toggleSwitch to show the new state,
        // then stores "1" or "0" as the send-email flag in the save data.
        sv_send_email.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(View view) {
                sv_send_email.toggleSwitch(true);
                codePresenter.getSaveData().setSent_email("1");
            }

            @Override
            public void toggleToOff(View view) {
                sv_send_email.toggleSwitch(false);
                codePresenter.getSaveData().setSent_email("0");
            }
        });

        // Same pattern for the unbinding flag: the visible state and the stored "1" or "0" change
        // together.
        sv_unbind_user.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(View view) {
                sv_unbind_user.toggleSwitch(true);
                codePresenter.getSaveData().setUnbind_user("1");
            }

            @Override
            public void toggleToOff(View view) {
                sv_unbind_user.toggleSwitch(false);
                codePresenter.getSaveData().setUnbind_user("0");
            }
        });

    }

    @Override
    protected void initTexts() {
        tv_client_name_tag.setText(DataQueries.getLangText("Customer name"));
        tv_client_name.setHint(DataQueries.getLangText("The required"));
        tv_code_time.setHint(DataQueries.getLangText("permanent"));
        tv_bind_user_tag.setText(DataQueries.getLangText("bind_user"));
        tv_status_tag.setText(DataQueries.getLangText("state"));
        tv_code_tag.setText(DataQueries.getLangText("code"));
        tv_code_time_tag.setText(DataQueries.getLangText("valid_until"));
        tv_unbind_user_tag.setText(DataQueries.getLangText("user_unbinding"));
        tv_send_email_tag.setText(DataQueries.getLangText("send_mail"));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The title's add button is shown with a save icon; the binding wires it to submit.
        ViewHelper.setVisibleOrGone(btn_title_add, true);
        ViewHelper.setBackgroundDrawable(btn_title_add, R.mipmap.ic_save);
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.app_main), 0);
        // Both switches start off. setAddMode and bindCodeInfo later turn the email switch on.
        sv_unbind_user.setOpened(false);
        sv_send_email.setOpened(false);
        sv_unbind_user.setOpenColor(ResourceUtils.getColor(R.color.app_main));
        sv_send_email.setOpenColor(ResourceUtils.getColor(R.color.app_main));
    }

    @OnClick
    void back() {
        // ClickFilter drops a tap that follows the previous one too quickly, so the exit dialog
        // cannot be opened twice.
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        confirmExit();
    }

    @OnClick
    void selectClient() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        // A client can only be picked while adding; in edit mode a tap on the row does nothing.
        if ("add".equals(mode)) {

            clientFragment = new SelectSingleFragment();
            Bundle bundle = new Bundle();
            // onSelectResult branches on a "type" extra with these same values, "code_client" here
            // and "code_status" for the status picker.
            bundle.putString("type", "code_client");
            bundle.putString("hide_sure", "hide_sure");
            clientFragment.setArguments(bundle);
            clientFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
        }

    }

    @OnClick
    void selectStatus() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }

        statusFragment = new SelectSingleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "code_status");
        bundle.putString("hide_sure", "hide_sure");
        statusFragment.setArguments(bundle);
        statusFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
    }

    @OnClick
    void codeTime() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        String time = codePresenter.getSaveData().getExpire_time();
        String saleNow;
        // An empty expiry, or one containing "0000", opens the picker at DateUtils.getSaleNow();
        // any other value opens it at the stored date. The chosen date goes both into the save
        // data and onto the label.
        if ("".equals(time) || time.contains("0000")) {
            saleNow = DateUtils.getSaleNow();
        } else {
            saleNow = time;
        }
        DateUtils.showDatePicker(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String time) {
                codePresenter.getSaveData().setExpire_time(time);
                tv_code_time.setText(time);
            }
        }, saleNow, true);
    }

    @OnClick
    void submit() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        // Saving is delegated to the presenter, which holds the form data collected so far.
        codePresenter.save();
    }

    public void dismissClientDialog() {
        if (clientFragment != null)
            clientFragment.dismiss();
    }

    public void dismissStatusDialog() {
        if (statusFragment != null)
            statusFragment.dismiss();
    }

    /**
     * 获取分享的二维码url
     */
    public String getQrUrl() {
        // Never returns null; before any QR address is built it returns "".
        return qrUrl == null ? "" : qrUrl;
    }

    public void onSelectResult(Intent intent) {
        String type = intent.getStringExtra("type");
        String id;
        String name;
        switch (type) {
            case "code_status":
                dismissStatusDialog();
                // The picked id arrives as a long and is stored as text, e.g. 7 becomes "7"; a
                // missing extra gives "0".
                id = intent.getLongExtra("data", 0) + "";
                name = intent.getStringExtra("value");
                codePresenter.getSaveData().setTo_hide(id);
                tv_status.setText(name);
                // The send-email row is hidden exactly when the chosen status label equals the
                // localized "cancel" text, and shown for every other status.
                ViewHelper.setVisibleOrGone(rl_send_email, !DataQueries.getLangText("cancel").equals(name));
                break;
            case "code_client":
                dismissClientDialog();
                id = intent.getLongExtra("data", 0) + "";
                // Only the id comes from the picker. The displayed name is looked up with
                // DataQueries.getCompanyName and saved as comp_show_name.
                name = DataQueries.getCompanyName(id);
                codePresenter.getSaveData().setComp_id(id);
                codePresenter.getSaveData().setComp_show_name(name);
                tv_client_name.setText(name);
                break;
            default:
                break;
        }
    }

    /**
     * 获取分享区
     */
    public ScrollView getShareScrollView() {
        return sv_code_share;
    }

    /**
     * 设置新增模式
     */
    public void setAddMode() {
        tv_title.setText(DataQueries.getLangText("new_password"));
        iv_client_name_arrow.setVisibility(View.VISIBLE);
        rl_bind_user.setVisibility(View.GONE);
        rl_code.setVisibility(View.GONE);
        rl_unbind_user.setVisibility(View.GONE);
        rl_rq_code.setVisibility(View.GONE);
        // Resets the form to a blank new code: empty client and expiry, the localized "normal"
        // status and the email switch on.
        tv_client_name.setText("");
        tv_code_time.setText("");
        tv_status.setText(DataQueries.getLangText("normal"));
        sv_send_email.setOpened(true);
        mode = "add";
        codePresenter.setMode(mode);
        // About 200 ms after entering add mode, the client picker opens by itself, but only when
        // ListPermissions.isFeatureEnabled() is true. selectClient's tap filter and mode check
        // still apply.
        tv_client_name.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ListPermissions.isFeatureEnabled()) {
                    selectClient();
                }
            }
        }, 200);

    }

    /**
     * 填充密码信息
     */
    public void bindCodeInfo(CodeRs rs) {
        // The company name wins; comp_show_name is shown only when comp_name is empty.
        if (!StringUtils.isEmpty(rs.getComp_name())) {
            tv_client_name.setText(StringUtils.nullToEmpty(rs.getComp_name()));
        } else {
            tv_client_name.setText(StringUtils.nullToEmpty(rs.getComp_show_name()));
        }

        tv_bind_user.setText(StringUtils.nullToEmpty(rs.getBind_user()));
        tv_status.setText(rs.getDd_to_hide());
        tv_code.setText(rs.getComp_password());
        tv_code_time.setText(rs.getAccredit_password_time());
        sv_send_email.setOpened(true);
        // 去掉接口路径中多余的部分，得到二维码图片地址
        qrUrl = (AppUrl.getBaseUrl() + rs.getCommand_qrcode_url()).replace("..", "").replace("app/", "").replace("api.php/", "").replace("index.php/", "");
        // The same address is reused by bindShareInfo and returned by getQrUrl.
        ImageUtils.loadImage(context, qrUrl, R.drawable.ic_image_loading, R.drawable.ic_image_error, iv_rq_code);
    }

    public void bindShareInfo(CodeAutoShow codeAutoShowRs) {
        // An address already built by bindCodeInfo is kept. Only when none exists is one built
        // from this response, using the same stripping steps.
        if (StringUtils.isEmpty(qrUrl)) {
            qrUrl = (AppUrl.getBaseUrl() + codeAutoShowRs.getCommand_qrcode_url()).replace("..", "").replace("app/", "").replace("api.php/", "").replace("index.php/", "");
        }
        ImageUtils.loadImage(context, qrUrl, R.drawable.ic_image_loading, R.drawable.ic_image_error, iv_rq_code);

        tv_code_share_name.setText(StringUtils.nullToEmpty(codeAutoShowRs.getBasic_name()));
        // The phone line is the localized "Tel" label, a colon, two spaces and the number; an
        // empty number clears the line.
        if (!StringUtils.isEmpty(codeAutoShowRs.getPhone())) {
            tv_code_share_phone.setText(DataQueries.getLangText("Tel") + ":  " + codeAutoShowRs.getPhone());
        } else {
            tv_code_share_phone.setText("");
        }
        tv_code_share_content.setText(codeAutoShowRs.getCode_desc());
        // The form's QR image and the share area's QR image both load from the same address.
        ImageUtils.loadImage(context, qrUrl, R.drawable.ic_image_loading, R.drawable.ic_image_error, iv_code_share_qr_code);
    }

    public void openCodeInfo(String json) {
        Bundle bundle = new Bundle();
        bundle.putString("json", json);
        // The next screen receives the same JSON under "json". This one closes 200 ms later,
        // hiding the loading indicator first.
        ActivityNavigator.startActivityWithExtras(context, CodeInfoActivity.class, bundle);
        rl_client_name.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                finish();
            }
        }, 200);
    }
}
