/*
 * Drives the paged opening-stock list and the actions on its rows. loadList posts the current
 * filter with a page number from buildQueryParams, adds the returned rows through onListLoaded and
 * fillList, and sets noMoreData once the server's total page count is reached. refresh, reset and
 * setFilter rewind pageNo and noMoreData so that the next load starts at page 1 again. viewItem
 * and editItem fetch one record and pass the body to loadDetail, which parses it off the main
 * thread, stores it in SingletonInitStorage and then opens the next screen. Most callbacks check
 * the activity field first, because detach may have cleared it.
 */
package app.initstorage;

import com.torritor.sellers.activity.beginning.initStorage.InitStorageListActivity;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.beginning.initStorage.InitStorageDetail;
import com.torritor.sellers.bean.beginning.initStorage.InitStorageFilter;
import com.torritor.sellers.bean.beginning.initStorage.initStorageList.InitStorageList;
import com.torritor.sellers.bean.beginning.initStorage.initStorageList.InitStorageListDetail;
import com.torritor.sellers.data.singleton.SingletonInitStorage;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mvp.ObjectInitializer;

import app.config.ListPermissions;

import app.lang.DataQueries;

import io.reactivex.functions.Function;

import app.util.DateUtils;
import util.ToastUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for the paged opening-stock list. It keeps the accumulated rows, the date-group
 * headers and the current filter, and it loads the detail that the view and edit screens read from
 * SingletonInitStorage.
 */
public class InitStorageListPresenter extends ObjectInitializer {

    /**
     * Set by initialize and set to null by detach. The callbacks below check it before touching
     * the view.
     */
    private InitStorageListActivity activity;

    /**
     * pageNo is the last page requested. buildQueryParams increments it before each request, so
     * the first request asks for page 1, and onFail steps it back.
     */
    private int pageNo = 0;

    /**
     * Every page loaded so far, in arrival order. The positions passed to deleteItem, editItem and
     * viewItem index into it, and fillList's header map uses the same positions.
     */
    private List<InitStorageListDetail> dataList;
    /**
     * Created blank in initialize and by every reset. buildQueryParams reads all five of its
     * fields for each page request.
     */
    private InitStorageFilter filter;
    /**
     * Set once the server reports that the last page has been reached. Only refresh and reset
     * clear it.
     */
    private boolean noMoreData = false;
    private String source;

    public InitStorageListPresenter(Object activity) {
        super(activity);
    }

    @Override
    protected void initialize(Object activity) {
        this.activity = (InitStorageListActivity) activity;
        // The list and a blank filter exist before any load can run, so loadList and fillList do
        // not meet a null dataList or filter on first use.
        dataList = new ArrayList();
        resetFilter();
    }

    /**
     * reset has the same effect as refresh(true). The filter is always blanked and paging starts
     * again at page 1, but no request is sent.
     */
    public void reset() {
        resetFilter();
        pageNo = 0;
        noMoreData = false;
        dataList.clear();
        // The header map is cleared together with the rows, so the view never holds group
        // positions that point past an emptied list.
        activity.setKey(new HashMap<Integer, String>());
        activity.setDataList(dataList);
    }

    /**
     * position is captured when the request is sent. If the list changes before the reply arrives,
     * remove(position) may drop a different row or go out of range.
     */
    public void deleteItem(final int position) {
        // The id is read now, from the row that is at this position when the request is sent.
        String url = AppUrl.getInitstorageDelUrl() + "/id/" + dataList.get(position).getId();
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangText("Deleting please wait"));
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                if (activity == null)
                    return;
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String resp) {
                if (activity == null)
                    return;
                activity.dismissLoadDialog();
                // Only status 1 removes the row. Any other status or an unparseable body leaves
                // the list as it is, with the dialog already dismissed.
                BaseData rs = JsonUtils.fromJson(resp, BaseData.class);
                if (rs != null && rs.getStatus() == 1) {
                    ToastUtils.showToast(DataQueries.getLangText("deleted successfully"));
                    dataList.remove(position);
                    activity.setDataList(dataList);
                    // Adding an empty list only rebuilds the date headers, so header positions
                    // shift correctly after the removal.
                    fillList(new ArrayList());
                }
            }
        });
    }

    public void editItem(int position) {
        // The empty check guards only against an empty list, not against an index beyond its end.
        if (dataList.isEmpty())
            return;
        // AppUrl.getInitstorageEditViewUrl gives the base path, and the row id is appended as
        // "/id/{id}".
        String url = AppUrl.getInitstorageEditViewUrl() + "/id/" + dataList.get(position).getId();
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                if (activity == null)
                    return;
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(final String resp) {
                // Unlike deleteItem, the success path does not check the activity here. loadDetail
                // checks it later on the main thread.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        loadDetail(resp, "edit");
                    }
                };
                // run() executes on the callback thread. loadDetail itself moves the parsing onto
                // another scheduler.
                runnable.run();
            }
        });
    }

    /**
     * Returns the live filter object, so changes the caller makes to it apply to the next page
     * request.
     */
    public InitStorageFilter getFilter() {
        return filter;
    }

    /**
     * Never returns null. A null field gives a new empty list, which is not stored.
     */
    public List getDataList() {
        return dataList == null ? new ArrayList() : dataList;
    }

    public void viewItem(int position) {
        if (dataList.isEmpty())
            return;
        String url = AppUrl.getInitstorageViewUrl() + "/id/" + dataList.get(position).getId();
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        // The view screen uses POST with no parameters, while edit uses GET. Both go through
        // loadDetail, which fills the same singleton.
        NetManager.doPost(url, new HashMap(), new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                if (activity == null)
                    return;
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(final String resp) {
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        loadDetail(resp, "view");
                    }
                };
                runnable.run();
            }
        });
    }

    /**
     * Resets paging so that the next loadList asks for page 1. With isFilter false the current
     * filter is kept. No request is sent here.
     */
    public void refresh(boolean isFilter) {
        pageNo = 0;
        noMoreData = false;
        if (isFilter)
            resetFilter();
        dataList.clear();
        activity.setKey(new HashMap<Integer, String>());
        activity.setDataList(dataList);
    }

    /**
     * refresh(true) installs a blank filter first, and the given filter then replaces it before
     * loadList builds the parameters.
     */
    public void setFilter(InitStorageFilter filter) {
        refresh(true);
        this.filter = filter;
        loadList();
    }

    public void setFrom(String from) {
        // The value is stored in source.
        source = from;
    }

    /**
     * This replaces the list reference that later appends, removals and clears act on.
     */
    public void setListData(List<InitStorageListDetail> listData) {
        this.dataList = listData;
    }

    /** Same as {@link #loadList()}: loads the next page. */
    public void loadData() {
        // Each call sends at most one request and uses up one page number. It does nothing once
        // noMoreData is set.
        loadList();
    }

    /**
     * With {@code loadMore} false the next {@link #loadData()} starts over from the first page,
     * keeping the filter; true keeps paging on.
     */
    public void setLoadMore(boolean loadMore) {
        if (!loadMore) {
            refresh(false);
        }
    }

    public void loadList() {
        // Once the last page has been reached, further load-more calls return here without sending
        // a request until refresh or reset clears the flag.
        if (noMoreData)
            return;

        // buildQueryParams has already advanced pageNo by the time the request is sent, so the
        // callbacks below see the page that was asked for.
        Map<String, String> params = buildQueryParams();

        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", "") + "...");
        NetManager.doPost(AppUrl.getInitstorageListUrl(), params, new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                // Rolling back pageNo lets the next loadList retry the same page. It runs before
                // the activity check, so the counter is restored even after detach.
                pageNo--;
                if (activity == null)
                    return;
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String resp) {
                if (activity == null)
                    return;
                activity.dismissLoadDialog();
                // The icon is hidden on every successful response. onListLoaded turns it back on
                // only for an empty page after the first.
                activity.setInitStorageIconVisible(false);
                InitStorageList rs = JsonUtils.fromJson(resp, InitStorageList.class);
                // An unparseable response clears everything already shown. A response with a null
                // list keeps the existing rows.
                if (rs == null) {
                    dataList.clear();
                    activity.setKey(new HashMap<Integer, String>());
                    activity.setDataList(dataList);
                    ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                    activity.setStopLoadMore();
                    return;
                }

                if (rs.getList() == null) {
                    ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                    activity.setStopLoadMore();
                    return;
                }

                // 分页超过总页数
                if (rs.getPageInfo() != null && rs.getPageInfo().getTotalPages() < pageNo) {
                    // For example, with 3 total pages a request for page 4 sets the flag and adds
                    // no rows. When pageNo is 1, this path returns silently with no toast.
                    noMoreData = true;
                    if (pageNo > 1) {
                        ToastUtils.showToast(DataQueries.getLangText("No more data"));
                        activity.setStopLoadMore();
                    }
                    return;
                }

                // A response whose list object holds a null inner list adds nothing and skips the
                // empty-data toasts in onListLoaded.
                if (rs.getList().getList() != null) {
                    onListLoaded(rs.getList().getList());
                }

                // Reaching exactly the last page stops further requests, so no extra empty page is
                // fetched.
                if (rs.getPageInfo() != null && rs.getPageInfo().getTotalPages() == pageNo) {
                    noMoreData = true;
                    activity.setStopLoadMore();
                }
            }
        });
    }

    private Map<String, String> buildQueryParams() {
        // All five filter keys are always present in the map, even when a filter field is null or
        // empty.
        Map<String, String> params = new HashMap<>();
        // The prefix increment changes pageNo as a side effect, so every call to this method uses
        // up a page number.
        params.put("nextPage", "" + ++pageNo);
        params.put("like[init_storage_no]", filter.getInit_storage_no());
        params.put("query[product_id]", filter.getProduct_id());
        params.put("query[warehouse_id]", filter.getWarehouse_id());
        params.put("date[from_init_storage_date]", filter.getFrom_date());
        params.put("date[to_init_storage_date]", filter.getTo_date());
        return params;
    }

    /**
     * 重置过滤条件为空
     */
    private void resetFilter() {
        filter = new InitStorageFilter();
    }

    /**
     * 列表加载数据
     *
     * @param datas
     */
    private void onListLoaded(List datas) {
        // An empty first page reports no records. An empty later page reports the end of the data
        // and shows the icon again. fillList still runs so the headers stay consistent.
        if (datas == null || datas.isEmpty()) {
            activity.setStopLoadMore();
            if (pageNo == 1) {
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
            } else {
                ToastUtils.showToast(DataQueries.getLangText("No more data"));
                activity.setInitStorageIconVisible(true);
            }
        }
        fillList(datas);
    }

    /**
     * This appends to the existing rows, sorts each row's details, and rebuilds the header map
     * from scratch. The map holds an entry at index 0 and at every index whose date differs from
     * the previous row. For example, dates [d1, d1, d2] give headers at {0, 2}.
     */
    private void fillList(List datas) {
        dataList.addAll(datas);
        // Every row is re-sorted, not only the new ones, each time a page arrives or a row is
        // deleted.
        for (InitStorageListDetail item : dataList) {
            Collections.sort(item.getDetail());
        }

        Map<Integer, String> key = new HashMap();
        // One raw date string per row, index-aligned with dataList, so a list index doubles as a
        // header position.
        List<String> mTimes = new ArrayList();
        List<Integer> dateKey = new ArrayList<>();
        // dataList was already dereferenced by addAll above, so only the size check has any effect
        // here.
        if (dataList != null && dataList.size() > 0) {
            for (InitStorageListDetail item : dataList) {
                mTimes.add(item.getFmd_init_storage_date());
            }
            // In Chinese digit format the raw date string is shown. Otherwise it is reformatted,
            // but the comparison between rows always uses the raw strings.
            if (ListPermissions.digitalFormatChinese()) {
                key.put(0, mTimes.get(0));
                dateKey.add(0);
            } else {
                String s = mTimes.get(0);
                s = DateUtils.formatDate(s, null);
                key.put(0, s);
                dateKey.add(0);
            }
            // The loop compares neighbouring pairs, so n rows make n-1 comparisons, and a header
            // is placed at i+1 wherever the date changes.
            for (int i = 0; i < mTimes.size() - 1; i++) {
                if (!mTimes.get(i).equals(mTimes.get(i + 1))) {
                    if (ListPermissions.digitalFormatChinese()) {
                        key.put(i + 1, mTimes.get(i + 1));
                        dateKey.add(i + 1);
                    } else {
                        String s = mTimes.get(i + 1);
                        s = DateUtils.formatDate(s, null);
                        key.put(i + 1, s);
                        dateKey.add(i + 1);
                    }
                }
            }
        }
        // The new map replaces the view's earlier one entirely, so the headers are computed again
        // from the whole list and not carried over from earlier pages.
        activity.setKey(key);
        activity.setDataList(dataList);
    }

    /**
     * Parses the detail response and stores it in the singleton before the view or edit screen
     * opens, because those screens read it from there. from is "view" or "edit", and any other
     * value opens edit.
     */
    private void loadDetail(final String resp, final String from) {
        // Parsing and the singleton write run on an io thread. The screen switch runs on the main
        // thread after that write, so the opened screen finds the detail already stored.
        Observable.just(resp)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, InitStorageDetail>() {
                    @Override
                    public InitStorageDetail apply(String json) {
                        // A result whose rs is null is still passed on, and onNext then only
                        // dismisses the dialog.
                        InitStorageDetail rs = JsonUtils.fromJson(json, InitStorageDetail.class);
                        if (rs != null && rs.getRs() != null) {
                            SingletonInitStorage.getInstance().setDetailRs(rs.getRs());
                        }
                        return rs;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InitStorageDetail>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(InitStorageDetail value) {
                        if (activity == null)
                            return;
                        // The dialog is dismissed here only when there is nothing to open. On
                        // success the switch to the next screen happens while it is still shown.
                        if (value != null && value.getRs() != null) {
                            if ("view".equals(from)) {
                                activity.openInfo();
                            } else {
                                activity.openEdit();
                            }
                        } else {
                            activity.dismissLoadDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exceptions thrown while parsing inside map arrive here, so a failed
                        // parse still dismisses the dialog.
                        if (activity != null)
                            activity.dismissLoadDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * After this, the callbacks that check activity return early. This method does not cancel
     * requests that are still pending.
     */
    public void detach() {
        if (activity != null) {
            activity = null;
        }
    }
}
