/*
 * Static helpers: display text goes through StringUtils.decodeHtml, and typed input goes through
 * StringUtils.sanitize or escapeLike. The other names all call format, so every display path
 * decodes the same way.
 */
package text;

import util.StringUtils;

/**
 * Turns texts from the server into display texts and typed texts into values to send.
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    /**
     * Text ready to show: null gives "", HTML entities the server escapes texts with
     * ({@code &amp;}, {@code &quot;} ...) become the characters again.
     */
    public static String format(String text) {
        return StringUtils.decodeHtml(text);
    }

    /** Same as {@link #format(String)}. */
    public static String formatText(String text) {
        return format(text);
    }

    /** Same as {@link #format(String)}. */
    public static String formatCode(String text) {
        return format(text);
    }

    /** Same as {@link #format(String)}; turns an escaped JSON text back into plain JSON. */
    public static String normalize(String text) {
        return format(text);
    }

    /** A typed value ready to send: null gives "", outer white space is removed. */
    public static String encode(String text) {
        return StringUtils.sanitize(text);
    }

    /** A search keyword for a LIKE query parameter: null gives "", outer white space is removed. */
    public static String formatKeyword(String text) {
        // This goes through escapeLike, so the result is meant for the LIKE parameter, not for
        // display.
        return StringUtils.escapeLike(text);
    }
}
