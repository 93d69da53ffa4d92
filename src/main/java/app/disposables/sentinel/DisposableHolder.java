package app.disposables.sentinel;

public abstract class DisposableHolder {
    private  Slot[] disposables;


    /**
     * Returns the internal array itself, so callers see later changes to it.
     */
    protected final Slot[] getDisposables() {
        return disposables;
    }
}
