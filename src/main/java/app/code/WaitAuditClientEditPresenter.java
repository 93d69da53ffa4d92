/*
 * Backs the editor for a pending-audit client code. It fills a save record from a loaded record
 * and remembers the loaded command status and the delay flag. It then validates, posts an update
 * and closes the screen on success. commandStatus keeps the status as it was loaded, while
 * saveData holds the status being chosen, and validate compares the two to decide whether a
 * customer is required. The delay flag decides in buildParams whether comp_id is sent.
 */
package app.code;

import android.text.TextUtils;

import com.torritor.sellers.activity.code.WaitAuditClientEditActivity;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.code.waitAuditClient.WaitAuditClientRs;
import com.torritor.sellers.bean.code.waitAuditClient.WaitAuditClientSaveData;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.HashMap;
import java.util.Map;

import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import app.settings.UserPrefs;
import util.StringUtils;
import util.ToastUtils;

public class WaitAuditClientEditPresenter extends ObjectInitializer {
    private WaitAuditClientEditActivity activity;
    /**
     * The command status as loaded by fillData or set by setCommandStatus, kept apart from the
     * editable value in saveData.
     */
    private String commandStatus;
    private boolean delayCode;
    private String mode = "";
    private WaitAuditClientSaveData saveData;

    public WaitAuditClientEditPresenter(Object activity) {
        super(activity);
    }

    public boolean isReadOnly() {
        // Fixed at false.
        return false;
    }

    public String getMode() {
        return this.mode == null ? "" : this.mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public WaitAuditClientSaveData getSaveData() {
        return this.saveData;
    }

    /** Same as {@link #getSaveData()}: the data being edited. */
    public WaitAuditClientSaveData getEditData() {
        return getSaveData();
    }

    public void setSaveData(WaitAuditClientSaveData waitAuditClientSaveData) {
        this.saveData = waitAuditClientSaveData;
    }

    /**
     * expire_time is taken from fmd_expire_time. comp_id is set from the match's client_id only
     * when a match exists; otherwise it keeps its earlier value.
     */
    public void fillData(WaitAuditClientRs rs) {
        this.saveData.setId(rs.getId());
        this.saveData.setSys_id(rs.getSys_id());
        this.saveData.setTo_hide(rs.getTo_hide());
        this.saveData.setCommand_status(rs.getCommand_status());
        this.saveData.setExpire_time(rs.getFmd_expire_time());
        this.saveData.setLock_version(rs.getLock_version());
        this.commandStatus = rs.getCommand_status();
        this.delayCode = rs.isDelayCode();
        if (rs.getMatch() != null) {
            this.saveData.setComp_id(rs.getMatch().getClient_id());
        }
        this.activity.fillClientInfo(rs);
    }

    public void setCommandStatus(String commandStatus) {
        this.commandStatus = commandStatus;
    }

    public boolean isDelayCode() {
        return this.delayCode;
    }

    public void setDelayCode(boolean isDelay) {
        this.delayCode = isDelay;
    }

    /**
     * Posts to the update address. A status 1 reply shows a toast and finishes the activity; any
     * other reply only closes the loader.
     */
    public void save() {
        if (!validate()) {
            return;
        }
        String url = AppUrl.getWaitAuditClientUpdateUrl();
        Map params = buildParams();
        this.activity.showLoadDialog();
        this.activity.setLoadDialog(DataQueries.getLangText("Saving"));
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                WaitAuditClientEditPresenter.this.activity.dismissLoadDialog();
                BaseData cr = JsonUtils.fromJson(result, BaseData.class);
                if (cr != null && cr.getStatus() == 1) {
                    ToastUtils.showToast(DataQueries.getLangText("Saved successfully"));
                    WaitAuditClientEditPresenter.this.activity.finish();
                }
            }

            @Override
            public void onFail(Throwable ex) {
                WaitAuditClientEditPresenter.this.activity.dismissLoadDialog();
            }
        });
    }

    @Override
    protected void initialize(Object activity) {
        this.activity = (WaitAuditClientEditActivity) activity;
        this.saveData = new WaitAuditClientSaveData();
    }

    private boolean validate() {
        String message = "";
        // A customer is required only when the loaded status is "0" or "2" and the chosen status
        // is "1". For example, loaded "0", chosen "1" and comp_id "0" fails, while loaded "1" with
        // the same choice passes without a customer.
        if (("0".equals(this.commandStatus) || "2".equals(this.commandStatus)) && "1".equals(this.saveData.getCommand_status())) {
            if (StringUtils.isBlank(this.saveData.getComp_id()) || "0".equals(this.saveData.getComp_id())) {
                message = message + DataQueries.getLangText("Please select the customer name") + "\n";
            }
        }
        if (TextUtils.isEmpty(this.saveData.getTo_hide())) {
            message = message + DataQueries.getLangText("please_select_a_status") + "\n";
        }
        if (TextUtils.isEmpty(this.saveData.getCommand_status())) {
            message = message + DataQueries.getLangText("please_select_password_status") + "\n";
        }
        if (TextUtils.isEmpty(message)) {
            return true;
        }
        // Drops only the last newline, so the toast shows the messages joined line by line.
        ToastUtils.showToast(message.substring(0, message.lastIndexOf("\n")));
        return false;
    }

    /**
     * id, sys_id, to_hide, command_status and lock_version are always sent. With chosen status
     * "1", expire_time and sent_email are added, and comp_id is added too unless the code is a
     * delay code. Any other status sends no expiry, email or customer.
     */
    private Map buildParams() {
        Map<String, String> params = new HashMap<>();
        params.put("id", this.saveData.getId());
        params.put("sys_id", UserPrefs.getSysId());
        params.put("to_hide", this.saveData.getTo_hide());
        String status = this.saveData.getCommand_status();
        if (this.delayCode) {
            if ("1".equals(status)) {
                params.put("expire_time", this.saveData.getExpire_time());
                params.put("sent_email", this.saveData.getSent_email());
            }
        } else if ("1".equals(status)) {
            params.put("expire_time", this.saveData.getExpire_time());
            params.put("sent_email", this.saveData.getSent_email());
            params.put("comp_id", this.saveData.getComp_id());
        }
        params.put("command_status", status);
        params.put("lock_version", this.saveData.getLock_version());
        return params;
    }
}
