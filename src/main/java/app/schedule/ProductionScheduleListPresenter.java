/*
 * Loads the production schedule list page by page for a ProductionScheduleListActivity, filtered
 * by client, product, status and a date range. Each loadNextPage raises page while building its
 * parameters, so the first request asks for page 1, and a failed request steps page back. Results
 * build up in dataList, which the activity receives by reference. refresh, clearList and
 * resetFilters restart paging from 0 and clear isLastPage, the flag that stops further requests
 * once the server reports fewer pages than the one asked for.
 */
package app.schedule;

import android.text.TextUtils;

import com.torritor.sellers.activity.productionSchedule.ProductionScheduleListActivity;
import com.torritor.sellers.bean.productionSchedule.ProductionScheduleList;
import com.torritor.sellers.bean.productionSchedule.ProductionScheduleListData;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import app.util.AppLogger;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductionScheduleListPresenter extends ObjectInitializer {
    private ProductionScheduleListActivity activity;
    /**
     * Number of the last page requested; 0 means none has been requested since the last reset.
     */
    private int page = 0;
    private boolean isLastPage = false;
    private long clientId = 0;
    private long productId = 0;
    /**
     * -2 is the status sent when no status filter is chosen; resetFilters puts it back.
     */
    private int status = -2;
    private String fromDate;
    /**
     * The same list object is given to the activity, so clear() and addAll() change what it shows.
     */
    private List dataList;

    public ProductionScheduleListPresenter(Object target) {
        super(target);
    }

    public List<ProductionScheduleListData> getItems() {
        return dataList;
    }

    public void refresh() {
        page = 0;
        isLastPage = false;
        dataList = new ArrayList();
        // Unlike clearList, this hands the activity a new list object instead of emptying the old
        // one.
        activity.setDataList(dataList);
    }

    public void clearList() {
        isLastPage = false;
        page = 0;
        dataList.clear();
        activity.setDataList(dataList);
    }

    public void loadNextPage() {
        // Once the end is reached, no request is sent until refresh, clearList or resetFilters
        // clears the flag.
        if (isLastPage) return;
        Map params = buildParams();
        AppLogger.print("====params" + params);
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doPost(AppUrl.getProductionScheduleIndex(), params, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                if (activity == null) return;
                activity.dismissLoadDialog();
                ProductionScheduleList items = JsonUtils.fromJson(response, ProductionScheduleList.class);
                if (items != null) {
                    if (items.getList() != null) {
                        // page already holds the requested number, so with 3 total pages a request
                        // for page 4 marks the end while page 3 is still appended. The toast only
                        // appears past page 1.
                        if (items.getPageInfo().getTotalPages() < page) {
                            isLastPage = true;
                            if (page > 1) {
                                ToastUtils.showToast(DataQueries.getLangText("No more data"));
                                activity.setStopLoadMore();
                            }
                        } else
                            appendList(items.getList().getList());
                    } else
                        activity.setStopLoadMore();
                } else {
                    // When the response cannot be read as ProductionScheduleList at all, the list
                    // is emptied and updateList then gives the activity a separate empty list, not
                    // dataList.
                    dataList.clear();
                    activity.setDataList(dataList);
                    updateList(new ArrayList<>());
                    ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                    activity.setStopLoadMore();
                }
            }

            @Override
            public void onFail(Throwable e) {
                // the page was not loaded, so step back to retry it next time
                page--;
                if (activity == null) return;
                activity.dismissLoadDialog();
            }
        });
    }

    private Map buildParams() {
        Map params = new HashMap();
        // The pre-increment moves page forward before the request is sent, which is why onFail
        // decrements it.
        params.put("nextPage", "" + ++page);
        // A zero product or client id means no filter, so its key is left out of the request.
        if (productId != 0) params.put("query[d.product_id]", "" + productId);
        params.put("process_order_type", "" + status);
        if (clientId != 0)
            params.put("order[query][client_id]", "" + clientId);
        // fromDate is read as "start - end": "A - B" sends A and B as the from and to dates, while
        // text without " - " sends two empty dates. Only the first two parts of the split are
        // used.
        if (!TextUtils.isEmpty(fromDate)) {
            String[] dateArr = {"", ""};
            if (!TextUtils.isEmpty(fromDate)) {
                if (fromDate.contains(" - ")) {
                    dateArr = fromDate.split(" - ");
                }
            }
            params.put("order[date][from_production_order_date]", dateArr[0]);
            params.put("order[date][to_production_order_date]", dateArr[1]);
        }
        return params;
    }

    public void setClient_id(long clientId) {
        this.clientId = clientId;
    }

    public void setProduct_id(long productId) {
        this.productId = productId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setFrom_date(String dateRange) {
        this.fromDate = dateRange;
    }

    public void resetFilters() {
        clientId = 0;
        productId = 0;
        // An empty string is treated by buildParams the same as null: no date filter is sent.
        fromDate = "";
        status = -2;
        isLastPage = false;
        page = 0;
        dataList.clear();
        activity.setDataList(dataList);
    }

    /**
     * For an empty or null page, the message depends on page: "No record exists" on page 1, "No
     * more data" after it. The activity then always receives the whole accumulated dataList.
     */
    private void appendList(List list) {
        if (list != null && !list.isEmpty()) {
            int j = list.size();
        } else {
            if (page == 1)
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
            else
                ToastUtils.showToast(DataQueries.getLangText("No more data"));
        }
        if (list != null) {
            dataList.addAll(list);
        }
        updateList(dataList);
    }

    private void updateList(List list) {
        activity.setDataList(list);
    }

    @Override
    protected void initialize(Object target) {
        activity = (ProductionScheduleListActivity) target;
        // Creating the list here lets clearList, resetFilters and appendList work before any
        // refresh.
        dataList = new ArrayList();
    }

    public void detachView() {
        // onFail still decrements page after this, since it changes page before checking the
        // activity.
        this.activity = null;
    }
}
