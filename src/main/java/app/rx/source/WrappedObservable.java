package app.rx.source;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableHide;

import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Abstract Observable that can be wrapped in a further operator Observable.
 * Subclasses implement {@link #subscribeTo}.
 */
public abstract class WrappedObservable extends Observable<Object> {

    // Wraps this observable in the ObservableHide operator and passes it through the plugin hook.
    public Observable<Object> assemble() {
        // Every call builds a new ObservableHide around this instance, so each call returns a separate
        // wrapper, and the plugin hook may replace it.
        return RxJavaPlugins.onAssembly(new ObservableHide<Object>(this));
    }

    public abstract void subscribeTo(Observer observer);
}
