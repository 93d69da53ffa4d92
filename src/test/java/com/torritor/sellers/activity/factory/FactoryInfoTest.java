/*
 * Opens factories' views from the Mine tab's factory list and checks each tab. The information tab
 * must show its labels beside their values. The stock-in, cloth and cut lists must have their
 * column heads over their columns. The arrears tab must show the statement and share it, and the
 * payments tab must show its totals and save a new payment to the server. A factory with no
 * records shows the empty-list note, and drawing the screen into bitmaps proves that the
 * information panel covers that note. Each tap after another is preceded by a two-second clock
 * advance.
 */
package com.torritor.sellers.activity.factory;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.client.ClientEditTest;
import com.torritor.sellers.activity.code.CodeEditTest;
import com.torritor.sellers.activity.code.CodeListTest;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.torritor.sellers.activity.collect.NewCollectActivity2;

import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A factory's view opened from the list: its information tab shows what the server holds for it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FactoryInfoTest {

    /**
     * A new server for each test, so payment counts start from the two it holds.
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

    /** Opens Prato Knitting's view from the factory list of the Mine tab. */
    private static FactoryInfoActivity prato() {
        return open("Prato Knitting");
    }

    /** Opens the view of the factory of that name from the factory list of the Mine tab. */
    private static FactoryInfoActivity open(String factory) {
        FactoryListActivity factories = CodeListTest.fromMineTab(AppRunner.logIn(), R.id.tv_home_factory_list, FactoryListActivity.class);
        RecyclerView list = factories.findViewById(R.id.rv_list);
        // Waits until the list holds the name before searching its laid-out rows.
        assertTrue(AppRunner.waitFor(() -> FactoryListTest.rows(list).contains(factory)));
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_factory_name);
            // Every row with exactly that name is tapped. The started screen is read after the
            // loop.
            if (name != null && factory.equals(name.getText().toString())) list.getChildAt(i).findViewById(R.id.ll_item_factory).performClick();
        }
        return AppRunner.started(FactoryInfoActivity.class);
    }

    /** The head's left and right edges on the screen are those of the first line's column under it. */
    private static void assertOver(View list, int head, int column) {
        int[] h = new int[2];
        int[] c = new int[2];
        // Screen positions allow a head and a line column in different rows to be compared.
        list.findViewById(head).getLocationOnScreen(h);
        list.findViewById(column).getLocationOnScreen(c);
        // The same left edge and the same width together give the same right edge. A head at 24
        // with width 120 and a column at 24 with width 120 both end at 144.
        assertEquals(c[0], h[0]);
        assertEquals(list.findViewById(column).getWidth(), list.findViewById(head).getWidth());
    }

    @Test
    public void theInfoTabShowsTheFactory() {
        FactoryInfoActivity info = prato();
        CodeEditTest.tap(info.findViewById(R.id.tv_title_factory));
        assertTrue(AppRunner.waitFor(() -> ClientEditTest.viewText(info.getWindow().getDecorView()).contains("+39 0574 333333")));
        assertTrue(ClientEditTest.viewText(info.getWindow().getDecorView()).contains("Knitwear"));
        // each label has its word and stands beside its value, the switch is a switch
        assertBeside(info, R.id.tv_edit_email_tag, "Email", R.id.tv_edit_email);
        assertBeside(info, R.id.tv_factory_add_iva_tag, "IVA", R.id.tv_factory_add_iva);
        assertBeside(info, R.id.tv_edit_courier_name_tag, "Default delivery person", R.id.tv_edit_address_courier_name);
        assertBeside(info, R.id.tv_edit_company_guest_number_tag, "Shipping company guest number", R.id.tv_edit_company_guest_number);
        assertBeside(info, R.id.tv_factory_class, "Manufacturer category", R.id.tv_factory_class_name);
        // The switch is narrower than half its row, so it is not stretched across the row.
        assertTrue(info.findViewById(R.id.switch_button).getWidth() < info.findViewById(R.id.rl_is_default).getWidth() / 2);
    }

    /** The label shows its word and its value stands on its line, right of it. */
    private static void assertBeside(FactoryInfoActivity info, int label, String word, int value) {
        assertEquals(word, ((TextView) info.findViewById(label)).getText().toString());
        int[] l = new int[2];
        int[] v = new int[2];
        info.findViewById(label).getLocationOnScreen(l);
        info.findViewById(value).getLocationOnScreen(v);
        // The value starts to the right of the label's left edge, on the same top line.
        assertTrue(v[0] > l[0] && v[1] == l[1]);
    }

    @Test
    public void itsDocumentsAreListedAndItsStatementShared() {
        FactoryInfoActivity info = prato();
        // the stock-ins tab comes first: each stock-in with its lines, quantities and money
        assertTrue(AppRunner.waitFor(() -> ClientEditTest.viewText(info.findViewById(R.id.rv_storage)).contains("RC-7002")));
        String stockIns = ClientEditTest.viewText(info.findViewById(R.id.rv_storage));
        // The string is passed as the failure message, so a failure prints what the list showed.
        assertTrue(stockIns, stockIns.contains("216.00€") && stockIns.contains("B200|8|") && stockIns.contains("144.00 €"));
        // each column head stands over its column of the lines
        assertOver(info.findViewById(R.id.rv_storage), R.id.tv_title_start_tag, R.id.tv_item_left);
        assertOver(info.findViewById(R.id.rv_storage), R.id.tv_title_center_tag, R.id.tv_item_center);
        AppRunner.click(info, R.id.tv_title_cloth);
        assertTrue(AppRunner.waitFor(() -> ClientEditTest.viewText(info.findViewById(R.id.rv_cloth)).contains("R-102")));
        String cloth = ClientEditTest.viewText(info.findViewById(R.id.rv_cloth));
        // 80 stands alone between bars, a whole cell of a cloth row.
        assertTrue(cloth, cloth.contains("|80|"));
        assertOver(info.findViewById(R.id.rv_cloth), R.id.tv_title_start_tag, R.id.tv_item_left);
        assertOver(info.findViewById(R.id.rv_cloth), R.id.tv_title_right_tag, R.id.tv_item_right);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        AppRunner.click(info, R.id.tv_title_process);
        assertTrue(AppRunner.waitFor(() -> ClientEditTest.viewText(info.findViewById(R.id.rv_cut)).contains("CUT000002")));
        String cuts = ClientEditTest.viewText(info.findViewById(R.id.rv_cut));
        assertTrue(cuts, cuts.contains("A100|10|"));
        // the arrears statement goes out as its print page
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        AppRunner.click(info, R.id.tv_title_arrears);
        assertTrue(AppRunner.waitFor(() -> ClientEditTest.viewText(info.findViewById(R.id.fl_factory_info)).contains("Supplier opening arrears")));
        // The bottom totals bar is hidden while the arrears tab is shown.
        assertFalse(info.findViewById(R.id.ll_factory_info_bottom).isShown());
        AppRunner.click(info, R.id.iv_right_info_or_share);
        assertTrue(AppRunner.waitFor(() -> "WeChat is not installed".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFactoryWithNoRecordsShowsItsEmptyLists() {
        FactoryInfoActivity info = open("Bergamo Buttons");
        // an empty list is page 1 of 1: the list ends and the no-data note shows, on each tab
        assertTrue(AppRunner.waitFor(() -> ClientEditTest.viewText(info.findViewById(R.id.rv_cloth)).contains("Already in the end")));
        // The no-data note shows on the cloth tab as well as the list's end text.
        assertTrue(info.findViewById(R.id.tv_no_data).isShown());
        // the information tab's panel lies over the no-data note: where the note stands, the screen shows the panel
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        AppRunner.click(info, R.id.tv_title_factory);
        assertTrue(AppRunner.waitFor(() -> ClientEditTest.viewText(info.findViewById(R.id.fl_factory_info)).contains("buttons@factory.example")));
        View panel = info.findViewById(R.id.fl_factory_info);
        View note = info.findViewById(R.id.tv_no_data);
        // The whole root and the panel alone are each drawn into a bitmap of their own size.
        // Native graphics, set on this test, produce the real pixels compared below.
        Bitmap screen = Bitmap.createBitmap(panel.getRootView().getWidth(), panel.getRootView().getHeight(), Bitmap.Config.ARGB_8888);
        panel.getRootView().draw(new Canvas(screen));
        Bitmap alone = Bitmap.createBitmap(panel.getWidth(), panel.getHeight(), Bitmap.Config.ARGB_8888);
        panel.draw(new Canvas(alone));
        int[] p = new int[2];
        int[] n = new int[2];
        panel.getLocationOnScreen(p);
        note.getLocationOnScreen(n);
        // Every pixel inside the note's bounds must equal the panel's own pixel, which holds only
        // where the panel draws over the note. x - p[0] moves a screen column into the panel's
        // bitmap, so with the panel at x 0 and the note at x 40, column 40 of each bitmap is
        // compared.
        for (int x = n[0]; x < n[0] + note.getWidth(); x++) {
            for (int y = n[1]; y < n[1] + note.getHeight(); y++) {
                assertEquals(alone.getPixel(x - p[0], y - p[1]), screen.getPixel(x, y));
            }
        }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        AppRunner.click(info, R.id.tv_title_payment);
        assertTrue(AppRunner.waitFor(() -> ClientEditTest.viewText(info.findViewById(R.id.rv_payment)).contains("Already in the end")));
        // The payments tab shows the same no-data note.
        assertTrue(info.findViewById(R.id.tv_no_data).isShown());
    }

    @Test
    public void theFactoryIsPaidFromItsView() {
        FactoryInfoActivity info = prato();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        AppRunner.click(info, R.id.tv_title_payment);
        // the totals bar sums the supplier's payments (50.00 and 200.00)
        assertTrue(AppRunner.waitFor(() -> "€ 250.00".equals(((TextView) info.findViewById(R.id.tv_bottom_left)).getText().toString())));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        AppRunner.nextStarted(Object.class);
        AppRunner.click(info, R.id.iv_right_edit_or_add);
        NewCollectActivity2 pay = AppRunner.started(NewCollectActivity2.class);
        // what the server works out is owed to the supplier
        assertTrue(AppRunner.waitFor(() -> ((TextView) pay.findViewById(R.id.tv_money)).getText().toString().startsWith("1786.00")));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        AppRunner.click(pay, R.id.tv_new_collect_payment);
        assertTrue(AppRunner.waitFor(() -> pay.findViewById(R.id.cet_payment_money) != null));
        ((EditText) pay.findViewById(R.id.cet_payment_money)).setText("86");
        AppRunner.click(pay, R.id.tv_title_right2);
        AppRunner.click(pay, R.id.btn_title_add);
        // The two payments held at the start plus this one make three.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "FactoryFunds").size() == 3));
        JsonObject saved = server.records(UserPrefs.getSession(), "FactoryFunds").get(2).getAsJsonObject();
        // comp_id "3" is Prato Knitting's id as the server holds it.
        assertEquals("3", saved.get("comp_id").getAsString());
        assertEquals(86, saved.get("money").getAsDouble(), 0.001);
    }

    @Test
    public void anOtherPayableIsOpenedFromTheArrearsTab() {
        FactoryInfoActivity info = prato();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        AppRunner.click(info, R.id.tv_title_arrears);
        // The always-true wait gives the tab switch a looper turn before the add button is tapped.
        AppRunner.waitFor(() -> true);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        AppRunner.nextStarted(Object.class);
        AppRunner.click(info, R.id.iv_right_edit_or_add);
        // On the arrears tab the same add button starts the other-payable editor, not the payment
        // screen.
        assertTrue(AppRunner.waitFor(() -> AppRunner.nextStarted(com.torritor.sellers.activity.otherCollect.OtherCollectEditActivity.class) != null));
    }
}
