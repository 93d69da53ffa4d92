/*
 * Static factories that return RxJava Disposable instances, not the same-named interface declared
 * in this package.
 */
package app.disposables;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.disposables.Disposable;

public abstract class Disposables {

    public static Disposable empty() {
        // Every call returns the same shared instance.
        return EmptyDisposable.INSTANCE;
    }


    public static Disposable fromRunnable(Runnable run) {
        // A null runnable fails here with a NullPointerException carrying "run is null", before
        // reaching the RxJava factory.
        ObjectHelper.requireNonNull(run, "run is null");
        return io.reactivex.disposables.Disposables.fromRunnable(run);
    }


}
