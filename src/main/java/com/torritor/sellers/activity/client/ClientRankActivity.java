/*
 * Shows a client sales ranking in one fragment under a tab-style heading, with a popup that picks
 * a 7, 15 or 30 day period. initData creates the ranking fragment and shows it through selectTab
 * and switchFragment, which add or show fragments in frame_layout. The filter popup is built on
 * its first open and reused after that. Each choice in the popup rewrites the heading, reloads the
 * fragment with a type code and shows the day count on rank_filter. The filter handlers call
 * rankFragment, so initData must have run before the popup is used.
 */
package com.torritor.sellers.activity.client;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.fragment.client.ClientRankFrag;
import com.torritor.sellers.widget.CustomPopWindow;

import app.lang.DataQueries;

import app.util.ViewHelper;

/**
 * 客户
 */

public class ClientRankActivity extends BaseActivity {
    @BindView(R.id.hot_title_tv)
    TextView hot_title_tv;
    @BindView(R.id.unsalable_title_tv)
    TextView unsalable_title_tv;
    @BindView(R.id.frame_layout)
    FrameLayout frame_layout;
    @BindView(R.id.title_bar)
    View title_bar;
    @BindView(R.id.rank_filter)
    TextView rank_filter;

    /**
     * selectTab recognises both indices, but only hotTabIndex changes colours or fragments.
     */
    private final int hotTabIndex = 0;
    private final int unsalableTabIndex = 1;
    private ClientRankFrag rankFragment;
    /**
     * The fragment now shown in frame_layout; it stays null until the first switchFragment call.
     */
    private Fragment currentFragment;
    /**
     * Created on the first filter tap and reused for all later taps.
     */
    private CustomPopWindow filterPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_rank;
    }

    @Override
    protected void initTitle() {
        // The filter handlers later rebuild this heading from the same localized text.
        hot_title_tv.setText(DataQueries.getLangText("30-day Sales List"));
    }

    @Override
    protected void initData() {
        rankFragment = new ClientRankFrag();

        // This first call finds currentFragment null, so rankFragment is added to frame_layout.
        selectTab(hotTabIndex);
    }

    @Override
    protected void handleBundle(Bundle savedInstanceState) {

    }

    /**
     * 切换碎片
     */
    private void switchFragment(Fragment fragment) {
        //开启事务
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A transaction may be committed only once; after this branch currentFragment equals
        // fragment, so the next branch is skipped and no second commit is attempted.
        if (currentFragment == null) {//如果为空,则说明是第一次显示,直接添加碎片
            transaction.add(frame_layout.getId(), fragment).commit();
            currentFragment = fragment;
        }
        //不管是否显示、隐藏都会走这里面的代码,所以判断两个碎片是否等于，避免重复代码加入队列中
        if (currentFragment != fragment) {//判断两个碎片是否相等,不相等时执行以下代码
            if (!fragment.isAdded()) {//判断fragment是否已经被添加
                // Hiding instead of replacing keeps the previous fragment and its state in the
                // manager.
                transaction.hide(currentFragment).add(frame_layout.getId(), fragment).commit();

            } else {
                transaction.hide(currentFragment).show(fragment).commit();

            }
            // Tracks the visible fragment so a repeated selection of the same one commits nothing.
            currentFragment = fragment;
        }
    }

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    @OnClick(R.id.hot_title_tv)
    void setHotView() {
        selectTab(hotTabIndex);
    }

    @OnClick(R.id.unsalable_title_tv)
    void setUnsalableView() {
        selectTab(unsalableTabIndex);
    }

    @OnClick(R.id.rank_filter)
    void showFilterPop() {
        if (filterPopup == null) {
            //init
            View view = LayoutInflater.from(context).inflate(R.layout.popwindow_3_day_filter, null);
            // The popup spans the full width, wraps its content height and opens directly below
            // title_bar with no offset.
            filterPopup = new CustomPopWindow.Builder(context)
                    .setView(view)
                    .size(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                    .create()
                    .showAsDropDown(title_bar, 0, 0);

            TextView title = view.findViewById(R.id.day_filter_title);
            title.setText(DataQueries.getLangText("Period(day)"));
            view.findViewById(R.id.filter_7_day).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For the English text, replacing "30" gives "7-day Sales List"; if the
                    // translation has no "30", the heading is left unchanged.
                    hot_title_tv.setText(DataQueries.getLangText("30-day Sales List").replace("30", "7"));
                    filterPopup.dismiss();
                    // As these three handlers pair them, type "1" means 7 days, "2" means 15 and
                    // "3" means 30.
                    rankFragment.loadRankByType("1");
                    rank_filter.setText("7");

                }
            });
            view.findViewById(R.id.filter_15_day).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hot_title_tv.setText(DataQueries.getLangText("30-day Sales List").replace("30", "15"));
                    filterPopup.dismiss();
                    rankFragment.loadRankByType("2");
                    rank_filter.setText("15");
                }
            });
            view.findViewById(R.id.filter_30_day).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The 30-day choice restores the heading text without any replacement.
                    hot_title_tv.setText(DataQueries.getLangText("30-day Sales List"));
                    filterPopup.dismiss();
                    rankFragment.loadRankByType("3");
                    rank_filter.setText("30");

                }
            });
        } else {
            // Later taps reopen the same popup with the listeners already set.
            filterPopup.showAsDropDown(title_bar, 0, 0);
        }
    }

    // 只有热销标签会切换页面
    private void selectTab(int index) {
        if (index == hotTabIndex) {
            // The chosen tab gets the main colour and the other tab is reset to black.
            ViewHelper.setTextColor(hot_title_tv, R.color.app_main);
            ViewHelper.setTextColor(unsalable_title_tv, R.color.text_black);
            switchFragment(rankFragment);
        }
    }
}
