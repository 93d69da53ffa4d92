/*
 * Opens the address screen directly with the extra a sale editor passes. It types contact, street
 * and city, leaves through the back button, and then reads the address that the sale-in-progress
 * singleton now holds. A login comes first, so the screen runs with a session like the rest of the
 * app.
 */
package com.torritor.sellers.activity.other;

import android.app.Activity;
import android.content.Intent;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.NewHomeActivity;
import com.torritor.sellers.bean.other.Address;
import com.torritor.sellers.data.singleton.SingletonSale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;

import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The shipping address of a sale: what is typed goes into the sale being edited when the screen is left. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AddressActivityTest {

    /**
     * Started before and stopped after each test, so every run begins with the same seed.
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
    public void theTypedAddressGoesIntoTheSale() {
        NewHomeActivity home = AppRunner.logIn();
        // as the sale editor opens it (request 19)
        Intent ask = new Intent(home, AddressActivity.class).putExtra("from", "sale");
        // setup() runs create, start and resume, so the screen is on display before typing.
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class, ask).setup().get();
        AppRunner.type(address, R.id.et_address_contact, "Anna Rossi");
        AppRunner.type(address, R.id.et_address_street1, "Via Roma 1");
        AppRunner.type(address, R.id.et_address_city, "Milano");
        // Leaving through back is what commits the fields; the test asserts both finishing and
        // RESULT_OK.
        AppRunner.click(address, R.id.btn_O_back);
        assertTrue(address.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(address).getResultCode());

        // The sale in progress lives in SingletonSale, so the typed values are read from it rather
        // than from the result intent.
        Address kept = SingletonSale.getInstance().getSaveData().getAddress();
        assertEquals("Anna Rossi", kept.getContact());
        assertEquals("Via Roma 1", kept.getStreet1());
        assertEquals("Milano", kept.getCity());
    }
}
