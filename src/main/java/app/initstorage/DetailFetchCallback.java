/*
 * Handles the result of an opening-stock detail request. On failure it only closes the presenter
 * activity's loading dialog. On success it passes the JSON to ReloadRunnable and runs it directly
 * on the calling thread.
 */
package app.initstorage;

import com.torritor.sellers.net.NetCallBack;

/** 期初库存详情请求的回调。 */
class DetailFetchCallback implements NetCallBack {
    final InitStorageEditPresenter presenter;
    /**
     * Passed unchanged to loadDetailAndShow, where it decides whether the detail page opens after
     * parsing.
     */
    final boolean openInfo;
    DetailFetchCallback(InitStorageEditPresenter presenter, boolean openInfo) {
        this.presenter = presenter;
        this.openInfo = openInfo;
    }

    /** 执行网络请求失败时的回调处理，隐藏加载动画。 */
    @Override
    public void onFail(Throwable errMsg) {
        presenter.activity.dismissLoadDialog();
    }

    /** 执行网络请求成功时的回调处理，解析返回数据。 */
    @Override
    public void onSuccess(String json) {
        new ReloadRunnable(this, json).run();
    }
}
