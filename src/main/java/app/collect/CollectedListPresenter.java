/*
 * Loads a paged list of money records, either collections from clients or payments to suppliers
 * depending on from, and groups them by date for CollectedActivity. loadNextPage builds the query
 * from the current filter, advances page and posts it. Results are appended to dataList, and
 * appendItems recomputes the date section headers over the whole list on every update. resetList,
 * setAll and setFilter clear the paging state, while deleteItem and loadDetail act on single
 * records by id. setFrom should be called before loading, since from selects the URLs and query
 * keys.
 */
package app.collect;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.collect.CollectedActivity;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.collect.CollectFilter;
import com.torritor.sellers.bean.collect.CollectedBean;
import com.torritor.sellers.bean.collect.CollectedDetailResp;
import com.torritor.sellers.bean.collect.CollectedResp;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.config.ListPermissions;
import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import app.util.DateUtils;
import app.util.ValueParser;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CollectedListPresenter extends ObjectInitializer {
    /**
     * Current query criteria; replaced by a fresh CollectFilter in initialize, resetList(true) and
     * setAll, and by the caller's filter in setFilter.
     */
    private CollectFilter filter;
    private CollectedActivity activity;
    /**
     * Every item loaded so far across pages, in arrival order; the same list instance is handed to
     * the activity on each update.
     */
    private List dataList;
    /**
     * Last page requested; 0 means nothing has been requested yet, so the first buildQuery sends
     * 1.
     */
    private int page = 0;
    /**
     * "collect" and "payment" select the URLs and the company key; any other value uses the
     * collect URLs and sends no company filter.
     */
    private String from;
    /**
     * Set once the server reports fewer pages than the one requested; while true, loadNextPage
     * sends nothing until a reset clears it.
     */
    private boolean isMore = false;

    public CollectedListPresenter(Object target) {
        super(target);
    }

    /**
     * Example: with page at 2 the map sends nextPage 3, and page stays 3 unless the request fails.
     * Currency and bank account are only sent when they parse to a positive number, so an empty or
     * zero id means no filter; currency is only sent for collections.
     */
    private Map buildQuery() {
        Map map = new HashMap();
        // advances to the next page; rolled back in onFail
        map.put("nextPage", ++page + "");
        map.put("date[from_paid_date]", filter.getFrom_date());
        map.put("date[to_paid_date]", filter.getTo_date());
        if ("collect".equals(from)) {
            map.put("query[a.comp_id]", filter.getClient_id());
            if (ValueParser.toInt(filter.getCurrency_id()) > 0) {
                map.put("query[a.befor_currency_id]", filter.getCurrency_id());
            }
        } else if ("payment".equals(from)) {
            map.put("query[a.comp_id]", filter.getSupplier_id());
        }
        if (ValueParser.toInt(filter.getAccount_name()) > 0) {
            map.put("query[c.bank_id]", filter.getAccount_name());
        }
        map.put("query[a.paid_type]", filter.getPay_type_id() +"");
        return map;
    }

    /**
     * Rebuilds the header map for dataList plus list: keys are item positions and values are the
     * dates shown there. Example: existing dates A, A and new dates B, B, C give 0 to A, 2 to B
     * and 4 to C. The positions are right only when items of one date sit next to each other, and
     * each paid_date needs at least ten characters.
     */
    private void appendItems(List list) {
        Map<Integer, String> keyMap = new HashMap<>();
        // LinkedHashSet keeps dates in first-seen order, which sets the order of the headers.
        Set<String> dateSet = new LinkedHashSet<>();
        for (CollectedBean item : (List<CollectedBean>) dataList) {
            String date = item.getPaid_date().substring(0, 10);
            dateSet.add(date);
        }
        for (CollectedBean itemCd : (List<CollectedBean>) list) {
            String date = itemCd.getPaid_date().substring(0, 10);
            dateSet.add(date);
        }
        // A flat copy of every date, used up below as each date's occurrences are counted.
        List<String> itemList = new ArrayList<>();
        for (CollectedBean item : (List<CollectedBean>) dataList) {
            String date = item.getPaid_date().substring(0, 10);
            itemList.add(date);
        }
        for (CollectedBean itemCd : (List<CollectedBean>) list) {
            String date = itemCd.getPaid_date().substring(0, 10);
            itemList.add(date);
        }
        int count = 0;
        for (String date : dateSet) {
            int num = 0;
            for (int j = 0; j < itemList.size(); j++) {
                String cdDate = itemList.get(j);
                if (cdDate.equals(date)) {
                    num++;
                    itemList.remove(j);
                    //删除后自减一位，防止错位
                    j--;
                }
            }
            // Chinese digit format shows the raw date; otherwise DateUtils reformats it.
            if (ListPermissions.digitalFormatChinese()) {
                keyMap.put(count, date);
            } else {
                String dateT = DateUtils.formatDate(date, null);
                keyMap.put(count, dateT);
            }
            // Moves count past this date's items, to the position where the next date's header
            // goes.
            count += num;
        }
        // icon resource per payment type
        for (CollectedBean itemCd : (List<CollectedBean>) list) {
            String type = itemCd.getPaid_type();
            // Type "0" gets 0 instead of a resource id, and any unlisted type gets the generic
            // icon.
            if ("0".equals(type)) {
                itemCd.setImageUrl(0);
            } else if ("1".equals(type)) {
                itemCd.setImageUrl(R.mipmap.ic_collect_cash);
            } else if ("2".equals(type)) {
                itemCd.setImageUrl(R.mipmap.ic_collect_bill);
            } else if ("3".equals(type)) {
                itemCd.setImageUrl(R.mipmap.ic_collect_bank);
            } else if ("4".equals(type)) {
                itemCd.setImageUrl(R.mipmap.ic_collect_swipe);
            } else {
                itemCd.setImageUrl(R.mipmap.ic_collect_other);
            }
        }
        // Only the new items are appended here; the header keys were already computed over old and
        // new together.
        dataList.addAll(list);
        activity.setKey(keyMap);
        activity.setDataList(dataList);

    }

    /**
     * An empty page still goes through appendItems, which redraws the headers for the current
     * items; the toast wording depends on whether this was the first page.
     */
    private void onListLoaded(List list) {
        if (list == null || list.isEmpty()) {
            if (page == 1) {
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
            } else {
                ToastUtils.showToast(DataQueries.getLangText("No more data"));
            }
        }
        appendItems(list);
    }

    @Override
    protected void initialize(Object target) {
        activity = (CollectedActivity) target;
        dataList = new ArrayList<>();
        filter = new CollectFilter();
    }

    /**
     * The id is read from dataList when the request is built. The item at index is removed only
     * when the response status is 1; a failure or any other status leaves the list as it was.
     */
    public void deleteItem(final int index) {
        String url = AppUrl.getDeleteCollectedMoneyUrl();
        //供应商页面时，URL赋值为删除供应商付款的URL
        if("payment".equals(from)){
            url = AppUrl.getFactoryFundsDelete();
        }
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangText("Deleting please wait") + "...");
        NetManager.doGet(url + "/id/" + ((CollectedBean) dataList.get(index)).getId(), new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String json) {
                activity.dismissLoadDialog();
                BaseData data = JsonUtils.fromJson(json, BaseData.class);
                if (data != null && data.getStatus() == 1) {
                    ToastUtils.showToast(DataQueries.getLangText("deleted successfully"));
                    dataList.remove(index);
                    activity.setDataList(dataList);
                    // An empty list makes appendItems recompute the header positions for the
                    // shortened list.
                    appendItems(new ArrayList<>());
                }
            }
        });
    }

    public CollectFilter getFilter() {
        return filter;
    }

    /**
     * isFilter false keeps the current criteria, so the next load uses the same filter. Clears the
     * activity's headers and list but starts no request.
     */
    public void resetList(boolean isFilter) {
        page = 0;
        isMore = false;
        dataList.clear();
        if (isFilter) {
            filter = new CollectFilter();
        }
        activity.setKey(new HashMap<>());
        activity.setDataList(dataList);
    }

    /**
     * The id is appended to the detail URL with no separator. Only a body that parses with a
     * non-null rs opens the detail screen, and the raw JSON is passed on unparsed.
     */
    public void loadDetail(String id) {
        String url = AppUrl.getCollectedDetail();
        if("payment".equals(from)){
            url = AppUrl.getFactoryDetail();
        }
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", "") + "...");
        NetManager.doGet(url + id, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String json) {
                activity.dismissLoadDialog();
                CollectedDetailResp data = JsonUtils.fromJson(json, CollectedDetailResp.class);
                if (data != null && data.getRs() != null) {
                    activity.openDetail(json);
                } else {
                    ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                }
            }
        });
    }

    public void loadNextPage() {
        if (isMore) {
            return;
        }
        String url = AppUrl.getCollectedMoneyUrl();
        if ("payment".equals(from)) {
            url = AppUrl.getFactoryFundsIndex();
        }
        Map map = buildQuery();
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doPost(url, map, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                // Undoes the increment from buildQuery, so a retry requests the same page.
                page--;
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String json) {
                activity.dismissLoadDialog();
                CollectedResp data = JsonUtils.fromJson(json, CollectedResp.class);
                if (data == null || data.getList() == null) {
                    // A body that does not parse clears the list and headers. A parsed body
                    // without a list is ignored, and page stays advanced.
                    if(data == null){
                        dataList.clear();
                        activity.setKey(new HashMap<>());
                        activity.setDataList(dataList);
                        appendItems(new ArrayList<>());
                        ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                    }
                    return;
                }

                if(data.getPageInfo() != null){
                    // Example: with totalPages 0 the first request, page 1, lands here, so nothing
                    // is appended and no toast shows.
                    if (data.getPageInfo().getTotalPages() < page) {
                        isMore = true;
                        if (page > 1) {
                            ToastUtils.showToast(DataQueries.getLangText("No more data"));
                            activity.setStopLoadMore();
                        }
                    } else {
                        if (data.getList().getList() != null) {
                            onListLoaded(data.getList().getList());
                        }
                    }
                }else {
                    if (data.getList().getList() != null) {
                        onListLoaded(data.getList().getList());
                    }
                    activity.setStopLoadMore();
                }
            }
        });
    }

    /**
     * Same as resetList(true) followed by loadNextPage: clears criteria and paging, then fetches
     * page 1.
     */
    public void setAll() {
        isMore = false;
        page = 0;
        dataList.clear();
        filter = new CollectFilter();
        activity.setKey(new HashMap<>());
        activity.setDataList(dataList);
        loadNextPage();
    }

    /**
     * resetList(true) creates a fresh filter that is immediately replaced by the one passed in;
     * the list then reloads from page 1.
     */
    public void setFilter(CollectFilter filter){
        resetList(true);
        this.filter = filter;
        loadNextPage();
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
