/*
 * Drives a should-collect detail fragment in two ways. It pages through a list fetched by POST
 * from the URL given to setUrl, appends each page to one dataList that is pushed back to the view,
 * and posts a NewFragBean event when the response carries a link. It also opens cloth or accessory
 * in-stock, sale and storage details: each fetches JSON, parses it on an IO thread and stores the
 * result in the matching singleton. Then, on the main thread, it either asks the view to open the
 * detail or dismisses the loading dialog. initialize must have set view and dataList, and setUrl
 * and setFrom should come before loadNextPage.
 */
package app.collect;

import com.torritor.sellers.R;
import android.text.TextUtils;

import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewRs;
import com.torritor.sellers.bean.collect.NewFragBean;
import com.torritor.sellers.bean.collect.ShouldCollectDetailBean;
import com.torritor.sellers.bean.collect.ShouldCollectDetailResp;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SaleInfo;
import com.torritor.sellers.bean.storage.StorageDetail;
import com.torritor.sellers.data.singleton.SingletonCloth;
import com.torritor.sellers.data.singleton.SingletonProcess;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.data.singleton.SingletonStorage;
import com.torritor.sellers.fragment.collect.ShouldCollectDetailFrag;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import org.greenrobot.eventbus.EventBus;
import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShouldCollectDetailPresenter extends ObjectInitializer {
    /**
     * Set by initialize from the constructor's argument; every callback below dereferences it
     * without a null check.
     */
    ShouldCollectDetailFrag view;
    /**
     * Last page requested, where 0 means none yet. loadNextPage pre-increments it, so the first
     * request asks for page 1, and a failed request steps it back.
     */
    private int page = 0;
    /**
     * Set when the server reports fewer total pages than the page just requested; loadNextPage
     * then returns at once until reset clears it.
     */
    private boolean isStopLoad = false;
    private String url;
    /**
     * Holds every item from every page loaded since the last reset; the same list object is handed
     * to the view on each update.
     */
    private ArrayList dataList;
    /**
     * Compared against "collect" and "payment": it picks link2 or link3 for the posted event and
     * decides how reset refreshes the view.
     */
    private String from;

    /**
     * Called through DetailCallbackRunner with the in-stock response body. The IO-thread step
     * parses the body and clears SingletonProcess; when the result has an rs part, it stores that
     * in SingletonCloth under the given type with "stock_in". The main-thread step then opens the
     * cloth screen for that type or dismisses the loading dialog. Accessory details take this same
     * path, told apart only by type.
     */
    final void loadClothDetail(final String json, final String type) {
        Observable.just(json)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, ClothAndAccessoryViewRs>() {
                    public ClothAndAccessoryViewRs parse(String s) {
                        // Parses the captured json rather than s; they are the same string, since
                        // the observable emits only json.
                        final ClothAndAccessoryViewRs clothAndAccessoryViewRs = JsonUtils.fromJson(json, ClothAndAccessoryViewRs.class);
                        // Runs before the null check, so process data is cleared even when the
                        // body does not parse.
                        SingletonProcess.getInstance().destroy();
                        if (clothAndAccessoryViewRs != null && clothAndAccessoryViewRs.getRs() != null) {
                            SingletonCloth.getInstance().setDetailRs(clothAndAccessoryViewRs.getRs(), type, "stock_in");
                        }
                        return clothAndAccessoryViewRs;
                    }

                    @Override
                    public ClothAndAccessoryViewRs apply(String s) {
                        return parse(s);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ClothAndAccessoryViewRs>() {
                    public void handleRs(ClothAndAccessoryViewRs value) {
                        if (value != null && value.getRs() != null) {
                            view.openClothInfo(type);
                        } else {
                            view.dismissLoadDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ClothAndAccessoryViewRs value) {
                        handleRs(value);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * Same IO-then-main-thread flow as loadClothDetail. Each detail line is flagged with
     * setChangeSizeDiscount(true) before the sale is stored in SingletonSale, so the sale screen
     * opened afterwards reads lines that are already flagged.
     */
    private void loadSaleDetail(final String json, final String type) {
        Observable.just(json)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, SaleInfo>() {
                    public SaleInfo parse(String s) {
                        final SaleInfo saleInfo = JsonUtils.fromJson(json, SaleInfo.class);
                        if (saleInfo != null && saleInfo.getRs() != null) {
                            for (SaleDetail d : saleInfo.getRs().getDetail()) {
                                d.setChangeSizeDiscount(true);
                            }
                            SingletonSale.getInstance().setSaleInfo(saleInfo.getRs());
                        }
                        return saleInfo;
                    }

                    @Override
                    public SaleInfo apply(String s) {
                        return parse(s);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SaleInfo>() {
                    public void handleSaleInfo(SaleInfo value) {
                        if (value != null && value.getRs() != null) {
                            view.openSaleInfo();
                        } else {
                            view.dismissLoadDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(SaleInfo value) {
                        handleSaleInfo(value);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });


    }


    /**
     * Stores the parsed rs in SingletonStorage on the IO thread, then opens the storage screen or
     * dismisses the loading dialog on the main thread.
     */
    private void loadStorageDetail(final String json, String type) {
        Observable.just(json)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, StorageDetail>() {
                    public StorageDetail parse(String s) {
                        final StorageDetail storageInfo = JsonUtils.fromJson(json, StorageDetail.class);
                        if (storageInfo != null && storageInfo.getRs() != null) {
                            SingletonStorage.getInstance().setDetailRs(storageInfo.getRs());
                        }
                        return storageInfo;

                    }

                    @Override
                    public StorageDetail apply(String s) {
                        return parse(s);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StorageDetail>() {
                    public void handleStorageDetail(StorageDetail value) {
                        if (value != null && value.getRs() != null) {
                            view.openStorageInfo();
                        } else {
                            view.dismissLoadDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(StorageDetail value) {
                        handleStorageDetail(value);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });

    }

    /**
     * Applies one list page to the view. Example with totalPages 3: page 2 is appended; page 3 is
     * appended and load-more is stopped; page 4 sets isStopLoad and shows the no-more-data toast.
     * A response without page info is treated as a single complete page.
     */
    private void handleListResponse(ShouldCollectDetailResp baseBean) {
        if (baseBean != null) {
            // The event is posted only when link2 is non-empty, yet for any from other than
            // "collect" it carries link3.
            if (!TextUtils.isEmpty(baseBean.getLink2())) {
                NewFragBean newFragBean = new NewFragBean();
                if ("collect".equals(from)) {
                    newFragBean.setUrl(baseBean.getLink2());
                } else {
                    newFragBean.setUrl(baseBean.getLink3());
                }
                EventBus.getDefault().post(newFragBean);
            }
            if (baseBean.getList() != null) {
                // The total is refreshed before the page checks, so it updates even for a request
                // past the last page.
                view.setBottomData(baseBean.getList().getAll_total());
                List<ShouldCollectDetailBean> detailList = baseBean.getList().getList();
                if (baseBean.getPageInfo() != null) {
                    if (baseBean.getPageInfo().getTotalPages() < page) {
                        isStopLoad = true;
                        // On page 1 a past-the-end response stays silent; only later pages show
                        // the toast.
                        if (page > 1) {
                            ToastUtils.showToast(DataQueries.getLangText("No more data") + "!");
                            view.setStopLoadMore();
                        }
                    } else {
                        // Reaching the last page stops the view's load-more but leaves isStopLoad
                        // false.
                        if (baseBean.getPageInfo().getTotalPages() == page) {
                            view.setStopLoadMore();
                        }
                        if (detailList != null) {
                            setPaidTypeImages(detailList);
                            dataList.addAll(detailList);
                            view.setDataList(dataList, false);
                        }
                    }
                } else {
                    if (detailList != null) {
                        setPaidTypeImages(detailList);
                        dataList.addAll(detailList);
                        view.setDataList(dataList, false);
                    }

                    view.setStopLoadMore();
                }
            }
        } else {
            // A missing response only changes the view on the first page, where it shows a toast
            // and clears the bottom totals.
            if (page == 1) {
                ToastUtils.showToast(DataQueries.getLangText("No outstanding payments") + "!");
                view.clearBottomData();
            }
        }
    }

    // Sets each item's icon resource from its paid type
    private void setPaidTypeImages(List<ShouldCollectDetailBean> detailList) {

        for (ShouldCollectDetailBean shouldCollectDetailBean : detailList) {
            String paid_type = shouldCollectDetailBean.getPaid_type();
            // Paid type "0" stores 0 instead of a mipmap id; null or any unlisted code falls
            // through to the "other" icon.
            if ("0".equals(paid_type)) {
                shouldCollectDetailBean.setImageUrl(0);
            } else if ("1".equals(paid_type)) {
                shouldCollectDetailBean.setImageUrl(R.mipmap.ic_collect_cash);
            } else if ("2".equals(paid_type)) {
                shouldCollectDetailBean.setImageUrl(R.mipmap.ic_collect_bill);
            } else if ("3".equals(paid_type)) {
                shouldCollectDetailBean.setImageUrl(R.mipmap.ic_collect_bank);
            } else if ("4".equals(paid_type)) {
                shouldCollectDetailBean.setImageUrl(R.mipmap.ic_collect_swipe);
            } else {
                shouldCollectDetailBean.setImageUrl(R.mipmap.ic_collect_other);
            }
        }


    }

    public ShouldCollectDetailPresenter(Object view) {
        super(view);
    }

    @Override
    protected void initialize(Object view) {
        // Casts the constructor's view to the fragment type; any other type throws
        // ClassCastException here.
        this.view = (ShouldCollectDetailFrag) view;
        dataList = new ArrayList<>();

    }

    /**
     * Builds the in-stock view URL from the order type and id, shows the loading dialog, then
     * posts with no parameters. Only "cloth" and "accessory" produce a non-empty URL.
     */
    public void loadInstockDetail(String id, String orderType) {
        String url = "";
        if ("cloth".equals(orderType)) {
            url = AppUrl.getClothInstockView() + "/id/" + id;
        } else if ("accessory".equals(orderType)) {
            url = AppUrl.getAccessoryInstockView() + "/id/" + id;
        }

        view.showLoadDialog();
        view.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        // ShouldCollectDetailCallback routes success into loadClothDetail with orderType as the type, so
        // accessory detail also goes through SingletonCloth.
        NetManager.doPost(url, new HashMap(), new ShouldCollectDetailCallback(this, orderType));

    }

    /**
     * Fetches a sale by id with GET. On success the anonymous Runnable is run directly, so
     * loadSaleDetail starts on the network callback's thread and does its own switch to the IO and
     * main threads. On failure the dialog is dismissed.
     */
    public void loadSaleView(String id) {
        String url = AppUrl.getSaleViewUrl() + "/id/" + id;
        view.showLoadDialog();
        view.setLoadDialog(DataQueries.getLangValue("Loading", "") + "...");
        NetManager.doGet(url, new NetCallBack() {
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
                view.dismissLoadDialog();
            }
        });
    }

    public void loadStorageView(String id) {
        String url = AppUrl.getStorageViewUrl() + "/id/" + id;
        view.showLoadDialog();
        view.setLoadDialog(DataQueries.getLangValue("Loading", "") + "...");
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onSuccess(final String json) {
                // The body is parsed once here to reject unparsable responses early;
                // loadStorageDetail parses it again and also checks rs.
                if (JsonUtils.fromJson(json, StorageDetail.class) != null) {
                    new Runnable() {
                        @Override
                        public void run() {
                            loadStorageDetail(json, "view");
                        }
                    }.run();
                } else {
                    view.dismissLoadDialog();

                }
            }

            @Override
            public void onFail(Throwable e) {
                view.dismissLoadDialog();
            }
        });

    }

    /**
     * Rewinds paging to before page 1 and empties dataList. For "payment" the view gets true only
     * when the fragment's "mode" argument is "loadAll"; for any other from value the list is
     * cleared without telling the view.
     */
    public void reset() {
        page = 0;
        isStopLoad = false;
        dataList.clear();

        if ("collect".equals(from)) {

            view.setDataList(dataList, false);
        } else if ("payment".equals(from)) {
            if ("loadAll".equals(view.getArguments().getString("mode"))) {
                view.setDataList(dataList, true);
            } else {
                view.setDataList(dataList, false);
            }

        }
    }

    /**
     * Requests page+1 from the URL set by setUrl. Example: after page 2 the request sends nextPage
     * "3"; if it fails, page returns to 2, so the next call asks for 3 again.
     */
    public void loadNextPage() {
        if (isStopLoad) {
            return;
        }
        HashMap<String, String> mapFinal = new HashMap<>();
        final String nextPage = ++page + "";
        mapFinal.put("nextPage", nextPage);
        view.showLoadDialog();
        view.setLoadDialog(DataQueries.getLangValue("Loading", "") + "...");
        NetManager.doPost(url, mapFinal, new NetCallBack() {
            @Override
            public void onSuccess(final String json) {
                // The dialog is dismissed before parsing, so it closes even when the page turns
                // out empty.
                view.dismissLoadDialog();
                // Without fragment arguments the response is dropped, and page keeps its
                // incremented value.
                if (view.getArguments() != null) {
                    final ShouldCollectDetailResp baseBean = JsonUtils.fromJson(json, ShouldCollectDetailResp.class);
                    handleListResponse(baseBean);
                }

            }

            @Override
            public void onFail(Throwable e) {
                page--;
                view.dismissLoadDialog();
            }
        });
    }

    // A relative path is expanded to the full funds detail URL
    public void setUrl(String url) {
        if (url.contains("https://")) {
            this.url = url;
        } else {
            this.url = AppUrl.getShouldFundsDetail(url);
        }
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
