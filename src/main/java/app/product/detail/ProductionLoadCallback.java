/*
 * Callback for an order view request: on success it passes the JSON and stored refresh flag to
 * ProductionLoadTask, and on failure it only closes the presenter's load dialog.
 */
package app.product.detail;

import com.torritor.sellers.net.NetCallBack;

class ProductionLoadCallback implements NetCallBack {
    final ProductionEditPresenter presenter;
    final boolean refresh;

    ProductionLoadCallback(ProductionEditPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(String result) {
        new ProductionLoadTask(this, result).run();
    }

    @Override
    public void onFail(Throwable error) {
        presenter.activity.dismissLoadDialog();
    }
}
