/*
 * Declares a four-argument callback that returns Object, extending Kotlin's Function marker
 * interface.
 */
package app.callback;

import kotlin.Function;

public interface FourArgFunction extends Function {
    Object invoke(Object o, Object o2, Object o3, Object o4);
}
