/*
 * Loads a paged list of statement detail records for a ByProductFragment and opens drill-down
 * screens for single cloth, accessory, process, sale and storage records. The fragment acts as the
 * view, and this presenter holds the date range, the resolved list URL, the page counter and the
 * accumulated rows. Each drill-down loader sends a request, parses the JSON on an IO thread and
 * stores the result in a shared singleton. Back on the main thread it asks the fragment to open
 * the matching screen, or dismisses the loading dialog. setUrl must run before fetchPage, because
 * fetchPage builds its request from url.
 */
package app.collect;

import android.content.Intent;
import android.text.TextUtils;

import com.torritor.sellers.activity.process.ProcessInfoActivity;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewRs;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewRsDetailBean;
import com.torritor.sellers.bean.collect.ShouldCollectDetailBean;
import com.torritor.sellers.bean.collect.ShouldCollectDetailResp;
import com.torritor.sellers.bean.process.ProcessViewRs;
import com.torritor.sellers.bean.process.ProcessViewRsMaterialInfo;
import com.torritor.sellers.bean.process.material.ProcessCloth;
import com.torritor.sellers.bean.process.material.ProcessClothList;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SaleInfo;
import com.torritor.sellers.bean.storage.StorageDetail;
import com.torritor.sellers.data.singleton.SingletonCloth;
import com.torritor.sellers.data.singleton.SingletonProcess;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.data.singleton.SingletonStorage;
import com.torritor.sellers.fragment.collect.ByProductFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.config.AppConfigHolder;
import io.reactivex.disposables.Disposable;
import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import app.util.DateUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;

import io.reactivex.Observer;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import io.reactivex.functions.Function;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ByProductPresenter extends ObjectInitializer {
    ByProductFragment fragment;
    /**
     * Raw list that collects rows from every page appended so far; the same instance is handed to
     * the fragment after each change, and only reset clears it.
     */
    private ArrayList dataList;
    /**
     * An empty string means no date filter; fetchPage checks only fromDate, so toDate is formatted
     * whenever fromDate is non-empty.
     */
    private String fromDate;
    private String toDate;
    private String url;
    /**
     * Number of the last page requested: 0 before the first request, raised before each request
     * and lowered again when a request fails.
     */
    private int pageIndex = 0;
    /**
     * Set once the server reports fewer total pages than the page just asked for; from then on
     * fetchPage does nothing until reset clears it.
     */
    private boolean endReached = false;

    public ByProductPresenter(Object target) {
        super(target);
    }

    @Override
    protected void initialize(Object target) {
        // The cast throws ClassCastException if the target is not a ByProductFragment.
        fragment = (ByProductFragment) target;
        dataList = new ArrayList();
        fromDate = "";
        toDate = "";
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setFrom_date(String value) {
        fromDate = value;
    }

    public void setTo_date(String value) {
        toDate = value;
    }

    public void setUrl(String rawUrl, String type) {
        // Relative links are cut down to the stat path and resolved against the funds detail endpoint
        if (!rawUrl.contains("https://")) {
            if ("collect".equals(type)) {
                url = rawUrl.substring(rawUrl.indexOf("/ClientStat/view"), rawUrl.length());
            } else {
                url = rawUrl.substring(rawUrl.indexOf("/FactoryStat/view"), rawUrl.length());
            }
            url = AppUrl.getShouldFundsDetail(url);
        } else {
            url = rawUrl;
        }
    }

    /**
     * An empty id returns before any dialog or request. Only "cloth" and "accessory" pick an
     * endpoint; any other type leaves requestUrl as the empty string.
     */
    public void loadInstockView(final String id, final String type, final String status) {
        if (StringUtils.isEmpty(id)) return;

        String requestUrl = "";
        if ("cloth".equals(type)) {
            requestUrl = AppUrl.getClothInstockView() + "/id/" + id;
        } else if ("accessory".equals(type)) {
            requestUrl = AppUrl.getAccessoryInstockView() + "/id/" + id;
        }

        fragment.showLoadDialog();
        fragment.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        // The Runnable is invoked with run() rather than started on a thread, so loadClothDetail
        // starts on whichever thread delivers onSuccess; subscribeOn then moves the parsing to the
        // IO scheduler.
        NetManager.doPost(requestUrl, new HashMap<>(), new NetCallBack() {
            @Override
            public void onSuccess(final String json) {
                new Runnable() {
                    @Override
                    public void run() {
                        loadClothDetail(json, type, status);
                    }
                }.run();
            }

            @Override
            public void onFail(Throwable e) {
                fragment.dismissLoadDialog();
            }
        });
    }

    /**
     * Parses the cloth or accessory view off the main thread, clears SingletonProcess and fills
     * SingletonCloth with the detail, type and status. On success the fragment opens the cloth
     * screen and is left to close the loading dialog itself; otherwise the dialog is dismissed
     * here.
     */
    final void loadClothDetail(final String json, final String type, final String status) {
        Observable.just(json)
            .subscribeOn(Schedulers.io())
            .map(new Function() {
                @Override
                public Object apply(Object obj) {
                    ClothAndAccessoryViewRs rs = JsonUtils.fromJson(json, ClothAndAccessoryViewRs.class);
                    if (rs != null && rs.getRs() != null) {
                        SingletonProcess.getInstance().destroy();
                        if (rs.getRs().getDetail() != null) {
                            List<ClothAndAccessoryViewRsDetailBean> detailList = rs.getRs().getDetail();
                            for (int i = 0; i < detailList.size(); i++) {
                                ClothAndAccessoryViewRsDetailBean detailBean = detailList.get(i);
                                // Stock-out records show the processing factory as their factory
                                if ("stock_out".equals(status)) {
                                    detailBean.setFactory_id(detailBean.getProcessing_factory_id());
                                    detailBean.setFactory_name(detailBean.getProcessing_factory_name());
                                }
                            }
                        }
                        SingletonCloth.getInstance().setDetailRs(rs.getRs(), type, status);
                    }
                    // Under RxJava 2 a null returned from map is signalled through onError, so
                    // onNext only sees parsed objects; its else branch covers a response whose
                    // getRs() is null.
                    return rs;
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Object item) {
                    handleClothResult((ClothAndAccessoryViewRs) item);
                }

                private void handleClothResult(ClothAndAccessoryViewRs rs) {
                    if (rs != null && rs.getRs() != null) {
                        fragment.openClothInfo(type, status);
                    } else {
                        fragment.dismissLoadDialog();
                    }
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
    }

    /**
     * With isRetrieve the retrieve-view endpoint is keyed by "/id/"; otherwise the plain view
     * endpoint is keyed by "/retrieve_id/". For example, type "cut", isRetrieve false and id "7"
     * give getProcessCutViewUrl() + "/retrieve_id/7". A type outside the five listed leaves the
     * URL empty, and unlike loadInstockView there is no empty-id check.
     */
    public void loadProcessView(final String id, final boolean isRetrieve, final String type) {
        String requestUrl = "";
        if ("cut".equals(type)) {
            requestUrl = isRetrieve ? AppUrl.getProcessCutRetrieveViewUrl() + "/id/" + id : AppUrl.getProcessCutViewUrl() + "/retrieve_id/" + id;
        } else if ("machining".equals(type)) {
            requestUrl = isRetrieve ? AppUrl.getProcessMachiningRetrieveViewUrl() + "/id/" + id : AppUrl.getProcessMachiningViewUrl() + "/retrieve_id/" + id;
        } else if ("dyed".equals(type)) {
            requestUrl = isRetrieve ? AppUrl.getProcessDyedRetrieveViewUrl() + "/id/" + id : AppUrl.getProcessDyedViewUrl() + "/retrieve_id/" + id;
        } else if ("stamp".equals(type)) {
            requestUrl = isRetrieve ? AppUrl.getProcessStampRetrieveViewUrl() + "/id/" + id : AppUrl.getProcessStampViewUrl() + "/retrieve_id/" + id;
        } else if ("hot".equals(type)) {
            requestUrl = isRetrieve ? AppUrl.getProcessHotRetrieveViewUrl() + "/id/" + id : AppUrl.getProcessHotViewUrl() + "/retrieve_id/" + id;
        }

        fragment.showLoadDialog();
        fragment.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doPost(requestUrl, new HashMap<>(), new NetCallBack() {
            @Override
            public void onSuccess(final String json) {
                new Runnable() {
                    @Override
                    public void run() {
                        loadProcessDetail(json, type, isRetrieve);
                    }
                }.run();
            }

            @Override
            public void onFail(Throwable e) {
                fragment.dismissLoadDialog();
            }
        });
    }

    /**
     * SingletonProcess is cleared before the null check, so earlier process data is dropped even
     * when the response cannot be parsed.
     */
    final void loadProcessDetail(final String json, final String processMode, final boolean isRetrieve) {
        Observable.just(json)
            .subscribeOn(Schedulers.io())
            .map(new Function() {
                @Override
                public Object apply(Object obj) {
                    ProcessViewRs rs = JsonUtils.fromJson(json, ProcessViewRs.class);
                    SingletonProcess.getInstance().destroy();
                    if (rs != null && rs.getRs() != null) {
                        // When the cloth multi-warehouse setting is "1", each cloth line's storage
                        // quantity is replaced by a local lookup on cloth, color and warehouse
                        // ids. The lookup runs on the IO thread before the detail is stored.
                        if ("1".equals(AppConfigHolder.getConfig().getCloth_multi_warehouse())) {
                            List<ProcessViewRsMaterialInfo> materialInfoList = rs.getRs().getMaterial_info();
                            if (materialInfoList != null && materialInfoList.size() > 0) {
                                for (ProcessViewRsMaterialInfo materialInfo : materialInfoList) {
                                    ProcessCloth processCloth = materialInfo.getCloth();
                                    if (processCloth != null && processCloth.getList() != null && processCloth.getList().size() > 0) {
                                        for (ProcessClothList clothList : processCloth.getList()) {
                                            clothList.setDml_material_storage_quantity(DataQueries.getMaterialQuantity(
                                                clothList.getCloth_id(), clothList.getColor_id(), clothList.getMaterial_warehouse_id(), true));
                                        }
                                    }
                                }
                            }
                        }
                        SingletonProcess.getInstance().setDetailRs(rs.getRs());
                    }
                    return rs;
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Object item) {
                    handleProcessResult((ProcessViewRs) item);
                }

                private void handleProcessResult(ProcessViewRs rs) {
                    // ProcessInfoActivity reads its data from SingletonProcess, which map filled
                    // before onNext ran. "mode" is "RetrieveInfo" or "view", and "isPageCut" is
                    // always the inverse of isRetrieve.
                    if (rs != null && rs.getRs() != null) {
                        Intent intent = new Intent(fragment.getActivity(), ProcessInfoActivity.class);
                        intent.putExtra("processMode", processMode);
                        if (isRetrieve) {
                            intent.putExtra("mode", "RetrieveInfo");
                        } else {
                            intent.putExtra("mode", "view");
                        }
                        intent.putExtra("isPageCut", !isRetrieve);
                        fragment.startActivity(intent);
                    }
                    // Unlike the other drill-down handlers, this one closes the dialog in both
                    // outcomes, after the activity has been started.
                    fragment.dismissLoadDialog();
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
    }

    /**
     * Uses a GET with no empty-id check, and adds "..." to the loading text, unlike the instock
     * and storage loaders.
     */
    public void loadSaleView(final String id) {
        String requestUrl = AppUrl.getSaleViewUrl() + "/id/" + id;
        fragment.showLoadDialog();
        fragment.setLoadDialog(DataQueries.getLangValue("Loading", "") + "...");
        NetManager.doGet(requestUrl, new NetCallBack() {
            @Override
            public void onSuccess(final String json) {
                new Runnable() {
                    @Override
                    public void run() {
                        loadSaleDetail(json, "view");
                    }
                }.run();
            }

            @Override
            public void onFail(Throwable e) {
                fragment.dismissLoadDialog();
            }
        });
    }

    /**
     * Every sale detail line is flagged with setChangeSizeDiscount(true) before the sale is stored
     * in SingletonSale, so the sale screen opened next sees the flag already set.
     */
    private void loadSaleDetail(final String json, final String type) {
        Observable.just(json)
            .subscribeOn(Schedulers.io())
            .map(new Function() {
                @Override
                public Object apply(Object obj) {
                    SaleInfo rs = JsonUtils.fromJson(json, SaleInfo.class);
                    if (rs != null && rs.getRs() != null) {
                        List<SaleDetail> detailList = rs.getRs().getDetail();
                        for (SaleDetail detail : detailList) {
                            detail.setChangeSizeDiscount(true);
                        }
                        SingletonSale.getInstance().setSaleInfo(rs.getRs());
                    }
                    return rs;
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Object item) {
                    handleSaleInfo((SaleInfo) item);
                }

                private void handleSaleInfo(SaleInfo rs) {
                    if (rs != null && rs.getRs() != null) {
                        fragment.openSaleInfo();
                    } else {
                        fragment.dismissLoadDialog();
                    }
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
    }

    /**
     * Same flow as the instock loader: an empty id is ignored, and a parsed response fills
     * SingletonStorage before the fragment opens the storage screen.
     */
    public void loadStorageView(final String id) {
        if (StringUtils.isEmpty(id)) return;

        String requestUrl = AppUrl.getStorageViewUrl() + "/id/" + id;
        fragment.showLoadDialog();
        fragment.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doPost(requestUrl, new HashMap<>(), new NetCallBack() {
            @Override
            public void onSuccess(final String json) {
                new Runnable() {
                    @Override
                    public void run() {
                        loadStorageDetail(json);
                    }
                }.run();
            }

            @Override
            public void onFail(Throwable e) {
                fragment.dismissLoadDialog();
            }
        });
    }

    private void loadStorageDetail(final String json) {
        Observable.just(json)
            .subscribeOn(Schedulers.io())
            .map(new Function() {
                @Override
                public Object apply(Object obj) {
                    StorageDetail rs = JsonUtils.fromJson(json, StorageDetail.class);
                    if (rs != null && rs.getRs() != null) {
                        SingletonStorage.getInstance().setDetailRs(rs.getRs());
                    }
                    return rs;
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Object item) {
                    handleStorageDetail((StorageDetail) item);
                }

                private void handleStorageDetail(StorageDetail rs) {
                    if (rs != null && rs.getRs() != null) {
                        fragment.openStorageInfo();
                    } else {
                        fragment.dismissLoadDialog();
                    }
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
    }

    /**
     * Starts a fresh query, for example after the dates change. It zeroes the counter and the end
     * flag, shows an empty list and enables load-more again, so the next fetchPage asks for page
     * 1.
     */
    public void reset() {
        pageIndex = 0;
        endReached = false;
        dataList.clear();
        fragment.setDataList(dataList, false);
        fragment.setStartLoadMore();
    }

    /**
     * Always shows the loading dialog while the next page loads.
     */
    public void loadMore() {
        fetchPage(true);
    }

    /**
     * The counter is raised before the request. For example, pageIndex 2 becomes 3 and "3" is sent
     * as nextPage. That string is captured in a final local, so the callback still handles page 3
     * even if pageIndex changes first.
     */
    public void fetchPage(boolean showLoading) {
        if (endReached) return;

        Map<String, String> params = new HashMap<>();
        pageIndex++;
        params.put("nextPage", "" + pageIndex);
        final String nextPage = params.get("nextPage");
        String requestUrl = url;

        // Both dates are turned into dashed form by DateUtils.toDashDate and appended as path
        // segments after the base url.
        if (!TextUtils.isEmpty(fromDate)) {
            requestUrl = requestUrl + "/from_paid_date/" + DateUtils.toDashDate(fromDate) + "/to_paid_date/" + DateUtils.toDashDate(toDate);
        }

        if (showLoading) {
            fragment.showLoadDialog();
            fragment.setLoadDialog(DataQueries.getLangValue("Loading", "") + "...");
        }

        // showLoading is also passed to NetManager, so the loading flag reaches the network call
        // as well.
        NetManager.doPost(requestUrl, params, showLoading, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                fragment.dismissLoadDialog();
                fragment.stopRefresh();
                // The dialog and pull-to-refresh are stopped first; the body is parsed only while
                // the fragment still has arguments.
                if (fragment.getArguments() != null) {
                    ShouldCollectDetailResp rs = JsonUtils.fromJson(json, ShouldCollectDetailResp.class);
                    handlePageResult(rs, ValueParser.toInt(nextPage));
                }
            }

            @Override
            public void onFail(Throwable e) {
                // Roll back so the same page is requested again
                pageIndex--;
                fragment.dismissLoadDialog();
            }
        });
    }

    /**
     * With totalPages 3: page 4 sets endReached, shows "No more data" and stops load-more. Page 3
     * stops load-more and appends its rows, and pages 1 and 2 just append. If totalPages is 0,
     * page 1 sets endReached without a toast and appends nothing. With no page info, the rows are
     * appended as one final page.
     */
    private void handlePageResult(ShouldCollectDetailResp resp, int currentPage) {
        if (resp != null && resp.getList() != null && resp.getList().getList() != null) {
            // The grand total is taken from each page's response, so the latest page decides the
            // footer value.
            fragment.setBottomData(resp.getList().getAll_total());
            List<ShouldCollectDetailBean> list = resp.getList().getList();
            if (resp.getPageInfo() != null) {
                if (resp.getPageInfo().getTotalPages() < currentPage) {
                    endReached = true;
                    if (currentPage > 1) {
                        ToastUtils.showToast(DataQueries.getLangText("No more data") + "!");
                        fragment.setStopLoadMore();
                    }
                } else {
                    if (resp.getPageInfo().getTotalPages() == currentPage) {
                        fragment.setStopLoadMore();
                    }
                    appendData(list);
                }
            } else {
                appendData(list);
                fragment.setStopLoadMore();
            }
        } else if (currentPage == 1) {
            ToastUtils.showToast(DataQueries.getLangText("No record exists") + "!");
            fragment.setStopLoadMore();
            fragment.resetMoneyView();
            fragment.setKey(new TreeMap<>());
        }
    }

    /**
     * A null list is ignored; otherwise the whole accumulated list, not just the new rows, is
     * pushed to the fragment.
     */
    private void appendData(List list) {
        if (list != null) {
            dataList.addAll(list);
            fragment.setDataList(dataList, false);
        }
    }
}
