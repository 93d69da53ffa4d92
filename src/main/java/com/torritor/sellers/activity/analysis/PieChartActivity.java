/*
 * Shows one set of sales-share figures as a full-screen landscape pie chart. The data arrives as a
 * sticky EventBus event. onCreate sets the layout, binds views and then registers, and EventBus
 * hands any pending SaleMoneyListBean to setClassLevelList on the main thread. setClassLevelList
 * stores the bean and calls init, which turns each this_period item into a slice. init configures
 * the chart only when at least one slice exists.
 */
package com.torritor.sellers.activity.analysis;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.analysis.manage.SingleAnalysisBean;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import app.chart.PieChartConfigurator;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.ValueParser;
import app.util.ViewHelper;

public class PieChartActivity extends BaseActivity {

    @BindView(R.id.pie_chart)
    PieChart pie_chart;

    /**
     * Latest event payload; init reads it, so it must be set before init runs.
     */
    private SingleAnalysisBean.SaleMoneyListBean saleMoneyListBean;
    private boolean isRegistered;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_analysis_pie_chart;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initText() {

    }

    private void init() {
        // Eleven fixed slice colours, passed to PieChartConfigurator.
        int[] colors = {Color.parseColor("#0076FF"), Color.parseColor("#FF7E00"),Color.parseColor("#6DBB56"),
                Color.parseColor("#AFCA63"),Color.parseColor("#DA4F3A"),Color.parseColor("#FFCB06"),
                Color.parseColor("#9D1E63"),Color.parseColor("#EA8C84"),Color.parseColor("#00B6BC"),
                Color.parseColor("#ca4561"),Color.parseColor("#fee335")};
        ArrayList<PieEntry> pies = new ArrayList<>();
        for (int i = 0; i < saleMoneyListBean.getThis_period().size(); i++) {
            float ew_cost_share = ValueParser.toFloat(saleMoneyListBean.getThis_period().get(i).getEdml_sales_share());
            // a zero share is drawn as an equal slice
            if (ew_cost_share == 0){
                // 100 divided by the item count is integer division: with 3 items each zero-share
                // slice gets 33, and with 7 items it gets 14.
                pies.add(new PieEntry(100/saleMoneyListBean.getThis_period().size(), (i + 1) + "",saleMoneyListBean.getThis_period().get(i)));
            }else {
                // The slice label is the 1-based position, and the slice carries its this_period
                // item as data.
                pies.add(new PieEntry(ew_cost_share,(i+1)+"",saleMoneyListBean.getThis_period().get(i)));
            }
        }

        // An empty this_period list leaves the chart unconfigured.
        if (pies.size() != 0){
            PieChartConfigurator pie = new PieChartConfigurator(pie_chart, pies, new String[]{"","",""},
                    colors, 9f, Color.BLACK, PieDataSet.ValuePosition.OUTSIDE_SLICE, true);
            pie.setHoleEnabled(0,0,0,40);
            pie.setLegendEnabled(false);
            pie.setPercentValues(true);
            if (getIntent() != null){
                // The saleMoneyList extra defaults to false when the intent lacks it.
                pie.setMoney(getIntent().getBooleanExtra("saleMoneyList",false));
            }
        }
    }

    @OnClick
    void back() {
        finish();
    }


    @Override
    protected void setupWindow(Bundle savedInstanceState) {
        // Locks the screen to landscape and hides the status bar; onCreate calls this after
        // registering for events.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewHelper.setRootViewFitsSystemWindows(this, false);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(getLayoutId());
        // Views must be bound before registering, because register can deliver the sticky event at
        // once and init then uses pie_chart.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setupWindow(savedInstanceState);
        initData();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further events from reaching the destroyed activity.
        EventBus.getDefault().unregister(this);
        isRegistered = false;
    }

    /**
     * With sticky set, the last posted SaleMoneyListBean is delivered at registration even if it
     * was posted before this activity started, and each later post rebuilds the chart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setClassLevelList(SingleAnalysisBean.SaleMoneyListBean saleMoneyListBean){
        this.saleMoneyListBean = saleMoneyListBean;
        init();
    }
}
