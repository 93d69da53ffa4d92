/*
 * Connects HintDialog's five view fields to its layout and clears them again. The constructor
 * looks up each required id in the source view and casts it to the field's type. unbind() nulls
 * the fields and may run only once.
 */
package com.torritor.sellers.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.torritor.sellers.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HintDialog_ViewBinding implements Unbinder {
    private HintDialog target;

    @UiThread
    public HintDialog_ViewBinding(HintDialog target) {
        // By default lookups use the window's decor view, which holds the content set in onCreate,
        // so binding must follow setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HintDialog_ViewBinding(HintDialog target, View source) {
        this.target = target;

        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.hint_tv = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'hint_tv'", TextView.class);
        target.cancel_tv = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'cancel_tv'", TextView.class);
        target.OK_tv = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'OK_tv'", TextView.class);
        target.btn_line_iv = Utils.findRequiredViewAsType(source, R.id.iv_btn_line, "field 'btn_line_iv'", ImageView.class);
    }

    @Override
    public void unbind() {
        HintDialog target = this.target;
        // A second unbind() throws here, because the first call already cleared target.
        // HintDialog.dismissDialog avoids this by dropping its unbinder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.hint_tv = null;
        target.cancel_tv = null;
        target.OK_tv = null;
        target.btn_line_iv = null;
    }
}
