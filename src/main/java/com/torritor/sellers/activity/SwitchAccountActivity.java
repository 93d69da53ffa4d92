/*
 * Lists the saved login accounts and lets the user switch to one, delete login records, or sign in
 * with another account. Item clicks go to SwitchAccountPresenter, and a receiver for the
 * first-update start and finish broadcasts shows progress and then calls onSwitchFinished. That
 * method reloads the list, clears the busy flags and, unless isBackToLogin is set, replaces the
 * home and login screens with a new NewHomeActivity. itemClicking blocks repeated taps, and
 * UserApplication.isLoggingIn blocks back navigation while a switch runs.
 */
package com.torritor.sellers.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.application.UserApplication;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.table.LoginUserInfo;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.recyclerview.adapter.SwitchAccountAdapter;

import app.settings.UserPrefs;

import java.util.List;

import app.lang.DataQueries;
import app.lang.UrlBuilder;

import app.login.SwitchAccountPresenter;

import layout.LayoutManagerFactory;

import app.util.ActivityNavigator;
import util.ActivityStack;
import app.util.ResourceUtils;
import util.ToastUtils;
import app.util.ViewHelper;

import com.jaeger.library.StatusBarUtil;

public class SwitchAccountActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_login_other_text)
    TextView tv_login_other_text;

    @BindView(R.id.ll_login_other_account)
    LinearLayout ll_login_other_account;
    @BindView(R.id.ll_user)
    LinearLayout ll_user;
    @BindView(R.id.ll_login_other)
    LinearLayout ll_login_other;

    private SwitchAccountAdapter accountAdapter;
    private SwitchAccountPresenter presenter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.app_main), 0);
        ViewHelper.setTextColor(tv_title_right, R.color.title_right_text);

        ll_user.setVisibility(View.GONE);
        ll_login_other.setVisibility(View.VISIBLE);

        initAccountList();
        registerSyncReceiver();
    }

    private void initAccountList() {
        rv_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        accountAdapter = new SwitchAccountAdapter(context);
        rv_list.setAdapter(accountAdapter);

        accountAdapter.setOnItemClickListener(new SwitchAccountAdapter.AccountClickListener() {
            @Override
            public void onItemClick(int position) {
                // Ignores taps while a switch is running; the flag is cleared by onSwitchFinished
                // or by setItemClick after 300 ms.
                if (itemClicking) return;
                itemClicking = true;
                // Position 0 is the current account, so tapping it just closes the screen.
                if (position == 0) {
                    finish();
                } else {
                    // While this flag is set, back() does not finish the screen.
                    UserApplication.isLoggingIn = true;
                    presenter.switchTo((LoginUserInfo) accountAdapter.getAccountList().get(position));
                }
            }

            @Override
            public void onClearClick(int position) {
                List<LoginUserInfo> accountList = accountAdapter.getAccountList();
                LoginUserInfo userInfo = accountList.get(position);

                // The database record is deleted before either branch runs; deleting the current
                // account at position 0 also logs out, while other accounts are only removed from
                // the shown list.
                DaoUtils.getLoginUserInfoManager().delete(userInfo);
                if (position == 0) { // 当前账号，退出并删除
                    presenter.logout(UrlBuilder.appendVersionParams(AppUrl.getLogoutUrl()),
                            UserPrefs.getGetuiClientId(), true);
                } else {
                    accountList.remove(userInfo);
                    accountAdapter.setDataList(accountList);
                }
            }
        });
    }

    // 同步广播接收器
    SyncBroadcastReceiver syncReceiver;

    public class SyncBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The two actions are checked separately; finish work waits 500 ms before updating the
            // dialog and the list.
            if ("com.torritor.sellers.firstUpdateStart".equals(intent.getAction())) {
                setLoadDialog(getResources().getString(R.string.sync_started));
            }
            if ("com.torritor.sellers.firstUpdateFinish".equals(intent.getAction())) {
                UserPrefs.setNewSys(false);
                // A finish broadcast without a result extra counts as a success, so no failure
                // toast is shown.
                final boolean success = intent.getBooleanExtra("result", true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setLoadDialog(getResources().getString(R.string.sync_finished));
                        presenter.loadAccountList();
                        if (!success) {
                            ToastUtils.showToast(getResources().getString(R.string.sync_failed));
                        }
                        onSwitchFinished();
                    }
                }, 500);
            }
        }
    }

    private void registerSyncReceiver() {
        syncReceiver = new SyncBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.torritor.sellers.firstUpdateStart");
        intentFilter.addAction("com.torritor.sellers.firstUpdateFinish");
        // The flag overload exists from API 26, and RECEIVER_NOT_EXPORTED keeps the receiver from
        // receiving broadcasts sent by other apps.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            registerReceiver(syncReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        }else{
            registerReceiver(syncReceiver, intentFilter);
        }
    }

    public void onSwitchFinished() {
        presenter.loadAccountList();
        itemClicking = false;
        UserApplication.isLoggingIn = false;

        // With isBackToLogin set, the list is reloaded and the flags are cleared, but this screen
        // stays open.
        boolean isBackAuth = UserApplication.isBackToLogin;

        if (isBackAuth) {
            return;
        }

        // Old home and login screens are closed and the language setting is copied into the second
        // slot before a fresh home screen starts and this one finishes.
        ActivityStack.getInstance().finishActivitiesOf(NewHomeActivity.class);
        ActivityStack.getInstance().finishActivitiesOf(LoginActivity.class);
        UserPrefs.setLangSet2(UserPrefs.getLangSet());
        ActivityNavigator.startActivity(context, NewHomeActivity.class);

        finish();
    }

    public void setDataList(List<LoginUserInfo> accountList) {
        accountAdapter.setDataList(accountList);
    }

    @OnClick(R.id.iv_title_left)
    void back(){
        // Back is ignored while a switch is running; handleBackPress routes through here too.
        if (!UserApplication.isLoggingIn) {
            finish();
        }
    }

    @Override
    protected boolean  handleBackPress (boolean onBackPressedHandled){
        back();
        return false;
    }

    @OnClick(R.id.tv_title_right)
    void manageOrCancel(){
        if (accountAdapter != null) {
            // Toggles between switch mode and delete mode; the title text shows the action that a
            // tap will perform next.
            if (accountAdapter.isShowClear()) {
                tv_title_right.setText(DataQueries.getLangText("manage"));
                ll_login_other_account.setVisibility(View.VISIBLE);
                tv_content.setText(DataQueries.getLangText("tap_avatar_to_switch_accounts"));
                accountAdapter.setShowClear(false);
            } else {
                tv_title_right.setText(DataQueries.getLangText("Cancel"));
                ll_login_other_account.setVisibility(View.GONE);
                tv_content.setText(DataQueries.getLangText("delete_accounts_login_records"));
                accountAdapter.setShowClear(true);
            }
        }
    }

    @Override
    protected void initData() {
        // The presenter is created here, after initView has set the item listeners, so taps depend
        // on this having run.
        presenter = new SwitchAccountPresenter(context);
        presenter.loadAccountList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if initView has registered the receiver.
        if (syncReceiver != null) {
            unregisterReceiver(syncReceiver);
        }
    }

    @OnClick(R.id.tv_login_other)
    void otherAccount() {
        // Closes existing login screens before opening a new one marked with login_from
        // switch_account.
        ActivityStack.getInstance().finishActivitiesOf(LoginActivity.class);
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("login_from", "switch_account");
        startActivity(intent);
    }

    @Override
    protected void initText() {
        title_tv.setText(DataQueries.getLangText("switch_account"));
        tv_title_right.setText(DataQueries.getLangText("manage"));
        tv_login_other_text.setText(DataQueries.getLangText("login_to_other_accounts"));
        tv_content.setText(DataQueries.getLangText("tap_avatar_to_switch_accounts"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_account;
    }

    private boolean itemClicking = false;

    public void setItemClick() {
        // Lets a caller reopen item taps 300 ms later without a switch finishing; the delay runs
        // on the title view's message queue.
        title_tv.postDelayed(new Runnable() {
            @Override
            public void run() {
                itemClicking = false;
            }
        }, 300);
    }
}
