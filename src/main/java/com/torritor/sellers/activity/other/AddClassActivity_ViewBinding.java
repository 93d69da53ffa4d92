/*
 * Butterknife binder for AddClassActivity. The constructor looks up each annotated view under a
 * root view, stores it in the activity's package-private fields and wires the save and back taps,
 * and unbind undoes all of it. A required view missing from the layout makes the lookup throw, and
 * the message names the field or method involved. unbind may run only once: it clears target, so a
 * second call throws.
 */
package com.torritor.sellers.activity.other;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddClassActivity_ViewBinding implements Unbinder {
    private AddClassActivity target;

    private View okView;
    private View backView;

    /**
     * With no root given, the whole window's decor view is searched, so the activity's content
     * must already be set.
     */
    @UiThread
    public AddClassActivity_ViewBinding(AddClassActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddClassActivity_ViewBinding(final AddClassActivity target, View source) {
        this.target = target;

        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title_tv'", TextView.class);
        // One lookup serves both the OK_tv field and the submit click, and the view is kept in
        // okView so unbind can detach its listener.
        View view = Utils.findRequiredView(source, R.id.tv_ok, "field 'OK_tv' and method 'submit'");
        target.OK_tv = Utils.castView(view, R.id.tv_ok, "field 'OK_tv'", TextView.class);
        okView = view;
        // Debounced listener, so rapid repeat taps do not call submit several times in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });

        target.no_layout = Utils.findRequiredViewAsType(source, R.id.ll_multi_no, "field 'no_layout'", RelativeLayout.class);
        target.no_tag_tv = Utils.findRequiredViewAsType(source, R.id.tv_multi_no_tag, "field 'no_tag_tv'", TextView.class);
        target.name_tag_tv = Utils.findRequiredViewAsType(source, R.id.tv_multi_name_tag, "field 'name_tag_tv'", TextView.class);
        target.no_et = Utils.findRequiredViewAsType(source, R.id.et_multi_no, "field 'no_et'", EditText.class);
        target.name_et = Utils.findRequiredViewAsType(source, R.id.et_multi_name, "field 'name_et'", EditText.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rv_multi, "field 'recyclerview'", RecyclerView.class);
        target.list_layout = Utils.findRequiredViewAsType(source, R.id.ll_multi_list, "field 'list_layout'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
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
        // Target is copied to a local before the field is nulled, so its views can still be
        // cleared after the guard.
        AddClassActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.OK_tv = null;

        target.no_layout = null;
        target.no_tag_tv = null;
        target.name_tag_tv = null;
        target.no_et = null;
        target.name_et = null;
        target.recyclerview = null;
        target.list_layout = null;

        // Detaching the listeners drops the anonymous classes' hold on the activity.
        okView.setOnClickListener(null);
        okView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
