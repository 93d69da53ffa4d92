/*
 * Backs the screen for adding or editing a deposit account. It holds one FundAccountSaveData that
 * loadFromRecord or the activity fills, checks the required fields and posts them to the add or
 * edit endpoint chosen by mode. initialize and startAdd each begin a fresh record whose payment
 * types default to "3" and "4"; loadFromRecord copies a server record into it and passes the same
 * record to the activity. save runs validateForm, then buildSaveParams, then the network post; on
 * status 1 it sets hasNewData, stores the returned id and starts a manual sync through finishPage.
 */
package app.fundaccount;

import android.text.TextUtils;

import com.torritor.sellers.activity.fundAccount.FundAccountEditActivity;
import com.torritor.sellers.bean.fundAccount.FundAccountEdit;
import com.torritor.sellers.bean.fundAccount.FundAccountRs;
import com.torritor.sellers.bean.fundAccount.FundAccountSaveData;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import util.StringUtils;
import app.util.SyncScheduler;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 修改押金账户
 */
public class FundAccountEditPresenter extends ObjectInitializer {

    private FundAccountEditActivity activity;

    private FundAccountSaveData saveData;

    //编辑模式……编辑/添加  edit / add
    private String mode = "";

    /**
     * Set true only after a save the server answers with status 1; callers read it through
     * isHasNewData.
     */
    private boolean hasNewData = false;


    public FundAccountEditPresenter(Object activity) {
        super(activity);
    }

    @Override
    protected void initialize(Object target) {
        // The cast requires the target to be a FundAccountEditActivity; any other type throws
        // ClassCastException here.
        activity = (FundAccountEditActivity) target;

        saveData = new FundAccountSaveData();
        List<String> paid_type = new ArrayList<>();
        //paid_type[] 支付类型ID（3、转账 4、刷卡）
        paid_type.add("3");
        paid_type.add("4");
        saveData.setPaid_type(paid_type);
    }
    public void startAdd() {
        // Replaces the record rather than clearing it, so values from a loaded record do not carry
        // over; mode "add" makes save use the add URL and leave out the id.
        saveData = new FundAccountSaveData();
        List<String> paid_type = new ArrayList<>();
        //paid_type[] 支付类型ID（3、转账 4、刷卡）
        paid_type.add("3");
        paid_type.add("4");
        saveData.setPaid_type(paid_type);
        mode = "add";
        activity.setAddMode();
    }

    /**
     * 获取当前页面编辑模式
     */
    public String getMode() {
        // A null set through setMode is reported as an empty string, which save and
        // buildSaveParams treat like add.
        return mode == null ? "" : mode;
    }

    public FundAccountSaveData getSaveData() {
        return saveData;
    }

    /** Same as {@link #getSaveData()}: the account being edited. */
    public FundAccountSaveData getFundAccount() {
        return getSaveData();
    }

    public void loadFromRecord(FundAccountRs rs) {
        saveData.setId(rs.getId());
        saveData.setBank_type(rs.getBank_type());
        saveData.setAccount_name(rs.getAccount_name());
        saveData.setBank_name(rs.getBank_name());
        saveData.setCurrency_id(rs.getCurrency_id());
        saveData.setAccount(rs.getAccount());
        saveData.setPaid_type(rs.getPaid_type());
        // The payment flags are only ever set true here, from "3" (transfer) and "4" (swipe) in
        // the record's list; rs.getPaid_type() must be non-null or contains throws.
        if (rs.getPaid_type().contains("3")) {
            saveData.setHasTransfer(true);
        }
        if (rs.getPaid_type().contains("4")) {
            saveData.setHasSwipe(true);
        }
        saveData.setAddress(rs.getAddress());
        saveData.setContact(rs.getContact());
        saveData.setPhone(rs.getPhone());
        saveData.setComments(rs.getComments());

        activity.fillData(rs);
    }

    public boolean isHasNewData() {
        return hasNewData;
    }

    public void save() {
        if (!validateForm()) {
            return;
        }
        String url = AppUrl.getBankAddUrl();
        // Any mode other than exactly "edit", including "" before startAdd or setMode runs, posts
        // to the add URL.
        if ("edit".equals(mode)) {
            url = AppUrl.getBankEditUrl();
        }
        Map params = buildSaveParams();

        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangText("Saving"));
        NetManager.doPost(url, params, new NetCallBack() {

            @Override
            public void onFail(Throwable throwable) {
                // On a network failure only the dialog is closed; saveData and hasNewData keep
                // their values, so save can be called again.
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String result) {
                FundAccountEdit fundEdit = JsonUtils.fromJson(result, FundAccountEdit.class);
                // A null parse result or any status other than 1 counts as failure, and only the
                // dialog is closed; on success the dialog is not closed here.
                if (fundEdit != null && fundEdit.getStatus() == 1) {
                    hasNewData = true;
                    saveData.setId(fundEdit.getId());
                    finishPage();
                } else {
                    activity.dismissLoadDialog();
                }
            }
        });
    }

    /**
     * 结束当前页面
     */
    public void finishPage() {
        // Starts a manual sync with the activity as context; it is the only step save takes after
        // a successful response.
        SyncScheduler.startManualSync(activity);
    }

    public void setHasNewData(boolean hasNewData) {
        this.hasNewData = hasNewData;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setSaveData(FundAccountSaveData saveData) {
        this.saveData = saveData;
    }

    private boolean validateForm() {
        String msg = "";

        // Each missing field appends one line ending in a newline, and the last newline is cut
        // before the toast; for example an empty account name and currency give two lines joined
        // by one newline.
        if (TextUtils.isEmpty(saveData.getAccount_name())) {
            msg += DataQueries.getLangText("Account2") + " " + DataQueries.getLangText("Can not be empty") + "\n";
        }
        if (TextUtils.isEmpty(saveData.getBank_name())) {
            msg += DataQueries.getLangText("account_name") + " " + DataQueries.getLangText("Can not be empty") + "\n";
        }

        // A currency id of "0" counts as not chosen, the same as empty.
        if (TextUtils.isEmpty(saveData.getCurrency_id()) || "0".equals(saveData.getCurrency_id())) {
            msg += DataQueries.getLangText("Currency") + " " + DataQueries.getLangText("Can not be empty") + "\n";
        }

        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(msg.substring(0, msg.lastIndexOf("\n")));
            return false;
        }
        return true;
    }

    private Map buildSaveParams() {
        Map params = new HashMap();

        // Retrofit refuses null form fields (seen as "no network"): fields left blank go as "".
        params.put("bank_type", StringUtils.nullToEmpty(saveData.getBank_type()));
        // These three go without nullToEmpty because validateForm has already rejected them when
        // null or empty.
        params.put("account_name", saveData.getAccount_name());
        params.put("bank_name", saveData.getBank_name());
        params.put("currency_id", saveData.getCurrency_id());
        params.put("account", StringUtils.nullToEmpty(saveData.getAccount()));
        List<String> paid_type = saveData.getPaid_type();
        if (paid_type != null && !paid_type.isEmpty()) {
          // Each payment type gets its own indexed key, so ["3","4"] is sent as paid_type[0]=3 and
          // paid_type[1]=4; a null or empty list sends no paid_type key at all.
          for (int i = 0; i < paid_type.size(); i++) {
            params.put("paid_type[" + i + "]", paid_type.get(i));
          }
        }
        params.put("address", StringUtils.nullToEmpty(saveData.getAddress()));
        params.put("contact", StringUtils.nullToEmpty(saveData.getContact()));
        params.put("phone", StringUtils.nullToEmpty(saveData.getPhone()));
        params.put("comments", StringUtils.nullToEmpty(saveData.getComments()));

        if ("edit".equals(mode)) {
            // The id is sent only in edit mode.
            params.put("id", saveData.getId());
        }

        return params;
    }
}
