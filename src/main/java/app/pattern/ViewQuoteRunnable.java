/*
 * Shows a quote's product info from reply JSON by calling openQuote with type "view" and the
 * stored id.
 */
package app.pattern;

class ViewQuoteRunnable implements Runnable {
    final ViewQuoteCallback owner;
    final String json;

    ViewQuoteRunnable(ViewQuoteCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        this.owner.presenter.openQuote(this.json, "view", this.owner.patternId);
    }
}
