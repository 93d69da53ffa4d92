package com.torritor.sellers.host;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets a ViewFlipper run the framework's own code. Robolectric's ShadowViewAnimator keeps its own
 * shown index and does not wrap it: a title added in front of the shown one (addView(view, 0) moves
 * the index to 1) left the only title hidden. Listed under shadows in robolectric.properties.
 */
@Implements(ViewAnimator.class)
public class FrameworkViewAnimator extends ShadowViewGroup {
}
