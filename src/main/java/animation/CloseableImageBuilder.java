/*
 * Collects an image, an index, a reference and releasers for a CloseableImage. Each reference is
 * cloned on the way in and again on the way out, so the builder never shares ownership with its
 * callers or with the image it builds.
 */
package animation;

import java.util.List;

import com.facebook.common.references.CloseableReference;

public class CloseableImageBuilder{
    private final AnimatedImageInfo image;
    private int index;
    private CloseableReference reference;
    private List releasers;

    /**
     * The constructor takes clones through the getters. The finally block then closes the
     * builder's own copies, even if construction throws, so a second build gets a null reference
     * and null releasers.
     */
    public CloseableImage build(){
        try {
            return new CloseableImage(this);
        } finally {
            CloseableReference.closeSafely(reference);
            reference = null;
            CloseableReference.closeSafely(releasers);
            releasers = null;
        }
    }

    public List getReleasers() {
        return CloseableReference.cloneOrNull(releasers);
    }


    public int getIndex() {
        return index;
    }


    public AnimatedImageInfo getImage() {
        return image;
    }

    public CloseableReference getReference() {
        return CloseableReference.cloneOrNull(reference);
    }

    public CloseableImageBuilder setReleasers(List releasers) {
        this.releasers = CloseableReference.cloneOrNull(releasers);
        return this;
    }

    public CloseableImageBuilder setIndex(int index) {
        this.index = index;
        return this;
    }

    /**
     * The caller keeps its own reference and must close it; only a clone is stored here.
     */
    public CloseableImageBuilder setReference(CloseableReference reference) {
        this.reference = CloseableReference.cloneOrNull(reference);
        return this;
    }

    CloseableImageBuilder(AnimatedImageInfo image) {
        this.image = image;
    }
}
