/*
 * Sorts picker rows so that rows whose key starts with a letter A-Z come first, in key order, and
 * all other rows follow unsorted. sortByInitial first takes out the rows whose key does not start
 * with A-Z, sorts the rest with the keys from sortKey, then appends the rows it took out. sortKey
 * files a row that starts with a Chinese character under the pinyin initial PinyinHelper gives for
 * that character.
 */
package app.util;

import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.widget.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import util.StringUtils;

/**
 * Orders option rows by the initial letter of their text, the way the pickers' letter index
 * expects.
 */
public class ValueSorter {

    private ValueSorter() {
    }

    /**
     * Sorts SingleValue rows in place by their data, case-insensitively, and returns the same
     * list. A row whose text starts with a Chinese character sorts under the upper-case pinyin
     * initial of that character; rows whose sort key does not start with A-Z go to the end in
     * their original order. Blank rows stay in the sorted part. The rows' data is not changed.
     */
    public static List sortByInitial(List list) {
        if (list == null || list.isEmpty()) {
            return list;
        }
        List others = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            String key = sortKey((SingleValue) list.get(i));
            // Removing a row shifts the next one into index i, so i is stepped back to look at it;
            // the removed rows keep their relative order in others. Blank rows have the key "" and
            // stay, sorting first, since "" is less than any other key.
            if (!StringUtils.isBlank(key) && !key.substring(0, 1).matches("[A-Z]")) {
                others.add(list.remove(i));
                i--;
            }
        }
        // The list is raw and the comparator casts each element to SingleValue; keys are worked
        // out again on every comparison.
        Collections.sort(list, new Comparator<SingleValue>() {
            @Override
            public int compare(SingleValue v1, SingleValue v2) {
                return sortKey(v1).compareTo(sortKey(v2));
            }
        });
        list.addAll(others);
        return list;
    }

    /** The upper-cased text, with "X~" put in front when it starts with a Chinese character. */
    private static String sortKey(SingleValue value) {
        String data = value.getData();
        if (StringUtils.isBlank(data)) {
            return "";
        }
        String head = data.substring(0, 1);
        if (head.matches("[\\u4e00-\\u9fa5]+")) {
            // Example: a name starting with a Chinese character whose initial is Z gets the key
            // "Z~" plus the name. "~" sorts after every upper-case letter, so it follows Latin
            // names such as "ZOE" (at the second character "~" comes after "O").
            data = PinyinHelper.getInstance().getFirstLetter(head) + "~" + data;
        }
        // toUpperCase without a locale uses the device's default locale.
        return data.toUpperCase();
    }
}
