/*
 * Passes a successful reply body to a new DetailCallbackRunner built around this callback and runs
 * it at once on the calling thread; a failure only closes the loading dialog of the presenter's
 * view.
 */
package app.collect;

import com.torritor.sellers.net.NetCallBack;

/**
 * Network callback for instock detail. It keeps the presenter and orderType for the later parse
 * step.
 */
class ShouldCollectDetailCallback implements NetCallBack {
    ShouldCollectDetailCallback(ShouldCollectDetailPresenter presenter, String type) {
        this.presenter = presenter;
        this.type = type;
    }

    final ShouldCollectDetailPresenter presenter;
    final String type;

    @Override
    public void onSuccess (String body) {
        new DetailCallbackRunner(this, body).run();
    }

    @Override
    public void onFail(Throwable e) {
        // Reads the presenter's package-private view field directly.
        presenter.view.dismissLoadDialog();
    }
}
