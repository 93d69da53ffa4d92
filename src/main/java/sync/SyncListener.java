/*
 * Base for sync callbacks. Every method is empty except the three older names, which forward to
 * their newer counterparts, so overriding the newer method also covers calls made through the
 * older name.
 */
package sync;

/**
 * Receives the progress of the data sync while a screen is shown (see
 * BaseActivity/BaseFragment.setSyncEvent). Screens override the events they react to; each
 * does nothing by default.
 */
public abstract class SyncListener {

    /** A background (automatic) sync is running, so a manual one will not start now. */
    public void onAutoSyncing() {
    }

    /** A manual sync, e.g. after saving a record, has started. */
    public void onManualUpdateStart() {
    }

    /** The manual sync has finished; the local data is up to date. */
    public void onManualUpdateFinish() {
    }

    /** The sync failed. */
    public void onSyncFail() {
    }

    /** Same as {@link #onAutoSyncing()}. */
    public void onAutoSync() {
        // If a subclass overrides this older name, calls through it no longer reach onAutoSyncing.
        onAutoSyncing();
    }

    /** Same as {@link #onManualUpdateStart()}. */
    public void onManualSyncStart() {
        onManualUpdateStart();
    }

    /** Same as {@link #onManualUpdateFinish()}. */
    public void onManualSyncFinish() {
        onManualUpdateFinish();
    }
}
