/*
 * Pages the unsold-product ranking for ProductUnsaleFragment. The filter fields (day, class id and
 * level, quarter) are set through the setters and read by loadData, which posts them with the page
 * after nextPage. The reply replaces or extends dataList, and the fragment receives the whole
 * list, the empty-state flag and whether more can be loaded. To start again from the top after a
 * filter change, set nextPage to 0 and then call loadData.
 */
package presenter;

import android.text.TextUtils;

import com.torritor.sellers.bean.analysis.manage.LeaderboardBean;
import com.torritor.sellers.bean.analysis.product.UnsaleList;
import com.torritor.sellers.fragment.analysis.product.ProductUnsaleFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import app.mvp.ObjectInitializer;

/**
 * Loads the unsold-products ranking of the product analysis page by page, filtered by the unsold
 * day count, the product class (id and level) and the quarter, and hands it to the fragment.
 */
public class UnsaleProductPresenter extends ObjectInitializer {

    /** Rows asked for in one page. */
    private static final int PAGE_SIZE = 20;

    private ProductUnsaleFragment fragment;
    /**
     * Sent as unmarketable_days_than on every request; the default is 30.
     */
    private String day = "30";
    /**
     * classId and classLevel work as a pair: the class condition is sent only when both are
     * non-empty.
     */
    private String classId = "";
    private String classLevel = "";
    /**
     * An empty value or "0" sends no quarter condition.
     */
    private String quarterId = "";
    /** Last page loaded; 0 means the next load starts from the first page. */
    private int nextPage = 0;
    /**
     * Page 1 replaces this with a new list, so a reload does not change a list the fragment
     * received earlier.
     */
    private List<LeaderboardBean> dataList = new ArrayList<>();

    public UnsaleProductPresenter(Object fragment) {
        super(fragment);
    }

    @Override
    protected void initialize(Object object) {
        this.fragment = (ProductUnsaleFragment) object;
    }

    /**
     * Requests the next page; the first page replaces the list, later pages are appended. Load
     * more stays enabled while full pages come back.
     */
    public void loadData() {
        // Pages start at 1: nextPage 0 gives page 1, and nextPage 3 gives page 4. The value is
        // final so the callback works with the page that was actually requested.
        final int page = nextPage + 1;
        TreeMap<String, String> params = new TreeMap<>();
        params.put("unmarketable_days_than", day);
        params.put("nextPage", page + "");
        params.put("listRows", PAGE_SIZE + "");
        // Always sent with the value 1.
        params.put("query[a.to_hide]", "1");
        if (!TextUtils.isEmpty(classId) && !TextUtils.isEmpty(classLevel)) {
            // The level becomes part of the key: level 2 with id 15 sends query[class_2]=15.
            params.put("query[class_" + classLevel + "]", classId);
        }
        if (!TextUtils.isEmpty(quarterId) && !"0".equals(quarterId)) {
            params.put("query[quarter_id]", quarterId);
        }
        fragment.showLoading();
        NetManager.doPost(AppUrl.getProductUnsale(), params, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                // A reply that arrives after the fragment is detached is dropped, and hideLoading
                // is skipped with it.
                if (fragment == null || !fragment.isAdded()) return;
                fragment.hideLoading();
                fragment.setLoadMoreEnabled(false);
            }

            @Override
            public void onSuccess(String json) {
                if (fragment == null || !fragment.isAdded()) return;
                fragment.hideLoading();
                UnsaleList rs = JsonUtils.fromJson(json, UnsaleList.class);
                List<LeaderboardBean> rows = null;
                if (rs != null && rs.getStatus() == 1 && rs.getList() != null) {
                    rows = rs.getList().getList();
                }
                // A bad status or a missing list counts as an empty page, so on page 1 the list is
                // emptied and the empty state is shown.
                if (rows == null) rows = new ArrayList<>();
                if (page == 1) {
                    dataList = new ArrayList<>(rows);
                } else {
                    dataList.addAll(rows);
                }
                // nextPage moves forward even when the page came back empty.
                nextPage = page;
                fragment.setDataList(dataList);
                fragment.showEmptyState(dataList.isEmpty());
                // A page with fewer than 20 rows is taken as the last one. A page of exactly 20
                // keeps load more on, and the page after it may come back empty.
                fragment.setLoadMoreEnabled(rows.size() >= PAGE_SIZE);
            }
        });
    }

    /** Sets the last loaded page; 0 makes the next load start again from the first page. */
    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId == null ? "" : classId;
    }

    public String getClassLevel() {
        return classLevel;
    }

    public void setClassLevel(String classLevel) {
        this.classLevel = classLevel == null ? "" : classLevel;
    }

    public String getQuarterId() {
        return quarterId;
    }

    public void setQuarterId(String quarterId) {
        this.quarterId = quarterId == null ? "" : quarterId;
    }
}
