/*
 * Contract for supplying the hint text and the title of an input.
 */
package app.hint;

public interface HintProvider {
    String getHint();

    String getTitle();
}
