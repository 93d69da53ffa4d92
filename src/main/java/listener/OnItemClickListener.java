/*
 * Single-method callback reporting a tapped list row, item and position.
 */
package listener;

import android.view.View;

/** Told which item of a list was tapped: the row view (may be null), the item and its position. */
public interface OnItemClickListener {
    void onItemClick(View view, Object item, int position);
}
