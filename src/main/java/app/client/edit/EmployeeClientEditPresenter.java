/*
 * Drives a variant of the client add/edit screen that also assigns an employee to the client, with
 * one ClientSaveData as the form's state. The activity's own employee check runs first in
 * validate, and its message comes ahead of the shared rules. fillView, which is private here,
 * shows the employee's name looked up from the stored id. The request leaves out employee_id and
 * country_id when they are empty. A save with status 1 stores the returned id and starts a manual
 * sync, and initForMode later hands that id back through returnResult. The presenter keeps no
 * saved flag.
 */
package app.client.edit;

import android.text.TextUtils;

import com.torritor.sellers.activity.client.ClientEditActivity2;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.data.saveData.ClientSaveData;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.Map;
import java.util.TreeMap;

import app.config.AppConfigHolder;
import app.config.ClientFlags;
import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import app.util.ValueParser;
import util.StringUtils;
import app.util.SyncScheduler;
import util.ToastUtils;
import com.torritor.sellers.gson.JsonUtils;

public class EmployeeClientEditPresenter extends ObjectInitializer {
    /**
     * Screen that supplies the employee check and receives the returned id; it is set in
     * initialize from the constructor's object.
     */
    private ClientEditActivity2 activity;
    private ClientSaveData saveData;
    /**
     * Id from the last successful save; it stays 0 until one succeeds.
     */
    private long companyId;

    /**
     * Starts empty, so until setMode runs save posts to the add URL and initForMode returns the
     * id.
     */
    private String mode = "";
    private Company company;

    public EmployeeClientEditPresenter(Object object) {
        super(object);
    }

    @Override
    protected void initialize(Object object) {
        // Throws ClassCastException unless the object is a ClientEditActivity2.
        activity = (ClientEditActivity2) object;
        saveData = new ClientSaveData();
    }

    private boolean validate() {
        // The activity's employee check runs first, and its text is appended as it stands with no
        // separator added, so it shares a line with the next message unless it ends in a newline.
        String result = activity.getEmployeeError(saveData);

        StringBuilder msgBuilder = new StringBuilder("");
        if (!TextUtils.isEmpty(result)) {
            msgBuilder.append(result);
        }

        if (ClientFlags.isAutoSetClientNo() && TextUtils.isEmpty(saveData.getComp_no())) {
            msgBuilder.append(DataQueries.getLangText("The customer number cannot be empty") + "\n");
        }
        if (TextUtils.isEmpty(saveData.getComp_name())) {
            msgBuilder.append(DataQueries.getLangText("The customer name cannot be empty") + "\n");
        }

        // 邮箱格式验证
        if (!TextUtils.isEmpty(saveData.getEmail()) && !StringUtils.isValidEmail(saveData.getEmail())) {
            msgBuilder.append(DataQueries.getLangText("Incorrect mailbox format") + "\n");
        }

        // Any collected text, including the employee check's text alone, blocks the save, and all
        // of it is shown in one toast.
        if (!TextUtils.isEmpty(msgBuilder)) {
            ToastUtils.showToast(msgBuilder.toString().trim());
            return false;
        }
        return true;
    }

    /**
     * In add mode the baseline is a plain blank ClientSaveData, with no configured default type
     * and no IVA adjustment, so a form showing a default type may already compare as changed.
     */
    public boolean isUnchanged() {
        ClientSaveData originalData;
        if (mode.equals("edit")) {
            originalData = new ClientSaveData(company);
            return JsonUtils.toJson(saveData).equals(JsonUtils.toJson(originalData));
        } else {
            originalData = new ClientSaveData();
            return JsonUtils.toJson(saveData).equals(JsonUtils.toJson(originalData));
        }
    }

    public String getComments() {
        return saveData.getComments();
    }

    /**
     * Loads the Company row by id, or a blank form when no row matches, then refreshes every
     * field.
     */
    public void loadCompany(long id) {
        company = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Id.eq(id)).unique();
        if (company == null) {
            saveData = new ClientSaveData();
        } else {
            saveData = new ClientSaveData(company);
        }
        fillView();
    }

    /**
     * Checks the form, adds the client id and the update URL in edit mode, and posts; the loading
     * dialog is hidden only on failure or a rejected reply.
     */
    public void save() {
        if (!validate()) {
            return;
        }

        Map map = buildRequestParams();
        String url;
        if (mode.equals("edit")) {
            map.put("id", "" + saveData.getClient_id());
            url = AppUrl.getClientUpdateUrl();
        } else {
            url = AppUrl.getClientAddUrl();
        }

        activity.showLoading();
        activity.setLoadDialog(DataQueries.getLangText("Saving"));
        NetManager.doPost(url, map, new NetCallBack() {
            @Override
            public void onFail(Throwable exception) {
                activity.hideLoading();
            }

            @Override
            public void onSuccess(String content) {
                BaseRequest baseRequest = JsonUtils.fromJson(content, BaseRequest.class);
                // Only status 1 counts as success; the id is kept for initForMode, and finish
                // starts the sync.
                if (baseRequest != null && baseRequest.getStatus() == 1) {
                    companyId = baseRequest.getId();
                    finish();
                } else {
                    activity.hideLoading();
                }
            }
        });

    }

    /**
     * "add" clears the form and shows the configured default type and an empty IVA; any other mode
     * returns companyId, which is 0 if no save succeeded.
     */
    public void initForMode() {
        if (mode.equals("add")) {
            saveData = new ClientSaveData();
            fillView();
            int detailType = ValueParser.toInt(AppConfigHolder.getConfig().getDefault_client_type());
            activity.setDetailType(detailType);
            activity.setIva(null);
        } else {
            activity.returnResult(companyId);
        }
    }

    /**
     * Sorted parameter map; employee_id and country_id are left out entirely when empty rather
     * than sent blank, and numeric fields are turned into strings through "" + value.
     */
    private Map buildRequestParams() {
        Map params = new TreeMap();
        if (ClientFlags.isMultiClientEnabled()) {
            params.put("detail_type", "" + saveData.getDetail_type());
        }
        if (ClientFlags.isAutoSetClientNo()) {
            params.put("comp_no", saveData.getComp_no());
        }
        params.put("comp_type", saveData.getComp_type());
        params.put("comp_name", saveData.getComp_name());
        if(!TextUtils.isEmpty(saveData.getEmployee_id())) {
            params.put("employee_id", saveData.getEmployee_id());
        }
        params.put("tax_no", saveData.getTax_no());
        params.put("iva", StringUtils.formatNumber(saveData.getIva()));
        params.put("web_url", saveData.getWeb_url());
        params.put("remind_day", saveData.getRemind_day());
        params.put("remind_money", saveData.getRemind_money());
        params.put("discount", saveData.getDiscount());
        params.put("contact", saveData.getContact());
        params.put("address_street1", saveData.getStreet1());
        params.put("address_street2", saveData.getStreet2());
        params.put("address_city", saveData.getCity());
        params.put("address_provinces", saveData.getProvinces());
        if(!TextUtils.isEmpty(saveData.getCountry_id())) {
            params.put("country_id", saveData.getCountry_id());
        }
        params.put("mobile", saveData.getMobile());
        params.put("phone", saveData.getPhone());
        params.put("post_code", saveData.getPost_code());
        params.put("email", saveData.getEmail());
        params.put("comments", saveData.getComments());
        params.put("default_courier", saveData.getDefault_courier());
        params.put("client_number", saveData.getClient_number());
        params.put("to_hide", "" + saveData.getTo_hide());
        //修改使用的字段
        params.put("lock_version", "" + saveData.getLock_version());
        //是否为默认客户
        params.put("is_default", "" + saveData.getIs_default());
        return params;
    }

    /**
     * Copies saveData to the screen, with the same flag checks as buildRequestParams; the employee
     * id is shown as a name looked up through DataQueries.
     */
    private void fillView() {
        if (ClientFlags.isMultiClientEnabled()) {
            activity.setDetailType(saveData.getDetail_type());
        }
        if (ClientFlags.isAutoSetClientNo()) {
            activity.setNo(saveData.getComp_no());
        }

        //默认客户
        if (saveData.getIs_default() == 1) {
            activity.setIsDefaultClient(true);
        } else {
            activity.setIsDefaultClient(false);
        }

        activity.setName(saveData.getComp_name());
        activity.setEmployeeName(DataQueries.getEmployeeName(saveData.getEmployee_id()));
        activity.setTax(saveData.getTax_no());
        activity.setIva(StringUtils.formatNumber(saveData.getIva()));
        activity.setWeb(saveData.getWeb_url());
        activity.setRemindDay(saveData.getRemind_day());
        activity.setRemindMoney(saveData.getRemind_money());
        activity.setDiscount(saveData.getDiscount());
        activity.setContact(saveData.getContact());
        activity.setStreet1(saveData.getStreet1());
        activity.setStreet2(saveData.getStreet2());
        activity.setCity(saveData.getCity());
        activity.setProvinces(saveData.getProvinces());
        activity.setCountry(DataQueries.getDistrictName(saveData.getCountry_id()));
        activity.setPostCode(saveData.getPost_code());
        activity.setPhone(saveData.getPhone());
        activity.setMobile(saveData.getMobile());
        activity.setEmail(saveData.getEmail());
        activity.setComments(saveData.getComments());
        activity.setCourierName(saveData.getDefault_courier());
        activity.setCompanyGuestNumber(saveData.getClient_number());
    }


    /**
     * Runs after a successful save and starts a manual sync through the activity.
     */
    public void finish() {
        SyncScheduler.startManualSync(activity);
    }

    public void setCity(String city) {
        saveData.setCity(StringUtils.sanitize(city));
    }

    /**
     * Stores the sanitized comments and writes them back to the screen, so the field shows the
     * stored text.
     */
    public void setComments(String comments) {
        saveData.setComments(StringUtils.sanitize(comments));
        activity.setComments(StringUtils.sanitize(comments));
    }

    public void setCompanyGuestNumber(String companyGuestNumber) {
        saveData.setClient_number(StringUtils.sanitize(companyGuestNumber));
    }

    public void setContact(String contact) {
        saveData.setContact(StringUtils.sanitize(contact));
    }

    /**
     * Empty ids and "0" are ignored, so the previous country stays; otherwise the id is stored raw
     * and its sanitized district name is shown.
     */
    public void setCountry(String countryId) {
        if (!TextUtils.isEmpty(countryId) && !countryId.equals("0")) {
            saveData.setCountry_id(countryId);
            activity.setCountry(StringUtils.sanitize(DataQueries.getDistrictName(countryId)));
        }
    }

    public void setCourierName(String courierName) {
        saveData.setDefault_courier(StringUtils.sanitize(courierName));
    }

    public void setDetailType(int detailType) {
        saveData.setDetail_type(detailType);
    }

    public void setDiscount(String discount) {
        saveData.setDiscount(StringUtils.sanitize(discount));
    }

    public void setEmail(String email) {
        saveData.setEmail(StringUtils.sanitize(email));
    }

    /**
     * The employee id is stored as given, without sanitizing; an empty id leaves employee_id out
     * of the request.
     */
    public void setEmployee(String employeeId) {
        saveData.setEmployee_id(employeeId);
    }

    /**
     * Maps true to 1 and false to 2 for the is_default field.
     */
    public void setIsDefault(boolean isDefault) {
        if (isDefault) {
            saveData.setIs_default(1);
        } else {
            saveData.setIs_default(2);
        }
    }

    public void setIva(String iva) {
        saveData.setIva(StringUtils.sanitize(iva));
    }

    public void setMobile(String mobile) {
        saveData.setMobile(StringUtils.sanitize(mobile));
    }

    /**
     * Expected values are "edit" and "add"; anything else takes the non-edit branches.
     */
    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * The name and the number are stored exactly as entered, without StringUtils.sanitize, unlike
     * most other fields here.
     */
    public void setName(String name) {
        saveData.setComp_name(name);
    }

    public void setNo(String no) {
        saveData.setComp_no(no);
    }

    public void setPhone(String phone) {
        saveData.setPhone(StringUtils.sanitize(phone));
    }

    public void setPostCode(String postCode) {
        saveData.setPost_code(StringUtils.sanitize(postCode));
    }

    public void setProvinces(String provinces) {
        saveData.setProvinces(StringUtils.sanitize(provinces));
    }

    public void setRemindDay(String remindDay) {
        saveData.setRemind_day(StringUtils.sanitize(remindDay));
    }

    public void setRemindMoney(String remindMoney) {
        saveData.setRemind_money(StringUtils.sanitize(remindMoney));
    }

    public void setStreet1(String street1) {
        saveData.setStreet1(StringUtils.sanitize(street1));
    }

    public void setStreet2(String street2) {
        saveData.setStreet2(StringUtils.sanitize(street2));
    }

    public void setTax(String tax) {
        saveData.setTax_no(StringUtils.sanitize(tax));
    }

    public void setWeb(String web) {
        saveData.setWeb_url(StringUtils.sanitize(web));
    }
}
