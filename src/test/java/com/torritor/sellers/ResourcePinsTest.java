/*
 * Guards resource numbers that code elsewhere writes as literals: each must still resolve to the
 * expected name or resource type in the app's resources, so a renumbering of resources fails here
 * rather than at run time.
 */
package com.torritor.sellers;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The resource numbers that the code gives as literals keep their values in the packaged resources. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePinsTest {

    @Test
    public void pinnedNumbersResolveToTheirNames() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // Both the generated constant and a lookup by the literal are checked, so a change to
        // either the name or the number shows up.
        assertEquals(0x7f0a0006, R.id.OK_tv);
        assertEquals("com.torritor.sellers:id/OK_tv", resources.getResourceName(0x7f0a0006));
        // the login screen's language switch is looked up by number in its binding
        assertEquals("id", resources.getResourceTypeName(2131363884));
        assertEquals("mipmap", resources.getResourceTypeName(0x7f0f02c2));
    }
}
