/*
 * Shows the unpaid entries of one account and, once they are available, its full details, as two
 * tabs that each hold a ShouldCollectDetailFrag. The need-pay tab is built in initView from the
 * launching intent's extras. The all-detail tab is built only when a NewFragBean arrives over
 * EventBus with its own URL. showFragment adds each fragment into the frame layout the first time
 * it is shown and afterwards only hides or shows it. The needPay flag tracks the active tab and
 * tells shareDetail which URL and type code to use when it fetches the share data it sends to
 * WeChat or WhatsApp. Opening the client info screen sets pendingRefresh, so onResume reloads both
 * fragments and sets ShouldCollectActivity's refresh flag.
 */
package com.torritor.sellers.activity.collect;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.collect.NewFragBean;
import com.torritor.sellers.bean.collect.ShouldCollectDetailResp;
import com.torritor.sellers.fragment.collect.ShouldCollectDetailFrag;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.lang.DataQueries;
import app.util.ActivityNavigator;
import app.util.ResourceUtils;
import app.util.ShareHelper;
import util.StringUtils;
import app.util.ViewHelper;
import app.util.WeChatShareUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.jaeger.library.StatusBarUtil;

public class ShouldCollectDetailActivity extends BaseActivity {
    @BindView(R.id.frame_layout)
    FrameLayout frame_layout;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.rl_title_name)
    RelativeLayout rl_title_name;


    @BindView(R.id.tv_need_pay)
    TextView tv_need_pay;
    @BindView(R.id.tv_all_detail)
    TextView tv_all_detail;
    @BindView(R.id.btn_title_right_add)
    ImageButton btn_title_right_add;
    @BindView(R.id.btn_title_right_whatsapp)
    ImageButton btn_title_right_whatsapp;
    @BindView(R.id.btn_title_right_share)
    ImageView btn_title_right_share;

    private ShouldCollectDetailFrag needPayFragment;
    private ShouldCollectDetailFrag allDetailFragment;
    /**
     * Either "collect" or "payment"; it picks the URL marker ("ClientStat" or "FactoryStat") and
     * the name and amount fields used when sharing.
     */
    private String from;
    private String intentUrl; // intent 带的url
    private String beanUrl; // EventBus 接收到的url
    private String currencyId;
    private String currencySymbol;
    /**
     * Tab indices passed to selectTab; any other value does nothing there.
     */
    private final int TAB_ALL_DETAIL = 0;
    private final int TAB_NEED_PAY = 1;
    /**
     * Fragment now visible in frame_layout; null until the first showFragment call.
     */
    private Fragment currentFragment;
    /**
     * Single character taken from intentUrl right after "/type/"; "4" hides the tab bar and blocks
     * creation of the all-detail tab.
     */
    private String typeCode = "";
    /**
     * The same kind of code, read from the EventBus URL; shareDetail uses it while the all-detail
     * tab is active.
     */
    private String beanTypeCode = "";
    /**
     * Set when the client info screen is opened, so the next onResume reloads the lists once.
     */
    private boolean pendingRefresh = false;
    /**
     * True while the need-pay tab is selected; it starts true because initView opens that tab.
     */
    private boolean needPay = true;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so NewFragBean events reach this screen
        // for its whole lifetime.
        EventBus.getDefault().register(this);
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.status_bar_color), 0);
        rl_title_name.setVisibility(View.VISIBLE);
        ViewHelper.setImageDrawable(btn_title_right_share, R.drawable.img_share);
        ViewHelper.setImageDrawable(btn_title_right_whatsapp, R.drawable.icon_whatsapp);
        ViewHelper.setImageDrawable(btn_title_right_add, R.drawable.btn_add_selector);

        // Without extras no fragment is created, the frame stays empty and shareDetail does
        // nothing.
        if (getIntent().getExtras() != null) {
            from = getIntent().getExtras().getString("from");
            intentUrl = getIntent().getExtras().getString("URL");
            currencyId = getIntent().getExtras().getString("currency_id");
            currencySymbol = StringUtils.getCurrencySymbol(currencyId);
            // 6 is the length of "/type/", so exactly one character is kept; for example
            // ".../type/2/page/1" gives "2".
            typeCode = intentUrl.substring(intentUrl.indexOf("/type/") + 6, intentUrl.indexOf("/type/") + 7);
            // Type "4" has only the need-pay list, so the two-tab bar is swapped for a plain title
            // that shows the same "no paid off" text.
            if ("4".equals(typeCode)) {
                rl_title_name.setVisibility(View.GONE);
                tv_title_name.setVisibility(View.VISIBLE);
            } else {
                rl_title_name.setVisibility(View.VISIBLE);
                tv_title_name.setVisibility(View.GONE);
            }

            //要收款详情
            needPayFragment = new ShouldCollectDetailFrag();
            needPayFragment.setArguments(getIntent().getExtras());
            // currentFragment is still null here, so showFragment adds this fragment rather than
            // swapping to it.
            selectTab(TAB_NEED_PAY);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_should_collect_detail;
    }

    @Override
    protected void initListener() {

    }

    /**
     * On the first call the fragment is added and made current, and the second check then sees
     * them equal, so each call commits at most one transaction. Later switches hide the current
     * fragment instead of replacing it, so its loaded list and scroll position survive. Passing
     * the fragment already shown does nothing.
     */
    private void showFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        if (currentFragment == null) {
            ft.add(frame_layout.getId(), fragment).commit();
            currentFragment = fragment;
        }
        if (currentFragment != fragment) {
            if (!fragment.isAdded()) {
                ft.hide(currentFragment).add(frame_layout.getId(), fragment).commit();
            } else {
                ft.hide(currentFragment).show(fragment).commit();
            }
            currentFragment = fragment;
        }
    }

    private void selectTab(int position) {
        if (position == TAB_ALL_DETAIL) {
            // The all-detail fragment exists only after a NewFragBean event, so until then the
            // tab's colours and content stay unchanged.
            if (allDetailFragment == null) {
                return;
            }
            ViewHelper.setBackgroundDrawable(tv_all_detail, R.drawable.collect_tab_left_bg_sel);
            ViewHelper.setBackgroundDrawable(tv_need_pay, R.drawable.collect_tab_right_bg_nor);
            ViewHelper.setTextColor(tv_all_detail, R.color.white);
            ViewHelper.setTextColor(tv_need_pay, R.color.kucun_name);
            showFragment(allDetailFragment);
        } else if (position == TAB_NEED_PAY) {
            ViewHelper.setBackgroundDrawable(tv_all_detail, R.drawable.collect_tab_left_bg_nor);
            ViewHelper.setBackgroundDrawable(tv_need_pay, R.drawable.collect_tab_right_bg_sel);
            ViewHelper.setTextColor(tv_all_detail, R.color.kucun_name);
            ViewHelper.setTextColor(tv_need_pay, R.color.white);
            showFragment(needPayFragment);
        }
    }

    @OnClick({R.id.btn_title_left})
    void back() {
        finish();
    }

    @OnClick(R.id.tv_all_detail)
    void clickAllDetail() {
        needPay = false;
        selectTab(TAB_ALL_DETAIL);
    }

    @OnClick(R.id.tv_need_pay)
    void clickNeedPay() {
        needPay = true;
        selectTab(TAB_NEED_PAY);
    }

    @OnClick(R.id.btn_title_right_share)
    void share() {
        shareDetail(true);
    }

    @OnClick(R.id.btn_title_right_whatsapp)
    void whatsapp() {
        shareDetail(false);
    }

    /**
     * isWeChat true sends a webpage card to a WeChat chat; false sends plain text to WhatsApp. The
     * request path is the active tab's URL cut from "ClientStat" (collect) or "FactoryStat"
     * (payment) onward. For any other from value the whole URL is kept.
     */
    public void shareDetail(boolean isWeChat) {
        if (getIntent().getExtras() != null) {
            String path = "";
            int start;
            if (needPay) {
                if (!StringUtils.isEmpty(intentUrl)) {
                    start = 0;
                    if ("collect".equals(from)) {
                        start = intentUrl.indexOf("ClientStat");
                    } else if ("payment".equals(from)) {
                        start = intentUrl.indexOf("FactoryStat");
                    }

                    path = intentUrl.substring(start, intentUrl.length());
                }
            } else {
                if (!StringUtils.isEmpty(beanUrl)) {
                    start = 0;
                    if ("collect".equals(from)) {
                        start = beanUrl.indexOf("ClientStat");
                    } else if ("payment".equals(from)) {
                        start = beanUrl.indexOf("FactoryStat");
                    }

                    path = beanUrl.substring(start, beanUrl.length());

                    // The all-detail path gets "/show_type/not_page/" appended unless it already
                    // names a show_type.
                    if (!path.contains("/show_type/")) {
                        path = path + "/show_type/not_page/";
                    }
                }
            }
            if (!StringUtils.isEmpty(path)) {
                // Every "/page/" becomes "/not_page/"; for example "ClientStat/x/type/1/page/2"
                // becomes "ClientStat/x/type/1/not_page/2".
                path = path.replace("/page/", "/not_page/");
                showLoadDialog();
                setLoadDialog(DataQueries.getLangValue("Loading", ""));
                // The loading dialog is closed on both failure and success, so it never stays open
                // after the request ends.
                NetManager.doGet(AppUrl.getShareUrlLanguage(path), new NetCallBack() {
                    @Override
                    public void onFail(Throwable ex) {
                        dismissLoadDialog();
                    }

                    @Override
                    public void onSuccess(final String result) {
                        // The dialog is closed before the response is checked; without status 1
                        // and a list, nothing is shared and no message appears.
                        ShouldCollectDetailResp model = JsonUtils.fromJson(result, ShouldCollectDetailResp.class);
                        dismissLoadDialog();
                        if (model != null && model.getStatus() == 1 && model.getList() != null) {
                            ShouldCollectDetailResp.ListBeanX.AllTotalBean all_totalBean = model.getList().getAll_total();
                            ShouldCollectDetailResp.ListBeanX.TotalBean total_Bean = model.getList().getTotal();
                            String arrears = "";
                            String title = "";
                            String content = "";
                            // For collect, the arrears field depends on the active tab's type
                            // code: "1" uses dml_need_paid, "2" or "4" uses dml_money, and any
                            // other code leaves it empty. If all_total is missing, title and
                            // content stay empty but the share still goes out.
                            if ("collect".equals(from)) {
                                if (all_totalBean != null) {
                                    if (needPay) {
                                        if ("1".equals(typeCode)) {
                                            arrears = all_totalBean.getDml_need_paid();
                                        } else if ("2".equals(typeCode) || "4".equals(typeCode)) {
                                            arrears = all_totalBean.getDml_money();
                                        }
                                    } else {
                                        if ("1".equals(beanTypeCode)) {
                                            arrears = all_totalBean.getDml_need_paid();
                                        } else if ("2".equals(beanTypeCode) || "4".equals(beanTypeCode)) {
                                            arrears = all_totalBean.getDml_money();
                                        }
                                    }
                                    title = DataQueries.getLangText("Customer name") + ": " + model.getClient_name();
                                    content = title + "\n" + DataQueries.getLangText("Arrears") + ": " + arrears + " " + currencySymbol;
                                }
                            } else if ("payment".equals(from)) {
                                // This branch reads all_totalBean and total_Bean only when they
                                // are present; otherwise arrears stays empty.
                                if (needPay) {
                                    if (("1".equals(typeCode) || "3".equals(typeCode)) && all_totalBean != null) {
                                        arrears = all_totalBean.getDml_money();
                                    } else if ("4".equals(typeCode) && total_Bean != null) {
                                        arrears = total_Bean.getTotal_sum_need_paid();
                                    }
                                } else {
                                    if (("1".equals(beanTypeCode) || "3".equals(beanTypeCode)) && all_totalBean != null) {
                                        arrears = all_totalBean.getDml_money();
                                    } else if ("4".equals(beanTypeCode) && total_Bean != null) {
                                        arrears = total_Bean.getTotal_sum_need_paid();
                                    }
                                }
                                // Unlike the collect branch, the manufacturer title and content
                                // are built even when no total matched.
                                title = DataQueries.getLangText("Manufacturer") + ": " + model.getFactory_name();
                                content = title + "\n" + DataQueries.getLangText("Arrears") + ": " + arrears + " " + currencySymbol;
                            }
                            String shareUrl = model.getShare_url();

                            if (isWeChat) {
                                // title is the card heading and content its description; content
                                // repeats title and adds the arrears line.
                                WeChatShareUtils.shareWebpageFromUrlToSession(ShouldCollectDetailActivity.this, shareUrl, title, content, "");

                            } else {
                                // For example title "Customer name: A", arrears "120.50" and
                                // symbol "$" give "Customer name: A, Arrears: 120.50 $" followed
                                // by a newline and the share URL.
                                String shareMsg = title + ", " + DataQueries.getLangText("Arrears") + ": " + arrears + " " + currencySymbol + "\n" + shareUrl;
                                ShareHelper.shareTextToWhatsApp(context, shareMsg);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Delivered on the main thread, so it can build the fragment and read fields that the click
     * handlers also use.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newFragmentWithUrl(NewFragBean bean) {
        // Type "4" screens have no all-detail tab, so these events are ignored.
        if ("4".equals(typeCode)) {
            return;
        }
        // Only the first event builds the fragment; later events change neither beanUrl nor
        // beanTypeCode.
        if (allDetailFragment == null) {
            allDetailFragment = new ShouldCollectDetailFrag();
            Bundle args = new Bundle();
            beanUrl = bean.getUrl();
            // Same one-character rule as for typeCode, for example ".../type/1/..." gives "1".
            beanTypeCode = beanUrl.substring(beanUrl.indexOf("/type/") + 6, beanUrl.indexOf("/type/") + 7);
            args.putString("URL", beanUrl);
            args.putBoolean("loadMore", true);
            args.putString("mode", "loadAll");
            // Currency and origin are copied only when the intent had extras, matching what
            // initView read.
            if (getIntent() != null && getIntent().getExtras() != null) {
                args.putString("currency_id", currencyId);
                args.putString("from", from);
            }
            // The fragment is only given its arguments here; it is added to the frame when the
            // user first taps the all-detail tab.
            allDetailFragment.setArguments(args);
        }
    }

    /**
     * Opens NewCollectActivity2 with this screen's own extras; the flag set afterwards takes
     * effect when this screen resumes.
     */
    @OnClick(R.id.tv_title_right)
    void openClientInfo() {
        ActivityNavigator.startActivityWithExtras(context, NewCollectActivity2.class, getIntent().getExtras());
        pendingRefresh = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setTextLanguage() {
        tv_need_pay.setText(DataQueries.getLangText("no paid off"));
        tv_title_name.setText(DataQueries.getLangText("no paid off"));
        tv_all_detail.setText(DataQueries.getLangText("Full details"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared first, so one return from the client info screen causes exactly one
        // reload of each existing fragment.
        if (pendingRefresh) {
            pendingRefresh = false;
            // Static flag on the list screen, so it also refreshes when the user goes back to it.
            ShouldCollectActivity.isRefresh = true;
            if (needPayFragment != null) {
                needPayFragment.reload();
            }
            if (allDetailFragment != null) {
                allDetailFragment.reload();
            }
        }

    }
}
