/*
 * Finds the three views of a PatternProcessHolder under a source view, assigns them, and nulls
 * them on unbind. unbind throws IllegalStateException if it is called after the bindings were
 * already cleared.
 */
package com.torritor.sellers.recyclerview.viewholder.pattern;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class PatternProcessHolder_ViewBinding implements Unbinder {
    private PatternProcessHolder target;

    @UiThread
    public PatternProcessHolder_ViewBinding(PatternProcessHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type throws here, naming the field from the quoted
        // text, and stops the remaining lookups.
        target.tv_process_name = Utils.findRequiredViewAsType(source, R.id.tv_process_name, "field 'tv_process_name'", TextView.class);
        target.tv_process_num = Utils.findRequiredViewAsType(source, R.id.tv_process_num, "field 'tv_process_num'", TextView.class);
        target.iv_process = Utils.findRequiredViewAsType(source, R.id.iv_process, "field 'iv_process'", ImageView.class);
    }

    @Override
    public void unbind() {
        PatternProcessHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind fail at the null check above.
        this.target = null;
        target.tv_process_name = null;
        target.tv_process_num = null;
        target.iv_process = null;
    }
}
