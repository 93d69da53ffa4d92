/*
 * Static factory for RecyclerView layout managers of three kinds: vertical list, horizontal strip
 * and grid. Only createVerticalList, createHorizontalList and createGridList build anything; every
 * other method delegates to one of them, so changing one of those three changes all of its
 * aliases. Each call returns a new instance; since a layout manager can be attached to only one
 * RecyclerView, none should be shared between lists. Overloads split by arity: create and
 * createGridLayoutManager give a vertical list or a four-column grid without a column count, and a
 * grid with the given count when one is passed.
 */
package layout;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torritor.sellers.recyclerview.MyContentLinearLayoutManager;

/**
 * Layout managers for the app's lists: vertical lists, horizontal picture strips and grids.
 * The many names are the ones the screens use; each group builds the same kind of manager.
 */
public final class LayoutManagerFactory {

    /** Columns of a picture grid when the caller gives none. */
    private static final int PICTURE_COLUMNS = 4;

    /**
     * Private constructor: the class only holds static methods and is never instantiated.
     */
    private LayoutManagerFactory() {
    }

    /** A vertical list (that survives data changed during a layout pass). */
    public static LinearLayoutManager createVerticalList(Context context) {
        // Returns the app's own MyContentLinearLayoutManager subclass under the plain
        // LinearLayoutManager type, so every vertical alias gets that subclass too.
        return new MyContentLinearLayoutManager(context);
    }

    /** A horizontal strip, e.g. of pictures. */
    public static LinearLayoutManager createHorizontalList(Context context) {
        // The false means no reversed layout: the first item sits at the start edge and the strip
        // scrolls sideways.
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    /** A vertical grid with the given number of columns. */
    public static GridLayoutManager createGridList(Context context, int columns) {
        // The column count is passed straight through; GridLayoutManager rejects a count below 1
        // with an IllegalArgumentException.
        return new GridLayoutManager(context, columns);
    }

    /** Same as {@link #createVerticalList(Context)}. */
    public static LinearLayoutManager create(Context context) {
        // One-argument create builds a vertical list; the two-argument create further down builds
        // a grid, so the argument count picks the kind.
        return createVerticalList(context);
    }

    /** Same as {@link #createVerticalList(Context)}. */
    public static LinearLayoutManager createLayoutManager(Context context) {
        return createVerticalList(context);
    }

    /** Same as {@link #createVerticalList(Context)}. */
    public static LinearLayoutManager createLinear(Context context) {
        return createVerticalList(context);
    }

    /** Same as {@link #createVerticalList(Context)}. */
    public static LinearLayoutManager createLinearLayoutManager(Context context) {
        return createVerticalList(context);
    }

    /** Same as {@link #createVerticalList(Context)}. */
    public static LinearLayoutManager createListLayoutManager(Context context) {
        return createVerticalList(context);
    }

    /** Same as {@link #createVerticalList(Context)}. */
    public static LinearLayoutManager createVertical(Context context) {
        return createVerticalList(context);
    }

    /** Same as {@link #createVerticalList(Context)}. */
    public static LinearLayoutManager getLinearLayoutManager(Context context) {
        return createVerticalList(context);
    }

    /** Same as {@link #createVerticalList(Context)}. */
    public static LinearLayoutManager createLinearManager(Context context) {
        return createVerticalList(context);
    }

    /** Same as {@link #createVerticalList(Context)}. */
    public static LinearLayoutManager newLayoutManager(Context context) {
        return createVerticalList(context);
    }

    /** Same as {@link #createVerticalList(Context)}. */
    public static LinearLayoutManager getLayoutManager(Context context) {
        return createVerticalList(context);
    }

    /** Same as {@link #createVerticalList(Context)}. */
    public static LinearLayoutManager verticalLayoutManager(Context context) {
        return createVerticalList(context);
    }

    /** Same as {@link #createVerticalList(Context)}. */
    public static LinearLayoutManager newLinearLayoutManager(Context context) {
        return createVerticalList(context);
    }

    /** Same as {@link #createVerticalList(Context)}. */
    public static LinearLayoutManager getListLayoutManager(Context context) {
        return createVerticalList(context);
    }

    /** Same as {@link #createVerticalList(Context)}. */
    public static LinearLayoutManager forList(Context context) {
        return createVerticalList(context);
    }

    /** Same as {@link #createVerticalList(Context)}. */
    public static LinearLayoutManager createProductListLayout(Context context) {
        return createVerticalList(context);
    }

    /** Same as {@link #createHorizontalList(Context)}. */
    public static LinearLayoutManager createHorizontal(Context context) {
        // Horizontal aliases from here on all resolve to createHorizontalList and differ only in
        // name.
        return createHorizontalList(context);
    }

    /** Same as {@link #createHorizontalList(Context)}. */
    public static LinearLayoutManager horizontalLayoutManager(Context context) {
        return createHorizontalList(context);
    }

    /** Same as {@link #createHorizontalList(Context)}. */
    public static LinearLayoutManager createPhotoLayoutManager(Context context) {
        return createHorizontalList(context);
    }

    /** Same as {@link #createHorizontalList(Context)}. */
    public static LinearLayoutManager getPhotoLayoutManager(Context context) {
        return createHorizontalList(context);
    }

    /** Same as {@link #createHorizontalList(Context)}. */
    public static LinearLayoutManager forPhotos(Context context) {
        return createHorizontalList(context);
    }

    /** Same as {@link #createHorizontalList(Context)}. */
    public static LinearLayoutManager createPhotoListLayout(Context context) {
        return createHorizontalList(context);
    }

    /** Same as {@link #createHorizontalList(Context)}. */
    public static LinearLayoutManager createImageLayoutManager(Context context) {
        return createHorizontalList(context);
    }

    /** Same as {@link #createGridList(Context, int)}. */
    public static GridLayoutManager createGrid(Context context, int columns) {
        // Grid aliases from here on pass the caller's column count unchanged to createGridList.
        return createGridList(context, columns);
    }

    /** Same as {@link #createGridList(Context, int)}. */
    public static GridLayoutManager createGridLayoutManager(Context context, int columns) {
        return createGridList(context, columns);
    }

    /** Same as {@link #createGridList(Context, int)}. */
    public static GridLayoutManager gridLayoutManager(Context context, int columns) {
        return createGridList(context, columns);
    }

    /** Same as {@link #createGridList(Context, int)}. */
    public static GridLayoutManager grid(Context context, int columns) {
        return createGridList(context, columns);
    }

    /** Same as {@link #createGridList(Context, int)}. */
    public static GridLayoutManager create(Context context, int columns) {
        // Overload of create(Context): adding a column count turns the result into a grid.
        return createGridList(context, columns);
    }

    /** A picture grid with four columns. */
    public static GridLayoutManager createGridManager(Context context) {
        // Falls back to the fixed four-column count when the caller gives none.
        return createGridList(context, PICTURE_COLUMNS);
    }

    /** Same as {@link #createGridManager(Context)}. */
    public static GridLayoutManager createGridLayoutManager(Context context) {
        // Without a column count this overload always yields four columns; the two-argument
        // version uses the caller's count.
        return createGridManager(context);
    }
}
