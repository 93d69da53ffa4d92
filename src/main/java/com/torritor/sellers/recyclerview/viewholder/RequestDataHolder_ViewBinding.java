/*
 * Binds the nine TextView fields of a RequestDataHolder to views found by id in the item view, and
 * unbinds them by setting each to null. Every field has the same class, so a lookup's type check
 * fails only when the id resolves to a view that is not a TextView. A missing id fails with an
 * exception that names the field.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class RequestDataHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind.
     */
    private RequestDataHolder target;

    @UiThread
    public RequestDataHolder_ViewBinding(RequestDataHolder target, View source) {
        this.target = target;

        target.tv_url = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tv_url'", TextView.class);
        target.tv_params = Utils.findRequiredViewAsType(source, R.id.tv_params, "field 'tv_params'", TextView.class);
        target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        // The show/no_show pair and the two params pairs below are looked up independently, and
        // this binding does not link them in any way.
        target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
        target.tv_response = Utils.findRequiredViewAsType(source, R.id.tv_response, "field 'tv_response'", TextView.class);
        target.tv_no_show = Utils.findRequiredViewAsType(source, R.id.tv_no_show, "field 'tv_no_show'", TextView.class);
        target.tv_show_params = Utils.findRequiredViewAsType(source, R.id.tv_show_params, "field 'tv_show_params'", TextView.class);
        target.tv_no_show_params = Utils.findRequiredViewAsType(source, R.id.tv_no_show_params, "field 'tv_no_show_params'", TextView.class);
    }

    @Override
    public void unbind() {
        RequestDataHolder target = this.target;
        // target is null only after an earlier unbind, so calling unbind twice throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_url = null;
        target.tv_params = null;
        target.tv_start_time = null;
        target.tv_end_time = null;
        target.tv_show = null;
        target.tv_response = null;
        target.tv_no_show = null;
        target.tv_show_params = null;
        target.tv_no_show_params = null;
    }
}
