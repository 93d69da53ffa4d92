/*
 * Package-private class with an empty constructor and no state.
 */
package app.ranges;

class NoOpHolder {
    public NoOpHolder() {
    }
}
