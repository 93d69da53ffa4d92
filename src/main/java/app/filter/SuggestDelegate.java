/*
 * Wraps one ModeChecker and forwards title, search, hint, type and visibility to it. Callers can
 * swap the search source with setmStrategy without replacing the wrapper they hold.
 */
package app.filter;

import java.util.List;

public class SuggestDelegate {
    private ModeChecker strategy;
    public SuggestDelegate(ModeChecker strategy) {
        this.strategy = strategy;
    }
    public String getTitle() {
        return strategy.getTitle();
    }
    public List search(String key) {
        return strategy.search(key);
    }
    public String getDescription() {
        return strategy.getHint();
    }
    public int getType() {
        return strategy.getType();
    }
    public ModeChecker getSource() {
        return strategy;
    }

    /** Returns the current strategy (the same as {@link #getSource()}). */
    public ModeChecker getDataSource() {
        return strategy;
    }
    /**
     * Maps directly to the strategy's isVisible; no other permission check happens here.
     */
    public boolean hasInsertPermission() {
        return strategy.isVisible();
    }
    public void setmStrategy(ModeChecker strategy) {
        this.strategy = strategy;
    }
}
