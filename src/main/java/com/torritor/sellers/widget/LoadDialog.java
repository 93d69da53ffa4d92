package com.torritor.sellers.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The "please wait" box shown while a request or a sync runs: a spinner with a short text on a
 * dark rounded panel. It cannot be cancelled by the user unless {@link #setCancelAble} allows
 * it, and it never shows on a finishing activity.
 */
public class LoadDialog extends Dialog {

    private final ProgressBar spinner;
    private final TextView doneMark;
    private final TextView message;
    /** The context the box was made for, to skip showing on a finishing activity. */
    private final Context owner;

    public LoadDialog(Context context) {
        super(context);
        owner = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(pad, pad, pad, pad);
        panel.setMinimumWidth((int) (120 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.argb(220, 40, 40, 40));
        background.setCornerRadius(8 * density);
        panel.setBackground(background);

        spinner = new ProgressBar(context);
        panel.addView(spinner);
        doneMark = new TextView(context);
        doneMark.setText("\u2713");
        doneMark.setTextColor(Color.WHITE);
        doneMark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        doneMark.setVisibility(View.GONE);
        panel.addView(doneMark);
        message = new TextView(context);
        message.setTextColor(Color.WHITE);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, pad / 2, 0, 0);
        message.setVisibility(View.GONE);
        panel.addView(message);

        setContentView(panel);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        setCancelAble(false);
    }

    /** Shows the text under the spinner; empty text hides it. */
    public void setText(String text) {
        message.setText(text);
        message.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    /** Allows or forbids closing the box with the back key or a tap outside. */
    public void setCancelAble(boolean cancelable) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    /** Shows a check mark instead of the spinner when the work is done (true). */
    public void setState(boolean done) {
        spinner.setVisibility(done ? View.GONE : View.VISIBLE);
        doneMark.setVisibility(done ? View.VISIBLE : View.GONE);
    }

    @Override
    public void show() {
        if (owner instanceof Activity && ((Activity) owner).isFinishing()) {
            return;
        }
        setState(false);
        super.show();
    }

    /** Closes the box if it is showing. */
    public void close() {
        if (isShowing()) {
            dismiss();
        }
    }

    /** Same as {@link #close()}. */
    public void dismissDialog() {
        close();
    }

    /** Same as {@link #close()}. */
    public void hideLoading() {
        close();
    }
}
