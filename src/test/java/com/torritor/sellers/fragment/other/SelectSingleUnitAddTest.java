/*
 * Checks the unit picker of the new-cloth form, which the form opens from the row ll_currency and
 * shows under the tag "SelectSingleFragment". The form is built directly from
 * PatternNewStuffActivity.newIntent with the arguments the cloth list's add entry uses. A new unit
 * typed and added must reach the server and fill tv_unit. The second test seeds a hidden "Spool"
 * and checks that confirming the question restores it and creates no second one. The clock is
 * moved on before every tap so the app's double-tap guard does not swallow it.
 */
package com.torritor.sellers.fragment.other;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.pattern.PatternNewStuffActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A unit added inline in the single-choice picker of the new-cloth form reaches the stand-in and comes back to the form. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SelectSingleUnitAddTest {

    private StandInServer server;

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    @Test
    public void anAddedUnitIsHandedBackToTheForm() throws Exception {
        // Started inside each test so the second test can seed its own row; tearDown stops either
        // one.
        server = AppRunner.startServer();
        AppRunner.logIn();
        // the new-cloth form, as the cloth list's add entry opens it
        PatternNewStuffActivity cost = Robolectric.buildActivity(PatternNewStuffActivity.class,
                PatternNewStuffActivity.newIntent(RuntimeEnvironment.getApplication(), "cloth", "add", "0")).setup().get();
        // The clock is moved on before the first tap as well, so it is not taken within the guard
        // interval after setup.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // the code opens the unit picker from the row ll_currency
        cost.findViewById(R.id.ll_currency).performClick();
        AppRunner.waitFor(() -> true);
        // The picker is found by tag, and its dialog holds the search field and the add button.
        DialogFragment picker = (DialogFragment) cost.getSupportFragmentManager().findFragmentByTag("SelectSingleFragment");
        Dialog dialog = picker.getDialog();

        ((EditText) dialog.findViewById(R.id.et_multiple_search)).setText("Roll");
        // a tap right after the one that opened the picker counts as a double tap
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        dialog.findViewById(R.id.btn_title_add).performClick();
        // The server's unit records for the session must contain "Roll" anywhere in their text.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "unit").toString().contains("Roll")));
        // The form's unit field must then show the added name exactly.
        assertTrue(AppRunner.waitFor(() -> "Roll".equals(((TextView) cost.findViewById(R.id.tv_unit)).getText().toString())));
    }

    @Test
    public void aDeletedUnitTypedAgainIsRestored() throws Exception {
        server = AppRunner.startServer(seed -> AppRunner.addRow(seed.getAsJsonObject("tables"), "unit",
                "{\"id\": 9, \"unit_name\": \"Spool\", \"to_hide\": 2}"));
        AppRunner.logIn();
        PatternNewStuffActivity cost = Robolectric.buildActivity(PatternNewStuffActivity.class,
                PatternNewStuffActivity.newIntent(RuntimeEnvironment.getApplication(), "cloth", "add", "0")).setup().get();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        cost.findViewById(R.id.ll_currency).performClick();
        AppRunner.waitFor(() -> true);
        Dialog dialog = ((DialogFragment) cost.getSupportFragmentManager().findFragmentByTag("SelectSingleFragment")).getDialog();
        ((EditText) dialog.findViewById(R.id.et_multiple_search)).setText("Spool");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        dialog.findViewById(R.id.btn_title_add).performClick();

        // the app offers the deleted one back instead of a second "Spool"
        AppRunner.waitFor(() -> true);
        // This confirms the question that the add raised for the hidden name; without it, neither
        // the restore nor the field update follows.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppRunner.waitFor(() -> "Spool".equals(((TextView) cost.findViewById(R.id.tv_unit)).getText().toString())));
        // shown again, and no second one made
        String units = server.records(UserPrefs.getSession(), "unit").toString();
        assertTrue(units, units.contains("\"id\":9,\"unit_name\":\"Spool\",\"to_hide\":1"));
        // "Spool" must occur exactly once in the records text, so no second row was made; its
        // presence was already asserted on the line before.
        assertEquals(units.indexOf("Spool"), units.lastIndexOf("Spool"));
    }
}
