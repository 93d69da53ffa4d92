/*
 * Loads sales analysis figures for the selected cycle and shows them in a SaleAnalysisFragment.
 * loadAnalysis posts the cycle and shortens the network request time for this call. On success it
 * hands the parsed ProductAnalysis to showAnalysis, which fills each figure with its display text
 * and a flag for whether its growth rate is non-negative.
 */
package app.presenter;

import android.text.TextUtils;

import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.product.ProductAnalysis;
import com.torritor.sellers.fragment.sale.SaleAnalysisFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.HashMap;
import java.util.Map;

import app.config.ClientFlags;
import app.lang.AnalysisChartBuilder;
import app.mvp.ObjectInitializer;
import util.ToastUtils;

public class SaleAnalysisPresenter extends ObjectInitializer {
    private SaleAnalysisFragment fragment;
    /**
     * Sent as analysis_cycle with each request; setAnalysis_cycle changes it for the next
     * loadAnalysis call.
     */
    private String analysis_cycle = "3";
    private String id;

    public SaleAnalysisPresenter(Object object) {
        super(object);
    }

    @Override
    protected void initialize(Object object) {
        fragment = (SaleAnalysisFragment) object;
    }

    public void loadAnalysis() {
        fragment.showLoading();
        // 将网络请求连接时间设置成 10
        NetManager.setRequestTime(10L);
        String url = AppUrl.getSaleAnalysis();
        Map<String, String> map = new HashMap<>();
        map.put("analysis_cycle", analysis_cycle);
        NetManager.doPost(url, map, new NetCallBack() {
            @Override
            public void onFail(Throwable ex) {
                fragment.hideLoading();
                ToastUtils.showNetError();
                // Both callbacks set the time to 20 again, so the shortened value set through the
                // static NetManager call doesn't carry over to later requests.
                NetManager.setRequestTime(20L);
            }

            @Override
            public void onSuccess(String result) {
                fragment.hideLoading();
                NetManager.setRequestTime(20L);
                // The body is parsed as ProductAnalysis and read as a BaseRS, whose list payload
                // is the ProductAnalysis passed on. Figures are applied only while the fragment is
                // visible, so a reply that arrives after it is hidden is dropped.
                BaseRS baseRS = (BaseRS) JsonUtils.fromJson(result, ProductAnalysis.class);
                if (baseRS != null && baseRS.getList() != null && fragment.isVisible()) {
                    showAnalysis((ProductAnalysis) baseRS.getList());
                }
            }
        });
    }

    /**
     * Each previous-period figure reuses the growth flag of its current-period figure, and the
     * client sum shares the period-total rate with the new-client count. The box quantity is set
     * only when ClientFlags allows it.
     */
    private void showAnalysis(ProductAnalysis analysis) {
        fragment.setMoneyLineData(AnalysisChartBuilder.buildSaleMoneyData(analysis));
        fragment.setSaleQuantity(orZero(analysis.getDml_sale_quantity()), isNonNegative(analysis.getSale_quantity_growth_rate()));
        fragment.setPreSaleQuantity(orZero(analysis.getDml_pre_sale_quantity()), isNonNegative(analysis.getSale_quantity_growth_rate()));
        fragment.setSaleQuantityGrowth(orZero(analysis.getDml_sale_quantity_growth_rate()) + "%", isNonNegative(analysis.getSale_quantity_growth_rate()));
        fragment.setSaleMoney(orZero(analysis.getDml_sale_money()), isNonNegative(analysis.getSale_money_growth_rate()));
        fragment.setPreSaleMoney(orZero(analysis.getDml_pre_sale_money()), isNonNegative(analysis.getSale_money_growth_rate()));
        fragment.setSaleMoneyGrowth(orZero(analysis.getDml_sale_money_growth_rate()) + "%", isNonNegative(analysis.getSale_money_growth_rate()));
        fragment.setClientTotal(orZero(analysis.getDml_order_total()), isNonNegative(analysis.getEdml_order_total_growth_rate()));
        fragment.setPreClientTotal(orZero(analysis.getDml_pre_order_total()), isNonNegative(analysis.getEdml_order_total_growth_rate()));
        fragment.setClientTotalGrowth(orZero(analysis.getDml_order_total_growth_rate()) + "%", isNonNegative(analysis.getEdml_order_total_growth_rate()));
        fragment.setHavePaidMoney(orZero(analysis.getDml_have_paid()), isNonNegative(analysis.getEdml_have_paid_growth_rate()));
        fragment.setAvgClientPrice(orZero(analysis.getDml_avg_client_price()), isNonNegative(analysis.getEdml_avg_client_price_growth_rate()));
        fragment.setAddClientNum(orZero(analysis.getDml_period_total()), isNonNegative(analysis.getEdml_period_total_growth_rate()));
        fragment.setTradeClient(orZero(analysis.getDml_client_total()), isNonNegative(analysis.getEdml_client_total_growth_rate()));
        fragment.setClientSum(orZero(analysis.getDml_total()), isNonNegative(analysis.getEdml_period_total_growth_rate()));
        if (ClientFlags.isSaleStorageFormatAbove1()) {
            fragment.setSaleBoxQty(orZero(analysis.getDml_quantity()));
        }
    }

    /**
     * TextUtils.isEmpty is true for null and for "", so both become "0"; a value such as "12.5"
     * passes through unchanged.
     */
    private String orZero(String num) {
        return TextUtils.isEmpty(num) ? "0" : num;
    }

    /**
     * Zero counts as non-negative; NaN fails the comparison and yields false.
     */
    private boolean isNonNegative(float f) {
        if (f >= 0) {
            return true;
        }
        return false;
    }

    public void setAnalysis_cycle(String analysis_cycle) {
        this.analysis_cycle = analysis_cycle;
    }

    public void setId(String id) {
        this.id = id;
    }
}
