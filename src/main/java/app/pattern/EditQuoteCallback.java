/*
 * Receives the reply to a quote edit request and closes the loading dialog either way. On success
 * it passes the raw JSON, without checking a status, to the quote editor path.
 */
package app.pattern;

import com.torritor.sellers.net.NetCallBack;

class EditQuoteCallback implements NetCallBack {
    final PatternPresenter presenter;
    final String patternId;

    EditQuoteCallback(PatternPresenter presenter, String patternId) {
        this.presenter = presenter;
        this.patternId = patternId;
    }

    @Override
    public void onFail(Throwable t) {
        this.presenter.activity.dismissLoadDialog();
    }

    @Override
    public void onSuccess(String json) {
        this.presenter.activity.dismissLoadDialog();
        new EditQuoteRunnable(this, json).run();
    }
}
