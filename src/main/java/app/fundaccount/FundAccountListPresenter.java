/*
 * Drives the paged list of deposit accounts. loadNextPage posts the current filter with the next
 * page number and appends each page's rows to dataList, which it hands to the activity. reload,
 * refresh and setFilter empty the list and reset paging; reachedEnd blocks further requests once
 * the requested page passes the server's total. viewDetail fetches one record and opens the edit
 * page with it as JSON, and deleteOrRestore records the change in changeNum and changePos before
 * calling the server and, on success, starting a manual sync.
 */
package app.fundaccount;

import com.torritor.sellers.activity.fundAccount.FundAccountListActivity;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.fundAccount.FundAccountDetail;
import com.torritor.sellers.bean.fundAccount.FundAccountFilter;
import com.torritor.sellers.bean.fundAccount.FundAccountList;
import com.torritor.sellers.bean.fundAccount.FundAccountListDetail;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import app.util.SyncScheduler;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 押金账户列表
 */
public class FundAccountListPresenter extends ObjectInitializer {

    /*------------- 成员变量 -----------------*/

    // 关联的Activity实例
    private FundAccountListActivity activity;

    // 当前页码
    private int pageNo = 0;

    // 是否已加载完全部页面
    private boolean reachedEnd = false;

    // 当前筛选条件
    private FundAccountFilter filter;

    // 押金账户列表数据
    private List dataList;

    // 表记录变更类型：0: 不变  1: 删除   2: 恢复
    private int changeNum = 0;

    // 变更表记录序号
    private int changePos;

    /*-----------------------------------------*/

    public FundAccountListPresenter(Object activity) {
        super(activity);
    }

    @Override
    protected void initialize(Object target) {
        // buildQueryParams reads filter without a null check, so the blank filter from resetFilter
        // must exist before any page is loaded.
        activity = (FundAccountListActivity) target;

        dataList = new ArrayList();
        resetFilter();
    }

    /**
     * 删除或恢复（撤消删除）账户
     *
     * @param position 位置
     * @param isDel    是否为删除
     */
    public void deleteOrRestore(int position, boolean isDel) {
        // Stored before the request so getChangePos can report it; position must be a valid index
        // into dataList or get throws.
        changePos = position;

        String url = AppUrl.getBankDelUrl() + "/id/" + ((FundAccountListDetail) dataList.get(position)).getId();
        // Restore uses the delete URL with "/restore/1" appended, for example .../id/7/restore/1.
        if (!isDel) {
            url += "/restore/1";
        }

        activity.showLoadDialog();
        if (isDel) {
            // changeNum is set before the request and keeps its value even when the request fails.
            changeNum = 1;
            activity.setLoadDialog(DataQueries.getLangText("Deleting please wait"));
        } else {
            changeNum = 2;
            activity.setLoadDialog(DataQueries.getLangText("restoring"));
        }
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                BaseData data = JsonUtils.fromJson(result, BaseData.class);
                // Only a parsed status of 1 counts as success; closePage then starts a sync and
                // the dialog is not closed here.
                if (data != null && data.getStatus() == 1) {
                    closePage();
                } else {
                    activity.dismissLoadDialog();
                }
            }

            @Override
            public void onFail(Throwable t) {
                activity.dismissLoadDialog();
            }
        });
    }

    /**
     * Does the same as reload(true): blank filter, paging reset, rows cleared and the empty list
     * pushed, with no page loaded.
     */
    public void refresh() {
        resetFilter();
        reachedEnd = false;
        pageNo = 0;
        dataList.clear();
        activity.setDataList(dataList);
    }

    /**
     * 获取表记录变更类型
     */
    public int getChangeNum() {
        return changeNum;
    }

    /**
     * 获取变更表记录序号
     */
    public int getChangePos() {
        return changePos;
    }

    public FundAccountFilter getFilter() {
        return filter;
    }

    public List getDataList() {
        // Returns a new empty list if setListData stored null; anything added to that list is not
        // kept.
        return dataList == null ? new ArrayList<>() : dataList;
    }

    public void reload(boolean resetFilter) {
        pageNo = 0;
        reachedEnd = false;
        if (resetFilter) {
            resetFilter();
        }
        // The list is cleared in place and passed to the activity again.
        dataList.clear();
        activity.setDataList(dataList);
    }

    /**
     * 加载下一页
     */
    public void loadNextPage() {
        // Once set, reachedEnd is cleared only by reload, refresh or setFilter.
        if (reachedEnd) {
            return;
        }
        // Building the params also advances pageNo, so it runs once per request and onFail steps
        // it back.
        Map params = buildQueryParams();

        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", "") + "...");
        NetManager.doPost(AppUrl.getBankListUrl(), params, new NetCallBack() {
            @Override

            public void onSuccess(String string) {
                activity.dismissLoadDialog();
                activity.setFundIconVisible(false);
                FundAccountList fundAccountList = JsonUtils.fromJson(string, FundAccountList.class);

                // An unparsable response empties the rows but does not push the emptied list to
                // the activity.
                if (fundAccountList == null) {
                    dataList.clear();
                    ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                    activity.setStopLoadMore();

                } else {
                    if (fundAccountList.getList() != null) {
                        // 判断是否到最后一页
                        if (fundAccountList.getPageInfo() != null && fundAccountList.getPageInfo().getTotalPages() < pageNo) {
                            reachedEnd = true;
                            if (pageNo > 1) {
                                ToastUtils.showToast(DataQueries.getLangText("No more data"));
                                activity.setStopLoadMore();
                            }
                        } else {
                            if (fundAccountList.getList().getList() != null) {
                                appendData(fundAccountList.getList().getList());
                            }
                        }
                    } else {
                        ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                        activity.setStopLoadMore();
                    }
                }
            }

            @Override
            public void onFail(Throwable t) {
                // Undoes the increment made in buildQueryParams so the next call asks for the same
                // page.
                pageNo--;
                activity.dismissLoadDialog();
            }
        });
    }

    /**
     * 查看押金账户详情
     */
    public void viewDetail(final boolean isViewModel, int index) {
        // The detail is fetched by the row's id; on success the dialog is left open and
        // openEditPage gets the negation of isViewModel and the record as JSON.
        String url = AppUrl.getBankViewUrl() + "/id/" + ((FundAccountListDetail) dataList.get(index)).getId();

        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                FundAccountDetail fundAccountDetail = JsonUtils.fromJson(result, FundAccountDetail.class);
                if (fundAccountDetail == null || fundAccountDetail.getStatus() != 1 || fundAccountDetail.getRs() == null) {
                    ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                    activity.dismissLoadDialog();
                } else {
                    activity.openEditPage(!isViewModel, JsonUtils.toJson(fundAccountDetail.getRs()));
                }
            }

            @Override
            public void onFail(Throwable t) {
                activity.dismissLoadDialog();
            }
        });
    }

    public void closePage() {
        SyncScheduler.startManualSync(activity);
    }

    public void setChangeNum(int changeNum) {
        this.changeNum = changeNum;
    }

    public void setChangePos(int changePos) {
        this.changePos = changePos;
    }

    public void setFilter(FundAccountFilter filter) {
        // Order matters: reload(true) installs a blank filter, so the given filter is assigned
        // after it and before loadNextPage reads it.
        reload(true);
        this.filter = filter;
        loadNextPage();
    }

    public void setListData(List<FundAccountListDetail> listData) {
        // The given list replaces dataList without a copy and without updating the activity; later
        // pages are appended to it.
        dataList = listData;
    }

    private Map buildQueryParams() {
        Map params = new HashMap();
        //nextPage：分页使用
        params.put("nextPage", (++pageNo) + "");
        params.put("query[bank_type]", filter.getBank_type());
        // The filter's account name value is sent under the query[id] key.
        params.put("query[id]", filter.getAccount_name());
        params.put("like[bank_name]", filter.getBank_name());
        params.put("paid_type", filter.getPaid_type());
        params.put("query[to_hide]", filter.getTo_hide());

        return params;
    }

    private void resetFilter() {
        filter = new FundAccountFilter();
    }

    private void appendData(List data) {
        // An empty page stops load-more; on page 1 it means no records at all, on a later page
        // that the list is complete.
        if (data != null && !data.isEmpty()) {
            dataList.addAll(data);
            activity.setDataList(dataList);
        } else {
            activity.setStopLoadMore();
            if (pageNo == 1) {
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
            } else {
                ToastUtils.showToast(DataQueries.getLangText("No more data"));
            }
        }
    }

    /**
     * 列表项操作监听接口定义
     */
    public interface ItemActionListener {

        // 删除表项
        void onItemDeleted(int position);

        // 恢复表项
        void onItemRestored(int position);

        // 表项点击
        void onItemClicked(int position);
    }

}
