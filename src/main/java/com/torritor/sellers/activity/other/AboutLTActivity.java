/*
 * Shows a fixed information page whose title and body text are looked up by key in the language
 * table, with a back button that closes it.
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
 * About page of the product sharing on the home screen (hot, in-stock, new and chosen products): a title and an explaining text, both from the language table
 * ("share_products", "about_lt_content").
 */
public class AboutLTActivity extends BaseActivity {

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_about_content)
    TextView tv_about_content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_lt;
    }

    @Override
    protected void initAccount() {
        // Both texts are set in code through DataQueries rather than taken from the layout, so the
        // page shows whatever the language table returns for these two keys.
        tv_title_name.setText(DataQueries.getLangText("share_products"));
        tv_about_content.setText(DataQueries.getLangText("about_lt_content"));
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
