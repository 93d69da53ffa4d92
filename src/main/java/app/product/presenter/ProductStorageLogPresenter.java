/*
 * Loads a product's stock movement log from the server page by page, filtered by color, size,
 * warehouse, date range and log type, and groups the rows by day so the fragment can place date
 * headers. Paging state lives in page, canLoadMore and loadFinished: once loadFinished is set,
 * loadPage does nothing until reset runs, so a new filter takes effect only through setFilter,
 * then reset, then refresh. The same presenter fetches the detail behind a log row (a sale,
 * another storage entry or an initial storage entry) by id. Each detail is parsed on an io thread,
 * stored in its singleton, and the fragment is then asked on the main thread to open the detail
 * screen.
 */
package app.product.presenter;

import android.text.TextUtils;

import com.torritor.sellers.bean.product.ProductStorageLog;
import com.torritor.sellers.bean.product.ProductStorageRs;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SaleInfo;
import com.torritor.sellers.bean.storage.StorageDetail;
import com.torritor.sellers.bean.beginning.initStorage.InitStorageDetail;
import com.torritor.sellers.data.singleton.SingletonInitStorage;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.data.singleton.SingletonStorage;
import com.torritor.sellers.fragment.product.ProductStorageFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.mvp.ObjectInitializer;
import app.config.ListPermissions;
import io.reactivex.disposables.Disposable;
import app.lang.DataQueries;
import app.util.DateUtils;
import util.StringUtils;
import app.util.ValueParser;
import util.ToastUtils;

import io.reactivex.Observer;

import io.reactivex.functions.Function;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class ProductStorageLogPresenter extends ObjectInitializer {
    private ProductStorageFragment fragment;
    /**
     * Read once from the fragment's "product_id" argument and sent with every page request.
     */
    private String productId;
    private Filter filter;
    /**
     * Every row loaded so far across pages, in response order; refreshDataList appends to it and
     * reset empties it.
     */
    private List logList;
    private boolean canLoadMore = true;
    /**
     * Set when the last page is reached or a page past the end is requested; it makes loadPage
     * return at once until reset.
     */
    private boolean loadFinished = false;
    /**
     * The last page requested; 0 means the next load asks for page 1.
     */
    private int page = 0;

    public ProductStorageLogPresenter(Object target) {
        super(target);
    }

    @Override
    protected void initialize(Object target) {
        fragment = (ProductStorageFragment) target;
        // getArguments must be non-null here, or this line throws before the filter and list are
        // created.
        productId = fragment.getArguments().getString("product_id");
        filter = new Filter();
        logList = new ArrayList<>();
    }

    /**
     * @return 过滤
     */
    public Filter getFilter() {
        // Recreated lazily so callers never receive null, even before initialize has run.
        if (filter == null) {
            filter = new Filter();
        }
        return filter;
    }

    /**
     * 清空数据并重置分页
     */
    public void reset() {
        // The flags and page are cleared before the empty list and key map are pushed, so the view
        // is blank and the next loadPage starts from page 1.
        loadFinished = false;
        canLoadMore = true;
        page = 0;
        logList.clear();
        fragment.setDataList(logList, new HashMap<>(), true);
        fragment.setKey(new HashMap<>());
    }

    /**
     * 设置筛选条件
     *
     * @param filter
     */
    public void setFilter(Filter filter) {
        // A null argument becomes a fresh Filter whose type id is "-2". Nothing reloads here;
        // reset and then refresh apply the new filter.
        if (filter == null) {
            filter = new Filter();
        }
        this.filter = filter;
    }

    /**
     * 加载数据
     */
    public void refresh() {
        // Passes true, so the loading indicator is shown; loading on scroll uses loadPage(false)
        // instead.
        loadPage(true);
    }

    /**
     * @param isClear 是否非滚动加载
     */
    public void loadPage(boolean isClear) {
        // Once loadFinished is set, further scrolls send no request until reset clears it.
        if (!canLoadMore || loadFinished) {
            return;
        }
        fragment.setLoadMoreEnable(true);
        // isClear also goes to doPost as its dialog flag, so only non-scroll loads show the
        // indicator here.
        if (isClear) {
            fragment.showLoading();
        }
        TreeMap params = new TreeMap<>();
        params.put("query[a.product_id]", productId);

        // Each filter is sent only when its display text is set, and the request carries the
        // matching id rather than the text.
        if (!TextUtils.isEmpty(filter.getColor()))
            params.put("query[a.color_id]", filter.getColorId());
        if (!TextUtils.isEmpty(filter.getSize()))
            params.put("query[a.size_id]", filter.getSizeId());
        if (!TextUtils.isEmpty(filter.getWarehouseName()))
            params.put("query[a.warehouse_id]", filter.getWarehouseId());
        // The date text must hold the start and end separated by " - "; the first part goes to
        // from_order_date and the second to to_order_date.
        if (!TextUtils.isEmpty(filter.getDate())) {
            String time = filter.getDate();
            String[] times = time.split(" - ");
            params.put("date[from_order_date]", times[0]);
            params.put("date[to_order_date]", times[1]);
        }

        // page is incremented before the response arrives and is rolled back if the request
        // fails, so the same page number is requested on the next call.
        params.put("nextPage", ++page + "");
        // getTypeId falls back to "-2" when the type id is null or empty, so this key is always
        // sent.
        params.put("storage_log_type", filter.getTypeId());
        NetManager.doPost(AppUrl.getProductStorageUrl(), params, isClear, new NetCallBack() {
            @Override
            public void onSuccess(String resultMsg) {
                canLoadMore = true;
                fragment.hideLoading();
                ProductStorageRs productStorageRs = JsonUtils.fromJson(resultMsg, ProductStorageRs.class);
                // Read from the params this request captured, so it names the page this response
                // belongs to even if page has moved since.
                int nextPage = ValueParser.toInt((String) params.get("nextPage"));
                // A response without a list or page info clears everything: logList, the key map
                // and the view are emptied, load-more is disabled, and the totals row is set to
                // null.
                if (productStorageRs == null || productStorageRs.getList() == null || productStorageRs.getPageInfo() == null) {
                    fragment.setBottomData(null);
                    logList.clear();
                    fragment.setKey(new HashMap<>());
                    fragment.setDataList(logList, new HashMap<>(), true);
                    refreshDataList(new ArrayList<>(), new HashMap<>(), true);
                    fragment.disableLoadMore();
                    fragment.setStopLoadMore();
                    return;
                }
                fragment.setBottomData(productStorageRs.getList().getAll_total());
                // Example: totalPages 3 and nextPage 4 set loadFinished, show the toast and stop
                // loading, with page left at 4. With totalPages 0 and nextPage 1 the load finishes
                // with no toast and the list unchanged.
                if (productStorageRs.getPageInfo().getTotalPages() < nextPage) {
                    loadFinished = true;
                    if (nextPage > 1) {
                        ToastUtils.showToast(DataQueries.getLangText("No more data"));
                        fragment.setStopLoadMore();
                    }
                    return;
                } else {
                    // This local logList shadows the field and holds only this page's rows.
                    List<ProductStorageLog> logList = productStorageRs.getList().getList();
                    if (logList == null || logList.isEmpty()) {
                        if (nextPage != 1) {
                            ToastUtils.showToast(DataQueries.getLangText("No more data"));
                        }
                    }
                    // New rows are appended to the field list; nextPage 1 sends isClear as true to
                    // the fragment.
                    refreshDataList(logList, productStorageRs.getStorage_log_type(), nextPage == 1);
                }

                // Reaching exactly the last page also ends paging: with totalPages 2, the response
                // for page 2 sets loadFinished.
                if (productStorageRs.getPageInfo().getTotalPages() == nextPage) {
                    loadFinished = true;
                    fragment.setStopLoadMore();
                }
            }

            @Override
            public void onFail(Throwable e) {
                // Rolling page back means the next loadPage asks for the same page again.
                page--;
                fragment.hideLoading();
            }
        });
    }

    /**
     * Builds a map from a row position to the date label for the header above it, counting both
     * the rows already held and the new page. Example: held rows dated A, A, B and new rows dated
     * B, C give labels 0 for A, 2 for B and 4 for C. The new rows are appended to logList only
     * after the map is built.
     */
    private void refreshDataList(List nextPageList, Map logModel, boolean isClear) {
        Map<Integer, String> key = new HashMap<>();
        /* 断点数组 */
        Set set = new LinkedHashSet();
        /* 原数据 */
        List tempList = logList;
        for (ProductStorageLog log : (List<ProductStorageLog>) tempList) {
            // The first 10 characters of order_date are the day key, so every order_date must have
            // at least 10 characters.
            set.add(log.getOrder_date().substring(0, 10));
        }
        for (ProductStorageLog log : (List<ProductStorageLog>) nextPageList) {
            set.add(log.getOrder_date().substring(0, 10));
        }
        /* 用于求每个断点的个数 */
        tempList = new ArrayList();
        for (ProductStorageLog log : (List<ProductStorageLog>) logList)
            tempList.add(log.getOrder_date().substring(0, 10));
        for (ProductStorageLog log : (List<ProductStorageLog>) nextPageList)
            tempList.add(log.getOrder_date().substring(0, 10));

        int keyCount = 0;
        Object[] setList = set.toArray();
        // keyCount is the number of rows under earlier days, so these positions match the list
        // only when rows of the same day sit together in logList.
        for (Object aSetList : setList) {
            int count = 0;
            String key1 = (String) aSetList;
            for (int i = 0; i < tempList.size(); i++) {
                String date = (String) tempList.get(i);
                if (date.equals(key1)) {
                    count++;
                    // Matched entries are removed, and i steps back to recheck the element that
                    // moved into slot i, so later days scan a shorter list.
                    tempList.remove(i);
                    i--;
                }
            }
            // Either the raw 10-character day is shown or it is passed through
            // DateUtils.formatDate with a null second argument.
            if (ListPermissions.digitalFormatChinese()) {
                key.put(keyCount, key1);    //显示原始时间格式
            } else {
                String date = DateUtils.formatDate(key1, null);
                key.put(keyCount, date);
            }
            keyCount += count;
        }
        logList.addAll(nextPageList);
        fragment.setKey(key);
        fragment.setDataList(logList, logModel, isClear);
    }

    /**
     * 筛选条件bean
     */
    public class Filter {
        /**
         * Each filter keeps both its display text and its id: loadPage tests the text and sends
         * the id. The class is inner, so each instance belongs to a presenter.
         */
        private String sizeId;
        private String size;
        private String colorId;
        private String color;
        private String date;
        private String type;
        private String typeId = "-2";
        private String warehouseId;
        private String warehouseName;

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getColorId() {
            return colorId;
        }

        public void setColor_id(String color_id) {
            this.colorId = color_id;
        }

        public String getSizeId() {
            return sizeId;
        }

        public void setSize_id(String size_id) {
            this.sizeId = size_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypeId() {
            // An empty type id is put back to "-2" and stored, so later reads see "-2" too.
            if (TextUtils.isEmpty(typeId)) {
                typeId = "-2";
            }
            return typeId;
        }

        public void setType_id(String type_id) {
            this.typeId = type_id;
        }

        public String getWarehouseId() {
            return warehouseId;
        }

        public void setWarehouse_id(String warehouse_id) {
            this.warehouseId = warehouse_id;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public void setWarehouse_name(String warehouse_name) {
            this.warehouseName = warehouse_name;
        }
    }

    //查看销售详情接口
    public void fetchSale(String id) {
        // An empty id returns before the loading indicator is shown.
        if (StringUtils.isEmpty(id)) {
            return;
        }
        // The id is appended as a path segment, giving a URL of the form <sale view url>/id/<id>.
        String url = AppUrl.getSaleViewUrl() + "/id/" + id;
        fragment.showLoading();
        fragment.setLoadDialog(DataQueries.getLangValue("Loading", ""));

        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onSuccess(final String resultMsg) {
                // run is called directly, so loadSaleDetail starts on the callback's thread;
                // subscribeOn moves the parsing onto an io thread.
                new Runnable() {
                    @Override
                    public void run() {
                        loadSaleDetail(resultMsg);
                    }
                }.run();
            }

            @Override
            public void onFail(Throwable e) {
                fragment.hideLoading();
            }
        });
    }

    private void loadSaleDetail(final String resultMsg) {
        // The singleton is filled inside map, on the io thread, before the switch to the main
        // thread, so it already holds the sale when openSaleInfo runs.
        io.reactivex.Observable.just(resultMsg).
                subscribeOn(Schedulers.io()).
                map(new Function<String, SaleInfo>() {
                    @Override
                    public SaleInfo apply(String json) {
                        SaleInfo info = JsonUtils.fromJson(json, SaleInfo.class);
                        if (info != null && info.getRs() != null) {
                            // Each detail line is marked as sold and as having a change-size
                            // discount before the sale is stored.
                            for (SaleDetail d : info.getRs().getDetail()) {
                                d.setSaled(true);
                                d.setChangeSizeDiscount(true);
                            }
                            SingletonSale.getInstance().setSaleInfo(info.getRs());
                        }
                        return info;
                    }
                }).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<SaleInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SaleInfo info) {
                        // Without rs the loading indicator is hidden and no screen opens;
                        // otherwise hiding it is left to the screen that opens.
                        if (info == null || info.getRs() == null) {
                            fragment.hideLoading();
                            return;
                        }
                        fragment.openSaleInfo();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //查看其他入库
    public void fetchStorage(String id) {
        // An empty id returns before the loading indicator is shown.
        if (StringUtils.isEmpty(id)) {
            return;
        }

        String url = AppUrl.getStorageViewUrl() + "/id/" + id;
        fragment.showLoading();
        fragment.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        Map<String, String> postparams = new HashMap<>();
        // The request is a POST with an empty parameter map; the id travels only in the URL.
        NetManager.doPost(url, postparams, new NetCallBack() {
            @Override
            public void onSuccess(final String resultMsg) {
                new Runnable() {
                    @Override
                    public void run() {
                        loadStorageDetail(resultMsg);
                    }
                }.run();
            }

            @Override
            public void onFail(Throwable e) {
                fragment.hideLoading();
            }
        });
    }

    private void loadStorageDetail(final String resultMsg) {
        // Same flow as loadSaleDetail: the parsed rs goes into SingletonStorage on the io thread,
        // and openStorageInfo then runs on the main thread.
        io.reactivex.Observable.just(resultMsg).
                subscribeOn(Schedulers.io()).
                map(new Function<String, StorageDetail>() {
                    @Override
                    public StorageDetail apply(String json) {
                        StorageDetail info = JsonUtils.fromJson(json, StorageDetail.class);
                        if (info != null && info.getRs() != null) {
                            SingletonStorage.getInstance().setDetailRs(info.getRs());
                        }
                        return info;
                    }
                }).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<StorageDetail>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(StorageDetail info) {
                        if (info == null || info.getRs() == null) {
                            fragment.hideLoading();
                            return;
                        }
                        fragment.openStorageInfo();                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //查看期初入库
    public void fetchInitStorage(String id) {
        // The id is appended to the URL as given, and the request is a POST with an empty
        // parameter map.
        String url = AppUrl.getInitstorageViewUrl() + "/id/" + id;
        fragment.showLoading();
        fragment.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        Map<String, String> postparams = new HashMap<>();
        NetManager.doPost(url, postparams, new NetCallBack() {
            @Override
            public void onSuccess(final String resultMsg) {
                new Runnable() {
                    @Override
                    public void run() {
                        loadInitStorageDetail(resultMsg);
                    }
                }.run();
            }

            @Override
            public void onFail(Throwable e) {
                fragment.hideLoading();
            }
        });
    }

    private void loadInitStorageDetail(final String resultMsg) {
        // Same flow again: the rs goes into SingletonInitStorage before openInitStorageInfo runs
        // on the main thread.
        io.reactivex.Observable.just(resultMsg).
                subscribeOn(Schedulers.io()).
                map(new Function<String, InitStorageDetail>() {
                    @Override
                    public InitStorageDetail apply(String json) {
                        InitStorageDetail info = JsonUtils.fromJson(json, InitStorageDetail.class);
                        if (info != null && info.getRs() != null) {
                            SingletonInitStorage.getInstance().setDetailRs(info.getRs());
                        }
                        return info;
                    }
                }).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<InitStorageDetail>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(InitStorageDetail info) {
                        // Without rs the loading indicator is hidden and nothing opens.
                        if (info == null || info.getRs() == null) {
                            fragment.hideLoading();
                            return;
                        }
                        fragment.openInitStorageInfo();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
