/*
 * Loads one client's sales analysis from the server and pushes each figure to the analysis
 * fragment. setId must be called before loadAnalysis, because the request URL is built from
 * clientId, which otherwise stays 0. On success the JSON is parsed into a ClientAnalysis, and
 * showAnalysis fills the fragment with values and up/down flags. If parsing yields nothing or the
 * response carries no rs payload, the view is left untouched.
 */
package app.client.edit;

import android.text.TextUtils;

import app.config.AppConfigHolder;
import app.mvp.ObjectInitializer;
import app.util.ValueParser;

import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.client.ClientAnalysis;
import com.torritor.sellers.fragment.client.ClientInfoAnalysisFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

/**
 * 单客户分析Presenter。
 * 负责单客户分析数据的加载和展示。
 */
public class ClientAnalysisPresenter extends ObjectInitializer {
    
    private ClientInfoAnalysisFragment analysisFragment;
    private long clientId;
    
    public ClientAnalysisPresenter(Object view) {
        super(view);
    }
    
    @Override
    protected void initialize(Object view) {
        // The view must be a ClientInfoAnalysisFragment; any other type fails here with a
        // ClassCastException.
        this.analysisFragment = (ClientInfoAnalysisFragment) view;
    }
    
    public void setId(long id) {
        this.clientId = id;
    }
    
    public void loadAnalysis() {
        // For example, with id 42 the request path is the analysis URL followed by /client_id/42.
        String url = AppUrl.getClientAnalysisUrl() + "/client_id/" + clientId;
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onSuccess(String strJson) {
                BaseRS clientAnalysis = JsonUtils.fromJson(strJson, ClientAnalysis.class);
                if (clientAnalysis == null || clientAnalysis.getRs() == null) return;
                showAnalysis((ClientAnalysis) clientAnalysis.getRs());
            }
            
            @Override
            public void onFail(Throwable ex) {
            }
        });
    }
    
    /**
     * Turns a growth rate into the up/down flag the fragment expects, and zero counts as growth: 0
     * gives true, -1 gives false.
     */
    private boolean isNonNegative(int value) {
        return value >= 0;
    }
    
    /**
     * Null or empty strings are shown as "0", so no figure is left blank.
     */
    private String valueOrZero(String value) {
        return TextUtils.isEmpty(value) ? "0" : value;
    }
    
    private void showAnalysis(ClientAnalysis analysis) {
        analysisFragment.setSaleQuantity(valueOrZero(analysis.getDml_sale_quantity()), isNonNegative(analysis.getSale_quantity_growth_rate()));
        analysisFragment.setSaleMoney(valueOrZero(analysis.getDml_sale_money()), isNonNegative(analysis.getSale_money_growth_rate()));
        analysisFragment.setOrderTotal(valueOrZero(analysis.getDml_order_total()), isNonNegative(analysis.getOrder_total_growth_rate()));
        analysisFragment.setHavePaid(valueOrZero(analysis.getDml_have_paid()), isNonNegative(analysis.getHave_paid_growth_rate()));
        analysisFragment.setSum_need_paid(valueOrZero(analysis.getDml_sum_need_paid()));
        analysisFragment.setAvgClientPrice(valueOrZero(analysis.getDml_avg_client_price()), isNonNegative(analysis.getOrder_total_growth_rate()));
        analysisFragment.setAvgBuyDays(valueOrZero(analysis.getDml_avg_buy_days()), isNonNegative(analysis.getAvg_buy_days_growth_rate()));
        analysisFragment.setLastBuyDate(valueOrZero(analysis.getLast_buy_date()));
        // The quantity field is shown only when the configured storage format parses to an integer
        // above 1. For example, "2" shows it and "1" does not.
        if (ValueParser.toInt(AppConfigHolder.getConfig().getStorage_format()) > 1) {
            analysisFragment.setQuantity(valueOrZero(analysis.getDml_quantity()));
        }
    }
}
