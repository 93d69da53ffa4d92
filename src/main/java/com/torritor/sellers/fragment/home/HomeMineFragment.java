/*
 * Builds an account and settings page: the bound views show the store name and logo, the user
 * name, an admin-only expiry time and the last sync time, and most rows open a management or
 * settings screen. Row visibility comes from config switches and permission checks in
 * updateVisibility. Labels come from DataQueries language texts in updateTexts, so a language
 * change is applied by having the host activity rebuild its fragments. A broadcast receiver and an
 * EventBus subscription, both registered in initData and released in onDestroyView, drive the sync
 * progress dialog and the unread-message dot. Logout and system shutdown first ask for
 * confirmation in a HintDialog, then call MinePresenter.
 */
package com.torritor.sellers.fragment.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.ChangePwdActivity;
import com.torritor.sellers.activity.NewHomeActivity;
import com.torritor.sellers.activity.SwitchAccountActivity;
import com.torritor.sellers.activity.code.CodeEditActivity;
import com.torritor.sellers.activity.code.CodeListActivity;
import com.torritor.sellers.activity.code.WaitAuditClientActivity;
import com.torritor.sellers.activity.factory.FactoryEditActivity;
import com.torritor.sellers.activity.factory.FactoryListActivity;
import com.torritor.sellers.activity.fundAccount.FundAccountEditActivity;
import com.torritor.sellers.activity.fundAccount.FundAccountListActivity;
import com.torritor.sellers.activity.message.MessageSettingActivity;
import com.torritor.sellers.activity.other.AboutTopBuyActivity;
import com.torritor.sellers.activity.other.ColorSizeActivity;
import com.torritor.sellers.activity.other.ContactUsActivity;
import com.torritor.sellers.activity.other.KeyBoardSetting;
import com.torritor.sellers.activity.other.LanguageActivity;
import com.torritor.sellers.activity.other.PrintSettingActivity;
import com.torritor.sellers.activity.other.PrivatePolicyActivity;
import com.torritor.sellers.activity.other.ShopSettingActivity;
import com.torritor.sellers.activity.product.ProductActivity;
import com.torritor.sellers.activity.beginning.BeginningActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.service.FirstSyncService;
import com.torritor.sellers.widget.HintDialog;

import app.home.MinePresenter;
import app.settings.UserPrefs;

import app.config.AppConfigHolder;

import app.config.ListPermissions;

import app.lang.DataQueries;

import text.TextFormatter;
import app.util.ViewHelper;
import app.util.ActivityNavigator;
import app.util.ClickFilter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeMineFragment extends BaseFragment {
    @BindView(R.id.tv_home_code_list)
    TextView tv_home_code_list;
    @BindView(R.id.tv_home_wait_audit_client)
    TextView tv_home_wait_audit_client;
    @BindView(R.id.tv_home_code_add)
    TextView tv_home_code_add;
    @BindView(R.id.tv_home_sys_begin)
    TextView tv_home_sys_begin;
    @BindView(R.id.layout_home_sys_begin)
    View layout_home_sys_begin;
    @BindView(R.id.tv_expire_time)
    TextView tv_expire_time;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.tv_print_setting)
    TextView tv_print_setting;
    @BindView(R.id.tv_home_pwd)
    TextView tv_home_pwd;
    @BindView(R.id.tv_home_contact_us)
    TextView tv_home_contact_us;
    @BindView(R.id.tv_home_contact_us_tag)
    TextView tv_home_contact_us_tag;
    @BindView(R.id.tv_home_close_sys)
    TextView tv_home_close_sys;
    @BindView(R.id.layout_home_close_sys)
    View layout_home_close_sys;
    @BindView(R.id.tv_home_sych)
    TextView tv_home_sych;
    @BindView(R.id.layout_home_sych)
    View layout_home_sych;
    @BindView(R.id.tv_home_sych_time)
    TextView tv_home_sych_time;
    @BindView(R.id.tv_home_share)
    TextView tv_home_share;
    @BindView(R.id.tv_home_exit)
    TextView tv_home_exit;
    @BindView(R.id.tv_home_switch_account)
    TextView tv_home_switch_account;
    @BindView(R.id.tv_home_language)
    TextView tv_home_language;
    @BindView(R.id.tv_home_keyboard)
    TextView tv_home_keyboard;
    @BindView(R.id.tv_home_factory_list)
    TextView tv_home_factory_list;
    @BindView(R.id.tv_home_add_factory)
    TextView tv_home_add_factory;
    @BindView(R.id.layout_home_color)
    View layout_home_color;
    @BindView(R.id.layout_home_fund_account)
    View layout_home_fund_account;
    @BindView(R.id.tv_home_fund_account)
    TextView tv_home_fund_account;
    @BindView(R.id.tv_home_fund_account_add)
    TextView tv_home_fund_account_add;
    @BindView(R.id.tv_home_color)
    TextView tv_home_color;
    @BindView(R.id.tv_home_size)
    TextView tv_home_size;
    @BindView(R.id.iv_message_point)
    ImageView iv_message_point;
    @BindView(R.id.layout_home_message)
    RelativeLayout layout_home_message;
    @BindView(R.id.layout_home_factory)
    RelativeLayout layout_home_factory;
    @BindView(R.id.rl_tb_shop)
    View rl_tb_shop;
    @BindView(R.id.rl_ts_shop)
    View rl_ts_shop;
    @BindView(R.id.tv_home_message)
    TextView tv_home_message;

    @BindView(R.id.tv_shop_setting)
    TextView tv_shop_setting;
    @BindView(R.id.tv_ts_shop)
    TextView tv_ts_shop;
    @BindView(R.id.rl_shop_setting)
    View rl_shop_setting;
    /**
     * Created in initData and unregistered in onDestroyView. It listens only for the two sync
     * actions added to the filter there.
     */
    private SyncBroadcastReceiver syncReceiver;
    @BindView(R.id.layout_home_code)
    RelativeLayout layout_home_code;
    /**
     * Created in initView with this fragment passed in. The OK handlers of the shutdown and logout
     * dialogs call it, so it must exist before either dialog can be confirmed.
     */
    private MinePresenter presenter;
    @BindView(R.id.user_policy)
    TextView user_policy;
    @BindView(R.id.private_policy)
    TextView private_policy;

    /**
     * Shows or hides each row from config switches and permissions. A group row is shown when at
     * least one of its entries is allowed, and each entry then follows its own check.
     */
    private void updateVisibility() {
        ViewHelper.setVisibleOrGone(rl_tb_shop, AppConfigHolder.getConfig().isIs_open_shopping_mall_module());
        ViewHelper.setVisibleOrGone(rl_ts_shop, AppConfigHolder.getConfig().isIs_open_shopping_small_module());
        // The shop settings row needs the save-store-settings permission and at least one open
        // shop module. For example, with only the small shop module open and the permission
        // granted, rl_ts_shop and rl_shop_setting show and rl_tb_shop is gone.
        ViewHelper.setVisibleOrGone(rl_shop_setting,
                ListPermissions.canSaveStoreSettings() && (AppConfigHolder.getConfig().isIs_open_shopping_mall_module() || AppConfigHolder.getConfig().isIs_open_shopping_small_module()));

        // The shutdown row is only for users whose getIsAdmin value is 1; any other value hides
        // it.
        ViewHelper.setVisibleOrGone(layout_home_close_sys, 1 == UserPrefs.getIsAdmin());
        ViewHelper.setVisibleOrGone(layout_home_code, ListPermissions.hasCommandModule());
        ViewHelper.setVisibleOrGone(tv_home_code_list, ListPermissions.commandIndexAllowed());
        ViewHelper.setVisibleOrGone(tv_home_code_add, ListPermissions.commandInsertAllowed());
        ViewHelper.setVisibleOrGone(tv_home_wait_audit_client, ListPermissions.waitAuditClientIndexAllowed());
        // The color and size rights are lists checked for the action "index". If the color list
        // has it and the size list does not, the group row and the color entry show and the size
        // entry is gone.
        ViewHelper.setVisibleOrGone(layout_home_color, AppConfigHolder.getPurview().getColor().contains("index") || AppConfigHolder.getPurview().getSize().contains("index"));
        ViewHelper.setVisibleOrGone(tv_home_color, AppConfigHolder.getPurview().getColor().contains("index"));
        ViewHelper.setVisibleOrGone(tv_home_size, AppConfigHolder.getPurview().getSize().contains("index"));
        // Unlike the factory group below, the fund account group needs both the list right and the
        // insert right. A user with only the list right sees the whole group hidden.
        ViewHelper.setVisibleOrGone(layout_home_fund_account, ListPermissions.bankIndexAllowed() && ListPermissions.bankInsertAllowed());
        ViewHelper.setVisibleOrGone(layout_home_message, ListPermissions.canViewConfig());

        // Either factory right shows the group; the list and add entries then show independently.
        ViewHelper.setVisibleOrGone(layout_home_factory, ListPermissions.factoryIndexAllowed() || ListPermissions.factoryInsertAllowed());
        ViewHelper.setVisibleOrGone(tv_home_factory_list, ListPermissions.factoryIndexAllowed());
        ViewHelper.setVisibleOrGone(tv_home_add_factory, ListPermissions.factoryInsertAllowed());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_mine;
    }

    /**
     * Asks for confirmation first. presenter.closeSystem runs only from the OK listener of the
     * dialog.
     */
    @OnClick(R.id.layout_home_close_sys)
    void closeSys() {
        new HintDialog(context).setHintText(DataQueries.getLangText("sure_shut_down_system")).setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.closeSystem();
            }
        }).show();
    }

    /**
     * Fills the header, registers with EventBus and registers the sync receiver. Each registration
     * here is released in onDestroyView.
     */
    @Override
    protected void initData() {
        updateSyncTime();
        // The subscriber is sticky, so registering delivers the last String event already posted.
        // The message dot therefore reflects a state posted before this fragment existed.
        EventBus.getDefault().register(this);
        tv_shop_name.setText(TextFormatter.format(UserPrefs.getStoreSysName()));
        // Like the shutdown row, the expiry time is shown only when getIsAdmin returns 1.
        if (1 == UserPrefs.getIsAdmin()) {
            tv_expire_time.setVisibility(View.VISIBLE);
            tv_expire_time.setText(UserPrefs.getExpireTime());
        } else {
            tv_expire_time.setVisibility(View.GONE);
        }
        // The real name and the user name are joined with one space; real name R and user name u1
        // give "R u1".
        tv_user_name.setText(UserPrefs.getRealName() + " " + UserPrefs.getUserName());

        // The two action strings must match the ones compared in SyncBroadcastReceiver.onReceive.
        // An action added here without a branch there would be received and then ignored.
        syncReceiver = new SyncBroadcastReceiver();
        IntentFilter intentFilter = new android.content.IntentFilter();
        intentFilter.addAction("com.torritor.sellers.firstUpdateStart");
        intentFilter.addAction("com.torritor.sellers.firstUpdateFinish");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O onward the flag argument is passed explicitly. RECEIVER_NOT_EXPORTED
            // keeps the receiver to the sync broadcasts sent by this app.
            context.registerReceiver(syncReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(syncReceiver, intentFilter);
        }
    }

    /**
     * Most navigation handlers do nothing when ClickFilter.isDoubleClick returns true for the tap.
     */
    @OnClick(R.id.tv_home_fund_account)
    void fundAccount() {
        if (!ClickFilter.isDoubleClick()) {
            ActivityNavigator.startActivity(context, FundAccountListActivity.class);
        }
    }

    @OnClick(R.id.tv_home_fund_account_add)
    void fundAccountAdd() {
        if (!ClickFilter.isDoubleClick()) {
            Bundle bundle = new Bundle();
            // The edit screen is opened in add mode through the "mode" extra, the same key and
            // value onCodeClicked uses for the code editor.
            bundle.putString("mode", "add");
            ActivityNavigator.startActivityWithExtras(context, FundAccountEditActivity.class, bundle);
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The presenter is created before labels and visibility are set, and both confirmation
        // dialogs rely on it being non-null.
        presenter = new MinePresenter(this);
        updateTexts();
        updateVisibility();
    }

    /**
     * Opens keyboard settings with a plain Intent and without the ClickFilter check used by most
     * other rows.
     */
    @OnClick(R.id.tv_home_keyboard)
    void keyboardSetting() {
        startActivity(new Intent(context, KeyBoardSetting.class));
    }

    @OnClick(R.id.tv_home_exit)
    void logout() {
        // Follows the same confirm-then-call pattern as closeSys and ends in presenter.logout.
        new HintDialog(context).setHintText(DataQueries.getLangText("Are you sure to exit your current account")).setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.logout();
            }
        }).show();
    }

    /**
     * Sets every label through DataQueries.getLangText, so the texts follow whatever language is
     * current at the time of the call. The keys are passed as they stand; some are snake_case ids
     * and others are English phrases.
     */
    public void updateTexts() {
        tv_home_color.setText(DataQueries.getLangText("color_list"));
        tv_home_size.setText(DataQueries.getLangText("size_list"));
        tv_home_code_list.setText(DataQueries.getLangText("password_list"));
        tv_home_wait_audit_client.setText(DataQueries.getLangText("pending_client"));
        tv_home_code_add.setText(DataQueries.getLangText("new_password"));
        tv_home_sys_begin.setText(DataQueries.getLangText("beginning_home"));
        tv_home_fund_account.setText(DataQueries.getLangText("account2"));
        tv_home_fund_account_add.setText(DataQueries.getLangText("new_account"));

        tv_print_setting.setText(DataQueries.getLangText("Print Settings"));
        tv_home_message.setText(DataQueries.getLangText("notification_settings"));
        tv_home_pwd.setText(DataQueries.getLangText("Modify password"));
        tv_home_contact_us.setText(DataQueries.getLangText("Contact us"));
        tv_home_contact_us_tag.setText(DataQueries.getLangText("customer_service_help"));
        tv_home_close_sys.setText(DataQueries.getLangText("shut_down_system"));
        tv_home_sych.setText(DataQueries.getLangText("Synchronization2"));
        tv_home_sych_time.setText(DataQueries.getLangText("Synchronization time"));

        tv_home_share.setText(DataQueries.getLangText("share_shop"));
        tv_home_exit.setText(DataQueries.getLangText("Exit current account"));

        tv_home_switch_account.setText(DataQueries.getLangText("switch_account"));
        tv_home_language.setText(DataQueries.getLangText("language"));
        tv_home_keyboard.setText(DataQueries.getLangText("keyboard_setting"));

        tv_home_factory_list.setText(DataQueries.getLangText("factory_list"));
        tv_home_add_factory.setText(DataQueries.getLangText("new_factory"));
        tv_shop_setting.setText(DataQueries.getLangText("shop_settings"));
        tv_ts_shop.setText(DataQueries.getLangText("ts_shop"));
        // The logo is only set when a URL is stored. With none stored, the image view keeps what
        // it already shows.
        if (!TextUtils.isEmpty(UserPrefs.getStoreLogoUrl())) {
            iv_logo.setImageURI(Uri.parse(UserPrefs.getStoreLogoUrl()));
        }

        // The two policy labels come from Android string resources rather than the language table,
        // and each is wrapped in bracket characters. The user policy label ends with a "|"
        // separator placed before the privacy label.
        user_policy.setText("《" + getResources().getString(R.string.str_user_policy) + "》|");
        private_policy.setText("《" + getResources().getString(R.string.private_policy) + "》");
    }

    /**
     * 更新同步时间
     */
    public void updateSyncTime() {
        // Shows the stored "update_time" value as it is. Until a value is stored, the empty
        // default leaves the label blank.
        tv_home_sych_time.setText(UserPrefs.getUserPrefs().getString("update_time", ""));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, including a language screen closed with
        // back, which returns RESULT_CANCELED.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Request code LANGUAGE_CHANGE is the one toLanguageSetting uses. After the language changes, the
            // host activity rebuilds its fragments so every label is reloaded. This cast assumes
            // the fragment is always hosted by NewHomeActivity.
            case RequestCode.LANGUAGE_CHANGE:
                ((NewHomeActivity) getActivity()).refreshFragments();
                break;
            default:
                break;
        }
    }

    /**
     * One handler serves three ids, and the id of the clicked view picks the target. An id outside
     * the three falls through the switch and does nothing.
     */
    @OnClick({R.id.tv_home_wait_audit_client, R.id.tv_home_code_add, R.id.tv_home_code_list})
    public void onCodeClicked(View view) {
        if (!ClickFilter.isDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_home_code_list:
                    ActivityNavigator.startActivity(context, CodeListActivity.class);
                    break;
                case R.id.tv_home_code_add:
                    Bundle bundle = new Bundle();
                    bundle.putString("mode", "add");
                    ActivityNavigator.startActivityWithExtras(context, CodeEditActivity.class, bundle);
                    break;
                case R.id.tv_home_wait_audit_client:
                    ActivityNavigator.startActivity(context, WaitAuditClientActivity.class);
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes both registrations made in initData: the sync receiver leaves the context, and
        // the fragment stops receiving EventBus events once its view is gone.
        context.unregisterReceiver(syncReceiver);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Inner and non-static, so it can call the fragment's dialog helpers and updateSyncTime. The
     * start action opens the load dialog with the sync-start text. The finish action marks the
     * system as no longer new and then, 500 ms later, shows the finished text, closes the dialog
     * and refreshes the sync time label.
     */
    public class SyncBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, final Intent intent) {
            if ("com.torritor.sellers.firstUpdateStart".equals(intent.getAction())) {
                setLoadDialog(getResources().getString(R.string.sync_start_sync));
            }
            if ("com.torritor.sellers.firstUpdateFinish".equals(intent.getAction())) {
                // The new-system flag is cleared at once, ahead of the delayed UI work. This
                // reverses the setNewSys(true) that update sets before it starts the sync service.
                UserPrefs.setNewSys(false);
                intent.getBooleanExtra("result", true);
                // The Handler is bound to the thread that runs onReceive. For a receiver
                // registered on a context without a scheduler, that is the main thread, so the
                // runnable may touch views.
                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    public void run() {
                        setLoadDialog(getResources().getString(R.string.finish_sych));
                        dismissLoadDialog();
                        updateSyncTime();
                    }
                };
                // The finished text is set and the dialog dismissed in the same run, 500 ms after
                // the broadcast arrives.
                handler.postDelayed(runnable, 500);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the logo and the store name each time the fragment resumes, so values stored
        // while it was paused show on return. The null checks skip this while the views are not
        // bound.
        if (tv_shop_name != null) {
            if (!TextUtils.isEmpty(UserPrefs.getStoreLogoUrl())) {
                if (iv_logo != null) {
                    iv_logo.setImageURI(Uri.parse(UserPrefs.getStoreLogoUrl()));
                }
            }
            tv_shop_name.setText(TextFormatter.format(UserPrefs.getStoreSysName()));
        }
    }

    /**
     * The factory group row itself is clickable and opens the factory list. The separate add entry
     * has its own handler.
     */
    @OnClick(R.id.layout_home_factory)
    void openFactoryList() {
        if (!ClickFilter.isDoubleClick()) {
            ActivityNavigator.startActivity(context, FactoryListActivity.class);
        }
    }

    @OnClick(R.id.tv_home_add_factory)
    void openAddFactory() {
        if (!ClickFilter.isDoubleClick()) {
            Intent intent = new Intent(context, FactoryEditActivity.class);
            // Builds its own Intent instead of using ActivityNavigator, so it can pass both "mode"
            // set to add and a "from" marker to the editor.
            intent.putExtra("mode", "add");
            intent.putExtra("from", "list_or_add");
            startActivity(intent);
        }
    }

    @OnClick(R.id.tv_home_pwd)
    void openChangePwd() {
        if (!ClickFilter.isDoubleClick()) {
            ActivityNavigator.startActivity(context, ChangePwdActivity.class);
        }
    }

    @OnClick(R.id.layout_home_message)
    void openMessage() {
        if (!ClickFilter.isDoubleClick()) {
            ActivityNavigator.startActivity(context, MessageSettingActivity.class);
        }
    }

    @OnClick(R.id.tv_print_setting)
    void openPrintSetting() {
        if (!ClickFilter.isDoubleClick()) {
            ActivityNavigator.startActivity(context, PrintSettingActivity.class);
        }
    }

    @OnClick(R.id.tv_home_contact_us)
    void toContactCustomerService() {
        if (!ClickFilter.isDoubleClick()) {
            ActivityNavigator.startActivity(context, ContactUsActivity.class);
        }
    }

    /**
     * Size and color share ColorSizeActivity. The "show_size_only" or "show_color_only" extra
     * picks the list, and both handlers set "hide_title".
     */
    @OnClick(R.id.tv_home_size)
    void showSizeList() {
        if (!ClickFilter.isDoubleClick()) {
            Intent intent = new Intent(context, ColorSizeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("show_size_only", "show");
            bundle.putString("hide_title", "hide");
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Launched from getActivity() rather than context, and without the ClickFilter check.
     */
    @OnClick(R.id.tv_shop_setting)
    void openShopSetting() {
        ActivityNavigator.startActivity(getActivity(), ShopSettingActivity.class);
    }

    @OnClick(R.id.tv_home_color)
    void showColorList() {
        if (!ClickFilter.isDoubleClick()) {
            Intent intent = new Intent(context, ColorSizeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("show_color_only", "show");
            bundle.putString("hide_title", "hide");
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }


    @OnClick(R.id.rl_tb_shop)
    void showTbInfo() {
        if (!ClickFilter.isDoubleClick()) {
            ActivityNavigator.startActivity(context, AboutTopBuyActivity.class);
        }
    }

    @OnClick(R.id.rl_ts_shop)
    void toTsShop() {
        if (!ClickFilter.isDoubleClick()) {
            // Starts the product screen from the host activity with "share_lt_type" set to "self".
            Intent intent = new Intent(getActivity(), ProductActivity.class);
            intent.putExtra("share_lt_type", "self");
            getActivity().startActivity(intent);
        }
    }

    /**
     * Although bound to the share row, this starts a full resync. It shows the load dialog, waits
     * 300 ms, then clears the database, marks the system as new and starts FirstSyncService. The
     * dialog is closed by SyncBroadcastReceiver when the finish action arrives.
     */
    @OnClick(R.id.tv_home_share)
    void update() {
        if (!ClickFilter.isDoubleClick()) {
            showLoadDialog();
            // The runnable is posted through a view, so all three steps run on the UI thread in
            // the order written.
            tv_home_sych.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The database is cleared before the service starts, so the sync begins from
                    // an emptied store.
                    DaoManager.getInstance().clearDB(true);
                    UserPrefs.setNewSys(true);
                    context.startService(new Intent(context, FirstSyncService.class));
                }
            }, 300);
        }
    }

    @OnClick(R.id.tv_home_language)
    void toLanguageSetting() {
        if (!ClickFilter.isDoubleClick()) {
            Intent intent = new Intent(context, LanguageActivity.class);
            // Started for a result with RequestCode.LANGUAGE_CHANGE. onActivityResult matches that
            // code and has the host rebuild its fragments.
            startActivityForResult(intent, RequestCode.LANGUAGE_CHANGE);
        }
    }

    @OnClick(R.id.tv_home_switch_account)
    void switchAccount() {
        // Opens account switching without the repeated-click filter.
        ActivityNavigator.startActivity(context, SwitchAccountActivity.class);
    }

    @OnClick(R.id.layout_home_sys_begin)
    void beginning() {
        if (!ClickFilter.isDoubleClick()) {
            ActivityNavigator.startActivity(context, BeginningActivity.class);
        }
    }

    /**
     * Sticky subscriber for String events, delivered on the main thread. "showMessagePoint_true"
     * shows the dot, "showMessagePoint_false" hides it, and any other String leaves it unchanged.
     * Because the parameter type is String, every String event posted on the default bus reaches
     * this method.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void showMessagePoint(String tag) {
        if ("showMessagePoint_true".equals(tag)) {
            ViewHelper.setVisibleOrGone(iv_message_point, true);
        } else if ("showMessagePoint_false".equals(tag)) {
            ViewHelper.setVisibleOrGone(iv_message_point, false);
        }
    }

    /**
     * Both policy rows open PrivatePolicyActivity and differ only in the "title" extra they pass.
     */
    @OnClick(R.id.user_policy)
    void userPolicy() {
        Intent intent = new Intent(context, PrivatePolicyActivity.class);
        intent.putExtra("title", "服务协议");
        startActivity(intent);
    }

    @OnClick(R.id.private_policy)
    void privatePolicy() {
        Intent intent = new Intent(context, PrivatePolicyActivity.class);
        intent.putExtra("title", "隐私政策");
        startActivity(intent);
    }
}
