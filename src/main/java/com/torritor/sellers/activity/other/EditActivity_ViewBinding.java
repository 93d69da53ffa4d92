/*
 * Connects EditActivity's layout to its fields and click handlers. OK and the back area both call
 * back(), the clear text calls clear(), and the auto-out row calls autoOut(). Every view that
 * received a click listener is also stored here so unbind() can detach it. After unbinding, the
 * activity's view fields are null, and a second unbind() throws.
 */
package com.torritor.sellers.activity.other;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class EditActivity_ViewBinding implements Unbinder {
    private EditActivity target;

    /**
     * okView, clearView, autoOutView and backView exist only so unbind() can clear their click
     * listeners.
     */
    private View okView;

    private View clearView;

    /**
     * This holds the clickable LinearLayout row, not the CheckBox inside it.
     */
    private View autoOutView;

    private View backView;

    @UiThread
    public EditActivity_ViewBinding(EditActivity target) {
        // Searches the whole window by using its decor view as the root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditActivity_ViewBinding(final EditActivity target, View source) {
        this.target = target;

        View view;
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'OK_tv' and method 'back'");
        target.OK_tv = Utils.castView(view, R.id.tv_ok, "field 'OK_tv'", TextView.class);
        okView = view;
        // DebouncingOnClickListener ignores a repeated click that arrives too soon, which keeps
        // back() from finishing and setting the result twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // The clear text calls clear(), which only empties the edit field.
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'clear_tv' and method 'clear'");
        target.clear_tv = Utils.castView(view, R.id.tv_clear, "field 'clear_tv'", TextView.class);
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clear();
            }
        });
        target.edit_et = Utils.findRequiredViewAsType(source, R.id.et_edit, "field 'edit_et'", EditText.class);
        // The row itself takes the click, so a tap anywhere on it reaches autoOut(), which flips
        // the checkbox.
        view = Utils.findRequiredView(source, R.id.ll_auto_out, "field 'll_auto_out' and method 'autoOut'");
        target.ll_auto_out = Utils.castView(view, R.id.ll_auto_out, "field 'll_auto_out'", LinearLayout.class);
        autoOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.autoOut();
            }
        });
        // The checkbox is bound only as a field. Its state changes either through its own default
        // toggle or through autoOut().
        target.cb_auto_out = Utils.findRequiredViewAsType(source, R.id.cb_auto_out, "field 'cb_auto_out'", CheckBox.class);
        target.tv_auto_out = Utils.findRequiredViewAsType(source, R.id.tv_auto_out, "field 'tv_auto_out'", TextView.class);
        // rl_back has no field and exists here only to call back(). That means two separate views
        // can finish the screen with a result.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling target before the cleanup makes a second unbind() throw instead of writing to
        // released fields.
        EditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.OK_tv = null;
        target.clear_tv = null;
        target.edit_et = null;
        target.ll_auto_out = null;
        target.cb_auto_out = null;
        target.tv_auto_out = null;

        // Each stored view loses its listener, then the reference itself is dropped.
        okView.setOnClickListener(null);
        okView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        autoOutView.setOnClickListener(null);
        autoOutView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
