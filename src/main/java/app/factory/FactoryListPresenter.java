/*
 * Lists factories from the local database, 20 rows per page and filtered by a FactoryFilter, and
 * applies the server's delete, restore and detail requests to that list. loadPage builds the SQL
 * and queryList reads it into FactoryListBean rows. The page counter and the noMoreData flag
 * decide whether more loading happens, and resetList, setAll and setFilter reset both before
 * reloading. openDetail records the position and id of the opened row so loadLocalList can later
 * re-query just that row and replace or remove it.
 */
package app.factory;

import android.database.Cursor;

import com.torritor.sellers.activity.factory.FactoryListActivity;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.factory.FactoryDetail;
import com.torritor.sellers.bean.factory.FactoryFilter;
import com.torritor.sellers.bean.factory.FactoryListBean;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import app.util.AppLogger;
import app.util.ValueParser;
import util.StringUtils;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.List;


public class FactoryListPresenter extends ObjectInitializer {
    private FactoryListActivity activity;

    /**
     * Number of pages already requested; loadPage uses it for the offset and then increments it,
     * so it is 1 after the first page.
     */
    private int page = 0;
    private FactoryFilter filter;
    private List dataList;
    /**
     * Set when a query returns nothing or when the first page has fewer than 20 rows; while it is
     * true, loadPage does nothing.
     */
    private boolean noMoreData = false;
    /**
     * False while loadPage runs and true once it completes.
     */
    private boolean addSuccess = false;
    /**
     * Id and list position of the row last opened by openDetail, used by loadLocalList.
     */
    private String editId;
    private int editPos;

    public FactoryListPresenter(Object owner) {
        super(owner);
    }

    private void appendData(List list) {
        dataList.addAll(list);
        activity.setDataList(dataList);
    }

    @Override
    protected void initialize(Object owner) {
        activity = (FactoryListActivity) owner;
        filter = new FactoryFilter();
        dataList = new ArrayList();
    }

    // Reloads the edited row from the local database; drops it when it no longer matches the filter
    public void loadLocalList() {
        // group_concat makes this an aggregate query without GROUP BY. SQLite therefore returns
        // one row even when the company fails the filters, with a null id, and the loop below
        // relies on that row.
        String sql = "select c.id,c.comp_no,c.comp_name,c.to_hide,c.comp_name_first,group_concat(DISTINCT fc2.factory_class_name) AS factory_class_name FROM company AS c LEFT JOIN factory_class_info AS fci ON fci.factory_id = c.id LEFT JOIN factory_class AS fc ON fci.factory_class_id = fc.id LEFT JOIN factory_class_info AS fci2 ON fci2.factory_id = c.id LEFT JOIN factory_class AS fc2 ON fc2.id = fci2.factory_class_id WHERE c.id = " + editId + " ";
        if (DataQueries.hasMultipleFactoryCurrency())
            sql += "and c.currency_id in (" + DataQueries.getFactoryCurrency() + ") ";
        if (!StringUtils.isEmpty(filter.getComp_no())) {
            sql += "and c.comp_no like '%" + StringUtils.escapeSql(filter.getComp_no()) + "%' ";
        }
        if (!StringUtils.isEmpty(filter.getComp_name())) {
            sql += "and c.comp_name like '%" + StringUtils.escapeSql(filter.getComp_name()) + "%' ";
        }
        // Numeric filters are added only when they parse above zero, so 0 or an empty value adds
        // no condition.
        if (ValueParser.toInt(filter.getFactory_class_id()) > 0) {
            sql += "and fci.factory_class_id =" + filter.getFactory_class_id() + " ";
        }
        if (ValueParser.toInt(filter.getCountry_id()) > 0) {
            sql += "and c.country_id =" + filter.getCountry_id() + " ";
        }
        if (ValueParser.toInt(filter.getTo_hide()) > 0) {
            sql += "and c.to_hide =" + filter.getTo_hide() + " ";
        }
        AppLogger.print("factory_list_sql: " + sql);
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[0]);
        try {
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            // A null id means the edited company no longer matches the filter, so
                            // its row is removed from the list.
                            if (StringUtils.isEmpty(cursor.getString(0))) {
                                dataList.remove(editPos);
                                activity.setDataList(dataList);
                                continue;
                            }
                            FactoryListBean factoryListBean = new FactoryListBean();
                            factoryListBean.setId(cursor.getString(0));
                            factoryListBean.setComp_no(cursor.getString(1));
                            factoryListBean.setComp_name(cursor.getString(2));
                            factoryListBean.setTo_hide(cursor.getString(3));
                            factoryListBean.setComp_name_first(cursor.getString(4));
                            factoryListBean.setFactory_class_name(cursor.getString(5));
                            // Keeps at most three class names. With more than two commas the text
                            // is cut at the third one, so "A,B,C,D" becomes "A,B,C"; a null name
                            // counts zero commas and is left as is.
                            if (org.apache.commons.lang3.StringUtils.countMatches(factoryListBean.getFactory_class_name(), ",") > 2) {
                                factoryListBean.setFactory_class_name(factoryListBean.getFactory_class_name().substring(0, org.apache.commons.lang3.StringUtils.ordinalIndexOf(factoryListBean.getFactory_class_name(), ",", 3)));
                            }
                            // The refreshed row replaces the one at editPos in place, so only that
                            // item is redrawn.
                            dataList.set(editPos, factoryListBean);
                            activity.refreshItem(editPos);
                        } while (cursor.moveToNext());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public void deleteOrRestore(final boolean deleteFlag, final int pos) {
        // Restore uses the same delete endpoint with "/restore/1" appended.
        String url = AppUrl.getFactoryDeleteUrl() + "/id/" + ((FactoryListBean) dataList.get(pos)).getId();
        if (!deleteFlag) {
            url += "/restore/1";
        }
        activity.showLoadDialog();
        if (deleteFlag) {
            activity.setLoadDialog(DataQueries.getLangText("Deleting please wait"));
        } else {
            activity.setLoadDialog(DataQueries.getLangText("restoring"));
        }
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String s) {
                BaseData baseData = JsonUtils.fromJson(s, BaseData.class);
                if (baseData != null && baseData.getStatus() == 1) {
                    FactoryListBean factoryListBean = (FactoryListBean) dataList.get(pos);
                    if (deleteFlag) {
                        activity.setLoadDialog(DataQueries.getLangText("deleted successfully"));
                    } else {
                        activity.setLoadDialog(DataQueries.getLangText("restored_successfully"));
                    }
                    Company company = DataQueries.getCompanyById(ValueParser.toLong(factoryListBean.getId()));
                    if (company != null) {
                        // The local company row is updated too, with to_hide 2 for deleted and 1
                        // for restored, so local queries agree with the server before any sync.
                        company.setTo_hide(deleteFlag ? 2 : 1);
                        DaoUtils.getCompanyManager().insertOrReplace(company);
                    }

                    factoryListBean.setTo_hide(deleteFlag ? "2" : "1");
                    // When the filter's to_hide is "-2", as setAll sets it, the row stays and
                    // shows its new state; any other filter drops it.
                    if (!"-2".equals(filter.getTo_hide())) dataList.remove(factoryListBean);
                    if (dataList == null || dataList.isEmpty()) {
                        // The empty-list toast appears only while just the first page has been
                        // loaded.
                        if (page == 1) ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                    }
                    activity.setDataList(dataList);
                }
                // Runs for every response that reaches onSuccess, including one whose status is
                // not 1.
                activity.refreshLater();
            }
        });
    }

    public void openDetail(final String action, final int pos) {
        if (dataList.isEmpty()) return;
        // Position and id are kept so loadLocalList can refresh this row when the opened page
        // returns.
        editPos = pos;
        editId = ((FactoryListBean) dataList.get(pos)).getId();
        String url, targetUrl;
        url = AppUrl.getFactoryViewUrl() + "/id/" + editId;
        // Only "edit" fetches from the edit endpoint, and any other action uses the view endpoint.
        // After success only "view" opens the info page; every other action opens the edit page.
        if (action.equals("edit")) {
            targetUrl = AppUrl.getFactoryEditUrl() + "/id/" + editId;
        } else {
            targetUrl = url;
        }
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGet(targetUrl, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String s) {
                FactoryDetail factoryDetail = JsonUtils.fromJson(s, FactoryDetail.class);
                if (factoryDetail == null || factoryDetail.getStatus() != 1 || factoryDetail.getRs() == null) {
                    activity.dismissLoadDialog();
                    return;
                }
                if (action.equals("view")) {
                    activity.openInfoPage(JsonUtils.toJson(factoryDetail.getRs()));
                } else {
                    activity.openEditPage(JsonUtils.toJson(factoryDetail.getRs()));
                }
            }
        });
    }

    public FactoryFilter getFilter() {
        return filter;
    }

    public void resetList(boolean showLoading) {
        page = 0;
        noMoreData = false;
        // When true it also replaces the filter with a fresh one; false keeps the current filter.
        if (showLoading) filter = new FactoryFilter();
        dataList.clear();
        activity.setDataList(dataList);
    }

    public boolean isAddSuccess() {
        return addSuccess;
    }

    public void loadPage(boolean isLoadMore, boolean showEmpty) {
        // Cleared first, so isAddSuccess reads false while a load runs or when noMoreData skipped
        // it.
        addSuccess = false;
        if (noMoreData) return;

        String sql;
        // With several factory currencies the ids are matched with IN, otherwise with a single
        // equality.
        if (DataQueries.hasMultipleFactoryCurrency()) {
            sql = "select c.id,c.comp_no,c.comp_name,c.to_hide,c.comp_name_first,group_concat(DISTINCT fc2.factory_class_name) as factory_class_name from company as c LEFT JOIN factory_class_info as fci on fci.factory_id=c.id LEFT JOIN factory_class as fc on fci.factory_class_id=fc.id LEFT JOIN factory_class_info AS fci2 ON fci2.factory_id = c.id LEFT JOIN factory_class AS fc2 ON fc2.id = fci2.factory_class_id where 1=1 and c.comp_type = 2 and c.currency_id in (" + DataQueries.getFactoryCurrency() + ") ";
        } else {
            sql = "select c.id,c.comp_no,c.comp_name,c.to_hide,c.comp_name_first,group_concat(DISTINCT fc2.factory_class_name) as factory_class_name from company as c LEFT JOIN factory_class_info as fci on fci.factory_id=c.id LEFT JOIN factory_class as fc on fci.factory_class_id=fc.id LEFT JOIN factory_class_info AS fci2 ON fci2.factory_id = c.id LEFT JOIN factory_class AS fc2 ON fc2.id = fci2.factory_class_id where 1=1 and c.comp_type = 2 and c.currency_id =" + DataQueries.getFactoryCurrency() + " ";
        }

        if (!StringUtils.isEmpty(filter.getComp_no())) {
            sql += "and c.comp_no like '%" + StringUtils.escapeSql(filter.getComp_no()) + "%' ";
        }
        if (ValueParser.toInt(filter.getComp_id()) > 0) {
            sql += "and c.id =" + filter.getComp_id() + " ";
        }
        if (!StringUtils.isEmpty(filter.getComp_name())) {
            sql += "and c.comp_name like '%" + StringUtils.escapeSql(filter.getComp_name()) + "%' ";
        }
        if (ValueParser.toInt(filter.getFactory_class_id()) > 0) {
            sql += "and fci.factory_class_id =" + filter.getFactory_class_id() + " ";
        }
        if (ValueParser.toInt(filter.getCountry_id()) > 0) {
            sql += "and c.country_id =" + filter.getCountry_id() + " ";
        }
        if (ValueParser.toInt(filter.getIs_default()) > 0) {
            sql += "and c.is_default =" + filter.getIs_default() + " ";
        }
        if (ValueParser.toInt(filter.getTo_hide()) > 0) {
            sql += "and c.to_hide =" + filter.getTo_hide() + " ";
        }
        // page++ both sets the offset and moves the counter forward. Page 0 gives "limit 0,20" and
        // leaves page at 1, and page 2 gives "limit 40,20".
        sql += "GROUP BY c.id ORDER BY c.comp_name_first COLLATE NOCASE ASC,c.comp_name COLLATE NOCASE ASC limit " + page++ * 20 + ",20";
        AppLogger.print("factory_list_sql: " + sql);
        List list = queryList(sql);
        // An empty result on the first page clears the list; on later pages it only marks the end.
        if (list.isEmpty()) {
            activity.dismissLoadDialog();
            if (page == 1) {
                if (showEmpty) ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                dataList.clear();
                activity.setDataList(dataList);
            }
            noMoreData = true;
            activity.setStopLoadMore();
        } else {
            activity.dismissLoadDialog();
            if (page == 1) {
                // A first page shorter than 20 rows means nothing more exists. A later short page
                // is caught when the next call returns empty.
                if (list.size() < 20) {
                    noMoreData = true;
                    activity.setStopLoadMore();
                }
            }
            appendData(list);
        }
        // page equals 1 only right after the first page has been queried.
        if (page == 1) {
            activity.resetList();
        }
        addSuccess = true;
    }

    public List queryList(String sql) {
        List list = new ArrayList();
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[0]);
        try {
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            FactoryListBean factoryListBean = new FactoryListBean();
                            factoryListBean.setId(cursor.getString(0));
                            factoryListBean.setComp_no(cursor.getString(1));
                            factoryListBean.setComp_name(cursor.getString(2));
                            factoryListBean.setTo_hide(cursor.getString(3));
                            factoryListBean.setComp_name_first(cursor.getString(4));
                            factoryListBean.setFactory_class_name(cursor.getString(5));
                            if (org.apache.commons.lang3.StringUtils.countMatches(factoryListBean.getFactory_class_name(), ",") > 2) {
                                factoryListBean.setFactory_class_name(factoryListBean.getFactory_class_name().substring(0, org.apache.commons.lang3.StringUtils.ordinalIndexOf(factoryListBean.getFactory_class_name(), ",", 3)));
                            }
                            list.add(factoryListBean);
                        } while (cursor.moveToNext());
                    }
                } catch (Exception ex) {
                    // Undoes the page++ in loadPage, so the same page can be requested again after
                    // a read error.
                    page--;
                    activity.dismissLoadDialog();
                    ex.printStackTrace();
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    public void setAddSuccess(boolean success) {
        addSuccess = success;
    }

    public void setAll() {
        noMoreData = false;
        page = 0;
        filter = new FactoryFilter();
        // "-2" is the to_hide value that deleteOrRestore checks to keep deleted or restored rows
        // visible.
        filter.setTo_hide("-2");
        filter.setTo_hide_name(DataQueries.getLangText("all"));
        dataList.clear();
        activity.setDataList(dataList);
        loadPage(true, true);
    }

    public void setDataList(List<FactoryListBean> list) {
        dataList = list;
    }

    public void setEditId(String str) {
        editId = str;
    }

    public void setEditPos(int i) {
        editPos = i;
    }

    public void setFilter(FactoryFilter filter) {
        // The reset runs first because resetList(true) replaces the filter; assigning afterwards
        // keeps the caller's filter.
        resetList(true);
        this.filter = filter;
        loadPage(true, true);
    }
}
