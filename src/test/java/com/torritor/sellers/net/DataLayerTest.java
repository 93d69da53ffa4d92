package com.torritor.sellers.net;

import android.content.Intent;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.activity.LoginOutActivity;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.table.Company;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import app.lang.SyncHelper;
import app.lang.UrlBuilder;
import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The data layer: synced rows land in the tables the screens read, requests carry the session, 999 logs out. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DataLayerTest {

    /**
     * Created in setUp and handed to AppRunner.stop in tearDown, so no test shares a server with
     * another.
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

    @Test
    public void syncedModuleRowsEndInTheTableTheAppReads() {
        // The reply copies the shape of a paged server answer: a status, one row in data, one
        // page, and totalRows sent as a string. The second argument, "company", names the module
        // the rows belong to.
        SyncHelper.saveSyncData("{\"status\":1,\"data\":[{\"id\":41,\"comp_no\":\"C41\",\"comp_name\":\"North\u00a0Wear\","
                + "\"comp_type\":1}],\"totalPages\":1,\"totalRows\":\"1\"}", "company");

        List<Company> rows = DaoUtils.getCompanyManager().loadAll();
        // One row goes in, so exactly one row must come out of the table the screens read.
        assertEquals(1, rows.size());
        assertEquals("C41", rows.get(0).getComp_no());
        // the sync normalises the no-break space the server may send in names
        assertEquals("North Wear", rows.get(0).getComp_name());
    }

    @Test
    public void sessionParametersFollowThePathInTheirFixedOrder() {
        UserPrefs.setSession("s1");
        UserPrefs.setSysId("7");
        UserPrefs.setLangSet2("en");

        // Only the prefix, one middle segment and the suffix are checked. The constant_key and
        // app_version_number values can change without breaking the test, but the segment order
        // cannot.
        String url = UrlBuilder.appendSessionParams("http://host/api.php/App/index");

        assertTrue(url, url.startsWith("http://host/api.php/App/index/session_id/s1/sys_id/7/constant_key/"));
        assertTrue(url, url.contains("/app_version_number/"));
        assertTrue(url, url.endsWith("/is_android/1/l/en"));
    }

    @Test
    public void aReplyWithStatus999OpensTheLoggedOutNotice() {
        // no login: the server does not know this session
        AppUrl.setAppCenterUrl(server.url() + "/api.php");
        UserPrefs.setSession("unknown");
        // Both callbacks are empty because the logout screen must be opened by the net layer
        // itself, whatever the callback receives.
        NetManager.doGet(UrlBuilder.appendSessionParams(AppUrl.getHomeFunctionUrl()), new NetCallBack() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFail(Throwable throwable) {
            }
        });

        // With the looper PAUSED, the reply is not handled inline, so the check is polled through
        // waitFor. peekNextStartedActivity looks at the started intent without taking it off the
        // queue.
        assertTrue(AppRunner.waitFor(() -> {
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && LoginOutActivity.class.getName().equals(next.getComponent().getClassName());
        }));
    }
}
