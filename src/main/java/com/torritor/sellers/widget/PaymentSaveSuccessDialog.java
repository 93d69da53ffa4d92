/*
 * Builds a small dialog in code with a title, the company name and amount filled in later through
 * chained setters, and three buttons whose taps go to an ActionListener. The constructor wires
 * each button through addButton with an index of 0, 1 or 2, which picks the listener method that
 * runs. The dialog dismisses itself before calling out, so a tap with no listener set only closes
 * it.
 */
package com.torritor.sellers.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.lang.DataQueries;

/**
 * Shown after a receipt or payment was saved: the company it was for and the amount, with buttons
 * to go to the list, add another one or open the company's arrears. The dialog closes when a
 * button is tapped.
 */
public class PaymentSaveSuccessDialog extends Dialog {

    /** Told which button was tapped. */
    public interface ActionListener {
        void onListClick(View v);

        void onContinueAddClick(View v);

        void onArrearsClick(View v);
    }

    private final TextView nameView;
    private final TextView moneyView;
    private ActionListener listener;

    public PaymentSaveSuccessDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 density-independent pixels to pixels; at a density of 2.0 this gives 32 px,
        // and the int cast truncates any fraction.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);

        TextView titleView = new TextView(context);
        titleView.setText(DataQueries.getLangText("Save success"));
        layout.addView(titleView);
        nameView = new TextView(context);
        layout.addView(nameView);
        moneyView = new TextView(context);
        layout.addView(moneyView);

        addButton(layout, DataQueries.getLangText("List"), 0);
        addButton(layout, DataQueries.getLangText("Continue to add"), 1);
        addButton(layout, DataQueries.getLangText("Arrears"), 2);
        setContentView(layout);
    }

    /**
     * which is the index passed by the constructor: 0 goes to onListClick, 1 to
     * onContinueAddClick, and any other value to onArrearsClick.
     */
    private void addButton(LinearLayout layout, String text, final int which) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, so the dialog is gone even when no listener is set or the
                // listener opens another screen.
                dismiss();
                // The listener is read at tap time, so setListener may be called after the dialog
                // is built or shown.
                if (listener == null) return;
                if (which == 0) {
                    listener.onListClick(v);
                } else if (which == 1) {
                    listener.onContinueAddClick(v);
                } else {
                    listener.onArrearsClick(v);
                }
            }
        });
        layout.addView(button);
    }

    /** Shows the name of the company the money was for. */
    public PaymentSaveSuccessDialog setPersonName(String name) {
        nameView.setText(name);
        return this;
    }

    /** Shows the saved amount. */
    public PaymentSaveSuccessDialog setOwnMoney(String money) {
        moneyView.setText(money);
        return this;
    }

    /**
     * Replaces any earlier listener; null leaves the buttons only closing the dialog. Returns this
     * so it can be chained with the setters above.
     */
    public PaymentSaveSuccessDialog setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }
}
