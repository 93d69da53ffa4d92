/*
 * The app's main screen: five bottom tab buttons drive a pager of five page fragments, and the
 * screen also routes a pending push message and shows a first-login help dialog. initView builds
 * the tab views and creates the fragments, and initData then needs them to put those fragments
 * into the pager. Sync callbacks show a status text and then call onSyncFinished, which reloads
 * the visible pages and the tab labels only when isUpdate was set. MessageData events from
 * EventBus refresh the home page notice and post a system notification, asking for notification
 * permission first on Android 13 and later.
 */
package com.torritor.sellers.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.GuideAcitivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.message.MessageData;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.fragment.home.HomeFragment;
import com.torritor.sellers.fragment.home.HomeMineFragment;
import com.torritor.sellers.fragment.home.HomeProductionFragment;
import com.torritor.sellers.fragment.home.HomeSaleFragment;
import com.torritor.sellers.fragment.home.HomeTotalFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.recyclerview.adapter.HomeFragmentAdapter;
import com.torritor.sellers.widget.CommonDialogBuilder;
import com.torritor.sellers.widget.CustomViewPager;

import app.home.HomeActivityPresenter;
import app.settings.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import sync.SyncListener;

import app.util.ActivityNavigator;
import app.util.ImageUtils;
import app.util.JumpRouter;
import app.util.PermissionHelper;
import app.util.ResourceUtils;
import app.util.ShareUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.WeChatShareUtils;

import notification.MessageNotifier;

import com.jaeger.library.StatusBarUtil;

public class NewHomeActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    CustomViewPager viewpager;
    @BindView(R.id.iv_message_point)
    ImageView iv_message_point;

    private HomeFragmentAdapter adapter;
    /**
     * Holds the page fragments in tab order 0 to 4, so an index here is also an index into the tab
     * arrays below; the list is raw, so its elements are cast to Fragment where they are used.
     */
    private List fragments = new ArrayList<>();
    private HomeFragment homeFragment;
    private HomeSaleFragment saleFragment;
    private HomeProductionFragment productionFragment;
    private HomeTotalFragment totalFragment;
    private HomeMineFragment mineFragment;
    private View[] tabViews;
    private ImageView[] tabIcons;
    private TextView[] tabTexts;
    private HomeActivityPresenter presenter;
    /**
     * The five id arrays are parallel, indexed by tab position, and their order must match the
     * order of the fragments added in initViewPager.
     */
    private int[] tabIds = {R.id.tab_home, R.id.tab_sale, R.id.tab_production, R.id.tab_total, R.id.tab_setting};
    private int[] iconIds = {R.id.iv_tab_home, R.id.iv_tab_sale, R.id.iv_tab_production, R.id.iv_tab_total, R.id.iv_tab_mine};
    private int[] textIds = {R.id.tv_tab_home, R.id.tv_tab_sale, R.id.tv_tab_production, R.id.tv_tab_total, R.id.tv_tab_mine};
    private int[] normalIconIds = {R.mipmap.ic_home_lab_nor, R.mipmap.ic_home_lab_sale_nor, R.mipmap.ic_home_lab_production_nor, R.mipmap.ic_home_lab_total_nor, R.mipmap.ic_home_lab_mine_nor};
    private int[] selectedIconIds = {R.mipmap.ic_home_lab, R.mipmap.ic_home_lab_sale, R.mipmap.ic_home_lab_production, R.mipmap.ic_home_lab_total, R.mipmap.ic_home_lab_mine};

    /**
     * A one-shot flag that onSyncFinished reads and resets, so pages and labels are reloaded once
     * per sync for which it was set to true.
     */
    public boolean isUpdate;
    /**
     * Keeps the latest message that had content, so onRequestPermissionsResult can post its
     * notification again once the permission has been granted.
     */
    private MessageData lastMessage;

    /**
     * Must run after initView has created the five fragments, or null entries would go into the
     * pager.
     */
    private void initViewPager() {
        fragments.add(homeFragment);
        fragments.add(saleFragment);
        fragments.add(productionFragment);
        fragments.add(totalFragment);
        fragments.add(mineFragment);
        adapter = new HomeFragmentAdapter(getSupportFragmentManager(), context, fragments);
        viewpager.setAdapter(adapter);
        // Setting the limit to the page count (5) keeps every page alive while tabs switch, which
        // refreshData and refreshFragments rely on when they call into the pages.
        viewpager.setOffscreenPageLimit(fragments.size());
    }

    private void initSyncListener() {
        setSyncEvent(new SyncListener() {
            // Each callback that ends a sync posts its status text after 500 ms and onSyncFinished
            // after 1000 ms, so the text shows for about half a second before the pages refresh;
            // new Handler() uses the looper of the thread that calls the callback.
            @Override
            public void onAutoSyncing() {
                //开始同步
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setLoadDialog(DataQueries.getLangText("In synch"));
                    }
                }, 500);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onSyncFinished();
                    }
                }, 1000);
            }

            // Shows the waiting text at once and schedules nothing, so the dialog stays until
            // onManualUpdateFinish or onSyncFail ends the update.
            @Override
            public void onManualUpdateStart() {
                //数据更新中
                setLoadDialog(DataQueries.getLangText("Please wait while data processing"));
            }

            @Override
            public void onManualUpdateFinish() {
                //数据同步完成
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setLoadDialog(DataQueries.getLangText("complete"));
                    }
                }, 500);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onSyncFinished();
                    }
                }, 1000);
            }

            @Override
            public void onSyncFail() {
                //同步数据错误
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setLoadDialog(DataQueries.getLangText("Data cannot be synced, please check the network"));
                    }
                }, 500);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onSyncFinished();
                    }
                }, 1000);
            }
        });
    }


    /**
     * Loops over fragments.size(), so the fragments list must already be filled; initData
     * therefore calls initViewPager before selectTab(0).
     */
    public void selectTab(int position) {
        for (int i = 0; i < fragments.size(); i++) {
            if (i == position) {
                tabIcons[i].setImageDrawable(getResources().getDrawable(selectedIconIds[i]));
                tabTexts[i].setTextColor(getResources().getColor(R.color.app_main));
            } else {
                tabIcons[i].setImageDrawable(getResources().getDrawable(normalIconIds[i]));
                tabTexts[i].setTextColor(getResources().getColor(R.color.tab_text_normal));
            }
        }
        // Tab 2 gets its own icon and label for industry id "2" or "3" and keeps the generic ones
        // otherwise; for example, with id "3", selecting tab 2 shows the selected knitting icon
        // and "knit", while selecting tab 0 switches it to the normal knitting icon.
        String industryId = UserPrefs.getIndustryId();
        if (position == 2) {
            if ("2".equals(industryId)) {
                tabIcons[2].setImageDrawable(getResources().getDrawable(R.mipmap.ic_home_lab_cut));
                tabTexts[2].setText(DataQueries.getLangText("Cut"));
            } else if ("3".equals(industryId)) {
                tabIcons[2].setImageDrawable(getResources().getDrawable(R.mipmap.ic_home_lab_knitting));
                tabTexts[2].setText(DataQueries.getLangText("knit"));
            }
        } else {
            if ("2".equals(industryId)) {
                tabIcons[2].setImageDrawable(getResources().getDrawable(R.mipmap.ic_home_lab_cut_nor));
                tabTexts[2].setText(DataQueries.getLangText("Cut"));
            } else if ("3".equals(industryId)) {
                tabIcons[2].setImageDrawable(getResources().getDrawable(R.mipmap.ic_home_lab_knitting_nor));
                tabTexts[2].setText(DataQueries.getLangText("knit"));
            }
        }

        // Passing false jumps to the page without the scroll animation.
        viewpager.setCurrentItem(position, false);
    }

    /**
     * Reloads the figures of the tabs still shown; each page loads its data in onResume.
     */
    public void refreshData() {
        // Skips tabs hidden by removeTab and pages that are not resumed; calling onResume directly
        // reruns the page's loading code without any lifecycle change.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = (Fragment) fragments.get(i);
            if (tabViews[i].getVisibility() == View.VISIBLE && fragment.isResumed()) {
                fragment.onResume();
            }
        }
    }

    /**
     * The sync time on the mine page is updated after every sync, but pages and labels are
     * reloaded only when isUpdate was set.
     */
    void onSyncFinished() {
        if (mineFragment != null) {
            mineFragment.updateSyncTime();
        }
        if (!isUpdate) {
            return;
        }
        isUpdate = false;

        //刷新数据
        refreshData();
        // 刷新菜单文字
        initText();
    }

    /**
     * 刷新仍显示的标签页所对应 Fragment 中的文字
     */
    public void refreshFragments() {
        // The five pages each use their own method for their texts; the calls rely on initView
        // having created every fragment, and the tab labels are reset last through initText.
        if (tabViews[0].getVisibility() == View.VISIBLE) {
            homeFragment.initTexts();
        }
        if (tabViews[1].getVisibility() == View.VISIBLE) {
            saleFragment.applyLocalizedTexts();
        }
        if (tabViews[2].getVisibility() == View.VISIBLE) {
            productionFragment.applyLocalizedTexts();
        }
        if (tabViews[3].getVisibility() == View.VISIBLE) {
            totalFragment.refreshTexts();
        }
        if (tabViews[4].getVisibility() == View.VISIBLE) {
            mineFragment.updateTexts();
        }

        initText();
    }

    /**
     * Only the tab button is hidden and the page destroyed; the fragment stays in the list, so
     * indices stay aligned with the tab arrays.
     */
    public void removeTab(int index) {
        tabViews[index].setVisibility(View.GONE);
        adapter.destroyItem(viewpager, index, fragments.get(index));
        viewpager.setOffscreenPageLimit(fragments.size());
    }

    /**
     * 打开应用通知设置页面
     */
    public static void openNotificationSettings(Context context) {
        // Opens the app's notification settings, passing the package and uid under both the
        // Settings extras and the keys app_package and app_uid.
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.getApplicationInfo().uid);

            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);

            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();

            // 跳转到应用详情页
            Intent intent = new Intent();
            // If the first intent throws, for instance because no screen handles it, this falls
            // back to the app's details page, addressed by a package: URI.
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        }
    }

    /**
     * Starting at 0 means the first back press always takes the toast branch.
     */
    private long lastBackPressTime = 0;

    @Override
    protected boolean handleBackPress(boolean onBackPressedHandled) {
        long currentTime = System.currentTimeMillis();
        // A second press within 2000 ms sends the task to the background instead of finishing; for
        // example, a press at 10000 ms shows the toast, and one at 11500 ms (1500 ms later) moves
        // the task back.
        if (currentTime - lastBackPressTime > 2000) {
            Toast.makeText(getApplicationContext(), DataQueries.getLangText("Press again to return to the desktop"), Toast.LENGTH_SHORT).show();
            lastBackPressTime = currentTime;
        } else {
            moveTaskToBack(true);
        }
        return false;
    }

    @Override
    protected void initData() {
        // Registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        presenter = new HomeActivityPresenter(this);

        // The pager must be filled before selectTab(0) iterates over the fragments.
        initViewPager();
        selectTab(0);
        DataQueries.refreshPushMessages();

        // A saved last message takes precedence over the launch intent's extras.
        if (!TextUtils.isEmpty(UserPrefs.getLastMessage())) {
            MessageData messageData = JsonUtils.fromJson(UserPrefs.getLastMessage(), MessageData.class);
            // The saved message is forwarded to JumpActivity only if its sys_id and user_id match
            // the current user; otherwise it is cleared, so it is never opened under another
            // account.
            if (UserPrefs.getSysId().equals(messageData.getSys_id()) && UserPrefs.getUserId().equals(messageData.getUser_id())) {
                Intent intent = new Intent();
                intent.setClass(NewHomeActivity.this, JumpActivity.class);
                intent.putExtra("from", "websocket");
                intent.putExtra("sys_id", UserPrefs.getSysId());
                intent.putExtra("message", JsonUtils.toJson(messageData));
                startActivity(intent);
            } else {
                UserPrefs.saveLastMessage(null);
            }
        } else {
            // Launch extras are used only when their sys_id equals the current one; a full message
            // JSON is preferred, and otherwise a MessageData is assembled from separate extras.
            Intent launchIntent = getIntent();
            String sysId = launchIntent.getStringExtra("sys_id");
            MessageData messageData = JsonUtils.fromJson(launchIntent.getStringExtra("message"), MessageData.class);
            if (UserPrefs.getSysId().equals(sysId)) {
                if (messageData != null) {
                    JumpRouter.handleMessage(this, messageData);
                } else {
                    String id = launchIntent.getStringExtra("id");
                    String type = launchIntent.getStringExtra("type");
                    String start_date = launchIntent.getStringExtra("start_date");
                    String end_date = launchIntent.getStringExtra("end_date");
                    String no_trade_day = launchIntent.getStringExtra("no_trade_day");
                    String unmarketable_day = launchIntent.getStringExtra("unmarketable_day");
                    String source_type = launchIntent.getStringExtra("source_type");
                    String audit_status = launchIntent.getStringExtra("audit_status");
                    String client_id = launchIntent.getStringExtra("client_id");
                    MessageData messageData1 = new MessageData();
                    messageData1.setId(id);
                    messageData1.setClient_id(client_id);
                    messageData1.setType(type);
                    // Only source_type "2" selects the first command source; any other value,
                    // including a missing one, selects the second.
                    if ("2".equals(source_type)) {
                        messageData1.setDd_command_source("TS");
                    } else {
                        messageData1.setDd_command_source("TopBuy");
                    }
                    messageData1.setCommand_status(audit_status);
                    // Exactly one kind of date is set: a range needs both start and end, otherwise
                    // no_trade_day is used, and only if that is empty, unmarketable_day.
                    if (!StringUtils.isEmpty(start_date) && !StringUtils.isEmpty(end_date)) {
                        messageData1.setStart_date(start_date);
                        messageData1.setEnd_date(end_date);
                    } else if (!StringUtils.isEmpty(no_trade_day)) {
                        messageData1.setNo_trade_day(no_trade_day);
                    } else if (!StringUtils.isEmpty(unmarketable_day)) {
                        messageData1.setUnmarketable_day(unmarketable_day);
                    }
                    JumpRouter.handleMessage(this, messageData1);
                }
            }

        }
        if (("0").equals(UserPrefs.getAppLoginTime())) {
            // Shown when the app login time equals "0"; the registration text is hidden, and the
            // dialog offers copying the support id, saving the QR code, contacting service, and,
            // after dismissal, the guide.
            new CommonDialogBuilder(context)
                    .setContentLayout(R.layout.dialog_new_home_00fc)
                    .setTextById(R.id.tv_register_successfully_text, DataQueries.getLangText("registration_success"))
                    .setTextById(R.id.tv_have_some_problems_text, DataQueries.getLangText("problem_look_for_service"))
                    .setTextById(R.id.tv_wechat_id_text, DataQueries.getLangText("wechat_id") + ": ")
                    .setTextById(R.id.tv_copy, DataQueries.getLangText("copy"))
                    .setTextById(R.id.tv_qr_code_text, DataQueries.getLangText("long_press_the_qr_code"))
                    .setTextById(R.id.tv_contact_us_text, DataQueries.getLangText("Contact us"))
                    .setVisible(R.id.tv_register_successfully_text, false)
                    .setClickListener(R.id.tv_copy, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            if (clipboard != null) {
                                // Copies a fixed account string to the clipboard with a null
                                // label; nothing is copied if the clipboard service is
                                // unavailable.
                                ClipData clipData = ClipData.newPlainText(null, "support_account_01");
                                clipboard.setPrimaryClip(clipData);
                                ToastUtils.showToast(DataQueries.getLangText("wechat_id_successfully_copied"));
                            }
                        }
                    })
                    .setClickListener(R.id.iv_qr_code, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionHelper.requestImages(NewHomeActivity.this, new PermissionHelper.PermissionCallback() {
                                @Override
                                public void onDenied() {
                                    ToastUtils.showToast(DataQueries.getLangText("failedSave"));
                                }

                                @Override
                                public void onGranted() {
                                    // The QR image is decoded and saved only after image
                                    // permission is granted; above Android Q, that is API 30 and
                                    // later, ShareUtils writes it to the gallery, and older
                                    // versions use ImageUtils.
                                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_service_qr_code);
                                    if (bitmap != null) {
                                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {//high version
                                            ShareUtils.saveBitmapToGallery(context, bitmap);
                                        } else {//low version
                                            ImageUtils.saveBitmapToAlbum(NewHomeActivity.this, bitmap);
                                        }
                                    }
                                }
                            });

                        }
                    })
                    .setClickListener(R.id.iv_message, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WeChatShareUtils.openCustomerService(NewHomeActivity.this);
                        }
                    })
                    .setDismissingClickListener(R.id.iv_guide_showing, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The guide opens after dismissal only when the first-flood flag is
                            // set, matching the path in the else branch below when no dialog is
                            // shown.
                            if (UserPrefs.isFirstFlood()) {
                                ActivityNavigator.startActivity(context, GuideAcitivity.class);
                            }
                        }
                    })
                    .show();

        } else {
            if (UserPrefs.isFirstFlood()) {
                ActivityNavigator.startActivity(context, GuideAcitivity.class);
            }
        }

        // The sync listener is installed last, after the pager and the initial tab exist, because
        // its callbacks refresh the pages.
        initSyncListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so fragment and view calls are made there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageData data) {
        if (homeFragment != null) {
            homeFragment.setNoticeData();
        }
        // The home notice is refreshed for every event, but a notification is posted only for
        // messages with content.
        if (!TextUtils.isEmpty(data.getContent())) {
            lastMessage = data;
            // On Android 13 and later, a denied permission with no rationale to show leads to the
            // settings screen; otherwise the permission is requested with code 100.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
                    boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS);
                    if (!shouldShowRequestPermissionRationale) {
                        openNotificationSettings(this);
                    } else {
                        // 请求通知权限
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 100);
                    }
                }
                // 发送通知
                MessageNotifier.showNotification(this, data, "webSocket");
            } else {
                // 发送通知
                MessageNotifier.showNotification(this, data, "webSocket");

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 100 matches the request made in onEvent; on a grant, the kept lastMessage
        // is posted again.
        if (requestCode == 100 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已授予，发送通知
                if (lastMessage != null && !TextUtils.isEmpty(lastMessage.getContent())) {
                    MessageNotifier.showNotification(this, lastMessage, "webSocket");
                }
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS);

            }
        }
    }

    /**
     * The tabs open the scanner through this activity (request BARCODE_SCAN_CODE), so its result is handed on to
     * the shown tab's fragment, which looks the code up.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only scan results are forwarded, to the fragment at the pager's current index, which is
        // the same index in the fragments list.
        if (requestCode == RequestCode.BARCODE_SCAN_CODE) {
            ((Fragment) fragments.get(viewpager.getCurrentItem())).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initText() {
        // Returns early when initView has not yet filled tabTexts.
        if (tabTexts == null || tabTexts.length == 0) {
            return;
        }
        tabTexts[0].setText(DataQueries.getLangText("home"));
        tabTexts[1].setText(DataQueries.getLangText("sales"));
        String industryId = UserPrefs.getIndustryId();
        // Uses the same industry id rule as selectTab, with the generic Production label for ids
        // other than "2" and "3".
        if ("2".equals(industryId)) {
            tabTexts[2].setText(DataQueries.getLangText("Cut"));
        } else if ("3".equals(industryId)) {
            tabTexts[2].setText(DataQueries.getLangText("knit"));
        } else {
            tabTexts[2].setText(DataQueries.getLangText("Production"));
        }
        tabTexts[3].setText(DataQueries.getLangText("statistical"));
        tabTexts[4].setText(DataQueries.getLangText("my"));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.app_main), 0);
        viewpager.setScanScroll(false);
        // The arrays are sized from their own id arrays, but the loop runs over iconIds.length, so
        // all three id arrays must be the same length.
        tabViews = new View[tabIds.length];
        tabIcons = new ImageView[iconIds.length];
        tabTexts = new TextView[textIds.length];
        for (int i = 0; i < iconIds.length; i++) {
            tabViews[i] = findViewById(tabIds[i]);
            tabIcons[i] = findViewById(iconIds[i]);
            tabTexts[i] = findViewById(textIds[i]);
            // The index is copied because the anonymous listener may capture only an effectively
            // final variable.
            int finalI = i;
            tabViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(finalI);
                }
            });
        }
        initText();
        homeFragment = new HomeFragment();
        saleFragment = new HomeSaleFragment();
        productionFragment = new HomeProductionFragment();
        totalFragment = new HomeTotalFragment();
        mineFragment = new HomeMineFragment();

        // Tab 0 is highlighted before initData runs selectTab(0), which applies the same state
        // again together with the industry icon.
        tabIcons[0].setImageDrawable(getResources().getDrawable(selectedIconIds[0]));
        tabTexts[0].setTextColor(getResources().getColor(R.color.app_main));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_home;
    }

}
