/*
 * Checks the home screen's sales figures against the seed data that a StandInServer serves, under
 * Robolectric with a paused main looper. setUp gives each test a freshly started server, and
 * tearDown stops it. Each test logs in through AppRunner to reach the home screen. It then reads
 * the count and amount text views after clicking the period tabs, the arrows and the eye.
 */
package com.torritor.sellers.activity;

import android.widget.TextView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home screen after a login: its first tab shows today's sales as the server computed them from its records. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NewHomeActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Started before every test, so each test reads the same seeded orders.
        server = AppRunner.startServer();
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    @Test
    public void homeTabShowsTodaysOrderCount() {
        NewHomeActivity home = AppRunner.logIn();

        // the seed holds one sale order dated today
        assertTrue(AppRunner.waitFor(() ->
                "1".equals(((TextView) home.findViewById(R.id.count_num_tv)).getText().toString())));

        // this week: that order (246.00, 100.00 paid) and one of two days ago (240.00, unpaid)
        home.findViewById(R.id.week_data_layout).performClick();
        // The condition holds at once. The wait only gives the paused looper a turn, so the week
        // tab's figures are read after the click's work has run.
        AppRunner.waitFor(() -> true);
        assertEquals("2", ((TextView) home.findViewById(R.id.count_num_tv)).getText().toString());
        // The week total is 246.00 + 240.00 = 486. Only the first order paid anything, hence 100.
        // Both figures are written with the euro sign and no decimals.
        assertEquals("\u20ac486", ((TextView) home.findViewById(R.id.count_price_tv)).getText().toString());
        assertEquals("\u20ac100", ((TextView) home.findViewById(R.id.get_price_tv)).getText().toString());

        // the eye hides the amounts
        home.findViewById(R.id.iv_eye).performClick();
        AppRunner.waitFor(() -> true);
        // Only the total is checked here; its amount is replaced by the fixed mask "****".
        assertEquals("****", ((TextView) home.findViewById(R.id.count_price_tv)).getText().toString());
    }

    @Test
    public void theArrowsStepBetweenTodayAndThisWeek() {
        NewHomeActivity home = AppRunner.logIn();
        // The same TextView is kept and read after each arrow, since the tabs rewrite this one
        // view in place.
        TextView orders = home.findViewById(R.id.count_num_tv);
        assertTrue(AppRunner.waitFor(() -> "1".equals(orders.getText().toString())));
        // the right arrow shows this week's two orders, and stays there at the last tab
        AppRunner.click(home, R.id.right_tab_iv);
        assertEquals("2", orders.getText().toString());
        AppRunner.click(home, R.id.right_tab_iv);
        // A second right tap past the last tab leaves the week shown, so the count stays 2.
        assertEquals("2", orders.getText().toString());
        // the left arrow goes back to today
        AppRunner.click(home, R.id.left_tab_iv);
        assertEquals("1", orders.getText().toString());
    }
}
