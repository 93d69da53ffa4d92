/*
 * Assigns and clears the view fields of a CodeMessageHolder. The constructor resolves four
 * required ids from source; a missing id or a view of another class throws an error naming the
 * field. unbind() resets the same fields to null once, and throws IllegalStateException if called
 * again.
 */
package com.torritor.sellers.recyclerview.viewholder.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.Utils;

public class CodeMessageHolder_ViewBinding implements Unbinder {
    private CodeMessageHolder target;

    @UiThread
    public CodeMessageHolder_ViewBinding(CodeMessageHolder target, View source) {
        this.target = target;

        target.ll_item_code_message = Utils.findRequiredViewAsType(source, R.id.ll_item_code_message, "field 'll_item_code_message'", LinearLayout.class);
        target.tv_item_name = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tv_item_name'", TextView.class);
        target.tv_item_contact = Utils.findRequiredViewAsType(source, R.id.tv_item_contact, "field 'tv_item_contact'", TextView.class);
        target.tv_item_status = Utils.findRequiredViewAsType(source, R.id.tv_item_status, "field 'tv_item_status'", TextView.class);
    }

    @Override
    public void unbind() {
        CodeMessageHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Setting target to null is what the guard above tests, so this step makes unbind()
        // single-use.
        this.target = null;

        target.ll_item_code_message = null;
        target.tv_item_name = null;
        target.tv_item_contact = null;
        target.tv_item_status = null;
    }
}
