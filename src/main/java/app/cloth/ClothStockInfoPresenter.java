/*
 * Requests stock detail over the network for a stock-info fragment and shows a loading dialog
 * while it waits. It then parses the JSON reply in an RxJava chain and opens the cloth info screen
 * when the reply carries an rs object. The dialog is hidden on network failure, on parse failure
 * or on a reply without rs. On success it is left showing while the info screen opens.
 */
package app.cloth;

import app.lang.DataQueries;
import app.mvp.ObjectInitializer;

import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewRs;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewRsDetailBean;
import com.torritor.sellers.data.singleton.SingletonProcess;
import com.torritor.sellers.fragment.clothAndAccessory.ClothStockInfoFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

public class ClothStockInfoPresenter extends ObjectInitializer {

    /**
     * Assigned in initialize by casting the object passed in; every callback below dereferences
     * it.
     */
    private ClothStockInfoFragment stockInfoFragment;
    private String fromMode;

    public ClothStockInfoPresenter(Object t) {
        super(t);
    }

    @Override
    protected void initialize(Object t) {
        stockInfoFragment = (ClothStockInfoFragment) t;
    }

    public void setFromMode(String fromMode) {
        this.fromMode = fromMode;
    }

    public void fetchData() {
        String url = "";
        HashMap params = new HashMap();

        // The dialog is shown before the request so each failure path below can hide it.
        stockInfoFragment.showLoadDialog();
        stockInfoFragment.setLoadDialog(DataQueries.getLangValue("Loading", ""));

        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                // run is called directly, so processDetailJson starts on whichever thread delivers
                // onSuccess; subscribeOn then moves the parsing to an io thread.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        processDetailJson(json);
                    }
                };
                runnable.run();
            }

            @Override
            public void onFail(Throwable ex) {
                stockInfoFragment.hideLoadDialog();
            }
        });
    }

    private void processDetailJson(String json) {
        Observable.just(json)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, ClothAndAccessoryViewRs>() {
                    @Override
                    public ClothAndAccessoryViewRs apply(String json) {
                        ClothAndAccessoryViewRs clothViewRs = JsonUtils.fromJson(json, ClothAndAccessoryViewRs.class);
                        // The SingletonProcess instance is destroyed on every parse before the
                        // result is checked, so even an empty reply clears it.
                        SingletonProcess.getInstance().destroy();
                        if (clothViewRs != null && clothViewRs.getRs() != null && clothViewRs.getRs().getDetail() != null) {
                            List<ClothAndAccessoryViewRsDetailBean> detailBeans = clothViewRs.getRs().getDetail();
                            // 遍历库存明细（循环体为空）
                            for (int i = 0; i < detailBeans.size(); i++) {
                            }
                        }

                        return clothViewRs;
                    }
                })
                .observeOn(Schedulers.io())
                .subscribe(new Observer<ClothAndAccessoryViewRs>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ClothAndAccessoryViewRs value) {
                        handleResult(value);
                    }

                    // A failure in map hides the loading dialog and opens nothing.
                    @Override
                    public void onError(Throwable e) {
                        stockInfoFragment.hideLoadDialog();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // A null result or null rs hides the dialog and stops; otherwise the info
                    // screen opens without hiding the dialog here.
                    private void handleResult(ClothAndAccessoryViewRs result) {
                        if (result == null || result.getRs() == null) {
                            stockInfoFragment.hideLoadDialog();
                            return;
                        }
                        stockInfoFragment.openClothInfoActivity();
                    }
                });
    }

}
