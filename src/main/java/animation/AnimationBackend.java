package animation;

import android.graphics.Canvas;
import android.graphics.Rect;
import com.facebook.imagepipeline.animated.base.AnimatedDrawableFrameInfo;

/**
 * Source of an animation's size, frame timing and drawing; withBounds yields a backend to use for
 * the given canvas bounds.
 */
public interface AnimationBackend {
    int getWidth();

    int getHeight();

    /**
     * @param frameNumber frame number
     */
    int getFrameDuration(int frameNumber);

    int getDurationMs();

    int getFrameCount();

    /**
     * @param frameNumber the frame number
     */
    AnimatedDrawableFrameInfo getFrameInfo(int frameNumber);

    int getLoopCount();

    int getSizeInBytes();

    /**
     * @param bounds bounds of the canvas to render to
     */
    AnimationBackend withBounds(Rect bounds);

    /**
     * Renders a specified frame to the supplied Canvas.
     *
     * @param frameNumber the frame number
     * @param canvas the target canvas
     */
    void renderFrame(int frameNumber, Canvas canvas);

}
