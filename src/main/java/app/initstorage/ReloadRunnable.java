/*
 * Wraps a detail response so that the presenter's loadDetailAndShow gets the JSON together with
 * the openInfo flag read from the originating callback.
 */
package app.initstorage;

/** 将返回的详情 JSON 交给控制器解析并展示。 */
class ReloadRunnable implements Runnable {
    final DetailFetchCallback callback;
    final String json;
    ReloadRunnable(DetailFetchCallback callback, String json) {
        this.callback = callback;
        this.json = json;
    }

    /** 解析详情数据并按标记打开详情页。 */
    @Override
    public void run() {
        callback.presenter.loadDetailAndShow(json, callback.openInfo);
    }
}
