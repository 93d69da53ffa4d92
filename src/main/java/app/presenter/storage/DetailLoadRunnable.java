/*
 * Hands a fetched detail JSON string, together with the refresh flag held by its callback, to the
 * presenter's getDetail when run.
 */
package app.presenter.storage;

class DetailLoadRunnable implements Runnable {
    final StorageDetailCallback callback;
    final String json;

    DetailLoadRunnable(StorageDetailCallback callback, String json) {
        this.callback = callback;
        this.json = json;
    }

    @Override
    public void run() {
        StorageDetailCallback callbackRef = callback;
        callbackRef.presenter.getDetail(json, callbackRef.isRefresh);
    }
}
