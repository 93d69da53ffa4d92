package com.torritor.sellers.activity.pattern;

import com.google.gson.JsonElement;
import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.AllFuncActivity;
import com.torritor.sellers.activity.clothAndAccessory.ClothStockListActivity;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ClothDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Cloth records made from the cloth stock screen: the server keeps them and the phone gets them with the sync. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PatternNewStuffTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    /** Whether the server holds a cloth of that name. */
    private boolean holds(String name) {
        for (JsonElement e : server.records(UserPrefs.getSession(), "cloth")) {
            if (name.equals(e.getAsJsonObject().get("cloth_name").getAsString())) return true;
        }
        return false;
    }

    @Test
    public void newClothIsSavedAndListed() {
        AllFuncActivity menu = AppRunner.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class).get();
        ClothStockListActivity stock = AppRunner.open(menu, R.id.tv_home_cloth_stock, ClothStockListActivity.class).get();
        PatternNewStuffActivity add = AppRunner.open(stock, R.id.btn_title_right, PatternNewStuffActivity.class).get();
        AppRunner.type(add, R.id.et_name, "Organic twill");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AppRunner.click(add, R.id.btn_title_add);
        assertTrue(AppRunner.waitFor(() -> holds("Organic twill")));
        // the sync after the save brings it into the phone's cloth table, which the material lists read
        assertTrue(AppRunner.waitFor(() -> DaoUtils.getClothManager().getQueryBuilder()
                .where(ClothDao.Properties.Cloth_name.eq("Organic twill")).unique() != null));
    }

    @Test
    public void clothWithoutNameIsNotSaved() {
        AllFuncActivity menu = AppRunner.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class).get();
        ClothStockListActivity stock = AppRunner.open(menu, R.id.tv_home_cloth_stock, ClothStockListActivity.class).get();
        PatternNewStuffActivity add = AppRunner.open(stock, R.id.btn_title_right, PatternNewStuffActivity.class).get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AppRunner.click(add, R.id.btn_title_add);
        assertEquals("Cloth nameCan not be empty", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.records(UserPrefs.getSession(), "cloth").size());
    }
}
