/*
 * Shows a clear icon in the right compound-drawable slot and reacts to touches on it.
 * updateClearIcon decides visibility from the hide flag, the focus and the text length. It reruns
 * on focus changes, text changes and setHideImage. The view listens to its own focus and text; an
 * outside focus listener is kept aside and called after the icon update instead of replacing that.
 */
package com.torritor.sellers.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

/**
 * A text field with a clear button at its right end, shown while the field has the focus and
 * holds text. Tapping the button empties the field and tells the {@link ClearListener}.
 */
public class ClearEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {

    private final Drawable clearIcon;
    private ClearListener clearListener;
    private boolean hideImage;
    /**
     * Focus listener set by users of the view; kept here because the real listener slot always
     * holds this view.
     */
    private View.OnFocusChangeListener outerFocusListener;

    /** Told when the user has cleared the field with the clear button. */
    public interface ClearListener {
        void clear();
    }

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable icon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // Icon size is 20 dp in pixels, e.g. 40 px at density 2.0; the bounds must be set because
        // setCompoundDrawables draws a drawable at its own bounds.
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        if (icon != null) {
            icon.setBounds(0, 0, size, size);
        }
        clearIcon = icon;
        // super is used so this registration is not diverted into outerFocusListener by the
        // override below.
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
        updateClearIcon();
    }

    public void setClearListener(ClearListener listener) {
        clearListener = listener;
    }

    /** Never shows the clear button (true), e.g. while the field is read-only. */
    public void setHideImage(boolean hide) {
        hideImage = hide;
        updateClearIcon();
    }

    /** Updates the clear button once the text set a moment ago has been applied. */
    public void updateClearIconDelayed() {
        post(new Runnable() {
            @Override
            public void run() {
                updateClearIcon();
            }
        });
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        outerFocusListener = listener;
    }

    private void updateClearIcon() {
        boolean show = !hideImage && clearIcon != null && hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // Only the right slot is replaced; left, top and bottom drawables are kept, and any right
        // drawable set elsewhere is overwritten by the icon or by null.
        setCompoundDrawables(drawables[0], drawables[1], show ? clearIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The icon counts as present only when the right slot is non-null, that is when
        // updateClearIcon last chose to show it.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            int right = getWidth() - getPaddingRight();
            // The hit zone runs from one icon width left of the right padding to the view's right
            // edge: width 300, paddingRight 20 and a 40 px icon give 240 < x < 300.
            boolean onIcon = event.getX() > right - clearIcon.getBounds().width() && event.getX() < getWidth();
            if (onIcon) {
                setText("");
                if (clearListener != null) {
                    clearListener.clear();
                }
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        updateClearIcon();
        if (outerFocusListener != null) {
            outerFocusListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This public method also overrides TextView's protected onTextChanged, which has the same
        // signature. TextView can call it from its own constructor before clearIcon is assigned,
        // and the check skips updateClearIcon then.
        if (clearIcon != null) {
            updateClearIcon();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
