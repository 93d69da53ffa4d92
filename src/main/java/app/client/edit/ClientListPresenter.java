/*
 * Builds paged greenDAO queries over Company rows for the client list screen and hands the
 * accumulated results to ClientActivity. The filter setters store criteria in fields, and
 * queryClients reads them when it fetches the next page of 20. Each page is appended to one
 * growing list, so repeated calls page forward until resetPaging or setAll starts over. A
 * non-empty keyword replaces the number, name and salesman filters with a single OR match on name
 * or number. addSuccess is false while a query runs and true once results are delivered.
 */
package app.client.edit;

import android.text.TextUtils;

import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import util.StringUtils;
import util.ToastUtils;

import com.torritor.sellers.activity.client.ClientActivity;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.dao.DistrictDao;
import com.torritor.sellers.database.table.District;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 客户列表Presenter。
 * 负责分页查询和条件查询。
 */
public class ClientListPresenter extends ObjectInitializer {
    
    private ClientActivity activity;
    /**
     * 0 means no detail-type filter is applied.
     */
    private int type = 0;
    private String no = "";
    private String name = "";
    private String country = "";
    private String employeeId = "";
    /**
     * Defaults to 1, so only rows whose To_hide equals 1 are listed. setAll sets it to 0, which
     * drops this filter.
     */
    private int status = 1;
    private int pageIndex = 0;
    private List clients;
    private boolean addSuccess = false;
    
    public ClientListPresenter(Object view) {
        super(view);
    }
    
    @Override
    protected void initialize(Object view) {
        this.activity = (ClientActivity) view;
        clients = new ArrayList();
    }
    
    public void setType(int type) {
        this.type = type;
    }
    
    public void setNo(String no) {
        this.no = no;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public void setCountry(String country) {
        this.country = country;
    }
    
    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }
    
    public void setStatus(int status) {
        this.status = status;
    }
    
    /**
     * A new list is created rather than clearing the old one, so a list object already handed to
     * the activity keeps its contents.
     */
    public void resetPaging() {
        pageIndex = 0;
        clients = new ArrayList();
    }
    
    public boolean isAddSuccess() {
        return addSuccess;
    }
    
    public void setAddSuccess(boolean success) {
        addSuccess = success;
    }
    
    /**
     * Clears every filter, including status, and reloads page one. clear() empties the same list
     * instance the activity last received.
     */
    public void setAll() {
        type = 0;
        no = "";
        name = "";
        country = "";
        employeeId = "";
        status = 0;
        pageIndex = 0;
        clients.clear();
        queryClients("");
    }
    
    public void queryClients(String keyword) {
        addSuccess = false;
        QueryBuilder qb = DaoUtils.getCompanyManager().getQueryBuilder();
        // Every query is limited to rows with Comp_type 1, whatever the other filters are.
        qb.where(CompanyDao.Properties.Comp_type.eq(1));
        if (type != 0) {
            qb.where(CompanyDao.Properties.Detail_type.eq(type));
        }
        // Each LIKE pattern wraps the escaped input in %, so it matches anywhere in the column.
        // For example, "ab" becomes %ab%.
        if (TextUtils.isEmpty(keyword)) {
            if (!TextUtils.isEmpty(no)) {
                qb.where(CompanyDao.Properties.Comp_no.like("%" + StringUtils.escapeLike(no) + "%"));
            }
            if (!TextUtils.isEmpty(name)) {
                qb.where(CompanyDao.Properties.Comp_name.like("%" + StringUtils.escapeLike(name) + "%"));
            }
            if (!TextUtils.isEmpty(employeeId)) {
                qb.where(CompanyDao.Properties.Employee_id.eq(employeeId));
            }
        } else {
            qb.whereOr(
                    CompanyDao.Properties.Comp_name.like("%" + StringUtils.escapeLike(keyword) + "%"),
                    CompanyDao.Properties.Comp_no.like("%" + StringUtils.escapeLike(keyword) + "%"));
        }
        if (!TextUtils.isEmpty(country)) {
            // The country filter joins District on Country_id and matches on the district name, so
            // it takes names rather than ids.
            qb.join(CompanyDao.Properties.Country_id, District.class, DistrictDao.Properties.Id)
                    .where(DistrictDao.Properties.District_name.like("%" + StringUtils.escapeLike(country) + "%"));
        }
        if (status != 0) {
            qb.where(CompanyDao.Properties.To_hide.eq(status));
        }
        // pageIndex is read and then incremented, so the first call uses offset 0, the second 20
        // and the third 40, each with limit 20.
        List current = qb.offset(pageIndex++ * 20).limit(20).list();
        if (current.isEmpty()) {
            // After the increment, pageIndex 1 means the first page came back empty, so the toast
            // says no records rather than no more data.
            if (pageIndex == 1) {
                ToastUtils.showToast(DataQueries.getLangText("No record exists") + "!");
            } else {
                ToastUtils.showToast(DataQueries.getLangText("No more data") + "!");
            }
        }
        // Empty pages are still appended and delivered, so the activity is refreshed in either
        // case.
        clients.addAll(current);
        activity.setDataList(clients);
        addSuccess = true;
    }
}
