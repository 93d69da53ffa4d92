/*
 * Edits a seeded cloth stock-in from the documents list and checks that the server updates that
 * document rather than adding one. The list is reached through the all-functions menu; the row's
 * edit action is revealed by a swipe. The edit screen fills its form after it starts, so the test
 * waits for the old receipt number before typing over it. It then lets delayed work run and saves.
 * The held document has to keep its line's quantity.
 */
package com.torritor.sellers.activity.clothAndAccessory;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.AllFuncActivity;
import com.torritor.sellers.data.singleton.SingletonCloth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Stock documents edited from the list: the server keeps the change with the document's lines. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ClothDocumentChangeTest {

    /**
     * One server per test, so the edited record starts from the seed each time.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
        // the form the last test's edit screen left behind (a new process starts without one)
        SingletonCloth.getInstance().destroy();
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    @Test
    public void stockInIsEditedFromTheList() {
        AllFuncActivity menu = AppRunner.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class).get();
        ClothListActivity list = AppRunner.open(menu, R.id.tv_home_cloth_list, ClothListActivity.class).get();
        RecyclerView rows = list.findViewById(R.id.rv_cloth_list);
        // Rows arrive from the server after the list opens, so the test waits for the document's
        // row first.
        assertTrue(AppRunner.waitFor(() -> ClothListTest.row(rows, R.id.tv_cloth_accessory_no, "R-102") != null));
        AppRunner.nextStarted(Object.class);
        // swipeAndTap reports whether the swiped row's edit action could be tapped.
        assertTrue(AppRunner.swipeAndTap(ClothListTest.row(rows, R.id.tv_cloth_accessory_no, "R-102"), R.id.tv_cloth_accessory_item_edit));
        ClothEditActivity edit = AppRunner.started(ClothEditActivity.class);
        // Typing before the form has loaded would be overwritten when the document's data arrives.
        assertTrue(AppRunner.waitFor(() -> "R-102".equals(((EditText) edit.findViewById(R.id.et_info_receipt_no)).getText().toString())));
        AppRunner.type(edit, R.id.et_info_receipt_no, "R-102B");
        // Runs main-looper tasks posted up to two seconds ahead, so the edit screen's delayed work
        // has finished before the save click.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AppRunner.click(edit, R.id.btn_save);
        // The save reaches the server asynchronously, so the test polls the stored record until
        // the new number appears.
        assertTrue(AppRunner.waitFor(() -> "R-102B".equals(server.records(UserPrefs.getSession(), "ClothInstock").get(1)
                .getAsJsonObject().get("receipt_no").getAsString())));
        JsonObject saved = server.records(UserPrefs.getSession(), "ClothInstock").get(1).getAsJsonObject();
        // Still two stock-in documents: the edit changed one in place.
        assertEquals(2, server.records(UserPrefs.getSession(), "ClothInstock").size());
        // The first line's quantity, 80, survives an edit that only changed the receipt number.
        assertEquals("80", saved.getAsJsonArray("detail").get(0).getAsJsonObject().get("quantity").getAsString());
    }
}
