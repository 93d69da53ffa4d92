/*
 * Drives the funds-flow statistics screen and the detail screens opened from its rows.
 * loadNextPage posts the filter with an incrementing page number, then merges each reply's
 * time-keyed groups into dataList. The first group is kept in front, the others are sorted, and
 * the list is pushed to the activity. reset, refresh and setFilter clear the page state first. The
 * detail loaders fetch one record, parse it on an RxJava io thread into a shared singleton, and
 * then open the matching screen on the main thread. Most callbacks return early once clearActivity
 * has nulled the activity.
 */
package app.statistics;

import com.torritor.sellers.activity.statistics.StatisticsInfoActivity;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewRs;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewRsDetailBean;
import com.torritor.sellers.bean.collect.CollectedDetailResp;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SaleInfo;
import com.torritor.sellers.bean.statistics.StatisticsBeforeTotal;
import com.torritor.sellers.bean.statistics.StatisticsFilter;
import com.torritor.sellers.bean.statistics.StatisticsInfo;
import com.torritor.sellers.bean.statistics.StatisticsInfoItem;
import com.torritor.sellers.bean.statistics.StatisticsInfoTime;
import com.torritor.sellers.bean.storage.StorageDetail;
import com.torritor.sellers.data.singleton.SingletonCloth;
import com.torritor.sellers.data.singleton.SingletonProcess;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.data.singleton.SingletonStorage;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.mvp.ObjectInitializer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.lang.DataQueries;

import app.util.DateUtils;
import util.StringUtils;
import util.ToastUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StatisticsPresenter extends ObjectInitializer {

    /**
     * Package-private so InstockViewCallback can reach it; becomes null after clearActivity.
     */
    StatisticsInfoActivity activity;
    private StatisticsFilter filter;
    /**
     * Holds StatisticsInfoTime groups, one per time key. It is handed to the activity after each
     * change.
     */
    private List dataList;
    /**
     * The last page requested. buildQueryParams increments it before sending, so the first request
     * asks for page 1, and a failed request decrements it so a retry asks for the same page.
     */
    private int pageNo = 0;
    /**
     * Once set, loadNextPage does nothing until reset or refresh clears it.
     */
    private boolean noMoreData = false;

    public StatisticsPresenter(Object object) {
        super(object);
    }

    /**
     * Depends on initialize having created dataList and set activity; otherwise the clear or
     * setDataList call fails.
     */
    public void reset() {
        resetFilter();
        noMoreData = false;
        pageNo = 0;
        dataList.clear();
        activity.setDataList(dataList);
    }

    /**
     * Side effect: each call advances pageNo, so building params twice for one request would skip
     * a page.
     */
    private Map buildQueryParams() {
        Map params = new HashMap();
        params.put("temp[query][paid_type]", filter.getPaid_type());
        params.put("date[from_paid_date]", filter.getFrom_paid_date());
        params.put("date[to_paid_date]", filter.getTo_paid_date());
        params.put("query[paid_object_type]", filter.getPaid_object_type());
        //币种
        params.put("query[a.currency_id]", filter.getCurrency_id());
        //筛选银行
        params.put("temp[query][bank_type]", filter.getBank_type());
        params.put("temp[query][bank_id]", filter.getBank_id());
        //收入类别
        params.put("query[a.income_type]", filter.getIncome_type());
        // These two values are sent unchanged with every page request.
        params.put("flowType", "2");
        params.put("search_form", "1");
        // 页码先自增再提交
        params.put("nextPage", ++pageNo + "");
        return params;
    }

    @Override
    protected void initialize(Object object) {
        // The object passed to the constructor must be a StatisticsInfoActivity, or this cast
        // throws.
        activity = (StatisticsInfoActivity) object;
        dataList = new ArrayList();
        resetFilter();
    }

    private void resetFilter() {
        // A fresh filter replaces the field; a caller still holding the old one from getFilter
        // keeps that old object.
        filter = new StatisticsFilter();
    }

    public StatisticsFilter getFilter() {
        return filter;
    }

    /**
     * 加载收款/付款详情
     */
    public void loadCollectedDetail(String id, String from) {
        String url = AppUrl.getCollectedDetail();
        // Receipts are the default; "payment" switches to the supplier detail endpoint. The id is
        // appended directly to the chosen URL.
        if ("payment".equals(from)) {
            url = AppUrl.getFactoryDetail();
        }
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.translateWithDefault("Loading", "") + "...");
        final String finalUrl = url;
        final String type = from;
        NetManager.doGet(finalUrl + id, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                if (activity == null) return;
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String s) {
                if (activity == null) return;
                activity.dismissLoadDialog();
                // The reply is parsed only to check that rs exists; the activity is given the raw
                // text and the type.
                CollectedDetailResp data = JsonUtils.fromJson(s, CollectedDetailResp.class);
                if (data != null && data.getRs() != null) {
                    activity.openCollectedDetail(s, type);
                } else {
                    ToastUtils.showToast(DataQueries.translate("No record exists"));
                }
            }
        });

    }

    public void loadInstockView(String id, String type, String action) {
        // An empty id returns before any dialog is shown.
        if (StringUtils.isEmpty(id)) {
            return;
        }
        String url = "";
        // Only "cloth" and "accessory" build a URL; the id is added as an "/id/" path segment.
        if ("cloth".equals(type)) {
            url = AppUrl.getClothInstockView() + "/id/" + id;
        } else if ("accessory".equals(type)) {
            url = AppUrl.getAccessoryInstockView() + "/id/" + id;
        }
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.translateWithDefault("Loading", ""));
        // The reply flows through InstockViewCallback and InstockViewLoader into loadClothDetail.
        NetManager.doPost(url, new HashMap(), new InstockViewCallback(this, type, action));
    }

    final void loadClothDetail(String s, final String type, final String action) {

        // Parsing and singleton updates run on the io scheduler, and only the screen step runs on
        // the main thread, so the singleton is filled before openClothInfo is called.
        Observable.just(s).subscribeOn(Schedulers.io())
                .map(new Function<String, ClothAndAccessoryViewRs>() {

                    ClothAndAccessoryViewRs parse(String json) {
                        ClothAndAccessoryViewRs res = JsonUtils.fromJson(json, ClothAndAccessoryViewRs.class);
                        if (res != null && res.getRs() != null) {
                            // The process singleton is cleared only when the reply carries rs, so
                            // a bad reply leaves earlier state in place.
                            SingletonProcess.getInstance().destroy();
                            if (res.getRs().getDetail() != null) {
                                List<ClothAndAccessoryViewRsDetailBean> list = res.getRs().getDetail();
                                for (int i = 0; i < list.size(); i++) {
                                    ClothAndAccessoryViewRsDetailBean detailBean = list.get(i);
                                    // For stock-out views each line's supplier fields are replaced
                                    // with its processing-supplier fields; for example, a
                                    // processing_factory_id of 5 becomes factory_id 5.
                                    if ("stock_out".equals(action)) {
                                        detailBean.setFactory_id(detailBean.getProcessing_factory_id());
                                        detailBean.setFactory_name(detailBean.getProcessing_factory_name());
                                    }
                                }
                            }
                            // The type and action are stored with the detail, alongside the copies
                            // kept by the subscriber for openClothInfo.
                            SingletonCloth.getInstance().setDetailRs(res.getRs(), type, action);
                        }
                        return res;
                    }

                    @Override
                    public ClothAndAccessoryViewRs apply(String json) {
                        return parse(json);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ClothAndAccessoryViewRs>() {
                    public void handleResult(ClothAndAccessoryViewRs result) {
                        if (activity == null) return;
                        // A null parse or a missing rs only hides the dialog, and no screen opens.
                        if (result != null && result.getRs() != null) {
                            activity.openClothInfo(type, action);
                        } else {
                            activity.dismissLoadDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onNext(ClothAndAccessoryViewRs result) {
                        handleResult(result);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    public void loadSaleView(String id) {
        if (StringUtils.isEmpty(id)) {
            return;
        }
        // Unlike the cloth and storage views, this record is fetched with GET.
        String url = AppUrl.getSaleViewUrl() + "/id/" + id;
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.translateWithDefault("Loading", ""));
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                if (activity == null) return;
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String s) {
                // The Runnable runs at once on the callback's thread; loadSaleInfo then moves the
                // parsing onto the io scheduler.
                new Runnable() {
                    @Override
                    public void run() {
                        loadSaleInfo(s);
                    }

                }.run();
            }
        });
    }

    public void loadStorageView(String id) {
        if (StringUtils.isEmpty(id)) {
            return;
        }
        String url = AppUrl.getStorageViewUrl() + "/id/" + id;
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.translateWithDefault("Loading", ""));
        NetManager.doPost(url, new HashMap(), new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                if (activity == null) return;
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(final String s) {
                // Runs immediately, the same way as in loadSaleView.
                new Runnable() {
                    @Override
                    public void run() {
                        loadStorageDetail(s);
                    }

                }.run();
            }
        });
    }

    private void loadSaleInfo(String s) {
        Observable.just(s).subscribeOn(Schedulers.io())
                .map(new Function<String, SaleInfo>() {
                    SaleInfo parse(String json) {
                        SaleInfo saleInfo = JsonUtils.fromJson(json, SaleInfo.class);
                        if (saleInfo != null && saleInfo.getRs() != null) {
                            // Every detail line is flagged as sold and as allowing size discount
                            // changes before the record is stored in SingletonSale.
                            for (SaleDetail detail : saleInfo.getRs().getDetail()) {
                                detail.setSaled(true);
                                detail.setChangeSizeDiscount(true);
                            }
                            SingletonSale.getInstance().setSaleInfo(saleInfo.getRs());
                        }
                        return saleInfo;
                    }

                    @Override
                    public SaleInfo apply(String json) {
                        return parse(json);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SaleInfo>() {
                    public void handleResult(SaleInfo result) {
                        if (activity == null) return;
                        if (result != null && result.getRs() != null) {
                            activity.openSaleInfo();
                        } else {
                            activity.dismissLoadDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A parse error hides the loading dialog if the screen is still attached.
                        if (activity == null) return;
                        activity.dismissLoadDialog();
                    }

                    @Override
                    public void onNext(SaleInfo result) {
                        handleResult(result);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    private void loadStorageDetail(String s) {
        Observable.just(s).subscribeOn(Schedulers.io())
                .map(new Function<String, StorageDetail>() {
                    StorageDetail parse(String json) {
                        StorageDetail storageDetail = JsonUtils.fromJson(json, StorageDetail.class);
                        if (storageDetail != null && storageDetail.getRs() != null) {
                            // The storage singleton is updated only when rs is present.
                            SingletonStorage.getInstance().setDetailRs(storageDetail.getRs());
                        }
                        return storageDetail;
                    }

                    @Override
                    public StorageDetail apply(String json) {
                        return parse(json);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StorageDetail>() {
                    public void handleResult(StorageDetail result) {
                        if (activity == null) return;
                        if (result != null && result.getRs() != null) {
                            activity.openStorageInfo();
                        } else {
                            activity.dismissLoadDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onNext(StorageDetail result) {
                        handleResult(result);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    /**
     * The filter is kept unless clearFilter is true. No request is sent here; the caller loads the
     * next page.
     */
    public void refresh(boolean clearFilter) {
        pageNo = 0;
        noMoreData = false;
        if (clearFilter) {
            resetFilter();
        }
        dataList.clear();
        activity.setDataList(dataList);
    }

    public void loadNextPage() {
        // Stops paging once the server has signalled the end; reset or refresh clears the flag.
        if (noMoreData) {
            return;
        }
        activity.showLoadDialog();
        // Built before the request, so pageNo already names the page being fetched.
        Map params = buildQueryParams();
        NetManager.doPost(AppUrl.getEveryFundsDetail(), params, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                if (activity == null) return;
                // Undoes the increment from buildQueryParams so the next call retries the same
                // page.
                pageNo--;
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String s) {
                if (activity == null) return;
                activity.dismissLoadDialog();
                final StatisticsInfo statisticsInfo = JsonUtils.fromJson(s, StatisticsInfo.class);
                if (statisticsInfo != null) {
                    if (statisticsInfo.getList() != null) {
                        // Accepted when there is no page info or totalPages is at least pageNo.
                        // For example, totalPages 3 with pageNo 4 goes to the else branch and ends
                        // paging.
                        if (statisticsInfo.getPageInfo() == null || statisticsInfo.getPageInfo().getTotalPages() >= pageNo) {
                            TreeMap<String, List<StatisticsInfoItem>> lists = statisticsInfo.getList().getList();
                            if (lists != null) {
                                // The "before" group is added only while the list is empty, so
                                // later pages do not repeat the opening balance.
                                if (dataList.size() == 0) {
                                    List<StatisticsInfoItem> beforeList = lists.get("before");
                                    if (beforeList != null) {
                                        for (StatisticsInfoItem infoItem : beforeList) {
                                            // Each opening row gets the opening balance and its
                                            // dml counterpart from before.total when that total
                                            // exists.
                                            if (statisticsInfo.getList().getBefore() != null && statisticsInfo.getList().getBefore().getTotal() != null) {
                                                StatisticsBeforeTotal statisticsBeforeTotal = statisticsInfo.getList().getBefore().getTotal();
                                                infoItem.setBalance(statisticsBeforeTotal.getBefor_money());// 结余余额
                                                infoItem.setDml_balance(statisticsBeforeTotal.getDml_befor_money());
                                            }
                                        }
                                        StatisticsInfoTime statisticsInfoTime = new StatisticsInfoTime();
                                        statisticsInfoTime.setTime("before");
                                        statisticsInfoTime.setDataList(beforeList);
                                        dataList.add(statisticsInfoTime);
                                    }
                                }
                                // Groups other than "before" merge into an existing group with the
                                // same time key; for example, page 2 bringing more rows for a date
                                // already shown appends them to that group.
                                for (Map.Entry<String, List<StatisticsInfoItem>> entry : lists.entrySet()) {
                                    if (!"before".equals(entry.getKey())) {
                                        StatisticsInfoTime statisticsInfoTime = new StatisticsInfoTime();
                                        statisticsInfoTime.setTime(entry.getKey());
                                        statisticsInfoTime.setDataList(entry.getValue());
                                        boolean isContains = false;
                                        // The raw list is cast because dataList is declared
                                        // without a type argument; it must hold only
                                        // StatisticsInfoTime.
                                        for (StatisticsInfoTime time : (List<StatisticsInfoTime>) dataList) {
                                            if (time.getTime().equals(entry.getKey())) {
                                                time.getDataList().addAll(entry.getValue());
                                                isContains = true;
                                            }
                                        }
                                        if (!isContains) {
                                            dataList.add(statisticsInfoTime);
                                        }
                                    }
                                }
                                if (dataList.size() > 0) {
                                    // 首项保持在最前，其余按时间倒序
                                    StatisticsInfoTime statisticsInfoTimeBefore = (StatisticsInfoTime) dataList.get(0);
                                    dataList.remove(0);
                                    Collections.sort(dataList, new Comparator<StatisticsInfoTime>() {
                                        @Override
                                        public int compare(StatisticsInfoTime o1, StatisticsInfoTime o2) {
                                            // compareDates answers -1 when the first time is the later
                                            // one, so the newest time comes first.
                                            return DateUtils.compareDates(o1.getTime(), o2.getTime());
                                        }
                                    });
                                    dataList.add(0, statisticsInfoTimeBefore);
                                    activity.setDataList(dataList);
                                    // A reply whose only key is "before", after the first page,
                                    // means no further rows exist. Because size is 1, firstKey
                                    // always has a key to return.
                                    if (lists.size() == 1 && lists.firstKey().equals("before") && pageNo > 1) {
                                        noMoreData = true;
                                        ToastUtils.showToast(DataQueries.translate("No more data"));
                                        activity.setStopLoadMore();
                                    }
                                } else {
                                    activity.setDataList(dataList);
                                }
                            }
                        } else {
                            // A page past the total ends paging; the toast appears only when the
                            // page being loaded is not the first.
                            noMoreData = true;
                            if (pageNo > 1) {
                                ToastUtils.showToast(DataQueries.translate("No more data"));
                                activity.setStopLoadMore();
                            }
                        }

                        // Totals are refreshed from every reply that carries a list, including one
                        // past the last page.
                        if (statisticsInfo.getList().getTotal() != null) {
                            activity.setTotalData(statisticsInfo.getList().getTotal());
                        }
                    }
                    // Nothing collected at all: show the empty message, hide the time tag and stop
                    // load-more.
                    if (dataList.size() == 0) {
                        ToastUtils.showToast(DataQueries.translate("No record exists"));
                        activity.setTimeTagVisible(false);
                        activity.setStopLoadMore();
                    }
                } else {
                    // An unparseable reply empties the list and shows the empty state.
                    dataList.clear();
                    activity.setDataList(dataList);
                    ToastUtils.showToast(DataQueries.translate("No record exists"));
                    activity.setTimeTagVisible(false);
                    activity.setStopLoadMore();
                }
            }
        });
    }

    public void setFilter(StatisticsFilter filter) {
        // refresh(true) runs first and installs a blank filter, which is then replaced by the
        // given one, so the request starts at page 1 with the new filter.
        refresh(true);
        this.filter = filter;
        loadNextPage();
    }

    public void setListData(List<StatisticsInfoTime> listData) {
        // Replaces the working list; later merges and sorts act on the caller's list.
        this.dataList = listData;
    }

    public void clearActivity() {
        // Drops the activity reference. Callbacks that arrive afterwards find it null and do nothing.
        if (activity != null) {
            activity = null;
        }
    }
}
