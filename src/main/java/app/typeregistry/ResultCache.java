/*
 * Caches LoadPath results per class triple. A null result is stored as a shared sentinel, so a
 * triple known to have no path differs from one never cached. get returns null only for triples
 * that were never put, and callers test other values with isEmptyResult. Lookups reuse a single
 * spare key held in an atomic reference, while stores always use a new key.
 */
package app.typeregistry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import util2.MultiClassKey;

public class ResultCache {
    /**
     * Sentinel stored in place of null results: one decode path over Object classes with no
     * decoders.
     */
    private static final LoadPath EMPTY_RESULT =
            new LoadPath( Object.class, Object.class, Object.class,
                    Collections.singletonList(
                            new DecodePath(Object.class, Object.class, Object.class,
                                    Collections.emptyList(),
                                    new UnitTranscoder(), null)),  null);

    private final ArrayMap cache = new ArrayMap();
    private final AtomicReference keyRef = new AtomicReference();

    private MultiClassKey obtainKey(
            @NonNull Class dataClass, @NonNull Class resourceClass,
            @NonNull Class transcodeClass) {
        // Takes the spare key exclusively, and a concurrent caller that finds null creates a new
        // one. The key is set in both cases before it is used.
        MultiClassKey key = (MultiClassKey) keyRef.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    @Nullable
    public LoadPath get(
            @NonNull Class dataClass,
            @NonNull Class resourceClass,
            @NonNull Class transcodeClass) {
        LoadPath result;
        MultiClassKey key = obtainKey(dataClass, resourceClass, transcodeClass);
        synchronized (cache) {
            result = (LoadPath) cache.get(key);
        }
        // Puts the key back for the next lookup.
        keyRef.set(key);
        return result;
    }

    public boolean isEmptyResult(LoadPath result) {
        return EMPTY_RESULT.equals(result);
    }

    public void put(
            @NonNull Class dataClass,
            @NonNull Class resourceClass, @NonNull Class transcodeClass,
            LoadPath result) {
        synchronized (cache) {
            // A new key is stored because the spare one is changed by later lookups.
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass),
                    result == null ? EMPTY_RESULT : result);
        }
    }

}
