package com.torritor.sellers.widget;

import android.view.View;

/**
 * Receives the values of a dialog form with several fields and a yes/no choice when the user
 * submits it. Override {@link #onConfirm} or {@link #onSubmit}; each does nothing by default.
 */
public abstract class MultiInputListener {

    /** Called by the dialog with the typed values and the choice. */
    public void onSubmitWithChoice(View view, String[] values, boolean choice) {
        onConfirm(view, values, choice);
        onSubmit(view, values, choice);
    }

    public void onConfirm(View view, String[] values, boolean choice) {
    }

    public void onSubmit(View view, String[] values, boolean choice) {
    }
}
