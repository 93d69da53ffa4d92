/*
 * Declares a two-argument callback that returns Object, extending Kotlin's Function marker
 * interface.
 */
package app.callback;

import kotlin.Function;

public interface TwoArgFunction extends Function {
    Object invoke(Object o, Object o2);
}
