/*
 * Holds three kotlinx coroutines Symbol constants, serving as distinct marker values for null,
 * uninitialized and done states.
 */
package app.disposables.sentinel;

import kotlinx.coroutines.internal.Symbol;

public abstract class Sentinels {

    public static final Symbol NULL = new Symbol("NULL");


    public static final Symbol UNINITIALIZED = new Symbol("UNINITIALIZED");

    public static final Symbol DONE = new Symbol("DONE");

}
