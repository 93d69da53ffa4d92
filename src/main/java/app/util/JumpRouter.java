/*
 * Turns an incoming message into navigation. handleMessage saves the message, checks a permission
 * flag for its type, and then either opens a list screen directly or first fetches the record the
 * message points to. Detail fetches run through NetManager callbacks. Sale, storage and order
 * responses are parsed again on an RxJava io thread and stored in the matching singleton, and the
 * detail screen is then opened on the main thread. A missing record or a failed request usually
 * falls back, through openListByType, to the list for that type with an error toast. Successful
 * routes end in finishJump, which dismisses loading and closes a JumpActivity host.
 */
package app.util;
import util.ActivityStack;
import util.ToastUtils;
import util.StringUtils;

import android.app.Activity;
import android.os.Bundle;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.JumpActivity;
import com.torritor.sellers.activity.analysis.manage.ManageAnalysisActivity;
import com.torritor.sellers.activity.analysis.product.ProductAnalysisActivity;
import com.torritor.sellers.activity.client.ClientInfoActivity;
import com.torritor.sellers.activity.code.WaitAuditClientActivity;
import com.torritor.sellers.activity.code.WaitAuditClientEditActivity;
import com.torritor.sellers.activity.collect.CollectedActivity;
import com.torritor.sellers.activity.collect.CollectedDetailActivity;
import com.torritor.sellers.activity.collect.ShouldCollectActivity;
import com.torritor.sellers.activity.order.OrderInfoActivity;
import com.torritor.sellers.activity.order.OrderListActivity;
import com.torritor.sellers.activity.otherCollect.OtherCollectActivity;
import com.torritor.sellers.activity.otherCollect.OtherCollectInfoActivity;
import com.torritor.sellers.activity.otherExpenses.OtherExpensesActivity;
import com.torritor.sellers.activity.product.ProductActivity;
import com.torritor.sellers.activity.sale.SaleActivity;
import com.torritor.sellers.activity.sale.SaleInfoActivity;
import com.torritor.sellers.activity.sale.SaleTodayActivity;
import com.torritor.sellers.activity.storage.StorageActivity;
import com.torritor.sellers.activity.storage.StorageInfoActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.bean.code.waitAuditClient.WaitAuditClientDetail;
import com.torritor.sellers.bean.code.waitAuditClient.WaitAuditClientRs;
import com.torritor.sellers.bean.collect.CollectedDetailResp;
import com.torritor.sellers.bean.message.MessageData;
import com.torritor.sellers.bean.order.OrderInfoRs;
import com.torritor.sellers.bean.otherCollect.OtherCollectDetail;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SaleInfo;
import com.torritor.sellers.bean.storage.StorageDetail;
import com.torritor.sellers.data.singleton.SingletonOrder;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.data.singleton.SingletonStorage;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.config.AppConfigHolder;
import app.config.AppSaleFlags;
import app.config.ClientFlags;
import app.config.GeneralFlags;
import app.config.FeatureFlags;
import app.config.ListPermissions;
import app.config.ProductUtils;
import app.lang.DataQueries;
import app.lang.SyncHelper;
import app.settings.UserPrefs;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds no fields, only static helpers. Data reaches the target screens through Bundle extras, the
 * sale, storage and order singletons, or UserPrefs.
 */
public class JumpRouter {

    /**
     * Called from loadSaleDetail only after the response has passed its status-1 check. It parses
     * the same JSON again off the main thread so SingletonSale is filled before SaleInfoActivity
     * starts. The id is used only to mark the related message read.
     */
    static void handleSaleJson(Activity activity, String response, String id) {
        // subscribeOn moves parsing and the singleton write to the io scheduler. observeOn returns
        // the result to the main thread, where the activities are started and the toasts are
        // shown.
        Observable.just(response).subscribeOn(Schedulers.io()).map(new Function<String, SaleInfo>() {
            @Override
            public SaleInfo apply(String json) {
                SaleInfo saleInfo = JsonUtils.fromJson(response, SaleInfo.class);
                if (saleInfo != null && saleInfo.getRs() != null) {
                    // Every line item is flagged as sold and as size-discount-changeable before
                    // the sale is stored, so the stored detail carries those flags. An empty
                    // detail list stores the sale unchanged.
                    for (SaleDetail saleDetail : saleInfo.getRs().getDetail()) {
                        saleDetail.setSaled(true);
                        saleDetail.setChangeSizeDiscount(true);
                    }
                    SingletonSale.getInstance().setSaleInfo(saleInfo.getRs());
                }
                return saleInfo;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SaleInfo>() {
            @Override
            public void onNext(SaleInfo result) {
                onResult(result);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            // In RxJava 2, a null returned from map is turned into an error, so a failed parse
            // arrives here together with any thrown exception. The jump is then ended.
            @Override
            public void onError(Throwable error) {
                finishJump(activity);
            }

            @Override
            public void onComplete() {
            }

            // With data, the detail screen opens. Without data, the sale list opens with an error
            // toast, unless the status is 999, in which case nothing more happens.
            public void onResult(SaleInfo result) {
                if (result != null && result.getRs() != null) {
                    openSaleInfo(activity, id);
                } else if (result != null && result.getStatus() != 999) {
                    openListByType(activity, "new_sales");
                }
            }
        });
    }

    /**
     * Storage counterpart of handleSaleJson. It parses on the io thread and puts rs into
     * SingletonStorage. It then opens StorageInfoActivity on the main thread, or falls back to the
     * storage list when rs is missing and the status is not 999.
     */
    static void handleStorageJson(Activity activity, String response, String id) {
        Observable.just(response).subscribeOn(Schedulers.io()).map(new Function<String, StorageDetail>() {
            @Override
            public StorageDetail apply(String json) {
                StorageDetail storageDetail = JsonUtils.fromJson(response, StorageDetail.class);
                if (storageDetail != null && storageDetail.getRs() != null) {
                    SingletonStorage.getInstance().setDetailRs(storageDetail.getRs());
                }
                return storageDetail;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<StorageDetail>() {
            @Override
            public void onNext(StorageDetail result) {
                onResult(result);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onComplete() {
            }

            public void onResult(StorageDetail result) {
                if (result != null && result.getRs() != null) {
                    openStorageInfo(activity, id);
                } else if (result != null && result.getStatus() != 999) {
                    openListByType(activity, "new_storage");
                }
            }
        });
    }

    /**
     * Marks the related system message read using an id built by string concatenation. For
     * example, id "42" becomes "428" and then 428L. It then opens the stored storage detail with
     * isPrint set to false.
     */
    private static void openStorageInfo(Activity activity, String id) {
        DataQueries.markSysMessagesReadAndNotify(ValueParser.toLong(id + "8"));
        Bundle extras = new Bundle();
        extras.putBoolean("isPrint", false);
        ActivityNavigator.startActivityWithExtras(activity, StorageInfoActivity.class, extras);
        // Uses the same animation resource for both enter and exit. It is called right after the
        // start call so that it applies to this transition.
        activity.overridePendingTransition(R.anim.bottom_out, R.anim.bottom_out);
        // Runs last, so the jump host closes only after the next screen has been launched.
        finishJump(activity);
    }

    /**
     * Same pattern with suffix 7, so id "42" marks 427L. No extras are passed because the sale was
     * already put into SingletonSale by handleSaleJson.
     */
    private static void openSaleInfo(Activity activity, String id) {
        DataQueries.markSysMessagesReadAndNotify(ValueParser.toLong(id + "7"));
        ActivityNavigator.startActivity(activity, SaleInfoActivity.class);
        activity.overridePendingTransition(R.anim.bottom_out, R.anim.bottom_out);
        finishJump(activity);
    }

    /**
     * Fallback used when a record can't be loaded or shown. It ends the jump, shows the localized
     * "data_right_error" text as a long toast, then opens the list matching the type. An
     * unrecognized type only ends the jump and shows the toast.
     */
    static void openListByType(Activity activity, String type) {
        finishJump(activity);
        ToastUtils.showLongToast(DataQueries.getLangText("data_right_error"));
        switch (type) {
            case "new_sales":
                ActivityNavigator.startActivity(activity, SaleActivity.class);
                break;
            case "new_order":
                ActivityNavigator.startActivity(activity, OrderListActivity.class);
                break;
            case "new_storage":
                ActivityNavigator.startActivity(activity, StorageActivity.class);
                break;
            case "pending_client":
                ActivityNavigator.startActivity(activity, WaitAuditClientActivity.class);
                break;
            // Both collection lists receive from=collect, matching the extras used by
            // handleMessage's direct delete cases.
            case "new_client_other_collect": {
                Bundle extras = new Bundle();
                extras.putString("from", "collect");
                ActivityNavigator.startActivityWithExtras(activity, OtherCollectActivity.class, extras);
                break;
            }

            case "new_collect": {
                Bundle extras = new Bundle();
                extras.putString("from", "collect");
                ActivityNavigator.startActivityWithExtras(activity, CollectedActivity.class, extras);
                break;
            }
        }
    }

    /**
     * Syncs one data module page by page, 500 rows per request, starting from the module's last
     * saved update time, and then opens ClientInfoActivity for clientId. The next page is
     * requested from inside the success callback, so pages are fetched strictly one after another.
     */
    private static void syncClientModule(Activity activity, String clientId, String module, final int page) {
        ((BaseActivity)activity).showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("module", module);
        // The preference key is built from the module name; "company" reads "company_update_time".
        // When nothing is saved yet, the fixed default timestamp string is sent.
        params.put("date[mt_update_time]", UserPrefs.getUserPrefs().getString(module + "_update_time", "0000-00-00 00:00:00"));
        params.put("listRows", "500");
        // The name of the page parameter comes from the app config rather than a fixed key.
        params.put(AppConfigHolder.getConfig().getVar_page(), "" + page);
        NetManager.doPost(AppUrl.getSyncModuleUrl(), params, false, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                // Each page is saved before deciding whether to continue, so pages already fetched
                // remain stored even if a later request fails.
                SyncHelper.saveSyncData(response, module);
                BaseRequest request = JsonUtils.fromJson(response, BaseRequest.class);
                if (request != null) {
                    // Requests the next page while the current page is not the reported last page
                    // and the row count is not "0". For example, with totalPages 3 the calls go
                    // page 1, 2, 3 and stop at 3. A totalRows of "0" stops after page 1.
                    if (request.getTotalPages() != page && !"0".equals(request.getTotalRows())) {
                        syncClientModule(activity, clientId, module, page + 1);
                    } else {
                        ((BaseActivity)activity).dismissLoading();
                        // The server time is saved only after the final page. A sync cut off
                        // midway therefore starts again from the previous time on the next run.
                        UserPrefs.getUserPrefsEditor().putString(module + "_update_time", request.getServer_time());
                        UserPrefs.getUserPrefsEditor().commit();
                        Bundle bundle = new Bundle();
                        bundle.putLong("id", ValueParser.toLong(clientId));
                        ActivityNavigator.startActivityWithExtras(activity, ClientInfoActivity.class, bundle);
                        // Clears the saved last message, since this message has now been handled.
                        UserPrefs.saveLastMessage(null);
                        finishJump(activity);
                    }
                } else {
                    ((BaseActivity)activity).dismissLoading();
                    Bundle bundle = new Bundle();
                    bundle.putLong("id", ValueParser.toLong(clientId));
                    ActivityNavigator.startActivityWithExtras(activity, ClientInfoActivity.class, bundle);
                    UserPrefs.saveLastMessage(null);
                    finishJump(activity);
                }
            }

            @Override
            public void onFail(Throwable error) {
                // A failed request ends the jump without opening the client screen, and the saved
                // update time stays as it was.
                finishJump(activity);
            }
        });
    }

    /**
     * Ends a jump in three steps. If the caller's class name contains one of the four listed
     * fragments, ActivityStack is asked to finish activities of that class. Loading is dismissed
     * on any BaseActivity. Only a JumpActivity host finishes itself; other callers stay open.
     */
    private static void finishJump(Activity activity) {
        if (activity.getComponentName().getClassName().contains("EditActivity")
                || activity.getComponentName().getClassName().contains("AddActivity")
                || activity.getComponentName().getClassName().contains("NewIncomeActivity")
                || activity.getComponentName().getClassName().contains("NewCollectActivity")) {
            ActivityStack.getInstance().finishActivitiesOf(activity.getClass());
        }
        if (activity instanceof BaseActivity) {
            ((BaseActivity)activity).dismissLoading();
        }
        if (activity instanceof JumpActivity) {
            activity.finish();
        }
    }

    /**
     * Fetches an other-arrears record by adding "/id/" and the id to the view URL, then posts an
     * empty parameter map. With status 1 and data, paid_date is reformatted and the record is
     * re-serialized to JSON for OtherCollectInfoActivity.
     */
    public static void loadOtherCollectDetail(final Activity activity, final String id) {
        NetManager.doPost(AppUrl.getClientOtherArrearagesView() + "/id/" + id, new HashMap(), false, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                OtherCollectDetail otherCollectDetail = JsonUtils.fromJson(response, OtherCollectDetail.class);
                if (otherCollectDetail != null) {
                    if (otherCollectDetail.getStatus() == 1 && otherCollectDetail.getRs() != null) {
                        // The digitalFormatChinese flag decides which of the two DateUtils
                        // conversions rewrites paid_date.
                        if (ListPermissions.digitalFormatChinese()) {
                            otherCollectDetail.getRs().setPaid_date(DateUtils.toDashDate(otherCollectDetail.getRs().getPaid_date()));
                        } else {
                            otherCollectDetail.getRs().setPaid_date(DateUtils.toSlashDate(otherCollectDetail.getRs().getPaid_date()));
                        }
                        openOtherCollectInfo(JsonUtils.toJson(otherCollectDetail.getRs()), activity);
                    } else if (otherCollectDetail.getStatus() != 999) {
                        openListByType(activity, "new_client_other_collect");
                    }
                } else {
                    // A response that can't be parsed only shows the localized "No record exists"
                    // toast.
                    ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                }
            }

            @Override
            public void onFail(Throwable error) {
                finishJump(activity);
            }
        });
    }

    /**
     * Fetches a collected-funds record with the id added directly to the detail URL, without an
     * "/id/" segment. Only the presence of rs is checked here, not status 1.
     */
    private static void loadCollectedDetail(final Activity activity, final String id) {
        NetManager.doGet(AppUrl.getCollectedDetail() + id, false, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                CollectedDetailResp detailRs = JsonUtils.fromJson(response, CollectedDetailResp.class);
                if (detailRs != null && detailRs.getRs() != null) {
                    // The raw response string is passed on, not the parsed object.
                    openCollectedDetail(activity, response);
                } else if (detailRs != null && detailRs.getStatus() != 999) {
                    openListByType(activity, "new_collect");
                }
            }

            @Override
            public void onFail(Throwable error) {
                finishJump(activity);
            }
        });
    }

    /**
     * Opens the collected-funds detail with the raw JSON under "response" and from=collect, then
     * ends the jump.
     */
    private static void openCollectedDetail(Activity mActivity, String response) {
        Bundle extras = new Bundle();
        extras.putString("response", response);
        extras.putString("from", "collect");
        ActivityNavigator.startActivityWithExtras(mActivity, CollectedDetailActivity.class, extras);
        finishJump(mActivity);
    }

    /**
     * Takes json before activity, the reverse of the parameter order used by the other open
     * helpers.
     */
    private static void openOtherCollectInfo(String json, Activity activity) {
        Bundle extras = new Bundle();
        extras.putString("json", json);
        extras.putString("from", "collect");
        ActivityNavigator.startActivityWithExtras(activity, OtherCollectInfoActivity.class, extras);
        finishJump(activity);
    }

    /**
     * Shows a loading dialog with the localized "Loading" text and fetches the order by id. On
     * status 1 with data, it hands the raw response to handleOrderJson. A network failure falls
     * back to the order list.
     */
    private static void loadOrderDetail(final Activity activity, final String id) {
        String url = AppUrl.getAppsaleorderView() + "/id/" + id;
        ((BaseActivity)activity).showLoading();
        ((BaseActivity)activity).setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGet(url, false, new NetCallBack() {
            @Override
            public void onSuccess(final String response) {
                OrderInfoRs orderInfoRs = JsonUtils.fromJson(response, OrderInfoRs.class);
                if (orderInfoRs != null && orderInfoRs.getStatus() == 1 && orderInfoRs.getRs() != null) {
                    // The Runnable is run in place, so handleOrderJson starts on whichever thread
                    // delivered onSuccess and then moves its own parsing to the io scheduler.
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            handleOrderJson(activity, response, id);
                        }
                    };
                    runnable.run();
                } else if (orderInfoRs != null && orderInfoRs.getStatus() != 999){
                    openListByType(activity, "new_order");
                }
            }

            @Override
            public void onFail(Throwable error) {
                openListByType(activity, "new_order");
            }
        });
    }

    /**
     * Sale counterpart of loadOrderDetail: the same loading dialog and status-1 check, then
     * handleSaleJson, with the sale list as the fallback on missing data or failure.
     */
    private static void loadSaleDetail(final Activity activity, final String id) {
        String url = AppUrl.getSaleViewUrl() + "/id/" + id;
        ((BaseActivity)activity).showLoading();
        ((BaseActivity)activity).setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGet(url, false, new NetCallBack() {
            @Override
            public void onSuccess(final String response) {
                SaleInfo saleInfo = JsonUtils.fromJson(response, SaleInfo.class);
                if (saleInfo != null && saleInfo.getStatus() == 1 && saleInfo.getRs() != null) {
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            handleSaleJson(activity, response, id);
                        }
                    };
                    runnable.run();
                } else if (saleInfo != null && saleInfo.getStatus() != 999){
                    openListByType(activity, "new_sales");
                }
            }

            @Override
            public void onFail(Throwable error) {
                openListByType(activity, "new_sales");
            }
        });
    }

    /**
     * Storage counterpart of loadOrderDetail: it passes a valid response to handleStorageJson and
     * falls back to the storage list.
     */
    private static void loadStorageDetail(final Activity activity, final String id) {
        String url = AppUrl.getStorageViewUrl() + "/id/" + id;
        ((BaseActivity)activity).showLoading();
        ((BaseActivity)activity).setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGet(url, false, new NetCallBack() {
            @Override
            public void onSuccess(final String response) {
                StorageDetail storageDetail = JsonUtils.fromJson(response, StorageDetail.class);
                if (storageDetail != null && storageDetail.getStatus() == 1 && storageDetail.getRs() != null) {
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            handleStorageJson(activity, response, id);
                        }
                    };
                    runnable.run();
                } else if (storageDetail != null && storageDetail.getStatus() != 999){
                    openListByType(activity, "new_storage");
                }
            }

            @Override
            public void onFail(Throwable error) {
                openListByType(activity, "new_storage");
            }
        });
    }

    /**
     * Loads a pending client record by id, presets it as approved in memory, and opens the edit
     * screen with the record as JSON. Missing data with a status other than 999, or a network
     * failure, falls back to the pending-client list.
     */
    private static void loadWaitAuditClient(final Activity activity, final String id) {
        String url = AppUrl.getWaitAuditClientEditUrl() + "/id/" + id;
        ((BaseActivity)activity).dismissLoading();
        ((BaseActivity)activity).setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGet(url, false, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                WaitAuditClientDetail clientDetail = JsonUtils.fromJson(response, WaitAuditClientDetail.class);
                if (clientDetail != null && clientDetail.getStatus() == 1 && clientDetail.getRs() != null) {
                    WaitAuditClientRs rs = clientDetail.getRs();
                    // Sets the localized "approved" label and command status "1" before
                    // serializing, so the edit screen receives the record already in that state.
                    rs.setDd_command_status(DataQueries.getLangText("approved"));
                    rs.setCommand_status("1");
                    // delayCode is true only when client_id is non-empty and parses to a non-zero
                    // int. For example, "15" gives true, while "0" or "" gives false.
                    if (!StringUtils.isEmpty(rs.getClient_id()) && ValueParser.toInt(rs.getClient_id()) != 0) {
                        rs.setDelayCode(true);
                    } else {
                        rs.setDelayCode(false);
                    }
                    openWaitAuditClientEdit(activity, JsonUtils.toJson(clientDetail.getRs()), id);
                } else if (clientDetail != null && clientDetail.getStatus() != 999){
                    openListByType(activity, "pending_client");
                }
            }

            @Override
            public void onFail(Throwable error) {
                openListByType(activity, "pending_client");
            }
        });
    }

    /**
     * Entry point. It stamps the message with the current user id and saves it as the last message
     * before routing, so the message is on record even if routing stops early. Each type is then
     * gated by its own permission flag, and a denial goes to handleNoPermission.
     */
    public static void handleMessage(Activity activity, MessageData messageData) {
        messageData.setUser_id(UserPrefs.getUserId());
        UserPrefs.saveLastMessage(messageData);

        // Marks the notification read only when notify_id is non-empty, using the id returned by
        // getNoticeId.
        if (!StringUtils.isEmpty(messageData.getNotify_id())) {
            DataQueries.markSysMessagesReadAndNotify(messageData.getNoticeId());
        }

        switch (messageData.getType()) {
            case "pending_client":
                // When the source lacks "TopBuy" and the command status is not "0", the "company"
                // module is synced and the client info screen opens. Otherwise the pending-client
                // editor is loaded instead.
                if (!messageData.getDd_command_source().contains("TopBuy") && !"0".equals(messageData.getCommand_status())) {
                    if (ClientFlags.canClientIndex()) {
                        syncClientModule(activity, messageData.getClient_id(), "company", 1);
                    } else {
                        handleNoPermission(activity);
                    }
                } else if (ListPermissions.waitAuditClientIndexAllowed()) {
                    loadWaitAuditClient(activity, messageData.getId());
                } else {
                    handleNoPermission(activity);
                }
                break;
            // Create and update messages share the detail route; the delete types further down
            // open the lists directly.
            case "new_order":
            case "update_order":
                if (AppSaleFlags.isSaleOrderIndexAllowed()) {
                    loadOrderDetail(activity, messageData.getId());
                } else {
                    handleNoPermission(activity);
                }
                break;
            case "new_sales":
            case "update_sales":
                if (GeneralFlags.canSaleOrderIndex()) {
                    loadSaleDetail(activity, messageData.getId());
                } else {
                    handleNoPermission(activity);
                }
                break;
            case "delete_other_revenue":
                if (ListPermissions.otherRevenueIndexAllowed()) {
                    Bundle extras = new Bundle();
                    extras.putString("title", "其他收入");
                    ActivityNavigator.startActivityWithExtras(activity, OtherExpensesActivity.class, extras);
                    finishJump(activity);
                } else {
                    handleNoPermission(activity);
                }
                break;
            case "new_storage":
            case "update_storage":
                if (FeatureFlags.indexAllowedForType()) {
                    loadStorageDetail(activity, messageData.getId());
                } else {
                    handleNoPermission(activity);
                }
                break;
            case "long_time_no_deal":
                if (ListPermissions.clientStatIndexAllowed()) {
                    // Opens the should-collect list with fixed arguments, plus the message's
                    // no-trade day count.
                    ShouldCollectActivity.startWithParams(activity, "collect", "", "", "1", messageData.getNo_trade_day(), "", "");
                    finishJump(activity);
                } else {
                    handleNoPermission(activity);
                }
                break;
            case "delete_client_funds":
                if (ListPermissions.clientFundsIndexAllowed()) {
                    Bundle extras = new Bundle();
                    extras.putString("from", "collect");
                    ActivityNavigator.startActivityWithExtras(activity, CollectedActivity.class, extras);
                    finishJump(activity);
                } else {
                    handleNoPermission(activity);
                }
                break;
            case "update_client_funds":
                if (ListPermissions.clientFundsIndexAllowed()) {
                    // An update loads the single record, while a delete opens the collected-funds
                    // list instead.
                    loadCollectedDetail(activity, messageData.getId());
                } else {
                    handleNoPermission(activity);
                }
                break;
            case "delete_client_other_arrearages":
                if (ListPermissions.clientOtherArrearagesIndexAllowed()) {
                    Bundle extras = new Bundle();
                    extras.putString("from", "collect");
                    ActivityNavigator.startActivityWithExtras(activity, OtherCollectActivity.class, extras);
                    finishJump(activity);
                } else {
                    handleNoPermission(activity);
                }
                break;
            case "update_client_other_arrearages":
                if (ListPermissions.clientOtherArrearagesIndexAllowed()) {
                    loadOtherCollectDetail(activity, messageData.getId());
                } else {
                    handleNoPermission(activity);
                }
                break;
            case "product_sold_out":
                if (ProductUtils.hasTodaySoldOutIndex()) {
                    SaleTodayActivity.start(activity);
                    finishJump(activity);
                } else {
                    handleNoPermission(activity);
                }
                break;
            case "inventory_alert":
                if (ProductUtils.hasRealStorageIndex()) {
                    ProductActivity.start(activity, true, true);
                    finishJump(activity);
                } else {
                    handleNoPermission(activity);
                }
                break;
            case "delete_order":
                if (AppSaleFlags.isSaleOrderIndexAllowed()) {
                    ActivityNavigator.startActivity(activity, OrderListActivity.class);
                    finishJump(activity);
                } else {
                    handleNoPermission(activity);
                }
                break;
            case "delete_sales":
                if (GeneralFlags.canSaleOrderIndex()) {
                    ActivityNavigator.startActivity(activity, SaleActivity.class);
                    finishJump(activity);
                } else {
                    handleNoPermission(activity);
                }
                break;
            case "delete_storage":
                if (FeatureFlags.indexAllowedForType()) {
                    ActivityNavigator.startActivity(activity, StorageActivity.class);
                    finishJump(activity);
                } else {
                    handleNoPermission(activity);
                }
                break;
            case "product_unsalable":
                if (ProductUtils.hasProductUnmarketableIndex()) {
                    // Passes the message's unmarketable-day value on to the product analysis
                    // screen.
                    ProductAnalysisActivity.startWithUnsaleDay(activity, messageData.getUnmarketable_day());
                    finishJump(activity);
                } else {
                    handleNoPermission(activity);
                }
                break;
            case "daily_operation":
                if (GeneralFlags.canTodayAnalysisIndex()) {
                    // Both dates are trimmed with DateUtils.trimToDate before the analysis for
                    // that range is opened.
                    ManageAnalysisActivity.startForRange(activity,
                            DateUtils.trimToDate(messageData.getStart_date()),
                            DateUtils.trimToDate(messageData.getEnd_date()),
                            "1");
                    finishJump(activity);
                } else {
                    handleNoPermission(activity);
                }
                break;
            default:
                // Unrecognized types only end the jump.
                finishJump(activity);
                break;
        }
    }

    /**
     * Clears the saved last message, shows the localized "No permissions" toast, and closes the
     * host only when it is a JumpActivity.
     */
    private static void handleNoPermission(Activity activity) {
        UserPrefs.saveLastMessage(null);
        ToastUtils.showToast(DataQueries.getLangText("No permissions"));
        if (activity instanceof JumpActivity) {
            activity.finish();
        }
    }

    /**
     * Order counterpart of handleSaleJson. SingletonOrder is destroyed and then given the new
     * detail, so data from an earlier order is not reused. Missing rs with a status other than 999
     * falls back to the order list.
     */
    static void handleOrderJson(Activity activity, String response, String id) {
        Observable.just(response).subscribeOn(Schedulers.io()).map(new Function<String, OrderInfoRs>() {
            @Override
            public OrderInfoRs apply(String json) {
                OrderInfoRs orderInfoRs = JsonUtils.fromJson(response, OrderInfoRs.class);
                if (orderInfoRs != null && orderInfoRs.getRs() != null) {
                    SingletonOrder.getInstance().destroy();
                    SingletonOrder.getInstance().setDetailRs(orderInfoRs.getRs());
                }
                return orderInfoRs;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<OrderInfoRs>() {
            @Override
            public void onNext(OrderInfoRs result) {
                onResult(result);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onComplete() {
            }

            public void onResult(OrderInfoRs result) {
                if (result != null && result.getRs() != null) {
                    openOrderInfo(activity, id);
                } else if (result != null && result.getStatus() != 999){
                    openListByType(activity, "new_order");
                }
            }
        });
    }

    private static void openOrderInfo(Activity activity, String id) {
        // Uses suffix 6, so id "42" marks 426L. The id is also passed as jump_order_id, with
        // printing off.
        DataQueries.markSysMessagesReadAndNotify(ValueParser.toLong(id + "6"));
        Bundle extras = new Bundle();
        extras.putBoolean("isPrint", false);
        extras.putString("jump_order_id", id);
        ActivityNavigator.startActivityWithExtras(activity, OrderInfoActivity.class, extras);
        activity.overridePendingTransition(R.anim.bottom_out, R.anim.bottom_out);
        finishJump(activity);
    }

    private static void openWaitAuditClientEdit(Activity activity, String json, String id) {
        // Uses suffix 9, so id "42" marks 429L. It passes edit mode, the preset record JSON, and
        // the id as jump_code_id.
        DataQueries.markSysMessagesReadAndNotify(ValueParser.toLong(id + "9"));
        Bundle extras = new Bundle();
        extras.putString("mode", "edit");
        extras.putString("json", json);
        extras.putString("jump_code_id", id);
        ActivityNavigator.startActivityWithExtras(activity, WaitAuditClientEditActivity.class, extras);
        activity.overridePendingTransition(R.anim.bottom_out, R.anim.bottom_out);
        finishJump(activity);
    }
}
