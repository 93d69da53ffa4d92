/*
 * Presenter for a paged, filtered list of sale orders, shown in a fragment and grouped by date.
 * initialize sets the default date range, and the setters change filters that buildParams reads on
 * the next request. loadList posts one page at a time, merges the grouped rows into orderList and
 * pushes the list to the fragment until the last page is reached; resetList restarts paging from
 * page 1. viewOrder fetches one order and parses it off the main thread into SingletonOrder before
 * the fragment opens the detail screen.
 */
package app.listener;

import android.text.TextUtils;

import com.torritor.sellers.bean.order.OrderInfoRs;
import com.torritor.sellers.bean.order.OrderList;
import com.torritor.sellers.bean.order.orderList.OrderListData;
import com.torritor.sellers.data.singleton.SingletonOrder;
import com.torritor.sellers.fragment.product.OrderListFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import app.lang.DataQueries;
import app.lang.OrderItemBuilder;
import app.mvp.ObjectInitializer;
import app.util.AppLogger;
import app.util.DateUtils;
import util.ToastUtils;
import app.util.ValueParser;

import io.reactivex.Observer;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Function;

import io.reactivex.schedulers.Schedulers;

public class OrderListPresenter extends ObjectInitializer {
    private OrderListFragment fragment;
    /**
     * Raw list of date-grouped rows that keeps growing across pages; resetList replaces it with a
     * new empty list.
     */
    private List orderList;
    private String orderNo;
    private long clientId = 0;
    private String fromDate;
    private String toDate;
    private long productId = 0;
    /**
     * Always sent as query[app_sale_order_state], including the initial -2.
     */
    private int status = -2;
    /**
     * Number of the last page requested: buildParams increments it before each request and onFail
     * decrements it, so a failed page is asked for again.
     */
    private int page = 0;
    /**
     * Starts true and is only ever set to true; loadFinished is the flag that stops further loads.
     */
    private boolean hasMore = true;
    private boolean loadFinished = false;

    public OrderListPresenter(Object object) {
        super(object);
    }

    /**
     * Has the side effect of advancing page, so it must be built once per request; from page 0 it
     * sends nextPage "1". Empty text and zero ids are left out, while search_form and the status
     * are always sent.
     */
    private Map buildParams() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("search_form", "1");
        map.put("nextPage", ++page + "");
        if (!TextUtils.isEmpty(orderNo)) map.put("like[app_sale_order_no]", orderNo);
        if (clientId != 0) {
            map.put("query[a.client_id]", clientId + "");
        }
        if (productId != 0) map.put("query[product_id]", productId + "");
        map.put("query[app_sale_order_state]", status + "");
        if (!TextUtils.isEmpty(fromDate)) map.put("date[from_order_date]", fromDate);
        if (!TextUtils.isEmpty(toDate)) map.put("date[to_order_date]", toDate);

        return map;
    }

    /**
     * Parses the JSON on an io thread and stores the detail in SingletonOrder before emitting, so
     * openOrderInfo on the main thread finds it already set.
     */
    private void openOrder(String rsString, String handleShare) {
        Observable.just(rsString).subscribeOn(Schedulers.io()).map(new Function() {
            @Override
            public Object apply(Object obj) {
                String json = (String) obj;
                AppLogger.print("===openOrder" + rsString);
                OrderInfoRs rs = JsonUtils.fromJson(json, OrderInfoRs.class);
                if (rs != null && rs.getRs() != null) {
                    SingletonOrder.getInstance().setDetailRs(rs.getRs());
                }
                return rs;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object o) {
                OrderInfoRs orderInfoRs = (OrderInfoRs) o;
                // A parsed reply without a result body only closes the loading dialog.
                if (orderInfoRs == null || orderInfoRs.getRs() == null) {
                    fragment.dismissLoadDialog();
                } else {
                    fragment.openOrderInfo();
                }
            }

            @Override
            public void onError(Throwable t) {
                fragment.dismissLoadDialog();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Shows "No more data" for an empty page unless it is the first one, then merges the date
     * groups into orderList; isResetList tells the fragment to replace its rows instead of
     * appending.
     */
    private void appendData(List<OrderListData> list, boolean isResetList) {
        if (list == null || list.isEmpty()) {
            if (page != 1) ToastUtils.showToast(DataQueries.getLangText("No more data"));
        } else {
            int len = list.size();
        }

        OrderItemBuilder.mergeGroups(orderList, OrderItemBuilder.groupOrdersByDate(list));
        fragment.setDataList(orderList,isResetList);
    }

    @Override
    protected void initialize(Object view) {
        // Default range runs from one year before yesterday up to today's ISO date.
        this.fragment = (OrderListFragment) view;
        orderList = new ArrayList();
        toDate = DateUtils.getCurrentDateIso();
        fromDate = DateUtils.minusOneYear(DateUtils.getYesterdayDateTime());
    }

    public String getFromDate() {
        return fromDate;
    }

    /**
     * Returns when the list is empty. Otherwise it posts with empty params and passes the raw
     * reply to openOrder.
     */
    public void viewOrder(String orderId) {
        if (orderList.isEmpty()) return;
        String url = AppUrl.getAppsaleorderView() + "/id/" + orderId;

        Map<String, String> params = new HashMap<>();
        fragment.showLoadDialog();
        fragment.setLoadDialog(DataQueries.getLangValue("Loading",""));
        NetManager.doPost(url, params, new NetCallBack() {

            @Override
            public void onFail(Throwable error) {
                fragment.dismissLoadDialog();
            }

            @Override
            public void onSuccess(final String rsStr) {
                new Runnable() {
                    @Override
                    public void run() {
                        openOrder(rsStr, "view");
                    }
                }.run();

            }
        });
    }

    /**
     * Sets page to 0 so the next buildParams asks for page 1, and clears loadFinished; hasMore is
     * left as it is.
     */
    public void resetList() {
        page = 0;
        loadFinished = false;
        orderList = new ArrayList();
        fragment.setDataList(orderList,true);
        fragment.clearOnScroll();
    }

    /**
     * Returns early after the last page. Each call requests exactly one page using the current
     * filters.
     */
    public void loadList() {
        if (!hasMore || loadFinished) return;
        fragment.setLoadMoreEnable(true);

        final Map params = buildParams();
        AppLogger.print("====params" + params);
        fragment.showLoadDialog();
        fragment.setLoadDialog(DataQueries.getLangValue("Loading",""));
        NetManager.doPost(AppUrl.getAppsaleorderIndex(), params, new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                page--;
                fragment.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String data) {
                hasMore = true;
                fragment.dismissLoadDialog();
                OrderList orderList = JsonUtils.fromJson(data, OrderList.class);
                if (orderList != null) {
                    if (orderList.getList() != null) {
                        // The page number is read from this request's own params, so a later
                        // change to the page field does not affect it.
                        int currentPage = ValueParser.toInt((String) params.get("nextPage"));
                        // Past the last page: with 3 total pages, a request for page 4 marks
                        // loading finished and shows the toast; with 0 pages, page 1 finishes
                        // without a toast.
                        if (orderList.getPageInfo().getTotalPages() < currentPage) {
                            loadFinished = true;
                            if (currentPage > 1) {
                                ToastUtils.showToast(DataQueries.getLangText("No more data"));
                                fragment.setStopLoadMore();
                            }
                            return;
                        }
                        appendData(orderList.getList().getList(), (currentPage == 1));
                        // Reaching the last page, for example page 3 of 3, stops further loads
                        // after the rows are appended.
                        if (orderList.getPageInfo().getTotalPages() == currentPage) {
                            loadFinished = true;
                            fragment.setStopLoadMore();
                        }
                    } else {
                        fragment.setStopLoadMore();
                    }
                } else {
                    // An unparseable reply empties the list on screen and stops load more.
                    OrderListPresenter.this.orderList.clear();
                    fragment.setDataList(OrderListPresenter.this.orderList,true);
                    fragment.setStopLoadMore();
                }
            }
        });
    }

    //=============Setter===============
    public void setClient_id(long clientId) {
        // The filter setters only store values; they take effect at the next buildParams call and
        // do not reset page or loadFinished.
        this.clientId = clientId;
    }

    public void setFrom_date(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setOrder_no(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setProduct_id(long productId) {
        this.productId = productId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTo_date(String toDate) {
        this.toDate = toDate;
    }
}
