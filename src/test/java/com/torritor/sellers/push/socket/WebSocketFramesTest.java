package com.torritor.sellers.push.socket;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torritor.sellers.AppRunner;
import com.torritor.sellers.activity.LoginActivity;
import com.torritor.sellers.activity.LoginOutActivity;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.table.PushMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.IOException;
import java.util.List;

import app.settings.UserPrefs;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The gateway's other frames, sent when another login acts: the app does what each handler says. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WebSocketFramesTest {

    private StandInServer server;
    /**
     * The app's own session, set by loggedInWithClerk. The tests use it to look up the app's
     * socket client and its bind count on the server.
     */
    private String session;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
        server.startGateway();
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    /** Sends a request (a form posts, none gets) to the stand-in and returns its reply. */
    private JsonObject send(String path, FormBody form) throws IOException {
        // The path is appended to the server's base URL as given, so session ids and record ids
        // travel in the path, not in form fields.
        Request.Builder asked = new Request.Builder().url(server.url() + path);
        // With a null form the request stays a GET, otherwise it is a POST. try-with-resources
        // closes the response once its body has been read and parsed as a JSON object.
        try (okhttp3.Response reply = new OkHttpClient().newCall(form == null ? asked.build() : asked.post(form).build()).execute()) {
            return JsonParser.parseString(reply.body().string()).getAsJsonObject();
        }
    }

    /** Logs in the app with its socket bound, and the clerk elsewhere; returns the clerk's session. */
    private String loggedInWithClerk() throws IOException {
        AppRunner.logIn();
        AppRunner.runService(new Intent(RuntimeEnvironment.getApplication(), WebSocketService.class));
        session = UserPrefs.getSession();
        // Every test starts acting only after the server knows the app's socket, so frames sent
        // afterwards have a client to reach.
        assertTrue(AppRunner.waitFor(() -> server.socketClient(session) != null));
        // The clerk's session id is taken from data.login_user.session_id in the checkLogin reply.
        return send("/api_seller.php/Public/checkLogin", new FormBody.Builder().add("user_name", "clerk")
                .add("password", "clerk123").build()).getAsJsonObject("data").getAsJsonObject("login_user").get("session_id").getAsString();
    }

    @Test
    public void aPreOrderOpenedElsewhereHasItsNoticeMarkedRead() throws Exception {
        String clerk = loggedInWithClerk();
        JsonObject saved = send("/api.php/AppSaleOrder/insert/session_id/" + clerk, new FormBody.Builder().add("client_id", "1")
                .add("detail[0][product_id]", "2").add("detail[0][quantity]", "1").add("detail[0][price]", "35").build());
        // The pre-order must leave exactly one stored notice, and that notice must start out
        // unread.
        assertTrue(AppRunner.waitFor(() -> DaoUtils.getPushMessageManager().getQueryBuilder().list().size() == 1));
        assertTrue(!"1".equals(DaoUtils.getPushMessageManager().getQueryBuilder().list().get(0).getIs_read()));

        // The clerk opens the saved order for editing with a GET, which must make the app mark the
        // notice read. get(0) relies on that notice still being the only one.
        send("/api.php/AppSaleOrder/edit/id/" + saved.get("id").getAsString() + "/session_id/" + clerk, null);
        assertTrue(AppRunner.waitFor(() -> "1".equals(DaoUtils.getPushMessageManager().getQueryBuilder().list().get(0).getIs_read())));
    }

    @Test
    public void newMessageSettingsRegroupTheSocket() throws Exception {
        String clerk = loggedInWithClerk();
        // The count is taken once the socket is up, so the wait below counts only the unbind and
        // bind caused by the config change.
        int binds = server.socketBinds(session);
        send("/api.php/Ajax/updateAppToConfig/session_id/" + clerk, new FormBody.Builder()
                .add("app_config[push_notify_sale_order]", "0").build());
        // unbound and bound again
        assertTrue(AppRunner.waitFor(() -> server.socketBinds(session) == binds + 2));
        // After regrouping, the app must still have a bound client, not just a raised bind count.
        assertNotNull(server.socketClient(session));
    }

    @Test
    public void changedCodesReloadThemAndRestartThePush() throws Exception {
        String clerk = loggedInWithClerk();
        // The client id before the command, compared against the one bound after the push
        // restarts.
        String client = server.socketClient(session);
        send("/api.php/Command/insert/session_id/" + clerk, new FormBody.Builder().add("comp_id", "2").add("expire_time", "").build());

        // the app reads the codes again, ends its push and starts it again: a new socket client is bound
        assertTrue(AppRunner.waitFor(() -> server.socketClient(session) != null && !client.equals(server.socketClient(session))));
    }

    @Test
    public void aClosedSystemSendsTheAppToTheLogin() throws Exception {
        String clerk = loggedInWithClerk();
        // An empty form still makes this a POST; the call carries no fields.
        send("/api.php/User/closeSystem/session_id/" + clerk, new FormBody.Builder().build());
        assertTrue(AppRunner.waitFor(() -> AppRunner.nextStarted(LoginActivity.class) != null));
        // Besides the login screen being started, the saved session must be cleared.
        assertEquals("", UserPrefs.getSession());
    }

    @Test
    public void aPasswordResetElsewhereShowsTheLogoutNotice() throws Exception {
        loggedInWithClerk();
        // The reset flow first asks for a verification code for the mobile number and keeps the
        // token from the reply.
        String token = send("/api_seller.php/Public/getMobileVerify", new FormBody.Builder().add("mobile", "3900000001")
                .add("type", "resetPassword").build()).getAsJsonObject("data").get("register_tocken").getAsString();
        send("/api_seller.php/Public/resetPasswd", new FormBody.Builder().add("user_name", "3900000001")
                .add("register_tocken", token).add("verify", server.sentCode("3900000001"))
                .add("user_password", "newpass1").add("user_password_confirm", "newpass1").build());
        // A one-element array lets the lambda hand the found intent back out, since a captured
        // local must be effectively final.
        Intent[] notice = new Intent[1];
        assertTrue(AppRunner.waitFor(() -> (notice[0] = AppRunner.nextStarted(LoginOutActivity.class)) != null));
        // The notice screen receives its text in the "info" extra.
        assertEquals("Your password was changed, please log in again", notice[0].getStringExtra("info"));
    }
}
