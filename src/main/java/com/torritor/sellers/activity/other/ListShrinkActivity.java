/*
 * Shows a list from ProductClassShrinkPresenter in a RecyclerView and returns the id of the row
 * the user settles on. The presenter is built with this activity and the intent's "type" extra,
 * and rows reach the ShrinkAdapter through setDataList. A row click goes to the presenter's
 * toggleChildren. When that returns false, the screen ends with that row's id in the "data" extra.
 * Users whose purview includes "insert" can open AddClassActivity, and its successful result is
 * passed straight back to this screen's caller.
 */
package com.torritor.sellers.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.select.ProductClassShrinkPresenter;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.value.ShrinkValue;
import com.torritor.sellers.recyclerview.adapter.ShrinkAdapter;

import java.util.List;

import app.config.AppConfigHolder;

import layout.LayoutManagerFactory;

import app.lang.DataQueries;

public class ListShrinkActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.btn_title_add)
    ImageView btn_title_add;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private ShrinkAdapter shrinkAdapter;
    private ProductClassShrinkPresenter shrinkHelper;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_shrink;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        recyclerview.setLayoutManager(LayoutManagerFactory.create(context));
        shrinkAdapter = new ShrinkAdapter(context);
        recyclerview.setAdapter(shrinkAdapter);

        List<String> productClass = AppConfigHolder.getPurview().getProductClass();
        // The add button appears only when the purview's product class list contains "insert"; a
        // null or empty list hides it.
        if (productClass != null && !productClass.isEmpty() && productClass.contains("insert")) {
            btn_title_add.setVisibility(View.VISIBLE);
        } else {
            btn_title_add.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        shrinkHelper = new ProductClassShrinkPresenter(this);
        // getStringExtra returns null when the caller did not set "type", and that null is handed
        // to the presenter as is.
        shrinkHelper.setType(getIntent().getStringExtra("type"));
        shrinkAdapter.setShrinkOnClick(new ShrinkAdapter.ShrinkClickListener() {
            @Override
            public void onShrinkClick(int position) {
                // A false return ends selection: the id at that position goes back in the "data"
                // extra with RESULT_OK.
                if (!shrinkHelper.toggleChildren(position)) {
                    Intent intent = new Intent();
                    intent.putExtra("data", shrinkHelper.getIdAt(position));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled child results are ignored and this screen stays open.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            // Request ADD_CLASS_CODE comes from add(). A newly added class is passed straight back to this
            // activity's caller.
            case RequestCode.ADD_CLASS_CODE:
                setResult(RESULT_OK, data);
                finish();
        }
    }

    @Override
    protected void initText() {
        title_tv.setText(DataQueries.getLangText("category2"));
    }

    @OnClick(R.id.back)
    void back() {
        Intent intent = new Intent();
        // Backing out still reports RESULT_OK, with 0 in "data" in place of an id, so callers tell
        // it apart by the value rather than by the result code.
        intent.putExtra("data", 0);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.btn_title_add)
    void add() {
        Intent intent = new Intent(context, AddClassActivity.class);
        // AddClassActivity is given "class" as its "type". Its result arrives in onActivityResult
        // under ADD_CLASS_CODE.
        intent.putExtra("type", "class");
        startActivityForResult(intent, RequestCode.ADD_CLASS_CODE);
    }

    /**
     * Replaces the adapter's rows. Nothing in this class calls it, so the list is filled from
     * outside, by code holding this activity such as the presenter.
     */
    public void setDataList(List<ShrinkValue> dataList) {
        shrinkAdapter.setDataList(dataList);
    }

}
