/*
 * Walks a phone-sized screen from the login through every home tab and into three deeper screens,
 * checking by layout geometry that each control shown on the way can be reached by a finger. The
 * test drives the app through AppRunner and, after each touch or newly opened screen, hands a
 * window's root view to assertUsable, which walks the whole view tree. assertUsable chooses which
 * views to check, assertReached and assertOnScreen do the geometric checks, and scrolls excuses
 * views that some scrolling parent can bring into view. A server is started before the test and
 * stopped after it.
 */
package com.torritor.sellers;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.torritor.sellers.activity.LoginActivity;
import com.torritor.sellers.activity.NewHomeActivity;
import com.torritor.sellers.activity.order.OrderEditActivity;
import com.torritor.sellers.activity.product.ProductActivity;
import com.torritor.sellers.activity.production.ProductionEditActivity;
import com.torritor.sellers.widget.SwipeMenuLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The way in by touch on a phone of 360 by 740 dp, from the launcher through the sign-in to each tab of the home
 * screen: every control shown on the way has a size, lies on the screen (or in a part that scrolls) and is the one
 * that a finger on its middle reaches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneWalkTest {

    /**
     * Started in setUp and passed back to AppRunner.stop in tearDown; the test body never reads
     * it.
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
    public void eachControlOnTheWayInCanBeTouched() {
        // setup() takes the login screen through its lifecycle to visible, so its decor view is
        // attached and laid out before assertUsable measures it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertUsable(login.getWindow().getDecorView());
        // The agreement tick comes before the login; LoginActivityTest shows that a login with it
        // unticked is refused with a toast.
        touch(login.findViewById(R.id.read));
        AppRunner.type(login, R.id.username_et, "demo");
        AppRunner.type(login, R.id.pwd_et, "demo123");
        touch(login.findViewById(R.id.btn_login));
        // peek leaves the intent in the queue, so getNextStartedActivity on the next line still
        // returns it.
        assertTrue(AppRunner.waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null));
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(NewHomeActivity.class.getName(), next.getComponent().getClassName());
        // The home screen is built from the very intent the login started, so whatever that intent
        // carries reaches NewHomeActivity.
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class, next).setup().get();
        ViewPager pages = home.findViewById(R.id.view_pager);
        // Listed in the pager's page order: the loop expects touching tabs[i] to show page i, so
        // reordering this array or the tabs breaks the test.
        int[] tabs = {R.id.tab_home, R.id.tab_sale, R.id.tab_production, R.id.tab_total, R.id.tab_setting};
        for (int i = 0; i < tabs.length; i++) {
            touch(home.findViewById(tabs[i]));
            AppRunner.settle();
            assertEquals(i, pages.getCurrentItem());
            // The window is checked again after every page change, because pages that are not
            // showing are skipped by assertUsable.
            assertUsable(home.getWindow().getDecorView());
        }
        // a list, a form and its dialog, one touch further each
        touch(home.findViewById(R.id.tab_home));
        // shown finds a view by its visible text; touch then climbs from that text to its
        // clickable row.
        touch(AppRunner.shown("Product stock"));
        // opened takes the ProductActivity that the touch started and lets it settle before its
        // window is checked.
        assertUsable(opened(ProductActivity.class));
        touch(home.findViewById(R.id.tab_production));
        touch(home.findViewById(R.id.tv_home_produce_add));
        assertUsable(opened(ProductionEditActivity.class));
        touch(home.findViewById(R.id.tab_sale));
        touch(home.findViewById(R.id.tv_home_new_order));
        // Kept so the dialog found below can be told apart from the order screen's own window.
        View order = opened(OrderEditActivity.class);
        assertUsable(order);
        touch(order.findViewById(R.id.tv_comments));
        List<View> windows = AppRunner.windows();
        // The last of AppRunner.windows is taken as the dialog; comparing it with order ensures a
        // new window opened rather than the order screen being checked twice.
        View note = windows.get(windows.size() - 1);
        assertTrue(note != order);
        assertUsable(note);
    }

    /** The window of the screen that the app started, once its data has come. */
    private static View opened(Class<? extends android.app.Activity> cls) {
        // AppRunner.started gives the activity for the next started intent of that class; settle
        // then lets its content fill in before the caller measures.
        View screen = AppRunner.started(cls).getWindow().getDecorView();
        AppRunner.settle();
        return screen;
    }

    /** A finger on the middle of the view (a text's tap goes to its row), and the app runs on. */
    private static void touch(View view) {
        // Climbs to the nearest clickable ancestor, stopping at the root whose parent is not a
        // View; e.g. a label TextView inside a clickable LinearLayout row is replaced by the row.
        // If nothing up the chain is clickable, the root itself is checked and touched.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // Checked before the touch, so a failure names the control while the screen is still as
        // the finger found it.
        assertReached(view);
        AppRunner.touch(view);
        // The condition is always true, so the result is ignored.
        AppRunner.waitFor(() -> true);
    }

    /**
     * Each control shown in the window (not an empty box, which shows nothing to touch) has a size, lies on the screen
     * or in a part that scrolls, and takes a touch.
     */
    private static void assertUsable(View view) {
        // An empty ViewGroup without a background draws nothing, so it is not required to be
        // reachable even when clickable; e.g. a clickable FrameLayout with no children is skipped,
        // while the same layout with a background is checked.
        boolean blank = view instanceof ViewGroup && ((ViewGroup) view).getChildCount() == 0 && view.getBackground() == null;
        // EditTexts count as controls even when not clickable, since they are meant to take
        // typing.
        if ((view.isClickable() || view instanceof EditText) && !blank) {
            assertReached(view);
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Non-empty text that is not a control need only have a size and lie on the screen;
            // empty TextViews and other plain views get no check of their own.
            assertOnScreen(view);
        }
        // Children are walked whether or not the view itself was checked, so every leaf of the
        // window is reached.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // the pages of a pager that are not showing and the closed menu of a swipe row lie beside it
                boolean beside = group instanceof ViewPager || group instanceof SwipeMenuLayout;
                // In a pager or swipe row, off-page children can still be VISIBLE, so
                // AppRunner.shows decides which one is showing in the group; elsewhere only
                // VISIBLE children are walked, which also skips the whole subtree of an INVISIBLE
                // or GONE child.
                if (beside ? AppRunner.shows(child, group) : child.getVisibility() == View.VISIBLE) {
                    assertUsable(child);
                }
            }
        }
    }

    /**
     * Requires the view's middle point to be visible and to land on the view, or on a view inside
     * it, when hit-tested from the root.
     */
    private static void assertReached(View view) {
        String name = assertOnScreen(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Middle in window coordinates, e.g. a 200x48 px button at (80, 600) gives (180, 624).
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        Rect shown = new Rect();
        // getGlobalVisibleRect is false when nothing of the view shows; either way, a parent
        // scrolling in either direction excuses the view and the hit test is skipped.
        if (!view.getGlobalVisibleRect(shown) || !shown.contains(x, y)) {
            // its middle is scrolled out of its list or scroll view; elsewhere it is cut off
            if (scrolls(view, false) || scrolls(view, true)) {
                return;
            }
            fail(name + " is cut off at its middle");
        }
        View hit = AppRunner.hit(view.getRootView(), x, y);
        // Walks up from the hit view: meeting view means the touch lands on view or on a
        // descendant of it, which counts as reaching it.
        for (View v = hit; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == view) {
                return;
            }
        }
        // Without an early return the middle belongs to another view, which is named in the
        // message.
        fail(name + " is covered by " + (hit == null ? "nothing that takes a touch" : name(hit)));
    }

    /** Asserts that the view has a size and lies on the screen, or in a part that scrolls; its name. */
    private static String assertOnScreen(View view) {
        String name = name(view);
        // A zero width or height fails with the size in pixels, e.g. "Button #btn_login is 0x48
        // px".
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            fail(name + " is " + view.getWidth() + "x" + view.getHeight() + " px");
        }
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        int width = view.getResources().getDisplayMetrics().widthPixels;
        int height = view.getResources().getDisplayMetrics().heightPixels;
        // across is true when any part overhangs the left or right edge, down likewise for top and
        // bottom; each is excused only by a parent scrolling in that same direction.
        boolean across = at[0] < 0 || at[0] + view.getWidth() > width;
        boolean down = at[1] < 0 || at[1] + view.getHeight() > height;
        // && binds tighter than ||, so this reads (across and not scrolling across) or (down and
        // not scrolling down).
        if (across && !scrolls(view, true) || down && !scrolls(view, false)) {
            fail(name + " lies off the screen at " + at[0] + "," + at[1]);
        }
        return name;
    }

    /** Whether a parent of the view scrolls it that way (across, or down); a pager turns pages, it does not scroll them. */
    private static boolean scrolls(View view, boolean across) {
        // Every ancestor up to the root is tried, not only the nearest; any one that scrolls that
        // way is enough.
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            View parent = (View) v.getParent();
            // A pager can scroll horizontally whenever it has more pages, which would otherwise
            // excuse content lying on pages that are not showing.
            if (parent instanceof ViewPager) {
                continue;
            }
            // HorizontalScrollView counts even when its content fits; other parents count only
            // when they can scroll now in some direction, so a list at its end still counts, while
            // one whose content fits does not.
            if (across ? parent instanceof HorizontalScrollView || parent.canScrollHorizontally(1) || parent.canScrollHorizontally(-1)
                    : parent.canScrollVertically(1) || parent.canScrollVertically(-1)) {
                return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        // Views without an id get only their class name, e.g. "TextView"; with one, e.g. "TextView
        // #tv_title".
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + id;
    }
}
