/*
 * Drives the other-receipts and other-payments list screen. Each page request posts the filter's
 * company and paid-date bounds plus the next page number to the factory or client index URL,
 * chosen by from. The reply's rows are appended to dataList, which is pushed to the activity
 * together with a map from row index to date for the headers. The fields nextPage, more, loading
 * and generation hold the paging state: loadPage refuses while a request is in flight or after the
 * last page, and resetPage bumps generation so a late reply from before the reset is dropped.
 * Delete and view/edit requests go to the same side's URL with the row id appended, and release
 * keeps callbacks away from the activity.
 */
package app.othercollect;

import com.torritor.sellers.activity.otherCollect.OtherCollectActivity;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.bean.otherCollect.OtherCollectBean;
import com.torritor.sellers.bean.otherCollect.OtherCollectDetail;
import com.torritor.sellers.bean.otherCollect.OtherCollectFilter;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import util.StringUtils;
import util.ToastUtils;

/**
 * Presenter of the other-receipts / other-payments list ("from" is "payment" for the factory
 * side, anything else for the client side): pages through the server list with the company and
 * paid-date filter, groups the rows by paid date, deletes rows and opens a row for viewing or
 * editing.
 */
public class OtherCollectPresenter extends ObjectInitializer {

    /**
     * Set once by initialize from the constructor reference; every callback writes to it unless
     * released is set.
     */
    private OtherCollectActivity activity;
    /**
     * Never null; any value other than "payment" selects the client URLs.
     */
    private String from = "";
    /**
     * Replaced whole by setFilter; its empty fields are left out of the request parameters.
     */
    private OtherCollectFilter filter = new OtherCollectFilter();
    /**
     * One instance for the presenter's lifetime, handed to the activity after every change. Rows
     * are appended page by page and removed on delete, so its indices are the positions that
     * buildKeys, deleteItem and handleAction use.
     */
    private final List<OtherCollectBean> dataList = new ArrayList<>();
    /**
     * Last page parsed successfully, 0 before any; the next request asks for nextPage + 1.
     */
    private int nextPage;
    /**
     * Cleared when a reply's page reaches totalPages; set back to true only by resetPage.
     */
    private boolean more = true;
    /**
     * True from sending a page request until the reply of the same generation arrives; it stops a
     * second request for the same page.
     */
    private boolean loading;
    /**
     * Set by release and never cleared.
     */
    private boolean released;
    /**
     * Bumped by each resetPage; a page reply whose captured value differs is ignored entirely,
     * including its loading flag.
     */
    private int generation;

    public OtherCollectPresenter(Object ref) {
        super(ref);
    }

    @Override
    protected void initialize(Object ref) {
        // The reference must be an OtherCollectActivity, otherwise the cast throws
        // ClassCastException.
        activity = (OtherCollectActivity) ref;
    }

    public void setFrom(String from) {
        this.from = from == null ? "" : from;
    }

    private boolean isPayment() {
        return "payment".equals(from);
    }

    public OtherCollectFilter getFilter() {
        return filter;
    }

    /** Takes a new filter and reloads from the first page. */
    public void setFilter(OtherCollectFilter filter) {
        // A null filter becomes an empty one so loadPage can call its getters unchecked. The rows
        // are cleared first, and because resetPage also clears loading, page one goes out even
        // while an older request is still pending.
        this.filter = filter == null ? new OtherCollectFilter() : filter;
        resetPage(false);
        loadData();
    }

    /** Clears every condition and reloads from the first page. */
    public void setAll() {
        setFilter(new OtherCollectFilter());
    }

    /** Whether the server has pages not loaded yet. */
    public boolean hasMore() {
        // Reports false while a request is in flight, so a scroll listener asking it does not
        // start another page.
        return more && !loading;
    }

    /**
     * Starts again at page one; with {@code keepList} false the shown rows are cleared too. A reply
     * still on its way for the earlier pages is dropped.
     */
    public void resetPage(boolean keepList) {
        // Bumping first makes any pending reply stale, and clearing loading lets the next loadPage
        // send at once instead of waiting for that reply.
        generation++;
        loading = false;
        nextPage = 0;
        more = true;
        if (!keepList) {
            dataList.clear();
            // An empty list and an empty header map are pushed so the screen drops the old rows
            // and headers before page one arrives.
            activity.setDataList(dataList);
            activity.setKey(new HashMap<Integer, String>());
        }
        // Re-enables load-more, which onPageLoaded switches off on the last page.
        activity.setStartLoadMore();
    }

    /** Loads the next page. */
    public void loadData() {
        loadPage(true);
    }

    /** Loads the next page; {@code showLoading} shows the loading dialog meanwhile. */
    public void loadPage(boolean showLoading) {
        // A reply clears loading only when it belongs to the current generation, so this guard
        // also holds across a reset.
        if (loading || !more) return;
        loading = true;
        Map<String, String> params = new HashMap<>();
        if (!StringUtils.isEmpty(filter.getComp_id())) params.put("query[comp_id]", filter.getComp_id());
        if (!StringUtils.isEmpty(filter.getFrom_paid_date())) params.put("date[from_paid_date]", filter.getFrom_paid_date());
        if (!StringUtils.isEmpty(filter.getTo_paid_date())) params.put("date[to_paid_date]", filter.getTo_paid_date());
        // page and gen are captured so the callbacks see the state at sending time; e.g. after
        // page 2 was parsed nextPage is 2 and this asks for page 3.
        final int page = nextPage + 1;
        final int gen = generation;
        params.put("nextPage", page + "");
        if (showLoading) {
            activity.showLoadDialog();
            activity.setLoadDialog(DataQueries.getLangText("Loading"));
        }
        // Both sides share the filter and paging parameters; only the endpoint differs.
        String url = isPayment() ? AppUrl.getFactoryOtherArrearagesIndex() : AppUrl.getClientOtherArrearagesIndex();
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onFail(Throwable t) {
                // A stale reply returns before touching loading, because resetPage already cleared
                // it and a newer request may be running.
                if (gen != generation) return;
                loading = false;
                // loading is cleared before the released check, so the paging state stays
                // consistent after the screen is gone.
                if (released) return;
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String json) {
                if (gen != generation) return;
                loading = false;
                if (released) return;
                activity.dismissLoadDialog();
                // The captured page is passed because nextPage only moves forward once the reply
                // parses.
                onPageLoaded(json, page);
            }
        });
    }

    private void onPageLoaded(String json, int page) {
        List<OtherCollectBean> rows = new ArrayList<>();
        int totalPages = 0;
        try {
            // Expected shape: {"list":{"list":[...]},"pageInfo":{"totalPages":3}}. A missing inner
            // list gives no rows and a missing pageInfo leaves totalPages 0.
            JSONObject root = new JSONObject(json);
            JSONObject list = root.optJSONObject("list");
            // one row at a time: a list read as plain objects turns the ids into decimals ("2.0")
            JSONArray items = list == null ? null : list.optJSONArray("list");
            for (int i = 0; items != null && i < items.length(); i++) {
                rows.add(JsonUtils.fromJson(items.getJSONObject(i).toString(), OtherCollectBean.class));
            }
            JSONObject pageInfo = root.optJSONObject("pageInfo");
            if (pageInfo != null) totalPages = pageInfo.optInt("totalPages");
        } catch (Exception e) {
            // On a malformed reply nothing changes: nextPage stays, so the next load asks for the
            // same page again.
            return;
        }
        // Reached only for a parsed reply, so the counter moves only past pages actually received.
        nextPage = page;
        dataList.addAll(rows);
        // Page 2 of 3 leaves load-more on, and page 3 of 3 stops it. With totalPages 0 any page
        // ends the list.
        if (page >= totalPages) {
            more = false;
            activity.setStopLoadMore();
        }
        activity.setDataList(dataList);
        activity.setKey(buildKeys());
    }

    /** Maps the first row of each paid date to that date, for the floating headers. */
    private Map<Integer, String> buildKeys() {
        // Insertion order keeps the positions ascending, in the order the headers appear.
        Map<Integer, String> keys = new LinkedHashMap<>();
        String last = null;
        for (int i = 0; i < dataList.size(); i++) {
            String date = StringUtils.nullToEmpty(dataList.get(i).getPaid_date());
            // A header is added wherever the date differs from the previous row's, so dates A, A,
            // B, A give {0:A, 2:B, 3:A}. A null date counts as "".
            if (!date.equals(last)) {
                keys.put(i, date);
                last = date;
            }
        }
        return keys;
    }

    /** Deletes the row on the server, then drops it from the list. */
    public void deleteItem(final int position) {
        // Out-of-range positions are ignored and no request is sent.
        if (position < 0 || position >= dataList.size()) return;
        String id = dataList.get(position).getId();
        // The id is appended as the path segment "/id/<id>" to the side's delete URL.
        String url = (isPayment() ? AppUrl.getFactoryOtherArrearagesDelete() : AppUrl.getClientOtherArrearagesDelete()) + "/id/" + id;
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangText("Deleting"));
        NetManager.doPost(url, new HashMap(), new NetCallBack() {
            @Override
            public void onFail(Throwable t) {
                if (!released) activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String json) {
                if (released) return;
                activity.dismissLoadDialog();
                BaseRequest rs = JsonUtils.fromJson(json, BaseRequest.class);
                // Only status 1 removes the row. The position is checked again because the list
                // may have shrunk during the request, e.g. by a reset.
                if (rs != null && rs.getStatus() == 1 && position < dataList.size()) {
                    // Later rows shift down by one, so the header map is rebuilt from scratch.
                    dataList.remove(position);
                    activity.setDataList(dataList);
                    activity.setKey(buildKeys());
                }
            }
        });
    }

    /** Loads the row's record and opens it: "edit" in the edit screen, anything else read-only. */
    public void handleAction(final String action, int position) {
        if (position < 0 || position >= dataList.size()) return;
        String id = dataList.get(position).getId();
        String url = (isPayment() ? AppUrl.getFactoryOtherArrearagesView() : AppUrl.getClientOtherArrearagesView()) + "/id/" + id;
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangText("Loading"));
        NetManager.doPost(url, new HashMap(), new NetCallBack() {
            @Override
            public void onFail(Throwable t) {
                if (!released) activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String json) {
                if (released) return;
                activity.dismissLoadDialog();
                OtherCollectDetail detail = JsonUtils.fromJson(json, OtherCollectDetail.class);
                // An unparseable reply, a status other than 1 and a missing record all end in the
                // same toast, and nothing opens.
                if (detail == null || detail.getStatus() != 1 || detail.getRs() == null) {
                    ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                    return;
                }
                // The record is serialised back to JSON so it reaches the next screen as a string.
                String rsJson = JsonUtils.toJson(detail.getRs());
                // Only the exact string "edit" opens the edit screen; null or any other action
                // opens the read-only one.
                if ("edit".equals(action)) {
                    activity.openEditPage(rsJson);
                } else {
                    activity.openInfoPage(rsJson);
                }
            }
        });
    }

    /** Stops handing replies to the screen once it is gone. */
    public void release() {
        // Replies arriving afterwards still update the paging fields but skip every activity call.
        released = true;
    }
}
