/*
 * Maps classes to resource encoders in registration order. get returns the value of the first
 * entry whose registered class is the requested class or a supertype of it, or null when none
 * matches.
 */
package app.typeregistry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用的类型注册表
 */
public class TypeRegistry {
    private final List entries = new ArrayList();

    public synchronized void register(@NonNull Class type, @NonNull ResourceEncoder value) {
        entries.add(new TypeEntry(type, value));
    }

    @Nullable
    public synchronized ResourceEncoder get(@NonNull Class type) {
        for (TypeEntry entry : (List<TypeEntry>) entries) {
            if (entry.matches(type)) {
                return entry.value;
            }
        }
        return null;
    }

    private static final class TypeEntry {
        private final Class type;
        final ResourceEncoder value;

        TypeEntry(@NonNull Class type, @NonNull ResourceEncoder value) {
            this.type = type;
            this.value = value;
        }

        /**
         * An entry for Object matches every class, so registering it first hides any narrower
         * entry registered later.
         */
        boolean matches(Class clazz) {
            return type.isAssignableFrom(clazz);
        }
    }
}
