/*
 * Receives the reply to a quote view request and closes the loading dialog either way. On success
 * it hands the raw JSON to the quote view path.
 */
package app.pattern;

import com.torritor.sellers.net.NetCallBack;

class ViewQuoteCallback implements NetCallBack {
    final PatternPresenter presenter;
    final String patternId;

    ViewQuoteCallback(PatternPresenter presenter, String patternId) {
        this.presenter = presenter;
        this.patternId = patternId;
    }

    @Override
    public void onFail(Throwable e) {
        this.presenter.activity.dismissLoadDialog();
    }

    @Override
    public void onSuccess(String json) {
        this.presenter.activity.dismissLoadDialog();
        new ViewQuoteRunnable(this, json).run();
    }
}
