/*
 * Loads paged stock-in, stock-out or adjustment records for cloth or accessories into a list
 * screen, and opens, edits or deletes single records. setFromMode picks the material and the
 * activity's tab mode picks the tab; together they choose every server endpoint and the query keys
 * built from that tab's own filter. loadPage posts the filter with the next page number, and each
 * reply is appended to one shared dataList, after which appendData regroups rows under date
 * headers and hands both to the activity. page and loadedAll carry paging state between calls, so
 * reset must run before a fresh first page. Record views and edits parse the detail off the main
 * thread into SingletonCloth before the info or edit page opens.
 */
package app.cloth;

import android.text.TextUtils;

import com.torritor.sellers.activity.clothAndAccessory.ClothListActivity;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.clothAndAccessory.ClothAccessoryDetailItem;
import com.torritor.sellers.bean.clothAndAccessory.ClothAccessoryFactoryDetail;
import com.torritor.sellers.bean.clothAndAccessory.ClothAccessoryList;
import com.torritor.sellers.bean.clothAndAccessory.ClothAccessoryListDetail;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewRs;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewRsDetailBean;
import com.torritor.sellers.bean.clothAndAccessory.ClothStockFilter;
import com.torritor.sellers.data.singleton.SingletonCloth;
import com.torritor.sellers.data.singleton.SingletonProcess;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.mvp.ObjectInitializer;

import app.config.AppConfigHolder;
import app.config.ListPermissions;

import app.lang.DataQueries;

import app.util.AppLogger;
import app.util.DateUtils;
import app.util.DecimalMath;
import app.util.SyncScheduler;
import util.ToastUtils;
import app.util.ValueParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import io.reactivex.schedulers.Schedulers;

public class StockListPresenter extends ObjectInitializer {

    /**
     * Filter for the stock-in tab; setFilter replaces this one.
     */
    private ClothStockFilter inFilter;

    /**
     * Filter for the stock-out tab, replaced by setmFilterOut.
     */
    private ClothStockFilter outFilter;

    /**
     * Filter for the adjustment tab, replaced by setmFilterAdjust.
     */
    private ClothStockFilter adjustFilter;
    /**
     * Rows accumulated across every loaded page; the positions passed to deleteItem, editItem and
     * viewItem index into this list.
     */
    private List dataList;
    /**
     * Number of the last page requested; 0 means none yet, and buildQueryParams increments it
     * before each request.
     */
    private int page = 0;
    private ClothListActivity activity;
    private String materialType;
    /**
     * Set once the server reports the last page reached; loadPage then returns without a request
     * until reset clears it.
     */
    private boolean loadedAll = false;
    /**
     * Cleared at the start of each loadPage and set when a response arrives, so the activity can
     * tell whether the latest load has answered.
     */
    private boolean addSuccess = false;

    public StockListPresenter(Object context) {
        super(context);
    }

    /**
     * The context is cast to ClothListActivity, so any other context type throws
     * ClassCastException here; each tab starts with an empty filter.
     */
    @Override
    protected void initialize(Object context) {
        this.activity = (ClothListActivity) context;
        dataList = new ArrayList();
        inFilter = new ClothStockFilter();
        outFilter = new ClothStockFilter();
        adjustFilter = new ClothStockFilter();
    }

    /**
     * Only the current tab's filter is replaced with an empty one; the other two tabs keep theirs.
     * reset then clears paging and the shown list, but no new load is started here.
     */
    public void resetFilter() {
        if ("stock_in".equals(activity.getTabMode())) {
            inFilter = new ClothStockFilter();
        } else if ("stock_out".equals(activity.getTabMode())) {
            outFilter = new ClothStockFilter();
        } else {
            adjustFilter = new ClothStockFilter();
        }

        reset();
    }

    /**
     * position must be a valid index into dataList; only an empty list is guarded. The URL is
     * chosen by material and tab, and stays empty if materialType is neither "cloth" nor
     * "accessory".
     */
    public void deleteItem(final int position) {
        if (dataList.isEmpty()) {
            return;
        }
        String id = ((ClothAccessoryListDetail) dataList.get(position)).getId();
        String url = "";
        if ("cloth".equals(materialType)) {
            if ("stock_in".equals(activity.getTabMode())) {
                url = AppUrl.getClothInstockDelete() + "/id/" + id;
            } else if ("stock_out".equals(activity.getTabMode())) {
                url = AppUrl.getClothOutstockDelete() + "/id/" + id;
            } else {
                url = AppUrl.getClothAdjustDelete() + "/id/" + id;
            }
        } else if ("accessory".equals(materialType)) {
            if ("stock_in".equals(activity.getTabMode())) {
                url = AppUrl.getAccessoryInstockDelete() + "/id/" + id;
            } else if ("stock_out".equals(activity.getTabMode())) {
                url = AppUrl.getAccessoryOutstockDelete() + "/id/" + id;
            } else {
                url = AppUrl.getAccessoryAdjustDelete() + "/id/" + id;
            }
        }
        // The dialog is dismissed in both callbacks, so it clears whether or not the delete
        // succeeds.
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangText("Deleting please wait"));
        NetManager.doGetNoStatusToast(url, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                activity.dismissLoadDialog();
                BaseData baseData = JsonUtils.fromJson(result, BaseData.class);
                if (baseData != null) {
                    // Status 1 means deleted and status 0 shows the server's message; any other
                    // status or an unparseable reply changes nothing.
                    if (baseData.getStatus() == 1) {
                        ToastUtils.showToast(DataQueries.getLangText("deleted successfully"));
                        dataList.remove(position);
                        activity.setDataList(dataList);
                        // Appending an empty list rebuilds the date-header key map, since removing
                        // a row shifts the indices the headers point at.
                        appendData(new ArrayList());
                        SyncScheduler.startAutoSync(activity);
                    } else if (baseData.getStatus() == 0) {
                        activity.showHint(baseData.getInfo());
                    }
                }
            }

            @Override
            public void onFail(Throwable ex) {
                activity.dismissLoadDialog();
            }
        });
    }


    public void detachView() {
        activity = null;
    }

    /**
     * Fetches the record by GET and passes it to loadDetail in edit mode; the URL is picked from
     * material and tab the same way as in deleteItem.
     */
    public void editItem(final int position) {
        if (dataList.isEmpty()) {
            return;
        }
        String id = ((ClothAccessoryListDetail) dataList.get(position)).getId();
        String url = "";
        if ("cloth".equals(materialType)) {
            if ("stock_in".equals(activity.getTabMode())) {
                url = AppUrl.getClothInstockEdit() + "/id/" + id;
            } else if ("stock_out".equals(activity.getTabMode())) {
                url = AppUrl.getClothOutstockEdit() + "/id/" + id;
            } else {
                url = AppUrl.getClothAdjustEdit() + "/id/" + id;
            }
        } else if ("accessory".equals(materialType)) {
            if ("stock_in".equals(activity.getTabMode())) {
                url = AppUrl.getAccessoryInstockEdit() + "/id/" + id;
            } else if ("stock_out".equals(activity.getTabMode())) {
                url = AppUrl.getAccessoryOutstockEdit() + "/id/" + id;
            } else {
                url = AppUrl.getAccessoryAdjustEdit() + "/id/" + id;
            }
        }
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onSuccess(final String result) {
                (new Runnable() {
                    @Override
                    public void run() {
                        loadDetail(result, "edit");
                    }
                }).run();
            }

            @Override
            public void onFail(Throwable ex) {
                activity.dismissLoadDialog();
            }
        });
    }

    public ClothStockFilter getInFilter() {
        return inFilter;
    }

    /**
     * Never returns null: an unset dataList yields a new empty list.
     */
    public List getDataList() {
        return dataList == null ? new ArrayList() : dataList;
    }

    public void viewItem(final int position) {
        if (dataList.isEmpty()) {
            return;
        }
        String id = ((ClothAccessoryListDetail) dataList.get(position)).getId();
        String url = "";
        if ("cloth".equals(materialType)) {
            if ("stock_in".equals(activity.getTabMode())) {
                url = AppUrl.getClothInstockView() + "/id/" + id;
            } else if ("stock_out".equals(activity.getTabMode())) {
                url = AppUrl.getClothOutstockView() + "/id/" + id;
            } else {
                url = AppUrl.getClothAdjustView() + "/id/" + id;
            }
        } else if ("accessory".equals(materialType)) {
            if ("stock_in".equals(activity.getTabMode())) {
                url = AppUrl.getAccessoryInstockView() + "/id/" + id;
            } else if ("stock_out".equals(activity.getTabMode())) {
                url = AppUrl.getAccessoryOutstockView() + "/id/" + id;
            } else {
                url = AppUrl.getAccessoryAdjustView() + "/id/" + id;
            }
        }
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        // Unlike editItem, the record is fetched by POST with an empty parameter map, then handed
        // to loadDetail in view mode.
        NetManager.doPost(url, new HashMap(), new NetCallBack() {
            @Override
            public void onSuccess(final String result) {
                (new Runnable() {
                    @Override
                    public void run() {
                        loadDetail(result, "view");
                    }
                }).run();
            }

            @Override
            public void onFail(Throwable ex) {
                activity.dismissLoadDialog();
            }
        });
    }

    /**
     * 列表点击 填充数据
     */

    private void loadDetail(String result, final String mode) {
        // Parsing runs on the io scheduler and the result is delivered on the main thread, so the
        // per-row loop below never blocks the UI. SingletonProcess is cleared before each parse.
        Observable.just(result)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, ClothAndAccessoryViewRs>() {
                    @Override
                    public ClothAndAccessoryViewRs apply(String s) {
                        ClothAndAccessoryViewRs baseData = JsonUtils.fromJson(result, ClothAndAccessoryViewRs.class);
                        SingletonProcess.getInstance().destroy();
                        if (baseData != null && baseData.getRs() != null && baseData.getRs().getDetail() != null) {
                            List<ClothAndAccessoryViewRsDetailBean> detailBeans = baseData.getRs().getDetail();
                            for (int i = 0; i < detailBeans.size(); i++) {
                                ClothAndAccessoryViewRsDetailBean detailBean = detailBeans.get(i);
                                // Copying the processing factory into the factory fields makes the
                                // product key below use the processing factory for stock-out rows.
                                if ("stock_out".equals(activity.getTabMode())) {
                                    //处理加工出库数据
                                    detailBean.setFactory_id(detailBean.getProcessing_factory_id());
                                    detailBean.setFactory_name(detailBean.getProcessing_factory_name());
                                }
                                // In edit mode each row gets a product key joining its identifying
                                // fields with '#', so rows sharing factory, item, color, products,
                                // operator, comments and line share a key; only the cloth key
                                // includes the warehouse. Example: factory 3, cloth 7, color 2,
                                // warehouse 1 give a key starting "3#7#2#1#".
                                if ("edit".equals(mode)) {
                                    detailBean.setFirstClick(true);
                                    String key = "";
                                    if ("cloth".equals(materialType)) {
                                        key = detailBean.getFactory_id() + "#" + detailBean.getCloth_id() + "#" + detailBean.getColor_id() + "#" + detailBean.getMaterial_warehouse_id() + "#" + detailBean.getRelation_products() + "#" + detailBean.getOperator() + "#" + detailBean.getComments() + "#" + detailBean.getSame_line() + "#";
                                        // Total inventory is material_storage_quantity plus
                                        // dml_material_quantity, e.g. 40 and 10 give 50; cloth
                                        // also sums rolls, while accessories fix their roll total
                                        // at "0".
                                        detailBean.setTotal_inventory(DecimalMath.add(detailBean.getMaterial_storage_quantity(), detailBean.getDml_material_quantity()));
                                        detailBean.setTotal_rolls_inventory(DecimalMath.add(detailBean.getMaterial_storage_volume(), detailBean.getDml_rolls()));
                                    } else {
                                        key = detailBean.getFactory_id() + "#" + detailBean.getAccessory_id() + "#" + detailBean.getColor_id() + "#" + detailBean.getRelation_products() + "#" + detailBean.getOperator() + "#" + detailBean.getComments() + "#" + detailBean.getSame_line() + "#";
                                        detailBean.setTotal_inventory(DecimalMath.add(detailBean.getMaterial_storage_quantity(), detailBean.getDml_material_quantity()));
                                        detailBean.setTotal_rolls_inventory("0");
                                    }
                                    detailBean.setProductKey(key);
                                }
                            }
                            // The same parsed rs is passed as both the current and the old detail,
                            // under the current material and tab.
                            SingletonCloth.getInstance().setDetailRs(baseData.getRs(), materialType, activity.getTabMode());
                            SingletonCloth.getInstance().setOldDetailRs(baseData.getRs(), materialType, activity.getTabMode());
                        }
                        return baseData;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ClothAndAccessoryViewRs>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ClothAndAccessoryViewRs baseData) {
                        // Only a reply without rs dismisses the dialog here; otherwise the info or
                        // edit page is opened according to mode.
                        if (baseData != null && baseData.getRs() != null) {
                            if (mode.equals("view")) {
                                activity.openInfoPage();
                            } else {
                                activity.openEditPage();
                            }
                        } else {
                            activity.dismissLoadDialog();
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

    public void setAddSuccess(boolean addSuccess) {
        this.addSuccess = addSuccess;
    }

    /**
     * Sets the stock-in filter only; the other tabs use setmFilterOut and setmFilterAdjust.
     */
    public void setFilter(ClothStockFilter filter) {
        inFilter = filter;
    }

    public void setFromMode(String fromMode) {
        materialType = fromMode;
    }

    public void setmFilterAdjust(ClothStockFilter mFilterAdjust) {
        this.adjustFilter = mFilterAdjust;
    }

    public void setmFilterOut(ClothStockFilter mFilterOut) {
        this.outFilter = mFilterOut;
    }

    public ClothStockFilter getAdjustFilter() {
        return adjustFilter;
    }

    public ClothStockFilter getOutFilter() {
        return outFilter;
    }

    /**
     * Must run before reloading from page 1, because buildQueryParams increments page; without it
     * the next request continues after the old page. The activity also gets an empty header map
     * and list.
     */
    public void reset() {
        page = 0;
        loadedAll = false;
        dataList.clear();
        activity.setKey(new HashMap<Integer, String>());
        activity.setDataList(dataList);
    }

    public boolean isAddSuccess() {
        return addSuccess;
    }

    public void loadFirstPage() {
        loadPage(true);
    }

    /**
     * showDialog controls only whether the loading dialog is shown; loadFirstPage passes true.
     */
    public void loadPage(boolean showDialog) {
        addSuccess = false;
        // Once the last page has been seen, repeated calls make no request.
        if (loadedAll) {
            return;
        }
        String url = "";
        if (showDialog) {
            activity.showLoadDialog();
            activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        }
        // Building the params also advances page, so from here on page names the page being
        // requested.
        Map params = new HashMap<>();
        if ("cloth".equals(materialType)) {
            if ("stock_in".equals(activity.getTabMode())) {
                url = AppUrl.getClothInstockIndex();
                params = buildQueryParams(inFilter);
            } else if ("stock_out".equals(activity.getTabMode())) {
                url = AppUrl.getClothOutstockIndex();
                params = buildQueryParams(outFilter);
            } else {
                url = AppUrl.getClothAdjustIndex();
                params = buildQueryParams(adjustFilter);
            }
        } else if ("accessory".equals(materialType)) {
            if ("stock_in".equals(activity.getTabMode())) {
                url = AppUrl.getAccessoryInstockIndex();
                params = buildQueryParams(inFilter);
            } else if ("stock_out".equals(activity.getTabMode())) {
                url = AppUrl.getAccessoryOutstockIndex();
                params = buildQueryParams(outFilter);
            } else {
                url = AppUrl.getAccessoryAdjustIndex();
                params = buildQueryParams(adjustFilter);
            }

        }
        AppLogger.info("====params" + params);
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                addSuccess = true;
                // A finishing activity gets no UI updates, though addSuccess is already set.
                if (activity.isFinishing()) {
                    return;
                }
                activity.dismissLoadDialog();
                activity.setInitStorageVisible(false);
                ClothAccessoryList accessoryList = JsonUtils.fromJson(result, ClothAccessoryList.class);
                if (accessoryList != null) {
                    if (accessoryList.getList() != null) {
                        // A page past the end, for example page 4 when totalPages is 3, marks
                        // everything loaded and appends nothing; the toast appears only when
                        // paging beyond the first page.
                        if (accessoryList.getPageInfo() != null && accessoryList.getPageInfo().getTotalPages() < page) {
                            loadedAll = true;
                            if (page > 1) {
                                ToastUtils.showToast(DataQueries.getLangText("No more data"));
                                activity.setStopLoadMore();
                            }
                        } else {
                            // Rows are appended before the last-page check so the final page is
                            // still shown.
                            onListLoaded(accessoryList.getList().getList());
                            // Reaching exactly the last page (for example totalPages 3 and page 3)
                            // stops paging after its rows are appended.
                            if (accessoryList.getPageInfo() != null && accessoryList.getPageInfo().getTotalPages() == page) {
                                loadedAll = true;
                                activity.setStopLoadMore();
                            }
                        }
                    } else {
                        ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                        activity.setStopLoadMore();
                    }
                } else {
                    // An unparseable reply empties the whole list and header map, not just this
                    // page.
                    dataList.clear();
                    activity.setKey(new HashMap<Integer, String>());
                    activity.setDataList(dataList);
                    ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                    activity.setStopLoadMore();
                }
            }

            @Override
            public void onFail(Throwable ex) {
                // Undoes the increment made by buildQueryParams so the same page is requested
                // again on the next load.
                page--;
                activity.dismissLoadDialog();
            }
        });
    }

    /**
     * 列表加载完成 处理数据
     */
    private void onListLoaded(List list) {
        // An empty first page means there are no records; an empty later page means the end, and
        // the initial-storage view is shown. appendData still runs, so the headers are rebuilt
        // either way.
        if (list == null || list.isEmpty()) {
            activity.setStopLoadMore();
            if (page == 1) {
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
            } else {
                ToastUtils.showToast(DataQueries.getLangText("No more data"));
                activity.setInitStorageVisible(true);
            }
        }
        appendData(list);
    }


    /**
     * Translates one tab's filter into the server's form keys; numeric ids of 0 and empty strings
     * mean unset and are left out. The cloth_id and cloth_instock_no fields are reused for
     * accessories and for each tab's document number; only the key name changes.
     */
    private Map buildQueryParams(ClothStockFilter stockFilter) {
        Map<String, Object> params = new HashMap<>();
        // Pre-increment: the first request after reset sends nextPage "1", the next one "2".
        params.put("nextPage", ++page + "");
        //query
        if ("cloth".equals(materialType)) {
            if (stockFilter.getCloth_id() != 0) {
                params.put("query[cloth_id]", stockFilter.getCloth_id() + "");
            }
            if ("stock_in".equals(activity.getTabMode())) {
                if (!TextUtils.isEmpty(stockFilter.getCloth_instock_no())) {
                    params.put("query[cloth_instock_no]", stockFilter.getCloth_instock_no() + "");
                }
            } else if ("stock_out".equals(activity.getTabMode())) {
                if (!TextUtils.isEmpty(stockFilter.getCloth_instock_no())) {
                    params.put("query[cloth_outstock_no]", stockFilter.getCloth_instock_no() + "");
                }
            } else {
                if (!TextUtils.isEmpty(stockFilter.getCloth_instock_no())) {
                    params.put("query[cloth_adjust_no]", stockFilter.getCloth_instock_no() + "");
                }
            }
            // Only cloth queries carry a warehouse. With multi-warehouse off, the configured
            // default warehouse is sent instead of the filter's, and neither is sent when the id
            // is 0 or less.
            if ("1".equals(AppConfigHolder.getConfig().getCloth_multi_warehouse())) {
                //开启仓库情况下才传仓库
                if (stockFilter.getWarehouse_id() > 0) {
                    params.put("query[material_warehouse_id]", stockFilter.getWarehouse_id() + "");
                }
            } else {
                //没有开启仓库情况下 使用默认仓库
                int warehouse_id = AppConfigHolder.getConfig().getDefault_material_warehouse_id();
                if (warehouse_id > 0) {
                    params.put("query[material_warehouse_id]", warehouse_id + "");
                }
            }
        } else {
            if (stockFilter.getCloth_id() != 0) {
                params.put("query[accessory_id]", stockFilter.getCloth_id() + "");
            }
            if ("stock_in".equals(activity.getTabMode())) {
                if (!TextUtils.isEmpty(stockFilter.getCloth_instock_no())) {
                    params.put("query[accessory_instock_no]", stockFilter.getCloth_instock_no() + "");
                }
            } else if ("stock_out".equals(activity.getTabMode())) {
                if (!TextUtils.isEmpty(stockFilter.getCloth_instock_no())) {
                    params.put("query[accessory_outstock_no]", stockFilter.getCloth_instock_no() + "");
                }
            } else {
                if (!TextUtils.isEmpty(stockFilter.getCloth_instock_no())) {
                    params.put("query[accessory_adjust_no]", stockFilter.getCloth_instock_no() + "");
                }
            }

        }
        String[] fromToDateStr = new String[]{"", ""};
        // The date filter holds a range as one string with " - " between its ends, such as "start
        // - end"; without that separator both ends stay empty and no date keys are sent.
        if (!TextUtils.isEmpty(stockFilter.getFrom_instock_date()) && !TextUtils.isEmpty(stockFilter.getFrom_instock_date()) && stockFilter.getFrom_instock_date().contains(" - ")) {
            fromToDateStr = stockFilter.getFrom_instock_date().split(" - ");
        }
        //date 日期
        if ("stock_in".equals(activity.getTabMode())) {
            if (!TextUtils.isEmpty(fromToDateStr[0]) && !TextUtils.isEmpty(fromToDateStr[1])) {
                params.put("date[from_instock_date]", fromToDateStr[0]);
                params.put("date[to_instock_date]", fromToDateStr[1]);
            }
            if (stockFilter.getFactory_id() != 0) {
                params.put("query[factory_id]", stockFilter.getFactory_id() + "");
            }
        } else if ("stock_out".equals(activity.getTabMode())) {
            if (!TextUtils.isEmpty(fromToDateStr[0]) && !TextUtils.isEmpty(fromToDateStr[1])) {
                params.put("date[from_outstock_date]", fromToDateStr[0]);
                params.put("date[to_outstock_date]", fromToDateStr[1]);
            }
            // The stock-out internal number is checked by its id but sent by its name.
            if (stockFilter.getInternal_no_id() != 0) {
                params.put("query[internal_no]", stockFilter.getInternal_no_name() + "");
            }
            if (stockFilter.getProcessing_factory_id() != 0) {
                params.put("query[b.processing_factory_id]", stockFilter.getProcessing_factory_id() + "");
            }
        } else {
            if (!TextUtils.isEmpty(fromToDateStr[0]) && !TextUtils.isEmpty(fromToDateStr[1])) {
                params.put("date[from_adjust_date]", fromToDateStr[0]);
                params.put("date[to_adjust_date]", fromToDateStr[1]);
            }
            if (stockFilter.getFactory_id() != 0) {
                params.put("query[factory_id]", stockFilter.getFactory_id() + "");
            }
        }
        // These keys are added for every tab and both materials.
        if (!TextUtils.isEmpty(stockFilter.getReceipt_no())) {
            params.put("query[receipt_no]", stockFilter.getReceipt_no() + "");
        }
        if (stockFilter.getAdd_user() != 0) {
            params.put("query[a.add_user]", stockFilter.getAdd_user() + "");
        }

        if (stockFilter.getOperator() != 0) {
            params.put("query[b.operator]", stockFilter.getOperator() + "");
        }

        if (stockFilter.getProduct_id() != 0) {
            params.put("product_id", stockFilter.getProduct_id() + "");
        }
        return params;
    }

    /**
     * 添加list信息 放到dataList
     */
    private void appendData(List addList) {
        // Adds the new rows, sorts each factory group's items by same_line, then rebuilds the
        // header map from the whole list, not just the new rows.
        dataList.addAll(addList);
        //把factory_detail 里的 detail 按照 same_line 排序
        Iterator<ClothAccessoryListDetail> iterator = dataList.iterator();
        while (iterator.hasNext()) {
            List<ClothAccessoryFactoryDetail> detail_list = iterator.next().getFactory_detail();
            for (ClothAccessoryFactoryDetail detail_list_bean : detail_list) {
                Collections.sort(detail_list_bean.getDetail(), new Comparator<ClothAccessoryDetailItem>() {
                    @Override
                    public int compare(ClothAccessoryDetailItem o1, ClothAccessoryDetailItem o2) {
                        return ValueParser.toInt(o1.getSame_line()) - ValueParser.toInt(o2.getSame_line());
                    }
                });
            }
        }
        //设置key
        Map<Integer, String> key = new HashMap();
        // key maps a row index to the date header shown above that row: index 0 always gets one,
        // and so does each later row whose raw date differs from the row before. Example: dates A,
        // A, B, C, C give keys 0, 2 and 3.
        List dateList = new ArrayList();
        List<Integer> keyList = new ArrayList<>();
        if (dataList != null && dataList.size() > 0) {
            Iterator iterator1 = dataList.iterator();
            while (iterator1.hasNext()) {
                ClothAccessoryListDetail detail = (ClothAccessoryListDetail) iterator1.next();
                // The date read depends on the tab, matching the date field of that kind of
                // record.
                if ("stock_in".equals(activity.getTabMode())) {
                    dateList.add(detail.getFmd_instock_date());
                } else if ("stock_out".equals(activity.getTabMode())) {
                    dateList.add(detail.getFmd_outstock_date());
                } else {
                    dateList.add(detail.getFmd_adjust_date());
                }

            }

            // With the Chinese digit format the raw date string is shown; otherwise it goes
            // through DateUtils.formatDate. Grouping below still compares the raw strings.
            if (ListPermissions.digitalFormatChinese()) {
                key.put(0, (String) dateList.get(0));
                keyList.add(0);
            } else {
                String dateStr = DateUtils.formatDate((String) dateList.get(0), null);
                key.put(0, dateStr);
                keyList.add(0);
            }


            for (int i = 0; i < dateList.size() - 1; i++) {
                if (!((String) dateList.get(i)).equals(dateList.get(i + 1))) {

                    if (ListPermissions.digitalFormatChinese()) {
                        key.put(i + 1, (String) dateList.get(i + 1));
                        keyList.add(i + 1);
                    } else {
                        String dateStr = DateUtils.formatDate((String) dateList.get(i + 1), null);
                        key.put(i + 1, dateStr);
                        keyList.add(i + 1);
                    }


                }
            }
        }
        // The key map and the list are pushed together so the headers line up with the rows they
        // were built from.
        activity.setKey(key);
        activity.setDataList(dataList);
    }


}
