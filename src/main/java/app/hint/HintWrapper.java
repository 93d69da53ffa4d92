/*
 * Delegates both hint and title calls to the provider given at construction.
 */
package app.hint;

public class HintWrapper {
    private HintProvider provider;

    public HintWrapper(HintProvider provider) {
        this.provider = provider;
    }

    public String getHint() {
        return provider.getHint();
    }

    public String getTitle() {
        return provider.getTitle();
    }
}
