package com.torritor.sellers.activity.other;

import android.view.View;
import android.widget.EditText;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.NewHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Colours from the Mine tab: a colour added in the add form reaches the stand-in and the app's colour table. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ColorSizeActivityTest {

    /**
     * Started and stopped around each test.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    /** The view with that id in the topmost open window (the dialog) that holds one. */
    private static View top(int id) {
        // Windows come back bottom first, so the last one is the most recent dialog or popup.
        List<View> roots = AppRunner.windows();
        return roots.get(roots.size() - 1).findViewById(id);
    }

    @Test
    public void addsAColour() {
        NewHomeActivity home = AppRunner.logIn();
        AppRunner.click(home, R.id.tab_setting);
        ColorSizeActivity colours = AppRunner.open(home, R.id.tv_home_color, ColorSizeActivity.class).get();
        AppRunner.waitFor(() -> true);
        AppRunner.click(colours, R.id.btn_title_add);
        // The add form is up once its save view exists and the list's own add button is not in the
        // top window.
        assertTrue(AppRunner.waitFor(() -> top(R.id.tv_third_str) != null && top(R.id.btn_title_add) == null));
        ((EditText) top(R.id.et_first)).setText("03");
        ((EditText) top(R.id.et_second)).setText("Red");
        top(R.id.tv_third_str).performClick();
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "color").toString().contains("\"color_name\":\"Red\"")));
        // The app's local colour table reaches id 3 only after the save, so this is polled too.
        assertTrue(AppRunner.waitFor(() -> app.lang.DataQueries.getColorName(3L).equals("Red")));
    }

    /** The list with that Mine-tab entry (tv_home_color, tv_home_size), opened after the login. */
    private static ColorSizeActivity openList(int entry) {
        // Logs in, switches to the Mine tab and opens the list behind the given entry.
        NewHomeActivity home = AppRunner.logIn();
        AppRunner.click(home, R.id.tab_setting);
        ColorSizeActivity list = AppRunner.open(home, entry, ColorSizeActivity.class).get();
        AppRunner.waitFor(() -> true);
        return list;
    }

    /** The held colour or size field (table color or size), as the stand-in keeps it. */
    private static String held(StandInServer server, String table, long id, String field) {
        for (com.google.gson.JsonElement e : server.records(UserPrefs.getSession(), table)) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject().has(field) ? e.getAsJsonObject().get(field).getAsString() : "";
        }
        return null;
    }

    /** Opens the colour list's group manage page and renames the group Basic. */
    private ColorSizeActivity renameBasic(String newName) {
        // The manage page is opened from the group list; the wait below ensures its add icon is
        // present first.
        ColorSizeActivity colours = openList(R.id.tv_home_color);
        AppRunner.click(colours, R.id.group_list);
        AppRunner.click(colours, R.id.tv_manage);
        assertTrue(AppRunner.waitFor(() -> top(R.id.iv_sort_list_add) != null));
        // The Basic row inside the manage page's list is tapped to open the rename field.
        assertTrue(AppRunner.tap(AppRunner.withText(top(R.id.recyclerView), "Basic"), false));
        EditText name = (EditText) top(R.id.et_sort_list);
        name.requestFocus();
        name.setText(newName);
        // The screen is returned so callers can check the renamed group in its list.
        top(R.id.tv_sure).performClick();
        return colours;
    }

    @Test
    public void groupsColours() {
        // the group list, its manage page: Basic renamed Neutrals reaches both colours of the group
        ColorSizeActivity colours = renameBasic("Neutrals");
        // Colours 1 and 2 were both in Basic, so the rename must reach both records; the second
        // check needs no wait once the first has passed.
        assertTrue(AppRunner.waitFor(() -> "Neutrals".equals(held(server, "color", 2, "group_name"))));
        assertTrue("Neutrals".equals(held(server, "color", 1, "group_name")));
        // Black ticked, then grouping and the unclassified tab: Black leaves its group
        assertTrue(AppRunner.waitFor(() -> AppRunner.withText(colours.findViewById(R.id.frame), "Black") != null));
        // Ticking Black selects it for the grouping action.
        assertTrue(AppRunner.tap(AppRunner.withText(colours.findViewById(R.id.frame), "Black"), false));
        AppRunner.click(colours, R.id.tv_sort_list);
        AppRunner.click(colours, R.id.tv_unsort_list);
        // Moving Black to unclassified leaves its group_name empty, not absent, so held returns
        // the empty string.
        assertTrue(AppRunner.waitFor(() -> "".equals(held(server, "color", 1, "group_name"))));
        // and the phone's copy, after the sync that follows
        assertTrue(AppRunner.waitFor(() -> "Neutrals".equals(app.lang.DataQueries.getColorById(2L).getGroup_name()) && "".equals(app.lang.DataQueries.getColorById(1L).getGroup_name())));
    }

    /** A group renamed in Chinese shows that name, with no sort key before it. */
    @Test
    public void aGroupNamedInChineseKeepsItsName() {
        ColorSizeActivity colours = renameBasic("基本");
        assertTrue(AppRunner.waitFor(() -> "基本".equals(held(server, "color", 1, "group_name"))));
        assertTrue(AppRunner.waitFor(() -> AppRunner.withText(colours.findViewById(R.id.frame), "基本") != null));
    }

    @Test
    public void deletesAColourAndRestoresItByItsName() {
        // Colour 2 is White in the seed.
        ColorSizeActivity colours = openList(R.id.tv_home_color);
        assertTrue(AppRunner.waitFor(() -> AppRunner.withText(colours.findViewById(R.id.frame), "White") != null));
        // the row swiped open, its shown Delete tapped, confirm: White leaves the stand-in and the list
        View white = AppRunner.withText(colours.findViewById(R.id.frame), "White");
        // Climbs from the name text to its swipe row, since the swipe has to start on the row
        // itself.
        View row = white;
        while (row.getId() != R.id.swipe_layout) row = (View) row.getParent();
        final View swiped = row;
        // The Delete button only appears once the row has swiped open, so it is waited for inside
        // the swiped row.
        AppRunner.swipe(swiped, false);
        assertTrue(AppRunner.waitFor(() -> AppRunner.withText(swiped, "Delete") != null));
        assertTrue(AppRunner.tap(AppRunner.withText(swiped, "Delete"), false));
        assertTrue(AppRunner.waitFor(() -> top(R.id.tv_confirm) != null));
        top(R.id.tv_confirm).performClick();
        assertTrue(AppRunner.waitFor(() -> held(server, "color", 2, "color_name") == null));
        assertTrue(AppRunner.waitFor(() -> AppRunner.withText(colours.findViewById(R.id.frame), "White") == null));
        // White typed again and added: the app offers the deleted one back, and it is held again
        AppRunner.type(colours, R.id.et_title_search, "White");
        AppRunner.click(colours, R.id.btn_title_add);
        assertTrue(AppRunner.waitFor(() -> top(R.id.tv_confirm) != null));
        top(R.id.tv_confirm).performClick();
        // The restored colour keeps its old id 2 rather than getting a new one.
        assertTrue(AppRunner.waitFor(() -> "White".equals(held(server, "color", 2, "color_name"))));
        assertTrue(AppRunner.waitFor(() -> AppRunner.withText(colours.findViewById(R.id.frame), "White") != null));
    }

    /** The shown view with that id under the root (the size page's, not the hidden colour page's). */
    private static View shown(View v, int id) {
        // Depth-first search that returns the first view with this id that is shown, so the hidden
        // colour page's same-id views are passed over.
        if (v.getId() == id && v.isShown()) return v;
        // A plain view has no children, so the instanceof test ends the loop at once.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = shown(((android.view.ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void addsASize() {
        ColorSizeActivity sizes = openList(R.id.tv_home_size);
        // XL typed and added: the add form takes the name, the stand-in numbers it and puts it last
        ((EditText) shown(sizes.getWindow().getDecorView(), R.id.et_title_search)).setText("XL");
        // The add button is also found among shown views, so the size page's button is the one
        // clicked.
        shown(sizes.getWindow().getDecorView(), R.id.btn_title_add).performClick();
        assertTrue(AppRunner.waitFor(() -> top(R.id.tv_third_str) != null && top(R.id.btn_title_add) == null));
        top(R.id.tv_third_str).performClick();
        // Three seeded sizes mean the new one gets id 4 and sort 4.
        assertTrue(AppRunner.waitFor(() -> "4".equals(held(server, "size", 4, "sort")) && "XL".equals(held(server, "size", 4, "size_name"))));
    }

    @Test
    public void sortsASizeGroupByDraggingARow() {
        // S, M and L are seeded with ids 1, 2, 3 and sorts 1, 2, 3.
        View decor = letters();
        assertTrue(AppRunner.waitFor(() -> AppRunner.withText(decor, "M") != null));
        // S's sort handle pressed and moved down by one and a half rows, a frame between moves: S goes below M
        dragS(decor, 1.5f, 1 / 6f, 2 / 6f, 3 / 6f, 4 / 6f, 5 / 6f, 1);
        // Size/sort/type/batchSort holds M first and S second, and the app's own copy follows its reply
        assertTrue(AppRunner.waitFor(() -> "2".equals(held(server, "size", 1, "sort")) && "1".equals(held(server, "size", 2, "sort"))
                && "2".equals(app.lang.DataQueries.getSizeSort(1L)) && "1".equals(app.lang.DataQueries.getSizeSort(2L))));
    }

    @Test
    public void aFastDragPastTwoSizesGivesEachItsOwnSort() {
        // Same setup as above; L must show, since the drag has to pass both M and L.
        View decor = letters();
        assertTrue(AppRunner.waitFor(() -> AppRunner.withText(decor, "L") != null));
        // S's sort handle pressed, nudged, then carried past M and L in a single move: S goes last
        dragS(decor, 2.5f, 0.1f, 1);
        // M, L, S hold 1, 2, 3, each sort once
        assertTrue(AppRunner.waitFor(() -> "3".equals(held(server, "size", 1, "sort"))));
        // After the drag the order is M, L, S, so M holds 1 and L holds 2.
        assertEquals("1", held(server, "size", 2, "sort"));
        assertEquals("2", held(server, "size", 3, "sort"));
    }

    /** The sizes list with its group Letters open. */
    private static View letters() {
        // The group list and the Letters entry are looked up among shown views only.
        ColorSizeActivity sizes = openList(R.id.tv_home_size);
        View decor = sizes.getWindow().getDecorView();
        shown(decor, R.id.group_list).performClick();
        assertTrue(AppRunner.waitFor(() -> AppRunner.withText(decor, "Letters") != null));
        assertTrue(AppRunner.tap(AppRunner.withText(decor, "Letters"), false));
        // Lets the chosen group's rows load and lay out before any drag reads their positions.
        AppRunner.settle();
        return decor;
    }

    /** S's sort handle pressed, moved down by the rows at each step's share of the way, a frame between moves, and let go. */
    private static void dragS(View decor, float rows, float... steps) {
        // Climbs to the row layout, which holds the sort handle and sets the row height used for
        // the distance.
        View row = AppRunner.withText(decor, "S");
        while (row.getId() != R.id.select_multiple_layout) row = (View) row.getParent();
        View handle = row.findViewById(R.id.ic_sort);
        int[] at = new int[2];
        handle.getLocationInWindow(at);
        // Presses at the handle's centre; for example, a 100-pixel row with rows 1.5 gives a
        // 150-pixel drag, and step 1/6 moves 25 pixels.
        float x = at[0] + handle.getWidth() / 2f, y = at[1] + handle.getHeight() / 2f, by = row.getHeight() * rows;
        // Every event shares this down time, so the list treats them as one gesture.
        long t = android.os.SystemClock.uptimeMillis();
        // The press goes through the decor view, so the handle's touch listener starts the drag as
        // a real touch would.
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // A wait before each move lets the drag handler react, which a burst of moves with no
        // frame between them would skip.
        for (float step : steps) {
            AppRunner.waitFor(() -> true);
            // Each step is a share of the full distance from the start point, not an added offset.
            decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE, x, y + by * step, 0));
        }
        // Release happens at the full distance, so the last position counts even when the last
        // step is short of 1.
        AppRunner.waitFor(() -> true);
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y + by, 0));
    }
}
