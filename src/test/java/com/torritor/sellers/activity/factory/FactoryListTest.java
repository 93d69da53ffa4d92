package com.torritor.sellers.activity.factory;

import android.widget.EditText;
import android.widget.TextView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.code.CodeEditTest;
import com.torritor.sellers.activity.code.CodeListTest;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The factory list from the synced suppliers with their classes: filtered by class, by default and by status, searched, one deleted. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FactoryListTest {

    /**
     * Shared by each test and its teardown: setUp assigns a new server before every test and
     * tearDown stops it, so no records carry over between tests.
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

    /** The factory names and classes of the list's rows ("name/classes"), joined by commas. */
    static String rows(RecyclerView list) {
        // The condition is true from the start, so the result is ignored; the call only gives the
        // list a turn before its children are read.
        AppRunner.waitFor(() -> true);
        StringBuilder b = new StringBuilder();
        // Only the row views the RecyclerView has attached are read, not every item in the
        // adapter, so rows scrolled out of view are not counted.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_factory_name);
            TextView classes = list.getChildAt(i).findViewById(R.id.tv_factory_class);
            // Rows without a name view are skipped. Classes are themselves joined by commas, so
            // "Prato Knitting/Knitwear,Trims,Accessories" is one row whose three classes follow
            // its slash.
            if (name != null) b.append(b.length() > 0 ? "," : "").append(name.getText()).append('/').append(classes.getText());
        }
        return b.toString();
    }

    /** The factory list opened from the Mine tab, once it shows both suppliers. */
    private static FactoryListActivity listed() {
        FactoryListActivity factories = CodeListTest.fromMineTab(AppRunner.logIn(), R.id.tv_home_factory_list, FactoryListActivity.class);
        // startsWith lets further suppliers follow the two checked here.
        assertTrue(AppRunner.waitFor(() -> rows(factories.findViewById(R.id.rv_list)).startsWith("Bergamo Buttons/Trims,Prato Knitting/Knitwear")));
        return factories;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void factoriesAreSearchedAndDeleted() {
        FactoryListActivity factories = listed();
        RecyclerView list = factories.findViewById(R.id.rv_list);

        // filtered by the dyeing class (id 6), which Prato is linked to
        CodeEditTest.tap(factories.findViewById(R.id.btn_title_filter));
        // every row of the panel, Status too, lies above the Reset/Confirm bar
        android.view.View status = factories.findViewById(R.id.rl_to_hide);
        // Positions are only meaningful once the row is shown and laid out; a zero height would
        // make the comparison below pass trivially.
        assertTrue(AppRunner.waitFor(() -> status.isShown() && status.getHeight() > 0));
        int[] row = new int[2];
        int[] bar = new int[2];
        status.getLocationInWindow(row);
        ((android.view.View) factories.findViewById(R.id.tv_reset).getParent()).getLocationInWindow(bar);
        // Index 1 of a window location is its y coordinate, so this requires the bottom of the
        // Status row to be at or above the top of the bar that holds Reset.
        assertTrue(row[1] + status.getHeight() <= bar[1]);
        AppRunner.type(factories, R.id.et_factory_class_name, "Dye");
        assertTrue(AppRunner.waitFor(() -> AppRunner.shown("Dyeing") != null));
        AppRunner.tap(AppRunner.shown("Dyeing"), false);
        CodeEditTest.tap(factories.findViewById(R.id.tv_sure));
        // Only Prato is left after the class filter; the commas here separate its classes, not
        // rows.
        assertTrue(AppRunner.waitFor(() -> "Prato Knitting/Knitwear,Trims,Accessories".equals(rows(list))));

        EditText search = factories.findViewById(R.id.et_list_search);
        search.requestFocus();
        search.setText("prato");
        // The search does not change the expected result, because Prato already matches the
        // lowercase "prato" and Bergamo was filtered out.
        assertTrue(AppRunner.waitFor(() -> "Prato Knitting/Knitwear,Trims,Accessories".equals(rows(list))));

        list.getChildAt(0).findViewById(R.id.tv_factory_delete).performClick();
        CodeEditTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // Polls the server's company records until their text no longer contains the deleted name,
        // which shows the delete reached the server.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "company").toString().indexOf("Prato Knitting") < 0));
        assertTrue(AppRunner.waitFor(() -> rows(list).isEmpty()));
        // the "deleted" note closes
        assertTrue(AppRunner.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
        // After the deletion, four company records remain on the server.
        assertEquals(4, server.records(UserPrefs.getSession(), "company").size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void factoriesAreFilteredByDefaultAndStatus() {
        FactoryListActivity factories = listed();
        RecyclerView list = factories.findViewById(R.id.rv_list);
        // neither supplier is the default one
        pick(factories, R.id.tv_is_default, "No", "All", "Yes", "No");
        assertTrue(AppRunner.waitFor(() -> rows(list).startsWith("Bergamo Buttons/Trims,Prato Knitting/Knitwear")));
        // none is cancelled
        pick(factories, R.id.tv_to_hide, "Cancel", "All", "Normal", "Cancel");
        // Filtering on Cancel leaves the list empty.
        assertTrue(AppRunner.waitFor(() -> rows(list).isEmpty()));
    }

    @Test
    public void aTypedDoubleQuoteIsSearchedAsText() {
        FactoryListActivity factories = listed();
        EditText search = factories.findViewById(R.id.et_list_search);
        search.requestFocus();
        // the quote is text to look for, so the search runs and no supplier matches
        search.setText("Prato\"");
        // The list must become empty rather than stay as it was, so the search has run with the
        // quote in the text.
        assertTrue(AppRunner.waitFor(() -> rows(factories.findViewById(R.id.rv_list)).isEmpty()));
    }

    /** Opens the filter, taps the picker's value (it spans its row), taps the choice once all its choices show whole in the window, and confirms. */
    private static void pick(FactoryListActivity factories, int value, String choice, String... choices) {
        CodeEditTest.tap(factories.findViewById(R.id.btn_title_filter));
        android.view.View picker = factories.findViewById(value);
        // Waits until the picker is shown and as wide as its parent, so a tap on it lands on the
        // value it spans.
        assertTrue(AppRunner.waitFor(() -> picker.isShown() && picker.getWidth() == ((android.view.View) picker.getParent()).getWidth()));
        AppRunner.tap(picker, false);
        // AppRunner.shown may return null while the popup opens; whole turns that into false, so
        // the wait keeps polling instead of failing.
        assertTrue(AppRunner.waitFor(() -> java.util.Arrays.stream(choices).allMatch(c -> whole(AppRunner.shown(c)))));
        AppRunner.tap(AppRunner.shown(choice), false);
        CodeEditTest.tap(factories.findViewById(R.id.tv_sure));
    }

    /** The view shows whole in its window. */
    private static boolean whole(android.view.View view) {
        android.graphics.Rect shown = new android.graphics.Rect();
        // getGlobalVisibleRect is false for a view with no visible part; a visible height equal to
        // the full height means the view is not clipped at the top or bottom.
        return view != null && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
    }
}
