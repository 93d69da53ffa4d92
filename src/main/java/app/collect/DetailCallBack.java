/*
 * Network callback for in-stock detail requests: failure dismisses the presenter's loading dialog,
 * and success hands the JSON, type and status to DetailRunnable synchronously.
 */
package app.collect;

import com.torritor.sellers.net.NetCallBack;

class DetailCallBack implements NetCallBack {
    final CollectedDetailPresenter presenter;
    final String type;
    final String status;

    DetailCallBack(CollectedDetailPresenter presenter, String type, String status) {
        this.presenter = presenter;
        this.type = type;
        this.status = status;
    }

    public void onFail(Throwable t) {
        presenter.activity.dismissLoadDialog();
    }

    public void onSuccess(final String json) {
        new DetailRunnable(this, json).run();
    }
}
