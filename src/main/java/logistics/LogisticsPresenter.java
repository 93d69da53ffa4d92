/*
 * Backs the screen that adds or edits a logistics company. The setters copy each entered field
 * into a LogisticsSaveData. save validates that data and posts it to the add or edit URL that mode
 * selects. On success it keeps the returned id and starts a manual sync, after which refreshViews
 * and openDetail hand the id back to the screen. loadData pushes the held values back into the
 * form. The loading dialog that save opens is dismissed here only on a failure or a rejected
 * response.
 */
package logistics;

import com.torritor.sellers.R;
import android.text.TextUtils;

import com.torritor.sellers.activity.logistics.LogisticsEditActivity;
import com.torritor.sellers.bean.logistics.LogisticsEdit;
import com.torritor.sellers.data.saveData.LogisticsSaveData;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import app.util.ResourceUtils;
import util.StringUtils;
import app.util.SyncScheduler;
import util.ToastUtils;

import java.util.Map;
import java.util.TreeMap;

public class LogisticsPresenter extends ObjectInitializer {

    private LogisticsEditActivity activity;
    private LogisticsSaveData saveData;

    /**
     * Only "edit" changes behaviour, by choosing the edit URL and adding an id parameter. The
     * empty default and any other value mean a new company is added.
     */
    private String mode = "";

    /**
     * Set by the caller in edit mode, and replaced by the id the server returns after a successful
     * save.
     */
    private long logisticsId;

    public LogisticsPresenter(Object activity) {
        super(activity);
    }

    @Override
    protected void initialize(Object activity) {
        // Throws ClassCastException if the object passed in is not a LogisticsEditActivity; each
        // presenter starts with an empty form.
        this.activity = (LogisticsEditActivity) activity;
        saveData = new LogisticsSaveData();
    }

    /**
     * Gathers every problem before reporting, so the user sees all messages in one toast. For
     * example, an empty name and the email "abc" give two lines, and trim drops the final newline.
     */
    private boolean validate() {
        StringBuilder errorMsg = new StringBuilder();

        if (TextUtils.isEmpty(saveData.getComp_name()))
            errorMsg.append(DataQueries.translate("Logistics company name cannot be empty") + "\n");
        // The email is optional; only a non-empty value is checked for format.
        if (!TextUtils.isEmpty(saveData.getEmail())) {
            if (!StringUtils.isValidEmail(saveData.getEmail())) {
                errorMsg.append(DataQueries.translate("Incorrect mailbox format") + "\n");
            }
        }

        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.showToast(errorMsg.toString().trim());
            return false;
        }
        return true;
    }

    private Map buildParams() {
        // The TreeMap keeps the parameters sorted by key. Fields left unset are still put, with
        // whatever value their getters return.
        Map<String, String> map = new TreeMap<>();
        map.put("comp_type", "" + saveData.getComp_type());
        map.put("country_id", saveData.getCountry_id());
        map.put("remind_day", saveData.getRemind_day());
        // Unlike the other fields, iva is sent only when it has non-blank text.
        if (!StringUtils.isBlank(saveData.getIva())) {
            map.put("iva", saveData.getIva());
        }
        map.put("comp_name", saveData.getComp_name());
        map.put("tax_no", saveData.getTax_no());
        map.put("contact", saveData.getContact());
        map.put("mobile", saveData.getMobile());
        map.put("phone", saveData.getPhone());
        map.put("post_code", saveData.getPost_code());
        map.put("email", saveData.getEmail());
        map.put("address_provinces", saveData.getAddress_provinces());
        map.put("address_city", saveData.getAddress_city());
        map.put("address_street1", saveData.getAddress_street1());
        map.put("address_street2", saveData.getAddress_street2());
        map.put("comments", saveData.getComments());
        if (mode.equals("edit")) {
            map.put("id", "" + logisticsId);
        }
        return map;
    }

    public boolean isEditable() {
        // Always false, whatever the mode.
        return false;
    }

    public String getComments() {
        return saveData.getComments();
    }

    public void save() {
        // When validation fails, nothing is sent and no dialog is shown.
        if (!validate()) return;
        Map map = buildParams();
        String url;
        if (mode.equals("edit")) {
            url = AppUrl.getCompEditUrl();
        } else {
            url = AppUrl.getCompAddUrl();
        }
        activity.showLoadDialog();
        activity.setLoadDialog(ResourceUtils.getString(R.string.saving_data));

        NetManager.doPost(url, map, new NetCallBack() {
            @Override
            public void onFail(Throwable ex) {
                // Only the dialog is closed; the form and logisticsId stay as they were, so the
                // user can try again.
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String s) {
                //解析返回id
                LogisticsEdit logisticsEdit = JsonUtils.fromJson(s, LogisticsEdit.class);
                // A null parse result or any status other than 1 counts as a rejection: the dialog
                // closes and no sync starts.
                if (logisticsEdit == null || logisticsEdit.getStatus() != 1) {
                    activity.dismissLoadDialog();
                    return;
                }
                // Stored before the sync starts, so openDetail later returns the new id for an
                // added company.
                logisticsId = logisticsEdit.getId();
                finishEdit();
            }
        });
    }

    /**
     * Returns whether the form still holds nothing but what a new company starts with, so the
     * screen can be left without asking.
     */
    public boolean isUnchanged() {
        return JsonUtils.toJson(saveData).equals(JsonUtils.toJson(new LogisticsSaveData()));
    }

    /**
     * Called once the sync started after a save has finished: hands the saved id back to the
     * caller and closes the form.
     */
    public void refreshViews() {
        openDetail();
    }

    /**
     * Passes back logisticsId, which for a new company stays 0 until a save succeeds.
     */
    public void openDetail() {
        activity.finishWithResult(logisticsId);
    }

    /**
     * Fills the form again from the values held here, so the screen still shows what was entered
     * after a sync has refreshed the local data.
     */
    public void loadData() {
        activity.setName(saveData.getComp_name());
        activity.setTax(saveData.getTax_no());
        activity.setIva(saveData.getIva());
        activity.setRepaymentDay(saveData.getRemind_day());
        activity.setContact(saveData.getContact());
        activity.setStreet1(saveData.getAddress_street1());
        activity.setStreet2(saveData.getAddress_street2());
        // The country name is looked up only when an id is set; the other fields are passed on as
        // stored.
        if (!TextUtils.isEmpty(saveData.getCountry_id())) {
            activity.setCountry(DataQueries.getDistrictName(saveData.getCountry_id()));
        }
        activity.setCity(saveData.getAddress_city());
        activity.setProvinces(saveData.getAddress_provinces());
        activity.setPostCode(saveData.getPost_code());
        activity.setPhone(saveData.getPhone());
        activity.setMobile(saveData.getMobile());
        activity.setEmail(saveData.getEmail());
        activity.setComments(saveData.getComments());
    }

    public void finishEdit() {
        // Starts the sync with the activity; the dialog that save opened is not dismissed on this
        // path.
        SyncScheduler.startManualSync(activity);
    }


    public void setCity(String city) {
        saveData.setAddress_city(city);
    }

    public void setComments(String comments) {
        saveData.setComments(comments);
    }

    public void setContact(String contact) {
        saveData.setContact(contact);
    }

    public void setCountry(String districtId) {
        // Keeps the stored id and the name shown on screen in step, unlike the other setters,
        // which only store.
        saveData.setCountry_id(districtId);
        activity.setCountry(DataQueries.getDistrictName(districtId));
    }

    public void setEmail(String email) {
        saveData.setEmail(email);
    }

    public void setIva(String iva) {
        saveData.setIva(iva);
    }

    public void setMobile(String mobile) {
        saveData.setMobile(mobile);
    }

    /**
     * Must be called before save for edit mode to take effect.
     */
    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setLogisticsId(long logisticsId) {
        this.logisticsId = logisticsId;
    }

    public void setName(String name) {
        saveData.setComp_name(name);
    }

    public void setPhone(String phone) {
        saveData.setPhone(phone);
    }

    public void setPostCode(String code) {
        saveData.setPost_code(code);
    }

    public void setProvinces(String provinces) {
        saveData.setAddress_provinces(provinces);
    }

    public void setRemind_day(String remind_day) {
        saveData.setRemind_day(remind_day);
    }

    public void setStreet1(String street1) {
        saveData.setAddress_street1(street1);
    }

    public void setStreet2(String street2) {
        saveData.setAddress_street2(street2);
    }

    public void setTax(String tax) {
        saveData.setTax_no(tax);
    }

    public void setWeb(String url) {
        saveData.setWeb_url(url);
    }
}
