/*
 * Drives a paged list of items waiting for a cut, machining, dyed, stamp or hot process step, and
 * carries the selected ones into an add/edit flow for that step. requestStayList fetches one page
 * at a time and appendStayList merges it into dataList, re-applying tick marks remembered in
 * selectedProductIds and selectedDetailIds so that they survive reloads. Each tick change calls
 * requestRelationInfo, which stores a per-product relation summary that feeds the bottom bar
 * totals. submitAdd is refused until the last relation request has finished. On success it
 * requests the add endpoint and hands the response to loadViewDetail, which prepares it off the
 * main thread, stores it in SingletonProcess and opens the edit page.
 */
package app.process;

import android.text.TextUtils;

import com.torritor.sellers.activity.process.ProcessStayListActivity;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.process.ProcessStayGetRelation;
import com.torritor.sellers.bean.process.ProcessStayIndexList;
import com.torritor.sellers.bean.process.ProcessStayIndexListBean;
import com.torritor.sellers.bean.process.ProcessStayIndexListBeanDetail;
import com.torritor.sellers.bean.process.ProcessViewRs;
import com.torritor.sellers.bean.process.ProcessViewRsDetail;
import com.torritor.sellers.bean.process.ProcessViewRsMaterialInfo;
import com.torritor.sellers.bean.process.material.ProcessClothList;
import com.torritor.sellers.data.singleton.SingletonProcess;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.lang.ProcessDataUtil;
import app.mvp.ObjectInitializer;
import app.util.AppLogger;
import app.util.DecimalMath;
import util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Function;

import io.reactivex.schedulers.Schedulers;

/**
 * Cut/Machining 半成品列表 MVP Presenter
 */
public class StayListPresenter extends ObjectInitializer {

    private ProcessStayListActivity activity;

    /**
     * Number of the last page requested, 0 before the first request; it is raised before each
     * request and lowered again when the request fails.
     */
    private int page = 0;
    /**
     * Set once the server reports that the current page is the last or beyond it; while true,
     * requestStayList returns without any request until clearList resets it.
     */
    private boolean noMorePages = false;
    private String productName = "";
    private String productId = "";
    private List<ProcessStayIndexListBean> dataList;
    private String processMode;
    private String processCode;
    private boolean submitting;

    /** 保存已勾选的数据，供重新加载列表后恢复勾选状态 */
    private ArrayList<String> selectedDetailIds = new ArrayList<>();
    /**
     * Product ids whose item was ticked; the matching order keys in selectedDetailIds take the
     * form productId#productionOrderId.
     */
    private ArrayList<String> selectedProductIds = new ArrayList<>();

    /**
     * The owner is handed to ObjectInitializer; initialize below casts it to
     * ProcessStayListActivity and creates dataList and relationMap.
     */
    public StayListPresenter(Object owner) {
        super(owner);
    }

    /**
     * Pushes the list to the activity; with the "select" filter it also toggles the first row, as
     * used when the list is queried for a single product id.
     */
    private void refreshList(List resultList, String hasFilter) {
        activity.setDataList(resultList);
        if ("select".equals(hasFilter)) {
            activity.toggleItemSelect(0);
        }
    }

    /**
     * The argument is the raw response body of the add request, not a token. It is parsed on an io
     * thread, and navigation happens back on the main thread. processCode must already be set by
     * submitAdd, because fillProductionProgress reads it during the parse.
     */
    private void loadViewDetail(final String tocken) {
        // 第二步根据接口返回的数据进行页面跳转
        Observable.just(tocken)
                .subscribeOn(Schedulers.io())
                .map(new Function() {
                    @Override
                    public ProcessViewRs apply(Object value) {
                        // Parses the captured string directly; the value emitted by just() is the
                        // same string, so the parameter is ignored.
                        ProcessViewRs processViewRs = JsonUtils.fromJson(tocken, ProcessViewRs.class);
                        if (processViewRs != null) {
                            // Only a response with rs present and status 1 is adjusted and stored;
                            // any other parsed response passes through unchanged, and handleViewRs
                            // rejects it.
                            if (processViewRs.getRs() != null && processViewRs.getStatus() == 1) {
                                List<ProcessViewRsDetail> viewRsDetails = processViewRs.getRs().getDetail();
                                // 库存数量取 edml 数量，数量清零
                                for (ProcessViewRsDetail viewRsDetail : viewRsDetails){
                                    viewRsDetail.setStorageQuantity(viewRsDetail.getEdml_quantity());
                                    viewRsDetail.setQuantity("0");
                                }
                                // 按当前工序计算进度数量
                                for (ProcessViewRsDetail viewRsDetail : viewRsDetails){
                                    // Runs as a second pass, after every detail has had its
                                    // quantity reset, so progress is always computed from the
                                    // zeroed values.
                                    ProcessDataUtil.fillProductionProgress(viewRsDetail,processCode);
                                }
                                // 自动设置多仓存仓，默认仓
                                List<ProcessViewRsMaterialInfo> viewRsMaterialInfo = processViewRs.getRs().getMaterial_info();
                                if (viewRsMaterialInfo != null) {
                                    for (ProcessViewRsMaterialInfo materialInfo : viewRsMaterialInfo) {
                                        if (materialInfo.getCloth() != null){
                                            if (materialInfo.getCloth().getList() != null && materialInfo.getCloth().getList().size() > 0) {
                                                for (ProcessClothList clothList : materialInfo.getCloth().getList()) {
                                                     // Checked separately for each cloth entry. With more
                                                     // than one usable material warehouse and
                                                     // cloth_multi_warehouse set to "1", the id becomes
                                                     // "-1" with a "please select" label, so the user has
                                                     // to choose. Otherwise a positive default warehouse
                                                     // id is applied; when the default is 0 or less, the
                                                     // entry keeps what the server sent.
                                                     if (DataQueries.getUsableMaterialWarehouses().size() > 1 && "1".equals(AppConfigHolder.getConfig().getCloth_multi_warehouse())){
                                                         clothList.setMaterial_warehouse_id("-1");
                                                         clothList.setW_name(DataQueries.getLangText("please_select_a_warehouse"));
                                                     }else {
                                                         int def_materialw_id = AppConfigHolder.getConfig().getDefault_material_warehouse_id();
                                                         if (def_materialw_id > 0){
                                                             clothList.setMaterial_warehouse_id(def_materialw_id +"");
                                                             clothList.setW_name(DataQueries.getDefaultMaterialWarehouseName());
                                                         }
                                                     }
                                                }
                                            }
                                        }
                                    }
                                }

                                // Stored in the singleton before the main-thread step calls
                                // openEditPage, so the page that opens finds the prepared detail
                                // already in place.
                                SingletonProcess.getInstance().setDetailRs(processViewRs.getRs());
                            }
                        }

                        return processViewRs;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object value) {
                        handleViewRs((ProcessViewRs) value);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    private void handleViewRs(ProcessViewRs processViewRs) {
                        // An unparseable response, one without rs, or one with a non-success
                        // status only hides the loading dialog and does not navigate.
                        if (processViewRs == null || processViewRs.getRs() == null || processViewRs.getStatus() != 1) {
                            activity.hideLoading();
                            return;
                        }
                        activity.openEditPage();
                    }
                });
    }

    /**
     * Toasts "No record exists" when the first page is empty and "No more data" for a later empty
     * page, then still re-applies selection and refreshes. Because list is appended to dataList,
     * earlier pages stay in place.
     */
    private void appendStayList(List list, String hasFilter) {
        if (list == null || list.isEmpty()) {
            if (page == 1) {
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
            } else {
                ToastUtils.showToast(DataQueries.getLangText("No more data"));
            }
        }
        if (list != null) {
            dataList.addAll(list);
        }

        // 处理选中状态
        for (int i = 0; i < dataList.size(); i++) {
            String product_id = dataList.get(i).getProduct_id();
            // An item is ticked as soon as its product id is found in selectedProductIds; each
            // non-matching id seen before that clears the flag. When selectedProductIds is empty,
            // the loop body never runs and the item keeps the flag it arrived with.
            for (String selectProductId : selectedProductIds) {
                if (product_id.equals(selectProductId)) {
                    dataList.get(i).setSelect(true);
                    break;
                } else {
                    dataList.get(i).setSelect(false);
                }
            }

            if (dataList.get(i).getProduction_order() != null) {
                for (int j = 0; j < dataList.get(i).getProduction_order().size(); j++) {
                    // Key built the same way as in collectSelectedDetailIds, for example product
                    // "7" with order "30" gives "7#30", so both methods agree on the saved
                    // strings.
                    String product_id_detailId = dataList.get(i).getProduction_order().get(j).getProduct_id() + "#"
                            + dataList.get(i).getProduction_order().get(j).getProduction_order_id();
                    for (String select_order_id : selectedDetailIds) {
                        if (product_id_detailId.equals(select_order_id)) {
                            dataList.get(i).getProduction_order().get(j).setSelect(true);
                            // A ticked production order forces its parent item to be ticked too,
                            // even when the product id itself was not saved.
                            if (!dataList.get(i).isSelect()) {
                                dataList.get(i).setSelect(true);
                            }
                            break;
                        } else {
                            dataList.get(i).getProduction_order().get(j).setSelect(false);
                        }
                    }
                }
            }
        }

        refreshList(dataList, hasFilter);
    }

    /**
     * Becomes false at the start of each requestStayList call and true when a response arrives,
     * whether or not the activity is still attached or the body is usable.
     */
    public boolean isAddSuccess() {
        return addSuccess;
    }

    private boolean addSuccess = false;
    public void loadList(String hasFilter) {
        requestStayList(hasFilter, true);
    }

    /**
     * Pagination example: with totalPages 3, page 3 is appended and load-more stops; the next call
     * returns early because noMorePages is set. needLoading only controls the loading dialog.
     */
    public void requestStayList(final String hasFilter, boolean needLoading) {
        addSuccess = false;
        if (noMorePages) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        // Incremented before the request so that nextPage names the page being fetched; onFail
        // undoes it so the same page can be retried.
        page++;
        params.put("nextPage", page + "");
        if (!TextUtils.isEmpty(productName)) {
            params.put("like[product_no]", productName);
        }
        // The product id filter is sent only with the "select" filter. productName is sent
        // whenever it is non-empty, as a like match on product_no.
        if ("select".equals(hasFilter) && !TextUtils.isEmpty(productId)) {
            params.put("query[a.product_id]", productId);
        }
        AppLogger.print("====params" + params);

        String url = "";
        // An unrecognised processMode leaves url empty.
        if ("cut".equals(processMode)) {
            url = AppUrl.getProcessCutStayindexUrl();
        } else if ("machining".equals(processMode)) {
            url = AppUrl.getProcessMachiningStayindexUrl();
        } else if ("dyed".equals(processMode)) {
            url = AppUrl.getProcessDyedStayindexUrl();
        } else if ("stamp".equals(processMode)) {
            url = AppUrl.getProcessStampStayindexUrl();
        } else if ("hot".equals(processMode)) {
            url = AppUrl.getProcessHotStayindexUrl();
        }

        if (needLoading) {
            activity.showLoading();
            activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        }

        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                page--;
                if (activity == null) return;
                activity.hideLoading();
            }

            @Override
            public void onSuccess(String result) {
                addSuccess = true;
                if (activity == null) return;
                activity.hideLoading();
                ProcessStayIndexList indexList = JsonUtils.fromJson(result, ProcessStayIndexList.class);
                if (indexList != null) {
                    if (indexList.getList() != null) {
                        int totalPages = indexList.getPageInfo().getTotalPages();
                        // A page beyond the total, for example page 1 when totalPages is 0,
                        // appends nothing and blocks further paging. The toast and stop-load-more
                        // are shown only after at least one earlier page.
                        if (totalPages < page) {
                            noMorePages = true;
                            if (page > 1) {
                                ToastUtils.showToast(DataQueries.getLangText("No more data"));
                                activity.setStopLoadMore();
                            }
                            return;
                        } else if(totalPages == page) {
                            noMorePages = true;
                            activity.setStopLoadMore();
                        }
                        appendStayList(indexList.getList().getList(), hasFilter);
                    }else {
                        activity.setStopLoadMore();
                    }
                } else {
                    // An unparseable response empties the shown list, shows "No record exists" and
                    // stops load-more.
                    dataList.clear();
                    activity.setDataList(dataList);
                    refreshList(new ArrayList<>(), "");
                    ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                    activity.setStopLoadMore();
                }
            }
        });
    }

    /**
     * Number of selected entries shown in the bottom bar, held as a decimal string; it is
     * overwritten by the server count in requestRelationInfo and lowered by one in deleteStayItem.
     */
    private String countTotal = "0";   // 页面选中条数
    /**
     * "no" while a relation request is in flight, "error" after it fails and "yes" once it
     * answers; null before the first request, which submitAdd lets through.
     */
    String relationStatus;   // 接口状态
    /**
     * Maps product id to the ProcessStayGetRelation.RsBean last returned for it; a LinkedHashMap,
     * so iteration follows the order of first insertion.
     */
    Map relationMap; // 接口返回数据

    /**
     * Clears the counters and the relation cache and zeroes both bottom-bar fields. The saved id
     * lists are not changed.
     */
    public void resetSelection() {
        countTotal = "0";
        relationMap = new LinkedHashMap();
        activity.setNumber("0");
        activity.setCount("0");
    }

    @Override
    protected void initialize(Object owner) {
        // Throws ClassCastException if the owner is not a ProcessStayListActivity.
        activity = (ProcessStayListActivity) owner;
        dataList = new ArrayList();
        relationMap = new LinkedHashMap();
    }

    /**
     * Refreshes the saved order keys from the current flags first. Nothing is sent unless at least
     * one order is ticked, the last relation request has answered, and no add is already in
     * flight.
     */
    public void submitAdd() {
        ArrayList<String> checkDetail = collectSelectedDetailIds();
        if (checkDetail != null && !checkDetail.isEmpty()) {
            if ("no".equals(relationStatus)) {
                ToastUtils.showToast(DataQueries.getLangText("Operation failed") + "," + DataQueries.getLangText("Loading"));
                return;
            } else if ("error".equals(relationStatus)) {
                ToastUtils.showToast(DataQueries.getLangText("Operation failed") + "," + DataQueries.getLangText("Reset"));
                return;
            }

            if (submitting) {
                return;
            }
            // Set before the GET and cleared in both callbacks, so repeated taps while waiting
            // send only one request.
            submitting = true;

            // 第一步请求接口 /Cut/add或/machining/add
            String processName = "";
            // Sets processCode here, before loadViewDetail runs; an unrecognised mode leaves
            // processName empty and processCode unchanged.
            if ("cut".equals(processMode)) {
                processName = "Cut";
                processCode = "11";
            } else if ("machining".equals(processMode)) {
                processName = "Machining";
                processCode = "12";
            } else if ("dyed".equals(processMode)) {
                processName = "Dyed";
                processCode = "13";
            } else if ("stamp".equals(processMode)) {
                processName = "Stamp";
                processCode = "15";
            } else if ("hot".equals(processMode)) {
                processCode = "14";
                processName = "Hot";
            }
            // The query date from the activity is passed as the tocken path segment; the same
            // value is sent by deleteStayItem and requestRelationInfo.
            String url = AppUrl.getBaseUrl() + "/" + processName + "/add/from/stay_list/tocken/" + activity.getQueryDate();

            activity.showLoading();
            activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
            NetManager.doGet(url, new NetCallBack() {
                @Override
                public void onFail(Throwable throwable) {
                    activity.hideLoading();
                    submitting = false;
                }

                @Override
                public void onSuccess(String result) {
                    activity.hideLoading();
                    // The Runnable is invoked directly with run(), so it executes at once on the
                    // callback's own thread; submitting is cleared before the parse starts.
                    new Runnable() {
                        @Override
                        public void run() {
                            submitting = false;
                            loadViewDetail(result);
                        }
                    }.run();
                }
            });
        } else {
            ToastUtils.showToast(DataQueries.getLangText("Please select") + DataQueries.getLangText("Products"));
        }
    }

    /**
     * Sends the item's product id as relation_id and its edml_sum_quantity as time_key. The
     * position is captured when the request is made and used again to index dataList when the
     * response arrives.
     */
    public void deleteStayItem(final int position) {
        String flow = "";
        if ("cut".equals(processMode)) {
            flow = "Cut";
        } else if ("machining".equals(processMode)) {
            flow = "Machining";
        } else if ("dyed".equals(processMode)) {
            flow = "Dyed";
        } else if ("stamp".equals(processMode)) {
            flow = "Stamp";
        } else if ("hot".equals(processMode)) {
            flow = "Hot";
        }
        String url = AppUrl.getBaseUrl() + "/" + flow + "/setCancelDetailInfo/type/production_progress/relation_id/"
                    + dataList.get(position).getProduct_id() + "/time_key/" + dataList.get(position).getEdml_sum_quantity()
                    + "/from/stay_list/tocken/" + activity.getQueryDate();

        activity.showLoading();
        activity.setLoadDialog(DataQueries.getLangText("Deleting please wait"));
        // Uses the variant named doGetNoStatusToast, so a status 0 reply is shown through
        // showHintDialog below rather than as a toast.
        NetManager.doGetNoStatusToast(url, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                if (activity == null) return;
                activity.hideLoading();
            }

            @Override
            public void onSuccess(String result) {
                if (activity == null) return;
                activity.hideLoading();
                BaseData data = JsonUtils.fromJson(result, BaseData.class);
                if (data != null) {
                    if (data.getStatus() == 1) {
                        ToastUtils.showToast(DataQueries.getLangText("deleted successfully"));
                        // A ticked row is first removed from the totals, by one in countTotal and
                        // by its relation entry, and the bar is refreshed. Only then is the row
                        // removed, because this code reads it by position.
                        if (dataList.get(position).isSelect()) {
                            countTotal = DecimalMath.subtract(countTotal, "1");
                            if (relationMap.containsKey(dataList.get(position).getProduct_id())) {
                                relationMap.remove(dataList.get(position).getProduct_id());
                            }
                            setBottomData();
                        }
                        dataList.remove(position);
                        refreshList(dataList, "");
                        activity.setStickyTitle();
                    } else if (data.getStatus() == 0) {
                        activity.showHintDialog(data.getInfo());
                    }
                }
            }
        });
    }

    /**
     * After this, the list and delete callbacks return before touching the UI, and
     * requestRelationInfo skips its UI updates.
     */
    public void detachActivity() {
        activity = null;
    }

    /**
     * Returns every production order id of the item, ticked or not; an item without orders gives
     * an empty list.
     */
    public ArrayList getProductionOrderIds(int position) {
        ArrayList orderIds = new ArrayList();
        if (dataList.get(position).getProduction_order() != null) {
            for (int i = 0; i < dataList.get(position).getProduction_order().size(); i++) {
                orderIds.add(dataList.get(position).getProduction_order().get(i).getProduction_order_id());
            }
        }
        return orderIds;
    }

    /**
     * Returns two strings: the selected count and the sum of sum_quantity over all cached relation
     * entries, added with DecimalMath.add starting from "0".
     */
    public List calculateTotals() {
        List result = new ArrayList();
        String countQuantity = "0";
        for (Map.Entry<String, ProcessStayGetRelation.RsBean> entry : (Set<Map.Entry<String, ProcessStayGetRelation.RsBean>>) relationMap.entrySet()) {
            countQuantity = DecimalMath.add(entry.getValue().getSum_quantity(), countQuantity);
        }
        result.add(countTotal);
        result.add(countQuantity);
        return result;
    }

    public void setAddSuccess(boolean addSuccess) {
        this.addSuccess = addSuccess;
    }

    /**
     * 设置底部栏显示的数据
     */
    public void setBottomData() {
        // Index 0 is the count and index 1 the quantity, in the order calculateTotals adds them.
        List total = calculateTotals();
        activity.setNumber((String) total.get(0));
        activity.setCount((String) total.get(1));
    }

    public void setCountTotal(String countTotal) {
        this.countTotal = countTotal;
    }

    public void setProcessMode(String processMode) {
        this.processMode = processMode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Takes effect only when requestStayList is called with the "select" filter; clearList sets it
     * back to empty.
     */
    public void setProduct_id(String product_id) {
        productId = product_id;
    }

    /**
     * Returns the live list, not a copy, so changes made by callers, such as tick flags, are later
     * read by collectSelectedDetailIds.
     */
    public List<ProcessStayIndexListBean> getIndexList() {
        return dataList;
    }

    /**
     * 收集勾选到 {@link #selectedProductIds} / {@link #selectedDetailIds}。
     */
    public ArrayList<String> collectSelectedDetailIds() {
        // Brings the saved lists in line with the rows now loaded: ticked rows are added once,
        // unticked rows are removed. Ids for products not in dataList are left alone, so they
        // survive clearList and are re-applied on the next append.
        for (int i = 0; i < dataList.size(); i++) {
            String product_id = dataList.get(i).getProduct_id();
            if (dataList.get(i).isSelect()) {
                if (!selectedProductIds.contains(product_id)) {
                    selectedProductIds.add(product_id);
                }
            } else if (selectedProductIds.contains(product_id)) {
                selectedProductIds.remove(product_id);
            }

            if (dataList.get(i).getProduction_order() != null) {
                for (int j = 0; j < dataList.get(i).getProduction_order().size(); j++) {
                    String product_id_detailId = dataList.get(i).getProduction_order().get(j).getProduct_id() + "#"
                            + dataList.get(i).getProduction_order().get(j).getProduction_order_id();
                    if (dataList.get(i).getProduction_order().get(j).isSelect()) {
                        if (!selectedDetailIds.contains(product_id_detailId)) {
                            selectedDetailIds.add(product_id_detailId);
                        }
                    } else if (selectedDetailIds.contains(product_id_detailId)) {
                        selectedDetailIds.remove(product_id_detailId);
                    }
                }
            }
        }
        return selectedDetailIds;
    }

    public String getProcessMode() {
        return processMode;
    }

    /**
     * Called for the row at position after a tick change. It saves the current selection, then
     * asks the server for that product's relation summary. relationStatus stays "no" until the
     * reply, which blocks submitAdd.
     */
    public void requestRelationInfo(final int position) {
        collectSelectedDetailIds();

        final String productId = dataList.get(position).getProduct_id();
        String url = AppUrl.getProcessGetrelationInfoStaylistUrl();
        Map<String, String> params = new HashMap<>();
        if ("cut".equals(processMode)) {
            params.put("flow", "Cut");
        } else if ("machining".equals(processMode)) {
            params.put("flow", "Machining");
        } else if ("dyed".equals(processMode)) {
            params.put("flow", "Dyed");
        } else if ("stamp".equals(processMode)) {
            params.put("flow", "Stamp");
        } else if ("hot".equals(processMode)) {
            params.put("flow", "Hot");
        }
        params.put("product_id", productId);
        params.put("from", "stay_list");
        params.put("tocken", activity.getQueryDate());
        // check_all follows the row's own tick when all of its orders are ticked, or none are; a
        // partial selection always sends "false". For example, 3 of 3 orders ticked on a ticked
        // row gives "true", and 1 of 3 gives "false". A row with no orders gives 0 equal to 0, so
        // its own tick decides.
        if (getSelectedDetailIds(position).size() == getProductionOrderIds(position).size()) {
            if (dataList.get(position).isSelect()) {
                params.put("check_all", "true");
            } else {
                params.put("check_all", "false");
            }
        } else if (getSelectedDetailIds(position).size() == 0) {
            if (dataList.get(position).isSelect()) {
                params.put("check_all", "true");
            } else {
                params.put("check_all", "false");
            }
        } else {
            params.put("check_all", "false");
        }
        // Sends the ticked production order ids as indexed fields check_ids[0], check_ids[1] and
        // so on; getSelectedDetailIds rebuilds the list on every call.
        for (int i = 0; i < getSelectedDetailIds(position).size(); i++) {
            params.put("check_ids[" + i + "]", (String) getSelectedDetailIds(position).get(i));
        }

        AppLogger.print("====params" + params);
        relationStatus = "no";
        // Only the dialog text is set here; no showLoading call is made.
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                if (activity != null) {
                    activity.hideLoading();
                }
                relationStatus = "error";
            }

            @Override
            public void onSuccess(String result) {
                relationStatus = "yes";
                ProcessStayGetRelation stayGetRelation = JsonUtils.fromJson(result, ProcessStayGetRelation.class);
                if (stayGetRelation != null) {
                    if (stayGetRelation.getStatus() == 1) {
                        // The server count replaces countTotal outright, while the summary is
                        // cached under this product id; a non-success status leaves both
                        // unchanged.
                        countTotal = stayGetRelation.getRs().getCount();
                        relationMap.put(productId, stayGetRelation.getRs());

                        if (activity != null) {
                            setBottomData();
                        }
                    }
                }
            }
        });
    }

    /**
     * 计算并返回当前已选中的生产合同
     */
    public ArrayList getSelectedDetailIds(int position) {
        // Returns the production_order_id values of the row's ticked orders only, unlike
        // getProductionOrderIds, which returns all of them.
        ArrayList selectDetailIds = new ArrayList();
        if (dataList.get(position).getProduction_order() != null) {
            for (int i = 0; i < dataList.get(position).getProduction_order().size(); i++) {
                if (dataList.get(position).getProduction_order().get(i).isSelect()) {
                    selectDetailIds.add(dataList.get(position).getProduction_order().get(i).getProduction_order_id());
                }
            }
        }
        return selectDetailIds;
    }

    /**
     * 重置列表状态
     */
    public void clearList() {
        // Returns paging to its start and drops the product id filter so the next request fetches
        // page 1 again. The saved id lists are kept, so earlier ticks come back as pages reload.
        page = 0;
        productId = "";
        noMorePages = false;
        dataList = new ArrayList();
        activity.setDataList(dataList);
    }

    public void clearSelectedIds() {
        // Fresh lists are assigned, so any list returned earlier by collectSelectedDetailIds keeps
        // its old contents.
        selectedDetailIds = new ArrayList<>();
        selectedProductIds = new ArrayList<>();
    }
}
