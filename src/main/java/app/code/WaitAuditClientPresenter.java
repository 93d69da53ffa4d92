/*
 * Drives the paged list of clients awaiting review for its activity. Each load builds request
 * parameters from the current filter, posts for the next page, appends the rows to one shared list
 * and hands the activity that list along with date-header keys for grouping rows by day.
 * pageNumber, finished, dataList and filter are shared by every method: reset, setAll and
 * setFilter clear paging before page 1 is loaded again. viewOrEdit and toggleDelete take positions
 * into the loaded list, fetch or change that row on the server, and then update the screen.
 */
package app.code;

import com.torritor.sellers.activity.code.WaitAuditClientActivity;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.code.waitAuditClient.WaitAuditClientDetail;
import com.torritor.sellers.bean.code.waitAuditClient.WaitAuditClientFilter;
import com.torritor.sellers.bean.code.waitAuditClient.WaitAuditClientList;
import com.torritor.sellers.bean.code.waitAuditClient.WaitAuditClientListData;
import com.torritor.sellers.bean.code.waitAuditClient.WaitAuditClientRs;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.ListPermissions;
import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import app.util.DateUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;

/**
 * 客户审核
 */
public class WaitAuditClientPresenter extends ObjectInitializer {
    private WaitAuditClientActivity activity;
    /**
     * Last page number requested; 0 means nothing has been requested yet. It is raised before each
     * request and lowered again if the request fails.
     */
    private int pageNumber = 0;
    /**
     * Set when the server reports fewer pages than the one just requested; loadNextPage then does
     * nothing until reset, setAll or setFilter clears it.
     */
    private boolean finished = false;
    /**
     * Rows of all pages loaded so far, in load order. The same instance is handed to the activity,
     * and the positions given to viewOrEdit and toggleDelete index into it.
     */
    private List dataList;
    private WaitAuditClientFilter filter;//搜索筛选条件

    public WaitAuditClientPresenter(Object activity) {
        super(activity);
    }

    @Override
    protected void initialize(Object activity) {
        // Creates the shared list and a default filter so the other methods can use them without
        // null checks.
        this.activity = (WaitAuditClientActivity) activity;
        dataList = new ArrayList<>();
        filter = new WaitAuditClientFilter();
    }

    public List getDataList() {
        return dataList == null ? new ArrayList<>() : dataList;
    }

    public WaitAuditClientFilter getFilter() {
        return filter;
    }

    /**
     * Starts paging over from page 1 and empties the shown list; with isFilter true the filter
     * also goes back to its defaults. Nothing is loaded here.
     */
    public void reset(boolean isFilter) {
        pageNumber = 0;
        finished = false;
        if (isFilter) {
            filter = new WaitAuditClientFilter();
        }
        dataList.clear();
        activity.setDataList(dataList);
    }

    /**
     * 加载数据
     */
    public void loadNextPage() {
        // Once the last page has been passed, no further requests are sent.
        if (finished) {
            return;
        }

        // Building the parameters also advances pageNumber, so this request asks for the next
        // page.
        Map requestParams = buildQueryParams();
        String url = AppUrl.getWaitAuditClientIndexUrl();

        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doPost(url, requestParams, new NetCallBack() {

            @Override
            public void onSuccess(String result) {
                activity.dismissLoadDialog();

                WaitAuditClientList waitAuditClientList = JsonUtils.fromJson(result, WaitAuditClientList.class);

                // A missing body or list clears everything shown, including rows from earlier
                // pages, and stops load-more without setting finished.
                if (waitAuditClientList == null || waitAuditClientList.getList() == null) {
                    dataList.clear();
                    activity.setDataList(dataList);
                    activity.setKey(new HashMap());
                    ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                    activity.setStopLoadMore();
                } else if (waitAuditClientList.getPageInfo().getTotalPages() < pageNumber) {
                    // Past the last page: with 3 total pages, the call that requests page 4 ends
                    // up here. The toast is skipped when only page 1 was requested, so an empty
                    // first result stays silent.
                    finished = true;
                    activity.setStopLoadMore();
                    if (pageNumber > 1) {
                        ToastUtils.showToast(DataQueries.getLangText("No more data"));
                    }
                } else {
                    List<WaitAuditClientListData> rows = waitAuditClientList.getList().getList();
                    if (rows == null) {
                        return;
                    }
                    // New rows go after those of earlier pages, and the headers are then rebuilt
                    // over the whole list.
                    dataList.addAll(rows);
                    onListLoaded(rows);
                    // A short page means nothing follows it: with listRows 20 and 12 rows
                    // returned, load-more is stopped, while a full page of 20 keeps it on.
                    if (rows.size() < ValueParser.toInt(waitAuditClientList.getPageInfo().getListRows())) {
                        activity.setStopLoadMore();
                    } else {
                        activity.setStartLoadMore();
                    }
                }
            }

            @Override
            public void onFail(Throwable e) {
                // Undoes the increment made by buildQueryParams so the next call asks for the same
                // page again.
                pageNumber--;
                activity.dismissLoadDialog();
            }
        });
    }

    private Map buildQueryParams() {
        Map requestParams = new HashMap();

        // Pre-increment: with pageNumber 2 this sends "3" and leaves pageNumber at 3.
        requestParams.put("nextPage", ++pageNumber + "");
        requestParams.put("search_form", "1");
        // Each filter field is sent under its own key, with the value taken as it is from the
        // current filter.
        requestParams.put("like[b.comp_name]", filter.getComp_name());
        requestParams.put("like[b.tax_no]", filter.getTax_no());
        requestParams.put("like[b.contact]", filter.getContact());
        requestParams.put("like[b.mobile]", filter.getMobile());
        requestParams.put("like[b.email]", filter.getEmail());
        requestParams.put("query[b.country_id]", filter.getCountry_id());
        requestParams.put("like[b.address_city]", filter.getAddress_city());
        requestParams.put("query[c.command_status]", filter.getCommand_status());
        requestParams.put("query[c.to_hide]", filter.getTo_hide());
        requestParams.put("query[comp_id]", filter.getClient_id());

        return requestParams;
    }


    /**
     * Shows every client whatever its hidden state: a fresh filter with to_hide "-2" and its "all"
     * label, cleared paging, and then page 1 is loaded.
     */
    public void setAll() {
        finished = false;
        pageNumber = 0;
        filter = new WaitAuditClientFilter();
        filter.setTo_hide("-2");
        filter.setTo_hide_name(DataQueries.getLangText("all"));
        dataList.clear();
        activity.setDataList(dataList);
        loadNextPage();
    }

    public void setFilter(WaitAuditClientFilter clientFilter) {
        // reset(true) also creates a default filter, which the given one then replaces before page
        // 1 is loaded.
        reset(true);
        this.filter = clientFilter;
        loadNextPage();
    }


    /**
     * 设置日期key
     */
    private void buildDateHeaderKeys() {
        // Maps a list index to the header text of the first row of each day. The day part is
        // everything up to and including the last space of fmd_create_time. A key is added at
        // index 0 and wherever that part differs from the row before, so day parts A, A, B give
        // keys {0: A, 2: B}.
        Map<Integer, String> dateKeyMap = new HashMap<>();
        List<String> dateList = new ArrayList<>();

        if (dataList != null && dataList.size() > 0) {
            for (WaitAuditClientListData listData : (List<WaitAuditClientListData>) dataList) {
                int length = listData.getFmd_create_time().lastIndexOf(" ");
                dateList.add(listData.getFmd_create_time().substring(0, length + 1));
            }
            // With the Chinese digital format the raw day text is used; otherwise it goes through
            // DateUtils.formatDate first.
            if (ListPermissions.digitalFormatChinese()) {
                dateKeyMap.put(0, dateList.get(0));
            } else {
                String time = DateUtils.formatDate(dateList.get(0), null);
                dateKeyMap.put(0, time);
            }

            // Each row is compared with the next one, so the loop stops one short of the end.
            for (int i = 0; i < dateList.size() - 1; i++) {
                if (!dateList.get(i).equals(dateList.get(i + 1))) {
                    if (ListPermissions.digitalFormatChinese()) {
                        dateKeyMap.put(i + 1, dateList.get(i + 1));
                    } else {
                        String time = DateUtils.formatDate(dateList.get(i + 1), null);
                        dateKeyMap.put(i + 1, time);
                    }
                }
            }
        }
        // Also reached for an empty list, in which case the activity gets an empty key map
        // together with the list.
        activity.setKey(dateKeyMap);
        activity.setDataList(dataList);
    }


    /**
     * 列表加载后操作
     */
    private void onListLoaded(List rows) {

        // An empty list shows "No record exists" when on page 1 and "No more data" otherwise; the
        // headers are rebuilt in both cases.
        if (rows == null || rows.isEmpty()) {
            if (pageNumber == 1) {
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
            } else {
                ToastUtils.showToast(DataQueries.getLangText("No more data"));
            }
        }

        buildDateHeaderKeys();
    }

    /**
     * 获取客户详情，标记为已审核后打开查看或编辑页面
     */
    public void viewOrEdit(String str, int position) {
        // Returns when nothing is loaded; otherwise position must be a valid index into dataList.
        if (dataList.isEmpty()) {
            return;
        }
        String id = ((WaitAuditClientListData) dataList.get(position)).getId();
        // The row id is appended to the edit URL as an /id/ path segment.
        String url = AppUrl.getWaitAuditClientEditUrl() + "/id/" + id;
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetCallBack callBack = new NetCallBack() {

            @Override
            public void onSuccess(String result) {
                WaitAuditClientDetail detail = JsonUtils.fromJson(result, WaitAuditClientDetail.class);
                if (detail == null || detail.getStatus() != 1 || detail.getRs() == null) {
                    activity.dismissLoadDialog();
                    ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                } else {
                    WaitAuditClientRs rs = detail.getRs();
                    // The returned record is marked approved locally, with status "1" and its
                    // label, before it is passed on.
                    rs.setDd_command_status(DataQueries.getLangText("approved"));
                    rs.setCommand_status("1");
                    // delayCode is true only when client_id is non-empty and parses to a non-zero
                    // number, so "" or "0" give false and "15" gives true.
                    if (StringUtils.isEmpty(rs.getClient_id()) || ValueParser.toInt(rs.getClient_id()) == 0) {
                        rs.setDelayCode(false);
                    } else {
                        rs.setDelayCode(true);
                    }
                    // "view" sends the record back through onEditFinished, and any other value
                    // opens the edit screen; str must not be null.
                    if (str.equals("view")) {
                        activity.onEditFinished(JsonUtils.toJson(rs));
                    } else {
                        activity.openEditActivity(JsonUtils.toJson(rs));
                    }
                }
            }

            @Override
            public void onFail(Throwable e) {
                activity.dismissLoadDialog();
            }
        };
        NetManager.doGet(url, callBack);
    }

    /**
     * 删除或恢复
     *
     * @param delete   true时删除，false时恢复
     */
    public void toggleDelete(int position, final boolean delete) {
        // The row id goes into the delete URL, and restoring uses the same URL with /restore/1
        // appended.
        String id = ((WaitAuditClientListData) dataList.get(position)).getId();
        String url = AppUrl.getWaitAuditClientDeleteUrl() + "/id/" + id;
        if (!delete) {
            url += "/restore/1";
        }
        activity.showLoadDialog();
        if (delete) {
            activity.setLoadDialog(DataQueries.getLangText("Deleting please wait"));
        } else {
            activity.setLoadDialog(DataQueries.getLangText("restoring"));
        }

        NetCallBack callBack = new NetCallBack() {

            @Override
            public void onSuccess(String result) {
                activity.dismissLoadDialog();
                BaseData response = JsonUtils.fromJson(result, BaseData.class);
                // The list changes only when the response parses and has status 1.
                if (response != null && response.getStatus() == 1) {
                    if (delete) {
                        ToastUtils.showToast(DataQueries.getLangText("deleted successfully"));
                        // 删除后从列表删除或转入回收站列表
                        if ("-2".equals(filter.getTo_hide())) {
                            ((WaitAuditClientListData) dataList.get(position)).setTo_hide("2");
                        } else if ("1".equals(filter.getTo_hide())) {
                            // The row is removed only under filter "1", which shifts later
                            // positions down by one. Under "-2" it stays with to_hide "2", and
                            // under other filter values the list is left as it is.
                            dataList.remove(position);
                        }
                        // Rebuilds the headers and pushes the list; if the removal left the list
                        // empty, the empty-list toast is shown as well.
                        onListLoaded(dataList);
                    } else {
                        ToastUtils.showToast(DataQueries.getLangText("restored_successfully "));
                        // 恢复后从列表删除或转入可用列表
                        if ("-2".equals(filter.getTo_hide())) {
                            ((WaitAuditClientListData) dataList.get(position)).setTo_hide("1");
                        } else if ("2".equals(filter.getTo_hide())) {
                            // The row is removed only under filter "2"; under "-2" it stays with
                            // to_hide "1".
                            dataList.remove(position);
                        }
                        onListLoaded(dataList);
                    }
                }
            }

            @Override
            public void onFail(Throwable e) {
                activity.dismissLoadDialog();
            }
        };

        NetManager.doGet(url, callBack);

    }

}
