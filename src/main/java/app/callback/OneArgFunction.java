/*
 * Declares a one-argument callback that returns Object, extending Kotlin's Function marker
 * interface.
 */
package app.callback;

import kotlin.Function;

public interface OneArgFunction extends Function {
    Object invoke(Object o);
}
