/*
 * Checks the list of clients waiting for approval. Rows are listed, filtered by city and deleted;
 * the status menu opens even when the config has no statuses; and a client is approved and matched
 * to a client newly added from the picker. The approval test follows a chain of screens: list,
 * review, picker, the client form and its result handed back, then the review's save. It then
 * checks the review record, the local company table and the code made for the registering user.
 */
package com.torritor.sellers.activity.code;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.NewHomeActivity;
import com.torritor.sellers.activity.client.ClientEditActivity2;
import com.torritor.sellers.activity.client.ClientEditTest;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.fragment.code.WaitAuditClientFilterFragment;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The clients waiting for approval: listed, filtered and deleted; one approved as a new client, who then has a code and is listed. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WaitAuditClientTest {

    /**
     * A fresh seeded server per test, with two waiting clients and two codes.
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

    /** The company names of the list's rows, joined by commas. */
    private static String rows(RecyclerView list) {
        // The same scan as CodeListTest.rows, but it reads the company-name view of these rows.
        AppRunner.waitFor(() -> true);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_company_name);
            if (name != null) b.append(b.length() > 0 ? "," : "").append(name.getText());
        }
        return b.toString();
    }

    /** Taps the row at that place in the picker that the screen shows as a dialog. */
    private static void pickRow(FragmentActivity screen, int index) {
        // Picks by position, not by text: it waits until the picker has more children than index,
        // then clicks that row's data_layout2.
        DialogFragment picker = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("SelectSingleFragment");
        RecyclerView rows = picker.getDialog().findViewById(R.id.recyclerview2);
        assertTrue(AppRunner.waitFor(() -> rows.getChildCount() > index));
        rows.getChildAt(index).findViewById(R.id.data_layout2).performClick();
        AppRunner.waitFor(() -> true);
    }

    @Test
    public void waitingClientsAreListedFilteredAndDeleted() {
        WaitAuditClientActivity waiting = CodeListTest.fromMineTab(AppRunner.logIn(), R.id.tv_home_wait_audit_client, WaitAuditClientActivity.class);
        RecyclerView list = waiting.findViewById(R.id.rv_list3);
        // The seed's two waiting clients, in the order the list shows them.
        assertTrue(AppRunner.waitFor(() -> "Moda Berlin,Atelier Lyon".equals(rows(list))));

        AppRunner.click(waiting, R.id.v_open_filter3);
        WaitAuditClientFilterFragment filter = (WaitAuditClientFilterFragment) waiting.getSupportFragmentManager().findFragmentById(R.id.fl_list_filter4);
        ((TextView) filter.getView().findViewById(R.id.et_city)).setText("Lyon");
        // Confirming the city filter leaves only the client in that city.
        filter.getView().findViewById(R.id.tv_sure).performClick();
        assertTrue(AppRunner.waitFor(() -> "Atelier Lyon".equals(rows(list))));

        list.getChildAt(0).findViewById(R.id.tv_item_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Deleting the filtered client leaves one record on the server, the other client.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "WaitAuditClient").size() == 1));
        assertEquals("Moda Berlin", server.records(UserPrefs.getSession(), "WaitAuditClient").get(0).getAsJsonObject().get("comp_name").getAsString());
    }

    @Test
    public void theStatusMenuOpensWithoutStatusesInTheConfig() throws Exception {
        AppRunner.stop(server);
        // The server is restarted with command_status removed from the seeded config, to open the
        // status menu with no statuses at all.
        server = AppRunner.startServer(seed -> seed.getAsJsonObject("config").remove("command_status"));
        WaitAuditClientActivity waiting = CodeListTest.fromMineTab(AppRunner.logIn(), R.id.tv_home_wait_audit_client, WaitAuditClientActivity.class);
        AppRunner.click(waiting, R.id.v_open_filter3);
        WaitAuditClientFilterFragment filter = (WaitAuditClientFilterFragment) waiting.getSupportFragmentManager().findFragmentById(R.id.fl_list_filter4);
        filter.getView().findViewById(R.id.tv_command_status).performClick();
        // the menu still opens, with its "All" entry
        assertTrue(AppRunner.waitFor(() -> ((android.widget.ListPopupWindow) ReflectionHelpers.getField(filter, "popupWindow")).isShowing()));
        // Even with no statuses, the menu's list starts with its "All" entry.
        assertEquals("All", ((java.util.List<?>) ReflectionHelpers.getField(filter, "displayList")).get(0));
    }

    @Test
    public void anApprovedClientBecomesAClientWithACode() {
        NewHomeActivity home = AppRunner.logIn();
        WaitAuditClientActivity waiting = CodeListTest.fromMineTab(home, R.id.tv_home_wait_audit_client, WaitAuditClientActivity.class);
        RecyclerView list = waiting.findViewById(R.id.rv_list3);
        assertTrue(AppRunner.waitFor(() -> "Moda Berlin,Atelier Lyon".equals(rows(list))));
        // Row 1 is the second listed client, whose review screen is opened through its edit
        // button.
        list.getChildAt(1).findViewById(R.id.tv_item_edit).performClick();
        WaitAuditClientEditActivity review = AppRunner.started(WaitAuditClientEditActivity.class);
        assertEquals("Atelier Lyon", ((TextView) review.findViewById(R.id.tv_comp_name)).getText().toString());

        // approve (the second review state), then add the client it becomes from the client picker
        CodeEditTest.tap(review.findViewById(R.id.rl_command_status));
        // Picks the second state in the status picker, the approval, which is saved below as
        // command_status "1".
        pickRow(review, 1);
        CodeEditTest.tap(review.findViewById(R.id.rl_match_client_name));
        DialogFragment picker = (DialogFragment) review.getSupportFragmentManager().findFragmentByTag("SelectSingleFragment");
        // it lists the clients that no shop user is bound to
        assertTrue(AppRunner.waitFor(() -> ClientEditTest.viewText(picker.getDialog().findViewById(R.id.recyclerview2)).contains("Negozio Roma")));
        // The picker's add button starts the client form for a result instead of choosing an
        // existing client.
        CodeEditTest.tap(picker.getDialog().findViewById(R.id.btn_title_add));
        // The request intent is read before the form is built, so it can be passed back with the
        // form's result below.
        Intent asked = Shadows.shadowOf(review).peekNextStartedActivityForResult().intent;
        ClientEditActivity2 add = AppRunner.started(ClientEditActivity2.class);
        AppRunner.type(add, R.id.name_et, "Atelier Lyon");
        AppRunner.type(add, R.id.email_et, "lyon@shop.example");
        // Saving the form finishes it with a result holding the new client.
        CodeEditTest.tap(add.findViewById(R.id.tv_save));
        assertTrue(AppRunner.waitFor(add::isFinishing));
        // Hands the form's result code and intent to the review screen, as the system would on
        // return, so the review shows the new client.
        Shadows.shadowOf(review).receiveResult(asked, Shadows.shadowOf(add).getResultCode(), Shadows.shadowOf(add).getResultIntent());
        AppRunner.waitFor(() -> true);
        assertEquals("Atelier Lyon", ((TextView) review.findViewById(R.id.tv_match_client_name)).getText().toString());

        CodeEditTest.tap(review.findViewById(R.id.btn_title_add));
        // Saving the review closes it once the server has stored the change.
        assertTrue(AppRunner.waitFor(review::isFinishing));
        JsonObject reviewed = server.records(UserPrefs.getSession(), "WaitAuditClient").get(0).getAsJsonObject();
        assertEquals("1", reviewed.get("command_status").getAsString());
        // The new client is looked up by name in the local company table. The review record's
        // client_id must be that client's id.
        Company client = DaoUtils.getCompanyManager().getQueryBuilder().list().stream()
                .filter(c -> "Atelier Lyon".equals(c.getComp_name())).findFirst().get();
        assertEquals(String.valueOf(client.getId()), reviewed.get("client_id").getAsString());
        // the shop user who registered now has a code for that client
        JsonObject code = server.records(UserPrefs.getSession(), "Command").get(2).getAsJsonObject();
        // The seed has two codes, so the new code is at index 2; it belongs to the new client and
        // is bound to the user who registered.
        assertEquals(String.valueOf(client.getId()), code.get("comp_id").getAsString());
        assertEquals("claire.shop", code.get("bind_user").getAsString());
    }
}
