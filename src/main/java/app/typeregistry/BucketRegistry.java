/*
 * Keeps decoders registered under named buckets and answers lookups by walking the buckets in
 * their current order, so matches from earlier buckets come first in every result. register
 * creates a bucket the first time its name is seen and adds it at the end of the order.
 * setBucketPriorityList reorders existing names and can add new ones. Every public method is
 * synchronized on the registry, and each lookup builds a new list.
 */
package app.typeregistry;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 根据名字注册和查找不同的参数对，默认具有优先级
 */
public class BucketRegistry {

    /**
     * Bucket names in priority order; this can include names that have no entries yet.
     */
    private final List buckets = new ArrayList();
    /**
     * Maps a bucket name to its entries in registration order.
     */
    private final Map entriesByBucket = new HashMap();

    /**
     * Returns the entry list for a name, creating both the name and an empty list on first use.
     */
    private synchronized List bucketFor(String bucket) {
        if (!buckets.contains(bucket)) {
            buckets.add(bucket);
        }
        List entries = (List) entriesByBucket.get(bucket);
        if (entries == null) {
            entries = new ArrayList();
            entriesByBucket.put(bucket, entries);
        }
        return entries;
    }

    public synchronized void register(
            @NonNull String bucket,
            @NonNull ResourceDecoder encoder,
            @NonNull Class dataClass, @NonNull Class resourceClass) {
        bucketFor(bucket).add(new BucketEntry(dataClass, resourceClass, encoder));
    }

    public synchronized List getEncoders(
            @NonNull Class dataClass, @NonNull Class resourceClass) {
        List encoders = new ArrayList();
        for (String bucket : (List<String>) buckets) {
            List entries = (List) entriesByBucket.get(bucket);
            // Names added only through setBucketPriorityList have no entry list and are skipped.
            if (entries != null) {
                for (BucketEntry entry : (List<BucketEntry>) entries) {
                    if (entry.matches(dataClass, resourceClass)) {
                        encoders.add(entry.encoder);
                    }
                }
            }
        }
        return encoders;
    }

    public synchronized List getResourceClasses(
            @NonNull Class clazz,
            @NonNull Class transCodeClass) {
        List resourceClasses = new ArrayList();
        for (String bucket : (List<String>) buckets) {
            List entries = (List) entriesByBucket.get(bucket);
            if (entries != null) {
                for (BucketEntry entry : (List<BucketEntry>) entries) {
                    // A resource class that matches in several entries is listed once, at its
                    // first position.
                    if (entry.matches(clazz, transCodeClass)
                            && !resourceClasses.contains(entry.resourceClass)) {
                        resourceClasses.add(entry.resourceClass);
                    }
                }
            }
        }
        return resourceClasses;
    }

    /**
     * Given names go first in the given order, followed by the earlier names not in that list in
     * their old order, so [a, b, c] with priority [c, x] becomes [c, x, a, b].
     */
    public synchronized void setBucketPriorityList(@NonNull List<String> priorityBuckets) {
        List previousBuckets = new ArrayList(buckets);
        buckets.clear();
        for (String bucket : priorityBuckets) {
            buckets.add(bucket);
        }
        for (String bucket : (List<String>) previousBuckets) {
            if (!priorityBuckets.contains(bucket)) {
                buckets.add(bucket);
            }
        }
    }

    private static class BucketEntry {
        private final Class dataClass;
        final Class resourceClass;
        final ResourceDecoder encoder;

        public BucketEntry(@NonNull Class dataClass,
                           @NonNull Class resourceClass,
                           ResourceDecoder encoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.encoder = encoder;
        }

        /**
         * Matches when the requested data class is the registered one or a subtype of it, and the
         * registered resource class is the requested one or a subtype of it.
         */
        public boolean matches(Class dataClass, Class resourceClass) {
            return this.dataClass.isAssignableFrom(dataClass)
                    && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }
}
