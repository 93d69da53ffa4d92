/*
 * Keeps the query for one client (id, dates, contrast way, all-date flag), filled through the
 * setters, and builds the POST parameters from it at request time, so setters must run before a
 * load. loadData and loadTopHundred post to the same single-client URL, the second adding a
 * ranking count of 100. loadData reports "loading", "error" or "finish" to the fragment and keeps
 * the last good reply in lastBean, which the period getters read; every callback returns early
 * once the fragment is no longer added.
 */
package presenter;

import android.text.TextUtils;

import com.torritor.sellers.bean.analysis.manage.LeaderboardBean;
import com.torritor.sellers.bean.analysis.manage.SingleAnalysisBean;
import com.torritor.sellers.fragment.analysis.manage.ClientDetailAnalysisFragment;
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
 * Loads the sales analysis of one client for the chosen period and contrast way (the whole time
 * when "all date" is on) and hands it to {@link ClientDetailAnalysisFragment}; also fetches the
 * client's top-100 product list. The periods of the last reply give the dates the fragment's
 * links open lists for.
 */
public class ClientAnalysisPresenter extends ObjectInitializer {

    /**
     * Assigned in initialize; the cast throws ClassCastException unless the object is a
     * ClientDetailAnalysisFragment.
     */
    private ClientDetailAnalysisFragment fragment;
    /**
     * All string fields start as "" and their setters turn null into "", so buildParams never puts
     * a null value.
     */
    private String clientId = "";
    private String startDate = "";
    private String endDate = "";
    private String contrastWay = "";
    /**
     * When true, buildParams leaves out both dates and sends no period.
     */
    private boolean allDate;
    /**
     * Replaced only by a successful reply carrying rs; a failed load keeps the earlier one, so the
     * getters can still describe an older reply.
     */
    private SingleAnalysisBean lastBean;

    public ClientAnalysisPresenter(Object fragment) {
        super(fragment);
    }

    @Override
    protected void initialize(Object object) {
        this.fragment = (ClientDetailAnalysisFragment) object;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId == null ? "" : clientId;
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

    /** Start of the analysed period as the server resolved it, else the date asked for. */
    public String getThisStartDate() {
        // Falls back to the requested start until a reply with a current period arrives.
        if (lastBean != null && lastBean.getPeriods() != null && lastBean.getPeriods().getThis_period() != null) {
            return lastBean.getPeriods().getThis_period().getStart_date();
        }
        return startDate;
    }

    public String getThisEndDate() {
        // Same fallback for the end date.
        if (lastBean != null && lastBean.getPeriods() != null && lastBean.getPeriods().getThis_period() != null) {
            return lastBean.getPeriods().getThis_period().getEnd_date();
        }
        return endDate;
    }

    /** Start of the period compared with, "" before a reply. */
    public String getPreviousStartDate() {
        // Reads the fmd_ dates of the previous period, unlike the current period's start_date and
        // end_date.
        if (lastBean != null && lastBean.getPeriods() != null && lastBean.getPeriods().getPrevious_period() != null) {
            return lastBean.getPeriods().getPrevious_period().getFmd_start_date();
        }
        return "";
    }

    public String getPreviousEndDate() {
        if (lastBean != null && lastBean.getPeriods() != null && lastBean.getPeriods().getPrevious_period() != null) {
            return lastBean.getPeriods().getPrevious_period().getFmd_end_date();
        }
        return "";
    }

    private TreeMap<String, String> buildParams() {
        // A TreeMap keeps the keys sorted: with every field set the order is client_id,
        // contrast_way, end_date, start_date; with allDate on and no contrast way only client_id
        // is sent.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("client_id", clientId);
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
        // Status is set before the request so the fragment shows loading even when no loader is
        // requested.
        fragment.setStatus("loading");
        if (showLoading) fragment.showLoading();
        NetManager.doPost(AppUrl.getSingleClientAnalysis(), buildParams(), new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                // A reply after the fragment left is dropped entirely, including hiding the
                // loader.
                if (!fragment.isAdded()) return;
                // Hides the loader only if this call showed it.
                if (showLoading) fragment.hideLoading();
                fragment.setStatus("error");
                fragment.setErrorInfo(DataQueries.translate("No Network"));
                // The fragment's activity is refreshed on both failure and success, after status
                // and data are set.
                fragment.refreshActivity();
            }

            @Override
            public void onSuccess(String json) {
                if (!fragment.isAdded()) return;
                if (showLoading) fragment.hideLoading();
                SingleAnalysisBean rs = JsonUtils.fromJson(json, SingleAnalysisBean.class);
                // Both unparsable JSON and a reply without rs count as "No data"; lastBean keeps
                // its earlier value.
                if (rs == null || rs.getRs() == null) {
                    fragment.setStatus("error");
                    fragment.setErrorInfo(DataQueries.translate("No data"));
                } else {
                    lastBean = rs.getRs();
                    fragment.setStatus("finish");
                    fragment.setAnalysisBean(lastBean);
                }
                fragment.refreshActivity();
            }
        });
    }

    /** Requests the client's 100-row product leaderboard (an empty list on no data). */
    public void loadTopHundred() {
        // A fresh map from the same query, so adding ranking_count here never reaches loadData.
        TreeMap<String, String> params = buildParams();
        params.put("ranking_count", "100");
        // Unlike loadData, the loader always shows and the status is never changed.
        fragment.showLoading();
        NetManager.doPost(AppUrl.getSingleClientAnalysis(), params, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                // A failure only hides the loader; the list is left as it was and no error is
                // shown.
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
