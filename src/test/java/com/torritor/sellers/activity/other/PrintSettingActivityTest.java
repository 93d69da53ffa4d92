/*
 * Exercises the print settings screen opened from the home screen: it loads the server's settings,
 * checks required fields before saving, and saves the enlarged font, printer user, sticker and
 * invoice sizes, sticker direction and CMR content, which show again when the screen is reopened.
 * Every test logs in and opens the screen through open, which waits for the loaded A4 size, then
 * clicks and types through AppRunner with pause between clicks so each counts as a new tap.
 * Results are read from UserPrefs, from the session's app_config on the server, or from a second
 * opening of the screen. Some tests restart the server with extra config values before logging in.
 */
package com.torritor.sellers.activity.other;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.NewHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.lang.DataQueries;
import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Print settings from the Mine tab: a saved setting reaches the server and comes back when the screen opens again. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PrintSettingActivityTest {

    /**
     * Set by setUp; some tests stop it and start one with extra config before logging in.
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

    /** Opens the print settings from the Mine tab and waits until the server's settings are shown. */
    private static PrintSettingActivity open(NewHomeActivity home) {
        // Robolectric does not launch the started screen itself, so it is built from the intent
        // the click started.
        AppRunner.click(home, R.id.layout_home_printSetting);
        Intent started = AppRunner.nextStarted(PrintSettingActivity.class);
        PrintSettingActivity screen = Robolectric.buildActivity(PrintSettingActivity.class, started).setup().get();
        // The size field reads A4 once the server's settings are shown, so the tests read no
        // setting before that.
        assertTrue(AppRunner.waitFor(() -> "A4".equals(((TextView) screen.findViewById(R.id.tv_size)).getText().toString())));
        return screen;
    }

    /** Lets a second pass, so the next tap is not taken for a double tap. */
    private static void pause() {
        // Runs the main looper's tasks due in the next two seconds, moving the clock with them.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void aSavedFontSizeComesBack() {
        NewHomeActivity home = AppRunner.logIn();
        PrintSettingActivity screen = open(home);
        // The enlarged font starts unticked, so a ticked box after reopening can only come from
        // the save.
        assertFalse(((CheckBox) screen.findViewById(R.id.cb_enlarge)).isChecked());

        // a LAN printer needs its IP
        AppRunner.click(screen, R.id.ll_font_size_enlarge);
        pause();
        // Saving without an IP must show the toast and keep the screen open.
        AppRunner.click(screen, R.id.btn_title_right);
        assertEquals(DataQueries.getLangText("Please input IP"), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        AppRunner.type(screen, R.id.et_ip, "192.168.1.20");
        pause();
        AppRunner.click(screen, R.id.btn_title_right);
        // With an IP typed the save goes through and the screen finishes.
        assertTrue(AppRunner.waitFor(screen::isFinishing));

        PrintSettingActivity again = open(home);
        // A fresh screen loads from the server again, so the ticked box shows the saved value came
        // back.
        assertTrue(((CheckBox) again.findViewById(R.id.cb_enlarge)).isChecked());
    }

    @Test
    public void aPrinterPickedFromTheSuggestionsIsSaved() {
        NewHomeActivity home = AppRunner.logIn();
        PrintSettingActivity screen = open(home);
        // the printer field suggests the system's users while it has focus
        AppRunner.type(screen, R.id.et_default_user, "clerk");
        // The suggestions load after typing, so the clerk's entry is waited for before it is
        // tapped.
        assertTrue(AppRunner.waitFor(() -> AppRunner.shown("Shop Clerk") != null));
        AppRunner.tap(AppRunner.shown("Shop Clerk"), false);
        savesTheClerkAsPrinter(screen);
    }

    @Test
    public void aPrinterTypedInFullIsSaved() {
        NewHomeActivity home = AppRunner.logIn();
        PrintSettingActivity screen = open(home);
        AppRunner.type(screen, R.id.et_default_user, "clerk");
        assertTrue(AppRunner.waitFor(() -> AppRunner.shown("Shop Clerk") != null));
        // the whole name typed instead of picking the suggestion, then the field is left
        ((EditText) screen.findViewById(R.id.et_default_user)).setText("Shop Clerk");
        // Typing into the IP field takes focus from the printer field, as a user leaving it would.
        AppRunner.type(screen, R.id.et_ip, "");
        savesTheClerkAsPrinter(screen);
    }

    @Test
    public void theShopsPrinterIsSavedByItsId() throws Exception {
        AppRunner.stop(server);
        // The config already names the IP, printer id 2 and the clerk, so saving without touching
        // the printer must keep id 2.
        server = AppRunner.startServer(seed -> {
            seed.getAsJsonObject("config").addProperty("printer_ip", "192.168.1.20");
            seed.getAsJsonObject("config").addProperty("printer_id", "2");
            seed.getAsJsonObject("config").addProperty("printer_user_name", "Shop Clerk");
        });
        NewHomeActivity home = AppRunner.logIn();
        savesTheClerkAsPrinter(open(home));
    }

    /** Picks the WAN printing, saves, and finds the clerk (user 2) kept as the printer. */
    private static void savesTheClerkAsPrinter(PrintSettingActivity screen) {
        // Pauses first because the calling test may have tapped just before.
        pause();
        AppRunner.click(screen, R.id.ll_wan);
        pause();
        AppRunner.click(screen, R.id.btn_title_right);
        assertTrue(AppRunner.waitFor(screen::isFinishing));
        // The saved printer is read back from UserPrefs as the string "2" in all three printer
        // tests.
        assertEquals("2", UserPrefs.getPrinterId());
    }

    /** Ticks the row of the open single-choice picker that shows the text and confirms it. */
    private static void pick(PrintSettingActivity screen, String text) {
        // The picker is a DialogFragment found by its tag; its rows are in the dialog's own views,
        // not the activity's.
        DialogFragment picker = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("SelectSingleFragment");
        RecyclerView rows = picker.getDialog().findViewById(R.id.recyclerview2);
        // Rows bind after the dialog shows, so the wanted row is waited for.
        assertTrue(AppRunner.waitFor(() -> AppRunner.withText(rows, text) != null));
        pause();
        AppRunner.tap(AppRunner.withText(rows, text), false);
        pause();
        // Confirms the ticked row, which sets the size on the screen behind the dialog.
        picker.getDialog().findViewById(R.id.tv_sure).performClick();
        // The wait on a condition that is always true has its result unused; it gives the looper a
        // turn before the caller reads the screen.
        AppRunner.waitFor(() -> true);
    }

    @Test
    public void stickerInvoiceAndCmrSettingsAreSavedAndComeBack() throws Exception {
        AppRunner.stop(server);
        // The config is seeded with is_show_print_cmr set true, so the CMR rows this test uses are
        // available.
        server = AppRunner.startServer(seed -> seed.getAsJsonObject("config").addProperty("is_show_print_cmr", true));
        NewHomeActivity home = AppRunner.logIn();
        PrintSettingActivity screen = open(home);
        // An IP is typed so the save is not stopped by the missing-IP check.
        AppRunner.type(screen, R.id.et_ip, "192.168.1.20");

        // stickers on A5, landscape; invoices on A5, printed with the CMR, which shows its first content item
        pause();
        // This click opens the single-choice picker whose choice lands in the sticker size.
        AppRunner.click(screen, R.id.tv_list);
        pick(screen, "A5");
        assertEquals("A5", ((TextView) screen.findViewById(R.id.tv_express_size)).getText().toString());
        pause();
        AppRunner.click(screen, R.id.ll_express_direction_horizontal);
        pause();
        // This click opens the picker whose choice lands in the invoice size.
        AppRunner.click(screen, R.id.tv_help);
        pick(screen, "A5");
        assertEquals("A5", ((TextView) screen.findViewById(R.id.tv_ticket_size)).getText().toString());
        pause();
        AppRunner.click(screen, R.id.ll_cmr_yes);
        pause();
        AppRunner.click(screen, R.id.cmr_tag);
        AppRunner.waitFor(() -> true);
        Dialog contents = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("SelectMultipleFragment")).getDialog();
        RecyclerView rows = contents.findViewById(R.id.recyclerview);
        // The content picker lists four items; the wait covers their binding.
        assertTrue(AppRunner.waitFor(() -> rows.getChildCount() == 4));
        // Only Invoice number is ticked, so it alone becomes the CMR content.
        AppRunner.tap(AppRunner.withText(rows, "Invoice number"), false);
        pause();
        contents.findViewById(R.id.tv_sure).performClick();
        AppRunner.waitFor(() -> true);
        String content = ((TextView) screen.findViewById(R.id.tv_cmr_content)).getText().toString();
        assertEquals("Invoice number", content);
        pause();
        AppRunner.click(screen, R.id.btn_title_right);
        assertTrue(AppRunner.waitFor(screen::isFinishing));

        // The saved values are strings: direction 2 for horizontal stickers, and 1 and 0 as on and
        // off flags, so only the invoice number is included in the CMR.
        JsonObject saved = server.config(UserPrefs.getSession()).getAsJsonObject("app_config");
        assertEquals("2", saved.get("sticker_print_direction").getAsString());
        assertEquals("1", saved.get("print_invoice_synchronize_cmr").getAsString());
        assertEquals("1", saved.get("cmr_include_invoice_no").getAsString());
        assertEquals("0", saved.get("cmr_include_amount_fee").getAsString());
        // Reopening reloads from the server, so each restored field shows the save came back.
        PrintSettingActivity again = open(home);
        assertTrue(((CheckBox) again.findViewById(R.id.cb_express_horizontal)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.cb_cmr_yes)).isChecked());
        assertEquals(content, ((TextView) again.findViewById(R.id.tv_cmr_content)).getText().toString());
        assertEquals("A5", ((TextView) again.findViewById(R.id.tv_express_size)).getText().toString());
        assertEquals("A5", ((TextView) again.findViewById(R.id.tv_ticket_size)).getText().toString());
    }
}
