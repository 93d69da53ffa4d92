/*
 * Network callback for FactoryInfoPresenter that remembers one request parameter. Failure closes
 * the loading dialog, and success runs DataCallBackRunnable directly on the calling thread rather
 * than posting it.
 */
package app.factory;

import com.torritor.sellers.net.NetCallBack;

class FactoryInfoPresenter$DataCallBack implements NetCallBack {
    final FactoryInfoPresenter presenter;

    final String requestParam;

    FactoryInfoPresenter$DataCallBack(FactoryInfoPresenter factoryInfoPresenter, String str) {
        this.presenter = factoryInfoPresenter;
        this.requestParam = str;
    }

    @Override
    public void onFail(Throwable throwable) {
        this.presenter.activity.dismissLoadDialog();
    }

    @Override
    public void onSuccess(String str) {
        new FactoryInfoPresenter$DataCallBack$DataCallBackRunnable(this, str).run();
    }
}
