/*
 * Contract that every filter source here implements: flags, a type code, labels and a text search.
 */
package app.filter;

import java.util.List;

public interface ModeChecker {
    boolean isMultiple();

    int getType();

    boolean isVisible();

    String getTitle();

    String getHint();

    List search(String text);
}
