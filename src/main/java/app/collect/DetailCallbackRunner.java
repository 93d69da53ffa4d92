/*
 * When run, passes the stored response body and the callback's type to the callback presenter's
 * loadClothDetail.
 */
package app.collect;

class DetailCallbackRunner implements Runnable {
    DetailCallbackRunner(ShouldCollectDetailCallback callback, String body) {
        this.callback = callback;
        this.body = body;
    }

    final ShouldCollectDetailCallback callback;
    final String body;

    @Override
    public void run () {
        callback.presenter.loadClothDetail(body, callback.type);
    }
}
