/*
 * Drives the home screen's first tab through three paths: to-do counters, the barcode scan and the
 * notice list. startServerWith adds extra seed rows, so each counter's expected value can be
 * traced from the seed plus those rows. The row and counter helpers find laid-out list items by
 * their text. forgetStartedScreens clears intents the home screen queued on its own, so later
 * checks read only what a click started. The scan helper runs CaptureActivity by hand and hands
 * its result back to the home screen, as onActivityResult would receive it.
 */
package com.torritor.sellers.fragment.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.NewHomeActivity;
import com.torritor.sellers.activity.order.OrderListActivity;
import com.torritor.sellers.activity.product.ProductInfoActivity2;
import com.torritor.sellers.activity.sale.SaleActivity;
import com.torritor.sellers.activity.sale.SaleInfoActivity;
import com.torritor.sellers.bean.message.MessageData;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.table.PushMessage;
import com.torritor.sellers.gson.JsonUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.lang.DataQueries;
import app.settings.UserPrefs;
import stubs.server.StandInServer;
import zxing.activity.CaptureActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The home screen's first tab: the shortcut grid with its to-do counters, the barcode scan and the notices. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeFragmentTest {

    private StandInServer server;

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    /** Starts the server on the seed plus the given rows: table name, row JSON, table name, row JSON... */
    private void startServerWith(String... tableAndRow) throws Exception {
        // Rows are added to the seed before the server starts, so the first load after login
        // already sees them.
        server = AppRunner.startServer(seed -> {
            JsonObject tables = seed.getAsJsonObject("tables");
            // Arguments are taken in pairs. An odd count would read one past the end and throw
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < tableAndRow.length; i += 2) {
                AppRunner.addRow(tables, tableAndRow[i], tableAndRow[i + 1]);
            }
        });
    }

    /** The row of a list whose text view reads the given text, or null while none is laid out. */
    private static View row(Activity screen, int list, int textId, String text) {
        RecyclerView rows = screen.findViewById(list);
        // Only laid-out children are searched. Each of them must contain textId, or the cast
        // lookup fails on null.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView shown = rows.getChildAt(i).findViewById(textId);
            if (text.equals(shown.getText().toString())) return rows.getChildAt(i);
        }
        return null;
    }

    private static String counter(NewHomeActivity home, String label) {
        // Returns the tile's count text, or null while the tile for that translated label is not
        // laid out.
        View tile = row(home, R.id.recycler_wait, R.id.tv_name, DataQueries.getLangText(label));
        return tile == null ? null : ((TextView) tile.findViewById(R.id.tv_num)).getText().toString();
    }

    /** Forgets the screens the home screen opened on its own (e.g. the first-use guide). */
    private static void forgetStartedScreens(Activity screen) {
        // The single | polls both queues on every pass. The loop ends only when both are empty in
        // the same pass.
        while (Shadows.shadowOf(screen).getNextStartedActivityForResult() != null
                | Shadows.shadowOf(screen).getNextStartedActivity() != null) {
            // dropped
        }
    }

    private static String started(Activity screen) {
        // This takes the intent off the queue, so a second call returns the next intent or null.
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void toDoCountersFollowTheRecordsAndTilesOpenTheirScreens() throws Exception {
        // beside the seed's open pre-order: one more open and a finished one; beside the seed's two open
        // production orders three more open and a finished one; three stock-ins today and one yesterday; a second sale today that uses up
        // the linen dress (12 of opening stock and 12 stocked in, 4 sold in the seed)
        String today = "\"order_date\":\"@today\"";
        startServerWith(
                "AppSaleOrder", "{" + today + ",\"client_id\":1,\"is_finish\":\"0\"}",
                "AppSaleOrder", "{" + today + ",\"client_id\":1,\"is_finish\":\"1\"}",
                "ProductionOrder", "{" + today + ",\"is_finish\":\"0\"}",
                "ProductionOrder", "{\"order_date\":\"@today-3\",\"is_finish\":\"0\"}",
                "ProductionOrder", "{" + today + ",\"is_finish\":\"0\"}",
                "ProductionOrder", "{" + today + ",\"is_finish\":\"1\"}",
                "Instock", "{" + today + "}",
                "Instock", "{" + today + "}",
                "Instock", "{" + today + "}",
                "Instock", "{\"order_date\":\"@today-1\"}",
                "sale_order", "{" + today + ",\"client_id\":1,\"currency_id\":2,"
                        + "\"detail\":[{\"product_id\":2,\"price\":\"35.00\",\"quantity\":\"20\"}]}");
        NewHomeActivity home = AppRunner.logIn();
        forgetStartedScreens(home);

        // Waiting on the sold_out_today tile gives the counter list time to load before each tile
        // is read.
        assertTrue(AppRunner.waitFor(() -> counter(home, "sold_out_today") != null));
        // Two seeded open production orders plus three open ones added here make 5. The finished
        // one is not counted, and the one dated three days ago still is.
        assertEquals("5", counter(home, "un_production"));
        // The seed's open pre-order plus the open one added here make 2; the finished one is left
        // out.
        assertEquals("2", counter(home, "un_audit_order"));
        // Three stock-ins are dated today; the one dated yesterday is not counted.
        assertEquals("3", counter(home, "purchased_today"));
        // The linen dress has 12 opening + 12 stocked in − 4 sold = 20 pieces. The added sale of
        // 20 uses them all, so one product is sold out.
        assertEquals("1", counter(home, "sold_out_today"));

        row(home, R.id.recycler_wait, R.id.tv_name, DataQueries.getLangText("un_audit_order"))
                .findViewById(R.id.ll_data).performClick();
        // The pending-order tile opens the order list limited by the "30days" extra.
        Intent opened = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("30days", opened.getStringExtra("30days"));

        // Tiles in the common grid open their screens the same way; here the sales list.
        row(home, R.id.recycler_common, R.id.tv_name, DataQueries.getLangText("Sales list"))
                .findViewById(R.id.ll_data).performClick();
        assertEquals(SaleActivity.class.getName(), started(home));
    }

    /** Scans a code on the stand-in scanner and hands its answer back to the home screen. */
    private static void scan(NewHomeActivity home, String code) {
        forgetStartedScreens(home);
        home.findViewById(R.id.scan).performClick();
        AppRunner.waitFor(() -> true);
        // The scan button starts the scanner for a result. The intent is kept so the result can be
        // matched to it below.
        Intent toScanner = Shadows.shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), toScanner.getComponent().getClassName());
        ActivityController<CaptureActivity> screen = Robolectric.buildActivity(CaptureActivity.class, toScanner).setup();
        CaptureActivity scanner = screen.get();
        ((EditText) scanner.findViewById(R.id.et_scan_code)).setText(code);
        scanner.findViewById(R.id.btn_confirm).performClick();
        assertTrue(scanner.isFinishing());
        // The scanner is taken down before its result is delivered, in the order a device would
        // use.
        screen.pause().stop().destroy();
        // The scanner's result code and intent are handed back to the home screen against the
        // original request.
        Shadows.shadowOf(home).receiveResult(toScanner, Shadows.shadowOf(scanner).getResultCode(),
                Shadows.shadowOf(scanner).getResultIntent());
    }

    @Test
    public void scanningABarcodeOpensItsProductAndAnUnknownOneIsRefused() throws Exception {
        // Maps this barcode to product 2, colour 1, size 2, so a scan of it should open product 2.
        startServerWith("barcode", "{\"barcode\":\"8001234567895\",\"product_id\":2,\"color_id\":1,\"size_id\":2}");
        NewHomeActivity home = AppRunner.logIn();
        forgetStartedScreens(home);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        scan(home, "8001234567895");
        // A one-slot array lets the lambda hand out the intent it took from the queue while
        // polling.
        Intent[] opened = new Intent[1];
        assertTrue(AppRunner.waitFor(() -> {
            ShadowActivity.IntentForResult next = Shadows.shadowOf(home).getNextStartedActivityForResult();
            opened[0] = next == null ? null : next.intent;
            return next != null;
        }));
        Intent product = opened[0];
        assertEquals(ProductInfoActivity2.class.getName(), product.getComponent().getClassName());
        assertEquals("2", product.getStringExtra("product_id"));

        // A code with no barcode row must show the "Bar code error" toast and start no screen.
        scan(home, "0000000000000");
        assertTrue(AppRunner.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals(DataQueries.getLangText("Bar code error"), ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(home).getNextStartedActivityForResult());
    }

    @Test
    public void aNoticeShowsOnTheHomeTabAndATapOpensItsSale() throws Exception {
        server = AppRunner.startServer();
        NewHomeActivity home = AppRunner.logIn();
        forgetStartedScreens(home);

        // a "new sale" notice as the websocket service stores and announces it
        MessageData message = new MessageData();
        message.setType("new_sales");
        message.setId("1");
        message.setClient_name("Rossi Moda");
        message.setDml_money("135");
        message.setCurrency_symbol("€");
        message.setNoticeId(1);
        // The stored PushMessage is unread, belongs to the logged-in system and user, and carries
        // the message as JSON. It is stored before the event is posted, so the notice can be found
        // when the post arrives.
        PushMessage notice = new PushMessage();
        notice.setId(1L);
        notice.setSys_id(UserPrefs.getSysId());
        notice.setUser_id(Integer.parseInt(UserPrefs.getUserId()));
        notice.setType("new_sales");
        notice.setIs_read("0");
        notice.setCreate_time(String.valueOf(System.currentTimeMillis()));
        notice.setData_message(JsonUtils.toJson(message));
        DaoUtils.getPushMessageManager().insertOrReplace(notice);
        // Posting on the default EventBus announces the new notice to the home screen.
        EventBus.getDefault().post(message);

        // Expected text: XX becomes the quoted client name and YY the amount followed by its
        // symbol, "135€".
        String text = DataQueries.getLangText("new_sales_order") + ": "
                + DataQueries.getLangText("placed_a_sales_order_with_a_total_amount_of")
                .replace("XX", "\"Rossi Moda\"").replace("YY", "135€");
        assertTrue(AppRunner.waitFor(() -> row(home, R.id.rv_notice_center_list, R.id.tv_item_text, text) != null));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_notice_center_list).getVisibility());

        // Tapping the notice opens the sale detail screen and loads that sale into SingletonSale.
        row(home, R.id.rv_notice_center_list, R.id.tv_item_text, text).findViewById(R.id.ll_item_notice).performClick();
        assertTrue(AppRunner.waitFor(() -> Shadows.shadowOf(home).peekNextStartedActivity() != null));
        assertEquals(SaleInfoActivity.class.getName(), started(home));
        assertNotNull(SingletonSale.getInstance().getSaleInfo());
    }
}
