/*
 * Runs a paged, filterable production-order list for a ProductionListActivity and the actions on
 * its rows. fetchList builds filter parameters, posts them for the next page, groups the returned
 * rows by order date into dataList and pushes the list to the activity. Row actions find their
 * order in dataList by position, then call per-order endpoints to delete it, change its finish
 * state, open its detail for view or edit, or turn it into a sale. After a delete, setScrollPos
 * records how many rows were loaded and where to scroll, so the reload can fetch them in one
 * request. pageIndex, noMorePages and dataList are shared by all of these paths. Every network
 * callback checks activity first because detachView sets it to null.
 */
package app.product.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.torritor.sellers.activity.production.ProductionListActivity;
import com.torritor.sellers.activity.sale.SaleEditActivity;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.appconfig.FixedRequest;
import com.torritor.sellers.bean.production.ProductionInfoRs;
import com.torritor.sellers.bean.production.ProductionList.ProductionListDataTime;
import com.torritor.sellers.bean.production.ProductionOrderList;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SaleInfo;
import com.torritor.sellers.data.singleton.SingletonProduction;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.ListPermissions;

import app.lang.ProductionHelper;

import io.reactivex.functions.Function;

import app.util.DecimalMath;
import app.util.SyncScheduler;
import app.util.ValueParser;
import util.StringUtils;
import util.ToastUtils;
import app.util.AppLogger;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import app.lang.DataQueries;

import app.config.AppConfigHolder;

import app.mvp.ObjectInitializer;

public class ProductionListPresenter extends ObjectInitializer {

    /**
     * Bound in initialize and set to null by detachView, so callbacks that may arrive after the
     * screen is gone return early when it is null.
     */
    private ProductionListActivity activity;
    /**
     * Holds ProductionListDataTime rows, which several methods cast without checking. resetPaging
     * clears this instance, while resetList replaces it with a new one.
     */
    private List dataList;
    /**
     * Last page requested. buildQueryParams pre-increments it, so it is 0 before the first request
     * and 1 while page one is in flight.
     */
    private int pageIndex = 0;
    /**
     * Once true, fetchList returns without a request until resetPaging, resetList or resetFilters
     * clears it.
     */
    private boolean noMorePages = false;
    private String relationNo;
    private String orderNo;
    private String insideNo;
    private long clientId = 0;
    private long productId = 0;
    private long employeeId = 0;
    private String productionDate;
    private String finishDate;
    /**
     * Sent either as the in-stock state or as the production state, chosen by the production order
     * state_mode in buildQueryParams.
     */
    private int status = 1;
    /**
     * Always sent as query[relation_type]. resetFilters restores it to -2.
     */
    private long relationType = -2;
    /**
     * Row count to fetch in one request when restoring the list after a delete. It is set by
     * setScrollPos and cleared once that response has been handled.
     */
    private String listRows;
    private int scrollPosition = 0;
    /**
     * Position of the row last acted on. -1 means no row has been chosen, and setScrollPos then
     * changes nothing.
     */
    private int operatePos = -1;
    /**
     * False from the start of each fetchList until its response arrives, whatever that response
     * holds. Other code can also set it through setAddSuccess.
     */
    private boolean addSuccess = false;


    public ProductionListPresenter(Object view) {
        super(view);
    }


    /**
     * 获取列表的数据
     */
    public void fetchList(boolean showLoadingDialog) {
        // Cleared before the noMorePages check, so isAddSuccess reports false even when no request
        // is sent.
        addSuccess = false;
        if (noMorePages) {
            return;
        }
        // Also advances pageIndex, which onFail undoes if the request fails.
        Map<String, String> params = buildQueryParams();

        AppLogger.print("====params" + params);

        if (showLoadingDialog) {
            activity.showLoading();
            activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        }
        NetManager.doPost(AppUrl.getProductionOrderIndex(), params, new NetCallBack() {
            @Override
            public void onSuccess(String info) {
                // Set before the null check, so it becomes true even when the view has already
                // detached.
                addSuccess = true;
                if (activity == null) {
                    return;
                }
                activity.hideLoading();
                ProductionOrderList rs = JsonUtils.fromJson(info, ProductionOrderList.class);
                if (rs != null) {
                    if (rs.getList() != null) {
                        // The requested page lies past the last one. Example: totalPages 3 and
                        // pageIndex 4 set noMorePages. The "No more data" toast shows only past
                        // page one, so an empty first page with totalPages 0 stays silent.
                        if (rs.getPageInfo().getTotalPages() < pageIndex) {
                            noMorePages = true;
                            if (pageIndex > 1) {
                                ToastUtils.showToast(DataQueries.getLangText("No more data"));
                                activity.setStopLoadMore();
                            }
                        } else {
                            // This page is within range, so it is grouped and appended.
                            appendList(rs.getList().getList());
                            // Example: totalPages 3 and pageIndex 3 append the last page and then
                            // stop further loading.
                            if (rs.getPageInfo() != null && rs.getPageInfo().getTotalPages() == pageIndex) {//没有下一页
                                noMorePages = true;
                                activity.setStopLoadMore();
                            }
                        }
                    } else {
                        activity.setStopLoadMore();
                    }
                } else {
                    // A response that fails to parse empties the list on screen.
                    dataList.clear();
                    activity.setDataList(dataList);
                    updateList(new ArrayList());
                    ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                    activity.setStopLoadMore();
                }
                // Finishes a restore after a delete. Example: line_number 20 and listRows "60"
                // means resetList made this request nextPage 1 carrying 60 rows; pageIndex then
                // becomes 60/20 = 3, so the next load-more asks for page 4.
                if (!TextUtils.isEmpty(listRows)) {
                    pageIndex = ValueParser.toInt(DecimalMath.divideExact(listRows, AppConfigHolder.getConfig().getLine_number()));
                    activity.scrollToPos(scrollPosition);
                    listRows = "";
                }
            }

            @Override
            public void onFail(Throwable tr) {

                // Undoes the pre-increment from buildQueryParams so a retry asks for the same
                // page.
                pageIndex--;//请求失败，回退已增加的页码
                if (activity == null) {
                    return;
                }
                activity.hideLoading();
            }
        });
    }

    /**
     * 追加一页数据并刷新列表
     */
    private void appendList(List newDatas) {
        // Only shows a toast. Processing goes on, so an empty page still goes through grouping and
        // refreshes the list.
        if (newDatas == null || newDatas.isEmpty()) {
            if (pageIndex == 1) {
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
            } else {
                ToastUtils.showToast(DataQueries.getLangText("No more data"));
            }
        }
        String lastDate = "";
        // The date key of the last row already shown is passed to groupByOrderDate with the new
        // page. In the Chinese digital format it is the first 10 characters of that row's order
        // date; otherwise it is the first 8 characters followed by "#".
        if (dataList != null && !dataList.isEmpty()) {
            if (ListPermissions.digitalFormatChinese()) {
                lastDate = ((ProductionListDataTime) dataList.get(dataList.size() - 1)).getmProductTime().getFmd_production_order_date().substring(0, 10);
            } else {
                lastDate = ((ProductionListDataTime) dataList.get(dataList.size() - 1)).getmProductTime().getFmd_production_order_date().substring(0, 8) + "#";
            }
        }
        // Grouped rows are added into dataList in place, and then the activity is refreshed.
        ProductionHelper.appendNonEmpty(dataList, ProductionHelper.groupByOrderDate(newDatas, lastDate));
        updateList(dataList);
    }


    /**
     * 获取入参
     */
    private Map<String, String> buildQueryParams() {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(listRows)) {
            // When present, this sets how many rows the single request returns, which is used for
            // the restore after a delete.
            params.put("listRows", listRows);
        }
        // Pre-increment: the first call after a reset sends nextPage "1".
        params.put("nextPage", "" + ++pageIndex);
        if (!TextUtils.isEmpty(orderNo)) {
            params.put("like[production_order_no]", orderNo);
        }
        if (!TextUtils.isEmpty(insideNo)) {
            params.put("like[internal_no]", insideNo);
        }
        if (!TextUtils.isEmpty(relationNo)) {
            params.put("like[relation_no]", relationNo);
        }
        // A zero id means no filter, so that key is left out.
        if (clientId != 0) {
            params.put("query[a.client_id]", clientId + "");
        }
        if (productId != 0) {
            params.put("query[b.product_id]", productId + "");
        }
        if (employeeId != 0) {
            params.put("query[employee_id]", employeeId + "");
        }

        params.put("query[relation_type]", relationType + "");

        //状态模式为2时按入库状态筛选，否则按生产状态筛选
        if ("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())) {
            params.put("query[production_order_instock_state]", status + "");
        } else {
            params.put("query[production_order_state]", status + "");
        }

        // Date ranges are expected as "start - end", with spaces around the dash. Any text that
        // does not split into exactly two parts is dropped without notice.
        if (!TextUtils.isEmpty(productionDate)) {
            String[] strings = productionDate.split(" - ");
            if (strings != null && strings.length == 2) {
                params.put("date[from_production_order_date]", strings[0]);
                params.put("date[to_production_order_date]", strings[1]);
            }
        }
        if (!TextUtils.isEmpty(finishDate)) {
            String[] strings = finishDate.split(" - ");
            if (strings != null && strings.length == 2) {
                params.put("date2[from_expect_shipping_date]", strings[0]);
                params.put("date2[to_expect_shipping_date]", strings[1]);
            }
        }
        // Fixed parameters are sent with every list request.
        params.put("date_key", "2");
        params.put("show_type", "by_product");
        return params;
    }


    /**
     * 设置列表数据并刷新吸顶标题
     */
    private void updateList(List newDatas) {
        // With no rows the sticky add-product header is hidden; otherwise the sticky title is
        // refreshed from the new data.
        activity.setDataList(newDatas);
        if (newDatas == null || newDatas.size() == 0) {
            activity.hideAddProductSticky();
        } else {
            activity.setStickyTitle();
        }
    }

    /**
     * 绑定视图并初始化列表
     */
    @Override
    protected void initialize(Object baseView) {
        // The view passed to the constructor must be a ProductionListActivity; any other type
        // fails at this cast. dataList exists only after this runs.
        activity = (ProductionListActivity) baseView;
        dataList = new ArrayList();
    }

    public void setRelation_no(String relation_no) {
        this.relationNo = relation_no;
    }

    public void setOrder_no(String order_no) {
        this.orderNo = order_no;
    }

    public void setInside_no(String inside_no) {
        this.insideNo = inside_no;
    }

    public void setClient_id(long client_id) {
        this.clientId = client_id;
    }

    public void setProduct_id(long product_id) {
        this.productId = product_id;
    }

    public void setEmployee_id(long employee_id) {
        this.employeeId = employee_id;
    }

    public void setProdution_date(String prodution_date) {
        this.productionDate = prodution_date;
    }

    public void setFinish_date(String finish_date) {
        this.finishDate = finish_date;
    }


    public void setStatus(int status) {
        this.status = status;
    }

    public void setRelation_type(long relation_type) {
        this.relationType = relation_type;
    }


    /**
     * Shows the loading dialog. It does nothing when noMorePages is set, so callers reset paging
     * first, as deleteItem does through resetList.
     */
    public void reload() {
        fetchList(true);
    }

    /**
     * Clears the existing list instance, unlike resetList, which replaces it.
     */
    public void resetPaging() {
        noMorePages = false;
        pageIndex = 0;
        dataList.clear();
        activity.setDataList(dataList);
    }

    /**
     * 重置搜索条件
     */
    public void resetFilters() {
        // status is not reset here. Every other filter returns to its empty or default value, and
        // paging restarts.
        relationNo = "";
        insideNo = "";
        orderNo = "";
        clientId = 0;
        productId = 0;
        employeeId = 0;
        productionDate = "";
        finishDate = "";
        relationType = -2;
        resetPaging();
    }


    /**
     * 删除生产单
     */
    public void deleteItem(int position, int type) {
        // Recorded so setScrollPos can return to this row after the reload.
        operatePos = position;
        String url = AppUrl.getProductionOrderDelete() + "/id/" + ((ProductionListDataTime) dataList.get(position)).getmProductTime().getId();
        activity.showLoading();
        activity.setLoadDialog(DataQueries.getLangText("Deleting please wait"));
        NetManager.doGetNoStatusToast(url, new NetCallBack() {
            @Override
            public void onSuccess(String info) {
                if (activity == null) {
                    return;
                }
                activity.hideLoading();
                BaseData rs = JsonUtils.fromJson(info, BaseData.class);
                if (rs != null) {
                    // Status 1: setScrollPos must run before resetList, because it reads
                    // pageIndex, which resetList sets to zero. reload then fetches all previously
                    // loaded rows in one request. Status 0 shows the server's message; other
                    // statuses do nothing more.
                    if (rs.getStatus() == 1) {
                        ToastUtils.showToast(DataQueries.getLangText("deleted successfully"));
                        setScrollPos();
                        resetList();
                        reload();
                        SyncScheduler.startAutoSync(activity);
                    } else if (rs.getStatus() == 0) {
                        activity.showHint(rs.getInfo());
                    }
                }
            }

            @Override
            public void onFail(Throwable tr) {
                if (activity == null) {
                    return;
                }
                activity.hideLoading();
            }
        });

    }


    /**
     * 设置生产单完成状态
     */
    public void setFinish(int position, int productionPosition, int d, String stateType) {
        if (dataList.isEmpty()) {
            return;
        }
        final String productId = ((ProductionListDataTime) dataList.get(position)).getmProductTime().getId();
        final String detail_product_id = ((ProductionListDataTime) dataList.get(position)).getmProductTime().getProduct_id();
        String state;
        // Maps the caller's state type to the type sent to the server. Example: "1" stays "1", "2"
        // and "3" both become "2", and any other value passes through unchanged.
        if ("1".equals(stateType)) {
            state = "1";
        } else {
            if ("2".equals(stateType) || "3".equals(stateType)) {
                state = "2";
            } else {
                state = stateType;
            }
        }
        final String stateType2 = state;
        String url = AppUrl.getProductionOrderSetFinish() + "/production_order_id/" + productId + "/type/" + state + "/product_id/" + detail_product_id;
        activity.showLoading();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doPost(url, new HashMap(), new NetCallBack() {
            @Override
            public void onSuccess(String info) {
                if (activity == null) {
                    return;
                }
                // The loading dialog is hidden in both branches below. A failed status only hides
                // it and changes no row.
                FixedRequest rs = JsonUtils.fromJson(info, FixedRequest.class);
                if (rs != null && rs.getStatus() == 1) {
                    activity.hideLoading();
                    // On success the row is updated locally without a refetch. Type "1" sets the
                    // app state to "3", any other type sets it to "1", on the in-stock field or
                    // the production field according to state_mode.
                    if ("1".equals(stateType2)) {

                        if ("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())) {
                            ((ProductionListDataTime) dataList.get(position)).getmProductTime().setProduction_order_instock_state_app("3");
                        } else {
                            ((ProductionListDataTime) dataList.get(position)).getmProductTime().setProduction_order_state_app("3");
                        }

                    } else {
                        if ("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())) {
                            ((ProductionListDataTime) dataList.get(position)).getmProductTime().setProduction_order_instock_state_app("1");
                        } else {
                            ((ProductionListDataTime) dataList.get(position)).getmProductTime().setProduction_order_state_app("1");
                        }
                    }
                    activity.setDataList(dataList);
                    SyncScheduler.startAutoSync(activity);
                } else {
                    activity.hideLoading();
                }
            }

            @Override
            public void onFail(Throwable tr) {
                if (activity == null) {
                    return;
                }
                activity.hideLoading();
            }
        });
    }


    /**
     * 获取生产单
     */
    public void editItem(int p, int type) {
        if (dataList.isEmpty()) {
            return;
        }
        operatePos = p;
        final String productId = ((ProductionListDataTime) dataList.get(p)).getmProductTime().getId();
        String url = AppUrl.getProductionOrderEdit() + "/id/" + productId;
        activity.showLoading();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onSuccess(String info) {
                // The runnable runs at once on the callback's thread. showDetail moves parsing to
                // the io scheduler itself.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        showDetail(info, "edit");
                    }
                };
                runnable.run();
            }

            @Override
            public void onFail(Throwable tr) {
                if (activity == null) {
                    return;
                }
                activity.hideLoading();
            }
        });
    }

    //解析生产单详情后打开查看或编辑页面
    private void showDetail(String info, final String mode) {
        // Parses on the io scheduler and stores a non-null detail in SingletonProduction before
        // the main thread opens a screen. If fromJson returns null, RxJava's map raises a
        // NullPointerException, which reaches onError and hides the loading dialog. The else
        // branch below is therefore reached only when the response parses but has no detail.
        Observable.just(info)
                .subscribeOn(Schedulers.io())
                .map(new Function() {
                    public ProductionInfoRs parse(String json) {
                        ProductionInfoRs rs = JsonUtils.fromJson(json, ProductionInfoRs.class);
                        if (rs != null && rs.getRs() != null) {
                            SingletonProduction.getInstance().setDetailRs(rs.getRs());
                        }
                        return rs;
                    }

                    @Override
                    public Object apply(Object o) {
                        return parse((String) o);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    public void handleInfo(ProductionInfoRs rs) {
                        if (activity == null) {
                            return;
                        }

                        if (rs != null && rs.getRs() != null) {
                            // "view" opens the info screen; any other mode opens the edit screen.
                            // The loading dialog is not hidden on this path.
                            if (mode.equals("view")) {
                                activity.openInfoActivity();
                            } else {
                                activity.openEditActivity();
                            }

                        } else {
                            activity.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (activity != null) {
                            activity.hideLoading();
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleInfo((ProductionInfoRs) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * Fetches an order's detail the same way as editItem, but posts an empty body to the view
     * endpoint and opens the info screen.
     */
    public void viewItem(int p, int type) {
        if (dataList.isEmpty()) {
            return;
        }
        operatePos = p;
        final String productId = ((ProductionListDataTime) dataList.get(p)).getmProductTime().getId();
        String url = AppUrl.getProductionOrderView() + "/id/" + productId;
        activity.showLoading();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doPost(url, new HashMap(), new NetCallBack() {
            @Override
            public void onSuccess(String info) {
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        showDetail(info, "view");
                    }
                };
                runnable.run();

            }

            @Override
            public void onFail(Throwable tr) {

                if (activity == null) {
                    return;
                }
                activity.hideLoading();
            }
        });
    }

    /**
     * 生产单转销售单
     */
    public void turnToSale(int p, int type) {
        if (dataList.isEmpty()) {
            return;
        }
        operatePos = p;

        final String productId = ((ProductionListDataTime) dataList.get(p)).getmProductTime().getId();
        String url;
        // order_type 8 is a fixed value in this request.
        url = AppUrl.getAppsaleorderTurnSale() + "/id/" + productId + "/order_type/8";
        activity.showLoading();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onSuccess(String info) {
                if (activity == null) {
                    return;
                }
                final BaseRS rs = JsonUtils.fromJson(info, SaleInfo.class);

                // The sale editor opens only when the status is 1 and a SaleInfo is present. In
                // every other case the loading dialog is just hidden.
                if (rs != null && rs.getStatus() == 1 && rs.getRs() != null) {

                    List<SaleDetail> list = ((SaleInfo) rs.getRs()).getDetail();
                    if (list != null && list.size() > 0) {
                        // Each detail line is flagged as an order line with its size discount
                        // allowed to change. sum_qua comes from the normalized dml_quantity, and
                        // Float.parseFloat throws NumberFormatException if that text is not a
                        // number.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setOrder(true);
                            float sum_qua = Float.parseFloat(StringUtils.normalize(list.get(i).getDml_quantity()));
                            list.get(i).setSum_qua(sum_qua);
                            list.get(i).setChangeSizeDiscount(true);
                        }
                    }
                    SaleInfo saleInfo = (SaleInfo) rs.getRs();
                    // The file token arrives on the outer response, so it is copied onto the
                    // SaleInfo before that object is stored in SingletonSale.
                    saleInfo.setFile_tocken(rs.getFile_tocken());
                    SingletonSale.getInstance().setSaleInfo(saleInfo);
                    activity.turnSale();
                    // Starts the sale editor in add mode with orderType productionTurnSale and
                    // request code 1099.
                    Intent intent = new Intent(activity, SaleEditActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("mode", "add");
                    bundle.putString("orderType", "productionTurnSale");
                    intent.putExtras(bundle);
                    activity.startActivityForResult(intent, 1099);
                }
                activity.hideLoading();
            }

            @Override
            public void onFail(Throwable tr) {
                if (activity == null) {
                    return;
                }
                activity.hideLoading();
            }
        });
    }


    /**
     * Replaces dataList with a new list. A reference handed out earlier through getDataList or
     * setDataList keeps the old rows.
     */
    public void resetList() {
        pageIndex = 0;
        noMorePages = false;
        dataList = new ArrayList();
        activity.setDataList(dataList);
    }

    public void setOperatePos(int operatePos) {
        this.operatePos = operatePos;
    }

    public void setAddSuccess(boolean addSuccess) {
        this.addSuccess = addSuccess;
    }

    public boolean isAddSuccess() {
        return addSuccess;
    }

    /**
     * Later network callbacks see the null and return without touching the view.
     */
    public void detachView() {
        activity = null;
    }

    /**
     * Runs only when a row has been chosen. listRows becomes pageIndex × line_number, and
     * scrollPosition is operatePos rounded down to a multiple of line_number. Example: line_number
     * 20 with pageIndex 3 and operatePos 45 gives listRows "60" and scrollPosition 40, since 45/20
     * = 2 and 2×20 = 40. operatePos is not cleared afterwards.
     */
    public void setScrollPos() {
        if (operatePos != -1) {
            listRows = DecimalMath.multiply("" + pageIndex, AppConfigHolder.getConfig().getLine_number());
            int column_number = ValueParser.toInt(AppConfigHolder.getConfig().getLine_number());
            if (operatePos != 0) {
                scrollPosition = operatePos / column_number * column_number;
            } else {
                scrollPosition = 0;
            }
        }
    }

    /**
     * Returns the live list, which is cast without checking. A later resetList stops it from
     * tracking the presenter's data.
     */
    public List<ProductionListDataTime> getDataList() {
        return dataList;
    }
}
