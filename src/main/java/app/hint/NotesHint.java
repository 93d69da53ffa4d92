/*
 * Supplies a localized notes prompt ending in "..." and a localized "notice" title.
 */
package app.hint;

import app.lang.DataQueries;

public class NotesHint implements HintProvider {

    @Override
    public String getHint() {
        return DataQueries.getLangText("Please enter notes") + "...";
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("notice");
    }
}
