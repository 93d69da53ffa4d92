/*
 * A barcode scanner screen built on CaptureActivity that turns a scanned code into a product id.
 * Each scan result is posted to the barcode endpoint. The reply is tried in turn as FixedRequest,
 * then Barcode, then Barcode2, and the first match decides what happens. A found id is either
 * returned to an open OrderEditActivity or used to open OrderAddProductActivity. An unrecognized
 * reply or a network failure shows a toast and restarts the preview after a delay. Leaving with
 * back finishes with RESULT_OK and no data.
 */
package com.torritor.sellers.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import com.torritor.sellers.R;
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

import util.ActivityStack;
import app.util.ValueParser;
import util.ToastUtils;

import zxing.activity.CaptureActivity;

public class OrderAddScanActivity extends CaptureActivity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through finishScanning, which sets RESULT_OK and finishes. super still receives the
        // key afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The result set by finishScanning() has no Intent data, so a caller cannot read a
            // product id from a back press.
            finishScanning();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onScanResult(String result, Bundle bundle) {
        // Every decoded result goes straight to the server lookup; the bundle is ignored.
        searchBarcode(result);
    }

    @Override
    protected void finishScanning() {
        setResult(RESULT_OK);
        finish();
    }

    public void searchBarcode(String barcode) {
        Map <String, String> params = new HashMap <>();
        params.put("barcode", barcode);
        NetManager.doPost(AppUrl.getBarcodeUrl(), params, new NetCallBack() {
            @Override
            public void onSuccess(String t) {
                FixedRequest fixedRequest = JsonUtils.fromJson(t, FixedRequest.class);
                // A status of 999 stops handling here: no product is opened, no toast is shown and
                // no restart is scheduled.
                if (fixedRequest != null && fixedRequest.getStatus() == 999) {
                    return;
                }
                // The same JSON text is parsed again, first as Barcode and then as Barcode2. The
                // first one whose rs is non-null supplies the product id.
                BaseRS barcodeBaseRS = (BaseRS) JsonUtils.fromJson(t, Barcode.class);
                if (barcodeBaseRS != null && barcodeBaseRS.getRs() != null) {
                    returnOrOpenProduct(((Barcode) barcodeBaseRS.getRs()).getProduct_id());
                    return;
                }
                BaseRS barcode2BaseRS = (BaseRS) JsonUtils.fromJson(t, Barcode2.class);
                if (barcode2BaseRS != null && barcode2BaseRS.getRs() != null) {
                    returnOrOpenProduct(((Barcode2) barcode2BaseRS.getRs()).getProduct_id());
                    return;
                }
                // Reached when neither shape produced an rs. The message text goes through
                // DataQueries.getLangText for the current language.
                ToastUtils.showToast(DataQueries.getLangText("Bar code error"));
                restartScanDelayed();
            }

            @Override
            public void onFail(Throwable t) {
                ToastUtils.showToast(DataQueries.getLangText("Bar code error"));
                restartScanDelayed();
            }
        });
    }

    private void returnOrOpenProduct(String productId) {
        // With an OrderEditActivity on the stack, the id goes back to the caller as a long under
        // "data" and this screen finishes.
        if (ActivityStack.getInstance().containsActivity(OrderEditActivity.class)) {
            Intent intent= new Intent();
            intent.putExtra("data", ValueParser.toLong(productId));
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // Otherwise the product screen opens with product_id and tag "scan". This activity
            // does not finish, so it stays on the back stack.
            Intent intent= new Intent(OrderAddScanActivity.this,OrderAddProductActivity.class);
            Bundle bundle= new Bundle();
            bundle.putString("product_id", productId);
            bundle.putString("tag", "scan");
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * After an unknown code or a failed lookup, the preview restarts after 2000 ms (2 s), unless the activity is
     * already finishing.
     */
    private void restartScanDelayed() {
        // The delay is 2000 ms. The isFinishing() check stops a restart from reaching a screen
        // that is already closing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!OrderAddScanActivity.this.isFinishing()) {
                    Message message= new Message();
                    // Asks the capture handler to restart the preview with the
                    // R.id.restart_preview message code.
                    message.what= R.id.restart_preview;
                    getHandler().sendMessage(message);
                }
            }
        }, 2000);
    }
}
