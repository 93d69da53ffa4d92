/*
 * Static helpers that normalise the text and numbers the app shows, stores or sends. Display text
 * goes through Html.fromHtml only when an ampersand or angle bracket is present, and outgoing text
 * is trimmed or has its quotes doubled. Every number helper starts from the private toDecimal
 * parser, which strips commas and spaces and yields a BigDecimal or null. Each public helper then
 * picks its own fallback and output shape: plain, zero-stripped or two-decimal. Currency helpers
 * scan the fixed CURRENCIES table by id or case-insensitive code. No mutable state is kept; only
 * the compiled pattern and the table are shared.
 */
package util;

import android.text.Html;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Text and number helpers shared by the whole app.
 * <p>
 * Number rules: "plain" numbers are always parseable ({@code null}, empty or unparseable text
 * reads as "0"); "number" formats drop trailing zeros ("1.50" gives "1.5", "2.00" gives "2");
 * money and price formats keep two decimals ("2.5" gives "2.50"). Display texts turn
 * {@code null} into "" and decode the HTML entities the server escapes names with.
 * Many members are other names of the same rule, kept because the callers use them.
 */
public final class StringUtils {

    /** Upper limit of a quantity or price typed on the keypad, before the decimals. */
    private static final String MAX_INTEGER_PART = "99999";

    private static final Pattern EMAIL =
            Pattern.compile("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$");

    /** Currency ids and codes the server uses, with their symbols: {id, code, symbol}. */
    private static final String[][] CURRENCIES = {
            {"1", "RMB", "\u00a5"}, {"2", "EUR", "\u20ac"}, {"3", "USD", "$"}, {"4", "GBP", "\u00a3"},
            {"5", "HKD", "HK$"}, {"6", "RUB", "\u20bd"}, {"7", "BRL", "R$"}, {"8", "HUF", "Ft"},
            {"9", "MXN", "Mex$"}};

    /**
     * Private so the class is used only through its static members and never instantiated.
     */
    private StringUtils() {
    }

    // ------------------------------------------------------------------ emptiness

    /** Returns true when the text is null or has no characters. */
    public static boolean isEmpty(String s) {
        // Unlike isBlank, a string of spaces counts as not empty here, so isEmpty(" ") is false.
        return s == null || s.length() == 0;
    }

    /** Returns true when the view shows no text apart from white space. */
    public static boolean isEmpty(TextView view) {
        // The view's text is tested with isBlank, so a field holding only spaces counts as empty,
        // which differs from isEmpty(String) on the same text.
        return view == null || isBlank(view.getText().toString());
    }

    /** Returns true when the text is null, empty or only white space. */
    public static boolean isBlank(String s) {
        // String.trim removes every character up to U+0020, so tabs and line breaks count as white
        // space as well as spaces.
        return s == null || s.trim().length() == 0;
    }

    /** Returns true when the text is null or the literal "null" the server sends for no value. */
    public static boolean isNull(String s) {
        // Only the exact lower-case "null" matches; "NULL" and " null " do not, and "" returns
        // false.
        return s == null || "null".equals(s);
    }

    /** Returns true when the text is neither null nor empty. */
    public static boolean isNotEmpty(String s) {
        // isNotEmpty(" ") is true, while hasValue(" ") is false because it goes through isBlank.
        return !isEmpty(s);
    }

    /** Returns true when the text is not blank. */
    public static boolean hasValue(String s) {
        return !isBlank(s);
    }

    /** Same as {@link #isEmpty(String)}. */
    public static boolean isNullOrEmpty(String s) {
        return isEmpty(s);
    }

    /** Same as {@link #isEmpty(String)}. */
    public static boolean isEmptyString(String s) {
        return isEmpty(s);
    }

    /** Same as {@link #isEmpty(String)}. */
    public static boolean isStringEmpty(String s) {
        return isEmpty(s);
    }

    /** Same as {@link #isEmpty(String)}. */
    public static boolean isEmptyValue(String s) {
        return isEmpty(s);
    }

    /** Same as {@link #isEmpty(String)}. */
    public static boolean isEmptySafe(String s) {
        return isEmpty(s);
    }

    /** Same as {@link #isEmpty(String)}. */
    public static boolean isEmptyText(String s) {
        return isEmpty(s);
    }

    /** Same as {@link #isBlank(String)}. */
    public static boolean isBlankSafe(String s) {
        return isBlank(s);
    }

    /** Same as {@link #isBlank(String)}. */
    public static boolean isBlankText(String s) {
        return isBlank(s);
    }

    /** Same as {@link #isBlank(String)}. */
    public static boolean isBlankValue(String s) {
        return isBlank(s);
    }

    /** Same as {@link #isEmpty(TextView)}. */
    public static boolean isEditEmpty(TextView view) {
        return isEmpty(view);
    }

    /** Same as {@link #isEmpty(TextView)}. */
    public static boolean isEditTextEmpty(TextView view) {
        return isEmpty(view);
    }

    /** Same as {@link #isEmpty(TextView)}. */
    public static boolean isEmptyText(TextView view) {
        return isEmpty(view);
    }

    /** Same as {@link #isEmpty(TextView)}. */
    public static boolean isEmptySafe(TextView view) {
        return isEmpty(view);
    }

    /** Same as {@link #isEmpty(TextView)}. */
    public static boolean isTextEmpty(TextView view) {
        return isEmpty(view);
    }

    /** Same as {@link #isEmpty(TextView)}. */
    public static boolean isTextViewEmpty(TextView view) {
        return isEmpty(view);
    }

    /** Same as {@link #isEmpty(TextView)}. */
    public static boolean isInputEmpty(TextView view) {
        return isEmpty(view);
    }

    /** Returns the text of the view without leading and trailing white space. */
    public static String getText(TextView view) {
        // Trimming here keeps this in line with isEmpty(TextView): a field holding only spaces
        // returns "", which that check reports as empty.
        return view == null ? "" : view.getText().toString().trim();
    }

    /** Same as {@link #getText(TextView)}. */
    public static String getTrimmedText(TextView view) {
        return getText(view);
    }

    // ------------------------------------------------------------------ null-safe text

    /** Returns "" for null, otherwise the text itself. */
    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /** Same as {@link #nullToEmpty(String)}. */
    public static String emptyIfNull(String s) {
        return nullToEmpty(s);
    }

    /** Same as {@link #nullToEmpty(String)}. */
    public static String orEmpty(String s) {
        return nullToEmpty(s);
    }

    /** Same as {@link #nullToEmpty(String)}. */
    public static String nonNull(String s) {
        return nullToEmpty(s);
    }

    /** Same as {@link #nullToEmpty(String)}. */
    public static String nonNullText(String s) {
        return nullToEmpty(s);
    }

    /** Same as {@link #nullToEmpty(String)}. */
    public static String defaultString(String s) {
        return nullToEmpty(s);
    }

    /** Same as {@link #nullToEmpty(String)}. */
    public static String defaultText(String s) {
        return nullToEmpty(s);
    }

    /** Same as {@link #nullToEmpty(String)}. */
    public static String safeString(String s) {
        return nullToEmpty(s);
    }

    /** Same as {@link #nullToEmpty(String)}. */
    public static String toSafeString(String s) {
        return nullToEmpty(s);
    }

    /** Returns "" for null, otherwise the text without leading and trailing white space. */
    public static String trimToEmpty(String s) {
        return s == null ? "" : s.trim();
    }

    /** Same as {@link #trimToEmpty(String)}. */
    public static String trimText(String s) {
        return trimToEmpty(s);
    }

    /** Returns "0" for null or empty text, otherwise the text itself. */
    public static String nullToZero(String s) {
        // Only null and "" map to "0"; " " or "abc" come back unchanged, so the result is not
        // always a number. toPlainNumber is the variant whose result always parses.
        return isEmpty(s) ? "0" : s;
    }

    /** Same as {@link #nullToZero(String)}. */
    public static String orZero(String s) {
        return nullToZero(s);
    }

    /** Same as {@link #nullToZero(String)}. */
    public static String defaultZero(String s) {
        return nullToZero(s);
    }

    /** Upper-cases the text; null gives "". */
    public static String toUpperCaseSafe(String s) {
        // Locale.ROOT keeps the mapping independent of the device language, so a lower-case i
        // always becomes a plain I, even under a Turkish locale.
        return s == null ? "" : s.toUpperCase(Locale.ROOT);
    }

    // ------------------------------------------------------------------ display text

    /**
     * Text ready to show: null gives "", and HTML entities such as {@code &amp;} or
     * {@code &#39;} are turned back into the characters they stand for.
     */
    public static String decodeHtml(String s) {
        // null and "" both give "", so callers can pass raw server fields straight in.
        if (isEmpty(s)) {
            return "";
        }
        // Text with neither '&' nor '<' cannot hold an entity or a tag, so it is returned as the
        // same string and the Html parse is skipped. "Tom & Jerry" still goes through the parser.
        if (s.indexOf('&') < 0 && s.indexOf('<') < 0) {
            return s;
        }
        // Html.fromHtml also drops markup, so "a<b>c</b>" shows as "ac" while "&amp;" becomes "&".
        // Any literal '<' in a name is therefore read as the start of a tag.
        return Html.fromHtml(s).toString();
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String toDisplayText(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String fromHtml(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String htmlToText(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String formatText(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String formatName(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String safeText(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String normalize(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String normalizeText(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String sanitizeName(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String cleanName(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String cleanText(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String decodeName(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String display(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String displayName(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String displayText(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String toDisplay(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String toDisplayName(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String toInputText(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String formatDisplay(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String formatDisplayText(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String formatProductName(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String formatProductNo(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String formatClientName(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String formatSupplierName(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String formatCompanyName(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String formatBrand(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String formatProcess(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String formatProcessName(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String formatDescription(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String formatComment(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String formatComments(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String toCommentText(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String formatIngredients(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String formatInfoValue(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String formatCode(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String formatIva(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)} (the callers already hold the country name). */
    public static String getCountryName(String s) {
        return decodeHtml(s);
    }

    /** Same as {@link #decodeHtml(String)}. */
    public static String toDisplayString(String s) {
        return decodeHtml(s);
    }

    // ------------------------------------------------------------------ text sent or queried

    /** Text as typed, ready to store or send: null gives "", outer white space is removed. */
    public static String sanitize(String s) {
        // Unlike decodeHtml, entities are left as typed, so "  a &amp; b " is sent as "a &amp; b"
        // with only the outer spaces removed.
        return trimToEmpty(s);
    }

    /** Same as {@link #sanitize(String)}. */
    public static String sanitizeText(String s) {
        return sanitize(s);
    }

    /** Same as {@link #sanitize(String)}. */
    public static String toParamValue(String s) {
        return sanitize(s);
    }

    /** Same as {@link #sanitize(String)}. */
    public static String formatInput(String s) {
        return sanitize(s);
    }

    /** Same as {@link #sanitize(String)}; for values bound as query parameters. */
    public static String normalizeInput(String s) {
        return sanitize(s);
    }

    /** Same as {@link #sanitize(String)}; for values bound as query parameters. */
    public static String toQueryValue(String s) {
        return sanitize(s);
    }

    /** Same as {@link #sanitize(String)}; for values bound as query parameters. */
    public static String toQueryText(String s) {
        return sanitize(s);
    }

    /**
     * Search text for a LIKE pattern whose value is bound as a query parameter: null gives "",
     * outer white space is removed. Quotes need no escaping there.
     */
    public static String escapeLike(String s) {
        // The result equals sanitize, so "  o'hara " gives "o'hara" with its quote left as it is;
        // the bound parameter carries it.
        return sanitize(s);
    }

    /** Same as {@link #escapeLike(String)}. */
    public static String escapeForLike(String s) {
        return escapeLike(s);
    }

    /** Same as {@link #escapeLike(String)}. */
    public static String escapeKeyword(String s) {
        return escapeLike(s);
    }

    /** Same as {@link #escapeLike(String)}. */
    public static String formatKeyword(String s) {
        return escapeLike(s);
    }

    /** Same as {@link #escapeLike(String)}. */
    public static String formatQuery(String s) {
        return escapeLike(s);
    }

    /** Same as {@link #escapeLike(String)}. */
    public static String formatQueryText(String s) {
        return escapeLike(s);
    }

    /** Same as {@link #escapeLike(String)}. */
    public static String formatQueryValue(String s) {
        return escapeLike(s);
    }

    /** Same as {@link #escapeLike(String)}. */
    public static String normalizeKeyword(String s) {
        return escapeLike(s);
    }

    /** Same as {@link #escapeLike(String)}. */
    public static String toSearchText(String s) {
        return escapeLike(s);
    }

    /** Same as {@link #escapeLike(String)}. */
    public static String toSearchTerm(String s) {
        return escapeLike(s);
    }

    /** Same as {@link #escapeLike(String)}. */
    public static String toSqlKeyword(String s) {
        return escapeLike(s);
    }

    /** Same as {@link #escapeLike(String)}. */
    public static String toLikePattern(String s) {
        return escapeLike(s);
    }

    /**
     * Text to paste inside a single-quoted literal of raw SQL: null gives "", and single
     * quotes are doubled so the literal cannot end early.
     */
    public static String escapeSql(String s) {
        // Example: "it's" gives "it''s", which inside '...' reads back as it's. Text without
        // quotes comes back unchanged.
        return nullToEmpty(s).replace("'", "''");
    }

    /** Same as {@link #escapeSql(String)}. */
    public static String escapeQuery(String s) {
        return escapeSql(s);
    }

    /** Same as {@link #escapeSql(String)}. */
    public static String toSqlText(String s) {
        return escapeSql(s);
    }

    /** A number to paste into raw SQL: always a valid number, "0" when the text is not one. */
    public static String toSqlValue(String s) {
        // Routing through toPlainNumber means "1,200" becomes "1200" and "abc" becomes "0". The
        // pasted text therefore holds only an optional minus sign, digits and at most one dot.
        return toPlainNumber(s);
    }

    /** Splits comma separated names into a list of trimmed, non-empty names. */
    public static List<String> toNameList(String s) {
        // A new list is built on every call, so callers may add to or change it freely.
        List<String> names = new ArrayList<>();
        // null and "" give an empty list, never null.
        if (isEmpty(s)) {
            return names;
        }
        // Splits on both the ASCII comma and the full-width comma U+FF0C, so names typed with
        // either separator come apart.
        for (String part : s.split("[,\uff0c]")) {
            // Trimming before the length test drops parts made only of spaces: "a, ,b" gives [a,
            // b]. Names keep their inner spaces.
            if (part.trim().length() > 0) {
                names.add(part.trim());
            }
        }
        return names;
    }

    /** Same as {@link #toNameList(String)}. */
    public static List<String> toQueryValues(String s) {
        return toNameList(s);
    }

    /** Counts how often {@code part} occurs in {@code text} (without overlaps). */
    public static int countOccurrences(String text, String part) {
        // An empty part would match at every index without moving forward, so it is answered with
        // 0 before the loop is reached.
        if (isEmpty(text) || isEmpty(part)) {
            return 0;
        }
        int count = 0;
        int from = 0;
        // indexOf returns -1 once no further match exists after from, which ends the loop.
        while ((from = text.indexOf(part, from)) >= 0) {
            count++;
            // Jumping past the whole match keeps counts non-overlapping: "aaaa" with "aa" counts
            // 2, not 3.
            from += part.length();
        }
        return count;
    }

    /** Returns true for an e-mail address of the form name@domain.tld. */
    public static boolean isEmail(String s) {
        return s != null && EMAIL.matcher(s.trim()).matches();
    }

    /** Same as {@link #isEmail(String)}. */
    public static boolean isValidEmail(String s) {
        return isEmail(s);
    }

    // ------------------------------------------------------------------ numbers

    /**
     * Parses a number written by the server or typed by the user. Grouping commas and white
     * space are ignored; null, "", "null" and text that is no number give null.
     */
    private static BigDecimal toDecimal(String s) {
        // Blank text and the server's "null" marker are no number, and this is the only place that
        // decides so for all number helpers.
        if (isBlank(s) || "null".equals(s)) {
            return null;
        }
        // Commas and plain spaces are removed before parsing, so "1,234.50" parses as 1234.50 and
        // "1 000" as 1000. Tabs inside the text are not removed.
        String t = s.trim().replace(",", "").replace(" ", "");
        try {
            // BigDecimal accepts a leading sign and an exponent, so "-2" and "1.0E7" parse too.
            // The scale of the text is kept, so "1.50" is 1.50 and not 1.5.
            return new BigDecimal(t);
        } catch (NumberFormatException e) {
            // A parse failure becomes null, so each public helper can choose its own fallback:
            // "0", "", "0.00" or the text itself.
            return null;
        }
    }

    /** Number without trailing zeros, in plain notation. */
    private static String strip(BigDecimal d) {
        // Any zero, such as "0.00" or "-0", returns "0" directly instead of going through
        // stripTrailingZeros.
        if (d.signum() == 0) {
            return "0";
        }
        // stripTrailingZeros can leave a negative scale, so 1000 would print as 1E+3.
        // toPlainString restores "1000", and 1.50 prints as "1.5".
        return d.stripTrailingZeros().toPlainString();
    }

    /** Number with two decimals (negative values that round to zero keep their minus sign). */
    private static String twoDecimals(double d) {
        // Locale.US keeps a dot as decimal separator on devices whose language uses a comma.
        // Otherwise toDecimal, which drops commas, would read "2,50" back as 250.
        return String.format(Locale.US, "%.2f", d);
    }

    /** Returns true when the text is a number. */
    public static boolean isNumeric(String s) {
        // "1,000" counts as numeric because toDecimal drops the comma; blank text and "null" do
        // not.
        return toDecimal(s) != null;
    }

    /** Returns true when the text is a number other than zero. */
    public static boolean isValidAmount(String s) {
        BigDecimal d = toDecimal(s);
        // "0.00" and "abc" both give false, while "-1" gives true: any sign counts, only zero and
        // non-numbers are refused.
        return d != null && d.signum() != 0;
    }

    /** Returns true when the text is empty or a number equal to zero. */
    public static boolean isZero(String s) {
        BigDecimal d = toDecimal(s);
        // Unparseable text also counts as zero, so isZero("abc") is true. For every input this is
        // exactly the negation of isValidAmount.
        return d == null || d.signum() == 0;
    }

    /** Compares two numbers; text that is no number counts as zero. */
    public static int compareNumbers(String a, String b) {
        // compareTo ignores scale, so "2.0" and "2" compare as 0. "abc" against "-1" gives 1
        // because "abc" reads as 0. Both sides always parse, since toPlainNumber never returns
        // invalid text.
        return new BigDecimal(toPlainNumber(a)).compareTo(new BigDecimal(toPlainNumber(b)));
    }

    /**
     * Returns true when the typed number has no more decimals than {@code maxDecimals}
     * (itself a number; an empty or invalid limit allows any count).
     */
    public static boolean isWithinLength(String number, String maxDecimals) {
        // With no number there is nothing to reject, so null passes.
        if (number == null) {
            return true;
        }
        // The limit is itself parsed, so "2" and "2.0" both allow two decimals, and intValue drops
        // any fraction of the limit.
        BigDecimal limit = toDecimal(maxDecimals);
        int dot = number.indexOf('.');
        // Decimals are all characters after the first dot: "12.345" has 3, while "12" and "12."
        // have 0. With a limit of "2", "12.34" passes and "12.345" fails.
        int decimals = dot < 0 ? 0 : number.length() - dot - 1;
        return limit == null || decimals <= limit.intValue();
    }

    /**
     * A number that is always parseable, for arithmetic: grouping commas are removed, and null,
     * empty or invalid text gives "0".
     */
    public static String toPlainNumber(String s) {
        BigDecimal d = toDecimal(s);
        // toPlainString keeps the scale, so "1.50" stays "1.50" while "1e3" becomes "1000". Only
        // the formatNumber path drops trailing zeros.
        return d == null ? "0" : d.toPlainString();
    }

    /** Same as {@link #toPlainNumber(String)}. */
    public static String toAmount(String s) {
        return toPlainNumber(s);
    }

    /** Same as {@link #toPlainNumber(String)}. */
    public static String normalizeAmount(String s) {
        return toPlainNumber(s);
    }

    /** Same as {@link #toPlainNumber(String)}. */
    public static String normalizeMoney(String s) {
        return toPlainNumber(s);
    }

    /** Same as {@link #toPlainNumber(String)}. */
    public static String normalizePrice(String s) {
        return toPlainNumber(s);
    }

    /** Same as {@link #toPlainNumber(String)}. */
    public static String defaultZeroIfEmpty(String s) {
        return toPlainNumber(s);
    }

    /** Same as {@link #toPlainNumber(String)}. */
    public static String stripCommas(String s) {
        // "1,200.50" gives "1200.50"; the zeros stay because this is the toPlainNumber path, not
        // formatNumber.
        return toPlainNumber(s);
    }

    /** Same as {@link #toPlainNumber(String)}. */
    public static String toNumberText(String s) {
        return toPlainNumber(s);
    }

    /** Same as {@link #toPlainNumber(String)}. */
    public static String toNumberString(String s) {
        return toPlainNumber(s);
    }

    /** Same as {@link #toPlainNumber(String)}. */
    public static String parseDecimal(String s) {
        return toPlainNumber(s);
    }

    /** Same as {@link #toPlainNumber(String)}. */
    public static String sanitizeNumber(String s) {
        return toPlainNumber(s);
    }

    /** Same as {@link #toPlainNumber(String)}. */
    public static String toDecimalString(String s) {
        return toPlainNumber(s);
    }

    /**
     * A number for display or editing, without trailing zeros and in plain notation:
     * "1.50" gives "1.5", "2.00" gives "2", "1.0E7" gives "10000000". Null or empty text gives
     * "", other text that is no number (a date) is shown as it is.
     */
    public static String formatNumber(String s) {
        // Empty text and the "null" marker both show as blank, whereas toPlainNumber turns them
        // into "0".
        if (isEmpty(s) || "null".equals(s)) {
            return "";
        }
        BigDecimal d = toDecimal(s);
        // Text that toDecimal refuses comes back untouched, so "N/A" stays "N/A" while "1,250.00"
        // becomes "1250".
        return d == null ? s : strip(d);
    }

    /** Formats a whole number. */
    public static String formatNumber(int n) {
        return String.valueOf(n);
    }

    /** Formats a number without trailing zeros. */
    public static String formatNumber(float f) {
        // Float.toString gives the shortest text that reads back as the same float, so 0.1f gives
        // "0.1" rather than a long binary expansion. 1.0E7f becomes "10000000" through strip.
        return formatNumber(Float.toString(f));
    }

    /** Formats a number without trailing zeros. */
    public static String formatNumber(double d) {
        // Double.toString(3.0) is "3.0", which strip turns into "3".
        return formatNumber(Double.toString(d));
    }

    /** Same as {@link #formatNumber(String)}. */
    public static String formatQuantity(String s) {
        return formatNumber(s);
    }

    /** Same as {@link #formatNumber(int)}. */
    public static String formatQuantity(int n) {
        return formatNumber(n);
    }

    /** Same as {@link #formatNumber(float)}. */
    public static String formatQuantity(float f) {
        return formatNumber(f);
    }

    /** Same as {@link #formatNumber(double)}. */
    public static String formatQuantity(double d) {
        return formatNumber(d);
    }

    /** Same as {@link #formatNumber(String)}, but other text that is no number gives "0" (its callers parse it). */
    public static String normalizeNumber(String s) {
        // n is "" only for null, "" or "null". Otherwise it is either a zero-stripped number or
        // the untouched non-numeric text.
        String n = formatNumber(s);
        // Non-numeric leftovers become "0", so "N/A" gives "0" while "1.50" gives "1.5" and ""
        // stays "".
        return n.isEmpty() || isNumeric(n) ? n : "0";
    }

    /** Same as {@link #formatNumber(String)}. */
    public static String formatAmount(String s) {
        return formatNumber(s);
    }

    /** Same as {@link #formatNumber(float)}. */
    public static String formatAmount(float f) {
        return formatNumber(f);
    }

    /** Same as {@link #formatNumber(int)}. */
    public static String formatAmount(int n) {
        return formatNumber(n);
    }

    /** Same as {@link #formatNumber(String)}. */
    public static String formatDecimal(String s) {
        return formatNumber(s);
    }

    /** Same as {@link #formatNumber(float)}. */
    public static String formatDecimal(float f) {
        return formatNumber(f);
    }

    /** Same as {@link #formatNumber(String)}. */
    public static String formatCount(String s) {
        return formatNumber(s);
    }

    /** Same as {@link #formatNumber(String)}. */
    public static String formatBoxCount(String s) {
        return formatNumber(s);
    }

    /** Same as {@link #formatNumber(String)}. */
    public static String formatWeight(String s) {
        return formatNumber(s);
    }

    /** Same as {@link #formatNumber(String)}. */
    public static String formatRate(String s) {
        return formatNumber(s);
    }

    /** Same as {@link #formatNumber(String)}. */
    public static String formatPercent(String s) {
        return formatNumber(s);
    }

    /** Same as {@link #formatNumber(String)}. */
    public static String formatDiscount(String s) {
        return formatNumber(s);
    }

    /** Same as {@link #formatNumber(String)}. */
    public static String formatCapability(String s) {
        return formatNumber(s);
    }

    /** Same as {@link #formatNumber(String)}. */
    public static String formatMaterialQuantity(String s) {
        return formatNumber(s);
    }

    /** Same as {@link #formatNumber(String)}. */
    public static String formatClothQuantity(String s) {
        return formatNumber(s);
    }

    /** Same as {@link #formatNumber(String)}. */
    public static String formatAccessoryQuantity(String s) {
        return formatNumber(s);
    }

    /** Same as {@link #formatNumber(String)}. */
    public static String formatQuantityText(String s) {
        return formatNumber(s);
    }

    /** Same as {@link #formatNumber(String)}. */
    public static String formatQuantityString(String s) {
        return formatNumber(s);
    }

    /** Same as {@link #formatNumber(String)}. */
    public static String formatInputNumber(String s) {
        return formatNumber(s);
    }

    /** Same as {@link #formatNumber(String)}. */
    public static String formatPlainNumber(String s) {
        return formatNumber(s);
    }

    /** Same as {@link #formatNumber(String)}. */
    public static String formatSetCalcJng(String s) {
        return formatNumber(s);
    }

    /** Same as {@link #formatNumber(String)}. */
    public static String formatValue(String s) {
        return formatNumber(s);
    }

    /** Same as {@link #formatNumber(String)}. */
    public static String stripZeros(String s) {
        return formatNumber(s);
    }

    /** Same as {@link #formatNumber(String)}. */
    public static String stripTrailingZeros(String s) {
        return formatNumber(s);
    }

    /** Same as {@link #formatNumber(String)}. */
    public static String removeTrailingZeros(String s) {
        return formatNumber(s);
    }

    /** Same as {@link #formatNumber(String)}. */
    public static String trimTrailingZeros(String s) {
        return formatNumber(s);
    }

    /** Same as {@link #formatNumber(String)}. */
    public static String trimZeros(String s) {
        return formatNumber(s);
    }

    /** Same as {@link #formatNumber(String)}. */
    public static String trimNumber(String s) {
        return formatNumber(s);
    }

    /** Same as {@link #formatNumber(float)}. */
    public static String formatDimension(float f) {
        return formatNumber(f);
    }

    /** Same as {@link #formatNumber(float)}. */
    public static String formatCube(float f) {
        return formatNumber(f);
    }

    /** Same as {@link #formatNumber(float)}. */
    public static String getString(float f) {
        // Returns the zero-stripped form: 2.5f gives "2.5" and 3f gives "3".
        return formatNumber(f);
    }

    /** Same as {@link #formatNumber(float)}. */
    public static String quantityToText(float f) {
        return formatNumber(f);
    }

    /** Same as {@link #formatNumber(float)}. */
    public static String formatSumQuantity(float f) {
        return formatNumber(f);
    }

    /** Same as {@link #formatNumber(float)}. */
    public static String formatQuantityValue(float f) {
        return formatNumber(f);
    }

    /**
     * An amount of money with two decimals: "2.5" gives "2.50". Null, empty or invalid text
     * gives "0.00".
     */
    public static String formatMoney(String s) {
        BigDecimal d = toDecimal(s);
        // The BigDecimal is turned into a double and rounded by twoDecimals: "2.5" gives "2.50",
        // "1,234.567" gives "1234.57". No grouping commas appear in the output.
        return twoDecimals(d == null ? 0d : d.doubleValue());
    }

    /** An amount of money with two decimals. */
    public static String formatMoney(double d) {
        // NaN and infinite values cannot be rounded by %.2f, so they print as "NaN" and
        // "Infinity".
        return twoDecimals(d);
    }

    /** Same as {@link #formatMoney(double)}. */
    public static String formatFloat(double d) {
        return formatMoney(d);
    }

    /** Same as {@link #formatMoney(String)}. */
    public static String formatFloat(String s) {
        // This overload takes the money path, so it keeps two decimals instead of stripping zeros:
        // "3" gives "3.00".
        return formatMoney(s);
    }

    /** Same as {@link #formatMoney(double)}. */
    public static String formatMoneyValue(double d) {
        return formatMoney(d);
    }

    /** Same as {@link #formatMoney(String)}. */
    public static String formatMoneyValue(String s) {
        return formatMoney(s);
    }

    /** Same as {@link #formatMoney(String)}. */
    public static String formatPrice(String s) {
        return formatMoney(s);
    }

    /** Same as {@link #formatMoney(double)}. */
    public static String formatPrice(double d) {
        return formatMoney(d);
    }

    /** Formats a price held as any object (a number or its text). */
    public static String formatPrice(Object o) {
        // A Double 2.5 prints as "2.5" and a BigDecimal as its own text; formatMoney parses
        // either. An object whose text is no number gives "0.00".
        return formatMoney(o == null ? null : o.toString());
    }

    /** Same as {@link #formatMoney(String)}. */
    public static String formatMoneyText(String s) {
        return formatMoney(s);
    }

    /** Same as {@link #formatMoney(String)}. */
    public static String formatMoneyInput(String s) {
        return formatMoney(s);
    }

    /** Same as {@link #formatMoney(String)}. */
    public static String formatInputMoney(String s) {
        return formatMoney(s);
    }

    /** Same as {@link #formatMoney(String)}. */
    public static String formatArrears(String s) {
        return formatMoney(s);
    }

    /** Same as {@link #formatMoney(String)}. */
    public static String formatNeedPaid(String s) {
        return formatMoney(s);
    }

    /** Same as {@link #formatMoney(String)}. */
    public static String formatTotal(String s) {
        return formatMoney(s);
    }

    /** Same as {@link #formatMoney(String)}. */
    public static String formatTotalPrice(String s) {
        return formatMoney(s);
    }

    /** Same as {@link #formatMoney(String)}. */
    public static String formatUnitPrice(String s) {
        return formatMoney(s);
    }

    /** Same as {@link #formatMoney(String)}. */
    public static String formatRetailPrice(String s) {
        return formatMoney(s);
    }

    /** Same as {@link #formatMoney(String)}. */
    public static String formatInputPrice(String s) {
        return formatMoney(s);
    }

    /** Same as {@link #formatMoney(String)}. */
    public static String formatEditPrice(String s) {
        return formatMoney(s);
    }

    /** Same as {@link #formatMoney(String)}. */
    public static String formatPriceValue(String s) {
        return formatMoney(s);
    }

    /** Same as {@link #formatMoney(String)}. */
    public static String formatRequestPrice(String s) {
        return formatMoney(s);
    }

    /** Same as {@link #formatMoney(String)}. */
    public static String toPriceText(String s) {
        return formatMoney(s);
    }

    // ------------------------------------------------------------------ keypad limits

    /**
     * The largest value the number keypad accepts for a setting that gives the count of
     * decimals: "2" gives "99999.99", "0", empty or invalid text gives "99999".
     */
    public static String getMaxByLength(String decimals) {
        BigDecimal d = toDecimal(decimals);
        // The count is clamped to 0..8 after any fraction is dropped: "2.7" gives 2, "-1" gives 0,
        // "12" gives 8.
        int n = d == null ? 0 : Math.max(0, Math.min(8, d.intValue()));
        // Every limit starts from the same integer part, so no accepted value reaches 100000
        // whatever the decimal setting.
        StringBuilder max = new StringBuilder(MAX_INTEGER_PART);
        // No dot is added for zero decimals, so "0" gives "99999" and not "99999.".
        if (n > 0) {
            max.append('.');
            for (int i = 0; i < n; i++) {
                // One nine per allowed decimal: a setting of "3" yields "99999.999".
                max.append('9');
            }
        }
        return max.toString();
    }

    /** Same as {@link #getMaxByLength(String)}. */
    public static String getMaxQuantity(String decimals) {
        // A quantity setting of "3" lets the keypad accept up to "99999.999".
        return getMaxByLength(decimals);
    }

    /** Same as {@link #getMaxByLength(String)}. */
    public static String maxQuantityString(String decimals) {
        return getMaxByLength(decimals);
    }

    /** Same as {@link #getMaxByLength(String)}. */
    public static String toInputLimit(String decimals) {
        return getMaxByLength(decimals);
    }

    /** Same as {@link #getMaxByLength(String)}. */
    public static String decimalLimit(String decimals) {
        return getMaxByLength(decimals);
    }

    /** Same as {@link #getMaxByLength(String)}. */
    public static String toLengthLimit(String decimals) {
        return getMaxByLength(decimals);
    }

    /** Same as {@link #getMaxByLength(String)}. */
    public static String normalizeLength(String decimals) {
        return getMaxByLength(decimals);
    }

    /** Same as {@link #getMaxByLength(String)}. */
    public static String formatLength(String decimals) {
        return getMaxByLength(decimals);
    }

    /** Same as {@link #getMaxByLength(String)}. */
    public static String toPlainString(String decimals) {
        // Returns the keypad limit, not a plain number: "2" gives "99999.99" and "1.50" gives
        // "99999.9".
        return getMaxByLength(decimals);
    }

    /** Same as {@link #getMaxByLength(String)}. */
    public static String orDefault(String decimals) {
        return getMaxByLength(decimals);
    }

    // ------------------------------------------------------------------ currencies

    /** Finds the row of a currency given by its id or its code, or null. */
    private static String[] currency(String idOrCode) {
        // Blank keys return null before the table is scanned, which also keeps trim() below from
        // seeing null.
        if (isBlank(idOrCode)) {
            return null;
        }
        // Trimming lets " 3 " find the same row as "3".
        String key = idOrCode.trim();
        for (String[] c : CURRENCIES) {
            // Ids must match exactly while codes ignore case, so "usd" and "USD" find the same
            // row. In this table ids are digits and codes letters, so a key can match only one
            // row.
            if (c[0].equals(key) || c[1].equalsIgnoreCase(key)) {
                return c;
            }
        }
        return null;
    }

    /**
     * The symbol of a currency given by its id or code ("3" and "USD" give "$"). "0" and empty
     * text give ""; any other text is taken to be a symbol already and returned as it is.
     */
    public static String getCurrencySymbol(String idOrCode) {
        String[] c = currency(idOrCode);
        if (c != null) {
            // Column 2 of the row is the symbol: "3" and "usd" both give "$".
            return c[2];
        }
        // isBlank is tested first, so null never reaches trim(). "0" means no currency and gives
        // "". Unknown text such as "CHF" comes back trimmed, so a caller already holding a symbol
        // gets it back.
        return isBlank(idOrCode) || "0".equals(idOrCode.trim()) ? "" : idOrCode.trim();
    }

    /** Same as {@link #getCurrencySymbol(String)}. */
    public static String getCurrencySign(String idOrCode) {
        return getCurrencySymbol(idOrCode);
    }

    /** Same as {@link #getCurrencySymbol(String)}. */
    public static String currencySymbol(String idOrCode) {
        return getCurrencySymbol(idOrCode);
    }

    /** Same as {@link #getCurrencySymbol(String)}. */
    public static String currencySymbolOf(String idOrCode) {
        return getCurrencySymbol(idOrCode);
    }

    /** Same as {@link #getCurrencySymbol(String)}. */
    public static String getCurrencySymbolById(String idOrCode) {
        return getCurrencySymbol(idOrCode);
    }

    /** Same as {@link #getCurrencySymbol(String)}. */
    public static String getCurrencySymbolByString(String idOrCode) {
        return getCurrencySymbol(idOrCode);
    }

    /** Same as {@link #getCurrencySymbol(String)}. */
    public static String formatCurrencySymbol(String idOrCode) {
        return getCurrencySymbol(idOrCode);
    }

    /** Same as {@link #getCurrencySymbol(String)}. */
    public static String getCurrencyLabel(String idOrCode) {
        return getCurrencySymbol(idOrCode);
    }

    /** Same as {@link #getCurrencySymbol(String)}. */
    public static String getCurrencyText(String idOrCode) {
        return getCurrencySymbol(idOrCode);
    }

    /** Same as {@link #getCurrencySymbol(String)}. */
    public static String formatCurrency(String idOrCode) {
        return getCurrencySymbol(idOrCode);
    }

    /** Same as {@link #getCurrencySymbol(String)}. */
    public static String currencyLabel(String idOrCode) {
        return getCurrencySymbol(idOrCode);
    }

    /** The currency symbol with a space in front, to put after an amount; "" when there is none. */
    public static String currencySuffix(String idOrCode) {
        String symbol = getCurrencySymbol(idOrCode);
        // Example: "3" gives " $", so "10.00" plus the suffix reads "10.00 $". "0" gives "" with
        // no stray space.
        return symbol.length() == 0 ? "" : " " + symbol;
    }

    /** Same as {@link #currencySuffix(String)}. */
    public static String formatCurrencySuffix(String idOrCode) {
        return currencySuffix(idOrCode);
    }

    /**
     * The code of a currency given by its id or code ("3" gives "USD"); other text is returned
     * as it is, "0" and empty text give "".
     */
    public static String getCurrencyName(String idOrCode) {
        String[] c = currency(idOrCode);
        if (c != null) {
            // Column 1 is the code in the table's own spelling, so "usd" gives "USD", not the
            // input as typed.
            return c[1];
        }
        // Same fallback as getCurrencySymbol: "0" and blank text give "", and unknown text comes
        // back trimmed.
        return isBlank(idOrCode) || "0".equals(idOrCode.trim()) ? "" : idOrCode.trim();
    }

    /** Same as {@link #getCurrencyName(String)}. */
    public static String getCurrencyCode(String idOrCode) {
        return getCurrencyName(idOrCode);
    }

    /** Same as {@link #getCurrencyName(String)}. */
    public static String getCurrencyNameById(String idOrCode) {
        return getCurrencyName(idOrCode);
    }
}
