/*
 * Support screen. The back button finishes the activity, the WeChat row copies a fixed WeChat ID
 * to the clipboard, and the contact text opens customer service through WeChatShareUtils.
 */
package com.torritor.sellers.activity.other;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;

import app.lang.DataQueries;

import com.jaeger.library.StatusBarUtil;

import app.util.ResourceUtils;
import util.ToastUtils;
import app.util.WeChatShareUtils;

public class ContactUsActivity extends BaseActivity {


    @BindView(R.id.tv_title_name)
    TextView title_tv;
    @BindView(R.id.tv_wechat_tag)
    TextView tv_wechat_tag;
    @BindView(R.id.tv_contact)
    TextView tv_contact;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void initView() {
        // The title comes from an Android string resource, while the toast text comes from
        // DataQueries.
        title_tv.setText(getResources().getString(R.string.contact_us));
    }

    @Override
    protected void initText() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.app_main), 0);
    }

    @OnClick(R.id.btn_title_left)
    public void back() {
        finish();
    }

    @OnClick(R.id.rl_wechat)
    void copy(){
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // If there is no clipboard service, nothing is copied and no toast is shown.
        if (cm != null){
            // Passing null as the label leaves the clip without a label; only the text itself is
            // copied.
            cm.setPrimaryClip(ClipData.newPlainText(null, "ExampleSupport01"));
            ToastUtils.showToast(DataQueries.getLangText("wechat_id_successfully_copied"));
        }
    }

    @OnClick(R.id.tv_contact)
    void contact() {
        WeChatShareUtils.openCustomerService(this);
    }
}
