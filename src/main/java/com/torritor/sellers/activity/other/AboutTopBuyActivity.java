/*
 * Shows a fixed information page whose title and body text come from the language table by key,
 * with a back button that closes it.
 */
package com.torritor.sellers.activity.other;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;

import app.lang.DataQueries;

/**
 * About page of the TopBuy mall module that the Mine tab's mall row stands for: a title and an explaining text, both from the language table
 * ("mall", "about_topbuy_content").
 */
public class AboutTopBuyActivity extends BaseActivity {

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_about_content)
    TextView tv_about_content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_topbuy;
    }

    @Override
    protected void initAccount() {
        // Set in code through DataQueries, so any text the layout gives these views is replaced by
        // what the language table holds for "mall" and "about_topbuy_content".
        tv_title_name.setText(DataQueries.getLangText("mall"));
        tv_about_content.setText(DataQueries.getLangText("about_topbuy_content"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {

    }

    @OnClick(R.id.btn_title_left)
    void back() {
        finish();
    }
}
