/*
 * Connects UnpackingDialog's view fields and handlers to its layout. The constructor looks up each
 * required view under the given root and stores it in the dialog. It attaches a debounced click
 * handler that calls sure and a text watcher that calls changeNum after each edit. It keeps the
 * clicked view, the watched view and the watcher so that unbind can detach exactly these listeners
 * and null the dialog's fields; a second unbind call is refused.
 */
package com.torritor.sellers.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class UnpackingDialog_ViewBinding implements Unbinder {
    private UnpackingDialog target;

    private View sureView;

    private View numView;

    private TextWatcher numWatcher;

    @UiThread
    public UnpackingDialog_ViewBinding(UnpackingDialog target) {
        // Uses the dialog's decor view as the search root, so the dialog's content must already be
        // set or the required-view lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnpackingDialog_ViewBinding(final UnpackingDialog dialog, View source) {
        this.target = dialog;

        dialog.tv_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_num_tag, "field 'tv_num_tag'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tv_dialog_sure' and method 'sure'");
        dialog.tv_dialog_sure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tv_dialog_sure'", TextView.class);
        sureView = view;
        // The debouncing listener suppresses rapid repeat taps, so a burst of taps reaches sure
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dialog.sure();
            }
        });
        view = Utils.findRequiredView(source, R.id.et_num, "field 'et_num' and method 'changeNum'");
        dialog.et_num = Utils.castView(view, R.id.et_num, "field 'et_num'", EditText.class);
        numView = view;
        // Only afterTextChanged forwards the change, so changeNum sees the final Editable after
        // each edit.
        numWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                dialog.changeNum(p0);
            }
        };
        ((TextView) view).addTextChangedListener(numWatcher);

        dialog.tv_rest_num = Utils.findRequiredViewAsType(source, R.id.tv_rest_num, "field 'tv_rest_num'", TextView.class);
        dialog.tv_dialog_add_color_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_dialog_add_color_name_tag, "field 'tv_dialog_add_color_name_tag'", TextView.class);
    }

    @Override
    public void unbind() {
        UnpackingDialog target = this.target;
        // A null target marks a finished unbind, so a second call throws instead of touching
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_num_tag = null;
        target.tv_dialog_sure = null;
        target.et_num = null;
        target.tv_rest_num = null;
        target.tv_dialog_add_color_name_tag = null;

        // The stored view references let the listeners be removed here even though the dialog's
        // own fields were cleared above.
        sureView.setOnClickListener(null);
        sureView = null;
        ((TextView) numView).removeTextChangedListener(numWatcher);
        numWatcher = null;
        numView = null;
    }
}
