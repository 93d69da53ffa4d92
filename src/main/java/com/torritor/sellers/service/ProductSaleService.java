/*
 * Stores one page of product sales data handed over as JSON in the "data" extra. It posts
 * "IS_SYN_FINISH" on the default EventBus when the intent marks the last page. Intents are handled
 * one at a time on a worker thread, so pages are written in the order they were sent.
 */
package com.torritor.sellers.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.torritor.sellers.bean.other.ProductSaleResp;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.table.ProductSales;
import com.torritor.sellers.gson.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductSaleService extends IntentService {
    public ProductSaleService() {
        super("ProductSaleService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "1008611";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "数据同步", NotificationManager.IMPORTANCE_DEFAULT);
            ((NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle("TopSale")
                    .setContentText("数据同步中").build();
            // On API 26 and up the service runs in the foreground, with a notification on the
            // channel created just before.
            startForeground(1008611, notification);
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String responseText = intent.getStringExtra("data");
        boolean isFinish = intent.getBooleanExtra("isLastPage",false);
        ProductSaleResp productRequest = JsonUtils.fromJson(responseText, ProductSaleResp.class);
        if (productRequest.getData() != null) {
            HashMap<String, ProductSales> dataMap = productRequest.getData();
            List<ProductSales> datalist = new ArrayList<>();
            for (String id : dataMap.keySet()) {
                ProductSales productSale = dataMap.get(id);
                // The map key is the record id; for example, key "42" gives setId(42L). A
                // non-numeric key throws NumberFormatException.
                productSale.setId(Long.parseLong(id));
                datalist.add(productSale);
            }
            // All records of the page are written in a single list call.
            DaoUtils.getProductSalesManager().insertOrReplaceList(datalist);
        }
        if (isFinish){
            EventBus.getDefault().post("IS_SYN_FINISH");
        }
    }
}
