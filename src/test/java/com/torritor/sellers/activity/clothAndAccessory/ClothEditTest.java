package com.torritor.sellers.activity.clothAndAccessory;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.AllFuncActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Cloth stock documents made on the phone: the server keeps them with their lines. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ClothEditTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    /** Picks the material with that name in the open picker and adds the quantity to its first colour. */
    static View pick(ClothEditActivity edit, String name, int quantity) {
        AppRunner.click(edit, R.id.tv_edit_add_product);
        View picker = ((DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("ClothSelectFragment")).getDialog()
                .getWindow().getDecorView();
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(picker, R.id.title_tv, name) != null));
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        View row = AppRunner.findText(picker, R.id.title_tv, name);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.grid_layout).performClick();
        assertTrue(AppRunner.waitFor(() -> picker.findViewById(R.id.add_product_list_rv) != null
                && ((RecyclerView) picker.findViewById(R.id.add_product_list_rv)).getChildCount() > 0));
        RecyclerView colours = picker.findViewById(R.id.add_product_list_rv);
        for (int i = 0; i < quantity; i++) {
            colours.getChildAt(0).findViewById(R.id.iv_new_add).performClick();
        }
        return picker;
    }

    @Test
    public void stockInIsSaved() {
        AllFuncActivity menu = AppRunner.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class).get();
        ClothEditActivity edit = AppRunner.open(menu, R.id.tv_home_cloth_add, ClothEditActivity.class).get();
        View picker = pick(edit, "Cotton jersey", 3);
        picker.findViewById(R.id.btn_save).performClick();
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "ClothInstock").size() == 3));
        JsonObject saved = server.records(UserPrefs.getSession(), "ClothInstock").get(2).getAsJsonObject();
        JsonObject line = saved.getAsJsonArray("detail").get(0).getAsJsonObject();
        assertEquals("1", line.get("cloth_id").getAsString());
        assertEquals("3", line.get("quantity").getAsString());
        // the saved dialog shows the number the server gave
        assertTrue(AppRunner.windows().stream().anyMatch(w -> AppRunner.withText(w, "CI000003") != null));
    }

    @Test
    public void savingWithoutAQuantityAsksForCloth() {
        AllFuncActivity menu = AppRunner.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class).get();
        ClothEditActivity edit = AppRunner.open(menu, R.id.tv_home_cloth_add, ClothEditActivity.class).get();
        pick(edit, "Cotton jersey", 0).findViewById(R.id.btn_save).performClick();
        AppRunner.waitFor(() -> true);
        assertEquals("Please add the cloth first", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.records(UserPrefs.getSession(), "ClothInstock").size());
    }
}
