/*
 * Caches lists by a data, resource and transcode class triple; map access is guarded by a lock on
 * the map, and a single spare key is reused across lookups.
 */
package app.typeregistry;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import util2.MultiClassKey;

public class ListCache {
    private final AtomicReference keyRef = new AtomicReference();
    private final ArrayMap cache = new ArrayMap();

    public List get(
            @NonNull Class dataClass, @NonNull Class resourceClass,
            @NonNull Class transcodeClass) {
        List result;
        // Takes the spare key out of the reference so no other thread changes it meanwhile; a
        // concurrent caller finds null and builds its own key.
        MultiClassKey key = (MultiClassKey) keyRef.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
        } else {
            key.set(dataClass, resourceClass, transcodeClass);
        }
        synchronized (cache) {
            result = (List) cache.get(key);
        }
        // Returns the key for reuse by the next lookup.
        keyRef.set(key);
        return result;
    }

    public void put(
            @NonNull Class dataClass, @NonNull Class resourceClass,
            @NonNull Class transcodeClass, @NonNull List result) {
        synchronized (cache) {
            // Stores a new key, because the spare one is changed by later lookups and would alter
            // a key already in the map.
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), result);
        }
    }
}
