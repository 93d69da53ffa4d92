/*
 * Draws a pie chart of sales shares from a list of SaleMoneyList items, or shows a no-data message
 * when the list is null or empty. setDataList stores the list and redraws it if the fragment is
 * attached; initViews and bindData also redraw from the stored list. Tapping the chart area, or
 * selecting or clearing a slice, hands the list to PieChartActivity through a sticky EventBus
 * event. Any fragment arguments switch both the chart and the opened screen into money mode.
 */
package com.torritor.sellers.fragment.analysis.product;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.analysis.PieChartActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.analysis.manage.SaleMoneyList;
import com.torritor.sellers.bean.analysis.manage.SingleAnalysisBean;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;

import com.github.mikephil.charting.data.PieDataSet;

import org.greenrobot.eventbus.EventBus;

import com.github.mikephil.charting.highlight.Highlight;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import app.util.ActivityNavigator;
import app.util.ValueParser;

import app.chart.PieChartConfigurator;

public class PieChartFragment extends BaseFragment {

    @BindView(R.id.pie_chart)
    PieChart pie_chart;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    /**
     * This is a raw list, and each element is cast to SaleMoneyList when the chart is drawn.
     */
    private List dataList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pie_chart;
    }

    @OnClick(R.id.ll_data)
    void clickPieChart() {
        // There is nothing to show for an empty list, so no screen opens.
        if (dataList == null || dataList.isEmpty()) return;
        SingleAnalysisBean.SaleMoneyListBean saleMoneyListBean = new SingleAnalysisBean.SaleMoneyListBean();
        saleMoneyListBean.setThis_period(dataList);
        // The event is sticky so the activity started next can still receive the list after it
        // subscribes.
        EventBus.getDefault().postSticky(saleMoneyListBean);
        Bundle bundle = new Bundle();
        // Only whether arguments exist is checked, not what they contain.
        if (getArguments() != null) {
            bundle.putBoolean("saleMoneyList", true);
        }
        ActivityNavigator.startActivityWithExtras
                (getActivity(), PieChartActivity.class, bundle);
    }

    @Override
    protected void bindData() {
        updateChart();
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        setEmptyText();
        updateChart();
    }

    // 设置空数据提示文本
    protected void setEmptyText() {
        tv_no_data.setText(DataQueries.getLangText("no_data"));
    }

    public void updateChart() {
        if (dataList == null || dataList.isEmpty()) {
            // INVISIBLE keeps the chart's space in the layout while the message shows.
            pie_chart.setVisibility(View.INVISIBLE);
            tv_no_data.setVisibility(View.VISIBLE);
            return;
        }
        // 设置选中监听
        pie_chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Highlight h) {
                clickPieChart();
            }

            @Override
            public void onNothingSelected() {
                clickPieChart();
            }
        });

        pie_chart.setVisibility(View.VISIBLE);
        tv_no_data.setVisibility(View.GONE);

        int[] colors = {Color.parseColor("#0076FF"), Color.parseColor("#FF7E00"), Color.parseColor("#6DBB56"),
                Color.parseColor("#AFCA63"), Color.parseColor("#DA4F3A"), Color.parseColor("#FFCB06"),
                Color.parseColor("#9D1E63"), Color.parseColor("#EA8C84"), Color.parseColor("#00B6BC"),
                Color.parseColor("#ca4561"), Color.parseColor("#fee335")};
        ArrayList<PieEntry> entries = new ArrayList<>();

        // Slice size is the parsed share. A zero share gets an integer part of 100, so 3 items
        // give 100 / 3 = 33. Labels are 1-based positions.
        for (int i = 0; i < dataList.size(); i++) {
            float value = ValueParser.toFloat(((SaleMoneyList) dataList.get(i)).getEdml_sales_share());

            if (value == 0) {
                entries.add(new PieEntry(100 / dataList.size(), "" + (i + 1)));
            } else {
                entries.add(new PieEntry(value, "" + (i + 1)));
            }
        }

        if (entries.size() == 0) return;
        PieChartConfigurator pieChartHelper = new PieChartConfigurator(pie_chart,
                entries,
                new String[]{"", "", ""},
                colors, 12,
                Color.WHITE, PieDataSet.ValuePosition.INSIDE_SLICE,
                false);

        pieChartHelper.setHoleEnabled(0, 0, 0, 40);
        pieChartHelper.setLegendEnabled(false);
        pieChartHelper.setPercentValues(true);
        // Uses the same argument check as clickPieChart, so the chart and the detail screen agree
        // on money formatting.
        if (getArguments() != null) {
            pieChartHelper.setMoney(true);
        }
    }

    public void setDataList(List<SaleMoneyList> dataList) {
        this.dataList = dataList;
        // Before the fragment is attached, only the list is stored, and the stored list is drawn
        // when initViews runs.
        if (!isAdded()) return;
        updateChart();
    }
}
