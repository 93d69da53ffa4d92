/*
 * Shows one customer as two tabs, data and analysis, each a fragment placed in the same frame
 * layout, and opens the edit screen for that customer. initViews creates both fragments and shows
 * the data tab. initData passes the launching Intent's extras to both fragments and keeps the id
 * for editing. Switching tabs recolours the two titles and hides the current fragment while
 * showing or adding the other, so each fragment is added at most once and kept afterwards.
 */
package com.torritor.sellers.activity.client;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.fragment.client.ClientInfoAnalysisFragment;
import com.torritor.sellers.fragment.client.ClientInfoDataFragment;

import app.lang.DataQueries;

import com.jaeger.library.StatusBarUtil;

import app.util.ViewHelper;
import app.util.ActivityNavigator;
import app.util.ResourceUtils;

public class ClientInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;
    @BindView(R.id.frame_layout)
    FrameLayout frame_layout;
    /**
     * Tab keys understood by switchTab; any other value does nothing.
     */
    private final int DATA_TAB = 0;
    private final int ANALYSIS_TAB = 1;

    private ClientInfoDataFragment dataFragment; //数据fragment
    private ClientInfoAnalysisFragment analysisFragment; //分析界面

    /**
     * Fragment currently visible in frame_layout; null until the first showFragment call.
     */
    private Fragment currentFragment;

    @BindView(R.id.data_title_tv)
    TextView data_title_tv;
    @BindView(R.id.analysis_title_tv)
    TextView analysis_title_tv;

    private long clientId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_info;
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Bundle.getLong gives 0 when "id" is absent. Both fragments must already exist from
        // initViews, because the extras are handed to them here.
        clientId = bundle.getLong("id");
        dataFragment.setArguments(bundle);
        analysisFragment.setArguments(bundle);
    }

    @Override
    protected void setLabels() {
        data_title_tv.setText(DataQueries.getLangText("Customers"));
        tv_title_right.setText(DataQueries.getLangText("Edit"));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Sets the status bar colour to black1, passing 0 as the translucency argument.
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.black1), 0);

        dataFragment = new ClientInfoDataFragment();
        analysisFragment = new ClientInfoAnalysisFragment();

        switchTab(DATA_TAB);
    }

    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // On the first call the fragment is added and committed, and currentFragment becomes it.
        // The check below then sees the same fragment and does nothing, so only one commit
        // happens.
        if (currentFragment == null) {
            transaction.add(frame_layout.getId(), fragment).commit();
            currentFragment = fragment;
        }
        // For example, the first switch to analysis hides data and adds analysis. Switching back
        // later hides analysis and shows the already-added data fragment.
        if (currentFragment != fragment) {
            if(!fragment.isAdded()){
                transaction.hide(currentFragment).add(frame_layout.getId(), fragment).commit();
            }else{
                transaction.hide(currentFragment).show(fragment).commit();
            }
            currentFragment = fragment;
        }
    }

    @OnClick(R.id.back_tv)
    void back() {
        finish();
    }

    @OnClick(R.id.tv_title_right)
    void edit() {
        // Opens ClientEditActivity2 in "edit" mode for the id read in initData.
        Bundle bundle = new Bundle();
        bundle.putString("mode", "edit");
        bundle.putLong("id", clientId);
        ActivityNavigator.startActivityWithExtras(context, ClientEditActivity2.class, bundle);
    }

    @OnClick(R.id.rl_data_title)
    void setDataView() {
        switchTab(DATA_TAB);
    }

    @OnClick(R.id.rl_analysis_title)
    void setAnalysisView() {
        switchTab(ANALYSIS_TAB);
    }

    private void switchTab(int tab) {
        // The active tab's title gets text_color and the other gets gray1; then the matching
        // fragment is shown.
        if (tab == DATA_TAB) {
            ViewHelper.setTextColor(data_title_tv, R.color.text_color);
            ViewHelper.setTextColor(analysis_title_tv, R.color.gray1);
            showFragment(dataFragment);
        } else if (tab == ANALYSIS_TAB) {
            ViewHelper.setTextColor(data_title_tv, R.color.gray1);
            ViewHelper.setTextColor(analysis_title_tv, R.color.text_color);
            showFragment(analysisFragment);
        }
    }
}
