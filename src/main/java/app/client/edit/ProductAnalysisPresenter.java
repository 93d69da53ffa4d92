/*
 * Loads one client's analysis for a chosen cycle and fills the second analysis fragment. It shows
 * a sales-money chart, current and previous figures with growth flags, and a product sales list.
 * setId and setAnalysis_cycle supply the URL and the analysis_cycle parameter, so they must be set
 * before loadAnalysis. The request time is lowered to 10 while the call runs and reset to 20 in
 * both callbacks. Every successful response ends in setListData, which gets an empty list when the
 * payload or its product list is missing. That list update is skipped while the fragment is not
 * visible.
 */
package app.client.edit;

import android.text.TextUtils;

import app.config.ClientFlags;
import app.lang.AnalysisChartBuilder;
import app.mvp.ObjectInitializer;
import util.ToastUtils;

import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.product.ProductAnalysis;
import com.torritor.sellers.fragment.client.ClientInfoAnalysisFragment2;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 客户分析Presenter。
 * 负责按分析周期加载客户分析数据，展示图表和产品销售列表。
 */
public class ProductAnalysisPresenter extends ObjectInitializer {
    
    private ClientInfoAnalysisFragment2 productFragment;
    private String productId;
    /**
     * Defaults to "3" and is sent unchanged as the analysis_cycle form value.
     */
    private String analysisCycle = "3";
    
    public ProductAnalysisPresenter(Object view) {
        super(view);
    }
    
    @Override
    protected void initialize(Object view) {
        this.productFragment = (ClientInfoAnalysisFragment2) view;
    }
    
    public void setId(String productId) {
        this.productId = productId;
    }
    
    public void setAnalysis_cycle(String analysisCycle) {
        this.analysisCycle = analysisCycle;
    }
    
    public void loadAnalysis() {
        NetManager.setRequestTime(10);
        productFragment.showLoading();
        // The id goes into the URL, while the cycle travels as a POST parameter.
        String url = AppUrl.getClientAnalysis(productId);
        Map<String, String> params = new HashMap<>();
        params.put("analysis_cycle", analysisCycle);
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onSuccess(String strJson) {
                NetManager.setRequestTime(20);
                productFragment.hideLoading();
                BaseRS productAnalysis = JsonUtils.fromJson(strJson, ProductAnalysis.class);
                // showAnalysis runs only for a non-null payload. The product list is checked
                // separately, so a payload without a list still shows its figures but clears the
                // list.
                if (productAnalysis != null && productAnalysis.getRs() != null) {
                    showAnalysis((ProductAnalysis) productAnalysis.getRs());
                    if (((ProductAnalysis) productAnalysis.getRs()).getProduct_sale_list() != null) {
                        setListData(((ProductAnalysis) productAnalysis.getRs()).getProduct_sale_list());
                    } else {
                        setListData(new ArrayList());
                    }
                } else {
                    setListData(new ArrayList());
                }
            }
            
            @Override
            public void onFail(Throwable ex) {
                // On failure the figures and list stay as they were, and only the no-network toast
                // is shown.
                productFragment.hideLoading();
                ToastUtils.showNoNetworkToast();
                NetManager.setRequestTime(20);
            }
        });
    }
    
    /**
     * Float form of the growth check, where zero counts as rising: -0.5 gives false and 0.0 gives
     * true.
     */
    private boolean isNonNegative(float value) {
        return value >= 0.0f;
    }
    
    private String valueOrZero(String value) {
        return TextUtils.isEmpty(value) ? "0" : value;
    }
    
    /**
     * The list update is dropped when the fragment is not visible; the figures set in showAnalysis
     * have no such check.
     */
    private void setListData(List list) {
        if (productFragment.isVisible()) {
            productFragment.setSaleListData(list);
        }
    }
    
    private void showAnalysis(ProductAnalysis analysis) {
        // The chart data is built from the whole analysis object before the individual figures are
        // set.
        productFragment.setMoneyLineData(AnalysisChartBuilder.buildSaleMoneyData(analysis));
        productFragment.setSaleQuantity(valueOrZero(analysis.getDml_sale_quantity()), isNonNegative(analysis.getSale_quantity_growth_rate()));
        // Each previous-period value takes the same growth flag as its current value, so both
        // figures of a pair share one up/down state.
        productFragment.setPreSaleQuantity(valueOrZero(analysis.getDml_pre_sale_quantity()), isNonNegative(analysis.getSale_quantity_growth_rate()));
        // The % suffix is added after the zero fallback, so a missing rate shows as 0%.
        productFragment.setSaleQuantityGrowth(valueOrZero(analysis.getDml_sale_quantity_growth_rate()) + "%", isNonNegative(analysis.getSale_quantity_growth_rate()));
        productFragment.setSaleMoney(valueOrZero(analysis.getDml_sale_money()), isNonNegative(analysis.getSale_money_growth_rate()));
        productFragment.setPreSaleMoney(valueOrZero(analysis.getDml_pre_sale_money()), isNonNegative(analysis.getSale_money_growth_rate()));
        productFragment.setSaleMoneyGrowth(valueOrZero(analysis.getDml_sale_money_growth_rate()) + "%", isNonNegative(analysis.getSale_money_growth_rate()));
        productFragment.setClientTotal(valueOrZero(analysis.getDml_order_total()), isNonNegative(analysis.getEdml_order_total_growth_rate()));
        productFragment.setPreClientTotal(valueOrZero(analysis.getDml_pre_order_total()), isNonNegative(analysis.getEdml_order_total_growth_rate()));
        productFragment.setClientTotalGrowth(valueOrZero(analysis.getDml_order_total_growth_rate()) + "%", isNonNegative(analysis.getEdml_order_total_growth_rate()));
        productFragment.setHavePaidMoney(valueOrZero(analysis.getDml_have_paid()), isNonNegative(analysis.getEdml_have_paid_growth_rate()));
        productFragment.setSunQuantity(valueOrZero(analysis.getDml_avg_client_price()));
        productFragment.setNeedPayPrice(valueOrZero(analysis.getDml_sum_need_paid()));
        productFragment.setAvgBuyDays(valueOrZero(analysis.getDml_avg_buy_days()), isNonNegative(analysis.getEdml_avg_buy_days_growth_rate()));
        productFragment.setLastBuyDate(valueOrZero(analysis.getFmd_last_buy_date()));
        // The sale box figure is shown only when the sale storage format is above 1. Its raw value
        // is passed without the zero fallback.
        if (ClientFlags.isSaleStorageFormatAbove1()) {
            productFragment.setSaleBox(analysis.getDml_quantity(), isNonNegative(analysis.getEdml_quantity_growth_rate()));
        }
    }
}
