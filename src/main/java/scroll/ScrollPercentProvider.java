/*
 * Reports how far a RecyclerView has scrolled, as a fraction.
 */
package scroll;

import androidx.recyclerview.widget.RecyclerView;

public interface ScrollPercentProvider {

    float getScrollPercent(RecyclerView recyclerView);
}
