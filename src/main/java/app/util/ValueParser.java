/*
 * Turns text into numbers and converts id collections between lists, arrays and comma-joined text.
 * Every numeric parse goes through decimal, which hands the text to StringUtils.toPlainNumber and
 * builds a BigDecimal from the result, then narrows it with floatValue, intValue, longValue or
 * doubleValue; the many other parse methods only call one of these four. The id helpers build on
 * each other: splitToLongArray uses splitToLongList, which parses each part with toLong, and
 * toLongArray converts Number elements directly and everything else through toLong. Sort keys are
 * the PinyinHelper spelling, upper-cased in the root locale.
 */
package app.util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import util.StringUtils;

/**
 * Lenient number parsing and id list conversions.
 * <p>
 * Every parse accepts the numbers the server and the number fields produce ("12", "1.50",
 * "1,234.5", " 3 "); null, empty or unparseable text gives zero instead of an exception.
 * Whole-number parses drop the decimals ("2.9" gives 2).
 */
public final class ValueParser {

    private ValueParser() {
    }

    /** Parses the text as a decimal number; zero when it is no number. */
    private static BigDecimal decimal(String s) {
        // BigDecimal keeps the exact digits until the final narrowing, so "1.50" is not rounded
        // before the caller's type is chosen.
        return new BigDecimal(StringUtils.toPlainNumber(s));
    }

    /** Parses the text as a float; 0 when it is no number. */
    public static float toFloat(String s) {
        // floatValue rounds to the nearest float, so a text with many digits loses the ones a
        // float cannot hold.
        return decimal(s).floatValue();
    }

    /** Parses the text as an int, dropping decimals; 0 when it is no number. */
    public static int toInt(String s) {
        // intValue truncates toward zero: "2.9" gives 2 and "-2.9" gives -2. A value beyond the
        // int range keeps only its low 32 bits instead of being clamped.
        return decimal(s).intValue();
    }

    /** Parses the text as a long, dropping decimals; 0 when it is no number. */
    public static long toLong(String s) {
        // Same truncation as toInt, within the long range.
        return decimal(s).longValue();
    }

    /** Parses the text as a double; 0 when it is no number. */
    public static double toDouble(String s) {
        return decimal(s).doubleValue();
    }

    /** Same as {@link #toFloat(String)}. */
    public static float parseFloat(String s) {
        return toFloat(s);
    }

    /** Same as {@link #toInt(String)}. */
    public static int parseInt(String s) {
        return toInt(s);
    }

    /** Same as {@link #toInt(String)}. */
    public static int parseNumber(String s) {
        return toInt(s);
    }

    /** Same as {@link #toInt(String)}. */
    public static int toNumber(String s) {
        return toInt(s);
    }

    /** Same as {@link #toLong(String)}. */
    public static long parseLong(String s) {
        return toLong(s);
    }

    /** Same as {@link #toLong(String)}; for record ids. */
    public static long parseId(String s) {
        return toLong(s);
    }

    /** Same as {@link #toLong(String)}. */
    public static long parse(String s) {
        return toLong(s);
    }

    /** Same as {@link #toDouble(String)}. */
    public static double parseDouble(String s) {
        return toDouble(s);
    }

    /** Same as {@link #toDouble(String)}. */
    public static double toDoubleSafe(String s) {
        return toDouble(s);
    }

    /** Upper-cases the text for case-insensitive sorting; null gives "". */
    public static String toUpperCaseSafe(String s) {
        // Locale.ROOT gives the same result whatever the device locale; with a Turkish default
        // locale, "i" would otherwise become a dotted capital I.
        return s == null ? "" : s.toUpperCase(Locale.ROOT);
    }

    /**
     * Sort key of a name: its pinyin spelling in upper case, so Chinese and Latin names sort
     * together alphabetically; null gives "".
     */
    public static String toSortKey(String s) {
        if (s == null) {
            return "";
        }
        String pinyin = com.torritor.sellers.widget.PinyinHelper.getInstance().getPinyin(s);
        return toUpperCaseSafe(pinyin);
    }

    /** Copies ids into an array; null gives an empty array, elements that are null give 0. */
    public static long[] toLongArray(List<?> ids) {
        if (ids == null) {
            return new long[0];
        }
        // One slot per element, so null elements keep their positions and the indexes match the
        // list.
        long[] result = new long[ids.size()];
        for (int i = 0; i < result.length; i++) {
            Object id = ids.get(i);
            // Number elements (Long, Integer and so on) are narrowed directly; anything else is
            // parsed from its toString, and a null element passes null to toLong.
            result[i] = id instanceof Number ? ((Number) id).longValue()
                    : toLong(id == null ? null : id.toString());
        }
        return result;
    }

    /** Same as {@link #toLongArray(List)}, for ids held as text. */
    public static long[] stringListToLongArray(List<?> ids) {
        // The element type is not checked, so lists of Long work here as well as lists of strings.
        return toLongArray(ids);
    }

    /** Copies an id array into a list; null gives an empty list. */
    public static ArrayList<Long> longArrayToArrayList(long[] ids) {
        ArrayList<Long> list = new ArrayList<>();
        if (ids != null) {
            for (long id : ids) {
                list.add(id);
            }
        }
        return list;
    }

    /** Same as {@link #longArrayToArrayList(long[])}. */
    public static ArrayList<Long> longArrayToArrayListSafe(long[] ids) {
        return longArrayToArrayList(ids);
    }

    /** Same as {@link #longArrayToArrayList(long[])}. */
    public static ArrayList<Long> longArrayToList(long[] ids) {
        return longArrayToArrayList(ids);
    }

    /** Same as {@link #longArrayToArrayList(long[])}. */
    public static ArrayList<Long> toLongList(long[] ids) {
        return longArrayToArrayList(ids);
    }

    /** Same as {@link #longArrayToArrayList(long[])}. */
    public static ArrayList<Long> toList(long[] ids) {
        return longArrayToArrayList(ids);
    }

    /** Same as {@link #longArrayToArrayList(long[])}. */
    public static ArrayList<Long> toIdList(long[] ids) {
        return longArrayToArrayList(ids);
    }

    /** Copies an id array into a list of their texts; null gives an empty list. */
    public static ArrayList<String> toStringList(long[] ids) {
        ArrayList<String> list = new ArrayList<>();
        if (ids != null) {
            for (long id : ids) {
                list.add(String.valueOf(id));
            }
        }
        return list;
    }

    /** Joins ids with commas ("1,2,3"); null or no ids give "". */
    public static String joinLongs(long[] ids) {
        StringBuilder sb = new StringBuilder();
        if (ids != null) {
            for (long id : ids) {
                // The comma goes in front of every id but the first, so there is never a trailing
                // comma: {1, 2, 3} gives "1,2,3" and {} gives "".
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(id);
            }
        }
        return sb.toString();
    }

    /** Same as {@link #joinLongs(long[])}. */
    public static String joinIds(long[] ids) {
        return joinLongs(ids);
    }

    /** Splits comma separated ids ("1,2,3") into a list, skipping empty parts. */
    public static List<Long> splitToLongList(String ids) {
        List<Long> list = new ArrayList<>();
        // A blank string gives an empty list rather than a list holding one parsed value.
        if (StringUtils.isBlank(ids)) {
            return list;
        }
        // split drops trailing empty parts and the length check skips inner ones, so "1,,2," gives
        // [1, 2]. Each kept part goes to toLong untrimmed.
        for (String part : ids.split(",")) {
            if (part.trim().length() > 0) {
                list.add(toLong(part));
            }
        }
        return list;
    }

    /** Splits comma separated ids into an array; null when there are none. */
    public static long[] splitToLongArray(String ids) {
        List<Long> list = splitToLongList(ids);
        // An empty result gives null, not an empty array as toLongArray(null) does, so callers
        // must check for null.
        return list.isEmpty() ? null : toLongArray(list);
    }
}
