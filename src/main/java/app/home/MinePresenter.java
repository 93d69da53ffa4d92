/*
 * Ends the seller's session from the "mine" home fragment by asking the server and then sending
 * the user back to login. Both closeSystem and logout reach the host through
 * fragment.getActivity(), and the dialog calls cast it to NewHomeActivity, so the fragment must be
 * attached to that activity when a callback fires.
 */
package app.home;

import com.torritor.sellers.activity.NewHomeActivity;
import com.torritor.sellers.application.UserApplication;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.fragment.home.HomeMineFragment;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.gson.JsonUtils;

import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import app.util.ActivityNavigator;
import util.ToastUtils;

public class MinePresenter extends ObjectInitializer {
    private HomeMineFragment fragment;
    private int counter = 0;

    public MinePresenter(Object targetObject) {
        super(targetObject);
        fragment = (HomeMineFragment) targetObject;
    }

    @Override
    protected void initialize(Object targetObject) {

    }


    /**
     * Shows the host's loading dialog, then requests the close-system URL. The local logout runs
     * only when the reply parses and carries status 1; otherwise the user stays signed in and only
     * the dialog is dismissed.
     */
    public void closeSystem() {
        ((NewHomeActivity) fragment.getActivity()).showLoadDialog();
        NetManager.doGet(AppUrl.getCloseSystem(), new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                ((NewHomeActivity) fragment.getActivity()).dismissLoadDialog();
            }

            @Override
            public void onSuccess(String result) {
                BaseRequest baseRequest = JsonUtils.fromJson(result, BaseRequest.class);
                if (baseRequest != null && baseRequest.getStatus() == 1) {
                    UserApplication.getInstance().mManager.cancelAll();
                    ActivityNavigator.logoutUser(fragment.getActivity());
                    ActivityNavigator.logoutToLogin(fragment.getActivity());
                    // Finishing the home activity after the two logout calls removes it from the
                    // back stack, so Back does not return to it.
                    fragment.getActivity().finish();
                    ToastUtils.showToast(DataQueries.getLangText("Saved successfully"));
                }
                ((NewHomeActivity) fragment.getActivity()).dismissLoadDialog();
            }
        });
    }

    public void logout() {
        NetManager.logout(new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                ((NewHomeActivity) fragment.getActivity()).dismissLoadDialog();
            }

            @Override
            public void onSuccess(String result) {
                UserApplication.getInstance().mManager.cancelAll();
                ActivityNavigator.logoutUser(fragment.getActivity());
                ActivityNavigator.logoutToLogin(fragment.getActivity());
                fragment.getActivity().finish();
            }
        });
    }
}
