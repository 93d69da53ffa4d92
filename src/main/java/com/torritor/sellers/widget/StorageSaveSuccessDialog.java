/*
 * Builds a rounded white panel in code with a title, the record number and five text buttons in
 * two rows, and routes taps to a SaveSuccessListener. Each tap dismisses the dialog and then calls
 * a package-private dispatcher on the listener. The dispatcher calls every alias hook for that
 * button in a fixed order, so a subclass only overrides the names it knows. The number and the
 * listener are set through chained setters, each with several alias names.
 */
package com.torritor.sellers.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shown after a record (order, in-stock, sale ...) was saved: its number, and buttons to view
 * it, share it, print it, start a new one or go back to the list. The dialog closes when a
 * button is tapped.
 */
public class StorageSaveSuccessDialog extends Dialog {

    private final TextView numberView;
    /**
     * Read at tap time; null makes every button only close the dialog.
     */
    private SaveSuccessListener listener;

    /**
     * Told which button was tapped. Each screen overrides the names it uses; every group of
     * names below belongs to one button and does nothing by default.
     */
    public abstract static class SaveSuccessListener {

        /** "View": opens the saved record. */
        void view() {
            // All five hooks run on every tap, in this order; a subclass that overrides two of
            // them gets both called.
            onView();
            onViewOrder();
            onDetailView();
            onEditOrder();
            onReloadDetail();
        }

        /** "Share". */
        void share(View v) {
            // v is the tapped button view, passed unchanged to every hook.
            onShare(v);
            onShareOrder(v);
            onShareClick(v);
        }

        /** "Print". */
        void print(View v) {
            onPrint(v);
            onPrintOrder(v);
            onPrintClick(v);
        }

        /** "Continue": starts a new record. */
        void continueAdd(View v) {
            // Six hooks run in order and none can stop the later ones, so overriding both onNew
            // and onNewRecord performs both actions.
            onContinueAdd(v);
            onAddAnother(v);
            onNew(v);
            onNewRecord(v);
            onCreateNew(v);
            onResetOrExit(v);
        }

        /** "Back to list". */
        void backToList(View v) {
            // Each of the six list hooks runs once per tap, in this order.
            onBackToList(v);
            onReturnToList(v);
            onExitToList(v);
            onBack(v);
            onOpenList(v);
            onViewList(v);
        }

        /**
         * The default hooks are empty, so a name that is not overridden does nothing when a
         * dispatcher calls it.
         */
        public void onView() {
        }

        public void onViewOrder() {
        }

        public void onDetailView() {
        }

        public void onEditOrder() {
        }

        public void onReloadDetail() {
        }

        public void onShare(View v) {
        }

        public void onShareOrder(View v) {
        }

        public void onShareClick(View v) {
        }

        public void onPrint(View v) {
        }

        public void onPrintOrder(View v) {
        }

        public void onPrintClick(View v) {
        }

        public void onContinueAdd(View v) {
        }

        public void onAddAnother(View v) {
        }

        public void onNew(View v) {
        }

        public void onNewRecord(View v) {
        }

        public void onCreateNew(View v) {
        }

        public void onResetOrExit(View v) {
        }

        public void onBackToList(View v) {
        }

        public void onReturnToList(View v) {
        }

        public void onExitToList(View v) {
        }

        public void onBack(View v) {
        }

        public void onOpenList(View v) {
        }

        public void onViewList(View v) {
        }
    }

    public StorageSaveSuccessDialog(Context context) {
        super(context);
        // Removes the title bar so only the panel shows; Android requires this before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // Corners of 8 dp; they show as rounded only because the window background is made
        // transparent further down.
        background.setCornerRadius(8 * density);
        panel.setBackground(background);

        TextView title = new TextView(context);
        title.setText("Saved successfully");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        panel.addView(title);
        numberView = new TextView(context);
        numberView.setGravity(Gravity.CENTER);
        numberView.setTextColor(Color.parseColor("#666666"));
        // Half padding above and full padding below separate the number from the button rows.
        numberView.setPadding(0, pad / 2, 0, pad);
        panel.addView(numberView);

        LinearLayout row1 = row(context);
        row1.addView(button(context, "View", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first and then notifies, so a hook that opens another screen starts
                // with the dialog already closed; the other buttons follow the same order.
                dismiss();
                if (listener != null) {
                    listener.view();
                }
            }
        }));
        row1.addView(button(context, "Share", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.share(v);
                }
            }
        }));
        row1.addView(button(context, "Print", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.print(v);
                }
            }
        }));
        panel.addView(row1);
        LinearLayout row2 = row(context);
        row2.addView(button(context, "Continue", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.continueAdd(v);
                }
            }
        }));
        row2.addView(button(context, "Back to list", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.backToList(v);
                }
            }
        }));
        panel.addView(row2);
        // The panel is fixed at 300 dp wide (600 px at a density of 2.0) and is as tall as its
        // content.
        setContentView(panel, new ViewGroup.LayoutParams((int) (300 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
        if (getWindow() != null) {
            // A transparent window background lets the rounded panel show instead of the default
            // dialog frame.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // The back key and outside taps do not close the dialog; only a button does.
        setCancelable(false);
    }

    private static LinearLayout row(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    private static TextView button(Context context, String text, View.OnClickListener click) {
        TextView button = new TextView(context);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setPadding(pad, pad, pad, pad);
        button.setTextColor(Color.parseColor("#2F80ED"));
        // A width of 0 with weight 1 splits each row evenly: the three buttons in the first row
        // get a third each, and the two in the second row get half each.
        button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        button.setOnClickListener(click);
        return button;
    }

    /** Shows the number of the saved record. */
    public StorageSaveSuccessDialog setOrderNo(String number) {
        // null shows as empty text.
        numberView.setText(number == null ? "" : number);
        return this;
    }

    /** Same as {@link #setOrderNo(String)}. */
    public StorageSaveSuccessDialog setMessage(String number) {
        return setOrderNo(number);
    }

    /** Same as {@link #setOrderNo(String)}. */
    public StorageSaveSuccessDialog setNumber(String number) {
        return setOrderNo(number);
    }

    /** Same as {@link #setOrderNo(String)}. */
    public StorageSaveSuccessDialog setInstockNo(String number) {
        return setOrderNo(number);
    }

    /** Sets who is told about the buttons. */
    public StorageSaveSuccessDialog setListener(SaveSuccessListener listener) {
        this.listener = listener;
        return this;
    }

    /** Same as {@link #setListener(SaveSuccessListener)}. */
    public StorageSaveSuccessDialog setSaveSuccessListener(SaveSuccessListener listener) {
        return setListener(listener);
    }
}
