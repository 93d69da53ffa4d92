/*
 * Runnable that passes the stored response text, with the callback's type and action, to the
 * presenter's loadClothDetail. It runs directly on whatever thread calls run().
 */
package app.statistics;

class InstockViewLoader implements Runnable {
    final InstockViewCallback callback;
    final String json;

    InstockViewLoader(InstockViewCallback callback, String json) {
        this.callback = callback;
        this.json = json;
    }

    @Override
    public void run() {
        InstockViewCallback callback1 = this.callback;
        callback1.presenter.loadClothDetail(json, callback1.type, callback1.action);
    }
}
