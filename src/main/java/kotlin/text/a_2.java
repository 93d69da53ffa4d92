package kotlin.text;

/**
 * Forwards to CharsKt.digitToInt; this class adds no behaviour of its own.
 */
public abstract class a_2 extends CharsKt__CharKt {
    public static int d(char ch) {
        return CharsKt.digitToInt(ch);
    }
}
