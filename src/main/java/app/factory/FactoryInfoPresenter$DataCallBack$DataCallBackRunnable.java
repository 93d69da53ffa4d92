/*
 * Carries out the success step for FactoryInfoPresenter: it passes the response body, together
 * with the request parameter stored in its callback, to the presenter's
 * loadClothAndAccessoryDetail.
 */
package app.factory;

class FactoryInfoPresenter$DataCallBack$DataCallBackRunnable implements Runnable {
    final FactoryInfoPresenter$DataCallBack callBack;

    final String response;

    FactoryInfoPresenter$DataCallBack$DataCallBackRunnable(FactoryInfoPresenter$DataCallBack callBack, String str) {
        this.callBack = callBack;
        this.response = str;
    }

    @Override
    public void run() {
        FactoryInfoPresenter$DataCallBack dataCallBack = this.callBack;
        dataCallBack.presenter.loadClothAndAccessoryDetail(this.response, dataCallBack.requestParam);
    }
}
