/*
 * Loads a paged list of records for one mode (client, supplier or account) and groups it by date
 * for the activity. `pageNum` and `noMoreData` drive paging: `buildParams()` moves to the next
 * page before each request, and a failed request moves back. `dataList` keeps every row loaded so
 * far. Each time, `fillData()` rebuilds `dataMap` (date to rows) and `dateList` from the whole of
 * it and pushes both to the activity. `deleteItem()` finds a row by date and position in those
 * same structures, so positions must come from the last `setDataList` call. `setFrom` must be
 * called before loading.
 */
package app.beginning.otherbegin;

import com.torritor.sellers.activity.beginning.otherBegin.OtherBeginListActivity;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.beginning.otherBegin.OtherBeginFilter;
import com.torritor.sellers.bean.beginning.otherBegin.OtherBeginList;
import com.torritor.sellers.bean.beginning.otherBegin.OtherBeginListDetail;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.lang.DataQueries;
import app.mvp.ObjectInitializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.util.DateUtils;
import util.ToastUtils;
import app.util.ValueParser;

public class OtherBeginListPresenter extends ObjectInitializer {
    private OtherBeginListActivity activity;

    private OtherBeginFilter filter;
    /**
     * Number of the last page requested. It is 0 before the first load, so the first request asks
     * for page 1.
     */
    private int pageNum = 0;
    private boolean noMoreData = false;
    /**
     * Maps a date string to its rows. `dateList` holds the same dates in the order they first
     * appear after sorting.
     */
    private TreeMap dataMap;
    private List dataList;
    private List dateList;
    private String from;

    public OtherBeginListPresenter(Object object) {
        super(object);
    }

    @Override
    protected void initialize(Object object) {
        activity = (OtherBeginListActivity) object;
        dataMap = new TreeMap();
        dataList = new ArrayList();
        dateList = new ArrayList();

        resetFilter();
    }

    /**
     * 重置过滤器
     */
    private void resetFilter(){
        filter = new OtherBeginFilter();
        // A new filter starts with paid type id "-2", shown under the translated "all" label.
        filter.setPaid_type_id("-2");
        filter.setPaid_type_name(DataQueries.getLangText("all"));

    }

    /**
     * 清空所有过滤器
     */
    public void reset(){
        // Unlike `clearList`, this leaves `dateList` as it is, but hands the activity a new empty
        // list.
        resetFilter();

        noMoreData = false;
        pageNum = 0;

        dataMap.clear();
        dataList.clear();
        activity.setDataList(new ArrayList(), dataMap);
    }

    /**
     * 删除
     * @param date 日期
     * @param position 位置
     */
    public void deleteItem(String date, final int position) {
        String url = "";
        if ("client".equals(from)) {
            // Throws NullPointerException if the date has no group, and IndexOutOfBoundsException
            // if the position is past its end. If no mode matches, the URL stays empty.
            url = AppUrl.getClientiniDelUrl() +
                    "/id/" + ((OtherBeginListDetail) ((List) dataMap.get(date)).get(position)).getId();
        } else if ("suppler".equals(from)) {
            url = AppUrl.getFactoryIniDelUrl() +
                    "/id/" + ((OtherBeginListDetail) ((List) dataMap.get(date)).get(position)).getId();
        }  else if ("account".equals(from)) {
            url = AppUrl.getBankIniDelUrl() +
                    "/id/" + ((OtherBeginListDetail) ((List) dataMap.get(date)).get(position)).getId();
        }

        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangText("Deleting please wait"));
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                activity.dismissLoadDialog();
                BaseData data = JsonUtils.fromJson(result, BaseData.class);
                if (data !=null && data.getStatus()==1) {
                    ToastUtils.showToast(DataQueries.getLangText("deleted successfully"));
                    // The row is looked up again after the response, by date and position. It is
                    // then removed from the flat list as that same object, and the loop stops at
                    // the first match.
                    OtherBeginListDetail deleteItem = (OtherBeginListDetail) ((List) dataMap.get(date)).get(position);
                    // Compares by reference, so a different row with equal fields is never removed
                    // by mistake.
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i) == deleteItem) {
                            dataList.remove(i);
                            break;
                        }
                    }
                    ((List) dataMap.get(date)).remove(position);
                    // A date whose group is now empty, or missing, is removed from `dateList` so
                    // it no longer shows as a section.
                    if (dataMap.get(date) != null && ((List) dataMap.get(date)).isEmpty()) {
                        dateList.remove(date);
                    } else if (dataMap.get(date) == null) {
                        dateList.remove(date);
                    }
                    activity.setDataList(dateList,dataMap);
                    // An empty list re-keys, re-sorts and regroups the rows that remain, then
                    // sends the result to the activity again.
                    fillData(new ArrayList<>());

                }
            }

            @Override
            public void onFail(Throwable throwable) {
                activity.dismissLoadDialog();
            }
        });
    }

    public List getDateList() {
        // Returns the live list, so changes the caller makes show up here too.
        return dateList ==null? new ArrayList():dateList;
    }

    public OtherBeginFilter getFilter() {
        return filter;
    }

    public void clearList(boolean clearFilter) {
        pageNum = 0;
        noMoreData = false;
        if (clearFilter) {
            resetFilter();
        }

        dataMap.clear();
        dataList.clear();
        dateList.clear();

        activity.setDataList(new ArrayList(), dataMap);
    }

    public void setDateList(List<String> dateList) {
        this.dateList = dateList;
    }

    public void setFilter(OtherBeginFilter filter) {
        // The filter is replaced only after `clearList(true)`, which would otherwise overwrite it
        // with a reset filter. Loading then starts again from page 1.
        clearList(true);
        this.filter = filter;
        loadList();
    }

    public void setFrom(String from) {
        this.from = from;
    }

    private Map buildParams() {
        Map params = new HashMap();
        // Pre-increment: page 1 on the first call, 2 on the next, and so on. `onFail` undoes it.
        params.put("nextPage", (++pageNum) + "");
        if ("client".equals(from)) {
            params.put("query[comp_id]", filter.getClient_id());
            params.put("date[from_paid_date]", filter.getFrom_date());
            params.put("date[to_paid_date]", filter.getTo_date());
        } else if ("suppler".equals(from)) {
            params.put("query[comp_id]", filter.getSupplier_id());
            params.put("date[from_paid_date]", filter.getFrom_date());
            params.put("date[to_paid_date]", filter.getTo_date());
        }  else if ("account".equals(from)) {
            params.put("query[paid_type]", filter.getPaid_type_id());
            params.put("query[currency_id]", filter.getCurrency_id());
            params.put("query[bank_id]", filter.getBank_id());
            params.put("date[from_delivery_date]", filter.getFrom_date());
            params.put("date[to_delivery_date]", filter.getTo_date());
        }
        return params;
    }

    /**
     * 加载数据列表
     */
    public void loadList() {
        // Once the last page is known, further scroll loads return before any request is sent.
        if (noMoreData) {
            return;
        }
        Map params = buildParams();
        String url = "";
        if ("client".equals(from)) {
            url = AppUrl.getClientiniListUrl();
        } else if ("suppler".equals(from)) {
            url = AppUrl.getFactoryIniListUrl();
        } else if ("account".equals(from)) {
            url = AppUrl.getBankIniListUrl();
        }

        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", "") + "...");
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                activity.dismissLoadDialog();
                activity.setImageVisible(false);
                OtherBeginList otherBeginList = JsonUtils.fromJson(result, OtherBeginList.class);
                if (otherBeginList !=null) {
                    if (otherBeginList.getList() != null) {
                        // 加载完全后
                        if (otherBeginList.getPageInfo() != null && otherBeginList.getPageInfo().getTotalPages() < pageNum) {
                            noMoreData = true;
                            if (pageNum > 1) {
                                ToastUtils.showToast(DataQueries.getLangText("No more data"));
                                activity.setStopLoadMore();
                            }
                        } else {
                            if(otherBeginList.getList().getList() !=null) {
                                onListLoaded(otherBeginList.getList().getList());
                            }
                            // Exactly the last page was loaded, for example totalPages 3 and
                            // pageNum 3, so loading stops with no toast.
                            if (otherBeginList.getPageInfo() != null && otherBeginList.getPageInfo().getTotalPages() == pageNum) {
                                noMoreData = true;
                                activity.setStopLoadMore();
                            }
                        }
                    } else {
                        ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                        activity.setStopLoadMore();
                    }
                } else {
                    // A body that does not parse clears every row loaded so far, not only the
                    // current page.
                    dataMap.clear();
                    dataList.clear();
                    dateList.clear();
                    activity.setDataList(dateList, dataMap);
                    ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                    activity.setStopLoadMore();
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                // Moves back the page so the next `loadList()` asks for the same page again.
                pageNum--;
                activity.dismissLoadDialog();
            }
        });
    }

    public interface DeleteCallback {
        /**
         * Takes the same date and position pair that `deleteItem` uses to find a row.
         */
        void onDelete(String date, int position);
    }

    /**
     * 加载数据填充处理
     *
     * @param dataList 数据源
     */
    private void onListLoaded(List dataList) {
        if (dataList == null || dataList.isEmpty()) {
            activity.setStopLoadMore();
            // On page 1 an empty result means no records at all; on later pages it means the end
            // was reached.
            if (pageNum == 1) {
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
            } else {
                ToastUtils.showToast(DataQueries.getLangText("No more data"));
            }
        }
        // Still called when the list is empty, so the grouped view is rebuilt and sent even then.
        fillData(dataList);
    }



    private void fillData(List dataList) {
        this.dataList.addAll(dataList);
        // Keys are recomputed for every accumulated row, not only the new ones.
        for (OtherBeginListDetail item : (List<OtherBeginListDetail>) this.dataList) {
            String key = "";
            if ("client".equals(from)) {
                // The key joins the name and the date, for example "#Name#2020-01-01". Rows that
                // share a name and date share a key.
                key = "#" + item.getClient_name() + "#" + item.getFmd_paid_date();
            } else if ("suppler".equals(from)) {
                key = "#" + item.getFactory_name() + "#" + item.getFmd_paid_date();
            } else if ("account".equals(from)) {
                key = "#" + item.getPaid_type_name() + "#" + item.getFmd_bank_date();
            }
            item.setKey(key);
        }
        // Sorts by date ascending. On the same date, the higher id comes first: ids 5 and 9 sort
        // as 9, 5. Ids are converted with `ValueParser.toInt`.
        Collections.sort(this.dataList, (Comparator<OtherBeginListDetail>) (a, b) -> {
            if ("client".equals(from) || "suppler".equals(from) ) {
                if (DateUtils.compareDates(a.getFmd_paid_date(), b.getFmd_paid_date()) != 0) {
                    return DateUtils.compareDates(a.getFmd_paid_date(), b.getFmd_paid_date());
                } else {
                    return ValueParser.toInt(b.getId()) - ValueParser.toInt(a.getId());
                }
            } else if ("account".equals(from)) {
                if (DateUtils.compareDates(a.getFmd_bank_date(), b.getFmd_bank_date()) != 0) {
                    return DateUtils.compareDates(a.getFmd_bank_date(), b.getFmd_bank_date());
                } else {
                    return ValueParser.toInt(b.getId()) - ValueParser.toInt(a.getId());
                }
            } else {
                // With an unknown mode every pair compares equal, so the sort keeps the loaded
                // order.
                return 0;
            }
        });
        dataMap.clear();
        dateList.clear();
        for (OtherBeginListDetail detail : (List<OtherBeginListDetail>) this.dataList) {
            String dateKey = "";
            if ("client".equals(from) || "suppler".equals(from) ) {
                dateKey = detail.getFmd_paid_date();
            } else if ("account".equals(from)) {
                dateKey = detail.getFmd_bank_date();
            }
            if (dataMap.containsKey(dateKey)) {
                ((List) dataMap.get(dateKey)).add(0, detail);
            } else {
                // Dates are added in sorted order, so `dateList` runs from earliest to latest.
                dateList.add(dateKey);
                List list = new ArrayList();
                list.add(detail);
                dataMap.put(dateKey, list);
            }
        }
        activity.setDataList(dateList, dataMap);
    }
}
