package app.callback;

import app.function.BaseFunction;

/**
 * Callback taking one untyped argument; callers cast argument and result themselves.
 */
public interface OneArgFunction extends BaseFunction {
    Object invoke(Object o);
}
