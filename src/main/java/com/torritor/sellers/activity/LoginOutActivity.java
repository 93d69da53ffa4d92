/*
 * Shows a dialog-styled notice that the user has been logged out, with the message taken from the
 * launching intent's extras and a localized confirm label. Creating the screen also stops
 * background sync: on API 26 and above through SyncScheduler, below that through a broadcast. Back
 * is ignored, so confirming is the only way on; it reopens login with the same extras, then
 * destroys the storage, sale, color-size and order singletons.
 */
package com.torritor.sellers.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.data.singleton.SingletonColorSize;
import com.torritor.sellers.data.singleton.SingletonOrder;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.data.singleton.SingletonStorage;

import app.lang.DataQueries;

import app.util.ActivityNavigator;
import app.util.ResourceUtils;
import app.util.SyncScheduler;

import com.jaeger.library.StatusBarUtil;

public class LoginOutActivity extends BaseActivity {

    @BindView(R.id.hint_tv)
    TextView hint_tv;
    @BindView(R.id.OK_tv)
    TextView OK_tv;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_login_out;
    }

    /**
     * Left empty so Back cannot dismiss the notice without going through stop().
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void initViews() {
        OK_tv.setText(DataQueries.getLangText("Confirm"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        Bundle bundle = this.getIntent().getExtras();
        // getString returns null when "info" is missing, and setText then shows empty text.
        String info = bundle.getString("info");
        hint_tv.setText(info);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.theme_bg), 0);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            SyncScheduler.cancelAllJobs(context);
        } else {
            Intent stickyIntent = new Intent("com.torritor.sellers.timeOutLogout");
            sendBroadcast(stickyIntent);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent() return this newer intent, so stop() forwards its extras
        // rather than those from the first launch.
        setIntent(intent);
    }

    @OnClick(R.id.OK_tv)
    void stop() {
        ActivityNavigator.startLoginActivity(LoginOutActivity.this, getIntent().getExtras());

        SingletonStorage.getInstance().destroy();
        SingletonSale.getInstance().destroy();
        SingletonColorSize.getInstance().destroy();
        SingletonOrder.getInstance().destroy();
    }

}
