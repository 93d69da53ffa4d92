/*
 * Shows a reorderable list of production processes built from a JSON string passed in by the
 * caller, and hands the chosen items back as JSON. newIntent stores the string under "json", and
 * initData gives it to NextProcessPresenter, which is constructed with this activity and can fill
 * the list through setDataList. Long-pressing a row starts a drag through the ItemTouchHelper
 * attached in initView. Leaving by the back view or the back key always sets RESULT_OK, with the
 * adapter's selected items serialized under "ProcessData".
 */
package com.torritor.sellers.activity.pattern;

import com.torritor.sellers.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.pattern.stuff.PatternCostClassList;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.recyclerview.adapter.pattern.ProcessListAdapter;
import com.torritor.sellers.recyclerview.callback.MyItemTouchHelperCallback;

import app.lang.DataQueries;
import app.pattern.NextProcessPresenter;
import layout.LayoutManagerFactory;

import java.util.List;

public class NewProcessActivity extends BaseActivity {
    @BindView(R.id.details_title)
    TextView title_tv;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerview;

    private NextProcessPresenter presenter;
    private ProcessListAdapter processAdapter;
    private ItemTouchHelper itemTouchHelper;

    // 给出Intent实例
    public static Intent newIntent(Context context, String info) {
        Intent new_intent = new Intent(context, NewProcessActivity.class);
        new_intent.putExtra("json", info);
        return new_intent;
    }

    /**
     * Both the bound back view and onBackKey end here, so either way out returns the current
     * selection instead of cancelling.
     */
    @OnClick
    void back() {
        Intent intent = new Intent();
        intent.putExtra("ProcessData", JsonUtils.toJson(processAdapter.getSelectedItems()));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected boolean onBackKey(boolean isOnKeyDown) {
        back();
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_process;
    }

    @Override
    protected void initData() {
        presenter = new NextProcessPresenter(this);

        String json = getIntent().getStringExtra("json");
        presenter.loadNextProcess(json);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initText() {
        title_tv.setText(DataQueries.getLangText("Production processes"));

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setDialogCanBack(true);
        recyclerview.setLayoutManager(LayoutManagerFactory.createLinear(context));
        processAdapter = new ProcessListAdapter(context);
        recyclerview.setAdapter(processAdapter);
        // The listener reads itemTouchHelper when a long click happens, not when it is registered.
        // Assigning the helper a few lines later is therefore enough, as long as no click arrives
        // before initView finishes.
        processAdapter.setEventClick(new ProcessListAdapter.ItemLongClickListener() {
            @Override
            public void onItemLongClick(View itemView) {
                // 主动请求开始拖动分组内的条目
                itemTouchHelper.startDrag(recyclerview.getChildViewHolder(itemView));
            }
        });

        //构造拖动排序相关的对象
        itemTouchHelper = new ItemTouchHelper(new MyItemTouchHelperCallback(processAdapter));
        //指定拖动排序作用到哪一个RecyclerView上
        itemTouchHelper.attachToRecyclerView(recyclerview);
    }

    /**
     * Relies on processAdapter, which exists only after initView has run.
     */
    public void setDataList(List<PatternCostClassList> processDataList) {
        processAdapter.setDataList(processDataList);
    }

}
