/*
 * Screen for creating a category. It sets the title, labels and an optional number field from the
 * intent's "type" extra and the app config, and forwards the save tap to ClassPresenter. The
 * presenter reads input back through getNameText, getNoText, isNoVisible and getSelectedIndex,
 * pushes rows in through setDataList, and ends the screen with finishWithResult. A tap in the
 * ShrinkAdapter list is reported to the presenter and highlighted in the adapter in the same step,
 * so both agree on the selected row.
 */
package com.torritor.sellers.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import select.ClassPresenter;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.data.value.ShrinkValue;
import com.torritor.sellers.recyclerview.adapter.ShrinkAdapter;

import java.util.List;

import app.config.AppConfigHolder;

import app.lang.DataQueries;

import layout.LayoutManagerFactory;

public class AddClassActivity extends BaseActivity {
    @BindView(R.id.et_multi_name)
    EditText name_et;
    @BindView(R.id.et_multi_no)
    EditText no_et;
    @BindView(R.id.tv_title)
    TextView title_tv;
    @BindView(R.id.tv_ok)
    TextView OK_tv;

    @BindView(R.id.ll_multi_no)
    RelativeLayout no_layout;
    @BindView(R.id.tv_multi_name_tag)
    TextView name_tag_tv;
    @BindView(R.id.tv_multi_no_tag)
    TextView no_tag_tv;
    @BindView(R.id.ll_multi_list)
    LinearLayout list_layout;

    @BindView(R.id.rv_multi)
    RecyclerView recyclerview;

    private ShrinkAdapter adapter;

    private ClassPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_class;
    }

    /**
     * Uses adapter, which initView creates, so initView must have run before this or the listener
     * call below throws on null.
     */
    @Override
    protected void initPresenter() {
        presenter = new ClassPresenter(this);

        presenter.setType(getIntent().getStringExtra("type"));
        setupButtonAndType();
        adapter.setShrinkOnClick(new ShrinkAdapter.ShrinkClickListener() {
            @Override
            public void onShrinkClick(int position) {
                presenter.selectPosition(position);
                adapter.setSelect(position);
            }
        });
    }

    @Override
    protected void initText() {
    }

    @Override
    protected void initView(Bundle bundle) {
        recyclerview.setLayoutManager(LayoutManagerFactory.create(context));
        adapter = new ShrinkAdapter(context);
        adapter.setAddMode();
        recyclerview.setAdapter(adapter);
    }

    private void setupButtonAndType() {
        OK_tv.setVisibility(View.VISIBLE);
        OK_tv.setText(DataQueries.getLangText("Preservation"));
        // Only the "class" type gets a title and labels here; any other type keeps the layout's
        // own texts.
        if (presenter.getType().equals("class")) {
            setupClassTexts();
        }
    }

    private void setupClassTexts() {
        title_tv.setText(DataQueries.getLangText("The new category"));
        name_tag_tv.setText(DataQueries.getLangText("Class name") + ":");

        // The number row is shown only when the config's auto-number setting is not "1"; otherwise
        // it keeps its layout visibility, and isNoVisible reports that to the presenter.
        if (!AppConfigHolder.getConfig().getSetauto_productclass_no().equals("1")) {
            no_layout.setVisibility(View.VISIBLE);
            no_tag_tv.setText(DataQueries.getLangText("Category number") + ":");
        }

    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }

    @OnClick(R.id.tv_ok)
    void submit() {
        presenter.save();
    }

    /**
     * The list block is hidden for null or empty input, but the list, even a null one, is still
     * handed to the adapter.
     */
    public void setDataList(List<ShrinkValue> list) {
        if (list != null && !list.isEmpty()) {
            list_layout.setVisibility(View.VISIBLE);
        } else {
            list_layout.setVisibility(View.GONE);
        }
        adapter.setDataList(list);
    }

    /**
     * Returns the new id as a long under "data" with RESULT_OK.
     */
    public void finishWithResult(long l) {
        Intent intent = new Intent();
        intent.putExtra("data", l);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public String getNameText() {
        return name_et.getText().toString().trim();
    }

    public String getNoText() {
        return no_et.getText().toString().trim();
    }

    public boolean isNoVisible() {
        return no_layout.getVisibility() == View.VISIBLE;
    }

    /**
     * Returns -1 when the adapter has not been created yet.
     */
    public int getSelectedIndex() {
        return adapter != null ? adapter.getSelectedPosition() : -1;
    }
}
