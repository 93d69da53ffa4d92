/*
 * Collects the fields of a new or edited cost setting from PatternNewCostActivity into an
 * OtherCostRs and sends them to the server. The setters write into the shared cost bean, and some
 * of them also push a display value back to the activity. save() then checks the three required
 * fields, builds the request map from the same bean and posts it to the insert or edit endpoint,
 * depending on the activity's mode. A reply with status 1 records the returned id and starts a
 * manual sync through close().
 */
package app.pattern;

import com.torritor.sellers.activity.pattern.PatternNewCostActivity;
import com.torritor.sellers.bean.otherCost.OtherCostEdit;
import com.torritor.sellers.bean.otherCost.OtherCostRs;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.HashMap;
import java.util.Map;

import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import util.StringUtils;
import app.util.SyncScheduler;
import util.ToastUtils;

public class CostSettingPresenter extends ObjectInitializer {

    private OtherCostRs cost;
    private PatternNewCostActivity activity;
    private String savedId;

    public CostSettingPresenter(Object target) {
        super(target);
    }

    @Override
    protected void initialize(Object target) {
        this.cost = new OtherCostRs();
        this.activity = (PatternNewCostActivity) target;
    }

    public String getComment() {
        return cost.getComments();
    }

    public String getSavedId() {
        // savedId is assigned only in the success branch of save(), so callers get "" before a
        // successful save, or if the reply carried a null id.
        return savedId != null ? savedId : "";
    }

    public void save() {
        if (!validate()) return;

        Map params = buildParams();
        String url = "";
        // Only "add" and "edit" pick an endpoint, and only edit mode sends the bean's id so the
        // server can tell which record to change.
        if (activity.getMode().equals("add")) {
            url = AppUrl.getCostSettingInsert();
        } else if (activity.getMode().equals("edit")) {
            url = AppUrl.getCostSettingEdit();
            params.put("id", cost.getId());
        }

        // On success the dialog is not dismissed here; its text is replaced with the success
        // message and close() follows. Only a non-1 status or a network failure dismisses it.
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangText("Saving"));
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                OtherCostEdit bean = JsonUtils.fromJson(result, OtherCostEdit.class);
                if (bean != null && bean.getStatus() == 1) {
                    activity.setLoadDialog(DataQueries.getLangText("Save success"));
                    savedId = bean.getId();
                    close();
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

    private boolean validate() {
        // Messages pile up one line per missing field, so a single toast lists every problem. For
        // example, a missing name and a missing price give two lines.
        String msg = "";
        if (StringUtils.isNullOrEmpty(cost.getCost_setting_name())) {
            msg = msg + DataQueries.getLangText("cost_setting_name") + DataQueries.getLangText("Can not be empty") + "\n";
        }
        if (StringUtils.isNullOrEmpty(cost.getCost_class_id())) {
            msg = msg + DataQueries.getLangText("cost_class_name") + DataQueries.getLangText("Can not be empty") + "\n";
        }
        if (StringUtils.isNullOrEmpty(cost.getDml_price())) {
            msg = msg + DataQueries.getLangText("Unit Price") + DataQueries.getLangText("Can not be empty") + "\n";
        }
        if (!StringUtils.isNullOrEmpty(msg)) {
            ToastUtils.showToast(msg);
            return false;
        }
        return true;
    }

    private Map buildParams() {
        // The server expects the key "price", which is filled from the bean's dml_price. The id is
        // added separately by save() in edit mode only.
        Map params = new HashMap();
        params.put("cost_setting_name", cost.getCost_setting_name());
        params.put("is_default", cost.getIs_default());
        params.put("cost_class_id", cost.getCost_class_id());
        params.put("price", cost.getDml_price());
        params.put("unit_id", cost.getUnit_id());
        params.put("comments", cost.getComments());
        return params;
    }

    public void close() {
        SyncScheduler.startManualSync(activity);
    }

    public void setComment(String comment) {
        cost.setComments(comment);
        activity.setComment(comment);
    }

    public void setCost_class_id(Long id, String title) {
        // String.valueOf on a null Long gives the text "null", which is not empty and so passes
        // validate().
        cost.setCost_class_id(String.valueOf(id));
        activity.setCostClass(title);
    }

    public void setCost_setting_name(String name) {
        cost.setCost_setting_name(name);
    }

    public void setIs_default(String isDefault) {
        cost.setIs_default(isDefault);
    }

    public void setPrice(String price) {
        cost.setDml_price(price);
    }

    public void setUnit_id(Long id) {
        cost.setUnit_id(String.valueOf(id));
        activity.setUnit(DataQueries.getUnitName(id));
    }
}
