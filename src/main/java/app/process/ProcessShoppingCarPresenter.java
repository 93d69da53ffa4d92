/*
 * Drives a fragment that lists the orders a product can be bound to within a processing flow, then
 * sends the chosen orders for relation info. loadOrderList posts flow, product and previously
 * selected ids, then marks each returned bind as selected or not and hands the list to the
 * fragment. loadRelationInfo gathers the selected ids, posts them with a check_all flag, keeps the
 * returned stay_info and tells a nested cart fragment to reload. bindList and selectedIds are the
 * shared state, so setProcessMode, setProduct_id and setSelectIDs must be called before the first
 * loadOrderList. Callbacks return early once release has set destroyed.
 */
package app.process;

import app.lang.DataQueries;
import app.mvp.ObjectInitializer;

import com.torritor.sellers.bean.process.ProcessShopingCarOrderList;
import com.torritor.sellers.bean.process.ProcessShoppingCarRelationInfo;
import com.torritor.sellers.data.singleton.SingletonProcess;
import com.torritor.sellers.fragment.process.ProcessShoppingCarOrderFragment;
import com.torritor.sellers.fragment.process.ProcessShoppingCartNumFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.AppLogger;

public class ProcessShoppingCarPresenter extends ObjectInitializer {
    /**
     * Created once in initialize and then cleared and refilled in place; the fragment and
     * getBindList receive this same instance.
     */
    private List bindList;
    private ProcessShoppingCarOrderFragment shoppingCarFragment;
    /**
     * Set by release(). The callbacks check it before touching the fragment, because the
     * fragment reference is null after release.
     */
    boolean destroyed; // 标记析构前不再访问关联的Fragment
    private String productId;
    /**
     * Must be non-null before loadOrderList iterates it; collectSelectedIds replaces it.
     */
    private ArrayList selectedIds;
    private String processMode;
    /**
     * Starts empty and is replaced only by a successful relation-info response.
     */
    private List stayInfo = new ArrayList();

    public ProcessShoppingCarPresenter(Object targetObject) {
        super(targetObject);
    }

    @Override
    protected void initialize(Object targetObject) {
        // The target must be a ProcessShoppingCarOrderFragment, or this cast throws
        // ClassCastException.
        shoppingCarFragment = (ProcessShoppingCarOrderFragment) targetObject;
        bindList = new ArrayList();
    }

    public void release(){
        shoppingCarFragment = null;
        destroyed=true;
    }
    public void loadOrderList() {
        String url = AppUrl.getProcessProductorderUrl();
        Map<String, String> params = new HashMap<>();
        // Maps the mode to a capitalised flow value, for example "dyed" gives "Dyed"; any other
        // mode sends no flow key.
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
        // When an order detail is held, its id is sent as both id and order_id.
        if(SingletonProcess.getInstance().getDetailRs()!=null) {
            params.put("id", SingletonProcess.getInstance().getDetailRs().getId());
            params.put("order_id", SingletonProcess.getInstance().getDetailRs().getId());
        }
        // Indexed keys, for example ids ["4","9"] give comments[choice][0]=4 and
        // comments[choice][1]=9.
        for (int i=0;i<selectedIds.size();i++){
            params.put("comments[choice]["+i+"]",(String)selectedIds.get(i));
        }
        AppLogger.print("====params" + params);
        shoppingCarFragment.showLoadDialog();
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                if (destroyed)
                    return;
                shoppingCarFragment.dismissLoadDialog();
                // A failed request only closes the loading dialog.
            }

            @Override
            public void onSuccess(String json) {
                if (destroyed)
                    return;
                shoppingCarFragment.dismissLoadDialog();
                final ProcessShopingCarOrderList orderList = JsonUtils.fromJson(json, ProcessShopingCarOrderList.class);
                AppLogger.print("=======isDestory" + destroyed);
                if (orderList.getStatus() == 1) {
                    bindList.clear();
                    bindList.addAll(orderList.getRs().getBind());
                    // The inner loop clears the flag for each non-matching id and breaks after
                    // setting it on a match, so the final flag is true exactly when the bind's id
                    // is in selectedIds. With an empty selectedIds, the flags keep their parsed
                    // values.
                    for (ProcessShopingCarOrderList.RsBean.BindBean bindBean : (List<ProcessShopingCarOrderList.RsBean.BindBean>) bindList) {
                        for (String selectId : (ArrayList<String>) selectedIds) {
                            if (bindBean.getId().equals(selectId)) {
                                bindBean.setSelect(true);
                                break;
                            } else {
                                bindBean.setSelect(false);
                            }
                        }
                    }

                    // The fragment gets the same list instance that later selections mutate.
                    shoppingCarFragment.setDataList(bindList);
                }
            }
        });
    }

    public List getBindList() {
        return bindList;
    }

    public void loadRelationInfo() {
        // This call also overwrites selectedIds, so the next loadOrderList re-marks these ids.
        ArrayList stringArrayList = collectSelectedIds();

        String url = AppUrl.getProcessGetRelationInfoUrl();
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

        //if check all
        if (stringArrayList.size() == bindList.size()) {
            // Equal sizes mean every bind is selected; an empty bindList also gives 0 == 0 and
            // sends "true".
            params.put("check_all", "true");
        } else {
            params.put("check_all", "false");
        }

        params.put("fit", "true");

        //modify
        if(SingletonProcess.getInstance().getDetailRs()!=null)
            params.put("order_id",SingletonProcess.getInstance().getDetailRs().getId());
        // Same indexed form as loadOrderList, under check_ids.
        for (int i = 0; i < stringArrayList.size(); i++) {
            params.put("check_ids["+i+"]", (String) stringArrayList.get(i));
        }
        AppLogger.print("====params" + params);

        shoppingCarFragment.showLoadDialog();
        shoppingCarFragment.setLoadDialog(DataQueries.getLangValue("Loading", ""));

        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                if (destroyed)
                    return;
                shoppingCarFragment.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String json) {
                if (destroyed)
                    return;
                shoppingCarFragment.dismissLoadDialog();
                final ProcessShoppingCarRelationInfo relationInfo = JsonUtils.fromJson(json, ProcessShoppingCarRelationInfo.class);
                if (relationInfo.getStatus() == 1) {
                    stayInfo = relationInfo.getRs().getStay_info();
                    // Walks a fixed tag chain: the activity's ProcessAddProductFragment, then its
                    // child ProcessShoppingCarFragment, then that one's child
                    // ProcessShoppingCartNumFragment. Each must be attached under its tag for this
                    // lookup to reach reloadCart.
                    ProcessShoppingCartNumFragment fragment=(ProcessShoppingCartNumFragment)shoppingCarFragment.getActivity().getSupportFragmentManager()
                            .findFragmentByTag("ProcessAddProductFragment").getChildFragmentManager()
                            .findFragmentByTag("ProcessShoppingCarFragment").getChildFragmentManager()
                            .findFragmentByTag("ProcessShoppingCartNumFragment");
                    fragment.reloadCart();
                }
            }
        });
    }

    public ArrayList collectSelectedIds(){
        // Keeps the ids of selected binds in list order.
        ArrayList ids=new ArrayList();
        for (int i=0;i<bindList.size();i++){
            if(((ProcessShopingCarOrderList.RsBean.BindBean)bindList.get(i)).isSelect()){
                ids.add(((ProcessShopingCarOrderList.RsBean.BindBean)bindList.get(i)).getId());
            }
        }
        this.selectedIds=ids;
        return ids;
    }
    public List getStayInfo() {
        return stayInfo;
    }

    public void reload() {
        // Repeats loadOrderList with the current mode, product and selectedIds.
        loadOrderList();
    }

    public void setProduct_id(String product_id) {
        productId = product_id;
    }

    public void setProcessMode(String processMode) {
        this.processMode = processMode;
    }

    public void setSelectIDs(ArrayList<String> selectIDs) {
        // The given list is stored as the field directly, without a copy.
        this.selectedIds =selectIDs;
    }
}
