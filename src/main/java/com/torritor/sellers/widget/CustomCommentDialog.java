/*
 * Wraps the superclass's single submit listener in two callback shapes: one passes the note only,
 * the other also reports the auto-out flag. The flag is read at submit time, from the check box if
 * its row is visible, otherwise from the value fixed at construction.
 */
package com.torritor.sellers.widget;

import android.content.Context;
import android.view.View;

/**
 * The note editor of the edit screens: {@link ProductionCommentDialog} with callbacks that get
 * the note and, where the dialog shows the "bring in" check box, its state ("1" ticked, "0"
 * not; otherwise the value the dialog was opened with).
 */
public class CustomCommentDialog extends ProductionCommentDialog {

    /** Gets the submitted note. */
    public interface TextCallback {
        void onSubmit(String text);
    }

    /** Gets the submitted note and the "bring in" flag. */
    public interface TextAndAutoOutCallback {
        void onSubmit(String text, String autoOut);
    }

    /**
     * Fallback flag when the check box row is not visible; never null.
     */
    private final String autoOutValue;

    public CustomCommentDialog(Context context, String content) {
        super(context, content);
        autoOutValue = "";
    }

    /**
     * @param type         "pattern" shows the "bring in production order" check box
     * @param autoOutValue "1" ticks the check box
     */
    public CustomCommentDialog(Context context, String content, String type, String autoOutValue, String autoOutDesc) {
        super(context, content, type, autoOutValue, autoOutDesc);
        // A null value becomes "", so the callback gets "" rather than null.
        this.autoOutValue = autoOutValue == null ? "" : autoOutValue;
    }

    /** Tells {@code callback} the note when the user confirms. */
    public CustomCommentDialog setListener(final TextCallback callback) {
        setSubmitListener(new SubmitListener() {
            @Override
            public void onSubmit(String submitStr) {
                callback.onSubmit(submitStr);
            }
        });
        // Returns this so the call can be chained onto the constructor.
        return this;
    }

    /** Tells {@code callback} the note and the "bring in" flag when the user confirms. */
    public CustomCommentDialog setAutoOutListener(final TextAndAutoOutCallback callback) {
        setSubmitListener(new SubmitListener() {
            @Override
            public void onSubmit(String submitStr) {
                // Example: opened with "1" and the row hidden gives "1"; row visible and box
                // unticked gives "0".
                String autoOut = autoOutValue;
                if (ll_auto_out != null && ll_auto_out.getVisibility() == View.VISIBLE) {
                    autoOut = cb_auto_out.isChecked() ? "1" : "0";
                }
                callback.onSubmit(submitStr, autoOut);
            }
        });
        return this;
    }
}
