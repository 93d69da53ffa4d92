/*
 * Drives the Mine tab of the home screen against a StandInServer that each test starts and
 * tearDown stops. Every test logs in through mineTab(), which clicks the tab and returns the
 * HomeMineFragment's page, then acts on that page through click(). click() first moves the paused
 * main looper past the app's double-click guard. Row clicks are checked by the intent each one
 * starts and by building that activity to see it stays open. The sync row is checked against the
 * local company table, while closing the system and logging out pass through confirm() on the
 * question dialog and must end at LoginActivity.
 */
package com.torritor.sellers.fragment.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.ChangePwdActivity;
import com.torritor.sellers.activity.LoginActivity;
import com.torritor.sellers.activity.NewHomeActivity;
import com.torritor.sellers.activity.SwitchAccountActivity;
import com.torritor.sellers.activity.code.CodeEditActivity;
import com.torritor.sellers.activity.code.CodeListActivity;
import com.torritor.sellers.activity.code.WaitAuditClientActivity;
import com.torritor.sellers.activity.factory.FactoryEditActivity;
import com.torritor.sellers.activity.factory.FactoryListActivity;
import com.torritor.sellers.activity.fundAccount.FundAccountEditActivity;
import com.torritor.sellers.activity.fundAccount.FundAccountListActivity;
import com.torritor.sellers.activity.beginning.BeginningActivity;
import com.torritor.sellers.activity.message.MessageSettingActivity;
import com.torritor.sellers.activity.other.AboutTopBuyActivity;
import com.torritor.sellers.activity.other.ColorSizeActivity;
import com.torritor.sellers.activity.other.ContactUsActivity;
import com.torritor.sellers.activity.other.KeyBoardSetting;
import com.torritor.sellers.activity.other.LanguageActivity;
import com.torritor.sellers.activity.other.PrintSettingActivity;
import com.torritor.sellers.activity.other.PrivatePolicyActivity;
import com.torritor.sellers.activity.other.ShopSettingActivity;
import com.torritor.sellers.activity.product.ProductActivity;
import com.torritor.sellers.database.DaoUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubs.server.StandInServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The Mine tab: its entries, the full re-download, closing the system and logging out. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeMineFragmentTest {

    /**
     * Assigned at the start of each test, so tearDown stops the server that the test started.
     */
    private StandInServer server;
    /**
     * Set by mineTab(); tests use it for resources, for the intents it started and to see it
     * finish.
     */
    private NewHomeActivity home;

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    /** Logs in and opens the Mine tab as the user does; returns the tab's page. */
    private View mineTab() {
        home = AppRunner.logIn();
        home.findViewById(R.id.tab_setting).performClick();
        // The condition is already true, so this call serves only for the queued work it runs,
        // such as the tab's fragment transaction.
        AppRunner.waitFor(() -> true);
        // The tab's page is found through the fragment manager rather than by a view id, and the
        // first HomeMineFragment found wins.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeMineFragment) return f.getView();
        }
        throw new AssertionError("no Mine tab");
    }

    /** Clicks a view of a page, past the app's double-click guard (half a second). */
    private static void click(View page, int id) {
        // 600 ms is more than the half-second guard, so clicks made one after another in a loop
        // all register. In PAUSED looper mode, idleFor also moves the clock that the guard reads.
        Shadows.shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        page.findViewById(id).performClick();
        AppRunner.waitFor(() -> true);
    }

    /** Confirms the question dialog the last click opened. */
    private static void confirm() {
        // This takes the most recently shown dialog, so it must follow the click that opened the
        // question.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void everyEntryOpensItsScreen() throws Exception {
        // both shops switched on, so their entries show as well
        server = AppRunner.startServer(seed -> {
            seed.getAsJsonObject("config").addProperty("is_open_shopping_mall_module", true);
            seed.getAsJsonObject("config").addProperty("is_open_shopping_small_module", true);
        });
        View mine = mineTab();
        // Each pair holds a row's view id and the activity it must start; two rows may share one
        // activity, as both policy rows and the color and size rows do.
        Object[][] entries = {
                {R.id.layout_home_password, ChangePwdActivity.class},
                {R.id.layout_home_switch_account, SwitchAccountActivity.class},
                {R.id.layout_home_contact_us, ContactUsActivity.class},
                {R.id.user_policy, PrivatePolicyActivity.class},
                {R.id.private_policy, PrivatePolicyActivity.class},
                {R.id.rl_tb_shop, AboutTopBuyActivity.class},
                {R.id.rl_ts_shop, ProductActivity.class},
                {R.id.rl_shop_setting, ShopSettingActivity.class},
                {R.id.layout_home_printSetting, PrintSettingActivity.class},
                {R.id.layout_home_language, LanguageActivity.class},
                {R.id.layout_home_keyboard, KeyBoardSetting.class},
                {R.id.layout_home_message, MessageSettingActivity.class},
                {R.id.tv_home_color, ColorSizeActivity.class},
                {R.id.tv_home_size, ColorSizeActivity.class},
                {R.id.tv_home_factory_list, FactoryListActivity.class},
                {R.id.tv_home_add_factory, FactoryEditActivity.class},
                {R.id.tv_home_fund_account, FundAccountListActivity.class},
                {R.id.tv_home_fund_account_add, FundAccountEditActivity.class},
                {R.id.tv_home_code_list, CodeListActivity.class},
                {R.id.tv_home_code_add, CodeEditActivity.class},
                {R.id.tv_home_wait_audit_client, WaitAuditClientActivity.class},
                {R.id.layout_home_sys_begin, BeginningActivity.class},
        };
        for (Object[] entry : entries) {
            click(mine, (Integer) entry[0]);
            // The class comes from an Object array, so asSubclass casts it and fails at once if a
            // non-Activity class was listed.
            Class<? extends Activity> screen = ((Class<?>) entry[1]).asSubclass(Activity.class);
            Intent opened = AppRunner.nextStarted(screen);
            // The message names the row by its resource entry name, so a failure reports which row
            // opened nothing.
            assertNotNull(home.getResources().getResourceEntryName((Integer) entry[0]) + " opens " + screen.getSimpleName(), opened);
            // Building the screen from the row's own intent checks that it sets up with the extras
            // the row passed.
            Activity shown = Robolectric.buildActivity(screen, opened).setup().get();
            AppRunner.waitFor(() -> true);
            // A screen that finishes itself during setup or its first queued work fails here and
            // is reported by its simple name.
            assertTrue(screen.getSimpleName(), !shown.isFinishing());
        }
    }

    @Test
    public void reDownloadBringsTheServersRowsBack() throws Exception {
        server = AppRunner.startServer();
        View mine = mineTab();
        // the local copy of the clients is lost
        DaoUtils.getCompanyManager().deleteAll();

        // The company table was emptied just before, so any rows counted afterward can only come
        // from this download.
        click(mine, R.id.layout_home_sych);

        // the seed's five companies are back
        assertTrue(AppRunner.waitFor(() -> DaoUtils.getCompanyManager().getQueryBuilder().list().size() == 5));
    }

    @Test
    public void closingTheSystemEndsItsLogins() throws Exception {
        server = AppRunner.startServer();
        View mine = mineTab();

        click(mine, R.id.layout_home_close_sys);
        // The close row only asks a question; nothing happens until the dialog's confirm button is
        // clicked.
        confirm();
        // waitFor keeps running queued work until home finishes, and the assert fails if that
        // never happens.
        assertTrue(AppRunner.waitFor(() -> home.isFinishing()));
        Intent toLogin = AppRunner.nextStarted(LoginActivity.class);
        assertNotNull(toLogin);

        // a new login into the closed system is refused
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.username_et)).setText("demo");
        ((EditText) login.findViewById(R.id.pwd_et)).setText("demo123");
        // The login page has no fragment page, so its decor view serves as the root that click()
        // searches.
        click(login.getWindow().getDecorView(), R.id.btn_login);
        // The refusal is shown only as a toast, so the test compares the latest toast's text.
        assertTrue(AppRunner.waitFor(() -> "This system has been closed".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void loggingOutReturnsToTheLoginScreen() throws Exception {
        server = AppRunner.startServer();
        View mine = mineTab();

        click(mine, R.id.layout_home_logout);
        confirm();

        assertTrue(AppRunner.waitFor(() -> home.isFinishing()));
        Intent toLogin = AppRunner.nextStarted(LoginActivity.class);
        assertNotNull(toLogin);
        // Masking keeps only the CLEAR_TASK bit, so other flags may also be set, but the old task
        // must be cleared.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, toLogin.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
}
