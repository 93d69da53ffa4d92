/*
 * Adds a factory through the Mine tab's add screen, picks its classes in a multi-select dialog and
 * saves. It then checks the company and factory_class_info records on the server and the factory
 * list's row. The same factory is then opened for edit, and the change must land on the same
 * record. A second test checks that the website field and the default switch reach the saved
 * record. The server is new for each test, so the added company is read at index 5, after the
 * records the server starts with.
 */
package com.torritor.sellers.activity.factory;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.NewHomeActivity;
import com.torritor.sellers.activity.client.ClientEditTest;
import com.torritor.sellers.activity.code.CodeEditTest;
import com.torritor.sellers.activity.code.CodeListTest;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A factory added with its classes picked, then edited from the list; the server keeps both and the list shows them. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FactoryEditTest {

    /**
     * Started in setUp and stopped in tearDown, so each test sees only the server's starting
     * records plus its own.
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

    /** Ticks the classes with those names in the class picker and confirms. */
    private static void pickClasses(FactoryEditActivity edit, String... names) {
        CodeEditTest.tap(edit.findViewById(R.id.rl_class));
        // The dialog is looked up by its tag after the class row's tap has shown it.
        DialogFragment picker = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("SelectMultipleFragment");
        RecyclerView rows = picker.getDialog().findViewById(R.id.recyclerview);
        // Waits for the class rows to load before their names are read.
        assertTrue(AppRunner.waitFor(() -> rows.getChildCount() > 0));
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.data_tv);
            // Only laid-out rows are compared, and a row whose name is not listed stays unticked.
            if (name != null && java.util.Arrays.asList(names).contains(name.getText().toString())) {
                rows.getChildAt(i).findViewById(R.id.data_layout).performClick();
                // Each tick gets a looper turn before the next row is read.
                AppRunner.waitFor(() -> true);
            }
        }
        // Confirming writes the picks back into the class row, which the caller then reads.
        picker.getDialog().findViewById(R.id.tv_sure).performClick();
        AppRunner.waitFor(() -> true);
    }

    @Test
    public void aFactoryIsAddedWithClassesAndEdited() {
        NewHomeActivity home = AppRunner.logIn();
        FactoryEditActivity add = CodeListTest.fromMineTab(home, R.id.tv_home_add_factory, FactoryEditActivity.class);
        AppRunner.type(add, R.id.name_et, "Como Silk");
        AppRunner.type(add, R.id.phone_et, "+39 031 777777");
        pickClasses(add, "Knitwear", "Trims");
        // After the label, the row lists the two picked classes and then Product supplier.
        assertEquals("Manufacturer category|Knitwear,Trims,Product supplier|", ClientEditTest.viewText(add.findViewById(R.id.rl_class)));
        CodeEditTest.tap(add.findViewById(R.id.submit_tv));
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "company").toString().contains("Como Silk")));
        // Index 5, the sixth company record, is the one this save added.
        JsonObject saved = server.records(UserPrefs.getSession(), "company").get(5).getAsJsonObject();
        // The company is saved as a factory with comp_type "2".
        assertEquals("2", saved.get("comp_type").getAsString());
        // The serialized class records are split on this factory's id key. n matches give n + 1
        // pieces, so 3 means three class records for the factory, one per name the class row
        // showed.
        assertEquals(3, server.records(UserPrefs.getSession(), "factory_class_info").toString().split("\"factory_id\":" + saved.get("id")).length - 1);

        FactoryListActivity factories = CodeListTest.fromMineTab(home, R.id.tv_home_factory_list, FactoryListActivity.class);
        RecyclerView list = factories.findViewById(R.id.rv_list);
        assertTrue(AppRunner.waitFor(() -> FactoryListTest.rows(list).contains("Como Silk/Knitwear,Trims")));
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_factory_name);
            // Only the row named Como Silk gets its edit link tapped.
            if (name != null && "Como Silk".equals(name.getText().toString())) list.getChildAt(i).findViewById(R.id.tv_factory_edit).performClick();
        }
        FactoryEditActivity edit = AppRunner.started(FactoryEditActivity.class);
        assertEquals("Como Silk", ((TextView) edit.findViewById(R.id.name_et)).getText().toString());
        AppRunner.type(edit, R.id.phone_et, "+39 031 888888");
        CodeEditTest.tap(edit.findViewById(R.id.submit_tv));
        // Index 5 again: the edit replaces the phone on the same record instead of adding one.
        assertTrue(AppRunner.waitFor(() -> "+39 031 888888".equals(server.records(UserPrefs.getSession(), "company").get(5).getAsJsonObject().get("phone").getAsString())));
    }

    @Test
    public void theWebsiteAndTheDefaultSwitchAreSaved() {
        NewHomeActivity home = AppRunner.logIn();
        FactoryEditActivity add = CodeListTest.fromMineTab(home, R.id.tv_home_add_factory, FactoryEditActivity.class);
        AppRunner.type(add, R.id.name_et, "Como Silk");
        AppRunner.type(add, R.id.web_et, "www.comosilk.example");
        // One tap turns the switch on, which the server saves as is_default "1".
        CodeEditTest.tap(add.findViewById(R.id.switch_button));
        pickClasses(add, "Knitwear");
        CodeEditTest.tap(add.findViewById(R.id.submit_tv));
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "company").toString().contains("Como Silk")));
        JsonObject saved = server.records(UserPrefs.getSession(), "company").get(5).getAsJsonObject();
        assertEquals("www.comosilk.example", saved.get("web_url").getAsString());
        // A single tap on the switch gives "1", so the switch starts off.
        assertEquals("1", saved.get("is_default").getAsString());
    }
}
