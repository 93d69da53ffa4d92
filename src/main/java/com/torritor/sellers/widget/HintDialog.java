/*
 * A confirmation dialog with a title, a scrollable message and OK/Cancel buttons, configured
 * through chained setters. The setters only store values. onCreate inflates dialog_hint, binds the
 * views and calls initViews, which reads those values, so configuration belongs before the dialog
 * is first shown. Either button runs its optional listener, then dismissDialog() unbinds the views
 * and cancels the dialog.
 */
package com.torritor.sellers.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torritor.sellers.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import app.lang.DataQueries;
import app.util.ViewHelper;

public class HintDialog extends Dialog
{

    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.tv_hint)
    TextView hint_tv;

    @BindView(R.id.tv_cancel)
    TextView cancel_tv;

    @BindView(R.id.tv_confirm)
    TextView OK_tv;

    @BindView(R.id.iv_btn_line)
    ImageView btn_line_iv;

    private Context context;
    /**
     * Empty defaults mean an unconfigured dialog shows blank title and message text.
     */
    private String hintText = "";
    private String titleText = "";
    /**
     * Null or empty values keep the localised default button labels.
     */
    private String okText;
    private String cancelText;
    private View.OnClickListener okListener;
    private View.OnClickListener cancelListener;

    private boolean cancelHidden = false;
    private Unbinder unbinder;
    private boolean titleCentered = false;

    public HintDialog(@NonNull Context context)
    {
        // Uses the transparentDialog style in place of the default dialog theme.
        super(context, R.style.transparentDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hint);
        unbinder = ButterKnife.bind(this);
        // Back presses and outside taps do not close it. Closing relies on the buttons or on code
        // calling dismissDialog().
        setCancelable(false);
        initViews();
    }

    private void initViews()
    {
        title_tv.setText(titleText);

        hint_tv.setText(hintText);
        // Lets a long message scroll inside its text view instead of being cut off.
        hint_tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The localised Confirm label is set first and is replaced only by a non-empty okText.
        OK_tv.setText(DataQueries.getLangText("Confirm"));
        if (!TextUtils.isEmpty(okText))
        {
            OK_tv.setText(okText);
        }
        OK_tv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The listener runs before dismissal, while the bound views are still set.
                if (okListener != null)
                    okListener.onClick(v);
                dismissDialog();
            }
        });

        cancel_tv.setText(DataQueries.getLangText("Cancel"));
        if (!TextUtils.isEmpty(cancelText))
        {
            cancel_tv.setText(cancelText);
        }
        cancel_tv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (cancelListener != null)
                    cancelListener.onClick(v);
                dismissDialog();
            }
        });
        // Hides both the cancel button and the line beside it, leaving OK alone.
        if (cancelHidden)
        {
            cancel_tv.setVisibility(View.GONE);
            btn_line_iv.setVisibility(View.GONE);
        }

        // Title visibility depends only on titleCentered, which centerTitle() sets, not on whether
        // a title text was given.
        ViewHelper.setVisibleOrGone(title_tv, titleCentered);
    }

    public void dismissDialog()
    {
        // Unbinding a second time throws, so the binder is cleared after the first unbind.
        if (unbinder != null)
        {
            unbinder.unbind();
            unbinder = null;
        }
        // Dialog.cancel() notifies any cancel listener set on the dialog and then dismisses it.
        cancel();
    }

    public HintDialog hideCancelButton()
    {
        cancelHidden = true;
        return this;
    }

    public HintDialog setCancelText(String cancelText)
    {
        this.cancelText = cancelText;
        return this;
    }

    public HintDialog setCancelListener(View.OnClickListener cancelListener)
    {
        this.cancelListener = cancelListener;
        return this;
    }

    public HintDialog setHintText(String hintText)
    {
        this.hintText = hintText;
        return this;
    }

    /** Same as {@link #setHintText(String)}: the message the dialog shows. */
    public HintDialog setMessage(String message)
    {
        return setHintText(message);
    }

    /** Same as {@link #setOkListener(View.OnClickListener)}: runs when OK is tapped. */
    public HintDialog setConfirmListener(View.OnClickListener confirmListener)
    {
        return setOkListener(confirmListener);
    }

    public HintDialog setOkText(String okText)
    {
        this.okText = okText;
        return this;
    }

    public HintDialog setOkListener(View.OnClickListener okListener)
    {
        this.okListener = okListener;
        return this;
    }

    public HintDialog setTitleText(String title)
    {
        this.titleText = title;
        return this;
    }

    public HintDialog centerTitle()
    {
        titleCentered = true;
        return this;
    }
}
