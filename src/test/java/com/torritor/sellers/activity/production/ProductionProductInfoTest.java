/*
 * Follows a product from a new production order's picker to its info screen.
 * ProductionEditTest.newOrder opens the order, the product row opens the
 * ProductionAddProductFragment dialog, and picking B200 in its grid shows a detail with the
 * product's picture. Tapping the picture starts ProductionProductInfoActivity, whose name and
 * parameter views are then checked.
 */
package com.torritor.sellers.activity.production;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import stubs.server.StandInServer;

import static org.junit.Assert.assertTrue;

/** A product's info screen, opened from its picture in a new production order's cart. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProductionProductInfoTest {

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
    public void cartPictureOpensTheProductInfo() {
        ProductionEditActivity edit = ProductionEditTest.newOrder();
        // The condition is already true, so this wait's result is not asserted.
        AppRunner.waitFor(() -> true);
        ProductionEditTest.later();
        AppRunner.click(edit, R.id.rl_product);
        // The picker is found by its fragment tag; if the tag differs, picker is null and the next
        // line fails.
        DialogFragment picker = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("ProductionAddProductFragment");
        assertTrue(AppRunner.waitFor(() -> ProductionEditTest.row(picker.getView().findViewById(R.id.product_grid_rv), R.id.tv_no2, "B200") != null));
        ProductionEditTest.later();
        // The grid cell's layout takes the tap, not its text, and the lookup is repeated in case
        // the grid was rebuilt.
        ProductionEditTest.row(picker.getView().findViewById(R.id.product_grid_rv), R.id.tv_no2, "B200").findViewById(R.id.grid_layout).performClick();
        // The picture view only exists once a grid cell has been picked, so its presence is
        // polled.
        assertTrue(AppRunner.waitFor(() -> picker.getView().findViewById(R.id.iv_product_pic) != null));
        ProductionEditTest.later();
        picker.getView().findViewById(R.id.iv_product_pic).performClick();

        ProductionProductInfoActivity info = AppRunner.started(ProductionProductInfoActivity.class);
        TextView name = info.findViewById(R.id.name_tv);
        assertTrue(AppRunner.waitFor(() -> name.getText().toString().contains("B200")));
        LinearLayout params = info.findViewById(R.id.params_layout);
        // The info screen must list at least one parameter row for B200.
        assertTrue(params.getChildCount() > 0);
        assertTrue(info.findViewById(R.id.params_product_layout) instanceof LinearLayout);
    }
}
