package app.callback;

import app.function.BaseFunction;

/**
 * Callback taking no arguments; the result type is left to the caller.
 */
public interface ZeroArgFunction extends BaseFunction {
    Object invoke();
}
