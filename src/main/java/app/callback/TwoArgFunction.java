package app.callback;

import app.function.BaseFunction;

/**
 * Callback taking two untyped arguments; callers cast arguments and result.
 */
public interface TwoArgFunction extends BaseFunction {
    Object invoke(Object o, Object o2);
}
