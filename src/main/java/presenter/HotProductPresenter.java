/*
 * Fetches the hundred best-selling products for the hot ranking tab. Instead of storing a query,
 * it reads the dates, contrast way and sort order from the hosting ProductAnalysisActivity at the
 * moment of the call, adds fixed parameters, and posts to the hundred-product URL. The resulting
 * list, or an empty one when the reply lacks data, goes to ProductHotFragment; callbacks arriving
 * after the fragment is detached are ignored.
 */
package presenter;

import com.torritor.sellers.activity.analysis.product.ProductAnalysisActivity;
import com.torritor.sellers.bean.analysis.manage.LeaderboardBean;
import com.torritor.sellers.bean.analysis.manage.SingleAnalysisBean;
import com.torritor.sellers.fragment.analysis.product.ProductHotFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import app.mvp.ObjectInitializer;

/**
 * Loads the top-100 best-selling products of the product analysis for the hot ranking tab, with
 * the period, contrast way and sort order chosen in {@link ProductAnalysisActivity}.
 */
public class HotProductPresenter extends ObjectInitializer {

    /**
     * Assigned in initialize; the cast throws ClassCastException for any other object.
     */
    private ProductHotFragment fragment;

    public HotProductPresenter(Object fragment) {
        super(fragment);
    }

    @Override
    protected void initialize(Object object) {
        this.fragment = (ProductHotFragment) object;
    }

    /** Requests the 100-row leaderboard and hands it to the fragment (an empty list on no data). */
    public void loadHundredList() {
        // The cast throws ClassCastException under another activity; when detached there is no
        // activity and the method returns without a request or a loader.
        ProductAnalysisActivity activity = (ProductAnalysisActivity) fragment.getActivity();
        if (activity == null) return;
        TreeMap<String, String> params = new TreeMap<>();
        // Fixed values sent on every call, alongside the four values read from the activity.
        params.put("type", "ProductSale");
        params.put("ranking_count", "100");
        params.put("start_date", activity.getStartDate());
        params.put("end_date", activity.getEndDate());
        params.put("contrast_way", activity.getContrastWay());
        params.put("order", activity.getSortOrder());
        params.put("filter_delete", "1");
        params.put("sort", "0");
        fragment.showLoading();
        NetManager.doPost(AppUrl.getHundreProductClientSale(), params, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                // Skips a reply that arrives after the fragment was removed, so no view of a dead
                // fragment is touched.
                if (fragment == null || !fragment.isAdded()) return;
                fragment.hideLoading();
            }

            @Override
            public void onSuccess(String json) {
                if (fragment == null || !fragment.isAdded()) return;
                fragment.hideLoading();
                SingleAnalysisBean rs = JsonUtils.fromJson(json, SingleAnalysisBean.class);
                List<LeaderboardBean> list = null;
                if (rs != null && rs.getRs() != null) {
                    list = rs.getRs().getLeaderboard();
                }
                // A parse failure or missing rs gives an empty list; a network failure leaves the
                // list unchanged.
                fragment.setHundreList(list == null ? new ArrayList<LeaderboardBean>() : list);
            }
        });
    }
}
