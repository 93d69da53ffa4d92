/*
 * Fetches one product's sales analysis from the server and writes its figures into an analysis
 * fragment. initialize casts the target object to that fragment, and every later call writes to
 * it. setId and setAnalysis_cycle fill the request fields, then loadAnalysis posts them. On
 * success the reply is parsed into a ProductAnalysis, and showAnalysis copies each chart data set,
 * value and growth direction into the fragment. A failed request only hides the spinner and shows
 * a no-network toast, and both outcomes set NetManager's request time back up.
 */
package app.product.presenter;

import android.text.TextUtils;

import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.product.ProductAnalysis;
import com.torritor.sellers.fragment.product.ProductInfoAnalysisFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.HashMap;
import java.util.Map;

import app.config.AppConfigHolder;
import app.lang.AnalysisChartBuilder;
import app.mvp.ObjectInitializer;
import util.ToastUtils;
import app.util.ValueParser;

public class ProductAnalysisPresenter extends ObjectInitializer {
    //ui
    private ProductInfoAnalysisFragment analysisFragment;

    //data
    private String productId;
    /**
     * Sent as the analysis_cycle form field; it stays "3" unless setAnalysis_cycle replaces it
     * before loadAnalysis runs.
     */
    private String analysisCycle = "3";

    public ProductAnalysisPresenter(Object target) {
        super(target);
    }

    @Override
    protected void initialize(Object target) {
        // A target of any other type throws ClassCastException here; every later method writes
        // through this field, so it must be set before loadAnalysis runs.
        analysisFragment = (ProductInfoAnalysisFragment) target;
    }

    /**
     * Zero counts as positive, so a flat rate of 0.0 gets the same flag as growth; only a strictly
     * negative rate, e.g. -2.5, returns false.
     */
    private boolean isGrowthPositive(float growthRate) {
        return growthRate >= 0;
    }

    /**
     * Both null and "" become "0", so the fragment never receives empty text; any other string,
     * even a single space, passes through unchanged.
     */
    private String valueOrZero(String value) {
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    /**
     * The previous-period and growth views share the growth flag of their metric, so a sale
     * quantity, its previous value and its percentage all show the same direction. Growth texts
     * and gross margin get "%" after the zero default, e.g. an empty rate shows "0%". Stock,
     * inventory and date views get no flag.
     */
    private void showAnalysis(ProductAnalysis analysisData) {
        analysisFragment.setMoneyLineData(AnalysisChartBuilder.buildSaleListData(analysisData));
        analysisFragment.setPriceLineData(AnalysisChartBuilder.buildAvgPriceData(analysisData));
        analysisFragment.setSaleQuantity(valueOrZero(analysisData.getDml_sale_quantity()), isGrowthPositive(analysisData.getSale_quantity_growth_rate()));
        analysisFragment.setPreSaleQuantity(valueOrZero(analysisData.getDml_pre_sale_quantity()), isGrowthPositive(analysisData.getSale_quantity_growth_rate()));
        analysisFragment.setSaleQuantityGrowth(valueOrZero(analysisData.getDml_sale_quantity_growth_rate()) + "%", isGrowthPositive(analysisData.getSale_quantity_growth_rate()));
        analysisFragment.setSaleMoney(valueOrZero(analysisData.getDml_sale_money()), isGrowthPositive(analysisData.getSale_money_growth_rate()));
        analysisFragment.setPreSaleMoney(valueOrZero(analysisData.getDml_pre_sale_money()), isGrowthPositive(analysisData.getSale_money_growth_rate()));
        analysisFragment.setSaleMoneyGrowth(valueOrZero(analysisData.getDml_sale_money_growth_rate()) + "%", isGrowthPositive(analysisData.getSale_money_growth_rate()));
        analysisFragment.setClientTotal(valueOrZero(analysisData.getDml_client_total()), isGrowthPositive(analysisData.getClient_total_growth_rate()));
        analysisFragment.setPreClientTotal(valueOrZero(analysisData.getDml_pre_client_total()), isGrowthPositive(analysisData.getClient_total_growth_rate()));
        analysisFragment.setClientTotalGrowth(valueOrZero(analysisData.getDml_client_total_growth_rate()) + "%", isGrowthPositive(analysisData.getClient_total_growth_rate()));
        analysisFragment.setAvgSaleMoney(valueOrZero(analysisData.getDml_avg_price()), isGrowthPositive(analysisData.getAvg_price_growth_rate()));
        analysisFragment.setReorderRate(valueOrZero(analysisData.getDml_reorder_rate()), isGrowthPositive(analysisData.getReorder_rate_growth_rate()));
        analysisFragment.setSunQuantity(valueOrZero(analysisData.getDml_sun_quantity()));
        analysisFragment.setRealQuantity(valueOrZero(analysisData.getDml_real_quantity()));
        analysisFragment.setInventoryAmount(valueOrZero(analysisData.getDml_inventory_amount()));
        analysisFragment.setLoadQuantity(valueOrZero(analysisData.getDml_load_quantity()));
        // A missing date also falls back to the text "0", not to an empty date.
        analysisFragment.setLastInstockDate(valueOrZero(analysisData.getFmd_last_instock_date()));
        analysisFragment.setGrossMargin(valueOrZero(analysisData.getDml_gross_margin()) + "%");

        // These three views are set only when the configured storage format parses to a number
        // above 1; otherwise they keep whatever they showed before.
        if (ValueParser.parseInt(AppConfigHolder.getConfig().getStorage_format()) > 1) {
            analysisFragment.setSaleQuan(valueOrZero(analysisData.getDml_sale_quan()));
            analysisFragment.setRealQuan(valueOrZero(analysisData.getDml_real_quan()));
            analysisFragment.setQuantity(valueOrZero(analysisData.getDml_quantity()));
        }
    }

    public void loadAnalysis() {
        // The request time is lowered only for this call; both callbacks set it back to 20.
        NetManager.setRequestTime(10L);
        analysisFragment.showLoading();
        // productId is concatenated as is, so setId must be called first; otherwise the path ends
        // in "null".
        String url = AppUrl.getProductAnalysisUrl() + "/product_id/" + productId;
        Map<String, String> params = new HashMap<>();
        params.put("analysis_cycle", analysisCycle);
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                // The time is restored and the spinner hidden before parsing, so a reply that
                // cannot be used still clears the loading state.
                NetManager.setRequestTime(20L);
                analysisFragment.hideLoading();
                BaseRS rs = JsonUtils.fromJson(result, ProductAnalysis.class);
                // A null parse result or an empty payload ends here silently: no toast, and the
                // fragment keeps its old values.
                if (rs == null || rs.getRs() == null) {
                    return;
                }
                // The cast relies on ProductAnalysis.class having been passed to JsonUtils as the
                // payload type.
                showAnalysis((ProductAnalysis) rs.getRs());
            }

            @Override
            public void onFail(Throwable error) {
                analysisFragment.hideLoading();
                // Every failure, whatever its cause, is reported as no network.
                ToastUtils.showNoNetworkToast();
                NetManager.setRequestTime(20L);
            }
        });
    }

    /**
     * Takes effect on the next loadAnalysis call; it does not reload by itself.
     */
    public void setAnalysis_cycle(String analysis_cycle) {
        this.analysisCycle = analysis_cycle;
    }

    /**
     * Must be called before loadAnalysis, because the id forms the last URL segment; setting it
     * does not reload.
     */
    public void setId(String id) {
        this.productId = id;
    }
}
