/*
 * Presenter for a fragment listing unsettled payment records: it pages through a detail URL,
 * appends each page to one accumulated list, and opens detail screens for cloth or accessory
 * stock, process orders, sale orders and storage documents. Paging state (page, allLoaded,
 * addSuccess, dataList, the date range) is shared between fetchPage, handleCollectResponse,
 * appendData and refresh. Each detail loader follows one path: a network call, JSON parsing on an
 * io thread, storing the result in a singleton holder, then on the main thread either opening a
 * screen or dismissing the loading dialog. setFrom must run before setUrl, and setUrl before
 * fetchPage.
 */
package app.collect;

import android.content.Intent;
import android.text.TextUtils;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.factory.FactoryInfoActivity;
import com.torritor.sellers.activity.process.ProcessInfoActivity;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewRs;
import com.torritor.sellers.bean.collect.NewFragBean;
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
import com.torritor.sellers.fragment.collect.UnsettlementFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.config.AppConfigHolder;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import io.reactivex.functions.Function;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.util.DateUtils;
import util.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every UI action goes through the fragment passed to the constructor. Its fields are changed from
 * network callbacks and from Rx observers on the main thread.
 */
public class UnsettlementPresenter extends ObjectInitializer {
    /**
     * Assigned in initialize; any load or refresh needs it set, because each of them calls into
     * the fragment.
     */
    UnsettlementFragment fragment;
    /**
     * Only "collect" and "payment" are tested. It picks the URL marker in setUrl, the link posted
     * in handleCollectResponse and the grouping rule in refresh.
     */
    private String from;
    /**
     * Number of the last page requested, where 0 means none. fetchPage raises it before the
     * request and onFail lowers it again.
     */
    private int page = 0;
    /**
     * Raw dates from the caller. A non-empty fromDate switches fetchPage to the paid-date filter
     * and makes the list group by date; both values pass through DateUtils.toDashDate before use.
     */
    private String fromDate, toDate;
    /**
     * Base list URL built by setUrl. fetchPage calls replace on it, so it must be set first.
     */
    private String url;
    /**
     * False while a page request is pending; set true when the request succeeds or fails, so
     * isAddSuccess can report completion.
     */
    private boolean addSuccess = false;
    /**
     * Rows from every page fetched so far, in request order. It is never replaced, only cleared by
     * refresh and appended to by appendData.
     */
    private ArrayList dataList;
    /**
     * True once the server's totalPages has been reached. fetchPage then returns without a request
     * until refresh clears it.
     */
    private boolean allLoaded = false;

    public UnsettlementPresenter(Object target) {
        super(target);
    }

    public String getFromDate() {
        return fromDate;
    }

    /**
     * Sets up fragment listeners only on the first page, then gives each new row its payment icon
     * and appends it. The whole accumulated list, not just the new page, goes back to the
     * fragment. A null list leaves both the list and the fragment untouched.
     */
    private void appendData(List list) {
        if (page == 1) {
            fragment.setupListeners();
        }
        if (list != null) {
            setImageByPaidType(list);
            dataList.addAll(list);
            if (!TextUtils.isEmpty(fromDate)) {//是否用日期作为节点
                fragment.setDataList(dataList, true);
            } else {
                fragment.setDataList(dataList, false);
            }
        }
    }

    /**
     * 查看现货库存信息
     *
     * @param type       cloth or accessory
     */
    public void loadInstockView(String mInstockId, final String type) {
        // Any type other than "cloth" or "accessory" leaves url empty.
        String url = "";
        if ("cloth".equals(type)) {
            url = AppUrl.getClothInstockView() + "/id/" + mInstockId;
        } else if ("accessory".equals(type)) {
            url = AppUrl.getAccessoryInstockView() + "/id/" + mInstockId;
        }
        fragment.showLoadDialog();
        fragment.setLoadDialog(DataQueries.getLangValue("Loading", "") );
        // The request carries no parameters. Runnable.run is an ordinary call on the callback's
        // own thread, so success goes straight to handleClothView. The loading dialog stays open
        // until that path or onFail closes it.
        NetManager.doPost(url, new HashMap(), new NetCallBack() {
            @Override
            public void onSuccess(final String json) {
                new Runnable() {
                    @Override
                    public void run() {
                        handleClothView(json, type);
                    }
                }.run();
            }

            @Override
            public void onFail(Throwable ex) {
                fragment.dismissLoadDialog();
            }
        });
    }


    /**
     * 处理现货详情
     */
    final void handleClothView(String json, final String type) {
        // JSON is parsed on an io thread and the result handled on the main thread. A parsed
        // response with a body fills SingletonCloth with the "stock_in" tag; the cloth info screen
        // opens only then, otherwise the dialog is dismissed.
        Observable.just(json)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, ClothAndAccessoryViewRs>() {
                    @Override
                    public ClothAndAccessoryViewRs apply(String json) {
                        ClothAndAccessoryViewRs clothAndAccessoryViewRs = JsonUtils.fromJson(json, ClothAndAccessoryViewRs.class);
                        // Runs before the null check, so process detail is cleared even when
                        // parsing fails.
                        SingletonProcess.getInstance().destroy();
                        if (clothAndAccessoryViewRs != null && clothAndAccessoryViewRs.getRs() != null) {
                            SingletonCloth.getInstance().setDetailRs(clothAndAccessoryViewRs.getRs(), type, "stock_in");
                        }
                        return clothAndAccessoryViewRs;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ClothAndAccessoryViewRs>() {
                    public void handleResult(ClothAndAccessoryViewRs clothAndAccessoryViewRs) {
                        if (clothAndAccessoryViewRs != null && clothAndAccessoryViewRs.getRs() != null) {
                            fragment.openClothInfo(type);
                        } else {
                            fragment.dismissLoadDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable ex) {
                    }

                    @Override
                    public void onNext(ClothAndAccessoryViewRs clothAndAccessoryViewRs) {
                        handleResult(clothAndAccessoryViewRs);
                    }

                    @Override
                    public void onSubscribe(Disposable handle) {
                    }

                });
    }

    /**
     * 查看加工订单
     */
    public void loadProcessView(final String mOrderId, final boolean isRetrieve, final String processMode) {
        // isRetrieve picks the retrieve endpoint with "/id/"; otherwise the plain view endpoint
        // with "/retrieve_id/" is used. Example: mode "cut", isRetrieve false, id "42" gives
        // getProcessCutViewUrl() + "/retrieve_id/42". An unknown mode leaves url empty.
        String url = "";
        if ("cut".equals(processMode)) {
            url = isRetrieve ? AppUrl.getProcessCutRetrieveViewUrl() + "/id/" + mOrderId : AppUrl.getProcessCutViewUrl() + "/retrieve_id/" + mOrderId;
        } else if ("machining".equals(processMode)) {
            url = isRetrieve ? AppUrl.getProcessMachiningRetrieveViewUrl() + "/id/" + mOrderId : AppUrl.getProcessMachiningViewUrl() + "/retrieve_id/" + mOrderId;
        } else if ("dyed".equals(processMode)) {
            url = isRetrieve ? AppUrl.getProcessDyedRetrieveViewUrl() + "/id/" + mOrderId : AppUrl.getProcessDyedViewUrl() + "/retrieve_id/" + mOrderId;
        } else if ("stamp".equals(processMode)) {
            url = isRetrieve ? AppUrl.getProcessStampRetrieveViewUrl() + "/id/" + mOrderId : AppUrl.getProcessStampViewUrl() + "/retrieve_id/" + mOrderId;
        } else if ("hot".equals(processMode)) {
            url = isRetrieve ? AppUrl.getProcessHotRetrieveViewUrl() + "/id/" + mOrderId : AppUrl.getProcessHotViewUrl() + "/retrieve_id/" + mOrderId;
        }
        fragment.showLoadDialog();
        fragment.setLoadDialog(DataQueries.getLangValue("Loading", "") );
        NetManager.doPost(url, new HashMap(), new NetCallBack() {
            @Override
            public void onSuccess(final String json) {
                new Runnable() {
                    @Override
                    public void run() {
                        handleProcessView(json, processMode, isRetrieve);
                    }
                }.run();
            }

            @Override
            public void onFail(Throwable ex) {
                fragment.dismissLoadDialog();
            }
        });
    }

    /**
     * Parses the process order off the main thread, fills in stock quantities when needed, and
     * stores it in SingletonProcess. A response with a body then starts ProcessInfoActivity on the
     * main thread.
     */
    final void handleProcessView(String json, final String processMode, final boolean isRetrieve) {
        Observable.just(json)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, ProcessViewRs>() {
                    @Override
                    public ProcessViewRs apply(String json) {
                        ProcessViewRs processViewRs = JsonUtils.fromJson(json, ProcessViewRs.class);
                        SingletonProcess.getInstance().destroy();
                        if (processViewRs != null && processViewRs.getRs() != null) {
                            // Only when the multi-warehouse config equals "1". Each cloth row of
                            // each material then gets its storage quantity, looked up by cloth,
                            // color and warehouse ids. This happens before setDetailRs, so the
                            // detail screen sees the filled values.
                            if ("1".equals(AppConfigHolder.getConfig().getCloth_multi_warehouse())) {
                                List<ProcessViewRsMaterialInfo> materialInfos = processViewRs.getRs().getMaterial_info();
                                if (materialInfos != null && materialInfos.size() > 0) {
                                    ProcessClothList materialBean;
                                    for (ProcessViewRsMaterialInfo item : materialInfos) {
                                        ProcessCloth materialCloth = item.getCloth();
                                        if (materialCloth != null && materialCloth.getList() != null && materialCloth.getList().size() > 0) {
                                            for (int i = 0; i < materialCloth.getList().size(); i++) {
                                                materialBean = materialCloth.getList().get(i);
                                                materialBean.setDml_material_storage_quantity(DataQueries.getMaterialQuantity(materialBean.getCloth_id(),
                                                        materialBean.getColor_id(), materialBean.getMaterial_warehouse_id(), true));
                                            }
                                        }
                                    }
                                }
                            }
                            // Stored after the quantity pass and before the main-thread observer
                            // starts the activity, which reads from this singleton.
                            SingletonProcess.getInstance().setDetailRs(processViewRs.getRs());
                        }
                        return processViewRs;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProcessViewRs>() {
                    public void handleResult(ProcessViewRs processViewRs) {
                        if (processViewRs != null && processViewRs.getRs() != null) {
                            // mode is "RetrieveInfo" for retrieve orders and "view" otherwise.
                            // isPageCut is always the opposite of isRetrieve.
                            Intent i2 = new Intent(fragment.getActivity(), ProcessInfoActivity.class);
                            i2.putExtra("processMode", processMode);
                            if (isRetrieve) {
                                i2.putExtra("mode", "RetrieveInfo");
                            } else {
                                i2.putExtra("mode", "view");
                            }
                            i2.putExtra("isPageCut", !isRetrieve);
                            fragment.startActivity(i2);
                            fragment.dismissLoadDialog();
                        }
                        // Runs whether or not the response had a body, so the dialog closes on
                        // every result that reaches onNext.
                        fragment.dismissLoadDialog();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable ex) {
                    }

                    @Override
                    public void onNext(ProcessViewRs processViewRs) {
                        handleResult(processViewRs);
                    }

                    @Override
                    public void onSubscribe(Disposable handle) {
                    }

                });
    }

    /**
     * 查看销售订单
     */
    public void loadSaleView(final String mOrderId) {
        // Sale detail is fetched by GET with the order id as a path segment. The dialog text here
        // adds "...", unlike the process and stock loaders.
        String url = AppUrl.getSaleViewUrl() +
                "/id/" + mOrderId;
        fragment.showLoadDialog();
        fragment.setLoadDialog(DataQueries.getLangValue("Loading", "") + "...");

        NetManager.doGet(url, new NetCallBack() {

            @Override
            public void onSuccess(final String json) {
                new Runnable() {
                    @Override
                    public void run() {
                        handleSaleView(json, "view");
                    }
                }.run();

            }

            @Override
            public void onFail(Throwable ex) {
                fragment.dismissLoadDialog();

            }
        });
    }

    private void handleSaleView(String json, final String mode) {
        Observable.just(json)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, SaleInfo>() {
                    @Override
                    public SaleInfo apply(String json) {
                        // Each detail row gets changeSizeDiscount set to true before the order is
                        // stored in SingletonSale. A null detail list would throw inside map and
                        // arrive at onError.
                        SaleInfo saleInfo = JsonUtils.fromJson(json, SaleInfo.class);
                        if (saleInfo != null && saleInfo.getRs() != null) {
                            for (SaleDetail item : saleInfo.getRs().getDetail()) {
                                item.setChangeSizeDiscount(true);
                            }
                            SingletonSale.getInstance().setSaleInfo(saleInfo.getRs());
                        }
                        return saleInfo;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SaleInfo>() {
                    public void handleResult(SaleInfo saleInfo) {
                        if (saleInfo != null && saleInfo.getRs() != null) {
                            fragment.openSaleInfo();
                        } else {
                            fragment.dismissLoadDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable ex) {
                        // The sale observer is the only one of the four detail observers that
                        // dismisses the dialog on error.
                        fragment.dismissLoadDialog();
                    }

                    @Override
                    public void onNext(SaleInfo saleInfo) {
                        handleResult(saleInfo);
                    }

                    @Override
                    public void onSubscribe(Disposable handle) {
                    }

                });
    }

    /**
     * 查看出入库单据
     */
    public void loadStorageView(final String mOrderId) {
        String url = AppUrl.getStorageViewUrl() +
                "/id/" + mOrderId;
        fragment.showLoadDialog();
        fragment.setLoadDialog(DataQueries.getLangValue("Loading", "") + "...");

        NetManager.doGet(url, new NetCallBack() {

            @Override
            public void onSuccess(final String json) {
                // The body is parsed here once only to test for null; handleStorageView parses the
                // same JSON again on an io thread. A null parse closes the dialog at once.
                StorageDetail storageDetail = JsonUtils.fromJson(json, StorageDetail.class);
                if (storageDetail != null) {
                    new Runnable() {
                        @Override
                        public void run() {
                            handleStorageView(json, "view");
                        }
                    }.run();
                } else {
                    fragment.dismissLoadDialog();
                }

            }

            @Override
            public void onFail(Throwable ex) {
                fragment.dismissLoadDialog();

            }
        });
    }

    /**
     * Stores the storage document in SingletonStorage when it has a body, then opens the storage
     * screen on the main thread. Otherwise it dismisses the dialog.
     */
    private void handleStorageView(String json, final String mode) {
        Observable.just(json)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, StorageDetail>() {
                    @Override
                    public StorageDetail apply(String json) {
                        StorageDetail storageDetail = JsonUtils.fromJson(json, StorageDetail.class);
                        if (storageDetail != null && storageDetail.getRs() != null) {
                            SingletonStorage.getInstance().setDetailRs(storageDetail.getRs());
                        }
                        return storageDetail;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StorageDetail>() {
                    public void handleResult(StorageDetail storageDetail) {
                        if (storageDetail != null && storageDetail.getRs() != null) {
                            fragment.openStorageInfo();
                        } else {
                            fragment.dismissLoadDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable ex) {
                    }

                    @Override
                    public void onNext(StorageDetail storageDetail) {
                        handleResult(storageDetail);
                    }

                    @Override
                    public void onSubscribe(Disposable handle) {
                    }

                });

    }


    /**
     * Resets paging and clears the shared list in place, then pushes the empty list to the
     * fragment. It does not fetch; the next fetchPage requests page 1.
     */
    public void refresh() {
        page = 0;
        allLoaded = false;
        fragment.setNoDataVisible(false);
        fragment.setStartLoadMore();
        dataList.clear();
        if ("collect".equals(from)) {
            fragment.setDataList(dataList, false);
        } else if ("payment".equals(from)) {
            // For "payment", the fragment argument "mode" equal to "loadAll" turns on date
            // grouping. A from value other than "collect" or "payment" skips setDataList entirely.
            if ("loadAll".equals(fragment.getArguments().getString("mode"))) {
                fragment.setDataList(dataList, true);
            } else {
                fragment.setDataList(dataList, false);
            }
        }
    }

    /**
     * Lets the fragment check whether the last fetchPage request has finished, whether it
     * succeeded or failed.
     */
    public boolean isAddSuccess() {
        return addSuccess;
    }

    @Override
    protected void initialize(Object target) {
        // The target must be an UnsettlementFragment or the cast throws. Empty dates mean no
        // paid-date filter until setFrom_date supplies one.
        this.fragment = (UnsettlementFragment) target;
        dataList = new ArrayList();
        fromDate = "";
        toDate = "";
    }

    /**
     * Always shows the loading dialog, unlike callers of fetchPage(false).
     */
    public void loadMore() {
        fetchPage(true);
    }

    /**
     * Requests the next page as the POST parameter "nextPage" against a paged copy of url. The
     * response goes to handleCollectResponse only while the fragment is attached and has
     * arguments.
     */
    public void fetchPage(boolean showDialog) {
        addSuccess = false;
        // addSuccess has already been reset at this point, so once all pages are loaded it stays
        // false after each call.
        if (allLoaded) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Incremented before the request, so right after refresh the first call sends nextPage
        // "1".
        page = page + 1;
        map.put("nextPage", page + "");
        // Forces paged output even when url was built for the unpaged view.
        String tempUrl = url.replace("/show_type/not_page", "/show_type/page");
        if (!TextUtils.isEmpty(fromDate)) {
            if (!tempUrl.contains("/by_type/")) {
                tempUrl += "/by_type/1";
            }
            String fromDate = DateUtils.toDashDate(this.fromDate);
            String toDate = DateUtils.toDashDate(this.toDate);
            // The locals hide the fields. Example: ".../type/2/show_type/not_page" with dates F
            // and T becomes ".../type/4/show_type/page/by_type/1/from_paid_date/F/to_paid_date/T".
            tempUrl = tempUrl.replace("/type/1", "/type/4").replace("/type/2", "/type/4")
                    .replace("/type/3", "/type/4").replace("/by_type/0", "/by_type/1")
                    .replace("/by_type/2", "/by_type/1") + "/from_paid_date/" + fromDate + "/to_paid_date/" + toDate;
        }
        if (showDialog) {
            fragment.showLoadDialog();
            fragment.setLoadDialog(DataQueries.getLangValue("Loading", "") + "...");
        }
        // showDialog is also handed to NetManager along with the URL and parameters.
        NetManager.doPost(tempUrl, map, showDialog, new NetCallBack() {

            @Override
            public void onSuccess(String json) {
                // Returning here leaves addSuccess false and the loading dialog untouched.
                if (!fragment.isAdded()) {//页面未依附时不再处理任何事情
                    return;
                }
                addSuccess = true;
                fragment.dismissLoadDialog();
                fragment.finishRefresh();
                // With no arguments the page is dropped, though the dialog and pull-to-refresh
                // have already finished.
                if (fragment.getArguments() != null) {
                    handleCollectResponse(JsonUtils.fromJson(json, ShouldCollectDetailResp.class));
                }
            }

            @Override
            public void onFail(Throwable ex) {
                // Lowering page makes the next call retry the same page number.
                page--;
                addSuccess = true;
                fragment.dismissLoadDialog();

            }
        });
    }

    /**
     * 处理应该收款明细
     */
    private void handleCollectResponse(ShouldCollectDetailResp data) {
        // Decides, per response, whether to post new links, append rows, stop paging or show an
        // empty state. The empty state applies only to page 1; later pages with no data are
        // silently ignored.
        if (data != null) {
            // Posting happens only when link2 is present, even though non-"collect" sources send
            // link3 instead.
            if (!TextUtils.isEmpty(data.getLink2())) {
                NewFragBean bean = new NewFragBean();
                if ("collect".equals(from)) {
                    bean.setUrl(data.getLink2());
                } else {
                    bean.setUrl(data.getLink3());
                }
                if (!TextUtils.isEmpty(data.getLink4())) {
                    bean.setLink4(data.getLink4());
                }
                EventBus.getDefault().post(bean);
            }
            if (data.getList() != null) {
                fragment.setBottomData(data.getList().getAll_total(), !TextUtils.isEmpty(fromDate));//显示底部统计数据
                // This local hides the field of the same name; only the rows of this page are
                // passed on.
                List<ShouldCollectDetailBean> dataList = data.getList().getList();
                if (data.getPageInfo() != null)
                    if (data.getPageInfo().getTotalPages() < page) {// 临界值问题
                        allLoaded = true;
                        if (page > 1) {
                            if (!(fragment.getActivity() instanceof FactoryInfoActivity))
                                ToastUtils.showToast(DataQueries.getLangText("No more data") + "!");
                            fragment.setStopLoadMore();
                        }
                        return;
                    }
                appendData(dataList);
                if (data.getPageInfo() != null) {
                    // Example: totalPages 3 on page 3 appends the rows, then marks everything
                    // loaded. Without page info, load-more stops after this page but allLoaded
                    // stays false.
                    if (data.getPageInfo().getTotalPages() == page) {
                        allLoaded = true;
                        fragment.setStopLoadMore();
                    }
                } else {
                    fragment.setStopLoadMore();
                }
            } else if (page == 1) {
                // An empty first page shows the no-data view inside FactoryInfoActivity and a
                // toast anywhere else. It also stops load-more and clears the totals.
                if (fragment.getActivity() instanceof FactoryInfoActivity) {
                    fragment.setNoDataVisible(true);
                } else {
                    ToastUtils.showToast(DataQueries.getLangText("No record exists") + "!");
                }
                fragment.setStopLoadMore();
                fragment.resetAmounts();
            }
        } else if (page == 1) {
            if (fragment.getActivity() instanceof FactoryInfoActivity) {
                fragment.setNoDataVisible(true);
            } else {
                ToastUtils.showToast(DataQueries.getLangText("No record exists") + "!");
            }
            fragment.setStopLoadMore();
            fragment.resetAmounts();
        }
    }


    /**
     * Maps paid_type codes "1" to "4" to their drawables, sets 0 for "0", and uses the others
     * drawable for any other code, null included. The cast is unchecked, so any element that is
     * not a ShouldCollectDetailBean throws in the loop.
     */
    private void setImageByPaidType(List list) {
        for (ShouldCollectDetailBean bean : (List<ShouldCollectDetailBean>) list) {
            String payType = bean.getPaid_type();
            if ("0".equals(payType)) {
                bean.setImageUrl(0);
            } else if ("1".equals(payType)) {//预付款
                bean.setImageUrl(R.drawable.prepay);
            } else if ("2".equals(payType)) {//现金
                bean.setImageUrl(R.drawable.cash);
            } else if ("3".equals(payType)) {//抵账
                bean.setImageUrl(R.drawable.deduction);
            } else if ("4".equals(payType)) {//折扣
                bean.setImageUrl(R.drawable.discount);
            } else {//其他
                bean.setImageUrl(R.drawable.others);
            }
        }
    }

    /**
     * Lets the fragment reset the completion flag before starting its own wait.
     */
    public void setAddSuccess(boolean addSuccess) {
        this.addSuccess = addSuccess;
    }

    /**
     * Must be called before setUrl, which picks its URL marker from this value.
     */
    public void setFrom(String stringExtra) {
        from = stringExtra;
    }

    /**
     * A non-empty value turns on the paid-date filter in fetchPage and date grouping in
     * appendData; an empty one turns both off.
     */
    public void setFrom_date(String stringExtra) {
        this.fromDate = stringExtra;
    }

    public void setTo_date(String stringExtra) {
        this.toDate = stringExtra;
    }

    public void setUrl(String stringExtra) {
        if (stringExtra.contains("https://")) {
            url = stringExtra;
        } else if ("collect".equals(from)) {
            url = stringExtra.substring(stringExtra.indexOf("/ClientStat/view"));
            url = AppUrl.getShouldFundsDetail(url);
        } else {
            url = stringExtra.substring(stringExtra.indexOf("/FactoryStat/view"));
            url = AppUrl.getShouldFundsDetail(url);
        }
    }
}
