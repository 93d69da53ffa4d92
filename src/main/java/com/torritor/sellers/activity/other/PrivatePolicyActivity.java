/*
 * Shows the user agreement and privacy policy page. initView colors the status bar, sets a
 * localized title and loads a fixed web page into the WebView.
 */
package com.torritor.sellers.activity.other;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;

import app.lang.DataQueries;

import com.jaeger.library.StatusBarUtil;

import app.util.ResourceUtils;

public class PrivatePolicyActivity extends BaseActivity {

    @BindView(R.id.wv)
    WebView webView;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_private_policy;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.title_bg),0);
        tv_title_name.setText(DataQueries.getLangText("user_agreement_and_privacy_policy"));
        webView.loadUrl("https://www.policy-site.example/Privacy.html");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Bound to the R.id.back view; finish() closes only this screen and returns to whatever opened
     * it.
     */
    @OnClick({
            R.id.back
    })
    void back() {
        finish();
    }

}
