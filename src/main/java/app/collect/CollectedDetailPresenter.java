/*
 * Fetches cloth, accessory, sale and storage detail records for CollectedDetailActivity, and shows
 * a collected-money record from JSON it is handed. Each load method shows the loading dialog and
 * sends the request through NetManager. On success it passes the JSON to a parse method that
 * deserialises it on an IO thread and stores the result in the matching singleton. It then
 * switches to the main thread to open the detail screen, or to dismiss the dialog when no rs came
 * back. initialize casts the target into the activity field, which every method here dereferences.
 */
package app.collect;

import com.torritor.sellers.activity.collect.CollectedDetailActivity;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewRs;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewRsDetailBean;
import com.torritor.sellers.bean.collect.CollectedDetailBean;
import com.torritor.sellers.bean.collect.CollectedDetailResp;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SaleInfo;
import com.torritor.sellers.bean.storage.StorageDetail;
import com.torritor.sellers.data.singleton.SingletonCloth;
import com.torritor.sellers.data.singleton.SingletonProcess;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.data.singleton.SingletonStorage;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import util.StringUtils;
import util.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CollectedDetailPresenter extends ObjectInitializer {
    /**
     * Set only by initialize; also read by DetailCallBack through its presenter reference.
     */
    CollectedDetailActivity activity;

    public CollectedDetailPresenter(Object target) {
        super(target);
    }


    /**
     * Package-private so DetailRunnable can call it. getType is passed unchanged to the singleton
     * and to the activity; for "stock_out" it also makes each detail take the processing factory's
     * id and name as its factory.
     */
    final void parseClothDetail(final String json, String type, String getType) {
        Observable.just(json)
                .subscribeOn(Schedulers.io())
                .map(new Function() {
                    // Runs on an IO thread. The captured json is parsed rather than str, but both
                    // hold the same string from Observable.just. A result without rs is returned
                    // before any singleton is touched.
                    public ClothAndAccessoryViewRs parse(String str){ ClothAndAccessoryViewRs apply = JsonUtils.fromJson(json, ClothAndAccessoryViewRs.class);
                        if (apply == null || apply.getRs() == null) {
                            return apply;
                        }
                        // The process singleton is cleared only when a usable rs arrived, just
                        // before the new cloth detail is stored.
                        SingletonProcess.getInstance().destroy();
                        if (apply.getRs().getDetail() != null) {
                            List<ClothAndAccessoryViewRsDetailBean> mList = apply.getRs().getDetail();
                            for (int i = 0; i < mList.size(); i++) {
                                ClothAndAccessoryViewRsDetailBean detail = mList.get(i);
                                if ("stock_out".equals(getType)) {
                                    detail.setFactory_id(detail.getProcessing_factory_id());
                                    detail.setFactory_name(detail.getProcessing_factory_name());
                                }
                            }
                        }
                        // Stored even when the detail list is null, since only the loop above
                        // depends on it.
                        SingletonCloth.getInstance().setDetailRs(apply.getRs(), type, getType);
                        return apply;
                    }

                    // Raw Function bridge: casts the emitted value to String and delegates to
                    // parse; the sale and storage chains use the same pattern.
                    public Object apply(Object str){return parse((String)str);}
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    public void onSubscribe(Disposable d) {
                    }

                    public void onNext(Object o){handle((ClothAndAccessoryViewRs)o);}

                    
                    // Runs on the main thread. Without rs only the dialog is dismissed; otherwise
                    // the cloth info screen opens with the same type and getType used to store the
                    // data.
                    public void handle(ClothAndAccessoryViewRs clothAndAccessoryViewRs) {
                        if (clothAndAccessoryViewRs == null || clothAndAccessoryViewRs.getRs() == null) {
                            activity.dismissLoadDialog();
                        } else {
                            activity.openClothInfo(type, getType);
                        }
                    }

                    public void onError(Throwable e) {
                    }

                    public void onComplete() {
                    }
                });
    }

    /**
     * Each sale detail line is flagged as saled and as having the change-size discount before the
     * whole rs goes into SingletonSale, so the stored object already carries those flags.
     */
    private void parseSaleDetail(final String json) {
        Observable.just(json)
                .subscribeOn(Schedulers.io())
                .map(new Function() {
                    public SaleInfo parse(String str) {SaleInfo apply = JsonUtils.fromJson(json, SaleInfo.class);
                        if (apply == null || apply.getRs() == null) {
                            return apply;
                        }
                        for (SaleDetail detail : apply.getRs().getDetail()) {
                            detail.setSaled(true);
                            detail.setChangeSizeDiscount(true);
                        }
                        SingletonSale.getInstance().setSaleInfo(apply.getRs());
                        return apply;
                    }

                    public Object apply(Object obj){return parse((String)obj);}
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    public void onSubscribe(Disposable d) {
                    }

                    public void onNext(Object o){handle((SaleInfo)o);}

                    
                    public void handle(SaleInfo saleInfo) {
                        if (saleInfo == null || saleInfo.getRs() == null) {
                            activity.dismissLoadDialog();
                        } else {
                            activity.openSaleInfo();
                        }
                    }

                    // A parse or handler error dismisses the loading dialog.
                    public void onError(Throwable e) {
                        activity.dismissLoadDialog();
                    }

                    public void onComplete() {
                    }
                });
    }

    /**
     * Stores rs in SingletonStorage as parsed, with no per-item changes.
     */
    private void parseStorageDetail(final String json) {
        Observable.just(json)
                .subscribeOn(Schedulers.io())
                .map(new Function() {
                    public StorageDetail parse(String str) {StorageDetail apply = JsonUtils.fromJson(json, StorageDetail.class);
                        if (apply == null || apply.getRs() == null) {
                            return apply;
                        }
                        SingletonStorage.getInstance().setDetailRs(apply.getRs());
                        return apply;
                    }

                    public Object apply(Object obj){return parse((String)obj);}
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    public void onSubscribe(Disposable d) {
                    }

                    public void onNext(Object o){handle((StorageDetail)o);}

                    
                    public void handle(StorageDetail storageDetail) {
                        if (storageDetail == null || storageDetail.getRs() == null) {
                            activity.dismissLoadDialog();
                        } else {
                            activity.openStorageInfo();
                        }
                    }

                    public void onError(Throwable e) {
                    }

                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void initialize(Object target) {
        // Anything other than a CollectedDetailActivity throws ClassCastException here.
        activity = (CollectedDetailActivity) target;
    }

    /**
     * Parses on the calling thread. The header record in rs.rs and the grouped entries in
     * rs.for_list are handled independently, so either can be shown without the other; a body that
     * fails to parse or has no rs only shows a localized toast.
     */
    public void showCollectedDetail(String json) {
        CollectedDetailResp data = JsonUtils.fromJson(json, CollectedDetailResp.class);
        if (data == null || data.getRs() == null) {
            ToastUtils.showToast(DataQueries.getLangText("No record exists"));
            return;
        }
        if (data.getRs().getRs() != null) {
            activity.setData(data.getRs().getRs());
        }
        if (data.getRs().getFor_list() != null) {
            // Flattens every group of for_list into one list and drops the group keys; groups
            // follow HashMap iteration order, which need not match the order in the response.
            List<CollectedDetailBean> list = new ArrayList<>();
            HashMap<String, List<CollectedDetailBean>> map = data.getRs().getFor_list();
            for (String key : map.keySet()) {
                list.addAll(map.get(key));
            }
            activity.setDataList(list);
        }
    }

    /**
     * An empty id returns before the dialog is shown. type picks the cloth or accessory in-stock
     * view URL, and the id is appended as an /id/ path segment. The request is a POST with an
     * empty parameter map, and DetailCallBack carries type and getType through to
     * parseClothDetail.
     */
    public void loadInstockDetail(String id, final String type, final String getType) {
        if (StringUtils.isEmpty(id)) {
            return;
        }

        String url = "";
        if ("cloth".equals(type)) {
            url = AppUrl.getClothInstockView() + "/id/" + id;
        } else if ("accessory".equals(type)) {
            url = AppUrl.getAccessoryInstockView() + "/id/" + id;
        }
        // Shown before posting; onFail, and the parse handler when no rs arrives, dismiss it.
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", "") );

        NetManager.doPost(url, new HashMap(), new DetailCallBack(this, type, getType));
    }

    /**
     * Uses GET, unlike the POST used for in-stock and storage details; a successful body goes to
     * parseSaleDetail.
     */
    public void loadSaleDetail(String id) {
        if (StringUtils.isEmpty(id)) {
            return;
        }
        String url = AppUrl.getSaleViewUrl() + "/id/" + id;
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", "") );

        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(final String json) {
                // Runs at once on the callback's thread. The parse itself moves to Schedulers.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        parseSaleDetail(json);
                    }
                };
                runnable.run();
            }
        });
    }

    /**
     * Same flow as loadSaleDetail but sent as a POST with an empty parameter map, ending in
     * parseStorageDetail.
     */
    public void loadStorageDetail(String id) {
        if (StringUtils.isEmpty(id)) {
            return;
        }
        String url = AppUrl.getStorageViewUrl() + "/id/" + id;
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", "") );

        NetManager.doPost(url, new HashMap(), new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(final String json) {
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        parseStorageDetail(json);
                    }
                };
                runnable.run();
            }
        });
    }
}
