/*
 * Connects BalanceFragment's fields to views in its inflated layout and routes taps on the date
 * row, cancel and confirm to selectDate, back and submit. The constructor must run on the UI
 * thread with the dialog's root view, and it throws if any required id is missing. unbind,
 * callable once, nulls the fragment's fields and detaches those three click listeners through the
 * view references kept here.
 */
package com.torritor.sellers.fragment.collect;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwitchView;

public class BalanceFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private BalanceFragment target;

    /**
     * These are the three views that carry click listeners and must be detached in unbind.
     */
    private View layDateView;
    private View tvCancleView;
    private View tvSureView;

    @UiThread
    public BalanceFragment_ViewBinding(final BalanceFragment target, View source) {
        this.target = target;

        View view;
        // lay_date is stored as a plain View, so it needs no cast, unlike the TextView fields.
        view = Utils.findRequiredView(source, R.id.lay_date, "field 'lay_date' and method 'selectDate'");
        target.lay_date = view;
        layDateView = view;
        // Debouncing keeps a rapid double tap from opening two date pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectDate();
            }
        });
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.switch_button = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switch_button'", SwitchView.class);
        target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
        target.tv_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_date_tag, "field 'tv_date_tag'", TextView.class);
        target.tv_describle_tag = Utils.findRequiredViewAsType(source, R.id.tv_describle_tag, "field 'tv_describle_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'back'");
        target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
        tvCancleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'submit'");
        target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
        tvSureView = view;
        // A double tap on confirm runs submit() only once, so the result is not delivered twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
        target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
        target.tv_is_balance = Utils.findRequiredViewAsType(source, R.id.tv_is_balance, "field 'tv_is_balance'", TextView.class);
    }

    @Override
    public void unbind() {
        BalanceFragment target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lay_date = null;
        target.tv_date = null;
        target.switch_button = null;
        target.et_comment = null;
        target.tv_date_tag = null;
        target.tv_describle_tag = null;
        target.tv_cancle = null;
        target.tv_sure = null;
        target.tv_title_tag = null;
        target.tv_is_balance = null;

        // Removing the listeners drops their captured reference to the fragment, in addition to
        // the nulled fields above.
        layDateView.setOnClickListener(null);
        layDateView = null;
        tvCancleView.setOnClickListener(null);
        tvCancleView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
