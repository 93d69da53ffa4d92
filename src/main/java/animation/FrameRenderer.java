package animation;

import android.graphics.Bitmap;

/**
 * Draws single frames into a caller-supplied bitmap; dispose releases the renderer.
 */
public interface FrameRenderer {

  int getWidth();

  int getHeight();

  int getFrameCount();

  int getSizeInBytes();

  /**
   * @param frameNumber frame number of the current frame.
   * @param bitmap target bitmap.
   */
  void drawFrame(
      int frameNumber,
      int sampleSize,
      Bitmap bitmap);

  void dispose();

}
