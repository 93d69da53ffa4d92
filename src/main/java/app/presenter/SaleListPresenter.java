/*
 * Drives the sales list screen of a SaleActivity. It pages sale records from the server using the
 * current SaleFilter, keeps the loaded rows in one list, and rebuilds the date section headers
 * each time rows are added or removed. loadPage builds paged POST parameters, and its success
 * callback decides whether more pages exist. setListWithSections then appends the rows and gives
 * the activity both the list and a map from header position to date. Delete, remove, view and edit
 * act on rows by position or id; view and edit fetch the full sale, store it in SingletonSale on
 * an IO thread and then open the matching screen.
 */
package app.presenter;

import android.text.TextUtils;

import com.torritor.sellers.activity.sale.SaleActivity;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SaleFilter;
import com.torritor.sellers.bean.sale.SaleInfo;
import com.torritor.sellers.bean.sale.SaleList;
import com.torritor.sellers.bean.sale.SaleListData;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.config.AppConfigHolder;
import app.config.ListPermissions;
import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import app.util.DateUtils;
import app.util.ValueParser;
import app.util.SyncScheduler;
import util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.reactivex.schedulers.Schedulers;

/**
 * 销售列表 presenter
 */
public class SaleListPresenter extends ObjectInitializer {
    /**
     * Every result is pushed to this screen; initialize casts the owner to it, so the owner must
     * be a SaleActivity.
     */
    private SaleActivity activity;
    /**
     * Rows loaded so far, all read as SaleListData; it grows page by page and is the same list
     * object handed to the activity each time.
     */
    private List saleList;
    private SaleFilter filter;
    /**
     * Last page number requested; buildParams increments it before each request and a failed
     * request decrements it, so 0 means nothing has been requested since the last reset.
     */
    private int pageNumber = 0;
    /**
     * Set once the server's total page count has been reached or passed; after that loadPage
     * refuses every page except the first.
     */
    private boolean noMoreData = false;
    /**
     * False while a list request is in flight; only a successful response or setAddSuccess sets it
     * back to true.
     */
    private boolean listReady = true;

    public SaleListPresenter(Object owner) {
        super(owner);
    }

    @Override
    protected void initialize(Object owner) {
        activity = (SaleActivity) owner;
        saleList = new ArrayList<>();
        filter = new SaleFilter();
    }

    /**
     * 删除当前 Sale。
     */
    public void deleteSale(int position) {

        // position is used twice: to read the id now and to remove a row when the response
        // arrives, so it refers to whatever row sits there at that later moment.
        String url = AppUrl.getSaleDeleteUrl() + "/" + "id" + "/" + ((SaleListData) saleList.get(position)).getId();
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangText("Deleting please wait"));
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onSuccess(String resultStr) {
                activity.dismissLoadDialog();
                BaseData deleteData = JsonUtils.fromJson(resultStr, BaseData.class);
                //请求成功
                if (deleteData != null && deleteData.getStatus() == 1) {
                    ToastUtils.showToast(DataQueries.getLangText("deleted successfully"));
                    saleList.remove(position);
                    activity.setDataList(saleList, false);
                    SyncScheduler.startAutoSync(activity);
                    // Adding an empty list reruns setListWithSections, so the header positions are
                    // recomputed for the shortened list without adding rows.
                    addList(new ArrayList());
                }
            }

            @Override
            public void onFail(Throwable ex) {
                activity.dismissLoadDialog();
            }
        });
    }

    /**
     * 按 id 从列表中移除销售单
     */
    public void removeSale(String saleId) {
        // A null or empty id returns at once, and an id that is not in the list changes nothing.
        if (TextUtils.isEmpty(saleId)) return;
        for (int i = 0; i < saleList.size(); i++) {
            if (saleId.equals(((SaleListData) saleList.get(i)).getId())) {
                // Only the first row with this id is removed, because the loop breaks right after.
                saleList.remove(i);
                activity.setDataList(saleList, false);
                SyncScheduler.startAutoSync(activity);
                addList(new ArrayList());
                break;
            }
        }
    }

    /**
     * 编辑出库单。
     */
    public void editSale(int position) {
        // This checks only for an empty list; position must still be a valid index or get throws.
        if (saleList.isEmpty()) {
            return;
        }
        String saleID = ((SaleListData) saleList.get(position)).getId();
        String url = AppUrl.getSaleEditUrl() + "/id/" + saleID;
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading",""));

        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onSuccess(final String resultStr) {
                // loadDetail parses off the main thread and opens the edit screen; on that success
                // path the dialog is not dismissed here.
                loadDetail(resultStr, "edit");
            }

            @Override
            public void onFail(Throwable ex) {
                activity.dismissLoadDialog();
            }
        });
    }

    public SaleFilter getFilter() {
        return filter;
    }

    /**
     * 查看出库单。
     */
    public void viewSale(int position) {
        if (saleList.isEmpty()) {
            return;
        }
        String saleID = ((SaleListData) saleList.get(position)).getId();
        String url = AppUrl.getSaleViewUrl() + "/id/" + saleID;
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading",""));
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onSuccess(final String resultStr) {
                // run() is called directly, so this runs at once on the callback's own thread, the
                // same as calling loadDetail there.
                new Runnable() {
                    @Override
                    public void run() {
                        loadDetail(resultStr, "view");
                    }
                }.run();

            }

            @Override
            public void onFail(Throwable ex) {
                activity.dismissLoadDialog();
            }
        });
    }

    /* ---------- 分页 / 刷新 / 搜索 / 列表变更 ---------- */

    public void clearList(boolean isFilter) {
        // Resets paging so the next loadPage asks for page 1; isFilter decides whether the search
        // criteria are dropped too, and listReady is left as it is.
        pageNumber = 0;
        noMoreData = false;
        if (isFilter) {
            filter = new SaleFilter();
        }
        saleList.clear();
        activity.setKey(new HashMap<>());
        activity.setDataList(saleList, true);
        activity.clearScrollListeners();
    }

    public boolean isListReady() {
        return listReady;
    }

    public void setAddSuccess(boolean b) {
        listReady = b;
    }

    /**
     * Does the same reset as clearList(true) except that scroll listeners are kept, then starts a
     * fresh first-page load.
     */
    public void setAll() {
        noMoreData = false;
        pageNumber = 0;
        filter = new SaleFilter();
        saleList.clear();
        activity.setKey(new HashMap<>());
        activity.setDataList(saleList, true);
        loadFirstPage();
    }

    public void setFilter(SaleFilter saleFilter) {
        // clearList(true) resets paging and rows; the new empty filter it creates is replaced by
        // the caller's filter straight away.
        clearList(true);
        filter = saleFilter;
        loadFirstPage();
    }

    public void loadFirstPage() {
        loadPage(true);
    }

    public void loadPage(boolean loading) {
        // Page 0 always passes, so a first-page load is never blocked by a pending request or an
        // earlier end of data; later pages need listReady and remaining data.
        if (pageNumber != 0 && (noMoreData || !listReady)) {
            return;
        }
        listReady = false;
        // buildParams also advances pageNumber, so it must run exactly once per request.
        Map params = buildParams();
        if (loading) {
            activity.showLoadDialog();
            activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        }
        NetManager.doPost(AppUrl.getSaleListUrl(), params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                listReady = true;
                activity.dismissLoadDialog();
                SaleList list = JsonUtils.fromJson(result, SaleList.class);
                // A body that cannot be parsed empties the screen and shows "No record exists"; a
                // parsed body whose inner list is null is ignored, leaving rows and paging as they
                // were.
                if (list == null || list.getList() == null) {
                    if (list == null) {
                        saleList.clear();
                        activity.setKey(new HashMap<>());
                        activity.setDataList(saleList, false);
                        addList(new ArrayList());
                        ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                        activity.setLoadMoreEnable(false);
                    }
                    return;
                }
                // page is the number this request asked for, read back from its own parameters.
                int page = ValueParser.toInt((String) params.get("nextPage"));
                // Example with 3 total pages: page 4 ends paging with a "No more data" toast; page
                // 3 shows its rows and disables load-more; pages 1 and 2 show rows and keep
                // load-more enabled.
                if (list.getPageInfo().getTotalPages() < page) {
                    noMoreData = true;
                    // 第 1 页返回空分页（total_pages=0 < 1）时静默，不弹“没有更多数据”
                    if (page > 1) {
                        ToastUtils.showToast(DataQueries.getLangText("No more data"));
                        activity.setLoadMoreEnable(false);
                    }
                } else {
                    handleListResult(list.getList().getList(), page);
                    if (list.getPageInfo().getTotalPages() == page) {
                        noMoreData = true;
                        activity.setLoadMoreEnable(false);
                    } else if (list.getPageInfo().getTotalPages() > page) {
                        noMoreData = false;
                        activity.setLoadMoreEnable(true);
                    }
                }
            }

            @Override
            public void onFail(Throwable ex) {
                // Steps the counter back so the next call asks for the same page again; listReady
                // stays false.
                pageNumber--;
                activity.dismissLoadDialog();
            }
        });
    }

    /**
     * Each call advances pageNumber by one, so after a reset the first call sends nextPage "1".
     */
    private Map buildParams() {
        Map params = new HashMap();
        pageNumber++;
        params.put("nextPage", pageNumber + "");
        params.put("like[sale_order_no]", filter.getSale_order_no());
        params.put("like[a.relation_no]", filter.getRelation_no());
        params.put("query[a.client_id]", filter.getClient_id());
        params.put("query[product_id]", filter.getProduct_no_id());
        params.put("query[order_type]", filter.getOrder_source_id());

        params.put("date[from_order_date]", filter.getFrom_sale_date());
        params.put("date[to_order_date]", filter.getTo_sale_date());
        // Client type is sent only when the app config exists and its multi_client value is "1".
        if (AppConfigHolder.getConfig() != null && "1".equals(AppConfigHolder.getConfig().getMulti_client())) {
            params.put("query[n.detail_type]", filter.getClient_type_id());
        }
        // Country and employee are sent only when set, and the id "0" is sent as an empty string.
        if (!TextUtils.isEmpty(filter.getCountry_id())) {
            params.put("query[m.country_id]", filter.getCountry_id().equals("0") ? "" : filter.getCountry_id());
        }

        if (!TextUtils.isEmpty(filter.getEmployee_id()))
            params.put("query[a.employee_id]", filter.getEmployee_id().equals("0") ? "" : filter.getEmployee_id());

        // The filter's order type id is sent under the product quality key, while order_source_id
        // was sent as order_type above.
        if (!TextUtils.isEmpty(filter.getOrder_type_id()))
            params.put("query[a.product_quality_id]", filter.getOrder_type_id());
        return params;
    }

    /**
     * A null list is treated as empty so headers are still rebuilt; page 1 passes isClear true to
     * the activity.
     */
    private void handleListResult(List list, int page) {
        if (list == null || list.isEmpty()) {
            if (page == 1) {
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
            } else {
                ToastUtils.showToast(DataQueries.getLangText("No more data"));
            }
        }
        setListWithSections(list == null ? new ArrayList() : list, page == 1);
    }

    private void addList(List list) {
        setListWithSections(list, false);
    }

    /**
     * Header positions are worked out over the existing rows plus the new ones before anything is
     * appended. Each row is keyed by the first ten characters of order_date, so that field must be
     * non-null and at least that long.
     */
    private void setListWithSections(List list, boolean isClear) {
        Map<Integer, String> key = new HashMap<>();
        // Distinct days in first-seen order; this order decides the header order.
        Set<String> set = new LinkedHashSet<>();
        for (SaleListData temp : (List<SaleListData>) saleList) {
            String date = temp.getOrder_date();
            set.add(date.substring(0, 10));
        }
        for (SaleListData temp : (List<SaleListData>) list) {
            String date = temp.getOrder_date();
            set.add(date.substring(0, 10));
        }
        List<String> list2 = new ArrayList<>();
        for (SaleListData temp : (List<SaleListData>) saleList) {
            String date = temp.getOrder_date();
            list2.add(date.substring(0, 10));
        }
        for (SaleListData temp : (List<SaleListData>) list) {
            String date = temp.getOrder_date();
            list2.add(date.substring(0, 10));
        }
        // Each day's header sits at the running count of rows before it. Example: existing days
        // A,A and new days A,B,B give the map {0: A, 3: B}. The positions match the list only when
        // rows of the same day sit next to each other.
        int position = 0;
        for (String date : set) {
            int num = 0;
            for (int i = 0; i < list2.size(); i++) {
                if (list2.get(i).equals(date)) {
                    num++;
                    // A matched entry is removed and i is stepped back, so the element that
                    // shifted into slot i is still checked.
                    list2.remove(i);
                    i--;
                }
            }
            // With the Chinese number format the raw day text is kept; otherwise DateUtils
            // reformats it for the header.
            if (ListPermissions.digitalFormatChinese()) {
                key.put(position, date);
            } else {
                date = DateUtils.formatDate(date, null);
                key.put(position, date);
            }
            position += num;
        }
        // Rows are appended only after the keys are built, because the loops above read saleList
        // and list as two separate parts.
        saleList.addAll(list);
        activity.setKey(key);
        activity.setDataList(saleList, isClear);
    }

    private void loadDetail(String resultStr, String action) {
        // Parsing and the write to SingletonSale run on an IO thread; the activity is touched only
        // on the main thread.
        Observable.just(resultStr).subscribeOn(Schedulers.io()).map(new Function<String, SaleInfo>() {
            @Override
            public SaleInfo apply(String str) {
                return parse(resultStr);
            }

            private SaleInfo parse(String resultStr) {
                SaleInfo saleInfo = JsonUtils.fromJson(resultStr, SaleInfo.class);
                if (saleInfo != null && saleInfo.getRs() != null) {
                    // The flags are set before the object is shared through SingletonSale, so
                    // anything reading it there sees them already set.
                    for (SaleDetail temp : saleInfo.getRs().getDetail()) {
                        temp.setSaled(true);
                        temp.setChangeSizeDiscount(true);
                    }
                    SingletonSale.getInstance().setSaleInfo(saleInfo.getRs());
                }
                return saleInfo;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SaleInfo>() {
            @Override
            public void onNext(SaleInfo saleInfo) {
                // A body without rs only closes the dialog; any action other than "view" opens the
                // edit screen.
                if (saleInfo == null || saleInfo.getRs() == null) {
                    activity.dismissLoadDialog();
                    return;
                }
                if (action.equals("view")) {
                    activity.openSaleInfo();
                } else {
                    activity.editSale();
                }
            }

            @Override
            public void onError(Throwable e) {
                // An exception thrown while parsing, such as from a null detail list, ends here
                // and only closes the dialog.
                activity.dismissLoadDialog();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }
}
