/*
 * A bounded map that evicts the least recently accessed entries once the summed size of its values
 * passes a maximum. Subclasses set sizes through getSize and react to removals through
 * onItemEvicted.
 */
package util2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache {
    /**
     * With access order set to true, get and put move an entry to the end, so iteration starts at
     * the least recently used entry.
     */
    private final Map cache = new LinkedHashMap(100, 0.75f, true);
    private final long initialSize;
    private long currentSize;
    private long maxSize;

    public LruCache(long size) {
        this.initialSize = size;
        this.maxSize = size;
    }

    public synchronized void setSizeMultiplier(float multiplier) {
        if (multiplier < 0) {
            throw new IllegalArgumentException("Multiplier must be >= 0");
        }
        // For example, a size of 100 with a multiplier of 0.5 gives 50, and entries are evicted
        // until the total fits.
        maxSize = Math.round(initialSize * multiplier);
        evictToMaxSize();
    }

    public synchronized Object put(Object key, Object item) {
        long itemSize = getSize(item);
        // An item whose size reaches the maximum is not stored. It is reported as evicted at once,
        // and any value already under the key stays.
        if (itemSize >= maxSize) {
            onItemEvicted(key, item);
            return null;
        }

        if (item != null) {
            currentSize += itemSize;
        }

        Object result = cache.put(key, item);
        // Replacing a value frees its size; an equal value is not reported as evicted.
        if (result != null) {
            currentSize -= getSize(result);
            if (!result.equals(item)) {
                onItemEvicted(key, result);
            }
        }
        evictToMaxSize();
        return result;
    }

    private void evictToMaxSize() {
        trimToSize(maxSize);
    }

    public synchronized Object remove(Object key) {
        Object value = cache.remove(key);
        if (value != null) {
            currentSize -= getSize(value);
        }
        return value;
    }

    public synchronized long getMaxSize() {
        return maxSize;
    }

    protected int getSize(Object item) {
        // The default of 1 makes the maximum a count of entries.
        return 1;
    }

    protected void onItemEvicted(Object key, Object item) {
    }

    public void evictAll() {
        trimToSize(0);
    }

    public synchronized Object get(Object key) {
        return cache.get(key);
    }

    protected synchronized void trimToSize(long size) {
        Object key;
        Object value;
        // With a maximum of 3, putting A, B and C, then getting A, then putting D evicts B.
        while (currentSize > size) {
            Iterator iterator = cache.entrySet().iterator();
            Map.Entry entry = (Map.Entry) iterator.next();
            value = entry.getValue();
            currentSize -= getSize(value);
            key = entry.getKey();
            iterator.remove();
            onItemEvicted(key, value);
        }
    }
}
