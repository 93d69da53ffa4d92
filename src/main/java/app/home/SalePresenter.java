/*
 * Fetches the last seven days of sales statistics for the home sale fragment and resolves scanned
 * barcodes to the product detail screen. Unlike its sibling presenters, this one assigns its
 * fragment only in initialize, so every other method needs initialize to have run with the
 * HomeSaleFragment first. Network replies come back on NetCallBack callbacks, which check isAdded
 * before touching the fragment on success.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;

import com.torritor.sellers.activity.product.ProductInfoActivity2;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.analysis.manage.AnalysisManageData;
import com.torritor.sellers.bean.appconfig.FixedRequest;
import com.torritor.sellers.bean.other.Barcode;
import com.torritor.sellers.bean.other.Barcode2;
import com.torritor.sellers.fragment.home.HomeSaleFragment;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.gson.JsonUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import app.util.DateUtils;
import util.ToastUtils;

public class SalePresenter extends ObjectInitializer {
    /**
     * Null until initialize stores the target object here.
     */
    private HomeSaleFragment fragment;
    private int counter = 0;

    public SalePresenter(Object targetObject) {
        super(targetObject);
    }

    /**
     * Request code 18 delivers the product screen's result to this fragment.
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
        fragment = (HomeSaleFragment) targetObject;
    }


    /**
     * Tries the reply as Barcode and then as Barcode2, opening the product for the first that
     * yields a result. Status 999 ends handling silently, and no match shows "Bar code error".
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

    public void loadSales(boolean showLoading) {
        // The range covers seven days inclusive: if today is day 10, startDate is day 4, and days
        // 4 through 10 are requested.
        String endDate = DateUtils.getSaleToday();
        String startDate = DateUtils.addDays(endDate, -6);
        // A TreeMap keeps the parameters ordered by key: contrast_way, end_date, start_date.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("start_date", startDate);
        params.put("end_date", endDate);
        params.put("contrast_way", "1");
        String url = AppUrl.getHomeSaleUrl();
        if (showLoading) {
            fragment.showLoadDialog();
        }
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                // A failure stops both indicators and shows the no-network toast, whatever the
                // error was.
                fragment.stopRefreshing();
                fragment.dismissLoadDialog();
                ToastUtils.showNoNetworkToast();
            }

            @Override
            public void onSuccess(String result) {
                if (!fragment.isAdded()) {
                    return;
                }
                fragment.stopRefreshing();
                fragment.dismissLoadDialog();
                AnalysisManageData data = JsonUtils.fromJson(result, AnalysisManageData.class);
                // Only status 1 with a non-null rs gets this far. sale_stat is passed on as read,
                // so the fragment receives it even if it is null.
                if (data != null && data.getStatus() == 1 && data.getRs() != null) {
                    fragment.showSaleChart(data.getRs().getSale_stat());
                }
            }
        });
    }
}
