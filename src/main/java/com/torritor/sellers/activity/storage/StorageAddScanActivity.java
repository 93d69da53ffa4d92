/*
 * A barcode scanner screen built on CaptureActivity that turns each scan into a product lookup.
 * The decoded text is posted as "barcode" to the barcode URL, and the JSON reply decides what
 * happens. A status of 999 stops silently. A product with stock opens ProductInfoActivity tagged
 * "add". Otherwise an error toast is shown and, after 2000 ms, a restart_scan message is sent to
 * the base class's handler so scanning resumes. Pressing back finishes the screen with RESULT_OK.
 */
package com.torritor.sellers.activity.storage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.product.ProductInfoActivity;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.appconfig.FixedRequest;
import com.torritor.sellers.bean.other.Barcode;
import com.torritor.sellers.bean.other.Barcode2;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.HashMap;
import java.util.Map;

import app.lang.DataQueries;

import util.ToastUtils;

import zxing.activity.CaptureActivity;

public class StorageAddScanActivity extends CaptureActivity {

    /**
     * The base class calls this with the decoded text for each scan. The bundle is not used here.
     */
    @Override
    protected void onScanResult(String result, Bundle bundle) {
        lookupBarcode(result);
    }

    /**
     * The lookup is asynchronous. Every outcome is decided inside the callback, and this method
     * returns right after queuing the request.
     */
    public void lookupBarcode(String barcode) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("barcode", barcode);
        NetManager.doPost(AppUrl.getBarcodeUrl(), params, new NetCallBack() {

            @Override
            public void onSuccess(String data) {
                FixedRequest FixedRequest = JsonUtils.fromJson(data, FixedRequest.class);
                // Status 999 returns with no toast and no rescan, so nothing in this class
                // restarts scanning on that path.
                if (FixedRequest != null && FixedRequest.getStatus() == 999) {
                    return;
                } else {
                    // First tries the shape where sale_storage is a string. That counts as in
                    // stock whenever it is non-null and non-empty.
                    BaseRS<Barcode> baseRS = (BaseRS<Barcode>) JsonUtils.fromJson(data, Barcode.class);
                    if (baseRS != null && baseRS.getRs() != null) {
                        if (!TextUtils.isEmpty(baseRS.getRs().getSale_storage())) {
                            openProductInfo(baseRS.getRs().getProduct_id());
                        } else {
                            ToastUtils.showToast(DataQueries.getLangText("Out of stock"));
                            rescanDelayed();
                        }
                    } else {
                        // Reached only when the first parse gives null or a null rs. It retries
                        // the same data as Barcode2, where sale_storage is a collection and needs
                        // at least one element to count as in stock.
                        BaseRS<Barcode2> baseRS2 = (BaseRS<Barcode2>) JsonUtils.fromJson(data, Barcode2.class);
                        if (baseRS2 != null && baseRS2.getRs() != null) {
                            if (baseRS2.getRs().getSale_storage() != null &&
                                    baseRS2.getRs().getSale_storage().size() > 0) {
                                openProductInfo(baseRS2.getRs().getProduct_id());
                            } else {
                                ToastUtils.showToast(DataQueries.getLangText("Out of stock"));
                                rescanDelayed();
                            }
                        } else {
                            // Neither shape parsed to a non-null rs, so the code is treated as
                            // unknown.
                            ToastUtils.showToast(DataQueries.getLangText("Bar code error"));
                            rescanDelayed();
                        }
                    }
                }
            }

            @Override
            public void onFail(Throwable error) {
                // Network or request failures are reported with the same message as an unparseable
                // reply.
                ToastUtils.showToast(DataQueries.getLangText("Bar code error"));
                rescanDelayed();
            }
        });
    }

    /**
     * Scanning is not restarted on this path; the product screen is opened on top with product_id
     * and tag "add".
     */
    private void openProductInfo(String productId) {
        Intent intent = new Intent(this, ProductInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("product_id", productId);
        bundle.putString("tag", "add");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * new Handler() binds to the Looper of the calling thread, so this must run on a thread that
     * has one.
     */
    private void rescanDelayed() {
        Handler handler = new Handler();
        // Waits 2000 ms, so the toast is visible for that time before decoding restarts.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the activity is already finishing, the restart message is skipped and nothing
                // is sent to a closing scanner.
                if (!StorageAddScanActivity.this.isFinishing()) {
                    Message message = new Message();
                    // R.id.restart_scan is the message code the base class's handler reacts to. A
                    // new Message is sent rather than a handler.post.
                    message.what = R.id.restart_scan;
                    StorageAddScanActivity.this.getHandler().sendMessage(message);
                }
            }
        }, 2000);
    }

    @Override
    protected void finishScanning() {
        // RESULT_OK is returned even when the user leaves with the back key, so callers cannot
        // tell a scan from a cancel by the result code.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // finishScanning runs first, then super still receives the same back event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishScanning();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
    }
}
