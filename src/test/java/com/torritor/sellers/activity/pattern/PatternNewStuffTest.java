/*
 * Robolectric tests of the add/edit form for cloth and accessories, opened from a stock list's add
 * button or from a cloth's detail screen. newStuff opens the form and stores the stock list in a
 * field. listed later reads that field, so it only works after newStuff in the same test. Each
 * save is checked on the server's records, and for the list through the saved dialog's "List"
 * button. Before each click the main looper idles for two seconds, the same pause that
 * ProcessEditTest.later takes so that a tap is not taken for a double tap.
 */
package com.torritor.sellers.activity.pattern;

import com.google.gson.JsonElement;
import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.AllFuncActivity;
import com.torritor.sellers.activity.clothAndAccessory.ClothInfoDataActivity;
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

    /**
     * A fresh server for each test. The cloth table starts with the records that
     * clothWithoutNameIsNotSaved counts, two.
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

    /** The stock list the form was opened from. */
    private ClothStockListActivity stock;

    /** From the all-functions menu, the stock list of cloth or accessories, its add button ("+"). */
    private PatternNewStuffActivity newStuff(int stockEntry) {
        // stockEntry picks cloth or accessory stock. The add form is opened from that list, so the
        // form returns to it.
        AllFuncActivity menu = AppRunner.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class).get();
        stock = AppRunner.open(menu, stockEntry, ClothStockListActivity.class).get();
        return AppRunner.open(stock, R.id.btn_title_right, PatternNewStuffActivity.class).get();
    }

    /** Taps "List" in the saved dialog and waits for the stock list (its default tab, All) to show the name. */
    private boolean listed(String name) {
        // The saved dialog's "List" button must appear before it can be tapped.
        assertTrue(AppRunner.waitFor(() -> AppRunner.shown("List") != null));
        AppRunner.tap(AppRunner.shown("List"), false);
        // Reads the stock field set by newStuff; a list opened some other way is not seen here.
        return AppRunner.waitFor(() -> AppRunner.findText(stock.findViewById(R.id.recyclerview3), R.id.title_tv, name) != null);
    }


    /** Whether the server holds a cloth of that name. */
    private boolean holds(String name) {
        // Matches the whole cloth_name exactly, so a name that only contains the text does not
        // count.
        for (JsonElement e : server.records(UserPrefs.getSession(), "cloth")) {
            if (name.equals(e.getAsJsonObject().get("cloth_name").getAsString())) return true;
        }
        return false;
    }

    @Test
    public void newClothIsSavedAndListed() {
        PatternNewStuffActivity add = newStuff(R.id.tv_home_cloth_stock);
        AppRunner.type(add, R.id.et_name, "Organic twill");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AppRunner.click(add, R.id.btn_title_add);
        assertTrue(AppRunner.waitFor(() -> holds("Organic twill")));
        // the sync after the save brings it into the phone's cloth table as a normal (shown) one, which the list reads
        assertTrue(listed("Organic twill"));
    }

    @Test
    public void clothWithoutNameIsNotSaved() {
        PatternNewStuffActivity add = newStuff(R.id.tv_home_cloth_stock);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AppRunner.click(add, R.id.btn_title_add);
        // The text is compared exactly, including the missing space between the label and the
        // message.
        assertEquals("Cloth nameCan not be empty", ShadowToast.getTextOfLatestToast());
        // Still the two records the server started with: the refused save sent nothing.
        assertEquals(2, server.records(UserPrefs.getSession(), "cloth").size());
    }

    @Test
    public void newAccessoryIsSavedAndSynced() {
        PatternNewStuffActivity add = newStuff(R.id.tv_home_accessory_stock);
        AppRunner.type(add, R.id.et_name, "Snap button");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // an accessory needs its unit: the app's own message, then the unit picked from the list
        AppRunner.click(add, R.id.btn_title_add);
        // An accessory with a name but no unit is refused with the unit's message, so a second
        // click is needed once a unit is set.
        assertEquals("UnitCan not be empty", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The unit row opens a list of units, from which "pcs" is picked.
        AppRunner.click(add, R.id.ll_currency);
        assertTrue(AppRunner.waitFor(() -> AppRunner.shown("pcs") != null));
        AppRunner.tap(AppRunner.shown("pcs"), false);
        // Waits until the picked unit is shown in the form before saving again.
        assertTrue(AppRunner.waitFor(() -> "pcs".equals(((android.widget.TextView) add.findViewById(R.id.tv_unit)).getText().toString())));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AppRunner.click(add, R.id.btn_title_add);
        // A looser check than holds: any accessory record whose JSON text contains the name
        // passes.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "accessory").toString().contains("Snap button")));
        assertTrue(listed("Snap button"));
    }

    @Test
    public void clothIsEditedFromItsDetail() {
        AllFuncActivity menu = AppRunner.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class).get();
        // A local list; the stock field and listed are not used in this test.
        ClothStockListActivity stock = AppRunner.open(menu, R.id.tv_home_cloth_stock, ClothStockListActivity.class).get();
        android.view.View list = stock.findViewById(R.id.recyclerview3);
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(list, R.id.title_tv, "Washed linen") != null));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        android.view.View row = AppRunner.findText(list, R.id.title_tv, "Washed linen");
        while (row.getParent() != list) row = (android.view.View) row.getParent();
        // The same call ProcessListTest.open makes before a tap that starts a screen, made here
        // before the row's tap.
        AppRunner.nextStarted(Object.class);
        row.findViewById(R.id.grid_layout).performClick();
        ClothInfoDataActivity detail = AppRunner.started(ClothInfoDataActivity.class);
        // The detail's title button opens the same form as the add button, this time filled with
        // the cloth's data.
        PatternNewStuffActivity edit = AppRunner.open(detail, R.id.iv_title_right, PatternNewStuffActivity.class).get();
        assertTrue(AppRunner.waitFor(() -> "Washed linen".equals(((android.widget.EditText) edit.findViewById(R.id.et_name)).getText().toString())));
        AppRunner.type(edit, R.id.et_name, "Washed linen, sand");
        // The price field is typed as text; it is read back below as the string "7.5" from the
        // phone's cloth table.
        AppRunner.type(edit, R.id.et_price, "7.5");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AppRunner.click(edit, R.id.btn_title_add);
        // the form closes after the sync; the server and the phone's cloth table hold the change
        assertTrue(AppRunner.waitFor(edit::isFinishing));
        assertTrue(holds("Washed linen, sand"));
        // Still two cloth records: the edit changed the existing one in place rather than adding
        // one.
        assertEquals(2, server.records(UserPrefs.getSession(), "cloth").size());
        // Looks up the renamed cloth in the local table. unique() expects exactly one row with
        // that name.
        assertEquals("7.5", DaoUtils.getClothManager().getQueryBuilder()
                .where(ClothDao.Properties.Cloth_name.eq("Washed linen, sand")).unique().getPrice());
    }
}
