/*
 * Loads the should-collect or payment list for an activity, page by page. buildParams turns the
 * CollectFilter and the next page number into POST parameters. loadList sends them to the collect
 * or factory list URL chosen by from, and each matching page is appended to dataList and shown. A
 * generation counter, bumped by reset and setAll, lets callbacks of requests started before the
 * bump be ignored. setFrom should be called before the first load.
 */
package app.collect;

import android.text.TextUtils;

import com.torritor.sellers.activity.collect.ShouldCollectActivity;
import com.torritor.sellers.bean.collect.CollectFilter;
import com.torritor.sellers.bean.collect.ShouldCollectResp;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.ValueParser;

public class ShouldCollectListPresenter extends ObjectInitializer {
    public ShouldCollectListPresenter(Object view) {
        super(view);
    }

    @Override
    protected void initialize(Object view) {
        this.activity = (ShouldCollectActivity) view;
        filter = new CollectFilter();
        dataList = new ArrayList();
    }

    public CollectFilter getFilter() {
        return filter;
    }

    /**
     * Bumping generation makes any in-flight response be dropped; the activity's key map and list
     * are cleared and load-more is re-enabled.
     */
    public void reset(boolean clearFilter) {
        generation++;
        page = 0;
        isStopLoad = false;
        if (clearFilter) {
            filter = new CollectFilter();
        }
        dataList.clear();
        activity.setKey(new HashMap());
        activity.setDataList(dataList, false);
        activity.setLoadMoreEnable();

    }


    public boolean isAddSuccess() {
        return addSuccess;
    }

    /**
     * Cleared at the start of every loadList and set after any current, successful response, even
     * an empty one. It stays false after a failure, a stale response, or a call skipped by
     * isStopLoad.
     */
    private boolean addSuccess = false;

    public void loadFirstPage() {
        loadList(true);
    }

    public void loadList(boolean showLoadingProgress) {
        addSuccess = false;
        if (isStopLoad) {
            return;
        }
        Map<String, String> mapFinal = buildParams();
        // buildParams has already incremented page, so this is the page being requested, kept for
        // matching against the response.
        final String nextPage = mapFinal.get("nextPage");
        final int requestGeneration = generation;
        String url = AppUrl.getShouldCollectList();
        if ("payment".equals(from)) {
            url = AppUrl.getShouldFactoryList();
        }
        if (showLoadingProgress) {
            activity.showLoading();
            activity.setLoadDialog(DataQueries.getLangValue("Loading", "") + "...");
        }
        NetManager.doPost(url, mapFinal, showLoadingProgress, new NetCallBack() {
            @Override
            public void onFail(Throwable e) {
                // A stale failure must not touch page, which a reset has since set to 0; a current
                // failure steps page back so the next call retries that page.
                if (requestGeneration != generation) {
                    return;
                }
                page--;
                activity.hideLoading();
            }

            @Override
            public void onSuccess(final String json) {
                if (requestGeneration != generation) {
                    return;
                }

                ShouldCollectResp baseBean = JsonUtils.fromJson(json, ShouldCollectResp.class);
                if (baseBean != null && baseBean.getList() != null) {
                    // Example: nowPage 3 of totalPages 3 sets isStopLoad and stops load-more, and
                    // page 3 is still appended below.
                    if (baseBean.getPageInfo() != null && baseBean.getPageInfo().getNowPage() == baseBean.getPageInfo().getTotalPages()) {
                        isStopLoad = true;
                        activity.setStopLoadMore();
                    }
                    // Items are appended only when the server's nowPage equals the requested page,
                    // so a response for a different page is not added.
                    if (baseBean.getPageInfo() != null && nextPage.equals(baseBean.getPageInfo().getNowPage() + "")) {
                        if (baseBean.getList().getList() != null) {
                            handlePage(baseBean.getList().getList(), ValueParser.toInt(nextPage));
                        }
                    }


                    // Without page info the list is left as it is and load-more stops, but
                    // isStopLoad stays false.
                    if (baseBean.getPageInfo() == null) {
                        ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                        activity.setStopLoadMore();
                    }
                } else {
                    // A null response or list empties the list and the key map, as well as
                    // stopping load-more.
                    dataList.clear();
                    activity.setKey(new HashMap());
                    activity.setDataList(dataList, false);
                    ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                    activity.setStopLoadMore();
                }
                addSuccess = true;
                activity.hideLoading();
            }
        });

    }

    /**
     * Shows a toast for an empty page, then appends anyway; page 1 passes true to the activity,
     * later pages pass false.
     */
    private void handlePage(List detailList, int page1) {
        if (detailList == null || detailList.isEmpty()) {
            if (page1 == 1) {
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
            } else {
                ToastUtils.showToast(DataQueries.getLangText("No more data"));
            }

        }
        appendData(detailList, page1 == 1);
    }

    private void appendData(List list, boolean mode) {
        dataList.addAll(list);
        activity.setDataList(dataList, mode);
    }

    /**
     * Advances page as a side effect, so each call moves one page ahead. Paid-date bounds and
     * "show" are always sent. Client, over-credit and non-trading-day filters apply to "collect",
     * and supplier and factory class apply to "payment"; the optional ones are left out when
     * empty.
     */
    private Map<String, String> buildParams() {
        Map<String, String> mapFinal = new HashMap<>();
        final String nextPage = ++page + "";
        mapFinal.put("nextPage", nextPage);
        mapFinal.put("date[from_paid_date]", filter.getFrom_date());
        mapFinal.put("date[to_paid_date]", filter.getTo_date());
        if ("collect".equals(from)) {
            mapFinal.put("query[comp_id]", filter.getClient_id());
            mapFinal.put("excessive_quota", filter.getIs_over_credit());
            String no_trade_day = filter.getNo_trade_day();
            if (!TextUtils.isEmpty(no_trade_day)) {
                mapFinal.put("non_trading_days_egt", no_trade_day);

            }


        } else if ("payment".equals(from)) {
            mapFinal.put("query[comp_id]", filter.getSupplier_id());
            if (!TextUtils.isEmpty(filter.getFactory_class_id())) {
                mapFinal.put("factory_class[query][factory_class_id]", filter.getFactory_class_id());
            }
        }
        mapFinal.put("show", filter.getIs_settle_client());

        return mapFinal;
    }


    private String from;
    private int page = 0;
    /**
     * Incremented on every reset and setAll; each request captures it, and its callback returns
     * early if it has changed.
     */
    private int generation = 0;
    private boolean isStopLoad = false;
    private ShouldCollectActivity activity;
    private CollectFilter filter;
    private List dataList;

    public void setAddSuccess(boolean addSuccess) {
        this.addSuccess = addSuccess;
    }

    /**
     * Restarts from page 1 with a fresh filter whose settle-client flag is "1", labelled with the
     * translated "Display". Unlike reset, it leaves the activity's key map and load-more state
     * alone.
     */
    public void setAll() {
        generation++;
        isStopLoad = false;
        page = 0;
        filter = new CollectFilter();
        filter.setIs_settle_client("1");
        filter.setIs_settle_client_name(DataQueries.getLangText("Display"));
        dataList.clear();
        activity.setDataList(dataList, false);
        loadFirstPage();
    }

    /**
     * reset(true) installs a fresh filter that is replaced straight away by the given one, so only
     * reset's other effects matter here.
     */
    public void setFilter(CollectFilter filter) {
        reset(true);
        this.filter = filter;
        loadFirstPage();
    }

    public void setFrom(String from) {
        this.from = from;
    }


}
