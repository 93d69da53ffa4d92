/*
 * Shows per-client sales analysis pages in a ViewPager, with one ClientDetailAnalysisFragment per
 * page, and a ViewFlipper title that shows the current client's company name. It has two entry
 * modes. start() opens a list of clients at a chosen position, and the client ids for that list
 * arrive later as a sticky EventBus list. startWithClient() opens a single client and adds filter
 * and client-info buttons. Arrow clicks and swipes keep currentPosition, the pager and the flipper
 * labels in step. checkLoading() shows a loading indicator until checkLoadState() sees the current
 * fragment report "finish". Filter results come back through onActivityResult and reload the first
 * page with the new date range, way and client.
 */
package com.torritor.sellers.activity.analysis.client;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.analysis.AnalysisFilterActivity;
import com.torritor.sellers.activity.client.ClientInfoActivity;
import com.torritor.sellers.adapter.ProductAnalysisAdapter;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.analysis.manage.LeaderboardBean;
import com.torritor.sellers.bean.analysis.manage.TradingClientBean;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.fragment.analysis.manage.ClientDetailAnalysisFragment;
import com.jaeger.library.StatusBarUtil;

import app.lang.DataQueries;

import app.util.ActivityNavigator;
import app.util.ClickFilter;
import app.util.DateUtils;
import app.util.ResourceUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClientDetailAnalysisActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_pre)
    ImageView iv_pre;
    @BindView(R.id.iv_next)
    ImageView iv_next;
    @BindView(R.id.btn_title_right)
    ImageButton btn_title_right;
    @BindView(R.id.btn_title_right2)
    ImageButton btn_title_right2;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.btn_title_left)
    View btn_title_left;
    @BindView(R.id.viewflipper)
    ViewFlipper viewflipper;

    /**
     * Date range handed to every fragment and to the filter screen; when allDate is set, both ends
     * become the sale day.
     */
    private String startDate;
    private String endDate;
    private String way;
    /**
     * Non-empty only in single-client mode; this value decides which mode initData and the sticky
     * subscribers take.
     */
    private String clientId;
    private boolean allDate;
    /**
     * One ClientDetailAnalysisFragment per pager page, so a list index equals a page position.
     */
    private List fragments;
    /**
     * Index of the page on screen, compared in onPageSelected to tell a forward move from a
     * backward one.
     */
    private int currentPosition;
    private ProductAnalysisAdapter productAdapter;
    private List productList;// 维度分析-交易客户
    private List leaderboardList;//数值排行榜-客户排行榜
    /**
     * Index of the flipper child being shown; addNextView and addPreView move it and insert labels
     * so it points at an existing child.
     */
    private int flipIndex = 0;
    /**
     * Stays null until a sticky list is delivered, and nextClient and preClient do nothing while
     * it is null.
     */
    private List clientIds;//处于筛选条件下的客户id列表

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_analysis_detail;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        way = getIntent().getStringExtra("way");
        clientId = getIntent().getStringExtra("clientId");
        allDate = getIntent().getBooleanExtra("allDate", false);
        // allDate replaces whatever range came in with the sale day for both ends.
        if (allDate) {
            startDate = DateUtils.getSaleToday();
            endDate = DateUtils.getSaleToday();
        }
        // Single-client mode: the title label comes straight from clientId, and the back, filter
        // and info buttons are shown; list mode shows only the close icon and waits for a sticky
        // list to supply the label.
        if (!TextUtils.isEmpty(clientId)) {
            TextView viewFlipperNext = (TextView) LayoutInflater.from(ClientDetailAnalysisActivity.this).inflate(R.layout.activity_client_flipper_text, null);
            viewFlipperNext.setText(StringUtils.toDisplayText(DataQueries.getCompanyName(clientId)));
            viewflipper.addView(viewFlipperNext, 0);
            btn_title_left.setVisibility(View.VISIBLE);
            btn_title_right.setVisibility(View.VISIBLE);
            btn_title_right.setImageResource(R.mipmap.filter2);
            btn_title_right2.setVisibility(View.VISIBLE);
            btn_title_right2.setImageResource(R.mipmap.client_detail);
        } else {
            iv_close.setVisibility(View.VISIBLE);
            iv_close.setImageResource(R.mipmap.q_btn_colse);
        }
        currentPosition = 0;
        // The pager is built before registering, so the fragments list exists when sticky
        // subscribers run.
        initViewPager();

        // Registering delivers any stored sticky list at once, which fills the flipper label and
        // clientIds.
        EventBus.getDefault().register(this);
    }

    // Adds the flipper label of the next client if it is not there yet
    private void addNextView() {
        // flipIndex moves first, and a label is inflated only when no child exists at the new
        // index, so going back and forward again reuses labels. Example: one label at index 0 and
        // page 0, so flipIndex becomes 1, child 1 is null, and the name of clientIds[1] is
        // appended.
        ++flipIndex;
        int position = currentPosition + 1;
        if (viewflipper.getChildAt(flipIndex) == null) {
            TextView viewFlipperNext = (TextView) LayoutInflater.from(ClientDetailAnalysisActivity.this).inflate(R.layout.activity_client_flipper_text, null);
            viewFlipperNext.setText(DataQueries.getCompanyName((String) clientIds.get(position)));
            viewFlipperNext.setTag(position);
            viewflipper.addView(viewFlipperNext);
        }
    }

    /**
     * Labels are only ever prepended here, so a negative flipIndex means the previous client has
     * no label yet. Inserting at 0 shifts the existing children up, which is why flipIndex is
     * reset to 0. Example: start at page 3 with one label, flipIndex -1, clientIds[2] is inserted
     * at 0.
     */
    private void addPreView() {
        --flipIndex;
        int position = currentPosition - 1;
        if (flipIndex < 0) {
            TextView viewFlipperNext = (TextView) LayoutInflater.from(ClientDetailAnalysisActivity.this).inflate(R.layout.activity_client_flipper_text, null);
            viewFlipperNext.setText(StringUtils.toDisplayText(DataQueries.getCompanyName((String) clientIds.get(position))));
            viewFlipperNext.setTag(position);
            viewflipper.addView(viewFlipperNext, 0);
            flipIndex = 0;
        } else {
            // flipIndex is still in range, so the label built on an earlier move is normally
            // reused.
            TextView viewFlipperNext = (TextView) viewflipper.getChildAt(flipIndex);
            if (viewFlipperNext == null) {
                viewFlipperNext = (TextView) LayoutInflater.from(ClientDetailAnalysisActivity.this).inflate(R.layout.activity_client_flipper_text, null);
                viewFlipperNext.setText(StringUtils.toDisplayText(DataQueries.getCompanyName((String) clientIds.get(position))));
                viewFlipperNext.setTag(position);
                viewflipper.addView(viewFlipperNext, 0);
            }
        }
    }

    private void initViewPager() {
        fragments = new ArrayList();
        //获取传过来的list size
        int listSize = ValueParser.toInt(getIntent().getStringExtra("listSize"));
        if (!TextUtils.isEmpty(clientId)) {
            listSize = 1;
        }

        // Every fragment gets the same range, way, client and allDate; only its page index
        // differs.
        for (int i = 0; i < listSize; i++) {
            ClientDetailAnalysisFragment fragment = new ClientDetailAnalysisFragment();
            Bundle bundle = new Bundle();
            bundle.putString("startDate", startDate);
            bundle.putString("endDate", endDate);
            bundle.putString("way", way);
            bundle.putInt("position", i);
            bundle.putString("clientId", clientId);
            bundle.putBoolean("allDate", allDate);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        // With a single page there is nowhere to move, so both arrows are hidden.
        if (listSize == 1) {
            iv_pre.setVisibility(View.INVISIBLE);
            iv_next.setVisibility(View.INVISIBLE);
        }

        productAdapter = new ProductAnalysisAdapter(getSupportFragmentManager());
        viewPager.setAdapter(productAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe goes through the same path as the arrow clicks, so the flipper label and
                // clientIds lookups follow swipes too.
                if (position > currentPosition) {
                    nextClient();
                } else if (position < currentPosition) {
                    preClient();
                }
                // The selected page is the final authority for currentPosition after the arrow
                // logic has run.
                currentPosition = position;
                checkLoading();
                if (currentPosition == 0) {
                    iv_pre.setVisibility(View.INVISIBLE);
                } else {
                    iv_pre.setVisibility(View.VISIBLE);
                }
                // The next arrow is hidden on the last page, for example position 4 when there are
                // 5 fragments.
                if (currentPosition == fragments.size() - 1) {
                    iv_next.setVisibility(View.INVISIBLE);
                } else {
                    iv_next.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        productAdapter.setFragmentList(fragments);
        // The opening page comes from the "position" extra; only the previous arrow is set here,
        // and the next arrow is handled by the single-page check above.
        int position = ValueParser.toInt(getIntent().getStringExtra("position"));
        viewPager.setCurrentItem(position);
        if (position == 0) {
            iv_pre.setVisibility(View.INVISIBLE);
        } else {
            iv_pre.setVisibility(View.VISIBLE);
        }
        checkLoading();
    }

    /**
     * Opens list mode; listSize and position travel as strings and are parsed in initViewPager and
     * the sticky subscribers.
     */
    public static void start(Activity activity, String startDate, String endDate, String way, String listSize, String position, boolean allDate) {
        Intent intent = new Intent(activity, ClientDetailAnalysisActivity.class);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        intent.putExtra("way", way);
        intent.putExtra("listSize", listSize);
        intent.putExtra("position", position);
        intent.putExtra("allDate", allDate);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.enter_bottom_out, R.anim.no_anim);
    }

    /**
     * Opens single-client mode. No listSize or position is sent, and initViewPager forces a single
     * page.
     */
    public static void startWithClient(Activity activity, String startDate, String endDate, String way, String clientId, boolean allDate) {
        Intent intent = new Intent(activity, ClientDetailAnalysisActivity.class);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        intent.putExtra("way", way);
        intent.putExtra("clientId", clientId);
        intent.putExtra("allDate", allDate);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.enter_bottom_out, R.anim.no_anim);
    }

    @OnClick({R.id.iv_close, R.id.btn_title_left})
    void back() {
        // The close icon and the left title button both end here, with a slide-down exit that
        // mirrors the slide-up entry.
        finish();
        overridePendingTransition(R.anim.no_anim, R.anim.exit_bottom_out);
    }

    @OnClick({R.id.btn_title_right})
    void filter() {
        // Double taps are filtered out. The current range is sent as "start - end" with the
        // "singleClient" mode, and the choice comes back through onActivityResult.
        if (!ClickFilter.isDoubleClick()) {
            AnalysisFilterActivity.launchFilterNoQuarter(this, startDate + " - " + endDate, way, "", "", "", "singleClient", allDate);
        }
    }

    @OnClick(R.id.btn_title_right2)
    void viewClientInfo() {
        Bundle bundle = new Bundle();
        // The client-info screen expects a numeric id, so the string clientId is parsed to long.
        bundle.putLong("id", ValueParser.toLong(clientId));
        bundle.putString("from", "analysis");
        ActivityNavigator.startActivityWithExtras(context, ClientInfoActivity.class, bundle);
    }

    @OnClick(R.id.iv_next)
    void nextClient() {
        // Arrow clicks do nothing until a sticky list has supplied clientIds.
        if (clientIds == null) {
            return;
        }
        // The label is added before showNext so the flipper has a child to move to.
        addNextView();
        // The pre-increment moves currentPosition and the pager together.
        viewPager.setCurrentItem(++currentPosition, true);
        viewflipper.setInAnimation(this, R.anim.flipper_data_in);
        viewflipper.setOutAnimation(this, R.anim.flipper_data_out);
        viewflipper.showNext();
    }

    @OnClick(R.id.iv_pre)
    void preClient() {
        if (clientIds == null) {
            return;
        }
        // Mirror of nextClient: the label is prepared first, then the pager and the flipper step
        // back.
        addPreView();
        viewPager.setCurrentItem(--currentPosition, true);
        viewflipper.setInAnimation(this, R.anim.flipper_data_pre_in);
        viewflipper.setOutAnimation(this, R.anim.flipper_data_pre_out);
        viewflipper.showPrevious();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The window alpha is restored for request ANALYSIS_FILTER even when the result is not OK.
        if (requestCode == RequestCode.ANALYSIS_FILTER) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == RequestCode.ANALYSIS_FILTER) {
            // The filter returns the range as "A - B", which splits into startDate A and endDate
            // B; an empty value falls back to a month ago through yesterday.
            String time = data.getStringExtra("time");
            if (!TextUtils.isEmpty(time)) {
                String[] timeArr = time.split(" - ");
                if (timeArr != null && timeArr.length > 0) {
                    startDate = timeArr[0];
                    endDate = timeArr[1];
                }
            } else {
                startDate = DateUtils.getMonthAgoToday();
                endDate = DateUtils.getYesterdayDateTime();
            }

            way = data.getStringExtra("way");
            String selectId = data.getStringExtra("selectId");

            // As in initData, allDate overrides the parsed range.
            allDate = data.getBooleanExtra("allDate", false);
            if (allDate) {
                startDate = DateUtils.getSaleToday();
                endDate = DateUtils.getSaleToday();
            }

            // A non-empty selection switches clientId and renames the first flipper label; an
            // empty one keeps the current clientId.
            if (!TextUtils.isEmpty(selectId)) {
                clientId = selectId;
                TextView viewFlipperNext = (TextView) viewflipper.getChildAt(0);
                viewFlipperNext.setText(StringUtils.toDisplayText(DataQueries.getCompanyName(selectId)));
            }

            // Only the first page is reloaded. The filter button is made visible only in
            // single-client mode, where there is exactly one page.
            ClientDetailAnalysisFragment fragment = (ClientDetailAnalysisFragment) fragments.get(0);
            fragment.reloadWithParams(startDate, endDate, way, selectId, allDate);
        }
    }

    public void checkLoading() {
        // Guards against a position beyond the list, for example when there are no fragments.
        if (currentPosition > fragments.size() - 1) {
            return;
        }
        ClientDetailAnalysisFragment fragment = (ClientDetailAnalysisFragment) fragments.get(currentPosition);
        String status = fragment.getStatus();
        // An empty status counts as still loading; any other status leaves the indicator as it is.
        if ("loading".equals(status) || TextUtils.isEmpty(status)) {
            showLoading();
        }
    }

    /**
     * Only the page on screen is checked, so a background page finishing or failing does not hide
     * the indicator or raise a toast.
     */
    public void checkLoadState() {
        ClientDetailAnalysisFragment fragment = (ClientDetailAnalysisFragment) fragments.get(currentPosition);
        String status = fragment.getStatus();
        if ("finish".equals(status)) {
            dismissLoading();
        }
        if ("error".equals(status)) {
            ToastUtils.showNoNetworkToast();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the stored sticky lists so a later launch does not receive this list.
        if (leaderboardList != null) {
            EventBus.getDefault().removeStickyEvent(leaderboardList);
        }
        if (productList != null) {
            EventBus.getDefault().removeStickyEvent(productList);
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setStatusBarColor(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.main_bg), 0);
    }

    /**
     * 维度分析-交易客户
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setProductList(List<TradingClientBean.TradingClientList> productList) {
        // List mode only: the label for the opening position is taken from the list, and clientIds
        // is rebuilt in list order so that clientIds[i] belongs to page i.
        this.productList = productList;
        int position = ValueParser.toInt(getIntent().getStringExtra("position"));

        if (TextUtils.isEmpty(clientId)) {
            TextView viewFlipperNext = (TextView) LayoutInflater.from(ClientDetailAnalysisActivity.this).inflate(R.layout.activity_client_flipper_text, null);
            viewFlipperNext.setText(StringUtils.toDisplayText(productList.get(position).getClient_name()));
            viewflipper.addView(viewFlipperNext, 0);
        }

        clientIds = new ArrayList();
        for (TradingClientBean.TradingClientList tradingClientList : productList) {
            clientIds.add(tradingClientList.getClient_id());
        }

    }

    /**
     * 数值排行榜-客户排行榜
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setProductList2(List<LeaderboardBean> leaderboardBeans) {
        // Same handling as setProductList, but for the leaderboard list; whichever list is
        // delivered last replaces clientIds.
        this.leaderboardList = leaderboardBeans;
        int position = ValueParser.toInt(getIntent().getStringExtra("position"));

        if (TextUtils.isEmpty(clientId)) {
            TextView viewFlipperNext = (TextView) LayoutInflater.from(ClientDetailAnalysisActivity.this).inflate(R.layout.activity_client_flipper_text, null);
            viewFlipperNext.setText(StringUtils.toDisplayText(leaderboardBeans.get(position).getClient_name()));
            viewflipper.addView(viewFlipperNext, 0);
        }

        clientIds = new ArrayList();
        for (LeaderboardBean tradingClientList : leaderboardBeans) {
            clientIds.add(tradingClientList.getClient_id());
        }
    }
}
