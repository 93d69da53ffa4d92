/*
 * Backs the retrieval-record screen of a processing order: it fetches, edits and deletes retrieval
 * rows and pushes header, rows and totals to the activity. processMode (cut, machining, dyed,
 * stamp or hot) picks which family of endpoints each request uses. productList and detailList are
 * read from SingletonProcessRetrieve in restoreState and refresh, and loadDetailList writes
 * freshly parsed lists into that singleton before asking the activity to refresh. restoreState
 * must run first, because it sets processMode and isPrint and fills the two fields that showHeader
 * and setBottomData dereference.
 */
package app.process;

import android.app.Activity;
import android.os.Bundle;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.lang.ProcessDataUtil;
import app.mvp.ObjectInitializer;

import com.torritor.sellers.activity.process.ProcessRetrieveInfoActivity;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.process.ProcessIndexDetailList;
import com.torritor.sellers.bean.process.ProcessProductList;
import com.torritor.sellers.bean.process.ProcessViewRs;
import com.torritor.sellers.data.singleton.SingletonProcess;
import com.torritor.sellers.data.singleton.SingletonProcessRetrieve;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import util.StringUtils;
import app.util.SyncScheduler;
import util.ToastUtils;

public class ProcessRetrievePresenter extends ObjectInitializer {
    private ProcessRetrieveInfoActivity activity; // 针对特定类型的 View 的引用
    /**
     * Raw list whose items are cast to ProcessProductList; it is replaced by an empty list locally
     * when the last record is deleted.
     */
    private List productList;
    /**
     * Its first list entry supplies the header fields, and getTotal supplies the server-side
     * quantity and money totals.
     */
    private ProcessIndexDetailList.ListBeanX detailList;
    /**
     * Restored from the saved bundle; when true, showHeader prints once the screen is filled.
     */
    private boolean isPrint = false;
    /**
     * Empty until restoreState reads it from the bundle. Every mode check puts the literal on the
     * left, so a null from a missing key matches no mode instead of throwing.
     */
    private String processMode = "";

    public ProcessRetrievePresenter(Object targetObject) {
        super(targetObject);
    }

    @Override
    protected void initialize(Object targetObject) {
        // The target must be a ProcessRetrieveInfoActivity, or this cast throws
        // ClassCastException.
        activity = (ProcessRetrieveInfoActivity) targetObject;
    }

    private void showHeader() {
        // Reads the first list element, so detailList and its list must be non-null and non-empty
        // here.
        activity.setFactoryName(detailList.getList().get(0).getFactory_id());
        activity.setNo(detailList.getList().get(0).getProcess_order_no());
        activity.setOrderRetrieveDate(detailList.getList().get(0).getFmd_expect_retrieve_date());
        activity.setProductList(productList);
        activity.setViewChangeListener();
        setBottomData();
        // Printing comes last, after the header, rows and totals have been pushed to the activity.
        if (isPrint) {  //  打印
            activity.print();
        }
    }

    public void deleteProduct(final int position) {
        String deleteUrl = "";
        // position must be a valid index; the product's order_id becomes the record id in the URL.
        String order_id = ((ProcessProductList)productList.get(position)).getProduct().getOrder_id();
        // Builds base + "/id/" + order_id, for example order_id "57" gives the mode's delete base
        // followed by "/id/57"; a mode outside the five values leaves the URL empty.
        if ("cut".equals(processMode)) {
            deleteUrl = AppUrl.getProcessCutRetrieveDeleteUrl() + "/id/" + order_id;
        } else if ("machining".equals(processMode)) {
            deleteUrl = AppUrl.getProcessMachiningRetrieveDeleteUrl() + "/id/" + order_id;
        } else if ("dyed".equals(processMode)) {
            deleteUrl = AppUrl.getProcessDyedRetrieveDeleteUrl() + "/id/" + order_id;
        } else if ("stamp".equals(processMode)) {
            deleteUrl = AppUrl.getProcessStampRetrieveDeleteUrl() + "/id/" + order_id;
        } else if ("hot".equals(processMode)) {
            deleteUrl = AppUrl.getProcessHotRetrieveDeleteUrl() + "/id/" + order_id;
        }

        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangText("Deleting please wait"));
        NetManager.doGetNoStatusToast(deleteUrl, new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String json) {
                activity.dismissLoadDialog();
                BaseData baseData = JsonUtils.fromJson(json, BaseData.class);
                if (baseData != null) {
                    if (baseData.getStatus() == 1) {
                        ToastUtils.showToast(DataQueries.getLangText("deleted successfully"));
                        // An all_total count of "1" means the deleted row was the only one, so the
                        // screen is cleared locally: the list is emptied, totals are set to "0"
                        // and RESULT_OK is set. Otherwise loadIndexList refetches.
                        if ("1".equals(detailList.getAll_total().getCount())) {
                            productList = new ArrayList();
                            detailList.getTotal().setDml_sum_quantity("0");
                            detailList.getTotal().setDml_money("0");
                            setBottomData();
                            activity.setProductList(productList);
                            activity.setResult(Activity.RESULT_OK);
                        } else {
                            loadIndexList();
                        }
                        // Runs after either branch, but only on status 1.
                        SyncScheduler.startAutoSync(activity);

                    } else if (baseData.getStatus()==0){
                        activity.showHintDialog(baseData.getInfo());
                    }
                }
            }
        });
    }

    public void editProduct(int position) {
        // Guards only the empty case; position must still be in range.
        if (productList.isEmpty()) return;
        String editUrl = "";
        String order_id = ((ProcessProductList)productList.get(position)).getProduct().getOrder_id();
        if ("cut".equals(processMode)) {
            editUrl = AppUrl.getProcessCutRetrieveEditUrl() + "/id/" + order_id;
        } else if ("machining".equals(processMode)) {
            editUrl = AppUrl.getProcessMachiningRetrieveEditUrl() + "/id/" + order_id;
        } else if ("dyed".equals(processMode)) {
            editUrl = AppUrl.getProcessDyedRetrieveEditUrl() + "/id/" + order_id;
        } else if ("stamp".equals(processMode)) {
            editUrl = AppUrl.getProcessStampRetrieveEditUrl() + "/id/" + order_id;
        } else if ("hot".equals(processMode)) {
            editUrl = AppUrl.getProcessHotRetrieveEditUrl() + "/id/" + order_id;
        }

        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGet(editUrl, new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(final String json) {
                // run() is called directly, so loadEditDetail executes on the callback's thread
                // and is not posted anywhere.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        loadEditDetail(json, "edit");
                    }
                };

                runnable.run();
            }
        });
    }

    private void loadEditDetail(String json, final String type) {
        // JSON is parsed on the io scheduler and handled on the main thread. The rs is stored in
        // SingletonProcess inside map, before onNext calls openEdit.
        Observable.just(json).subscribeOn(Schedulers.io())
                .map(new Function<String, ProcessViewRs>() {
                    @Override
                    public ProcessViewRs apply(String json) {
                        ProcessViewRs appRs = JsonUtils.fromJson(json, ProcessViewRs.class);
                        if (appRs != null && appRs.getRs() != null)
                            SingletonProcess.getInstance().setDetailRs(appRs.getRs());
                        return appRs;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ProcessViewRs>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ProcessViewRs appRs) {
                if (appRs != null && appRs.getRs() != null) {
                    // On success the loading dialog is left open here; only the failure paths
                    // dismiss it.
                    activity.openEdit();
                } else {
                    activity.dismissLoadDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                activity.dismissLoadDialog();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void loadDetailList(String json) {
        // Same pipeline as loadEditDetail, but the parsed list is stored in
        // SingletonProcessRetrieve and the activity is asked to refreshData.
        Observable.just(json).subscribeOn(Schedulers.io())
                .map(new Function<String, ProcessIndexDetailList>() {
                    @Override
                    public ProcessIndexDetailList apply(String json) {
                        ProcessIndexDetailList appRs = JsonUtils.fromJson(json, ProcessIndexDetailList.class);
                        if (appRs != null && appRs.getList() != null)
                            SingletonProcessRetrieve.getInstance().setDetailRs(appRs.getList());
                        return appRs;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ProcessIndexDetailList>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ProcessIndexDetailList appRs) {
                if (appRs != null && appRs.getList() != null) {
                    activity.refreshData();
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

    public void loadIndexList() {
        String order_id = activity.getOrderId();
        String indexUrl = "";
        String params = "";
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        // For example order_id "12" gives "/id/12/not_page/1" appended to the mode's index base.
        params = "/id/" + order_id + "/not_page/1";
        if ("cut".equals(processMode)) {
            indexUrl += AppUrl.getProcessCutRetrieveindexUrl() + params;
        } else if ("machining".equals(processMode)) {
            indexUrl += AppUrl.getProcessMachiningRetrieveindexUrl() + params;
        } else if ("dyed".equals(processMode)) {
            indexUrl += AppUrl.getProcessDyedRetrieveindexUrl() + params;
        } else if ("stamp".equals(processMode)) {
            indexUrl += AppUrl.getProcessStampRetrieveindexUrl() + params;
        } else if ("hot".equals(processMode)) {
            indexUrl += AppUrl.getProcessHotRetrieveindexUrl() + params;
        }

        // The body holds a single key, show_type=by_number.
        TreeMap<String, String> postParams = new TreeMap<>();
        postParams.put("show_type", "by_number");

        NetManager.doPost(indexUrl, postParams, new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(final String json) {
                activity.dismissLoadDialog();
                final ProcessIndexDetailList appRs = JsonUtils.fromJson(json, ProcessIndexDetailList.class);
                // A null parse shows "No record exists"; a parsed response with a null list does
                // nothing further.
                if (appRs != null) {
                    if (appRs.getList() != null) {
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                // The result is marked OK before the detail list is reloaded.
                                activity.setResult(Activity.RESULT_OK);
                                loadDetailList(json);
                            }
                        };
                        runnable.run();
                    }
                } else {
                    ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                }
            }
        });
    }

    public void detachView() {
        activity = null;
    }

    public String getProductCount() {
        // Counts distinct product_id values, for example rows with ids A, B, A give "2". contains
        // makes this a linear scan per row.
        List tempList = new ArrayList();
        for (int i = 0; i < productList.size(); i++) {
            String product_id = ((ProcessProductList)productList.get(i)).getProduct().getProduct_id();
            if (!tempList.contains(product_id)) {
                tempList.add(product_id);
            }
        }

        return tempList.size() + "";
    }

    private void setBottomData() {
        activity.setNumber(getProductCount());
       // In dyed mode with calculation type "1", totals are computed from productList: index 1 of
       // the summary is quantity and index 2 is money. In every other case the server totals in
       // detailList are shown.
       if("dyed".equals(processMode)&&"1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())){
           List list=ProcessDataUtil.summarizeProductTotals(productList);
           activity.setCount(StringUtils.formatQuantity((String) list.get(1)));
           activity.setMoney(StringUtils.formatMoney((String) list.get(2)));
       }else {
           activity.setCount(StringUtils.formatQuantity(detailList.getTotal().getDml_sum_quantity()));
           activity.setMoney(StringUtils.formatMoney(detailList.getTotal().getDml_money()));
       }
    }

    public void refresh() {
        // Takes both lists from the singleton that loadDetailList fills.
        productList = SingletonProcessRetrieve.getInstance().getProductListAll();
        detailList = SingletonProcessRetrieve.getInstance().getDetailRs();
        activity.setProductList(productList);
        setBottomData();
    }

    public void restoreState(Bundle savedInstanceState) {
        productList = SingletonProcessRetrieve.getInstance().getProductListAll();
        detailList = SingletonProcessRetrieve.getInstance().getDetailRs();
        // savedInstanceState must be non-null; both keys are read before showHeader uses them.
        processMode = savedInstanceState.getString("processMode");
        isPrint = savedInstanceState.getBoolean("isPrint");
        showHeader();
    }

}
