/*
 * Foreground service that holds a WebSocket connection through WebSocketManager and acts on each
 * message it receives. onCreate creates the notification channel and enters the foreground;
 * onStartCommand registers a logout receiver and starts the connection, with this service as the
 * WebSocketCallback. onMessage parses each text as MessageText and dispatches on its type: init
 * and reload_group bind the client id to the gateway over HTTP, notify builds a localized title
 * and content, stores a PushMessage and posts it on EventBus, and refresh and force_exit log the
 * user out. When MessageText parsing yields null, the text is tried as MessageText2 to mark a
 * system message read. A failed gateway bind or the logout broadcast stops the service.
 */
package com.torritor.sellers.push.socket;

import com.torritor.sellers.R;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;


import app.config.AppSaleFlags;
import app.config.GeneralFlags;
import app.config.FeatureFlags;
import app.config.ListPermissions;
import app.config.ProductUtils;
import app.lang.DataQueries;
import app.settings.UserPrefs;
import app.socket.WebSocketCallback;
import app.socket.WebSocketManager;

import com.torritor.sellers.activity.LoginOutActivity;
import com.torritor.sellers.application.UserApplication;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.message.MessageData;
import com.torritor.sellers.bean.message.MessageText;
import com.torritor.sellers.bean.message.MessageText2;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.table.PushMessage;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import app.util.ActivityNavigator;
import util.ActivityStack;
import app.util.AppLogger;
import app.util.BadgeUtil;
import app.util.DateUtils;
import util.StringUtils;
import app.util.ValueParser;

/**
 * 长链接服务
 */
public class WebSocketService extends IntentService implements WebSocketCallback {

    /**
     * Obtained in onCreate and used there to create the notification channel on API 26 and above.
     */
    private NotificationManager notificationManager;

    /**
     * 提升进程优先级
     */
    @Override
    public void onCreate() {
        super.onCreate();

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // From Android 8 a foreground notification must name an existing channel, so the channel
        // is created before startForeground is called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This id must stay equal to the channel id set in buildNotification, or the
            // foreground notification would point at a channel that does not exist.
            String id = "10302";
            String name = "在线通知";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(id, name, importance);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        Notification notification = buildNotification();
        // Entering the foreground in onCreate means it happens before any onStartCommand runs; the
        // notification id must be nonzero for startForeground.
        startForeground(10302, notification);
    }

    public WebSocketService() {
        // The name argument only labels IntentService's worker thread.
        super("");
    }

    /**
     * IntentService passes intents here only from its own onStartCommand, which this class
     * overrides without calling super, so this method is never reached.
     */
    @Override
    protected void onHandleIntent(Intent intent) {

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The receiver is registered on every start command, and onDestroy unregisters whatever
        // receiver the field holds at that point.
        registerStopReceiver();
        //开启websocket连接
        WebSocketManager.getInstance().init(this);
        // START_NOT_STICKY tells the system not to recreate the service after killing it unless
        // new start intents are pending.
        return START_NOT_STICKY;
    }

    @Override
    public boolean stopService(Intent name) {
        return super.stopService(name);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind, so the service runs only while started.
        return null;
    }


    /**
     * The connection lifecycle callbacks only log and change no state in this service.
     */
    @Override
    public void onConnected() {
        AppLogger.print("WebSocket:  连接成功！");
    }

    @Override
    public void onClose() {
        AppLogger.print("WebSocket:  连接关闭！");
    }

    @Override
    public void onConnectFailed() {
        AppLogger.print("WebSocket:  连接失败！");
    }

    @Override
    public void onMessage(String message) {
        AppLogger.print("WebSocket:  接收到的信息: " + message);

        // When push is switched off in UserPrefs, every message, including init and force_exit, is
        // dropped before it is parsed.
        if (!UserPrefs.isStartPush()) return;
        // A null result sends the text to the MessageText2 branch at the end of this method.
        MessageText messageText = JsonUtils.fromJson(message, MessageText.class);
        if (messageText != null) {
            // Each type check puts the literal first, so a null type matches no branch and the
            // message is ignored.
            if ("init".equals(messageText.getType())) {
                //连接成功后绑定网关
                bindGateway(messageText.getClient_id(), false);
            } else if ("notify".equals(messageText.getType())) {
                //接收通知
                handleNotify(messageText);
            } else if ("reload_group".equals(messageText.getType())) {
                //重新分组
                bindGateway(messageText.getClient_id(), true);
            } else if ("refresh".equals(messageText.getType())) {
                //重载命令，刷新命令表
                //先判断是否相等，相等再处理，不然会处理其他人的
                if (messageText.getRs() != null && UserPrefs.getUserId().equals(messageText.getRs().getUser_id()) && UserPrefs.getSession().equals(messageText.getRs().getSession_id())) {
                    // The command refresh ends in a logout whether the request succeeds or fails.
                    refreshCommands();
                }

            } else if ("force_exit".equals(messageText.getType())) {
                // The bundle carries the "info" text that LoginOutActivity receives; for close_sys
                // it is never used.
                Bundle args = new Bundle();
                // close_sys skips the dialog: it clears UserPrefs, calls cancelAll on the
                // application's mManager and sends the user straight to login, and the early
                // return keeps the dialog code below from running.
                if ("close_sys".equals(messageText.getNotify_from())) {
                    UserPrefs.clearAll();
                    UserApplication.getInstance().mManager.cancelAll();
                    ActivityNavigator.logoutUser(UserApplication.getAppContext());
                    ActivityNavigator.logoutToLogin(UserApplication.getAppContext());
                    return;
                } else if ("modify_role".equals(messageText.getNotify_from())) {
                    // modify_role and modify_psd show fixed localized warnings; any other reason
                    // shows the server's msg_content as it is.
                    args.putString("info", DataQueries.getLangText("permission_changed_warn"));
                } else if ("modify_psd".equals(messageText.getNotify_from())) {
                    args.putString("info", DataQueries.getLangText("password_changed_warn"));
                } else {
                    args.putString("info", messageText.getMsg_content());
                }
                // While the app is visible, LoginOutActivity opens in a new task unless it is
                // already on the stack, so repeated force_exit messages do not open a second copy;
                // while hidden, the text is handed to setLoginOutInfo instead.
                if (UserApplication.getInstance().isAppVisible()) {

                    if (!ActivityStack.getInstance().containsActivity(LoginOutActivity.class))
                        ActivityNavigator.startActivityNewTask(UserApplication.getAppContext(), LoginOutActivity.class, args);
                } else {

                    UserApplication.getInstance().setLoginOutInfo(args);
                }

            }
        } else {
            // A second parse attempt for message shapes that do not fit MessageText; only the
            // "clear" type is handled.
            MessageText2 messageText2 = JsonUtils.fromJson(message, MessageText2.class);
            if (messageText2 != null) {
                if ("clear".equals(messageText2.getType())) {
                    // The server id is mapped to the local id of the matching order push message,
                    // and a result of 0 or less counts as no match, so nothing is marked.
                    long sysMsgLocalId = DataQueries.getOrderPushMessageId(ValueParser.toLong(messageText2.getId()));
                    if (sysMsgLocalId > 0) {
                        DataQueries.markSysMessagesReadAndNotify(sysMsgLocalId);
                    }
                }
            }
        }

    }

    /**
     * Picks the language variant of the data, drops messages meant for another sys_id, rewrites
     * the title and content for each known notify_type, and then saves the message. Types not
     * listed here, and gated types whose permission check fails, keep the server's title and
     * content but are still saved.
     */
    private void handleNotify(MessageText messageText) {

        // Lowercasing makes the check case-insensitive: "zh_CN" becomes "zh_cn" and selects the
        // "zh" entry, while "en" matches neither substring and selects "eur".
        String langSet = UserPrefs.getLangSet2().toLowerCase();
        MessageData data;

        if (langSet.contains("zh") || langSet.contains("cn")) {
            data = messageText.getData().get("zh");

        } else {
            data = messageText.getData().get("eur");
        }
        // A message addressed to a different system id is discarded before anything is stored.
        if (!UserPrefs.getSysId().equals(data.getSys_id())) {
            return;
        }

        // A null notify_type makes this String switch throw NullPointerException before anything
        // is saved.
        switch (messageText.getNotify_type()) {
            case "delete_client_check_account":
                // saveNotification parses create_time, so copying update_time here makes the
                // stored message carry the time of the change rather than the record's creation
                // time.
                data.setCreate_time(data.getUpdate_time());
                data.setTitle(data.getEdit_real_name() + DataQueries.getLangText("deleted_a_customer_account_receivable"));
                data.setContent(data.getComp_name() + "," + data.getDml_money() + data.getCurrency_symbol());
                break;

            case "update_sales":
                // The localized template holds YY and XX placeholders: with a template "edited YY
                // of XX", YY becomes the sales-order label and XX the formatted order date, and
                // the editor's name is put in front.
                data.setTitle(data.getEdit_real_name() + DataQueries.getLangText("edited_YY_sheet_of_XX").replace("YY", DataQueries.getLangText("SalesOrder")).replace("XX", data.getOrder_date_format()));
                String pay = "";
                // Builds an optional payment suffix. If both tax and paid are nonzero, both
                // appear; if only one is nonzero, only that one appears; if neither is, the suffix
                // stays empty. For example, tax 0, paid 50 and symbol "$" give "(<Pay
                // label>:50$)".
                if (ValueParser.toFloat(data.getDml_tax_paid_money()) != 0 && ValueParser.toFloat(data.getDml_have_paid()) != 0) {
                    pay = "(" + DataQueries.getLangText("tax_collection") + ":" + data.getDml_tax_paid_money() + data.getCurrency_symbol() + ";" + DataQueries.getLangText("Pay") + ":" + data.getDml_have_paid() + data.getCurrency_symbol() + ")";
                } else if (ValueParser.toFloat(data.getDml_tax_paid_money()) != 0) {
                    pay = "(" + DataQueries.getLangText("tax_collection") + ":" + data.getDml_tax_paid_money() + data.getCurrency_symbol() + ")";
                } else if (ValueParser.toFloat(data.getDml_have_paid()) != 0) {
                    pay = "(" + DataQueries.getLangText("Pay") + ":" + data.getDml_have_paid() + data.getCurrency_symbol() + ")";
                }
                // The space before pay is always appended, so the content ends in a space when
                // there is no payment suffix.
                data.setContent(DataQueries.getLangText("before_editing") + ":" + data.getClient_name() + "," + data.getDml_sum_quantity() + "," + data.getDml_money() + data.getCurrency_symbol() + " " + pay);
                break;

            case "delete_sales":
                data.setTitle(data.getEdit_real_name() + DataQueries.getLangText("deleted_YY_sheet_of_XX").replace("YY", DataQueries.getLangText("SalesOrder")).replace("XX", data.getOrder_date_format()));
                data.setContent(data.getClient_name() + "," + data.getDml_money() + data.getCurrency_symbol());
                break;

            case "new_order":

                // If this permission is missing, the title and content stay as received, but the
                // message is still saved below.
                if (AppSaleFlags.isSaleOrderIndexAllowed()) {
                    // Any occurrence of the fixed shop literal in the order type is replaced with
                    // the localized ts_shop text before the title is joined.
                    data.setTitle(data.getDd_app_sale_order_type().replace("TS小店", DataQueries.getLangText("ts_shop")) + " " + DataQueries.getLangText("new_reservation_is_coming"));
                    // XX becomes the client name in double quotes and YY the amount followed by
                    // the currency symbol.
                    data.setContent(DataQueries.getLangText("placed_a_pre_order_with_a_total_amount_of").replace("XX", "\"" + data.getClient_name() + "\"").replace("YY", data.getDml_money() + data.getCurrency_symbol()));
                }
                break;

            case "update_order":
                data.setTitle(data.getEdit_real_name() + DataQueries.getLangText("edited_YY_sheet_of_XX").replace("YY", DataQueries.getLangText("pending_order")).replace("XX", data.getOrder_date_format()));
                data.setContent(DataQueries.getLangText("before_editing") + ":" + data.getClient_name() + "," + data.getDml_sum_quantity() + "," + data.getDml_money() + data.getCurrency_symbol());
                break;

            case "delete_order":
                data.setTitle(data.getEdit_real_name() + DataQueries.getLangText("deleted_YY_sheet_of_XX").replace("YY", DataQueries.getLangText("pending_order")).replace("XX", data.getOrder_date_format()));
                data.setContent(data.getClient_name() + "," + data.getDml_money() + data.getCurrency_symbol());
                break;

            case "new_sales":
                if (GeneralFlags.canSaleOrderIndex()) {
                    data.setTitle(DataQueries.getLangText("new_sales_order"));
                    data.setContent(DataQueries.getLangText("placed_a_sales_order_with_a_total_amount_of").replace("XX", "\"" + data.getClient_name() + "\"").replace("YY", data.getDml_money() + data.getCurrency_symbol()));
                }
                break;

            case "new_storage":
                if (FeatureFlags.indexAllowedForType()) {
                    data.setTitle(DataQueries.getLangText("there_are_products_in_stock"));
                    // XX receives the product count and YY the total quantity stored.
                    data.setContent(DataQueries.getLangText("products_have_been_stored").replace("XX", data.getDml_total_product()).replace("YY", data.getDml_sum_quantity()));
                }
                break;

            case "update_storage":
                data.setTitle(data.getEdit_real_name() + DataQueries.getLangText("edited_YY_sheet_of_XX").replace("YY", DataQueries.getLangText("Purchase_order")).replace("XX", data.getOrder_date_format()));
                // With no client name, the name and its comma are left out of the "before editing"
                // summary.
                if (TextUtils.isEmpty(data.getClient_name())) {
                    data.setContent(DataQueries.getLangText("before_editing") + ":" + data.getDml_sum_quantity() + "," + data.getDml_money() + data.getCurrency_symbol());
                } else {
                    data.setContent(DataQueries.getLangText("before_editing") + ":" + data.getClient_name() + "," + data.getDml_sum_quantity() + "," + data.getDml_money() + data.getCurrency_symbol());
                }
                break;

            case "delete_storage":
                data.setTitle(data.getEdit_real_name() + DataQueries.getLangText("deleted_YY_sheet_of_XX").replace("YY", DataQueries.getLangText("Purchase_order")).replace("XX", data.getOrder_date_format()));
                data.setContent(data.getDml_money() + data.getCurrency_symbol());
                break;

            case "update_return_sale_order":
                data.setTitle(data.getEdit_real_name() + DataQueries.getLangText("edited_YY_sheet_of_XX").replace("YY", DataQueries.getLangText("ReturnOrder")).replace("XX", data.getOrder_date_format()));
                data.setContent(DataQueries.getLangText("before_editing") + ":" + data.getClient_name() + "," + data.getDml_sum_quantity() + "," + data.getDml_money() + data.getCurrency_symbol());
                break;

            case "delete_return_sale_order":
                data.setTitle(data.getEdit_real_name() + DataQueries.getLangText("deleted_YY_sheet_of_XX").replace("YY", DataQueries.getLangText("ReturnOrder")).replace("XX", data.getOrder_date_format()));
                data.setContent(data.getClient_name() + "," + data.getDml_money() + data.getCurrency_symbol());
                break;

            case "pending_client":
                if (ListPermissions.waitAuditClientIndexAllowed()) {
                    // If the command source contains "TS", a fixed brand word in the localized
                    // title is replaced with the localized ts_shop label.
                    if (!TextUtils.isEmpty(data.getDd_command_source()) && data.getDd_command_source().contains("TS")) {
                        data.setTitle(DataQueries.getLangText("topbuy_has_a_new_customer").replace("TopBuy", DataQueries.getLangText("ts_shop")));

                    } else {
                        data.setTitle(DataQueries.getLangText("topbuy_has_a_new_customer"));
                    }
                    // A positive client_id selects client_name for the quoted name, and any other
                    // value falls back to comp_name; in both cases the country follows the
                    // localized "from" text only when it is non-empty.
                    if (ValueParser.toFloat(data.getClient_id()) > 0) {
                        if (!StringUtils.isEmpty(data.getCountry_name())) {
                            data.setContent("\"" + data.getClient_name() + "\"" + DataQueries.getLangText("from") + data.getCountry_name());
                        } else
                            data.setContent("\"" + data.getClient_name() + "\"");
                    } else {
                        if (!StringUtils.isEmpty(data.getCountry_name())) {
                            data.setContent("\"" + data.getComp_name() + "\"" + DataQueries.getLangText("from") + data.getCountry_name());
                        } else {
                            data.setContent("\"" + data.getComp_name() + "\"");
                        }
                    }

                }
                break;

            case "long_time_no_deal":
                if (ListPermissions.clientStatIndexAllowed()) {
                    data.setTitle(DataQueries.getLangText("customer_has_not_traded_for_a_long_time_warning"));
                    // XX is the number of customers and YY the number of days without a trade.
                    data.setContent(DataQueries.getLangText("customers_have_not_traded_for_over").replace("XX", data.getCount()).replace("YY", data.getNo_trade_day()) + "," + DataQueries.getLangText("come_and_see"));
                }
                break;

            case "product_unsalable":
                if (ProductUtils.hasProductUnmarketableIndex()) {
                    data.setTitle(DataQueries.getLangText("product_unsalable_warning"));
                    data.setContent(DataQueries.getLangText("products_have_not_been_sold_for_over").replace("XX", data.getTotal_product()).replace("YY", data.getUnmarketable_day()) + "," + DataQueries.getLangText("come_and_see"));
                }
                break;

            case "inventory_alert":
                // inventory_alert and product_sold_out are gated by the same check as
                // product_unsalable.
                if (ProductUtils.hasProductUnmarketableIndex()) {
                    data.setTitle(DataQueries.getLangText("inventory_warning"));
                    data.setContent(DataQueries.getLangText("products_in_stock_are_less_than").replace("XX", data.getTotal_product()).replace("YY", data.getRemind_value_storage()) + "," + DataQueries.getLangText("come_and_see"));
                }
                break;

            case "product_sold_out":
                if (ProductUtils.hasProductUnmarketableIndex()) {
                    data.setTitle(DataQueries.getLangText("product_sold_out_notification"));
                    data.setContent(DataQueries.getLangText("products_are_sold_out_today").replace("XX", data.getTotal_product()) + ","
                            + DataQueries.getLangText("come_and_see"));
                }
                break;

            case "daily_operation":
                if (GeneralFlags.canTodayAnalysisIndex()) {
                    data.setTitle(DataQueries.getLangText("daily_business_overview"));
                    // The currency symbol is added both after XX and after the whole replaced
                    // text. For example, sales 100, funds 300 and "$" with a template "sales XX
                    // funds YY" give "sales 100$ funds 300$".
                    data.setContent(DataQueries.getLangText("the_current_sales_amount").replace("XX", data.getFdml_sale_money() + data.getCurrency_symbol()).replace("YY", data.getTotal_funds()) + data.getCurrency_symbol());
                }
                break;

            case "delete_client_funds":
                data.setCreate_time(data.getUpdate_time());
                data.setTitle(data.getEdit_real_name() + DataQueries.getLangText("a_customer_collection_was_deleted"));
                data.setContent(data.getComp_name() + "," + data.getDml_money() + data.getCurrency_symbol());
                break;

            case "update_client_other_arrearages":
                data.setCreate_time(data.getUpdate_time());
                data.setTitle(data.getEdit_real_name() + DataQueries.getLangText("edit_a_customer_other_receivables"));
                data.setContent(DataQueries.getLangText("before_editing") + ":" + data.getComp_name() + "," + data.getDml_money() + data.getCurrency_symbol());
                break;

            case "delete_other_revenue":
                data.setCreate_time(data.getUpdate_time());
                data.setTitle(data.getEdit_real_name() + DataQueries.getLangText("deleted_one_other_income"));
                data.setContent(data.getPay_class_name() + "," + data.getDml_money() + data.getCurrency_symbol());
                break;

            case "delete_client_other_arrearages":
                data.setCreate_time(data.getUpdate_time());
                data.setTitle(data.getEdit_real_name() + DataQueries.getLangText("delete_a_customers_other_receivables"));
                data.setContent(data.getComp_name() + "," + data.getDml_money() + data.getCurrency_symbol());
                break;

        }
        // Only a non-empty notify_type leads to a stored message, EventBus post and badge update.
        if (!StringUtils.isEmpty(messageText.getNotify_type())) {
            saveNotification(data, messageText.getNotify_type());
        }

    }

    /**
     * Stores the notification as an unread PushMessage, refreshes the badge, and posts the same
     * MessageData on EventBus.
     */
    private void saveNotification(MessageData data, String notify_type) {
        // Each new local id is one past the latest stored id: if the latest is 41, this message
        // gets 42.
        long myId = DataQueries.getLatestPushMessageId() + 1;
        PushMessage pushMessage = new PushMessage();
        pushMessage.setIs_read("0"); //消息默认为未读
        pushMessage.setId(myId);
        pushMessage.setSys_id(UserPrefs.getSysId());
        pushMessage.setType(notify_type);
        pushMessage.setTitle(data.getTitle());
        pushMessage.setContent(data.getContent());
        // The server's create_time text is stored as epoch milliseconds, while insert_time records
        // the device clock at the moment of saving.
        pushMessage.setCreate_time(DateUtils.parseTimeMillis(data.getCreate_time()) + "");
        pushMessage.setInsert_time(System.currentTimeMillis() + "");
        pushMessage.setUser_id(ValueParser.toInt(UserPrefs.getUserId()));
        // If the server sent no id, the local id is written into the data, so the serialized JSON
        // always carries one; otherwise the server id is kept as order_id.
        if (StringUtils.isEmpty(data.getId())) {
            data.setId(pushMessage.getId() + "");
        } else {
            pushMessage.setOrder_id(ValueParser.toLong(data.getId()));
        }
        data.setType(notify_type);
        data.setNoticeId(pushMessage.getId().intValue()); // 设置 noticeId 为当前生成的noticeId
        // Serialization happens after type, id and noticeId are set, so the stored JSON includes
        // all three.
        pushMessage.setData_message(JsonUtils.toJson(data));
        // insertOrReplace overwrites any existing row that has the same id.
        DaoUtils.getPushMessageManager().insertOrReplace(pushMessage);
        // The badge is updated after the insert, so its count includes this message.
        BadgeUtil.setMessageBadgeCount();
        EventBus.getDefault().post(data);
    }

    /**
     * Posts client_id to the gateway bind URL. With unbind set, it adds unbind=1 and, when the
     * reply has status 1, calls itself once more without unbind, so reload_group becomes an unbind
     * followed by a bind. An unparsable reply or any other status does nothing, while a request
     * failure tears down the socket and stops the service.
     */
    public void bindGateway(final String client_id, final boolean unbind) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("client_id", client_id);
        if (unbind) {
            parameters.put("unbind", "1");
        }
        NetManager.doPost(AppUrl.getGatewayBindUrl(), parameters, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                Log.d("WebSocketService", "response: " + s);
                BaseData baseData = JsonUtils.fromJson(s, BaseData.class);
                if (baseData != null) {
                    if (baseData.getStatus() == 1) {
                        //解绑成功后重新绑定一次
                        if (unbind) {
                            // The recursion stops after one step because this call passes false.
                            bindGateway(client_id, false);
                        }
                    }
                }
            }

            @Override
            public void onFail(Throwable e) {
                WebSocketManager.getInstance().destroy();
                stopSelf();
            }
        });
    }

    /**
     * Listens only for the app's logout action. On API 26 and above the flags overload is used
     * with RECEIVER_EXPORTED, so a broadcast with this action from another app also reaches the
     * receiver.
     */
    private void registerStopReceiver() {

        stopReceiver = new StopBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.torritor.sellers.userLogout");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(stopReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(stopReceiver, intentFilter);
        }

    }

    /**
     * Kept so that onDestroy can unregister the receiver.
     */
    private StopBroadcastReceiver stopReceiver;

    /**
     * An inner (non-static) class, so onReceive can call the enclosing service's stopSelf.
     */
    public class StopBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.torritor.sellers.userLogout".equals(intent.getAction())) {
               stopSelf();
            }
        }
    }

    /**
     * 请求命令表，完成后退出登录
     */
    public void refreshCommands() {

        // The response is not read; only the completion of the request triggers the logout.
        Map map = buildPushParams();
        NetManager.doPostNoStatusToast(AppUrl.getCommandIndexUrl(), map, true, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                ActivityNavigator.logout(WebSocketService.this);

            }

            @Override
            public void onFail(Throwable e) {
                ActivityNavigator.logout(WebSocketService.this);
            }
        });
    }


    private Map buildPushParams() {
        Map params = new HashMap();
        // Requests the first page with empty comp_id and user_id filters; the bracketed names are
        // sent as literal form keys.
        params.put("nextPage", "1");
        params.put("query[comp_id]", "");
        params.put("query[user_id]", "");
        //减少加载字段
        params.put("query[to_hide]", "1");
        return params;
    }

    /**
     * 构建初始化通知,提高服务进程优先级
     */
    private Notification buildNotification() {
        // On API 26 and above the builder must also get the channel created in onCreate, which is
        // set just below.
        Notification.Builder builder = new Notification.Builder(this).setSmallIcon(R.mipmap.app_logo)
                .setContentTitle("TopSale").setContentText("在线通知");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("10302");
        }
        return builder.build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in onStartCommand; super.onDestroy runs first.
        unregisterReceiver(stopReceiver);
    }

}
