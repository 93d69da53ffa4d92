package app.callback;

import app.function.BaseFunction;

/**
 * Marker type only; it declares nothing beyond what BaseFunction provides.
 */
public interface ResponseHandler extends BaseFunction {
}
