/*
 * Builds screens directly with Robolectric.buildActivity, skipping the app's navigation, and
 * checks that their layouts hold the views the code reads.
 */
package com.torritor.sellers.activity.sale;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.TestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The first-commit screens that nothing starts open with the views their bindings cast to. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SalePicActivityTest {

    @Test
    public void picturesPageWithTheirCount() {
        // In view mode with two picture URIs, the title counts from the first page (1/2) and the
        // pager's adapter holds both pictures.
        Intent intent = new Intent().putExtra("mode", "view")
                .putStringArrayListExtra("data", new ArrayList<>(Arrays.asList("file:///a.jpg", "file:///b.jpg")));
        SalePicActivity pictures = Robolectric.buildActivity(SalePicActivity.class, intent).setup().get();
        assertEquals("1/2", ((TextView) pictures.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(2, ((ViewPager) pictures.findViewById(R.id.pic_vp)).getAdapter().getCount());

        // TestActivity only has to build through setup and contain an et_search view.
        assertNotNull(Robolectric.buildActivity(TestActivity.class).setup().get().findViewById(R.id.et_search));
    }
}
