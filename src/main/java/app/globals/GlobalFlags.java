/*
 * Two global static booleans, each false until some code sets it.
 */
package app.globals;

public abstract class GlobalFlags {
    public static boolean firstFlag = false;
    public static boolean secondFlag = false;
}
