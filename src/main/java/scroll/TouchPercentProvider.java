/*
 * Adds a fraction derived from a touch event to scroll reporting.
 */
package scroll;

import android.view.MotionEvent;

public interface TouchPercentProvider extends ScrollPercentProvider {

    float getTouchPercent(MotionEvent motionEvent);
}
