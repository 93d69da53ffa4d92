/*
 * Loads pages of patterns for a selection screen, filtered by a pattern-number search text, and
 * feeds the accumulated rows to the activity. Each searchPattern call requests the page after
 * pageNo; a first page replaces the list and later pages append to it. Which list endpoint is used
 * depends on a permission checked per request. Call resetPage before a new search so it starts
 * from page 1.
 */
package app.pattern;

import android.text.TextUtils;

import com.torritor.sellers.activity.pattern.SelectPatternActivity;
import com.torritor.sellers.bean.pattern.PatternList;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.config.PatternPermissions;
import app.lang.DataQueries;
import app.mvp.ObjectInitializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.ToastUtils;

public class SelectPatternPresenter extends ObjectInitializer {
    private SelectPatternActivity activity;

    /**
     * Last page requested. It is incremented before each request and rolled back on network
     * failure, so 0 means the next call asks for page 1.
     */
    private int pageNo = 0;
    private List patternList;

    public SelectPatternPresenter(Object parent) {
        super(parent);
    }

    @Override
    protected void initialize(Object parent) {
        activity = (SelectPatternActivity) parent;
        patternList = new ArrayList();
    }

    /**
     * Only rewinds the counter; the rows stay shown until a page 1 reply replaces them.
     */
    public void resetPage() {
        pageNo = 0;
    }

    /** Same as {@link #searchPattern(String)}: loads the next page of patterns matching the text. */
    public void patternList(String search) {
        searchPattern(search);
    }

    public void searchPattern(final String search) {
        Map<String, String> map = new HashMap<>();

        pageNo++;
        map.put("nextPage", pageNo + "");

        if (!TextUtils.isEmpty(search))
            map.put("main[like][pattern_no]", search);

        NetCallBack callBack = new NetCallBack() {
            @Override
            public void onFail(Throwable e) {
                pageNo--;
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String json) {
                activity.dismissLoadDialog();
                PatternList patternResult = JsonUtils.fromJson(json, PatternList.class);
                if (patternResult != null) {
                    if (patternResult.getList() != null) {
                        // Asking past the end, for example page 4 of 3, toasts only after page 1.
                        // pageNo keeps the overshooting value, so a further call asks for page 5.
                        if (patternResult.getPageInfo().getTotalPages() < pageNo) {
                            if (pageNo > 1) {
                                ToastUtils.showToast(DataQueries.getLangText("No more data"));
                                activity.setStopLoadMore();
                            }
                        } else {
                            // Page 1 replaces the rows, but a reply whose search text no longer
                            // matches the box is dropped. For example, a reply for "A1" arriving
                            // after the box reads "A12" leaves the list unchanged, though the list
                            // is still pushed to the activity.
                            if (pageNo == 1) {
                                // 搜索内容未改变时才刷新列表
                                if (activity.getSearchText().equals(search)) {
                                    patternList.clear();
                                    patternList.addAll(patternResult.getList().getList());
                                }
                            } else {
                                patternList.addAll(patternResult.getList().getList());
                            }

                            activity.setPatternDataList(patternList);
                        }
                    } else {
                        ToastUtils.showToast(patternResult.getData());
                        activity.setStopLoadMore();
                    }
                } else {
                    patternList.clear();
                    activity.setPatternDataList(patternList);
                    ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                    activity.setStopLoadMore();
                }
            }
        };
        String url;
        // The permission is read per request: with it the pattern list endpoint is used, without
        // it the quote list endpoint.
        if (PatternPermissions.canPatternIndex()) {
            url = AppUrl.getPatternListUrl();
        } else {
            url = AppUrl.getPatternOfferListUrl();
        }

        NetManager.doPost(url, map, callBack);
    }
}
