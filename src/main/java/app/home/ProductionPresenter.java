/*
 * Loads product-sales data for the home production fragment and turns a scanned barcode into the
 * product detail screen. Each request posts through NetManager and reports back on a callback.
 * Success callbacks stop at once if the fragment is no longer added, so nothing touches a detached
 * view. Both paths close the fragment's loading dialog, and the list load also stops its refresh
 * indicator.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;

import com.torritor.sellers.activity.product.ProductInfoActivity2;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.appconfig.FixedRequest;
import com.torritor.sellers.bean.home.HomeProductionData;
import com.torritor.sellers.bean.other.Barcode;
import com.torritor.sellers.bean.other.Barcode2;
import com.torritor.sellers.fragment.home.HomeProductionFragment;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.gson.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import util.ToastUtils;

public class ProductionPresenter extends ObjectInitializer {
    private HomeProductionFragment fragment;

    public ProductionPresenter(Object targetObject) {
        super(targetObject);
        fragment = (HomeProductionFragment) targetObject;
    }

    /**
     * Opens product details in view mode. Request code 18 routes the result back to this
     * fragment's onActivityResult.
     */
    private void openProductInfo(String productId) {
        Intent intent = new Intent(fragment.getActivity(), ProductInfoActivity2.class);
        Bundle bundle = new Bundle();
        bundle.putString("product_id", productId);
        bundle.putString("tag", "view");
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, 18);
    }

    @Override
    protected void initialize(Object targetObject) {

    }


    /**
     * The dialog shown here is dismissed on failure, and on success only while the fragment is
     * still added.
     */
    public void searchBarcode(String barcode) {
        Map<String, String> params = new HashMap<>();
        params.put("barcode", barcode);
        String url = AppUrl.getBarcodeUrl();
        fragment.showLoadDialog();
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                fragment.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String result) {
                if (!fragment.isAdded()) {
                    return;
                }
                fragment.dismissLoadDialog();
                FixedRequest fixedRequest = JsonUtils.fromJson(result, FixedRequest.class);
                // Status 999 ends handling without a message; the reply is neither parsed as a
                // barcode nor reported as an error.
                if (fixedRequest != null && fixedRequest.getStatus() == 999) {
                    return;
                }
                // The same reply is parsed twice: first as Barcode, and only if that gives no rs,
                // as Barcode2. Whichever yields a result supplies the product id. If neither does,
                // the user sees the localized "Bar code error" toast.
                BaseRS barcode = (BaseRS) JsonUtils.fromJson(result, Barcode.class);
                if (barcode != null && barcode.getRs() != null) {
                    openProductInfo(((Barcode) barcode.getRs()).getProduct_id());
                    return;
                }
                BaseRS barcode2 = (BaseRS) JsonUtils.fromJson(result, Barcode2.class);
                if (barcode2 != null && barcode2.getRs() != null) {
                    openProductInfo(((Barcode2) barcode2.getRs()).getProduct_id());
                } else {
                    ToastUtils.showToast(DataQueries.getLangText("Bar code error"));
                }
            }
        });
    }

    /**
     * With showLoading false no dialog is shown, yet both callbacks still call dismissLoadDialog
     * and finishRefresh.
     */
    public void loadProduction(boolean showLoading) {
        if (showLoading) {
            fragment.showLoadDialog();
        }
        Map<String, String> params = new HashMap<>();
        String url = AppUrl.getHomeProductionUrl();
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                fragment.finishRefresh();
                fragment.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String result) {
                if (!fragment.isAdded()) {
                    return;
                }
                fragment.finishRefresh();
                fragment.dismissLoadDialog();
                HomeProductionData data = JsonUtils.fromJson(result, HomeProductionData.class);
                // The chart is redrawn only for status 1 with a non-empty nested list; any other
                // reply leaves the current chart unchanged.
                if (data != null && data.getStatus() == 1 && data.getList() != null &&
                    data.getList().getList() != null && !data.getList().getList().isEmpty()) {
                    fragment.renderSaleChart(data.getList().getList());
                }
            }
        });
    }
}
