/*
 * Loads home totals filtered by currency and resolves scanned barcodes to the product detail
 * screen for the total fragment. The currency starts from the app config in initialize and can be
 * replaced through setCurrencyId. buildQuery reads it each time loadTotal runs, so a change takes
 * effect on the next load. Success callbacks return early when the fragment is detached, and
 * failures only close the indicators.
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
import com.torritor.sellers.fragment.home.HomeTotalFragment;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.gson.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import util.ToastUtils;

public class TotalPresenter extends ObjectInitializer {
    private HomeTotalFragment fragment;
    /**
     * Null until initialize or setCurrencyId sets it. A null value still goes into the query map,
     * because HashMap accepts null values.
     */
    private String currencyId;

    public TotalPresenter(Object targetObject) {
        super(targetObject);
        fragment = (HomeTotalFragment) targetObject;
    }

    /**
     * Builds a fresh map on each call with the single key "query[a.currency_id]", so the current
     * currencyId is always used.
     */
    private Map buildQuery() {
        Map<String, String> params = new HashMap<>();
        params.put("query[a.currency_id]", currencyId);
        return params;
    }

    /**
     * Opens product details in view mode with request code 18, routing the result to this
     * fragment.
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
        currencyId = AppConfigHolder.getConfig().getCurrency();
    }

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
                // Status 999 stops handling silently. Otherwise the reply is tried as Barcode,
                // then as Barcode2, and if neither has rs the "Bar code error" toast appears.
                FixedRequest fixedRequest = JsonUtils.fromJson(result, FixedRequest.class);
                if (fixedRequest != null && fixedRequest.getStatus() == 999) {
                    return;
                }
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


    public String getCurrencyId() {
        return currencyId;
    }

    /**
     * The dialog is shown only when showLoading is true, but both callbacks dismiss it and stop
     * the refresh indicator regardless.
     */
    public void loadTotal(boolean showLoading) {
        if (showLoading) {
            fragment.showLoadDialog();
        }
        Map<String, String> params = buildQuery();
        String url = AppUrl.getHomeTotalUrl();
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                fragment.dismissLoadDialog();
                fragment.stopRefresh();
            }

            @Override
            public void onSuccess(String result) {
                if (!fragment.isAdded()) {
                    return;
                }
                fragment.stopRefresh();
                fragment.dismissLoadDialog();
                HomeProductionData data = JsonUtils.fromJson(result, HomeProductionData.class);
                // Unlike loadProduction, this check does not read the status field. The chart is
                // redrawn whenever the nested list is non-empty and is otherwise left unchanged.
                if (data != null && data.getList() != null &&
                    data.getList().getList() != null && !data.getList().getList().isEmpty()) {
                    fragment.showSaleChart(data.getList().getList());
                }
            }
        });
    }

    /**
     * Affects only later loadTotal calls; nothing is reloaded here.
     */
    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }
}
