package app.rx.source;

import io.reactivex.Observable;

/**
 * Minimal base: an Observable that carries a value.
 */
public abstract class ObservableHolder extends Observable<Object> {

    final Object value;

    /**
     * The value is stored as given, with no null check.
     */
    protected ObservableHolder(Object value) {
        this.value = value;
    }

}
