/*
 * Opens the editor for a pattern from reply JSON. run() is called directly, so it runs on the
 * caller's thread.
 */
package app.pattern;

class EditPatternRunnable implements Runnable {
    final EditPatternCallback owner;
    final String json;

    EditPatternRunnable(EditPatternCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        this.owner.presenter.openPattern(this.json, "edit", this.owner.patternId);
    }
}
