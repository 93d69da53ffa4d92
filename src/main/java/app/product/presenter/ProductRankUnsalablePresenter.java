/*
 * Loads the unsalable-product ranking from the server one page at a time and hands the growing
 * list to a fragment. The filter is kept in fields (type, class id with its level, quarter id) and
 * is sent with each loadRank call; setAll clears it and starts again from the first page. page is
 * raised before each request and lowered again on failure. Page 1 replaces the list and scrolls to
 * the top, later pages append, and a page beyond the reported total stops further loading.
 */
package app.product.presenter;

import android.text.TextUtils;

import com.torritor.sellers.bean.product.ProductRank;
import com.torritor.sellers.fragment.product.ProductRankUnsalableFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.mvp.ObjectInitializer;
import app.lang.DataQueries;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductRankUnsalablePresenter extends ObjectInitializer {
    private ProductRankUnsalableFragment fragment;
    /**
     * Holds the rows of every page loaded so far; on page 1 it is replaced by the response's own
     * list, so later pages append into that object.
     */
    private List rankList = new ArrayList<>();
    /**
     * The last page requested; 0 means none yet, so the next loadRank asks for page 1.
     */
    private int page = 0;
    /**
     * type picks the day threshold sent in loadRank, with "3" as the default; an empty quarterId,
     * or "0", means no quarter filter is sent.
     */
    private String type = "3", quarterId = "";
    private long clazzId = 0;
    /**
     * The class filter is sent only when clazzId and level are both nonzero.
     */
    private int level = 0;

    public ProductRankUnsalablePresenter(Object target) {
        super(target);
    }

    @Override
    protected void initialize(Object target) {
        fragment = (ProductRankUnsalableFragment) target;
    }

    public String getType() {
        return type;
    }

    public void resetPage() {
        page = 0;
    }

    /**
     * A null or empty type falls back to "3"; the reload then runs with an empty product number.
     */
    public void setAll(String type, boolean dialog) {
        resetPage();
        this.type = TextUtils.isEmpty(type) ? "3" : type;
        clazzId = 0;
        level = 0;
        quarterId = "";
        loadRank("", dialog);
    }

    /**
     * The setters below only store a value; nothing reloads until loadRank is called, and
     * resetPage must come first to restart from page 1.
     */
    public void setClazz(long q) {
        clazzId = q;
    }

    public void setLevel(int q) {
        level = q;
    }

    public void setQuarter_id(String q) {
        quarterId = q;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void loadRank(final String productNo, final boolean isShowLoadDialog) {
        // The value 10 holds for this request; both callbacks set it back to 20, but only while
        // the fragment is still added.
        NetManager.setRequestTime(10);
        String url = AppUrl.getProductUnmarketableRankUrl();
        fragment.showLoading();
        Map<String, String> params = new HashMap<>();
        // Pre-increment: the first call after resetPage sends "1" and leaves page at 1.
        params.put("nextPage", ++page + "");

        // The type maps to a day count: "3" sends "30", "2" sends "15", "1" sends "7", and any
        // other value sends an empty string.
        params.put("unmarketable_days_than",
            "3".equals(type) ? "30" : "2".equals(type) ? "15" : "1".equals(type) ? "7" : "");
        params.put("like[product_no]", productNo);
        // The key carries the level: level 2 with clazzId 45 sends query[class_2]=45.
        if (clazzId != 0 && level != 0)
            params.put("query[class_" + level +"]", "" + clazzId);
        if (!TextUtils.isEmpty(quarterId) && !"0".equals(quarterId))
            params.put("query[quarter_id]", quarterId);
        NetManager.doPost(url, params, isShowLoadDialog, new NetCallBack() {
            @Override
            public void onSuccess(String resultMsg) {
                // A response that arrives after the fragment is detached is ignored entirely, with
                // no page or list change.
                if (fragment.isAdded()) {
                    NetManager.setRequestTime(20);
                    fragment.hideLoading();
                    ProductRank productRank = JsonUtils.fromJson(resultMsg, ProductRank.class);
                    // Missing page info stops load-more but does not return, so the list check
                    // below still runs.
                    if (productRank == null || productRank.getPageInfo() == null) {
                        fragment.setStopLoadMore();
                    } else {
                        // A page beyond the total stops paging. rankList is cleared only on the
                        // first page, and page stays advanced.
                        if (page > productRank.getPageInfo().getTotalPages()) {
                            fragment.setStopLoadMore();
                            if (page == 1) {
                                rankList.clear();
                                fragment.setDataList(rankList);
                            }
                            ToastUtils.showToast(DataQueries.getLangText("No more data"));
                            return;
                        }else {
                            fragment.setStartLoadMore();
                        }
                    }
                    // With no rows on page 1 the list is cleared and shown empty, and the toast
                    // appears only when a load dialog was requested; on later pages the shown list
                    // stays as it is.
                    if (productRank == null
                        || productRank.getList() == null
                        || productRank.getList().getList() == null) {
                        if (page == 1) {
                            rankList.clear();
                            fragment.setDataList(rankList);
                            if (isShowLoadDialog)
                                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                        }
                        fragment.setStopLoadMore();
                        return;
                    }

                    if (page == 1) {
                        rankList = productRank.getList().getList();
                        fragment.setDataList(rankList);
                        fragment.scrollToTop();
                    }else {
                        rankList.addAll(productRank.getList().getList());
                        fragment.setDataList(rankList);
                    }
                }
            }

            @Override
            public void onFail(Throwable e) {
                if (fragment.isAdded()) {
                    NetManager.setRequestTime(20);
                    // Rolling page back means the next loadRank asks for the same page again.
                    page--;
                    fragment.hideLoading();
                    if (isShowLoadDialog) {
                        ToastUtils.showNoNetworkToast();
                    }
                }
            }
        });
    }
}
