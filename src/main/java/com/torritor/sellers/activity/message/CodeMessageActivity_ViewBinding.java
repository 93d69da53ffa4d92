package com.torritor.sellers.activity.message;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

/**
 * Binds CodeMessageActivity views and click handlers; unbind reverses every assignment made in the
 * constructor.
 */
public class CodeMessageActivity_ViewBinding implements Unbinder {
    private CodeMessageActivity target;

    private View titleAddView;
    private View backView;

    @UiThread
    public CodeMessageActivity_ViewBinding(CodeMessageActivity target) {
        // Uses the window decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CodeMessageActivity_ViewBinding(final CodeMessageActivity target, View source) {
        this.target = target;

        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        View view;
        // One lookup serves both the field and the click handler, so the view is kept in
        // titleAddView for unbinding.
        view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'clear'");
        target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
        titleAddView = view;
        // Debouncing drops rapid repeat taps so the clear dialog is not stacked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clear();
            }
        });
        target.view_list_title_bar = Utils.findRequiredView(source, R.id.view_list_title_bar, "field 'view_list_title_bar'");
        target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'", RefreshLayout.class);
        target.rv_code_message = Utils.findRequiredViewAsType(source, R.id.rv_code_message, "field 'rv_code_message'", RecyclerView.class);
        // The back button has no field; it is held only in backView so its listener can be
        // removed.
        view = Utils.findRequiredView(source, R.id.btn_title_back, "method 'back'");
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
        final CodeMessageActivity target = this.target;
        // A second unbind is an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.btn_title_add = null;
        target.view_list_title_bar = null;
        target.rl_refresh = null;
        target.rv_code_message = null;

        // Listeners are cleared so the views stop referencing the activity after unbinding.
        titleAddView.setOnClickListener(null);
        titleAddView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
