/*
 * Goes through creating a customer code for a client with an expiry, then editing that expiry from
 * the code list, then viewing it. Shared helpers tap past the app's double-tap guard, pick a row
 * from the single-select picker dialog, and set a date and time through the system pickers. The
 * CodeListTest and WaitAuditClientTest reuse tap and pickInDialog. Each step checks what the
 * server stored, so the order of steps matters: the save, the saved dialog, the list, the edit and
 * then the view.
 */
package com.torritor.sellers.activity.code;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.NewHomeActivity;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A customer code made for a client with its expiry, then its expiry changed from the list, and viewed. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CodeEditTest {

    /**
     * A fresh seeded server per test. The seed holds two codes, which the counts below build on.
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

    /** Taps a view after the app's double-tap guard (half a second) has passed. */
    public static void tap(View view) {
        // Moves the paused main looper's clock 600 ms forward, past the half-second guard, so a
        // click straight after an earlier one is not ignored.
        Shadows.shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        // The condition is always true, so the call only serves to let the work the click queued
        // run before the caller looks at the screen.
        AppRunner.waitFor(() -> true);
    }

    /** Picks the row with that text in the picker that the screen shows as a dialog. */
    static void pickInDialog(androidx.fragment.app.FragmentActivity screen, String text) {
        DialogFragment picker = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("SelectSingleFragment");
        // Only rows that are laid out are searched, so an entry that lies beyond the visible rows
        // is reported as not offered.
        RecyclerView rows = picker.getDialog().findViewById(R.id.recyclerview2);
        assertTrue(AppRunner.waitFor(() -> rows.getChildCount() > 0));
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView shown = rows.getChildAt(i).findViewById(R.id.data_tv);
            if (shown != null && text.equals(shown.getText().toString())) {
                // The click goes to the row's data_layout2, the view that takes the tap, and not
                // to the text view that matched.
                rows.getChildAt(i).findViewById(R.id.data_layout2).performClick();
                AppRunner.waitFor(() -> true);
                return;
            }
        }
        // Reached only when no visible row shows the text, naming the missing entry in the
        // failure.
        throw new AssertionError(text + " is not offered");
    }

    /** Sets the expiry in the date and time dialogs the tap on the expiry row opens. */
    private static void pickExpiry(CodeEditActivity edit, int year, int month, int day) {
        tap(edit.findViewById(R.id.rl_code_time));
        // The expiry row opens a DatePickerDialog, which is taken as the latest dialog shown.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so month 3 for March is passed as 2.
        date.updateDate(year, month - 1, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.waitFor(() -> true);
        Dialog time = ShadowDialog.getLatestDialog();
        ((TimePickerDialog) time).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.waitFor(() -> true);
    }

    @Test
    public void aCodeIsMadeChangedAndViewed() {
        NewHomeActivity home = AppRunner.logIn();
        CodeEditActivity add = CodeListTest.fromMineTab(home, R.id.tv_home_code_add, CodeEditActivity.class);

        // no client picked yet: nothing is stored
        tap(add.findViewById(R.id.btn_title_add));
        // Saving without a client leaves the server at the seed's 2 codes.
        assertEquals(2, server.records(UserPrefs.getSession(), "Command").size());

        tap(add.findViewById(R.id.rl_client_name));
        pickInDialog(add, "Negozio Roma");
        assertEquals("Negozio Roma", ((TextView) add.findViewById(R.id.tv_client_name)).getText().toString());
        pickExpiry(add, 2027, 3, 31);
        tap(add.findViewById(R.id.btn_title_add));
        // A successful save adds a third code. It is the last record, at index 2.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "Command").size() == 3));
        JsonObject made = server.records(UserPrefs.getSession(), "Command").get(2).getAsJsonObject();
        // The stored client id is the one the seed gives the picked client.
        assertEquals("4", made.get("comp_id").getAsString());
        assertTrue(made.get("expire_time").getAsString().startsWith("2027-03-31"));

        // the saved dialog leads to the list, where the new code is the first row; change its expiry
        assertTrue(AppRunner.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.ll_list) != null)));
        Dialog saved = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.ll_list) != null).findFirst().get();
        saved.findViewById(R.id.ll_list).performClick();
        CodeListActivity codes = AppRunner.started(CodeListActivity.class);
        RecyclerView list = codes.findViewById(R.id.rv_code_list);
        // The new code must come first, ahead of the seed's codes, so row 0 below is the code just
        // made.
        assertTrue(AppRunner.waitFor(() -> CodeListTest.rows(list).startsWith("Negozio Roma,Moda Berlin")));
        list.getChildAt(0).findViewById(R.id.tv_code_item_edit).performClick();
        CodeEditActivity edit = AppRunner.started(CodeEditActivity.class);
        // The edit screen shows the stored comp_password as the code.
        assertEquals(made.get("comp_password").getAsString(), ((TextView) edit.findViewById(R.id.tv_code)).getText().toString());
        pickExpiry(edit, 2027, 6, 30);
        tap(edit.findViewById(R.id.btn_title_add));
        // The edit updates the same record at index 2 rather than adding a new one.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "Command").get(2).getAsJsonObject()
                .get("expire_time").getAsString().startsWith("2027-06-30")));

        // its view shows the code and the new expiry
        list.getChildAt(0).findViewById(R.id.ll_item_list_code).performClick();
        // Tapping the row's body, not its edit button, opens the view screen.
        CodeInfoActivity info = AppRunner.started(CodeInfoActivity.class);
        assertEquals(made.get("comp_password").getAsString(), ((TextView) info.findViewById(R.id.tv_code)).getText().toString());
        assertTrue(((TextView) info.findViewById(R.id.tv_code_time)).getText().toString().startsWith("2027-06-30"));
        // each label stands beside its value, as on the edit page
        View tag = info.findViewById(R.id.tv_code_time_tag);
        View time = info.findViewById(R.id.tv_code_time);
        // Waits for layout, because positions are zero until it has run.
        assertTrue(AppRunner.waitFor(() -> time.getWidth() > 0));
        // The value must start to the right of its label and its top must lie above the label's
        // bottom, which means the two share a line.
        assertTrue(time.getLeft() > tag.getRight() && time.getTop() < tag.getBottom());
    }
}
