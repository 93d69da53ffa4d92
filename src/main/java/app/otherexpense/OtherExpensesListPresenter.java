/*
 * Drives a paged list of other revenue or other expense records for its activity: loadData posts
 * the current filter and the next page number, and appendData merges each page into dataList,
 * recomputes the date-group headers and sets a payment-method icon on the new items. titleType is
 * set from outside before loading and picks which pair of index and delete endpoints is used; when
 * neither title matches, loadData sends nothing. pageNo, noMoreData, filter and dataList are
 * shared between the request callbacks and the reset, setAll and setFilter entry points. Those
 * entry points clear paging before starting again from page 1.
 */
package app.otherexpense;

import android.text.TextUtils;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.otherExpenses.OtherExpensesActivity;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.otherExpenses.OtherExpensesBean;
import com.torritor.sellers.bean.otherExpenses.OtherExpensesFilter;
import com.torritor.sellers.bean.otherExpenses.OtherExpensesResp;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.config.AppConfigHolder;
import app.config.GeneralFlags;
import app.config.ListPermissions;
import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import app.util.DateUtils;
import util.ToastUtils;

/**
 * Presents list loading, filtering and deletion actions for {@link OtherExpensesActivity}.
 */
public class OtherExpensesListPresenter extends ObjectInitializer {

    private OtherExpensesActivity activity;
    private List dataList;
    /**
     * Last page requested; buildParams increments it before each request, so 0 means nothing has
     * been requested yet and the first request asks for page 1.
     */
    private int pageNo = 0;
    /**
     * Set once the server reports fewer total pages than the page just requested; loadData then
     * does nothing until reset, setAll or setFilter clears it.
     */
    private boolean noMoreData = false;
    /**
     * Compared against two fixed title strings to choose the revenue or the expenses endpoints.
     */
    private String titleType;
    private OtherExpensesFilter filter;

    public OtherExpensesListPresenter(Object param) {
        super(param);
    }

    /**
     * Advances pageNo as a side effect, so each call must be matched by a request or undone, as
     * onFail does with pageNo--.
     */
    private Map buildParams() {
        Map params = new HashMap();
        pageNo++;
        params.put("nextPage", pageNo + "");
        params.put("date[from_paid_date]", filter.getFrom_date());
        params.put("date[to_paid_date]", filter.getTo_date());
        // When several basic units may be shown, the filter's choice is sent; otherwise the
        // configured default id is always sent and the filter's basic_id is ignored.
        if (GeneralFlags.isShowManyBasic()) {
            params.put("query[basic_id]", filter.getBasic_id());
        } else {
            params.put("query[basic_id]", AppConfigHolder.getConfig().getDefault_basic_id() + "");
        }
        params.put("query[is_cost]", filter.getIs_cost());
        params.put("query[pay_class_id]", filter.getPay_class_id());
        params.put("query[paid_type]", filter.getPaid_type());
        params.put("query[currency_id]", filter.getCurrency_id());
        return params;
    }

    /**
     * Recomputes the header map over the whole list, old items plus new, not just the new page.
     * Dates are the first 10 characters of paid_date, so every paid_date must be at least that
     * long. A header's key is the sum of the earlier groups' sizes, which matches a real list
     * position only when same-date items are contiguous, as in date-sorted pages.
     */
    private void appendData(List list) {
        // Maps the list position where each date group starts to its date label
        Map key = new HashMap();
        Set set = new LinkedHashSet();
        for (OtherExpensesBean expense : (List<OtherExpensesBean>) dataList) {
            set.add(expense.getPaid_date().substring(0, 10));
        }

        for (OtherExpensesBean expense : (List<OtherExpensesBean>) list) {
            set.add(expense.getPaid_date().substring(0, 10));
        }

        List keyPos = new ArrayList();
        for (OtherExpensesBean expense : (List<OtherExpensesBean>) dataList) {
            keyPos.add(expense.getPaid_date().substring(0, 10));
        }

        for (OtherExpensesBean expense : (List<OtherExpensesBean>) list) {
            keyPos.add(expense.getPaid_date().substring(0, 10));
        }

        // Example: existing dates A, A, B and new dates B, C give the groups A:2, B:2, C:1, so the
        // map becomes {0: A, 2: B, 4: C}.
        int count = 0;
        for (String string : (Set<String>) set) {
            int num = 0;
            for (int i = 0; i < keyPos.size(); i++) {
                if (keyPos.get(i).equals(string)) {
                    num++;
                    // Removing matched entries, with i-- to recheck the slot that shifted down,
                    // keeps later groups from scanning dates already counted.
                    keyPos.remove(i--);
                }
            }

            // Under this setting the raw date prefix is kept as the label; otherwise it is passed
            // through DateUtils.formatDate.
            if (ListPermissions.digitalFormatChinese()) {
                key.put(count, string);
            } else {
                key.put(count, DateUtils.formatDate(string, null));
            }
            count += num;
        }

        // Only items of the new page get icons; items already in dataList keep theirs. Type 0 sets
        // the icon to 0, and any type outside 0 to 4, including null, gets the fallback icon.
        for (OtherExpensesBean expense : (List<OtherExpensesBean>) list) {
            String type = expense.getPaid_type();
            if ("0".equals(type)) {
                expense.setImageUrl(0);
            } else if ("1".equals(type)) {
                expense.setImageUrl(R.mipmap.icon_check);
            } else if ("2".equals(type)) {
                expense.setImageUrl(R.mipmap.icon_add);
            } else if ("3".equals(type)) {
                expense.setImageUrl(R.mipmap.icon_hand);
            } else if ("4".equals(type)) {
                expense.setImageUrl(R.mipmap.icon_ali);
            } else {
                expense.setImageUrl(R.mipmap.icon_cent);
            }
        }

        dataList.addAll(list);
        activity.setKey(key);
        activity.setDataList(dataList);
    }

    /**
     * Shows the same toast for an empty page whether it is the first page or a later one. It then
     * still merges the page, so the headers are recomputed.
     */
    private void handleResult(List list) {
        if (list == null || list.isEmpty()) {
            if (pageNo == 1) {
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
            } else {
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
            }
        }
        appendData(list);
    }

    @Override
    protected void initialize(Object param) {
        activity = (OtherExpensesActivity) param;
        dataList = new ArrayList();
        filter = new OtherExpensesFilter();
    }

    /**
     * position is captured when the request starts and is removed on success, so the list must not
     * change order while the delete is pending. Success needs status 1 in the reply; any other
     * reply, or a failure, only hides the dialog.
     */
    public void deleteItem(final int position) {
        String id = ((OtherExpensesBean) dataList.get(position)).getId();
        String url = "";
        if ("其他收入".equals(titleType)) {
            url = AppUrl.getOtherrevenueDelete(id);
        }
        if ("其他支出".equals(titleType)) {
            url = AppUrl.getOtherexpensesDelete(id);
        }
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangText("Deleting please wait"));
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onFail(Throwable e) {
                activity.hideLoadDialog();
            }

            @Override
            public void onSuccess(String returnJson) {
                activity.hideLoadDialog();
                BaseData baseData = JsonUtils.fromJson(returnJson, BaseData.class);
                if (baseData != null && baseData.getStatus() == 1) {
                    ToastUtils.showToast(DataQueries.getLangText("deleted successfully"));
                    dataList.remove(position);
                    activity.setDataList(dataList);
                    // An empty append rebuilds the date headers from the shortened list, since
                    // removing an item shifts the start of every later group.
                    appendData(new ArrayList());
                }
            }
        });
    }

    public OtherExpensesFilter getFilter() {
        return filter;
    }

    /**
     * With flag true the filter is also discarded; with false it is kept, so the same query can be
     * rerun from page 1.
     */
    public void reset(boolean flag) {
        pageNo = 0;
        noMoreData = false;
        dataList.clear();
        if (flag) {
            filter = new OtherExpensesFilter();
        }
        activity.setKey(new HashMap());
        activity.setDataList(dataList);
    }

    public void loadData() {
        if (noMoreData) {
            return;
        }
        Map params = buildParams();
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        String url = "";
        if ("其他收入".equals(titleType)) {
            url = AppUrl.getOtherrevenueIndex();
        }
        if ("其他支出".equals(titleType)) {
            url = AppUrl.getOtherexpensesIndex();
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }

        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onFail(Throwable e) {
                // Undoes the increment from buildParams so that a retry asks for the same page.
                pageNo--;
                activity.hideLoadDialog();
            }

            @Override
            public void onSuccess(String returnJson) {
                activity.hideLoadDialog();
                OtherExpensesResp resp = JsonUtils.fromJson(returnJson, OtherExpensesResp.class);
                // A reply without a list is treated as no data at all: everything already shown is
                // dropped and load-more is stopped.
                if (resp == null || resp.getList() == null) {
                    dataList.clear();
                    activity.setKey(new HashMap());
                    activity.setDataList(dataList);
                    ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                    activity.setStopLoadMore();
                    return;
                }
                // Example: with 3 total pages, a fourth request has pageNo 4, so noMoreData is set
                // and that reply's list is ignored; the toast appears only past page 1.
                if (resp.getPageInfo().getTotalPages() < pageNo) {
                    noMoreData = true;
                    if (pageNo > 1) {
                        ToastUtils.showToast(DataQueries.getLangText("No more data"));
                        activity.setStopLoadMore();
                    }
                } else {
                    if (resp.getList().getList() != null) {
                        handleResult(resp.getList().getList());
                    }
                    // Load-more is re-enabled after every page within range, even one whose inner
                    // list is null.
                    activity.setStartLoadMore();
                }
            }
        });
    }

    /**
     * Unlike reset, this leaves the header map as it is; the next successful page replaces it.
     */
    public void setAll() {
        noMoreData = false;
        pageNo = 0;
        filter = new OtherExpensesFilter();
        dataList.clear();
        activity.setDataList(dataList);
        loadData();
    }

    /**
     * reset(true) builds a fresh filter, which is immediately replaced by the caller's, so
     * buildParams reads the given filter.
     */
    public void setFilter(OtherExpensesFilter filter) {
        reset(true);
        this.filter = filter;
        loadData();
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }
}
