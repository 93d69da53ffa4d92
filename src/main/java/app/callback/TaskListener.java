package app.callback;

import kotlin.Function;

/**
 * Marker type only; it declares nothing beyond what Function provides.
 */
public interface TaskListener extends Function {
}
