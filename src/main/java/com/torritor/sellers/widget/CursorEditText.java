/*
 * Overrides the focus hook and the setText overload that the other setText variants pass through,
 * moving the selection to the end of the text in both.
 */
package com.torritor.sellers.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A text field that puts the cursor after the text whenever it gets the focus or its text is
 * set, so the user continues typing at the end.
 */
public class CursorEditText extends EditText {

    public CursorEditText(Context context) {
        super(context);
    }

    public CursorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CursorEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused && getText() != null) {
            // The cursor goes to the text length, e.g. 4 for "12.5"; an empty field gets 0.
            setSelection(getText().length());
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Only a focused field is moved; an unfocused one gets its cursor placed by onFocusChanged
        // once it gains focus.
        if (hasFocus() && getText() != null) {
            setSelection(getText().length());
        }
    }
}
