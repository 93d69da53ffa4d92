/*
 * Drives a single-choice list of product brands for one client, shown in a SelectRadioFragment.
 * readArguments must run before loadValues, since it sets the client id sent to the server and the
 * selected value used for marking. loadValues builds the list from two sources. Locally added
 * brands for the same client come first, read from SingletonProdutionBrand and filtered by the
 * search term. Server values follow, and any entry whose text equals the selected value is flagged
 * as selected. addValue stores a new selected entry in the singleton and puts it at the head of
 * the shown list.
 */
package app.select;

import android.os.Bundle;

import app.mvp.ObjectInitializer;
import app.util.ValueParser;

import com.torritor.sellers.bean.production.ProductBrand;
import com.torritor.sellers.bean.sale.SaleOrderQuery;
import com.torritor.sellers.data.singleton.SingletonProdutionBrand;
import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.fragment.other.SelectRadioFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductBrandPresenter extends ObjectInitializer {
    /**
     * The fragment receives this same list instance, so it is always cleared and refilled in place
     * rather than replaced.
     */
    private List valueList = new ArrayList();
    private SelectRadioFragment fragment;
    private String dataType ="";
    private String selectedValue ="";
    private String clientId ="";

    public ProductBrandPresenter(Object context) {
        super(context);
    }

    @Override
    protected void initialize(Object context) {
        // The context must be a SelectRadioFragment, otherwise the cast throws ClassCastException.
        fragment = (SelectRadioFragment) context;
    }

    /**
     * 读取参数
     * @param bundle 参数
     */
    public void readArguments(Bundle bundle) {
        // Absent keys give null; a null client id is then sent as "id=null" by the string
        // concatenation below.
        dataType = bundle.getString("type");
        selectedValue = bundle.getString("data");
        clientId = bundle.getString("data_client");

    }
    /**
     * 加载数据
     * @param term 搜索值
     */
    public void loadValues(final String term, boolean clear){
        String url = AppUrl.getProductionOrderBrand();

        Map<String, String> map = new HashMap<>();

        map.put("where", "id="+clientId);
        map.put("term", term);

        NetManager.doPost(url, map, new NetCallBack() {
            @Override
            public void onSuccess(String response) {

                // The response is a bare JSON array; wrapping it as {"list":[...]} lets it parse
                // into SaleOrderQuery's list.
                String json = "{\"list\":" + response + "}";

                SaleOrderQuery saleOrderQuery = JsonUtils.fromJson(json, SaleOrderQuery.class);

                String selectValue = getSelectedValue();

                // The else branch shows only the local entries when the server returns nothing or
                // the result cannot be parsed.
                if (saleOrderQuery != null && saleOrderQuery.getList() != null && !saleOrderQuery.getList().isEmpty()) {
                    List list = new ArrayList();
                    if(SingletonProdutionBrand.getInstance().getProductBrands().size()>0){

                        for (ProductBrand productBrand : SingletonProdutionBrand.getInstance().getProductBrands()
                                ) {
                            //如果是同一个客户
                            if(productBrand.getId().equals(clientId)){
                                // contains uses equals, so the same value object stored under
                                // several brands for this client is listed once.
                                if(!list.contains(productBrand.getpList())){
                                    if(productBrand.getpList().getData().equals(selectValue)){
                                        productBrand.getpList().setSelect(true);
                                    }else {
                                        productBrand.getpList().setSelect(false);
                                    }
                                    list.add(productBrand.getpList());
                                }
                            }

                        }

                        // Only the local entries are filtered here; server entries added below are
                        // kept as returned.
                        list = filterValues(term, list);

                    }
                    for (int i=0;i<saleOrderQuery.getList().size();i++){
                        MultipleValue colorValue = new MultipleValue();
                        colorValue.setData(saleOrderQuery.getList().get(i).getValue());
                        colorValue.setId(ValueParser.toLong(saleOrderQuery.getList().get(i).getId()));
                        //判断是否被选中

                        if(saleOrderQuery.getList().get(i).getValue().equals(selectValue)){
                            colorValue.setSelect(true);
                        }else {
                            colorValue.setSelect(false);
                        }

                        list.add(colorValue);
                    }

                    // Clear and addAll keep the list reference the fragment already holds.
                    valueList.clear();
                    valueList.addAll(list);
                } else {
                    List list = new ArrayList();
                    if(SingletonProdutionBrand.getInstance().getProductBrands().size()>0){


                        for (ProductBrand productBrand : SingletonProdutionBrand.getInstance().getProductBrands()
                                ) {
                            //如果是同一个客户
                            if(productBrand.getId().equals(clientId)){
                                if(!list.contains(productBrand.getpList())) {

                                    if(productBrand.getpList().getData().equals(selectValue)){
                                        productBrand.getpList().setSelect(true);
                                    }else {
                                        productBrand.getpList().setSelect(false);
                                    }

                                    list.add(productBrand.getpList());
                                }
                            }

                        }

                        list = filterValues(term, list);

                    }
                    valueList.clear();
                    valueList.addAll(list);
                }
                fragment.setDataList(valueList);
            }

            // On failure nothing changes: valueList keeps its previous contents and the fragment
            // is not updated.
            @Override
            public void onFail(Throwable ex) {

            }
        });

    }


    /**
     * 筛选模糊搜索值
     * @param term 搜索值
     * @return 值列表
     */
    public List filterValues(String term, List valueList) {
        // Removes entries in place from the given list and returns that same list; each element
        // must be a MultipleValue. indexOf gives -1 when the term is absent. For example, with [A,
        // B] and no matches, i=0 removes A, then i drops to -1 and climbs back to 0, so B, now
        // shifted into index 0, is checked too. An empty term matches everything, so nothing is
        // removed.
        for (int i = 0; i < valueList.size(); i++) {
            if (((MultipleValue) valueList.get(i)).getData().indexOf(term) <= -1) {
                valueList.remove(i);
                i--;
            }
        }
        return valueList;
    }

    public List<MultipleValue> getValueList() {

        return valueList;
    }

    /**
     * The stored value is compared against entry text, not numeric ids.
     */
    public void setSelectID(String id) {
        selectedValue = id;
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    public void setData_client(String data_client) {
        clientId = data_client;
    }


    /**
     * The new entry is added to the singleton under the current client, so a later loadValues for
     * that client lists it again among the local entries. It is inserted at index 0 of the shared
     * list, so refreshList is enough to redraw it.
     */
    public void addValue(String value) {
        MultipleValue size = new MultipleValue();
        size.setData(value);
        size.setSelect(true);
        setSelectID(value);

        ProductBrand productBrand = new ProductBrand();
        productBrand.setId(clientId);
        productBrand.setpList(size);

        SingletonProdutionBrand.getInstance().getProductBrands().add(productBrand);
        valueList.add(0,size);
        fragment.refreshList();

    }
}
