/*
 * Runnable that hands the loaded JSON and refresh flag to the presenter's loadDetail, on whatever
 * thread calls run.
 */
package app.product.detail;

class ProductionLoadTask implements Runnable {
    final ProductionLoadCallback callback;
    final String json;

    ProductionLoadTask(ProductionLoadCallback callback, String json) {
        this.callback = callback;
        this.json = json;
    }

    @Override
    public void run() {
        callback.presenter.loadDetail(json, callback.refresh);
    }
}
