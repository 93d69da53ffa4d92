/*
 * Checks the shared single-choice picker from the income form, reached as a user would: the
 * Statistics tab, then the other-income list, then its add button. A category typed into the
 * picker's search field and added with its add button must be stored on the server as a pay_class
 * row. It must also fill the form's type field, and the picker must close. started() follows each
 * screen change by waiting for an intent of the wanted class and building that activity from it.
 */
package com.torritor.sellers.fragment.other;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonElement;
import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.NewHomeActivity;
import com.torritor.sellers.activity.otherExpenses.NewIncomeActivity;
import com.torritor.sellers.activity.otherExpenses.OtherExpensesActivity;
import com.torritor.sellers.fragment.home.HomeTotalFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The shared single-choice picker: a value added inline reaches the server and goes back to the screen that asked. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SelectSingleFragmentTest {

    /**
     * Started fresh for each test in setUp and stopped in tearDown.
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

    /** Waits for the screen to start the next one of that class and starts it. */
    private static <T extends Activity> T started(Activity from, Class<T> cls) {
        // The intent is only peeked until its class matches, and then taken. If an intent of
        // another class sits first, the wait never succeeds and the assert fails.
        assertTrue(AppRunner.waitFor(() -> {
            Intent next = Shadows.shadowOf(from).peekNextStartedActivity();
            return next != null && cls.getName().equals(next.getComponent().getClassName());
        }));
        return Robolectric.buildActivity(cls, Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /**
     * This is true when some pay_class row of the session has exactly that name; the match is
     * case-sensitive.
     */
    private static boolean held(StandInServer server, String name) {
        for (JsonElement row : server.records(UserPrefs.getSession(), "pay_class")) {
            if (name.equals(row.getAsJsonObject().get("pay_class_name").getAsString())) return true;
        }
        return false;
    }

    @Test
    public void aCategoryAddedInTheIncomePickerIsHandedBack() {
        NewHomeActivity home = AppRunner.logIn();
        home.findViewById(R.id.tab_total).performClick();
        AppRunner.waitFor(() -> true);
        // The Statistics tab's fragment is found by type, and get() throws if the tab was never
        // added.
        View tab = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeTotalFragment).findFirst().get().getView();
        tab.findViewById(R.id.tv_home_other_collected).performClick();
        OtherExpensesActivity list = started(home, OtherExpensesActivity.class);
        AppRunner.waitFor(() -> true);
        list.findViewById(R.id.btn_title_add).performClick();
        // The add button of the list opens the income form, which is built from the list's own
        // started intent.
        NewIncomeActivity add = started(list, NewIncomeActivity.class);

        // The picker opens from the row with id rl_client, and the form shows it under the tag
        // "SelectSingleFragment".
        add.findViewById(R.id.rl_client).performClick();
        AppRunner.waitFor(() -> true);
        DialogFragment picker = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("SelectSingleFragment");
        ((EditText) picker.getView().findViewById(R.id.et_multiple_search)).setText("Consulting");
        AppRunner.waitFor(() -> true);
        // The text was typed and queued work was run before this click, so the add uses
        // "Consulting".
        picker.getView().findViewById(R.id.btn_title_add).performClick();

        assertTrue(AppRunner.waitFor(() -> held(server, "Consulting")));
        assertTrue(AppRunner.waitFor(() -> "Consulting".equals(((TextView) add.findViewById(R.id.tv_type)).getText().toString())));
        // After an add, the picker must close itself, so the fragment is no longer added.
        assertEquals(false, picker.isAdded());
    }
}
