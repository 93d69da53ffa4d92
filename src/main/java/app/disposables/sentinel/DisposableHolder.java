/*
 * Abstract base that gives subclasses an RxJava Disposable array through a final getter.
 */
package app.disposables.sentinel;

import io.reactivex.disposables.Disposable;

public abstract class DisposableHolder {
    private  Disposable[] disposables;


    protected final Disposable[] getDisposables() {
        return disposables;
    }
}
