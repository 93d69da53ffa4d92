/*
 * Loads unread order push messages from local storage, adds date headers for OrderMessageActivity,
 * and opens the order detail for a tapped entry. openDetail requests the order by the message id
 * with an OrderDetailCallback. On success that callback calls openOrder, which parses the response
 * on an io thread and stores the order in SingletonOrder. It then returns to the main thread to
 * tell the activity. dataList must be filled by loadDataList before openDetail can read it by
 * index.
 */
package app.message.presenter;

import com.torritor.sellers.activity.message.OrderMessageActivity;
import com.torritor.sellers.bean.message.MessageData;
import com.torritor.sellers.bean.order.OrderInfoRs;
import com.torritor.sellers.data.singleton.SingletonOrder;
import com.torritor.sellers.database.table.PushMessage;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.ListPermissions;
import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import app.util.AppLogger;
import app.util.DateUtils;
import util.ToastUtils;

import io.reactivex.schedulers.Schedulers;

public class OrderMessagePresenter extends ObjectInitializer {
    /**
     * Holds MessageData items that loadDataList parsed, in query order; openDetail reads it by
     * position.
     */
    private List dataList = new ArrayList();

    /**
     * Package-private so OrderDetailCallback can close the dialog; set in initialize.
     */
    OrderMessageActivity activity;

    public OrderMessagePresenter(Object context) {
        super(context);
    }


    @Override
    protected void initialize(Object targetObject) {
        activity = (OrderMessageActivity) targetObject;
    }

    public void openDetail(int index) {
        // With nothing loaded the tap is ignored; otherwise the index must still lie within the
        // list.
        if (dataList.isEmpty())
            return;

        MessageData messageData = (MessageData) dataList.get(index);
        String id = messageData.getId();
        String url = AppUrl.getAppsaleorderEdit() + "/id/" + id;
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.translateOrDefault("Loading", ""));

        // The id travels inside the callback so openOrder can pass it to the activity after the
        // request completes.
        NetManager.doGet(url, new OrderDetailCallback(this, id));
    }

    /**
     * subscribeOn moves parsing and the singleton write off the main thread, and observeOn brings
     * the result back so the activity calls run on the main thread.
     */
    void openOrder(String result, String id) {
        Observable.just(result)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, OrderInfoRs>() {
                    @Override
                    public OrderInfoRs apply(String result) {
                        AppLogger.print("===openOrder" + result);
                        OrderInfoRs orderInfo = JsonUtils.fromJson(result, OrderInfoRs.class);
                        // The singleton is set here, before onNext runs, so it already holds the
                        // order when openOrderInfo is called.
                        if (orderInfo != null && orderInfo.getRs() != null)
                            SingletonOrder.getInstance().setDetailRs(orderInfo.getRs());
                        // RxJava 2 does not allow a null from map, so a failed parse reaches
                        // onError instead of onNext.
                        return orderInfo;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderInfoRs>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OrderInfoRs orderInfo) {
                        if (orderInfo != null && orderInfo.getRs() != null) {
                            // The success path leaves the dialog open and gives the activity only
                            // the id; a missing rs closes the dialog with no message.
                            activity.openOrderInfo(id);
                        } else {
                            activity.dismissLoadDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any exception from parsing or the singleton write ends here, and only
                        // the dialog is closed.
                        activity.dismissLoadDialog();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    public void loadDataList() {
        // Clearing first keeps repeated loads from appending duplicate rows.
        dataList.clear();
        List<PushMessage> app_sale_order_message = DataQueries.getUnreadOrderMessages();
        if (!app_sale_order_message.isEmpty()) {
            for (int i = 0; i < app_sale_order_message.size(); i++) {
                // Messages whose stored JSON does not parse are skipped, so positions here can
                // differ from those in the query result.
                MessageData messageData = JsonUtils.fromJson(app_sale_order_message.get(i).getData_message(), MessageData.class);
                if (messageData != null)
                    dataList.add(messageData);
            }
        }
        Map<Integer, String> key = new HashMap<>();
        List<String> compareList = new ArrayList<>();
        //设置key值
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                compareList.add(((MessageData) dataList.get(i)).getFmd_create_time());
            }
            if (ListPermissions.digitalFormatChinese()) {
                key.put(0, DateUtils.formatDateChinese(compareList.get(0)));
            } else {
                key.put(0, DateUtils.formatDate(compareList.get(0)));
            }
            // A header is added at i + 1 whenever that time string differs from the previous one.
            // Example: times A, B, B give keys 0 → A and 1 → B, and position 2 gets none.
            for (int i = 0; i < compareList.size() - 1; i++) {
                if (!compareList.get(i).equals(compareList.get(i + 1))) {
                    if (ListPermissions.digitalFormatChinese()) {
                        key.put(i + 1, DateUtils.formatDateChinese(compareList.get(i + 1)));
                    } else {
                        key.put(i + 1, DateUtils.formatDate(compareList.get(i + 1)));
                    }
                }
            }
        }
        activity.setKey(key);
        activity.setDataList(dataList);
        // The empty list and map have already been passed on, so stale rows are cleared before the
        // toast shows.
        if (dataList.isEmpty()) {
            ToastUtils.showToast(DataQueries.translate("no_data"));
        }
    }

}
