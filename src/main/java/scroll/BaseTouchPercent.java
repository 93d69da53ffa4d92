/*
 * Maps the vertical position of a touch to a fraction from 0 to 1 using two thresholds, and leaves
 * the scroll percent to subclasses.
 */
package scroll;

import android.view.MotionEvent;

import app.geometry.FloatPair;

public abstract class BaseTouchPercent implements TouchPercentProvider {

    private final FloatPair thresholds;

    public BaseTouchPercent(FloatPair threshold) {
        this.thresholds = threshold;
    }

    @Override
    public float getTouchPercent(MotionEvent event) {
        float y = event.getY();
        if (y <= thresholds.getFirst()) {
            return 0;
        } else if (y >= thresholds.getSecond()) {
            return 1;
        } else {
            // Divides by the upper threshold only: with thresholds 100 and 400, a y of 200 gives
            // 0.5.
            return y / thresholds.getSecond();
        }
    }
}
