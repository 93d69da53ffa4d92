package app.typeregistry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import engine.PathStep;
import engine.ResultPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import transcode.NoOpTranscoder;

import util2.MultiClassKey;

public class ResultCache {
    /**
     * Stored in place of a null result, so a cached "no path" can be told apart from a missing
     * entry, where get returns null.
     */
    private static final ResultPath EMPTY_RESULT =
            new ResultPath( Object.class, Object.class, Object.class,
                    Collections.singletonList(
                            new PathStep(Object.class, Object.class, Object.class,
                                    Collections.emptyList(),
                                    new NoOpTranscoder(), null)),  null);

    private final ArrayMap cache = new ArrayMap();
    private final AtomicReference keyRef = new AtomicReference();

    private MultiClassKey obtainKey(
            @NonNull Class dataClass, @NonNull Class resourceClass,
            @NonNull Class transcodeClass) {
        // Borrows the single spare key atomically, so two threads never mutate the same key. A
        // caller that finds it taken builds a new one.
        MultiClassKey key = (MultiClassKey) keyRef.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    @Nullable
    public ResultPath get(
            @NonNull Class dataClass,
            @NonNull Class resourceClass,
            @NonNull Class transcodeClass) {
        ResultPath result;
        MultiClassKey key = obtainKey(dataClass, resourceClass, transcodeClass);
        synchronized (cache) {
            result = (ResultPath) cache.get(key);
        }
        // The key goes back for reuse after the lookup. put never stores this key, because a
        // stored key must not change afterwards.
        keyRef.set(key);
        return result;
    }

    /**
     * Callers use this to tell a cached "no path" from a real result.
     */
    public boolean isEmptyResult(ResultPath result) {
        return EMPTY_RESULT.equals(result);
    }

    public void put(
            @NonNull Class dataClass,
            @NonNull Class resourceClass, @NonNull Class transcodeClass,
            ResultPath result) {
        synchronized (cache) {
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass),
                    result == null ? EMPTY_RESULT : result);
        }
    }

}
