/*
 * Static methods that pass their arguments unchanged to same-named static methods on t_2, s_2, r_2
 * or k_2 and return the result. No method adds logic or state of its own, so every behaviour lives
 * in those target classes.
 */
package kotlin.text;

import app.callback.OneArgFunction;

import java.io.IOException;
import java.util.List;

/**
 * Extends v_2. Each method here is only a forwarding call.
 */
public abstract class j_2 extends v_2 {
    /**
     * A, B, F, G, O, S, T, V, W and s forward to t_2.
     */
    public static int A(CharSequence charSequence, char ch, int index, boolean flag, int mask, Object obj) {
        return t_2.A(charSequence, ch, index, flag, mask, obj);
    }

    public static int B(CharSequence charSequence, String str, int index, boolean flag, int mask, Object obj) {
        return t_2.B(charSequence, str, index, flag, mask, obj);
    }

    public static int F(CharSequence charSequence, char ch, int index, boolean flag, int mask, Object obj) {
        return t_2.F(charSequence, ch, index, flag, mask, obj);
    }

    public static int G(CharSequence charSequence, String str, int index, boolean flag, int mask, Object obj) {
        return t_2.G(charSequence, str, index, flag, mask, obj);
    }

    public static List O(CharSequence charSequence, String[] strings, boolean flag, int count, int mask, Object obj) {
        return t_2.O(charSequence, strings, flag, count, mask, obj);
    }

    public static String S(String str, char ch, String other, int mask, Object obj) {
        return t_2.S(str, ch, other, mask, obj);
    }

    public static String T(String str, String delimiter, String other, int mask, Object obj) {
        return t_2.T(str, delimiter, other, mask, obj);
    }

    public static String V(String str, char ch, String other, int mask, Object obj) {
        return t_2.V(str, ch, other, mask, obj);
    }

    public static CharSequence W(CharSequence charSequence) {
        return t_2.W(charSequence);
    }

    /**
     * Forwards to k_2, and any IOException thrown there propagates to the caller.
     */
    public static void a(Appendable appendable, Object obj, OneArgFunction function) throws IOException {
        k_2.a(appendable, obj, function);
    }

    /**
     * b and d forward to r_2.
     */
    public static Integer b(String str) {
        return r_2.b(str);
    }

    public static Long d(String str) {
        return r_2.d(str);
    }

    /**
     * g, h, i, m, n and p forward to s_2.
     */
    public static boolean g(String str, String other, boolean flag, int mask, Object obj) {
        return s_2.g(str, other, flag, mask, obj);
    }

    public static boolean h(String str, String other, boolean flag) {
        return s_2.h(str, other, flag);
    }

    public static boolean i(CharSequence charSequence) {
        return s_2.i(charSequence);
    }

    public static String m(String str, char ch, char other, boolean flag, int mask, Object obj) {
        return s_2.m(str, ch, other, flag, mask, obj);
    }

    public static String n(String str, String first, String second, boolean flag, int mask, Object obj) {
        return s_2.n(str, first, second, flag, mask, obj);
    }

    public static boolean p(String str, String other, boolean flag, int mask, Object obj) {
        return s_2.p(str, other, flag, mask, obj);
    }

    public static boolean s(CharSequence charSequence, CharSequence other, boolean flag, int mask, Object obj) {
        return t_2.s(charSequence, other, flag, mask, obj);
    }
}
