/*
 * Receives a notification tap, rebuilds the message it carries and decides where to send the user.
 * initJump checks the extras and login state, and loadMessageData builds a MessageData from either
 * a JSON "message" extra or loose extras. dispatchJump then checks the system id and looks at the
 * top of the activity stack: an empty stack, or a login, gesture or logged-out screen, leads to a
 * login screen that carries the original extras. Editing screens get a confirm dialog, and
 * anything else goes straight to JumpRouter. onCreate and logUriData only log push and deep-link
 * data.
 */
package com.torritor.sellers.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.application.UserApplication;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.message.MessageData;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.widget.HintDialog;
import com.igexin.sdk.PushManager;

import app.settings.UserPrefs;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

import app.lang.DataQueries;

import app.login.JumpPresenter;

import com.jaeger.library.StatusBarUtil;

import app.util.ActivityNavigator;
import app.util.JumpRouter;
import app.util.AppLogger;
import util.ActivityStack;
import app.util.ResourceUtils;
import util.StringUtils;
import util.ToastUtils;

/**
 * 跳转相关Activity
 */

public class JumpActivity extends BaseActivity {
    /**
     * Filled in by JumpActivity_ViewBinding from the activity_jump layout.
     */
    @BindView(R.id.ll_jump_bg)
    LinearLayout ll_jump_bg;
    private JumpPresenter jumpHelper;
    /**
     * Top of ActivityStack when routing; assigned only when the stack is non-empty.
     */
    private Activity topActivity;
    private String pendingTag = "";

    @Override
    protected void initStatusBar(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.title_bg), 0);
    }


    @Override
    protected void initJump() {
        jumpHelper = new JumpPresenter(JumpActivity.this);

        // Without extras there is no message to route, so the user is sent to login.
        if (getIntent().getExtras() != null) {
            // While a login is in progress the tap is dropped without routing.
            if (UserApplication.isLoggingIn){
                finish();
            }else{
                loadMessageData();
            }
        } else {
            ActivityNavigator.logoutToLogin(this, null);
            finish();
        }

        // Runs in every branch, because finish() only schedules the close.
        logUriData();
    }

    /**
     * 通知消息跳转数据
     */
    private void loadMessageData() {
        String sys_id = getIntent().getStringExtra("sys_id");
        String messageStr = getIntent().getStringExtra("message");
        // A missing or unparsable "message" extra leaves messageData null, which selects the
        // loose-extras path below.
        MessageData messageData = JsonUtils.fromJson(messageStr, MessageData.class);
        Log.d("JumpActivity", "initData: " + getIntent().getExtras().toString() + " message: " + messageStr + " sys_id: " + sys_id);
        if (messageData != null) {
            // The notify id is a key into user prefs; the value stored under it holds the push
            // task and message ids for the SDK feedback call.
            String notifyId = UserPrefs.getUserString(messageData.getNotify_id());
            if (!StringUtils.isEmpty(notifyId)) {
                // Expects at least two '#' separators: for "t1#m1#x" taskId is "t1" and messageId
                // is "m1", the text between the first and last '#'.
                String taskId = notifyId.substring(0, notifyId.indexOf("#"));
                String messageId = notifyId.substring(notifyId.indexOf("#") + 1, notifyId.lastIndexOf("#"));
                com.igexin.sdk.PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 60002);
            }
            dispatchJump(sys_id, messageData);
        } else {
            // Loose extras are used only when a sys_id is present; otherwise there is nothing to
            // match against the stored system id.
            if (!StringUtils.isEmpty(sys_id)) {
                String message_id = getIntent().getStringExtra("id");
                String type = getIntent().getStringExtra("type");
                String start_date = getIntent().getStringExtra("start_date");
                String end_date = getIntent().getStringExtra("end_date");
                String no_trade_day = getIntent().getStringExtra("no_trade_day");
                String unmarketable_day = getIntent().getStringExtra("unmarketable_day");
                String source_type = getIntent().getStringExtra("source_type");//订单来源类型
                String audit_status = getIntent().getStringExtra("audit_status");
                String client_id = getIntent().getStringExtra("client_id");
                messageData = new MessageData();
                messageData.setId(message_id);
                messageData.setType(type);
                messageData.setClient_id(client_id);
                // A source_type of "2" maps to "TS"; any other value, including null, maps to the
                // other source label.
                if ("2".equals(source_type)) {
                    messageData.setDd_command_source("TS");
                } else {
                    messageData.setDd_command_source("TopBuy");
                }
                messageData.setCommand_status(audit_status);
                // Only one date kind is kept: a start/end range when both ends are present, else
                // no_trade_day, else unmarketable_day.
                if (!StringUtils.isEmpty(start_date) && !StringUtils.isEmpty(end_date)) {
                    messageData.setStart_date(start_date);
                    messageData.setEnd_date(end_date);
                } else if (!StringUtils.isEmpty(no_trade_day)) {
                    messageData.setNo_trade_day(no_trade_day);
                } else if (!StringUtils.isEmpty(unmarketable_day)) {
                    messageData.setUnmarketable_day(unmarketable_day);
                }
                dispatchJump(sys_id, messageData);
            } else {
                ActivityNavigator.logoutToLogin(this, null);
                finish();
            }
        }
    }

    private void dispatchJump(String id, MessageData messageData) {
        // A message for a different system id than the stored one is discarded.
        if (!UserPrefs.getSysId().equals(id)) {
            finish();
            return;
        }
        if (ActivityStack.getStack().size() != 0) {
            topActivity = ActivityStack.getInstance().peek();
        }
        // An empty stack means the app is not running behind this screen, so login comes first,
        // with the message extras passed along.
        if (ActivityStack.getStack().size() == 0) {
            ActivityNavigator.logoutToLogin(this, getIntent().getExtras());
            ToastUtils.showToast(DataQueries.getLangText("please_log_in_first"));
            finish();
        } else if (topActivity instanceof LoginActivity && !ActivityStack.getInstance().containsActivity(SwitchAccountActivity.class)) {
            // Added to the intent before the extras are copied, so the login screen opens in
            // password mode.
            getIntent().putExtra("loginType", "pwd");
            ActivityNavigator.logoutToLogin(this, getIntent().getExtras());
            ToastUtils.showToast(DataQueries.getLangText("please_log_in_first"));
            finish();
        } else if (topActivity instanceof GestureLoginActivity) {
            ActivityNavigator.logoutToGesture(this, getIntent().getExtras());
            ToastUtils.showToast(DataQueries.getLangText("please_log_in_first"));
            finish();
        } else if (topActivity instanceof LoginOutActivity) {
            // With no gesture password saved, password login is used; otherwise gesture login.
            if (TextUtils.isEmpty(UserPrefs.getGesturePwd())) {
                getIntent().putExtra("loginType", "pwd");
                ActivityNavigator.logoutToLogin(this, getIntent().getExtras());
            } else {
                ActivityNavigator.logoutToGesture(this, getIntent().getExtras());
            }
            ToastUtils.showToast(DataQueries.getLangText("please_log_in_first"));
            finish();
        } else if (topActivity.getComponentName().getClassName().contains("EditActivity")
                || topActivity.getComponentName().getClassName().contains("AddActivity") ||
                topActivity.getComponentName().getClassName().contains("NewIncomeActivity") || topActivity.getComponentName().getClassName().contains("NewCollectActivity")) {
            new HintDialog(context).setHintText(DataQueries.getLangText("exit？"))
                    .setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel closes this activity and leaves the editing screen as it was.
                            finish();
                        }
                    })
                    .setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // OK routes the message, but this activity is not finished here.
                            JumpRouter.handleMessage(JumpActivity.this, messageData);
                        }
                    }).show();
        } else {
            JumpRouter.handleMessage(JumpActivity.this, messageData);
        }
    }

    private void logUriData() {
        if (getIntent() != null) {
            Log.e("JumpActivity", "scheme:" + getIntent().getScheme());
            Uri uri = getIntent().getData();
            if (uri != null) {
                String scheme = uri.getScheme();
                Log.e("JumpActivity", "scheme: " + scheme);
                String host = uri.getHost();
                Log.e("JumpActivity", "host: " + host);
                // Android's Uri returns -1 when the link has no explicit port.
                int port = uri.getPort();
                Log.e("JumpActivity", "port: " + port);
                String path = uri.getPath();
                Log.e("JumpActivity", "path: " + path);
                String queryString = uri.getQuery();
                Log.e("JumpActivity", "queryString: " + queryString);
                String queryParameter = uri.getQueryParameter("key");
                Log.e("JumpActivity", "queryParameter: " + queryParameter);
            }
        }
    }

    @Override
    protected void initListener() {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_jump;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            String taskid = getIntent().getStringExtra("gttask");
            String actionid = getIntent().getStringExtra("gtaction");
            // A null task id is concatenated as the text "null"; the random UUID makes each result
            // different.
            String str = taskid + PushManager.getInstance().getClientid(context) + UUID.randomUUID().toString().replaceAll("-", "");
            // Hex form of the MD5 digest; BigInteger drops leading zeros, so the text can be
            // shorter than 32 characters.
            String messageid = new BigInteger(1, MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8))).toString(16);
            // Logged only when an action id is present; a non-numeric action id throws
            // NumberFormatException, which the catch below absorbs.
            if (actionid != null) {
                AppLogger.print("taskid: " + taskid + " messageid: " + messageid + " actionid: " + Integer.parseInt(actionid));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent only logs its payload here; it is not routed again.
        if (intent != null) {
            Log.d("DemoActivity", "payload = " + intent.getStringExtra("payload"));
        }
    }

}
