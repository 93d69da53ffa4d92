/*
 * Receives the reply to a pattern view request and closes the loading dialog either way. On
 * success it passes the raw JSON, without a status check, to the pattern view path with its id.
 */
package app.pattern;

import com.torritor.sellers.net.NetCallBack;

class ViewPatternCallback implements NetCallBack {
    final PatternPresenter presenter;
    final String patternId;

    ViewPatternCallback(PatternPresenter presenter, String patternId) {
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
        new ViewPatternRunnable(this, json).run();
    }
}
