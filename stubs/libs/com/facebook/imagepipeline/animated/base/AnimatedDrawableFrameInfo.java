/*
 * Stand-in for Fresco's animated-base module (com.facebook.imagepipeline.animated.base, not
 * served on Maven Central for Fresco 2.6.0): the description of one frame of an animated image.
 */
package com.facebook.imagepipeline.animated.base;

/**
 * Where one frame of an animated image is drawn.
 */
public class AnimatedDrawableFrameInfo {
    public final int frameNumber;
    public final int xOffset;
    public final int yOffset;
    public final int width;
    public final int height;

    /**
     * Fresco's class also takes the frame's blend operation and disposal method, which this stub
     * lacks.
     */
    public AnimatedDrawableFrameInfo(int frameNumber, int xOffset, int yOffset, int width, int height) {
        this.frameNumber = frameNumber;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.width = width;
        this.height = height;
    }
}
