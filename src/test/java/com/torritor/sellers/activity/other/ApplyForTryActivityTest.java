package com.torritor.sellers.activity.other;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Applying for a trial system from the login screen, then logging in to it for the first time. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ApplyForTryActivityTest {

    /**
     * The same number is both the phone for the code and the user name at login.
     */
    private static final String PHONE = "3912345678";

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
     * Returns a TextView's text from an activity; the cast fails if the id names another view
     * type.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Same as above for views inside a dialog.
     */
    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void theTrialAccountLogsInToItsNewSystem() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // R.id.read is clicked on the login screen before the trial link is followed.
        AppRunner.click(login, R.id.read);
        AppRunner.click(login, R.id.tv_apply_for_try);
        // The started intent is taken so the apply screen is built with exactly what the login
        // screen sent.
        Intent started = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(ApplyForTryActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<ApplyForTryActivity> applyScreen = Robolectric.buildActivity(ApplyForTryActivity.class, started).setup();
        ApplyForTryActivity apply = applyScreen.get();

        // The country field is filled asynchronously, so it is polled before typing begins.
        assertTrue(AppRunner.waitFor(() -> text(apply, R.id.tv_try_country).equals("Italy +39")));
        AppRunner.type(apply, R.id.et_try_company_name, "Trial Knits Srl");
        AppRunner.type(apply, R.id.et_try_contact_person, "Anna Rossi");
        // the industry row holds its field: a tap on the field opens the picker
        assertTrue(AppRunner.tap(apply.findViewById(R.id.tv_try_industry_type), false));
        AppRunner.waitFor(() -> true);
        // the picker's title and close come from the bundled texts, as the trial runs before any sync
        assertNotNull(AppRunner.shown("Industry"));
        assertNotNull(AppRunner.shown("Close"));
        assertTrue(AppRunner.waitFor(() -> AppRunner.shown("Knitwear") != null));
        assertTrue(AppRunner.tap(AppRunner.shown("Knitwear"), false));
        AppRunner.waitFor(() -> true);
        assertEquals("Knitwear", text(apply, R.id.tv_try_industry_type));

        AppRunner.type(apply, R.id.et_try_phone, PHONE);
        // The label before the request, kept so the wait below can see any change to it.
        String obtain = text(apply, R.id.tv_try_get_verifi_code);
        assertEquals("Get code", obtain);
        AppRunner.click(apply, R.id.tv_try_get_verifi_code);
        // Any change to the label counts as the code request having been sent.
        assertTrue(AppRunner.waitFor(() -> !text(apply, R.id.tv_try_get_verifi_code).equals(obtain)));
        String code = server.sentCode(PHONE);
        AppRunner.type(apply, R.id.et_try_verifi_code, code);
        AppRunner.click(apply, R.id.ll_change_read);
        AppRunner.click(apply, R.id.tv_apply_try_submit);
        // Polls for a shown dialog that holds the success view; an older or dismissed dialog does
        // not count.
        assertTrue(AppRunner.waitFor(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing() && shown.findViewById(R.id.tv_send_success) != null;
        }));
        // the support account stands beside "WeChat ID: "; the close button holds its icon and closes the screen
        assertEquals("WeChat ID: ", text(ShadowDialog.getLatestDialog(), R.id.tv_contact));
        assertNotNull(AppRunner.shown("SupportDesk01"));
        // The close icon must be shown and have a drawable before it is tapped.
        ImageView close = ShadowDialog.getLatestDialog().findViewById(R.id.iv_close);
        assertTrue(close.isShown() && close.getDrawable() != null);
        assertTrue(AppRunner.tap(close, false));
        assertTrue(AppRunner.waitFor(apply::isFinishing));
        // Finishing only marks the activity, so the controller takes it through pause, stop and
        // destroy, as the system would.
        applyScreen.pause().stop().destroy();

        // the phone number is the user name and the code the first password
        AppRunner.type(login, R.id.username_et, PHONE);
        AppRunner.type(login, R.id.pwd_et, code);
        AppRunner.click(login, R.id.btn_login);
        // peek leaves the intent queued so getNextStartedActivity below can build the home screen
        // from it.
        assertTrue(AppRunner.waitFor(() -> {
            Intent next = Shadows.shadowOf(login).peekNextStartedActivity();
            return next != null && NewHomeActivity.class.getName().equals(next.getComponent().getClassName());
        }));
        assertEquals("2", UserPrefs.getIndustryId());

        // a first login: the home screen opens with its help dialog on top, whose guide button opens the guide
        Robolectric.buildActivity(NewHomeActivity.class, Shadows.shadowOf(login).getNextStartedActivity()).setup();
        List<View> windows = AppRunner.windows();
        // The last window is the topmost, the help dialog on top of the home screen.
        View guide = windows.get(windows.size() - 1).findViewById(R.id.iv_guide_showing);
        assertNotNull(guide);
        // the support account that its Copy copies stands beside "Support ID: "
        assertNotNull(AppRunner.shown("support_account_01"));
        AppRunner.tap(guide, false);
        AppRunner.waitFor(() -> true);
        assertFalse(guide.isShown());
        // The guide button hides the help dialog and starts the guide screen.
        assertNotNull(AppRunner.nextStarted(GuideAcitivity.class));
    }
}
