/*
 * Pages through funds records for StatisticsListActivity. The filter and the flags loadMore,
 * noMore and loading decide what loadData asks for: with loadMore false it fetches page 1 and
 * replaces the list, and with it true it appends the page after nextPage. A reply sets loadMore to
 * true, so later calls keep paging until the page count is reached; setLoadMore(false), setFilter
 * and resetFilter start again from page 1. release should be called when the screen goes, so that
 * late replies are ignored.
 */
package statistics;

import android.text.TextUtils;

import com.torritor.sellers.activity.statistics.StatisticsListActivity;
import com.torritor.sellers.bean.statistics.StatisticsFilter;
import com.torritor.sellers.bean.statistics.StatisticsList;
import com.torritor.sellers.bean.statistics.StatisticsListInfo;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.lang.DataQueries;
import app.mvp.ObjectInitializer;

/**
 * Presenter of the funds statistics list: pages through the income and expense records that match
 * the filter (bank, paid type, object type, currency, income type, paid dates) and passes the
 * rows and the totals to {@link StatisticsListActivity}.
 */
public class ClientFeatures extends ObjectInitializer {

    private StatisticsListActivity activity;
    private StatisticsFilter filter = new StatisticsFilter();
    /**
     * One list object is cleared and refilled, and it is handed to the activity on each reply.
     */
    private final List<StatisticsListInfo> dataList = new ArrayList<>();
    private int nextPage;
    private boolean loadMore;
    /**
     * Set when the last page arrives and cleared only by setLoadMore(false).
     */
    private boolean noMore;
    /**
     * Blocks a second request while one is still running, so the same page cannot be asked for
     * twice.
     */
    private boolean loading;
    private boolean released;

    public ClientFeatures(Object ref) {
        super(ref);
    }

    @Override
    protected void initialize(Object ref) {
        activity = (StatisticsListActivity) ref;
    }

    public StatisticsFilter getFilter() {
        return filter;
    }

    /** Takes a new filter and reloads from the first page. */
    public void setFilter(StatisticsFilter filter) {
        this.filter = filter == null ? new StatisticsFilter() : filter;
        setLoadMore(false);
        loadData();
    }

    /** Puts every condition back to its default; the next load starts at the first page. */
    public void resetFilter() {
        filter = new StatisticsFilter();
        // Unlike setFilter, this does not load; the caller starts the next load.
        setLoadMore(false);
    }

    /** False makes the next load start again at the first page; true appends the next page. */
    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
        if (!loadMore) {
            nextPage = 0;
            noMore = false;
        }
    }

    private static void putIfSet(Map<String, String> params, String key, String value) {
        // Empty values and "-2" are left out, so the server applies no condition for that field.
        if (!TextUtils.isEmpty(value) && !"-2".equals(value)) params.put(key, value);
    }

    /** Loads the first page or, after a page was loaded, the next one. */
    public void loadData() {
        // The call is ignored while a request runs, or when appending past the last page. A reload
        // from page 1 still runs, because loadMore is false then.
        if (loading || (loadMore && noMore)) return;
        final boolean append = loadMore;
        // Example: after page 3 an append asks for page 4, while a reload always asks for page 1.
        final int page = append ? nextPage + 1 : 1;
        Map<String, String> params = new HashMap<>();
        putIfSet(params, "query[bank_id]", filter.getBank_id());
        putIfSet(params, "query[bank_type]", filter.getBank_type());
        putIfSet(params, "query[paid_type]", filter.getPaid_type());
        putIfSet(params, "query[paid_object_type]", filter.getPaid_object_type());
        putIfSet(params, "query[currency_id]", filter.getCurrency_id());
        putIfSet(params, "query[income_type]", filter.getIncome_type());
        putIfSet(params, "date[from_paid_date]", filter.getFrom_paid_date());
        putIfSet(params, "date[to_paid_date]", filter.getTo_paid_date());
        params.put("nextPage", page + "");
        loading = true;
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangText("Loading"));
        NetManager.doPost(AppUrl.getEveryFundsDetail(), params, new NetCallBack() {
            @Override
            public void onFail(Throwable t) {
                // loading is cleared even after release, so the flag cannot stay set.
                loading = false;
                if (!released) activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String json) {
                loading = false;
                if (released) return;
                activity.dismissLoadDialog();
                StatisticsList rs = JsonUtils.fromJson(json, StatisticsList.class);
                // A reply without a list keeps the old rows, and the page counter stays unchanged.
                if (rs == null || rs.getList() == null) return;
                if (!append) dataList.clear();
                if (rs.getList().getList() != null) dataList.addAll(rs.getList().getList());
                nextPage = page;
                // After any successful reply, the next call appends.
                loadMore = true;
                // Missing page info counts as the last page; with 5 pages in total, page 5 stops
                // load more.
                if (rs.getPageInfo() == null || page >= rs.getPageInfo().getTotalPages()) {
                    noMore = true;
                    activity.setStopLoadMore();
                }
                activity.setDataList(dataList);
                // The totals change only when the reply carries them.
                if (rs.getList().getTotal() != null) activity.setTotalData(rs.getList().getTotal());
            }
        });
    }

    /** Stops handing replies to the screen once it is gone. */
    public void release() {
        released = true;
    }
}
