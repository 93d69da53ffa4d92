/*
 * Checks the customer code list. The server's codes are listed, narrowed by the bound user chosen
 * from a look-up popup, one is deleted after a confirmation, and the filter is cleared before the
 * remaining code is e-mailed. The static helpers fromMineTab and rows are shared with the other
 * code tests. The filter's suggestion popup is read through reflection, because the fragment keeps
 * it in a private field.
 */
package com.torritor.sellers.activity.code;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.NewHomeActivity;
import com.torritor.sellers.activity.client.ClientEditTest;
import com.torritor.sellers.fragment.code.CodeFilterFragment;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The customer codes list: the server's codes, filtered by bound user, one deleted, one e-mailed. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CodeListTest {

    /**
     * A fresh seeded server per test with two codes, so the deletion count below starts from 2.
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

    /** Opens an entry of the home screen's Mine tab and builds the screen it starts. */
    public static <T extends android.app.Activity> T fromMineTab(NewHomeActivity home, int entry, Class<T> cls) {
        // The entry only exists on the Mine tab, so that tab is selected, and its work is let run,
        // before the entry is clicked.
        home.findViewById(R.id.tab_setting).performClick();
        AppRunner.waitFor(() -> true);
        home.findViewById(entry).performClick();
        return AppRunner.started(cls);
    }

    /** The client names of the list's rows, joined by commas. */
    static String rows(RecyclerView list) {
        // Lets pending updates bind first. Rows without a client-name view are skipped, so two
        // bound rows give "A,B" with no comma at the front.
        AppRunner.waitFor(() -> true);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_client_name);
            if (name != null) b.append(b.length() > 0 ? "," : "").append(name.getText());
        }
        return b.toString();
    }

    @Test
    public void codesAreFilteredDeletedAndMailed() throws Exception {
        CodeListActivity codes = fromMineTab(AppRunner.logIn(), R.id.tv_home_code_list, CodeListActivity.class);
        RecyclerView list = codes.findViewById(R.id.rv_code_list);
        // Waits until both seeded codes are bound before checking their order.
        assertTrue(AppRunner.waitFor(() -> rows(list).split(",").length == 2));
        assertEquals("Moda Berlin,Boutique Milano", rows(list));

        // filter by the shop user the code is bound to, picked from the look-up
        AppRunner.click(codes, R.id.v_open_filter);
        CodeFilterFragment filter = (CodeFilterFragment) codes.getSupportFragmentManager().findFragmentById(R.id.fl_list_filter2);
        EditText user = filter.getView().findViewById(R.id.et_bind_user);
        // The suggestions live in the private popupWindow field. Renaming that field in
        // CodeFilterFragment breaks this test.
        java.lang.reflect.Field popup = CodeFilterFragment.class.getDeclaredField("popupWindow");
        popup.setAccessible(true);
        // True only when the popup exists, is showing and lists exactly n entries. The checked
        // IllegalAccessException is rethrown unchecked, because a lambda cannot throw it.
        java.util.function.IntPredicate suggests = n -> {
            try {
                ListPopupWindow shown = (ListPopupWindow) popup.get(filter);
                return shown != null && shown.isShowing() && shown.getListView() != null && shown.getListView().getCount() == n;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        };
        // the focus lists every bound user; typing narrows the suggestions to one
        user.requestFocus();
        // Focus alone offers every bound user: two in the seed.
        assertTrue(AppRunner.waitFor(() -> suggests.test(2)));
        user.setText("jonas");
        // Typing part of a name narrows the suggestions to one.
        assertTrue(AppRunner.waitFor(() -> suggests.test(1)));
        ((ListPopupWindow) popup.get(filter)).performItemClick(0);
        // Picking the suggestion fills the field with that user's full name.
        assertEquals("jonas.shop", user.getText().toString());
        filter.getView().findViewById(R.id.tv_sure).performClick();
        assertTrue(AppRunner.waitFor(() -> "Moda Berlin".equals(rows(list))));

        // delete it (confirmed), then the list is empty for that user
        list.getChildAt(0).findViewById(R.id.tv_code_item_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        // Once the only filtered code is deleted, the filtered list is empty, and the server keeps
        // only the other code.
        assertTrue(AppRunner.waitFor(() -> rows(list).isEmpty()));
        JsonArray held = server.records(UserPrefs.getSession(), "Command");
        assertEquals(1, held.size());

        // back to all codes and mail the remaining one to its client
        AppRunner.click(codes, R.id.tv_code_list_select_all);
        assertTrue(AppRunner.waitFor(() -> "Boutique Milano".equals(rows(list))));
        View row = list.getChildAt(0);
        row.findViewById(R.id.tv_code_item_e_mail).performClick();
        // The mail is sent asynchronously; the record gaining email_times shows it went out, and
        // email_to must be the client's address.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "Command").get(0).getAsJsonObject().has("email_times")));
        assertEquals("milano@shop.example", server.records(UserPrefs.getSession(), "Command").get(0).getAsJsonObject().get("email_to").getAsString());
    }
}
