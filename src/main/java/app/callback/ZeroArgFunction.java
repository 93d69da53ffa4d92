/*
 * Declares a no-argument callback that returns Object, extending Kotlin's Function marker
 * interface.
 */
package app.callback;

import kotlin.Function;

public interface ZeroArgFunction extends Function {
    Object invoke();
}
