package com.torritor.sellers.push.socket;

import android.app.Notification;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torritor.sellers.AppRunner;
import com.torritor.sellers.activity.JumpActivity;
import com.torritor.sellers.activity.sale.SaleInfoActivity;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.table.PushMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.NewHomeActivity;
import com.torritor.sellers.activity.code.WaitAuditClientEditActivity;
import com.torritor.sellers.activity.collect.CollectedDetailActivity;
import com.torritor.sellers.activity.order.OrderInfoActivity;
import com.torritor.sellers.activity.storage.StorageInfoActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.settings.UserPrefs;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Notices over the websocket: another user's new sales order reaches the app, which stores and posts it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WebSocketNoticeTest {

    /**
     * A fresh server per test, stopped in tearDown, so the seeded settings of one test never reach
     * another.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // the message settings: sales-order notices switched off only for the second test
        server = AppRunner.startServer(seed -> seed.getAsJsonObject("config").addProperty("push_notify_sale_order",
                name.getMethodName().startsWith("switchedOff") ? "0" : "1"));
        // The gateway must run for notices to reach the app's socket at all.
        server.startGateway();
    }

    @Rule
    public TestName name = new TestName();

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    /** Posts a form to the stand-in and returns its reply. */
    private JsonObject post(String path, FormBody form) throws IOException {
        // Always a POST. The reply body is parsed as a JSON object, and try-with-resources closes
        // the response afterwards.
        try (okhttp3.Response reply = new OkHttpClient().newCall(new Request.Builder().url(server.url() + path).post(form).build()).execute()) {
            return JsonParser.parseString(reply.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void anotherUsersSaleIsNotified() throws Exception {
        AppRunner.logIn();
        AppRunner.runService(new Intent(RuntimeEnvironment.getApplication(), WebSocketService.class));
        String session = UserPrefs.getSession();
        // Waiting for the app's socket first means the clerk's order is recorded only once there
        // is a client to notify.
        assertTrue(AppRunner.waitFor(() -> server.socketClient(session) != null));

        // the clerk, logged in elsewhere, records a sales order
        String clerk = post("/api_seller.php/Public/checkLogin", new FormBody.Builder().add("user_name", "clerk")
                .add("password", "clerk123").build()).getAsJsonObject("data").getAsJsonObject("login_user").get("session_id").getAsString();
        JsonObject saved = post("/api.php/SaleOrder/insert/session_id/" + clerk, new FormBody.Builder().add("client_id", "2")
                .add("currency_id", "2").add("detail[0][product_id]", "1").add("detail[0][quantity]", "3")
                .add("detail[0][price]", "10").build());
        // A status of 1 is what a successful insert returns; the reply's id is matched against the
        // stored notice below.
        assertEquals(1, saved.get("status").getAsInt());

        // The wait ends only when the newest notification carries a contentIntent, so the tap
        // below has something to fire. A check for a non-empty list alone would not ensure that.
        assertTrue(AppRunner.waitFor(() -> !AppRunner.notifications().isEmpty()
                && AppRunner.notifications().get(AppRunner.notifications().size() - 1).contentIntent != null));
        // Exactly one notice must be stored, typed new_sales and pointing at the order the clerk
        // just saved.
        List<PushMessage> stored = DaoUtils.getPushMessageManager().getQueryBuilder().list();
        assertEquals(1, stored.size());
        assertEquals("new_sales", stored.get(0).getType());
        assertEquals(saved.get("id").getAsLong(), stored.get(0).getOrder_id());
        Notification posted = AppRunner.notifications().get(AppRunner.notifications().size() - 1);
        // The posted text must include the order's client name, the same name later looked for on
        // the sale view.
        assertTrue(posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("Moda Berlin"));

        // a tap on it opens the jump screen with the notice
        AppRunner.openNotification(AppRunner.notifications().size());
        // The tap must start JumpActivity, and its "message" extra must carry the notice,
        // including its type.
        Intent jump = AppRunner.nextStarted(JumpActivity.class);
        assertNotNull(jump);
        assertTrue(jump.getStringExtra("message").contains("new_sales"));

        // which loads the sale and opens its view
        Robolectric.buildActivity(JumpActivity.class, jump).setup();
        SaleInfoActivity info = AppRunner.started(SaleInfoActivity.class);
        assertNotNull(AppRunner.withText(info.getWindow().getDecorView(), "Moda Berlin"));
    }

    /** Logs in the app with its socket bound, and the clerk elsewhere; returns the clerk's session. */
    private String loggedInWithClerk() throws IOException {
        AppRunner.logIn();
        AppRunner.runService(new Intent(RuntimeEnvironment.getApplication(), WebSocketService.class));
        String session = UserPrefs.getSession();
        // The same wait as in the first test: the clerk acts only after the app's socket is known
        // to the server.
        assertTrue(AppRunner.waitFor(() -> server.socketClient(session) != null));
        return post("/api_seller.php/Public/checkLogin", new FormBody.Builder().add("user_name", "clerk")
                .add("password", "clerk123").build()).getAsJsonObject("data").getAsJsonObject("login_user").get("session_id").getAsString();
    }

    @Test
    public void switchedOffNoticesStayAway() throws Exception {
        String clerk = loggedInWithClerk();
        // The sales order goes first and the pre-order second, so by the time the pre-order's
        // notice arrives, any sales-order notice would already have been stored.
        post("/api.php/SaleOrder/insert/session_id/" + clerk, new FormBody.Builder().add("client_id", "2")
                .add("detail[0][product_id]", "1").add("detail[0][quantity]", "3").add("detail[0][price]", "10").build());
        post("/api.php/AppSaleOrder/insert/session_id/" + clerk, new FormBody.Builder().add("client_id", "1")
                .add("detail[0][product_id]", "2").add("detail[0][quantity]", "1").add("detail[0][price]", "35").build());

        // the pre-order's notice comes; the sales order's, sent first if at all, did not
        assertTrue(AppRunner.waitFor(() -> DaoUtils.getPushMessageManager().getQueryBuilder().list().size() > 0));
        List<PushMessage> stored = DaoUtils.getPushMessageManager().getQueryBuilder().list();
        assertEquals(1, stored.size());
        assertEquals("new_order", stored.get(0).getType());
    }

    @Test
    public void noticesOnTheHomeTabOpenTheirRecords() throws Exception {
        // logIn returns the home screen, whose notice list the loop below taps.
        NewHomeActivity home = AppRunner.logIn();
        AppRunner.runService(new Intent(RuntimeEnvironment.getApplication(), WebSocketService.class));
        String session = UserPrefs.getSession();
        assertTrue(AppRunner.waitFor(() -> server.socketClient(session) != null));
        String clerk = post("/api_seller.php/Public/checkLogin", new FormBody.Builder().add("user_name", "clerk")
                .add("password", "clerk123").build()).getAsJsonObject("data").getAsJsonObject("login_user").get("session_id").getAsString();
        // the clerk records a pre-order, a stock-in and a client to audit, and edits a client payment
        post("/api.php/AppSaleOrder/insert/session_id/" + clerk, new FormBody.Builder().add("client_id", "1")
                .add("detail[0][product_id]", "2").add("detail[0][quantity]", "1").add("detail[0][price]", "35").build());
        post("/api.php/Instock/insert/session_id/" + clerk, new FormBody.Builder().add("factory_id", "3").add("warehouse_id", "1")
                .add("detail[0][product_id]", "1").add("detail[0][quantity]", "5").add("detail[0][price]", "6").build());
        post("/api.php/WaitAuditClient/insert/session_id/" + clerk, new FormBody.Builder().add("comp_name", "Negozio Roma")
                .add("command_status", "0").build());
        post("/api.php/ClientFunds/update/session_id/" + clerk, new FormBody.Builder().add("id", "1").add("money", "160").build());
        // Four actions must leave exactly four stored notices before any tap.
        assertTrue(AppRunner.waitFor(() -> DaoUtils.getPushMessageManager().getQueryBuilder().list().size() == 4));

        // each tap opens its record (the list goes round)
        List<String> expected = Arrays.asList(CollectedDetailActivity.class.getName(), WaitAuditClientEditActivity.class.getName(),
                StorageInfoActivity.class.getName(), OrderInfoActivity.class.getName());
        Set<String> opened = new HashSet<>();
        RecyclerView notices = home.findViewById(R.id.rv_notice_center_list);
        for (int i = 0; i < expected.size(); i++) {
            int at = i;
            // findViewHolderForAdapterPosition returns null for a position that has no bound view,
            // so the list is scrolled and then polled until the holder exists.
            notices.scrollToPosition(at);
            assertTrue(AppRunner.waitFor(() -> notices.findViewHolderForAdapterPosition(at) != null));
            notices.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.ll_item_notice).performClick();
            assertTrue(AppRunner.waitFor(() -> {
                // getNextStartedActivity takes the intent off the queue, unlike peek. A later tap
                // therefore never matches the previous tap's screen.
                Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return next != null && next.getComponent() != null && expected.contains(next.getComponent().getClassName()) && opened.add(next.getComponent().getClassName());
            }));
            // The paused main looper is advanced two seconds after each tap, so work the click
            // posted with a delay runs before the next item is tapped.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
    }
}
