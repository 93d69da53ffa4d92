/*
 * Describes a decoded animated image: its size, its frames with their durations and info, its loop
 * count, its byte size and a renderer for each frame.
 */
package animation;

import com.facebook.imagepipeline.animated.base.AnimatedDrawableFrameInfo;

public interface AnimatedImageInfo {

  int getWidth();

  int getHeight();

  int getFrameCount();

  int[] getFrameDurations();

  /**
   * @param index index of the frame
   */
  AnimatedDrawableFrameInfo getFrameInfo(int index);

  int getLoopCount();

  int getSizeInBytes();

  FrameRenderer getFrame(int frameNumber);

  boolean isAnimated();

  /**
   * The loop count of 0, given the name infinite here.
   */
  int LOOP_COUNT_INFINITE = 0;

}
