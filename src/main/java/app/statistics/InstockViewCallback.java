/*
 * Network callback for the in-stock detail request. On failure it hides the loading dialog if a
 * screen is still attached; on success it hands the response text to InstockViewLoader, which runs
 * on the calling thread.
 */
package app.statistics;

import com.torritor.sellers.net.NetCallBack;

class InstockViewCallback implements NetCallBack {
    final StatisticsPresenter presenter;
    final String type;
    final String action;

    InstockViewCallback(StatisticsPresenter presenter, String type, String action) {
        this.presenter = presenter;
        this.type = type;
        this.action = action;
    }

    @Override
    public void onFail(Throwable throwable) {
        if (presenter.activity == null) return;
        presenter.activity.dismissLoadDialog();
    }

    @Override
    public void onSuccess(final String s) {
        new InstockViewLoader(this, s).run();
    }
}
