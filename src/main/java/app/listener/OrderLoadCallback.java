/*
 * Network callback for loading an order: failure hides the loading dialog, and success runs an
 * OrderLoadTask with the response and showDetail flag.
 */
package app.listener;

import com.torritor.sellers.net.NetCallBack;

class OrderLoadCallback implements NetCallBack {
    final OrderEditPresenter presenter;
    final boolean showDetail;

    OrderLoadCallback(OrderEditPresenter presenter, boolean showDetail) {
        this.presenter = presenter;
        this.showDetail = showDetail;
    }

    @Override
    public void onFail(Throwable e) {
        presenter.activity.hideLoading();
    }

    @Override
    public void onSuccess(String result) {
        new OrderLoadTask(this, result).run();
    }
}
