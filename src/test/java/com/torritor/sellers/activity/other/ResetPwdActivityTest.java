package com.torritor.sellers.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.LoginActivity;
import com.torritor.sellers.activity.NewHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Resetting a forgotten password from the login screen with a code texted to the account's phone; the login screen gets the account back. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ResetPwdActivityTest {

    private static final String PHONE = "3900000001"; // the demo user's phone in the seed

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }


    /**
     * Reads a view's text by id, the same helper the other screen tests use.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }


    @Test
    public void theNewPasswordLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppRunner.click(login, R.id.read);
        AppRunner.click(login, R.id.tv_forgot_password);
        // The reset screen is started for a result, so its intent comes from the for-result queue
        // and is kept to pass the result back later.
        Intent started = Shadows.shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(ResetPwdActivity.class.getName(), started.getComponent().getClassName());
        // The controller is kept so that the reset screen can be torn down once its result has
        // been used.
        ActivityController<ResetPwdActivity> resetScreen = Robolectric.buildActivity(ResetPwdActivity.class, started).setup();
        ResetPwdActivity reset = resetScreen.get();

        // the country list comes from the server and its first entry is preset
        assertTrue(AppRunner.waitFor(() -> text(reset, R.id.tv_country).equals("Italy +39")));
        AppRunner.type(reset, R.id.et_phone, PHONE);
        // The button's text before the request is saved so that a change in it can show that the
        // server has replied.
        String obtain = text(reset, R.id.tv_get_verifi_code);
        AppRunner.click(reset, R.id.tv_get_verifi_code);
        // the reply starts the retry countdown; the code itself only reaches the phone
        assertTrue(AppRunner.waitFor(() -> !text(reset, R.id.tv_get_verifi_code).equals(obtain)));
        // The code field stays empty after the reply, which is why the test takes the code from
        // the server's record of sent codes.
        assertEquals("", text(reset, R.id.et_verifi_code));
        AppRunner.type(reset, R.id.et_verifi_code, server.sentCode(PHONE));
        AppRunner.type(reset, R.id.et_new_pwd, "fresh456");
        AppRunner.type(reset, R.id.et_confirm_pwd, "fresh456");
        AppRunner.click(reset, R.id.tv_apply_submit);
        assertTrue(AppRunner.waitFor(reset::isFinishing));
        // the reset hands its account back, and the login screen fills it in
        Shadows.shadowOf(login).receiveResult(started, Shadows.shadowOf(reset).getResultCode(),
                Shadows.shadowOf(reset).getResultIntent());
        assertEquals(PHONE, text(login, R.id.username_et));
        // The reset screen is taken through pause, stop and destroy so that it is not left running
        // during the login.
        resetScreen.pause().stop().destroy();

        // The login uses the username demo rather than the phone, so success shows the new
        // password belongs to that same account.
        AppRunner.type(login, R.id.username_et, "demo");
        AppRunner.type(login, R.id.pwd_et, "fresh456");
        AppRunner.click(login, R.id.btn_login);
        // Success means the login screen started the home screen; peekNextStartedActivity leaves
        // the intent in the queue.
        assertTrue(AppRunner.waitFor(() -> {
            Intent next = Shadows.shadowOf(login).peekNextStartedActivity();
            return next != null && NewHomeActivity.class.getName().equals(next.getComponent().getClassName());
        }));
    }
}
