/*
 * Lets the user enter one record, check it and post it to the server. The `from` mode ("client",
 * "suppler" or "account") decides which fields are checked and sent, and which URL is used. The
 * activity edits the object returned by `getSaveData()`. `save()` runs `validateInput()`, then
 * `buildParams()`, then a POST. On a response with status 1 it sets `hasNewData` and calls
 * `initSaveData()` to start a fresh form. `setFrom` must be called before `save()`, because the
 * default "" matches no mode.
 */
package app.beginning.otherbegin;

import android.text.TextUtils;

import com.torritor.sellers.activity.beginning.otherBegin.OtherBeginEditActivity;
import com.torritor.sellers.bean.beginning.otherBegin.OtherBeginEdit;
import com.torritor.sellers.bean.beginning.otherBegin.OtherBeginSaveData;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.mvp.ObjectInitializer;

import java.util.HashMap;
import java.util.Map;

import util.ToastUtils;

public class OtherBeginEditPresenter extends ObjectInitializer {
    private OtherBeginEditActivity activity;
    private OtherBeginSaveData saveData;
    /**
     * Mode key compared in every branch below. With the default "" only the shared date, currency
     * and money checks run, no mode-specific fields are sent, and `save()` posts to an empty URL.
     */
    private String from = "";
    /**
     * Set to true after any successful save. This class never sets it back to false; only
     * `setHasNewData` does.
     */
    private boolean hasNewData = false;

    public OtherBeginEditPresenter(Object object) {
        super(object);
    }

    @Override
    protected void initialize(Object object) {
        // Throws ClassCastException if the object passed in is not an `OtherBeginEditActivity`.
        activity = (OtherBeginEditActivity) object;
        saveData = new OtherBeginSaveData();
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setSaveData(OtherBeginSaveData saveData) {
        // Replaces the edited object. Later `getSaveData()`, `validateInput()` and `buildParams()`
        // all read this same reference.
        this.saveData = saveData;
    }

    public OtherBeginSaveData getSaveData() {
        return saveData;
    }

    /** Same as {@link #getSaveData()}: the entry being edited. */
    public OtherBeginSaveData getData() {
        return getSaveData();
    }

    public boolean isHasNewData() {
        return hasNewData;
    }

    public void setHasNewData(boolean hasNewData) {
        this.hasNewData = hasNewData;
    }

    /**
     * 重置表单
     */
    private void initSaveData(){
        // A fresh object drops every field entered before. The currency is prefilled only when the
        // mode has a single currency; otherwise the user must pick one again.
        saveData = new OtherBeginSaveData();
        if ("client".equals(from)) {
            if(!DataQueries.hasMultipleClientCurrency()){
                saveData.setCurrency_id(DataQueries.getClientCurrency());
            }
        } else if ("suppler".equals(from)) {
            if(!DataQueries.hasMultipleFactoryCurrency()){
                saveData.setCurrency_id(DataQueries.getFactoryCurrency());
            }
        } else if ("account".equals(from)) {
            if(!DataQueries.hasMultipleCompanyCurrency()){
                saveData.setCurrency_id(DataQueries.getCompanyCurrency());
            }
        }
        // Called after `saveData` is replaced, so the activity resets its form to match the empty
        // object.
        activity.resetForm();
    }

    /**
     * Client rows send comp_type "1" and supplier rows send "2", each with the configured default
     * basic id. Account rows send the entered paid date under the key "delivery_date". Raw map
     * types are used, and values may be null when a field was never set.
     */
    private Map buildParams() {
        Map params = new HashMap();
        if ("client".equals(from)) {
            params.put("comp_type","1");
            params.put("basic_id", String.valueOf(AppConfigHolder.getConfig().getDefault_basic_id()));
            params.put("comp_id",saveData.getComp_id());
            params.put("paid_date",saveData.getPaid_date());
        } else if ("suppler".equals(from)) {
            params.put("comp_type","2");
            params.put("basic_id", String.valueOf(AppConfigHolder.getConfig().getDefault_basic_id()));
            params.put("comp_id",saveData.getComp_id());
            params.put("paid_date",saveData.getPaid_date());
        } else if ("account".equals(from)) {
            params.put("paid_type", saveData.getPaid_type());
            // A bank id is sent only for paid type "3", which matches the check in
            // `validateInput()`.
            if("3".equals(saveData.getPaid_type())){
                params.put("bank_id", saveData.getBank_id());
            }
            params.put("delivery_date",saveData.getPaid_date());
        }
        params.put("currency_id",saveData.getCurrency_id());
        params.put("money",saveData.getMoney());
        params.put("comments",saveData.getComments());
        return params;
    }

    private boolean validateInput() {
        // Messages are appended, each ending in "\n". For example, an empty date and an empty
        // money give "date Can not be empty\nSum Can not be empty\n". The final newline is cut
        // before the toast is shown.
        String error = "";
        if ("client".equals(from)) {
            // For id fields, "0" counts as not selected, the same as empty.
            if (TextUtils.isEmpty(saveData.getComp_id()) || "0".equals(saveData.getComp_id())) {
                error += DataQueries.getLangText("Please select the customer name") +"\n";
            }
        } else if ("suppler".equals(from)) {
            if (TextUtils.isEmpty(saveData.getComp_id()) || "0".equals(saveData.getComp_id())) {
                error += DataQueries.getLangText("manufacturer")+ " "+ DataQueries.getLangText("Can not be empty")+"\n";
            }
        } else if ("account".equals(from)) {
            if (TextUtils.isEmpty(saveData.getPaid_type()) || "0".equals(saveData.getPaid_type())) {
                error += DataQueries.getLangText("account_type2")+ " "+ DataQueries.getLangText("Can not be empty")+"\n";
            }
            // The bank account is required only when the paid type is "3". Other paid types pass
            // with no bank id.
            if ((TextUtils.isEmpty(saveData.getBank_id()) || "0".equals(saveData.getBank_id())) && "3".equals(saveData.getPaid_type())) {
                error += DataQueries.getLangText("Account2")+ " "+ DataQueries.getLangText("Can not be empty")+"\n";
            }
        }
        if (TextUtils.isEmpty(saveData.getPaid_date())) {
            error += DataQueries.getLangText("date")+ " "+ DataQueries.getLangText("Can not be empty")+"\n";
        }
        if (TextUtils.isEmpty(saveData.getCurrency_id()) || "0".equals(saveData.getCurrency_id())) {
            error += DataQueries.getLangText("Currency")+ " "+ DataQueries.getLangText("Can not be empty")+"\n";
        }
        if (TextUtils.isEmpty(saveData.getMoney())) {
            error += DataQueries.getLangText("Sum")+ " "+ DataQueries.getLangText("Can not be empty")+"\n";
        }

        if (!TextUtils.isEmpty(error)) {
            // `lastIndexOf` finds the trailing newline added by the last message, so exactly that
            // one is removed.
            ToastUtils.showToast(error.substring(0,error.lastIndexOf("\n")));
            return false;
        }
        return true;
    }

    public void save() {
        // Invalid input stops here with a toast. No request is sent and no dialog is shown.
        if(!validateInput()){
            return;
        }
        String url ="";
        if ("client".equals(from)) {
            url = AppUrl.getClientiniAddUrl();
        } else if ("suppler".equals(from)) {
            url = AppUrl.getFactoryIniAddUrl();
        } else if ("account".equals(from)) {
            url = AppUrl.getBankIniAddUrl();
        }
        final Map params = buildParams();
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangText("Saving"));
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                activity.dismissLoadDialog();
                OtherBeginEdit data = JsonUtils.fromJson(result, OtherBeginEdit.class);
                // Only status 1 counts as saved. Any other status, or a body that does not parse,
                // just closes the dialog and leaves the form as it was.
                if (data !=null && data.getStatus()==1) {
                    hasNewData = true;
                    ToastUtils.showToast(DataQueries.getLangText("Saved successfully"));
                    initSaveData();
                }
            }
            @Override
            public void onFail(Throwable throwable) {
                // On network failure the entered data stays, so the user can press save again.
                activity.dismissLoadDialog();
            }
        });

    }
}
