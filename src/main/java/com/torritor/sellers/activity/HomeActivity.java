/*
 * Acts as the view side of HomePresenter. It creates the presenter in initViews and asks it for
 * the sales figures on every onResume and on pull-to-refresh. The presenter calls back its public
 * setters to fill in the names, the three figures, the unread mark and the refresh state. dataMode
 * and isFirst are the only state the screen keeps: dataMode picks the period the tabs request and
 * colour, and isFirst decides whether a load shows the loading dialog. Clicks on the tabs, sync
 * and exit go to the presenter; scan goes to the inherited scan permission request.
 */
package com.torritor.sellers.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chanven.lib.cptr.PtrFrameLayout;
import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.widget.RefreshLayout;

import app.lang.DataQueries;
import app.login.HomePresenter;

/**
 * The older home screen, superseded by NewHomeActivity: the user's names, today's or this week's
 * sales figures from /TodayAnalysis/todayStat (HomePresenter.loadSaleCount), scanning a barcode
 * to open its product, a manual sync and logging out. Its two static fields are the app-wide
 * update-screen flags that UserPrefs and UpdateActivity read.
 */
public class HomeActivity extends BaseActivity {

    /**
     * Update screens opened and not yet closed: UserPrefs.saveFixedConfig opens UpdateActivity
     * only while this is 0 and raises it, UpdateActivity sets it back to 0 when it closes.
     */
    public static int singleUpdate = 0;
    /**
     * Start value of the "newer version announced" flag in UserPrefs.saveFixedConfig.
     */
    public static boolean fakeNewVersion = false;

    /** Request code of the barcode scanner (ActivityNavigator.openScanner). */
    private static final int REQUEST_SCAN = 22;

    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_real_name)
    TextView tv_real_name;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.iv_message_point)
    View iv_message_point;
    @BindView(R.id.tv_today_data)
    TextView tv_today_data;
    @BindView(R.id.tv_week_data)
    TextView tv_week_data;
    @BindView(R.id.tv_home_count_num_tag)
    TextView tv_home_count_num_tag;
    @BindView(R.id.count_num_tv)
    TextView count_num_tv;
    @BindView(R.id.count_price_tv)
    TextView count_price_tv;
    @BindView(R.id.tv_home_get_price_tag)
    TextView tv_home_get_price_tag;
    @BindView(R.id.get_price_tv)
    TextView get_price_tv;
    @BindView(R.id.scan_iv)
    TextView scan_iv;
    @BindView(R.id.tv_home_sych)
    TextView tv_home_sych;
    @BindView(R.id.tv_home_exit)
    TextView tv_home_exit;

    /**
     * Created in initViews. The refresh listener, onResume and the click handlers all use it, so
     * it must exist before any of them runs.
     */
    private HomePresenter presenter;
    /** 0 shows today's figures, 1 this week's; HomePresenter.setData uses the same numbers. */
    private int dataMode = 0;
    /** True until the first visible load; the presenter clears it when it shows the dialog. */
    private boolean isFirst = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initAccount() {
        // Each label is set from the language table without any check, so the layout's texts are
        // always replaced, even by an empty lookup.
        tv_title_name.setText(DataQueries.getLangText("home"));
        tv_today_data.setText(DataQueries.getLangText("Today's data"));
        tv_week_data.setText(DataQueries.getLangText("Data this week"));
        tv_home_count_num_tag.setText(DataQueries.getLangText("Bi"));
        // The colon is added here, so the table entry holds only the words.
        tv_home_get_price_tag.setText(DataQueries.getLangText("Amount received") + ":");
        scan_iv.setText(DataQueries.getLangText("scan"));
        tv_home_sych.setText(DataQueries.getLangText("Synchronization2"));
        tv_home_exit.setText(DataQueries.getLangText("Exit current account"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        refresh_layout.setRefreshEnable(true);
        refresh_layout.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                // A pull refresh passes false, so it never brings up the loading dialog, whatever
                // isFirst holds. presenter is read when the pull happens, not when this listener
                // is set.
                presenter.loadSaleCount(false);
            }
        });
    }

    @Override
    protected void initViews() {
        // The presenter fills the names and schedules the automatic sync as soon as it is made.
        presenter = new HomePresenter(this);
        // Colours the tabs for the starting dataMode 0, so today's tab starts black.
        updateDataTypeViews();
    }

    @Override
    protected void onResume() {
        // Runs on first display and again each time the screen comes back to the front, so the
        // figures reload after every other screen closes.
        super.onResume();
        // The first load shows the loading dialog; later ones refresh silently.
        presenter.loadSaleCount(isFirst);
    }

    public void setRealName(String realName) {
        tv_real_name.setText(realName);
    }

    public void setUserName(String userName) {
        tv_user_name.setText(userName);
    }

    /** Shows the mark beside the title while unread system messages exist. */
    public void showUnreadMark(boolean show) {
        iv_message_point.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setIsFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }

    /** Ends the pull-to-refresh animation (RefreshLayout.autoRefresh completes a running refresh). */
    public void stopRefreshing() {
        refresh_layout.autoRefresh();
    }

    /** Called after each successful load of the figures. */
    public void onHomeDataLoaded() {
        // Recolours the tabs after each load, so the highlighted tab follows the current dataMode.
        updateDataTypeViews();
    }

    /** Puts the count, the amount and the amount received of the chosen period. */
    public void setData(String count, String amount, String received) {
        count_num_tv.setText(count);
        count_price_tv.setText(amount);
        get_price_tv.setText(received);
    }

    /** Makes the figures visible once the presenter has set them. */
    public void updateDataViews() {
        // This class has no step that hides them again, so once the first figures appear they stay
        // visible during later loads.
        count_num_tv.setVisibility(View.VISIBLE);
        count_price_tv.setVisibility(View.VISIBLE);
        get_price_tv.setVisibility(View.VISIBLE);
    }

    /** Marks the chosen period: the chosen tab is black, the other grey. */
    public void updateDataTypeViews() {
        // dataMode 0 makes today's tab black and the week tab grey, and 1 does the reverse; any
        // other value greys both.
        tv_today_data.setTextColor(getResources().getColor(dataMode == 0 ? R.color.black : R.color.txt_cdcdcd));
        tv_week_data.setTextColor(getResources().getColor(dataMode == 1 ? R.color.black : R.color.txt_cdcdcd));
    }

    @OnClick(R.id.tv_today_data)
    void showToday() {
        // The tab colours are not changed here; they follow dataMode only when updateDataTypeViews
        // next runs.
        dataMode = 0;
        presenter.setData(dataMode);
    }

    @OnClick(R.id.tv_week_data)
    void showWeek() {
        dataMode = 1;
        presenter.setData(dataMode);
    }

    @OnClick(R.id.scan_iv)
    void scan() {
        requestScanPermission();
    }

    @OnClick(R.id.tv_home_sych)
    void sync() {
        presenter.checkPermissions();
    }

    @OnClick(R.id.tv_home_exit)
    void exit() {
        // The dialog is shown before logout starts, so the user sees progress while the presenter
        // logs out.
        showLoadDialog();
        presenter.logout();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, or one that returns no intent, is ignored.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // The scanner hands back the code as "barCode"; the presenter opens its product.
        if (requestCode == REQUEST_SCAN && data.getExtras() != null) {
            presenter.scanBarcode(data.getExtras().getString("barCode"));
        }
    }
}
