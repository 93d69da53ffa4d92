/*
 * Wraps a PopupWindow built once from the Builder's settings and offers show calls that can dim
 * the activity behind it. Dimming sets the alpha of the activity window found by unwrapping the
 * context. The dismiss listener set in the constructor resets that alpha to 1, whatever closed the
 * popup. Show calls without a dim argument use the builder's dimBackground, while those with one
 * decide per call. The many reshow and builder aliases all lead to one implementation each.
 */
package com.torritor.sellers.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup (drop-down list, picker panel ...) built with {@link Builder}: a content view, a size,
 * whether it takes the focus and closes on outside touches, and whether the screen behind it is
 * dimmed while it shows.
 */
public class CustomPopWindow {

    private final Context context;
    private final PopupWindow popupWindow;
    private final View contentView;
    /**
     * Default dimming for show calls that take no dim argument.
     */
    private final boolean dimBackground;
    /**
     * Window alpha used while dimmed; 0.7 unless the builder changed it.
     */
    private final float dimAlpha;

    private CustomPopWindow(Builder builder) {
        context = builder.context;
        contentView = builder.contentView;
        dimBackground = builder.dimBackground;
        dimAlpha = builder.dimAlpha;
        // 0, the builder's default, means wrap content, so an exact size of 0 cannot be requested;
        // MATCH_PARENT and WRAP_CONTENT pass through unchanged.
        int width = builder.width == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : builder.width;
        int height = builder.height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : builder.height;
        popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setFocusable(builder.focusable);
        popupWindow.setOutsideTouchable(builder.outsideTouchable);
        // A transparent drawable leaves the look to the content view while giving the window a
        // background, which older platform releases need before outside touches or back can
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, whether by dismiss(), an outside touch or the back key,
                // so the screen is always restored, even if it was never dimmed.
                setScreenAlpha(1f);
            }
        });
        // Measuring now gives getWidth and getHeight a size before the popup is first laid out. It
        // also means a content view must be set before create(), or this call throws
        // NullPointerException.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }

    /** The framework popup underneath. */
    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /** Width of the popup's content in pixels. */
    public int getWidth() {
        // Gives the laid-out width once the popup is shown, and before that the size measured at
        // construction, so callers can compute offsets before showing it.
        return contentView.getWidth() > 0 ? contentView.getWidth() : contentView.getMeasuredWidth();
    }

    /** Height of the popup's content in pixels. */
    public int getHeight() {
        return contentView.getHeight() > 0 ? contentView.getHeight() : contentView.getMeasuredHeight();
    }

    /** Returns whether the popup shows. */
    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /** Closes the popup. */
    public void dismiss() {
        // Does nothing when the popup is not showing, so no dismiss listener runs and the alpha is
        // left alone.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /** Shows the popup below the anchor, moved by the offsets. */
    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        popupWindow.showAsDropDown(anchor, xOff, yOff);
        // Dimming comes after the show call. dimIfWanted with false does nothing, so it never
        // undims a screen dimmed earlier.
        dimIfWanted(dimBackground);
        return this;
    }

    /** Shows the popup below the anchor, aligned by the gravity and moved by the offsets. */
    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff, int gravity) {
        popupWindow.showAsDropDown(anchor, xOff, yOff, gravity);
        dimIfWanted(dimBackground);
        return this;
    }

    /** Shows the popup below the anchor; {@code dim} dims the screen behind it. */
    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff, boolean dim) {
        popupWindow.showAsDropDown(anchor, xOff, yOff);
        dimIfWanted(dim);
        return this;
    }

    /** Same as {@link #showAsDropDown(View, int, int, int)}; {@code dim} dims the screen behind it. */
    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff, int gravity, boolean dim) {
        popupWindow.showAsDropDown(anchor, xOff, yOff, gravity);
        dimIfWanted(dim);
        return this;
    }

    /** Shows the popup at a place in the parent's window, given by gravity and offsets. */
    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
        dimIfWanted(dimBackground);
        return this;
    }

    /** Same as {@link #showAtLocation(View, int, int, int)}; {@code dim} dims the screen behind it. */
    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y, boolean dim) {
        popupWindow.showAtLocation(parent, gravity, x, y);
        dimIfWanted(dim);
        return this;
    }

    /** Closes the popup if it shows and shows it again at the given place. */
    public void reshowAtLocation(View parent, int gravity, int x, int y, boolean dim) {
        // Dismissing first fires the listener that resets alpha to 1, so the new show starts from
        // an undimmed screen and dim decides afresh.
        dismiss();
        showAtLocation(parent, gravity, x, y, dim);
    }

    /** Same as {@link #reshowAtLocation(View, int, int, int, boolean)}. */
    public void showAgain(View parent, int gravity, int x, int y, boolean dim) {
        reshowAtLocation(parent, gravity, x, y, dim);
    }

    /** Same as {@link #reshowAtLocation(View, int, int, int, boolean)}. */
    public void showAtLocationAgain(View parent, int gravity, int x, int y, boolean dim) {
        reshowAtLocation(parent, gravity, x, y, dim);
    }

    /** Same as {@link #reshowAtLocation(View, int, int, int, boolean)}. */
    public void updateLocation(View parent, int gravity, int x, int y, boolean dim) {
        reshowAtLocation(parent, gravity, x, y, dim);
    }

    /** Same as {@link #reshowAtLocation(View, int, int, int, boolean)}. */
    public void update(View parent, int gravity, int x, int y, boolean dim) {
        reshowAtLocation(parent, gravity, x, y, dim);
    }

    /** Same as {@link #reshowAtLocation(View, int, int, int, boolean)}. */
    public void updatePosition(View parent, int gravity, int x, int y, boolean dim) {
        reshowAtLocation(parent, gravity, x, y, dim);
    }

    private void dimIfWanted(boolean dim) {
        if (dim) {
            setScreenAlpha(dimAlpha);
        }
    }

    /** Dims (alpha below 1) or restores (alpha 1) the window of the activity behind the popup. */
    private void setScreenAlpha(float alpha) {
        // Without an Activity, e.g. with an application context, dimming and restoring are both
        // skipped silently.
        Activity activity = activityOf(context);
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Alpha applies to the whole activity window: 0.7 draws it at 70% opacity. The popup is a
        // separate window and is not affected.
        params.alpha = alpha;
        window.setAttributes(params);
    }

    private static Activity activityOf(Context context) {
        // Activity is itself a ContextWrapper, so it is checked before unwrapping; the walk ends
        // at the first context that is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Collects the settings of a popup; {@link #create()} builds it. */
    public static class Builder {
        private final Context context;
        private View contentView;
        private int width;
        private int height;
        /**
         * Defaults: focusable and closed by outside touches, no dimming, dim alpha 0.7, and width
         * and height 0, meaning wrap content.
         */
        private boolean focusable = true;
        private boolean outsideTouchable = true;
        private boolean dimBackground;
        private float dimAlpha = 0.7f;

        public Builder(Context context) {
            this.context = context;
        }

        /** The content of the popup. */
        public Builder setView(View view) {
            contentView = view;
            return this;
        }

        /** Same as {@link #setView(View)}. */
        public Builder setContentView(View view) {
            return setView(view);
        }

        /** Same as {@link #setView(View)}. */
        public Builder contentView(View view) {
            return setView(view);
        }

        /** Size of the popup in pixels, or a ViewGroup.LayoutParams constant. */
        public Builder size(int width, int height) {
            // A 0 here still becomes wrap content in the popup constructor.
            this.width = width;
            this.height = height;
            return this;
        }

        /** Same as {@link #size(int, int)}. */
        public Builder setSize(int width, int height) {
            return size(width, height);
        }

        /** Whether the popup takes the focus (needed for typing in it; back then closes it). */
        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        /** Whether a touch outside the popup closes it. */
        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        /** Whether the screen behind the popup is dimmed while it shows. */
        public Builder enableBackgroundDark(boolean dim) {
            dimBackground = dim;
            return this;
        }

        /** Same as {@link #enableBackgroundDark(boolean)}. */
        public Builder setBackgroundDark(boolean dim) {
            return enableBackgroundDark(dim);
        }

        /** How bright the dimmed screen stays (0 black, 1 not dimmed); also turns dimming on. */
        public Builder setBgDarkAlpha(float alpha) {
            dimAlpha = alpha;
            // Setting an alpha also turns dimming on. A later enableBackgroundDark(false) turns it
            // off again, while the reverse order leaves it on.
            dimBackground = true;
            return this;
        }

        /** Same as {@link #setBgDarkAlpha(float)}. */
        public Builder setBackgroundDarkAlpha(float alpha) {
            return setBgDarkAlpha(alpha);
        }

        /** Same as {@link #setBgDarkAlpha(float)}. */
        public Builder setBackgroundAlpha(float alpha) {
            return setBgDarkAlpha(alpha);
        }

        /** Same as {@link #setBgDarkAlpha(float)}. */
        public Builder setBgAlpha(float alpha) {
            return setBgDarkAlpha(alpha);
        }

        /** Same as {@link #setBgDarkAlpha(float)}. */
        public Builder setDarkAlpha(float alpha) {
            return setBgDarkAlpha(alpha);
        }

        /** Builds the popup (it is not shown yet). */
        public CustomPopWindow create() {
            // The popup copies the builder's values, so changing the builder afterwards does not
            // change this popup.
            return new CustomPopWindow(this);
        }

        /** Same as {@link #create()}. */
        public CustomPopWindow build() {
            return create();
        }
    }
}
