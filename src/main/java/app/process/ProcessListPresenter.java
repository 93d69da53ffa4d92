/*
 * Runs a two-tab list screen of process orders: one tab lists the orders and the other lists their
 * warehouse-entry (retrieve) records, with the tab chosen by activity.isCutPageMode(). Each tab
 * keeps its own filters, page counter, end-of-data flag and list of rows. buildParams turns the
 * active tab's filters into POST parameters, loadList posts them to the endpoint picked by
 * processMode, and appendList merges each returned page into the shown list, grouped by date.
 * Opening, editing or viewing a row fetches its detail, parses it on an io thread into
 * SingletonProcess or SingletonProcessRetrieve, and then asks the activity to open a page on the
 * main thread. initialize must run first, because it stores the activity and creates both lists;
 * releaseActivity clears the activity reference.
 */
package app.process;

import android.text.TextUtils;

import com.torritor.sellers.activity.process.ProcessListActivity;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.bean.process.ProcessIndexDetailList;
import com.torritor.sellers.bean.process.ProcessIndexList;
import com.torritor.sellers.bean.process.ProcessIndexListDataTime;
import com.torritor.sellers.bean.process.ProcessViewRs;
import com.torritor.sellers.bean.process.ProcessViewRsDetail;
import com.torritor.sellers.bean.process.ProcessViewRsMaterialInfo;
import com.torritor.sellers.bean.process.material.ProcessCloth;
import com.torritor.sellers.bean.process.material.ProcessClothList;
import com.torritor.sellers.data.singleton.SingletonProcess;
import com.torritor.sellers.data.singleton.SingletonProcessRetrieve;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.config.AppConfigHolder;
import app.config.ListPermissions;
import app.lang.DataQueries;
import app.lang.ProcessDataUtil;
import app.mvp.ObjectInitializer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.util.AppLogger;
import app.util.DecimalMath;
import app.util.SyncScheduler;
import util.ToastUtils;
import app.util.ValueParser;

public class ProcessListPresenter extends ObjectInitializer {

    /**
     * Screen that owns this presenter. It is set in initialize and set to null by releaseActivity;
     * every method and callback reads it without a null check.
     */
    private ProcessListActivity activity;
    /**
     * Rows of the order tab. They are read back as ProcessIndexListDataTime. resetPaging replaces
     * the list object, while clearList and resetFilters empty it in place.
     */
    private List dataList;
    /**
     * buildParams increments this before each order-tab request, so it holds the page last asked
     * for. onFail in loadList steps it back.
     */
    private int page = 0; // 当前页
    /**
     * Set once the server's totalPages has been reached. While it is true, loadList returns at
     * once for the order tab.
     */
    private boolean noMore = false;
    private long orderId = 0;
    private String orderNo = "";
    private long clientId = 0;
    private long productId = 0;
    private long productionId = 0;
    /**
     * Sent as query[process_order_state] on every order-tab request. It starts at 1 and is changed
     * through setStatus.
     */
    private int processState = 1;
    private String fromDate;
    private String toDate;
    /**
     * Selects one of five endpoint families: cut, machining, dyed, stamp or hot. Any other value
     * leaves every URL built here empty.
     */
    private String processMode;// 加工方式
    /**
     * Rows of the retrieve tab. It is handled like dataList, but it pairs with retrievePage and
     * retrieveNoMore.
     */
    private List retrieveList;//进仓列表
    private int retrievePage = 0; // 当前页
    private boolean retrieveNoMore = false;
    private long retrieveOrderId = 0;
    private long retrieveClientId = 0;
    private long retrieveProductId = 0;
    private long retrieveProductionId = 0;
    private String fromDate2;
    private String toDate2;
    /**
     * Sent as query[next_process] on every retrieve-tab request. It starts at -2 and is changed
     * through setStatus2.
     */
    private int nextProcess = -2;
    /**
     * Set by openEdit only for the edit command, to a per-mode code string. When the edit detail
     * is parsed, it is passed to ProcessDataUtil.fillProductionProgress; other commands leave the
     * previous value.
     */
    private String processCode;
    /**
     * Id of the row last opened by loadNumberDetail. The activity reads it back through
     * getSelectedId.
     */
    private String selectedId = "";
    /**
     * Position of the row last acted on. -1 means none, and then setScrollPos does nothing.
     */
    private int operatePos = -1;
    /**
     * Adapter position to scroll back to after a reload. setScrollPos computes it and loadList
     * uses it.
     */
    private int scrollPosition = 0;
    /**
     * When not empty, this row count is sent as listRows so one request reloads every row seen so
     * far. loadList empties it after restoring the scroll position.
     */
    private String scrollState = "";
    private String action = "";
    /**
     * False while a list request is pending and true after a successful reply. This lets the
     * activity tell whether the last load got through.
     */
    private boolean addSuccess = false;

    public ProcessListPresenter(Object object) {
        super(object);
    }

    public boolean isAddSuccess() {
        return addSuccess;
    }

    public void setAddSuccess(boolean addSuccess) {
        this.addSuccess = addSuccess;
    }

    public void setProcess_order_no(String process_order_no) {
        orderNo = process_order_no;
    }

    public void setOrder_id(long order_id) {
        orderId = order_id;
    }

    public void setClient_id(long client_id) {
        clientId = client_id;
    }

    public void setProduct_id(long product_id) {
        productId = product_id;
    }

    public void setProduction_id(long production_id) {
        productionId = production_id;
    }

    public void setStatus(int status) {
        processState = status;
    }

    public void setFrom_date(String from_date) {
        fromDate = from_date;
    }

    public void setTo_date(String to_date) {
        toDate = to_date;
    }

    public void setProcessMode(String processMode) {
        this.processMode = processMode;
    }

    public List<ProcessIndexListDataTime> getRetrieveList() {
        return retrieveList;
    }

    /**
     * Filters the retrieve tab by process order id. It is sent as query[a.process_order_id].
     */
    public void setOrder_id2(long retrieve_order_id) {
        retrieveOrderId = retrieve_order_id;
    }

    public void setProduction_id2(long retrieve_production_id) {
        retrieveProductionId = retrieve_production_id;
    }

    public void setClient_id2(long retrieve_client_id) {
        retrieveClientId = retrieve_client_id;
    }

    public void setProduct_id2(long retrieve_product_id) {
        retrieveProductId = retrieve_product_id;
    }

    /**
     * Writes the same field as setProduct_id2.
     */
    public void setProduct2_id(long retrieve_product_id) {
        retrieveProductId = retrieve_product_id;
    }

    /**
     * Sets the next-process filter of the retrieve tab, not a status.
     */
    public void setStatus2(int retrieve_status) {
        nextProcess = retrieve_status;
    }

    /**
     * Takes a range string in "from - to" form, which buildParams splits.
     */
    public void setFrom_date2(String from_date2) {
        fromDate2 = from_date2;
    }

    public void setTo_date2(String to_date2) {
        toDate2 = to_date2;
    }


    /**
     * Lets the activity record the touched row, so that setScrollPos can later restore its page.
     */
    public void setOperatePos(int operatePos) {
        this.operatePos = operatePos;
    }

    public String getSelectedId() {
        return selectedId;
    }

    /**
     * 显示列表
     */
    private void showList(List list) {
        // The list is passed to the activity before the empty check. An empty result therefore
        // still replaces the old rows before the sticky header is hidden.
        activity.setDataList(list);
        if (list == null || list.size() == 0) {
            activity.hideCutSticky();
            return;
        }
        activity.setStickyTitle();
    }


    /**
     * Posts an empty body to the retrieve-insert endpoint of the current mode, with the order id,
     * detail state and product id placed in the URL path. The URL is built only while the order
     * tab is shown; on the retrieve tab it stays empty.
     */
    public void setRetrieveInsert(String orderId, String productId, String detailId) {
        String url = "";
        if ("cut".equals(processMode)) {
            if (activity.isCutPageMode()) {
                url = AppUrl.getProcessCutRetrieveInsertUrl() + "/id/" + orderId
                        + "/process_order_detail_state/" + detailId + "/product_id/" + productId;
            }
        } else if ("machining".equals(processMode)) {
            if (activity.isCutPageMode()) {
                url = AppUrl.getProcessMachiningRetrieveInsertUrl() + "/id/" + orderId
                        + "/process_order_detail_state/" + detailId + "/product_id/" + productId;
            }
        } else if ("dyed".equals(processMode)) {
            if (activity.isCutPageMode()) {
                url = AppUrl.getProcessDyedRetrieveInsertUrl() + "/id/" + orderId
                        + "/process_order_detail_state/" + detailId + "/product_id/" + productId;
            }
        } else if ("stamp".equals(processMode)) {
            if (activity.isCutPageMode()) {
                url = AppUrl.getProcessStampRetrieveInsertUrl() + "/id/" + orderId
                        + "/process_order_detail_state/" + detailId + "/product_id/" + productId;
            }

        } else if ("hot".equals(processMode)) {
            if (activity.isCutPageMode()) {
                url = AppUrl.getProcessHotRetrieveInsertUrl() + "/id/" + orderId
                        + "/process_order_detail_state/" + detailId + "/product_id/" + productId;
            }
        }
        // The dialog is shown before the request. Both callbacks close it, and the reply's status
        // does not change what happens next.
        activity.showLoading();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doPost(url, new HashMap(), new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                activity.hideLoading();
            }

            @Override
            public void onSuccess(String json) {
                BaseRequest baseRequest = JsonUtils.fromJson(json, BaseRequest.class);
                if (baseRequest != null && baseRequest.getStatus() == 1) {
                    activity.hideLoading();
                } else {
                    activity.hideLoading();
                }
            }
        });
    }

    /**
     * Returns the order-tab rows, even while the retrieve tab is shown.
     */
    public List<ProcessIndexListDataTime> getDataList() {
        return dataList;
    }

    /**
     * Loads the next page of the active tab with the loading dialog. To reload from page one,
     * callers reset paging first, as deleteItem does.
     */
    public void refresh() {
        loadList(true);
    }

    /**
     * The position and command are stored before any check. "edit" and "RetrieveAdd" read the row
     * id from the order list, and "RetrieveEdit" reads it from the retrieve list; an empty list
     * returns without a request. Any other command leaves select_id empty.
     */
    public void openEdit(final int id, int needHasPermission, final String COMMAND) {
        operatePos = id;
        action = COMMAND;
        String url = "", select_id = "";
        if ("edit".equals(action)) {
            if (dataList.isEmpty()) {
                return;
            }
            select_id = ((ProcessIndexListDataTime) dataList.get(id)).getmProductTime().getId();
        } else if ("RetrieveAdd".equals(action)) {
            if (dataList.isEmpty()) {
                return;
            }
            select_id = ((ProcessIndexListDataTime) dataList.get(id)).getmProductTime().getId();
        } else if ("RetrieveEdit".equals(action)) {
            if (retrieveList.isEmpty()) {
                return;
            }
            select_id = ((ProcessIndexListDataTime) retrieveList.get(id)).getmProductTime().getId();
        }

        // The endpoint depends on both the mode and the command. Only "edit" sets processCode,
        // which handleViewResult later needs to fill production progress.
        if ("cut".equals(processMode)) {
            if ("edit".equals(action)) {//修改
                url = AppUrl.getProcessCutEditUrl() + "/id/" + select_id;
                processCode = "11";
            } else if ("RetrieveAdd".equals(action)) {//进仓
                url = AppUrl.getProcessCutRetrieveAddUrl() + "/id/" + select_id;
            } else if ("RetrieveEdit".equals(action)) {//进仓修改
                url = AppUrl.getProcessCutRetrieveEditUrl() + "/id/" + select_id;
            }
        } else if ("machining".equals(processMode)) {
            if ("edit".equals(action)) {//修改
                url = AppUrl.getProcessMachiningEditUrl() + "/id/" + select_id;
                processCode = "12";
            } else if ("RetrieveAdd".equals(action)) {//进仓
                url = AppUrl.getProcessMachiningRetrieveAddUrl() + "/id/" + select_id;
            } else if ("RetrieveEdit".equals(action)) {//进仓修改
                url = AppUrl.getProcessMachiningRetrieveEditUrl() + "/id/" + select_id;
            }
        } else if ("dyed".equals(processMode)) {
            if ("edit".equals(action)) {//修改
                url = AppUrl.getProcessDyedEditUrl() + "/id/" + select_id;
                processCode = "13";
            } else if ("RetrieveAdd".equals(action)) {//进仓
                url = AppUrl.getProcessDyedRetrieveAddUrl() + "/id/" + select_id;
            } else if ("RetrieveEdit".equals(action)) {//进仓修改
                url = AppUrl.getProcessDyedRetrieveEditUrl() + "/id/" + select_id;
            }
        } else if ("stamp".equals(processMode)) {
            if ("edit".equals(action)) {//修改
                url = AppUrl.getProcessStampEditUrl() + "/id/" + select_id;
                processCode = "15";
            } else if ("RetrieveAdd".equals(action)) {//进仓
                url = AppUrl.getProcessStampRetrieveAddUrl() + "/id/" + select_id;
            } else if ("RetrieveEdit".equals(action)) {//进仓修改
                url = AppUrl.getProcessStampRetrieveEditUrl() + "/id/" + select_id;
            }
        } else if ("hot".equals(processMode)) {
            if ("edit".equals(action)) {//修改
                url = AppUrl.getProcessHotEditUrl() + "/id/" + select_id;
                processCode = "14";
            } else if ("RetrieveAdd".equals(action)) {//进仓
                url = AppUrl.getProcessHotRetrieveAddUrl() + "/id/" + select_id;
            } else if ("RetrieveEdit".equals(action)) {//进仓修改
                url = AppUrl.getProcessHotRetrieveEditUrl() + "/id/" + select_id;
            }
        }
        activity.showLoading();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        // Fetched by GET, unlike openView, which POSTs.
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                activity.hideLoading();
            }

            @Override
            public void onSuccess(final String json) {

                // The Runnable runs synchronously on the callback's thread. The parse itself is
                // moved to an io thread inside handleViewResult.
                new Runnable() {
                    @Override
                    public void run() {
                        // Only the edit command passes "checkStorage", so only its detail rows get
                        // production progress filled. Every command opens the edit page.
                        if ("edit".equals(COMMAND)) {
                            handleViewResult(json, "checkStorage", "edit");
                        } else {
                            handleViewResult(json, "", "edit");
                        }
                    }
                }.run();

            }
        });
    }

    /**
     * Parses a detail reply off the main thread and stores its rs in SingletonProcess. Then, on
     * the main thread, it opens the info page when viewMode is "view" and the edit page otherwise.
     * A null parse or a missing rs hides the loading dialog instead.
     */
    private void handleViewResult(final String json, final String mode, final String viewMode) {
        Observable.just(json)
                .subscribeOn(Schedulers.io())
                .map(new Function() {
                    @Override
                    public Object apply(Object value) {
                        return parseViewRs((String) value);
                    }

                    public ProcessViewRs parseViewRs(String jsonValue) {
                        // Parses the captured json rather than jsonValue; both hold the same
                        // string passed to Observable.just.
                        ProcessViewRs result = JsonUtils.fromJson(json, ProcessViewRs.class);
                        // The singleton is cleared before anything is stored. A failed parse
                        // therefore leaves no detail from a row opened earlier.
                        SingletonProcess.getInstance().destroy();
                        if (result != null && result.getRs() != null) {
                            //多仓库处理
                            if ("1".equals(AppConfigHolder.getConfig().getCloth_multi_warehouse())) {
                                // When the multi-warehouse setting is "1", each cloth line gets
                                // its stock quantity, looked up by cloth, colour and warehouse,
                                // before the detail is stored.
                                List<ProcessViewRsMaterialInfo> materialInfoList = result.getRs().getMaterial_info();
                                if (materialInfoList != null && materialInfoList.size() > 0) {
                                    for (ProcessViewRsMaterialInfo info : materialInfoList) {
                                        ProcessCloth clothData = info.getCloth();
                                        if (clothData != null && clothData.getList() != null && clothData.getList().size() > 0) {
                                            for (ProcessClothList processClothList : clothData.getList()) {
                                                processClothList.setDml_material_storage_quantity(DataQueries.getMaterialQuantity(processClothList.getCloth_id(), processClothList.getColor_id(), processClothList.getMaterial_warehouse_id(), true));
                                            }
                                        }

                                    }
                                }
                            }
                            //多仓库处理结束

                            if ("".equals(mode)) {
                                // Mode "" stores the detail as parsed. Any other mode, which is
                                // only "checkStorage" from openEdit, first runs
                                // fillProductionProgress on every detail row.
                                SingletonProcess.getInstance().setDetailRs(result.getRs());
                            } else {
                                if (result.getRs().getDetail() != null) {
                                    for (ProcessViewRsDetail detail : result.getRs().getDetail()) {
                                        ProcessDataUtil.fillProductionProgress(detail, processCode);
                                    }
                                }
                                SingletonProcess.getInstance().setDetailRs(result.getRs());
                            }
                        }

                        // Returns the parsed value, null included, so that onNext can decide which
                        // page to open.
                        return result;
                    }

                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Object value) {
                        handleResult((ProcessViewRs) value);
                    }

                    public void handleResult(ProcessViewRs result) {
                        if (result != null && result.getRs() != null) {
                            // On success, this observer does not hide the loading dialog. It only
                            // asks the activity to open the page.
                            if (viewMode.equals("view")) {
                                activity.openInfoPage();
                            } else {
                                activity.openEditPage();
                            }
                        } else {
                            activity.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failure in parsing or storing closes the dialog, so the screen is not
                        // left blocked.
                        activity.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Gives the active tab a new empty list object instead of clearing the old one, and resets its
     * counter and end flag. The next loadList then asks for page 1, and the activity is pointed at
     * the new list.
     */
    public void resetPaging() {
        if (activity.isCutPageMode()) {
            page = 0;
            noMore = false;
            dataList = new ArrayList();
            activity.setDataList(dataList);
        } else {
            retrievePage = 0;
            retrieveNoMore = false;
            retrieveList = new ArrayList();
            activity.setDataList(retrieveList);
        }
    }

    /**
     * Resolves the row id from the list of the active tab, and returns without a request when that
     * list is empty. The id goes into the mode's view URL, or into its retrieve view URL on the
     * retrieve tab.
     */
    public void openView(int id) {
        String select_id = "";
        if (activity.isCutPageMode()) {
            if (dataList.isEmpty()) {
                return;
            }
            select_id = ((ProcessIndexListDataTime) dataList.get(id)).getmProductTime().getId();
        } else {
            if (retrieveList.isEmpty()) {
                return;
            }
            select_id = ((ProcessIndexListDataTime) retrieveList.get(id)).getmProductTime().getId();
        }

        String url = "";
        if ("cut".equals(processMode)) {
            if (activity.isCutPageMode()) {
                url = AppUrl.getProcessCutViewUrl() + "/id/" + select_id;
            } else {
                url = AppUrl.getProcessCutRetrieveViewUrl() + "/id/" + select_id;
            }
        } else if ("machining".equals(processMode)) {
            if (activity.isCutPageMode()) {
                url = AppUrl.getProcessMachiningViewUrl() + "/id/" + select_id;
            } else {
                url = AppUrl.getProcessMachiningRetrieveViewUrl() + "/id/" + select_id;
            }
        } else if ("dyed".equals(processMode)) {
            if (activity.isCutPageMode()) {
                url = AppUrl.getProcessDyedViewUrl() + "/id/" + select_id;
            } else {
                url = AppUrl.getProcessDyedRetrieveViewUrl() + "/id/" + select_id;
            }
        } else if ("stamp".equals(processMode)) {
            if (activity.isCutPageMode()) {
                url = AppUrl.getProcessStampViewUrl() + "/id/" + select_id;
            } else {
                url = AppUrl.getProcessStampRetrieveViewUrl() + "/id/" + select_id;
            }
        } else if ("hot".equals(processMode)) {
            if (activity.isCutPageMode()) {
                url = AppUrl.getProcessHotViewUrl() + "/id/" + select_id;
            } else {
                url = AppUrl.getProcessHotRetrieveViewUrl() + "/id/" + select_id;
            }
        }
        activity.showLoading();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        // POSTs an empty map. The reply opens the info page through handleViewResult with view
        // mode "view".
        NetManager.doPost(url, new HashMap(), new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                activity.hideLoading();
            }

            @Override
            public void onSuccess(final String json) {
                new Runnable() {
                    @Override
                    public void run() {
                        handleViewResult(json, "", "view");
                    }
                }.run();
            }
        });
    }

    /**
     * 追加数据
     */
    private void appendList(List retrieveList) {
        // The parameter shadows the field of the same name, and this.retrieveList is used for the
        // tab's rows. An empty page shows "No record exists" when page is 1 and "No more data"
        // otherwise, then still falls through to the merge and redraw.
        if (retrieveList == null || retrieveList.isEmpty()) {
            if (page == 1) {
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
            } else {
                ToastUtils.showToast(DataQueries.getLangText("No more data"));
            }
        }
        // date becomes the date of the last row already shown, and it is passed to
        // ProcessDataUtil.groupListByDate with the new rows. In the Chinese number format it is
        // the first 10 characters of the order date; otherwise it is the first 8 characters
        // followed by "#".
        String date = "";
        if (activity.isCutPageMode()) {
            if (dataList != null && !dataList.isEmpty()) {
                if (ListPermissions.digitalFormatChinese()) {
                    date = ((ProcessIndexListDataTime) dataList.get(dataList.size() - 1)).getmProductTime().getFmd_process_order_date().substring(0, 10);
                } else {
                    date = ((ProcessIndexListDataTime) dataList.get(dataList.size() - 1)).getmProductTime().getFmd_process_order_date().substring(0, 8) + "#";
                }
            }
            // The grouped new rows are then added to the tab's list through addAllIfNotEmpty, and
            // the whole list is redrawn.
            retrieveList = ProcessDataUtil.groupListByDate(retrieveList, activity.isCutPageMode(), date);
            ProcessDataUtil.addAllIfNotEmpty(dataList, retrieveList, activity.isCutPageMode());
            showList(dataList);
        } else {
            if (this.retrieveList != null && !this.retrieveList.isEmpty()) {
                if (ListPermissions.digitalFormatChinese()) {
                    // Same as the order tab, but keyed on the retrieve date of the last row.
                    date = ((ProcessIndexListDataTime) this.retrieveList.get(this.retrieveList.size() - 1)).getmProductTime().getFmd_process_order_retrieve_date().substring(0, 10);
                } else {
                    date = ((ProcessIndexListDataTime) this.retrieveList.get(this.retrieveList.size() - 1)).getmProductTime().getFmd_process_order_retrieve_date().substring(0, 8) + "#";
                }
            }
            retrieveList = ProcessDataUtil.groupListByDate(retrieveList, activity.isCutPageMode(), date);
            ProcessDataUtil.addAllIfNotEmpty(this.retrieveList, retrieveList, activity.isCutPageMode());
            showList(this.retrieveList);
        }
    }

    public String getProcessMode() {
        return processMode;
    }

    /**
     * Builds the request map for the active tab. As a side effect it advances that tab's page
     * counter, so each call asks for the next page; loadList's onFail undoes the step.
     */
    private Map buildParams() {
        Map params = new HashMap();
        if (!TextUtils.isEmpty(scrollState)) {
            // listRows asks for a larger page so that a reload covers every row seen before an
            // operation.
            params.put("listRows", scrollState);
        }
        params.put("show_type", "by_product");
        if (activity.isCutPageMode()) {
            // Incremented before use. After resetPaging, the first request therefore sends
            // nextPage 1.
            page++;
            params.put("nextPage", page + "");

            if (!TextUtils.isEmpty(orderNo)) {
                params.put("like[process_order_no]", "" + orderNo);
            }

            // A zero id means no filter, so the key is left out.
            if (clientId != 0) {
                params.put("query[a.factory_id]", clientId + "");
            }
            if (productId != 0) {
                params.put("query[product_id]", productId + "");
            }
            if (productionId != 0) {
                params.put("production_order_id", productionId + "");
            }

            params.put("query[process_order_state]", processState + "");

            // The range string is split on " - " into from and to; for example, "A - B" sends from
            // "A" and to "B". Without the separator, both keys are sent as empty strings.
            if (!TextUtils.isEmpty(fromDate)) {
                String from = "";
                String to = "";
                String[] dates = {from, to};
                if (!TextUtils.isEmpty(fromDate)) {
                    if (fromDate.contains(" - ")) {
                        dates = fromDate.split(" - ");
                    }
                }
                params.put("date[from_process_order_date]", dates[0]);
                params.put("date[to_process_order_date]", dates[1]);
            }

            // toDate holds a range on the expected retrieve date, not an end date for fromDate.
            if (!TextUtils.isEmpty(toDate)) {
                String from = "";
                String to = "";
                String[] dates = {from, to};
                if (!TextUtils.isEmpty(toDate)) {
                    if (toDate.contains(" - ")) {
                        dates = toDate.split(" - ");
                    }
                }
                params.put("date2[from_expect_retrieve_date]", dates[0]);
                params.put("date2[to_expect_retrieve_date]", dates[1]);
            }
            // date_key "2" is sent on both tabs.
            params.put("date_key", "2");
        } else {
            // The retrieve tab uses its own counter, so switching tabs does not disturb the other
            // tab's paging.
            retrievePage++;
            params.put("nextPage", retrievePage + "");

            if (retrieveOrderId != 0) {
                params.put("query[a.process_order_id]", retrieveOrderId + "");
            }
            if (retrieveClientId != 0) {
                params.put("query[c.factory_id]", retrieveClientId + "");
            }
            if (retrieveProductId != 0) {
                params.put("query[product_id]", retrieveProductId + "");
            }
            if (retrieveProductionId != 0) {
                params.put("production_order_id", retrieveProductionId + "");
            }

            // The next-process filter is always sent, including its starting value of -2.
            params.put("query[next_process]", nextProcess + "");

            if (!TextUtils.isEmpty(fromDate2)) {
                String from = "";
                String to = "";
                String[] dates = {from, to};
                if (!TextUtils.isEmpty(fromDate2)) {
                    if (fromDate2.contains(" - ")) {
                        dates = fromDate2.split(" - ");
                    }
                }
                params.put("date[from_process_order_date]", dates[0]);
                params.put("date[to_process_order_date]", dates[1]);
            }

            if (!TextUtils.isEmpty(toDate2)) {
                String from = "";
                String to = "";
                String[] dates = {from, to};
                if (!TextUtils.isEmpty(toDate2)) {
                    if (toDate2.contains(" - ")) {
                        dates = toDate2.split(" - ");
                    }
                }
                // On this tab, the second range filters on the actual retrieve date.
                params.put("date2[from_process_order_retrieve_date]", dates[0]);
                params.put("date2[to_process_order_retrieve_date]", dates[1]);
            }
            params.put("date_key", "2");
        }

        return params;
    }

    /**
     * Fetches the next page of the active tab and appends it. It returns at once when that tab has
     * already reached its last page. needloading only controls the dialog; the request goes out
     * either way.
     */
    public void loadList(boolean needloading) {
        addSuccess = false;
        if (activity.isCutPageMode()) {
            if (noMore) {
                return;
            }
        } else {
            if (retrieveNoMore) {
                return;
            }
        }
        String url = "";
        // buildParams runs before the URL is chosen, and it advances the page counter even if the
        // mode matches no branch.
        Map params = buildParams();

        AppLogger.print("====params" + params);
        if (needloading) {
            activity.showLoading();
            activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        }
        // Index endpoint for the order tab, or retrieve index endpoint for the retrieve tab, under
        // the current mode.
        if ("cut".equals(processMode)) {
            if (activity.isCutPageMode()) {
                url = AppUrl.getProcessCutIndexUrl();
            } else {
                url = AppUrl.getProcessCutRetrieveindexUrl();
            }
        } else if ("machining".equals(processMode)) {
            if (activity.isCutPageMode()) {
                url = AppUrl.getProcessMachiningIndexUrl();
            } else {
                url = AppUrl.getProcessMachiningRetrieveindexUrl();
            }
        } else if ("dyed".equals(processMode)) {
            if (activity.isCutPageMode()) {
                url = AppUrl.getProcessDyedIndexUrl();
            } else {
                url = AppUrl.getProcessDyedRetrieveindexUrl();
            }
        } else if ("stamp".equals(processMode)) {
            if (activity.isCutPageMode()) {
                url = AppUrl.getProcessStampIndexUrl();
            } else {
                url = AppUrl.getProcessStampRetrieveindexUrl();
            }
        } else if ("hot".equals(processMode)) {
            if (activity.isCutPageMode()) {
                url = AppUrl.getProcessHotIndexUrl();
            } else {
                url = AppUrl.getProcessHotRetrieveindexUrl();
            }
        }

        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                // Steps back the counter that buildParams advanced, so the next attempt asks for
                // the same page again.
                if (activity.isCutPageMode()) {
                    page--;
                } else {
                    retrievePage--;
                }
                activity.hideLoading();
            }

            @Override
            public void onSuccess(String json) {
                addSuccess = true;
                activity.hideLoading();
                // A reply that does not parse clears the tab's rows, shows the empty state and a
                // toast, and stops load-more.
                ProcessIndexList rs = JsonUtils.fromJson(json, ProcessIndexList.class);
                if (rs == null) {
                    if (activity.isCutPageMode()) {
                        dataList.clear();
                        activity.setDataList(dataList);
                    } else {
                        retrieveList.clear();
                        activity.setDataList(retrieveList);
                    }
                    showList(new ArrayList());
                    ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                    activity.setStopLoadMore();
                } else if (rs.getList() == null) {
                    activity.setStopLoadMore();
                } else {
                    if (activity.isCutPageMode()) {
                        // totalPages below page means the request went past the end: the tab is
                        // marked finished and nothing is appended, with a toast only beyond page
                        // 1. For example, totalPages 3 with page 4 lands here, while page 3
                        // appends its rows and then marks the end.
                        if (rs.getPageInfo().getTotalPages() < page) {
                            noMore = true;
                            if (page > 1) {
                                ToastUtils.showToast(DataQueries.getLangText("No more data"));
                                activity.setStopLoadMore();
                            }
                        } else {
                            activity.setStartLoadMore();
                            appendList(rs.getList().getList());
                            if (rs.getPageInfo() != null) {
                                if (rs.getPageInfo().getTotalPages() == page) {
                                    noMore = true;
                                    activity.setStopLoadMore();
                                }
                            }
                        }
                    } else {
                        if (rs.getPageInfo().getTotalPages() < retrievePage) {
                            retrieveNoMore = true;
                            if (retrievePage > 1) {
                                ToastUtils.showToast(DataQueries.getLangText("No more data"));
                                activity.setStopLoadMore();
                            }
                        } else {
                            activity.setStartLoadMore();
                            appendList(rs.getList().getList());
                            if (rs.getPageInfo() != null) {
                                if (rs.getPageInfo().getTotalPages() == retrievePage) {
                                    retrieveNoMore = true;
                                    activity.setStopLoadMore();
                                }
                            }
                        }
                    }
                }

                // After a reload that used listRows = scrollState, the counter is set to
                // scrollState divided by line_number, so the next load continues after the
                // restored rows. For example, scrollState "60" with line_number 20 sets page to 3.
                // The end flag is cleared, the list scrolls back, and scrollState is emptied.
                if (!TextUtils.isEmpty(scrollState)) {
                    if (activity.isCutPageMode()) {
                        page = ValueParser.toInt(DecimalMath.divideExact(scrollState, AppConfigHolder.getConfig().getLine_number()));
                        noMore = false;
                    } else {
                        retrievePage = ValueParser.toInt(DecimalMath.divideExact(scrollState, AppConfigHolder.getConfig().getLine_number()));
                        retrieveNoMore = false;
                    }
                    activity.scrollToPosition(scrollPosition);
                    scrollState = "";
                }
            }
        });
    }

    /**
     * Loads every retrieve record of one order row at once (not_page/1, show_type by_number). The
     * row is read from dataList whichever tab is active, and its id is kept in selectedId for the
     * activity.
     */
    public void loadNumberDetail(final int id, int REQUEST) {
        operatePos = id;
        selectedId = ((ProcessIndexListDataTime) dataList.get(id)).getmProductTime().getId();
        activity.showLoading();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        String url = "";
        Map params = new TreeMap();
        String suffix = "/id/" + selectedId + "/not_page/1";
        if ("cut".equals(processMode)) {
            url = AppUrl.getProcessCutRetrieveindexUrl() + suffix;
        } else if ("machining".equals(processMode)) {
            url = AppUrl.getProcessMachiningRetrieveindexUrl() + suffix;
        } else if ("dyed".equals(processMode)) {
            url = AppUrl.getProcessDyedRetrieveindexUrl() + suffix;
        } else if ("stamp".equals(processMode)) {
            url = AppUrl.getProcessStampRetrieveindexUrl() + suffix;
        } else if ("hot".equals(processMode)) {
            url = AppUrl.getProcessHotRetrieveindexUrl() + suffix;
        }
        params.put("show_type", "by_number");
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                activity.hideLoading();
            }

            @Override
            public void onSuccess(final String json) {
                activity.hideLoading();
                ProcessIndexDetailList rs = JsonUtils.fromJson(json, ProcessIndexDetailList.class);
                // A reply that does not parse shows a toast. A parsed reply without a list does
                // nothing more, since the dialog was already closed above.
                if (rs == null) {
                    ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                    return;
                }
                if (rs.getList() != null) {
                    // The json is parsed here once as a check, then parsed again by
                    // handleDetailResult.
                    new Runnable() {
                        @Override
                        public void run() {
                            handleDetailResult(json);
                        }
                    }.run();
                }

            }
        });
    }

    /**
     * Parses the detail list on an io thread and stores it in SingletonProcessRetrieve. On the
     * main thread it then opens the retrieve info page, or hides the dialog when nothing was
     * parsed.
     */
    private void handleDetailResult(final String json) {
        Observable.just(json)
                .subscribeOn(Schedulers.io())
                .map(new Function() {
                    @Override
                    public Object apply(Object value) {
                        return parseDetailList((String) value);
                    }

                    public ProcessIndexDetailList parseDetailList(String jsonValue) {
                        ProcessIndexDetailList result = JsonUtils.fromJson(json, ProcessIndexDetailList.class);
                        if (result != null && result.getList() != null) {
                            SingletonProcessRetrieve.getInstance().setDetailRs(result.getList());
                        }
                        return result;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Object value) {
                        handleResult((ProcessIndexDetailList) value);
                    }

                    public void handleResult(ProcessIndexDetailList result) {
                        if (result != null && result.getList() != null) {
                            activity.openRetrieveInfo();
                        } else {
                            activity.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void initialize(Object param) {
        // Stores the activity and creates both row lists. Every other method relies on this having
        // run.
        this.activity = (ProcessListActivity) param;
        dataList = new ArrayList();
        retrieveList = new ArrayList();

    }

    /**
     * Records where to return after a delete. scrollState becomes the rows loaded so far: for
     * example, page 3 with line_number 20 gives "60". scrollPosition is operatePos rounded down to
     * the start of its page, so operatePos 45 gives 40. It does nothing when no row was acted on.
     */
    public void setScrollPos() {
        if (operatePos != -1) {
            if (activity.isCutPageMode()) {
                scrollState = DecimalMath.multiply(page + "", AppConfigHolder.getConfig().getLine_number());
            } else {
                scrollState = DecimalMath.multiply(retrievePage + "", AppConfigHolder.getConfig().getLine_number());
            }
            int pageCount = ValueParser.toInt(AppConfigHolder.getConfig().getLine_number());
            if (operatePos != 0) {
                scrollPosition = (operatePos / pageCount) * pageCount;
            } else {
                scrollPosition = 0;
            }
        }
    }

    /**
     * The row id is taken from the list of the active tab. The request uses doGetNoStatusToast, so
     * the status handling below decides what the user sees.
     */
    public void deleteItem(final int position) {
        operatePos = position;
        String url = "";
        if ("cut".equals(processMode)) {
            if (activity.isCutPageMode()) {
                url = AppUrl.getProcessCutDeleteUrl() + "/id/" + ((ProcessIndexListDataTime) dataList.get(position)).getmProductTime().getId();
            } else {
                url = AppUrl.getProcessCutRetrieveDeleteUrl() + "/id/" + ((ProcessIndexListDataTime) retrieveList.get(position)).getmProductTime().getId();
            }
        } else if ("machining".equals(processMode)) {
            if (activity.isCutPageMode()) {
                url = AppUrl.getProcessMachiningDeleteUrl() + "/id/" + ((ProcessIndexListDataTime) dataList.get(position)).getmProductTime().getId();
            } else {
                url = AppUrl.getProcessMachiningRetrieveDeleteUrl() + "/id/" + ((ProcessIndexListDataTime) retrieveList.get(position)).getmProductTime().getId();
            }
        } else if ("dyed".equals(processMode)) {
            if (activity.isCutPageMode()) {
                url = AppUrl.getProcessDyedDeleteUrl() + "/id/" + ((ProcessIndexListDataTime) dataList.get(position)).getmProductTime().getId();
            } else {
                url = AppUrl.getProcessDyedRetrieveDeleteUrl() + "/id/" + ((ProcessIndexListDataTime) retrieveList.get(position)).getmProductTime().getId();
            }
        } else if ("stamp".equals(processMode)) {
            if (activity.isCutPageMode()) {
                url = AppUrl.getProcessStampDeleteUrl() + "/id/" + ((ProcessIndexListDataTime) dataList.get(position)).getmProductTime().getId();
            } else {
                url = AppUrl.getProcessStampRetrieveDeleteUrl() + "/id/" + ((ProcessIndexListDataTime) retrieveList.get(position)).getmProductTime().getId();
            }
        } else if ("hot".equals(processMode)) {
            if (activity.isCutPageMode()) {
                url = AppUrl.getProcessHotDeleteUrl() + "/id/" + ((ProcessIndexListDataTime) dataList.get(position)).getmProductTime().getId();
            } else {
                url = AppUrl.getProcessHotRetrieveDeleteUrl() + "/id/" + ((ProcessIndexListDataTime) retrieveList.get(position)).getmProductTime().getId();
            }
        }
        activity.showLoading();
        activity.setLoadDialog(DataQueries.getLangText("Deleting please wait"));
        NetManager.doGetNoStatusToast(url, new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                activity.hideLoading();
            }

            @Override
            public void onSuccess(String json) {
                activity.hideLoading();
                BaseData rs = JsonUtils.fromJson(json, BaseData.class);
                if (rs != null) {
                    if (rs.getStatus() == 1) {
                        ToastUtils.showToast(DataQueries.getLangText("deleted successfully"));
                        // The order matters. setScrollPos reads the page counter before
                        // resetPaging zeroes it, and refresh then reloads with listRows covering
                        // every earlier page before auto-sync starts.
                        setScrollPos();
                        resetPaging();
                        refresh();
                        SyncScheduler.startAutoSync(activity);
                    } else if (rs.getStatus() == 0) {
                        // Status 0 shows the server's message. Other statuses, or a reply that
                        // does not parse, only close the dialog.
                        activity.showHint(rs.getInfo());
                    }
                }
            }
        });
    }

    /**
     * Clears the filters and paging of the active tab and empties its rows. orderNo is cleared in
     * both branches. processState, nextProcess and processMode are kept.
     */
    public void resetFilters() {
        if (activity.isCutPageMode()) {
            orderNo = "";
            orderId = 0;
            clientId = 0;
            productId = 0;
            productionId = 0;
            fromDate = "";
            toDate = "";
            noMore = false;
            page = 0;
            dataList.clear();
            activity.setDataList(dataList);
        } else {
            orderNo = "";
            retrieveOrderId = 0;
            retrieveClientId = 0;
            retrieveProductId = 0;
            retrieveProductionId = 0;
            fromDate2 = "";
            toDate2 = "";
            retrieveNoMore = false;
            retrievePage = 0;
            retrieveList.clear();
            activity.setDataList(retrieveList);
        }
    }

    /**
     * Resets only paging and rows for the active tab, keeping its filters for the next load.
     */
    public void clearList() {
        if (activity.isCutPageMode()) {
            noMore = false;
            page = 0;
            dataList.clear();
            activity.setDataList(dataList);
        } else {
            retrieveNoMore = false;
            retrievePage = 0;
            retrieveList.clear();
            activity.setDataList(retrieveList);
        }
    }

    public void releaseActivity() {
        // After this, any pending network or Rx callback that touches activity will find it null.
        activity = null;
    }
}
