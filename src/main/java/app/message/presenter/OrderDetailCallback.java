/*
 * Handles the order detail request: failure closes the presenter's loading dialog, and success
 * passes the response through OpenOrderRunnable.
 */
package app.message.presenter;

import com.torritor.sellers.net.NetCallBack;

class OrderDetailCallback implements NetCallBack {
    final OrderMessagePresenter presenter;
    final String id;

    OrderDetailCallback(OrderMessagePresenter presenter, String id) {
        this.presenter = presenter;
        this.id = id;
    }

    @Override
    public void onFail(Throwable t) {
        presenter.activity.dismissLoadDialog();
    }

    @Override
    public void onSuccess(String result) {
        // run is called directly, so openOrder starts on the thread that delivered onSuccess.
        new OpenOrderRunnable(this, result).run();
    }
}
