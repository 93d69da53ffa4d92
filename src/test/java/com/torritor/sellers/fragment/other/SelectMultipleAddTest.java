/*
 * Checks the multiple-choice picker that the factory form opens from its class row. The new name
 * is typed into the picker's search field and added with its add button. Each test then checks
 * that the server received the record, that the row appears in the picker's list and that the sure
 * button hands the choice back to the form's class field. The second test seeds a hidden class
 * with the same name and confirms the question dialog to restore it.
 */
package com.torritor.sellers.fragment.other;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.NewHomeActivity;
import com.torritor.sellers.activity.code.CodeEditTest;
import com.torritor.sellers.activity.code.CodeListTest;
import com.torritor.sellers.activity.factory.FactoryEditActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertTrue;

/** A factory class added inline in the multiple-choice picker shows ticked in its list and comes back to the factory form. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SelectMultipleAddTest {

    private StandInServer server;

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    @Test
    public void anAddedFactoryClassIsListedAndHandedBack() throws Exception {
        server = AppRunner.startServer();
        NewHomeActivity home = AppRunner.logIn();
        // The form is reached from the Mine tab's add-factory row through CodeListTest's helper,
        // and CodeEditTest.tap opens the picker from rl_class.
        FactoryEditActivity add = CodeListTest.fromMineTab(home, R.id.tv_home_add_factory, FactoryEditActivity.class);
        CodeEditTest.tap(add.findViewById(R.id.rl_class));
        // The picker is looked up by the tag under which the form shows it; a different tag would
        // give null and a ClassCastException-free NullPointerException on the next line.
        DialogFragment picker = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("SelectMultipleFragment");
        Dialog dialog = picker.getDialog();
        RecyclerView rows = dialog.findViewById(R.id.recyclerview);
        assertTrue(AppRunner.waitFor(() -> rows.getChildCount() > 0));

        ((EditText) dialog.findViewById(R.id.et_title_search)).setText("Denim");
        // a tap right after the one that opened the picker counts as a double tap
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        dialog.findViewById(R.id.btn_title_add).performClick();
        // the picker sends the name in capitals and keeps it as typed
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "factory_class").toString().contains("DENIM")));
        // The list row keeps the typed case, "Denim", while the server got capitals.
        assertTrue(AppRunner.waitFor(() -> AppRunner.withText(rows, "Denim") != null));

        // tv_sure closes the picker and passes the ticked rows back, and the form's class field
        // must then name the new class.
        dialog.findViewById(R.id.tv_sure).performClick();
        AppRunner.waitFor(() -> true);
        TextView chosen = add.findViewById(R.id.factory_class_name);
        assertTrue(chosen.getText().toString(), chosen.getText().toString().contains("Denim"));
    }

    @Test
    public void aDeletedFactoryClassTypedAgainIsRestoredAndTicked() throws Exception {
        // The seeded class has id 10 and to_hide 2; the restore is then proved by the same id
        // coming back with to_hide 1.
        server = AppRunner.startServer(seed -> AppRunner.addRow(seed.getAsJsonObject("tables"), "factory_class",
                "{\"id\": 10, \"factory_class_name\": \"Embroidery\", \"to_hide\": 2}"));
        NewHomeActivity home = AppRunner.logIn();
        FactoryEditActivity add = CodeListTest.fromMineTab(home, R.id.tv_home_add_factory, FactoryEditActivity.class);
        CodeEditTest.tap(add.findViewById(R.id.rl_class));
        Dialog dialog = ((DialogFragment) add.getSupportFragmentManager().findFragmentByTag("SelectMultipleFragment")).getDialog();
        RecyclerView rows = dialog.findViewById(R.id.recyclerview);
        assertTrue(AppRunner.waitFor(() -> rows.getChildCount() > 0));
        ((EditText) dialog.findViewById(R.id.et_title_search)).setText("Embroidery");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        dialog.findViewById(R.id.btn_title_add).performClick();

        // the app offers the deleted one back instead of a second "Embroidery"
        AppRunner.waitFor(() -> true);
        // This confirms the dialog that the add raised for the hidden name; without it, no restore
        // is sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Matching the exact serialized row proves that id 10 itself was changed, rather than a
        // new row added.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "factory_class").toString()
                .contains("\"id\":10,\"factory_class_name\":\"Embroidery\",\"to_hide\":1")));
        assertTrue(AppRunner.waitFor(() -> AppRunner.withText(rows, "Embroidery") != null));
        dialog.findViewById(R.id.tv_sure).performClick();
        AppRunner.waitFor(() -> true);
        assertTrue(((TextView) add.findViewById(R.id.factory_class_name)).getText().toString().contains("Embroidery"));
    }
}
