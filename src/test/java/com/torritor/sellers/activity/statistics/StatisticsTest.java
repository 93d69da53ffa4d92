package com.torritor.sellers.activity.statistics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.collect.CollectionsTest;
import com.torritor.sellers.activity.otherExpenses.OtherExpensesTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The fund journal: what came in and went out, worked out from the receipts, payments, income and expenses held. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StatisticsTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    /** Whether a text view under the view reads the text. */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text)) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void balancesPerPayTypeFollowTheMovements() {
        StatisticsListActivity list = CollectionsTest.open(R.id.lay_statistics_list, StatisticsListActivity.class);
        // bank transfer: in 150 + 35, out 200 + 900; cash: in 80 + 12.50 + 100 on the order, out 50 + 45
        // in: 150 + 80 received, 35 + 12.50 other income, 100 paid on an order; out: 200 + 50 paid, 900 + 45 expenses
        assertTrue(AppRunner.waitFor(() -> shows(list.getWindow().getDecorView(), "377.50")));
        assertTrue(shows(list.getWindow().getDecorView(), "1195.00"));
        // the accounts' opening balances of 30 days ago (cash 5000.00, bank transfer 12000.00) open the period and end in its balance
        assertTrue(shows(list.findViewById(R.id.rv_list), "5000.00") && shows(list.findViewById(R.id.rv_list), "12000.00"));
        assertTrue(shows(list.getWindow().getDecorView(), "16182.50"));
        // a pay type's row: its opening, income and expense side by side, each label beside its value
        View row = ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.rv_list)).getChildAt(0);
        assertEquals(row.findViewById(R.id.ll_sys_begin).getTop(), row.findViewById(R.id.ll_expend).getTop());
        assertEquals(row.findViewById(R.id.tv_income_tag).getTop(), row.findViewById(R.id.tv_income).getTop());

        // narrowed to the Intesa account: its bank transfers open at its opening balance, 12000.00, and end at 11085.00
        AppRunner.click(list, R.id.iv_filter);
        assertTrue(AppRunner.waitFor(() -> list.findViewById(R.id.et_bank_name) != null));
        OtherExpensesTest.pick(list, R.id.et_bank_name, "Intesa current account");
        assertTrue(AppRunner.tap(list.findViewById(R.id.fl_list_filter).findViewById(R.id.tv_sure), false));
        assertTrue(AppRunner.waitFor(() -> !shows(list.findViewById(R.id.rv_list), "Cash")));
        assertTrue(shows(list.findViewById(R.id.rv_list), "12000.00") && shows(list.findViewById(R.id.rv_list), "11085.00"));
    }

    @Test
    public void journalShowsTheBalance() {
        StatisticsInfoActivity info = CollectionsTest.open(R.id.lay_statistics_info, StatisticsInfoActivity.class);
        // the opening: the accounts' opening balances, 5000.00 + 12000.00; the period's 377.50 in and 1195.00 out follow
        assertTrue(AppRunner.waitFor(() -> shows(info.getWindow().getDecorView(), "16182.50")));
        assertTrue(shows(info.findViewById(R.id.rv_info), "17000.00"));
    }

    @Test
    public void journalIsNarrowedByAccountAndPayType() {
        StatisticsInfoActivity info = CollectionsTest.open(R.id.lay_statistics_info, StatisticsInfoActivity.class);
        assertTrue(AppRunner.waitFor(() -> shows(info.getWindow().getDecorView(), "16182.50")));
        AppRunner.click(info, R.id.iv_filter);
        assertTrue(AppRunner.waitFor(() -> info.findViewById(R.id.et_bank_name) != null));
        OtherExpensesTest.pick(info, R.id.et_bank_name, "Cash box");
        OtherExpensesTest.pick(info, R.id.et_paid_type, "Cash");
        // the word "Confirm" in the panel's title bar takes the tap
        View panel = info.findViewById(R.id.fl_info_filter);
        assertTrue(AppRunner.tap(panel.findViewById(R.id.tv_sure), false));
        // cash box in cash: 80 received and 12.50 other income, 50 paid and 45 of expenses, after its opening balance of 5000.00
        assertTrue(AppRunner.waitFor(() -> shows(info.findViewById(R.id.ll_statistics_amount), "92.50")));
        assertTrue(shows(info.findViewById(R.id.ll_statistics_amount), "4997.50"));
        assertTrue(shows(info.findViewById(R.id.rv_info), "5000.00"));
    }

    @Test
    public void leavingTheJournalBeforeItsListComesIsNoCrash() {
        com.torritor.sellers.activity.AllFuncActivity menu = com.torritor.sellers.activity.product.ProductActivityTest.open(AppRunner.logIn(), R.id.tv_more, com.torritor.sellers.activity.AllFuncActivity.class);
        Throwable[] crash = new Throwable[1];
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        AppRunner.nextStarted(Object.class);
        AppRunner.click(menu, R.id.lay_statistics_info);
        // the screen ends at once, as the system may end a stopped one: the list asked for on opening comes to a closed screen
        org.robolectric.Robolectric.buildActivity(StatisticsInfoActivity.class, AppRunner.nextStarted(StatisticsInfoActivity.class)).create().start().resume().pause().stop().destroy();
        AppRunner.settle();
        Thread.currentThread().setUncaughtExceptionHandler(null);
        org.junit.Assert.assertNull(crash[0]);
    }
}
