/*
 * Backs a paged list of code records. It keeps the loaded rows, the current filter and a page
 * counter, and each loadPage call fetches one page, appends it and tells the activity whether more
 * can be loaded. reset, setAll and setFilter rewind the counter and empty the rows. The row
 * actions (delete or restore, open for view or edit, send email) take a list position, so they
 * rely on the activity's positions matching dataList. After a delete or restore, the row is either
 * changed in place or removed, depending on the status filter.
 */
package app.code;

import com.torritor.sellers.activity.code.CodeListActivity;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.code.CodeDetail;
import com.torritor.sellers.bean.code.CodeFilter;
import com.torritor.sellers.bean.code.CodeList;
import com.torritor.sellers.bean.code.CodeListData;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import app.util.ValueParser;
import util.ToastUtils;

public class CodeListPresenter extends ObjectInitializer {
    private CodeListActivity activity;
    /**
     * The same instance is handed to the activity on every update and is only cleared, never
     * replaced, so the activity and the presenter share it.
     */
    private List dataList;
    /**
     * Set once the server reports fewer total pages than the page requested. While it is true,
     * loadPage does nothing until reset or setAll clears it.
     */
    private boolean endReached = false;
    private CodeFilter filter;
    /**
     * The last page requested. 0 means none yet, because buildQueryParams increments it before
     * each request.
     */
    private int page = 0;

    public CodeListPresenter(Object activity) {
        super(activity);
    }

    @Override
    protected void initialize(Object activity) {
        this.activity = (CodeListActivity) activity;
        this.dataList = new ArrayList();
        this.filter = new CodeFilter();
    }

    public List getDataList() {
        // Gives a new empty list only while dataList is null; otherwise it returns the live shared
        // list.
        return this.dataList == null ? new ArrayList() : this.dataList;
    }

    public CodeFilter getFilter() {
        return this.filter;
    }

    /**
     * The filter is replaced by an empty one only when isAllStatus is true. This method does not
     * load anything, so callers follow it with loadPage.
     */
    public void reset(boolean isAllStatus) {
        this.page = 0;
        this.endReached = false;
        if (isAllStatus) {
            this.filter = new CodeFilter();
        }
        this.dataList.clear();
        this.activity.setDataList(this.dataList);
    }

    public void loadPage() {
        if (!this.endReached) {
            Map params = buildQueryParams();
            this.activity.showLoadDialog();
            this.activity.setLoadDialog(DataQueries.getLangTextOrDefault("Loading", ""));
            NetManager.doPost(AppUrl.getCommandIndexUrl(), params, new NetCallBack() {
                @Override
                public void onSuccess(String result) {
                    CodeListPresenter.this.activity.dismissLoadDialog();
                    CodeList response = JsonUtils.fromJson(result, CodeList.class);
                    // A reply with no list clears the rows and stops load-more, but leaves
                    // endReached false, so a later loadPage still tries again.
                    if (response == null || response.getList() == null) {
                        CodeListPresenter.this.dataList.clear();
                        CodeListPresenter.this.activity.setDataList(CodeListPresenter.this.dataList);
                        ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                        CodeListPresenter.this.activity.setStopLoadMore();
                    } else if (response.getPageInfo().getTotalPages() < CodeListPresenter.this.page) {
                        CodeListPresenter.this.endReached = true;
                        CodeListPresenter.this.activity.setStopLoadMore();
                        if (CodeListPresenter.this.page > 1) {
                            ToastUtils.showToast(DataQueries.getLangText("No more data"));
                        }
                    } else {
                        List records = response.getList().getList();
                        if (records != null) {
                            CodeListPresenter.this.appendData(records);
                            // A short page means the end. For example, with listRows 20, a page of
                            // 12 records stops load-more, while 20 records keeps it on.
                            if (records.size() < ValueParser.toInt(response.getPageInfo().getListRows())) {
                                CodeListPresenter.this.activity.setStopLoadMore();
                            } else {
                                CodeListPresenter.this.activity.setStartLoadMore();
                            }
                        }
                    }
                }

                @Override
                public void onFail(Throwable ex) {
                    // roll back so the same page is requested again
                    CodeListPresenter.this.page = CodeListPresenter.this.page - 1;
                    CodeListPresenter.this.activity.dismissLoadDialog();
                }
            });
        }
    }

    /**
     * Advances page as a side effect, so the first call after a reset sends nextPage "1". Filter
     * values are put into the map exactly as they are, even when null.
     */
    private Map buildQueryParams() {
        this.page++;
        Map<String, String> params = new HashMap<>();
        params.put("nextPage", this.page + "");
        params.put("query[comp_id]", this.filter.getComp_id());
        params.put("query[user_id]", this.filter.getUser_id());
        params.put("query[to_hide]", this.filter.getTo_hide());
        return params;
    }

    /**
     * Empty input only triggers a toast: "No record exists" on page 1 and "No more data" after
     * that. The rows are then appended and the whole list is sent to the activity again.
     */
    private void appendData(List newData) {
        if (newData == null || newData.isEmpty()) {
            if (this.page == 1) {
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
            } else {
                ToastUtils.showToast(DataQueries.getLangText("No more data"));
            }
        }
        this.dataList.addAll(newData);
        this.activity.setDataList(this.dataList);
    }

    /**
     * Restoring reuses the delete address with /restore/1 appended. Only a status 1 reply changes
     * the list.
     */
    public void deleteOrRestore(final int position, final boolean delete) {
        String url = AppUrl.getCommandDeleteUrl() + "/id/" + ((CodeListData) this.dataList.get(position)).getId();
        if (!delete) {
            url = url + "/restore/1";
        }
        this.activity.showLoadDialog();
        if (delete) {
            this.activity.setLoadDialog(DataQueries.getLangText("Deleting please wait"));
        } else {
            this.activity.setLoadDialog(DataQueries.getLangText("restoring"));
        }
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                CodeListPresenter.this.activity.dismissLoadDialog();
                BaseData response = JsonUtils.fromJson(result, BaseData.class);
                if (response != null && response.getStatus() == 1) {
                    if (delete) {
                        ToastUtils.showToast(DataQueries.getLangText("deleted successfully"));
                        // With filter "-2" (set by setAll), the row stays and is marked "2". With
                        // filter "1", it is removed. Any other filter leaves the list unchanged.
                        if ("-2".equals(CodeListPresenter.this.filter.getTo_hide())) {
                            ((CodeListData) CodeListPresenter.this.dataList.get(position)).setTo_hide("2");
                        } else if ("1".equals(CodeListPresenter.this.filter.getTo_hide())) {
                            CodeListPresenter.this.dataList.remove(position);
                        }
                        CodeListPresenter.this.activity.setDataList(CodeListPresenter.this.dataList);
                        return;
                    }
                    ToastUtils.showToast(DataQueries.getLangText("restored_successfully "));
                    // Restore mirrors delete: filter "-2" marks the row "1", and filter "2"
                    // removes it.
                    if ("-2".equals(CodeListPresenter.this.filter.getTo_hide())) {
                        ((CodeListData) CodeListPresenter.this.dataList.get(position)).setTo_hide("1");
                    } else if ("2".equals(CodeListPresenter.this.filter.getTo_hide())) {
                        CodeListPresenter.this.dataList.remove(position);
                    }
                    CodeListPresenter.this.activity.setDataList(CodeListPresenter.this.dataList);
                }
            }

            @Override
            public void onFail(Throwable ex) {
                CodeListPresenter.this.activity.dismissLoadDialog();
            }
        });
    }

    /**
     * Does nothing when the list is empty. A mode of "view" opens the info screen, and any other
     * value opens the editor. On success the loader is not closed here.
     */
    public void openDetail(final String mode, int position) {
        if (!this.dataList.isEmpty()) {
            String url = AppUrl.getCommandViewUrl() + "/id/" + ((CodeListData) this.dataList.get(position)).getId();
            this.activity.showLoadDialog();
            this.activity.setLoadDialog(DataQueries.getLangTextOrDefault("Loading", ""));
            NetManager.doGet(url, new NetCallBack() {
                @Override
                public void onSuccess(String result) {
                    CodeDetail response = JsonUtils.fromJson(result, CodeDetail.class);
                    if (response == null || response.getStatus() != 1 || response.getRs() == null) {
                        CodeListPresenter.this.activity.dismissLoadDialog();
                        ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                    } else if (mode.equals("view")) {
                        CodeListPresenter.this.activity.openCodeInfo(JsonUtils.toJson(response.getRs()));
                    } else {
                        CodeListPresenter.this.activity.openEditCode(JsonUtils.toJson(response.getRs()));
                    }
                }

                @Override
                public void onFail(Throwable ex) {
                    CodeListPresenter.this.activity.dismissLoadDialog();
                }
            });
        }
    }

    /**
     * Sends the row id with send "1" and module "Command". Only a status 1 reply gives a toast.
     */
    public void sendEmail(int position) {
        this.activity.showLoadDialog();
        this.activity.setLoadDialog(DataQueries.getLangText("sending_please_wait"));
        Map<String, String> params = new HashMap<>();
        params.put("id", ((CodeListData) this.dataList.get(position)).getId());
        params.put("send", "1");
        params.put("module", "Command");
        NetManager.doPost(AppUrl.getSendEmailUrl(), params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                CodeListPresenter.this.activity.dismissLoadDialog();
                BaseData response = JsonUtils.fromJson(result, BaseData.class);
                if (response != null && response.getStatus() == 1) {
                    ToastUtils.showToast(DataQueries.getLangText("email_sent_successfully"));
                }
            }

            @Override
            public void onFail(Throwable ex) {
                CodeListPresenter.this.activity.dismissLoadDialog();
            }
        });
    }

    /**
     * Like reset(true), except the filter is preset to to_hide "-2" with the localized name for
     * "all", and the first page is loaded.
     */
    public void setAll() {
        this.endReached = false;
        this.page = 0;
        this.filter = new CodeFilter();
        this.filter.setTo_hide("-2");
        this.filter.setTo_hide_name(DataQueries.getLangText("all"));
        this.dataList.clear();
        this.activity.setDataList(this.dataList);
        loadPage();
    }

    /**
     * reset(true) runs first to clear the page and the rows. The new filter is then set before
     * loading, replacing the empty one that reset made.
     */
    public void setFilter(CodeFilter filter) {
        reset(true);
        this.filter = filter;
        loadPage();
    }
}
