/*
 * Holds an animated image and an index, and owns a reference and a list of releasers that close
 * releases together. It is built either bare through of or through the builder.
 */
package animation;

import java.util.List;

import com.facebook.common.internal.Preconditions;
import com.facebook.common.references.CloseableReference;

public class CloseableImage {
    private final AnimatedImageInfo image;
    private final int index;

    private CloseableReference reference;
    private List releasers;

    /**
     * The builder's getters hand over clones, so this object owns copies that are separate from
     * the builder's own.
     */
    CloseableImage(CloseableImageBuilder builder) {
        this.image = Preconditions.checkNotNull(builder.getImage());
        this.index = builder.getIndex();
        this.reference = builder.getReference();
        this.releasers = builder.getReleasers();
    }

    /**
     * Synchronized so two threads cannot release the same references at once; the fields are
     * nulled after closing.
     */
    public synchronized void close() {
        CloseableReference.closeSafely(reference);
        reference = null;
        CloseableReference.closeSafely(releasers);
        releasers = null;
    }

    public AnimatedImageInfo getImage() {
        return image;
    }

    public static CloseableImage of(AnimatedImageInfo image) {
        return new CloseableImage(image);
    }
    public static CloseableImageBuilder newBuilder(AnimatedImageInfo image) {
        return new CloseableImageBuilder(image);
    }

    private CloseableImage(AnimatedImageInfo image) {
        this.image = Preconditions.checkNotNull(image);
        this.index = 0;
    }
}
