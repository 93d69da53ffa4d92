/*
 * Looks up an encoder by data class, returning the first registered entry whose class is the
 * requested one or a supertype of it, or null when none matches.
 */
package app.typeregistry;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
    private final List entries = new ArrayList();

    public synchronized <T> void register(@NonNull Class<T> dataClass, @NonNull Encoder<T> encoder) {
        entries.add(new EncoderEntry(dataClass, encoder));
    }

    /**
     * Registration order settles overlaps: after registering for Object and then for String, a
     * lookup for String returns the Object encoder.
     */
    @SuppressWarnings("unchecked")
    public synchronized <Z> Encoder<Z> getEncoder(@NonNull Class<Z> dataClass) {
        for (EncoderEntry<?> entry : (List<EncoderEntry<?>>) entries) {
            if (entry.handles(dataClass)) {
                return (Encoder<Z>) entry.encoder;
            }
        }
        return null;
    }

    private static final class EncoderEntry<Z> {
        private final Class<Z> dataClass;
        final Encoder<Z> encoder;

        EncoderEntry(@NonNull Class<Z> dataClass, Encoder<Z> enc) {
            this.dataClass = dataClass;
            this.encoder = enc;
        }

        boolean handles(@NonNull Class requestedDataClass) {
            return dataClass.isAssignableFrom(requestedDataClass);
        }
    }
}
