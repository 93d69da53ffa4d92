/*
 * Hint source with an empty hint and a title fixed at construction.
 */
package app.hint;

public class FixedHint implements HintProvider {
    private String fixedValue;

    public FixedHint(String fixedValue) {
        this.fixedValue = fixedValue;
    }

    @Override
    public String getHint() {
        return "";
    }

    @Override
    public String getTitle() {
        return fixedValue;
    }
}
