/*
 * Estimates how far a linear RecyclerView has scrolled, as a value from 0 to 1, using the last
 * fully visible position and the height of the first child.
 */
package scroll;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.geometry.FloatPair;

public class LinearScrollPercent extends BaseTouchPercent {

    public LinearScrollPercent(FloatPair threshold) {
        super(threshold);
    }

    @Override
    public float getScrollPercent(RecyclerView recyclerView) {
        // Requires a LinearLayoutManager and an adapter; any other layout manager fails on this
        // cast.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int n = layoutManager.findLastCompletelyVisibleItemPosition();

        View child = recyclerView.getChildAt(0);

        if (child == null) {
            return 0F;
        }
        // assumes every item has the height of the first child
        int hi = recyclerView.getChildViewHolder(child).itemView.getHeight();
        int visibleCount = recyclerView.getHeight() / hi;

        int itemCount = recyclerView.getAdapter().getItemCount();
        int k = itemCount - visibleCount;

        // Everything fits on screen, so there is nothing to scroll.
        if (k <= 0) {
            return 0F;
        }

        // With 20 items, a list height of 1000 and an item height of 100, visibleCount is 10 and k
        // is 10. That gives (n - 9) / 10: 0 when item 9 is the last fully visible, and 1 at item
        // 19.
        return (float) (n - (itemCount - k - 1)) / k;
    }
}
