/*
 * Holds one mutable filter shared by the client, manage and product analysis screens and turns it
 * into POST requests whose parsed replies go back to the owning activity. The constructor picks
 * the default period from the activity type, the string setters turn null into "", and buildParams
 * gives each load the common keys before the load adds its own. Every load checks the activity
 * type first and returns at once for any other screen, so one class serves all three. Each load
 * opens a loading dialog before its request and closes it in both callbacks.
 */
package analysis;

import android.text.TextUtils;

import com.torritor.sellers.activity.analysis.client.ClientAnalysisActivity;
import com.torritor.sellers.activity.analysis.manage.ManageAnalysisActivity;
import com.torritor.sellers.activity.analysis.product.ProductAnalysisActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.analysis.manage.AnalysisManageData;
import com.torritor.sellers.bean.analysis.manage.LeaderboardBean;
import com.torritor.sellers.bean.analysis.manage.SingleAnalysisBean;
import com.torritor.sellers.data.value.ShrinkValue;
import com.torritor.sellers.data.value.ShrinkValueList;
import com.torritor.sellers.fragment.analysis.manage.ClientAnalysisFragment;
import com.torritor.sellers.fragment.analysis.manage.ManageFragment;
import com.torritor.sellers.fragment.analysis.manage.ProductAnalysisFragment;
import com.torritor.sellers.fragment.analysis.product.ProductDataAnalysisFrag;
import com.torritor.sellers.fragment.analysis.product.ProductHotFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import app.util.DateUtils;
import util.ToastUtils;

/**
 * The filter of the analysis screens (period, contrast way, "all time", country, quarter, product
 * class, sort order) and the loads that depend on it: the client analysis and its top-100 list
 * for {@link ClientAnalysisActivity}, the manage overview for {@link ManageAnalysisActivity}, and
 * the product analysis of {@link ProductAnalysisActivity}, which each change of its filter loads
 * (through {@link #setNeedRefresh}) into its analysis and hot-selling tabs; the unsold tab loads
 * for itself.
 */
public class AnalysisParams {

    /**
     * The owning screen, fixed at construction; its runtime type decides the default period and
     * which load methods do anything.
     */
    private final BaseActivity activity;
    /**
     * The period bounds are plain strings from DateUtils; requests leave both out while allDate is
     * true, but they keep their values.
     */
    private String startDate;
    private String endDate;
    /**
     * Goes into every request as contrast_way; it starts at "1", and a null set stores "".
     */
    private String contrastWay = "1";
    private boolean allDate;
    /**
     * Empty means no country filter, and buildParams then leaves country_id out.
     */
    private String countryId = "";
    /**
     * Only loadProducts sends the quarter and class filters, and only when they are non-empty;
     * classId goes out only together with a non-empty classLevel.
     */
    private String quarterId = "";
    private String classId = "";
    private String classLevel = "";
    /**
     * Never sent to the server; each product analysis reply passes it to the analysis tab.
     */
    private boolean lastClassLevel;
    /**
     * Sort key for the product analysis request; the hot-selling tab is also told whether it
     * equals "sale_money".
     */
    private String order = "sale_money";
    /**
     * Written only through setNeedRefresh; nothing in this class ever clears it.
     */
    private boolean needRefresh;
    /**
     * Never null, because the setter replaces null with an empty list.
     */
    private List<ShrinkValue> shrinkList = new ArrayList<>();
    /**
     * The rs part of the last successful client analysis reply; it stays null until then, and the
     * previous-period getters then return "".
     */
    private SingleAnalysisBean lastBean;

    /**
     * The manage screen starts on a single day, with the sale-day today at both ends; every other
     * screen starts on a range from a month ago up to yesterday.
     */
    public AnalysisParams(BaseActivity activity) {
        this.activity = activity;
        if (activity instanceof ManageAnalysisActivity) {
            startDate = DateUtils.getSaleToday();
            endDate = DateUtils.getSaleToday();
        } else {
            startDate = DateUtils.getMonthAgoToday();
            endDate = DateUtils.getYesterdayDateTime();
        }
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        // Null becomes "", so the request map never holds null for the date keys; the other string
        // setters follow the same rule, except setOrder.
        this.startDate = startDate == null ? "" : startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate == null ? "" : endDate;
    }

    /** Sets a one-day period. */
    public void setDay(String day) {
        // a day count such as "1" (today) ends today; a date is that one day
        String date = day.matches("\\d+") ? DateUtils.addDays(DateUtils.getToday(), 1 - Integer.parseInt(day)) : day;
        // With day "7" the start is today plus 1 - 7 = -6 days, so start to today spans seven
        // days, and "1" gives today alone; a null day throws at the matches call.
        setStartDate(date);
        // The pattern is tested again here, so any count ends today and any other text ends on
        // itself.
        setEndDate(day.matches("\\d+") ? DateUtils.getToday() : day);
    }

    /** Start of the period for links to the lists, "" when the whole time is shown. */
    public String getDateLabel() {
        return allDate ? "" : startDate;
    }

    /** End of the period for links to the lists, "" when the whole time is shown. */
    public String getDayLabel() {
        return allDate ? "" : endDate;
    }

    public String getContrastWay() {
        return contrastWay;
    }

    public void setContrastWay(String contrastWay) {
        this.contrastWay = contrastWay == null ? "" : contrastWay;
    }

    public boolean isAllDate() {
        return allDate;
    }

    public void setAllDate(boolean allDate) {
        // Only the flag changes; no load runs here, and the stored dates stay ready for when the
        // flag is cleared.
        this.allDate = allDate;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId == null ? "" : countryId;
    }

    public String getQuarterId() {
        return quarterId;
    }

    public void setQuarterId(String quarterId) {
        this.quarterId = quarterId == null ? "" : quarterId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId == null ? "" : classId;
    }

    public String getClassLevel() {
        return classLevel;
    }

    public void setClassLevel(String classLevel) {
        this.classLevel = classLevel == null ? "" : classLevel;
    }

    public boolean isLastClassLevel() {
        return lastClassLevel;
    }

    public void setLastClassLevel(boolean lastClassLevel) {
        this.lastClassLevel = lastClassLevel;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        // Unlike the other string setters this one stores null as given; a null order then goes
        // into the product request, and the hot-selling check reads false.
        this.order = order;
    }

    /** Whether the filter changed since the tabs last loaded. */
    public boolean isNeedRefresh() {
        return needRefresh;
    }

    /**
     * Marks the filter as changed; on the product analysis screen (which calls this after each
     * change) loads the product analysis for it.
     */
    public void setNeedRefresh(boolean needRefresh) {
        // The product load runs on every call, whatever the flag value; on the other screens
        // loadProducts returns at once, so only the flag changes.
        this.needRefresh = needRefresh;
        loadProducts();
    }

    /** Keeps the product class rows offered by the filter screen. */
    public void setShrinkList(List<ShrinkValue> shrinkList) {
        this.shrinkList = shrinkList == null ? new ArrayList<ShrinkValue>() : shrinkList;
    }

    /** The product class rows, wrapped for posting to the filter screen. */
    public ShrinkValueList getClassValues() {
        ShrinkValueList list = new ShrinkValueList();
        list.setList(shrinkList);
        return list;
    }

    /** Start of the period compared with, as given by the last client analysis reply. */
    public String getPrevStartDate() {
        // Each null check guards one level of the reply, so a reply without periods or without a
        // previous period gives "" instead of throwing; the end-date getter follows the same rule.
        if (lastBean != null && lastBean.getPeriods() != null && lastBean.getPeriods().getPrevious_period() != null) {
            return lastBean.getPeriods().getPrevious_period().getFmd_start_date();
        }
        return "";
    }

    public String getPrevEndDate() {
        if (lastBean != null && lastBean.getPeriods() != null && lastBean.getPeriods().getPrevious_period() != null) {
            return lastBean.getPeriods().getPrevious_period().getFmd_end_date();
        }
        return "";
    }

    private TreeMap<String, String> buildParams() {
        // A new map on every call, so one load's extra keys never leak into another; TreeMap keeps
        // the keys in name order.
        TreeMap<String, String> params = new TreeMap<>();
        if (!allDate) {
            params.put("start_date", startDate);
            params.put("end_date", endDate);
        }
        // contrast_way is the one key every request carries.
        params.put("contrast_way", contrastWay);
        if (!TextUtils.isEmpty(countryId)) params.put("country_id", countryId);
        return params;
    }

    /** Loads the client analysis for the filter into the client analysis screen. */
    public void load() {
        // Calls from the manage or product screen end here without a request.
        if (!(activity instanceof ClientAnalysisActivity)) return;
        final ClientAnalysisActivity client = (ClientAnalysisActivity) activity;
        client.showLoadDialog();
        NetManager.doPost(AppUrl.getClientAnalysis(), buildParams(), new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                // The dialog is closed first in both callbacks, so it never stays open after the
                // reply or failure.
                client.dismissLoadDialog();
                ToastUtils.showNoNetworkToast();
            }

            @Override
            public void onSuccess(String json) {
                client.dismissLoadDialog();
                SingleAnalysisBean rs = JsonUtils.fromJson(json, SingleAnalysisBean.class);
                // A reply that fails to parse or has no rs object leaves lastBean and the screen
                // unchanged.
                if (rs != null && rs.getRs() != null) {
                    // Stored before the screen is updated, so the previous-period getters already
                    // reflect this reply when the screen reads them.
                    lastBean = rs.getRs();
                    client.setAnalysisBean(lastBean);
                }
            }
        });
    }

    /** Loads the 100-row client leaderboard for the filter (an empty list on no data). */
    public void loadHundred() {
        if (!(activity instanceof ClientAnalysisActivity)) return;
        final ClientAnalysisActivity client = (ClientAnalysisActivity) activity;
        // The shared filter keys come first, then fixed leaderboard keys: type ClientSale,
        // ranking_count 100, filter_delete 1 and sort 0.
        TreeMap<String, String> params = buildParams();
        params.put("type", "ClientSale");
        params.put("ranking_count", "100");
        params.put("filter_delete", "1");
        params.put("sort", "0");
        client.showLoadDialog();
        NetManager.doPost(AppUrl.getHundreProductClientSale(), params, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                // Unlike load, a failure here shows no toast and leaves the current list in place.
                client.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String json) {
                client.dismissLoadDialog();
                SingleAnalysisBean rs = JsonUtils.fromJson(json, SingleAnalysisBean.class);
                // A missing reply, rs or leaderboard each give null here, and null becomes an
                // empty list, so a successful call always hands the screen a non-null list.
                List<LeaderboardBean> list = rs != null && rs.getRs() != null ? rs.getRs().getLeaderboard() : null;
                client.setHundreList(list == null ? new ArrayList<LeaderboardBean>() : list);
            }
        });
    }

    /**
     * Loads the product analysis for the filter (period, contrast way, quarter, product class, sort
     * order) into the product analysis screen: its figures and class shares into the first tab, its
     * products, best first, into the hot-selling tab.
     */
    private void loadProducts() {
        if (!(activity instanceof ProductAnalysisActivity)) return;
        final ProductAnalysisActivity product = (ProductAnalysisActivity) activity;
        // Starts from the shared keys; order is always added, even when it is null.
        TreeMap<String, String> params = buildParams();
        params.put("order", order);
        if (!TextUtils.isEmpty(quarterId)) params.put("quarter_id", quarterId);
        // class_id and class_level travel as a pair: if either is empty, neither is sent and no
        // class filter applies.
        if (!TextUtils.isEmpty(classId) && !TextUtils.isEmpty(classLevel)) {
            params.put("class_id", classId);
            params.put("class_level", classLevel);
        }
        product.showLoadDialog();
        NetManager.doPost(AppUrl.getProductAnalysis(), params, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                product.dismissLoadDialog();
                ToastUtils.showNoNetworkToast();
            }

            @Override
            public void onSuccess(String json) {
                product.dismissLoadDialog();
                SingleAnalysisBean rs = JsonUtils.fromJson(json, SingleAnalysisBean.class);
                // An unparseable reply or one without rs changes neither tab.
                if (rs == null || rs.getRs() == null) return;
                // Tabs are found by position, so the product screen's fragment list must hold the
                // analysis tab at index 0 and the hot-selling tab at index 1; one rs feeds both,
                // and a missing leaderboard reaches the hot-selling tab as an empty list.
                List<LeaderboardBean> list = rs.getRs().getLeaderboard();
                ((ProductDataAnalysisFrag) product.getFragments().get(0)).setAnalysisBean(rs.getRs(), lastClassLevel);
                ((ProductHotFragment) product.getFragments().get(1)).setDataList(list == null ? new ArrayList<LeaderboardBean>() : list,
                        "sale_money".equals(order));
            }
        });
    }

    /** Loads the manage overview for the filter into the manage screen's tabs: the overview, products and clients. */
    public void loadData() {
        // Calls from the client or product screen end here without a request.
        if (!(activity instanceof ManageAnalysisActivity)) return;
        final ManageAnalysisActivity manage = (ManageAnalysisActivity) activity;
        manage.showLoadDialog();
        NetManager.doPost(AppUrl.getManageAnalysis(), buildParams(), new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                manage.dismissLoadDialog();
                ToastUtils.showNoNetworkToast();
            }

            @Override
            public void onSuccess(String json) {
                manage.dismissLoadDialog();
                AnalysisManageData data = JsonUtils.fromJson(json, AnalysisManageData.class);
                // An empty fragment list skips every update. Otherwise index 0 must be the
                // overview, 1 the products tab and 2 the clients tab, and the overview gets the
                // whole reply even when rs is null.
                if (data != null && !manage.getFragments().isEmpty()) {
                    ((ManageFragment) manage.getFragments().get(0)).setData(data, true);
                    // the products and clients tabs show the period's sold products and trading clients
                    if (data.getRs() != null) {
                        ((ProductAnalysisFragment) manage.getFragments().get(1)).setSaleProductBean(data.getRs().getSale_product());
                        ((ClientAnalysisFragment) manage.getFragments().get(2)).setTradingClientBean(data.getRs().getTrading_client());
                    }
                }
            }
        });
    }
}
