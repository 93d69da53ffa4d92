/*
 * Receives the reply to a storage-detail GET: a failure only hides the presenter's loading dialog,
 * and a success forwards the JSON and stored refresh flag to getDetail.
 */
package app.presenter.storage;

import com.torritor.sellers.net.NetCallBack;

class StorageDetailCallback implements NetCallBack {
    final StorageEditPresenter presenter;
    final boolean isRefresh;

    StorageDetailCallback(StorageEditPresenter presenter, boolean isRefresh) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onFail(Throwable e) {
        presenter.activity.hideLoading();
    }

    @Override
    public void onSuccess(final String json) {
        // run is called at once on the thread that delivers onSuccess; getDetail then moves the
        // parsing onto an IO thread.
        new DetailLoadRunnable(this, json).run();
    }
}
