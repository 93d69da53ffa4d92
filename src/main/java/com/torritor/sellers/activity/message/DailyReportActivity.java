package com.torritor.sellers.activity.message;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lang.DataQueries;
import app.message.presenter.DailyReportPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.other.DaySale;
import com.torritor.sellers.recyclerview.adapter.message.DailyReportAdapter;

import java.util.List;

import layout.LayoutManagerFactory;

import app.util.ViewHelper;

/**
 * Shows the daily report list; the presenter loads a week's report once in initData and pushes it
 * through setDataList.
 */
public class DailyReportActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.view_list_title_bar2)
    View view_list_title_bar;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private DailyReportAdapter adapter;
    private DailyReportPresenter presenter;

    @OnClick
    void back() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daily_report;
    }

    @Override
    protected void initData() {
        presenter = new DailyReportPresenter(this);
        // Loaded only once per creation; unlike the message screens there is no reload on resume
        // or on events.
        presenter.loadWeekReport();
    }

    @Override
    protected void initText() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        ViewHelper.setTransparentStatusBar(this);

        // Height is overwritten below with the status bar height so content sits under the
        // transparent status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);

        layoutParams.height = ViewHelper.getStatusBarHeight(context);
        view_list_title_bar.setLayoutParams(layoutParams);

        title_tv.setText(DataQueries.getLangText("daily_report"));

        recyclerview.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        adapter = new DailyReportAdapter(context);
        recyclerview.setAdapter(adapter);

    }

    /**
     * Requires initView to have created the adapter before the presenter delivers data.
     */
    public void setDataList(List<DaySale> daySalesList) {
        adapter.setDataList(daySalesList);

    }


}
