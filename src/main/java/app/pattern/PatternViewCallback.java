/*
 * Receives fetchPatternView's response: a failure closes the owner's loading dialog, and a success
 * passes the body, with this callback, to LoadPatternDetailRunnable on the same thread.
 */
package app.pattern;

import com.torritor.sellers.net.NetCallBack;

class PatternViewCallback implements NetCallBack {
    final PatternEditPresenter owner;
    final boolean openInfo;

    PatternViewCallback(PatternEditPresenter owner, boolean openInfo) {
        this.owner = owner;
        this.openInfo = openInfo;
    }

    @Override
    public void onFail(Throwable ex) {
        this.owner.activity.dismissLoadDialog();
    }

    @Override
    public void onSuccess(String string) {
        new LoadPatternDetailRunnable(this, string).run();
    }
}
