/*
 * Drives a screen that creates or edits a code record for a customer. The edited values live in
 * one save record: fillData fills it from a loaded record, and save checks it, picks the insert or
 * update address by mode, and posts it. A successful save opens a dialog that offers four choices:
 * go to the list, start a new record, reload the saved one, or share the QR image. The mode
 * defaults to empty, which means insert, and it decides both the address and which fields are
 * sent.
 */
package app.code;

import android.text.TextUtils;
import android.view.View;

import com.torritor.sellers.activity.code.CodeEditActivity;
import com.torritor.sellers.activity.code.CodeListActivity;
import com.torritor.sellers.bean.code.CodeAutoShow;
import com.torritor.sellers.bean.code.CodeDetail;
import com.torritor.sellers.bean.code.CodeEdit;
import com.torritor.sellers.bean.code.CodeRs;
import com.torritor.sellers.bean.code.CodeSaveData;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.widget.SaveSuccessDialog;

import java.util.HashMap;
import java.util.Map;

import app.lang.DataQueries;
import app.lang.ScrollImageLoader;
import app.mvp.ObjectInitializer;
import app.settings.UserPrefs;
import app.util.ActivityNavigator;
import util.StringUtils;
import app.util.SyncScheduler;
import util.ToastUtils;

public class CodeEditPresenter extends ObjectInitializer {
    private CodeEditActivity activity;
    /**
     * Only the exact value "edit" switches to the update address and adds the extra parameters.
     * Any other value, including the empty default, inserts.
     */
    private String mode = "";
    private CodeSaveData saveData;

    public CodeEditPresenter(Object activity) {
        super(activity);
    }

    public boolean shouldShowDialog() {
        return false;
    }

    public String getMode() {
        // Maps a null mode to an empty string so callers can compare it without a null check.
        return this.mode == null ? "" : this.mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public CodeSaveData getSaveData() {
        return this.saveData;
    }

    public void setSaveData(CodeSaveData codeSaveData) {
        this.saveData = codeSaveData;
    }

    /**
     * Needs initialize to have created saveData. The loaded password is kept as old_comp_password
     * so an edit can send it back. The activity then shows the record and, when present, its share
     * data.
     */
    public void fillData(CodeRs rs) {
        this.saveData.setId(rs.getId());
        this.saveData.setSys_id(rs.getSys_id());
        this.saveData.setComp_id(rs.getComp_id());
        // The display name prefers comp_name and falls back to comp_show_name when comp_name is
        // blank. For example, comp_name "" and comp_show_name "Shop A" gives "Shop A".
        if (!StringUtils.isBlank(rs.getComp_name())) {
            this.saveData.setComp_show_name(StringUtils.safeString(rs.getComp_name()));
        } else {
            this.saveData.setComp_show_name(StringUtils.safeString(rs.getComp_show_name()));
        }
        this.saveData.setTo_hide(rs.getTo_hide());
        this.saveData.setOld_comp_password(rs.getComp_password());
        this.saveData.setExpire_time(rs.getExpire_time());
        this.saveData.setLock_version(rs.getLock_version());
        this.activity.bindCodeInfo(rs);
        if (rs.getData() != null) {
            this.activity.bindShareInfo(rs.getData());
        }
    }

    /**
     * Returns quietly after validate has shown its toast. On a failure, or on a reply without
     * status 1 and data, only the loading dialog is closed.
     */
    public void save() {
        if (!validate()) {
            return;
        }
        String url = AppUrl.getCommandInsertUrl();
        if ("edit".equals(this.mode)) {
            url = AppUrl.getCommandUpdateUrl();
        }
        Map params = buildSaveParams();
        this.activity.showLoadDialog();
        this.activity.setLoadDialog(DataQueries.getLangText("Saving"));
        NetManager.doPost(url, (Map<String, String>) params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                CodeEditPresenter.this.activity.dismissLoadDialog();
                CodeEdit response = JsonUtils.fromJson(result, CodeEdit.class);
                if (response != null && response.getStatus() == 1 && response.getData() != null) {
                    CodeAutoShow auto = response.getData();
                    CodeEditPresenter.this.activity.bindShareInfo(auto);
                    // The dialog text is the display name, a colon and the returned password. The
                    // id comes from the reply, so cancelling the dialog later reloads the record
                    // that was just saved.
                    CodeEditPresenter.this.showSaveSuccess(CodeEditPresenter.this.saveData.getComp_show_name() + ": " + auto.getComp_password(), response.getId());
                }
            }

            @Override
            public void onFail(Throwable ex) {
                CodeEditPresenter.this.activity.dismissLoadDialog();
            }
        });
    }

    @Override
    protected void initialize(Object activity) {
        this.activity = (CodeEditActivity) activity;
        this.saveData = new CodeSaveData();
    }

    /**
     * Collects one localized line per failed check, each ending in a newline, and the substring
     * removes only the last newline. A comp_id that is empty or "0" counts as no customer chosen.
     * For example, if both checks fail, the toast shows two lines joined by one newline.
     */
    private boolean validate() {
        String message = "";
        if (TextUtils.isEmpty(this.saveData.getComp_id()) || "0".equals(this.saveData.getComp_id())) {
            message = message + DataQueries.getLangText("Please select the customer name") + "\n";
        }
        if (TextUtils.isEmpty(this.saveData.getTo_hide())) {
            message = message + DataQueries.getLangText("please_select_password_status") + "\n";
        }
        if (TextUtils.isEmpty(message)) {
            return true;
        }
        ToastUtils.showToast(message.substring(0, message.lastIndexOf("\n")));
        return false;
    }

    /**
     * sys_id comes from user preferences, not from the save record. Only in edit mode are id,
     * unbind_user and old_comp_password added, because an insert names no existing record.
     */
    private Map buildSaveParams() {
        Map<String, String> params = new HashMap<>();
        params.put("sys_id", UserPrefs.getSysId());
        params.put("comp_id", this.saveData.getComp_id());
        params.put("comp_show_name", this.saveData.getComp_show_name());
        params.put("to_hide", this.saveData.getTo_hide());
        params.put("expire_time", this.saveData.getExpire_time());
        params.put("sent_email", this.saveData.getSent_email());
        params.put("lock_version", this.saveData.getLock_version());
        if ("edit".equals(this.mode)) {
            params.put("id", this.saveData.getId());
            params.put("unbind_user", this.saveData.getUnbind_user());
            params.put("old_comp_password", this.saveData.getOld_comp_password());
        }
        return params;
    }

    /**
     * Replaces the save record with a blank one, then switches the activity into add mode.
     */
    private void resetData() {
        this.saveData = new CodeSaveData();
        this.activity.setAddMode();
    }

    /**
     * Starts the auto sync before the dialog appears and hides its print button. "List" opens the
     * list screen and closes this one. "Continue" starts a blank record. Cancelling reloads the
     * saved record by id. "Share" shows the QR image in the activity's scroll view.
     */
    public void showSaveSuccess(String codeText, final String id) {
        SyncScheduler.startAutoSync(this.activity);
        new SaveSuccessDialog(this.activity).setOrderNo(codeText).setPrintVisible(false).setListener(new SaveSuccessDialog.SaveActionListener() {
            @Override
            public void onPrintClick(View v) {
            }

            @Override
            public void onListClick(View v) {
                ActivityNavigator.startActivity(CodeEditPresenter.this.activity, CodeListActivity.class);
                CodeEditPresenter.this.activity.finish();
            }

            @Override
            public void onContinueAddClick(View v) {
                CodeEditPresenter.this.resetData();
            }

            @Override
            public void onCancel() {
                CodeEditPresenter.this.loadDetail(id);
            }

            @Override
            public void onShareClick(View v) {
                ScrollImageLoader.showImageInScrollView(CodeEditPresenter.this.activity, CodeEditPresenter.this.activity.getShareScrollView(), CodeEditPresenter.this.activity.getQrUrl());
            }
        }).show();
    }

    /**
     * If the record is missing or the status is not 1, closes the loader and shows a toast.
     * Otherwise it passes the record to the activity re-serialized as JSON.
     */
    private void loadDetail(String id) {
        this.activity.showLoadDialog();
        this.activity.setLoadDialog(DataQueries.getLangTextOrDefault("Loading", ""));
        NetManager.doGet(AppUrl.getCommandViewUrl() + "/id/" + id, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                // When a record is opened the load dialog is left open here; otherwise it is closed.
                CodeDetail response = JsonUtils.fromJson(result, CodeDetail.class);
                if (response == null || response.getStatus() != 1 || response.getRs() == null) {
                    CodeEditPresenter.this.activity.dismissLoadDialog();
                    ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                } else {
                    CodeEditPresenter.this.activity.openCodeInfo(JsonUtils.toJson(response.getRs()));
                }
            }

            @Override
            public void onFail(Throwable ex) {
                CodeEditPresenter.this.activity.dismissLoadDialog();
            }
        });
    }
}
