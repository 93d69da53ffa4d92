/*
 * Hosts SaleAnalysisFragment in a frame and lets the user pick the analysis period from a
 * drop-down under the title bar. initView creates the fragment and commits it, and initData sets
 * the localized title and passes the launching intent's extras to the fragment. The right title
 * button opens the period popup. Each choice in the popup updates three things: the button's text,
 * the fragment's cycle code and the fragment's localized heading. These must change together to
 * stay consistent.
 */
package com.torritor.sellers.activity.sale;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.fragment.sale.SaleAnalysisFragment;
import com.torritor.sellers.widget.CustomPopWindow;

import app.lang.DataQueries;

import app.util.ViewHelper;

public class SaleAnalysisActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    View title_bar;
    @BindView(R.id.title_tv)
    TextView   title_tv;  //标题
    @BindView(R.id.titile_right)
    TextView titile_right;
    @BindView(R.id.frame_layout)
    FrameLayout frame_layout;

    /**
     * Created once in initView and reused; the filter handlers call into this same instance.
     */
    private SaleAnalysisFragment analysisFragment;

    /**
     * Built lazily on the first filter tap and then reused, so its click listeners are wired only
     * once.
     */
    private CustomPopWindow filterPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_analysis;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        analysisFragment = new SaleAnalysisFragment();

        showFragment();

        // The button starts at "30", the same text the 30-day choice sets.
        titile_right.setBackgroundResource(R.drawable.icon_select_small);
        titile_right.setText("30");
        ViewHelper.setVisibleOrGone(titile_right, true);
    }

    private void showFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(frame_layout.getId(), analysisFragment)
                .commit();
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.titile_back)
    void back() {
        finish();
    }

    @Override
    protected void initData() {
        // getExtras returns null when the intent carries no extras; in that case the fragment
        // receives null arguments.
        Bundle bundle = this.getIntent().getExtras();
        title_tv.setText(DataQueries.getLangText("Sales analysis"));

        analysisFragment.setArguments(bundle);
    }

    @OnClick(R.id.titile_right)
    void showFilterPop() {
        if (filterPopup == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_popup_sale_analysis_filter, null);
            // showAsDropDown is chained onto build, so the first tap both creates and shows the
            // popup, and its result is what gets stored as filterPopup.
            filterPopup = new CustomPopWindow.Builder(context)
                    .setView(view)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .build()
                    .showAsDropDown(title_bar, 0, 0);

            TextView tv_period_day = view.findViewById(R.id.tv_period_day);
            tv_period_day.setText(DataQueries.getLangText("Period(day)"));

            view.findViewById(R.id.tv_7).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    filterPopup.dismiss();
                    titile_right.setText("7");
                    // Cycle codes map to periods: "1" is 7 days, "2" is 15 and "3" is 30.
                    analysisFragment.setAnalysis_cycle("1");
                    analysisFragment.setTvAnalysisDay(DataQueries.getLangText("7-day Sales Details"));
                }
            });

            view.findViewById(R.id.tv_15).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    filterPopup.dismiss();
                    titile_right.setText("15");
                    analysisFragment.setAnalysis_cycle("2");
                    // Reuses the 7-day localized heading and swaps the digit, so "7-day Sales
                    // Details" becomes "15-day Sales Details".
                    analysisFragment.setTvAnalysisDay(DataQueries.getLangText("7-day Sales Details").replace("7", "15"));
                }
            });

            view.findViewById(R.id.tv_30).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    filterPopup.dismiss();
                    titile_right.setText("30");
                    analysisFragment.setAnalysis_cycle("3");
                    analysisFragment.setTvAnalysisDay(DataQueries.getLangText("7-day Sales Details").replace("7", "30"));
                }
            });
        } else {
            // Later taps just show the existing popup again under the title bar.
            filterPopup.showAsDropDown(title_bar, 0, 0);
        }
    }


}
