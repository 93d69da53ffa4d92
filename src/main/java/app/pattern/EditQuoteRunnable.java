/*
 * Opens the quote editor from reply JSON by calling openQuote with type "edit" and the stored
 * quote id.
 */
package app.pattern;

class EditQuoteRunnable implements Runnable {
    final EditQuoteCallback owner;
    final String json;

    EditQuoteRunnable(EditQuoteCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        this.owner.presenter.openQuote(this.json, "edit", this.owner.patternId);
    }
}
