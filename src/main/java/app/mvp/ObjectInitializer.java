/*
 * Base whose constructor passes its argument to the subclass initialize hook.
 */
package app.mvp;

public abstract class ObjectInitializer {
    public ObjectInitializer(Object object) {
        this.initialize(object);
    }

    protected abstract void initialize(Object object);
}
