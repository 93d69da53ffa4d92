/*
 * Binds ContactUsActivity's title, WeChat tag and contact text views and wires three clicks:
 * contact text to contact, the title-bar left button to back, and the WeChat row to copy. Each
 * clicked view is kept in a field so unbind can remove its listener. The constructor without a
 * root uses the window's decor view, and unbind may run only once.
 */
package com.torritor.sellers.activity.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ContactUsActivity_ViewBinding implements Unbinder {
    private ContactUsActivity target;

    private View view2131361956;
    private View view2131365333;
    private View view2131364611;

    @UiThread
    public ContactUsActivity_ViewBinding(ContactUsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
        this.target = target;

        View view;
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
        target.tv_wechat_tag = Utils.findRequiredViewAsType(source, R.id.tv_wechat_tag, "field 'tv_wechat_tag'", TextView.class);
        // tv_contact is both a field and a click target, so it is looked up once, cast for the
        // field and stored for unbind.
        view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tv_contact' and method 'contact'");
        target.tv_contact = Utils.castView(view, R.id.tv_contact, "field 'tv_contact'", TextView.class);
        view2131365333 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.contact();
            }
        });
        // btn_title_left and rl_wechat are bound only for their handlers; the activity has no
        // fields for them.
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        view2131361956 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_wechat, "method 'copy'");
        view2131364611 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.copy();
            }
        });
    }

    @Override
    public void unbind() {
        ContactUsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing anything else makes a second unbind throw instead of
        // running again.
        this.target = null;

        target.title_tv = null;
        target.tv_wechat_tag = null;
        target.tv_contact = null;

        // Listeners are removed because the anonymous classes hold target; the view references are
        // dropped as well.
        view2131365333.setOnClickListener(null);
        view2131365333 = null;
        view2131361956.setOnClickListener(null);
        view2131361956 = null;
        view2131364611.setOnClickListener(null);
        view2131364611 = null;
    }
}
