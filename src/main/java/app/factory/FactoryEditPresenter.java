/*
 * Holds one factory record while it is being added or edited, and links the edit screen to the
 * server. Screen setters write into a FactoryRs. fillData loads an existing record, initNewFactory
 * starts a blank one, and setFactoryClass preselects a class taken from app config. save runs
 * validate, turns the record into form parameters with buildParams, and posts them to the add or
 * update endpoint depending on mode. On success it stores the returned id and starts a manual
 * sync, and returnResult later reports that id and the name back to the screen.
 */
package app.factory;

import android.text.TextUtils;

import com.torritor.sellers.activity.factory.FactoryEditActivity;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.bean.factory.FactoryDetail;
import com.torritor.sellers.bean.factory.FactoryRs;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.dao.FactoryClassDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.FactoryClass;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.config.AppConfigHolder;
import app.config.ClientFlags;
import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import app.util.ValueParser;
import util.StringUtils;
import app.util.SyncScheduler;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FactoryEditPresenter extends ObjectInitializer {
    private FactoryEditActivity activity;

    /**
     * Only the value "edit" changes behaviour: save then sends the record id to the update
     * endpoint, and validate checks for duplicates only when the name changed. Any other value,
     * including null, is handled as an add.
     */
    private String mode;
    private FactoryRs factoryRs;
    /**
     * Raw list of Long class ids shown as selected; setLists replaces it with the caller's list
     * and fillData appends to it.
     */
    private ArrayList factoryClassIds;
    /**
     * Id returned by the last successful save; it stays 0 until then and is what returnResult
     * reports.
     */
    private long savedId;

    public FactoryEditPresenter(Object owner) {
        super(owner);
    }

    @Override
    protected void initialize(Object owner) {
        // The cast throws ClassCastException if the owner is not the edit activity. The id list is
        // created before initNewFactory, so a blank record and its currency label exist from the
        // start.
        this.activity = (FactoryEditActivity) owner;
        this.factoryClassIds = new ArrayList();
        initNewFactory();
    }

    public boolean isPristine() {
        // Compares the JSON of the current record with that of a newly constructed FactoryRs, so
        // any field that differs from the constructor defaults makes the form count as changed.
        return JsonUtils.toJson(factoryRs).equals(JsonUtils.toJson(new FactoryRs()));
    }

    public String getCurrencyId() {
        return factoryRs.getCurrency_id();
    }

    public void loadDetail(String id) {
        // Fetches one factory from the view endpoint and passes its record as JSON to the info
        // screen. On network failure the dialog is closed. A missing response, a status other than
        // 1 or a missing record also closes it and adds a "No record exists" toast. The success
        // path does not close the dialog here.
        String url = AppUrl.getFactoryViewUrl() + "/id/" + id;
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String s) {
                FactoryDetail factoryDetail = JsonUtils.fromJson(s, FactoryDetail.class);
                if (factoryDetail == null || factoryDetail.getStatus() != 1 || factoryDetail.getRs() == null) {
                    activity.dismissLoadDialog();
                    ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                    return;
                }
                activity.jumpToInfo(JsonUtils.toJson(factoryDetail.getRs()));
            }
        });
    }

    public FactoryRs getFactoryRs() {
        return factoryRs;
    }

    public ArrayList getFactoryClassIds() {
        // Returns a fresh empty list when the field is null, without storing it, so additions made
        // to that returned list are not kept.
        return factoryClassIds == null ? new ArrayList() : factoryClassIds;
    }

    public String getMode() {
        return mode == null ? "" : mode;
    }

    public void fillData(FactoryRs temp) {
        factoryRs = temp;
        // Remembering the loaded name lets validate skip the duplicate-name lookup when an edit
        // keeps the same name.
        factoryRs.setOld_comp_name(factoryRs.getComp_name());
        // The stored default flag is kept, so a save that leaves the switch alone does not change it.
        if (!StringUtils.isEmpty(factoryRs.getIs_default())) factoryRs.setIsDefault(factoryRs.getIs_default());
        // Ids arrive as strings and are parsed to Long; they are appended to whatever the list
        // already holds.
        for (String factoryClassId : factoryRs.getFactory_class_id()) {
            factoryClassIds.add(ValueParser.toLong(factoryClassId));
        }
        activity.fillData(temp);
    }

    public void initNewFactory() {
        factoryRs = new FactoryRs();
        // A new record keeps the currency id FactoryRs starts with; the visible currency number
        // for that id is stored and shown as the first currency label.
        factoryRs.setCurrency_no(DataQueries.getVisibleCurrencyNo(ValueParser.toLong(factoryRs.getCurrency_id())));
        activity.setCurrency(factoryRs.getCurrency_no());
    }

    public void save() {
        // validate shows its own toast, so an invalid form returns here with no dialog and no
        // network call.
        if (!validate()) return;

        Map params = buildParams();
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangText("Saving"));
        String url;
        if ("edit".equals(mode)) {
            // Only updates carry the id; adds leave it to the server, and the new id is read back
            // from the response.
            params.put("id", factoryRs.getId());
            url = AppUrl.getFactoryUpdateUrl();
        } else {
            url = AppUrl.getFactoryAddUrl();
        }
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String s) {
                BaseRequest baseRequest = JsonUtils.fromJson(s, BaseRequest.class);
                // A failed or unreadable response only closes the dialog, with no message, and the
                // record stays as entered so the user can retry.
                if (baseRequest == null || baseRequest.getStatus() != 1) {
                    activity.dismissLoadDialog();
                    return;
                }
                // The dialog is not closed on success here; finishPage starts the manual sync
                // instead.
                savedId = baseRequest.getId();
                finishPage();
            }
        });
    }

    public void returnResult() {
        // savedId is 0 unless a save has succeeded.
        activity.onSaveSuccess(savedId, factoryRs.getComp_name());
    }

    public void finishPage() {
        SyncScheduler.startManualSync(activity);
    }

    public void setCity(String str) {
        factoryRs.setAddress_city(str);
    }

    public void setComments(String str) {
        factoryRs.setComments(str);
    }

    public void setContact(String str) {
        factoryRs.setContact(str);
    }

    public void setCountry(String id) {
        // An empty id or "0" means nothing was picked, so the current country and its label are
        // kept.
        if (TextUtils.isEmpty(id) || id.equals("0")) return;
        factoryRs.setCountry_id(id);
        activity.setCountry(DataQueries.getDistrictName(id));
    }

    public void setCurrency(String id, String name) {
        // Same rule as setCountry; "0" is also the value validate rejects as a missing currency.
        if (TextUtils.isEmpty(id) || id.equals("0")) return;
        factoryRs.setCurrency_id(id);
        activity.setCurrency(name);
    }

    public void setEmail(String str) {
        factoryRs.setEmail(str);
    }

    // Preselects the configured default factory class for the page that opened this screen
    public void setFactoryClass() {
        // Only classes whose To_hide equals 1 can be preselected.
        List<FactoryClass> factoryClassList = DaoUtils.getFactoryClassManager()
                .getQueryBuilder()
                .where(FactoryClassDao.Properties.To_hide.eq(1))
                .list();
        ArrayList<Long> selectedIds = new ArrayList<>();
        String from = activity.getFrom();
        String processMode = activity.getProcessMode();
        String topId = "";
        int defaultId = 0;

        // Example: from "process_factory" with processMode "dyed" uses the dyed class id, and an
        // empty from uses the garment class. An unrecognised from or process mode leaves defaultId
        // at 0.
        if (!StringUtils.isEmpty(from)) {
            if (from.equals("cloth")) {
                defaultId = AppConfigHolder.getConfig().getCloth_factory_class_id();
            } else if (from.equals("accessory")) {
                defaultId = AppConfigHolder.getConfig().getAccessory_factory_class_id();
            } else if (from.equals("process_factory")) {
                if ("cut".equals(processMode)) {
                    defaultId = AppConfigHolder.getConfig().getCut_factory_class_id();
                } else if ("machining".equals(processMode)) {
                    defaultId = AppConfigHolder.getConfig().getMachining_factory_class_id();
                } else if ("dyed".equals(processMode)) {
                    defaultId = AppConfigHolder.getConfig().getDyed_factory_class_id();
                } else if ("stamp".equals(processMode)) {
                    defaultId = AppConfigHolder.getConfig().getStamp_factory_class_id();
                } else if ("hot".equals(processMode)) {
                    defaultId = AppConfigHolder.getConfig().getHot_factory_class_id();
                }
            } else if ("list_or_add".equals(from) || "new_collect".equals(from) || "other_collect".equals(from)) {
                defaultId = AppConfigHolder.getConfig().getGarment_factory_class_id();
            }
        } else {
            defaultId = AppConfigHolder.getConfig().getGarment_factory_class_id();
        }

        // If no class matches defaultId, selectedIds stays empty and topId stays "", so setLists
        // clears any classes on the record.
        for (FactoryClass factoryClass : factoryClassList) {
            if (defaultId == factoryClass.getId()) {
                selectedIds.add(factoryClass.getId());
                topId = StringUtils.nullToEmpty(factoryClass.getFactory_class_name());
            }
        }

        setLists(selectedIds, topId);
    }

    public void setFactoryRs(FactoryRs factoryRs) {
        this.factoryRs = factoryRs;
    }

    public void setIsDefault(boolean isDefault) {
        if (isDefault) {
            // "1" marks the factory as default and "2" as not default; these strings go unchanged
            // into the is_default parameter.
            factoryRs.setIsDefault("1");
        } else {
            factoryRs.setIsDefault("2");
        }
    }

    public void setIva(String str) {
        factoryRs.setIva(str);
    }

    public void setLists(ArrayList<Long> idlist, String val) {
        // The caller's list itself becomes the field, not a copy.
        factoryClassIds = idlist;
        // The record's string ids are rebuilt from the Long ids, so [5, 9] becomes ["5", "9"] and
        // buildParams and validate see the same selection.
        factoryRs.getFactory_class_id().clear();
        for (Long l : (ArrayList<Long>) factoryClassIds) {
            factoryRs.getFactory_class_id().add("" + l);
        }
        activity.setFactoryClassList(val);
    }

    public void setMobile(String str) {
        factoryRs.setMobile(str);
    }

    public void setMode(String str) {
        mode = str;
    }

    public void setName(String str) {
        factoryRs.setComp_name(str);
    }

    public void setNo(String str) {
        factoryRs.setComp_no(str);
    }

    public void setPhone(String str) {
        factoryRs.setPhone(str);
    }

    public void setPostCode(String str) {
        factoryRs.setPost_code(str);
    }

    public void setProvinces(String str) {
        factoryRs.setAddress_provinces(str);
    }

    public void setRemindDay(String str) {
        factoryRs.setRemind_day(str);
    }

    public void setStreet1(String str) {
        factoryRs.setAddress_street1(str);
    }

    public void setStreet2(String str) {
        factoryRs.setAddress_street2(str);
    }

    public void setWeb(String str) {
        factoryRs.setWeb_url(str);
    }

    private Map buildParams() {
        // A LinkedHashMap keeps the parameters in the order they are put.
        Map map = new LinkedHashMap();
        // The factory number is sent only when the client flag says numbers are not generated
        // automatically.
        if (ClientFlags.isFactoryNoNotAuto()) {
            map.put("comp_no", factoryRs.getComp_no());
        }
        map.put("comp_name", factoryRs.getComp_name());
        map.put("currency_id", factoryRs.getCurrency_id());
        map.put("iva", factoryRs.getIva());
        // A reminder of "0" days is sent as an empty string.
        if (!factoryRs.getRemind_day().equals("0")) {
            map.put("remind_day", factoryRs.getRemind_day());
        } else {
            map.put("remind_day", "");
        }
        map.put("contact", factoryRs.getContact());
        map.put("mobile", factoryRs.getMobile());
        map.put("phone", factoryRs.getPhone());
        map.put("post_code", factoryRs.getPost_code());
        map.put("email", factoryRs.getEmail());
        map.put("country_id", factoryRs.getCountry_id());
        map.put("address_provinces", factoryRs.getAddress_provinces());
        map.put("address_city", factoryRs.getAddress_city());
        map.put("address_street1", factoryRs.getAddress_street1());
        map.put("address_street2", factoryRs.getAddress_street2());
        map.put("comments", StringUtils.nullToEmpty(factoryRs.getComments()));
        map.put("web_url", factoryRs.getWeb_url());
        map.put("is_default", factoryRs.getIsDefault());
        // Class ids become indexed keys starting at 1, so ["5", "9"] gives factory_class[1]=5 and
        // factory_class[2]=9.
        List factoryClassIdList = factoryRs.getFactory_class_id();
        for (int i = 0; i < factoryClassIdList.size(); i++) {
            map.put("factory_class[" + (i + 1) + "]", (String) factoryClassIdList.get(i));
        }
        return map;
    }

    private boolean validate() {
        // Each failed check appends a line, so all problems appear together in one toast.
        StringBuilder stringBuilder = new StringBuilder();
        if (TextUtils.isEmpty(factoryRs.getComp_name())) {
            stringBuilder.append(DataQueries.getLangText("Manufacturer") + DataQueries.getLangText("Can not be empty") + "\n");
        } else if ("edit".equals(mode)) {
            if (!factoryRs.getComp_name().equals(factoryRs.getOld_comp_name())) {
                // The lookup uses SQL LIKE on company rows of comp_type 2, the same type the
                // factory list queries. SQLite LIKE ignores ASCII case, so "abc" and "ABC" count
                // as duplicates.
                Company company = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Comp_name.like(factoryRs.getComp_name())).where(CompanyDao.Properties.Comp_type.eq(2)).unique();
                if (company != null) {
                    stringBuilder.append(DataQueries.getLangText("Duplicate name of manufacturer") + "\n");
                }
            }
        } else if ((DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Comp_name.like(factoryRs.getComp_name())).where(CompanyDao.Properties.Comp_type.eq(2)).unique()) != null) {
            stringBuilder.append(DataQueries.getLangText("Duplicate name of manufacturer") + "\n");
        }
        // "0" is the currency id for none selected, as setCurrency also treats it.
        if (factoryRs.getCurrency_id().equals("0")) {
            stringBuilder.append(DataQueries.getLangText("Currency cannot be empty") + "\n");
        }

        if (factoryRs.getFactory_class_id() == null || factoryRs.getFactory_class_id().size() == 0) {
            stringBuilder.append(DataQueries.getLangText("The manufacturer category cannot be empty") + "\n");
        }
        // trim drops the trailing newline of the last message.
        if (!TextUtils.isEmpty(stringBuilder)) {
            ToastUtils.showToast(stringBuilder.toString().trim());
            return false;
        }
        return true;
    }
}
