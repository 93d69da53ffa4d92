/*
 * Forwards the JSON with the callback's type and status to parseClothDetail on the calling thread.
 */
package app.collect;

class DetailRunnable implements Runnable {
    final DetailCallBack callBack;
    final String json;

    DetailRunnable(DetailCallBack callBack, String json) {
        this.callBack = callBack;
        this.json = json;
    }

    public void run() {
        DetailCallBack cb = callBack;
        cb.presenter.parseClothDetail(json, cb.type, cb.status);
    }
}
