/*
 * Checks the three password fields entered in ChangePwdActivity and posts them to the
 * change-password endpoint. It shows the activity's loading dialog while the request runs and
 * finishes the activity on success. changePassword first calls buildParams, which shows a
 * localized toast and returns null at the first failed check, so bad input sends no request and
 * shows no dialog. The response is parsed twice: as BaseRequest, where status 1 means success, and
 * otherwise as PwdError, whose info is shown only when status is 2 and info is a String.
 */
package app.login;

import android.text.TextUtils;

import com.torritor.sellers.activity.ChangePwdActivity;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.bean.other.PwdError;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.HashMap;
import java.util.Map;

import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import app.settings.UserPrefs;
import util.ToastUtils;

public class ChangePasswordPresenter extends ObjectInitializer {

    private ChangePwdActivity activity;

    public ChangePasswordPresenter(Object target) {
        super(target);
    }

    @Override
    protected void initialize(Object target) {
        // The cast requires the presenter to be built with a ChangePwdActivity; any other target
        // throws ClassCastException here.
        this.activity = (ChangePwdActivity) target;
    }

    public void changePassword(String oldPwd, String newPwd, String confirmPwd) {
        Map map = buildParams(oldPwd, newPwd, confirmPwd);
        if (map == null) {
            return;
        }
        // The dialog appears only after validation passes, and both onSuccess and onFail dismiss
        // it.
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangText("Saving"));
        NetManager.doPost(AppUrl.getChangePasswordUrl(), map, new NetCallBack() {

            @Override
            public void onSuccess(String resultStr) {
                activity.dismissLoadDialog();
                BaseRequest baseBean = JsonUtils.fromJson(resultStr, BaseRequest.class);
                if (baseBean != null && baseBean.getStatus() == 1) {
                    ToastUtils.showToast(baseBean.getInfo());
                    activity.finish();
                } else {
                    PwdError pwdError = JsonUtils.fromJson(resultStr, PwdError.class);
                    // PwdError's info is not always a String, so the instanceof check prevents a
                    // failed cast; any other status or shape shows nothing at all.
                    if (pwdError != null && pwdError.getStatus() == 2 && pwdError.getInfo() instanceof String) {
                        ToastUtils.showToast((String) pwdError.getInfo());
                    }
                }
            }

            @Override
            public void onFail(Throwable ex) {
                activity.dismissLoadDialog();
            }
        });
    }

    private Map buildParams(String oldPwd, String newPwd, String confirmPwd) {
        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtils.showToast(DataQueries.getLangText("confirm password"));
            return null;
        }
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.showToast(DataQueries.getLangText("New Password"));
            return null;
        }
        if (TextUtils.isEmpty(confirmPwd)) {
            ToastUtils.showToast(DataQueries.getLangText("Re-enter the new password"));
            return null;
        }
        // Only newPwd and confirmPwd are compared; both are already known to be non-empty, so
        // calling equals on newPwd cannot hit null.
        if (!newPwd.equals(confirmPwd)) {
            ToastUtils.showToast(DataQueries.getLangText("The passwords you entered do not match"));
            return null;
        }
        // The map is built only after all four checks pass; the user name comes from stored prefs,
        // not from the form.
        Map map = new HashMap();
        map.put("type", "modify");
        map.put("user_name", UserPrefs.getLoginName());
        map.put("password", oldPwd);
        map.put("user_password", newPwd);
        map.put("user_password_confirm", confirmPwd);
        return map;
    }
}
