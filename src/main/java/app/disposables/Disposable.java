/*
 * Declares a handle that can be released and asked whether it has been released.
 */
package app.disposables;

public interface  Disposable {

    void dispose();

    boolean isDisposed();

}
