/*
 * Subclasses supply one query, findShown, and this base turns its rows into MultipleValue options.
 * defaultIds is a private copy fixed at construction. selectIDs starts as a second copy and is
 * consumed by search, so a row is marked checked only by the first search that lists it, and
 * getSelectIDs then returns only the ids no search has matched yet.
 */
package app.picker;

import com.torritor.sellers.data.value.MultipleValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import util.StringUtils;

/**
 * Option source for the colours or sizes of a stock (storage) record. The ids given at construction are
 * the record's current values (its defaults): they are listed checked, or left out of the
 * options when {@code showDefaults} is false. Searching marks the rows whose id is in the
 * selection and takes those ids out of it, so the selection keeps only ids not on screen.
 */
public abstract class StorageOptionSource implements OptionSource {

    /**
     * Copied, so later changes to the caller's list do not alter which ids are hidden or what
     * getValueMap returns.
     */
    private final ArrayList<Long> defaultIds;
    private final boolean showDefaults;
    /**
     * Raw type. setSelectIDs can set it to null, which search and getSelectIDs both handle.
     */
    private ArrayList selectIDs;

    protected StorageOptionSource(ArrayList<Long> ids, boolean showDefaults) {
        // Null ids give empty defaults, so nothing is hidden and nothing starts checked.
        this.defaultIds = ids == null ? new ArrayList<Long>() : new ArrayList<>(ids);
        this.showDefaults = showDefaults;
        this.selectIDs = new ArrayList<>(this.defaultIds);
    }

    /** Returns id to name of the shown values whose name matches the LIKE pattern, in name order. */
    protected abstract Map<Long, String> findShown(String likePattern);

    @Override
    public List getOptions() {
        return search("");
    }

    /** Lists the shown values whose name contains {@code filter}, marking the selected ones. */
    public List search(String filter) {
        List<MultipleValue> list = new ArrayList<>();
        // The filter goes through StringUtils.escapeLike and is wrapped in %, so "red" becomes
        // "%red%", and null or "" becomes "%%", which lists every shown row.
        String pattern = "%" + StringUtils.escapeLike(filter == null ? "" : filter) + "%";
        for (Map.Entry<Long, String> row : findShown(pattern).entrySet()) {
            // With showDefaults false the record's own values are skipped, so only other values
            // can be picked.
            if (!showDefaults && defaultIds.contains(row.getKey())) {
                continue;
            }
            MultipleValue value = new MultipleValue();
            value.setId(row.getKey());
            value.setData(row.getValue());
            // The key is a Long, so remove(Object) is called: it removes the matching id and
            // returns true if it was there. With selection [3, 7] and rows 3 and 5, row 3 is
            // checked, row 5 is not, and the selection becomes [7].
            value.setSelect(selectIDs != null && selectIDs.remove(row.getKey()));
            list.add(value);
        }
        return list;
    }

    /** Replaces the selection (by reference). */
    public void setSelectIDs(ArrayList<Long> ids) {
        // The caller's list is kept, not copied, so later searches remove ids from it.
        this.selectIDs = ids;
    }

    /** Returns the selected ids not taken by a search yet, never null. */
    public ArrayList getSelectIDs() {
        return selectIDs == null ? new ArrayList() : selectIDs;
    }

    /** Returns a copy of the ids given at construction (the record's default values). */
    public ArrayList getValueMap() {
        return new ArrayList<>(defaultIds);
    }
}
