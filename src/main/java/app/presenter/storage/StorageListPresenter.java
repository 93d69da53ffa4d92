/*
 * Drives a paged, filterable list of stock-in records for StorageActivity, along with its delete,
 * edit and view actions. Filter setters store values that buildQueryParams turns into the POST
 * body for the next page. loadList sends that body, and showList appends the returned rows, sorts
 * them and recomputes the date header positions before handing both to the activity. The page
 * counter and noMoreData flag are shared by loadList, reset and resetList, so a new search calls
 * reset or resetList before loadFirstPage. Edit and view fetch one record, then loadDetail parses
 * it on an io thread into SingletonStorage before opening a screen.
 */
package app.presenter.storage;

import android.text.TextUtils;

import com.torritor.sellers.activity.storage.StorageActivity;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.storage.StorageDetail;
import com.torritor.sellers.bean.storage.StorageInfo;
import com.torritor.sellers.bean.storage.StorageList;
import com.torritor.sellers.data.singleton.SingletonStorage;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.WarehouseDao;
import com.torritor.sellers.database.table.Warehouse;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.config.AppConfigHolder;
import app.config.FeatureFlags;
import app.config.ListPermissions;
import app.lang.DataQueries;
import app.lang.StorageProductUtils;
import app.mvp.ObjectInitializer;
import com.torritor.sellers.gson.JsonUtils;
import app.util.DateUtils;
import app.util.SyncScheduler;
import util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.schedulers.Schedulers;

public class StorageListPresenter extends ObjectInitializer {
    private StorageActivity activity;
    /**
     * The same list object is handed to the activity by setDataList; reset clears it in place,
     * while resetList swaps in a new one.
     */
    private List dataList;
    /**
     * Holds the number of the last page requested, not the last page received: buildQueryParams
     * raises it before the request, and loadList's failure path lowers it again.
     */
    private int page = 0;
    /**
     * Cleared when loadList starts and set on any response that reaches onSuccess, even one with
     * no rows.
     */
    private boolean addSuccess = false;

    private boolean noMoreData = false;

    private String containerNo;
    private String instockNo;
    private long factoryId = 0;
    private long productId = 0;
    private long warehouseId = 0;
    private String fromDate;
    private String toDate;
    /**
     * -2 is the value reset restores, and buildQueryParams sends instock_type with whatever value
     * is set, including -2.
     */
    private int instockType = -2;
    /**
     * Container number of the row last opened for edit or view, which loadDetail copies into the
     * parsed detail.
     */
    private String editContainerNo;

    public StorageListPresenter(Object target) {
        super(target);
    }

    @Override
    protected void initialize(Object target) {
        activity = (StorageActivity) target;
        dataList = new ArrayList<>();
    }

    /**
     * Clears every filter as well as paging and rows, but keeps editContainerNo and addSuccess;
     * resetList keeps the filters instead.
     */
    public void reset() {
        containerNo = "";
        instockNo = "";
        factoryId = 0;
        productId = 0;
        warehouseId = 0;
        fromDate = "";
        toDate = "";
        instockType = -2;
        noMoreData = false;
        page = 0;
        dataList.clear();
        activity.setKey(new HashMap());
        activity.setDataList(dataList);
    }

    public void setContainer_no(String container_no) {
        this.containerNo = container_no;
    }

    public void setInstock_no(String instock_no) {
        this.instockNo = instock_no;
    }

    public void setFactory_id(long factory_id) {
        this.factoryId = factory_id;
    }

    public void setProduct_id(long product_id) {
        this.productId = product_id;
    }

    public void setFrom_date(String from_date) {
        this.fromDate = from_date;
    }

    public void setTo_date(String to_date) {
        this.toDate = to_date;
    }

    public void setWarehouse_id(long warehouse_id) {
        this.warehouseId = warehouse_id;
    }

    public void setInstock_type(int instock_type) {
        this.instockType = instock_type;
    }

    /**
     * The removal on success uses index, not the id, so index must still point at the same row
     * when the response comes back.
     */
    public void deleteItem(final int index) {
        String id = ((StorageInfo) dataList.get(index)).getId();
        String url = AppUrl.getStorageDelUrl() + "/id/" + id;
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangText("Deleting please wait"));
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onFail(Throwable ex) {
                if (activity == null) return;
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String result) {
                if (activity == null) return;
                activity.dismissLoadDialog();
                BaseData data = JsonUtils.fromJson(result, BaseData.class);
                // A response without status 1 leaves the row in place and shows no message.
                if (data!= null && data.getStatus() == 1) {
                    ToastUtils.showToast(DataQueries.getLangText("deleted successfully"));
                    dataList.remove(index);
                    activity.setDataList(dataList);
                    SyncScheduler.startAutoSync(activity);
                    // Passing an empty list makes showList only re-sort and rebuild the header
                    // keys, since removing a row can move or drop a date header; e.g. with dates
                    // A, A, B, deleting index 2 leaves keys {0: A}.
                    showList(new ArrayList());
                }
            }
        });
    }

    public void editItem(final int position) {
        // Only an empty list is guarded here; position is otherwise assumed to be in range.
        if (dataList.isEmpty()) {
            return;
        }
        String id = ((StorageInfo) dataList.get(position)).getId();
        String url = AppUrl.getStorageEditViewUrl() + "/id/" + id;
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onFail(Throwable ex) {
                if (activity == null) return;
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String result) {
                if (activity == null) return;
                // Set before loadDetail starts, so that the detail parse reads this row's number.
                editContainerNo = ((StorageInfo) dataList.get(position)).getContainer_no();
                loadDetail(result, "edit");
            }
        });
    }

    public void viewItem(final int position) {
        if (dataList.isEmpty()) {
            return;
        }
        String id = ((StorageInfo) dataList.get(position)).getId();
        String url = AppUrl.getStorageViewUrl() + "/id/" + id;
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doPost(url, new HashMap(), new NetCallBack() {
            @Override
            public void onFail(Throwable ex) {
                if (activity == null) return;
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String result) {
                if (activity == null) return;
                // Same container copy as in editItem, so the view screen gets the list row's
                // number rather than the one in the response.
                editContainerNo = ((StorageInfo) dataList.get(position)).getContainer_no();
                loadDetail(result, "view");
            }
        });
    }

    /**
     * from picks the screen: "view" opens openStorageInfo and any other value opens
     * openEditStorage. The detail's rs is stored in SingletonStorage before either screen is
     * opened.
     */
    private void loadDetail(String result, final String from) {
        Observable.just(result)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, StorageDetail>() {
                    @Override
                    public StorageDetail apply(String s) {
                        // Parses the captured result argument; s carries the same string.
                        StorageDetail details = JsonUtils.fromJson(result, StorageDetail.class);
                        if (details != null && details.getRs() != null) {
                            // Replaces whatever container number the response carried with the one
                            // read from the list row.
                            details.getRs().setContainer_no(editContainerNo);
                            SingletonStorage.getInstance().setDetailRs(details.getRs());
                        }
                        return details;
                    }
                })
                .observeOn(Schedulers.io())
                .subscribe(new Observer<StorageDetail>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull StorageDetail detail) {
                        if (activity == null) return;
                        // The load dialog is closed here only when no rs arrived; it is not closed
                        // on the path that opens a screen.
                        if (detail == null || detail.getRs() == null) {
                            activity.dismissLoadDialog();
                        } else {
                            if (from.equals("view")) {
                                activity.openStorageInfo();
                            } else {
                                activity.openEditStorage();
                            }
                        }
                    }

                    // Errors from the parse chain only close the load dialog.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (activity == null) return;
                        activity.dismissLoadDialog();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Keeps the filters but drops paging state and rows; the activity receives the new list object
     * through setDataList.
     */
    public void resetList() {
        page = 0;
        noMoreData = false;
        dataList = new ArrayList<>();
        activity.setKey(new HashMap<>());
        activity.setDataList(dataList);
    }

    public void loadFirstPage() {
        loadList(true);
    }

    /**
     * With showDialog false, no load dialog is shown. Once noMoreData is set, every call returns
     * at once until reset or resetList clears it, though addSuccess is still cleared first.
     */
    public void loadList(boolean showDialog) {
        addSuccess = false;
        if (noMoreData) return;
        Map map = buildQueryParams();
        if (showDialog) {
            activity.showLoadDialog();
            activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        }
        NetManager.doPost(AppUrl.getStorageList(), map, new NetCallBack() {
            @Override
            public void onFail(Throwable ex) {
                // Undoes the increment from buildQueryParams so a retry asks for the same page. It
                // runs before the activity check, so a detached presenter does not leave page
                // ahead.
                page--;
                if (activity == null) return;
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String result) {
                addSuccess = true;
                if (activity == null) return;
                activity.dismissLoadDialog();
                StorageList list = JsonUtils.fromJson(result, StorageList.class);
                if (list != null) {
                    if (list.getList() != null) {
                        // page is the page just requested, and past the last page nothing is
                        // appended. For example, totalPages 3 with page 4 stops loading and toasts
                        // "No more data", while page 1 with totalPages 0 stops without a toast.
                        if (list.getPageInfo() != null && list.getPageInfo().getTotalPages() < page) {
                            // A missing page info falls through to appending the rows.
                            noMoreData = true;
                            if (page > 1) {
                                ToastUtils.showToast(DataQueries.getLangText("No more data"));
                                activity.setStopLoadMore();
                            }
                        } else {
                            onListLoaded(list.getList().getList());
                            // Reaching exactly the last page also stops further loads, after its
                            // rows are shown; e.g. totalPages 3 with page 3.
                            if (list.getPageInfo() != null && list.getPageInfo().getTotalPages() == page) {
                                noMoreData = true;
                                activity.setStopLoadMore();
                            }
                        }
                    } else {
                        // A body without a list shows the server's data text as the toast.
                        ToastUtils.showToast(list.getData());
                        activity.setStopLoadMore();
                    }
                } else {
                    // A response that does not parse clears all rows and header keys, not just
                    // this page's.
                    dataList.clear();
                    activity.setKey(new HashMap<>());
                    activity.setDataList(dataList);
                    showList(new ArrayList());
                    ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                    activity.setStopLoadMore();
                }
            }
        });
    }

    /**
     * Advances page by one as a side effect, so call it once per request; e.g. page 0 sends
     * nextPage "1" and leaves page at 1. Empty strings and zero ids are left out of the query.
     */
    private Map buildQueryParams() {
        Map map = new HashMap();
        map.put("nextPage", page + 1 + "");
        page++;
        if (!TextUtils.isEmpty(containerNo)) {
            map.put("query[container_no]", containerNo);
        }
        if (!TextUtils.isEmpty(instockNo)) {
            map.put("query[instock_no]", instockNo);
        }

        if (!TextUtils.isEmpty(fromDate)) {
            map.put("date[from_real_arrive_date]", fromDate);
        }

        if (!TextUtils.isEmpty(toDate)) {
            map.put("date[to_real_arrive_date]", toDate);
        }
        if (factoryId != 0) {
            map.put("query[factory_id]", factoryId + "");
        }
        if (productId != 0) {
            map.put("query[product_id]", productId + "");
        }
        // Needs both the multi-storage feature flag and a chosen warehouse id.
        if (FeatureFlags.multiStorageEnabled() && warehouseId != 0) {
            map.put("query[warehouse_id]", warehouseId + "");
        }
        map.put("instock_type", "" + instockType);

        // without multi storage, filter by the hidden default warehouse
        if (!"1".equals(AppConfigHolder.getConfig().getMulti_storage())) {
            Warehouse defaultWarehouse = DaoUtils.getWarehouseManager().getQueryBuilder()
                    .where(WarehouseDao.Properties.To_hide.eq(1))
                    .where(WarehouseDao.Properties.Is_default.eq(1))
                    .unique();
            if (defaultWarehouse != null) {
                map.put("query[warehouse_id]", defaultWarehouse.getId() + "");
            }
        }
        return map;
    }

    /**
     * Lets callers learn whether the last loadList call reached a parsed success response.
     */
    public boolean isAddSuccess() {
        return addSuccess;
    }

    public void setAddSuccess(boolean addSuccess) {
        this.addSuccess = addSuccess;
    }

    /**
     * Picks the empty-result message by page: an empty page 1 means there are no records at all,
     * and an empty later page means the end was reached.
     */
    private void onListLoaded(List newList) {
        if (newList == null || newList.isEmpty()) {
            if (page == 1) {
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
            } else {
                ToastUtils.showToast(DataQueries.getLangText("No more data"));
            }
        } else {
            newList.size();
        }
        showList(newList);
    }

    /**
     * Appends, then re-sorts the whole list, so header positions are recomputed from scratch on
     * each call.
     */
    private void showList(List newList) {
        dataList.addAll(newList);
        StorageProductUtils.sortStorageInfos(dataList);

        // header keys: the position where each new arrival date starts
        Map keyMap = new HashMap();
        List dates = new ArrayList();
        if (dataList != null && dataList.size() > 0) {
            for (StorageInfo storageInfo : (List<StorageInfo>) dataList) {
                dates.add(storageInfo.getFmd_real_arrive_date());
            }
            // Under the Chinese digit format the raw date string is the header; otherwise it goes
            // through DateUtils.formatDate. Comparisons always use the raw strings.
            if (ListPermissions.digitalFormatChinese()) {
                keyMap.put(0, dates.get(0));
            } else {
                String fmd_real_arrive_date = DateUtils.formatDate((String) dates.get(0),null);
                keyMap.put(0, fmd_real_arrive_date);
            }
            // Compares each neighbouring pair and puts a key on the second item whenever the date
            // changes; e.g. dates A, A, B, B, C give keys 0, 2 and 4.
            for (int i = 0; i < dates.size() - 1; i++) {
                String date1 = (String) dates.get(i);
                String date2 = (String) dates.get(i + 1);
                if (!date1.equals(date2)) {
                    if (ListPermissions.digitalFormatChinese()) {
                        keyMap.put(i + 1, dates.get(i + 1));
                    } else {
                        String fmd_real_arrive_date = DateUtils.formatDate((String) dates.get(i + 1),null);
                        keyMap.put(i + 1, fmd_real_arrive_date);
                    }
                }
            }
        }
        // An empty list still sends an empty key map, so stale headers are cleared.
        activity.setKey(keyMap);
        activity.setDataList(dataList);
    }

    /**
     * Drops the activity reference. Callbacks that arrive later return without touching it.
     */
    public void detach() {
        if (activity != null) {
            activity = null;
        }
    }
}
