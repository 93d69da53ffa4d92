package kotlin.text;

/**
 * Forwards to c_2.d; this class adds no behaviour of its own.
 */
public abstract class a_2 extends c_2 {
    public static int d(char ch) {
        return c_2.d(ch);
    }
}
