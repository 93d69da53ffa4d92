/*
 * Reads one client (a Company row) from the local database by id and adds its fields as
 * label/value rows to the info fragment. The rows go into a base section and a contact section,
 * and courier and guest number are set separately. setId must run before loadDetails; if no row
 * matches, nothing is added. Which base rows appear depends on ClientFlags switches, so the row
 * set varies with configuration. Rows are appended in call order, which decides their display
 * order. Labels mostly come from DataQueries.getLangText.
 */
package app.client.edit;

import app.lang.DataQueries;
import app.config.ClientFlags;
import app.mvp.ObjectInitializer;
import util.StringUtils;

import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.fragment.client.ClientInfoDataFragment;

/**
 * 单客户信息Presenter。
 * 负责查询客户数据并拼装详情页字段。
 */
public class ClientInfoPresenter extends ObjectInitializer {
    
    private ClientInfoDataFragment infoFragment;
    private long clientId;
    private Company company;
    
    public ClientInfoPresenter(Object view) {
        super(view);
    }
    
    @Override
    protected void initialize(Object view) {
        this.infoFragment = (ClientInfoDataFragment) view;
    }
    
    public void setId(long id) {
        this.clientId = id;
    }
    
    public void loadDetails() {
        // The query filters on the stored clientId, and unique() gives the matching row or null
        // when none exists; null ends the method before any row is added.
        company = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Id.eq(clientId))
                .unique();
        if (company == null) return;
        
        String customerTypeName = DataQueries.getLangText("Customer type");
        // Customer type is shown only when multi-client mode is on. detail_type 1, 2 and 3 map to
        // wholesale, retail and Other. Any other value still adds the row under the same label,
        // with an empty value.
        if (ClientFlags.isMultiClientEnabled()) {
            switch (company.getDetail_type()) {
                case 1:
                    infoFragment.addBaseInfo(customerTypeName, DataQueries.getLangText("wholesale"));
                    break;
                case 2:
                    infoFragment.addBaseInfo(customerTypeName, DataQueries.getLangText("retail"));
                    break;
                case 3:
                    infoFragment.addBaseInfo(customerTypeName, DataQueries.getLangText("Other"));
                    break;
                default:
                    infoFragment.addBaseInfo(customerTypeName, "");
                    break;
            }
        }
        // The client number row appears only when client numbers are assigned automatically.
        if (ClientFlags.isAutoSetClientNo()) {
            infoFragment.addBaseInfo(DataQueries.getLangText("Customer number"), company.getComp_no());
        }
        infoFragment.addBaseInfo(DataQueries.getLangText("Customer name"), company.getComp_name());
        // The stored employee id is resolved to a name for the salesman row.
        if (ClientFlags.isSalesmanConfigEnabled()) {
            infoFragment.addBaseInfo(DataQueries.getLangText("Salesman"), DataQueries.getEmployeeName(company.getEmployee_id()));
        }
        // Only is_default equal to 1 reads as yes; 0 or any other value reads as no.
        if (company.getIs_default() == 1) {
            infoFragment.addBaseInfo(DataQueries.getLangText("whether is default?"), DataQueries.getLangText("yes"));
        } else {
            infoFragment.addBaseInfo(DataQueries.getLangText("whether is default?"), DataQueries.getLangText("no"));
        }
        infoFragment.addBaseInfo(DataQueries.getLangText("duty paragraph"), company.getTax_no());
        // The IVA label is fixed text rather than a getLangText lookup, as is E-mail below.
        infoFragment.addBaseInfo("IVA", StringUtils.formatIva(company.getIva()));
        infoFragment.addBaseInfo(DataQueries.getLangText("URL"), company.getWeb_url());
        // Appending an empty string turns the numeric remind day into text, so 30 becomes "30".
        infoFragment.addBaseInfo(DataQueries.getLangText("Dunning days"), company.getRemind_day() + "");
        infoFragment.addBaseInfo(DataQueries.getLangText("Line of credit"), StringUtils.formatAmount(company.getRemind_money()));
        // The formatted discount gets a trailing " %" suffix.
        infoFragment.addBaseInfo(DataQueries.getLangText("discount"), StringUtils.formatDiscount(company.getDiscount()) + " %");
        
        infoFragment.addContactInfo(DataQueries.getLangText("Contacts"), company.getContact());
        infoFragment.addContactInfo(DataQueries.getLangText("Street one"), company.getAddress_street1());
        infoFragment.addContactInfo(DataQueries.getLangText("Street two"), company.getAddress_street2());
        infoFragment.addContactInfo(DataQueries.getLangText("City"), company.getAddress_city());
        infoFragment.addContactInfo(DataQueries.getLangText("Province"), company.getAddress_provinces());
        // The country is stored as an id and resolved to a district name for display.
        infoFragment.addContactInfo(DataQueries.getLangText("countries_and_regions"), DataQueries.getDistrictName(company.getCountry_id()));
        infoFragment.addContactInfo(DataQueries.getLangText("Zip code"), company.getPost_code());
        infoFragment.addContactInfo(DataQueries.getLangText("Phone number"), company.getPhone());
        infoFragment.addContactInfo(DataQueries.getLangText("Mobilephone"), company.getMobile());
        infoFragment.addContactInfo("E-mail", company.getEmail());
        infoFragment.addContactInfo(DataQueries.getLangText("notice"), company.getComments());
        
        // Courier and guest number go to their own setters, not to the two row lists.
        infoFragment.setCourierName(company.getDefault_courier());
        infoFragment.setCompanyGuestNumber(company.getClient_number());
    }
}
