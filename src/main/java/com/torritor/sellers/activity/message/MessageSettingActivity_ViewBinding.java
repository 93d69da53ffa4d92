/*
 * Connects MessageSettingActivity's annotated fields and click methods to views in its layout. The
 * constructor looks up each required view, casts it into the activity's field and attaches a
 * DebouncingOnClickListener that calls the matching method. tv_save calls submit, the two tab
 * views call documentMessage and reportMessage, and iv_back calls back. unbind reverses all of
 * this.
 */
package com.torritor.sellers.activity.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MessageSettingActivity_ViewBinding implements Unbinder {
    private MessageSettingActivity target;

    private View saveView;
    private View documentMessageView;
    private View reportMessageView;
    private View backView;

    @UiThread
    public MessageSettingActivity_ViewBinding(MessageSettingActivity target) {
        // With no explicit root, views are searched from the window's decor view, so the
        // activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageSettingActivity_ViewBinding(final MessageSettingActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequired helpers throw IllegalStateException naming the field when an
        // id is missing, so a layout mismatch surfaces here, at bind time.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'submit'");
        target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_document_message, "field 'tv_document_message' and method 'documentMessage'");
        target.tv_document_message = Utils.castView(view, R.id.tv_document_message, "field 'tv_document_message'", TextView.class);
        documentMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.documentMessage();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_report_message, "field 'tv_report_message' and method 'reportMessage'");
        target.tv_report_message = Utils.castView(view, R.id.tv_report_message, "field 'tv_report_message'", TextView.class);
        reportMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reportMessage();
            }
        });
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        // iv_back has no field on the activity; only its view is kept here so unbind can detach
        // the listener.
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        MessageSettingActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_title = null;
        target.tv_save = null;
        target.tv_document_message = null;
        target.tv_report_message = null;
        target.rv_list = null;

        // Listeners are removed before the references are dropped, so the views no longer reach
        // back into the activity.
        saveView.setOnClickListener(null);
        saveView = null;
        documentMessageView.setOnClickListener(null);
        documentMessageView = null;
        reportMessageView.setOnClickListener(null);
        reportMessageView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
