/*
 * Shows one code record that arrives as JSON. initData parses the "json" intent extra into a
 * CodeRs, and populateViews copies its fields into labelled rows, builds a QR image URL and fills
 * a share card from the nested CodeAutoShow. initTexts sets the row labels from DataQueries
 * language keys, and initViews tints the status bar and both switches. The share button, the copy
 * link and the back control each check ClickFilter.isDoubleClick before acting, and share() reuses
 * the URL that populateViews built.
 */
package com.torritor.sellers.activity.code;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.code.CodeAutoShow;
import com.torritor.sellers.bean.code.CodeRs;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.widget.SwitchView;

import app.lang.DataQueries;
import app.lang.ScrollImageLoader;

import app.code.CodeInfoPresenter;

import app.util.ClickFilter;
import app.util.ImageUtils;
import app.util.ResourceUtils;
import util.StringUtils;
import app.util.ViewHelper;
import com.jaeger.library.StatusBarUtil;

/**
 * 密码展示页
 */

public class CodeInfoActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.btn_title_right)
    ImageButton btn_title_right;
    @BindView(R.id.btn_title_right2)
    ImageButton btn_title_right2;

    @BindView(R.id.rl_client_name)
    RelativeLayout rl_client_name;
    @BindView(R.id.tv_client_name_tag)
    TextView tv_client_name_tag;
    @BindView(R.id.tv_client_name)
    TextView tv_client_name;
    @BindView(R.id.rl_bind_user)
    RelativeLayout rl_bind_user;
    @BindView(R.id.tv_bind_user_tag)
    TextView tv_bind_user_tag;
    @BindView(R.id.tv_bind_user)
    TextView tv_bind_user;
    @BindView(R.id.rl_status)
    RelativeLayout rl_status;
    @BindView(R.id.tv_status_tag)
    TextView tv_status_tag;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.rl_code)
    RelativeLayout rl_code;
    @BindView(R.id.tv_code_tag)
    TextView tv_code_tag;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_copy)
    TextView tv_copy;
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

    private CodeInfoPresenter helper;
    /**
     * Parsed record. It stays null when the extra is missing, empty or cannot be parsed, and in
     * that case populateViews never runs.
     */
    private CodeRs codeRs;
    /**
     * QR image URL built by populateViews and read again by share(). It is still null if no record
     * was parsed.
     */
    private String shareUrl;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_code_info;
    }

    @Override
    protected void initData() {
        helper = new CodeInfoPresenter(this);
        if(getIntent()!=null){
            String json = getIntent().getStringExtra("json");
            // Parsing runs only on non-empty text. A null result leaves every row at its layout
            // default.
            if(!StringUtils.isEmpty(json)){
                codeRs = JsonUtils.fromJson(json,CodeRs.class);
                if(codeRs!=null){
                    populateViews();
                }
            }
        }
    }

    private void populateViews() {
        // The company name wins, and the display name is used only when comp_name is empty. For
        // example, comp_name "" with comp_show_name "Shop A" shows "Shop A".
        if(!StringUtils.isEmpty(codeRs.getComp_name())){
            tv_client_name.setText(StringUtils.nullToEmpty(codeRs.getComp_name()));
        }else{
            tv_client_name.setText(StringUtils.nullToEmpty(codeRs.getComp_show_name()));
        }

        tv_bind_user.setText(StringUtils.nullToEmpty(codeRs.getBind_user()));
        // Unlike the rows above, these three values go to setText without nullToEmpty.
        tv_status.setText(codeRs.getDd_to_hide());
        tv_code.setText(codeRs.getComp_password());
        tv_code_time.setText(codeRs.getAccredit_password_time());


        shareUrl = AppUrl.getBaseUrl()+codeRs.getCommand_qrcode_url();
        shareUrl = shareUrl .replace("..","")
                .replace("app/","")
                .replace("api.php/","")
                .replace("index.php/","");
        // Both QR image views load this same URL with the same loading and error drawables.
        ImageUtils.loadImage(context,shareUrl,R.drawable.ic_image_loading,R.drawable.ic_image_error, iv_rq_code);


        // The share card is filled only when the record carries nested data; otherwise its views
        // keep their layout content.
        CodeAutoShow data = codeRs.getData();
        if(data!=null){
            tv_code_share_name.setText(StringUtils.nullToEmpty(data.getBasic_name()));
            if(!StringUtils.isEmpty(data.getPhone())){
                // Prefixes the phone with the localized "Tel" text, a colon and two spaces, for
                // example "<Tel>:  12345". An empty phone clears the line instead.
                tv_code_share_phone.setText(DataQueries.getLangText("Tel")+":  " +data.getPhone());
            }else{
                tv_code_share_phone.setText("");
            }
            tv_code_share_content.setText(data.getCode_desc());
            ImageUtils.loadImage(context,shareUrl,R.drawable.ic_image_loading,R.drawable.ic_image_error, iv_code_share_qr_code);

        }
    }

    @Override
    protected boolean onBackKeyPressed(boolean result) {
        // Sends the hardware back key through back(), so it uses the same double-click filter
        // before finishing.
        back();
        return false;
    }




    @Override
    protected void initTexts() {
        tv_title.setText(DataQueries.getLangText("view_password"));
        tv_client_name_tag.setText(DataQueries.getLangText("Customer name"));
        tv_bind_user_tag.setText(DataQueries.getLangText("bind_user"));
        tv_status_tag.setText(DataQueries.getLangText("state"));
        tv_code_tag.setText(DataQueries.getLangText("code"));
        tv_copy.setText(DataQueries.getLangText("copy"));
        tv_code_time_tag.setText(DataQueries.getLangText("valid_until"));
        tv_unbind_user_tag.setText(DataQueries.getLangText("user_unbinding"));
        tv_send_email_tag.setText(DataQueries.getLangText("send_mail"));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A status bar alpha of 0 draws the bar in the plain app_main color.
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.app_main), 0);
        ViewHelper.setImageResource(btn_title_right, R.mipmap.ic_share);
        sv_unbind_user.setOpenColor(ResourceUtils.getColor(R.color.app_main));
        sv_send_email.setOpenColor(ResourceUtils.getColor(R.color.app_main));
    }

    @OnClick(R.id.tv_copy)
    void copy() {
        // Copies whatever tv_code currently shows, which is the comp_password value set in
        // populateViews.
        if (!ClickFilter.isDoubleClick()) {
            ViewHelper.copyText(tv_code);
        }
    }

    @OnClick(R.id.btn_title_right)
    void share() {
        if (!ClickFilter.isDoubleClick()) {
            // The loading dialog appears at once. A runnable posted on the button hides it after
            // 1500 ms, then passes the share scroll view and shareUrl to ScrollImageLoader.
            showLoadDialog();
            btn_title_right.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideLoadDialog();
                    ScrollImageLoader.showImageInScrollView(context, sv_code_share, shareUrl);
                }
            }, 1500);
        }
    }

    /**
     * The annotation has no id; the binding class attaches this method to btn_title_left.
     */
    @OnClick
    void back() {
        if (!ClickFilter.isDoubleClick()) {
            finish();
        }
    }

}
