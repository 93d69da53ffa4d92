package com.torritor.sellers.activity.melneLix;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.NewHomeActivity;
import com.torritor.sellers.activity.melneLix.otherBegin.OtherBeginListActivity;
import com.torritor.sellers.activity.melneLix.velmeBex.VelmeBexListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Opening balances: the hub from the Mine tab, the opening-stock list and the clients' opening balances. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MelneLixTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    /** A view anywhere in the list (rows and their nested lists) with that id and text, or null. */
    static View find(View v, int id, String text) {
        if (v.getId() == id && v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), id, text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Opens the hub from the Mine tab. */
    private static MelneLixActivity hub() {
        NewHomeActivity home = AppRunner.logIn();
        AppRunner.click(home, R.id.tab_setting);
        return AppRunner.open(home, R.id.layout_home_sys_begin, MelneLixActivity.class).get();
    }

    @Test
    public void openingStockIsListed() {
        VelmeBexListActivity list = AppRunner.open(hub(), R.id.ll_begin_stock, VelmeBexListActivity.class).get();
        RecyclerView rows = list.findViewById(R.id.rv_begin_stock_list);
        assertTrue(AppRunner.waitFor(() -> find(rows, R.id.tv_begin_stock_no, "IS000002") != null));
    }

    @Test
    public void clientOpeningBalanceIsListedAndDeleted() {
        OtherBeginListActivity list = AppRunner.open(hub(), R.id.ll_begin_should_collect, OtherBeginListActivity.class).get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        assertTrue(AppRunner.waitFor(() -> find(rows, R.id.tv_other_begin_name, "Moda Berlin") != null));
        View row = (View) find(rows, R.id.tv_other_begin_name, "Moda Berlin").getParent();
        while (row.findViewById(R.id.tv_other_begin_delete) == null) row = (View) row.getParent();
        row.findViewById(R.id.tv_other_begin_delete).performClick();
        AppRunner.waitFor(() -> true);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "ClientIni").size() == 1));
        assertEquals("1", server.records(UserPrefs.getSession(), "ClientIni").get(0).getAsJsonObject().get("comp_id").getAsString());
    }
}
