package app.callback;

import app.function.BaseFunction;

/**
 * Callback with four untyped arguments; order and casting are caller-defined.
 */
public interface FourArgFunction extends BaseFunction {
    Object invoke(Object o, Object o2, Object o3, Object o4);
}
