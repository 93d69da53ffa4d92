/*
 * Fetches the production schedule for one product and passes it to a ProductionFragment, showing a
 * loading dialog while the request runs. initialize casts the target to the fragment, and
 * setProduct_id should come before loadData. Both network callbacks check the fragment first, so
 * after detachView a late response is dropped without touching the view.
 */
package app.schedule;

import com.torritor.sellers.bean.productionSchedule.ProductScheduleData;
import com.torritor.sellers.fragment.productionSchedule.ProductionFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import app.util.AppLogger;

import java.util.HashMap;
import java.util.Map;

public class ProductScheduleDataPresenter extends ObjectInitializer {
    private ProductionFragment fragment;
    private String productId;

    public ProductScheduleDataPresenter(Object target) {
        super(target);
    }

    public void loadData() {
        Map<String, String> params = buildParams();
        AppLogger.print("====params" + params);
        // The dialog opened here is closed in both callbacks, but only while a fragment is still
        // attached.
        fragment.showLoadDialog();
        fragment.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doPost(AppUrl.getProductscheduleIndexUrl(), params, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                if (fragment == null) {
                    return;
                }
                fragment.dismissLoadDialog();
                ProductScheduleData items = JsonUtils.fromJson(response, ProductScheduleData.class);
                // When the response gives no ProductScheduleData, the fragment keeps the data it
                // already shows; only the dialog is closed.
                if (items != null) {
                    fragment.setDataList(items);
                }
            }

            @Override
            public void onFail(Throwable e) {
                if (fragment == null) {
                    return;
                }
                fragment.dismissLoadDialog();
            }
        });
    }

    private Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>();
        // Concatenating with "" sends an unset id as the text "null" instead of throwing.
        params.put("product_id", "" + productId);
        return params;
    }

    public void setProduct_id(String source) {
        productId = source;
    }

    @Override
    protected void initialize(Object target) {
        // Any target that is not a ProductionFragment throws ClassCastException here.
        fragment = (ProductionFragment) target;
    }

    public void detachView() {
        this.fragment = null;
    }
}
