/*
 * Records a new other income and checks that the income list shows it after returning, under
 * Robolectric with a paused main looper. The path goes from login to the home total tab, then to
 * the income list and on to the new-income form, with each screen built by the local started
 * helper. started returns controllers so the test can drive the list's lifecycle by hand: it is
 * paused and stopped while the form is on top, then restarted and resumed after the form finishes.
 * The form's category is picked through the helper category, and the list row is then found with
 * row.
 */
package com.torritor.sellers.activity.otherExpenses;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.NewHomeActivity;
import com.torritor.sellers.fragment.home.HomeTotalFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertTrue;

/** Other income: recorded on the new-income screen, the income list then shows it from the server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OtherRevenueTest {

    /**
     * Started in setUp and stopped in tearDown; the seed's two OtherRevenue records are the
     * baseline for the size check.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // the seed holds cash and bank transfer pay types and the income category "Bank interest"
        server = AppRunner.startServer();
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }


    /** Waits for the screen that the click started and returns its controller. */
    private static <T extends Activity> ActivityController<T> started(Activity from, Class<T> cls) {
        // Peeks first without taking the intent, so the wait can run again until the right
        // screen's intent is queued.
        assertTrue(AppRunner.waitFor(() -> {
            Intent next = Shadows.shadowOf(from).peekNextStartedActivity();
            return next != null && cls.getName().equals(next.getComponent().getClassName());
        }));
        // getNextStartedActivity takes that intent off the queue, and setup() runs the new screen
        // through create, start and resume with it.
        return Robolectric.buildActivity(cls, Shadows.shadowOf(from).getNextStartedActivity()).setup();
    }

    /** The row of a list whose text view shows the text, or null. */
    private static View row(RecyclerView list, int textId, String text) {
        // Only rows attached to the RecyclerView are searched; a row without the text view is
        // skipped by the null check.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(textId);
            if (t != null && text.equals(t.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    /** The row of the category picker (once it shows) that reads the name, or null. */
    private static View category(NewIncomeActivity add, String name) {
        DialogFragment picker = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("SelectSingleFragment");
        // Null until the picker dialog exists and has a view; otherwise the row whose data_tv
        // reads the name, or null.
        return picker == null || picker.getView() == null ? null
                : row(picker.getView().findViewById(R.id.recyclerview2), R.id.data_tv, name);
    }

    @Test
    public void recordedIncomeIsListed() {
        NewHomeActivity home = AppRunner.logIn();
        // The total tab's fragment has to be shown before its tv_home_other_collected control can
        // be found below.
        home.findViewById(R.id.tab_total).performClick();
        AppRunner.waitFor(() -> true);
        // The first HomeTotalFragment among the activity's fragments; get() throws
        // NoSuchElementException if none has been added.
        View tab = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeTotalFragment).findFirst().get().getView();
        tab.findViewById(R.id.tv_home_other_collected).performClick();
        // The other-collected control on the total tab opens the income list on
        // OtherExpensesActivity.
        ActivityController<OtherExpensesActivity> listScreen = started(home, OtherExpensesActivity.class);
        OtherExpensesActivity list = listScreen.get();
        AppRunner.waitFor(() -> true);

        // btn_title_add on the list opens the new-income form.
        list.findViewById(R.id.btn_title_add).performClick();
        NewIncomeActivity add = started(list, NewIncomeActivity.class).get();
        // Each controller is built on its own, so nothing moves the list through pause and stop
        // unless the test does it here.
        listScreen.pause().stop();

        // pick the income category from the server's suggestions
        add.findViewById(R.id.rl_client).performClick();
        // The category dialog fills from the server, so the wait polls until the "Bank interest"
        // row is bound.
        assertTrue(AppRunner.waitFor(() -> category(add, "Bank interest") != null));
        // category() returns the row, so its data_layout2 is what takes the click.
        category(add, "Bank interest").findViewById(R.id.data_layout2).performClick();
        AppRunner.waitFor(() -> true);

        ((EditText) add.findViewById(R.id.cet_money)).setText("250");
        ((EditText) add.findViewById(R.id.cet_comments)).setText("March sublet");
        // Saves with the amount 250 and the comment "March sublet" typed above.
        add.findViewById(R.id.btn_common_top_add).performClick();
        // stored, and the form cleared for the next entry
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "OtherRevenue").size() == 3));
        assertTrue(AppRunner.waitFor(() -> ((TextView) add.findViewById(R.id.tv_type)).getText().length() == 0));

        // back, confirm leaving, and the list reloads from the server
        add.findViewById(R.id.btn_common_top_back).performClick();
        AppRunner.waitFor(() -> true);
        // Leaving the form asks first; the latest dialog's tv_confirm lets it finish.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Checked at once after the confirm click, so the form must be finishing when that click
        // returns.
        assertTrue(add.isFinishing());
        // Restart and resume bring the list back, which is where the test expects it to reload
        // from the server.
        listScreen.restart().resume();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // One wait covers the row and both of its texts, since the reload may bind the row before
        // or after its values.
        assertTrue(AppRunner.waitFor(() -> {
            View r = row(rows, R.id.tv_decrible, "Bank interest");
            // The amount shows with two decimals, 250 as 250.00, and the comment is shown in
            // tv_decrible2.
            return r != null && ((TextView) r.findViewById(R.id.tv_money3)).getText().toString().startsWith("250.00")
                    && "March sublet".equals(((TextView) r.findViewById(R.id.tv_decrible2)).getText().toString());
        }));
    }
}
