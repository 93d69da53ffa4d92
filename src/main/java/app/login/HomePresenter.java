/*
 * Backs HomeActivity: on construction it shows the stored names and starts background sync, then
 * handles barcode lookup, the sales summary, logout and manual sync. loadSaleCount fetches
 * HomeData into a field, and setData renders it according to mode. Mode 0 shows money totals and
 * mode 1 shows order totals, and the value persists so later refreshes keep the user's choice.
 * Both summary renderers mask all three figures with "****" when the user pref hides home data,
 * and change nothing while no data has arrived. Network callbacks always dismiss the load dialog,
 * even on paths that never showed it.
 */
package app.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.torritor.sellers.activity.HomeActivity;
import com.torritor.sellers.activity.product.ProductInfoActivity2;
import com.torritor.sellers.application.UserApplication;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.appconfig.FixedRequest;
import com.torritor.sellers.bean.other.Barcode;
import com.torritor.sellers.bean.other.Barcode2;
import com.torritor.sellers.bean.other.HomeData;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.service.AutoSyncService;

import java.util.HashMap;
import java.util.Map;

import app.config.AppConfigHolder;
import app.config.ListPermissions;
import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import app.settings.UserPrefs;
import app.util.ActivityNavigator;
import util.StringUtils;
import app.util.SyncScheduler;
import util.ToastUtils;

public class HomePresenter extends ObjectInitializer {
    private HomeActivity activity;
    private HomeData homeData;
    /**
     * Holds the current summary type: 0 selects money figures and 1 selects order figures. Any
     * other value leaves the figures unchanged but still refreshes the views.
     */
    private int mode = 0;

    public HomePresenter(Object target) {
        super(target);
    }

    @Override
    protected void initialize(Object target) {
        this.activity = (HomeActivity) target;
        activity.setRealName(UserPrefs.getRealName());
        activity.setUserName(UserPrefs.getLoginName());
        // On API 26 and above, sync is scheduled through SyncScheduler; older versions start
        // AutoSyncService directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SyncScheduler.scheduleAutoSync(activity,false);
        } else {
            Intent att = new Intent(activity, AutoSyncService.class);
            activity.startService(att);
        }
    }

    public void scanBarcode(String code) {
        Map<String, String> m = new HashMap<>();
        m.put("barcode", code);
        String url = AppUrl.getBarcodeUrl();

        activity.showLoadDialog();
        NetManager.doPost(url, m, new NetCallBack() {

            @Override
            public void onSuccess(String resultStr) {
                activity.dismissLoadDialog();
                FixedRequest fixedRequest = JsonUtils.fromJson(resultStr, FixedRequest.class);
                // A status of 999 stops processing silently, with no toast and no navigation.
                if (fixedRequest != null && fixedRequest.getStatus() == 999) {
                    return;
                }

                // The response is tried against two bean shapes in turn. The first one with a
                // non-null rs supplies the product id, and the error toast appears only when both
                // fail.
                BaseRS barcode1Rs = JsonUtils.fromJson(resultStr, Barcode.class);
                if (barcode1Rs != null && barcode1Rs.getRs() != null) {
                    openProductInfo(((Barcode) barcode1Rs.getRs()).getProduct_id());
                } else {
                    BaseRS barcode2Rs = JsonUtils.fromJson(resultStr, Barcode2.class);
                    if (barcode2Rs != null && barcode2Rs.getRs() != null) {
                        openProductInfo(((Barcode2) barcode2Rs.getRs()).getProduct_id());
                    } else {
                        ToastUtils.showToast(DataQueries.getLangText("Bar code error"));
                    }
                }
            }

            @Override
            public void onFail(Throwable ex) {
                activity.dismissLoadDialog();
            }
        });
    }

    private void openProductInfo(String productId) {
        Intent product_info_intent = new Intent(activity, ProductInfoActivity2.class);
        Bundle b3 = new Bundle();
        b3.putString("product_id", productId);
        b3.putString("tag", "view");
        product_info_intent.putExtras(b3);
        // Request code 18 tags this launch so the returned result can be matched to it in
        // HomeActivity.
        activity.startActivityForResult(product_info_intent, 18);
    }

    public void loadSaleCount(boolean isRefresh) {
        // The unread mark is updated before the permission check, so it refreshes even for users
        // without the today-statistics permission.
        activity.showUnreadMark(!DataQueries.getUnreadSysMessages().isEmpty());

        // 判断有没有 今日统计权限
        if (!ListPermissions.todayAnalysisPresent()) {
            return;
        }

        String url = AppUrl.getSaleCountUrl();

        // Only an explicit refresh shows the dialog and clears the first-load flag. A silent load
        // still calls dismiss and stopRefreshing when it returns.
        if (isRefresh) {
            activity.showLoadDialog();
            activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
            activity.setIsFirst(false);
        }

        NetManager.doGet(url, new NetCallBack() {

            @Override
            public void onSuccess(String resultStr) {
                activity.dismissLoadDialog();
                activity.stopRefreshing();
                // If parsing yields null, setData leaves the figures as they were but still
                // refreshes the views.
                homeData = JsonUtils.fromJson(resultStr, HomeData.class);
                setData(mode);
                activity.onHomeDataLoaded();
            }

            @Override
            public void onFail(Throwable ex) {
                activity.dismissLoadDialog();
                activity.stopRefreshing();
            }
        });
    }

    public void logout() {
        NetManager.logout(new NetCallBack() {

            @Override
            public void onSuccess(String resultStr) {
                // Local cleanup runs only after the server confirms logout: cancelling everything
                // on the application's mManager, clearing user state and returning to login. On
                // failure the user stays logged in.
                UserApplication.getInstance().mManager.cancelAll();
                ActivityNavigator.logoutUser(activity);
                ActivityNavigator.logoutToLogin(activity);
                activity.finish();
            }

            @Override
            public void onFail(Throwable ex) {
                activity.dismissLoadDialog();
            }
        });
    }

    public void checkPermissions() {
        SyncScheduler.startManualSync(activity);
    }

    public void setData(int s) {
        // Mode is stored before rendering so that a later loadSaleCount redraws the same summary
        // type.
        mode = s;
        // 判断当前数据类型
        switch (mode) {
            case 0:
                updateMoneySummary();
                break;
            case 1:
                updateOrderSummary();
                break;
        }
        activity.updateDataViews();
        activity.updateDataTypeViews();
    }

    private void updateMoneySummary() {
        // 设置首页数据
        if (homeData != null && homeData.getRs() != null) {
            if (UserPrefs.isShowHomeData()) {
                // Money figures are drawn only when Dml_money is non-empty; otherwise the previous
                // values stay on screen. Despite their names, totalQuantity carries the currency
                // symbol plus the formatted sale money, and totalReceivables carries the paid
                // amount.
                if (!TextUtils.isEmpty(homeData.getRs().getDml_money())) {
                    String totalData = StringUtils.formatQuantity(homeData.getRs().getDml_total());
                    String totalQuantity = AppConfigHolder.getCurrencySymbol() + StringUtils.formatMoney(homeData.getRs().getDml_money());
                    String totalReceivables = AppConfigHolder.getCurrencySymbol() + StringUtils.formatMoney(homeData.getRs().getDml_have_paid());
                    activity.setData(totalData, totalQuantity, totalReceivables);
                }
            } else {
                activity.setData("****", "****", "****");
            }
        }
    }

    private void updateOrderSummary() {
        if (homeData != null && homeData.getRs() != null) {
            if (UserPrefs.isShowHomeData()) {
                // Unlike the money view, this one has no emptiness check, so formatting runs on
                // whatever the order fields hold.
                String totalData = StringUtils.formatQuantity(homeData.getRs().getDml_order_total());
                String totalQuantity = AppConfigHolder.getCurrencySymbol() + StringUtils.formatMoney(homeData.getRs().getDml_sale_money());
                String totalReceivables = AppConfigHolder.getCurrencySymbol() + StringUtils.formatMoney(homeData.getRs().getDml_total_have_paid());
                activity.setData(totalData, totalQuantity, totalReceivables);
            } else {
                activity.setData("****", "****", "****");
            }
        }
    }

}
