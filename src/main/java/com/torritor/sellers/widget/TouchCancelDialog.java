/*
 * A Dialog that calls a registered listener when a touch lands outside its window, as long as
 * touchOutsideCancel is on. The touch is then passed on to the Dialog's own handling in every
 * case. The outside test compares the event position with the decor view's bounds, widened by the
 * window touch slop.
 */
package com.torritor.sellers.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;

import androidx.annotation.NonNull;

/**
 * 点击窗口外区域时通知监听器
 */
public class TouchCancelDialog extends Dialog {
    public TouchCancelDialog(@NonNull Context context) {
        super(context);
    }

    public TouchCancelDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 判断触摸点是否在窗口之外
     *
     * @param context 用于获取触摸容差
     * @param event   @NonNull
     * @return true, 点击到非窗体区域
     */
    private boolean isTouchOutside(Context context, @NonNull MotionEvent event) {
        // Coordinates are relative to the window, so anything below -slop or beyond width plus
        // slop counts as outside. For example, with slop 16 and width 600, x 610 is inside and x
        // 620 is outside.
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();

        Window window = getWindow();

        final View decorView = window.getDecorView();

        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop) || (y > (decorView.getHeight() + slop)));
    }

    public interface OnTouchOutsideListener {
        void onTouchOutside();
    }

    private TouchCancelDialog.OnTouchOutsideListener outsideListener;

    public TouchCancelDialog setOutsideListener(TouchCancelDialog.OnTouchOutsideListener outsideListener) {
        this.outsideListener = outsideListener;
        return this;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if ((isTouchOutside(getContext(), ev))) {
            if (outsideListener == null || !touchOutsideCancel) return super.onTouchEvent(ev);
            // The listener runs before the default handling, so both the listener and the Dialog's
            // own outside-touch behavior see the same event.
            outsideListener.onTouchOutside();
        }
        return super.onTouchEvent(ev);
    }

    public void setTouchOutsideCancel(boolean touchOutsideCancel) {
        this.touchOutsideCancel = touchOutsideCancel;
    }

    /**
     * Defaults to false, so setting a listener does nothing until this flag is turned on.
     */
    public boolean touchOutsideCancel = false;
}
