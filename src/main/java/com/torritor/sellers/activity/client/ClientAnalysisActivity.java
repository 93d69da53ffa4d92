/*
 * Hosts a customer analysis fragment for one customer and lets the user switch its period between
 * 7, 15 and 30 days. The launching intent supplies day, client_id and client_name, and the whole
 * extras bundle is passed on as the fragment's arguments. The period popup is built on the first
 * tap of the title's right label and reused afterward. Each choice stores a code of 1, 2 or 3 in
 * cycleDays, updates the label, and pushes the code and period-specific headings to the fragment.
 * The product button opens ClientInfoActivity with the customer's id parsed as a long.
 */
package com.torritor.sellers.activity.client;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.fragment.client.ClientInfoAnalysisFragment2;
import com.torritor.sellers.widget.CustomPopWindow;

import app.lang.DataQueries;

import app.util.ActivityNavigator;
import util.StringUtils;
import app.util.ViewHelper;

/**
 * 客户分析
 */

public class ClientAnalysisActivity extends BaseActivity {

    private String clientId;
    /**
     * Period code: 1 means 7 days, 2 means 15 and 3 means 30, matching the labels in
     * setPeriodLabel and the popup buttons.
     */
    private String cycleDays = "3";

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.titile_right)
    TextView titile_right;
    @BindView(R.id.product_btn)
    ImageButton product_btn;
    @BindView(R.id.frame_layout)
    FrameLayout frame_layout;
    @BindView(R.id.title_bar)
    View title_bar;
    private CustomPopWindow filterPopup;
    private ClientInfoAnalysisFragment2 analysisFragment;

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Launching without extras leaves bundle null, and this line then throws a
        // NullPointerException.
        String day = bundle.getString("day");
        setPeriodLabel(day);

        clientId = bundle.getString("client_id");

        title_tv.setText(StringUtils.formatText(bundle.getString("client_name")));
        // Needs analysisFragment to have been created in initViews before this runs.
        analysisFragment.setArguments(bundle);
    }

    @Override
    protected void initText() { }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ViewHelper.setImageDrawable(product_btn, R.mipmap.pro_blue);
        // Created once here; every popup choice later updates this same instance.
        analysisFragment = new ClientInfoAnalysisFragment2();
        showFragment();
        titile_right.setBackgroundResource(R.drawable.mine_red_bg);
        titile_right.setText("30");
        ViewHelper.setTextBold(titile_right,true);
    }

    private void showFragment() {
        FragmentManager manager = getSupportFragmentManager();
        // replace removes any fragment already in the container before adding this one.
        manager.beginTransaction().replace(frame_layout.getId(), analysisFragment).commit();
    }

    private void setPeriodLabel(String day) {
        // A switch on a null day throws NullPointerException, and unknown codes keep the "30"
        // label set in initViews.
        switch (day) {
            case "1":
                titile_right.setText("7");
                break;
            case "2":
                titile_right.setText("15");
                break;
            case "3":
                titile_right.setText("30");
                break;
        }
    }


    @OnClick(R.id.back)
    void back() {
        finish();
    }

    @OnClick(R.id.titile_right)
    void showFilterPop() {
        if (filterPopup == null) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_order_date_select1, null);
            // create().showAsDropDown returns the window stored in filterPopup, which the button
            // handlers below dismiss; it opens under the title bar at zero offset.
            filterPopup = new CustomPopWindow.Builder(context).setView(contentView).setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setFocusable(true).create().showAsDropDown(title_bar, 0, 0);

            ((TextView) contentView.findViewById(R.id.order_date_tv)).setText(DataQueries.getLangText("Period(day)"));
            contentView.findViewById(R.id.seven_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each button dismisses the popup first, then updates cycleDays, the label and
                    // the fragment in the same order.
                    filterPopup.dismiss();
                    cycleDays = "1";
                    titile_right.setText("7");
                    analysisFragment.setAnalysis_cycle(cycleDays);
                    analysisFragment.setTvAnalysisDay(DataQueries.getLangText("7-day Sales Details"));
                    analysisFragment.setSaleListTag(DataQueries.getLangText("7-day product purchase ranking"));
                }
            });
            contentView.findViewById(R.id.fifteen_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    filterPopup.dismiss();
                    cycleDays = "2";
                    titile_right.setText("15");
                    analysisFragment.setAnalysis_cycle(cycleDays);
                    // The 15-day and 30-day headings reuse the 7-day translation and replace every
                    // "7" in it; e.g. "7-day Sales Details" becomes "15-day Sales Details".
                    analysisFragment.setTvAnalysisDay(DataQueries.getLangText("7-day Sales Details").replace("7", "15"));
                    analysisFragment.setSaleListTag(DataQueries.getLangText("7-day product purchase ranking").replace("7", "15"));
                }
            });
            contentView.findViewById(R.id.thirty_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    filterPopup.dismiss();
                    cycleDays = "3";
                    titile_right.setText("30");
                    analysisFragment.setAnalysis_cycle(cycleDays);
                    analysisFragment.setTvAnalysisDay(DataQueries.getLangText("7-day Sales Details").replace("7", "30"));
                    analysisFragment.setSaleListTag(DataQueries.getLangText("7-day product purchase ranking").replace("7", "30"));
                }
            });
        } else
            filterPopup.showAsDropDown(title_bar, 0, 0);
    }

    @OnClick(R.id.product_btn)
    void openProduct() {
        Bundle bundle = new Bundle();
        // Long.parseLong throws NumberFormatException when client_id is missing or is not a
        // decimal number.
        bundle.putLong("id", Long.parseLong(clientId));
        ActivityNavigator.startActivityWithExtras(context, ClientInfoActivity.class, bundle);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_analysis;
    }
}
