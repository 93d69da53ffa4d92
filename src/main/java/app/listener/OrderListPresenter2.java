/*
 * Drives a paged, filterable list of sale orders grouped by date, plus the actions a user can take
 * on one order. The filter setters store values that buildParams turns into a POST form on each
 * loadOrders call. That call also advances the page counter, and the rows that come back are
 * grouped, merged into dataList and pushed to the view. Each order action indexes dataList by
 * group, order and detail and calls the server. On success it updates dataList, a shared singleton
 * or the screen, and on failure it hides the loading dialog. Order and production detail payloads
 * are parsed on an io thread and handled on the main thread.
 */
package app.listener;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.torritor.sellers.activity.order.OrderListActivity;
import com.torritor.sellers.activity.production.ProductionEditActivity;
import com.torritor.sellers.activity.sale.SaleEditActivity;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.appconfig.FixedRequest;
import com.torritor.sellers.bean.order.OrderInfoRs;
import com.torritor.sellers.bean.order.OrderList;
import com.torritor.sellers.bean.order.orderList.OrderListData;
import com.torritor.sellers.bean.order.orderList.OrderListDataTime;
import com.torritor.sellers.bean.production.ProductionInfoRs;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SaleInfo;
import com.torritor.sellers.data.singleton.SingletonOrder;
import com.torritor.sellers.data.singleton.SingletonProduction;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import io.reactivex.Observer;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.lang.OrderItemBuilder;

import io.reactivex.functions.Function;

import app.util.DecimalMath;
import app.util.AppLogger;
import util.StringUtils;
import app.util.SyncScheduler;
import util.ToastUtils;

import app.lang.DataQueries;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.mvp.ObjectInitializer;

import io.reactivex.disposables.Disposable;

/**
 * 订单列表 Presenter
 */
public class OrderListPresenter2 extends ObjectInitializer {

    /**
     * Holds date groups (OrderListDataTime), each with a list of orders (OrderListData) reached
     * through getProducs(); the (pos, orderPos, detailPos) arguments below index group, order and
     * detail in that order.
     */
    private OrderListActivity view;
    /**
     * Raw list handed to the view. resetList swaps in a new instance, while resetFilters and
     * clearData empty the existing one in place; both then pass it to the view again.
     */
    private List dataList;

    /**
     * Number of the last page requested; 0 means nothing has been requested yet. buildParams
     * pre-increments it, so the first request sends page 1, and a failed request decrements it
     * back.
     */
    private int page = 0;
    /**
     * Set once the server reports that the requested page is the last one or beyond it. While
     * true, loadOrders returns at once; resetList, resetFilters and clearData set it back to
     * false.
     */
    private boolean noMoreData = false;

    /**
     * Zero means no filter for this id and the two below it: buildParams adds their query keys
     * only when they are non-zero.
     */
    private long clientId = 0;
    private long productId = 0;
    private long employeeId = 0;
    private String orderNo;
    private String fromDate;
    private String toDate;
    /**
     * Always sent as query[app_sale_order_state]. It starts at 1, but resetFilters sets it to -2.
     */
    private int status = 1;
    /**
     * Always sent as is_production, including the -2 default.
     */
    private int productionStatus = -2;
    private String saleNo;
    private String produceNo;

    /**
     * Cleared at the start of each loadOrders and set true as soon as any success response
     * arrives, whatever its content; the view reads and writes it through the accessors below.
     */
    private boolean addSuccess = false;

    public OrderListPresenter2(Object contract) {
        super(contract);
    }

    @Override
    protected void initialize(Object contract) {
        // A contract that is not an OrderListActivity makes this cast throw ClassCastException.
        view = (OrderListActivity) contract;
        dataList = new ArrayList();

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

    public void setOrder_no(String order_no) {
        this.orderNo = order_no;
    }

    public void setSaleNo(String sale_no) {
        this.saleNo = sale_no;
    }

    public void setProduceNo(String produce_no) {
        this.produceNo = produce_no;
    }

    public void setFrom_date(String from_date) {
        this.fromDate = from_date;
    }

    public void setTo_date(String to_date) {
        this.toDate = to_date;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setProductionStatus(int productionStatus) {
        this.productionStatus = productionStatus;
    }

    public void detach() {
        this.view = null;
    }

    public List getDataList() {
        return dataList;
    }

    public int getStatus() {
        return status;
    }

    public boolean getAddSuccess() {
        return addSuccess;
    }

    public void setAddSuccess(boolean addSuccess) {
        this.addSuccess = addSuccess;
    }

    /**
     * Replaces dataList with a new instance rather than clearing it, resets paging, and hands the
     * new list to the view; the filters are kept.
     */
    public void resetList(){
        page = 0;
        noMoreData = false;
        dataList = new ArrayList();
        view.setDataList(dataList);
    }

    /**
     * Blank strings count as no filter because buildParams tests them with TextUtils.isEmpty. The
     * status goes to -2, not the starting 1, so later requests send -2 as the order state.
     */
    public void resetFilters(){
        this.orderNo = "";
        this.clientId = 0L;
        this.productId = 0L;
        this.employeeId = 0L;
        this.fromDate = "";
        this.toDate = "";
        this.status = -2;
        this.productionStatus = -2;

        noMoreData = false;
        page = 0;
        // Clears the same list instance the view already holds, then passes it again so the view
        // redraws.
        dataList.clear();
        view.setDataList(dataList);

        this.saleNo = "";
        this.produceNo = "";
    }

    /**
     * Keeps every filter and resets only paging and the loaded rows, so the next loadOrders starts
     * again at page 1 with the same query.
     */
    public void clearData() {
        noMoreData = false;
        page = 0;
        dataList.clear();
        view.setDataList(dataList);
    }

    /**
     * pos picks the date group and orderPos the order inside it; the list is only checked for
     * being empty, not for the index range.
     */
    public void turnToSale(final int pos, final int orderPos) {
        if (dataList.isEmpty()) return;
        String id = ((OrderListDataTime) dataList.get(pos)).getProducs().get(orderPos).getId();
        // The order id is appended as a path segment of a GET URL; there is no request body.
        String url = AppUrl.getAppsaleorderTurnSale() + "/id/" + id + "/order_type/7";

        view.showLoading();
        view.setLoadDialog(DataQueries.getLangValue("Loading", ""));

        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onFail(Throwable t) {
                view.hideLoading();
            }

            @Override
            public void onSuccess(String json) {
                BaseRS<SaleInfo> rs = JsonUtils.fromJson(json, SaleInfo.class);
                if (rs != null && rs.getStatus() == 1) {
                    if (rs.getRs() != null) {
                        List<SaleDetail> detail = rs.getRs().getDetail();
                        if (detail != null && detail.size() > 0) {
                            for (int i = 0; i < detail.size(); i++) {
                                detail.get(i).setOrder(true);
                                // Each detail is marked as coming from an order, and its sum_qua
                                // is seeded from dml_quantity after thousands separators are
                                // stripped. For example, "1,250.5" becomes 1250.5. A value that is
                                // still not numeric after stripping makes Float.parseFloat throw
                                // NumberFormatException.
                                detail.get(i).setSum_qua(Float.parseFloat(StringUtils.stripCommas(detail.get(i).getDml_quantity())));
                                detail.get(i).setChangeSizeDiscount(true);
                            }
                        }
                        SaleInfo saleInfo = rs.getRs();
                        // The file token travels on the envelope, not on the SaleInfo, so it is
                        // copied across before the SaleInfo is put into SingletonSale ahead of
                        // startActivity.
                        saleInfo.setFile_tocken(rs.getFile_tocken());
                        SingletonSale.getInstance().setSaleInfo(saleInfo);
                    }
                    // Reached whenever the status is 1, even if rs is null, so the sale editor
                    // opens in that case with whatever SingletonSale already held.
                    view.turnSale();
                    Intent intent = new Intent(view, SaleEditActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("mode", "add");
                    bundle.putString("orderType", "turnSale");
                    intent.putExtras(bundle);
                    view.startActivity(intent);
                    view.hideLoading();
                } else {
                    view.hideLoading();
                }
            }
        });
    }

    /**
     * If the order already links to a production order, the first link is opened for viewing
     * through openProductionOrder; otherwise the server is asked to create a production order from
     * this sale order.
     */
    public void turnToProduction(final int pos, final int orderPos) {
        if (dataList.isEmpty()) return;
        List<OrderListData.ProductionInfo> productInfo = ((OrderListDataTime) dataList.get(pos)).getProducs().get(orderPos).getProduction_info();
        if (productInfo != null && productInfo.size() > 0) {
            String id = productInfo.get(0).getProduction_order_id();
            openProductionOrder(id);
        } else {
            String id = ((OrderListDataTime) dataList.get(pos)).getProducs().get(orderPos).getId();
            // The sale order id goes in as relation_id, together with a fixed relation_type
            // segment.
            String url = AppUrl.getAppsaleorderTurnProduction() + "/relation_id/" + id + "/relation_type/3";

            view.showLoading();
            view.setLoadDialog(DataQueries.getLangValue("Loading", ""));

            NetManager.doGet(url, new NetCallBack() {
                @Override
                public void onFail(Throwable t) {
                    view.hideLoading();
                }

                @Override
                public void onSuccess(String json) {
                    BaseRS<ProductionInfoRs> rs = JsonUtils.fromJson(json, ProductionInfoRs.class);
                    if (rs != null && rs.getStatus() == 1) {
                        if (rs.getRs() != null) {
                            ProductionInfoRs productionInfoRs = rs.getRs();
                            productionInfoRs.setFile_tocken(rs.getFile_tocken());
                            // As in turnToSale, the envelope's file token is copied onto the
                            // payload before it goes into SingletonProduction, and the editor
                            // opens in add mode.
                            SingletonProduction.getInstance().setDetailRs(productionInfoRs);
                        }
                        Intent intent = new Intent(view, ProductionEditActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("mode", "add");
                        bundle.putString("orderType", "turnProduction");
                        intent.putExtras(bundle);
                        view.startActivity(intent);
                        view.hideLoading();
                    } else {
                        view.hideLoading();
                    }
                }
            });
        }
    }

    /**
     * Deletes a whole order on the server. Only after a status-1 reply is the order removed from
     * its date group.
     */
    public void deleteProduct(final int pos, final int orderPos) {
        String id = ((OrderListDataTime) dataList.get(pos)).getProducs().get(orderPos).getId();
        String url = AppUrl.getAppsaleorderDelete() + "/id/" + id;

        view.showLoading();
        view.setLoadDialog(DataQueries.getLangText("Deleting please wait"));

        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onFail(Throwable t) {
                view.hideLoading();
            }

            @Override
            public void onSuccess(String json) {
                view.hideLoading();
                BaseData baseData = JsonUtils.fromJson(json, BaseData.class);
                if (baseData != null && baseData.getStatus() == 1) {
                    ToastUtils.showToast(DataQueries.getLangText("deleted successfully"));
                    ((OrderListDataTime) dataList.get(pos)).getProducs().remove(orderPos);
                    // A date group left with no orders is dropped as well, so no header without
                    // rows stays in the list.
                    if (((OrderListDataTime) dataList.get(pos)).getProducs().size() == 0) {
                        dataList.remove(pos);
                    }
                    // updateList both refreshes the view and shows or hides the sticky header
                    // depending on whether any group remains.
                    updateList(dataList);
                    SyncScheduler.startAutoSync(view);
                }
            }
        });
    }

    /**
     * Removes one product (detailPos) from an order on the server, then rebuilds that order's
     * state and totals locally from the details that remain.
     */
    public void removeDetail(final int pos, final int orderPos, final int detailPos) {
        String order_id = ((OrderListDataTime) dataList.get(pos)).getProducs().get(orderPos).getId();
        String product_id = (((OrderListDataTime) dataList.get(pos)).getProducs().get(orderPos)).getDetail().get(detailPos).getProduct_id();
        // Removing a product from an order goes through the update endpoint, with the order id and
        // product id as path segments.
        String url = AppUrl.getAppsaleorderUpdate() + "/id/" + order_id + "/product_id/" + product_id;
        view.showLoading();
        view.setLoadDialog(DataQueries.getLangText("Deleting please wait"));
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onFail(Throwable t) {
                view.hideLoading();
            }

            @Override
            public void onSuccess(String json) {
                view.hideLoading();
                BaseData baseData = JsonUtils.fromJson(json, BaseData.class);
                if (baseData != null && baseData.getStatus() == 1) {
                    ToastUtils.showToast(DataQueries.getLangText("deleted successfully"));
                    ((OrderListDataTime) dataList.get(pos)).getProducs().get(orderPos).getDetail().remove(detailPos);
                    // Once the order has been removed, index orderPos may point at another order or
                    // at nothing, so the state and totals passes below are skipped.
                    boolean orderRemoved = false;
                    // Removing the last detail removes the whole order from its date group.
                    if (((OrderListDataTime) dataList.get(pos)).getProducs().get(orderPos).getDetail().size() == 0) {
                        ((OrderListDataTime) dataList.get(pos)).getProducs().remove(orderPos);
                        orderRemoved = true;
                    }

                    // The order takes state "1" as soon as any remaining detail is "1". Otherwise
                    // it takes the state of the last detail that is "2" or "3", and details in any
                    // other state are ignored. For example, details "3","2" give "2", and
                    // "2","1","3" give "1". If no detail matches, the order keeps its old state.
                    if (!orderRemoved && ((OrderListDataTime) dataList.get(pos)).getProducs().get(orderPos).getDetail().size() > 0) {
                        for (int i = 0; i < ((OrderListDataTime) dataList.get(pos)).getProducs().get(orderPos).getDetail().size(); i++) {
                            String state = (((OrderListDataTime) dataList.get(pos)).getProducs().get(orderPos)).getDetail().get(i).getApp_sale_order_detail_state();
                            if ("1".equals(state)) {
                                ((OrderListDataTime) dataList.get(pos)).getProducs().get(orderPos).setApp_sale_order_state("1");
                                break;
                            } else if ("2".equals(state)) {
                                ((OrderListDataTime) dataList.get(pos)).getProducs().get(orderPos).setApp_sale_order_state("2");
                            } else if ("3".equals(state)) {
                                ((OrderListDataTime) dataList.get(pos)).getProducs().get(orderPos).setApp_sale_order_state("3");
                            }
                        }
                    }

                    // Totals are rebuilt from the remaining details as decimal strings through
                    // DecimalMath.add, starting from "0". For example, quantities 2.5 and 1 give
                    // 3.5, and the undelivered quantity and money are summed the same way.
                    if (!orderRemoved && ((OrderListDataTime) dataList.get(pos)).getProducs().get(orderPos).getDetail().size() > 0) {
                        String qua = "0", un_qua = "0", money = "0";
                        for (int i = 0; i < ((OrderListDataTime) dataList.get(pos)).getProducs().get(orderPos).getDetail().size(); i++) {
                            String q = StringUtils.orZero((((OrderListDataTime) dataList.get(pos)).getProducs().get(orderPos)).getDetail().get(i).getDml_sum_quantity());
                            String u = StringUtils.orZero((((OrderListDataTime) dataList.get(pos)).getProducs().get(orderPos)).getDetail().get(i).getDml_sum_un_delivery_quantity());
                            String m = StringUtils.orZero((((OrderListDataTime) dataList.get(pos)).getProducs().get(orderPos)).getDetail().get(i).getDml_money());
                            qua = DecimalMath.add(q, qua);
                            un_qua = DecimalMath.add(u, un_qua);
                            money = DecimalMath.add(m, money);
                        }
                        ((OrderListDataTime) dataList.get(pos)).getProducs().get(orderPos).setDml_sum_quantity(qua);
                        ((OrderListDataTime) dataList.get(pos)).getProducs().get(orderPos).setDml_sum_un_delivery_quantity(un_qua);
                        ((OrderListDataTime) dataList.get(pos)).getProducs().get(orderPos).setDml_money(money);
                    }
                    updateList(dataList);
                    SyncScheduler.startAutoSync(view);
                }
            }
        });
    }

    /**
     * Changes the finish state of one detail on the server. On success the local detail becomes
     * "3" when the sent type was "1" and "1" for any other type, and then the order state is
     * derived again. Any state other than "1", "2" or "3" is sent unchanged as the type.
     */
    public void setFinish(final int pos, final int orderPos, final int detailPos, String state) {
        if (dataList.isEmpty()) return;
        String order_id = ((OrderListDataTime) dataList.get(pos)).getProducs().get(orderPos).getId();
        String product_id = (((OrderListDataTime) dataList.get(pos)).getProducs().get(orderPos)).getDetail().get(detailPos).getProduct_id();
        // states "2" and "3" are both sent as type "3"
        String type = state;
        if ("1".equals(state)) {
            type = "1";
        } else if ("2".equals(state)) {
            type = "3";
        } else if ("3".equals(state)) {
            type = "3";
        }
        // All arguments travel in the URL path; the POST body is an empty map.
        String url = AppUrl.getAppsaleorderSetFinish() + "/app_sale_order_id/" + order_id + "/product_id/" + product_id + "/type/" + type;
        view.showLoading();
        view.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        // The local type is copied into a final variable so the anonymous callback can read it.
        final String finalType = type;
        NetManager.doPost(url, new HashMap(), new NetCallBack() {
            @Override
            public void onFail(Throwable t) {
                view.hideLoading();
            }

            @Override
            public void onSuccess(String json) {
                FixedRequest fixedRequest = JsonUtils.fromJson(json, FixedRequest.class);
                if (fixedRequest != null && fixedRequest.getStatus() == 1) {
                    view.hideLoading();

                    if ("1".equals(finalType)) {
                        (((OrderListDataTime) dataList.get(pos)).getProducs().get(orderPos)).getDetail().get(detailPos).setApp_sale_order_detail_state("3");
                    } else {
                        (((OrderListDataTime) dataList.get(pos)).getProducs().get(orderPos)).getDetail().get(detailPos).setApp_sale_order_detail_state("1");
                    }
                    // Same rule as in removeDetail: any detail in "1" makes the order "1",
                    // otherwise the last "2" or "3" wins.
                    if (((OrderListDataTime) dataList.get(pos)).getProducs().get(orderPos).getDetail().size() > 0) {
                        for (int i = 0; i < ((OrderListDataTime) dataList.get(pos)).getProducs().get(orderPos).getDetail().size(); i++) {
                            String state = (((OrderListDataTime) dataList.get(pos)).getProducs().get(orderPos)).getDetail().get(i).getApp_sale_order_detail_state();
                            if ("1".equals(state)) {
                                ((OrderListDataTime) dataList.get(pos)).getProducs().get(orderPos).setApp_sale_order_state("1");
                                break;
                            } else if ("2".equals(state)) {
                                ((OrderListDataTime) dataList.get(pos)).getProducs().get(orderPos).setApp_sale_order_state("2");
                            } else if ("3".equals(state)) {
                                ((OrderListDataTime) dataList.get(pos)).getProducs().get(orderPos).setApp_sale_order_state("3");
                            }
                        }
                    }

                    // Calls view.setDataList directly rather than updateList, so the sticky header
                    // is left as it is.
                    view.setDataList(dataList);
                    SyncScheduler.startAutoSync(view);
                } else {
                    view.hideLoading();
                }
            }
        });
    }

    /**
     * Fetches the full order by GET and passes the raw JSON to openOrder in edit mode.
     */
    public void editOrder(final int position, final int orderPos) {
        if (dataList.isEmpty()) return;
        String id = ((OrderListDataTime) dataList.get(position)).getProducs().get(orderPos).getId();
        String url = AppUrl.getAppsaleorderEdit() + "/id/" + id;

        view.showLoading();
        view.setLoadDialog(DataQueries.getLangValue("Loading", ""));

        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onFail(Throwable t) {
                view.hideLoading();
            }

            @Override
            public void onSuccess(final String json) {
                // run() is called directly, so openOrder starts at once on the callback's thread;
                // the wrapper creates no thread of its own.
                Runnable openOrder = new Runnable() {
                    @Override
                    public void run() {
                        openOrder(json, "edit");
                    }
                };
                openOrder.run();
            }
        });

    }

    /**
     * Same flow as editOrder, but it uses a POST with an empty form to the view endpoint and opens
     * the order read-only.
     */
    public void viewOrder(final int position, final int orderPos) {
        if (dataList.isEmpty()) return;
        String id = ((OrderListDataTime) dataList.get(position)).getProducs().get(orderPos).getId();
        String url = AppUrl.getAppsaleorderView() + "/id/" + id;

        view.showLoading();
        view.setLoadDialog(DataQueries.getLangValue("Loading", ""));

        NetManager.doPost(url, new HashMap(), new NetCallBack() {
            @Override
            public void onFail(Throwable t) {
                view.hideLoading();
            }

            @Override
            public void onSuccess(final String json) {
                Runnable openOrder = new Runnable() {
                    @Override
                    public void run() {
                        openOrder(json, "view");
                    }
                };
                openOrder.run();
            }
        });

    }

    /**
     * Also called from turnToProduction when an order is already linked to a production order; the
     * id is passed as a path segment.
     */
    public void openProductionOrder(String id) {
        String url = AppUrl.getProductionOrderView() + "/id/" + id;

        view.showLoading();
        view.setLoadDialog(DataQueries.getLangValue("Loading", ""));

        NetManager.doPost(url, new HashMap(), new NetCallBack() {
            @Override
            public void onFail(Throwable t) {
                view.hideLoading();
            }

            @Override
            public void onSuccess(final String json) {
                Runnable openProduction = new Runnable() {
                    @Override
                    public void run() {
                        openProduction(json, "view");
                    }
                };
                openProduction.run();
            }
        });
    }

    private void openOrder(String json, final String type) {
        // Parsing and storing the detail into SingletonOrder run on the io scheduler, and the
        // screen switch runs on the main thread. In this method the loading dialog is hidden only
        // on error or on an empty result.
        Observable.just(json).subscribeOn(Schedulers.io())
                .map(new Function<String, OrderInfoRs>() {
                    @Override
                    public OrderInfoRs apply(String json) {
                        OrderInfoRs orderInfoRs = null;
                        AppLogger.print("===openOrder" + json);
                        orderInfoRs = JsonUtils.fromJson(json, OrderInfoRs.class);
                        // The singleton is filled before the result is sent downstream, so it is
                        // already set when openOrderInfo or openEditOrder runs.
                        if (orderInfoRs != null && orderInfoRs.getRs() != null) {
                            SingletonOrder.getInstance().setDetailRs(orderInfoRs.getRs());
                        }
                        return orderInfoRs;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderInfoRs>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderInfoRs orderInfoRs) {
                        handleOrder(orderInfoRs);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleOrder(OrderInfoRs orderInfoRs) {
                        try {
                            // A null payload or null rs closes the loading dialog and opens
                            // nothing.
                            if (orderInfoRs == null || orderInfoRs.getRs() == null) {
                                view.hideLoading();
                                return;
                            }
                            // Any type other than "view" opens the editor.
                            if (type.equals("view")) {
                                view.openOrderInfo();
                            } else {
                                view.openEditOrder();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    private void openProduction(String json, final String type) {
        // Same io-then-main-thread pattern as openOrder: the production detail goes into
        // SingletonProduction before view.openProduction is called.
        Observable.just(json).subscribeOn(Schedulers.io())
                .map(new Function<String, ProductionInfoRs>() {
                    @Override
                    public ProductionInfoRs apply(String json) {
                        ProductionInfoRs productionInfoRs = null;
                        productionInfoRs = JsonUtils.fromJson(json, ProductionInfoRs.class);
                        if (productionInfoRs != null && productionInfoRs.getRs() != null) {
                            SingletonProduction.getInstance().setDetailRs(productionInfoRs.getRs());
                        }
                        return productionInfoRs;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductionInfoRs>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ProductionInfoRs productionInfoRs) {
                        handleProduction(productionInfoRs);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleProduction(ProductionInfoRs productionInfoRs) {
                        // A null payload or null rs only closes the loading dialog.
                        if (productionInfoRs == null || productionInfoRs.getRs() == null) {
                            view.hideLoading();
                            return;
                        }
                        view.openProduction();
                    }
                });
    }

    /**
     * Runs after page has already been incremented, so page 1 means the first page. An empty first
     * page toasts that no record exists, while an empty later page toasts that there is no more
     * data.
     */
    private void showList(List list) {
        if (list == null || list.isEmpty()) {
            if (page == 1) {
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
            } else {
                ToastUtils.showToast(DataQueries.getLangText("No more data"));
            }
        }
        // The view's listeners are set up only when the first page arrives.
        if (page == 1){
            view.initListener();
        }
        // The page's orders go through OrderItemBuilder.groupOrdersByDate, and mergeGroups
        // combines the result with the groups already in dataList, so later pages add to earlier
        // ones.
        OrderItemBuilder.mergeGroups(dataList, OrderItemBuilder.groupOrdersByDate(list));
        updateList(dataList);
    }

    /**
     * Builds the form for the next page and increments page as a side effect. For example, after
     * two loads page is 2, so this call sends nextPage "3" and leaves page at 3.
     */
    private Map buildParams() {
        Map params = new HashMap();

        params.put("search_form", "1");
        params.put("nextPage", "" + (++page));
        // The order number is sent as a like[] key, while the ids use query[] keys; blank text
        // filters and zero ids are left out entirely.
        if (!TextUtils.isEmpty(orderNo)) {
            params.put("like[app_sale_order_no]", orderNo);
        }
        if (clientId != 0) {
            params.put("query[a.client_id]", "" + clientId);
        }
        if (productId != 0) {
            params.put("query[product_id]", "" + productId);
        }
        if (employeeId != 0) {
            params.put("query[employee_id]", "" + employeeId);
        }
        params.put("query[app_sale_order_state]", "" + status);
        params.put("is_production", "" + productionStatus);
        if (!TextUtils.isEmpty(fromDate)) {
            params.put("date[from_order_date]", fromDate);
        }
        if (!TextUtils.isEmpty(toDate)) {
            params.put("date[to_order_date]", toDate);
        }
        if (!TextUtils.isEmpty(saleNo)) {
            params.put("sale_order_no", saleNo);
        }
        if (!TextUtils.isEmpty(produceNo)) {
            params.put("production_order_no", produceNo);
        }

        return params;
    }

    public void loadOrders(boolean showLoading) {
        if (noMoreData) {
            return;
        }
        addSuccess = false;
        Map param = buildParams();

        AppLogger.print("====params" + param);
        if (showLoading) {
            view.showLoading();
            view.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        }

        // Keeps the number this request asked for, because page may be changed by a reset or
        // another load before the response arrives.
        final int requestedPage = page;

        NetManager.doPost(AppUrl.getAppsaleorderIndex(), param, new NetCallBack() {
            @Override
            public void onFail(Throwable t) {
                // Undoes the increment made by buildParams, so the next attempt asks for the same
                // page again.
                OrderListPresenter2.this.page--;

                view.hideLoading();
            }

            @Override
            public void onSuccess(String json) {
                addSuccess = true;
                view.hideLoading();
                OrderList orderList = JsonUtils.fromJson(json, OrderList.class);
                if (orderList != null) {
                    if (orderList.getList() != null) {
                        // A response whose nowPage differs from the requested page is treated as
                        // stale: its rows are not shown, and load-more is stopped.
                        if (orderList.getPageInfo().getNowPage() == requestedPage) {
                            // For example, with totalPages 3, a request for page 4 sets noMoreData
                            // and toasts, but only for pages after the first. A request for page 3
                            // shows its rows and then stops load-more, because it is the last
                            // page.
                            if (orderList.getPageInfo().getTotalPages() < requestedPage) {
                                noMoreData = true;
                                if (requestedPage > 1) {
                                    ToastUtils.showToast(DataQueries.getLangText("No more data"));
                                    view.setStopLoadMore();
                                }
                            } else {
                                showList(orderList.getList().getList());
                                if (orderList.getPageInfo().getTotalPages() == requestedPage) {
                                    noMoreData = true;
                                    view.setStopLoadMore();
                                }
                            }
                        } else {
                            view.setStopLoadMore();
                        }
                    }
                } else {
                    // A response that cannot be parsed into an OrderList empties the list and
                    // stops load-more.
                    dataList.clear();
                    view.setDataList(dataList);
                    updateList(new ArrayList());
                    ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                    view.setStopLoadMore();
                }
            }
        });
    }

    /**
     * Hides the sticky header when the list is null or empty; otherwise it asks the view to set
     * the sticky title.
     */
    private void updateList(List list) {
        view.setDataList(list);
        if (list == null || list.size() == 0) {
            view.hideStickyBar();
        } else {
            view.setStickyTitle();
        }
    }
}
