/*
 * Defers a pattern-detail reply: when run, it passes the stored JSON and the callback's openInfo
 * flag to loadPatternDetail on the callback's owner, wherever the Runnable is posted.
 */
package app.pattern;

/**
 * Runnable wrapper that forwards the response body and print flag to loadPatternDetail().
 */
class LoadPatternDetailRunnable implements Runnable {
    final PatternViewCallback callback;
    final String json;

    LoadPatternDetailRunnable(PatternViewCallback callback, String string) {
        this.callback = callback;
        this.json = string;
    }

    @Override
    public void run() {
        this.callback.owner.loadPatternDetail(this.json, this.callback.openInfo);
    }
}
