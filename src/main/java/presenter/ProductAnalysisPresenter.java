/*
 * Keeps the query for one product (id, dates, contrast way, all-date flag), set through setters,
 * and builds the POST parameters at request time. loadData fetches the analysis and reports
 * "loading", "error" or "finish" to the fragment; loadHundredList adds a ranking count of 100 to
 * the same query and URL. After each analysis reply, good or bad, it asks the hosting detail
 * activity to close its loader once all pages are done. Unlike the client presenter it keeps no
 * reply, so its date getters only return what was set.
 */
package presenter;

import android.text.TextUtils;

import com.torritor.sellers.activity.analysis.product.ProductDetailAnalysisActivity;
import com.torritor.sellers.bean.analysis.manage.LeaderboardBean;
import com.torritor.sellers.bean.analysis.manage.SingleAnalysisBean;
import com.torritor.sellers.fragment.analysis.manage.ProductDetailAnalysisFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import app.lang.DataQueries;
import app.mvp.ObjectInitializer;

/**
 * Loads the sales analysis of one product for the chosen period and contrast way (the whole time
 * when "all date" is on) and hands it to {@link ProductDetailAnalysisFragment}; also fetches the
 * top-100 buyer list.
 */
public class ProductAnalysisPresenter extends ObjectInitializer {

    /**
     * Assigned in initialize; the cast throws ClassCastException unless the object is a
     * ProductDetailAnalysisFragment.
     */
    private ProductDetailAnalysisFragment fragment;
    /**
     * Strings start as "" and their setters turn null into "", so no parameter value is null.
     */
    private String productId = "";
    private String startDate = "";
    private String endDate = "";
    private String contrastWay = "";
    /**
     * When true, buildParams sends no start or end date.
     */
    private boolean allDate;
    private int position;

    public ProductAnalysisPresenter(Object fragment) {
        super(fragment);
    }

    @Override
    protected void initialize(Object object) {
        this.fragment = (ProductDetailAnalysisFragment) object;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId == null ? "" : productId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate == null ? "" : startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate == null ? "" : endDate;
    }

    public void setContrastWay(String contrastWay) {
        this.contrastWay = contrastWay == null ? "" : contrastWay;
    }

    public boolean isAllDate() {
        return allDate;
    }

    public void setAllDate(boolean allDate) {
        this.allDate = allDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /** The page this fragment shows in the detail screen's pager. */
    public void setPosition(int position) {
        this.position = position;
    }

    /** Lets the detail screen close its loader once this page has finished or failed. */
    private void notifyActivity() {
        // instanceof is false for a null activity, so a detached fragment or another host is
        // simply skipped.
        if (fragment.getActivity() instanceof ProductDetailAnalysisActivity) {
            ((ProductDetailAnalysisActivity) fragment.getActivity()).closeIfFinished();
        }
    }

    private TreeMap<String, String> buildParams() {
        TreeMap<String, String> params = new TreeMap<>();
        // TreeMap sorts keys: product_id, then contrast_way, end_date, start_date when present.
        params.put("product_id", productId);
        if (!allDate) {
            params.put("start_date", startDate);
            params.put("end_date", endDate);
        }
        // An empty contrast way is left out rather than sent as "".
        if (!TextUtils.isEmpty(contrastWay)) params.put("contrast_way", contrastWay);
        return params;
    }

    /** Loads the analysis; {@code showLoading} shows the fragment's loader meanwhile. */
    public void loadData(final boolean showLoading) {
        // Status is set before the request even when no loader is shown.
        fragment.setStatus("loading");
        if (showLoading) fragment.showLoading();
        NetManager.doPost(AppUrl.getSingleProductAnalysis(), buildParams(), new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                // A reply after the fragment left is dropped, so the activity is not notified
                // either.
                if (!fragment.isAdded()) return;
                if (showLoading) fragment.hideLoading();
                fragment.setStatus("error");
                fragment.setErrorInfo(DataQueries.translate("No Network"));
                // The activity is notified on failure too, so its loader can close even when a
                // page failed.
                notifyActivity();
            }

            @Override
            public void onSuccess(String json) {
                if (!fragment.isAdded()) return;
                if (showLoading) fragment.hideLoading();
                SingleAnalysisBean rs = JsonUtils.fromJson(json, SingleAnalysisBean.class);
                // Unparsable JSON and a reply without rs both show "No data".
                if (rs == null || rs.getRs() == null) {
                    fragment.setStatus("error");
                    fragment.setErrorInfo(DataQueries.translate("No data"));
                } else {
                    fragment.setStatus("finish");
                    fragment.setAnalysisBean(rs.getRs());
                }
                notifyActivity();
            }
        });
    }

    /** Requests the product's 100-row buyer leaderboard (an empty list on no data). */
    public void loadHundredList() {
        // A fresh map each time, so ranking_count never leaks into loadData.
        TreeMap<String, String> params = buildParams();
        params.put("ranking_count", "100");
        // The loader always shows here and the status is never touched, unlike loadData.
        fragment.showLoading();
        NetManager.doPost(AppUrl.getSingleProductAnalysis(), params, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                // A failure only hides the loader; the list and the activity are left alone.
                if (fragment.isAdded()) fragment.hideLoading();
            }

            @Override
            public void onSuccess(String json) {
                if (!fragment.isAdded()) return;
                fragment.hideLoading();
                SingleAnalysisBean rs = JsonUtils.fromJson(json, SingleAnalysisBean.class);
                List<LeaderboardBean> list = rs != null && rs.getRs() != null ? rs.getRs().getLeaderboard() : null;
                // An empty list stands in for missing data, so setHundreList never receives null.
                fragment.setHundreList(list == null ? new ArrayList<LeaderboardBean>() : list);
            }
        });
    }
}
