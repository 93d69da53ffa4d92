/*
 * Loads the hot-product ranking page by page for a fragment, filtered by product number text,
 * analysis cycle, class level and quarter. The filter setters only store values. setAll resets
 * every filter and the page and then starts a fresh load, while loadRank advances the page counter
 * itself before each request. The reply either replaces the list on page 1 or is appended to it,
 * and the page info and data switch the fragment's load-more state on or off.
 */
package app.product.presenter;

import android.text.TextUtils;

import app.mvp.ObjectInitializer;
import app.lang.DataQueries;
import com.torritor.sellers.bean.product.ProductRank;
import com.torritor.sellers.fragment.product.ProductRankHotFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductRankPresenter extends ObjectInitializer {

    private ProductRankHotFragment rankView;

    private List rankList;

    /**
     * The analysis cycle sent with each request; setAll falls back to "3" when given an empty
     * type.
     */
    private String analysisCycle = "3"; // 显示的数据周期

    /**
     * The last requested page; loadRank pre-increments it, so 0 means the next request asks for
     * page 1.
     */
    private int page = 0; //分页加载当前的页数
    /**
     * The class filter is sent only when both clazzId and level are nonzero; for example, level 2
     * and id 15 send query[class_2]=15.
     */
    private long  clazzId = 0;
    private int level = 0;
    private String quarterId="";

    public ProductRankPresenter(Object view) {
        super(view);
    }

    @Override
    protected void initialize(Object view) {
        this.rankView = (ProductRankHotFragment) view;
        rankList = new ArrayList();
    }


    public void loadRank(String likeName, boolean isShow) {
        String url = AppUrl.getProductHotRankUrl();
        rankView.showLoading();
        Map map = new HashMap();
        map.put("nextPage", "" + ++page);
        map.put("like[product_no]", likeName);
        map.put("analysis_cycle", analysisCycle);
        if (clazzId != 0 && level != 0) {
            map.put("query[class_"+level+"]", ""+clazzId);
        }
        // An empty or "0" quarter means no quarter filter is sent.
        if(!TextUtils.isEmpty(quarterId)&&!"0".equals(quarterId)) {
            map.put("query[quarter_id]", quarterId);
        }
        // The request time is set to 10 for this call and set back to 20 in both callbacks.
        NetManager.setRequestTime(10L);
        NetManager.doPost(url, map,isShow, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                NetManager.setRequestTime(20L);
                rankView.hideLoading();

                ProductRank rs = JsonUtils.fromJson(result, ProductRank.class);
                if (rs != null && rs.getPageInfo() != null) {
                    // Going past the last page stops load-more and skips list updates, except that
                    // the first page clears the list; page stays advanced until resetPage runs.
                    if (page > rs.getPageInfo().getTotalPages()) {
                        if (page == 1) {
                            rankList.clear();
                            setData();
                        }
                        rankView.setStopLoadMore();
                        ToastUtils.showToast(DataQueries.getLangText("No more data"));
                        return;
                    } else {
                        rankView.setStartLoadMore();
                    }
                } else {
                    // Without page info, load-more is stopped, but any returned rows are still
                    // shown.
                    rankView.setStopLoadMore();
                }

                if (rs != null && rs.getRs() != null) {
                    if (page == 1) {
                        // Page 1 uses the returned list as the list itself, and later pages append
                        // to it.
                        rankList = rs.getRs();
                        setData();
                        rankView.scrollToTop();
                    } else {
                        rankList.addAll(rs.getRs());
                        setData();
                    }
                }else{
                    // Empty data on page 1 clears the list, while on later pages the list is left
                    // as it is.
                    if (page == 1) {
                        rankList.clear();
                        setData();
                        if (isShow) {
                            ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                        }
                    }
                    rankView.setStopLoadMore();
                }
            }

            @Override
            public void onFail(Throwable ex) {
                NetManager.setRequestTime(20L);
                // Undoing the increment lets the next call ask for the same page again.
                page--;
                rankView.hideLoading();
                rankView.setStopLoadMore();
                if (isShow) {
                    ToastUtils.showNoNetworkToast();
                }
            }
        });
    }

    private void setData() {
        rankView.setDataList(rankList);
    }

    /**
     * Must run before a new search, since loadRank keeps counting from the last page.
     */
    public void resetPage() {
        page = 0;
    }

    /**
     * Resets class, level, quarter and page, then loads page 1 with no product number filter.
     */
    public void setAll(String type,boolean isShow) {
        if (!TextUtils.isEmpty(type)) {
            setType(type);
        } else {
            setType("3");
        }
        setClazz(0);
        setLevel(0);
        setQuarter_id("");
        resetPage();
        loadRank("",isShow);
    }

    public void setType(String type) {
        this.analysisCycle = type;
    }

    public String getAnalysisCycle() {
        return analysisCycle;
    }

    public void setClazz(long id) {
        this.clazzId = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setQuarter_id(String id) {
        this.quarterId = id;
    }

}
