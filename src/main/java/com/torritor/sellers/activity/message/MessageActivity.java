package com.torritor.sellers.activity.message;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.lang.DataQueries;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.message.MessageData;
import com.torritor.sellers.widget.CircleTextView;

import app.config.AppSaleFlags;
import app.config.ListPermissions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.ActivityNavigator;
import app.util.ViewHelper;

/**
 * Message hub showing unread counts and entry rows for code messages, order messages and the daily
 * report.
 */
public class MessageActivity extends BaseActivity {

    @BindView(R.id.ctv_code_message_num)
    CircleTextView ctv_code_message_num;
    @BindView(R.id.ctv_order_message_num)
    CircleTextView ctv_order_message_num;
    @BindView(R.id.ll_code_message)
    LinearLayout ll_code_message;
    @BindView(R.id.ll_daily_report)
    LinearLayout ll_daily_report;
    @BindView(R.id.ll_order_message)
    LinearLayout ll_order_message;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.view_list_title_bar3)
    View view_list_title_bar;
    @BindView(R.id.tv_daily_report_tag)
    TextView tv_daily_report_tag;
    @BindView(R.id.tv_order_message_tag)
    TextView tv_order_message_tag;
    @BindView(R.id.tv_code_message_tag)
    TextView tv_code_message_tag;

    @OnClick
    void back() {
        finish();
    }

    @OnClick
    void codeMessage() {
        ActivityNavigator.startActivity(context, CodeMessageActivity.class);
    }

    @OnClick
    void dailyReport() {
        ActivityNavigator.startActivity(context, DailyReportActivity.class);
    }

    @OnClick
    void orderMessage() {
        ActivityNavigator.startActivity(context, OrderMessageActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initData() {
        // Counts are recomputed from full unread lists, so a list size of zero shows "0" rather
        // than hiding the badge.
        ctv_order_message_num.setText(DataQueries.getUnreadOrderMessages().size() + "");
        ctv_code_message_num.setText(DataQueries.getUnreadCodeMessages().size() + "");
    }

    @Override
    protected void initText() {
        tv_daily_report_tag.setText(DataQueries.getLangText("daily_report"));
        tv_order_message_tag.setText(DataQueries.getLangText("order_message"));
        tv_code_message_tag.setText(DataQueries.getLangText("password_message"));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ViewHelper.setTransparentStatusBar(this);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);

        layoutParams.height = ViewHelper.getStatusBarHeight(context);
        view_list_title_bar.setLayoutParams(layoutParams);

        EventBus.getDefault().register(this);

        title_tv.setText(DataQueries.getLangText("message"));

        //今日统计
        if (!ListPermissions.todayAnalysisPresent()) {
            ViewHelper.setVisibleOrGone(ll_daily_report, false);

        } else {
            if (ListPermissions.canViewTodayStat()) {
                ViewHelper.setVisibleOrGone(ll_daily_report, true);
            } else {
                ViewHelper.setVisibleOrGone(ll_daily_report, false);
            }
        }

        // Each row's visibility follows its own permission, independent of the unread count.
        ViewHelper.setVisibleOrGone(ll_order_message, AppSaleFlags.isSaleOrderIndexAllowed());
        ViewHelper.setVisibleOrGone(ll_code_message, ListPermissions.waitAuditClientIndexAllowed());

    }

    /**
     * Any posted MessageData refreshes the badges; the event payload is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageData dataEvent) {
        initData();
    }

    /**
     * Counts are refreshed on resume so returning from a message screen that marked items read
     * updates the badges.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }


    @Override
    protected void onDestroy() {
        // Balances the register call in initView.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
