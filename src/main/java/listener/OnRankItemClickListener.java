/*
 * Single-method callback reporting only the tapped ranking row index.
 */
package listener;

/** Told which row of a ranking list was tapped. */
public interface OnRankItemClickListener {
    void onItemClick(int position);
}
