package animation;

public interface AnimatedImageInfo {

  int getWidth();

  int getHeight();

  int getFrameCount();

  int[] getFrameDurations();

  /**
   * @param index index of the frame
   */
  FrameInfo getFrameInfo(int index);

  int getLoopCount();

  int getSizeInBytes();

  FrameRenderer getFrame(int frameNumber);

  boolean isAnimated();

  /**
   * A loop count of zero means the animation repeats without end.
   */
  int LOOP_COUNT_INFINITE = 0;

}
