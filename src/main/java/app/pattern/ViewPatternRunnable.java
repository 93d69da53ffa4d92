/*
 * Shows a pattern's product info from reply JSON by calling openPattern with type "view" and the
 * stored id.
 */
package app.pattern;

class ViewPatternRunnable implements Runnable {
    final ViewPatternCallback owner;
    final String json;

    ViewPatternRunnable(ViewPatternCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        this.owner.presenter.openPattern(this.json, "view", this.owner.patternId);
    }
}
