package com.torritor.sellers.activity.other;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.NewHomeActivity;
import com.torritor.sellers.widget.SwitchView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import app.lang.DataQueries;
import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Shop settings from the Mine tab: the shop's name and WhatsApp number are saved on the server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ShopSettingActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    @Test
    public void theShopsNewNameReachesTheServer() {
        NewHomeActivity home = AppRunner.logIn();
        AppRunner.click(home, R.id.rl_shop_setting);
        Intent started = AppRunner.nextStarted(ShopSettingActivity.class);
        ShopSettingActivity shop = Robolectric.buildActivity(ShopSettingActivity.class, started).setup().get();
        // Waiting for the shop name shows the data has loaded before the other fields are read.
        assertTrue(AppRunner.waitFor(() ->
                "Demo Fashion".equals(((TextView) shop.findViewById(R.id.et_shop_name)).getText().toString())));

        // the shop's WhatsApp number comes with it and passes the screen's rule
        assertEquals("345678901", ((TextView) shop.findViewById(R.id.et_shop_whatsapp)).getText().toString());
        // Save sits in the title bar beside the title; the e-mail field has its label beside it
        assertEquals(shop.findViewById(R.id.title_tv).getParent(), shop.findViewById(R.id.tv_title_right).getParent());
        // The e-mail field's label is taken to be the first child of the field's parent.
        android.view.ViewGroup mail = (android.view.ViewGroup) shop.findViewById(R.id.et_shop_email).getParent();
        assertEquals("E-mail", ((TextView) mail.getChildAt(0)).getText().toString());
        // An empty name is refused with a toast, and the later check for exactly one stored record
        // shows this save sent nothing.
        AppRunner.type(shop, R.id.et_shop_name, "");
        AppRunner.click(shop, R.id.tv_title_right);
        assertEquals(DataQueries.getLangText("shop_name_cannot_be_empty"), ShadowToast.getTextOfLatestToast());

        AppRunner.type(shop, R.id.et_shop_name, "Demo Atelier");
        AppRunner.click(shop, R.id.tv_title_right);
        // The server stores asynchronously, so the test polls until it holds one store_setting
        // record that carries the new name.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "store_setting").size() == 1
                && "Demo Atelier".equals(server.records(UserPrefs.getSession(), "store_setting").get(0)
                .getAsJsonObject().get("sys_name").getAsString())));
        JsonArray rows = server.records(UserPrefs.getSession(), "store_setting");
        // The WhatsApp number that was loaded earlier is sent back unchanged inside
        // config.store_info.
        assertEquals("345678901", rows.get(0).getAsJsonObject().getAsJsonObject("config")
                .getAsJsonObject("store_info").get("whats_app").getAsString());
        // the logo picker, by its word under the logo: the camera / album sheet opens
        assertTrue(AppRunner.tap(AppRunner.withText(shop.findViewById(R.id.v_select_shop_image), "Shop logo"), false));
        // The sheet counts as open once its album option is shown.
        assertTrue(AppRunner.waitFor(() -> AppRunner.shown("Open album") != null));
    }

    @Test
    public void theMoreTabsSwitchShowsItsOwnSetting() throws Exception {
        // online ordering is on, more product tabs off
        AppRunner.stop(server);
        // The seeded row gives share_online_order "1" and show_more_tabs "0", so the two switches
        // must end up in opposite states if each reads its own key.
        server = AppRunner.startServer(seed -> AppRunner.addRow(seed.getAsJsonObject("tables"), "store_setting",
                "{\"id\": 1, \"sys_name\": \"Demo Fashion\", \"config\": {\"store_info\": {\"whats_app\": \"345678901\"},"
                        + " \"share_online_order\": \"1\", \"show_more_tabs\": \"0\"}}"));
        NewHomeActivity home = AppRunner.logIn();
        AppRunner.click(home, R.id.rl_shop_setting);
        ShopSettingActivity shop = Robolectric.buildActivity(ShopSettingActivity.class, AppRunner.nextStarted(ShopSettingActivity.class)).setup().get();
        // The online switch turning on marks the end of loading, so the more-tabs switch is read
        // only after that.
        assertTrue(AppRunner.waitFor(() -> ((SwitchView) shop.findViewById(R.id.sv_online_sale)).isOpened()));
        assertFalse(((SwitchView) shop.findViewById(R.id.sv_more_product_lab)).isOpened());
    }
}
