package com.torritor.sellers.widget;

import android.view.View;

/**
 * Receives the text confirmed in an input dialog. Override {@link #onConfirm} (or one of the
 * other names the screens use); each does nothing by default.
 */
public abstract class InputConfirmListener {

    /** The user confirmed {@code text}; {@code view} is the confirm button. */
    public void onConfirm(View view, String text) {
        OnConfirm(view, text);
        onInputConfirm(view, text);
    }

    /** Same as {@link #onConfirm(View, String)}. */
    public void OnConfirm(View view, String text) {
    }

    /** Same as {@link #onConfirm(View, String)}. */
    public void onInputConfirm(View view, String text) {
    }
}
