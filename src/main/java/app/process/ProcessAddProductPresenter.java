/*
 * Loads a paged list of products for one process type from the server and feeds it to the
 * add-product fragment, page by page. Each loadProducts call posts one page request, and its
 * callback appends the parsed products to productList, updates totalPages and tells the fragment
 * whether more pages can be loaded. getBindList resets paging and swaps in a fresh list, so any
 * reply still in flight for the old list is dropped. addSuccess records whether a reply for the
 * current list has arrived.
 */
package app.process;

import android.text.TextUtils;

import com.torritor.sellers.bean.process.ProductInfo;
import com.torritor.sellers.bean.process.ProductInfoRs;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.fragment.process.ProcessAddProductFragment;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.gson.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import app.util.ValueParser;
import util.StringUtils;
import util.ToastUtils;

public class ProcessAddProductPresenter extends ObjectInitializer {
    private ProcessAddProductFragment fragment;
    private List productList;
    /**
     * Number of the last page requested; it is raised before each request and lowered again if
     * that request fails.
     */
    private int pageNo = 0;
    /**
     * Page count reported by the server; -1 means no page has been answered yet, so loading is
     * never stopped early.
     */
    private int totalPages = -1;
    private boolean addSuccess = false;

    public ProcessAddProductPresenter(Object target) {
        super(target);
    }

    @Override
    protected void initialize(Object o) {
        this.fragment = (ProcessAddProductFragment) o;
        productList = new ArrayList();
    }

    /**
     * Drops the fragment reference; replies arriving afterwards still set addSuccess but stop at
     * the null check before touching the view.
     */
    public void loadOrderList() {
        fragment = null;
    }

    /**
     * Starts a new search: the fragment gets the new empty list, and the old list object no longer
     * matches requestList in pending callbacks.
     */
    public void getBindList() {
        totalPages = -1;
        pageNo = 0;
        productList = new ArrayList();
        fragment.setProductList((ArrayList<Product>) productList);
        fragment.clearScrollListeners();
    }

    public boolean loadRelationInfo() {
        return addSuccess;
    }

    public void loadProducts(String search, String type) {

        // Stops once the next page would pass the known count: with totalPages 3 and pageNo 3, 3 <
        // 4, so no request is sent and load-more is switched off.
        if (totalPages != -1 && totalPages < pageNo + 1) {
            fragment.setStopLoadMore();
            return;
        }

        addSuccess = false;

        String processType = "";
        if ("cut".equals(type)) {     //裁剪
            processType = "11";
        } else if ("machining".equals(type)) {    //机加工
            processType = "12";
        } else if ("dyed".equals(type)) {         //染色
            processType = "13";
        } else if ("stamp".equals(type)) {        //印花
            processType = "14";
        } else if ("hot".equals(type)) {          //烫画
            processType = "15";
        }

        // An unknown type sends nothing, although addSuccess has already been cleared above.
        if (TextUtils.isEmpty(processType)) {
            return;
        }
        final Map<String, String> param = new TreeMap<>();
        if (!TextUtils.isEmpty(search)) {
            param.put("product_no", search);
        }
        param.put("process_type", processType);
        param.put("listRows", "80");
        // Pre-increment: after a reset the first request asks for page 1.
        param.put("nextPage", ++pageNo + "");
        // getBindList replaces productList, so a response for an earlier list is ignored.
        final List requestList = productList;
        NetCallBack callBack = new NetCallBack() {
            @Override
            public void onFail(Throwable ex) {
                if (requestList != productList) {
                    return;
                }
                // Undo the increment so the next call asks for the same page again.
                pageNo--;
            }

            @Override
            public void onSuccess(String res) {
                if (requestList != productList) {
                    return;
                }
                addSuccess = true;
                if (fragment == null || !fragment.isAdded()) {
                    return;
                }
                ProductInfoRs productInfoRs = JsonUtils.fromJson(res, ProductInfoRs.class);
                List<Product> products = new ArrayList<>();
                if (productInfoRs != null && productInfoRs.getRs() != null && !productInfoRs.getRs().isEmpty()) {
                    for (int i = 0; i < productInfoRs.getRs().size(); i++) {
                        ProductInfo info = productInfoRs.getRs().get(i);
                        Product product = new Product();
                        product.setId(ValueParser.toLong(info.getProduct_id()));
                        product.setProduct_no(info.getProduct_no());
                        product.setProduct_name(info.getProduct_name());
                        product.setQuantity(StringUtils.formatNumber(info.getQuantity()));

                        product.setMainImage(DataQueries.getProductMainImage(product.getId() + "", 0));
                        products.add(product);
                    }
                }
                // The page is read back from this request's own parameters rather than pageNo,
                // which may have moved on since the request was sent.
                int requestPage = ValueParser.toInt(param.get("nextPage"));
                // An empty first page clears the list and shows a notice; an empty later page is
                // ignored, leaving totalPages and the load-more state unchanged.
                if (products.isEmpty()) {
                    if (requestPage == 1) {
                        ToastUtils.show(DataQueries.translate("No record exists"));
                        productList.clear();
                        fragment.setProductList((ArrayList<Product>) productList);
                    }
                    return;
                }
                productList.addAll(products);
                // Without page info the products are still appended, but the fragment is not
                // refreshed and totalPages keeps its old value.
                if (productInfoRs != null && productInfoRs.getRs() != null && productInfoRs.getPageInfo() != null) {
                    totalPages = productInfoRs.getPageInfo().getTotalPages();
                    fragment.setProductList((ArrayList<Product>) productList);
                    if (requestPage == 1) {
                        fragment.refreshGrids();
                    }
                    // Example: totalPages 2 and requestPage 2 give 2 < 3, so load-more is switched
                    // off; with totalPages 5 it is switched on.
                    if (productInfoRs.getPageInfo().getTotalPages() < requestPage + 1) {
                        fragment.setStopLoadMore();
                    } else {
                        fragment.setStartLoadMore();
                    }
                }
            }
        };
        NetManager.doPost(AppUrl.getProcessProductUrl(), param, callBack);
    }

    public void setAddSuccess(boolean addSuccess) {
        this.addSuccess = addSuccess;
    }
}
