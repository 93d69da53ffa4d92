/*
 * Butterknife binder for AddMultipleActivity. It fills the activity's view fields from a root view
 * and routes the save and back icon taps to submit and back, and unbind reverses all of it. It
 * binds the same ids as the add-class binder except the list block and the recycler view.
 */
package com.torritor.sellers.activity.other;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddMultipleActivity_ViewBinding implements Unbinder {
    private AddMultipleActivity target;

    private View okView;
    private View backView;

    @UiThread
    public AddMultipleActivity_ViewBinding(AddMultipleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddMultipleActivity_ViewBinding(final AddMultipleActivity target, View source) {
        this.target = target;

        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title_tv'", TextView.class);
        // The OK view is both a field and the submit trigger, so it is looked up once and kept in
        // okView to be detached in unbind.
        View view = Utils.findRequiredView(source, R.id.tv_ok, "field 'OK_tv' and method 'submit'");
        target.OK_tv = Utils.castView(view, R.id.tv_ok, "field 'OK_tv'", TextView.class);
        okView = view;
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

        // The back icon has no field; it is held only in backView so its listener can be removed
        // later.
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
        AddMultipleActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.OK_tv = null;

        target.no_layout = null;
        target.no_tag_tv = null;
        target.name_tag_tv = null;
        target.no_et = null;
        target.name_et = null;

        // Removing the listeners ends their hold on the activity.
        okView.setOnClickListener(null);
        okView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
